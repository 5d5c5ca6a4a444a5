package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * Hides the OTP progress bar only while the bar exists, the owning fragment is visible and its
 * dialog is showing. Otherwise it does nothing.
 */
public final class HideProgressRunnable implements Runnable {
    public final Login_OTPfragment$1 owner;

    public HideProgressRunnable(Login_OTPfragment$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Login_OTPfragment$1 countDownTimer = owner;
        if (countDownTimer.this$0.progressBar != null && ApplicationUtils.isFragmentVisible(countDownTimer.this$0) && countDownTimer.this$0.dialog != null && countDownTimer.this$0.dialog.isShowing()) {
            countDownTimer.this$0.progressBar.setVisibility(View.GONE);
        }
    }
}
