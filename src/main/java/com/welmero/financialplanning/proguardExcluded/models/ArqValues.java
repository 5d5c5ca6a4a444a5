/*
 * Holds one row of portfolio data: scheme details, return and NAV figures, exchange contract
 * fields and order settings, nearly all kept as raw strings. Values enter through the setters or
 * the Parcel constructor, and leave through the getters or writeToParcel, so an instance can be
 * passed between Android components. writeToParcel and the Parcel constructor form one fixed-order
 * record. That record also carries nseSeries and bseSeries, which come from ArqParent, and its
 * write sequence must match its read sequence field by field. CREATOR is what Android uses to
 * rebuild an instance or allocate an array from that record.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Extends ArqParent, which supplies the nseSeries and bseSeries fields that the parcel methods
 * below write and read even though this class does not declare them.
 */
public class ArqValues extends ArqParent implements Parcelable {
    /**
     * Plain long with no generated value; it stays 0 until setId or the Parcel constructor assigns
     * it, and it is the first item in the parcel record.
     */
    private long id;
    private String assetType;
    /**
     * Field names keep their mixed capitalisation and underscores; each getter and setter pairs
     * with its field by that exact spelling.
     */
    private String SchemeName;
    private String isin;
    /**
     * A string percentage, separate from the float allocatedPercentage declared further down;
     * nothing in this class converts one into the other or keeps them in step.
     */
    private String percentageAllo;
    /**
     * aum and the return figures are stored as text, so any parsing, and any handling of null or
     * non-numeric values, is left to the callers that read them.
     */
    private String aum;
    private String oneYearReturn;
    private String threeYearReturn;
    private String fiveYearReturn;
    private String inceptionReturn;
    private String Scheme_Code;
    private String CoCode;
    private String ExchCode;
    /**
     * The capitalised Exchange is the field that getExchange and setExchange use. The lowercase
     * exchange declared further down is a different field with no accessor here, though both
     * travel through the parcel.
     */
    private String Exchange;

    /**
     * Android finds this static field by name to rebuild parcelled instances. createFromParcel
     * hands off to the Parcel constructor, so any change to the read order there applies here too.
     */
    public static final Creator<ArqValues> CREATOR = new Creator<ArqValues>() {
        @Override
        public ArqValues createFromParcel(Parcel in) {
            return new ArqValues(in);
        }

        @Override
        public ArqValues[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the caller fills it.
            return new ArqValues[size];
        }
    };
    /**
     * These fields are declared after CREATOR, but declaration order has no effect on parcelling;
     * only the call order in writeToParcel and the Parcel constructor counts.
     */
    private String PlanName;
    private String OptionName;
    private String End_Date;
    private String End_time;
    private String AMC_Code;
    private String Min_Pur_Amt_FrNewInvest;
    private String Pur_Mul_Amt_FrNewInvest;
    private String sCutoffTimePurchase;
    private String sCutoffTimeRedemption;
    private String Min_Redemption_Units;
    /**
     * The NAV dates and values are plain strings with no format enforced here; whatever text a
     * setter receives is stored and parcelled unchanged.
     */
    private String navdate;
    private String nav;
    private String adjnav;
    private String prevnavdate;
    private String prevnav;
    private String prevadjnav;
    /**
     * Names with an n or s prefix, such as nToken, nRegularLot and nStrikePrice, still hold String
     * values; this class performs no numeric conversion on them.
     */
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
    private String LastTradePrice;
    /**
     * amount and allocatedPercentage are floats and default to 0.0 when never set.
     */
    private float amount;
    /**
     * Read through isChecked() and written through setChecked; it defaults to false.
     */
    private boolean isChecked;
    private int quantity;
    private float allocatedPercentage;
    /**
     * Lowercase exchange has no getter or setter in this class, so it only receives a value
     * through the Parcel constructor; setExchange writes the capitalised field instead.
     */
    private String exchange;
    private String orderType;
    /**
     * An int, so only whole-number prices can be stored; any fractional value must be converted by
     * the caller before setPrice.
     */
    private int price;
    private String action;
    private String productType;
    private String validity;
    /**
     * arqFlag is the last item in the parcel record, after the inherited series fields.
     */
    private String arqFlag;

