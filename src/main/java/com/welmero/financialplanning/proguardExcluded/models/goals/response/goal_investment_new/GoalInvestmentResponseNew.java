/*
 * Response type that adds a GoalInvestmentData payload to the fields inherited from
 * MutualFundBaseResponse; getData returns null until setData is called.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class GoalInvestmentResponseNew extends MutualFundBaseResponse {
    private GoalInvestmentData data;

    public GoalInvestmentData getData() {
        return data;
    }

    public void setData(GoalInvestmentData data) {
        this.data = data;
    }
}
