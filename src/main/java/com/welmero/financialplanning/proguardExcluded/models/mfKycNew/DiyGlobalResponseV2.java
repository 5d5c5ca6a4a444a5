/*
 * Extends MutualFundBaseResponse with a list of MfBasketOrder entries as data; it is not
 * Parcelable, and the list stays null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class DiyGlobalResponseV2 extends MutualFundBaseResponse {

    private List<MfBasketOrder> data;


    public List<MfBasketOrder> getData() {
        return data;
    }

    public void setData(List<MfBasketOrder> data) {
        this.data = data;
    }


}
