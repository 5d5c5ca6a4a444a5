/*
 * Carries two bank codes, ifsc and micr, as strings and makes them Parcelable so they can be
 * passed between Android components.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

public class BankRequest implements Parcelable {

    private String ifsc;
    private String micr;

    public BankRequest() {
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMicr() {
        return micr;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setMicr(String micr) {
        this.micr = micr;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ifsc);
        dest.writeString(this.micr);
    }

    /**
     * CREATOR must keep this exact name and these modifiers, because Android finds it by
     * reflection when it rebuilds a BankRequest from a Parcel.
     */
    public static final Creator<BankRequest> CREATOR = new Creator<BankRequest>() {
        @Override
        public BankRequest createFromParcel(Parcel in) {
            return new BankRequest(in);
        }

        @Override
        public BankRequest[] newArray(int size) {
            return new BankRequest[size];
        }
    };

    protected BankRequest(Parcel in) {
        this.ifsc = in.readString();
        this.micr = in.readString();
    }
}
