/*
 * A Volley error callback for PortfolioMutualFundFragmentV2 that only calls the fragment's
 * hideProgress to end the loading state. The error details are neither logged nor shown to the
 * user.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class PortfolioMutualFundErrorListener implements Response.ErrorListener {
   public final PortfolioMutualFundFragmentV2 mutualFundFragment;

   @Override
   public final void onErrorResponse(VolleyError error) {
      this.mutualFundFragment.hideProgress();
   }

   public PortfolioMutualFundErrorListener(PortfolioMutualFundFragmentV2 mutualFundFragment) {
      this.mutualFundFragment = mutualFundFragment;
   }
}
