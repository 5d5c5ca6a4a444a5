/*
 * Carries one yes/no result from a bank name match, and can travel through an Android Parcel, for
 * example nested inside DIYMFBankResponse. The flag defaults to false until it is set.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class BankNameMatchResponse implements Parcelable {

    private boolean isNameMatch;

    public boolean isNameMatch() {
        return isNameMatch;
    }

    public void setNameMatch(boolean nameMatch) {
        isNameMatch = nameMatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is stored as one byte, 1 for true and 0 for false, and the Parcel constructor
        // turns any nonzero byte back into true.
        dest.writeByte(this.isNameMatch ? (byte) 1 : (byte) 0);
    }

    public BankNameMatchResponse() {
    }

    protected BankNameMatchResponse(Parcel in) {
        this.isNameMatch = in.readByte() != 0;
    }

    public static final Creator<BankNameMatchResponse> CREATOR = new Creator<BankNameMatchResponse>() {
        @Override
        public BankNameMatchResponse createFromParcel(Parcel source) {
            return new BankNameMatchResponse(source);
        }

        @Override
        public BankNameMatchResponse[] newArray(int size) {
            return new BankNameMatchResponse[size];
        }
    };
}
