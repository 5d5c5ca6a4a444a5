/*
 * Carries one mutual fund holding of a health check, with all nine fields as strings, and lets
 * Android pass it between components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in the same order. CREATOR is how the
 * framework and HealthCheckMFResponse rebuild single instances and arrays.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthCheck;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthCheckMFList implements Parcelable {

    private String ISIN;
    private String angelQty;
    private String coSchCode;
    private String lastNAVValue;
    private String partycode;
    private String schemeCategory;
    private String schemeName;
    private String score;
    private String totalQty;

    public String getAngelQty() {
        return angelQty;
    }

    public String getCoSchCode() {
        return coSchCode;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getLastNAVValue() {
        return lastNAVValue;
    }

    public String getPartycode() {
        return partycode;
    }

    public String getSchemeCategory() {
        return schemeCategory;
    }

    public String getSchemeName() {
        return schemeName;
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

    public void setCoSchCode(String coSchCode) {
        this.coSchCode = coSchCode;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setLastNAVValue(String lastNAVValue) {
        this.lastNAVValue = lastNAVValue;
    }

    public void setPartycode(String partycode) {
        this.partycode = partycode;
    }

    public void setSchemeCategory(String schemeCategory) {
        this.schemeCategory = schemeCategory;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    /**
     * Empty constructor for code that builds an instance and fills it with setters; the Parcel
     * constructor covers the other path.
     */
    public HealthCheckMFList() {
    }

    /**
     * Returns 0 because only strings are written, so no file descriptors need special marking.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format. Each writeString call must line up with the readString at
     * the same position in the Parcel constructor, and a null field is written as null and read
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ISIN);
        dest.writeString(this.angelQty);
        dest.writeString(this.coSchCode);
        dest.writeString(this.lastNAVValue);
        dest.writeString(this.partycode);
        dest.writeString(this.schemeCategory);
        dest.writeString(this.schemeName);
        dest.writeString(this.score);
        dest.writeString(this.totalQty);
    }

    /**
     * Reads in exactly the write order. Swapping two lines would put, for example, the scheme name
     * into schemeCategory without any error, since every field is a string.
     */
    protected HealthCheckMFList(Parcel in) {
        this.ISIN = in.readString();
        this.angelQty = in.readString();
        this.coSchCode = in.readString();
        this.lastNAVValue = in.readString();
        this.partycode = in.readString();
        this.schemeCategory = in.readString();
        this.schemeName = in.readString();
        this.score = in.readString();
        this.totalQty = in.readString();
    }

    public static final Parcelable.Creator<HealthCheckMFList> CREATOR = new Parcelable.Creator<HealthCheckMFList>() {
        @Override
        public HealthCheckMFList createFromParcel(Parcel source) {
            return new HealthCheckMFList(source);
        }

        @Override
        public HealthCheckMFList[] newArray(int size) {
            return new HealthCheckMFList[size];
        }
    };
}
