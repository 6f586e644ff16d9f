/*
 * Read-only pairing of an id and a code with a sectionId and a sectionCode, set in the constructor
 * and exposed only through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.sectiontransfer.models;

import java.io.Serializable;

public class CourseSectionDto implements Serializable {

    private int id;
    private int sectionId;
    private String code;
    private String sectionCode;

    /**
     * The two ints come before the two Strings, so mixing up id with sectionId, or code with
     * sectionCode, is not caught by the compiler.
     */
    public CourseSectionDto(int id, int sectionId, String code, String sectionCode) {
        this.id = id;
        this.sectionId = sectionId;
        this.code = code;
        this.sectionCode = sectionCode;
    }

    public int getId() {
        return id;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getCode() {
        return code;
    }

    public String getSectionCode() {
        return sectionCode;
    }
}
