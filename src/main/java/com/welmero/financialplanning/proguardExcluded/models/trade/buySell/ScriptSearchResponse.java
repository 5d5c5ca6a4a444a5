/*
 * Parcelable result row of a script search, passed between Android components. Every value except
 * id is a String, including nPriceTick, nRegularLot and lotsize, so callers parse them. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must list the fields in the
 * same order. CREATOR joins the two when the platform rebuilds an instance.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class ScriptSearchResponse implements Parcelable {

    /**
     * Primitive long, so it reads 0 until setId is called.
     */
    private long id;
    private String partyCode;
    private String exchange;
    private String sSymbol;
    private String nToken;
    private String sISINCode;
    private String nPriceTick;
    private String nRegularLot;
    private String sSeries;
    private String sSecurityDesc;
    private String lotsize;

    /**
     * Leaves every field null or 0, for filling through the setters.
     */
    public ScriptSearchResponse() {
    }

    public String getExchange() {
        return exchange;
    }

    public long getId() {
        return id;
    }

    public String getLotsize() {
        return lotsize;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public String getnPriceTick() {
        return nPriceTick;
    }

    public String getnRegularLot() {
        return nRegularLot;
    }

    public String getnToken() {
        return nToken;
    }

    public String getsISINCode() {
        return sISINCode;
    }

    public String getsSecurityDesc() {
        return sSecurityDesc;
    }

    public String getsSeries() {
        return sSeries;
    }

    public String getsSymbol() {
        return sSymbol;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLotsize(String lotsize) {
        this.lotsize = lotsize;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setnPriceTick(String nPriceTick) {
        this.nPriceTick = nPriceTick;
    }

    public void setnRegularLot(String nRegularLot) {
        this.nRegularLot = nRegularLot;
    }

    public void setnToken(String nToken) {
        this.nToken = nToken;
    }

    public void setsISINCode(String sISINCode) {
        this.sISINCode = sISINCode;
    }

    public void setsSecurityDesc(String sSecurityDesc) {
        this.sSecurityDesc = sSecurityDesc;
    }

    public void setsSeries(String sSeries) {
        this.sSeries = sSeries;
    }

    public void setsSymbol(String sSymbol) {
        this.sSymbol = sSymbol;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, then the ten strings in declaration order. The Parcel constructor reads the
        // same sequence, so adding, removing or moving a field on one side only shifts every later
        // value into the wrong field.
        dest.writeLong(this.id);
        dest.writeString(this.partyCode);
        dest.writeString(this.exchange);
        dest.writeString(this.sSymbol);
        dest.writeString(this.nToken);
        dest.writeString(this.sISINCode);
        dest.writeString(this.nPriceTick);
        dest.writeString(this.nRegularLot);
        dest.writeString(this.sSeries);
        dest.writeString(this.sSecurityDesc);
        dest.writeString(this.lotsize);
    }

    /**
     * Mirrors writeToParcel slot by slot: the third value written is exchange, so the third read
     * fills exchange. Null strings come back as null.
     */
    protected ScriptSearchResponse(Parcel in) {
        this.id = in.readLong();
        this.partyCode = in.readString();
        this.exchange = in.readString();
        this.sSymbol = in.readString();
        this.nToken = in.readString();
        this.sISINCode = in.readString();
        this.nPriceTick = in.readString();
        this.nRegularLot = in.readString();
        this.sSeries = in.readString();
        this.sSecurityDesc = in.readString();
        this.lotsize = in.readString();
    }

    /**
     * Must stay public static final and named CREATOR for the platform to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<ScriptSearchResponse> CREATOR = new Parcelable.Creator<ScriptSearchResponse>() {
        @Override
        public ScriptSearchResponse createFromParcel(Parcel source) {
            return new ScriptSearchResponse(source);
        }

        @Override
        public ScriptSearchResponse[] newArray(int size) {
            return new ScriptSearchResponse[size];
        }
    };
}
