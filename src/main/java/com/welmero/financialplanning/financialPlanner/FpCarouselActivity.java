/*
 * Hosts one financial-planner step or detailed-assessment screen in a single container, chosen by
 * the integer "fragment" extra of the launching intent. addFragment stores that number in
 * currentFragment, sets the left and right navigation labels for it, replaces the container's
 * fragment without a back-stack entry, and sets the toolbar title. The score bar first shows the
 * score stored in FpHelper, then follows the activity-scoped FpScoreViewModel through an observer.
 * A back press is first offered to every hosted BaseFragment. The activity only leaves or pops
 * when the last one agrees. Hosted code can change the labels, score header and bottom views
 * through the public methods.
 */
package com.welmero.financialplanning.financialPlanner;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.financialPlanner.fragments.FpBasicDetailsInputFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpGoalsFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpInsuranceFragmentV2;
import com.welmero.financialplanning.financialPlanner.fragments.FpInvestmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpLoansFragment;
import com.welmero.financialplanning.financialPlanner.fragments.FpTaxPlanningFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpAssetAllocationFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpCashFlowDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpEmergencyFundDetailAssessmentFragmentV2;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpGoalsDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpHealthInsuranceDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpLifeInsuranceDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpNetWorthDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpPortfolioQualityDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.fragments.detailAssessment.FpTaxPlanningDetailAssessmentFragment;
import com.welmero.financialplanning.financialPlanner.viewModels.FpScoreViewModel;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpBasicDetailsRequestResponse;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.ProgressBarAnimation;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBarHorizontal;

public class FpCarouselActivity extends FpBaseActivity implements View.OnClickListener {

    private final static String TAG = "FpCarouselActivity";
    /**
     * Number of the screen on display. It stays 0 until addFragment runs, and
     * setLeftRightFragments, addLeftFragment and addRightFragment all switch on it.
     */
    private int currentFragment = 0;
    /**
     * Set only for screen 2, from the intent extra, and forwarded unchanged to the goals fragment
     * as an argument.
     */
    private boolean isBackGoalDetailAssemment = false;

    @BindView(R.id.toolbar)
    Toolbar m_toolbar;

    @BindView(R.id.txt_progress)
    AppCompatTextView m_txtProgress;

    @BindView(R.id.sb_score)
    SignSeekBarHorizontal m_sbScore;

    @BindView(R.id.ll_done)
    LinearLayoutCompat m_llDone;

    @BindView(R.id.ll_left_click)
    LinearLayoutCompat m_llLeftClick;

    @BindView(R.id.ll_right_click)
    LinearLayoutCompat m_llRightClick;

    @BindView(R.id.txt_right_text)
    AppCompatTextView m_txtRightText;

    @BindView(R.id.txt_left_text)
    AppCompatTextView m_txtLeftText;

    @BindView(R.id.rl_bottom)
    LinearLayout m_rlBottom;

    @BindView(R.id.group_left)
    Group m_groupLeft;

    @BindView(R.id.group_right)
    Group m_groupRight;

