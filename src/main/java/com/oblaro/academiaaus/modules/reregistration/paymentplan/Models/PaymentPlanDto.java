/*
 * Carries one fee plan, its id, name, mandatory flag and FeePlanRuleDto rules, set only through
 * the constructor and read through getters.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentPlanDto implements Serializable {
    private int feePlanId;
    private String feePlanName;
    /**
     * Boxed, so it may be null; unboxing a null in a boolean test throws NullPointerException.
     */
    private Boolean isMandatory;
    private ArrayList<FeePlanRuleDto> feePlanRuleList;  // List of FeePlanRuleDto

    public PaymentPlanDto(int feePlanId, String feePlanName, Boolean isMandatory, ArrayList<FeePlanRuleDto> feePlanRuleList) {
        this.feePlanId = feePlanId;
        this.feePlanName = feePlanName;
        this.isMandatory = isMandatory;
        // Stores the caller's list itself, not a copy.
        this.feePlanRuleList = feePlanRuleList;
    }

    public int getFeePlanId() {
        return feePlanId;
    }

    public String getFeePlanName() {
        return feePlanName;
    }

    public Boolean getMandatory() {
        return isMandatory;
    }

    public ArrayList<FeePlanRuleDto> getFeePlanRuleList() {
        return feePlanRuleList;
    }
}
