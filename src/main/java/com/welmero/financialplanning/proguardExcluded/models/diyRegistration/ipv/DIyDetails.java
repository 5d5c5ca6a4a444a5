/*
 * Carries four string fields of an IPV record and lets Android move it between components as a
 * Parcel. The Parcel constructor and writeToParcel must handle the fields in the same order
 * (ApplicationNo, IpvFileDate, IpvFileName, IsSelfFlag) because a Parcel is read back by position,
 * not by name.
 */
package com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ipv;

import android.os.Parcel;
import android.os.Parcelable;

public class DIyDetails implements Parcelable {
    private String ApplicationNo;
    private String IpvFileDate;
    private String IpvFileName;
    private String IsSelfFlag;

    /**
     * This is the only constructor, so every instance starts from a Parcel. Each readString takes
     * the next string in sequence, and a null written by writeToParcel comes back as null.
     */
    public DIyDetails(Parcel in) {
        ApplicationNo = in.readString();
        IpvFileDate = in.readString();
        IpvFileName = in.readString();
        IsSelfFlag = in.readString();
    }

    public static final Creator<DIyDetails> CREATOR = new Creator<DIyDetails>() {
        @Override
        public DIyDetails createFromParcel(Parcel in) {
            return new DIyDetails(in);
        }

        @Override
        public DIyDetails[] newArray(int size) {
            return new DIyDetails[size];
        }
    };

    public String getApplicationNo() {
        return ApplicationNo;
    }

    public String getIpvFileDate() {
        return IpvFileDate;
    }

    public String getIpvFileName() {
        return IpvFileName;
    }

    /**
     * The flag is held as a String rather than a boolean, so callers must interpret its text
     * themselves.
     */
    public String getIsSelfFlag() {
        return IsSelfFlag;
    }

    public void setApplicationNo(String applicationNo) {
        ApplicationNo = applicationNo;
    }

    public void setIpvFileDate(String ipvFileDate) {
        IpvFileDate = ipvFileDate;
    }

    public void setIpvFileName(String ipvFileName) {
        IpvFileName = ipvFileName;
    }

    public void setIsSelfFlag(String isSelfFlag) {
        IsSelfFlag = isSelfFlag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ApplicationNo);
        parcel.writeString(IpvFileDate);
        parcel.writeString(IpvFileName);
        parcel.writeString(IsSelfFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
