/*
 * Maps a JSON object with a string "totalPortfolio" and an "assets" array of asset rows. Data uses
 * it for its "portfolio" entry.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Portfolio {
    /**
     * The total is a raw string, and the asset list is null when the key is missing.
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
