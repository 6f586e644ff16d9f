/*
 * Holds a document's name, id and path, all as Strings, set once in the constructor and read
 * through getters; here the id is a String, not an int.
 */
package com.oblaro.academiaaus.modules.reregistration.mainscreen.Models;

import java.io.Serializable;

public class TCDocumentDto implements Serializable {

    private String documentName;
    private String documentId;
    private String documentPath;

    /**
     * The argument order is name, id, path.
     */
    public TCDocumentDto(String documentName, String documentId, String documentPath) {
        this.documentName = documentName;
        this.documentId = documentId;
        this.documentPath = documentPath;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentPath() {
        return documentPath;
    }
}
