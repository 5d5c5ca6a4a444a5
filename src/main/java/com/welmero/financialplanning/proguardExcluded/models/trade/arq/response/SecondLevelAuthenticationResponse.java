/*
 * Wraps a single string payload with the success flag and message inherited from the mutual fund
 * base response; unlike its sibling responses, it is not Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class SecondLevelAuthenticationResponse extends MutualFundBaseResponse {
    String data;

    public SecondLevelAuthenticationResponse() {
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
