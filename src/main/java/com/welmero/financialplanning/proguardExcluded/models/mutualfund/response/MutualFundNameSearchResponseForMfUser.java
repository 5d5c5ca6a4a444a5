/*
 * Holds a list of name search entries with the inherited message and success values and carries
 * the whole response through an Android Parcel, writing and reading list, message and success in
 * that fixed order. Its nested MutualFundNameSearchObject is a separate type from the one nested
 * in MutualFundNameSearchResponse despite the same simple name; its fields are spelled AMC_code
 * and amc_name, and it has getters and setters with matching names.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundNameSearchResponseForMfUser extends MutualFundBaseResponse implements Parcelable {

    /**
     * Null until setData is called, or after reading back a list that was written as null.
     */
    private List<MutualFundNameSearchObject> data;

    public MutualFundNameSearchResponseForMfUser() {
    }

    public List<MutualFundNameSearchObject> getData () {
        return data;
    }

    public void setData (List<MutualFundNameSearchObject> data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the element count, or -1 for a null list, followed by each entry's own
        // writeToParcel output.
        dest.writeTypedList(this.data);
        dest.writeString(this.message);
        dest.writeByte(this.success ? (byte) 1 : (byte) 0);
    }

    protected MutualFundNameSearchResponseForMfUser(Parcel in) {
        // Must use this nested type's CREATOR; the one in MutualFundNameSearchResponse builds a
        // different class.
        this.data = in.createTypedArrayList(MutualFundNameSearchObject.CREATOR);
        this.message = in.readString();
        // Any non-zero byte is read as true, matching the 1/0 byte written by writeToParcel.
        this.success = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MutualFundNameSearchResponseForMfUser> CREATOR = new Creator<MutualFundNameSearchResponseForMfUser>() {
        @Override
        public MutualFundNameSearchResponseForMfUser createFromParcel(Parcel source) {
            return new MutualFundNameSearchResponseForMfUser(source);
        }

        @Override
        public MutualFundNameSearchResponseForMfUser[] newArray(int size) {
            return new MutualFundNameSearchResponseForMfUser[size];
        }
    };

    /**
     * A code and name pair held as plain strings, either of which may be null.
     */
    public static class MutualFundNameSearchObject implements Parcelable {

        private String AMC_code;
        private String amc_name;

        public MutualFundNameSearchObject() {

        }

        public String getAMC_code() {
            return AMC_code;
        }

        public String getAmc_name() {
            return amc_name;
        }

        public void setAMC_code(String AMC_code) {
            this.AMC_code = AMC_code;
        }

        public void setAmc_name(String amc_name) {
            this.amc_name = amc_name;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Code first, then name; the Parcel constructor reads them in this same order.
            dest.writeString(AMC_code);
            dest.writeString(amc_name);
        }

        protected MutualFundNameSearchObject(Parcel in) {
            // The order of these two reads must match writeToParcel, or code and name would be
            // swapped.
            this.AMC_code = in.readString();
            this.amc_name = in.readString();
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
