/*
 * Holds the net worth card: a netWorth value, investment assets, loans and an insight flag, all
 * Strings. Unlike the other cards, it has no score, scoreTotal or message list.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class NetworthCard {

    /**
     * netWorth is set on its own. Nothing here derives it from investmentAssets and loans or
     * checks it against them.
     */
    private String netWorth;
    private String investmentAssets;
    private String loans;
    private String assessmentInsightFlag;

    public String getNetWorth() {
        return netWorth;
    }

    public void setNetWorth(String netWorth) {
        this.netWorth = netWorth;
    }

    public String getInvestmentAssets() {
        return investmentAssets;
    }

    public void setInvestmentAssets(String investmentAssets) {
        this.investmentAssets = investmentAssets;
    }

    public String getLoans() {
        return loans;
    }

    public void setLoans(String loans) {
        this.loans = loans;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
