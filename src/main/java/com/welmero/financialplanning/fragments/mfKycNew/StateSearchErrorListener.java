package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.utils.ApplicationUtils;

/**
 * A failed state search is only logged; the state list keeps what it showed.
 */
public final class StateSearchErrorListener implements Response.ErrorListener {
    public static final StateSearchErrorListener INSTANCE = new StateSearchErrorListener();

    private StateSearchErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        ApplicationUtils.log("MFNewUpdateAadhaarDialogFragment", "State search failed: " + error);
    }
}
