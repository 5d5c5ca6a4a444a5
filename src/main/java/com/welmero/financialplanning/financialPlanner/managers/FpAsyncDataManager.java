/*
 * Starts background fetches of financial-planner data. Each public static fetch method builds a
 * request object, encrypts and compresses it, and stores that payload as the request's input data.
 * It then hands a task carrying a fixed endpoint URL to the shared network I/O executor. The
 * methods return as soon as the task is submitted and never read a response, so parsing and
 * publishing of results happen inside the task classes. Most methods are skipped silently when
 * AppUiHelper reports an empty fp code, while basic details and dashboard details instead require
 * a temp id or a trading id. The refresh methods fan out to fixed groups of these fetches.
 */
package com.welmero.financialplanning.financialPlanner.managers;

import android.text.TextUtils;

import app.text.AppUiHelper;

import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.InsightRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.GetFpDetailsRequest;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

/**
 * All members are static and the class holds no fields, so each call builds a fresh request object
 * and shares nothing with earlier calls.
 */
public class FpAsyncDataManager implements AppConstants {
    /**
     * Most fetch methods follow this template. A new empty FpScore goes into two argument
     * positions of buildFpRequest along with the request code, here FP0032. The
     * encrypted-and-compressed form of the built request is then both set as its input data and
     * passed to the task. TaxPlanningRequestTask, for example, uses that separate string to
     * decrypt the reply.
     */
    public static void getASAssetAllocation() {
        // With an empty fp code no request is built or sent, and nothing reports back, so a caller
        // waiting for this data gets no signal.
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0032", fpScore);
            // The payload is taken from the request before setInputData runs, so it reflects the
            // request as built, not one already carrying a payload.
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            // execute only hands the task over; this method does not wait for the network call and
            // cannot see its result.
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpAssetAllocationTask("https://fpapi.finplanner.example/api/Investment/GetFpAssetAllocation", request, encryptedRequest));
        }
    }

    public static void getASCashFlow() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0006", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpCashFlowTask("https://fpapi.finplanner.example/api/CashFlow/GetFpCashflow", request, encryptedRequest));
        }
    }

    public static void getASEmergencyFund() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0012", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpEmergencyFundTask("https://fpapi.finplanner.example/api/Contingency/GetEmergencyFundAssessment", request, encryptedRequest));
        }
    }

    /**
     * The goals assessment uses code FP0031 and GoalsAssessmentTask; it is separate from
     * getAsyncGoals, which uses FP0030 and a different endpoint.
     */
    public static void getASGoals() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0031", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new GoalsAssessmentTask("https://fpapi.finplanner.example/api/goal/GetClientGoalsAssessment", request, encryptedRequest));
        }
    }

    public static void getASHealthInsurance() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0011", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new HealthInsuranceAssessmentTask("https://fpapi.finplanner.example/api/insurance/GetHealthInsuranceAssessment", request, encryptedRequest));
        }
    }

    public static void getASLifeInsurance() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0010", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new LifeInsuranceAssessmentTask("https://fpapi.finplanner.example/api/insurance/GetLifeInsuranceAssessment", request, encryptedRequest));
        }
    }

    public static void getASNetworth() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0029", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpNetWorthTask("https://fpapi.finplanner.example/api/AssessmentSummary/GetFPNetworth", request, encryptedRequest));
        }
    }

    public static void getASPortfolioQuality() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0023", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new PortfolioQualityTask("https://fpapi.finplanner.example/api/Investment/GetFpPortFolioQuality", request, encryptedRequest));
        }
    }

    /**
     * The tax-planning assessment uses FP0022; it differs from getAsyncTaxPlanning, which sends
     * FP0019 to another endpoint and uses TaxPlanningRequestTask.
     */
    public static void getASTaxPlanning() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0022", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new TaxPlanningTask("https://fpapi.finplanner.example/api/TaxPlanning/GetTaxPlanningAssessment", request, encryptedRequest));
        }
    }

    /**
     * Unlike the fp-code guarded methods, this runs when either the temp id or the trading id is
     * non-empty, so it does not depend on an fp code being set. The request still carries whatever
     * fp code FpHelper holds at that moment.
     */
    public static void getAsyncBasicDetails() {
        if (!TextUtils.isEmpty(TradeLoginManager.getTempId()) || !TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            final GetFpDetailsRequest getFpDetailsRequest = new GetFpDetailsRequest(FpHelper.getInstance().getFpCode(), TradeLoginManager.getTempId(), TradeLoginManager.getTradingId());
            // Built by FpRequestGenerator rather than AppUiHelper.buildFpRequest. The encrypted
            // payload is not kept separately, so FpBasicDetailsTask receives only the URL and the
            // request.
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0003", getFpDetailsRequest);
            request.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(request));
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpBasicDetailsTask("https://fpapi.finplanner.example/api/clientinfo/GetFPClientDetail", request));
        }
    }

    /**
     * Sends FP0034 to the dashboard summary endpoint behind the fp-code guard.
     * getAsyncDashboardDetails hits the same URL with the same code, but uses the id-based guard,
     * a request body from FpRequestGenerator, and DashboardRefreshTask for the result.
     */
    public static void getAsyncDashboard() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0034", fpScore);
            request.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(request));
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new DashboardLiveDataTask("https://fpapi.finplanner.example/api/FpDashboard/GetFPDashboardSummaryInfo", request));
        }
    }

    public static void getAsyncDashboardDetails() {
        // Either a temp id or a trading id is enough; when both are empty nothing is sent.
        if (!TextUtils.isEmpty(TradeLoginManager.getTempId()) || !TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            FpBaseRequest refreshDashboardRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
            refreshDashboardRequest.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(refreshDashboardRequest));

            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new DashboardRefreshTask("https://fpapi.finplanner.example/api/FpDashboard/GetFPDashboardSummaryInfo", refreshDashboardRequest));
        }
    }

    /**
     * Fetches client goals with FP0030, following the same build, encrypt and submit steps as
     * getASAssetAllocation.
     */
    public static void getAsyncGoals() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0030", fpScore);

            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpGoalTask("https://fpapi.finplanner.example/api/goal/GetFpClientGoals", request, encryptedRequest));
        }
    }

    public static void getAsyncInsurance() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0007", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpInsuranceTask("https://fpapi.finplanner.example/api/Insurance/GetFpInsurance", request, encryptedRequest));
        }
    }

    public static void getAsyncInvestments() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0014", fpScore);

            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new InvestmentsTask("https://fpapi.finplanner.example/api/investment/GetFpInvestments", request, encryptedRequest));
        }
    }

    public static void getAsyncLoans() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0024", fpScore);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new LoansTask("https://fpapi.finplanner.example/api/loan/GetFpLoans", request, encryptedRequest));
        }
    }

    /**
     * The score fetch keeps no separate encrypted string; FpScoreTask receives only the URL and
     * the request.
     */
    public static void getAsyncScore() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0005", fpScore);
            request.setInputData(NetworkUtils.getEncryptedAndCompressedRequest(request));
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new FpScoreTask("https://fpapi.finplanner.example/api/fpscore/GetFPScore", request));
        }
    }

    public static void getAsyncTaxPlanning() {
        if (!AppUiHelper.isFpCodeEmpty()) {
            FpScore fpScore = new FpScore();
            FpBaseRequest request = AppUiHelper.buildFpRequest(fpScore, "FP0019", fpScore);

            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new TaxPlanningRequestTask("https://fpapi.finplanner.example/api/TaxPlanning/GetFpTaxPlanning", request, encryptedRequest));
        }
    }

    /**
     * Tags every line with the class name and prefixes it by direction, e.g. printLog(true, "abc")
     * logs "Request : abc" and printLog(false, "abc") logs "Response : abc".
     */
    public static void printLog(boolean isRequest, String msg) {
        ApplicationUtils.log("FpAsyncDataManager", (isRequest ? "Request : " : "Response : ") + msg);
    }

    /**
     * Submits nine assessment fetches in the order listed and waits for none of them. Each fetch
     * applies its own fp-code check, so with an empty code none is sent.
     */
    public static void refreshAllAssessmentSummeryCards() {
        getASNetworth();
        getASTaxPlanning();
        getASCashFlow();
        getASPortfolioQuality();
        getASAssetAllocation();
        getASLifeInsurance();
        getASHealthInsurance();
        getASEmergencyFund();
        getASGoals();
    }

    /**
     * Input-card fetches are submitted before the assessment-summary fetches. Both groups are only
     * queued, so this returns without waiting for any result.
     */
    public static void refreshAllData() {
        refreshAllInputCards();
        refreshAllAssessmentSummeryCards();
    }

    /**
     * Submits six fetches: dashboard, insurance, investments, tax planning, loans and goals.
     * Score, basic details and dashboard details are not in this group and are requested through
     * their own methods.
     */
    public static void refreshAllInputCards() {
        getAsyncDashboard();
        getAsyncInsurance();
        getAsyncInvestments();
        getAsyncTaxPlanning();
        getAsyncLoans();
        getAsyncGoals();
    }

    /**
     * Updates a locally stored feedback counter and then sends FP0035, marking the named
     * assessment's insight as read. Both steps happen only when the fp code is non-empty.
     */
    public static void updateMarkReadInsightAssessment(String assessmentType) {
        if (!AppUiHelper.isFpCodeEmpty()) {
            String email = TradeLoginManager.getEmail();
            // This local holds the login id, not FpHelper's fp code. The counter is keyed by email
            // and login id, while the request below carries FpHelper's fp code.
            String fpCode = TradeLoginManager.getLoginId();
            int fpFeedbackCount = LoginUtils.getFpFeedbackCount(email, fpCode);
            // The counter stops at 2: a stored 0 becomes 1, a 1 becomes 2, and a 2 is left as is,
            // since the pre-increment stores the new value. The change is made before the request
            // is queued, whatever happens to that request later.
            if (fpFeedbackCount < 2)
                LoginUtils.setFpFeedbackShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), ++fpFeedbackCount);
            // The request carries only the fp code and the caller's assessment name;
            // assessmentType is passed through unchecked.
            InsightRequest insightRequest = new InsightRequest();
            insightRequest.setFpCode(FpHelper.getInstance().getFpCode());
            insightRequest.setAssessmentName(assessmentType);
            FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0035", insightRequest);
            String encryptedRequest = NetworkUtils.getEncryptedAndCompressedRequest(request);
            request.setInputData(encryptedRequest);
            // As in the other fp-code guarded fetches, the encrypted payload goes to the task
            // alongside the request.
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new MarkReadInsightTask("https://fpapi.finplanner.example/api/AssessmentSummary/UpdateMarkReadInsightAssessment", request, encryptedRequest));
        }
    }
}
