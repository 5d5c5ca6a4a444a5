/*
 * Adds a single string payload to the base response, set and read as is.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

public class MutualFundLumsumPurchaseOrderResponse extends MutualFundBaseResponse {
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    String data;
}
