/*
 * Holds a list of city entries from a response and lets both the list and each entry travel
 * through an Android Parcel. The outer model extends MutualFundBaseResponse and carries one data
 * list. Each CityModel carries a code, a city name and a state code. Parcelling is nested: the
 * outer writeToParcel writes the list as a typed list, and reading rebuilds each entry through
 * CityModel.CREATOR, so writes and reads must stay in the same order. CityModel can also sort
 * cities by name without regard to case, and it prints as its city name.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.Comparator;
import java.util.List;

public class CityParentResponseModel extends MutualFundBaseResponse implements Parcelable {

    /**
     * Package-private and null until setData runs or a parcel supplies it. getData hands back this
     * same reference, so callers that change the list change the model.
     */
    List<CityModel> data;

    public CityParentResponseModel() {
    }

    public List<CityModel> getData() {
        return data;
    }

    public void setData(List<CityModel> data) {
        this.data = data;
    }

    public static class CityModel implements Parcelable, Comparator{

        private String Code;
        private String City;
        private String StateCode;

        public CityModel() {
        }

        public CityModel(String code, String city, String stateCode) {
            Code = code;
            City = city;
            StateCode = stateCode;
        }

        /**
         * Ignores the instance it is called on and orders only the two arguments by City, ignoring
         * case, so any CityModel can serve as the sorter. For example, "delhi" against "Agra"
         * compares 'd' with 'a' and returns a positive number, which places Agra first. Both
         * arguments must be CityModel with a non-null City, or the cast or the call throws.
         */
        @Override
        public int compare(Object o1, Object o2) {
            CityModel m1 = (CityModel) o1;
            CityModel m2 = (CityModel) o2;
            return m1.City.compareToIgnoreCase(m2.City);
        }

        public String getCity() {
            return City;
        }

        public String getCode() {
            return Code;
        }

        public String getStateCode() {
            return StateCode;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setCode(String code) {
            Code = code;
        }

        public void setStateCode(String stateCode) {
            StateCode = stateCode;
        }

        /**
         * Returns only the city name, or null when it is unset, so anything that prints the object
         * shows the name and not the code or state.
         */
        @Override
        public String toString() {
            return City;
        }

        @Override
        public int describeContents() {
            // Zero declares that nothing special, such as a file descriptor, is in the parcel. The
            // other models here return the same value.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is code, city, state code, and the Parcel constructor reads the same three
            // in that order. Because all three are strings, a mismatch would not fail; it would
            // quietly put values into the wrong fields.
            dest.writeString(this.Code);
            dest.writeString(this.City);
            dest.writeString(this.StateCode);
        }

        protected CityModel(Parcel in) {
            this.Code = in.readString();
            this.City = in.readString();
            this.StateCode = in.readString();
        }

        public static final Parcelable.Creator<CityModel> CREATOR = new Parcelable.Creator<CityModel>() {
            @Override
            public CityModel createFromParcel(Parcel source) {
                return new CityModel(source);
            }

            @Override
            public CityModel[] newArray(int size) {
                return new CityModel[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList stores a count and each entry's fields without class names, which is why
        // reading must name CityModel.CREATOR. A null list is recorded as null and comes back
        // null.
        dest.writeTypedList(this.data);
    }

    protected CityParentResponseModel(Parcel in) {
        // Mirrors writeToParcel and rebuilds the list as a new ArrayList of CityModel.
        this.data = in.createTypedArrayList(CityModel.CREATOR);
    }

    public static final Parcelable.Creator<CityParentResponseModel> CREATOR = new Parcelable.Creator<CityParentResponseModel>() {
        @Override
        public CityParentResponseModel createFromParcel(Parcel source) {
            return new CityParentResponseModel(source);
        }

        @Override
        public CityParentResponseModel[] newArray(int size) {
            return new CityParentResponseModel[size];
        }
    };
}
