/*
 * Click handler owned by the tour activity: a tap writes one analytics record, then swaps the tour
 * for the home screen, so pressing back there does not return to the tour.
 */
package com.welmero.financialplanning.OnboardingJourney.activity;

import android.content.Intent;
import android.view.View;

import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;

/**
 * Skip on the intro tour: logs the click and leaves the tour for the main screen, as Done on the
 * last page does.
 */
public final class SkipOnboardingListener implements View.OnClickListener {
    public final Onboarding_ViewPagerActivity activity;

    public SkipOnboardingListener(Onboarding_ViewPagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Logged first, while the activity is still live, so the event is recorded before the
        // screen closes.
        BaseAnalytics.Companion.getInstance(activity.getApplicationContext()).saveAnalyticsData(ScreenConstants.Companion.getS_SPLASH_SCREEN(),
                EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(),
                EventNameConstants.Companion.getSKIP(), EventIDConstants.Companion.get1_0_4_0_0(), "");
        Intent mainIntent = new Intent(activity, MainActivityV2.class);
        // finish() only marks the activity to close, so the startActivity call after it still runs
        // from this context.
        activity.finish();
        activity.startActivity(mainIntent);
    }
}
