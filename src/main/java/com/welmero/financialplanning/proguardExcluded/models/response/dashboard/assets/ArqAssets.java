/*
 * Groups five asset categories (one MutualFund, three AssetValues slots and one OtherAssets) into
 * one object that can be passed between Android components as a Parcelable. Plain getters and
 * setters fill and read the slots. writeToParcel flattens each nested object in a fixed order, and
 * the Parcel constructor, reached through CREATOR, rebuilds them in that same order. Any slot may
 * be null, because writeParcelable and readParcelable carry null through.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.mutualFund.MutualFund;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.otherAssets.OtherAssets;

public class ArqAssets implements Parcelable {

    /**
     * The no-arg constructor leaves every slot null until the setters run.
     */
    public ArqAssets() {
    }

    private MutualFund objMutualfund;
    /**
     * Precious metal, real estate and stock share the AssetValues type, so only their position in
     * the parcel tells them apart on the way back.
     */
    private AssetValues objPreciousMetal;
    private AssetValues objRealEstate;
    private AssetValues objStock;
    private OtherAssets objotherAssets;

    public MutualFund getMutualFund() {
        return objMutualfund;
    }

    public OtherAssets getOtherAssets() {
        return objotherAssets;
    }

    public AssetValues getPreciousMetal() {
        return objPreciousMetal;
    }

    public AssetValues getRealEstate() {
        return objRealEstate;
    }

    public AssetValues getStock() {
        return objStock;
    }

    public void setMutualFund(MutualFund objMutualfund) {
        this.objMutualfund = objMutualfund;
    }

    public void setOtherAssets(OtherAssets objotherAssets) {
        this.objotherAssets = objotherAssets;
    }

    public void setPreciousMetal(AssetValues objPreciousMetal) {
        this.objPreciousMetal = objPreciousMetal;
    }

    public void setRealEstate(AssetValues objRealEstate) {
        this.objRealEstate = objRealEstate;
    }

    public void setStock(AssetValues objStock) {
        this.objStock = objStock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel's layout. The Parcel constructor reads in exactly this
        // sequence, so adding or moving a slot means changing both places together.
        dest.writeParcelable(this.objMutualfund, flags);
        dest.writeParcelable(this.objPreciousMetal, flags);
        dest.writeParcelable(this.objRealEstate, flags);
        dest.writeParcelable(this.objStock, flags);
        dest.writeParcelable(this.objotherAssets, flags);
    }

    protected ArqAssets(Parcel in) {
        // Each read passes the class loader of the expected type so that the nested object's
        // CREATOR can be located.
        this.objMutualfund = in.readParcelable(MutualFund.class.getClassLoader());
        this.objPreciousMetal = in.readParcelable(AssetValues.class.getClassLoader());
        this.objRealEstate = in.readParcelable(AssetValues.class.getClassLoader());
        this.objStock = in.readParcelable(AssetValues.class.getClassLoader());
        this.objotherAssets = in.readParcelable(OtherAssets.class.getClassLoader());
    }

    public static final Creator<ArqAssets> CREATOR = new Creator<ArqAssets>() {
        public ArqAssets createFromParcel(Parcel source) {
            return new ArqAssets(source);
        }

        public ArqAssets[] newArray(int size) {
            return new ArqAssets[size];
        }
    };
}
