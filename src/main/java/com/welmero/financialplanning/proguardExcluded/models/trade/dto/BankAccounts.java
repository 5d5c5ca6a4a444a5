/*
 * BaseItem that groups AccountsItem entries under a title.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.ViewType;

import java.util.ArrayList;
import java.util.List;

public class BankAccounts extends BaseItem {
    /**
     * Starts as an empty ArrayList, so it is non-null unless setAccountsList is given null. The
     * setter replaces the reference rather than copying into it.
     */
    private List<AccountsItem> accountsList=new ArrayList<>();
    String title;

    /**
     * BaseItem's no-argument constructor first sets viewType to EXPENSE_ITEM, and this assignment
     * then overwrites it.
     */
    public BankAccounts(ViewType viewType,String title) {
        this.viewType = viewType;
        this.title=title;
    }

    public List<AccountsItem> getAccountsList() {
        return accountsList;
    }

    public String getTitle() {
        return title;
    }

    public void setAccountsList(List<AccountsItem> accountsList) {
        this.accountsList = accountsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
