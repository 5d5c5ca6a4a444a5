/*
 * Click handler for a loading row of the orders list. It forwards the click and the row position
 * fixed at construction to the adapter's item click listener, reached through the holder.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

public final class LoadingItemClickListener implements View.OnClickListener {
    public final AllOrdersAdapter.LoadingItemViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        this.holder.adapter.recyclerItemClickListener.onItemClick(view, this.position);
    }

    public LoadingItemClickListener(AllOrdersAdapter.LoadingItemViewHolder loadingItemViewHolder, int position) {
        this.holder = loadingItemViewHolder;
        this.position = position;
    }
}
