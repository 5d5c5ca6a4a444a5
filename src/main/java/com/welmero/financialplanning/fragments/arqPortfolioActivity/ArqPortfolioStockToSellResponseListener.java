/*
 * Volley success callback bound to one ArqPortfolioStockToSellFragment: it hides the progress
 * indicator before passing the raw response string to parseWebServiceResponse, so progress ends
 * even if parsing throws.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;

final class ArqPortfolioStockToSellResponseListener implements Response.Listener<String> {

    private final ArqPortfolioStockToSellFragment fragment;

    ArqPortfolioStockToSellResponseListener(final ArqPortfolioStockToSellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final String s) {
        fragment.hideProgress();
        fragment.parseWebServiceResponse(s);
    }
}
