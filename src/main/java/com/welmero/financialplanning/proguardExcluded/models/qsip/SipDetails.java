/*
 * Holds eleven sip settings for a scheme as strings: frequency, min and max gaps, installment gap,
 * min, max and multiplier amounts, min and max installment counts, a date value and allowed days.
 * SubSchemeDetails keeps a typed list of these and rebuilds it with SipDetails.CREATOR, which
 * calls the protected Parcel constructor. writeToParcel and that constructor share one fixed order
 * of eleven strings. No value is parsed or range-checked here.
 */
package com.welmero.financialplanning.proguardExcluded.models.qsip;

import android.os.Parcel;
import android.os.Parcelable;

public class SipDetails implements Parcelable {
    public static final Creator<SipDetails> CREATOR = new Creator<SipDetails>() {
        public SipDetails createFromParcel(Parcel source) {
            return new SipDetails(source);
        }

        public SipDetails[] newArray(int size) {
            return new SipDetails[size];
        }
    };
    /**
     * The field is named DaysAllowed with a capital D, while its accessors are getDaysAllowed and
     * setDaysAllowed. Renaming the field changes the name seen by anything that reads fields by
     * name.
     */
    String DaysAllowed;
    String sipDateValue;
     String sipFreq;
    String sipInstallmenGap;
     /**
      * Amounts, gaps and counts are strings, so comparing sipMinAmount with sipMaxAmount requires
      * parsing first. Comparing the raw text would sort "900" after "1000".
      */
     String sipMaxAmount;
     String sipMaxGap;
    String sipMaxInstallmentNo;
     String sipMinAmount;
    String sipMinGap;
    String sipMinInstallmentNo;
     String sipMultiplierAmount;

    public SipDetails() {}

    /**
     * Returns the same static CREATOR instance, for callers that reach it through a method.
     */
    public static Creator<SipDetails> getCREATOR() {
        return CREATOR;
    }

    public String getSipFreq() {
        return this.sipFreq;
    }

    public void setSipFreq(String sipFreq) {
        this.sipFreq = sipFreq;
    }

    public String getSipMinGap() {
        return this.sipMinGap;
    }

    public void setSipMinGap(String sipMinGap) {
        this.sipMinGap = sipMinGap;
    }

    public String getSipMaxGap() {
        return this.sipMaxGap;
    }

    public void setSipMaxGap(String sipMaxGap) {
        this.sipMaxGap = sipMaxGap;
    }

    public String getSipInstallmenGap() {
        return this.sipInstallmenGap;
    }

    public void setSipInstallmenGap(String sipInstallmenGap) {
        this.sipInstallmenGap = sipInstallmenGap;
    }

    public String getSipMinAmount() {
        return this.sipMinAmount;
    }

    public void setSipMinAmount(String sipMinAmount) {
        this.sipMinAmount = sipMinAmount;
    }

    public String getSipMaxAmount() {
        return this.sipMaxAmount;
    }

    public void setSipMaxAmount(String sipMaxAmount) {
        this.sipMaxAmount = sipMaxAmount;
    }

    public String getSipMultiplierAmount() {
        return this.sipMultiplierAmount;
    }

    public void setSipMultiplierAmount(String sipMultiplierAmount) {
        this.sipMultiplierAmount = sipMultiplierAmount;
    }

    public String getSipMinInstallmentNo() {
        return this.sipMinInstallmentNo;
    }

    public void setSipMinInstallmentNo(String sipMinInstallmentNo) {
        this.sipMinInstallmentNo = sipMinInstallmentNo;
    }

    public String getSipMaxInstallmentNo() {
        return this.sipMaxInstallmentNo;
    }

    public void setSipMaxInstallmentNo(String sipMaxInstallmentNo) {
        this.sipMaxInstallmentNo = sipMaxInstallmentNo;
    }

    public String getSipDateValue() {
        return this.sipDateValue;
    }

    public void setSipDateValue(String sipDateValue) {
        this.sipDateValue = sipDateValue;
    }

    public String getDaysAllowed() {
        return this.DaysAllowed;
    }

    public void setDaysAllowed(String daysAllowed) {
        this.DaysAllowed = daysAllowed;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes eleven strings in a fixed order, sipFreq first and DaysAllowed last. If the
     * constructor skipped the sipMinGap read, sipMinGap would get the max gap text, and every
     * later field would get the value written just after its own.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sipFreq);
        dest.writeString(this.sipMinGap);
        dest.writeString(this.sipMaxGap);
        dest.writeString(this.sipInstallmenGap);
        dest.writeString(this.sipMinAmount);
        dest.writeString(this.sipMaxAmount);
        dest.writeString(this.sipMultiplierAmount);
        dest.writeString(this.sipMinInstallmentNo);
        dest.writeString(this.sipMaxInstallmentNo);
        dest.writeString(this.sipDateValue);
        dest.writeString(this.DaysAllowed);
    }

    /**
     * Reads in write order. Any string written as null comes back as null, so every getter may
     * return null.
     */
    protected SipDetails(Parcel in) {
        this.sipFreq = in.readString();
        this.sipMinGap = in.readString();
        this.sipMaxGap = in.readString();
        this.sipInstallmenGap = in.readString();
        this.sipMinAmount = in.readString();
        this.sipMaxAmount = in.readString();
        this.sipMultiplierAmount = in.readString();
        this.sipMinInstallmentNo = in.readString();
        this.sipMaxInstallmentNo = in.readString();
        this.sipDateValue = in.readString();
        this.DaysAllowed = in.readString();
    }
}
