/*
 * Carries one marksheet record: an id, program, batch and period names, and a document path and
 * name, all set once by the constructor and read back through getters.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

public class MarksheetDto implements Serializable {
    int id;
    String programName;
    String batchName;
    String periodName;
    /**
     * Path and name are kept as separate strings; nothing here joins or validates them.
     */
    String documentPath;
    String documentName;

    public MarksheetDto(int id, String programName, String batchName, String periodName, String documentPath, String documentName) {
        this.id = id;
        this.programName = programName;
        this.batchName = batchName;
        this.periodName = periodName;
        this.documentPath = documentPath;
        this.documentName = documentName;
    }

    public int getId() {
        return id;
    }

    public String getProgramName() {
        return programName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getDocumentPath() {
        return documentPath;
    }

    public String getDocumentName() {
        return documentName;
    }
}
