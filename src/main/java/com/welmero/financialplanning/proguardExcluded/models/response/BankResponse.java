/*
 * Holds a bank branch's details as five strings: address, bank name, branch, IFSC code and MICR
 * code. Setters and getters store and return them unchanged. The Parcel write and read sides
 * handle the five strings in the same order, so the object can be passed between Android
 * components.
 */
package com.welmero.financialplanning.proguardExcluded.models.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BankResponse implements Parcelable {

    private String address;
    private String bank;
    private String branch;
    /**
     * Stored exactly as received; no format check or case change is applied.
     */
    private String ifsc;
    private String micr;

    public BankResponse() {
    }

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getMicr() {
        return micr;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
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
        // Any of the strings may be null; Parcel writes null as a marker and readString returns
        // null for it.
        dest.writeString(this.address);
        dest.writeString(this.bank);
        dest.writeString(this.branch);
        dest.writeString(this.ifsc);
        dest.writeString(this.micr);
    }

    /**
     * Reads the strings back in the order they were written: address, bank, branch, ifsc, micr.
     */
    protected BankResponse(Parcel in) {
        this.address = in.readString();
        this.bank = in.readString();
        this.branch = in.readString();
        this.ifsc = in.readString();
        this.micr = in.readString();
    }

    public static final Creator<BankResponse> CREATOR = new Creator<BankResponse>() {
        @Override
        public BankResponse createFromParcel(Parcel source) {
            return new BankResponse(source);
        }

        @Override
        public BankResponse[] newArray(int size) {
            return new BankResponse[size];
        }
    };
}
