/*
 * Pairs a list of HomeGoalFVData entries with the message and success fields inherited from
 * MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class HomeGoalFvParent extends MutualFundBaseResponse {
    /**
     * Stored as passed and not copied, so later changes to the caller's list show through getData.
     */
    private List<HomeGoalFVData> data;

    public List<HomeGoalFVData> getData() {
        return data;
    }

    public void setData(List<HomeGoalFVData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }
}
