package com.welmero.financialplanning.fragments.mfKycNew;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed city search hides the city suggestions; the typed text stays.
 */
public final class CitySearchErrorListener implements Response.ErrorListener {
    public final MFNewUpdateAadhaarDialogFragment fragment;

    public CitySearchErrorListener(MFNewUpdateAadhaarDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.recCity.setVisibility(View.GONE);
    }
}
