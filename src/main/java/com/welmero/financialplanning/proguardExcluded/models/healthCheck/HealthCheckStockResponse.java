/*
 * Holds the stock side of a health check: a holdings list and an overall score string. It is
 * Parcelable so it can be passed with its list intact.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthCheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HealthCheckStockResponse implements Parcelable {
    private  List<HealthCheckStockList> objArqEQHealthList;
    private  String score;

    public List<HealthCheckStockList> getObjArqEQHealthList() {
        return objArqEQHealthList;
    }

    public String getScore() {
        return score;
    }

    public void setObjArqEQHealthList(List<HealthCheckStockList> objArqEQHealthList) {
        this.objArqEQHealthList = objArqEQHealthList;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public HealthCheckStockResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list before the score, the reverse of HealthCheckMFResponse, so the
        // constructor below must read the list first.
        dest.writeTypedList(this.objArqEQHealthList);
        dest.writeString(this.score);
    }

    protected HealthCheckStockResponse(Parcel in) {
        // Rebuilds each element with HealthCheckStockList.CREATOR; a null list written as -1 comes
        // back as null, and the score read must follow this line.
        this.objArqEQHealthList = in.createTypedArrayList(HealthCheckStockList.CREATOR);
        this.score = in.readString();
    }

    public static final Parcelable.Creator<HealthCheckStockResponse> CREATOR = new Parcelable.Creator<HealthCheckStockResponse>() {
        @Override
        public HealthCheckStockResponse createFromParcel(Parcel source) {
            return new HealthCheckStockResponse(source);
        }

        @Override
        public HealthCheckStockResponse[] newArray(int size) {
            return new HealthCheckStockResponse[size];
        }
    };
}
