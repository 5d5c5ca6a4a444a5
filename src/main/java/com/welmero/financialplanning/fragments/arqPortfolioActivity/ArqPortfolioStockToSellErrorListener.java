/*
 * Volley error callback bound to one ArqPortfolioStockToSellFragment: any request failure only
 * hides that fragment's progress indicator, and the error itself is ignored, so the user sees no
 * message.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ArqPortfolioStockToSellErrorListener implements Response.ErrorListener {

    private final ArqPortfolioStockToSellFragment fragment;

    ArqPortfolioStockToSellErrorListener(final ArqPortfolioStockToSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
    }
}
