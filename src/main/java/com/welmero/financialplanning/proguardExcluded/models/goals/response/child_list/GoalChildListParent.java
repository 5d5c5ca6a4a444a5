/*
 * Wraps a list of GoalChildData records together with the message and success fields it inherits
 * from MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalChildListParent extends MutualFundBaseResponse {

    private List<GoalChildData> data;


    public List<GoalChildData> getData() {
        return data;
    }

    public void setData(List<GoalChildData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The data list prints through each GoalChildData's own toString, and a null list prints
        // as "null".
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }
}
