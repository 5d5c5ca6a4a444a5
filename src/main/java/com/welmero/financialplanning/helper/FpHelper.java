/*
 * Keeps one shared store of financial-planning data and callback registries, reached through
 * getInstance, which creates the object on the first call. Screens write responses in through the
 * setters and read them back through the getters. Nothing here fetches, checks or copies them, so
 * a getter returns null until its setter has run or after a clear. Three string-keyed maps hold
 * view-pager, score and tab-switch callbacks, with one callback per id. clearFpDataObjects drops
 * only the per-section responses. clearFpSingleton also empties the registries and the
 * dashboard-level fields, then detaches the instance so the next getInstance starts fresh.
 */
package com.welmero.financialplanning.helper;

import android.content.Intent;

import com.welmero.financialplanning.financialPlanner.listeners.ITabSwitchCallBack;
import com.welmero.financialplanning.financialPlanner.listeners.IViewPagerCallback;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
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

import java.util.HashMap;
import java.util.Map;

public class FpHelper {
    private static FpHelper ourInstance = null;
    /**
     * Plain flag with no logic of its own. It is read through isRefreshRequired, written through
     * setRefreshRequired, and set back to false by clearFpSingleton.
     */
    private boolean isRefreshRequired = false;
    /**
     * These four dashboard-level fields, together with fpCode, survive clearFpDataObjects and are
     * reset only by clearFpSingleton.
     */
    private AssessmentDashboardObject assessmentDashboardResponse;
    private FpScore fpScore;
    private GetDashboardDataV2 dashboardData;
    private FpBasicDetailsRequestResponse fpBasicDetails;
    private GetCashFlowResponse cashFlow;
    private GetLifeInsuranceAssessmentResponse lifeInsuranceAssessmentResponse;
    private GetHealthInsuranceAssessmentResponse healthInsuranceAssessmentResponse;
    private GetEmergencyFundObject emergencyFundAssessmentResponse;
    private GetInsuranceObject insuranceObject;
    /**
     * GetTaxPlanningResponse (double n) and GetTaxPlaningResponse (single n) are two distinct
     * imported types. They are held in separate fields, taxPlanning and taxPlaningResponse, and
     * each has its own accessors.
     */
    private GetTaxPlanningResponse taxPlanning;
    /**
     * Registries keyed by a caller-chosen id. A HashMap accepts a null value, so a null listener
     * can be stored under a valid id. The getters hand out these live maps, not copies.
     */
    private Map<String, IViewPagerCallback> viewPagerListeners = new HashMap<>();
    private Map<String, IViewPagerCallback> viewPagerScoreListeners = new HashMap<>();
    private Map<String, ITabSwitchCallBack> tabSwitchListeners = new HashMap<>();
    private String fpCode;
    /**
     * Neither clear method touches fpPendingIntent or score. A fresh instance from getInstance
     * simply starts again with null and 0.
     */
    private Intent fpPendingIntent = null;
    private InvestmentUpdatedData investmentsData;
    private LoansUpdatedData loansData;
    private int score;
    private GetPortfolioQualityAssessmentResponse portfolioQuality;
    private NetWorthResponse netWorth;
    private TaxPlaningUpdatedData taxPlaningData;
    private GetTaxPlaningResponse taxPlaningResponse;
    private FpGoalResponse fpGoalResponse;
    private GoalsAssessmentResponse goalsAssessmentResponse;
    private AssetAllocationResponse assetAllocationResponse;


    /**
     * The constructor is private, so getInstance is the only way to obtain an object.
     */
    private FpHelper() {
    }


    /**
     * Check-then-create on ourInstance. The first call builds the object, and every later call
     * returns that same object until clearFpSingleton sets the field back to null.
     */
    public static FpHelper getInstance() {
        if (ourInstance == null) {
            ourInstance = new FpHelper();
        }
        return ourInstance;
    }


    /**
     * Registers a data-refresh callback under id. A null id is ignored silently, and so is an id
     * that is empty or only whitespace, because trim() leaves length 0. The id is stored
     * untrimmed, so "tab1" and " tab1" become two separate keys.
     */
    public void addRefreshDataListener(String id, IViewPagerCallback listener) {
        if (id != null) {
            if (id.trim().length() > 0) {
                // remove a key first if it already exists
                viewPagerListeners.remove(id);
                viewPagerListeners.put(id, listener);
            }
        }
    }

