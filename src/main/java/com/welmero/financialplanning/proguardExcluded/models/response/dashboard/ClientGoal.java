/*
 * Moves one client financial goal through an Android Parcel. The goal holds amounts, years,
 * priority, ids and text labels. Reading and writing follow one fixed field order, so the Parcel
 * constructor and writeToParcel must change together. The getters for the goal label and party
 * code return trimmed text unless ObjectUtils.isEmpty reports the value empty. The other getters
 * return fields as stored.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.utils.ObjectUtils;

public class ClientGoal implements Parcelable {

    /**
     * Money and frequency values are floats, ids and year counts are ints, and shortfall is an int
     * as well.
     */
    private long id;
    private float amtReqdPerYear;
    private float amtReqdToday;
    private float futureValue;
    private float goalFrequency;
    private float pmt;
    private int clientGoalId;
    private int goalInYear;
    private int goalYearLeft;
    private int priority;
    private int goalId;
    private int shortfall;
    private String partyCode;
    private String clientGoal;

    /**
     * Order: id, amtReqdPerYear, amtReqdToday, clientGoal, clientGoalId, futureValue,
     * goalFrequency, goalInYear, goalYearLeft, partyCode, priority, goalId, pmt, shortfall. Say
     * the string were moved to a different position in one method only. A later readFloat would
     * then consume bytes written by writeString, and every field after it would be garbled.
     */
    protected ClientGoal(Parcel in) {
        id = in.readLong();
        amtReqdPerYear = in.readFloat();
        amtReqdToday = in.readFloat();
        clientGoal = in.readString();
        clientGoalId = in.readInt();
        futureValue = in.readFloat();
        goalFrequency = in.readFloat();
        goalInYear = in.readInt();
        goalYearLeft = in.readInt();
        partyCode = in.readString();
        priority = in.readInt();

        // goalId, pmt and shortfall come last in both methods, so their relative order must stay
        // the same on both sides.
        goalId = in.readInt();
        pmt = in.readFloat();
        shortfall = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild goals from a Parcel, for example inside DashBoardResponse's
     * typed lists.
     */
    public static final Creator<ClientGoal> CREATOR = new Creator<ClientGoal>() {
        @Override
        public ClientGoal createFromParcel(Parcel in) {
            return new ClientGoal(in);
        }

        @Override
        public ClientGoal[] newArray(int size) {
            return new ClientGoal[size];
        }
    };

    public float getAmtReqdPerYear() {
        return amtReqdPerYear;
    }

    public float getAmtReqdToday() {
        return amtReqdToday;
    }

    /**
     * Trims the goal label unless ObjectUtils.isEmpty reports it empty. " Retirement " becomes
     * "Retirement".
     */
    public String getClientGoal() {
        return ObjectUtils.isEmpty(clientGoal) ? clientGoal : clientGoal.trim();
    }


    public int getClientGoalId() {
        return clientGoalId;
    }

    public float getFutureValue() {
        return futureValue;
    }

    public float getGoalFrequency() {
        return goalFrequency;
    }

    public int getGoalId() {
        return goalId;
    }

    public int getGoalInYear() {
        return goalInYear;
    }

    public int getGoalYearLeft() {
        return goalYearLeft;
    }

    public long getId() {
        return id;
    }

    /**
     * Unlike the party code getters of the other models here, this one trims too.
     */
    public String getPartyCode() {
        return ObjectUtils.isEmpty(partyCode) ? partyCode : partyCode.trim();
    }

    public float getPmt() {
        return pmt;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * shortfall is an int. A fractional value given to a caller as a float must be converted
     * before setShortfall, and the fraction is lost.
     */
    public int getShortfall() {
        return shortfall;
    }

    public void setAmtReqdPerYear(float amtReqdPerYear) {
        this.amtReqdPerYear = amtReqdPerYear;
    }

    public void setAmtReqdToday(float amtReqdToday) {
        this.amtReqdToday = amtReqdToday;
    }

    public void setClientGoal(String clientGoal) {
        this.clientGoal = clientGoal;
    }

    public void setClientGoalId(int clientGoalId) {
        this.clientGoalId = clientGoalId;
    }

    public void setFutureValue(float futureValue) {
        this.futureValue = futureValue;
    }

    public void setGoalFrequency(float goalFrequency) {
        this.goalFrequency = goalFrequency;
    }

    public void setGoalId(int goalId) {
        this.goalId = goalId;
    }

    public void setGoalInYear(int goalInYear) {
        this.goalInYear = goalInYear;
    }

    public void setGoalYearLeft(int goalYearLeft) {
        this.goalYearLeft = goalYearLeft;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPmt(float pmt) {
        this.pmt = pmt;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setShortfall(int shortfall) {
        this.shortfall = shortfall;
    }

    /**
     * This constructor lets code fill a goal through setters instead of from a Parcel.
     */
    public ClientGoal() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must match the constructor's read order field for field, including the three trailing ints
     * and floats.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeFloat(amtReqdPerYear);
        dest.writeFloat(amtReqdToday);
        dest.writeString(clientGoal);
        dest.writeInt(clientGoalId);
        dest.writeFloat(futureValue);
        dest.writeFloat(goalFrequency);
        dest.writeInt(goalInYear);
        dest.writeInt(goalYearLeft);
        dest.writeString(partyCode);
        dest.writeInt(priority);
        dest.writeInt(goalId);
        dest.writeFloat(pmt);
        dest.writeInt(shortfall);
    }
}
