/*
 * Makes a click on the bound view act like the system back key by calling the position details
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class PositionDetailsBackListener   implements View.OnClickListener {
    public final PositionDetailsActivity activity;

    public PositionDetailsBackListener(PositionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
