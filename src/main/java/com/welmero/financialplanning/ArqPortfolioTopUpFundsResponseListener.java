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
        // response throws. A parsed response is shown in the basket fragment.
        activity.hideProgress();
        if (activity.parseWebServiceResponse(response) != null) {
            activity.addFragment();
        }
    }
}
