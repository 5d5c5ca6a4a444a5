/*
 * Makes a click on the bound view act like the system back key by calling the stock Arq activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class StockArqBackListener implements View.OnClickListener {
    public final StockArqActivity activity;

    public StockArqBackListener(StockArqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
