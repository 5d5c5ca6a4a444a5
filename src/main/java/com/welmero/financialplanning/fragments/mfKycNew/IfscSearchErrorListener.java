package com.welmero.financialplanning.fragments.mfKycNew;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Any network error only hides the progress dialog; the user sees no message.
 */
class IfscSearchErrorListener implements Response.ErrorListener {
    final IfscSearchClickListener this$1;

    IfscSearchErrorListener(IfscSearchClickListener outer) {
        this.this$1 = outer;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.this$1.this$0.hideProgressDialog();
    }
}
