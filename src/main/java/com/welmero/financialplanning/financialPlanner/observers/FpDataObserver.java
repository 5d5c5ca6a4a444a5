/*
 * Keeps one shared set of MutableLiveData holders, one for each kind of financial-planner
 * response, so code that loads a response can publish it into a holder and every screen observing
 * that holder receives it. getInstance builds the instance on first use and returns that same one
 * on later calls, so callers reaching it this way share the same holders and whatever values were
 * last set in them. Each getter returns the holder itself rather than a read-only view, so any
 * caller can both observe it and set or post to it.
 */
package com.welmero.financialplanning.financialPlanner.observers;

import androidx.lifecycle.MutableLiveData;

import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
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

public class FpDataObserver {

    /**
     * Assigned only inside getInstance, the first time it finds no instance; after that it keeps
     * pointing at that one instance.
     */
    private static FpDataObserver ourInstance;
    /**
     * Every holder starts with no value, so an observer added before anything is published
     * receives nothing until a value is set or posted.
     */
    private MutableLiveData<GetDashboardDataResponse> dashboardLiveData = new MutableLiveData<>();
    private MutableLiveData<GetCashFlowResponse> cashFlowLiveData = new MutableLiveData<>();
    private MutableLiveData<GetLifeInsuranceAssessmentResponse> lifeInsuranceAssessmentResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<GetHealthInsuranceAssessmentResponse> healthInsuranceAssessmentResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<GetEmergencyFundObject> emergencyFundAssessmentResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<GetInsuranceObject> insuranceObjectLiveData = new MutableLiveData<>();
    /**
     * Separate from dashboardLiveData: a value published here reaches only observers of
     * getDashboardV2LiveData, not those of getDashboardLiveData.
     */
    private MutableLiveData<GetDashboardDataV2> dashboardV2LiveData = new MutableLiveData<>();
    private MutableLiveData<InvestmentUpdatedData> investmentsLiveData = new MutableLiveData<>();
    private MutableLiveData<LoansUpdatedData> loansLiveData = new MutableLiveData<>();
    private MutableLiveData<GetPortfolioQualityAssessmentResponse> portfolioQualityLiveData = new MutableLiveData<>();
    private MutableLiveData<NetWorthResponse> netWorthLiveData = new MutableLiveData<>();
    /**
     * The three tax holders carry three different types, and taxPlaningLiveData and
     * taxPlanningLiveData differ by a single letter, so check the getter name and type when wiring
     * a screen to one of them.
     */
    private MutableLiveData<TaxPlaningUpdatedData> taxPlaningLiveData = new MutableLiveData<>();
    private MutableLiveData<GetTaxPlaningResponse> taxPlaningResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<GetTaxPlanningResponse> taxPlanningLiveData = new MutableLiveData<>();
    /**
     * Goal data and goal assessment use separate holders, so publishing to one does not update
     * observers of the other.
     */
    private MutableLiveData<FpGoalResponse> fpGoalResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<GoalsAssessmentResponse> goalsAssessmentResponseLiveData = new MutableLiveData<>();
    /**
     * The asset allocation and assessment dashboard holders are independent of both dashboard
     * holders above.
     */
    private MutableLiveData<AssetAllocationResponse> assetAllocationResponseLiveData = new MutableLiveData<>();
    private MutableLiveData<AssessmentDashboardObject> assessmentDashboardResponseLiveData = new MutableLiveData<>();

    /**
     * Creates the instance only when none is stored; both return paths hand back the same stored
     * reference.
     */
    public static FpDataObserver getInstance() {
        if (ourInstance == null) {
            ourInstance = new FpDataObserver();
            return ourInstance;
        }
        return ourInstance;
    }

    /**
     * Like every getter below, returns the stored holder itself, so a value set through it is seen
     * by all other callers of the same getter.
     */
    public MutableLiveData<AssessmentDashboardObject> getAssessmentDashboardResponseLiveData() {
        return assessmentDashboardResponseLiveData;
    }

    public MutableLiveData<AssetAllocationResponse> getAssetAllocationResponseLiveData() {
        return assetAllocationResponseLiveData;
    }

    public MutableLiveData<GetCashFlowResponse> getCashFlowLiveData() {
        return cashFlowLiveData;
    }

    public MutableLiveData<GetDashboardDataResponse> getDashboardLiveData() {
        return dashboardLiveData;
    }

    public MutableLiveData<GetDashboardDataV2> getDashboardV2LiveData() {
        return dashboardV2LiveData;
    }

    public MutableLiveData<GetEmergencyFundObject> getEmergencyFundAssessmentResponseLiveData() {
        return emergencyFundAssessmentResponseLiveData;
    }

    public MutableLiveData<FpGoalResponse> getFpGoalResponseLiveData() {
        return fpGoalResponseLiveData;
    }

    public MutableLiveData<GoalsAssessmentResponse> getGoalsAssessmentResponseLiveData() {
        return goalsAssessmentResponseLiveData;
    }

    public MutableLiveData<GetHealthInsuranceAssessmentResponse> getHealthInsuranceAssessmentResponseLiveData() {
        return healthInsuranceAssessmentResponseLiveData;
    }

    public MutableLiveData<GetInsuranceObject> getInsuranceObjectLiveData() {
        return insuranceObjectLiveData;
    }

    public MutableLiveData<InvestmentUpdatedData> getInvestmentsLiveData() {
        return investmentsLiveData;
    }

    public MutableLiveData<GetLifeInsuranceAssessmentResponse> getLifeInsuranceAssessmentResponseLiveData() {
        return lifeInsuranceAssessmentResponseLiveData;
    }

    public MutableLiveData<LoansUpdatedData> getLoansLiveData() {
        return loansLiveData;
    }

    public MutableLiveData<NetWorthResponse> getNetWorthLiveData() {
        return netWorthLiveData;
    }

    public MutableLiveData<GetPortfolioQualityAssessmentResponse> getPortfolioQualityLiveData() {
        return portfolioQualityLiveData;
    }

    public MutableLiveData<TaxPlaningUpdatedData> getTaxPlaningLiveData() {
        return taxPlaningLiveData;
    }

    public MutableLiveData<GetTaxPlaningResponse> getTaxPlaningResponseLiveData() {
        return taxPlaningResponseLiveData;
    }

    /**
     * Returns the holder typed GetTaxPlanningResponse, the double-n spelling;
     * getTaxPlaningResponseLiveData holds GetTaxPlaningResponse instead.
     */
    public MutableLiveData<GetTaxPlanningResponse> getTaxPlanningLiveData() {
        return taxPlanningLiveData;
    }
}
