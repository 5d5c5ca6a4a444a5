/*
 * Checkbox handler for a rebalance buy row. It stores each new checked state on the row item it
 * was built with, and does no adapter or list refresh.
 */
package com.welmero.financialplanning.adapters;

import android.widget.CompoundButton;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;

public final class RebalanceBuyItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ARQRebalanceResponse.RebalanceItem item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
    }

    public RebalanceBuyItemCheckListener(ARQRebalanceResponse.RebalanceItem rebalanceItem) {
        this.item = rebalanceItem;
    }
}
