/*
 * Holds one brokerage plan's rates, name, range texts and version, and flattens them to a Parcel
 * so a list of them can ride inside BrokeragePlanResponse. The writer and the Parcel constructor
 * must walk the same order of eight values: three doubles, four strings, then one more double.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank;

import android.os.Parcel;
import android.os.Parcelable;

public class BrokerageDetails implements Parcelable {

    /**
     * Both ids, BrokerageRateId and VersionId, are typed double like the rates, so they default to
     * 0.0 and compare by floating-point equality.
     */
    private double BrokerageRateId;
    private double EquityDelivery;
    private double Intraday;
    private String Plan_Name;
    /**
     * Range1 and Range2 are free strings; nothing here parses or orders them, so any bounds they
     * hold are left to the reader.
     */
    private String Range1;
    private String Range2;
    private String Version;
    private double VersionId;

    public double getBrokerageRateId() {
        return BrokerageRateId;
    }

    public void setBrokerageRateId(double brokerageRateId) {
        BrokerageRateId = brokerageRateId;
    }

    public double getEquityDelivery() {
        return EquityDelivery;
    }

    public void setEquityDelivery(double equityDelivery) {
        EquityDelivery = equityDelivery;
    }

    public double getIntraday() {
        return Intraday;
    }

    public void setIntraday(double intraday) {
        Intraday = intraday;
    }

    public String getPlan_Name() {
        return Plan_Name;
    }

    public void setPlan_Name(String plan_Name) {
        Plan_Name = plan_Name;
    }

    public String getRange1() {
        return Range1;
    }

    public void setRange1(String range1) {
        Range1 = range1;
    }

    public String getRange2() {
        return Range2;
    }

    public void setRange2(String range2) {
        Range2 = range2;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String version) {
        Version = version;
    }

    public double getVersionId() {
        return VersionId;
    }

    public void setVersionId(double versionId) {
        VersionId = versionId;
    }

    public BrokerageDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the format: if a double and a string swapped places here but not in the
        // constructor, the constructor would misread the bytes and every later field would shift.
        dest.writeDouble(this.BrokerageRateId);
        dest.writeDouble(this.EquityDelivery);
        dest.writeDouble(this.Intraday);
        dest.writeString(this.Plan_Name);
        dest.writeString(this.Range1);
        dest.writeString(this.Range2);
        dest.writeString(this.Version);
        dest.writeDouble(this.VersionId);
    }

    /**
     * Reads back the eight values in exactly the write order; strings written as null come back as
     * null.
     */
    protected BrokerageDetails(Parcel in) {
        this.BrokerageRateId = in.readDouble();
        this.EquityDelivery = in.readDouble();
        this.Intraday = in.readDouble();
        this.Plan_Name = in.readString();
        this.Range1 = in.readString();
        this.Range2 = in.readString();
        this.Version = in.readString();
        this.VersionId = in.readDouble();
    }

    public static final Creator<BrokerageDetails> CREATOR = new Creator<BrokerageDetails>() {
        @Override
        public BrokerageDetails createFromParcel(Parcel source) {
            return new BrokerageDetails(source);
        }

        @Override
        public BrokerageDetails[] newArray(int size) {
            return new BrokerageDetails[size];
        }
    };
}
