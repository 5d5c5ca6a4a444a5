/*
 * Expands or collapses the bottom section of a portfolio equity row and keeps one row expanded at
 * a time. The adapter's headerView and footerView fields remember the last expanded section and
 * its card. Opening another row hides that section, turns its card white, and then records the new
 * pair. Exceptions from the view work are caught and dropped.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

public final class PortfolioEquityClickListener implements View.OnClickListener {
    public final PortfolioAdapter portfolioAdapter;
    public final PortfolioAdapter.ListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        PortfolioAdapter portfolioAdapter = this.portfolioAdapter;
        PortfolioAdapter.ListItemViewHolder holder = this.holder;
        portfolioAdapter.getClass();

        try {
            if (holder.rlBottomEquity.getVisibility() == View.GONE) {
                holder.rlBottomEquity.setVisibility(View.VISIBLE);
                // An expanded row's card takes the expandable colour, read through the application
                // context.
                holder.cardMainEquity.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.mf_adapter_expandable_color));

                if (null != portfolioAdapter.headerView) {
                    if (portfolioAdapter.headerView != holder.rlBottomEquity && portfolioAdapter.headerView.isAttachedToWindow()) {
                        try {
                            portfolioAdapter.headerView.setVisibility(View.GONE);
                            // The previous card goes back to white, so only the open row stays
                            // highlighted.
                            portfolioAdapter.footerView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } catch (Exception e) {
                        }
                    }
                }
                portfolioAdapter.headerView = holder.rlBottomEquity;
                portfolioAdapter.footerView = holder.cardMainEquity;
            } else {
                // Collapsing leaves headerView and footerView pointing at this row.
                holder.rlBottomEquity.setVisibility(View.GONE);
                holder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        } catch (Exception e) {
        }
    }

    public PortfolioEquityClickListener(PortfolioAdapter portfolioAdapter, PortfolioAdapter.ListItemViewHolder listItemViewHolder) {
        this.portfolioAdapter = portfolioAdapter;
        this.holder = listItemViewHolder;
    }
}
