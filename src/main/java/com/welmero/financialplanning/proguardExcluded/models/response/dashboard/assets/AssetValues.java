/*
 * Holds one asset entry as flat values: a long id plus twelve strings, among them current value,
 * allocated amount, remaining amount and allocated percentage. It is Parcelable so it can be
 * nested inside ArqAssets. Amounts and percentages stay strings, so any arithmetic or formatting
 * is left to callers. The getters and setters only store and return fields. The Parcel constructor
 * restores what writeToParcel wrote, so the two must list the fields in the same order.
 */
package com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetValues implements Parcelable {

    /**
     * Used when building an entry field by field. Here id starts at 0 and every string starts as
     * null.
     */
    public AssetValues() {
    }

    private long id;
    private String partyCode;
    private String ClientBasicInfoId;
    private String ProductId;
    private String Asset;
    private String AssetId;
    private String CurrentValue;
    private String AmountAllocate;
    private String leftAmount;
    /**
     * The accessors for this field are spelled getPercentageAllocate and setPercentageAllocate,
     * which differ in case from the field name.
     */
    private String PerCentageAllocate;
    private String OwnerId;
    private String PolicyName;
    /**
     * MaturityDate is carried as an unparsed string, and no date handling happens in this class.
     */
    private String MaturityDate;



    public String getAmountAllocate() {
        return AmountAllocate;
    }

    public String getAsset() {
        return Asset;
    }

    public String getAssetId() {
        return AssetId;
    }

    public String getClientBasicInfoId() {
        return ClientBasicInfoId;
    }

    public String getCurrentValue() {
        return CurrentValue;
    }

    public long getId() {
        return id;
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

    public String getPartyCode() {
        return partyCode;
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

    public void setAmountAllocate(String amountAllocate) {
        AmountAllocate = amountAllocate;
    }

    public void setAsset(String asset) {
        Asset = asset;
    }

    public void setAssetId(String assetId) {
        AssetId = assetId;
    }

    public void setClientBasicInfoId(String clientBasicInfoId) {
        ClientBasicInfoId = clientBasicInfoId;
    }

    public void setCurrentValue(String currentValue) {
        CurrentValue = currentValue;
    }

    public void setId(long id) {
        this.id = id;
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

    public void setPartyCode(String partyCode) {
        this.partyCode = partyCode;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The long id goes first, followed by the twelve strings. writeString accepts null, so
        // unset fields come back as null after the round trip.
        dest.writeLong(this.id);
        dest.writeString(this.partyCode);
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
    }

    /**
     * Reads must mirror writeToParcel one for one, because a missing or reordered read shifts
     * every later field. For example, swapping the CurrentValue and AmountAllocate reads here
     * would silently exchange those two values.
     */
    protected AssetValues(Parcel in) {
        this.id = in.readLong();
        this.partyCode = in.readString();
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
    }

    /**
     * Android looks up CREATOR when unparcelling. ArqAssets reaches it through readParcelable,
     * using this class's loader.
     */
    public static final Creator<AssetValues> CREATOR = new Creator<AssetValues>() {
        public AssetValues createFromParcel(Parcel source) {
            return new AssetValues(source);
        }

        public AssetValues[] newArray(int size) {
            return new AssetValues[size];
        }
    };
}
