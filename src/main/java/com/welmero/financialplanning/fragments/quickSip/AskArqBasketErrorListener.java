/*
 * Volley error callback held by a QuickSipAskArqBasketFragment; on any request failure it ignores
 * the VolleyError and only hides that fragment's progress indicator.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AskArqBasketErrorListener implements Response.ErrorListener {
    public final QuickSipAskArqBasketFragment fragment;

    public AskArqBasketErrorListener(QuickSipAskArqBasketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
