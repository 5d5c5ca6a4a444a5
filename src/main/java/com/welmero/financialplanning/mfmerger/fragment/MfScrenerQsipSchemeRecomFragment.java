/*
 * Shows recommended mutual fund schemes for a monthly SIP basket, lets the user pick schemes, a
 * total amount and a period, and passes the chosen orders to an order confirmation screen. Setup
 * loads bank details first, from a preference cache or request 5007. Parsing them then loads the
 * recommendations the same way, from the cache or request 5004. The recommendations become
 * PlaceOrderRequestDetails rows, and getformattedList splits the entered total across the selected
 * rows before the adapter is rebuilt. Editing a row fetches scheme details (cache or 5005) and
 * opens a place-order screen; onResume then swaps the edited row back in from the shared
 * ApplicationHelper basket map, keyed by scheme code.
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
 * Acts as its own network listener (replies arrive in onResponse, keyed by the request code given
 * to createConnection), as the row callback target for the adapter, as the spinner listener and as
 * the click listener for the proceed button.
 */
public class MfScrenerQsipSchemeRecomFragment extends ARQBaseFragment implements ConnectionListener, SharedPreferenceCacheConstants, QSipArqRecommenBasketInterface, AdapterView.OnItemSelectedListener, View.OnClickListener {

    @BindView(R.id.re_list_mf_arq_recomm_submit)
    RecyclerView re_list_mf_arq_recomm_submit;
    @BindView(R.id.top_card)
    CardView top_card;
    @BindView(R.id.bottom_card)
    CardView bottom_card;
    @BindView(R.id.txt_period)
    AppCompatTextView txt_period;
    @BindView(R.id.spin_period)
    Spinner spin_period;
    /**
     * Filled in parseAskArqResponse, only when selectionId is 0, with each distinct non-null
     * subcategory name in recommendation order.
     */
    private List<String> listCategory = new ArrayList<>();

    @BindView(R.id.ll_spinner)
    LinearLayout ll_spinner;
    @BindView(R.id.ll_bank_container)
    LinearLayout ll_bank_container;

    @BindView(R.id.txt_proceed)
    AppCompatTextView txtProceed;

    @BindView(R.id.txt_rs_symbol)
    AppCompatTextView txt_rs_symbol;

    @BindView(R.id.txt_months)
    AppCompatTextView txt_months;

    @BindView(R.id.spin_paynow_bank)
    AppCompatSpinner spin_paynow_bank;

    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edt_amount_to_be_invested;

    /**
     * Built in the same order as bankDetailsList, so a bank spinner position is also a valid index
     * into bankDetailsList.
     */
    private List<String> bankNameList;

    /**
     * One row per recommendation, in recommendation order; adapter positions passed back to
     * onItemClick and onEditClicked index this list.
     */
    private List<PlaceOrderRequestDetails> listPlaceOrderDetails;

    /**
     * Holds the strings "12" to "120", 109 entries in all, one per selectable SIP period in
     * months.
     */
    private ArrayList<String> months;

    /**
     * Threshold that callProceed compares the entered total against; it stays 0 until
     * parseAskArqResponse copies in an amount confirmed with Done.
     */
    private double minInvementAmount;

    /**
     * DP id taken from the first entry of the bank response; copied into new rows and, for trading
     * clients, into the basket in prepareBasket.
     */
    private String dpId;
    /**
     * Set when a row's edit starts in onEditClicked and cleared once the place-order screen has
     * been pushed.
     */
    private boolean boolStartSip = false;
    /**
     * -1 means no edit is pending; otherwise the row index that onResume replaces after the
     * place-order screen returns.
     */
    private int currentEditPosition = -1;
    /**
     * Set when the place-order screen is pushed; together with currentEditPosition it makes
     * onResume swap the edited row back in.
     */
    private boolean boolEditSipCalled = false;

    /**
     * Row being edited; its scheme code also builds the cache key when the 5005 reply arrives, so
     * it must be set before callSchemeDetailsService sends that request.
     */
    private PlaceOrderRequestDetails currentOrederDetail;
    /**
     * Raw recommendation items from the last parsed response; onItemClick with code 112 indexes it
     * by adapter position.
     */
    private List<ArqRecommendationBasketItem> arqRecommendationsList;
    private List<BankDetails> bankDetailsList;
    /**
     * Stays null until a scheme details response with data arrives; while it is null,
     * parseBankDetailsResponse and callRecommedationScheme load the recommendations.
     */
    private MainSchemeDetails mainSchemeDetails;
    /**
     * Makes onResume rebuild the adapter after the scheme info or confirmation screen returns;
     * createAdapter clears it again.
     */
    private boolean boolInfoSipCalled = false;
    private String strSchemeName;
    /**
     * Read from the "selectionId" argument, 0 when there are no arguments; picks the category when
     * the screen was not opened from the screener.
     */
    private int selectionId;

    /**
     * Total confirmed with the keyboard Done action; when non-zero it overrides the text field in
     * callProceed and becomes the threshold in parseAskArqResponse.
     */
    private double minInvementAmountChanged = 0;

