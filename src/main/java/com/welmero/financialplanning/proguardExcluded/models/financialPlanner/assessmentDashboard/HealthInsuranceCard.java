/*
 * Holds the health insurance card: score and scoreTotal, a healthCover value, a list of card
 * messages and an insight flag. Plain accessors store and return each one as given.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class HealthInsuranceCard {

    private String score;
    private String scoreTotal;
    /**
     * This value is kept as text with no unit or format fixed here, so readers must parse it
     * themselves and allow for null.
     */
    private String healthCover;
    /**
     * The same list reference goes in and comes out, so changes to it are shared with the caller.
     * It is null until set.
     */
    private List<AssessmentCardMessage> hiSummaryInformation;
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

    public String getHealthCover() {
        return healthCover;
    }

    public void setHealthCover(String healthCover) {
        this.healthCover = healthCover;
    }

    public List<AssessmentCardMessage> getHiSummaryInformation() {
        return hiSummaryInformation;
    }

    public void setHiSummaryInformation(List<AssessmentCardMessage> hiSummaryInformation) {
        this.hiSummaryInformation = hiSummaryInformation;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
