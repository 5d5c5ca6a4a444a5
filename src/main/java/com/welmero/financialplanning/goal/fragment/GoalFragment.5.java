package com.welmero.financialplanning.goal.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import app.text.AppUiHelper;
import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.Goaldetais;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

/**
 * Goal screen that shows and edits one goal. It receives results from the down payment calculator
 * and retirement assumption dialogs through the listeners it implements.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener,
        View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener,
        RetirementAssumptionDialogFragment.OnAssumptionsListener {

    @BindView(R.id.llRootEducationOrMarriage)
    LinearLayout llRootEducationOrMarriage;
    @BindView(R.id.imageEducationGoalEstimation)
    AppCompatImageView imageEducationGoalEstimation;
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    @BindView(R.id.txt_edit_goal)
    TextView txtEdit;
    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    @BindView(R.id.llEducationType)
    LinearLayout llEducationType;
    @BindView(R.id.tvDobEducationOrMarriageGoal)
    AppCompatTextView tvDobEducationOrMarriageGoal;

    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;
    @BindView(R.id.imageViewPostGraduation_childEducation)
    AppCompatImageView imageViewPostGraduationChildEducation;
    @BindView(R.id.imageViewGraduation_childEducation)
    AppCompatImageView imageViewGraduationChildEducation;
    @BindView(R.id.tvPostGraduation_childEducation)
    AppCompatTextView tvPostGraduationChildEducation;
    @BindView(R.id.tvGraduation_childEducation)
    AppCompatTextView tvGraduationChildEducation;
    @BindView(R.id.llRootRetirementGoal)
    LinearLayout llRootRetirementGoal;
    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;
    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;
    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;

    /*
        home goal related
     */
    @BindView(R.id.llRootHomeGoal)
    LinearLayout llRootHomeGoal;

    @BindView(R.id.etHomeGoalFundedFromLoan_calcDownPayment)
    AppCompatEditText etHomeGoalFundedFromLoan_calcDownPayment;
    @BindView(R.id.etTotDownPaymentHomeGoal_calcDownPayment)
    AppCompatEditText etTotDownPaymentHomeGoal_calcDownPayment;
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    @BindView(R.id.etHomeGoalAmount_calcDownPayment)
    AppCompatEditText etHomeGoalAmount_calcDownPayment;

    @BindView(R.id.tvExpDate_homeGoal_calcDownPayment)
    AppCompatTextView tvExpDate_homeGoal_calcDownPayment;
    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;
    /*
        home goal related end
     */

    @BindView(R.id.llRootSecondIncomeOrWealthBuilderGoal)
    LinearLayout llRootSecondIncomeOrWealthBuilderGoal;
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;

    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;

    @BindView(R.id.current_age)
    AppCompatTextView current_age;


    @BindView(R.id.dob_not_available_container)
    LinearLayoutCompat dob_not_available_container;

    @BindView(R.id.dob_available_container)
    LinearLayoutCompat dob_available_container;

    @BindView(R.id.dateunderline)
    View date_underline;

    @BindView(R.id.imageViewGoalIcon)
    AppCompatImageView imageViewGoalIcon;

    @BindView(R.id.llRootCustomGoal)
    LinearLayout llRootCustomGoal;



    private String childName;
    private String dateOfBirth;
    private String monthlyIncome;

    private String goalName;
    private String goalAmountFutureVallue;
    private String homeLoanTerm;
    private String educationType;


    private double currRent,currBill,currTravel,currEntertainment,currMedical,currFood,currEducation,currOther,retrRent,retrBill
            ,retrTravel,retrEntertainment;

    private String defaultDownPayment,defaultHomePrice;
    private DownPaymentCalcDialogFragment mDownPaymentCalcDialogFragment;
    private String emiAsPercentOfSalary,goalAmountRequired,maxEMI,interestRate,financing,loanPrincipal;




    /**
     * Shows the section that matches goalFlag, hides the custom goal section, and fills the fields
     * from goalDetails. It also writes back several goal fields that later calculations read.
     */
    private void setupUiForGoalDetailsAfterGettingData(Goaldetais goalDetails){
        GoalUtils.setImage(imageViewGoalIcon,goalFlag,false);
        // A switch on a String throws NullPointerException when goalFlag is null. Flags not listed
        // here change no views at all.
        switch (goalFlag) {
            case "HMGL":
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.VISIBLE);


                defaultDownPayment = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()));
                // "HDPC" marks a goal built with the down payment calculator. Any other type goes
                // to the direct down payment entry.
                if (goalDetails.getTypeOfCalc().equalsIgnoreCase("HDPC")) {
                    visibleHomeTab(true);
                    // In the calculator branch the financing value is passed as a rounded whole
                    // number. The other branch passes the raw string.
                    mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(),goalDetails.getMonthlyIncome()
                            , goalDetails.getExistingEMI(), goalDetails.getInterestRate(),
                            "" + Math.round(ObjectUtils.getIntFromString(goalDetails.getFinancing())), goalDetails.getLoanTerm(),
                            goalDetails.getEmiAsPerSalary(), goalTargetDate);
                    this.monthlyIncome = goalDetails.getMonthlyIncome();
                    this.maxEMI = goalDetails.getExistingEMI();
                    this.interestRate = goalDetails.getInterestRate();
                    this.financing = goalDetails.getFinancing();
                    this.homeLoanTerm = goalDetails.getLoanTerm();
                    this.emiAsPercentOfSalary = goalDetails.getEmiAsPerSalary();
                    // The dialog reports its results back to this fragment through this listener.
                    mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);

                    // The loaded values are normalised to whole-number strings, except
                    // interestRate, which keeps its decimal part.
                    loanPrincipal = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEligibleForLoanAmt()));
                    defaultDownPayment = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()));
                    defaultHomePrice = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getTotalHomeValue()));
                    homeLoanTerm = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getLoanTerm()));
                    monthlyIncome = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getMonthlyIncome()));
                    financing = "" + Math.round(ObjectUtils.getIntFromString(goalDetails.getFinancing()));
                    emiAsPercentOfSalary = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEmiAsPerSalary()));
                    interestRate = "" + ObjectUtils.getDoubleFromString(goalDetails.getInterestRate());
                    // Here the division happens inside Math.round, so the down payment is shown as
                    // whole lakhs only. For example, 2500000 * 100 / 10000000 = 25.
                    etHomeGoalAmount_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(defaultDownPayment) * 100 / 10000000)).toString());
                    // Rounding happens before dividing, so the loan amount is shown in lakhs with
                    // decimals kept. For example, 4250000 is shown as 42.5.
                    etHomeGoalFundedFromLoan_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEligibleForLoanAmt()) * 100) / 10000000D).toString());
                    etTotDownPaymentHomeGoal_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()) * 100) / 10000000D).toString());

                    visibleHomeTab(false);
                    // This replaces the text set on the same field above with the total home value
                    // in lakhs. For example, 6000000 is shown as 60.0.
                    etHomeGoalAmount_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getTotalHomeValue()) * 100) / 10000000D).toString());
                    if (!TextUtils.isEmpty(goalTargetDate)) {
                        tvExpDate_homeGoal_calcDownPayment.setText(goalTargetDate);
                        DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
                        DateUtils.getYearFromMMM_YYYY(goalTargetDate);
                        setHomeGoalFutureValueMessage(defaultDownPayment, false);
                    }
                } else {
                    mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(),goalDetails.getMonthlyIncome()
                            , goalDetails.getExistingEMI(), goalDetails.getInterestRate(),
                            goalDetails.getFinancing(), goalDetails.getLoanTerm(),
                            goalDetails.getEmiAsPerSalary(), goalTargetDate);
                    mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);
                    visibleHomeTab(true);
                    // The down payment is rounded to whole rupees and then shown in lakhs. For
                    // example, 2500000 is shown as 25.0.
                    etAmount_HomeGoalDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt())) / 100000D).toString());
                    tvExpDate_homeGoal_downPayment.setText(goalTargetDate);
                    // The down payment is passed as a whole-rupee string with true, while the
                    // calculator branch passes defaultDownPayment with false.
                    setHomeGoalFutureValueMessage("" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt())), true);
                    if (!TextUtils.isEmpty(goalTargetDate)) {
                        DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
                        DateUtils.getYearFromMMM_YYYY(goalTargetDate);
                    }
                }
                // Whichever branch ran, defaultDownPayment ends here in lakhs and unrounded,
                // replacing the whole-number string set above. For example, a down payment of
                // 2500000 becomes "25.0".
                defaultDownPayment = AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()) / 100000D).toString();
                getTargetDateFOrGoal(goalTargetDate);

                break;


            case "RTMT": {
                etRetirementAge.setText(goalDetails.getRetirementAge());

                // Each expense is rounded to whole rupees but kept as a double, so later sums stay
                // in double arithmetic.
                this.currRent =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowRent()));
                this.currBill =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowBillsUtilities()));
                this.currTravel =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowTravelExpenses()));
                this.currEntertainment =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowEntertainment()));
                this.currMedical =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowMedicalExpense()));
                this.currFood =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowFoodConsumables()));
                this.currEducation =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowChildEducation()));
                this.currOther =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getNowOther()));


                this.retrRent =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetirmentRent()));
                this.retrBill =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetBillsUtilities()));
                this.retrTravel =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetTravelExpenses()));
                this.retrEntertainment =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetEntertainment()));
                this.retrMedical =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetMedicalExpense()));
                this.retrFood =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetFoodConsumables()));
                this.retrEducation =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetChildEducation()));
                this.retrOther =  Math.round(ObjectUtils.getDoubleFromString(goalDetails.getRetOther()));

                // monthlyIncomePostRetirement is set again further down from the same source, so
                // both writes give the same value.
                this.monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(goalDetails.getExpMonthlyIncomePostRet());


                llRootRetirementGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);


                this.monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(goalDetails.getExpMonthlyIncomePostRet());
                // This total adds the raw retirement values, not the rounded fields above, so
                // totalRetrAmount can differ from their sum. For example, 1000.4 + 2000.4 gives
                // 3000.8 here, while the rounded fields add up to 3000.
                double amount = ObjectUtils.getDoubleFromString(goalDetails.getRetirmentRent()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetBillsUtilities()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetTravelExpenses()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetEntertainment()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetMedicalExpense()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetFoodConsumables()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetOther()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetChildEducation());
                etMonthlyExpenseAfterRetirement.setText(AppUiHelper.newStringBuilderWith(" ").append(Math.round(retrOther)).toString());
                totalRetrAmount =    amount;
                dateInMMMyyyy = goalTargetDate;
                requiredCurpus =   goalPresentValue;
                this.goalAmountRequired =  goalPresentValue;
                setRetirementFutureValueMessage(goalAmountRequired);
                // Guest users who are not in process see the birth date prompt. Their date of
                // birth comes from the login credentials, and falls back to the goal's own date of
                // birth when that is empty.
                if(TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()){
                    this.current_age.setText(AppContext.getInstance().getResources().getString(R.string.enter_birth_date_text));
                    String dateofBirth = ApplicationHelper.getInstance().getLoginCredentials().getDob();
                    if(TextUtils.isEmpty(dateofBirth)){
                        dateofBirth = goalDetails.getDOB();
                    }

                    dob_not_available_container.setVisibility(View.VISIBLE);
                    dob_available_container.setVisibility(View.GONE);
                    this.tv_current_age_dob.setText(dateofBirth);
                }else{
                    AppUiHelper.setTextFromResourceCompat(R.string.goal_current_age,this.current_age);
                    dob_not_available_container.setVisibility(View.GONE);
                    dob_available_container.setVisibility(View.VISIBLE);
                    // An age of 0 is treated as unknown, and the current age field is left as it
                    // was.
                    int value = DateUtils.getROundOffAgeFromDob();
                    if(value != 0){
                        this.etCurrentAgeRetirement.setText(value+"");
                    }
                    date_underline.setVisibility(View.GONE);
                }
                // The current age field stays editable only for guest users who still have to enter their birth date
                if(!(TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser())) {
                    etCurrentAgeRetirement.setFocusable(false);
                    etCurrentAgeRetirement.setFocusableInTouchMode(false);
                }
            }
                  break;


            case "CHMR":
                // For marriage goals the goal name is locked: not focusable, not enabled and not
                // clickable, with a transparent background. The edit label is hidden as well.
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);

                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                // Marriage goals share the education layout, but the education type choice is
                // hidden.
                llEducationType.setVisibility(View.GONE);



                llRootCustomGoal.setVisibility(View.GONE);



                llRootHomeGoal.setVisibility(View.GONE);

               
                // The present value is shown rounded to whole rupees. For example, 150000.6 is
                // shown as 150001.
                this.editTextAmount_educationOrMarriage.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).toString());
                tvExpDate_EducationOrMarriageGoal.setText(goalTargetDate);
                setChildEducationFutureValueMessage(goalAmountFutureVallue, goalTargetDate);
                tvDobEducationOrMarriageGoal.setText(DateUtils.convertYYYYMMDD_to_DDMMYYYY(dateOfBirth));
                autoCompteteTvChildName.setText(childName);
                edittextGoalName.setText(goalName);
                getTargetDateFOrGoal(goalTargetDate);
                  break;

            case "CHED":
                // Education goals lock the goal name the same way marriage goals do. They also
                // show the education type choice and the estimation image.
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);

                imageEducationGoalEstimation.setVisibility(View.VISIBLE);
                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                llEducationType.setVisibility(View.VISIBLE);



                llRootCustomGoal.setVisibility(View.GONE);



                llRootHomeGoal.setVisibility(View.GONE);

               
                this.editTextAmount_educationOrMarriage.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).toString());
                tvExpDate_EducationOrMarriageGoal.setText(goalTargetDate);
                setChildEducationFutureValueMessage(goalAmountFutureVallue, goalTargetDate);
                tvDobEducationOrMarriageGoal.setText(DateUtils.convertYYYYMMDD_to_DDMMYYYY(dateOfBirth));
                autoCompteteTvChildName.setText(childName);
                edittextGoalName.setText(goalName);
                if (this.goalFlag.equalsIgnoreCase("CHED")) {

                    // Any education type other than "Graduation" (compared without regard to case)
                    // counts as post-graduation. The field is then normalised to exactly
                    // "Graduation" or "PostGraduation". The selected option gets the select
                    // drawable and text_color, and the other option gets black.
                    if(educationType.equalsIgnoreCase("Graduation")){
                        AppUiHelper.setImageFromResource(R.drawable.ic_postgraduation_unselect,imageViewPostGraduationChildEducation);
                        AppUiHelper.setImageFromResource(R.drawable.ic_graduation_select,imageViewGraduationChildEducation);
                        AppUiHelper.setTextColorFromContext(R.color.black,tvPostGraduationChildEducation);
                        AppUiHelper.setTextColorFromContext(R.color.text_color,tvGraduationChildEducation);
                        educationType = "Graduation";
                    }else{
                        AppUiHelper.setImageFromResource(R.drawable.ic_postgraduation_select,imageViewPostGraduationChildEducation);
                        AppUiHelper.setImageFromResource(R.drawable.ic_graduation_unselect,imageViewGraduationChildEducation);
                        AppUiHelper.setTextColorFromContext(R.color.text_color,tvPostGraduationChildEducation);
                        AppUiHelper.setTextColorFromContext(R.color.black,tvGraduationChildEducation);
                        educationType = "PostGraduation";
                    }
                }
                getTargetDateFOrGoal(goalTargetDate);
                  break;

            case "WLBR": {
                this.setIncrementAmountISecondIncome();

                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);

                llRootCustomGoal.setVisibility(View.GONE);



                this.setSecondIncomeOrBuildWealthTitleMessage();
                this.setAgeWealthBuilderOnEdit();
                // The amount is kept with its grouping commas, but every character other than
                // digits and separators is removed. Commas are turned into dots so that the filter
                // keeps them, then turned back into commas. For example, "12,34,567" comes out as
                // "12,34,567".
                String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).trim();
                if (!TextUtils.isEmpty(value)) {
                    String amount = value.replace(",", ".");
                    amount = amount.replaceAll("[^\\d.]", "");
                    amount = amount.replace(".", ",");
                    edittextAmount_wealthOrSecondGoal.setText(amount);

                }
            }
              break;

            case "SIBS": {
               
                String futureValue = new String(goalAmountFutureVallue);
                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);

                llRootCustomGoal.setVisibility(View.GONE);
                this.setSecondIncomeOrBuildWealthTitleMessage();
                this.setSecondincomeFutureValueMessage(futureValue);
              
                edittextAge_wealthGoal.setText(goalDetails.getByAge());
                double amount = ObjectUtils.getDoubleFromString(goalPresentValue);
                // A present value of zero or less shows a default amount of 5000 instead of the
                // stored value.
                if (amount > 0) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).trim();
                    if (!TextUtils.isEmpty(value)) {
                        String finalValue = value.replace(",", ".");
                        finalValue = finalValue.replaceAll("[^\\d.]", "");
                        finalValue = finalValue.replace(".", ",");
                        edittextAmount_wealthOrSecondGoal.setText(finalValue);
                    }
                } else {
                    edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(5000.0F).trim());
                }

                // goalTargetDate is overwritten here from the target age and the stored birth
                // date. This happens after the amount field and the future value message have
                // already been set.
                goalTargetDate = this.addYearToDateOfbirth(goalDetails.getByAge(),
                        AppPreferences.getUserDateOfBirth(AppContext.getInstance()), false);
            }
              break;

        }
    }
}
