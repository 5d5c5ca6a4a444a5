/*
 * Deferred task that stores typed text as one row's price in the confirm-order adapter's list,
 * using the listener's adapter and position as they stand when it runs.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class StockArqPriceUpdater implements Runnable {
    public final StockArqConfirmOrderAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public StockArqPriceUpdater(StockArqConfirmOrderAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        StockArqRecommendationItem stockArqRecommendationItem = this.listener.adapter.list.get(this.listener.position);
        // The price goes through the integer parser, unlike the amount task, which parses a float.
        stockArqRecommendationItem.setPrice(ObjectUtils.getIntFromString(this.text.toString()));
        this.listener.adapter.list.set(this.listener.position, stockArqRecommendationItem);
    }
}
