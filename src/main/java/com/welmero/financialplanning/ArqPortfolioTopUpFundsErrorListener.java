package com.welmero.financialplanning;

import app.text.AppUiHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ArqPortfolioTopUpFundsErrorListener implements Response.ErrorListener {
    public final ArqPortfolioTopUpFundsActivity activity;

    public ArqPortfolioTopUpFundsErrorListener(ArqPortfolioTopUpFundsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not inspected; the progress indicator is dismissed and the user gets the
        // same no-response toast as an empty reply.
        activity.hideProgress();
        AppUiHelper.showToastFromResourcesContext(R.string.error_server_no_response, AppContext.getInstance());
    }
}
