/*
 * Holds a state's id, name, index number and two code strings as a Parcelable. The id and index
 * number are boxed Long values that may be null, so they go through writeValue and readValue,
 * while the three strings use writeString and readString. The protected constructor, reached
 * through CREATOR, reads the five fields in the same order writeToParcel writes them.
 */
package com.welmero.financialplanning.proguardExcluded.models.masterDataSource;

import android.os.Parcel;
import android.os.Parcelable;

public class State implements Parcelable {

    private Long stateId;
    private String stateName;
    private Long indexNo;
    private String kraCode;
    private String hiStateCode;


    public String getHiStateCode() {
        return hiStateCode;
    }

    public Long getIndexNo() {
        return indexNo;
    }

    public String getKraCode() {
        return kraCode;
    }

    public Long getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setHiStateCode(String hiStateCode) {
        this.hiStateCode = hiStateCode;
    }

    public void setIndexNo(Long indexNo) {
        this.indexNo = indexNo;
    }

    public void setKraCode(String kraCode) {
        this.kraCode = kraCode;
    }

    public void setStateId(Long stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    /**
     * Shows only the state name, which is null when none was set.
     */
    @Override
    public String toString() {
        return stateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is stateId, stateName, indexNo, kraCode, hiStateCode; writeValue is used for the
        // two Long fields so that null survives the round trip.
        dest.writeValue(this.stateId);
        dest.writeString(this.stateName);
        dest.writeValue(this.indexNo);
        dest.writeString(this.kraCode);
        dest.writeString(this.hiStateCode);
    }

    public State() {
    }

    protected State(Parcel in) {
        // Each Long is cast back from the Object that readValue returns, in the same positions it
        // was written.
        this.stateId = (Long) in.readValue(Long.class.getClassLoader());
        this.stateName = in.readString();
        this.indexNo = (Long) in.readValue(Long.class.getClassLoader());
        this.kraCode = in.readString();
        this.hiStateCode = in.readString();
    }

    public static final Creator<State> CREATOR = new Creator<State>() {
        @Override
        public State createFromParcel(Parcel source) {
            return new State(source);
        }

        @Override
        public State[] newArray(int size) {
            return new State[size];
        }
    };
}
