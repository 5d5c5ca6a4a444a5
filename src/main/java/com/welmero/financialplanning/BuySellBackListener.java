/*
 * Makes a click on the bound view act like the system back key by calling the buy/sell activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class BuySellBackListener implements View.OnClickListener {
    public final BuySellActivity activity;

    public BuySellBackListener(BuySellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
