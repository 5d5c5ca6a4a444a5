/*
 * Holds one portfolio row as a set of string fields plus one boolean flag, and moves it across
 * Android Parcel boundaries. Values come in through the setters or the public no-argument
 * constructor and go out through the getters. writeToParcel and the protected Parcel constructor
 * serialize and rebuild the same 28 fields in one fixed order, and CREATOR links the two so that
 * the platform, or a containing list such as ArqPortfolioResponse's data, can recreate items. The
 * object is mutable and nothing validates input, so any string field may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqPortfolioItem implements Parcelable {
    private String AsOnDate;
    private String PartyCode;
    private String Exchange;
    private String AngelCode;
    private String CoCode;
    private String ISIN;
    private String CoName;
    private String Sector;
    /**
     * Numeric-looking fields such as TotalQty, AvgPrice, InvestedAmount and HoldingDays are stored
     * as String, so callers must parse them before doing arithmetic; a null or non-numeric value
     * passes through every method in this class unchanged.
     */
    private String TotalQty;
    private String AngelQty;
    private String AvgPrice;
    private String LastTradePrice;
    private String AbsoluteChange;
    private String NetChangeFromPrevClose;
    private String LastUpdateTime;
    private String LTPExch;
    private String ModeDesc;
    private String InvestedAmount;
    private String CurrentValue;
    private String HoldingDays;
    private String DATA1;
    private String DATA2;
    private String DATA3;
    private String DATA4;
    /**
     * This is the only non-string field; its accessors are isChecked() and setChecked(), and it is
     * serialized as a single byte rather than a string.
     */
    private boolean isChecked;
    private String tradingSymbol;
    private String series;
    private String symbol;

    /**
     * Leaves every field at its Java default (null strings, false flag); the setters fill the
     * fields afterwards.
     */
    public ArqPortfolioItem() {
    }

    /**
     * Returns the same shared CREATOR instance declared below, for callers that would rather use a
     * method than the static field.
     */
    public static Creator<ArqPortfolioItem> getCREATOR() {
        return CREATOR;
    }

    public String getAbsoluteChange() {
        return AbsoluteChange;
    }

    public String getAngelCode() {
        return AngelCode;
    }

    public String getAngelQty() {
        return AngelQty;
    }

    public String getAsOnDate() {
        return AsOnDate;
    }

    public String getAvgPrice() {
        return AvgPrice;
    }

    public String getCoCode() {
        return CoCode;
    }

    public String getCoName() {
        return CoName;
    }

    public String getCurrentValue() {
        return CurrentValue;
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

    public String getHoldingDays() {
        return HoldingDays;
    }

    public String getISIN() {
        return ISIN;
    }

    public String getInvestedAmount() {
        return InvestedAmount;
    }

    public String getLTPExch() {
        return LTPExch;
    }

    public String getLastTradePrice() {
        return LastTradePrice;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public String getModeDesc() {
        return ModeDesc;
    }

    public String getNetChangeFromPrevClose() {
        return NetChangeFromPrevClose;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getSector() {
        return Sector;
    }

    public String getSeries() {
        return series;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTotalQty() {
        return TotalQty;
    }

    public String getTradingSymbol() {
        return tradingSymbol;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAbsoluteChange(String absoluteChange) {
        AbsoluteChange = absoluteChange;
    }

    public void setAngelCode(String angelCode) {
        AngelCode = angelCode;
    }

    public void setAngelQty(String angelQty) {
        AngelQty = angelQty;
    }

    public void setAsOnDate(String asOnDate) {
        AsOnDate = asOnDate;
    }

    public void setAvgPrice(String avgPrice) {
        AvgPrice = avgPrice;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
    }

    public void setCoName(String coName) {
        CoName = coName;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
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

    public void setExchange(String exchange) {
        Exchange = exchange;
    }

    public void setHoldingDays(String holdingDays) {
        HoldingDays = holdingDays;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInvestedAmount(String investedAmount) {
        InvestedAmount = investedAmount;
    }

    public void setLTPExch(String LTPExch) {
        this.LTPExch = LTPExch;
    }

    public void setLastTradePrice(String lastTradePrice) {
        LastTradePrice = lastTradePrice;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setModeDesc(String modeDesc) {
        ModeDesc = modeDesc;
    }

    public void setNetChangeFromPrevClose(String netChangeFromPrevClose) {
        NetChangeFromPrevClose = netChangeFromPrevClose;
    }

    public void setPartyCode(String partyCode) {
        PartyCode = partyCode;
    }

    public void setSector(String sector) {
        Sector = sector;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTotalQty(String totalQty) {
        TotalQty = totalQty;
    }

    public void setTradingSymbol(String tradingSymbol) {
        this.tradingSymbol = tradingSymbol;
    }

    /**
     * Writes the fields strictly in the order the Parcel constructor reads them. Inserting,
     * removing or reordering a line here without the same change there shifts every later value
     * into the wrong field: for example, dropping the write of Exchange would make the reader put
     * AngelCode's value into Exchange. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(AsOnDate);
        parcel.writeString(PartyCode);
        parcel.writeString(Exchange);
        parcel.writeString(AngelCode);
        parcel.writeString(CoCode);
        parcel.writeString(ISIN);
        parcel.writeString(CoName);
        parcel.writeString(Sector);
        parcel.writeString(TotalQty);
        parcel.writeString(AngelQty);
        parcel.writeString(AvgPrice);
        parcel.writeString(LastTradePrice);
        parcel.writeString(AbsoluteChange);
        parcel.writeString(NetChangeFromPrevClose);
        parcel.writeString(LastUpdateTime);
        parcel.writeString(LTPExch);
        parcel.writeString(ModeDesc);
        parcel.writeString(InvestedAmount);
        parcel.writeString(CurrentValue);
        parcel.writeString(HoldingDays);
        parcel.writeString(DATA1);
        parcel.writeString(DATA2);
        parcel.writeString(DATA3);
        parcel.writeString(DATA4);
        // The boolean goes out as one byte, 1 for true and 0 for false, matching the != 0 test on
        // read.
        parcel.writeByte((byte) (isChecked ? 1 : 0));
        parcel.writeString(tradingSymbol);
        parcel.writeString(series);
        parcel.writeString(symbol);
    }

    /**
     * The Parcelable contract requires this to be a public static final field named CREATOR;
     * ArqPortfolioResponse passes it to createTypedArrayList to rebuild its item list.
     */
    public static final Creator<ArqPortfolioItem> CREATOR = new Creator<ArqPortfolioItem>() {
        @Override
        public ArqPortfolioItem createFromParcel(Parcel in) {
            return new ArqPortfolioItem(in);
        }

        @Override
        public ArqPortfolioItem[] newArray(int size) {
            // Allocates an array whose slots all start as null.
            return new ArqPortfolioItem[size];
        }
    };

    /**
     * Rebuilds an item by reading the 28 values in exactly the sequence writeToParcel wrote them,
     * with the flag byte read between DATA4 and tradingSymbol just as it was written.
     */
    protected ArqPortfolioItem(Parcel in) {
        AsOnDate = in.readString();
        PartyCode = in.readString();
        Exchange = in.readString();
        AngelCode = in.readString();
        CoCode = in.readString();
        ISIN = in.readString();
        CoName = in.readString();
        Sector = in.readString();
        TotalQty = in.readString();
        AngelQty = in.readString();
        AvgPrice = in.readString();
        LastTradePrice = in.readString();
        AbsoluteChange = in.readString();
        NetChangeFromPrevClose = in.readString();
        LastUpdateTime = in.readString();
        LTPExch = in.readString();
        ModeDesc = in.readString();
        InvestedAmount = in.readString();
        CurrentValue = in.readString();
        HoldingDays = in.readString();
        DATA1 = in.readString();
        DATA2 = in.readString();
        DATA3 = in.readString();
        DATA4 = in.readString();
        // Any nonzero byte reads as true, so only a 0 byte restores false.
        isChecked = in.readByte() != 0;
        tradingSymbol = in.readString();
        series = in.readString();
        symbol = in.readString();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
