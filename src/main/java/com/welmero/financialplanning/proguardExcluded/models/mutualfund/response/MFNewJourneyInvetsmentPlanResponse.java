/*
 * Describes an investment plan carried in one InvestmentObject: a total Amount string plus lists
 * of asset splits, risk profiles, per-scheme details and SchemeRecommendations from the goals
 * package. Each nested type is a non-static inner class, so each instance belongs to an instance
 * of the enclosing response and cannot be built with a plain new on its own. Values are stored as
 * given with no checks. List getters return the stored list, so a caller that mutates one changes
 * the plan held here.
 */
package com.welmero.financialplanning.proguardExcluded.models.mutualfund.response;

import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.SchemeRecommendations;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject;

import java.util.List;

/**
 * response model for Mutual fund New Journey mfNewJourneyInvetsmentPlanResponse
 * <p>
 */
public class MFNewJourneyInvetsmentPlanResponse extends MutualFundBaseResponse {

    private InvestmentObject data;

    public InvestmentObject getData() {
        return data;
    }

    public void setData(InvestmentObject data) {
        this.data = data;
    }


    /**
     * Every list field stays null until its setter runs, so readers must check before iterating;
     * setAmount assigns bare because its parameter differs from the field only by case.
     */
    public class InvestmentObject {

        private String Amount;
        private List<AssetDetails> assetDetails;
        private List<ProfileDetails> profileDetails;
        private List<SchemeDetailsResponse> schemeDetails;
        /**
         * SchemeRecommendations is imported from the goals package, so the shape of these entries
         * is defined outside this response.
         */
        private List<SchemeRecommendations> schemeRecommendations;

        public String getAmount() {
            return Amount;
        }

        public List<AssetDetails> getAssetDetails() {
            return assetDetails;
        }

        public List<ProfileDetails> getProfileDetails() {
            return profileDetails;
        }

        public List<SchemeDetailsResponse> getSchemeDetails() {
            return schemeDetails;
        }

        public List<SchemeRecommendations> getSchemeRecommendations() {
            return schemeRecommendations;
        }

        public void setAmount(String amount) {
            Amount = amount;
        }

        public void setAssetDetails(List<AssetDetails> assetDetails) {
            this.assetDetails = assetDetails;
        }

        public void setProfileDetails(List<ProfileDetails> profileDetails) {
            this.profileDetails = profileDetails;
        }

        public void setSchemeDetails(List<SchemeDetailsResponse> schemeDetails) {
            this.schemeDetails = schemeDetails;
        }

        public void setSchemeRecommendations(List<SchemeRecommendations> schemeRecommendations) {
            this.schemeRecommendations = schemeRecommendations;
        }
    }

    public class ProfileDetails {
        private String profileID;
        private String profileName;
        /**
         * The score is text; nothing here parses, ranks or compares it.
         */
        private String profileScore;

        public String getProfileID() {
            return profileID;
        }

        public String getProfileName() {
            return profileName;
        }

        public String getProfileScore() {
            return profileScore;
        }

        public void setProfileID(String profileID) {
            this.profileID = profileID;
        }

        public void setProfileName(String profileName) {
            this.profileName = profileName;
        }

        public void setProfileScore(String profileScore) {
            this.profileScore = profileScore;
        }

        @Override
        public String toString() {
            // Fields print in the order ID, score, name rather than declaration order; with
            // profileID "1", profileScore "7" and profileName "Low" this gives ClassPojo
            // [profileID = 1, profileScore = 7, profileName = Low], and a null field prints as
            // null.
            return "ClassPojo [profileID = " + profileID + ", profileScore = " + profileScore + ", profileName = " + profileName + "]";
        }
    }

    public class AssetDetails {

        private String qsAssetType;
        /**
         * A percentage held as a string, so nothing here checks that the entries across the list
         * add up to a whole.
         */
        private String qsPercentage;

        public String getQsAssetType() {
            return qsAssetType;
        }

        public String getQsPercentage() {
            return qsPercentage;
        }

        public void setQsAssetType(String qsAssetType) {
            this.qsAssetType = qsAssetType;
        }

        public void setQsPercentage(String qsPercentage) {
            this.qsPercentage = qsPercentage;
        }

        @Override
        public String toString() {
            // Prints qsPercentage before qsAssetType; with "40" and "Equity" the result is
            // ClassPojo [qsPercentage = 40, qsAssetType = Equity].
            return "ClassPojo [qsPercentage = " + qsPercentage + ", qsAssetType = " + qsAssetType + "]";
        }
    }

    public class SchemeDetailsResponse {
        /**
         * A primitive double, unlike the string fields beside it, so it reads 0.0 until set rather
         * than null.
         */
        private double amountDisribution;

        private String className;

        private String fundSize;

        private String isin;

        /**
         * Reuses MFMErgerISINDetailObject from MFMergerSchemeListDetailsResponse and stays null
         * until setIsin_value is called.
         */
        private List<MFMErgerISINDetailObject> isin_value;

        private String qsMinInvAllocation;

        /**
         * Starts false and changes only through setChecked.
         */
        private boolean checked;

        public double getAmountDisribution() {
            return amountDisribution;
        }

        public String getClassName() {
            return className;
        }

        public String getFundSize() {
            return fundSize;
        }

        public String getIsin() {
            return isin;
        }

        public List<MFMErgerISINDetailObject> getIsin_value() {
            return isin_value;
        }

        public String getQsMinInvAllocation() {
            return qsMinInvAllocation;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setAmountDisribution(double amountDisribution) {
            this.amountDisribution = amountDisribution;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setFundSize(String fundSize) {
            this.fundSize = fundSize;
        }

        public void setIsin(String isin) {
            this.isin = isin;
        }

        public void setIsin_value(List<MFMErgerISINDetailObject> isin_value) {
            this.isin_value = isin_value;
        }

        public void setQsMinInvAllocation(String qsMinInvAllocation) {
            this.qsMinInvAllocation = qsMinInvAllocation;
        }
    }
}
