/*
 * Shows a goal investment plan: it fetches scheme recommendations for a SIP amount and splits them
 * into equity, debt and balanced cards, each with a total. It also draws a pie chart of asset
 * percentages and lets trading or MF users pick a bank account before investing. onResume starts
 * the bank request (5007), the DP id request (6012) and the plan request (6003), and every result
 * comes back through onResponse or onError, keyed by request id. Invest goes through
 * checkBankVallidationAndProceed, which requests scheme details (6011). That result fills the
 * shared ApplicationHelper place-order map and may open QuickSipSchemeActivity. Fields such as
 * bankName, bankAccount, ifscCode, dpId, listSchemeIds and recomendedSip are state that these
 * callbacks fill and that later steps read.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.LegentAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.adapter.EquitAndDeptAdapter;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.DpIdRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.DpIdResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalInvestmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomSpinnerAdapter;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ChartHelper;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ConnectionListener, so each ConnectionFactory request built with this as listener
 * reports back to onResponse or onError with its numeric request id. The GoalScreenSelectListener
 * method here has an empty body; navigation uses the host activity's listener captured in
 * onAttach.
 */
public class GoalInvestmentPlanFragment extends GoalBaseFragment implements View.OnClickListener, GoalScreenSelectListener, ConnectionListener {

    private static final String TAG = "GoalInvestmentPlanFragment";
    /**
     * IFSC of the chosen bank. It stays null until the spinner preselects or the user picks a
     * bank, and it is wiped for guest users while order entries are built. onClick refuses to
     * proceed for a non-QSIP bank while this is empty.
     */
    String ifscCode;
    @BindView(R.id.chart_PieInvestment)
    PieChart chartPieInvestment;

    @BindView(R.id.tvInvestImageIcon)
    CustomTextView tvInvestImageIcon;

    @BindView(R.id.tvRefreshIcon)
    CustomTextView tvRefreshIcon;

    @BindView(R.id.recyclerViewEquitMf)
    RecyclerView recyclerViewEquitMf;

    @BindView(R.id.recyclerViewBalance)
    RecyclerView recyclerViewBalance;

    @BindView(R.id.recyclerViewDebtMf)
    RecyclerView recyclerViewDebtMf;

    @BindView(R.id.recyclerGoalLegend)
    RecyclerView recyclerGoalLegend;

    @BindView(R.id.tvBalancedAmount)
    AppCompatTextView tvBalancedAmount;

    @BindView(R.id.tvEquityMfAmount)
    AppCompatTextView tvEquityMfAmount;

    @BindView(R.id.tvDebtMfAmount)
    AppCompatTextView tvDebtMfAmount;

    @BindView(R.id.imageViewGoalInfo)
    AppCompatImageView imageViewGoalInfo;

    @BindView(R.id.tvTitleEquityMf)
    AppCompatTextView tvTitleEquityMf;

    @BindView(R.id.tvTitleDebtMf)
    AppCompatTextView tvTitleDebtMf;

    @BindView(R.id.tvTitleBalanced)
    AppCompatTextView tvTitleBalanced;

    @BindView(R.id.btnAddMoreGoalEmptyView)
    AppCompatButton btnAddMoreGoalEmptyView;

    @BindView(R.id.tvRequiredAmount)
    AppCompatTextView tvRequiredAmount;

    @BindView(R.id.cardViewEquityMfInvestment)
    CardView cardViewEquityMfInvestment;

    @BindView(R.id.cardViewDebtMfInvestment)
    CardView cardViewDebtMfInvestment;

    @BindView(R.id.cardViewBalancedInvestment)
    CardView cardViewBalancedInvestment;

    @BindView(R.id.llEquit)
    LinearLayout llEquit;

    @BindView(R.id.llDebt)
    LinearLayout llDebt;

    @BindView(R.id.llBalanced)
    LinearLayout llBalanced;

    @BindView(R.id.llInvestBottomBar)
    LinearLayout llInvestBottomBar;

    @BindView(R.id.tvPlusMinusIconEquityMf)
    AppCompatTextView tvPlusMinusIconEquityMf;

    @BindView(R.id.tvPlusMinusIconDebtMf)
    AppCompatTextView tvPlusMinusIconDebtMf;

    @BindView(R.id.tvPlusMinusIconBalanced)
    AppCompatTextView tvPlusMinusIconBalanced;

    @BindView(R.id.edittextSip_goalInvestment)
    CustomeEditTextWithBackEvent edittextSip_goalInvestment;

    @BindView(R.id.nestedScrollViewInvestment)
    NestedScrollView nestedScrollViewInvestment;

    @BindView(R.id.tvInvestmentPlanMessage)
    AppCompatTextView tvInvestmentPlanMessage;

    @BindView(R.id.rlGoalEmptyView)
    RelativeLayout rlGoalEmptyView;

    @BindView(R.id.tvGoalEmpty)
    AppCompatTextView tvGoalEmpty;

    @BindView(R.id.tvReprofile)
    AppCompatTextView tvReprofile;

    @BindView(R.id.spinnerBankNames)
    Spinner spinnerBankNames;

    @BindView(R.id.rootLayoutGoalSumary)
    RelativeLayout rootLayoutGoalSumary;

    @BindView(R.id.cardViewBankDetails)
    CardView cardViewBankDetails;

    /**
     * Set true only when the user submits an amount from the keyboard.
     * requestInvestmentPlanDetails reads it once to decide whether to keep the current plan
     * visible during the reload, then resets it.
     */
    boolean isAmountSubmitted = false;
    /**
     * Becomes true when the order screen is started, so a second 6011 response in the same resume
     * cycle does not open it again; onResume resets it.
     */
    boolean isRedirectedToOrder = false;
    private GoalScreenSelectListener mGoalScreenSelectListener;
    private String userEditedAmount = "";
    /**
     * The latest 6003 recommendation list, sorted in place by setData. setupQuickSipOrderList
     * pairs its items with the scheme details list by position, so both sort orders matter.
     */
    private List<GoalInvestmentResponse.SchemeRecommendation> schemeRecommendationList;
    private EquitAndDeptAdapter equitAdapter, debtAdapter, balanceAdapter;
    private Dialog alert = null;
    private List<PlaceOrderRequestDetails> listPlaceOrderDetails = new ArrayList<>();
    /**
     * setData clears these three lists on each plan load and puts an empty SchemeRecommendation at
     * position 0 of each, ahead of the real items of that asset type.
     */
    private List<GoalInvestmentResponse.SchemeRecommendation> listEquitRecomendation = new ArrayList<>();
    private List<GoalInvestmentResponse.SchemeRecommendation> listDebtRecomendation = new ArrayList<>();
    private List<GoalInvestmentResponse.SchemeRecommendation> listBalanceRecomendation = new ArrayList<>();

