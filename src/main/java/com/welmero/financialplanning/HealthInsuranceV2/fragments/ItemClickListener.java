package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import com.welmero.financialplanning.interfaces.UserProfileSuccessListner;

/**
 * Waits for the user profile on the best-policy screen; once it has loaded the screen carries on.
 */
public final class ItemClickListener implements UserProfileSuccessListner {
    public final HealthInsuranceV2BestPolicyFragment fragment;

    public ItemClickListener(HealthInsuranceV2BestPolicyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void notifyProfileFetch(boolean profileFetch) {
        fragment.onUserProfileComplete();
    }
}
