/*
 * Carries one client assumption between Android components as a Parcelable. It holds an asset
 * type, a description, a percentage and identifying ids. The Parcel constructor and writeToParcel
 * must handle the fields in exactly the same order. The two text getters trim on the way out,
 * while the setters store values as given.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.utils.ObjectUtils;

public class ClientAssumption implements Parcelable {

    private long id;
    private String partyCode;
    private int AssumptionId;
    private String AssetType;
    private String Description;
    private float Percentage;

    /**
     * The read order (id, partyCode, AssetType, AssumptionId, Description, Percentage) mirrors
     * writeToParcel. If one side is reordered, later fields read the wrong bytes.
     */
    protected ClientAssumption(Parcel in) {
        id = in.readLong();
        partyCode = in.readString();
        AssetType = in.readString();
        AssumptionId = in.readInt();
        Description = in.readString();
        Percentage = in.readFloat();
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. It delegates to the
     * protected constructor.
     */
    public static final Creator<ClientAssumption> CREATOR = new Creator<ClientAssumption>() {
        @Override
        public ClientAssumption createFromParcel(Parcel in) {
            return new ClientAssumption(in);
        }

        @Override
        public ClientAssumption[] newArray(int size) {
            return new ClientAssumption[size];
        }
    };

    /**
     * Returns the stored value unchanged when ObjectUtils.isEmpty reports it empty, otherwise
     * trimmed. For example, " Debt " becomes "Debt".
     */
    public String getAssetType() {
        return ObjectUtils.isEmpty(AssetType) ? AssetType : AssetType.trim();
    }

    public int getAssumptionId() {
        return AssumptionId;
    }

    /**
     * Trims in the same way as getAssetType. The stored field keeps any padding.
     */
    public String getDescription() {
        return ObjectUtils.isEmpty(Description) ? Description : Description.trim();
    }

    public long getId() {
        return id;
    }

    public String getPartyCode() {
        return partyCode;
    }

    public float getPercentage() {
        return Percentage;
    }

    public void setAssetType(String assetType) {
        AssetType = assetType;
    }

    public void setAssumptionId(int assumptionId) {
        AssumptionId = assumptionId;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
    }

    public void setPercentage(float percentage) {
        Percentage = percentage;
    }

    /**
     * The empty constructor lets code build an instance and fill it through setters, outside the
     * Parcel path.
     */
    public ClientAssumption() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order the Parcel constructor reads. A field added here must be added at
     * the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(partyCode);
        dest.writeString(AssetType);
        dest.writeInt(AssumptionId);
        dest.writeString(Description);
        dest.writeFloat(Percentage);
    }
}
