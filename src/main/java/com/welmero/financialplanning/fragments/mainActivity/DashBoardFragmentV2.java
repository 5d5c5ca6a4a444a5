/*
 * Drives the main dashboard screen, which shows the portfolio value, the liquid fund balances and
 * earnings, a pager of flash alerts, and cards that lead to mutual funds, tax saving, portfolio,
 * goals and the financial planner. onCreateView binds the views, sends the maintenance check and
 * the first portfolio load, and wires the click and swipe listeners. onResume refreshes remote
 * config, the broadcast receiver, the flash alerts and the guest card. Each ConnectionFactory
 * request carries a numeric request code, and onResponse or onError switches on that code to
 * handle the reply. When a guest with no client record taps a card, a KYC-id request runs first,
 * and clicked_option carries the tapped card across to getKYCIdListner. The planner opens only
 * after a two-step load (basic details, then dashboard summary) that fills FpHelper.
 */
package com.welmero.financialplanning.fragments.mainActivity;

import app.text.AppUiHelper;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.databinding.ReadyToInvestLayoutBinding;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.FpMainActivity;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFUtils;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpBasicDetailsRequestResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.GetFpDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.flashAlert.FlashAlertModel;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualResponseData;
import com.welmero.financialplanning.proguardExcluded.models.response.DashboardAccountTradingResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.DashboardChartData;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomMovableImageActionButton;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the network listener for its own requests and the KYC-id task, and as the click listener
 * for the dashboard cards and labels. It must be hosted by MainActivityV2, because several methods
 * cast getActivity() to that class.
 */
