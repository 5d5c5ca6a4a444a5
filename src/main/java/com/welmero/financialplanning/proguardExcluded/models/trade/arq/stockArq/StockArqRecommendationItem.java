/*
 * Models one stock recommendation row, together with the order choices made for it, and moves it
 * between Android components as a Parcelable. It extends the stateless StockArqParent, so a list
 * typed as that parent can hold these rows next to StockArqRecommendationTitle entries. Most
 * fields are strings copied in through setters, and a few primitives hold per-row selection state.
 * writeToParcel and the Parcel constructor must agree on one 48-value sequence. CREATOR is the
 * entry point for rebuilding rows, including inside the typed list of
 * StockArqRecommendationResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockArqRecommendationItem extends StockArqParent implements Parcelable {

    /**
     * Stored and parcelled like any other string; nothing in this class branches on it.
     */
    private String viewType;
    /**
     * Together with viewType, the ARQ_ prefixed fields, CoCode and the fields down to ISIN form
     * the first block of the parcel, written in exactly this declaration order.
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
    /**
     * CoCode and co_code are separate fields with separate accessors and parcel slots; setting one
     * never changes the other.
     */
    private String CoCode;

    private String ARQ_nEntryPrice;
    private String ARQ_nExitPrice;
    private String ARQ_tStatus;
    private String LastTradePrice;
    private String AbsoluteChange;
    private String NetChangeFromPrevClose;
    /**
     * ISIN and sISINCode are likewise independent, as are ExpiryDate and nExpiryDate; each pair is
     * written and read at different positions.
     */
    private String ISIN;


    /**
     * nToken through sPrecision continue the string block in declaration order; sPrecision is the
     * 34th and last string before the primitive values.
     */
    private String nToken;
    private String sSymbol;
    private String sSeries;
    private String nRegularLot;
    private String nPriceTick;

    private String nInstrumentType;
    private String ExpiryDate;
    private String nStrikePrice;
    private String nMarketSegmentId;

    private String sISINCode;
    private String sSecurityDesc;
    private String nExpiryDate;
    private String sType;
    private String sDivider;
    private String sPrecision;


    /**
     * The fields from isChecked to nseSeries are written in exactly their declaration order, so
     * quantity and price end up interleaved with strings in the parcel. In a new instance
     * isChecked is false and amount, allocatedPercentage, quantity and price are 0.
     */
    private boolean isChecked;
    /**
     * Both floats go through writeFloat and readFloat, so a value such as 12.5 comes back bit for
     * bit; nothing here ties amount to allocatedPercentage.
     */
    private float amount;
    private float allocatedPercentage;
    /**
     * Held as an int here, unlike the String quantity in StockArqPlaceOrder, so any copy between
     * the two needs a conversion by the caller.
     */
    private int quantity;
    /**
     * exchange and orderType sit between the two int writes, quantity and price, in the parcel
     * layout.
     */
    private String exchange;
    private String orderType;
    /**
     * Stored as an int and parcelled with writeInt, in contrast with the string price fields such
     * as ARQ_nEntryPrice.
     */
    private int price;
    private String action;
    private String productType;
    private String validity;
    private String co_code;
    private String arqFlag;
    private String bseSeries;
    private String nseSeries;

    /**
     * Gives a row with null strings and zeroed primitives, filled in afterwards through setters.
     */
    public StockArqRecommendationItem() {
    }

    /**
     * Returns the same static CREATOR instance on each call, for callers that use a method rather
     * than the field.
     */
    public static Parcelable.Creator<StockArqRecommendationItem> getCREATOR() {
        return CREATOR;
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

    public String getAction() {
        return action;
    }

    public float getAllocatedPercentage() {
        return allocatedPercentage;
    }

    public float getAmount() {
        return amount;
    }

    public String getArqFlag() {
        return arqFlag;
    }

    public String getBseSeries() {
        return bseSeries;
    }

    public String getCoCode() {
        return CoCode;
    }

    public String getCo_code() {
        return co_code;
    }

    public String getExchange() {
        return exchange;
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

    public String getNseSeries() {
        return nseSeries;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getPrice() {
        return price;
    }

    public String getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getValidity() {
        return validity;
    }

    public String getViewType() {
        return viewType;
    }

    public String getnExpiryDate() {
        return nExpiryDate;
    }

    public String getnInstrumentType() {
        return nInstrumentType;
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

    public String getsType() {
        return sType;
    }

    public boolean isChecked() {
        return isChecked;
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

    /**
     * Setters for capitalised fields such as AbsoluteChange assign without this. That works
     * because the parameter names start in lower case and so do not shadow the field.
     */
    public void setAbsoluteChange(String absoluteChange) {
        AbsoluteChange = absoluteChange;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * No range is enforced: a percentage above 100 or below 0 is stored and parcelled as given.
     */
    public void setAllocatedPercentage(float allocatedPercentage) {
        this.allocatedPercentage = allocatedPercentage;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    /**
     * Shares its name with the arqFlag in StockArqPlaceOrder but is a separate field; copying
     * between the two is up to the caller.
     */
    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public void setBseSeries(String bseSeries) {
        this.bseSeries = bseSeries;
    }

    /**
     * Writes the isChecked field, which is parcelled as a single byte: 1 for true and 0 for false.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public void setCo_code(String co_code) {
        this.co_code = co_code;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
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

    public void setNseSeries(String nseSeries) {
        this.nseSeries = nseSeries;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Any int is accepted, including 0 or a negative value, and it is stored as given.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * validity, like action and productType, is a free string; no allowed values are checked here.
     */
    public void setValidity(String validity) {
        this.validity = validity;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public void setnExpiryDate(String nExpiryDate) {
        this.nExpiryDate = nExpiryDate;
    }

    public void setnInstrumentType(String nInstrumentType) {
        this.nInstrumentType = nInstrumentType;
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

    public void setsType(String sType) {
        this.sType = sType;
    }


    /**
     * Returns 0 because the parcel holds only strings and primitives, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 48 values in a fixed order: 34 strings, a byte, two floats, an int, two strings, an
     * int, then seven strings. The Parcel constructor must read the same types in the same order. A
     * type mismatch misaligns all later reads rather than failing at that point.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Strings go first, so the boolean and numeric values form a run at positions 35 to 38 of
        // the sequence, followed by the remaining strings. The flags argument is not used because
        // no nested Parcelable is written.
        dest.writeString(this.viewType);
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
        dest.writeString(this.nInstrumentType);
        dest.writeString(this.ExpiryDate);
        dest.writeString(this.nStrikePrice);
        dest.writeString(this.nMarketSegmentId);
        dest.writeString(this.sISINCode);
        dest.writeString(this.sSecurityDesc);
        dest.writeString(this.nExpiryDate);
        dest.writeString(this.sType);
        dest.writeString(this.sDivider);
        dest.writeString(this.sPrecision);
        // isChecked is encoded as one byte, 1 for true and 0 for false, and the constructor
        // decodes any non-zero byte as true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.amount);
        dest.writeFloat(this.allocatedPercentage);
        dest.writeInt(this.quantity);
        dest.writeString(this.exchange);
        dest.writeString(this.orderType);
        dest.writeInt(this.price);
        dest.writeString(this.action);
        dest.writeString(this.productType);
        dest.writeString(this.validity);
        dest.writeString(this.co_code);
        dest.writeString(this.arqFlag);
        dest.writeString(this.bseSeries);
        dest.writeString(this.nseSeries);
    }

    /**
     * Rebuilds a row, reached through CREATOR.createFromParcel, by reading the 48 values in
     * writeToParcel's order. The stateless parent contributes nothing, so no parent data is read.
     */
    protected StockArqRecommendationItem(Parcel in) {
        this.viewType = in.readString();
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
        this.nInstrumentType = in.readString();
        this.ExpiryDate = in.readString();
        this.nStrikePrice = in.readString();
        this.nMarketSegmentId = in.readString();
        this.sISINCode = in.readString();
        this.sSecurityDesc = in.readString();
        this.nExpiryDate = in.readString();
        this.sType = in.readString();
        this.sDivider = in.readString();
        this.sPrecision = in.readString();
        // Any non-zero byte becomes true, so the 1 written for a checked row reads back as true
        // and 0 as false.
        this.isChecked = in.readByte() != 0;
        this.amount = in.readFloat();
        this.allocatedPercentage = in.readFloat();
        this.quantity = in.readInt();
        this.exchange = in.readString();
        this.orderType = in.readString();
        this.price = in.readInt();
        this.action = in.readString();
        this.productType = in.readString();
        this.validity = in.readString();
        this.co_code = in.readString();
        this.arqFlag = in.readString();
        this.bseSeries = in.readString();
        // nseSeries is the last value, so new fields must go after it in both methods to keep all
        // earlier positions unchanged.
        this.nseSeries = in.readString();
    }

    /**
     * Public static field that Android looks up by name when unmarshalling;
     * StockArqRecommendationResponse passes it to createTypedArrayList to rebuild each list
     * element.
     */
    public static final Parcelable.Creator<StockArqRecommendationItem> CREATOR = new Parcelable.Creator<StockArqRecommendationItem>() {
        @Override
        public StockArqRecommendationItem createFromParcel(Parcel source) {
            return new StockArqRecommendationItem(source);
        }

        @Override
        public StockArqRecommendationItem[] newArray(int size) {
            // Returns an array of nulls of the requested size; the Parcel machinery fills the
            // elements.
            return new StockArqRecommendationItem[size];
        }
    };
}
