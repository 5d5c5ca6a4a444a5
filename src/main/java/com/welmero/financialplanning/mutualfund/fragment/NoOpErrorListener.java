/*
 * Shared Volley error listener that takes no action for any error; its private constructor leaves
 * INSTANCE as the only copy.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        int errorCode=MutualFundWebUrlFragment.ERROR_CODE;
    }

    private NoOpErrorListener() {

    }
}
