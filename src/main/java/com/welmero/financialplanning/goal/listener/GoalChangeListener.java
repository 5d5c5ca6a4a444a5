/*
 * Single no-argument callback signalling that a goal has changed.
 */
package com.welmero.financialplanning.goal.listener;

public interface GoalChangeListener {

    void onGoalChange();

}
