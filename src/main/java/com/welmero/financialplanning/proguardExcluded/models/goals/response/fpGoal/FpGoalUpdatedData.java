/*
 * Groups two lists of the same PreExistingGoals type, one for existing goals and one for
 * preconfigured ones, so callers tell them apart only by which getter they use.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal;

import java.util.List;

public class FpGoalUpdatedData {

    private List<PreExistingGoals> existingGoals;

    private List<PreExistingGoals> preconfiguredGoals;

    public List<PreExistingGoals> getExistingGoals ()
    {
        return existingGoals;
    }

    public void setExistingGoals (List<PreExistingGoals> existingGoals)
    {
        this.existingGoals = existingGoals;
    }

    public List<PreExistingGoals> getPreconfiguredGoals ()
    {
        return preconfiguredGoals;
    }

    public void setPreconfiguredGoals (List<PreExistingGoals> preconfiguredGoals)
    {
        this.preconfiguredGoals = preconfiguredGoals;
    }
}
