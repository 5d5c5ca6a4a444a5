/*
 * Holds one scheme's name with its one-year and three-year figures as strings, one row of a scheme
 * comparison list, and flattens it into an Android Parcel and rebuilds it from one. writeToParcel
 * and the Parcel constructor must keep the same order (name, one-year, three-year), because a
 * Parcel is read back by position.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child;

import android.os.Parcel;
import android.os.Parcelable;

public class SchemeComparisonChildData implements Parcelable {
    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SchemeComparisonChildData> CREATOR = new Creator<SchemeComparisonChildData>() {
        @Override
        public SchemeComparisonChildData createFromParcel(Parcel in) {
            return new SchemeComparisonChildData(in);
        }

        @Override
        public SchemeComparisonChildData[] newArray(int size) {
            return new SchemeComparisonChildData[size];
        }
    };
    /**
     * The empty-string defaults apply only to objects made with the no-arg constructor. The Parcel
     * constructor overwrites them with whatever was written, null included.
     */
    private String oneyear = "";
    private String threeyear = "";
    private String sch_name;

    public SchemeComparisonChildData() {
    }

    public String getOneyear() {
        return oneyear;
    }

    public String getSchName() {
        return sch_name;
    }

    public String getThreeyear() {
        return threeyear;
    }

    public void setOneyear(String oneyear) {
        this.oneyear = oneyear;
    }

    public void setSchName(String sch_name) {
        this.sch_name = sch_name;
    }

    public void setThreeyear(String threeyear) {
        this.threeyear = threeyear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sch_name);
        dest.writeString(this.oneyear);
        dest.writeString(this.threeyear);
    }

    protected SchemeComparisonChildData(Parcel in) {
        this.sch_name = in.readString();
        this.oneyear = in.readString();
        this.threeyear = in.readString();
    }
}
