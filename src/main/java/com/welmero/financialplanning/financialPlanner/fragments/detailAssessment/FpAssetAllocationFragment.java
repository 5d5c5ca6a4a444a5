/*
 * Shows the asset-allocation card of the detailed-assessment carousel, comparing a recommended
 * equity/debt split with the user's current split through a gauge, two circle views and text
 * labels. All drawing reads the response cached in the FpHelper singleton. When nothing is cached,
 * the fragment requests the asset allocation, stores it, then requests the assessment summary, and
 * only that second reply redraws the card and scrolls to the subtitle. The host activity's left
 * and right buttons move to the portfolio-quality or life-insurance card, fetching that data first
 * when FpHelper lacks it. A finished risk-profile questionnaire restarts the fetch chain after a
 * short delay.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpInvestmentFragment;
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assetAllocation.AssetAllocationResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetLifeInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.portfolioQuality.GetPortfolioQualityAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomCircleView;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomGaugeView;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

/**
 * Serves as the click listener for its own views and for the host activity's done, left and right
 * buttons, and as the ConnectionListener for every request it submits; onResponse tells the
 * replies apart by requestCode.
 */
public class FpAssetAllocationFragment extends BaseFragment implements View.OnClickListener,
        ConnectionListener {

    private static final String TAG = FpAssetAllocationFragment.class.getSimpleName();
    /**
     * Zero, used as the start of the gauge animation, as the debt percentage when none is sent,
     * and as the horizontal scroll offset.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * The bound views below are null until ButterKnife.bind runs in onCreateView, so no method
     * that touches them may run before it.
     */
    @BindView(R.id.txt_asset_allocation_sub_title)
    AppCompatTextView m_txtAssetAllocationSubTitle;

    @BindView(R.id.img_asset_allocation_question)
    AppCompatImageView m_imgAssetAllocationQuestion;

    @BindView(R.id.ll_asset_allocation_question_click)
    LinearLayoutCompat m_llAssetAllocationQuestionClick;

    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;

    @BindView(R.id.img_risk_profile)
    AppCompatImageView m_imgRiskProfile;

    @BindView(R.id.fp_custom_circle_arq)
    FpCustomCircleView m_fpCustomCircleArq;

    @BindView(R.id.fp_custom_circle_caa)
    FpCustomCircleView m_fpCustomCircleCaa;

    @BindView(R.id.txt_caa_not_enough_info_title)
    AppCompatTextView m_txtCaaNotEnoughInfoTitle;

    @BindView(R.id.fp_gauge)
    FpCustomGaugeView m_fpCustomGaugeView;

    @BindView(R.id.txt_caa_debt_value)
    AppCompatTextView m_txtCaaDebtValue;

    @BindView(R.id.txt_caa_equity_value)
    AppCompatTextView m_txtCaaEquityValue;

    /**
     * The two labels below show the recommended split; they are written only when a recommended
     * equity value exists.
     */
    @BindView(R.id.txt_arq_recomm_equity_value)
    AppCompatTextView m_txtArqRecommEquityValue;

    @BindView(R.id.txt_arq_recomm_debt_value)
    AppCompatTextView m_txtArqRecommDebtValue;

    /**
     * Shown or hidden together with the legend group, as a pair, by setData and setNotEnoughInfo.
     */
    @BindView(R.id.group_caa_info)
    Group m_groupCaaInfo;

    @BindView(R.id.group_legend)
    Group m_groupLegend;

    @BindView(R.id.txt_equity_debt_ratio)
    AppCompatTextView m_txtEquityDebtRatio;

    @BindView(R.id.txt_equity_ratio)
    AppCompatTextView m_txtEquityRatio;

    @BindView(R.id.txt_debt_ratio)
    AppCompatTextView m_txtDebtRatio;

    @BindView(R.id.mainScrollView)
    ScrollView m_scrollview;

    /**
     * Opens the investment details screen through onClick.
     */
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat ll_UpdateDetails_Click;

    /**
     * Keeps the question dialog that is open now, so a repeated tap dismisses it before a new one
     * is built and so the dialog's own close callback can reach it.
     */
    private Dialog m_dialog;

    /**
     * Runs each time the fragment starts, including on return from a pushed screen, so the host's
     * title, score bar and bottom bar are set again for this card.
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
     * Requires the host activity to be an FpCarouselActivity; only the layout it returns is
     * checked for null.
     */
    private void showHideBottomBar(int visibility) {
        LinearLayout bottomLayout = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (bottomLayout != null) {
            bottomLayout.setVisibility(visibility);
        }
    }

    /**
     * Hides or shows the host's score header; it has the same host requirement as
     * showHideBottomBar.
     */
    private void showHideTitleScoreBar(int visibility) {
        ViewGroup topLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (topLayout != null) {
            topLayout.setVisibility(visibility);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must come before initializeResources and setData because both write to the bound
        // views; the first draw passes true so the current-allocation gauge animates once.
        View view = inflater.inflate(R.layout.fragment_fp_asset_allocation_assessment, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData(true);
        return view;
    }

    private void initializeResources() {
        // Sends the "assetallocation" key to FpAsyncDataManager each time the view is created.
        FpAsyncDataManager.updateMarkReadInsightAssessment("assetallocation");
        // Registers this fragment on the host's shared buttons; onClick routes the taps by view
        // id.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat linearLayoutCompat = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setOnClickListener(this);
            }

            linearLayoutCompat = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setOnClickListener(this);
            }

            linearLayoutCompat = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (linearLayoutCompat != null) {
                linearLayoutCompat.setOnClickListener(this);
            }
        }

        // Tied to the view lifecycle, so the observer detaches when the view is destroyed. The
        // value it receives is ignored: setData rereads FpHelper and redraws without animation.
        // LiveData sends an observer the value it already holds once that observer becomes active,
        // so a value published earlier also triggers this redraw.
        FpDataObserver.getInstance().getAssetAllocationResponseLiveData().observe(getViewLifecycleOwner(), (response) -> {
            setData(false);
        });

        // Nested scrolling is turned off so the list moves with the outer ScrollView and does not
        // scroll on its own.
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        m_rvMoreInfo.setNestedScrollingEnabled(false);
        m_llAssetAllocationQuestionClick.setOnClickListener(this);
        m_imgRiskProfile.setOnClickListener(this);
        ll_UpdateDetails_Click.setOnClickListener(this);
    }

    /**
     * Draws the card from the cached response, or starts a fetch when none is cached; the fetch
     * chain calls this method again with animate false once the summary reply arrives. Each
     * percentage is parsed to a float and truncated by the int cast, so "62.9" is shown as 62.
     */
    private void setData(boolean animate) {
        AssetAllocationResponse assetAllocationResponse
                = FpHelper.getInstance().getAssetAllocationResponse();
        if (assetAllocationResponse != null) {
            // A blank message leaves the subtitle as it was. A later setNotEnoughInfo call in this
            // method can still overwrite it.
            if (!TextUtils.isEmpty(assetAllocationResponse.getAssetAllocationMsg())) {
                m_txtAssetAllocationSubTitle.setText(assetAllocationResponse.getAssetAllocationMsg().trim());
            }

            if (assetAllocationResponse.getAaMoreInformation() != null) {
                setMoreInfoAdapter(assetAllocationResponse.getAaMoreInformation());
            }

            // The recommended side needs only an equity value; debt falls back to zero. For
            // example, equity "70" with no debt value shows 70% and 0%, and both the gauge and the
            // recommended circle are set to 70.
            if (assetAllocationResponse.getRecommendedAssetAllocation() != null) {
                if (!TextUtils.isEmpty(assetAllocationResponse.getRecommendedAssetAllocation().getEquityAllocation())) {
                    int equityPercentage = (int) ObjectUtils
                            .getFloatFromString(assetAllocationResponse.getRecommendedAssetAllocation().getEquityAllocation());
                    int debtPercentage = !TextUtils.isEmpty(
                            assetAllocationResponse.getRecommendedAssetAllocation().getDebtAllocation())
                            ? (int) ObjectUtils.getFloatFromString(assetAllocationResponse.getRecommendedAssetAllocation().getDebtAllocation()) : DEFAULT_VALUE;

                    m_txtArqRecommEquityValue.setText(equityPercentage + "%");
                    m_txtArqRecommDebtValue.setText(debtPercentage + "%");

                    // The gauge first takes the recommended equity value. The current-allocation
                    // branch below replaces it when current data is present. Otherwise the gauge
                    // keeps this value and is marked as having no value.
                    m_fpCustomGaugeView.setProgress(equityPercentage, true);

                    m_fpCustomCircleArq.setValueAvailable(true);
                    m_fpCustomCircleArq.setProgress((float) equityPercentage);
                } else {
                    m_fpCustomCircleArq.setValueAvailable(false);
                }
            } else {
                m_fpCustomCircleArq.setValueAvailable(false);
            }

            // The current side needs both equity and debt values. Values that both truncate to
            // zero, such as "0" and "0.4", count as not enough information.
            if (assetAllocationResponse.getCurrentAssetAllocation() != null) {
                if (!TextUtils.isEmpty(assetAllocationResponse.getCurrentAssetAllocation().getEquityAllocation())
                        && !TextUtils.isEmpty(assetAllocationResponse.getCurrentAssetAllocation().getDebtAllocation())) {
                    int equityPercentage = (int) ObjectUtils
                            .getFloatFromString(assetAllocationResponse.getCurrentAssetAllocation().getEquityAllocation());
                    int debtPercentage = (int) ObjectUtils
                            .getFloatFromString(assetAllocationResponse.getCurrentAssetAllocation().getDebtAllocation());

                    if (equityPercentage == 0 && debtPercentage == 0) {
                        setNotEnoughInfo();
                    } else {
                        m_txtCaaNotEnoughInfoTitle.setVisibility(View.GONE);
                        m_groupCaaInfo.setVisibility(View.VISIBLE);
                        m_groupLegend.setVisibility(View.VISIBLE);
                        m_imgAssetAllocationQuestion.setVisibility(View.VISIBLE);
                        m_llAssetAllocationQuestionClick.setVisibility(View.VISIBLE);
                        m_txtEquityDebtRatio.setVisibility(View.VISIBLE);
                        m_fpCustomGaugeView.setValueAvailable(true);
                        m_fpCustomCircleCaa.setValueAvailable(true);
                        // The first draw animates the gauge from 0 to the current equity value
                        // over 1000 ms. Refreshes set it at once, so a redraw does not replay the
                        // animation.
                        if (animate) {
                            ProgressBarAnimation anim = new ProgressBarAnimation(m_fpCustomGaugeView,
                                    DEFAULT_VALUE, equityPercentage, AssetAllocationProgressCallback.instance);
                            anim.setDuration(1000);
                            m_fpCustomGaugeView.startAnimation(anim);
                        } else {
                            m_fpCustomGaugeView.setProgress(equityPercentage, false);
                        }

                        m_fpCustomCircleCaa.setProgress(equityPercentage);

                        // The ratio labels hold the bare numbers, while the value labels below add
                        // a percent sign.
                        m_txtEquityRatio.setText(String.valueOf(equityPercentage));
                        m_txtDebtRatio.setText(String.valueOf(debtPercentage));

                        m_txtCaaEquityValue.setText(equityPercentage + "%");
                        m_txtCaaDebtValue.setText(debtPercentage + "%");
                    }
                } else {
                    setNotEnoughInfo();
                }
            } else {
                setNotEnoughInfo();
            }
        } else {
            // No drawing happens on this path; the views keep their layout state until the fetch
            // chain finishes and calls setData again.
            callAssetAllocationService();
        }
    }

    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> moreInfoList) {
        // A new adapter is built on every call, replacing any list shown before.
        FpMoreInfoAdapter mAdapter = new FpMoreInfoAdapter(moreInfoList);
        m_rvMoreInfo.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the current-allocation group, legend, question link and ratio text. It replaces the
     * subtitle even when the response carried its own message, because setData calls it after
     * writing that message. The current-allocation circle and the recommended views are left as
     * they are.
     */
    private void setNotEnoughInfo() {
        m_txtCaaNotEnoughInfoTitle.setVisibility(View.VISIBLE);
        m_groupCaaInfo.setVisibility(View.GONE);
        m_groupLegend.setVisibility(View.GONE);
        m_txtAssetAllocationSubTitle.setText("Not enough information");

        m_imgAssetAllocationQuestion.setVisibility(View.GONE);
        m_llAssetAllocationQuestionClick.setVisibility(View.GONE);

        m_txtEquityDebtRatio.setVisibility(View.GONE);
        m_fpCustomGaugeView.setValueAvailable(false);
    }

    /**
     * Requests the assessment summary; its reply is handled under FP_GET_ASSESSMENT_DASHBOARD. The
     * progress shown here is hidden in onResponse or onError.
     */
    private void callAssessmentDashboardService() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator
                .getFpRequest("FP0033",
                        FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/AssessmentSummary/GetFPAssessmentSummary", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                        getActivity()),
                MutualFundApiTag.FP_GET_ASSESSMENT_DASHBOARD);
    }

    /**
     * Starts the fetch chain. Its reply is stored in FpHelper, and the summary is then requested
     * before anything is redrawn.
     */
    private void callAssetAllocationService() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator
                .getFpRequest("FP0032",
                        FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/Investment/GetFpAssetAllocation", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                        getActivity()),
                MutualFundApiTag.FP_GET_ASSET_ALLOCATION);
    }

    @Override
    public void onResponse(int serviceId, int requestCode, Response response) {
        // Progress is hidden for every reply, before any check. A null response or empty data ends
        // the call with nothing shown to the user.
        hideProgress();
        if (response != null) {
            // Every request in this class is built with FpBaseResponse.class, which the cast
            // relies on.
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(baseResponse.getData())) {
                switch (requestCode) {
                    // Storing comes before the summary call. The card is not redrawn here; the
                    // summary reply does that after the summary call shows progress again.
                    case MutualFundApiTag.FP_GET_ASSET_ALLOCATION:
                        AssetAllocationResponse assetAllocationResponse =
                                DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), AssetAllocationResponse.class);
                        if (assetAllocationResponse != null) {
                            FpHelper.getInstance().setAssetAllocationResponse(assetAllocationResponse);
                            callAssessmentDashboardService();
                        }
                        break;

                    // Reached after the left button found no cached portfolio data. The reply is
                    // stored, the carousel labels are set, and the card is handed to addFragment.
                    case MutualFundApiTag.FP_GET_PORTFOLIO_QUALITY:
                        GetPortfolioQualityAssessmentResponse getPortfolioQualityAssessmentResponse =
                                DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetPortfolioQualityAssessmentResponse.class);
                        if (getPortfolioQualityAssessmentResponse != null) {
                            FpHelper.getInstance().setPortfolioQualityData(getPortfolioQualityAssessmentResponse);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Cash flows",
                                        "Asset allocation");
                            }
                            // The same labels and fragment are used by the left-button path in
                            // onClick, so both places must stay in step.
                            addFragment(new FpPortfolioQualityDetailAssessmentFragment(), false);
                        }
                        break;

                    // Reached after the right button found no cached life-insurance data; it
                    // follows the same store, label and addFragment order as the portfolio case.
                    case MutualFundApiTag.FP_GET_LIFE_INSURANCE_ASSESSMENT:
                        GetLifeInsuranceAssessmentResponse getLifeInsuranceAssessmentResponse =
                                DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetLifeInsuranceAssessmentResponse.class);
                        if (getLifeInsuranceAssessmentResponse != null) {
                            FpHelper.getInstance().setLifeInsuranceAssessmentResponse(getLifeInsuranceAssessmentResponse);
                            if (getActivity() instanceof FpCarouselActivity) {
                                ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Asset allocation",
                                        "Health insurance");
                            }
                            addFragment(new FpLifeInsuranceDetailAssessmentFragment(), false);
                        }
                        break;

                    case MutualFundApiTag.FP_GET_ASSESSMENT_DASHBOARD:
                        AssessmentDashboardResponse assessmentDashboardResponse =
                                DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), AssessmentDashboardResponse.class);
                        if (assessmentDashboardResponse != null) {
                            // The score is truncated to an int before it is stored, so "72.8"
                            // becomes 72. It is pushed to the activity only while the app is
                            // running and the host is the carousel activity.
                            if (!TextUtils.isEmpty(assessmentDashboardResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(assessmentDashboardResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null
                                        && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }

                            // Updated summary data is stored, and the fixed resource message is
                            // shown as a toast.
                            if (assessmentDashboardResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setAssessmentDashboardResponse(assessmentDashboardResponse.getUpdatedData());
                                AppUiHelper.showToastFromResourcesContext(R.string.arq_recommended_update_msg, AppContext.getInstance());
                            }

                            // Redraws without animation from the response cached by the earlier
                            // asset-allocation reply.
                            setData(false);

                            // The scroll waits for the next layout pass so the subtitle's bottom
                            // edge has its measured value. The listener removes itself first, so
                            // it runs once. If the subtitle ends at 480 px, the view scrolls to x
                            // 0, y 480.
                            m_scrollview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    m_scrollview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    m_scrollview.scrollTo(DEFAULT_VALUE, m_txtAssetAllocationSubTitle.getBottom());
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onError(int serviceId, int requestCode, String errorMessage, Response response) {
        // Progress is always hidden. A message is shown only when the server sent a response body;
        // a failure without one shows nothing.
        hideProgress();
        if (response != null) {
            FpBaseResponse localResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), localResponse.getErrorMessage());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_asset_allocation_question_click:
                showQuestionDialog();
                break;

            // Opens the risk-profile questionnaire with request code 8100, which onActivityResult
            // watches for.
            case R.id.img_risk_profile:
                CleverTapManager.sendFpAssetAllocationGetStartedEvent();
                Intent intent = new Intent(AppContext.getInstance(), ArqProfileQuestionsActivity.class);
                intent.putExtra("data", "");
                intent.putExtra("isFromGoaltoQueationaries", true);
                startActivityForResult(intent, 8100);
                break;

            // Replaces the main container of the host with the investment screen and adds it to
            // the back stack, so Back returns to this card. commitAllowingStateLoss lets the
            // commit run after the state has been saved, and the change may then be lost if the
            // activity is recreated.
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpAssetAllocationUpdateDetailsEvent();
                    if (getActivity().getSupportFragmentManager() != null) {
                        FragmentTransaction transaction = getActivity()
                                .getSupportFragmentManager().beginTransaction();
                        FpInvestmentFragment fpInvestmentFragment = new FpInvestmentFragment();
                        Bundle bundle = new Bundle();
                        // The fpOrigin argument passed here is 4.
                        bundle.putInt("fpOrigin", 4);
                        fpInvestmentFragment.setArguments(bundle);
                        transaction.replace(R.id.framelayout_main, fpInvestmentFragment)
                                .addToBackStack("fpInvestmentFragment");
                        transaction.commitAllowingStateLoss();
                    }
                }
                break;

            // The host activity is finished before the event is sent; the event is sent even when
            // no activity is attached.
            case R.id.ll_done:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdAA-SDA-BnDone");
                break;

            // Uses cached portfolio-quality data when FpHelper holds it and otherwise fetches it.
            // The title and labels match those set in onResponse for the same card.
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdAA-SDA-BnPQ");
                if (FpHelper.getInstance().getPortfolioQualityData() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Cash flows",
                                "Asset allocation");
                    }
                    addFragment(new FpPortfolioQualityDetailAssessmentFragment(), false);
                } else {
                    callingPortfolioQualityApi();
                }
                break;
            // Same pattern as the left button, for the life-insurance card and its fetch.
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdAA-SDA-BnLI");
                if (FpHelper.getInstance().getLifeInsuranceAssessmentResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Asset allocation",
                                "Health insurance");
                    }
                    addFragment(new FpLifeInsuranceDetailAssessmentFragment(), false);

                } else {
                    callingLifeInsuranceApi();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Requests portfolio-quality data; the reply goes to the FP_GET_PORTFOLIO_QUALITY case in
     * onResponse.
     */
    private void callingPortfolioQualityApi() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator
                .getFpRequest("FP0023",
                        FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/Investment/GetFpPortFolioQuality", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                        getActivity()),
                MutualFundApiTag.FP_GET_PORTFOLIO_QUALITY);
    }

    /**
     * Requests life-insurance data; the reply goes to the FP_GET_LIFE_INSURANCE_ASSESSMENT case in
     * onResponse.
     */
    private void callingLifeInsuranceApi() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator
                .getFpRequest("FP0010",
                        FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory<>(this, FpBaseResponse.class,
                        "/api/insurance/GetLifeInsuranceAssessment", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(),
                        getActivity()),
                MutualFundApiTag.FP_GET_LIFE_INSURANCE_ASSESSMENT);
    }

    private void showQuestionDialog() {
        // Dismissing the old dialog first keeps repeated taps from stacking dialogs, since
        // m_dialog is then overwritten.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }

        // The close callback dismisses whatever m_dialog holds when it is tapped, which is the
        // dialog created here.
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(),
                "Investment in current year",
                "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.",
                view -> m_dialog.dismiss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 8100 with RESULT_OK is handled; a cancelled questionnaire leaves the
        // card unchanged.
        switch (requestCode) {
            case 8100:
                if (resultCode == Activity.RESULT_OK) {
                    showProgress();
                    // Shows progress for 2000 ms, then restarts the fetch chain. That chain
                    // requests the asset allocation, then the summary, and then redraws. The
                    // no-argument Handler posts to the looper of the calling thread.
                    new Handler().postDelayed(() -> {
                        hideProgress();
                        callAssetAllocationService();
                    }, 2000);
                }
                break;
        }
    }

}
