/*
 * Holds one recommended scheme in a goal investment result. Most fields are strings copied in
 * through setters, including returns, ratings, minimum amounts and the percentage share, so any
 * arithmetic needs parsing by the caller. Two fields are primitives with defaults instead:
 * isChecked starts true and amountAfterDistribution starts at zero, and both change only through
 * their setters. toString prints only the descriptive qs string fields.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new;

public class SchemeRecommendations {
    /**
     * All qs fields are strings, so a value never set stays null rather than zero, and numeric
     * ones need parsing before any comparison.
     */
    private String qsOneYear;
    private String qsARQRating;
    private String qsAssetTypeDesc;
    private String qsMorningStarRating;
    private String qsCrisilRating;
    private String qsMinInvAmt;
    private String qsAssetType;
    private String qsCategory;
    private String qsFiveYear;
    private String qsSchemeName;
    private String qsValueResearchRating;
    private String qsCategoryDesc;
    private String qsMinInvRequired;
    private String qsFundSize;
    private String qsPercentage;
    private String qsThreeYear;
    private String qsMinInvAllocation;
    private String qsSipID;
    private String qsClassName;
    private String qsSchemeIsin;
    private String qsScore;
    /**
     * The only snake_case field; its getter and setter keep the same spelling, so renaming it
     * changes the accessor names callers use.
     */
    private String dividend_reinv_flag;
    /**
     * Starts true, so every scheme counts as selected until setChecked(false) is called on it.
     */
    private boolean isChecked = true;
    /**
     * Starts at 0 and changes only through setAmountAfterDistribution. Unlike qsPercentage and
     * qsMinInvAmt it is a float, so it can take a computed amount without string parsing. A float
     * holds about seven significant digits, so an amount such as 12345678.9 would be stored as
     * 12345679.
     */
    private float amountAfterDistribution = 0;

    public float getAmountAfterDistribution() {
        return amountAfterDistribution;
    }

    public String getDividend_reinv_flag() {
        return dividend_reinv_flag;
    }

    public String getQsARQRating() {
        return qsARQRating;
    }

    public String getQsAssetType() {
        return qsAssetType;
    }

    public String getQsAssetTypeDesc() {
        return qsAssetTypeDesc;
    }

    public String getQsCategory() {
        return qsCategory;
    }

    public String getQsCategoryDesc() {
        return qsCategoryDesc;
    }

    public String getQsClassName() {
        return qsClassName;
    }

    public String getQsCrisilRating() {
        return qsCrisilRating;
    }

    public String getQsFiveYear() {
        return qsFiveYear;
    }

    public String getQsFundSize() {
        return qsFundSize;
    }

    public String getQsMinInvAllocation() {
        return qsMinInvAllocation;
    }

    public String getQsMinInvAmt() {
        return qsMinInvAmt;
    }

    public String getQsMinInvRequired() {
        return qsMinInvRequired;
    }

    public String getQsMorningStarRating() {
        return qsMorningStarRating;
    }

    public String getQsOneYear() {
        return qsOneYear;
    }

    public String getQsPercentage() {
        return qsPercentage;
    }

    public String getQsSchemeIsin() {
        return qsSchemeIsin;
    }

    public String getQsSchemeName() {
        return qsSchemeName;
    }

    public String getQsScore() {
        return qsScore;
    }

    public String getQsSipID() {
        return qsSipID;
    }

    public String getQsThreeYear() {
        return qsThreeYear;
    }

    public String getQsValueResearchRating() {
        return qsValueResearchRating;
    }

    /**
     * Named isChecked rather than getIsChecked; returns the flag written by setChecked, which is
     * true by default.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setAmountAfterDistribution(float amountAfterDistribution) {
        this.amountAfterDistribution = amountAfterDistribution;
    }

    /**
     * Assigns the field directly because the parameter name checked differs from the field name
     * isChecked, so no this qualifier is needed.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDividend_reinv_flag(String dividend_reinv_flag) {
        this.dividend_reinv_flag = dividend_reinv_flag;
    }

    public void setQsARQRating(String qsARQRating) {
        this.qsARQRating = qsARQRating;
    }

    public void setQsAssetType(String qsAssetType) {
        this.qsAssetType = qsAssetType;
    }

    public void setQsAssetTypeDesc(String qsAssetTypeDesc) {
        this.qsAssetTypeDesc = qsAssetTypeDesc;
    }

    public void setQsCategory(String qsCategory) {
        this.qsCategory = qsCategory;
    }

    public void setQsCategoryDesc(String qsCategoryDesc) {
        this.qsCategoryDesc = qsCategoryDesc;
    }

    public void setQsClassName(String qsClassName) {
        this.qsClassName = qsClassName;
    }

    public void setQsCrisilRating(String qsCrisilRating) {
        this.qsCrisilRating = qsCrisilRating;
    }

    public void setQsFiveYear(String qsFiveYear) {
        this.qsFiveYear = qsFiveYear;
    }

    public void setQsFundSize(String qsFundSize) {
        this.qsFundSize = qsFundSize;
    }

    public void setQsMinInvAllocation(String qsMinInvAllocation) {
        this.qsMinInvAllocation = qsMinInvAllocation;
    }

    public void setQsMinInvAmt(String qsMinInvAmt) {
        this.qsMinInvAmt = qsMinInvAmt;
    }

    public void setQsMinInvRequired(String qsMinInvRequired) {
        this.qsMinInvRequired = qsMinInvRequired;
    }

    public void setQsMorningStarRating(String qsMorningStarRating) {
        this.qsMorningStarRating = qsMorningStarRating;
    }

    public void setQsOneYear(String qsOneYear) {
        this.qsOneYear = qsOneYear;
    }

    public void setQsPercentage(String qsPercentage) {
        this.qsPercentage = qsPercentage;
    }

    public void setQsSchemeIsin(String qsSchemeIsin) {
        this.qsSchemeIsin = qsSchemeIsin;
    }

    public void setQsSchemeName(String qsSchemeName) {
        this.qsSchemeName = qsSchemeName;
    }

    public void setQsScore(String qsScore) {
        this.qsScore = qsScore;
    }

    public void setQsSipID(String qsSipID) {
        this.qsSipID = qsSipID;
    }

    public void setQsThreeYear(String qsThreeYear) {
        this.qsThreeYear = qsThreeYear;
    }

    public void setQsValueResearchRating(String qsValueResearchRating) {
        this.qsValueResearchRating = qsValueResearchRating;
    }

    @Override
    public String toString(){
        // Lists the 21 qs string fields but leaves out dividend_reinv_flag, isChecked and
        // amountAfterDistribution, so a logged instance does not show the selection state or the
        // computed amount.
        return "ClassPojo [qsOneYear = "+qsOneYear+", qsARQRating = "+qsARQRating+", qsAssetTypeDesc = "+qsAssetTypeDesc+", qsMorningStarRating = "+qsMorningStarRating+", qsCrisilRating = "+qsCrisilRating+", qsMinInvAmt = "+qsMinInvAmt+", qsAssetType = "+qsAssetType+", qsCategory = "+qsCategory+", qsFiveYear = "+qsFiveYear+", qsSchemeName = "+qsSchemeName+", qsValueResearchRating = "+qsValueResearchRating+", qsCategoryDesc = "+qsCategoryDesc+", qsMinInvRequired = "+qsMinInvRequired+", qsFundSize = "+qsFundSize+", qsPercentage = "+qsPercentage+", qsThreeYear = "+qsThreeYear+", qsMinInvAllocation = "+qsMinInvAllocation+", qsSipID = "+qsSipID+", qsClassName = "+qsClassName+", qsSchemeIsin = "+qsSchemeIsin+", qsScore = "+qsScore+"]";
    }
}
