/*
 * Callback for when a goal screen is picked by name, carrying the pre-existing goals.
 */
package com.welmero.financialplanning.goal.listener;

import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;

public interface FPGoalScreenSelectListener {

    void onGoalScreenSelected(String screenName, PreExistingGoals preExistingGoals);

}
