package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import com.welmero.financialplanning.financialPlanner.managers.TaxPlanningTask;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;

/**
 * Fetches the tax planning assessment on the network thread (as TaxPlanningTask does), then lets
 * the tax planning screen carry on with the tax saving journey on the main thread.
 */
public final class NetworkRequestTask implements Runnable {
    public final FpTaxPlanningDetailAssessmentFragment fragment;
    public final String url;
    public final FpBaseRequest request;
    public final String sessionKey;

    public NetworkRequestTask(FpTaxPlanningDetailAssessmentFragment fragment, String url, FpBaseRequest request, String sessionKey) {
        this.fragment = fragment;
        this.url = url;
        this.request = request;
        this.sessionKey = sessionKey;
    }

    @Override
    public final void run() {
        new TaxPlanningTask(url, request, sessionKey).run();
        ApplicationHelper.getInstance().getAppExecutors().mainThread().execute(() -> {
            if (fragment.isAdded()) {
                fragment.resumeTaxSavingJourney();
            }
        });
    }
}
