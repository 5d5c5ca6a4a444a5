/*
 * Holds a client risk preference as three strings: a record id, the preference text and a separate
 * preference identifier. They are parcelled in declaration order: id, riskPreference,
 * riskPreferenceId.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientRiskPreference implements Parcelable {

    private String id;
    private String riskPreference;
    private String riskPreferenceId;

    public String getId() {
        return id;
    }

    public String getRiskPreference() {
        return riskPreference;
    }

    public String getRiskPreferenceId() {
        return riskPreferenceId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRiskPreference(String riskPreference) {
        this.riskPreference = riskPreference;
    }

    public void setRiskPreferenceId(String riskPreferenceId) {
        this.riskPreferenceId = riskPreferenceId;
    }

    /**
     * Returns just the preference text, so wherever the object is rendered through toString only
     * that label appears; the result is null when riskPreference was never set.
     */
    @Override
    public String toString() {
        return riskPreference;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.riskPreference);
        dest.writeString(this.riskPreferenceId);
    }

    public ClientRiskPreference() {
    }

    /**
     * Reads the three strings back in the order writeToParcel wrote them; swapping the two id
     * reads would silently exchange id and riskPreferenceId.
     */
    protected ClientRiskPreference(Parcel in) {
        this.id = in.readString();
        this.riskPreference = in.readString();
        this.riskPreferenceId = in.readString();
    }

    public static final Parcelable.Creator<ClientRiskPreference> CREATOR = new Parcelable.Creator<ClientRiskPreference>() {
        @Override
        public ClientRiskPreference createFromParcel(Parcel source) {
            return new ClientRiskPreference(source);
        }

        @Override
        public ClientRiskPreference[] newArray(int size) {
            return new ClientRiskPreference[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
