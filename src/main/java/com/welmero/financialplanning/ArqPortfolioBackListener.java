/*
 * Makes a click on the bound view act like the system back key by calling the Arq portfolio
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ArqPortfolioBackListener implements View.OnClickListener {
    public final ArqPortfolioActivity activity;

    public ArqPortfolioBackListener(ArqPortfolioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
