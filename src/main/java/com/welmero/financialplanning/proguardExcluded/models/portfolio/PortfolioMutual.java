/*
 * Describes one mutual fund holding: a long id plus 37 string fields covering quantities, prices,
 * NAV values and dates, scheme and plan details, purchase and redemption limits, cut-off times and
 * flags. Values are stored as given, with no parsing, checks or derived results. As a Parcelable,
 * writeToParcel writes the id with writeLong and then each string in a fixed order. The protected
 * Parcel constructor, reached through CREATOR or getCREATOR, reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioMutual implements Parcelable {

    /**
     * id is the only non-string field. A freshly constructed object holds 0 until setId runs, and
     * it is the first value written to the parcel.
     */
    private long id;
    /**
     * Quantities and money values are strings, so a totalQty of "12.5" stays text. Callers parse
     * them and must handle null or non-numeric content.
     */
    private String angelQty;
    private String avgprice;
    /**
     * Lowercase exchange, the field that getExchange and setExchange read and write.
     */
    private String exchange;
    /**
     * lastNAVPrice and prevNAV sit beside navdate/adjnav and prevnavdate/prevadjnav. This class
     * computes nothing from any of them, so a day change must be derived by the caller.
     */
    private String lastNAVPrice;
    private String prevNAV;
    private String schemeName;
    private String totalQty;
    /**
     * currMKTValue, unrealizedPercentage, unrealizedValue and yesterdayMKTValue are stored, not
     * derived. Changing totalQty or avgprice through their setters does not update them.
     */
    private String currMKTValue;
    private String unrealizedPercentage;
    private String unrealizedValue;
    private String yesterdayMKTValue;
    /**
     * Setters for the capitalised fields mostly assign without this., since each parameter differs
     * from its field in case. setAMC_Code and setISIN do use this., because their parameters match
     * the field names exactly.
     */
    private String Scheme_Code;
    private String CoCode;
    private String ExchCode;
    /**
     * Separate from the lowercase exchange field. No method in this class other than the Parcel
     * constructor assigns it, and getExchange returns the lowercase one.
     */
    private String Exchange;
    private String PlanName;
    private String OptionName;
    private String End_Date;
    private String End_time;
    private String AMC_Code;
    /**
     * Minimum and multiple purchase amounts are kept as text; no rule here checks an amount
     * against them.
     */
    private String Min_Pur_Amt_FrNewInvest;
    private String Pur_Mul_Amt_FrNewInvest;
    /**
     * The accessors keep the leading s in their names, as getsCutoffTimePurchase and
     * setsCutoffTimeRedemption.
     */
    private String sCutoffTimePurchase;
    private String sCutoffTimeRedemption;
    private String Min_Redemption_Units;
    private String navdate;
    private String adjnav;
    private String prevnavdate;
    private String prevadjnav;
    private String ISIN;
    /**
     * redeemableQty is independent of totalQty and angelQty; nothing here checks that it does not
     * exceed either.
     */
    private String redeemableQty;
    /**
     * Flags such as mfFlag, isCamsFlag, dividend_reinv_flag and IsSwitchAvailable are strings, not
     * booleans. Callers compare them as text and must allow for null.
     */
    private String mfFlag;
    private String isCamsFlag;
    private String sourceType;
    private String folioNumber;
    private String dividend_reinv_flag;
    private String IsSwitchAvailable;

    /**
     * The empty constructor leaves id at 0 and every string null.
     */
    public PortfolioMutual() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAngelQty() {
        return angelQty;
    }

    public void setAngelQty(String angelQty) {
        this.angelQty = angelQty;
    }

    public String getAvgprice() {
        return avgprice;
    }

    public void setAvgprice(String avgprice) {
        this.avgprice = avgprice;
    }

    /**
     * Returns the lowercase exchange, not the capitalised Exchange field.
     */
    public String getExchange() {
        return exchange;
    }

    /**
     * Sets only the lowercase exchange; the capitalised Exchange is untouched.
     */
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getLastNAVPrice() {
        return lastNAVPrice;
    }

    public void setLastNAVPrice(String lastNAVPrice) {
        this.lastNAVPrice = lastNAVPrice;
    }

    public String getPrevNAV() {
        return prevNAV;
    }

    public void setPrevNAV(String prevNAV) {
        this.prevNAV = prevNAV;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(String totalQty) {
        this.totalQty = totalQty;
    }

    public String getCurrMKTValue() {
        return currMKTValue;
    }

    public void setCurrMKTValue(String currMKTValue) {
        this.currMKTValue = currMKTValue;
    }

    public String getUnrealizedPercentage() {
        return unrealizedPercentage;
    }

    public void setUnrealizedPercentage(String unrealizedPercentage) {
        this.unrealizedPercentage = unrealizedPercentage;
    }

    public String getUnrealizedValue() {
        return unrealizedValue;
    }

    public void setUnrealizedValue(String unrealizedValue) {
        this.unrealizedValue = unrealizedValue;
    }

    public String getYesterdayMKTValue() {
        return yesterdayMKTValue;
    }

    public void setYesterdayMKTValue(String yesterdayMKTValue) {
        this.yesterdayMKTValue = yesterdayMKTValue;
    }

    public String getScheme_Code() {
        return Scheme_Code;
    }

    public void setScheme_Code(String scheme_Code) {
        Scheme_Code = scheme_Code;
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

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getOptionName() {
        return OptionName;
    }

    public void setOptionName(String optionName) {
        OptionName = optionName;
    }

    public String getEnd_Date() {
        return End_Date;
    }

    public void setEnd_Date(String end_Date) {
        End_Date = end_Date;
    }

    public String getEnd_time() {
        return End_time;
    }

    public void setEnd_time(String end_time) {
        End_time = end_time;
    }

    public String getAMC_Code() {
        return AMC_Code;
    }

    /**
     * This. is needed because the parameter has the field's exact name; without it the field would
     * never change.
     */
    public void setAMC_Code(String AMC_Code) {
        this.AMC_Code = AMC_Code;
    }

    public String getMin_Pur_Amt_FrNewInvest() {
        return Min_Pur_Amt_FrNewInvest;
    }

    public void setMin_Pur_Amt_FrNewInvest(String min_Pur_Amt_FrNewInvest) {
        Min_Pur_Amt_FrNewInvest = min_Pur_Amt_FrNewInvest;
    }

    public String getPur_Mul_Amt_FrNewInvest() {
        return Pur_Mul_Amt_FrNewInvest;
    }

    public void setPur_Mul_Amt_FrNewInvest(String pur_Mul_Amt_FrNewInvest) {
        Pur_Mul_Amt_FrNewInvest = pur_Mul_Amt_FrNewInvest;
    }

    public String getsCutoffTimePurchase() {
        return sCutoffTimePurchase;
    }

    public void setsCutoffTimePurchase(String sCutoffTimePurchase) {
        this.sCutoffTimePurchase = sCutoffTimePurchase;
    }

    public String getsCutoffTimeRedemption() {
        return sCutoffTimeRedemption;
    }

    public void setsCutoffTimeRedemption(String sCutoffTimeRedemption) {
        this.sCutoffTimeRedemption = sCutoffTimeRedemption;
    }

    public String getMin_Redemption_Units() {
        return Min_Redemption_Units;
    }

    public void setMin_Redemption_Units(String min_Redemption_Units) {
        Min_Redemption_Units = min_Redemption_Units;
    }

    public String getNavdate() {
        return navdate;
    }

    public void setNavdate(String navdate) {
        this.navdate = navdate;
    }

    public String getAdjnav() {
        return adjnav;
    }

    public void setAdjnav(String adjnav) {
        this.adjnav = adjnav;
    }

    public String getPrevnavdate() {
        return prevnavdate;
    }

    public void setPrevnavdate(String prevnavdate) {
        this.prevnavdate = prevnavdate;
    }

    public String getPrevadjnav() {
        return prevadjnav;
    }

    public void setPrevadjnav(String prevadjnav) {
        this.prevadjnav = prevadjnav;
    }

    public String getISIN() {
        return ISIN;
    }

    /**
     * Same as setAMC_Code: the parameter matches the field name, so this. selects the field.
     */
    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public String getRedeemableQty() {
        return redeemableQty;
    }

    public void setRedeemableQty(String redeemableQty) {
        this.redeemableQty = redeemableQty;
    }

    public String getMfFlag() {
        return mfFlag;
    }

    public void setMfFlag(String mfFlag) {
        this.mfFlag = mfFlag;
    }

    public String getIsCamsFlag() {
        return isCamsFlag;
    }

    public void setIsCamsFlag(String isCamsFlag) {
        this.isCamsFlag = isCamsFlag;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getDividend_reinv_flag() {
        return dividend_reinv_flag;
    }

    public void setDividend_reinv_flag(String dividend_reinv_flag) {
        this.dividend_reinv_flag = dividend_reinv_flag;
    }

    public String getIsSwitchAvailable() {
        return IsSwitchAvailable;
    }

    /**
     * The parameter isSwitchAvailable differs from the field IsSwitchAvailable only in case, so
     * the plain assignment reaches the field.
     */
    public void setIsSwitchAvailable(String isSwitchAvailable) {
        IsSwitchAvailable = isSwitchAvailable;
    }

    @Override
    public int describeContents() {
        // Zero, because the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire format is id as a long, then the 37 strings in declaration order. The
        // constructor must read in the same order. A field added here must be read at the same
        // position there.
        dest.writeLong(this.id);
        dest.writeString(this.angelQty);
        dest.writeString(this.avgprice);
        // The lowercase exchange goes here, far ahead of the capitalised Exchange written after
        // ExchCode.
        dest.writeString(this.exchange);
        dest.writeString(this.lastNAVPrice);
        dest.writeString(this.prevNAV);
        dest.writeString(this.schemeName);
        dest.writeString(this.totalQty);
        dest.writeString(this.currMKTValue);
        dest.writeString(this.unrealizedPercentage);
        dest.writeString(this.unrealizedValue);
        dest.writeString(this.yesterdayMKTValue);
        dest.writeString(this.Scheme_Code);
        dest.writeString(this.CoCode);
        dest.writeString(this.ExchCode);
        // Writes the capitalised Exchange, which is distinct from the exchange written earlier.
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
        dest.writeString(this.adjnav);
        dest.writeString(this.prevnavdate);
        dest.writeString(this.prevadjnav);
        dest.writeString(this.ISIN);
        dest.writeString(this.redeemableQty);
        dest.writeString(this.mfFlag);
        dest.writeString(this.isCamsFlag);
        dest.writeString(this.sourceType);
        dest.writeString(this.folioNumber);
        dest.writeString(this.dividend_reinv_flag);
        dest.writeString(this.IsSwitchAvailable);
    }

    protected PortfolioMutual(Parcel in) {
        // readLong comes first to match writeLong. Reading any other type here would misalign
        // every field after it.
        this.id = in.readLong();
        this.angelQty = in.readString();
        this.avgprice = in.readString();
        // Restores the lowercase exchange at the same position it was written.
        this.exchange = in.readString();
        this.lastNAVPrice = in.readString();
        this.prevNAV = in.readString();
        this.schemeName = in.readString();
        this.totalQty = in.readString();
        this.currMKTValue = in.readString();
        this.unrealizedPercentage = in.readString();
        this.unrealizedValue = in.readString();
        this.yesterdayMKTValue = in.readString();
        this.Scheme_Code = in.readString();
        this.CoCode = in.readString();
        this.ExchCode = in.readString();
        // Reads into the capitalised Exchange, keeping it separate from exchange.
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
        this.adjnav = in.readString();
        this.prevnavdate = in.readString();
        this.prevadjnav = in.readString();
        this.ISIN = in.readString();
        this.redeemableQty = in.readString();
        this.mfFlag = in.readString();
        this.isCamsFlag = in.readString();
        this.sourceType = in.readString();
        this.folioNumber = in.readString();
        this.dividend_reinv_flag = in.readString();
        // The last read matches the last write. Any read added after this must have a matching
        // write at the end of writeToParcel.
        this.IsSwitchAvailable = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and arrays. It must stay public, static and
     * named CREATOR to be found.
     */
    public static final Creator<PortfolioMutual> CREATOR = new Creator<PortfolioMutual>() {
        @Override
        public PortfolioMutual createFromParcel(Parcel source) {
            return new PortfolioMutual(source);
        }

        @Override
        public PortfolioMutual[] newArray(int size) {
            return new PortfolioMutual[size];
        }
    };

    /**
     * Returns the same static CREATOR instance, for callers that reach it through a method instead
     * of the field.
     */
    public static Creator<PortfolioMutual> getCREATOR() {
        return CREATOR;
    }
}
