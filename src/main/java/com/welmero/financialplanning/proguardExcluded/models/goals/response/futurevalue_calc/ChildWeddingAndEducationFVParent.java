/*
 * Pairs a list of ChildWeddingAndEducationFVData entries with the message and success fields
 * inherited from MutualFundBaseResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class ChildWeddingAndEducationFVParent extends MutualFundBaseResponse {


    /**
     * Null until setData is called; the list is stored as passed and is not copied.
     */
    private List<ChildWeddingAndEducationFVData> data;

    public List<ChildWeddingAndEducationFVData> getData() {
        return data;
    }

    public void setData(List<ChildWeddingAndEducationFVData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ClassPojo [message = " + message + ", data = " + data + ", success = " + success + "]";
    }
}
