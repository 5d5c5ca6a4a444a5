package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error handler for the place-order request. It hides progress, with no toast, unlike the
 * empty-response path.
 */
final class ArqStockToSellPreviewErrorListener implements Response.ErrorListener {

    private final ArqStockToSellPreviewFragment fragment;

    ArqStockToSellPreviewErrorListener(ArqStockToSellPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
    }

}
