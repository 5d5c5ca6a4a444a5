/*
 * On a Volley failure it calls hideProgress on the held PortfolioFragmentV2 and nothing else. The
 * VolleyError passed in is never read.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PortfolioFragmentErrorNotifier implements Response.ErrorListener {
   public final PortfolioFragmentV2 fragment;

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.fragment.hideProgress();
   }

   public PortfolioFragmentErrorNotifier(PortfolioFragmentV2 fragment) {
      this.fragment = fragment;
   }
}
