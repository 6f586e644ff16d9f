/*
 * Holds one positive incident: category, type, date, details, honour name, rating, students
 * involved, reporter name and id, remarks and attached documents. The constructor sets every
 * field, and getters only read them.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.disciplinaryaction.models;

import java.io.Serializable;
import java.util.List;

public class PositiveIncidentDto implements Serializable {
    private String categoryIncident;
    private String incidentType;
    /**
     * The date is a boxed Long, unlike the primitive dates in NegativeIncidentDto. It may
     * therefore be null, and unboxing a null to long would throw.
     */
    private Long incidentDate;
    private String incidentDetails;
    private String honourName;
    private String rating;
    private String studentInvolve;
    private String reporterUserName;
    private int reporterUserId;
    private String remarks;
    /**
     * This is the caller's own list reference, stored and returned without copying.
     */
    private List<DisciplinaryDocumentDto> incidentDocumentDtos;

    /**
     * The argument order differs from NegativeIncidentDto, since the reporter name comes before
     * the reporter id here. Five Strings run in a row from incidentDetails to reporterUserName, so
     * misordered arguments still compile.
     */
    public PositiveIncidentDto(String categoryIncident, String incidentType, Long incidentDate, String incidentDetails, String honourName, String rating, String studentInvolve, String reporterUserName, int reporterUserId, String remarks, List<DisciplinaryDocumentDto> incidentDocumentDtos) {
        this.categoryIncident = categoryIncident;
        this.incidentType = incidentType;
        this.incidentDate = incidentDate;
        this.incidentDetails = incidentDetails;
        this.honourName = honourName;
        this.rating = rating;
        this.studentInvolve = studentInvolve;
        this.reporterUserName = reporterUserName;
        this.reporterUserId = reporterUserId;
        this.remarks = remarks;
        this.incidentDocumentDtos = incidentDocumentDtos;
    }

    public String getCategoryIncident() {
        return categoryIncident;
    }

    public String getIncidentType() {
        return incidentType;
    }

    public Long getIncidentDate() {
        return incidentDate;
    }

    public String getIncidentDetails() {
        return incidentDetails;
    }

    public String getHonourName() {
        return honourName;
    }

    public String getRating() {
        return rating;
    }

    public String getStudentInvolve() {
        return studentInvolve;
    }

    public String getReporterUserName() {
        return reporterUserName;
    }

    public int getReporterUserId() {
        return reporterUserId;
    }

    public String getRemarks() {
        return remarks;
    }

    public List<DisciplinaryDocumentDto> getIncidentDocumentDtos() {
        return incidentDocumentDtos;
    }
}
