/*
 * Shows the goals page of the financial-planner carousel as two recycler lists: the user's
 * existing goals and preconfigured suggestions. Both lists are filled from the goal response
 * cached in FpHelper. Row actions from the adapters come back through onActionCLick and
 * onGoalScreenSelected, which open GoalActivityV2 to edit or create a goal, or confirm a delete
 * and send it. Every request this fragment starts reports to onResponse, which matches the code
 * the request was started with. A successful delete reloads the client goals, and that reply
 * re-caches and re-renders both lists, then requests goal summary data that is saved to shared
 * preferences. The carousel's done, left and right controls also pass through onClick, which
 * either finishes the activity or swaps in the basic-details or insurance page.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.ExistingGoalAdapter;
import com.welmero.financialplanning.adapters.PreConfigGoalAdapter;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.listener.FPGoalScreenSelectListener;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalDeleteOrAddWishlistRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalUpdatedData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.List;

import org.json.JSONObject;

/**
 * One instance plays four roles: click listener for its own view and the carousel controls, action
 * listener for ExistingGoalAdapter, selection listener for PreConfigGoalAdapter, and connection
 * listener for every request it sends. Replies must therefore reach this instance, and onResponse
 * ignores any that arrive after it is detached.
 */
public class FpGoalsFragment extends BaseFragment implements View.OnClickListener, GoalPopUpActionListener, ConnectionListener, FPGoalScreenSelectListener {
    private static final String TAG = "FpGoalsFragment";

    /**
     * Each Group toggles a whole section, header and list together. setData sets a section to GONE
     * when its list is null or empty and to VISIBLE otherwise.
     */
    @BindView(R.id.group_preconfig_goal)
    Group m_groupPreConfigGoal;

    @BindView(R.id.group_existing_goal)
    Group m_groupExistingGoal;

    @BindView(R.id.preconfig_recycler_view)
    RecyclerView m_recyclerPreConfigGoal;

    @BindView(R.id.exist_recycler_view)
    RecyclerView m_recyclerExistingGoal;

    @BindView(R.id.focus_thief)
    View m_focusThief;

    @BindView(R.id.ll_explore_all_goal)
    LinearLayoutCompat m_llExploreAllGoal;

    private PreConfigGoalAdapter mPreConfigAdapter;
    private ExistingGoalAdapter mExistingAdapter;

    /**
     * Holds the same list object that was handed to ExistingGoalAdapter, so removing an entry here
     * and then calling the adapter's notify methods keeps the data and the rows in step. It stays
     * null until setData sees a non-empty existing-goals list.
     */
    private List<PreExistingGoals> mExistingList = null;

    private SharedPreferenceManager shareManager;

    /**
     * Kept as a field so showDeleteGoalConfirmation can tell whether a confirmation is already on
     * screen, and so the No button and deleteGoal can dismiss it.
     */
    private AlertDialog dialogConfirmDelete;
    /**
     * Index of the existing-goal row last acted on, or -1 before any action. Both the edit and the
     * delete actions set it, and the 6004 success branch reads it to choose the row to remove.
     */
    private int mDeletedPosaition = -1;
    public static boolean isRefreshGoal=false;

    public FpGoalsFragment() {
        // Required empty public constructor
    }

    /**
     * The order matters. Views are bound first, then initializeResources gives the lists their
     * layout managers, and only then is the cached response rendered. If nothing is cached,
     * setData does nothing and both groups keep the visibility the layout gives them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_fp_goals, container, false);

        ButterKnife.bind(this, root);

        initializeResources();

        setData(FpHelper.getInstance().getFpGoalResponse());

        return root;
    }

    /**
     * Connects the host's done, left and right controls to onClick only when the host is an
     * FpCarouselActivity, and null-checks each control separately. Both lists get vertical
     * LinearLayoutManagers with nested scrolling turned off, so they scroll with the surrounding
     * screen rather than on their own.
     */
    private void initializeResources() {

        shareManager = new SharedPreferenceManager(AppContext.getInstance());
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {

            LinearLayoutCompat llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (llDone != null) {
                llDone.setOnClickListener(this);
            }

            LinearLayoutCompat llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (llLeftClick != null) {
                llLeftClick.setOnClickListener(this);
            }

            LinearLayoutCompat llRightClick = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (llRightClick != null) {
                llRightClick.setOnClickListener(this);
            }
        }

        m_recyclerExistingGoal.setHasFixedSize(true);
        m_recyclerExistingGoal.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManagerExisting = new LinearLayoutManager(getActivity().getApplicationContext());
        m_recyclerExistingGoal.setLayoutManager(layoutManagerExisting);

        m_recyclerPreConfigGoal.setHasFixedSize(true);
        m_recyclerPreConfigGoal.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManagerPreConfig = new LinearLayoutManager(getActivity().getApplicationContext());
        m_recyclerPreConfigGoal.setLayoutManager(layoutManagerPreConfig);

        m_llExploreAllGoal.setOnClickListener(this);

    }

