/*
 * Renders the cash-flow part of a detailed financial assessment: three animated bars for monthly
 * income, expenses and EMI, two ratio percentages with thumbs-up or thumbs-down icons, a message
 * banner and a list of notes. Every render reads the cash-flow response cached in the FpHelper
 * singleton. setData therefore runs at view creation, on each change of the shared cash-flow
 * LiveData and after a cash-flow reply. The carousel's left and right buttons open the net-worth
 * or portfolio-quality screens straight from that cache when it holds their data. Otherwise they
 * open them after a network call whose reply onResponse caches first.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpBasicDetailsInputFragment;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.cashFlow.GetCashFlowResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.netWorth.NetWorthResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Expects to be hosted by FpCarouselActivity, because the bar helpers called from onStart cast
 * getActivity() to it directly. The class is also the network callback for the requests it sends,
 * and it receives clicks both from its own layout and from the host's shared buttons.
 */
public class FpCashFlowDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {
    private static final String TAG = FpCashFlowDetailAssessmentFragment.class.getSimpleName();

    public final static int defaultZero = 0;

    /**
     * The three bars are painted by setData. Each is filled to its amount's share of the largest
     * of the three amounts.
     */
    @BindView(R.id.pb_MonthlyIncome)
    FpCustomProgressBarHorizontal m_pbMonthlyIncome;

    @BindView(R.id.pb_MonthlyExpenses)
    FpCustomProgressBarHorizontal m_pbMonthlyExpenses;

    @BindView(R.id.pb_MonthlyEMI)
    FpCustomProgressBarHorizontal m_pbMonthlyEMI;

    /**
     * Opens FpBasicDetailsInputFragment in place of this screen; see the matching case in onClick.
     */
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat m_llUpdateDetailsClick;

    @BindView(R.id.ll_question_click)
    LinearLayoutCompat m_llQuestionClick;

    /**
     * Each ratio view shows the integer parsed from the server's ratio string followed by " %". It
     * keeps its old text when that string is empty.
     */
    @BindView(R.id.tv_EmiToIncomeRatioValue)
    AppCompatTextView m_tvEmiToIncomeRatioValue;

    @BindView(R.id.tv_SavingsToIncomeRatioValue)
    AppCompatTextView m_tvSavingsToIncomeRatioValue;

    @BindView(R.id.ll_question_emi_to_income_ratio_click)
    LinearLayoutCompat m_llQuestionEmiToIncomeRatioClick;

    @BindView(R.id.ll_question_savings_to_income_ratio_click)
    LinearLayoutCompat m_llQuestionSavingsToIncomeRatioClick;

    /**
     * Shows thumbs-up only when the matching flag equals "up", ignoring case. A null flag or any
     * other value shows thumbs-down.
     */
    @BindView(R.id.img_emi_to_income)
    AppCompatImageView m_imgEMIToIncome;

    @BindView(R.id.img_saving_to_income)
    AppCompatImageView m_imgSavingToIncome;

    @BindView(R.id.tv_success_banner_sub_title)
    AppCompatTextView m_tvSuccessBannerSubTitle;

    /**
     * Lists the server's extra notes, or two fixed fallback notes when the server sends none.
     */
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;

    @BindView(R.id.img_question)
    AppCompatImageView m_imgQuestion;

    private int RATIO_UP = 1;
    private int RATIO_DOWN = 2;

    /**
     * The question dialog this fragment opened last, kept so the next one can dismiss it first.
     */
    private Dialog m_dialog;

    public FpCashFlowDetailAssessmentFragment() {
        // Required empty public constructor
    }

