/*
 * Holds eleven string values for one item of the list carried by StockArqRecommResponse, with a
 * getter and setter for each and Parcelable support. Every value, amounts, changes and dates
 * included, is kept as text, so no parsing or checking happens here. writeToParcel and the
 * protected Parcel constructor share one field order, and CREATOR is what lets the response's
 * readList rebuild each element.
 */
package com.welmero.financialplanning.proguardExcluded.models.stockArq;

import android.os.Parcel;
import android.os.Parcelable;

public class StockArqRecommResponseObj implements Parcelable {

    private String absoluteChange;
    private String amount;
    private String category;
    private String entryDate;
    private String exitDate;
    private String investor;
    private String isin;
    private String lastTradePrise;
    private String netchangeFromPre;
    private String preference;
    private String scriptName;

    /**
     * The no-argument constructor leaves every field null; objects made this way are filled
     * through the setters, while the protected constructor below fills them from a Parcel.
     */
    public StockArqRecommResponseObj() {
    }

    public String getAbsoluteChange() {
        return absoluteChange;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategory() {
        return category;
    }

    public String getEntryDate() {
        return entryDate;
    }

    public String getExitDate() {
        return exitDate;
    }

    public String getInvestor() {
        return investor;
    }

    public String getIsin() {
        return isin;
    }

    public String getLastTradePrise() {
        return lastTradePrise;
    }

    public String getNetchangeFromPre() {
        return netchangeFromPre;
    }

    public String getPreference() {
        return preference;
    }

    public String getScriptName() {
        return scriptName;
    }

    public void setAbsoluteChange(String absoluteChange) {
        this.absoluteChange = absoluteChange;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public void setExitDate(String exitDate) {
        this.exitDate = exitDate;
    }

    public void setInvestor(String investor) {
        this.investor = investor;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setLastTradePrise(String lastTradePrise) {
        this.lastTradePrise = lastTradePrise;
    }

    public void setNetchangeFromPre(String netchangeFromPre) {
        this.netchangeFromPre = netchangeFromPre;
    }

    public void setPreference(String preference) {
        this.preference = preference;
    }

    public void setScriptName(String scriptName) {
        this.scriptName = scriptName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in alphabetical order of their names; any field added here must be
        // written and read at the same position in both methods.
        dest.writeString(this.absoluteChange);
        dest.writeString(this.amount);
        dest.writeString(this.category);
        dest.writeString(this.entryDate);
        dest.writeString(this.exitDate);
        dest.writeString(this.investor);
        dest.writeString(this.isin);
        dest.writeString(this.lastTradePrise);
        dest.writeString(this.netchangeFromPre);
        dest.writeString(this.preference);
        dest.writeString(this.scriptName);
    }

    /**
     * Reads must mirror writeToParcel one for one. All eleven values are strings, so a reorder or
     * a skipped read raises no error but shifts each later value into the wrong field: dropping
     * the amount read, for example, would put the category text into amount.
     */
    protected StockArqRecommResponseObj(Parcel in) {
        this.absoluteChange = in.readString();
        this.amount = in.readString();
        this.category = in.readString();
        this.entryDate = in.readString();
        this.exitDate = in.readString();
        this.investor = in.readString();
        this.isin = in.readString();
        this.lastTradePrise = in.readString();
        this.netchangeFromPre = in.readString();
        this.preference = in.readString();
        this.scriptName = in.readString();
    }

    /**
     * Parcel looks up this static field by name when it rebuilds elements of a list written with
     * writeList, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<StockArqRecommResponseObj> CREATOR = new Parcelable.Creator<StockArqRecommResponseObj>() {
        @Override
        public StockArqRecommResponseObj createFromParcel(Parcel source) {
            return new StockArqRecommResponseObj(source);
        }

        @Override
        public StockArqRecommResponseObj[] newArray(int size) {
            return new StockArqRecommResponseObj[size];
        }
    };
}
