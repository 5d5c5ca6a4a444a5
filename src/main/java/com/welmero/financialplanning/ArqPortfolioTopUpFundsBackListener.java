/*
 * Makes a click on the bound view act like the system back key by calling onBackPressed on the Arq
 * portfolio top-up funds activity.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ArqPortfolioTopUpFundsBackListener implements View.OnClickListener {
    public final ArqPortfolioTopUpFundsActivity activity;

    public ArqPortfolioTopUpFundsBackListener(ArqPortfolioTopUpFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
