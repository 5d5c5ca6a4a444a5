/*
 * Deferred task that saves the quantity typed into a rebalance buy row. It shows the row amount as
 * quantity times last traded price, then tells the adapter's listener that the data changed.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

public final class RebalanceBuyQuantityUpdater implements Runnable {
    public final ARQRebalanceBuyAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    @Override
    public final void run() {
        ARQRebalanceResponse.RebalanceItem rebalanceItem = this.listener.adapter.mResultList.get(this.listener.position);
        // The raw text is stored unparsed, while the amount below uses the parsed double.
        rebalanceItem.setUserQuantity(this.text.toString());
        this.listener.adapter.mResultList.set(this.listener.position, rebalanceItem);

        double parsedQuantity = ObjectUtils.getDoubleFromString(this.text.toString());
        double ltp = ObjectUtils.getDoubleFromString(rebalanceItem.getLTP());

        // For example quantity 10 and LTP 245.5 give 2455.0, which goes through get2DecimalString
        // before it is set on txtAmount.
        double calculatedAmount = parsedQuantity * ltp;

        Util.setTextWithFormat(this.listener.holder.txtAmount, ObjectUtils.get2DecimalString(String.valueOf(calculatedAmount)), true);
        this.listener.adapter.listner.notifyDatasetChanged(true);
    }

    public RebalanceBuyQuantityUpdater(ARQRebalanceBuyAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }
}
