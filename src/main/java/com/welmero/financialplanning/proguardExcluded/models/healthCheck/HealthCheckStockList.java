/*
 * Carries one stock holding of a health check, with all eight fields as strings, and makes it
 * Parcelable so it can be passed between Android components or nested in HealthCheckStockResponse.
 * Fields go out in writeToParcel and come back in the Parcel constructor in the same fixed order.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthCheck;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthCheckStockList implements Parcelable {

    private  String ISIN;
    private  String angelQty;
    private  String coCode;
    private  String coName;
    private  String lastTradePrice;
    private  String partycode;
    private  String score;
    private  String totalQty;

    public String getAngelQty() {
        return angelQty;
    }

    public String getCoCode() {
        return coCode;
    }

    public String getCoName() {
        return coName;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getLastTradePrice() {
        return lastTradePrice;
    }

    public String getPartycode() {
        return partycode;
    }

    public String getScore() {
        return score;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setAngelQty(String angelQty) {
        this.angelQty = angelQty;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setCoName(String coName) {
        this.coName = coName;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setLastTradePrice(String lastTradePrice) {
        this.lastTradePrice = lastTradePrice;
    }

    public void setPartycode(String partycode) {
        this.partycode = partycode;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Empty constructor for building an instance field by field with setters.
     */
    public HealthCheckStockList() {
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ISIN first and totalQty last. Any field added later must go at the matching position
     * in both this method and the Parcel constructor, or every later read shifts by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ISIN);
        dest.writeString(this.angelQty);
        dest.writeString(this.coCode);
        dest.writeString(this.coName);
        dest.writeString(this.lastTradePrice);
        dest.writeString(this.partycode);
        dest.writeString(this.score);
        dest.writeString(this.totalQty);
    }

    /**
     * Reads fields in the write order. Because all are strings, a shifted order would not fail but
     * would put, say, coName into coCode.
     */
    protected HealthCheckStockList(Parcel in) {
        this.ISIN = in.readString();
        this.angelQty = in.readString();
        this.coCode = in.readString();
        this.coName = in.readString();
        this.lastTradePrice = in.readString();
        this.partycode = in.readString();
        this.score = in.readString();
        this.totalQty = in.readString();
    }

    /**
     * Used by Parcel readers, including createTypedArrayList in HealthCheckStockResponse, to
     * rebuild single instances and to allocate arrays of the requested size.
     */
    public static final Parcelable.Creator<HealthCheckStockList> CREATOR = new Parcelable.Creator<HealthCheckStockList>() {
        @Override
        public HealthCheckStockList createFromParcel(Parcel source) {
            return new HealthCheckStockList(source);
        }

        @Override
        public HealthCheckStockList[] newArray(int size) {
            return new HealthCheckStockList[size];
        }
    };
}
