/*
 * Root of the list item types, holding a public ViewType that is EXPENSE_ITEM unless a constructor
 * sets another.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

public class BaseItem {
    public ViewType viewType=ViewType.EXPENSE_ITEM;

    public BaseItem(ViewType viewType) {
        this.viewType = viewType;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only viewType, so items of any subclass with the same ViewType are equal.
        BaseItem item= (BaseItem) obj;
        return item.viewType==viewType;
    }

    public BaseItem() {
    }
}
