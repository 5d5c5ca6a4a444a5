/*
 * Pairs a consumption habit with its frequency. It has setters for building a request and is
 * Parcelable so the pair can move between screens. The proposal reply reuses this type, so
 * requests and replies share one shape.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One habit of a member ("ALCOHOL", "PANMASALA", "TOBACCO") and how often it is consumed.
 */
public class ConsumptionDetail implements Parcelable {

    private String consumption;
    private String consumptionFreq;

    public ConsumptionDetail() {
    }

    /**
     * Sets only the habit. consumptionFreq stays null until setConsumptionFreq runs or a Parcel is
     * read.
     */
    public ConsumptionDetail(String consumption) {
        this.consumption = consumption;
    }

    public String getConsumption() {
        return consumption;
    }

    public String getConsumptionFreq() {
        return consumptionFreq;
    }

    public void setConsumption(String consumption) {
        this.consumption = consumption;
    }

    public void setConsumptionFreq(String consumptionFreq) {
        this.consumptionFreq = consumptionFreq;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must mirror the Parcel constructor, habit first and frequency second. Either
        // field may be null and comes back null.
        dest.writeString(this.consumption);
        dest.writeString(this.consumptionFreq);
    }

    protected ConsumptionDetail(Parcel in) {
        this.consumption = in.readString();
        this.consumptionFreq = in.readString();
    }

    public static final Creator<ConsumptionDetail> CREATOR = new Creator<ConsumptionDetail>() {
        @Override
        public ConsumptionDetail createFromParcel(Parcel source) {
            return new ConsumptionDetail(source);
        }

        @Override
        public ConsumptionDetail[] newArray(int size) {
            return new ConsumptionDetail[size];
        }
    };
}
