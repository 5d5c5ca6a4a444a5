/*
 * Holds one scrip entry as a mutable bean and lets Android pass it between components by
 * flattening it into a Parcel and rebuilding it. Strategy data, quote figures, instrument details
 * and order settings all live in plain fields. The getters and setters store and return those
 * fields without checks or conversion. The writer and the Parcel constructor walk one shared
 * sequence of fields, ending with six values held on ArqParent and then arqFlag, so the two must
 * change together. A field that is set but left out of that sequence is lost when the object
 * crosses a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Adds the Parcelable contract on top of ArqParent. The parent provides the NSE and BSE series,
 * token and symbol fields that the Parcel code below reads and writes directly.
 */
public class ArqScript extends ArqParent implements Parcelable {
    /**
     * Every String field is null until a setter or the Parcel constructor fills it.
     * Parcel.writeString and readString carry null through, so a null here stays null after a
     * round trip.
     */
    private String ARQ_iID;
    private String ARQ_tStrategyName;
    private String ARQ_iTenure;
    private String ARQ_tCategory;
    private String ARQ_tScripName;
    private String ARQ_mScore;
    private String ARQ_tBSEScripCode;
    private String ARQ_tNSESymbol;
    private String ARQ_dEntryDate;
    private String ARQ_dExitDate;
    private String CoCode;
    /**
     * Entry and exit prices, the score, the last trade price and the changes are all held as text.
     * A caller that needs arithmetic has to parse them and handle null or non-numeric values
     * itself.
     */
    private String ARQ_nEntryPrice;
    private String ARQ_nExitPrice;
    private String ARQ_tStatus;
    private String LastTradePrice;
    private String AbsoluteChange;
    private String NetChangeFromPrevClose;
    private String ISIN;
    private String nToken;
    private String sSymbol;
    private String sSeries;
    private String nRegularLot;
    private String nPriceTick;
    private String sInstrumentName;
    private String ExpiryDate;
    private String nStrikePrice;
    private String sOptionType;
    private String nMarketSegmentId;
    private String sSecurityDesc;
    private String nExpiryDate;
    private String sDivider;
    private String sPrecision;
    private String percentageAllo;
    /**
     * This is the only float field. It is written with writeFloat, so it keeps float precision
     * rather than being turned into text.
     */
    private float amount;
    /**
     * As a primitive it starts false. Its accessors are setChecked and isChecked rather than a
     * get/set pair.
     */
    private boolean isChecked;
    /**
     * Defaults to 0, so an unset quantity reads as zero rather than null, unlike the String order
     * fields around it.
     */
    private int quantity;
    private String exchange;
    private String orderType;
    /**
     * An int, so it starts at 0 and holds whole values only; amount is the field that carries a
     * fraction.
     */
    private int price;
    private String action;
    private String productType;
    private String validity;

    public String getnRegularLot() {
        return nRegularLot;
    }

