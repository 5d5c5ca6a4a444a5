package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.AddGoalRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener,
        View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener,
        RetirementAssumptionDialogFragment.OnAssumptionsListener {

    private String educationType;
    private String enteredGoalAmount;
    private int goalMonthNumber, goalYearNumber;
    private String childName;
    private String goalId, goalInfoId, goalFlag, goalNameLocal, amtLocal;
    private String goalPriority;
    private String retirementAge, withdrawalAge, goalTargetDate;
    private String goalHomePayoiutDate;
    private boolean isGoalModify;
    private short goalType;
    private String dateInMMMyyyy, defaultDownPayment;
    private String goalPresentValue;
    private boolean isFpBackStackGoal;
    private double retrOther;
    private double currentGoalAountForFutureValue;
    private double fpWealthGoalAmount;
    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.edittextAMount_customGoal)
    AppCompatEditText edittextAMount_customGoal;
    @BindView(R.id.edittextAge_wealthGoal)
    CustomeEditTextWithBackEvent edittextAge_wealthGoal;
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    @BindView(R.id.etAmount_HomeGoalDownPayment)
    CustomeEditTextWithBackEvent etAmount_HomeGoalDownPayment;
    @BindView(R.id.llGoalInflationAndFuturevalue)
    LinearLayout llGoalInflationAndFuturevalue;
    @BindView(R.id.tvGoalFutureValue)
    AppCompatTextView tvGoalFutureValue;

    //retirement
    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;
    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;
    @BindView(R.id.etRetirementAge)
    CustomeEditTextWithBackEvent etRetirementAge;
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;
    @BindView(R.id.llDownPaymentCalculator)
    LinearLayout llDownPaymentCalculator;

    /**
     * Converts a "MMM yyyy" label into a date string and also stores it in goalHomePayoiutDate.
     * Empty input, or input with fewer than two space-separated tokens, returns "" and leaves that
     * field unchanged.
     */
    private String getTargetDateFOrGoal(String targetYear) {
        String date = "";
        if (!TextUtils.isEmpty(targetYear)) {

            final String[] s = targetYear.split(" ");

            String[] month = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep",
                    "Oct", "Nov", "Dec"};
            int i = 0;

            if (s.length >= 2) {
                for (int index = 0; index < 12; index++) {
                    if (s[0].equalsIgnoreCase(month[index])) {
                        i = index;
                    }
                }

                // Builds a year-month-01 string with an unpadded month, e.g. "Mar 2030" gives
                // "2030-3-01". A month token that matches no name falls back to January.
                date = s[1] + "-" + (i + 1) + "-01";
                goalHomePayoiutDate = date;
            }
        }

        return date;
    }

    private void setChildEducationFutureValueMessage(String futureValue, String targetYear) {
        llGoalInflationAndFuturevalue.setVisibility(View.VISIBLE);
        String emptyStr = AppContext.getInstance().getString(R.string.by_text) + " " + targetYear + " "
                + AppContext.getInstance().getString(R.string.you_will_require_text);
        String emptyUrl = AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + " " + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(futureValue));
        String emptyStrNew = goalFlag.equalsIgnoreCase("CHMR") ? AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for "), childName, "'s marriage goal")
                : educationType.equalsIgnoreCase("PostGraduation") ? AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for "), childName, "'s Post - Graduation goal")
                : AppUiHelper.appendTwoStrings(AppUiHelper.newStringBuilderWith(" \n for ").append(childName).append("'s "), educationType, " goal");

        SpannableString string = new SpannableString(AppUiHelper.concatThreeStringsPlain(emptyStr, emptyUrl, emptyStrNew));
        // The first bold range starts at offset 3, so it covers exactly targetYear only when the
        // by_text string is two characters long. Offset 3 skips those two characters and the
        // following space.
        string.setSpan(new StyleSpan(Typeface.BOLD), 3, targetYear.length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second bold range starts one character past emptyStr and spans emptyUrl's length, so
        // it assumes one separator character between the two when they are joined.
        string.setSpan(new StyleSpan(Typeface.BOLD), emptyStr.length() + 1, emptyStr.length() + emptyUrl.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvGoalFutureValue.setText(string);
    }

    private void imeActionCalcForRetirement() {
        String retirementAgeInString;
        double monthlyExpense;
        // A new goal has no info id yet, and a modified goal is resubmitted with priority "0".
        if (!isGoalModify)
            goalInfoId = "";
        else
            goalPriority = "0";

        retirementAgeInString = AppUiHelper.getTrimmedText(etRetirementAge);
        retirementAge = retirementAgeInString;
        String currentAgeInString = AppUiHelper.getTrimmedText(etCurrentAgeRetirement);
        // For guest users not in process, the age comes from the date of birth shown as
        // dd-MM-yyyy. If parsing fails, the typed age stays in use.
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
        String monthlyExpenseInString = AppUiHelper.getTrimmedText(etMonthlyExpenseAfterRetirement);
        retrOther = ObjectUtils.getDoubleFromString(etMonthlyExpenseAfterRetirement.getText().toString().trim());
        // The checks run in a fixed order: retirement age from 40 to 70, current age at least 18,
        // current age not above retirement age, then both expense readings positive. The first
        // failure shows its toast and nothing is calculated.
        if (ObjectUtils.getIntFromString(retirementAgeInString) >= 40 && ObjectUtils.getIntFromString(retirementAgeInString) <= 70) {

            if (ObjectUtils.getIntFromString(currentAgeInString) >= 18) {

                if (ObjectUtils.getIntFromString(currentAgeInString) <= ObjectUtils.getIntFromString(retirementAgeInString)) {

                    monthlyExpense = ObjectUtils.getDoubleFromString(monthlyExpenseInString);

                    if (monthlyExpense > 0) {

                        if (retrOther > 0) {
                            // The years left until retirement are added to today's date, e.g.
                            // current age 30 and retirement age 60 give 30 years. Equal ages give
                            // 0 years, so the target is today.
                            int years = ObjectUtils.getIntFromString(retirementAge)
                                    - ObjectUtils.getIntFromString(currentAgeInString);
                            String tempRetirementDAte = addYearToDateOfbirth(("" + years), DateUtils.getCurrentDateInddMMyyyy(), false);
                            goalTargetDate = tempRetirementDAte;

                            // goalTargetDate, dateInMMMyyyy and currentGoalAountForFutureValue
                            // must be set before the future value is calculated from them.
                            dateInMMMyyyy = DateUtils.getMMMYYYYfromYYYYMMDD(tempRetirementDAte);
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

    private void imeActionCalcForSecondIncomeOrWealthBuilder() {
        if (!isGoalModify)
            goalInfoId = "";
        else
            goalPriority = "0";

        goalNameLocal = AppUiHelper.getEditTextString(edittextGoalName);
        amtLocal = AppUiHelper.getTrimmedText(edittextAmount_wealthOrSecondGoal);
        withdrawalAge = AppUiHelper.getTrimmedText(edittextAge_wealthGoal);
        // Strips Indian-style grouping before parsing, so "1,00,000" becomes "100000".
        enteredGoalAmount = amtLocal.replace(",", "");
        enteredGoalAmount = enteredGoalAmount.replace(" ", "");
        float amountLocal = ObjectUtils.getFloatFromString(enteredGoalAmount);
        // Empty names and names shorter than three characters get the same message.
        if (TextUtils.isEmpty(goalNameLocal)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
        } else if (goalNameLocal.length() < 3) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_goal_name_morethan_six_chars));
        } else if (ObjectUtils.getIntFromString(edittextAge_wealthGoal.getText().toString().trim()) > 0) {
            goalTargetDate = addYearToDateOfbirth(withdrawalAge, DateUtils.getCurrentDateInddMMyyyy(), false);
            // WLBR needs at least 10,000 and saves straight away, passing the same amount as both
            // required and future value. Other flags need at least 1,000 and go through the future
            // value calculation instead.
            if (goalFlag.equalsIgnoreCase("WLBR")) {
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
     * Each call raises the amount by 50,000. Only commas are stripped, so "1,00,000" becomes
     * 150000.0, and the field is then reformatted without decimals.
     */
    private void increateWealthBuilderSecondIncome() {
        amtLocal = AppUiHelper.getTrimmedText(edittextAmount_wealthOrSecondGoal);
        double wealthGoalAmt = ObjectUtils.getDoubleFromString(amtLocal.replace(",", ""));
        // The sum is a double, so enteredGoalAmount carries a ".0" suffix, e.g. "150000.0".
        wealthGoalAmt += 50000;

        enteredGoalAmount = AppUiHelper.newStringBuilderWith("").append(wealthGoalAmt).toString();
        edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(enteredGoalAmount)));
    }

    /**
     * None of the listed flags triggers any call here, and other flags fall through the switch as
     * well.
     */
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
     * Shows the progress dialog before the request is built. This fragment is passed to
     * ConnectionFactory as the listener for the response to request code 6005.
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
     * Parses a "MMM yyyy" label into goalYearNumber and a 1-based goalMonthNumber, e.g. "Aug 2031"
     * gives 2031 and 8. An unrecognised month name gives 1.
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
     * Expects a year-first, dash-separated date, e.g. "2031-08-01" gives year 2031 and month 8.
     * Input with fewer than two parts leaves both fields unchanged.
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
     * Fills the age field with the second token of goalTargetDate minus the current year, e.g.
     * "Mar 2040" in 2025 gives 15. The field is left unchanged unless both values are positive.
     */
    private void setAgeWealthBuilderOnEdit() {
        String currentdate = DateUtils.getCurrentDateInddMMyyyy();
        int currentyear = 0, wealthBuilderMonth;

        if (!TextUtils.isEmpty(currentdate)) {
            String[] tempCurrentYear = currentdate.split("-");
            // The current date is dd-MM-yyyy, so the year is the third part.
            if (tempCurrentYear.length >= 3)
                currentyear = ObjectUtils.getIntFromString(tempCurrentYear[2]);
        }

        if (!TextUtils.isEmpty(goalTargetDate)) {
            final String[] s = goalTargetDate.split(" ");

            if (s.length >= 2)
                wealthBuilderMonth = ObjectUtils.getIntFromString(s[1]);
            else
                wealthBuilderMonth = 0;


            if (wealthBuilderMonth > 0 && currentyear > 0) {
                edittextAge_wealthGoal.setText(AppUiHelper.newStringBuilderWith("").append((wealthBuilderMonth - currentyear)).toString());
            }
        }
    }

    private void setDefaultGoalAmount() {
        // Defaults apply only to new goals, so the values of a goal being modified are never
        // overwritten.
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
                case "HMGL":
                    // The down payment field is scaled by 100,000 and rounded, e.g. 12.5 becomes
                    // 1250000. If the field is empty, defaultDownPayment keeps its earlier value.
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
                    // SIBS fills its default and runs the calculation at once, so the future value
                    // appears without any user action.
                    imeActionCalcForSecondIncomeOrWealthBuilder();
                    break;
                case "VCTN":
                    edittextAMount_customGoal.setText("300000");
                    break;
                case "WDGL":
                    edittextAMount_customGoal.setText("1500000");
                    break;
                case "WLBR":
                    // A goal coming from the back stack uses its present value, shown in Indian
                    // format. Otherwise fpWealthGoalAmount is used, truncated to a whole number.
                    // Either one at zero falls back to 10000000.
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

}
