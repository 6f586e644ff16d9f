/*
 * Carries one fee payer's contact and credit-check consent details as a fixed value: the
 * constructor sets every field and the rest of the class only reads them. Because it is
 * Serializable, an instance can travel in an Intent or Bundle between screens. The static
 * comparator sorts by id in reverse with Integer.compare, so ids 3, 9, 5 come out as 9, 5, 3, with
 * no overflow from subtracting distant ids.
 */
package com.oblaro.academiaaus.modules.userprofile.profileinformation.feepayers.models;

import java.io.Serializable;
import java.util.Comparator;

/**
 * One fee payer of the student, as listed and shown in detail.
 */
public class FeePayerDto implements Serializable {
    private int id;
    private String salutation;
    private String payerType;
    private String payerName;
    private String workTelephone;
    private String mobileNumber;
    private String emailWork;
    private String emailHome;
    private boolean feePayerConsentToCreditCheck;
    private String address;

    /**
     * The newest fee payer, the one with the highest id, comes first.
     */
    public static final Comparator<FeePayerDto> sortByLatest = (o1, o2) -> Integer.compare(o2.getId(), o1.getId());

    /**
     * Takes the ten values in declaration order. Strings are stored exactly as given, null
     * included, so code that shows them must cope with null.
     */
    public FeePayerDto(int id, String salutation, String payerType, String payerName, String workTelephone, String mobileNumber, String emailWork, String emailHome, boolean feePayerConsentToCreditCheck, String address) {
        this.id = id;
        this.salutation = salutation;
        this.payerType = payerType;
        this.payerName = payerName;
        this.workTelephone = workTelephone;
        this.mobileNumber = mobileNumber;
        this.emailWork = emailWork;
        this.emailHome = emailHome;
        this.feePayerConsentToCreditCheck = feePayerConsentToCreditCheck;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getPayerType() {
        return payerType;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getWorkTelephone() {
        return workTelephone;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getEmailWork() {
        return emailWork;
    }

    public String getEmailHome() {
        return emailHome;
    }

    public boolean getFeePayerConsentToCreditCheck() {
        return feePayerConsentToCreditCheck;
    }

    public String getAddress() {
        return address;
    }
}
