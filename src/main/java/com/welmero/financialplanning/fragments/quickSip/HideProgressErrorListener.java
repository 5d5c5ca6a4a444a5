/*
 * Volley error callback for QuickSipOrderConfirmFragment. The error's details are not read: every
 * failure ends the fragment's progress state and shows the same server-error toast.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

import app.text.AppUiHelper;

public final class HideProgressErrorListener implements Response.ErrorListener {
  public final QuickSipOrderConfirmFragment fragment;

  public HideProgressErrorListener(QuickSipOrderConfirmFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onErrorResponse(VolleyError error) {
    // Any Volley error hides the progress indicator and shows the server error message.
    fragment.hideProgress();
    // The toast is built from the application context rather than the fragment's.
    AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
  }
}
