/*
 * Carries the result of a health cover assessment as a mutable bean: current and required cover
 * totals, the extra cover required with its flag, a message, a code and a list of
 * FpAssessmentMoreInfo notes. Every amount and flag is kept as a String, and no accessor parses,
 * checks or derives anything, so any comparison or sum has to be done by the caller.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetHealthInsuranceAssessmentResponse {
    private String additionalHealthCoverRequired;
    /**
     * Held as text beside the amount rather than as a boolean; nothing here ties its value to
     * additionalHealthCoverRequired, so setting one leaves the other as it was.
     */
    private String additionalHealthCoverRequiredFlag;
    private String fpCode;
    private String healthCoverRequiredMsg;
    /**
     * Starts out null, the same as the Java default, so getHealthInsuranceMoreInformation returns
     * null rather than an empty list until the setter runs; the setter keeps the caller's list
     * reference, so later changes to that list show through here.
     */
    private List<FpAssessmentMoreInfo> healthInsuranceMoreInformation = null;
    private String totalHealthCover;
    private String totalHealthCoverRequired;

    public String getAdditionalHealthCoverRequired() {
        return this.additionalHealthCoverRequired;
    }

    public String getAdditionalHealthCoverRequiredFlag() {
        return this.additionalHealthCoverRequiredFlag;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getHealthCoverRequiredMsg() {
        return this.healthCoverRequiredMsg;
    }

    public List<FpAssessmentMoreInfo> getHealthInsuranceMoreInformation() {
        return this.healthInsuranceMoreInformation;
    }

    public String getTotalHealthCover() {
        return this.totalHealthCover;
    }

    public String getTotalHealthCoverRequired() {
        return this.totalHealthCoverRequired;
    }

    public void setAdditionalHealthCoverRequired(String additionalHealthCoverRequired) {
        this.additionalHealthCoverRequired = additionalHealthCoverRequired;
    }

    public void setAdditionalHealthCoverRequiredFlag(String additionalHealthCoverRequiredFlag) {
        this.additionalHealthCoverRequiredFlag = additionalHealthCoverRequiredFlag;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setHealthCoverRequiredMsg(String healthCoverRequiredMsg) {
        this.healthCoverRequiredMsg = healthCoverRequiredMsg;
    }

    public void setHealthInsuranceMoreInformation(List<FpAssessmentMoreInfo> healthInsuranceMoreInformation) {
        this.healthInsuranceMoreInformation = healthInsuranceMoreInformation;
    }

    public void setTotalHealthCover(String totalHealthCover) {
        this.totalHealthCover = totalHealthCover;
    }

    public void setTotalHealthCoverRequired(String totalHealthCoverRequired) {
        this.totalHealthCoverRequired = totalHealthCoverRequired;
    }
}
