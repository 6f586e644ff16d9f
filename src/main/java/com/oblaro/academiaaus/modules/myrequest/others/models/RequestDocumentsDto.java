/*
 * Pairs a document id with its name, both set once by the constructor and read back through
 * getters; Serializable lets the pair be passed between screens.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * A document attached to a submitted request; value is the document's name.
 */
public class RequestDocumentsDto implements Serializable {

    int id;
    String value;

    public RequestDocumentsDto(int id, String value) {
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
