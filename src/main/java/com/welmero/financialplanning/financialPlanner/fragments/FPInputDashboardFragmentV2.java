/*
 * Displays the financial-planning input dashboard. It has a score bar and banner, plus six section
 * cards that each show up to three message lines. All displayed data is read from the FpHelper
 * singleton cache: setData fills the card lines and setScore drives the seek bar and chooses the
 * banner by score band. Tapping a card opens FpCarouselActivity on a numbered page when that
 * section's data is already cached. Otherwise it sends a request whose reqCodeBase onResponse
 * routes to a parser, which caches the result in FpHelper and then opens the page. The screen is
 * refreshed by view-model score updates, dashboard LiveData, an FpHelper refresh listener and
 * returning activity results.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.FpMainActivity;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.financialPlanner.viewModels.FpScoreViewModel;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentDashboardResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.FpDashbaordInfo;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataV2;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.GetLoansResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.taxPlaning.GetTaxPlaningResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

/**
 * Acts as its own click listener for the cards and as the ConnectionListener for every request it
 * sends. Network results arrive in onResponse or onError, keyed by the integer passed as the last
 * argument of submitEncryptedRequest.
 */
public class FPInputDashboardFragmentV2 extends BaseFragment implements View.OnClickListener, ConnectionListener {

    /**
     * Used as the key under which this fragment registers its refresh listener with FpHelper.
     */
    private static final String TAG = "FPInputDashboardFragmentV2";

    /**
     * ButterKnife binds these views in onCreateView, so none of them can be touched before that
     * bind call has run.
     */
    @BindView(R.id.card_basic_info)
    CardView m_cardBasicInfo;
    @BindView(R.id.card_goals)
    CardView m_cardGoals;
    @BindView(R.id.card_insurance)
    CardView m_cardInsurance;
    @BindView(R.id.card_investments)
    CardView m_cardInvestments;
    @BindView(R.id.card_tax_planning)
    CardView m_cardTaxPlanning;
    @BindView(R.id.card_loans)
    CardView m_cardLoans;
    @BindView(R.id.img_banner_background)
    AppCompatImageView m_imgBannerBackground;
    @BindView(R.id.img_banner_perfect_background)
    AppCompatImageView m_imgBannerPerfectScoreBackground;
    /**
     * Disabled in initializeResources, so it only displays the score and cannot be dragged by the
     * user.
     */
    @BindView(R.id.sb_score)
    SignSeekBar m_sbScore;
    @BindView(R.id.tv_banner_title)
    AppCompatTextView m_tvBannerTitle;
    @BindView(R.id.tv_banner_sub_title)
    AppCompatTextView m_tvBannerSubTitle;
    @BindView(R.id.img_check_basic_details)
    AppCompatImageView m_imgCheckBasicDetails;
    @BindView(R.id.img_check_goals)
    AppCompatImageView m_imgCheckGoals;
    @BindView(R.id.img_check_insurance)
    AppCompatImageView m_imgCheckInsurance;
    @BindView(R.id.img_check_investments)
    AppCompatImageView m_imgCheckInvestments;
    @BindView(R.id.img_check_tax_planning)
    AppCompatImageView m_imgCheckTaxPlanning;
    @BindView(R.id.img_check_loans)
    AppCompatImageView m_imgCheckLoans;
    @BindView(R.id.img_your_financial_assessment_background)
    AppCompatImageView m_imgYourFinancialAssessmentBackground;
    /**
     * Overwritten only when the dashboard supplies a non-empty update message; otherwise it keeps
     * whatever text it already had.
     */
    @BindView(R.id.tv_your_details_last_updated)
    AppCompatTextView m_tvYourDetailsLastUpdated;
    @BindView(R.id.tv_basic_details_sub_title_1)
    AppCompatTextView tvBasicDetailsSubTitle1;
    @BindView(R.id.tv_basic_details_sub_title_2)
    AppCompatTextView tvBasicDetailsSubTitle2;
    @BindView(R.id.tv_basic_details_sub_title_3)
    AppCompatTextView tvBasicDetailsSubTitle3;
    @BindView(R.id.tv_goals_sub_title_1)
    AppCompatTextView tvGoalsSubTitle1;
    @BindView(R.id.tv_goals_sub_title_2)
    AppCompatTextView tvGoalsSubTitle2;
    @BindView(R.id.tv_goals_sub_title_3)
    AppCompatTextView tvGoalsSubTitle3;
    @BindView(R.id.tv_insurance_sub_title_1)
    AppCompatTextView tvInsuranceSubTitle1;
    @BindView(R.id.tv_insurance_sub_title_2)
    AppCompatTextView tvInsuranceSubTitle2;
    @BindView(R.id.tv_insurance_sub_title_3)
    AppCompatTextView tvInsuranceSubTitle3;
    @BindView(R.id.tv_investments_sub_title_1)
    AppCompatTextView tvInvestmentsSubTitle1;
    @BindView(R.id.tv_investments_sub_title_2)
    AppCompatTextView tvInvestmentsSubTitle2;
    @BindView(R.id.tv_investments_sub_title_3)
    AppCompatTextView tvInvestmentsSubTitle3;
    @BindView(R.id.tv_loans_sub_title_1)
    AppCompatTextView tvLoansSubTitle1;
    @BindView(R.id.tv_loans_sub_title_2)
    AppCompatTextView tvLoansSubTitle2;
    @BindView(R.id.tv_loans_sub_title_3)
    AppCompatTextView tvLoansSubTitle3;
    @BindView(R.id.tv_tax_planning_sub_title_1)
    AppCompatTextView tvTaxPlanningSubTitle1;
    @BindView(R.id.tv_tax_planning_sub_title_2)
    AppCompatTextView tvTaxPlanningSubTitle2;
    @BindView(R.id.tv_tax_planning_sub_title_3)
    AppCompatTextView tvTaxPlanningSubTitle3;
    /**
     * Shown only when the score is exactly 100; m_groupOtherScore is shown for the other bands.
     * setScore always toggles the two groups together.
     */
    @BindView(R.id.group_perfect_score)
    Group m_groupPerfectScore;
    @BindView(R.id.group_other_score)
    Group m_groupOtherScore;
    @BindView(R.id.cl_what_is_fp)
    ConstraintLayout m_clWhatIsFp;
    @BindView(R.id.cl_see_details)
    ConstraintLayout m_clSeeDetails;
    @BindView(R.id.tv_see_details)
    AppCompatTextView m_tvSeeDetails;

