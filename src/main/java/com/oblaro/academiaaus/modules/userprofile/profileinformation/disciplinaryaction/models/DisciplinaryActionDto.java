/*
 * Holds one disciplinary action as received: the incident and action texts, two dates as long
 * values, and the documents attached to it. Every field is set only by the constructor and is read
 * through getters, so no field can be reassigned after construction. The class is Serializable,
 * and so is each element of its nested list, because DisciplinaryDocumentDto is Serializable too.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models;

import java.io.Serializable;
import java.util.List;

/**
 * One disciplinary action (misconduct) of the student, with its documents.
 */
public class DisciplinaryActionDto implements Serializable {
    private String incidentType;
    private String incidentDetails;
    private String reporterName;
    private String actionTaken;
    private String remarks;
    /**
     * Kept as a long value; DisciplinaryActionAdapter passes it, like incidentDate, to
     * getAcademiaFormatLongDate for display.
     */
    private long dateOfAction;
    private long incidentDate;
    private String code;
    private String value;
    private String studentInvolve;
    private List<DisciplinaryDocumentDto> disciplinaryDocumentDtos;

    /**
     * Arguments are assigned in the order given, with no null checks; the two long dates come
     * right after remarks.
     */
    public DisciplinaryActionDto(String incidentType, String incidentDetails, String reporterName, String actionTaken, String remarks, long dateOfAction, long incidentDate, String code, String value, String studentInvolve, List<DisciplinaryDocumentDto> disciplinaryDocumentDtos) {
        this.incidentType = incidentType;
        this.incidentDetails = incidentDetails;
        this.reporterName = reporterName;
        this.actionTaken = actionTaken;
        this.remarks = remarks;
        this.dateOfAction = dateOfAction;
        this.incidentDate = incidentDate;
        this.code = code;
        this.value = value;
        this.studentInvolve = studentInvolve;
        // The list is stored as passed, so later changes to the caller's list show through
        // getDisciplinaryDocumentDtos.
        this.disciplinaryDocumentDtos = disciplinaryDocumentDtos;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public String getIncidentDetails() {
        return incidentDetails;
    }

    public String getReporterName() {
        return reporterName;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getDateOfAction() {
        return dateOfAction;
    }

    public long getIncidentDate() {
        return incidentDate;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    public String getStudentInvolve() {
        return studentInvolve;
    }

    public List<DisciplinaryDocumentDto> getDisciplinaryDocumentDtos() {
        return disciplinaryDocumentDtos;
    }
}
