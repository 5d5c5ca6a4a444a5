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
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.DatePicker;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.Model.GoalModel;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalDetailsResponseParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.Goaldetais;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildListParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFVData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.RetirementGoalFVData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.RetirementGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.SecondIncomeFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.DialogUtils;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the ConnectionListener for every request it sends, as the click listener for the bound
 * rows and buttons, and as the callback for the down-payment and retirement assumption dialog
 * fragments, so their results arrive in onDownpaymentCalculate and onAssumptionsFInish. Its own
 * GoalScreenSelectListener method is empty; navigation goes to the host activity's listener
 * captured in onAttach.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener
{
    private static final String TAG = "GoalFragment";

    private Handler mHandler;

    /**
     * Overwritten by the short 'goalType' argument when the bundle has that key; otherwise it
     * keeps 22.
     */
    private short goalType = 22;

    /**
     * Latest result of GoalUtils.calculateFutureGoalAmount for the custom goal panel, written by
     * the month picker, the custom amount watcher and the custom Next button; that button rounds
     * it into goalAmountFutureVallue.
     */
    private double futureValue = 0.0;
    /**
     * Chosen target month, 1 to 12, and year; -1 means nothing chosen yet. They are filled from a
     * saved target date by setDatePickerDefaultSelected and its marriage and education variant,
     * and by the month picker's OK button, and showMonthAndYearPicker presets the picker from them
     * when goalTargetDate is empty and both are above zero.
     */
    private int goalMonthNumber = -1, goalYearNumber = -1;
    /**
     * Month name of the last pick in the month picker, used in the 'by month year' texts and in
     * monthYearToDisplay.
     */
    private String goalMonthName = "";
    private boolean isCustomGoal = false;

    /**
     * Host activity cast in onAttach. It stays null when the host does not implement the
     * interface, and every success case in onResponse then skips the navigation step.
     */
    private GoalScreenSelectListener mGoalScreenSelectListener;

    //**********************TAB EDUCATION OR MARRIAGE VIEWS************************//
    @BindView(R.id.llRootEducationOrMarriage)
    LinearLayout llRootEducationOrMarriage;
    @BindView(R.id.llDobEducationOrMarriageGoal)
    LinearLayout llDobEducationOrMarriageGoal;
    /**
     * Shows the child's birth date as day-month-year; when set from the picker the day and month
     * are not zero padded.
     */
    @BindView(R.id.tvDobEducationOrMarriageGoal)
    AppCompatTextView tvDobEducationOrMarriageGoal;
    /**
     * Target month and year of a CHED or CHMR goal; setTargetDateBasedOnDob writes it from the
     * derived payout date and the month picker from the chosen month.
     */
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;
    /**
     * Goal name. For CHED and CHMR it is disabled and shows the fixed or saved name, and the
     * txt_edit_goal click makes it editable again; every submit path reads it into goalNameLocal.
     */
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    /**
     * Child name; once the child list has arrived it suggests saved children from the second typed
     * character on, and choosing one fills the birth date.
     */
    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    /**
     * Amount for CHED and CHMR goals. Done or the back key runs calcualateFUturevalue, and
     * choosing an education type overwrites it with that type's default amount.
     */
    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    /**
     * Sends a CHED or CHMR goal, or first recomputes its future value when the amount changed
     * since the last calculation.
     */
    @BindView(R.id.buttonNextEducationOrMarriageGoal)
    AppCompatButton buttonNextEducationOrMarriageGoal;
    //*************EDUCATION TYPES VIEWS**********************//
    @BindView(R.id.llEducationType)
    LinearLayout llEducationType;
    /**
     * These icon and label pairs are switched between selected and unselected looks when a type is
     * picked or a saved CHED goal is loaded.
     */
    @BindView(R.id.imageViewGraduation_childEducation)
    AppCompatImageView imageViewGraduationChildEducation;
    @BindView(R.id.tvGraduation_childEducation)
    AppCompatTextView tvGraduationChildEducation;

    @BindView(R.id.imageViewPostGraduation_childEducation)
    AppCompatImageView imageViewPostGraduationChildEducation;
    @BindView(R.id.tvPostGraduation_childEducation)
    AppCompatTextView tvPostGraduationChildEducation;

    /**
     * Target month label of the custom goal panel; the custom Next button rejects an empty label.
     */
    @BindView(R.id.tvExpDateCustomGoal)
    AppCompatTextView tvExpDateCustomGoal;
    /**
     * Tapping clears goalTargetDate and opens the month picker for CHED and CHMR goals.
     */
    @BindView(R.id.llExpDate_EducationOrMarriageGoal)
    LinearLayout llExpDate_EducationOrMarriageGoal;
    //*******************DOB**************************//
    @BindView(R.id.current_age)
    AppCompatTextView current_age;
    /**
     * Only one of these containers is visible: guest users who are not in process get the tappable
     * birth date container, every other user gets the current age container.
     */
    @BindView(R.id.dob_available_container)
    LinearLayoutCompat dob_available_container;
    @BindView(R.id.dob_not_available_container)
    LinearLayoutCompat dob_not_available_container;
    /**
     * Birth date typed by guest users, stored as dd-MM-yyyy; the retirement calculations parse it
     * with that pattern and send it as yyyy-MM-dd.
     */
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;
    /**
     * Hidden whenever the current age container is used.
     */
    @BindView(R.id.dateunderline)
    View date_underline;
    //*******************DOB***************************//

    //-----------------EDUCATION TYPES-------------------//
    @BindView(R.id.llPostGraduation_ChildEducation)
    LinearLayout llPostGraduationChildEducation;
    /**
     * Selects the graduation education type, with its default amount and payout offset.
     */
    @BindView(R.id.llGraduation_ChildEducation)
    LinearLayout llGraduationChildEducation;
    //-----------------EDUCATION TYPES-------------------//
    //**********************TAB EDUCATION OR MARRIAGE VIEWS************************//

    //**********************TAB HOME GOAL VIEWS************************//
    @BindView(R.id.llRootHomeGoal)
    LinearLayout llRootHomeGoal;
    /**
     * createHomeGoal and the home Next button check llDownPayment's visibility; when this
     * calculator panel shows instead, the goal is sent with typeOfCalculator HDPC rather than
     * KMDP.
     */
    @BindView(R.id.llDownPaymentCalculator)
    LinearLayout llDownPaymentCalculator;
    /**
     * Known-down-payment panel; while it is visible, the home submit path sends every calculator
     * field as '0'.
     */
    @BindView(R.id.llDownPayment)
    LinearLayout llDownPayment;
    /**
     * Tab that switches to the calculator panel and opens the down-payment dialog.
     */
    @BindView(R.id.tvTabHomeDownpaymentCalculator)
    AppCompatTextView tvTabHomeDownpaymentCalculator;
    /**
     * visibleHomeTab colours the underline of the active tab dark and the other one grey.
     */
    @BindView(R.id.viewLine1_homeGoal)
    View viewLine1_homeGoal;
    @BindView(R.id.viewLine2_homeGoal)
    View viewLine2_homeGoal;
    /**
     * Tab that switches back to the known-down-payment panel.
     */
    @BindView(R.id.tvTabHomeKnowDownpayment)
    AppCompatTextView tvTabHomeKnowDownpayment;
    /**
     * Reopens the down-payment dialog with the current calculator inputs.
     */
    @BindView(R.id.llAssumptionsHomeGoal_calc_downPayment)
    LinearLayout llAssumptionsHomeGoal_calc_downPayment;
    /**
     * Calculator down payment in lakhs; the calculator message is only shown while this field is
     * non-empty.
     */
    @BindView(R.id.etTotDownPaymentHomeGoal_calcDownPayment)
    AppCompatEditText etTotDownPaymentHomeGoal_calcDownPayment;
    @BindView(R.id.llCalendarHomeGoal_calcDownPayment)
    LinearLayout llCalendarHomeGoal_calcDownPayment;
    /**
     * Target month label of the calculator panel, written from dateInMMMyyyy or from the expected
     * date the dialog returns.
     */
    @BindView(R.id.tvExpDate_homeGoal_calcDownPayment)
    AppCompatTextView tvExpDate_homeGoal_calcDownPayment;
    /**
     * Total home value in lakhs from the calculator.
     */
    @BindView(R.id.etHomeGoalAmount_calcDownPayment)
    AppCompatEditText etHomeGoalAmount_calcDownPayment;
    /**
     * Amount funded by the loan, in lakhs.
     */
    @BindView(R.id.etHomeGoalFundedFromLoan_calcDownPayment)
    AppCompatEditText etHomeGoalFundedFromLoan_calcDownPayment;
    /**
     * Down payment typed in lakhs; every reader multiplies it by 100000 and rounds, so 12.5
     * becomes '1250000'.
     */
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    /**
     * Opens the month picker for the home goal's target month.
     */
    @BindView(R.id.llCalendarHomeGoal_downpayment)
    LinearLayout llCalendarHomeGoal_downpayment;
    /**
     * Target month label of the known-down-payment panel; the home Next button rejects an empty
     * label.
     */
    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;
    /**
     * Sends the home goal after checks that depend on which panel is visible.
     */
    @BindView(R.id.buttonnext_homeGoal)
    AppCompatButton buttonnext_homeGoal;

    //**********************TAB HOME GOAL VIEWS************************//

    //**********************TAB RETIREMENT GOAL VIEWS************************//
    @BindView(R.id.llRootRetirementGoal)
    LinearLayout llRootRetirementGoal;
    /**
     * Opens the retirement info dialog.
     */
    @BindView(R.id.imageRetirementInfo)
    AppCompatImageView imageRetirementInfo;
    /**
     * Opens the retirement assumption dialog pre-filled with the current category amounts.
     */
    @BindView(R.id.llAssumptionsRetrGoal)
    LinearLayout llAssumptionsRetrGoal;
    /**
     * Current age; it is made read-only for everyone except guest users who are not in process,
     * whose age is computed from the typed birth date instead.
     */
    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;
    /**
     * Retirement age; Done or the back key runs imeActionCalcForRetirement, which accepts 40 to 70
     * inclusive.
     */
    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;
    /**
     * Monthly expense after retirement; besides validating it, imeActionCalcForRetirement copies
     * its value into retrOther.
     */
    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;
    /**
     * Sends the retirement goal, or recalculates first when the compared amounts differ.
     */
    @BindView(R.id.buttonnext_retirementGoal)
    AppCompatButton buttonnext_retirementGoal;
    //**********************TAB REREMENT GOAL VIEWS************************//

    //**********************TAB CUSTOM GOAL VIEWS************************//
    @BindView(R.id.llRootCustomGoal)
    LinearLayout llRootCustomGoal;
    /**
     * Custom goal amount; a text watcher copies it without commas into enteredGoalAmount and
     * recomputes the future value once goalMonths is positive.
     */
    @BindView(R.id.edittextAMount_customGoal)
    AppCompatEditText edittextAMount_customGoal;
    /**
     * Tapping clears goalTargetDate and opens the month picker for the custom goal.
     */
    @BindView(R.id.llExpDate_Customgoal_educationGoal)
    LinearLayout llExpDate_Customgoal_educationGoal;
    /**
     * Sends a custom goal through addGoalRequest or modifyGoalRequest.
     */
    @BindView(R.id.buttonNext_customGoal)
    AppCompatButton buttonNext_customGoal;
    //**********************TAB CUSTOM GOAL VIEWS************************//

    //**********************TAB WEALTH BUILDER GOAL VIEWS************************//
    @BindView(R.id.llRootSecondIncomeOrWealthBuilderGoal)
    LinearLayout llRootSecondIncomeOrWealthBuilderGoal;
    /**
     * Title shown only for SIBS goals, inside rlSecondIncomeTit.
     */
    @BindView(R.id.tvSDecondIncomeTitleMsg)
    AppCompatTextView tvSDecondIncomeTitleMsg;
    @BindView(R.id.rlSecondIncomeTit)
    RelativeLayout rlSecondIncomeTit;
    /**
     * Wealth or monthly income amount, shown with Indian digit grouping; readers strip commas, and
     * usually spaces, before parsing.
     */
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    /**
     * Years entered for SIBS and WLBR goals; the code adds this many years to today to get the
     * target date, and SIBS also sends it as the withdrawal age.
     */
    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;
    /**
     * Minus and plus controls, hidden for SIBS; for WLBR holding one steps the amount by 50000
     * each second.
     */
    @BindView(R.id.tvAmountMinus)
    AppCompatTextView tvAmountMinus;
    @BindView(R.id.tvAmountPlus)
    AppCompatTextView tvAmountPlus;
    /**
     * Runs the SIBS or the WLBR submit path, chosen by goalFlag.
     */
    @BindView(R.id.buttonnext_wealthOrSecondIncomeGoal)
    AppCompatButton buttonnext_wealthOrSecondIncomeGoal;
    //**********************TAB WEALTH BUILDER/SECOND INCOME GOAL VIEWS************************//
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Direction of the repeating step: true while plus is held, false while minus is held.
     */
    private boolean isPlusAmountClickled = false;
    /**
     * Set once a SIBS corpus request has been sent; createSecondIncomeGoal then keeps the reply's
     * target date instead of rebuilding one from the years.
     */
    private boolean isSecondIncomeFFvCalculated = false;

    //*****************************COMMON FUTURE VALUE VIEWS*****************************//
    @BindView(R.id.llGoalInflationAndFuturevalue)
    LinearLayout llGoalInflationAndFuturevalue;
    /**
     * Common future value block used by the custom, CHED and CHMR panels; visibleHomeTab also
     * shows or hides it.
     */
    @BindView(R.id.tvGoalInflationText)
    AppCompatTextView tvGoalInflationText;
    /**
     * Carries the CHED or CHMR future value message or the plain 'by date you will require' text.
     */
    @BindView(R.id.tvGoalFutureValue)
    AppCompatTextView tvGoalFutureValue;
    /**
     * 'By date you will require' text for the custom goal.
     */
    @BindView(R.id.tvGoalByTargetDate)
    AppCompatTextView tvGoalByTargetDate;
    //*****************************COMMON FUTURE VALUE VIEWS*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Home Goal*****************************//
    @BindView(R.id.tvGoalInflationText_home)
    AppCompatTextView tvGoalInflationText_home;
    /**
     * Home message for the known-down-payment panel.
     */
    @BindView(R.id.tvGoalFutureValue_home)
    AppCompatTextView tvGoalFutureValue_home;
    /**
     * Home message for the calculator panel.
     */
    @BindView(R.id.tvGoalFutureValue_home2)
    AppCompatTextView tvGoalFutureValue_home2;
    //*****************************COMMON FUTURE VALUE VIEWS for Home Goal*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Retirement Goal*****************************//
    @BindView(R.id.tvGoalInflationText_retirement)
    AppCompatTextView tvGoalInflationText_retirement;
    /**
     * Retirement message with the target month and the corpus required.
     */
    @BindView(R.id.tvGoalFutureValue_retirement)
    AppCompatTextView tvGoalFutureValue_retirement;
    //*****************************COMMON FUTURE VALUE VIEWS for Retirement Goal*****************************//

    //*****************************COMMON FUTURE VALUE VIEWS for Wealth/secondIncome Goal*****************************//
    @BindView(R.id.tvIncomeMessageForSecondOrWealthGoal)
    AppCompatTextView tvIncomeMessageForSecondOrWealthGoal;
    /**
     * Always hidden by setSecondincomeFutureValueMessage.
     */
    @BindView(R.id.tvGoalInflationText_secondIncome)
    AppCompatTextView tvGoalInflationText_secondIncome;
    /**
     * SIBS corpus message.
     */
    @BindView(R.id.tvGoalFutureValue_secondIncome)
    AppCompatTextView tvGoalFutureValue_secondIncome;
    /**
     * Title shown only for WLBR goals.
     */
    @BindView(R.id.tvMessageTitmeWealthBuilderOrSecondIncome)
    AppCompatTextView tvMessageTitmeWealthBuilderOrSecondIncome;
    //*****************************COMMON FUTURE VALUE VIEWS for Wealth/secondIncome Goal*****************************//

    //******************************AMOUNT REQUIRED***************************************//
    @BindView(R.id.tvReqAmt_customGoal)
    AppCompatTextView tvReqAmt_customGoal;
    //******************************AMOUNT REQUIRED***************************************//

    //Retirement Cal
    private double currRent = 0.0;
    /**
     * Together with currRent above, the curr fields hold today's monthly spending per category and
     * the retr fields the expected spending after retirement. They come from the assumption dialog
     * through onAssumptionsFInish, from saved goal details and, for the retr fields, from the
     * retirement future value reply; calculateFutureValueForRetirement sends them rounded,
     * createRetirementGoal sends them as held.
     */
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
    /**
     * Sum of the current categories from the assumption dialog; boxed, so it is unboxed whenever
     * it is sent.
     */
    private Double totalCurrAmount = 0.0;
    /**
     * Sum of the retirement categories, sent as the monthly expense after retirement; when a saved
     * goal is loaded it is the sum of the eight saved retirement categories.
     */
    private Double totalRetrAmount = 0.0;
    /**
     * Expected monthly income after retirement; zero is sent as the string '0', any other value is
     * sent as a number.
     */
    private Double monthlyIncomePostRetirement = 0.0;
    /**
     * Retirement age as typed, kept as text; addYearToDateOfbirth adds it to the birth year.
     */
    private String retirementAge = "0";
    /**
     * Corpus from the retirement future value reply, forced to '0' when the reply is not positive;
     * createRetirementGoal refuses to send unless it is above zero.
     */
    private String requiredCurpus = "0";
    /**
     * Starts from the 'goalMonthlyExpense' argument, which prefills the expense field when
     * isFpBackStackGoal is set, and is replaced by the monthly expenses in the retirement reply.
     */
    private String monthlyExpenses = "0";
    /**
     * Retirement date from the retirement reply, read as year-month-day to build dateInMMMyyyy.
     */
    private String rentAge = "0";
    //*****************GOAL ANIMATION*********************//
    private Runnable mStatusChecker = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // isPlusAmountClickled is set by the touch listener before the first run, so one
                // runnable serves both buttons.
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
     * A held button gives one step at once and then one per interval: holding plus for 2.5 seconds
     * adds 50000 three times, at 0, 1 and 2 seconds.
     */
    private int mInterval = 1000; // milliseconds between repeated steps

    /**
     * Control that makes the goal name editable; setupUiForGoals always hides it at the end, and
     * initializeResources only shows it when no goalFlag was passed.
     */
    @BindView(R.id.txt_edit_goal)
    TextView txtEdit;

    /**
     * Goal icon chosen by GoalUtils.setImage from goalFlag.
     */
    @BindView(R.id.imageViewGoalIcon)
    AppCompatImageView imageViewGoalIcon;
    /**
     * Goal id from the arguments, sent unchanged with the add, modify, create and details
     * requests.
     */
    private String goalId = "";
    private String fromScreen = "";
    /**
     * Identifies the saved goal instance when editing; every create path clears it when
     * isGoalModify is false.
     */
    private String goalInfoId = "";
    /**
     * Current age from the 'UserCurrentAge' argument; the retirement panel shows it when
     * isFpBackStackGoal is set.
     */
    private String userCurrentAge = "";
    /**
     * Selects the panel, the calculation and the create endpoint. Values handled by name are CHED,
     * CHMR, HMGL, RTMT, SIBS and WLBR, plus several flags that only pick a default custom amount;
     * any other value falls into the custom panel. Most checks use equalsIgnoreCase, but the
     * switch statements compare exactly, so a flag must arrive in upper case to match there.
     */
    private String goalFlag = "";

    /**
     * Saved children from the child list reply; both the suggestion adapter and its click handler
     * read it.
     */
    private List<GoalChildData> mListGoalChild;
    private GoalChildListAdapter goalChildListAdapter;

    /**
     * Opens the education cost dialog; only CHED goals show it.
     */
    @BindView(R.id.imageEducationGoalEstimation)
    AppCompatImageView imageEducationGoalEstimation;

    /**
     * Holds whichever of the education cost and retirement info dialogs was opened last; each
     * opener builds a new dialog only when this one is not showing, so the two never stack.
     */
    private AlertDialog dialogEducationCost;

    /**
     * Total home price in rupees as text, sent as totalLoan.
     */
    private String defaultHomePrice;
    /**
     * Down payment as text. Most writers store rupees, such as '1250000', but after a saved HMGL
     * goal is loaded it holds lakhs, such as '12.5'.
     */
    private String defaultDownPayment;
    /**
     * Amount required: the corpus for retirement goals, the amount without separators for custom,
     * CHED and CHMR goals.
     */
    private String goalAmountRequired;
    /**
     * Future value as text, from the arguments or a calculation reply;
     * setSecondIncomeOrBuildWealthTitleMessage clears it, so a SIBS goal can only be sent after a
     * new reply.
     */
    private String goalAmountFutureVallue;
    /**
     * Taken from the stored GoalModel's nominal monthly value and passed to
     * GoalUtils.calculateFutureGoalAmount; stays 0 when the model or its percentage is missing.
     */
    private double goalInflatationRate;
    /**
     * Amount used by the last future value calculation. The Next buttons compare the entered
     * amount with it: equal means the shown future value is current and the goal is sent at once,
     * different means a recalculation runs first.
     */
    private double currentGoalAountForFutureValue = 0.0;
    /**
     * Set by the Next buttons; while true, the CHED, CHMR, SIBS and retirement future value
     * replies go straight on to the create request.
     */
    private boolean isCreateGoalWithFuturevalue = false;
    /**
     * From the 'WhatsInFpGoalBackStack' argument. It switches on prefilled defaults in
     * setupUiForGoals and setDefaultGoalAmount, and after a successful save it finishes the
     * activity with RESULT_OK.
     */
    private boolean isFpBackStackGoal = false;

    //FP data
    private String maxEMI;
    /**
     * Home calculator inputs as text, from the arguments, saved details or the down-payment
     * dialog; the known-down-payment path overwrites them with '0' before sending.
     */
    private String financing;
    private String monthlyIncome;
    private String loginId;
    /**
     * Child's birth date as year-month-day, from the picker, a chosen child or saved details;
     * every CHED and CHMR calculation and submit requires it.
     */
    private String dateOfBirth;
    private String emiAsPercentOfSalary;
    private String eligibleForLoan;
    /**
     * From the 'fpCreateWealthGoalAmount' argument; when not zero it becomes the WLBR default
     * amount, truncated to a whole number.
     */
    private double fpWealthGoalAmount = 0.0;
    /**
     * Birth date passed as yyyy-MM-dd; setupUiForGoals shows it as dd-MM-yyyy in the retirement
     * birth date field.
     */
    private String fpDob = "";

    /**
     * goalName comes from the arguments and is also the screen name passed on after saving;
     * goalNameLocal is what the user typed, read at submit time and sent as the name.
     */
    private String goalName, goalNameLocal;
    /**
     * Child name as typed, refreshed from the field before each CHED or CHMR calculation.
     */
    private String childName;

    //Retirement Assumption Dialog-fragment
    private RetirementAssumptionDialogFragment mRetirementAssumptionDialogFragment;
    /**
     * Recreated each time it is opened, so it starts from the current field values.
     */
    private DownPaymentCalcDialogFragment mDownPaymentCalcDialogFragment;
    /**
     * goalTargetDate appears in several forms: month name and year where it is split on a space or
     * parsed as MMM_YYYY, year-month-day where it is split on '-', and the server's payout date
     * after a reply. goalDate is the year-month-01 string picked for custom goals; goalPriority
     * comes from the arguments and is forced to '0' when editing; educationType is 'Graduation',
     * 'PostGraduation' or empty.
     */
    private String goalDate = "", goalPriority = "", educationType = "", goalTargetDate = "";
    /**
     * Years entered in the age field of the SIBS and WLBR panel.
     */
    private String withdrawalAge;
    /**
     * Loan principal in rupees from the down-payment calculation, sent as eligibleForLoan.
     */
    private String loanPrincipal;
    private String interestRate;
    private String homeLoanTerm;
    /**
     * Raw text of the SIBS and WLBR amount field, commas included.
     */
    private String amtLocal;
    private Double spentAmount;
    private AlertDialog dialogMonthAndYearPicker;
    /**
     * Month name and year of the last pick, shown in the CHED, CHMR and home labels.
     */
    private String monthYearToDisplay = "";
    /**
     * Year-month-01 string written by getTargetDateFOrGoal; createHomeGoal uses it as the target
     * date when editing.
     */
    private String goalHomePayoiutDate = "";
    /**
     * Month and year text used in the home, retirement and SIBS messages.
     */
    private String dateInMMMyyyy = "";
    /**
     * Months between now and the target, from the 'month_count' argument or the month picker. The
     * custom Next button needs at least 11, and the custom amount watcher only recomputes while it
     * is positive.
     */
    private int goalMonths = 0;
    /**
     * Present value of a saved goal, used to prefill amount fields; for retirement edits it also
     * becomes the required corpus.
     */
    private String goalPresentValue = "";
    /**
     * Entered amount without separators, shared by every panel and overwritten by whichever panel
     * last read its field.
     */
    private String enteredGoalAmount = "";
    /**
     * Sent as the monthly income of a SIBS goal; no code in this class assigns it after this
     * initial '10000'.
     */
    private String currentMonthlyIncome = "10000";
    /**
     * From the 'fpCreateWealthGoal' argument; a successful plain add then finishes the activity
     * with RESULT_OK.
     */
    private boolean isNetWorthWealthGoalIntent = false;
    /**
     * The host activity when it implements BackHandlerInterface; onStart registers this fragment
     * with it.
     */
    protected BackHandlerInterface backHandler2;
    /**
     * From the 'isGoalModify' argument. When true, saved details are loaded instead of defaults,
     * priorities are sent as '0', and WLBR and custom goals go through modifyGoalRequest instead
     * of addGoalRequest.
     */
    private boolean isGoalModify;

    public GoalFragment()
    {
        new Handler();
    }

    /**
     * Sends a WLBR or custom goal to goal_addusergoal_v2 as request type 2; the reply arrives in
     * onResponse under 6006, where the progress dialog shown here is hidden again, or in onError.
     */
    private void addGoalRequest(String goalId, String goalName, String goalDate, String amountReqd, String amountFutureValue, String priority)
    {
        showProgressDialog();
        AddGoalRequest addGoalRequest = new AddGoalRequest();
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
        // An empty or null date returns '' without any parsing.
        if(!TextUtils.isEmpty(date))
        {
            String[] dateParts = date.split("-");
            // Dates with fewer than three '-' parts also give ''.
            if(dateParts.length >= 3)
            {
                // The month is always the second part, copied as written, so an unpadded '5' stays
                // '5'; with yearFirst false the year is read from the third part, as in
                // day-month-year text.
                if(yearFirst)
                {
                    int dateYear = ObjectUtils.getIntFromString(dateParts[0]);
                    int year = ObjectUtils.getIntFromString(years) + dateYear;
                    // Worked: with current year C, adding 0 years to a date in year C gives C+1,
                    // adding 3 gives C+3, and any sum below C+1 is lifted to C+1.
                    return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderAppendInt(year < ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1
                            ? ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1 : year, "-"), dateParts[1], "-01");
                }
                int dateYear = ObjectUtils.getIntFromString(dateParts[2]);
                int year = ObjectUtils.getIntFromString(years) + dateYear;
                return AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderAppendInt(year < ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1
                        ? ObjectUtils.getIntFromString(DateUtils.getCurrentyear()) + 1 : year, "-"), dateParts[1], "-01");
            }
        }
        return "";
    }

    /**
     * Asks goal_gethomegoalfv for a suggested home price, loan principal and down payment; case
     * 6023 in onResponse passes the reply to onDownpaymentCalculate. Only called for new HMGL
     * goals with isFpBackStackGoal set and a non-zero monthly income.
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

    /**
     * Runs on Done or the back key in the CHED or CHMR amount field, and from the CHED/CHMR Next
     * button when the amount changed. Amounts below 10000 stop with a toast; otherwise the flag
     * picks the education or marriage calculation, both called in their normal, toast-showing
     * mode.
     */
    private void calcualateFUturevalue()
    {
        enteredGoalAmount = AppUiHelper.getTrimmedBackEventText(editTextAmount_educationOrMarriage);
        // Records the amount before the 10000 check, so the Next button's comparison sees the
        // latest typed value even when this call stops at the check.
        currentGoalAountForFutureValue = ObjectUtils.getDoubleFromString(enteredGoalAmount);
        if(TextUtils.isEmpty(enteredGoalAmount) || ObjectUtils.getDoubleFromString(enteredGoalAmount) < 10000.0)
        {
            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
            return;
        }
        // Every flag other than CHED takes the marriage calculation.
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
     * Requests the education future value for the current child, birth date, education type,
     * amount and payout date under 6017. Passing true makes a zero amount end the call silently,
     * which is how setTargetDateBasedOnDob calls it after a date or type change; any other missing
     * input stops with the matching toast, in the order checked below.
     */
    private void calculateFutureValueForEducation(boolean showToast)
    {
        // Commas and spaces are removed here, so a grouped '15,00,000' is sent as '1500000'.
        enteredGoalAmount = AppUiHelper.getTrimmedBackEventText(editTextAmount_educationOrMarriage).replace(",", "");
        enteredGoalAmount = enteredGoalAmount.replace(" ", "");
        goalName = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
        childName = autoCompteteTvChildName.getText().toString().trim();

        // Only this quiet exit depends on the flag; the later checks apply in both modes.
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

        // Shown only after validation passes, so the early returns leave no dialog to hide.
        showProgressDialog();
        try
        {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            jsonObject.put("name", childName);
            jsonObject.put("DOB", dateOfBirth);
            jsonObject.put("educationType", educationType);
            jsonObject.put("goalValue", enteredGoalAmount);
            // goalTargetDate may be empty or a year-month-01 string; the 6017 reply replaces it
            // with the server's default payout date.
            jsonObject.put("userPayoutDate", goalTargetDate);

            ConnectionFactory connectionFactory = new ConnectionFactory(this, ChildWeddingAndEducationFVParent.class, "goal_getchildeducationfv", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6017);
        } catch (Exception e)
        {
            StackTraceWriter.printStackTrace(e);
        }
    }



    /**
     * Marriage counterpart of calculateFutureValueForEducation: no education type is checked, the
     * reply comes under 6018, and true again means a zero amount returns quietly. Unlike the
     * education method it sends the amount without stripping commas.
     */
    private void calculateFutureValueForMarriage(boolean isEducation) {
        enteredGoalAmount = AppUiHelper.getTrimmedBackEventText(editTextAmount_educationOrMarriage);
        goalName = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
        childName = autoCompteteTvChildName.getText().toString().trim();
        if(isEducation && ObjectUtils.getDoubleFromString(enteredGoalAmount)==0)
            return;
        if (TextUtils.isEmpty(goalName))
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name));
        else if (TextUtils.isEmpty(childName))
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_name));
        else if (TextUtils.isEmpty(dateOfBirth))
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_child_dob));
        else if (TextUtils.isEmpty(enteredGoalAmount) || ObjectUtils.getDoubleFromString(enteredGoalAmount) <= 0) {
            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString
                    (R.string.minimum_goal_amount_should_be_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
        } else {
            showProgressDialog();
            try {
                JSONObject requestJsobObject = new JSONObject();
                requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
                requestJsobObject.put("name", childName);
                requestJsobObject.put("DOB", dateOfBirth);
                requestJsobObject.put("goalValue", enteredGoalAmount);
                requestJsobObject.put("userPayoutDate", goalTargetDate);
                ConnectionFactory connectionFactory = new ConnectionFactory<>(this, ChildWeddingAndEducationFVParent.class,
                        "goal_getchilmarriagefv", getActivity());
                connectionFactory.setPostParams(requestJsobObject.toString());
                connectionFactory.createConnection(6018);
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }


    /**
     * Requests the retirement corpus from the retirement age, birth date and the 16 category
     * amounts; the reply arrives under 6021 and replaces the retirement categories with the
     * server's figures.
     */
    private void calculateFutureValueForRetirement() {
        showProgressDialog();
        try {
            JSONObject requestJsobObject = new JSONObject();
            requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
            requestJsobObject.put("retirementAge", retirementAge);
            // Guest users who are not in process send the birth date typed in the retirement
            // panel, everyone else the stored one; both are converted from dd-MM-yyyy to
            // yyyy-MM-dd.
            requestJsobObject.put("DOB",TradeLoginManager.isGuestUser()&& !TradeLoginManager.isInProcessUser()?
                    DateUtils.convertDDMMYYYY_to_YYYYMMDD(tv_current_age_dob.getText().toString()):DateUtils.convertDDMMYYYY_to_YYYYMMDD(AppPreferences.getUserDateOfBirth(AppContext.getInstance())));
            // Amounts are rounded to whole numbers and sent as strings, so 1234.6 becomes '1235'.
            requestJsobObject.put("expRent", "" + Math.round(currRent));
            requestJsobObject.put("expBillsAndUtilities", "" + Math.round(currBill));
            requestJsobObject.put("expMedical", "" + Math.round(currMedical));
            requestJsobObject.put("expFoodAndConsumables", "" + Math.round(currFood));
            requestJsobObject.put("expEntertainmentAndTravel", "" + Math.round(currEntertainment));
            requestJsobObject.put("expChildEducation", "" + Math.round(currEducation));
            requestJsobObject.put("expOther", "" + Math.round(currOther));
            requestJsobObject.put("expTranAndCommuting", "" + Math.round(currTravel));

            requestJsobObject.put("retireExpRent", "" + Math.round(retrRent));
            requestJsobObject.put("retireExpBillsAndUtilities", "" + Math.round(retrBill));
            requestJsobObject.put("retireExpTranAndCommuting", "" + Math.round(retrTravel));
            requestJsobObject.put("retireExpEntertainmentAndTravel", "" + Math.round(retrEntertainment));
            requestJsobObject.put("retireExpFoodAndConsumables", "" + Math.round(retrFood));
            requestJsobObject.put("retireExpChildEducation", "" + Math.round(retrEducation));
            requestJsobObject.put("retireExpOther", "" + Math.round(retrOther));
            requestJsobObject.put("retireExpMedical", "" + Math.round(retrMedical));
            // Zero sends '0'; otherwise the boxed Double is appended unrounded, so 5000.0 sends
            // '5000.0'.
            if (monthlyIncomePostRetirement != 0)
                requestJsobObject.put("monthlyIncome", "" + monthlyIncomePostRetirement);
            else
                requestJsobObject.put("monthlyIncome", "0");
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, RetirementGoalFvParent.class,
                    "goal_getretirementdetailsfv", getActivity());
            connectionFactory.setPostParams(requestJsobObject.toString());
            connectionFactory.createConnection(6021);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Requests the SIBS corpus for the entered monthly amount and withdrawal years under 6019, and
     * resets goalTargetDate to today until the reply replaces it with the SIP tenure date.
     */
    private void calculateFutureValueForSecondIncome() {
        String clientDobAsParamFormat = "";
        // The stored birth date is reversed part by part, then replaced below whenever today's
        // date splits into three parts, so the DOB value sent is normally the first day of the
        // current month.
        String clientDob = AppPreferences.getUserDateOfBirth(AppContext.getInstance());
        if (!TextUtils.isEmpty(clientDob)) {
            String[] clientDobAry = clientDob.split("-");
            if (clientDobAry != null && clientDobAry.length >= 2)
                clientDobAsParamFormat = clientDobAry[2] + "-" + clientDobAry[1] + "-" + clientDobAry[0];
        }
        goalTargetDate = DateUtils.getCurrentDateInyyyyMMdd();
        if (!TextUtils.isEmpty(goalTargetDate)) {
            String[] currentDateAry = goalTargetDate.split("-");
            if (ObjectUtils.isNotNull(currentDateAry) && currentDateAry.length >= 3)
                clientDobAsParamFormat = AppUiHelper.appendTwoStrings(new StringBuilder().append(currentDateAry[0]).append("-"), currentDateAry[1], "-01");
        }
        // Recorded so the SIBS Next button can tell whether the amount changed since this request.
        currentGoalAountForFutureValue = ObjectUtils.getDoubleFromString(enteredGoalAmount);
        showProgressDialog();
        try {
            JSONObject requestJsobObject = new JSONObject();
            requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
            requestJsobObject.put("DOB", clientDobAsParamFormat);
            requestJsobObject.put("currentIncome", enteredGoalAmount);
            // withdrawalAge is the years text from the age field.
            requestJsobObject.put("withdrawalBeginAge", withdrawalAge);
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, SecondIncomeFvParent.class,
                    "goal_getsecondincomebysipfv", getActivity());
            connectionFactory.setPostParams(requestJsobObject.toString());
            connectionFactory.createConnection(6019);
            // Set once the request is under way; createSecondIncomeGoal then keeps the reply's
            // target date.
            isSecondIncomeFFvCalculated = true;
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends a CHED or CHMR goal to the shared add-or-update child goal endpoint, with goalFlag
     * telling which kind; the reply arrives under 6013. Relies on the child, date, amount and
     * future value fields filled by the calculation methods.
     */
    private void createChildWeddingOrEducationGoal() {
        showProgressDialog();

        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            // New goals send an empty goalInfoId; edits keep it and send priority '0'. The same
            // rule opens each create method below.
            if (!isGoalModify)
                goalInfoId = "";
            else
                goalPriority = "0";
            retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());
            //Adding Goal customer object
            retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);

            //Adding child details
            retirementGoalRequestObject.put("childsName", childName);
            retirementGoalRequestObject.put("childsDOB", dateOfBirth);
            retirementGoalRequestObject.put("goalAmount", enteredGoalAmount);
            // Comes from the 6017 or 6018 reply, or from saved details when editing.
            retirementGoalRequestObject.put("goalFutureAmount", goalAmountFutureVallue);
            retirementGoalRequestObject.put("childsGoalStartDate", goalTargetDate);
            retirementGoalRequestObject.put("priority", goalPriority);
            retirementGoalRequestObject.put("goalID", goalId);
            retirementGoalRequestObject.put("childsEducationType", educationType);
            retirementGoalRequestObject.put("goalInfoId", goalInfoId);
            retirementGoalRequestObject.put("goalFlag",goalFlag);

            //Initiating serive call for adding or updating the child goal
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class,
                    "goal_addupdate_customjourney_childgoal_v2", getActivity());
            connectionFactory.setPostParams(retirementGoalRequestObject.toString());
            connectionFactory.createConnection(6013);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends an HMGL goal to the home goal add-or-update endpoint under 6015; which panel is
     * visible decides both the fields sent and typeOfCalculator.
     */
    private void createHomeGoal() {
        showProgressDialog();

        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            this.loanPrincipal = this.loanPrincipal;
            this.defaultDownPayment = this.defaultDownPayment;
            this.defaultHomePrice = this.defaultHomePrice;
            this.maxEMI = this.maxEMI;
            // With the known-down-payment panel visible, the calculator inputs are sent as '0';
            // only the down payment and date carry values then.
            if(llDownPayment.getVisibility()==View.VISIBLE) {
                monthlyIncome="0";
                maxEMI="0";
                interestRate="0";
                financing="0";
                defaultHomePrice="0";
                emiAsPercentOfSalary="0";
            }
            // When editing, goalTargetDate is replaced by goalHomePayoiutDate, the year-month-01
            // form built by getTargetDateFOrGoal from the saved month label.
            if (!isGoalModify)
                goalInfoId = "";
            else {
                goalPriority = "0";
                goalTargetDate = goalHomePayoiutDate;
            }
            retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());
            retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);

            retirementGoalRequestObject.put("monthlyIncome", monthlyIncome);
            retirementGoalRequestObject.put("existingEMI", maxEMI);
            retirementGoalRequestObject.put("interestRate", interestRate);
            retirementGoalRequestObject.put("financing", financing);
            retirementGoalRequestObject.put("homeLoanTerm", homeLoanTerm);
            retirementGoalRequestObject.put("totalLoan", defaultHomePrice);
            // eligibleForLoan carries loanPrincipal, and totalLoan above carries defaultHomePrice.
            retirementGoalRequestObject.put("eligibleForLoan", loanPrincipal);
            if (isGoalModify) {
                // The else belongs to the inner if: goalDate only changes when it was empty, and
                // then comes from dateInMMMyyyy converted by getTargetDateFOrGoal or, failing
                // that, from goalTargetDate.
                if (TextUtils.isEmpty(goalDate))
                    if (!TextUtils.isEmpty(dateInMMMyyyy))
                        goalDate = getTargetDateFOrGoal(dateInMMMyyyy);
                    else goalDate = goalTargetDate;
                retirementGoalRequestObject.put("payoutDate", goalDate);

            } else
                retirementGoalRequestObject.put("payoutDate", goalTargetDate);
            retirementGoalRequestObject.put("downPayment", defaultDownPayment);
            retirementGoalRequestObject.put("emiAsPercentOfSalary", emiAsPercentOfSalary);
            retirementGoalRequestObject.put("goalName", goalNameLocal);
            retirementGoalRequestObject.put("goalId", goalId);
            retirementGoalRequestObject.put("goalInfoId", goalInfoId);
            retirementGoalRequestObject.put("priority", goalPriority);
            // KMDP for the known-down-payment panel, HDPC for the calculator panel;
            // setupUiForGoalDetailsAfterGettingData reads the same value back to choose the tab.
            if(llDownPayment.getVisibility()==View.VISIBLE)
                retirementGoalRequestObject.put("typeOfCalculator", "KMDP");
            else
                retirementGoalRequestObject.put("typeOfCalculator", "HDPC");

            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class,
                    "goal_addupdate_customjourney_homegoal_v2", getActivity());
            connectionFactory.setPostParams(retirementGoalRequestObject.toString());
            connectionFactory.createConnection(6015);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the retirement goal under 6014. It needs a positive requiredCurpus from the 6021 reply
     * or saved details; otherwise it hides the progress dialog and asks the user to set the
     * assumptions.
     */
    private void createRetirementGoal() {

        showProgressDialog();
        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            if (!isGoalModify)
                goalInfoId = "";
            else
                goalPriority = "0";//Default priority zero(0) when editing goal

            // requiredCurpus is '0' when the last reply was not positive, so this also blocks
            // sending an empty corpus.
            if (ObjectUtils.getDoubleFromString(requiredCurpus) > 0) {
                retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());
                retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);

                retirementGoalRequestObject.put("goalId", goalId);
                retirementGoalRequestObject.put("goalDescription", goalNameLocal);
                retirementGoalRequestObject.put("priority", goalPriority);
                // The payout date is birth year plus retirement age, in the birth month, on day
                // 01, never earlier than next year: born in month 06 of year Y and retiring at 60
                // gives (Y+60)-06-01. Guest users who are not in process use their typed birth
                // date, also sent as guestDOB; others use the stored one and an empty guestDOB.
                if(TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                    retirementGoalRequestObject.put("payoutDate", addYearToDateOfbirth(retirementAge, tv_current_age_dob.getText().toString(), false));
                    retirementGoalRequestObject.put("guestDOB",DateUtils.convertDDMMYYYY_to_YYYYMMDD(tv_current_age_dob.getText().toString()));
                }
                else {
                    retirementGoalRequestObject.put("payoutDate", addYearToDateOfbirth(retirementAge, AppPreferences.getUserDateOfBirth(AppContext.getInstance()), false));
                    retirementGoalRequestObject.put("guestDOB","");
                }
                // Both goal amount fields carry the corpus.
                retirementGoalRequestObject.put("goalAmount", goalAmountRequired);
                retirementGoalRequestObject.put("goalFetureAmount", goalAmountRequired);
                retirementGoalRequestObject.put("retirementAge", retirementAge);
                // Rounded here, unlike in the calculation request.
                if (monthlyIncomePostRetirement != 0)
                    retirementGoalRequestObject.put("expMonthlyIncomePostRetirement", "" + Math.round(monthlyIncomePostRetirement));
                else
                    retirementGoalRequestObject.put("expMonthlyIncomePostRetirement", "0");
                // Category amounts are sent as doubles exactly as held.
                retirementGoalRequestObject.put("monthlyExpPostRetirement", totalRetrAmount);
                retirementGoalRequestObject.put("nowRent", currRent);
                retirementGoalRequestObject.put("retirmentRent", retrRent);
                retirementGoalRequestObject.put("nowBillsUtilities", currBill);
                retirementGoalRequestObject.put("retirmentBillsUtilities", retrBill);

                retirementGoalRequestObject.put("nowEntertainment", currEntertainment);
                retirementGoalRequestObject.put("retirementEntertainment", retrEntertainment);
                retirementGoalRequestObject.put("nowTravelExpenses", currTravel);
                retirementGoalRequestObject.put("retirementTravelExpenses", retrTravel);

                retirementGoalRequestObject.put("nowMedicalExpense", currMedical);
                retirementGoalRequestObject.put("retirementMedicalExpense", retrMedical);
                retirementGoalRequestObject.put("nowFoodConsumables", currFood);
                retirementGoalRequestObject.put("retirementFoodConsumables", retrFood);

                retirementGoalRequestObject.put("nowChildEducation", currEducation);
                retirementGoalRequestObject.put("retirementChildEducation", retrEducation);
                retirementGoalRequestObject.put("nowOther", currOther);
                retirementGoalRequestObject.put("retiremenOther", retrOther);

                retirementGoalRequestObject.put("nowTotalMonthlyExpense", totalCurrAmount);
                retirementGoalRequestObject.put("retirementTotalMonthlyExpense", totalRetrAmount);
                retirementGoalRequestObject.put("goalInfoId", goalInfoId);
                retirementGoalRequestObject.put("futureGoalValue", requiredCurpus);
                retirementGoalRequestObject.put("nowEMI", "0");
                retirementGoalRequestObject.put("retiementEMI", "0");
                ConnectionFactory connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class,
                        "goal_addupdate_customjourney_retirementgoal_v2", getActivity());
                connectionFactory.setPostParams(retirementGoalRequestObject.toString());
                connectionFactory.createConnection(6014);

            } else {
                // The progress dialog shown at the top is hidden again because nothing is sent.
                hideProgressDialog();
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.select_future_value_by_selecting_assumptions_message));
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends a SIBS goal under 6016, with the amounts rounded so '25000.0' goes out as '25000'.
     */
    private void createSecondIncomeGoal() {
        showProgressDialog();
        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            if (!isGoalModify)
                goalInfoId = "";
            else {
                goalPriority = "0";//Default priority zero(0) when editing goal
                // When editing without a calculation in this session, the target date is rebuilt
                // as withdrawalAge years from today, in the current month on day 01.
                if (!isSecondIncomeFFvCalculated)
                    goalTargetDate = addYearToDateOfbirth(withdrawalAge, DateUtils.getCurrentDateInddMMyyyy(), false);
            }
            retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());

            retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);
            retirementGoalRequestObject.put("goalName", goalNameLocal);
            // The fixed currentMonthlyIncome goes in monthlyIncome; the entered amount goes in
            // goalAmount.
            retirementGoalRequestObject.put("monthlyIncome", currentMonthlyIncome);
            retirementGoalRequestObject.put("byAge", withdrawalAge);
            retirementGoalRequestObject.put("goalAmount", Math.round(ObjectUtils.getDoubleFromString(enteredGoalAmount)) + "");
            retirementGoalRequestObject.put("goalFutureAmt", Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)) + "");
            // When a calculation ran, this is the SIP tenure date from the 6019 reply.
            retirementGoalRequestObject.put("payoutDate", goalTargetDate);
            retirementGoalRequestObject.put("goalId", goalId);
            retirementGoalRequestObject.put("goalInfoId", goalInfoId);
            retirementGoalRequestObject.put("priority", goalPriority);
            ConnectionFactory connectionFactory = new
                    ConnectionFactory<>(this, MutualFundBaseResponse.class,
                    "goal_addupdate_customjourney_secondincomebysipgoal_v2", getActivity());
            connectionFactory.setPostParams(retirementGoalRequestObject.toString());
            connectionFactory.createConnection(6016);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Lowers the SIBS or WLBR amount by 50000 for each step of the held minus button, but only
     * while the result stays at least 10000: 60000 becomes 10000, while 55000 stays unchanged
     * because 5000 is below the floor.
     */
    private void decreateWealthBuilderSecondIncome() {
        double increasedProjection;
        amtLocal = AppUiHelper.getTrimmedBackEventText(edittextAmount_wealthOrSecondGoal);
        //Decremented value is 50000
        increasedProjection = ObjectUtils.getDoubleFromString(amtLocal.replace(",", "")) - 50000.0;
        if (increasedProjection >= 10000) {
            // enteredGoalAmount gets the double's text, such as '10000.0', and the field shows it
            // regrouped without decimals.
            enteredGoalAmount = AppUiHelper.newStringBuilderWith("").append(increasedProjection).toString();
            edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(this.enteredGoalAmount)));
        }
    }

    /**
     * Fetches the user's saved children for CHED and CHMR goals only; case 6025 attaches them to
     * the child name suggestions.
     */
    private void getChildList() {
        if (goalFlag.equalsIgnoreCase("CHED") || goalFlag.equalsIgnoreCase("CHMR")) {
            showProgressDialog();
            try {
                JSONObject goalDetailsRequestObject = new JSONObject();
                goalDetailsRequestObject.put("loginID", TradeLoginManager.getPartyCode());
                goalDetailsRequestObject = ApplicationUtils.getGoalFPJsonRequest(goalDetailsRequestObject);
                ConnectionFactory connectionFactory = new ConnectionFactory<>(this, GoalChildListParent.class,
                        "goal_get_child_details_v2", getActivity());
                connectionFactory.setPostParams(goalDetailsRequestObject.toString());
                connectionFactory.createConnection(6025);

            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }
    /**
     * Fetches the saved goal for editing under 6024, identified by goalFlag, goalId and
     * goalInfoId; the reply fills the form.
     */
    private void getGoalDetailsAPI(){
        showProgressDialog();
        try {
            JSONObject requestJsobObject = new JSONObject();
            requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
            requestJsobObject = ApplicationUtils.getGoalFPJsonRequest(requestJsobObject);
            requestJsobObject.put("goalFlag", goalFlag);
            requestJsobObject.put("goalID", goalId);
            requestJsobObject.put("goalInfoId", goalInfoId);
            //Initiating serive call for custom journey details
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, GoalDetailsResponseParent.class,
                    "goal_get_customjourney_details_v2", getActivity());
            connectionFactory.setPostParams(requestJsobObject.toString());
            connectionFactory.createConnection(6024);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private String getGoalValueWithoutCommas(String goalAmount) {
        if (!TextUtils.isEmpty(goalAmount)) {
            if (goalAmount.contains(",")) {
                goalAmount = goalAmount.replace(",", "");
                goalAmount = goalAmount.replace (" ", "").trim();
            }
        }
        return goalAmount;
    }


    /**
     * Turns a month-name-and-year label into year-month-01 with an unpadded month, so 'Mar'
     * followed by year Y gives 'Y-3-01', and stores it in goalHomePayoiutDate for createHomeGoal.
     */
    private String getTargetDateFOrGoal(String targetYear) {
        String date = "";
        if (!TextUtils.isEmpty(targetYear)) {

            final String[] s = targetYear.split(" ");

            String[] month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
                    "Oct", "Nov", "Dec"};
            int i = 0;

            // Labels without a space give '' and leave goalHomePayoiutDate as it was.
            if (s.length >= 2) {
                // Month names match case-insensitively; an unknown name keeps index 0 and becomes
                // month 1.
                for (int index = 0; index < 12; index++) {
                    if (s[0].equalsIgnoreCase(month[index])) {
                        i = index;
                    }
                }

                date = s[1] + "-" + (i + 1) + "-01";
                goalHomePayoiutDate = date;
            }
        }

        return date;
    }

    /**
     * Builds the CHED or CHMR result text: the 'by' word and the target month, the required
     * amount, then a line naming the child and the goal, with the date and the amount in bold.
     */
    private void setChildEducationFutureValueMessage(String futureValue, String targetYear) {
        llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);
        String emptyStr = AppContext.getInstance().getString(R.string.by_text) + " " + targetYear + " "
                + AppContext.getInstance().getString(R.string.you_will_require_text);
        String emptyUrl = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(futureValue));
        // CHMR gets the marriage wording and PostGraduation the spelled-out post-graduation
        // wording; any other education type is inserted as stored.
        String emptyStrNew = goalFlag.equalsIgnoreCase("CHMR") ? AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for "), childName, "'s marriage goal")
                : educationType.equalsIgnoreCase("PostGraduation") ? AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for "), childName, "'s Post - Graduation goal")
                : AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for ").append(childName).append("'s "), educationType, " goal");

        SpannableString string = new SpannableString(AppUiHelper.concatThreeStringsPlain(emptyStr, emptyUrl, emptyStrNew));
        // The date span starts at index 3, which lines up with targetYear only while the by_text
        // string is two characters long.
        string.setSpan(new StyleSpan(Typeface.BOLD), 3, targetYear.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The amount span is offset by one past emptyStr, so its position depends on how
        // concatThreeStringsPlain joins the three parts.
        string.setSpan(new StyleSpan(Typeface.BOLD), emptyStr.length() + 1, emptyStr.length() + emptyUrl.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoalFutureValue.setText(string);
    }

    /**
     * Validates the retirement inputs and, when they pass, sets the target date and requests the
     * corpus. Checks run in this order, each failing with its own toast: retirement age 40 to 70
     * inclusive, current age at least 18, current age not above retirement age, and a positive
     * monthly expense.
     */
    private void imeActionCalcForRetirement() {
        String retirementAgeInString;
        double monthlyExpense;
        if (!isGoalModify)
            goalInfoId = "";
        else
            goalPriority = "0";

        retirementAgeInString = AppUiHelper.getTrimmedBackEventText(etRetirementAge);
        retirementAge = retirementAgeInString;
        String currentAgeInString = AppUiHelper.getTrimmedBackEventText(etCurrentAgeRetirement);
        // Guest users who are not in process get their current age from the typed birth date.
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                Date dob = sdf.parse(tv_current_age_dob.getText().toString());
                int currentAge = TermInsuranceUtils.calculateAge(dob);
                currentAgeInString = AppUiHelper.newStringBuilderWith("").append(currentAge).toString();
            } catch (Exception e) {
                // keep the current age typed in the field
            }
        }
        String monthlyExpenseInString = AppUiHelper.getTrimmedBackEventText(etMonthlyExpenseAfterRetirement);
        // retrOther takes the whole monthly expense field, replacing the other-category amount
        // from the dialog or the last reply.
        retrOther = ObjectUtils.getDoubleFromString(etMonthlyExpenseAfterRetirement.getText().toString().trim());
        if (ObjectUtils.getIntFromString(retirementAgeInString) >= 40 && ObjectUtils.getIntFromString(retirementAgeInString) <= 70) {

            if (ObjectUtils.getIntFromString(currentAgeInString) >= 18) {

                if (ObjectUtils.getIntFromString(currentAgeInString) <= ObjectUtils.getIntFromString(retirementAgeInString)) {

                    monthlyExpense = ObjectUtils.getDoubleFromString(monthlyExpenseInString);

                    if (monthlyExpense > 0) {

                        if (retrOther > 0) {
                            // Example: retiring at 60 at age 35 gives 25 years, so the target is
                            // 25 years from today, in the current month on day 01, and never
                            // earlier than next year.
                            int years = ObjectUtils.getIntFromString(retirementAge)
                                    - ObjectUtils.getIntFromString(currentAgeInString);
                            String tempRetirementDAte = addYearToDateOfbirth(("" + years), DateUtils.getCurrentDateInddMMyyyy(), false);
                            goalTargetDate = tempRetirementDAte;

                            dateInMMMyyyy = DateUtils.getMMMYYYYfromYYYYMMDD(tempRetirementDAte);
                            // Stores the expense as the amount last calculated; the retirement
                            // Next button compares it with goalAmountRequired.
                            currentGoalAountForFutureValue = retrOther;
                            calculateFutureValueForRetirement();
                        } else
                            AppUiHelper.showToastFromContextResource(R.string.monthly_expense_amount_cant_be_zero_message, AppContext.getInstance());
                    } else
                        AppUiHelper.showToastFromContextResource(R.string.monthly_expense_after_retirement_can_not_be_zero_message, AppContext.getInstance());
                } else
                    AppUiHelper.showToastFromContextResource(R.string.current_age_can_not_be_more_than_retirement_age_message, AppContext.getInstance());
            } else
                AppUiHelper.showToastFromContextResource(R.string.current_age_can_not_be_less_than_eighteen_message, AppContext.getInstance());
        } else
            AppUiHelper.showToastFromContextResource(R.string.retirement_age_must_be_between_forty_to_seventy_years_message, AppContext.getInstance());
    }

    /**
     * Reads the SIBS or WLBR name, amount and years. WLBR goals are sent straight through
     * addGoalRequest or modifyGoalRequest with the amount as both required and future value; SIBS
     * goals start the corpus calculation. Names shorter than 3 characters and years not above zero
     * stop with a toast.
     */
    private void imeActionCalcForSecondIncomeOrWealthBuilder() {
        if (!isGoalModify)
            goalInfoId = "";
        else
            goalPriority = "0";

        goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
        amtLocal = AppUiHelper.getTrimmedBackEventText(edittextAmount_wealthOrSecondGoal);
        withdrawalAge = AppUiHelper.getTrimmedBackEventText(edittextAge_wealthGoal);
        enteredGoalAmount = amtLocal.replace(",", "");
        enteredGoalAmount = enteredGoalAmount.replace(" ", "");
        // Parsed as a float after commas and spaces are removed.
        float amountLocal = ObjectUtils.getFloatFromString(enteredGoalAmount);
        if (TextUtils.isEmpty(goalNameLocal)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
        } else if (goalNameLocal.length() < 3) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
        } else if (ObjectUtils.getIntFromString(edittextAge_wealthGoal.getText().toString().trim()) > 0) {
            // The target date is the years value added to today, in the current month on day 01,
            // never earlier than next year.
            goalTargetDate = addYearToDateOfbirth(withdrawalAge, DateUtils.getCurrentDateInddMMyyyy(), false);
            if (goalFlag.equalsIgnoreCase("WLBR")) {
                // WLBR needs at least 10000 here, SIBS at least 1000 below.
                if (amountLocal >= 10000) {
                    if (isGoalModify) {
                        modifyGoalRequest(goalId, goalInfoId, goalNameLocal, goalTargetDate, enteredGoalAmount,
                                enteredGoalAmount, goalPriority);
                    } else {
                        addGoalRequest(goalId, goalNameLocal, goalTargetDate, enteredGoalAmount,
                                enteredGoalAmount, goalPriority);
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(),
                            AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " "
                                    + AppContext.getInstance().getString(R.string.Rs_symbol) + " 10,000");
                }
            } else {
                if (amountLocal >= 1000) {
                    calculateFutureValueForSecondIncome();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(),
                            AppContext.getInstance().getString(R.string.minimum_goal_amount_should_be_message) + " "
                                    + AppContext.getInstance().getString(R.string.Rs_symbol) + " 1,000");
                }
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    AppContext.getInstance().getString(R.string.please_enter_no_of_years_message) + " ");
        }
    }

    /**
     * Raises the amount by 50000 per step of the held plus button, with no upper bound; 100000
     * becomes 150000 and the field shows it regrouped.
     */
    private void increateWealthBuilderSecondIncome() {
        amtLocal = AppUiHelper.getTrimmedBackEventText(edittextAmount_wealthOrSecondGoal);
        double wealthGoalAmt = ObjectUtils.getDoubleFromString(amtLocal.replace(",", ""));
        wealthGoalAmt += 50000;

        enteredGoalAmount = AppUiHelper.newStringBuilderWith("").append(wealthGoalAmt).toString();
        edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(enteredGoalAmount)));
    }

    private void makeGoalNetworkCall() {
        if (!TextUtils.isEmpty(goalFlag))
            switch (goalFlag) {
                case "HMGL":
                case "CHED":
                case "CHMR":
                case "RTMT":
                    break;
            }
    }

    /**
     * Sends an edited WLBR or custom goal to goal_modifyusergoal_v2 as request type 2 under 6005.
     */
    private void modifyGoalRequest(String goalId, String goalInfoId, String goalName, String goalDate, String amountRequired, String amountFutureValue, String priority) {
        showProgressDialog();
        AddGoalRequest parser = new AddGoalRequest();
        parser.setLoginID(TradeLoginManager.getPartyCode());
        parser.setRequiredGuestTempID();
        parser.setGoalID(goalId);
        parser.setGoalInfoID(goalInfoId);
        parser.setGoalName(goalName);
        parser.setGoalDate(goalDate);
        parser.setAmountReqd(amountRequired);
        parser.setAmountFutureValue(amountFutureValue);
        // Priority is always sent as '0', whatever the priority argument holds.
        parser.setPriority("0");
        ConnectionFactory<MutualFundBaseResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundBaseResponse.class, "goal_modifyusergoal_v2", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(parser));
        connectionFactory.setRequestType(2);
        connectionFactory.createConnection(6005);
    }

    private void sendGoalDetailsCleverTapEvent(String goalId, String goalName, String targetDate) {
        if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            TradeLoginManager.getTradingId();
        }
        if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
            TradeLoginManager.getEmail();
        }
        if (!TextUtils.isEmpty(goalFlag) && (goalFlag.equalsIgnoreCase("HMGL") || goalFlag.equalsIgnoreCase("SIBS")
                || goalFlag.equalsIgnoreCase("WLBR") || goalFlag.equalsIgnoreCase("CHED")
                || goalFlag.equalsIgnoreCase("CHMR") || goalFlag.equalsIgnoreCase("RTMT"))
                && goalFlag.equalsIgnoreCase("HMGL")) {
            llDownPaymentCalculator.getVisibility();
        }
    }

    private void sendGoalSelectionCleverTapEvent(String selectedGoal) {
        if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            TradeLoginManager.getTradingId();
        }
        if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
            TradeLoginManager.getEmail();
        }
        if (!TextUtils.isEmpty(goalFlag) && (goalFlag.equalsIgnoreCase("HMGL") || goalFlag.equalsIgnoreCase("SIBS")
                || goalFlag.equalsIgnoreCase("CHED") || goalFlag.equalsIgnoreCase("CHMR")
                || goalFlag.equalsIgnoreCase("RTMT")) && goalFlag.equalsIgnoreCase("HMGL")) {
            llDownPaymentCalculator.getVisibility();
        }
    }

    private void sendAddGoalCleverTapEvent(String goalFlag, boolean isExistingSip, String from, String to, String whoHoldsSalaryAccount) {
        if (!TextUtils.isEmpty(TradeLoginManager.getTradingId())) {
            TradeLoginManager.getTradingId();
        } else if (!TextUtils.isEmpty(TradeLoginManager.getEmail())) {
            TradeLoginManager.getEmail();
        }
    }

    /**
     * Reads a month-name-and-year label into goalMonthNumber (1 to 12) and goalYearNumber; an
     * unknown month name counts as month 1.
     */
    private void setDatePickerDefaultSelectedForMarriageAndEducation(String monthNYear) {
        if (!TextUtils.isEmpty(monthNYear)) {
            final String[] s = monthNYear.split(" ");

            if (s.length >= 2) {
                goalYearNumber = ObjectUtils.getIntFromString(s[1]);

                String[] month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
                        "Oct", "Nov", "Dec"};
                int i = 0;
                for (int index = 0; index < 12; index++) {
                    if (s[0].equalsIgnoreCase(month[index])) {
                        i = index;
                    }
                }
                goalMonthNumber = (i + 1);
            }
        }
    }

    /**
     * Reads the first two '-' parts of a year-month-day string into goalYearNumber and
     * goalMonthNumber; a string without '-' leaves both unchanged.
     */
    private void setDatePickerDefaultSelected(String dateInString) {
        if (!TextUtils.isEmpty(dateInString)) {
            final String[] s = dateInString.split("-");
            if (s.length >= 2) {
                goalYearNumber = ObjectUtils.getIntFromString(s[0]);
                goalMonthNumber = ObjectUtils.getIntFromString(s[1]);
            }
        }
    }

    /**
     * For WLBR goals, fills the years field with the target year minus the current year, so a
     * target label ending in year C+10 gives '10'.
     */
    private void setAgeWealthBuilderOnEdit() {
        String currentdate = DateUtils.getCurrentDateInddMMyyyy();
        int currentyear = 0, wealthBuilderMonth;

        if (!TextUtils.isEmpty(currentdate)) {
            String[] tempCurrentYear = currentdate.split("-");
            if (tempCurrentYear.length >= 3)
                currentyear = ObjectUtils.getIntFromString(tempCurrentYear[2]);
        }

        if (!TextUtils.isEmpty(goalTargetDate)) {
            // Expects a month-name-and-year label, whose second part, the year, is held in
            // wealthBuilderMonth; a year-month-day string has no space, so nothing is written.
            final String[] s = goalTargetDate.split(" ");

            if (s.length >= 2)
                wealthBuilderMonth = ObjectUtils.getIntFromString(s[1]);
            else
                wealthBuilderMonth = 0;


            // Nothing is written unless both the target year and the current year were found.
            if (wealthBuilderMonth > 0 && currentyear > 0) {
                edittextAge_wealthGoal.setText(AppUiHelper.newStringBuilderWith("").append((wealthBuilderMonth - currentyear)).toString());
            }
        }
    }

    /**
     * Fills flag-specific default amounts for new goals only. It runs last in initializeResources,
     * so it can overwrite amounts that setupUiForGoals put in the same fields.
     */
    private void setDefaultGoalAmount() {
        if (!isGoalModify) {
            switch (goalFlag) {
                case "BKGL":
                    edittextAMount_customGoal.setText("70000");
                    break;
                case "BSGL":
                    edittextAMount_customGoal.setText("2500000");
                    break;
                case "CHMR":
                    editTextAmount_educationOrMarriage.setText("1500000");
                    break;
                case "CRGL":
                    edittextAMount_customGoal.setText("600000");
                    break;
                case "EFCH":
                    edittextAMount_customGoal.setText("5000000");
                    break;
                case "ELGL":
                    edittextAMount_customGoal.setText("50000");
                    break;
                // HMGL has no default amount; it rebuilds defaultDownPayment in rupees from the
                // lakh field, when filled, and refreshes the home message.
                case "HMGL":
                    if (!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim()))
                        defaultDownPayment = "" + Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000);

                    //Set static futureVlaue Message
                    setHomeGoalFutureValueMessage(defaultDownPayment, true);
                    break;
                case "HYMN":
                    edittextAMount_customGoal.setText("300000");
                    break;
                case "SIBS":
                    edittextAmount_wealthOrSecondGoal.setText("25000");
                    // Setting 25000 is followed at once by the SIBS check, which requests the
                    // corpus when the name and years are already valid.
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                    break;
                case "VCTN":
                    edittextAMount_customGoal.setText("300000");
                    break;
                case "WDGL":
                    edittextAMount_customGoal.setText("1500000");
                    break;
                case "WLBR":
                    // With isFpBackStackGoal set, the saved present value is shown grouped;
                    // otherwise the 'fpCreateWealthGoalAmount' argument is used, truncated to a
                    // whole number. Either falls back to 10000000 when zero.
                    if (isFpBackStackGoal) {
                        double pvForWealthGoal = ObjectUtils.getDoubleFromString(goalPresentValue);
                        if (pvForWealthGoal != 0) {
                            edittextAmount_wealthOrSecondGoal.setText(AppUiHelper.newStringBuilderWith("").append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(pvForWealthGoal).trim()).toString());
                        } else {
                            edittextAmount_wealthOrSecondGoal.setText("10000000");
                        }
                    } else {
                        if (fpWealthGoalAmount != 0)
                            edittextAmount_wealthOrSecondGoal.setText(String.valueOf((long) fpWealthGoalAmount));
                        else
                            edittextAmount_wealthOrSecondGoal.setText("10000000");
                    }
                    break;
                default:
                    break;
            }
        }
    }




    /**
     * Writes the home goal message for whichever panel is visible; with neither visible it does
     * nothing.
     */
    private void setHomeGoalFutureValueMessage(String goalAmountFutureVallue, boolean isFromDateSet) {
        if(llDownPayment.getVisibility()==View.VISIBLE) {
            // The known-down-payment message needs a positive amount and a filled lakh field;
            // otherwise all three home messages are hidden.
            if (ObjectUtils.getDoubleFromString(goalAmountFutureVallue) > 0
                    && !TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())
                    ) {
                dateInMMMyyyy = tvExpDate_homeGoal_downPayment.getText().toString().trim();
                // When editing with an empty month label, goalTargetDate is written into the label
                // and used in the text.
                if((isGoalModify && TextUtils.isEmpty(dateInMMMyyyy))){
                    if (TextUtils.isEmpty(dateInMMMyyyy))
                        dateInMMMyyyy =  goalTargetDate;
                    tvExpDate_homeGoal_downPayment.setText(dateInMMMyyyy);
                }
                String String1 = AppContext.getInstance().getString(R.string.create_a_goal_for_home_down_payment_for_which_the_required_amount_would_be_message);

                String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                        + " " +
                        ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                                ObjectUtils.getDoubleFromString(goalAmountFutureVallue));
                StringBuilder sb = new StringBuilder();
                sb.append(" ");
                AppUiHelper.appendResourceString(R.string.by_text, sb, " ");
                String String3 = sb.append(dateInMMMyyyy).toString();

                SpannableString styledMessage = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
                styledMessage.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styledMessage.setSpan(new StyleSpan(Typeface.BOLD), String1.length() + String2.length() + 3, styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvGoalFutureValue_home2.setVisibility(View.GONE);
                tvGoalFutureValue_home.setVisibility(View.VISIBLE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home.setText(styledMessage);
            } else {
                tvGoalFutureValue_home2.setVisibility(View.GONE);
                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
            }
        }
        else if(llDownPaymentCalculator.getVisibility()==View.VISIBLE){
            // The calculator message needs a positive amount and a filled calculator down payment;
            // an empty dateInMMMyyyy falls back to goalTargetDate, which is then written into the
            // calculator label.
            if (ObjectUtils.getDoubleFromString(goalAmountFutureVallue) > 0
                    && !TextUtils.isEmpty(etTotDownPaymentHomeGoal_calcDownPayment.getText().toString().trim())
                    ) {
                String String1 = new StringBuilder().append(" ").append(
                        AppContext.getInstance().getString(R.string.your_home_down_payment_goal_worth_message)).append(" ").toString();
                String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                        + " " +
                        ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                                ObjectUtils.getDoubleFromString(goalAmountFutureVallue));
                String String3 = new StringBuilder().append(" ").append(
                        AppContext.getInstance().getString(R.string.also_considers_an_increase_in_income_and_home_loan_eligibility_by_message)).append(" ").toString();
                if (TextUtils.isEmpty(dateInMMMyyyy))
                    dateInMMMyyyy =  goalTargetDate;
                tvExpDate_homeGoal_calcDownPayment.setText(dateInMMMyyyy);
                String String4 =   dateInMMMyyyy;

                SpannableString styledMessage = new SpannableString(String1 + String2+ String3+ String4);
                styledMessage.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Amount and date are bold; this message uses plain concatenation, so the spans
                // follow the lengths of the four parts exactly.
                styledMessage.setSpan(new StyleSpan(Typeface.BOLD),  String1.length() + String2.length() + String3.length(), styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home2.setVisibility(View.VISIBLE);
                tvGoalFutureValue_home2.setText(styledMessage);
            } else {
                tvGoalFutureValue_home.setVisibility(View.GONE);
                tvGoalInflationText_home.setVisibility(View.GONE);
                tvGoalFutureValue_home2.setVisibility(View.GONE);
            }
        }
    }

    // Touch down on plus/minus starts the repeating checker, touch up stops it.
    private void setIncrementAmountISecondIncome() {
        tvAmountPlus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {

                // Cancel is treated like release, so a gesture taken over by a parent view still
                // stops the repeating step.
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopStatusChecker();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPlusAmountClickled = true;
                    runStatusChecker();
                    return true;
                }

                // Other actions, such as moves, are not consumed.
                return false;
            }
        });
        tvAmountMinus.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    stopStatusChecker();
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isPlusAmountClickled = false;
                    runStatusChecker();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Shows the 'by' word and target month, then the corpus in bold. The first span starts at
     * index 3 and covers dateInMMMyyyy's length, which lines up while the by_text string is two
     * characters long.
     */
    private void setRetirementFutureValueMessage(String goalAmountFutureVallue) {
        tvGoalInflationText_retirement.setVisibility(View.VISIBLE);
        tvGoalFutureValue_retirement.setVisibility(View.VISIBLE);
        StringBuilder sb1 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.by_text, sb1, " ");
        String String1 = sb1.append(dateInMMMyyyy).toString();

        String String2 = new StringBuilder().append(" , ")
                .append(AppContext.getInstance().getString(R.string.to_maintain_your_desired_lifestyle_you_message))
                .append(" \n").append(AppContext.getInstance().getString(R.string.will_require_text)).append(" ")
                .toString();

        String String3 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " +
                ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                        ObjectUtils.getDoubleFromString(goalAmountFutureVallue));

        SpannableString styledMessage = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
        styledMessage.setSpan(new StyleSpan(Typeface.BOLD), 3, 3 + dateInMMMyyyy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        styledMessage.setSpan(new StyleSpan(Typeface.BOLD), String1.length()+String2.length(), styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvGoalFutureValue_retirement.setText(styledMessage);

    }




    /**
     * Shows the SIBS corpus, rounded and grouped, in bold.
     */
    private void setSecondincomeFutureValueMessage(String goalAmountFutureVallue) {
        tvGoalFutureValue_secondIncome.setVisibility(View.VISIBLE);
        tvGoalInflationText_secondIncome.setVisibility(View.GONE);
        String String1 = new StringBuilder().append(AppContext.getInstance().getString(R.string.you_will_accumulate_a_corpus_amount_of_message)).append(" \n").toString();
        // An empty argument falls back to the stored value; either way the value shown is stored
        // back in goalAmountFutureVallue.
        if (TextUtils.isEmpty(goalAmountFutureVallue))
            goalAmountFutureVallue = this.goalAmountFutureVallue;
        this.goalAmountFutureVallue = goalAmountFutureVallue;
        String String2 = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " +
                ApplicationUtils.getAmountInIndianFormatWithoutDecimal(
                        Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)));
        String String3 = new StringBuilder().append(" ").append(AppContext.getInstance().getString(R.string.that_will_generate_the_desired_monthly_income_message)).append(" ").toString();
        SpannableString styledMessage = new SpannableString(AppUiHelper.concatThreeStringsPlain(String1, String2, String3));
        styledMessage.setSpan(new StyleSpan(Typeface.BOLD), String1.length(), String1.length() + String2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoalFutureValue_secondIncome.setText(styledMessage);
    }
    /**
     * Sets the WLBR or SIBS title and amount prompt. It clears goalAmountFutureVallue first, so
     * callers that still need the old value must copy it before calling.
     */
    private void setSecondIncomeOrBuildWealthTitleMessage(){
        goalAmountFutureVallue="";
        if(goalFlag.equalsIgnoreCase("WLBR")) {
            rlSecondIncomeTit.setVisibility(View.GONE);
            tvMessageTitmeWealthBuilderOrSecondIncome.setVisibility(View.VISIBLE);
            String well_make_message = AppContext.getInstance().getString(R.string.start_investing_today_for_a_message) + " ";
            String wealthy_message =AppContext.getInstance().getString(R.string.wealthy_tomorrow_message);
            String amount_message = AppContext.getInstance().getString(R.string.wealth_you_intend_to_have_message) + ": ";

            SpannableString wellStr = new SpannableString(AppUiHelper.concatStrings(well_make_message, wealthy_message));
            wellStr.setSpan(new StyleSpan(Typeface.BOLD), well_make_message.length(), wellStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvMessageTitmeWealthBuilderOrSecondIncome.setText(wellStr);

            SpannableString incomeStr = new SpannableString(amount_message);
            incomeStr.setSpan(new StyleSpan(Typeface.BOLD), amount_message.length(), incomeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvIncomeMessageForSecondOrWealthGoal.setText(incomeStr);

        }else if(goalFlag.equalsIgnoreCase("SIBS")) {
            // SIBS shows its own title row and the monthly income prompt instead.
            tvMessageTitmeWealthBuilderOrSecondIncome.setVisibility(View.GONE);
            AppUiHelper.setTextFromAppResource(R.string.monthly_income_you_intend_to_have_message, tvIncomeMessageForSecondOrWealthGoal);
            rlSecondIncomeTit.setVisibility(View.VISIBLE);
            String wellString_SecondIncome_message = AppContext.getInstance().getString(R.string.invest_now_for_a_message) + " ";
            String secondIncome_message = AppContext.getInstance().getString(R.string.second_income_message );

            SpannableString styledMessage = new SpannableString(AppUiHelper.concatStrings(wellString_SecondIncome_message, secondIncome_message));
            styledMessage.setSpan(new StyleSpan(Typeface.BOLD), wellString_SecondIncome_message.length(), styledMessage.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSDecondIncomeTitleMsg.setText(styledMessage);



        }
    }

    /**
     * Derives the CHED or CHMR target date from dateOfBirth and then requests the future value in
     * quiet mode. targetDate is only tested for emptiness; the birth year comes from the
     * dateOfBirth field.
     */
    private void setTargetDateBasedOnDob(String targetDate, AppCompatTextView atv) {
        if(!TextUtils.isEmpty(targetDate)){
            // A chosen education type wins over the flag: Graduation adds 18 years and
            // PostGraduation 22 to the birth year, in the birth month, on day 01, never earlier
            // than next year.
            if(!TextUtils.isEmpty(educationType)) {
                if (educationType.equalsIgnoreCase("Graduation")) {

                    goalTargetDate = addYearToDateOfbirth("18",dateOfBirth,true);
                    setDatePickerDefaultSelected(goalTargetDate);
                    atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));

                    calculateFutureValueForEducation(true);
                } else if (educationType.equalsIgnoreCase("PostGraduation")) {
                    goalTargetDate =  addYearToDateOfbirth("22",dateOfBirth,true);
                    setDatePickerDefaultSelected(goalTargetDate);
                    atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));
                    calculateFutureValueForEducation(true);
                }
            }else if(goalFlag.equalsIgnoreCase("CHMR")){
                // CHMR with no education type adds 26 years the same way.
                goalTargetDate = addYearToDateOfbirth("26",dateOfBirth,true);
                setDatePickerDefaultSelected(goalTargetDate);
                atv.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));
                calculateFutureValueForMarriage(true);

            }else if(goalFlag.equalsIgnoreCase("CHED")){
                // A CHED goal without a type only gets a prompt; choosing a type later calls this
                // method again.
                AppUiHelper.showToastFromContextResource(R.string.please_select_educaation_type_message, AppContext.getInstance());

            }
        }

    }





    /**
     * Fills the form for an edited goal from the 6024 reply. dateOfBirth, childName and
     * educationType are already set by the caller, and goalTargetDate still holds the
     * month-name-and-year label from the arguments; onResponse converts it only after this
     * returns.
     */
    private void setupUiForGoalDetailsAfterGettingData(Goaldetais goalDetails){
        GoalUtils.setImage(imageViewGoalIcon,goalFlag,false);
        switch (goalFlag) {
            // HMGL: the saved calculator type decides the tab. HDPC restores the calculator inputs
            // and fields and ends on the calculator tab; any other type restores the
            // known-down-payment amount in lakhs.
            case "HMGL":
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.VISIBLE);


                defaultDownPayment = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()));
                if (goalDetails.getTypeOfCalc().equalsIgnoreCase("HDPC")) {
                    visibleHomeTab(true);
                    // The dialog is prepared here without being shown.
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
                    mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);

                    loanPrincipal = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEligibleForLoanAmt()));
                    defaultDownPayment = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()));
                    defaultHomePrice = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getTotalHomeValue()));
                    homeLoanTerm = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getLoanTerm()));
                    monthlyIncome = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getMonthlyIncome()));
                    financing = "" + Math.round(ObjectUtils.getIntFromString(goalDetails.getFinancing()));
                    emiAsPercentOfSalary = "" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEmiAsPerSalary()));
                    interestRate = "" + ObjectUtils.getDoubleFromString(goalDetails.getInterestRate());
                    // Math.round(x * 100 / 10000000) rounds to whole lakhs, so 2540000 gives 25,
                    // while the next two lines divide the rounded product by 10000000D and keep
                    // two decimals, so 2540000 gives 25.4.
                    etHomeGoalAmount_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(defaultDownPayment) * 100 / 10000000)).toString());
                    etHomeGoalFundedFromLoan_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getEligibleForLoanAmt()) * 100) / 10000000D).toString());
                    etTotDownPaymentHomeGoal_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()) * 100) / 10000000D).toString());

                    // Ends on the calculator tab and refreshes the message with the rupee down
                    // payment.
                    visibleHomeTab(false);
                    // Replaces the value written above with the total home value, to two decimals
                    // in lakhs.
                    etHomeGoalAmount_calcDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getTotalHomeValue()) * 100) / 10000000D).toString());
                    // The label and message are only restored when a target date came with the
                    // arguments.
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
                    // Saved rupees are rounded, then shown in lakhs: 1250000 shows as 12.5.
                    etAmount_HomeGoalDownPayment.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt())) / 100000D).toString());
                    tvExpDate_homeGoal_downPayment.setText(goalTargetDate);
                    // The message is built from the rupee amount before defaultDownPayment is
                    // changed below.
                    setHomeGoalFutureValueMessage("" + Math.round(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt())), true);
                    if (!TextUtils.isEmpty(goalTargetDate)) {
                        DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
                        DateUtils.getYearFromMMM_YYYY(goalTargetDate);
                    }
                }
                // From here defaultDownPayment holds lakhs, such as '12.5'; the home Next button
                // rebuilds it in rupees from the field when the known-down-payment panel is
                // visible.
                defaultDownPayment = AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(goalDetails.getDownPaymentAmt()) / 100000D).toString();
                // Stores the year-month-01 form of the saved label in goalHomePayoiutDate for
                // createHomeGoal.
                getTargetDateFOrGoal(goalTargetDate);

                break;


            // RTMT: restores all 16 category amounts rounded to whole numbers, the income after
            // retirement and the corpus, then sets up the age or birth date input.
            case "RTMT": {
                etRetirementAge.setText(goalDetails.getRetirementAge());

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

                this.monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(goalDetails.getExpMonthlyIncomePostRet());


                llRootRetirementGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);


                this.monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(goalDetails.getExpMonthlyIncomePostRet());
                // Uses the unrounded saved values, so totalRetrAmount can differ slightly from the
                // sum of the rounded fields.
                double amount = ObjectUtils.getDoubleFromString(goalDetails.getRetirmentRent()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetBillsUtilities()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetTravelExpenses()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetEntertainment()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetMedicalExpense()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetFoodConsumables()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetOther()) +
                        ObjectUtils.getDoubleFromString(goalDetails.getRetChildEducation());
                // The builder starts with a space, so the field shows text such as ' 40000';
                // readers trim it.
                etMonthlyExpenseAfterRetirement.setText(AppUiHelper.newStringBuilderWith(" ").append(Math.round(retrOther)).toString());
                totalRetrAmount =    amount;
                dateInMMMyyyy = goalTargetDate;
                // The saved present value becomes the corpus, so the Next button can send it
                // without a new calculation.
                requiredCurpus =   goalPresentValue;
                this.goalAmountRequired =  goalPresentValue;
                setRetirementFutureValueMessage(goalAmountRequired);
                // Guest users who are not in process see the birth date container, filled from the
                // login credentials or, when those have none, from the saved goal.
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
                    // Age from DateUtils; zero leaves the age field as it was.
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


            // CHMR and CHED restore name, child, birth date, amount, target label and future value
            // message, with the name locked; CHED also restores the education type buttons.
            case "CHMR":
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);

                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                llEducationType.setVisibility(View.GONE);



                llRootCustomGoal.setVisibility(View.GONE);



                llRootHomeGoal.setVisibility(View.GONE);

               
                // The present value is rounded to whole rupees, so 1500000.4 shows as 1500000.
                this.editTextAmount_educationOrMarriage.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).toString());
                tvExpDate_EducationOrMarriageGoal.setText(goalTargetDate);
                setChildEducationFutureValueMessage(goalAmountFutureVallue, goalTargetDate);
                // dateOfBirth is year-month-day from the reply and is shown day-month-year.
                tvDobEducationOrMarriageGoal.setText(DateUtils.convertYYYYMMDD_to_DDMMYYYY(dateOfBirth));
                autoCompteteTvChildName.setText(childName);
                edittextGoalName.setText(goalName);
                getTargetDateFOrGoal(goalTargetDate);
                  break;

            case "CHED":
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

                    // Anything other than Graduation, including an empty type, is shown and stored
                    // as PostGraduation.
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
                // Stores the year-month-01 form of the label in goalHomePayoiutDate, as for the
                // other flags.
                getTargetDateFOrGoal(goalTargetDate);
                  break;

            // WLBR: enables the hold-to-step buttons, restores the title, the years to the target
            // and the amount.
            case "WLBR": {
                this.setIncrementAmountISecondIncome();

                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);

                llRootCustomGoal.setVisibility(View.GONE);



                this.setSecondIncomeOrBuildWealthTitleMessage();
                this.setAgeWealthBuilderOnEdit();
                String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).trim();
                if (!TextUtils.isEmpty(value)) {
                    // Keeps digits and grouping only: commas become dots so they survive the
                    // filter, everything else such as a currency sign or space is dropped, and the
                    // dots become commas again, so a formatted amount with a symbol before
                    // '1,00,000' ends as '1,00,000'.
                    String amount = value.replace(",", ".");
                    amount = amount.replaceAll("[^\\d.]", "");
                    amount = amount.replace(".", ",");
                    edittextAmount_wealthOrSecondGoal.setText(amount);

                }
            }
              break;

            // SIBS: restores title, corpus message, years and monthly amount, then rebuilds the
            // target date from the stored birth date plus the years.
            case "SIBS": {
               
                // Copied before the title call below clears goalAmountFutureVallue; the message
                // call then writes the copy back.
                String futureValue = new String(goalAmountFutureVallue);
                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);

                llRootCustomGoal.setVisibility(View.GONE);
                this.setSecondIncomeOrBuildWealthTitleMessage();
                this.setSecondincomeFutureValueMessage(futureValue);
              
                edittextAge_wealthGoal.setText(goalDetails.getByAge());
                double amount = ObjectUtils.getDoubleFromString(goalPresentValue);
                if (amount > 0) {
                    String value = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(ObjectUtils.getDoubleFromString(goalPresentValue))).trim();
                    if (!TextUtils.isEmpty(value)) {
                        String finalValue = value.replace(",", ".");
                        finalValue = finalValue.replaceAll("[^\\d.]", "");
                        finalValue = finalValue.replace(".", ",");
                        edittextAmount_wealthOrSecondGoal.setText(finalValue);
                    }
                } else {
                    // Without a positive saved amount the field shows 5000.
                    edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(5000.0F).trim());
                }

                // Adds the years to the user's birth year, not to today as the new-goal path does.
                goalTargetDate = this.addYearToDateOfbirth(goalDetails.getByAge(),
                        AppPreferences.getUserDateOfBirth(AppContext.getInstance()), false);
            }
              break;

        }
    }


    /**
     * Prepares the form for a new goal, or for an edit whose flag is outside the edit list, then
     * applies the goal name, icon, any passed future value and the target date texts shared by all
     * panels.
     */
    private void setupUiForGoals(String goalSlug) {
        switch (goalSlug) {
            // CHED shows the child panel with the education type row and the estimate button, and
            // locks the goal name.
            case "CHED":
                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                llEducationType.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.GONE);
                imageEducationGoalEstimation.setVisibility(View.VISIBLE);
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);
                break;
            // CHMR uses the same child panel without the type row; the amount starts empty and the
            // target label shows any passed goalTargetDate.
            case "CHMR":
                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                llEducationType.setVisibility(View.GONE);
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.GONE);
                editTextAmount_educationOrMarriage.setText("");
                tvExpDate_EducationOrMarriageGoal.setText(goalTargetDate);
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);
                break;
            // SIBS shows the passed present value when positive, otherwise 5000.
            case "SIBS":
                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                setSecondIncomeOrBuildWealthTitleMessage();
                if (ObjectUtils.getDoubleFromString(goalPresentValue) > 0) {
                    edittextAmount_wealthOrSecondGoal.setText("" + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(goalPresentValue)).trim());
                } else {
                    edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(5000f).trim());
                }
                break;
            // WLBR enables the hold-to-step buttons and fills the amount from the formatted
            // present value; setDefaultGoalAmount may replace it afterwards.
            case "WLBR":
                setIncrementAmountISecondIncome();
                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                setSecondIncomeOrBuildWealthTitleMessage();

                String amount = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(goalPresentValue)).trim();
                if (!TextUtils.isEmpty(amount)) {
                    // keep only the digits and the grouping commas
                    amount = amount.replace(",", ".");
                    amount = amount.replaceAll("[^\\d.]", "");
                    amount = amount.replace(".", ",");
                    edittextAmount_wealthOrSecondGoal.setText(amount);
                }
                setAgeWealthBuilderOnEdit();
                break;
            case "RTMT":
                // Created with this fragment as its listener.
                mRetirementAssumptionDialogFragment = RetirementAssumptionDialogFragment.newInstance(getActivity());
                mRetirementAssumptionDialogFragment.setDownPaymentCalcListener(this);
                llRootRetirementGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                int userAge = DateUtils.getROundOffAgeFromDob();
                // With isFpBackStackGoal set, the age and monthly expense come from the arguments;
                // otherwise the age comes from DateUtils.getROundOffAgeFromDob.
                if (isFpBackStackGoal) {
                    if (!TextUtils.isEmpty(userCurrentAge)) {
                        etCurrentAgeRetirement.setText("" + userCurrentAge);
                    }
                    if (!TextUtils.isEmpty(monthlyExpenses)) {
                        etMonthlyExpenseAfterRetirement.setText(AppUiHelper.newStringBuilderWith("")
                                .append(Math.round(ObjectUtils.getDoubleFromString(monthlyExpenses)))
                                .toString());
                    }
                } else {
                    etCurrentAgeRetirement.setText("" + userAge);
                }

                if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                    AppUiHelper.setTextFromResourceCompat(R.string.enter_birth_date_text, current_age);
                    dob_available_container.setVisibility(View.GONE);
                    dob_not_available_container.setVisibility(View.VISIBLE);
                    String dob = ApplicationHelper.getInstance().getLoginCredentials().getDob();
                    if (!TextUtils.isEmpty(dob)) {
                        tv_current_age_dob.setText(dob);
                    }
                } else {
                    dob_available_container.setVisibility(View.VISIBLE);
                    dob_not_available_container.setVisibility(View.GONE);
                    date_underline.setVisibility(View.GONE);
                    // Makes the age field read-only in this branch.
                    if (!TradeLoginManager.isGuestUser() || TradeLoginManager.isInProcessUser()) {
                        etCurrentAgeRetirement.setFocusable(false);
                        etCurrentAgeRetirement.setFocusableInTouchMode(false);
                    }
                }
                // An fpDob argument overrides the birth date field, converted from yyyy-MM-dd to
                // dd-MM-yyyy.
                if (!TextUtils.isEmpty(fpDob)) {
                    tv_current_age_dob.setText(DateUtils.getDateFromtoToFormat(fpDob, "yyyy-MM-dd", "dd-MM-yyyy"));
                }
                // Runs the retirement check at once, so valid prefilled values request the corpus
                // on opening; otherwise one of its toasts appears.
                imeActionCalcForRetirement();
                break;

            case "HMGL":
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.VISIBLE);
                // The default target is today plus 3 years: today's date, converted to
                // year-month-day and passed with yearFirst true, gives that year plus 3, the
                // current month and day 01.
                goalTargetDate = DateUtils.getCurrentDateForComparison();
                goalTargetDate = DateUtils.convertDDMMYYYY_to_YYYYMMDD(goalTargetDate);
                goalTargetDate = addYearToDateOfbirth("3", goalTargetDate, true);
                setDatePickerDefaultSelected(goalTargetDate);
                // With isFpBackStackGoal set, fixed defaults from string resources fill the loan
                // inputs and, when a monthly income was passed, the suggested down payment is
                // requested; with no income, or outside that flow, the known-down-payment tab is
                // shown.
                if (isFpBackStackGoal) {
                    visibleHomeTab(false);
                    interestRate = getActivity().getResources().getString(R.string._8_5);

                    financing = "" + Math.round(ObjectUtils.getIntFromString(getActivity().getResources().getString(R.string._85)));
                    homeLoanTerm = getActivity().getResources().getString(R.string._20);
                    emiAsPercentOfSalary = getActivity().getResources().getString(R.string._45);
                    if (ObjectUtils.getDoubleFromString(monthlyIncome) != 0) {
                        autoCalculateDownpayment(goalTargetDate, "" + Math.round(ObjectUtils.getDoubleFromString(monthlyIncome)), "" + Math.round(ObjectUtils.getDoubleFromString(maxEMI)), homeLoanTerm, financing, emiAsPercentOfSalary, interestRate);

                    } else {
                        visibleHomeTab(true);
                    }
                } else {
                    visibleHomeTab(true);
                }
                tvExpDate_homeGoal_downPayment.setText(DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate));
                break;
            // Any other flag shows the custom panel; txtEdit is hidden again just below.
            default:
                llRootEducationOrMarriage.setVisibility(View.GONE);
                llRootCustomGoal.setVisibility(View.VISIBLE);
                txtEdit.setVisibility(View.VISIBLE);
                break;

        }
        // Runs for every flag after the switch.
        txtEdit.setVisibility(View.GONE);
        edittextGoalName.setHintTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_400));
        // Without a passed name only a hint shows; a passed name is filled in on a transparent
        // background.
        if (TextUtils.isEmpty(goalName))
            edittextGoalName.setHint(AppContext.getInstance().getString(R.string.enter_goal_name_message));
        else {
            edittextGoalName.setText(goalName);
            edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
        }
        GoalUtils.setImage(imageViewGoalIcon, goalSlug, false);
        // A passed future value is shown as the required amount; the present value, when passed,
        // then becomes enteredGoalAmount and fills the custom amount field rounded.
        if (!TextUtils.isEmpty(goalAmountFutureVallue)) {
            double amount = ObjectUtils.getDoubleFromString(goalAmountFutureVallue);
            tvReqAmt_customGoal.setText(AppUiHelper.newStringBuilderWith("")
                    .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount))
                    .toString());
            if (!TextUtils.isEmpty(enteredGoalAmount = goalPresentValue)) {
                edittextAMount_customGoal.setText("" + Math.round(ObjectUtils.getDoubleFromString(enteredGoalAmount)));
            }
        }
        // A passed target label is converted into goalDate and shown in the custom date and in
        // both 'by date you will require' texts.
        if (!TextUtils.isEmpty(goalTargetDate)) {
            goalDate = DateUtils.getDateInYYYY_mm_ddFrom_mmm_yyyy(goalTargetDate);
            tvExpDateCustomGoal.setText(goalTargetDate);
            llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);
            tvGoalFutureValue.setText(AppUiHelper.newStringBuilderWith(AppContext.getInstance().getString(R.string.by_text)).append(" ").append("")
                    .append(goalTargetDate).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());
            tvGoalByTargetDate.setText(AppUiHelper.newStringBuilderWith(AppContext.getInstance().getString(R.string.by_text)).append(" ").append("")
                    .append(tvExpDateCustomGoal.getText().toString().trim()).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());
        }
    }


    /**
     * Builds the birth date picker for guest retirement users; shouldShow false builds it without
     * showing it.
     */
    private void showDatePickerForRetirementGoal(final boolean shouldShow) {

        Calendar calendar = Calendar.getInstance();

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("" + AppContext.getInstance().getString(R.string.enter_target_date_text));

        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customDialogView = mInflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = customDialogView.findViewById(R.id.datePickerGoal);
        alertDialogBuilder.setView(customDialogView);
        alertDialogBuilder.setCancelable(false);


        // A typed birth date, parsed as dd-MM-yyyy, becomes the starting date.
        String strCurrentDOB = tv_current_age_dob.getText().toString();
        int year = 0, month = 0, day = 0;
        if (TextUtils.isEmpty(strCurrentDOB)) {

            // no date of birth yet: start the picker 30 years back
            year = calendar.get(Calendar.YEAR);
            year -= 30;
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

        } else {

            // A birth date that cannot be parsed leaves year, month and day at 0.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date selectedDate = sdf.parse(strCurrentDOB);
                calendar = Calendar.getInstance();
                calendar.setTime(selectedDate);
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // selectable ages range from 18 to 60 years
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -18);
        Calendar rightNow = Calendar.getInstance();
        rightNow.add(Calendar.YEAR, -60);

        long minDate = rightNow.getTimeInMillis();
        long maxDate = c.getTimeInMillis();

        datePicker.setMaxDate(maxDate);
        datePicker.setMinDate(minDate);
        datePicker.init(year, month, day, null);
        alertDialogBuilder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {

                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        int month = datePicker.getMonth();
                        int year = datePicker.getYear();
                        int day = datePicker.getDayOfMonth();


                        // Day and month are zero padded so the text matches the dd-MM-yyyy pattern
                        // used to parse it back; DatePicker months are 0-based, so 0 becomes '01'.
                        String dayS = "" + day;
                        if (day < 10) {
                            dayS = "0" + day;
                        }

                        String monthS = "" + (month + 1);
                        if (month + 1 < 10) {
                            monthS = "0" + (month + 1);
                        }

                        String finalDate = dayS + "-" + monthS + "-" + year;

                        tv_current_age_dob.setText(finalDate);

                        // Recalculates at once with the new birth date.
                        imeActionCalcForRetirement();

                    }

                }

        );

        alertDialogBuilder.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }

        );

        if (shouldShow) {
            alertDialogBuilder.show();

        }

    }


    /**
     * Shows the education cost dialog unless the dialog held in dialogEducationCost is already
     * showing; its OK button dismisses it.
     */
    private void showDialogEducationCost() {

        if (dialogEducationCost == null
                || (dialogEducationCost != null && !dialogEducationCost.isShowing())) {


            View dialogLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goal_educationcost, null, false);
            dialogEducationCost = DialogUtils.dialogWithNoTitle(getActivity(), dialogLayout);
            dialogEducationCost.setCanceledOnTouchOutside(true);
            dialogEducationCost.getWindow().setBackgroundDrawableResource(android.R.color.white);

            WindowManager.LayoutParams lp = dialogEducationCost.getWindow().getAttributes();
            // Dims the screen behind the dialog to 80%.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogEducationCost.getWindow().setAttributes(lp);

            // The click listener is registered through the instrumentation callbacks rather than
            // setOnClickListener.
            InstrumentationCallbacks.setOnClickListenerCalled(dialogLayout.findViewById(R.id.btn_ok_educationCost),view -> dialogEducationCost.dismiss());

            dialogEducationCost.show();
        }

    }


	/**
	 * Month-and-year picker shared by the CHED, CHMR, home and custom goals; the flag decides what
	 * the OK button recomputes. A chosen month must give a positive goalMonths, otherwise a toast
	 * is shown and nothing else changes.
	 */
	private void showMonthAndYearPicker() {

		// Refreshed so the CHED or CHMR calculation started on OK uses the latest child name.
		childName = autoCompteteTvChildName.getText().toString().trim();

		final android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());

		builder.setTitle(AppContext.getInstance().getString(R.string.header_select_month_and_year));

		LayoutInflater inflater = (LayoutInflater) getActivity()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);

		final DatePicker datePicker = view.findViewById(R.id.datePickerGoal);

		builder.setView(view);
		builder.setCancelable(false);

		Calendar calendar = Calendar.getInstance();
		// The start date comes from goalTargetDate read as month name and year; if that parse
		// fails it is read as year-month with day 28, and with no target date the last picked
		// month is used when known, else today.
		if(!TextUtils.isEmpty(goalTargetDate)){
			String monthNumberFromMMM_YYYY = DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
			String yearFromMMM_YYYY = DateUtils.getYearFromMMM_YYYY(goalTargetDate);
			if(TextUtils.isEmpty(monthNumberFromMMM_YYYY) || TextUtils.isEmpty(yearFromMMM_YYYY)){
				setDatePickerDefaultSelected(goalTargetDate);
				calendar.set(goalYearNumber,goalMonthNumber -1,28);
			}else {
				// Day 1 here and day 28 above exist in every month, so Calendar.set never rolls
				// into the next month.
				calendar.set(ObjectUtils.getIntFromString(yearFromMMM_YYYY), (ObjectUtils.getIntFromString(monthNumberFromMMM_YYYY) -1), 1);
			}
		}else {
			if(goalYearNumber >0 && goalMonthNumber >0){
				calendar.set(goalYearNumber,goalMonthNumber -1,28);
			}
		}

		// Read back from the calendar, so they reflect whichever start date was set above.
		int currentMonth = calendar.get(Calendar.MONTH);
		int currentYear = calendar.get(Calendar.YEAR);
		int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
		// hide the day spinner so only month and year can be picked
		int day = Resources.getSystem().getIdentifier("day", "id", "android");
		if (day != 0) {
			View daySpinner = datePicker.findViewById(day);
			if (daySpinner != null) {
				daySpinner.setVisibility(View.GONE);
			}
		}

		datePicker.init(currentYear, currentMonth, currentDay, null);

		Calendar.getInstance();
		// earliest selectable date lies a little over 17 days ahead
		long minDate = System.currentTimeMillis() + 1471228928L;
		datePicker.setMinDate(minDate);

		builder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
			@Override
			@SuppressLint("SimpleDateFormat")
			public void onClick(DialogInterface dialog, int which) {

				datePicker.getDayOfMonth();
				// The month name is looked up from the 0-based value, before the +1 below.
				goalMonthNumber = datePicker.getMonth();
				goalYearNumber = datePicker.getYear();

				goalMonthName = DateUtils.getMonthNameFromMonthNumber(goalMonthNumber);

				//fetching month number by adding 1,because DatePicker startup month with 0 means jan is 0.
				goalMonthNumber = goalMonthNumber + 1;

				// goalMonths is only recomputed for years at or above a fixed lower bound;
				// otherwise the previous count stays.
				if(goalYearNumber >0 && goalYearNumber >= 2017){
					goalMonths = DateUtils.getMonthCountBetween2Dates(goalYearNumber,goalMonthNumber);
				}

				if(goalMonths >0){

					// goalDate and goalTargetDate become year-month-01 with an unpadded month, so
					// month 3 of year Y gives 'Y-3-01'.
					goalDate = AppUiHelper.appendIntAndString(new StringBuilder().append(goalYearNumber).append("-"),goalMonthNumber,"-01");
					goalTargetDate = goalDate;

					// This text is replaced a few lines below with the picked month and year.
					tvExpDateCustomGoal.setText(DateUtils.getMonthNameFromMonthNumber(goalMonthNumber) + " " + currentYear);
					llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);

					StringBuilder futureValueText = new StringBuilder();
					AppUiHelper.appendResourceString(R.string.by_text, futureValueText, " ");
					tvGoalFutureValue.setText(futureValueText.append(goalMonthName).append(" ").append(goalYearNumber).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());

					monthYearToDisplay = (goalMonthName + " " + goalYearNumber);

					// Uses enteredGoalAmount as last read by whichever panel read it, and the
					// monthly inflation rate from the goal model.
					futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate,enteredGoalAmount,
							tvReqAmt_customGoal,goalMonths);

					tvExpDateCustomGoal.setText(goalMonthName + " " + goalYearNumber);

					StringBuilder targetDateText = new StringBuilder();
					AppUiHelper.appendResourceString(R.string.by_text, targetDateText, " ");
					tvGoalByTargetDate.setText(targetDateText.append(tvExpDateCustomGoal.getText().toString().trim()).append(" ").append(AppContext.getInstance().getString(R.string.you_will_require_text)).toString());

					// CHED and CHMR recalculate in their normal mode, so missing inputs show
					// toasts.
					if(goalFlag.equalsIgnoreCase("CHMR") || goalFlag.equalsIgnoreCase("CHED")){

						tvExpDate_EducationOrMarriageGoal.setText(monthYearToDisplay);

						if(goalFlag.equalsIgnoreCase("CHMR")){
							calculateFutureValueForMarriage(false);
						}else {

							calculateFutureValueForEducation(false);
						}
					}else if(goalFlag.equalsIgnoreCase("HMGL")){
						// For home goals the month label goes to both panels, the down payment is
						// rebuilt in rupees from the lakh field when filled, and the message is
						// refreshed.
						tvExpDate_homeGoal_calcDownPayment.setText(monthYearToDisplay);

						if(!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())){
							defaultDownPayment = Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000)+"";
						}

						dateInMMMyyyy = monthYearToDisplay;
						tvExpDate_homeGoal_downPayment.setText(dateInMMMyyyy);
						setHomeGoalFutureValueMessage(defaultDownPayment,true);
					}

				}else {
					AppUiHelper.showToastFromContextResource(R.string.goal_cant_be_set_for_the_current_month_text, AppContext.getInstance());
				}
			}
		});

		builder.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();
	}

	/**
	 * Retirement counterpart of showDialogEducationCost, stored in the same field, so neither info
	 * dialog opens while the other is showing.
	 */
	private void showRetirementInfoDialog() {

		if (dialogEducationCost == null || (dialogEducationCost != null && !dialogEducationCost.isShowing())) {

			View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_goal_retirementinfo, null, false);
			dialogEducationCost = DialogUtils.dialogWithNoTitle(getActivity(), view);
			dialogEducationCost.setCanceledOnTouchOutside(true);
			dialogEducationCost.getWindow().setBackgroundDrawableResource(android.R.color.white);

			WindowManager.LayoutParams wlmp = dialogEducationCost.getWindow().getAttributes();
			wlmp.dimAmount = 0.8f;
			wlmp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			dialogEducationCost.getWindow().setAttributes(wlmp);

			View viewById = view.findViewById(R.id.btn_ok_retirementInfo);
			InstrumentationCallbacks.setOnClickListenerCalled(viewById, v -> {
				dialogEducationCost.dismiss();
			});

			dialogEducationCost.show();
		}
	}

	/**
	 * Switches the home panels. true shows the known-down-payment panel and common future value
	 * block, rebuilds defaultDownPayment in rupees from the lakh field and refreshes the message;
	 * false shows the calculator panel, hides the block and refreshes the message with the current
	 * defaultDownPayment. The visible panel later decides what createHomeGoal sends.
	 */
	private void visibleHomeTab(boolean isTabShowDownpaymentSliderLayout){

		if(isTabShowDownpaymentSliderLayout){
			llDownPayment.setVisibility(View.VISIBLE);
			llDownPaymentCalculator.setVisibility(View.GONE);

			viewLine2_homeGoal.setVisibility(View.VISIBLE);
			viewLine1_homeGoal.setVisibility(View.VISIBLE);

			AppUiHelper.setBackgroundColorCompat(R.color.goal_color_202020,viewLine1_homeGoal);
			AppUiHelper.setBackgroundColorCompat(R.color.grey_400,viewLine2_homeGoal);

			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeKnowDownpayment);
			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeDownpaymentCalculator);

			// The inactive tab is dimmed to 30% opacity.
			tvTabHomeDownpaymentCalculator.setAlpha(0.3f);
			tvTabHomeKnowDownpayment.setAlpha(1.0f);

			tvTabHomeKnowDownpayment.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.white));
			tvTabHomeDownpaymentCalculator.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.grey_400));

			llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);
			// Runs even when the field is empty, so defaultDownPayment is rebuilt from whatever
			// the field holds.
			defaultDownPayment = Math.round(ObjectUtils.getDoubleFromString(etAmount_HomeGoalDownPayment.getText().toString().trim()) * 100000)+"";

			setHomeGoalFutureValueMessage(defaultDownPayment,false);
		}else {
			llDownPayment.setVisibility(View.GONE);
			llDownPaymentCalculator.setVisibility(View.VISIBLE);

			viewLine2_homeGoal.setVisibility(View.VISIBLE);
			viewLine1_homeGoal.setVisibility(View.VISIBLE);

			AppUiHelper.setBackgroundColorCompat(R.color.grey_400,viewLine1_homeGoal);
			AppUiHelper.setBackgroundColorCompat(R.color.goal_color_202020,viewLine2_homeGoal);

			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeDownpaymentCalculator);
			AppUiHelper.setTextColorFromContext(R.color.goal_color_202020,tvTabHomeKnowDownpayment);

			tvTabHomeDownpaymentCalculator.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.white));
			tvTabHomeKnowDownpayment.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(),R.color.grey_400));

			llGoalInflationAndFuturevalue.setVisibility(View.GONE);

			tvTabHomeDownpaymentCalculator.setAlpha(1.0f);
			tvTabHomeKnowDownpayment.setAlpha(0.3f);

			setHomeGoalFutureValueMessage(defaultDownPayment,false);
		}
	}

	/**
	 * Runs the first step at once on the calling thread; the runnable then reposts itself through
	 * mHandler every mInterval milliseconds until stopStatusChecker.
	 */
	void runStatusChecker() {

		if(mStatusChecker != null){
			mStatusChecker.run();
		}
	}

	void stopStatusChecker() {

		if(mStatusChecker != null){
			// Removes the pending repost, ending the repeating steps; onDestroy calls this too, so
			// no step runs after the fragment is gone.
			mHandler.removeCallbacks(mStatusChecker);
		}

	}

    /**
     * Reads the arguments, builds the form for a new goal or requests the saved one, wires all
     * listeners, then loads the child list and the default amounts, in that order.
     */
    @Override
    protected void initializeResources() {
        buttonNext_customGoal.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        buttonnext_retirementGoal.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));


        // Inflation is only taken when the model's percentage is filled, although the value read
        // is the nominal monthly one.
        GoalModel goalModel = ApplicationHelper.getInstance().getGoalModel();
        if (ObjectUtils.isNotNull(goalModel) && !TextUtils.isEmpty(goalModel.getPercentage())) {
            goalInflatationRate = ObjectUtils.getFloatFromString(goalModel.getNominal_monthly());
        }

        Bundle bundle = getArguments();

        // Without arguments nothing is configured here beyond the listeners below.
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
                // For CHED and CHMR, new goals get a fixed name and edits keep the saved name with
                // each backtick turned into an apostrophe, so 'Child`s' becomes "Child's".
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
            // SIBS never shows the plus and minus controls.
            if (goalFlag.equalsIgnoreCase("SIBS")) {
                tvAmountMinus.setVisibility(View.GONE);
                tvAmountPlus.setVisibility(View.GONE);
            }

            // Analytics events here are only sent for new goals.
            if (!isGoalModify) {
                sendGoalSelectionCleverTapEvent(goalName);
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag,true);
            }

            if (!TextUtils.isEmpty(goalFlag)) {
                // New goals get the default form. Edits of CHMR, CHED, SIBS, HMGL and RTMT preset
                // the picker month from the target date and load the saved details; other edited
                // flags reuse the new-goal setup.
                if (!isGoalModify) {
                    setupUiForGoals(goalFlag);
                } else {
                    llRootCustomGoal.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(goalName)) {
                        edittextGoalName.setText(goalName);
                        goalNameLocal = goalName;
                    }
                    if (goalFlag.equalsIgnoreCase("CHMR")
                            || goalFlag.equalsIgnoreCase("CHED")
                            || goalFlag.equalsIgnoreCase("SIBS")
                            || goalFlag.equalsIgnoreCase("HMGL")
                            || goalFlag.equalsIgnoreCase("RTMT")) {
                        if (goalFlag.equalsIgnoreCase("CHMR")
                                || goalFlag.equalsIgnoreCase("CHED")) {
                            // CHMR and CHED pass a month-name-and-year label, the others a
                            // year-month-day string.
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
                // Without a flag the custom panel is shown together with the edit control.
                llRootEducationOrMarriage.setVisibility(View.GONE);
                llRootCustomGoal.setVisibility(View.VISIBLE);
                txtEdit.setVisibility(View.VISIBLE);
            }
        }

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
        edittextAMount_customGoal.requestFocus();

        // Done and the back key both recalculate; returning false lets the editor's default Done
        // handling run as well.
        editTextAmount_educationOrMarriage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    calcualateFUturevalue();
                }

                return false;
            }
        });
        editTextAmount_educationOrMarriage.setOnEditTextImeBackListener((ctrl, text) -> calcualateFUturevalue());

        etAmount_HomeGoalDownPayment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // Done rebuilds the rupee down payment from lakhs, so 12.5 becomes '1250000',
                    // then refreshes the message; an empty field keeps the previous value.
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
        // Done or the back key in any of the three retirement fields reruns the whole retirement
        // check. Each setter replaces the earlier listener, so the repeated registrations on
        // etRetirementAge leave one of each kind.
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
                // Only SIBS recalculates on Done or back; WLBR waits for its Next button.
                if (actionId == EditorInfo.IME_ACTION_DONE && goalFlag.equalsIgnoreCase("SIBS")) {
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                }
                return false;
            }
        });
        edittextAge_wealthGoal.setOnEditTextImeBackListener((ctrl, text) -> {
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

        // Custom goal amount watcher; only afterTextChanged acts.
        edittextAMount_customGoal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Commas are removed but spaces are kept.
                String amount = AppUiHelper.getTrimmedAppCompatEditText(edittextAMount_customGoal);
                enteredGoalAmount = amount.replace(",", "");
                // Before a month is picked goalMonths is 0 and nothing is recomputed.
                if (goalMonths > 0) {
                    futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate, enteredGoalAmount, tvReqAmt_customGoal, goalMonths);
                    tvGoalByTargetDate.setText(AppContext.getInstance().getString(R.string.by_text)
                            + tvExpDateCustomGoal.getText().toString().trim()
                            + AppContext.getInstance().getString(R.string.you_will_require_text));
                }
            }
        });

        // Requests children only for CHED and CHMR goals.
        getChildList();

        // Runs after setupUiForGoals, so its defaults win for new goals.
        setDefaultGoalAmount();
    }

    /**
     * Receives the assumption dialog's amounts, shows the retirement total in the expense field
     * and reruns the retirement check, which then copies that field into retrOther.
     */
    @Override
    public void onAssumptionsFInish(double currRent, double currBill, double currTravel,
                                    double currEntertainment, double currMedical,
                                    double currFood, double currEducation, double currOther, double retrRent, double retrBill, double retrTravel,
                                    double retrEntertainment, double retrMedical, double retrFood,
                                    double retrEducation, double retrOther, double totalCurrAmount, double totalRetrAmount,
                                    double monthlyIncomePostRetirement) {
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
        // The total is rounded and grouped, so 40000.4 shows as 40,000.
        etMonthlyExpenseAfterRetirement.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(this.totalRetrAmount)));
        imeActionCalcForRetirement();
    }

    /**
     * Captures the host as the navigation listener; a host that does not implement it leaves the
     * listener null and the ClassCastException is only logged.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mGoalScreenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * Dispatches taps by view id. Each Next branch sends its analytics event whether or not the
     * inputs passed.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // CHED and CHMR Next checks, in order: a name of at least 3 characters, child name,
            // birth date, education type (CHED only), amount of at least 10000, a positive future
            // value and a target date.
            case R.id.buttonNextEducationOrMarriageGoal:
                goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                childName = autoCompteteTvChildName.getText().toString().trim();
                // Separators and spaces are stripped, so '15,00,000' is compared as 1500000.
                goalAmountRequired = AppUiHelper.getTrimmedBackEventText(editTextAmount_educationOrMarriage);
                goalAmountRequired = goalAmountRequired.replace(",", "");
                goalAmountRequired = goalAmountRequired.replace(" ", "");
                goalAmountRequired = goalAmountRequired.trim();
                enteredGoalAmount = goalAmountRequired.toString().trim();
                float goalAmount = ObjectUtils.getFloatFromString(enteredGoalAmount);
                boolean isvaliDate = true;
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
                    AppUiHelper.showToastFromContextResource(R.string.future_value_can_not_be_empty_select_expected_date_message, AppContext.getInstance());
                    isvaliDate = false;

                } else if (TextUtils.isEmpty(goalTargetDate)) {
                    //--------------------alert to select date
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_expected_goal_date));
                    isvaliDate = false;
                }

                if (isvaliDate) {
                    CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                    // Equal amounts mean the shown future value is current, so the goal is sent
                    // now; otherwise calcualateFUturevalue recalculates and case 6017 or 6018
                    // sends the goal when the reply arrives.
                    if (ObjectUtils.getDoubleFromString(enteredGoalAmount) == currentGoalAountForFutureValue) {
                        isCreateGoalWithFuturevalue = false;
                        createChildWeddingOrEducationGoal();
                    } else {
                        isCreateGoalWithFuturevalue = true;
                        calcualateFUturevalue();
                    }

                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;

            // SIBS Next requires a name, a positive rounded corpus from a reply and positive
            // years; WLBR goes straight to imeActionCalcForSecondIncomeOrWealthBuilder, which
            // sends it.
            case R.id.buttonnext_wealthOrSecondIncomeGoal:
                goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                amtLocal = AppUiHelper.getTrimmedBackEventText(edittextAmount_wealthOrSecondGoal);
                withdrawalAge = AppUiHelper.getTrimmedBackEventText(edittextAge_wealthGoal);
                enteredGoalAmount = amtLocal.replace(",", "");
                enteredGoalAmount = enteredGoalAmount.replace(" ", "");
                if (goalFlag.equalsIgnoreCase("SIBS")) {
                    //-----------------Alert to enter goal name
                    if (TextUtils.isEmpty(goalNameLocal)) {
                        AppUiHelper.showToastFromContextResource(R.string.enter_goal_name_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter goal amount
                    else if (TextUtils.isEmpty(goalAmountFutureVallue)) {

                        AppUiHelper.showToastFromContextResource(R.string.enter_future_amount_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter goal amount greater than zero
                    else if (Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)) <= 0) {
                        AppUiHelper.showToastFromContextResource(R.string.goal_amount_can_not_be_zero_message, AppContext.getInstance());
                    }
                    //-----------------Alert to enter age
                    else if (ObjectUtils.getIntFromString(withdrawalAge) <= 0) {
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_no_of_years_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        // An unchanged amount sends the goal with the shown corpus; a changed one
                        // recalculates and case 6019 sends it.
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
            // Custom Next recomputes the future value, then checks name, an amount of at least
            // 10000, a picked date and at least 11 months before sending.
            case R.id.buttonNext_customGoal:
                goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                goalAmountRequired = enteredGoalAmount;
                futureValue = GoalUtils.calculateFutureGoalAmount(goalInflatationRate, enteredGoalAmount, tvReqAmt_customGoal, goalMonths);
                // Double.toString of the rounded long keeps a '.0', so 1234567.4 becomes
                // '1234567.0'.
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
                        // With a passed goal name the goal goes out with its id and priority;
                        // otherwise with id '0' and priority '20'.
                        if (!TextUtils.isEmpty(goalName)) {
                            addGoalRequest(goalId, goalNameLocal, goalDate, goalAmountRequired, goalAmountFutureVallue, goalPriority);

                        } else {
                            addGoalRequest("0", goalNameLocal, goalDate, goalAmountRequired, goalAmountFutureVallue, "20");

                        }
                    }
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;
            // Home Next: the known-down-payment panel zeroes every calculator field and needs a
            // name, a month label, a positive down payment and a target date; the calculator panel
            // only checks that each calculator field is non-empty.
            case R.id.buttonnext_homeGoal:
                goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                if (llDownPayment.getVisibility() == View.VISIBLE) {
                    loanPrincipal = "0";
                    defaultDownPayment = "0";
                    // An empty lakh field leaves the down payment at '0', which the check below
                    // rejects.
                    if (!TextUtils.isEmpty(etAmount_HomeGoalDownPayment.getText().toString().trim())) {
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
                        AppUiHelper.showToastFromContextResource(R.string.please_select_target_date_message, AppContext.getInstance());
                    } else if (ObjectUtils.getDoubleFromString(defaultDownPayment) <= 0) {
                        //------------------------alert to enter down payment
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_downpayment_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(goalTargetDate)) {
                        //------------------------alert to enter target date
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_target_date_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        createHomeGoal();
                    }
                } else {
                    //------------------------alert to enter goal name
                    if (TextUtils.isEmpty(goalNameLocal) || goalNameLocal.length() < 3) {
                        // These checks only test for empty text, so values set to '0' by the
                        // dialog or saved details pass.
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
                    }
                    else if (TextUtils.isEmpty(loanPrincipal)) {
                        //------------------------alert to enter home loan principal
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_home_loan_principle_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(monthlyIncome)) {
                        //------------------------alert to enter monthy income
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_monthly_income_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(defaultDownPayment)) {
                        //------------------------alert to enter down payment
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_downpayment_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(defaultHomePrice)) {
                        //------------------------alert to enter home price
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_home_price_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(maxEMI)) {
                        //------------------------alert to enter emi
                        AppUiHelper.showToastFromContextResource(R.string.enter_emi_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(interestRate)) {
                        //------------------------alert to enter interest rate
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_interest_rate_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(financing)) {
                        //------------------------alert to enter financing
                        AppUiHelper.showToastFromContextResource(R.string.enter_financing_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(homeLoanTerm)) {
                        //------------------------alert to enter home loan term
                        AppUiHelper.showToastFromContextResource(R.string.enter_homeloan_terms_message, AppContext.getInstance());
                    } else if (TextUtils.isEmpty(emiAsPercentOfSalary)) {
                        //------------------------alert to enter emi as percent of salary
                        AppUiHelper.showToastFromContextResource(R.string.please_enter_emi_as_percent_of_salary_message, AppContext.getInstance());
                    } else {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                        createHomeGoal();
                    }
                }
                AppFlyerManager.createAppFlyerEventForAddGoalOrNextGoal(goalFlag, false);
                break;
            // Retirement Next reads the ages and the expense, checks them, then sends or
            // recalculates.
            case R.id.buttonnext_retirementGoal:
                retirementAge = AppUiHelper.getTrimmedBackEventText(etRetirementAge);
                goalNameLocal = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                String currAge = AppUiHelper.getTrimmedBackEventText(etCurrentAgeRetirement);
                int currentAge = DateUtils.getAgeOfUser();
                // Any guest user, in process or not, takes the age from the typed birth date here,
                // unlike imeActionCalcForRetirement, which also requires not being in process.
                if (TradeLoginManager.isGuestUser()) {
                    try {
                        Date date = new SimpleDateFormat("dd-MM-yyyy").parse(tv_current_age_dob.getText().toString());
                        currAge = TermInsuranceUtils.calculateAge(date) + "";
                        currentAge = Integer.parseInt(currAge);
                    } catch (Exception e) {
                        // an unreadable date of birth keeps the ages read above
                    }
                } else {
                    currAge = AppUiHelper.getTrimmedBackEventText(etRetirementAge);
                }
                String expectedMonthlyExpense = AppUiHelper.getTrimmedBackEventText(etMonthlyExpenseAfterRetirement);
                //-------------------alert to enter goal name
                if (TextUtils.isEmpty(goalNameLocal)) {
                    AppUiHelper.showToastFromContextResource(R.string.goal_name_can_not_be_empty_message, AppContext.getInstance());
                }
                //-------------------alert to enter less than retirement age
                else if (ObjectUtils.getIntFromString(currAge) > ObjectUtils.getIntFromString(retirementAge)) {
                    AppUiHelper.showToastFromContextResource(R.string.current_age_can_not_be_more_than_retirement_age_message, AppContext.getInstance());
                }
                //-------------------alert to enter between 40 to 70 years
                else if ((ObjectUtils.getIntFromString(retirementAge) < 40) || (ObjectUtils.getIntFromString(retirementAge) > 70)) {
                    AppUiHelper.showToastFromContextResource(R.string.retirement_age_must_be_between_forty_to_seventy_years_message, AppContext.getInstance());
                }
                //-------------------alert to enter different retirement age
                else if ((ObjectUtils.getIntFromString(retirementAge) <= currentAge)) {
                    AppUiHelper.showToastFromContextResource(R.string.retirement_age_should_not_be_less_than_current_age_message, AppContext.getInstance());
                }
                //-------------------alert to enter greater than zero monthly expense
                else if ((ObjectUtils.getDoubleFromString(expectedMonthlyExpense)) <= 0) {
                    AppUiHelper.showToastFromContextResource(R.string.monthly_expense_after_retirement_can_not_be_zero_message, AppContext.getInstance());
                }
                //--------------------alert to enter goal amount
                else if (ObjectUtils.getIntFromString(goalAmountRequired) < 0) {
                    AppUiHelper.showToastFromContextResource(R.string.please_enter_goal_amount_message, AppContext.getInstance());
                } else {
                    CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), goalNameLocal, "GL-SGoalDtls-BnNext");
                    // Equal values send the goal now; otherwise imeActionCalcForRetirement
                    // recalculates and case 6021 sends it.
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

            // Shows the calculator panel and opens a fresh dialog with the current loan inputs;
            // its result comes back through onDownpaymentCalculate.
            case R.id.tvTabHomeDownpaymentCalculator:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SHomeGoal-BnHomeDwnpaymentCal");
                //to visible or gone the tab view of text based Know downpayment and down payment calculator
                visibleHomeTab(false);
                mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(), monthlyIncome, maxEMI, interestRate, financing, homeLoanTerm, emiAsPercentOfSalary, goalTargetDate);
                mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);
                mDownPaymentCalcDialogFragment.show(getChildFragmentManager(), "DownPaymentCalcDialogFragment");
                break;
            case R.id.tvTabHomeKnowDownpayment:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "GL-SHomeGoal-BnIKDwnpayment");
                //to visible or gone the tab view of text based Know downpayment and down payment calculator
                visibleHomeTab(true);
                break;
            // goalTargetDate is cleared so the picker starts from the last picked month; the
            // amount field is parsed as an integer into enteredGoalAmount.
            case R.id.llExpDate_EducationOrMarriageGoal:
                goalTargetDate = "";
                enteredGoalAmount = ObjectUtils.getIntFromString(editTextAmount_educationOrMarriage.getText().toString().trim()) + "";
                goalName = AppUiHelper.getTrimmedAppCompatEditText(edittextGoalName);
                showMonthAndYearPicker();
                break;
            case R.id.llCalendarHomeGoal_downpayment:
                showMonthAndYearPicker();
                break;

            case R.id.llExpDate_Customgoal_educationGoal:

                goalTargetDate = "";
                showMonthAndYearPicker();
                break;
            // Sets dateOfBirth as year-month-day and the label as day-month-year, both unpadded,
            // so day 7 of month 3 in year Y gives 'Y-3-7' and '7-3-Y', then derives the target
            // date.
            case R.id.llDobEducationOrMarriageGoal:
                ApplicationUtils.showDatePickerWithFIveYearBack(getFragmentManager(), (view1, year, monthOfYear, dayOfMonth) -> {
                    dateOfBirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    tvDobEducationOrMarriageGoal.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                    setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                }, Calendar.getInstance());
                break;
            // Reopens the dialog with the current loan inputs; the result arrives through
            // onDownpaymentCalculate.
            case R.id.llAssumptionsHomeGoal_calc_downPayment:
                mDownPaymentCalcDialogFragment = DownPaymentCalcDialogFragment.newInstance(getActivity(), monthlyIncome, maxEMI, interestRate, financing, homeLoanTerm, emiAsPercentOfSalary, goalTargetDate);
                mDownPaymentCalcDialogFragment.setDownPaymentCalcListener(this);
                mDownPaymentCalcDialogFragment.show(getChildFragmentManager(), "DownPaymentCalcDialogFragment");
                break;
            // Opens the birth date picker for guest retirement users.
            case R.id.dob_not_available_container:
                showDatePickerForRetirementGoal(true);
                break;
            // Values are passed as text, so 0.0 becomes '0.0'.
            case R.id.llAssumptionsRetrGoal:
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

            // Picking a type resets the amount to that type's default, 2500000 for post-graduation
            // and 800000 for graduation, and, when a birth date is known, derives a new target
            // date and recalculates quietly.
            case R.id.llPostGraduation_ChildEducation:
                AppUiHelper.setImageFromResource(R.drawable.ic_postgraduation_select, imageViewPostGraduationChildEducation);
                AppUiHelper.setImageFromResource(R.drawable.ic_graduation_unselect, imageViewGraduationChildEducation);
                AppUiHelper.setTextColorFromContext(R.color.text_color, tvPostGraduationChildEducation);
                AppUiHelper.setTextColorFromContext(R.color.black, tvGraduationChildEducation);
                educationType = "PostGraduation";
                editTextAmount_educationOrMarriage.setText("2500000");
                setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                break;
            case R.id.llGraduation_ChildEducation:
                AppUiHelper.setImageFromResource(R.drawable.ic_postgraduation_unselect, imageViewPostGraduationChildEducation);
                AppUiHelper.setImageFromResource(R.drawable.ic_graduation_select, imageViewGraduationChildEducation);
                AppUiHelper.setTextColorFromContext(R.color.black, tvPostGraduationChildEducation);
                AppUiHelper.setTextColorFromContext(R.color.text_color, tvGraduationChildEducation);
                educationType = "Graduation";
                editTextAmount_educationOrMarriage.setText("800000");
                setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                break;
            // Makes the goal name editable, puts the cursor at the end and opens the keyboard.
            case R.id.txt_edit_goal:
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


    /**
     * Keeps the host as the back handler when it implements BackHandlerInterface, and creates
     * mHandler, which the plus and minus steps need.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BackHandlerInterface) {
            backHandler2 = (BackHandlerInterface) getActivity();
        }
        mHandler = new Handler();
    }
    /**
     * Receives the down-payment calculation, from the dialog or case 6023. It stores every input,
     * shows home price, loan and down payment divided by 100000 (5000000 shows as 50.0), takes the
     * expected date as goalTargetDate and refreshes the calculator message.
     */
    @Override
    public void onDownpaymentCalculate(String maxEMI, String defaultHomePrice, String loanPrincipal,
                                       String defaultDownPayment, String expectedDate, String dateInMMMyyyy,
                                       String homeLoanTerm, String monthlyIncome, String financing,
                                       String emiAsPercentOfSalary, String interestRate) {

        this.loanPrincipal = loanPrincipal;
        this.defaultDownPayment = defaultDownPayment;
        this.defaultHomePrice = defaultHomePrice;
        this.maxEMI = maxEMI;
        this.homeLoanTerm = homeLoanTerm;
        this.monthlyIncome = monthlyIncome;
        this.financing = financing;
        this.emiAsPercentOfSalary = emiAsPercentOfSalary;
        this.interestRate = interestRate;
        // amounts are shown in lakhs: str = (p/100000)
        etHomeGoalAmount_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(defaultHomePrice)/100000));
        etHomeGoalFundedFromLoan_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(loanPrincipal)/100000));
        etTotDownPaymentHomeGoal_calcDownPayment.setText(""+(ObjectUtils.getDoubleFromString(defaultDownPayment)/100000));
        this.goalTargetDate =expectedDate;

        // The month label prefers dateInMMMyyyy; without one the expected date string is shown as
        // is.
        if(!TextUtils.isEmpty(dateInMMMyyyy)) {
            this.dateInMMMyyyy = dateInMMMyyyy;
            tvExpDate_homeGoal_calcDownPayment.setText(dateInMMMyyyy);
        }
        else tvExpDate_homeGoal_calcDownPayment.setText(expectedDate);

        setHomeGoalFutureValueMessage(defaultDownPayment, false);
    }

    /**
     * Any failed request ends with a generic toast; fields set before the request stay as they
     * were.
     */
    @Override
    public void onError(int errorCode, int requestCode, String msg, Response response) {
        hideProgressDialog();

        ApplicationUtils.showToast(AppContext.getInstance(), "Error ");
    }

    @Override
    public void onPause() {
        super.onPause();
        ApplicationUtils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void onDestroy() {
        // Stops the repeating amount step before teardown.
        stopStatusChecker();
        super.onDestroy();
    }


    //  COMMOMN END

    @Override
    public void onResponse(int requestId, int responseCode, Response response) {
        // Every reply first hides the progress dialog; each case repeats that before reading its
        // own response type.
        hideProgressDialog();
        switch (responseCode) {
            // CHED future value: the first data item supplies the payout date, which replaces
            // goalTargetDate, and the future value; an empty list changes nothing.
            case 6017:
                hideProgressDialog();
                if (response != null && response instanceof ChildWeddingAndEducationFVParent) {
                    ChildWeddingAndEducationFVParent childWeddingAndEducationFVParent = (ChildWeddingAndEducationFVParent) response;
                    if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent)) {
                        if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent.getData())) {
                            if (childWeddingAndEducationFVParent.getData().size() > 0) {
                                goalTargetDate = childWeddingAndEducationFVParent.getData().get(0).getDefaultPayoutDate();
                                monthYearToDisplay = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                                goalAmountFutureVallue = childWeddingAndEducationFVParent.getData().get(0).getFutureValue();
                                setChildEducationFutureValueMessage(childWeddingAndEducationFVParent.getData().get(0).getFutureValue() + "", monthYearToDisplay);

                                // Set by the Next button when the amount changed; the goal is then
                                // sent with the new value.
                                if (isCreateGoalWithFuturevalue) {
                                    createChildWeddingOrEducationGoal();
                                }
                            }
                        }
                    }
                }
                break;
            // CHMR future value, handled like 6017.
            case 6018:
                hideProgressDialog();
                if (response != null && response instanceof ChildWeddingAndEducationFVParent) {
                    ChildWeddingAndEducationFVParent childWeddingAndEducationFVParent = (ChildWeddingAndEducationFVParent) response;
                    if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent)) {
                        if (ObjectUtils.isNotNull(childWeddingAndEducationFVParent.getData())) {
                            if (childWeddingAndEducationFVParent.getData().size() > 0) {
                                goalTargetDate = childWeddingAndEducationFVParent.getData().get(0).getDefaultPayoutDate();
                                monthYearToDisplay = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                                goalAmountFutureVallue = childWeddingAndEducationFVParent.getData().get(0).getFutureValue();
                                setChildEducationFutureValueMessage(goalAmountFutureVallue, DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate));

                                if (isCreateGoalWithFuturevalue) {
                                    createChildWeddingOrEducationGoal();
                                }
                            }
                        }
                    }
                }
                break;
            // SIBS corpus, only on success: target date and corpus come from the first data item,
            // an empty corpus becomes '0', and the raw date is used as label when it cannot be
            // formatted.
            case 6019:
                hideProgressDialog();
                if (response != null && response instanceof SecondIncomeFvParent) {
                    SecondIncomeFvParent secondIncomeFvParent = (SecondIncomeFvParent) response;
                    if (secondIncomeFvParent.isSuccess()) {
                        goalTargetDate = secondIncomeFvParent.getData().get(0).getSipTenureDate();
                        goalAmountFutureVallue = secondIncomeFvParent.getData().get(0).getCorpusAmount();

                        if (TextUtils.isEmpty(goalAmountFutureVallue)) {
                            goalAmountFutureVallue = "0";
                        }
                        dateInMMMyyyy = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(goalTargetDate);
                        if (TextUtils.isEmpty(dateInMMMyyyy))
                            dateInMMMyyyy = goalTargetDate;

                        setSecondincomeFutureValueMessage(goalAmountFutureVallue);

                        if (isCreateGoalWithFuturevalue) {
                            createSecondIncomeGoal();
                        }
                    }
                }
                break;
            case 6020:
                hideProgressDialog();
                if (response != null && response instanceof HomeGoalFvParent) {
                    HomeGoalFvParent data = (HomeGoalFvParent) response;
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                }
                break;
            // Suggested home values; the fragment's own loan inputs are passed back unchanged
            // along with them.
            case 6023:
                hideProgressDialog();
                if (response != null && response instanceof HomeGoalFvParent) {
                    HomeGoalFvParent data = (HomeGoalFvParent) response;
                    if (data.isSuccess()) {
                        HomeGoalFVData homeGoalFVData = data.getData().get(0);
                        onDownpaymentCalculate(maxEMI, homeGoalFVData.getDefaultHomePrice(), homeGoalFVData.getLoanPrincipal(), homeGoalFVData.getDefaultDownPayment()
                                , goalTargetDate, DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate), homeLoanTerm, monthlyIncome, financing, emiAsPercentOfSalary, interestRate);
                    }
                }
                break;
            // Retirement corpus: the server's retirement categories replace the local ones, and a
            // corpus not above zero becomes '0' in requiredCurpus.
            case 6021:
                hideProgressDialog();
                if (response != null && response instanceof RetirementGoalFvParent) {
                    RetirementGoalFvParent data = (RetirementGoalFvParent) response;
                    if (ObjectUtils.isNotNull(data.getData())) {
                        if (data.getData().size() > 0) {
                            RetirementGoalFVData dataRemt = data.getData().get(0);
                            retrRent = ObjectUtils.getDoubleFromString(dataRemt.getRetRent());
                            retrBill = ObjectUtils.getDoubleFromString(dataRemt.getRetBillsUtilities());
                            retrTravel = ObjectUtils.getDoubleFromString(dataRemt.getRetTranCommuting());
                            retrEntertainment = ObjectUtils.getDoubleFromString(dataRemt.getRetEntertainmentTravel());
                            retrMedical = ObjectUtils.getDoubleFromString(dataRemt.getRetMedical());
                            retrFood = ObjectUtils.getDoubleFromString(dataRemt.getRetFoodConsumables());
                            retrOther = ObjectUtils.getDoubleFromString(dataRemt.getRetOther());
                            retrEducation = ObjectUtils.getDoubleFromString(dataRemt.getRetChildEducation());
                            monthlyExpenses = dataRemt.getMonthlyExpenses();
                            // goalAmountRequired keeps the raw corpus even when requiredCurpus is
                            // set to '0' below.
                            goalAmountRequired = requiredCurpus = dataRemt.getRequiredCorpus();
                            rentAge = dataRemt.getRetAge();

                            if (ObjectUtils.getDoubleFromString(goalAmountRequired) <= 0)
                                requiredCurpus = "0";
                            // rentAge is read as year-month-day; an empty one leaves dateInMMMyyyy
                            // as set when the request was made.
                            if (!TextUtils.isEmpty(rentAge))
                                dateInMMMyyyy = DateUtils.getDateMMMYYYYFormatFromYYYYMMDD(rentAge);

                            setRetirementFutureValueMessage(requiredCurpus);

                            if (isCreateGoalWithFuturevalue) {
                                createRetirementGoal();
                            }
                        }
                    }
                }
                break;
            case 6022:
                hideProgressDialog();
                break;
            // Modify reply for WLBR and custom goals. On success the activity may finish, and the
            // listener is told to show the tracking or summary screen, chosen by
            // GoalTrackingFragment.isFromTimeline.
            case 6005:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        sendAddGoalCleverTapEvent(goalNameLocal, TextUtils.isEmpty(goalName), goalAmountFutureVallue, goalDate, "add more goal");
                        // Finishing does not stop the navigation call below; both run when each
                        // applies.
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        // Without an attached listener no screen change is requested.
                        if (mGoalScreenSelectListener != null) {
                            sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalDate);
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            if (GoalTrackingFragment.isFromTimeline)
                                mGoalScreenSelectListener.onGoalScreenSelected("Goal Tracking", bundle);
                            else
                                mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            // Add reply for WLBR and custom goals; it also finishes the activity when
            // isNetWorthWealthGoalIntent is set.
            case 6006:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse createGoalResponse = (MutualFundBaseResponse) response;
                    if (createGoalResponse.isSuccess()) {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalDate);
                        if (isFpBackStackGoal || isNetWorthWealthGoalIntent) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_add_failed));
                    }
                }
                break;
            // Home goal reply; the toast wording depends on isGoalModify.
            case 6015:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse child_edu_wed_goal_response = (MutualFundBaseResponse) response;
                    if (child_edu_wed_goal_response.isSuccess()) {
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            // Child goal reply; the toasts and navigation are skipped when the fragment is no
            // longer attached.
            case 6013:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (getActivity() != null && isAdded()) {
                            if (isGoalModify) {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                            } else {
                                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                            }
                            if (isFpBackStackGoal) {
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            }
                            if (mGoalScreenSelectListener != null) {
                                Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                                bundle.putString("fromAPpsFlyerScreen", goalName);
                                mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            // Retirement reply, handled like the other save replies with the guest birth date step
            // below added.
            case 6014:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        ApplicationHelper applicationHelper = ApplicationHelper.getInstance();
                        String currentAgeDob = tv_current_age_dob.getText().toString();
                        //  guest users keep the entered date of birth in their login credentials
                        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                            applicationHelper.getLoginCredentials().setDob(currentAgeDob);
                        }
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            // SIBS goal reply, handled like the home goal reply.
            case 6016:
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse orderBookResponse = (MutualFundBaseResponse) response;
                    if (orderBookResponse.isSuccess()) {
                        sendGoalDetailsCleverTapEvent(goalNameLocal, goalAmountFutureVallue, goalTargetDate);
                        if (isGoalModify) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_success));
                        } else {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_added_success));
                        }
                        if (isFpBackStackGoal) {
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                        if (mGoalScreenSelectListener != null) {
                            Bundle bundle = AppUiHelper.createStringBundle("from", "Goal Details");
                            bundle.putString("fromAPpsFlyerScreen", goalName);
                            mGoalScreenSelectListener.onGoalScreenSelected("Goals Summary", bundle);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_modified_failed));
                    }
                }
                break;
            // Child list reply: suggestions start after two typed characters, and choosing one
            // sets dateOfBirth, shows it day-month-year and derives the target date; a child
            // without a birth date only gets a toast.
            case 6025:
                hideProgressDialog();
                if (response != null && response instanceof GoalChildListParent) {
                    GoalChildListParent data = (GoalChildListParent) response;
                    if (data.isSuccess() && ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
                        mListGoalChild = data.getData();

                        if (mListGoalChild != null && mListGoalChild.size() > 0) {
                            autoCompteteTvChildName.setThreshold(2);
                            goalChildListAdapter = new GoalChildListAdapter(getActivity(), R.layout.adapter_goal_child, mListGoalChild);
                            autoCompteteTvChildName.setAdapter(goalChildListAdapter);
                            autoCompteteTvChildName.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (mListGoalChild != null && mListGoalChild.size() > 0) {
                                        GoalChildData goalChildData = (GoalChildData) parent.getItemAtPosition(position);
                                        if (ObjectUtils.isNotNull(goalChildData)) {
                                            dateOfBirth = goalChildData.getDateOfBirth();
                                        }
                                        if (!TextUtils.isEmpty(dateOfBirth)) {
                                            String ddmmyyy_format = DateUtils.convertYYYYMMDD_to_DDMMYYYY(dateOfBirth);
                                            if (!TextUtils.isEmpty(ddmmyyy_format))
                                                tvDobEducationOrMarriageGoal.setText(ddmmyyy_format);
                                            setTargetDateBasedOnDob(dateOfBirth, tvExpDate_EducationOrMarriageGoal);
                                        } else {
                                            AppUiHelper.showToastFromContextResource(R.string.date_of_birth_cant_be_empty_message, AppContext.getInstance());
                                        }
                                    }
                                }
                            });

                        }
                    }//isSuccess
                }
                break;
            // Saved goal reply: the child fields are set before the form is filled, because
            // setupUiForGoalDetailsAfterGettingData reads them.
            case 6024:
                hideProgressDialog();
                if (response != null && response instanceof GoalDetailsResponseParent) {
                    GoalDetailsResponseParent getGoalDetailResponse = (GoalDetailsResponseParent) response;
                    if (getGoalDetailResponse.isSuccess() && ObjectUtils.isNotNull(getGoalDetailResponse) && ObjectUtils.isNotNull(getGoalDetailResponse.getGoaldetais())) {
                        List<Goaldetais> mListGoalDetails = getGoalDetailResponse.getGoaldetais();
                        if (mListGoalDetails != null && mListGoalDetails.size() > 0) {
                            Goaldetais goaldetais = mListGoalDetails.get(0);
                            if (ObjectUtils.isNotNull(goaldetais)) {

                                dateOfBirth = goaldetais.getChildDOB();
                                childName = goaldetais.getChildName();
                                educationType = goaldetais.getEducationType();

                                setupUiForGoalDetailsAfterGettingData(goaldetais);

                                //  turn the "MMM yyyy" target date into "yyyy-MM-01"
                                if (!TextUtils.isEmpty(goalTargetDate)) {
                                    String month = DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
                                    String year = DateUtils.getYearFromMMM_YYYY(goalTargetDate);
                                    goalTargetDate = year + "-" + month + "-01";
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Required by the interface; this fragment only calls the host's listener.
     */
    @Override
    public void onGoalScreenSelected(String goalEntryScreen, Bundle extras) {

    }

    /**
     * Sets the toolbar title when hosted by GoalActivityV2.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof GoalActivityV2) {
            ((GoalActivityV2) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.goal_details_heading));
        }
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_details;
    }

    @Override
    protected int getTitleResId() {
        return R.string.goal_details_heading;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Registers this fragment as the selected one with the back handler each time it starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (this.backHandler2 != null) {
            this.backHandler2.setSelectedFragment(this);
        }
    }

    public void stoptimertask() {
        if (timer != null)
            timer.cancel();
    }
}
