/*
 * Makes a click on the bound view act like the system back key by calling the holdings activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class HoldingsBackListener implements View.OnClickListener {
    public final HoldingsActivity activity;

    public HoldingsBackListener(HoldingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
