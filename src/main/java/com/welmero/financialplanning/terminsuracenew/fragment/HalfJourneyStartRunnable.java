/*
 * Posted to the main thread by SaveResponseRunnable, this hides the fragment's progress indicator,
 * flags loading on a hosting TermInsuranceActivity, then marks the redirect handled.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

public final class HalfJourneyStartRunnable implements Runnable {
    public final TermInsuranceLifestyleDetailsFragment fragment;

    public HalfJourneyStartRunnable(TermInsuranceLifestyleDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        TermInsuranceLifestyleDetailsFragment fragment = this.fragment;
        fragment.hideProgress();
        // The instanceof test also fails on null, so a fragment without an activity skips the flag
        // but still marks the redirect handled.
        if (fragment.getActivity() != null && (fragment.getActivity() instanceof TermInsuranceActivity)) {
            ((TermInsuranceActivity) fragment.getActivity()).setHalfJourneyStartedLoading(true);
        }
        fragment.markRedirectHandled(true);
    }
}
