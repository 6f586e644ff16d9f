/*
 * Holds an id and two string values, set once by the constructor and then only read through
 * getters; being Serializable lets it travel whole.
 */
package com.oblaro.academiaaus.modules.assignments.sessiondiary.models;

import java.io.Serializable;

public class SessionDocumentDto implements Serializable {
    String id;
    String value;
    String secondValue;

    /**
     * No argument is checked, so any of the three fields may be null.
     */
    public SessionDocumentDto(String id, String value, String secondValue) {
        this.id = id;
        this.value = value;
        this.secondValue = secondValue;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getSecondValue() {
        return secondValue;
    }
}
