package com.welmero.financialplanning;

import com.android.volley.Response;

public final class ArqPortfolioTopUpFundsResponseListener implements Response.Listener<String> {
    public final ArqPortfolioTopUpFundsActivity activity;

    public ArqPortfolioTopUpFundsResponseListener(ArqPortfolioTopUpFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Progress is hidden before parsing, so the indicator is already gone even if parsing the
        // response throws.
        activity.hideProgress();
        activity.parseWebServiceResponse(response);
    }
}
