/*
 * Holds one negative disciplinary incident: its type, incident and action dates, reporter id and
 * name, action taken, remarks, rating, details, the students involved and a list of attached
 * documents. The constructor sets every value, and getters only read them.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models;

import java.io.Serializable;
import java.util.List;

public class NegativeIncidentDto implements Serializable {
    private String incidentType;
    /**
     * Both dates are primitive long, so they can never be null, and a missing date must be given
     * as some number by whoever builds the object.
     */
    private long incidentDate;
    private long dateOfAction;
    private int reporterUserId;
    private String reporterUserName;
    private String actionTaken;
    private String remarks;
    private String rating;
    private String incidentDetails;
    private String studentInvolve;
    /**
     * The constructor stores the list it receives, and the getter returns that same reference, so
     * later changes by its holder show up here. Serializing this object succeeds only if that list
     * and its elements are serializable.
     */
    private List<DisciplinaryDocumentDto> incidentDocumentDtos;

    public NegativeIncidentDto(String incidentType, long incidentDate, long dateOfAction, int reporterUserId, String reporterUserName, String actionTaken, String remarks, String rating, String incidentDetails, String studentInvolve, List<DisciplinaryDocumentDto> incidentDocumentDtos) {
        this.incidentType = incidentType;
        this.incidentDate = incidentDate;
        this.dateOfAction = dateOfAction;
        this.reporterUserId = reporterUserId;
        this.reporterUserName = reporterUserName;
        this.actionTaken = actionTaken;
        this.remarks = remarks;
        this.rating = rating;
        this.incidentDetails = incidentDetails;
        this.studentInvolve = studentInvolve;
        this.incidentDocumentDtos = incidentDocumentDtos;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public long getIncidentDate() {
        return incidentDate;
    }

    public long getDateOfAction() {
        return dateOfAction;
    }

    public int getReporterUserId() {
        return reporterUserId;
    }

    public String getReporterUserName() {
        return reporterUserName;
    }

    public String getActionTaken() {
        return actionTaken;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getRating() {
        return rating;
    }

    public String getIncidentDetails() {
        return incidentDetails;
    }

    public String getStudentInvolve() {
        return studentInvolve;
    }

    public List<DisciplinaryDocumentDto> getIncidentDocumentDtos() {
        return incidentDocumentDtos;
    }
}
