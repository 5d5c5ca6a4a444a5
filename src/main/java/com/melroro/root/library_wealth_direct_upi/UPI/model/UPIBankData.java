/*
 * Holds a bank name, account number and IFSC, and parcels them so a list of accounts can travel in
 * intent extras.
 */
package com.melroro.root.library_wealth_direct_upi.UPI.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One of the user's bank accounts, passed to the UPI screens in the "userAccnts" list.
 */
public class UPIBankData implements Parcelable {

    private String bank_Name;
    private String account_no;
    /**
     * The IFSC is kept and parcelled but has no getter in this class.
     */
    private String ifsc;

    public UPIBankData(String bank_Name, String account_no, String ifsc) {
        this.bank_Name = bank_Name;
        this.account_no = account_no;
        this.ifsc = ifsc;
    }

    public String getBank_Name() {
        return bank_Name;
    }

    public String getAccount_no() {
        return account_no;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings must be written in the same order the Parcel constructor reads them
        // back, or the values land in the wrong fields.
        dest.writeString(bank_Name);
        dest.writeString(account_no);
        dest.writeString(ifsc);
    }

    protected UPIBankData(Parcel in) {
        bank_Name = in.readString();
        account_no = in.readString();
        ifsc = in.readString();
    }

    /**
     * Parcelable requires CREATOR; the system uses it to rebuild single instances and arrays when
     * unparcelling.
     */
    public static final Creator<UPIBankData> CREATOR = new Creator<UPIBankData>() {
        @Override
        public UPIBankData createFromParcel(Parcel in) {
            return new UPIBankData(in);
        }

        @Override
        public UPIBankData[] newArray(int size) {
            return new UPIBankData[size];
        }
    };
}
