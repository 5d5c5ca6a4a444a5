/*
 * Shows a basket of recommended monthly SIP schemes for one fund category, spreads a single
 * entered amount across the schemes the user ticks, and passes the ticked orders on to the
 * quick-SIP confirmation screen. Loading runs as a chain. Bank and depository details come first,
 * from the preference cache or request 5007. Parsing them triggers the category's recommendations,
 * from the cache or request 5004, which become PlaceOrderRequestDetails rows priced by callProceed
 * and getformattedList. Editing a row fetches that scheme's details (cache or 5005) and opens the
 * place-order screen, while the info action fetches fund details (1019) and opens the scheme
 * details screen. Rows are shared with ApplicationHelper's basket map keyed by scheme code, so
 * edits made on other screens show up here when the list is rebuilt or when onResume swaps the
 * edited row back in.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipOrderConfirmFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipPlaceOrderFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.adapter.MfscrenerQsipSchemerecommdationAdapter;
import com.welmero.financialplanning.mfschemedetails.SchemeDetailsFragment;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundAllSchemeDetailsRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendationBasketItem;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipArqRecommDationResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ModelConversionUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own network callback, row listener, spinner listener and click listener. The
 * request id passed to ConnectionFactory.createConnection decides which branch of onResponse
 * handles each reply.
 */
public class MfMergerQsipSchemeRecomFragment extends ARQBaseFragment implements ConnectionListener, SharedPreferenceCacheConstants, QSipArqRecommenBasketInterface, AdapterView.OnItemSelectedListener, View.OnClickListener  {
    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView re_list_mf_arq_recomm_submit;

    @BindView(R.id.bottom_card)
    CardView bottom_card;

    @BindView(R.id.spin_paynow_bank)
    AppCompatSpinner spin_paynow_bank;

    @BindView(R.id.spin_period)
    Spinner spin_period;

    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edt_amount_to_be_invested;

    @BindView(R.id.txt_proceed)
    AppCompatTextView txtProceed;

    @BindView(R.id.ll_bank_container)
    LinearLayout ll_bank_container;

    @BindView(R.id.txt_rs_symbol)
    AppCompatTextView txt_rs_symbol;

    @BindView(R.id.txt_period)
    AppCompatTextView txt_period;

    @BindView(R.id.ll_spinner)
    LinearLayout ll_spinner;

    @BindView(R.id.txt_months)
    AppCompatTextView txt_months;

    @BindView(R.id.top_card)
    CardView top_card;



    /**
     * Holds the scheme details for the order being edited. Once it is non-null,
     * parseBankDetailsResponse and callRecommedationScheme stop requesting recommendations.
     */
    private MainSchemeDetails mainSchemeDetails;
    /**
     * Bank accounts in the same order as the bank spinner entries, so the spinner's selected
     * position indexes straight into this list.
     */
    private List<BankDetails> bankDetailsList;
    private List<String> bankNameList;
    /**
     * Distinct subcategory names of the recommendations, gathered only when selectionId is 0.
     */
    private List<String> listCategory = new ArrayList<>();
    /**
     * Chooses the category when the screen is not opened from the screener: 0 is elss, 1 equity
     * and 2 debt. It is read from the arguments and is 0 when there are none.
     */
    private int selectionId;
    private boolean boolStartSip = false;
    /**
     * Set when the place-order screen is pushed. Together with currentEditPosition it tells
     * onResume to replace the edited row with the basket's copy.
     */
    private boolean boolEditSipCalled = false;
    /**
     * Set before leaving for a details or confirmation screen so that onResume rebuilds the
     * adapter; createAdapter clears it.
     */
    private boolean boolInfoSipCalled = false;

    /**
     * Raw recommendations from the last parsed response; the info action indexes into it by row
     * position.
     */
    private List<ArqRecommendationBasketItem> arqRecommendationsList;
    /**
     * Depository id taken from the first entry of the bank and DP response. It is copied into new
     * rows and, for trading clients, into the submitted orders.
     */
    private String dpId;
    /**
     * Rows shown by the adapter. The list is rebuilt on each recommendations parse, and every
     * getformattedList call rewrites its installment amounts.
     */
    private List<PlaceOrderRequestDetails> listPlaceOrderDetails;
    /**
     * Lower bound that callProceed checks the amount against; parseAskArqResponse copies a
     * non-zero minInvementAmountChanged into it.
     */
    private double minInvementAmount;
    /**
     * Row picked by onEditClicked. Its scheme code also forms the cache key when the 5005 reply
     * arrives, so it must be set before that request is sent.
     */
    private PlaceOrderRequestDetails currentOrederDetail;
    /**
     * Period choices from 12 to 120, held as strings and backing spin_period; the spinner's
     * selected position indexes this list.
     */
    private ArrayList<String> months;
    /**
     * Position of the row being edited, or -1 when no edit is pending.
     */
    private int currentEditPosition = -1;
    private String strSchemeName;


