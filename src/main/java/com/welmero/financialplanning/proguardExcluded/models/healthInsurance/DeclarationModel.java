/*
 * Holds one declaration's title, detail text, chosen selection and viewed flag, and flattens them
 * into an Android Parcel so the object can be passed between components and rebuilt field for
 * field.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance;

import android.os.Parcel;
import android.os.Parcelable;

public class DeclarationModel implements Parcelable {
    /**
     * The three strings start empty rather than null, so getters give a non-null value until a
     * setter or a parcel read replaces it.
     */
    private String DeclarationTitle = "";

    private String DeclarationDetail = "";

    private String declarationSelection = "";

    private boolean isViewed;

    public String getDeclarationDetail() {
        return DeclarationDetail;
    }

    public String getDeclarationSelection() {
        return declarationSelection;
    }

    public String getDeclarationTitle() {
        return DeclarationTitle;
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setDeclarationDetail(String declarationDetail) {
        DeclarationDetail = declarationDetail;
    }

    public void setDeclarationSelection(String declarationSelection) {
        this.declarationSelection = declarationSelection;
    }

    public void setDeclarationTitle(String declarationTitle) {
        DeclarationTitle = declarationTitle;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public DeclarationModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor must read in this same order, because a Parcel has no field tags.
        dest.writeString(this.DeclarationTitle);
        dest.writeString(this.DeclarationDetail);
        dest.writeString(this.declarationSelection);
        dest.writeByte(this.isViewed ? (byte) 1 : (byte) 0);
    }

    protected DeclarationModel(Parcel in) {
        this.DeclarationTitle = in.readString();
        this.DeclarationDetail = in.readString();
        this.declarationSelection = in.readString();
        // The flag is written as byte 1 or 0, and any nonzero byte restores true.
        this.isViewed = in.readByte() != 0;

    }

    /**
     * Android finds this public static field by name when unmarshalling. newArray sizes typed
     * arrays.
     */
    public static final Parcelable.Creator<DeclarationModel> CREATOR = new Parcelable.Creator<DeclarationModel>() {
        @Override
        public DeclarationModel createFromParcel(Parcel source) {
            return new DeclarationModel(source);
        }

        @Override
        public DeclarationModel[] newArray(int size) {
            return new DeclarationModel[size];
        }
    };
}
