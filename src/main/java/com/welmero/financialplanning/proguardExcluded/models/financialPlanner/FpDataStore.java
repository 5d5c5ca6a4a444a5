/*
 * Mutable in-memory store that groups many planner results in one object, one field per result,
 * plus an fpCode string and an int score. Lombok generates a getter and setter for every field,
 * and there is no constructor besides the default one. Every reference therefore starts null and
 * score starts at 0 until a caller sets them. Nothing here links the fields: fpCode is kept apart
 * from any code inside fpScore, and score is not derived from fpScore.
 */
package com.welmero.financialplanning.proguardExcluded.models.financialPlanner;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpBasicDetailsRequestResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataV2;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.LoansUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth.NetWorthResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.TaxPlaningUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FpDataStore {
    private AssessmentDashboardObject assessmentDashboardResponse;
    private AssetAllocationResponse assetAllocationResponse;
    private GetCashFlowResponse cashFlow;
    private GetDashboardDataV2 dashboardData;
    private GetEmergencyFundObject emergencyFundAssessmentResponse;
    private FpBasicDetailsRequestResponse fpBasicDetails;
    private String fpCode;
    private FpGoalResponse fpGoalResponse;
    private FpScore fpScore;
    private GoalsAssessmentResponse goalsAssessmentResponse;
    private GetHealthInsuranceAssessmentResponse healthInsuranceAssessmentResponse;
    private GetInsuranceObject insuranceObject;
    private InvestmentUpdatedData investmentsData;
    private GetLifeInsuranceAssessmentResponse lifeInsuranceAssessmentResponse;
    private LoansUpdatedData loansData;
    private NetWorthResponse netWorth;
    private GetPortfolioQualityAssessmentResponse portfolioQuality;
    /**
     * Primitive, so an unset score reads as 0 rather than null, and a caller cannot tell unset
     * from a real zero.
     */
    private int score;
    /**
     * taxPlaningData sits beside taxPlaningResponse; the store keeps both independently and never
     * fills one from the other.
     */
    private TaxPlaningUpdatedData taxPlaningData;
    /**
     * taxPlaningResponse and taxPlanning use types from two different packages, taxPlaning and
     * taxPlanning, so a value of one cannot be stored in the other.
     */
    private GetTaxPlaningResponse taxPlaningResponse;
    private GetTaxPlanningResponse taxPlanning;
}
