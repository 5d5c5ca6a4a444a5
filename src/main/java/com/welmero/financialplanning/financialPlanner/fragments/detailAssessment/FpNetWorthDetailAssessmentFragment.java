/*
 * Shows the net worth detail assessment inside the financial-planner carousel. It reads net-worth
 * data from FpHelper and renders the total with a separate minus sign, four animated bars on one
 * shared scale, optional wealth-goal amount chips and a more-info list. setData is the single
 * rendering path: it runs at view creation, on each FpDataObserver net-worth emission and after a
 * fresh net-worth fetch. Both network calls go through AppUiHelper.submitEncryptedRequest with
 * this fragment as ConnectionListener, and onResponse tells them apart by the request code each
 * one passes. Clicks open a bottom sheet for editing investments or loans, move on to the
 * cash-flow assessment (fetching cash flow first if it is not cached), close the activity, or open
 * the goal activity with the selected chip amount; returning from a child screen triggers a data
 * refresh.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpBottomSheetFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpInvestmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpLoansFragment;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth.NetWorthResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Is registered as the click listener for its own views and for two views owned by the host
 * activity, so onClick must tell all of them apart by view id alone.
 */
public class FpNetWorthDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {

    private static final String TAG = FpNetWorthDetailAssessmentFragment.class.getSimpleName();

    @BindView(R.id.cv_create_goal)
    CardView m_cvCreateGoal;
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat ll_UpdateDetails_Click;
    @BindView(R.id.tv_amount_negative_sign)
    AppCompatTextView m_tvAmountNegativeSign;
    @BindView(R.id.tv_amount)
    AppCompatTextView tv_amount;
    @BindView(R.id.tv_amount_suffix)
    AppCompatTextView m_tvAmountSuffix;
    /**
     * The four bars below are drawn on one shared scale computed in setData, so a change to one
     * value can resize the others.
     */
    @BindView(R.id.pb_net_worth)
    FpCustomProgressBarHorizontal m_pbNetWorth;
    @BindView(R.id.pb_investment_assets)
    FpCustomProgressBarHorizontal m_pbInvestmentAssets;
    @BindView(R.id.pb_personal_assets)
    FpCustomProgressBarHorizontal m_pbPersonalAssets;
    @BindView(R.id.pb_loans)
    FpCustomProgressBarHorizontal m_pbLoans;
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;
    @BindView(R.id.group_create_goal)
    Group m_groupCreateGoal;
    public static final int defaultOrigin = 0;
    @BindView(R.id.ll_goal_amount_1)
    LinearLayoutCompat m_llGoalAmount1;
    @BindView(R.id.txt_goal_amount_1)
    AppCompatTextView m_txtGoalAmount1;
    @BindView(R.id.ll_goal_amount_2)
    LinearLayoutCompat m_llGoalAmount2;
    @BindView(R.id.txt_goal_amount_2)
    AppCompatTextView m_txtGoalAmount2;
    @BindView(R.id.ll_goal_amount_3)
    LinearLayoutCompat m_llGoalAmount3;
    @BindView(R.id.txt_goal_amount_3)
    AppCompatTextView m_txtGoalAmount3;
    @BindView(R.id.ll_create_goal)
    LinearLayoutCompat m_llCreateGoal;
    private Dialog m_dialog;

    /**
     * Amount of the currently selected chip. Zero means no usable selection, and the create-goal
     * click refuses to proceed in that case.
     */
    private double goalSelectedAmount = 0;
    /**
     * Amounts parsed from the server's suggested wealth goals. Each keeps its previous value when
     * setData finds its entry missing or empty, since nothing resets them to zero.
     */
    private double goalAmount1 = 0;
    private double goalAmount2 = 0;
    private double goalAmount3 = 0;


    public FpNetWorthDetailAssessmentFragment() {
    }

