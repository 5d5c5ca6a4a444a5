/*
 * Holds one portfolio transaction record as twenty-five String fields with plain getters and
 * setters, and makes it Parcelable so it can be passed between Android components. writeToParcel
 * emits every field in a fixed sequence. The protected Parcel constructor, reached through
 * CREATOR, reads them back in the same sequence, so the two lists must stay aligned field for
 * field. Nothing is parsed, checked or defaulted: each field keeps exactly the text that was set,
 * and unset fields stay null.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioTransactionItem implements Parcelable {

    /**
     * Qty, MktRate, Brok, OtherCharges, NetRate and NetAmt are Strings like the rest, so any
     * arithmetic on them needs the caller to parse them and handle null or non-numeric text.
     */
    private String PartyCode;
    private String Broker;
    private String Exchange;
    private String SettNo;
    private String TransDate;
    private String AngelCode;
    private String CoCode;
    private String ISIN;
    private String CoName;
    private String BuySell;
    private String Qty;
    private String MktRate;
    private String Brok;
    private String OtherCharges;
    private String NetRate;
    private String NetAmt;
    private String TransType;
    private String NAFlag;
    private String RecID;
    private String ProcessFlag;
    private String DATA1;
    private String DATA2;
    private String DATA3;
    private String DATA4;
    private String RecordType;


    /**
     * Leaves every field null; values arrive only through the setters or the Parcel constructor.
     */
    public PortfolioTransactionItem() {
    }


    /**
     * Returns the same CREATOR instance the framework finds by field name; it holds no state of
     * its own.
     */
    public static Creator<PortfolioTransactionItem> getCREATOR() {
        return CREATOR;
    }

    /**
     * Getters hand back the stored reference as is, so a field that was never set reads as null,
     * not as an empty string.
     */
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

    public String getCoCode() {
        return CoCode;
    }

    public String getCoName() {
        return CoName;
    }

    public String getDATA1() {
        return DATA1;
    }

    public String getDATA2() {
        return DATA2;
    }

    public String getDATA3() {
        return DATA3;
    }

    public String getDATA4() {
        return DATA4;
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

    public String getNAFlag() {
        return NAFlag;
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

    public String getProcessFlag() {
        return ProcessFlag;
    }

    public String getQty() {
        return Qty;
    }

    public String getRecID() {
        return RecID;
    }

    public String getRecordType() {
        return RecordType;
    }

    public String getSettNo() {
        return SettNo;
    }

    public String getTransDate() {
        return TransDate;
    }

    public String getTransType() {
        return TransType;
    }

    /**
     * Setters store the argument unchecked. Here the parameter differs from the field only by
     * case, so the bare name on the left resolves to the field.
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

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public void setCoName(String coName) {
        CoName = coName;
    }

    /**
     * The parameter has the field's exact name, as in setISIN and setNAFlag, so this. is required;
     * without it the parameter would be assigned to itself and the field would stay unchanged.
     */
    public void setDATA1(String DATA1) {
        this.DATA1 = DATA1;
    }

    public void setDATA2(String DATA2) {
        this.DATA2 = DATA2;
    }

    public void setDATA3(String DATA3) {
        this.DATA3 = DATA3;
    }

    public void setDATA4(String DATA4) {
        this.DATA4 = DATA4;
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

    public void setNAFlag(String NAFlag) {
        this.NAFlag = NAFlag;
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

    public void setProcessFlag(String processFlag) {
        ProcessFlag = processFlag;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setRecID(String recID) {
        RecID = recID;
    }

    public void setRecordType(String recordType) {
        RecordType = recordType;
    }

    public void setSettNo(String settNo) {
        SettNo = settNo;
    }

    public void setTransDate(String transDate) {
        TransDate = transDate;
    }

    public void setTransType(String transType) {
        TransType = transType;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values by position, not by name, so every write here must be matched by a read
     * at the same position in the Parcel constructor. If a write were added before Exchange
     * without a matching read, Exchange would receive the new value and SettNo the old Exchange
     * text, and every later field would shift by one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so unset fields survive the
        // round trip.
        dest.writeString(this.PartyCode);
        dest.writeString(this.Broker);
        dest.writeString(this.Exchange);
        dest.writeString(this.SettNo);
        dest.writeString(this.TransDate);
        dest.writeString(this.AngelCode);
        dest.writeString(this.CoCode);
        dest.writeString(this.ISIN);
        dest.writeString(this.CoName);
        dest.writeString(this.BuySell);
        dest.writeString(this.Qty);
        dest.writeString(this.MktRate);
        dest.writeString(this.Brok);
        dest.writeString(this.OtherCharges);
        dest.writeString(this.NetRate);
        dest.writeString(this.NetAmt);
        dest.writeString(this.TransType);
        dest.writeString(this.NAFlag);
        dest.writeString(this.RecID);
        dest.writeString(this.ProcessFlag);
        dest.writeString(this.DATA1);
        dest.writeString(this.DATA2);
        dest.writeString(this.DATA3);
        dest.writeString(this.DATA4);
        dest.writeString(this.RecordType);
    }

    /**
     * Reads exactly twenty-five strings in the order writeToParcel wrote them. Because it is
     * protected, code outside the package and subclasses obtains items from a Parcel through
     * CREATOR.
     */
    protected PortfolioTransactionItem(Parcel in) {
        this.PartyCode = in.readString();
        this.Broker = in.readString();
        this.Exchange = in.readString();
        this.SettNo = in.readString();
        this.TransDate = in.readString();
        this.AngelCode = in.readString();
        this.CoCode = in.readString();
        this.ISIN = in.readString();
        this.CoName = in.readString();
        this.BuySell = in.readString();
        this.Qty = in.readString();
        this.MktRate = in.readString();
        this.Brok = in.readString();
        this.OtherCharges = in.readString();
        this.NetRate = in.readString();
        this.NetAmt = in.readString();
        this.TransType = in.readString();
        this.NAFlag = in.readString();
        this.RecID = in.readString();
        this.ProcessFlag = in.readString();
        this.DATA1 = in.readString();
        this.DATA2 = in.readString();
        this.DATA3 = in.readString();
        this.DATA4 = in.readString();
        this.RecordType = in.readString();
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<PortfolioTransactionItem> CREATOR = new Creator<PortfolioTransactionItem>() {
        @Override
        public PortfolioTransactionItem createFromParcel(Parcel source) {
            return new PortfolioTransactionItem(source);
        }

        @Override
        public PortfolioTransactionItem[] newArray(int size) {
            return new PortfolioTransactionItem[size];
        }
    };
}
