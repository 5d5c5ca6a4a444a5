/*
 * Shows the tax-planning detail screen inside the financial planner carousel. It reads the cached
 * tax-planning response from FpHelper, animates four progress bars that compare invested and
 * still-required amounts for the 80C and 80CCD sections, and chooses the visible cards and groups
 * from those four numbers. setData runs once when the view is created and again whenever the
 * tax-planning live data emits. The ELSS button either starts a mutual-fund purchase journey or,
 * when no tax-planning data is cached, requests it. The left carousel arrow opens the goals
 * assessment, fetching it through the ConnectionListener callbacks when FpHelper holds none.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import app.text.AppUiHelper;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.adapters.FpMoreInfoAdapter;
import com.welmero.financialplanning.financialPlanner.fragments.FpTaxPlanningFragment;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpAssessmentMoreInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.goals.GoalsAssessmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlanning.GetTaxPlanningResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles its own clicks, the carousel buttons owned by FpCarouselActivity, and the network
 * callbacks for the goals request; the SeekBar callbacks have no effect.
 */
public class FpTaxPlanningDetailAssessmentFragment extends BaseFragment implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ConnectionListener {
    private static final String TAG=FpTaxPlanningDetailAssessmentFragment.class.getSimpleName();

    public static final int DEFAULT_ORIGIN=0;
    @BindView(R.id.ll_UpdateDetails_Click)
    LinearLayoutCompat m_llUpdateDetailsClick;
    @BindView(R.id.group_tax_planning_required)
    Group m_groupTaxPlanningRequired;
    @BindView(R.id.tv_banner_sub_title)
    AppCompatTextView m_tvInvestedMsg;
    @BindView(R.id.pb_nps)
    FpCustomProgressBarHorizontal m_pbNPS;
    @BindView(R.id.txt_tax_planning_note)
    AppCompatTextView m_txtTaxPlanningNote;
    @BindView(R.id.ll_invest_in_elss)
    LinearLayoutCompat m_llInvestInElss;
    @BindView(R.id.pb_80c_investment)
    FpCustomProgressBarHorizontal m_pb80CInvestment;
    @BindView(R.id.pb_80ccd_required)
    FpCustomProgressBarHorizontal m_pb80CCDRequiredInvestment;
    @BindView(R.id.pb_80c_required)
    FpCustomProgressBarHorizontal m_pb80CRequiredInvestment;
    @BindView(R.id.group_tax_planning_required_80ccd_section)
    Group m_groupTaxPlanningRequired80CCDSection;
    @BindView(R.id.img_80ccd_section)
    AppCompatImageView m_img80CCDSection;
    @BindView(R.id.group_tax_planning_required_80c_section)
    Group m_groupTaxPlanningRequired80CSection;
    @BindView(R.id.img_80c_section)
    AppCompatImageView m_img80CSection;
    @BindView(R.id.cl_80_ccd)
    ConstraintLayout m_cl80Ccd;
    @BindView(R.id.tv_80c_amount)
    AppCompatTextView m_tv80CAmount;
    @BindView(R.id.tv_80ccd_amount)
    AppCompatTextView m_tv80CCDAmount;
    @BindView(R.id.tv_lbl_current_investment)
    AppCompatTextView m_tvLblCurrentInvestment;
    @BindView(R.id.group_tax_planning_complete)
    Group m_groupTaxPlanningComplete;
    @BindView(R.id.tv_80c_advice)
    AppCompatTextView m_tv80CAdviceMsg;
    @BindView(R.id.tv_80ccd_advice)
    AppCompatTextView m_tv80CCDAdviceMsg;
    @BindView(R.id.cl_80ccd_coverCard)
    ConstraintLayout m_cvInvestment80Ccd;
    @BindView(R.id.view_middle)
    View m_viewMiddle;
    @BindView(R.id.guideline_center_horizontal)
    Guideline m_guidelineCenterHorizontal;
    @BindView(R.id.rv_more_info)
    RecyclerView m_rvMoreInfo;


