/*
 * Makes a click on the bound view act like the system back key by calling the position activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class PositionBackListener implements View.OnClickListener {
    public final PositionActivity activity;

    public PositionBackListener(PositionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
