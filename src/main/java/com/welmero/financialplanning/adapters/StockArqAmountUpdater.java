/*
 * Deferred task that applies typed text as one recommendation row's amount. It parses the text,
 * derives a quantity from that amount and the last traded price, writes both into the adapter's
 * list, shows the quantity in the row and then notifies the presenter.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class StockArqAmountUpdater implements Runnable {
    public final StockArqRecommSubmitAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public StockArqAmountUpdater(StockArqRecommSubmitAdapter.CustomEditTextListener customEditTextListener, CharSequence charSequence) {
        this.listener = customEditTextListener;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        StockArqRecommendationItem stockArqRecommendationItem = this.listener.adapter.list.get(this.listener.position);
        stockArqRecommendationItem.setAmount(ObjectUtils.getFloatFromString(this.text.toString()));
        // The quantity is worked out from the amount just stored and the last traded price string
        // parsed as a float.
        stockArqRecommendationItem.setQuantity(ApplicationUtils.calculateQuantity(stockArqRecommendationItem.getAmount(), ObjectUtils.getFloatFromString(stockArqRecommendationItem.getLastTradePrice())));
        this.listener.adapter.list.set(this.listener.position, stockArqRecommendationItem);
        // The shown quantity is computed again with the same inputs rather than read back from the
        // item.
        this.listener.holder.txtQty.setText(String.valueOf(ApplicationUtils.calculateQuantity(stockArqRecommendationItem.getAmount(), ObjectUtils.getFloatFromString(stockArqRecommendationItem.getLastTradePrice()))));
        // The presenter is told last, after the list and the row already hold the new amount.
        this.listener.adapter.stockArqPresenter.notifyAmountChanged();
    }
}
