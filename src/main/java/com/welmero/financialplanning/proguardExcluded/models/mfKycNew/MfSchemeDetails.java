/*
 * Describes one mutual-fund scheme for SIP use: identifying codes and names, the fund house code,
 * the cut-off time and SIP amount limits held as strings, and a flag for the main SIP. Instances
 * start empty, are filled through setters, and move between components as a Parcelable.
 * writeToParcel and the parcel constructor form a fixed sequence of thirteen values. Any added
 * field must go into both at the same position, because Parcel reads are positional and one extra
 * or missing value shifts every later field.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class MfSchemeDetails implements Parcelable {

    private String amcCode;
    private String cutOffTime;
    private String distributedAmount;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false.
     */
    private boolean mainSip;

    public int getMfSchCode() {
        return mfSchCode;
    }

    /**
     * The only numeric scheme identifier in this class; the other codes are strings, and it is
     * parcelled with writeInt.
     */
    private int mfSchCode;
    private String schemeCode;
    private String schemeName;
    private String schemeCodeLumpsum;
    private String schemeIsin;

    public String getSipMaxAmount() {
        return sipMaxAmount;
    }

    public void setSipMaxAmount(String sipMaxAmount) {
        this.sipMaxAmount = sipMaxAmount;
    }

    /**
     * The SIP amount fields are kept as strings, so any comparison or arithmetic needs a parse by
     * the caller, which must cope with null or non-numeric text.
     */
    private String sipMaxAmount;
    private String sipMinAmount;
    private String sipPaidAmount;
    private String sipMultiplierAmount;


    public String getSipMultiplierAmount() {
        return sipMultiplierAmount;
    }

    public void setSipMultiplierAmount(String sipMultiplierAmount) {
        this.sipMultiplierAmount = sipMultiplierAmount;
    }

    public String getAmcCode() {
        return amcCode;
    }

    public String getCutOffTime() {
        return cutOffTime;
    }

    public String getDistributedAmount() {
        return distributedAmount;
    }

    public void setAmcCode(String amcCode) {
        this.amcCode = amcCode;
    }

    public void setCutOffTime(String cutOffTime) {
        this.cutOffTime = cutOffTime;
    }

    public void setDistributedAmount(String distributedAmount) {
        this.distributedAmount = distributedAmount;
    }

    public boolean isMainSip() {
        return mainSip;
    }

    public void setMainSip(boolean mainSip) {
        this.mainSip = mainSip;
    }

    public void setMfSchCode(int mfSchCode) {
        this.mfSchCode = mfSchCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getSchemeCodeLumpsum() {
        return schemeCodeLumpsum;
    }

    public void setSchemeCodeLumpsum(String schemeCodeLumpsum) {
        this.schemeCodeLumpsum = schemeCodeLumpsum;
    }

    public String getSchemeIsin() {
        return schemeIsin;
    }

    public void setSchemeIsin(String schemeIsin) {
        this.schemeIsin = schemeIsin;
    }

    public String getSipMinAmount() {
        return sipMinAmount;
    }

    public void setSipMinAmount(String sipMinAmount) {
        this.sipMinAmount = sipMinAmount;
    }

    public String getSipPaidAmount() {
        return sipPaidAmount;
    }

    public void setSipPaidAmount(String sipPaidAmount) {
        this.sipPaidAmount = sipPaidAmount;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order here differs from the field order, and the parcel constructor must read in
     * exactly this order. schemeCodeLumpsum and sipMaxAmount are written last.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.schemeCode);
        dest.writeString(this.schemeName);
        dest.writeString(this.schemeIsin);
        dest.writeInt(this.mfSchCode);
        dest.writeString(this.amcCode);
        dest.writeString(this.sipMinAmount);
        // Parcel has no boolean writer used here, so the flag is packed into one byte.
        dest.writeByte(this.mainSip ? (byte) 1 : (byte) 0);
        dest.writeString(this.sipPaidAmount);
        dest.writeString(this.cutOffTime);
        dest.writeString(this.sipMultiplierAmount);
        dest.writeString(this.distributedAmount);
        dest.writeString(this.schemeCodeLumpsum);
        dest.writeString(this.sipMaxAmount);
    }

    public MfSchemeDetails() {
    }

    /**
     * Returns the same CREATOR instance as the static field, for callers that reach it through a
     * getter.
     */
    public static Parcelable.Creator<MfSchemeDetails> getCREATOR() {
        return CREATOR;
    }

    protected MfSchemeDetails(Parcel in) {
        this.schemeCode = in.readString();
        this.schemeName = in.readString();
        this.schemeIsin = in.readString();
        this.mfSchCode = in.readInt();
        this.amcCode = in.readString();
        this.sipMinAmount = in.readString();
        // Any non-zero byte reads as true, which matches the 1 written for true.
        this.mainSip = in.readByte() != 0;
        this.sipPaidAmount = in.readString();
        this.cutOffTime = in.readString();
        this.sipMultiplierAmount = in.readString();
        this.distributedAmount = in.readString();
        this.schemeCodeLumpsum = in.readString();
        // Read last because it was written last; moving only one of the final two lines in either
        // method would swap this value with the lumpsum code.
        this.sipMaxAmount = in.readString();
    }

    public static final Parcelable.Creator<MfSchemeDetails> CREATOR = new Parcelable.Creator<MfSchemeDetails>() {
        public MfSchemeDetails createFromParcel(Parcel source) {
            return new MfSchemeDetails(source);
        }

        public MfSchemeDetails[] newArray(int size) {
            return new MfSchemeDetails[size];
        }
    };
}
