/*
 * Holds seven string values that a caller sets one by one and reads back, and lets Android pass
 * the whole object between components as a Parcel. writeToParcel and the Parcel constructor walk
 * the fields in one fixed order, clientID first and subcategoryType last, which is not the order
 * they are declared in. CREATOR is the entry point the platform uses to rebuild an instance from
 * that stream.
 */
package com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq;

import android.os.Parcel;
import android.os.Parcelable;

public class ExperienceArqRequest implements Parcelable {

    private String appType;
    private String sectionType;
    private String option;
    private String assetType;
    private String subcategoryType;
    private String qalist;
    private String clientID;


    /**
     * Leaves every field null until the setters run; a null field still parcels, because
     * writeString and readString carry null through unchanged.
     */
    public ExperienceArqRequest() {
    }

    public String getAppType() {
        return appType;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getClientID() {
        return clientID;
    }

    public String getOption() {
        return option;
    }

    public String getQalist() {
        return qalist;
    }

    public String getSectionType() {
        return sectionType;
    }

    public String getSubcategoryType() {
        return subcategoryType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setQalist(String qalist) {
        this.qalist = qalist;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public void setSubcategoryType(String subcategoryType) {
        this.subcategoryType = subcategoryType;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
        return 0;
    }

    /**
     * Each string is written by position with no name or tag, so adding, removing or reordering a
     * write here needs the same change in the Parcel constructor below, or values land in the
     * wrong fields.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clientID);
        dest.writeString(this.qalist);
        dest.writeString(this.appType);
        dest.writeString(this.sectionType);
        dest.writeString(this.option);
        dest.writeString(this.assetType);
        dest.writeString(this.subcategoryType);
    }

    /**
     * Reads back in exactly the write order: the first string becomes clientID, the second qalist,
     * and so on down to subcategoryType.
     */
    protected ExperienceArqRequest(Parcel in) {
        this.clientID = in.readString();
        this.qalist = in.readString();
        this.appType = in.readString();
        this.sectionType = in.readString();
        this.option = in.readString();
        this.assetType = in.readString();
        this.subcategoryType = in.readString();
    }

    /**
     * The platform looks up this static field by name to unparcel the type; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<ExperienceArqRequest> CREATOR = new Creator<ExperienceArqRequest>() {
        @Override public ExperienceArqRequest createFromParcel(Parcel source) {
            return new ExperienceArqRequest(source);
        }

        @Override public ExperienceArqRequest[] newArray(int size) {
            return new ExperienceArqRequest[size];
        }
    };
}