    public String getArqFlag() {
        return arqFlag;
    }

    public void setArqFlag(String arqFlag) {
        this.arqFlag = arqFlag;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public float getAllocatedPercentage() {
        return allocatedPercentage;
    }

    public void setAllocatedPercentage(float allocatedPercentage) {
        this.allocatedPercentage = allocatedPercentage;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the unqualified assignment still targets the isChecked
     * field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public String getLastTradePrice() {
        return LastTradePrice;
    }

    /**
     * Setters like this one assign without this. because the parameter name differs from the field
     * only by the case of its first letter, which Java treats as a different name.
     */
    public void setLastTradePrice(String lastTradePrice) {
        LastTradePrice = lastTradePrice;
    }

    public String getsSecurityDesc() {
        return sSecurityDesc;
    }

    public void setsSecurityDesc(String sSecurityDesc) {
        this.sSecurityDesc = sSecurityDesc;
    }

    public String getnMarketSegmentId() {
        return nMarketSegmentId;
    }

    public void setnMarketSegmentId(String nMarketSegmentId) {
        this.nMarketSegmentId = nMarketSegmentId;
    }

    public String getsOptionType() {
        return sOptionType;
    }

    public void setsOptionType(String sOptionType) {
        this.sOptionType = sOptionType;
    }

    public String getnStrikePrice() {
        return nStrikePrice;
    }

    public void setnStrikePrice(String nStrikePrice) {
        this.nStrikePrice = nStrikePrice;
    }

    public String getExpiryDate() {
        return ExpiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        ExpiryDate = expiryDate;
    }

    public String getsInstrumentName() {
        return sInstrumentName;
    }

    public void setsInstrumentName(String sInstrumentName) {
        this.sInstrumentName = sInstrumentName;
    }

    public String getnPriceTick() {
        return nPriceTick;
    }

    public void setnPriceTick(String nPriceTick) {
        this.nPriceTick = nPriceTick;
    }

    public String getnRegularLot() {
        return nRegularLot;
    }

    public void setnRegularLot(String nRegularLot) {
        this.nRegularLot = nRegularLot;
    }

    public String getsSeries() {
        return sSeries;
    }

    public void setsSeries(String sSeries) {
        this.sSeries = sSeries;
    }

    public String getsSymbol() {
        return sSymbol;
    }

    public void setsSymbol(String sSymbol) {
        this.sSymbol = sSymbol;
    }

    public String getnToken() {
        return nToken;
    }

    public void setnToken(String nToken) {
        this.nToken = nToken;
    }

    public String getPrevadjnav() {
        return prevadjnav;
    }

    public void setPrevadjnav(String prevadjnav) {
        this.prevadjnav = prevadjnav;
    }

    public String getPrevnav() {
        return prevnav;
    }

    public void setPrevnav(String prevnav) {
        this.prevnav = prevnav;
    }

    public String getPrevnavdate() {
        return prevnavdate;
    }

    public void setPrevnavdate(String prevnavdate) {
        this.prevnavdate = prevnavdate;
    }

    public String getAdjnav() {
        return adjnav;
    }

    public void setAdjnav(String adjnav) {
        this.adjnav = adjnav;
    }

    public String getNav() {
        return nav;
    }

    public void setNav(String nav) {
        this.nav = nav;
    }

    public String getNavdate() {
        return navdate;
    }

    public void setNavdate(String navdate) {
        this.navdate = navdate;
    }

    public String getMin_Redemption_Units() {
        return Min_Redemption_Units;
    }

    public void setMin_Redemption_Units(String min_Redemption_Units) {
        Min_Redemption_Units = min_Redemption_Units;
    }

    public String getsCutoffTimeRedemption() {
        return sCutoffTimeRedemption;
    }

    public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
        this.sCutoffTimeRedemption = sCutoffTimeRedemption;
    }

    public String getsCutoffTimePurchase() {
        return sCutoffTimePurchase;
    }

    public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
        this.sCutoffTimePurchase = sCutoffTimePurchase;
    }

