package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Hides the OTP progress bar only while the bar exists, the owning fragment is visible and its
 * dialog is showing. Otherwise it does nothing.
 */
public final class HideProgressRunnable implements Runnable {
    public final Login_OTPfragment owner;

    public HideProgressRunnable(Login_OTPfragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Login_OTPfragment fragment = owner;
        if (fragment.progressBar != null && ApplicationUtils.isFragmentVisible(fragment) && fragment.dialog != null && fragment.dialog.isShowing()) {
            fragment.progressBar.setVisibility(View.GONE);
        }
    }
}
