/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on the
 * quick SIP scheme details activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class QuickSipSchemeDetailsBackListener implements View.OnClickListener {
    public final QuickSipSchemeDetailsActivity activity;

    public QuickSipSchemeDetailsBackListener(QuickSipSchemeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
