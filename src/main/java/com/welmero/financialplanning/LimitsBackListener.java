/*
 * Makes a click on the bound view act like the system back key by calling the limits activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class LimitsBackListener implements View.OnClickListener {
    public final LimitsActivity activity;

    public LimitsBackListener(LimitsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
