/*
 * Models a liquid fund order book reply in which the list of orders sits one level below the
 * response: getData() yields a LiquidFundOrderResponse, and its getLstLumsumOrderDetails() yields
 * the OrderBookObject entries. All three classes are plain holders whose accessors store and
 * return values unchanged. Either level may therefore be null, and callers must check both before
 * iterating.
 */
package com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class LiquidFundOrderBookNewResponse extends MutualFundBaseResponse {
    /**
     * Package-private and null until setData runs; the getter hands back this same object rather
     * than a copy.
     */
    LiquidFundOrderResponse data;

    public LiquidFundOrderResponse getData() {
        return data;
    }

    public void setData(LiquidFundOrderResponse data) {
        this.data = data;
    }

    public static class LiquidFundOrderResponse {
        /**
         * The wrapper's only field; when it has not been set it stays null rather than an empty
         * list.
         */
        private List<OrderBookObject> lstLumsumOrderDetails;

        public List<OrderBookObject> getLstLumsumOrderDetails() {
            return lstLumsumOrderDetails;
        }

        public void setLstLumsumOrderDetails(List<OrderBookObject> lstLumsumOrderDetails) {
            this.lstLumsumOrderDetails = lstLumsumOrderDetails;
        }


    }

    /**
     * One order row with amounts and timestamps kept as unparsed strings. Unlike OrderBook in
     * LiquidFundOrderBookResonse, this class does not implement Parcelable, so it has no Parcel
     * support of its own.
     */
    public static class OrderBookObject {
        private String AmountUnit;
        private String InsertedOn;
        private String InternalRefNo;
        private String Orderstatus;
        private String PurchaseRedeem;
        private String TransactionStatus;
        private String UpdatedOn;
        private String bankName;
        private String orderDate;

        public String getAmountUnit() {
            return AmountUnit;
        }

        public void setAmountUnit(String amountUnit) {
            AmountUnit = amountUnit;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getInsertedOn() {
            return InsertedOn;
        }

        public void setInsertedOn(String insertedOn) {
            InsertedOn = insertedOn;
        }

        public String getInternalRefNo() {
            return InternalRefNo;
        }

        public void setInternalRefNo(String internalRefNo) {
            InternalRefNo = internalRefNo;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        /**
         * orderTime and orderType are declared at the end of the class; Java lets these accessors
         * use fields declared later, so their position has no effect.
         */
        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderstatus() {
            return Orderstatus;
        }

        public void setOrderstatus(String orderstatus) {
            Orderstatus = orderstatus;
        }

        public String getPurchaseRedeem() {
            return PurchaseRedeem;
        }

        public void setPurchaseRedeem(String purchaseRedeem) {
            PurchaseRedeem = purchaseRedeem;
        }

        public String getTransactionStatus() {
            return TransactionStatus;
        }

        public void setTransactionStatus(String transactionStatus) {
            TransactionStatus = transactionStatus;
        }

        public String getUpdatedOn() {
            return UpdatedOn;
        }

        public void setUpdatedOn(String updatedOn) {
            UpdatedOn = updatedOn;
        }

        private String orderTime;
        private String orderType;
    }
}
