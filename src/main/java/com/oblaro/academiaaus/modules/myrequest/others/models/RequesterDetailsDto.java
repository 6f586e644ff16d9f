/*
 * Holds the requester's name, program, batch, email and mobile number as a mutable bean that
 * starts with every field null and is filled through the setters. The fields are package-private,
 * so classes in the same package can also read or write them directly. Serializable lets the
 * object be passed whole between screens.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * The requester shown in leave_requester_details_dialog, filled from
 * serviceRequest/findStudentRequesterDetails. The name member is spelt requeserName.
 */
public class RequesterDetailsDto implements Serializable {

    String requeserName;
    String program;
    String batch;
    String emailId;
    String mobileNumber;

    public String getRequeserName() {
        return requeserName;
    }

    public void setRequeserName(String requeserName) {
        this.requeserName = requeserName;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
