/*
 * Response for a goal investment: one GoalInvestmentData holding the SIP amount plus lists of
 * profile details, asset type percentages and scheme recommendations. GoalInvestmentData,
 * ProfileDetail and AssetDetail are inner classes tied to an enclosing GoalInvestmentResponse,
 * while SchemeRecommendation is static and stands alone. Boxed Integer and Float fields can be
 * null, whereas SchemeRecommendation's primitive numbers default to zero.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response;

import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

public class GoalInvestmentResponse extends MutualFundBaseResponse {

    /**
     * Package-private and null until setData is called, so getData() can return null.
     */
    GoalInvestmentData data;

    public GoalInvestmentData getData() {
        return data;
    }

    public void setData(GoalInvestmentData data) {
        this.data = data;
    }

    /**
     * Non-static inner class: outside an instance it must be created as response.new
     * GoalInvestmentData(), and each instance keeps a reference to that response.
     */
    public class GoalInvestmentData {

        /**
         * sipAmount is public and a string, readable directly or through getSipAmount; no numeric
         * form is kept.
         */
        public String sipAmount;
        /**
         * All three lists start null rather than empty, so each getter may return null and callers
         * need a null check before iterating.
         */
        public List<ProfileDetail> profileDetails = null;
        public List<AssetDetail> assetDetails = null;
        public List<SchemeRecommendation> schemeRecommendations = null;

        public List<AssetDetail> getAssetDetails() {
            return assetDetails;
        }

        public List<ProfileDetail> getProfileDetails() {
            return profileDetails;
        }

        public List<SchemeRecommendation> getSchemeRecommendations() {
            return schemeRecommendations;
        }

        public String getSipAmount() {
            return sipAmount;
        }

        public void setAssetDetails(List<AssetDetail> assetDetails) {
            this.assetDetails = assetDetails;
        }

        public void setProfileDetails(List<ProfileDetail> profileDetails) {
            this.profileDetails = profileDetails;
        }

        public void setSchemeRecommendations(List<SchemeRecommendation> schemeRecommendations) {
            this.schemeRecommendations = schemeRecommendations;
        }

        public void setSipAmount(String sipAmount) {
            this.sipAmount = sipAmount;
        }
    }

    /**
     * Public fields, no accessors; profileID and profileScore are Integer, so assigning a null one
     * to an int throws NullPointerException.
     */
    public class ProfileDetail {

        public Integer profileID;
        public String profileName;
        public Integer profileScore;

    }

    public class AssetDetail {

        private String qsAssetType;
        /**
         * Float can be null; assigning getQsPercentage() to a float unboxes it and throws
         * NullPointerException when unset.
         */
        private Float qsPercentage;

        public String getQsAssetType() {
            return qsAssetType;
        }

        public Float getQsPercentage() {
            return qsPercentage;
        }

        public void setQsAssetType(String qsAssetType) {
            this.qsAssetType = qsAssetType;
        }

        public void setQsPercentage(Float qsPercentage) {
            this.qsPercentage = qsPercentage;
        }
    }

    /**
     * Static, unlike the other nested classes, so new
     * GoalInvestmentResponse.SchemeRecommendation() works without an outer response.
     */
    public static class SchemeRecommendation {

        private String qsAssetType;
        private String qsAssetTypeDesc;
        private String qsCategory;
        private String qsCategoryDesc;
        /**
         * Primitive numbers default to 0 or 0.0f, so a value that was never set reads the same as
         * a real zero.
         */
        private float qsMinInvAllocation;
        /**
         * qsMinInvAmt is an int, so an amount above 2,147,483,647 cannot be stored here.
         */
        private int qsMinInvAmt;
        private float qsMinInvRequired;
        private float qsPercentage;
        private String qsSchemeIsin;
        private String qsSchemeName;
        private int qsScore;
        private int qsSipID;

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

        public float getQsMinInvAllocation() {
            return qsMinInvAllocation;
        }

        public int getQsMinInvAmt() {
            return qsMinInvAmt;
        }

        public float getQsMinInvRequired() {
            return qsMinInvRequired;
        }

        public float getQsPercentage() {
            return qsPercentage;
        }

        public String getQsSchemeIsin() {
            return qsSchemeIsin;
        }

        public String getQsSchemeName() {
            return qsSchemeName;
        }

        public int getQsScore() {
            return qsScore;
        }

        public int getQsSipID() {
            return qsSipID;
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

        public void setQsMinInvAllocation(float qsMinInvAllocation) {
            this.qsMinInvAllocation = qsMinInvAllocation;
        }

        public void setQsMinInvAmt(int qsMinInvAmt) {
            this.qsMinInvAmt = qsMinInvAmt;
        }

        public void setQsMinInvRequired(float qsMinInvRequired) {
            this.qsMinInvRequired = qsMinInvRequired;
        }

        public void setQsPercentage(float qsPercentage) {
            this.qsPercentage = qsPercentage;
        }

        public void setQsSchemeIsin(String qsSchemeIsin) {
            this.qsSchemeIsin = qsSchemeIsin;
        }

        public void setQsSchemeName(String qsSchemeName) {
            this.qsSchemeName = qsSchemeName;
        }

        public void setQsScore(int qsScore) {
            this.qsScore = qsScore;
        }

        public void setQsSipID(int qsSipID) {
            this.qsSipID = qsSipID;
        }
    }

}
