/*
 * Holds one follow-up as immutable data. The constructor takes the three dates first, then user,
 * remarks and academy location, and the getters return them unchanged. Serializable lets a
 * follow-up be stored or passed whole between screens.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * One follow-up of a request. The three dates are in milliseconds, 0 when the server sent none.
 */
public class FollowUpDto implements Serializable {

    long plannedFollowupDate;
    long actualFollowupDate;
    long nextFollowupDate;
    String user;
    String remarks;
    String academyLocation;

    /**
     * Argument order matters because the three dates share one type: swapping planned, actual and
     * next still compiles and silently mislabels them.
     */
    public FollowUpDto(long plannedFollowupDate, long actualFollowupDate, long nextFollowupDate,
                       String user, String remarks, String academyLocation) {
        this.plannedFollowupDate = plannedFollowupDate;
        this.actualFollowupDate = actualFollowupDate;
        this.nextFollowupDate = nextFollowupDate;
        this.user = user;
        this.remarks = remarks;
        this.academyLocation = academyLocation;
    }

    public long getPlannedFollowupDate() {
        return plannedFollowupDate;
    }

    public long getActualFollowupDate() {
        return actualFollowupDate;
    }

    public long getNextFollowupDate() {
        return nextFollowupDate;
    }

    public String getUser() {
        return user;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getAcademyLocation() {
        return academyLocation;
    }
}
