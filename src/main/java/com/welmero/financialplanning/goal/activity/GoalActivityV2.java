/*
 * Hosts the goal screens as fragments stacked in a single container and picks the first screen
 * from Intent extras or from a notification type. initializeResources reads the extras and routes
 * to onGoalScreenSelected, the one place that builds a fragment with its toolbar title and tag.
 * That method also sets flags such as goalDetailsShown, timelineOpened and the open counters.
 * onBackPressed reads those flags and the back stack to pop an entry, finish, or relaunch this
 * activity with a new "from" extra so the stack starts empty. Fragment tags double as back-stack
 * names, so lookups by tag and pops by name both depend on the strings chosen in
 * onGoalScreenSelected.
 */
package com.welmero.financialplanning.goal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.database.userDataSource.GoalListDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipOrderConfirmFragment;
import com.welmero.financialplanning.goal.fragment.GoalFragment;
import com.welmero.financialplanning.goal.fragment.GoalInvestmentFragmentV2;
import com.welmero.financialplanning.goal.fragment.GoalInvestmentPlanFragment;
import com.welmero.financialplanning.goal.fragment.GoalSelectFragment;
import com.welmero.financialplanning.goal.fragment.GoalSummaryFragment;
import com.welmero.financialplanning.goal.fragment.GoalTrackingFragment;
import com.welmero.financialplanning.goal.fragment.GoalWishlistFragment;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.util.List;

/**
 * The screen-selection callback of GoalScreenSelectListener is also called internally by
 * initializeResources and by the notification routing.
 */
public class GoalActivityV2 extends GoalBaseActivity implements GoalScreenSelectListener {

    /**
     * initViews installs this toolbar as the action bar, and every title change goes through
     * setToolBarTitle.
     */
    @BindView(R.id.toolbarGoal)
    Toolbar toolbarGoal;

    /** Frame Layout to add Goal Fragments.*/
    @BindView(R.id.containerGoal)
    FrameLayout containerGoal;

    /** Fragment Manager for Fragment transition.*/
    private FragmentManager fragmentManagerMain;

    /** Goal List DataSource holds local repository list of the goals.*/
    GoalListDataSource goalListDataSource = new GoalListDataSource();

    /**
     * Hold current fragment's objects.
     */
    private LiquidFundBaseFragment liquidFundBaseFragment;

    /**
     * holds from action.
     */
    String fromScreen;

    /**
     * rating value.
     */
    String rating = "";

    /**
     * Screen Name from an activity.
     */
    String screenName = "";

    /**
     * Count for Summary Screen.
     */
    short summaryOpenCount = 0;

    /**
     * Count for Select Screen.
     */
    short selectOpenCount = 0;

    /**
     * Count for Tracking Screen.
     */
    short trackingOpenCount = 0;

    /**
     * Whether the goal summary API call should be made.
     */
    boolean goalSummaryApiCall = false;

    /**
     * Object of Rating Popup class.
     */
    private PopupWindow ratingPopupWindow;

    /**
     * boolean check for rating.
     */
    boolean ratingAboveFour = false;

    /**
     * goal summary boolean is needed for back press action.
     */
    boolean goalDetailsShown = false;

    /**
     * goal timeline screen boolean.
     */
    boolean timelineOpened = false;

    /**
     * boolean for preConfigGoal.
     */
    boolean preConfigGoal = false;

    /**
     * wealth goal created boolean.
     */
    boolean wealthGoalCreated = false;

    /**
     * fpExistingGoal check.
     */
    boolean existingGoal = false;

    /**
     * notification type string.
     */
    String notificationType;

    private static final String TAG = "GoalActivityV2";

