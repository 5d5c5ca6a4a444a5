package com.welmero.financialplanning.fragments.portfolioActivity;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;

/**
 * Opens the progress dialog first, then hands the request for this fund and URL to
 * the network executor.
 */
public final class MutualFundFetchRunnable implements Runnable {
   public final PortfolioMutualFundFragmentV2 mutualFundFragment;
   public final PortfolioMutual mutualFund;
   public final String code;

   public MutualFundFetchRunnable(PortfolioMutualFundFragmentV2 mutualFundFragment, PortfolioMutual mutualFund, String code) {
      this.mutualFundFragment = mutualFundFragment;
      this.mutualFund = mutualFund;
      this.code = code;
   }

   @Override
   public final void run() {
      // The dialog is shown before the hand-off so it is already visible while the request is in
      // flight.
      mutualFundFragment.showProgressDialog();
      // The request itself runs on the network executor
      ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(() -> mutualFundFragment.postMutualFundAction(mutualFund, code));
   }
}