    /**
     * Handles the host activity's Done, left and right buttons and this layout's clickable rows.
     * The bundle created here is only filled by the two navigation cases.
     */
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Right button: opens portfolio quality at once if it is already cached, otherwise
            // fetches it, and onResponse then opens it the same way. The side labels become this
            // screen's neighbours, "Cash flows" on the left and "Asset allocation" on the right.
            case R.id.ll_right_click:
                // The click is logged before the cache check, so it is recorded whether or not a
                // request follows.
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdCF-SDA-BnPQ");
                if (FpHelper.getInstance().getPortfolioQualityData() != null) {
                    Fragment fragment = new FpPortfolioQualityDetailAssessmentFragment();
                    bundle.putBoolean("goalFromDetailAssessment", false);
                    fragment.setArguments(bundle);
                    // The title and labels are updated only under the carousel host; the fragment
                    // is added in either case.
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Cash flows", "Asset allocation");
                    }
                    addFragment(fragment, false);
                } else {
                    callingPortfolioQualityApi();
                }
                break;
            // Left button: the net-worth screen gets a null left label, so only "Cash flows" is
            // offered on its right. Like the right button, it falls back to a request when nothing
            // is cached.
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdCF-SDA-BnNW");
                if (FpHelper.getInstance().getNetWorthData() != null) {
                    Fragment fragment = new FpNetWorthDetailAssessmentFragment();
                    bundle.putBoolean("goalFromDetailAssessment", false);
                    fragment.setArguments(bundle);
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand(null, "Cash flows");
                    }
                    addFragment(fragment, false);
                } else {
                    callingNetWorthApi();
                }
                break;
            // Done finishes the whole hosting activity, not just this fragment.
            case R.id.ll_done:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdCF-SDA-BnDone");
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            // Replaces the main frame with the basic-details input screen, passing 3 as its
            // basicDetailsOrigin argument. The transaction goes on the back stack so that back
            // returns to this assessment.
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpCashFlowSummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    if (getActivity().getSupportFragmentManager() != null) {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        Fragment basicDetailFragment = new FpBasicDetailsInputFragment();
                        Bundle args = new Bundle();
                        args.putInt("basicDetailsOrigin", 3);
                        basicDetailFragment.setArguments(args);
                        ft.replace(R.id.framelayout_main, basicDetailFragment).
                                addToBackStack("fpBasicDetailsInputFragment");
                        // commitAllowingStateLoss lets the commit run even after the activity has
                        // saved its state, accepting that this change may not survive a restore.
                        ft.commitAllowingStateLoss();
                    }
                }
                break;
            // Both ratio help rows reuse one dialog helper with a fixed title and explanation.
            case R.id.ll_question_emi_to_income_ratio_click:
                showQuestionDialog("EMI to income ratio",
                        "This ratio tells you the percentage of your total monthly EMIs with respect of your total monthly income");
                break;
            case R.id.ll_question_savings_to_income_ratio_click:
                showQuestionDialog("Savings to income ratio",
                        "This ratio tells you the percentage of your total monthly savings with respect of your total monthly income");
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initializeResources and setData, because both touch the bound
        // views. setData paints from whatever cash flow is already cached and leaves the default
        // layout when none is.
        View rootView = inflater.inflate(R.layout.fragment_fp_cash_flow_detail_assessment_v2, container, false);
        ButterKnife.bind(this, rootView);
        initializeResources();
        setData();
        return rootView;
    }

    /**
     * Hides the spinner first, so it is cleared even when the body is null or its data string is
     * empty. Such replies are otherwise ignored without any message.
     */
    @Override
    public void onResponse(int statusCode, int requestCode, Response response) {
        hideProgress();
        if (response != null) {
            // Every request sent here names FpBaseResponse as its response class, so the cast
            // matches. The payload arrives as a string in getData and is deserialized according to
            // the request code.
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                switch (requestCode) {
                    // Caches the new cash flow and repaints. If deserialization yields null, the
                    // old cache and the current view stay as they were.
                    case MutualFundApiTag.FP_GET_CASH_FLOW: {
                        GetCashFlowResponse getCashFlowResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetCashFlowResponse.class);
                        if (getCashFlowResponse != null) {
                            FpHelper.getInstance().setCashFlow(getCashFlowResponse);
                            setData();
                        }
                        break;
                    }
                    // Caches the result first, so a later right click opens the screen without
                    // another request. It then navigates exactly as the cached path in onClick
                    // does.
                    case MutualFundApiTag.FP_GET_PORTFOLIO_QUALITY: {
                        GetPortfolioQualityAssessmentResponse getPortfolioQualityAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetPortfolioQualityAssessmentResponse.class);
                        if (getPortfolioQualityAssessmentResponse != null) {
                            FpHelper.getInstance().setPortfolioQualityData(getPortfolioQualityAssessmentResponse);
                            Fragment fragment = new FpPortfolioQualityDetailAssessmentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("goalFromDetailAssessment", false);
                            fragment.setArguments(bundle);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Cash flows", "Asset allocation");
                            }
                            addFragment(fragment, false);
                        }
                        break;
                    }
                    // Same pattern for net worth: cache, then open with a null left label and
                    // "Cash flows" on the right.
                    case MutualFundApiTag.FP_GET_NET_WORTH: {
                        NetWorthResponse netWorthResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), NetWorthResponse.class);
                        if (netWorthResponse != null) {
                            FpHelper.getInstance().setNetWorthData(netWorthResponse);
                            Fragment fragment = new FpNetWorthDetailAssessmentFragment();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("goalFromDetailAssessment", false);
                            fragment.setArguments(bundle);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand(null, "Cash flows");
                            }
                            addFragment(fragment, false);
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shows the server's error message as a toast only when a response body came back. With no
     * body, the user just sees the spinner disappear.
     */
    @Override
    public void onError(int statusCode, int requestCode, String message, Response response) {
        hideProgress();
        if (response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getId();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Runs on every start, including a return from the back stack, so the host's score bar is
     * hidden, its bottom bar shown and the title restored each time.
     */
    @Override
    public void onStart() {
        super.onStart();
        showHideTitleScoreBar(View.GONE);
        showHideBottomBar(View.VISIBLE);
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
        }

    }

    /**
     * Runs once per view creation, called from onCreateView after binding.
     */
    private void initializeResources() {


        // Sends the "cashflow" key to FpAsyncDataManager each time the view is built, including
        // after a return from the back stack.
        FpAsyncDataManager.updateMarkReadInsightAssessment("cashflow");


        // The Done, left and right buttons belong to the host activity and not this layout. This
        // fragment points them at its own onClick when its view is built. Each one is null-checked
        // before use.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat m_llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (m_llDone != null) {
                m_llDone.setOnClickListener(this);
            }

            LinearLayoutCompat m_llLeftClick = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (m_llLeftClick != null) {
                m_llLeftClick.setOnClickListener(this);
            }

            LinearLayoutCompat m_llRightClick = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (m_llRightClick != null) {
                m_llRightClick.setOnClickListener(this);
            }

        }

        // Redraws whenever the shared cash-flow LiveData changes. With the fragment's view as
        // lifecycle owner, updates are only delivered while it is at least started.
        FpDataObserver.getInstance().getCashFlowLiveData().observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<GetCashFlowResponse>() {
            @Override
            public void onChanged(@Nullable GetCashFlowResponse getCashFlowResponse) {
                // The emitted value is ignored and setData reads FpHelper's cache instead, so the
                // LiveData acts only as a signal to repaint.
                setData();
            }
        });

        // These rows live in this fragment's own layout, unlike the host buttons above.
        m_llUpdateDetailsClick.setOnClickListener(this);
        m_llQuestionClick.setOnClickListener(this);
        m_llQuestionEmiToIncomeRatioClick.setOnClickListener(this);
        m_llQuestionSavingsToIncomeRatioClick.setOnClickListener(this);

        // A vertical list whose nested scrolling is turned off, so it does not start nested
        // scrolls of its own with a parent.
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_rvMoreInfo.setNestedScrollingEnabled(false);

    }

    /**
     * Does nothing until a cash flow is cached. Each call restarts all three bar animations from
     * zero and rebuilds the notes list.
     */
    private void setData() {
        GetCashFlowResponse getCashFlowResponse = FpHelper.getInstance().getCashFlow();
        if (getCashFlowResponse != null) {
            // Amounts start at 0, so an empty string draws an empty bar.
            double dblMonthlyIncome = 0;
            double dblMonthlyExpences = 0;
            double dblMonthlyEMI = 0;
            double dblMax = 0;

            if (!TextUtils.isEmpty(getCashFlowResponse.getMonthlyIncome())) {
                dblMonthlyIncome = ObjectUtils.getDoubleFromString(getCashFlowResponse.getMonthlyIncome());
            }
            if (!TextUtils.isEmpty(getCashFlowResponse.getMonthlyExpences())) {
                dblMonthlyExpences = ObjectUtils.getDoubleFromString(getCashFlowResponse.getMonthlyExpences());
            }
            if (!TextUtils.isEmpty(getCashFlowResponse.getMonthlyEMI())) {
                dblMonthlyEMI = ObjectUtils.getDoubleFromString(getCashFlowResponse.getMonthlyEMI());
            }

             // Dividing by the largest amount puts the biggest bar at 100 and the others in
             // proportion. A maximum of 0 is replaced by 1, so all-zero data gives three empty
             // bars instead of NaN. For example, income 50000, expenses 30000 and EMI 10000 give
             // 100, 60 and 20.
             dblMax = Math.max(Math.max(dblMonthlyIncome, dblMonthlyExpences), dblMonthlyEMI);
             if (dblMax == 0) {
                 dblMax = 1;
             }

            // Each bar is scaled against the largest of the three amounts
            ProgressBarAnimation anim1 = new ProgressBarAnimation(m_pbMonthlyIncome, 0,
                    (float) (dblMonthlyIncome / dblMax) * 100, dblMonthlyIncome, CashFlowProgressCallbackAlt.instance);
            // Each bar animates from 0 to its percentage over one second. The raw amount and a
            // per-bar callback instance are also passed to ProgressBarAnimation.
            anim1.setDuration(1000);
            m_pbMonthlyIncome.startAnimation(anim1);

            ProgressBarAnimation anim2 = new ProgressBarAnimation(m_pbMonthlyExpenses, 0,
                    (float) (dblMonthlyExpences / dblMax) * 100, dblMonthlyExpences, CashFlowProgressCallbackSecond.instance);
            anim2.setDuration(1000);
            m_pbMonthlyExpenses.startAnimation(anim2);

            ProgressBarAnimation anim3 = new ProgressBarAnimation(m_pbMonthlyEMI, 0,
                    (float) (dblMonthlyEMI / dblMax) * 100, dblMonthlyEMI, CashFlowProgressCallback.instance);
            anim3.setDuration(1000);
            m_pbMonthlyEMI.startAnimation(anim3);


            // The ratios come ready-made from the server and are not derived from the amounts
            // above.
            if (!TextUtils.isEmpty(getCashFlowResponse.getEmiToIncomeRatio())) {
                int emiToIncomeRatio = ObjectUtils.getIntFromString(getCashFlowResponse.getEmiToIncomeRatio());
                m_tvEmiToIncomeRatioValue.setText(String.valueOf(emiToIncomeRatio) + " %");
            }

            if (!TextUtils.isEmpty(getCashFlowResponse.getSavingsToIncomeRatio())) {
                int savingsToIncomeRatio = ObjectUtils.getIntFromString(getCashFlowResponse.getSavingsToIncomeRatio());
                m_tvSavingsToIncomeRatioValue.setText(String.valueOf(savingsToIncomeRatio) + " %");
            }


            // An icon is set on every call, so a flag that changes from "up" to something else
            // switches the icon back to thumbs-down.
            String emitToIncomeRatioFlag = getCashFlowResponse.getEmiToIncomeRatioFlag();
            if (emitToIncomeRatioFlag != null &&
                    emitToIncomeRatioFlag.equalsIgnoreCase("up")) {
                m_imgEMIToIncome.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_thumbs_up_small));
            } else {
                m_imgEMIToIncome.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_thumbs_down_small));
            }

            String savingToIncomeRatioFlag = getCashFlowResponse.getSavingsToIncomeRatioFlag();
            if (savingToIncomeRatioFlag != null &&
                    savingToIncomeRatioFlag.equalsIgnoreCase("up")) {
                m_imgSavingToIncome.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_thumbs_up_small));
            } else {
                m_imgSavingToIncome.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_thumbs_down_small));
            }

            // An empty message leaves whatever text the banner already had.
            if (!TextUtils.isEmpty(getCashFlowResponse.getCashFlowMsg())) {
                m_tvSuccessBannerSubTitle.setText(getCashFlowResponse.getCashFlowMsg());
            }


            // A null or empty server list falls back to two fixed notes about emergency funds.
            // Only the last constructor argument of each note is filled.
            if (getCashFlowResponse.getCashFlowMoreInformation() != null
                    && getCashFlowResponse.getCashFlowMoreInformation().size() > 0) {

                setMoreInfoAdapter(getCashFlowResponse.getCashFlowMoreInformation());


            } else {
                List<FpAssessmentMoreInfo> moreInfos = new ArrayList<>();
                moreInfos.add(new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs."));
                moreInfos.add(new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don’t dip in to your investments towards your goals."));

                setMoreInfoAdapter(moreInfos);
            }
        }
    }

    /**
     * A fresh adapter replaces the previous one on every call, so repeated setData calls never
     * append to an earlier list.
     */
    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> moreInfoList) {
        FpMoreInfoAdapter moreInfoAdapter = new FpMoreInfoAdapter(moreInfoList);

        m_rvMoreInfo.setAdapter(moreInfoAdapter);
        moreInfoAdapter.notifyDataSetChanged();


    }

    /**
     * Shows the spinner and sends the cash-flow request. The reply returns through onResponse with
     * FP_GET_CASH_FLOW, which caches and repaints.
     */
    private void callCashFlowService() {
        Class fpResponseClass = FpBaseResponse.class;
        showProgress();
        // Builds the request from a fixed code plus the generic get-data payload. The request's
        // own compression and encryption settings go to ConnectionFactory so that the connection
        // handles it to match.
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0006", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory(this, fpResponseClass, "/api/CashFlow/GetFpCashflow", "https://fpapi.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), MutualFundApiTag.FP_GET_CASH_FLOW);
    }


    /**
     * Used by the right button when no portfolio-quality data is cached. onResponse caches the
     * reply under FP_GET_PORTFOLIO_QUALITY and opens the screen.
     */
    private void callingPortfolioQualityApi() {
        Class fpResponseClass = FpBaseResponse.class;
        showProgress();

        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0023",
                FpRequestGenerator.getFpGetDataRequestObject());

        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory(this, fpResponseClass,
                "/api/Investment/GetFpPortFolioQuality", "https://fpapi.example", 6,
                fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                getActivity()), MutualFundApiTag.FP_GET_PORTFOLIO_QUALITY);
    }

    /**
     * Toggles the host's bottom bar, which holds the carousel buttons; onStart shows it.
     */
    private void showHideBottomBar(int visibility) {
        LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (m_rlBottom != null) {
            m_rlBottom.setVisibility(visibility);
        }
    }

    /**
     * Toggles the host's score header; onStart hides it while this screen is shown.
     */
    private void showHideTitleScoreBar(int visibility) {
        ViewGroup viewGroup = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (viewGroup != null) {
            viewGroup.setVisibility(visibility);
        }
    }

    /**
     * Used by the left button when no net-worth data is cached. onResponse caches the reply under
     * FP_GET_NET_WORTH and opens the screen.
     */
    private void callingNetWorthApi() {
        Class fpResponseClass = FpBaseResponse.class;
        showProgress();

        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0029",
                FpRequestGenerator.getFpGetDataRequestObject());

        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory(this, fpResponseClass,
                "/api/AssessmentSummary/GetFPNetworth", "https://fpapi.example", 6,
                fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                getActivity()), MutualFundApiTag.FP_GET_NET_WORTH);
    }

    /**
     * Dismisses any dialog still held before opening the next one, so repeated taps do not stack
     * dialogs. The close action dismisses through the field, which at that moment holds the dialog
     * being closed.
     */
    private void showQuestionDialog(String title, String message) {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), title, message, view -> {
            m_dialog.dismiss();
        });
    }
}
