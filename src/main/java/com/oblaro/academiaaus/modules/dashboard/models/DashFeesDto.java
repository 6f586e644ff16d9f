/*
 * Holds one fee head's bill total and outstanding total in a single currency for the dashboard.
 * Values are set only in the constructor and read through getters. sortByAmount orders a list so
 * the largest outstanding amounts come first.
 */
package com.oblaro.academiaaus.modules.dashboard.models;

import java.io.Serializable;
import java.util.Comparator;

public class DashFeesDto implements Serializable {

    private Integer currencyId;
    private String feeHeadName;
    private String currencyCode;
    private Double totalBillAmount;
    private Double totalOutstandingAmount;

    // Sorts by outstanding amount, highest first
    public static final Comparator<DashFeesDto> sortByAmount =
            (o1, o2) -> Double.compare(o2.getTotalOutstandingAmount(), o1.getTotalOutstandingAmount());

    /**
     * currencyId arrives as an int and is boxed into the Integer field, so it is never null and
     * getCurrencyId can unbox it.
     */
    public DashFeesDto(int currencyId, String feeHeadName, String currencyCode,
                       Double totalBillAmount, Double totalOutstandingAmount) {
        this.currencyId = currencyId;
        this.feeHeadName = feeHeadName;
        this.currencyCode = currencyCode;
        this.totalBillAmount = totalBillAmount;
        this.totalOutstandingAmount = totalOutstandingAmount;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getFeeHeadName() {
        return feeHeadName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Double getTotalBillAmount() {
        return totalBillAmount;
    }

    public Double getTotalOutstandingAmount() {
        return totalOutstandingAmount;
    }



}
