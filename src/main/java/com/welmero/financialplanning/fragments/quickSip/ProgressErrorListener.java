/*
 * Volley error callback for MutualFundInvestmentTypeFragmentV2. It only hides the fragment's
 * progress bar; no message is shown and the error is not read.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ProgressErrorListener implements Response.ErrorListener {
  public final MutualFundInvestmentTypeFragmentV2 fragment;

  public ProgressErrorListener(MutualFundInvestmentTypeFragmentV2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // The progress bar may be null, so it is checked before hiding.
    if(null != fragment.progressBar){
      fragment.progressBar.setVisibility(View.GONE);
    }
  }
}
