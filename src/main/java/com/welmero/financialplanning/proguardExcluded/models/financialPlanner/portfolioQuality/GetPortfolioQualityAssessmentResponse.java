/*
 * Holds a portfolio-quality assessment. For stock equity and three mutual-fund groups (balanced,
 * debt and equity) it keeps a rating string paired with a total string, plus an overall quality,
 * message, total and a list of FpAssessmentMoreInfo entries. Each getter returns the stored field
 * and each setter replaces it with no parsing or checks, so ratings and totals stay text and null
 * until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetPortfolioQualityAssessmentResponse {
    /**
     * Each group's rating has a matching Total field that is set on its own; no method links the
     * two, so a caller must set both together to keep them consistent.
     */
    private String equityStocksRatings;
    private String equityStocksRatingsTotal;
    private String fpCode;
    private String mfBalancedRatings;
    private String mfBalancedRatingsTotal;
    private String mfDebtRatings;
    private String mfDebtRatingsTotal;
    private String mfEquityRatings;
    private String mfEquityRatingsTotal;
    /**
     * The overall result is set independently of the per-group fields and is not derived from the
     * four ratings here.
     */
    private String portfolioQuality;
    private String portfolioQualityMsg;
    private String portfolioQualityTotal;
    /**
     * The list is held by reference and returned as is, so callers that add to it change this
     * object; it may be null when not set.
     */
    private List<FpAssessmentMoreInfo> pqAssessmentMoreInformation;

    public String getEquityStocksRatings()
    {
        return this.equityStocksRatings;
    }

    public String getEquityStocksRatingsTotal(){
        return this.equityStocksRatingsTotal;
    }

    public String getFpCode(){
        return this.fpCode;
    }

    public String getMfBalancedRatings(){
        return this.mfBalancedRatings;
    }

    public String getMfBalancedRatingsTotal(){
        return this.mfBalancedRatingsTotal;
    }

    public String getMfDebtRatings(){
        return this.mfDebtRatings;
    }

    public String getMfDebtRatingsTotal(){
        return this.mfDebtRatingsTotal;
    }

    public String getMfEquityRatings(){
        return this.mfEquityRatings;
    }

    public String getMfEquityRatingsTotal(){
        return this.mfEquityRatingsTotal;
    }

    /**
     * Returns the overall quality string exactly as set, with no parsing into a number or grade.
     */
    public String getPortfolioQuality(){
        return this.portfolioQuality;
    }

    public String getPortfolioQualityMsg(){
        return this.portfolioQualityMsg;
    }

    public String getPortfolioQualityTotal(){
        return this.portfolioQualityTotal;
    }

    public List<FpAssessmentMoreInfo> getPqAssessmentMoreInformation(){
        return pqAssessmentMoreInformation;
    }

    public void setEquityStocksRatings(String equityStocksRatings){
        this.equityStocksRatings = equityStocksRatings;
    }

    public void setEquityStocksRatingsTotal(String equityStocksRatingsTotal){
        this.equityStocksRatingsTotal = equityStocksRatingsTotal;
    }

    public void setFpCode(String fpCode){
        this.fpCode = fpCode;
    }

    public void setMfBalancedRatings(String mfBalancedRatings){
        this.mfBalancedRatings = mfBalancedRatings;
    }

    public void setMfBalancedRatingsTotal(String mfBalancedRatingsTotal){
        this.mfBalancedRatingsTotal = mfBalancedRatingsTotal;
    }

    public void setMfDebtRatings(String mfDebtRatings){
        this.mfDebtRatings = mfDebtRatings;
    }

    public void setMfDebtRatingsTotal(String mfDebtRatingsTotal){
        this.mfDebtRatingsTotal = mfDebtRatingsTotal;
    }

    public void setMfEquityRatings(String mfEquityRatings){
        this.mfEquityRatings = mfEquityRatings;
    }

    public void setMfEquityRatingsTotal(String mfEquityRatingsTotal){
        this.mfEquityRatingsTotal = mfEquityRatingsTotal;
    }

    public void setPortfolioQuality(String portfolioQuality){
        this.portfolioQuality = portfolioQuality;
    }

    public void setPortfolioQualityMsg(String portfolioQualityMsg){
        this.portfolioQualityMsg = portfolioQualityMsg;
    }

    public void setPortfolioQualityTotal(String portfolioQualityTotal){
        this.portfolioQualityTotal = portfolioQualityTotal;
    }

    /**
     * Replaces the whole list reference; passing null clears it, and the previous list is neither
     * copied nor merged.
     */
    public void setPqAssessmentMoreInformation(List<FpAssessmentMoreInfo> pqAssessmentMoreInformation){
        this.pqAssessmentMoreInformation = pqAssessmentMoreInformation;
    }
}
