/*
 * A full-screen dialog lists the user's current monthly expenses in eight categories. Beside each
 * one is an editable field for the expected amount in that category after retirement, plus a field
 * for expected monthly income after retirement. Starting values arrive either through the
 * arguments bundle built by the parameterised newInstance, which initView reads, or later through
 * setData. Both routes store the values in the current* and retr* fields and then write them into
 * the views. A shared TextWatcher keeps the retr* fields and the retirement total in step with
 * what the user types, while the current total is recomputed only when values are loaded. Pressing
 * Next hands every amount, both totals and the typed income to the registered
 * OnAssumptionsListener and closes the dialog.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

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
import com.welmero.financialplanning.constants.AllConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.futurevalue_calc.HomeGoalFvParent;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import org.json.JSONObject;

/**
 * Implements ConnectionListener so that it receives the callbacks for the request it starts itself
 * in calculateAssumptions; View.OnClickListener serves the Next button and the close label.
 */
public class RetirementAssumptionDialogFragment extends DialogFragment implements AllConstants, View.OnClickListener, ConnectionListener {

    public static final String TAG = "RetirementAssumptionDialogFragment";

    @BindView(R.id.textBills)
    AppCompatTextView textBills;

    /**
     * Close label; onCreateView replaces its text and onClick dismisses the dialog for it without
     * notifying the listener.
     */
    @BindView(R.id.tvClose_retrAssumptionDialog)
    CustomTextView tvCloseRetrAssumptionDialog;

    /**
     * Each tvCurrent*_retr label shows one current amount read-only, and the et*_AtRetirement
     * field beside it holds the editable retirement amount for the same category.
     */
    @BindView(R.id.tvCurrentOthers_retr)
    AppCompatTextView tvCurrentOthersRetr;

    @BindView(R.id.etOthers_AtRetirement)
    AppCompatEditText etOthersAtRetirement;

    @BindView(R.id.tvCurrentEducation_retr)
    AppCompatTextView tvCurrentEducationRetr;

    @BindView(R.id.etEducation_AtRetirement)
    AppCompatEditText etEducationAtRetirement;

    @BindView(R.id.tvCurrentFood_retr)
    AppCompatTextView tvCurrentFoodRetr;

    @BindView(R.id.etFood_AtRetirement)
    AppCompatEditText etFoodAtRetirement;

    @BindView(R.id.tvCurrentMedical_retr)
    AppCompatTextView tvCurrentMedicalRetr;

    @BindView(R.id.etMedical_AtRetirement)
    AppCompatEditText etMedicalAtRetirement;

    @BindView(R.id.tvCurrentEntertainment_retr)
    AppCompatTextView tvCurrentEntertainmentRetr;

    @BindView(R.id.etEntartainment_AtRetirement)
    AppCompatEditText etEntartainmentAtRetirement;

    @BindView(R.id.tvCurrentTravel_retr)
    AppCompatTextView tvCurrentTravelRetr;

    @BindView(R.id.etTravel_AtRetirement)
    AppCompatEditText etTravelAtRetirement;

    @BindView(R.id.btnNext_retrDialog)
    AppCompatButton btnNextRetrDialog;

    @BindView(R.id.tvCurrentRent_retr)
    AppCompatTextView tvCurrentRentRetr;

    @BindView(R.id.etRent_AtRetirement)
    AppCompatEditText etRentAtRetirement;

    @BindView(R.id.tvCurrentBills_retr)
    AppCompatTextView tvCurrentBillsRetr;

    @BindView(R.id.etBills_AtRetirement)
    AppCompatEditText etBillsAtRetirement;
    /**
     * Bottom summary labels; only sumTotalNowExpAmount and sumTotalRetrExpAMount write them.
     */
    @BindView(R.id.tvCurrentAmountRetrBottom)
    AppCompatTextView tvCurrentAmountRetrBottom;
    @BindView(R.id.tvFutureAmountRetrBottom)
    AppCompatTextView tvFutureAmountRetrBottom;
    @BindView(R.id.llBottomAmt)
    LinearLayout llBottomAmt;
    @BindView(R.id.llListAMount)
    LinearLayout llListAMount;
    /**
     * Income field with no text watcher, so its text is turned into a number only when Next is
     * pressed.
     */
    @BindView(R.id.etExpMonthlyIncome_retr)
    AppCompatEditText etExpMonthlyIncomeRetr;

