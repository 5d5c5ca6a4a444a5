/*
 * Routes clicks on the main toolbar's navigation icon to onDashBoardBackPressed rather than to the
 * device back handler.
 */
package com.welmero.financialplanning.financialPlanner;

import android.view.View;

public final class FpMainBackClickListener implements View.OnClickListener {
    public final FpMainActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onDashBoardBackPressed();
    }

    public FpMainBackClickListener(FpMainActivity activity) {
        this.activity = activity;
    }
}
