/*
 * Click handler for a SIP row's action button. It reports the row position it was built with to
 * the adapter's button listener, with action code 5.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;

public final class SipActionClickListener implements View.OnClickListener {
    public final MFSIPListAdapterV2.MFSIPListViewHolder holder;
    /**
     * Fixed at construction, so it is the position when the listener was made, not the holder's
     * current adapter position.
     */
    public final int position;

    @Override
    public final void onClick(View obj) {
        MFSIPListAdapterV2.MFSIPListViewHolder holder = this.holder;
        int position = this.position;
        // Shares code 5 with the Success and Cancel SIP branches of SipCallToActionClickListener.
        holder.adapter.buttonClickListener.onButtonClicked(position, 5);
    }

    public SipActionClickListener(MFSIPListAdapterV2.MFSIPListViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
}
