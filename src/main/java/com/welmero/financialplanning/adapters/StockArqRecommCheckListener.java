/*
 * Checkbox listener for a recommendation row that sets the item's checked flag and then reports
 * the item and its new state to the adapter's view.
 */
package com.welmero.financialplanning.adapters;

import android.widget.CompoundButton;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;

public final class StockArqRecommCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final StockArqRecommSubmitAdapter adapter;
    public final StockArqRecommendationItem item;

    public StockArqRecommCheckListener(StockArqRecommSubmitAdapter stockArqRecommSubmitAdapter, StockArqRecommendationItem stockArqRecommendationItem) {
        this.adapter = stockArqRecommSubmitAdapter;
        this.item = stockArqRecommendationItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
        // The flag is already set here, so the view sees the item in its updated state.
        this.adapter.stockArqView.onCheckChangeStockScripts(this.item, isChecked);
    }
}