    private int RATIO_UP = 1;
    private int RATIO_DOWN = 2;
    /**
     * Guideline percent read from the inflated layout before setData can move it to 1f; setData
     * restores it on every run so a later update can bring the 80CCD half back.
     */
    private float m_defaultGuidePercent;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must be bound before initializeResources touches them, and
        // initializeResources must record the default guideline percent before setData may change
        // it.
        View fragmentContainer = inflater.inflate(R.layout.fragment_fp_tax_planning_detail_assessment_v2, container, false);
        ButterKnife.bind(this, fragmentContainer);
        initializeResources();
        setData();
        return fragmentContainer;
    }

    /**
     * The preference flag is set before either branch, so it is stored even when the fallback
     * request ends up sending nothing because the fp code is empty.
     */
    private void callTaxSaving() {
        CleverTapManager.sendFpTaxPlanningBuyClick();
        GetTaxPlanningResponse taxPlanning = FpHelper.getInstance().getTaxPlanning();
        AppPreferences.setFromFpTaxPlanningAssessment(AppContext.getInstance(), true);
        // With cached data the journey starts at once; otherwise getASTaxPlanning sends a request
        // and shows progress, which resumeTaxSavingJourney later hides.
        if (taxPlanning != null) {
            startTaxSavingJourney();

        } else {
            getASTaxPlanning();
        }
    }

    /**
     * onResponse only handles action id 90025, the same value passed to submitEncryptedRequest
     * here, and progress shown here is hidden in either onResponse or onError.
     */
    private void callingGoalsApi() {
        showProgress();
        FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0031",
                FpRequestGenerator.getFpGetDataRequestObject());
        ConnectionFactory connectionFactory = new ConnectionFactory(this, FpBaseResponse.class,
                "/api/goal/GetClientGoalsAssessment", "https://fpapi.broker.example",
                6, fpRequest.getCompression(), fpRequest.getEncryption(), getActivity());
        AppUiHelper.submitEncryptedRequest(fpRequest, connectionFactory, 90025);
    }


    private void initializeResources() {
        // Marks the tax-planning insight as read each time the view is created, not only on first
        // visit.
        FpAsyncDataManager.updateMarkReadInsightAssessment("taxplanning");

        // The carousel buttons belong to the activity, so they are rewired to this fragment
        // whenever it is created; each lookup is null-checked because the activity may not have
        // inflated them.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            LinearLayoutCompat llDone = ((FpCarouselActivity) getActivity()).getM_llDone();
            if (llDone != null) {
                llDone.setOnClickListener(this);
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


        // Removing earlier observers first keeps a recreated view from stacking a second observer
        // on the fragment lifecycle, which would call setData twice per update.
        FpDataObserver.getInstance().getTaxPlanningLiveData().removeObservers(this);
        // The emitted value is ignored; setData always rereads the latest response from FpHelper,
        // and if the live data already holds a value it may run again right after onCreateView.
        FpDataObserver.getInstance().getTaxPlanningLiveData().observe(this, reponse -> {
            setData();
        });

        m_llUpdateDetailsClick.setOnClickListener(this);
        m_llInvestInElss.setOnClickListener(this);


        m_rvMoreInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        m_defaultGuidePercent = ((ConstraintLayout.LayoutParams) m_guidelineCenterHorizontal.getLayoutParams()).guidePercent;
        // Nested scrolling is turned off so the list sizes itself inside the outer scrolling
        // layout instead of scrolling on its own.
        m_rvMoreInfo.setNestedScrollingEnabled(false);
    }

    private void setData() {

        GetTaxPlanningResponse taxPlanning = FpHelper.getInstance().getTaxPlanning();


        // Without a response or its updated data, the screen keeps whatever the layout or a
        // previous run showed.
        if (taxPlanning == null || taxPlanning.getUpdatedData() == null) {
            return;
        }
        if (taxPlanning.getUpdatedData() != null && !TextUtils.isEmpty(taxPlanning.getUpdatedData().getCurrentFinancialYearMsg()))
            m_tvLblCurrentInvestment.setText(taxPlanning.getUpdatedData().getCurrentFinancialYearMsg().trim());

        // Empty strings count as zero; every later case test compares these doubles with exactly
        // 0.
        double tpInvested80C = 0;
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getTotalInvestment80C()))
            tpInvested80C = ObjectUtils.getDoubleFromString(taxPlanning.getUpdatedData().getTotalInvestment80C());

        double tpRequired80C = 0;
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired()))
            tpRequired80C = ObjectUtils.getDoubleFromString(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired());

        // The note formats the required amount from its double form, so a server value of "15000"
        // reaches getFormattedAmount as "15000.0", whereas the 80C amount label below formats the
        // raw server string.
        m_txtTaxPlanningNote.setText(AppUiHelper.newStringBuilderWith("Invest in ELSS to save \u20b9 ").append(ApplicationUtils
                .getFormattedAmount(String.valueOf(tpRequired80C))).append(" in taxes (u/s 80C)")
                .toString());

        // Both 80C bars share one scale so their lengths can be compared: invested 50000 and
        // required 100000 give a maximum of 100000, so the bars run to 50 and 100. When both are 0
        // the maximum becomes 1 to avoid dividing by zero and both bars stay at 0.
        double maxInvest8OC = Math.max(tpInvested80C, tpRequired80C);
        if (maxInvest8OC == 0) {
            maxInvest8OC = 1;
        }

        // The float cast applies to the ratio before multiplying by 100; the raw amount and a
        // shared callback instance are also handed to the animation alongside the target percent.
        ProgressBarAnimation anim80C = new ProgressBarAnimation(m_pb80CInvestment, 0, (float) (tpInvested80C / maxInvest8OC) * 100, tpInvested80C, TaxPlanningProgressCallbackThird.instance);
        anim80C.setDuration(1000);
        m_pb80CInvestment.startAnimation(anim80C);

        ProgressBarAnimation suggestedInvestment80C = new ProgressBarAnimation(m_pb80CRequiredInvestment, 0, (float) (tpRequired80C / maxInvest8OC) * 100, tpRequired80C, TaxPlanningProgressCallbackAlt.instance);
        suggestedInvestment80C.setDuration(1000);
        m_pb80CRequiredInvestment.startAnimation(suggestedInvestment80C);

        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getInvestmentRequiredMsg()))
            m_tvInvestedMsg.setText(taxPlanning.getUpdatedData().getInvestmentRequiredMsg());

        double tpInvested80CCD = 0;
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getTotalInvestment80CCD()))
            tpInvested80CCD = ObjectUtils.getDoubleFromString(taxPlanning.getUpdatedData().getTotalInvestment80CCD());

        double tpRequired80CCD = 0;
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired()))
            tpRequired80CCD = ObjectUtils.getDoubleFromString(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired());

        // Same shared-scale rule as 80C, computed separately, so a full 80CCD bar and a full 80C
        // bar can stand for very different amounts.
        double maxInvest80CCD = Math.max(tpInvested80CCD, tpRequired80CCD);
        if (maxInvest80CCD == 0) {
            maxInvest80CCD = 1;
        }

        ProgressBarAnimation anim80CCD = new ProgressBarAnimation(m_pbNPS, 0, (float) (tpInvested80CCD / maxInvest80CCD) * 100, tpInvested80CCD, TaxPlanningProgressCallback.instance);
        anim80CCD.setDuration(1000);
        m_pbNPS.startAnimation(anim80CCD);

        ProgressBarAnimation suggestedInvestment80CCD = new ProgressBarAnimation(m_pb80CCDRequiredInvestment, 0, (float) (tpRequired80CCD / maxInvest80CCD) * 100, tpRequired80CCD, TaxPlanningProgressCallbackSecond.instance);
        suggestedInvestment80CCD.setDuration(1000);
        m_pb80CCDRequiredInvestment.startAnimation(suggestedInvestment80CCD);


        // Empty messages clear the text so a later update does not leave an older advice line
        // showing.
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getInvestment80CRequiredMsg())) {
            m_tv80CAdviceMsg.setText(taxPlanning.getUpdatedData().getInvestment80CRequiredMsg());
        } else {
            m_tv80CAdviceMsg.setText("");
        }
        if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getInvestment80CCDRequiredMsg())) {
            m_tv80CCDAdviceMsg.setText(taxPlanning.getUpdatedData().getInvestment80CCDRequiredMsg());
        } else {
            m_tv80CCDAdviceMsg.setText("");
        }

        // Only the flag value "up", in any case, selects the invested icon; null or any other
        // value selects the warning icon, while the amount text is the same in both branches and
        // is left unchanged when the amount string is empty.
        String investment80CRequiredFlag = taxPlanning.getUpdatedData().getAdditionalInvestment80CRequiredFlag();
        if (investment80CRequiredFlag != null && investment80CRequiredFlag.equalsIgnoreCase("up")) {
            m_img80CSection.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_80c_invested));
            if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired()))
                m_tv80CAmount.setText(AppContext
                        .getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired()));

        } else {
            m_img80CSection.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_80c_warning));
            if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired()))
                m_tv80CAmount.setText(AppContext
                        .getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired()));
        }

        String investment80CCDRequiredFlag = taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequiredFlag();
        if (investment80CCDRequiredFlag != null && investment80CCDRequiredFlag.equalsIgnoreCase("up")) {
            m_img80CCDSection.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_nps_invested));
            if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired()))
                m_tv80CCDAmount.setText(AppContext
                        .getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired()));
        } else {
            m_img80CCDSection.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_nps_warning));
            if (!TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired()))
                m_tv80CCDAmount.setText(AppContext
                        .getInstance().getResources().getString(R.string.Rs_symbol) + " " + ApplicationUtils
                        .getFormattedAmount(taxPlanning.getUpdatedData().getAdditionalInvestment80CCDRequired()));
        }

        // Both flags need 80C pending and nothing required or invested under 80CCD; they differ
        // only in whether anything is already invested under 80C.
        boolean is80CWithInvestment = (tpRequired80C != 0 && tpRequired80CCD == 0 && tpInvested80C != 0 && tpInvested80CCD == 0);
        boolean is80CWithLowInvestment = (tpRequired80C != 0 && tpRequired80CCD == 0 && tpInvested80C == 0 && tpInvested80CCD == 0);

        // These four flags all need both required amounts to be 0 and differ only in which
        // sections hold investments, so together they cover every zero-required combination.
        boolean isCompleteInvestment = ((tpRequired80C == 0 && tpRequired80CCD == 0) && (tpInvested80C != 0 && tpInvested80CCD
                != 0));
        boolean isNoOptimalTaxPlanning = (tpRequired80C == 0 && tpRequired80CCD == 0 && tpInvested80C == 0 && tpInvested80CCD
                == 0);
        boolean isOnly80CCDInvestment = ((tpRequired80C == 0 && tpRequired80CCD == 0) && (tpInvested80C == 0 &&
                tpInvested80CCD != 0));
        boolean isIOnly80CLowInvestment = ((tpRequired80C == 0 && tpRequired80CCD == 0) && (tpInvested80C != 0 &&
                tpInvested80CCD == 0));


        // Visibility and the guideline are reset to their defaults before the case checks, because
        // setData reruns on each data update and an earlier run may have hidden the 80CCD card or
        // moved the guideline.
        m_cvInvestment80Ccd.setVisibility(View.VISIBLE);
        m_cl80Ccd.setVisibility(View.VISIBLE);
        m_viewMiddle.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams defaultGuideParams = (ConstraintLayout.LayoutParams) m_guidelineCenterHorizontal.getLayoutParams();
        defaultGuideParams.guidePercent = m_defaultGuidePercent;
        m_guidelineCenterHorizontal.setLayoutParams(defaultGuideParams);

        // Planning counts as complete once neither 80C nor 80CCD needs further investment
        if (!(isCompleteInvestment || isNoOptimalTaxPlanning || isOnly80CCDInvestment || isIOnly80CLowInvestment)) {
            m_groupTaxPlanningRequired.setVisibility(View.VISIBLE);
            m_groupTaxPlanningRequired80CSection.setVisibility(View.VISIBLE);
            m_groupTaxPlanningRequired80CCDSection.setVisibility(View.VISIBLE);
            m_groupTaxPlanningComplete.setVisibility(View.GONE);
        } else {
            m_groupTaxPlanningRequired.setVisibility(View.GONE);
            m_groupTaxPlanningRequired80CSection.setVisibility(View.GONE);
            m_groupTaxPlanningRequired80CCDSection.setVisibility(View.GONE);
            m_groupTaxPlanningComplete.setVisibility(View.VISIBLE);
            // Example: all four amounts 0 match isNoOptimalTaxPlanning, so the complete group
            // shows and the 80CCD card and divider are hidden because nothing is required or
            // invested there; m_cl80Ccd stays visible in this branch.
            if (tpRequired80CCD == 0 && tpInvested80CCD == 0) {
                m_cvInvestment80Ccd.setVisibility(View.GONE);
                m_viewMiddle.setVisibility(View.GONE);
            }
        }

        // Only 80C is pending and nothing is invested under 80CCD: hide the 80CCD card
        if (is80CWithInvestment || is80CWithLowInvestment) {
            m_cvInvestment80Ccd.setVisibility(View.GONE);
            m_cl80Ccd.setVisibility(View.GONE);
            m_viewMiddle.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) m_guidelineCenterHorizontal.getLayoutParams();
            layoutParams.guidePercent = 1f;
            m_guidelineCenterHorizontal.setLayoutParams(layoutParams);
        }

        // When the server sends no more-info entries, two built-in text entries are shown in their
        // place, with their other three fields left empty.
        if (taxPlanning.getUpdatedData().getTpAssessmentMoreInformation() != null && taxPlanning.getUpdatedData()
                .getTpAssessmentMoreInformation().size() > 0) {
            setMoreInfoAdapter(taxPlanning.getUpdatedData().getTpAssessmentMoreInformation());
        } else {
            ArrayList<FpAssessmentMoreInfo> emergencyInfos = new ArrayList<>();
            FpAssessmentMoreInfo fpAssessmentMoreInfo1 = new FpAssessmentMoreInfo("", "", "", "Emergency fund is an important part of the overall financial plan as it provides with a safety net in the event of any emergency needs.");
            FpAssessmentMoreInfo fpAssessmentMoreInfo2 = new FpAssessmentMoreInfo("", "", "", "By keeping aside a contingency fund, you would ensure that you don\u2019t dip in to your investments towards your goals.");
            emergencyInfos.add(fpAssessmentMoreInfo1);
            emergencyInfos.add(fpAssessmentMoreInfo2);
            setMoreInfoAdapter(emergencyInfos);
        }

    }

    private void setMoreInfoAdapter(List<FpAssessmentMoreInfo> arrayList) {
        // A new adapter is built on every setData run and replaces the previous one.
        FpMoreInfoAdapter fpMoreInfoAdapter = new FpMoreInfoAdapter(arrayList);
        m_rvMoreInfo.setAdapter(fpMoreInfoAdapter);
        fpMoreInfoAdapter.notifyDataSetChanged();


    }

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
     * Casts the host to FpCarouselActivity without a type check, so it relies on being hosted
     * there.
     */
    private void showHideBottomBar(int visibility) {
        LinearLayout rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (rlBottom != null) {
            rlBottom.setVisibility(visibility);
        }

    }

    private void showHideTitleScoreBar(int visibility) {
        ViewGroup mTitleScoreHolder = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (mTitleScoreHolder != null) {
            mTitleScoreHolder.setVisibility(visibility);
        }

    }

    private void startTaxSavingJourney() {
        GetTaxPlanningResponse taxPlanning = FpHelper.getInstance().getTaxPlanning();
        // The purchase amount travels to the next screen through AppPreferences, not the intent; 0
        // is stored when no required 80C amount is available.
        if (taxPlanning != null && taxPlanning.getUpdatedData() != null && !TextUtils.isEmpty(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired())) {
            double mAmount = ObjectUtils.getDoubleFromString(taxPlanning.getUpdatedData().getAdditionalInvestment80CRequired());
            double remainder = mAmount % 1000;

            // Amounts not already ending in 500 or a whole thousand are rounded up to a multiple of 500
            if (remainder == 500) {
                AppPreferences.setFpTaxPlanningAmount(AppContext.getInstance(), mAmount);
            } else if (mAmount < 500 || remainder > 0) {
                double mRoundUpAmount = ApplicationUtils.roundUp(mAmount, 500);
                AppPreferences.setFpTaxPlanningAmount(AppContext.getInstance(), mRoundUpAmount);
            } else {
                AppPreferences.setFpTaxPlanningAmount(AppContext.getInstance(), mAmount);
            }
        } else {
            AppPreferences.setFpTaxPlanningAmount(AppContext.getInstance(), 0);
        }
        Intent intent = new Intent(getActivity(), MFNewJourneyActivity.class);
        intent.putExtra("from", "Tax Saving");
        startActivity(intent);
    }

    /**
     * Hides the progress shown by getASTaxPlanning before launching the journey from the
     * now-cached response.
     */
    public void resumeTaxSavingJourney() {
        hideProgress();
        startTaxSavingJourney();
    }

    /**
     * Does nothing at all, without progress or a request, when FpHelper has no fp code.
     */
    public void getASTaxPlanning() {
        if (!TextUtils.isEmpty(FpHelper.getInstance().getFpCode())) {
            showProgress();
            FpScore fpScore = new FpScore();
            FpBaseRequest fpRequest = AppUiHelper.buildFpRequest(fpScore, "FP0022", fpScore);

            // The encrypted and compressed payload is stored in the request's input data and also
            // passed to the task separately.
            String encryptedAndCompressedRequest = NetworkUtils.getEncryptedAndCompressedRequest(fpRequest);
            fpRequest.setInputData(encryptedAndCompressedRequest);

            // The request runs on the shared network executor, so its completion comes back
            // through NetworkRequestTask rather than onResponse.
            ApplicationHelper.getInstance().getAppExecutors().networkIO().execute(new NetworkRequestTask(this,
                    "https://fpapi.broker.example/api/TaxPlanning/GetTaxPlanningAssessment",
                    fpRequest, encryptedAndCompressedRequest));

        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishes the whole carousel activity, then logs the click; getActivity is checked
            // because the click can arrive after the fragment detaches.
            case R.id.ll_done:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdTXP-SDA-BnDone");
                break;
            case R.id.ll_UpdateDetails_Click:
                if (getActivity() != null) {
                    CleverTapManager.sendFpTaxPlanningSummaryUpdateDetailsEvent("Assessment Summary", "Placeholder");
                    // Replaces the carousel content with the tax-planning input screen, origin 6,
                    // and adds it to the back stack so Back returns here. commitAllowingStateLoss
                    // lets the commit go through even after state is saved, at the cost of losing
                    // it if the activity is restored.
                    if (getActivity().getSupportFragmentManager() != null) {
                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        FpTaxPlanningFragment fragment = new FpTaxPlanningFragment();
                        Bundle args = new Bundle();
                        args.putInt("fpOrigin", 6);
                        fragment.setArguments(args);
                        fragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack("fpTaxPlanningFragment");
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                }
                break;
            case R.id.ll_invest_in_elss:
                callTaxSaving();
                break;
            case R.id.ll_left_click:
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdTXP-SDA-BnGP");
                // A cached goals assessment opens at once; otherwise callingGoalsApi fetches it
                // and onResponse opens the page, relabelling the carousel arrows the same way.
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
            case R.id.ll_right_click:
                // The right arrow only logs the click and does not navigate.
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-FA-SFP-CrdTXP-SDA-BnLA");
                break;

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int id = seekBar.getId();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }


    @Override
    public void onError(int connectionId, int errorCode, String error, Response errorBody) {
        // Progress is always hidden, while a toast appears only when an error body exists, which
        // is cast to FpBaseResponse to read its message.
        hideProgress();
        if (errorBody != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) errorBody;
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }

    @Override
    public void onResponse(int connectionId, int actionId, Response data) {
        hideProgress();
        // Only responses to the goals request are handled, and only while the fragment is still
        // attached, since it may have left the screen during the request.
        if (getActivity() != null && isAdded() && data != null && actionId == 90025) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) data;
            GoalsAssessmentResponse goalsAssessmentResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GoalsAssessmentResponse.class);
            if (goalsAssessmentResponse != null) {
                // Caching the assessment in FpHelper lets later left-arrow clicks skip the
                // request; if deserialization returns null the user stays here with progress
                // already hidden.
                FpHelper.getInstance().setGoalsAssessmentResponse(goalsAssessmentResponse);
                if (getActivity() instanceof FpCarouselActivity) {
                    ((FpCarouselActivity) getActivity()).setTitle("Detailed Assessment");
                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Emergency",
                            "Tax planning");
                }
                addFragment(new FpGoalsDetailAssessmentFragment(), false);
            }
        }
    }
}
