/*
 * Pairs an fpCode with an assessmentName, both plain Strings held and returned unchanged. Its
 * fields match InsightRequest one for one, though the two types are unrelated.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class InsightReadAssessmentResponse {

    private String fpCode;
    private String assessmentName;

    public String getFpCode() {
        return fpCode;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    public String getAssessmentName() {
        return assessmentName;
    }

    public void setAssessmentName(String assessmentName) {
        this.assessmentName = assessmentName;
    }
}
