/*
 * Volley success callback bound to one ArqPortfolioFragment: it hides the progress indicator
 * first, then hands the raw response string to the fragment's parser unchanged.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;

final class ArqPortfolioResponseListener implements Response.Listener<String> {

    private final ArqPortfolioFragment fragment;

    ArqPortfolioResponseListener(ArqPortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(String s) {
        fragment.hideProgress();
        fragment.parseWebServiceResponse(s);
    }
}
