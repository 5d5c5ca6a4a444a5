/*
 * Volley error callback for the holdings request. It only dismisses the fragment's progress dialog
 * and leaves whichever layout was already visible unchanged.
 */
package com.welmero.financialplanning.fragments.holdingsActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HoldingsErrorListener implements Response.ErrorListener {
     public final HoldingsFragment fragment;
    public HoldingsErrorListener(HoldingsFragment fragment) {
      this.fragment = fragment;
    }

    @Override public final void onErrorResponse(VolleyError error) {
      fragment.hideProgress();
    }
  }
