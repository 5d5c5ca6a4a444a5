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
        Login_OTPfragment fragment = owner;
        long l = millisUntilFinished;
        // Same guard as the hide runnable, so no update reaches a hidden fragment or closed
        // dialog.
        if (fragment.progressBar != null && ApplicationUtils.isFragmentVisible(fragment) && fragment.dialog != null && fragment.dialog.isShowing()) {
            // Gives the whole seconds elapsed in a 10 s countdown. For example, 7,400 ms left
            // gives (10000 - 7400) / 1000 = 2.
            int progress = (int) (((10000L - l)) / 1000);
            fragment.progressBar.setProgress(progress);
        }
    }
}
