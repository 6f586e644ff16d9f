/*
 * Holds the two strings of one voluntary document, fixed by the constructor with the name first
 * and the path second; swapping the arguments still compiles, since both are strings.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * A voluntary document chosen in VoluntaryDocumentDialog: value is the name the user typed
 * ("docName"), path the uploaded file's path ("path").
 */
public class VoluntaryDocumentDto implements Serializable {

    String value;
    String path;

    public VoluntaryDocumentDto(String value, String path) {
        this.value = value;
        this.path = path;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }
}
