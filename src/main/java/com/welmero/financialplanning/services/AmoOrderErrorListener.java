/*
 * Volley error callback for the AMO check: every request failure, whatever its cause, is passed to
 * the owning service's listener as a generic toast error.
 */
package com.welmero.financialplanning.services;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class AmoOrderErrorListener implements Response.ErrorListener {
    public final CheckAmoOrderService service;

    public AmoOrderErrorListener(CheckAmoOrderService service) {
        this.service = service;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        service.listener.onToastError();
    }
}
