/*
 * Listener notified, with no arguments, when a checkbox is clicked.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceHealthdetailListener {
    void onCheckBoxClicked();
}
