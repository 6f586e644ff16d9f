/*
 * Holds the fee plan fields of PaymentPlanDto plus one extra rule id, all set only in the
 * constructor; it does not extend PaymentPlanDto, so neither type can stand in for the other.
 */
package com.oblaro.academiaaus.modules.reregistration.paymentplan.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class UpdatePaymentPlanDto implements Serializable {
    private int feePlanId;
    private String feePlanName;
    /**
     * Boxed, so it may be null and throws NullPointerException if unboxed in that state.
     */
    private Boolean isMandatory;
    private int feeRuleIdOnlyForEditAndView;
    private ArrayList<FeePlanRuleDto> feePlanRuleList;  // List of FeePlanRuleDto

    public UpdatePaymentPlanDto(int feePlanId, String feePlanName, Boolean isMandatory,int feeRuleIdOnlyForEditAndView, ArrayList<FeePlanRuleDto> feePlanRuleList) {
        this.feePlanId = feePlanId;
        this.feePlanName = feePlanName;
        this.isMandatory = isMandatory;
        this.feeRuleIdOnlyForEditAndView = feeRuleIdOnlyForEditAndView;
        // Keeps the caller's list object, so later changes to that list show through the getter.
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

    public int getFeeRuleIdOnlyForEditAndView() {
        return feeRuleIdOnlyForEditAndView;
    }
    public ArrayList<FeePlanRuleDto> getFeePlanRuleList() {
        return feePlanRuleList;
    }
}
