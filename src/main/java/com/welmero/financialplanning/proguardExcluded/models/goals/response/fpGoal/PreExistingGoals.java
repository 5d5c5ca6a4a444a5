/*
 * Describes one financial goal: its identifiers, name, target date, required and present amounts,
 * shortfall figures, priority, flags and a GoalPrefilled with personal figures. Every scalar is
 * kept as a string, so numbers, dates and yes/no flags arrive and leave unparsed.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal;

import java.io.Serializable;

public class PreExistingGoals implements Serializable {

    private String targetDate;

    private String amountRequired;

    private String goalFlag;

    /**
     * Stored as text rather than as a boolean, so callers compare the string value themselves.
     */
    private String isWealthGoal;

    private String goalPriority;

    /**
     * goalId and goalInfoId are separate fields with separate accessors, and nothing here links
     * them.
     */
    private String goalId;

    private String goalPresentAmount;

    /**
     * Read through getShortfall; it is distinct from goalSurplusShortfall below.
     */
    private String shortfall;

    /**
     * Month count held as a string; nothing here derives it from targetDate.
     */
    private String noOfMonths;

    private String goalInfoId;

    private String goalName;

    /**
     * Null unless set, so callers reading its fields need a null check first.
     */
    private GoalPrefilled fpGoalPrefilled;

    /**
     * Exposed only through getPvOfShortfall and setPvOfShortfall, not through an accessor named
     * after the field.
     */
    private String goalSurplusShortfall;

    public String getAmountRequired ()
    {
        return amountRequired;
    }

    public void setAmountRequired (String amountRequired)
    {
        this.amountRequired = amountRequired;
    }

    public GoalPrefilled getFpGoalPrefilled() {
        return fpGoalPrefilled;
    }

    public void setFpGoalPrefilled(GoalPrefilled fpGoalPrefilled) {
        this.fpGoalPrefilled = fpGoalPrefilled;
    }

    public String getGoalFlag ()
    {
        return goalFlag;
    }

    public void setGoalFlag (String goalFlag)
    {
        this.goalFlag = goalFlag;
    }

    public String getIsWealthGoal() {
        return isWealthGoal;
    }

    public void setIsWealthGoal(String isWealthGoal) {
        this.isWealthGoal = isWealthGoal;
    }

    public String getGoalPriority ()
    {
        return goalPriority;
    }

    public void setGoalPriority (String goalPriority)
    {
        this.goalPriority = goalPriority;
    }

    public String getGoalId ()
    {
        return goalId;
    }

    public void setGoalId (String goalId)
    {
        this.goalId = goalId;
    }

    public String getGoalPresentAmount ()
    {
        return goalPresentAmount;
    }

    public void setGoalPresentAmount (String goalPresentAmount)
    {
        this.goalPresentAmount = goalPresentAmount;
    }

    public String getShortfall ()
    {
        return shortfall;
    }

    public void setShortfall (String shortfall)
    {
        this.shortfall = shortfall;
    }

    public String getNoOfMonths ()
    {
        return noOfMonths;
    }

    public void setNoOfMonths (String noOfMonths)
    {
        this.noOfMonths = noOfMonths;
    }

    public String getGoalInfoId ()
    {
        return goalInfoId;
    }

    public void setGoalInfoId (String goalInfoId)
    {
        this.goalInfoId = goalInfoId;
    }

    public String getGoalName ()
    {
        return goalName;
    }

    public void setGoalName (String goalName)
    {
        this.goalName = goalName;
    }

    public String getTargetDate ()
    {
        return targetDate;
    }

    public void setTargetDate (String targetDate)
    {
        this.targetDate = targetDate;
    }

    /**
     * Returns goalSurplusShortfall, e.g. after setPvOfShortfall("500") this returns "500" while
     * getShortfall still returns its own separate value.
     */
    public String getPvOfShortfall() {
        return goalSurplusShortfall;
    }

    public void setPvOfShortfall(String goalSurplusShortfall) {
        this.goalSurplusShortfall = goalSurplusShortfall;
    }
}
