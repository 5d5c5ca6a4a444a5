/*
 * Holds a list of MutualFundNameSearchObject entries, each an AMC_CODE and AMC_NAME string pair,
 * together with the inherited message and success values, and moves the whole response through an
 * Android Parcel. The outer writeToParcel and Parcel constructor handle list, message and success
 * in that order, and hand each entry to the nested type's own writeToParcel and CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundNameSearchResponse extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until setData is called, or after reading back a list that was written as null.
     */
    private List<MutualFundNameSearchObject> data;

    public MutualFundNameSearchResponse() {
    }

    public List<MutualFundNameSearchObject> getData () {
        return data;
    }

    public void setData (List<MutualFundNameSearchObject> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The count-then-elements layout written here, with -1 for a null list, is what
        // createTypedArrayList in the constructor expects.
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        // Stored as byte 1 for true and 0 for false.
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MutualFundNameSearchResponse(Parcel in) {
        // Rebuilds each entry through MutualFundNameSearchObject.CREATOR; the result is an
        // ArrayList, or null when the stored count is -1.
        this.data = in.createTypedArrayList(MutualFundNameSearchObject.CREATOR);
        this.message = in.readString();
        // Reads the flag after the list and message, matching the write order; any non-zero byte
        // means true.
        this.success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MutualFundNameSearchResponse> CREATOR = new Creator<MutualFundNameSearchResponse>() {
        @Override
        public MutualFundNameSearchResponse createFromParcel(Parcel source) {
            return new MutualFundNameSearchResponse(source);
        }

        @Override
        public MutualFundNameSearchResponse[] newArray(int size) {
            return new MutualFundNameSearchResponse[size];
        }
    };

    /**
     * A code and name pair held as plain strings, either of which may be null.
     */
    public static class MutualFundNameSearchObject implements Parcelable {

        private String AMC_CODE;
        private String AMC_NAME;

        public MutualFundNameSearchObject() {

        }

        public String getAMC_CODE() {
            return AMC_CODE;
        }

        public String getAMC_NAME() {
            return AMC_NAME;
        }

        public void setAMC_CODE(String AMC_CODE) {
            this.AMC_CODE = AMC_CODE;
        }

        public void setAMC_NAME(String AMC_NAME) {
            this.AMC_NAME = AMC_NAME;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code first, then name; the Parcel constructor reads them in this same order.
            dest.writeString(AMC_CODE);
            dest.writeString(AMC_NAME);
        }

        protected MutualFundNameSearchObject(Parcel in) {
            // The order of these two reads must match writeToParcel, or code and name would be
            // swapped.
            this.AMC_CODE = in.readString();
            this.AMC_NAME = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<MutualFundNameSearchObject> CREATOR = new Creator<MutualFundNameSearchObject>() {
            @Override
            public MutualFundNameSearchObject createFromParcel(Parcel source) {
                return new MutualFundNameSearchObject(source);
            }

            @Override
            public MutualFundNameSearchObject[] newArray(int size) {
                return new MutualFundNameSearchObject[size];
            }
        };
    }
}