    public String getPur_Mul_Amt_FrNewInvest() {
        return Pur_Mul_Amt_FrNewInvest;
    }

    public void setPur_Mul_Amt_FrNewInvest(String pur_Mul_Amt_FrNewInvest) {
        Pur_Mul_Amt_FrNewInvest = pur_Mul_Amt_FrNewInvest;
    }

    public String getMin_Pur_Amt_FrNewInvest() {
        return Min_Pur_Amt_FrNewInvest;
    }

    public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
        Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
    }

    public String getAMC_Code() {
        return AMC_Code;
    }

    public void setAMC_Code(String AMC_Code) {
        this.AMC_Code = AMC_Code;
    }

    public String getEnd_time() {
        return End_time;
    }

    public void setEnd_time(String end_time) {
        End_time = end_time;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public String getOptionName() {
        return OptionName;
    }

    public void setOptionName(String optionName) {
        OptionName = optionName;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getExchange() {
        return Exchange;
    }

    /**
     * Updates only the capitalised Exchange field; the lowercase exchange field keeps its own
     * value.
     */
    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public String getCoCode() {
        return CoCode;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public String getExchCode() {
        return ExchCode;
    }

    public void setExchCode(String exchCode) {
        ExchCode = exchCode;
    }

    public String getScheme_Code() {
        return Scheme_Code;
    }

    public void setScheme_Code(String scheme_Code) {
        Scheme_Code = scheme_Code;
    }

    public String getInceptionReturn() {
        return inceptionReturn;
    }

    public void setInceptionReturn(String inceptionReturn) {
        this.inceptionReturn = inceptionReturn;
    }

    public String getFiveYearReturn() {
        return fiveYearReturn;
    }

    public void setFiveYearReturn(String fiveYearReturn) {
        this.fiveYearReturn = fiveYearReturn;
    }

    public String getThreeYearReturn() {
        return threeYearReturn;
    }

    public void setThreeYearReturn(String threeYearReturn) {
        this.threeYearReturn = threeYearReturn;
    }

    public String getOneYearReturn() {
        return oneYearReturn;
    }

    public void setOneYearReturn(String oneYearReturn) {
        this.oneYearReturn = oneYearReturn;
    }

    public String getAum() {
        return aum;
    }

    public void setAum(String aum) {
        this.aum = aum;
    }

    public String getPercentageAllo() {
        return percentageAllo;
    }

    public void setPercentageAllo(String percentageAllo) {
        this.percentageAllo = percentageAllo;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    /**
     * Runs ArqParent's no-arg constructor and leaves every field here at its Java default: null
     * strings, 0 for numbers and false for isChecked.
     */
    public ArqValues() {
        super();
    }

    public String getnExpiryDate() {
        return nExpiryDate;
    }

    public void setnExpiryDate(String nExpiryDate) {
        this.nExpiryDate = nExpiryDate;
    }

    public String getsDivider() {
        return sDivider;
    }

    public void setsDivider(String sDivider) {
        this.sDivider = sDivider;
    }

    public String getsPrecision() {
        return sPrecision;
    }

    public void setsPrecision(String sPrecision) {
        this.sPrecision = sPrecision;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the record contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first as a long, so the Parcel constructor must begin with readLong;
        // any read of a different type there would shift every later field.
        dest.writeLong(this.id);
        dest.writeString(this.assetType);
        dest.writeString(this.SchemeName);
        dest.writeString(this.isin);
        dest.writeString(this.percentageAllo);
        dest.writeString(this.aum);
        dest.writeString(this.oneYearReturn);
        dest.writeString(this.threeYearReturn);
        dest.writeString(this.fiveYearReturn);
        dest.writeString(this.inceptionReturn);
        dest.writeString(this.Scheme_Code);
        dest.writeString(this.CoCode);
        dest.writeString(this.ExchCode);
        dest.writeString(this.Exchange);
        dest.writeString(this.PlanName);
        dest.writeString(this.OptionName);
        dest.writeString(this.End_Date);
        dest.writeString(this.End_time);
        dest.writeString(this.AMC_Code);
        dest.writeString(this.Min_Pur_Amt_FrNewInvest);
        dest.writeString(this.Pur_Mul_Amt_FrNewInvest);
        dest.writeString(this.sCutoffTimePurchase);
        dest.writeString(this.sCutoffTimeRedemption);
        dest.writeString(this.Min_Redemption_Units);
        dest.writeString(this.navdate);
        dest.writeString(this.nav);
        dest.writeString(this.adjnav);
        dest.writeString(this.prevnavdate);
        dest.writeString(this.prevnav);
        dest.writeString(this.prevadjnav);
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
        dest.writeString(this.LastTradePrice);
        // The primitive fields are written in a fixed order with their own types: amount as a
        // float, isChecked as one byte, quantity as an int and allocatedPercentage as a float.
        dest.writeFloat(this.amount);
        // The boolean is encoded as one byte, 1 for true and 0 for false, and the reader turns any
        // non-zero byte back into true.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.quantity);
        dest.writeFloat(this.allocatedPercentage);
        dest.writeString(this.exchange);
        dest.writeString(this.orderType);
        dest.writeInt(this.price);
        dest.writeString(this.action);
        dest.writeString(this.productType);
        dest.writeString(this.validity);
        // nseSeries and bseSeries belong to ArqParent. This method does not call into the parent,
        // so the parent's values only cross the parcel because they are written here.
        dest.writeString(this.nseSeries);
        dest.writeString(this.bseSeries);
        // A new field must be appended here and read back at the matching point at the end of the
        // Parcel constructor, or every value after the mismatch will land in the wrong field.
        dest.writeString(this.arqFlag);
    }

    /**
     * Reads the record in exactly the order writeToParcel wrote it, since a Parcel holds no field
     * names. If isin and percentageAllo were read in swapped order, the ISIN string would silently
     * end up in percentageAllo. A type mismatch, such as readInt where a float was written, would
     * corrupt that value and every read after it.
     */
    protected ArqValues(Parcel in) {
        this.id = in.readLong();
        this.assetType = in.readString();
        this.SchemeName = in.readString();
        this.isin = in.readString();
        this.percentageAllo = in.readString();
        this.aum = in.readString();
        this.oneYearReturn = in.readString();
        this.threeYearReturn = in.readString();
        this.fiveYearReturn = in.readString();
        this.inceptionReturn = in.readString();
        this.Scheme_Code = in.readString();
        this.CoCode = in.readString();
        this.ExchCode = in.readString();
        this.Exchange = in.readString();
        this.PlanName = in.readString();
        this.OptionName = in.readString();
        this.End_Date = in.readString();
        this.End_time = in.readString();
        this.AMC_Code = in.readString();
        this.Min_Pur_Amt_FrNewInvest = in.readString();
        this.Pur_Mul_Amt_FrNewInvest = in.readString();
        this.sCutoffTimePurchase = in.readString();
        this.sCutoffTimeRedemption = in.readString();
        this.Min_Redemption_Units = in.readString();
        this.navdate = in.readString();
        this.nav = in.readString();
        this.adjnav = in.readString();
        this.prevnavdate = in.readString();
        this.prevnav = in.readString();
        this.prevadjnav = in.readString();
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
        this.LastTradePrice = in.readString();
        this.amount = in.readFloat();
        // Any non-zero byte becomes true, which matches the 1 or 0 written for isChecked.
        this.isChecked = in.readByte() != 0;
        this.quantity = in.readInt();
        this.allocatedPercentage = in.readFloat();
        this.exchange = in.readString();
        this.orderType = in.readString();
        this.price = in.readInt();
        this.action = in.readString();
        this.productType = in.readString();
        this.validity = in.readString();
        // ArqParent's no-arg constructor has already run implicitly before this point, so these
        // reads replace whatever values it gave the two inherited fields.
        this.nseSeries = in.readString();
        this.bseSeries = in.readString();
        this.arqFlag = in.readString();
    }
}
