/*
 * Shows the planner's life and health insurance cards, with amount chips, amount fields and family
 * toggles, and saves edits to the server. After the views are bound and blanked, setData fills
 * them from the insurance object held by FpHelper, and a live-data observer repeats that while
 * both cards are collapsed. The DataSameAsBefore checks compare the edit texts and selection flags
 * with that object to decide whether a save is needed. A save keeps its follow-up callback in a
 * field; onResponse matches the request code, stores the new score and data, then runs that
 * callback. The carousel's done, left and right buttons all go through saveChanges.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.welmero.financialplanning.financialPlanner.listeners.ICallback;
import com.welmero.financialplanning.financialPlanner.listeners.insurance.IHealthInsuranceICallback;
import com.welmero.financialplanning.financialPlanner.listeners.insurance.ILifeInsuranceICallback;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.financialPlanner.viewModels.FpScoreViewModel;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceObject;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.GetInsuranceResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.HealthInsurance;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.insurance.LifeInsurance;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.GetInvestmentsResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.math.BigDecimal;

/**
 * One onClick handles every tap by view id, including the host carousel activity's buttons.
 * onResponse and onError receive every network result this fragment starts, and they tell the
 * results apart by request code.
 */
public class FpInsuranceFragmentV2 extends BaseFragment implements View.OnClickListener, ConnectionListener {

    @BindView(R.id.sv_parent)
    ScrollView m_svParent;
    @BindView(R.id.ll_life_insurance_how_much_monthly_income_question_click)
    LinearLayoutCompat llLifeInsuranceHowMuchMonthlyIncomeQuestionClick;
    @BindView(R.id.img_rupee_life_insurance_other_cover)
    AppCompatImageView m_imgRupeeLifeInsuranceOtherCover;
    @BindView(R.id.txt_life_insurance_chip_50_lakhs)
    AppCompatTextView m_txtLifeInsuranceChip50Lakhs;
    @BindView(R.id.txt_life_insurance_chip_1_crore)
    AppCompatTextView m_txtLifeInsuranceChip1Crore;
    @BindView(R.id.txt_life_insurance_chip_none)
    AppCompatTextView m_txtLifeInsuranceChipNone;
    @BindView(R.id.edt_life_insurance_other_cover)
    AppCompatEditText m_edtLifeInsuranceOtherCover;
    @BindView(R.id.view_edt_life_insurance_other_cover)
    View m_viewEdtLifeInsuranceOtherCover;
    @BindView(R.id.cl_life_insurance_other_cover)
    ConstraintLayout m_clLifeInsuranceOtherCover;
    @BindView(R.id.img_rupee_life_insurance_premium)
    AppCompatImageView m_imgRupeeLifeInsurancePremium;
    @BindView(R.id.edt_life_insurance_premium)
    AppCompatEditText m_edtLifeInsurancePremium;
    @BindView(R.id.view_life_insurance_edt_premium)
    View m_viewLifeInsuranceEdtPremium;
    @BindView(R.id.cl_life_insurance_premium)
    ConstraintLayout m_clLifeInsurancePremium;
    @BindView(R.id.img_rupee_life_insurance_monthly_income)
    AppCompatImageView m_imgRupeeLifeInsuranceMonthlyIncome;
    @BindView(R.id.view_life_insurance_edt_monthly_income)
    View m_viewLifeInsuranceEdtMonthlyIncome;
    @BindView(R.id.cl_life_insurance_monthly_income)
    ConstraintLayout m_clLifeInsuranceMonthlyIncome;
    @BindView(R.id.edt_life_insurance_monthly_income)
    AppCompatEditText m_edtLifeInsuranceMonthlyIncome;
    @BindView(R.id.txt_life_insurance_maximun_income_value)
    AppCompatTextView m_txtLifeInsuranceMaximunIncomeValue;
    @BindView(R.id.txt_life_insurance_cover_within_angel_value)
    AppCompatTextView m_txtLifeInsuranceCoverWithinAngelValue;
    @BindView(R.id.ll_life_insurance_cover_within_angel_question_click)
    LinearLayoutCompat m_llLifeInsuranceCoverWithinAngelQuestionClick;
    @BindView(R.id.img_rupee_health_insurance_other_cover)
    AppCompatImageView m_imgRupeeHealthInsuranceOtherCover;
    @BindView(R.id.cl_health_insurance_other_cover)
    ConstraintLayout m_clHealthInsuranceOtherCover;
    @BindView(R.id.edt_health_insurance_other_cover)
    AppCompatEditText m_edtHealthInsuranceOtherCover;
    @BindView(R.id.view_edt_health_insurance_other_cover)
    View m_viewEdtHealthInsuranceOtherCover;
    @BindView(R.id.img_rupee_health_insurance_premium)
    AppCompatImageView m_imgRupeeHealthInsurancePremium;
    @BindView(R.id.edt_health_insurance_premium)
    AppCompatEditText m_edtHealthInsurancePremium;
    @BindView(R.id.view_health_insurance_edt_premium)
    View m_viewHealthInsuranceEdtPremium;
    @BindView(R.id.cl_health_insurance_premium)
    ConstraintLayout m_clHealthInsurancePremium;
    @BindView(R.id.ctv_health_insurance_arrow_collapse)
    AppCompatImageView m_ctvHealthInsuranceArrowCollapse;
    @BindView(R.id.ll_health_insurance_collapse)
    LinearLayoutCompat m_llHealthInsuranceCollapse;
    @BindView(R.id.ctv_life_insurance_arrow_collapse)
    AppCompatImageView m_ctvLifeInsuranceArrowCollapse;
    @BindView(R.id.ll_life_insurance_collapse)
    LinearLayoutCompat m_llLifeInsuranceCollapse;
    @BindView(R.id.txt_health_insurance_chip_2_lakhs)
    AppCompatTextView m_txtHealthInsuranceChip2Lakhs;
    @BindView(R.id.txt_health_insurance_chip_5_lakhs)
    AppCompatTextView m_txtHealthInsuranceChip5Lakhs;
    @BindView(R.id.txt_health_insurance_chip_none)
    AppCompatTextView m_txtHealthInsuranceChipNone;
    @BindView(R.id.txt_corporate_health_insurance_chip_2_lakhs)
    AppCompatTextView m_txtCorporateHealthInsuranceChip2Lakhs;
    @BindView(R.id.txt_corporate_health_insurance_chip_5_lakhs)
    AppCompatTextView m_txtCorporateHealthInsuranceChip5Lakhs;
    @BindView(R.id.txt_corporate_health_insurance_chip_none)
    AppCompatTextView m_txtCorporateHealthInsuranceChipNone;
    @BindView(R.id.txt_health_insurance_cover_within_angel_value)
    AppCompatTextView m_txtHealthInsuranceCoverWithinAngelValue;
    @BindView(R.id.ll_health_insurance_cover_within_angel_question_click)
    LinearLayoutCompat m_llHealthInsuranceCoverWithinAngelQuestionClick;
    @BindView(R.id.img_self)
    AppCompatImageView m_imgSelf;
    @BindView(R.id.txt_self)
    AppCompatTextView m_txtSelf;
    /**
     * A focusable view with no input role. clearEditTextFocus moves focus here, so the focused
     * amount field loses focus and its focus-change listener restyles its underline.
     */
    @BindView(R.id.focus_thief)
    View m_focusThief;
    @BindView(R.id.ll_chip_50_lakhs_click)
    LinearLayoutCompat m_llChip50LakhsClick;
    @BindView(R.id.ll_chip_1_crore_click)
    LinearLayoutCompat m_llChip1CroreClick;
    @BindView(R.id.ll_chip_none_click)
    LinearLayoutCompat m_llChipNoneClick;
    @BindView(R.id.ll_health_insurance_chip_2_lakhs_click)
    LinearLayoutCompat m_llHealthInsuranceChip2LakhsClick;
    @BindView(R.id.ll_health_insurance_chip_5_lakhs_click)
    LinearLayoutCompat m_llHealthInsuranceChip5LakhsClick;
    @BindView(R.id.ll_health_insurance_chip_none_click)
    LinearLayoutCompat m_llHealthInsuranceChipNoneClick;
    @BindView(R.id.ll_corporate_health_insurance_chip_2_lakhs_click)
    LinearLayoutCompat m_llCorporateHealthInsuranceChip2LakhsClick;
    @BindView(R.id.ll_corporate_health_insurance_chip_5_lakhs_click)
    LinearLayoutCompat m_llCorporateHealthInsuranceChip5LakhsClick;
    @BindView(R.id.ll_corporate_health_insurance_chip_none_click)
    LinearLayoutCompat m_llCorporateHealthInsuranceChipNoneClick;
    @BindView(R.id.img_spouse)
    AppCompatImageView m_imgSpouse;
    @BindView(R.id.txt_spouse)
    AppCompatTextView m_txtSpouse;
    @BindView(R.id.img_children)
    AppCompatImageView m_imgChildren;
    @BindView(R.id.txt_children)
    AppCompatTextView m_txtChildren;
    @BindView(R.id.img_parents)
    AppCompatImageView m_imgParents;
    @BindView(R.id.txt_parents)
    AppCompatTextView m_txtParents;
    @BindView(R.id.ctv_life_insurance_total_value)
    AppCompatTextView m_ctvLifeInsuranceTotalValue;
    @BindView(R.id.ctv_life_insurance_external_value)
    AppCompatTextView m_ctvLifeInsuranceExternalValue;
    @BindView(R.id.ctv_life_insurance_within_angel_value)
    AppCompatTextView m_ctvLifeInsuranceWithinAngelValue;
    @BindView(R.id.cl_corporate_health_insurance_other_cover)
    ConstraintLayout m_clCorporateHealthInsuranceOtherCover;
    @BindView(R.id.edt_corporate_health_insurance_other_cover)
    AppCompatEditText m_edtCorporateHealthInsuranceOtherCover;
    @BindView(R.id.view_edt_corporate_health_insurance_other_cover)
    View m_viewEdtCorporateHealthInsuranceOtherCover;

