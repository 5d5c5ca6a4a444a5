/*
 * Closes the health-check result screen on the main thread. It hides the progress, saves an
 * FpMainActivity intent with fragment extra 13 as pending in FpHelper, finishes the current
 * activity and starts the passed intent.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Intent;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.financialPlanner.FpMainActivity;
import com.welmero.financialplanning.helper.FpHelper;

public final class FpMainNavigationTask implements Runnable {
    public final HealthCheckOrderResult fragment;
    public final Intent intent;

    public FpMainNavigationTask(HealthCheckOrderResult fragment, Intent intent) {
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void run() {
        fragment.hideProgress();
        Intent pendingIntent = new Intent(AppContext.getInstance(), FpMainActivity.class);
        pendingIntent.putExtra("fragment", 13);
        // The FpMainActivity intent is only stored here, not started; only the passed intent is
        // launched.
        FpHelper.getInstance().setFpPendingIntent(pendingIntent);
        fragment.getActivity().finish();
        fragment.startActivity(intent);
    }
}
