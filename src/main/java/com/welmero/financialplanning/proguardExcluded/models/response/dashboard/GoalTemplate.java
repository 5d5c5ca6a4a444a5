/*
 * Carries one goal template, made of an id, a party code, a goal id and a goal name, through an
 * Android Parcel. The constructor and writeToParcel share a fixed field order.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.utils.ObjectUtils;

public class GoalTemplate implements Parcelable {

    private long id;
    private String partyCode;
    private int goalId;
    private String goalName;

    /**
     * The read order (long, string, int, string) must mirror writeToParcel exactly.
     */
    protected GoalTemplate(Parcel in) {
        id = in.readLong();
        partyCode = in.readString();
        goalId = in.readInt();
        goalName = in.readString();
    }

    /**
     * DashBoardResponse's list reading uses this CREATOR to rebuild each template.
     */
    public static final Creator<GoalTemplate> CREATOR = new Creator<GoalTemplate>() {
        @Override
        public GoalTemplate createFromParcel(Parcel in) {
            return new GoalTemplate(in);
        }

        @Override
        public GoalTemplate[] newArray(int size) {
            return new GoalTemplate[size];
        }
    };

    public int getGoalId() {
        return goalId;
    }

    /**
     * Returns the name trimmed unless ObjectUtils.isEmpty reports it empty. The party code getter
     * does not trim.
     */
    public String getGoalName() {
        return ObjectUtils.isEmpty(goalName) ? goalName : goalName.trim();
    }


    public long getId() {
        return id;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public void setGoalName(String goalName) {
        this.goalName = goalName;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public GoalTemplate() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor when adding fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(partyCode);
        dest.writeInt(goalId);
        dest.writeString(goalName);
    }
}
