/*
 * Carries one service entry, with a record id and version, service name and id, a remark, fee plan
 * and fee plan rule stage each with an id, a rule id, start and end dates, and an amount. Each
 * name is paired with its own id, and nothing here checks that the two agree.
 */
package com.oblaro.academiaaus.modules.serviceandcommunities.services.myservices.models;

import java.io.Serializable;

public class MyServiceDto implements Serializable {
    private int id;
    private int version;
    private String serviceName;
    private int serviceNameId;
    private String remark;
    private String feePlan;
    private int feePlanId;
    private String feePlanRuleStage;
    private int feePlanRuleStageId;
    private long startDate;
    private long endDate;
    /**
     * A double, so sums carry binary rounding, for example 0.1 + 0.2 gives 0.30000000000000004;
     * FeePlanRuleDto also uses double, while PaymentFeePlanRuleDto keeps its amount as text.
     */
    private double amountToBePaid;
    private int feePlanRuleId;

    /**
     * Six int and two long parameters are interleaved with strings, so swapping two of the same
     * type compiles silently; feePlanRuleId comes last, after the amount.
     */
    public MyServiceDto(int id, int version, String serviceName, int serviceNameId, String remark, String feePlan, int feePlanId,
                        String feePlanRuleStage, int feePlanRuleStageId, long startDate, long endDate,
                        double amountToBePaid, int feePlanRuleId) {
        this.id = id;
        this.version = version;
        this.serviceName = serviceName;
        this.serviceNameId = serviceNameId;
        this.remark = remark;
        this.feePlan = feePlan;
        this.feePlanId = feePlanId;
        this.feePlanRuleStage = feePlanRuleStage;
        this.feePlanRuleStageId = feePlanRuleStageId;
        this.startDate = startDate;
        this.endDate = endDate;
        this.amountToBePaid = amountToBePaid;
        this.feePlanRuleId = feePlanRuleId;
    }

    public int getId() { return id; }
    public int getVersion() { return version; }
    public String getServiceName() { return serviceName; }
    public int getServiceNameId() { return serviceNameId; }
    public String getRemark() { return remark; }
    public String getFeePlan() { return feePlan; }
    public int getFeePlanId() { return feePlanId; }
    public String getFeePlanRuleStage() { return feePlanRuleStage; }
    public int getFeePlanRuleStageId() { return feePlanRuleStageId; }
    public long getStartDate() { return startDate; }
    public long getEndDate() { return endDate; }
    public double getAmountToBePaid() { return amountToBePaid; }
    public int getFeePlanRuleId() { return feePlanRuleId; }  // Getter for feePlanRuleId
}
