/*
 * Volley error callback for the equity P&L adapter that only hides the progress indicator. The
 * adapter's activity is cast to PortfolioActivity, so any other host type makes this callback
 * throw.
 */
package com.welmero.financialplanning.adapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.PortfolioActivity;

public final class PortfolioEquityPnlErrorListener implements Response.ErrorListener {
    public final PortfolioEquityPnlAdapter adapter;

    public PortfolioEquityPnlErrorListener(PortfolioEquityPnlAdapter portfolioEquityPnlAdapter) {
        this.adapter = portfolioEquityPnlAdapter;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((PortfolioActivity) this.adapter.activity).hideProgress();
    }
}
