/*
 * Shared stateless Volley error listener for MFNewUpdateAadhaarDialogFragment requests; on error
 * it reads only the fragment's TAG and changes no UI or state.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorLogListener implements Response.ErrorListener {
    public static final VolleyErrorLogListener instance = new VolleyErrorLogListener();

    private VolleyErrorLogListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        String tag = MFNewUpdateAadhaarDialogFragment.TAG;
    }
}
