/*
 * Subtype of ICallback with one no-argument method, callbackHealthInsurance, returning nothing.
 */
package com.welmero.financialplanning.financialPlanner.listeners.insurance;

import com.welmero.financialplanning.financialPlanner.listeners.ICallback;

public interface IHealthInsuranceICallback extends ICallback {
    void callbackHealthInsurance();
}
