/*
 * Holds one asset row of a dashboard portfolio, which Gson fills from the JSON keys category,
 * investment, percentage and type, all kept as strings. The row also carries an id, a party code
 * and a portfolio type, which the code only reads and writes through getters and setters.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import com.google.gson.annotations.SerializedName;

public class ArqConsolidateItem {

    /**
     * These four values stay strings as the JSON sends them, so any number parsing happens
     * wherever they are read.
     */
    @SerializedName("category")
    String category;
    @SerializedName("investment")
    String investment;
    @SerializedName("percentage")
    String percentage;
    @SerializedName("type")
    String type;

    private long id;


    private String partyCode;
    private int portfolioType;


    public String getCategory() {
        return category;
    }

    public long getId() {
        return id;
    }

    public String getInvestment() {
        return investment;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getPortfolioType() {
        return portfolioType;
    }

    public String getType() {
        return type;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInvestment(String investment) {
        this.investment = investment;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPortfolioType(int portfolioType) {
        this.portfolioType = portfolioType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
