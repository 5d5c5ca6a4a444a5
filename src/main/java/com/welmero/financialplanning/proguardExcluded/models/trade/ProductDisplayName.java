/*
 * Pairs a product name with a product category as two strings and makes the pair Parcelable, with
 * no behaviour beyond accessors.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductDisplayName implements Parcelable {
    private String productName;
    private String productCategory;

    public String getProductCategory() {
        return productCategory;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * productName is written before productCategory, the reverse of the accessor order above; the
     * Parcel constructor relies on this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productName);
        dest.writeString(this.productCategory);
    }

    /**
     * Both fields start as null until set.
     */
    public ProductDisplayName() {
    }

    protected ProductDisplayName(Parcel in) {
        this.productName = in.readString();
        this.productCategory = in.readString();
    }

    public static final Parcelable.Creator<ProductDisplayName> CREATOR = new Parcelable.Creator<ProductDisplayName>() {
        @Override
        public ProductDisplayName createFromParcel(Parcel source) {
            return new ProductDisplayName(source);
        }

        @Override
        public ProductDisplayName[] newArray(int size) {
            return new ProductDisplayName[size];
        }
    };

    /**
     * Zero marks that the parcel holds no file descriptors, only the two strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