    /**
     * Callback set through setDownPaymentCalcListener; while it is null, pressing Next does
     * nothing and the dialog stays open.
     */
    private OnAssumptionsListener mOnAssumptionsListener;
    /**
     * Kept between calls so calculateAssumptions does not open a second spinner over one already
     * showing, and so onError can close it.
     */
    private ProgressDialog progressDialog;
    /**
     * Boxed totals, rebuilt from the eight category values on every sum call and unboxed when
     * handed to the listener.
     */
    Double totalCurrentExpense = 0d, totalRetrExpense = 0d;
    /**
     * Current monthly amounts per category; they start at zero and change only through modify-mode
     * arguments or setData, never through user input.
     */
    double currentRent = 0, currentBills = 0, currentTravel = 0, currentEntertainment = 0, currentMedical = 0, currentFood = 0, currentEducation = 0, currentOthers = 0;
    /**
     * Retirement amounts per category; after each edit the watcher overwrites the matching one
     * with the parsed field text, so after loading they hold the rounded values setFormData wrote.
     */
    double retrRent = 0, retrBills = 0, retrTravel = 0, retrEntertainment = 0, retrMedical = 0, retrFood = 0, retrEducation = 0, retrOthers = 0;
    /**
     * Read from arguments or setData for display, and read again from its field in onClick before
     * being delivered.
     */
    double monthlyIncomePostRetirement = 0;
    /**
     * True only when the arguments carried isModify set to true; it decides whether initView takes
     * the current amounts from the bundle.
     */
    boolean isModify = false;

    /**
     * Public no-argument constructor that the fragment framework needs to recreate the dialog;
     * setup data travels through the arguments bundle instead.
     */
    public RetirementAssumptionDialogFragment() {
    }

    /**
     * Registers the callback that onClick uses for Next; a later call replaces the earlier
     * listener.
     */
    public void setDownPaymentCalcListener(OnAssumptionsListener onAssumptionsListener) {
        this.mOnAssumptionsListener = onAssumptionsListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnNext_retrDialog:
                // The income is parsed from its field here because nothing else updates
                // monthlyIncomePostRetirement after loading; the retr* values are already current
                // through the watcher.
                if (mOnAssumptionsListener != null) {
                    monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(etExpMonthlyIncomeRetr.getText().toString().trim());
                    // Argument order must match onAssumptionsFInish: the eight current values, the
                    // eight retirement values in the same category order, the two totals, then the
                    // income.
                    mOnAssumptionsListener.onAssumptionsFInish(currentRent, currentBills, currentTravel, currentEntertainment, currentMedical, currentFood, currentEducation, currentOthers, retrRent, retrBills, retrTravel, retrEntertainment, retrMedical, retrFood, retrEducation, retrOthers, totalCurrentExpense, totalRetrExpense,
                            monthlyIncomePostRetirement);
                    // The dialog is dismissed only after the listener call returns, and only when
                    // a listener is set.
                    dismiss();
                }
                break;
            // Closing discards any edits, since no callback is made.
            case R.id.tvClose_retrAssumptionDialog:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature is requested on the freshly created dialog before the fragment
        // installs its view as the content, because a window feature can no longer be requested
        // once content has been set.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view itself.
        View view = inflater.inflate(R.layout.dialog_fragment_retirement_assumptions, container, false);
        // Binding has to come before initView, which uses the bound views straight away.
        ButterKnife.bind(this, view);
        tvCloseRetrAssumptionDialog.setText("b");
        initView();
        return view;
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }

