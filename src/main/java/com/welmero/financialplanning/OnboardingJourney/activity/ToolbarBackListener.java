package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;

/**
 * The toolbar's back arrow behaves like the device back key.
 */
public final class ToolbarBackListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public ToolbarBackListener(OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
