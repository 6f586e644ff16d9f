/*
 * Serializable choice for the raise-request dialog holding a shown value, a code and an id, set
 * once in the constructor and only read through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.main.models;

import java.io.Serializable;

/**
 * A request type offered in the raise-request dialog. code (LR, HLR, PT, ...) picks the screen
 * that is opened, and id is passed on to it as "requestId".
 */
public class MyRequestTypeDto implements Serializable {

    String value;
    String code;
    int id;

    /**
     * Takes value, code and id in that order, unlike the id-first request DTOs.
     */
    public MyRequestTypeDto(String value, String code, int id) {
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
