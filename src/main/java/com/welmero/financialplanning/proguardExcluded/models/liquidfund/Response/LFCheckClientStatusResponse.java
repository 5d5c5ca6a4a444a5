/*
 * Carries a folio and a raw data string on top of the base response's fields; it adds no logic
 * and, unlike LFBankDetailResponse with the same two fields, it is not Parcelable.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class LFCheckClientStatusResponse extends MutualFundBaseResponse {

    String folio;
    String data;

    public String getData() {
        return data;
    }

    public String getFolio() {
        return folio;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setFolio(String folio) {
        this.folio = folio;
    }

}
