/*
 * Plain holder for one asset allocation entry: an asset type and its percentage. Both are kept as
 * strings exactly as supplied, are filled through setters, and are printed together by toString.
 */
package com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new;

public class AssetDetails {
    private String qsAssetType;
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
    public String toString(){
        return "ClassPojo [qsPercentage = "+qsPercentage+", qsAssetType = "+qsAssetType+"]";
    }
}
