/*
 * Deferred task that writes the quantity typed into a health-check row back into the adapter's
 * list, then asks the adapter's view to recompute the amount. The row position is copied from the
 * listener when the task is built, so a later change to the listener's position does not redirect
 * this update.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class HealthCheckQuantityUpdater implements Runnable {
    public final HealthCheckStockSubmitAdapter.CustomEditTextListener listener;
    public final CharSequence text;
    private final int position;

    @Override
    public final void run() {
        // Stops with no change when the captured position is outside the list, for example
        // position 5 after the list has shrunk to 3 items.
        if (this.position < 0 || this.position >= this.listener.adapter.list.size()) {
            return;
        }
        ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item healthScoreTable1Item = this.listener.adapter.list.get(this.position);
        // ObjectUtils parses the typed text to an int before it is stored on the item.
        healthScoreTable1Item.setQuantity(ObjectUtils.getIntFromString(this.text.toString()));
        this.listener.adapter.list.set(this.position, healthScoreTable1Item);
        this.listener.adapter.view.notifyAmountChanged();
    }

    public HealthCheckQuantityUpdater(HealthCheckStockSubmitAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
        this.position = customEditTextListener.position;
    }
}
