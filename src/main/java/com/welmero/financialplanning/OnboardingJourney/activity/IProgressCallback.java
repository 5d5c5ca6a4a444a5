/*
 * Callback that receives one integer progress value from whoever drives it.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

public interface IProgressCallback {
    void onProgress(int progress);
}
