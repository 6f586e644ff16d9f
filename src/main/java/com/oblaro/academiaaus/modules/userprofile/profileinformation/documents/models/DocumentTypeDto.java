/*
 * Pairs an integer id with its display text, both fixed at construction. toString returns only the
 * text, so any widget that renders items through toString shows the value.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models;

/**
 * One document type offered in the upload screen's spinner.
 */
public class DocumentTypeDto {
    private int id;
    private String value;

    public DocumentTypeDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    /** The upload screen compares the selected item's text with "Select". */
    @Override
    public String toString() {
        return value;
    }
}
