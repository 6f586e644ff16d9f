/*
 * Serializable pair of a numeric id and a shown value for one request type, fixed at construction.
 * Unlike RequestStatusDto, it carries no code.
 */
package com.oblaro.academiaaus.modules.myrequest.filter.models;

import java.io.Serializable;

public class RequestTypeDto implements Serializable {

    int id;
    String value;

    public RequestTypeDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
