package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.view.View;

public final class EquityRowToggleListener implements View.OnClickListener {
    public final PortfolioEquityPnlAdapter adapter;
    public final PortfolioEquityPnlAdapter.ListItemViewHolder holder;

    public EquityRowToggleListener(PortfolioEquityPnlAdapter portfolioEquityPnlAdapter, PortfolioEquityPnlAdapter.ListItemViewHolder listItemViewHolder) {
        this.adapter = portfolioEquityPnlAdapter;
        this.holder = listItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        PortfolioEquityPnlAdapter portfolioEquityPnlAdapter = this.adapter;
        PortfolioEquityPnlAdapter.ListItemViewHolder listItemViewHolder = this.holder;
        try {
            // 8 is View.GONE and 0 is View.VISIBLE. A hidden detail panel is expanded and greyed;
            // an open one is collapsed back to white.
            if (listItemViewHolder.rlBottomEquity.getVisibility() == 8) {
                listItemViewHolder.rlBottomEquity.setVisibility(0);
                listItemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#E4E4E4"));
                // Keeps only one row expanded. The previously expanded panel is collapsed unless
                // it belongs to this row or is no longer attached to the window.
                if (portfolioEquityPnlAdapter.placeholderView != null && portfolioEquityPnlAdapter.placeholderView != listItemViewHolder.rlBottomEquity && portfolioEquityPnlAdapter.placeholderView.isAttachedToWindow()) {
                    try {
                        portfolioEquityPnlAdapter.placeholderView.setVisibility(8);
                        portfolioEquityPnlAdapter.headerView.setBackgroundColor(Color.parseColor("#ffffff"));
                    } catch (Exception unused) {
                    }
                }
                // Remembers this row so that the next expansion elsewhere can collapse it.
                portfolioEquityPnlAdapter.placeholderView = listItemViewHolder.rlBottomEquity;
                portfolioEquityPnlAdapter.headerView = listItemViewHolder.cardMainEquity;
                return;
            }
            listItemViewHolder.rlBottomEquity.setVisibility(8);
            listItemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
        } catch (Exception unused2) {
        }
    }
}
