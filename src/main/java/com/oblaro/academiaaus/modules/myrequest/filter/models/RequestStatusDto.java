/*
 * Serializable value for one request status: id, shown value and code, fixed at construction and
 * read only through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.filter.models;

import java.io.Serializable;

public class RequestStatusDto implements Serializable {

    int id;
    String value;
    String code;

    public RequestStatusDto(int id, String value, String code) {
        this.id = id;
        this.value = value;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
