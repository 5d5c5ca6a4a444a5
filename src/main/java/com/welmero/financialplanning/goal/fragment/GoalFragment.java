package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.adapter.GoalChildListAdapter;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.AddGoalRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.ChildWeddingAndEducationFVParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * One screen for several goal types, each with its own root layout: education or marriage, home,
 * retirement, custom, and wealth builder or second income. It also takes server responses as
 * ConnectionListener and results from the down-payment and retirement-assumption dialogs.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener
{
    private static final String TAG = "GoalFragment";

    private Handler mHandler;

    private short goalType = 22;

    private double futureValue = 0.0;
    private int goalMonthNumber = -1, goalYearNumber = -1;
    private String goalMonthName = "";
    private boolean isCustomGoal = false;

    private GoalScreenSelectListener mGoalScreenSelectListener;

    //**********************TAB EDUCATION OR MARRIAGE VIEWS************************//
    @BindView(R.id.llRootEducationOrMarriage)
    LinearLayout llRootEducationOrMarriage;
    @BindView(R.id.llDobEducationOrMarriageGoal)
    LinearLayout llDobEducationOrMarriageGoal;
    @BindView(R.id.tvDobEducationOrMarriageGoal)
    AppCompatTextView tvDobEducationOrMarriageGoal;
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.buttonNextEducationOrMarriageGoal)
    AppCompatButton buttonNextEducationOrMarriageGoal;
    //*************EDUCATION TYPES VIEWS**********************//
    @BindView(R.id.llEducationType)
    LinearLayout llEducationType;
    @BindView(R.id.imageViewGraduation_childEducation)
    AppCompatImageView imageViewGraduationChildEducation;
    @BindView(R.id.tvGraduation_childEducation)
    AppCompatTextView tvGraduationChildEducation;

    @BindView(R.id.imageViewPostGraduation_childEducation)
    AppCompatImageView imageViewPostGraduationChildEducation;
    @BindView(R.id.tvPostGraduation_childEducation)
    AppCompatTextView tvPostGraduationChildEducation;

    @BindView(R.id.tvExpDateCustomGoal)
    AppCompatTextView tvExpDateCustomGoal;
    @BindView(R.id.llExpDate_EducationOrMarriageGoal)
    LinearLayout llExpDate_EducationOrMarriageGoal;
    //*******************DOB**************************//
    @BindView(R.id.current_age)
    AppCompatTextView current_age;
    @BindView(R.id.dob_available_container)
    LinearLayoutCompat dob_available_container;
    @BindView(R.id.dob_not_available_container)
    LinearLayoutCompat dob_not_available_container;
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;
    @BindView(R.id.dateunderline)
    View date_underline;
    //*******************DOB***************************//

    //-----------------EDUCATION TYPES-------------------//
    @BindView(R.id.llPostGraduation_ChildEducation)
    LinearLayout llPostGraduationChildEducation;
    @BindView(R.id.llGraduation_ChildEducation)
    LinearLayout llGraduationChildEducation;
    //-----------------EDUCATION TYPES-------------------//
    //**********************TAB EDUCATION OR MARRIAGE VIEWS************************//

    //**********************TAB HOME GOAL VIEWS************************//
    @BindView(R.id.llRootHomeGoal)
    LinearLayout llRootHomeGoal;
    @BindView(R.id.llDownPaymentCalculator)
    LinearLayout llDownPaymentCalculator;
    @BindView(R.id.llDownPayment)
    LinearLayout llDownPayment;
    @BindView(R.id.tvTabHomeDownpaymentCalculator)
    AppCompatTextView tvTabHomeDownpaymentCalculator;
    @BindView(R.id.viewLine1_homeGoal)
    View viewLine1_homeGoal;
    @BindView(R.id.viewLine2_homeGoal)
    View viewLine2_homeGoal;
    @BindView(R.id.tvTabHomeKnowDownpayment)
    AppCompatTextView tvTabHomeKnowDownpayment;
    @BindView(R.id.llAssumptionsHomeGoal_calc_downPayment)
    LinearLayout llAssumptionsHomeGoal_calc_downPayment;
    @BindView(R.id.etTotDownPaymentHomeGoal_calcDownPayment)
    AppCompatEditText etTotDownPaymentHomeGoal_calcDownPayment;
    @BindView(R.id.llCalendarHomeGoal_calcDownPayment)
    LinearLayout llCalendarHomeGoal_calcDownPayment;
    @BindView(R.id.tvExpDate_homeGoal_calcDownPayment)
    AppCompatTextView tvExpDate_homeGoal_calcDownPayment;
    @BindView(R.id.etHomeGoalAmount_calcDownPayment)
    AppCompatEditText etHomeGoalAmount_calcDownPayment;
    @BindView(R.id.etHomeGoalFundedFromLoan_calcDownPayment)
    AppCompatEditText etHomeGoalFundedFromLoan_calcDownPayment;
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    @BindView(R.id.llCalendarHomeGoal_downpayment)
    LinearLayout llCalendarHomeGoal_downpayment;
    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;
    @BindView(R.id.buttonnext_homeGoal)
    AppCompatButton buttonnext_homeGoal;

    //**********************TAB HOME GOAL VIEWS************************//

    //**********************TAB RETIREMENT GOAL VIEWS************************//
    @BindView(R.id.llRootRetirementGoal)
    LinearLayout llRootRetirementGoal;
    @BindView(R.id.imageRetirementInfo)
    AppCompatImageView imageRetirementInfo;
    @BindView(R.id.llAssumptionsRetrGoal)
    LinearLayout llAssumptionsRetrGoal;
    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;
    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;
    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;
    @BindView(R.id.buttonnext_retirementGoal)
    AppCompatButton buttonnext_retirementGoal;
    //**********************TAB REREMENT GOAL VIEWS************************//

    //**********************TAB CUSTOM GOAL VIEWS************************//
    @BindView(R.id.llRootCustomGoal)
    LinearLayout llRootCustomGoal;
    @BindView(R.id.edittextAMount_customGoal)
    AppCompatEditText edittextAMount_customGoal;
    @BindView(R.id.llExpDate_Customgoal_educationGoal)
    LinearLayout llExpDate_Customgoal_educationGoal;
    @BindView(R.id.buttonNext_customGoal)
    AppCompatButton buttonNext_customGoal;
    //**********************TAB CUSTOM GOAL VIEWS************************//

    //**********************TAB WEALTH BUILDER GOAL VIEWS************************//
    @BindView(R.id.llRootSecondIncomeOrWealthBuilderGoal)
    LinearLayout llRootSecondIncomeOrWealthBuilderGoal;
    @BindView(R.id.tvSDecondIncomeTitleMsg)
    AppCompatTextView tvSDecondIncomeTitleMsg;
    @BindView(R.id.rlSecondIncomeTit)
    RelativeLayout rlSecondIncomeTit;
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;
    @BindView(R.id.tvAmountMinus)
    AppCompatTextView tvAmountMinus;
    @BindView(R.id.tvAmountPlus)
    AppCompatTextView tvAmountPlus;
    @BindView(R.id.buttonnext_wealthOrSecondIncomeGoal)
    AppCompatButton buttonnext_wealthOrSecondIncomeGoal;
    //**********************TAB WEALTH BUILDER/SECOND INCOME GOAL VIEWS************************//
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Direction flag for mStatusChecker: true steps the amount up, false steps it down. It is read
     * again on every tick, so flipping it reverses a running repeat.
     */
    private boolean isPlusAmountClickled = false;
    private boolean isSecondIncomeFFvCalculated = false;

    //*****************************COMMON FUTURE VALUE VIEWS*****************************//
    @BindView(R.id.llGoalInflationAndFuturevalue)
    LinearLayout llGoalInflationAndFuturevalue;
    @BindView(R.id.tvGoalInflationText)
    AppCompatTextView tvGoalInflationText;
    @BindView(R.id.tvGoalFutureValue)
    AppCompatTextView tvGoalFutureValue;
    @BindView(R.id.tvGoalByTargetDate)
    AppCompatTextView tvGoalByTargetDate;
    //*****************************COMMON FUTURE VALUE VIEWS*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Home Goal*****************************//
    @BindView(R.id.tvGoalInflationText_home)
    AppCompatTextView tvGoalInflationText_home;
    @BindView(R.id.tvGoalFutureValue_home)
    AppCompatTextView tvGoalFutureValue_home;
    @BindView(R.id.tvGoalFutureValue_home2)
    AppCompatTextView tvGoalFutureValue_home2;
    //*****************************COMMON FUTURE VALUE VIEWS for Home Goal*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Retirement Goal*****************************//
    @BindView(R.id.tvGoalInflationText_retirement)
    AppCompatTextView tvGoalInflationText_retirement;
    @BindView(R.id.tvGoalFutureValue_retirement)
    AppCompatTextView tvGoalFutureValue_retirement;
    //*****************************COMMON FUTURE VALUE VIEWS for Retirement Goal*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Wealth/secondIncome Goal*****************************//
    @BindView(R.id.tvIncomeMessageForSecondOrWealthGoal)
    AppCompatTextView tvIncomeMessageForSecondOrWealthGoal;
    @BindView(R.id.tvGoalInflationText_secondIncome)
    AppCompatTextView tvGoalInflationText_secondIncome;
    @BindView(R.id.tvGoalFutureValue_secondIncome)
    AppCompatTextView tvGoalFutureValue_secondIncome;
    @BindView(R.id.tvMessageTitmeWealthBuilderOrSecondIncome)
    AppCompatTextView tvMessageTitmeWealthBuilderOrSecondIncome;
    //*****************************COMMON FUTURE VALUE VIEWS for Wealth/secondIncome Goal*****************************//

    //******************************AMOUNT REQUIRED***************************************//
    @BindView(R.id.tvReqAmt_customGoal)
    AppCompatTextView tvReqAmt_customGoal;
    //******************************AMOUNT REQUIRED***************************************//

    //Retirement Cal
    private double currRent = 0.0;
    private double currBill = 0.0;
    private double currTravel = 0.0;
    private double currEntertainment = 0.0;
    private double currMedical = 0.0;
    private double currFood = 0.0;
    private double currEducation = 0.0;
    private double currOther = 0.0;
    private double retrRent = 0.0;
    private double retrBill = 0.0;
    private double retrTravel = 0.0;
    private double retrEntertainment = 0.0;
    private double retrMedical = 0.0;
    private double retrFood = 0.0;
    private double retrEducation = 0.0;
    private double retrOther = 0.0;
    private Double totalCurrAmount = 0.0;
    private Double totalRetrAmount = 0.0;
    private Double monthlyIncomePostRetirement = 0.0;
    private String retirementAge = "0";
    private String requiredCurpus = "0";
    private String monthlyExpenses = "0";
    private String rentAge = "0";
    //*****************GOAL ANIMATION*********************//
    private Runnable mStatusChecker = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                if(isPlusAmountClickled)
                {
                    increateWealthBuilderSecondIncome();
                }
                else
                {
                    decreateWealthBuilderSecondIncome();
                }
            } finally
            {
                // Reschedules itself even if the update throws
                mHandler.postDelayed(mStatusChecker, mInterval);
            }
        }
    };
    /**
     * mInterval is declared after mStatusChecker. That order works because the runnable reads it
     * on each run, not when the field is set up. A new value takes effect from the next repost.
     */
    private int mInterval = 1000; // milliseconds between repeated steps

    @BindView(R.id.txt_edit_goal)
    TextView txtEdit;

    @BindView(R.id.imageViewGoalIcon)
    AppCompatImageView imageViewGoalIcon;
    private String goalId = "";
    private String fromScreen = "";
    private String goalInfoId = "";
    private String userCurrentAge = "";
    private String goalFlag = "";

    private List<GoalChildData> mListGoalChild;
    private GoalChildListAdapter goalChildListAdapter;

    @BindView(R.id.imageEducationGoalEstimation)
    AppCompatImageView imageEducationGoalEstimation;

    private AlertDialog dialogEducationCost;

    private String defaultHomePrice;
    private String defaultDownPayment;
    private String goalAmountRequired;
    private String goalAmountFutureVallue;
    private double goalInflatationRate;
    private double currentGoalAountForFutureValue = 0.0;
    private boolean isCreateGoalWithFuturevalue = false;
    private boolean isFpBackStackGoal = false;

    //FP data
    private String maxEMI;
    private String financing;
    private String monthlyIncome;
    private String loginId;
    private String dateOfBirth;
    private String emiAsPercentOfSalary;
    private String eligibleForLoan;
    private double fpWealthGoalAmount = 0.0;
    private String fpDob = "";

    private String goalName, goalNameLocal;
    private String childName;

    //Retirement Assumption Dialog-fragment
    private RetirementAssumptionDialogFragment mRetirementAssumptionDialogFragment;
    private DownPaymentCalcDialogFragment mDownPaymentCalcDialogFragment;
    private String goalDate = "", goalPriority = "", educationType = "", goalTargetDate = "";
    private String withdrawalAge;
    private String loanPrincipal;
    private String interestRate;
    private String homeLoanTerm;
    private String amtLocal;
    private Double spentAmount;
    private AlertDialog dialogMonthAndYearPicker;
    private String monthYearToDisplay = "";
    private String goalHomePayoiutDate = "";
    private String dateInMMMyyyy = "";
    private int goalMonths = 0;
    private String goalPresentValue = "";
    private String enteredGoalAmount = "";
    private String currentMonthlyIncome = "10000";
    private boolean isNetWorthWealthGoalIntent = false;
    protected BackHandlerInterface backHandler2;
    private boolean isGoalModify;

    public GoalFragment()
    {
        new Handler();
    }

    /**
     * Sends one goal to the add-goal service as a JSON POST body. The result comes back through
     * this fragment's ConnectionListener callbacks.
     */
    private void addGoalRequest(String goalId, String goalName, String goalDate, String amountReqd, String amountFutureValue, String priority)
    {
        // The progress dialog is shown before the request is built and sent.
        showProgressDialog();
        AddGoalRequest addGoalRequest = new AddGoalRequest();
        // The login ID always comes from TradeLoginManager's party code, not from the loginId
        // field.
        addGoalRequest.setLoginID(TradeLoginManager.getPartyCode());
        addGoalRequest.setRequiredGuestTempID();
        addGoalRequest.setGoalID(goalId);
        addGoalRequest.setGoalName(goalName);
        addGoalRequest.setGoalDate(goalDate);
        addGoalRequest.setAmountReqd(amountReqd);
        addGoalRequest.setAmountFutureValue(amountFutureValue);
        addGoalRequest.setPriority(priority);

        ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "goal_addusergoal_v2", getActivity());
        connectionFactory.setRequestType(2);
        connectionFactory.setPostParams(ApplicationUtils.toJson(addGoalRequest));
        connectionFactory.createConnection(6006);
    }

    // Builds "year-MM-01" from the date's month, with the year moved forward by the given count
    // but never earlier than next year; yearFirst tells whether the date starts with the year.
    public static String addYearToDateOfbirth(String years, String date, boolean yearFirst)
    {
        // An empty date returns "" without touching years.
        if(!TextUtils.isEmpty(date))
        {
            String[] dateParts = date.split("-");
            // A date with fewer than three "-" parts falls through to the empty result, as does an
            // empty date.
            if(dateParts.length >= 3)
            {
                if(yearFirst)
                {
                    int dateYear = ObjectUtils.getIntFromString(dateParts[0]);
                    int year = ObjectUtils.getIntFromString(years) + dateYear;
                    // Worked example: years "5" on a date whose year is Y gives Y + 5. If Y + 5 is
                    // not later than the current year, the current year + 1 is used instead, so
                    // the result is never in the current year or earlier. The month is kept from
                    // the date, and the day is always "01".
                    return AppUiHelper.appendAndBuild(AppUiHelper.builderOf(year < ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1
                            ? ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1 : year, "-"), dateParts[1], "-01");
                }
                // When the year is not first, the year is read from the third part. The month is
                // still read from the second part in both layouts, so only the year position
                // changes.
                int dateYear = ObjectUtils.getIntFromString(dateParts[2]);
                int year = ObjectUtils.getIntFromString(years) + dateYear;
                return AppUiHelper.appendAndBuild(AppUiHelper.builderOf(year < ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1
                        ? ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1 : year, "-"), dateParts[1], "-01");
            }
        }
        return "";
    }

    /**
     * Posts the home-goal down-payment inputs as given, all as strings, and the response is parsed
     * as HomeGoalFvParent. None of the values are checked here.
     */
    private void autoCalculateDownpayment(String goalPayoutDate, String monthlyIncome, String preExistingObligations, String loanTenure, String financing, String emiSalaryRatio, String interestRate)
    {
        showProgressDialog();
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            jsonObject.put("goalPayoutDate", goalPayoutDate);
            jsonObject.put("monthlyIncome", monthlyIncome);
            jsonObject.put("preExistingObligations", preExistingObligations);
            jsonObject.put("loanTenure", loanTenure);
            jsonObject.put("financing", financing);
            jsonObject.put("emiSalaryRatio", emiSalaryRatio);
            jsonObject.put("interestRate", interestRate);

            ConnectionFactory connectionFactory = new ConnectionFactory(this, HomeGoalFvParent.class, "goal_gethomegoalfv", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6023);
        } catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void calcualateFUturevalue()
    {
        enteredGoalAmount = AppUiHelper.getTrimmedText(editTextAmount_educationOrMarriage);
        // This is stored before the minimum check below. It holds the typed amount even when that
        // amount is then rejected.
        currentGoalAountForFutureValue = ObjectUtils.getDoubleFromString(enteredGoalAmount);
        // Amounts below 10000 are rejected with a toast, and 10000 itself is accepted. Unlike
        // calculateFutureValueForEducation, commas and spaces are not stripped here before
        // parsing.
        if(TextUtils.isEmpty(enteredGoalAmount) || ObjectUtils.getDoubleFromString(enteredGoalAmount) < 10000.0)
        {
            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
            return;
        }
        // Only goalFlag "CHED", in any case, goes to education. Every other flag, including the
        // initial "", is treated as marriage. Both calls pass false, so the silent zero-amount
        // exit in the education path does not apply.
        if(goalFlag.equalsIgnoreCase("CHED"))
        {
            calculateFutureValueForEducation(false);
        }
        else
        {
            calculateFutureValueForMarriage(false);
        }
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure, showing that field's
     * toast. It then posts the child-education future-value request, whose response is parsed as
     * ChildWeddingAndEducationFVParent.
     */
    private void calculateFutureValueForEducation(boolean showToast)
    {
        // Commas and spaces are removed so the same cleaned amount is both checked and sent as
        // goalValue.
        enteredGoalAmount = AppUiHelper.getTrimmedText(editTextAmount_educationOrMarriage).replace(",", "");
        enteredGoalAmount = enteredGoalAmount.replace(" ", "");
        goalName = AppUiHelper.getInputText(edittextGoalName);
        childName = autoCompteteTvChildName.getText().toString().trim();

        // With showToast true, a zero amount returns at once with no message. This happens before
        // the name, child, date-of-birth and type checks, so none of their toasts appear either.
        if(showToast && ObjectUtils.getDoubleFromString(enteredGoalAmount) == 0)
        {
            return;
        }
        else if(TextUtils.isEmpty(goalName))
        {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name));
            return;
        }
        else if(TextUtils.isEmpty(childName))
        {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_name));
            return;
        }
        else if(TextUtils.isEmpty(dateOfBirth))
        {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_dob));
            return;
        }
        else if(TextUtils.isEmpty(educationType))
        {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_educationtype));
            return;
        }
        else if(TextUtils.isEmpty(enteredGoalAmount) || ObjectUtils.getDoubleFromString(enteredGoalAmount) <= 0)
        {
            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
            return;
        }

        // The progress dialog is shown before the JSON is built, so it is already up if building
        // the request fails.
        showProgressDialog();
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            jsonObject.put("name", childName);
            jsonObject.put("DOB", dateOfBirth);
            jsonObject.put("educationType", educationType);
            jsonObject.put("goalValue", enteredGoalAmount);
            jsonObject.put("userPayoutDate", goalTargetDate);

            ConnectionFactory connectionFactory = new ConnectionFactory(this, ChildWeddingAndEducationFVParent.class, "goal_getchildeducationfv", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6017);
        } catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }
    }

}
