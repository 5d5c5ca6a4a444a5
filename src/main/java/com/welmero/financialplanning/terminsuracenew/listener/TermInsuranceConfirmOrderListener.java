/*
 * Listener for refresh clicks, receiving the clicked position as an int.
 */
package com.welmero.financialplanning.terminsuracenew.listener;

public interface TermInsuranceConfirmOrderListener {
    void onRefreshClicked(int position);
}
