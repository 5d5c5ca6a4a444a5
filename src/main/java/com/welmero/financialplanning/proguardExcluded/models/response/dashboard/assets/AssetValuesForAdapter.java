/*
 * Carries one asset row with most of the AssetValues fields (id and partyCode are absent) plus
 * extra ones: completeName, an int headID, inputPercentage, two client asset and goal identifiers,
 * and totalPercentage. Every value except headID is a string, so callers parse amounts and
 * percentages themselves. writeToParcel emits all seventeen fields in declaration order, and the
 * Parcel constructor, invoked by CREATOR, reads them back in that same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetValuesForAdapter implements Parcelable {

    /**
     * Every string starts as null and headID starts at 0 until setHeadID runs.
     */
    public AssetValuesForAdapter() {
    }

    private String ClientBasicInfoId;
    private String ProductId;
    private String Asset;
    private String AssetId;
    private String CurrentValue;
    private String AmountAllocate;
    private String leftAmount;
    private String PerCentageAllocate;
    private String OwnerId;
    private String PolicyName;
    private String MaturityDate;
    private String completeName;
    /**
     * headID is the only primitive field. Unlike the strings it can never be null, and it is
     * parcelled with writeInt and readInt.
     */
    private int headID;
    private String inputPercentage;
    /**
     * These two identifiers are stored in lower-case fields but exposed through the camel-case
     * accessors getClientAssetGoalId, getClientAssetId and their setters.
     */
    private String clientassetgoalid;
    private String clientassetid;
    private String totalPercentage;


    public String getAmountAllocate() {
        return AmountAllocate;
    }

    public String getAsset() {
        return Asset;
    }

    public String getAssetId() {
        return AssetId;
    }

    public String getClientAssetGoalId() {
        return clientassetgoalid;
    }

    public String getClientAssetId() {
        return clientassetid;
    }

    public String getClientBasicInfoId() {
        return ClientBasicInfoId;
    }

    public String getCompleteName() {
        return completeName;
    }


    public String getCurrentValue() {
        return CurrentValue;
    }


    public int getHeadID() {
        return headID;
    }

    public String getInputPercentage() {
        return inputPercentage;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public String getMaturityDate() {
        return MaturityDate;
    }

    public String getOwnerId() {
        return OwnerId;
    }

    /**
     * getPerCentageAllocate and getPercentageAllocate return the same field, so either spelling
     * reads the value set by either setter.
     */
    public String getPerCentageAllocate() {
        return PerCentageAllocate;
    }

    public String getPercentageAllocate() {
        return PerCentageAllocate;
    }

    public String getPolicyName() {
        return PolicyName;
    }

    public String getProductId() {
        return ProductId;
    }

    public String getTotalPercentage() {
        return totalPercentage;
    }

    public void setAmountAllocate(String amountAllocate) {
        AmountAllocate = amountAllocate;
    }

    public void setAsset(String asset) {
        Asset = asset;
    }


    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    public void setClientAssetGoalId(String clientassetgoalid) {
        this.clientassetgoalid = clientassetgoalid;
    }

    public void setClientAssetId(String clientassetid) {
        this.clientassetid = clientassetid;
    }

    public void setClientBasicInfoId(String clientBasicInfoId) {
        ClientBasicInfoId = clientBasicInfoId;
    }


    public void setCompleteName(String completeName) {
        this.completeName = completeName;
    }


    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }


    public void setHeadID(int headID) {
        this.headID = headID;
    }

    public void setInputPercentage(String inputPercentage) {
        this.inputPercentage = inputPercentage;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public void setMaturityDate(String maturityDate) {
        MaturityDate = maturityDate;
    }

    public void setOwnerId(String ownerId) {
        OwnerId = ownerId;
    }

    /**
     * Both setPerCentageAllocate and setPercentageAllocate write PerCentageAllocate, so the last
     * call wins. For example, setting "40" through one and then "60" through the other leaves
     * "60".
     */
    public void setPerCentageAllocate(String perCentageAllocate) {
        PerCentageAllocate = perCentageAllocate;
    }

    public void setPercentageAllocate(String percentageAllocate) {
        PerCentageAllocate = percentageAllocate;
    }

    public void setPolicyName(String policyName) {
        PolicyName = policyName;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public void setTotalPercentage(String totalPercentage) {
        this.totalPercentage = totalPercentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with writeString, which records null distinctly, so unset fields
        // come back as null rather than as empty text.
        dest.writeString(this.ClientBasicInfoId);
        dest.writeString(this.ProductId);
        dest.writeString(this.Asset);
        dest.writeString(this.AssetId);
        dest.writeString(this.CurrentValue);
        dest.writeString(this.AmountAllocate);
        dest.writeString(this.leftAmount);
        dest.writeString(this.PerCentageAllocate);
        dest.writeString(this.OwnerId);
        dest.writeString(this.PolicyName);
        dest.writeString(this.MaturityDate);
        dest.writeString(this.completeName);
        // headID sits between completeName and inputPercentage in the stream. The constructor must
        // call readInt at the same position, or every later string is read from the wrong place.
        dest.writeInt(this.headID);
        dest.writeString(this.inputPercentage);
        dest.writeString(this.clientassetgoalid);
        dest.writeString(this.clientassetid);
        dest.writeString(this.totalPercentage);
    }

    /**
     * Restores the fields in writeToParcel order. The stream has no version marker, so a new field
     * has to be appended to both methods together.
     */
    protected AssetValuesForAdapter(Parcel in) {
        this.ClientBasicInfoId = in.readString();
        this.ProductId = in.readString();
        this.Asset = in.readString();
        this.AssetId = in.readString();
        this.CurrentValue = in.readString();
        this.AmountAllocate = in.readString();
        this.leftAmount = in.readString();
        this.PerCentageAllocate = in.readString();
        this.OwnerId = in.readString();
        this.PolicyName = in.readString();
        this.MaturityDate = in.readString();
        this.completeName = in.readString();
        this.headID = in.readInt();
        this.inputPercentage = in.readString();
        this.clientassetgoalid = in.readString();
        this.clientassetid = in.readString();
        this.totalPercentage = in.readString();
    }

    /**
     * Android calls createFromParcel for a single object and newArray when unparcelling an array
     * of this type.
     */
    public static final Creator<AssetValuesForAdapter> CREATOR = new Creator<AssetValuesForAdapter>() {
        public AssetValuesForAdapter createFromParcel(Parcel source) {
            return new AssetValuesForAdapter(source);
        }

        public AssetValuesForAdapter[] newArray(int size) {
            return new AssetValuesForAdapter[size];
        }
    };
}
