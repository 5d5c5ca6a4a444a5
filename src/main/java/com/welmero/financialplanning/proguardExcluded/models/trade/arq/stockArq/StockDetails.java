/*
 * Holds one stock's display fields as eleven strings and lets them travel between Android
 * components through a Parcel. The no-argument constructor and the setters build an instance field
 * by field. writeToParcel flattens it, and CREATOR rebuilds it through the protected Parcel
 * constructor. Both sides walk the fields in one fixed order, so the two lists must stay aligned.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockDetails implements Parcelable {
    /**
     * Every field is a String, so prices, changes and volume pass through unparsed, and any field
     * never set stays null.
     */
    private String companyName;
    private String sector;
    private String ltp;
    private String netChange;
    private String percentageChange;
    private String marketCap;
    private String volume;
    private String high;
    private String low;
    private String high52;
    private String low52;

    /**
     * Reads the eleven strings in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field, with no
     * error, since all are strings. A null written on the other side comes back as null.
     */
    protected StockDetails(Parcel in) {
        companyName = in.readString();
        sector = in.readString();
        ltp = in.readString();
        netChange = in.readString();
        percentageChange = in.readString();
        marketCap = in.readString();
        volume = in.readString();
        high = in.readString();
        low = in.readString();
        high52 = in.readString();
        low52 = in.readString();
    }

    /**
     * The Parcelable contract requires this field; Android finds it by this exact name when
     * unparcelling, including when StockDetailsData reads this object as a nested value.
     */
    public static final Creator<StockDetails> CREATOR = new Creator<StockDetails>() {
        @Override
        public StockDetails createFromParcel(Parcel parcel) {
            return new StockDetails(parcel);
        }

        @Override
        public StockDetails[] newArray(int size) {
            return new StockDetails[size];
        }
    };

    public StockDetails() {
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getHigh() {
        return high;
    }

    public String getHigh52() {
        return high52;
    }

    public String getLow() {
        return low;
    }

    public String getLow52() {
        return low52;
    }

    public String getLtp() {
        return ltp;
    }

    public String getMarketCap() {
        return marketCap;
    }

    public String getNetChange() {
        return netChange;
    }

    public String getPercentageChange() {
        return percentageChange;
    }

    public String getSector() {
        return sector;
    }

    public String getVolume() {
        return volume;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setHigh(String high) {
        this.high = high;
    }

    public void setHigh52(String high52) {
        this.high52 = high52;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setLow52(String low52) {
        this.low52 = low52;
    }

    public void setLtp(String ltp) {
        this.ltp = ltp;
    }

    public void setMarketCap(String marketCap) {
        this.marketCap = marketCap;
    }

    public void setNetChange(String netChange) {
        this.netChange = netChange;
    }

    public void setPercentageChange(String percentageChange) {
        this.percentageChange = percentageChange;
    }

    public void setSector(String sector) {
        this.sector = sector;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * The flags argument goes unused, since every field is written as a plain string.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(companyName);
        parcel.writeString(sector);
        parcel.writeString(ltp);
        parcel.writeString(netChange);
        parcel.writeString(percentageChange);
        parcel.writeString(marketCap);
        parcel.writeString(volume);
        parcel.writeString(high);
        parcel.writeString(low);
        parcel.writeString(high52);
        parcel.writeString(low52);
    }
}
