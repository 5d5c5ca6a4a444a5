/*
 * Carries a category type and a flag for a mutual-fund header request, both plain strings that
 * stay null until set.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class MFARQHeaderRequest {

    String categoryType;
    String flag;

    public String getCategoryType() {
        return categoryType;
    }

    public String getFlag() {
        return flag;
    }

    public void setCategoryType(String category_Type) {
        this.categoryType = category_Type;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
