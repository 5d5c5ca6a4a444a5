/*
 * Holds the mutual fund side of a health check: debt and equity scores as strings plus the list of
 * holdings. It makes the whole result Parcelable so the list travels with it.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthCheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthCheckMFResponse implements Parcelable {
    private String debtScore;
    private String equityScore;
    private List<HealthCheckMFList> objArqMFHealthList;

    public String getDebtScore() {
        return debtScore;
    }

    public String getEquityScore() {
        return equityScore;
    }

    public List<HealthCheckMFList> getObjArqMFHealthList() {
        return objArqMFHealthList;
    }

    public void setDebtScore(String debtScore) {
        this.debtScore = debtScore;
    }

    public void setEquityScore(String equityScore) {
        this.equityScore = equityScore;
    }

    public void setObjArqMFHealthList(List<HealthCheckMFList> objArqMFHealthList) {
        this.objArqMFHealthList = objArqMFHealthList;
    }

    public HealthCheckMFResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.debtScore);
        dest.writeString(this.equityScore);
        // writeTypedList writes the element count and then each HealthCheckMFList through its own
        // writeToParcel, or -1 for a null list.
        dest.writeTypedList(this.objArqMFHealthList);
    }

    protected HealthCheckMFResponse(Parcel in) {
        this.debtScore = in.readString();
        this.equityScore = in.readString();
        // Must come after the two string reads to match the write order. createTypedArrayList uses
        // HealthCheckMFList.CREATOR for each element and returns null when -1 was written, so a
        // null list stays null.
        this.objArqMFHealthList = in.createTypedArrayList(HealthCheckMFList.CREATOR);
    }

    public static final Parcelable.Creator<HealthCheckMFResponse> CREATOR = new Parcelable.Creator<HealthCheckMFResponse>() {
        @Override
        public HealthCheckMFResponse createFromParcel(Parcel source) {
            return new HealthCheckMFResponse(source);
        }

        @Override
        public HealthCheckMFResponse[] newArray(int size) {
            return new HealthCheckMFResponse[size];
        }
    };
}
