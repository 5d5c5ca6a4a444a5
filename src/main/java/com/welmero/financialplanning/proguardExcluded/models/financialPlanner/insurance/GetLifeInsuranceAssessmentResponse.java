/*
 * Holds the outcome of a life cover assessment: current and required cover totals, the extra cover
 * required with its flag, a message, a code and a list of FpAssessmentMoreInfo entries. All values
 * are Strings passed through unchanged, with no parsing, checking or derivation in any accessor.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;

import java.util.List;

public class GetLifeInsuranceAssessmentResponse {
    private String additionalLifeCoverRequired;
    /**
     * Kept as text next to the amount it describes; no code here keeps the two consistent, so
     * setting one leaves the other as it was.
     */
    private String additionalLifeCoverRequiredFlag;
    private String fpCode;
    private String lifeCoverRequiredMsg;
    /**
     * Explicitly null at start, the same as the default, so the getter yields null and not an
     * empty list until a list is set; the setter stores the given reference rather than a copy, so
     * edits to that list are visible here.
     */
    private List<FpAssessmentMoreInfo> lifeInsuranceMoreInformation = null;
    private String noteInformation;
    private String noteName;
    private String summaryNoteGroup;
    private String summaryNoteGroupName;
    private String totalLifeCover;
    private String totalLifeCoverRequired;

    public String getAdditionalLifeCoverRequired() {
        return this.additionalLifeCoverRequired;
    }

    public String getAdditionalLifeCoverRequiredFlag() {
        return this.additionalLifeCoverRequiredFlag;
    }

    public String getFpCode() {
        return this.fpCode;
    }

    public String getLifeCoverRequiredMsg() {
        return this.lifeCoverRequiredMsg;
    }

    public List<FpAssessmentMoreInfo> getLifeInsuranceMoreInformation() {
        return this.lifeInsuranceMoreInformation;
    }

    public String getTotalLifeCover() {
        return this.totalLifeCover;
    }

    public String getTotalLifeCoverRequired() {
        return this.totalLifeCoverRequired;
    }

    public void setAdditionalLifeCoverRequired(String additionalLifeCoverRequired) {
        this.additionalLifeCoverRequired = additionalLifeCoverRequired;
    }

    public void setAdditionalLifeCoverRequiredFlag(String additionalLifeCoverRequiredFlag) {
        this.additionalLifeCoverRequiredFlag = additionalLifeCoverRequiredFlag;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setLifeCoverRequiredMsg(String lifeCoverRequiredMsg) {
        this.lifeCoverRequiredMsg = lifeCoverRequiredMsg;
    }

    public void setLifeInsuranceMoreInformation(List<FpAssessmentMoreInfo> lifeInsuranceMoreInformation) {
        this.lifeInsuranceMoreInformation = lifeInsuranceMoreInformation;
    }

    public void setTotalLifeCover(String totalLifeCover) {
        this.totalLifeCover = totalLifeCover;
    }

    public void setTotalLifeCoverRequired(String totalLifeCoverRequired) {
        this.totalLifeCoverRequired = totalLifeCoverRequired;
    }
}
