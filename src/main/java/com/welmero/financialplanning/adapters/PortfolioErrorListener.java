/*
 * Volley error handler that only hides the progress indicator. It casts the adapter's activity to
 * PortfolioActivity, so the adapter must be built with that activity.
 */
package com.welmero.financialplanning.adapters;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.PortfolioActivity;

public final class PortfolioErrorListener implements Response.ErrorListener {
    public final PortfolioAdapter adapter;

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        ((PortfolioActivity) this.adapter.activity).hideProgress();
    }

    public PortfolioErrorListener(PortfolioAdapter portfolioAdapter) {
        this.adapter = portfolioAdapter;
    }
}
