/*
 * Click handler for a SIP row's secondary button. It sends the row position given at construction
 * to the adapter's button listener, with action code 6.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;

public final class SipSecondaryClickListener implements View.OnClickListener {
    public final MFSIPListAdapterV2.MFSIPListViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View obj) {
        MFSIPListAdapterV2.MFSIPListViewHolder holder = this.holder;
        int position = this.position;
        // Of these listeners, only this one sends code 6. The position sent is the stored one, not
        // the holder's current adapter position.
        holder.adapter.buttonClickListener.onButtonClicked(position, 6);
    }

    public SipSecondaryClickListener(MFSIPListAdapterV2.MFSIPListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
