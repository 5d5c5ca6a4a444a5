/*
 * Saves a save-and-update response's data into the fragment on whichever thread runs it, then
 * hands the follow-up UI work to the app's main-thread executor.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceSaveAndUpdateResponse;

public final class SaveResponseRunnable implements Runnable {
    public final TermInsuranceLifestyleDetailsFragment fragment;
    public final TermInsuranceSaveAndUpdateResponse response;

    public SaveResponseRunnable(TermInsuranceLifestyleDetailsFragment fragment, TermInsuranceSaveAndUpdateResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final void run() {
        TermInsuranceLifestyleDetailsFragment fragment = this.fragment;
        // The save finishes before the post, so the main-thread step sees the saved details; if
        // this throws, that step never runs and progress stays shown.
        fragment.saveHalfJourneyDetails(this.response.getData());
        ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(new HalfJourneyStartRunnable(fragment));
    }
}
