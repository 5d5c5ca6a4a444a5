/*
 * Bundles two AssetAllocation objects, a current one and a recommended one, with a flag, a
 * message, an fpCode string and a list of FpAssessmentMoreInfo entries. Every field is filled only
 * through its setter and read back through its getter, with no logic in between, so each field
 * reads null until it is set.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class AssetAllocationResponse {

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show through
     * getAaMoreInformation.
     */
    private List<FpAssessmentMoreInfo> aaMoreInformation;
    private String  assetAllocationFlag;
    private String assetAllocationMsg;
    /**
     * Current and recommended allocations are separate references; passing the same object to both
     * setters makes them share state.
     */
    private AssetAllocation currentAssetAllocation;
    private String fpCode;
    private AssetAllocation recommendedAssetAllocation;

    public List<FpAssessmentMoreInfo> getAaMoreInformation() {
        return aaMoreInformation;
    }

    public String getAssetAllocationFlag() {
        return assetAllocationFlag;
    }

    public String getAssetAllocationMsg() {
        return assetAllocationMsg;
    }

    public AssetAllocation getCurrentAssetAllocation() {
        return currentAssetAllocation;
    }

    public String getFpCode() {
        return fpCode;
    }

    public AssetAllocation getRecommendedAssetAllocation() {
        return recommendedAssetAllocation;
    }

    public void setAaMoreInformation(List<FpAssessmentMoreInfo> aaMoreInformation) {
        this.aaMoreInformation = aaMoreInformation;
    }

    public void setAssetAllocationFlag(String assetAllocationFlag) {
        this.assetAllocationFlag = assetAllocationFlag;
    }

    public void setAssetAllocationMsg(String assetAllocationMsg) {
        this.assetAllocationMsg = assetAllocationMsg;
    }

    public void setCurrentAssetAllocation(AssetAllocation currentAssetAllocation) {
        this.currentAssetAllocation = currentAssetAllocation;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setRecommendedAssetAllocation(AssetAllocation recommendedAssetAllocation) {
        this.recommendedAssetAllocation = recommendedAssetAllocation;
    }
}
