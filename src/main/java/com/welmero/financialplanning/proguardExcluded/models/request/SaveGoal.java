/*
 * Carries the fields of one financial goal as strings, plus a list of PmtCalculationAsset entries.
 * Callers fill it through setters and read it back through getters. It implements Parcelable so an
 * instance can be flattened into an Android Parcel and rebuilt. writeToParcel writes the 26
 * strings and then the asset list, and the protected Parcel constructor reads them back in exactly
 * that sequence. A Parcel holds no field names, so writeToParcel and the Parcel constructor must
 * always change together.
 */
package com.welmero.financialplanning.proguardExcluded.models.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationAsset;

import java.util.ArrayList;
import java.util.List;

public class SaveGoal implements Parcelable {

    /**
     * Every value is held as a String, including amounts, percentages, counts and dates, so
     * callers format and parse numbers themselves; nothing in this class checks them.
     */
    private String partycode;
    /**
     * Unlike the other fields, this name starts with a capital letter. Its setter assigns it
     * without "this.", which works because the parameter name differs from the field only in case.
     */
    private String PercentLeftForAllocation;
    private String age;
    private String amountRequiredPerYear;
    private String amountRequiredToday;
    private String clientBasicInfoId;
    private String clientGoalId;
    private String clientGoalStrategyId;
    private String dependentId;
    private String frequency;
    private String futureValue;
    private String goalFutureValue;
    private String goalClassificationId;
    private String goalDescription;
    private String goalId;
    private String goalStartDate;
    private String lumpsumInv;
    private String noOfYears;
    private String percent;
    private String presentValue;
    private String priority;
    private String sequence;
    private String stepUpInv;
    private String type;
    private String waitedavg;
    private String monthlyinv;
    /**
     * Stored by reference: setAssetLinkData keeps the caller's list and getAssetLinkData returns
     * that same list, so edits made through either side change this object's data.
     */
    private List<PmtCalculationAsset> assetLinkData;

    public String getAge() {
        return age;
    }

    public String getAmountRequiredPerYear() {
        return amountRequiredPerYear;
    }

    public String getAmountRequiredToday() {
        return amountRequiredToday;
    }

    public List<PmtCalculationAsset> getAssetLinkData() {
        return assetLinkData;
    }

    public String getClientBasicInfoId() {
        return clientBasicInfoId;
    }

    public String getClientGoalId() {
        return clientGoalId;
    }

    public String getClientGoalStrategyId() {
        return clientGoalStrategyId;
    }

