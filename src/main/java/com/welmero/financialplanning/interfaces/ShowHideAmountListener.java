/*
 * Callback that passes a show/hide amount state as an int.
 */
package com.welmero.financialplanning.interfaces;

public interface ShowHideAmountListener {
    void notifyAction(int userShowHideAmountState);
}
