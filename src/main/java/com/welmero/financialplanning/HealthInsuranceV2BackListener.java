/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on
 * HealthInsuranceV2Activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class HealthInsuranceV2BackListener implements View.OnClickListener {
    public final HealthInsuranceV2Activity activity;

    public HealthInsuranceV2BackListener(HealthInsuranceV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
