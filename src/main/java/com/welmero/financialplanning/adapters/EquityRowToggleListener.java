/*
 * Toggles an equity row's detail panel and keeps the adapter's record of the last opened panel and
 * its header card in placeholderView and headerView. Opening a row greys its card, collapses and
 * whitens the earlier recorded row, and then records the new pair. Closing a row only hides its
 * panel and whitens its card, and leaves the adapter's record unchanged.
 */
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
        try {
            // A hidden detail panel is expanded and greyed; an open one is collapsed back to white.
            if (this.holder.rlBottomEquity.getVisibility() == View.GONE) {
                this.holder.rlBottomEquity.setVisibility(View.VISIBLE);
                this.holder.cardMainEquity.setBackgroundColor(Color.parseColor("#E4E4E4"));
                // The earlier panel is reset only if it exists, belongs to another row and is
                // still attached to a window; any failure there is swallowed so the new row still
                // opens.
                if (this.adapter.placeholderView != null && this.adapter.placeholderView != this.holder.rlBottomEquity && this.adapter.placeholderView.isAttachedToWindow()) {
                    try {
                        this.adapter.placeholderView.setVisibility(View.GONE);
                        this.adapter.headerView.setBackgroundColor(Color.parseColor("#ffffff"));
                    } catch (Exception unused) {
                    }
                }
                // These are recorded after the reset, so the next row that opens finds this one.
                this.adapter.placeholderView = this.holder.rlBottomEquity;
                this.adapter.headerView = this.holder.cardMainEquity;
                return;
            }
            this.holder.rlBottomEquity.setVisibility(View.GONE);
            this.holder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
        } catch (Exception unused2) {
        }
    }
}
