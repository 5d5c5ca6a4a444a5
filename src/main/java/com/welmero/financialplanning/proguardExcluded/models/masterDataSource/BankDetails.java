/*
 * Holds a bank's numeric id and name as a Parcelable, so one bank can be passed between Android
 * components; writeToParcel writes the two fields in a fixed order and the protected constructor,
 * reached through CREATOR, reads them back in that order.
 */
package com.welmero.financialplanning.proguardExcluded.models.masterDataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class BankDetails implements Parcelable {

    private long bankId;
    private String bankName;


    public long getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankId(long bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Upper-cases the name for display and returns an empty string when no name is set, so a
     * missing name never shows as the text null.
     */
    @Override
    public String toString() {

        if(bankName != null){
            return bankName.toUpperCase();
        }else {
            return "";
        }


    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Id first, then name; the Parcel constructor must read in this same order or the fields
        // come back swapped.
        dest.writeLong(this.bankId);
        dest.writeString(this.bankName);
    }

    public BankDetails() {
    }

    protected BankDetails(Parcel in) {
        this.bankId = in.readLong();
        this.bankName = in.readString();
    }

    public static final Creator<BankDetails> CREATOR = new Creator<BankDetails>() {
        @Override
        public BankDetails createFromParcel(Parcel source) {
            return new BankDetails(source);
        }

        @Override
        public BankDetails[] newArray(int size) {
            return new BankDetails[size];
        }
    };
}
