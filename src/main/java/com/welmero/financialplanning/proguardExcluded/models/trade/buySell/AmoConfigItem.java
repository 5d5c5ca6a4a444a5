/*
 * Describes one exchange-segment entry with an enabled flag and a start time and end time, all
 * kept as strings exactly as set. Each entry parcels itself, so AmoResponse can carry a list of
 * them through AmoConfigItem.CREATOR.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.buySell;

import android.os.Parcel;
import android.os.Parcelable;

public class AmoConfigItem implements Parcelable {
    /**
     * Fields keep their capitalised, underscored names. setExchID and setExchSeg take lower-case
     * parameters and so assign the field directly. The other setters need this. because their
     * parameter has the field's own name.
     */
    private String ExchSeg;
    private String ExchID;
    /**
     * The enabled flag and both times are strings, so no boolean or time parsing happens here. Any
     * comparison is left to the caller.
     */
    private String AMO_Enabled;
    private String AMO_Start_Time;
    private String AMO_End_Time;

    /**
     * Must match writeToParcel's order: segment, ID, enabled flag, start time, end time.
     */
    protected AmoConfigItem(Parcel in) {
        ExchSeg = in.readString();
        ExchID = in.readString();
        AMO_Enabled = in.readString();
        AMO_Start_Time = in.readString();
        AMO_End_Time = in.readString();
    }

    public static final Creator<AmoConfigItem> CREATOR = new Creator<AmoConfigItem>() {
        @Override
        public AmoConfigItem createFromParcel(Parcel parcel) {
            return new AmoConfigItem(parcel);
        }

        @Override
        public AmoConfigItem[] newArray(int size) {
            return new AmoConfigItem[size];
        }
    };

    public AmoConfigItem() {
    }

    public String getAMO_Enabled() {
        return AMO_Enabled;
    }

    public String getAMO_End_Time() {
        return AMO_End_Time;
    }

    public String getAMO_Start_Time() {
        return AMO_Start_Time;
    }

    public String getExchID() {
        return ExchID;
    }

    public String getExchSeg() {
        return ExchSeg;
    }

    public void setAMO_Enabled(String AMO_Enabled) {
        this.AMO_Enabled = AMO_Enabled;
    }

    public void setAMO_End_Time(String AMO_End_Time) {
        this.AMO_End_Time = AMO_End_Time;
    }

    public void setAMO_Start_Time(String AMO_Start_Time) {
        this.AMO_Start_Time = AMO_Start_Time;
    }

    public void setExchID(String exchID) {
        ExchID = exchID;
    }

    public void setExchSeg(String exchSeg) {
        ExchSeg = exchSeg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ExchSeg);
        parcel.writeString(ExchID);
        parcel.writeString(AMO_Enabled);
        parcel.writeString(AMO_Start_Time);
        parcel.writeString(AMO_End_Time);
    }
}
