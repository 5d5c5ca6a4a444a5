/*
 * Describes a response whose data is a list of OtmItem entries, each a set of eight string fields
 * for one record, and makes each entry Parcelable. OtmItem.writeToParcel and its Parcel
 * constructor handle the same eight fields in the same order, and OtmItem.CREATOR rebuilds entries
 * from a parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.myactivesip.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class MySipMandateDetailResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private list of entries; it stays null until setData assigns it.
     */
    List<OtmItem> data;


    public List<OtmItem> getData() {
        return data;
    }

    public void setData(List<OtmItem> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class OtmItem implements Parcelable {

        /**
         * All values, including amount and the dates, are plain strings stored as given; nothing
         * here parses or checks them.
         */
        String bankName;
        String accountNO;
        String ifscCode;
        String amount;
        String mandateStatus;
        String submitDate;
        String mandateID;
        String mandateDate;

        public OtmItem() {
        }

        public String getAccountNO() {
            return accountNO;
        }

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getIfscCode() {
            return ifscCode;
        }

        public String getMandateDate() {
            return mandateDate;
        }

        public String getMandateID() {
            return mandateID;
        }

        public String getMandateStatus() {
            return mandateStatus;
        }

        /**
         * The getter and setter use the spelling Submitdate while the field is submitDate, so code
         * that finds this value by accessor name must use that spelling.
         */
        public String getSubmitdate() {
            return submitDate;
        }

        public void setAccountNO(String accountNO) {
            this.accountNO = accountNO;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setIfscCode(String ifscCode) {
            this.ifscCode = ifscCode;
        }

        public void setMandateDate(String mandateDate) {
            this.mandateDate = mandateDate;
        }

        public void setMandateID(String mandateID) {
            this.mandateID = mandateID;
        }

        public void setMandateStatus(String mandateStatus) {
            this.mandateStatus = mandateStatus;
        }

        public void setSubmitdate(String submitdate) {
            this.submitDate = submitdate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes bankName, accountNO, ifscCode, amount, mandateStatus, submitDate, mandateID and
         * mandateDate in that order; the Parcel constructor reads the same sequence, so a field
         * added to one must go in at the same position in the other, or every later field is read
         * into the wrong slot.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.bankName);
            dest.writeString(this.accountNO);
            dest.writeString(this.ifscCode);
            dest.writeString(this.amount);
            dest.writeString(this.mandateStatus);
            dest.writeString(this.submitDate);
            dest.writeString(this.mandateID);
            dest.writeString(this.mandateDate);
        }

        protected OtmItem(Parcel in) {
            this.bankName = in.readString();
            this.accountNO = in.readString();
            this.ifscCode = in.readString();
            this.amount = in.readString();
            this.mandateStatus = in.readString();
            this.submitDate = in.readString();
            this.mandateID = in.readString();
            this.mandateDate = in.readString();
        }

        /**
         * Rebuilds an entry by handing the parcel to the protected constructor; newArray returns a
         * null-filled array of the requested size.
         */
        public static final Creator<OtmItem> CREATOR = new Creator<OtmItem>() {
            @Override
            public OtmItem createFromParcel(Parcel source) {
                return new OtmItem(source);
            }

            @Override
            public OtmItem[] newArray(int size) {
                return new OtmItem[size];
            }
        };
    }
}
