/*
 * Lets the user enter one total amount, splits it across a basket of mutual fund schemes and, on
 * proceed, starts the sign-up or order journey for that basket. The scheme list arrives as a
 * parcelable argument; distributeAmount writes each scheme's share back into those scheme objects,
 * and the adapter shows them. Proceeding runs validateDataBeforeSubmit, then processRequest. For
 * guest users it builds mfDataItems and resolves email and mobile, then either checkPayment or
 * generateMFKYCId, followed by a client-details save. The journey ends by opening the bank-details
 * fragment or the registration activity. clientInfo, mfDataItems and campName are shared along
 * this chain and rewritten from the local store and the server replies.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.adapter.MFMergerLumsumDetailAdapter;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment passes itself to the list adapter both as row-button listener and as the callback
 * that reports amount changes back to the total field.
 */
public class MfOrderConfirmationFragment extends ARQBaseFragment implements RecycleViewButtonClickListener, AmountDistributionInterface, HelperInterface {

    private static final String TAG = MfOrderConfirmationFragment.class.getSimpleName();
    @BindView(R.id.amount_container)
    CardView amount_container;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edt_amount_to_be_invested;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txt_proceed;
    @BindView(R.id.txt_scheme_type)
    CustomTextView txt_scheme_type;
    @BindView(R.id.txt_min_inv_amount)
    TextView txt_min_inv_amount;
    @BindView(R.id.data_container)
    RelativeLayout data_container;
    @BindView(R.id.image_proceed)
    ImageView image_proceed;
    @BindView(R.id.ll_limit)
    LinearLayout ll_limit;
    @BindView(R.id.rl_body)
    RelativeLayout rl_body;
    @BindView(R.id.recycleview_scheme)
    RecyclerView recycleview;
    @BindView(R.id.txt_limit)
    TextView txt_limit;
    @BindView(R.id.txt_no_record_found)
    AppCompatTextView txt_no_record_found;

    /**
     * Rebuilt from the scheme list on each guest proceed, matched to the server's basket orders
     * after the plan save, possibly replaced by the stored list after the client-details save, and
     * handed on to the next screen.
     */
    ArrayList<MfData> mfDataItems = new ArrayList<>();
    /**
     * Parsed from the response's minimum investment amount and copied into every MfData as its
     * hint amount; it stays 0 when that amount is empty.
     */
    private int minInsAmt = 0;
    private ProgressDialog progressDialog;
    /**
     * Read from the "mf_merger_data" argument. A null value leaves the list empty. Its scheme
     * objects are changed in place, because each one's user-edited amount is written by
     * distributeAmount.
     */
    private MFMergerSchemeListDetailsResponse response;
    /**
     * Loaded from the local store when resources are set up and may be null; several steps replace
     * it with a merged or freshly stored copy.
     */
    private ClientInfo clientInfo;
    private MFNewClientInfoDataSource mfClientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Only assigned in skippedIdentityDetails, and only when a mobile number is known, before it
     * is handed to the client-details save.
     */
    private IdentityDetails identityDetails;
    /**
     * Resolved email and mobile, both empty until skippedIdentityDetails fills them; an empty
     * mobile sends the user to the identity step instead of the server calls.
     */
    private String emailIDLocal = "";
    private String mobileLocal = "";

    /**
     * Defaults to "elss" unless the "campName" argument or a stored identity overrides it. It
     * picks SIP or regular purchase cutoff times, which event processRequest records, and what is
     * sent with the plan and to the next screen.
     */
    private String campName = "elss";


    /**
     * Returns the shared ApplicationHelper singleton, through which the updated client info is
     * published to the rest of the app.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.lumsum_heading_order_confirmation);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_merger_lumsum_detail;
    }

    protected int getScreenType() {
        return 8;
    }

    /**
     * Order matters: client info and arguments must be loaded before setInitialData, which reads
     * response, and the list must be configured before it, since setInitialData may attach an
     * adapter.
     */
    @Override
    protected void initializeResources() {


        // May return null when nothing is stored; later steps check for that.
        clientInfo = mfClientInfoDataSource.getMFClientInfo();

        fetchValueFromBundle();

        recycleview.setHasFixedSize(true);
        recycleview.setNestedScrollingEnabled(false);
        recycleview.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(recycleview);
        // The limit row is hidden but keeps its space, since INVISIBLE is used rather than GONE.
        ll_limit.setVisibility(View.INVISIBLE);

        setInitialData();
        edt_amount_to_be_invested.requestFocus();

    }

