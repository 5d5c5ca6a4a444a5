/*
 * Sits one level above FixedIncome, Insurance and Savings, since each of its three fields is
 * itself a Parcelable. Writing an OtherAssets writes each group, and each group in turn writes its
 * own AssetValues. Reading walks the same tree in the same order through CREATOR and the Parcel
 * constructor.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class holds FixedIncome, Insurance & Savings objects
 */
public class OtherAssets implements Parcelable {

    private FixedIncome objFixedIncome;
    private Insurance objInsurance;
    private Savings objSavings;

    public OtherAssets(){

    }

    protected OtherAssets(Parcel in) {
        // Each group is read with its own class's loader, which is used to find that group's
        // CREATOR. The order (fixed income, insurance, savings) must match writeToParcel.
        objFixedIncome = in.readParcelable(FixedIncome.class.getClassLoader());
        objInsurance = in.readParcelable(Insurance.class.getClassLoader());
        objSavings = in.readParcelable(Savings.class.getClassLoader());
    }

    public static final Creator<OtherAssets> CREATOR = new Creator<OtherAssets>() {
        @Override
        public OtherAssets createFromParcel(Parcel in) {
            return new OtherAssets(in);
        }

        @Override
        public OtherAssets[] newArray(int size) {
            return new OtherAssets[size];
        }
    };

    public FixedIncome getFixedIncome() {
        return objFixedIncome;
    }

    public Insurance getInsurance() {
        return objInsurance;
    }

    public Savings getSavings() {
        return objSavings;
    }

    public void setFixedIncome(FixedIncome objFixedIncome) {
        this.objFixedIncome = objFixedIncome;
    }

    public void setInsurance(Insurance objInsurance) {
        this.objInsurance = objInsurance;
    }

    public void setSavings(Savings objSavings) {
        this.objSavings = objSavings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the nested object's class before its contents, then runs that
        // group's own writeToParcel.
        dest.writeParcelable(objFixedIncome, flags);
        dest.writeParcelable(objInsurance, flags);
        dest.writeParcelable(objSavings, flags);
    }
}
