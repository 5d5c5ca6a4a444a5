/*
 * Volley error callback bound to one ArqPortfolioFragment: any request failure only hides that
 * fragment's progress indicator, with no message and no retry.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ArqPortfolioErrorListener implements Response.ErrorListener {

    private final ArqPortfolioFragment fragment;

    ArqPortfolioErrorListener(final ArqPortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgress();
    }
}
