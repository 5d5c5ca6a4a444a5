/*
 * Parcelable row of four strings (Feature, Id, Product_1 and Product_2), each with a getter and
 * setter. It is the element type of the CampareSchemeDetails list, and CREATOR rebuilds rows from
 * a Parcel.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Features implements Parcelable {
    private String Feature;
    private String Id;
    private String Product_1;
    private String Product_2;

    public String getFeature() {
        return Feature;
    }

    public String getId() {
        return Id;
    }

    public String getProduct_1() {
        return Product_1;
    }

    public String getProduct_2() {
        return Product_2;
    }

    public void setFeature(String feature) {
        Feature = feature;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setProduct_1(String product_1) {
        Product_1 = product_1;
    }

    public void setProduct_2(String product_2) {
        Product_2 = product_2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order Product_1, Product_2, Id, Feature, which is not the
        // declaration order; the Parcel constructor reads them back in exactly this order, so both
        // must change together.
        dest.writeString(this.Product_1);
        dest.writeString(this.Product_2);
        dest.writeString(this.Id);
        dest.writeString(this.Feature);
    }

    public Features() {
    }

    protected Features(Parcel in) {
        // Reads follow the write order; a null string written by writeString is read back as null.
        this.Product_1 = in.readString();
        this.Product_2 = in.readString();
        this.Id = in.readString();
        this.Feature = in.readString();
    }

    public static final Creator<Features> CREATOR = new Creator<Features>() {
        @Override
        public Features createFromParcel(Parcel source) {
            return new Features(source);
        }

        @Override
        public Features[] newArray(int size) {
            return new Features[size];
        }
    };
}
