package com.oblaro.academiaaus.modules.reregistration.paymentplan.Models;

import java.io.Serializable;

/**
 * Holds one rule of a fee plan. Fields are set only in the constructor and have no setters, and
 * the amount here is an int.
 */
public class FeePlanRuleDto implements Serializable {
    private String feePlanRuleName;
    private int feePlanRuleId;
    private int totalAmount;

    public FeePlanRuleDto(String feePlanRuleName, int feePlanRuleId, int totalAmount) {
        this.feePlanRuleName = feePlanRuleName;
        this.feePlanRuleId = feePlanRuleId;
        this.totalAmount = totalAmount;
    }

    public String getFeePlanRuleName() {
        return feePlanRuleName;
    }

    public int getFeePlanRuleId() {
        return feePlanRuleId;
    }

    public int getTotalAmount() {
        return totalAmount;
    }
}
