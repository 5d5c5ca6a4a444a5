/*
 * Carries an fpCode and an assessmentName as plain Strings with matching getters and setters. It
 * has no other state and no checks on either value.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard;

public class InsightRequest {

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
