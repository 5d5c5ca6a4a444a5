/*
 * Response wrapper that holds one BankMandateOptionDetails payload; unlike the other wrappers
 * here, it is not Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class BankMandateOption extends MutualFundBaseResponse {
    BankMandateOptionDetails data;

    public BankMandateOptionDetails getData() {
        return data;
    }

    public void setData(BankMandateOptionDetails data) {
        this.data = data;
    }
}
