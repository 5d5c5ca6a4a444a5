/*
 * Moves the OTP dialog's progress bar forward from a countdown tick. It turns the remaining
 * milliseconds of a ten-second window into whole elapsed seconds.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.welmero.financialplanning.utils.ApplicationUtils;

public final class UpdateProgressRunnable implements Runnable {
    public final Login_OTPfragment owner;
    public final long millisUntilFinished;

    public UpdateProgressRunnable(Login_OTPfragment owner, long millisUntilFinished) {
        this.owner = owner;
        this.millisUntilFinished = millisUntilFinished;
    }

    @Override
    public final void run() {
        if (owner.progressBar != null && ApplicationUtils.isFragmentVisible(owner) && owner.dialog != null && owner.dialog.isShowing()) {
            // Integer division. For example, 7500 ms left gives (10000 - 7500) / 1000 = 2, 10000
            // left gives 0, and 0 left gives 10.
            int progress = (int) (((10000L - millisUntilFinished)) / 1000);
            owner.progressBar.setProgress(progress);
        }
    }
}