    @Override
    protected void initializeViews() {
        // On the Done key the keyboard is hidden first. An empty field or the exact text "0" shows
        // a toast and returns false, so the event is not consumed; any other text is redistributed
        // and the event is consumed.
        edt_amount_to_be_invested.setOnEditorActionListener((textView, id, key) -> {
            if (id == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager inputManager = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(edt_amount_to_be_invested.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                if (ObjectUtils.isEmpty(edt_amount_to_be_invested.getText().toString()) || edt_amount_to_be_invested.getText().toString().equals("0")) {
                    AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
                } else {
                    distributeAmount(edt_amount_to_be_invested.getText().toString());
                    return true;
                }
            }
            return false;
        });

        // Leaving the field with the back key redistributes the amount too, but an empty or "0"
        // field is ignored silently with no toast.
        edt_amount_to_be_invested.setOnEditTextImeBackListener((ctrl, text) -> {

            if (ObjectUtils.isEmpty(edt_amount_to_be_invested.getText().toString()) || edt_amount_to_be_invested.getText().toString().equals("0")) {

            } else {
                distributeAmount(edt_amount_to_be_invested.getText().toString());
            }
        });

        // Proceed needs a loaded scheme list and a total that is neither empty nor "0"; the
        // per-scheme amounts are only checked inside validateDataBeforeSubmit.
        txt_proceed.setOnClickListener(view -> {
            if (response == null || response.getData() == null || edt_amount_to_be_invested.getText().toString().isEmpty() || edt_amount_to_be_invested.getText().toString().equals("0")) {
                AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
            } else {
                validateDataBeforeSubmit(response.getData());
            }
        });
    }

    @Override
    public void onButtonClicked(int schemeListPosition, int buttonPosition) {

    }

    @Override
    public void onButtonClickedFromPnl(PortfolioMutualFundPnl portfolioMutualFundPnl, int position) {

    }

    /**
     * Missing arguments keep the defaults: response stays null and campName stays "elss".
     */
    private void fetchValueFromBundle() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey("mf_merger_data")) {
                response = bundle.getParcelable("mf_merger_data");
            }

