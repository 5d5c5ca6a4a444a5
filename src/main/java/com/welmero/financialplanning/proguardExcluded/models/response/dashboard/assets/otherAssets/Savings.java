/*
 * Holds the gratuity and liquid-asset values of a dashboard asset response as AssetValues and
 * makes them Parcelable. CREATOR rebuilds it through the Parcel constructor, which reads gratuity
 * then liquid assets, the order writeToParcel writes them.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.AssetValues;

public class Savings implements Parcelable {

    private AssetValues objGratuity;
    private AssetValues objLiquidassets;

    public Savings(){

    }

    protected Savings(Parcel in) {
        // Both fields share the AssetValues type, so reversed reads would still succeed but would
        // swap gratuity and liquid assets.
        objGratuity = in.readParcelable(AssetValues.class.getClassLoader());
        objLiquidassets = in.readParcelable(AssetValues.class.getClassLoader());
    }

    public static final Creator<Savings> CREATOR = new Creator<Savings>() {
        @Override
        public Savings createFromParcel(Parcel in) {
            return new Savings(in);
        }

        @Override
        public Savings[] newArray(int size) {
            return new Savings[size];
        }
    };

    public AssetValues getGratuity() {
        return objGratuity;
    }

    public AssetValues getLiquidAssets() {
        return objLiquidassets;
    }

    public void setGratuity(AssetValues objGratuity) {
        this.objGratuity = objGratuity;
    }

    public void setLiquidAssets(AssetValues objLiquidassets) {
        this.objLiquidassets = objLiquidassets;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null. writeParcelable marks it as null, and the read side then
        // returns null.
        dest.writeParcelable(objGratuity, flags);
        dest.writeParcelable(objLiquidassets, flags);
    }
}
