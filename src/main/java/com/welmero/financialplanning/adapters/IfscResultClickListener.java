/*
 * Stores the clicked bank result as the adapter's selected position, asks for every row to be
 * rebound against it, then hands the holder to the adapter's click handler.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

public final class IfscResultClickListener implements View.OnClickListener {
    public final IfscResultAdapter.ListItemViewHolder holder;
    public final IfscResultAdapter adapter;

    public IfscResultClickListener(IfscResultAdapter.ListItemViewHolder listItemViewHolder, IfscResultAdapter ifscResultAdapter) {
        this.holder = listItemViewHolder;
        this.adapter = ifscResultAdapter;
    }

    @Override
    public final void onClick(View view) {
        // This can be NO_POSITION (-1) while the holder is being laid out.
        this.adapter.lastCheckedPosition = this.holder.getAdapterPosition();
        this.adapter.notifyItemRangeChanged(0, this.adapter.bankFromServerList.size());
        this.adapter.onItemHolderClick(this.holder);
    }
}
