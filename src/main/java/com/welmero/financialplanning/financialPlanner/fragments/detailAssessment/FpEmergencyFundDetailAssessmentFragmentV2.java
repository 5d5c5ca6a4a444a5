/*
 * Shows the emergency fund page of a detailed financial assessment inside the planner carousel. It
 * reads the cached emergency fund result from FpHelper, fills the texts, switches between a
 * covered layout and a required layout, and animates bars comparing savings with the extra fund
 * still required. onCreateView binds the views, wires the taps, observes the assessment LiveData
 * and fills the page once, and each later LiveData emission reruns setData. The carousel arrows
 * open the goals or health insurance page: a cached response is used when present, otherwise the
 * matching API is called and onResponse caches the reply and adds the page. The update-details tap
 * opens a bottom sheet leading to input screens, and the invest tap passes the shortfall to the
 * liquid fund flow through preferences.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpBasicDetailsInputFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpBottomSheetFragment;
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
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.emergencyFund.GetEmergencyFundObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetHealthInsuranceAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ShadowLayout;
import com.welmero.financialplanning.utils.AnimatedProgress;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles every tap in onClick by view id, and receives API replies through the ConnectionListener
 * callbacks onResponse and onError.
 */
public class FpEmergencyFundDetailAssessmentFragmentV2 extends BaseFragment implements View.OnClickListener, ConnectionListener {

    // Static Variable
    public static final int ZERO_ORIGIN = 0;
    private static final String TAG = FpEmergencyFundDetailAssessmentFragmentV2.class
            .getSimpleName();

    /**
     * Shows the more-info texts; initializeResources gives it a vertical LinearLayoutManager and
     * setMoreInfoAdapter supplies its entries.
     */
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;

    /**
     * Shows the safety net period followed by a space and the months string, for example "6
     * months" when the period is "6".
     */
    @BindView(R.id.tv_monthfor)
    AppCompatTextView m_tvSaftyNetPeriodValue;

    /**
     * Shows the total emergency fund required as the currency symbol string, a space and the
     * amount with its fraction truncated.
     */
    @BindView(R.id.tv_emergency_fund_total)
    AppCompatTextView m_tvEmergencyFundTotal;

    /**
     * bar01 to bar06 form a row of segments, and mutliProgess shows and fills the first N of them,
     * where N is the safety net period.
     */
    @BindView(R.id.bar01)
    ProgressBar m_pbEmergencyFund01;

    @BindView(R.id.bar02)
    ProgressBar m_pbEmergencyFund02;

    @BindView(R.id.bar03)
    ProgressBar m_pbEmergencyFund03;

    @BindView(R.id.bar04)
    ProgressBar m_pbEmergencyFund04;

    @BindView(R.id.bar05)
    ProgressBar m_pbEmergencyFund05;

    @BindView(R.id.bar06)
    ProgressBar m_pbEmergencyFund06;

    /**
     * Tapping it opens the bottom sheet that offers the two update screens.
     */
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat m_llUpdateDetailsClick;

    /**
     * Tapping it hands the additional amount to the liquid fund screen, but only when that amount
     * is not zero.
     */
    @BindView(R.id.ll_invest)
    LinearLayoutCompat m_llInvest;

    /**
     * Banner subtitle for the required state; the covered state writes the same message to
     * m_tvBannerSubTitleSuccess instead.
     */
    @BindView(R.id.tv_banner_sub_title)
    AppCompatTextView m_tvBannerSubTitle;

    /**
     * Animated from 0 to a fixed 50 in setData, whatever the monthly expense amount is.
     */
    @BindView(R.id.pb_TotalMonthlyExpenseCover)
    FpCustomProgressBarHorizontal m_pbTotalMonthlyExpenses;

    /**
     * Savings bar, scaled so the larger of savings and additional required is 100.
     */
    @BindView(R.id.pb_EmergencyFundSavingCover)
    FpCustomProgressBarHorizontal m_pbEmergencyFundSaving;

    /**
     * Additional-required bar, on the same scale as the savings bar.
     */
    @BindView(R.id.pb_AdditionalFundReqCover)
    FpCustomProgressBarHorizontal m_pbAdditionalFundRequired;

