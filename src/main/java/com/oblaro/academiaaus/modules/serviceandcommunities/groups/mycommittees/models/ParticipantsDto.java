/*
 * Carries one participant entry with designation, responsibility, user type and a from and to
 * date, filled once by the constructor and read through getters.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.groups.mycommittees.models;

import java.io.Serializable;

public class ParticipantsDto implements Serializable {
    private String participant;
    private String designation;
    private String responsibility;
    private String userType;
    /**
     * Both dates are primitive longs, so a missing date has no null form.
     */
    private long fromDate;
    private long toDate;

    /**
     * The four String parameters come first in a fixed order, so swapping two of them still
     * compiles but fills the wrong fields.
     */
    public ParticipantsDto(String participant, String designation, String responsibility, String userType, long fromDate, long toDate) {
        this.participant = participant;
        this.designation = designation;
        this.responsibility = responsibility;
        this.userType = userType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    // Getters
    public String getParticipant() {
        return participant;
    }

    public String getDesignation() {
        return designation;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public String getUserType() {
        return userType;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }
}
