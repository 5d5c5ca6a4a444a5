/*
 * Describes one tradable entry as mutable text fields plus a selection flag and moves it across
 * Android Parcels. The Parcel constructor and writeToParcel handle the same 17 values in one fixed
 * order, with isSelected stored as a single byte between sType and segmentType.
 * ScriptDetailResponse builds its Cash, Futures and keyed lists through this class's CREATOR, so
 * every nested item follows this layout. toString yields only nStrikePrice, so any code that turns
 * an item into text gets that value alone, or null when it is unset.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class ScriptDetails implements Parcelable {

    private String nToken;
    private String sSymbol;
    private String sSeries;
    private String nRegularLot;
    private String nPriceTick;
    private String sInstrumentName;
    /**
     * ExpiryDate and nExpiryDate are separate fields, each parceled at its own position and set
     * through its own setter; neither is derived from the other.
     */
    private String ExpiryDate;
    private String nStrikePrice;
    private String sOptionType;
    private String nMarketSegmentId;
    private String sISINCode;
    private String sSecurityDesc;
    private String nExpiryDate;
    private String sType;
    /**
     * isSelected is the only non-String field. It is included in the parcel, so a selection made
     * on an item survives a parcel round trip.
     */
    private boolean isSelected;
    private String segmentType;
    private String sDivider;

    /**
     * Leaves all strings null and isSelected false.
     */
    public ScriptDetails() {
    }

    /**
     * Reads values in writeToParcel's order; a mismatch would shift every later field. isSelected
     * is restored from one byte and is true for any nonzero value, so the writer's 1 gives true
     * and 0 gives false.
     */
    protected ScriptDetails(Parcel in) {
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
        sType = in.readString();
        isSelected = in.readByte() != 0;
        segmentType = in.readString();
        sDivider = in.readString();
    }

    /**
     * ScriptDetailResponse also passes this to createTypedArrayList. createFromParcel calls the
     * Parcel constructor, and newArray gives an array with null slots.
     */
    public static final Creator<ScriptDetails> CREATOR = new Creator<ScriptDetails>() {
        @Override
        public ScriptDetails createFromParcel(Parcel in) {
            return new ScriptDetails(in);
        }

        @Override
        public ScriptDetails[] newArray(int size) {
            return new ScriptDetails[size];
        }
    };

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getSegmentType() {
        return segmentType;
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

    public String getsSecurityDesc() {
        return sSecurityDesc;
    }

    public String getsSeries() {
        return sSeries;
    }

    public String getsSymbol() {
        return sSymbol;
    }

    public String getsType() {
        return sType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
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

    public void setsSecurityDesc(String sSecurityDesc) {
        this.sSecurityDesc = sSecurityDesc;
    }

    public void setsSeries(String sSeries) {
        this.sSeries = sSeries;
    }

    public void setsSymbol(String sSymbol) {
        this.sSymbol = sSymbol;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    /**
     * Returns the stored nStrikePrice unchanged, so two items with the same strike but different
     * symbols print the same text.
     */
    @Override
    public String toString() {
        return nStrikePrice;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 17 values in the constructor's read order. The boolean goes out as byte 1 or 0
     * because the parcel holds only strings and this one byte. flags is ignored.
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
        dest.writeString(sType);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(segmentType);
        dest.writeString(sDivider);
    }
}
