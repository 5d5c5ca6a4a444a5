/*
 * Shows the goals page of a detailed financial-plan assessment inside a carousel host. It draws
 * the goals response cached in FpHelper and redraws whenever FpDataObserver emits a new one.
 * setData picks one of four result groups from the assessment flag, then fills the more-info list,
 * the existing-goal list and the shortfall and SIP amounts. The host's left, right and done
 * controls open the emergency-fund or tax-planning pages or close the activity; when FpHelper
 * holds no data for a page, that data is fetched first. Editing or deleting a goal starts a chain
 * of requests (dashboard summary, then goals assessment), whose replies return through onResponse
 * keyed by request code and are written back into FpHelper before the view is redrawn.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpExistingGoalAssessmentSummeryAdapter;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalDeleteOrAddWishlistRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click, goal-row action, seek bar and network listener, so every button and every
 * request in this fragment reports back to the callbacks below. Request codes 6004 and 1005 and
 * the 900xx values are the keys those callbacks switch on.
 */
public class FpGoalsDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, GoalPopUpActionListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {

    private static final String TAG = "FpGoalsDetailAssessmentFragment";

    /**
     * Shown only when the response carries at least one existing goal; setData sets it separately
     * from the four result groups below.
     */
    @BindView(R.id.group_existing_goal)
    Group m_groupExistingGoal;

    /**
     * The congratulations, competent, shortfall and no-goal groups are switched together: for a
     * recognised assessment flag, setData makes one visible and hides the other three.
     */
    @BindView(R.id.group_congradulations)
    Group m_groupCongradulations;

    @BindView(R.id.group_no_goal)
    Group m_groupNoGoal;

    @BindView(R.id.group_shortfall)
    Group m_groupShortfall;

    @BindView(R.id.rv_existing_goals)
    RecyclerView m_rvExistingGoals;

    /**
     * Visible for every recognised flag except nogoal. It shares createNewGoals with the
     * add-new-goals button but also sends its own event first.
     */
    @BindView(R.id.ll_add_more_goals)
    LinearLayoutCompat m_llAddMoreGoals;

    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;

    /**
     * Receives the absolute value of the total shortfall, so a negative amount from the server is
     * shown without its sign.
     */
    @BindView(R.id.txt_shortfall_amount)
    AppCompatTextView m_txtShortfallAmount;

    @BindView(R.id.txt_sip_required_amount)
    AppCompatTextView m_txtSipRequiredAmount;

    @BindView(R.id.ll_add_new_goals)
    LinearLayoutCompat m_llAddNewGoals;

    @BindView(R.id.group_competent)
    Group m_groupCompetent;

    @BindView(R.id.txt_competent_title)
    AppCompatTextView m_txtCompetentTitle;

    @BindView(R.id.txt_no_goal_title)
    AppCompatTextView m_txtNoGoalTitle;

    @BindView(R.id.txt_congratulations_title)
    AppCompatTextView m_txtCongratulationsTitle;

    /**
     * Closes the host activity with RESULT_OK and a nextFragment extra of 1, handing navigation
     * back to whoever started it.
     */
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat m_llUpdateDetailsClick;

    /**
     * Holds the info dialog from showQuestionDialog, so opening it again dismisses the earlier one
     * instead of stacking a second.
     */
    private Dialog m_dialog;
    /**
     * Kept between taps; a new confirmation is built only when none exists yet or the previous one
     * is no longer showing.
     */
    private AlertDialog dialogConfirmDelete;
    /**
     * The same list instance the summary adapter renders, so removing an item from it after a
     * delete must be followed by adapter notifications to keep the rows in step.
     */
    private List<PreExistingGoals> mListGoal = null;

    /**
     * Recreated on each setData call that has existing goals and stays null until one does; while
     * null, the local row removal after a successful delete is skipped.
     */
    private FpExistingGoalAssessmentSummeryAdapter summeryAdapter = null;
    /**
     * Row index of the goal last chosen for edit or delete, -1 until then; onResponse removes this
     * index from the list once the server confirms a delete.
     */
    private int mDeletedPosaition = -1;

    public FpGoalsDetailAssessmentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {

        }
    }

    /**
     * ButterKnife binding must come before initializeResources, which sets listeners and layout
     * managers on the bound views. The first setData draws whatever response FpHelper already
     * holds, before any observer update.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_fp_goals_detail_assessment, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        setData(FpHelper.getInstance().getGoalsAssessmentResponse());
        return rootView;
    }

    /**
     * Marks the goal insight as read, points the host's shared navigation controls and this page's
     * buttons at onClick, and gives both lists vertical layout managers. Host controls are wired
     * only when the activity is an FpCarouselActivity, and each returned control is null-checked
     * before a listener is set.
     */
    private void initializeResources() {

        FpAsyncDataManager.updateMarkReadInsightAssessment("goal");
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat ll_Done = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (ll_Done != null) {
                // Rebinding the host's shared controls here makes their clicks land in this
                // fragment's onClick, where the view id picks the target page.
                InstrumentationCallbacks.setOnClickListenerCalled(ll_Done, this);
            }
            LinearLayoutCompat ll_left_click = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (ll_left_click != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(ll_left_click, this);
            }
            LinearLayoutCompat ll_right_click = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (ll_right_click != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(ll_right_click, this);
            }
        }
        // The fragment's view is the lifecycle owner, so updates stop when the view is destroyed.
        // The handler reads the response back from FpHelper rather than using the emitted value.
        FpDataObserver.getInstance().getGoalsAssessmentResponseLiveData().observe(getViewLifecycleOwner(), goalsAssessmentResponse -> {
            setData(FpHelper.getInstance().getGoalsAssessmentResponse());
        });
        // These three buttons live in this fragment's own layout, so they are wired whatever the
        // host activity is.
        InstrumentationCallbacks.setOnClickListenerCalled(m_llAddNewGoals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llAddMoreGoals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llUpdateDetailsClick, this);
        // Nested scrolling is disabled on both lists, so they pass no nested scroll events to a
        // scrolling parent.
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_rvMoreInfo.setNestedScrollingEnabled(false);
        m_rvExistingGoals.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_rvExistingGoals.setNestedScrollingEnabled(false);
    }


    /**
     * Null input leaves the view untouched. Each block below runs on its own, so a missing field
     * keeps whatever an earlier call drew; for example, an empty total shortfall leaves the
     * previous amount text in place.
     */
    private void setData(GoalsAssessmentResponse goalsAssessmentResponse) {
        if (null != goalsAssessmentResponse) {

            // One note text feeds all three titles, since at most one of those groups is visible
            // at a time; no title is set for the shortfall group here.
            if (!TextUtils.isEmpty(goalsAssessmentResponse.getAssessmentNote())) {
                m_txtNoGoalTitle.setText(goalsAssessmentResponse.getAssessmentNote().trim());
                m_txtCongratulationsTitle.setText(goalsAssessmentResponse.getAssessmentNote().trim());
                m_txtCompetentTitle.setText(goalsAssessmentResponse.getAssessmentNote().trim());
            }
            // The flag is trimmed and compared case-insensitively, so " Shortfall " selects the
            // shortfall group. A flag that matches none of the four strings changes no visibility
            // at all.
            if (!TextUtils.isEmpty(goalsAssessmentResponse.getAssessmentFlag())) {
                if (goalsAssessmentResponse.getAssessmentFlag().trim().equalsIgnoreCase("congratulations")) {
                    m_groupCongradulations.setVisibility(View.VISIBLE);
                    m_groupCompetent.setVisibility(View.GONE);
                    m_groupShortfall.setVisibility(View.GONE);
                    m_groupNoGoal.setVisibility(View.GONE);
                    m_llAddMoreGoals.setVisibility(View.VISIBLE);
                } else if (goalsAssessmentResponse.getAssessmentFlag().trim().equalsIgnoreCase("competent")) {
                    m_groupCompetent.setVisibility(View.VISIBLE);
                    m_groupShortfall.setVisibility(View.GONE);
                    m_groupNoGoal.setVisibility(View.GONE);
                    m_groupCongradulations.setVisibility(View.GONE);
                    m_llAddMoreGoals.setVisibility(View.VISIBLE);
                } else if (goalsAssessmentResponse.getAssessmentFlag().trim().equalsIgnoreCase("shortfall")) {
                    m_groupShortfall.setVisibility(View.VISIBLE);
                    m_groupNoGoal.setVisibility(View.GONE);
                    m_groupCongradulations.setVisibility(View.GONE);
                    m_groupCompetent.setVisibility(View.GONE);
                    m_llAddMoreGoals.setVisibility(View.VISIBLE);
                } else if (goalsAssessmentResponse.getAssessmentFlag().trim().equalsIgnoreCase("nogoal")) {
                    m_groupNoGoal.setVisibility(View.VISIBLE);
                    m_groupShortfall.setVisibility(View.GONE);
                    m_groupCongradulations.setVisibility(View.GONE);
                    m_groupCompetent.setVisibility(View.GONE);
                    m_llAddMoreGoals.setVisibility(View.GONE);
                }
            }
            // A missing or empty more-information list falls back to two built-in explanatory
            // lines, so for any non-null response the list ends up with items.
            if (goalsAssessmentResponse.getGoalassessmentMoreInformation() != null && goalsAssessmentResponse.getGoalassessmentMoreInformation().size() > 0) {
                setMoreInfoAdapter(goalsAssessmentResponse.getGoalassessmentMoreInformation());
            } else {
                // Only the fourth constructor argument carries text; the first three are passed as
                // empty strings.
                List<FpAssessmentMoreInfo> moreInfos = new ArrayList<>();
                moreInfos.add(new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs."));
                moreInfos.add(new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don\u2019t dip in to your investments towards your goals."));
                setMoreInfoAdapter(moreInfos);
            }

            // A new adapter is built for each response instead of updating the old one, so the
            // rows always come from the list now held in mListGoal.
            mListGoal = goalsAssessmentResponse.getExistingGoals();
            if (mListGoal != null && mListGoal.size() > 0) {
                m_groupExistingGoal.setVisibility(View.VISIBLE);
                summeryAdapter = new FpExistingGoalAssessmentSummeryAdapter(mListGoal, this);
                m_rvExistingGoals.setAdapter(summeryAdapter);
                summeryAdapter.notifyDataSetChanged();
            } else {
                m_groupExistingGoal.setVisibility(View.GONE);
            }

            // Example: a total of "-25000" parses to -25000.0 and Math.abs gives 25000.0.
            // String.valueOf then passes "25000.0" to getFormattedAmount, and the Rs_symbol string
            // and a space are put in front.
            if (!TextUtils.isEmpty(goalsAssessmentResponse.getTotalShortfallAmount())) {
                double amount = ObjectUtils.getDoubleFromString(goalsAssessmentResponse.getTotalShortfallAmount().trim());
                double diffShortFall = Math.abs(amount);
                m_txtShortfallAmount.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(diffShortFall)));
            }
            // Unlike the shortfall, the SIP figure goes to the formatter as the trimmed server
            // string, with no parsing or sign removal.
            if (!TextUtils.isEmpty(goalsAssessmentResponse.getTotalAdditionalSIPrequired())) {
                m_txtSipRequiredAmount.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(goalsAssessmentResponse.getTotalAdditionalSIPrequired().trim()));
            }
        }
    }

    /**
     * Replaces whatever adapter the list had, so rows from an earlier response are dropped.
     */
    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> moreInfos) {
        FpMoreInfoAdapter adapter = new FpMoreInfoAdapter(moreInfos);
        m_rvMoreInfo.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    /**
     * Dismissing the earlier dialog first keeps at most one question dialog on screen. The close
     * callback dismisses through the field, which by then refers to the dialog just created.
     */
    private void showQuestionDialog() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(),
                "Investment in current year",
                "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.",
                view -> m_dialog.dismiss());
    }

    /**
     * Fetches the emergency-fund assessment when FpHelper has none cached. The progress shown here
     * is cleared in onResponse or onError, and code 90009 routes the reply to the branch that
     * caches it and opens that page.
     */
    private void callingEmergencyFundApi() {
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0012", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(FpGoalsDetailAssessmentFragment.this, FpBaseResponse.class, "/api/Contingency/GetEmergencyFundAssessment", "https://fpapi.planner.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90009);
    }

    /**
     * Fetches the tax-planning assessment for the right-hand control. Its reply comes back under
     * 90024, which caches it in FpHelper and adds the tax page.
     */
    private void callingTaxPlanningApi() {
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0022", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(FpGoalsDetailAssessmentFragment.this, FpBaseResponse.class, "/api/TaxPlanning/GetTaxPlanningAssessment", "https://fpapi.planner.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90024);
    }

    /**
     * One handler serves the host's navigation controls and this page's own buttons, choosing the
     * action by view id; any other id does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The left control leads to the emergency fund page. A cached response opens it at
            // once; otherwise the request is sent and navigation waits for the 90009 reply, which
            // repeats the same title and command setup.
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdGP-SDA-BnEF");
                if (FpHelper.getInstance().getEmergencyFundAssessmentResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Health insurance", "Goals");
                    }
                    // Replaces this fragment, whereas the right-hand path below adds the tax page
                    // with addFragment.
                    replaceFragmentWithoutAnimation(new FpEmergencyFundDetailAssessmentFragmentV2(), false);
                } else {
                    callingEmergencyFundApi();
                }
                break;

            case R.id.ll_add_new_goals:
                createNewGoals();
                break;

            // The right control follows the same cache-or-fetch rule for tax planning; the host's
            // title and left/right labels are set before the page is added.
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdGP-SDA-BnTXP");
                if (FpHelper.getInstance().getTaxPlanning() != null) {

                    if (getActivity() instanceof FpCarouselActivity) {

                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", null);
                    }
                    addFragment(new FpTaxPlanningDetailAssessmentFragment(), false);
                } else {
                    callingTaxPlanningApi();
                }
                break;

            case R.id.ll_question_click:
                showQuestionDialog();
                break;

            // The event is sent after finish is called; finish only schedules the activity to
            // close, so the rest of this case still runs.
            case R.id.ll_done:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdGP-SDA-BnDone");
                break;

            // Sends its own event, then shares createNewGoals with ll_add_new_goals, which sends
            // none.
            case R.id.ll_add_more_goals:
                CleverTapManager.sendFpAddMoreGoalsClick();
                createNewGoals();
                break;
            // The result intent is set both as the activity's own intent and as its result, then
            // the activity finishes, so the caller receives nextFragment = 1 with RESULT_OK.
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpPortfolioQualitySummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    Intent intent = new Intent();
                    intent.putExtra("nextFragment", 1);
                    getActivity().setIntent(intent);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * item 0 opens the goal editor and item 2 asks to confirm a delete; other item values are
     * ignored. position indexes straight into mListGoal, so the adapter must report positions from
     * that same list.
     */
    @Override
    public void onActionCLick(int item, int position) {

        if (mListGoal != null && mListGoal.size() > 0) {
            PreExistingGoals preExistingGoal = mListGoal.get(position);
            if (ObjectUtils.isNotNull(preExistingGoal)) {
                if (item == 0) {
                    // Recorded for edits as well as deletes, so it always names the row acted on
                    // most recently.
                    mDeletedPosaition = position;
                    // The goal's fields travel as extras, with the month count parsed to an int
                    // and fpExistingGoal set to true; the fixed goalType 22 and the back-stack
                    // flag are passed to GoalActivityV2 unchanged.
                    Intent intent = new Intent(AppContext.getInstance(), GoalActivityV2.class);
                    intent.putExtra("goalType", (short) 22);
                    intent.putExtra("isGoalModify", true);
                    intent.putExtra("from", "Edit Goal");
                    intent.putExtra("goalId", preExistingGoal.getGoalId());
                    intent.putExtra("month_count", ObjectUtils.getIntFromString(preExistingGoal.getNoOfMonths()));
                    intent.putExtra("goalInfoId", preExistingGoal.getGoalInfoId());
                    intent.putExtra("goalName", preExistingGoal.getGoalName());
                    intent.putExtra("goalFlag", preExistingGoal.getGoalFlag());
                    intent.putExtra("goalTargetAmount", preExistingGoal.getAmountRequired());
                    intent.putExtra("goalTargetDate", preExistingGoal.getTargetDate());
                    intent.putExtra("goalPresentValue", preExistingGoal.getGoalPresentAmount());
                    intent.putExtra("fpExistingGoal", true);
                    intent.putExtra("goalPriority", preExistingGoal.getGoalPriority());
                    intent.putExtra("WhatsInFpGoalBackStack", true);

                    CleverTapManager.selectGoalScreenEvent(AppContext.getInstance(), "Edit Goal");
                    // Request code 1005 ties the editor's RESULT_OK back to onActivityResult,
                    // which refreshes the dashboard and then the goals.
                    startActivityForResult(intent, 1005);
                } else if (item == 2) {
                    mDeletedPosaition = position;
                    showDeleteGoalConfirmation(position,preExistingGoal.getGoalId(),preExistingGoal.getGoalInfoId());
                }
            }
        }
    }

    /**
     * Builds the confirmation from dialog_delete_goal with a white background and a 0.8 dim behind
     * it. Yes sends the delete for the given ids and No only dismisses; a tap while a confirmation
     * is already showing is ignored.
     */
    private void showDeleteGoalConfirmation(int position, String goalId2, String goalInfoId) {
        if (dialogConfirmDelete == null || (dialogConfirmDelete != null && !dialogConfirmDelete.isShowing())) {
            final View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_delete_goal, null, false);
            dialogConfirmDelete = DialogUtils.dialogWithNoTitle(getActivity(), view);
            dialogConfirmDelete.setCanceledOnTouchOutside(true);
            Window window = dialogConfirmDelete.getWindow();
            window.setBackgroundDrawableResource(android.R.color.white);
            WindowManager.LayoutParams wlp = dialogConfirmDelete.getWindow().getAttributes();
            wlp.dimAmount = 0.8f;
            // OR-ing in the flag turns on dimming while keeping the window flags already set;
            // dimAmount takes effect only while FLAG_DIM_BEHIND is on.
            wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogConfirmDelete.getWindow().setAttributes(wlp);


            InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.btn_yes_deleteGoal), view1 -> {
                deleteGoal(goalId2,goalInfoId);
            });

            InstrumentationCallbacks.setOnClickListenerCalled(view.findViewById(R.id.btn_no_deleteGoal), view12 -> {
                dialogConfirmDelete.dismiss();
            });

            dialogConfirmDelete.show();

        }
    }

    /**
     * Closes the confirmation before the request starts. Unlike the other requests here, this one
     * is a JSON body posted directly through ConnectionFactory instead of submitEncryptedRequest,
     * and its reply is handled as a MutualFundBaseResponse under code 6004.
     */
    private void deleteGoal(String goalId, String goalInfoId) {

        if(dialogConfirmDelete != null && dialogConfirmDelete.isShowing()){
            dialogConfirmDelete.dismiss();
        }

        showProgress();
        GoalDeleteOrAddWishlistRequest goalRequestData = new GoalDeleteOrAddWishlistRequest();
        goalRequestData.setLoginID(TradeLoginManager.getPartyCode());

        goalRequestData.setRequiredGuestTempID();
        goalRequestData.setGoalInfoID(goalInfoId);
        ConnectionFactory connectionFactory = new ConnectionFactory(FpGoalsDetailAssessmentFragment.this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(goalRequestData));
        connectionFactory.setRequestType(2);
        connectionFactory.createConnection(6004);
    }

    /**
     * Loads the client's goal list under 90026; onResponse then clears the fragment back stack and
     * has the carousel show its goal screen.
     */
    private void createNewGoals() {
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0030", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(FpGoalsDetailAssessmentFragment.this, FpBaseResponse.class, "/api/goal/GetFpClientGoals", "https://fpapi.planner.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90026);
    }

    /**
     * Last step of the refresh chain after an edit or delete: its 90025 reply is stored in
     * FpHelper and drawn through setData.
     */
    private void refreshClientGoals() {
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0031", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(FpGoalsDetailAssessmentFragment.this, FpBaseResponse.class, "/api/goal/GetClientGoalsAssessment", "https://fpapi.planner.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90025);
    }

    /**
     * Every reply first hides progress. Replies that arrive after the fragment has left its
     * activity, or that carry no body, are dropped. Code 6004 is handled as a
     * MutualFundBaseResponse; every other code is cast to FpBaseResponse, matching the class each
     * encrypted request here is built with.
     */
    @Override
    public void onResponse(int tag, int requestCode, Response response) {
        hideProgress();
        if (getActivity() != null && isAdded() && response != null) {

            if (requestCode == 6004) {
                if (response instanceof MutualFundBaseResponse) {
                    if (((MutualFundBaseResponse) response).isSuccess()) {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_deleted));
                        // Example: with three goals and mDeletedPosaition 1, the goal is removed,
                        // row 1 is notified as removed, and notifyItemRangeChanged starts at 1
                        // with the new size 2 as its count. The dashboard refresh then starts, and
                        // its reply in turn starts the goals refresh; both steps run only when an
                        // adapter exists.
                        if (ObjectUtils.isNotNull(mListGoal) && mListGoal.size() > 0) {
                            if(summeryAdapter != null){
                                mListGoal.remove(mDeletedPosaition);
                                summeryAdapter.notifyItemRemoved(mDeletedPosaition);
                                summeryAdapter.notifyItemRangeChanged(mDeletedPosaition, mListGoal.size());

                                callAssessmentDashboardService();
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_delete_failed));
                    }
                }
            } else {
                FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
                switch (requestCode) {

                    // The response is cached and the page opened only when its emergency fund part
                    // is present; otherwise the user stays on this page with no message.
                    case 90009:
                        GetEmergencyFundObject getEmergencyFundObject = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetEmergencyFundObject.class);
                        if (getEmergencyFundObject != null) {
                            if (getEmergencyFundObject.getEmergencyFund() != null) {
                                FpHelper.getInstance().setEmergencyFundAssessmentResponse(getEmergencyFundObject);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Health insurance", "Goals");
                                }
                                replaceFragmentWithoutAnimation(new FpEmergencyFundDetailAssessmentFragmentV2(), false);
                            }
                        }
                        break;

                    // Any reply that decodes is cached and the tax page is added, with the same
                    // title and labels as the cached path in onClick.
                    case 90024:
                        GetTaxPlanningResponse assessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetTaxPlanningResponse.class);
                        if (assessmentResponse != null) {
                            FpHelper.getInstance().setTaxPlanning(assessmentResponse);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Goals", null);
                            }
                            addFragment(new FpTaxPlanningDetailAssessmentFragment(), false);
                        }
                        break;

                    // refreshAllData runs before the goals response is decoded; the decoded
                    // response is then both cached in FpHelper and drawn here directly.
                    case 90025:
                        if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                            FpAsyncDataManager.refreshAllData();
                            GoalsAssessmentResponse goalsAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GoalsAssessmentResponse.class);
                            if (goalsAssessmentResponse != null) {
                                FpHelper.getInstance().setGoalsAssessmentResponse(goalsAssessmentResponse);
                                setData(goalsAssessmentResponse);
                            }
                        }
                        break;
                    // The score string is parsed as a float and cast to int, so "72.6" becomes 72.
                    // After the goal response is cached, the back stack is cleared and the
                    // carousel adds screen 2 with goalFromDetailAssessment set on the activity's
                    // intent.
                    case 90026:
                        if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                            FpGoalResponse object = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), FpGoalResponse.class);
                            if (object != null) {
                                if (!TextUtils.isEmpty(object.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(object.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null) {
                                        if (getActivity() instanceof FpCarouselActivity) {
                                            AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);
                                        }
                                    }
                                }
                                FpHelper.getInstance().setFpGoalResponse(object);

                                if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                                    // A null name with POP_BACK_STACK_INCLUSIVE pops every entry
                                    // on the stack before the goal screen is added.
                                    getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    if (getActivity() instanceof FpCarouselActivity) {
                                        getActivity().getIntent().putExtra("goalFromDetailAssessment", true);
                                        ((FpCarouselActivity) getActivity()).addFragment(2, getActivity().getIntent());
                                    }
                                }
                            }
                        }
                        break;
                    // The dashboard reply updates the score and the dashboard cache the same way
                    // as above. Whenever it decodes, it moves on to refreshClientGoals to finish
                    // the refresh chain.
                    case 90030:
                        AssessmentDashboardResponse assessmentDashboardResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), AssessmentDashboardResponse.class);
                        if (assessmentDashboardResponse != null) {
                            if (!TextUtils.isEmpty(assessmentDashboardResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(assessmentDashboardResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null) {
                                    if (getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity(((FpCarouselActivity) getActivity()), false);
                                    }
                                }
                            }
                            if (assessmentDashboardResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setAssessmentDashboardResponse(assessmentDashboardResponse.getUpdatedData());
                            }
                            refreshClientGoals();
                        }
                        break;
                }
            }

        }
    }

    /**
     * An error toast is shown only when a response body exists. A delete (6004) fails with a
     * MutualFundBaseResponse, whose message comes as the message argument.
     */
    @Override
    public void onError(int tag, int requestCode, String message, Response response) {
        // Progress is hidden on every error as on every reply, matching the showProgress call in
        // each request method.
        hideProgress();
        if (response instanceof FpBaseResponse) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        } else if (response != null) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Middle step of the refresh chain, started after a successful delete or when the editor
     * returns RESULT_OK; its 90030 reply leads to refreshClientGoals.
     */
    private void callAssessmentDashboardService() {
        showProgress();
        FpBaseRequest request = FpRequestGenerator.getFpRequest("FP0033", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(request, new ConnectionFactory<>(FpGoalsDetailAssessmentFragment.this, FpBaseResponse.class, "/api/AssessmentSummary/GetFPAssessmentSummary", "https://fpapi.planner.example", 6, request.getCompression(), request.getEncryption(), getActivity()), 90030);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the editor started with 1005 that finishes with RESULT_OK triggers a refresh; any
        // other result leaves the page as it was.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            callAssessmentDashboardService();
        }
    }
}
