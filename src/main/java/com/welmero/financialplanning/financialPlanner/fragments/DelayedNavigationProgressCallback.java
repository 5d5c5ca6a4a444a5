/*
 * Progress callback that waits for the reported progress to equal targetProgress while
 * shouldNotify is set, then schedules a DelayedActivityCheckRunnable for the dashboard fragment
 * one second later.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.os.Handler;

import com.welmero.financialplanning.financialPlanner.listeners.IProgressCallback;

public final class DelayedNavigationProgressCallback implements IProgressCallback {
    public final FPInputDashboardFragmentV2 dashboardFragment;
    public final int targetProgress;
    public final boolean shouldNotify;

    public DelayedNavigationProgressCallback(FPInputDashboardFragmentV2 dashboardFragment, int targetProgress, boolean shouldNotify) {
        this.dashboardFragment = dashboardFragment;
        this.targetProgress = targetProgress;
        this.shouldNotify = shouldNotify;
    }

    @Override
    public final void onProgress(int progress) {
        // Both conditions must hold: a progress of 99 against a target of 100 posts nothing, and
        // so does any call when shouldNotify is false.
        if (progress == this.targetProgress && this.shouldNotify) {
            // new Handler() binds to the calling thread's Looper, so onProgress must run on a
            // thread that has one, such as the main thread; 1000L is the delay in milliseconds.
            new Handler().postDelayed(new DelayedActivityCheckRunnable(this.dashboardFragment), 1000L);
        }
    }
}