    /**
     * Spinner labels, which are account numbers, not bank names. They are filled in the same order
     * as bankDetailsList, so a spinner position indexes both lists.
     */
    private List<String> listBankName = new ArrayList<>();
    /**
     * Bank list from the user profile response. setBankListSpinner preselects its first entry, so
     * it must be filled before the spinner is built.
     */
    private List<UserProfileResponse.BankDetails> listBankDetails = new ArrayList<>();
    private List<BankDetails> bankDetailsList = new ArrayList<>();

    /**
     * Sums of getQsMinInvAllocation per asset type, zeroed at the start of every setData call. A
     * card is shown only when its sum is above zero.
     */
    private double totalEquitAmount = 0.0;
    private double totalDebtAmount = 0.0;
    private double totalBalanceAmount = 0.0;
    /**
     * The selected bank. An empty name or account means no bank is chosen yet: the Invest tap then
     * loads profile banks, and the login listener from onCreate does nothing.
     */
    private String bankName = "";
    private String bankAccount = "";
    /**
     * First DP id from whichever of the 5007 or 6012 responses succeeded last. It is copied into
     * order entries only for users who are neither MF nor guest users.
     */
    private String dpId = "";
    /**
     * Comma-joined scheme ISINs built by setData. While it is empty,
     * checkBankVallidationAndProceed sends no scheme details request.
     */
    private String listSchemeIds = "";
    private String currentSIP = "";
    /**
     * Amount sent as sipAmount in the 6003 request. It starts from the "sip" argument and is
     * replaced by keyboard input or by the server's SIP after reprofiling.
     */
    private String recomendedSip = "";
    private String currentPortFolio = "";
    /**
     * Value of the "from" argument, passed to both analytics calls so events record where the user
     * came from.
     */
    private String fromScreen = "";

    /**
     * Set true by the Invest tap, so returning to this fragment skips the reload in onResume. Only
     * the reprofile tap sets it back to false.
     */
    private boolean isPageLoadingEnable = false;
    /**
     * True only between an Invest tap and the next onPause. While false, a 6011 response builds
     * order entries but does not open the order screen.
     */
    private boolean isRedirectionToPaymentEnable = false;
    private boolean isFromReprofile;
    /**
     * Data of the last 6003 response, possibly null. The 6011 handler shows the empty view instead
     * of logging an event when this is null.
     */
    private GoalInvestmentResponse.GoalInvestmentData goalInvestmentData;
    private List<GoalSchemeDetailsResponse.SchemedetailData> listSchemedetailData;


