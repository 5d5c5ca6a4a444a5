/*
 * Stores one row of realized profit-and-loss data for a holding. Its fields are a party code,
 * company code and name, exchange, buy and sell values, broker, four PnL breakdowns, four DATA
 * slots, dividends, realized gain or loss and its percentage, quantity, and ISIN. Every value is a
 * string except RealizedGainLossPercent, which is a float, so only that field can be used in
 * arithmetic without parsing. The object is filled through setters and is Parcelable, which lets a
 * list of these rows travel inside PortfolioEquityPnlResponse.
 */
package com.welmero.financialplanning.proguardExcluded.models.portfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class PortfolioEquityPnl implements Parcelable{

    private String Party_Code;
    private String CoCode;
    private String CoName;
    private String Exchange;
    private String BuyValue;
    private String SellValue;
    private String Broker;
    private String PnLDelivery;
    private String PnLIntraday;
    private String PnLLongTerm;
    private String PnLShortTerm;
    /**
     * DATA1 to DATA4 are opaque strings; nothing here reads, formats or combines them, they are
     * only stored, exposed and parcelled.
     */
    private String DATA1 ;
    private String DATA2;
    private String DATA3;
    private String DATA4;
    private String	Dividends	;
    /**
     * Kept as text while its percentage is a float; the class never derives one from the other, so
     * the two can disagree if they are set separately.
     */
    private String	RealizedGainLoss;
    /**
     * The single primitive field; it is 0.0f until set and, unlike the string fields, can never be
     * null, so an unset value cannot be told apart from a real zero percent.
     */
    private float	RealizedGainLossPercent	;
    private String	Qty	;
    private String isin;

    /**
     * Leaves every string null and the percentage at 0.0f; the fields are filled afterwards
     * through the setters.
     */
    public PortfolioEquityPnl() {
    }

    /**
     * Returns the same static CREATOR declared at the end of the class.
     */
    public static Creator<PortfolioEquityPnl> getCREATOR() {
        return CREATOR;
    }

    public String getBroker() {
        return Broker;
    }

    public String getBuyValue() {
        return BuyValue;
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

    public String getDividends() {
        return Dividends;
    }

    public String getExchange() {
        return Exchange;
    }

    public String getIsin() {
        return isin;
    }

    public String getParty_Code() {
        return Party_Code;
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

    public String getQty() {
        return Qty;
    }

    public String getRealizedGainLoss() {
        return RealizedGainLoss;
    }

    /**
     * Returns the raw float as stored, with no rounding or formatting; for example, 3.14159f comes
     * back unchanged.
     */
    public float getRealizedGainLossPercent() {
        return RealizedGainLossPercent;
    }

    public String getSellValue() {
        return SellValue;
    }

    public void setBroker(String broker) {
        Broker = broker;
    }

    public void setBuyValue(String buyValue) {
        BuyValue = buyValue;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public void setCoName(String coName) {
        CoName = coName;
    }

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

    public void setDividends(String dividends) {
        Dividends = dividends;
    }

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setParty_Code(String party_Code) {
        Party_Code = party_Code;
    }

    public void setPnLDelivery(String pnLDelivery) {
        PnLDelivery = pnLDelivery;
    }

    public void setPnLIntraday(String pnLIntraday) {
        PnLIntraday = pnLIntraday;
    }

    public void setPnLLongTerm(String pnLLongTerm) {
        PnLLongTerm = pnLLongTerm;
    }

    public void setPnLShortTerm(String pnLShortTerm) {
        PnLShortTerm = pnLShortTerm;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public void setRealizedGainLoss(String realizedGainLoss) {
        RealizedGainLoss = realizedGainLoss;
    }

    public void setRealizedGainLossPercent(float realizedGainLossPercent) {
        RealizedGainLossPercent = realizedGainLossPercent;
    }

    public void setSellValue(String sellValue) {
        SellValue = sellValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is every field from Party_Code through isin, in declaration
        // order. The constructor reads the same fields, so a field added to one method must be
        // added at the same position in the other.
        dest.writeString(this.Party_Code);
        dest.writeString(this.CoCode);
        dest.writeString(this.CoName);
        dest.writeString(this.Exchange);
        dest.writeString(this.BuyValue);
        dest.writeString(this.SellValue);
        dest.writeString(this.Broker);
        dest.writeString(this.PnLDelivery);
        dest.writeString(this.PnLIntraday);
        dest.writeString(this.PnLLongTerm);
        dest.writeString(this.PnLShortTerm);
        dest.writeString(this.DATA1);
        dest.writeString(this.DATA2);
        dest.writeString(this.DATA3);
        dest.writeString(this.DATA4);
        dest.writeString(this.Dividends);
        dest.writeString(this.RealizedGainLoss);
        // The only non-string write; the constructor must call readFloat at this same slot, after
        // RealizedGainLoss and before Qty, or Qty and isin would be misread.
        dest.writeFloat(this.RealizedGainLossPercent);
        dest.writeString(this.Qty);
        dest.writeString(this.isin);
    }

    // Read in the same order as writeToParcel writes.
    protected PortfolioEquityPnl(Parcel in) {
        this.Party_Code = in.readString();
        this.CoCode = in.readString();
        this.CoName = in.readString();
        this.Exchange = in.readString();
        this.BuyValue = in.readString();
        this.SellValue = in.readString();
        this.Broker = in.readString();
        this.PnLDelivery = in.readString();
        this.PnLIntraday = in.readString();
        this.PnLLongTerm = in.readString();
        this.PnLShortTerm = in.readString();
        this.DATA1 = in.readString();
        this.DATA2 = in.readString();
        this.DATA3 = in.readString();
        this.DATA4 = in.readString();
        this.Dividends = in.readString();
        this.RealizedGainLoss = in.readString();
        this.RealizedGainLossPercent = in.readFloat();
        this.Qty = in.readString();
        this.isin = in.readString();
    }

    /**
     * CREATOR lets PortfolioEquityPnlResponse rebuild its row list with createTypedArrayList, and
     * lets Android create arrays of rows of a given size.
     */
    public static final Creator<PortfolioEquityPnl> CREATOR = new Creator<PortfolioEquityPnl>() {
        @Override
        public PortfolioEquityPnl createFromParcel(Parcel source) {
            return new PortfolioEquityPnl(source);
        }

        @Override
        public PortfolioEquityPnl[] newArray(int size) {
            return new PortfolioEquityPnl[size];
        }
    };
}
