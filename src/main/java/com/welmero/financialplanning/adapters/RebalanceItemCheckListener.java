/*
 * Checkbox handler for a rebalance row. It writes each new checked state onto the row item given
 * at construction, and nothing else is updated.
 */
package com.welmero.financialplanning.adapters;

import android.widget.CompoundButton;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;

public final class RebalanceItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ARQRebalanceResponse.RebalanceItem item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
    }

    public RebalanceItemCheckListener(ARQRebalanceResponse.RebalanceItem rebalanceItem) {
        this.item = rebalanceItem;
    }
}