    /**
     * Requests cash flow data with request code 90003. The reply is handled in onResponse, which
     * caches it in FpHelper and moves to the cash-flow assessment. showProgress here is paired
     * with hideProgress in both onResponse and onError.
     */
    private void CallingCashFlowApi() {

        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0006", FpRequestGenerator.getFpGetDataRequestObject());


        AppUiHelper.submitEncryptedRequest(
                fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/CashFlow/GetFpCashflow", "https://fpapi.planner.example",
                        6, fpBaseRequest.getCompression(),
                        fpBaseRequest.getEncryption(), getActivity())
                , 90003);

    }


    @Override
    public View onCreateView(LayoutInflater inflator, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflator.inflate(R.layout.fragment_fp_net_worth_detail_assessment, container, false);

        // Views must be bound before initializeResources and setData run, since both read the
        // bound fields.
        ButterKnife.bind(this, root);

        initializeResources();
        // Renders whatever net-worth data FpHelper already holds; if it holds none, the views stay
        // as inflated until an observer emission or a completed fetch.
        setData();

        return root;
    }

    @Override
    public void onError(int i, int i1, String s, Response response) {
        // Progress is hidden on every error. A toast appears only when a response object is
        // delivered, and its text is the error message of that response cast to FpBaseResponse.
        hideProgress();

        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), baseResponse.getErrorMessage());
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        int id = seekBar.getId();

    }

    @Override
    public void onResponse(int i, int i1, Response response) {
        hideProgress();
        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            // Responses with empty data change nothing beyond hiding progress, as do payloads that
            // fail to deserialize into a non-null object.
            if (!TextUtils.isEmpty(baseResponse.getData())) {
                // i1 carries the request code given to submitEncryptedRequest: 90023 comes from
                // refreshNetWorth and 90003 from CallingCashFlowApi. Any other code is ignored.
                switch (i1) {
                    case 90023: {
                        NetWorthResponse netWorthResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), NetWorthResponse
                                .class);

                        if (netWorthResponse != null) {
                            // The response must be stored in FpHelper before setData runs, because
                            // setData reads only from FpHelper and not from this local.
                            FpHelper.getInstance().setNetWorthData(netWorthResponse);
                            setData();
                        }
                    }
                    break;
                    case 90003: {
                        GetCashFlowResponse cashFlowResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetCashFlowResponse.class);

                        if (cashFlowResponse != null) {
                            // Caching the cash flow in FpHelper lets a later tap on the right
                            // command navigate at once, without fetching again.
                            FpHelper.getInstance().setCashFlow(cashFlowResponse);
                            Fragment fragment = new FpCashFlowDetailAssessmentFragment();

                            Bundle bundle = new Bundle();
                            bundle.putBoolean("goalFromDetailAssessment", false);
                            fragment.setArguments(bundle);
                            // Sets the same title and left/right labels as the right-command click
                            // path, so the carousel looks the same however the cash-flow screen is
                            // reached.
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Net-worth", "Portfolio quality");
                            }
                            addFragment(fragment, false);
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @SuppressLint("ResourceType")
    private void initializeResources() {

        FpAsyncDataManager.updateMarkReadInsightAssessment("networth");

        // The done and right-command views belong to the host activity, so this fragment attaches
        // itself as their listener only when FpCarouselActivity hosts it. onClick then handles
        // them through the ids ll_done and ll_right_click.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat ll_done = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (ll_done != null) {
                ll_done.setOnClickListener(this);
            }
            LinearLayoutCompat ll_right_click = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (ll_right_click != null) {
                ll_right_click.setOnClickListener(this);
            }
        }
        // The observer is tied to this fragment's view lifecycle and re-renders from FpHelper on every
        // emission. It ignores the emitted value itself.
        FpDataObserver.getInstance().getNetWorthLiveData().observe(getViewLifecycleOwner(), response -> {
            // update UI here
            setData();
        });

        m_cvCreateGoal.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));

        ll_UpdateDetails_Click.setOnClickListener(this);

        m_llGoalAmount1.setOnClickListener(this);
        m_llGoalAmount2.setOnClickListener(this);
        m_llGoalAmount3.setOnClickListener(this);
        m_llCreateGoal.setOnClickListener(this);

        // Starts with no chip selected and goalSelectedAmount at zero, so creating a goal requires
        // a chip tap first.
        setGoalAmountSelected(null);

        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Turns off nested scrolling for the list, so it does not take part in nested scroll
        // handling with a scrolling parent.
        m_rvMoreInfo.setNestedScrollingEnabled(false);
    }

    /**
     * Fetches net worth with request code 90023. onResponse caches the result in FpHelper and
     * re-renders through setData.
     */
    private void refreshNetWorth() {
        showProgress();

        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0029", FpRequestGenerator.getFpGetDataRequestObject());

        AppUiHelper.submitEncryptedRequest(
                fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/AssessmentSummary/GetFPNetworth", "https://fpapi.planner.example",
                        6, fpBaseRequest.getCompression(),
                        fpBaseRequest.getEncryption(), getActivity())
                , 90023);
    }

    /**
     * Results from the bottom sheet (request 8100) and from the goal activity (request 1005) are
     * handled the same way. A full async refresh always runs, and a direct net-worth fetch with
     * its progress indicator runs only when the child returned RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FpAsyncDataManager.refreshAllData();
        if (resultCode == Activity.RESULT_OK) {
            refreshNetWorth();
        }
    }

    private void setData() {
        NetWorthResponse netWorthResponse = FpHelper.getInstance().getNetWorthData();
        // With no cached data nothing is touched, so the views keep whatever an earlier render put
        // in them.
        if (netWorthResponse != null) {

            if (!TextUtils.isEmpty(netWorthResponse.getNetWorth())) {
                // The displayed total is truncated toward zero. For example, "-1234.9" shows as
                // 1234 with the minus view visible, while "-0.5" becomes 0 and shows no minus
                // sign.
                long netWorth = new Double(ObjectUtils.getDoubleFromString(netWorthResponse.getNetWorth())).longValue();
                if (netWorth < 0) {
                    m_tvAmountNegativeSign.setVisibility(View.VISIBLE);
                    m_tvAmountNegativeSign.setText("-");
                } else {
                    m_tvAmountNegativeSign.setVisibility(View.GONE);
                }
                tv_amount.setText(ApplicationUtils.getFormattedAmountWithoutSuffix(String.valueOf(netWorth)));
                m_tvAmountSuffix.setText(ApplicationUtils.getFormattedAmountSuffix(String.valueOf(netWorth)));
            }

            // Net worth is parsed again as a double, so the bar scaling uses the untruncated
            // value. Each missing field counts as zero.
            double netWorth = !TextUtils.isEmpty(netWorthResponse.getNetWorth()) ? ObjectUtils.getDoubleFromString(netWorthResponse
                    .getNetWorth()) : 0;

            double investmentAssets = !TextUtils.isEmpty(netWorthResponse.getInvestmentAssets()) ? ObjectUtils.getDoubleFromString(netWorthResponse
                    .getInvestmentAssets()) : 0;

            double personalAssets = !TextUtils.isEmpty(netWorthResponse.getPersonalAssets()) ? ObjectUtils.getDoubleFromString(netWorthResponse
                    .getPersonalAssets()) : 0;

            double loans = !TextUtils.isEmpty(netWorthResponse.getLoans()) ? ObjectUtils.getDoubleFromString(netWorthResponse
                    .getLoans()) : 0;

            // Bars are scaled against the largest of the four values, so the largest one fills 100
            // percent. Example: net worth 500000, investments 800000, personal 300000 and loans
            // 600000 give a max of 800000 and bars of 62.5, 100, 37.5 and 75.
            double max = netWorth;
            max = Math.max(max, investmentAssets);
            max = Math.max(max, loans);
            max = Math.max(max, personalAssets);
            // When the largest value is exactly zero, for example when all four are zero, max
            // becomes 1. Each ratio is then 0 divided by 1, giving 0 instead of the NaN that 0/0
            // would give.
            if (max == 0) {
                max = 1;
            }

            setProgressbarAnimation(m_pbInvestmentAssets, (float) (investmentAssets / max) * 100, investmentAssets);
            setProgressbarAnimation(m_pbPersonalAssets, (float) (personalAssets / max) * 100, personalAssets);
            setProgressbarAnimation(m_pbLoans, (float) (loans / max) * 100, loans);
            // A negative net worth gives a negative target percentage for its bar. For example,
            // -200000 against a max of 800000 gives -25.
            setProgressbarAnimation(m_pbNetWorth, (float) (netWorth / max) * 100, netWorth);

            // The goal chips are shown only when the wealth-goal flag equals "n" in either case.
            // Any other value, or an empty one, hides the whole group.
            if (!TextUtils.isEmpty(netWorthResponse.getWealthGoalExists()) && netWorthResponse.getWealthGoalExists()
                    .equalsIgnoreCase("n")) {
                m_groupCreateGoal.setVisibility(View.VISIBLE);

                // Up to three suggested amounts fill the chips in order, and entries past the
                // third are ignored. A missing or empty entry leaves that chip's text and stored
                // amount as they were before.
                if (netWorthResponse.getWealthGoalsTobeCreated() != null && netWorthResponse.getWealthGoalsTobeCreated().length > 0) {
                    if (netWorthResponse.getWealthGoalsTobeCreated().length > 0 && netWorthResponse.getWealthGoalsTobeCreated()[0] != null
                            && !TextUtils.isEmpty(netWorthResponse.getWealthGoalsTobeCreated()[0])) {
                        // Each amount is trimmed before it is parsed and formatted. The stored
                        // double is what the goal screen receives when this chip is selected.
                        goalAmount1 = ObjectUtils.getDoubleFromString(netWorthResponse.getWealthGoalsTobeCreated()[0].trim());
                        m_txtGoalAmount1.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount
                                (netWorthResponse.getWealthGoalsTobeCreated()[0].trim()));
                    }

                    if (netWorthResponse.getWealthGoalsTobeCreated().length > 1) {
                        if (netWorthResponse.getWealthGoalsTobeCreated().length > 1 && netWorthResponse.getWealthGoalsTobeCreated()[1] != null
                                && !TextUtils.isEmpty(netWorthResponse.getWealthGoalsTobeCreated()[1])) {
                            goalAmount2 = ObjectUtils.getDoubleFromString(netWorthResponse.getWealthGoalsTobeCreated()[1].trim());
                            m_txtGoalAmount2.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(netWorthResponse.getWealthGoalsTobeCreated()[1].trim()));
                        }
                    }

                    if (netWorthResponse.getWealthGoalsTobeCreated().length > 2) {
                        if (netWorthResponse.getWealthGoalsTobeCreated().length > 2 && netWorthResponse.getWealthGoalsTobeCreated()[2] != null
                                && !TextUtils.isEmpty(netWorthResponse.getWealthGoalsTobeCreated()[2])) {
                            goalAmount3 = ObjectUtils.getDoubleFromString(netWorthResponse.getWealthGoalsTobeCreated()[2].trim());
                            m_txtGoalAmount3.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(netWorthResponse.getWealthGoalsTobeCreated()[2].trim()));
                        }
                    }
                }
            } else {
                m_groupCreateGoal.setVisibility(View.GONE);
            }

            // When the server supplies no more-info items, or an empty list, two fixed
            // emergency-fund lines are shown instead, with the first three fields left empty.
            if (netWorthResponse.getNetWorthAssessmentMoreInformation() != null && netWorthResponse.getNetWorthAssessmentMoreInformation()
                    .size() > 0) {
                List<FpAssessmentMoreInfo> list = netWorthResponse.getNetWorthAssessmentMoreInformation();
                setMoreInfoAdapter(list);
            } else {
                List<FpAssessmentMoreInfo> list = new ArrayList<>();
                list.add(new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it " +
                        "provides with a safety net in the event of any emergency needs."));
                list.add(new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don\u2019t dip in " +
                        "to your investments towards your goals."));
                setMoreInfoAdapter(list);
            }
        }
    }

    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> list) {
        // A new adapter is built on every render, so the previous list is fully replaced instead
        // of being updated in place.
        FpMoreInfoAdapter mAdapter = new FpMoreInfoAdapter(list);
        m_rvMoreInfo.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void setProgressbarAnimation(FpCustomProgressBarHorizontal pb, float toValueInPercent, double value) {

        // Each call animates from 0 to the target percent over 1000 ms, so every render replays
        // the bars from empty. value is the raw amount, passed to ProgressBarAnimation along with
        // the percentage.
        final ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(pb, 0, toValueInPercent, value, NetWorthProgressCallback
                .instance);
        progressBarAnimation.setDuration(1 * 1000);
        pb.startAnimation(progressBarAnimation);

    }

    @Override
    public void onStart() {
        // Runs every time the fragment starts, including on return from a back-stack entry. It
        // hides the activity's score header, shows its bottom bar and resets the title each time.
        super.onStart();
        showHideTitleScoreBar(View.GONE);
        showHideBottomBar(View.VISIBLE);

        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
        }
    }

    private void showHideBottomBar(int visibility) {
        // Both helpers cast the host to FpCarouselActivity and skip the change when the activity
        // returns no view.
        LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (m_rlBottom != null) {
            m_rlBottom.setVisibility(visibility);
        }
    }

    private void showHideTitleScoreBar(int visibility) {
        ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (scoreTopLayout != null) {
            scoreTopLayout.setVisibility(visibility);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_UpdateDetails_Click: {
                if (getActivity() != null) {
                    CleverTapManager.sendFpNetWorthSummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    // Opens a bottom sheet whose left and right actions open the investment and
                    // loans editors. The sheet targets this fragment with request code 8100.
                    FpBottomSheetFragment fpBottomSheetFragment = new FpBottomSheetFragment();
                    fpBottomSheetFragment.setTargetFragment(this, 8100);
                    fpBottomSheetFragment.setCancelable(true);
                    fpBottomSheetFragment.setLeft(3);
                    fpBottomSheetFragment.setRight(4);
                    fpBottomSheetFragment.setLeftClickListener(v -> addInvestmentFragment());
                    fpBottomSheetFragment.setRightClickListener(v -> addLoansFragment());
                    fpBottomSheetFragment.show(getFragmentManager(), "fpBottomSheetFragment");
                }
                break;
            }
            case R.id.ll_right_click: {
                // Uses the cached cash flow when present and otherwise fetches it. Both paths end
                // in the same navigation to the cash-flow assessment with the same arguments and
                // carousel labels.
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Loans-SLoans-BnTXP");
                if (FpHelper.getInstance().getCashFlow() != null) {
                    Fragment fragment = new FpCashFlowDetailAssessmentFragment();

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("goalFromDetailAssessment", false);
                    fragment.setArguments(bundle);
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Net-worth", "Portfolio quality");
                    }
                    addFragment(fragment, false);
                } else {
                    CallingCashFlowApi();
                }

            }
            break;
            case R.id.ll_done: {
                // Finishes the host activity when one is attached. The analytics event is still
                // sent afterwards.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdNW-SDA-BnDone");
            }
            break;
            case R.id.ll_create_goal: {
                CleverTapManager.sendFpNetWorthSummaryCreateGoalEvent("Assessment Summary", "Placeholder");
                // A zero amount covers two cases, no chip tapped and a tapped chip whose amount
                // was never filled, and both show the toast.
                if (goalSelectedAmount != 0) {
                    startGoalScreen();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), "Please select goal amount");
                }
            }
            break;
            // Each chip tap selects that chip's stored amount. Tapping the chip that is already
            // selected keeps it selected.
            case R.id.ll_goal_amount_1:
                setGoalAmountSelected(m_txtGoalAmount1);
                break;
            case R.id.ll_goal_amount_2:
                setGoalAmountSelected(m_txtGoalAmount2);
                break;
            case R.id.ll_goal_amount_3:
                setGoalAmountSelected(m_txtGoalAmount3);
                break;
            default:
                break;
        }
    }

    /**
     * Gives one chip the selected style and the other two the unselected style, then copies that
     * chip's amount into goalSelectedAmount. null resets all three chips and the amount to zero,
     * and a view that is none of the chips changes nothing.
     */
    private void setGoalAmountSelected(AppCompatTextView axtSelected) {
        if (axtSelected != null) {
            if (axtSelected == m_txtGoalAmount1) {
                goalSelectedAmount = goalAmount1;
                m_txtGoalAmount1.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtGoalAmount1.setBackgroundResource(R.drawable.fp_border_chip_selected_purple);
                m_txtGoalAmount2.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount2.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
                m_txtGoalAmount3.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount3.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
            } else if (axtSelected == m_txtGoalAmount2) {
                goalSelectedAmount = goalAmount2;
                m_txtGoalAmount1.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount1.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
                m_txtGoalAmount2.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtGoalAmount2.setBackgroundResource(R.drawable.fp_border_chip_selected_purple);
                m_txtGoalAmount3.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount3.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
            } else if (axtSelected == m_txtGoalAmount3) {
                goalSelectedAmount = goalAmount3;
                m_txtGoalAmount1.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount1.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
                m_txtGoalAmount2.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
                m_txtGoalAmount2.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
                m_txtGoalAmount3.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtGoalAmount3.setBackgroundResource(R.drawable.fp_border_chip_selected_purple);
            }
        } else {
            goalSelectedAmount = 0;
            m_txtGoalAmount1.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
            m_txtGoalAmount1.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
            m_txtGoalAmount2.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
            m_txtGoalAmount2.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
            m_txtGoalAmount3.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_net_worth_unselected);
            m_txtGoalAmount3.setBackgroundResource(R.drawable.fp_border_chip_unselected_purple);
        }
    }

    /**
     * Replaces the activity's main container with the investment editor, passing fpOrigin 4, and
     * adds the swap to the back stack so that back returns here. commitAllowingStateLoss lets the
     * commit go through even after the activity state is saved, but the change is lost if that
     * state is later restored.
     */
    private void addInvestmentFragment() {

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction;
            transaction = fragmentManager.beginTransaction();
            Fragment fragment = new FpInvestmentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fpOrigin", 4);
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack("fpInvestmentFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Same flow as addInvestmentFragment, but it opens the loans editor with the same fpOrigin
     * value.
     */
    private void addLoansFragment() {

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction;
            transaction = fragmentManager.beginTransaction();
            Fragment fragment = new FpLoansFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fpOrigin", 4);
            fragment.setArguments(bundle);
            transaction.replace(R.id.framelayout_main, fragment).addToBackStack("fpInvestmentFragment");
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Opens the goal activity directly. It passes the selected amount both as the present value
     * and as the wealth-goal amount, along with fixed flag and type extras, and uses request code
     * 1005 so onActivityResult handles the result.
     */
    private void startGoalScreen01() {
        Intent intent = new Intent(AppContext.getInstance(), GoalActivityV2.class);
        intent.putExtra("from", "Goal Details");
        intent.putExtra("goalPresentValue", goalSelectedAmount);
        intent.putExtra("goalFlag", "WLBR");
        intent.putExtra("WhatsInFpGoalBackStack", true);
        intent.putExtra("fpCreateWealthGoal", true);
        intent.putExtra("fpCreateWealthGoalAmount", goalSelectedAmount);
        intent.putExtra("goalType", (short) 22);
        startActivityForResult(intent, 1005);
    }


    /**
     * Opens the goal activity in goal-selection mode with the selected amount as the wealth-goal
     * amount. makeGoalSummaryAPiCall is decided by the cached goal summary list in shared
     * preferences, and request code 1005 brings the result back to onActivityResult.
     */
    public void startGoalScreen() {

        String optimizedApi = new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("goal_summary_list");
        Intent intent = new Intent(AppContext.getInstance(), GoalActivityV2.class);
        intent.putExtra("from", "Select a Goal");
        intent.putExtra("makeGoalSummaryAPiCall", true);

        // A cached goal summary tells the goal activity it can skip its own summary call. If the
        // cache is present but does not deserialize, the initial "from" and summary-call
        // extras are kept and the wealth goal flags are still sent.
        if (!TextUtils.isEmpty(optimizedApi)) {
            GoalUserSummaryResponse.UserSummaryData userSummaryData = DeserializeUtils.deSerializeResponse(optimizedApi,
                    GoalUserSummaryResponse.UserSummaryData.class);

            // When parsing succeeds, both branches below set the same extras, whether or not the
            // cache holds SIP details and a first goal whose ids differ from "-1". In either case
            // the goal activity is told to skip its summary call.
            if (ObjectUtils.isNotNull(userSummaryData)) {
                List<GoalUserSummaryResponse.UserSipInvestmentDetails> userSipInvestmentDetailsList = userSummaryData.getUserSipInvestmentDetails();
                if (ObjectUtils.isNotNull(userSipInvestmentDetailsList) && userSipInvestmentDetailsList.size() > 0
                        && ObjectUtils.isNotNull(userSummaryData.getGoalSummary()) && userSummaryData.getGoalSummary().size() > 0 && ObjectUtils
                        .isNotNull(userSummaryData.getGoalSummary().get(0)) && !userSummaryData.getGoalSummary().get(0).getGoalIds()
                        .equalsIgnoreCase("-1")) {
                    intent.putExtra("from", "Select a Goal");
                    intent.putExtra("makeGoalSummaryAPiCall", false);
                    intent.putExtra("fpCreateWealthGoal", true);
                    intent.putExtra("fpCreateWealthGoalAmount", goalSelectedAmount);
                } else {
                    intent.putExtra("from", "Select a Goal");
                    intent.putExtra("makeGoalSummaryAPiCall", false);
                    intent.putExtra("fpCreateWealthGoal", true);
                    intent.putExtra("fpCreateWealthGoalAmount", goalSelectedAmount);
                }
            } else {
                intent.putExtra("fpCreateWealthGoal", true);
                intent.putExtra("fpCreateWealthGoalAmount", goalSelectedAmount);
            }
        } else {
            // With no cached summary the extras match the initial ones, so the goal activity loads
            // the summary itself.
            intent.putExtra("from", "Select a Goal");
            intent.putExtra("makeGoalSummaryAPiCall", true);
            intent.putExtra("fpCreateWealthGoal", true);
            intent.putExtra("fpCreateWealthGoalAmount", goalSelectedAmount);
        }
        // Uses the same request code as startGoalScreen01, so onActivityResult cannot tell the two
        // launches apart and handles both the same way.
        startActivityForResult(intent, 1005);
    }

}
