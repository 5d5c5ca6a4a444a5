/*
 * Wraps a response whose "data" array Gson turns into asset rows, next to a string total for the
 * whole investment.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ArqDataResponse {

    /**
     * This is null, not an empty list, when the JSON has no "data" key. Callers that loop over it
     * must check for null first.
     */
    @SerializedName("data")
    public ArrayList<ArqConsolidateItem> consolidateApiResponse;
    /**
     * The total stays a string as received.
     */
    @SerializedName("totalInvestment")
    String totalInvestment;

    public ArrayList<ArqConsolidateItem> getConsolidateApiResponse() {
        return consolidateApiResponse;
    }

    public String getTotalInvestment() {
        return totalInvestment;
    }

    public void setConsolidateApiResponse(ArrayList<ArqConsolidateItem> consolidateApiResponse) {
        this.consolidateApiResponse = consolidateApiResponse;
    }

    public void setTotalInvestment(String totalInvestment) {
        this.totalInvestment = totalInvestment;
    }
}
