/*
 * Holds the goal planning card: score and scoreTotal, a count of essential goals created against a
 * total, a list of card messages, a gaMsg string and an insight flag. Plain accessors pass each
 * value through unchanged.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

import java.util.List;

public class GoalPlanningCard {

    private String score;
    private String scoreTotal;
    /**
     * essentialGoalsCreated and totalEssentialGoals are both Strings, and nothing ensures the
     * first stays within the second. A caller building a ratio from them must parse both and guard
     * against a null or zero total.
     */
    private String essentialGoalsCreated;
    private String totalEssentialGoals;
    /**
     * The list is kept by reference, so it is shared with the caller that set it. It stays null
     * until the setter runs.
     */
    private List<AssessmentCardMessage> gaSummaryInformation;
    private String gaMsg;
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

    public String getEssentialGoalsCreated() {
        return essentialGoalsCreated;
    }

    public void setEssentialGoalsCreated(String essentialGoalsCreated) {
        this.essentialGoalsCreated = essentialGoalsCreated;
    }

    public String getTotalEssentialGoals() {
        return totalEssentialGoals;
    }

    public void setTotalEssentialGoals(String totalEssentialGoals) {
        this.totalEssentialGoals = totalEssentialGoals;
    }

    public List<AssessmentCardMessage> getGaSummaryInformation() {
        return gaSummaryInformation;
    }

    public void setGaSummaryInformation(List<AssessmentCardMessage> gaSummaryInformation) {
        this.gaSummaryInformation = gaSummaryInformation;
    }

    public String getGaMsg() {
        return gaMsg;
    }

    public void setGaMsg(String gaMsg) {
        this.gaMsg = gaMsg;
    }

    public String getAssessmentInsightFlag() {
        return assessmentInsightFlag;
    }

    public void setAssessmentInsightFlag(String assessmentInsightFlag) {
        this.assessmentInsightFlag = assessmentInsightFlag;
    }
}
