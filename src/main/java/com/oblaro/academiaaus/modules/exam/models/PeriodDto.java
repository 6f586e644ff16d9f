/*
 * Pairs a period's display name with its numeric id, so a spinner can show the name and hand back
 * the id.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

/**
 * One period offered in a period spinner.
 */
public class PeriodDto implements Serializable {
    String periodName;
    int periodId;

    public PeriodDto(String periodName, int periodId) {
        this.periodName = periodName;
        this.periodId = periodId;
    }

    public String getPeriodName() {
        return periodName;
    }

    public int getPeriodId() {
        return periodId;
    }
}
