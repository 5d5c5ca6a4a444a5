package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Goal entry screen for several goal types. The goal type is told apart by goalFlag (values such
 * as "CHED" and "SIBS" are tested below). It also receives results back from the down payment
 * calculator and retirement assumption dialogs.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener {
    private DownPaymentCalcDialogFragment mDownPaymentCalcDialogFragment;
    private RetirementAssumptionDialogFragment mRetirementAssumptionDialogFragment;
    @BindView(R.id.llDownPayment)
    LinearLayout llDownPayment;
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;
    @BindView(R.id.tvExpDateCustomGoal)
    AppCompatTextView tvExpDateCustomGoal;
    private String amtLocal;
    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    private String childName;
    private String dateOfBirth;
    private String defaultDownPayment;
    private String defaultHomePrice;
    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    private String eligibleForLoan;
    private String emiAsPercentOfSalary;
    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;
    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;
    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;
    private String financing;
    private String goalAmountFutureVallue;
    private String goalAmountRequired;
    private double goalInflatationRate;
    private String goalName;
    private String goalNameLocal;
    private String homeLoanTerm;
    @BindView(R.id.imageViewGraduation_childEducation)
    AppCompatImageView imageViewGraduationChildEducation;
    @BindView(R.id.imageViewPostGraduation_childEducation)
    AppCompatImageView imageViewPostGraduationChildEducation;
    private String interestRate;
    private boolean isGoalModify;
    private String loanPrincipal;
    private String maxEMI;
    private String monthlyIncome;
    @BindView(R.id.tvDobEducationOrMarriageGoal)
    AppCompatTextView tvDobEducationOrMarriageGoal;
    @BindView(R.id.tvGraduation_childEducation)
    AppCompatTextView tvGraduationChildEducation;
    @BindView(R.id.tvPostGraduation_childEducation)
    AppCompatTextView tvPostGraduationChildEducation;
    @BindView(R.id.tvReqAmt_customGoal)
    AppCompatTextView tvReqAmt_customGoal;
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;
    private String withdrawalAge;
    private double futureValue;
    private double currRent;
    private double currBill;
    private double currTravel;
    private double currEntertainment;
    private double currMedical;
    private double currFood;
    private double currEducation;
    private double currOther;
    private double retrRent;
    private double retrBill;
    private double retrTravel;
    private double retrEntertainment;
    private double retrMedical;
    private double retrFood;
    private double retrEducation;
    private double retrOther;
    /**
     * This is boxed, so it can be null. Unlike the primitive expense fields, which default to 0.0,
     * it has no default value.
     */
    private Double monthlyIncomePostRetirement;
    /**
     * Holds the goal amount that the current future value belongs to. Next buttons compare it with
     * the entered amount to decide whether to recalculate.
     */
    private double currentGoalAountForFutureValue;
    private boolean isCreateGoalWithFuturevalue;
    private String goalId;
    private String goalInfoId;
    private String goalFlag;
    private String goalDate;
    private String goalPriority;
    private String educationType;
    private String goalTargetDate;
    /**
     * Length of the goal period in months. The custom goal uses it both for the future value and
     * for the minimum period check.
     */
    private int goalMonths;
    private String enteredGoalAmount;
    private String retirementAge;

    /**
     * One handler serves every clickable view on the screen. Each Next branch reads its own
     * inputs, validates them, and then creates, modifies or recalculates the goal.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonNextEducationOrMarriageGoal:
                goalNameLocal = AppUiHelper.getTrimmedText(edittextGoalName);
                childName = autoCompteteTvChildName.getText().toString().trim();
                goalAmountRequired = AppUiHelper.getTrimmedInputText(editTextAmount_educationOrMarriage);
                // Grouping commas and spaces are stripped so the text parses as a number, e.g.
                // "25,00,000" becomes "2500000".
                goalAmountRequired = goalAmountRequired.replace(",", "");
                goalAmountRequired = goalAmountRequired.replace(" ", "");
                goalAmountRequired = goalAmountRequired.trim();
                enteredGoalAmount = goalAmountRequired.toString().trim();
                float goalAmount = ObjectUtils.getFloatFromString(enteredGoalAmount);
                boolean isvaliDate = true;
                // Only the first failing check shows a toast. The checks run in order: name,
                // child, birth date, education type, minimum amount, future value, then target
                // date.
                if (TextUtils.isEmpty(goalNameLocal) || goalNameLocal.length() < 3) {
                    //--------------------alert to enter morethan six chars
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
                    isvaliDate = false;
                } else if (TextUtils.isEmpty(childName)) {
                    //--------------------alert to enter child name
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_name));
                    isvaliDate = false;
                } else if (TextUtils.isEmpty(dateOfBirth)) {
                    //--------------------alert to select date
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_dob));
                    isvaliDate = false;
                } else if ((goalFlag.equalsIgnoreCase("CHED")) && TextUtils.isEmpty(educationType)) {
                    // -------------------alert to select education type
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_educationtype));
                    isvaliDate = false;

                } else if (goalAmount < 10000) {
                    //--------------------alert to enter goal amount greater than 10000
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
                    isvaliDate = false;

                } else if (ObjectUtils.getDoubleFromString(goalAmountFutureVallue) <= 0) {
                    //--------------------alert to enter an valid goal amount
                    AppUiHelper.showToast(R.string.future_value_can_not_be_empty_select_expected_date_message, AppContext.getInstance());
                    isvaliDate = false;

                } else if (TextUtils.isEmpty(goalTargetDate)) {
                    //--------------------alert to select date
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_expected_goal_date));
                    isvaliDate = false;
                }

                if (isvaliDate) {
                    CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                    // This is an exact double comparison. If the amount still equals the one the
                    // stored future value was computed for, the goal is created at once. Any other
                    // value, even one differing by a fraction, triggers a fresh future value
                    // calculation first.
                    if (ObjectUtils.getDoubleFromString(enteredGoalAmount) == currentGoalAountForFutureValue) {
                        // The flag records whether creation has to wait for a recalculated future
                        // value; the retirement and second income branches use the same pattern.
                        isCreateGoalWithFuturevalue = false;
                        createChildWeddingOrEducationGoal();
                    } else {
                        isCreateGoalWithFuturevalue = true;
                        calcualateFUturevalue();
                    }

                }
                // This event is sent on every press, whether or not the inputs passed validation.
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;

            case R.id.buttonnext_wealthOrSecondIncomeGoal:
                goalNameLocal = AppUiHelper.getTrimmedText(edittextGoalName);
                amtLocal = AppUiHelper.getTrimmedInputText(edittextAmount_wealthOrSecondGoal);
                withdrawalAge = AppUiHelper.getTrimmedInputText(edittextAge_wealthGoal);
                enteredGoalAmount = amtLocal.replace(",", "");
                enteredGoalAmount = enteredGoalAmount.replace(" ", "");
                // Only "SIBS" goals are validated here. Any other flag goes straight to the
                // calculation, which handles its own checks.
                if (goalFlag.equalsIgnoreCase("SIBS")) {
                    //-----------------Alert to enter goal name
                    if (TextUtils.isEmpty(goalNameLocal)) {
                        AppUiHelper.showToast(R.string.enter_goal_name_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter goal amount
                    else if (TextUtils.isEmpty(goalAmountFutureVallue)) {

                        AppUiHelper.showToast(R.string.enter_future_amount_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter goal amount greater than zero
                    else if (Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)) <= 0) {
                        AppUiHelper.showToast(R.string.goal_amount_can_not_be_zero_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter age
                    else if (ObjectUtils.getIntFromString(withdrawalAge) <= 0) {
                        AppUiHelper.showToast(R.string.please_enter_no_of_years_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        if (ObjectUtils.getDoubleFromString(enteredGoalAmount) == currentGoalAountForFutureValue) {
                            isCreateGoalWithFuturevalue = false;
                            createSecondIncomeGoal();
                        } else {
                            isCreateGoalWithFuturevalue = true;
                            imeActionCalcForSecondIncomeOrWealthBuilder();
                        }

                    }
                } else {
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;
            case R.id.buttonNext_customGoal:
                goalNameLocal = AppUiHelper.getTrimmedText(edittextGoalName);
                goalAmountRequired = enteredGoalAmount;
                // The amount comes from enteredGoalAmount as already stored, not from a view read
                // in this branch. The future value is projected over goalMonths at
                // goalInflatationRate.
                futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate, enteredGoalAmount, tvReqAmt_customGoal, goalMonths);
                // Math.round returns a long, and Double.toString widens it, so 123456.7 is stored
                // as "123457.0".
                goalAmountFutureVallue = Double.toString(Math.round(futureValue));
                float amount = 0;
                if (!TextUtils.isEmpty(goalAmountRequired)) {
                    amount = ObjectUtils.getFloatFromString(goalAmountRequired);
                }
                boolean valid = true;
                if (TextUtils.isEmpty(goalNameLocal)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name));
                    valid = false;
                } else if (goalNameLocal.length() < 3) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
                    valid = false;
                } else if (amount < 10000) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
                    valid = false;
                } else if (TextUtils.isEmpty((tvExpDateCustomGoal.getText().toString().trim()))) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_expected_goal_date));
                    valid = false;
                } else if (goalMonths < 11) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_goaldate_mustbe_morethan_oneyear));
                    valid = false;
                } else if (TextUtils.isEmpty(goalAmountFutureVallue)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_future_value));
                    valid = false;
                }
                if (valid) {
                    CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");

                    if (isGoalModify) {
                        /*Call a modify Goal service here*/
                        modifyGoalRequest(goalId, goalInfoId, goalNameLocal, goalDate, goalAmountRequired, goalAmountFutureVallue, goalPriority);
                    } else {
                        // A non-empty goalName reuses the stored goalId and goalPriority.
                        // Otherwise the goal is added with id "0" and priority "20".
                        if (!TextUtils.isEmpty(goalName)) {
                            addGoalRequest(goalId, goalNameLocal, goalDate, goalAmountRequired, goalAmountFutureVallue, goalPriority);

                        } else {
                            addGoalRequest("0", goalNameLocal, goalDate, goalAmountRequired, goalAmountFutureVallue, "20");

                        }
                    }
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;
            case R.id.buttonnext_homeGoal:
                goalNameLocal = AppUiHelper.getTrimmedText(edittextGoalName);
                // A visible down payment layout means the user typed a down payment directly. The
                // calculator fields are then sent as "0", so values left over from an earlier
                // calculator run are not submitted.
                if (llDownPayment.getVisibility() == View.VISIBLE) {
                    loanPrincipal = "0";
                    defaultDownPayment = "0";
                    if (!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())) {
                        // The typed value is scaled by 100000 and rounded, so 2.5 becomes
                        // "250000". An empty field leaves the down payment at "0", which the check
                        // below rejects.
                        defaultDownPayment = Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000) + "";

                    }
                    defaultHomePrice = "0";
                    maxEMI = "0";
                    financing = "0";
                    homeLoanTerm = "0";
                    emiAsPercentOfSalary = "0";
                    eligibleForLoan = "0";
                    interestRate = "0";
                    monthlyIncome = "0";
                    if (TextUtils.isEmpty(goalNameLocal) || goalNameLocal.length() < 3) {
                        //------------------------alert to enter goal name
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
                    } else if (TextUtils.isEmpty(tvExpDate_homeGoal_downPayment.getText().toString().trim())) {
                        //------------------------alert to select target date
                        AppUiHelper.showToast(R.string.please_select_target_date_message, AppContext.getInstance());
                    } else if (ObjectUtils.getDoubleFromString(defaultDownPayment) <= 0) {
                        //------------------------alert to enter down payment
                        AppUiHelper.showToast(R.string.please_enter_downpayment_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(goalTargetDate)) {
                        //------------------------alert to enter target date
                        AppUiHelper.showToast(R.string.please_enter_target_date_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        createHomeGoal();
                    }
                } else {
                    //------------------------alert to enter goal name
                    if (TextUtils.isEmpty(goalNameLocal) || goalNameLocal.length() < 3) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
                    }
                    else if (TextUtils.isEmpty(loanPrincipal)) {
                        //------------------------alert to enter home loan principal
                        AppUiHelper.showToast(R.string.please_enter_home_loan_principle_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(monthlyIncome)) {
                        //------------------------alert to enter monthy income
                        AppUiHelper.showToast(R.string.please_enter_monthly_income_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(defaultDownPayment)) {
                        //------------------------alert to enter down payment
                        AppUiHelper.showToast(R.string.please_enter_downpayment_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(defaultHomePrice)) {
                        //------------------------alert to enter home price
                        AppUiHelper.showToast(R.string.please_enter_home_price_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(maxEMI)) {
                        //------------------------alert to enter emi
                        AppUiHelper.showToast(R.string.enter_emi_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(interestRate)) {
                        //------------------------alert to enter interest rate
                        AppUiHelper.showToast(R.string.please_enter_interest_rate_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(financing)) {
                        //------------------------alert to enter financing
                        AppUiHelper.showToast(R.string.enter_financing_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(homeLoanTerm)) {
                        //------------------------alert to enter home loan term
                        AppUiHelper.showToast(R.string.enter_homeloan_terms_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(emiAsPercentOfSalary)) {
                        //------------------------alert to enter emi as percent of salary
                        AppUiHelper.showToast(R.string.please_enter_emi_as_percent_of_salary_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        createHomeGoal();
                    }
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;
            case R.id.buttonnext_retirementGoal:
                retirementAge = AppUiHelper.getTrimmedInputText(etRetirementAge);
                goalNameLocal = AppUiHelper.getTrimmedText(edittextGoalName);
                String currAge = AppUiHelper.getTrimmedInputText(etCurrentAgeRetirement);
                // The age comes from DateUtils by default. Guest users instead get an age derived
                // from the date of birth text shown on screen.
                int currentAge = DateUtils.getAgeOfUser();
                if (TradeLoginManager.isGuestUser()) {
                    try {
                        // The text must be in dd-MM-yyyy form. SimpleDateFormat is lenient by
                        // default, so "31-02-2000" rolls over into March rather than failing.
                        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(tv_current_age_dob.getText().toString());
                        currAge = TermInsuranceUtils.calculateAge(date) + "";
                        currentAge = Integer.parseInt(currAge);
                    } catch (Exception e) {
                        // an unreadable date of birth keeps the ages read above
                    }
                } else {
                    currAge = AppUiHelper.getTrimmedInputText(etRetirementAge);
                }
                String expectedMonthlyExpense = AppUiHelper.getTrimmedInputText(etMonthlyExpenseAfterRetirement);
                //-------------------alert to enter goal name
                if (TextUtils.isEmpty(goalNameLocal)) {
                    AppUiHelper.showToast(R.string.goal_name_can_not_be_empty_message, AppContext.getInstance());
                }
                //-------------------alert to enter less than retirement age
                else if (ObjectUtils.getIntFromString(currAge) > ObjectUtils.getIntFromString(retirementAge)) {
                    AppUiHelper.showToast(R.string.current_age_can_not_be_more_than_retirement_age_message, AppContext.getInstance());
                }
                //-------------------alert to enter between 40 to 70 years
                else if ((ObjectUtils.getIntFromString(retirementAge) < 40) || (ObjectUtils.getIntFromString(retirementAge) > 70)) {
                    AppUiHelper.showToast(R.string.retirement_age_must_be_between_forty_to_seventy_years_message, AppContext.getInstance());
                }
                //-------------------alert to enter different retirement age
                else if ((ObjectUtils.getIntFromString(retirementAge) <= currentAge)) {
                    AppUiHelper.showToast(R.string.retirement_age_should_not_be_less_than_current_age_message, AppContext.getInstance());
                }
                //-------------------alert to enter greater than zero monthly expense
                else if ((ObjectUtils.getDoubleFromString(expectedMonthlyExpense)) <= 0) {
                    AppUiHelper.showToast(R.string.monthly_expense_after_retirement_can_not_be_zero_message, AppContext.getInstance());
                }
                //--------------------alert to enter goal amount
                else if (ObjectUtils.getIntFromString(goalAmountRequired) < 0) {
                    AppUiHelper.showToast(R.string.please_enter_goal_amount_message, AppContext.getInstance());
                } else {
                    CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                    // The same reuse-or-recalculate rule as the other goals applies: an unchanged
                    // amount creates the goal directly.
                    if (currentGoalAountForFutureValue == ObjectUtils.getDoubleFromString(goalAmountRequired)) {
                        isCreateGoalWithFuturevalue = false;
                        createRetirementGoal();
                    } else {
                        isCreateGoalWithFuturevalue = true;
                        imeActionCalcForRetirement();
                    }
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;

            case R.id.tvTabHomeDownpaymentCalculator:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SHomeGoal-BnHomeDwnpaymentCal");
                //to visible or gone the tab view of text based Know downpayment and down payment calculator
                visibleHomeTab(false);
                // The calculator opens prefilled with the current home loan values and the target
                // date. This fragment receives its result through the listener set below.
                mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(), monthlyIncome, maxEMI, interestRate, financing, homeLoanTerm, emiAsPercentOfSalary, goalTargetDate);
                mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);
                mDownPaymentCalcDialogFragment.show(getChildFragmentManager(), "DownPaymentCalcDialogFragment");
                break;
            case R.id.tvTabHomeKnowDownpayment:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SHomeGoal-BnIKDwnpayment");
                //to visible or gone the tab view of text based Know downpayment and down payment calculator
                visibleHomeTab(true);
                break;
            case R.id.llExpDate_EducationOrMarriageGoal:
                // The target date is cleared before the picker opens. Until a new date is chosen,
                // the target date check on Next fails.
                goalTargetDate = "";
                // The amount is stored as whole number text before picking a date, for use by the
                // future value calculation.
                enteredGoalAmount = ObjectUtils.getIntFromString(editTextAmount_educationOrMarriage.getText().toString().trim()) + "";
                // The goal name is captured here; the custom goal Next branch uses it to decide
                // between a new and an existing goal id.
                goalName = AppUiHelper.getTrimmedText(edittextGoalName);
                showMonthAndYearPicker();
                break;
            case R.id.llCalendarHomeGoal_downpayment:
                showMonthAndYearPicker();
                break;

            case R.id.llExpDate_Customgoal_educationGoal:

                goalTargetDate = "";
                showMonthAndYearPicker();
                break;
            case R.id.llDobEducationOrMarriageGoal:
                ApplicationUtils.showDatePickerWithFIveYearBack(getFragmentManager(), (view1, year, monthOfYear, dayOfMonth) -> {
                    // DatePicker months are zero based, hence the plus one. The stored form is
                    // year-month-day without padding, e.g. 5 March 2015 becomes "2015-3-5" and
                    // shows as "5-3-2015".
                    dateOfBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    tvDobEducationOrMarriageGoal.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    // The expected date is recalculated from the new birth date.
                    setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                }, Calendar.getInstance());
                break;
            case R.id.llAssumptionsHomeGoal_calc_downPayment:
                mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(), monthlyIncome, maxEMI, interestRate, financing, homeLoanTerm, emiAsPercentOfSalary, goalTargetDate);
                mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);
                mDownPaymentCalcDialogFragment.show(getChildFragmentManager(), "DownPaymentCalcDialogFragment");
                break;
            case R.id.dob_not_available_container:
                showDatePickerForRetirementGoal(true);
                break;
            case R.id.llAssumptionsRetrGoal:
                // String concatenation turns each double into text such as "0.0". The boxed
                // monthlyIncomePostRetirement becomes "null" when it is unset.
                mRetirementAssumptionDialogFragment = RetirementAssumptionDialogFragment.newInstance(getActivity(), isGoalModify, currRent + "", currBill + "", currTravel + "", currEntertainment + "", currMedical + "", currFood + "", currEducation + "", currOther + "", retrRent + "", retrBill + "", retrTravel + "", retrEntertainment + "", retrMedical + "", retrFood + "", retrEducation + "", retrOther + "", monthlyIncomePostRetirement + "");
                mRetirementAssumptionDialogFragment.setDownPaymentCalcListener(this);
                if (ObjectUtils.isNotNull(mRetirementAssumptionDialogFragment)) {
                    mRetirementAssumptionDialogFragment.show(getChildFragmentManager(), "RetirementAssumptionDialogFragment");
                }

                break;
            case R.id.imageRetirementInfo:
                showRetirementInfoDialog();
                break;

            case R.id.imageEducationGoalEstimation:
                showDialogEducationCost();
                break;

            case R.id.llPostGraduation_ChildEducation:
                AppUiHelper.setImageResource(R.drawable.ic_postgraduation_select, imageViewPostGraduationChildEducation);
                AppUiHelper.setImageResource(R.drawable.ic_graduation_unselect, imageViewGraduationChildEducation);
                AppUiHelper.setTextColor(R.color.text_color, tvPostGraduationChildEducation);
                AppUiHelper.setTextColor(R.color.black, tvGraduationChildEducation);
                educationType = "PostGraduation";
                // Selecting an education type presets its amount: 2500000 for post graduation and
                // 800000 for graduation. Any typed amount is overwritten.
                editTextAmount_educationOrMarriage.setText("2500000");
                // The target date is recomputed after the type changes, using the current birth
                // date.
                setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                break;
            case R.id.llGraduation_ChildEducation:
                AppUiHelper.setImageResource(R.drawable.ic_postgraduation_unselect, imageViewPostGraduationChildEducation);
                AppUiHelper.setImageResource(R.drawable.ic_graduation_select, imageViewGraduationChildEducation);
                AppUiHelper.setTextColor(R.color.black, tvPostGraduationChildEducation);
                AppUiHelper.setTextColor(R.color.text_color, tvGraduationChildEducation);
                educationType = "Graduation";
                editTextAmount_educationOrMarriage.setText("800000");
                // The target date is recomputed here too, after the type and amount change.
                setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                break;
            case R.id.txt_edit_goal:
                // The name field is made editable and focusable. Its cursor is placed after the
                // last character before the keyboard opens.
                edittextGoalName.setFocusable(true);
                edittextGoalName.setFocusableInTouchMode(true);
                edittextGoalName.setEnabled(true);
                edittextGoalName.setSelection(edittextGoalName.getText().toString().length());
                edittextGoalName.requestFocus();
                edittextGoalName.requestFocusFromTouch();
                edittextGoalName.setCursorVisible(true);
                ApplicationUtils.showKeyboardWIthoutUpperCase(edittextGoalName, getActivity());
                edittextGoalName.setAllCaps(false);
                break;
        }
    }

}
