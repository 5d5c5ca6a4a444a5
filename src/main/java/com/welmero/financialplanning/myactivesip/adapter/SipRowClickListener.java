/*
 * Handles a tap on a SIP list row. It toggles or sets the adapter's detail-open flag, records the
 * tapped row as selected, and passes that row's order details and position to the adapter's item
 * listener. The holder's current adapter position is read on each click instead of a position
 * stored at creation.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;

public final class SipRowClickListener implements View.OnClickListener {
    public final MFSIPListAdapterV2.MFSIPListViewHolder holder;

    @Override
    public final void onClick(View obj) {
        MFSIPListAdapterV2.MFSIPListViewHolder holder = this.holder;
        // A negative position means the holder is no longer tied to an adapter row, so the click
        // is ignored.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        // Tapping the selected row again flips the flag; tapping any other row sets it to true.
        // With row 2 selected, tapping 2 flips the flag, while tapping 4 sets it true and makes 4
        // the selection.
        if (holder.adapter.sipSelectedPosition == holder.getAdapterPosition()) {
            MFSIPListAdapterV2 adapter = holder.adapter;
            adapter.sipDetailSelectedStatus = !adapter.sipDetailSelectedStatus;
        } else {
            holder.adapter.sipDetailSelectedStatus = true;
        }
        holder.adapter.sipSelectedPosition = holder.getAdapterPosition();
        // Selection state is updated before the listener runs, so the listener sees the new
        // position and flag.
        holder.adapter.sipItemClickListener.onMfItemClick(holder.adapter.sipSchemeOrderDetailsArrayList.get(holder.getAdapterPosition()), holder.getAdapterPosition());
    }

    public SipRowClickListener(MFSIPListAdapterV2.MFSIPListViewHolder holder) {
        this.holder = holder;
    }
}