    @BindView(R.id.cl_score_title)
    ConstraintLayout m_clScoreTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null instead of the saved state means the fragment manager restores nothing. The
        // screen is rebuilt only from the intent in initializeResources.
        super.onCreate(null);
        // Order matters: ButterKnife.bind looks views up in this inflated layout, and
        // initializeResources uses the bound fields, so each step needs the one before it.
        setContentView(R.layout.activity_fp_carousel);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        initializeResources();
    }

    private void initializeResources() {
        // Must come before getSupportActionBar, which would otherwise return null here.
        setSupportActionBar(m_toolbar);
        ((TextView) m_toolbar.findViewById(R.id.txt_common_toolbar)).setText(R.string.toolbar_title_financial_planner);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The toolbar's up arrow is handled by a separate listener object that holds this
        // activity.
        m_toolbar.setNavigationOnClickListener(new FpCarouselBackClickListener(this));

        // These three controls send their clicks to onClick below.
        m_llDone.setOnClickListener(this);
        m_llRightClick.setOnClickListener(this);
        m_llLeftClick.setOnClickListener(this);

        // ViewModelProviders returns the instance scoped to this activity, the same one
        // FpBaseActivity already created.
        FpScoreViewModel m_modelScore = ViewModelProviders.of(this).get(FpScoreViewModel.class);
        // Shows the stored score straight away with animation. A stored score of 0 leaves the bar
        // untouched, because setScore ignores zero.
        setScore(FpHelper.getInstance().getScore(), true);

        // Later score changes come through LiveData. The observer is tied to this activity's
        // lifecycle, so it stops when the activity is destroyed.
        m_modelScore.getScore().observe(this, new FpCarouselScoreObserver(this));

        Intent intent = getIntent();
        // The default 0 is never used, because hasExtra is checked first. Without the extra no
        // fragment is added and currentFragment stays 0.
        if (intent != null && intent.hasExtra("fragment")) {
            addFragment(intent.getIntExtra("fragment", 0), intent);
        }
    }

    /**
     * A String argument picks this overload over Activity.setTitle(CharSequence). The text goes to
     * the custom toolbar text view, not the action bar title.
     */
    public void setTitle(String title) {
        ((TextView) m_toolbar.findViewById(R.id.txt_common_toolbar)).setText(title);
    }

    /**
     * Numbers 1–6 are the planner steps and 7–15 the detailed assessments. Any other number still
     * overwrites currentFragment but leaves the container, labels and title as they were.
     */
    public void addFragment(int fragmentNumber, Intent intent) {
        // Must be set before setLeftRightFragments, which reads it.
        currentFragment = fragmentNumber;
        setLeftRightFragments();
        switch (fragmentNumber) {
            case 1:
                Fragment basicFragment = new FpBasicDetailsInputFragment();
                Bundle args = new Bundle();
                args.putInt("basicDetailsOrigin", 2);
                basicFragment.setArguments(args);
                // The arguments were already attached above, so null is passed to avoid replacing
                // them.
                addFragmentWithoutBackStack(basicFragment, null);
                setTitle("Basic info");
                break;
            case 2:
                // Needs a non-null intent. The only shown caller, initializeResources, passes one
                // it has already checked.
                isBackGoalDetailAssemment = intent.getBooleanExtra("goalFromDetailAssessment", false);
                Bundle arguments1 = new Bundle();
                arguments1.putBoolean("goalFromDetailAssessment", isBackGoalDetailAssemment);
                addFragmentWithoutBackStack(new FpGoalsFragment(), arguments1);
                setTitle("Create a goal");
                break;
            case 3:
                addFragmentWithoutBackStack(new FpInsuranceFragmentV2(), null);
                setTitle("Insurance");
                break;
            case 4:
                addFragmentWithoutBackStack(new FpInvestmentFragment(), null);
                setTitle("Investments");
                break;
            case 5:
                addFragmentWithoutBackStack(new FpTaxPlanningFragment(), null);
                setTitle("Tax Planning");
                break;
            case 6:
                addFragmentWithoutBackStack(new FpLoansFragment(), null);
                setTitle("Loans");
                break;

            //Detail Assessments
            case 7:
                // Cases 7 to 15 all hide the score header. Cases 1 to 6 do not touch it, so it
                // keeps whatever visibility it already has.
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpCashFlowDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 8:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpLifeInsuranceDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 9:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpEmergencyFundDetailAssessmentFragmentV2(), null);
                setTitle("Detailed Assessment");
                break;

            case 10:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpHealthInsuranceDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 11:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpPortfolioQualityDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 12:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpNetWorthDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 13:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpTaxPlanningDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 14:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpGoalsDetailAssessmentFragment(), null);
                setTitle("Detailed Assessment");
                break;

            case 15:
                m_clScoreTitle.setVisibility(View.GONE);
                addFragmentWithoutBackStack(new FpAssetAllocationFragment(), null);
                setTitle("Detailed Assessment");
                break;


            default:
                break;
        }
    }

    /**
     * replace removes whatever fragment the container held. With no addToBackStack, back does not
     * return to it.
     */
    private void addFragmentWithoutBackStack(Fragment fragment, Bundle arguments) {
        if (getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (arguments != null) {
                fragment.setArguments(arguments);
            }
            fragmentTransaction.replace(R.id.framelayout_main, fragment);
            // Unlike commit, this does not throw if the activity state is already saved. In that
            // case the change may be lost when the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * A value of 0 changes nothing, neither the bar nor the text. Otherwise the bar either
     * animates from 0 up to the value over one second, or jumps there. Example: setScore(72, true)
     * runs the 0→72 animation, while setScore(72, false) sets the bar to 72 and the text to "72"
     * at once. Only the second branch writes the text view here.
     */
    public void setScore(int value, boolean animate) {
        if (value != 0) {
            float score = value;
            ProgressBarAnimation anim = new ProgressBarAnimation(m_sbScore, 0, score, new FpCarouselProgressListener(this));
            anim.setDuration(1000);
            if (animate) {
                m_sbScore.startAnimation(anim);
            } else {
                m_sbScore.setProgress(score);
                m_txtProgress.setText(String.valueOf(value));
            }
        }
    }

    /**
     * Chooses which navigation groups show, and with which labels, from currentFragment. For the
     * planner steps the order is Basic info, Goals, Insurance, Investments, Tax planning, Loans.
     * Step 1 therefore hides the left group and step 6 the right, and step 3 shows "Goals" on the
     * left and "Investments" on the right. Numbers outside 1–15 leave the groups as they are.
     */
    private void setLeftRightFragments() {
        switch (currentFragment) {
            case 1:
                m_groupLeft.setVisibility(View.GONE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtRightText.setText("Goals");
                break;
            case 2:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Basic info");
                m_txtRightText.setText("Insurance");
                break;
            case 3:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Goals");
                m_txtRightText.setText("Investments");
                break;
            case 4:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Insurance");
                m_txtRightText.setText("Tax planning");
                break;
            case 5:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Investments");
                m_txtRightText.setText("Loans");
                break;
            case 6:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.GONE);
                m_txtLeftText.setText("Tax planning");
                break;
            case 7:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Net-worth");
                m_txtRightText.setText("Portfolio quality");
                break;
            case 8:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Asset allocation");
                m_txtRightText.setText("Health insurance");
                break;
            case 9:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Health insurance");
                m_txtRightText.setText("Goals");
                break;
            case 10:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Life insurance");
                m_txtRightText.setText("Emergency");
                break;
            case 11:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Cash flows");
                m_txtRightText.setText("Asset allocation");
                break;
            case 12:
                // Screen 12 shows only a right label.
                m_groupLeft.setVisibility(View.GONE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtRightText.setText("Cash flows");
                break;
            case 13:
                m_groupLeft.setVisibility(View.VISIBLE);
                // Screen 13 hides the right group, so only the left label shows.
                m_groupRight.setVisibility(View.GONE);
                m_txtLeftText.setText("Goals");
                m_txtRightText.setText("Loan advice");
                break;
            case 14:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Emergency");
                m_txtRightText.setText("Tax planning");
                break;
            case 15:
                m_groupLeft.setVisibility(View.VISIBLE);
                m_groupRight.setVisibility(View.VISIBLE);
                m_txtLeftText.setText("Portfolio quality");
                m_txtRightText.setText("Life insurance");
                break;
            default:
                break;
        }
    }

    /**
     * Only sends the analytics event for moving back from steps 2 to 6. It changes no fragment,
     * and other numbers, including 1, send nothing.
     */
    private void addLeftFragment() {
        switch (currentFragment) {
            case 0:
                break;
            case 2:
                CleverTapManager.sendFpGoalsNavToBasicInfo();
                break;
            case 3:
                CleverTapManager.sendFpInsuranceNavToGoals();
                break;
            case 4:
                CleverTapManager.sendFpInvestmentNavToInsurance();
                break;
            case 5:
                CleverTapManager.sendFpTaxPlaningNavToInvestments();
                break;
            case 6:
                CleverTapManager.sendFpLoansNavToTaxPlanning();
                break;
        }
    }

    /**
     * Only sends the analytics event for moving forward from steps 1 to 5. It changes no fragment,
     * and step 6 and the assessment numbers send nothing.
     */
    private void addRightFragment() {
        switch (currentFragment) {
            case 0:
                break;

            case 1:
                FpBasicDetailsRequestResponse basicDetails = FpHelper.getInstance().getFpBasicDetails();
                // With no stored basic details, step 1 sends no event. When details exist, their
                // income details must be non-null too, since each getter on them is called
                // directly.
                if (basicDetails != null) {
                    CleverTapManager.sendFpBasicDetailsNavToGoals(
                            basicDetails.getDateOfBirth(),
                            basicDetails.getLifeStage(),
                            basicDetails.getYoungChildren(),
                            basicDetails.getGrownUpChildren(),
                            basicDetails.getSelectedCity(),
                            basicDetails.getFpIncomeDetails().getMonthlyIncomeSelf(),
                            basicDetails.getFpIncomeDetails().getMonthlyIncomeSpouse(),
                            basicDetails.getFpIncomeDetails().getMonthlyExpense(),
                            basicDetails.getFpIncomeDetails().getMonthlyEMI()
                    );
                }
                break;
            case 2:
                CleverTapManager.sendFpGoalsNavToInsurance();
                break;

            case 3:
                CleverTapManager.sendFpInsuranceNavToInvestment();
                break;

            case 4:
                CleverTapManager.sendFpInvestmentNavToTaxPlanning();
                break;

            case 5:
                CleverTapManager.sendFpTaxPlaningNavToLoans();
                break;
        }
    }

    /**
     * A later setOnClickListener on one of these views, for example through the getters below,
     * replaces this activity as its listener.
     */
    @Override
    public void onClick(View view) {
    }

    /**
     * These getters return the bound views as they are. They are null until ButterKnife.bind runs
     * in onCreate.
     */
    public LinearLayoutCompat getM_llDone() {
        return m_llDone;
    }

    public LinearLayoutCompat getM_llLeftClick() {
        return m_llLeftClick;
    }

    public LinearLayoutCompat getM_llRightClick() {
        return m_llRightClick;
    }

    public LinearLayout getM_rlBottom() {
        return m_rlBottom;
    }

    /**
     * Overrides the labels set by setLeftRightFragments. A null or empty text hides that side's
     * group, and any other text is shown. Example: ("Goals", null) shows "Goals" on the left and
     * hides the right group.
     */
    public void setLeftRightCommand(String leftText, String rightText) {
        if (leftText == null || leftText.equals("")) {
            m_groupLeft.setVisibility(View.GONE);
        } else {
            m_txtLeftText.setText(leftText);
            m_groupLeft.setVisibility(View.VISIBLE);
        }

        if (rightText == null || rightText.equals("")) {
            m_groupRight.setVisibility(View.GONE);
        } else {
            m_txtRightText.setText(rightText);
            m_groupRight.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Gives callers the header that screens 7 to 15 hide, so they can change its visibility.
     */
    public ConstraintLayout getScoreTopLayout() {
        return m_clScoreTitle;
    }

    @Override
    public void onBackPressed() {
        // The analytics event is recorded on every back press, even when a fragment then stops it.
        BaseAnalytics.Companion.getInstance(this).saveDeviceBackPressEvent();
        boolean isToGoBack = onBackPressFromFragments();
        if (isToGoBack) {
            // With nothing on the back stack the activity closes, using the reverse slide of the
            // one set in onCreate. Otherwise one entry is popped.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Calls onBackPressed on every hosted BaseFragment, even after one has returned false. The
     * result is the last one's answer, or true when none is hosted. Example: fragments answering
     * false and then true give true. The instanceof check also skips null entries and fragments of
     * other types.
     */
    private boolean onBackPressFromFragments() {
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        boolean isToGoBack = true;
        for (Fragment fragment : fragmentList) {
            if (fragment != null && fragment instanceof BaseFragment) {
                isToGoBack = ((BaseFragment) fragment).onBackPressed();
            }
        }
        return isToGoBack;
    }

    /**
     * Same exit as onBackPressed, but without the analytics event or the fragment check. A
     * fragment's own back handler can call it without its onBackPressed being invoked again.
     */
    public void onBackPressedWithoutFragmentBackPresed() {
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        }
    }
}
