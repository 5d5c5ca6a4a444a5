package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Goal entry screen. It shows one input panel per goal slug and fills it from saved goal fields.
 * It also receives results from the down-payment and retirement assumption dialogs.
 */
public class GoalFragment extends GoalBaseFragment implements GoalScreenSelectListener, ConnectionListener, View.OnClickListener, DownPaymentCalcDialogFragment.OnDownPaymentCalcListener, RetirementAssumptionDialogFragment.OnAssumptionsListener {

    @BindView(R.id.edittextGoalName)
    AppCompatEditText edittextGoalName;


    @BindView(R.id.editTextAmount_educationOrMarriage)
    CustomeEditTextWithBackEvent editTextAmount_educationOrMarriage;
    @BindView(R.id.tvExpDate_EducationOrMarriageGoal)
    AppCompatTextView tvExpDate_EducationOrMarriageGoal;


    @BindView(R.id.txt_edit_goal)
    TextView txtEdit;

    @BindView(R.id.imageEducationGoalEstimation)
    AppCompatImageView imageEducationGoalEstimation;

    @BindView(R.id.llEducationType)
    LinearLayout llEducationType;

    @BindView(R.id.llRootEducationOrMarriage)
    LinearLayout llRootEducationOrMarriage;
    @BindView(R.id.llRootCustomGoal)
    LinearLayout llRootCustomGoal;

    @BindView(R.id.llRootSecondIncomeOrWealthBuilderGoal)
    LinearLayout llRootSecondIncomeOrWealthBuilderGoal;

    @BindView(R.id.imageViewGoalIcon)
    AppCompatImageView imageViewGoalIcon;

    @BindView(R.id.edittextAMount_customGoal)
    AppCompatEditText edittextAMount_customGoal;


    @BindView(R.id.tvExpDateCustomGoal)
    AppCompatTextView tvExpDateCustomGoal;


    @BindView(R.id.tvGoalFutureValue)
    AppCompatTextView tvGoalFutureValue;

    @BindView(R.id.tvReqAmt_customGoal)
    AppCompatTextView tvReqAmt_customGoal;


    @BindView(R.id.tvGoalByTargetDate)
    AppCompatTextView tvGoalByTargetDate;


    @BindView(R.id.llGoalInflationAndFuturevalue)
    LinearLayout llGoalInflationAndFuturevalue;

    @BindView(R.id.edittextAmount_wealthOrSecondGoal)
    CustomeEditTextWithBackEvent edittextAmount_wealthOrSecondGoal;


    @BindView(R.id.llRootRetirementGoal)
    LinearLayout llRootRetirementGoal;

    @BindView(R.id.etCurrentAgeRetirement)
    CustomeEditTextWithBackEvent etCurrentAgeRetirement;


    @BindView(R.id.etMonthlyExpenseAfterRetirement)
    CustomeEditTextWithBackEvent etMonthlyExpenseAfterRetirement;

    @BindView(R.id.llRootHomeGoal)
    LinearLayout llRootHomeGoal;

    @BindView(R.id.tvExpDate_homeGoal_downPayment)
    AppCompatTextView tvExpDate_homeGoal_downPayment;

    @BindView(R.id.dob_available_container)
    LinearLayoutCompat dob_available_container;

    @BindView(R.id.dob_not_available_container)
    LinearLayoutCompat dob_not_available_container;

    @BindView(R.id.current_age)
    AppCompatTextView current_age;

    @BindView(R.id.tv_current_age_dob)
    AppCompatTextView tv_current_age_dob;

    @BindView(R.id.dateunderline)
    View date_underline;

    private String userCurrentAge;
    private String monthlyExpenses;

    private String fpDob;
    private String emiAsPercentOfSalary;
    private String goalName;
    private String monthlyIncome;
    private String maxEMI;
    private String goalAmountFutureVallue;
    private String goalPresentValue;
    private String goalDate;
    private String goalTargetDate;
    private String enteredGoalAmount;
    private String interestRate;
    private String financing;
    private String homeLoanTerm;
    private boolean isFpBackStackGoal = false;
    private RetirementAssumptionDialogFragment mRetirementAssumptionDialogFragment;
    private AlertDialog dialogEducationCost;

