/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on the Arq
 * portfolio stock-to-sell activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ArqPortfolioStockToSellBackListener implements View.OnClickListener {
    public final ArqPortfolioStockToSellActivity activity;

    public ArqPortfolioStockToSellBackListener(ArqPortfolioStockToSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