    /**
     * Get the current fragment from fragments' stack.
     */
    private Fragment getCurrentFragment() {
        // Takes the name of the top back-stack entry and finds the fragment with that tag. This
        // works only because each transaction in onGoalScreenSelected uses the same string for its
        // tag and its back-stack name. With an empty stack the index asked for is -1, so callers
        // check getBackStackEntryCount first.
        String fragmentTag = getMyFragmentManager().getBackStackEntryAt(getMyFragmentManager().getBackStackEntryCount() - 1).getName();
        return getMyFragmentManager().findFragmentByTag(fragmentTag);
    }

    /**
     * Fetch the support fragment manager.
     *
     */
    private FragmentManager getMyFragmentManager() {
        // Fills fragmentManagerMain on the first call through the assignment inside the return, so
        // later calls reuse the same manager.
        return fragmentManagerMain = ObjectUtils.isNotNull(fragmentManagerMain) ? fragmentManagerMain : getSupportFragmentManager();
    }

    /**
     * Check to see if current pay now via fragment is visible.
     *
     */
    private boolean isPayNowFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof PayNowFragment_V3)
            return true;
        else
            return false;
    }

    @Override
    protected void initializeResources() {

        Intent intent = getIntent();
        // The bundle only ever receives makeGoalSummaryAPiCall here, but it is non-null even when
        // that extra is missing. The "from" route therefore always hands onGoalScreenSelected a
        // bundle it can add to.
        Bundle bundle = new Bundle();

        if (intent != null) {

            if (intent.hasExtra("from"))
                fromScreen = intent.getStringExtra("from");

            if (intent.hasExtra("rate")) {
                rating = intent.getStringExtra("rate");
                // Only the exact strings "4.0" or "5.0", in any case, count as high; for example
                // "4.5" or "5" leave ratingAboveFour false, so the rating popup can still appear.
                if (!rating.isEmpty() && (rating.equalsIgnoreCase("4.0") || rating.equalsIgnoreCase("5.0")))
                    ratingAboveFour = true;
            }

            if (intent.hasExtra("screen"))
                screenName = intent.getStringExtra("screen");

            if (intent.hasExtra("makeGoalSummaryAPiCall")) {
                goalSummaryApiCall = intent.getBooleanExtra("makeGoalSummaryAPiCall", false);
                bundle.putBoolean("makeGoalSummaryAPiCall", goalSummaryApiCall);
            }

            if (intent.hasExtra("notificationType"))
                notificationType = intent.getStringExtra("notificationType");

        }

        // if the screen was opened from a notification, open the matching goal screen
        if (!TextUtils.isEmpty(notificationType))
            openGoalScreenFromNotification(notificationType);

        else if (!TextUtils.isEmpty(fromScreen))
            onGoalScreenSelected(fromScreen, bundle);

        // The popup needs all three conditions: ratings not cancelled before, rating not 4.0/5.0,
        // and the "screen" extra equal to "yes". screenName starts as "" and keeps that value when
        // the extra is missing.
        if (!new SharedPreferenceManager(AppContext.getInstance()).getRatingsCancelled()
                && !ratingAboveFour && screenName.equalsIgnoreCase("yes")) {
            // A Handler built with no arguments posts to the current thread's Looper after 300 ms.
            // The popup is kept in ratingPopupWindow so that opening selection, edit or investment
            // screens can dismiss it.
            new Handler().postDelayed(() -> {
                ratingPopupWindow = PopupWindowUtils.showRatingsPopupWindow(GoalActivityV2.this);
                if (rating != null)
                    PopupWindowUtils.displayRatings(rating);

            }, 300);
        }

    }

    /* On Notification receive, open goal creation for the matching goal, or goal selection otherwise. */
    private void openGoalScreenFromNotification(String goalFlag) {

        if (goalListDataSource == null)
            goalListDataSource = new GoalListDataSource();

        // The locally stored goal records turn the notification's goal flag into an id, a priority
        // and a name.
        List<GoalSelectResponse.GoalList> goalListsNotification = goalListDataSource.getAllGoalRecord();

        // When called from initializeResources, notificationType and goalFlag hold the same value.
        // "OTHR" skips the stored records and opens goal creation with id and priority "0" and the
        // name "Custom Goal".
        if (notificationType.equalsIgnoreCase("OTHR")) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("isGoalModify", false);
            bundle.putString("goalId", "0");
            bundle.putString("goalPriority", "0");
            bundle.putString("goalFlag", "OTHR");
            bundle.putString("goalName", "Custom Goal");

            onGoalScreenSelected("Create a Goal", bundle);
        } else {

            if (ObjectUtils.isNotNull(goalListsNotification) && goalListsNotification.size() > 0) {

                for (GoalSelectResponse.GoalList goalLists : goalListsNotification) {

                    // The first record whose flag matches, ignoring case, wins, and the return
                    // ends the method so only one screen opens. For example, flag "B" with records
                    // flagged "A" then "B" opens creation for the second record.
                    if (ObjectUtils.isNotNull(goalLists) && goalLists.getGoalFlag().equalsIgnoreCase(goalFlag)) {

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isGoalModify", false);
                        bundle.putString("goalId", goalLists.getGoalID());
                        bundle.putString("goalPriority", goalLists.getGoalPriority());
                        bundle.putString("goalFlag", goalLists.getGoalFlag());
                        bundle.putString("goalName", goalLists.getGoalName());
                        onGoalScreenSelected("Create a Goal", bundle);
                        return;
                    }
                }
                // Reached when no record matches; an empty or null list takes the else branch
                // below to the same selection screen.
                onGoalScreenSelected("Select a Goal", null);

            } else
                onGoalScreenSelected("Select a Goal", null);
        }
    }

    @Override
    public void onBackPressed() {

        // The back press is recorded for analytics before any navigation decision, so it is logged
        // even when the activity finishes.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();

        // When the top entry is the summary, the cached summary JSON decides whether going back
        // should leave for goal selection instead of following the normal stack handling.
        if (getMyFragmentManager().getBackStackEntryCount() > 0 && getCurrentFragment() != null && getCurrentFragment().getTag().equalsIgnoreCase("GoalSummaryFragment")) {

            String goal_summary_json = new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("goal_summary_list");

            // With no cached summary, the activity relaunches on goal selection and finishes
            // itself, so the summary is not kept underneath.
            if (TextUtils.isEmpty(goal_summary_json)) {
                Intent intent = new Intent(GoalActivityV2.this, GoalActivityV2.class);
                intent.putExtra("from", "Select a Goal");
                startActivity(intent);
                finish();
                return;
            }
            GoalUserSummaryResponse.UserSummaryData optimizeAPIresponse = DeserializeUtils.deSerializeResponse(goal_summary_json, GoalUserSummaryResponse.UserSummaryData.class);
            // A cached summary whose goal list is empty is treated like no cache. A null list or a
            // non-empty list falls through to the handling below.
            if (ObjectUtils.isNotNull(optimizeAPIresponse) && ObjectUtils.isNotNull(optimizeAPIresponse.getGoalSummary()) && optimizeAPIresponse.getGoalSummary().size() == 0) {
                Intent intent = new Intent(GoalActivityV2.this, GoalActivityV2.class);
                intent.putExtra("from", "Select a Goal");
                startActivity(intent);
                finish();
                return;
            }
        }

        // Detail screens pick their exit in this order: a tracking screen opened earlier in this
        // instance wins over the preConfigGoal and existingGoal flags, which win over
        // wealthGoalCreated; otherwise the activity relaunches on selection.
        if (goalDetailsShown) {

            if (timelineOpened) {
                Intent intent = new Intent(GoalActivityV2.this, GoalActivityV2.class);
                intent.putExtra("from", "Goal Tracking");
                startActivity(intent);
                finish();
            } else if (preConfigGoal || existingGoal) {

                finish();
            } else if (wealthGoalCreated) {

                finish();
            } else {

                Intent intent = new Intent(GoalActivityV2.this, GoalActivityV2.class);
                intent.putExtra("from", "Select a Goal");
                startActivity(intent);
                finish();
            }
            // Returning here keeps the back-stack handling below from also running after a detail
            // screen has already chosen its exit.
            return;
        }

        if (getMyFragmentManager().getBackStackEntryCount() > 0) {
            // With a single entry the first screen is showing, so back closes the activity instead
            // of popping it and leaving the container empty.
            if (getMyFragmentManager().getBackStackEntryCount() == 1) {
                finish();
            } else {
                /** get summary screen from backstack if exist. */
                if (getMyFragmentManager().findFragmentByTag("GoalSummaryFragment") instanceof GoalSummaryFragment) {

                    // findFragmentByTag above finds a summary anywhere in the manager, not only at
                    // the top, so this branch takes priority over all later checks. The pop is
                    // immediate so that getCurrentFragment then sees the uncovered screen.
                    getMyFragmentManager().popBackStackImmediate();
                    if ((getCurrentFragment() instanceof GoalSummaryFragment)) {
                        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_summary_heading));
                    } else {
                        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_select_heading));
                        if (summaryOpenCount >= 1)
                            setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_select_heading));
                        else
                            setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_select_heading));
                    }
                    // Resetting to 0 makes the next summary request add a new fragment instead of
                    // popping back by name.
                    summaryOpenCount = 0;

                } else if (getMyFragmentManager().findFragmentByTag("GoalSelectFragment") instanceof GoalSelectFragment) {

                    // If a selection screen exists anywhere in the stack and no summary does, back
                    // ends the whole activity rather than popping one entry.
                    setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_select_heading));
                    selectOpenCount = 0;
                    finish();

                } else if (ObjectUtils.isNotNull(getSupportActionBar()) && !TextUtils.isEmpty(getSupportActionBar().getTitle())
                        && (getSupportActionBar().getTitle().equals(AppContext.getInstance().getString(R.string.goal_schemedetails))
                        || (getSupportActionBar().getTitle().equals(AppContext.getInstance().getResources().getString(R.string.arq_score_heading))))) {
                    // This branch is chosen from the current action-bar title rather than a
                    // fragment lookup. It restores the investment heading and pops one entry.
                    setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_investment_heading));
                    getMyFragmentManager().popBackStackImmediate();
                } else if (getMyFragmentManager().findFragmentByTag("GoalTrackingFragment") instanceof GoalTrackingFragment) {
                    // A tracking screen in the stack makes back relaunch the activity on tracking
                    // instead of popping, so everything stacked above it is discarded.
                    startGoalTrackingWithClearStack();
                } else if (getMyFragmentManager().findFragmentByTag("GoalInvestmentPlanFragment") instanceof GoalInvestmentPlanFragment) {
                    // Pops one entry and titles the screen it uncovers.
                    getMyFragmentManager().popBackStackImmediate();
                    setToolbarTitleFromFragment(getCurrentFragment());
                } else {

                    setToolbarTitleFromFragment(getCurrentFragment());
                }
            }

        } else
            finish();
    }

    @Override
    public void onGoalScreenSelected(String screenType, Bundle args) {

        // Requests are ignored once finish() has run, so no transaction is committed on a closing
        // activity.
        if (isFinishing()) return;
        Fragment fragment = null;
        String screenTitle = "";
        String fragmentTag = "";

        // isFromTimeline is a static flag on GoalTrackingFragment, shared across instances, and
        // every screen change clears it. goalDetailsShown is cleared too, and only the detail,
        // create and edit cases set it again.
        GoalTrackingFragment.isFromTimeline = false;
        goalDetailsShown = false;

        // Matching is exact and case-sensitive, unlike the equalsIgnoreCase checks below. An
        // unknown string leaves fragment null, so no title, transaction or removal happens.
        switch (screenType) {
            case "Goals Summary":
                summaryOpenCount++;
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_summary_heading);
                fragment = new GoalSummaryFragment();
                fragmentTag = "GoalSummaryFragment";
                break;

            case "Select a Goal":

                if (ObjectUtils.isNotNull(ratingPopupWindow))
                    ratingPopupWindow.dismiss();

                // These lines write into args, so args must be non-null whenever the launching
                // intent sets WhatsInFpGoalBackStack.
                if (getIntent().getBooleanExtra("WhatsInFpGoalBackStack", false)) {
                    args.putBoolean("WhatsInFpGoalBackStack", getIntent().getBooleanExtra("WhatsInFpGoalBackStack", false));
                    args.putString("fpDob", getIntent().getStringExtra("fpDob"));
                }

                selectOpenCount++;
                fragment = new GoalSelectFragment();
                boolean fpCreateWealthGoal = getIntent().getBooleanExtra("fpCreateWealthGoal", false);
                // A missing amount extra reads as 0. The amount is forwarded only when
                // fpCreateWealthGoal is true, and args must then be non-null.
                double fpCreateWealthGoal_amount = getIntent().getDoubleExtra("fpCreateWealthGoalAmount", 0);
                if (fpCreateWealthGoal) {
                    args.putBoolean("fpCreateWealthGoal", fpCreateWealthGoal);
                    args.putDouble("fpCreateWealthGoalAmount", fpCreateWealthGoal_amount);
                }
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_select_heading);
                fragmentTag = "GoalSelectFragment";

                break;

            case "Goal Details":

                // When the intent marks a preconfigured goal, its goal fields are copied into the
                // fragment arguments. goalType falls back to 22 when the extra is absent.
                preConfigGoal = getIntent().getBooleanExtra("fpPreConfigGoal", false);
                if (preConfigGoal) {
                    args.putBoolean("WhatsInFpGoalBackStack", getIntent().getBooleanExtra("WhatsInFpGoalBackStack", false));
                    args.putString("fpDob", getIntent().getStringExtra("fpDob"));
                    args.putBoolean("isGoalModify", getIntent().getBooleanExtra("isGoalModify", false));
                    args.putString("goalId", getIntent().getStringExtra("goalId"));
                    args.putString("goalName", getIntent().getStringExtra("goalName"));
                    args.putString("goalPresentValue", getIntent().getStringExtra("goalPresentValue"));
                    args.putString("goalPriority", getIntent().getStringExtra("goalPriority"));
                    args.putString("goalFlag", getIntent().getStringExtra("goalFlag"));
                    args.putString("goalIncome", getIntent().getStringExtra("goalIncome"));
                    args.putString("goalMonthlyExpense", getIntent().getStringExtra("goalMonthlyExpense"));
                    args.putString("goalEMI", getIntent().getStringExtra("goalEMI"));
                    args.putString("UserCurrentAge", getIntent().getStringExtra("UserCurrentAge"));
                    args.putShort("goalType", getIntent().getShortExtra("goalType", (short) 22));
                }

                // A wealth goal gets the tag "netWorthWealthGoal" instead of "GoalFragment", so
                // the "GoalFragment" lookup after the transaction does not find it.
                // wealthGoalCreated makes back finish the activity.
                boolean createWealthGoal = getIntent().getBooleanExtra("fpCreateWealthGoal", false);
                wealthGoalCreated = createWealthGoal;
                if (createWealthGoal) {
                    args.putBoolean("fpCreateWealthGoal", createWealthGoal);
                    fragmentTag = "netWorthWealthGoal";
                } else {
                    fragmentTag = "GoalFragment";
                }
                fragment = new GoalFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_details_heading);
                goalDetailsShown = true;

                break;

            case "Create a Goal":

                goalDetailsShown = true;
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_details_heading);
                fragment = new GoalFragment();
                fragmentTag = "GoalFragment";

                break;

            case "Edit Goal":

                // For an existing goal, the edit data from the launch intent is copied into args,
                // with defaults of 22 for goalType and 0 for month_count. existingGoal then makes
                // back finish the activity.
                boolean fpExistingGoal = getIntent().getBooleanExtra("fpExistingGoal", false);
                existingGoal = fpExistingGoal;
                if (fpExistingGoal) {
                    args.putShort("goalType", getIntent().getShortExtra("goalType", (short) 22));
                    args.putBoolean("isGoalModify", getIntent().getBooleanExtra("isGoalModify", false));
                    args.putBoolean("WhatsInFpGoalBackStack", getIntent().getBooleanExtra("WhatsInFpGoalBackStack", false));
                    args.putString("fpDob", getIntent().getStringExtra("fpDob"));
                    args.putString("goalId", getIntent().getStringExtra("goalId"));
                    args.putInt("month_count", getIntent().getIntExtra("month_count", 0));
                    args.putString("goalInfoId", getIntent().getStringExtra("goalInfoId"));
                    args.putString("goalName", getIntent().getStringExtra("goalName"));
                    args.putString("goalFlag", getIntent().getStringExtra("goalFlag"));
                    args.putString("goalTargetAmount", getIntent().getStringExtra("goalTargetAmount"));
                    args.putString("goalTargetDate", getIntent().getStringExtra("goalTargetDate"));
                    args.putString("goalPresentValue", getIntent().getStringExtra("goalPresentValue"));
                    args.putString("goalPriority", getIntent().getStringExtra("goalPriority"));
                }

                if (ObjectUtils.isNotNull(ratingPopupWindow))
                    ratingPopupWindow.dismiss();

                fragment = new GoalFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_details_heading);
                goalDetailsShown = true;
                fragmentTag = "GoalFragment";

                break;

            case "Wishlist":

                fragment = new GoalWishlistFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_swishlist_heading);
                fragmentTag = "GoalWishlistFragment";

                break;

            case "Goal Tracking":

                // timelineOpened is never cleared in this activity, so any later back from a
                // detail screen relaunches on tracking.
                timelineOpened = true;
                trackingOpenCount++;
                fragment = new GoalTrackingFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_timeline_heading);
                fragmentTag = "GoalTrackingFragment";

                break;

            case "My Investment Plan":

                if (ObjectUtils.isNotNull(ratingPopupWindow)) {
                    ratingPopupWindow.dismiss();
                }

                fragment = new GoalInvestmentFragmentV2();
                // The reprofiling preference is switched off every time the investment plan opens,
                // before the fragment is shown.
                AppPreferences.setIsReprofilingEnable(AppContext.getInstance(), false);
                screenTitle = AppContext.getInstance().getResources().getString(R.string.goal_investment_heading);
                fragmentTag = "GoalInvestmentPlanFragment";

                break;

            case "Goals Summary_replace":

                // Handled exactly like "Goals Summary", including the shared counter, so the two
                // keys can alternate without stacking a second summary.
                summaryOpenCount++;
                fragment = new GoalSummaryFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.goal_summary_heading);
                fragmentTag = "GoalSummaryFragment";
                break;

            case "Goal_sip":

                fragment = new QuickSipOrderConfirmFragment();
                screenTitle = AppUiHelper.getAppResourceString(R.string.toolbar_title_portfolio);
                fragmentTag = "QuickSipOrderConfirmFragment";
                break;

        }

        // Arguments are attached only when a bundle was passed; with null the fragment gets none.
        if (args != null && fragment != null)
            fragment.setArguments(args);

        if (fragment != null) {

            setToolBarTitle(screenTitle);

            // Example: the first summary open raises summaryOpenCount to 1 and adds a fragment; a
            // second open raises it to 2, pops everything above the existing summary while keeping
            // it (flag 0), and asks it to refresh. The new GoalSummaryFragment instance is then
            // discarded.
            if (((screenType.equalsIgnoreCase("Goals Summary_replace")) || (screenType.equalsIgnoreCase("Goals Summary"))) && summaryOpenCount > 1) {
                getMyFragmentManager().popBackStack("GoalSummaryFragment", 0);
                Fragment summaryFragment = getMyFragmentManager().findFragmentByTag("GoalSummaryFragment");
                if (ObjectUtils.isNotNull(summaryFragment))
                    ((GoalSummaryFragment) summaryFragment).requestGoalTimeline(true);
            } else {

                // add keeps the lower screens attached under the new one. The back-stack name
                // equals the tag, which getCurrentFragment and popBackStack by name rely on.
                // commitAllowingStateLoss avoids the exception a plain commit throws after state
                // has been saved.
                getMyFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out)
                        .add(R.id.containerGoal, fragment, fragmentTag)
                        .addToBackStack(fragmentTag)
                        .commitAllowingStateLoss();
            }

            /* removing GoalFragment after creating fragment if already exists. */
            Fragment goalFragment = getMyFragmentManager().findFragmentByTag("GoalFragment");
            // When a fragment tagged "GoalFragment" is found, it is removed and goalDetailsShown
            // is cleared, so the next back press goes to the stack handling instead of the
            // detail-screen branch.
            if (goalFragment != null) {
                goalDetailsShown = false;
                getMyFragmentManager().beginTransaction().remove(goalFragment).commit();
            }
        }
    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment liquidFundBaseFragment) {
        this.liquidFundBaseFragment = liquidFundBaseFragment;
    }

    /**
     * Maps a fragment's class to its heading, testing the classes in order. A null fragment or an
     * unlisted class leaves the title unchanged. Back press calls this after the stack changes.
     */
    public void setToolbarTitleFromFragment(Fragment fragment) {

        if (ObjectUtils.isNotNull(fragment)) {

            if (fragment instanceof GoalSelectFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_select_heading));
            } else if (fragment instanceof GoalTrackingFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_timeline_heading));

            } else if (fragment instanceof GoalFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_details_heading));

            } else if (fragment instanceof GoalSummaryFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_summary_heading));

            } else if (fragment instanceof GoalInvestmentPlanFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_investment_heading));

            } else if (fragment instanceof GoalInvestmentFragmentV2) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_investment_heading));

            } else if (fragment instanceof GoalWishlistFragment) {

                setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_whishlist));
            }
        }

    }

    /**
     * Show Trading Login PopUp, with Toast message.
     */
    public void showTradingLoginPopUpWithToast() {

        // Four cases: a non-trading MF user gets the dialog with false; a non-trading non-MF user
        // gets a toast plus the dialog with true; a trading MF user gets only the toast; a trading
        // non-MF user gets the dialog with false.
        if (!TradeLoginManager.isTradingClient()) {
            if (TradeLoginManager.isMFUser()) {
                showPrefilledLoginDialog(false);
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_trading_user));
                showPrefilledLoginDialog(true);
            }
        } else {
            if (TradeLoginManager.isMFUser()) {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_trading_user));
            } else {
                showPrefilledLoginDialog(false);
            }
        }
    }

    /**
     * go to goal tracking page with clearing backstack.
     */
    public void startGoalTrackingWithClearStack() {
        // Relaunching with "from" set to "Goal Tracking" and finishing drops the whole current
        // stack. The new instance opens tracking through initializeResources with fresh flags and
        // counters.
        Intent intent = new Intent(GoalActivityV2.this, GoalActivityV2.class);
        intent.putExtra("from", "Goal Tracking");
        startActivity(intent);
        finish();
    }

    @Override
    protected void initViews() {

        // getSupportActionBar below depends on this call having installed the toolbar. The title
        // set here is replaced once onGoalScreenSelected shows a screen.
        setSupportActionBar(toolbarGoal);
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_title));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbarGoal.setNavigationOnClickListener(new BackPressClickListener(this));
    }

    @Override
    protected void setContentLayout() {
        // This layout supplies the views bound by @BindView, toolbarGoal and containerGoal, and
        // the container receives every goal fragment.
        setContentView(R.layout.activity_goal_home);
    }
}
