/*
 * Holds one profile document entry: id, submission and inspection dates, whether it is predefined,
 * document id, name and path, status, remark, program name, seat type and a value. The constructor
 * fills all twelve fields, and getters read them.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.documents.models;

import java.io.Serializable;

public class DocumentDto implements Serializable {
    /**
     * These fields have no access modifier, so code in this package can read and change them
     * directly, bypassing the constructor and getters.
     */
    int id;
    long submissionDate;
    long inspectionDate;

    /**
     * Exposed through isPreDefined(), which has the same name as this field.
     */
    boolean isPreDefined;

    String documentId;
    String documentName;
    String docPath;

    String status;
    String remark;

    String programName;
    String seatType;
    String value;

    /**
     * There are two ids here, the int id and the String documentId, and each is set from its own
     * argument.
     */
    public DocumentDto(int id, long submissionDate, long inspectionDate, boolean isPreDefined, String documentId, String documentName, String docPath, String status, String remark, String programName, String seatType, String value) {
        this.id = id;
        this.submissionDate = submissionDate;
        this.inspectionDate = inspectionDate;
        this.isPreDefined = isPreDefined;
        this.documentId = documentId;
        this.documentName = documentName;
        this.docPath = docPath;
        this.status = status;
        this.remark = remark;
        this.programName = programName;
        this.seatType = seatType;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public long getSubmissionDate() {
        return submissionDate;
    }

    public long getInspectionDate() {
        return inspectionDate;
    }

    public boolean isPreDefined() {
        return isPreDefined;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getDocPath() {
        return docPath;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getProgramName() {
        return programName;
    }

    public String getSeatType() {
        return seatType;
    }

    public String getValue() {
        return value;
    }
}
