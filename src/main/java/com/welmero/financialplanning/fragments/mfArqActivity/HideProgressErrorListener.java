/*
 * Volley error callback that only hides the order-detail fragment's progress indicator, so a
 * failed request does not leave it showing; the error itself is ignored.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HideProgressErrorListener implements Response.ErrorListener {
    public final MutualFundOrderDetailFragmentV3 fragment;

    public HideProgressErrorListener(MutualFundOrderDetailFragmentV3 a) {
        fragment = a;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
