/*
 * Combines three summary objects for the dashboard (an AssessmentDashboardObject, a
 * GetDashboardDataV2 card summary and an FpScore), each held by reference through a plain getter
 * and setter.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;

public class GetDashboardDataResponse {

    private AssessmentDashboardObject fpAssessmentSummary;
    /**
     * The card summary field is typed GetDashboardDataV2, not the GetDashboardData class in this
     * package, so its setter accepts only that type.
     */
    private GetDashboardDataV2 fpDashboardCardSummary;
    private FpScore fpScoreInfo;

    public AssessmentDashboardObject getFpAssessmentSummary() {
        return fpAssessmentSummary;
    }

    public GetDashboardDataV2 getFpDashboardCardSummary() {
        return fpDashboardCardSummary;
    }

    public FpScore getFpScoreInfo() {
        return fpScoreInfo;
    }

    public void setFpAssessmentSummary(AssessmentDashboardObject fpAssessmentSummary) {
        this.fpAssessmentSummary = fpAssessmentSummary;
    }

    public void setFpDashboardCardSummary(GetDashboardDataV2 fpDashboardCardSummary) {
        this.fpDashboardCardSummary = fpDashboardCardSummary;
    }

    public void setFpScoreInfo(FpScore fpScoreInfo) {
        this.fpScoreInfo = fpScoreInfo;
    }
}