    /**
     * A null response changes nothing. Otherwise the host's score is redrawn, and each section
     * gets a new adapter and is shown only when its list has at least one entry. For example, two
     * existing goals and an empty preconfigured list show only the existing section. mExistingList
     * is replaced only when the new existing list is non-empty, so after an empty reply it still
     * refers to the earlier list.
     */
    private void setData(FpGoalResponse data) {

        if (data != null) {

            if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity)
                AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);

            FpGoalUpdatedData updatedData = data.getUpdatedData();

            if (updatedData != null && (updatedData.getExistingGoals() != null && updatedData.getExistingGoals().size() > 0)) {

                this.mExistingList = updatedData.getExistingGoals();

                // show existing goals
                mExistingAdapter = new ExistingGoalAdapter(this.getContext(), updatedData.getExistingGoals(), this);
                m_recyclerExistingGoal.setAdapter(mExistingAdapter);
                m_groupExistingGoal.setVisibility(View.VISIBLE);

            } else {
                m_groupExistingGoal.setVisibility(View.GONE);
            }

            if (updatedData != null && (updatedData.getPreconfiguredGoals() != null && updatedData.getPreconfiguredGoals().size() > 0)) {

                // show preconfig goal
                mPreConfigAdapter = new PreConfigGoalAdapter(this.getContext(), updatedData.getPreconfiguredGoals(), this);
                m_recyclerPreConfigGoal.setAdapter(mPreConfigAdapter);
                m_groupPreConfigGoal.setVisibility(View.VISIBLE);

            } else {
                m_groupPreConfigGoal.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Action codes come from ExistingGoalAdapter: 0 opens the goal for editing and 2 asks to
     * delete it, and any other code does nothing. position indexes mExistingList directly, so it
     * must be below the list's current size.
     */
    @Override
    public void onActionCLick(int action, int position) {
        if (mExistingList != null && mExistingList.size() > 0) {
            PreExistingGoals existingGoal = mExistingList.get(position);
            if (ObjectUtils.isNotNull(existingGoal)) {
                switch (action) {
                    case 0:
                        mDeletedPosaition = position;
                        //edit goal
                        Intent editGoal = new Intent(AppContext.getInstance(), GoalActivityV2.class);
                        // goalType 22 is the same value preConfigGoalDetailsScreen uses for flags
                        // it does not single out. The remaining extras pass the goal's stored
                        // values, and isGoalModify true opens GoalActivityV2 on this goal instead
                        // of a new one.
                        editGoal.putExtra("goalType", (short) 22);
                        editGoal.putExtra("isGoalModify", true);
                        editGoal.putExtra("from", "Edit Goal");
                        editGoal.putExtra("goalId", existingGoal.getGoalId());
                        editGoal.putExtra("month_count", ObjectUtils.getIntFromString(existingGoal.getNoOfMonths()));
                        editGoal.putExtra("goalInfoId", existingGoal.getGoalInfoId());
                        editGoal.putExtra("goalName", existingGoal.getGoalName());
                        editGoal.putExtra("goalFlag", existingGoal.getGoalFlag());
                        editGoal.putExtra("goalTargetAmount", existingGoal.getAmountRequired());
                        editGoal.putExtra("goalTargetDate", existingGoal.getTargetDate());
                        editGoal.putExtra("goalPresentValue", existingGoal.getGoalPresentAmount());
                        editGoal.putExtra("fpExistingGoal", true);
                        editGoal.putExtra("goalPriority", existingGoal.getGoalPriority());
                        editGoal.putExtra("WhatsInFpGoalBackStack", true);
                        CleverTapManager.selectGoalScreenEvent(AppContext.getInstance(), "Edit Goal");
                        // Request code 1005 is the one onActivityResult checks before reloading
                        // the goals after a RESULT_OK return.
                        startActivityForResult(editGoal, 1005);
                        break;
                    case 2:
                        // The row index is saved before the dialog opens, because the delete reply
                        // carries no position and the 6004 branch removes whichever row this field
                        // names.
                        mDeletedPosaition = position;
                        showDeleteGoalConfirmation(position, existingGoal.getGoalId(), existingGoal.getGoalInfoId());
                        break;
                }
            }
        }
    }


    private void showDeleteGoalConfirmation(final int mPosition, final String goalId, final String goalInfoId) {

        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated taps while it is open do not stack dialogs.
        if (dialogConfirmDelete == null || (dialogConfirmDelete != null && !dialogConfirmDelete.isShowing())) {

            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_goal, null, false);
            dialogConfirmDelete = DialogUtils.dialogWithNoTitle(getActivity(), view);
            dialogConfirmDelete.setCanceledOnTouchOutside(true);

            // white dialog background
            dialogConfirmDelete.getWindow().setBackgroundDrawableResource(android.R.color.white);

            //set dim
            WindowManager.LayoutParams lp = dialogConfirmDelete.getWindow().getAttributes();
            // The dim amount of 0.8 takes effect only with FLAG_DIM_BEHIND, which is OR-ed in so
            // the window's other flags stay. The changed attributes only apply once they are
            // written back with setAttributes.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            dialogConfirmDelete.getWindow().setAttributes(lp);

            // The Yes handler captures this call's goalId and goalInfoId. No only dismisses the
            // dialog, and mDeletedPosaition keeps its value.
            view.findViewById(R.id.btn_yes_deleteGoal).setOnClickListener(v -> deleteGoal(goalId, goalInfoId));
            view.findViewById(R.id.btn_no_deleteGoal).setOnClickListener(v -> dialogConfirmDelete.dismiss());
            dialogConfirmDelete.show();
        }
    }

