/*
 * Pairs a list of RetirementGoalFVData entries with the inherited success and message fields, and
 * overrides the message accessors to read and write the inherited field directly.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class RetirementGoalFvParent extends MutualFundBaseResponse {
    private List<RetirementGoalFVData> data;

    public List<RetirementGoalFVData> getData() {
        return data;
    }

    /**
     * Returns the inherited message field as is, with no fallback when it is null.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setData(List<RetirementGoalFVData> data) {
        this.data = data;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }
}
