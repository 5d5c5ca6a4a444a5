/*
 * Copies text typed into a row's quantity field into the adapter's list item at the listener's
 * position, as its user quantity, and stores the item back at that index. Only then does it call
 * notifyAmountChanged on the adapter's view, so the view reads the list after it holds the new
 * value.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;

public final class MFSellQtyUpdateTask implements Runnable {
    public final HealthCheckRebalanceMFSellAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public MFSellQtyUpdateTask(HealthCheckRebalanceMFSellAdapter.CustomEditTextListener listener, CharSequence text) {
        this.listener = listener;
        this.text = text;
    }

    @Override
    public final void run() {
        // The position must be a valid index into the list, or get throws
        // IndexOutOfBoundsException.
        ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item updatedTable1 = listener.adapter.list.get(listener.position);
        updatedTable1.setUserQty(text.toString());
        listener.adapter.list.set(listener.position, updatedTable1);
        listener.adapter.view.notifyAmountChanged();
    }
}
