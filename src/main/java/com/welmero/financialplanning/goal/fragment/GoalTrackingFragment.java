/*
 * Loads the signed-in user's goal summary from the server, caches it in shared preferences under
 * "goal_summary_list", and renders it as a surplus or shortfall header above a list of goals shown
 * through GoalTrackingAdapter. initializeResources draws any cached summary at once and then asks
 * for fresh data. onResponse handles request ids 6002 (summary), 6004 (delete) and 6010 (add to
 * wishlist). Row actions reach onActionCLick, which records the row index in pendingPosition or
 * selectedPosition so the row can be removed once the server confirms. Moves to other goal screens
 * go through screenSelectListener, the host activity captured in onAttach. The exclude-stock
 * switch stores the flag that requestGoalTimeline sends as withInvestmentFlag.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.adapter.GoalTrackingAdapter;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalDeleteOrAddWishlistRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is its own listener for adapter row actions, network callbacks, button clicks and
 * pull-to-refresh, so every result comes back into this class and changes the fields declared
 * below.
 */
public class GoalTrackingFragment extends GoalBaseFragment implements GoalPopUpActionListener, GoalScreenSelectListener, ConnectionListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = GoalTrackingFragment.class.getSimpleName();
    @BindView(R.id.btnAddMoreGoals)
    AppCompatButton btnAddMoreGoals;
    @BindView(R.id.tvShortfallMessage)
    AppCompatTextView tvShortfallMessage;
    @BindView(R.id.tvCurrentPortFolioValue_goalSummary)
    AppCompatTextView tvCurrentPortFolioValueGoalSummary;
    @BindView(R.id.tvCurrentPortFolioMessagegoalSummary)
    AppCompatTextView tvCurrentPortFolioMessagegoalSummary;
    @BindView(R.id.tvCurrentPortSipValue_goalSummary)
    AppCompatTextView tvCurrentPortSipValueGoalSummary;
    @BindView(R.id.tvCurrentPortSipMessagegoalSummary)
    AppCompatTextView tvCurrentPortSipMessagegoalSummary;
    @BindView(R.id.shortfall_amount_text)
    AppCompatTextView shortfallAmountText;
    @BindView(R.id.shortfall_amount_text_heading)
    AppCompatTextView shortfallAmountTextHeading;
    @BindView(R.id.surplus_amount_text)
    AppCompatTextView surplusAmountText;
    @BindView(R.id.surplus_amount_text_header)
    AppCompatTextView surplusAmountTextHeader;
    @BindView(R.id.slight_shortfall_amount_text)
    AppCompatTextView slightShortfallAmountText;
    @BindView(R.id.slight_shortfall_amount_text_header)
    AppCompatTextView slightShortfallAmountTextHeader;
    @BindView(R.id.shortfall_current_sip_text)
    AppCompatTextView shortfallCurrentSipText;
    @BindView(R.id.shortfall_current_sip_text_heading)
    AppCompatTextView shortfallCurrentSipTextHeading;
    @BindView(R.id.tvGoalEmpty)
    AppCompatTextView tvGoalEmpty;
    @BindView(R.id.swipeRefreshGoalTimeline)
    SwipeRefreshLayout swipeRefreshGoalTimeline;
    @BindView(R.id.tabGoalTimeLine)
    TabLayout tabGoalTimeLine;
    @BindView(R.id.recyclerViewTimeLine)
    RecyclerView recyclerViewTimeLine;
    @BindView(R.id.rlGoalEmptyView)
    RelativeLayout rlGoalEmptyView;
    @BindView(R.id.btnAddMoreGoalEmptyView)
    AppCompatButton btnAddMoreGoalEmptyView;
    /**
     * Container that gets the shake animation two seconds after a summary response whose
     * goalMsgFlag is 1.
     */
    @BindView(R.id.llRootSHortfallMessage)
    LinearLayout llRootSHortfallMessage;
    @BindView(R.id.llRootTImelineHeader)
    LinearLayout llRootTImelineHeader;
    @BindView(R.id.btnInvestNow_timeline)
    AppCompatButton btnInvestNow_timeline;
    @BindView(R.id.llRootCurrPortFolioAndSip)
    LinearLayout llRootCurrPortFolioAndSip;
    @BindView(R.id.rlRecomendedSipValueZero)
    RelativeLayout rlRecomendedSipValueZero;
    @BindView(R.id.img_smiley)
    ImageView imgSmiley;
    @BindView(R.id.llActionButton)
    LinearLayout llActionButton;
    @BindView(R.id.nestedScrollTimelineContent)
    NestedScrollView nestedScrollTimelineContent;
    /**
     * Gets the zoom-in animation, which initializeResources chains to run when the shake animation
     * ends.
     */
    @BindView(R.id.llAditionalSip_goalTimeline)
    LinearLayout llAditionalSip_goalTimeline;
    @BindView(R.id.tvCurrentPortFolioValue_zeroSipValue)
    AppCompatTextView tvCurrentPortFolioValue_zeroSipValue;
    @BindView(R.id.surplus_container)
    RelativeLayout surplusContainer;
    @BindView(R.id.shortfall_container)
    RelativeLayout shortfallContainer;
    @BindView(R.id.slight_shortfall_container)
    RelativeLayout slightShortfallContainer;
    @BindView(R.id.portfolio_container)
    RelativeLayout portfolio_container;
    @BindView(R.id.sip_container)
    RelativeLayout sip_container;
    @BindView(R.id.txt_required_sip_icon)
    CustomTextView txt_required_sip_icon;
    @BindView(R.id.txt_current_portfolio_icon)
    CustomTextView txt_current_portfolio_icon;
    /**
     * Shown only to trading clients. Its checked state mirrors the stored investment plan flag
     * ("1" when checked, "0" otherwise), which each summary request sends.
     */
    @BindView(R.id.switchExcludeStock_goalTracking)
    SwitchCompat switchExcludeStock_goalTracking;
    /**
     * Set to true when a row opens the Edit Goal screen. Being static, the value outlives this
     * fragment instance, and nothing in this class sets it back to false.
     */
    public static boolean isFromTimeline;
    /**
     * Kept so a second delete confirmation is not opened while one is showing, and so deleteGoal
     * can dismiss it.
     */
    AlertDialog deleteGoalDialog;
    /**
     * Summary text from the first goal message. The header shows it for flags 0 to 2 in place of
     * the timeline message.
     */
    String goalSummaryMessage;
    GoalTrackingAdapter goalTrackingAdapter;
    GoalScreenSelectListener screenSelectListener;
    GoalUserSummaryResponse.UserSummaryData summaryData;
    /**
     * Parsed from the first goal message. Its sign is dropped on display because setAmount shows
     * the absolute value, so only the choice of container tells surplus from shortfall.
     */
    double surplusShortfallAmount;
    /**
     * Row index of the most recent row action of any kind. The 6010 response removes this row from
     * the list.
     */
    int selectedPosition;
    SharedPreferenceManager preferenceManager;
    Animation shakeAnimation, zoomInAnimation;
    /**
     * Taken from the "from" argument and sent with the goal tracking analytics event.
     */
    String sourceScreen = "";
    /**
     * Stays -1 until a response carries a goal message. It picks the header layout, and the value
     * 1 also triggers the shake animation.
     */
    int goalMsgFlag = -1;
    /**
     * Read from the same server field as recommendedSipAmount, but set only when a goal message is
     * present. It fills the shortfall SIP amount in case 1.
     */
    String recommendedSipValue;
    /**
     * Backing list shared with the adapter. It is refilled in place by setData and shrunk in place
     * after a delete or wishlist response, so the adapter sees every change.
     */
    List<GoalUserSummaryResponse.GoalSummary> goalSummaries = new ArrayList<>();
    /**
     * Row index set by the edit and delete actions. The 6004 response removes the row at this
     * index.
     */
    int pendingPosition = -1;

    /**
     * These three hold the first SIP investment entry's recommended SIP, current portfolio and
     * current SIP. They stay empty strings until a summary supplies them.
     */
    String recommendedSipAmount = "";
    String currentPortfolio = "";
    String currentSip = "";

    /**
     * Closes the confirmation, shows progress and posts the goal info id. goalsInfoId is the only
     * id placed in the request. The reply comes back to onResponse under 6004.
     */
    private void deleteGoal(String goalId, String goalsInfoId)
    {
        // Dismissing first keeps the confirmation from sitting over the progress dialog while the
        // request runs.
        if (deleteGoalDialog != null && deleteGoalDialog.isShowing())
            deleteGoalDialog.dismiss();
        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setRequiredGuestTempID();
        request.setGoalInfoID(goalsInfoId);
        ConnectionFactory connectionFactory = new ConnectionFactory(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.setRequestType(2);
        connectionFactory.createConnection(6004);
    }

    /**
     * Used when a summary holds no real goal. It starts a fresh GoalActivityV2 told not to fetch
     * the summary again, then finishes the current host. The cast requires that host to be a
     * GoalActivityV2, or a ClassCastException follows.
     */
    private void openGoalSelectScreen()
    {

        Intent intent = new Intent(getActivity(), GoalActivityV2.class);
        intent.putExtra("from", "Select a Goal");
        intent.putExtra("makeGoalSummaryAPiCall", false);

        startActivity(intent);
        ((GoalActivityV2) getActivity()).finish();
        // The listener is told about the screen change as well, with "Goals Summary" as the
        // source.
        if (screenSelectListener != null)
        {
            Bundle bundle = AppUiHelper.createStringBundle("from", "Goals Summary");
            screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
        }
    }

    /**
     * Posts the goal info id to "goal_addtowishgoal". Success arrives as 6010, where the row at
     * selectedPosition, set by onActionCLick just before, is removed.
     */
    private void requestAddGoalToWishList(String goalsInfoID)
    {

        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setGoalInfoID(goalsInfoID);
        ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "goal_addtowishgoal", getActivity());
        connectionFactory.setRequestType(2);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(6010);
    }

    /**
     * Builds the JSON body for "goal_usersummarydata_v6" and fires request 6002. The content
     * scroll view stays hidden until onResponse for 6002 makes it visible again. Pull-to-refresh
     * passes false because the refresh layout shows its own spinner.
     */
    private void requestGoalTimeline(boolean showProgress) {
        if (showProgress) {
            showProgressDialog();
        }
        nestedScrollTimelineContent.setVisibility(View.GONE);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            // The stored investment plan flag, "0" or "1" as written by the switch, goes to the
            // server. Toggling the switch therefore changes the summary returned.
            jsonObject.put("withInvestmentFlag", AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()));
            jsonObject.put("userType", GoalUtils.getUserTypeForGoal());
            // The return value is not used, so this call can only contribute by changing
            // jsonObject itself.
            ApplicationUtils.getGoalFPJsonRequest(jsonObject);
            jsonObject.put("skipDebtFlag", "N");
            ConnectionFactory connectionFactory = new ConnectionFactory(this, GoalUserSummaryResponse.class, "goal_usersummarydata_v6", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6002);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing trading id or email is sent as "". The
     * analytics event carries the recommended SIP amount from the last setData together with the
     * action name, such as "EDIT" or "DELET".
     */
    private void sendGoalSUmmaryCleverTapEvent(String shouldNavigateOnCard, String actionName)
    {
        String tradingId = TextUtils.isEmpty(TradeLoginManager.getTradingId()) ? "" : TradeLoginManager.getTradingId();
        String emailId = TextUtils.isEmpty(TradeLoginManager.getEmail()) ? "" : TradeLoginManager.getEmail();
        CleverTapManager.goalSummaryScreenEvent(getActivity(), tradingId, emailId, recommendedSipAmount, actionName);
    }


    /**
     * Same null-to-empty handling as above. This event passes the email before the trading id,
     * plus the screen taken from the "from" argument.
     */
    private void sendGoalTrackingCleverTapEvent()
    {
        String tradingId = TextUtils.isEmpty(TradeLoginManager.getTradingId()) ? "" : TradeLoginManager.getTradingId();
        String emailId = TextUtils.isEmpty(TradeLoginManager.getEmail()) ? "" : TradeLoginManager.getEmail();
        CleverTapManager.goalTrackingEvent(getActivity(), emailId, tradingId, sourceScreen);
    }

    /**
     * Renders summaryData. It runs when the fragment is attached and summaryData is non-null;
     * otherwise it shows the empty view. The header is drawn first, and that step also sets
     * goalMsgFlag and the amounts.
     */
    private void setData() {

        if (summaryData != null && getActivity() != null && isAdded()) {
            setGoalHeaderMessage(summaryData);
            List<GoalUserSummaryResponse.GoalSummary> goalSummaryList = summaryData.getGoalSummary();
            List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSipInvestmentDetailsList = summaryData.getUserSipInvestmentDetails();

            // Only the first SIP investment entry is used. If the list is empty, the previous
            // values of the three string fields stay in place.
            if (userSipInvestmentDetailsList != null && userSipInvestmentDetailsList.size() > 0)
            {
                recommendedSipAmount = userSipInvestmentDetailsList.get(0).getRecommended_SIP_Value();
                currentPortfolio = userSipInvestmentDetailsList.get(0).getCurrent_Portfolio();
                currentSip = userSipInvestmentDetailsList.get(0).getCurrent_SIP();
            }

            double currInvest = ObjectUtils.getDoubleFromString(currentPortfolio);
            double currentSipDb = ObjectUtils.getDoubleFromString(currentSip);

            // Example: a trading client with a portfolio of 0 and a SIP of 0 has the switch
            // hidden. If either value is nonzero, the switch is shown.
            if (TradeLoginManager.isTradingClient() && (currInvest != 0 || currentSipDb != 0))
            {
                switchExcludeStock_goalTracking.setVisibility(View.VISIBLE);
            }
            else
            {
                switchExcludeStock_goalTracking.setVisibility(View.GONE);
            }

            if (goalSummaryList != null && goalSummaryList.size() > 0)
            {
                // Clearing before refilling keeps entries from an earlier response out of the
                // list.
                goalSummaries.clear();

                for (GoalUserSummaryResponse.GoalSummary goalSummary : goalSummaryList) {

                    //Condition added to remove the dummy goal from list
                    if (goalSummary != null && !TextUtils.isEmpty(goalSummary.getGoalIds()) && !goalSummary.getGoalIds().equalsIgnoreCase("-1"))
                    {
                        // Example: ids "5", "-1", "7" keep goals 5 and 7, and the reverse below
                        // turns that into 7, 5.
                        goalSummaries.add(goalSummary);
                    }

                }
                recyclerViewTimeLine.setVisibility(View.VISIBLE);
                Collections.reverse(goalSummaries); //Reversing last added goal should come first in list
                // A new adapter is built on every render over the same list instance that later
                // removals change.
                goalTrackingAdapter = new GoalTrackingAdapter(getActivity(), goalSummaries, this);
                recyclerViewTimeLine.setAdapter(goalTrackingAdapter);
                // If every entry was a placeholder or had no id, the list is empty and the empty
                // view is shown in place of the goals.
                if(goalSummaries.size()==0)
                {
                    showEmptyView();
                }

            }
            else
            {
                showEmptyView();
            }
        }
        else
        {
            showEmptyView();
        }
        tabGoalTimeLine.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Fills the header from summaryData. Portfolio and SIP amounts come from the first SIP
     * investment entry, and the messages, flag and amount come from the first goal message. The
     * layout changes only when a goal message exists. Otherwise the containers keep their previous
     * state.
     */
    private void setGoalHeaderMessage(GoalUserSummaryResponse.UserSummaryData summaryData) {
        if (ObjectUtils.isNotNull(summaryData)) {
            List<GoalUserSummaryResponse.GoalMessage> goalMessageList = summaryData.getGoalMessage();
            List<GoalUserSummaryResponse.GoalSummary> goalSummaryList = summaryData.getGoalSummary();
            List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSipInvestmentDetailsList = summaryData.getUserSipInvestmentDetails();

            if (ObjectUtils.isNotNull(userSipInvestmentDetailsList) && userSipInvestmentDetailsList.size() > 0) {
                // This also updates currentPortfolio, which the portfolio container click checks
                // before it opens the portfolio screen.
                currentPortfolio = userSipInvestmentDetailsList.get(0).getCurrent_Portfolio();
                if(!TextUtils.isEmpty(currentPortfolio))
                {
                    setAmount(tvCurrentPortFolioValueGoalSummary, currentPortfolio);
                    setAmount(tvCurrentPortFolioValue_zeroSipValue,currentPortfolio);

                }
                String sip = userSipInvestmentDetailsList.get(0).getCurrent_SIP();
                if(!TextUtils.isEmpty(sip))
                {
                    setAmount(tvCurrentPortSipValueGoalSummary,sip);
                }
            }

            if (ObjectUtils.isNotNull(goalMessageList) && goalMessageList.size() > 0) {
                // The timeline message is shown first. Flags 0, 1 and 2 then replace it with
                // goalSummaryMessage.
                String goalTimeLineMessage = goalMessageList.get(0).getGoal_Timeline_Message();
                goalSummaryMessage = goalMessageList.get(0).getGoal_Summary_Message();
                String TextReplacedGoalSummaryMessage = goalMessageList.get(0).getGoal_Timeline_Message();
                goalMsgFlag = goalMessageList.get(0).getGoal_Msg_Flag();
                if (!TextUtils.isEmpty(goalTimeLineMessage)) {
                    tvShortfallMessage.setText(goalTimeLineMessage);
                }

                // Example: an amount field of "-1200" gives -1200.0, which the switch below
                // displays as 1200.
                surplusShortfallAmount = ObjectUtils.getDoubleFromString(goalMessageList.get(0).getOverall_Goal_Surplus_Shortfall());

                if (ObjectUtils.isNotNull(userSipInvestmentDetailsList) && userSipInvestmentDetailsList.size() > 0) {
                    recommendedSipValue = userSipInvestmentDetailsList.get(0).getRecommended_SIP_Value();
                }


                if (ObjectUtils.isNotNull(summaryData) &&
                        ObjectUtils.isNotNull(summaryData.getUserSipInvestmentDetails()) &&
                        summaryData.getUserSipInvestmentDetails().size() > 0) {
                    GoalUserSummaryResponse.UserSipInvestmentDetails userSipInvestmentDetails = summaryData.getUserSipInvestmentDetails().get(0);
                    float boughtUnits = ObjectUtils.getFloatFromString(userSipInvestmentDetails.getRecommended_SIP_Value());
                }
                if (summaryData.getUserSipInvestmentDetails() != null && summaryData.getUserSipInvestmentDetails().size() > 0) {
                    GoalUserSummaryResponse.UserSipInvestmentDetails userSipInvestmentDetails = summaryData.getUserSipInvestmentDetails().get(0);
                    double boughtUnits = ObjectUtils.getDoubleFromString(userSipInvestmentDetails.getRecommended_SIP_Value());
                }
                setUpSurPlusShortFallScreen(goalMsgFlag);
            }
        }
    }

    /**
     * Chooses the header layout from the server flag. Any amount strictly between -30 and 500 is
     * forced to case 0, whatever the flag. So a flag of 1 with an amount of 250 renders as case 0,
     * while -30 or 500 exactly keeps the server flag. A flag outside 0 to 4, such as -1, matches
     * no case and leaves the views as they were.
     */
    private void setUpSurPlusShortFallScreen(int surplusShortfallFlag)
    {
        if(surplusShortfallAmount > -30 && surplusShortfallAmount < 500)
        {
            surplusShortfallFlag = 0;
        }

        // Flags 0 to 3 show the portfolio and SIP row. Flag 4 hides it and shows the zero
        // recommended SIP panel instead.
        if (surplusShortfallFlag >= 0 && surplusShortfallFlag <= 3) {
            llRootCurrPortFolioAndSip.setVisibility(View.VISIBLE);
            rlRecomendedSipValueZero.setVisibility(View.GONE);
        }

        switch (surplusShortfallFlag) {
            // After all the steps below, the surplus container and Invest Now are hidden and Add
            // More Goals is visible. The header shows the summary message, or the default on-track
            // text when that message is empty.
            case 0:
                shortfallContainer.setVisibility(View.GONE);
                slightShortfallContainer.setVisibility(View.GONE);
                surplusContainer.setVisibility(View.VISIBLE);
                setAmount(surplusAmountText, surplusShortfallAmount + "");
                AppUiHelper.setImageFromAppResource(R.drawable.ic_goal_ahead_target_smiley, imgSmiley);
                btnInvestNow_timeline.setVisibility(View.VISIBLE);
                btnAddMoreGoals.setVisibility(View.VISIBLE);
                btnInvestNow_timeline.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goalSummaryMessage))
                {
                    tvShortfallMessage.setText(goalSummaryMessage);
                } else {
                    tvShortfallMessage.setText(getString(R.string.great_news_all_your_goals_are_on_track_text));
                }
                surplusContainer.setVisibility(View.GONE);

                // This replaces the listener set in initializeResources, so taps here skip the
                // analytics event sent from onClick.
                InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoals, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (screenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Tracking");
                            screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                        }
                    }
                });
                break;
            case 1: //goal_msg_flag = 1 SHORTFALL
                shortfallContainer.setVisibility(View.VISIBLE);
                slightShortfallContainer.setVisibility(View.GONE);
                surplusContainer.setVisibility(View.GONE);
                AppUiHelper.setImageFromAppResource(R.drawable.ic_goal_shortfall_traget_smiley, imgSmiley);
                setAmount(shortfallAmountText, surplusShortfallAmount + "");
                // The recommended SIP amount is shown only when present. Otherwise the text view
                // keeps whatever it showed before.
                if (!TextUtils.isEmpty(recommendedSipValue)) {
                    setAmount(shortfallCurrentSipText, recommendedSipValue + "");
                }
                btnInvestNow_timeline.setText(getString(R.string.invest_now_big));
                InstrumentationCallbacks.setOnClickListenerCalled(btnInvestNow_timeline, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Invest Now needs a listener and at least one goal. It passes the
                        // recommended SIP and current portfolio to "My Investment Plan". With no
                        // goals it shows a toast.
                        if (screenSelectListener != null && goalSummaries.size() > 0) {
                            Bundle cartStorageBundle = new Bundle();

                            cartStorageBundle.putString("sip", recommendedSipAmount);
                            cartStorageBundle.putString("portfolio", currentPortfolio);
                            cartStorageBundle.putString("from", "Goal Tracking");
                            screenSelectListener.onGoalScreenSelected("My Investment Plan", cartStorageBundle);
                            CleverTapManager.sendCommonEvent(AppContext.getInstance(),"GL-SGoalTracking-BnInvestNow");
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.no_goal_to_invest_text));
                        }
                    }
                });
                llActionButton.setVisibility(View.VISIBLE);

                btnInvestNow_timeline.setVisibility(View.VISIBLE);
                btnAddMoreGoals.setVisibility(View.VISIBLE);
                // Unlike case 0, there is no fallback text here. A null summary message leaves the
                // header empty.
                tvShortfallMessage.setText(goalSummaryMessage);
                break;

            case 2://goal_msg_flag = 2 SLIGHT SHORTFALL
                shortfallContainer.setVisibility(View.GONE);
                slightShortfallContainer.setVisibility(View.VISIBLE);
                surplusContainer.setVisibility(View.GONE);
                // Slight shortfall hides the whole action button row, so neither Add More Goals
                // nor Invest Now can be tapped.
                llActionButton.setVisibility(View.GONE);
                AppUiHelper.setImageFromAppResource(R.drawable.ic_smiley_straight, imgSmiley);
                setAmount(slightShortfallAmountText, surplusShortfallAmount + "");
                tvShortfallMessage.setText(goalSummaryMessage);
                break;

            case 3://goal_msg_flag = 3 OVERALL_GOAL_SURPLUS
                // Like case 0, except that the surplus container stays visible and the header
                // keeps the timeline message.
                shortfallContainer.setVisibility(View.GONE);
                slightShortfallContainer.setVisibility(View.GONE);
                surplusContainer.setVisibility(View.VISIBLE);
                setAmount(surplusAmountText, surplusShortfallAmount + "");
                AppUiHelper.setImageFromAppResource(R.drawable.ic_goal_ahead_target_smiley, imgSmiley);
                btnAddMoreGoals.setVisibility(View.VISIBLE);
                btnInvestNow_timeline.setVisibility(View.GONE);
                InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoals, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (screenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Tracking");
                            screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                        }
                    }
                });
                break;

            case 4: //goal_msg_flag = 4 recommended SIP value zero
                // The portfolio and SIP row is replaced by the zero recommended SIP panel, which
                // shows the portfolio value written by setGoalHeaderMessage.
                llRootCurrPortFolioAndSip.setVisibility(View.GONE);
                rlRecomendedSipValueZero.setVisibility(View.VISIBLE);
                btnInvestNow_timeline.setVisibility(View.GONE);
                AppUiHelper.setImageFromAppResource(R.drawable.ic_goal_ahead_target_smiley, imgSmiley);
                btnAddMoreGoals.setVisibility(View.VISIBLE);
                btnInvestNow_timeline.setVisibility(View.GONE);
                InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoals, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (screenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Tracking");
                            screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                        }
                    }
                });
                break;
        }
    }


    /**
     * For tab type 0, it hides all three amount containers and the smiley and blanks the header
     * texts. Any other value changes nothing.
     */
    private void setupHeaderTab(short tabType) {
        if (tabType == 0) {
            slightShortfallContainer.setVisibility(View.GONE);
            shortfallContainer.setVisibility(View.GONE);
            surplusContainer.setVisibility(View.GONE);
            btnAddMoreGoals.setVisibility(View.VISIBLE);
            tvCurrentPortFolioValueGoalSummary.setText("");
            tvCurrentPortFolioMessagegoalSummary.setText("");
            tvCurrentPortSipValueGoalSummary.setText("");
            tvCurrentPortSipMessagegoalSummary.setText("");
            tvShortfallMessage.setText("");
            imgSmiley.setVisibility(View.GONE);
        }
    }

    //Show confirmation before a Goal is Deleted
    private void showDeleteGoalConfirmation(int position, String goalsId, String goalsInfoId )
    {
        // Because && binds tighter than ||, this opens a dialog only when none exists or the
        // existing one is not showing. A repeated tap during display does nothing.
        if (deleteGoalDialog == null || deleteGoalDialog != null && !deleteGoalDialog.isShowing())
        {
            LayoutInflater factory = LayoutInflater.from(getActivity());
            View view = factory.inflate(R.layout.dialog_delete_goal, null, false);
            // A fresh dialog and view are built on each call, so the Yes handler always carries
            // the ids of the row that was tapped.
            deleteGoalDialog = DialogUtils.dialogWithNoTitle(getActivity(), view);
            deleteGoalDialog.setCanceledOnTouchOutside(true);

            deleteGoalDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams lp = deleteGoalDialog.getWindow().getAttributes();
            // Dims the screen behind the dialog to 80% through the window flags.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            deleteGoalDialog.getWindow().setAttributes(lp);
            InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.btn_yes_deleteGoal), view1 -> deleteGoal(goalsId, goalsInfoId));
            InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.btn_no_deleteGoal), new GoalTrackingDismissListener(this));
            deleteGoalDialog.show();

        }
    }

    /**
     * Hides the content scroll view, shows the empty layout, and puts the no-goal-summary message
     * in it.
     */
    private void showEmptyView()
    {
        nestedScrollTimelineContent.setVisibility(View.GONE);
        rlGoalEmptyView.setVisibility(View.VISIBLE);
        setEmptyView(tvGoalEmpty, getString(R.string.goal_error_no_goal_summary));
    }

    /**
     * Layout the base fragment inflates. The bound views above come from it.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_timeline;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_timeline_heading;
    }

    /**
     * Runs the setup in order. It resets the plan flag for non-trading clients, reads the source
     * screen, chains the animations, draws the cached summary, starts a fresh fetch, then wires
     * the click handlers and the switch.
     */
    @Override
    protected void initializeResources() {
        if (!TradeLoginManager.isTradingClient())  //Non Trading Client Check
        {
            AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
        }

        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            if (bundle.containsKey("from")) {
                sourceScreen = bundle.getString("from");
            }
        }
        shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_animation);
        zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_zoom_in);
        // When the shake ends, the zoom-in starts on the additional SIP container.
        shakeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                llAditionalSip_goalTimeline.startAnimation(zoomInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Detaches the finished zoom so it no longer sits on the view. Invest Now then
                // gets a vibrate effect, but only if it is visible.
                zoomInAnimation.cancel();
                if (llAditionalSip_goalTimeline != null) {
                    llAditionalSip_goalTimeline.setAnimation(null);
                }

                if (btnInvestNow_timeline.getVisibility() == View.VISIBLE) {
                    GoalUtils.vibrateAnimation(btnInvestNow_timeline);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // A single tab is added, labelled goal summary.
        tabGoalTimeLine.addTab(tabGoalTimeLine.newTab().setText(getString(R.string.goal_tab_goal_sumary)));

        recyclerViewTimeLine.setLayoutManager(new LinearLayoutManager(getActivity()));
        preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        btnAddMoreGoals.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        btnInvestNow_timeline.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        // Only a fragment visible to the user loads data here. The cached JSON is drawn at once,
        // and the fetch that follows replaces it.
        if (getUserVisibleHint())
        {
            String goalCacheSummaryList = preferenceManager.getOptimizeAPI("goal_summary_list");
            if (!TextUtils.isEmpty(goalCacheSummaryList))
            {
                // If deserialising fails and returns null, nothing is drawn from the cache, but
                // the network request still goes out.
                summaryData = DeserializeUtils.deSerializeResponse(goalCacheSummaryList, GoalUserSummaryResponse.UserSummaryData.class);
                if (summaryData != null) {
                    setData();
                }
                requestGoalTimeline(true);
            } else {
                requestGoalTimeline(true);
            }
        }
        InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnInvestNow_timeline, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAddMoreGoalEmptyView, this);
        swipeRefreshGoalTimeline.setOnRefreshListener(this);
        // Nested scrolling is turned off so the list scrolls together with the enclosing
        // NestedScrollView.
        recyclerViewTimeLine.setNestedScrollingEnabled(false);
        txt_current_portfolio_icon.setText("e");
        txt_required_sip_icon.setText("e");
        InstrumentationCallbacks.setOnClickListenerCalled(portfolio_container, this);
        InstrumentationCallbacks.setOnClickListenerCalled(sip_container, this);

        if(TradeLoginManager.isTradingClient())
        {
            switchExcludeStock_goalTracking.setVisibility(View.VISIBLE);
            // The switch state is set before its listener is attached, so the initial state does
            // not trigger an extra fetch.
            if(AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()).equalsIgnoreCase("1"))
            {
                switchExcludeStock_goalTracking.setChecked(true);
            }
            else
            {
                switchExcludeStock_goalTracking.setChecked(false);
            }
            switchExcludeStock_goalTracking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                {
                   // Each toggle writes the flag and fetches again with a progress dialog, because
                   // the server's answer depends on withInvestmentFlag.
                   if(isChecked)
                    {
                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "1");
                    }
                    else
                    {
                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
                    }
                    requestGoalTimeline(true);
                }

            });
        }
        else
        {
            AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
            switchExcludeStock_goalTracking.setVisibility(View.GONE);
            switchExcludeStock_goalTracking.setChecked(false);
        }
    }

    /**
     * Called by the adapter with an action code and a row index. position must be a valid index
     * into goalSummaries, since it is read before any check. Code 0 edits, code 2 asks to delete,
     * and code 11 adds to the wishlist. Other codes only update selectedPosition.
     */
    @Override
    public void onActionCLick(int action, int position)
    {
        GoalUserSummaryResponse.GoalSummary goalSummary = goalSummaries.get(position);
        selectedPosition = position;

        if (ObjectUtils.isNotNull(goalSummary))
        {
            switch (action) {
                case 0:
                    pendingPosition = position;
                    // Editing happens only when the host is GoalActivityV2. It passes the goal's
                    // fields in a bundle, with the month count parsed to an int.
                    if (getActivity() instanceof GoalActivityV2) {
                        sendGoalSUmmaryCleverTapEvent(0+"", "EDIT");
                        Bundle bundle = new Bundle();
                        bundle.putShort("goalType", (short) 22);
                        bundle.putBoolean("isGoalModify", true);
                        bundle.putString("from", "Goal Tracking");
                        bundle.putString("goalId", goalSummary.getGoalIds());
                        bundle.putInt("month_count", ObjectUtils.getIntFromString(goalSummary.getNo_Of_Months()));
                        bundle.putString("goalInfoId", goalSummary.getGoal_Info_Ids());
                        bundle.putString("goalName", goalSummary.getGoal_Name());
                        bundle.putString("goalFlag", goalSummary.getGoal_Flag());
                        bundle.putString("goalTargetAmount", goalSummary.getAmount_Required());
                        bundle.putString("goalTargetDate", goalSummary.getTarget_Date());
                        bundle.putString("goalPresentValue", goalSummary.getGoal_Present_Amount());
                        ((GoalActivityV2) getActivity()).onGoalScreenSelected("Edit Goal", bundle);
                        isFromTimeline = true;
                    }
                    break;
                case 2:
                    pendingPosition = position;
                    showDeleteGoalConfirmation(position, goalSummary.getGoalIds(), goalSummary.getGoal_Info_Ids());
                    break;
                case 11:
                    requestAddGoalToWishList(goalSummary.getGoal_Info_Ids());
                    break;
            }
        }
    }


    /**
     * Captures the host as the navigation listener. A host that does not implement
     * GoalScreenSelectListener leaves the field null, so every navigation guarded by a null check
     * does nothing.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        try {
            screenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * Handles the clicks wired in initializeResources. For flags 0, 3 and 4, the Add More Goals
     * click goes to the listener set in setUpSurPlusShortFallScreen instead of here.
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnAddMoreGoalEmptyView:
                if (screenSelectListener != null)
                {
                        Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Tracking");
                        screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);

                }
                break;
            case R.id.btnAddMoreGoals:
                if (screenSelectListener != null)
                {
                    Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Tracking");
                    screenSelectListener.onGoalScreenSelected("Select a Goal", bundle);
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"GL-SGoalTracking-BnAddMoreGoals");
                }
                break;
            case R.id.sip_container:
                // The orders screen opens only for mutual fund users or trading clients, with the
                // activity flags NEW_TASK and CLEAR_TOP.
                if (getActivity() == null || !(TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()))
                    return;
                    Intent intent = new Intent(getActivity(), AllOrdersActivity.class);
                    intent.putExtra("screen", "yes");
                    intent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
                    intent.putExtra("investmentType", 194);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                break;
            case R.id.portfolio_container:
                if(getActivity()==null){
                    return;
                }
                // The portfolio screen opens only when the current portfolio parses above zero.
                // Mutual fund users get selectedId 2, and everyone else gets 1.
                if(ObjectUtils.getDoubleFromString(currentPortfolio) > 0)
                {
                    if (TradeLoginManager.isMFUser())
                    {
                        Intent intentOperpetual = new Intent(getActivity(), PortfolioActivity.class);
                        intentOperpetual.putExtra("selectedId", 2);
                        intentOperpetual.putExtra("from", "Navigation Menu");
                        startActivity(intentOperpetual);
                    }
                    else
                    {
                        Intent intentOperpetual = new Intent(getActivity(), PortfolioActivity.class);
                        intentOperpetual.putExtra("selectedId", 1);
                        intentOperpetual.putExtra("from", "Navigation Menu");
                        startActivity(intentOperpetual);
                    }
                }
                break;

        }
    }

    /**
     * Every failed request hides progress and shows a server error toast. Only the summary request
     * (6002) also stops the refresh spinner and sends the tracking event.
     */
    @Override
    public void onError(int tag, int requestId, String errorMessage, Response data) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.server_error_alert));
        if (requestId == 6002)
        {
            swipeRefreshGoalTimeline.setRefreshing(false);
            sendGoalTrackingCleverTapEvent();
        }
    }

    /**
     * Refreshes without a progress dialog. The spinner is stopped by onResponse or onError for
     * 6002.
     */
    @Override
    public void onRefresh() {
        requestGoalTimeline(false);
    }


    @Override
    public void onResponse(int tag, int requestId, Response data)
    {
        // Responses that arrive after the fragment is detached are dropped, so views and getString
        // are used only while attached.
        if (getActivity() != null && isAdded())
        {
            switch (requestId) {
                case 6002:
                    nestedScrollTimelineContent.setVisibility(View.VISIBLE);
                    swipeRefreshGoalTimeline.setRefreshing(false);
                    hideProgressDialog();
                    if (data != null && data instanceof MutualFundBaseResponse)
                    {

                        // The summary is cached as JSON under the same key that
                        // initializeResources reads, so the next visit draws it right away.
                        summaryData = ((GoalUserSummaryResponse) data).getData();
                        if (summaryData != null)
                        {
                            if (preferenceManager != null) {
                                preferenceManager.setOptimizeAPI("goal_summary_list", ApplicationUtils.toJson(summaryData));
                            }
                            // The summary is drawn only when its first goal exists and its id is
                            // not "-1". A list made only of the "-1" placeholder goal sends the
                            // user to goal selection instead.
                            if (ObjectUtils.isNotNull(summaryData) && ObjectUtils.isNotNull(summaryData.getGoalSummary()) && summaryData.getGoalSummary().size() > 0 && ObjectUtils.isNotNull(summaryData.getGoalSummary().get(0)) && !"-1".equalsIgnoreCase(summaryData.getGoalSummary().get(0).getGoalIds())) {
                                setData();
                                nestedScrollTimelineContent.scrollTo(0, 0);
                                // The shake starts two seconds later, and only for a shortfall
                                // (flag 1). The null check covers a view that is gone by then.
                                if (goalMsgFlag == 1) {
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (llRootSHortfallMessage != null) {
                                                llRootSHortfallMessage.startAnimation(shakeAnimation);
                                            }
                                        }
                                    }, 2000);
                                }
                            } else {
                                openGoalSelectScreen();
                            }
                        }
                        else
                        {
                            rlGoalEmptyView.setVisibility(View.VISIBLE);
                        }

                    }
                    // Sent for every summary response while attached, whether or not it held data.
                    sendGoalTrackingCleverTapEvent();
                    break;
                case 6004:
                    hideProgressDialog();
                    if (data != null && data instanceof MutualFundBaseResponse)
                    {
                        if (((MutualFundBaseResponse) data).isSuccess())
                        {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_deleted));
                            sendGoalSUmmaryCleverTapEvent(0+"", "DELET");
                            // Removes the row recorded at pendingPosition, notifies the adapter,
                            // then fetches the full summary again so the header amounts match the
                            // remaining goals.
                            if (ObjectUtils.isNotNull(goalSummaries) && goalSummaries.size() > 0) {

                                if (goalTrackingAdapter != null) {
                                    goalSummaries.remove(pendingPosition);
                                    goalTrackingAdapter.notifyItemRemoved(pendingPosition);
                                    goalTrackingAdapter.notifyItemRangeChanged(pendingPosition, goalSummaries.size());
                                    requestGoalTimeline(true);
                                }
                            }
                        } else {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_delete_failed));
                        }
                    }
                    break;

                case 6010:
                    hideProgressDialog();
                    if (data != null && data instanceof MutualFundBaseResponse)
                    {
                        if (((MutualFundBaseResponse) data).isSuccess())
                        {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_added_to_wishlist));
                            // Removes the row at selectedPosition without fetching again, so the
                            // header keeps the amounts from before the removal.
                            goalSummaries.remove(selectedPosition);
                            goalTrackingAdapter.notifyItemRemoved(selectedPosition);
                            goalTrackingAdapter.notifyItemRangeChanged(selectedPosition, goalSummaries.size());
                        } else {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_added_to_wishlist_failed));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Required by GoalScreenSelectListener. The fragment does nothing with this call.
     */
    @Override
    public void onGoalScreenSelected(String screenName, Bundle data) {

    }

    /**
     * Shows the rupee symbol string, a space, and the absolute value of the parsed amount
     * formatted without decimals. Example: "-1200.0" is shown as the amount 1200.
     */
    public void setAmount(TextView textView, String amount) {

        textView.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.abs(ObjectUtils.getDoubleFromString(amount))));

    }


}
