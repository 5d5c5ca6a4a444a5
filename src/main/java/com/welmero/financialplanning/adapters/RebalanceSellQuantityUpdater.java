package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;

/**
 * Stores the typed sell quantity on the row's item as raw text. Unlike the buy updater, it
 * computes no amount.
 */
public final class RebalanceSellQuantityUpdater implements Runnable {
    public final ARQRebalanceSellAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    @Override
    public final void run() {
        ARQRebalanceSellAdapter.CustomEditTextListener customEditTextListener = this.listener;
        CharSequence charSequence = this.text;
        ARQRebalanceResponse.RebalanceItem rebalanceItem = customEditTextListener.adapter.mResultList.get(customEditTextListener.position);
        rebalanceItem.setUserQuantity(charSequence.toString());
        customEditTextListener.adapter.mResultList.set(customEditTextListener.position, rebalanceItem);
        // Passes false here, where the buy updater passes true.
        customEditTextListener.adapter.listener.notifyDatasetChanged(false);
    }

    public RebalanceSellQuantityUpdater(ARQRebalanceSellAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }
}
