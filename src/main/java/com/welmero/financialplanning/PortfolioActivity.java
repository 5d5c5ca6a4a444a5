/*
 * Hosts the portfolio screens in one fragment container. It opens PortfolioFragmentMain with the
 * requested tab, swaps in folio and redemption fragments on request, and chooses what back does
 * based on the fragment currently shown. A toolbar frame serves as a family member selector.
 * callFamilyMemberListAPI posts the token and app id, and onResponse puts the logged-in user in
 * front of the returned members and shows them in a bottom sheet. The chosen member comes back
 * through selectedOption. Selection state lives in static fields of the adapter and of
 * PortfolioMutualFundFragmentV2, so several paths reset it.
 */
package com.welmero.financialplanning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.adapters.FamilyMembersListAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.FamilyMembersListBottomSheet;
import com.welmero.financialplanning.fragments.portfolioActivity.AddEditFamilyMemberFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.AddFamilyMemberFragment;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioFragmentMain;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMutualFundFragmentV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.PortfolioHoldingOptionSelectListner;
import com.welmero.financialplanning.interfaces.SpinnerSelectionInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundWebUrlFragment;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembersList;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.redemption.FolioListFragment;
import com.welmero.financialplanning.redemption.RedemptionFailureFragment;
import com.welmero.financialplanning.redemption.RedemptionOrderConfirmationFragment;
import com.welmero.financialplanning.redemption.RedemptionPendingFragment;
import com.welmero.financialplanning.redemption.RedemptionSuccessFragment;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.NotificationInfo;
import com.webengage.sdk.android.WebEngage;

import java.util.ArrayList;

import org.json.JSONObject;

public class PortfolioActivity extends TradingActivity implements PortfolioHoldingOptionSelectListner,ConnectionListener {

    private static final String TAG = "PortfolioActivity";
    /**
     * Static, so its value is shared by all instances and outlives this activity.
     */
    public static String currentToolbarTab = "All";

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(com.welmero.melroro.R.id.txt_common_toolbar)
    TextView txtTitle;

