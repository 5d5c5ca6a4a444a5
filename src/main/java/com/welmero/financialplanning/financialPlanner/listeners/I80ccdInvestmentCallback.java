/*
 * Subtype of ICallback whose single no-argument method, callback80ccdIncome, returns nothing.
 */
package com.welmero.financialplanning.financialPlanner.listeners;

public interface I80ccdInvestmentCallback extends ICallback {
    void callback80ccdIncome();
}
