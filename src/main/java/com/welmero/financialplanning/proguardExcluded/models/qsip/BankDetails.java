/*
 * Holds one bank account's name, two account-number strings, IFSC and a net-banking marker, and
 * parcels the five strings in field order. BankDpDetailsResponse carries lists of these through
 * CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class BankDetails implements Parcelable {
    String bankName;
    /**
     * accountNo and bankAccNum are separate fields and are parceled separately; nothing here keeps
     * them in step.
     */
    String accountNo;
    String bankAccNum;
    String bankIfsc;
    /**
     * This marker is a string, not a boolean, so callers have to compare its text; this class
     * never interprets it.
     */
    String isNetBanking;

    public BankDetails() {
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBankAccNum() {
        return bankAccNum;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIsNetBanking() {
        return isNetBanking;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBankAccNum(String bankAccNum) {
        this.bankAccNum = bankAccNum;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setIsNetBanking(String isNetBanking) {
        this.isNetBanking = isNetBanking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five strings go out in this order and the constructor reads them in the same order;
        // null values round-trip as null.
        dest.writeString(this.bankName);
        dest.writeString(this.accountNo);
        dest.writeString(this.bankAccNum);
        dest.writeString(this.bankIfsc);
        dest.writeString(this.isNetBanking);
    }

    protected BankDetails(Parcel in) {
        this.bankName = in.readString();
        this.accountNo = in.readString();
        this.bankAccNum = in.readString();
        this.bankIfsc = in.readString();
        this.isNetBanking = in.readString();
    }

    /**
     * BankDpDetailsResponse's createTypedArrayList uses this to rebuild each element of its bank
     * list.
     */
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
