package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class HideProgressErrorListener implements Response.ErrorListener {
  public final QuickSipOrderConfirmFragment fragment;

  public HideProgressErrorListener(QuickSipOrderConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // Any Volley error only hides the progress indicator; no message is shown.
    fragment.hideProgress();
  }
}
