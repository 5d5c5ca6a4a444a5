/*
 * A response whose data payload is a single String, stored and returned unchanged and null until
 * setData is called.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class ForgotPasswordResponse extends MutualFundBaseResponse {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
