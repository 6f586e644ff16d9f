package com.oblaro.academiaaus.modules.reregistration.paymentplan.Models;

import java.io.Serializable;
import java.util.Objects;

/**
 * One selectable rule row of a fee plan. Equality is by plan rather than by rule, so rows for
 * different rules of the same plan compare equal.
 */
public class PaymentFeePlanRuleDto implements Serializable {

    // Private fields for fee plan ID, fee plan name, fee plan rule ID, and fee plan rule name
    private int feePlanId;
    private String feePlanName;
    private int feePlanRuleId;
    private String feePlanRuleName;
    /**
     * The amount is kept as text, unlike the number in FeePlanRuleDto, so callers must parse it
     * before doing arithmetic.
     */
    private String feePlanRuleAmount;
    private boolean isSelected;
    // Constructor to initialize the fields when an object of the DTO class is created
    public PaymentFeePlanRuleDto(int feePlanId, String feePlanName, int feePlanRuleId, String feePlanRuleName,String feePlanRuleAmount,boolean isSelected) {
        this.feePlanId = feePlanId;
        this.feePlanName = feePlanName;
        this.feePlanRuleId = feePlanRuleId;
        this.feePlanRuleName = feePlanRuleName;
        this.feePlanRuleAmount = feePlanRuleAmount;
        this.isSelected = isSelected;
    }

    // Getter method for feePlanId
    public int getFeePlanId() {
        return feePlanId;
    }

    // Getter method for feePlanName
    public String getFeePlanName() {
        return feePlanName;
    }

    // Getter method for feePlanRuleId
    public int getFeePlanRuleId() {
        return feePlanRuleId;
    }

    // Getter method for feePlanRuleName
    public String getFeePlanRuleName() {
        return feePlanRuleName;
    }
    // Getter method for feePlanRuleAmount
    public String getFeePlanRuleAmount() {
        return feePlanRuleAmount;
    }
    public boolean isSelected() {
        return isSelected;
    }

    // Equality is based on fee plan ID and fee plan name only
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        PaymentFeePlanRuleDto that = (PaymentFeePlanRuleDto) o;
        // Rule ID, rule name, amount and selection are ignored, so a HashSet of these keeps one
        // entry per plan. feePlanName must be non-null on the receiving object, or this call
        // throws NullPointerException.
        return feePlanId == that.feePlanId && feePlanName.equals(that.feePlanName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal objects share a hash code.
        return Objects.hash(feePlanId, feePlanName);
    }
}
