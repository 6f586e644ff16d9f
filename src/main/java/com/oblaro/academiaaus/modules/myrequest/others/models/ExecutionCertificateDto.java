/*
 * Holds an execution detail as a mutable bean that is built empty, with every field at 0 or null,
 * and filled through the setters before it is passed on. Serializable lets it travel whole as an
 * Intent extra.
 */
package com.oblaro.academiaaus.modules.myrequest.others.models;

import java.io.Serializable;

/**
 * The executionDetail of a request, handed to ExecutionActivity as "executionCertificate_dto".
 * handoverDate is in milliseconds.
 */
public class ExecutionCertificateDto implements Serializable {

    /**
     * The int ids and the date stay 0 until their setters run, so a 0 read back cannot be told
     * apart from a value that was never set.
     */
    int closureReasonId;
    String remark;
    int modeId;
    long handoverDate;

    public int getClosureReasonId() {
        return closureReasonId;
    }

    public void setClosureReasonId(int closureReasonId) {
        this.closureReasonId = closureReasonId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getModeId() {
        return modeId;
    }

    public void setModeId(int modeId) {
        this.modeId = modeId;
    }

    public long getHandoverDate() {
        return handoverDate;
    }

    public void setHandoverDate(long handoverDate) {
        this.handoverDate = handoverDate;
    }
}