    /**
     * Closes the dialog, shows progress and posts the delete. hideProgress runs at the start of
     * onResponse or onError. Only goalInfoId, login id and guest id go into the request; goalId is
     * not sent. The reply is handled by the 6004 case in onResponse.
     */
    private void deleteGoal(final String goalId, String goalInfoId) {

        if (dialogConfirmDelete != null && dialogConfirmDelete.isShowing()) {
            dialogConfirmDelete.dismiss();
        }

        showProgress();

        //Call delete Goal api
        GoalDeleteOrAddWishlistRequest goalDeleteRequest = new GoalDeleteOrAddWishlistRequest();
        goalDeleteRequest.setLoginID(TradeLoginManager.getPartyCode());
        goalDeleteRequest.setRequiredGuestTempID();
        goalDeleteRequest.setGoalInfoID(goalInfoId);

        final ConnectionFactory cf = new ConnectionFactory(this);
        cf.setPostParams(ApplicationUtils.toJson(goalDeleteRequest));
        cf.setRequestType(2);
        cf.createConnection(6004);
    }

    /**
     * One handler serves the explore view and the three carousel controls, told apart by view id.
     * The bundle and fragment locals are used only by the two branches that change pages.
     */
    @Override
    public void onClick(View v) {

        Intent intentGoal;
        Bundle bundle = new Bundle();
        Fragment newFragment;
        switch (v.getId()) {

            case R.id.ll_done:
                CleverTapManager.sendFpGoalsDoneClick();
                backToFpDashBoard();
                break;

            case R.id.ll_explore_all_goal:
                CleverTapManager.sendFpExploreAllGoalsClick();
                intentGoal = new Intent(AppContext.getInstance(), GoalActivityV2.class);
                intentGoal.putExtra("from", "Select a Goal");
                intentGoal.putExtra("WhatsInFpGoalBackStack", true);
                // Income, expense and EMI are passed only when basic details and their income part
                // are cached. Without them GoalActivityV2 receives no prefilled figures.
                if (FpHelper.getInstance().getFpBasicDetails() != null && FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails() != null) {
                    intentGoal.putExtra("goalIncome", FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails().getMonthlyIncomeSelf());
                    intentGoal.putExtra("goalMonthlyExpense", FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails().getMonthlyExpense());
                    intentGoal.putExtra("goalEMI", FpHelper.getInstance().getFpBasicDetails().getFpIncomeDetails().getMonthlyEMI());

                }
                CleverTapManager.selectGoalScreenEvent(AppContext.getInstance(), "Select a Goal");
                startActivityForResult(intentGoal, 1005);
                break;

            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Goals-SCreateAGoal-BnBasic");
                // Origin 2 is passed both to the basic-details page opened here and to the
                // insurance page opened on the right. The title and left/right labels are set
                // before the swap so the carousel header matches the new page. Basic details is
                // added over this fragment, while insurance replaces it.
                newFragment = new FpBasicDetailsInputFragment();
                bundle.putInt("basicDetailsOrigin", 2);
                newFragment.setArguments(bundle);

                if (getActivity() instanceof FpCarouselActivity) {
                    ((FpCarouselActivity) getActivity()).setTitle("Basic info");
                    ((FpCarouselActivity) getActivity()).setLeftRightCommand(null, "Goals");
                }
                addFragment(newFragment, false);
                break;
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Goals-SCreateAGoal-BnInsrnc");
                // When insurance data is already cached, the page opens at once. Otherwise the
                // data is fetched first, and the 90005 branch of onResponse stores it and opens
                // the same page.
                if (FpHelper.getInstance().getInsuranceObject() != null) {
                    newFragment = new FpInsuranceFragmentV2();
                    bundle.putInt("basicDetailsOrigin", 2);
                    newFragment.setArguments(bundle);

                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
                    }
                    replaceFragmentWithoutAnimation(newFragment, false);
                } else {
                    callingInsuranceApi();
                }
                break;
        }
    }

    /**
     * Sends an encrypted request built by FpRequestGenerator, using the request's own compression
     * and encryption settings. The reply is handled under 90005. The progress shown here is hidden
     * at the start of onResponse or onError, so every path clears it.
     */
    private void callingInsuranceApi() {
        showProgress();
        FpBaseRequest requestObject = FpRequestGenerator.getFpRequest("FP0007", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(requestObject, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Insurance/GetFpInsurance", "https://fpapi.example", 6, requestObject.getCompression(), requestObject.getEncryption(), getActivity()), 90005);
    }

    /**
     * Only a non-null reply gets a toast. An FpBaseResponse gives the server's message; other
     * replies, such as the delete's, give it as the message argument.
     */
    @Override
    public void onError(int requestCode, int errorCode, String message, Response rawResponse) {
        hideProgress();
        if (rawResponse instanceof FpBaseResponse) {
            FpBaseResponse response = (FpBaseResponse) rawResponse;
            ApplicationUtils.showToast(AppContext.getInstance(), response.getErrorMessage());
        } else if (rawResponse != null) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Progress is hidden before the attachment check so the spinner never stays up, but no reply
     * is acted on once the fragment has no activity or is detached. The switch is on errorCode,
     * and its cases are the same codes the requests here were started with.
     */
    @Override
    public void onResponse(int requestCode, int errorCode, Response rawResponse) {

        hideProgress();
        if (getActivity() != null && isAdded()) {
            switch (errorCode) {
                case 90026:
                    // The cast expects the goal reload's reply to be an FpBaseResponse. Its data
                    // payload is deserialised into FpGoalResponse, and a null result skips every
                    // step in this branch.
                    FpBaseResponse response = (FpBaseResponse) rawResponse;

                    FpGoalResponse data = DeserializeUtils.deSerializeResponseV2(response.getData(), FpGoalResponse.class);

                    if (data != null) {

                        if (!TextUtils.isEmpty(data.getUserScore())) {
                            // The score string is parsed as a float and truncated by the int cast,
                            // so a value that parses to 72.9 is stored as 72. An empty string
                            // leaves the stored score unchanged.
                            FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(data.getUserScore()));
                            if (AppContext.isAppRunning())
                                if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);
                                }
                        }

                        // Caching comes before rendering so that a later onCreateView shows this
                        // same response. The summary request below is sent only after a reply that
                        // parsed.
                        FpHelper.getInstance().setFpGoalResponse(data);
                        // publish the current dashboard data to its observers
                        FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                        setData(data);

                        // to call optimize api
                        updateExistingGoalApi();

                    }
                    break;
                case 90005:
                    // The score is handled the same way as in the goal reload. The insurance page
                    // opens whenever the reply parses, even when updatedData is null, in which
                    // case the previously cached insurance object stays in FpHelper.
                    GetInsuranceResponse insuranceResponse = DeserializeUtils.deSerializeResponseV2(((FpBaseResponse) rawResponse).getData(), GetInsuranceResponse.class);
                    if (insuranceResponse != null) {
                        if (!TextUtils.isEmpty(insuranceResponse.getUserScore())) {
                            FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(insuranceResponse.getUserScore()));

                            if (AppContext.isAppRunning())
                                if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);
                                }
                        }
                        if (insuranceResponse.getUpdatedData() != null) {
                            FpHelper.getInstance().setInsuranceObject(insuranceResponse.getUpdatedData());
                        }
                        Fragment newFragment;
                        Bundle bundle = new Bundle();
                        newFragment = new FpInsuranceFragmentV2();
                        bundle.putInt("basicDetailsOrigin", 2);
                        newFragment.setArguments(bundle);

                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Insurance");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", "Investments");
                        }
                        replaceFragmentWithoutAnimation(newFragment, false);
                    }

                    break;

                case 6004:

                    // Only a MutualFundBaseResponse is treated as the delete reply. Any other
                    // reply type under this code is ignored without a message.
                    if (rawResponse != null && rawResponse instanceof MutualFundBaseResponse) {
                        MutualFundBaseResponse deleteResponse = (MutualFundBaseResponse) rawResponse;

                        if (deleteResponse.isSuccess()) {

                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_deleted));

                            // The entry is removed from the shared list first. notifyItemRemoved
                            // then animates the row out, and notifyItemRangeChanged rebinds from
                            // that index so later rows show their new positions. For example,
                            // deleting index 1 of four goals leaves three and rebinds from index
                            // 1. When the list is null or empty or there is no adapter, only the
                            // toast and the observer update happen.
                            if (ObjectUtils.isNotNull(mExistingList) && mExistingList.size() > 0 && mExistingAdapter != null) {
                                mExistingList.remove(mDeletedPosaition);
                                mExistingAdapter.notifyItemRemoved(mDeletedPosaition);
                                mExistingAdapter.notifyItemRangeChanged(mDeletedPosaition, mExistingList.size());

                                //Updating ASync dash board will reflect changes after goal changes
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllData();
                                //refreshing Fp Goals screen data
                                refreshClientGoals();


                            }
                            // publish the current dashboard data to its observers
                            FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                        } else {
                            ApplicationUtils.showToast(getActivity(), getString(R.string.goal_delete_failed));
                        }

                    }
                    break;

                case 6002:
                    if (rawResponse != null && rawResponse instanceof MutualFundBaseResponse) {
                        GoalUserSummaryResponse summaryResponse = (GoalUserSummaryResponse) rawResponse;

                        GoalUserSummaryResponse.UserSummaryData userSummaryData = summaryResponse.getData();
                        if (userSummaryData != null) {
                            if (shareManager != null) {
                                // The summary is stored as JSON under goal_summary_list. Without a
                                // preference manager nothing is stored and observers are not
                                // notified.
                                shareManager.setOptimizeAPI("goal_summary_list", ApplicationUtils.toJson(userSummaryData));
                                // publish the current dashboard data to its observers
                                FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                            }
                        }
                    }

                    break;
            }

        }

    }


    /**
     * Builds the summary request as JSON from the login id, the investment plan flag and the user
     * type. The same object then goes through ApplicationUtils.getGoalFPJsonRequest, and
     * skipDebtFlag is set to N after that. The reply is read as GoalUserSummaryResponse under
     * 6002. Any exception while building or sending is only logged, so the screen stays as it was.
     */
    private void updateExistingGoalApi() {
        try {


            JSONObject param = new JSONObject();
            param.put("loginID", TradeLoginManager.getPartyCode());
            param.put("withInvestmentFlag", AppPreferences.getuserInvestmentPlanFlag(AppContext.getInstance()));
            param.put("userType", GoalUtils.getUserTypeForGoal());
            ApplicationUtils.getGoalFPJsonRequest(param);
            param.put("skipDebtFlag", "N");
            ConnectionFactory connectionFactory = new ConnectionFactory(this, GoalUserSummaryResponse.class, "goal_usersummarydata_v6", getActivity());
            connectionFactory.setPostParams(param.toString());
            connectionFactory.createConnection(6002);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Reloads both goal lists with an encrypted request. Its 90026 reply re-caches and re-renders
     * the lists and then requests the summary. It is called after a successful delete and after
     * GoalActivityV2 returns RESULT_OK for request 1005.
     */
    private void refreshClientGoals() {
        showProgress();
        FpBaseRequest requestObject = FpRequestGenerator.getFpRequest("FP0030", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(requestObject, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/goal/GetFpClientGoals", "https://fpapi.example", 6, requestObject.getCompression(), requestObject.getEncryption(), getActivity()), 90026);
    }

    @Override
    public void onGoalScreenSelected(String s, PreExistingGoals preConfig) {
        // Selections that arrive while the fragment is hidden or not resumed are ignored, so a tap
        // during a page change does not open the detail screen.
        if (FpGoalsFragment.this.isVisible() && FpGoalsFragment.this.isResumed())
            preConfigGoalDetailsScreen("Goal Details", preConfig);
    }

    /**
     * Opens GoalActivityV2 to create a goal from a preconfigured one, with isGoalModify false. A
     * null goal does nothing. Salary, expense, EMI, age and date of birth are added only when the
     * prefilled block is present.
     */
    public void preConfigGoalDetailsScreen(String from, PreExistingGoals preConfig) {

        if (preConfig != null) {
            Intent intentGoal = new Intent(AppContext.getInstance(), GoalActivityV2.class);
            intentGoal.putExtra("from", from);
            intentGoal.putExtra("fpPreConfigGoal", true);
            intentGoal.putExtra("isGoalModify", false);
            intentGoal.putExtra("goalId", preConfig.getGoalId());
            intentGoal.putExtra("goalName", preConfig.getGoalName());
            intentGoal.putExtra("goalPresentValue", preConfig.getGoalPresentAmount());
            intentGoal.putExtra("goalPriority", preConfig.getGoalPriority());
            if (ObjectUtils.isNotNull(preConfig.getFpGoalPrefilled())) {

                intentGoal.putExtra("goalIncome", preConfig.getFpGoalPrefilled().getMonthlySalary());
                intentGoal.putExtra("goalMonthlyExpense", preConfig.getFpGoalPrefilled().getMonthlyExpense());
                intentGoal.putExtra("goalEMI", preConfig.getFpGoalPrefilled().getExistingEMI());
                intentGoal.putExtra("UserCurrentAge", preConfig.getFpGoalPrefilled().getCurrentAge());
                intentGoal.putExtra("fpDob", preConfig.getFpGoalPrefilled().getDateOfBirth());

            }

            intentGoal.putExtra("goalFlag", preConfig.getGoalFlag());
            intentGoal.putExtra("WhatsInFpGoalBackStack", true);

            // The flag picks the goalType, matched without regard to case: CHED gives 4, CHMR
            // gives 5, and any other flag gives 22. getGoalFlag must not be null here, since it is
            // dereferenced directly.
            if (preConfig.getGoalFlag().equalsIgnoreCase("CHED")) {
                intentGoal.putExtra("goalType", (short) 4);
            } else if (preConfig.getGoalFlag().equalsIgnoreCase("CHMR")) {
                intentGoal.putExtra("goalType", (short) 5);
            } else {

                intentGoal.putExtra("goalType", (short) 22);
            }
            CleverTapManager.selectGoalScreenEvent(AppContext.getInstance(), from);
            startActivityForResult(intentGoal, 1005);
        }

    }

    /**
     * The async dashboard and all planner data are refreshed after every returned activity,
     * whatever its code or result. The goal lists are reloaded only for request 1005 with
     * RESULT_OK, so a cancelled edit leaves them unchanged.
     */
    @Override
    public void onActivityResult(int requestType, int responseCode, Intent data) {
        super.onActivityResult(requestType, responseCode, data);
        FpAsyncDataManager.getAsyncDashboard();
        FpAsyncDataManager.refreshAllData();
        //API call to refresh FpGoal
        if (requestType==1005)
           {
             if (responseCode==Activity.RESULT_OK)
            {
                refreshClientGoals();
            }
        }
    }

    /**
     * Hides the keyboard on both resume and pause when the host is an FpBaseActivity, so it does
     * not carry over to or from this page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
        }
    }

    /**
     * When the host was started with goalFromDetailAssessment true, it finishes with RESULT_OK and
     * nextFragment 1, and the same intent also replaces the activity's own intent. Otherwise the
     * activity finishes without setting a result here.
     */
    private void backToFpDashBoard() {

        Intent intent = getActivity().getIntent();

        if (getActivity() != null && intent != null) {
            boolean goalFromDetailAssessment = intent.getBooleanExtra("goalFromDetailAssessment", false);
            if (goalFromDetailAssessment) {
                // return to the caller with the next fragment to show
                Intent resultIntent = new Intent();
                resultIntent.putExtra("nextFragment", 1);
                getActivity().setIntent(resultIntent);
                getActivity().setResult(Activity.RESULT_OK, resultIntent);
                getActivity().finish();
            } else {
                getActivity().finish();
            }
        }
    }

    /**
     * The activity is told to finish before the base class handles back, and the base class's
     * answer is what this method returns.
     */
    @Override
    public boolean onBackPressed() {
        backToFpDashBoard();
        return super.onBackPressed();
    }
}
