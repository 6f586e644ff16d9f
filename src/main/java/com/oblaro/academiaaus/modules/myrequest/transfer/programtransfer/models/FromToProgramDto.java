/*
 * Describes one program choice as a display value, a code and an id, set once by the constructor
 * in that order and read back through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.programtransfer.models;

import java.io.Serializable;

public class FromToProgramDto implements Serializable {

    String value;
    String code;
    int id;

    public FromToProgramDto(String value, String code, int id) {
        this.value = value;
        this.code = code;
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
