/*
 * BaseItem entry for a spending category: name, int type, icon, percentage as text and total as a
 * float. It declares no constructor, so viewType is BaseItem's default EXPENSE_ITEM unless the
 * public field is assigned.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

public class SpendItem extends BaseItem {
    private String category;
    private int categoryType;
    private int icon;
    /**
     * Held as a String and not computed from totalAmmount here, so callers set the two separately.
     */
    private String percentOfExpence;
    private float totalAmmount;

    public String getCategory() {
        return category;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public int getIcon() {
        return icon;
    }

    public String getPercentOfExpence() {
        return percentOfExpence;
    }

    public float getTotalAmmount() {
        return totalAmmount;
    }


    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setPercentOfExpence(String percentOfExpence) {
        this.percentOfExpence = percentOfExpence;
    }

    public void setTotalAmmount(float totalAmmount) {
        this.totalAmmount = totalAmmount;
    }
}
