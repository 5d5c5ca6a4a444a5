/*
 * Describes one basket entry and sends it through a Parcel. Each entry has two int ids (Id,
 * MfKycId), the strings PlanId, PlanName, SchemeCode, AmcCode, coCode and campName, and two SIP
 * amount strings. DiyGlobalResponseV2 delivers a list of these, and MfData carries one. Writing
 * and reading follow the same fixed sequence, which interleaves ints and strings.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class MfBasketOrder implements Parcelable {

    private int Id;
    private String PlanId;
    private String PlanName;
    private String SchemeCode;
    private String AmcCode;
    /**
     * sipMinAount and sipMultiplierAmount are kept as strings and nothing here parses them, so
     * callers doing arithmetic must handle null or non-numeric text themselves.
     */
    private String sipMinAount;
    private String coCode;
    private String campName;
    private int MfKycId;
    private String sipMultiplierAmount;

    /**
     * Id and MfKycId start at 0 and every string field at null.
     */
    public MfBasketOrder() {
    }

    public String getAmcCode() {
        return AmcCode;
    }

    public String getCampName() {
        return campName;
    }

    public String getCoCode() {
        return coCode;
    }

    public int getId() {
        return Id;
    }

    public int getMfKycId() {
        return MfKycId;
    }

    public String getPlanId() {
        return PlanId;
    }

    public String getPlanName() {
        return PlanName;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public String getSipMinAount() {
        return sipMinAount;
    }

    public String getSipMultiplierAmount() {
        return sipMultiplierAmount;
    }

    public void setAmcCode(String amcCode) {
        this.AmcCode = amcCode;
    }

    public void setCampName(String campName) {
        this.campName = campName;
    }

    public void setCoCode(String coCode) {
        this.coCode = coCode;
    }

    public void setId(int id) {
        this.Id = id;
    }

    public void setMfKycId(int mfKycId) {
        this.MfKycId = mfKycId;
    }

    public void setPlanId(String planId) {
        this.PlanId = planId;
    }

    public void setPlanName(String planName) {
        this.PlanName = planName;
    }

    public void setSchemeCode(String schemeCode) {
        this.SchemeCode = schemeCode;
    }

    public void setSipMinAount(String sipMinAount) {
        this.sipMinAount = sipMinAount;
    }

    public void setSipMultiplierAmount(String sipMultiplierAmount) {
        this.sipMultiplierAmount = sipMultiplierAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The two ints sit at positions 1 and 9 of the ten values. readInt and readString consume
     * different layouts, so moving MfKycId in only one of writeToParcel or the constructor would
     * misalign every value after the move. Both methods must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Id);
        dest.writeString(this.PlanId);
        dest.writeString(this.PlanName);
        dest.writeString(this.SchemeCode);
        dest.writeString(this.AmcCode);
        dest.writeString(this.sipMinAount);
        dest.writeString(this.coCode);
        dest.writeString(this.campName);
        dest.writeInt(this.MfKycId);
        dest.writeString(this.sipMultiplierAmount);
    }

    /**
     * Mirrors writeToParcel value for value; keep the two sequences identical.
     */
    protected MfBasketOrder(Parcel in) {
        this.Id = in.readInt();
        this.PlanId = in.readString();
        this.PlanName = in.readString();
        this.SchemeCode = in.readString();
        this.AmcCode = in.readString();
        this.sipMinAount = in.readString();
        this.coCode = in.readString();
        this.campName = in.readString();
        this.MfKycId = in.readInt();
        this.sipMultiplierAmount = in.readString();
    }

    /**
     * Looked up by name when a MfBasketOrder is read with readParcelable, as MfData does.
     */
    public static final Parcelable.Creator<MfBasketOrder> CREATOR = new Parcelable.Creator<MfBasketOrder>() {
        @Override
        public MfBasketOrder createFromParcel(Parcel source) {
            return new MfBasketOrder(source);
        }

        @Override
        public MfBasketOrder[] newArray(int size) {
            return new MfBasketOrder[size];
        }
    };
}
