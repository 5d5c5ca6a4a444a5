/*
 * Holds a bank name, an account, an IFSC and a DP id as four private strings, and parcels them in
 * that order. An instance is filled through setters or rebuilt through CREATOR. writeToParcel and
 * the Parcel constructor must stay in step, because a Parcel is read back by position.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class BasketBankDetail implements Parcelable {
    private String sbBankName;
    private String sbBankAccount;
    private String sbBankIfsc;
    private String sbDpId;

    public BasketBankDetail() {
    }

    public String getSbBankAccount() {
        return sbBankAccount;
    }

    public String getSbBankIfsc() {
        return sbBankIfsc;
    }

    public String getSbBankName() {
        return sbBankName;
    }

    public String getSbDpId() {
        return sbDpId;
    }

    public void setSbBankAccount(String sbBankAccount) {
        this.sbBankAccount = sbBankAccount;
    }

    public void setSbBankIfsc(String sbBankIfsc) {
        this.sbBankIfsc = sbBankIfsc;
    }

    public void setSbBankName(String sbBankName) {
        this.sbBankName = sbBankName;
    }

    public void setSbDpId(String sbDpId) {
        this.sbDpId = sbDpId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is name, account, IFSC, DP id. Swapping two writes without swapping the
        // matching reads would put the account into the IFSC field, for example, and raise no
        // error.
        dest.writeString(this.sbBankName);
        dest.writeString(this.sbBankAccount);
        dest.writeString(this.sbBankIfsc);
        dest.writeString(this.sbDpId);
    }

    protected BasketBankDetail(Parcel in) {
        this.sbBankName = in.readString();
        this.sbBankAccount = in.readString();
        this.sbBankIfsc = in.readString();
        this.sbDpId = in.readString();
    }

    /**
     * Android looks up this field by name to rebuild single instances or arrays of them.
     */
    public static final Creator<BasketBankDetail> CREATOR = new Creator<BasketBankDetail>() {
        @Override
        public BasketBankDetail createFromParcel(Parcel source) {
            return new BasketBankDetail(source);
        }

        @Override
        public BasketBankDetail[] newArray(int size) {
            return new BasketBankDetail[size];
        }
    };
}
