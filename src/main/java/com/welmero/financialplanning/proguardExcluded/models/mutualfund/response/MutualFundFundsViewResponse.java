/*
 * Wraps a nested list of rows: the outer list holds groups, and each inner list holds
 * MutualFundViewSingleItem rows of five strings. Only the item class is Parcelable. The response
 * has no parcel code, so single items can be put into a Parcel but a whole response cannot as is.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundFundsViewResponse extends MutualFundBaseResponse{


    /**
     * Null until setData is called. Inner lists may differ in length, since nothing here checks
     * their sizes.
     */
    List<List<MutualFundViewSingleItem>> data;

    public List<List<MutualFundViewSingleItem>> getData() {
        return data;
    }

    public void setData(List<List<MutualFundViewSingleItem>> data) {
        this.data = data;
    }

    public static class MutualFundViewSingleItem implements Parcelable {

        String Description;
        String Trading;
        String IPO;
        String MutualFund;
        String Total;

        /**
         * Leaves all five strings null, to be filled through the setters.
         */
        public MutualFundViewSingleItem() {
        }

        public String getDescription() {
            return Description;
        }

        public String getIPO() {
            return IPO;
        }

        public String getMutualFund() {
            return MutualFund;
        }

        public String getTotal() {
            return Total;
        }

        public String getTrading() {
            return Trading;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setIPO(String IPO) {
            this.IPO = IPO;
        }

        public void setMutualFund(String mutualFund) {
            MutualFund = mutualFund;
        }

        public void setTotal(String total) {
            Total = total;
        }

        public void setTrading(String trading) {
            Trading = trading;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            // The write order Description, Trading, IPO, MutualFund, Total must match the reads in
            // the Parcel constructor. A null string is written as null and reads back as null.
            parcel.writeString(this.Description);
            parcel.writeString(this.Trading);
            parcel.writeString(this.IPO);
            parcel.writeString(this.MutualFund);
            parcel.writeString(this.Total);
        }

        /**
         * Reads the five strings back by position, not by name, so a new field needs the same slot
         * in writeToParcel.
         */
        protected MutualFundViewSingleItem(Parcel in) {

            this.Description = in.readString();
            this.Trading = in.readString();
            this.IPO = in.readString();
            this.MutualFund = in.readString();
            this.Total = in.readString();
        }

        public static final Creator<MutualFundViewSingleItem> CREATOR = new Creator<MutualFundViewSingleItem>() {
            public MutualFundViewSingleItem createFromParcel(Parcel source) {

                return new MutualFundViewSingleItem(source);
            }

            public MutualFundViewSingleItem[] newArray(int size) {

                return new MutualFundViewSingleItem[size];
            }
        };
    }
}
