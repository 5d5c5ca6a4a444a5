/*
 * Collects a user's basic financial-planning profile (date of birth, single or married life stage,
 * counts of young and grown-up children, city, monthly incomes, expenses and EMI) and saves it to
 * the server. onCreateView binds the views, initializeResources wires listeners and default
 * selections, and setData then fills the screen from the details cached in FpHelper, or from the
 * login session for a new user. Each input raises or lowers one of the is...Selected flags, and
 * enableProceedButton recolours the proceed button when the required flags all hold.
 * isMandatoryField checks those same flags, then isValideIncome applies the age and amount rules
 * before saveBasicDetailsData submits the request. Replies reach onResponse keyed by request id
 * (90002 save, 90034 dashboard, 90026 goals); that method updates FpHelper and then navigates
 * according to basicDetailsOrigin.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.financialPlanner.FpBaseActivity;
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity;
import com.welmero.financialplanning.financialPlanner.FpSearchCityActivity;
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager;
import com.welmero.financialplanning.financialPlanner.observers.FpDataObserver;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.kotlin.FpRequestGenerator;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpCity;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpBasicDetailsRequestResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.FpIncomeDetails;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.basicDetails.SaveFpBasicDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.dashboard.GetDashboardDataResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.FpGoalResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.snackbar.Snackbar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.Years;
import org.joda.time.base.AbstractDateTime;

/**
 * Implements View.OnClickListener so one onClick switch handles every tappable view on this screen
 * and on the hosting carousel, and ConnectionListener so the ConnectionFactory requests built here
 * report back through onResponse and onError.
 */
public class FpBasicDetailsInputFragment extends BaseFragment implements View.OnClickListener, ConnectionListener {

    //region Declaration
    private static final String TAG = "FpBasicDetailsInputFragment";

    @BindView(com.welmero.melroro.R.id.btn_proceed)
    AppCompatButton btnProceed;

    @BindView(R.id.img_que_1_add)
    AppCompatImageView imgQue1Add;

    @BindView(R.id.img_que_1_remove)
    AppCompatImageView imgQue1Remove;

    @BindView(R.id.img_que_2_add)
    AppCompatImageView imgQue2Add;

    @BindView(R.id.img_que_2_remove)
    AppCompatImageView imgQue2Remove;

    @BindView(R.id.txt_que_1_value)
    AppCompatTextView txtQue1Value;

    @BindView(R.id.txt_que_2_value)
    AppCompatTextView txtQue2Value;

    @BindView(R.id.img_mumbai)
    AppCompatImageView imgMumbai;

    @BindView(R.id.img_new_delhi)
    AppCompatImageView imgNewDelhi;

    @BindView(R.id.img_bengaluru)
    AppCompatImageView imgBengaluru;

    @BindView(R.id.img_hyderabad)
    AppCompatImageView imgHyderabad;

    @BindView(R.id.img_kolkata)
    AppCompatImageView imgKolkata;

    @BindView(R.id.img_chennai)
    AppCompatImageView imgChennai;

    @BindView(R.id.img_pune)
    AppCompatImageView imgPune;

    @BindView(R.id.img_ahmedabad)
    AppCompatImageView imgAhmedabad;

    @BindView(R.id.txt_mumbai)
    AppCompatTextView txtMumbai;

    @BindView(R.id.txt_new_delhi)
    AppCompatTextView txtNewDelhi;

    @BindView(R.id.txt_bengaluru)
    AppCompatTextView txtBengaluru;

    @BindView(R.id.txt_hyderabad)
    AppCompatTextView txtHyderabad;

    @BindView(R.id.txt_kolkata)
    AppCompatTextView txtKolkata;

    @BindView(R.id.txt_chennai)
    AppCompatTextView txtChennai;

    @BindView(R.id.txt_pune)
    AppCompatTextView txtPune;

    @BindView(R.id.txt_ahmedabad)
    AppCompatTextView txtAhmedabad;

    @BindView(R.id.img_single)
    AppCompatImageView imgSingle;

    @BindView(R.id.img_married)
    AppCompatImageView imgMarried;

    @BindView(R.id.txt_single)
    AppCompatTextView txtSingle;

    @BindView(R.id.txt_married)
    AppCompatTextView txtMarried;

    /**
     * The two life-stage rows are the tap targets; the matching img and txt views only show which
     * stage is selected and are restyled by selectStage and defalutGenderStage.
     */
    @BindView(R.id.ll_single)
    LinearLayoutCompat llSingle;

    @BindView(R.id.ll_married)
    LinearLayoutCompat llMarried;

    /**
     * Tap targets for the eight cities that have fixed ids; onClick maps each row to its id and
     * passes it to selectCities.
     */
    @BindView(R.id.ll_mumbai)
    LinearLayoutCompat llMumbai;

    @BindView(R.id.ll_new_delhi)
    LinearLayoutCompat llNewDelhi;

    @BindView(R.id.ll_bengaluru)
    LinearLayoutCompat llBengaluru;

    @BindView(R.id.ll_hyderabad)
    LinearLayoutCompat llHyderabad;

    @BindView(R.id.ll_kolkata)
    LinearLayoutCompat llKolkata;

    @BindView(R.id.ll_chennai)
    LinearLayoutCompat llChennai;

    @BindView(R.id.ll_pune)
    LinearLayoutCompat llPune;

    @BindView(R.id.ll_ahmedabad)
    LinearLayoutCompat llAhmedabad;

    @BindView(R.id.img_dob)
    AppCompatImageView imgDob;

    @BindView(R.id.img_rupee_emi)
    AppCompatImageView imgRupeeEmi;

    @BindView(R.id.img_rupee_expenditure)
    AppCompatImageView imgRupeeExpenditure;

    @BindView(R.id.img_rupee_spouse_income)
    AppCompatImageView imgRupeeSpouseIncome;

    @BindView(R.id.img_rupee_income)
    AppCompatImageView imgRupeeIncome;

    /**
     * Thin underline views under the amount fields; the focus listeners and setEditTextBlank
     * recolour them to show focused, filled or empty state.
     */
    @BindView(R.id.view_edt_emi)
    View viewEdtEmi;

    @BindView(R.id.view_edt_expenditure)
    View viewEdtExpenditure;

    @BindView(R.id.view_edt_monthly_income)
    View viewEdtMonthlyIncome;

    @BindView(R.id.txt_dob)
    AppCompatTextView txtDob;

    @BindView(R.id.txt_search_city)
    AppCompatTextView txtSearchCity;

    /**
     * Underline of the city search row, recoloured by selectCities, defaultBlankStatus and setData
     * to show whether a city is chosen.
     */
    @BindView(R.id.view_search_city)
    View viewSearchCityLine;

    @BindView(R.id.ll_dob_click)
    LinearLayoutCompat llDobClick;

    @BindView(R.id.ll_search_city)
    LinearLayoutCompat llSearchCity;

    @BindView(R.id.cl_expenditure)
    ConstraintLayout clExpenditure;

    @BindView(R.id.cl_monthly_income)
    ConstraintLayout clMonthlyIncome;

    @BindView(R.id.edt_monthly_income)
    AppCompatEditText edtMonthlyIncome;

    @BindView(R.id.cl_spouse_income)
    ConstraintLayout clSpouseIncome;

    @BindView(R.id.edt_spouse_income)
    AppCompatEditText edtSpouseMonthlyIncome;

    @BindView(R.id.edt_expenditure)
    AppCompatEditText edtExpenditure;

    @BindView(R.id.edt_emi)
    AppCompatEditText edtEmi;

    @BindView(R.id.cl_emi)
    ConstraintLayout clEmi;

    @BindView(R.id.view_edt_spouse_income)
    View viewEdtSpouseIncome;

    /**
     * groupDob shows the chosen date and llDobSelect is the placeholder row; the date picker's OK
     * handler and setData swap one for the other.
     */
    @BindView(R.id.group_dob)
    Group groupDob;

    /**
     * Spouse income row, visible only while the married stage is selected.
     */
    @BindView(R.id.group_spouses_monthly_income)
    Group groupSpousesIncome;

    /**
     * Top banner, shown only when the screen is opened with origin 1.
     */
    @BindView(R.id.group_top_banner)
    Group groupTopBanner;

    @BindView(R.id.ll_dob_select)
    LinearLayoutCompat llDobSelect;

    @BindView(R.id.card_income)
    CardView cardIncome;

    /**
     * Focus sink used by clearEditTextFocus, so that once the amount fields drop focus, focus
     * lands on a view that is not one of them.
     */
    @BindView(R.id.focus_thief)
    View m_focusThief;

    @BindView(R.id.mainLayout)
    ConstraintLayout mainLayout;

    /**
     * Current life stage: 0 before any choice, otherwise STAGE_SINGLE or STAGE_MARRIED as set by
     * selectStage. It is sent as the lifeStage string and drives IME navigation and spouse-income
     * handling. initializeResources sets it to single.
     */
    private int stageOfLife = 0;

    /**
     * Life-stage codes; the same numbers are stored in and read back from the saved lifeStage
     * field, so changing them breaks prefill of existing data.
     */
    private int STAGE_SINGLE = 1;

    private int STAGE_MARRIED = 2;

    /**
     * Selectors passed to addChildren and removeChildren to pick which counter (first or second
     * question) is changed.
     */
    private int CHILDREN_YOUNG = 1;

    private int CHILDREN_GROWN_UP = 2;

    /**
     * City to be saved. It is set by selectCities for the eight fixed ids, by onActivityResult
     * from the search screen, or by setData from cached data. getSaveFpBasicDetailsRequestObject
     * reads its id and name, so it must be non-null by the time a save runs.
     */
    private FpCity selectedCity = null;

    /**
     * Last formatted amount written by a text watcher. The one field is shared by all four amount
     * watchers and lets a watcher skip reformatting when the incoming text equals what was just
     * written.
     */
    private String currentInput = "";

