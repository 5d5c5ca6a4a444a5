/*
 * Gathers the detail data for one fund scheme and parcels it as a whole: return rows, a NAVDetails
 * object, a list of MutualFundSchemeDetails, graph values, and several string and boolean fields.
 * writeToParcel and the protected parcel constructor walk the fields in the same fixed order. They
 * hand the nested lists and object to those types' own CREATOR or Parcelable code, so one instance
 * flattens into one parcel and is rebuilt field by field. Any new field must be written and read
 * at the same position in both methods.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MutualFundSchemeDetailModel implements Parcelable {
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it without
     * going through the accessors.
     */
    String mfLimit;
    private List<ReturnDetails> returns;
    private NAVDetails navdetails;
    private List<MutualFundSchemeDetails> schemeDetails;
    private List<String> graphValue;

    /**
     * Both flags default to false and travel through the parcel as one byte each.
     */
    boolean InvestmentType;
    boolean partialInvestment;
    private String navBeforeDecimal;
    private String navAfterDecimal;
    private String navDiff;
    private String navDate;
    private String transactionNumber;
    private String baseTransectionNumber;
    private String lastUpdatedTime;
    private String lumPurchase_allowed;
    public String getLumPurchase_allowed() {
        return lumPurchase_allowed;
    }

    public void setLumPurchase_allowed(String lumPurchase_allowed) {
        this.lumPurchase_allowed = lumPurchase_allowed;
    }

    public String getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(String lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    /**
     * Leaves every reference null and both flags false; the parcel constructor is the other way to
     * build an instance.
     */
    public MutualFundSchemeDetailModel() {
    }


    public String getMfLimit() {
        return mfLimit;
    }

    public void setMfLimit(String mfLimit) {
        this.mfLimit = mfLimit;
    }
    public List<String> getGraphValue() {
        return graphValue;
    }

    public void setGraphValue(List<String> graphValue) {
        this.graphValue = graphValue;
    }

    public List<ReturnDetails> getReturns() {
        return returns;
    }

    public void setReturns(List<ReturnDetails> returns) {
        this.returns = returns;
    }

    public NAVDetails getNavdetails() {
        return navdetails;
    }

    public void setNavdetails(NAVDetails navdetails) {
        this.navdetails = navdetails;
    }

    public List<MutualFundSchemeDetails> getSchemeDetails() {
        return schemeDetails;
    }

    public void setSchemeDetails(List<MutualFundSchemeDetails> schemeDetails) {
        this.schemeDetails = schemeDetails;
    }
    public boolean isInvestmentType() {
        return InvestmentType;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without needing this.
     */
    public void setInvestmentType(boolean investmentType) {
        InvestmentType = investmentType;
    }

    public boolean isPartialInvestment() {
        return partialInvestment;
    }

    public void setPartialInvestment(boolean partialInvestment) {
        this.partialInvestment = partialInvestment;
    }

    public String getNavBeforeDecimal() {
        return navBeforeDecimal;
    }

    public void setNavBeforeDecimal(String navBeforeDecimal) {
        this.navBeforeDecimal = navBeforeDecimal;
    }

    public String getNavAfterDecimal() {
        return navAfterDecimal;
    }

    public void setNavAfterDecimal(String navAfterDecimal) {
        this.navAfterDecimal = navAfterDecimal;
    }

    public String getNavDiff() {
        return navDiff;
    }

    public void setNavDiff(String navDiff) {
        this.navDiff = navDiff;
    }

    public String getNavDate() {
        return navDate;
    }

    public void setNavDate(String navDate) {
        this.navDate = navDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public String getBaseTransectionNumber() {
        return baseTransectionNumber;
    }

    public void setBaseTransectionNumber(String baseTransectionNumber) {
        this.baseTransectionNumber = baseTransectionNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each step here is matched, in the same position, by a read in the parcel constructor.
     * writeTypedList writes a null list as a marker that the reader turns back into null.
     * writeParcelable records the NAVDetails class name before that object's own contents.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mfLimit);
        dest.writeTypedList(this.returns);
        dest.writeParcelable(this.navdetails, flags);
        dest.writeTypedList(this.schemeDetails);
        dest.writeStringList(this.graphValue);
        // A boolean becomes one byte: true is written as 1, false as 0.
        dest.writeByte(this.InvestmentType ? (byte) 1 : (byte) 0);
        dest.writeByte(this.partialInvestment ? (byte) 1 : (byte) 0);
        dest.writeString(this.navBeforeDecimal);
        dest.writeString(this.navAfterDecimal);
        dest.writeString(this.navDiff);
        dest.writeString(this.navDate);
        dest.writeString(this.transactionNumber);
        dest.writeString(this.baseTransectionNumber);
        dest.writeString(this.lastUpdatedTime);
        dest.writeString(this.lumPurchase_allowed);
    }

    /**
     * Reads back in writeToParcel's order. Each list of elements is rebuilt through its element
     * type's CREATOR field. readParcelable uses the NAVDetails class loader to find that class
     * again from the name written earlier.
     */
    protected MutualFundSchemeDetailModel(Parcel in) {
        this.mfLimit = in.readString();
        this.returns = in.createTypedArrayList(ReturnDetails.CREATOR);
        this.navdetails = in.readParcelable(NAVDetails.class.getClassLoader());
        this.schemeDetails = in.createTypedArrayList(MutualFundSchemeDetails.CREATOR);
        this.graphValue = in.createStringArrayList();
        // Any nonzero byte reads as true, so the 1 written for true and the 0 written for false
        // round-trip exactly.
        this.InvestmentType = in.readByte() != 0;
        this.partialInvestment = in.readByte() != 0;
        this.navBeforeDecimal = in.readString();
        this.navAfterDecimal = in.readString();
        this.navDiff = in.readString();
        this.navDate = in.readString();
        this.transactionNumber = in.readString();
        this.baseTransectionNumber = in.readString();
        this.lastUpdatedTime = in.readString();
        this.lumPurchase_allowed = in.readString();
    }

    /**
     * The entry point the Android parcel system uses to rebuild instances of this type and to make
     * typed arrays of it.
     */
    public static final Creator<MutualFundSchemeDetailModel> CREATOR = new Creator<MutualFundSchemeDetailModel>() {
        @Override
        public MutualFundSchemeDetailModel createFromParcel(Parcel source) {
            return new MutualFundSchemeDetailModel(source);
        }

        @Override
        public MutualFundSchemeDetailModel[] newArray(int size) {
            return new MutualFundSchemeDetailModel[size];
        }
    };
}
