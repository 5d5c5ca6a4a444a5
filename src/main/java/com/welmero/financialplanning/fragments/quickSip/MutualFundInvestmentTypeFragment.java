/*
 * Shows a dialog in which the user picks lumpsum or SIP for a mutual fund scheme, enters an amount
 * and, for SIP, a period, and in edit mode also a frequency and a date. It then hands a
 * MergerProceedData to the proceed listener with type 1 for lumpsum or 2 for SIP. The fragment
 * arguments drive every step: minimum amounts, allow flags, the fromEdit mode, the source screen
 * and the scheme detail parcelables. onCreateView binds the views, builds the period list,
 * registers listeners and then runs setData, which picks the starting radio button. The radio
 * listener fills the amount and visible rows, and in edit mode builds the frequency and date
 * spinners from the scheme details. The spinner lists, schemeDetail, editSipDate and sipStartDate
 * are shared between these steps, and validate reads them when the user proceeds.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * The fragment is its own listener for the type radio group, for clicks on the proceed button and
 * the date icon, and for selections in the frequency spinner.
 */
public class MutualFundInvestmentTypeFragment extends DialogFragment implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * onClick skips the callback.
     */
    MfMergerDialogProceedListner proceedListener;
    @BindView(R.id.rb_lumpsum)
    RadioButton rbLumpsum;
    @BindView(R.id.rb_sip)
    RadioButton rbSip;
    @BindView(R.id.txt_min_inv_total)
    TextView txtMinInvTotal;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.txt_sip_startdate)
    TextView txtSipStartdate;
    @BindView(R.id.img_date_picker)
    ImageView imgDatePicker;
    @BindView(R.id.spin_period)
    Spinner spinPeriod;
    @BindView(R.id.btn_dlg_mf_proceed)
    Button btnDlgMfProceed;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.spin_date)
    Spinner spinDate;
    @BindView(R.id.ll_frequency)
    LinearLayout llFrequency;
    @BindView(R.id.spin_frequency)
    Spinner spinFrequency;
    @BindView(R.id.edt_min_investment)
    EditText edtMinInvestment;
    @BindView(R.id.ll_period)
    LinearLayout llPeriod;
    @BindView(R.id.ll_sip_value)
    LinearLayout llSipValue;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_invest_scheme_name)
    TextView txtInvestSchemeName;

    @BindView(R.id.txt_invest_type_title)
    TextView txtInvestTypeTitle;

    /**
     * Null until setSpinnerDays runs in edit mode; validate leaves the date unset while it is null
     * or empty.
     */
    ArrayList<String> dateOptions;
    ArrayList<String> periodList;
    /**
     * Null outside edit mode; when built, it holds only "MONTHLY".
     */
    ArrayList<String> frequencyList;

    /**
     * Set by setSipStartDate in ddMMMyyyy form and later replaced with the start-date text when a
     * period selection arrives; setSipNextDate counts days from it.
     */
    String sipStartDate;
    String nextSipDate;
    /**
     * Passed unchanged to the custom date picker as the dates to disable.
     */
    List<String> disabledDates = new ArrayList<>();

    /**
     * Filled by setSchemeData in edit mode; once non-empty, frequency selections no longer rebuild
     * the date options.
     */
    String editSipDate;
    /**
     * Read from the mfMergerSchemeDetailObject argument by setSchemeData, and read again by
     * validate on its SIP or edit path.
     */
    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail;

    /**
     * Stays empty unless the arguments carry "source"; an empty value suppresses the proceed
     * analytics events.
     */
    String sourceScreen = "";

    /**
     * Used when the framework recreates the fragment, in which case proceedListener stays null.
     */
    public MutualFundInvestmentTypeFragment() {
    }

    /**
     * The lint suppression allows a non-default constructor on a fragment.
     */
    @SuppressLint("ValidFragment")
    public MutualFundInvestmentTypeFragment(MfMergerDialogProceedListner proceedListener) {
        this.proceedListener = proceedListener;
    }

    /**
     * Once the dialog exists, its window is widened to full width and its height wraps the
     * content.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the investment type dialog layout and binds its views; nothing below may touch
        // a view before ButterKnife.bind has run.
        View view = inflater.inflate(R.layout.dialog_mfscrener_choose_typeof_investment, container);
        ButterKnife.bind(this, view);
        // This must run before setData: it builds periodList, which setSchemeData indexes, and it
        // reads sourceScreen, which eventBSInvestmentType checks.
        initializeResource();
        // Listeners are registered before setData, so its rgType.check calls reach
        // onCheckedChanged.
        setEvent();
        setData();
        return view;
    }

    /**
     * Does nothing for a null or empty list, so the spinner keeps its previous adapter; the
     * adapter uses the application context.
     */
    private void addSpinnerAdapter(Spinner spin, List<String> items) {
        if (items != null && items.size() > 0) {
            ArrayAdapter<String> arraydrop = new ArrayAdapter<>(AppContext.getInstance(), R.layout.layout_spinner_dialog_qsip, items);
            spin.setAdapter(arraydrop);
        }
    }


    private void addPeriodAdapter() {
        periodList = new ArrayList<>();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The source screen is read here, not in setData, because this method runs first.
            if (bundle.containsKey("source")) {
                sourceScreen = bundle.getString("source");
            }
        }
        periodList.add("Until I cancel");
        // Index i of the list holds the year count 26 − i, for example index 1 holds "25" and
        // index 21 holds "5"; validate turns a choice of "5" into "60" months.
        for (int i = 25; i >= 1; i--) {
            periodList.add(String.valueOf(i));
        }
        ArrayAdapter<String> arraydrop = new ArrayAdapter<>(getActivity(), R.layout.layout_spinner_dialog_qsip, periodList);
        spinPeriod.setAdapter(arraydrop);
        // Index 0, so an open-ended SIP is the default.
        spinPeriod.setSelection(periodList.indexOf("Until I cancel"));
    }

    private void initializeResource() {
        addPeriodAdapter();
    }

    private void setEvent() {
        rgType.setOnCheckedChangeListener(this);
        btnDlgMfProceed.setOnClickListener(this);
        imgDatePicker.setOnClickListener(this);
        spinFrequency.setOnItemSelectedListener(this);
    }

    /**
     * A true argument reads isLumpsumAllowed and a false one reads isSipAllowed; a missing key or
     * missing arguments count as allowed.
     */
    private boolean isSchemeAllowed(boolean isLumpsum) {
        boolean isSchemeAllowed;
        Bundle schemeData = getArguments();
        if (schemeData != null) {
            if (isLumpsum)
                isSchemeAllowed = schemeData.getBoolean("isLumpsumAllowed", true);
            else
                isSchemeAllowed = schemeData.getBoolean("isSipAllowed", true);
        } else {
            isSchemeAllowed = true;
        }
        return isSchemeAllowed;
    }

    private void setData() {
        // setData dereferences the arguments without a null check, so the arguments must be set
        // before the view is created.
        Bundle schemeData = getArguments();
        MutualFundSchemeNameSearchModelTradeMF.SearchModel schemeInfo = schemeData.getParcelable("mutualFundSchemeSearchObject");
        // Despite its name, this variable holds the isSipAllowed flag, and the next one holds
        // isLumpsumAllowed; the checks below use them in that crossed way.
        boolean isScShemeLumpsumAllowed = isSchemeAllowed(false);
        boolean isScShemeSipAllowed = isSchemeAllowed(true);

        // disable SIP when it is not allowed
        if (ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmtForSIP", "0")) == 0 || !isScShemeLumpsumAllowed || (schemeInfo != null && schemeInfo.getSip_flag() != null && schemeInfo.getSip_flag().trim().equalsIgnoreCase("N"))) {
            // Reached when the SIP minimum parses to 0, when isSipAllowed is false, or when the
            // scheme's sip_flag is "N": the SIP radio is greyed out and made unclickable, and
            // lumpsum is selected.
            rbSip.setClickable(false);
            rbSip.setTextColor(getResources().getColor(R.color.grey_500));
            rbSip.setChecked(false);

            rbLumpsum.setChecked(true);
            // check() already notifies onCheckedChanged, which runs setRbLumpsumClickData; the
            // direct call after it runs the same setup a second time.
            rgType.check(R.id.rb_lumpsum);
            setRbLumpsumClickData();
            // Clearing the flag stops the both-allowed block below from reselecting SIP.
            isScShemeLumpsumAllowed = false;
        }

        // disable lumpsum when it is not allowed
        if (ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmt", "0")) == 0 || !isScShemeSipAllowed
                || (schemeInfo != null && schemeInfo.getLumsum_allowed() != null && schemeInfo.getLumsum_allowed().trim().equalsIgnoreCase("N"))) {
            // Reached when the lumpsum minimum parses to 0, when isLumpsumAllowed is false, or
            // when lumsum_allowed is "N": lumpsum is disabled and SIP is selected instead. If both
            // blocks run, both radios end up unclickable with SIP checked.
            rbLumpsum.setClickable(false);
            rbLumpsum.setTextColor(getResources().getColor(R.color.grey_500));
            rbLumpsum.setChecked(false);

            rbSip.setChecked(true);
            rgType.check(R.id.rb_sip);
            rbSip.performClick();
            setRbSipClickData();
        }

        // Both flags stay true only when neither block above ran; SIP is then the default choice.
        if (isScShemeLumpsumAllowed && isScShemeSipAllowed) {
            rbSip.setChecked(true);
            rgType.check(R.id.rb_sip);
            rbSip.performClick();
            setRbSipClickData();
        }
        // In the tax-planning flow, checking lumpsum fires the radio listener, and the stored
        // tax-planning amount then overwrites the prefilled amount.
        if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance())) {
            rbLumpsum.setChecked(true);
            edtMinInvestment.setText(AppUiHelper.newStringBuilderWith("")
                    .append(AppPreferences.getFpTaxPlanningAmount(AppContext.getInstance())).toString());
        }

        //BS_INVESTMENTTYPE
        eventBSInvestmentType();
    }

    /**
     * Outside edit mode, replaces the amount with the int argument minInvestmentPerScheme, which
     * is 0 when the key is absent.
     */
    private void setEditAmount() {
        Bundle schemeData = getArguments();
        if (schemeData != null) {
            if (!schemeData.getBoolean("fromEdit", false)) {
                int minInvestmentPerScheme = schemeData.getInt("minInvestmentPerScheme");
                edtMinInvestment.setText("" + minInvestmentPerScheme);
            }
        }
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Reacts only when the button for the new id is checked, and then rebuilds the fields for
        // that type.
        if (((RadioButton) group.findViewById(checkedId)).isChecked()) {
            switch (checkedId) {
                case R.id.rb_lumpsum:
                    setRbLumpsumClickData();
                    break;
                case R.id.rb_sip:
                    setRbSipClickData();
                    break;
            }
        }

    }

    /**
     * Hides the date, frequency and period rows, since a lumpsum needs none of them.
     */
    private void setRbLumpsumClickData() {
        llDate.setVisibility(View.GONE);
        llFrequency.setVisibility(View.GONE);
        llPeriod.setVisibility(View.GONE);
        Bundle schemeData = getArguments();
        if (schemeData != null) {
            float scMinInvestment = ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmt", "0"));
            int noOfSchemes = schemeData.getInt("noOfSchemes");
            // The prefill is 10000 per scheme, so 3 schemes give "30000"; when noOfSchemes is
            // missing it becomes "0".
            edtMinInvestment.setText(String.format("%d", (noOfSchemes * 10000)));
            // Puts the cursor at the end of the prefilled amount.
            edtMinInvestment.setSelection(edtMinInvestment.getText().toString().trim().length());
            // The label shows minInvestAmt truncated to an int, so "500.75" is shown as 500.
            txtMinInvTotal.setText(String.format("%s%s %d", AppContext.getInstance().getString(R.string.min_investment_text),
                    AppContext.getInstance().getString(R.string.Rs_symbol), (int) scMinInvestment));
        }
        // The tax-planning amount overrides the per-scheme prefill.
        if (AppPreferences.isFromFpTaxPlanningAssessment(AppContext.getInstance())) {
            edtMinInvestment.setText(String.format("%d", AppPreferences.getFpTaxPlanningAmount(AppContext.getInstance())));
        }
    }

    /**
     * Shows the period row and hides the date and frequency rows; the branches below adjust them
     * for edit mode.
     */
    private void setRbSipClickData() {
        llPeriod.setVisibility(View.VISIBLE);
        llDate.setVisibility(View.GONE);
        llFrequency.setVisibility(View.GONE);

        Bundle schemeData = getArguments();
        if (schemeData != null) {
            float scMinInvestmentForSIP = ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmtForSIP", "0"));
            // Truncates the SIP minimum, so "1000.5" becomes "1000".
            edtMinInvestment.setText(String.format("%d", (int) scMinInvestmentForSIP));
            edtMinInvestment.setSelection(edtMinInvestment.getText().toString().trim().length());
            // The label is built from the amount text before setEditAmount can replace it, so it
            // shows the SIP minimum.
            txtMinInvTotal.setText(String.format("%s%s %s", AppContext.getInstance().getString(R.string.min_investment_text),
                    AppContext.getInstance().getString(R.string.Rs_symbol), AppUiHelper.getTrimmedEditText(edtMinInvestment)));

            if (!schemeData.getBoolean("fromEdit", false)) {
                setEditAmount();
            }
            //from edit
            if (schemeData.getBoolean("fromEdit", false)) {
                // In edit mode the type choice is hidden, the button reads "submit", and the
                // existing SIP fills the rest of the form.
                llDate.setVisibility(View.VISIBLE);
                llFrequency.setVisibility(View.GONE);
                llPeriod.setVisibility(View.VISIBLE);
                rgType.setVisibility(View.GONE);
                btnDlgMfProceed.setText(AppContext.getInstance().getString(R.string.submit_text));
                setSchemeData(schemeData);
            }
            // not from edit
            else {
                llDate.setVisibility(View.GONE);
                llFrequency.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_dlg_mf_proceed:
                // validate() acts as a gate here; a null result means a toast was already shown
                // and the dialog stays open.
                if (validate() != null) {

                    Bundle schemeBundleData = getArguments();
                    if (schemeBundleData != null) {
                        MutualFundSchemeNameSearchModelTradeMF.SearchModel schemeInfo = schemeBundleData.getParcelable("mutualFundSchemeSearchObject");

                        if (rbSip.isChecked()) {
                            // A scheme whose sip_flag is "N" is refused even when isSipAllowed is
                            // true.
                            if (schemeInfo != null && schemeInfo.getSip_flag() != null && schemeInfo.getSip_flag().trim().equalsIgnoreCase("N")) {
                                AppUiHelper.showToastFromResourcesContext(R.string.merger_sip_not_allowed, AppContext.getInstance());
                            } else {
                                if (schemeBundleData.getBoolean("isSipAllowed", true)) {
                                    // The dialog is dismissed before the analytics events are sent
                                    // and the listener is called.
                                    this.dismiss();
                                    if (schemeBundleData.getBoolean("fromEdit", false)) {
                                        if (periodList.get(spinPeriod.getSelectedItemPosition()).equalsIgnoreCase("Until I cancel")) {
                                            CleverTapManager.sendSIPEditConfirmationEvent(AppContext.getInstance(), edtMinInvestment.getText().toString(), String.valueOf(Integer.parseInt("999")), frequencyList.get(spinFrequency.getSelectedItemPosition()), dateOptions.get(spinDate.getSelectedItemPosition()));
                                        } else {
                                            CleverTapManager.sendSIPEditConfirmationEvent(AppContext.getInstance(), edtMinInvestment.getText().toString(), (Integer.parseInt(periodList.get(spinPeriod.getSelectedItemPosition())) * 12) + "", frequencyList.get(spinFrequency.getSelectedItemPosition()), dateOptions.get(spinDate.getSelectedItemPosition()));
                                        }
                                    }

                                    if (!TextUtils.isEmpty(sourceScreen)) {
                                        CleverTapManager.sendInvestmentDialogProceedEvent(AppContext.getInstance(), sourceScreen, "MF-PInvstmntType-SIP-BnProceed");
                                    }
                                    if (proceedListener != null) {
                                        // validate() runs again to build the data passed on; 2
                                        // marks a SIP.
                                        proceedListener.onProceedClick(validate(), 2);
                                    }
                                } else {
                                    AppUiHelper.showToastFromResourcesContext(R.string.merger_scheme_sip_not_allowed, AppContext.getInstance());
                                }
                            }

                        } else {
                            // A scheme whose lumsum_allowed is "N" is refused even when
                            // isLumpsumAllowed is true.
                            if (schemeInfo != null && schemeInfo.getLumsum_allowed() != null && schemeInfo.getLumsum_allowed().trim().equalsIgnoreCase("N")) {
                                AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
                            } else {
                                if (schemeBundleData.getBoolean("isLumpsumAllowed", true)) {
                                    this.dismiss();

                                    if (!TextUtils.isEmpty(sourceScreen)) {
                                        CleverTapManager.sendInvestmentDialogProceedEvent(AppContext.getInstance(), sourceScreen, "MF-PInvstmntType-LS-BnProceed");
                                    }

                                    if (proceedListener != null) {
                                        // 1 marks a lumpsum.
                                        proceedListener.onProceedClick(validate(), 1);
                                    }
                                } else {
                                    AppUiHelper.showToastFromResourcesContext(R.string.merger_scheme_lumsum_not_allowed, AppContext.getInstance());
                                }
                            }

                        }
                    }
                }
                break;
            case R.id.img_date_picker:
                // Opens the custom date picker with a SipStartDateListener created for this
                // fragment and the disabledDates list.
                ApplicationUtils.showCustomDatePicker(getFragmentManager(), new SipStartDateListener(this), disabledDates);
                break;
            default:
                break;
        }

    }

    /**
     * Returns null after showing a toast when the amount is below the minimum or is zero;
     * otherwise it returns the amount, the period in months or "999", the frequency and, when
     * available, the date.
     */
    private MergerProceedData validate() {
        MergerProceedData mergerProceedData = new MergerProceedData();
        Bundle schemeData = getArguments();
        if (schemeData != null) {
            int scNomicAmount = 0;
            // A non-edit lumpsum is checked against minInvestAmt; every other case uses the SIP
            // minimum.
            if (rbLumpsum.isChecked() && !getArguments().getBoolean("fromEdit", false)) {
                scNomicAmount = (int) (ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmt", "0")));
            } else {
                scNomicAmount = (int) (ObjectUtils.getFloatFromString(schemeData.getString("minInvestAmtForSIP", "0")));
                // This also overwrites the shared schemeDetail field from the arguments.
                schemeDetail = schemeData.getParcelable("mfMergerSchemeDetailObject");
                // In edit mode, the first ISIN entry's sipMinAmt replaces the SIP minimum argument
                // when that entry exists.
                if (getArguments().getBoolean("fromEdit", false)) {
                    if (schemeDetail != null && schemeDetail.getIsin_value() != null &&
                            !schemeDetail.getIsin_value().isEmpty() &&
                            schemeDetail.getIsin_value().get(0) != null) {
                        scNomicAmount = (int) (ObjectUtils.getFloatFromString(schemeDetail.getIsin_value().get(0).getSipMinAmt()));
                    }

                }
            }
            // With a minimum of 500, "499" is rejected and "500" is accepted; the amount is stored
            // before the zero check.
            if (scNomicAmount <= ObjectUtils.getFloatFromString(edtMinInvestment.getText().toString())) {
                mergerProceedData.setAmount(edtMinInvestment.getText().toString());
                // A zero amount is refused even when the minimum is 0.
                if (ObjectUtils.getFloatFromString(edtMinInvestment.getText().toString()) == 0) {
                    AppUiHelper.showToastFromContextResource(R.string.please_enter_required_investment_amount_message, AppContext.getInstance());
                    return null;
                }

            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_greater_than_min_investment_amount_message, AppContext.getInstance());
                return null;
            }
        }
        if (spinPeriod.getSelectedItemPosition() != -1) {
            if (periodList.get(spinPeriod.getSelectedItemPosition()).equalsIgnoreCase("Until I cancel")) {
                mergerProceedData.setPeriod("999");
            } else {
                // Years become months here, so "3" gives "36".
                mergerProceedData.setPeriod(Integer.parseInt(periodList.get(spinPeriod.getSelectedItemPosition())) * 12 + "");
            }
        } else {
            mergerProceedData.setPeriod("999");
        }
        // The frequency is the empty string when no frequency list has been built.
        if (frequencyList != null && frequencyList.size() > 0)
            mergerProceedData.setFrquency(frequencyList.get(spinFrequency.getSelectedItemPosition()));
        else
            mergerProceedData.setFrquency("");
        // The date stays unset when there are no date options.
        if (dateOptions != null && dateOptions.size() > 0)
            mergerProceedData.setDate(dateOptions.get(spinDate.getSelectedItemPosition()));
        return mergerProceedData;
    }

    private void setSipStartDate() {
        // compareTimeForQsip decides which of the two DateUtils.showDate variants gives the start
        // date; both use the ddMMMyyyy format.
        if (DateUtils.compareTimeForQsip()) {
            sipStartDate = DateUtils.showDate(true, "ddMMMyyyy");
        } else {
            sipStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        }
    }

    /**
     * Does nothing without an ISIN entry with a SIP frequency. The offset is fixed in days: 30, 90, 365
     * or 1, by the scheme's SIP frequency. Other frequencies leave nextSipDate unchanged.
     */
    private void setSipNextDate() {
        // The spinner's selected value only gates this method; the frequency itself comes from the
        // scheme's first ISIN entry.
        if (spinFrequency.getSelectedItem() == null || schemeDetail == null || schemeDetail.getIsin_value() == null
                || schemeDetail.getIsin_value().isEmpty() || schemeDetail.getIsin_value().get(0) == null) {
            return;
        }
        // Needs sipStartDate to be set first; setSchemeData calls setSipStartDate just before this
        // method.
        String type = schemeDetail.getIsin_value().get(0).getSipFrequency();
        if (type == null) {
            return;
        }
        if (type.equalsIgnoreCase("MONTHLY")) {
            nextSipDate = DateUtils.getDateFromDays(30, sipStartDate);
        } else if (type.equalsIgnoreCase("QUARTERLY")) {
            nextSipDate = DateUtils.getDateFromDays(90, sipStartDate);
        } else if (type.equalsIgnoreCase("YEARLY")) {
            nextSipDate = DateUtils.getDateFromDays(365, sipStartDate);
        } else if (type.equalsIgnoreCase("DAILY")) {
            nextSipDate = DateUtils.getDateFromDays(1, sipStartDate);
        }
    }

    /**
     * The list holds "MONTHLY" alone, so in setSchemeData any other scheme frequency gets index −1
     * and the selection stays at index 0.
     */
    private void setSpinnerFrequency() {
        frequencyList = new ArrayList<>();
        frequencyList.add("MONTHLY");
        addSpinnerAdapter(spinFrequency, frequencyList);
    }

    private void setSIPDateValues() {
        // The mainSchemeDetails argument is dereferenced without a null check; the caller
        // setSchemeData checks it first.
        MainSchemeDetails mainSchemeDetails = getArguments().getParcelable("mainSchemeDetails");
        String datevalue = "";
        if (mainSchemeDetails.getSchemeDetails().getSipDetails() != null) {
            // When MONTHLY is selected, the first sipDetails entry is used; any other case,
            // including a null frequencyList, reads the second entry.
            if (ObjectUtils.isNotNull(frequencyList) && frequencyList.get(spinFrequency.getSelectedItemPosition()).trim().equalsIgnoreCase("MONTHLY")) {
                if (mainSchemeDetails.getSchemeDetails().getSipDetails().size() > 0) {
                    if (mainSchemeDetails.getSchemeDetails().getSipDetails().get(0) != null) {
                        setSpinnerDays(mainSchemeDetails.getSchemeDetails().getSipDetails().get(0).getDaysAllowed());

                        // In edit mode the existing SIP's date is preselected; otherwise the
                        // scheme's default SIP date is.
                        if (getArguments().getBoolean("fromEdit", false)) {
                            datevalue = schemeDetail.getIsin_value().get(0).getSipDate();
                        } else {
                            datevalue = mainSchemeDetails.getSchemeDetails().getSipDetails().get(0).getSipDateValue();
                        }

                        // A yyyy-MM-dd value is converted to ddMMMyyyy to match the spinner
                        // entries; a value that does not convert is kept as it is.
                        if (!DateUtils.getDateFromtoToFormat(datevalue, "yyyy-MM-dd", "ddMMMyyyy").trim().equalsIgnoreCase("")) {
                            datevalue = DateUtils.getDateFromtoToFormat(datevalue, "yyyy-MM-dd", "ddMMMyyyy");
                        }
                    }

                }
            } else {
                setSpinnerDays(mainSchemeDetails.getSchemeDetails().getSipDetails().get(1).getDaysAllowed());
                if (getArguments().getBoolean("fromEdit", false)) {
                    datevalue = schemeDetail.getIsin_value().get(0).getSipDate();
                } else {
                    datevalue = mainSchemeDetails.getSchemeDetails().getSipDetails().get(1).getSipDateValue();
                }

                if (!DateUtils.getDateFromtoToFormat(datevalue, "yyyy-MM-dd", "ddMMMyyyy").trim().equalsIgnoreCase("")) {
                    datevalue = DateUtils.getDateFromtoToFormat(datevalue, "yyyy-MM-dd", "ddMMMyyyy");
                }
            }
            // Selects the matching date, or the first option when there is no match, so the
            // spinner never keeps a stale index.
            if ((dateOptions != null && !TextUtils.isEmpty(datevalue) && dateOptions.contains(datevalue))) {
                spinDate.setSelection(dateOptions.indexOf(datevalue));
            } else {
                if (dateOptions != null && dateOptions.size() > 0) {
                    spinDate.setSelection(0);
                }
            }
        }
    }

    /**
     * Replaces dateOptions with a new list. If getDataArray returns nothing, the spinner keeps its
     * old adapter, while validate sees an empty list and sets no date.
     */
    private void setSpinnerDays(String daysAllowed) {
        dateOptions = new ArrayList<>();
        List<String> dataList = getDataArray(daysAllowed);
        dateOptions.addAll(dataList);
        addSpinnerAdapter(spinDate, dateOptions);
    }


    /**
     * daysAllowed must not be null. It is split on commas, and each day is turned into a dated
     * ddMMMyyyy string sorted in ascending date order.
     */
    public List<String> getDataArray(String daysAllowed) {
        String[] days = daysAllowed.split(",");
        int minSipDate = 8;
        // The earliest day allowed for a first SIP is today plus 8 days.
        int currentDate = DateUtils.getCurrentJodaDay() + minSipDate;

        List<String> dataList = new ArrayList<>();
        int count = 1; // current month
        int totalDays = DateUtils.getDaysInMonth();
        // If the cutoff passes the end of the month, it wraps and count becomes 2: on day 25 of a
        // 30-day month, 33 becomes 3 in the next month.
        if (currentDate > totalDays) {
            count = 2; // next month
            currentDate = currentDate - totalDays;
        }
        for (String pos : days) {
            int intPos = ObjectUtils.getIntFromString(pos);
            // Entries that getIntFromString turns into 0 are skipped.
            if (intPos == 0)
                continue;
            // On day 10 of a 30-day month the cutoff is 18: an allowed day 5 goes to
            // getNextMonthDateWithGivenDayForSIP(5, 1), while day 20 stays in the current month.
            if (intPos < currentDate) {
                dataList.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intPos, count));
            } else {
                // Once the cutoff has wrapped, days on or after it fall in the next month.
                if (count > 1)
                    dataList.add(DateUtils.getNextMonthDateWithGivenDayForSIP(intPos));
                else
                    dataList.add(DateUtils.getCurrentMonthDateWithGivenDayForSIP(intPos));
            }
        }

        Collections.sort(dataList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                // Dates are compared as ddMMMyyyy Joda local dates, so the sort is chronological.
                DateTimeFormatter fmt = DateTimeFormat.forPattern("ddMMMyyyy");

                int maxCmp = 0;

                try {
                    maxCmp = fmt.parseLocalDate(o1).compareTo(fmt.parseLocalDate(o2));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    maxCmp = o1.compareTo(o2);
                }

                return maxCmp;

            }
        });

        return dataList;
    }


    /**
     * Fills the form for editing an existing SIP from the scheme detail and main scheme detail
     * arguments.
     */
    private void setSchemeData(Bundle schemeData) {
        schemeDetail = schemeData.getParcelable("mfMergerSchemeDetailObject");
        MainSchemeDetails mainSchemeDetails = schemeData.getParcelable("mainSchemeDetails");
        if (mainSchemeDetails != null) {
            setSpinnerFrequency();
            // The minimum label and frequency come from the first ISIN entry.
            if (ObjectUtils.isNotNull(schemeDetail) && schemeDetail.getIsin_value() != null && schemeDetail.getIsin_value().size() > 0) {
                txtMinInvTotal.setText(String.format("Min inv. %s %d", AppContext.getInstance().getString(R.string.Rs_symbol),
                        (int) ObjectUtils.getFloatFromString(schemeDetail.getIsin_value().get(0).getSipMinAmt())));

                if (!TextUtils.isEmpty(schemeDetail.getIsin_value().get(0).getSipFrequency())) {
                    // Matched in upper case with Locale.ROOT, so a value of "monthly" finds the
                    // "MONTHLY" entry.
                    int frequencyIndex = frequencyList.indexOf(schemeDetail.getIsin_value().get(0).getSipFrequency().trim().toUpperCase(Locale.ROOT));
                    if (frequencyIndex != -1) {
                        spinFrequency.setSelection(frequencyIndex);
                    }
                }
            }
            // Builds the date spinner now; frequency selections after this point rebuild it only
            // while editSipDate is empty.
            setSIPDateValues();
        }

        if (schemeDetail != null && schemeDetail.getIsin_value() != null && schemeDetail.getIsin_value().size() > 0) {
            if (schemeDetail.getIsin_value().get(0).getSipDate() != null) {
                txtSipStartdate.setText(schemeDetail.getIsin_value().get(0).getSipDate());

                // editSipDate keeps the raw value when it is not in yyyy-MM-dd form, and otherwise
                // holds its ddMMMyyyy form.
                if (DateUtils.getDateFromtoToFormat(schemeDetail.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "ddMMMyyyy").trim().equalsIgnoreCase("")) {
                    editSipDate = schemeDetail.getIsin_value().get(0).getSipDate();
                } else {
                    editSipDate = DateUtils.getDateFromtoToFormat(schemeDetail.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "ddMMMyyyy");
                }
                String isin = schemeDetail.getIsin_value().get(0).getScheme_code();

                String period = schemeDetail.getSipPeriod().trim();
                if (period.equalsIgnoreCase("999")) {
                    spinPeriod.setSelection(periodList.indexOf("Until I cancel"));
                } else if (period.equalsIgnoreCase("Until I cancel")) {
                    spinPeriod.setSelection(periodList.indexOf("Until I cancel"));
                } else {
                    period = period.trim();
                    // The stored period is in months: 26 − years gives the list index. "60" is 5
                    // years, giving index 21, which holds "5". The clamp maps "6" (0 years) to
                    // index 25, which holds "1", and "600" (50 years) to index 1, which holds
                    // "25".
                    int monthInt = Integer.parseInt(period);
                    int year = monthInt / 12;
                    year = 24 - year;
                    year = year + 2;
                    spinPeriod.setSelection(Math.max(1, Math.min(year, periodList.size() - 1)));
                }

                // Editing shows the scheme name in place of the type title.
                txtInvestSchemeName.setVisibility(View.VISIBLE);
                txtInvestSchemeName.setText(schemeDetail.getIsin_value().get(0).getSchemeName());
                txtInvestTypeTitle.setVisibility(View.GONE);
            }
        }
        // The start date has to be set before setSipNextDate counts days from it.
        setSipStartDate();
        setSipNextDate();
        // When offline, a no-network toast is shown; when online, the date picker icon is
        // disabled.
        if (!NetworkUtils.isConnected(AppContext.getInstance())) {
            ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
        } else {
            imgDatePicker.setEnabled(false);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spin_frequency:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    // A frequency change rebuilds the date options only when no edit date was
                    // loaded, so an existing SIP's date is not replaced.
                    if (TextUtils.isEmpty(editSipDate))
                        setSIPDateValues();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                }
                break;
            case R.id.spin_period:
                // Copies the start-date text into sipStartDate.
                sipStartDate = AppUiHelper.getTrimmedTextViewText(txtSipStartdate);
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void eventBSInvestmentType() {
        // The check ignores case, and the empty default never matches.
        if (sourceScreen.equalsIgnoreCase("MF")) {
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                    ScreenConstants.Companion.getBS_INVESTMENTTYPE(), EventTypeConstants.Companion.getIMPRESSION(),
                    EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getBS_INVESTMENT_TYPE(),
                    EventIDConstants.Companion.get4_5_0_0_0(), ""
            );
        }
    }

}