    public String getDependentId() {
        return dependentId;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getFutureValue() {
        return futureValue;
    }

    public String getGoalClassificationId() {
        return goalClassificationId;
    }

    public String getGoalDescription() {
        return goalDescription;
    }

    public String getGoalFutureValue() {
        return goalFutureValue;
    }

    public String getGoalId() {
        return goalId;
    }

    public String getGoalStartDate() {
        return goalStartDate;
    }

    public String getLumpsumInv() {
        return lumpsumInv;
    }

    public String getMonthlyinv() {
        return monthlyinv;
    }

    public String getNoOfYears() {
        return noOfYears;
    }

    public String getPartycode() {
        return partycode;
    }

    public String getPercent() {
        return percent;
    }

    public String getPercentLeftForAllocation() {
        return PercentLeftForAllocation;
    }

    public String getPresentValue() {
        return presentValue;
    }

    public String getPriority() {
        return priority;
    }

    public String getSequence() {
        return sequence;
    }

    public String getStepUpInv() {
        return stepUpInv;
    }

    public String getType() {
        return type;
    }

    public String getWaitedavg() {
        return waitedavg;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAmountRequiredPerYear(String amountRequiredPerYear) {
        this.amountRequiredPerYear = amountRequiredPerYear;
    }

    public void setAmountRequiredToday(String amountRequiredToday) {
        this.amountRequiredToday = amountRequiredToday;
    }

    public void setAssetLinkData(List<PmtCalculationAsset> assetLinkData) {
        this.assetLinkData = assetLinkData;
    }

    public void setClientBasicInfoId(String clientBasicInfoId) {
        this.clientBasicInfoId = clientBasicInfoId;
    }

    public void setClientGoalId(String clientGoalId) {
        this.clientGoalId = clientGoalId;
    }

    public void setClientGoalStrategyId(String clientGoalStrategyId) {
        this.clientGoalStrategyId = clientGoalStrategyId;
    }

    public void setDependentId(String dependentId) {
        this.dependentId = dependentId;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFutureValue(String futureValue) {
        this.futureValue = futureValue;
    }

    public void setGoalClassificationId(String goalClassificationId) {
        this.goalClassificationId = goalClassificationId;
    }

    public void setGoalDescription(String goalDescription) {
        this.goalDescription = goalDescription;
    }

    public void setGoalFutureValue(String goalFutureValue) {
        this.goalFutureValue = goalFutureValue;
    }

    public void setGoalId(String goalId) {
        this.goalId = goalId;
    }

    public void setGoalStartDate(String goalStartDate) {
        this.goalStartDate = goalStartDate;
    }

    public void setLumpsumInv(String lumpsumInv) {
        this.lumpsumInv = lumpsumInv;
    }

    public void setMonthlyinv(String monthlyinv) {
        this.monthlyinv = monthlyinv;
    }

    public void setNoOfYears(String noOfYears) {
        this.noOfYears = noOfYears;
    }

    public void setPartycode(String partycode) {
        this.partycode = partycode;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPercentLeftForAllocation(String percentLeftForAllocation) {
        PercentLeftForAllocation = percentLeftForAllocation;
    }

    public void setPresentValue(String presentValue) {
        this.presentValue = presentValue;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setStepUpInv(String stepUpInv) {
        this.stepUpInv = stepUpInv;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWaitedavg(String waitedavg) {
        this.waitedavg = waitedavg;
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild SaveGoal objects
     * from a Parcel; newArray only allocates an array of nulls of the requested size.
     */
    public static final Creator<SaveGoal> CREATOR = new Creator<SaveGoal>() {
        @Override
        public SaveGoal createFromParcel(Parcel in) {
            return new SaveGoal(in);
        }

        @Override
        public SaveGoal[] newArray(int size) {
            return new SaveGoal[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format. The constructor below reads the same 26 strings in
        // the same order, then the list. Inserting, removing or swapping a value on one side alone
        // shifts every later value into the wrong field.
        dest.writeString(partycode);
        dest.writeString(PercentLeftForAllocation);
        dest.writeString(age);
        dest.writeString(amountRequiredPerYear);
        dest.writeString(amountRequiredToday);
        dest.writeString(clientBasicInfoId);
        dest.writeString(clientGoalId);
        dest.writeString(clientGoalStrategyId);
        dest.writeString(dependentId);
        dest.writeString(frequency);
        dest.writeString(futureValue);
        // From here the order departs from the field declarations: goalFutureValue is written
        // after goalDescription, not after futureValue. The constructor mirrors this, so both
        // sides must keep it as is.
        dest.writeString(goalClassificationId);
        dest.writeString(goalDescription);
        dest.writeString(goalFutureValue);
        dest.writeString(goalId);
        dest.writeString(goalStartDate);
        dest.writeString(lumpsumInv);
        dest.writeString(noOfYears);
        dest.writeString(percent);
        dest.writeString(presentValue);
        dest.writeString(priority);
        dest.writeString(sequence);
        dest.writeString(stepUpInv);
        dest.writeString(type);
        dest.writeString(waitedavg);
        dest.writeString(monthlyinv);
        // The list goes last. Its elements go through Parcel's generic value writer, so each
        // PmtCalculationAsset must be a type Parcel can write, such as a Parcelable.
        dest.writeList(assetLinkData);
    }

    /**
     * Called only through CREATOR; it reads each value in writeToParcel's order.
     */
    protected SaveGoal(Parcel in) {
        partycode = in.readString();
        PercentLeftForAllocation = in.readString();
        age = in.readString();
        amountRequiredPerYear = in.readString();
        amountRequiredToday = in.readString();
        clientBasicInfoId = in.readString();
        clientGoalId = in.readString();
        clientGoalStrategyId = in.readString();
        dependentId = in.readString();
        frequency = in.readString();
        futureValue = in.readString();
        goalClassificationId = in.readString();
        goalDescription = in.readString();
        goalFutureValue = in.readString();
        goalId = in.readString();
        goalStartDate = in.readString();
        lumpsumInv = in.readString();
        noOfYears = in.readString();
        percent = in.readString();
        presentValue = in.readString();
        priority = in.readString();
        sequence = in.readString();
        stepUpInv = in.readString();
        type = in.readString();
        waitedavg = in.readString();
        monthlyinv = in.readString();
        // A fresh list is created first because readList fills a list it is given. As a result, a
        // null list written by writeToParcel comes back as an empty list rather than null. The
        // PmtCalculationAsset class loader lets the Parcel find that class when it rebuilds each
        // element.
        assetLinkData = new ArrayList<PmtCalculationAsset>();
        in.readList(assetLinkData, PmtCalculationAsset.class.getClassLoader());
    }

    /**
     * Leaves every field null, assetLinkData included, so getAssetLinkData returns null until
     * setAssetLinkData is called.
     */
    public SaveGoal() {

    }
}
