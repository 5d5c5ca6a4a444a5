/*
 * Holds a list of occupation entries from a response and moves it through an Android Parcel. Each
 * OccupationModel has three strings: Occupation_Code, Occuption and Occupation_Class. They are
 * filled by setters or from a parcel, with no checks. The outer model writes the list as a typed
 * list and rebuilds it with OccupationModel.CREATOR, so each entry's write order and read order
 * must match.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class OccupationParentResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private and null until set or read from a parcel. The getter returns this reference
     * directly.
     */
    List<OccupationModel> data;

    public OccupationParentResponseModel() {
    }

    public List<OccupationModel> getData() {
        return data;
    }

    public void setData(List<OccupationModel> data) {
        this.data = data;
    }

    public static class OccupationModel implements Parcelable {

        private String Occupation_Code;
        private String Occuption;
        private String Occupation_Class;

        /**
         * Leaves all three fields null. The Parcel constructor below is used only by CREATOR.
         */
        public OccupationModel() {
        }

        public String getOccupation_Class() {
            return Occupation_Class;
        }

        public String getOccupation_Code() {
            return Occupation_Code;
        }

        public String getOccuption() {
            return Occuption;
        }

        public void setOccupation_Class(String occupation_Class) {
            Occupation_Class = occupation_Class;
        }

        public void setOccupation_Code(String occupation_Code) {
            Occupation_Code = occupation_Code;
        }

        public void setOccuption(String occuption) {
            Occuption = occuption;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is Occupation_Code, Occuption, Occupation_Class, and the Parcel
            // constructor reads in that same order. All three are strings, so a reordering on one
            // side would swap values silently rather than fail.
            dest.writeString(this.Occupation_Code);
            dest.writeString(this.Occuption);
            dest.writeString(this.Occupation_Class);
        }

        protected OccupationModel(Parcel in) {
            this.Occupation_Code = in.readString();
            this.Occuption = in.readString();
            this.Occupation_Class = in.readString();
        }

        /**
         * Passed by the outer model to createTypedArrayList, which calls createFromParcel once per
         * stored entry.
         */
        public static final Parcelable.Creator<OccupationModel> CREATOR = new Parcelable.Creator<OccupationModel>() {
            @Override
            public OccupationModel createFromParcel(Parcel source) {
                return new OccupationModel(source);
            }

            @Override
            public OccupationModel[] newArray(int size) {
                return new OccupationModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count and then each entry's fields without class names. A null list is stored
        // as null.
        dest.writeTypedList(this.data);
    }

    protected OccupationParentResponseModel(Parcel in) {
        // Must read exactly what writeToParcel wrote. It returns a new ArrayList, or null when a
        // null list was written.
        this.data = in.createTypedArrayList(OccupationModel.CREATOR);
    }

    public static final Parcelable.Creator<OccupationParentResponseModel> CREATOR = new Parcelable.Creator<OccupationParentResponseModel>() {
        @Override
        public OccupationParentResponseModel createFromParcel(Parcel source) {
            return new OccupationParentResponseModel(source);
        }

        @Override
        public OccupationParentResponseModel[] newArray(int size) {
            return new OccupationParentResponseModel[size];
        }
    };
}
