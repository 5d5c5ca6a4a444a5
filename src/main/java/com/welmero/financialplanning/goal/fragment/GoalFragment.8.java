package com.welmero.financialplanning.goal.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

/**
 * Goal create/edit screen. goalFlag picks which input section is shown, and the class also takes
 * results back from the down-payment calculator and retirement assumptions dialogs.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener,
        DownPaymentCalcDialogFragment.OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener {

    @BindView(R.id.tvGoalByTargetDate)
    AppCompatTextView tvGoalByTargetDate;
    @BindView(R.id.buttonNextEducationOrMarriageGoal)
    AppCompatButton buttonNextEducationOrMarriageGoal;
    @BindView(R.id.llRootCustomGoal)
    LinearLayout llRootCustomGoal;
    @BindView(R.id.llRootEducationOrMarriage)
    LinearLayout llRootEducationOrMarriage;

    @BindView(R.id.txt_edit_goal)
    TextView txtEdit;
    @BindView(R.id.dob_not_available_container)
    LinearLayoutCompat dob_not_available_container;

    @BindView(R.id.tvAmountMinus)
    AppCompatTextView tvAmountMinus;

    @BindView(R.id.tvAmountPlus)
    AppCompatTextView tvAmountPlus;


    private String goalAmountFutureVallue;

    @BindView(R.id.buttonNext_customGoal)
    AppCompatButton buttonNext_customGoal;

    @BindView(R.id.tvExpDateCustomGoal)
    AppCompatTextView tvExpDateCustomGoal;

    @BindView(R.id.tvReqAmt_customGoal)
    AppCompatTextView tvReqAmt_customGoal;

    @BindView(R.id.edittextAMount_customGoal)
    AppCompatEditText edittextAMount_customGoal;

    @BindView(R.id.buttonnext_wealthOrSecondIncomeGoal)
    AppCompatButton buttonnext_wealthOrSecondIncomeGoal;

    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;

    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;

    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;

    @BindView(R.id.imageRetirementInfo)
    AppCompatImageView imageRetirementInfo;

    private boolean isGoalModify;

    @BindView(R.id.imageEducationGoalEstimation)
    AppCompatImageView imageEducationGoalEstimation;

    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;

    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;

    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;

    @BindView(R.id.buttonnext_retirementGoal)
    AppCompatButton buttonnext_retirementGoal;

    @BindView(R.id.llAssumptionsRetrGoal)
    LinearLayout llAssumptionsRetrGoal;

    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;

    @BindView(R.id.llDobEducationOrMarriageGoal)
    LinearLayout llDobEducationOrMarriageGoal;

    @BindView(R.id.llExpDate_EducationOrMarriageGoal)
    LinearLayout llExpDate_EducationOrMarriageGoal;

    @BindView(R.id.llGraduation_ChildEducation)
    LinearLayout llGraduationChildEducation;

    @BindView(R.id.llPostGraduation_ChildEducation)
    LinearLayout llPostGraduationChildEducation;

    @BindView(R.id.buttonnext_homeGoal)
    AppCompatButton buttonnext_homeGoal;

    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;

    @BindView(R.id.tvTabHomeKnowDownpayment)
    AppCompatTextView tvTabHomeKnowDownpayment;

    @BindView(R.id.tvTabHomeDownpaymentCalculator)
    AppCompatTextView tvTabHomeDownpaymentCalculator;

    @BindView(R.id.llCalendarHomeGoal_calcDownPayment)
    LinearLayout llCalendarHomeGoal_calcDownPayment;

    @BindView(R.id.llAssumptionsHomeGoal_calc_downPayment)
    LinearLayout llAssumptionsHomeGoal_calc_downPayment;

    @BindView(R.id.llCalendarHomeGoal_downpayment)
    LinearLayout llCalendarHomeGoal_downpayment;

    @BindView(R.id.llExpDate_Customgoal_educationGoal)
    LinearLayout llExpDate_Customgoal_educationGoal;

    private String goalNameLocal;

    private String defaultDownPayment;
    private double goalInflatationRate;
    private String goalName;
    private String maxEMI;
    private String monthlyIncome;
    private short goalType;
    private double futureValue;
    private boolean isFpBackStackGoal;
    private String goalId;
    private String fromScreen;
    private String goalInfoId;
    private String userCurrentAge;
    private String goalFlag;
    private String goalPriority;
    private String goalTargetDate;
    /**
     * Reads every optional argument first, then picks the layout, then attaches listeners. Later
     * steps read the fields set from the bundle, so this order must stay.
     */
    @Override
    protected void initializeResources() {
        buttonNext_customGoal.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        buttonnext_retirementGoal.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));


        GoalModel goalModel = ApplicationHelper.getInstance().getGoalModel();
        // The rate is read only when the model has a non-empty percentage. Otherwise
        // goalInflatationRate keeps whatever it already held.
        if (ObjectUtils.isNotNull(goalModel) && !TextUtils.isEmpty(goalModel.getPercentage())) {
            goalInflatationRate = ObjectUtils.getFloatFromString(goalModel.getNominal_monthly());
        }

        Bundle bundle = getArguments();

        // With no arguments, none of the fields below are set and no layout is chosen. Each key is
        // optional, and a missing key leaves its field unchanged.
        if (ObjectUtils.isNotNull(bundle)) {
            if (bundle.containsKey("from")) {
                fromScreen = bundle.getString("from");
            }

            if (bundle.containsKey("fpCreateWealthGoalAmount")) {
                fpWealthGoalAmount = bundle.getDouble("fpCreateWealthGoalAmount");
            }

            if (bundle.containsKey("fpCreateWealthGoal")) {
                isNetWorthWealthGoalIntent = bundle.getBoolean("fpCreateWealthGoal");
            }

            if (bundle.containsKey("goalId")) {
                goalId = bundle.getString("goalId");
            }

            if (bundle.containsKey("goalIncome")) {
                monthlyIncome = bundle.getString("goalIncome");
            }

            if (bundle.containsKey("goalMonthlyExpense")) {
                monthlyExpenses = bundle.getString("goalMonthlyExpense");
            }

            if (bundle.containsKey("goalEMI")) {
                maxEMI = bundle.getString("goalEMI");
            }
            if (bundle.containsKey("UserCurrentAge")) {
                userCurrentAge = bundle.getString("UserCurrentAge");
            }

            if (bundle.containsKey("goalPriority")) {
                goalPriority = bundle.getString("goalPriority");
            }

            if (bundle.containsKey("goalInfoId")) {
                goalInfoId = bundle.getString("goalInfoId");
            }

            if (bundle.containsKey("goalFlag")) {
                goalFlag = bundle.getString("goalFlag");
            }

            if (bundle.containsKey("WhatsInFpGoalBackStack")) {
                isFpBackStackGoal = bundle.getBoolean("WhatsInFpGoalBackStack");
            }

            if (bundle.containsKey("fpDob")) {
                fpDob = bundle.getString("fpDob");
            }

            if (bundle.containsKey("isGoalModify")) {
                isGoalModify = bundle.getBoolean("isGoalModify");
            }

            if (bundle.containsKey("goalName")) {
                goalName = bundle.getString("goalName");
                // Only child education (CHED) and child wedding (CHMR) names are rewritten. When
                // editing, the saved name is kept with backticks turned into apostrophes. A new
                // goal always gets the fixed label. Names for other flags pass through unchanged.
                if (!TextUtils.isEmpty(goalName) && !TextUtils.isEmpty(goalFlag)
                        && (goalFlag.equalsIgnoreCase("CHED") || goalFlag.equalsIgnoreCase("CHMR"))) {
                    String goalNameTemp = goalName;
                    if (isGoalModify) {
                        goalName = goalNameTemp.replace("`", "'");
                    } else {
                        if (goalFlag.equalsIgnoreCase("CHMR")) {
                            goalName = "Child's Wedding";
                        } else {
                            goalName = "Child's Education";
                        }
                    }
                }
            }

            if (bundle.containsKey("goalType")) {
                goalType = bundle.getShort("goalType");
            }
            if (bundle.containsKey("goalTargetAmount")) {
                goalAmountFutureVallue = bundle.getString("goalTargetAmount");
            }
            if (bundle.containsKey("goalTargetDate")) {
                goalTargetDate = bundle.getString("goalTargetDate");
            }
            if (bundle.containsKey("month_count")) {
                goalMonths = bundle.getInt("month_count");
            }
            if (bundle.containsKey("goalPresentValue")) {
                goalPresentValue = bundle.getString("goalPresentValue");
            }
            // SIBS hides the plus/minus amount steppers. Their click listeners are still attached
            // below.
            if (goalFlag.equalsIgnoreCase("SIBS")) {
                tvAmountMinus.setVisibility(View.GONE);
                tvAmountPlus.setVisibility(View.GONE);
            }

            // Analytics events fire only for new goals. They run after the name rewrite above, so
            // child goals report the fixed label.
            if (!isGoalModify) {
                sendGoalSelectionCleverTapEvent(goalName);
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag,true);
            }

            // An empty goalFlag means a custom goal. The custom layout is shown with the edit
            // link, and the flag-specific setup is skipped.
            if (!TextUtils.isEmpty(goalFlag)) {
                if (!isGoalModify) {
                    setupUiForGoals(goalFlag);
                } else {
                    llRootCustomGoal.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(goalName)) {
                        edittextGoalName.setText(goalName);
                        goalNameLocal = goalName;
                    }
                    // When editing one of these five flags, the target date is preselected and the
                    // saved details are fetched. Child goals use their own date setter. When
                    // editing any other flag, the same UI as a new goal is built.
                    if (goalFlag.equalsIgnoreCase("CHMR")
                            || goalFlag.equalsIgnoreCase("CHED")
                            || goalFlag.equalsIgnoreCase("SIBS")
                            || goalFlag.equalsIgnoreCase("HMGL")
                            || goalFlag.equalsIgnoreCase("RTMT")) {
                        if (goalFlag.equalsIgnoreCase("CHMR")
                                || goalFlag.equalsIgnoreCase("CHED")) {
                            setDatePickerDefaultSelectedForMarriageAndEducation(goalTargetDate);
                        } else {
                            setDatePickerDefaultSelected(goalTargetDate);
                        }
                        getGoalDetailsAPI();
                    } else {
                        setupUiForGoals(goalFlag);
                    }
                }
            } else {
                llRootEducationOrMarriage.setVisibility(View.GONE);
                llRootCustomGoal.setVisibility(View.VISIBLE);
                txtEdit.setVisibility(View.VISIBLE);
            }
        }

        // Set after the bundle handling, so it applies whether or not arguments were passed.
        txtEdit.setText("c");
        llGraduationChildEducation.setOnClickListener(this);
        llPostGraduationChildEducation.setOnClickListener(this);
        llExpDate_EducationOrMarriageGoal.setOnClickListener(this);
        buttonNextEducationOrMarriageGoal.setOnClickListener(this);
        llDobEducationOrMarriageGoal.setOnClickListener(this);
        imageEducationGoalEstimation.setOnClickListener(this);
        tvTabHomeDownpaymentCalculator.setOnClickListener(this);
        tvTabHomeKnowDownpayment.setOnClickListener(this);
        llCalendarHomeGoal_downpayment.setOnClickListener(this);
        llCalendarHomeGoal_calcDownPayment.setOnClickListener(this);
        llAssumptionsHomeGoal_calc_downPayment.setOnClickListener(this);
        buttonnext_homeGoal.setOnClickListener(this);
        tvAmountPlus.setOnClickListener(this);
        tvAmountMinus.setOnClickListener(this);
        buttonnext_wealthOrSecondIncomeGoal.setOnClickListener(this);
        llAssumptionsRetrGoal.setOnClickListener(this);
        buttonnext_retirementGoal.setOnClickListener(this);
        imageRetirementInfo.setOnClickListener(this);
        dob_not_available_container.setOnClickListener(this);
        llExpDate_Customgoal_educationGoal.setOnClickListener(this);
        buttonNext_customGoal.setOnClickListener(this);
        txtEdit.setOnClickListener(this);
        // Focus starts on the custom-goal amount whichever section is visible.
        edittextAMount_customGoal.requestFocus();

        editTextAmount_educationOrMarriage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calcualateFUturevalue();
                }

                // Returning false leaves the event unconsumed, so the keyboard's default done
                // handling still runs after the recalculation.
                return false;
            }
        });
        // Dismissing the keyboard with back also triggers the projection, so a typed amount is not
        // left uncalculated.
        editTextAmount_educationOrMarriage.setOnEditTextImeBackListener((ctrl, text) -> calcualateFUturevalue());

        etAmount_HomeGoalDownPayment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    if (!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim()))
                        defaultDownPayment = (Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000))+"";
                    setHomeGoalFutureValueMessage(defaultDownPayment, true);
                }
                return false;
            }
        });
        etAmount_HomeGoalDownPayment.setOnEditTextImeBackListener((ctrl, text) -> {
            if (!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim()))
                defaultDownPayment = (Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000))+"";
            setHomeGoalFutureValueMessage(defaultDownPayment, true);
        });

        //Retirement Goal
        etRetirementAge.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imeActionCalcForRetirement();
                }
                return false;
            }
        });
        // Registered again below with the same action. The duplicate has no different effect.
        etRetirementAge.setOnEditTextImeBackListener((ctrl, text) -> imeActionCalcForRetirement());

        etMonthlyExpenseAfterRetirement.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imeActionCalcForRetirement();
                }
                return false;
            }
        });

        etMonthlyExpenseAfterRetirement.setOnEditTextImeBackListener((ctrl, text) -> imeActionCalcForRetirement());
        etRetirementAge.setOnEditTextImeBackListener((ctrl, text) -> imeActionCalcForRetirement());
        etCurrentAgeRetirement.setOnEditTextImeBackListener((ctrl, text) -> imeActionCalcForRetirement());

        etCurrentAgeRetirement.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imeActionCalcForRetirement();
                }
                return false;
            }
        });
        // A TextView holds a single editor-action listener, so this replaces the one attached to
        // etRetirementAge above. Both run the same calculation.
        etRetirementAge.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imeActionCalcForRetirement();
                }
                return false;
            }
        });

        //wealthOrSecondIncome Goal

        edittextAge_wealthGoal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // These fields are shared with another goal type, but only SIBS recalculates on
                // done. For other flags, done does nothing here.
                if (actionId == EditorInfo.IME_ACTION_DONE && goalFlag.equalsIgnoreCase("SIBS")) {
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                }
                return false;
            }
        });
        edittextAge_wealthGoal.setOnEditTextImeBackListener((ctrl, text) -> {
            // Hiding the keyboard with back recalculates only for SIBS, matching the done-key
            // rule.
            if (goalFlag.equalsIgnoreCase("SIBS")) {
                imeActionCalcForSecondIncomeOrWealthBuilder();
            }
        });

        edittextAmount_wealthOrSecondGoal.setOnEditTextImeBackListener((ctrl, text) -> {
            if (goalFlag.equalsIgnoreCase("SIBS")) {
                imeActionCalcForSecondIncomeOrWealthBuilder();
            }
        });

        edittextAmount_wealthOrSecondGoal.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && goalFlag.equalsIgnoreCase("SIBS")) {
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                }
                return false;
            }
        });

        edittextAMount_customGoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every keystroke. Commas are stripped, so "1,50,000" becomes
                // "150000" before the calculation.
                String amount = AppUiHelper.getTrimmedText(edittextAMount_customGoal);
                enteredGoalAmount = amount.replace(",", "");
                // Without a positive month count there is no horizon to project over. In that case
                // the required amount and the "by date" text are left as they are.
                if (goalMonths > 0) {
                    futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate, enteredGoalAmount, tvReqAmt_customGoal, goalMonths);
                    tvGoalByTargetDate.setText(AppContext.getInstance().getString(R.string.by_text)
                            + tvExpDateCustomGoal.getText().toString().trim()
                            + AppContext.getInstance().getString(R.string.you_will_require_text));
                }
            }
        });

        getChildList();

        // Runs after all listeners are attached, so any text it writes into a watched field goes
        // through the same recalculation.
        setDefaultGoalAmount();
    }

    @Override
    public void onAssumptionsFInish(double currRent, double currBill, double currTravel,
                                    double currEntertainment, double currMedical,
                                    double currFood, double currEducation, double currOther, double retrRent, double retrBill, double retrTravel,
                                    double retrEntertainment, double retrMedical, double retrFood,
                                    double retrEducation, double retrOther, double totalCurrAmount, double totalRetrAmount,
                                    double monthlyIncomePostRetirement) {
        // Keeps the full current and retirement breakdowns so the assumptions dialog can be
        // reopened with them.
        this.totalRetrAmount = totalRetrAmount;
        this.totalCurrAmount = totalCurrAmount;
        this.monthlyIncomePostRetirement = monthlyIncomePostRetirement;

        this.currRent = currRent;
        this.currBill = currBill;
        this.currTravel = currTravel;
        this.currEntertainment = currEntertainment;
        this.currMedical = currMedical;
        this.currFood = currFood;
        this.currEducation = currEducation;
        this.currOther = currOther;

        this.retrRent = retrRent;
        this.retrBill = retrBill;
        this.retrTravel = retrTravel;
        this.retrEntertainment = retrEntertainment;
        this.retrMedical = retrMedical;
        this.retrFood = retrFood;
        this.retrEducation = retrEducation;
        this.retrOther = retrOther;
        // The total is rounded before formatting, for example 45678.6 shown as 45679. Setting text
        // does not fire the editor-action or back listeners, so the recalculation is called
        // directly.
        etMonthlyExpenseAfterRetirement.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(this.totalRetrAmount)));
        imeActionCalcForRetirement();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity is expected to implement GoalScreenSelectListener. If it does not,
            // the cast failure is only logged and the field is left unchanged.
            mGoalScreenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

}
