/*
 * Shows a two-column grid of goals the user can pick from, and refreshes that list from the server
 * with request 6001. The list is read first from a local goal database, but the grid is only
 * filled when the 6001 response arrives, and that response also replaces the database contents.
 * When the argument makeGoalSummaryAPiCall is true, the fragment also loads a user goal summary
 * with request 6002. It caches that summary in shared preferences under "goal_summary_list", and
 * when the summary qualifies it leaves for GoalActivityV2 in goal-tracking mode. The two loaded
 * flags link both requests, so the progress dialog is hidden only after both have answered.
 */
package com.welmero.financialplanning.goal.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.GoalListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.adapter.GoalSelectAdapter;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.BroadcastManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the adapter's selection callback, as the network callback for both requests, and as
 * the click handler for the add-custom-goal row.
 */
public class GoalSelectFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener {

    private static final String TAG = "GoalSelectFragment";
    /**
     * The five bound views are assigned by GoalSelectFragment_ViewBinding and set back to null by
     * its unbind.
     */
    @BindView(R.id.recyclerViewGoal)
    RecyclerView recyclerViewGoal;
    @BindView(R.id.txt_main_heading)
    TextView txtMainHeading;
    @BindView(R.id.llAddCustomGoal)
    LinearLayout llAddCustomGoal;
    @BindView(R.id.tvGoalEmptyView)
    AppCompatTextView tvGoalEmptyView;
    @BindView(R.id.rlSelectGoal)
    RelativeLayout rlSelectGoal;
    /**
     * initializeResources reads the stored goal records from here; onResponse for 6001 clears them
     * and writes the server list back.
     */
    GoalListDataSource goalListDataSource = new GoalListDataSource();
    /**
     * Holds the database records until a 6001 response arrives; when showProgressAndRefreshData is
     * true it is then replaced by the server list.
     */
    private List<GoalSelectResponse.GoalList> goalList;
    /**
     * When a 6001 or 6002 response arrives, its handler sets its own flag and hides the dialog
     * only if the other flag is already true.
     */
    private boolean isGoalSummaryLoaded = false;
    private boolean isGoalSelectListLoaded = false;
    /**
     * Comes from the argument "makeGoalSummaryAPiCall"; only when it is true is the summary
     * requested or the cached summary checked for opening the timeline.
     */
    private boolean isMakeGoalSummaryApiCall = false;
    /**
     * Comes from "fpCreateWealthGoal"; when true, setData opens the details of the WLBR goal as
     * soon as the grid is filled.
     */
    private boolean showFpWealthGoal;
    /**
     * Keeps the last value passed to requestGoalList; onResponse rebinds the grid only when it is
     * true, and every call in this class passes true.
     */
    private boolean showProgressAndRefreshData = true;
    /**
     * Read from "WhatsInFpGoalBackStack" and passed on under the same key in the custom-goal
     * bundle and in every selected-goal bundle.
     */
    private boolean isFpBackStackGoal = false;
    /**
     * Read from "fpCreateWealthGoalAmount" with a default of 0, and only copied into the
     * wealth-goal bundle.
     */
    private double fpWealthGoalAmount = 0;
    private SharedPreferenceManager shareManager;

    public GoalSelectFragment() {
        // Required empty public constructor
    }

    /**
     * A record is written only when the goal is non-null and has a non-empty ID, and isSymbolExist
     * does not report the trimmed ID as already stored. Repeated IDs within one server list are
     * therefore stored once.
     */
    private void addRecordToDatabase(GoalSelectResponse.GoalList goalList) {
        if (ObjectUtils.isNotNull(goalList)) {
            if (ObjectUtils.isNotNull(goalListDataSource)) {
                if (!TextUtils.isEmpty(goalList.getGoalID()))
                    if (!goalListDataSource.isSymbolExist(goalList.getGoalID().trim())) {
                        goalListDataSource.createGoalRecord(goalList);
                    }
            }
        }
    }

    /**
     * A new adapter is created on each call, with this fragment as its selection listener; the
     * span count of 2 lays the goals out two per row.
     */
    private void createAdapter(List<GoalSelectResponse.GoalList> filteredList) {
        GoalSelectAdapter goalSelectAdapter = new GoalSelectAdapter(filteredList, this, getContext());
        recyclerViewGoal.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerViewGoal.setAdapter(goalSelectAdapter);
    }

