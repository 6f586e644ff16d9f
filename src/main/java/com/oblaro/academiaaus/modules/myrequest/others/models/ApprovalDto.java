/*
 * Carries one approval step as plain data fixed by the constructor. The getters return the stored
 * values unchanged and there are no setters. Implementing Serializable lets the whole object be
 * written with Java serialization, for example as an Intent extra.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * One approval step of a request. actionDate is in milliseconds, 0 when the server sent none.
 */
public class ApprovalDto implements Serializable {

    long actionDate;
    String assignedUser;
    String remarks;
    String actionType;
    String comment;

    public ApprovalDto(long actionDate, String assignedUser, String remarks, String actionType, String comment) {
        this.actionDate = actionDate;
        this.assignedUser = assignedUser;
        this.remarks = remarks;
        this.actionType = actionType;
        this.comment = comment;
    }

    public long getActionDate() {
        return actionDate;
    }

    public String getAssignedUser() {
        return assignedUser;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getActionType() {
        return actionType;
    }
}
