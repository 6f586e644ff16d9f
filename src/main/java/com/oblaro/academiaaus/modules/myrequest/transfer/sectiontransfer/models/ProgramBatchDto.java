/*
 * Groups a program, a batch and a section, each as an int id and a String name, into one
 * Serializable value with getters only.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models;

import java.io.Serializable;

public class ProgramBatchDto implements Serializable {

    /**
     * The fields are private and have no setters, so a built instance keeps the values it was
     * given.
     */
    private int programId;
    private int batchId;
    private int sectionId;
    private String programName;
    private String batchName;
    private String sectionName;

    /**
     * All three ids come before all three names, each in program, batch, section order; arguments
     * of the same type can be swapped without a compile error.
     */
    public ProgramBatchDto(int programId, int batchId, int sectionId, String programName, String batchName, String sectionName) {
        this.programId = programId;
        this.batchId = batchId;
        this.sectionId = sectionId;
        this.programName = programName;
        this.batchName = batchName;
        this.sectionName = sectionName;
    }

    public int getProgramId() {
        return programId;
    }

    public int getBatchId() {
        return batchId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getSectionName() {
        return sectionName;
    }
}