    /**
     * Creates a Bundle For Wealth Goal with its Details
     *
     * @param goalList
     * @return Bundle
     */
    private Bundle getWealthGoalBundle(GoalSelectResponse.GoalList goalList) {
        // Returns null for a null goal, and setData still passes that result on. isGoalModify is
        // false here, the same as in the custom-goal bundle.
        Bundle wealthGoalBundle;

        if (goalList != null) {
            wealthGoalBundle = new Bundle();
            wealthGoalBundle.putBoolean("isGoalModify", false);
            wealthGoalBundle.putBoolean("fpCreateWealthGoal", showFpWealthGoal);
            wealthGoalBundle.putString("goalId", goalList.getGoalID());
            wealthGoalBundle.putString("goalName", goalList.getGoalName());
            wealthGoalBundle.putString("goalPriority", goalList.getGoalPriority());
            wealthGoalBundle.putString("goalFlag", goalList.getGoalFlag());
            // This is the same goalType value, 22, that onClick puts in the custom-goal bundle.
            wealthGoalBundle.putShort("goalType", Short.valueOf("22"));
            wealthGoalBundle.putDouble("fpCreateWealthGoalAmount", fpWealthGoalAmount);
            return wealthGoalBundle;
        }

        return null;
    }

    /**
     * Returns Wealth Goal From the list of goals
     *
     * @param goalLists
     * @return Goal List
     */
    private GoalSelectResponse.GoalList getWealthGoalFromList(List<GoalSelectResponse.GoalList> goalLists) {
        // Returns the first non-null entry with a non-empty ID whose trimmed flag equals WLBR,
        // ignoring case, so a flag of " wlbr " matches. It returns null for a null or empty list,
        // or when no entry matches.
        if (goalLists != null && goalLists.size() > 0) {
            for (GoalSelectResponse.GoalList goalList : goalLists) {
                if (goalList != null && !TextUtils.isEmpty(goalList.getGoalID())) {
                    if (goalList.getGoalFlag() != null && goalList.getGoalFlag().trim().equalsIgnoreCase("WLBR")) {
                        return goalList;
                    }
                }
            }
        }
        return null;
    }

