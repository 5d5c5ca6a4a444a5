/*
 * Maps the state of one SIP order to a numeric action code and passes it, with the row position,
 * to the adapter's button listener when the call-to-action button is tapped. The label in
 * sipCallToActionStatus is checked first for every book: Call Support gives 15 and Re Order gives
 * 4. After that the choice depends on the book status: active, inactive, pending or basket. All
 * string matches ignore case, and a click that matches no branch sends nothing.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.text.TextUtils;
import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class SipCallToActionClickListener implements View.OnClickListener {
    public final MFSIPListAdapterV2.MFSIPListViewHolder holder;
    /**
     * Order details stored when the listener was created and read again on each click, so later
     * changes to this same object change the result.
     */
    public final MySipSchemeOrderDetails details;
    public final int position;

    @Override
    public final void onClick(View obj) {
        MFSIPListAdapterV2.MFSIPListViewHolder holder = this.holder;
        MySipSchemeOrderDetails details = this.details;
        int position = this.position;
        // Dispatches the action code matching the SIP's book status and call-to-action label
        if (ObjectUtils.isNotNull(details.getOrderStatus()) && ObjectUtils.isNotNull(details.getSipBookStatus())) {
            // The literal is on the left, so a null label simply fails to match instead of
            // throwing.
            if ("Call Support".equalsIgnoreCase(details.getSipCallToActionStatus())) {
                holder.adapter.buttonClickListener.onButtonClicked(position, 15);
            } else if ("Re Order".equalsIgnoreCase(details.getSipCallToActionStatus())) {
                holder.adapter.buttonClickListener.onButtonClicked(position, 4);
            } else if (details.getSipBookStatus().equalsIgnoreCase("Active SIPs")) {
                if (!TextUtils.isEmpty(details.getSipCallToActionStatus())
                        && details.getSipCallToActionStatus().equalsIgnoreCase("RE-INITIATE MANDATE")) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 13);
                } else if (details.getOrderStatus().equalsIgnoreCase("Success")) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 5);
                } else if (details.getSipRegistrationStatus().equalsIgnoreCase("Success")) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 5);
                }
            } else if (details.getSipBookStatus().equalsIgnoreCase("Inactive SIPs")) {
                if ("RE-INITIATE MANDATE".equalsIgnoreCase(details.getSipCallToActionStatus())) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 13);
                } else if (details.getOrderStatus().equalsIgnoreCase("Cancelled")
                        || details.getOrderStatus().equalsIgnoreCase("Rejected")) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 4);
                }
            } else if (details.getSipBookStatus().equalsIgnoreCase("Pending SIPs")) {
                // For pending SIPs only the label decides: Cancel SIP sends 5, Re Order sends 4
                // and a mandate label sends 13. A null label sends nothing.
                if (ObjectUtils.isNotNull(details.getSipCallToActionStatus())) {
                    if (details.getSipCallToActionStatus().equalsIgnoreCase("Cancel SIP")) {
                        holder.adapter.buttonClickListener.onButtonClicked(position, 5);
                    } else if (details.getSipCallToActionStatus().equalsIgnoreCase("Re Order")) {
                        holder.adapter.buttonClickListener.onButtonClicked(position, 4);
                    } else if (details.getSipCallToActionStatus().equalsIgnoreCase("RE-INITIATE MANDATE")) {
                        holder.adapter.buttonClickListener.onButtonClicked(position, 13);
                    }
                }
            } else if (details.getSipBookStatus().equalsIgnoreCase("Basket SIPs")
                    && ObjectUtils.isNotNull(details.getSipCallToActionStatus())) {
                if (details.getSipCallToActionStatus().equalsIgnoreCase("CANCEL ALL")) {
                    // CANCEL ALL is the only label that produces code 14.
                    holder.adapter.buttonClickListener.onButtonClicked(position, 14);
                } else if (details.getSipCallToActionStatus().equalsIgnoreCase("RE-INITIATE MANDATE")) {
                    holder.adapter.buttonClickListener.onButtonClicked(position, 13);
                }
            }
        }
    }

    public SipCallToActionClickListener(MFSIPListAdapterV2.MFSIPListViewHolder holder, MySipSchemeOrderDetails details, int position) {
        this.holder = holder;
        this.details = details;
        this.position = position;
    }
}
