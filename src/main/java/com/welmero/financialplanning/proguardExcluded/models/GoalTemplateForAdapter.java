/*
 * Pairs an image id with a goal title and makes the pair Parcelable so it can be put in an Intent
 * or Bundle; the int is written first and the string second.
 */
package com.welmero.financialplanning.proguardExcluded.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GoalTemplateForAdapter implements Parcelable {

    private int goalImageId;
    private String goalTitle;

    /**
     * Leaves goalImageId at 0 and goalTitle at null until the setters are called.
     */
    public GoalTemplateForAdapter() {

    }

    public GoalTemplateForAdapter(int imageId, String title) {
        this.goalImageId = imageId;
        this.goalTitle = title;
    }

    public int getGoalImageId() {
        return goalImageId;
    }

    public String getGoalTitle() {
        return goalTitle;
    }

    public void setGoalImageId(int goalImageId) {
        this.goalImageId = goalImageId;
    }

    public void setGoalTitle(String goalTitle) {
        this.goalTitle = goalTitle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.goalImageId);
        dest.writeString(this.goalTitle);
    }

    /**
     * Must read in exactly the order writeToParcel wrote, int first and then string; swapping them
     * would misread the parcel.
     */
    protected GoalTemplateForAdapter(Parcel in) {
        this.goalImageId = in.readInt();
        this.goalTitle = in.readString();
    }

    /**
     * Android finds this public static CREATOR by name when rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<GoalTemplateForAdapter> CREATOR = new Parcelable.Creator<GoalTemplateForAdapter>() {
        @Override
        public GoalTemplateForAdapter createFromParcel(Parcel source) {
            return new GoalTemplateForAdapter(source);
        }

        @Override
        public GoalTemplateForAdapter[] newArray(int size) {
            return new GoalTemplateForAdapter[size];
        }
    };
}
