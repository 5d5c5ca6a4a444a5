package com.welmero.financialplanning;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ArqPortfolioTopUpFundsErrorListener implements Response.ErrorListener {
    public final ArqPortfolioTopUpFundsActivity activity;

    public ArqPortfolioTopUpFundsErrorListener(ArqPortfolioTopUpFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not inspected; the only reaction is dismissing the progress indicator,
        // nothing more.
        activity.hideProgress();
    }
}
