/*
 * Groups four insurance holdings of a dashboard asset response (endowment, money back, pension
 * plan and ULIP), each as an AssetValues, and makes them Parcelable. It uses the same positional
 * scheme as the other asset groups: writeToParcel writes them in that order, and the Parcel
 * constructor behind CREATOR reads them back in it.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValues;

public class Insurance implements Parcelable {

    private AssetValues objEndowment;
    private AssetValues objMoneyBack;
    private AssetValues objPensionPlan;
    private AssetValues objULIP;

    public Insurance(){

    }

    /**
     * A mismatch in order with writeToParcel would not fail here, because all four fields share
     * the AssetValues type. The values would silently land in the wrong fields instead.
     */
    protected Insurance(Parcel in) {
        objEndowment = in.readParcelable(AssetValues.class.getClassLoader());
        objMoneyBack = in.readParcelable(AssetValues.class.getClassLoader());
        objPensionPlan = in.readParcelable(AssetValues.class.getClassLoader());
        objULIP = in.readParcelable(AssetValues.class.getClassLoader());
    }

    public static final Creator<Insurance> CREATOR = new Creator<Insurance>() {
        @Override
        public Insurance createFromParcel(Parcel in) {
            return new Insurance(in);
        }

        @Override
        public Insurance[] newArray(int size) {
            // Only allocates an array of the given size for the Parcelable framework, and its
            // elements start as null.
            return new Insurance[size];
        }
    };

    public AssetValues getEndowment() {
        return objEndowment;
    }

    public AssetValues getMoneyBack() {
        return objMoneyBack;
    }

    public AssetValues getPensionPlan() {
        return objPensionPlan;
    }

    public AssetValues getULIP() {
        return objULIP;
    }

    public void setEndowment(AssetValues objEndowment) {
        this.objEndowment = objEndowment;
    }

    public void setMoneyBack(AssetValues objMoneyBack) {
        this.objMoneyBack = objMoneyBack;
    }

    public void setPensionPlan(AssetValues objPensionPlan) {
        this.objPensionPlan = objPensionPlan;
    }

    public void setULIP(AssetValues objULIP) {
        this.objULIP = objULIP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are written as null markers and rebuild as null, so a partly filled
        // Insurance survives the round trip.
        dest.writeParcelable(objEndowment, flags);
        dest.writeParcelable(objMoneyBack, flags);
        dest.writeParcelable(objPensionPlan, flags);
        dest.writeParcelable(objULIP, flags);
    }
}
