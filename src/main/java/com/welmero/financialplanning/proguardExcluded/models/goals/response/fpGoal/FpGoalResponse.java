/*
 * Carries a score summary (user score, total score, title and message) alongside an fpCode string
 * and an FpGoalUpdatedData that holds goal lists. All scores are kept as strings and are not
 * parsed or checked here, and the class has no toString of its own.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal;

public class FpGoalResponse {

    private String fpCode;

    /**
     * Nested object holding both the existing and the preconfigured goal lists; it stays null
     * until setUpdatedData is called.
     */
    private FpGoalUpdatedData updatedData;

    /**
     * Kept as text, so any comparison with totalScore needs the caller to parse both values.
     */
    private String userScore;

    private String scoreTitle;

    private String scoreMessage;

    private String totalScore;

    public String getFpCode ()
    {
        return fpCode;
    }

    public FpGoalUpdatedData getUpdatedData() {
        return updatedData;
    }

    public void setUpdatedData(FpGoalUpdatedData updatedData) {
        this.updatedData = updatedData;
    }

    public void setFpCode (String fpCode)
    {
        this.fpCode = fpCode;
    }

    public String getUserScore ()
    {
        return userScore;
    }

    public void setUserScore (String userScore)
    {
        this.userScore = userScore;
    }

    public String getScoreTitle ()
    {
        return scoreTitle;
    }

    public void setScoreTitle (String scoreTitle)
    {
        this.scoreTitle = scoreTitle;
    }

    public String getScoreMessage ()
    {
        return scoreMessage;
    }

    public void setScoreMessage (String scoreMessage)
    {
        this.scoreMessage = scoreMessage;
    }

    public String getTotalScore ()
    {
        return totalScore;
    }

    public void setTotalScore (String totalScore)
    {
        this.totalScore = totalScore;
    }
}
