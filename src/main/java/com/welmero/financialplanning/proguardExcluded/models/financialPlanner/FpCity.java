package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of the planner's location search: its id and its name. It travels back to the basic
 * details screen as the "SelectedCity" extra, so it is Parcelable. toString() is the name, which
 * is what the list shows and matches on.
 */
public class FpCity implements Parcelable {

    private int cityId;
    private String cityName;

    public FpCity(int cityId, String cityName) {
        this.cityId = cityId;
        this.cityName = cityName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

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
        dest.writeInt(cityId);
        dest.writeString(cityName);
    }

    protected FpCity(Parcel in) {
        cityId = in.readInt();
        cityName = in.readString();
    }

    public static final Creator<FpCity> CREATOR = new Creator<FpCity>() {
        @Override
        public FpCity createFromParcel(Parcel in) {
            return new FpCity(in);
        }

        @Override
        public FpCity[] newArray(int size) {
            return new FpCity[size];
        }
    };
}
