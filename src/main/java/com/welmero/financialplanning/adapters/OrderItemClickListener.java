/*
 * Click handler for an order row. It passes the click and the row position captured at
 * construction to the adapter's item click listener, reached through the holder.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

public final class OrderItemClickListener implements View.OnClickListener {
    public final AllOrdersAdapter.ListItemViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.recyclerItemClickListener.onItemClick(view, this.position);
    }

    public OrderItemClickListener(AllOrdersAdapter.ListItemViewHolder listItemViewHolder, int position) {
        this.holder = listItemViewHolder;
        this.position = position;
    }
}
