/*
 * Holds the details of one hall ticket: the program, batch, period and evaluation group it belongs
 * to, the hallticket and hallTicketPath strings, and an outstanding amount with its currency code
 * and a showAmount switch. The constructor sets every field, and the class has no setters, so
 * outside this package a built instance is read only through its getters. Being Serializable, an
 * instance can be written out by Java serialization as long as its String fields are.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

/**
 * One published hall ticket, as listed by getAllPublishedHallTicketByAdmissionId.
 */
public class HallTicketDto implements Serializable {
    /**
     * Package-private like every field here, so code in this package can read or change it
     * directly without the getter.
     */
    double totalOutstanding;
    boolean showAmount;
    String programName;
    String batchName;
    String periodName;
    String evaluationGroupCode;
    String hallticket;
    String hallTicketPath;
    String currencyCode;

    public HallTicketDto(double totalOutstanding, boolean showAmount, String programName, String batchName,
                         String periodName, String evaluationGroupCode, String hallticket, String hallTicketPath,
                         String currencyCode) {
        this.totalOutstanding = totalOutstanding;
        this.showAmount = showAmount;
        this.programName = programName;
        this.batchName = batchName;
        this.periodName = periodName;
        this.evaluationGroupCode = evaluationGroupCode;
        this.hallticket = hallticket;
        this.hallTicketPath = hallTicketPath;
        this.currencyCode = currencyCode;
    }

    public double getTotalOutstanding() {
        return totalOutstanding;
    }

    /**
     * Named getShowAmount, not isShowAmount, so tools that expect the is prefix for booleans will
     * not treat it as a property accessor.
     */
    public boolean getShowAmount() {
        return showAmount;
    }

    public String getProgramName() {
        return programName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getPeriodName() {
        return periodName;
    }

    public String getEvaluationGroupCode() {
        return evaluationGroupCode;
    }

    public String getHallticket() {
        return hallticket;
    }

    public String getHallTicketPath() {
        return hallTicketPath;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
