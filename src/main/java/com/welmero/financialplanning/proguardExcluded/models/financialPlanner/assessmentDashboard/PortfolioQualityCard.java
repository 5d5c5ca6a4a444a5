/*
 * Holds the portfolio quality card: a score out of scoreTotal, a portfolioQuality value out of
 * portfolioQualityTotal, a list of card messages, a pqMsg string and an insight flag. The
 * accessors store and return each value unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class PortfolioQualityCard {

    private String score;
    private String scoreTotal;
    /**
     * This pair is separate from score and scoreTotal. The class does not link the two pairs or
     * keep either value within its total.
     */
    private String portfolioQuality;
    private String portfolioQualityTotal;
    /**
     * The list is shared by reference with the caller that set it, and it is null, not empty,
     * until set.
     */
    private List<AssessmentCardMessage> pqSummaryInformation;
    private String pqMsg;
    private String assessmentInsightFlag;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(String scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    public String getPortfolioQuality() {
        return portfolioQuality;
    }

    public void setPortfolioQuality(String portfolioQuality) {
        this.portfolioQuality = portfolioQuality;
    }

    public String getPortfolioQualityTotal() {
        return portfolioQualityTotal;
    }

    public void setPortfolioQualityTotal(String portfolioQualityTotal) {
        this.portfolioQualityTotal = portfolioQualityTotal;
    }

    public List<AssessmentCardMessage> getPqSummaryInformation() {
        return pqSummaryInformation;
    }

    public void setPqSummaryInformation(List<AssessmentCardMessage> pqSummaryInformation) {
        this.pqSummaryInformation = pqSummaryInformation;
    }

    public String getPqMsg() {
        return pqMsg;
    }

    public void setPqMsg(String pqMsg) {
        this.pqMsg = pqMsg;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
