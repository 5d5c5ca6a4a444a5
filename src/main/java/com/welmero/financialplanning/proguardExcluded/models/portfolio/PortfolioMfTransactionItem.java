/*
 * Carries one mutual fund transaction record as 24 string fields, such as PartyCode, ISIN,
 * BuySell, Qty, NetAmt and SIPid, with a getter and a setter for each. Nothing is parsed or
 * checked; values are kept as given, null included. As a Parcelable, writeToParcel writes every
 * field as a string in one fixed order. The protected Parcel constructor, reached through CREATOR,
 * reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioMfTransactionItem implements Parcelable {

    /**
     * Most fields start with a capital letter, so their setters assign without this. The lowercase
     * parameter name differs in case and does not shadow the field.
     */
    private String PartyCode;
    private String Broker;
    private String Exchange;
    private String SettNo;
    private String TransDate;
    private String AngelCode;
    private String AMCSchemeCode;
    /**
     * scheme_code is a separate field from AMCSchemeCode; each has its own accessors and its own
     * place in the parcel.
     */
    private String scheme_code;
    private String ISIN;
    private String SchemeName;
    private String SchemeCategory;
    private String BuySell;
    /**
     * Quantities, rates and amounts are plain strings, so a value like "10.5" stays text. Callers
     * parse it themselves and must cope with null or non-numeric content.
     */
    private String Qty;
    private String MktRate;
    private String Brok;
    private String OtherCharges;
    private String NetRate;
    private String NetAmt;
    private String TransType;
    private String DPFlag;
    private String MnlID;
    /**
     * SIPid, sipFreq and totalInstallments are independent strings; nothing here checks that they
     * agree with each other or with TransType.
     */
    private String SIPid;
    private String sipFreq;
    private String totalInstallments;

    /**
     * The empty constructor leaves all 24 fields null.
     */
    public PortfolioMfTransactionItem() {
    }

    /**
     * Getters return the stored string as is, null when it was never set.
     */
    public String getAMCSchemeCode() {
        return AMCSchemeCode;
    }

    public String getAngelCode() {
        return AngelCode;
    }

    public String getBrok() {
        return Brok;
    }

    public String getBroker() {
        return Broker;
    }

    public String getBuySell() {
        return BuySell;
    }

    public String getDPFlag() {
        return DPFlag;
    }

    public String getExchange() {
        return Exchange;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getMktRate() {
        return MktRate;
    }

    public String getMnlID() {
        return MnlID;
    }

    public String getNetAmt() {
        return NetAmt;
    }

    public String getNetRate() {
        return NetRate;
    }

    public String getOtherCharges() {
        return OtherCharges;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getQty() {
        return Qty;
    }

    public String getSIPid() {
        return SIPid;
    }

    public String getSchemeCategory() {
        return SchemeCategory;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getScheme_code() {
        return scheme_code;
    }

    public String getSettNo() {
        return SettNo;
    }

    public String getSipFreq() {
        return sipFreq;
    }

    public String getTotalInstallments() {
        return totalInstallments;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getTransType() {
        return TransType;
    }

    /**
     * This setter needs this. because its parameter has exactly the same name as the field;
     * without it the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setAMCSchemeCode(String AMCSchemeCode) {
        this.AMCSchemeCode = AMCSchemeCode;
    }

    /**
     * The parameter angelCode differs from the field AngelCode only in case, so the plain
     * assignment reaches the field.
     */
    public void setAngelCode(String angelCode) {
        AngelCode = angelCode;
    }

    public void setBrok(String brok) {
        Brok = brok;
    }

    public void setBroker(String broker) {
        Broker = broker;
    }

    public void setBuySell(String buySell) {
        BuySell = buySell;
    }

    /**
     * Like setAMCSchemeCode, this setter, and those for ISIN, SIPid, scheme_code, sipFreq and
     * totalInstallments, use this. because parameter and field share a name.
     */
    public void setDPFlag(String DPFlag) {
        this.DPFlag = DPFlag;
    }

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setMktRate(String mktRate) {
        MktRate = mktRate;
    }

    /**
     * The parameter mnlId differs from the field MnlID in case, so no this. is needed here.
     */
    public void setMnlID(String mnlId) {
        MnlID = mnlId;
    }

    public void setNetAmt(String netAmt) {
        NetAmt = netAmt;
    }

    public void setNetRate(String netRate) {
        NetRate = netRate;
    }

    public void setOtherCharges(String otherCharges) {
        OtherCharges = otherCharges;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    /**
     * This. is required here: the parameter SIPid matches the field name exactly.
     */
    public void setSIPid(String SIPid) {
        this.SIPid = SIPid;
    }

    public void setSchemeCategory(String schemeCategory) {
        SchemeCategory = schemeCategory;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    /**
     * scheme_code is assigned through this. for the same reason; dropping it would leave the field
     * unchanged.
     */
    public void setScheme_code(String scheme_code) {
        this.scheme_code = scheme_code;
    }

    public void setSettNo(String settNo) {
        SettNo = settNo;
    }

    public void setSipFreq(String sipFreq) {
        this.sipFreq = sipFreq;
    }

    public void setTotalInstallments(String totalInstallments) {
        this.totalInstallments = totalInstallments;
    }

    public void setTransDate(String transDate) {
        TransDate = transDate;
    }

    public void setTransType(String transType) {
        TransType = transType;
    }

    @Override
    public int describeContents() {
        // Zero, because the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire format is all 24 fields in declaration order, each as a string, with nulls
        // written as null. The constructor below must take the same 24 steps in the same order. A
        // new field must be added at the same position in both methods.
        dest.writeString(this.PartyCode);
        dest.writeString(this.Broker);
        dest.writeString(this.Exchange);
        dest.writeString(this.SettNo);
        dest.writeString(this.TransDate);
        dest.writeString(this.AngelCode);
        dest.writeString(this.AMCSchemeCode);
        dest.writeString(this.scheme_code);
        dest.writeString(this.ISIN);
        dest.writeString(this.SchemeName);
        dest.writeString(this.SchemeCategory);
        dest.writeString(this.BuySell);
        dest.writeString(this.Qty);
        dest.writeString(this.MktRate);
        dest.writeString(this.Brok);
        dest.writeString(this.OtherCharges);
        dest.writeString(this.NetRate);
        dest.writeString(this.NetAmt);
        dest.writeString(this.TransType);
        dest.writeString(this.DPFlag);
        dest.writeString(this.MnlID);
        dest.writeString(this.SIPid);
        dest.writeString(this.sipFreq);
        dest.writeString(this.totalInstallments);
    }

    /**
     * Mirrors writeToParcel field by field. A missing or swapped read would shift every later
     * value into the wrong field without any error.
     */
    protected PortfolioMfTransactionItem(Parcel in) {
        this.PartyCode = in.readString();
        this.Broker = in.readString();
        this.Exchange = in.readString();
        this.SettNo = in.readString();
        this.TransDate = in.readString();
        this.AngelCode = in.readString();
        this.AMCSchemeCode = in.readString();
        this.scheme_code = in.readString();
        this.ISIN = in.readString();
        this.SchemeName = in.readString();
        this.SchemeCategory = in.readString();
        this.BuySell = in.readString();
        this.Qty = in.readString();
        this.MktRate = in.readString();
        this.Brok = in.readString();
        this.OtherCharges = in.readString();
        this.NetRate = in.readString();
        this.NetAmt = in.readString();
        this.TransType = in.readString();
        this.DPFlag = in.readString();
        this.MnlID = in.readString();
        this.SIPid = in.readString();
        this.sipFreq = in.readString();
        this.totalInstallments = in.readString();
    }

    /**
     * Parcel uses this to rebuild single instances and arrays. It must stay public, static and
     * named CREATOR to be found.
     */
    public static final Creator<PortfolioMfTransactionItem> CREATOR = new Creator<PortfolioMfTransactionItem>() {
        @Override
        public PortfolioMfTransactionItem createFromParcel(Parcel source) {
            return new PortfolioMfTransactionItem(source);
        }

        @Override
        public PortfolioMfTransactionItem[] newArray(int size) {
            return new PortfolioMfTransactionItem[size];
        }
    };
}
