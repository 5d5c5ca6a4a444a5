/*
 * Holds the angelID, category, subcategory, strategy and flag strings for a stock header request.
 * It is a mutable bean with no validation, and no link between category and subcategory is
 * enforced.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.request;

public class StockARQHeaderRequest {
    String angelID;
    String category;
    /**
     * flag is an uninterpreted string here; any meaning comes from whoever reads the request.
     */
    String flag;
    String strategy;
    String subcategory;

    public String getAngelID() {
        return angelID;
    }

    public String getCategory() {
        return category;
    }

    public String getFlag() {
        return flag;
    }

    public String getStrategy() {
        return strategy;
    }

    public String getSubcategory() {
        return subcategory;
    }

    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setStrategy(String strategy) {
        this.strategy = strategy;
    }

    public void setSubcategory(String subcategory) {
        this.subcategory = subcategory;
    }
}