    public void setnRegularLot(String nRegularLot) {
        this.nRegularLot = nRegularLot;
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    /**
     * Declared after its accessors, but it is still part of the Parcel sequence and is written and
     * read last of all.
     */
    private String arqFlag;

    /**
     * Leaves every String null, every number 0 and isChecked false; callers fill the object
     * through the setters.
     */
    public ArqScript(){

    }

    public String getARQ_dEntryDate() {
        return ARQ_dEntryDate;
    }

    public String getARQ_dExitDate() {
        return ARQ_dExitDate;
    }

    public String getARQ_iID() {
        return ARQ_iID;
    }

    public String getARQ_iTenure() {
        return ARQ_iTenure;
    }

    public String getARQ_mScore() {
        return ARQ_mScore;
    }

    public String getARQ_nEntryPrice() {
        return ARQ_nEntryPrice;
    }

    public String getARQ_nExitPrice() {
        return ARQ_nExitPrice;
    }

    public String getARQ_tBSEScripCode() {
        return ARQ_tBSEScripCode;
    }

    public String getARQ_tCategory() {
        return ARQ_tCategory;
    }

    public String getARQ_tNSESymbol() {
        return ARQ_tNSESymbol;
    }

    public String getARQ_tScripName() {
        return ARQ_tScripName;
    }

    public String getARQ_tStatus() {
        return ARQ_tStatus;
    }

    public String getARQ_tStrategyName() {
        return ARQ_tStrategyName;
    }

    public String getAbsoluteChange() {
        return AbsoluteChange;
    }

    public float getAmount() {
        return amount;
    }

    public String getCoCode() {
        return CoCode;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getLastTradePrice() {
        return LastTradePrice;
    }

    public String getNetChangeFromPrevClose() {
        return NetChangeFromPrevClose;
    }

    public String getPercentageAllo() {
        return percentageAllo;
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

    public String getnStrikePrice() {
        return nStrikePrice;
    }

    public String getnToken() {
        return nToken;
    }

    public String getsDivider() {
        return sDivider;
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

    public void setARQ_dEntryDate(String ARQ_dEntryDate) {
        this.ARQ_dEntryDate = ARQ_dEntryDate;
    }

    public void setARQ_dExitDate(String ARQ_dExitDate) {
        this.ARQ_dExitDate = ARQ_dExitDate;
    }

    public void setARQ_iID(String ARQ_iID) {
        this.ARQ_iID = ARQ_iID;
    }

    public void setARQ_iTenure(String ARQ_iTenure) {
        this.ARQ_iTenure = ARQ_iTenure;
    }

    public void setARQ_mScore(String ARQ_mScore) {
        this.ARQ_mScore = ARQ_mScore;
    }

    public void setARQ_nEntryPrice(String ARQ_nEntryPrice) {
        this.ARQ_nEntryPrice = ARQ_nEntryPrice;
    }

    public void setARQ_nExitPrice(String ARQ_nExitPrice) {
        this.ARQ_nExitPrice = ARQ_nExitPrice;
    }

    public void setARQ_tBSEScripCode(String ARQ_tBSEScripCode) {
        this.ARQ_tBSEScripCode = ARQ_tBSEScripCode;
    }

    public void setARQ_tCategory(String ARQ_tCategory) {
        this.ARQ_tCategory = ARQ_tCategory;
    }

    public void setARQ_tNSESymbol(String ARQ_tNSESymbol) {
        this.ARQ_tNSESymbol = ARQ_tNSESymbol;
    }

    public void setARQ_tScripName(String ARQ_tScripName) {
        this.ARQ_tScripName = ARQ_tScripName;
    }

    public void setARQ_tStatus(String ARQ_tStatus) {
        this.ARQ_tStatus = ARQ_tStatus;
    }

    public void setARQ_tStrategyName(String ARQ_tStrategyName) {
        this.ARQ_tStrategyName = ARQ_tStrategyName;
    }

    public void setAbsoluteChange(String absoluteChange) {
        AbsoluteChange = absoluteChange;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Pairs with isChecked below. In the parcel the flag is stored as a single byte.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setLastTradePrice(String lastTradePrice) {
        LastTradePrice = lastTradePrice;
    }

    public void setNetChangeFromPrevClose(String netChangeFromPrevClose) {
        NetChangeFromPrevClose = netChangeFromPrevClose;
    }

    public void setPercentageAllo(String percentageAllo) {
        this.percentageAllo = percentageAllo;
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

    public void setnStrikePrice(String nStrikePrice) {
        this.nStrikePrice = nStrikePrice;
    }

    public void setnToken(String nToken) {
        this.nToken = nToken;
    }

    public void setsDivider(String sDivider) {
        this.sDivider = sDivider;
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

    public boolean isChecked() {
        return isChecked;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors. Only strings, a float, ints
     * and a byte are written, so there are none.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor reads back by position. A
     * Parcel carries no field names, so swapping, inserting or removing a line here without the
     * same change there shifts every later value into the wrong field. The flags argument is
     * ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // percentageAllo goes first even though it is declared later in the class, and the reader
        // starts with it too.
        dest.writeString(this.percentageAllo);
        dest.writeString(this.ARQ_iID);
        dest.writeString(this.ARQ_tStrategyName);
        dest.writeString(this.ARQ_iTenure);
        dest.writeString(this.ARQ_tCategory);
        dest.writeString(this.ARQ_tScripName);
        dest.writeString(this.ARQ_mScore);
        dest.writeString(this.ARQ_tBSEScripCode);
        dest.writeString(this.ARQ_tNSESymbol);
        dest.writeString(this.ARQ_dEntryDate);
        dest.writeString(this.ARQ_dExitDate);
        dest.writeString(this.CoCode);
        dest.writeString(this.ARQ_nEntryPrice);
        dest.writeString(this.ARQ_nExitPrice);
        dest.writeString(this.ARQ_tStatus);
        dest.writeString(this.LastTradePrice);
        dest.writeString(this.AbsoluteChange);
        dest.writeString(this.NetChangeFromPrevClose);
        dest.writeString(this.ISIN);
        dest.writeString(this.nToken);
        dest.writeString(this.sSymbol);
        dest.writeString(this.sSeries);
        dest.writeString(this.nRegularLot);
        dest.writeString(this.nPriceTick);
        dest.writeString(this.sInstrumentName);
        dest.writeString(this.ExpiryDate);
        dest.writeString(this.nStrikePrice);
        dest.writeString(this.sOptionType);
        dest.writeString(this.nMarketSegmentId);
        dest.writeString(this.sSecurityDesc);
        dest.writeString(this.nExpiryDate);
        dest.writeString(this.sDivider);
        dest.writeString(this.sPrecision);
        // The primitives sit in the middle of the string run. Their position relative to the
        // strings around them must match the reader exactly.
        dest.writeFloat(this.amount);
        // The flag travels as a byte: true writes 1 and false writes 0, and the reader turns any
        // nonzero byte back into true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quantity);
        dest.writeString(this.exchange);
        dest.writeString(this.orderType);
        dest.writeInt(this.price);
        dest.writeString(this.action);
        dest.writeString(this.productType);
        dest.writeString(this.validity);

        // These six fields belong to ArqParent. Writing them here is what carries the parent's
        // exchange-specific values across, since this method writes the parent in no other way.
        dest.writeString(this.nseSeries);
        dest.writeString(this.bseSeries);
        dest.writeString(this.nseToken);
        dest.writeString(this.bseToken);
        dest.writeString(this.nsePSymbol);
        dest.writeString(this.bsePSymbol);
        // arqFlag is the final value in the parcel. It has to stay last on both sides, or it would
        // pick up some other field's text.
        dest.writeString(this.arqFlag);
    }

    /**
     * Rebuilds an object only from a Parcel produced by writeToParcel above, reading each value
     * from the same position it was written to. Being protected, it is reached from outside the
     * package and subclasses only through CREATOR.
     */
    protected ArqScript(Parcel in) {
        this.percentageAllo = in.readString();
        this.ARQ_iID = in.readString();
        this.ARQ_tStrategyName = in.readString();
        this.ARQ_iTenure = in.readString();
        this.ARQ_tCategory = in.readString();
        this.ARQ_tScripName = in.readString();
        this.ARQ_mScore = in.readString();
        this.ARQ_tBSEScripCode = in.readString();
        this.ARQ_tNSESymbol = in.readString();
        this.ARQ_dEntryDate = in.readString();
        this.ARQ_dExitDate = in.readString();
        this.CoCode = in.readString();
        this.ARQ_nEntryPrice = in.readString();
        this.ARQ_nExitPrice = in.readString();
        this.ARQ_tStatus = in.readString();
        this.LastTradePrice = in.readString();
        this.AbsoluteChange = in.readString();
        this.NetChangeFromPrevClose = in.readString();
        this.ISIN = in.readString();
        this.nToken = in.readString();
        this.sSymbol = in.readString();
        this.sSeries = in.readString();
        this.nRegularLot = in.readString();
        this.nPriceTick = in.readString();
        this.sInstrumentName = in.readString();
        this.ExpiryDate = in.readString();
        this.nStrikePrice = in.readString();
        this.sOptionType = in.readString();
        this.nMarketSegmentId = in.readString();
        this.sSecurityDesc = in.readString();
        this.nExpiryDate = in.readString();
        this.sDivider = in.readString();
        this.sPrecision = in.readString();
        // Primitives are read with the matching typed calls (float, byte, int) in the same slots
        // the writer used. Reading an int where a float was written would not fail; it would
        // return wrong values.
        this.amount = in.readFloat();
        // Any nonzero byte counts as true, so the 1 written for a checked item comes back true and
        // 0 comes back false.
        this.isChecked = in.readByte() != 0;
        this.quantity = in.readInt();
        this.exchange = in.readString();
        this.orderType = in.readString();
        this.price = in.readInt();
        this.action = in.readString();
        this.productType = in.readString();
        this.validity = in.readString();

        // Fills the fields on ArqParent in the order they were written, just before arqFlag.
        this.nseSeries = in.readString();
        this.bseSeries = in.readString();
        this.nseToken = in.readString();
        this.bseToken = in.readString();
        this.nsePSymbol = in.readString();
        this.bsePSymbol = in.readString();
        this.arqFlag = in.readString();
    }

    /**
     * Android's Parcelable mechanism looks up this static field by the name CREATOR to rebuild
     * objects, for example when an ArqScript is read back from an Intent extra or a Bundle.
     */
    public static final Creator<ArqScript> CREATOR = new Creator<ArqScript>() {
        @Override
        public ArqScript createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which consumes the values writeToParcel
            // produced in the same sequence.
            return new ArqScript(source);
        }

        @Override
        public ArqScript[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, used when a typed array of
            // these objects is unparcelled. A size of 0 gives an empty array.
            return new ArqScript[size];
        }
    };

}
