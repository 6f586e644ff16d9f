/*
 * Mutable holder built with the default constructor and filled through setters. Program, batch and
 * period each have a display name and an id, and batch and period also carry a print name.
 * ResultReportFragment shows the names in its header and sends the ids unchanged as request
 * parameters.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

/**
 * The student's current program, batch and period, saved under "exam_result" at login and on a
 * campus switch; the result report and the course list start from it.
 */
public class ExamResultDto implements Serializable {
    /**
     * programName, batch and period are shown in the report header after getCorrectedString.
     */
    String programName;
    /**
     * The ids are Strings, so they go straight into the request's string parameter map without
     * conversion.
     */
    String programId;
    String batch;
    String batchPrintName;
    String batchId;
    String period;
    String periodPrintName;
    String periodId;

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public String getBatchPrintName() {
        return batchPrintName;
    }

    public void setBatchPrintName(String batchPrintName) {
        this.batchPrintName = batchPrintName;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodPrintName() {
        return periodPrintName;
    }

    public void setPeriodPrintName(String periodPrintName) {
        this.periodPrintName = periodPrintName;
    }

    public String getPeriodId() {
        return periodId;
    }

    public void setPeriodId(String periodId) {
        this.periodId = periodId;
    }
}
