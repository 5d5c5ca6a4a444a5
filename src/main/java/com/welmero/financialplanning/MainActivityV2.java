package com.welmero.financialplanning;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.welmero.financialplanning.AlertCenter.activity.AB_AlertCenterActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_EmailFragment;
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.Login_Fragment;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.showKYCDailogs_FlashAlert;
import com.welmero.financialplanning.chatBot.ChatBotFeedbackDialogFragment;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.constants.ObjectConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.financialPlanner.fragments.FpFeedbackDialogFragment;
import com.welmero.financialplanning.fragments.mainActivity.DashBoardFragmentV2;
import com.welmero.financialplanning.goal.GoalConstant;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.ChatBotRequestGenerator;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginStateDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.flashAlert.FlashAlertModel;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.reports.ReportAndStatementActivity;
import com.welmero.financialplanning.reports.capitalgainloss.CapitalGainLossActivity;
import com.welmero.financialplanning.sipmandate.MandateListContainerActivity;
import com.welmero.financialplanning.terminsuracenew.prefernce.TermInsuranceSharedPreference;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.NotificationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceHealthManager;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Home screen. framelayout_main holds the login fragments while nobody is logged in and the
 * dashboard afterwards; the drawer and the toolbar bell open the other parts of the app. Extras of
 * the starting intent (push payloads, order and planner returns) are routed once the user is
 * known.
 */
