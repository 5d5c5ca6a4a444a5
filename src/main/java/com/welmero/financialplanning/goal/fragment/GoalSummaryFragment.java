/*
 * Shows the user's goal summary: it fetches the summary from the server, caches it, and fills the
 * adapter's list with the goals. It also renders the recommended SIP and an investment plan
 * message, or an empty view when there are no goals. initializeResources wires the click, refresh
 * and switch listeners, then starts the first fetch. onResponse routes each result by request
 * code: 6002 renders through setData, and 6004 removes the deleted row and fetches again. Row
 * actions from the adapter arrive through onActionCLick, which records the row position that the
 * later delete response depends on.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.adapter.GoalSummaryAdapter;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalDeleteOrAddWishlistRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as its own network callback, row-action receiver, click listener and pull-to-refresh
 * listener, so every screen event and server reply comes back into this one instance; its own
 * onGoalScreenSelected does nothing, and navigation goes through the host listener instead.
 */
public class GoalSummaryFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, GoalPopUpActionListener, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "GoalSummaryFragment";

    /**
     * Empty-state group, made visible by showEmptyView when the response has no goal list, and
     * hidden again by setData once goals arrive.
     */
    @BindView(R.id.rlGoalEmptyView)
    RelativeLayout rlGoalEmptyView;
    @BindView(R.id.imageViewGoalSadSmiley)
    AppCompatImageView imageViewGoalSadSmiley;
    @BindView(R.id.tvGoalEmpty)
    AppCompatTextView tvGoalEmpty;
    @BindView(R.id.btnAddMoreGoalEmptyView)
    AppCompatButton btnAddMoreGoalEmptyView;

    @BindView(R.id.rootLayoutGoalSumary)
    RelativeLayout rootLayoutGoalSumary;
    @BindView(R.id.rlGoalSummary)
    RelativeLayout rlGoalSummary;
    @BindView(R.id.llGoalSummaryContent)
    LinearLayout llGoalSummaryContent;
    /**
     * Receives the recommended SIP amount, prefixed by a space, the currency symbol and another
     * space.
     */
    @BindView(R.id.tvGoalSummarySipMessageRupees)
    CustomTextView tvGoalSummarySipMessageRupees;
    @BindView(R.id.tvGoalSummarySipMessage)
    CustomTextView tvGoalSummarySipMessage;
    /**
     * Hidden when both the current portfolio and the current SIP parse to zero, otherwise filled
     * with the plan sentence built in setData.
     */
    @BindView(R.id.tvInvestmentPlanMessage)
    AppCompatTextView tvInvestmentPlanMessage;
    @BindView(R.id.recyclerGoal)
    RecyclerView recyclerGoal;

    @BindView(R.id.llProceed_goalSummary)
    LinearLayout llProceed_goalSummary;

    @BindView(R.id.llAddMoreGoals_goalSummary)
    LinearLayout llAddMoreGoals_goalSummary;

    @BindView(R.id.swipefreshGoalSummary)
    SwipeRefreshLayout swipefreshGoalSummary;

    /**
     * Shown only to trading clients, and hidden again after a response whose portfolio and SIP are
     * both zero; its checked state mirrors withInvestmentFlag.
     */
    @BindView(R.id.switchExcludeStock_goalSummary)
    SwitchCompat switchExcludeStock_goalSummary;
    /**
     * Taken from the first goal message of the last response; a value of 4 sends Proceed to the
     * Goal Tracking screen instead of the investment plan.
     */
    private int goalTrackingFlagValue;
    GoalSummaryAdapter adapter;
    /**
     * Host activity cast in onAttach; it stays null if the host does not implement the interface,
     * and then the add-goal taps do nothing.
     */
    GoalScreenSelectListener listener;

    /**
     * goalSummaries is the server list as received, including entries whose id is empty or "-1";
     * displayedGoals is the filtered, reversed copy that the adapter holds by reference, so it is
     * cleared and refilled, never reassigned.
     */
    List<GoalUserSummaryResponse.GoalSummary> goalSummaries;
    List<GoalUserSummaryResponse.GoalSummary> displayedGoals = new ArrayList<>();

    GoalUserSummaryResponse.UserSummaryData summaryData;

    /**
     * Copied from the first SIP detail entry; a response without SIP details leaves the previous
     * values in place.
     */
    String recommendedSip = "";
    String currentPortfolio = "";
    String currentSip = "";
    /**
     * Recommended SIP parsed to a float, sent as text with the edit, delete and proceed analytics
     * events.
     */
    float sipValue;

    private String fromScreen;
    private String forAPpsFlyerFromScreen;

    SharedPreferenceManager preferenceManager;

    private AlertDialog dialogConfirmDelete;
    /**
     * Position of the last row action, or -1 before any; the delete response removes the row at
     * this index.
     */
    private int mDeletedPosaition = -1;
    /**
     * Reset on every setData call and refilled from the first goal message's summary text.
     */
    private String messageForEnoughGoal = "";

    /**
     * Sent as "1" or "0" in the summary request, and kept in step with the stored investment plan
     * preference.
     */
    private String withInvestmentFlag = "0";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_sumary;
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_summary_heading;
    }

    @Override
    protected void initializeResources() {
        // Both arguments are optional; the second key is only forwarded to the attribution event
        // on Proceed.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            if (bundle.containsKey("from")) {
                fromScreen = bundle.getString("from");
            }
            if (bundle.containsKey("fromAPpsFlyerScreen")) {
                forAPpsFlyerFromScreen = bundle.getString("fromAPpsFlyerScreen");
            }
        }

        btnAddMoreGoalEmptyView.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        // Resets a static flag shared with GoalTrackingFragment every time this screen is set up.
        GoalTrackingFragment.isFromTimeline = false;
        preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // The summary stays hidden until the first 6002 response makes it visible.
        rlGoalSummary.setVisibility(View.GONE);
        llAddMoreGoals_goalSummary.setOnClickListener(GoalSummaryFragment.this);
        llProceed_goalSummary.setOnClickListener(this);
        btnAddMoreGoalEmptyView.setOnClickListener(GoalSummaryFragment.this);
        swipefreshGoalSummary.setOnRefreshListener(GoalSummaryFragment.this);
        recyclerGoal.setLayoutManager(new LinearLayoutManager(getActivity()));
        ApplicationUtils.setGoalSummaryDecoration(getActivity(),recyclerGoal);
        // The adapter receives the displayedGoals list itself, so later changes to it only need a
        // notify call.
        adapter = new GoalSummaryAdapter(getActivity(), displayedGoals, this);
        recyclerGoal.setAdapter(adapter);

        // Same key that onResponse writes the serialized summary to after each successful fetch.
        preferenceManager.getOptimizeAPI("goal_summary_list");

        // Trading clients see the switch preset from the stored flag; the change listener is
        // attached after setChecked, so this preset does not trigger an extra fetch.
        if(TradeLoginManager.isTradingClient()) {
            switchExcludeStock_goalSummary.setVisibility(View.VISIBLE);
            if (AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()).equalsIgnoreCase("1")) {
                withInvestmentFlag = "1";
                switchExcludeStock_goalSummary.setChecked(true);
            } else {
                withInvestmentFlag = "0";
                switchExcludeStock_goalSummary.setChecked(false);
            }

            switchExcludeStock_goalSummary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Each toggle persists the new flag and fetches the summary again with the
                    // progress dialog shown.
                    if (isChecked) {
                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "1");
                        withInvestmentFlag = "1";
                    } else {
                        withInvestmentFlag = "0";
                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
                    }
                    requestGoalTimeline(true);
                }
            });

        } else {
            // Non-trading users always have the flag forced to "0", both stored and sent.
            AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
            switchExcludeStock_goalSummary.setVisibility(View.GONE);
            switchExcludeStock_goalSummary.setChecked(false);
            withInvestmentFlag = "0";
        }
        // First fetch; its reply arrives in onResponse with request code 6002.
        requestGoalTimeline(true);

    }

    @Override
    public void onResponse(int requestType, int requestCode, Response response) {
        // Replies can arrive after the fragment is detached; views and getString need an attached
        // fragment, so those replies are dropped.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        switch (requestCode) {
            case 6002:
                // The progress dialog and the refresh spinner are cleared for any 6002 reply,
                // whatever it contains.
                hideProgressDialog();
                swipefreshGoalSummary.setRefreshing(false);
                rlGoalSummary.setVisibility(View.VISIBLE);
                // Only a non-null base response is processed; a null one leaves the screen with
                // the summary shown but not refreshed.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    summaryData = ((GoalUserSummaryResponse) response).getData();
                    if (summaryData != null) {
                        if (preferenceManager != null) {
                            // Caches the serialized summary under "goal_summary_list" before
                            // rendering it.
                            preferenceManager.setOptimizeAPI("goal_summary_list", ApplicationUtils.toJson(summaryData));
                        }
                        setData();
                        // Runs after rendering. For example, a reply whose only entry has goal id
                        // "-1" renders an empty list, then opens goal selection and closes this
                        // activity.
                        if (!ObjectUtils.isNotNull(summaryData) ||
                                !ObjectUtils.isNotNull(summaryData.getGoalSummary()) ||
                                summaryData.getGoalSummary().size() <= 0 ||
                                !ObjectUtils.isNotNull(summaryData.getGoalSummary().get(0)) ||
                                "-1".equalsIgnoreCase(summaryData.getGoalSummary().get(0).getGoalIds())) {
                            openGoalSelectScreen();
                        }
                    } else {
                        // A reply with no data shows the empty view and still opens goal
                        // selection.
                        showEmptyView();
                        openGoalSelectScreen();
                    }
                }
                break;

            case 6004:
                // Delete result. On success the recorded row is removed, and the range notify
                // rebinds the rows after it so their positions match again.
                if (response != null && response instanceof MutualFundBaseResponse) {
                    if (((MutualFundBaseResponse) response).isSuccess()) {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_deleted));
                        sendGoalSUmmaryCleverTapEvent("" + sipValue, "DELET");
                        if (ObjectUtils.isNotNull(displayedGoals) && displayedGoals.size() > 0 && adapter != null) {
                            displayedGoals.remove(mDeletedPosaition);
                            adapter.notifyItemRemoved(mDeletedPosaition);
                            adapter.notifyItemRangeChanged(mDeletedPosaition, displayedGoals.size());
                        }

                        // Checks the list from the last fetch, then fetches again without a new
                        // dialog; that 6002 reply hides the dialog opened by deleteGoal and
                        // redraws both lists.
                        if(goalSummaries.size()==0){
                            showEmptyView();
                        }
                        requestGoalTimeline(false);

                    } else {
                        // On a failed delete the dialog is hidden here, because no further fetch
                        // follows.
                        hideProgressDialog();
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_delete_failed));
                    }

                }

                break;
            case 6005:
                // Reply to modifyGoal; it only shows a toast and does not refresh the list.
                ApplicationUtils.showToast(getActivity(), getString(R.string.goal_modified));
                break;
        }
    }

    @Override
    public void onError(int requestType, int requestCode, String errorMessage, Response response) {
        // Every failed request hides the dialog and shows the server error toast; only a failed
        // summary fetch also stops the swipe spinner.
        hideProgressDialog();
        AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
        if (requestCode == 6002) {
            swipefreshGoalSummary.setRefreshing(false);
            return;
        }
    }

    @Override
    public void onGoalScreenSelected(String fragmentName, Bundle bundle) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is logged rather than thrown, which leaves listener null.
            listener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    @Override
    public void onActionCLick(int action, int position) {
        // The position indexes displayedGoals, the reversed and filtered list, not the raw server
        // list. Action 0 edits, action 2 asks to delete, and any other value is ignored.
        GoalUserSummaryResponse.GoalSummary summary = displayedGoals.get(position);
        mDeletedPosaition = position;

        switch (action) {
            case 0:
                if (getActivity() instanceof GoalActivityV2) {
                    sendGoalSUmmaryCleverTapEvent(sipValue+"","EDIT");
                    Bundle bundle = new Bundle();
                    bundle.putShort("goalType", Short.valueOf((short) 22));
                    bundle.putBoolean("isGoalModify", true);
                    bundle.putString("from","Goals Summary");
                    bundle.putString("goalId", summary.getGoalIds());
                    // The month count arrives as text and is converted to an int for the edit
                    // screen.
                    bundle.putInt("month_count", ObjectUtils.getIntFromString(summary.getNo_Of_Months()));
                    bundle.putString("goalInfoId", summary.getGoal_Info_Ids());
                    bundle.putString("goalName", summary.getGoal_Name());
                    bundle.putString("goalFlag", summary.getGoal_Flag());
                    bundle.putString("goalTargetAmount", summary.getAmount_Required());
                    bundle.putString("goalTargetDate", summary.getTarget_Date());
                    bundle.putString("goalPresentValue", summary.getGoal_Present_Amount());
                    ((GoalActivityV2) getActivity()).onGoalScreenSelected("Edit Goal", bundle);
                }
                break;
            case 2:
                // Delete needs confirmation first; the request itself is sent from the dialog's
                // yes button.
                showDeleteGoalConfirmation(position, TradeLoginManager.getPartyCode(), summary.getGoal_Info_Ids());
                break;
            default:
                break;
        }
    }

    private void setData() {
        // The SIP value, tracking flag and message are updated before the empty check, so they
        // reflect the latest reply even when no goals are shown.
        messageForEnoughGoal = "";
        if (ObjectUtils.isNotNull(summaryData)) {
            if(ObjectUtils.isNotNull(summaryData.getUserSipInvestmentDetails()) && summaryData.getUserSipInvestmentDetails().size() > 0) {
                sipValue = ObjectUtils.getFloatFromString(summaryData.getUserSipInvestmentDetails().get(0).getRecommended_SIP_Value());
            }

            List<GoalUserSummaryResponse.GoalMessage> goalMeassage = summaryData.getGoalMessage();
            if(ObjectUtils.isNotNull(goalMeassage) && goalMeassage.size() > 0 ){
                goalTrackingFlagValue = goalMeassage.get(0).getGoal_Msg_Flag();
            }
            if (ObjectUtils.isNotNull(summaryData.getGoalMessage()) && summaryData.getGoalMessage().size() > 0)
                messageForEnoughGoal = summaryData.getGoalMessage().get(0).getGoal_Summary_Message();
        }

        // A missing or empty goal list, or a detached fragment, ends here with the empty view.
        if (summaryData == null || summaryData.getGoalSummary() == null || summaryData.getGoalSummary().size() <= 0 || getActivity() == null || !isAdded()) {
            showEmptyView();
            return;
        }

        rlGoalSummary.setVisibility(View.VISIBLE);
        rlGoalEmptyView.setVisibility(View.GONE);
        goalSummaries = summaryData.getGoalSummary();
        displayedGoals.clear();
        // Skips null entries and those whose id is empty or "-1". For example, server order A(1),
        // B(-1), C(3) becomes C, A after the reverse below.
        for (GoalUserSummaryResponse.GoalSummary goal : goalSummaries) {
            if (goal != null && !TextUtils.isEmpty(goal.getGoalIds())) {
                if (!goal.getGoalIds().equalsIgnoreCase("-1")) {
                    displayedGoals.add(goal);
                }
            }
        }

        Collections.reverse(displayedGoals);
        // The whole list was rebuilt, so a full notify is used instead of ranged ones.
        adapter.notifyDataSetChanged();
        List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSIPDetails = summaryData.getUserSipInvestmentDetails();
        if (userSIPDetails != null && userSIPDetails.size() > 0) {
            recommendedSip = userSIPDetails.get(0).getRecommended_SIP_Value();
            currentPortfolio = userSIPDetails.get(0).getCurrent_Portfolio();
            currentSip = userSIPDetails.get(0).getCurrent_SIP();
            // The amount is parsed as a double and then formatted without decimals.
            tvGoalSummarySipMessageRupees.setText(AppUiHelper.newStringBuilderWith(" ")
                    .append(getResources().getString(R.string.Rs_symbol))
                    .append(" ")
                    .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(recommendedSip)))
                    .toString());
        }
        Resources resources = AppContext.getInstance().getResources();
        double portfolioDouble = ObjectUtils.getDoubleFromString(currentPortfolio);
        double sipDouble = ObjectUtils.getDoubleFromString(currentSip);

        // The switch visibility is decided again on every reply, so a trading client with no
        // portfolio and no SIP loses the switch.
        if(TradeLoginManager.isTradingClient()) {
            if (portfolioDouble == 0 && sipDouble == 0) {
                switchExcludeStock_goalSummary.setVisibility(View.GONE);
            } else {
                switchExcludeStock_goalSummary.setVisibility(View.VISIBLE);
            }
        }else{
            switchExcludeStock_goalSummary.setVisibility(View.GONE);
        }

        if(portfolioDouble == 0 && sipDouble == 0){
            tvInvestmentPlanMessage.setVisibility(View.GONE);
        }else {
            tvInvestmentPlanMessage.setVisibility(View.VISIBLE);
            String portfolioPart = "", sipPart = "", planMessage = "";
            // Each part is built only for a nonzero amount; the label of the first part is joined
            // to its amount with no space.
            if(portfolioDouble != 0) {
                portfolioPart = resources.getString(R.string.goal_invest_part1) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(portfolioDouble);
            }
            if(sipDouble != 0) {
                sipPart = resources.getString(R.string.goal_invest_part2) + " " +
                        ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sipDouble);
            }

            // With both amounts nonzero, the parts are joined by " and ", then a space and the
            // closing text; with one nonzero, the empty part adds nothing.
            if(portfolioDouble != 0 && sipDouble != 0){
                planMessage = portfolioPart + " and " + sipPart + " " + resources.getString(R.string.goal_invest_part3);
            }else{
                planMessage = AppUiHelper.newStringBuilderThreeStrings(portfolioPart,sipPart ," ").append(resources.getString(R.string.goal_invest_part3)).toString();
            }

            tvInvestmentPlanMessage.setText(planMessage);
        }

    }

    /**
     * Builds the request body with party code, investment flag and user type, then lets
     * ApplicationUtils add to it before skipDebtFlag is set. It posts to "goal_usersummarydata_v6"
     * with code 6002, so the reply lands in onResponse. Any exception while building or sending is
     * only logged.
     */
    public void requestGoalTimeline(boolean showProgress) {
        if (showProgress)
            showProgressDialog();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            jsonObject.put("withInvestmentFlag", withInvestmentFlag);
            jsonObject.put("userType", GoalUtils.getUserTypeForGoal());
            ApplicationUtils.getGoalFPJsonRequest(jsonObject);
            jsonObject.put("skipDebtFlag", "N");
            ConnectionFactory connectionFactory = new ConnectionFactory(this, GoalUserSummaryResponse.class, "goal_usersummarydata_v6",getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6002);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * Refreshes without the dialog; the spinner is cleared by the 6002 reply or by onError.
     */
    @Override
    public void onRefresh() {
        requestGoalTimeline(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btnAddMoreGoalEmptyView:
                if (listener != null) {
                    Bundle bundle = AppUiHelper.createStringBundle("from", "Goals Summary");
                    listener.onGoalScreenSelected("Select a Goal", bundle);
                }
                break;
            case R.id.llProceed_goalSummary:
                sendGoalSUmmaryCleverTapEvent(sipValue+"","PROCEED");

                // A tracking flag of 4 skips all goal and SIP checks and goes straight to Goal
                // Tracking.
                if(goalTrackingFlagValue == 4){
                    Bundle bundle = AppUiHelper.createStringBundle("from", "Goals Summary");
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SGoalSummary-BnProceed");
                    listener.onGoalScreenSelected("Goal Tracking", bundle);
                }else if (listener != null) {
                    // Otherwise at least one displayed goal is needed, plus a recommended SIP
                    // whose whole-number part is above zero. For example, "0.75" truncates to 0
                    // and shows the incremental SIP toast.
                    if (displayedGoals != null && displayedGoals.size() > 0) {
                        double sip = ObjectUtils.getDoubleFromString(recommendedSip);
                        if ((long) sip > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sip", recommendedSip);
                            bundle.putString("currentSip", currentSip);
                            bundle.putString("from","Goals Summary");
                            bundle.putString("portfolio", currentPortfolio);
                            CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SGoalSummary-BnProceed");
                            listener.onGoalScreenSelected("My Investment Plan", bundle);
                        } else {
                            AppUiHelper.showToastFromContextResource(R.string.goal_incremental_sip_value, AppContext.getInstance());
                        }

                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.goal_error_no_goal, AppContext.getInstance());
                    }

                } else {
                    AppUiHelper.showToastFromContextResource(R.string.goal_error_no_goal, AppContext.getInstance());
                }
                // The attribution event is sent for every Proceed tap, whichever branch ran.
                AppFlyerManager.createAppFlyerOtherGoalEvents("GoalSummary_Proceed_74", forAPpsFlyerFromScreen);
                break;
            case R.id.llAddMoreGoals_goalSummary:

                // Does the same navigation as the empty view's add button, but also logs analytics
                // events.
                if (listener != null) {
                    Bundle bundle = AppUiHelper.createStringBundle("from", "Goals Summary");
                    listener.onGoalScreenSelected("Select a Goal", bundle);
                }
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SGoalSummary-BnAddMoreGoals");
                AppFlyerManager.createAppFlyerOtherGoalEvents("GoalSummary_AddGoals_74", forAPpsFlyerFromScreen);
                break;
        }
    }

    private void showDeleteGoalConfirmation(int position, final String loginId, final String goalInfoId) {

        // A new dialog is built only when none is showing, so repeated taps do not stack dialogs;
        // each build inflates a fresh view.
        if (dialogConfirmDelete == null || (dialogConfirmDelete != null && !dialogConfirmDelete.isShowing())) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_goal, null, false);
            dialogConfirmDelete = DialogUtils.dialogWithNoTitle(getActivity(), view);
            dialogConfirmDelete.setCanceledOnTouchOutside(true);

            dialogConfirmDelete.getWindow().setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams lparams = dialogConfirmDelete.getWindow().getAttributes();
            // Dims the screen behind the dialog to 0.8.
            lparams.dimAmount = 0.8f;
            lparams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogConfirmDelete.getWindow().setAttributes(lparams);
            view.findViewById(R.id.btn_yes_deleteGoal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Yes starts the delete; deleteGoal dismisses the dialog itself.
                    deleteGoal(loginId, goalInfoId);
                }
            });

            view.findViewById(R.id.btn_no_deleteGoal).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogConfirmDelete.dismiss();
                }
            });

            dialogConfirmDelete.show();
        }
    }

    /**
     * Sends the party code, guest id and goal info id as request type 2 with code 6004; the dialog
     * opened here is hidden either by the failure branch or by the follow-up summary fetch.
     */
    private void deleteGoal(final String loginId, String goalInfoId) {
        if (dialogConfirmDelete != null && dialogConfirmDelete.isShowing()) {
            dialogConfirmDelete.dismiss();
        }
        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setRequiredGuestTempID();
        request.setGoalInfoID(goalInfoId);
        ConnectionFactory factory = new ConnectionFactory(GoalSummaryFragment.this);
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.setRequestType(2);
        factory.createConnection(6004);
    }

    /**
     * Sends the same body and request type as delete, but with code 6005, whose reply only shows
     * the modified toast.
     */
    private void modifyGoal(final String loginId, String goalInfoId) {

        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setRequiredGuestTempID();
        request.setGoalInfoID(goalInfoId);
        ConnectionFactory factory = new ConnectionFactory(GoalSummaryFragment.this);
        factory.setRequestType(2);
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createConnection(6005);
    }

    private void showEmptyView() {
        // Also called from response handling, so it checks attachment before using views and
        // getString.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        rlGoalSummary.setVisibility(View.GONE);
        rlGoalEmptyView.setVisibility(View.VISIBLE);
        setEmptyView(tvGoalEmpty, getString(R.string.goal_error_no_goal_summary));
    }

    /**
     * Starts a fresh goal activity on the selection screen, with the flag set to false, then
     * finishes the current one; the host must be a GoalActivityV2 for the final cast.
     */
    private void openGoalSelectScreen(){
        Intent intent = new Intent(getActivity(), GoalActivityV2.class);
        intent.putExtra("from", "Select a Goal");
        intent.putExtra("makeGoalSummaryAPiCall",false);
        startActivity(intent);
        ((GoalActivityV2) getActivity()).finish();
    }

    /**
     * Missing trading id or email are sent as empty strings, so the analytics call always gets
     * non-null text.
     */
    private void sendGoalSUmmaryCleverTapEvent(String sipValue, String action){

        String tradingId = "";
        if(!TextUtils.isEmpty(TradeLoginManager.getTradingId())){
            tradingId = TradeLoginManager.getTradingId();
        }

        String email= "";
        if(!TextUtils.isEmpty(TradeLoginManager.getEmail())){
            email = TradeLoginManager.getEmail();
        }

        CleverTapManager.goalSummaryScreenEvent(getActivity(),tradingId, email, sipValue, action);
    }
}
