package com.welmero.financialplanning.adapters;

import android.view.View;

/**
 * Shows or hides an order row's detail panel. The adapter's placeholderView keeps at most one
 * panel open: opening a row closes the one opened before.
 */
public final class BottomEquityToggleListener implements View.OnClickListener {
    public final QuickSipOrderBookAdapter adapter;
    public final QuickSipOrderBookAdapter.ListItemViewHolder holder;

    public BottomEquityToggleListener(QuickSipOrderBookAdapter adapter, QuickSipOrderBookAdapter.ListItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.rlBottomEquity.getVisibility() == View.GONE) {
            holder.rlBottomEquity.setVisibility(View.VISIBLE);
            if (adapter.placeholderView != null && adapter.placeholderView != holder.rlBottomEquity
                    && adapter.placeholderView.isAttachedToWindow()) {
                adapter.placeholderView.setVisibility(View.GONE);
            }
            adapter.placeholderView = holder.rlBottomEquity;
        } else {
            holder.rlBottomEquity.setVisibility(View.GONE);
        }
    }
}
