/*
 * Parcelable holder for one bank branch's IFSC, MICR, address, bank and branch names, plus a
 * selected marker, the search criterion, a gateway bank name and net banking and debit card flags.
 * Instances are built empty or with just a bank name, then completed through setters.
 * writeToParcel flattens them and the Parcel constructor, reached through CREATOR, restores them
 * in the same order, so both methods must change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class BankFromServer implements Parcelable {
    /**
     * IFSC code of the branch.
     */
    private String ifscCode;
    /**
     * Address Of the Bank.
     */
    private String address;
    /**
     * Bank Name as shown to end user.
     */
    private String bank;
    /**
     * MICR code of the branch.
     */
    private String micr;
    /**
     * Selected flag.
     */
    private String selected;
    /**
     * Branch of the Bank.
     */
    private String branch;
    /**
     * Criteria the bank list was searched by.
     */
    private String searchBy;
    /**
     * True if Payment Mode is Net Banking or else false.
     */
    private boolean IsNetBanking;
    /**
     * Bank name used by the payment gateway.
     */
    private String FinouxPg_BankName;
    /**
     * True if debit card selected else false.
     */
    private boolean isDebitCard;

    public String getAddress() {
        return address;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getFinouxPg_BankName() {
        return FinouxPg_BankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getMicr() {
        return micr;
    }

    public String getSearchBy() {
        return searchBy;
    }

    public String getSelected() {
        return selected;
    }

    public boolean isDebitCard() {
        return isDebitCard;
    }

    public boolean isNetBanking() {
        return IsNetBanking;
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

    public void setDebitCard(boolean debitCard) {
        isDebitCard = debitCard;
    }

    public void setFinouxPg_BankName(String finouxPg_BankName) {
        FinouxPg_BankName = finouxPg_BankName;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public void setMicr(String micr) {
        this.micr = micr;
    }

    public void setNetBanking(boolean netBanking) {
        IsNetBanking = netBanking;
    }

    public void setSearchBy(String searchBy) {
        this.searchBy = searchBy;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ifscCode);
        dest.writeString(this.address);
        dest.writeString(this.bank);
        dest.writeString(this.micr);
        dest.writeString(this.selected);
        dest.writeString(this.branch);
        dest.writeString(this.searchBy);
        // True is written as 1 and false as 0, and the constructor turns any nonzero byte back
        // into true.
        dest.writeByte(this.IsNetBanking ? (byte) 1 : (byte) 0);
        dest.writeString(this.FinouxPg_BankName);
        dest.writeByte(this.isDebitCard ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets only the bank name and leaves every other string null and both flags false, so such an
     * instance parcels with nulls everywhere except the bank slot.
     */
    public BankFromServer(String bank) {
        this.bank = bank;
    }


    public BankFromServer() {
    }

    /**
     * Mirrors writeToParcel position by position. Reading, for example, address before ifscCode
     * would swap the two values without any error.
     */
    protected BankFromServer(Parcel in) {
        this.ifscCode = in.readString();
        this.address = in.readString();
        this.bank = in.readString();
        this.micr = in.readString();
        this.selected = in.readString();
        this.branch = in.readString();
        this.searchBy = in.readString();
        this.IsNetBanking = in.readByte() != 0;
        this.FinouxPg_BankName = in.readString();
        this.isDebitCard = in.readByte() != 0;
    }

    /**
     * Android finds this public static final field named CREATOR by reflection when it unparcels a
     * BankFromServer.
     */
    public static final Parcelable.Creator<BankFromServer> CREATOR = new Parcelable.Creator<BankFromServer>() {
        @Override
        public BankFromServer createFromParcel(Parcel source) {
            return new BankFromServer(source);
        }

        @Override
        public BankFromServer[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for Parcel to fill when
            // it reads a typed array.
            return new BankFromServer[size];
        }
    };
}
