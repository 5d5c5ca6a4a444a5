/*
 * Carries a list of tax-saving entries, each a pair of strings, and lets the whole list pass
 * through an Android Parcel. The outer writeToParcel hands the list to Parcel.writeTypedList,
 * which calls each entry's own writeToParcel. The Parcel constructor rebuilds the list through
 * createTypedArrayList and the entry CREATOR, so the write side and the read side must stay in
 * step.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MfElssTaxSavingsResponse extends MutualFundBaseResponse implements Parcelable {


    List<MfElssTaxSavingsObject> data;

    public MfElssTaxSavingsResponse() {
    }

    public List<MfElssTaxSavingsObject> getData() {
        return data;
    }

    public void setData(List<MfElssTaxSavingsObject> data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // Only the list is written. A null list comes back as null, and an empty list comes back
        // as an empty ArrayList.
        parcel.writeTypedList(this.data);
    }

    protected MfElssTaxSavingsResponse(Parcel in) {
        // Must read exactly what writeToParcel wrote, here the one typed list, or everything after
        // it in the parcel is misread.
        this.data = in.createTypedArrayList(MfElssTaxSavingsObject.CREATOR);
    }

    public static final Creator<MfElssTaxSavingsResponse> CREATOR = new Creator<MfElssTaxSavingsResponse>() {
        public MfElssTaxSavingsResponse createFromParcel(Parcel source) {

            return new MfElssTaxSavingsResponse(source);
        }

        public MfElssTaxSavingsResponse[] newArray(int size) {

            return new MfElssTaxSavingsResponse[size];
        }
    };

    public static class MfElssTaxSavingsObject implements Parcelable{

        String taxSaving;
        String savingAmount;


        public MfElssTaxSavingsObject() {

        }

        public String getSavingAmount() {
            return savingAmount;
        }

        public String getTaxSaving() {
            return taxSaving;
        }

        public void setSavingAmount(String savingAmount) {
            this.savingAmount = savingAmount;
        }

        public void setTaxSaving(String taxSaving) {
            this.taxSaving = taxSaving;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {

            // Writes taxSaving, then savingAmount. The Parcel constructor below reads them in this
            // same order, so swapping either line swaps the two values on the way back.
            parcel.writeString(this.taxSaving);
            parcel.writeString(this.savingAmount);
        }

        protected MfElssTaxSavingsObject(Parcel in) {

            this.taxSaving = in.readString();
            this.savingAmount = in.readString();
        }

        public static final Creator<MfElssTaxSavingsObject> CREATOR = new Creator<MfElssTaxSavingsObject>() {
            public MfElssTaxSavingsObject createFromParcel(Parcel source) {

                return new MfElssTaxSavingsObject(source);
            }

            public MfElssTaxSavingsObject[] newArray(int size) {

                return new MfElssTaxSavingsObject[size];
            }
        };
    }
}
