/*
 * Collects the details of an order as a Parcelable so they can move between Android components:
 * exchange, scheme and AMC codes, folio, amount, ISIN, cutoff time, minimum amount and two flags.
 * Values are set one by one through setters and stay as text, except the two booleans.
 * writeToParcel and the Parcel constructor share one fixed sequence of six strings, two bytes and
 * six more strings, and both must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfirmOrderModel implements Parcelable {
    /**
     * The fields are package-private, so classes in the same package can read or write them
     * directly without the setters. orderType starts as "1" only through the no-argument
     * constructor; the Parcel constructor overwrites it with whatever was written, including null.
     */
    String orderType = "1";
    String exchange;
    String schemeCode;
    String amcCode;
    String foliono;
    String amount;
    boolean isPartialInvestment;
    boolean isSellOrder;
    String schemeName;
    String arqFlag;
    String isin;
    String cutoffTime;
    String coCode;
    String minInvestmentAmount;


    public String getAmcCode() {
        return amcCode;
    }

    public String getAmount() {
        return amount;
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public String getCoCode() {
        return coCode;
    }

    public String getCutoffTime() {
        return cutoffTime;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFoliono() {
        return foliono;
    }

    public String getIsin() {
        return isin;
    }

    public String getMinInvestmentAmount() {
        return minInvestmentAmount;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    /**
     * The boolean getter shares its field's name isPartialInvestment while the setter is
     * setPartialInvestment, so bean-style tools see a property called partialInvestment, and
     * likewise sellOrder.
     */
    public boolean isPartialInvestment() {
        return isPartialInvestment;
    }

    public boolean isSellOrder() {
        return isSellOrder;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setCutoffTime(String cutoffTime) {
        this.cutoffTime = cutoffTime;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFoliono(String foliono) {
        this.foliono = foliono;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setMinInvestmentAmount(String minInvestmentAmount) {
        this.minInvestmentAmount = minInvestmentAmount;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPartialInvestment(boolean partialInvestment) {
        isPartialInvestment = partialInvestment;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setSellOrder(boolean sellOrder) {
        isSellOrder = sellOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderType);
        dest.writeString(this.exchange);
        dest.writeString(this.schemeCode);
        dest.writeString(this.amcCode);
        dest.writeString(this.foliono);
        dest.writeString(this.amount);
        // Each flag is written as a single byte, 1 for true and 0 for false; an order with
        // isPartialInvestment false and isSellOrder true writes 0 then 1.
        dest.writeByte(this.isPartialInvestment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSellOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.schemeName);
        dest.writeString(this.arqFlag);
        dest.writeString(this.isin);
        dest.writeString(this.cutoffTime);
        dest.writeString(this.coCode);
        dest.writeString(this.minInvestmentAmount);
    }

    /**
     * Leaves every field null or false except orderType.
     */
    public ConfirmOrderModel() {
    }

    protected ConfirmOrderModel(Parcel in) {
        this.orderType = in.readString();
        this.exchange = in.readString();
        this.schemeCode = in.readString();
        this.amcCode = in.readString();
        this.foliono = in.readString();
        this.amount = in.readString();
        // Any nonzero byte reads back as true. The two bytes must be read at exactly this point,
        // after amount and before schemeName, to match the writer.
        this.isPartialInvestment = in.readByte() != 0;
        this.isSellOrder = in.readByte() != 0;
        this.schemeName = in.readString();
        this.arqFlag = in.readString();
        this.isin = in.readString();
        this.cutoffTime = in.readString();
        this.coCode = in.readString();
        this.minInvestmentAmount = in.readString();
    }

    public static final Parcelable.Creator<ConfirmOrderModel> CREATOR = new Parcelable.Creator<ConfirmOrderModel>() {
        @Override
        public ConfirmOrderModel createFromParcel(Parcel source) {
            return new ConfirmOrderModel(source);
        }

        @Override
        public ConfirmOrderModel[] newArray(int size) {
            return new ConfirmOrderModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
