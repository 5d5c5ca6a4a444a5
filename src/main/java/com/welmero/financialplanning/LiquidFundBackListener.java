/*
 * Makes a click on the bound view act like the system back key by calling the liquid fund
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class LiquidFundBackListener implements View.OnClickListener {
    public final LiquidFundActivity activity;

    public LiquidFundBackListener(LiquidFundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
