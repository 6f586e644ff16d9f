/*
 * Read-only address type record holding a name, a code string and an int id, all set once in the
 * constructor with no setters afterward.
 */
package com.oblaro.academiaaus.modules.myrequest.personaldatachange.addressdetails.Models;

import java.io.Serializable;

public class AddressType_Dto implements Serializable {

    private String addressTypeName;
    private int id;
    private String code;

    /**
     * The argument order is name, code, id, which differs from the field order.
     */
    public AddressType_Dto(String addressTypeName, String code, int id) {
        this.addressTypeName = addressTypeName;
        this.code = code;
        this.id = id;
    }

    public String getAddressTypeName() {
        return addressTypeName;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
