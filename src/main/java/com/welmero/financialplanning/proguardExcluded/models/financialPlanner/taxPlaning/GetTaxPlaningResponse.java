/*
 * Holds a tax-planning score result with the same string score fields as GetLoansResponse, but
 * nests a TaxPlaningUpdatedData object instead. The accessors only store and return fields, with
 * no checks or conversion.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning;

public class GetTaxPlaningResponse {
    private String fpCode;
    private String scoreMessage;
    private String scoreTitle;
    /**
     * totalScore and userScore are both text and are set separately; nothing here compares them or
     * converts either to a number.
     */
    private String totalScore;
    /**
     * Held by reference, so the getter exposes the live nested object and changes made through it
     * affect this response.
     */
    private TaxPlaningUpdatedData updatedData;
    private String userScore;

    public String getFpCode(){
        return this.fpCode;
    }

    public String getScoreMessage()
    {
        return this.scoreMessage;
    }

    public String getScoreTitle()
    {
        return this.scoreTitle;
    }

    public String getTotalScore()
    {
        return this.totalScore;
    }

    public TaxPlaningUpdatedData getUpdatedData()
    {
        return this.updatedData;
    }

    public String getUserScore()
    {
        return this.userScore;
    }
    public void setFpCode(String fpCode)
    {
        this.fpCode = fpCode;
    }

    public void setScoreMessage(String scoreMessage)
    {
        this.scoreMessage = scoreMessage;
    }

    public void setScoreTitle(String scoreTitle)
    {
        this.scoreTitle = scoreTitle;
    }

    public void setTotalScore(String totalScore)
    {
        this.totalScore = totalScore;
    }

    public void setUpdatedData(TaxPlaningUpdatedData updatedData)
    {
        this.updatedData = updatedData;
    }

    public void setUserScore(String userScore)
    {
        this.userScore = userScore;
    }
}
