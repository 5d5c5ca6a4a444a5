/*
 * Holds an ISIN, a score string and seven period figures stored as doubles, and parcels them. The
 * fields have package access, so classes in this package can read or set them without going
 * through the accessors. writeToParcel and the Parcel constructor share one fixed order: the two
 * strings first, then the seven doubles from one month through inception.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqScoreDetails implements Parcelable {
    String ISIN;
    /**
     * The score is a string while the period figures are doubles; nothing here parses it.
     */
    String ARQ_mScore;
    /**
     * An unset double stays 0.0, so a reader cannot tell a missing figure from a real zero.
     */
    double onemonth;
    double threemonth;
    double sixmonth;
    double oneyear;
    double threeyear;
    double fiveyear;
    double inception;

    public ArqScoreDetails() {
    }

    public String getARQ_mScore() {
        return ARQ_mScore;
    }

    public double getFiveyear() {
        return fiveyear;
    }

    public String getISIN() {
        return ISIN;
    }

    public double getInception() {
        return inception;
    }

    public double getOnemonth() {
        return onemonth;
    }

    public double getOneyear() {
        return oneyear;
    }

    public double getSixmonth() {
        return sixmonth;
    }

    public double getThreemonth() {
        return threemonth;
    }

    public double getThreeyear() {
        return threeyear;
    }

    public void setARQ_mScore(String ARQ_mScore) {
        this.ARQ_mScore = ARQ_mScore;
    }

    public void setFiveyear(double fiveyear) {
        this.fiveyear = fiveyear;
    }

    public void setISIN(String ISIN) {
        this.ISIN = ISIN;
    }

    public void setInception(double inception) {
        this.inception = inception;
    }

    public void setOnemonth(double onemonth) {
        this.onemonth = onemonth;
    }

    public void setOneyear(double oneyear) {
        this.oneyear = oneyear;
    }

    public void setSixmonth(double sixmonth) {
        this.sixmonth = sixmonth;
    }

    public void setThreemonth(double threemonth) {
        this.threemonth = threemonth;
    }

    public void setThreeyear(double threeyear) {
        this.threeyear = threeyear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format that the constructor below reads back. A new field has to
        // be added at the same position on both sides.
        dest.writeString(this.ISIN);
        dest.writeString(this.ARQ_mScore);
        dest.writeDouble(this.onemonth);
        dest.writeDouble(this.threemonth);
        dest.writeDouble(this.sixmonth);
        dest.writeDouble(this.oneyear);
        dest.writeDouble(this.threeyear);
        dest.writeDouble(this.fiveyear);
        dest.writeDouble(this.inception);
    }

    /**
     * Mirrors writeToParcel exactly. Reading a double where a string was written, or the other way
     * round, would misread every field after it.
     */
    protected ArqScoreDetails(Parcel in) {
        this.ISIN = in.readString();
        this.ARQ_mScore = in.readString();
        this.onemonth = in.readDouble();
        this.threemonth = in.readDouble();
        this.sixmonth = in.readDouble();
        this.oneyear = in.readDouble();
        this.threeyear = in.readDouble();
        this.fiveyear = in.readDouble();
        this.inception = in.readDouble();
    }

    /**
     * Android looks this field up by name when it rebuilds one object or an array of them.
     */
    public static final Creator<ArqScoreDetails> CREATOR = new Creator<ArqScoreDetails>() {
        @Override
        public ArqScoreDetails createFromParcel(Parcel source) {
            return new ArqScoreDetails(source);
        }

        @Override
        public ArqScoreDetails[] newArray(int size) {
            return new ArqScoreDetails[size];
        }
    };
}