    @Override
    public void onError(int responseType, int requestCode, String errorMessage, Response errorResponse) {
        // Only request code 6023, the one calculateAssumptions uses, is handled; errors for any
        // other code are ignored.
        switch (requestCode) {
            case 6023:
                // The isAdded check skips the dismissal when the callback arrives after the
                // fragment has been removed from its activity.
                if (isAdded()) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onResponse(int responseType, int requestCode, Response response) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog returns null when the fragment is not shown as a dialog, so the window setup
        // is skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            {
                // The window is set up in onStart, once it exists, so the dialog fills the whole
                // screen on a white background with the given animation style instead of wrapping
                // its content.
                dialog.getWindow().setWindowAnimations(R.style.styleDialogFragment);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    private void calculateAssumptions() {
        // A spinner is opened only while the fragment is attached and none is already showing, so
        // repeated calls reuse the one on screen.
        if (isAdded() && getActivity() != null && (progressDialog == null || !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
        try {
            JSONObject postObject = new JSONObject();
            // The request body holds the single loginID key taken from TradeLoginManager.
            postObject.put("loginID", TradeLoginManager.getPartyCode());
            // The response type is HomeGoalFvParent and results come back to this fragment through
            // its ConnectionListener methods.
            ConnectionFactory homeGoalFVConnectionFactory = new ConnectionFactory(this, HomeGoalFvParent.class, "goal_gethomegoalfv", getActivity());
            homeGoalFVConnectionFactory.setPostParams(postObject.toString());
            // Request code 6023 is what onError matches on.
            homeGoalFVConnectionFactory.createConnection(6023);
        } catch (Exception exception) {
            StackTraceWriter.printStackTrace(exception);
        }
    }

    /**
     * Used on the non-modify path: it writes all views from the fields as they stand and
     * recomputes only the current total.
     */
    private void getListOfExpencePreviousMonth() {
        setFormData();
        sumTotalNowExpAmount();
    }

    private void initView() {
        btnNextRetrDialog.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        // Sends Next button clicks to onClick.
        InstrumentationCallbacks.setOnClickListenerCalled(btnNextRetrDialog, this);
        textBills.setText(getString(R.string.bills_and_utilities_text));
        // The watchers are attached before any setText below, so every value loaded later passes
        // through afterTextChanged and is parsed back into its retr* field.
        etRentAtRetirement.addTextChangedListener(generalTextWatcher);
        etBillsAtRetirement.addTextChangedListener(generalTextWatcher);
        etTravelAtRetirement.addTextChangedListener(generalTextWatcher);
        etEntartainmentAtRetirement.addTextChangedListener(generalTextWatcher);
        etMedicalAtRetirement.addTextChangedListener(generalTextWatcher);
        etFoodAtRetirement.addTextChangedListener(generalTextWatcher);
        etEducationAtRetirement.addTextChangedListener(generalTextWatcher);
        etOthersAtRetirement.addTextChangedListener(generalTextWatcher);
        InstrumentationCallbacks.setOnClickListenerCalled(tvCloseRetrAssumptionDialog, this);

        // Reads the arguments written by the parameterised newInstance; the keys here must match
        // the ones it uses.
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {

            // isModify stays false when the key is absent.
            if (bundle.containsKey("isModify")) {
                isModify = bundle.getBoolean("isModify");
            }
            // In modify mode the eight current amounts come from the arguments, and a missing key
            // leaves that amount at zero.
            if (isModify) {
                if (bundle.containsKey("currRent")) {
                    currentRent = ObjectUtils.getDoubleFromString(bundle.getString("currRent"));
                }
                if (bundle.containsKey("currBill")) {
                    currentBills = ObjectUtils.getDoubleFromString(bundle.getString("currBill"));
                }
                if (bundle.containsKey("currTravel")) {
                    currentTravel = ObjectUtils.getDoubleFromString(bundle.getString("currTravel"));
                }
                if (bundle.containsKey("currEntertainment")) {
                    currentEntertainment = ObjectUtils.getDoubleFromString(bundle.getString("currEntertainment"));
                }

                if (bundle.containsKey("currMedical")) {
                    currentMedical = ObjectUtils.getDoubleFromString(bundle.getString("currMedical"));
                }

                if (bundle.containsKey("currFood")) {
                    currentFood = ObjectUtils.getDoubleFromString(bundle.getString("currFood"));
                }

                if (bundle.containsKey("currEducation")) {
                    currentEducation = ObjectUtils.getDoubleFromString(bundle.getString("currEducation"));
                }

                if (bundle.containsKey("currOther")) {
                    currentOthers = ObjectUtils.getDoubleFromString(bundle.getString("currOther"));
                }

                // Each label gets the Rs_symbol string, a space and the rounded, formatted amount;
                // for example, 12345.6 rounds to 12346 first. setFormData later rewrites these
                // same labels without the Math.round call.
                StringBuilder builder = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
                tvCurrentRentRetr.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentRent))).toString());
                StringBuilder builder1 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder1, " ");
                tvCurrentBillsRetr.setText(builder1.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentBills))).toString());
                StringBuilder builder2 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder2, " ");
                tvCurrentTravelRetr.setText(builder2.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentTravel))).toString());
                StringBuilder builder3 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder3, " ");
                tvCurrentEntertainmentRetr.setText(builder3.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentEntertainment))).toString());
                StringBuilder builder4 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder4, " ");
                tvCurrentMedicalRetr.setText(builder4.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentMedical))).toString());
                StringBuilder builder5 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder5, " ");
                tvCurrentFoodRetr.setText(builder5.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentFood))).toString());
                StringBuilder builder6 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder6, " ");
                tvCurrentEducationRetr.setText(builder6.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentEducation))).toString());
                StringBuilder builder7 = new StringBuilder();
                AppUiHelper.appendResourceString(R.string.Rs_symbol, builder7, " ");
                tvCurrentOthersRetr.setText(builder7.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(currentOthers))).toString());

            } else {
                // Without modify mode the current amounts stay as they are, zero unless setData
                // has already run.
                getListOfExpencePreviousMonth();
            }
            // Income is read in both modes; a missing key leaves 0, which is still written to the
            // field.
            if (bundle.containsKey("monthlyIncomePostRetirement")) {
                monthlyIncomePostRetirement = ObjectUtils.getDoubleFromString(bundle.getString("monthlyIncomePostRetirement"));
            }
            etExpMonthlyIncomeRetr.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(monthlyIncomePostRetirement)));
            // Retirement amounts are read in both modes, since newInstance always stores them.
            if (bundle.containsKey("retrRent")) {
                retrRent = ObjectUtils.getDoubleFromString(bundle.getString("retrRent"));
            }

            if (bundle.containsKey("retrBill")) {
                retrBills = ObjectUtils.getDoubleFromString(bundle.getString("retrBill"));
            }
            if (bundle.containsKey("retrTravel")) {
                retrTravel = ObjectUtils.getDoubleFromString(bundle.getString("retrTravel"));
            }

            if (bundle.containsKey("retrEntertainment")) {
                retrEntertainment = ObjectUtils.getDoubleFromString(bundle.getString("retrEntertainment"));
            }

            if (bundle.containsKey("retrMedical")) {
                retrMedical = ObjectUtils.getDoubleFromString(bundle.getString("retrMedical"));
            }

            if (bundle.containsKey("retrFood")) {
                retrFood = ObjectUtils.getDoubleFromString(bundle.getString("retrFood"));
            }

            if (bundle.containsKey("retrEducation")) {
                retrEducation = ObjectUtils.getDoubleFromString(bundle.getString("retrEducation"));
            }

            if (bundle.containsKey("retrOther")) {
                retrOthers = ObjectUtils.getDoubleFromString(bundle.getString("retrOther"));
            }

            // setFormData writes the edit fields, and each write fires the watcher, which parses
            // the rounded text back and recomputes the retirement total. The explicit sums after
            // it refresh both bottom labels. For example, retrRent 1234.6 becomes the text "1235",
            // so retrRent ends as 1235.
            setFormData();
            sumTotalRetrExpAMount();
            sumTotalNowExpAmount();
        }


    }


    /**
     * Creates the dialog with no arguments, so initView loads nothing from a bundle and values
     * have to come through setData once the view exists.
     */
    public static RetirementAssumptionDialogFragment newInstance(Context context) {
        return new RetirementAssumptionDialogFragment();
    }

    /**
     * Current labels get the Rs_symbol prefix and a formatted value, while the retirement fields
     * get a bare rounded whole number with no symbol. For example, 25000.4 becomes "25000".
     */
    private void setFormData() {
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
        tvCurrentRentRetr.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentRent)).toString());
        StringBuilder builder1 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder1, " ");
        tvCurrentBillsRetr.setText(builder1.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentBills)).toString());
        StringBuilder builder2 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder2, " ");
        tvCurrentTravelRetr.setText(builder2.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentTravel)).toString());
        StringBuilder builder3 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder3, " ");
        tvCurrentEntertainmentRetr.setText(builder3.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentEntertainment)).toString());
        StringBuilder builder4 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder4, " ");
        tvCurrentMedicalRetr.setText(builder4.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentMedical)).toString());
        StringBuilder builder5 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder5, " ");
        tvCurrentFoodRetr.setText(builder5.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentFood)).toString());
        StringBuilder builder6 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder6, " ");
        tvCurrentEducationRetr.setText(builder6.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentEducation)).toString());
        StringBuilder builder7 = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder7, " ");
        tvCurrentOthersRetr.setText(builder7.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(currentOthers)).toString());

        // Each of these setText calls fires generalTextWatcher, which overwrites the matching
        // retr* field with the rounded value.
        etRentAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrRent)).toString());
        etBillsAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrBills)).toString());
        etTravelAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrTravel)).toString());
        etEntartainmentAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrEntertainment)).toString());
        etMedicalAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrMedical)).toString());
        etFoodAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrFood)).toString());
        etEducationAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrEducation)).toString());
        etOthersAtRetirement.setText(AppUiHelper.newStringBuilderWith("").append(Math.round(retrOthers)).toString());
    }

    /**
     * Needs bound views because it writes them. The two total parameters are not stored; both
     * totals are recomputed from the category values instead.
     */
    public void setData(double currentRent, double currentBills, double currentTravel, double currentEntertainment, double currentMedical, double currentFood, double currentEducation, double currentOthers, double retrRent, double retrBills, double retrTravel, double retrEntertainment, double retrMedical, double retrFood, double retrEducation, double retrOthers, double totalCurrentExpense, double totalRetrExpense, double monthlyIncomePostRetirement) {
        this.currentRent = currentRent;
        this.currentBills = currentBills;
        this.currentTravel = currentTravel;
        this.currentEntertainment = currentEntertainment;
        this.currentMedical = currentMedical;
        this.currentFood = currentFood;
        this.currentEducation = currentEducation;
        this.currentOthers = currentOthers;
        this.retrRent = retrRent;
        this.retrBills = retrBills;
        this.retrTravel = retrTravel;
        this.retrEntertainment = retrEntertainment;
        this.retrMedical = retrMedical;
        this.retrFood = retrFood;
        this.retrEducation = retrEducation;
        this.retrOthers = retrOthers;
        this.monthlyIncomePostRetirement = monthlyIncomePostRetirement;
        // The income field is written directly and has no watcher, so monthlyIncomePostRetirement
        // keeps the unrounded value until Next parses the field.
        etExpMonthlyIncomeRetr.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.round(monthlyIncomePostRetirement)));
        // The retirement total computed here is computed again by the watcher calls that
        // setFormData triggers, so the label ends up showing the rounded values. For example,
        // retrRent 100.4 and retrBills 200.4 first give 300.8, then fields "100" and "200" give
        // 300.
        sumTotalRetrExpAMount();
        sumTotalNowExpAmount();
        setFormData();
    }

    /**
     * Adds the eight current amounts and shows the sum in the bottom current label. For example,
     * rent 10000, bills 2000 and food 5000, with the rest zero, give 17000.
     */
    private void sumTotalNowExpAmount() {
        totalCurrentExpense = 0d;
        totalCurrentExpense = currentRent + currentBills + currentEducation + currentOthers + currentMedical + currentTravel + currentFood + currentEntertainment;
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
        tvCurrentAmountRetrBottom.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalCurrentExpense.doubleValue())).toString());

    }

    /**
     * Adds the eight retirement amounts and shows the sum in the bottom retirement label; the
     * watcher calls it after every edit of a retirement field.
     */
    private void sumTotalRetrExpAMount() {
        totalRetrExpense = 0d;
        totalRetrExpense = retrRent + retrBills + retrEducation + retrOthers + retrMedical + retrTravel + retrFood + retrEntertainment;
        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.Rs_symbol, builder, " ");
        tvFutureAmountRetrBottom.setText(builder.append(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(totalRetrExpense.doubleValue())).toString());

    }

    /**
     * Packs the values into string arguments that initView later parses with
     * ObjectUtils.getDoubleFromString. Current amounts are stored only when isModify is true;
     * retirement amounts and income are always stored.
     */
    public static RetirementAssumptionDialogFragment newInstance(Context mContext, boolean isModify, String currentRent, String currentBill, String currentTravel, String currentEntertainment, String currentMedical, String currentFood, String currentEducation, String currentOthers, String retrRent, String retrBill, String retrTravel, String retrEntertainment, String retrMedical, String retrFood, String retrEducation, String retrOthers, String monthlyIncomePostRetirement) {
        Bundle args = new Bundle();
        RetirementAssumptionDialogFragment fragment = new RetirementAssumptionDialogFragment();
        try {
            args.putBoolean("isModify", isModify);
            if (isModify) {
                args.putString("currRent", currentRent);
                args.putString("currBill", currentBill);
                args.putString("currTravel", currentTravel);
                args.putString("currEntertainment", currentEntertainment);
                args.putString("currMedical", currentMedical);
                args.putString("currFood", currentFood);
                args.putString("currEducation", currentEducation);
                args.putString("currOther", currentOthers);
            }
            args.putString("retrRent", retrRent);
            args.putString("retrBill", retrBill);
            args.putString("retrTravel", retrTravel);
            args.putString("retrEntertainment", retrEntertainment);
            args.putString("retrMedical", retrMedical);
            args.putString("retrFood", retrFood);
            args.putString("retrEducation", retrEducation);
            args.putString("retrOther", retrOthers);
            args.putString("monthlyIncomePostRetirement", monthlyIncomePostRetirement);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
        // The bundle is attached after the try block, so initView sees whichever keys were written
        // before any exception.
        fragment.setArguments(args);
        return fragment;
    }

    // Finds the edited field by comparing text hash codes and refreshes the retirement total.
    private TextWatcher generalTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Runs for every watched field after each change, including setText calls from
        // setFormData. Four if/else-if pairs each test two fields, and a match parses that field
        // into its retr* value and redoes the total. For example, typing 8000 in travel sets
        // retrTravel to 8000. Food is parsed with getDoubleFromString; the others use
        // getFloatFromString, and the result is widened to double.
        @Override
        public void afterTextChanged(Editable s) {
            if (etRentAtRetirement.getText().hashCode() == s.hashCode()) {
                retrRent = ObjectUtils.getFloatFromString(etRentAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            } else if (etBillsAtRetirement.getText().hashCode() == s.hashCode()) {
                retrBills = ObjectUtils.getFloatFromString(etBillsAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            }
            if (etTravelAtRetirement.getText().hashCode() == s.hashCode()) {
                retrTravel = ObjectUtils.getFloatFromString(etTravelAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            } else if (etEntartainmentAtRetirement.getText().hashCode() == s.hashCode()) {
                retrEntertainment = ObjectUtils.getFloatFromString(etEntartainmentAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            }

            if (etMedicalAtRetirement.getText().hashCode() == s.hashCode()) {
                retrMedical = ObjectUtils.getFloatFromString(etMedicalAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            } else if (etFoodAtRetirement.getText().hashCode() == s.hashCode()) {
                retrFood = ObjectUtils.getDoubleFromString(etFoodAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            }

            if (etEducationAtRetirement.getText().hashCode() == s.hashCode()) {
                retrEducation = ObjectUtils.getFloatFromString(etEducationAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            } else if (etOthersAtRetirement.getText().hashCode() == s.hashCode()) {
                retrOthers = ObjectUtils.getFloatFromString(etOthersAtRetirement.getText().toString().trim());
                sumTotalRetrExpAMount();
            }
        }
    };

    /**
     * Single callback that receives every value by position, in the order onClick passes them:
     * current amounts, retirement amounts, the two totals, then the income.
     */
    public interface OnAssumptionsListener {
        void onAssumptionsFInish(double currentRent, double currentBills, double currentTravel, double currentEntertainment, double currentMedical, double currentFood, double currentEducation, double currentOthers, double retrRent, double retrBills, double retrTravel, double retrEntertainment, double retrMedical, double retrFood, double retrEducation, double retrOthers, double totalCurrentExpense, double totalRetrExpense, double monthlyIncomePostRetirement);
    }
}
