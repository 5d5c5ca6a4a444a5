/*
 * BaseItem list entry with an icon, a category name, and an amount and due date kept as text. Its
 * equality comes from BaseItem and depends only on the ViewType.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

public class BillsAndEmiItem extends BaseItem {
    private int icon;
    private String categoryName;
    private String amount;
    private String dueDate;

    public BillsAndEmiItem(ViewType viewType) {
        super(viewType);
    }

    public String getAmount() {
        return amount;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDueDate() {
        return dueDate;
    }

    public int getIcon() {
        return icon;
    }


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    /**
     * Leaves viewType at BaseItem's default EXPENSE_ITEM, icon at 0 and the strings null.
     */
    public BillsAndEmiItem() {

    }
}
