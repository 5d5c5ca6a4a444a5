/*
 * Response model that adds one data field, a HalfJourneyDetailObject nested in
 * TermInsuranceHalfJourneyDetailsResponse, to whatever MutualFundBaseResponse already carries.
 */
package com.welmero.financialplanning.proguardExcluded.models.termInsurance;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

public class TermInsuranceSaveAndUpdateResponse extends MutualFundBaseResponse {
    /**
     * Package-private, so same-package code can set it without setData.
     */
    TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject data;

    public TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject getData() {
        return data;
    }

    public void setData(TermInsuranceHalfJourneyDetailsResponse.HalfJourneyDetailObject data) {
        this.data = data;
    }
}
