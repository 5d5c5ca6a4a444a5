/*
 * Shows a goal-based SIP investment plan. The monthly amount the user enters is posted to a
 * scheme-recommendation service. The reply is split into equity, debt and balanced scheme lists,
 * shown under tabs with an allocation bar and a risk label, and the checked schemes share their
 * tab's total in steps of 100. Every request goes through ConnectionFactory with this fragment as
 * the listener, and onResponse and onError dispatch on request codes 60033 (plan), 6011 (scheme
 * details), 5007 (bank and DP details) and 6012 (DP id). Proceeding to invest fetches details for
 * the checked schemes, settles on a bank account (directly, from a picker dialog or after a bank
 * request), builds one order per scheme in the shared ApplicationHelper store and opens the
 * quick-SIP screen. Reprofiling and skip-debt each set a flag, a persisted preference and
 * boolSkipDebt, that makes the next plan request ask the server to calculate the SIP and then
 * adopt the amount it returns.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.ARQScoreActivity.ARQScoreFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.adapter.GoalBankListAdapter;
import com.welmero.financialplanning.goal.adapter.GoalEquityAndDebtAdapter;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.DpIdRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.DpIdResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.AssetDetails;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.GoalInvestmentData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.GoalInvestmentResponseNew;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.goal_investment_new.SchemeRecommendations;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class GoalInvestmentFragmentV2 extends GoalBaseFragment implements View.OnClickListener, GoalScreenSelectListener, ConnectionListener, GoalEquityAndDebtAdapter.OnSchemeSelectListener, GoalBankListAdapter.OnBankSelectListener {
    /**
     * Besides tagging, this string is the key under which onCreate registers the login-success
     * listener with the helper.
     */
    private static final String TAG = "GoalInvestmentFragmentV";
    /**
     * Font selectors passed to getFont. REGULAR loads the regular face; any other value, MEDIUM
     * included, gets the medium face. Active tab labels use MEDIUM and inactive ones use REGULAR.
     */
    private static byte FONT_TYPE_REGULAR = 0x1;
    private static byte FONT_TYPE_MEDIUM = 0x2;

    @BindView(R.id.tvEquityPrecentageMessage)
    AppCompatTextView tvEquityPrecentageMessage;
    @BindView(R.id.tvProceedToInvest)
    AppCompatTextView tvProceedToInvest;
    @BindView(R.id.tvEquityPrecentageValue)
    AppCompatTextView tvEquityPrecentageValue;
    @BindView(R.id.tvDebtPercentageValue)
    AppCompatTextView tvDebtPercentageValue;
    @BindView(R.id.tvDebtPercentageMessage)
    AppCompatTextView tvDebtPercentageMessage;
    /**
     * Holds the SIP amount. Each plan request reads it, and after a plan response it can be
     * overwritten, first with the server-calculated SIP (reprofile or skip-debt) and then with the
     * total of the schemes' minimum allocations when that total differs.
     */
    @BindView(R.id.edittext_goalinvestment)
    CustomeEditTextWithBackEvent edittextGoalinvestment;
    /**
     * Shows one tab's list at a time. Tab switches hand a different list to the same adapter
     * through setEquityOrDebtData instead of building a new adapter.
     */
    @BindView(R.id.recyclerViewGoalInvestmentSchemes)
    RecyclerView recyclerViewGoalInvestmentSchemes;
    @BindView(R.id.nestedScrollview_goalInvestment)
    NestedScrollView nestedScrollviewGoalInvestment;
    @BindView(R.id.tvReprofile)
    AppCompatTextView tvReprofile;
    @BindView(R.id.textViewError_goal)
    AppCompatTextView textViewErrorGoal;
    @BindView(R.id.progress_goalInvestment)
    ProgressBar progressGoalInvestment;
    @BindView(R.id.linearLayout_goalInvestmentRoot)
    RelativeLayout linearLayoutGoalInvestmentRoot;
    @BindView(R.id.imageviewGoalInfo)
    AppCompatImageView imageviewGoalInfo;
    @BindView(R.id.imageViewReprofile_goal)
    AppCompatImageView imageViewReprofile_goal;
    /**
     * The equity and debt bars are sized by layout weight, and setupEquityDebtProgress casts their
     * params to LinearLayout.LayoutParams, so both views must sit directly in a LinearLayout.
     * Their weights are the server percentages, for example 65 and 35.
     */
    @BindView(R.id.viewEquityProgress)
    View viewEquityProgress;
    @BindView(R.id.viewDebtProgress)
    View viewDebtProgress;
    @BindView(R.id.tvEquityTab)
    AppCompatTextView tvEquityTab;
    @BindView(R.id.tvDebtTab)
    AppCompatTextView tvDebtTab;
    /**
     * The visibility of the two underlines doubles as the record of the active tab. onSchemeSelect
     * and the remove-scheme dialog pick the equity/balanced or debt list by checking which line is
     * VISIBLE.
     */
    @BindView(R.id.viewLineEquity)
    View viewLineEquity;
    @BindView(R.id.viewLineDebt)
    View viewLineDebt;
    @BindView(R.id.buttonStartNow)
    AppCompatButton buttonStartNow;
    @BindView(R.id.linearLayoutSkipDebt)
    LinearLayout linearLayoutSkipDebt;
    @BindView(R.id.linearLayoutDebtTab)
    LinearLayout linearLayoutDebtTab;
    @BindView(R.id.linearLayoutEquityTab)
    LinearLayout linearLayoutEquityTab;
    @BindView(R.id.needMoreOptionsRelativeLayout)
    RelativeLayout needMoreOptionsRelativeLayout;
    /**
     * Checked means debt schemes are being skipped. Its change listener reacts only to unchecking,
     * and the skip-debt row tap and the confirm dialog are the places in this class that flip it.
     */
    @BindView(R.id.checkBoxSkipDebt)
    AppCompatCheckBox checkBoxSkipDebt;
    @BindView(R.id.containerTabAndRecyclerView)
    LinearLayout containerTabAndRecyclerView;

    @BindView(R.id.rlGoalEmptyView)
    RelativeLayout rlGoalEmptyView;
    @BindView(R.id.btnAddMoreGoalEmptyView)
    AppCompatButton btnAddMoreGoalEmptyView;
    @BindView(R.id.tvGoalEmpty)
    AppCompatTextView tvGoalEmpty;

    @BindView(R.id.tvRequiredAmount)
    AppCompatTextView tvRequiredAmount;
    @BindView(R.id.tvRiskValue)
    AppCompatTextView tvRiskValue;
    @BindView(R.id.tvRiskProfileLabel)
    AppCompatTextView tvRiskProfileLabel;
    @BindView(R.id.tvSchemesShortListedForYOu)
    AppCompatTextView tvSchemesShortListedForYOu;
    /**
     * A CardView used as a coloured dot; displayRiskProfileDetails sets its background colour to
     * the risk band's colour.
     */
    @BindView(R.id.ivRiskIcon)
    CardView ivRiskIcon;

    /**
     * Reset to false on every resume. When true, a fresh plan response immediately sends the
     * scheme-details request.
     */
    private boolean isSubmittedButtonClicked;
    /**
     * Taken from the "from" argument in onCreate and passed on as the source screen in the
     * investment analytics event.
     */
    private String fromScreen;
    /**
     * Mirrors the persisted reprofiling preference. It is re-read in onResume and right after a
     * plan response has adopted the server's SIP.
     */
    private boolean isFromReprofile;
    /**
     * Asset and tab codes. They are cast to byte for setupEquityAndDebtTab, matched in
     * getTotalSchemeAmount and callDistributeLogic, and stored in currentSelectedGoalTab, which
     * also takes -1 for the empty state.
     */
    private final int SCHEME_EQITY = 1, SCHEME_DEBTH = 2, SCHEME_BALANCED = 3;
    private byte currentSelectedGoalTab;
    private boolean disableLayoutWhileApiCall = false;
    /**
     * Makes setupQuickSipOrderList start the quick-SIP screen at most once; onResume sets it back
     * to false.
     */
    private boolean isQsipLoaded = false;
    private GoalEquityAndDebtAdapter goalEquityAndDebtAdapter;
    /**
     * Per-type lists filled from the plan reply. The adapter shows one of them, and the schemes'
     * checked state and distributed amounts live on these objects.
     */
    private List<SchemeRecommendations> schemeRecommendationListEquity = new ArrayList<>();
    private List<SchemeRecommendations> schemeRecommendationListDebt = new ArrayList<>();
    private List<SchemeRecommendations> schemeRecommendationListBalanced = new ArrayList<>();
    /**
     * After a plan response this holds every recommended scheme. requestSchemeDetailsRequest
     * rebuilds it with only the checked schemes, and setupQuickSipOrderList matches ISINs against
     * that narrowed list.
     */
    private List<SchemeRecommendations> schemeRecommendationListAll = new ArrayList<>();
    /**
     * Every PlaceOrderRequestDetails built by setupQuickSipOrderList is appended here, alongside
     * the copy stored in the shared ApplicationHelper map.
     */
    private List<PlaceOrderRequestDetails> listPlaceOrderDetails = new ArrayList<>();
    /**
     * Set from the 6011 reply and sorted there. setupQuickSipOrderList reads its size, so it must
     * be non-null before orders are built.
     */
    private List<GoalSchemeDetailsResponse.SchemedetailData> listSchemedetailData;
    private GoalInvestmentData goalInvestmentData;
    /**
     * Set true when Proceed to Invest is tapped and false before reprofiling. While true,
     * initializeResources skips the plan request and only hides the progress bar.
     */
    private boolean isPageLoadingEnable = false;
    /**
     * Set true on Proceed to Invest and false in onPause. The quick-SIP screen opens only when the
     * user has tapped Proceed and the fragment has not been paused since.
     */
    private boolean isRedirectionToPaymentEnable = false;
    /**
     * Whole-rupee string of the amount last sent in a plan request; requestInvestmentPlanDetails
     * sets it together with recomendedSip.
     */
    private String userEditedAmount = "";
    private List<BankDetails> bankDetailsList = new ArrayList<>();
    private Typeface typefaceRegular, typefaceMedium;
    /**
     * Depository id taken from the first entry of a 6012 or 5007 reply. It is copied into orders
     * only for users who are neither MF-only nor guests.
     */
    private String dpId;
    /**
     * Both dialogs are rebuilt only when the previous one is null or not showing, so repeated taps
     * while one is open do not stack a second dialog.
     */
    private AlertDialog dialogBank, dialogCommon;
    /**
     * The chosen bank's account, IFSC, name and net-banking flag. Each is copied into every order
     * built by setupQuickSipOrderList.
     */
    private String bankAccount;
    private String ifscCode;
    private String bankName;
    private String strIsNetBanking;
    /**
     * Host activity cast in onAttach. It stays null when the host does not implement the
     * interface, and the add-more button then does nothing.
     */
    private GoalScreenSelectListener mGoalScreenSelectListener;
    /**
     * Checked-scheme counts shown in the tab labels. Case 0 of setupEquityAndDebtTab sets them to
     * the full list sizes, and onSchemeSelect and the skip-debt dialog update them after that.
     */
    private int totalEquitySchemesChecked = 0, totalDebtSchemesChecked = 0;
    private String listSchemeIds = "";


    /**
     * Read from the "currentSip" and "portfolio" arguments in initializeResources.
     */
    private String currentSIP = "";
    /**
     * When true, the next plan request sends calculateSip "1", and the plan response replaces the
     * amount field with the server's SIP. It is cleared after every 60033 response or error.
     */
    private boolean boolSkipDebt = false;
    /**
     * The SIP in whole rupees as last sent or adopted. Validation compares the typed text with it
     * to avoid a repeat request, and the allocation bar turns percentages into rupees from it.
     */
    private String recomendedSip = "";
    private String currentPortFolio = "";
    /**
     * Sent as withInvestmentFlag. Guests keep "0"; other users get "1" only when their stored
     * investment-plan flag is "1", compared without regard to case.
     */
    private String withInvestmentFlag = "0";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goalinvestment_v2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "from" is read only when arguments exist and contain the key; otherwise fromScreen stays
        // null in the analytics event.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle) && bundle.containsKey("from")) {
            fromScreen = bundle.getString("from");
        }

        // Registered with the helper under TAG; the body runs only while the fragment is still
        // added.
        getHelper().setLoginSuccessListener(token -> {
            if (isAdded()) {
                TextUtils.isEmpty(bankName);
            }
        }, TAG);
    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_investment_heading;
    }

    @Override
    protected void initializeResources() {
        // Optional arguments carrying the current SIP, the recommended SIP and the portfolio
        // value.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("currentSip"))
                currentSIP = bundle.getString("currentSip","");

            if (bundle.containsKey("sip")) {
                recomendedSip = bundle.getString("sip","");
                // The field shows the recommended SIP rounded to whole rupees by "%.0f", which
                // rounds half up: "2499.5" shows as "2500".
                edittextGoalinvestment.setText(String.format("%.0f",ObjectUtils.getDoubleFromString(recomendedSip)));
            }
            if (bundle.containsKey("portfolio"))
                currentPortFolio = bundle.getString("portfolio","");
        }

        // The empty-state button gets the rounded yellow background here instead of relying on the
        // layout.
        btnAddMoreGoalEmptyView.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerViewGoalInvestmentSchemes.setLayoutManager(linearLayoutManager);
        // The adapter starts on the equity list. Other tabs pass their lists through
        // setEquityOrDebtData, and adapter callbacks come back to onSchemeSelect, onSchemeClick,
        // onSchemeShare and onArqRatingClick.
        goalEquityAndDebtAdapter = new GoalEquityAndDebtAdapter(schemeRecommendationListEquity, GoalInvestmentFragmentV2.this);
        recyclerViewGoalInvestmentSchemes.setAdapter(goalEquityAndDebtAdapter);
        // With nested scrolling off, the recycler scrolls as part of the enclosing
        // NestedScrollView instead of on its own.
        recyclerViewGoalInvestmentSchemes.setNestedScrollingEnabled(false);

        // Guest users skip this block, so for them withInvestmentFlag keeps its "0" default.
        if (!TradeLoginManager.isGuestUser()) {
            if (AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()).equalsIgnoreCase("1")) {
                withInvestmentFlag = "1";
            } else {
                withInvestmentFlag = "0";
            }
        }

        checkBoxSkipDebt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only unchecking matters here. The skip-debt row calls setChecked(false), which
                // lands here, sets boolSkipDebt and sends a plan request with calculateSip "1" so
                // the server resizes the SIP once debt is back. Checking to true comes from the
                // confirm dialog, which sends its own request.
                if (!isChecked) {
                    boolSkipDebt = true;
                    requestInvestmentPlanDetails(isFromReprofile);
                }
            }
        });

        edittextGoalinvestment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done commits the amount. Returning false leaves the IME's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validationCheckForInvestmentPlanDetailesRequest();
                }
                return false;
            }
        });
        // Leaving the field with the back key also commits the amount, so an edit is not lost just
        // because Done was never pressed.
        edittextGoalinvestment.setOnEditTextImeBackListener((ctrl, text) -> {
            validationCheckForInvestmentPlanDetailesRequest();
        });
        edittextGoalinvestment.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Proceed to Invest is hidden while the amount is being edited and comes back once
                // focus leaves the field.
                if (hasFocus) {
                    tvProceedToInvest.setVisibility(View.GONE);
                } else {
                    tvProceedToInvest.setVisibility(View.VISIBLE);
                }
            }
        });

        // First load fetches the plan. After Proceed has been tapped, a fresh view skips the fetch
        // and keeps what is already shown.
        if (!isPageLoadingEnable)
            requestInvestmentPlanDetails(isFromReprofile);
        else
            showOrHideProgress(false);
    }


    @Override
    protected void setupViews() {
        // Every listener set here is this fragment, so all taps arrive at onClick, which switches
        // on the view id.
        tvProceedToInvest.setOnClickListener(this);
        linearLayoutSkipDebt.setOnClickListener(this);
        linearLayoutDebtTab.setOnClickListener(this);
        linearLayoutEquityTab.setOnClickListener(this);
        buttonStartNow.setOnClickListener(this);
        
        imageviewGoalInfo.setOnClickListener(this);
        imageViewReprofile_goal.setOnClickListener(this);
        tvReprofile.setOnClickListener(this);
        
        btnAddMoreGoalEmptyView.setOnClickListener(this);
        
    }


    private void validationCheckForInvestmentPlanDetailesRequest() {
        // The trimmed text is read before the keyboard is hidden and focus is cleared.
        String inputSIP = AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment);
        ApplicationUtils.hideKeypad(getActivity(), edittextGoalinvestment);
        // Clearing focus fires the focus listener, which shows Proceed to Invest again; the two
        // error branches below hide it once more.
        edittextGoalinvestment.clearFocus();
        // Outcomes: empty text gives an "enter amount" toast, a value of zero or less gives a
        // "greater than zero" toast, an unchanged amount does nothing, and any other amount sends
        // a new plan request. With recomendedSip "2500", typing "2500" sends nothing and "3000"
        // sends a request.
        if (ObjectUtils.isNotNull(inputSIP) && !TextUtils.isEmpty(inputSIP)) {
            int sipAmount = ObjectUtils.getIntFromString(inputSIP);
            if (sipAmount > 0) {
                // The text is compared with the last SIP without regard to case, so confirming the
                // same amount does not trigger another network call.
                if (!inputSIP.equalsIgnoreCase(recomendedSip)) {
                    recomendedSip = AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment);
                    if (TextUtils.isEmpty(recomendedSip) && ObjectUtils.getDoubleFromString(recomendedSip) <= 0) {
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_sip_amount_text, AppContext.getInstance());
                    } else {
                        disableLayoutWhileApiCall = true;
                        // This passes false, so calculateSip depends only on boolSkipDebt and the
                        // reprofiling preference.
                        requestInvestmentPlanDetails(false);
                    }
                }
            } else {
                tvProceedToInvest.setVisibility(View.GONE);
                AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount_greater_than_zero, getActivity());
            }
        } else {
            tvProceedToInvest.setVisibility(View.GONE);
            AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount, getActivity());
        }
    }


    /**
     * Toggles only the inline progress bar; the scroll content and Proceed visibility are handled
     * by the callers.
     */
    private void showOrHideProgress(boolean isShowProgress) {
        if (isShowProgress) {
            progressGoalInvestment.setVisibility(View.VISIBLE);
        } else {
            progressGoalInvestment.setVisibility(View.GONE);
        }

    }

    /**
     * Sends the plan request for the amount in the field. Content and Proceed are hidden until
     * onResponse or onError handles request code 60033.
     */
    private void requestInvestmentPlanDetails(boolean isFromReprofile) {
        showOrHideProgress(true);
        nestedScrollviewGoalInvestment.setVisibility(View.GONE);
        tvProceedToInvest.setVisibility(View.GONE);
        // The field text is normalised to whole rupees and stored in both userEditedAmount and
        // recomendedSip: "2500.6" becomes "2501". The field itself is left unchanged here.
        userEditedAmount = AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment);
        double sipAmountDouble = ObjectUtils.getDoubleFromString(userEditedAmount);
        recomendedSip = userEditedAmount = String.format("%.0f", sipAmountDouble);
        disableLayoutWhileApiCall = false;
        try {
            JSONObject loginData = new JSONObject();
            // The party code is wrapped by getGoalFPJsonRequest; the remaining keys are then added
            // to the object it returns.
            loginData.put("loginID", TradeLoginManager.getPartyCode());
            JSONObject jsonObject = ApplicationUtils.getGoalFPJsonRequest(loginData);
            jsonObject.put("userType", GoalUtils.getUserTypeForGoal());

            if (AppPreferences.getIsReprofilingEnable(getActivity())) {
                jsonObject.put("calculateSip", "1");
            } else {
                jsonObject.put("calculateSip", "0");
            }

            // The skip flag follows the checkbox: "y" while debt is skipped, "n" otherwise.
            if (checkBoxSkipDebt.isChecked()) {
                jsonObject.put("skipDebtFlag", "y");
            } else {
                jsonObject.put("skipDebtFlag", "n");
            }

            // JSONObject.put replaces a key's value, so this block sets the calculateSip that is
            // actually sent: "1" when boolSkipDebt is set or the reprofiling preference is on,
            // otherwise "0".
            if (boolSkipDebt) {
                jsonObject.put("calculateSip", "1");
            } else if (AppPreferences.getIsReprofilingEnable(getActivity()))
                jsonObject.put("calculateSip", "1");
            else
                jsonObject.put("calculateSip", "0");

            jsonObject.put("withInvestmentFlag", withInvestmentFlag);
            // sipAmount is the whole-rupee string produced above, not the raw field text.
            jsonObject.put("sipAmount", recomendedSip);

            // The response is parsed as GoalInvestmentResponseNew. Code 60033 is how onResponse
            // and onError recognise this reply.
            ConnectionFactory connectionFactory = new ConnectionFactory(this, GoalInvestmentResponseNew.class,
                    "goal_schemerecommendation_v4", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(60033);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * A shake cue used after the amount field is overwritten by the app. The view moves up to 15
     * px to the right and back, and CycleInterpolator(7) repeats that seven times within 1000 ms.
     */
    public void vibrateAnimation(CustomeEditTextWithBackEvent editText) {
        TranslateAnimation shake = new TranslateAnimation(0, 15, 0, 0);
        shake.setDuration(1000);
        shake.setInterpolator(new CycleInterpolator(7));
        if (ObjectUtils.isNotNull(editText) && ObjectUtils.isNotNull(shake))
            editText.startAnimation(shake);
    }

    /**
     * Nothing is done here. Screen changes go the other way, through the host's listener held in
     * mGoalScreenSelectListener.
     */
    @Override
    public void onGoalScreenSelected(String tag, Bundle bundle) {

    }

    @Override
    public void onError(int requestType, int requestCode, String message, Response errResponse) {
        // The progress bar is hidden for every failed request before the code-specific handling
        // below.
        showOrHideProgress(false);
        switch (requestCode) {
            // A failed plan request clears boolSkipDebt so the next request does not ask for a
            // recalculated SIP. The error view appears only when the server gave a message.
            case 60033:
                boolSkipDebt = false;
                if (!TextUtils.isEmpty(message))
                    showEmptyView(message);
                break;
            // A failed scheme-details request shows the server message, or a payment-limit failure
            // text when the message is empty.
            case 6011:
                if (!TextUtils.isEmpty(message)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), message);
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.payment_limit_failure, AppContext.getInstance());
                }
                break;
            // A failed bank request shows the server message, or the "no bank details" text when
            // it is empty.
            case 5007:
                ApplicationUtils.showToast(AppContext.getInstance(), !TextUtils.isEmpty(message) ? message : AppContext.getInstance().getResources().getString(R.string.goal_no_banksdetails_found));
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the plan content with a single error text. The progress bar is hidden here as well,
     * since callers may still have it showing.
     */
    private void showEmptyView(String message) {
        nestedScrollviewGoalInvestment.setVisibility(View.GONE);
        tvProceedToInvest.setVisibility(View.GONE);
        textViewErrorGoal.setVisibility(View.VISIBLE);
        progressGoalInvestment.setVisibility(View.GONE);
        textViewErrorGoal.setText(message);
    }

    /**
     * Sizes the two allocation bars by the server percentages and writes each side's share in
     * rupees of recomendedSip. A null or empty list shows dashes and makes both bars invisible.
     */
    private void setupEquityDebtProgress(List<AssetDetails> assetDetailsList) {
        if (ObjectUtils.isNotNull(assetDetailsList) && assetDetailsList.size() > 0) {
            viewEquityProgress.setVisibility(View.VISIBLE);
            viewDebtProgress.setVisibility(View.VISIBLE);
            for (int i = 0; i < assetDetailsList.size(); i++) {
                if (ObjectUtils.isNotNull(assetDetailsList.get(i))) {
                    double amountPrecentage = 0.0;
                    // Each entry is matched on its asset type without regard to case. Entries of
                    // another type, and null entries, are passed over.
                    if (assetDetailsList.get(i).getQsAssetType().equalsIgnoreCase("EQUITY")) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewEquityProgress.getLayoutParams();
                        float percentage = ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage());
                        layoutParams.weight = percentage;
                        viewEquityProgress.setLayoutParams(layoutParams);
                        // A 100% equity plan gives the debt bar weight 0 and the whole width to
                        // equity. The debt message slot shows the full SIP in rupees, the equity
                        // slot shows the "hundred percent" text, and both value texts are hidden.
                        if (percentage == 100) {
                            String textForTvEquity = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(recomendedSip));
                            tvDebtPercentageMessage.setText(textForTvEquity);
                            tvDebtPercentageValue.setVisibility(View.GONE);

                            String textstringForMoneyFroumSip = getString(R.string.goal_hundred_percent_in_equity);
                            tvEquityPrecentageMessage.setText(textstringForMoneyFroumSip);
                            tvEquityPrecentageValue.setVisibility(View.GONE);
                            LinearLayout.LayoutParams debTLayoutParams = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                            debTLayoutParams.weight = 0;
                            viewDebtProgress.setLayoutParams(debTLayoutParams);
                            continue;
                        }

                        // The larger share is rounded up and the smaller one down, so the two
                        // rupee figures add up to the SIP. For SIP 3333 split 65/35: 33.33 × 65 =
                        // 2166.45, rounded up to 2167; 33.33 × 35 = 1166.55, rounded down to 1166;
                        // 2167 + 1166 = 3333.
                        if (percentage > 50)
                            amountPrecentage = Math.ceil((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * percentage);
                        else
                            amountPrecentage = Math.floor((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * percentage);

                        // The message is the percentage with two decimals followed by the equity
                        // suffix string; the rupee amount goes in the separate value text.
                        String textstringForMoneyFroumSip = ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage())) + getString(R.string.goal_percent_in_equity);
                        String textForTvEquity = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amountPrecentage);
                        tvEquityPrecentageMessage.setText(textstringForMoneyFroumSip);
                        tvEquityPrecentageValue.setVisibility(View.VISIBLE);
                        tvEquityPrecentageValue.setText(textForTvEquity);

                    } else if (assetDetailsList.get(i).getQsAssetType().equalsIgnoreCase("DEBT")) {
                        // Debt gets the same treatment as equity but has no 100% special case. Its
                        // weight, rupee share and message go to the debt-side views.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                        float percentage = ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage());
                        layoutParams.weight = percentage;
                        viewDebtProgress.setLayoutParams(layoutParams);
                        if (percentage > 50)
                            amountPrecentage = Math.ceil((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * percentage);
                        else
                            amountPrecentage = Math.floor((ObjectUtils.getDoubleFromString(recomendedSip) / 100) * percentage);
                        String textstringForMoneyFroumSip = ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage())) + getString(R.string.goal_percent_in_debt);
                        String textForTvEquity = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amountPrecentage);
                        tvDebtPercentageMessage.setText(textstringForMoneyFroumSip);
                        tvDebtPercentageValue.setVisibility(View.VISIBLE);
                        tvDebtPercentageValue.setText(textForTvEquity);


                    } else if (assetDetailsList.get(i).getQsAssetType().equalsIgnoreCase("BALANCE")) {
                        // A balanced allocation takes over the equity bar and the equity message,
                        // with no rupee value shown.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewEquityProgress.getLayoutParams();
                        layoutParams.weight = ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage());
                        viewEquityProgress.setLayoutParams(layoutParams);
                        String textstringForMoneyFroumSip = ObjectUtils.get2DecimalString("" + ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage())) + getString(R.string.goal_percent_in_balance);
                        tvEquityPrecentageMessage.setText(textstringForMoneyFroumSip);
                        tvEquityPrecentageValue.setVisibility(View.GONE);

                        layoutParams.weight = ObjectUtils.getFloatFromString(assetDetailsList.get(i).getQsPercentage());
                        viewEquityProgress.setLayoutParams(layoutParams);
                        // At 100% balanced the debt bar collapses to weight 0, the debt message
                        // slot shows the full SIP in rupees, and the equity slot shows the
                        // "hundred percent balanced" text.
                        if (layoutParams.weight == 100) {
                            LinearLayout.LayoutParams debTLayoutParams = (LinearLayout.LayoutParams) viewDebtProgress.getLayoutParams();
                            debTLayoutParams.weight = 0;
                            viewDebtProgress.setLayoutParams(debTLayoutParams);

                            String textForDebtPrecentage = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(recomendedSip));
                            tvDebtPercentageMessage.setText(textForDebtPrecentage);
                            tvDebtPercentageValue.setVisibility(View.GONE);

                            String textstringForEqityPrecentage = getString(R.string.goal_hundred_percent_in_balance);
                            tvEquityPrecentageMessage.setText(textstringForEqityPrecentage);
                            tvEquityPrecentageValue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else {
            // No allocation data: dashes replace the messages, and INVISIBLE keeps the bars' space
            // in the layout.
            tvEquityPrecentageMessage.setText("-");
            tvEquityPrecentageValue.setVisibility(View.GONE);
            tvDebtPercentageMessage.setText("-");
            tvDebtPercentageValue.setVisibility(View.GONE);
            viewEquityProgress.setVisibility(View.INVISIBLE);
            viewDebtProgress.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Empties all four scheme lists. Only the empty-state branch of setupEquityAndDebtTab calls
     * it.
     */
    private void clearAllList() {
        schemeRecommendationListAll.clear();
        schemeRecommendationListEquity.clear();
        schemeRecommendationListDebt.clear();
        schemeRecommendationListBalanced.clear();
    }

    // -1: no schemes, 0: split all schemes by asset type, otherwise the selected tab
    private void setupEquityAndDebtTab(byte buttonType) {
        // The tab container is made visible first; the -1 case then hides it again.
        if (containerTabAndRecyclerView.getVisibility() == View.INVISIBLE || containerTabAndRecyclerView.getVisibility() == View.GONE)
            containerTabAndRecyclerView.setVisibility(View.VISIBLE);

        if (buttonStartNow.getVisibility() == View.INVISIBLE || buttonStartNow.getVisibility() == View.GONE || containerTabAndRecyclerView.getVisibility() == View.GONE)
            buttonStartNow.setVisibility(View.VISIBLE);
        if (needMoreOptionsRelativeLayout.getVisibility() == View.GONE)
            needMoreOptionsRelativeLayout.setVisibility(View.VISIBLE);
        switch (buttonType) {
            case -1:
                // Empty state: the container and Start Now button are hidden, the "SIP too low"
                // message is shown, and every scheme list is cleared. As a result
                // getAllSchemeTotalAmount then returns 0.
                currentSelectedGoalTab = -1;
                containerTabAndRecyclerView.setVisibility(View.INVISIBLE);

                rlGoalEmptyView.setVisibility(View.VISIBLE);
                tvGoalEmpty.setText(getString(R.string.goal_sip_is_too_low));
                textViewErrorGoal.setVisibility(View.GONE);
                tvProceedToInvest.setVisibility(View.GONE);
                nestedScrollviewGoalInvestment.setVisibility(View.GONE);
                clearAllList();
                buttonStartNow.setVisibility(View.GONE);
                break;
            case 0:
                // Each scheme's distributed amount is reset to its minimum allocation before it is
                // grouped. A scheme whose type is neither EQUITY nor DEBT, including an empty
                // type, goes to the balanced list.
                if (schemeRecommendationListAll.size() > 0) {
                    currentSelectedGoalTab = SCHEME_EQITY;
                    schemeRecommendationListEquity.clear();
                    schemeRecommendationListDebt.clear();
                    schemeRecommendationListBalanced.clear();
                    for (SchemeRecommendations schemeRecommendations : schemeRecommendationListAll) {
                        if (ObjectUtils.isNotNull(schemeRecommendations)) {
                            schemeRecommendations.setAmountAfterDistribution(ObjectUtils.getFloatFromString(schemeRecommendations.getQsMinInvAllocation()));
                            if (!TextUtils.isEmpty(schemeRecommendations.getQsAssetType()) && schemeRecommendations.getQsAssetType().equalsIgnoreCase("EQUITY")) {
                                schemeRecommendationListEquity.add(schemeRecommendations);
                            } else if (!TextUtils.isEmpty(schemeRecommendations.getQsAssetType()) && schemeRecommendations.getQsAssetType().equalsIgnoreCase("DEBT")) {
                                schemeRecommendationListDebt.add(schemeRecommendations);
                            } else {
                                schemeRecommendationListBalanced.add(schemeRecommendations);
                            }
                        }
                    }

                    // With both equity and debt schemes, both tabs and the skip-debt row are
                    // shown, and equity starts as the active tab: medium font, highlight colour
                    // and underline.
                    if (schemeRecommendationListEquity.size() > 0 && schemeRecommendationListDebt.size() > 0) {

                        linearLayoutDebtTab.setVisibility(View.VISIBLE);
                        linearLayoutEquityTab.setVisibility(View.VISIBLE);
                        linearLayoutSkipDebt.setVisibility(View.VISIBLE);

                        // The label is the tab string, then " (", then the count of checked
                        // schemes, then ")". With 3 equity schemes of which 2 are checked, the
                        // count shown is 2.
                        AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_equity)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListEquity), ")", tvEquityTab);
                        AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_debt)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListDebt), ")", tvDebtTab);
                        ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_MEDIUM));
                        ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_REGULAR));
                        tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                        tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                        viewLineEquity.setVisibility(View.VISIBLE);
                        viewLineDebt.setVisibility(View.INVISIBLE);
                        goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListEquity);
                    } else {
                        // Equity only: the debt tab is INVISIBLE so it keeps its space. The
                        // skip-debt row is hidden unless debt is currently skipped, in which case
                        // it stays so the user can undo.
                        if (schemeRecommendationListEquity.size() > 0) {
                            linearLayoutDebtTab.setVisibility(View.INVISIBLE);
                            if (!checkBoxSkipDebt.isChecked())
                                linearLayoutSkipDebt.setVisibility(View.GONE);
                            AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_equity)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListEquity), ")", tvEquityTab);
                            ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_MEDIUM));
                            tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                            viewLineEquity.setVisibility(View.VISIBLE);
                            goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListEquity);

                        } else if (schemeRecommendationListDebt.size() > 0) {
                            linearLayoutEquityTab.setVisibility(View.GONE);
                            linearLayoutSkipDebt.setVisibility(View.VISIBLE);
                            AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_debt)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListDebt), ")", tvDebtTab);
                            ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_MEDIUM));
                            tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                            viewLineEquity.setVisibility(View.GONE);
                            viewLineDebt.setVisibility(View.VISIBLE);
                            goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListDebt);
                        } else if (schemeRecommendationListBalanced.size() > 0) {
                            linearLayoutDebtTab.setVisibility(View.INVISIBLE);
                            AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_balance)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListBalanced), ")", tvEquityTab);
                            if (!checkBoxSkipDebt.isChecked())
                                linearLayoutSkipDebt.setVisibility(View.GONE);
                            ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_MEDIUM));
                            tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                            viewLineEquity.setVisibility(View.VISIBLE);
                            goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListBalanced);
                        }
                    }
                } else {
                    showEmptyView(getString(R.string.no_data_available));
                }
                
                // The counters are set to the full list sizes here, not to the checked counts
                // shown in the labels.
                totalEquitySchemesChecked = (short) schemeRecommendationListEquity.size();
                totalDebtSchemesChecked = (short) schemeRecommendationListDebt.size();

                break;
            case SCHEME_EQITY:
                // Switching to equity does nothing when the equity list is empty, so the previous
                // tab stays active.
                if (schemeRecommendationListEquity.size() > 0) {
                    currentSelectedGoalTab = SCHEME_EQITY;
                    goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListEquity);
                    ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_REGULAR));
                    ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_MEDIUM));
                    viewLineEquity.setVisibility(View.VISIBLE);
                    viewLineDebt.setVisibility(View.GONE);
                    tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                }
                break;
            case SCHEME_BALANCED:
                // Unlike the other tab cases, this one does not check whether its list is empty.
                // The label uses the literal "BALANCE (" rather than a string resource.
                currentSelectedGoalTab = SCHEME_BALANCED;
                goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListBalanced);
                linearLayoutDebtTab.setVisibility(View.INVISIBLE);
                AppUiHelper.appendIntAndSetText(AppUiHelper.newStringBuilderWith("BALANCE ("), calculateGoalSchemeCount(schemeRecommendationListBalanced), ")", tvEquityTab);

                goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListBalanced);
                break;
            case SCHEME_DEBTH:
                // Switching to debt does nothing when the debt list is empty. Otherwise it mirrors
                // the equity case and also refreshes the debt count in the label.
                if (schemeRecommendationListDebt.size() > 0) {
                    currentSelectedGoalTab = SCHEME_DEBTH;
                    goalEquityAndDebtAdapter.setEquityOrDebtData(schemeRecommendationListDebt);
                    ApplicationUtils.setFontToTextView(tvDebtTab, getFont(FONT_TYPE_MEDIUM));
                    ApplicationUtils.setFontToTextView(tvEquityTab, getFont(FONT_TYPE_REGULAR));
                    tvDebtTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.qsip_nav_color));
                    tvEquityTab.setTextColor(ContextCompat.getColor(getActivity(), R.color.goal_color_7a7a7a));
                    viewLineDebt.setVisibility(View.VISIBLE);
                    viewLineEquity.setVisibility(View.GONE);

                    AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_debt)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListDebt), ")", tvDebtTab);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Adds the minimum allocations of every scheme in all three lists, checked or not, and
     * truncates the sum to a whole number: 1000.0 + 1500.0 + 0 gives 2500.
     */
    private long getAllSchemeTotalAmount() {
        return (long) (getTotalSchemeAmount(SCHEME_EQITY) + getTotalSchemeAmount(SCHEME_DEBTH) + getTotalSchemeAmount(SCHEME_BALANCED));
    }

    /**
     * Adds qsMinInvAllocation over every non-null scheme of the given type, whether checked or
     * not; schemes with a null allocation add nothing. An unknown type, or an empty list, gives 0.
     */
    private float getTotalSchemeAmount(int schemeType) {
        int i;
        float totalSchemeAmount = 0;
        switch (schemeType) {
            case SCHEME_EQITY:
                if (ObjectUtils.isNotNull(schemeRecommendationListEquity) && !ObjectUtils.isEmpty(schemeRecommendationListEquity))
                    for (i = 0; i < schemeRecommendationListEquity.size(); i++) {
                        if (ObjectUtils.isNotNull(schemeRecommendationListEquity.get(i))) {
                            if (ObjectUtils.isNotNull(schemeRecommendationListEquity.get(i).getQsMinInvAllocation())) {
                                totalSchemeAmount = totalSchemeAmount + ObjectUtils.getFloatFromString(schemeRecommendationListEquity.get(i).getQsMinInvAllocation());
                            }
                        }
                    }
                break;
            case SCHEME_DEBTH:
                if (ObjectUtils.isNotNull(schemeRecommendationListDebt) && !ObjectUtils.isEmpty(schemeRecommendationListDebt))
                    for (i = 0; i < schemeRecommendationListDebt.size(); i++) {
                        if (ObjectUtils.isNotNull(schemeRecommendationListDebt.get(i))) {
                            if (ObjectUtils.isNotNull(schemeRecommendationListDebt.get(i).getQsMinInvAllocation())) {
                                totalSchemeAmount = totalSchemeAmount + ObjectUtils.getFloatFromString(schemeRecommendationListDebt.get(i).getQsMinInvAllocation());
                            }
                        }
                    }
                break;
            case SCHEME_BALANCED:
                if (ObjectUtils.isNotNull(schemeRecommendationListBalanced) && !ObjectUtils.isEmpty(schemeRecommendationListBalanced))
                    for (i = 0; i < schemeRecommendationListBalanced.size(); i++) {
                        if (ObjectUtils.isNotNull(schemeRecommendationListBalanced.get(i))) {
                            if (ObjectUtils.isNotNull(schemeRecommendationListBalanced.get(i).getQsMinInvAllocation())) {
                                totalSchemeAmount = totalSchemeAmount + ObjectUtils.getFloatFromString(schemeRecommendationListBalanced.get(i).getQsMinInvAllocation());
                            }
                        }
                    }
                break;
        }
        return totalSchemeAmount;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tab tap stores the tab and redraws it. setupEquityAndDebtTab leaves the view
            // unchanged if that tab's list is empty.
            case R.id.linearLayoutEquityTab:
                currentSelectedGoalTab = SCHEME_EQITY;
                setupEquityAndDebtTab((byte) SCHEME_EQITY);

                break;
            case R.id.linearLayoutDebtTab:
                currentSelectedGoalTab = SCHEME_DEBTH;
                setupEquityAndDebtTab((byte) SCHEME_DEBTH);

                break;
            case R.id.linearLayoutSkipDebt:

                // Debt is skipped or restored here. Each tap is also logged as an analytics event.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SMyInvstPlan-ChkBSkipDebt");

                // When debt is currently skipped, this undoes it: every debt scheme is checked
                // again, the debt list is redrawn if it is on screen, and its label is refreshed.
                // Unchecking the box then makes the change listener send a plan request with
                // calculateSip "1".
                if (checkBoxSkipDebt.isChecked()) {
                    if (schemeRecommendationListDebt.size() > 0)
                        for (SchemeRecommendations temp : schemeRecommendationListDebt) {
                            temp.setChecked(true);
                        }

                    if (viewLineDebt.getVisibility() == View.VISIBLE)
                        goalEquityAndDebtAdapter.notifyDataSetChanged();
                    
                    AppUiHelper.appendIntAndSetText(new StringBuilder().append(getString(R.string.goal_debt)).append(" ("), calculateGoalSchemeCount(schemeRecommendationListDebt), ")", tvDebtTab);
                    checkBoxSkipDebt.setChecked(false);
                } else {
                  
                    // When debt is not skipped, the type-3 confirmation dialog asks first; its Yes
                    // button does the skipping.
                    showCommonGoalDialog((byte) 3, 0);
                }
                break;
            case R.id.tvProceedToInvest:
                // Without a network connection only a toast is shown and nothing else changes.
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    // With every scheme list empty, the "SIP too low" empty view is shown instead
                    // of starting an order.
                    if (ObjectUtils.isEmpty(schemeRecommendationListAll) && ObjectUtils.isEmpty(schemeRecommendationListEquity)
                            && ObjectUtils.isEmpty(schemeRecommendationListDebt)
                            && ObjectUtils.isEmpty(schemeRecommendationListBalanced)) {

                        rlGoalEmptyView.setVisibility(View.VISIBLE);
                        textViewErrorGoal.setVisibility(View.GONE);
                        tvProceedToInvest.setVisibility(View.GONE);
                        nestedScrollviewGoalInvestment.setVisibility(View.GONE);

                        tvGoalEmpty.setText(getString(R.string.goal_sip_is_too_low));

                    } else {
                        // The reprofiling preference is cleared so onResume does not refetch the
                        // plan. The two flags are set so the page is not reloaded and the
                        // quick-SIP screen can open once the scheme details and bank are settled.
                        updateReprofilingEnableStatus(false);
                        isPageLoadingEnable = true;
                        isRedirectionToPaymentEnable = true;
                        requestSchemeDetailsRequest();
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                }
                break;
          
            case R.id.imageviewGoalInfo:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SMyInvstPlan-IcnInfo");
                // The type-2 info dialog is opened with from = 1, which makes its Got it button
                // log an analytics event.
                showCommonGoalDialog((byte) 2, 1);
                break;
            case R.id.imageViewReprofile_goal:
            case R.id.tvReprofile:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SInvstPlan-BnReprofile");
                // Both the reprofile icon and its text lead to the risk-profile questionnaire.
                redirectToArqProfileQuestionsActivity();
                break;
            case R.id.buttonStartNow:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SMyInvstPlan-BnStrtNow");
                // Opens the MF onboarding journey and closes the host activity, so back does not
                // return to this plan.
                startActivity(new Intent(getActivity(), MFNewJourneyActivity.class));
                getActivity().finish();
                break;
           

            case R.id.btnAddMoreGoalEmptyView:
                // Asks the host to switch to the goal-selection screen and passes "My Investment
                // Plan" as the source.
                if(mGoalScreenSelectListener != null) {
                    Bundle bundle = AppUiHelper.createStringBundle("from", "My Investment Plan");
                    mGoalScreenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                }
                break;
            default:
                break;
        }
    }

    private void redirectToArqProfileQuestionsActivity() {
        // Runs only while attached. It reads the untrimmed field text and requires a positive
        // whole amount before leaving for the questionnaire.
        if (getActivity() != null) {
            String amount = edittextGoalinvestment.getText().toString();

            if (ObjectUtils.isNotNull(amount) && !TextUtils.isEmpty(amount)) {
                int sipAmount = ObjectUtils.getIntFromString(amount);
                if (sipAmount > 0) {
                    // The page must reload on return, and the persisted reprofiling flag makes
                    // onResume send a plan request with calculateSip "1", whose SIP is then
                    // written into the field.
                    isPageLoadingEnable = false;
                    updateReprofilingEnableStatus(true);
                    Intent intent = new Intent(AppContext.getInstance(), ArqProfileQuestionsActivity.class);

                    intent.putExtra("data", "");
                    intent.putExtra("isFromGoaltoQueationaries", true);
                    startActivityForResult(intent, 1234);
                } else {
                    tvProceedToInvest.setVisibility(View.GONE);
                    AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount_greater_than_zero, getActivity());
                }
            } else {
                tvProceedToInvest.setVisibility(View.GONE);
                AppUiHelper.showToastFromFragmentActivity(R.string.goal_please_enter_amount, getActivity());
            }
        }
    }

    private void refreshReprofilingEnableStatus() {
        // Copies the persisted preference into the field that onResume and the plan response rely
        // on.
        isFromReprofile = AppPreferences.getIsReprofilingEnable(AppContext.getInstance());
    }

    /**
     * Persists the flag in app preferences so it outlives this fragment while the questionnaire
     * activity runs.
     */
    private void updateReprofilingEnableStatus(boolean status) {
        AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), status);
    }

    /**
     * Counts checked, non-null schemes; a null list counts as 0. The tab labels and the
     * last-scheme guard in onSchemeSelect depend on this number.
     */
    private int calculateGoalSchemeCount(List<SchemeRecommendations> schemeList) {
        int count = 0;
        if (ObjectUtils.isNotNull(schemeList)) {
            for (SchemeRecommendations temp : schemeList) {
                if (ObjectUtils.isNotNull(temp) && temp.isChecked()) {
                    count++;
                }
            }
        }
        return count;

    }

    /**
     * From a successful reply it takes the first DP id, replaces the bank list and opens the
     * picker when there is more than one bank. For an unsuccessful reply it only shows the server
     * message, when one is present.
     */
    private void parseBankDetailsResponse(BankDpDetailsOverallResponse response) {
        if (response != null && response.isSuccess()) {
            if (response.getData() != null) {
                BankDpDetailsResponse data = response.getData();
                List<DpIdDetails> dpIdList = data.getDpIdDetaisList();
                if (dpIdList != null && dpIdList.size() > 0) {
                    dpId = dpIdList.get(0).getDpId();
                }
                if (ObjectUtils.isNotNull(data.getBankDetailsList())) {
                    bankDetailsList.clear();
                    bankDetailsList.addAll(data.getBankDetailsList());
                    if (bankDetailsList.size() > 1) {
                        showBankListDialog();
                    }
                }
            }
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            ApplicationUtils.showToast(getActivity(), response.getMessage());
        }
    }

    /**
     * Lets the user choose among several bank accounts. The dialog is built only when no bank
     * dialog is currently showing.
     */
    private void showBankListDialog() {
        //Bank List Dialog
        if (dialogBank == null || (dialogBank != null && !dialogBank.isShowing())) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_banklist_goal, null, false);
            dialogBank = DialogUtils.dialogWithNoTitle(getActivity(), dialogView);
            dialogBank.setCanceledOnTouchOutside(true);
            dialogBank.getWindow().setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams windowParams = dialogBank.getWindow().getAttributes();
            // Dims the screen behind the dialog to 80%.
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            dialogBank.getWindow().setAttributes(windowParams);
            RecyclerView rvbankList = dialogView.findViewById(R.id.recyclerViewBank);
            AppCompatButton buttonSubmit = dialogView.findViewById(R.id.buttonSubmit_Bank);

            // The adapter tracks the selected row; onBankSelect is its callback, and the choice is
            // read back from the adapter when Submit is tapped.
            GoalBankListAdapter bankListAdapter = new GoalBankListAdapter(bankDetailsList, this);
            rvbankList.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvbankList.setAdapter(bankListAdapter);

            // Submit dismisses the dialog. It copies the selected bank into the fields only when
            // the position is inside the list, otherwise the earlier values stay, and then builds
            // the orders either way.
            InstrumentationCallbacks.setOnClickListenerCalled(buttonSubmit, v -> {
                dialogBank.dismiss();
                if (ObjectUtils.isNotNull(bankListAdapter)) {
                    int position = bankListAdapter.getBankSelectedPosition();
                    if (bankDetailsList.size() > 0 && position < bankDetailsList.size()) {
                        bankAccount = bankDetailsList.get(position).getAccountNo();
                        ifscCode = bankDetailsList.get(position).getBankIfsc();
                        bankName = bankDetailsList.get(position).getBankName();
                        strIsNetBanking = bankDetailsList.get(position).getIsNetBanking();
                    }
                    setupQuickSipOrderList();
                }
            });

            dialogBank.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_goaldialog_boarder));
            dialogBank.show();
        }
        //End Bank List Dialog
    }

    @Override
    public void onResponse(int requestType, int requestCode, Response successResponse) {
        // A reply that arrives after the fragment has left its activity is ignored. Otherwise both
        // progress indicators are hidden first.
        if (getActivity() != null && isAdded()) {
            showOrHideProgress(false);

            hideProgressDialog();
            switch (requestCode) {
                case 60033:
                    // The plan content and Proceed button are shown before the reply is parsed;
                    // the failure branches below may replace them with the error view.
                    nestedScrollviewGoalInvestment.setVisibility(View.VISIBLE);
                    tvProceedToInvest.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                    showAllViews();
                    if (successResponse != null && successResponse instanceof MutualFundBaseResponse) {
                        GoalInvestmentResponseNew response = (GoalInvestmentResponseNew) successResponse;


                        if (ObjectUtils.isNotNull(response)) {
                            goalInvestmentData = response.getData();
                            if (ObjectUtils.isNotNull(goalInvestmentData)) {

                                // After reprofiling or skipping debt, the SIP the server
                                // calculated replaces the field and recomendedSip, with a shake.
                                // The reprofiling preference is then cleared so the next resume
                                // does not request again.
                                if (ObjectUtils.isNotNull(edittextGoalinvestment) && (isFromReprofile || boolSkipDebt)) {

                                    if (!ObjectUtils.isEmpty(goalInvestmentData.getSipAmount()) && ObjectUtils.isNotNull(goalInvestmentData.getSipAmount())) {
                                        boolSkipDebt = false;
                                        long sipAmount = ObjectUtils.getLongFromStringWithDecimal(goalInvestmentData.getSipAmount());
                                        recomendedSip = ObjectUtils.getStringFromLong(sipAmount);
                                        edittextGoalinvestment.setText(ObjectUtils.getStringFromLong(sipAmount));
                                        vibrateAnimation(edittextGoalinvestment);

                                        updateReprofilingEnableStatus(false);
                                        refreshReprofilingEnableStatus();
                                    }
                                }
                                // boolSkipDebt is cleared on every path through this reply, so
                                // only the request made right after a skip or restore asks for a
                                // recalculated SIP.
                                boolSkipDebt = false;
                                // A non-empty recommendation list refills the full list, splits it
                                // into tabs and draws the allocation bar. An empty one shows the
                                // "SIP too low" state and a dashed bar.
                                if (ObjectUtils.isNotNull(goalInvestmentData.getSchemeRecommendations()) && goalInvestmentData.getSchemeRecommendations().size() > 0) {
                                    schemeRecommendationListAll.clear();
                                    schemeRecommendationListAll.addAll(goalInvestmentData.getSchemeRecommendations());
                                    setupEquityAndDebtTab((byte) 0);
                                    setupEquityDebtProgress(goalInvestmentData.getAssetDetails());
                                    if (isSubmittedButtonClicked)
                                        requestSchemeDetailsRequest();
                                } else {
                                    setupEquityAndDebtTab((byte) -1);
                                    setupEquityDebtProgress(null);
                                }

                                // The field is then matched to the total of the minimum
                                // allocations. If the user typed 2500 but the schemes need 3000,
                                // the field becomes "3000" and shakes. In the empty state the
                                // lists were cleared, so the total is "0".
                                String allschemesumamount = ObjectUtils.getStringFromLong(getAllSchemeTotalAmount());
                                if (ObjectUtils.isNotNull(edittextGoalinvestment) && ObjectUtils.isNotNull(edittextGoalinvestment.getText().toString()) && ObjectUtils.isNotNull(allschemesumamount) && !TextUtils.isEmpty(allschemesumamount)) {

                                    if (!allschemesumamount.equalsIgnoreCase(edittextGoalinvestment.getText().toString())) {
                                        // The length limit is raised to 9 while the total is
                                        // written, so a nine-digit total fits, and then set back
                                        // to 8 for later typing.
                                        edittextGoalinvestment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                                        edittextGoalinvestment.setText(allschemesumamount);
                                        edittextGoalinvestment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                                        vibrateAnimation(edittextGoalinvestment);
                                    }
                                }

                                displayRiskProfileDetails();

                            } else {
                                boolSkipDebt = false;
                                showEmptyView(getString(R.string.no_data_available));

                            }
                        } else {
                            boolSkipDebt = false;
                            showEmptyView(getString(R.string.no_data_available));

                        }
                    } else {
                        boolSkipDebt = false;
                    }
                    break;
                case 6011:
                    showAllViews();
                    // Scheme-details reply for the checked schemes. If the reply carries no data,
                    // the list from an earlier reply is kept and used.
                    if (successResponse != null && successResponse instanceof GoalSchemeDetailsResponse) {
                        GoalSchemeDetailsResponse schemeDetailsResponse = (GoalSchemeDetailsResponse) successResponse;
                        if (ObjectUtils.isNotNull(schemeDetailsResponse) && ObjectUtils.isNotNull(schemeDetailsResponse.getData())) {
                            listSchemedetailData = schemeDetailsResponse.getData();
                        }

                        if (listSchemedetailData != null && listSchemedetailData.size() > 0) {
                            ObjectUtils.sortGoalSchemeDetailsList(listSchemedetailData);

                            // Guests get blank bank fields. A guest in the middle of onboarding
                            // gets the bank, account and IFSC stored on the device, while the
                            // net-banking flag stays blank.
                            if (TradeLoginManager.isGuestUser()) {
                                bankName = "";
                                bankAccount = "";
                                ifscCode = "";
                                strIsNetBanking = "";

                                if (TradeLoginManager.isInProcessUser()) {
                                    ClientInfo clientInfo = new MFNewClientInfoDataSource().getMFClientInfo();
                                    if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull((clientInfo.getBankAndInvestmentDetails()))) {
                                        bankName = clientInfo.getBankAndInvestmentDetails().getBank();
                                        bankAccount = clientInfo.getBankAndInvestmentDetails().getAccountNo();
                                        ifscCode = clientInfo.getBankAndInvestmentDetails().getIfsc();
                                    }
                                }

                                setupQuickSipOrderList();

                            } else if (bankDetailsList.size() == 1) {
                                bankName = bankDetailsList.get(0).getBankName();
                                bankAccount = bankDetailsList.get(0).getAccountNo();
                                ifscCode = bankDetailsList.get(0).getBankIfsc();
                                strIsNetBanking = bankDetailsList.get(0).getIsNetBanking();
                                setupQuickSipOrderList();
                            } else if (bankDetailsList.size() > 0) {
                                showBankListDialog();
                            }
                             else {
                                requestBankDetails();
                            }
                        }

                        // With plan data present the investment analytics event is sent with the
                        // field's amount; without it only a "no server response" toast is shown.
                        if (goalInvestmentData != null) {
                            sendInvestmentCleverTapEvent(AppUiHelper.getTrimmedBackEventText(edittextGoalinvestment), false);
                        } else {
                            ApplicationUtils.showToast(getActivity(), getResources().getString(R.string.error_server_no_response));
                        }
                    }
                    break;
                case 5007:
                    new SharedPreferenceManager(AppContext.getInstance());
                    if (successResponse != null && successResponse instanceof BankDpDetailsOverallResponse) {

                        BankDpDetailsOverallResponse bankDetailsOverallResponse = (BankDpDetailsOverallResponse) successResponse;

                        if (ObjectUtils.isNotNull(bankDetailsOverallResponse) && ObjectUtils.isNotNull(bankDetailsOverallResponse.getData())) {
                            List<BankDetails> bankDetailsList = bankDetailsOverallResponse.getData().getBankDetailsList();


                            // Only trading clients take a DP id from this reply, and only when
                            // none is known yet.
                            if (TradeLoginManager.isTradingClient()) {
                                List<DpIdDetails> dpIdList = bankDetailsOverallResponse.getData().getDpIdDetaisList();
                                if (TextUtils.isEmpty(dpId) && ObjectUtils.isNotNull(dpIdList) && dpIdList.size() > 0) {
                                    if (dpIdList.size() > 0)
                                        dpId = dpIdList.get(0).getDpId();
                                }
                            }

                            // The local list has the same name as the field; the field is replaced
                            // with the reply's banks. One bank goes straight to building orders,
                            // several open the picker, and an empty list gives the "no bank
                            // details" toast.
                            if (ObjectUtils.isNotNull(bankDetailsList) && bankDetailsList.size() > 0) {

                                this.bankDetailsList.clear();

                                this.bankDetailsList.addAll(bankDetailsOverallResponse.getData().getBankDetailsList());

                                if (this.bankDetailsList.size() > 0) {
                                    if (this.bankDetailsList.size() == 1) {
                                        bankName = this.bankDetailsList.get(0).getBankName();
                                        bankAccount = this.bankDetailsList.get(0).getAccountNo();
                                        ifscCode = this.bankDetailsList.get(0).getBankIfsc();
                                        strIsNetBanking = this.bankDetailsList.get(0).getIsNetBanking();

                                        setupQuickSipOrderList();
                                    } else {
                                        showBankListDialog();
                                    }
                                } else {
                                    ApplicationUtils.showToast(getActivity(), getResources().getString(R.string.goal_no_banksdetails_found));
                                }
                            } else {
                                ApplicationUtils.showToast(getActivity(), getResources().getString(R.string.goal_no_banksdetails_found));
                            }
                        } else {
                            ApplicationUtils.showToast(getActivity(), getResources().getString(R.string.goal_no_banksdetails_found));
                        }
                    }
                    break;
                case 6012:
                    // A successful DP id reply keeps the first entry's id for later orders.
                    if (successResponse != null && successResponse instanceof DpIdResponse) {
                        DpIdResponse getQPIdresponse = (DpIdResponse) successResponse;
                        if (ObjectUtils.isNotNull(getQPIdresponse) && getQPIdresponse.isSuccess() && ObjectUtils.isNotNull(getQPIdresponse.getData()) && getQPIdresponse.getData().size() > 0) {
                            dpId = getQPIdresponse.getData().get(0).getDpId();
                        }
                    }
                    break;

            }
        }
    }

    // 1: can't remove scheme, 2: SIP amount info, 3: skip debt confirmation, 4: investment info
    private void showCommonGoalDialog(byte dialogType, int from) {
        // Builds and shows a fresh dialog only when none is currently showing. The dialog type
        // picks the texts and buttons, and from = 1 marks the info dialog opened from the info
        // icon.
        if (dialogCommon == null || (dialogCommon != null && !dialogCommon.isShowing())) {
            View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goal_common, null, false);
            dialogCommon = DialogUtils.dialogWithNoTitle(getActivity(), dialogView);
            dialogCommon.setCanceledOnTouchOutside(true);
            dialogCommon.getWindow().setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams windowParams = dialogCommon.getWindow().getAttributes();
            windowParams.dimAmount = 0.80f;
            windowParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogCommon.getWindow().setAttributes(windowParams);

            AppCompatTextView tvTitle = dialogView.findViewById(R.id.textView_dialogTitle);
            AppCompatTextView tvMessage = dialogView.findViewById(R.id.textView_dialogMessage);
            AppCompatImageView imageViewClose = dialogView.findViewById(R.id.imageViewClose_dialog);
            Button buttonYes = dialogView.findViewById(R.id.buttonYes_Dialog);
            Button buttonNo = dialogView.findViewById(R.id.buttonNo_Dialog);

            switch (dialogType) {
                case 4:
                    tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.app_name));
                    tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_investment_info));
                    buttonYes.setVisibility(View.GONE);
                    buttonNo.setText(AppContext.getInstance().getResources().getString(R.string.goal_lbl_got_it));
                    break;
                case 2:
                    tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_sip_investment_amount_dialog_title));
                    tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_sip_investment_message_dialog_message));
                    buttonYes.setVisibility(View.GONE);
                    buttonNo.setText(AppContext.getInstance().getResources().getString(R.string.goal_lbl_got_it));
                    break;
                case 1:
                    // The active underline chooses the message. The equity slot means balanced
                    // when its label contains "BALANCE"; if neither underline is visible, the
                    // layout's default texts stay.
                    if (viewLineEquity.getVisibility() == View.VISIBLE) {
                        if(!TextUtils.isEmpty(tvEquityTab.getText().toString()) && tvEquityTab.getText().toString().contains("BALANCE")){
                            tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_balanced_Scheme_dialog_message));
                            tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_balanced_scheme_dialog_title));
                        }else {
                            tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_Scheme_dialog_title));
                            tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_equity_Scheme_dialog_message));
                        }
                    } else if (viewLineDebt.getVisibility() == View.VISIBLE) {
                        tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_debt_scheme_dialog_title));
                        tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_cant_remove_all_debt_Scheme_dialog_message));
                    }

                    buttonNo.setText(AppContext.getInstance().getResources().getString(R.string.alert_ok));
                    buttonYes.setVisibility(View.GONE);
                    break;
                case 3:
                    tvTitle.setText(AppContext.getInstance().getResources().getString(R.string.goal_invest_in_equity_dialog_title));
                    tvMessage.setText(AppContext.getInstance().getResources().getString(R.string.goal_invest_in_equity_dialog_message));
                    buttonNo.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));
                    buttonYes.setText(AppContext.getInstance().getResources().getString(R.string.lbl_yes));

                    // Yes skips debt: it sets the flag, ticks the box (the change listener ignores
                    // checking), shows the debt count as 0, unchecks every debt scheme, redraws
                    // the debt list if it is on screen, and requests a plan with skipDebtFlag "y"
                    // and calculateSip "1".
                    InstrumentationCallbacks.setOnClickListenerCalled(buttonYes, v -> {
                        boolSkipDebt = true;
                        checkBoxSkipDebt.setChecked(true);
                        tvDebtTab.setText(getString(R.string.goal_debt) + " ( 0 )");
                        dialogCommon.dismiss();

                        if (schemeRecommendationListDebt.size() > 0)
                            for (SchemeRecommendations temp : schemeRecommendationListDebt) {
                                temp.setChecked(false);
                            }
                        totalDebtSchemesChecked = 0;
                        if (viewLineDebt.getVisibility() == View.VISIBLE) {
                            goalEquityAndDebtAdapter.notifyDataSetChanged();
                        }

                        requestInvestmentPlanDetails(false);
                    });
                    break;
            }

            InstrumentationCallbacks.setOnClickListenerCalled(buttonNo, v -> {
                // from = 1, the info dialog, logs an analytics event when Got it is tapped; the
                // button then dismisses in every case.
                if (from == 1) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SMyInvstPlan-PSIPInvst-BnGoIt");
                }
                dialogCommon.dismiss();

            });
            InstrumentationCallbacks.setOnClickListenerCalled(imageViewClose, v -> dialogCommon.dismiss());

            dialogCommon.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.rounded_goaldialog_boarder));
            dialogCommon.show();
        }

    }

    private void requestQpId() {
        // Only trading clients that are not MF-only ask for a DP id; the reply comes back under
        // code 6012.
        if (!TradeLoginManager.isMFUser()) {
            if (TradeLoginManager.isTradingClient()) {
                showOrHideProgress(true);
                DpIdRequest dpRequest = new DpIdRequest();
                dpRequest.setAngelId(TradeLoginManager.getTradingId());
                ConnectionFactory<DpIdResponse> connectionFactoryPaymentUrlCode = new ConnectionFactory<>(this);
                connectionFactoryPaymentUrlCode.setPostParams(ApplicationUtils.toJson(dpRequest));
                connectionFactoryPaymentUrlCode.setRequestType(2);
                connectionFactoryPaymentUrlCode.createConnection(6012);
            }
        }
    }

    /**
     * Clears the bank name and account before asking the server again. Only trading clients, MF
     * users and guests in onboarding send the request, whose reply arrives under code 5007.
     */
    private void requestBankDetails() {
        bankName = "";
        bankAccount = "";
        showOrHideProgress(true);

        try {

            JSONObject requestParam = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() || TradeLoginManager.isGuestInProcessUser()) {
                requestParam.put("angelID", TradeLoginManager.getPartyCode());
                requestParam.put("source", "ifsc");
                ConnectionFactory<BankDpDetailsOverallResponse> connectionFactory = new ConnectionFactory<>(this,
                        BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                connectionFactory.setPostParams(requestParam.toString());
                connectionFactory.createConnection(5007);
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume allows one new quick-SIP launch and no automatic scheme-details request.
        isQsipLoaded = false;
        isSubmittedButtonClicked = false;
        isQsipLoaded = false;
        refreshReprofilingEnableStatus();
        // Empties the shared quick-SIP order store so orders from an earlier pass are not carried
        // into the next launch.
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);

        // A missing DP id is fetched on every resume until one arrives.
        if (TextUtils.isEmpty(dpId)) {
            requestQpId();
        }
        // Returning from the questionnaire with the reprofiling preference still set refetches the
        // plan, and the plan response then adopts the recalculated SIP.
        if (isFromReprofile) { //Request Again
            requestInvestmentPlanDetails(isFromReprofile);
        }

    }

    private void requestSchemeDetailsRequest() {
        // Rebuilds the full list with only the checked schemes, in equity, debt, balanced order.
        // From here on setupQuickSipOrderList relies on that narrowed list.
        listSchemeIds = "";
        schemeRecommendationListAll.clear();
        if (schemeRecommendationListEquity.size() > 0)
            for (SchemeRecommendations schemeRecommendations : schemeRecommendationListEquity) {
                if (ObjectUtils.isNotNull(schemeRecommendations)) {
                    if (schemeRecommendations.isChecked()) {
                        schemeRecommendationListAll.add(schemeRecommendations);
                    }
                }
            }


        if (schemeRecommendationListDebt.size() > 0)
            for (SchemeRecommendations schemeRecommendations : schemeRecommendationListDebt) {
                if (ObjectUtils.isNotNull(schemeRecommendations)) {
                    if (schemeRecommendations.isChecked()) {
                        schemeRecommendationListAll.add(schemeRecommendations);
                    }
                }
            }

        if (schemeRecommendationListBalanced.size() > 0)
            for (SchemeRecommendations schemeRecommendations : schemeRecommendationListBalanced) {
                if (ObjectUtils.isNotNull(schemeRecommendations)) {
                    if (schemeRecommendations.isChecked()) {
                        schemeRecommendationListAll.add(schemeRecommendations);
                    }
                }
            }
        // With no checked scheme, nothing is sent and no progress is shown.
        if (schemeRecommendationListAll.size() > 0) {
            // The SIP date comes from the today's-date helper when compareTimeForQsip() returns
            // true, otherwise from the next-date helper.
            String sipDate = ApplicationUtils.compareTimeForQsip() ? DateUtils.getCurrentJodaDateForBeeWise() : DateUtils.getNextDateForGoal();
            GoalSchemeDetailsRequest schemeDetailsRequest = new GoalSchemeDetailsRequest();
            schemeDetailsRequest.setLoginID(TradeLoginManager.getPartyCode());
            List<GoalSchemeDetailsRequest.ISINObject> isinObjectList = new ArrayList<>();

            // One ISIN entry is sent per checked scheme, each with its dividend reinvestment flag.
            for (SchemeRecommendations schemeRecommendations : schemeRecommendationListAll) {
                if (schemeRecommendations != null) {
                    GoalSchemeDetailsRequest.ISINObject isinObject = new GoalSchemeDetailsRequest.ISINObject();
                    isinObject.setISINs(schemeRecommendations.getQsSchemeIsin());
                    isinObject.setDividend_reinv_flag(schemeRecommendations.getDividend_reinv_flag());
                    isinObjectList.add(isinObject);
                }
            }
            schemeDetailsRequest.setIsinList(isinObjectList);

            schemeDetailsRequest.setSipDate(sipDate);
            showOrHideProgress(true);
            ConnectionFactory<GoalSchemeDetailsResponse> connectionFactory = new ConnectionFactory<>(this, GoalSchemeDetailsResponse.class, "goal_getsipschemedetailsbyisins_v1", getContext());
            connectionFactory.setPostParams(ApplicationUtils.toJson(schemeDetailsRequest));
            connectionFactory.setRequestType(2);
            // Code 6011 sends the reply to the scheme-details branch of onResponse, which picks a
            // bank and builds orders.
            connectionFactory.createConnection(6011);

        }


    }


    /**
     * Shows the plan content and the Proceed button together.
     */
    private void showAllViews() {
        nestedScrollviewGoalInvestment.setVisibility(View.VISIBLE);
        tvProceedToInvest.setVisibility(View.VISIBLE);
    }

    /**
     * Turns each scheme-details entry with an ISIN into a monthly SIP order with the chosen bank
     * and stores it under its scheme code in the shared ApplicationHelper store. It then starts
     * the quick-SIP screen once if redirection is enabled.
     */
    private void setupQuickSipOrderList() {
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
        PlaceOrderRequestDetails quickSipData;
        // Requires listSchemedetailData to be set; the 6011 branch and the bank paths that follow
        // it guarantee this.
        int count = listSchemedetailData.size();
        for (int i = 0; i < count; i++) {
            GoalSchemeDetailsResponse.SchemedetailData temp = listSchemedetailData.get(i);
            if (temp != null && !TextUtils.isEmpty(temp.getSchemeIsin())) {
                quickSipData = new PlaceOrderRequestDetails();

                quickSipData.setAmcCode(temp.getAmcCode());
                quickSipData.setIsin(temp.getSchemeIsin());
                quickSipData.setPurchaseCutoffTime(temp.getPurchaseCutoffTime());

                // The scheme name and instalment come from the checked scheme with the same ISIN,
                // compared without regard to case, and only when the index is below the number of
                // checked schemes. The instalment is the distributed float as text, e.g. "900.0".
                if (i < schemeRecommendationListAll.size()) {
                    for (SchemeRecommendations schemeRecommendations : schemeRecommendationListAll) {
                        if (ObjectUtils.isNotNull(schemeRecommendations) && schemeRecommendations.getQsSchemeIsin().equalsIgnoreCase(temp.getSchemeIsin())) {
                            quickSipData.setSchemeName(schemeRecommendations.getQsSchemeName());
                            quickSipData.setInstallmentAmt(schemeRecommendations.getAmountAfterDistribution()+"");
                            break;
                        }
                    }
                }
                quickSipData.setSchemeCode(temp.getSchemeCode());
                // The start date is first formatted from the row's SIP date. If that date is
                // non-empty it is then replaced by the NAV-date conversion below.
                quickSipData.setStartDate(DateUtils.getSipStartDateFormatForGoal(temp.getSipDate()));

                // MF-only users and guests get an empty DP id; everyone else gets the one fetched
                // earlier, which may still be null.
                if (!TradeLoginManager.isMFUser() && !TradeLoginManager.isGuestUser()) {
                    quickSipData.setDpId(dpId);

                } else {
                    quickSipData.setDpId("");
                }

                // Fixed order values: no folio, 999 instalments, no ARN, a far-off end date,
                // monthly frequency, goal remarks and no first order today.
                quickSipData.setFolioNo("");
                quickSipData.setInstallmentNo("999");
                quickSipData.setSbArnCode("");
                quickSipData.setEndDate("31Dec2099"); //End Date
                quickSipData.setBankName(bankName);
                quickSipData.setBankAccountNo(bankAccount);
                quickSipData.setBankIfsc(ifscCode);
                quickSipData.setStrIsNetBanking(strIsNetBanking);
                // The internal reference number is generated from the row index, so each order in
                // one pass gets its own index.
                quickSipData.setInternalRefNo(ApplicationUtils.generateInternalReferenceNo(i));
                quickSipData.setFreqType("Monthly"); //Frequency Type
                quickSipData.setRemarks("XMFGOALS"); //Remarks
                quickSipData.setIsFirstOrderToday("N");
                quickSipData.setStrSchemeType(temp.getSchemeType());

                if (!TextUtils.isEmpty(temp.getSipDate()))
                    quickSipData.setStartDate(DateUtils.getConvertedDateForNavDate(temp.getSipDate()));

                listPlaceOrderDetails.add(quickSipData);
                ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(temp.getSchemeCode(), quickSipData);

            }
        }

        // The screen opens only when isQsipLoaded is still false and the user tapped Proceed
        // without a pause in between. Setting isQsipLoaded first stops later calls in the same
        // resume from opening it again.
        if (!isQsipLoaded && isRedirectionToPaymentEnable) {
            isQsipLoaded = true;
            new SharedPreferenceManager(AppContext.getInstance()).setMFJourneyDataFlag("ABTestingSchemes","goal");
            Intent intent = new Intent(getActivity(), QuickSipSchemeActivity.class);
            intent.putExtra("isFromGoalScreen", true);
            startActivity(intent);
        }
    }


    @Override
    public void onSchemeClick(String isin, String schemeName) {
        // Opens scheme details over the goal container for a non-empty ISIN, with the invest
        // button disabled and SIP mode set; back pops it off.
        if (!TextUtils.isEmpty(isin) && ObjectUtils.isNotNull(getActivity()))
            if (getActivity().getSupportFragmentManager() != null) {
                Bundle data = AppUiHelper.createTwoKeyBundle("isinValue", isin, "schemeName", schemeName);
                data.putString("mftype", "SIP");
                data.putBoolean("isDescreteJourney", false);
                data.putBoolean("disableINvestButton", true);
                data.putBoolean("isFromGoal", true);
                CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Scheme performance", schemeName, "Goals", "SIP");
                SchemeDetailsFragment schemeDetailsFragment = new SchemeDetailsFragment();
                schemeDetailsFragment.setArguments(data);
                FragmentManager fm = getActivity().getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
                ft.add(R.id.containerGoal, schemeDetailsFragment);
                ft.addToBackStack(SchemeDetailsFragment.class.getName());
                ft.commitAllowingStateLoss();
            }
    }


    @Override
    public boolean onSchemeSelect(int position) {

        List<SchemeRecommendations> tempList = null;
        int totalEquityOrDebtCheckedSchemeCount = 0, state = 0;
        // The active list is the one whose underline is visible; the equity slot counts as
        // balanced when its label contains "BALANCE". With neither underline visible, nothing is
        // toggled.
        if (viewLineEquity.getVisibility() == View.VISIBLE) {
            if(!TextUtils.isEmpty(tvEquityTab.getText().toString()) && tvEquityTab.getText().toString().contains("BALANCE")) {
                tempList = schemeRecommendationListBalanced;
                totalEquityOrDebtCheckedSchemeCount = calculateGoalSchemeCount(tempList);
                state = SCHEME_BALANCED;
            }else {
                tempList = schemeRecommendationListEquity;
                totalEquityOrDebtCheckedSchemeCount = calculateGoalSchemeCount(tempList);
                state = SCHEME_EQITY;
            }

        } else if (viewLineDebt.getVisibility() == View.VISIBLE) {
            tempList = schemeRecommendationListDebt;
            totalEquityOrDebtCheckedSchemeCount = calculateGoalSchemeCount(tempList);
            state = SCHEME_DEBTH;

        }
        if (ObjectUtils.isNotNull(tempList) && tempList.size() > 0) {

            // A checked scheme can be unchecked only while another stays checked. With 3 checked
            // and a total of 2500, unchecking one leaves 2 sharing 25 hundreds: 1300 and 1200.
            if (tempList.get(position).isChecked()) {
                if (totalEquityOrDebtCheckedSchemeCount > 1) {
                    totalEquityOrDebtCheckedSchemeCount--;
                    tempList.get(position).setChecked(false);
                    callDistributeLogic(state, totalEquityOrDebtCheckedSchemeCount, tempList);

                } else {
                    // The last checked scheme cannot be unchecked. On the debt tab, dialog 3
                    // offers to skip debt instead; on other tabs, dialog 1 explains why.
                    showCommonGoalDialog(currentSelectedGoalTab != SCHEME_DEBTH ? (byte) 1 : (byte) 3, 0);
                    return true;
                }

            } else {
                totalEquityOrDebtCheckedSchemeCount++;
                tempList.get(position).setChecked(true);

                tempList.get(position).setAmountAfterDistribution(ObjectUtils.getFloatFromString(tempList.get(position).getQsMinInvAllocation()));
                for (SchemeRecommendations temp : tempList) {
                    if (!temp.isChecked()) {
                        ObjectUtils.getFloatFromString(tempList.get(position).getQsMinInvAllocation());
                    }
                }
                // The tab total is spread again over the new checked count, which overwrites the
                // amount just set from the minimum allocation.
                callDistributeLogic(state, totalEquityOrDebtCheckedSchemeCount, tempList);
            }

            // The adapter gets the same list again so the checkboxes and amounts are redrawn.
            goalEquityAndDebtAdapter.setEquityOrDebtData(tempList);

        }

        // Labels here use fixed "EQUITY  (", "BALANCE  (" and "DEBT  (" text rather than the
        // string resources used in setupEquityAndDebtTab.
        if (viewLineEquity.getVisibility() == View.VISIBLE) {
            // The counter for the visible tab is updated and its label rewritten with the new
            // checked count.
            totalEquitySchemesChecked = totalEquityOrDebtCheckedSchemeCount;
            AppUiHelper.appendIntAndSetText(AppUiHelper.newStringBuilderWith(state == SCHEME_BALANCED ? "BALANCE  (" : "EQUITY  ("), totalEquitySchemesChecked, ")", tvEquityTab);
        } else if (viewLineDebt.getVisibility() == View.VISIBLE) {
            totalDebtSchemesChecked = totalEquityOrDebtCheckedSchemeCount;
            AppUiHelper.appendIntAndSetText(AppUiHelper.newStringBuilderWith("DEBT  ("), totalDebtSchemesChecked, ")", tvDebtTab);
        }

        return true;
    }

    // Splits the tab's total amount over the checked schemes in multiples of 100
    private void callDistributeLogic(int schemeSelectedCorrectTab, int totalCheapedSchemes, List<SchemeRecommendations> tempList) {
        int schemeCheckCount;
        // Spreads the tab's total minimum allocation over the checked schemes in whole hundreds.
        // The count must be at least 1, and the callers guarantee it. Any remainder under 100 is
        // dropped: a total of 2550 is handled as 25 hundreds, so 50 is lost.
        float distributableRs = getTotalSchemeAmount(schemeSelectedCorrectTab);

        distributableRs = (distributableRs / 100);
        int distributableRupees = (int) distributableRs;
        // With 25 hundreds over 3 schemes, 25 / 3 = 8 and 25 % 3 = 1, so the first checked scheme
        // gets 900 and the next two get 800 each, 2500 in all.
        int remainingRupees = distributableRupees % totalCheapedSchemes;
        int rupeesInBank = distributableRupees / totalCheapedSchemes;
        int i = 0;
        for (SchemeRecommendations next : tempList) {
            // Unchecked schemes keep their previous amounts, and no more schemes are assigned than
            // the given count.
            if (next.isChecked() && totalCheapedSchemes - i > 0) {
                i++;
                if (remainingRupees > 0) {
                    remainingRupees--;
                    schemeCheckCount = 100 * rupeesInBank + 100;
                } else {
                    schemeCheckCount = 100 * rupeesInBank;
                }
                next.setAmountAfterDistribution(schemeCheckCount);
            }
        }
    }


    @Override
    public void onBankSelect(int position) {

    }


    @Override
    public void onSchemeShare(@NotNull final View view) {
        // Shares a snapshot of the tapped scheme view as a PNG, but only while the activity is
        // alive and not finishing.
        if (ObjectUtils.isNotNull(view) && ObjectUtils.isNotNull(getActivity()) && !getActivity().isFinishing()) {
            view.setDrawingCacheEnabled(true);
            Bitmap b = null;
            // Bitmap.createBitmap copies the view's drawing cache into a new bitmap.
            b = Bitmap.createBitmap(view.getDrawingCache());

            if (ObjectUtils.isNotNull(b)) {

                // The file name is fixed, so each share overwrites the previous image in the app's
                // external cache.
                File file = new File(AppContext.getInstance().getExternalCacheDir(), "SchemeDetailsImage" + ".png");
                FileOutputStream fileOutputStream;
                try {
                    fileOutputStream = new FileOutputStream(file + "");
                    // PNG is lossless, so the quality value 100 has no effect. Any write failure
                    // is printed and the share is dropped.
                    b.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                if (ObjectUtils.isNotNull(file)) {

                    // The content URI comes from the FileProvider registered under the package
                    // name plus ".provider", so the chooser's target app can read the cached file.
                    Uri bmpUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);
                    if (ObjectUtils.isNotNull(bmpUri)) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                        startActivity(Intent.createChooser(shareIntent, "Share with"));
                    }
                }

            }
        }
    }


    private Typeface getFont(byte fontType) {
        // Each face is loaded from assets on first use and cached in its field. Loading needs the
        // fragment to be attached, since it reads assets through getActivity().
        Typeface typeface = null;
        if (fontType == FONT_TYPE_REGULAR) {
            if (typefaceRegular == null) {
                typefaceRegular = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
            }
            typeface = typefaceRegular;
        } else {
            if (typefaceMedium == null) {
                typefaceMedium = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf");
            }
            typeface = typefaceMedium;
        }
        return typeface;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement GoalScreenSelectListener only logs the ClassCastException
        // and leaves the listener null.
        try {
            mGoalScreenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    public void onArqRatingClick() {
        // The host must be GoalActivityV2 for the title cast. The ARQ score screen is added over
        // the goal container and placed on the back stack.
        if(ObjectUtils.isNotNull(getActivity()) && getActivity().getSupportFragmentManager() != null) {
            ((GoalActivityV2) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.arq_score_heading));
            ARQScoreFragment arqScoreFragment = new ARQScoreFragment();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.add(R.id.containerGoal, arqScoreFragment);
            fragmentTransaction.addToBackStack(ARQScoreFragment.class.getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the quick-SIP screen from opening until Proceed is tapped again.
        isRedirectionToPaymentEnable = false;
    }

    private void sendInvestmentCleverTapEvent(String sip, boolean isClick) {

        // The trading id and e-mail default to empty strings. The analytics call also carries the
        // SIP, the source screen and whether the event came from a click.
        String CLIENT_ID = !TextUtils.isEmpty(TradeLoginManager.getTradingId()) ? TradeLoginManager.getTradingId() : "";
        String email = !TextUtils.isEmpty(TradeLoginManager.getEmail()) ? TradeLoginManager.getEmail() : "";

        CleverTapManager.goalInvestmentEvent(getActivity(), CLIENT_ID, email, sip, fromScreen, isClick);
    }

    private void displayRiskProfileDetails() {
        // Without profile details, or with a null first entry, the whole risk row is hidden;
        // otherwise it is shown and filled.
        if (goalInvestmentData == null || (goalInvestmentData.getProfileDetails() == null) || (goalInvestmentData.getProfileDetails() != null && goalInvestmentData.getProfileDetails().isEmpty()) || (goalInvestmentData.getProfileDetails().get(0) == null)) {
            tvRiskProfileLabel.setVisibility(View.GONE);
            ivRiskIcon.setVisibility(View.GONE);
            tvRiskValue.setVisibility(View.GONE);
            return;
        } else {
            tvRiskProfileLabel.setVisibility(View.VISIBLE);
            ivRiskIcon.setVisibility(View.VISIBLE);
            tvRiskValue.setVisibility(View.VISIBLE);
        }


        // Score bands are up to 6 low, up to 8 moderately low, up to 11 moderate, up to 13
        // moderately high, and high above that. A score of 9.5 shows moderate with the moderate
        // colour.
        float value = ObjectUtils.getFloatFromString(goalInvestmentData.getProfileDetails().get(0).getProfileScore());

        if (value <= 6) {
            tvRiskValue.setText(R.string.low_text);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.riskometer_low));
        } else if (value <= 8) {
            tvRiskValue.setText(R.string.moderately_low);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.riskometer_moderately_low));
        } else if (value <= 11) {
            tvRiskValue.setText(R.string.moderate);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.riskometer_moderate));
        } else if (value <= 13) {
            tvRiskValue.setText(R.string.moderately_high);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.riskometer_moderately_high));
        } else {
            tvRiskValue.setText(R.string.high_text);
            ivRiskIcon.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.riskometer_high));
        }
    }
}
