package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import app.text.AppUiHelper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

/**
 * Error handler for the place-order request. It hides progress and shows a toast, like the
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
        AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
    }

}
