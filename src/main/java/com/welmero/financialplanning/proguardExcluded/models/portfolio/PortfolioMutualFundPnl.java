/*
 * Holds one portfolio record as nineteen text fields and one float percentage, with plain getters
 * and setters, and lets the record move between Android components as a Parcel. writeToParcel
 * flattens the fields in a fixed sequence, and the protected Parcel constructor reads them back in
 * that same sequence. CREATOR ties that constructor to the framework, and
 * PortfolioMutualFundPnlResponse uses it to rebuild lists of these records.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioMutualFundPnl implements Parcelable {
    /**
     * Values are kept exactly as text and nothing here parses or checks them, so a caller that
     * needs numbers must convert them and handle null or malformed strings itself.
     */
    private String PartyCode;
    private String Broker;
    private String AMCSchemeCode;
    private String AngelCode;
    private String CoSchCode;
    private String SchemeCategory;
    private String SchemeName;
    private String ISIN;
    private String Exchange;
    private String BuyValue;
    private String SellValue;
    private String PnLDelivery;
    private String PnLIntraday;
    private String PnLLongTerm;
    private String PnLShortTerm;
    private String DPFlag;
    private String dividend_reinv_flag;
    private String Dividends;
    private String RealizedGainLoss;
    /**
     * This is the only primitive field. It defaults to 0.0f when never set, so a real 0 cannot be
     * told apart from a missing value, and it is parceled with writeFloat rather than writeString.
     */
    private float RealizedGainLossPercent;


    /**
     * Leaves every string null and the percentage at 0.0f until setters fill them in.
     */
    public PortfolioMutualFundPnl() {
    }

    /**
     * Returns the same static CREATOR instance on every call, for callers that reach it through a
     * getter.
     */
    public static Creator<PortfolioMutualFundPnl> getCREATOR() {
        return CREATOR;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getBroker() {
        return Broker;
    }

    public String getAMCSchemeCode() {
        return AMCSchemeCode;
    }

    public String getAngelCode() {
        return AngelCode;
    }

    public String getCoSchCode() {
        return CoSchCode;
    }

    public String getSchemeCategory() {
        return SchemeCategory;
    }

    public String getSchemeName() {
        return SchemeName;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getExchange() {
        return Exchange;
    }

    public String getBuyValue() {
        return BuyValue;
    }

    public String getSellValue() {
        return SellValue;
    }

    public String getPnLDelivery() {
        return PnLDelivery;
    }

    public String getPnLIntraday() {
        return PnLIntraday;
    }

    public String getPnLLongTerm() {
        return PnLLongTerm;
    }

    public String getPnLShortTerm() {
        return PnLShortTerm;
    }

    public String getDPFlag() {
        return DPFlag;
    }

    public String getDividend_reinv_flag() {
        return dividend_reinv_flag;
    }

    public String getDividends() {
        return Dividends;
    }

    public String getRealizedGainLoss() {
        return RealizedGainLoss;
    }

    public float getRealizedGainLossPercent() {
        return RealizedGainLossPercent;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public void setBroker(String broker) {
        Broker = broker;
    }

    public void setAMCSchemeCode(String AMCSchemeCode) {
        this.AMCSchemeCode = AMCSchemeCode;
    }

    public void setAngelCode(String angelCode) {
        AngelCode = angelCode;
    }

    public void setCoSchCode(String coSchCode) {
        CoSchCode = coSchCode;
    }

    public void setSchemeCategory(String schemeCategory) {
        SchemeCategory = schemeCategory;
    }

    public void setSchemeName(String schemeName) {
        SchemeName = schemeName;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public void setBuyValue(String buyValue) {
        BuyValue = buyValue;
    }

    public void setSellValue(String sellValue) {
        SellValue = sellValue;
    }

    public void setPnLDelivery(String PnLDelivery) {
        this.PnLDelivery = PnLDelivery;
    }

    public void setPnLIntraday(String PnLIntraday) {
        this.PnLIntraday = PnLIntraday;
    }

    public void setPnLLongTerm(String PnLLongTerm) {
        this.PnLLongTerm = PnLLongTerm;
    }

    public void setPnLShortTerm(String PnLShortTerm) {
        this.PnLShortTerm = PnLShortTerm;
    }

    public void setDPFlag(String DPFlag) {
        this.DPFlag = DPFlag;
    }

    public void setDividend_reinv_flag(String dividend_reinv_flag) {
        this.dividend_reinv_flag = dividend_reinv_flag;
    }

    public void setDividends(String dividends) {
        Dividends = dividends;
    }

    public void setRealizedGainLoss(String RealizedGainLoss) {
        this.RealizedGainLoss = RealizedGainLoss;
    }

    public void setRealizedGainLossPercent(float RealizedGainLossPercent) {
        this.RealizedGainLossPercent = RealizedGainLossPercent;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel layout. A Parcel stores no field names, so these
        // writes must match the reads in the Parcel constructor one for one.
        dest.writeString(this.PartyCode);
        dest.writeString(this.Broker);
        // BuyValue and SellValue go out right after Broker, ahead of the scheme fields, which is
        // not the declaration order; the constructor mirrors this order.
        dest.writeString(this.BuyValue);
        dest.writeString(this.SellValue);

        dest.writeString(this.AMCSchemeCode);
        dest.writeString(this.AngelCode);
        dest.writeString(this.CoSchCode);

        dest.writeString(this.SchemeCategory);
        dest.writeString(this.SchemeName);
        dest.writeString(this.ISIN);
        dest.writeString(this.Exchange);
        dest.writeString(this.PnLDelivery);
        dest.writeString(this.PnLIntraday);
        dest.writeString(this.PnLLongTerm);
        dest.writeString(this.PnLShortTerm);
        dest.writeString(this.DPFlag);
        // Dividends is written before RealizedGainLoss, and dividend_reinv_flag comes after both,
        // which again differs from the field order above.
        dest.writeString(this.Dividends);
        dest.writeString(this.RealizedGainLoss);
        dest.writeString(this.dividend_reinv_flag);
        // The float goes last and is read last with readFloat. Moving it between string writes
        // would make the reader take its bytes as part of a string.
        dest.writeFloat(this.RealizedGainLossPercent);

    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A mismatch raises no error
     * but shifts values: swapping the BuyValue and SellValue reads would silently store each
     * record's sell figure as its buy value.
     */
    protected PortfolioMutualFundPnl(Parcel in) {
        // A null written with writeString reads back as null, so unset fields survive the round
        // trip.
        this.PartyCode = in.readString();
        this.Broker = in.readString();
        this.BuyValue = in.readString();
        this.SellValue = in.readString();

        this.AMCSchemeCode = in.readString();
        this.AngelCode = in.readString();
        this.CoSchCode = in.readString();

        this.SchemeCategory = in.readString();
        this.SchemeName = in.readString();
        this.ISIN = in.readString();
        this.Exchange = in.readString();
        this.PnLDelivery = in.readString();
        this.PnLIntraday = in.readString();
        this.PnLLongTerm = in.readString();
        this.PnLShortTerm = in.readString();
        this.DPFlag = in.readString();
        this.Dividends = in.readString();
        this.RealizedGainLoss = in.readString();
        this.dividend_reinv_flag = in.readString();
        this.RealizedGainLossPercent = in.readFloat();

    }

    /**
     * Parcel finds this public static final field by the name CREATOR to rebuild instances, and
     * list readers such as createTypedArrayList take it directly.
     */
    public static final Creator<PortfolioMutualFundPnl> CREATOR = new Creator<PortfolioMutualFundPnl>() {
        @Override
        public PortfolioMutualFundPnl createFromParcel(Parcel source) {
            return new PortfolioMutualFundPnl(source);
        }

        @Override
        public PortfolioMutualFundPnl[] newArray(int size) {
            // Returns an array of size null slots for the framework to fill.
            return new PortfolioMutualFundPnl[size];
        }
    };
}