    /**
     * Trimmed scheme codes of the checked rows; it outlives row rebuilds so choices persist, and
     * when empty at the start of setupQuickSipOrderList every new row gets selected.
     */
    private ArrayList<String> selectedSchemeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_screner_qsip_scheme_recom;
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
        // Without arguments this is 0, which getCategoryOrPrefernceKey maps to the elss category.
        selectionId = getArguments() != null ? getArguments().getInt("selectionId") : 0;
        months = new ArrayList<>();
        // Inclusive loop, so 120 is the last value and index 0 is "12".
        for (int i = 12; i <= 120; i++)
            months.add(String.valueOf(i));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_for_adapter_view, months);
        spin_period.setAdapter(arrayAdapter);
        // "60" sits at index 48, so the period defaults to 60 months, the same count
        // setupQuickSipOrderList writes into every new row.
        spin_period.setSelection(months.indexOf("60"));
        // Default total shown before any recommendation arrives; callProceed reads it from this
        // field.
        edt_amount_to_be_invested.setText("30000");
        // Starts the load chain: bank details first, whose parsing then requests the
        // recommendations.
        requestBankDetailService();
        setEvents();
    }

    @Override
    protected void initializeViews() {
        spin_paynow_bank.setOnItemSelectedListener(this);
        spin_period.setOnItemSelectedListener(this);
        // Done stores the typed total, dropping any fraction through the int cast (for example
        // "2500.75" becomes 2500), and then resplits the amounts.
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
        // Leaving the field with back also resplits, but does not update minInvementAmountChanged,
        // so an amount confirmed earlier with Done still wins in callProceed.
        edt_amount_to_be_invested.setOnEditTextImeBackListener((ctrl, text) -> {
            callProceed();
        });
    }

    private void setEvents() {
        txtProceed.setOnClickListener(this);
    }

    /**
     * Loads bank details from the cache, or requests them when nothing is cached
     */
    private void requestBankDetailService() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Same key that onResponse writes for request 5007, so after the first successful load the
        // bank list comes from this cache.
        String strBankList = sharedPreferenceManager.getOptimizeAPI("qsip_bank_details_response");
        if (!TextUtils.isEmpty(strBankList)) {
            //If a cached response is available then use it
            BankDpDetailsOverallResponse response = DeserializeUtils.deSerializeResponse(strBankList, BankDpDetailsOverallResponse.class);
            parseBankDetailsResponse(response);
        } else {
            callBankDpDetailsService();
        }
    }

    /**
     * Bank details response parsing and set data in adapter
     */
    private void parseBankDetailsResponse(BankDpDetailsOverallResponse response) {
        // A null or unsuccessful response still reaches the recommendation step at the end of this
        // method.
        if (response != null && response.isSuccess()) {
            if (response.getData() != null) {
                BankDpDetailsResponse data = response.getData();
                List<DpIdDetails> DpIdDetaisList = data.getDpIdDetaisList();
                if (DpIdDetaisList != null && DpIdDetaisList.size() > 0) {
                    // Only the first DP entry is used; with an empty or null list dpId keeps its
                    // earlier value.
                    dpId = DpIdDetaisList.get(0).getDpId();
                }
                if (bankDetailsList != null) {
                    bankDetailsList.clear();
                }

                // Replaced by the response's list; bankNameList is rebuilt below in the same order
                // so spinner positions line up with it.
                bankDetailsList = data.getBankDetailsList();

                bankNameList = new ArrayList<>();
                // The spinner shows account numbers, one per bank entry.
                for (BankDetails bankDetails : bankDetailsList)
                    bankNameList.add(bankDetails.getBankAccNum());

                ArrayAdapter arrayAdapter = new ArrayAdapter(AppContext.getInstance(), R.layout.simple_spinner_item, bankNameList);
                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spin_paynow_bank.setAdapter(arrayAdapter);
            }
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                ApplicationUtils.showToast(getActivity(), response.getMessage());
            }
        }

        // Runs on both the cached and the network path, so recommendations load once bank details
        // are handled, as long as no scheme details have been loaded yet.
        if (!ObjectUtils.isNotNull(mainSchemeDetails)) {
            requestAskArqRecommendationService();
        }

    }

    private void callBankDpDetailsService() {
        try {
            JSONObject jsonObject = new JSONObject();
            // Only trading or MF users send this request; for anyone else nothing is sent, and the
            // recommendations are not requested through this path either.
            if (TradeLoginManager.isTradingClient()||TradeLoginManager.isMFUser()) {
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("source", "ifsc");
                ConnectionFactory connectionFactory = new ConnectionFactory(this, BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                // Code 5007 routes the reply to the matching case in onResponse, which caches it
                // and calls parseBankDetailsResponse.
                connectionFactory.createConnection(5007);
                // Hidden again by onResponse or onError.
                showProgressBar();
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Returns the category code or the cache key of the ARQ recommendation response
     *
     * @param isKey true to return the category code, false to return the cache key
     */
    private String getCategoryOrPrefernceKey(boolean isKey) {
        String strApi = "qsip_ask_arq_debt_response";
        String strCategory = "";
        if (isFromMfScrener()) {
            strCategory = getCategoryFromBundle();
            if (TextUtils.isEmpty(strCategory)) {
                strCategory = "EQUITY";
            }
            if (strCategory.equalsIgnoreCase("ELSS"))
                strApi = "qsip_ask_arq_elss_response";
            else if (strCategory.equalsIgnoreCase("DEBT"))
                strApi = "qsip_ask_arq_debt_response";
            else if (strCategory.equalsIgnoreCase("EQUITY"))
                strApi = "qsip_ask_arq_equity_response";
            else {
                strApi = "";
            }

        } else {
            if (selectionId == 0) {
                strCategory = "elss";
                strApi = "qsip_ask_arq_elss_response";
            }
            else if (selectionId == 1) {
                strCategory = "equity";
                strApi = "qsip_ask_arq_equity_response";
            }
            else if (selectionId == 2) {
                strCategory = "debt";
                strApi = "qsip_ask_arq_debt_response";
            }
            else {
                strApi = "";
            }
        }
        return isKey ? strCategory : strApi;
    }


    /**
     * Loads ARQ recommendations from the cache, or requests them when nothing is cached
     */
    private void requestAskArqRecommendationService() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Each category has its own cache key, so responses for different categories are stored
        // separately.
        String strCatagory = getCategoryOrPrefernceKey(true);
        String strApi = getCategoryOrPrefernceKey(false);
        String strAskArqRes = sharedPreferenceManager.getOptimizeAPI(strApi);
        if (!TextUtils.isEmpty(strAskArqRes)) {
            QsipArqRecommDationResponse response = DeserializeUtils.deSerializeResponse(strAskArqRes, QsipArqRecommDationResponse.class);
            parseAskArqResponse(response);
        } else {
            // Shown only on the network path; the cached path parses immediately.
            showProgressBar();
            try {
                String sipDate;

                if (ApplicationUtils.compareTimeForQsip()) {
                    sipDate = DateUtils.getCurrentJodaDateForBeeWise();
                } else {
                    sipDate = DateUtils.getNextDateForGoal();
                }
                // This result is what the request sends as sipDate, in ddMMMyyyy form, with the
                // flag passed to showDate chosen by DateUtils.compareTimeForQsip.
                if (DateUtils.compareTimeForQsip()) {
                    sipDate = DateUtils.showDate(true, "ddMMMyyyy");
                } else {
                    sipDate = DateUtils.showDate(false, "ddMMMyyyy");
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("category", strCatagory);
                jsonObject.put("sipDate", sipDate);

                ConnectionFactory connectionFactory = new ConnectionFactory(this, QsipArqRecommDationResponse.class, "sip_gettoparqrecommendations_basket", getActivity());
                connectionFactory.setPostParams(jsonObject.toString());
                // Code 5004 routes the reply to onResponse, which caches it under the same key
                // read above and parses it.
                connectionFactory.createConnection(5004);
            } catch (JSONException ex) {
            }
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }


    @Override
    public void onItemClick(int REQUEST_CODE_CONST ,int position, boolean userSelect) {
        // Code 111 toggles a row's checkbox: the trimmed scheme code is added to or removed from
        // selectedSchemeList, and then the amounts are resplit with only the checked rows.
        if (REQUEST_CODE_CONST == 111) {
            if(userSelect)
            {
                selectedSchemeList.add(listPlaceOrderDetails.get(position).getSchemeCode().trim());
            }else
            {
                // Removes the entry by its index in the list, so only the first matching code
                // goes.
                selectedSchemeList.remove(selectedSchemeList.indexOf(listPlaceOrderDetails.get(position).getSchemeCode().trim()));

            }
            callProceed();
        }else if (REQUEST_CODE_CONST == 112) {
            boolInfoSipCalled = true;
            ArqRecommendationBasketItem arqRecommendBasketItem = arqRecommendationsList.get(position);
            strSchemeName = arqRecommendBasketItem.getSchemeName();
            if (!TextUtils.isEmpty(arqRecommendBasketItem.getISIN())) {
                requestGetMfDetailsService(arqRecommendBasketItem.getISIN());
            }
        }
    }


    /**
     * Writes the spinner period into the row and stores the row in the shared basket map before
     * the scheme details arrive. Because of this, callPlaceOrderFrag's containsKey check is true
     * for this scheme and it passes "schCodePresent" as "true".
     */
    @Override
    public void onEditClicked(int viewHolderPosition, String userSelect) {
        boolStartSip = true;
        currentEditPosition = viewHolderPosition;
        currentOrederDetail = listPlaceOrderDetails.get(viewHolderPosition);
        currentOrederDetail.setInstallmentNo(months.get(spin_period.getSelectedItemPosition()));
        ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(currentOrederDetail.getSchemeCode(), currentOrederDetail);
        callSchemeDetailsService(currentOrederDetail.getSchemeCode(), currentOrederDetail.getIsin());
        addCleverTapEvent(true);
    }

    /**
     * Cache key is "scheme_" + category + "_" + scheme code, the same key onResponse writes for
     * 5005. A cached response is used only if it reports success; otherwise the details are
     * requested again.
     */
    private void callSchemeDetailsService(String schemeCode, String strISINCode) {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        boolean dataNotFound = true;
        String getArqSchemeDetails = sharedPreferenceManager.getOptimizeAPI(AppUiHelper.newStringBuilderWith("scheme_").append(getCategoryOrPrefernceKey(true)).append("_").append(schemeCode).toString());
        if (!TextUtils.isEmpty(getArqSchemeDetails)) {
            QsipSchemeDeatilsResponse response = DeserializeUtils.deSerializeResponse(getArqSchemeDetails, QsipSchemeDeatilsResponse.class);
            if(response.isSuccess()) {
                dataNotFound = false;
                parseSchemeDetailsResponse(response);
            }
        }

        if (dataNotFound) {
            showProgressBar();
            try {
                JSONObject jsonObject = new JSONObject();
                // The network request goes out only for trading or MF users.
                if (TradeLoginManager.isTradingClient()||TradeLoginManager.isMFUser()) {
                    jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                    jsonObject.put("schemeCode", schemeCode);
                    jsonObject.put("isin", strISINCode);
                    jsonObject.put("sessionID", TradeLoginManager.getSessionId());
                    jsonObject.put("groupID", TradeLoginManager.getGroupId());
                    ConnectionFactory connectionFactory = new ConnectionFactory(this, QsipSchemeDeatilsResponse.class, "sip_getschemedetails", getActivity());
                    connectionFactory.setPostParams(jsonObject.toString());
                    connectionFactory.createConnection(5005);
                }
            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }
        }
    }

    /**
     * Setup  result success Scheme stuff
     */
    private void parseSchemeDetailsResponse(QsipSchemeDeatilsResponse response) {
        if (response.isSuccess()) {
            if (response.getData() != null) {
                mainSchemeDetails = response.getData();
                String mfLimit = mainSchemeDetails.getMfLimit();
                if (ObjectUtils.isNotNull(mainSchemeDetails))
                    callPlaceOrderFrag(mfLimit);
            }
        }
        callRecommedationScheme();
    }

    private void callRecommedationScheme() {
        if (!ObjectUtils.isNotNull(mainSchemeDetails))
            requestAskArqRecommendationService();
    }

    /**
     * Records the named event only when the flag is true, as onEditClicked passes.
     */
    private void addCleverTapEvent(boolean boolCalledFrom) {
        if (boolCalledFrom){
            if (selectionId == 0)
                AppFlyerManager.getInstance().createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
            else if (selectionId == 1)
                AppFlyerManager.getInstance().createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
            else
                AppFlyerManager.getInstance().createAppFlyerEvent("Start Sip DB- ARQ Recommendation");
        }
    }

    /**
     * Fills the place-order screen's arguments from currentOrederDetail. The minimum installment
     * is passed as a truncated whole number, so "1000.50" becomes "1000", and category_type is the
     * screener category, which is empty when the screen was not opened from the screener.
     */
    private void callPlaceOrderFrag(String mfLimit) {


        boolean isPresent = false;
        if (ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(currentOrederDetail.getSchemeCode()))
            isPresent = true;

        Bundle bundle = new Bundle();
        bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);
        bundle.putString("schemeName", currentOrederDetail.getSchemeName());
        bundle.putString("mfLimit", mfLimit);
        bundle.putString("selectedAmcCode", currentOrederDetail.getAmcCode());
        bundle.putString("edtAmcName", "" + currentOrederDetail.getAmcCode());
        bundle.putString("selectedCoCode", "" + currentOrederDetail.getSchemeCode());
        bundle.putString("schemeCode", currentOrederDetail.getSchemeCode());
        bundle.putBoolean("fromMfScreener", true);
        bundle.putString("minInstallAmt", "" + (int) ObjectUtils.getFloatFromString(currentOrederDetail.getMinInstallmentAmt()));
        bundle.putString("arqScore", currentOrederDetail.getArqScore());
        bundle.putString("schCode", currentOrederDetail.getSchemeCode());
        bundle.putString("schCodePresent", isPresent ? "true" : "false");
        bundle.putString("category_type", getCategoryFromBundle());
        Fragment fragment = new QuickSipPlaceOrderFragment();
        // Set before the push so that onResume, on return, replaces the edited row with the basket
        // map's version.
        boolEditSipCalled = true;
        fragment.setArguments(bundle);

        pushFragment(fragment);
        boolStartSip = false;
    }

    /**
     * Builds a new adapter over the same list each time; with an empty or null list nothing
     * changes and any earlier adapter stays in place.
     */
    private void createAdapter() {
        if (listPlaceOrderDetails != null && listPlaceOrderDetails.size() > 0) {
            MfscrenerQsipSchemerecommdationAdapter quickSipAdapter = new MfscrenerQsipSchemerecommdationAdapter(getActivity(), listPlaceOrderDetails, this);
            re_list_mf_arq_recomm_submit.setAdapter(quickSipAdapter);
            boolInfoSipCalled = false;
        }
    }

    @Override
    public void onResponse(int requestType, int requestCode, Response response) {
        // Each successful reply is saved as JSON under its cache key before parsing, so later
        // visits skip the network.
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        switch (requestCode) {


            case 5007:

                hideProgressBar();
                if (response != null && response instanceof BankDpDetailsOverallResponse) {
                    BankDpDetailsOverallResponse bankDpDetailsResponse = (BankDpDetailsOverallResponse) response;
                    sharedPreferenceManager.setOptimizeAPI("qsip_bank_details_response", ApplicationUtils.toJson(bankDpDetailsResponse));
                    parseBankDetailsResponse(bankDpDetailsResponse);
                }
                break;


            case 5004:
                hideProgressBar();
                if (response != null && response instanceof QsipArqRecommDationResponse) {
                    QsipArqRecommDationResponse arqRecommendationResponse = (QsipArqRecommDationResponse) response;
                    // Key recomputed from the current arguments and selectionId, matching the key
                    // read in requestAskArqRecommendationService.
                    sharedPreferenceManager.setOptimizeAPI(getCategoryOrPrefernceKey(false), ApplicationUtils.toJson(arqRecommendationResponse));
                    parseAskArqResponse(arqRecommendationResponse);
                }
                break;


            case 5005: {
                hideProgressBar();
                if (response != null && response instanceof QsipSchemeDeatilsResponse) {
                    QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse = (QsipSchemeDeatilsResponse) response;
                    // The key uses the scheme code of the row chosen in onEditClicked, matching
                    // the key read in callSchemeDetailsService.
                    sharedPreferenceManager.setOptimizeAPI(AppUiHelper.newStringBuilderWith("scheme_").append(getCategoryOrPrefernceKey(true)).append("_").append(currentOrederDetail.getSchemeCode()).toString(), ApplicationUtils.toJson(qsipSchemeDeatilsResponse).toString());
                    parseSchemeDetailsResponse(qsipSchemeDeatilsResponse);
                }
            }

            // Reply to requestGetMfDetailsService, converted and shown on the scheme details
            // screen.
            case 1019: {
                hideProgressBar();
                if (response != null && response instanceof MutualFundLumsumSchemeDetailsResponse) {
                    MutualFundLumsumSchemeDetailsResponse detailsResponse = (MutualFundLumsumSchemeDetailsResponse) response;
                    openSchemeDetailsFragment(detailsResponse);
                }
            }
        }
    }

    @Override
    public void onError(int requstType, int requestCode, String message, Response errorResponse) {
        hideProgressBar();
        if (!TextUtils.isEmpty(message)) {
            // A message equal to the session error string, ignoring case, triggers the login flow;
            // other non-empty messages are shown as a toast, and an empty message is silent.
            if (message.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
                handleLoginRequired();
            } else {
                ApplicationUtils.showToast(getActivity(), message);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_proceed:
                submitOrder();
                break;
        }
    }


    /**
     * Reuses the basket map's object for any scheme already stored there, which keeps amounts and
     * periods edited on the place-order screen, and only refreshes its selection flag. Other
     * schemes get new rows with defaults. selectedSize is read before the loop because the loop
     * adds codes to selectedSchemeList, and only an initially empty list means select every new
     * row.
     */
    private void setupQuickSipOrderList(List<ArqRecommendationBasketItem> ArqRecommendationsList) {
        listPlaceOrderDetails = new ArrayList<>();
        int selectedSize = selectedSchemeList.size();
        for (int i = 0; i < ArqRecommendationsList.size(); i++) {
            // Forces the installment count to "60" on every item before it is copied into the
            // row's installment number and end date.
            ArqRecommendationsList.get(i).setMinInstallmentNo("60");
            ArqRecommendationBasketItem arqRecomm = ArqRecommendationsList.get(i);
            if (arqRecomm != null) {
                if (ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(arqRecomm.getSchemeCode())) {
                    PlaceOrderRequestDetails savedDetails = ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(arqRecomm.getSchemeCode());
                    if(selectedSchemeList.contains(savedDetails.getSchemeCode()))
                    {
                        savedDetails.setIsSchemeSeleceted("true");
                    }else
                    {
                        savedDetails.setIsSchemeSeleceted("false");
                    }
                    listPlaceOrderDetails.add(savedDetails);
                } else {
                    PlaceOrderRequestDetails baskketData = new PlaceOrderRequestDetails();
                    baskketData.setAmcCode(arqRecomm.getAmcCode());
                    baskketData.setSchemeName(arqRecomm.getSchemeName());
                    // Starting amount is the scheme's minimum SIP amount truncated, for example
                    // "500.0" gives "500"; getformattedList overwrites it later.
                    baskketData.setInstallmentAmt("" + (int) ObjectUtils.getDoubleFromString(arqRecomm.getSipMinAmt()));
                    baskketData.setSchemeCode(arqRecomm.getSchemeCode());
                    baskketData.setDpId(dpId);
                    String strFolioNumber = TradeLoginManager.getLFFolioNumber();
                    strFolioNumber = "";
                    baskketData.setFolioNo(strFolioNumber);
                    baskketData.setStartDate(DateUtils.getSipStartDateFormatForGoal(arqRecomm.getSipDate()));
                    baskketData.setInstallmentNo(arqRecomm.getMinInstallmentNo());
                    // End date is installment-count months after the start date, 60 months given
                    // the forced count; the next date is 30 days after the start.
                    baskketData.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(arqRecomm.getMinInstallmentNo()), DateUtils.getSipStartDateFormatForGoal(arqRecomm.getSipDate())));
                    baskketData.setNextDate(DateUtils.getDateFromDays(30, DateUtils.getSipStartDateFormatForGoal(arqRecomm.getSipDate())));
                    baskketData.setSbArnCode("");
                    BankDetails bankDetails = new BankDetails();
                    // Before the bank adapter is set there is no selection, so the row gets blank
                    // bank fields until prepareBasket fills them.
                    if (spin_paynow_bank.getSelectedItem() == null) {
                        baskketData.setBankName("");
                        baskketData.setBankAccountNo("");
                        baskketData.setBankIfsc("");
                    } else {
                        // Spinner positions index bankDetailsList directly, since bankNameList was
                        // built from it in the same order.
                        if (ObjectUtils.isNotNull(bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition()))) {
                            bankDetails = bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition());
                            if (bankDetails != null) {
                                baskketData.setBankName(bankDetails.getBankName());
                                baskketData.setBankAccountNo(bankDetails.getBankAccNum());
                                baskketData.setBankIfsc(bankDetails.getBankIfsc());
                            }
                        }
                    }
                    // Reference number is generated from the loop index i.
                    baskketData.setInternalRefNo(ApplicationUtils.generateQsipInternalReferenceNo(i));
                    baskketData.setFreqType("Monthly");
                    baskketData.setRemarks("XMF");
                    baskketData.setIsFirstOrderToday("N");
                    baskketData.setArqScore(arqRecomm.getScore());

                    // Example: with selectedSchemeList empty, every new row is marked "true" and
                    // its code added; if it already holds only code A, only row A is marked.
                    if(selectedSchemeList.contains(baskketData.getSchemeCode()) || selectedSize == 0)
                    {
                        if(!selectedSchemeList.contains(baskketData.getSchemeCode()))
                        {
                            selectedSchemeList.add(baskketData.getSchemeCode());
                        }
                        baskketData.setIsSchemeSeleceted("true");
                    }else
                    {
                        baskketData.setIsSchemeSeleceted("false");
                    }

                    baskketData.setIsUCancelSelected("false");
                    baskketData.setTypeOfInvestment("0");
                    baskketData.setIsin(arqRecomm.getISIN());
                    // Minimum and multiplier amounts are stored as whole-number strings;
                    // getformattedList and the validators parse them back.
                    baskketData.setMinInstallmentAmt("" + (int) ObjectUtils.getFloatFromString(arqRecomm.getSipMinAmt()));
                    baskketData.setMulAmt("" + (int) (ObjectUtils.getFloatFromString(arqRecomm.getSipMulAmt())));
                    baskketData.setEdited(false);

                    listPlaceOrderDetails.add(baskketData);
                }
            }
        }
    }

    private void parseAskArqResponse(QsipArqRecommDationResponse arqRecommendationResponse) {
        // isAdded guards against a reply arriving after the fragment has left its activity; a
        // response without data changes nothing.
        if (isAdded() && arqRecommendationResponse != null) {
            if (arqRecommendationResponse.getData() != null) {
                arqRecommendationsList = arqRecommendationResponse.getData();
                if(selectionId == 0)
                {
                    listCategory.clear();
                    for(int i = 0; i < arqRecommendationsList.size(); i++)
                    {
                        if (arqRecommendationsList.get(i).getSubcategoryName() != null && !listCategory.contains(arqRecommendationsList.get(i).getSubcategoryName()))
                        {
                            listCategory.add(arqRecommendationsList.get(i).getSubcategoryName());
                        }
                    }
                }

                setupQuickSipOrderList(arqRecommendationsList);

                // After a Done entry, the threshold equals that entry, so callProceed's comparison
                // passes without a toast.
                if(minInvementAmountChanged != 0)
                {
                    minInvementAmount = minInvementAmountChanged;
                }

                callProceed();
            }

        }

    }

    private void setMinInvestment() {
        double totalAmount1 = 0;
        if (listPlaceOrderDetails != null && listPlaceOrderDetails.size() > 0) {
            for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
                totalAmount1 = totalAmount1 + ObjectUtils.getDoubleFromString(placeOrderRequestDetails.getMinInstallmentAmt());
            }
        }
        minInvementAmount = totalAmount1;
        minInvementAmount=30000;
        edt_amount_to_be_invested.setText(String.valueOf((int) minInvementAmount));
    }


    /**
     * After the place-order screen, the row at currentEditPosition is replaced by the basket map's
     * object for the same scheme code, and both flags are reset so this runs once. After the info
     * or confirm screen, the list is only redrawn.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (boolEditSipCalled && currentEditPosition != -1) {
            String strSchemeCode = listPlaceOrderDetails.get(currentEditPosition).getSchemeCode();
            listPlaceOrderDetails.remove(currentEditPosition);
            listPlaceOrderDetails.add(currentEditPosition, ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().get(strSchemeCode));
            createAdapter();
            currentEditPosition = -1;
            boolEditSipCalled = false;
        } else if (boolInfoSipCalled) {
            createAdapter();
            boolInfoSipCalled = false;
        }
    }


    /**
     * Uses the bank selected in the spinner. It stops with a toast when that bank has no IFSC and
     * is not accepted by isValidBankForQSIP. Otherwise it clears the previous order map, writes
     * bank and DP fields into each selected row, stores those rows in both shared maps and opens
     * the confirmation screen.
     */
    private void prepareBasket() {
        BankDetails bankDetails = new BankDetails();
        bankDetails = bankDetailsList.get(spin_paynow_bank.getSelectedItemPosition());
        if (TextUtils.isEmpty(bankDetails.getBankIfsc()) && !ApplicationUtils.isValidBankForQSIP(bankDetails.getBankName().trim())) {
            AppUiHelper.showToastFromContextResource(R.string.ifsc_code_for_selected_bank_is_not_available_message, AppContext.getInstance());
        } else {
            ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
            ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
            for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
                if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                    placeOrderRequestDetails.setBankAccountNo(bankDetails.getAccountNo());
                    placeOrderRequestDetails.setBankName(bankDetails.getBankName());
                    placeOrderRequestDetails.setBankIfsc(bankDetails.getBankIfsc());
                    // Only trading clients carry the DP id; other users get an empty string.
                    if (TradeLoginManager.isTradingClient())
                        placeOrderRequestDetails.setDpId(dpId);
                    else
                        placeOrderRequestDetails.setDpId("");
                    // Rows new to the basket, or not edited, take the spinner period, for example
                    // 60 gives an end date 60 months after the start. A row edited on the
                    // place-order screen keeps its own period and end date.
                    if (!ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().containsKey(placeOrderRequestDetails.getSchemeCode()) || !placeOrderRequestDetails.isEdited()) {
                        placeOrderRequestDetails.setInstallmentNo(months.get(spin_period.getSelectedItemPosition()));
                        placeOrderRequestDetails.setEndDate(DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(months.get(spin_period.getSelectedItemPosition())), DateUtils.getSipStartDateFormatForGoal(placeOrderRequestDetails.getStartDate())));
                    }
                    ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(placeOrderRequestDetails.getSchemeCode(), placeOrderRequestDetails);
                    ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().put(placeOrderRequestDetails.getSchemeCode(), placeOrderRequestDetails);
                }
            }
            // Lets onResume redraw the list when the confirmation screen returns.
            boolInfoSipCalled = true;
            Fragment fragment = new QuickSipOrderConfirmFragment();
            pushFragment(fragment);
        }
    }


    private BankDetails getBankdetails() {
        BankDetails bankDetails = new BankDetails();
        if (bankDetailsList != null && bankDetailsList.size() > 0) {
            for (BankDetails bankDetails1 : bankDetailsList) {
                if (ApplicationUtils.isValidBankForQSIP(bankDetails1.getBankName()) || !TextUtils.isEmpty(bankDetails1.getBankIfsc())) {
                    bankDetails = bankDetails1;
                    break;
                }
            }
        }
        return bankDetails;
    }


    /**
     * Reads the "mfscrener" argument; false when there are no arguments.
     */
    private boolean isFromMfScrener() {
        if (getArguments() != null) {
            return getArguments().getBoolean("mfscrener", false);
        }
        return false;
    }

    /**
     * Uses the field's value unless a Done amount is set, which replaces it. Both sides of the
     * threshold check split and redraw, and an amount below the threshold also shows a toast with
     * that amount. An empty field shows an error and splits 0, so every row's amount becomes 0.
     */
    private void callProceed() {
        if (!TextUtils.isEmpty(edt_amount_to_be_invested.getText().toString())) {
            double investmentAmount = ObjectUtils.getDoubleFromString(edt_amount_to_be_invested.getText().toString());
            if(minInvementAmountChanged != 0)
            {
                investmentAmount = minInvementAmountChanged;
            }
            if (investmentAmount >= minInvementAmount) {
                getformattedList(investmentAmount);
                createAdapter();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.amount_to_be_invested_should_be_greater_than_minimum_investment_amount_message) + " " + investmentAmount);
                getformattedList(investmentAmount);
                createAdapter();
            }

        } else {
            AppUiHelper.showToastFromContextResource(R.string.err_buy_valid_amnount, AppContext.getInstance());
            getformattedList(0);
            createAdapter();
        }
    }

    /**
     * Gives each selected scheme its minimum amount, then spreads the rest evenly,
     * rounded down to each scheme's multiplier amount
     */
    private void getformattedList(double multiplied) {

        // Example: selected rows with minimums 500 and 1000 and multipliers 100 and 1, total 3000.
        // The first loop assigns 500 and 1000, leaving 1500 across 2 rows. lastamount is 750: row
        // one gets 1250, rounded down to 1200, and row two gets 1750. The 50 cut off is not handed
        // out again.
        double i = multiplied;
        int count = 0;
        for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
            double mulAmt = ObjectUtils.getDoubleFromString(placeOrderRequestDetails.getMinInstallmentAmt());
            if (!TextUtils.isEmpty(placeOrderRequestDetails.getIsSchemeSeleceted()) && placeOrderRequestDetails.getIsSchemeSeleceted().equalsIgnoreCase("true")) {
                // A selected row whose minimum exceeds what is left gets 0 and is not counted in
                // the second pass.
                if (i >= mulAmt) {
                    placeOrderRequestDetails.setInstallmentAmt("" + (int) mulAmt);
                    i = i - mulAmt;
                    count += 1;
                } else {
                    placeOrderRequestDetails.setInstallmentAmt("" + 0);
                }
            } else {
                placeOrderRequestDetails.setInstallmentAmt("" + 0);
            }
        }

        if (i > 0 && count > 0) {
            // Equal share per funded row as a double; the int cast below drops its fraction before
            // rounding to the multiplier.
            double lastamount = i / count;
            if(lastamount > 0)
            {
                for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
                    if (!TextUtils.isEmpty(placeOrderRequestDetails.getIsSchemeSeleceted()) && placeOrderRequestDetails.getIsSchemeSeleceted().equalsIgnoreCase("true")) {
                        int mulAmt = (int) ObjectUtils.getDoubleFromString(placeOrderRequestDetails.getInstallmentAmt());
                        int mulAmt1 = (int) ObjectUtils.getDoubleFromString(placeOrderRequestDetails.getMulAmt());
                        mulAmt = (int) (mulAmt + lastamount);
                        placeOrderRequestDetails.setInstallmentAmt(mulAmt + "");
                        // Rounds down to the nearest multiple of the row's multiplier amount, for
                        // example 1250 with multiplier 100 gives q = 12 and 1200.
                        if (mulAmt % mulAmt1 != 0) {
                            int q = mulAmt / (mulAmt1);
                            placeOrderRequestDetails.setInstallmentAmt(("" + ((q) * mulAmt1)));
                        }
                    } else {
                        placeOrderRequestDetails.setInstallmentAmt("" + 0);
                    }
                }
            }
        }
    }

    /**
     * Returns the installment amount of the first selected row that is not a multiple of its
     * multiplier, after showing a toast; 0 means every selected row passes.
     */
    private float validateMultiplier() {
        for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
            if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                int installmentAmt = ObjectUtils.getIntFromString(placeOrderRequestDetails.getInstallmentAmt());
                int multiplierAmt = ObjectUtils.getIntFromString(placeOrderRequestDetails.getMulAmt());
                if ((installmentAmt % multiplierAmt) != 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_message) + " " + AppContext.getInstance().getString(R.string.in_multiple_of_message) + " " + placeOrderRequestDetails.getMulAmt() + " )");
                    return installmentAmt;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the minimum of the first selected row whose amount is below it, or 0 when all pass.
     * Rows zeroed by getformattedList fail here, for example 0 against a 500 minimum returns 500.
     */
    private float validateList() {
        for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
            if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true")) {
                float installmentAmt = ObjectUtils.getFloatFromString(placeOrderRequestDetails.getInstallmentAmt());
                float minInstallAmt = ObjectUtils.getFloatFromString(placeOrderRequestDetails.getMinInstallmentAmt());
                if (installmentAmt >= minInstallAmt) {
                } else {
                    return ObjectUtils.getFloatFromString(placeOrderRequestDetails.getMinInstallmentAmt());
                }
            }
        }
        return 0;
    }

    /**
     * Checks run in order: at least one row selected, then minimum amounts, then multiples; only
     * when all pass does prepareBasket build the order.
     */
    private void submitOrder() {
        boolean isEmpty = true;
        if (ObjectUtils.isNotNull(listPlaceOrderDetails) && listPlaceOrderDetails.size() > 0) {
            for (PlaceOrderRequestDetails placeOrderRequestDetails : listPlaceOrderDetails) {
                if (placeOrderRequestDetails.getIsSchemeSeleceted().trim().equalsIgnoreCase("true"))
                    isEmpty = false;
            }
        }
        if (isEmpty) {
            AppUiHelper.showToastFromContextResource(R.string.please_select_schemes_text, AppContext.getInstance());
        } else {
            float inValidListAmt = validateList();
            if (inValidListAmt == 0) {
                float updatedMulAmt = validateMultiplier();
                if (updatedMulAmt == 0) {
                    prepareBasket();
                }
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.please_enter_amount_greater_than_message) + " " + inValidListAmt);
            }
        }
    }


    /**
     * Converts the lumpsum details reply into the scheme details model and opens that screen in
     * SIP mode.
     */
    private void openSchemeDetailsFragment(MutualFundLumsumSchemeDetailsResponse response) {
        MutualFundSchemeDetailsResponse schemeDetailsResponse = ModelConversionUtils.convertModelToSchemeDetails(response);
        Bundle bundle = new Bundle();
        bundle.putParcelable("mfArqRecommItemDetails", schemeDetailsResponse);
        bundle.putString("mftype","SIP");
        Fragment fragment = new SchemeDetailsFragment();
        fragment.setArguments(bundle);
        pushFragment(fragment);
    }


    /**
     * Returns the "category_type" argument, or an empty string when it or the arguments are
     * absent.
     */
    private String getCategoryFromBundle() {
        if (getArguments() != null) {
            return getArguments().getString("category_type", "");
        }
        return "";
    }


    /**
     * Requests mutual fund scheme details for the given ISIN
     */
    private void requestGetMfDetailsService(String strIsinCode) {
        if (!TextUtils.isEmpty(strIsinCode)) {
            showProgressBar();
            MutualFundAllSchemeDetailsRequest request = new MutualFundAllSchemeDetailsRequest();
            request.setIsin(strIsinCode);
            request.setAngelID(TradeLoginManager.getTradingId());
            request.setGroupID(TradeLoginManager.getGroupId());
            request.setSessionID(TradeLoginManager.getSessionId());
            ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundLumsumSchemeDetailsResponse.class, "lumsum_schemedetails_v4", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            connectionFactory.createConnection(1019);
        }
    }


}