    /**
     * Switches the visible panel on the goal slug, and any unknown slug gets the custom-goal
     * panel. The shared name, icon, amount and date fields are filled after the switch for every
     * slug.
     */
    private void setupUiForGoals(String goalSlug) {
        switch (goalSlug) {
            case "CHED":
                llRootEducationOrMarriage.setVisibility(View.VISIBLE);
                llEducationType.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.GONE);
                imageEducationGoalEstimation.setVisibility(View.VISIBLE);
                // The name of a fixed goal type cannot be edited, so the field is disabled and
                // drawn without a background.
                edittextGoalName.setFocusable(false);
                edittextGoalName.setFocusableInTouchMode(false);
                edittextGoalName.setEnabled(false);
                edittextGoalName.setClickable(false);
                edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
                txtEdit.setVisibility(View.GONE);
                break;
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
            case "SIBS":
                llRootSecondIncomeOrWealthBuilderGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                setSecondIncomeOrBuildWealthTitleMessage();
                // A present value that is not above zero falls back to a default amount of 5000.
                if (ObjectUtils.getDoubleFromString(goalPresentValue) > 0) {
                    edittextAmount_wealthOrSecondGoal.setText("" + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(goalPresentValue)).trim());
                } else {
                    edittextAmount_wealthOrSecondGoal.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(5000f).trim());
                }
                break;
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
                mRetirementAssumptionDialogFragment = RetirementAssumptionDialogFragment.newInstance(getActivity());
                mRetirementAssumptionDialogFragment.setDownPaymentCalcListener(this);
                llRootRetirementGoal.setVisibility(View.VISIBLE);
                llRootCustomGoal.setVisibility(View.GONE);
                int userAge = DateUtils.getROundOffAgeFromDob();
                // When coming back from the back stack, the saved age and expenses are restored.
                // Otherwise the age comes from the date of birth. Expenses are shown rounded to a
                // whole number.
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

                // Only guests who are not in process get the container for entering a date of
                // birth. Everyone else sees the age-from-birth-date container.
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
                    // This condition always holds inside this else branch, so users who are signed
                    // in or in process always get an age field that cannot take focus.
                    if (!TradeLoginManager.isGuestUser() || TradeLoginManager.isInProcessUser()) {
                        etCurrentAgeRetirement.setFocusable(false);
                        etCurrentAgeRetirement.setFocusableInTouchMode(false);
                    }
                }
                // Runs after the guest branch, so a non-empty fpDob replaces the login date of
                // birth set above. It is converted to dd-MM-yyyy, the same pattern the retirement
                // date picker parses back.
                if (!TextUtils.isEmpty(fpDob)) {
                    tv_current_age_dob.setText(DateUtils.getDateFromtoToFormat(fpDob, "yyyy-MM-dd", "dd-MM-yyyy"));
                }
                imeActionCalcForRetirement();
                break;

            case "HMGL":
                llRootCustomGoal.setVisibility(View.GONE);
                llRootHomeGoal.setVisibility(View.VISIBLE);
                goalTargetDate = DateUtils.getCurrentDateForComparison();
                goalTargetDate = DateUtils.convertDDMMYYYY_to_YYYYMMDD(goalTargetDate);
                goalTargetDate = addYearToDateOfbirth("3", goalTargetDate, true);
                setDatePickerDefaultSelected(goalTargetDate);
                // Coming back from the back stack, the loan inputs are reset to the resource
                // defaults. The down payment is then worked out only when a non-zero monthly
                // income is known.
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
            default:
                llRootEducationOrMarriage.setVisibility(View.GONE);
                llRootCustomGoal.setVisibility(View.VISIBLE);
                txtEdit.setVisibility(View.VISIBLE);
                break;

        }
        // Runs after every branch, so the edit label ends up hidden even when the default branch
        // has just shown it.
        txtEdit.setVisibility(View.GONE);
        edittextGoalName.setHintTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_400));
        if (TextUtils.isEmpty(goalName))
            edittextGoalName.setHint(AppContext.getInstance().getString(R.string.enter_goal_name_message));
        else {
            edittextGoalName.setText(goalName);
            edittextGoalName.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.transparent));
        }
        GoalUtils.setImage(imageViewGoalIcon, goalSlug, false);
        if (!TextUtils.isEmpty(goalAmountFutureVallue)) {
            double amount = ObjectUtils.getDoubleFromString(goalAmountFutureVallue);
            tvReqAmt_customGoal.setText(AppUiHelper.newStringBuilderWith("")
                    .append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(amount))
                    .toString());
            // The assignment happens even when goalPresentValue is empty, so enteredGoalAmount
            // always mirrors it once a future value exists. The field shows it rounded to a whole
            // number.
            if (!TextUtils.isEmpty(enteredGoalAmount = goalPresentValue)) {
                edittextAMount_customGoal.setText("" + Math.round(ObjectUtils.getDoubleFromString(enteredGoalAmount)));
            }
        }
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
     * Builds the date-of-birth picker for the retirement goal, but only shows it when shouldShow
     * is true. An existing dd-MM-yyyy text sets the start date.
     */
    private void showDatePickerForRetirementGoal(final boolean shouldShow) {

        Calendar calendar = Calendar.getInstance();

        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("" + AppContext.getInstance().getString(R.string.enter_target_date_text));

        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customDialogView = mInflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = customDialogView.findViewById(R.id.datePickerGoal);
        alertDialogBuilder.setView(customDialogView);
        // The dialog can only be closed with its buttons.
        alertDialogBuilder.setCancelable(false);


        String strCurrentDOB = tv_current_age_dob.getText().toString();
        int year = 0, month = 0, day = 0;
        if (TextUtils.isEmpty(strCurrentDOB)) {

            // no date of birth yet: start the picker 30 years back
            year = calendar.get(Calendar.YEAR);
            year -= 30;
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

        } else {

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
        // The newest allowed birth date is 18 years ago and the oldest is 60 years ago.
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

                        // DatePicker months are zero-based, hence the +1 when building the text
                        // below.
                        int month = datePicker.getMonth();
                        int year = datePicker.getYear();
                        int day = datePicker.getDayOfMonth();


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

                        // Recalculates the retirement figures with the newly picked date.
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
     * A new dialog is built only when none exists or the last one is no longer showing, so
     * repeated taps never stack dialogs.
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

            // The OK button only dismisses the dialog.
            InstrumentationCallbacks.setOnClickListenerCalled(dialogLayout.findViewById(R.id.btn_ok_educationCost),view -> dialogEducationCost.dismiss());

            dialogEducationCost.show();
        }

    }


}
