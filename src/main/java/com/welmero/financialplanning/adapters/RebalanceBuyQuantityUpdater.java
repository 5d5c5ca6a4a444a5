package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

/**
 * Applies a typed buy quantity to the row's item, recomputes the row amount and tells the listener
 * that totals changed.
 */
public final class RebalanceBuyQuantityUpdater implements Runnable {
    public final ARQRebalanceBuyAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    @Override
    public final void run() {
        ARQRebalanceBuyAdapter.CustomEditTextListener customEditTextListener = this.listener;
        CharSequence charSequence = this.text;
        ARQRebalanceResponse.RebalanceItem rebalanceItem = customEditTextListener.adapter.mResultList.get(customEditTextListener.position);
        rebalanceItem.setUserQuantity(charSequence.toString());
        // The same object is written back. Position must still be a valid index into mResultList,
        // or get throws.
        customEditTextListener.adapter.mResultList.set(customEditTextListener.position, rebalanceItem);

        double parsedQuantity = ObjectUtils.getDoubleFromString(charSequence.toString());
        double ltp = ObjectUtils.getDoubleFromString(rebalanceItem.getLTP());

        // Amount is quantity times LTP. For example, 3 × 250.5 = 751.5, shown with two decimals.
        double calculatedAmount = parsedQuantity * ltp;

        Util.setTextWithFormat(customEditTextListener.holder.txtAmount, ObjectUtils.get2DecimalString(String.valueOf(calculatedAmount)), true);
        // Passes true here, where the sell updater passes false.
        customEditTextListener.adapter.listner.notifyDatasetChanged(true);
    }

    public RebalanceBuyQuantityUpdater(ARQRebalanceBuyAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }
}
