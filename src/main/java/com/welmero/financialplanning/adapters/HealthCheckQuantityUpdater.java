package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Writes the typed quantity onto the health check row item and asks the view to recompute the
 * amount.
 */
public final class HealthCheckQuantityUpdater implements Runnable {
    public final HealthCheckStockSubmitAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    @Override
    public final void run() {
        HealthCheckStockSubmitAdapter.CustomEditTextListener customEditTextListener = this.listener;
        CharSequence charSequence = this.text;
        ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item healthScoreTable1Item = customEditTextListener.adapter.list.get(customEditTextListener.position);
        // The quantity is stored as an int parsed by ObjectUtils, unlike the rebalance updaters,
        // which keep the raw text.
        healthScoreTable1Item.setQuantity(ObjectUtils.getIntFromString(charSequence.toString()));
        customEditTextListener.adapter.list.set(customEditTextListener.position, healthScoreTable1Item);
        customEditTextListener.adapter.view.notifyAmountChanged();
    }

    public HealthCheckQuantityUpdater(HealthCheckStockSubmitAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }
}
