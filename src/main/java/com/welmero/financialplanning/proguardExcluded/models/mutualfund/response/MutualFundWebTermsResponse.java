package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

/**
 * Reply of a terms page request: data is the HTML the web view renders.
 */
public class MutualFundWebTermsResponse extends MutualFundBaseResponse {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
