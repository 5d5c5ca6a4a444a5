/*
 * Callback for reporting an error message together with a position and an id.
 */
package com.welmero.financialplanning.HealthInsurance.Interface;

public interface ErrorMessageNotifyInterface {

    void notifyError(int position , String errorMessage , int id);
}
