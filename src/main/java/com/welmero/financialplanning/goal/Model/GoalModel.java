/*
 * Holds one goal entry as six values: an id, a label, a monthly figure and a percentage kept as
 * strings, plus an int count and a message. Getters and setters expose them, and the class
 * implements Android's Parcelable so instances can travel inside Intents and Bundles.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, because a
 * Parcel carries no field names. CREATOR is the hook the platform uses to rebuild single instances
 * and arrays.
 */
package com.welmero.financialplanning.goal.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GoalModel implements Parcelable {

    String assumptionId;
    String assumption;
    String nominalMonthly;
    String percentage;
    int goalCount;
    String goalMessage;


    public String getAssumption() {
        return assumption;
    }

    public String getAssumptionId() {
        return assumptionId;
    }

    public int getGoalCount() {
        return goalCount;
    }

    public String getGoalMessage() {
        return goalMessage;
    }

    /**
     * The getter and setter names use nominal_monthly while the field is nominalMonthly, so a
     * search by field name misses them.
     */
    public String getNominal_monthly() {
        return nominalMonthly;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setAssumption(String assumption) {
        this.assumption = assumption;
    }

    public void setAssumptionId(String assumptionId) {
        this.assumptionId = assumptionId;
    }

    public void setGoalCount(int goalCount) {
        this.goalCount = goalCount;
    }

    public void setGoalMessage(String goalMessage) {
        this.goalMessage = goalMessage;
    }

    public void setNominal_monthly(String nominal_monthly) {
        this.nominalMonthly = nominal_monthly;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public static final Creator<GoalModel> CREATOR = new Creator<GoalModel>() {
        @Override
        public GoalModel createFromParcel(Parcel in) {
            return new GoalModel(in);
        }

        @Override
        public GoalModel[] newArray(int size) {
            return new GoalModel[size];
        }
    };

    public GoalModel() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor or other special
        // object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel layout: percentage goes before nominalMonthly, unlike the
        // declaration order. Moving a line here without the matching one in the constructor shifts
        // every later value.
        parcel.writeString(assumptionId);
        parcel.writeString(assumption);
        parcel.writeString(percentage);
        parcel.writeString(nominalMonthly);
        parcel.writeInt(goalCount);
        parcel.writeString(goalMessage);

    }

    /**
     * Reads in exactly the order writeToParcel wrote. goalCount must stay the fifth value because
     * it is the only one read with readInt.
     */
    protected GoalModel(Parcel in) {
        assumptionId = in.readString();
        assumption = in.readString();
        percentage = in.readString();
        nominalMonthly = in.readString();
        goalCount = in.readInt();
        goalMessage = in.readString();

    }
}
