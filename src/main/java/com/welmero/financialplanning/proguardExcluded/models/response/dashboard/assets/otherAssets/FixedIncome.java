/*
 * Groups five fixed-income holdings of a dashboard asset response (bank deposit, EPF, PPF, SAF and
 * saving scheme), each as an AssetValues, and makes them Parcelable. Writing and reading form a
 * positional protocol: writeToParcel emits the five values in one fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. Getters and
 * setters give plain field access with no checks, so any field may be null.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValues;

public class FixedIncome implements Parcelable {

    private AssetValues objBankDeposite;
    private AssetValues objEPF;
    private AssetValues objPPF;
    private AssetValues objSAF;
    private AssetValues objSavingScheme;

    public FixedIncome(){

    }

    /**
     * Reads must follow the order of writeToParcel exactly: bank deposit, EPF, PPF, SAF, saving
     * scheme. A null field written there is read back as null.
     */
    protected FixedIncome(Parcel in) {
        objBankDeposite = in.readParcelable(AssetValues.class.getClassLoader());
        objEPF = in.readParcelable(AssetValues.class.getClassLoader());
        objPPF = in.readParcelable(AssetValues.class.getClassLoader());
        objSAF = in.readParcelable(AssetValues.class.getClassLoader());
        objSavingScheme = in.readParcelable(AssetValues.class.getClassLoader());
    }

    public static final Creator<FixedIncome> CREATOR = new Creator<FixedIncome>() {
        @Override
        public FixedIncome createFromParcel(Parcel in) {
            return new FixedIncome(in);
        }

        @Override
        public FixedIncome[] newArray(int size) {
            return new FixedIncome[size];
        }
    };

    public AssetValues getBankDeposite() {
        return objBankDeposite;
    }

    public AssetValues getEPF() {
        return objEPF;
    }

    public AssetValues getPPF() {
        return objPPF;
    }

    public AssetValues getSAF() {
        return objSAF;
    }

    public AssetValues getSavingScheme() {
        return objSavingScheme;
    }

    public void setBankDeposite(AssetValues objBankDeposite) {
        this.objBankDeposite = objBankDeposite;
    }

    public void setEPF(AssetValues objEPF) {
        this.objEPF = objEPF;
    }

    public void setPPF(AssetValues objPPF) {
        this.objPPF = objPPF;
    }

    public void setSAF(AssetValues objSAF) {
        this.objSAF = objSAF;
    }

    public void setSavingScheme(AssetValues objSavingScheme) {
        this.objSavingScheme = objSavingScheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new holding must be appended here and read at the same position in the Parcel
        // constructor, or every later field shifts by one.
        dest.writeParcelable(objBankDeposite, flags);
        dest.writeParcelable(objEPF, flags);
        dest.writeParcelable(objPPF, flags);
        dest.writeParcelable(objSAF, flags);
        dest.writeParcelable(objSavingScheme, flags);
    }
}