            if (bundle.containsKey("campName"))
                campName = bundle.getString("campName");
        }
    }

    private void setInitialData() {
        if (response != null) {
            // The user amount and the minimum label are only shown when the response carries a
            // minimum investment amount.
            if (!TextUtils.isEmpty(response.getMinInvestmentAmount())) {
                edt_amount_to_be_invested.setText(response.getUserAmount());
                // Kept as an int for later use as the hint amount of each plan.
                minInsAmt = ObjectUtils.getIntFromString(response.getMinInvestmentAmount());
                // The label shows the minimum with a leading space and no decimals.
                txt_min_inv_amount.setText(AppUiHelper.newStringBuilderWith(" ").append(ObjectUtils.get0DecimalString(response.getMinInvestmentAmount())).toString());
            }
            // A saved amount other than "0" is split straight away, so the list opens with the
            // earlier shares filled in.
            if (response != null && !ObjectUtils.isEmpty(response.getUserAmount()) && !"0".equals(response.getUserAmount())) {
                distributeAmount(response.getUserAmount());
            }

            // distributeAmount already set an adapter when it ran; this attaches a fresh one over
            // the same data, or shows the empty state.
            if (response.getData() != null && response.getData().size() > 0) {
                setAdapter(response.getData());

            } else {
                setNoFoundData();
            }
        }
    }

    /**
     * Builds one MergerSchemeModel per scheme from its first ISIN entry, passing scheme code,
     * purchase multiplier and the fresh minimum purchase amount twice.
     * AmountDistributionUtils.calculate then fills each model's distributed amount. The shares are
     * copied back into the matching scheme objects and the list is redrawn. response must be
     * non-null here.
     */
    private void distributeAmount(String amount) {
        ArrayList<MergerSchemeModel> listModel = new ArrayList<>();
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : response.getData()) {
            // Schemes without ISIN entries take no part in the split.
            if (detailObject == null || detailObject.getIsin_value() == null || detailObject.getIsin_value().size() <= 0)
                continue;
            // The multiplier is parsed as a float and truncated, so "0.5" and "0" both count as
            // zero and become 1.0, while "500.5" becomes 500.
            if ((int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getPurchase_amt_multiplier()) == 0) {
                listModel.add(new MergerSchemeModel(detailObject.getIsin_value().get(0).getScheme_code(), 1.0f, (int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()), (int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())));
            } else
                listModel.add(new MergerSchemeModel(detailObject.getIsin_value().get(0).getScheme_code(), (int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getPurchase_amt_multiplier()), (int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()), (int) ObjectUtils.getFloatFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())));

        }
        // Sorts by MergerSchemeModel's own ordering before the split.
        Collections.sort(listModel);
        // The models are read again afterwards, so the computed share of each is taken from the
        // model itself.
        AmountDistributionUtils.calculate(listModel, amount);

        if (response != null && response.getData() != null && response.getData().size() > 0) {

            for (int i = 0; i < response.getData().size(); i++) {

                for (int j = 0; j < listModel.size(); j++) {
                    // The model was built with the scheme code as its first argument, and its
                    // getSchemeName value is compared case-insensitively with the trimmed scheme
                    // code to find each row's share.
                    if (response.getData().get(i).getIsin_value().get(0).getScheme_code().trim().equalsIgnoreCase(listModel.get(j).getSchemeName())) {
                        // The share is truncated to a whole number, so 1666.67 is stored as
                        // "1666".
                        response.getData().get(i).setUserEditedAmount(AppUiHelper.newStringBuilderWith("").append((int) listModel.get(j).getAmountDistributed()).toString());
                    }
                }
            }
            setAdapter(response.getData());
        }
    }

    /**
     * Called by the adapter; it only rewrites the total field, and no split runs until Done or the
     * back key.
     */
    @Override
    public void amountChange(String amount) {

        edt_amount_to_be_invested.setText(amount);
    }

    /**
     * A new adapter is created on every call, so rows always reflect the current edited amounts of
     * items.
     */
    private void setAdapter(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> items) {
        if (items != null && items.size() > 0) {
            MFMergerLumsumDetailAdapter adapter = new MFMergerLumsumDetailAdapter(items, this, this);
            recycleview.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            setNoFoundData();
        }
    }

    /**
     * Nothing in this class makes the data container visible again once it is hidden here.
     */
    private void setNoFoundData() {
        txt_no_record_found.setVisibility(View.VISIBLE);
        data_container.setVisibility(View.GONE);
    }

    /**
     * Checks each scheme's edited amount in a fixed order: above zero, at least the fresh minimum
     * purchase amount, then ObjectUtils.checkTickValue against the multiplier. The first failure
     * stops the loop, so only one message is shown. For example, amount 450 with minimum "500.00"
     * gives the limit message followed by " 500".
     */
    private void validateDataBeforeSubmit(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> items) {
        if (!ObjectUtils.isNotNull(items) || items.size() <= 0)
            return;
        String msg = "";
        boolean flag = true;
        List<ConfirmOrderModel> data = new ArrayList<>();

        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject detailObject : items) {
            if (!ObjectUtils.isNotNull(detailObject) || detailObject.getIsin_value() == null || detailObject.getIsin_value().size() <= 0)
                continue;

            // The amount is held as text in the scheme object, set by distributeAmount or by edits
            // in the list.
            long amount = ObjectUtils.getLongFromString(detailObject.getUserEditedAmount());

            if (amount > 0) {

                // The whole-number amount is compared with the minimum parsed as a double, so 500
                // passes a minimum of "500.00".
                if (amount >= ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())) {

                    double multiplierValue = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getPurchase_amt_multiplier());
                    if (!TextUtils.isEmpty(String.valueOf(amount)) && !ObjectUtils.checkTickValue(String.valueOf(amount), detailObject.getIsin_value().get(0).getPurchase_amt_multiplier())) {
                        flag = false;
                        // The multiplier prints as a double, so "100" appears as "100.0" in the
                        // message.
                        msg = AppContext.getInstance().getResources().getString(R.string.error_amount_multiple) + " " + multiplierValue;
                        break;
                    }
                } else {
                    flag = false;
                    StringBuilder builder = new StringBuilder();
                    AppUiHelper.appendResourceString(R.string.error_amount_limit, builder, " ");
                    // The minimum is cast to int for display, dropping any fraction.
                    msg = builder.append((int) ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())).toString();
                    break;
                }
            } else {
                // An amount that parses to zero or less stops validation with the generic
                // invalid-amount message.
                flag = false;
                msg = AppUiHelper.getAppResourceString(R.string.err_buy_valid_amnount);
                break;
            }
            // Every model gets order type "1", no sell, no partial investment, the edited amount
            // and the scheme's ISIN. Scheme code, cutoff, name, AMC code, flag and exchange are
            // only set inside the two-entry branch below.
            ConfirmOrderModel model = new ConfirmOrderModel();
            model.setOrderType("1");
            if (detailObject != null)
                // With a second ISIN entry, it is used once the amount reaches its minimum purchase amount
                if (detailObject.getIsin_value().size() >= 2) {
                    // Example: with a second-entry minimum of 5000, an amount of 6000 uses the
                    // second entry's fields and 3000 uses the first's.
                    double lumpsum_amount = ObjectUtils.getDoubleFromString(detailObject.getIsin_value().get(1).getMinimum_pur_amt_fresh());
                    if (amount >= lumpsum_amount) {
                        model.setSchemeCode(detailObject.getIsin_value().get(1).getScheme_code());
                        // "sip" and "elss" camp names, in any case, take the SIP purchase cutoff;
                        // all others take the regular purchase cutoff.
                        if (campName.equalsIgnoreCase("sip") || campName.equalsIgnoreCase("elss"))
                            model.setCutoffTime(detailObject.getIsin_value().get(1).getSipPurchaseCutoffTime());
                        else
                            model.setCutoffTime(detailObject.getIsin_value().get(1).getPurchase_cutoff_time());
                        model.setSchemeName(detailObject.getIsin_value().get(1).getSchemeName());
                        model.setAmcCode(detailObject.getIsin_value().get(1).getAmc_code());
                        // The flag comes from the subcategory name through getArqFlag.
                        model.setArqFlag(getArqFlag(detailObject.getIsin_value().get(1).getSubcategoryName()));
                        model.setExchange(detailObject.getIsin_value().get(1).getExchangeCode());
                    } else {
                        model.setSchemeCode(detailObject.getIsin_value().get(0).getScheme_code());
                        if (campName.equalsIgnoreCase("sip") || campName.equalsIgnoreCase("elss"))
                            model.setCutoffTime(detailObject.getIsin_value().get(0).getSipPurchaseCutoffTime());
                        else
                            model.setCutoffTime(detailObject.getIsin_value().get(0).getPurchase_cutoff_time());
                        model.setSchemeName(detailObject.getIsin_value().get(0).getSchemeName());
                        model.setAmcCode(detailObject.getIsin_value().get(0).getAmc_code());
                        model.setArqFlag(getArqFlag(detailObject.getIsin_value().get(0).getSubcategoryName()));
                        model.setExchange(detailObject.getIsin_value().get(0).getExchangeCode());
                    }
                }
            model.setSellOrder(false);
            model.setAmount(detailObject.getUserEditedAmount());
            model.setPartialInvestment(false);
            model.setIsin(detailObject.getIsin());
            data.add(model);
        }

        // Only the number of built models matters here; processRequest takes no arguments and
        // works from response and the amount field.
        if (flag) {
            if (data.size() > 0) {
                processRequest();
            } else {
                // Reached when every scheme was skipped for lacking ISIN entries, so no model was
                // built.
                String msgData = AppUiHelper.getAppResourceString(R.string.err_select_scheme);
                ApplicationUtils.showToast(AppContext.getInstance(), msgData);
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), msg);
        }
    }

    /**
     * Matches five subcategory names case-insensitively to fixed codes; any other name, including
     * null or empty, gives an empty string.
     */
    private String getArqFlag(String subcategoryName) {
        String arqFlag = "";
        if (!TextUtils.isEmpty(subcategoryName)) {

            if (subcategoryName.equalsIgnoreCase("Mid"))
                arqFlag = "XMAMCMF";

            else if (subcategoryName.equalsIgnoreCase("Large"))
                arqFlag = "XMALCMF";

            else if (subcategoryName.equalsIgnoreCase("Balanced"))
                arqFlag = "XMABAMF";

            else if (subcategoryName.equalsIgnoreCase("Debt"))
                arqFlag = "XMADEMF";

            else if (subcategoryName.equalsIgnoreCase("ELSS"))
                arqFlag = "XMAELMF";
        }
        return arqFlag;

    }

    /**
     * When stored identity details hold both email and mobile, it records an event through
     * AppFlyerManager, named by whether the camp name is ELSS. The entered total is then saved
     * back on the response. Only guest users go further, into startDescreteJourneyForGuestUser;
     * for others nothing else happens here.
     */
    private void processRequest() {
        if (clientInfo != null && clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().getEmail() != null && clientInfo.getIdentityDetails().getMobile() != null) {
            if (campName.equalsIgnoreCase("ELSS")) {
                AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("WTax_Proceed_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getCampName());
            } else
                AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("WMF_Proceed_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getCampName());

        }
        // Saving the entered text keeps the total in the response object for any later reuse of
        // that data.
        response.setUserAmount(edt_amount_to_be_invested.getText().toString());
        if (TradeLoginManager.isGuestUser()) {
            startDescreteJourneyForGuestUser();
        }

    }

    /**
     * Creates or updates the server-side plan for the basket and then saves the client details. If
     * a KYC id and bank details with an IFSC already exist, no plan request is made. With only a
     * KYC id, the update endpoint is used with that id. With no id, the save endpoint is used with
     * the Field1 value. The body is encrypted with getEncryptedService(..., true) and the reply
     * decrypted with the false flag.
     */
    private void generateMFKYCId() {
        showProgress();
        try {
            String url = "https://api.service.example/DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            // Sends the device IP address reported by MarshmallowUtils.
            jsonObject.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("CreatedBy", 0);
            jsonObject.put("campName", campName);
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // Null when there is no client info, which rules out the first branch below.
            BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo != null ? clientInfo.getBankAndInvestmentDetails() : null;
            boolean isPlanUpdated = false;
            // A saved plan that already has bank details skips straight to the client details
            if (clientInfo != null && clientInfo.getMFKycId() > 0 && ( bankAndInvestmentDetails != null && !TextUtils.isEmpty(bankAndInvestmentDetails.getIfsc())) ){
                // The dialog shown above is closed here because the client-details save does not
                // open its own.
                isPlanUpdated = true;
            } else if (clientInfo != null && clientInfo.getMFKycId()> 0 ){

                // Updating an existing record sends its id and switches to the update endpoint.
                jsonObject.put("MFKycId", clientInfo.getMFKycId());
                url = "https://api.service.example/DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";

            } else {
                // Field1 is only sent when a new record is created.
                jsonObject.put("Field1", "FinPlanApp_13.2.1_179");
            }

            if (isPlanUpdated) {
                hideProgress();
                saveIdentityDetailsToAngel(identityDetails);
            } else {
                // Plans without scheme details are left out of the array; only each plan's first
                // scheme-details entry is sent.
                for (MfData item : mfDataItems) {
                    JSONObject jsonObjectItem = new JSONObject();
                    if (item.getMfSchemeDetailsList() != null && item.getMfSchemeDetailsList().size() > 0) {
                        MfSchemeDetails mfSchemeDetails = item.getMfSchemeDetailsList().get(0);
                        // Several values are sent under two keys each: the ISIN as PlanId and
                        // schemeIsin, the name as PlanName and schemeName, the AMC code as AmcCode
                        // and amcCode. Null text values become empty strings.
                        jsonObjectItem.put("PlanId", (mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : ""));
                        jsonObjectItem.put("PlanName", (mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : ""));
                        jsonObjectItem.put("coCode", mfSchemeDetails.getMfSchCode());
                        jsonObjectItem.put("schemeIsin", (mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : ""));
                        jsonObjectItem.put("schemeName", (mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : ""));
                        jsonObjectItem.put("AmcCode", (mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : ""));
                        jsonObjectItem.put("sipMinAount", (mfSchemeDetails.getSipMinAmount() != null ? mfSchemeDetails.getSipMinAmount() : ""));
                        jsonObjectItem.put("SchemeCode", (mfSchemeDetails.getSchemeCode() != null ? mfSchemeDetails.getSchemeCode() : ""));
                        jsonObjectItem.put("amcCode", (mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : ""));
                        // An empty SIP multiplier is sent as "1.0".
                        jsonObjectItem.put("sipMultiplierAmount", !TextUtils.isEmpty(mfSchemeDetails.getSipMultiplierAmount()) ? mfSchemeDetails.getSipMultiplierAmount() : "1.0");
                        jsonObjectItem.put("distributedAmount", (mfSchemeDetails.getDistributedAmount() != null ? mfSchemeDetails.getDistributedAmount() : ""));
                        jsonArray.put(jsonObjectItem);
                    }
                }

                jsonObject.put("obj", jsonArray);
                // Failures go to OrderConfirmationErrorListener; the success handler below runs
                // only for replies it can decode.
                Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                        response -> {


                            if (!TextUtils.isEmpty(response)) {

                                // The reply is decrypted before being deserialized.
                                DiyGlobalResponseV2 diyGlobalResponseV2 = DeserializeUtils.deserializeDiyGlobalResponseV2(EncryptDecryptUtils.getEncryptedService(response, false));
                                if (ObjectUtils.isNotNull(diyGlobalResponseV2)) {
                                    // Client info without identity details is replaced by an empty
                                    // ClientInfo, so its other fields are not carried over.
                                    if (clientInfo == null || clientInfo.getIdentityDetails() == null)
                                        clientInfo = new ClientInfo();
                                    try {
                                        // The KYC id comes from the first returned order; empty or
                                        // missing data throws and is caught below, which only
                                        // hides the dialog.
                                        int mfKycId = diyGlobalResponseV2.getData().get(0).getMfKycId();
                                        clientInfo.setMFKycId(mfKycId);

                                        // Each returned basket order is attached to the first
                                        // local plan whose scheme code matches; plans with no
                                        // match keep no order.
                                        for (int i = 0; i < diyGlobalResponseV2.getData().size(); i++) {
                                            MfBasketOrder mfBasketOrder = diyGlobalResponseV2.getData().get(i);

                                            for (int k = 0; k < mfDataItems.size(); k++) {
                                                MfData addedPlan = mfDataItems.get(k);
                                                // Every plan built in
                                                // startDescreteJourneyForGuestUser has exactly one
                                                // scheme-details entry, so index 0 exists for those.
                                                MfSchemeDetails mfSchemeDetails = addedPlan.getMfSchemeDetailsList().get(0);
                                                if (mfSchemeDetails.getSchemeCode().equals(mfBasketOrder.getSchemeCode())) {
                                                    addedPlan.setMfBasketOrder(mfBasketOrder);
                                                    break;
                                                }
                                            }
                                        }

                                        if (clientInfo != null) {
                                            // The plan list on the client info is replaced by the
                                            // freshly matched mfDataItems.
                                            if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0)
                                                clientInfo.setMfDataList(null);
                                            clientInfo.setMfDataList(mfDataItems);
                                        }
                                        // The stored record is only used when its KYC id is
                                        // non-zero; otherwise an empty ClientInfo stands in and
                                        // the merge below is skipped.
                                        ClientInfo localClientInfo = new ClientInfo();

                                        if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
                                            localClientInfo = mfClientInfoDataSource.getMFClientInfo();

                                        // If the stored record shows payment done, its id,
                                        // application number, identity, camp name, bank details
                                        // and plan data take precedence over the new server
                                        // values.
                                        if (localClientInfo.getBankAndInvestmentDetails() != null && localClientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                                            clientInfo.setMFKycId(localClientInfo.getMFKycId());
                                            clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
                                            if (localClientInfo.getIdentityDetails() != null) {
                                                clientInfo.setIdentityDetails(localClientInfo.getIdentityDetails());
                                                if (!TextUtils.isEmpty(localClientInfo.getIdentityDetails().getCampName()))
                                                    campName = localClientInfo.getIdentityDetails().getCampName();
                                            }
                                            clientInfo.setBankAndInvestmentDetails(localClientInfo.getBankAndInvestmentDetails());

                                            if (localClientInfo.getMfData() != null) {
                                                clientInfo.setMfData(localClientInfo.getMfData());
                                            }
                                            if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0)
                                                clientInfo.setMfDataList(localClientInfo.getMfDataList());
                                        }
                                        // Deleting before creating leaves only this record in the
                                        // store; reading it back makes clientInfo the stored copy.
                                        mfClientInfoDataSource.deleteAllMFClientInfo();
                                        mfClientInfoDataSource.createMFClientInfo(clientInfo);
                                        clientInfo = mfClientInfoDataSource.getMFClientInfo();
                                        // Published so that the following screens see the same
                                        // client info.
                                        getHelper().setMfNewClientInfo(clientInfo);

                                        // The progress dialog is still open here and is closed in
                                        // the client-details reply.
                                        saveIdentityDetailsToAngel(identityDetails);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        hideProgress();
                                    }

                                }

                            }
                        }, new OrderConfirmationErrorListener(this));
                // No caching, a 60-second timeout, one retry and a backoff multiplier of 1.0.
                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                AppContext context = new AppContext();
                context.cancelPendingRequests(url);
                context.addToRequestQueue(request, url);

            }
        } catch (Exception e) {
            // Errors while building the body are logged and the dialog closed, so no request is
            // sent.
            StackTraceWriter.printStackTrace(e);
            hideProgress();

        }


    }

    /**
     * When hosted in MutualFundBuyActivity, the cart control is hidden while this screen is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
            ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(View.GONE);

        }
    }

    /**
     * Each call opens a new dialog and overwrites the reference, so hideProgress only closes the
     * latest one.
     */
    public void showProgress() {
        progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
    }

    /**
     * A null check lets this be called several times, as the reply handlers do.
     */
    public void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Builds one MfData per scheme from its first ISIN entry, adds the edited amount, hint amount
     * and allowed days, and stores the list on the client info before resolving identity. Without
     * a non-empty scheme list nothing happens, including no identity step.
     */
    private void startDescreteJourneyForGuestUser() {
        if (ObjectUtils.isNotNull(response) && response.getData() != null && response.getData().size() > 0) {
            // Cleared first so that pressing proceed again does not duplicate plans.
            mfDataItems.clear();
            MfData mfData;

            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject item : response.getData()) {

                if (ObjectUtils.isNotNull(item) && item.getIsin_value() != null && item.getIsin_value().size() > 0) {
                    mfData = new MfData();
                    // The company code is kept as text on the plan and parsed to an int for the
                    // scheme details.
                    mfData.setCoCode(item.getIsin_value().get(0).getCoCode());
                    mfData.setPercentageAllocation(item.getIsin_value().get(0).getPercentage_Allocation());
                    mfData.setSchemeIsin(item.getIsin());
                    mfData.setSchemeName(item.getIsin_value().get(0).getSchemeName());
                    MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                    mfSchemeDetails.setSchemeCode(item.getIsin_value().get(0).getScheme_code());
                    mfSchemeDetails.setSchemeIsin(item.getIsin_value().get(0).getIsin());
                    mfSchemeDetails.setSchemeName(item.getIsin_value().get(0).getSchemeName());
                    mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(item.getIsin_value().get(0).getCoCode()));
                    mfSchemeDetails.setAmcCode(item.getIsin_value().get(0).getAmc_code());
                    // With no edited amount the scheme's own SIP minimum is sent as the minimum
                    // amount, while the distributed amount stays empty.
                    if (TextUtils.isEmpty(item.getUserEditedAmount()))
                        mfSchemeDetails.setSipMinAmount(item.getIsin_value().get(0).getSipMinAmt());
                    else
                        mfSchemeDetails.setSipMinAmount(item.getUserEditedAmount());
                    mfSchemeDetails.setSipMultiplierAmount(item.getIsin_value().get(0).getSipMulAmt());
                    mfSchemeDetails.setDistributedAmount(item.getUserEditedAmount());
                    // The same camp-name rule as in validation picks the cutoff time.
                    if (campName.equalsIgnoreCase("sip") || campName.equalsIgnoreCase("elss"))
                        mfSchemeDetails.setCutOffTime(item.getIsin_value().get(0).getSipPurchaseCutoffTime());
                    else
                        mfSchemeDetails.setCutOffTime(item.getIsin_value().get(0).getPurchase_cutoff_time());
                    ArrayList<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                    mfSchemeDetailsList.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                    // Every plan gets the same hint, the response's minimum investment amount.
                    mfData.setMinHintAmount(minInsAmt);
                    mfData.setStrAllowedDates(item.getAllowedDays());
                    mfDataItems.add(mfData);
                }
            }
            // With no stored client info the list lives only in mfDataItems.
            if (clientInfo != null) {
                clientInfo.setMfDataList(mfDataItems);
                getHelper().setMfNewClientInfo(clientInfo);
            }
            // Identity resolution decides which server call or screen follows.
            skippedIdentityDetails();
        }
    }

    /**
     * Resolves email and mobile, then picks the next step. With a mobile number it fills identity
     * details and goes to checkPayment for an existing KYC id, else to generateMFKYCId. Without
     * one the user is sent to the identity step of the registration activity.
     */
    private void skippedIdentityDetails() {
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        String email = "";
        if (loginCredentials != null) {
            // For a "New" user type the login id stands in for the email; otherwise the
            // credentials' email field is used when non-blank.
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            // Without credentials only the email can be found, from the first device account, so
            // mobileLocal keeps its earlier value, empty on first use.
            List<String> emails = getDeviceEmails();
            if (emails != null && emails.size() > 0) {
                email = emails.get(0);
                emailIDLocal = email;
            }
        }

        // A known mobile is the condition for skipping the identity screen.
        if (!TextUtils.isEmpty(mobileLocal)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null)
                identityDetails = clientInfo.getIdentityDetails();
            else
                identityDetails = new IdentityDetails();
            // If the stored identity lacks an email or a mobile, both are overwritten with the
            // resolved values, the email falling back to TradeLoginManager's when still empty.
            if ((identityDetails == null) || ((identityDetails != null && TextUtils.isEmpty(identityDetails.getEmail())) || (TextUtils.isEmpty(identityDetails.getMobile())))) {
                if (TextUtils.isEmpty(emailIDLocal)) {
                    emailIDLocal = TradeLoginManager.getEmail();
                }
                if (TextUtils.isEmpty(mobileLocal)) {
                    mobileLocal = TradeLoginManager.getMobileNumber();
                }
                identityDetails.setEmail(emailIDLocal.trim());
                identityDetails.setMobile(mobileLocal.trim());
            }

            // An existing KYC id means a stored journey may already be past payment or bank entry,
            // which checkPayment decides.
            if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                checkPayment();
            } else
                generateMFKYCId();
        } else {
            // Inside the registration activity the client info is saved and the activity's
            // identity step is shown; elsewhere that activity is started.
            if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
                getHelper().setMfNewClientInfo(clientInfo);
                mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                ((MFKycRegistrationActivityNew) getActivity()).addIdentityDetailsFromOrderDetailsFragment();
            } else {
                addDiscreteJourney();
            }
        }
    }

    /**
     * Posts the client details for the current KYC id. On success it stores the application number
     * and identity, merges a stored paid record as generateMFKYCId does, saves and publishes the
     * result, then opens the bank-details fragment or the registration activity. clientInfo and
     * identityDetailsLocal must be non-null; a null throws inside the try and only closes the
     * dialog.
     */
    private void saveIdentityDetailsToAngel(IdentityDetails identityDetailsLocal)

    {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            // The resolved local email is preferred over the one in the identity details.
            String email = !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : identityDetailsLocal.getEmail();
            jsonObject.put("EmailId", email);
            jsonObject.put("name", !TextUtils.isEmpty(clientInfo.getClientName()) ? clientInfo.getClientName() : "");
            jsonObject.put("mobile", identityDetailsLocal.getMobile());
            // City, otp, both PAN flags and journey type are sent as fixed values.
            jsonObject.put("city", " ");
            jsonObject.put("otp", "1234");
            jsonObject.put("panNumber", !TextUtils.isEmpty(identityDetailsLocal.getPan()) ? identityDetailsLocal.getPan() : "");
            jsonObject.put("isAngelPanNumber", false);
            jsonObject.put("panVerified", false);
            jsonObject.put("JourneyType", "D");
            String url = "https://api.service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails";

            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    response -> {

                        hideProgress();
                        // An empty reply skips all handling; only the dialog is closed below.
                        if (!TextUtils.isEmpty(response)) {
                            String encryptedStr = EncryptDecryptUtils.getEncryptedService(response, false);
                            AngelOTPResponse angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(encryptedStr);
                            if (angelOTPResponse != null) {
                                if (angelOTPResponse.isSuccess()) {
                                    if (angelOTPResponse.getData() != null) {
                                        AngelOTPResponseData angelOTPResponseData = angelOTPResponse.getData();
                                        // A blank application number leaves the stored one
                                        // unchanged.
                                        if (angelOTPResponseData != null && angelOTPResponseData.getApplicationNo() != null && angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                            clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                                        }
                                    }
                                    // The current camp name is kept on the identity so it is
                                    // stored with it.
                                    if (!TextUtils.isEmpty(campName)) {
                                        identityDetailsLocal.setCampName(campName);
                                    }
                                    clientInfo.setIdentityDetails(identityDetailsLocal);

                                    ClientInfo localClientInfo = new ClientInfo();

                                    if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
                                        localClientInfo = mfClientInfoDataSource.getMFClientInfo();

                                    // Only a stored record with payment done overrides the values
                                    // just saved.
                                    if (localClientInfo.getBankAndInvestmentDetails() != null && localClientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                                        clientInfo.setMFKycId(localClientInfo.getMFKycId());
                                        clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
                                        if (localClientInfo.getIdentityDetails() != null){
                                            // When AppUiHelper.copyIdentityAndCheckCamp returns
                                            // false, campName takes the stored identity's camp
                                            // name.
                                            if (!AppUiHelper.copyIdentityAndCheckCamp(localClientInfo,clientInfo)) {

                                                campName = localClientInfo.getIdentityDetails().getCampName();
                                            }
                                        }

                                        // Stored plan data is copied only when
                                        // copyBankAndGetMfData returns a value.
                                        if (AppUiHelper.copyBankAndGetMfData(localClientInfo, clientInfo) != null) {
                                            clientInfo.setMfData(localClientInfo.getMfData());
                                        }
                                        // A non-empty stored plan list replaces the current one.
                                        if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0) {
                                            if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0)
                                                clientInfo.getMfDataList().clear();
                                            clientInfo.setMfDataList(localClientInfo.getMfDataList());
                                            // mfDataItems then refers to the stored list, so the
                                            // bank-details screen gets the stored plans.
                                            mfDataItems = (ArrayList<MfData>) localClientInfo.getMfDataList();
                                        }
                                    }
                                    mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);

                                    // The next screen depends on the host: the bank-details
                                    // fragment inside the registration activity, otherwise a new
                                    // registration activity.
                                    if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {

                                        MFNewBankDetailsFragment fragment1 = new MFNewBankDetailsFragment(campName, mfDataItems, "");
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.replace(R.id.framelayout_main, fragment1, "MFNewBankDetailsFragment");
                                        // Allowing state loss lets the replace go ahead even if
                                        // the activity has already saved its state.
                                        transaction.commitAllowingStateLoss();
                                    } else {
                                        addDiscreteJourney();
                                    }

                                } else {
                                    hideProgress();
                                    DialogUtils.showValidationDailog(getActivity(), angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                                }
                            } else {
                                // No OTP response: an "OTP not matched" reply still continues the journey
                                MutualFundBaseResponse otpFailResponse = DeserializeUtils.deserializeDiyGlobalResponse(encryptedStr);
                                // A reply with the message "OTP not matched", compared trimmed and
                                // case-insensitively, goes through the same steps as a success.
                                if (otpFailResponse.getMessage() != null && otpFailResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                                    if (!TextUtils.isEmpty(campName)) {
                                        identityDetailsLocal.setCampName(campName);
                                    }
                                    clientInfo.setIdentityDetails(identityDetailsLocal);

                                    ClientInfo localClientInfo = new ClientInfo();

                                    if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
                                        localClientInfo = mfClientInfoDataSource.getMFClientInfo();

                                    if (localClientInfo.getBankAndInvestmentDetails() != null && localClientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                                        clientInfo.setMFKycId(localClientInfo.getMFKycId());
                                        clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
                                        if (localClientInfo.getIdentityDetails() != null){
                                            if (!AppUiHelper.copyIdentityAndCheckCamp(localClientInfo,clientInfo)) {

                                                campName = localClientInfo.getIdentityDetails().getCampName();
                                            }
                                        }

                                        if (AppUiHelper.copyBankAndGetMfData(localClientInfo, clientInfo) != null) {
                                            clientInfo.setMfData(localClientInfo.getMfData());
                                        }
                                        if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0) {
                                            if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0)
                                                clientInfo.getMfDataList().clear();
                                            clientInfo.setMfDataList(localClientInfo.getMfDataList());
                                            mfDataItems = (ArrayList<MfData>) localClientInfo.getMfDataList();
                                        }
                                    }
                                    mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);

                                    // The same routing as after a successful reply.
                                    if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        MFNewBankDetailsFragment fragment1 = new MFNewBankDetailsFragment(campName, mfDataItems, "");
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                                        transaction.replace(R.id.framelayout_main, fragment1, "MFNewBankDetailsFragment");
                                        transaction.commitAllowingStateLoss();
                                    } else {
                                        addDiscreteJourney();
                                    }

                                } else {
                                    hideProgress();
                                    // In this branch angelOTPResponse is null, so the dialog shows
                                    // the generic error text.
                                    DialogUtils.showValidationDailog(getActivity(), angelOTPResponse != null && angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                                }
                            }
                        }
                        // Runs after every branch so the dialog is closed whatever the outcome.
                        hideProgress();
                    }, new MfOrderConfirmationErrorListener(this));

            stringRequest.setShouldCache(false);
            // Same cache and retry settings as the plan request.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            AppContext context = new AppContext();
            context.cancelPendingRequests(url);
            context.addToRequestQueue(stringRequest, url);
        } catch (Exception e) {
            // Errors while building the body are logged and the dialog closed, so no request is
            // sent.
            e.printStackTrace();
            hideProgress();
        }
    }

    /**
     * Collects the names of the device's Google accounts in upper case; any exception is logged
     * and the names gathered so far are returned, possibly none.
     */
    public List<String> getDeviceEmails() {
        List<String> emails = new ArrayList<>();
        try {
            Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name))
                    emails.add(account.name.toUpperCase());
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return emails;
    }


    /**
     * Starts the registration activity with the camp name and the current plans; this fragment
     * stays in place.
     */
    private void addDiscreteJourney() {

        Intent intent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
        intent.putExtra("CAMPNAME", campName);
        // The landing-page flag mirrors whether the user is a guest.
        if (TradeLoginManager.isGuestUser())
            intent.putExtra("isSchemeLandingPage", true);
        else
            intent.putExtra("isSchemeLandingPage", false);

        // The plans go as a parcelable list, so the activity receives copies of them.
        intent.putParcelableArrayListExtra("schemeList", mfDataItems);
        startActivity(intent);

    }

    /**
     * Called from skippedIdentityDetails when the client info already has a KYC id. Counts the
     * journey as registered if the client has e-signed or the stored record's bank details show
     * payment done or an IFSC. In that case the stored id, application number, identity, bank
     * details and plans are copied into clientInfo before routing on. Otherwise a plan save or
     * update is made through generateMFKYCId.
     */
    private void checkPayment() {
        boolean isMandateRegistered;

        ClientInfo localClientInfo = new ClientInfo();

        // The stored record is only used when its KYC id is non-zero; otherwise an empty
        // ClientInfo stands in.
        if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
            localClientInfo = mfClientInfoDataSource.getMFClientInfo();

        // The IFSC test goes through AppUiHelper.isIfscEmpty on the stored record.
        if (clientInfo.isEsign() || (localClientInfo.getBankAndInvestmentDetails() != null &&
                ( localClientInfo.getBankAndInvestmentDetails().isPaymentDone() || !AppUiHelper.isIfscEmpty(localClientInfo)))) {
            isMandateRegistered = true;
            clientInfo.setMFKycId(localClientInfo.getMFKycId());
            clientInfo.setApplicationNo(localClientInfo.getApplicationNo());
            if (localClientInfo.getIdentityDetails() != null){
                if (!AppUiHelper.copyIdentityAndCheckCamp(localClientInfo,clientInfo)) {

                    campName = localClientInfo.getIdentityDetails().getCampName();
                }
            }

            if (AppUiHelper.copyBankAndGetMfData(localClientInfo, clientInfo) != null) {
                clientInfo.setMfData(localClientInfo.getMfData());
            }
            // A non-empty stored plan list replaces the current one; mfDataItems is left as built.
            if (localClientInfo.getMfDataList() != null && localClientInfo.getMfDataList().size() > 0) {
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0)
                    clientInfo.getMfDataList().clear();
                clientInfo.setMfDataList(localClientInfo.getMfDataList());
            }


        } else {
            isMandateRegistered = false;
        }

        // A registered journey skips the server calls and goes straight to the identity step or
        // the registration activity.
        if (isMandateRegistered) {
            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
                getHelper().setMfNewClientInfo(clientInfo);
                ((MFKycRegistrationActivityNew) getActivity()).addIdentityDetailsFromOrderDetailsFragment();
            } else {
                addDiscreteJourney();
            }
        } else {
            // Not yet registered, so the plan is saved or updated on the server first.
            generateMFKYCId();
        }
    }
}
