/*
 * Groups the result of a goal investment request: lists of asset allocation entries, scheme
 * recommendations and profile details, plus a SIP amount as a string. Every field starts null and
 * is filled only through its setter, so callers must check a list before iterating it.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new;

import java.util.List;

public class GoalInvestmentData {
    private List<AssetDetails> assetDetails;

    private List<SchemeRecommendations> schemeRecommendations;

    /**
     * Kept as text rather than a number, so callers parse it themselves; it stays null when never
     * set.
     */
    private String sipAmount;

    private List<ProfileDetails> profileDetails;

    public List<AssetDetails> getAssetDetails() {
        return assetDetails;
    }

    public List<ProfileDetails> getProfileDetails() {
        return profileDetails;
    }

    public List<SchemeRecommendations> getSchemeRecommendations() {
        return schemeRecommendations;
    }

    public String getSipAmount() {
        return sipAmount;
    }

    public void setAssetDetails(List<AssetDetails> assetDetails) {
        this.assetDetails = assetDetails;
    }

    public void setProfileDetails(List<ProfileDetails> profileDetails) {
        this.profileDetails = profileDetails;
    }

    public void setSchemeRecommendations(List<SchemeRecommendations> schemeRecommendations) {
        this.schemeRecommendations = schemeRecommendations;
    }

    public void setSipAmount(String sipAmount) {
        this.sipAmount = sipAmount;
    }

    @Override
    public String toString(){
        return "ClassPojo [assetDetails = "+assetDetails+", schemeRecommendations = "+schemeRecommendations+", sipAmount = "+sipAmount+", profileDetails = "+profileDetails+"]";
    }
}
