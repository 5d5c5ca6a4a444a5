package com.welmero.financialplanning.proguardExcluded.models.mutualfund.request;

/**
 * Body of mfsearchfund: the text typed in the fund search box.
 */
public class MutualFundNameSearchRequest {

    private String searchText;

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
