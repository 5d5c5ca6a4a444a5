/*
 * Models a response whose payload holds three lists of rows, each list typed by its own nested row
 * class, alongside the base response's success flag and message. Every row value is kept as a
 * String, so values such as MinimumInvestment need parsing by the caller before any arithmetic.
 * None of these classes implements Parcelable, so unlike the mutual fund responses in this package
 * they cannot be put into an Intent or Bundle as parcels.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class StockArqHeaderResponse extends MutualFundBaseResponse {
    /**
     * Null until setData is called; callers must check it before reading any table.
     */
    StockTables data;

    public StockTables getData() {
        return data;
    }

    public void setData(StockTables data) {
        this.data = data;
    }

    public static class StockTables {
        /**
         * Each list stays null if never set; the getters return the stored reference without
         * copying.
         */
        List<TableItem> Table;
        List<Table1Item> Table1;
        List<Table2Item> Table2;

        public StockTables() {
        }

        public List<TableItem> getTable() {
            return this.Table;
        }

        public void setTable(List<TableItem> value) {
            this.Table = value;
        }

        public List<Table1Item> getTable1() {
            return this.Table1;
        }

        public void setTable1(List<Table1Item> value) {
            this.Table1 = value;
        }

        public List<Table2Item> getTable2() {
            return this.Table2;
        }

        public void setTable2(List<Table2Item> value) {
            this.Table2 = value;
        }

    }

    /**
     * Row type of the Table list: three string columns, with no validation or defaults.
     */
    public static class TableItem {
        String BasketSize, ReturnPreference, Recommendations;

        public TableItem() {
        }

        public String getBasketSize() {
            return this.BasketSize;
        }

        public void setBasketSize(String value) {
            this.BasketSize = value;
        }

        public String getReturnPreference() {
            return this.ReturnPreference;
        }

        public void setReturnPreference(String value) {
            this.ReturnPreference = value;
        }

        public String getRecommendations() {
            return this.Recommendations;
        }

        public void setRecommendations(String value) {
            this.Recommendations = value;
        }

    }

    /**
     * Row type of the Table2 list, even though it is declared before Table1Item.
     */
    public static class Table2Item {
        String Basket, BasketID, MinimumInvestment;

        public Table2Item() {
        }

        public String getBasket() {
            return this.Basket;
        }

        public void setBasket(String value) {
            this.Basket = value;
        }

        public String getBasketID() {
            return this.BasketID;
        }

        public void setBasketID(String value) {
            this.BasketID = value;
        }

        public String getMinimumInvestment() {
            return this.MinimumInvestment;
        }

        public void setMinimumInvestment(String value) {
            this.MinimumInvestment = value;
        }

    }

    /**
     * Row type of the Table1 list, holding two string columns.
     */
    public static class Table1Item {
        String ACM_Amount, ACM_Category;

        public Table1Item() {
        }

        public String getACM_Amount() {
            return this.ACM_Amount;
        }

        public void setACM_Amount(String value) {
            this.ACM_Amount = value;
        }

        public String getACM_Category() {
            return this.ACM_Category;
        }

        public void setACM_Category(String value) {
            this.ACM_Category = value;
        }

    }
}
