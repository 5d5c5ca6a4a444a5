/*
 * Maps a JSON object with a string "totalPortfolio" and an "assets" array of asset rows. It has
 * the same shape as Portfolio but is a separate type.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArqPortfolio {
    /**
     * The total is a string, so any sum or format work falls to the caller.
     */
    @SerializedName("totalPortfolio")
    private String totalPortfolio;
    @SerializedName("assets")
    private List<ArqConsolidateItem> assets;


    public List<ArqConsolidateItem> getAssets() {
        return assets;
    }

    public String getTotalPortfolio() {
        return totalPortfolio;
    }

    public void setAssets(List<ArqConsolidateItem> assets) {
        this.assets = assets;
    }

    public void setTotalPortfolio(String totalPortfolio) {
        this.totalPortfolio = totalPortfolio;
    }
}