    /**
     * Follows the same id rules as addRefreshDataListener, but writes to the score registry. An id
     * used in both registries is independent in each, so replacing one callback leaves the other
     * in place.
     */
    public void addRefreshScoreListener(String id, IViewPagerCallback listener) {
        if (id != null) {
            if (id.trim().length() > 0) {
                // remove a key first if it already exists
                viewPagerScoreListeners.remove(id);
                viewPagerScoreListeners.put(id, listener);
            }
        }
    }

    /**
     * Follows the same null and blank-id rules. A second call with an existing id replaces the
     * earlier callback, so each id holds at most one tab-switch callback.
     */
    public void addTabSwitchListeners(String id, ITabSwitchCallBack callBack) {
        if (id != null) {
            if (id.trim().length() > 0) {
                // remove a key first if it already exists
                tabSwitchListeners.remove(id);
                tabSwitchListeners.put(id, callBack);
            }
        }
    }

    /**
     * Sets every section-level response to null: cash flow, insurance, investments, loans,
     * portfolio quality, net worth, tax, goals and asset allocation. The registries, dashboard
     * objects, basic details, fpCode, score and pending intent are kept. Afterwards those section
     * getters return null until their setters run again.
     */
    public void clearFpDataObjects() {

        cashFlow = null;
        lifeInsuranceAssessmentResponse = null;
        healthInsuranceAssessmentResponse = null;
        emergencyFundAssessmentResponse = null;
        insuranceObject = null;
        investmentsData = null;
        loansData = null;
        portfolioQuality = null;
        netWorth = null;
        taxPlaningData = null;
        taxPlaningResponse = null;
        taxPlanning = null;
        fpGoalResponse = null;
        goalsAssessmentResponse = null;
        assetAllocationResponse = null;
    }

    /**
     * Full reset. The static reference is dropped first, so the next getInstance builds a new
     * object. The rest of the body still runs on this old instance, so a caller that kept a
     * reference to it sees empty maps and null fields. Ending with clearFpDataObjects means every
     * section-level field cleared there is also cleared here.
     */
    public void clearFpSingleton() {
        ourInstance = null;
        isRefreshRequired = false;
        viewPagerListeners.clear();
        viewPagerScoreListeners.clear();
        tabSwitchListeners.clear();
        fpCode = null;
        assessmentDashboardResponse = null;
        fpScore = null;
        dashboardData = null;
        fpBasicDetails = null;
        clearFpDataObjects();
    }

    /*****************************************/
    /*Setter and Getters*/
    /****************************************/

    public AssessmentDashboardObject getAssessmentDashboardResponse() {
        return assessmentDashboardResponse;
    }

    public void setAssessmentDashboardResponse(AssessmentDashboardObject assessmentDashboardResponse) {
        this.assessmentDashboardResponse = assessmentDashboardResponse;
    }

    public boolean isRefreshRequired() {
        return isRefreshRequired;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        isRefreshRequired = refreshRequired;
    }

    public FpScore getFpScore() {
        return fpScore;
    }

    public void setFpScore(FpScore fpScore) {
        this.fpScore = fpScore;
    }

    public GetDashboardDataV2 getDashboardData() {
        return dashboardData;
    }

    public void setDashboardData(GetDashboardDataV2 dashboardData) {
        this.dashboardData = dashboardData;
    }

    public FpBasicDetailsRequestResponse getFpBasicDetails() {
        return fpBasicDetails;
    }

    public void setFpBasicDetails(FpBasicDetailsRequestResponse fpBasicDetails) {
        this.fpBasicDetails = fpBasicDetails;
    }

    public GetCashFlowResponse getCashFlow() {
        return cashFlow;
    }

    public void setCashFlow(GetCashFlowResponse cashFlow) {
        this.cashFlow = cashFlow;
    }

    public GetLifeInsuranceAssessmentResponse getLifeInsuranceAssessmentResponse() {
        return lifeInsuranceAssessmentResponse;
    }

    public void setLifeInsuranceAssessmentResponse(GetLifeInsuranceAssessmentResponse lifeInsuranceAssessmentResponse) {
        this.lifeInsuranceAssessmentResponse = lifeInsuranceAssessmentResponse;
    }

    public GetHealthInsuranceAssessmentResponse getHealthInsuranceAssessmentResponse() {
        return healthInsuranceAssessmentResponse;
    }

