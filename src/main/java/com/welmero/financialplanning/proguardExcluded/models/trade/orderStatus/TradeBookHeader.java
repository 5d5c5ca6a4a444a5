/*
 * Attaches a title to a list of TradeDetailSubChild items by passing both unchanged to the
 * ExpandableGroup constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus;

import android.annotation.SuppressLint;

import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

import java.util.List;

/**
 * Silences lint's missing-CREATOR check, since no CREATOR is declared here.
 */
@SuppressLint("ParcelCreator")
public class TradeBookHeader extends ExpandableGroup<TradeDetailSubChild> {

    public TradeBookHeader(String title, List<TradeDetailSubChild> item) {
        super(title, item);
    }
}
