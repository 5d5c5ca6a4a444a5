/*
 * Handles a failed IFSC search by hiding the progress dialog that IfscSearchClickListener showed;
 * no error message is shown and the search dialog stays open.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IfscSearchErrorListener implements Response.ErrorListener {
    final IfscSearchClickListener searchClickListener;

    IfscSearchErrorListener(IfscSearchClickListener searchClickListener) {
        this.searchClickListener = searchClickListener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.searchClickListener.fragment.hideProgressDialog();
    }
}
