/*
 * A dialog that lets the user pick a lumpsum or SIP investment for a mutual fund scheme, enter an
 * amount and, for SIP, a period, frequency and date, then passes a checked MergerProceedData to a
 * listener with a type code. Its inputs come from the fragment arguments: minimum amounts, allow
 * flags, a search model and, when "fromEdit" is set, parcelable scheme details that prefill the
 * SIP fields. In edit mode it also computes SIP start and next dates and posts them with the
 * scheme code to a start-date service, whose reply goes to SipDatesResponseListener. onCreateView
 * has to build the period list before setData, because the edit path selects a period by its index
 * in that list. schemeDetail, frequencyOptions, schemeCode and the SIP date strings are fields
 * shared by the setup, validation and request methods.
 */
package com.welmero.financialplanning.fragments.quickSip;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONObject;

/**
 * ButterKnife fills the view fields below in onCreateView, so none of them can be used before that
 * call.
 */
public class MutualFundInvestmentTypeFragmentV2 extends DialogFragment
        implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.btn_dlg_mf_proceed)
    Button btnDlgMfProceed;

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.rb_lumpsum)
    RadioButton rbLumpsum;

    @BindView(R.id.rb_sip)
    RadioButton rbSip;

    @BindView(R.id.edt_min_investment)
    EditText edtMinInvestment;

    @BindView(R.id.txt_sip_startdate)
    TextView txtSipStartdate;

    @BindView(R.id.ll_period)
    LinearLayout llPeriod;

    @BindView(R.id.ll_frequency)
    LinearLayout llFrequency;

    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.spin_period)
    Spinner spinPeriod;

    @BindView(R.id.spin_frequency)
    Spinner spinFrequency;

    @BindView(R.id.spin_date)
    Spinner spinDate;

    @BindView(R.id.img_date_picker)
    ImageView imgDatePicker;

    @BindView(R.id.txt_min_inv_total)
    TextView txtMinInvTotal;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.txt_invest_scheme_name)
    TextView txtInvestSchemeName;

    @BindView(R.id.txt_invest_type_title)
    TextView txtInvestTypeTitle;

    @BindView(R.id.ll_sip_value)
    LinearLayout llSipValue;

    /**
     * Holds the strings "1" to "10" (years); position n in spinPeriod maps to
     * periodOptions.get(n).
     */
    ArrayList<String> periodOptions;
    /**
     * Filled only on the edit path, from the scheme's SipDetails, so it stays null for a new
     * entry; validate checks for this before reading it.
     */
    ArrayList<String> frequencyOptions;
    ArrayList<String> dayOptions;
    /**
     * Handed to the custom date picker as the dates to block; nothing in this class adds to it.
     */
    List<String> disabledDates = new ArrayList<>();
    /**
     * Stays null when the no-argument constructor is used, so proceed then only dismisses the
     * dialog; onClick checks for null before calling it.
     */
    MfMergerDialogProceedListner proceedListener;
    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail;
    /**
     * sipStartDate and sipNextDate are in ddMMMyyyy form and go into the start-date request;
     * formattedSipDate is set only when the scheme has a stored SIP date.
     */
    String sipStartDate, sipNextDate, formattedSipDate, schemeCode;

    /**
     * A restored fragment is rebuilt through this constructor, so its listener is null.
     */
    public MutualFundInvestmentTypeFragmentV2() {
    }

    public MutualFundInvestmentTypeFragmentV2(MfMergerDialogProceedListner proceedListener) {
        this.proceedListener = proceedListener;
    }


    /**
     * Builds the ten yearly choices and selects "1", which is at index 0.
     */
    private void addPeriodAdapter() {
        periodOptions = new ArrayList<>();
        for (int i = 1; i <= 10; i++)
            periodOptions.add(String.valueOf(i));
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.layout_spinner_dialog_qsip, periodOptions);
        spinPeriod.setAdapter(adapter);

        spinPeriod.setSelection(periodOptions.indexOf("1"));
    }

    /**
     * A null or empty list leaves the spinner with whatever adapter it had before.
     */
    private void addSpinnerAdapter(Spinner spinner, List<String> list) {
        if (list != null && list.size() > 0) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(AppContext.getInstance(), R.layout.layout_spinner_dialog_qsip, list);
            spinner.setAdapter(adapter);
        }
    }

    private void initializeResource() {
        addPeriodAdapter();
    }

    /**
     * The amount from "minInvestAmt" is parsed as a float and cut to an int, so "500.75" shows as
     * "500", and the cursor is put at the end of it. "fromEdit" shows all three SIP rows, hides
     * the type choice and loads the scheme. Otherwise the SIP rows start hidden until the SIP
     * radio button is checked.
     */
    private void setData() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            edtMinInvestment.setText(AppUiHelper.newStringBuilderWith("").append((int) ObjectUtils.getFloatFromString(bundle.getString("minInvestAmt", "0"))).toString());
            edtMinInvestment.setSelection(edtMinInvestment.getText().toString().trim().length());
            txtMinInvTotal.setText(AppContext.getInstance().getString(R.string.amount_min_inv_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " " + edtMinInvestment.getText().toString().trim() + ")");
            if (bundle.getBoolean("fromEdit", false)) {
                llDate.setVisibility(View.VISIBLE);
                llFrequency.setVisibility(View.VISIBLE);
                llPeriod.setVisibility(View.VISIBLE);
                rgType.setVisibility(View.GONE);
                btnDlgMfProceed.setText(getString(R.string.lbl_submit));
                setSchemeData(bundle);
            } else {
                llDate.setVisibility(View.GONE);
                llFrequency.setVisibility(View.GONE);
                llPeriod.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The bundle must hold "mfMergerSchemeDetailObject", because it is dereferenced at once.
     * Nothing happens unless the scheme has at least one ISIN entry, and the first entry supplies
     * the amount, frequency, date, code and name.
     */
    private void setSchemeData(Bundle bundle) {
        schemeDetail = bundle.getParcelable("mfMergerSchemeDetailObject");
        MainSchemeDetails schemeDetails = bundle.getParcelable("mainSchemeDetails");
        if (schemeDetail.getIsin_value() != null && schemeDetail.getIsin_value().size() > 0) {
            if (schemeDetails != null) {
                setSpinnerFrequency(schemeDetails);
                if (ObjectUtils.isNotNull(schemeDetail)) {
                    // The minimum shown comes from the ISIN's SIP minimum, not from the
                    // "minInvestAmt" argument used in setData.
                    txtMinInvTotal.setText(AppContext.getInstance().getString(R.string.amount_min_inv_message) + " " + AppContext.getInstance().getString(R.string.Rs_symbol) + " " + (int) ObjectUtils.getFloatFromString(schemeDetail.getIsin_value().get(0).getSipMinAmt()) + ")");
                    if (!TextUtils.isEmpty(schemeDetail.getIsin_value().get(0).getSipFrequency())) {
                        // The frequency is matched as a trimmed exact string against the list
                        // built from SipDetails just above.
                        int index = frequencyOptions.indexOf(schemeDetail.getIsin_value().get(0).getSipFrequency().trim());
                        spinFrequency.setSelection(index);
                    }
                }
            }

            if (schemeDetail != null && schemeDetail.getIsin_value().get(0).getSipDate() != null) {
                txtSipStartdate.setText("" + schemeDetail.getIsin_value().get(0).getSipDate());
                // Keep the raw date when it is not in yyyy-MM-dd form
                if (DateUtils.getDateFromtoToFormat(schemeDetail.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "ddMMMyyyy").trim().equalsIgnoreCase("")) {
                    formattedSipDate = schemeDetail.getIsin_value().get(0).getSipDate();
                } else {
                    formattedSipDate = DateUtils.getDateFromtoToFormat(schemeDetail.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "ddMMMyyyy");
                }
                schemeCode = schemeDetail.getIsin_value().get(0).getScheme_code();
                // The stored SIP period has to be one of the strings "1" to "10" for this lookup
                // to find a position.
                spinPeriod.setSelection(periodOptions.indexOf(schemeDetail.getSipPeriod().trim()));
                txtInvestSchemeName.setVisibility(View.VISIBLE);
                txtInvestSchemeName.setText(schemeDetail.getIsin_value().get(0).getSchemeName());
                txtInvestTypeTitle.setVisibility(View.GONE);

                if (this.schemeDetail.getAllowedDays() != null) {
                    setSpinnerDays(this.schemeDetail.getAllowedDays());
                }
            }
            // The dates are computed here and again inside callGetSipStartDateService. The date
            // picker icon is disabled before the request is sent.
            setSipStartDate();
            setSipNextDate();
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                imgDatePicker.setEnabled(false);
                callGetSipStartDateService();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
            }
        }

    }

    /**
     * Turns the scheme's comma-separated allowed days into sorted ddMMMyyyy dates and puts them in
     * the date spinner.
     */
    private void setSpinnerDays(String days) {
        List<String> dateList = getDataArray(days);
        dayOptions = new ArrayList<>();
        for (String day : dateList) {
            dayOptions.add(day);
        }
        addSpinnerAdapter(spinDate, dayOptions);

    }

    /**
     * Adds one entry per SipDetails in their given order, so spinner positions match
     * frequencyOptions indexes as validate expects.
     */
    private void setSpinnerFrequency(MainSchemeDetails schemeDetails) {
        List<SipDetails> sipDetails = schemeDetails.getSchemeDetails().getSipDetails();
        frequencyOptions = new ArrayList<>();
        for (SipDetails sipDetail : sipDetails) {
            frequencyOptions.add(sipDetail.getSipFreq());
        }
        addSpinnerAdapter(spinFrequency, frequencyOptions);
    }

    private void setEvent() {
        rgType.setOnCheckedChangeListener(this);
        btnDlgMfProceed.setOnClickListener(this);
        imgDatePicker.setOnClickListener(this);
        spinFrequency.setOnItemSelectedListener(this);
    }

    /**
     * Inflates the layout and binds the views, then builds the period adapter, then wires the
     * listeners, then fills the data. setData relies on the period adapter already being there.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_mfscrener_choose_typeof_investment, container);
        ButterKnife.bind(this, view);
        initializeResource();
        setEvent();
        setData();
        return view;
    }

    /**
     * Lumpsum hides all SIP rows and uses "minInvestAmt". SIP shows only the period row and uses
     * "minInvestAmtForSIP". In both cases the amount is truncated to an int and echoed in the
     * minimum label.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_lumpsum:
                llDate.setVisibility(View.GONE);
                llFrequency.setVisibility(View.GONE);
                llPeriod.setVisibility(View.GONE);
                Bundle bundle = getArguments();
                if (bundle != null) {
                    edtMinInvestment.setText(AppUiHelper.newStringBuilderWith("").append((int) ObjectUtils.getFloatFromString(bundle.getString("minInvestAmt", "0"))).toString());
                    edtMinInvestment.setSelection(edtMinInvestment.getText().toString().trim().length());
                    StringBuilder builder = new StringBuilder();
                    AppUiHelper.appendResourceString(R.string.amount_min_inv_rs_message, builder, " ");
                    txtMinInvTotal.setText(builder.append(edtMinInvestment.getText().toString().trim()).append(")").toString());

                }
                break;
            case R.id.rb_sip:
                llPeriod.setVisibility(View.VISIBLE);
                llDate.setVisibility(View.GONE);
                llFrequency.setVisibility(View.GONE);
                bundle = getArguments();
                if (bundle != null) {
                    edtMinInvestment.setText(AppUiHelper.newStringBuilderWith("").append((int) ObjectUtils.getFloatFromString(bundle.getString("minInvestAmtForSIP", "0"))).toString());
                    edtMinInvestment.setSelection(edtMinInvestment.getText().toString().trim().length());
                    StringBuilder builder = new StringBuilder();
                    AppUiHelper.appendResourceString(R.string.amount_min_inv_rs_message, builder, " ");
                    txtMinInvTotal.setText(builder.append(edtMinInvestment.getText().toString().trim()).append(")").toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the minimum for the mode. SIP or edit mode uses "minInvestAmtForSIP", which the
     * first ISIN's SIP minimum overrides in edit mode; plain lumpsum uses "minInvestAmt". An
     * amount below the minimum shows a toast and returns null: with a minimum of 1000, "999" fails
     * and "1000" passes. With no arguments the amount is not set, but the period, frequency and
     * date still are.
     */
    private MergerProceedData validate() {
        MergerProceedData mergerProceedData = new MergerProceedData();
        Bundle bundle = getArguments();

        if (bundle != null) {
            int minValue = 0;

            if (!(rbLumpsum.isChecked()) || getArguments().getBoolean("fromEdit", false)) {
                minValue = (int) ObjectUtils.getFloatFromString(bundle.getString("minInvestAmtForSIP", "0"));
                schemeDetail = bundle.getParcelable("mfMergerSchemeDetailObject");
                if (getArguments().getBoolean("fromEdit", false) && schemeDetail != null && schemeDetail != null && schemeDetail.getIsin_value() != null && schemeDetail.getIsin_value().size() > 0) {
                    minValue = (int) ObjectUtils.getFloatFromString(schemeDetail.getIsin_value().get(0).getSipMinAmt());
                }
            } else {
                minValue = (int) ObjectUtils.getFloatFromString(bundle.getString("minInvestAmt", "0"));
            }

            if (minValue <= ObjectUtils.getFloatFromString(edtMinInvestment.getText().toString())) {

                mergerProceedData.setAmount(edtMinInvestment.getText().toString());
            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_amount_greater_than_min_investment_amount_message, AppContext.getInstance());
                return null;
            }
        }
        // Period is picked in years and sent in months
        mergerProceedData.setPeriod("" + Integer.parseInt(periodOptions.get(spinPeriod.getSelectedItemPosition())) * 12);
        // With no frequency list, which is every non-edit entry, the frequency is sent as an empty
        // string.
        if (frequencyOptions != null && frequencyOptions.size() > 0)
            mergerProceedData.setFrquency(frequencyOptions.get(spinFrequency.getSelectedItemPosition()));
        else
            mergerProceedData.setFrquency("");

        // The date sent is the text shown in txtSipStartdate, which is the raw stored SIP date,
        // not formattedSipDate.
        mergerProceedData.setDate(txtSipStartdate.getText().toString());
        return mergerProceedData;
    }

    /**
     * Proceed first runs validate and stops if it returns null. Edit mode always counts as SIP. A
     * search model flag of "N" blocks that mode first, then the bundle's allow flags, which
     * default to true, are checked. SIP reports type 2 and lumpsum type 1.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_dlg_mf_proceed:
                MergerProceedData mergerProceedData = validate();
                if (mergerProceedData != null) {
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        MutualFundSchemeNameSearchModelTradeMF.SearchModel searchModel = bundle.getParcelable("mutualFundSchemeSearchObject");

                        if (rbSip.isChecked() || bundle.getBoolean("fromEdit", false)) {
                            if (searchModel != null) {
                                if (searchModel.getSip_flag() != null && searchModel.getSip_flag().trim().equalsIgnoreCase("N")) {
                                    AppUiHelper.showToastFromResourcesContext(R.string.merger_sip_not_allowed, AppContext.getInstance());
                                    return;
                                }
                            }
                            if (bundle.getBoolean("isSipAllowed", true)) {
                                // The dialog is dismissed before the listener runs, and the
                                // listener gets the result of a second validate call.
                                dismiss();
                                if (proceedListener != null) proceedListener.onProceedClick(validate(), 2);
                            } else {
                                AppUiHelper.showToastFromResourcesContext(R.string.merger_scheme_sip_not_allowed, AppContext.getInstance());
                            }
                        } else {
                            if (searchModel != null) {
                                if (searchModel.getLumsum_allowed() != null && searchModel.getLumsum_allowed().trim().equalsIgnoreCase("N")) {
                                    AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
                                    return;

                                }
                            }
                            if (bundle.getBoolean("isLumpsumAllowed", true)) {
                                dismiss();
                                if (proceedListener != null) proceedListener.onProceedClick(validate(), 1);
                            } else {
                                AppUiHelper.showToastFromResourcesContext(R.string.merger_scheme_lumsum_not_allowed, AppContext.getInstance());
                            }

                        }
                    }
                }
                break;
            case R.id.img_date_picker:
                // Opens the custom picker with a listener that holds this fragment and with the
                // list of blocked dates.
                ApplicationUtils.showCustomDatePicker(getFragmentManager(), new SipStartDateListenerV2(MutualFundInvestmentTypeFragmentV2.this), disabledDates);
                break;
        }
    }

    /**
     * Widens the dialog window to the full screen width with a content height. The window only
     * exists from onStart on, which is why this is done here.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * setEvent registers this method only on spinFrequency. A frequency change fetches start dates
     * again only when the scheme had no stored SIP date, that is when formattedSipDate is empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spin_period:
                int period = Integer.valueOf(parent.getSelectedItem().toString());
                sipStartDate = AppUiHelper.getTrimmedTextViewText(txtSipStartdate);
                break;

            case R.id.spin_frequency:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (TextUtils.isEmpty(formattedSipDate)) {
                        callGetSipStartDateService();
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Each comma-separated value is turned into an int; those that give 0 are skipped.
     */
    public List<String> getDataArray(String allowedDays) {
        String[] dates = allowedDays.split(",");

        System.out.println(Arrays.toString(dates));

        // Example: if today is the 15th, "5,20" gives the 5th of next month and the 20th of this
        // month.
        int currentDay = DateUtils.getCurrentJodaDay();

        List<String> dateList = new ArrayList<>();
        for (String date : dates) {
            int day = ObjectUtils.getIntFromString(date);
            if (day != 0) {
                // Days already past this month move to next month
                if (day < currentDay) {
                    dateList.add(DateUtils.getNextMonthDateWithGivenDay(day));
                } else {
                    dateList.add(DateUtils.getCurrentMonthDateWithGivenDay(day));

                }
            }
        }

        // The dates are added in input order, and next-month ones can come first, so they are
        // parsed as ddMMMyyyy and sorted by date. A parse failure falls back to plain string
        // order.
        Collections.sort(dateList, new Comparator<String>() {
            @Override
            public int compare(String s1, String s2) {
                DateTimeFormatter formatter = DateTimeFormat.forPattern("ddMMMyyyy");
                try {

                    LocalDate date1 = formatter.parseLocalDate(s1);
                    LocalDate date2 = formatter.parseLocalDate(s2);
                    return date1.compareTo(date2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return s1.compareTo(s2);
            }
        });

        return dateList;
    }


    /**
     * Recomputes both dates, then builds the request only for trading or MF users; other users
     * send nothing. Any pending request with the same tag is cancelled before the new one is
     * queued, so only the latest reply is handled. The request is not cached, times out after 30
     * seconds and uses Volley's default retry count and backoff.
     */
    private void callGetSipStartDateService() {
        setSipStartDate();
        setSipNextDate();
        try {
            JSONObject jsonObject = new JSONObject();

            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("schemeCode", schemeCode);
                jsonObject.put("sipStartDate", sipStartDate);
                jsonObject.put("sipNextDate", sipNextDate);
                jsonObject.put("sipToday", "1");
                // If the frequency spinner has no selection this throws, and the catch below logs
                // it, so no request is sent.
                jsonObject.put("freq", spinFrequency.getSelectedItem().toString());
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                CustomVolleyPostRequestWithTextPlain jsObjRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.wealth.example/Wealth/AEWealth.svc/sip_getstartdate", jsonObject.toString(), new SipDatesResponseListener(this), new ProgressErrorListener(this));
                jsObjRequest.setShouldCache(false);
                jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://api.wealth.example/Wealth/AEWealth.svc/sip_getstartdate");
                appContext.addToRequestQueue(jsObjRequest, "https://api.wealth.example/Wealth/AEWealth.svc/sip_getstartdate");
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Setting sip start date from the current time of the day.
     */
    private void setSipStartDate() {
        // compareTimeForQsip decides which flag showDate gets; either way the date comes back in
        // ddMMMyyyy form.
        if (DateUtils.compareTimeForQsip()) {
            sipStartDate = DateUtils.showDate(true, "ddMMMyyyy");
        } else {
            sipStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        }
    }

    /**
     * Setting sip next date for particular start date.
     */
    private void setSipNextDate() {
        // Returns without any change when no frequency is selected or the scheme has no frequency.
        // The offset uses the scheme's stored frequency, not the spinner's choice: 30 days for
        // MONTHLY, 90 for QUARTERLY, 365 for YEARLY and 1 for DAILY. Any other value leaves
        // sipNextDate as it was.
        if (spinFrequency.getSelectedItem() == null) {
            return;
        }
        if (schemeDetail != null) {
            if (schemeDetail.getIsin_value() != null && schemeDetail.getIsin_value().size() > 0) {
                String frequency = schemeDetail.getIsin_value().get(0).getSipFrequency();
                if (frequency == null) {
                    return;
                }
                if (frequency.equalsIgnoreCase("MONTHLY")) {
                    sipNextDate = DateUtils.getDateFromDays(30, sipStartDate);
                } else if (frequency.equalsIgnoreCase("QUARTERLY")) {
                    sipNextDate = DateUtils.getDateFromDays(90, sipStartDate);
                } else if (frequency.equalsIgnoreCase("YEARLY")) {
                    sipNextDate = DateUtils.getDateFromDays(365, sipStartDate);
                } else if (frequency.equalsIgnoreCase("DAILY")) {
                    sipNextDate = DateUtils.getDateFromDays(1, sipStartDate);
                }
            }
        }
    }
}
