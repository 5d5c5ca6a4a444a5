/*
 * Copies each toggle of a checkbox onto the portfolio item given at construction, so that item's
 * checked flag always matches the box's latest state.
 */
package com.welmero.financialplanning.adapters;

import android.widget.CompoundButton;

import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioItem;

public final class ArqPortfolioCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ArqPortfolioItem item;

    public ArqPortfolioCheckListener(ArqPortfolioItem arqPortfolioItem) {
        this.item = arqPortfolioItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.item.setChecked(isChecked);
    }
}
