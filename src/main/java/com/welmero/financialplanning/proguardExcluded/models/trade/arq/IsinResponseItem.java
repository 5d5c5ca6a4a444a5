/*
 * A flat record of fifteen string fields describing one instrument, looked up by ISIN, with a
 * getter and a setter for each field. Values that look numeric, such as the lot, price tick,
 * strike price and segment ID, are still held as strings, so any parsing falls to the caller.
 * Parcelling writes the fifteen strings in declaration order, and the Parcel constructor reads
 * them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Getter and setter names keep the field prefixes as they stand, for example getnToken and
 * getsISINCode.
 */
public class IsinResponseItem implements Parcelable {
    private String nToken;
    private String sSymbol;
    private String sSeries;
    private String nRegularLot;
    private String nPriceTick;
    private String sInstrumentName;
    /**
     * Capitalised and kept separate from nExpiryDate; the two expiry values never share storage.
     */
    private String ExpiryDate;
    private String nStrikePrice;
    private String sOptionType;
    private String nMarketSegmentId;
    private String sISINCode;
    private String sSecurityDesc;
    /**
     * Distinct from ExpiryDate above, with its own getter getnExpiryDate and its own setter.
     */
    private String nExpiryDate;
    private String sDivider;
    private String sPrecision;

/**
 * Leaves all fifteen fields null until the setters are called.
 */
public IsinResponseItem(){

}

    /**
     * Returns the capitalised ExpiryDate field, not nExpiryDate.
     */
    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getnExpiryDate() {
        return nExpiryDate;
    }

    public String getnMarketSegmentId() {
        return nMarketSegmentId;
    }

    public String getnPriceTick() {
        return nPriceTick;
    }

    public String getnRegularLot() {
        return nRegularLot;
    }

    public String getnStrikePrice() {
        return nStrikePrice;
    }

    public String getnToken() {
        return nToken;
    }

    public String getsDivider() {
        return sDivider;
    }

    public String getsISINCode() {
        return sISINCode;
    }

    public String getsInstrumentName() {
        return sInstrumentName;
    }

    public String getsOptionType() {
        return sOptionType;
    }

    public String getsPrecision() {
        return sPrecision;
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

    /**
     * Assigns without this. because the field name ExpiryDate differs in case from the parameter
     * expiryDate, so there is no shadowing.
     */
    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setnExpiryDate(String nExpiryDate) {
        this.nExpiryDate = nExpiryDate;
    }

    public void setnMarketSegmentId(String nMarketSegmentId) {
        this.nMarketSegmentId = nMarketSegmentId;
    }

    public void setnPriceTick(String nPriceTick) {
        this.nPriceTick = nPriceTick;
    }

    public void setnRegularLot(String nRegularLot) {
        this.nRegularLot = nRegularLot;
    }

    public void setnStrikePrice(String nStrikePrice) {
        this.nStrikePrice = nStrikePrice;
    }

    public void setnToken(String nToken) {
        this.nToken = nToken;
    }

    public void setsDivider(String sDivider) {
        this.sDivider = sDivider;
    }

    public void setsISINCode(String sISINCode) {
        this.sISINCode = sISINCode;
    }

    public void setsInstrumentName(String sInstrumentName) {
        this.sInstrumentName = sInstrumentName;
    }

    public void setsOptionType(String sOptionType) {
        this.sOptionType = sOptionType;
    }

    public void setsPrecision(String sPrecision) {
        this.sPrecision = sPrecision;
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

    /**
     * Reads the fifteen strings in exactly the order writeToParcel writes them. Inserting or
     * reordering a field on only one side shifts every later value; for example, swapping the two
     * expiry reads would put each expiry value into the other's field.
     */
    protected IsinResponseItem(Parcel in) {
        nToken = in.readString();
        sSymbol = in.readString();
        sSeries = in.readString();
        nRegularLot = in.readString();
        nPriceTick = in.readString();
        sInstrumentName = in.readString();
        ExpiryDate = in.readString();
        nStrikePrice = in.readString();
        sOptionType = in.readString();
        nMarketSegmentId = in.readString();
        sISINCode = in.readString();
        sSecurityDesc = in.readString();
        nExpiryDate = in.readString();
        sDivider = in.readString();
        sPrecision = in.readString();
    }

    /**
     * Lets Parcel and typed-list reads such as createTypedArrayList build items, as
     * IsinResponseObject does for each list in its map.
     */
    public static final Parcelable.Creator<IsinResponseItem> CREATOR = new Parcelable.Creator<IsinResponseItem>() {
        @Override
        public IsinResponseItem createFromParcel(Parcel in) {
            return new IsinResponseItem(in);
        }

        @Override
        public IsinResponseItem[] newArray(int size) {
            return new IsinResponseItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are allowed, because writeString records null and readString restores it. The
     * order here is the wire format the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nToken);
        dest.writeString(sSymbol);
        dest.writeString(sSeries);
        dest.writeString(nRegularLot);
        dest.writeString(nPriceTick);
        dest.writeString(sInstrumentName);
        dest.writeString(ExpiryDate);
        dest.writeString(nStrikePrice);
        dest.writeString(sOptionType);
        dest.writeString(nMarketSegmentId);
        dest.writeString(sISINCode);
        dest.writeString(sSecurityDesc);
        dest.writeString(nExpiryDate);
        dest.writeString(sDivider);
        dest.writeString(sPrecision);
    }
}