public class DashBoardFragmentV2 extends BaseFragment implements HelperInterface, View.OnClickListener,
        ConnectionListener, GetKYCIdTask.KYCIdListner {

    private static final String TAG = DashBoardFragmentV2.class.getSimpleName();
    /**
     * These views are injected by ButterKnife.bind in onCreateView, so they are null until that
     * call has run. Every method below that touches them depends on the binding having happened
     * first.
     */
    @BindView(R.id.seek_bar_liquid_fund)
    SeekBar seekBarLiquidFund;
    @BindView(R.id.swipe_refresh_expense)
    SwipeRefreshLayout swipeRefreshExpense;
    @BindView(R.id.current_value_amount)
    AppCompatTextView CurrentValueAmount;
    @BindView(R.id.big_save_ammount)
    CustomTextView bigSaveAmount;
    @BindView(R.id.txt_earned_money)
    CustomTextView txtEarnedMoney;
    @BindView(R.id.txt_earned_money_container)
    RelativeLayout txtEarnedMoneyContainer;
    @BindView(R.id.big_saving_container)
    RelativeLayout bigSavingContainer;
    @BindView(R.id.ll_financial_planner)
    LinearLayoutCompat llFinancialPlanner;
    @BindView(R.id.ll_dash_tax_saving)
    LinearLayoutCompat llDashTaxSaving;
    @BindView(R.id.ll_dash_portfolio)
    LinearLayoutCompat llDashPortfolio;
    @BindView(R.id.ll_dash_mf_screener)
    LinearLayoutCompat llDashMfScreen;
    @BindView(R.id.ll_dash_goal)
    LinearLayoutCompat llDashGoal;
    @BindView(R.id.cv_mutualfund)
    CardView cvMutualFund;
    @BindView(R.id.cv_taxsaving)
    CardView cvTaxSaving;
    @BindView(R.id.cv_portfolio)
    CardView cvPortfolio;
    @BindView(R.id.cv_goals)
    CardView cvGoals;
    @BindView(R.id.cv_financial_planner)
    CardView cvFinancialPlanner;
    @BindView(R.id.txt_arrow_mutual_fund)
    CustomTextView txtArrowMutualFund;
    @BindView(R.id.txt_arrow_tax_saving)
    CustomTextView txtArrowTaxSaving;
    @BindView(R.id.txt_arrow_portfolio)
    CustomTextView txtArrowPortfolio;
    @BindView(R.id.txt_you_could_earned)
    CustomTextView txtYouCouldEarned;
    @BindView(R.id.iv_movable_chat_bot)
    CustomMovableImageActionButton customMovableImageActionButton;
    @BindView(R.id.txt_arrow_goals)
    CustomTextView txtArrowGoals;
    @BindView(R.id.txt_arrow_financial_planner)
    CustomTextView txtArrowFinancialPlanner;
    @BindView(R.id.flash_alert_dots)
    TabLayout flashDots;
    @BindView(R.id.viewpager_flash_alert)
    AutoViewPager pager;
    @BindView(R.id.current_value_container)
    View currentValueContainer;
    @BindView(R.id.lf_amount_container)
    View lfAmountContainer;
    @BindView(R.id.ll_flash_alert)
    LinearLayout llFlashAlert;
    @BindView(R.id.ll_lf_user_amount_container)
    LinearLayout llLfUserAmountContainer;
    @BindView(R.id.readyToInvestLayout)
    View readyToInvestLayout;
    /**
     * Local store for the saved MF client record. onClick re-reads it on every tap, so the guest
     * checks use the current record rather than the one read in initializeResources.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Holds whichever liquid fund or account-opening dialog was shown last. The click lambdas read
     * this field when tapped, not when built, so they act on the dialog assigned after the
     * listener was created.
     */
    private Dialog alert;
    private Dialog alertPending;
    /**
     * Remembers which card started a KYC-id request: 1 mutual funds, 2 tax saving, 3 portfolio, 4
     * goals, 5 liquid fund invest, -1 none. getKYCIdListner reads it when the asynchronous reply
     * arrives to pick the screen to open.
     */
    private int clicked_option = -1;
    /**
     * Computed once in initializeResources from the stored date of birth. When it is true, the
     * goal and planner cards show the age toast instead of their flow, for the life of the view.
     */
    private boolean isAbove60Years = false;
    private ClientInfo clientInfo;
    /**
     * Kept so a repeated tap on the planner card on an old Android version cancels the previous
     * toast before showing a new one.
     */
    private Toast toast;
    /**
     * Bound in initializeResources and used in onResume. onCreateView always runs before onResume,
     * so the binding exists when it is toggled.
     */
    private ReadyToInvestLayoutBinding readyToInvestLayoutBinding;

    /**
     * Puts the view 100 px below its place at zero opacity, then slides it up while fading it in
     * over 400 ms. The delay is startDelay × 100 ms, so index 3 waits 300 ms. Cancelling first
     * stops a running animation from overriding the reset values.
     */
    private void animate(final View view, int startDelay) {
        view.animate().cancel();

        view.setTranslationY(100);
        view.setAlpha(0);

        view.animate()
                .alpha(1)
                .translationY(0)
                .setDuration(400)
                .setStartDelay(startDelay * 100);
    }

    /**
     * Posts the goal summary request under request code 6002. On success, onResponse caches the
     * summary and opens the goal screen; onError only clears the progress. Exceptions while
     * building the body are printed, and no request is sent.
     */
    private void callExistingGoalApi() {
        showProgress();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());

            //Adding Investment Flag
            jsonObject.put("withInvestmentFlag", AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()));

            //Adding User Type
            jsonObject.put("userType", GoalUtils.getUserTypeForGoal());

            //Adding FP Customer True|False
            ApplicationUtils.getGoalFPJsonRequest(jsonObject);

            //Adding Skip Debt Flag
            jsonObject.put("skipDebtFlag", "N");

            // The request code 6002 is what sends this reply to the goal branch of onResponse.
            ConnectionFactory<GoalUserSummaryResponse> connectionFactory = new ConnectionFactory<>
                    (DashBoardFragmentV2.this, GoalUserSummaryResponse.class, "goal_usersummarydata_v6",
                            getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6002);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * First step of the planner load. It sends request FP0003 with the stored FP code and the
     * user's temp and trading ids through the encrypted submit helper under code 90000. onResponse
     * then stores the basic details and either opens the planner or chains to
     * getDashBoardAssessmentSummaryData.
     */
    private void callGetBasicDetailsRequest() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0003", new GetFpDetailsRequest(FpHelper.getInstance().getFpCode(), TradeLoginManager.getTempId(), TradeLoginManager.getTradingId()));
        ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class, "/api/clientinfo/GetFPClientDetail", "https://fpapi.invest.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, connectionFactory, 90000);
    }

    /**
     * Empties the locally stored MF document list, then asks for a KYC id. GetKYCIdTask reports
     * back through getKYCIdListner, which uses clicked_option to choose the next screen.
     */
    private void callKYCIdRequest() {
        showProgress();

        MFNewDocumentListDataSource mfNewDocumentListDataSource = new MFNewDocumentListDataSource();
        mfNewDocumentListDataSource.deleteAllMFDocumentList();

        GetKYCIdTask getKYCIdTask = new GetKYCIdTask(this);
        getKYCIdTask.requestForKYCId();
    }

    /**
     * Sends the service-down query with an empty JSON body under code 13005. A successful reply
     * makes onResponse show its message in a non-cancellable dialog with one OK button. onError
     * shows nothing for this code.
     */
    private void callMaintainanceAPI() {

        try {
            JSONObject jsonObject = new JSONObject();

            ConnectionFactory<MutualFundBaseResponse> connectionFactory = new
                    ConnectionFactory<>(this, MutualFundBaseResponse.class,
                    "GetServiceDownInfo", "https://wealthapi.invest.example/Wealth/AEWealth.svc/", getContext());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(13005);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Receives the load-data confirmation broadcast; it is registered in onResume and removed in
     * onPause. It refreshes the liquid fund labels only while the fragment is attached, the app is
     * running and the fragment is visible, so a broadcast arriving at other times leaves the views
     * untouched.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isAdded() && AppContext.isAppRunning()) {
                if (ApplicationUtils.isFragmentVisible(DashBoardFragmentV2.this)) {
                    setLFMessage();
                }
            }
        }
    };


    /**
     * Second step of the planner load. It sends request FP0034 under code 90034, and the reply
     * fills FpHelper's score, card summary and assessment data before opening FpMainActivity with
     * request code 8102.
     */
    private void getDashBoardAssessmentSummaryData() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
        ConnectionFactory<FpBaseResponse> connectionFactory = new ConnectionFactory<>(this, FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://fpapi.invest.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, connectionFactory, 90034);
    }

    /**
     * Chooses the portfolio source by user type. Trading clients are checked first, so a user who
     * is both trading and MF takes the allocation-details path (code 11011), keyed by party code.
     * MF and guest users post to the MF portfolio endpoint over an encrypted connection (code
     * 99005) with token and app id. Any other user type sends nothing.
     */
    private void getPortfolioData() {
        JsonObject allocationRequest = new JsonObject();
        // Both requests share these three fixed fields; each branch then adds its own identifiers.
        allocationRequest.addProperty("transType", "");
        allocationRequest.addProperty("mapId", "0");
        allocationRequest.addProperty("productId", "0");

        if (TradeLoginManager.isTradingClient()) {

            allocationRequest.addProperty("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory<DashboardAccountTradingResponse> connectionFactory = new ConnectionFactory<>(DashBoardFragmentV2.this, DashboardAccountTradingResponse.class, "allocationdetails", getActivity());
            connectionFactory.setPostParams(allocationRequest.toString());
            connectionFactory.createConnection(11011);

        } else if (TradeLoginManager.isMFUser() || TradeLoginManager.isGuestUser()) {
            allocationRequest.addProperty("Token", ApplicationHelper.getToken());

            allocationRequest.addProperty("AppId", ApplicationHelper.getUniqueID());
            ConnectionFactory<PortfolioMutualResponseData> connectionFactory = new ConnectionFactory<>(this,
                    PortfolioMutualResponseData.class, "WealthAuth/api/GetMFPortfolio", "https://wealthapi.invest.example/", getActivity());
            connectionFactory.setPostParams(allocationRequest.toString());
            connectionFactory.createEncryptedConnection(99005);
        }
    }

    /**
     * Shows the flash-alert strip only for a non-null, non-empty list, and otherwise hides both
     * the strip and its dots. The dots are hidden for exactly one page or more than 50. For two to
     * fifty alerts, for example three, the dots stay visible and the resume-welcome-tour
     * preference is set to YES.
     */
    private void initializeFlashAlertViewPager(List<FlashAlertModel.NotificationModel> notificationList) {
        if (ObjectUtils.isNotNull(notificationList) && notificationList.size() > 0) {
            llFlashAlert.setVisibility(View.VISIBLE);
            flashDots.setVisibility(View.VISIBLE);
            FlashAlertPagerAdapter flashAlertPagerAdapter = new FlashAlertPagerAdapter(getChildFragmentManager(), notificationList);
            pager.setOffscreenPageLimit(4);
            pager.setAdapter(flashAlertPagerAdapter);
            pager.setIndeterminate(true);
            pager.setDuration(3000);
            pager.setAutoScrollEnabled(false);
            pager.setClipToPadding(false);
            // setupWithViewPager creates one tab per adapter page, which is why the margin pass in
            // setupFlashAlertIndicatorPadding has to run after it.
            flashDots.setupWithViewPager(pager, true);
            setupFlashAlertIndicatorPadding();
            if (notificationList.size() == 1 || notificationList.size() > 50) {
                flashDots.setVisibility(View.GONE);
            } else {
                AppPreferences.setResumeWelcomeTour(getContext(), "YES");
            }
        } else {
            llFlashAlert.setVisibility(View.GONE);
            flashDots.setVisibility(View.GONE);

        }
    }

    /**
     * One-time wiring after binding. It starts the first portfolio load and sets up
     * pull-to-refresh, the click listeners and the liquid fund swipe bar. It then reads the cached
     * client info, places the chat button, fills the host toolbar and starts its socket, computes
     * the age gate, and binds the ready-to-invest layout.
     */
    private void initializeResources() {
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() || TradeLoginManager.isGuestUser()) {
            // Posted to the layout's message queue, so the refresh indicator is switched on after
            // the view is attached. The load runs in the same posted task, and onResponse or
            // onError switches the indicator off.
            swipeRefreshExpense.post(() -> {
                swipeRefreshExpense.setRefreshing(true);
                getPortfolioData();
            });
        }
        // The user must pull 500 px to trigger a refresh. Users who are not trading, MF or guest
        // get the spinner cleared at once, because getPortfolioData sends nothing for them and no
        // reply would stop it.
        swipeRefreshExpense.setDistanceToTriggerSync(500);
        swipeRefreshExpense.setSize(1);
        swipeRefreshExpense.setOnRefreshListener(() -> {
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() || TradeLoginManager.isGuestUser()) {
                getPortfolioData();
            } else {
                swipeRefreshExpense.setRefreshing(false);
            }
        });

        llDashMfScreen.setOnClickListener(this);
        llDashTaxSaving.setOnClickListener(this);
        llDashPortfolio.setOnClickListener(this);
        llDashGoal.setOnClickListener(this);
        llFinancialPlanner.setOnClickListener(this);
        customMovableImageActionButton.setOnClickListener(this);
        bigSavingContainer.setOnClickListener(this);
        txtEarnedMoneyContainer.setOnClickListener(this);
        CurrentValueAmount.setOnClickListener(this);

        // The bar rests at the midpoint 50. Dragging it to 0 means withdraw, and dragging it to
        // 100 means invest.
        seekBarLiquidFund.setProgress(50);
        seekBarLiquidFund.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A release strictly between the ends, for example at 30 or 80, animates back to
                // 50 using the platform short animation time. A release at exactly 50 matches no
                // branch and does nothing.
                if ((seekBar.getProgress() > 50 && seekBar.getProgress() < 100) || (seekBar.getProgress() > 0 && seekBar.getProgress() < 50)) {
                    // not swiped to either end, animate back to the centre
                    ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", 50);
                    animation.setInterpolator(new AccelerateDecelerateInterpolator());
                    animation.setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime));
                    animation.start();
                } else if (seekBar.getProgress() == 0) {
                    // Both ends first set the emergency-fund assessment flag to false and its
                    // amount to 0.0, then log the swipe and open the liquid fund flow.
                    AppPreferences.setFromFpEmergencyFundAssessment(AppContext.getInstance(), false);
                    AppPreferences.setFpEmergencyFundAmount(AppContext.getInstance(), 0.0);
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-BS-Sdashboard-SwipeWithdraw");

                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getSWIPE(), EventTypeConstants.Companion.getSUB_SLIDER(), EventNameConstants.Companion.getWITHDRAW(), EventIDConstants.Companion.get2_0_0_2_0(), "");

                    openFragment(200);

                    // 500 ms after the withdraw flow starts, a DashboardDetailsTask built with
                    // this seek bar runs from the bar's message queue.
                    seekBar.postDelayed(new DashboardDetailsTask(seekBar), 500L);
                } else if (seekBar.getProgress() == 100) {
                    AppPreferences.setFromFpEmergencyFundAssessment(AppContext.getInstance(), false);
                    AppPreferences.setFpEmergencyFundAmount(AppContext.getInstance(), 0.0);
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-BS-Sdashboard-SwipeInvest");
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getSWIPE(), EventTypeConstants.Companion.getSUB_SLIDER(), EventNameConstants.Companion.getINVEST(), EventIDConstants.Companion.get2_0_0_1_0(), "");

                    openFragment(201);
                    // The invest end schedules a HealthInsuranceTask on the seek bar 500 ms later
                    // in the same way.
                    seekBar.postDelayed(new HealthInsuranceTask(seekBar), 500L);
                }
            }
        });
        txtArrowMutualFund.setText("e");
        txtArrowPortfolio.setText("e");
        txtArrowTaxSaving.setText("e");
        txtArrowGoals.setText("e");
        txtArrowFinancialPlanner.setText("e");

        // Client info and the age flag are read here. onClick refreshes clientInfo on each tap,
        // but isAbove60Years keeps this value.
        clientInfo = clientInfoDataSource.getMFClientInfo();
        setMovableFloatingChatBotLocation();
        // Requires a MainActivityV2 host, since startSocket casts the activity to fill its toolbar
        // and start its socket.
        startSocket();

        isAbove60Years = DateUtils.isAbove60Years(DatabaseManager.getUserInfoFromDatabase().getDob());
        // Binding the included ready-to-invest layout here is what lets onResume show or hide it.
        readyToInvestLayoutBinding = ReadyToInvestLayoutBinding.bind(readyToInvestLayout);
    }

    /**
     * Turns on the refresh spinner and posts the client code, email, mobile number and API version
     * under code 990005. onResponse filters the alerts; onError clears the spinner. An exception
     * while creating the connection is printed, and no request is made.
     */
    private void loadFlashAlertNotification() {
        try {
            swipeRefreshExpense.setRefreshing(true);
            ConnectionFactory<FlashAlertModel> connectionFactory = new
                    ConnectionFactory<>(this, FlashAlertModel.class,
                    "FlashAlert", "https://wealthapi.invest.example/WealthAPI/api/", 6, AppContext.getInstance());
            connectionFactory.setPostParams(returnJSONObj());
            connectionFactory.createConnection(990005);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes the dashboard money actions. 200 (the withdraw swipe) opens the liquid fund screen
     * only when the stored folio exists and its big-saving balance parses above zero. A balance of
     * "0" or a missing folio shows the no-amount dialog instead. The branches below cover 201 and
     * 205; any other value does nothing.
     */
    private void openFragment(int fragmentType) {

        if (fragmentType == 200) {
            LFFolioResponse.folioObject folioObject = TradeLoginManager.getLFRedSchemeDetailObject();
            if (folioObject != null) {
                double bigSaveAmount = ObjectUtils.getDoubleFromString(folioObject.getBigSavingBalance());
                if (bigSaveAmount > 0) {
                    Intent intent = new Intent(getActivity(), LiquidFundActivity.class);
                    intent.putExtra("lf_fragment_type", 200);
                    startActivityForResult(intent, 1003);
                } else {
                    showAlertDialog(AppUiHelper.getAppResourceString(R.string.lf_no_amount));
                }
            } else {
                showAlertDialog(AppUiHelper.getAppResourceString(R.string.lf_no_amount));
            }
        } else if (fragmentType == 201) {
            // 201 is the invest swipe. It sets clicked_option to 5, so a KYC-id reply reopens this
            // same path. A guest with no record or no bank details requests a KYC id first. A
            // guest whose payment is done gets the account-opening dialog. Everyone else goes
            // straight to the liquid fund screen.
            clicked_option = 5;

            if ((clientInfo == null || clientInfo.getBankAndInvestmentDetails() == null) && TradeLoginManager.isGuestUser()) {
                callKYCIdRequest();
            } else if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TradeLoginManager.isGuestUser()) {
                showOpenAccountDialog(clientInfo);
            } else {
                Intent intent = new Intent(getActivity(), LiquidFundActivity.class);
                // Only trading and MF users get the fragment-type extra 201. Guests reaching this
                // branch open the screen with only the dashboard flag.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    intent.putExtra("lf_fragment_type", 201);
                }
                intent.putExtra("isfromDashboard", true);
                startActivityForResult(intent, 1003);
            }

        } else if (fragmentType == 205 && (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser())) {
            // 205 comes from the two balance labels. It opens the orders screen with investment
            // type 193, for trading or MF users only; for anyone else the tap does nothing.
            Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
            intent.putExtra("investmentType", 193);
            intent.putExtra("isfromDashboard", true);
            startActivityForResult(intent, 8100);
        }
    }

    /**
     * Builds the flash-alert request body. Guests are identified by their temporary id and other
     * users by party code. A JSONException is printed, and the fields added before it are still
     * returned.
     */
    private String returnJSONObj() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (TradeLoginManager.isGuestUser()) {
                jsonObject.put("clientcode", TradeLoginManager.getTempId());
            } else {
                jsonObject.put("clientcode", TradeLoginManager.getPartyCode());
            }
            jsonObject.put("emailId", TradeLoginManager.getEmail());
            jsonObject.put("mobno", TradeLoginManager.getMobileNumber());
            jsonObject.put("ApiVersion", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject.toString();
    }

    /**
     * Fades the view in from transparent to opaque over 500 ms; it is called each time a portfolio
     * value is written.
     */
    private void setFadeAnimation(View view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(500);
        view.startAnimation(fadeIn);
    }

    /**
     * Chooses among three liquid fund displays based on the stored folio number. Non-LF users see
     * only the could-earn text built from the bank balance. Intermediate users see zero amounts,
     * and those zeros are also saved to preferences, which the impression analytics read. Other LF
     * users get their amounts from LFUtils.setLFDashBoard. Guests never see the amount container.
     */
    private void setLFMessage() {
        if (LFUtils.isNonLFUser(TradeLoginManager.getLFFolioNumber())) {
            llLfUserAmountContainer.setVisibility(View.GONE);
            txtYouCouldEarned.setVisibility(View.VISIBLE);
            bigSaveAmount.setVisibility(View.GONE);
            txtEarnedMoney.setVisibility(View.GONE);
            LFUtils.setNONLFUserMessage(txtYouCouldEarned, ApplicationHelper.getInstance().getBankBalance());
        } else {
            //guest
            if (TradeLoginManager.isGuestUser()) {
                llLfUserAmountContainer.setVisibility(View.GONE);
            } else {
                llLfUserAmountContainer.setVisibility(View.VISIBLE);
            }
            txtYouCouldEarned.setVisibility(View.GONE);
            bigSaveAmount.setVisibility(View.VISIBLE);
            txtEarnedMoney.setVisibility(View.VISIBLE);

            if (LFUtils.isIntermediateLFUser(TradeLoginManager.getLFFolioNumber())) {
                bigSaveAmount.setText("0");
                txtEarnedMoney.setText("0.00");
                AppPreferences.setBigSaveAmount(AppContext.getInstance(), "0");
                AppPreferences.setEarnedMoney(AppContext.getInstance(), "0.00");
            } else {
                LFUtils.setLFDashBoard(bigSaveAmount, txtEarnedMoney);
                TradeLoginManager.getLFRedSchemeDetailObject();
            }
        }

        // Runs after either branch, so guests always end with the lf_info text visible, replacing
        // any non-LF message set above.
        if (TradeLoginManager.isGuestUser()) {
            txtYouCouldEarned.setText(AppContext.getInstance().getResources().getString(R.string.lf_info));
            txtYouCouldEarned.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the saved x and y of the chat button and makes the button visible. It hands the
     * coordinates to a GoalsAssessmentTask run through the main-thread executor, and touches on
     * the button go to a NetworthTask built with this fragment.
     */
    private void setMovableFloatingChatBotLocation() {
        float x = (float) AppPreferences.getFloatingActionChatbotXlocation(AppContext.getInstance());
        float y = (float) AppPreferences.getFloatingActionChatbotYlocation(AppContext.getInstance());
        customMovableImageActionButton.setVisibility(View.VISIBLE);

        new AppExecutors().mainThread().execute(new GoalsAssessmentTask(this, x, y));

        customMovableImageActionButton.setOnTouchEvenListener(new NetworthTask(this));

    }

    /**
     * Guards the response, its data and the all list before summing. A reply missing any of them
     * leaves the value label unchanged.
     */
    private void setPortfolioTradingData(DashboardAccountTradingResponse responseData) {
        if (ObjectUtils.isNotNull(responseData) && ObjectUtils.isNotNull(responseData.getData()) && ObjectUtils.isNotNull(responseData.getData().getAll())) {
            setTradingPortfolioData(responseData.getData().getAll());
        }
    }

    /**
     * Adds up each entry's market value, parsed from text as a float, and skips null entries and
     * null values. For entries "1200.5" and "300" the sum is 1500.5, which is then formatted
     * without decimals. The formatted value is also saved to preferences, where onActivityCreated
     * reads portfolio_value. An empty list changes nothing.
     */
    private void setTradingPortfolioData(List<DashboardChartData> chartDataList) {
        if (ObjectUtils.isNotNull(chartDataList) && chartDataList.size() != 0) {
            float sumOfMarketValue = 0;
            for (DashboardChartData data : chartDataList) {
                if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getMktVal())) {
                    float tempMarketValue = ObjectUtils.getFloatFromString(data.getMktVal());
                    sumOfMarketValue = sumOfMarketValue + tempMarketValue;
                }
            }

            AppPreferences.setPortfolioValue(AppContext.getInstance(), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sumOfMarketValue));
            CurrentValueAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sumOfMarketValue));
            setFadeAnimation(CurrentValueAmount);
        }
    }

    /**
     * MF and guest path. It parses the total current value as a double and shows it formatted
     * without decimals. A null or empty total leaves the label as it is. Unlike the trading path,
     * this value is not written to preferences.
     */
    private void setUserPortfolioData(PortfolioMutualResponseData responseData) {
        if (responseData != null && responseData.getData() != null && responseData.getData().getTotalCurruntValue() != null && responseData.getData().getTotalCurruntValue().length() > 0) {
            double totalCurrentValue = ObjectUtils.getDoubleFromString(responseData.getData().getTotalCurruntValue());
            CurrentValueAmount.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalCurrentValue));
            setFadeAnimation(CurrentValueAmount);
        }
    }

    /**
     * The first child of the TabLayout is the strip that holds the tab views. Each tab is fetched
     * from that strip by index and given a 30 px right margin, and requestLayout applies the new
     * margin.
     */
    private void setupFlashAlertIndicatorPadding() {
        for (int i = 0; i < flashDots.getTabCount(); i++) {
            View tab = ((ViewGroup) flashDots.getChildAt(0)).getChildAt(i);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) tab.getLayoutParams();
            p.setMargins(0, 0, 30, 0);
            tab.requestLayout();
        }
    }

    /**
     * Shows the liquid fund confirmation dialog with the given message. The listener is built
     * while alert still holds the previous dialog or null, but the lambda reads the field at click
     * time, when it holds this new dialog. A tap logs the no-money event and dismisses the dialog.
     */
    private void showAlertDialog(String customMessage) {
        alert = DialogUtils.showLFConfirmationDialog(getContext(), new CustomOnClickListener(alert, (v, dialog) -> {
            if (alert != null) {
                CleverTapManager.sendBSANoMoneyEvent(AppContext.getInstance(), "Dashboard");
                alert.dismiss();
            }
        }), customMessage);
    }

    /**
     * Shows the KYC-pending notice. Both of its actions only dismiss the dialog held in
     * alertPending.
     */
    private void showKYCPendingDialog() {
        alertPending = DialogUtils.showKYCPendingDialog(getActivity(), new CustomOnClickListener(alert, (v, dialog) -> {
            if (alertPending != null)
                alertPending.dismiss();
        }), v -> {
            if (alertPending != null)
                alertPending.dismiss();
        });
    }

    /**
     * Users whose registration is in process get the KYC-pending dialog instead. For other users,
     * the positive action dismisses the dialog and resumes the MF registration with the client
     * info passed in; the negative action only dismisses it.
     */
    private void showOpenAccountDialog(ClientInfo clientInfo) {
        if (!TradeLoginManager.isInProcessUser()) {
            alert = DialogUtils.showMFAccOpenDialog(getContext(), new CustomOnClickListener(alert, (v, dialog) -> {
                if (alert != null)
                    alert.dismiss();
                startPendingMFAcc(clientInfo);
            }), v -> {
                if (alert != null)
                    alert.dismiss();
            }, "");
        } else {
            showKYCPendingDialog();
        }
    }

    /**
     * Staggers the five cards at 0, 100, 200, 300 and 400 ms, in the order mutual fund, tax
     * saving, goals, planner, portfolio.
     */
    private void startAnimation() {
        animate(cvMutualFund, 0);
        animate(cvTaxSaving, 1);
        animate(cvGoals, 2);
        animate(cvFinancialPlanner, 3);
        animate(cvPortfolio, 4);
    }

    /**
     * Writes the upper-cased party code and user name into the host toolbar, sets up the toolbar,
     * and starts the interactive socket. Each step is skipped while the fragment has no activity,
     * and the casts assume the host is a MainActivityV2.
     */
    private void startSocket() {

        if (getActivity() != null) {
            if (((MainActivityV2) getActivity()).getTxtUserId() != null) {
                ((MainActivityV2) getActivity()).getTxtUserId().setText(TradeLoginManager.getPartyCode().toUpperCase());
            }
            if (((MainActivityV2) getActivity()).getTxtUserName() != null) {
                ((MainActivityV2) getActivity()).getTxtUserName().setText(TradeLoginManager.getUserName().toUpperCase());
            }
        }

        if (getActivity() != null) {
            ((MainActivityV2) getActivity()).setupToolBar();
        }

        if (getActivity() != null) {
            ((BaseActivity) getActivity()).startInteractiveSocket();
        }
    }

    /**
     * Returns the shared ApplicationHelper instance; onResume reads the login credentials through
     * it.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Called by GetKYCIdTask. When a KYC id exists, the card tap stored in clicked_option is
     * replayed: 1 and 2 start the MF journey (plain or tax saving) with their analytics, 3 opens
     * the portfolio, 4 the goal screen, and 5 the liquid fund invest screen. Options 1 to 4 then
     * reset to -1. When the id is null, the account-opening dialog is shown with freshly read
     * client info, and the progress is hidden.
     */
    @Override
    public void getKYCIdListner(int request_by, boolean is_KYC_id_null, String error_message) {
        if (!is_KYC_id_null) {
            if (clicked_option == 1) {
                ((MainActivityV2) getActivity()).startActivityWithSpecificClass(MFNewJourneyActivity.class);
                CleverTapManager.sendMfCard1(AppContext.getInstance(), TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "MF_crd_1");
                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValues("StartMF_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Mutual Fund");
                clicked_option = -1;
            } else if (clicked_option == 2) {
                ((MainActivityV2) getActivity()).startActivityWithSpecificClass(MFNewJourneyActivity.class, "Tax Saving");
                CleverTapManager.sendTaxCard(AppContext.getInstance(), TradeLoginManager.getPartyCode(), "dasboard");
                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValues("StartTaxSaving_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Tax Saving");
                clicked_option = -1;
            } else if (clicked_option == 3) {
                ((MainActivityV2) getActivity()).startPortfolioActivity(2, "Dashboard");
                AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Portfolio");
                clicked_option = -1;
            } else if (clicked_option == 4) {
                ((MainActivityV2) getActivity()).startGoalScreen("dashboard");
                AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Goals");
                clicked_option = -1;
            } else if (clicked_option == 5) {
                // Same as the final branch of openFragment(201), including the extra that only
                // trading and MF users get.
                Intent intent = new Intent(getActivity(), LiquidFundActivity.class);
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    intent.putExtra("lf_fragment_type", 201);
                }
                intent.putExtra("isfromDashboard", true);
                startActivityForResult(intent, 1003);
            }
        } else {
            showOpenAccountDialog(new MFNewClientInfoDataSource().getMFClientInfo());
            hideProgress();
        }
    }

    /**
     * Logs the dashboard impression with the portfolio value, big-saving amount, earned money and
     * welcome-tour flag. All four are read from preferences, so they are the values saved earlier,
     * not the replies to requests this view has just sent.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //Dashboard impression analytics
        JSONObject propertiesJson = new JSONObject();
        try {
            propertiesJson.put("portfolio_value", AppPreferences.getPortfolioValue(getContext()));
            propertiesJson.put("big_saving_acc", AppPreferences.getBigSaveAmount(getContext()));
            propertiesJson.put("your_earned_money", AppPreferences.getEarnedMoney(getContext()));
            propertiesJson.put("resume_welcome_tour", AppPreferences.getResumeWelcomeTour(getContext()));
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }

        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_DASHBOARD(), EventIDConstants.Companion.get2_1_0_0_0(), propertiesJson + "");
    }

    /**
     * 1004 reloads the portfolio. 8102 is the return from the planner: when this email and login's
     * feedback counter is exactly 2 and the host is MainActivityV2, the counter is set to 3 and
     * the feedback dialog is shown, so it is not shown again from here. Any other result with BSA
     * set to true refreshes the liquid fund labels; the default of true never applies because
     * hasExtra is checked first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (requestCode == 1004) {
            getPortfolioData();
        } else if (requestCode == 8102) {
            if (LoginUtils.getFpFeedbackCount(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId()) == 2 && getActivity() instanceof MainActivityV2) {
                LoginUtils.setFpFeedbackShown(TradeLoginManager.getEmail(), TradeLoginManager.getLoginId(), 3);
                ((MainActivityV2) getActivity()).fpFeedbackDialog();
            }
        } else if (ObjectUtils.isNotNull(resultIntent) && resultIntent.hasExtra("BSA") && resultIntent.getBooleanExtra("BSA", true)) {
            setLFMessage();
        }
    }

    /**
     * Each tap resets the event source to 0 and re-reads the client info. The goal, portfolio,
     * tax-saving and mutual-fund cards share a guest gate. A guest with no client record requests
     * a KYC id, with the card remembered in clicked_option. A guest whose payment is done gets the
     * account-opening dialog. Anyone else proceeds to the card's screen and its analytics.
     */
    @Override
    public void onClick(View view) {
        AppContext.setIntEventSource(0);
        clientInfo = clientInfoDataSource.getMFClientInfo();
        switch (view.getId()) {
            case R.id.ll_dash_goal:
                // Users above 60 get a toast instead of the goal flow; the planner card applies
                // the same check.
                if (!isAbove60Years) {
                    clicked_option = 4;
                    // Unlike openFragment(201), this gate checks only for a missing record, so a
                    // guest record without bank details still proceeds.
                    if (clientInfo == null && TradeLoginManager.isGuestUser()) {
                        callKYCIdRequest();
                    } else if ((clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TradeLoginManager.isGuestUser())) {
                        showOpenAccountDialog(clientInfo);
                    } else {
                        if (ObjectUtils.isNotNull(getActivity())) {
                            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(), EventNameConstants.Companion.getGOALS(), EventIDConstants.Companion.get2_0_9_0_0(), "");
                            // The goal screen opens only after the summary request (6002)
                            // succeeds; onResponse starts it there.
                            callExistingGoalApi();
                            AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Goals");
                        }
                    }

                } else {
                    ApplicationUtils.showToast(getContext(), getResources().getString(R.string.str_age_above_60_year_message));
                }
                break;

            case R.id.ll_dash_portfolio:
                clicked_option = 3;
                if (clientInfo == null && TradeLoginManager.isGuestUser()) {
                    callKYCIdRequest();
                } else if ((clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TradeLoginManager.isGuestUser())) {
                    showOpenAccountDialog(clientInfo);
                } else {
                    if (ObjectUtils.isNotNull(getActivity())) {
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(), EventNameConstants.Companion.getPORTFOLIO(), EventIDConstants.Companion.get2_0_7_0_0(), "");
                        ((MainActivityV2) getActivity()).startPortfolioActivity(2, "Dashboard");
                        AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Portfolio");
                    }
                }
                break;

            case R.id.ll_dash_tax_saving:
                AppPreferences.setFromFpTaxPlanningAssessment(AppContext.getInstance(), false);
                clicked_option = 2;
                if (clientInfo == null && TradeLoginManager.isGuestUser()) {
                    callKYCIdRequest();
                } else if ((clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TradeLoginManager.isGuestUser())) {
                    showOpenAccountDialog(clientInfo);
                } else {
                    if (ObjectUtils.isNotNull(((MainActivityV2) getActivity()))) {
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(), EventNameConstants.Companion.getTAX_SAVINGS(), EventIDConstants.Companion.get2_0_10_0_0(), "");
                        ((MainActivityV2) getActivity()).startActivityWithSpecificClass(MFNewJourneyActivity.class, "Tax Saving");
                        CleverTapManager.sendTaxCard(AppContext.getInstance(), TradeLoginManager.getPartyCode(), "dasboard");
                        AppFlyerManager.getInstance();
                        AppFlyerManager.createAppFlyerEventWithValues("StartTaxSaving_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                        AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Tax Saving");
                    }
                }
                // Runs after whichever branch was taken, so the guest investment amount is reset
                // to "0" even when the KYC request or dialog path was chosen.
                AppPreferences.setGuestInvestmentAmount(AppContext.getInstance(), "0");
                break;

            case R.id.ll_dash_mf_screener:
                AppPreferences.setFromFpTaxPlanningAssessment(AppContext.getInstance(), false);
                clicked_option = 1;
                if (clientInfo == null && TradeLoginManager.isGuestUser()) {
                    callKYCIdRequest();
                } else if ((clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TradeLoginManager.isGuestUser())) {
                    showOpenAccountDialog(clientInfo);
                } else {
                    if (ObjectUtils.isNotNull(getActivity())) {
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(), EventNameConstants.Companion.getMUTUAL_FUNDS(), EventIDConstants.Companion.get2_0_6_0_0(), "");
                        ((MainActivityV2) getActivity()).startActivityWithSpecificClass(MFNewJourneyActivity.class);
                        CleverTapManager.sendMfCard1(AppContext.getInstance(), TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "MF_crd_1");
                        AppFlyerManager.getInstance();
                        AppFlyerManager.createAppFlyerEventWithValues("StartMF_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
                        AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Mutual Fund");
                    }
                }
                break;

            case R.id.current_value_amount:
                // The value label opens the portfolio only while attached and only for trading, MF
                // or guest users; other taps do nothing.
                if (isAdded() && ObjectUtils.isNotNull(getActivity()) && (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser() || TradeLoginManager.isGuestUser())) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getPORTFOLIO_VALUE(), EventIDConstants.Companion.get2_0_3_0_0(), "");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PV-Sdashboard-BnPortfolioValue");
                    ((MainActivityV2) getActivity()).startPortfolioActivity(2, "Dashboard");
                }
                break;

            case R.id.big_saving_container:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-BS-Sdashboard-TxtBigSavingAcc");
                // Both balance labels go to openFragment(205), which opens the orders screen for
                // trading and MF users only.
                openFragment(205);
                break;

            case R.id.txt_earned_money_container:
                BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getYOUR_EARNED_MONEY(), EventIDConstants.Companion.get2_0_4_0_0(), "");
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-BS-Sdashboard-TxtEarnMoney");
                openFragment(205);
                break;

            case R.id.ll_financial_planner:
                if (!isAbove60Years) {
                    // The planner requires Android 7.0 (API 24) or newer. Older versions get a
                    // toast, and any earlier toast is cancelled first so repeated taps do not
                    // queue them.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        CleverTapManager.sendFpClickedEvent();
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_CARD(), EventNameConstants.Companion.getFINANCIAL_PLANNER(), EventIDConstants.Companion.get2_0_8_0_0(), "");
                        AppFlyerManager.sendNewOnboardingDashboardClick(AppContext.getInstance(), "Financial Planner");
                        // If either the cached card summary or the assessment data is missing, the
                        // full load chain (90000, then 90034) runs before the planner opens.
                        // Otherwise the planner opens at once with request code 8102, and
                        // FpAsyncDataManager.refreshAllData is called.
                        if (FpHelper.getInstance().getDashboardData() == null || FpHelper.getInstance().getAssessmentDashboardResponse() == null) {
                            callGetBasicDetailsRequest();
                        } else {
                            startActivityForResult(new Intent(getActivity(), FpMainActivity.class), 8102);
                            FpAsyncDataManager.refreshAllData();
                        }
                    } else {
                        if (toast != null) {
                            toast.cancel();
                        }
                        toast = ApplicationUtils.showToast(AppContext.getInstance(), "Functionality not supported on your Android version.");
                    }
                } else {
                    ApplicationUtils.showToast(getContext(), getResources().getString(R.string.str_age_above_60_year_message));
                }

                break;

            case R.id.iv_movable_chat_bot:
                // The chat bot starts only while the fragment has an activity to cast.
                if (ObjectUtils.isNotNull(getActivity())) {
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(EventNameConstants.Companion.getS_DASHBOARD(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_TEXT(), EventNameConstants.Companion.getBEE_CHAT(), EventIDConstants.Companion.get2_0_13_0_0(), "");
                    ((MainActivityV2) getActivity()).startChatBot();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first, because every later call touches the injected views. The
        // maintenance check goes out before the portfolio load set up in initializeResources. Then
        // the cards animate in and the liquid fund labels are filled from stored data.
        View view = inflater.inflate(R.layout.fragment_dashboard_v2, container, false);
        ButterKnife.bind(this, view);
        callMaintainanceAPI();
        initializeResources();
        startAnimation();
        setLFMessage();
        AppFlyerManager.sendNewOnboardingDashboardLoad(AppContext.getInstance());

        return view;
    }

    @Override
    public void onError(int id, int reqCode, String errMsg, Response data) {
        // Every error clears the spinner and the progress. Toasts appear only for the portfolio
        // codes 11011, 11012 and 99005, which use the error text, and for the planner codes 90000
        // and 90011, where the message comes from an FpBaseResponse body if one came back. Other
        // codes such as 13005, 6002 and 990005 end without a message.
        swipeRefreshExpense.setRefreshing(false);
        hideProgress();
        if (reqCode == 11011 || reqCode == 11012) {
            ApplicationUtils.showToast(AppContext.getInstance(), errMsg);
        } else if (reqCode == 90000 || reqCode == 90011) {
            if (data != null && data instanceof FpBaseResponse) {
                FpBaseResponse responseData = (FpBaseResponse) data;
                ApplicationUtils.showToast(AppContext.getInstance(), responseData.getErrorMessage());
            }
        } else if (reqCode == 99005) {
            ApplicationUtils.showToast(AppContext.getInstance(), errMsg);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters the receiver added in onResume. The two calls must stay paired, because
        // unregistering a receiver that is not registered throws IllegalArgumentException.
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onResponse(int id, int reqCode, Response response) {
        // Every reply first clears the spinner and the progress, then is routed by the request
        // code given when its connection was created.
        swipeRefreshExpense.setRefreshing(false);
        hideProgress();
        switch (reqCode) {
            case 13005:
                // Maintenance reply: a dialog appears only when the reply reports success and the
                // fragment still has a context.
                MutualFundBaseResponse responseData = (MutualFundBaseResponse) response;
                if (getContext() != null && responseData.isSuccess()) {
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                    alertDialogBuilder.setTitle(getString(R.string.app_name));
                    alertDialogBuilder.setMessage(responseData.getMessage())
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
                break;
            case 6002:
                // Caches the goal summary as JSON under goal_summary_list, then opens the goal
                // screen. A null data block skips the cache but still opens the screen.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    GoalUserSummaryResponse holdingResponse = (GoalUserSummaryResponse) response;
                    GoalUserSummaryResponse.UserSummaryData data = holdingResponse.getData();
                    if (data != null) {
                        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                        sharedPreferenceManager.setOptimizeAPI("goal_summary_list", ApplicationUtils.toJson(data));
                    }
                    ((MainActivityV2) getActivity()).startGoalScreen("dashboard");
                }
                break;
            case 990005:
                try {
                    // Keeps only alerts that have both a title and a message. The rejected flag is
                    // rewritten for every alert, including those filtered out, so the last alert
                    // decides it: codes 6 then 2 leave it false. An empty filtered list hides the
                    // strip, and an unsuccessful reply changes nothing.
                    ArrayList<FlashAlertModel.NotificationModel> filterList = new ArrayList<>();
                    if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                        MutualFundBaseResponse responseFlash = (MutualFundBaseResponse) response;
                        if (responseFlash.isSuccess()) {
                            FlashAlertModel flashAlertModel = (FlashAlertModel) response;
                            List<FlashAlertModel.NotificationModel> notificationList = flashAlertModel.getData();

                            if (ObjectUtils.isNotNull(notificationList)) {
                                for (int i = 0; i < notificationList.size(); i++) {
                                    if (!TextUtils.isEmpty(notificationList.get(i).getTitle()) && !TextUtils.isEmpty(notificationList.get(i).getMessage())) {
                                        filterList.add(notificationList.get(i));
                                    }
                                    if (notificationList.get(i).getNotificationCode().equalsIgnoreCase("6")) {
                                        ApplicationHelper.setRejected(true);
                                    } else {
                                        ApplicationHelper.setRejected(false);
                                    }
                                }
                            }

                            if (!ObjectUtils.isEmpty(filterList)) {
                                initializeFlashAlertViewPager(filterList);
                            } else {
                                llFlashAlert.setVisibility(View.GONE);
                                flashDots.setVisibility(View.GONE);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in this branch is printed, and the alert strip keeps its
                    // previous state.
                    e.printStackTrace();
                }
                break;
            case 90000:
                // Planner basic details: older planner objects are cleared before the new details
                // and FP code are stored. An empty FP code opens the planner straight away; a
                // present one fetches the dashboard summary first.
                if (response != null && response instanceof FpBaseResponse) {
                    FpBaseResponse responseData1 = (FpBaseResponse) response;
                    if (!TextUtils.isEmpty(responseData1.getData()) && responseData1.isSuccess()) {
                        FpBasicDetailsRequestResponse fpBasicDetailsResponse = DeserializeUtils.deSerializeResponseV2(responseData1.getData(), FpBasicDetailsRequestResponse.class);
                        if (fpBasicDetailsResponse != null) {
                            FpHelper.getInstance().clearFpDataObjects();
                            FpHelper.getInstance().setFpBasicDetails(fpBasicDetailsResponse);
                            FpHelper.getInstance().setFpCode(fpBasicDetailsResponse.getFpCode());
                            if (TextUtils.isEmpty(fpBasicDetailsResponse.getFpCode())) {
                                startActivityForResult(new Intent(getActivity(), FpMainActivity.class), 8102);
                            } else {
                                getDashBoardAssessmentSummaryData();
                            }
                        }
                    }
                }
                break;

            case 90034:
                if (response != null && response instanceof FpBaseResponse) {
                    FpBaseResponse responseData1 = (FpBaseResponse) response;
                    if (!TextUtils.isEmpty(responseData1.getData()) && responseData1.isSuccess()) {
                        GetDashboardDataResponse assessmentDashboardResponse = DeserializeUtils.deSerializeResponseV2(responseData1.getData(), GetDashboardDataResponse.class);
                        if (assessmentDashboardResponse != null) {
                            // The score text is parsed as a float and truncated to an int, so
                            // "72.8" becomes 72. A missing score keeps the earlier value.
                            if (assessmentDashboardResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(assessmentDashboardResponse.getFpScoreInfo().getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(assessmentDashboardResponse.getFpScoreInfo().getUserScore()));
                            }

                            // The score is pushed to the host only when the host is a running
                            // FpCarouselActivity.
                            if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);
                            }

                            if (assessmentDashboardResponse.getFpDashboardCardSummary() != null) {
                                FpHelper.getInstance().setDashboardData(assessmentDashboardResponse.getFpDashboardCardSummary());
                            }
                            if (assessmentDashboardResponse.getFpAssessmentSummary() != null) {
                                FpHelper.getInstance().setAssessmentDashboardResponse(assessmentDashboardResponse.getFpAssessmentSummary());
                            }
                            if (assessmentDashboardResponse.getFpScoreInfo() != null) {
                                FpHelper.getInstance().setFpScore(assessmentDashboardResponse.getFpScoreInfo());
                            }
                            // Each section present in the reply is stored in FpHelper first.
                            // Observers then get the assessment data, and the planner opens with
                            // request code 8102.
                            FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                            startActivityForResult(new Intent(getActivity(), FpMainActivity.class), 8102);
                            FpAsyncDataManager.refreshAllData();
                        }
                    }
                }
                break;
            case 11011:
                if (response != null && response instanceof MutualFundBaseResponse) {
                    // The allocation reply is applied only while the user is still a trading
                    // client.
                    if (TradeLoginManager.isTradingClient()) {
                        setPortfolioTradingData((DashboardAccountTradingResponse) response);
                    }
                }
                break;
            case 99005:
                // MF portfolio reply: setUserPortfolioData shows the total current value.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    setUserPortfolioData((PortfolioMutualResponseData) response);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        // Runs on each return to the screen. It refreshes remote config, registers the receiver
        // that onPause removes, refreshes the liquid fund labels, loads flash alerts only inside
        // MainActivityV2, and switches between the guest ready-to-invest card and the value
        // containers.
        super.onResume();
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A minimum fetch interval of 0 seconds makes remote config fetch fresh values on every
        // resume. The completion is handled by a DashboardSummaryTask tied to the activity.
        mFirebaseRemoteConfig.fetch(0)
                .addOnCompleteListener(getActivity(), new DashboardSummaryTask(this, mFirebaseRemoteConfig));
        hideProgress();
        IntentFilter intentFilter = new IntentFilter("com.welmero.financialplanning.SEND_LOAD_DATA_CONFIRMATION");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        setLFMessage();
        if (getActivity() instanceof MainActivityV2) {
            loadFlashAlertNotification();
        }

        //Guest users get the ready-to-invest card
        LoginCredentials credentials = getHelper().getLoginCredentials();
        // Guests are detected from the credentials' user type, compared case-insensitively. Null
        // credentials count as not a guest.
        if (credentials != null && "Guest".equalsIgnoreCase(credentials.getUserType())) {

            readyToInvestLayoutBinding.setVisible(true);
            // The PAN input is forced to upper case and capped at 10 characters.
            readyToInvestLayoutBinding.etPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

            // The keyboard Done action hides the keyboard and triggers the proceed button's click,
            // so both paths share the same check.
            readyToInvestLayoutBinding.etPanNumber.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    ApplicationUtils.hideSoftKeyboard(getActivity());
                    readyToInvestLayoutBinding.btnProceed.performClick();
                    return true;
                }
                return false;
            });

            readyToInvestLayoutBinding.btnProceed.setOnClickListener(view -> {
                String pan = AppUiHelper.getTrimmedAppCompatEditText(readyToInvestLayoutBinding.etPanNumber);
                // Only a non-empty trimmed PAN starts the registration screen with request code
                // 8100. An empty entry is ignored without a message.
                if (!TextUtils.isEmpty(pan)) {

                    Intent newIntent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
                    newIntent.putExtra("Normal Journey", true);
                    newIntent.putExtra("CAMPNAME", "");
                    newIntent.putExtra("GuestUser", "");
                    newIntent.putExtra("pan_number", pan);
                    startActivityForResult(newIntent, 8100);
                }
            });

            // Guests see the card in place of the portfolio and liquid fund amount containers; the
            // else branch restores the containers.
            currentValueContainer.setVisibility(View.GONE);
            lfAmountContainer.setVisibility(View.GONE);

        } else {
            readyToInvestLayoutBinding.setVisible(false);

            currentValueContainer.setVisibility(View.VISIBLE);
            lfAmountContainer.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the dashboard screen view to engagement analytics each time the fragment starts.
        WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getS_DASHBOARD());
    }

    /**
     * Resumes MF registration only for a guest who is not already in process and has a stored
     * client record; otherwise nothing happens. The campaign name is passed trimmed when present,
     * and the stored schemes only when the list is non-empty. HalfFilled carries the value
     * ApplicationUtils.getMFHalfFilledFragment computes from the record.
     */
    public void startPendingMFAcc(ClientInfo clientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            Intent intent = new Intent(getContext(), MFKycRegistrationActivityNew.class);

            if (ObjectUtils.isNotNull(clientInfo)) {
                if (clientInfo.getIdentityDetails() != null) {
                    if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                        intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
                    }
                }

                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    //Add Scheme List
                    intent.putParcelableArrayListExtra("schemeList", (ArrayList) clientInfo.getMfDataList());
                }

                intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
                startActivityForResult(intent, 8100);
            }
        }
    }

    /**
     * Supplies one page per notification. Each page gets its position and the whole list from
     * FlashAlertPagerFragment.newInstance, and a page width of 1 makes each page fill the pager.
     */
    private class FlashAlertPagerAdapter extends FragmentStatePagerAdapter {

        List<FlashAlertModel.NotificationModel> notifications;

        public FlashAlertPagerAdapter(FragmentManager fm, List<FlashAlertModel.NotificationModel> notifications) {
            super(fm);
            this.notifications = notifications;
        }

        @Override
        public int getCount() {
            return notifications.size();
        }

        @Override
        public Fragment getItem(int position) {
            FlashAlertPagerFragment flashAlertPagerFragment = FlashAlertPagerFragment.newInstance(position, notifications);
            return flashAlertPagerFragment;
        }

        @Override
        public float getPageWidth(int position) {
            return (1f);
        }
    }


}
