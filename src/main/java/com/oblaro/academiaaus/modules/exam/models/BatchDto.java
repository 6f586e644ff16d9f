/*
 * Holds one batch's name and numeric id, set by the constructor and read through getters;
 * BatchAdapter shows the name in its spinner rows.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

/**
 * One batch offered in a batch spinner.
 */
public class BatchDto implements Serializable {
    String batchName;
    int batchId;

    public BatchDto(String batchName, int batchId) {
        this.batchName = batchName;
        this.batchId = batchId;
    }

    public String getBatchName() {
        return batchName;
    }

    public int getBatchId() {
        return batchId;
    }
}
