/*
 * Holds a city's id, code, name and owning state id as a Parcelable. The three ids are boxed Long
 * values, so each may be null. writeToParcel stores them with writeValue, which tags each value
 * with its type, and the protected constructor reads them back with readValue in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.masterDataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable {

    private Long cityId;
    private Long code;
    private String cityName;
    private Long stateId;


    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Long getCode() {
        return code;
    }

    public Long getStateId() {
        return stateId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    /**
     * Returns the bare name, so a city with no name gives null here rather than an empty string.
     */
    @Override
    public String toString() {
        return cityName;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is cityId, code, cityName, stateId; the Parcel constructor must follow it exactly.
        dest.writeValue(this.cityId);
        dest.writeValue(this.code);
        dest.writeString(this.cityName);
        dest.writeValue(this.stateId);
    }

    public City() {
    }

    protected City(Parcel in) {
        // readValue returns Object, so each id is cast back to Long; an id written as null comes
        // back as null.
        this.cityId = (Long) in.readValue(Long.class.getClassLoader());
        this.code = (Long) in.readValue(Long.class.getClassLoader());
        this.cityName = in.readString();
        this.stateId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel source) {
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    };
}
