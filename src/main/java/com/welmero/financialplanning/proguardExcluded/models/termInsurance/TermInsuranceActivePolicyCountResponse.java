package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

/**
 * Reply of GetClientActivePolicyCount. data is the count of active term policies, as text.
 */
public class TermInsuranceActivePolicyCountResponse extends MutualFundBaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
