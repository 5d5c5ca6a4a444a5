/*
 * Plain holder for a biller entry: company name, date and amount as strings, plus a list of
 * Category objects. It does not extend BaseItem and has no equality of its own.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.dto;

import java.util.List;

public class AddBillerItem {
    private String companyName;
    private String date;
    private String ammount;
    private List<Category> categoryList;

    public AddBillerItem() {

    }

    public String getAmmount() {
        return ammount;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDate() {
        return date;
    }

    public void setAmmount(String ammount) {
        this.ammount = ammount;
    }

    /**
     * Stores the given reference without copying, so later changes to that list show through
     * getCategoryList.
     */
    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