    /**
     * Amount captured from the edit text when the keyboard is closed, truncated to a whole number.
     * Once it is non-zero, callProceed uses it in place of the text.
     */
    private double minInvementAmountChanged = 0;
    /**
     * Kept across list rebuilds. While it is empty, setupQuickSipOrderList marks every new row as
     * selected and fills this list with their codes.
     */
    private ArrayList<String> selectedSchemeList = new ArrayList<>();      // used for storing selected scheme codes

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_screner_qsip_scheme_recom;
    }

    @Override
    protected void initializeViews() {

        spin_paynow_bank.setOnItemSelectedListener(this);
        spin_period.setOnItemSelectedListener(this);

        // Pressing done on the keyboard stores the entered amount and re-prices the rows. For
        // example, typing 25000.75 stores 25000, and callProceed then spreads 25000. Returning
        // true consumes the done action; other actions fall through.
        edt_amount_to_be_invested.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                 if (actionId == EditorInfo.IME_ACTION_DONE) {
                   minInvementAmountChanged = (int) ObjectUtils.getDoubleFromString(edt_amount_to_be_invested.getText().toString());
                     callProceed();
                     return true;
                 }
                return false;
            }
        });

        // Closing the keyboard with back does the same, so the rows are re-priced whichever way
        // the user leaves the field.
        edt_amount_to_be_invested.setOnEditTextImeBackListener((ctrl, text) -> {
            minInvementAmountChanged = (int) ObjectUtils.getDoubleFromString(edt_amount_to_be_invested.getText().toString());
            callProceed();
        });
    }


    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.mf_arq_recomm_heading);
    }

    @Override
    protected void initializeResources() {

            re_list_mf_arq_recomm_submit.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            AppUiHelper.setDefaultItemAnimator(re_list_mf_arq_recomm_submit);
            re_list_mf_arq_recomm_submit.setNestedScrollingEnabled(false);

            hideProgressBar();

            // Defaults to 0, which getCategoryOrPrefernceKey treats as the elss category.
            selectionId = (getArguments() != null) ? getArguments().getInt("selectionId") : 0;

            // Builds 109 period options, from 12 to 120 months.
            months = new ArrayList<>();
            for (int i = 12; i <= 120; i++) {
                months.add(String.valueOf(i));
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_for_adapter_view, months);
            spin_period.setAdapter(spinnerArrayAdapter);
            spin_period.setSelection(months.indexOf("60"));     // Set by Default 5 Years

            // Starts with 30000 in the amount field; that amount is spread once recommendations
            // arrive and callProceed runs.
            edt_amount_to_be_invested.setText(String.valueOf(30000));

            // Starts the load chain: bank details first, then recommendations, requested from
            // parseBankDetailsResponse.
            requestBankDetailService();

            setEvents();

    }

    /**
     * Logs an analytics event only for the start-SIP action; passing false does nothing.
     */
    private void addCleverTapEvent(boolean isStartSip) {
        if (isStartSip) {
            AppFlyerManager.createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_proceed:
                // Validates the selection and the amounts before anything is added to the basket.
                submitOrder();

                break;

        }
    }


    @Override
    public void onItemClick(int requestCode, int position, boolean isTrue) {
        // Request code 111 comes from a row's selection toggle and 112 from its info action; any
        // other code is ignored.
        switch (requestCode) {
            case 111: {

                if (isTrue) {
                    // Keeps selectedSchemeList in step with the row's tick, keyed by the trimmed
                    // scheme code.
                    selectedSchemeList.add(listPlaceOrderDetails.get(position).getSchemeCode().trim());
                } else {
                    selectedSchemeList.remove(selectedSchemeList.indexOf(listPlaceOrderDetails.get(position).getSchemeCode().trim()));
                }

                // Re-spreads the current amount so each ticked scheme's share is worked out again
                // after the change.
                callProceed();

            }

            break;

            case 112: {
                // Flagged so that onResume rebuilds the list after the details screen closes.
                boolInfoSipCalled = true;
                ArqRecommendationBasketItem schemeItem = arqRecommendationsList.get(position);

                strSchemeName = schemeItem.getSchemeName();
                if (!TextUtils.isEmpty(schemeItem.getISIN())) {
                    // Without an ISIN no request is made and nothing opens.
                    requestGetMfDetailsService(schemeItem.getISIN());
                }
            }
            break;
        }
    }

    /**
     * Works out which amount to spread and re-prices all rows. An amount below minInvementAmount
     * is still spread; the only difference is a toast showing the amount first.
     */
    private void callProceed() {
        if (!TextUtils.isEmpty(edt_amount_to_be_invested.getText().toString())) {
            double installmentAmt = ObjectUtils.getDoubleFromString(edt_amount_to_be_invested.getText().toString());

            // A captured keyboard amount takes priority over the text, so text changed without
            // closing the keyboard is not used when this runs from a row toggle.
            if (minInvementAmountChanged != 0) {
                installmentAmt = minInvementAmountChanged;
            }

            if (installmentAmt >= minInvementAmount) {
                getformattedList(installmentAmt);
                createAdapter();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.amount_to_be_invested_should_be_greater_than_minimum_investment_amount_message) + " " + installmentAmt);

                getformattedList(installmentAmt);
                createAdapter();

            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.err_buy_valid_amnount, AppContext.getInstance());
            getformattedList(0);                 // patch for reseting the list with 0 value
            createAdapter();
        }
    }

    /*
     *
     * call qsip get scheme details service
     *
     * */

    private void callSchemeDetailsService(String schemeCode, String isin) {
        // Stays true unless a cached successful response for this category and scheme is found.
        boolean optimizeRequest = true;

        SharedPreferenceManager manager = new SharedPreferenceManager(AppContext.getInstance());
        // The cache key is scheme_, then the category, an underscore and the scheme code, for
        // example scheme_equity_12345 when selectionId is 1. onResponse writes 5005 replies under
        // the same pattern.
        String response = manager.getOptimizeAPI("scheme_" + getCategoryOrPrefernceKey(true) + "_" + schemeCode);
        if (!TextUtils.isEmpty(response)) {
            QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse = DeserializeUtils.deSerializeResponse(response, QsipSchemeDeatilsResponse.class);
            // A cached failure is ignored and the service is asked again.
            if (qsipSchemeDeatilsResponse.isSuccess()) {
                optimizeRequest = false;
                parseSchemeDetailsResponse(qsipSchemeDeatilsResponse);
            }
        }

        if (optimizeRequest) {
            showProgressBar();
            try {
                JSONObject object = new JSONObject();

                // Only trading clients and MF users send the request.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    object.put("angelID", TradeLoginManager.getPartyCode());
                    object.put("schemeCode", schemeCode);
                    object.put("isin", isin);
                    object.put("sessionID", TradeLoginManager.getSessionId());
                    object.put("groupID", TradeLoginManager.getGroupId());

                    ConnectionFactory<QsipSchemeDeatilsResponse> factory = new ConnectionFactory<>(this, QsipSchemeDeatilsResponse.class, "sip_getschemedetails", getActivity());
                    factory.setPostParams(object.toString());
                    // The reply arrives in onResponse under id 5005.
                    factory.createConnection(5005);
                }

            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Spreads enteredAmount in two passes. First, each ticked row in list order gets its minimum
     * if the amount left covers it, and that minimum is taken off; all other rows get 0. The
     * remainder is then split evenly over the funded rows, added to every ticked row and rounded
     * down to the row's multiplier. Example: 30000 over two ticked rows with minimums 1000 and 500
     * and multipliers 100 and 1 leaves 28500, or 14250 each. That gives 15250, rounded to 15200,
     * and 14750.
     */
    private void getformattedList(double enteredAmount) {
        double amountPerScheme = enteredAmount;
        int nSchemeActivated = 0;

        for (PlaceOrderRequestDetails details : listPlaceOrderDetails) {
            double minInvestmentAmt = ObjectUtils.getDoubleFromString(details.getMinInstallmentAmt());

            if(!TextUtils.isEmpty(details.getIsSchemeSeleceted()) && details.getIsSchemeSeleceted().equalsIgnoreCase("true")) {
                // Rows are served in list order, so with a small amount the earlier rows can take
                // all of it and later ones stay at 0.
                if (enteredAmount >= minInvestmentAmt) {

                    details.setInstallmentAmt(String.valueOf((int) minInvestmentAmt));
                    enteredAmount -= minInvestmentAmt;
                    nSchemeActivated++;
                }else {
                    details.setInstallmentAmt("0");
                }
            }else {
                details.setInstallmentAmt("0");
            }
        }

        // With no remainder, or with no row funded, rows keep only their minimums or 0.
        if (enteredAmount > 0 && nSchemeActivated > 0) {
            amountPerScheme = enteredAmount / nSchemeActivated; // For per scheme
            if (amountPerScheme > 0) {
                for (PlaceOrderRequestDetails details : listPlaceOrderDetails) {
                    if(!TextUtils.isEmpty(details.getIsSchemeSeleceted()) && details.getIsSchemeSeleceted().equalsIgnoreCase("true")) {
                        // Adds the share to the amount set in the first pass; the int cast drops
                        // any fraction of the share.
                        double installmentAmount = ObjectUtils.getDoubleFromString(details.getInstallmentAmt()) + amountPerScheme;

                        details.setInstallmentAmt(String.valueOf((int) installmentAmount));

                        // round down to a multiple of the scheme's multiplier amount
                        int nInstallmentAmount = (int) installmentAmount;
                        int nFactor = (int) ObjectUtils.getDoubleFromString(details.getMulAmt());
                        // Only amounts that are off the multiplier are rewritten, and the part
                        // dropped is not handed to another row.
                        if ((nInstallmentAmount % nFactor) != 0) {
                            int lInstallentAmt = (nInstallmentAmount / nFactor) * nFactor;
                            details.setInstallmentAmt(lInstallentAmt + "");
                        }

                    }else {
                        details.setInstallmentAmt("0");
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter with a fresh one over the same list so that all rows redraw with their
     * new amounts. A null or empty list leaves the old adapter in place.
     */
    private void createAdapter() {
        if (listPlaceOrderDetails != null) {
            if (listPlaceOrderDetails.size() > 0) {
                MfscrenerQsipSchemerecommdationAdapter recommendedItemsAdapter = new MfscrenerQsipSchemerecommdationAdapter(getActivity(), listPlaceOrderDetails, MfMergerQsipSchemeRecomFragment.this);
                re_list_mf_arq_recomm_submit.setAdapter(recommendedItemsAdapter);
                boolInfoSipCalled = false;
            }
        }
    }

    /*
     *
     * first bank that is valid for QSIP or has an IFSC code
     *
     * */
    private BankDetails getBankdetails() {
        BankDetails bankDetail = new BankDetails();
        if (bankDetailsList != null && bankDetailsList.size() > 0) {
            for (BankDetails details : bankDetailsList) {
                if (ApplicationUtils.isValidBankForQSIP(details.getBankName()) || !TextUtils.isEmpty(details.getBankIfsc())) {
                    return details;
                }
            }
        }
        return bankDetail;
    }

    /*
     *
     * request Ask arQ recommendation funds data
     *
     * */
    private void requestAskArqRecommendationService() {

        SharedPreferenceManager preferenceCache = new SharedPreferenceManager(AppContext.getInstance());
        // The category goes into the request, while the other form of the same lookup picks the
        // cache key. For example, selectionId 2 gives debt and qsip_ask_arq_debt_response.
        String categoryType = getCategoryOrPrefernceKey(true);
        String cachedResponse = preferenceCache.getOptimizeAPI(getCategoryOrPrefernceKey(false));

        // A cached response is parsed at once and no request is sent.
        if (!TextUtils.isEmpty(cachedResponse)) {
            QsipArqRecommDationResponse qsipArqRecommDationResponse = DeserializeUtils.deSerializeResponse(cachedResponse, QsipArqRecommDationResponse.class);
            parseAskArqResponse(qsipArqRecommDationResponse);
        } else {

            showProgressBar();

            try {

                String sipDate = "";

                if (ApplicationUtils.compareTimeForQsip()) {
                    sipDate = DateUtils.getCurrentJodaDateForBeeWise();
                } else {
                    sipDate = DateUtils.getNextDateForGoal();
                }

                // The sipDate sent is formatted as ddMMMyyyy by DateUtils.showDate, with its flag
                // taken from DateUtils.compareTimeForQsip.
                if (DateUtils.compareTimeForQsip()) {
                    sipDate = DateUtils.showDate(true, "ddMMMyyyy");
                } else {
                    sipDate = DateUtils.showDate(false, "ddMMMyyyy");
                }
                JSONObject object = new JSONObject();
                object.put("angelID", TradeLoginManager.getPartyCode());
                object.put("category", categoryType);
                object.put("sipDate", sipDate);

                ConnectionFactory<QsipArqRecommDationResponse> factory = new ConnectionFactory<>(this, QsipArqRecommDationResponse.class, "sip_gettoparqrecommendations_basket", getActivity());
                factory.setPostParams(object.toString());
                // The reply arrives in onResponse under id 5004.
                factory.createConnection(5004);

            } catch (JSONException e) {
            }
        }
    }

    /*
     *
     * request Bank Details data
     *
     * */
    private void requestBankDetailService() {
        SharedPreferenceManager preferenceCache = new SharedPreferenceManager(AppContext.getInstance());
        // Bank details are cached under one fixed key for all categories. A cache hit skips the
        // network and still goes on to the recommendations through parseBankDetailsResponse.
        String cachedResponse = preferenceCache.getOptimizeAPI("qsip_bank_details_response");
        if (!TextUtils.isEmpty(cachedResponse)) {
            BankDpDetailsOverallResponse bankDpDetailsOverallResponse = DeserializeUtils.deSerializeResponse(cachedResponse, BankDpDetailsOverallResponse.class);
            parseBankDetailsResponse(bankDpDetailsOverallResponse);
        } else {
            callBankDpDetailsService();
        }
    }

    /*
     *
     * call bank dp details service
     *
     * */
    private void callBankDpDetailsService() {
        try {
            JSONObject object = new JSONObject();

            // Users who are neither trading clients nor MF users get no request on this path, so
            // parseBankDetailsResponse does not run for them and recommendations are not requested
            // from there.
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                object.put("angelID", TradeLoginManager.getPartyCode());
                object.put("source", "ifsc");

                ConnectionFactory<BankDpDetailsOverallResponse> factory = new ConnectionFactory<>(this, BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                factory.setPostParams(object.toString());
                // The reply arrives in onResponse under id 5007, where it is cached and then
                // parsed.
                factory.createConnection(5007);

                showProgressBar();

            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /*
     *
     * request Get MF Details data
     *
     * */
    private void requestGetMfDetailsService(String isinNumber) {
        if (!TextUtils.isEmpty(isinNumber)) {
            showProgressBar();

            MutualFundAllSchemeDetailsRequest request = new MutualFundAllSchemeDetailsRequest();
            request.setIsin(isinNumber);
            // Sends the trading id as angelID, whereas the other requests here send the party
            // code.
            request.setAngelID(TradeLoginManager.getTradingId());
            request.setGroupID(TradeLoginManager.getGroupId());
            request.setSessionID(TradeLoginManager.getSessionId());

            ConnectionFactory<MutualFundLumsumSchemeDetailsResponse> factory = new ConnectionFactory<>(this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
            factory.setPostParams(ApplicationUtils.toJson(request));
            // The reply under id 1019 opens SchemeDetailsFragment through
            // openSchemeDetailsFragment.
            factory.createConnection(1019);
        }
    }


    @Override
    public void onError(int requestId, int errorCode, String errorMessage, Response response) {
        hideProgressBar();
        if (!TextUtils.isEmpty(errorMessage)) {
            // A message equal to the session error string sends the user to login instead of
            // showing the message; an empty message shows nothing.
            if (errorMessage.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
                handleLoginRequired();
            } else {
                ApplicationUtils.showToast(getActivity(), errorMessage);
            }
        }
    }

    @Override
    public void onResponse(int posId, int requestId, Response response) {
        String cacheSipServerResponse;
        SharedPreferenceManager preferenceCache = new SharedPreferenceManager(AppContext.getInstance());
        // Each reply is checked for its expected type before use, and a null reply or one of
        // another type is dropped.
        switch (requestId) {

            case 5004: {
                hideProgressBar();
                if (response != null && response instanceof QsipArqRecommDationResponse) {
                    QsipArqRecommDationResponse qsipArqRecommDationResponse = (QsipArqRecommDationResponse) response;
                    // Caches the reply under the category's key so that
                    // requestAskArqRecommendationService reuses it next time.
                    preferenceCache.setOptimizeAPI(getCategoryOrPrefernceKey(false), ApplicationUtils.toJson(qsipArqRecommDationResponse));
                    parseAskArqResponse(qsipArqRecommDationResponse);
                }
            }
            break;

            case 5007: {
                hideProgressBar();
                {
                    if (response != null && response instanceof BankDpDetailsOverallResponse) {
                        BankDpDetailsOverallResponse bankDpDetailsOverallResponse = (BankDpDetailsOverallResponse) response;

                        cacheSipServerResponse = ApplicationUtils.toJson(bankDpDetailsOverallResponse);
                        preferenceCache.setOptimizeAPI("qsip_bank_details_response", cacheSipServerResponse);
                        parseBankDetailsResponse(bankDpDetailsOverallResponse);
                    }
                }
            }
            break;
            case 5005: {
                hideProgressBar();

                if (response != null && response instanceof QsipSchemeDeatilsResponse) {
                    QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse = (QsipSchemeDeatilsResponse) response;
                    String scheme_Response = ApplicationUtils.toJson(qsipSchemeDeatilsResponse);
                    // Uses currentOrederDetail, the row set by onEditClicked, to rebuild the same
                    // key that callSchemeDetailsService reads.
                    String preference_KEY = "scheme_" + getCategoryOrPrefernceKey(true) + "_" + currentOrederDetail.getSchemeCode();
                    preferenceCache.setOptimizeAPI(preference_KEY, scheme_Response);
                    parseSchemeDetailsResponse(qsipSchemeDeatilsResponse);
                }
            }
            break;

            case 1019: {
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    MutualFundLumsumSchemeDetailsResponse mutualFundSchemeDetailsResponse = (MutualFundLumsumSchemeDetailsResponse) response;
                    openSchemeDetailsFragment(mutualFundSchemeDetailsResponse);
                }
            }
            break;

        }
    }

    private void openSchemeDetailsFragment(MutualFundLumsumSchemeDetailsResponse mutualFundSchemeDetailsResponse) {
        // Converts the lump-sum details model into the scheme details model the details screen
        // takes, then opens that screen in SIP mode.
        MutualFundSchemeDetailsResponse mutualFundSchemeDetailsResponses = ModelConversionUtils.convertModelToSchemeDetails(mutualFundSchemeDetailsResponse);
        MutualFundSchemeDetailsResponse smartfoliomfTopHoldings = mutualFundSchemeDetailsResponses;

        Bundle bundle = new Bundle();
        bundle.putParcelable("mfArqRecommItemDetails", smartfoliomfTopHoldings);
        bundle.putString("mftype", "SIP");
        Fragment fragment = new SchemeDetailsFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }

    /*
     *
     * parse response of bank details
     *
     * */
    private void parseBankDetailsResponse(BankDpDetailsOverallResponse bankDpDetailsOverallResponse) {
        // A failed response shows its message, if it has one. In both cases the method goes on to
        // the recommendation check at its end.
        if (bankDpDetailsOverallResponse != null && bankDpDetailsOverallResponse.isSuccess()) {
            //Bank Details
            if (bankDpDetailsOverallResponse.getData() != null) {
                BankDpDetailsResponse bankDetails = bankDpDetailsOverallResponse.getData();
                List<DpIdDetails> dpIdDetaisList = bankDetails.getDpIdDetaisList();
                if (dpIdDetaisList != null && dpIdDetaisList.size() > 0) {
                    // Only the first DP id is used.
                    dpId = dpIdDetaisList.get(0).getDpId();
                }

                if (bankDetailsList != null) {
                    bankDetailsList.clear();
                }

                // The list is replaced by the response's list, and bankNameList is rebuilt in the
                // same order, so spinner positions and list indexes agree.
                bankDetailsList = bankDetails.getBankDetailsList();

                bankNameList = new ArrayList<>();
                for (BankDetails bankDetail : bankDetailsList) {
                    // The spinner shows account numbers, not bank names.
                    bankNameList.add(bankDetail.getBankAccNum());
                }
                ArrayAdapter<String> dataAdapter =
                        new ArrayAdapter<String>(AppContext.getInstance(), R.layout.simple_spinner_item, bankNameList);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin_paynow_bank.setAdapter(dataAdapter);
            }
        } else {
            if (!TextUtils.isEmpty(bankDpDetailsOverallResponse.getMessage())) {
                ApplicationUtils.showToast(getActivity(), bankDpDetailsOverallResponse.getMessage());
            }
        }

        // Recommendations load only while no scheme details have been fetched, so a later bank
        // parse after an edit does not reload them.
        if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
            requestAskArqRecommendationService();
        }
    }

    /*
     *
     * parse response of Ask Arq data
     *
     * */
    private void parseAskArqResponse(QsipArqRecommDationResponse qsipArqRecommDationResponse) {
        // Skips the work when the fragment is not added, since building the list touches its views
        // and activity.
        if (!isAdded()) {
            return;
        }

        if (qsipArqRecommDationResponse != null) {
            if (qsipArqRecommDationResponse.getData() != null) {
                arqRecommendationsList = qsipArqRecommDationResponse.getData();

                if (selectionId == 0) {
                    /*
                     *
                     *  getting categories for tabs
                     * */
                    listCategory.clear();
                    // Keeps names in first-seen order and skips null ones.
                    for (int indexArqRecomm = 0; indexArqRecomm < arqRecommendationsList.size(); indexArqRecomm++) {
                        if (arqRecommendationsList.get(indexArqRecomm).getSubcategoryName() != null) {
                            if (!listCategory.contains(arqRecommendationsList.get(indexArqRecomm).getSubcategoryName())) {
                                listCategory.add(arqRecommendationsList.get(indexArqRecomm).getSubcategoryName());
                            }
                        }
                    }
                }

                // Rebuilds the rows before pricing them; callProceed then spreads the current
                // amount over the new rows.
                setupQuickSipOrderList(arqRecommendationsList);
                // A captured keyboard amount also becomes the minimum threshold, so callProceed's
                // minimum check passes for that amount.
                if (minInvementAmountChanged != 0) {
                    minInvementAmount = minInvementAmountChanged;
                }
                callProceed();
            }
        }
    }

    /*
     *
     * parse response of get scheme details :
     *
     * */
    private void parseSchemeDetailsResponse(QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse) {
        // A failed or empty reply opens nothing, and mainSchemeDetails keeps its earlier value.
        if (qsipSchemeDeatilsResponse.isSuccess() && qsipSchemeDeatilsResponse.getData() != null) {

            mainSchemeDetails = qsipSchemeDeatilsResponse.getData();
            String mfLimit = mainSchemeDetails.getMfLimit();
            if (ObjectUtils.isNotNull(mainSchemeDetails)) {
                callPlaceOrderFrag(mfLimit);
            }
        }
        // Runs even after success, but then mainSchemeDetails is set and no recommendations are
        // requested. After a failure with no earlier details, the recommendations are asked for
        // again.
        callRecommedationScheme();
    }

    private void callRecommedationScheme() {

        if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
            requestAskArqRecommendationService();
        }
    }

    private void callPlaceOrderFrag(String mfLimit) {
        // Tells the place-order screen whether the scheme already has a basket entry. On the path
        // from onEditClicked the entry has just been added, so this is true there.
        boolean basketPresent = ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(currentOrederDetail.getSchemeCode());
        String schemePresentInBasket = basketPresent ? "true" : "false";
        Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);               // send the scheme details data to place order details
        bundle.putString("schemeName", currentOrederDetail.getSchemeName());
        bundle.putString("mfLimit", mfLimit);
        bundle.putString("selectedAmcCode", currentOrederDetail.getAmcCode());
        bundle.putString("edtAmcName", "" + currentOrederDetail.getAmcCode());
        bundle.putString("selectedCoCode", "" + currentOrederDetail.getSchemeCode());
        bundle.putString("schemeCode", currentOrederDetail.getSchemeCode());

        bundle.putBoolean("fromMfScreener", true);
        // The minimum installment is passed as a whole-number string, so 500.0 becomes 500.
        bundle.putString("minInstallAmt", "" + (int) ObjectUtils.getFloatFromString(currentOrederDetail.getMinInstallmentAmt()));
        bundle.putString("arqScore", currentOrederDetail.getArqScore());
        bundle.putString("schCode", currentOrederDetail.getSchemeCode());
        bundle.putString("schCodePresent", schemePresentInBasket);
        bundle.putString("category_type", getCategoryFromBundle());


        // Set so that onResume swaps in the basket's copy of this row when the user returns.
        boolEditSipCalled = true;
        Fragment fragment = new QuickSipPlaceOrderFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment);
        boolStartSip = false;
    }


    private boolean isFromMfScrener() {
        if (getArguments() != null) {
            return getArguments().getBoolean("mfscrener", false);
        }
        return false;
    }

    private String getCategoryFromBundle() {
        if (getArguments() != null) {
            return getArguments().getString("category_type", "");
        }
        return "";
    }

    /**
     * Returns the category text when needCategoryType is true, otherwise the preference key for
     * the recommendations cache. From the screener, the category comes from the arguments,
     * defaults to EQUITY and keeps its given case; the selectionId path uses lower case. A
     * category or selectionId outside the known three gives an empty key, and on the selectionId
     * path an empty category too.
     */
    private String getCategoryOrPrefernceKey(boolean needCategoryType) {
        String key = "";
        String category = "";
        if (isFromMfScrener()) {
            category = getCategoryFromBundle();
            if (TextUtils.isEmpty(category)) {
                category = "EQUITY";
            }

            if (category.equalsIgnoreCase("ELSS")) {
                key = "qsip_ask_arq_elss_response";
            } else if (category.equalsIgnoreCase("DEBT")) {
                key = "qsip_ask_arq_debt_response";
            } else if (category.equalsIgnoreCase("EQUITY")) {
                key = "qsip_ask_arq_equity_response";
            }

        } else {
            if (selectionId == 0) {
                key = "qsip_ask_arq_elss_response";
                category = "elss";
            } else if (selectionId == 1) {
                key = "qsip_ask_arq_equity_response";
                category = "equity";
            } else if (selectionId == 2) {
                key = "qsip_ask_arq_debt_response";
                category = "debt";
            }
        }

        if (needCategoryType) {
            return category;
        }

        return key;
    }


    @Override
    public void onEditClicked(int position, String orderType) {
        boolStartSip = true;
        currentEditPosition = position;
        currentOrederDetail = listPlaceOrderDetails.get(position);
        // Copies the current period choice onto the row before it is stored in the basket and
        // shown on the place-order screen.
        currentOrederDetail.setInstallmentNo(months.get(spin_period.getSelectedItemPosition()));
        // The row object itself goes into the basket, so later changes made through the basket
        // entry are changes to this row.
        ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(currentOrederDetail.getSchemeCode(), currentOrederDetail);

        // Shows the place-order screen either from the cached scheme details or once the 5005
        // reply is parsed.
        callSchemeDetailsService(currentOrederDetail.getSchemeCode(), currentOrederDetail.getIsin());

        addCleverTapEvent(true);

    }

    private void setMinInvestment() {
        double totalMinAmount = 0;
        if (listPlaceOrderDetails != null && listPlaceOrderDetails.size() > 0) {
            for (PlaceOrderRequestDetails details : listPlaceOrderDetails) {
                totalMinAmount += ObjectUtils.getDoubleFromString(details.getMinInstallmentAmt());
            }
        }
        minInvementAmount = totalMinAmount;
        minInvementAmount = 30000;
        edt_amount_to_be_invested.setText(String.valueOf(30000));
    }

    private void setupQuickSipOrderList(List<ArqRecommendationBasketItem> arqRecommdationData) {
        listPlaceOrderDetails = new ArrayList<>();

        // Counted before the loop. On a first load with nothing ticked, every new row is therefore
        // selected, even though codes are added to selectedSchemeList during the loop.
        int nSelectedSchemeCount = selectedSchemeList.size();

        for (int index = 0; index < arqRecommdationData.size(); index++) {

            // Sets each recommendation's installment count to 60; new rows take this as their
            // period and use it for the end date.
            arqRecommdationData.get(index).setMinInstallmentNo("60");

            ArqRecommendationBasketItem item = arqRecommdationData.get(index);
            if (item == null) {
                continue;
            }

            // Schemes already in the basket reuse the basket object, which keeps amounts and
            // periods edited on other screens; only the selected flag is refreshed.
            if (ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(item.getSchemeCode())) {
                PlaceOrderRequestDetails basketData = ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(item.getSchemeCode());

                if (selectedSchemeList.contains(basketData.getSchemeCode())){
                    basketData.setIsSchemeSeleceted("true");
                } else {
                    basketData.setIsSchemeSeleceted("false");
                }

                listPlaceOrderDetails.add(basketData);
            } else {
                PlaceOrderRequestDetails arqDataObject = new PlaceOrderRequestDetails();
                arqDataObject.setAmcCode(item.getAmcCode());
                arqDataObject.setSchemeName(item.getSchemeName());
                arqDataObject.setInstallmentAmt("" + (int) ObjectUtils.getDoubleFromString(item.getSipMinAmt()));
                arqDataObject.setSchemeCode(item.getSchemeCode());
                arqDataObject.setDpId(dpId);
                TradeLoginManager.getLFFolioNumber();
                arqDataObject.setFolioNo("");
                // The start date is derived from the item's SIP date; the end date and next date
                // are then computed by DateUtils from that start date, using the installment count
                // and 30 days respectively.
                arqDataObject.setStartDate(DateUtils.getSipStartDateFormatForGoal(item.getSipDate()));
                arqDataObject.setInstallmentNo(item.getMinInstallmentNo());
                arqDataObject.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(item.getMinInstallmentNo()), DateUtils.getSipStartDateFormatForGoal(item.getSipDate())));
                arqDataObject.setNextDate(DateUtils.getDateFromDays(30, DateUtils.getSipStartDateFormatForGoal(item.getSipDate())));
                arqDataObject.setSbArnCode("");
                BankDetails bank = new BankDetails();
                // Bank fields are filled only when bankDetailsList is set and the bank spinner has
                // a selected position. AdapterView returns -1 when nothing is selected.
                if (bankDetailsList != null && spin_paynow_bank.getSelectedItemPosition() >= 0
                        && ObjectUtils.isNotNull(bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition()))) {
                    bank = bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition());
                    if (bank != null) {
                        arqDataObject.setBankName(bank.getBankName());
                        arqDataObject.setBankAccountNo(bank.getBankAccNum());
                        arqDataObject.setBankIfsc(bank.getBankIfsc());
                    }
                }
                // The reference number is generated from the row's index in the recommendations.
                arqDataObject.setInternalRefNo(ApplicationUtils.generateQsipInternalReferenceNo(index));
                arqDataObject.setFreqType("Monthly");
                arqDataObject.setRemarks("XMF");
                arqDataObject.setIsFirstOrderToday("N");
                arqDataObject.setArqScore(item.getScore());

                // A row is ticked if it was ticked earlier, or if nothing was ticked at load time;
                // in the second case its code is also recorded.
                if (selectedSchemeList.contains(arqDataObject.getSchemeCode()) || nSelectedSchemeCount == 0){
                    if (!selectedSchemeList.contains(arqDataObject.getSchemeCode()))
                        selectedSchemeList.add(arqDataObject.getSchemeCode());

                    arqDataObject.setIsSchemeSeleceted("true");
                } else {
                    arqDataObject.setIsSchemeSeleceted("false");
                }

                arqDataObject.setIsUCancelSelected("false");
                arqDataObject.setTypeOfInvestment("0");
                arqDataObject.setIsin(item.getISIN());
                arqDataObject.setMinInstallmentAmt("" + (int) ObjectUtils.getFloatFromString(item.getSipMinAmt()));
                // Multiplier later used by getformattedList and validateMultiplier; any fraction
                // is dropped by the int cast.
                arqDataObject.setMulAmt("" + (int) ObjectUtils.getFloatFromString(item.getSipMulAmt()));
                arqDataObject.setEdited(false);
                listPlaceOrderDetails.add(arqDataObject);
            }
        }
    }

    private void setEvents() {
        txtProceed.setOnClickListener(this);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Selections trigger nothing here. The chosen bank and period are read from the spinners
        // when rows are built, when a row is edited or when the basket is prepared.
        if (view != null) {
            switch (view.getId()) {
                case R.id.spin_paynow_bank:
                    break;

                case R.id.spin_period:
                    break;

            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // After the place-order screen, the edited row is replaced in place by the basket's entry
        // for its scheme code; the list is then redrawn and the edit state cleared.
        if (boolEditSipCalled && currentEditPosition != -1) {
            String schemeCode = listPlaceOrderDetails.get(currentEditPosition).getSchemeCode();
            listPlaceOrderDetails.remove(currentEditPosition);
            listPlaceOrderDetails.add(currentEditPosition, ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(schemeCode));
            createAdapter();
            currentEditPosition = -1;
            boolEditSipCalled = false;

        } else if (boolInfoSipCalled) {

            // After a details or confirmation screen, only a redraw is needed.
            createAdapter();
            boolInfoSipCalled = false;
        }
    }

    private void prepareBasket() {
        BankDetails bankDetail = new BankDetails();

          /*
            if selected bank has IFSC code
             */

        bankDetail = bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition());

        // The bank needs an IFSC code unless isValidBankForQSIP accepts its name; otherwise a
        // toast is shown and no orders are added.
        if (TextUtils.isEmpty(bankDetail.getBankIfsc()) && !ApplicationUtils.isValidBankForQSIP(bankDetail.getBankName().trim())) {
            AppUiHelper.showToastFromContextResource(R.string.ifsc_code_for_selected_bank_is_not_available_message, AppContext.getInstance());

        } else {

            // Empties the order map for this submission, while the basket map keeps its earlier
            // entries.
            ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
            ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
            for (PlaceOrderRequestDetails dataModel : listPlaceOrderDetails) {
                // Only ticked rows become orders.
                if (dataModel.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {

                    dataModel.setBankAccountNo(bankDetail.getAccountNo());
                    dataModel.setBankName(bankDetail.getBankName());
                    dataModel.setBankIfsc(bankDetail.getBankIfsc());
                    // Only trading clients send the DP id.
                    if (TradeLoginManager.isTradingClient()) {
                        dataModel.setDpId(dpId);
                    } else {
                        dataModel.setDpId("");
                    }
                    /*
                        edited orders already in the basket keep their own period
                         */

                    if (!ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(dataModel.getSchemeCode()) || !dataModel.isEdited()) {
                        dataModel.setInstallmentNo(months.get(spin_period.getSelectedItemPosition()));
                        // The end date is recomputed from the row's start date and the chosen
                        // month count.
                        dataModel.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(months.get(spin_period.getSelectedItemPosition())),
                                DateUtils.getSipStartDateFormatForGoal(dataModel.getStartDate())));
                    }

                    // The same row object goes into both the order map and the basket map, and
                    // setupQuickSipOrderList reuses the basket entry on later rebuilds.
                    ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(dataModel.getSchemeCode(), dataModel);
                    ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(dataModel.getSchemeCode(), dataModel);

                }
            }
            // Set so the list redraws when the user comes back from confirmation.
            boolInfoSipCalled = true;
            Fragment fragment = new QuickSipOrderConfirmFragment();
            pushFragment(fragment);
        }
    }

    /**
     * Returns the minimum of the first ticked row whose installment is below that minimum, or 0
     * when every ticked row passes. For example, a ticked row at 0 with a minimum of 500 returns
     * 500.
     */
    private float validateList() {
        float nFinalValue = 0;
        for (PlaceOrderRequestDetails dataModel : listPlaceOrderDetails) {
            if (dataModel.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                if (!(ObjectUtils.getFloatFromString(dataModel.getInstallmentAmt()) >= ObjectUtils.getFloatFromString(dataModel.getMinInstallmentAmt()))) {
                    nFinalValue = ObjectUtils.getFloatFromString(dataModel.getMinInstallmentAmt());
                    return nFinalValue;
                }
            }
        }
        return nFinalValue;
    }

    /**
     * Shows a toast and returns the installment of the first ticked row that is not a multiple of
     * its multiplier, or 0 otherwise. An installment of 0 is a multiple and passes, so a return of
     * 0 means every ticked row passed.
     */
    private float validateMultiplier() {
        float nFinalValue = 0;
        for (PlaceOrderRequestDetails dataModel : listPlaceOrderDetails) {
            if (dataModel.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                if (ObjectUtils.getIntFromString(dataModel.getInstallmentAmt()) % ObjectUtils.getIntFromString(dataModel.getMulAmt()) != 0) {

                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_message) + " " + AppContext.getInstance().getString(R.string.in_multiple_of_message) + " " + dataModel.getMulAmt() + " )");

                    nFinalValue = ObjectUtils.getIntFromString(dataModel.getInstallmentAmt());
                    return nFinalValue;
                }
            }
        }
        return nFinalValue;
    }

    private void submitOrder() {
        // Stays true unless some row is ticked; a null or empty list counts as nothing ticked.
        boolean isSchemeAmountEmpty = true;

        if (ObjectUtils.isNotNull(listPlaceOrderDetails) && listPlaceOrderDetails.size() > 0) {
            for (PlaceOrderRequestDetails details : listPlaceOrderDetails) {
                if(details.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                    isSchemeAmountEmpty = false;
                }
            }
        }

        if (isSchemeAmountEmpty) {
            AppUiHelper.showToastFromContextResource(R.string.please_select_schemes_text, AppContext.getInstance());
        } else {

            // The checks run in order, minimum first and multiplier second, and the basket is
            // prepared only when both return 0.
            float checkForAmountError = validateList();
            if (checkForAmountError != 0) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_greater_than_message) + " " + checkForAmountError);
            } else if (validateMultiplier() == 0) {
                prepareBasket();
            }
        }
    }
}
