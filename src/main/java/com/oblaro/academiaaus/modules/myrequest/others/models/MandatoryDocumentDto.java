/*
 * Holds one document entry as an int id, a value string and a path string, plus a showDocName
 * flag, all changeable through setters after construction; it implements Serializable so whole
 * instances can go through Java serialization.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

public class MandatoryDocumentDto implements Serializable{

    /**
     * Apart from showDocName, which is public, the fields have package access, so classes in this
     * package can read and write them without the accessors.
     */
    int id;
    String value;
    String path;
    public boolean showDocName;

    public MandatoryDocumentDto(int id, String value, String path) {
        this.id = id;
        this.value = value;
        this.path = path;
        // showDocName always starts false and is never taken from the constructor; it is
        // turned on through setShowDocName or the field.
        showDocName = false;
    }

    public boolean isShowDocName() {
        return showDocName;
    }

    public void setShowDocName(boolean showDocName) {
        this.showDocName = showDocName;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
