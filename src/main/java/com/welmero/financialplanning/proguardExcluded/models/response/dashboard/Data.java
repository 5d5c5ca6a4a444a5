/*
 * Maps a JSON object holding both a "portfolio" and an "arqPortfolio" entry. Each entry is a total
 * plus a list of asset rows.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Either entry is null when its key is missing from the JSON.
     */
    @SerializedName("portfolio")
    private Portfolio portfolio;

    @SerializedName("arqPortfolio")
    private ArqPortfolio arqPortfolio;

    public ArqPortfolio getArqPortfolio() {
        return arqPortfolio;
    }

    public Portfolio getPortfolio() {
        return portfolio;
    }

    public void setArqPortfolio(ArqPortfolio arqPortfolio) {
        this.arqPortfolio = arqPortfolio;
    }

    public void setPortfolio(Portfolio portfolio) {
        this.portfolio = portfolio;
    }
}
