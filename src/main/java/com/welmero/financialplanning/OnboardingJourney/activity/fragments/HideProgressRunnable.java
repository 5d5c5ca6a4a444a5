/*
 * Hides the OTP dialog's progress bar when posted, but only while it is safe to touch the views.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import com.welmero.financialplanning.utils.ApplicationUtils;

public final class HideProgressRunnable implements Runnable {
    public final Login_OTPfragment owner;

    public HideProgressRunnable(Login_OTPfragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // All four checks must pass: the bar exists, the fragment is visible, and the dialog
        // exists and is showing. Otherwise nothing changes.
        if (owner.progressBar != null && ApplicationUtils.isFragmentVisible(owner) && owner.dialog != null && owner.dialog.isShowing()) {
            owner.progressBar.setVisibility(View.GONE);
        }
    }
}
