/*
 * A Volley error listener: on any failed request it only calls hideProgress on the order-preview
 * fragment it was built with. The error object itself is ignored, so nothing is shown to the user
 * here.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HideProgressErrorListener implements Response.ErrorListener {
    public final StockArqOrderPreviewFragment fragment;

    public HideProgressErrorListener(StockArqOrderPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.fragment.hideProgress();
    }
}
