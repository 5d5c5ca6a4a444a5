/*
 * Makes a click on the bound view act like the system back key by calling the trade detail
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class TradeDetailBackListener implements View.OnClickListener {
    public final TradeDetailActivity activity;

    public TradeDetailBackListener(TradeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
