/*
 * Wraps a scored dashboard result: a total score, the user's score, a message and title for that
 * score, an fpCode, and the full AssessmentDashboardObject as updatedData. All values are Strings
 * or a reference, and nothing is derived or checked here.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class AssessmentDashboardResponse {

    /**
     * Scores are kept as text, so comparing userScore to totalScore needs parsing first. Either
     * one may be null if it was never set.
     */
    private String totalScore;
    private String userScore;
    private String scoreMessage;
    private String scoreTitle;
    private String fpCode;
    /**
     * The fpCode here and updatedData's own fpCode are separate fields, and this class does not
     * keep them in step.
     */
    private AssessmentDashboardObject updatedData;

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getUserScore() {
        return userScore;
    }

    public void setUserScore(String userScore) {
        this.userScore = userScore;
    }

    public String getScoreMessage() {
        return scoreMessage;
    }

    public void setScoreMessage(String scoreMessage) {
        this.scoreMessage = scoreMessage;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public AssessmentDashboardObject getUpdatedData() {
        return updatedData;
    }

    public void setUpdatedData(AssessmentDashboardObject updatedData) {
        this.updatedData = updatedData;
    }

    public String getFpCode() {
        return fpCode;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }
}