    /**
     * setData only sets this group visible, and only when a transfer message exists; otherwise it
     * keeps the visibility it already had.
     */
    @BindView(R.id.group_emergency_fund_note)
    Group m_groupEmergencyFundNote;

    @BindView(R.id.txt_emergency_fund_note)
    AppCompatTextView m_txtEmergencyFundNote;

    @BindView(R.id.img_emergency_fund_note)
    AppCompatImageView m_imgEmergencyFundNote;


    /**
     * Shown in exactly the opposite case to m_groupEfCovered, because setData always sets one of
     * the two VISIBLE and the other GONE.
     */
    @BindView(R.id.group_emergency_required)
    Group m_groupEfRequired;

    @BindView(R.id.group_emergency_covered)
    Group m_groupEfCovered;

    /**
     * Shown together with m_frameMessage3 in the covered state, and only when the transfer message
     * is non-empty.
     */
    @BindView(R.id.cv_Investment_liquid_fund_up)
    CardView cl_investmentLiquidFundSuccess;

    @BindView(R.id.tv_investment_liquid_title_up)
    AppCompatTextView m_tvNoteinvestmentSuccess;

    @BindView(R.id.tv_success_banner_sub_title)
    AppCompatTextView m_tvBannerSubTitleSuccess;

    @BindView(R.id.frame_message_3)
    ShadowLayout m_frameMessage3;

    /**
     * Shows the additional fund required, truncated to whole units and formatted;
     * m_tvCoverAmountSuffix holds the suffix for that same value.
     */
    @BindView(R.id.tv_cover_amount)
    AppCompatTextView m_tvCoverAmount;

    @BindView(R.id.tv_cover_amount_suffix)
    AppCompatTextView m_tvCoverAmountSuffix;

    /**
     * Must run after ButterKnife.bind, because it touches the bound views. It marks this insight
     * as read, routes the carousel buttons and the two local buttons to onClick, and subscribes to
     * assessment updates.
     */
    private void initializeResources() {

        FpAsyncDataManager.updateMarkReadInsightAssessment("emergencyfund");

        // The Done and arrow buttons belong to the hosting carousel activity, so they are wired
        // only for that host, and each is skipped if its getter returns null.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat doneButton = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (doneButton != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(doneButton, this);
            }
            LinearLayoutCompat left_click = ((FpCarouselActivity) getActivity()).getM_llLeftClick();
            if (left_click != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(left_click, this);
            }

