/*
 * Pairs a program's display name with its numeric id for a spinner; programCode is stored but has
 * no getter, so only code in this package can read it.
 */
package com.oblaro.academiaaus.modules.exam.models;

import java.io.Serializable;

/**
 * One program offered in a program spinner. Every caller passes "" as the code.
 */
public class ProgramDto implements Serializable {
    String programName;
    String programCode;
    int programId;

    public ProgramDto(String programName, String programCode, int programId) {
        this.programName = programName;
        this.programCode = programCode;
        this.programId = programId;
    }

    public String getProgramName() {
        return programName;
    }

    public int getProgramId() {
        return programId;
    }
}
