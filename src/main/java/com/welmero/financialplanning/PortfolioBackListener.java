/*
 * Makes a click on the bound view act like the system back key by calling the portfolio activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class PortfolioBackListener implements View.OnClickListener {
    public final PortfolioActivity activity;

    public PortfolioBackListener(PortfolioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
