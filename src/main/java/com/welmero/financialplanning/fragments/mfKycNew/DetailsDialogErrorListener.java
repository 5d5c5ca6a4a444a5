/*
 * Volley error handler for MFNewDetailsDialogFragment requests; on any error it only hides the
 * fragment's progress dialog and shows no message to the user.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DetailsDialogErrorListener implements Response.ErrorListener {
    public final MFNewDetailsDialogFragment fragment;

    public DetailsDialogErrorListener(MFNewDetailsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        fragment.hideProgressDialog();
    }
}