    /**
     * Where the screen was opened from, read from the "basicDetailsOrigin" argument. 1, 2 and 3
     * choose the visible controls, the analytics event and the navigation after a save; any other
     * value leaves it at 0.
     */
    private int basicDetailsOrigin = 0;

    /**
     * Details object for this screen. setData loads it from FpHelper, saveBasicDetailsData
     * replaces it with the freshly built request, and onResponse stamps it with the server's fp
     * code and writes it back to FpHelper.
     */
    private FpBasicDetailsRequestResponse requestResponse;

    /**
     * Set to 1 when a save starts from the "Save Changes?" dialog, so saveBasicDetailsData sends
     * the save-change analytics event. saveBasicDetailsData, onError and the save reply reset it
     * to 0.
     */
    private int m_iSaveChangeBtnEventStatus = 0;

    /**
     * Each flag marks one required input. A save needs dob, life stage, location, expense, and at
     * least one of self or spouse income; EMI is optional. isGoalsPressed is set by the goals
     * arrow and is never reset in this class, so from then on analytics are skipped and a
     * successful save opens goals.
     */
    private boolean isDobSelected = false, isLifeStageSelected = false, isLocationSelected = false, isSelfIncomeSelected = false,
            isSpouseIncomeSelected = false, isExpenseSelected = false, isGoalsPressed = false;

    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: views must be bound before initializeResources registers listeners,
        // and the text watchers must exist before setData calls setText on the amount fields,
        // because those watchers format the prefilled amounts and raise the income and expense
        // flags.
        View view = inflater.inflate(R.layout.fragment_fp_basic_details_input, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setData();
        return view;
    }

    /**
     * method used to initialize objects.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initializeResources() {

        // getInt returns 0 for a missing key, so with no argument or 0 none of the origin branches
        // run and the banner and proceed button keep their layout visibility.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.getInt("basicDetailsOrigin") != 0) {
            // Origin 1 shows the top banner and the proceed button, which is the only path into
            // isMandatoryField for this origin.
            if (bundle.getInt("basicDetailsOrigin") == 1) {
                basicDetailsOrigin = 1;
                groupTopBanner.setVisibility(View.VISIBLE);
                btnProceed.setVisibility(View.VISIBLE);
            } else if (bundle.getInt("basicDetailsOrigin") == 3) {
                basicDetailsOrigin = 3;
                LinearLayout m_rlBottom = ((FpCarouselActivity) getActivity()).getM_rlBottom();
                if (m_rlBottom != null) {
                    m_rlBottom.setVisibility(View.GONE);
                }
                ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
                if (scoreTopLayout != null) {
                    scoreTopLayout.setVisibility(View.VISIBLE);
                }
                groupTopBanner.setVisibility(View.GONE);
                btnProceed.setVisibility(View.GONE);

            } else if (bundle.getInt("basicDetailsOrigin") == 2) {
                basicDetailsOrigin = 2;
                groupTopBanner.setVisibility(View.GONE);
                btnProceed.setVisibility(View.GONE);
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
            }
        }

        btnProceed.setOnClickListener(this);
        llDobClick.setOnClickListener(this);
        llDobSelect.setOnClickListener(this);
        imgQue1Add.setOnClickListener(this);
        imgQue1Remove.setOnClickListener(this);
        imgQue2Add.setOnClickListener(this);
        imgQue2Remove.setOnClickListener(this);
        llSearchCity.setOnClickListener(this);
        llSingle.setOnClickListener(this);
        llMarried.setOnClickListener(this);
        llMumbai.setOnClickListener(this);
        llNewDelhi.setOnClickListener(this);
        llBengaluru.setOnClickListener(this);
        llHyderabad.setOnClickListener(this);
        llKolkata.setOnClickListener(this);
        llChennai.setOnClickListener(this);
        llPune.setOnClickListener(this);
        llAhmedabad.setOnClickListener(this);
        clMonthlyIncome.setOnClickListener(this);
        clSpouseIncome.setOnClickListener(this);
        clExpenditure.setOnClickListener(this);
        clEmi.setOnClickListener(this);
        setDoneAction(edtMonthlyIncome);
        setDoneAction(edtSpouseMonthlyIncome);
        setDoneAction(edtExpenditure);
        setDoneAction(edtEmi);

        // Initial state before setData: both child counters read 0, no city is highlighted
        // (selectCities(0) also clears isLocationSelected), and single is selected. setData may
        // override each of these.
        txtQue1Value.setText(String.valueOf(0));
        txtQue2Value.setText(String.valueOf(0));
        selectCities(0);
        selectStage(STAGE_SINGLE);
        // Focus styling shared by all four amount fields: bright underline while focused, dimmer
        // yellow after leaving with text, and setEditTextBlank when left empty, which also
        // restores the hint and hides the rupee icon.
        edtMonthlyIncome.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewEdtMonthlyIncome.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                if (!AppUiHelper.isAppEditTextEmpty(edtMonthlyIncome))
                    viewEdtMonthlyIncome.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                else {
                    setEditTextBlank(edtMonthlyIncome, viewEdtMonthlyIncome, imgRupeeIncome);
                }
            }
        });
        edtSpouseMonthlyIncome.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewEdtSpouseIncome.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                if (!AppUiHelper.isAppEditTextEmpty(edtSpouseMonthlyIncome))
                    viewEdtSpouseIncome.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                else {
                    setEditTextBlank(edtSpouseMonthlyIncome, viewEdtSpouseIncome, imgRupeeSpouseIncome);
                }
            }
        });
        edtExpenditure.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewEdtExpenditure.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                if (!AppUiHelper.isAppEditTextEmpty(edtExpenditure))
                    viewEdtExpenditure.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                else {
                    setEditTextBlank(edtExpenditure, viewEdtExpenditure, imgRupeeExpenditure);
                }
            }
        });
        edtEmi.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                viewEdtEmi.setBackgroundResource(R.color.fp_text_color_yellow);
            } else {
                if (!AppUiHelper.isAppEditTextEmpty(edtEmi))
                    viewEdtEmi.setBackgroundResource(R.color.fp_text_color_yellow_not_focus);
                else {
                    setEditTextBlank(edtEmi, viewEdtEmi, imgRupeeEmi);
                }
            }
        });

        // Reformats the monthly income as the user types and keeps isSelfIncomeSelected in step.
        // The watcher removes itself first so its own setText calls do not re-enter onTextChanged
        // endlessly, and it re-adds itself at the end. The same pattern is repeated for the other
        // three amount fields.
        edtMonthlyIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
                edtMonthlyIncome.removeTextChangedListener(this);
                // First pass on raw emptiness: a non-empty field shows the rupee icon and clears
                // the hint; an empty one restores the "Enter amount" hint and lowers the flag.
                if (!AppUiHelper.isAppEditTextEmpty(edtMonthlyIncome)) {
                    imgRupeeIncome.setVisibility(View.VISIBLE);
                    edtMonthlyIncome.setHint("");
                    isSelfIncomeSelected = true;
                } else {
                    imgRupeeIncome.setVisibility(View.INVISIBLE);
                    edtMonthlyIncome.setHint("Enter amount");
                    isSelfIncomeSelected = false;
                }
                // Work is done only when the text differs from the last written value. The shared
                // currentInput then holds the value this field just wrote, so typing in a
                // different field always differs and is reformatted.
                if (!editable.toString().equals(currentInput)) {
                    // The helper's formatted amount has whitespace stripped before being written
                    // back, and the cursor is moved to the end so further typing appends digits.
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(editable.toString());
                    value = value.replaceAll("\\s+", "");
                    // Cleared text also clears currentInput, which sends the final block into its
                    // empty branch and lowers the flag.
                    if (TextUtils.isEmpty(editable)) {
                        edtMonthlyIncome.setText("");
                        currentInput = "";
                    } else if (!currentInput.equalsIgnoreCase("0") && !TextUtils.isEmpty(editable) && editable.length() > 0) {
                        if (!value.equalsIgnoreCase("0")) {
                            imgRupeeIncome.setVisibility(View.VISIBLE);
                            edtMonthlyIncome.setText(value);
                            edtMonthlyIncome.setSelection(value.length());
                            isSelfIncomeSelected = true;
                        }
                        currentInput = value;
                    }
                    // The rupee icon and the flag are settled from currentInput, not the raw text.
                    // A non-empty currentInput rewrites the formatted value, which overrides the
                    // raw-emptiness check made above.
                    if (currentInput.equals("")) {
                        edtMonthlyIncome.setText("");
                        imgRupeeIncome.setVisibility(View.INVISIBLE);
                        isSelfIncomeSelected = false;
                    } else {
                        imgRupeeIncome.setVisibility(View.VISIBLE);
                        edtMonthlyIncome.setText(value);
                        edtMonthlyIncome.setSelection(value.length());
                        isSelfIncomeSelected = true;
                    }
                }
                // Flag changes take effect on the proceed button immediately; no other caller
                // recolours it after typing.
                enableProceedButton();
                edtMonthlyIncome.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same formatting pattern for the spouse income, driving isSpouseIncomeSelected.
        edtSpouseMonthlyIncome.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                edtSpouseMonthlyIncome.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(edtSpouseMonthlyIncome)) {
                    edtSpouseMonthlyIncome.setHint("");
                    imgRupeeSpouseIncome.setVisibility(View.VISIBLE);
                    isSpouseIncomeSelected = true;
                } else {
                    edtSpouseMonthlyIncome.setHint("Enter amount");
                    imgRupeeSpouseIncome.setVisibility(View.INVISIBLE);
                    isSpouseIncomeSelected = false;
                }
                if (!sequence.toString().equals(currentInput)) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sequence.toString());
                    value = value.replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(sequence)) {
                        edtSpouseMonthlyIncome.setText("");
                        currentInput = "";
                    } else if (!currentInput.equalsIgnoreCase("0") && !TextUtils.isEmpty(sequence) && sequence.length() > 0) {
                        if (!value.equalsIgnoreCase("0")) {
                            imgRupeeSpouseIncome.setVisibility(View.VISIBLE);
                            edtSpouseMonthlyIncome.setText(value);
                            edtSpouseMonthlyIncome.setSelection(value.length());
                            isSpouseIncomeSelected = true;
                        }
                        currentInput = value;
                    }
                    if (currentInput.equals("")) {
                        edtSpouseMonthlyIncome.setText("");
                        imgRupeeSpouseIncome.setVisibility(View.INVISIBLE);
                        isSpouseIncomeSelected = false;
                    } else {
                        imgRupeeSpouseIncome.setVisibility(View.VISIBLE);
                        edtSpouseMonthlyIncome.setText(value);
                        edtSpouseMonthlyIncome.setSelection(value.length());
                        isSpouseIncomeSelected = true;
                    }

                }
                // For a single user any leftover spouse amount is ignored, so the hidden field can
                // never satisfy the self-or-spouse income rule.
                if (stageOfLife == STAGE_SINGLE)
                    isSpouseIncomeSelected = false;
                enableProceedButton();
                edtSpouseMonthlyIncome.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same formatting pattern for monthly expenses, driving isExpenseSelected, which is
        // required for saving.
        edtExpenditure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                edtExpenditure.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(edtExpenditure)) {
                    edtExpenditure.setHint("");
                    imgRupeeExpenditure.setVisibility(View.VISIBLE);
                    isExpenseSelected = true;
                } else {
                    edtExpenditure.setHint("Enter amount");
                    imgRupeeExpenditure.setVisibility(View.INVISIBLE);
                    isExpenseSelected = false;
                }
                if (!sequence.toString().equals(currentInput)) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(sequence.toString());
                    value = value.replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(sequence)) {
                        edtExpenditure.setText("");
                        currentInput = "";
                    } else if (!currentInput.equalsIgnoreCase("0") && !TextUtils.isEmpty(sequence) && sequence.length() > 0) {
                        if (!value.equalsIgnoreCase("0")) {
                            imgRupeeExpenditure.setVisibility(View.VISIBLE);
                            edtExpenditure.setText(value);
                            edtExpenditure.setSelection(value.length());
                            isExpenseSelected = true;
                        }
                        currentInput = value;
                    }
                    if (currentInput.equals("")) {
                        edtExpenditure.setText("");
                        imgRupeeExpenditure.setVisibility(View.INVISIBLE);
                        isExpenseSelected = false;
                    } else {
                        imgRupeeExpenditure.setVisibility(View.VISIBLE);
                        edtExpenditure.setText(value);
                        edtExpenditure.setSelection(value.length());
                        isExpenseSelected = true;
                    }
                }
                enableProceedButton();
                edtExpenditure.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Same formatting pattern for EMI, but with no flag and no enableProceedButton call,
        // because EMI is optional and an empty EMI is sent as "0".
        edtEmi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence editable, int i, int i1, int i2) {
                edtEmi.removeTextChangedListener(this);
                if (!AppUiHelper.isAppEditTextEmpty(edtEmi)) {
                    edtEmi.setHint("");
                    imgRupeeEmi.setVisibility(View.VISIBLE);
                } else {
                    edtEmi.setHint("Enter amount");
                    imgRupeeEmi.setVisibility(View.INVISIBLE);
                }
                if (!editable.toString().equals(currentInput)) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(editable.toString());
                    value = value.replaceAll("\\s+", "");
                    if (TextUtils.isEmpty(editable)) {
                        edtEmi.setText("");
                        currentInput = "";
                    } else if (!currentInput.equalsIgnoreCase("0") && !TextUtils.isEmpty(editable) && editable.length() > 0) {
                        if (!value.equalsIgnoreCase("0")) {
                            imgRupeeEmi.setVisibility(View.VISIBLE);
                            edtEmi.setText(value);
                            edtEmi.setSelection(value.length());
                        }
                        currentInput = value;
                    }
                    if (currentInput.equals("")) {
                        edtEmi.setText("");
                        imgRupeeEmi.setVisibility(View.INVISIBLE);
                    } else {
                        imgRupeeEmi.setVisibility(View.VISIBLE);
                        edtEmi.setText(value);
                        edtEmi.setSelection(value.length());
                    }
                }
                edtEmi.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The keyboard's Next on self income skips the spouse field when the single stage is
        // chosen, because that field is hidden.
        edtMonthlyIncome.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (stageOfLife == STAGE_SINGLE) {
                    edtExpenditure.requestFocus();
                } else {
                    edtSpouseMonthlyIncome.requestFocus();
                }
                return true;
            }
            return false;
        });
        edtSpouseMonthlyIncome.setOnEditorActionListener(new FocusExpenditureListener(this));
        edtExpenditure.setOnEditorActionListener(new FocusEmiListener(this));
        // Done on EMI, the last field in the chain, hides the keyboard and drops focus from all
        // amount fields.
        edtEmi.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    /**
     * method used to hide Keyboard and clear focus from all edittext.
     */
    private void hideKeyboard() {
        // Works only when the host is an FpBaseActivity; otherwise neither the keyboard nor the
        // focus changes.
        if (getActivity() != null && getActivity() instanceof FpBaseActivity) {
            ((FpBaseActivity) getActivity()).hideKeybaord();
            clearEditTextFocus();
        }
    }

