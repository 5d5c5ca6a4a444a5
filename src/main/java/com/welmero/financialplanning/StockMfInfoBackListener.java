/*
 * Makes a click on the bound view act like the system back key by calling the stock/MF info
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class StockMfInfoBackListener implements View.OnClickListener {
    public final StockMfInfoActivity activity;

    public StockMfInfoBackListener(StockMfInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
