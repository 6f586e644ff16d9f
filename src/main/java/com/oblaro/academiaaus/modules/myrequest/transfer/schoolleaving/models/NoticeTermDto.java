/*
 * Holds a notice-term option as an int id, a value string and an endDate long, set once in the
 * constructor and read through getters.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.schoolleaving.models;

import java.io.Serializable;

public class NoticeTermDto implements Serializable {

    int id;
    String value;
    /**
     * endDate is a raw long, and this class fixes neither its unit nor its epoch.
     */
    long endDate;

    public NoticeTermDto(int id, String value, long endDate) {
        this.id = id;
        this.value = value;
        this.endDate = endDate;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public long getEndDate() {
        return endDate;
    }
}