public class MainActivityV2 extends BaseActivity implements View.OnClickListener, BackPressInterface,
        showKYCDailogs_FlashAlert, ChatBotFeedbackDialogFragment.FeedbackCompletedListener,
        GetKYCIdTask.KYCIdListner {

    private static final String TAG_DASHBOARD = "DashBoardFragmentV2";
    private static final String TAG_LOGIN = "Login_Fragment";
    private static final String TAG_CHAT_FEEDBACK = "ChatBotFeedbackDialogFragment";

    @BindView(R.id.usrname_anim_layout)
    LinearLayout AppAnimLayout;
    @BindView(R.id.img_profile_pic)
    ImageView ImgAppAnimIcon;
    @BindView(com.welmero.melroro.R.id.txt_common_toolbar)
    TextView txtAppName;
    @BindView(R.id.txt_user_id)
    TextView txtUserId;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.layout_main)
    LinearLayout layoutMain;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.layout_hide_show_trading)
    LinearLayout layoutHideShowTrading;
    @BindView(R.id.layout_nav_help)
    LinearLayout layoutNavHelp;
    @BindView(R.id.layout_container)
    LinearLayout layoutContainer;
    @BindView(R.id.layout_nav_register_with_angel)
    LinearLayout layoutNavRegisterWithAngel;
    @BindView(R.id.layout_nav_logout)
    LinearLayout layoutNavLogout;
    @BindView(R.id.layout_nav_setting)
    LinearLayout layoutNavSetting;
    @BindView(R.id.layout_nav_offers)
    LinearLayout layoutNavOffers;
    @BindView(R.id.txt_dropdown_trading)
    CustomTextView txtDropDownTrading;
    @BindView(R.id.layout_go_to_my_profile)
    LinearLayout layoutGoToMyProfile;
    @BindView(R.id.img_go_to_my_profile)
    ImageView imgGoToMyProfile;
    @BindView(R.id.txt_trading)
    CustomTextView txtTrading;
    @BindView(R.id.txt_help)
    CustomTextView txtHelp;
    @BindView(R.id.txt_setting)
    CustomTextView txtSetting;
    @BindView(R.id.txt_offers)
    CustomTextView txtOffers;
    @BindView(R.id.txt_buy_sell)
    CustomTextView txtBuySell;
    @BindView(R.id.txt_order_status)
    CustomTextView txtOrderStatus;
    @BindView(R.id.txt_positions)
    CustomTextView txtPositions;
    @BindView(R.id.txt_holdings)
    CustomTextView txtHoldings;
    @BindView(R.id.txt_limit)
    CustomTextView txtLimit;
    @BindView(R.id.txt_fund_transfer)
    CustomTextView txtFundTransfer;
    @BindView(R.id.txt_contactus)
    CustomTextView txtContactUs;
    @BindView(R.id.txt_knowlege_hub)
    CustomTextView txtKnowledgeHub;
    @BindView(R.id.txt_articles)
    CustomTextView txtArticles;
    @BindView(R.id.txt_faq)
    CustomTextView txtFAQ;
    @BindView(R.id.layout_nav_trading)
    LinearLayout layoutNavTrading;
    @BindView(R.id.layout_nav_buy_sell)
    LinearLayout layoutNavBuySell;
    @BindView(R.id.layout_nav_order_status)
    LinearLayout layoutNavOrderStatus;
    @BindView(R.id.layout_nav_positions)
    LinearLayout layoutNavPositions;
    @BindView(R.id.layout_nav_holdings)
    LinearLayout layoutNavHoldings;
    @BindView(R.id.layout_nav_limit)
    LinearLayout layoutNavLimit;
    @BindView(R.id.layout_nav_fund_transfer)
    LinearLayout layoutNavFundTransfer;
    @BindView(R.id.txt_mf_order_status)
    CustomTextView txtMutualFundOrderStatus;
    @BindView(R.id.txt_mf_active_sip)
    CustomTextView txtMutualFundActiveSIP;
    @BindView(R.id.layout_nav_mf_order_status)
    LinearLayout layoutNavMutualFundOrderStatus;
    @BindView(R.id.layout_nav_mf_mf_active_sip)
    LinearLayout layoutNavMutualFundActiveSIP;
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_logout_login)
    TextView txtLogoutLogin;
    @BindView(R.id.txt_logout_icon)
    CustomTextView txtLogoutIcon;
    @BindView(R.id.txt_login_icon)
    CustomTextView txtLoginIcon;
    @BindView(R.id.layout_nav_mypolicies)
    LinearLayout layoutNavMyPolicy;
    @BindView(R.id.txt_mypolicies)
    CustomTextView txtMyPolicy;
    @BindView(R.id.layout_nav_help_expanded)
    LinearLayout layoutNavHelpExpanded;
    @BindView(R.id.textViewFAQ)
    TextView textViewFAQ;
    @BindView(R.id.textViewKnowledge)
    TextView textViewKnowledge;
    @BindView(R.id.textViewKnowledgeHUB)
    TextView textViewKnowledgeHUB;
    @BindView(R.id.textViewContactUs)
    TextView textViewContactUs;
    @BindView(R.id.txt_dropdown_help)
    CustomTextView txtDropdownHelp;
    @BindView(R.id.txt_nfo)
    CustomTextView txtNFO;
    @BindView(R.id.layout_nav_nfo)
    LinearLayout layoutNavNFO;
    @BindView(R.id.txt_feedback)
    CustomTextView txtAngelBeeFeedback;
    @BindView(R.id.layout_nav_feedback)
    LinearLayout layoutNavAngelBeeFeedback;
    @BindView(R.id.alert_badge)
    AppCompatTextView alertBadge;
    @BindView(R.id.notif_bellFrame)
    FrameLayout notificationBellFrame;
    @BindView(R.id.framelayout_main)
    FrameLayout frameLayoutMain;
    @BindView(R.id.layoutReport)
    View layoutReport;
    @BindView(R.id.tvReportDropDown)
    TextView tvReportDropDown;
    @BindView(R.id.layoutReportItems)
    View layoutReportItems;
    @BindView(R.id.tvAmcStatement)
    TextView tvAmcStatement;
    @BindView(R.id.tvCapitalGainLoss)
    TextView tvCapitalGainLoss;
    @BindView(R.id.layoutMandates)
    View layoutMandates;

    private ActionBarDrawerToggle drawerToggle;
    private GoogleApiClient googleApiClient;
    private Dialog logoutDialog;

    /**
     * The unread alert count sent by LoadDataServiceV4 after login.
     */
    private final BroadcastReceiver alertCountReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            setAlertBadge(intent.getStringExtra("key"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_v2);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        setupToolBar();
        setListeners();
        buildGoogleApiClient();
        // After a recreation the fragment manager brings back the fragment that was shown, and
        // the starting extras have already been routed.
        if (savedInstanceState == null) {
            if (TradeLoginManager.isLogout()) {
                showLoginFragment(getIntent().getExtras());
            } else {
                loadFragment();
            }
            handleIntentExtras(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntentExtras(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            googleApiClient.connect();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        googleApiClient.disconnect();
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(alertCountReceiver, new IntentFilter("AlertCentre"));
        // A count sent while this screen was away is read from where the service saved it.
        setAlertBadge(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("UNREAD_COUNT"));
        if (!TradeLoginManager.isLogout()) {
            new MainActivityNavRefreshTask(this).run();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(alertCountReceiver);
    }

    /**
     * Every home screen can ask for the trading login again when the session expires.
     */
    @Override
    protected boolean isGuestOpenAccount() {
        return true;
    }

    /**
     * Called when the trading login dialog opens and when a login completes: the drawer follows
     * the user type.
     */
    @Override
    protected void onLoginFlowStart() {
        new MainActivityNavRefreshTask(this).run();
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests started by a fragment (Google sign-in 2345 and others) carry the fragment's
        // index in the upper bits and are delivered to it by super.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode >> 16) != 0) {
            return;
        }
        if (requestCode == AppConstants.RESULT_CODE_HOME_SETTING_ACTIVITY) {
            // Settings finishes with sourceIntent 1 after the user confirmed logout there.
            if (resultCode == RESULT_OK && data != null
                    && data.getIntExtra("sourceIntent", 0) == AppConstants.RESULT_CODE_FROM_SETTING_ACTIVITY) {
                logout();
            }
        } else if (requestCode == AppConstants.CHAT_BOT_RESULT_CODE) {
            // The bot closes with RESULT_OK once the user ends the chat; the rating follows.
            if (resultCode == RESULT_OK) {
                new ChatBotFeedbackDialogFragment().show(getSupportFragmentManager(), TAG_CHAT_FEEDBACK);
            }
        } else if (requestCode == AppConstants.RESULT_CODE_MF_CAMP_SIP) {
            // Back from the corporate account opening, which the login screens started.
            if (!TradeLoginManager.isLogout()) {
                loadFragment();
            }
        }
        // Results of screens started here (portfolio 1004, MPIN 21, KYC 8100, planner 8102) also
        // go to the fragment shown, as the dashboard refreshes on some of them.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Shows the dashboard in framelayout_main with the toolbar and an unlocked drawer. The login
     * screens call it once the user is logged in.
     */
    public void loadFragment() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }
        setDrawerState(true);
        new MainActivityNavRefreshTask(this).run();
        if (!getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout_main, new DashBoardFragmentV2(), TAG_DASHBOARD);
        // Login replies can arrive after the activity saved its state.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The login screens use it to sign out of an earlier Google account and to start the Google
     * sign-in. It is null until the client has connected, and then they skip Google.
     */
    public GoogleApiClient getGoogleApiClient() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            return googleApiClient;
        }
        return null;
    }

    /**
     * Opens the account opening of a corporate guest, whose form details the login screens have
     * just stored in the helper. The result comes back under requestCode.
     */
    public void startCorporateJourney(int requestCode) {
        ClientInfo clientInfo = getHelper().getMfNewClientInfo();
        Intent intent = new Intent(this, MFKycRegistrationActivityNew.class);
        intent.putExtra("Normal Journey", true);
        if (ObjectUtils.isNotNull(clientInfo) && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
            intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
        }
        intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
        startActivityForResult(intent, requestCode);
    }

    /**
     * false locks the drawer closed and hides its toolbar button; true gives both back.
     */
    public void setDrawerState(boolean isEnabled) {
        drawerLayout.setDrawerLockMode(isEnabled ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerToggle.setDrawerIndicatorEnabled(isEnabled);
        drawerToggle.syncState();
    }

    public TextView getTxtUserId() {
        return txtUserId;
    }

    public TextView getTxtUserName() {
        return txtUserName;
    }

    /**
     * Makes the toolbar the action bar with the app name and the drawer button. The dashboard calls
     * it again after filling in the user's id and name.
     */
    public void setupToolBar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        txtAppName.setText(R.string.app_name);
        if (drawerToggle == null) {
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                    R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.addDrawerListener(drawerToggle);
        }
        drawerToggle.syncState();
    }

    public void startActivityWithSpecificClass(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * from tells the screen where it was opened from, for example "Tax Saving" for the tax saving
     * funds of MFNewJourneyActivity.
     */
    public void startActivityWithSpecificClass(Class<?> cls, String from) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * whichFragment picks the quick SIP screen: 0 the scheme list, 1 the SIP order book.
     */
    public void startActivityWithSpecificClassQsip(Class<?> cls, int whichFragment) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("whichFragment", whichFragment);
        startActivity(intent);
    }

    /**
     * selectedId picks the tab: 1 equity, 2 mutual funds. The dashboard reloads its portfolio value
     * when the screen returns.
     */
    public void startPortfolioActivity(int selectedId, String from) {
        Intent intent = new Intent(this, PortfolioActivity.class);
        intent.putExtra("selectedId", selectedId);
        intent.putExtra("from", from);
        startActivityForResult(intent, AppConstants.REQUEST_PORTFOLIO_ACTIVITY);
    }

    /**
     * Opens the goal summary when the cached summary (saved by the dashboard's goal request) holds
     * goals, and the goal selection otherwise. source names the caller.
     */
    public void startGoalScreen(String source) {
        String goalSummaryJson = new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("goal_summary_list");
        GoalUserSummaryResponse.UserSummaryData summaryData = TextUtils.isEmpty(goalSummaryJson) ? null
                : DeserializeUtils.deSerializeResponse(goalSummaryJson, GoalUserSummaryResponse.UserSummaryData.class);
        boolean hasGoals = ObjectUtils.isNotNull(summaryData) && ObjectUtils.isNotNull(summaryData.getGoalSummary())
                && summaryData.getGoalSummary().size() > 0;
        Intent intent = new Intent(this, GoalActivityV2.class);
        intent.putExtra("from", hasGoals ? GoalConstant.GOAL_SUMMARY : GoalConstant.GOAL_SELECT);
        startActivity(intent);
    }

    /**
     * Opens the details of the scheme with this ISIN.
     */
    public void callMFScreenActivity(String isin) {
        Intent intent = new Intent(this, MFNewJourneyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("notify_isin", isin);
        bundle.putString("whichpage", "portfolio_mf_fragment");
        bundle.putBoolean("isDescreteJourney", false);
        bundle.putBoolean("disableINvestButton", false);
        bundle.putBoolean("is_lumsum", false);
        bundle.putBoolean("is_scheme_details", true);
        intent.putExtra("bundleValues", bundle);
        startActivity(intent);
    }

    /**
     * Resumes the account opening of a guest at the step it stopped. Nothing opens for users whose
     * account is in process or done, or without stored client info.
     */
    public void startPendingMFAcc(ClientInfo clientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser() && ObjectUtils.isNotNull(clientInfo)) {
            Intent intent = new Intent(this, MFKycRegistrationActivityNew.class);
            if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
            }
            if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                intent.putParcelableArrayListExtra("schemeList", (ArrayList) clientInfo.getMfDataList());
            }
            intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
            startActivityForResult(intent, AppConstants.COMMON_RESULT_CODE);
        }
    }

    public void fpFeedbackDialog() {
        new FpFeedbackDialogFragment().show(getSupportFragmentManager(), "FpFeedbackDialogFragment");
    }

    /**
     * Opens the chat bot with a signed token of the user. The bot's close is answered in
     * onActivityResult with the rating dialog.
     */
    public void startChatBot() {
        String token = ChatBotRequestGenerator.getChatBotRequest(TradeLoginManager.getPartyCode(), TradeLoginManager.getUserName(),
                TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), ApplicationHelper.getUniqueID());
        Intent intent = new Intent(this, WebViewUrlActivity.class);
        intent.putExtra("Url", "https://chatbot.example/?token=" + token);
        intent.putExtra("isFromBot", true);
        startActivityForResult(intent, AppConstants.CHAT_BOT_RESULT_CODE);
    }

    /**
     * Back icon of the login screens: one step back.
     */
    @Override
    public void setBackFunction() {
        onBackPressed();
    }

    /**
     * A flash alert of the dashboard asks for the screen its code names.
     */
    @Override
    public void getKYC_FlashData(FlashAlertModel.NotificationModel data) {
        switch (data.getNotificationCode()) {
            case "0":
            case "5":
                // Dashboard screen: shown afresh.
                loadFragment();
                break;
            case "2":
                // Complete KYC.
                startPendingMFAcc(new MFNewClientInfoDataSource().getMFClientInfo());
                break;
            case "4":
            case "16":
                // Reupload KYC: the rejection reasons are fetched first.
                callKYCIdRequest();
                break;
            case "6":
                restartKYC();
                break;
            case "14":
            case "15":
                // Create OTM: the mandates list.
                startActivity(MandateListContainerActivity.getIntent(this));
                break;
            case "100":
                // Onboarding journey start screen.
                startActivity(new Intent(this, OnboardingActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The chat bot's rating dialog does not close itself once sent.
     */
    @Override
    public void onFinishUserDialog(boolean isSuccess) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_CHAT_FEEDBACK);
        if (fragment instanceof ChatBotFeedbackDialogFragment) {
            ((ChatBotFeedbackDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    /**
     * After the KYC id request the rejection reasons are fetched, and the reupload screen opens
     * with them, as the alert centre does.
     */
    @Override
    public void getKYCIdListner(int kycId, boolean paymentDone, String error) {
        try {
            showProgress();
            String url = "https://diylite.example/DiyLiteService.svc/GetRejectionStatus";
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Value", TradeLoginManager.getEmail());
            jsonObject.put("Type", 1);
            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                    jsonObject.toString(), (String response) -> {
                hideProgress();
                Intent intent = new Intent(this, MFReuploadKYC.class);
                intent.putExtra("Normal Journey", true);
                intent.putExtra("reasons", response);
                intent.putExtra("source", "Dashboard");
                startActivityForResult(intent, AppConstants.COMMON_RESULT_CODE);
            }, new MainActivityV2ErrorListener(this));
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1));
            AppContext.getStateInstance().cancelPendingRequests(url);
            AppContext.getStateInstance().addToRequestQueue(request, url);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgress();
        }
    }

    @Override
    public void onClick(View view) {
        // The expandable headers only open or close their rows; every other item closes the
        // drawer and opens its screen.
        if (view == layoutNavTrading) {
            toggleSection(layoutHideShowTrading, txtDropDownTrading);
            return;
        } else if (view == layoutNavHelp) {
            toggleSection(layoutNavHelpExpanded, txtDropdownHelp);
            return;
        } else if (view == layoutReport) {
            toggleSection(layoutReportItems, tvReportDropDown);
            return;
        }
        drawerLayout.closeDrawer(GravityCompat.START);
        if (view == layoutGoToMyProfile) {
            startActivityWithSpecificClass(MyProfileActivity.class);
        } else if (view == layoutNavBuySell) {
            startActivityWithSpecificClass(ScriptSearchActivity.class);
        } else if (view == layoutNavOrderStatus) {
            startActivityWithSpecificClass(OrderStatusActivity.class);
        } else if (view == layoutNavPositions) {
            startActivityWithSpecificClass(PositionActivity.class);
        } else if (view == layoutNavHoldings) {
            startActivityWithSpecificClass(HoldingsActivity.class);
        } else if (view == layoutNavLimit) {
            startActivityWithSpecificClass(LimitsActivity.class);
        } else if (view == layoutNavFundTransfer) {
            startActivityWithSpecificClass(FundTransferActivity.class);
        } else if (view == layoutNavMutualFundOrderStatus) {
            startActivityWithSpecificClass(AllOrdersActivity.class);
        } else if (view == layoutNavMutualFundActiveSIP) {
            startActivityWithSpecificClass(MFMyActiveSIPActivity.class);
        } else if (view == layoutNavNFO) {
            startActivityWithSpecificClass(NFOActivity.class);
        } else if (view == layoutNavMyPolicy) {
            startActivityWithSpecificClass(MyPolicyActivity.class);
        } else if (view == textViewFAQ) {
            openHelpPage("http://help.example/Articles/Faq.html", "FAQs");
        } else if (view == textViewKnowledge) {
            openHelpPage("http://help.example/Articles/Article.html", "Articles");
        } else if (view == textViewKnowledgeHUB) {
            startActivityWithSpecificClass(KnowledgeHubActivity.class);
        } else if (view == textViewContactUs) {
            ContactUsBottomSheet.Companion.newInstance().show(getSupportFragmentManager(), "contact_us_value");
        } else if (view == layoutNavSetting) {
            startActivityForResult(new Intent(this, HomeSettingsActivity.class), AppConstants.RESULT_CODE_HOME_SETTING_ACTIVITY);
        } else if (view == layoutNavAngelBeeFeedback) {
            startActivityWithSpecificClass(FeedbackActivity.class);
        } else if (view == layoutNavRegisterWithAngel) {
            startActivityWithSpecificClass(GuestOpenAccountActivity.class);
        } else if (view == layoutNavLogout) {
            if (TradeLoginManager.isLogout()) {
                showLoginFragment(null);
            } else {
                showLogoutDialog();
            }
        } else if (view == tvAmcStatement) {
            startActivity(ReportAndStatementActivity.getIntent(this));
        } else if (view == tvCapitalGainLoss) {
            startActivity(CapitalGainLossActivity.getIntent(this));
        } else if (view == layoutMandates) {
            startActivity(MandateListContainerActivity.getIntent(this));
        } else if (view == notificationBellFrame) {
            Intent intent = new Intent(this, AB_AlertCenterActivity.class);
            intent.putExtra("count", new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("UNREAD_COUNT"));
            startActivity(intent);
        }
    }

    private void setListeners() {
        View[] items = {layoutNavTrading, layoutNavHelp, layoutReport, layoutGoToMyProfile, layoutNavBuySell,
                layoutNavOrderStatus, layoutNavPositions, layoutNavHoldings, layoutNavLimit, layoutNavFundTransfer,
                layoutNavMutualFundOrderStatus, layoutNavMutualFundActiveSIP, layoutNavNFO, layoutNavMyPolicy,
                textViewFAQ, textViewKnowledge, textViewKnowledgeHUB, textViewContactUs, layoutNavSetting,
                layoutNavAngelBeeFeedback, layoutNavRegisterWithAngel, layoutNavLogout, tvAmcStatement,
                tvCapitalGainLoss, layoutMandates, notificationBellFrame};
        for (View item : items) {
            InstrumentationCallbacks.setOnClickListenerCalled(item, this);
        }
    }

    private void buildGoogleApiClient() {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
    }

    /**
     * Login_Fragment gets the starting extras; the "email" of a user sent back to log in opens the
     * e-mail sign-in over it. The toolbar and drawer stay away until the dashboard is loaded.
     */
    private void showLoginFragment(Bundle extras) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        setDrawerState(false);
        FragmentManager manager = getSupportFragmentManager();
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.framelayout_main, Login_Fragment.newInstance(extras), TAG_LOGIN);
        transaction.commitAllowingStateLoss();
        // The e-mail box is filled and checked as after a Google sign-in; the e-mail auth type (2) leads on to the OTP page.
        if (extras != null && !TextUtils.isEmpty(extras.getString("email"))) {
            LoginStateDetails details = new LoginStateDetails();
            details.setLoginType("Google");
            details.setAuthType(2);
            details.setEmail(extras.getString("email"));
            Bundle arguments = new Bundle();
            arguments.putParcelable("loginStateDetails", details);
            Login_EmailFragment email = new Login_EmailFragment();
            email.setArguments(arguments);
            manager.beginTransaction().replace(R.id.framelayout_main, email).addToBackStack(TAG_LOGIN).commitAllowingStateLoss();
        }
    }

    /**
     * Routes the extras of a starting intent for a logged-in user: the planner screen a finished
     * assessment order left pending, the order status after an account opening, and push payloads.
     */
    private void handleIntentExtras(Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras == null || TradeLoginManager.isLogout()) {
            return;
        }
        if (extras.getBoolean(AppConstants.IS_TAX_SAVING_FROM_FP_TAX_ASSESSMENT, false)
                && FpHelper.getInstance().getFpPendingIntent() != null) {
            Intent pendingIntent = FpHelper.getInstance().getFpPendingIntent();
            FpHelper.getInstance().setFpPendingIntent(null);
            startActivityForResult(pendingIntent, AppConstants.RESULT_CODE_FP);
        }
        if (extras.getBoolean("callOrderStatusActivity", false)) {
            openOrderStatus(extras.getString(ObjectConstants.ACCOUNT_ORDER_PAGE));
        }
        if (extras.containsKey("notificationType")) {
            Intent notificationIntent = NotificationUtils.getNotificationIntent(extras, this);
            if (notificationIntent != null) {
                startActivity(notificationIntent);
            }
        }
    }

    /**
     * The order status of a just opened account: SIP orders for the "sip" campaign, liquid fund
     * orders for "liquid" or "BSA", lumpsum orders otherwise.
     */
    private void openOrderStatus(String campName) {
        Intent intent = new Intent(this, AllOrdersActivity.class);
        intent.putExtra("isAccountOpen", true);
        intent.putExtra("screen", "yes");
        intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
        if ("sip".equalsIgnoreCase(campName)) {
            intent.putExtra("investmentType", 194);
        } else if ("liquid".equalsIgnoreCase(campName) || "BSA".equalsIgnoreCase(campName)) {
            intent.putExtra("investmentType", 193);
        } else {
            intent.putExtra("investmentType", 192);
        }
        startActivity(intent);
    }

    private void openHelpPage(String url, String title) {
        Intent intent = new Intent(this, HomeSettingsActivity.class);
        intent.putExtra("web_url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Opens or closes a drawer section; its arrow points up while open.
     */
    private void toggleSection(View section, View arrow) {
        boolean open = section.getVisibility() != View.VISIBLE;
        section.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 180 : 0);
    }

    /**
     * An empty or zero count hides the badge.
     */
    private void setAlertBadge(String count) {
        int unread = ObjectUtils.getIntFromString(count);
        if (unread > 0 && !TradeLoginManager.isLogout()) {
            alertBadge.setText(String.valueOf(unread));
            alertBadge.setVisibility(View.VISIBLE);
        } else {
            alertBadge.setVisibility(View.GONE);
        }
    }

    private void showLogoutDialog() {
        // The lambdas read the field when clicked, when it holds the dialog built here.
        logoutDialog = DialogUtils.showLogoutDialog(this, new CustomOnClickListener(logoutDialog, (v, dialog) -> {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
            logout();
        }), v -> {
            if (logoutDialog != null) {
                logoutDialog.dismiss();
            }
        });
    }

    /**
     * Ends the session on this device: the trade services stop, the stored credentials and the
     * user's cached data go, and the login screen is shown.
     */
    private void logout() {
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            TradeLoginManager.stopInteractiveService();
            TradeLoginManager.stopBroadcastService();
        }
        AppPreferences.setPromptedForLogin(AppContext.getInstance(), false);
        DatabaseManager.clearLoginCredentials();
        GoalUtils.clearGoalDateOnLoginChange();
        SharedPreferenceHealthManager healthAPI = new SharedPreferenceHealthManager(AppContext.getInstance());
        healthAPI.setHelathAPI("nomineeDetails", "");
        healthAPI.setHelathAPI("individualDetails", "");
        healthAPI.setHelathAPI("sumDetails", "");
        healthAPI.setHelathAPI("selfDetails", "");
        healthAPI.setHelathAPI("productDetails", "");
        healthAPI.setHelathAPI("healthInsuraaceFlag", "");
        TermInsuranceSharedPreference termHalofManager = new TermInsuranceSharedPreference(AppContext.getInstance());
        termHalofManager.setOptimizeAPI("termInsuranceHalofJourneyDetails", "");
        termHalofManager.setOptimizeAPI("termInsuranceHalofJourneypremiumAmount", "");
        getHelper().setLfFolioNumber("");
        getHelper().setLfRedSchemeObject(null);
        LoginUtils.resetCacheData();
        GoogleApiClient client = getGoogleApiClient();
        if (client != null) {
            Auth.GoogleSignInApi.signOut(client);
        }
        txtUserId.setText("");
        txtUserName.setText("");
        setAlertBadge("");
        showLoginFragment(null);
    }

    /**
     * Stored client info and documents are deleted before the account opening starts over.
     */
    private void restartKYC() {
        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        clientInfoDataSource.deleteAllMFClientInfo();
        getHelper().setMfNewClientInfo(null);
        new MFNewDocumentListDataSource().deleteAllMFDocumentList();
        Intent intent = new Intent(this, GuestOpenAccountActivity.class);
        intent.putExtra("Normal Journey", true);
        startActivityForResult(intent, AppConstants.COMMON_RESULT_CODE);
    }

    /**
     * Stored documents are cleared before the KYC id is requested; getKYCIdListner goes on.
     */
    private void callKYCIdRequest() {
        showProgress();
        new MFNewDocumentListDataSource().deleteAllMFDocumentList();
        new GetKYCIdTask(this).requestForKYCId();
    }
}
