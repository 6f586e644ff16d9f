/*
 * Carries one committee record, with its numeric id, name, coordinator name, code, description and
 * a validity window held as two long values, all fixed by the constructor and read only through
 * getters.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models;

import java.io.Serializable;

public class MyCommitteeDto implements Serializable {
    private int id;
    private String committeeName;
    private String committeeCoordinatorName;
    private String committeeCode;
    private String description;
    /**
     * Primitive long, so it can never be null; the constructor applies no unit or conversion and
     * stores the value as given.
     */
    private long validFromDate;
    private long validTillDate;

    /**
     * Accepts any pair of dates without comparing them, so readers must not assume validFromDate
     * is before validTillDate.
     */
    public MyCommitteeDto(int id, String committeeName, String committeeCoordinatorName, String committeeCode, String description, long validFromDate, long validTillDate) {
        this.id = id;
        this.committeeName = committeeName;
        this.committeeCoordinatorName = committeeCoordinatorName;
        this.committeeCode = committeeCode;
        this.description = description;
        this.validFromDate = validFromDate;
        this.validTillDate = validTillDate;
    }

    // Getters
    public int getId() {
        return id;
    }

    public String getCommitteeName() {
        return committeeName;
    }

    public String getCommitteeCoordinatorName() {
        return committeeCoordinatorName;
    }

    public String getCommitteeCode() {
        return committeeCode;
    }

    public String getDescription() {
        return description;
    }

    public long getValidFromDate() {
        return validFromDate;
    }

    public long getValidTillDate() {
        return validTillDate;
    }
}
