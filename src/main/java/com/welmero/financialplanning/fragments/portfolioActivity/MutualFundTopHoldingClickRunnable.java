/*
 * Holds the mutual fund fragment and, when run, fetches the view holder at adapter position 0 of
 * its reListPortfolio and calls performClick on that row's rl_top_mf child, so the child's click
 * listener fires as if the user had tapped it.
 */
package com.welmero.financialplanning.fragments.portfolioActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

// Clicks the top-holding row of the first list item, if it is laid out.
public final class MutualFundTopHoldingClickRunnable implements Runnable {
   public final PortfolioMutualFundFragmentV2 mutualFundFragment;

   public MutualFundTopHoldingClickRunnable(PortfolioMutualFundFragmentV2 mutualFundFragment) {
      this.mutualFundFragment = mutualFundFragment;
   }

   @Override
   public final void run() {
      // findViewHolderForAdapterPosition returns null when row 0 is not bound, for example when
      // the list is empty or layout is pending, and in that case the run does nothing.
      if (ObjectUtils.isNotNull(mutualFundFragment.reListPortfolio.findViewHolderForAdapterPosition(0))) {
         RecyclerView.ViewHolder holder = mutualFundFragment.reListPortfolio.findViewHolderForAdapterPosition(0);
         if (ObjectUtils.isNotNull(holder.itemView.findViewById(R.id.rl_top_mf))) {
            RecyclerView.ViewHolder topHolder = mutualFundFragment.reListPortfolio.findViewHolderForAdapterPosition(0);
            topHolder.itemView.findViewById(R.id.rl_top_mf).performClick();
         }
      }
   }
}
