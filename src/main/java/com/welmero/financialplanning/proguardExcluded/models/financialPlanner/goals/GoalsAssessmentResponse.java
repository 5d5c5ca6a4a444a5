/*
 * Holds the result of a goals assessment. It has a list of PreExistingGoals, a list of
 * FpAssessmentMoreInfo entries, and String fields for a flag, a note, a code and two totals. The
 * totals are kept as text, so nothing here sums per-goal figures or checks that the totals match
 * the goal list. Each field holds whatever its setter last received.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;

import java.util.List;

public class GoalsAssessmentResponse {

    // goals assessment response
    private List<PreExistingGoals> existingGoals = null;
    /**
     * Both lists start as null, the same as the default, and their setters store the given list
     * without copying. Null therefore means the list was never set or was set to null, while an
     * empty list means it was set with no entries.
     */
    private List<FpAssessmentMoreInfo> goalassessmentMoreInformation = null;
    private String assessmentFlag;
    private String assessmentNote;
    private String fpCode;
    /**
     * This total is not derived from existingGoals inside this class. A caller that changes the
     * goal list must update this total separately.
     */
    private String totalAdditionalSIPrequired;
    private String totalShortfallAmount;


    public String getAssessmentFlag() {
        return assessmentFlag;
    }

    public String getAssessmentNote() {
        return assessmentNote;
    }

    public List<PreExistingGoals> getExistingGoals() {
        return existingGoals;
    }

    public String getFpCode() {
        return fpCode;
    }

    public List<FpAssessmentMoreInfo> getGoalassessmentMoreInformation() {
        return goalassessmentMoreInformation;
    }

    public String getTotalAdditionalSIPrequired() {
        return totalAdditionalSIPrequired;
    }

    public String getTotalShortfallAmount() {
        return totalShortfallAmount;
    }

    public void setAssessmentFlag(String assessmentFlag) {
        this.assessmentFlag = assessmentFlag;
    }

    public void setAssessmentNote(String assessmentNote) {
        this.assessmentNote = assessmentNote;
    }

    public void setExistingGoals(List<PreExistingGoals> existingGoals) {
        this.existingGoals = existingGoals;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public void setGoalassessmentMoreInformation(List<FpAssessmentMoreInfo> goalassessmentMoreInformation) {
        this.goalassessmentMoreInformation = goalassessmentMoreInformation;
    }

    /**
     * The text is stored as given, with no format or sign check, so a negative or non-numeric
     * total passes through unchanged.
     */
    public void setTotalAdditionalSIPrequired(String totalAdditionalSIPrequired) {
        this.totalAdditionalSIPrequired = totalAdditionalSIPrequired;
    }

    public void setTotalShortfallAmount(String totalShortfallAmount) {
        this.totalShortfallAmount = totalShortfallAmount;
    }
}