    @BindView(R.id.img_rupee_corporate_health_insurance_other_cover)
    AppCompatImageView m_imgRupeeCorporateHealthInsuranceOtherCover;
    @BindView(R.id.ctv_health_insurance_total_value)
    AppCompatTextView m_ctvHealthInsuranceTotalValue;
    @BindView(R.id.ctv_health_insurance_external_value)
    AppCompatTextView m_ctvHealthInsuranceExternalValue;
    @BindView(R.id.ctv_health_insurance_within_angel_value)
    AppCompatTextView m_ctvHealthInsuranceWithinAngelValue;
    @BindView(R.id.group_life_insurance_collapsed_values)
    Group m_groupLifeInsuranceCollapsedValues;
    /**
     * The visibility of the two input-details groups is the screen's mode. The life group VISIBLE
     * means the life card is open, the health group VISIBLE means the health card is open, and
     * both GONE means both cards show their collapsed summaries. expandCollapse*, saveChanges,
     * isDataSameAsBefore and the live-data observer all branch on it.
     */
    @BindView(R.id.group_health_insurance_input_details)
    Group m_groupHealthInsuranceInputDetails;
    @BindView(R.id.group_life_insurance_input_details)
    Group m_groupLifeInsuranceInputDetails;
    @BindView(R.id.group_health_insurance_collapsed_values)
    Group m_groupHealthInsuranceCollapsedValues;
    @BindView(R.id.card_health_insurance_collapsed)
    CardView m_cardHealthInsuranceCollapsed;
    @BindView(R.id.card_life_insurance_collapsed)
    CardView m_cardLifeInsuranceCollapsed;
    @BindView(R.id.ll_spouse)
    LinearLayoutCompat m_llSpouse;
    @BindView(R.id.ll_children)
    LinearLayoutCompat m_llChildren;
    @BindView(R.id.ll_parents)
    LinearLayoutCompat m_llParents;
    @BindView(R.id.ll_self)
    LinearLayoutCompat m_llSelf;
    @BindView(R.id.cl_parent)
    ConstraintLayout m_clParent;
    /**
     * Monthly income from the stored insurance object, used as the cap for the
     * cover-for-monthly-income field. While it is still 0.0, any positive entry fails the check
     * value <= monthlyIncome, so collapsing or saving the life card shows the 'cannot exceed'
     * toast.
     */
    private Double monthlyIncome = 0.0;
    /**
     * Last text a watcher wrote back after formatting. One string is shared by all six amount
     * watchers, so a change whose text equals the last value written by any of them skips
     * reformatting.
     */
    private String currentInput = "";
    private static final String TAG = "FpInsuranceFragment";
    /**
     * Working values for the life card. Chip taps set them, and they are overwritten from the edit
     * texts when comparing or building a save request, so they hold whatever was read last.
     */
    private Double lifeInsuranceCover = 0.0;
    private Double lifeInsurancePremium = 0.0;
    private Double lifeInsuranceMonthlyIncomeCover = 0.0;
    /**
     * Follow-up of the save in flight, set by callSaveInsuranceDetailsService. onResponse runs it
     * only when its type matches the request code: a life callback for 90006 and a health callback
     * for 90007.
     */
    private ICallback ICallback = null;
    /**
     * Chip amounts in rupees: 50 lakh is 5,000,000 and 1 crore is 10,000,000. Chip matching uses
     * Double.compare for exact equality, so only a cover that parses to exactly 5000000.0 selects
     * the 50-lakh chip, while 5000001 goes to the Other field.
     */
    private Double AMOUNT_50_LAKHS = 5000000.00;
    private Double AMOUNT_1_CRORE = 10000000.00;
    private Double healthInsuranceCover = 0.0;
    private Double corporateHealthInsuranceCover = 0.0;
    private Double healthInsurancePremium = 0.0;
    /**
     * Health chip amounts: 2 lakh is 200,000 and 5 lakh is 500,000. The personal and the corporate
     * health chips both use them.
     */
    private Double AMOUNT_2_LAKHS = 200000.00;
    private Double AMOUNT_5_LAKHS = 500000.00;
    private int healthInsuranceFamilyMemberCovered = 0;
    /**
     * Codes passed to setHealthInsuranceCoveredFor, which records the latest one in
     * healthInsuranceFamilyMemberCovered. Whether each member is selected is kept in the four
     * booleans below.
     */
    private int HEALTH_INSURANCE_FAMILY_COVERED_SELF = 1;
    private int HEALTH_INSURANCE_FAMILY_COVERED_SPOUSE = 2;
    private int HEALTH_INSURANCE_FAMILY_COVERED_CHILDREN = 3;
    private int HEALTH_INSURANCE_FAMILY_COVERED_PARENT = 4;
    /**
     * Selection state of the family toggles. Each tap flips one of them. They become the Y/N flags
     * of the health save request and are compared with the stored flags.
     */
    private boolean isSelfBtnSelected;
    private boolean isSpouseBtnSelected;
    private boolean isChildrenBtnSelected;
    private boolean isParentBtnSelected;
    /**
     * Handle for the keyboard-visibility listener. It is registered in initializeResources, and
     * again in onResume when null. onPause unregisters it and sets it to null, so one listener is
     * active between resume and pause.
     */
    private Unregistrar mUnregistrar;
    /**
     * Set by the left and right carousel buttons before saveChanges. saveChanges and
     * getDashBoardData check these flags first, so after such a tap the flow opens goals or
     * investments instead of fetching the dashboard or closing.
     */
    private boolean isGoalCmdClicked = false;
    private boolean isInvestmentClicked = false;

    /**
     * Set to 5 from the fpOrigin argument. The bottom bar is then hidden and the score bar shown.
     * The screen's close paths call onBackPressedWithoutFragmentBackPresed on the carousel
     * activity instead of finishing it.
     */
    private int fpOrigin = 0;
    /**
     * Only one dialog is kept. Each show method dismisses the previous dialog before storing the
     * new one.
     */
    private Dialog m_dialog;
    /**
     * Last validation toast. It is cancelled before a new one is shown, so repeated taps replace
     * the message instead of queueing several.
     */
    private Toast toast = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters. Views must be bound before initializeResources uses them. setData runs
        // after the blanking calls in initializeResources, so those calls do not wipe the stored
        // values.
        View view = inflater.inflate(R.layout.fragment_fp_insurance_v2, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    private void initializeResources() {
        // When the soft keyboard closes, focus moves away from the amount fields. Their focus
        // listeners then restyle the underline as if the user had tapped elsewhere.
        mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
            if (!isOpen) {
                clearEditTextFocus();
            }
        });

