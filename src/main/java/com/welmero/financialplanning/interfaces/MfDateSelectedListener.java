/*
 * Callback that receives a selected date as a String.
 */
package com.welmero.financialplanning.interfaces;

public interface MfDateSelectedListener {
    void onDateSelect(String date);
}
