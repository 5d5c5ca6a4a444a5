/*
 * Describes one entry of scheme details: template ID and type, a question ID and text, a dynamic
 * flag, a risk score, slots for top holdings, comparison and redemption responses, and two boolean
 * flags. Instances are filled by setters and carried as a Parcelable. writeToParcel writes
 * isExpanded, templateID, templateType, questionID, questionText, isDynamic and riskScore in that
 * order, and the Parcel constructor reads exactly that sequence back. The nested TemplateType is
 * parceled with its own class name so it can be recreated on read.
 */
package com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.SchemeComparisonResponse;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption.RedemptionResponse;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings.TopHoldingsResponse;

public class SchemeDetailsData implements Parcelable {

    /**
     * templateID and questionID are ints, so an unset value reads as 0 rather than null.
     */
    private int templateID;

    /**
     * A nested parcelable holding the list of Grid entries; it is null until set and is then
     * written to the parcel as null.
     */
    private TemplateType templateType;

    private int questionID;

    private String questionText;

    /**
     * isDynamic and riskScore are strings rather than booleans or numbers; nothing here parses
     * them.
     */
    private String isDynamic;

    private String riskScore;

    private TopHoldingsResponse topHoldings;

    /**
     * These two references have package access, so other classes in this package can read or set
     * them without the accessors.
     */
    SchemeComparisonResponse schemeComparisonResponse;

    RedemptionResponse redemptionResponse;

    /**
     * Starts false on construction, and only setRiskValueLoading changes it here.
     */
    private boolean isRiskValueLoading;

    public SchemeDetailsData() {

    }

    /**
     * Static accessor that returns the same CREATOR instance defined below.
     */
    public static Parcelable.Creator<SchemeDetailsData> getCREATOR() {
        return CREATOR;
    }

    public RedemptionResponse getRedemptionResponse() {
        return redemptionResponse;
    }

    /**
     * Package-private flag, declared beside its accessors; it is the first value written to a
     * parcel.
     */
    boolean isExpanded;

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    public String getIsDynamic() {
        return isDynamic;
    }

    public int getQuestionID() {
        return questionID;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getRiskScore() {
        return riskScore;
    }

    public SchemeComparisonResponse getSchemeComparisonResponse() {
        return schemeComparisonResponse;
    }

    public int getTemplateID() {
        return templateID;
    }

    public TemplateType getTemplateType() {
        return templateType;
    }

    public TopHoldingsResponse getTopHoldings() {
        return topHoldings;
    }

    public boolean isRiskValueLoading() {
        return isRiskValueLoading;
    }

    public void setIsDynamic(String isDynamic) {
        this.isDynamic = isDynamic;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setRedemptionResponse(RedemptionResponse redemptionResponse) {
        this.redemptionResponse = redemptionResponse;
    }

    public void setRiskScore(String riskScore) {
        this.riskScore = riskScore;
    }

    public void setRiskValueLoading(boolean riskValueLoading) {
        this.isRiskValueLoading = riskValueLoading;
    }

    public void setSchemeComparisonResponse(SchemeComparisonResponse schemeComparisonResponse) {
        this.schemeComparisonResponse = schemeComparisonResponse;
    }


    public void setTemplateID(int templateID) {
        this.templateID = templateID;
    }

    public void setTemplateType(TemplateType templateType) {
        this.templateType = templateType;
    }

    public void setTopHoldings(TopHoldingsResponse topHoldings) {
        this.topHoldings = topHoldings;
    }

    public String toString() {
        // Covers templateID, templateType, questionID, questionText and isDynamic; templateType is
        // printed through its own toString.
        return "ClassPojo [templateID = " + this.templateID + ", templateType = " + this.templateType + ", questionID = " + this.questionID + ", questionText = " + this.questionText + ", isDynamic = " + this.isDynamic + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isExpanded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.templateID);
        // writeParcelable records TemplateType's class name before its contents so the reader can
        // pick the class; a null templateType is written as null and reads back as null.
        dest.writeParcelable(this.templateType, flags);
        dest.writeInt(this.questionID);
        dest.writeString(this.questionText);
        dest.writeString(this.isDynamic);
        dest.writeString(this.riskScore);
    }

    protected SchemeDetailsData(Parcel in) {
        this.isExpanded = in.readByte() != 0;
        this.templateID = in.readInt();
        // The class loader passed here resolves the recorded class name. Reading must follow
        // writeToParcel's order exactly, starting with the expansion byte.
        this.templateType = in.readParcelable(TemplateType.class.getClassLoader());
        this.questionID = in.readInt();
        this.questionText = in.readString();
        this.isDynamic = in.readString();
        this.riskScore = in.readString();
    }

    /**
     * SchemeDetailsResponse also uses this CREATOR to rebuild its data list.
     */
    public static final Parcelable.Creator<SchemeDetailsData> CREATOR = new Parcelable.Creator<SchemeDetailsData>() {
        @Override
        public SchemeDetailsData createFromParcel(Parcel source) {
            return new SchemeDetailsData(source);
        }

        @Override
        public SchemeDetailsData[] newArray(int size) {
            return new SchemeDetailsData[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 since the parceled content has no file descriptors.
        return 0;
    }
}
