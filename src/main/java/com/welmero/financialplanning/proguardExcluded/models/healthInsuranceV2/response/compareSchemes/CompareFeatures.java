/*
 * Holds one row of a two-product comparison: a feature label, the text each of two products shows
 * for it, and an int id. Instances are filled through the setters or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor must use the same field order for the round trip to
 * work.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes;

import android.os.Parcel;
import android.os.Parcelable;

public class CompareFeatures implements Parcelable {

    private String Feature;
    private String Product_2;
    private String Product_1;
    private int Id;

    /**
     * The no-argument constructor leaves Id at 0 and the three strings null until the setters run.
     */
    public CompareFeatures() {
    }

    public String getFeature() {
        return Feature;
    }

    public int getId() {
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

    public void setId(int id) {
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
        // Writes Id first, then Feature, Product_1 and Product_2, which is not declaration order;
        // the Parcel constructor reads in this same order. Parcel keeps no field labels, so
        // swapping Product_1 and Product_2 on one side only would swap the two products' texts
        // after a round trip.
        dest.writeInt(this.Id);
        dest.writeString(this.Feature);
        dest.writeString(this.Product_1);
        dest.writeString(this.Product_2);
    }

    protected CompareFeatures(Parcel in) {
        this.Id = in.readInt();
        this.Feature = in.readString();
        this.Product_1 = in.readString();
        this.Product_2 = in.readString();
    }

    public static final Parcelable.Creator<CompareFeatures> CREATOR = new Parcelable.Creator<CompareFeatures>() {
        @Override
        public CompareFeatures createFromParcel(Parcel source) {
            return new CompareFeatures(source);
        }

        @Override
        public CompareFeatures[] newArray(int size) {
            return new CompareFeatures[size];
        }
    };
}
