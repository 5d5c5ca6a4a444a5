/*
 * Click handler that forwards every click to the held InsuranceLandingActivity's onBackPressed, so
 * a view can act as that screen's back button.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.view.View;

public final class InsuranceLandingBackClickListener implements View.OnClickListener{
    public final InsuranceLandingActivity landingActivity;

    public InsuranceLandingBackClickListener(InsuranceLandingActivity landingActivity){
        this.landingActivity = landingActivity;
    }

    @Override
    public final void onClick(View v) {
        landingActivity.onBackPressed();
    }


}
