/*
 * Holds one scholarship option: an int id, a name, and an amount kept as a String next to a
 * separate amount-type string. All four values are set in the constructor and only read afterward.
 */
package com.oblaro.academiaaus.modules.myrequest.transfer.scholarshiprequest.models;

import java.io.Serializable;

public class ScholarshipNameDto implements Serializable {

    int id;
    /**
     * The amount is stored as text, so any arithmetic on it needs parsing by the caller.
     */
    String amount;
    String scholarshipName;
    String scholarshipAmountType;

    public ScholarshipNameDto(int id, String amount, String scholarshipName, String scholarshipAmountType) {
        this.id = id;
        this.amount = amount;
        this.scholarshipName = scholarshipName;
        this.scholarshipAmountType = scholarshipAmountType;
    }

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getScholarshipName() {
        return scholarshipName;
    }

    public String getScholarshipAmountType() {
        return scholarshipAmountType;
    }
}
