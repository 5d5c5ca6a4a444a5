/*
 * Holds the life insurance card: score and scoreTotal, a lifeCover value, a list of card messages
 * and an insight flag. Plain accessors pass each value through without change.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class LifeInsuranceCard {

    private String score;
    private String scoreTotal;
    /**
     * This value is stored as text with no format enforced, so numeric use needs parsing and a
     * null check.
     */
    private String lifeCover;
    /**
     * The list is shared by reference with the caller that set it and stays null until then.
     */
    private List<AssessmentCardMessage> liSummaryInformation;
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

    public String getLifeCover() {
        return lifeCover;
    }

    public void setLifeCover(String lifeCover) {
        this.lifeCover = lifeCover;
    }

    public List<AssessmentCardMessage> getLiSummaryInformation() {
        return liSummaryInformation;
    }

    public void setLiSummaryInformation(List<AssessmentCardMessage> liSummaryInformation) {
        this.liSummaryInformation = liSummaryInformation;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
