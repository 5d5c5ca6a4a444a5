/*
 * A full-screen dialog for the home-goal down-payment calculator. It collects monthly income,
 * existing EMI, interest rate, financing percentage, EMI-to-salary percentage, loan term and a
 * target month and year, then checks each value against a fixed range. Valid input is posted as
 * JSON to the "goal_gethomegoalfv" service under request id 6023. Inputs arrive from the arguments
 * bundle or setData and live in string fields that form filling, validation and the request all
 * share. onResponse passes the first result record, together with the submitted inputs, to the
 * registered listener and then closes the dialog.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFVData;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.Calendar;

import org.json.JSONObject;

public class DownPaymentCalcDialogFragment extends DialogFragment implements View.OnClickListener, ConnectionListener {
    public static final String TAG = "DownPaymentCalcDialogFragment";
    /**
     * Receives the result in onResponse. If it is null when a successful response arrives, the
     * progress dialog is hidden but this dialog stays open.
     */
    OnDownPaymentCalcListener downpaymentListener;
    @BindView(R.id.tvCloseIcon_DownPaymentCalculator)
    CustomTextView tvCloseIconDownPaymentCalculator;
    @BindView(R.id.tvCalcDownPaymentTitle)
    AppCompatTextView tvCalcDownPaymentTitle;
    @BindView(R.id.etMonthlySal_paymentCalcDialog)
    AppCompatEditText etMonthlySalPaymentCalcDialog;
    @BindView(R.id.etEmi_paymentCalcDialog)
    AppCompatEditText etEmiPaymentCalcDialog;
    @BindView(R.id.etInterestRate_paymentCalcDialog)
    AppCompatEditText etInterestRatePaymentCalcDialog;
    @BindView(R.id.et_Finance_paymentCalcDialog)
    AppCompatEditText etFinancePaymentCalcDialog;
    @BindView(R.id.etEMiPercentageOfSal_paymentCalcDialog)
    AppCompatEditText etEMiPercentageOfSalPaymentCalcDialog;
    @BindView(R.id.etHomeLoanTerm_paymentCalcDialog)
    AppCompatEditText etHomeLoanTerm_paymentCalcDialog;
    @BindView(R.id.llCalendarHomeGoal_paymentCalcDialog)
    LinearLayout llCalendarHomeGoalPaymentCalcDialog;
    @BindView(R.id.tvExpDate_paymentCalcDialog)
    TextView tvExpDatePaymentCalcDialog;
    @BindView(R.id.buttonnext_paymentCalcDialog)
    AppCompatButton buttonnextPaymentCalcDialog;
    /**
     * selectedMonth holds a 1-based month (January = 1) once the picker's OK handler or
     * setDatePickerDefaultSelected has run. selectedYear holds the full year.
     */
    int selectedMonth;
    int selectedYear;
    /**
     * Recomputed only when the picked year is 2017 or later. Otherwise it keeps the value from the
     * previous pick.
     */
    int monthsUntilGoal;
    /**
     * Holds a "year-month-01" string built by the picker, the value passed in, or a default three
     * years ahead. It is sent as goalPayoutDate.
     */
    private String goalTargetDate;
    private String goalMonthName;
    /**
     * The "Mon YYYY" display form of the goal date. It is reread from the text view just before
     * the listener is called.
     */
    private String dateInMMMYYYY = "";
    private String monthlySalary = "";
    private String interestRate = "";
    private String finance = "";
    /**
     * Starts at "0" so the request carries a number when no EMI is supplied.
     */
    private String existingEmi = "0";
    private String percentageOfSalAndEmi = "";
    private String homeLoanTerms = "";
    private ProgressDialog progressDialog;


    /**
     * The progress dialog is shown only while the fragment is attached, and only if none is
     * already showing, so repeated taps do not stack dialogs. Every value is sent as the string
     * collected by onClick. The id 6023 must match the cases in onResponse and onError, or the
     * reply is ignored.
     */
    private void calculateDownpayment() {
        if (isAdded() && getActivity() != null) {
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
            }
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("loginID", TradeLoginManager.getPartyCode());
            jsonObject.put("goalPayoutDate", goalTargetDate);
            jsonObject.put("monthlyIncome", monthlySalary);
            jsonObject.put("preExistingObligations", existingEmi);
            jsonObject.put("loanTenure", homeLoanTerms);
            jsonObject.put("financing", finance);
            jsonObject.put("emiSalaryRatio", percentageOfSalAndEmi);
            jsonObject.put("interestRate", interestRate);

            // The connection is typed with HomeGoalFvParent so onResponse can cast the reply. This
            // fragment is the callback target.
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this, HomeGoalFvParent.class, "goal_gethomegoalfv", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(6023);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Touches bound views, so it must run after ButterKnife.bind. Each bundle key is read only if
     * present, which lets absent keys keep their field defaults, such as existingEmi "0".
     */
    private void initView() {
        buttonnextPaymentCalcDialog.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        llCalendarHomeGoalPaymentCalcDialog.setOnClickListener(this);
        buttonnextPaymentCalcDialog.setOnClickListener(this);
        tvCloseIconDownPaymentCalculator.setOnClickListener(this);
        Bundle bundle = getArguments();

        if (ObjectUtils.isNotNull(bundle)) {

            if (bundle.containsKey("monthlySalary")) {
                monthlySalary = bundle.getString("monthlySalary");
            }
            if (bundle.containsKey("emi")) {
                existingEmi = bundle.getString("emi");
            }
            if (bundle.containsKey("interestRate")) {
                interestRate = bundle.getString("interestRate");
            }
            if (bundle.containsKey("finance")) {
                finance = bundle.getString("finance");
            }
            if (bundle.containsKey("emiPercentageSalary")) {
                percentageOfSalAndEmi = bundle.getString("emiPercentageSalary");
            }
            if (bundle.containsKey("goalTerm")) {
                homeLoanTerms = bundle.getString("goalTerm");
            }
            if (bundle.containsKey("goalTargetDate")) {
                goalTargetDate = bundle.getString("goalTargetDate");
            }

        }
        // setTheFormData already ends with setDefaultDate. The second call then finds
        // goalTargetDate set and redisplays it through the "-" branch.
        setTheFormData();
        setDefaultDate();

    }

    /**
     * Returns a fragment with no arguments. All inputs stay empty and the date defaults to three
     * years ahead.
     */
    public static DownPaymentCalcDialogFragment newInstance(Context context) {
        return new DownPaymentCalcDialogFragment();
    }

    /**
     * Splits on "-" and takes the first two parts as year and month. For example, "2027-5-01"
     * gives selectedYear 2027 and selectedMonth 5. With fewer than two parts, the previous values
     * are kept.
     */
    private void setDatePickerDefaultSelected(String goalTargetDate) {
        if (!TextUtils.isEmpty(goalTargetDate)) {
            String[] goalTargetDateArray = goalTargetDate.split("-");
            if (goalTargetDateArray.length >= 2) {
                selectedYear = ObjectUtils.getIntFromString(goalTargetDateArray[0]);
                selectedMonth = ObjectUtils.getIntFromString(goalTargetDateArray[1]);
            }
        }
    }

    /**
     * Uses selectedMonth as already set by setDatePickerDefaultSelected, so it must be called
     * after it. Index 0 of the table is blank, so month 1 maps to "Jan". For example, "2027-05-01"
     * shows "May 2027".
     */
    private void setDatePickerDefaultSelectedForMarriageAndEducation(String goalTargetDate) {
        if (!TextUtils.isEmpty(goalTargetDate)) {
            String[] goalTargetDateArray = goalTargetDate.split("-");
            if (goalTargetDateArray.length >= 2) {
                selectedYear = ObjectUtils.getIntFromString(goalTargetDateArray[0]);
                String[] months = {"", "Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                tvExpDatePaymentCalcDialog.setText(AppUiHelper.newStringBuilderTwoParts(months[selectedMonth], " ").append(selectedYear).toString());

            }
        }
    }

    /**
     * Handles three cases. An empty date becomes today plus three years, converted to
     * year-month-day, and is shown in MMM YYYY form. A date containing "-" is parsed and shown as
     * "Mon YYYY". Any other string is taken as display text already and shown unchanged.
     */
    private void setDefaultDate() {
        if (android.text.TextUtils.isEmpty(goalTargetDate)) {
            goalTargetDate = GoalFragment.addYearToDateOfbirth("3", DateUtils.convertDDMMYYYY_to_YYYYMMDD(DateUtils.getCurrentDateForComparison()), true);
            setDatePickerDefaultSelected(goalTargetDate);
            dateInMMMYYYY = DateUtils.getMMMYYYYfromYYYYMMDD(goalTargetDate);
            tvExpDatePaymentCalcDialog.setText(dateInMMMYYYY);
        } else if (!TextUtils.isEmpty(goalTargetDate)) {
            if (goalTargetDate.contains("-")) {
                setDatePickerDefaultSelected(goalTargetDate);
                setDatePickerDefaultSelectedForMarriageAndEducation(goalTargetDate);
            } else {
                tvExpDatePaymentCalcDialog.setText(goalTargetDate);
            }
        }
    }

    /**
     * The picker opens on the current goal month. A goalTargetDate in "MMM YYYY" form is parsed
     * with the DateUtils helpers; otherwise the code falls back to the dash-split parse. With no
     * date at all, the last selected month is used, or today if nothing was selected.
     */
    @SuppressLint("InflateParams")
    private void showMonthAndYearPicker() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.header_select_month_and_year));
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.datePickerGoal);
        builder.setView(view);
        builder.setCancelable(false);

        final Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(goalTargetDate)) {
            String selectedMonth = DateUtils.getMonthNumberFromMMM_YYYY(goalTargetDate);
            String selectedYear = DateUtils.getYearFromMMM_YYYY(goalTargetDate);
            if (!TextUtils.isEmpty(selectedMonth) && !TextUtils.isEmpty(selectedYear)) {
                // Calendar months are 0-based, hence the -1. The day is fixed to 1 because only
                // month and year matter.
                calendar.set(ObjectUtils.getIntFromString(selectedYear), ObjectUtils.getIntFromString(selectedMonth) - 1, 1);
            } else {
                setDatePickerDefaultSelected(goalTargetDate);
                calendar.set(this.selectedYear, this.selectedMonth - 1, 1);
            }

        } else {
            if (selectedYear > 0 && selectedMonth > 0) {
                calendar.set(selectedYear, selectedMonth - 1, 1);
            }
        }


        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Looks up the platform's own "day" view id to hide the day column. If the id or view is
        // missing for the current picker style, the day column simply stays visible.
        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (daySpinnerId != 0) {
            View daySpinner = datePicker.findViewById(daySpinnerId);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }
        // No change listener is needed, because the values are read only when OK is pressed.
        datePicker.init(year, month, day, null);
        Calendar.getInstance();
        datePicker.setMinDate(System.currentTimeMillis() + 1471228928L);

        // getMonth is 0-based. The month name is looked up with that raw value, and only then is
        // the month incremented for the date string and the month count. For example, picking June
        // 2028 gives name lookup 5, selectedMonth 6, and goalTargetDate built as 2028, "-", 6,
        // "-01".
        builder.setPositiveButton(getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int id) {
                datePicker.getDayOfMonth();
                selectedMonth = datePicker.getMonth();
                selectedYear = datePicker.getYear();
                goalMonthName = DateUtils.getMonthNameFromMonthNumber(selectedMonth);

                selectedMonth++;//Zero Based Index
                if (selectedYear > 0 && selectedYear >= 2017) {
                    monthsUntilGoal = DateUtils.getMonthCountBetween2Dates(selectedYear, selectedMonth);
                }

                // A pick that yields no months until the goal only shows a toast. goalTargetDate
                // and the displayed date keep their previous values.
                if (monthsUntilGoal > 0) {

                    goalTargetDate = AppUiHelper.appendIntAndString(new StringBuilder().append(selectedYear).append("-"), selectedMonth, "-01");
                    dateInMMMYYYY = goalMonthName + " " + selectedYear;
                    tvExpDatePaymentCalcDialog.setText(dateInMMMYYYY);

                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.goal_cant_be_set_for_the_current_month_text));
                }

            }

        });

        builder.setNegativeButton(getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Hide current progress dialog
     */
    protected void hideProgressDialog() {
        // Returns early once detached, so a late network callback does not touch a dialog tied to
        // a gone activity.
        if (!isAdded())
            return;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // The date row opens the picker, the close icon dismisses, and the button validates and
        // submits.
        switch (v.getId()) {
            case R.id.llCalendarHomeGoal_paymentCalcDialog:
                showMonthAndYearPicker();
                break;
            case R.id.tvCloseIcon_DownPaymentCalculator:
                this.dismiss();
                break;
            case R.id.buttonnext_paymentCalcDialog:

                // A blank EMI field is sent as "0" rather than an empty string.
                if (!TextUtils.isEmpty(etEmiPaymentCalcDialog.getText().toString().trim())) {
                    existingEmi = AppUiHelper.getTrimmedAppCompatEditText(etEmiPaymentCalcDialog);
                } else {
                    existingEmi = "0";
                }
                interestRate = AppUiHelper.getTrimmedAppCompatEditText(etInterestRatePaymentCalcDialog);
                percentageOfSalAndEmi = AppUiHelper.getTrimmedAppCompatEditText(etEMiPercentageOfSalPaymentCalcDialog);
                monthlySalary = AppUiHelper.getTrimmedAppCompatEditText(etMonthlySalPaymentCalcDialog);
                // The financing value is parsed as an integer and sent as a whole-number string.
                finance = Math.round(ObjectUtils.getIntFromString(etFinancePaymentCalcDialog.getText().toString().trim())) + "";
                homeLoanTerms = AppUiHelper.getTrimmedAppCompatEditText(etHomeLoanTerm_paymentCalcDialog);
                // Checks run in order and stop at the first failure, which shows a single toast.
                // The order is: interest 3–15, salary above 0, EMI not above salary, EMI ratio
                // 30–60, term 5–30, financing 60–90, then a target date must exist. For example,
                // an interest rate of "2.5" is reported even if other fields are also out of
                // range.
                if (ObjectUtils.getDoubleFromString(interestRate) < 3 || ObjectUtils.getDoubleFromString(interestRate) > 15) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.interset_rate_must_be_three_to_fifteen_percent_text));
                } else if (ObjectUtils.getDoubleFromString(monthlySalary) <= 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_monthly_salary_text));
                } else if (ObjectUtils.getDoubleFromString(monthlySalary) < ObjectUtils.getDoubleFromString(existingEmi)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.existing_emi_can_not_be_more_than_monthly_income_text));
                } else if (ObjectUtils.getDoubleFromString(percentageOfSalAndEmi) < 30 || ObjectUtils.getDoubleFromString(percentageOfSalAndEmi) > 60) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.percentage_of_salary_and_emi_must_be_between_thirty_to_sixty_text));
                } else if (ObjectUtils.getDoubleFromString(homeLoanTerms) < 5 || ObjectUtils.getDoubleFromString(homeLoanTerms) > 30) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.home_loan_term_must_be_between_five_to_thirty_text));
                } else if (ObjectUtils.getDoubleFromString(finance) < 60 || ObjectUtils.getDoubleFromString(finance) > 90) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.finance_must_be_between_sixty_to_ninety_text));
                } else if (ObjectUtils.getDoubleFromString(homeLoanTerms) <= 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_homeloan_term_text));
                } else if (TextUtils.isEmpty(goalTargetDate)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.enter_target_date_text));
                } else {
                    calculateDownpayment();
                }


                break;
            default:

                break;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * The title feature must be requested before the dialog's content is set, which happens after
     * this method returns.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before initView reads and fills them.
        View view = inflater.inflate(R.layout.dialog_fragment_downpayment_calculator, container, false);
        ButterKnife.bind(this, view);
        tvCloseIconDownPaymentCalculator.setText("b");
        initView();
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Only request 6023 is handled. The progress dialog is hidden and a generic error toast is
     * shown, while the form stays filled so the user can resubmit.
     */
    @Override
    public void onError(int type, int requestId, String errorMessage, Response errorResponse) {
        switch (requestId) {
            case 6023:
                hideProgressDialog();
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_text));
                break;

            default:
                break;

        }
    }

    /**
     * Only a successful HomeGoalFvParent reply is used, and only the first element of its data
     * list. The listener receives, in order: existing EMI, home price, loan principal, down
     * payment, goal date, display date, term, salary, financing, EMI ratio and interest rate.
     */
    @Override
    public void onResponse(int type, int requestId, Response data) {
        switch (requestId) {
            case 6023:

                HomeGoalFVData homeGoalFVData;
                hideProgressDialog();
                if (data != null && data instanceof HomeGoalFvParent) {
                    HomeGoalFvParent response = (HomeGoalFvParent) data;
                    if (response.isSuccess()) {
                        homeGoalFVData = response.getData().get(0);
                        if (ObjectUtils.isNotNull(downpaymentListener)) {
                            dateInMMMYYYY = AppUiHelper.getTrimmedTextViewText(tvExpDatePaymentCalcDialog);
                            downpaymentListener.onDownpaymentCalculate(existingEmi, homeGoalFVData.getDefaultHomePrice(),
                                    homeGoalFVData.getLoanPrincipal(), homeGoalFVData.getDefaultDownPayment(), goalTargetDate, dateInMMMYYYY, homeLoanTerms, monthlySalary, finance, percentageOfSalAndEmi, interestRate);
                            dismiss();
                        }

                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The dialog window exists only from here on. Each start sets the animation, stretches the
     * window to full screen and paints it white.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().getWindow().setWindowAnimations(R.style.styleDialogFragment);
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Implemented by the caller to receive the calculated figures along with the inputs that
     * produced them. Every value is passed as a string.
     */
    public interface OnDownPaymentCalcListener {
        void onDownpaymentCalculate(String preExistingDebt, String defaultHomePrice, String defaultLoanPrinciple,
                                    String defaultDownPayment, String homeLoanDate, String
                                            homeLoanExistingDebtDate, String tenure, String monthlySalary, String financing,
                                    String emiSalaryRatio, String interestRate);
    }

    /**
     * Overwrites every input field and refills the form directly. Call it only after onCreateView
     * has bound the views.
     */
    public void setData(String monthlySalary, String emi, String interestRate, String finance, String emiPercentageSalary, String goalTerm, String goalTargetDate) {

        this.monthlySalary = monthlySalary;
        this.existingEmi = emi;
        this.interestRate = interestRate;
        this.finance = finance;
        this.percentageOfSalAndEmi = emiPercentageSalary;
        this.homeLoanTerms = goalTerm;
        this.goalTargetDate = goalTargetDate;
        setTheFormData();

    }

    public void setDownPaymentCalcListener(OnDownPaymentCalcListener downpaymentListener) {
        this.downpaymentListener = downpaymentListener;
    }

    /**
     * Salary and EMI are rounded to whole numbers for display, so "25000.6" shows as "25001".
     * Other values are shown as given. An empty value leaves its field's current text unchanged.
     */
    public void setTheFormData() {

        if (!TextUtils.isEmpty(monthlySalary)) {
            etMonthlySalPaymentCalcDialog.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(monthlySalary))).toString());
        }

        if (!TextUtils.isEmpty(existingEmi)) {
            etEmiPaymentCalcDialog.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(ObjectUtils.getDoubleFromString(existingEmi))).toString());
        }
        if (!TextUtils.isEmpty(interestRate)) {
            etInterestRatePaymentCalcDialog.setText(interestRate);
        }
        if (!TextUtils.isEmpty(finance)) {
            etFinancePaymentCalcDialog.setText(finance);
        }
        if (!TextUtils.isEmpty(percentageOfSalAndEmi)) {
            etEMiPercentageOfSalPaymentCalcDialog.setText(percentageOfSalAndEmi);
        }
        if (!TextUtils.isEmpty(homeLoanTerms)) {
            etHomeLoanTerm_paymentCalcDialog.setText(homeLoanTerms);
        }
        setDefaultDate();
    }
    /**
     * The parameter order here, goalTerm before emiPercentageSalary, differs from setData. The
     * bundle keys match those initView reads back.
     */
    public static DownPaymentCalcDialogFragment newInstance(Context context, String monthlySalary, String emi, String interestRate, String finance, String goalTerm, String emiPercentageSalary, String goalTargetDate) {

        DownPaymentCalcDialogFragment downpaymentCalcFragment = new DownPaymentCalcDialogFragment();
        Bundle bundle = new Bundle();
        try {
            bundle.putString("monthlySalary", monthlySalary);
            bundle.putString("emi", emi);
            bundle.putString("interestRate", interestRate);
            bundle.putString("finance", finance);
            bundle.putString("goalTerm", goalTerm);
            bundle.putString("goalTargetDate", goalTargetDate);
            bundle.putString("emiPercentageSalary", emiPercentageSalary);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        downpaymentCalcFragment.setArguments(bundle);
        return downpaymentCalcFragment;
    }

}
