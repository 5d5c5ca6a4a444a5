/*
 * Refreshes a dashboard page's data through the fragment, then sends one analytics event whose
 * name is chosen by the page index.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import com.welmero.financialplanning.managers.CleverTapManager;

public final class DashboardPageSelectRunnable implements Runnable {

    public final FpDashboardPagerFragment pageChangeListener;

    public final int position;

    public DashboardPageSelectRunnable(FpDashboardPagerFragment pageChangeListener, int position) {
        this.pageChangeListener = pageChangeListener;
        this.position = position;
    }

    @Override
    public void run() {
        pageChangeListener.refreshDataEvent(position);
        // Only page 0 sends the first event name; every other index, including any later page,
        // sends the second.
        if (position == 0){
            CleverTapManager.sendFpCleverTapEvent("FP-SFP-BnYourDetails");
        } else {
            CleverTapManager.sendFpCleverTapEvent("FP-SFP-BnYourFinancialPlan");
        }
    }
}
