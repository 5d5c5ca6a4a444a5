/*
 * Subtype of ICallback with one no-argument method, callbackOtherLoan, returning nothing.
 */
package com.welmero.financialplanning.financialPlanner.listeners.loans;

import com.welmero.financialplanning.financialPlanner.listeners.ICallback;

public interface IOtherLoanCallback extends ICallback {

    void callbackOtherLoan();
}