    /**
     * Binding must happen before initializeResources, because that method attaches listeners and
     * observers to the bound views. setData then runs at once, so the cards reflect the cache
     * before any network or LiveData update arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fp_input_dashboard_v2, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    private void initializeResources() {
        // Eight views are routed to onClick through the InstrumentationCallbacks wrapper: the six
        // cards, the assessment background and the what-is-FP layout.
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardBasicInfo, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardGoals, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardInsurance, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardInvestments, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardTaxPlanning, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_cardLoans, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_imgYourFinancialAssessmentBackground, this);
        InstrumentationCallbacks.setOnClickListenerCalled(m_clWhatIsFp, this);
        m_sbScore.setEnabled(false);
        // Scoped to this fragment, so the view model lives as long as this fragment instance.
        FpScoreViewModel fpScoreViewModel = ViewModelProviders.of(this).get(FpScoreViewModel.class);
        // After a 500 ms delay, the bar animates from 0 to the cached score, with notification
        // requested. This is the only caller shown that passes true for both flags.
        new Handler().postDelayed(() -> setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", true, true), 500);
        // Each emitted score string is parsed to a float, then truncated by the int cast: "72.9"
        // becomes 72 and the label "72/100". The bar is set directly, with no animation and no
        // notification.
        fpScoreViewModel.getScore().observe(getViewLifecycleOwner(), changedScore -> setScore((int) ObjectUtils.getFloatFromString(changedScore.getUserScore()), AppUiHelper.appendIntAndString(new StringBuilder(), (int) ObjectUtils.getFloatFromString(changedScore.getUserScore()), "/100"), false, false));
        // Any emission re-runs setData. The emitted value itself is ignored, and fresh data is
        // read again from FpHelper.
        FpDataObserver.getInstance().getDashboardLiveData().observe(getViewLifecycleOwner(), dataObservable -> setData());
        // Registered under TAG. Only refreshType 0 is handled; it reloads the cards and sets the
        // cached score without animation. Every other type is ignored.
        FpHelper.getInstance().addRefreshDataListener(TAG, refreshType -> {
            if(refreshType==0) {
                setData();
                setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", false, false);
            }
        });
    }

    private void setData() {
        GetDashboardDataV2 getDashboardDataV2 = FpHelper.getInstance().getDashboardData();
        if (getDashboardDataV2 != null) {
            // The message is trimmed before display. An empty or null message leaves the previous
            // text in place.
            if (!TextUtils.isEmpty(getDashboardDataV2.getFpDashboardCardUpdateMessage())) {
                m_tvYourDetailsLastUpdated.setText(getDashboardDataV2.getFpDashboardCardUpdateMessage().trim());
            }
            tvBasicDetailsSubTitle1.setVisibility(View.GONE);
            tvBasicDetailsSubTitle2.setVisibility(View.GONE);
            tvBasicDetailsSubTitle3.setVisibility(View.GONE);
            // A null or empty list leaves all three basic-details lines hidden, and the same holds
            // for every card below.
            if (getDashboardDataV2.getFpBasicInfoCardMsg() != null && getDashboardDataV2.getFpBasicInfoCardMsg().size() > 0)
                setMessageToCard(tvBasicDetailsSubTitle1, tvBasicDetailsSubTitle2, tvBasicDetailsSubTitle3, getDashboardDataV2.getFpBasicInfoCardMsg());

            tvGoalsSubTitle1.setVisibility(View.GONE);
            tvGoalsSubTitle2.setVisibility(View.GONE);
            tvGoalsSubTitle3.setVisibility(View.GONE);
            if (getDashboardDataV2.getFpGoalsCardMsg() != null && getDashboardDataV2.getFpGoalsCardMsg().size() > 0)
                setMessageToCard(tvGoalsSubTitle1, tvGoalsSubTitle2, tvGoalsSubTitle3, getDashboardDataV2.getFpGoalsCardMsg());

            tvInsuranceSubTitle1.setVisibility(View.GONE);
            tvInsuranceSubTitle2.setVisibility(View.GONE);
            tvInsuranceSubTitle3.setVisibility(View.GONE);
            if (getDashboardDataV2.getFpInsuranceCardMsg() != null && getDashboardDataV2.getFpInsuranceCardMsg().size() > 0)
                setMessageToCard(tvInsuranceSubTitle1, tvInsuranceSubTitle2, tvInsuranceSubTitle3, getDashboardDataV2.getFpInsuranceCardMsg());

            tvInvestmentsSubTitle1.setVisibility(View.GONE);
            tvInvestmentsSubTitle2.setVisibility(View.GONE);
            tvInvestmentsSubTitle3.setVisibility(View.GONE);
            if (getDashboardDataV2.getFpInvestmentsCardMsg() != null && getDashboardDataV2.getFpInvestmentsCardMsg().size() > 0)
                setMessageToCard(tvInvestmentsSubTitle1, tvInvestmentsSubTitle2, tvInvestmentsSubTitle3, getDashboardDataV2.getFpInvestmentsCardMsg());

            tvTaxPlanningSubTitle1.setVisibility(View.GONE);
            tvTaxPlanningSubTitle2.setVisibility(View.GONE);
            tvTaxPlanningSubTitle3.setVisibility(View.GONE);
            if (getDashboardDataV2.getFpTaxPlanningCardMsg() != null && getDashboardDataV2.getFpTaxPlanningCardMsg().size() > 0)
                setMessageToCard(tvTaxPlanningSubTitle1, tvTaxPlanningSubTitle2, tvTaxPlanningSubTitle3, getDashboardDataV2.getFpTaxPlanningCardMsg());

            tvLoansSubTitle1.setVisibility(View.GONE);
            tvLoansSubTitle2.setVisibility(View.GONE);
            tvLoansSubTitle3.setVisibility(View.GONE);
            if (getDashboardDataV2.getFpLoansCardMsg() != null && getDashboardDataV2.getFpLoansCardMsg().size() > 0)
                setMessageToCard(tvLoansSubTitle1, tvLoansSubTitle2, tvLoansSubTitle3, getDashboardDataV2.getFpLoansCardMsg());
        }
    }

    /**
     * Maps list index i to text view i+1, and ignores any entries past index 2. A null entry or an
     * empty message hides its own line without touching the others. Shown text is trimmed. An
     * index the list lacks leaves that line as the caller set it, which is hidden under setData.
     */
    private void setMessageToCard(AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, List<FpDashbaordInfo> list) {
        if (list != null && list.size() > 0) {
            if (ObjectUtils.indexExists(list, 0) && textView1 != null) {
                FpDashbaordInfo dashbaordInfo = list.get(0);
                if (dashbaordInfo != null && !TextUtils.isEmpty(dashbaordInfo.getDashboardCardMsg())) {
                    textView1.setVisibility(View.VISIBLE);
                    textView1.setText(dashbaordInfo.getDashboardCardMsg().trim());
                } else
                    textView1.setVisibility(View.GONE);
            }
            if (ObjectUtils.indexExists(list, 1) && textView2 != null) {
                FpDashbaordInfo dashbaordInfo = list.get(1);
                if (dashbaordInfo != null && !TextUtils.isEmpty(dashbaordInfo.getDashboardCardMsg())) {
                    textView2.setVisibility(View.VISIBLE);
                    textView2.setText(dashbaordInfo.getDashboardCardMsg().trim());
                } else
                    textView2.setVisibility(View.GONE);
            }
            if (ObjectUtils.indexExists(list, 2) && textView3 != null) {
                FpDashbaordInfo dashbaordInfo = list.get(2);
                if (dashbaordInfo != null && !TextUtils.isEmpty(dashbaordInfo.getDashboardCardMsg())) {
                    textView3.setVisibility(View.VISIBLE);
                    textView3.setText(dashbaordInfo.getDashboardCardMsg().trim());
                } else
                    textView3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a 1000 ms animation from 0 to the score, carrying a DelayedNavigationProgressCallback
     * with the score and needNotify. The animation is started only when needAnimation is true;
     * otherwise the progress jumps straight to the score. The scoreText argument is not used by
     * the shown code.
     */
    private void setScore(int score, String scoreText, boolean needAnimation, boolean needNotify) {
        float scoreF = score;
        Animation anim = new ProgressBarAnimation(m_sbScore, 0, scoreF, new DelayedNavigationProgressCallback(FPInputDashboardFragmentV2.this, score, needNotify));
        anim.setDuration(1000);
        if (needAnimation) {
            m_sbScore.startAnimation(anim);
        } else
            m_sbScore.setProgress(scoreF);
        // Both banner backgrounds are cleared first, so only the chosen band's artwork shows
        // afterwards. A score below 0 or above 100 matches no band: both backgrounds stay empty,
        // and the groups and texts keep their previous state.
        m_imgBannerPerfectScoreBackground.setBackgroundDrawable(null);
        m_imgBannerBackground.setBackgroundDrawable(null);
        // Score bands choose the banner artwork and message
        if (score >= 0 && score < 33) {
            // Bands are half-open: 0–32 is low, 33–65 is medium, 66–99 is high and exactly 100 is
            // perfect. For example, 32 is low, 33 is medium, 65 is medium and 66 is high.
            m_groupOtherScore.setVisibility(View.VISIBLE);
            m_groupPerfectScore.setVisibility(View.GONE);
            m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromPNG(R.drawable.ic_fp_banner_background_input_dashboard_low_score));
            m_tvBannerTitle.setText("You need to buck up");
            m_tvBannerSubTitle.setText("Continue filling up more details and see your score improving");
        } else if (score >= 33 && score < 66) {
            m_groupOtherScore.setVisibility(View.VISIBLE);
            m_groupPerfectScore.setVisibility(View.GONE);
            m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromPNG(R.drawable.ic_fp_banner_background_input_dashboard_medium_score));
            m_tvBannerTitle.setText("You are on track");
            m_tvBannerSubTitle.setText("Continue filling up more details and see your score improving");
        } else if (score >= 66 && score < 100) {
            m_groupOtherScore.setVisibility(View.VISIBLE);
            m_groupPerfectScore.setVisibility(View.GONE);
            m_imgBannerBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromPNG(R.drawable.ic_fp_banner_background_input_dashboard_high_score));
            m_tvBannerTitle.setText("You are doing good");
            m_tvBannerSubTitle.setText("You need to take few more steps towards being financially independent");

        } else if (score == 100) {
            // Only the perfect-score branch swaps the groups. It sets no title or subtitle text,
            // so those views keep their earlier text.
            m_groupOtherScore.setVisibility(View.GONE);
            m_groupPerfectScore.setVisibility(View.VISIBLE);
            m_imgBannerPerfectScoreBackground.setBackgroundDrawable(DrawableUtils.getDrawableFromPNG(R.drawable.ic_fp_banner_background_input_dashboard_perfect_score));
        }
    }

