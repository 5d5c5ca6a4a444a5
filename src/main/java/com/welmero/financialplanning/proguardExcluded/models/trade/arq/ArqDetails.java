/*
 * A plain Android Parcelable holder for five identity strings (angel ID, session ID, OS type, OS
 * version, device ID) plus an optional group ID, carried in the details list of the order requests
 * in this package. It is filled either by one of the constructors or by the setters. It is rebuilt
 * from a Parcel through CREATOR, which reads the six strings back in the same order writeToParcel
 * wrote them.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq;

import android.os.Parcel;
import android.os.Parcelable;

public class ArqDetails implements Parcelable {

    private String angelID;
    private String sessionID;
    private String osType;
    private String osVersion;
    private String deviceID;
    private String groupID;


    /**
     * Leaves groupID null. It can be filled later through setGroupID, or it stays null and is
     * parcelled as a null string.
     */
    public ArqDetails(String angelID, String sessionID, String osType, String osVersion, String deviceID) {
        this.angelID = angelID;
        this.sessionID = sessionID;
        this.osType = osType;
        this.osVersion = osVersion;
        this.deviceID = deviceID;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    /**
     * Sets all six fields at once, including the group ID that the five-argument constructor
     * omits.
     */
    public ArqDetails(String angelID, String sessionID, String osType, String osVersion, String deviceID, String groupID) {
        this.angelID = angelID;
        this.sessionID = sessionID;
        this.osType = osType;
        this.osVersion = osVersion;
        this.deviceID = deviceID;
        this.groupID = groupID;
    }


    public String getAngelID() {
        return angelID;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getOsType() {
        return osType;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getSessionID() {
        return sessionID;
    }


    public void setAngelID(String angelID) {
        this.angelID = angelID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }



    /**
     * Writes the six strings in a fixed order, and the Parcel constructor must read them in that
     * same order, so adding or moving a field means changing both places together. Null fields are
     * allowed, because Parcel.writeString records null and readString returns it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.angelID);
        dest.writeString(this.sessionID);
        dest.writeString(this.osType);
        dest.writeString(this.osVersion);
        dest.writeString(this.deviceID);
        dest.writeString(this.groupID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public ArqDetails() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected ArqDetails(Parcel in) {
        this.angelID = in.readString();
        this.sessionID = in.readString();
        this.osType = in.readString();
        this.osVersion = in.readString();
        this.deviceID = in.readString();
        this.groupID = in.readString();
    }

    public static final Parcelable.Creator<ArqDetails> CREATOR = new Parcelable.Creator<ArqDetails>() {
        @Override
        public ArqDetails createFromParcel(Parcel source) {
            return new ArqDetails(source);
        }

        @Override
        public ArqDetails[] newArray(int size) {
            return new ArqDetails[size];
        }
    };
}