    @BindView(R.id.frameSpinner)
    FrameLayout frameSpinner;
    @BindView(R.id.type)
    AppCompatTextView txtType;
    @BindView(R.id.ic_down_arrow)
    AppCompatImageView downArrow;
    /**
     * Assigned in addFragment during onCreate; selectedOption calls into it, so that call must
     * come after creation.
     */
    PortfolioFragmentMain portfolioFragment;
    /**
     * Replaced by a fresh, empty list at the end of onCreate and filled in onResponse, which puts
     * the logged-in user first.
     */
    FamilyMembersList familyMembers;
    /**
     * Stays empty when the intent has no "from" extra. It is compared case-insensitively against
     * AlertCenter and Angel_fund, and passed on to the main fragment and to analytics.
     */
    String fromSource = "";
    LoginCredentials loginCredentials;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_portfolio);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        if(getIntent().getStringExtra("from")!= null){
            fromSource = getIntent().getStringExtra("from");
        }

        // Read before initializeResources; the name seeds memberName and decides below whether the
        // member selector is usable.
        loginCredentials = getHelper().getLoginCredentials();
        memberName = loginCredentials.getName();
        initializeResources();

        Intent intent = getIntent();
        NotificationInfo info = null;
        // Only a CleverTap notification payload is routed through onNewIntent, so a launch from a
        // push also records the notification-viewed event.
        if (intent.getExtras() != null) {
            info = CleverTapAPI.getNotificationInfo(intent.getExtras());
        }
        if (info != null && info.fromCleverTap) {
            onNewIntent(intent);
        }

        // Both branches send the same screen event, so it fires whenever a trading id or, failing
        // that, an email is present, and never when both are empty.
        if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            CleverTapManager.sendPortfolioScreen(this,"",  fromSource);
        } else if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
            CleverTapManager.sendPortfolioScreen(this,"",  fromSource);
        }

        // A blank name hides the label and arrow and disables the selector frame. Otherwise the
        // label becomes the user's first name, which overwrites any AlertCenter or Angel_fund text
        // set in initializeResources.
        if (TextUtils.isEmpty(loginCredentials.getName().trim())){
            downArrow.setVisibility(View.GONE);
            txtType.setVisibility(View.GONE);
            frameSpinner.setEnabled(false);
        }else {
            frameSpinner.setEnabled(true);
            txtType.setText(ApplicationUtils.getFirstName(ApplicationUtils.capataliseName(loginCredentials.getName())));
        }
        familyMembers = new FamilyMembersList();
    }

    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        txtTitle.setText(R.string.toolbar_title_portfolio);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new PortfolioBackListener(this));
        // The selector frame's click handler is given this activity.
        InstrumentationCallbacks.setOnClickListenerCalled(frameSpinner, new PortfolioFamilyMemberListListener(this));
        if(!TextUtils.isEmpty(fromSource) && fromSource.equalsIgnoreCase("AlertCenter")) {
            txtType.setText(getString(R.string.non_angel_holding_text));
        }else if(!TextUtils.isEmpty(fromSource) && fromSource.equalsIgnoreCase("Angel_fund")){
            txtType.setText(getString(R.string.angel_holding_text));
        }
        addFragment();
    }

    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // Passed through to PortfolioFragmentMain, defaulting to 1 when absent; the redemption
            // back paths restart this activity with 2.
            bundle.putInt("selectedId", getIntent().getIntExtra("selectedId", 1));
            bundle.putString("from",fromSource);
            portfolioFragment = new PortfolioFragmentMain();
            portfolioFragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, portfolioFragment);
            // Even the first fragment goes on the back stack, so the stack count is at least one
            // once this runs.
            transaction.addToBackStack("PortfolioFragmentMain");
            transaction.commit();
            // Runs the commit immediately, so the fragment is attached and findFragmentById can
            // see it as soon as onCreate returns.
            getSupportFragmentManager().executePendingTransactions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Logs the back press first, then routes on the top back-stack fragment, and after that on
        // the fragment in the main frame.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        // A top fragment tagged MutualFundOrderResult takes priority, and the user is sent to
        // MainActivityV2 rather than back through the stack.
        if (getCurrentFragment() != null && getCurrentFragment().getTag().equalsIgnoreCase("MutualFundOrderResult")) {
            finish();
            startActivity(new Intent(this, MainActivityV2.class));
        }else {
            // finish() is used instead of super.onBackPressed(): popping the first back-stack
            // entry would reverse the replace and leave the frame empty.
            if (currentFragment instanceof PortfolioFragmentMain) {
                finish();
            } else if (currentFragment instanceof AddFamilyMemberFragment ||  currentFragment instanceof MutualFundWebUrlFragment) {
                super.onBackPressed();
            } else if (currentFragment instanceof AddEditFamilyMemberFragment) {
                PortfolioMutualFundFragmentV2.childClientCode = "";
                FamilyMembersListAdapter.Companion.setLastOpenedTab(0);
                FamilyMembersListAdapter.Companion.setLastSelectedOption(0);
                FamilyMembersListAdapter.Companion.setLastSelectedIndex(0);
                if (TradeLoginManager.isMFUser()) {
                    setHoldingMemberTitle(getHelper().getLoginCredentials().getName());
                    frameSpinner.setVisibility(View.VISIBLE);
                }
                super.onBackPressed();
            } else if (currentFragment instanceof PortfolioMutualFundFragmentV2) {
                finish();
            } else if (currentFragment instanceof RedemptionOrderConfirmationFragment) {
                // Pops one entry through the fragment's own manager, returning to the screen below
                // without finishing.
                currentFragment.getFragmentManager().popBackStack();
            } else if (currentFragment instanceof RedemptionFailureFragment
                    || currentFragment instanceof RedemptionPendingFragment
                    || currentFragment instanceof RedemptionSuccessFragment) {
                // Result screens reset the shared selection and reopen the portfolio in a new
                // instance on selectedId 2 instead of popping.
                PortfolioMutualFundFragmentV2.childClientCode = "";
                FamilyMembersListAdapter.Companion.setLastOpenedTab(0);
                FamilyMembersListAdapter.Companion.setLastSelectedOption(0);
                FamilyMembersListAdapter.Companion.setLastSelectedIndex(0);
                finish();
                startActivity(new Intent(this, PortfolioActivity.class).putExtra("selectedId", 2));
            } else {
                // Any other fragment takes the same reset-and-restart path as the result screens.
                PortfolioMutualFundFragmentV2.childClientCode = "";
                FamilyMembersListAdapter.Companion.setLastOpenedTab(0);
                FamilyMembersListAdapter.Companion.setLastSelectedOption(0);
                FamilyMembersListAdapter.Companion.setLastSelectedIndex(0);
                finish();
                startActivity(new Intent(this, PortfolioActivity.class).putExtra("selectedId", 2));
            }
        }
        // Runs on every path, including after finish(), so the exit always slides right.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Records the portfolio screen view on each start, including returns from the background.
        WebEngage.get().analytics().screenNavigated(ScreenConstants.Companion.getS_PORTFOLIO());
    }

    /**
     * get current fragment, so it can use for identifying which fragment is currently opened
     */
    private Fragment getCurrentFragment() {
        // Takes the name of the top back-stack entry and looks up a fragment using that name as
        // its tag. Returns null when the stack is empty or no fragment has that tag.
        if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry backEntry = getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1);
            String tag = backEntry.getName();
            return getSupportFragmentManager().findFragmentByTag(tag);
        }
        return null;
    }

    @Override
    public void onResponse(int connectionFlag, int requestCode, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        // Progress is hidden before the request code is checked, so any response closes the
        // spinner.
        hideProgress();
        if (requestCode == 70003){
            // The logged-in user is built from the stored credentials as the first entry, so the
            // sheet lists the user even when the response is not a FamilyMembersList.
            FamilyMembers member = new FamilyMembers();
            member.setChildName(loginCredentials.getName());
            member.setChildClientCode(loginCredentials.getTradingID());
            member.setChildEmailID(loginCredentials.getEmail());
            ArrayList<FamilyMembers> data = new ArrayList<>();
            data.add(member);
            if (response != null && response instanceof FamilyMembersList){
                familyMembers = (FamilyMembersList) response;
                if (familyMembers != null && familyMembers.getData() != null){
                    data.addAll(familyMembers.getData());
                    // The returned list is emptied after its members are copied, and then replaced
                    // below by the combined list. For example, two returned members give a sheet
                    // of three, with the user first.
                    familyMembers.getData().clear();
                }else{
                    // A response without data is swapped for an empty list, so setData below has a
                    // target.
                    familyMembers = new FamilyMembersList();
                }
            }
            familyMembers.setData(data);
            if (getSupportFragmentManager() != null) {
                // Passes the listener last given to setListener, along with this activity as the
                // selection callback.
                FamilyMembersListBottomSheet.Companion.newInstance(familyMembers, listener, this).show(getSupportFragmentManager(), "FAMILY_MEMBERS");
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Any failure while recording the notification view is logged and swallowed, so
        // super.onNewIntent always runs.
        try {
            CleverTapAPI cleverTapAPI = CleverTapManager.getInstance(this);
            cleverTapAPI.pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable t) {
            StackTraceWriter.printStackTrace(t);
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static selection index, option and client code on exit; unlike the back
        // paths, it leaves the last opened tab alone.
        FamilyMembersListAdapter.Companion.setLastSelectedIndex(0);
        FamilyMembersListAdapter.Companion.setLastSelectedOption(0);
        PortfolioMutualFundFragmentV2.childClientCode = "";
    }

    @Override
    public void onError(int connectionFlag, int connectionErrorCode, String serverResponse, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        // Hides progress and shows the server's message through the application context rather
        // than this activity.
        hideProgress();
        ApplicationUtils.showToast(AppContext.getInstance(), serverResponse);
    }

    /**
     * Starts empty, takes the logged-in name in onCreate, and then follows the selected or reset
     * member.
     */
    String memberName = "";

    @Override
    public void selectedOption(final FamilyMembers member) {
        // Only trading clients have the main fragment's tabs updated, but the label always
        // changes. The name is cut to a first name before and after capitalising, so the label
        // shows a single word.
        memberName = member.getChildName();
        if (TradeLoginManager.isTradingClient()){
            portfolioFragment.setPortfolioTabs(member);
        }
        txtType.setText(ApplicationUtils.getFirstName(ApplicationUtils.capataliseName(ApplicationUtils.getFirstName(memberName))));
    }

    private SpinnerSelectionInterface listener;
    /**
     * Stores the listener handed to the bottom sheet in onResponse, so it must be set before the
     * member list arrives.
     */
    public void setListener(SpinnerSelectionInterface memberListener){
        this.listener = memberListener;
    }

    public void setHoldingMemberTitle(String memberName) {
        txtType.setText(ApplicationUtils.getFirstName(ApplicationUtils.capataliseName(memberName)));
    }

    /**
     * Opens the folio list for one holding. It passes the holding's codes, redeemable quantity,
     * folio and flags as arguments, fixes order_type at 1 and redeem_option at P, and passes the
     * holding itself under two keys.
     */
    public void addFolioListFragment(PortfolioMutual portfolioMutual) {
        if (getSupportFragmentManager() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("exchange_code", portfolioMutual.getExchCode());
            bundle.putString("scheme_code", portfolioMutual.getScheme_Code());
            bundle.putString("order_type","1");
            bundle.putString("redeemable_unit", portfolioMutual.getRedeemableQty());
            bundle.putString("redeem_option", "P");
            bundle.putString("isin", portfolioMutual.getISIN());
            bundle.putString("mfflag", portfolioMutual.getMfFlag());
            bundle.putString("sourceType", portfolioMutual.getSourceType());
            bundle.putString("folioNumber", portfolioMutual.getFolioNumber());
            bundle.putString("folioNumber", portfolioMutual.getFolioNumber());
            bundle.putString("dividend_reinv_flag", portfolioMutual.getDividend_reinv_flag());

            bundle.putParcelable("selected_holding",portfolioMutual);
            bundle.putParcelable("folio_request",portfolioMutual);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = FolioListFragment.newInstance(portfolioMutual);
            // setArguments replaces any arguments that newInstance may have attached, so the
            // fragment sees only this bundle.
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment);
            // Pushed under RedemptionListFragment, so a back press from here falls through to the
            // fragment-type branches in onBackPressed.
            transaction.addToBackStack("RedemptionListFragment");
            transaction.commit();
        }
    }

    public void callFamilyMemberListAPI() {
        // Sends the token and app id as JSON. The reply arrives at onResponse or onError with
        // request code 70003, which onResponse matches; a failure while building the request is
        // only logged.
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("Token", ApplicationHelper.getToken());
            requestObject.put("AppId", ApplicationHelper.getUniqueID());
            showProgress();
            ConnectionFactory<FamilyMembersList> connectionFactory = new ConnectionFactory<>(this, FamilyMembersList.class, "WealthAuth/api/GetFamilyDetails", "https://api.example/", this);
            connectionFactory.setPostParams(requestObject.toString());
            connectionFactory.createEncryptedConnection(70003);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden frame gives up its space in the toolbar.
     */
    public void setVisibility(boolean flag) {
        if(flag){
            frameSpinner.setVisibility(View.VISIBLE);
        }else{
            frameSpinner.setVisibility(View.GONE);
        }
    }

    public void setBackIcon() {
        // Only the icon changes; the navigation click listener set in initializeResources stays in
        // place.
        toolbar.setNavigationIcon(R.drawable.ic_close);
    }

    /**
     * Selects the first member again, which after onResponse is the logged-in user: that member's
     * client code becomes the shared childClientCode and its name the label. Before any member
     * list has loaded, the list is empty, so only the adapter indexes are reset.
     */
    public void resetFamilyPortfolio(){
        FamilyMembersListAdapter.Companion.setLastSelectedIndex(0);
        FamilyMembersListAdapter.Companion.setLastSelectedOption(0);
        if(familyMembers!= null && familyMembers.getData() != null && familyMembers.getData().size() > 0){
            PortfolioMutualFundFragmentV2.childClientCode = familyMembers.getData().get(0).getChildClientCode();
            memberName = familyMembers.getData().get(0).getChildName();
            if(!TextUtils.isEmpty(memberName)) {
                txtType.setText(ApplicationUtils.getFirstName(ApplicationUtils.capataliseName(ApplicationUtils.getFirstName(memberName))));
            }
        }
    }

    public void setActivityTitle(String toolbarTitle) {
        // An empty or null title is ignored, and the current title is kept.
        if(!TextUtils.isEmpty(toolbarTitle))
            txtTitle.setText(toolbarTitle);
    }
}
