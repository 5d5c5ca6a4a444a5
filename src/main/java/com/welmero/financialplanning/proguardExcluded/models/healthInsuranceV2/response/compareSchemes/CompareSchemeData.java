/*
 * Wraps the list of ProductDetails for a scheme comparison and carries it through a Parcel. The
 * list is written as generic values and read back into a fresh ArrayList, and each element is
 * rebuilt through ProductDetails' own CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CompareSchemeData implements Parcelable {

    private List<ProductDetails> productDetails;

    public CompareSchemeData() {
    }

    public List<ProductDetails> getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(List<ProductDetails> productDetails) {
        this.productDetails = productDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each element with its class name, which is why the reading side has to
        // supply a class loader.
        dest.writeList(this.productDetails);
    }

    protected CompareSchemeData(Parcel in) {
        // readList appends into an existing list, so the ArrayList has to be created first;
        // ProductDetails' class loader lets the stored class names resolve.
        this.productDetails = new ArrayList<ProductDetails>();
        in.readList(this.productDetails, ProductDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<CompareSchemeData> CREATOR = new Parcelable.Creator<CompareSchemeData>() {
        @Override
        public CompareSchemeData createFromParcel(Parcel source) {
            return new CompareSchemeData(source);
        }

        @Override
        public CompareSchemeData[] newArray(int size) {
            return new CompareSchemeData[size];
        }
    };
}