    /**
     * method used to clear focus from all edittext.
     */
    private void clearEditTextFocus() {
        // After clearing, focus is handed to m_focusThief so it lands on a view that is not one of
        // the amount fields.
        edtMonthlyIncome.clearFocus();
        edtSpouseMonthlyIncome.clearFocus();
        edtExpenditure.clearFocus();
        edtEmi.clearFocus();
        m_focusThief.requestFocus();
    }

    /**
     * method used to edittext empty and hidden rupee image..
     *
     * @param editText   edittext object
     * @param view       view object
     * @param imageViewl imageview object
     */
    private void setEditTextBlank(AppCompatEditText editText, View view, AppCompatImageView imageViewl) {
        // setText("") fires the field's watcher first, which lowers that field's flag and sets the
        // icon INVISIBLE. The later GONE on the icon must come after it to take effect.
        editText.setText("");
        editText.setHint("Enter amount");
        view.setBackgroundResource(R.color.fp_black_opacity_12);
        imageViewl.setVisibility(View.GONE);
    }

    /**
     * method used to set done button listener to keyboard
     *
     * @param editText edittext object
     */
    private void setDoneAction(AppCompatEditText editText) {
        editText.setOnEditorActionListener(new HideKeyboardAndProceedListener(this, editText));
    }

