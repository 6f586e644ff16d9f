package com.oblaro.academiaaus.modules.reregistration.paymentplan.Models;

import java.io.Serializable;

/**
 * Holds one rule of a fee plan. Fields are set only in the constructor and have no setters.
 */
public class FeePlanRuleDto implements Serializable {
    private String feePlanRuleName;
    private int feePlanRuleId;
    private double totalAmount;

    public FeePlanRuleDto(String feePlanRuleName, int feePlanRuleId, double totalAmount) {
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

    public double getTotalAmount() {
        return totalAmount;
    }
}