        // The done, left and right buttons belong to the host carousel activity. Registering this
        // fragment as their listener routes them to the ll_done, ll_left_click and ll_right_click
        // cases of onClick.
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

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing. Only 5 changes fpOrigin; any other value,
            // including 0, hides the title score bar. With no arguments bundle at all, neither bar
            // is touched.
            if(bundle.getInt("fpOrigin") != 0 ) {
                if (bundle.getInt("fpOrigin") == 5) {
                    fpOrigin = 5;
                    LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
                    if (m_rlBottom != null) {
                        m_rlBottom.setVisibility(View.GONE);
                    }
                    showHideTitleScoreBar(View.VISIBLE);
                } else {
                    showHideTitleScoreBar(View.GONE);
                }
            } else {
                showHideTitleScoreBar(View.GONE);
            }
        }

        m_llLifeInsuranceCollapse.setOnClickListener(this);
        m_llLifeInsuranceCoverWithinAngelQuestionClick.setOnClickListener(this);
        llLifeInsuranceHowMuchMonthlyIncomeQuestionClick.setOnClickListener(this);
        m_llChip50LakhsClick.setOnClickListener(this);
        m_llChip1CroreClick.setOnClickListener(this);
        m_llChipNoneClick.setOnClickListener(this);
        m_clLifeInsuranceOtherCover.setOnClickListener(this);
        m_clLifeInsurancePremium.setOnClickListener(this);
        m_clLifeInsuranceMonthlyIncome.setOnClickListener(this);
        // Blank starting state: no life chip highlighted and cover 0. These calls run before
        // setListenersForEditText, so their setText("") calls reach no text watcher.
        setLifeInsuranceAmountSelected(null, true, 0.0);
        setEditTextBlankWithHintOther(m_edtLifeInsuranceOtherCover, m_viewEdtLifeInsuranceOtherCover, m_imgRupeeLifeInsuranceOtherCover);
        setEditTextBlank(m_edtLifeInsurancePremium, m_viewLifeInsuranceEdtPremium, m_imgRupeeLifeInsurancePremium);
        setEditTextBlank(m_edtLifeInsuranceMonthlyIncome, m_viewLifeInsuranceEdtMonthlyIncome, m_imgRupeeLifeInsuranceMonthlyIncome);
        setListenersForEditText();

        m_llHealthInsuranceCollapse.setOnClickListener(this);
        m_llHealthInsuranceCoverWithinAngelQuestionClick.setOnClickListener(this);
        m_txtHealthInsuranceChip2Lakhs.setOnClickListener(this);
        m_txtHealthInsuranceChip5Lakhs.setOnClickListener(this);
        m_txtHealthInsuranceChipNone.setOnClickListener(this);
        m_txtCorporateHealthInsuranceChip2Lakhs.setOnClickListener(this);
        m_txtCorporateHealthInsuranceChip5Lakhs.setOnClickListener(this);
        m_txtCorporateHealthInsuranceChipNone.setOnClickListener(this);
        m_clHealthInsurancePremium.setOnClickListener(this);
        m_clHealthInsuranceOtherCover.setOnClickListener(this);
        m_clCorporateHealthInsuranceOtherCover.setOnClickListener(this);
        m_llHealthInsuranceChip2LakhsClick.setOnClickListener(this);
        m_llHealthInsuranceChip5LakhsClick.setOnClickListener(this);
        m_llHealthInsuranceChipNoneClick.setOnClickListener(this);
        m_llCorporateHealthInsuranceChip2LakhsClick.setOnClickListener(this);
        m_llCorporateHealthInsuranceChip5LakhsClick.setOnClickListener(this);
        m_llCorporateHealthInsuranceChipNoneClick.setOnClickListener(this);

        m_llSelf.setOnClickListener(this);
        m_llSpouse.setOnClickListener(this);
        m_llChildren.setOnClickListener(this);
       m_llParents.setOnClickListener(this);

        // Health defaults: personal and corporate chips unselected with cover 0, and the health
        // fields blanked the same way as the life fields.
        setHealthInsuranceAmountSelected(null, 0.0);

        setCorporateHealthInsuranceAmountSelected(null, 0.0);

        setEditTextBlankWithHintOther(m_edtHealthInsuranceOtherCover, m_viewEdtHealthInsuranceOtherCover, m_imgRupeeHealthInsuranceOtherCover);

        setEditTextBlank(m_edtCorporateHealthInsuranceOtherCover, m_viewEdtCorporateHealthInsuranceOtherCover, m_imgRupeeCorporateHealthInsuranceOtherCover);

        setEditTextBlank(m_edtHealthInsurancePremium, m_viewHealthInsuranceEdtPremium, m_imgRupeeHealthInsurancePremium);

        // Runs each time the observed insurance object changes while the view lifecycle is active.
        // It refreshes the monthly income cap and its label. When no cover for monthly income is
        // stored, it prefills that field with the full income: income "50000" sets the working
        // value 50000.0 and writes "50000.0", which the field's watcher then formats. setData
        // re-runs only when both input groups are GONE, so an open card keeps its unsaved edits.
        FpDataObserver.getInstance().getInsuranceObjectLiveData().observe(getViewLifecycleOwner(), getInsuranceObject -> {
            if (getInsuranceObject != null) {
                if (!TextUtils.isEmpty(getInsuranceObject.getMonthlyIncome())) {
                    // Parses the trimmed income string. The label shows the same string formatted,
                    // after 'Maximum value' and the rupee symbol.
                    monthlyIncome = new Double(ObjectUtils.getDoubleFromString(getInsuranceObject.getMonthlyIncome().trim()));
                    m_txtLifeInsuranceMaximunIncomeValue.setText("Maximum value " +
                            AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                            ApplicationUtils.getFormattedAmount(getInsuranceObject.getMonthlyIncome().trim()));
                    if ((getInsuranceObject.getLifeInsurance() == null) || (TextUtils.isEmpty(getInsuranceObject.getLifeInsurance().getCoverForMonthlyIncome()))) {
                        lifeInsuranceMonthlyIncomeCover = monthlyIncome;
                        m_edtLifeInsuranceMonthlyIncome.setText(String.valueOf(lifeInsuranceMonthlyIncomeCover));
                        m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
                    }
                }
                if ((m_groupLifeInsuranceInputDetails.getVisibility() == View.GONE) &&
                        (m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE)) {
                    setData();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Done, left and right all end in saveChanges. Left and right first set their flag, so
        // saveChanges or getDashBoardData later opens goals or investments instead of closing.
        switch (view.getId()) {
            case R.id.ll_done:
                CleverTapManager.sendFpInsuranceDoneBtnEvent();
                saveChanges();
                break;
            case R.id.ll_right_click:
                isInvestmentClicked = true;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Insrnc-SInsrnc-BnInvstmnts");
                saveChanges();
                break;
            case R.id.ll_left_click:
                isGoalCmdClicked = true;
                CleverTapManager.sendFpAssessmentSummeryCommandClick("FP-Insrnc-SInsrnc-BnGoals");
                saveChanges();
                break;
            // The keyboard is hidden and focus cleared before the card toggles, so any field being
            // edited loses focus first.
            case R.id.ll_life_insurance_collapse:
                CleverTapManager.sendFpLifeInsuranceClickedEvent();
                hideKeyboard();
                expandCollapseLifeInsurance();
                break;
            case R.id.ll_life_insurance_how_much_monthly_income_question_click:
                showMonthlyIncomeQuestionDialog();
                break;
            case R.id.ll_life_insurance_cover_within_angel_question_click:
                showQuestionDialog();
                break;
            case R.id.ll_health_insurance_collapse:
                CleverTapManager.sendFpHealthInsuranceClickedEvent();
                hideKeyboard();
                expandCollapseHealthInsurance();
                break;
            case R.id.ll_health_insurance_cover_within_angel_question_click:
                showQuestionDialog();
                break;
            // Chip taps pass the fixed amount, or 0.0 for none. The same call writes the formatted
            // amount into the Other field and highlights the tapped chip.
            case R.id.ll_chip_50_lakhs_click:
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChip50Lakhs, true, AMOUNT_50_LAKHS);
                break;
            case R.id.ll_chip_1_crore_click:
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChip1Crore, true, AMOUNT_1_CRORE);
                break;

            case R.id.ll_chip_none_click:
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChipNone, true, 0.0);
                break;

            case R.id.ll_health_insurance_chip_2_lakhs_click:
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChip2Lakhs, AMOUNT_2_LAKHS);
                break;
            case R.id.ll_health_insurance_chip_5_lakhs_click:
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChip5Lakhs, AMOUNT_5_LAKHS);
                break;
            case R.id.ll_health_insurance_chip_none_click:
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChipNone, 0.0);
                break;

            // Corporate chips update corporateHealthInsuranceCover and the corporate Other field,
            // separately from the personal health chips above.
            case R.id.ll_corporate_health_insurance_chip_2_lakhs_click:
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChip2Lakhs, AMOUNT_2_LAKHS);
                break;
            case R.id.ll_corporate_health_insurance_chip_5_lakhs_click:
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChip5Lakhs, AMOUNT_5_LAKHS);
                break;
            case R.id.ll_corporate_health_insurance_chip_none_click:
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChipNone, 0.0);
                break;
            // Tapping the row around an amount field focuses the field, puts the cursor at the end
            // and opens the keyboard, so the whole row acts as the input target.
            case R.id.cl_life_insurance_premium:
                m_edtLifeInsurancePremium.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtLifeInsurancePremium);
                ApplicationUtils.showKeyboard(m_edtLifeInsurancePremium, getActivity());
                break;
            case R.id.cl_life_insurance_other_cover:
                m_edtLifeInsuranceOtherCover.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtLifeInsuranceOtherCover);
                ApplicationUtils.showKeyboard(m_edtLifeInsuranceOtherCover, getActivity());
                break;

            case R.id.cl_life_insurance_monthly_income:
                m_edtLifeInsuranceMonthlyIncome.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtLifeInsuranceMonthlyIncome);
                ApplicationUtils.showKeyboard(m_edtLifeInsuranceMonthlyIncome, getActivity());
                break;

            case R.id.cl_health_insurance_other_cover:
                m_edtHealthInsuranceOtherCover.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtHealthInsuranceOtherCover);
                ApplicationUtils.showKeyboard(m_edtHealthInsuranceOtherCover, getActivity());
                break;

            case R.id.cl_corporate_health_insurance_other_cover:
                m_edtCorporateHealthInsuranceOtherCover.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtCorporateHealthInsuranceOtherCover);
                ApplicationUtils.showKeyboard(m_edtCorporateHealthInsuranceOtherCover, getActivity());
                break;

            case R.id.cl_health_insurance_premium:
                m_edtHealthInsurancePremium.requestFocus();
                AppUiHelper.moveCursorToEnd(m_edtHealthInsurancePremium);
                ApplicationUtils.showKeyboard(m_edtHealthInsurancePremium, getActivity());
                break;

            // Each family toggle flips its own boolean and icon. Members are independent, so any
            // combination can be selected.
            case R.id.ll_self:
                setHealthInsuranceCoveredFor(m_imgSelf, HEALTH_INSURANCE_FAMILY_COVERED_SELF);
                break;

            case R.id.ll_spouse:
                setHealthInsuranceCoveredFor(m_imgSpouse, HEALTH_INSURANCE_FAMILY_COVERED_SPOUSE);
                break;

            case R.id.ll_children:
                setHealthInsuranceCoveredFor(m_imgChildren, HEALTH_INSURANCE_FAMILY_COVERED_CHILDREN);
                break;

            case R.id.ll_parents:
                setHealthInsuranceCoveredFor(m_imgParents, HEALTH_INSURANCE_FAMILY_COVERED_PARENT);
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        // Re-registers only when onPause has cleared the handle. On the first resume after
        // onCreateView the handle is already set, and nothing is added.
        super.onResume();
        hideKeyboard();
        if (mUnregistrar == null) {
            mUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), isOpen -> {
                if (!isOpen) {
                    clearEditTextFocus();
                }
            });
        }
    }

    @Override
    public void onPause() {
        // Unregisters the keyboard listener on each pause. The handle is non-null here because
        // initializeResources and every resume set it before a pause can happen.
        super.onPause();
        hideKeyboard();
        mUnregistrar.unregister();
        mUnregistrar = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onResponse and the navigation helpers set the title to Investments or Create a goal
        // before adding those fragments. This call puts it back to Insurance whenever this
        // fragment starts.
        if (getActivity() != null && getActivity() instanceof FpCarouselActivity) {
            (((FpCarouselActivity) getActivity())).setTitle("Insurance");
        }
    }

    @Override
    public void onResponse(int requestId, int requestCode, Response response) {
        // Progress is hidden on every response. Save responses (90006, 90007) must deserialize
        // into GetInsuranceResponse, or the whole response is dropped; other codes are
        // deserialized inside their own case.
        hideProgress();
        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            String mData = baseResponse.getData();
            if (!TextUtils.isEmpty(mData)) {
                boolean isInsuranceSave = (requestCode == 90006) || (requestCode == 90007);
                GetInsuranceResponse getInsuranceResponse = null;
                if (isInsuranceSave) {
                    getInsuranceResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInsuranceResponse.class);
                }
                if (!isInsuranceSave || getInsuranceResponse != null) {
                    if (getInsuranceResponse != null) {
                        // The score string is parsed and cast to int, which truncates: 72.9
                        // becomes 72. The same score is pushed to the helper, the carousel header
                        // and the shared FpScoreViewModel.
                        FpHelper.getInstance().setScore((int) ObjectUtils.getDoubleFromString(getInsuranceResponse.getUserScore()));
                        if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                            AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                        }
                        if (getActivity() != null) {
                            ViewModelProviders.of(getActivity()).get(FpScoreViewModel.class).
                                    setScore(new FpScore(getInsuranceResponse.getUserScore()));
                        }

                        // The updated insurance object replaces the stored one before the callback
                        // runs. Callbacks that call getInsuranceObject() therefore read the saved
                        // values.
                        FpHelper.getInstance().setInsuranceObject(getInsuranceResponse.getUpdatedData());
                    }

                    switch (requestCode) {
                        // Refreshes the dashboard, the summary cards and the life assessment data,
                        // then runs the pending callback. Depending on who started the save, the
                        // callback either switches cards or calls getDashBoardData.
                        case 90006: // save success
                            if ((ICallback != null) && (ICallback instanceof ILifeInsuranceICallback)) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                FpAsyncDataManager.getASLifeInsurance();
                                ((ILifeInsuranceICallback) ICallback).callbackLifeInsurance();
                            }
                            break;
                        case 90007:
                            // Health counterpart: it needs a health callback and refreshes the
                            // health assessment data instead.
                            if ((ICallback != null) && (ICallback instanceof IHealthInsuranceICallback)) {
                                FpAsyncDataManager.getAsyncDashboard();
                                FpAsyncDataManager.refreshAllAssessmentSummeryCards();
                                FpAsyncDataManager.getASHealthInsurance();
                                ((IHealthInsuranceICallback) ICallback).callbackHealthInsurance();
                            }
                            break;
                        case 90014: { //get investment all.
                            // Investment list fetched because investments was requested with no
                            // cached data. The score and data are stored, then the investments
                            // fragment is added with the carousel title and neighbour labels set.
                            GetInvestmentsResponse getInvestmentsResponse = DeserializeUtils.deSerializeResponseV2(baseResponse.getData(), GetInvestmentsResponse.class);
                            if (getInvestmentsResponse != null) {
                                if (!TextUtils.isEmpty(getInvestmentsResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getInvestmentsResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (getInvestmentsResponse.getUpdatedData() != null) {
                                    FpHelper.getInstance().setInvestmentsData(getInvestmentsResponse.getUpdatedData());
                                }
                                Fragment fragment = new FpInvestmentFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(bundle);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Investments");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Insurance", "Tax planning");
                                }
                                addFragment(fragment, false);
                            }
                            break;
                        }
                        case 90026: { //get goals all.
                            // Goals list fetched for the left button. It is stored in the helper,
                            // then the goals fragment is added with matching title and labels.
                            FpGoalResponse getGoalsResponse = DeserializeUtils.deSerializeResponseV2(mData, FpGoalResponse.class);
                            if (getGoalsResponse != null) {
                                if (!TextUtils.isEmpty(getGoalsResponse.getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getGoalsResponse.getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                FpHelper.getInstance().setFpGoalResponse(getGoalsResponse);
                                Fragment fragment = new FpGoalsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(bundle);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Create a goal");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Basic info", "Insurance");
                                }
                                addFragment(fragment, false);
                            }
                            break;
                        }

                        // get dash.
                        case 90034:
                            // Dashboard summary fetched after a save or a pending refresh. The
                            // score, assessment summary and score info are stored. Cached FP
                            // objects are cleared, then a refresh of all data is started.
                            GetDashboardDataResponse getDashboardDataResponse = DeserializeUtils.deSerializeResponseV2(mData, GetDashboardDataResponse.class);
                            if (getDashboardDataResponse != null) {
                                if (getDashboardDataResponse.getFpScoreInfo() != null && !TextUtils.isEmpty(getDashboardDataResponse.getFpScoreInfo().getUserScore())) {
                                    FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(getDashboardDataResponse.getFpScoreInfo().getUserScore()));
                                    if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                        AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                    }
                                }
                                if (getDashboardDataResponse.getFpAssessmentSummary() != null) {
                                    FpHelper.getInstance().setAssessmentDashboardResponse(getDashboardDataResponse.getFpAssessmentSummary());
                                }
                                if (getDashboardDataResponse.getFpScoreInfo() != null) {
                                    FpHelper.getInstance().setFpScore(getDashboardDataResponse.getFpScoreInfo());
                                }
                                FpHelper.getInstance().clearFpDataObjects();
                                FpAsyncDataManager.refreshAllData();
                                // The screen is left only when the card summary is present, after
                                // the assessment summary is posted to its live data.
                                if (getDashboardDataResponse.getFpDashboardCardSummary() != null) {
                                    FpHelper.getInstance().setDashboardData(getDashboardDataResponse.getFpDashboardCardSummary());
                                    FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                                    // With fpOrigin 5 the carousel goes back without the fragment
                                    // back step. Otherwise the host activity finishes, closing the
                                    // insurance screen.
                                    if (fpOrigin == 5) {
                                        ((FpCarouselActivity)getActivity()).onBackPressedWithoutFragmentBackPresed();
                                    }
                                    else if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                }
                            }

                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onError(int requestId, int requestCode, String message, Response response) {
        // Progress is hidden even when no response came back. A toast with the server's error
        // message appears only when a response exists.
        hideProgress();
        if (response != null) {
            FpBaseResponse baseResponse = (FpBaseResponse) response;
            ApplicationUtils.showToast(AppContext.getInstance(), baseResponse.getErrorMessage());
        }
    }

    /**
     * Fills both cards from the stored insurance object. Chips and fields go through the same
     * helpers the user's taps use, so the chip highlight and the Other field agree. Missing life
     * or health data clears that card's fields and hides its groups. Each card whose input group
     * is hidden gets its collapsed summary redrawn.
     */
    private void setData() {
        GetInsuranceObject getInsuranceObject = FpHelper.getInstance().getInsuranceObject();
        LifeInsurance lifeInsurance = null;
        HealthInsurance healthInsurance = null;
        if (getInsuranceObject != null) {
            lifeInsurance = getInsuranceObject.getLifeInsurance();
            healthInsurance = getInsuranceObject.getHealthInsurance();
            if (!TextUtils.isEmpty(getInsuranceObject.getMonthlyIncome())) {
                monthlyIncome = new Double(ObjectUtils.getDoubleFromString(getInsuranceObject.getMonthlyIncome().trim()));
                m_txtLifeInsuranceMaximunIncomeValue.setText("Maximum value " +
                        AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(getInsuranceObject.getMonthlyIncome().trim()));
            }
        }
        if (lifeInsurance != null) {
            // A stored cover equal to a chip amount highlights that chip. Any other value is
            // written unchanged into the Other field.
            if (!TextUtils.isEmpty(lifeInsurance.getLifeCover())) {
                lifeInsuranceCover = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getLifeCover()));
                setLifeInsuranceChips(lifeInsurance.getLifeCover());
            }
            // The premium field ends with String.valueOf of the parsed value, so stored "2500" is
            // written as "2500.0" and then formatted by the field's watcher.
            if (!TextUtils.isEmpty(lifeInsurance.getLiPremium())) {
                lifeInsurancePremium = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getLiPremium()));
                m_edtLifeInsurancePremium.setText(lifeInsurance.getLifeCover());
                m_imgRupeeLifeInsurancePremium.setVisibility(View.VISIBLE);
                m_edtLifeInsurancePremium.setText(String.valueOf(lifeInsurancePremium));
            }
            if (!TextUtils.isEmpty(lifeInsurance.getCoverForMonthlyIncome())) {
                lifeInsuranceMonthlyIncomeCover = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getCoverForMonthlyIncome()));
                m_edtLifeInsuranceMonthlyIncome.setText(lifeInsurance.getCoverForMonthlyIncome());
                m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
                m_edtLifeInsuranceMonthlyIncome.setText(String.valueOf(lifeInsuranceMonthlyIncomeCover));
            } else {
                lifeInsuranceMonthlyIncomeCover = monthlyIncome;
                m_edtLifeInsuranceMonthlyIncome.setText(String.valueOf(lifeInsuranceMonthlyIncomeCover));
                m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
            }
        } else {
            m_edtLifeInsuranceOtherCover.setText("");
            lifeInsuranceCover = 0.0;
            m_edtLifeInsurancePremium.setText("");
            lifeInsurancePremium = 0.0;
            m_edtLifeInsuranceMonthlyIncome.setText("");
            lifeInsuranceMonthlyIncomeCover = 0.0;
            m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
            m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
        }
        // Summary values are drawn only when the life input group is hidden, that is, when the
        // card is collapsed; an open card keeps showing its inputs.
        if (m_groupLifeInsuranceInputDetails.getVisibility() == View.GONE) {
            setLifeInsuranceValues(lifeInsurance);
        }
        if (healthInsurance != null) {
            if (!TextUtils.isEmpty(healthInsurance.getHealthCover())) {
                healthInsuranceCover = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getHealthCover()));
                setHealthInsuranceChips(healthInsurance.getHealthCover());
            }
            if (!TextUtils.isEmpty(healthInsurance.getCorporateHealthCover())) {
                corporateHealthInsuranceCover = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getCorporateHealthCover()));
                setCorporateHealthInsuranceChips(healthInsurance.getCorporateHealthCover());
            }
            if (!TextUtils.isEmpty(healthInsurance.getHiPremium())) {
                healthInsurancePremium = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getHiPremium()));
                m_imgRupeeHealthInsurancePremium.setVisibility(View.VISIBLE);
                m_edtHealthInsurancePremium.setText(String.valueOf(healthInsurancePremium));
            }
            String isSelf = healthInsurance.getIsSelf();
            String isSpouse = healthInsurance.getIsSpouse();
            String isChildren = healthInsurance.getIsChildren();
            String isParent = healthInsurance.getIsParents();

            // Each flag is reset to false before the toggle call, because
            // setHealthInsuranceCoveredFor flips the flag: false becomes true and the member is
            // drawn selected. A flag not equal to Y leaves its boolean as it was. These flags must
            // be non-null, since equalsIgnoreCase is called on them.
            if (isSelf.equalsIgnoreCase("Y")) {
                isSelfBtnSelected = false;
                setHealthInsuranceCoveredFor(m_imgSelf, HEALTH_INSURANCE_FAMILY_COVERED_SELF);
            }
            if (isSpouse.equalsIgnoreCase("Y")) {
                isSpouseBtnSelected = false;
                setHealthInsuranceCoveredFor(m_imgSpouse, HEALTH_INSURANCE_FAMILY_COVERED_SPOUSE);
            }
            if (isChildren.equalsIgnoreCase("Y")) {
                isChildrenBtnSelected = false;
                setHealthInsuranceCoveredFor(m_imgChildren, HEALTH_INSURANCE_FAMILY_COVERED_CHILDREN);
            }
            if (isParent.equalsIgnoreCase("Y")) {
                isParentBtnSelected = false;
                setHealthInsuranceCoveredFor(m_imgParents, HEALTH_INSURANCE_FAMILY_COVERED_PARENT);
            }
        } else {
            // With no stored health data, self is selected by default using the same
            // reset-then-toggle step.
            m_edtHealthInsuranceOtherCover.setText("");
            healthInsuranceCover = 0.0;
            m_edtHealthInsurancePremium.setText("");
            healthInsurancePremium = 0.0;
            m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
            m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
            isSelfBtnSelected = false;
            setHealthInsuranceCoveredFor(m_imgSelf, HEALTH_INSURANCE_FAMILY_COVERED_SELF);
        }
        if (m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE) {
            setHealthInsuranceValues(healthInsurance);
        }
    }

    private void setListenersForEditText() {
        // Each cover and premium field gets the max-limit filter from ApplicationUtils with a cap
        // of 9,999,999,999. setFilters replaces the field's whole filter array.
        m_edtLifeInsuranceOtherCover.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});
        m_edtLifeInsurancePremium.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});
        m_edtHealthInsuranceOtherCover.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});
        m_edtHealthInsurancePremium.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});
        m_edtHealthInsuranceOtherCover.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});
        m_edtCorporateHealthInsuranceOtherCover.setFilters(new InputFilter[]{ApplicationUtils.getMaxLimitInputFilter(9999999999.0)});


        // setOnFocusChangeListener
        m_edtLifeInsuranceOtherCover.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewEdtLifeInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover)) {
                m_viewEdtLifeInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlankWithHintOther(m_edtLifeInsuranceOtherCover, m_viewEdtLifeInsuranceOtherCover, m_imgRupeeLifeInsuranceOtherCover);
            }
        });

        m_edtLifeInsurancePremium.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewLifeInsuranceEdtPremium.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium)) {
                m_viewLifeInsuranceEdtPremium.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlank(m_edtLifeInsurancePremium, m_viewLifeInsuranceEdtPremium, m_imgRupeeLifeInsurancePremium);
            }
        });

        m_edtLifeInsuranceMonthlyIncome.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewLifeInsuranceEdtMonthlyIncome.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)) {
                m_viewLifeInsuranceEdtMonthlyIncome.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlank(m_edtLifeInsuranceMonthlyIncome, m_viewLifeInsuranceEdtMonthlyIncome, m_imgRupeeLifeInsuranceMonthlyIncome);
            }
        });

        // addTextChangedListener
        m_edtLifeInsuranceOtherCover.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Formats the life Other cover as it is typed. The watcher removes itself before
                // any setText and re-adds itself at the end; otherwise each setText would call
                // onTextChanged again without end.
                m_edtLifeInsuranceOtherCover.removeTextChangedListener(this);
                // Before formatting, the raw text picks the chip. A value equal to a chip amount
                // highlights that chip. An empty field clears all chips and resets
                // lifeInsuranceCover to 0.
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover)) {
                    m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.VISIBLE);
                    m_edtLifeInsuranceOtherCover.setHint("");
                    setLifeInsuranceChips(s.toString());
                } else {
                    m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    m_edtLifeInsuranceOtherCover.setHint("Other");
                    setLifeInsuranceAmountSelected(null, true, 0.0);
                }
                // Formats only when the text differs from currentInput, the last value written
                // back, so the write-back itself is not formatted again. userInput is the
                // Indian-format amount with all whitespace removed.
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtLifeInsuranceOtherCover.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        // A formatted "0" is not written inside this branch, but currentInput
                        // still becomes "0". While currentInput is "0", the whole branch is
                        // skipped on later changes.
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.VISIBLE);
                            m_edtLifeInsuranceOtherCover.setText(userInput);
                            m_edtLifeInsuranceOtherCover.setSelection(userInput.length());
                        }
                        currentInput = userInput;
                    }
                    // Final write-back. An empty currentInput clears the field and hides the rupee
                    // sign. Otherwise userInput is written with the cursor at the end, even when
                    // the branch above skipped its own write.
                    if (currentInput.equals("")) {
                        m_edtLifeInsuranceOtherCover.setText("");
                        m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.VISIBLE);
                        m_edtLifeInsuranceOtherCover.setText(userInput);
                        m_edtLifeInsuranceOtherCover.setSelection(userInput.length());
                    }
                }
                m_edtLifeInsuranceOtherCover.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        m_edtLifeInsurancePremium.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same formatting steps as the Other cover watcher, but the premium has no chips.
                // Only the hint switches between empty and 'Enter Amount', and the rupee sign
                // follows whether text is present.
                m_edtLifeInsurancePremium.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium)) {
                    m_edtLifeInsurancePremium.setHint("");
                    m_imgRupeeLifeInsurancePremium.setVisibility(View.VISIBLE);
                } else {
                    m_edtLifeInsurancePremium.setHint("Enter Amount");
                    m_imgRupeeLifeInsurancePremium.setVisibility(View.INVISIBLE);
                }
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtLifeInsurancePremium.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeLifeInsurancePremium.setVisibility(View.VISIBLE);
                            m_edtLifeInsurancePremium.setText(userInput);
                            m_edtLifeInsurancePremium.setSelection(userInput.length());
                        }
                        currentInput = userInput;
                    }
                    if (currentInput.equals("")) {
                        m_edtLifeInsurancePremium.setText("");
                        m_imgRupeeLifeInsurancePremium.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeLifeInsurancePremium.setVisibility(View.VISIBLE);
                        m_edtLifeInsurancePremium.setText(userInput);
                        m_edtLifeInsurancePremium.setSelection(userInput.length());
                    }
                }
                m_edtLifeInsurancePremium.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        m_edtLifeInsuranceMonthlyIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same steps for the cover for monthly income. Its value is checked against
                // monthlyIncome only when the card is collapsed or saved, not while typing.
                m_edtLifeInsuranceMonthlyIncome.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)) {
                    m_edtLifeInsuranceMonthlyIncome.setHint("");
                    m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
                } else {
                    m_edtLifeInsuranceMonthlyIncome.setHint("Enter Amount");
                    m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.INVISIBLE);
                }
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtLifeInsuranceMonthlyIncome.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
                            m_edtLifeInsuranceMonthlyIncome.setText(userInput);
                            m_edtLifeInsuranceMonthlyIncome.setSelection(userInput.length());
                        }
                        currentInput = userInput;
                    }
                    if (currentInput.equals("")) {
                        m_edtLifeInsuranceMonthlyIncome.setText("");
                        m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeLifeInsuranceMonthlyIncome.setVisibility(View.VISIBLE);
                        m_edtLifeInsuranceMonthlyIncome.setText(userInput);
                        m_edtLifeInsuranceMonthlyIncome.setSelection(userInput.length());
                    }
                }
                m_edtLifeInsuranceMonthlyIncome.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setOnEditorActionListener
        m_edtLifeInsuranceMonthlyIncome.setOnEditorActionListener(new FocusLifeInsuranceOtherCoverListener(this));
        m_edtLifeInsuranceOtherCover.setOnEditorActionListener(new FocusLifeInsurancePremiumListener(this));
        // Done on the premium field hides the keyboard and consumes the action. Any other action
        // returns false and gets the default handling.
        m_edtLifeInsurancePremium.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });

        m_edtHealthInsuranceOtherCover.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewEdtHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover)) {
                m_viewEdtHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlankWithHintOther(m_edtHealthInsuranceOtherCover, m_viewEdtHealthInsuranceOtherCover, m_imgRupeeHealthInsuranceOtherCover);
            }
        });

        m_edtCorporateHealthInsuranceOtherCover.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewEdtCorporateHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover)) {
                m_viewEdtCorporateHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlankWithHintOther(m_edtCorporateHealthInsuranceOtherCover, m_viewEdtCorporateHealthInsuranceOtherCover, m_imgRupeeCorporateHealthInsuranceOtherCover);
            }
        });

        m_edtHealthInsurancePremium.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                m_viewHealthInsuranceEdtPremium.setBackgroundResource(R.color.fp_text_color_yellow);
            } else if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium)) {
                m_viewHealthInsuranceEdtPremium.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
            } else {
                setEditTextBlank(m_edtHealthInsurancePremium, m_viewHealthInsuranceEdtPremium, m_imgRupeeHealthInsurancePremium);
            }
        });

        // addTextChangedListener
        m_edtHealthInsuranceOtherCover.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Health Other cover watcher, with the same self-removal and formatting as the
                // life watchers. An empty field clears the personal health chips and sets the
                // cover to 0.
                m_edtHealthInsuranceOtherCover.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover)) {
                    m_edtHealthInsuranceOtherCover.setHint("");
                    m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                    setHealthInsuranceChips(s.toString());
                } else {
                    m_edtHealthInsuranceOtherCover.setHint("Other");
                    m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    setHealthInsuranceAmountSelected(null, 0);
                }
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtHealthInsuranceOtherCover.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                            m_edtHealthInsuranceOtherCover.setText(userInput);
                            m_edtHealthInsuranceOtherCover.setSelection(userInput.length());
                            // A typed amount that is neither a chip amount nor 0 unselects every
                            // health chip and records the amount as healthInsuranceCover. For
                            // example, 300000 leaves no chip lit and sets the cover to 300000.0.
                            // Chip amounts were already highlighted by setHealthInsuranceChips
                            // above.
                            double enteredCover = ObjectUtils.getLongFromString(s.toString());
                            if (Double.compare(enteredCover, AMOUNT_2_LAKHS) != 0 && Double.compare(enteredCover, AMOUNT_5_LAKHS) != 0
                                    && Double.compare(enteredCover, 0.0) != 0) {
                                setHealthInsuranceAmountSelected(null, enteredCover);
                            }
                        }
                        currentInput = userInput;
                    }
                    if (currentInput.equals("")) {
                        m_edtHealthInsuranceOtherCover.setText("");
                        m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                        m_edtHealthInsuranceOtherCover.setText(userInput);
                        m_edtHealthInsuranceOtherCover.setSelection(userInput.length());
                    }
                }
                m_edtHealthInsuranceOtherCover.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        m_edtCorporateHealthInsuranceOtherCover.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Corporate Other cover watcher: the same steps, against the corporate chips and
                // corporateHealthInsuranceCover.
                m_edtCorporateHealthInsuranceOtherCover.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover)) {
                    m_edtCorporateHealthInsuranceOtherCover.setHint("");
                    m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                    setCorporateHealthInsuranceChips(s.toString());
                } else {
                    m_edtCorporateHealthInsuranceOtherCover.setHint("Other");
                    m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    setCorporateHealthInsuranceAmountSelected(null, 0);
                }
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtCorporateHealthInsuranceOtherCover.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                            m_edtCorporateHealthInsuranceOtherCover.setText(userInput);
                            m_edtCorporateHealthInsuranceOtherCover.setSelection(userInput.length());
                            double enteredCover = ObjectUtils.getLongFromString(s.toString());
                            if (Double.compare(enteredCover, AMOUNT_2_LAKHS) != 0 && Double.compare(enteredCover, AMOUNT_5_LAKHS) != 0
                                    && Double.compare(enteredCover, 0.0) != 0) {
                                setCorporateHealthInsuranceAmountSelected(null, enteredCover);
                            }
                        }
                        currentInput = userInput;
                    }
                    if (currentInput.equals("")) {
                        m_edtCorporateHealthInsuranceOtherCover.setText("");
                        m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                        m_edtCorporateHealthInsuranceOtherCover.setText(userInput);
                        m_edtCorporateHealthInsuranceOtherCover.setSelection(userInput.length());
                    }
                }
                m_edtCorporateHealthInsuranceOtherCover.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        m_edtHealthInsurancePremium.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Health premium watcher, with the same steps as the life premium watcher.
                m_edtHealthInsurancePremium.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium)) {
                    m_edtHealthInsurancePremium.setHint("");
                    m_imgRupeeHealthInsurancePremium.setVisibility(View.VISIBLE);
                } else {
                    m_edtHealthInsurancePremium.setHint("Enter Amount");
                    m_imgRupeeHealthInsurancePremium.setVisibility(View.INVISIBLE);
                }
                if (!s.toString().equals(currentInput)) {
                    String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString()).replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(s)) {
                        m_edtHealthInsurancePremium.setText("");
                        currentInput = "";
                    } else if (!(currentInput.equalsIgnoreCase("0")) &&
                            !TextUtils.isEmpty(s) && s.length() > 0) {
                        if (!userInput.equalsIgnoreCase("0")) {
                            m_imgRupeeHealthInsurancePremium.setVisibility(View.VISIBLE);
                            m_edtHealthInsurancePremium.setText(userInput);
                            m_edtHealthInsurancePremium.setSelection(userInput.length());
                        }
                        currentInput = userInput;
                    }
                    if (currentInput.equals("")) {
                        m_edtHealthInsurancePremium.setText("");
                        m_imgRupeeHealthInsurancePremium.setVisibility(View.INVISIBLE);
                    } else {
                        m_imgRupeeHealthInsurancePremium.setVisibility(View.VISIBLE);
                        m_edtHealthInsurancePremium.setText(userInput);
                        m_edtHealthInsurancePremium.setSelection(userInput.length());
                    }
                }
                m_edtHealthInsurancePremium.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setOnEditorActionListener.
        m_edtHealthInsuranceOtherCover.setOnEditorActionListener(new FocusCorporateHealthOtherCoverListener(this));
        m_edtCorporateHealthInsuranceOtherCover.setOnEditorActionListener(new FocusHealthInsurancePremiumListener(this));
        // Done on the health premium hides the keyboard and consumes the action.
        m_edtHealthInsurancePremium.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        });
    }

    /**
     * Full reset of an amount field: text cleared, 'Enter Amount' hint, grey underline and rupee
     * sign GONE. On a field whose watcher is attached, the setText("") also runs that watcher.
     */
    private void setEditTextBlank(AppCompatEditText appCompatEditTextView, View view, AppCompatImageView appCompatImageView) {
        appCompatEditTextView.setText("");
        appCompatEditTextView.setHint("Enter Amount");
        view.setBackgroundResource(R.color.fp_black_opacity_12);
        appCompatImageView.setVisibility(View.GONE);
    }

    /**
     * Lighter reset for the Other fields. Only the underline turns grey and the rupee sign is
     * hidden; text and hint stay as they are.
     */
    private void setEditTextBlankWithHintOther(AppCompatEditText appCompatEditTextView, View view, AppCompatImageView appCompatImageView) {
        view.setBackgroundResource(R.color.fp_black_opacity_12);
        appCompatImageView.setVisibility(View.GONE);
    }

    /**
     * Restyles a field for its current content. A field with text gets the dim yellow underline;
     * an empty one gets the grey underline and a hidden rupee sign.
     */
    private void setEditTextView(AppCompatEditText appCompatEditTextView, AppCompatImageView appCompatImageView, View view) {
        if (!AppUiHelper.isAppEditTextEmpty(appCompatEditTextView)) {
            view.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
        } else {
            view.setBackgroundResource(R.color.fp_black_opacity_12);
            appCompatImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles a tap on the health card header according to the state. With the life card open, its
     * cover for monthly income must be above 0 and at most monthlyIncome. The life card then
     * closes and the health card opens, at once when nothing changed or after a life save
     * succeeds. With the health card open, it closes, after a save if data changed. With both
     * cards closed, the health card opens.
     */
    private void expandCollapseHealthInsurance() {
        if (m_groupLifeInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)
                    && AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) > 0) {
                // Example: with monthlyIncome 50000.0, an entry of 60000 fails this check, focus
                // returns to the field and the 'cannot exceed' toast appears. A 0 or an empty
                // field gets the 'cannot be ₹ 0' toast instead.
                if (AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) <= monthlyIncome) {
                    if (isLifeInsuranceDataSameAsBefore()) {
                        showSnackBar();
                        m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
                        m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                        m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));

                        m_groupHealthInsuranceInputDetails.setVisibility(View.VISIBLE);
                        m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
                        // Both summaries are redrawn from the stored object. This chained call
                        // needs FpHelper to hold an insurance object.
                        setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                        setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                        m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
                    } else {
                        // The switch waits for the save. This callback runs from onResponse after
                        // a 90006 response, when the stored object already holds the saved values.
                        collapseLifeInsurance(new ILifeInsuranceICallback() {
                            @Override
                            public void callbackLifeInsurance() {
                                showSnackBar();
                                m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
                                m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                                m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                                m_groupHealthInsuranceInputDetails.setVisibility(View.VISIBLE);
                                m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
                                setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                                setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                                m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
                            }
                        });
                    }
                } else {
                    m_edtLifeInsuranceMonthlyIncome.requestFocus();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ApplicationUtils.showToast(AppContext.getInstance(),
                            "Your cover for monthly income cannot exceed ₹ " + ApplicationUtils.getFormattedAmount(String.valueOf(monthlyIncome)));
                }
            } else {
                m_edtLifeInsuranceMonthlyIncome.requestFocus();
                if (toast != null) {
                    toast.cancel();
                }
                toast = ApplicationUtils.showToast(AppContext.getInstance(), "Your cover for monthly income cannot be ₹ 0");
            }
        } else if (m_groupHealthInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            // Closing the health card: unchanged data closes it at once with summaries redrawn.
            // Changed data is saved first, and the card closes in the callback after the 90007
            // response.
            if (isHealthInsuranceDataSameAsBefore()) {
                showSnackBar();
                m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
                m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                GetInsuranceObject insuranceObject = FpHelper.getInstance().getInsuranceObject();
                // Null-safe form: with no stored object, both summaries fall back to the hidden,
                // zero state.
                setHealthInsuranceValues(insuranceObject != null ? insuranceObject.getHealthInsurance() : null);
                setLifeInsuranceValues(insuranceObject != null ? insuranceObject.getLifeInsurance() : null);
            } else {
                collapseHealthInsurance(new IHealthInsuranceICallback() {
                    @Override
                    public void callbackHealthInsurance() {
                        showSnackBar();
                        m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
                        m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                        setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                        setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                    }
                });
            }
        } else if (m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE) {
            // Both cards closed: only the health card opens, and its summary group is hidden while
            // the inputs show.
            m_clParent.invalidate();
            m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
            m_groupHealthInsuranceInputDetails.setVisibility(View.VISIBLE);
            m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
            m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        }
    }

    /**
     * Mirror of expandCollapseHealthInsurance for the life header. An open health card is closed
     * before the life card opens, after a save if data changed. An open life card is validated and
     * closed the same way as above. With both cards closed, the life card opens.
     */
    private void expandCollapseLifeInsurance() {
        if (m_groupHealthInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            if (isHealthInsuranceDataSameAsBefore()) {
                showSnackBar();
                m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
                m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));

                m_groupLifeInsuranceInputDetails.setVisibility(View.VISIBLE);
                m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
                GetInsuranceObject insuranceObject = FpHelper.getInstance().getInsuranceObject();
                setHealthInsuranceValues(insuranceObject != null ? insuranceObject.getHealthInsurance() : null);
                setLifeInsuranceValues(insuranceObject != null ? insuranceObject.getLifeInsurance() : null);
                m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
            } else {
                collapseHealthInsurance(new IHealthInsuranceICallback() {
                    @Override
                    public void callbackHealthInsurance() {
                        showSnackBar();
                        m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
                        m_ctvHealthInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        m_cardHealthInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                        m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
                        m_groupLifeInsuranceInputDetails.setVisibility(View.VISIBLE);
                        m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
                        setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                        setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                        m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
                    }
                });
            }
        } else if (m_groupLifeInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            // Closing the life card on its own needs the same monthly income validation as
            // switching cards.
            if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)
                    && AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) > 0) {
                if (AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) <= monthlyIncome) {
                    if (isLifeInsuranceDataSameAsBefore()) {
                        showSnackBar();
                        m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
                        m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                        m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                        setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                        setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                    } else {
                        collapseLifeInsurance(new ILifeInsuranceICallback() {
                            @Override
                            public void callbackLifeInsurance() {
                                showSnackBar();
                                m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
                                m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_collapsed));
                                m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card_white));
                                setHealthInsuranceValues(FpHelper.getInstance().getInsuranceObject().getHealthInsurance());
                                setLifeInsuranceValues(FpHelper.getInstance().getInsuranceObject().getLifeInsurance());
                            }
                        });
                    }
                } else {
                    m_edtLifeInsuranceMonthlyIncome.requestFocus();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ApplicationUtils.showToast(AppContext.getInstance(),
                            "Your cover for monthly income cannot exceed ₹ " + ApplicationUtils.getFormattedAmount(String.valueOf(monthlyIncome)));
                }
            } else {
                m_edtLifeInsuranceMonthlyIncome.requestFocus();
                if (toast != null) {
                    toast.cancel();
                }
                toast = ApplicationUtils.showToast(AppContext.getInstance(), "Your cover for monthly income cannot be ₹ 0");
            }
        } else if (m_groupLifeInsuranceInputDetails.getVisibility() == View.GONE) {
            m_clParent.invalidate();
            m_cardLifeInsuranceCollapsed.setBackground(DrawableUtils.getDrawableFromVectorXml(R.drawable.fp_border_card));
            m_groupLifeInsuranceInputDetails.setVisibility(View.VISIBLE);
            m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
            m_ctvLifeInsuranceArrowCollapse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_arrow_expanded));
        }

    }

    /**
     * Toggles one family member, identified by its image view. The flag's current value picks the
     * style: true draws the unselected style, false the selected one, and the flag then flips, so
     * each call reverses that member's state. A view matching none of the four changes nothing but
     * the recorded code.
     */
    private void setHealthInsuranceCoveredFor(AppCompatImageView appCompatImageView, int healthInsuranceFamilyMemberCovered) {
        this.healthInsuranceFamilyMemberCovered = healthInsuranceFamilyMemberCovered;
        if (appCompatImageView == m_imgSelf) {
            if (isSelfBtnSelected) {
                m_txtSelf.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular);
                m_imgSelf.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_self_unselected));
            } else {
                m_txtSelf.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular_selected);
                m_imgSelf.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_self_selected));
            }
            isSelfBtnSelected = !isSelfBtnSelected;
        }
        if (appCompatImageView == m_imgSpouse) {
            if (isSpouseBtnSelected) {
                m_txtSpouse.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular);
                m_imgSpouse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_spouse_unselected));
            } else {
                m_txtSpouse.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular_selected);
                m_imgSpouse.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_spouse_selected));
            }
            isSpouseBtnSelected = !isSpouseBtnSelected;
        }
        if (appCompatImageView == m_imgChildren) {
            if (isChildrenBtnSelected) {
                m_txtChildren.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular);
                m_imgChildren.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_children_unselected));
            } else {
                m_txtChildren.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular_selected);
                m_imgChildren.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_children_selected));
            }
            isChildrenBtnSelected = !isChildrenBtnSelected;
        }
        if (appCompatImageView == m_imgParents) {
            if (isParentBtnSelected) {
                m_txtParents.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular);
                m_imgParents.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_parents_unselected));
            } else {
                m_txtParents.setTextAppearance(getContext(), R.style.fp_textview_12_op_60_regular_selected);
                m_imgParents.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_health_insurance_parents_selected));
            }
            isParentBtnSelected = !isParentBtnSelected;
        }
    }

    /**
     * Records the life cover. For a chip, it writes the formatted amount into the Other field and
     * highlights only that chip. With a null chip, all three chips are drawn unselected and the
     * Other field is left as is. The setText runs the field's watcher when attached, and that
     * watcher detaches itself before any further setText.
     */
    private void setLifeInsuranceAmountSelected(AppCompatTextView appCompatTextView, boolean isSelected, double input) {
        lifeInsuranceCover = input;
        if (appCompatTextView != null) {
            String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(input).replaceAll("\\s+", "");
            m_edtLifeInsuranceOtherCover.setText(userInput);
            m_edtLifeInsuranceOtherCover.setSelection(userInput.length());
            m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.VISIBLE);
            m_viewEdtLifeInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            if (appCompatTextView == m_txtLifeInsuranceChip50Lakhs) {
                m_txtLifeInsuranceChip50Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtLifeInsuranceChip50Lakhs.setBackgroundResource(R.drawable.fp_border_chip_selected);
                m_txtLifeInsuranceChip1Crore.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChip1Crore.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtLifeInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            } else if (appCompatTextView == m_txtLifeInsuranceChip1Crore) {
                m_txtLifeInsuranceChip50Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChip50Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtLifeInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtLifeInsuranceChip1Crore.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtLifeInsuranceChip1Crore.setBackgroundResource(R.drawable.fp_border_chip_selected);
            } else if (appCompatTextView == m_txtLifeInsuranceChipNone) {
                m_txtLifeInsuranceChip50Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChip50Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtLifeInsuranceChip1Crore.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtLifeInsuranceChip1Crore.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtLifeInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtLifeInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_selected);
            }
        } else {
            m_txtLifeInsuranceChip50Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtLifeInsuranceChip50Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtLifeInsuranceChip1Crore.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtLifeInsuranceChip1Crore.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtLifeInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtLifeInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setHealthInsuranceValues(HealthInsurance healthInsurance) {

        // Collapsed health summary. It is shown only when the total health cover is non-empty,
        // with total, external and existing cover formatted after the rupee symbol. Otherwise the
        // summary group is hidden and the cover-within label gets the symbol and "0" through
        // AppUiHelper.
        if (healthInsurance != null) {
            if (!TextUtils.isEmpty(healthInsurance.getTotalHealthCover())) {
                m_groupHealthInsuranceCollapsedValues.setVisibility(View.VISIBLE);
                m_ctvHealthInsuranceTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(healthInsurance.getTotalHealthCover()));
                m_ctvHealthInsuranceExternalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(healthInsurance.getExternalHealthCover()));
                m_ctvHealthInsuranceWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(healthInsurance.getExistingHealthCover()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtHealthInsuranceCoverWithinAngelValue);
                m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtHealthInsuranceCoverWithinAngelValue);
            m_groupHealthInsuranceCollapsedValues.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setLifeInsuranceValues(LifeInsurance lifeInsurance) {

        // Collapsed life summary, built the same way. Its external line shows the user's own life
        // cover from the stored object.
        if (lifeInsurance != null) {
            if (!TextUtils.isEmpty(lifeInsurance.getTotalLifeCover())) {
                m_groupLifeInsuranceCollapsedValues.setVisibility(View.VISIBLE);
                m_ctvLifeInsuranceTotalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(lifeInsurance.getTotalLifeCover()));
                m_ctvLifeInsuranceExternalValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(lifeInsurance.getLifeCover()));
                m_ctvLifeInsuranceWithinAngelValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " +
                        ApplicationUtils.getFormattedAmount(lifeInsurance.getExistingLifeCover()));
            } else {
                AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtLifeInsuranceCoverWithinAngelValue);
                m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
            }
        } else {
            AppUiHelper.appendAmountAndSetText(R.string.Rs_symbol, new StringBuilder(), " ", "0", m_txtLifeInsuranceCoverWithinAngelValue);
            m_groupLifeInsuranceCollapsedValues.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a stored or typed life cover to a chip. The string is parsed and compared exactly:
     * 5,000,000 selects 50 lakh, 10,000,000 selects 1 crore and 0 selects none. For example,
     * 7,500,000 is instead written unchanged into the Other field, with the rupee sign and yellow
     * underline. Empty input does nothing.
     */
    private void setLifeInsuranceChips(String lifeInsuranceCover) {
        if (!TextUtils.isEmpty(lifeInsuranceCover)) {
            Double lifeInsuranceCoverTemp = new Double(ObjectUtils.getDoubleFromString(lifeInsuranceCover));
            if (Double.compare(lifeInsuranceCoverTemp, AMOUNT_50_LAKHS) == 0) {
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChip50Lakhs, true, AMOUNT_50_LAKHS);
            } else if (Double.compare(lifeInsuranceCoverTemp, AMOUNT_1_CRORE) == 0) {
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChip1Crore, true, AMOUNT_1_CRORE);
            } else if (Double.compare(lifeInsuranceCoverTemp, 0.00) == 0) {
                setLifeInsuranceAmountSelected(m_txtLifeInsuranceChipNone, true, 0.00);
            } else {
                m_edtLifeInsuranceOtherCover.setText(lifeInsuranceCover);
                m_imgRupeeLifeInsuranceOtherCover.setVisibility(View.VISIBLE);
                m_viewEdtLifeInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            }
        }
    }

    /**
     * Same mapping for the corporate health cover, against 200,000, 500,000 and 0.
     */
    private void setCorporateHealthInsuranceChips(String healthInsuranceChip) {
        if (!TextUtils.isEmpty(healthInsuranceChip)) {
            Double healthInsuranceChipTemp = new Double(ObjectUtils.getDoubleFromString(healthInsuranceChip));
            if (Double.compare(healthInsuranceChipTemp, AMOUNT_2_LAKHS) == 0) {
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChip2Lakhs, AMOUNT_2_LAKHS);
            } else if (Double.compare(healthInsuranceChipTemp, AMOUNT_5_LAKHS) == 0) {
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChip5Lakhs, AMOUNT_5_LAKHS);
            } else if (Double.compare(healthInsuranceChipTemp, 0.00) == 0) {
                setCorporateHealthInsuranceAmountSelected(m_txtCorporateHealthInsuranceChipNone, 0.00);
            } else {
                m_edtCorporateHealthInsuranceOtherCover.setText(healthInsuranceChip);
                m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                m_viewEdtCorporateHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            }
        }
    }

    /**
     * Same mapping for the personal health cover.
     */
    private void setHealthInsuranceChips(String healthInsuranceCover) {
        if (!TextUtils.isEmpty(healthInsuranceCover)) {
            Double lifeInsuranceCoverTemp = new Double(ObjectUtils.getDoubleFromString(healthInsuranceCover));
            if (Double.compare(lifeInsuranceCoverTemp, AMOUNT_2_LAKHS) == 0) {
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChip2Lakhs, AMOUNT_2_LAKHS);
            } else if (Double.compare(lifeInsuranceCoverTemp, AMOUNT_5_LAKHS) == 0) {
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChip5Lakhs, AMOUNT_5_LAKHS);
            } else if (Double.compare(lifeInsuranceCoverTemp, 0.00) == 0) {
                setHealthInsuranceAmountSelected(m_txtHealthInsuranceChipNone, 0.00);
            } else {
                m_edtHealthInsuranceOtherCover.setText(healthInsuranceCover);
                m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
                m_viewEdtHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            }
        }
    }

    /**
     * Records the personal health cover. For a chip, it writes the formatted amount into the Other
     * field and highlights that chip alone. A null chip unselects all three and leaves the field
     * untouched, which is how typed amounts clear the highlight.
     */
    private void setHealthInsuranceAmountSelected(AppCompatTextView appCompatTextView, double input) {
        healthInsuranceCover = input;
        if (appCompatTextView != null) {
            String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(input).replaceAll("\\s+", "");
            m_imgRupeeHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
            m_viewEdtHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            m_edtHealthInsuranceOtherCover.setText(userInput);
            m_edtHealthInsuranceOtherCover.setSelection(userInput.length());
            if (appCompatTextView == m_txtHealthInsuranceChip2Lakhs) {
                m_txtHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_selected);
                m_txtHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            } else if (appCompatTextView == m_txtHealthInsuranceChip5Lakhs) {
                m_txtHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_selected);
            } else if (appCompatTextView == m_txtHealthInsuranceChipNone) {
                m_txtHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_selected);
            }
        } else {
            m_txtHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        }
    }

    /**
     * Corporate version of setHealthInsuranceAmountSelected, writing corporateHealthInsuranceCover
     * and the corporate field and chips.
     */
    private void setCorporateHealthInsuranceAmountSelected(AppCompatTextView appCompatTextView, double input) {
        corporateHealthInsuranceCover = input;
        if (appCompatTextView != null) {
            String userInput = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(input).replaceAll("\\s+", "");
            m_imgRupeeCorporateHealthInsuranceOtherCover.setVisibility(View.VISIBLE);
            m_viewEdtCorporateHealthInsuranceOtherCover.setBackgroundResource(R.color.fp_text_color_yellow);
            m_edtCorporateHealthInsuranceOtherCover.setText(userInput);
            m_edtCorporateHealthInsuranceOtherCover.setSelection(userInput.length());
            if (appCompatTextView == m_txtCorporateHealthInsuranceChip2Lakhs) {
                m_txtCorporateHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtCorporateHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_selected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtCorporateHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            } else if (appCompatTextView == m_txtCorporateHealthInsuranceChip5Lakhs) {
                m_txtCorporateHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtCorporateHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_selected);
            } else if (appCompatTextView == m_txtCorporateHealthInsuranceChipNone) {
                m_txtCorporateHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
                m_txtCorporateHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
                m_txtCorporateHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_100_medium_insurance_selected);
                m_txtCorporateHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_selected);
            }
        } else {
            m_txtCorporateHealthInsuranceChip2Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtCorporateHealthInsuranceChip2Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtCorporateHealthInsuranceChip5Lakhs.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtCorporateHealthInsuranceChip5Lakhs.setBackgroundResource(R.drawable.fp_border_chip_unselected);
            m_txtCorporateHealthInsuranceChipNone.setTextAppearance(getContext(), R.style.fp_textview_14_op_30_regular_insurance_unselected);
            m_txtCorporateHealthInsuranceChipNone.setBackgroundResource(R.drawable.fp_border_chip_unselected);
        }
    }

    private void clearEditTextFocus() {
        m_focusThief.requestFocus();
    }

    private void hideKeyboard() {
        // Only an FpBaseActivity host hides the keyboard. Focus is cleared in the same branch, so
        // on other hosts both steps are skipped.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

    /**
     * Entry point for done, left, right and the dialog's save button. An open life card is
     * validated, then saved with getDashBoardData as follow-up when changed. An open health card
     * is saved when changed. Unchanged data or closed cards go straight to navigation. Navigation
     * order: goals if left was tapped, then investments if right was tapped, then (with both cards
     * closed) a dashboard fetch when a refresh is pending, and finally leaving the screen.
     */
    private void saveChanges() {

        if ((m_groupLifeInsuranceInputDetails.getVisibility() == View.VISIBLE) &&
                (m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE)) {
            if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)
                    && AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) > 0) {
                if (AppUiHelper.getDoubleFromText(m_edtLifeInsuranceMonthlyIncome) <= monthlyIncome) {
                    if (!isLifeInsuranceDataSameAsBefore()) {
                        // The cast sets the callback's interface type.
                        // callSaveInsuranceDetailsService uses that type to build the life request
                        // with request code 90006.
                        callSaveInsuranceDetailsService((ILifeInsuranceICallback) () -> getDashBoardData());
                    } else {
                        if (getActivity() != null) {
                            if (isGoalCmdClicked) {
                                callingGoalsApi();
                            } else if (isInvestmentClicked) {
                                callingInvestmentsApi();
                            } else if (fpOrigin == 5) {
                                ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                            }
                            else {
                                getActivity().finish();
                            }
                        }
                    }
                } else {
                    m_edtLifeInsuranceMonthlyIncome.requestFocus();
                    if (toast != null) {
                        toast.cancel();
                    }
                    toast = ApplicationUtils.showToast(AppContext.getInstance(),
                            "Your cover for monthly income cannot exceed ₹ " + ApplicationUtils.getFormattedAmount(String.valueOf(monthlyIncome)));
                }
            } else {
                m_edtLifeInsuranceMonthlyIncome.requestFocus();
                if (toast != null) {
                    toast.cancel();
                }
                toast = ApplicationUtils.showToast(AppContext.getInstance(), "Your cover for monthly income cannot be ₹ 0");
            }
        } else if ((m_groupLifeInsuranceInputDetails.getVisibility() == View.GONE) &&
                (m_groupHealthInsuranceInputDetails.getVisibility() == View.VISIBLE)) {
            if (!isHealthInsuranceDataSameAsBefore()) {
                // The cast here selects the health request and request code 90007 the same way.
                callSaveInsuranceDetailsService((IHealthInsuranceICallback) () -> getDashBoardData());
            } else {
                if (getActivity() != null) {
                    if (isGoalCmdClicked) {
                        callingGoalsApi();
                    } else if (isInvestmentClicked) {
                        callingInvestmentsApi();
                    } else if (fpOrigin == 5) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    }
                    else {
                        getActivity().finish();
                    }
                }
            }
        } else if ((m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE) &&
                (m_groupHealthInsuranceInputDetails.getVisibility() == View.GONE)) {
            // Reached when neither card's inputs are open. A pending refresh, set by an earlier
            // save, fetches the dashboard, and its response then leaves the screen.
            if (getActivity() != null) {
                if (isGoalCmdClicked) {
                    callingGoalsApi();
                } else if (isInvestmentClicked) {
                    callingInvestmentsApi();
                } else if (FpHelper.getInstance().isRefreshRequired()) {
                    getDashBoardData();
                }
                else if (fpOrigin == 5) {
                    ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                }
                else {
                    getActivity().finish();
                }
            }
        }
    }

    private void getDashBoardData() {
        // Follow-up after a save. A goals or investments request takes priority. Otherwise the
        // refresh flag is cleared and the dashboard summary is requested with code 90034; its
        // response stores the data and leaves the screen.
        if (isGoalCmdClicked) {
            callingGoalsApi();
        }else if (isInvestmentClicked) {
            callingInvestmentsApi();
        }
        else {
            showProgress();
            // Cleared here so the next saveChanges does not fetch again.
            // callSaveInsuranceDetailsService sets it again on the next save.
            FpHelper.getInstance().setRefreshRequired(false);
            FpBaseRequest getGoalsRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(getGoalsRequest, new ConnectionFactory<>(this,
                    FpBaseResponse.class, "/api/FpDashboard/GetFPDashboardSummaryInfo",
                    "https://fpapi.example", 6,
                    getGoalsRequest.getCompression(), getGoalsRequest.getEncryption(), getActivity()), 90034);
        }
    }

    private void collapseHealthInsurance(IHealthInsuranceICallback healthInsuranceICallback) {
        // Saves the health card. The callback decides what happens after the 90007 response.
        callSaveInsuranceDetailsService(healthInsuranceICallback);
    }

    private void collapseLifeInsurance(ILifeInsuranceICallback lifeInsuranceICallback) {
        // Saves the life card. The callback decides what happens after the 90006 response.
        callSaveInsuranceDetailsService(lifeInsuranceICallback);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when the open card has no unsaved changes, or when no card is open.
        // Otherwise the save dialog is shown and false is returned.
        return isDataSameAsBefore();
    }

    private boolean isDataSameAsBefore() {
        if (m_groupLifeInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            boolean isLifeDataSame = isLifeInsuranceDataSameAsBefore();
            if (!isLifeDataSame) {
                showSaveDataDialog();
            }
            return isLifeDataSame;
        } else if (m_groupHealthInsuranceInputDetails.getVisibility() == View.VISIBLE) {
            boolean isHealthDataSame = isHealthInsuranceDataSameAsBefore();
            if (!isHealthDataSame) {
                showSaveDataDialog();
            }
            return isHealthDataSame;
        }
        return true;
    }

    /**
     * Checks whether the life inputs still match the stored life data. The first three checks flag
     * a field whose emptiness differs from the stored value, such as an empty Other field while a
     * life cover is stored. Then the stored strings and the non-empty fields are parsed and
     * compared exactly. Reading a field updates its working Double, and an empty field keeps its
     * previous working value. With no stored life data, any text in the fields counts as a change.
     */
    private boolean isLifeInsuranceDataSameAsBefore() {
        GetInsuranceObject getInsuranceObject = FpHelper.getInstance().getInsuranceObject();
        if ((AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getLifeCover())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getLifeCover())))) {
            return false;
        }
        if ((AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getLiPremium())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getLiPremium())))) {
            return false;
        }
        if ((AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getCoverForMonthlyIncome())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getLifeInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getLifeInsurance().getCoverForMonthlyIncome())))) {
            return false;
        }
        if (getInsuranceObject != null) {
            LifeInsurance lifeInsurance = getInsuranceObject.getLifeInsurance();
            if (lifeInsurance != null) {
                // Stored strings are parsed with the same getDoubleFromString used for the fields,
                // so both sides of the comparison go through one parser.
                Double lifeCoverFromUserInput = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getLifeCover()));
                Double lifePremiumFromUserInput = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getLiPremium()));
                Double lifeMonthlyIncomeCoverFromUserInput = new Double(ObjectUtils.getDoubleFromString(lifeInsurance.getCoverForMonthlyIncome()));
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover)) {
                    lifeInsuranceCover = ObjectUtils.getDoubleFromString(m_edtLifeInsuranceOtherCover.getText().toString());
                }
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium)) {
                    lifeInsurancePremium = ObjectUtils.getDoubleFromString(m_edtLifeInsurancePremium.getText().toString());
                }
                if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)) {
                    lifeInsuranceMonthlyIncomeCover = ObjectUtils.getDoubleFromString(m_edtLifeInsuranceMonthlyIncome.getText().toString());
                }
                if (Double.compare(lifeCoverFromUserInput, lifeInsuranceCover) != 0 ||
                        Double.compare(lifePremiumFromUserInput, lifeInsurancePremium) != 0 ||
                        Double.compare(lifeMonthlyIncomeCoverFromUserInput, lifeInsuranceMonthlyIncomeCover) != 0) {
                    return false;
                }
            } else {
                if (isLifeInsuranceInputDataAvailable()) {
                    return false;
                }
            }
        } else {
            if (isLifeInsuranceInputDataAvailable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Health version, comparing personal cover, corporate cover, premium and the four family
     * flags. The same emptiness checks come first, then exact numeric comparison.
     */
    private boolean isHealthInsuranceDataSameAsBefore() {
        GetInsuranceObject getInsuranceObject = FpHelper.getInstance().getInsuranceObject();
        if ((AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getHealthCover())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getHealthCover())))) {
            return false;
        }
        if ((AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getCorporateHealthCover())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getCorporateHealthCover())))) {
            return false;
        }


        if ((AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                !TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getHiPremium())))
                || (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium) && ((FpHelper.getInstance().getInsuranceObject() != null) &&
                (FpHelper.getInstance().getInsuranceObject().getHealthInsurance() != null) &&
                TextUtils.isEmpty(FpHelper.getInstance().getInsuranceObject().getHealthInsurance().getHiPremium())))) {
            return false;
        }
        if (getInsuranceObject != null) {
            HealthInsurance healthInsurance = getInsuranceObject.getHealthInsurance();
            if (healthInsurance != null) {
                Double serverHealthCoverValue = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getHealthCover()));
                Double serverCorporateHealthCoverValue = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getCorporateHealthCover()));
                Double serverHealthPremiumValue = new Double(ObjectUtils.getDoubleFromString(healthInsurance.getHiPremium()));
                String serverSelfValue = healthInsurance.getIsSelf();
                String serverHealthSpouseValue = healthInsurance.getIsSpouse();
                String serverHealthIsChildrenValue = healthInsurance.getIsChildren();
                String serverHealthIsParentsValue = healthInsurance.getIsParents();

                // Local toggles are turned into Y or N and compared case-insensitively with the
                // stored flags. The stored flags must be non-null.
                String localHealthSelfValue = isSelfBtnSelected ? "Y" : "N";
                String localHealthSpouseValue = isSpouseBtnSelected ? "Y" : "N";
                String localHealthIsChildrenValue = isChildrenBtnSelected ? "Y" : "N";
                String localHealthIsParentValue = isParentBtnSelected ? "Y" : "N";

                if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover)) {
                    healthInsuranceCover = ObjectUtils.getDoubleFromString(m_edtHealthInsuranceOtherCover.getText().toString());
                }
                if (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover)) {
                    corporateHealthInsuranceCover = ObjectUtils.getDoubleFromString(m_edtCorporateHealthInsuranceOtherCover.getText().toString());
                }
                if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium)) {
                    healthInsurancePremium = ObjectUtils.getDoubleFromString(m_edtHealthInsurancePremium.getText().toString());
                }
                if (Double.compare(serverHealthCoverValue, healthInsuranceCover) != 0 ||
                        Double.compare(serverCorporateHealthCoverValue, corporateHealthInsuranceCover) != 0 ||
                        Double.compare(serverHealthPremiumValue, healthInsurancePremium) != 0 ||
                        !serverSelfValue.equalsIgnoreCase(localHealthSelfValue) ||
                        !serverHealthSpouseValue.equalsIgnoreCase(localHealthSpouseValue) ||
                        !serverHealthIsChildrenValue.equalsIgnoreCase(localHealthIsChildrenValue) ||
                        !serverHealthIsParentsValue.equalsIgnoreCase(localHealthIsParentValue)) {
                    return false;
                }
            } else {
                if (isHealthInsuranceInputDataAvailable()) {
                    return false;
                }
            }
        } else {
            if (isHealthInsuranceInputDataAvailable()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when any of the three life fields holds text.
     */
    private boolean isLifeInsuranceInputDataAvailable() {
        String lifeInsuranceOtherCover = m_edtLifeInsuranceOtherCover.getText().toString();
        String lifeInsurancePremium = m_edtLifeInsurancePremium.getText().toString();
        String lifeInsuranceMonthlyIncome = m_edtLifeInsuranceMonthlyIncome.getText().toString();
        if (!TextUtils.isEmpty(lifeInsuranceOtherCover) || !TextUtils.isEmpty(lifeInsurancePremium)
                || !TextUtils.isEmpty(lifeInsuranceMonthlyIncome)) {
            return true;
        }
        return false;
    }

    /**
     * True when any of the three health amount fields holds text. The family toggles are not
     * considered.
     */
    private boolean isHealthInsuranceInputDataAvailable() {
        String healthInsuranceOtherCover = m_edtHealthInsuranceOtherCover.getText().toString();
        String healthInsuranceCorporateOtherCover = m_edtCorporateHealthInsuranceOtherCover.getText().toString();
        String healthInsurancePremium = m_edtHealthInsurancePremium.getText().toString();
        if (!TextUtils.isEmpty(healthInsuranceOtherCover) || !TextUtils.isEmpty(healthInsurancePremium)
                || !TextUtils.isEmpty(healthInsuranceCorporateOtherCover)) {
            return true;
        }
        return false;
    }

    /**
     * Save runs saveChanges, with the same validation as Done. Not now hides both input groups and
     * leaves without saving: back within the carousel when fpOrigin is 5, by finishing the
     * activity otherwise.
     */
    private void showSaveDataDialog() {
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpSaveChangesDialog(getActivity(),
                v -> {
                    m_dialog.dismiss();
                    CleverTapManager.sendFpInsuranceSaveChangeBtnEvent();
                    saveChanges();
                },
                v -> {
                    m_dialog.dismiss();
                    CleverTapManager.sendFpInsuranceNotNowBtnEvent();
                    m_groupLifeInsuranceInputDetails.setVisibility(View.GONE);
                    m_groupHealthInsuranceInputDetails.setVisibility(View.GONE);
                    if (fpOrigin == 5) {
                        ((FpCarouselActivity) getActivity()).onBackPressedWithoutFragmentBackPresed();
                    }
                    else if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
    }

    private void callingInvestmentsApi() {
        // Cached investments data opens the investments fragment at once. Otherwise the data is
        // fetched with request code 90014, and onResponse opens the fragment.
        if (FpHelper.getInstance().getInvestmentsData() != null) {
            Fragment fragment = new FpInvestmentFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Investments");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Insurance", "Tax planning");
            }
            addFragment(fragment, false);
        } else {
            showProgress();
            FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0014", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(fpRequest, new ConnectionFactory<>(this,
                    FpBaseResponse.class, "/api/investment/GetFpInvestments", "https://fpapi.example",
                    6, fpRequest.getCompression(),
                    fpRequest.getEncryption(), getActivity()), 90014);
        }
    }

    private void callingGoalsApi() {
        // Same pattern for goals: with no cached goal response, the goals are fetched with code
        // 90026.
        if (FpHelper.getInstance().getFpGoalResponse() != null) {
            Fragment fragment = new FpGoalsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("goalFromDetailAssessment", false);
            fragment.setArguments(bundle);
            if (getActivity() instanceof FpCarouselActivity) {
                ((FpCarouselActivity) getActivity()).setTitle("Create a goal");
                ((FpCarouselActivity) getActivity()).setLeftRightCommand("Basic info", "Insurance");
            }
            addFragment(fragment, false);
        } else {
            showProgress();
            FpBaseRequest fpRequest = FpRequestGenerator.getFpRequest("FP0030", FpRequestGenerator.getFpGetDataRequestObject());
            AppUiHelper.submitEncryptedRequest(fpRequest, new ConnectionFactory<>(this,
                    FpBaseResponse.class, "/api/goal/GetFpClientGoals", "https://fpapi.example",
                    6, fpRequest.getCompression(),
                    fpRequest.getEncryption(), getActivity()), 90026);
        }
    }

    /**
     * Sends the save for the card matching the callback's type and keeps the callback for
     * onResponse. The refresh flag is set before sending, so a later saveChanges with both cards
     * closed fetches the dashboard. A null callback, or one of neither type, builds no request:
     * only the keyboard is hidden and no progress is shown.
     */
    private void callSaveInsuranceDetailsService(ICallback callback) {
        FpBaseRequest fpRequest = null;
        String url = "";
        int requestCode = 0;
        ICallback = callback;

        if (callback != null) {
            if (callback instanceof ILifeInsuranceICallback) {
                fpRequest = FpRequestGenerator.getFpRequest("FP0008", getLifeInsuranceRequest());
                url = "/api/insurance/SaveFpLifeInsurance";
                requestCode = 90006;
            } else if (callback instanceof IHealthInsuranceICallback) {
                fpRequest = FpRequestGenerator.getFpRequest("FP0009", getHealthInsuranceRequest());
                url = "/api/insurance/SaveFpHealthInsurance";
                requestCode = 90007;
            }
        }
        hideKeyboard();
        if (fpRequest != null) {
            showProgress();
            FpHelper.getInstance().setRefreshRequired(true);
            AppUiHelper.submitEncryptedRequest(fpRequest, new ConnectionFactory<>(this,
                    FpBaseResponse.class, url, "https://fpapi.example",
                    6, fpRequest.getCompression(),
                    fpRequest.getEncryption(), getActivity()), requestCode);
        }
    }

    /**
     * Builds the life save body from the edit texts and refreshes the working values as it reads
     * them. Empty fields are sent as "". Amounts go through BigDecimal(double).toPlainString() to
     * avoid exponent form: String.valueOf prints 10000000.0 as "1.0E7", while this path gives
     * "10000000".
     */
    private LifeInsurance getLifeInsuranceRequest() {
        LifeInsurance lifeInsurance = new LifeInsurance();
        lifeInsurance.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceOtherCover)) {
            lifeInsuranceCover = ObjectUtils.getDoubleFromString(m_edtLifeInsuranceOtherCover.getText().toString());
            lifeInsurance.setLifeCover(new BigDecimal(lifeInsuranceCover).toPlainString());
        } else {
            lifeInsurance.setLifeCover("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsurancePremium)) {
            lifeInsurancePremium = ObjectUtils.getDoubleFromString(m_edtLifeInsurancePremium.getText().toString());
            lifeInsurance.setLiPremium(new BigDecimal(lifeInsurancePremium).toPlainString());
        } else {
            lifeInsurance.setLiPremium("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtLifeInsuranceMonthlyIncome)) {
            lifeInsuranceMonthlyIncomeCover = ObjectUtils.getDoubleFromString(m_edtLifeInsuranceMonthlyIncome.getText().toString());
            lifeInsurance.setCoverForMonthlyIncome(new BigDecimal(lifeInsuranceMonthlyIncomeCover).toPlainString());
        } else {
            lifeInsurance.setCoverForMonthlyIncome("");
        }
        return lifeInsurance;
    }

    /**
     * Health save body, built the same way. It also carries the four family flags as Y or N from
     * the toggle booleans.
     */
    private HealthInsurance getHealthInsuranceRequest() {
        HealthInsurance healthInsurance = new HealthInsurance();
        healthInsurance.setFpCode(FpHelper.getInstance().getFpCode());
        if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsuranceOtherCover)) {
            healthInsuranceCover = ObjectUtils.getDoubleFromString(m_edtHealthInsuranceOtherCover.getText().toString());
            healthInsurance.setHealthCover(new BigDecimal(healthInsuranceCover).toPlainString());
        } else {
            healthInsurance.setHealthCover("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtCorporateHealthInsuranceOtherCover)) {
            corporateHealthInsuranceCover = ObjectUtils.getDoubleFromString(m_edtCorporateHealthInsuranceOtherCover.getText().toString());
            healthInsurance.setCorporateHealthCover(new BigDecimal(corporateHealthInsuranceCover).toPlainString());
        } else {
            healthInsurance.setCorporateHealthCover("");
        }
        if (!AppUiHelper.isAppEditTextEmpty(m_edtHealthInsurancePremium)) {
            healthInsurancePremium = ObjectUtils.getDoubleFromString(m_edtHealthInsurancePremium.getText().toString());
            healthInsurance.setHiPremium(new BigDecimal(healthInsurancePremium).toPlainString());
        } else {
            healthInsurance.setHiPremium("");
        }
        healthInsurance.setIsSelf(isSelfBtnSelected ? "Y" : "N");
        healthInsurance.setIsSpouse(isSpouseBtnSelected ? "Y" : "N");
        healthInsurance.setIsChildren(isChildrenBtnSelected ? "Y" : "N");
        healthInsurance.setIsParents(isParentBtnSelected ? "Y" : "N");
        return healthInsurance;
    }

    private void showHideBottomBar(int visibility) {
        // Sets the visibility of the carousel's bottom bar. The cast requires an
        // FpCarouselActivity host.
        LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
        if (m_rlBottom != null) {
            m_rlBottom.setVisibility(visibility);
        }
    }

    private void showHideTitleScoreBar(int visibility) {
        // Sets the visibility of the carousel's top score bar. The cast requires an
        // FpCarouselActivity host, and initializeResources calls this according to fpOrigin.
        ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
        if (scoreTopLayout != null) {
            scoreTopLayout.setVisibility(visibility);
        }
    }

    private void showMonthlyIncomeQuestionDialog() {
        // Shows the help dialog for the cover for monthly income. Its button only dismisses it.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpInsuranceCoverRequiredDialog(getActivity(),
                v -> {
                    m_dialog.dismiss();
                });
    }

    private void showQuestionDialog() {
        // Shows one question dialog, shared by both cover-within info buttons. Its button only
        // dismisses it.
        if (m_dialog != null) {
            m_dialog.dismiss();
        }
        m_dialog = DialogUtils.showFpQuestionDialog(getActivity(), "Investment in current year",
                "Lorem ipsum dolor sit amet, consectetu adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.",
                v -> {
                    m_dialog.dismiss();
                });
    }

    private void showSnackBar() {
        // No snackbar is shown.
    }

}