    /**
     * method use to select life stage
     *
     * @param stageOfLife stage of life to select
     */
    private void selectStage(int stageOfLife) {
        // Single clears the spouse flag and hides the spouse row. Married raises the spouse flag
        // optimistically and lets the emptiness check below correct it. Codes other than 1 or 2
        // only store the value. Example: married with an empty spouse field sets the flag true,
        // then false again, so self income must carry the income rule.
        this.stageOfLife = stageOfLife;
        if (stageOfLife == STAGE_SINGLE) {
            isSpouseIncomeSelected = false;
            isLifeStageSelected = true;
            txtSingle.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            txtMarried.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
            imgSingle.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_single));
            imgMarried.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_married));
            groupSpousesIncome.setVisibility(View.GONE);
        } else if (stageOfLife == STAGE_MARRIED) {
            isLifeStageSelected = true;
            isSpouseIncomeSelected = true;
            txtSingle.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
            txtMarried.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            imgSingle.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_single));
            imgMarried.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_married));
            groupSpousesIncome.setVisibility(View.VISIBLE);
        }
        // Flags are re-derived from actual field content, because they may have been set before
        // the fields were filled or cleared.
        if (AppUiHelper.isAppEditTextEmpty(edtMonthlyIncome))
            isSelfIncomeSelected = false;
        if (AppUiHelper.isAppEditTextEmpty(edtSpouseMonthlyIncome))
            isSpouseIncomeSelected = false;
        enableProceedButton();
    }

    /**
     * method used to select city.
     *
     * @param cityId city which select
     */
    private void selectCities(int cityId) {
        // Every label and icon is first reset to deselected so that at most one city is ever
        // highlighted. The search row is styled as filled before the id is matched.
        txtMumbai.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtNewDelhi.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtBengaluru.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtHyderabad.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtKolkata.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtChennai.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtPune.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        txtAhmedabad.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        imgMumbai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_mumbai));
        imgNewDelhi.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_new_delhi));
        imgBengaluru.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_bengaluru));
        imgHyderabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_hyderabad));
        imgKolkata.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_kolkata));
        imgChennai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_chennai));
        imgPune.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_pune));
        imgAhmedabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_ahmedabad));
        viewSearchCityLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.fp_text_color_yellow_focus));
        txtSearchCity.setTextColor(getContext().getResources().getColor(R.color.fp_black_opacity_87));
        // Each fixed id is paired with one name here, in isMetroCity and in onClick, so adding or
        // changing a city means editing all three. Example: tapping Mumbai passes 2336, which sets
        // selectedCity to (2336, "Mumbai") and writes "Mumbai" into the search row.
        if (cityId == 2336) {
            imgMumbai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_mumbai));
            txtMumbai.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(2336, "Mumbai");
            txtSearchCity.setText("Mumbai");
            isLocationSelected = true;
        } else if (cityId == 624) {
            imgNewDelhi.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_new_delhi));
            txtNewDelhi.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(624, "New Delhi");
            txtSearchCity.setText("New Delhi");
            isLocationSelected = true;
        } else if (cityId == 5828) {
            imgBengaluru.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_bengaluru));
            txtBengaluru.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(5828, "Bengaluru");
            txtSearchCity.setText("Bengaluru");
            isLocationSelected = true;
        } else if (cityId == 5711) {
            imgHyderabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_hyderabad));
            txtHyderabad.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(5711, "Hyderabad");
            txtSearchCity.setText("Hyderabad");
            isLocationSelected = true;
        } else if (cityId == 4967) {
            imgKolkata.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_kolkata));
            txtKolkata.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(4967, "Kolkata");
            txtSearchCity.setText("Kolkata");
            isLocationSelected = true;
        } else if (cityId == 3230) {
            imgChennai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_chennai));
            txtChennai.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(3230, "Chennai");
            txtSearchCity.setText("Chennai");
            isLocationSelected = true;
        } else if (cityId == 2389) {
            imgPune.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_pune));
            txtPune.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(2389, "Pune");
            txtSearchCity.setText("Pune");
            isLocationSelected = true;
        } else if (cityId == 678) {
            imgAhmedabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_selected_ahmedabad));
            txtAhmedabad.setTextAppearance(getContext(), R.style.fp_textview_14_medium_selected);
            selectedCity = new FpCity(678, "Ahmedabad");
            txtSearchCity.setText("Ahmedabad");
            isLocationSelected = true;
        } else {
            isLocationSelected = false;
            imgMumbai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_mumbai));
            imgNewDelhi.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_new_delhi));
            imgBengaluru.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_bengaluru));
            imgHyderabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_hyderabad));
            imgKolkata.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_kolkata));
            imgChennai.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_chennai));
            imgPune.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_pune));
            imgAhmedabad.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_city_deselected_ahmedabad));
        }
        enableProceedButton();
    }

    /**
     * method used to add children
     *
     * @param childStage children stage which is young or grown up
     * @param currentValue old value it selected
     */
    private void addChildren(int childStage, int currentValue) {

        // Raises a counter by one up to a ceiling of 10. It writes a value only while currentValue
        // is below 10, and greys the add icon when the new value reaches 10 or the current one
        // already is 10. Example: 9 becomes 10 with add greyed; at 10 the text stays 10. setData
        // replays a saved count by calling this with 0, 1, … up to count minus one.
        if (childStage == CHILDREN_YOUNG) {
            int newValue = currentValue + 1;
            if (newValue == 10 || currentValue == 10) {
                imgQue1Add.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_add));
            }
            // A write also restores full text opacity and enables the remove icon, undoing the
            // zero styling from removeChildren.
            if (currentValue < 10) {
                txtQue1Value.setText(
                        (newValue >= 0 ? String.valueOf(newValue) : String.valueOf(0))
                );
                txtQue1Value.setTextAppearance(getContext(), R.style.fp_textview_20_op_87_medium);
                imgQue1Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_remove));
            }
        } else if (childStage == CHILDREN_GROWN_UP) {
            int newValue = currentValue + 1;
            if (newValue == 10 || currentValue == 10) {
                imgQue2Add.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_add));
            }
            if (currentValue < 10) {
                txtQue2Value.setText(
                        (newValue >= 0 ? String.valueOf(newValue) : String.valueOf(0))
                );
                txtQue2Value.setTextAppearance(getContext(), R.style.fp_textview_20_op_87_medium);
                imgQue2Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_remove));
            }
        }
    }

    /**
     * method use to remove children
     *
     * @param childStage children stage which is young or grown up
     * @param currentValue old value it selected
     */
    private void removeChildren(int childStage, int currentValue) {
        // Lowers a counter by one and never goes below zero: at current 0 the new value is -1 and
        // nothing changes. Reaching 0 dims the text and greys the remove icon, while any positive
        // result re-enables the add icon, so going from 10 to 9 makes adding possible again.
        if (childStage == CHILDREN_YOUNG) {
            int newValue = currentValue - 1;
            if (newValue > 0) {
                txtQue1Value.setText((String.valueOf(newValue)));
                imgQue1Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_remove));
                imgQue1Add.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_add));
            } else if (newValue == 0) {
                txtQue1Value.setText((String.valueOf(0)));
                txtQue1Value.setTextAppearance(getContext(), R.style.fp_textview_20_op_30_medium);
                imgQue1Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_remove));
            }

        } else if (childStage == CHILDREN_GROWN_UP) {
            int newValue = currentValue - 1;
            if (newValue > 0) {
                txtQue2Value.setText(String.valueOf(newValue));
                imgQue2Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_remove));
                imgQue2Add.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_selected_add));
            } else if (newValue == 0) {
                txtQue2Value.setText(String.valueOf(0));
                txtQue2Value.setTextAppearance(getContext(), R.style.fp_textview_20_op_30_medium);
                imgQue2Remove.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_remove));
            }
        }
    }

    /**
     * method used to reset to initial stage.
     */
    private void defaultBlankStatus() {
        // Blanks all four amount fields, and each setText fires the field's watcher so the income
        // and expense flags drop. The city row is reset to its placeholder text in muted colour.
        setEditTextBlank(edtMonthlyIncome, viewEdtMonthlyIncome, imgRupeeIncome);
        setEditTextBlank(edtSpouseMonthlyIncome, viewEdtSpouseIncome, imgRupeeSpouseIncome);
        setEditTextBlank(edtExpenditure, viewEdtExpenditure, imgRupeeExpenditure);
        setEditTextBlank(edtEmi, viewEdtEmi, imgRupeeEmi);
        txtSearchCity.setTextColor(getContext().getResources().getColor(R.color.fp_black_opacity_30));
        txtSearchCity.setText(getActivity().getResources().getString(R.string.lbl_city_town_name));
        viewSearchCityLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.fp_text_color_yellow_not_focus));
    }

    /**
     * method used to reset to initial stage.
     */
    private void defalutGenderStage() {
        // Clears the stage flag and visuals and hides the spouse row, but leaves stageOfLife at
        // its previous value; because isLifeStageSelected is now false, the user must tap a stage
        // before a save can pass.
        isLifeStageSelected = false;
        txtMarried.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        imgMarried.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_married));
        txtSingle.setTextAppearance(getContext(), R.style.fp_textview_14_medium_not_selected);
        imgSingle.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_deselected_single));
        groupSpousesIncome.setVisibility(View.GONE);
    }

    /**
     * method used to enable or disable proceed button.
     */
    private void enableProceedButton() {
        // Only recolours the button; taps reach isMandatoryField whatever the colour, and that
        // method repeats this exact condition. Example: with dob, stage, city and expense set,
        // spouse income alone is enough to enable it, and EMI is never needed.
        if (isDobSelected && isLifeStageSelected && isLocationSelected && (isSelfIncomeSelected || isSpouseIncomeSelected)
                && isExpenseSelected) {
            btnProceed.setBackgroundColor(getActivity().getResources().getColor(R.color.yellow_color));
            btnProceed.setTextColor(getActivity().getResources().getColor(R.color.fp_black_opacity_60));
        } else {
            btnProceed.setBackgroundColor(getActivity().getResources().getColor(R.color.fp_proceed_bt_disable_color));
            btnProceed.setTextColor(getActivity().getResources().getColor(R.color.fp_black_opacity_20));
        }
    }

    /**
     * show calendar for select DOB
     *
     */
    private void showDatePickerForDOB() {
        // Builds a modal year-month-day picker limited to dates between 100 and 18 years before
        // today. With no date shown it starts 18 years back; otherwise it parses the shown "dd MMM
        // yyyy" text. A parse failure leaves year, month and day at 0 before init.
        AlertDialog.Builder finalAlertBuilder;
        finalAlertBuilder = new AlertDialog.Builder(getActivity());
        finalAlertBuilder.setTitle("Select DOB");
        LayoutInflater finalInflate = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = finalInflate.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePickerGoal);
        finalAlertBuilder.setView(view);
        // Not cancelable, so only the OK and Cancel buttons close the dialog.
        finalAlertBuilder.setCancelable(false);
        int year = 0;
        int month = 0;
        int day = 0;
        String dob = txtDob.getText().toString();
        ApplicationUtils.log(TAG, "showDatePickerForDOB: " + dob);
        if (TextUtils.isEmpty(dob)) {
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR) - 18;
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
            try {
                java.util.Date date = sdf.parse(dob);

                // Get Calendar object and set the date to the given date
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);

                month = cal.get(Calendar.MONTH);
                year = cal.get(Calendar.YEAR);
                day = cal.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Calendar before18yearsCal = Calendar.getInstance();
        before18yearsCal.add(Calendar.YEAR, -18);

        Calendar before100yearsCal = Calendar.getInstance();
        before100yearsCal.add(Calendar.YEAR, -100);

        // The limits are set before init so the starting date is kept inside the allowed range.
        datePicker.setMaxDate(before18yearsCal.getTimeInMillis());
        datePicker.setMinDate(before100yearsCal.getTimeInMillis());
        datePicker.init(year, month, day, null);

        // Callback when Ok button is pressed
        finalAlertBuilder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Builds a zero-padded "dd-MM-yyyy" string. DatePicker months start at 0, hence
                // the +1. Example: 5 March 1990 arrives as day 5, month 2, and becomes "05-" then
                // "05-03-1990" before being converted to the "dd MMM yyyy" display pattern.
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                int day = datePicker.getDayOfMonth();
                String dateSelected;
                DateUtils.getMonthNameFromMonthNumber(month);
                if (day < 10)
                    dateSelected = AppUiHelper.concatStringIntString("0", day, "-");
                else
                    dateSelected = day + "-";

                month = month + 1;
                if (month < 10)
                    dateSelected = dateSelected + "0" + month + "-" + year;
                else
                    dateSelected = AppUiHelper.concatMixedFour(dateSelected, month, "-", year);

                // OK marks dob as chosen and swaps the placeholder row for the date group; Cancel
                // leaves the earlier date and flag untouched.
                isDobSelected = true;
                llDobSelect.setVisibility(View.GONE);
                groupDob.setVisibility(View.VISIBLE);

                txtDob.setText(DateUtils.getDateFromtoToFormat(dateSelected, "dd-MM-yyyy", "dd MMM yyyy"));
                enableProceedButton();

            }
        });

        // Callback when Cancel button is pressed
        finalAlertBuilder.setNegativeButton(AppContext.getInstance().getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        finalAlertBuilder.show();
    }

    /**
     * method used to check mandatory field.
     */
    private void isMandatoryField() {
        // Same condition as enableProceedButton; when it holds, the detailed amount and age checks
        // run, otherwise a generic mandatory-fields message is shown.
        if (isDobSelected && isLifeStageSelected && isLocationSelected && (isSelfIncomeSelected || isSpouseIncomeSelected) && isExpenseSelected) {
            isValideIncome();
        } else {
            showSnackBar(getActivity().getResources().getString(R.string.msg_fp_input_mandatory));
        }
    }

    /**
     * method used to check valide income.
     */
    private void isValideIncome() {
        // Parses the displayed amounts. Spouse income counts only for a married user; for a single
        // user the spouse field is cleared instead. Order of checks: age at most 100, age at least
        // 18, income covers EMI plus expenses, expenses at least 2000. The first failing check
        // shows its message. An empty dob text ends here with no message.
        String strSelfIncome = edtMonthlyIncome.getText().toString();
        String strSpousesIncome = edtSpouseMonthlyIncome.getText().toString();
        String strMonthlyExpenses = edtExpenditure.getText().toString();
        String strEMI = edtEmi.getText().toString();
        double selfMonthlyIncome = ObjectUtils.getDoubleFromString(strSelfIncome);
        double spouseMonthlyIncome = 0;
        double monthlyExpenses = ObjectUtils.getDoubleFromString(strMonthlyExpenses);
        double monthlyEMI = ObjectUtils.getDoubleFromString(strEMI);
        String dob = txtDob.getText().toString();
        if (!TextUtils.isEmpty(dob)) {
            AbstractDateTime dateTime = DateUtils.getDateTimeFromString(dob, "dd MMM yyyy");
            AbstractDateTime now = DateTime.now();
            // Age is the number of whole years completed. Someone born in December of year Y
            // counts as 18 only from that birthday in year Y + 18.
            int age = Math.abs(Years.yearsBetween(dateTime, now).getYears());
            // The upper age bound is tested before the lower one, so each out-of-range age gets
            // exactly one message.
            if (age <= 100) {
                if (age >= 18) {
                    if (stageOfLife == STAGE_MARRIED) {
                        spouseMonthlyIncome = ObjectUtils.getDoubleFromString(strSpousesIncome);
                    } else {
                        edtSpouseMonthlyIncome.setText("");
                    }
                    // Example: self 30000, spouse 0, expenses 25000, EMI 6000 gives 30000 < 31000
                    // and the income message. With EMI 5000 the totals are equal, which passes,
                    // and 25000 ≥ 2000 lets the save proceed.
                    double totalIncome = (selfMonthlyIncome + spouseMonthlyIncome);
                    if (totalIncome >= (monthlyEMI + monthlyExpenses)) {
                        if (monthlyExpenses >= 2000.0) {
                            saveBasicDetailsData();
                        } else {
                            showSnackBar(getActivity().getResources().getString(R.string.msg_fp_expense_morethen2k));
                        }
                    } else {
                        showSnackBar(getActivity().getResources().getString(R.string.msg_fp_income_morethan_expense));
                    }
                } else {
                    showSnackBar("Your age cannot be less than 18 years");
                }
            } else {
                showSnackBar("Your age cannot be greater than 100 years");
            }
        }
    }

    /**
     * method used to save basic details call client codes.
     */
    private void saveBasicDetailsData() {
        // Shows progress and builds the request, which also stores it in FpHelper, then sends one
        // analytics event before submitting. Progress is hidden in onResponse or onError.
        showProgress();
        requestResponse = getSaveFpBasicDetailsRequestObject();

        try {
            // From the save-changes dialog the status is reset and the save-change event is sent
            // from FpHelper's details, which are now the object just built. Otherwise origin 1
            // sends the proceed event and origin 2 the done event. None are sent after the goals
            // arrow.
            if (m_iSaveChangeBtnEventStatus == 1) {
                m_iSaveChangeBtnEventStatus = 0;
                FpBasicDetailsRequestResponse req_data = FpHelper.getInstance().getFpBasicDetails();
                if (req_data != null && !isGoalsPressed)
                    CleverTapManager.sendFpBasicInfoSaveChangeBtnEvent(req_data.getDateOfBirth(),
                            req_data.getLifeStage(), req_data.getYoungChildren(),
                            req_data.getGrownUpChildren(), req_data.getSelectedCity(),
                            req_data.getFpIncomeDetails().getMonthlyIncomeSelf(),
                            req_data.getFpIncomeDetails().getMonthlyIncomeSpouse(),
                            req_data.getFpIncomeDetails().getMonthlyExpense(),
                            req_data.getFpIncomeDetails().getMonthlyEMI(), "FP-BI-SBasicInfo-PSvChng-BnSv");

            } else {
                if (basicDetailsOrigin == 1 && !isGoalsPressed) {
                    CleverTapManager.sendFpBasicDetailsProceedButtonClickedEvent(requestResponse.getDateOfBirth(),
                            ((ObjectUtils.getIntFromString(requestResponse.getLifeStage()) == STAGE_SINGLE) ?
                                    "Single" : "Married"),
                            requestResponse.getYoungChildren(),
                            requestResponse.getGrownUpChildren(),
                            requestResponse.getSelectedCityName(),
                            requestResponse.getFpIncomeDetails().getMonthlyIncomeSelf(),
                            requestResponse.getFpIncomeDetails().getMonthlyIncomeSpouse(),
                            requestResponse.getFpIncomeDetails().getMonthlyExpense(),
                            requestResponse.getFpIncomeDetails().getMonthlyEMI());
                } else if (basicDetailsOrigin == 2 && !isGoalsPressed) {
                    CleverTapManager.sendFpBasicDetailsDoneButtonClickedEvent(requestResponse.getDateOfBirth(),
                            ((ObjectUtils.getIntFromString(requestResponse.getLifeStage()) == STAGE_SINGLE) ?
                                    "Single" : "Married"),
                            requestResponse.getYoungChildren(),
                            requestResponse.getGrownUpChildren(),
                            requestResponse.getSelectedCityName(),
                            requestResponse.getFpIncomeDetails().getMonthlyIncomeSelf(),
                            requestResponse.getFpIncomeDetails().getMonthlyIncomeSpouse(),
                            requestResponse.getFpIncomeDetails().getMonthlyExpense(),
                            requestResponse.getFpIncomeDetails().getMonthlyEMI());
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        // The request id 90002 is what onResponse uses to pick the save branch; the reply goes to
        // this fragment as ConnectionListener.
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0004", requestResponse);
        Class responseClass = FpBaseResponse.class;
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory(this, responseClass, "/api/clientinfo/SaveFPClientDetail", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()),
                90002);

    }

    /**
     * method used to get all entered details which user enter in basic details
     *
     * @return FpBasicDetailsRequestResponse object.
     */
    private FpBasicDetailsRequestResponse getSaveFpBasicDetailsRequestObject() {
        // Turns the screen into a details object. Amounts go through getLongFromString into
        // whole-number strings, and an empty spouse income or EMI becomes "0". Children come from
        // the counter texts, life stage is the numeric code, and the date of birth is converted
        // from "dd MMM yyyy" to "yyyy-MM-dd". selectedCity must be non-null.
        FpIncomeDetails fpIncomeDetails = new FpIncomeDetails();
        fpIncomeDetails.setFpCode(FpHelper.getInstance().getFpCode());
        fpIncomeDetails.setMonthlyIncomeSelf(String.valueOf(ObjectUtils.getLongFromString(edtMonthlyIncome.getText().toString())));
        String strSpouseIncome = edtSpouseMonthlyIncome.getText().toString();
        if (!TextUtils.isEmpty(strSpouseIncome)) {
            fpIncomeDetails.setMonthlyIncomeSpouse(String.valueOf(ObjectUtils.getLongFromString(strSpouseIncome)));
        } else {
            fpIncomeDetails.setMonthlyIncomeSpouse(String.valueOf(0));
        }
        fpIncomeDetails.setMonthlyExpense(String.valueOf(ObjectUtils.getLongFromString(edtExpenditure.getText().toString())));
        String strEMI = edtEmi.getText().toString();
        if (!TextUtils.isEmpty(strEMI)) {
            fpIncomeDetails.setMonthlyEMI(String.valueOf(ObjectUtils.getLongFromString(strEMI)));
        } else {
            fpIncomeDetails.setMonthlyEMI(String.valueOf(0));
        }
        FpBasicDetailsRequestResponse requestResponse = new FpBasicDetailsRequestResponse();
        requestResponse.setFpCode(FpHelper.getInstance().getFpCode());
        requestResponse.setClientCode(TradeLoginManager.getTradingId());
        requestResponse.setTempId(TradeLoginManager.getTempId());
        requestResponse.setFpIncomeDetails(fpIncomeDetails);
        requestResponse.setGrownUpChildren(String.valueOf(ObjectUtils.getIntFromString(txtQue2Value.getText().toString())));
        requestResponse.setYoungChildren(String.valueOf(ObjectUtils.getIntFromString(txtQue1Value.getText().toString())));
        requestResponse.setLifeStage(String.valueOf(stageOfLife));
        requestResponse.setDateOfBirth(DateUtils.getDateFromtoToFormat(txtDob.getText().toString(), "dd MMM yyyy", "yyyy-MM-dd"));
        requestResponse.setSelectedCity(String.valueOf(selectedCity.getCityId()));
        requestResponse.setSelectedCityName(String.valueOf(selectedCity.getCityName()));
        // The object is written to the FpHelper cache here, before the request is sent. Later
        // reads of getFpBasicDetails, such as the analytics in saveBasicDetailsData and
        // isBasicDetailsDataSameAsBefore, therefore see these values.
        FpHelper.getInstance().setFpBasicDetails(requestResponse);
        return requestResponse;
    }

    /**
     * method used to check is it trading client or mf client
     *
     * @return true if trading client or mf user else false
     */
    private boolean isAngelClient() {
        // True for a trading client or an MF user; setData then tries to prefill the date of birth
        // from the login session.
        return TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser();
    }

    /**
     * method used to perform operation while click in screen.
     *
     * @param v view of screen
     */
    @Override
    public void onClick(View v) {
        // Dispatches every registered tap by view id. Counter taps read the current value from the
        // counter text, so that TextView is the only store of the child counts.
        final int oldCount;
        switch (v.getId()) {
            case R.id.ll_married:
                selectStage(STAGE_MARRIED);
                break;

            case R.id.ll_single:
                selectStage(STAGE_SINGLE);
                break;

            case R.id.img_que_1_add:
                oldCount = ObjectUtils.getIntFromString(txtQue1Value.getText().toString());
                addChildren(CHILDREN_YOUNG, oldCount);
                break;

            case R.id.img_que_1_remove:
                oldCount = ObjectUtils.getIntFromString(txtQue1Value.getText().toString());
                removeChildren(CHILDREN_YOUNG, oldCount);
                break;

            case R.id.img_que_2_add:
                oldCount = ObjectUtils.getIntFromString(txtQue2Value.getText().toString());
                addChildren(CHILDREN_GROWN_UP, oldCount);
                break;

            case R.id.img_que_2_remove:
                oldCount = ObjectUtils.getIntFromString(txtQue2Value.getText().toString());
                removeChildren(CHILDREN_GROWN_UP, oldCount);
                break;

            case R.id.ll_mumbai:
                selectCities(2336);
                break;

            case R.id.ll_new_delhi:
                selectCities(624);
                break;

            case R.id.ll_bengaluru:
                selectCities(5828);
                break;

            case R.id.ll_hyderabad:
                selectCities(5711);
                break;

            case R.id.ll_kolkata:
                selectCities(4967);
                break;

            case R.id.ll_chennai:
                selectCities(3230);
                break;

            case R.id.ll_pune:
                selectCities(2389);
                break;

            case R.id.ll_ahmedabad:
                selectCities(678);

                break;

            // The date picker opens only for guest users; for any other user these taps do
            // nothing, and the date comes from cached details or the login session.
            case R.id.img_dob:
            case R.id.ll_dob_click:
            case R.id.ll_dob_select:
                if (TradeLoginManager.isGuestUser()) {
                    showDatePickerForDOB();
                }
                break;

            case R.id.ll_search_city:
                // Request code 100 is matched in onActivityResult to pick up the chosen city.
                startActivityForResult(new Intent(getActivity(), FpSearchCityActivity.class), 100);
                break;

            // Proceed goes through the full validation chain, which ends in saveBasicDetailsData;
            // navigation then happens in onResponse.
            case com.welmero.melroro.R.id.btn_proceed:
                isMandatoryField();
                break;

            // Tapping anywhere on an amount row focuses its field, puts the cursor after the last
            // digit and opens the keyboard.
            case R.id.cl_monthly_income:
                edtMonthlyIncome.requestFocus();
                AppUiHelper.moveCursorToEnd(edtMonthlyIncome);
                ApplicationUtils.showKeyboard(edtMonthlyIncome, getActivity());
                break;
            case R.id.cl_spouse_income:
                edtSpouseMonthlyIncome.requestFocus();
                AppUiHelper.moveCursorToEnd(edtSpouseMonthlyIncome);
                ApplicationUtils.showKeyboard(edtSpouseMonthlyIncome, getActivity());
                break;
            case R.id.cl_expenditure:
                edtExpenditure.requestFocus();
                AppUiHelper.moveCursorToEnd(edtExpenditure);
                ApplicationUtils.showKeyboard(edtExpenditure, getActivity());
                break;

            case R.id.cl_emi:
                edtEmi.requestFocus();
                AppUiHelper.moveCursorToEnd(edtEmi);
                ApplicationUtils.showKeyboard(edtEmi, getActivity());
                break;

            // For origin 2, changed data is validated and saved, and onResponse later finishes the
            // activity. Unchanged data, or any other origin, finishes the activity at once. With
            // no cached details the data always counts as changed.
            case R.id.ll_done:
                if (basicDetailsOrigin == 2 && !isDataSameAsBefore(false))
                    isMandatoryField();
                else {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
                break;
            // Goals arrow. It marks isGoalsPressed, sends the goals event from the cached details,
            // then validates and saves when anything changed, with onResponse opening goals after
            // the save. When nothing changed it opens goals directly from cached goal data, or
            // fetches it through callingGoalsApi.
            case R.id.ll_right_click: {
                isGoalsPressed = true;
                FpBasicDetailsRequestResponse req_data = FpHelper.getInstance().getFpBasicDetails();
                if (req_data != null)
                    CleverTapManager.sendFpBasicInfoSaveChangeBtnEvent(req_data.getDateOfBirth(),
                            req_data.getLifeStage(), req_data.getYoungChildren(),
                            req_data.getGrownUpChildren(), req_data.getSelectedCity(),
                            req_data.getFpIncomeDetails().getMonthlyIncomeSelf(),
                            req_data.getFpIncomeDetails().getMonthlyIncomeSpouse(),
                            req_data.getFpIncomeDetails().getMonthlyExpense(),
                            req_data.getFpIncomeDetails().getMonthlyEMI(),"FP-BI-SBasicInfo-BnGoals");

                if (!isBasicDetailsDataSameAsBefore(false))
                    isMandatoryField();
                else {
                    if (FpHelper.getInstance().getFpGoalResponse() != null) {
                        // The goals fragment is opened without the detail-assessment flag, and the
                        // carousel's title and arrow labels are switched to the goals step; the
                        // same steps are repeated in onResponse.
                        Fragment fragment = new FpGoalsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("goalFromDetailAssessment", false);
                        fragment.setArguments(bundle);
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Create a goal");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Basic info","Insurance");
                        }
                        addFragment(fragment, false);
                    } else {
                        callingGoalsApi();
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * method used save selected city to request object.
     *
     * @param requestCode request code for which it call to verify
     * @param resultCode success or failur of request
     * @param data which return from receiver activity
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful reply to request 100 with extras is used. selectCities(0) clears any
        // metro highlight and lowers isLocationSelected, so the flag must be raised again after
        // it. A returned metro id is therefore shown by name only, without its icon highlighted.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getExtras())) {
                selectedCity = data.getParcelableExtra("SelectedCity");
                if (selectedCity != null) {
                    selectCities(0);
                    isLocationSelected = true;
                    txtSearchCity.setText(selectedCity.toString());
                    txtSearchCity.setTextColor(getContext().getResources().getColor(R.color.fp_black_opacity_87));
                    enableProceedButton();
                }
            }
        }
    }

    /**
     * method used to perform operation after getting response from server.
     *
     * @param status status of request
     * @param requestId request code
     * @param response receiver response
     */
    @Override
    public void onError(int status, int requestId, String response, Response rawResponse) {
        // On failure, progress is hidden and the dialog status is reset, and the server's error
        // message is shown as a toast when a response body exists. No navigation happens, so the
        // user stays on the form.
        hideProgress();
        m_iSaveChangeBtnEventStatus = 0;
        if (rawResponse != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) rawResponse;
            ApplicationUtils.showToast(AppContext.getInstance(),fpBaseResponse.getErrorMessage());
        }
    }

    /**
     * method used to perform operation after getting response from server.
     *
     * @param status status of request
     * @param requestId request code
     * @param rawResponse receiver response
     */
    @Override
    public void onResponse(int status, int requestId, Response rawResponse) {
        // Replies with no body or empty data are ignored apart from hiding progress. The branches
        // are chosen by the request id given when each request was submitted.
        hideProgress();
        if (rawResponse != null) {
            FpBaseResponse fpBaseResponse = (FpBaseResponse) rawResponse;
            if (!TextUtils.isEmpty(fpBaseResponse.getData())) {
                // Save reply: it stores the new score, adopts the server's fp code, re-caches the
                // details and refreshes shared data. It then either opens goals (after the goals
                // arrow), fetches the dashboard when an fp code came back, or navigates by origin
                // straight away.
                if (requestId == 90002) {
                    m_iSaveChangeBtnEventStatus = 0;
                    SaveFpBasicDetailsResponse response = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), SaveFpBasicDetailsResponse.class);
                    if (response != null) {
                        if (!TextUtils.isEmpty(response.getUserScore())) {
                            // Scores arrive as strings and are stored as ints by truncation, so
                            // "72.9" becomes 72. The header is refreshed only while the app runs
                            // and the host is the carousel.
                            FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(response.getUserScore()));
                            if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                            }
                        }
                        if (response.getFpCode() != null) {
                            FpHelper.getInstance().setFpCode(response.getFpCode());
                            if (requestResponse != null)
                                requestResponse.setFpCode(response.getFpCode());
                        }

                        FpHelper.getInstance().setFpBasicDetails(requestResponse);

                        FpAsyncDataManager.refreshAllData();
                        if (isGoalsPressed) {
                            if (FpHelper.getInstance().getFpGoalResponse() != null) {
                                Fragment fragment = new FpGoalsFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("goalFromDetailAssessment", false);
                                fragment.setArguments(bundle);
                                if (getActivity() instanceof FpCarouselActivity) {
                                    ((FpCarouselActivity) getActivity()).setTitle("Create a goal");
                                    ((FpCarouselActivity) getActivity()).setLeftRightCommand("Basic info","Insurance");
                                }
                                addFragment(fragment, false);
                            } else {
                                callingGoalsApi();
                            }
                        } else {
                            if (!TextUtils.isEmpty(response.getFpCode())) {
                                getDashBoardData();
                            } else {
                                // Navigation by origin: 1 replaces this screen with the dashboard
                                // pager, 2 finishes the activity, and 3 hides the score header and
                                // goes back. The dashboard reply below repeats the same three
                                // cases.
                                if (basicDetailsOrigin == 1) {
                                    replaceFragmentWithoutAnimation(new FpDashboardPagerFragment(), false);
                                } else if (basicDetailsOrigin == 2) {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                    }
                                } else if (basicDetailsOrigin == 3) {
                                    if (getActivity() != null) {
                                        ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
                                        if (scoreTopLayout != null) {
                                            scoreTopLayout.setVisibility(View.GONE);
                                        }
                                        getActivity().onBackPressed();
                                    }
                                }
                            }
                        }
                    }
                } else if (requestId == 90034) {
                    // Dashboard reply: it caches score, assessment summary and score info, and
                    // posts the assessment summary to observers. Navigation happens only inside
                    // the card-summary branch, so a reply without card summary leaves the user on
                    // this screen.
                    GetDashboardDataResponse response = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), GetDashboardDataResponse.class);
                    if (response != null) {
                        if (response.getFpScoreInfo() != null) {
                            if (!TextUtils.isEmpty(response.getFpScoreInfo().getUserScore())) {
                                FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(response.getFpScoreInfo().getUserScore()));
                                if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                    AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                                }
                            }
                        }
                        if (response.getFpAssessmentSummary() != null) {
                            FpHelper.getInstance().setAssessmentDashboardResponse(response.getFpAssessmentSummary());
                        }
                        if (response.getFpScoreInfo() != null) {
                            FpHelper.getInstance().setFpScore(response.getFpScoreInfo());
                        }
                        if (response.getFpDashboardCardSummary() != null) {
                            FpHelper.getInstance().setDashboardData(response.getFpDashboardCardSummary());
                            FpDataObserver.getInstance().getAssessmentDashboardResponseLiveData().postValue(FpHelper.getInstance().getAssessmentDashboardResponse());
                            if (basicDetailsOrigin == 1) {
                                replaceFragmentWithoutAnimation(new FpDashboardPagerFragment(), false);
                            } else if (basicDetailsOrigin == 2) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (basicDetailsOrigin == 3) {
                                if (getActivity() != null) {
                                    ViewGroup scoreTopLayout = ((FpCarouselActivity) getActivity()).getScoreTopLayout();
                                    if (scoreTopLayout != null) {
                                        scoreTopLayout.setVisibility(View.GONE);
                                    }
                                    getActivity().onBackPressed();
                                }
                            }
                        }
                    }
                } else if (requestId == 90026) {
                    // Goals reply: it caches the score and the goals data, then opens the goals
                    // fragment with the same carousel relabelling as the other goals paths.
                    FpGoalResponse fpGoalResponse = DeserializeUtils.deSerializeResponseV2(fpBaseResponse.getData(), FpGoalResponse.class);
                    if (fpGoalResponse != null) {
                        if (!TextUtils.isEmpty(fpGoalResponse.getUserScore())) {
                            FpHelper.getInstance().setScore((int) ObjectUtils.getFloatFromString(fpGoalResponse.getUserScore()));
                            if (AppContext.isAppRunning() && getActivity() != null && getActivity() instanceof FpCarouselActivity) {
                                AppUiHelper.setScoreOnActivity((FpCarouselActivity) getActivity(), false);
                            }
                        }
                        FpHelper.getInstance().setFpGoalResponse(fpGoalResponse);
                        Fragment fragment = new FpGoalsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("goalFromDetailAssessment", false);
                        fragment.setArguments(bundle);
                        if (getActivity() instanceof FpCarouselActivity) {
                            ((FpCarouselActivity) getActivity()).setTitle("Create a goal");
                            ((FpCarouselActivity) getActivity()).setLeftRightCommand("Basic info","Insurance");
                        }
                        addFragment(fragment, false);
                    }
                }
            }
        }
    }

    /**
     * method used to show snackbar as error message.
     *
     * @param message message to display.
     */
    private void showSnackBar(String message) {
        // Long snackbar anchored on the main layout, with white text allowed up to three lines so
        // longer validation messages fit.
        Snackbar snackbar = Snackbar.make(mainLayout, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        textView.setMaxLines(3);
        snackbar.show();
    }

    /**
     * method used to fill the screen with the saved basic details.
     *
     */
    private void setData() {

        // Prefill runs only when cached details carry a non-empty fp code; otherwise the new-user
        // branch at the end runs. Each part of the cache sets both the view and its flag, and
        // setText on the amount fields fires the watchers, which add formatting and raise the
        // income and expense flags.
        FpBasicDetailsRequestResponse requestResponse = FpHelper.getInstance().getFpBasicDetails();
        this.requestResponse = requestResponse;
        int code = 0;
        if (requestResponse != null && !TextUtils.isEmpty(requestResponse.getFpCode())) {
            if (!TextUtils.isEmpty(this.requestResponse.getDateOfBirth())) {
                groupDob.setVisibility(View.VISIBLE);
                llDobSelect.setVisibility(View.GONE);
                // The day is parsed to an int, which drops a leading zero. For example
                // "1990-03-05" gives day 5, so the text starts "5 " rather than "05 ", followed by
                // month and year in "MMM yyyy" form.
                int day = ObjectUtils.getIntFromString(DateUtils.getDateFromtoToFormat(this.requestResponse.getDateOfBirth(), "yyyy-MM-dd", "dd"));
                String mmmm_yyyy = DateUtils.getDateFromtoToFormat(this.requestResponse.getDateOfBirth(), "yyyy-MM-dd", "MMM yyyy");
                txtDob.setText(day + " " + mmmm_yyyy);
                isDobSelected = true;
            }

            if (!TextUtils.isEmpty(this.requestResponse.getLifeStage())) {
                // Only the codes 1 and 2 restore a stage; anything else leaves no stage selected,
                // so the user must pick one.
                code = ObjectUtils.getIntFromString(this.requestResponse.getLifeStage());
                if (code == STAGE_MARRIED)
                    selectStage(STAGE_MARRIED);
                else if (code == STAGE_SINGLE)
                    selectStage(STAGE_SINGLE);
                else {
                    defalutGenderStage();
                }
            } else {
                defalutGenderStage();
            }

            // A saved count is replayed through addChildren so icons and styles match. Example: 3
            // calls addChildren with 0, 1 and 2, ending at "3". Values outside 1 to 10 leave the
            // counter at 0.
            if (!TextUtils.isEmpty(this.requestResponse.getYoungChildren())) {
                code = ObjectUtils.getIntFromString(this.requestResponse.getYoungChildren());
                if (code > 0 && code <= 10) {
                    for (int i = 0; i < code; ++i) {
                        addChildren(CHILDREN_YOUNG, i);
                    }
                }
            }

            if (!TextUtils.isEmpty(this.requestResponse.getGrownUpChildren())) {
                code = ObjectUtils.getIntFromString(this.requestResponse.getGrownUpChildren());
                if (code > 0 && code <= 10) {
                    for (int i = 0; i < code; ++i) {
                        addChildren(CHILDREN_GROWN_UP, i);
                    }
                }
            }

            // Metro ids go through selectCities so their icon is highlighted, and selectCities
            // replaces selectedCity with its own name for that id. Other ids keep the cached name
            // in the search row and only raise the location flag.
            if (!TextUtils.isEmpty(this.requestResponse.getSelectedCity()) && !TextUtils.isEmpty(this.requestResponse.getSelectedCityName())) {
                code = ObjectUtils.getIntFromString(this.requestResponse.getSelectedCity());
                if (code != 0) {
                    selectedCity = new FpCity(code, this.requestResponse.getSelectedCityName());
                    txtSearchCity.setTextColor(getContext().getResources().getColor(R.color.fp_black_opacity_87));
                    txtSearchCity.setText(this.requestResponse.getSelectedCityName());
                    viewSearchCityLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.fp_text_color_yellow_focus));
                    if(isMetroCity(code)){
                        selectCities(code);
                    }else {
                        isLocationSelected = true;
                    }
                }
            } else {
                isLocationSelected = false;
                txtSearchCity.setTextColor(getContext().getResources().getColor(R.color.fp_black_opacity_30));
                txtSearchCity.setText(getActivity().getResources().getString(R.string.lbl_city_town_name));
                viewSearchCityLine.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.fp_text_color_yellow_not_focus));
            }

            // Positive amounts are cut to int before formatting, so 45000.75 shows as 45000. Zero,
            // unparsable or empty amounts blank the field and keep its flag down.
            FpIncomeDetails incomeDetails = this.requestResponse.getFpIncomeDetails();
            if (incomeDetails != null) {
                if (!TextUtils.isEmpty(incomeDetails.getMonthlyIncomeSelf())) {
                    float income = ObjectUtils.getFloatFromString(incomeDetails.getMonthlyIncomeSelf());
                    if (income > 0.0F) {
                        edtMonthlyIncome.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal((int) income));
                        viewEdtMonthlyIncome.setBackgroundResource(R.color.fp_text_color_yellow_focus);
                    } else {
                        isSelfIncomeSelected = false;
                        setEditTextBlank(edtMonthlyIncome, viewEdtMonthlyIncome, imgRupeeIncome);
                    }
                } else {
                    isSelfIncomeSelected = false;
                    setEditTextBlank(edtMonthlyIncome, viewEdtMonthlyIncome, imgRupeeIncome);
                }
                if (!TextUtils.isEmpty(incomeDetails.getMonthlyIncomeSpouse())) {
                    float income = ObjectUtils.getFloatFromString(incomeDetails.getMonthlyIncomeSpouse());
                    if (income > 0.0F) {
                        edtSpouseMonthlyIncome.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal((int) income));
                        viewEdtSpouseIncome.setBackgroundResource(R.color.fp_text_color_yellow_focus);
                    } else {
                        setEditTextBlank(edtSpouseMonthlyIncome, viewEdtSpouseIncome, imgRupeeSpouseIncome);
                        isSpouseIncomeSelected = false;
                    }
                } else {
                    setEditTextBlank(edtSpouseMonthlyIncome, viewEdtSpouseIncome, imgRupeeSpouseIncome);
                    isSpouseIncomeSelected = false;
                }
                if (!TextUtils.isEmpty(incomeDetails.getMonthlyExpense())) {
                    float income = ObjectUtils.getFloatFromString(incomeDetails.getMonthlyExpense());
                    if (income > 0.0F) {
                        edtExpenditure.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal((int) income));
                        viewEdtExpenditure.setBackgroundResource(R.color.fp_text_color_yellow_focus);
                    } else
                        setEditTextBlank(edtExpenditure, viewEdtExpenditure, imgRupeeExpenditure);
                } else {
                    setEditTextBlank(edtExpenditure, viewEdtExpenditure, imgRupeeExpenditure);
                }
                if (!TextUtils.isEmpty(incomeDetails.getMonthlyEMI())) {
                    float income = ObjectUtils.getFloatFromString(incomeDetails.getMonthlyEMI());
                    if (income > 0.0F) {
                        edtEmi.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal((int) income));
                        viewEdtEmi.setBackgroundResource(R.color.fp_text_color_yellow_focus);
                    } else
                        setEditTextBlank(edtEmi, viewEdtEmi, imgRupeeEmi);
                } else {
                    setEditTextBlank(edtEmi, viewEdtEmi, imgRupeeEmi);
                }
            } else {
                defaultBlankStatus();
            }


        } else {
            // New user: the date of birth is taken from the login session for a trading or MF
            // client, converted from "dd-MM-yyyy". Otherwise the placeholder row is shown. Stage
            // and all amount fields start blank.
            if (isAngelClient() && !TextUtils.isEmpty(TradeLoginManager.getUserDateOfBirth())) {
                String dob = DateUtils.getDateFromtoToFormat(TradeLoginManager.getUserDateOfBirth(), "dd-MM-yyyy", "dd MMM yyyy");
                txtDob.setText(dob);
                isDobSelected = true;
            } else {
                groupDob.setVisibility(View.GONE);
                llDobSelect.setVisibility(View.VISIBLE);
            }

            defalutGenderStage();
            defaultBlankStatus();
        }
    }

    // Goal assessment services calling.
    private void callingGoalsApi() {
        // Fetches the user's goals with request id 90026; onResponse stores them and opens the
        // goals fragment.
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0030", FpRequestGenerator.getFpGetDataRequestObject());
        Class responseClass = FpBaseResponse.class;
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory(this, responseClass, "/api/goal/GetFpClientGoals", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()),
                90026);
    }

    // Dashboard summary data calling
    private void getDashBoardData() {
        // Fetches the dashboard summary with request id 90034; after a save that returned an fp
        // code, the navigation for each origin happens in that reply.
        showProgress();
        FpBaseRequest fpBaseRequest = FpRequestGenerator.getFpRequest("FP0034", FpRequestGenerator.getFpGetDataRequestObject());
        Class responseClass = FpBaseResponse.class;
        AppUiHelper.submitEncryptedRequest(fpBaseRequest,
                new ConnectionFactory(this, responseClass, "/api/FpDashboard/GetFPDashboardSummaryInfo", "https://fpapi.example",
                        6, fpBaseRequest.getCompression(), fpBaseRequest.getEncryption(), getActivity()),
                90034);
    }

    /**
     * Shown when back is pressed with unsaved changes. "Save" sets the dialog status so the
     * save-change event is sent, then runs the same validation as proceed; a failed validation
     * keeps the user here with a snackbar.
     */
    private void showSaveDataDialog() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        builder.setTitle("Save Changes?");
        builder.setMessage("Should we save changes you made to this section before leaving?");
        builder.setPositiveButton("Save", (dialog, which) -> {
            m_iSaveChangeBtnEventStatus = 1;
            isMandatoryField();
        });
        builder.setNegativeButton("Not now", new SkipBasicInfoDialogListener(this));
        androidx.appcompat.app.AlertDialog dialogObj = builder.create();
        dialogObj.show();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden and field focus dropped whenever the fragment pauses or resumes,
        // so no field reopens the keyboard on return.
        super.onPause();
        hideKeyboard();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
    }

    @Override
    public boolean onBackPressed() {
        // Returns true when nothing changed, or always for origins other than 2 and 3. A false
        // result comes with the save dialog whenever cached details exist.
        return isDataSameAsBefore(true);
    }

    @Override
    public void onStart() {
        // The carousel title is restored to "Basic info" each time the fragment starts, because
        // the goals paths change it.
        super.onStart();
        if(getActivity() != null && getActivity() instanceof FpCarouselActivity){
            ((FpCarouselActivity) getActivity()).setTitle("Basic info");
        }
    }

    /**
     * Only origins 2 and 3 compare against cached data; for every other origin the screen always
     * counts as unchanged.
     */
    private boolean isDataSameAsBefore(boolean isShowDialog) {
        boolean isSame = true;
        if (basicDetailsOrigin == 2 || basicDetailsOrigin == 3) {
            isSame = isBasicDetailsDataSameAsBefore(isShowDialog);
        }
        return isSame;
    }

    /**
     * Compares the screen with the FpHelper cache. Amounts are compared as parsed doubles, so
     * display formatting does not count as a change. Counters, stage, date (converted to
     * "yyyy-MM-dd") and city id are compared as strings ignoring case. With no cache it returns
     * false and shows no dialog. A null cached field never equals its screen value.
     */
    private boolean isBasicDetailsDataSameAsBefore(boolean isShowDialog) {
        boolean isSame = false;
        double selfIncome = AppUiHelper.getDoubleFromText(edtMonthlyIncome);
        double spouseIncome = AppUiHelper.getDoubleFromText(edtSpouseMonthlyIncome);
        double expense = AppUiHelper.getDoubleFromText(edtExpenditure);
        double emi = AppUiHelper.getDoubleFromText(edtEmi);
        String growChildrens = String.valueOf(ObjectUtils.getIntFromString(txtQue2Value.getText().toString()));
        String youngChildrens = String.valueOf(ObjectUtils.getIntFromString(txtQue1Value.getText().toString()));
        String currentLifeStage = String.valueOf(stageOfLife);
        String dob = DateUtils.getDateFromtoToFormat(txtDob.getText().toString(), "dd MMM yyyy", "yyyy-MM-dd");
        // With no city chosen the id is "", which matches only a cached empty string.
        String town = (selectedCity != null) ? String.valueOf(selectedCity.getCityId()) : "";

        final FpBasicDetailsRequestResponse request = FpHelper.getInstance().getFpBasicDetails();
        if (request != null) {
            String reqGrownUpChildren = request.getGrownUpChildren();
            String reqYoungChildren = request.getYoungChildren();
            String reqLifeStage = request.getLifeStage();
            String reqDOB = request.getDateOfBirth();
            String reqTown = request.getSelectedCity();

            double reqSelfIncome = ((request.getFpIncomeDetails() != null) && !TextUtils.isEmpty(request.getFpIncomeDetails().getMonthlyIncomeSelf())) ? ObjectUtils.getDoubleFromString(request.getFpIncomeDetails().getMonthlyIncomeSelf()) : 0.0;
            double reqSpouseIncome = ((request.getFpIncomeDetails() != null) && !TextUtils.isEmpty(request.getFpIncomeDetails().getMonthlyIncomeSpouse())) ? ObjectUtils.getDoubleFromString(request.getFpIncomeDetails().getMonthlyIncomeSpouse()) : 0.0;
            double reqExpense = ((request.getFpIncomeDetails() != null) && !TextUtils.isEmpty(request.getFpIncomeDetails().getMonthlyExpense())) ? ObjectUtils.getDoubleFromString(request.getFpIncomeDetails().getMonthlyExpense()) : 0.0;
            double reqEmi = ((request.getFpIncomeDetails() != null) && !TextUtils.isEmpty(request.getFpIncomeDetails().getMonthlyEMI())) ? ObjectUtils.getDoubleFromString(request.getFpIncomeDetails().getMonthlyEMI()) : 0.0;

            if (selfIncome == reqSelfIncome &&
                    spouseIncome == reqSpouseIncome &&
                    expense == reqExpense &&
                    emi == reqEmi &&
                    growChildrens.equalsIgnoreCase(reqGrownUpChildren) &&
                    youngChildrens.equalsIgnoreCase(reqYoungChildren) &&
                    currentLifeStage.equalsIgnoreCase(reqLifeStage) &&
                    dob.equalsIgnoreCase(reqDOB) &&
                    town.equalsIgnoreCase(reqTown)) {
                isSame = true;
            } else if (isShowDialog) {
                showSaveDataDialog();
            }
        }
        return isSame;
    }

    /**
     * True for exactly the eight ids that selectCities can highlight; setData uses it to decide
     * between highlighting a metro and just naming the city.
     */
    private boolean isMetroCity(int cityId) {
        if (cityId == 2336 || cityId == 624 || cityId == 5828 || cityId == 5711
                || cityId == 4967 || cityId == 3230 || cityId == 2389 || cityId == 678) {
            return true;
        } else {
            return false;
        }
    }
}
