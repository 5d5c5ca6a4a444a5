/*
 * Holds one asset's link to a goal for a calculation request: its amount, share, years left,
 * assumed return, SIP figures, and the client asset and asset-goal ids. Values come in through
 * setters and go out either through the two id getters or through the Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, so that an instance is rebuilt
 * intact when it is passed between Android components.
 */
package com.welmero.financialplanning.proguardExcluded.models.request.pmt;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetLinkage implements Parcelable {

    private String asset;
    private String amount;
    /**
     * percent, yearLeft, rorAssumed and sipAmount are floats, so they round-trip through the
     * Parcel exactly but keep only about seven significant digits.
     */
    private float percent;
    private float yearLeft;
    private float rorAssumed;
    private float sipAmount;
    private String sipEnddate;
    private String clientassetgoalid;
    private String clientassetid;

    /**
     * headID is written between sipAmount and sipEnddate, not in declaration order; a new field
     * must go at the same position in both writeToParcel and the Parcel constructor.
     */
    private int headID;

    public AssetLinkage() {
    }

    public String getClientAssetGoalId() {
        return clientassetgoalid;
    }

    public String getClientAssetId() {
        return clientassetid;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAsset(String asset) {
        this.asset = asset;
    }

    public void setClientAssetGoalId(String clientAssetGoalId) {
        this.clientassetgoalid = clientAssetGoalId;
    }

    public void setClientAssetId(String clientAssetId) {
        this.clientassetid = clientAssetId;
    }

    public void setHeadID(int headID) {
        this.headID = headID;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setRorAssumed(float rorAssumed) {
        this.rorAssumed = rorAssumed;
    }

    public void setSipAmount(float sipAmount) {
        this.sipAmount = sipAmount;
    }

    public void setSipEndDate(String sipEndDate) {
        this.sipEnddate = sipEndDate;
    }

    public void setYearLeft(float yearLeft) {
        this.yearLeft = yearLeft;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.asset);
        dest.writeString(this.amount);
        dest.writeFloat(this.percent);
        dest.writeFloat(this.yearLeft);
        dest.writeFloat(this.rorAssumed);
        dest.writeFloat(this.sipAmount);
        dest.writeInt(this.headID);
        dest.writeString(this.sipEnddate);
        dest.writeString(this.clientassetgoalid);
        dest.writeString(this.clientassetid);
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel reads are
     * untyped, so a swapped line would quietly put one float into another field. Null strings come
     * back as null.
     */
    protected AssetLinkage(Parcel in) {
        this.asset = in.readString();
        this.amount = in.readString();
        this.percent = in.readFloat();
        this.yearLeft = in.readFloat();
        this.rorAssumed = in.readFloat();
        this.sipAmount = in.readFloat();
        this.headID = in.readInt();
        this.sipEnddate = in.readString();
        this.clientassetgoalid = in.readString();
        this.clientassetid = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; newArray returns an
     * array of nulls for the framework to fill.
     */
    public static final Creator<AssetLinkage> CREATOR = new Creator<AssetLinkage>() {
        @Override
        public AssetLinkage createFromParcel(Parcel source) {
            return new AssetLinkage(source);
        }

        @Override
        public AssetLinkage[] newArray(int size) {
            return new AssetLinkage[size];
        }
    };
}
