/*
 * Describes one product in a comparison: plan name, sum assured and product id as text, plus a
 * list of Features key/value pairs. In the Parcel the order is planName, sumAssured, the typed
 * feature list, then productId, and the constructor reads those four in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ProductDetails implements Parcelable {

    private String sumAssured;
    private String planName;
    private String productId;
    /**
     * This field has the same name as the Features type, so inside this class the simple name
     * Features means this list and not the class.
     */
    public List<Features> Features;

    public ProductDetails() {
    }

    public List<Features> getFeatures() {
        return Features;
    }

    public String getPlanName() {
        return planName;
    }

    public String getProductId() {
        return productId;
    }

    public String getSumAssured() {
        return sumAssured;
    }

    public void setFeatures(List<Features> features) {
        Features = features;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSumAssured(String sumAssured) {
        this.sumAssured = sumAssured;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planName);
        dest.writeString(this.sumAssured);
        // writeTypedList stores the count and each element's own fields without class names, so
        // the reader has to supply the Features CREATOR. A null list is read back as null.
        dest.writeTypedList(this.Features);
        dest.writeString(this.productId);
    }

    protected ProductDetails(Parcel in) {
        this.planName = in.readString();
        this.sumAssured = in.readString();
        // The fully qualified name is needed because a plain Features.CREATOR would resolve to the
        // list field, which has no CREATOR.
        this.Features = in.createTypedArrayList(com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.compareSchemes.Features.CREATOR);
        this.productId = in.readString();
    }

    public static final Parcelable.Creator<ProductDetails> CREATOR = new Parcelable.Creator<ProductDetails>() {
        @Override
        public ProductDetails createFromParcel(Parcel source) {
            return new ProductDetails(source);
        }

        @Override
        public ProductDetails[] newArray(int size) {
            return new ProductDetails[size];
        }
    };
}
