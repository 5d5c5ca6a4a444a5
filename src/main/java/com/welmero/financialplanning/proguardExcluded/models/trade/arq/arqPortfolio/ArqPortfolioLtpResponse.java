/*
 * Groups a set of market values, including CoCode, prices, volume, MCAP, 52-week highs and lows
 * and trade and update times, all held as strings, and passes them through an Android Parcel.
 * Setters and the no-argument constructor fill the object. writeToParcel and the protected Parcel
 * constructor write and read its 18 string fields in one matching order, and CREATOR joins the
 * two. Several field names also appear in ArqPortfolioItem (CoCode, LastTradePrice,
 * AbsoluteChange, NetChangeFromPrevClose, LastUpdateTime, LTPExch, DATA1 to DATA4), but no code
 * here copies values between the two classes.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqPortfolioLtpResponse implements Parcelable {
    private String CoCode;
    private String LastTradePrice;
    private String HighPrice;
    private String LowPrice;
    private String OpenPrice;
    /**
     * Volume and MCAP are strings too, so large values never overflow inside this class; parsing
     * them, and handling parse failures, is left to whoever reads them.
     */
    private String Volume;
    private String MCAP;
    private String AbsoluteChange;
    private String NetChangeFromPrevClose;
    private String Week52HighPrice;
    private String Week52LowPrice;
    private String LastTradeTime;
    private String LastUpdateTime;
    private String LTPExch;
    private String DATA1;
    private String DATA2;
    private String DATA3;
    private String DATA4;

    /**
     * Leaves all 18 fields null until they are set.
     */
    public ArqPortfolioLtpResponse() {
    }

    public String getAbsoluteChange() {
        return AbsoluteChange;
    }

    public String getCoCode() {
        return CoCode;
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

    public String getHighPrice() {
        return HighPrice;
    }

    public String getLTPExch() {
        return LTPExch;
    }

    public String getLastTradePrice() {
        return LastTradePrice;
    }

    public String getLastTradeTime() {
        return LastTradeTime;
    }

    public String getLastUpdateTime() {
        return LastUpdateTime;
    }

    public String getLowPrice() {
        return LowPrice;
    }

    public String getMCAP() {
        return MCAP;
    }

    public String getNetChangeFromPrevClose() {
        return NetChangeFromPrevClose;
    }

    public String getOpenPrice() {
        return OpenPrice;
    }

    public String getVolume() {
        return Volume;
    }

    public String getWeek52HighPrice() {
        return Week52HighPrice;
    }

    public String getWeek52LowPrice() {
        return Week52LowPrice;
    }

    public void setAbsoluteChange(String absoluteChange) {
        AbsoluteChange = absoluteChange;
    }

    public void setCoCode(String coCode) {
        CoCode = coCode;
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

    public void setHighPrice(String highPrice) {
        HighPrice = highPrice;
    }

    public void setLTPExch(String LTPExch) {
        this.LTPExch = LTPExch;
    }

    public void setLastTradePrice(String lastTradePrice) {
        LastTradePrice = lastTradePrice;
    }

    public void setLastTradeTime(String lastTradeTime) {
        LastTradeTime = lastTradeTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        LastUpdateTime = lastUpdateTime;
    }

    public void setLowPrice(String lowPrice) {
        LowPrice = lowPrice;
    }

    public void setMCAP(String MCAP) {
        this.MCAP = MCAP;
    }

    public void setNetChangeFromPrevClose(String netChangeFromPrevClose) {
        NetChangeFromPrevClose = netChangeFromPrevClose;
    }

    public void setOpenPrice(String openPrice) {
        OpenPrice = openPrice;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public void setWeek52HighPrice(String week52HighPrice) {
        Week52HighPrice = week52HighPrice;
    }

    public void setWeek52LowPrice(String week52LowPrice) {
        Week52LowPrice = week52LowPrice;
    }

    /**
     * Serializes every field with writeString, which also accepts null, in the order the Parcel
     * constructor reads them back. Unlike ArqPortfolioItem there is no boolean, so the stream
     * holds 18 strings and nothing else. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(CoCode);
        parcel.writeString(LastTradePrice);
        parcel.writeString(HighPrice);
        parcel.writeString(LowPrice);
        parcel.writeString(OpenPrice);
        parcel.writeString(Volume);
        parcel.writeString(MCAP);
        parcel.writeString(AbsoluteChange);
        parcel.writeString(NetChangeFromPrevClose);
        parcel.writeString(Week52HighPrice);
        parcel.writeString(Week52LowPrice);
        parcel.writeString(LastTradeTime);
        parcel.writeString(LastUpdateTime);
        parcel.writeString(LTPExch);
        parcel.writeString(DATA1);
        parcel.writeString(DATA2);
        parcel.writeString(DATA3);
        parcel.writeString(DATA4);
    }

    /**
     * Parcel looks up this public static final CREATOR to rebuild the type; createFromParcel
     * delegates to the protected constructor, and newArray returns an array of null slots.
     */
    public static final Creator<ArqPortfolioLtpResponse> CREATOR = new Creator<ArqPortfolioLtpResponse>() {
        @Override
        public ArqPortfolioLtpResponse createFromParcel(Parcel in) {
            return new ArqPortfolioLtpResponse(in);
        }

        @Override
        public ArqPortfolioLtpResponse[] newArray(int size) {
            return new ArqPortfolioLtpResponse[size];
        }
    };

    /**
     * Reads the 18 strings back in write order. Adding a field means adding it at the same
     * position in both methods; otherwise every later field shifts by one. For example, if
     * HighPrice were read but not written, LowPrice would receive OpenPrice's value.
     */
    protected ArqPortfolioLtpResponse(Parcel in) {
        CoCode = in.readString();
        LastTradePrice = in.readString();
        HighPrice = in.readString();
        LowPrice = in.readString();
        OpenPrice = in.readString();
        Volume = in.readString();
        MCAP = in.readString();
        AbsoluteChange = in.readString();
        NetChangeFromPrevClose = in.readString();
        Week52HighPrice = in.readString();
        Week52LowPrice = in.readString();
        LastTradeTime = in.readString();
        LastUpdateTime = in.readString();
        LTPExch = in.readString();
        DATA1 = in.readString();
        DATA2 = in.readString();
        DATA3 = in.readString();
        DATA4 = in.readString();
    }

    /**
     * Returns 0 since no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
