/*
 * Response carrying one string payload in data, with a plain getter and setter.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public class MutualFundFindCoCodeResponse extends MutualFundBaseResponse {

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    String data;
}
