/*
 * Checkbox handler bound to one health-score row item. Each change of the box copies the new
 * checked state straight onto that item, so the model follows the box without touching the adapter
 * list.
 */
package com.welmero.financialplanning.adapters;

import android.widget.CompoundButton;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;

public final class HealthScoreCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
    }

    public HealthScoreCheckListener(ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item healthScoreTable1Item) {
        this.item = healthScoreTable1Item;
    }
}