            LinearLayoutCompat right_click = ((FpCarouselActivity) getActivity()).getM_llRightClick();
            if (right_click != null) {
                InstrumentationCallbacks.setOnClickListenerCalled(right_click, this);
            }
        }

        // The emitted value is ignored, because setData reads the latest result from FpHelper. The
        // observer is tied to the view lifecycle, so it stops when the view is destroyed. If the
        // LiveData already holds a value, it delivers that value when the view starts, which runs
        // setData a second time after onCreateView.
        FpDataObserver.getInstance().getEmergencyFundAssessmentResponseLiveData().observe(getViewLifecycleOwner(), getEmergencyFundAssessmentResponse -> setData());

        InstrumentationCallbacks.setOnClickListenerCalled(m_llUpdateDetailsClick, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_llInvest, this);
        // Nested scrolling is turned off so this list does not scroll on its own inside the page.
        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_rvMoreInfo.setNestedScrollingEnabled(false);
    }


    /**
     * Does nothing when no emergency fund result is cached. The numeric block needs
     * getEmergencyFund() to be non-null, while the more-info list is filled whenever the outer
     * object exists. Each amount is a string, and an empty or null string counts as 0.
     */
    private void setData() {
        GetEmergencyFundObject getEmergencyFundObject = FpHelper.getInstance().getEmergencyFundAssessmentResponse();
        if (getEmergencyFundObject != null) {
            if (getEmergencyFundObject.getEmergencyFund() != null) {

                // Covered only when the additional amount is present and parses to int 0. For
                // example, "0" gives the covered layout, "25000" gives the required layout, and
                // null also gives the required layout because the null check fails.
                if (getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired() != null && ObjectUtils.getIntFromString(getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired()) == 0) {
                    m_groupEfCovered.setVisibility(View.VISIBLE);
                    m_groupEfRequired.setVisibility(View.GONE);
                    m_tvBannerSubTitleSuccess.setText(getEmergencyFundObject.getEfMsg());
                    // In the covered state the success card and the message frame appear or
                    // disappear together, following the transfer message.
                    if (!TextUtils.isEmpty(getEmergencyFundObject.getTransferFromSavingsToLiquidMsg())) {
                        cl_investmentLiquidFundSuccess.setVisibility(View.VISIBLE);
                        m_frameMessage3.setVisibility(View.VISIBLE);
                        m_tvNoteinvestmentSuccess.setText(getEmergencyFundObject.getTransferFromSavingsToLiquidMsg());
                    } else {
                        cl_investmentLiquidFundSuccess.setVisibility(View.GONE);
                        m_frameMessage3.setVisibility(View.GONE);
                    }
                } else {
                    m_groupEfCovered.setVisibility(View.GONE);
                    m_groupEfRequired.setVisibility(View.VISIBLE);
                    m_tvBannerSubTitle.setText(getEmergencyFundObject.getEfMsg());
                }


                // The note uses the same transfer message, trimmed, and this check does not depend
                // on the covered or required branch.
                if (!TextUtils.isEmpty(getEmergencyFundObject.getTransferFromSavingsToLiquidMsg())) {
                    m_groupEmergencyFundNote.setVisibility(View.VISIBLE);
                    m_txtEmergencyFundNote.setText(getEmergencyFundObject.getTransferFromSavingsToLiquidMsg().trim());
                }

                double maxValueEmergency = 0, dbEmergencyFundSaving = 0, dbAdditionalFund = 0, dbTotalMonthlyExpense = 0;

                // TextUtils.isEmpty treats null and "" alike, so a missing amount becomes
                // ZERO_ORIGIN, which is 0.
                dbAdditionalFund = !TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired()) ? ObjectUtils.getDoubleFromString(getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired()) : ZERO_ORIGIN;

                // longValue truncates toward zero, so 12345.9 is shown as 12345. The suffix on the
                // next line is computed from the same truncated string.
                m_tvCoverAmount.setText(ApplicationUtils.getFormattedAmount(String.valueOf(new Double(dbAdditionalFund).longValue())));

                m_tvCoverAmountSuffix.setText(ApplicationUtils.getFormattedAmountSuffix(String.valueOf(new Double(dbAdditionalFund).longValue())));
                dbTotalMonthlyExpense = !TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getTotalMonthlyExpences()) ? ObjectUtils.getDoubleFromString(getEmergencyFundObject.getEmergencyFund().getTotalMonthlyExpences()) : ZERO_ORIGIN;

                // The period text is shown as received, while the segment count uses its int
                // parse. "6" lights six segments; a value outside 1 to 6 lights none, and each
                // segment receives 2000 as its AnimatedProgress argument.
                if (!TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getSefetyNetPeriod())) {
                    m_tvSaftyNetPeriodValue.setText(getEmergencyFundObject.getEmergencyFund().getSefetyNetPeriod() + " " + getActivity().getResources().getString(R.string.sip_months));
                    mutliProgess(ObjectUtils.getIntFromString(getEmergencyFundObject.getEmergencyFund().getSefetyNetPeriod()), ZERO_ORIGIN + 2000);
                }

                double dbEmergencyFundRequired = 0;
                // Falls back to 0 when the required amount is empty, so the total line still shows
                // the symbol followed by a formatted zero.
                dbEmergencyFundRequired = !TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getEmergencyFundRequired()) ? ObjectUtils.getDoubleFromString(getEmergencyFundObject.getEmergencyFund().getEmergencyFundRequired()) : ZERO_ORIGIN;
                if (!TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getEmergencyFundRequired()))
                    ApplicationUtils.getFormattedAmountSuffix(String.valueOf(new Double(getEmergencyFundObject.getEmergencyFund().getEmergencyFundRequired()).longValue()));
                m_tvEmergencyFundTotal.setText(getContext().getString(R.string.Rs_symbol) + ' ' + ApplicationUtils.getFormattedAmount(String.valueOf(new Double(dbEmergencyFundRequired).longValue())));

                // Savings stay at 0 unless the server sends a non-empty value.
                if (!TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getEmergencyFundSavings())) {
                    dbEmergencyFundSaving = ObjectUtils.getDoubleFromString(getEmergencyFundObject.getEmergencyFund().getEmergencyFundSavings());

                }

                if (!TextUtils.isEmpty(getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired()))
                    dbAdditionalFund = ObjectUtils.getDoubleFromString(getEmergencyFundObject.getEmergencyFund().getAdditionalEmergencyFundRequired());

                // Puts both bars on one scale, with the larger amount at 100. Savings of 30000
                // against 60000 required gives 50 and 100. When both amounts are 0, both
                // percentages stay 0 instead of dividing by zero.
                maxValueEmergency = Math.max(dbEmergencyFundSaving, dbAdditionalFund);
                float floatPercentEemergencSavings = maxValueEmergency > 0 ? (float) (dbEmergencyFundSaving / maxValueEmergency) * 100 : 0;
                float floatAdditionalReq = maxValueEmergency > 0 ? (float) (dbAdditionalFund / maxValueEmergency) * 100 : 0;


                // All three bars start at once with a duration of 1000 each. The target percentage
                // is the third argument, the raw amount is the fourth, and each bar gets its own
                // callback instance.
                ProgressBarAnimation monthlyExpAnimation = new ProgressBarAnimation(m_pbTotalMonthlyExpenses, 0f, 50, dbTotalMonthlyExpense,EmergencyFundProgressCallback.instance);
                monthlyExpAnimation.setDuration(1000);
                m_pbTotalMonthlyExpenses.startAnimation(monthlyExpAnimation);


                ProgressBarAnimation emergencyFundSavingAnimation = new ProgressBarAnimation(m_pbEmergencyFundSaving, 0f, floatPercentEemergencSavings, dbEmergencyFundSaving,EmergencyFundProgressCallbackSecond.instance);
                emergencyFundSavingAnimation.setDuration(1000);
                m_pbEmergencyFundSaving.startAnimation(emergencyFundSavingAnimation);

                ProgressBarAnimation additionalFundReqAnimation = new ProgressBarAnimation(m_pbAdditionalFundRequired, 0f, floatAdditionalReq, dbAdditionalFund,EmergencyFundProgressCallbackAlt.instance);
                additionalFundReqAnimation.setDuration(1000);
                m_pbAdditionalFundRequired.startAnimation(additionalFundReqAnimation);
            }

            // Server entries are used when the list has at least one item; a null or empty list
            // falls through to the two built-in texts.
            if (getEmergencyFundObject.getEfMoreInformation() != null && getEmergencyFundObject.getEfMoreInformation().size() > ZERO_ORIGIN) {
                setMoreInfoAdapter(getEmergencyFundObject.getEfMoreInformation());
            } else {
                // Fallback texts when the server sends no more-info entries
                List<FpAssessmentMoreInfo> fpAssessmentMoreInfoList = new ArrayList<>();
                FpAssessmentMoreInfo fpAssessmentMoreInfo = new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs.");
                fpAssessmentMoreInfoList.add(fpAssessmentMoreInfo);
                FpAssessmentMoreInfo fpAssessmentMoreInfo2 = new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don\u2019t dip in to your investments towards your goals.");
                fpAssessmentMoreInfoList.add(fpAssessmentMoreInfo2);
                setMoreInfoAdapter(fpAssessmentMoreInfoList);
            }
        }
    }

    /**
     * A new adapter replaces any earlier one on each call, so repeated setData runs never append
     * to an old list.
     */
    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> dataList) {
        RecyclerView.Adapter moreInfoAdapter = new FpMoreInfoAdapter(dataList);
        m_rvMoreInfo.setAdapter(moreInfoAdapter);
        moreInfoAdapter.notifyDataSetChanged();
    }

    /**
     * The order matters: inflate, bind the fields, wire listeners and the observer, then fill from
     * the cache so the page shows data without waiting for an emission.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_emergency_fund_detail_assessmentv2, container,
                false);
        ButterKnife.bind(this, view);


        initializeResources();
        setData();
        return view;
    }

    /**
     * Runs on every start, so returning from another screen hides the score bar and shows the
     * bottom bar again. The title is set only when the host is the carousel.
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
     * Casts the host to FpCarouselActivity without checking, so this fragment must be hosted by
     * that activity. A null layout is skipped.
     */
    private void showHideTitleScoreBar(int visibility) {
        ViewGroup group_title_score = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (group_title_score != null) {
            group_title_score.setVisibility(visibility);
        }
    }

    /**
     * Has the same host requirement as showHideTitleScoreBar, and skips a null bottom bar.
     */
    private void showHideBottomBar(int visibility) {
        LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (m_rlBottom != null) {
            m_rlBottom.setVisibility(visibility);
        }
    }

    /**
     * Receives taps from the two local buttons and from the carousel's Done, left and right
     * buttons wired in initializeResources; any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // The sheet targets this fragment with request code 8100 and is configured with left 1
            // and right 2. Its left action opens the basic details input, and its right action
            // opens the investment input.
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpEmergencyFundUpdateDetailsClick();
                    FpBottomSheetFragment fpBottomSheetFragment = new FpBottomSheetFragment();
                    fpBottomSheetFragment.setTargetFragment(FpEmergencyFundDetailAssessmentFragmentV2.this, 8100);
                    fpBottomSheetFragment.setCancelable(true);
                    fpBottomSheetFragment.setLeft(1);
                    fpBottomSheetFragment.setRight(2);
                    fpBottomSheetFragment.setLeftClickListener(v1 -> addBasicDetailsFragment());
                    fpBottomSheetFragment.setRightClickListener(v12 -> addInvestmentFragment());
                    fpBottomSheetFragment.show(getFragmentManager(),
                            "fpBottomSheetFragment");
                }
                break;
            // Reads the cached result again at tap time. When the additional amount parses to a
            // nonzero int, it stores a from-assessment flag and that int amount in preferences,
            // then starts the liquid fund activity with type 201 and request code 1003. In the
            // covered state nothing happens beyond the recorded tap.
            case R.id.ll_invest:
                CleverTapManager.sendFpEmergencyFundInvest();
                GetEmergencyFundObject fpEmergencyFundAssessmentResponse = FpHelper.getInstance().getEmergencyFundAssessmentResponse();
                if (fpEmergencyFundAssessmentResponse != null && fpEmergencyFundAssessmentResponse.getEmergencyFund() != null) {
                    if (fpEmergencyFundAssessmentResponse.getEmergencyFund().getAdditionalEmergencyFundRequired() != null && ObjectUtils.getIntFromString(fpEmergencyFundAssessmentResponse.getEmergencyFund().getAdditionalEmergencyFundRequired()) != 0) {
                        AppPreferences.setFromFpEmergencyFundAssessment(AppContext.getInstance(), true);
                        AppPreferences.setFpEmergencyFundAmount(AppContext.getInstance(), ObjectUtils.getIntFromString(fpEmergencyFundAssessmentResponse.getEmergencyFund().getAdditionalEmergencyFundRequired()));
                        Intent intent_liquidFund = new Intent(getActivity(), LiquidFundActivity.class);
                        intent_liquidFund.putExtra("lf_fragment_type", 201);
                        startActivityForResult(intent_liquidFund, 1003);
                    }
                }
                break;
            // Finishes the host activity first and then records the tap.
            case R.id.ll_done:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdEF-SDA-BnDone");
                break;
            // Opens the goals page and sets the carousel labels for it. With a cached goals
            // response the page is added at once; otherwise callingGoalsApi runs and onResponse
            // adds the page after the reply arrives.
            case R.id.ll_right_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdEF-SDA-BnGP");
                if (FpHelper.getInstance().getGoalsAssessmentResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Emergency", "Tax planning");
                    }
                    addFragment(new FpGoalsDetailAssessmentFragment(), false);
                } else {
                    callingGoalsApi();
                }
                break;
            // Follows the same pattern as the right arrow but for health insurance, whose page
            // gets the labels "Life insurance" and "Emergency".
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdEF-SDA-BnHI");
                if (FpHelper.getInstance().getHealthInsuranceAssessmentResponse() != null) {
                    if (getActivity() instanceof FpCarouselActivity) {
                        ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                        ((FpCarouselActivity) getActivity()).setLeftRightCommand("Life insurance", "Emergency");
                    }
                    addFragment(new FpHealthInsuranceDetailAssessmentFragment(), false);
                } else {
                    callingHealthInsuranceApi();
                }
                break;

        }
    }

    // Sets the bar to the given share of the total, in percent, and returns that percentage
    private Double calculateProgress(ProgressBar progressBar, double value, double total) {
        double percentage = value / total * 100.0;
        progressBar.setMax(100);
        progressBar.setProgress(MathUtils.roundUp(percentage));
        return percentage;
    }


    /**
     * Each segment gets a new AnimatedProgress built with the given timeCount and set to 100, so
     * every shown segment fills completely.
     */
    private AnimatedProgress drawProgressBars(ProgressBar progressBar, int timeCount) {
        AnimatedProgress anim1 = new AnimatedProgress(progressBar, timeCount);
        anim1.setProgress(100);
        return anim1;
    }

    /**
     * Hides the progress indicator before anything else, so it closes even when the reply is then
     * ignored because the fragment is detached or the response is null. The request code given at
     * submit time decides which model is read from getData(). The result is cached in FpHelper so
     * the next arrow tap skips the network, and nothing is added if deserializing returns null.
     */
    @Override
    public void onResponse(int resultCode, int requestCode, Response response) {
        hideProgress();
        if (getActivity() != null && isAdded() && response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            switch (requestCode) {

                // 90025 is the code callingGoalsApi submits with.
                case 90025:
                    GoalsAssessmentResponse goalsAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GoalsAssessmentResponse.class);
                    if (goalsAssessmentResponse != null) {
                        FpHelper.getInstance().setGoalsAssessmentResponse(goalsAssessmentResponse);
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Emergency", "Tax planning");
                        }
                        addFragment(new FpGoalsDetailAssessmentFragment(), false);
                    }
                    break;

                // 90010 is the code callingHealthInsuranceApi submits with.
                case 90010:
                    GetHealthInsuranceAssessmentResponse getHealthInsuranceAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetHealthInsuranceAssessmentResponse.class);
                    if (getHealthInsuranceAssessmentResponse != null) {
                        FpHelper.getInstance().setHealthInsuranceAssessmentResponse(getHealthInsuranceAssessmentResponse);
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Life insurance", "Emergency");
                        }
                        addFragment(new FpHealthInsuranceDetailAssessmentFragment(), false);
                    }
                    break;
            }//end switch
        }
    }

    /**
     * Hides the progress indicator on every error. A toast appears only when an error response
     * object is present, and it uses the application context rather than this fragment's activity.
     */
    @Override
    public void onError(int errorCode, int requestCode, String errorMessage, Response errorResponse) {
        hideProgress();
        if (errorResponse != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) errorResponse;
            ApplicationUtils.showToast(com.welmero.financialplanning.AppContext.getInstance(),
                    fpBaseResponse.getErrorMessage());
        }
    }

    /**
     * timeCount is the safety net period in months, and each case shows and fills segments 1 to N
     * cumulatively. Values outside 1 to 6 touch nothing. timerCount2 is passed unchanged to every
     * segment.
     */
    private void mutliProgess(int timeCount, int timerCount2) {

        switch (timeCount) {
            case 1:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                break;

            case 2:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                m_pbEmergencyFund02.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                drawProgressBars(m_pbEmergencyFund02, timerCount2);
                break;
            case 3:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                m_pbEmergencyFund02.setVisibility(View.VISIBLE);
                m_pbEmergencyFund03.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                drawProgressBars(m_pbEmergencyFund02, timerCount2);
                drawProgressBars(m_pbEmergencyFund03, timerCount2);
                break;
            case 4:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                m_pbEmergencyFund02.setVisibility(View.VISIBLE);
                m_pbEmergencyFund03.setVisibility(View.VISIBLE);
                m_pbEmergencyFund04.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                drawProgressBars(m_pbEmergencyFund02, timerCount2);
                drawProgressBars(m_pbEmergencyFund03, timerCount2);
                drawProgressBars(m_pbEmergencyFund04, timerCount2);
                break;
            case 5:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                m_pbEmergencyFund02.setVisibility(View.VISIBLE);
                m_pbEmergencyFund03.setVisibility(View.VISIBLE);
                m_pbEmergencyFund04.setVisibility(View.VISIBLE);
                m_pbEmergencyFund05.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                drawProgressBars(m_pbEmergencyFund02, timerCount2);
                drawProgressBars(m_pbEmergencyFund03, timerCount2);
                drawProgressBars(m_pbEmergencyFund04, timerCount2);
                drawProgressBars(m_pbEmergencyFund05, timerCount2);
                break;

            case 6:
                m_pbEmergencyFund01.setVisibility(View.VISIBLE);
                m_pbEmergencyFund02.setVisibility(View.VISIBLE);
                m_pbEmergencyFund03.setVisibility(View.VISIBLE);
                m_pbEmergencyFund04.setVisibility(View.VISIBLE);
                m_pbEmergencyFund05.setVisibility(View.VISIBLE);
                m_pbEmergencyFund06.setVisibility(View.VISIBLE);
                drawProgressBars(m_pbEmergencyFund01, timerCount2);
                drawProgressBars(m_pbEmergencyFund02, timerCount2);
                drawProgressBars(m_pbEmergencyFund03, timerCount2);
                drawProgressBars(m_pbEmergencyFund04, timerCount2);
                drawProgressBars(m_pbEmergencyFund05, timerCount2);
                drawProgressBars(m_pbEmergencyFund06, timerCount2);
                break;
        }
    }

    /**
     * Replaces the main container of the host activity with the investment input, passing fpOrigin
     * 4, and adds it to the back stack so Back returns here. commitAllowingStateLoss lets the
     * commit go through even after the activity state is saved, at the risk of losing the change
     * on restore.
     */
    private void addInvestmentFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            Fragment fpInvestmentFragment = new FpInvestmentFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("fpOrigin", 4);
            fpInvestmentFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, fpInvestmentFragment).addToBackStack("fpInvestmentFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Works like addInvestmentFragment, but opens the basic details input with basicDetailsOrigin
     * 3.
     */
    private void addBasicDetailsFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager()
                    .beginTransaction();
            Fragment fpBasicDetailsInputFragment = new FpBasicDetailsInputFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("basicDetailsOrigin", 3);
            fpBasicDetailsInputFragment.setArguments(bundle);
            fragmentTransaction
                    .replace(R.id.framelayout_main, fpBasicDetailsInputFragment)
                    .addToBackStack("fpBasicDetailsInputFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the progress indicator, which onResponse or onError later hides. It builds request
     * "FP0011" with the shared get-data body and submits it with this fragment as listener. The
     * compression and encryption flags are read from the built request, and code 90010 routes the
     * reply.
     */
    private void callingHealthInsuranceApi() {
        showProgress();

        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0011", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory(FpEmergencyFundDetailAssessmentFragmentV2.this,
                FpBaseResponse.class, "/api/insurance/GetHealthInsuranceAssessment", "https://fpapi.example", 6,
                fpBaseRequest.getCompression(),
                fpBaseRequest.getEncryption(), getActivity()), 90010);
    }

    /**
     * Same flow as callingHealthInsuranceApi, for the goals assessment, with request "FP0031" and
     * reply code 90025.
     */
    private void callingGoalsApi() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0031", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory(FpEmergencyFundDetailAssessmentFragmentV2.this,
                FpBaseResponse.class, "/api/goal/GetClientGoalsAssessment", "https://fpapi.example", 6,
                fpBaseRequest.getCompression(),
                fpBaseRequest.getEncryption(), getActivity()), 90025);

    }

}
