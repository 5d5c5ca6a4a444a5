/*
 * Callback reporting a pop-up click type and the clicked position.
 */
package com.welmero.financialplanning.goal.listener;

public interface GoalPopUpActionListener {

    void onActionCLick(int popUpClickType , int clickPosition);
}