    private void openGoalTimeline() {
        // It acts only when the cached summary parses and has both a non-empty SIP-investment list
        // and a non-empty goal-summary list. It then starts GoalActivityV2 with "from" set to
        // "Goal Tracking" and finishes the current activity; in every other case it does nothing.
        SharedPreferenceManager manager = new SharedPreferenceManager(AppContext.getInstance());
        String response = manager.getOptimizeAPI("goal_summary_list");
        Intent intent = new Intent(AppContext.getInstance(), GoalActivityV2.class);
        if (!TextUtils.isEmpty(response)) {
            GoalUserSummaryResponse.UserSummaryData userSummaryData = DeserializeUtils.deSerializeResponse(response, GoalUserSummaryResponse.UserSummaryData.class);
            if (ObjectUtils.isNotNull(userSummaryData)) {
                List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSipInvestmentDetails = userSummaryData.getUserSipInvestmentDetails();
                if (ObjectUtils.isNotNull(userSipInvestmentDetails) && userSipInvestmentDetails.size() > 0 && ObjectUtils.isNotNull(userSummaryData.getGoalSummary()) && userSummaryData.getGoalSummary().size() > 0) {
                    // The call can come from an asynchronous response after the fragment has been
                    // detached, and getActivity() would then be null at finish().
                    if (ObjectUtils.isNotNull(getActivity()) && isAdded()) {
                        intent.putExtra("from", "Goal Tracking");
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            }
        }

    }

    /**
     * Requests the list of all the goals
     *
     * @param showProgressAndRefreshData
     */
    private void requestGoalList(boolean showProgressAndRefreshData) {
        // Stored so the 6001 response knows whether to replace goalList and rebind the grid.
        this.showProgressAndRefreshData = showProgressAndRefreshData;
        if (showProgressAndRefreshData)
            showProgressDialog();
        try {

            JSONObject requestJson = new JSONObject();
            // Guest users send an empty loginID and put the party code in emailID; other users
            // send the party code as loginID and their real email.
            if (TradeLoginManager.isGuestUser()) {
                requestJson.put("loginID", "");
                requestJson.put("emailID", TradeLoginManager.getPartyCode());
            } else {
                requestJson.put("loginID", TradeLoginManager.getPartyCode());
                requestJson.put("emailID", TradeLoginManager.getEmail());
            }

            // The identity fields are wrapped by the shared FP request builder, and userType is
            // then added to the wrapped object.
            JSONObject requestData = ApplicationUtils.getGoalFPJsonRequest(requestJson);
            requestData.put("userType", GoalUtils.getUserTypeForGoal());


            ConnectionFactory<GoalSelectResponse> connectionFactory = new ConnectionFactory<>(this, GoalSelectResponse.class, "goal_getlistbyprofile_v3", getActivity());
            connectionFactory.setPostParams(requestData.toString());
            // The code 6001 is what onResponse and onError switch on to route this reply.
            connectionFactory.createConnection(6001);
        } catch (Exception e) {
            // If building the JSON or the connection throws, the exception is logged and no
            // request is sent, so neither callback runs for this call.
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Set RecyclerView With there list
     */
    private void setData() {
        // The heading takes the message of the shared GoalModel that onResponse stores, and only
        // when that message is non-empty; otherwise the layout's own text stays.
        GoalModel goalModel = ApplicationHelper.getInstance().getGoalModel();
        if (ObjectUtils.isNotNull(goalModel)) {
            if (!TextUtils.isEmpty(goalModel.getGoalMessage()))
                txtMainHeading.setText(goalModel.getGoalMessage());
        }

        if (goalList != null && goalList.size() > 0) {

            rlSelectGoal.setVisibility(View.VISIBLE);
            // With a view cache size of 0, no off-screen item views are kept for reuse without
            // rebinding.
            recyclerViewGoal.setItemViewCacheSize(0);
            createAdapter(goalList);
            // A true showFpWealthGoal skips manual selection and hands the wealth-goal bundle
            // straight to GoalActivityV2 as "Goal Details".
            if (showFpWealthGoal) {
                //show Wealth Goal
                Bundle wealthGoal = getWealthGoalBundle(getWealthGoalFromList(goalList));
                ((GoalActivityV2) getActivity()).onGoalScreenSelected("Goal Details", wealthGoal);
            }
        } else {
            // With no goals, the whole selection block is hidden and the no-goal message is shown
            // in the empty view.
            rlSelectGoal.setVisibility(View.GONE);
            setEmptyView(tvGoalEmptyView, getString(R.string.goal_error_no_goal));
        }


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_select_goal;
    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_select_heading;
    }

    @Override
    protected void initializeResources() {

        // Non-trading clients start with the investment plan flag "0"; the user preference in the
        // 6001 response can overwrite it later.
        if (!TradeLoginManager.isTradingClient()) {
            AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
        }
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("makeGoalSummaryAPiCall")) {
            isMakeGoalSummaryApiCall = arguments.getBoolean("makeGoalSummaryAPiCall", false);
        }

        if (arguments != null) {
            if (arguments.containsKey("WhatsInFpGoalBackStack")) {
                isFpBackStackGoal = arguments.getBoolean("WhatsInFpGoalBackStack");
            }

            // Missing keys give false and 0, so by default there is no automatic wealth-goal step.
            showFpWealthGoal = arguments.getBoolean("fpCreateWealthGoal");
            fpWealthGoalAmount = arguments.getDouble("fpCreateWealthGoalAmount", 0);
        }

        shareManager = new SharedPreferenceManager(AppContext.getInstance());


        // There are three cases. With an empty database and no summary flag, both flags are set
        // true, so the 6001 reply hides the dialog itself. With an empty database and the flag
        // set, both flags are false and the summary is requested too. With a non-empty database,
        // both flags are true. The goal list is requested with progress in every case.
        goalList = goalListDataSource.getAllGoalRecord();
        if (goalList.size() == 0) {
            if (!isMakeGoalSummaryApiCall) {
                isGoalSummaryLoaded = true;
                isGoalSelectListLoaded = true;
            } else {
                isGoalSummaryLoaded = false;
                isGoalSelectListLoaded = false;
                requestGoalTimeline();
            }
            requestGoalList(true);
        } else {
            isGoalSelectListLoaded = true;
            isGoalSummaryLoaded = true;
            requestGoalList(true);
        }

        // With the summary flag set, a missing cached summary is requested from the server. A
        // cached summary is checked here, and openGoalTimeline checks it again before leaving the
        // screen.
        String mResponse = shareManager.getOptimizeAPI("goal_summary_list");
        if (isMakeGoalSummaryApiCall) {
            if (TextUtils.isEmpty(mResponse)) {
                requestGoalTimeline();
            } else {

                GoalUserSummaryResponse.UserSummaryData userSummaryData = DeserializeUtils.deSerializeResponse(mResponse, GoalUserSummaryResponse.UserSummaryData.class);
                if (ObjectUtils.isNotNull(userSummaryData)) {
                    List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSipInvestmentDetails = userSummaryData.getUserSipInvestmentDetails();
                    if (ObjectUtils.isNotNull(userSipInvestmentDetails) && userSipInvestmentDetails.size() > 0 && ObjectUtils.isNotNull(userSummaryData.getGoalSummary()) && userSummaryData.getGoalSummary().size() > 0) {
                        openGoalTimeline();
                    }
                }
            }
        }
        // The click is routed to onClick, which handles only this row.
        llAddCustomGoal.setOnClickListener(this);
    }


    /**
     * Left empty; the views are prepared in initializeResources and filled by setData.
     */
    @Override
    protected void setupViews() {


    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAddCustomGoal:
                // Sends an analytics event for the custom-goal choice before the form opens.
                CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(),"CustomGoal", "GL-SSelAGoal-BnGoalSelection");
                Fragment goalFragment = new GoalFragment();
                Bundle bundle = new Bundle();
                bundle.putShort("goalType", (short) 22);
                bundle.putBoolean("isGoalModify", false);
                bundle.putBoolean("WhatsInFpGoalBackStack", isFpBackStackGoal);
                goalFragment.setArguments(bundle);
                // Because the transaction uses add rather than replace, this fragment stays
                // underneath GoalFragment; Back pops the entry named "GoalSelectFragment" and
                // returns here.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .add(R.id.containerGoal, goalFragment, "GoalFragment")
                        .addToBackStack("GoalSelectFragment")
                        .commit();

                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(int status, int requestCode, String message, Response errorResponse) {
        // Unlike onResponse, both error cases hide the dialog at once and do not wait for the
        // other request. A list failure shows the server message, or a no-response text when the
        // message is empty.
        switch (requestCode) {
            case 6001:
                hideProgressDialog();
                if (TextUtils.isEmpty(message)) {
                    message = AppContext.getInstance().getString(R.string.error_server_no_response);
                }
                ApplicationUtils.showToast(AppContext.getInstance(), message);
                isGoalSelectListLoaded = true;
                break;
            case 6002:
                hideProgressDialog();
                isGoalSummaryLoaded = true;
                break;
        }

    }

    @Override
    public void onGoalScreenSelected(String screenName, Bundle data) {
        // Selections are ignored unless the fragment is visible and resumed. The screen name is
        // always passed on as "Goal Details", whatever screenName is given.
        if (isVisible() && isResumed()) {
            data.putBoolean("WhatsInFpGoalBackStack", isFpBackStackGoal);
            ((GoalActivityV2) getActivity()).onGoalScreenSelected("Goal Details", data);
        }
    }

    @Override
    public void onResponse(int reqCode, int transactionid, Response response) {
        switch (transactionid) {
            case 6001:
                // For example, when both requests are pending and 6001 answers first,
                // isGoalSummaryLoaded is still false, so the dialog stays up. When 6002 answers,
                // it finds isGoalSelectListLoaded true and hides the dialog.
                isGoalSelectListLoaded = true;
                if (isGoalSummaryLoaded) {
                    hideProgressDialog();
                }
                if (response != null) {
                    if (response instanceof MutualFundBaseResponse) {
                        // The cast relies on the connection having been created with
                        // GoalSelectResponse.class in requestGoalList.
                        GoalSelectResponse mResponse = (GoalSelectResponse) response;
                        GoalSelectResponse.GoalData data = mResponse.getData();
                        if (data != null) {
                            if (ObjectUtils.isNotNull(data.getGoalListData()) && data.getGoalListData().size() > 0) {
                                try {
                                    List<GoalSelectResponse.GoalInflationRateData> inflationList = data.getInflationRateData();
                                    List<GoalSelectResponse.GoalMessage> goalMessageList = data.getGoaLMessageData();
                                    // The model is built only when both lists are non-empty, and
                                    // only from their first entries. It is saved to preferences
                                    // and to the helper, and setData reads its heading from the
                                    // helper.
                                    if (inflationList != null && inflationList.size() > 0 && goalMessageList != null && goalMessageList.size() > 0) {
                                        GoalModel goalModel = new GoalModel();
                                        goalModel.setAssumption(inflationList.get(0).getASSUMPTION());
                                        goalModel.setAssumptionId(inflationList.get(0).getAWGT_ASSUMPTION_ID());
                                        goalModel.setGoalCount(goalMessageList.get(0).getTotalGoalCount());
                                        goalModel.setGoalMessage(goalMessageList.get(0).getGoalMessage());
                                        goalModel.setNominal_monthly(inflationList.get(0).getNOMINAL_MONTHLY());
                                        goalModel.setPercentage(inflationList.get(0).getPERCENTAGE());
                                        AppPreferences.setGoalData(AppContext.getInstance(), goalModel);
                                        getHelper().setGoalModel(goalModel);
                                    }
                                    // The database is replaced as a whole by the server list. A
                                    // failure on one record is caught inside the loop, so the
                                    // remaining records are still stored.
                                    goalListDataSource.clearAllGoalData();
                                    for (GoalSelectResponse.GoalList goalList : data.getGoalListData()) {
                                        try {
                                            addRecordToDatabase(goalList);
                                        } catch (Exception e) {
                                        }
                                    }
                                    // The broadcast is sent after the refill, so any receiver
                                    // reads the new records.
                                    BroadcastManager.sendBroadcastMessageForGoal();
                                } catch (Exception e) {

                                }
                                if (showProgressAndRefreshData) {
                                    goalList = data.getGoalListData();
                                    setData();
                                }
                            } else {
                                // An empty server list only switches to the empty view; the stored
                                // records are not cleared in this case.
                                recyclerViewGoal.setVisibility(View.GONE);
                                tvGoalEmptyView.setVisibility(View.VISIBLE);
                            }
                            if (ObjectUtils.isNotNull(data.getUserPreference()) && data.getUserPreference().size() > 0) {
                                GoalSelectResponse.UserPreference userPreference = data.getUserPreference().get(0);
                                if (ObjectUtils.isNotNull(userPreference)) {
                                    // A preference of 0 stores "0"; any other value stores "1".
                                    // requestGoalTimeline later sends this flag as
                                    // withInvestmentFlag.
                                    if (userPreference.getPreference() == 0) {
                                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "0");
                                    } else {
                                        AppPreferences.setUserInvestmentPlanFlag(AppContext.getInstance(), "1");
                                    }
                                }
                            }
                        } else {
                            recyclerViewGoal.setVisibility(View.GONE);
                            tvGoalEmptyView.setVisibility(View.VISIBLE);

                        }
                    }
                }
                break;
            case 6002:
                isGoalSummaryLoaded = true;
                if (isGoalSelectListLoaded) {
                    hideProgressDialog();
                }
                if (response != null) {
                    if (response instanceof MutualFundBaseResponse) {
                        // The cast relies on the connection having been created with
                        // GoalUserSummaryResponse.class in requestGoalTimeline.
                        GoalUserSummaryResponse goalUserSummaryResponse = (GoalUserSummaryResponse) response;
                        if (ObjectUtils.isNotNull(goalUserSummaryResponse)) {
                            GoalUserSummaryResponse.UserSummaryData data = goalUserSummaryResponse.getData();
                            if (data != null) {
                                // The summary is cached as JSON under "goal_summary_list", where
                                // openGoalTimeline and initializeResources read it. If
                                // shareManager is null, the earlier cache is kept.
                                if (shareManager != null) {
                                    String mResponse = ApplicationUtils.toJson(data);
                                    shareManager.setOptimizeAPI("goal_summary_list", mResponse);
                                }
                            }
                            // The timeline opens only when the first summary's goalIds is not "-1"
                            // and the cached data also passes the check in openGoalTimeline.
                            if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getGoalSummary()) && data.getGoalSummary().size() > 0) {
                                if (ObjectUtils.isNotNull(data.getGoalSummary().get(0)) && !"-1".equalsIgnoreCase(data.getGoalSummary().get(0).getGoalIds())) {
                                    openGoalTimeline();
                                }

                            }
                        }
                    }
                }
                break;
        }

    }

    /**
     * Always shows the progress dialog, and sends the investment plan flag as withInvestmentFlag.
     * Its reply arrives under code 6002.
     */
    public void requestGoalTimeline() {
        showProgressDialog();
        try {
            JSONObject requestJson = new JSONObject();
            requestJson.put("loginID", TradeLoginManager.getPartyCode());
            requestJson.put("withInvestmentFlag", AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()));
            requestJson.put("userType", GoalUtils.getUserTypeForGoal());

            ConnectionFactory<GoalUserSummaryResponse> connectionFactory = new ConnectionFactory<>(this, GoalUserSummaryResponse.class, "goal_usersummarydata_v6", getActivity());
            connectionFactory.setPostParams(requestJson.toString());
            connectionFactory.createConnection(6002);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