    public void setHealthInsuranceAssessmentResponse(GetHealthInsuranceAssessmentResponse healthInsuranceAssessmentResponse) {
        this.healthInsuranceAssessmentResponse = healthInsuranceAssessmentResponse;
    }

    public GetEmergencyFundObject getEmergencyFundAssessmentResponse() {
        return emergencyFundAssessmentResponse;
    }

    public void setEmergencyFundAssessmentResponse(GetEmergencyFundObject emergencyFundAssessmentResponse) {
        this.emergencyFundAssessmentResponse = emergencyFundAssessmentResponse;
    }

    /**
     * Returns the registry map itself, so an entry a caller adds or removes through the result
     * changes the stored listeners directly.
     */
    public Map<String, IViewPagerCallback> getViewPagerListeners() {
        return viewPagerListeners;
    }

    /**
     * Also returns the live map, not a copy.
     */
    public Map<String, IViewPagerCallback> getViewPagerScoreListeners() {
        return viewPagerScoreListeners;
    }

    public String getFpCode() {
        return fpCode;
    }

    public void setFpCode(String fpCode) {
        this.fpCode = fpCode;
    }

    /**
     * Also returns the live map, so callers can look up or iterate the tab-switch callbacks
     * registered by id.
     */
    public Map<String, ITabSwitchCallBack> getTabSwitchListeners() {
        return tabSwitchListeners;
    }

    public Intent getFpPendingIntent() {
        return fpPendingIntent;
    }

    public void setFpPendingIntent(Intent fpPendingIntent) {
        this.fpPendingIntent = fpPendingIntent;
    }

    public InvestmentUpdatedData getInvestmentsData() {
        return investmentsData;
    }

    public void setInvestmentsData(InvestmentUpdatedData investmentsData) {
        this.investmentsData = investmentsData;
    }

    public LoansUpdatedData getLoansData() {
        return loansData;
    }

    public void setLoansData(LoansUpdatedData loansData) {
        this.loansData = loansData;
    }

    /**
     * Returns 0 before any setScore call, because the int field defaults to 0. This value is kept
     * apart from the FpScore object in fpScore.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * The accessors for portfolioQuality and netWorth carry a Data suffix that their field names
     * lack.
     */
    public GetPortfolioQualityAssessmentResponse getPortfolioQualityData() {
        return portfolioQuality;
    }

    public void setPortfolioQualityData(GetPortfolioQualityAssessmentResponse data) {
        this.portfolioQuality = data;
    }

    public NetWorthResponse getNetWorthData() {
        return netWorth;
    }

    public void setNetWorthData(NetWorthResponse data) {
        this.netWorth = data;
    }

    public GetInsuranceObject getInsuranceObject() {
        return insuranceObject;
    }

    public void setInsuranceObject(GetInsuranceObject insuranceObject) {
        this.insuranceObject = insuranceObject;
    }
    public TaxPlaningUpdatedData getTaxPlaningData() {
        return taxPlaningData;
    }

    public void setTaxPlaningData(TaxPlaningUpdatedData taxPlaningData) {
        this.taxPlaningData = taxPlaningData;
    }

    public GetTaxPlaningResponse getTaxPlaningResponse() {
        return taxPlaningResponse;
    }

    public void setTaxPlaningResponse(GetTaxPlaningResponse taxPlaningResponse) {
        this.taxPlaningResponse = taxPlaningResponse;
    }  public GetTaxPlanningResponse getTaxPlanning() {
        return taxPlanning;
    }

    public void setTaxPlanning(GetTaxPlanningResponse taxPlanning) {
        this.taxPlanning = taxPlanning;
    }

    public FpGoalResponse getFpGoalResponse() {
        return fpGoalResponse;
    }

    public void setFpGoalResponse(FpGoalResponse fpGoalResponse) {
        this.fpGoalResponse = fpGoalResponse;
    }

    public GoalsAssessmentResponse getGoalsAssessmentResponse() {
        return goalsAssessmentResponse;
    }

    public void setGoalsAssessmentResponse(GoalsAssessmentResponse goalsAssessmentResponse) {
        this.goalsAssessmentResponse = goalsAssessmentResponse;
    }

    public AssetAllocationResponse getAssetAllocationResponse() {
        return assetAllocationResponse;
    }

    public void setAssetAllocationResponse(AssetAllocationResponse assetAllocationResponse) {
        this.assetAllocationResponse = assetAllocationResponse;
    }
}
