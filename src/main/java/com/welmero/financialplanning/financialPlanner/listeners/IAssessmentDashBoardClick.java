/*
 * Listener given one int index through clickedOn; it is not an ICallback subtype.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface IAssessmentDashBoardClick {
    void clickedOn(int index);
}
