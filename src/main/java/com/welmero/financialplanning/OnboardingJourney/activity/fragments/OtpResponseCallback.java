/*
 * A network callback for the OTP screen. Whatever response arrives, and even when it is null, it
 * only hides the fragment's progress indicator.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.NetworkCallResponse;

public final class OtpResponseCallback implements NetworkCallResponse {
    public final Login_OTPfragment fragment;

    public OtpResponseCallback(Login_OTPfragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void getResponse(String response) {
        fragment.hideProgress();
    }
}
