/*
 * Click listener that holds the activity passed at construction and finishes it when the view it
 * is set on is clicked.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.view.View;

/**
 * The close button ends the fund story screen.
 */
public final class FundVideoCloseListener implements View.OnClickListener {
    /**
     * Activity closed by every click.
     */
    public final FundDetails_VideoPlayActivity activity;

    public FundVideoCloseListener(FundDetails_VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
