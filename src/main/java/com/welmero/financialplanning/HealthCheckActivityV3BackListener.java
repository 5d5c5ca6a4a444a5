/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on
 * HealthCheckActivityV3.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class HealthCheckActivityV3BackListener implements View.OnClickListener {
    public final HealthCheckActivityV3 activity;

    public HealthCheckActivityV3BackListener(HealthCheckActivityV3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
