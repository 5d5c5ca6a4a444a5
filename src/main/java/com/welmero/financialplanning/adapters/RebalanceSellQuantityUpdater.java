/*
 * Deferred task that stores the text typed into a rebalance sell row as that row's user quantity,
 * then notifies the adapter's listener. Unlike the buy side, it computes no amount and passes
 * false to notifyDatasetChanged.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;

public final class RebalanceSellQuantityUpdater implements Runnable {
    public final ARQRebalanceSellAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    @Override
    public final void run() {
        ARQRebalanceResponse.RebalanceItem rebalanceItem = this.listener.adapter.mResultList.get(this.listener.position);
        // The text is kept as typed, without parsing.
        rebalanceItem.setUserQuantity(this.text.toString());
        this.listener.adapter.mResultList.set(this.listener.position, rebalanceItem);
        this.listener.adapter.listener.notifyDatasetChanged(false);
    }

    public RebalanceSellQuantityUpdater(ARQRebalanceSellAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }
}
