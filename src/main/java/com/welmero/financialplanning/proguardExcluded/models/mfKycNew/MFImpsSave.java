/*
 * Holds a NameMatch flag, a BeneficiaryName, an Imps flag and a MfKycId, and passes them through a
 * Parcel. The parcel order (MfKycId, Imps, NameMatch, BeneficiaryName) differs from the
 * declaration order, so check against writeToParcel when editing.
 */
package com.welmero.financialplanning.proguardExcluded.models.mfKycNew;

import android.os.Parcel;
import android.os.Parcelable;

public class MFImpsSave implements Parcelable {

    private boolean NameMatch;
    private String BeneficiaryName;
    private boolean Imps;
    private int MfKycId;

    /**
     * Starts with both flags false, MfKycId at 0 and BeneficiaryName null.
     */
    public MFImpsSave() {
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public int getMfKycId() {
        return MfKycId;
    }

    public boolean isImps() {
        return Imps;
    }

    public boolean isNameMatch() {
        return NameMatch;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.BeneficiaryName = beneficiaryName;
    }

    public void setImps(boolean imps) {
        Imps = imps;
    }

    public void setMfKycId(int mfKycId) {
        this.MfKycId = mfKycId;
    }

    public void setNameMatch(boolean nameMatch) {
        NameMatch = nameMatch;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.MfKycId);
        dest.writeByte(this.Imps ? (byte) 1 : (byte) 0);
        dest.writeByte(this.NameMatch ? (byte) 1 : (byte) 0);
        // writeValue puts a type tag before the string, so the constructor must read it with
        // readValue and a cast; readString would misread the tag. A null name is tagged as null
        // and reads back as null.
        dest.writeValue(this.BeneficiaryName);
    }

    protected MFImpsSave(Parcel in) {
        this.MfKycId = in.readInt();
        this.Imps = in.readByte() != 0;
        this.NameMatch = in.readByte() != 0;
        this.BeneficiaryName = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<MFImpsSave> CREATOR = new Creator<MFImpsSave>() {
        @Override
        public MFImpsSave createFromParcel(Parcel source) {
            return new MFImpsSave(source);
        }

        @Override
        public MFImpsSave[] newArray(int size) {
            return new MFImpsSave[size];
        }
    };
}
