/*
 * Shared stateless Volley error callback that discards every error; the private constructor makes
 * the static instance the only one.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmptyErrorListener implements Response.ErrorListener {

    static final EmptyErrorListener instance = new EmptyErrorListener();

    private EmptyErrorListener() {}

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // No op.
    }
}
