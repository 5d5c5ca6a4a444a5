/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on the
 * portfolio transaction activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class PortfolioTransactionBackListener implements View.OnClickListener {
    public final PortfolioTransactionActivity activity;

    public PortfolioTransactionBackListener(PortfolioTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