    /**
     * Loads the user's bank accounts from the user profile service.
     */
    private void callGetDeafaultUserbankDetails() {
        showProgressDialog();
        final JSONObject postParameter = new JSONObject();
        try {
            postParameter.put("angelID", TradeLoginManager.getTradingId());
            postParameter.put("Token", ApplicationHelper.getToken());
            postParameter.put("AppId", ApplicationHelper.getUniqueID());
            // The body is parsed only when it is non-empty, valid JSON. Otherwise the progress
            // dialog is hidden and no state changes. Network failures go to
            // InvestmentPlanErrorListener.
            CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/WealthAuth/Api/UserProfile", postParameter.toString(), response -> {
                hideProgressDialog();
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    UserProfileResponse userProfileResponse = DeserializeUtils.deserializeUserProfileResponse(response);
                    if (ObjectUtils.isNotNull(userProfileResponse) && ObjectUtils.isNotNull(userProfileResponse.getData())) {
                        UserProfileResponse.DefaultBankDetails defaultBankDetails = userProfileResponse.getData().getDefaultBankDetails();
                        // Both lists are cleared together so spinner positions keep matching
                        // entries of bankDetailsList.
                        listBankName.clear();
                        bankDetailsList.clear();
                        // The assignment inside the condition replaces the listBankDetails field
                        // with the response list, which setBankListSpinner reads for its
                        // preselection.
                        if (ObjectUtils.isNotNull(listBankDetails = userProfileResponse.getData().getBankDetails()) && listBankDetails.size() > 0) {
                            for (UserProfileResponse.BankDetails bankDetails : listBankDetails) {
                                BankDetails bankDetailsObj = new BankDetails();
                                bankDetailsObj.setBankAccNum(bankDetails.getBankAccNum());
                                bankDetailsObj.setBankName(bankDetails.getBankName());
                                bankDetailsObj.setBankIfsc(bankDetails.getBankIfsc());
                                bankDetailsList.add(bankDetailsObj);
                                listBankName.add(bankDetails.getBankAccNum());
                            }
                            // setBankListSpinner preselects the first profile bank and may call
                            // checkBankVallidationAndProceed. The default-bank block below then
                            // overwrites bankName and bankAccount. For example, with banks A then
                            // B and B as default, the spinner shows A but the fields end up
                            // holding B.
                            setBankListSpinner();
                        }
                        // Missing values are stored as empty strings rather than null, so later
                        // TextUtils.isEmpty checks treat them as "no bank selected". With no
                        // default bank, the first listed bank is used instead.
                        if (ObjectUtils.isNotNull(defaultBankDetails)) {
                            if (!TextUtils.isEmpty(defaultBankDetails.getBankName())) {
                                bankName = defaultBankDetails.getBankName();
                            } else {
                                bankName = "";
                            }

                            if (!TextUtils.isEmpty(defaultBankDetails.getAccNumber())) {
                                bankAccount = defaultBankDetails.getAccNumber();
                            } else {
                                bankAccount = "";
                            }
                        } else {
                            // This local variable shadows the field of the same name, so the field
                            // keeps the converted list built above.
                            List<UserProfileResponse.BankDetails> bankDetailsList = userProfileResponse.getData().getBankDetails();
                            if (ObjectUtils.isNotNull(bankDetailsList) && bankDetailsList.size() > 0) {
                                if (!TextUtils.isEmpty(bankDetailsList.get(0).getBankName())) {
                                    bankName = bankDetailsList.get(0).getBankName();
                                } else {
                                    bankName = "";
                                }
                                if (!TextUtils.isEmpty(bankDetailsList.get(0).getAccountNo())) {
                                    bankAccount = bankDetailsList.get(0).getAccountNo();
                                } else {
                                    bankAccount = "";
                                }
                            }
                        }
                    }
                }
            }, new InvestmentPlanErrorListener(this));
            // 30 second timeout, one retry, backoff multiplier 1.0.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            AppContext app = new AppContext();
            // Any pending request queued under the same tag is cancelled first, so repeated Invest
            // taps leave at most one profile request in flight.
            app.cancelPendingRequests("https://wealthapi.example/WealthAuth/Api/UserProfile");
            app.addToRequestQueue(jsObjRequest, "https://wealthapi.example/WealthAuth/Api/UserProfile");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the bankName field. Trading or MF users need a non-empty bank name, or
     * they get a toast. Other users skip the bank check. In both branches nothing is sent until
     * setData has built listSchemeIds from a plan with schemes.
     */
    private void checkBankVallidationAndProceed(String bankName) {
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            if (!TextUtils.isEmpty(bankName)) {
                if (!TextUtils.isEmpty(listSchemeIds)) {
                    requestSchemeDetailsRequest(listSchemeIds);
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_select_valid_bank_message) + " ");
            }
        } else {
            if (!TextUtils.isEmpty(listSchemeIds)) {
                requestSchemeDetailsRequest(listSchemeIds);
            }
        }
    }

    @Override
    protected void setupViews() {
    }

    /**
     * Clears the selected bank before the request, so a stale account is not used while it is
     * pending. Only trading and MF users send request 5007. onResponse parses its result, and
     * onError loads the banks from the user profile instead.
     */
    private void getBankDetails() {
        showProgressDialog();
        bankName = "";
        bankAccount = "";

        try {
            // For users who are neither trading nor MF, no request is sent. The progress dialog
            // shown above then stays until another callback, such as the 6003 response started
            // right after this in onResume, hides it.
            JSONObject jsonObject = new JSONObject();

            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("source", "ifsc");

                // The result arrives in onResponse as request id 5007, where the whole response is
                // cached before it is parsed.
                ConnectionFactory<BankDpDetailsOverallResponse> connectionFactory = new ConnectionFactory<>(this, BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                connectionFactory.createConnection(5007);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    // First bank usable for QSIP (known bank or one with an IFSC), else an empty one
    private BankDetails getBankdetails() {
        BankDetails bankDetails = new BankDetails();
        if (bankDetailsList != null && bankDetailsList.size() > 0) {
            for (BankDetails mBankDetails : bankDetailsList) {
                if (ApplicationUtils.isValidBankForQSIP(mBankDetails.getBankName()) || !TextUtils.isEmpty(mBankDetails.getBankIfsc())) {
                    bankDetails = mBankDetails;
                    break;
                }
            }
        }
        return bankDetails;
    }

    /**
     * On success, the first DP id is taken and bankDetailsList is replaced by the response's list,
     * with spinner labels rebuilt from account numbers. listBankDetails is not touched, so the
     * spinner preselection still uses the last profile list.
     */
    private void parseBankDetailsResponse(BankDpDetailsOverallResponse response) {
        if (null != response && response.isSuccess()) {
            if (response.getData() != null) {
                BankDpDetailsResponse bankDpDetailsResponse = response.getData();

                List<DpIdDetails> dpIdDetails = bankDpDetailsResponse.getDpIdDetaisList();
                if (dpIdDetails != null && dpIdDetails.size() > 0) {
                    dpId = dpIdDetails.get(0).getDpId();
                }

                listBankName.clear();
                for (BankDetails bankDetails : bankDetailsList = bankDpDetailsResponse.getBankDetailsList()) {
                    listBankName.add(bankDetails.getBankAccNum());
                }
                setBankListSpinner();
            }
        } else {
            // A failed response shows its message as a toast only if the message is non-empty.
            if (!TextUtils.isEmpty(response.getMessage())) {
                ApplicationUtils.showToast(getActivity(), response.getMessage());
            }
        }
    }

    private void requestInvestmentPlanDetails(boolean isFromReprofile) {
        userEditedAmount = AppUiHelper.getTrimmedBackEventText(edittextSip_goalInvestment);
        // A resume-driven load hides the plan until the response arrives. A keyboard submission
        // keeps the old plan on screen during the reload. The flag is reset so the next call
        // defaults to hiding.
        if (!isAmountSubmitted)
            nestedScrollViewInvestment.setVisibility(View.GONE);
        isAmountSubmitted = false;
        showProgressDialog();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            // getGoalFPJsonRequest builds the request from the login id, and the extra fields are
            // added to its result. sipAmount is the raw string in recomendedSip, which may be
            // empty on a first load with no "sip" argument.
            JSONObject jsonRequest = ApplicationUtils.getGoalFPJsonRequest(jsonObject);
            jsonRequest.put("userType", GoalUtils.getUserTypeForGoal());
            jsonRequest.put("withInvestmentFlag", "0");
            jsonRequest.put("sipAmount", recomendedSip);
            // calculateSip is "1" only while the reprofiling preference is set. setData clears
            // that preference after using the server's SIP, so later loads send "0".
            if (AppPreferences.getIsReprofilingEnable(getActivity())) {
                jsonRequest.put("calculateSip", "1");
            } else {
                jsonRequest.put("calculateSip", "0");
            }
            // The response comes back in onResponse as request id 6003.
            ConnectionFactory<GoalInvestmentResponse> connectionFactory = new ConnectionFactory<>(this, GoalInvestmentResponse.class, "goal_schemerecommendation_v3", getActivity());
            connectionFactory.setPostParams(jsonRequest.toString());
            connectionFactory.createConnection(6003);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }


    }


    private void requestQpId() {
        // Only trading clients who are not MF users ask for a DP id. A 6012 success overwrites
        // dpId, and a 6012 error leaves it unchanged.
        if (!TradeLoginManager.isMFUser() && TradeLoginManager.isTradingClient()) {
            DpIdRequest dpIdRequest = new DpIdRequest();
            dpIdRequest.setAngelId(TradeLoginManager.getTradingId());
            ConnectionFactory<DpIdResponse> connectionFactory = new ConnectionFactory<>(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(dpIdRequest));
            connectionFactory.setRequestType(2);
            connectionFactory.createConnection(6012);
        }
    }

    private void requestSchemeDetailsRequest(String schemeIds) {
        String sipDate;
        // The SIP date is the current date when compareTimeForQsip returns true, otherwise the
        // next date from getNextDateForGoal.
        if (ApplicationUtils.compareTimeForQsip()) {
            sipDate = DateUtils.getCurrentJodaDateForBeeWise();
        } else {
            sipDate = DateUtils.getNextDateForGoal();
        }
        showProgressDialog();
        // The request carries only the login id and the SIP date. The 6011 response then drives
        // setupQuickSipOrderList.
        GoalSchemeDetailsRequest goalSchemeDetailsRequest = new GoalSchemeDetailsRequest();
        goalSchemeDetailsRequest.setLoginID(TradeLoginManager.getPartyCode());
        goalSchemeDetailsRequest.setSipDate(sipDate);
        ConnectionFactory<GoalSchemeDetailsResponse> connectionFactory = new ConnectionFactory<>(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(goalSchemeDetailsRequest));
        connectionFactory.setRequestType(2);
        connectionFactory.createConnection(6011);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // "from" is read here, before views exist, so it is ready for analytics calls from
        // initializeResources onward.
        Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args)) {
            if (args.containsKey("from")) {
                fromScreen = args.getString("from");
            }
        }
        // After a login succeeds, proceeds straight to scheme details only when a bank is already
        // chosen. initializeResources registers another listener under the same TAG, and that one
        // also loads banks when none is chosen.
        getHelper().setLoginSuccessListener(response -> {
            if (isAdded() && !TextUtils.isEmpty(bankName)) {
                checkBankVallidationAndProceed(bankName);
            }
        }, TAG);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_myinvestment_plan;
    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_investment_heading;
    }

    @Override
    protected void initializeResources() {
        // Users who are not trading clients always get the investment plan flag "0".
        if (!TradeLoginManager.isTradingClient()) {
            AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
        }
        btnAddMoreGoalEmptyView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        Bundle bundle = getArguments();
        if (bundle != null) {
            // All three arguments are strings: the current SIP, the suggested SIP and the current
            // portfolio value. Missing keys leave the fields at "".
            if (bundle.containsKey("currentSip")) {
                currentSIP = bundle.getString("currentSip", "");
            }
            if (bundle.containsKey("sip")) {
                recomendedSip = bundle.getString("sip", "");
            }
            if (bundle.containsKey("portfolio")) {
                currentPortFolio = bundle.getString("portfolio", "");
            }
        }

        if (!TextUtils.isEmpty(recomendedSip)) {
            // Shows the SIP as a whole number by truncation. For example, "2500.75" parses to
            // 2500.75 and longValue gives 2500. A non-numeric string throws NumberFormatException.
            edittextSip_goalInvestment.setText("" + new Double(recomendedSip).longValue());
        }

        recyclerViewDebtMf.setNestedScrollingEnabled(false);
        recyclerViewDebtMf.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewEquitMf.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewBalance.setLayoutManager(new LinearLayoutManager(getActivity()));

        llInvestBottomBar.setOnClickListener(this);
        recyclerViewBalance.setNestedScrollingEnabled(false);
        recyclerViewEquitMf.setNestedScrollingEnabled(false);
        recyclerViewDebtMf.setNestedScrollingEnabled(false);
        imageViewGoalInfo.setOnClickListener(this);
        btnAddMoreGoalEmptyView.setOnClickListener(this);
        ApplicationUtils.setDecoration(getActivity(), recyclerViewEquitMf);
        ApplicationUtils.setDecoration(getActivity(), recyclerViewDebtMf);
        tvInvestImageIcon.setText(Html.fromHtml("J"));
        llDebt.setOnClickListener(this);
        llEquit.setOnClickListener(this);
        llBalanced.setOnClickListener(this);
        tvReprofile.setOnClickListener(this);
        tvRefreshIcon.setText("b");

        // After login, loads profile banks if none is chosen, otherwise goes on to request scheme
        // details with the current bank.
        getHelper().setLoginSuccessListener(response -> {
            if (TextUtils.isEmpty(bankName)) {
                callGetDeafaultUserbankDetails();
            } else {
                checkBankVallidationAndProceed(bankName);
            }
        }, TAG);

        // The bank card starts hidden for users who are neither trading nor MF. setBankListSpinner
        // makes it visible whenever a bank list arrives.
        if(!TradeLoginManager.isTradingClient() && !TradeLoginManager.isMFUser()){
            cardViewBankDetails.setVisibility(View.GONE);
        }
        edittextSip_goalInvestment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done reads the trimmed text into recomendedSip and reloads the plan with it.
                // Empty text only shows a toast. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    recomendedSip = AppUiHelper.getTrimmedBackEventText(edittextSip_goalInvestment);
                    if (TextUtils.isEmpty(recomendedSip)) {
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_sip_amount_text, AppContext.getInstance());
                    } else {
                        isAmountSubmitted = true;
                        requestInvestmentPlanDetails(false);
                    }
                }
                return false;
            }
        });

        // Closing the keyboard with back submits the amount the same way as Done, so an edit is
        // not lost when the user dismisses the keyboard.
        edittextSip_goalInvestment.setOnEditTextImeBackListener((ctrl, text) -> {
            recomendedSip = AppUiHelper.getTrimmedBackEventText(edittextSip_goalInvestment);
            if (TextUtils.isEmpty(recomendedSip)) {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_sip_amount_text, AppContext.getInstance());
            } else {
                isAmountSubmitted = true;
                requestInvestmentPlanDetails(false);
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement GoalScreenSelectListener. If it does not, the cast
        // failure is logged, the field stays null and the add-goal button does nothing.
        try {
            mGoalScreenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageViewGoalInfo:
                DialogUtils.showInfoAlertDialog(getActivity(), AppUiHelper.getAppResourceString(R.string.goal_investment_info), AppContext.getInstance().getResources().getString(R.string.app_name));
                break;
            case R.id.btnAddMoreGoalEmptyView:
                // Asks the host to open the goal selection screen, tagging the bundle with this
                // screen as the source.
                if (mGoalScreenSelectListener != null) {
                    Bundle bundle = AppUiHelper.createStringBundle("from", "My Investment Plan");
                    mGoalScreenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                }
                break;
            case R.id.llBalanced:
                // Each section header toggles its list. Expanded means the list is visible, the
                // row is dark with white text and the icon shows "-"; collapsing reverses each of
                // these and shows "+". The debt and equity cases below follow the same pattern.
                if (recyclerViewBalance.getVisibility() == View.VISIBLE) {
                    recyclerViewBalance.setVisibility(View.GONE);
                    llBalanced.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleBalanced);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvBalancedAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconBalanced);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconBalanced);
                    tvPlusMinusIconBalanced.setText("+");
                } else {
                    recyclerViewBalance.setVisibility(View.VISIBLE);
                    llBalanced.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleBalanced);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvBalancedAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconBalanced);
                    AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconBalanced);
                    tvPlusMinusIconBalanced.setText("-");
                }
                break;
            case R.id.llDebt:
                if (recyclerViewDebtMf.getVisibility() == View.VISIBLE) {
                    recyclerViewDebtMf.setVisibility(View.GONE);
                    llDebt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleDebtMf);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvDebtMfAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconDebtMf);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconDebtMf);
                    tvPlusMinusIconDebtMf.setText("+");
                } else {
                    recyclerViewDebtMf.setVisibility(View.VISIBLE);
                    llDebt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleDebtMf);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvDebtMfAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconDebtMf);
                    AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconDebtMf);
                    tvPlusMinusIconDebtMf.setText("-");
                }
                break;
            case R.id.llEquit:
                if (recyclerViewEquitMf.getVisibility() == View.VISIBLE) {
                    recyclerViewEquitMf.setVisibility(View.GONE);
                    llEquit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleEquityMf);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvEquityMfAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconEquityMf);
                    AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconEquityMf);
                    tvPlusMinusIconEquityMf.setText("+");
                } else {
                    recyclerViewEquitMf.setVisibility(View.VISIBLE);
                    llEquit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleEquityMf);
                    AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvEquityMfAmount);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconEquityMf);
                    AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconEquityMf);
                    tvPlusMinusIconEquityMf.setText("-");
                }
                break;
            case R.id.llInvestBottomBar:
                // Both flags are set before the branches, so a 6011 response from any path below
                // may open the order screen and a later resume will not reload.
                isPageLoadingEnable = true;
                isRedirectionToPaymentEnable = true;
                // User type is checked in this order: corporate guest, in-process, guest, then
                // trading or MF. A guest skips bank selection entirely.
                if (TradeLoginManager.isCorporateGuestUser()) {
                    showOpenAccountDialog();
                } else if (TradeLoginManager.isInProcessUser()) {
                    DialogUtils.showRegistrationPendingDialog(getActivity());
                } else if (TradeLoginManager.isGuestUser()) {
                    checkBankVallidationAndProceed(bankName);
                } else if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    // With no account yet, profile banks are loaded. Their spinner preselection
                    // then calls checkBankVallidationAndProceed, and because the redirect flag is
                    // already set, the 6011 response opens the order screen.
                    if (TextUtils.isEmpty(bankAccount)) {
                        callGetDeafaultUserbankDetails();
                    } else if (ApplicationUtils.isValidBankForQSIP(bankName)) {
                        checkBankVallidationAndProceed(bankName);
                    } else if (TextUtils.isEmpty(ifscCode)) {
                        AppUiHelper.showToastFromContextResource(R.string.ifsc_code_cant_be_empty_text, AppContext.getInstance());
                    } else {
                        checkBankVallidationAndProceed(bankName);
                    }
                }
                // The event is logged on every Invest tap, whichever branch ran above.
                AppFlyerManager.createAppFlyerOtherGoalEvents("GInvestmentPlan_InvestNow_74", fromScreen);
                break;
            case R.id.tvReprofile:
                if (getActivity() != null) {
                    // Setting the reprofiling preference makes the next plan request ask the
                    // server to calculate the SIP. Clearing isPageLoadingEnable lets onResume
                    // reload after the questionnaire returns.
                    isPageLoadingEnable = false;
                    AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), true);
                    sendInvestmentCleverTapEvent(recomendedSip, true);
                    Intent intent = new Intent(AppContext.getInstance(), ArqProfileQuestionsActivity.class);
                    intent.putExtra("data", "");
                    intent.putExtra("isFromGoaltoQueationaries", true);
                    startActivityForResult(intent, 1234);
                }
                break;
        }
    }

    @Override
    public void onResponse(int requestCode, int requestId, Response response) {
        // Responses arriving after the fragment is detached are dropped without hiding the
        // progress dialog.
        if (getActivity() != null && isAdded()) {
            switch (requestId) {
                case 6003:
                    hideProgressDialog();
                    // Views are restored before parsing, so a later showEmptyView call can still
                    // hide them again.
                    showAllViews();
                    if (null != response && response instanceof MutualFundBaseResponse) {
                        GoalInvestmentResponse goalInvestmentResponse = (GoalInvestmentResponse) response;
                        // Stored even when the data is null, so the 6011 handler can tell that no
                        // plan is loaded.
                        goalInvestmentData = goalInvestmentResponse.getData();
                        if (goalInvestmentResponse.getData() != null) {
                            // Clears the previous response's list before setData swaps in the new
                            // one.
                            if (ObjectUtils.isNotNull(schemeRecommendationList)) {
                                schemeRecommendationList.clear();
                            }
                            setData(goalInvestmentResponse.getData());
                        } else {
                            showEmptyView(getString(R.string.no_data_available));
                        }
                    }
                    break;
                case 5007:
                    SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                    if (null != response && response instanceof BankDpDetailsOverallResponse) {
                        BankDpDetailsOverallResponse bankDpDetailsResponse = (BankDpDetailsOverallResponse) response;
                        // The whole response is saved as JSON under a fixed preference key through
                        // setOptimizeAPI before it is parsed.
                        sharedPreferenceManager.setOptimizeAPI("qsip_bank_details_response", ApplicationUtils.toJson(bankDpDetailsResponse));
                        parseBankDetailsResponse(bankDpDetailsResponse);
                    }
                    break;
                case 6012:
                    if (null != response && response instanceof DpIdResponse) {
                        DpIdResponse dpIdResponse = (DpIdResponse) response;
                        // Only the first DP id of a successful, non-empty response is kept.
                        if (dpIdResponse.isSuccess() && dpIdResponse.getData() != null && dpIdResponse.getData().size() > 0) {
                            dpId = dpIdResponse.getData().get(0).getDpId();
                        }
                    }
                    break;
                case 6011:
                    hideProgressDialog();
                    showAllViews();
                    if (response != null && response instanceof GoalSchemeDetailsResponse) {
                        GoalSchemeDetailsResponse goalSchemeDetailsResponse = (GoalSchemeDetailsResponse) response;
                        listSchemedetailData = goalSchemeDetailsResponse.getData();
                        if (listSchemedetailData != null && listSchemedetailData.size() > 0) {
                            // Scheme details are sorted before the order list is built, because
                            // setupQuickSipOrderList pairs them with the sorted recommendations by
                            // index.
                            ObjectUtils.sortGoalSchemeDetailsList(listSchemedetailData);
                            setupQuickSipOrderList();
                        }
                        // The analytics event is logged only when plan data exists. Otherwise the
                        // empty view replaces the views restored above.
                        if (goalInvestmentData != null) {
                            sendInvestmentCleverTapEvent(recomendedSip, false);
                        } else {
                            showEmptyView(getString(R.string.no_data_available));
                        }
                    }
                    break;
            }
        }

    }

    private void sendInvestmentCleverTapEvent(String sip, boolean isUpdated) {
        // Null or empty values become "". The phoneNo variable holds the email.
        String name = !TextUtils.isEmpty(TradeLoginManager.getTradingId()) ? TradeLoginManager.getTradingId() : "";
        String phoneNo = !TextUtils.isEmpty(TradeLoginManager.getEmail()) ? TradeLoginManager.getEmail() : "";
        // isUpdated is true when the user starts reprofiling, and false after a plan load or a
        // scheme details response.
        CleverTapManager.goalInvestmentEvent(getActivity(), name, phoneNo, sip, fromScreen, isUpdated);
    }


    private void setBankListSpinner() {

        cardViewBankDetails.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, labelled by listBankName.
        CustomSpinnerAdapter spinnerArrayAdapter = new CustomSpinnerAdapter<String>(AppContext.getInstance(), R.layout.simple_spinner_item, listBankName);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.goal_bank_spinner_layout);
        spinnerBankNames.setAdapter(spinnerArrayAdapter);
        spinnerBankNames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long lng) {
                // The bounds check covers a spinner position that has no entry in bankDetailsList.
                // Selection copies name, account and IFSC, then proceeds if the bank passes
                // isValidBankForQSIP or has an IFSC. Otherwise it shows a toast.
                if (bankDetailsList.size() > 0 && bankDetailsList.size() > pos) {
                    BankDetails bankDetails = bankDetailsList.get(pos);
                    bankName = bankDetails.getBankName();
                    bankAccount = bankDetails.getAccountNo();
                    ifscCode = bankDetailsList.get(pos).getBankIfsc();
                    if (ApplicationUtils.isValidBankForQSIP(bankName)) {
                        checkBankVallidationAndProceed(bankName);
                    } else if (TextUtils.isEmpty(ifscCode)) {
                        AppUiHelper.showToastFromContextResource(R.string.ifsc_code_cant_be_empty_text, AppContext.getInstance());
                        return;
                    } else {
                        checkBankVallidationAndProceed(bankName);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Preselects the first profile bank. Its IFSC comes from the first entry of
        // bankDetailsList. Unlike a user selection, a bank that fails isValidBankForQSIP but has
        // an IFSC does not proceed here.
        if (ObjectUtils.isNotNull(listBankDetails) && listBankDetails.size() > 0) {
            if (ObjectUtils.isNotNull(listBankDetails) && listBankDetails.size() > 0) {
                UserProfileResponse.BankDetails bankDetails = listBankDetails.get(0);
                bankName = bankDetails.getBankName();
                bankAccount = bankDetails.getAccountNo();
                if (ObjectUtils.isNotNull(bankDetailsList) && bankDetailsList.size() > 0) {
                    ifscCode = bankDetailsList.get(0).getBankIfsc();
                }
                if (ApplicationUtils.isValidBankForQSIP(bankName)) {
                    checkBankVallidationAndProceed(bankName);
                } else if (TextUtils.isEmpty(ifscCode)) {
                    AppUiHelper.showToastFromContextResource(R.string.ifsc_code_cant_be_empty_text, AppContext.getInstance());
                }
            }
        }
    }

    public void startCorporateAccount() {
        Intent corporateAccountIntent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
        // Registration gets the string from getMFHalfFilledFragment(null) under the "HalfFilled"
        // extra.
        String mBundle = ApplicationUtils.getMFHalfFilledFragment(null);
        corporateAccountIntent.putExtra("HalfFilled", mBundle);
        startActivity(corporateAccountIntent);
    }


    private void setData(GoalInvestmentResponse.GoalInvestmentData data) {
        // The totals are zeroed before the guard, so even a null or detached call leaves them at
        // 0.
        totalEquitAmount = 0.0;
        totalDebtAmount = 0.0;
        totalBalanceAmount = 0.0;
        if (null == data || getActivity() == null || !isAdded()) {
            return;
        }
        schemeRecommendationList = data.schemeRecommendations;
        // Sorted in place before the split. The order affects card item order and the index
        // pairing in setupQuickSipOrderList.
        ObjectUtils.sortGoalInvestmentPlanList(schemeRecommendationList);
        if (schemeRecommendationList != null && schemeRecommendationList.size() > 0) {

            Resources resources = AppContext.getInstance().getResources();

            double portfolio = ObjectUtils.getDoubleFromString(currentPortFolio);
            double currentSip = ObjectUtils.getDoubleFromString(currentSIP);


            // The message appears only when the portfolio or the current SIP is non-zero. With
            // both present it reads part1 plus portfolio, " and ", part2 plus SIP, then part3.
            // With one present, the missing part contributes "".
            if (portfolio != 0.0 || currentSip != 0.0) {
                tvInvestmentPlanMessage.setVisibility(View.VISIBLE);
                String portpolioString = "";
                if (portfolio != 0.0) {
                    portpolioString = resources.getString(R.string.goal_invest_part1) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(portfolio);
                }
                String sipString = "";
                if (currentSip != 0.0) {
                    sipString = resources.getString(R.string.goal_invest_part2) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentSip);
                }

                String data1 = "";
                if (portfolio != 0.0 && currentSip != 0.0) {
                    data1 = portpolioString + " and " + sipString + " " + resources.getString(R.string.goal_invest_part3);
                } else {
                    data1 = portpolioString + sipString + " " + resources.getString(R.string.goal_invest_part3);
                }
                tvInvestmentPlanMessage.setText(data1);
            } else {
                tvInvestmentPlanMessage.setVisibility(View.GONE);
            }

            // After reprofiling, a positive server SIP replaces recomendedSip and the input text.
            // Guest users log the event here. The preference is cleared so later loads send
            // calculateSip "0".
            if (AppPreferences.getIsReprofilingEnable(getActivity())) {
                if (ObjectUtils.getDoubleFromString(data.getSipAmount()) > 0.0) {
                    recomendedSip = data.getSipAmount();
                    edittextSip_goalInvestment.setText("" + new Double(recomendedSip).longValue());
                }
                if (TradeLoginManager.isGuestUser()) {
                    sendInvestmentCleverTapEvent(recomendedSip, false);
                }
                isFromReprofile = false;
                AppPreferences.setIsReprofilingEnable(getActivity(), false);
            }
            listEquitRecomendation.clear();
            listDebtRecomendation.clear();
            listBalanceRecomendation.clear();

            // Each list gets an empty placeholder at position 0 before the real items, so each
            // adapter has one more item than there are schemes of that type.
            listEquitRecomendation.add(new GoalInvestmentResponse.SchemeRecommendation());
            listDebtRecomendation.add(new GoalInvestmentResponse.SchemeRecommendation());
            listBalanceRecomendation.add(new GoalInvestmentResponse.SchemeRecommendation());
            listSchemeIds = "";

            // Every scheme adds its ISIN, including those whose type is null or is not EQUITY,
            // DEBT or BALANCE, which join no card. For example, ISINs A, B and C give "A,B,C," and
            // the trim below gives "A,B,C".
            for (GoalInvestmentResponse.SchemeRecommendation schemeRecommendation : schemeRecommendationList) {
                listSchemeIds = listSchemeIds + schemeRecommendation.getQsSchemeIsin() + ",";
                if (schemeRecommendation.getQsAssetType() != null) {
                    if (schemeRecommendation.getQsAssetType().equalsIgnoreCase("EQUITY")) {
                        listEquitRecomendation.add(schemeRecommendation);
                        totalEquitAmount = totalEquitAmount + (double) schemeRecommendation.getQsMinInvAllocation();
                    } else if (schemeRecommendation.getQsAssetType().equalsIgnoreCase("DEBT")) {
                        listDebtRecomendation.add(schemeRecommendation);
                        totalDebtAmount = totalDebtAmount + (double) schemeRecommendation.getQsMinInvAllocation();
                    } else if (schemeRecommendation.getQsAssetType().equalsIgnoreCase("BALANCE")) {
                        listBalanceRecomendation.add(schemeRecommendation);
                        totalBalanceAmount = totalBalanceAmount + (double) schemeRecommendation.getQsMinInvAllocation();
                    }
                }
            }

            if (!TextUtils.isEmpty(listSchemeIds))
                listSchemeIds = listSchemeIds.substring(0, listSchemeIds.length() - 1);

            // A type whose schemes all have zero allocation keeps its card hidden.
            if (totalEquitAmount > 0.0) {
                cardViewEquityMfInvestment.setVisibility(View.VISIBLE);
                equitAdapter = new EquitAndDeptAdapter(listEquitRecomendation);
                recyclerViewEquitMf.setAdapter(equitAdapter);
            } else {
                cardViewEquityMfInvestment.setVisibility(View.GONE);
            }

            if (totalDebtAmount > 0.0) {
                cardViewDebtMfInvestment.setVisibility(View.VISIBLE);
                debtAdapter = new EquitAndDeptAdapter(listDebtRecomendation);
                recyclerViewDebtMf.setAdapter(debtAdapter);
            } else {
                cardViewDebtMfInvestment.setVisibility(View.GONE);
            }

            // The balanced card always opens expanded. The expanded state of the equity and debt
            // cards is left as it was.
            if (totalBalanceAmount > 0.0) {
                cardViewBalancedInvestment.setVisibility(View.VISIBLE);
                recyclerViewBalance.setVisibility(View.VISIBLE);
                balanceAdapter = new EquitAndDeptAdapter(listBalanceRecomendation);
                llBalanced.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleBalanced);
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvBalancedAmount);
                recyclerViewBalance.setAdapter(balanceAdapter);

                AppUiHelper.setBackgroundColorFromLinear(R.color.grey_800, llBalanced);
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconBalanced);
                AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconBalanced);
                tvPlusMinusIconBalanced.setText("-");
            } else {
                cardViewBalancedInvestment.setVisibility(View.GONE);
            }

            tvEquityMfAmount.setText(getActivity().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalEquitAmount));
            tvDebtMfAmount.setText(getActivity().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalDebtAmount));
            tvBalancedAmount.setText(getActivity().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalBalanceAmount));
            // A positive SIP is shown truncated to a whole number. Otherwise the balanced total is
            // shown as a double string, for example 1200.0 becomes "1200.0".
            if (ObjectUtils.getDoubleFromString(recomendedSip) > 0.0) {
                edittextSip_goalInvestment.setText("" + new Double(recomendedSip).longValue());
            } else {
                edittextSip_goalInvestment.setText("" + totalBalanceAmount);
            }
            // Moves the cursor to the end of the new text.
            edittextSip_goalInvestment.setSelection(edittextSip_goalInvestment.getText().toString().length());
        } else {
            // A plan with no schemes hides the plan and shows the no-investment message. The pie
            // chart below is still drawn if asset details exist.
            nestedScrollViewInvestment.setVisibility(View.GONE);
            showEmptyView(getString(R.string.goal_noinvestment_error_message));
        }

        List<GoalInvestmentResponse.AssetDetail> assetDetails = data.assetDetails;
        if (assetDetails != null && assetDetails.size() > 0) {
            List<String> assetTitles = new ArrayList<>();
            List<String> listLegends = new ArrayList<>();
            HashMap<Float, String> annotationLabels = new HashMap<>();
            ArrayList<PieEntry> values = new ArrayList<>();
            // Each asset gives one slice, whose entry data is its index. Its legend reads
            // percentage, " % ", then type, so 60.0 and EQUITY give "60.0 % EQUITY".
            // annotationLabels stays empty.
            for (int i = 0; i < assetDetails.size(); i++) {
                GoalInvestmentResponse.AssetDetail assetDetail = assetDetails.get(i);
                assetTitles.add(assetDetail.getQsAssetType());
                values.add(new PieEntry(assetDetail.getQsPercentage().floatValue(), i));
                listLegends.add(assetDetail.getQsPercentage() + " % " + assetDetail.getQsAssetType());
            }

            if (listLegends.size() > 0) {
                // The legend adapter gets exactly two colours, whatever the number of assets.
                int[] colorArray = new int[]{ContextCompat.getColor(AppContext.getInstance(), R.color.background_color),
                        ContextCompat.getColor(AppContext.getInstance(), R.color.button_color)};
                recyclerGoalLegend.setVisibility(View.VISIBLE);
                recyclerGoalLegend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                LegentAdapter legentAdapter = new LegentAdapter(listLegends, true);
                legentAdapter.setCustomLegendColor(colorArray);
                recyclerGoalLegend.setAdapter(legentAdapter);
            } else {
                recyclerGoalLegend.setVisibility(View.GONE);
            }


            ChartHelper.getInstance().getPieChartForGoalInvestment(values, annotationLabels, chartPieInvestment);
            chartPieInvestment.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, Highlight h) {
                    // The highlight's x value is used as the index into assetDetails. An index
                    // past the end is ignored.
                    int position = (int) h.getX();
                    if (assetDetails.size() > position) {
                        GoalInvestmentResponse.AssetDetail assetDetail = assetDetails.get(position);
                        String assetType = assetDetail.getQsAssetType();
                        setCardVisibilityOnPieChartClick(assetType);
                    }
                }

                @Override
                public void onNothingSelected() {
                    // Clearing the selection collapses all three cards.
                    setCardVisibilityOnPieChartClick("");
                }
            });
        }

    }

    private void setCardVisibilityOnPieChartClick(String type) {
        // Collapses all three cards first, then expands only the card matching the type. An empty
        // or unknown type leaves all of them collapsed, so at most one card stays open.
        recyclerViewEquitMf.setVisibility(View.GONE);
        llEquit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleEquityMf);
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvEquityMfAmount);
        AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconEquityMf);
        AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconEquityMf);
        tvPlusMinusIconEquityMf.setText("+");

        recyclerViewDebtMf.setVisibility(View.GONE);
        llDebt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleDebtMf);
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvDebtMfAmount);
        AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconDebtMf);
        AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconDebtMf);
        tvPlusMinusIconDebtMf.setText("+");

        recyclerViewBalance.setVisibility(View.GONE);
        llBalanced.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvTitleBalanced);
        AppUiHelper.setTextColorFromGoalFragment(this, R.color.goals_heading, tvBalancedAmount);
        AppUiHelper.setBackgroundDrawableFromContext(R.drawable.circle_grey_fill, tvPlusMinusIconBalanced);
        AppUiHelper.setTextColorFromContext(R.color.white, tvPlusMinusIconBalanced);
        tvPlusMinusIconBalanced.setText("+");

        if (!TextUtils.isEmpty(type)) {
            if (type.equalsIgnoreCase("DEBT")) {
                recyclerViewDebtMf.setVisibility(View.VISIBLE);
                llDebt.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleDebtMf);
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvDebtMfAmount);
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconDebtMf);
                AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconDebtMf);
                tvPlusMinusIconDebtMf.setText("-");
            } else if (type.equalsIgnoreCase("EQUITY")) {
                recyclerViewEquitMf.setVisibility(View.VISIBLE);
                llEquit.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleEquityMf);
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvEquityMfAmount);
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconEquityMf);
                AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconEquityMf);
                tvPlusMinusIconEquityMf.setText("-");
            } else if (type.equalsIgnoreCase("BALANCE")) {
                recyclerViewBalance.setVisibility(View.VISIBLE);
                llBalanced.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_800));
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvTitleBalanced);
                AppUiHelper.setTextColorFromGoalFragment(this, R.color.white, tvBalancedAmount);
                AppUiHelper.setBackgroundDrawableFromContext(R.drawable.goal_circular_white, tvPlusMinusIconBalanced);
                AppUiHelper.setTextColorFromContext(R.color.grey_800, tvPlusMinusIconBalanced);
                tvPlusMinusIconBalanced.setText("-");
            }
        }
    }

    /**
     * 6003 shows the empty view. 6012 leaves dpId unchanged. 5007 loads the profile banks. Any
     * other id, or any failure reaching a fragment no longer attached, only hides the progress
     * dialog.
     */
    @Override
    public void onError(int requestCode, int requestId, String message, Response response) {
        hideProgressDialog();
        if (getActivity() == null || !isAdded()) return;
        switch (requestId) {
            case 6003:
                showEmptyView(getString(R.string.goal_noinvestment_error_message));
                break;

            case 6012:
                break;

            case 5007:
                callGetDeafaultUserbankDetails();
                break;
        }
    }

    private void setupQuickSipOrderList() {
        // The shared order map and the direct-order object are cleared, so only this goal's
        // schemes are left for the order screen.
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);

        // Entries with a null or empty ISIN are skipped, but i still advances, so detail i takes
        // its name and amount from recommendation i. If there are fewer recommendations, those two
        // fields stay unset.
        for (int i = 0; i < listSchemedetailData.size(); i++) {
            GoalSchemeDetailsResponse.SchemedetailData schemedetailData = listSchemedetailData.get(i);
            if (schemedetailData != null && !TextUtils.isEmpty(schemedetailData.getSchemeIsin())) {
                PlaceOrderRequestDetails placeOrderRequestDetails = new PlaceOrderRequestDetails();
                placeOrderRequestDetails.setAmcCode(schemedetailData.getAmcCode());
                placeOrderRequestDetails.setIsin(schemedetailData.getSchemeIsin());
                placeOrderRequestDetails.setPurchaseCutoffTime(schemedetailData.getPurchaseCutoffTime());
                if (schemeRecommendationList != null && schemeRecommendationList.size() > i) {
                    GoalInvestmentResponse.SchemeRecommendation schemeRecommendation = schemeRecommendationList.get(i);
                    placeOrderRequestDetails.setSchemeName(schemeRecommendation.getQsSchemeName());
                    placeOrderRequestDetails.setInstallmentAmt("" + schemeRecommendation.getQsMinInvAllocation());
                }
                placeOrderRequestDetails.setSchemeCode(schemedetailData.getSchemeCode());
                // This start date is overwritten below whenever the SIP date is non-empty.
                placeOrderRequestDetails.setStartDate(DateUtils.getSipStartDateFormatForGoal(schemedetailData.getSipDate()));
                // The DP id is blank for MF and guest users. Others get dpId, which is still "" if
                // neither 5007 nor 6012 succeeded.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isGuestUser()) {
                    placeOrderRequestDetails.setDpId("");
                } else {
                    placeOrderRequestDetails.setDpId(dpId);
                }
                TradeLoginManager.getLFFolioNumber();
                placeOrderRequestDetails.setFolioNo("");
                // The folio, installment count, ARN code, end date, monthly frequency, remarks and
                // first-order flag are the same for every scheme.
                placeOrderRequestDetails.setInstallmentNo("999");
                placeOrderRequestDetails.setSbArnCode("");
                placeOrderRequestDetails.setEndDate("31Dec2099");
                // For guests this clears the fragment's own bank fields as well as the order
                // values.
                if (TradeLoginManager.isGuestUser()) {
                    bankName = "";
                    bankAccount = "";
                    ifscCode = "";
                }
                placeOrderRequestDetails.setBankName(bankName);
                placeOrderRequestDetails.setBankAccountNo(bankAccount);
                placeOrderRequestDetails.setBankIfsc(ifscCode);
                // The reference number comes from the loop index i, which also counts skipped
                // entries.
                placeOrderRequestDetails.setInternalRefNo(ApplicationUtils.generateInternalReferenceNo(i));
                placeOrderRequestDetails.setFreqType("Monthly");
                placeOrderRequestDetails.setRemarks("XMFGOALS");
                placeOrderRequestDetails.setIsFirstOrderToday("N");

                if (!TextUtils.isEmpty(schemedetailData.getSipDate())) {
                    String sipStartDate = DateUtils.getConvertedDateForNavDate(schemedetailData.getSipDate());
                    placeOrderRequestDetails.setStartDate(sipStartDate);
                }
                listPlaceOrderDetails.add(placeOrderRequestDetails);
                // The map is keyed by scheme code, so a duplicate code overwrites the earlier
                // entry, while listPlaceOrderDetails keeps both.
                ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(schemedetailData.getSchemeCode(), placeOrderRequestDetails);
            }
        }
        // Opens the order screen at most once per resume and only after an Invest tap, then
        // finishes the host activity.
        if (!isRedirectedToOrder) {
            if (isRedirectionToPaymentEnable) {
                isRedirectedToOrder = true;
                Intent quickSipOrderIntent = new Intent(getActivity(), QuickSipSchemeActivity.class);
                quickSipOrderIntent.putExtra("isFromGoalScreen", true);
                startActivity(quickSipOrderIntent);
                getActivity().finish();
            }
        }


    }


    private void showOpenAccountDialog() {
        // Both handlers read the alert field when clicked, after it holds the returned dialog.
        // Confirming also starts corporate account registration.
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null)
                alert.dismiss();
            startCorporateAccount();
        }), view -> {
            if (alert != null)
                alert.dismiss();
        }, "");
    }


    @Override
    public void onGoalScreenSelected(String actionType, Bundle bundle) {
    }

    @Override
    public void onPause() {
        // Clearing the flag stops a 6011 response that arrives after the screen is left from
        // navigating. The reprofiling preference is reset to false on every pause.
        isRedirectionToPaymentEnable = false;
        super.onPause();
        AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once an Invest tap has set isPageLoadingEnable, resumes skip the reload until a
        // reprofile tap clears it again. A reload clears the shared order map, then sends the
        // bank, DP id and plan requests, whose responses may arrive in any order.
        isRedirectedToOrder = false;
        if (!isPageLoadingEnable) {
            isFromReprofile = AppPreferences.getIsReprofilingEnable(AppContext.getInstance());
            ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
            ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
            getBankDetails();
            requestQpId();
            requestInvestmentPlanDetails(isFromReprofile);

        }
    }

    private void showEmptyView(String message) {
        // Hides the plan and the Invest bar, so Invest cannot be tapped while the message is
        // shown.
        nestedScrollViewInvestment.setVisibility(View.GONE);
        llInvestBottomBar.setVisibility(View.GONE);
        rlGoalEmptyView.setVisibility(View.VISIBLE);
        setEmptyView(tvGoalEmpty, message);
    }

    private void showAllViews() {
        // Undoes showEmptyView. Both the 6003 and 6011 handlers call it before reading their
        // response.
        nestedScrollViewInvestment.setVisibility(View.VISIBLE);
        llInvestBottomBar.setVisibility(View.VISIBLE);
        rlGoalEmptyView.setVisibility(View.GONE);
    }
}
