/*
 * Makes a click on the bound view act like the system back key by calling the health insurance
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class HealthInsuranceBackListener implements View.OnClickListener {
    public final HealthInsuranceActivity activity;

    public HealthInsuranceBackListener(HealthInsuranceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
