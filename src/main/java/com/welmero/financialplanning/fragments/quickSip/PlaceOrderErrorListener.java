/*
 * Volley error callback for QuickSipPlaceOrderFragment whose sole action on any failure is to hide
 * the fragment's progress indicator; the VolleyError itself is not read.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PlaceOrderErrorListener implements Response.ErrorListener {
    public final QuickSipPlaceOrderFragment fragment;

    public PlaceOrderErrorListener(QuickSipPlaceOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
