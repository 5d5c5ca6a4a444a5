/*
 * Runs a mutual fund return calculator screen: the user enters an amount and a tenure in years,
 * picks a monthly (SIP) or one-time (lumpsum) plan, and the fragment posts these with an assumed
 * return rate to the "sipcalculator" endpoint under request code 1029. The reply fills a portfolio
 * value and two bars that compare an FD value with the fund value. The fields schemeType, fundName
 * and returnValue are shared state: the click handlers and the change-assumption callback set
 * them, and requestSipcalculator reads them. The first request is sent at the end of
 * initializeViews, through a simulated click on the SIP button.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyChangeAssumptionDialogFragment;
import com.welmero.financialplanning.mfmerger.dialogfragment.MFNewJourneyEquityFdDialogFragment;
import com.welmero.financialplanning.mfmerger.interfaces.MFNewJourneyFilterDialogListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyCalculatorReturnResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MFNewJourneyReturnCalculationFragment extends ARQBaseFragment implements View.OnClickListener, ConnectionListener, MFNewJourneyFilterDialogListener {

    public static final String SCHEME_TYPE_SIP      = "Sip";
    public static final String SCHEME_TYPE_LUMSUM   = "Lumpsum";

    public static final String CATEGORY_EQUITY   = "Equity";
    public static final String CATEGORY_DEBT     = "Debt";
    public static final String CATEGORY_BALANCED = "Balanced";

    /**
     * Tenure limits in years, checked in requestSipcalculator before any request; the toast texts
     * there repeat these numbers by hand.
     */
    private static final double MAX_TENURE_YEAR = 40;
    private static final double MIN_TENURE_YEAR = 1;

    /**
     * Per-month amount limits for SIP; the lumpsum pair below is a separate range, chosen by
     * schemeType.
     */
    private static final double MAX_AMOUNT_FOR_SIP = 200000;
    private static final double MIN_AMOUNT_FOR_SIP = 500;

    private static final double MAX_AMOUNT_FOR_LUMSUM = 5000000;
    private static final double MIN_AMOUNT_FOR_LUMSUM = 5000;

    @BindView(R.id.btn_change_assumption) AppCompatTextView btn_change_assumption;
    @BindView(R.id.btn_invest_now)        AppCompatTextView btn_invest_now;
    @BindView(R.id.btn_lumsum)            AppCompatTextView btn_lumsum;
    @BindView(R.id.btn_sip)               AppCompatTextView btn_sip;
    @BindView(R.id.return_fund_name)      AppCompatTextView return_fund_name;
    @BindView(R.id.edt_inv_amount)        CustomeEditTextWithBackEvent edt_inv_amount;
    @BindView(R.id.edt_inv_tenure)        CustomeEditTextWithBackEvent edt_inv_tenure;
    @BindView(R.id.chart_container)       RelativeLayout chart_container;
    @BindView(R.id.calculated_value_container)  LinearLayoutCompat calculated_value_container;
    @BindView(R.id.investment_type_container)   LinearLayoutCompat investment_type_container;
    @BindView(R.id.user_details_container)      RelativeLayout user_details_container;
    @BindView(R.id.txt_return_info)       AppCompatTextView txt_return_info;
    @BindView(R.id.txt_equity_value)      AppCompatTextView txt_equity_value;
    @BindView(R.id.txt_fd_value)          AppCompatTextView txt_fd_value;
    @BindView(R.id.viewequity)            View viewequity;
    @BindView(R.id.viewFd)                View viewFd;
    @BindView(R.id.txt_portfolio_value)   AppCompatTextView txt_portfolio_value;
    @BindView(R.id.txt_return)            AppCompatTextView txt_return;
    @BindView(R.id.img_info)              AppCompatImageView img_info;
    @BindView(R.id.txt_invest_amount)     AppCompatTextView txt_invest_amount;

    private List<String> xAxisValuesDaily;

    public static final int INPUT_AMOUNT = 1;
    public static final int INPUT_YEARS  = 2;

    private float returnValue;
    private String fundName;
    /**
     * Starts as SIP, matching the SIP button being clicked when the views are set up.
     */
    private String schemeType = SCHEME_TYPE_SIP;
    private float maxValue    = 0;

    /**
     * Multiplies the values the server returns before they are shown or sized, in both the
     * portfolio value and the chart.
     */
    private int LAKH_CONVERSION = 1000;

    /**
     * Prefilled into the amount and tenure fields, so the first automatic request has valid input
     * (10000 is inside the SIP range, 30 inside the tenure range).
     */
    private String DEFAULT_INVESTMENT = "10000";
    private String DEFAULT_YEAR = "30";

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mfscreener__heading_return_expect);
    }

    @Override
    protected void initializeResources() {
        chart_container.setVisibility(View.VISIBLE);
        edt_inv_amount.setText(DEFAULT_INVESTMENT);
        edt_inv_tenure.setText(DEFAULT_YEAR);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_return_calculation;
    }

    @Override
    protected void initializeViews() {
        btn_change_assumption.setOnClickListener(this);
        btn_invest_now.setOnClickListener(this);
        btn_lumsum.setOnClickListener(this);
        btn_sip.setOnClickListener(this);
        // Typing only refreshes the invested-amount text (false means no request); a request is
        // sent only when the user finishes with Done or the back key.
        edt_inv_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateInvestmentAmount(false);
            }
        });
        edt_inv_amount.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    calculateInvestmentAmount(true);
                }
                // Returning false leaves the default Done handling to the TextView, so the
                // keyboard still closes after the request starts.
                return false;
            }
        });
        // The back-key callback also counts as finishing the edit, so dismissing the keyboard
        // recalculates just like Done.
        edt_inv_amount.setOnEditTextImeBackListener((ctrl, text) -> calculateInvestmentAmount(true));
        edt_inv_tenure.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_DONE){
                    calculateInvestmentAmount(true);
                }
                return false;
            }
        });
        edt_inv_tenure.setOnEditTextImeBackListener((ctrl, text) -> calculateInvestmentAmount(true));
        edt_inv_tenure.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateInvestmentAmount(false);
            }
        });

        txt_return.setOnClickListener(this);
        img_info.setOnClickListener(this);

        String categoryType = getStringValueFromBundle("category_type");

        // Sets a category default assumption only while fundName is still empty, so a value
        // already chosen is kept. Debt gives 5.5%, Balanced 10.4%, and any other non-empty
        // category falls back to Equity at 12.5%. With no category at all, fundName stays null and
        // returnValue stays 0.
        if(!TextUtils.isEmpty(categoryType) && TextUtils.isEmpty(fundName)){
            if(categoryType.equalsIgnoreCase(CATEGORY_DEBT)){
                fundName = CATEGORY_DEBT;
                returnValue = 5.5f;
            }else if(categoryType.equalsIgnoreCase(CATEGORY_BALANCED)){
                fundName = CATEGORY_BALANCED;
                returnValue = 10.4f;
            }else{
                fundName = CATEGORY_EQUITY;
                returnValue = 12.5f;
            }
        }
        // Simulating the SIP click applies the SIP button styling and sends the first request,
        // through calculateInvestmentAmount(true).
        btn_sip.performClick();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.btn_change_assumption:

                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SInvstRtn-TxtChngAsumpton");
                showChangeAssumptionDialog();
                break;

            case R.id.btn_sip:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SInvstRtn-BnMnthlyInvst");
                // Switching plan changes the validation range and the invested-amount formula, so
                // the amount is recalculated and the request sent again at once.
                schemeType = SCHEME_TYPE_SIP;
                btn_sip.setBackgroundResource(R.drawable.custom_button_green);
                AppUiHelper.setTextColorFromLegacyResource(R.color.white,btn_sip);
                btn_lumsum.setBackgroundResource(R.drawable.custom_button_grey_new);
                AppUiHelper.setTextColorFromLegacyResource(R.color.text_color,btn_lumsum);
                calculateInvestmentAmount(true);
                break;

            case R.id.btn_lumsum:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SInvstRtn-BnOneTimeInvst");
                schemeType = SCHEME_TYPE_LUMSUM;
                btn_lumsum.setBackgroundResource(R.drawable.custom_button_green);
                AppUiHelper.setTextColorFromLegacyResource(R.color.white,btn_lumsum);
                btn_sip.setBackgroundResource(R.drawable.custom_button_grey_new);
                AppUiHelper.setTextColorFromLegacyResource(R.color.text_color,btn_sip);
                calculateInvestmentAmount(true);
                break;

            case R.id.txt_return:
            case R.id.img_info:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MF-SInvstRtrn-BnInfo");

                DialogFragment showEquityFdList = new MFNewJourneyEquityFdDialogFragment();
                showEquityFdList.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
                // The change-assumption dialog uses the same tag "fragment_edit", in this
                // fragment's own manager.
                showEquityFdList.show(getActivity().getSupportFragmentManager(), "fragment_edit");
                break;
        }
    }

    @Override
    public void onError(int requestID, int requestCode, String errorMessage, Response data) {
        // Any request error hides the loader. A failed calculation also hides the previous chart
        // and portfolio value, and shows the error message when one is given.
        hideProgressBar();
        // Only the calculator request, code 1029, clears the screen; errors for other codes just
        // hide the loader.
        if (requestCode == 1029) {
            chart_container.setVisibility(View.GONE);
            txt_portfolio_value.setText("");
            if (!TextUtils.isEmpty(errorMessage)) {
                ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
            }
        }
    }

    @Override
    protected int getMinVisibleItems() {
        return 8;
    }

    @Override
    public void onResponse(int requestID, int requestCode, Response data) {
        // Replies to other request codes are ignored, and the loader is not hidden for them.
        if (requestCode == 1029) {
            hideProgressBar();
            if (data != null && data instanceof MFNewJourneyCalculatorReturnResponse) {
                parseResponse((MFNewJourneyCalculatorReturnResponse) data);
            }
        }
    }

    /**
     * Shows the total amount the user puts in, then optionally sends the request. For SIP it is
     * amount × years × 12, e.g. 10000 × 30 × 12 = 3,600,000. For lumpsum it is the amount itself.
     * The flag is false for plain typing and true for Done, back key and plan switches.
     */
    private void calculateInvestmentAmount(boolean includeTimeFeature){
        double investAmount = ObjectUtils.getDoubleFromString(edt_inv_amount.getText().toString());
        int yearCount  = ObjectUtils.getIntFromString(edt_inv_tenure.getText().toString());
        if(!schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM)){
            txt_invest_amount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) +" "+
                    ApplicationUtils.getAmountInIndianFormatWithoutDecimal(investAmount * (double)yearCount * 12d));
        }else{
            txt_invest_amount.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) +" "+
                    ApplicationUtils.getAmountInIndianFormatWithoutDecimal(investAmount));
        }

        if(includeTimeFeature){
            requestSipcalculator();
        }
    }

    /**
     * Shortens a rupee amount for the bar labels. Above 9,999,999 it is divided by 10,000,000 with
     * two decimals and " Crore" (e.g. 25,000,000 → 2.5 Crore). Above 99,999 it is divided by
     * 100,000 with two decimals and " Lac" (e.g. 250,000 → 2.5 Lac). Smaller amounts show with no
     * decimals.
     */
    private String getAmountInWordFormatFromAmount(final double amount){
        if (amount > 9999999)
            return ObjectUtils.get2DecimalString(String.valueOf(amount / 10000000)) + " Crore";

        if (amount > 99999)
            return ObjectUtils.get2DecimalString(String.valueOf(amount / 100000)) + " Lac";

        return ObjectUtils.get0DecimalString(String.valueOf(amount));
    }

    /**
     * Sizes the two bars from the first row only; the caller ensures the list is not empty. Both
     * values are scaled by LAKH_CONVERSION before use, so the labels show the same scale as the
     * portfolio value.
     */
    private void createChart(ArrayList<MFNewJourneyCalculatorReturnResponse.MFNEwJourneyCalculatorReturnObject> data) {
        int n = data.size();

        float fdValue = ObjectUtils.getFloatFromString(data.get(0).getFD_Value()) * LAKH_CONVERSION;
        float equityValue = ObjectUtils.getFloatFromString(data.get(0).getSIP_lum_Value()) * LAKH_CONVERSION;

        // The larger value gets the full bar height, the smaller one is scaled against it.
        double fd = fdValue / equityValue * 100;

        double fundHeight = (AppContext.getInstance().getResources().getDimension(R.dimen._120sdp));

        // Example: FD 40 and fund 80 give fd = 50, so the FD bar is half of the _120sdp height and
        // the fund bar the full height.
        double fdHeight = (fd * fundHeight) / 100;

        // When the fund value is the smaller one, the roles swap: the FD bar takes the full height
        // and the fund bar is scaled, e.g. fund 30 and FD 60 give a fund bar of half height.
        if (equityValue < fdValue) {
            double fund = equityValue / fdValue * 100;
            fdHeight = (AppContext.getInstance().getResources().getDimension(R.dimen._120sdp));
            fundHeight = (fund * fdHeight) / 100;
        }

        txt_fd_value.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + getAmountInWordFormatFromAmount(fdValue));
        txt_equity_value.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + getAmountInWordFormatFromAmount(equityValue));

        // Heights are cut to whole pixels by the int cast; the new layout params must be set back
        // for the views to resize.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewequity.getLayoutParams();

        params.height = (int) fundHeight;
        viewequity.setLayoutParams(params);

        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) viewFd.getLayoutParams();
        params1.height = (int) fdHeight;
        viewFd.setLayoutParams(params1);

    }

    /**
     * Fills the result area from the first data row: the portfolio value, then the bars, then the
     * assumption label. An empty data list shows a toast asking for proper values instead. A null
     * response or null data leaves the screen unchanged.
     */
    private void parseResponse(MFNewJourneyCalculatorReturnResponse responseData) {


        if (responseData != null) {
            if (responseData.getData() != null) {

                ArrayList<MFNewJourneyCalculatorReturnResponse.MFNEwJourneyCalculatorReturnObject> dataResponse =
                        responseData.getData();

                if (dataResponse != null && dataResponse.size() > 0) {

                    // Shown again here because a failed earlier request hides the chart in
                    // onError.
                    chart_container.setVisibility(View.VISIBLE);

                    double fundVal = ObjectUtils.getDoubleFromString(dataResponse.get(0).getSIP_lum_Value());
                    txt_portfolio_value.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " "+
                            ApplicationUtils.getAmountInIndianFormatWithoutDecimal(fundVal * LAKH_CONVERSION));

                    createChart(dataResponse);

                    // With no fund name, the Equity label is used for the text. The FD rate in the
                    // info line is the fixed text 4.5%, not a value from the response.
                    if (TextUtils.isEmpty(fundName)) {
                        StringBuilder builder = AppUiHelper.newStringBuilderWith(" - ");
                        AppUiHelper.appendResourceString(R.string.lbl_equity, builder, ": ");
                        txt_return_info.setText(builder.append(returnValue).append( "% |  FD: 4.5%").toString());

                        return_fund_name.setText(AppContext.getInstance().getString(R.string.lbl_equity) + " " + AppContext.getInstance().getResources().getString(R.string.lbl_assumption_return));
                    } else {
                        txt_return_info.setText(AppUiHelper.newStringBuilderWith(" - ").append(fundName)
                                .append( ": ").append(returnValue).append ( "% |  FD: 4.5%").toString());

                        return_fund_name.setText(fundName + " " + AppContext.getInstance().getResources().getString(R.string.lbl_assumption_return));


                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.enter_proper_values_text, AppContext.getInstance());
                }

            }
        }

    }


    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast: scheme type,
     * non-zero amount, the amount range for the current plan, non-zero tenure, then the tenure
     * range. Only input that passes every check reaches showProgressBar, so no early return leaves
     * the loader showing.
     */
    private void requestSipcalculator() {

        try {

            String investAmount = edt_inv_amount.getText().toString();
            String investTenure = edt_inv_tenure.getText().toString();
            double investDouble = ObjectUtils.getDoubleFromString(investAmount);
            double investTenureDouble = ObjectUtils.getDoubleFromString(investTenure);

            if (TextUtils.isEmpty(schemeType)) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_scheme_type_empty));
                return;
            }

            // Blank or unparsable text reads as 0 here and is rejected with the same "amount
            // empty" message.
            if (TextUtils.isEmpty(investAmount) || (ObjectUtils.getDoubleFromString(investAmount) == 0)) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_inv_amount_empty));
                return;
            }

            // Lumpsum and SIP ranges are exclusive by schemeType. For example, 3000 passes as SIP
            // (500 to 200000) but fails as lumpsum (minimum 5000).
            if (schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM) && investDouble < MIN_AMOUNT_FOR_LUMSUM) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_amount_lumsum) + " 5000");
                return;
            }

            if (schemeType.equalsIgnoreCase(SCHEME_TYPE_LUMSUM) && investDouble > MAX_AMOUNT_FOR_LUMSUM) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_amount_lumsum) + " 5000000");
                return;
            }

            if (schemeType.equalsIgnoreCase(SCHEME_TYPE_SIP) && investDouble < MIN_AMOUNT_FOR_SIP) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_amount_sip) + " 500");
                return;
            }

            if (schemeType.equalsIgnoreCase(SCHEME_TYPE_SIP) && investDouble > MAX_AMOUNT_FOR_SIP) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_amount_sip) + " 200000");
                return;
            }

            // The tenure is parsed as a double here, while calculateInvestmentAmount parses it as
            // an int for the displayed total.
            if (TextUtils.isEmpty(investTenure) || (ObjectUtils.getDoubleFromString(investTenure) == 0)) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_inv_tenure_empty));
                return;
            }

            if (investTenureDouble < MIN_TENURE_YEAR) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_min_inv_tenure) + " 1");
                return;
            }

            if (investTenureDouble > MAX_TENURE_YEAR) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_inv_tenure) + " 40");
                return;
            }

            showProgressBar();

            JSONObject jsonObject = new JSONObject();
            // Amount and tenure are sent as the raw field text, not the parsed numbers. If
            // fundName is null, JSONObject.put drops the "mfCategory" key instead of sending null.
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("purchaseAmount", edt_inv_amount.getText().toString());
            jsonObject.put("mfCategory", fundName);
            jsonObject.put("schemeType", schemeType);
            jsonObject.put("period", edt_inv_tenure.getText().toString());
            // The assumed rate is sent formatted to one decimal, e.g. 12.5f as "12.5".
            jsonObject.put("sipRate", ObjectUtils.get1DecimalString(String.valueOf(returnValue)));

            // The reply comes back to onResponse or onError of this fragment with request code
            // 1029.
            ConnectionFactory<MFNewJourneyCalculatorReturnResponse> requestSipcalculator = new ConnectionFactory<>(this, MFNewJourneyCalculatorReturnResponse.class, "sipcalculator", getActivity());
            requestSipcalculator.setPostParams(jsonObject.toString());
            requestSipcalculator.createConnection(1029);

        } catch (Exception ex) {
            hideProgressBar();

        }

    }

    private void showChangeAssumptionDialog() {
        // Passes the current fundName and returnValue, so the dialog starts from the assumption in
        // use. Its answer arrives through onChangeAssumption.
        DialogFragment changeAssumption = new MFNewJourneyChangeAssumptionDialogFragment(this, fundName, returnValue);
        changeAssumption.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Shown as this fragment's child, so a dialog the system recreates reports to this
        // fragment again.
        changeAssumption.show(getChildFragmentManager(), "fragment_edit");

    }

    @Override
    public void onChangeAssumption(String value, String fundName) {
        returnValue = ObjectUtils.getFloatFromString(value);
        this.fundName = fundName;
        requestSipcalculator();
    }

    @Override
    public void onFilterClick(int catPosition, MFMergerSchemeListDetailsResponse fundHouseResposne) {

    }

    @Override
    public void onSortClick(int sortPosition, int button, int sortOrder, int screenSource) {

    }

    @Override
    public void onCountChange(int count) {

    }

}
