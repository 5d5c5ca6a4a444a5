/*
 * Runnable posted by DelayedNavigationProgressCallback; when it runs, it checks that the dashboard
 * fragment still has an activity and tests whether that activity is an FpMainActivity.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import com.welmero.financialplanning.financialPlanner.FpMainActivity;

public final class DelayedActivityCheckRunnable implements Runnable {
    public final FPInputDashboardFragmentV2 dashboardFragment;

    public DelayedActivityCheckRunnable(FPInputDashboardFragmentV2 dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void run() {
        // The fragment can be detached during the delay before this runs, and then there is no
        // activity to test.
        if (this.dashboardFragment.getActivity() != null) {
            boolean isMainActivity = this.dashboardFragment.getActivity() instanceof FpMainActivity;
        }
    }
}
