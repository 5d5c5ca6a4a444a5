/*
 * Volley error callback for the order preview fragment: on any network or server error it only
 * hides the fragment's progress indicator and shows no message.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PreviewErrorListener implements Response.ErrorListener {

    public final MfArqOrderPreviewFragment fragment;

    public PreviewErrorListener(final MfArqOrderPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        fragment.hideProgress();
    }
}
