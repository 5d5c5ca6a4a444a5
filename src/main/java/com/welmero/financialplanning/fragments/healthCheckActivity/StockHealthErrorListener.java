/*
 * Handles a failed Volley request from the stock health adapter by hiding the progress indicator,
 * without inspecting the error. The adapter's activity must be a HealthCheckActivityV3, because it
 * is cast without a check.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.HealthCheckActivityV3;

public final class StockHealthErrorListener implements Response.ErrorListener {
    public final ARQPSStockHealthAdapter adapter;

    public StockHealthErrorListener(ARQPSStockHealthAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ((HealthCheckActivityV3) adapter.activity).hideProgress();
    }
}
