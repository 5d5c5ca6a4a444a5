/*
 * Wraps a list of recommendation responses so the whole list can travel as one Parcelable; the
 * getter and setter work on the arqMFList field despite their names.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfArq;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MFArqResponseObject implements Parcelable {

    List<MfArqRecommendationResponse> arqMFList;

    public MFArqResponseObject() {

    }

    public List<MfArqRecommendationResponse> getMfArqRecommendationResponse() {
        return arqMFList;
    }

    public void setMfArqRecommendationResponse(List<MfArqRecommendationResponse> arqMFList) {
        this.arqMFList = arqMFList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList writes every element with writeValue, so each element must be a type that
        // Parcel can write.
        dest.writeList(this.arqMFList);
    }

    protected MFArqResponseObject(Parcel in) {
        // A fresh ArrayList is filled here, so after unparceling the list is never null; the
        // element class loader lets readList rebuild each element.
        this.arqMFList = new ArrayList<MfArqRecommendationResponse>();
        in.readList(this.arqMFList, MfArqRecommendationResponse.class.getClassLoader());
    }

    public static final Creator<MFArqResponseObject> CREATOR = new Creator<MFArqResponseObject>() {
        @Override
        public MFArqResponseObject createFromParcel(Parcel source) {
            return new MFArqResponseObject(source);
        }

        @Override
        public MFArqResponseObject[] newArray(int size) {
            return new MFArqResponseObject[size];
        }
    };
}
