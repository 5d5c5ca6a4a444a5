package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalDetailsResponseParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.child_list.GoalChildListParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.ChildWeddingAndEducationFVParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.RetirementGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.SecondIncomeFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import org.json.JSONObject;

/**
 * Screen for creating and editing goals. Each request builds a JSON body, posts it through
 * ConnectionFactory with its own request code, and replies come back to this fragment as its
 * ConnectionListener. Several fields carry state between calls, so the order of calls matters; for
 * example, goalTargetDate is written by one method and read by another.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener,
        ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.
        OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener {
    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;
    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;
    @BindView(R.id.autoCompteteTvChildName)
    AppCompatAutoCompleteTextView autoCompteteTvChildName;
    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;
    @BindView(R.id.llDownPayment)
    LinearLayout llDownPayment;

    //All declarations
    private String loanPrincipal, maxEMI, homeLoanTerm, interestRate, financing, defaultDownPayment,
            defaultHomePrice, monthlyIncome, emiAsPercentOfSalary, withdrawalAge;
    private String goalName;
    private String enteredGoalAmount;
    private String childName;
    private boolean isGoalModify, isSecondIncomeFFvCalculated;
    private String currentMonthlyIncome;
    private String retirementAge;
    private String goalId;
    private String goalPriority;
    private String goalInfoId;
    private String requiredCurpus;
    private String goalFlag;
    private double currentGoalAountForFutureValue;
    private double currRent, currBill, currTravel, currEntertainment, currMedical, currFood,
            currEducation, currOther, retrRent, retrBill, retrTravel, retrEntertainment,
            retrMedical, retrFood, retrEducation, retrOther;
    private Double totalCurrAmount, totalRetrAmount, monthlyIncomePostRetirement;
    private String amtLocal;
    private String goalNameLocal;
    private String goalDate;

    private String educationType;
    private String goalAmountRequired;
    private String dateOfBirth;
    private String goalAmountFutureVallue;
    private String goalHomePayoiutDate;
    private String goalTargetDate;
    private String dateInMMMyyyy;


    /**
     * Shared by child education and marriage goals; both post to the same future-value endpoint.
     * Fields are checked in order (name, child, birth date, amount), and only the first missing
     * one is reported.
     */
    private void calculateFutureValueForMarriage(boolean isEducation) {
        enteredGoalAmount = AppUiHelper.getTrimmedText(editTextAmount_educationOrMarriage);
        goalName = AppUiHelper.getTrimmedInput(edittextGoalName);
        childName = autoCompteteTvChildName.getText().toString().trim();
        // For education, an amount that parses to 0 returns quietly, before any toast is shown.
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
                // goalTargetDate is sent as it currently stands, so it must already be set.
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
     * Requests the retirement future value from current and post-retirement monthly expenses.
     */
    private void calculateFutureValueForRetirement() {
        showProgressDialog();
        try {
            JSONObject requestJsobObject = new JSONObject();
            requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
            requestJsobObject.put("retirementAge", retirementAge);
            // Guest users who are not in process use the on-screen birth date; everyone else uses
            // the stored one. Both go through convertDDMMYYYY_to_YYYYMMDD.
            requestJsobObject.put("DOB",TradeLoginManager.isGuestUser()&& !TradeLoginManager.isInProcessUser()?
                    DateUtils.convertDDMMYYYY_to_YYYYMMDD(tv_current_age_dob.getText().toString()):DateUtils.convertDDMMYYYY_to_YYYYMMDD(AppPreferences.getUserDateOfBirth(AppContext.getInstance())));
            // Math.round on a double gives a long, so 1234.5 is sent as "1235".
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
            // Sent unrounded here, so 2500.0 goes as "2500.0".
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
     * Requests the future value for a second-income-by-SIP goal from enteredGoalAmount and
     * withdrawalAge.
     */
    private void calculateFutureValueForSecondIncome() {
        String clientDobAsParamFormat = "";
        String clientDob = AppPreferences.getUserDateOfBirth(AppContext.getInstance());
        if (!TextUtils.isEmpty(clientDob)) {
            String[] clientDobAry = clientDob.split("-");
            if (clientDobAry != null && clientDobAry.length >= 2)
                clientDobAsParamFormat = clientDobAry[2] + "-" + clientDobAry[1] + "-" + clientDobAry[0];
        }
        // This also overwrites the goalTargetDate field, which createSecondIncomeGoal later sends
        // as payoutDate.
        goalTargetDate = DateUtils.getCurrentDateInyyyyMMdd();
        if (!TextUtils.isEmpty(goalTargetDate)) {
            String[] currentDateAry = goalTargetDate.split("-");
            // When the current date splits into at least three parts, this replaces the value
            // built from the stored birth date. The DOB sent is then the first day of the current
            // month, built as year-month-"01".
            if (ObjectUtils.isNotNull(currentDateAry) && currentDateAry.length >= 3)
                clientDobAsParamFormat = AppUiHelper.appendTwoStrings(new StringBuilder().append(currentDateAry[0]).append("-"), currentDateAry[1], "-01");
        }
        // Keeps the parsed amount that this calculation was requested with.
        currentGoalAountForFutureValue = ObjectUtils.getDoubleFromString(enteredGoalAmount);
        showProgressDialog();
        try {
            JSONObject requestJsobObject = new JSONObject();
            requestJsobObject.put("loginID", TradeLoginManager.getPartyCode());
            requestJsobObject.put("DOB", clientDobAsParamFormat);
            requestJsobObject.put("currentIncome", enteredGoalAmount);
            requestJsobObject.put("withdrawalBeginAge", withdrawalAge);
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, SecondIncomeFvParent.class,
                    "goal_getsecondincomebysipfv", getActivity());
            connectionFactory.setPostParams(requestJsobObject.toString());
            connectionFactory.createConnection(6019);
            // Set only if createConnection returned without throwing. createSecondIncomeGoal
            // checks it so that it keeps the goalTargetDate set here rather than recomputing it.
            isSecondIncomeFFvCalculated = true;
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds or updates a child education or marriage goal. A new goal sends an empty goalInfoId; an
     * edited goal sends priority "0".
     */
    private void createChildWeddingOrEducationGoal() {
        showProgressDialog();

        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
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
            // Sent exactly as stored; it is expected to hold the future value calculated earlier.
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

    private void createHomeGoal() {
        showProgressDialog();

        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            this.loanPrincipal = this.loanPrincipal;
            this.defaultDownPayment = this.defaultDownPayment;
            this.defaultHomePrice = this.defaultHomePrice;
            this.maxEMI = this.maxEMI;
            // The visibility of llDownPayment chooses the calculator. When it is visible, the
            // income and loan inputs are sent as "0" and typeOfCalculator is "KMDP"; otherwise it
            // is "HDPC". Both checks must stay on the same condition.
            if(llDownPayment.getVisibility()==View.VISIBLE) {
                monthlyIncome="0";
                maxEMI="0";
                interestRate="0";
                financing="0";
                defaultHomePrice="0";
                emiAsPercentOfSalary="0";
            }
            if (!isGoalModify)
                goalInfoId = "";
            else {
                goalPriority = "0";
                // When editing, goalTargetDate is replaced by the stored home payout date before
                // it is used as the payoutDate fallback below.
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
            retirementGoalRequestObject.put("eligibleForLoan", loanPrincipal);
            // Payout date when editing: use goalDate if already set, else derive it from
            // dateInMMMyyyy, else fall back to goalTargetDate. The result is kept in goalDate, so
            // later calls reuse it.
            if (isGoalModify) {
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
     * Saves the retirement goal only after a future value exists: requiredCurpus must parse above
     * 0. Otherwise it hides the progress dialog shown above and asks the user to pick assumptions.
     */
    private void createRetirementGoal() {

        showProgressDialog();
        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            if (!isGoalModify)
                goalInfoId = "";
            else
                goalPriority = "0";//Default priority zero(0) when editing goal

            if (ObjectUtils.getDoubleFromString(requiredCurpus) > 0) {
                retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());
                retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);

                retirementGoalRequestObject.put("goalId", goalId);
                retirementGoalRequestObject.put("goalDescription", goalNameLocal);
                retirementGoalRequestObject.put("priority", goalPriority);
                // Guest users who are not in process take their birth date from the on-screen
                // field; others use the stored preference. guestDOB is sent empty for the latter.
                if(TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                    retirementGoalRequestObject.put("payoutDate", addYearToDateOfbirth(retirementAge, tv_current_age_dob.getText().toString(), false));
                    retirementGoalRequestObject.put("guestDOB",DateUtils.convertDDMMYYYY_to_YYYYMMDD(tv_current_age_dob.getText().toString()));
                }
                else {
                    retirementGoalRequestObject.put("payoutDate", addYearToDateOfbirth(retirementAge, AppPreferences.getUserDateOfBirth(AppContext.getInstance()), false));
                    retirementGoalRequestObject.put("guestDOB","");
                }
                // goalAmount and goalFetureAmount both carry goalAmountRequired; the computed
                // corpus goes in futureGoalValue.
                retirementGoalRequestObject.put("goalAmount", goalAmountRequired);
                retirementGoalRequestObject.put("goalFetureAmount", goalAmountRequired);
                retirementGoalRequestObject.put("retirementAge", retirementAge);
                // Sent rounded to a whole number here, while the future-value request sends it
                // unrounded.
                if (monthlyIncomePostRetirement != 0)
                    retirementGoalRequestObject.put("expMonthlyIncomePostRetirement", "" + Math.round(monthlyIncomePostRetirement));
                else
                    retirementGoalRequestObject.put("expMonthlyIncomePostRetirement", "0");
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
                hideProgressDialog();
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.select_future_value_by_selecting_assumptions_message));
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds or updates a second-income goal. Editing resets priority to "0".
     */
    private void createSecondIncomeGoal() {
        showProgressDialog();
        try {
            JSONObject retirementGoalRequestObject = new JSONObject();
            if (!isGoalModify)
                goalInfoId = "";
            else {
                goalPriority = "0";//Default priority zero(0) when editing goal
                // When editing without a new future-value calculation, the payout date is today
                // plus withdrawalAge years.
                if (!isSecondIncomeFFvCalculated)
                    goalTargetDate = addYearToDateOfbirth(withdrawalAge, DateUtils.getCurrentDateInddMMyyyy(), false);
            }
            retirementGoalRequestObject.put("loginID", TradeLoginManager.getPartyCode());

            retirementGoalRequestObject = ApplicationUtils.getGoalFPJsonRequest(retirementGoalRequestObject);
            retirementGoalRequestObject.put("goalName", goalNameLocal);
            retirementGoalRequestObject.put("monthlyIncome", currentMonthlyIncome);
            retirementGoalRequestObject.put("byAge", withdrawalAge);
            // Amounts are rounded to whole numbers before sending, so "150000.6" goes as "150001".
            retirementGoalRequestObject.put("goalAmount", Math.round(ObjectUtils.getDoubleFromString(enteredGoalAmount)) + "");
            retirementGoalRequestObject.put("goalFutureAmt", Math.round(ObjectUtils.getDoubleFromString(goalAmountFutureVallue)) + "");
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
     * Lowers the wealth or second-income amount by 50000, applied only if the result is still at
     * least 10000. For example, 75,000 becomes 25,000, but 55,000 would give 5,000, so the field
     * is left unchanged.
     */
    private void decreateWealthBuilderSecondIncome() {
        double increasedProjection;
        amtLocal = AppUiHelper.getTrimmedText(edittextAmount_wealthOrSecondGoal);
        //Decremented value is 50000
        increasedProjection = ObjectUtils.getDoubleFromString(amtLocal.replace(",", "")) - 50000.0;
        if (increasedProjection >= 10000) {
            // enteredGoalAmount holds the raw double text, such as "25000.0", while the field
            // shows the Indian format without decimals.
            enteredGoalAmount = AppUiHelper.newStringBuilder("").append(increasedProjection).toString();
            edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(this.enteredGoalAmount)));
        }
    }

    /**
     * Fetches the child list only for goal flags CHED and CHMR, compared case-insensitively.
     * goalFlag must be set before this is called. Any other flag does nothing and shows no dialog.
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
     * Loads stored details for the goal identified by goalFlag, goalId and goalInfoId.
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

    /**
     * Returns null or empty input unchanged. Spaces are stripped only when the value also contains
     * a comma, so "1,00, 000" becomes "100000" but "10 000" stays as it is.
     */
    private String getGoalValueWithoutCommas(String goalAmount) {
        if (!TextUtils.isEmpty(goalAmount)) {
            if (goalAmount.contains(",")) {
                goalAmount = goalAmount.replace(",", "");
                goalAmount = goalAmount.replace (" ", "").trim();
            }
        }
        return goalAmount;
    }
}
