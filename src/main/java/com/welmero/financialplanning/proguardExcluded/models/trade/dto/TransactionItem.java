/*
 * BaseItem entry for a transaction list, carrying a date, header title, type, title and amount as
 * strings, plus a nested list of BillsAndEmiItem. The ViewType is fixed through the only
 * constructor, and BaseItem.equals compares that alone.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

import java.util.ArrayList;
import java.util.List;

public class TransactionItem extends BaseItem {
    private String transactionDate;
    private String headerTitle;
    /**
     * Starts as an empty ArrayList, so it can be iterated without a null check unless
     * setBillsAndEmiList is passed null. The setter replaces the reference rather than copying.
     */
    private List<BillsAndEmiItem> billsAndEmiList=new ArrayList<>();
    private String transactionType;
    private String transactionTitle;
    private String transactionAmount;

    /**
     * The only constructor, so unlike the other item types a TransactionItem always gets its
     * ViewType from the caller.
     */
    public TransactionItem(ViewType viewType) {
        super(viewType);
    }


    public List<BillsAndEmiItem> getBillsAndEmiList() {
        return billsAndEmiList;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }


    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionTitle() {
        return transactionTitle;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setBillsAndEmiList(List<BillsAndEmiItem> billsAndEmiList) {
        this.billsAndEmiList = billsAndEmiList;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }


    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionTitle(String transactionTitle) {
        this.transactionTitle = transactionTitle;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

}
