/*
 * Carries two int ids and an application number string, written to and read from a Parcel in the
 * order DiyKycId, MFKycId, ApplicationNo. AngelOTPResponse nests one of these objects.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails;

import android.os.Parcel;
import android.os.Parcelable;

public class AngelOTPResponseData implements Parcelable {

    /**
     * Both int ids stay 0 until set, and that 0 is what the parcel carries.
     */
    private int DiyKycId;
    private int MFKycId;
    private String ApplicationNo;

    public AngelOTPResponseData(){

    }

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public int getDiyKycId() {
        return DiyKycId;
    }

    public int getMFKycId() {
        return MFKycId;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public void setDiyKycId(int diyKycId) {
        DiyKycId = diyKycId;
    }

    public void setMFKycId(int MFKycId) {
        this.MFKycId = MFKycId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The two ints are written untagged, one after the other.
        dest.writeInt(this.DiyKycId);
        dest.writeInt(this.MFKycId);
        dest.writeString(this.ApplicationNo);
    }

    /**
     * Reads the two ints before the string; swapping the two int reads would quietly exchange the
     * ids, since nothing in the parcel tells them apart.
     */
    protected AngelOTPResponseData(final Parcel in) {
        this.DiyKycId = in.readInt();
        this.MFKycId = in.readInt();
        this.ApplicationNo = in.readString();
    }

    public static final Parcelable.Creator<AngelOTPResponseData> CREATOR = new Parcelable.Creator<AngelOTPResponseData>() {
        @Override
        public AngelOTPResponseData createFromParcel(final Parcel source) {
            return new AngelOTPResponseData(source);
        }

        @Override
        public AngelOTPResponseData[] newArray(final int size) {
            return new AngelOTPResponseData[size];
        }
    };
}