    /**
     * Every returning activity re-animates the bar from 0 to the cached score, without
     * notification; resultCode and data are not read. Only request code 8100 also reloads the
     * cards. Goals pages are launched with 8101, so returning from them refreshes only the score.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setScore(FpHelper.getInstance().getScore(), FpHelper.getInstance().getScore() + "/100", true, false);
        if(requestCode==8100){
            setData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the keyboard when resuming, but only when the host is an FpBaseActivity.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
        }
    }

    @Override
    public void onClick(View view) {
        // Each card sends its click event through CleverTapManager, then either opens the carousel
        // or fetches data first. Carousel page numbers used here are 1 for basic info, 2 for
        // goals, 3 for insurance, 4 for investments, 5 for tax planning and 6 for loans.
        switch (view.getId()) {
            case R.id.card_basic_info:
                CleverTapManager.sendFpBasicDetailsCardClickedEvent("FPDashboard", "Placeholder");
                clickedOnBasicDetails();
                break;
            case R.id.card_goals:
                CleverTapManager.sendFpGoalsCardClickedEvent();
                // With goals cached, the page opens at once under request code 8101. Without it,
                // clickOnGoals fetches first, and onResponse then opens the same page.
                if (FpHelper.getInstance().getFpGoalResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 2);
                    startActivityForResult(intent, 8101);
                } else
                    clickOnGoals();
                break;
            case R.id.card_insurance:
                CleverTapManager.sendFpInsuranceClickedEvent("FPDashboard", "Placeholder");
                // Insurance, investments, loans and tax planning follow the same pattern. A cached
                // object opens the page directly with code 8100, and a missing one triggers the
                // matching fetch.
                if (FpHelper.getInstance().getInsuranceObject() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 3);
                    startActivityForResult(intent, 8100);
                } else clickedInsurance();
                break;
            case R.id.card_investments:
                CleverTapManager.sendFpInvestmentCardClickedEvent("FPDashboard", "Placeholder");
                if (FpHelper.getInstance().getInvestmentsData() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 4);
                    startActivityForResult(intent, 8100);
                } else clickedOnInvestments();
                break;
            case R.id.card_loans:
                CleverTapManager.sendFpLoansCardClick();
                if (FpHelper.getInstance().getLoansData() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 6);
                    startActivityForResult(intent, 8100);
                } else clickedLoans();
                break;
            case R.id.card_tax_planning:
                CleverTapManager.sendFpTaxPlanningCardClickedEvent("FPDashboard", "Placeholder");
                if (FpHelper.getInstance().getTaxPlaningResponse() != null) {
                    Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                    intent.putExtra("fragment", 5);
                    startActivityForResult(intent, 8100);
                } else clickedOnTaxPlanning();
                break;
            case R.id.cl_what_is_fp:
                // Opens the tour fragment with basicDetailsOrigin set to false, adding it through
                // the BaseFragment addFragment helper.
                Bundle bundle = new Bundle();
                bundle.putBoolean("basicDetailsOrigin", false);
                Fragment fragment = new FpTourFragment();
                fragment.setArguments(bundle);
                addFragment(fragment, true);
                CleverTapManager.sendFpTourCommandClick("FP-SFP-CrdWhtIsFP");
                break;
            case R.id.img_your_financial_assessment_background:
                // Unlike the cards, the assessment summary has no cache check; every tap sends a
                // new request.
                CleverTapManager.sendFpAssessmentSummeryClickedEvent();
                clickOnAssessmentDashboard();
                break;
        }
    }

    /**
     * Shows progress and then sends the request. The progress indicator is hidden again in
     * onResponse or onError. The request is built from a string code by FpRequestGenerator, and
     * its compression and encryption flags are passed on to the ConnectionFactory. The final 90014
     * is the value onResponse switches on to parse GetInvestmentsResponse.
     */
    private void clickedOnInvestments() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0014", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/investment/GetFpInvestments", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90014);
    }

    /**
     * Basic details never fetch first; the carousel opens on page 1 with code 8100, so returning
     * reloads the cards.
     */
    private void clickedOnBasicDetails() {
        Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
        intent.putExtra("fragment", 1);
        startActivityForResult(intent, 8100);
    }

    /**
     * Same request pattern as the other fetches. Its base code 90026 makes onResponse parse an
     * FpGoalResponse.
     */
    private void clickOnGoals() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0030", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/goal/GetFpClientGoals", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90026);
    }

    /**
     * Base code 90030 makes onResponse parse an AssessmentDashboardResponse and push the
     * assessment fragment instead of opening the carousel.
     */
    private void clickOnAssessmentDashboard() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0033", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/AssessmentSummary/GetFPAssessmentSummary", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90030);
    }

    /**
     * Base code 90005 makes onResponse parse a GetInsuranceResponse and open carousel page 3.
     */
    private void clickedInsurance() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0007", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/Insurance/GetFpInsurance", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90005);
    }

    /**
     * Base code 90017 makes onResponse parse a GetLoansResponse and open carousel page 6.
     */
    private void clickedLoans() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0024", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/loan/GetFpLoans", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90017);
    }

    /**
     * Base code 90031 makes onResponse parse a GetTaxPlaningResponse and open carousel page 5.
     */
    private void clickedOnTaxPlanning() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0019", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/TaxPlanning/GetFpTaxPlanning", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90031);
    }

    /**
     * Base code 90034 makes onResponse refresh the cached score, dashboard cards, assessment
     * summary and score info, then reload the cards in place without opening another screen.
     */
    private void getDashBoardAssementSummaryData() {
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
        AppUiHelper.submitEncryptedRequest(fpBaseRequest, new ConnectionFactory<>(this, FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://planner-api.example", 6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()), 90034);
    }

    /**
     * Progress is hidden first so the indicator clears even when nothing else happens. A null
     * response or empty data payload ends the call silently, with no message to the user. Each
     * case deserializes the payload; a null result skips that case. Codes not listed in the switch
     * are ignored.
     */
    @Override
    public void onResponse(int reqCode, int reqCodeBase, Response response) {
        hideProgress();
        if (response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                switch (reqCodeBase) {
                    case 90014: {
                        // Payload parsing shared by all cases: DeserializeUtils turns the data
                        // string into the section's response type.
                        GetInvestmentsResponse getInvestmentsResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetInvestmentsResponse.class);
                        if (getInvestmentsResponse != null) {
                            if (!TextUtils.isEmpty(getInvestmentsResponse.getUserScore())) {
                                // The score string is truncated toward zero, so "58.5" is stored
                                // as 58. The score is pushed to the host only when the app is
                                // running and the host is an FpCarouselActivity; under
                                // FpMainActivity only the cache changes here.
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getInvestmentsResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // The cache is replaced only by non-null updated data, but the
                            // carousel opens either way. A response without updated data therefore
                            // shows whatever was cached before.
                            if (getInvestmentsResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setInvestmentsData(getInvestmentsResponse.getUpdatedData());
                            }
                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 4);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    }
                    case 90005:
                        GetInsuranceResponse getInsuranceResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetInsuranceResponse.class);
                        if (getInsuranceResponse != null) {
                            if (!TextUtils.isEmpty(getInsuranceResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getInsuranceResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // A null update keeps the previous insurance object, and page 3 opens
                            // regardless.
                            if (getInsuranceResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setInsuranceObject(getInsuranceResponse.getUpdatedData());
                            }
                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 3);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    case 90026:
                        FpGoalResponse fpGoalResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), FpGoalResponse.class);
                        if (fpGoalResponse != null) {
                            if (!TextUtils.isEmpty(fpGoalResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(fpGoalResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // Unlike investments, insurance and loans, the whole goal response is
                            // cached with no null check on a sub-object. Page 2 then opens under
                            // code 8101, matching the direct-open path in onClick.
                            FpHelper.getInstance().setFpGoalResponse(fpGoalResponse);
                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 2);
                            startActivityForResult(intent, 8101);
                        }
                        break;
                    case 90017:
                        GetLoansResponse getLoansResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetLoansResponse.class);
                        if (getLoansResponse != null) {
                            if (!TextUtils.isEmpty(getLoansResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getLoansResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // The loans cache changes only on non-null updated data, and page 6
                            // opens regardless.
                            if (getLoansResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setLoansData(getLoansResponse.getUpdatedData());
                            }
                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 6);
                            startActivityForResult(intent, 8100);
                        }
                        break;
                    case 90031:
                        GetTaxPlaningResponse getTaxPlaningResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetTaxPlaningResponse.class);
                        if (getTaxPlaningResponse != null) {
                            if (!TextUtils.isEmpty(getTaxPlaningResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getTaxPlaningResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // The whole tax response object is cached, which is the same object
                            // onClick checks for its direct-open path.
                            FpHelper.getInstance().setTaxPlaningResponse(getTaxPlaningResponse);
                            Intent intent = new Intent(getActivity(), FpCarouselActivity.class);
                            intent.putExtra("fragment", 5);
                            startActivityForResult(intent, 8100);
                        }
                        break;

                    case 90030:
                        AssessmentDashboardResponse assessmentDashboardResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), AssessmentDashboardResponse.class);
                        if (assessmentDashboardResponse != null) {
                            if (!TextUtils.isEmpty(assessmentDashboardResponse.getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(assessmentDashboardResponse.getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                            // The summary is cached before the fragment is added, so the new
                            // fragment can read it from FpHelper.
                            if (assessmentDashboardResponse.getUpdatedData() != null) {
                                FpHelper.getInstance().setAssessmentDashboardResponse(assessmentDashboardResponse.getUpdatedData());
                            }
                            // The title is set only when hosted by FpMainActivity.
                            // FPAssessmentDashboardFragmentV3 is then added whatever the host.
                            if(getActivity() instanceof FpMainActivity)
                                ((FpMainActivity)getActivity()).setFpActivityTitle("Assessment summary");
                            addFragment(new FPAssessmentDashboardFragmentV3(),true);
                        }
                        break;
                    case 90034:
                        GetDashboardDataResponse getDashboardDataResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetDashboardDataResponse.class);
                        if (getDashboardDataResponse != null) {
                            // The score changes only when score info with a non-empty user score
                            // is present.
                            if (getDashboardDataResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(getDashboardDataResponse.getFpScoreInfo().getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getDashboardDataResponse.getFpScoreInfo().getUserScore()));
                            }
                            // This push happens even when the score did not change, unlike the
                            // other cases, which push only after storing a new score.
                            if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                            }
                            if (getDashboardDataResponse.getFpDashboardCardSummary() != null) {
                                FpHelper.getInstance().setDashboardData(getDashboardDataResponse.getFpDashboardCardSummary());
                            }
                            if (getDashboardDataResponse.getFpAssessmentSummary() != null) {
                                FpHelper.getInstance().setAssessmentDashboardResponse(getDashboardDataResponse.getFpAssessmentSummary());
                            }
                            if (getDashboardDataResponse.getFpScoreInfo() != null){
                                FpHelper.getInstance().setFpScore(getDashboardDataResponse.getFpScoreInfo());
                            }
                            // Reloads the cards from the freshly cached dashboard data. setScore
                            // is not called here, so the bar waits for another trigger such as the
                            // refresh listener or view-model score.
                            setData();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onError(int resultCode, int reqCodeBase, String error, Response response) {
        // Progress is always hidden. A toast with the server's error message appears only when an
        // error response object is supplied; otherwise the failure passes silently.
        hideProgress();
        if (response != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) response;
            // The response is assumed to be an FpBaseResponse, the class every request in this
            // fragment passes to its ConnectionFactory.
            ApplicationUtils.showToast(AppContext.getInstance(), fpBaseResponse.getErrorMessage());
        }
    }
}
