/*
 * Groups option contract details (symbol, expiry date, two type strings and strike price) with two
 * lists of ScriptDetails held in ceList and peList, and parcels them for passing between Android
 * components. writeToParcel writes the five strings and then the two lists, and the protected
 * Parcel constructor reads them back in that same order through ScriptDetails.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import java.util.List;

public class ScriptDetailsOption implements Parcelable {
    private String symbol;
    private String expiryDate;
    private String sType;
    private String optionType;
    private String strikePrice;
    private List<ScriptDetails> ceList;
    private List<ScriptDetails> peList;

    /**
     * Leaves every field null, so both lists stay null until they are set.
     */
    public ScriptDetailsOption() { }

    public List<ScriptDetails> getCeList() {
        return ceList;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getOptionType() {
        return optionType;
    }

    public List<ScriptDetails> getPeList() {
        return peList;
    }

    public String getStrikePrice() {
        return strikePrice;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getsType() {
        return sType;
    }

    public void setCeList(List<ScriptDetails> ceList) {
        this.ceList = ceList;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setOptionType(String optionType) {
        this.optionType = optionType;
    }

    public void setPeList(List<ScriptDetails> peList) {
        this.peList = peList;
    }

    public void setStrikePrice(String strikePrice) {
        this.strikePrice = strikePrice;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setsType(String sType) {
        this.sType = sType;
    }

    public static final Creator<ScriptDetailsOption> CREATOR = new Creator<ScriptDetailsOption>() {
        @Override
        public ScriptDetailsOption createFromParcel(Parcel in) {
            return new ScriptDetailsOption(in);
        }

        @Override
        public ScriptDetailsOption[] newArray(int size) {
            return new ScriptDetailsOption[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(symbol);
        dest.writeString(expiryDate);
        dest.writeString(sType);
        dest.writeString(optionType);
        dest.writeString(strikePrice);
        // ceList must be written before peList to match the reader. A null list is written as -1
        // and read back as null, while an empty list comes back as an empty ArrayList.
        dest.writeTypedList(ceList);
        dest.writeTypedList(peList);
    }

    protected ScriptDetailsOption(Parcel in) {
        symbol = in.readString();
        expiryDate = in.readString();
        sType = in.readString();
        optionType = in.readString();
        strikePrice = in.readString();
        // Lists always come back as ArrayList instances, whatever List type was set before
        // parcelling.
        ceList = in.createTypedArrayList(ScriptDetails.CREATOR);
        peList = in.createTypedArrayList(ScriptDetails.CREATOR);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
