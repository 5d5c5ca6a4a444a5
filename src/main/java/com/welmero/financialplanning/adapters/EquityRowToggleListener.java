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
            // A hidden detail panel is expanded and greyed; an open one is collapsed back to white.
            if (listItemViewHolder.rlBottomEquity.getVisibility() == View.GONE) {
                listItemViewHolder.rlBottomEquity.setVisibility(View.VISIBLE);
                listItemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#E4E4E4"));
                // Keeps only one row expanded. The previously expanded panel is collapsed unless
                // it belongs to this row or is no longer attached to the window.
                if (portfolioEquityPnlAdapter.placeholderView != null && portfolioEquityPnlAdapter.placeholderView != listItemViewHolder.rlBottomEquity && portfolioEquityPnlAdapter.placeholderView.isAttachedToWindow()) {
                    try {
                        portfolioEquityPnlAdapter.placeholderView.setVisibility(View.GONE);
                        portfolioEquityPnlAdapter.headerView.setBackgroundColor(Color.parseColor("#ffffff"));
                    } catch (Exception unused) {
                    }
                }
                // Remembers this row so that the next expansion elsewhere can collapse it.
                portfolioEquityPnlAdapter.placeholderView = listItemViewHolder.rlBottomEquity;
                portfolioEquityPnlAdapter.headerView = listItemViewHolder.cardMainEquity;
                return;
            }
            listItemViewHolder.rlBottomEquity.setVisibility(View.GONE);
            listItemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
        } catch (Exception unused2) {
        }
    }
}
