/*
 * Volley error listener that ignores every error, shared through the single INSTANCE that its
 * private constructor allows.
 */
package com.welmero.financialplanning.services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NoOpErrorListener implements Response.ErrorListener {
    public static final NoOpErrorListener INSTANCE = new NoOpErrorListener();

    private NoOpErrorListener() { }

    @Override
    public void onErrorResponse(VolleyError volleyError) { }
}
