/*
 * Writes text typed into a row back to the adapter's list. The item at the listener's position
 * gets the text as its user quantity and is set back at that index. The rebalance view is notified
 * only afterwards, so it reads the new value.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ImprooveScoreResponse;

public final class ImprooveQtyUpdateTask implements Runnable {
    public final HealthCheckRebalanceMFBuyAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public ImprooveQtyUpdateTask(HealthCheckRebalanceMFBuyAdapter.CustomEditTextListener listener, CharSequence text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void run() {
        // The position must be a valid index into the list, or get throws
        // IndexOutOfBoundsException.
        ImprooveScoreResponse.ImprooveItem updatedItem = listener.adapter.list.get(listener.position);
        updatedItem.setUserQty(text.toString());
        listener.adapter.list.set(listener.position, updatedItem);
        listener.adapter.rebalanceView.notifyAmountChanged();
    }
}
