/*
 * BaseItem list entry holding text values named for a bank transaction (bank name, transaction
 * name, day, type and amount) plus an int icon. The ViewType given to the constructor is the only
 * thing BaseItem.equals compares. So two AccountsItem objects with the same ViewType count as
 * equal whatever their other fields hold.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

public class AccountsItem extends BaseItem {
    private String bankName;
    private String transactionName;
    private String transactionDay;
    private String transactionType;
    private String transactionAmount;
    /**
     * Defaults to 0 until setIcon is called.
     */
    private int icon;

    public AccountsItem(ViewType viewType) {
        super(viewType);
    }

    public String getBankName() {
        return bankName;
    }

    public int getIcon() {
        return icon;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDay() {
        return transactionDay;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDay(String transactionDay) {
        this.transactionDay = transactionDay;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    /**
     * This no-argument form keeps BaseItem's default viewType of ViewType.EXPENSE_ITEM.
     */
    public AccountsItem() {

    }

}
