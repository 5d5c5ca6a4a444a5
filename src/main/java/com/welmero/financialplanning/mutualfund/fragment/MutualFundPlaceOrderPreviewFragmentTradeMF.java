/*
 * Shows a preview of a mutual fund order built from the fragment arguments and, on confirm, places
 * a lumpsum purchase/redemption order or modifies an existing one. initializeResources picks the
 * scheme entry that fits the order amount, stores its index in position and fills the labels;
 * every later request reads the scheme at that index. Confirm is routed through onClick, which may
 * first go through the power-user IPV screen or the pay-now screen when the trading limit is
 * short. Those screens call back into orderConfirmAfterPayment or sendIPVResult. Server replies
 * arrive in onResponse, which may run a limit-reduction task before opening the result screen.
 */
package com.welmero.financialplanning.mutualfund.fragment;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.MutualFundRequestCreator;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.poweruser.PowerUserValidationUtils;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitReductionAsynkTask;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetailModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumModifyOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumPurchaseOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumPurchaseOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

public class MutualFundPlaceOrderPreviewFragmentTradeMF extends MutualFundBaseFragment implements View.OnClickListener, ConnectionListener,
        HealthCheckOrderConfirmListener, LimitReductionAsynkTask.LimitReductionListener, PowerUserListener {
    @BindView(R.id.txt_navdate_data)
    TextView txtNavDateData;
    @BindView(R.id.txt_invstype_data)
    TextView txtInvestTypeData;
    @BindView(R.id.txt_schemecode_data)
    TextView txtSchemeCodeData;
    @BindView(R.id.txt_exchange_data)
    TextView txtExchangeData;
    @BindView(R.id.txt_cutofftime_data)
    TextView txtCutOffTimeData;
    @BindView(R.id.txt_nav)
    TextView txtNav;
    @BindView(R.id.txt_nav_change)
    TextView txtNavChange;
    @BindView(R.id.txt_symbol_name)
    TextView txtSymbolName;
    @BindView(R.id.txt_planname_data)
    TextView txtPlanNameData;
    @BindView(R.id.txt_amountInvt_data)
    TextView txtAmountInvestData;
    @BindView(R.id.image_orderreview)
    CustomTextView txtImageOrderReview;

    /**
     * action is non-empty only after cancel is tapped; onBackPressed uses it to decide whether to
     * pop two back-stack entries.
     */
    private String strAmount, action;
    private Dialog alert;
    @BindView(R.id.confirm_lay)
    LinearLayout llConfirmContainer;
    @BindView(R.id.modify_lay)
    LinearLayout llModifyContainer;
    @BindView(R.id.cancel_lay)
    LinearLayout llCancelContainer;
    @BindView(R.id.txt_action_data)
    TextView txtActionData;
    @BindView(R.id.NavdateTxt)
    TextView NavdateTxt;
    @BindView(R.id.invstypeTxt)
    TextView invstypeTxt;
    @BindView(R.id.amountInvtxt)
    TextView amountInvtxt;
    @BindView(R.id.confirm_icon)
    CustomTextView confirmIcon;
    /**
     * Scheme detail model passed in under "order_scheme_details"; null leaves the preview blank
     * and makes both order requests return without sending.
     */
    private MutualFundSchemeDetailModel response;
    /**
     * True when the "redeemable_unit" argument parses above zero, which switches the whole flow to
     * the sell/redeem variant.
     */
    private boolean isSellContainer = false;
    /**
     * Index into response.getSchemeDetails() chosen in initializeResources; -1 means no entry was
     * chosen, and the request builders return early on it.
     */
    private int position = -1, conversionType;
    private String strLimit, strMfFlag;
    /**
     * Stays empty unless the sell path reads "poa_status"; it is sent on sell purchase requests
     * only.
     */
    private String strPOAStatus = "";
    /**
     * Shortfall between the order amount and the available limit, set on confirm and passed to the
     * pay-now screen as "lf_amount".
     */
    private double amountTransfer;
    /**
     * Set only on the limit-shortfall buy path so that sendIPVResult continues to the pay-now
     * screen instead of placing the order directly.
     */
    private boolean isPayNowFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mf_order_preview;
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.mutual_fund_order_preview_heading);
    }

    @Override
    protected void initializeResources() {
        // Every view is filled from the arguments, so with no arguments the preview stays empty
        // and position stays -1.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            strLimit = getStringValueFromBundle("limit");
            String redeemable_unit = getStringValueFromBundle("redeemable_unit");
            // A non-numeric or zero redeemable unit count keeps the buy flow.
            if(!TextUtils.isEmpty(redeemable_unit) && ObjectUtils.getDoubleFromString(redeemable_unit) > 0){
                isSellContainer = true;
            }
            response = (MutualFundSchemeDetailModel) bundle.getParcelable("order_scheme_details");
            strAmount = getStringValueFromBundle("amount_to_invest");
            // Kept apart from strAmount so scheme selection and display use the value as passed,
            // while strAmount is what confirm and the limit calls read.
            String orderAmountActual = getStringValueFromBundle("amount_to_invest");
            if (getArguments() != null) {
                conversionType = getArguments().getInt("conversion_type");
            }
            if (isSellContainer) {
                strMfFlag = getStringValueFromBundle("mfflag");
                strPOAStatus = getStringValueFromBundle("poa_status");
            } else {
                // The buy flow sends no DP/physical flag, so flagName in the purchase request
                // stays empty.
                strMfFlag = "";
            }
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getSchemeDetails()) && response.getSchemeDetails().size() > 0) {
                // pick the scheme entry whose min/max investment range fits the order amount
                position = -1;
                // The loop ends with the first entry where min <= amount <= max; with no match,
                // position falls back to 0 if any non-null entry was checked, and stays -1 if all
                // entries are null. Example: amount 5000 with entries [min 1000, max 2000] and
                // [min 500, max 10000] gives position 0 after the first entry and 1 after the
                // second, which breaks.
                int index = -1;
                for (MutualFundSchemeDetails mutualFundSchemeDetail : response.getSchemeDetails()) {
                    ++index;
                    // Null entries still advance index so that position keeps matching the list
                    // offsets.
                    if (mutualFundSchemeDetail == null) {
                        continue;
                    }
                    if (TextUtils.isEmpty(mutualFundSchemeDetail.getMin_Pur_Amt_FrNewInvest()) || !(ObjectUtils.getDoubleFromString(orderAmountActual) >= ObjectUtils.getDoubleFromString(mutualFundSchemeDetail.getMin_Pur_Amt_FrNewInvest()))) {
                        position = 0;
                        continue;
                    }
                    position = index;
                    // An empty maximum counts as no match, so that entry is replaced by the
                    // fallback 0.
                    if (!TextUtils.isEmpty(mutualFundSchemeDetail.getMax_inv_amt()) && ObjectUtils.getDoubleFromString(orderAmountActual) <= ObjectUtils.getDoubleFromString(mutualFundSchemeDetail.getMax_inv_amt())) {
                        break;
                    }
                    position = 0;
                }
                // Guards the -1 case and any index outside the list before reading the chosen
                // entry.
                if (ObjectUtils.indexExists(response.getSchemeDetails(), position)) {
                    MutualFundSchemeDetails schemeDetail = response.getSchemeDetails().get(position);
                    if (schemeDetail != null) {
                        setText(txtSymbolName, schemeDetail.getScheme_Name());
                        if(!TextUtils.isEmpty(response.getNavBeforeDecimal())) {
                            // NAV is shown as the integer part joined to the decimal part; without
                            // an integer part the NAV, its change and the direction icon are
                            // hidden.
                            Util.setTextWithFormat(txtNav, response.getNavBeforeDecimal() + response.getNavAfterDecimal(), true);
                        }else{
                            txtNav.setText("");
                            txtImageOrderReview.setVisibility(View.GONE);
                            txtNavChange.setVisibility(View.GONE);
                        }
                        setText(txtNavChange, response.getNavDiff());
                        setText(txtActionData, getStringValueFromBundle("action_type"));
                        // Sell amounts can be a unit count, so they are shown raw; buy amounts are
                        // shown with two decimals.
                        if(isSellContainer) {
                            setText(txtAmountInvestData, orderAmountActual);
                        } else {
                            setText(txtAmountInvestData, ObjectUtils.get2DecimalString(orderAmountActual));
                        }
                        setText(txtPlanNameData, schemeDetail.getPlanName());
                        if (isSellContainer) {
                            // conversionType 1 means the sell quantity is an amount, so the label
                            // reads amount rather than units.
                            if (conversionType == 1) {
                                AppUiHelper.setTextFromResourceString(R.string.amount, amountInvtxt);
                            } else {
                                AppUiHelper.setTextFromResourceString(R.string.order_book_units, amountInvtxt);
                            }
                            txtInvestTypeData.setVisibility(View.GONE);
                            invstypeTxt.setVisibility(View.GONE);
                        } else {
                            invstypeTxt.setVisibility(View.VISIBLE);
                            if (response.isInvestmentType()) {
                                AppUiHelper.setTextFromResourceString(R.string.investment_type_reinvestment, txtInvestTypeData);
                            } else {
                                AppUiHelper.setTextFromResourceString(R.string.investment_type_fresh, txtInvestTypeData);
                            }
                        }
                        setText(txtSchemeCodeData, schemeDetail.getScheme_Code());
                        setText(txtExchangeData, schemeDetail.getExchange());
                        setText(txtCutOffTimeData, schemeDetail.getsCutoffTimePurchase());
                        try {
                            if (!TextUtils.isEmpty(response.getNavDate())) {
                                // The NAV date is expected as "date time"; only a value with
                                // exactly one space is converted and shown, otherwise the NAV date
                                // field keeps whatever it already held.
                                String[] tempDate = response.getNavDate().split(" ");
                                if (tempDate != null && tempDate.length == 2) {
                                    String convertedDate = tempDate[0];
                                    setText(txtNavDateData, DateUtils.getConvertedDateForNAV(convertedDate));
                                }
                                // A minus sign anywhere in the NAV change selects the red icon;
                                // any exception thrown in this block, for example from date
                                // conversion, is only printed and leaves the fields set above in
                                // place.
                                if (response.getNavDiff().contains("-")) {
                                    setCrossIconRed(txtImageOrderReview);
                                } else {
                                    setWIcon(txtImageOrderReview);
                                }
                            } else {
                                NavdateTxt.setText("");
                                txtNavDateData.setText("");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Skips views that are not bound, so a layout without one of these ids does not crash the
     * preview.
     */
    private void setText(TextView view, String s) {
        if (view != null) {
            view.setText(s);
        }
    }

    @Override
    protected void onViewsReady() {
        llConfirmContainer.setOnClickListener(this);
        llModifyContainer.setOnClickListener(this);
        llCancelContainer.setOnClickListener(this);
    }

    @Override
    public boolean onBackPressed() {
        // Pops two entries, this preview and the screen under it, only after cancel; otherwise it
        // returns false and leaves back handling to the caller.
        if (!TextUtils.isEmpty(action)) {
            getFragmentManager().popBackStack();
            getFragmentManager().popBackStack();
            action = "";
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_lay) {
            action = "cancel_button";
            // Goes through onBackPressed so the cancel path and the back key pop the same way.
            onBackPressed();
        } else if (id == R.id.confirm_lay) {
            // Sells skip the limit check and go straight to order placement.
            if (isSellContainer) {
                showProgressDialog();
                onConfirmBuySell();
            } else {
                double limit = ObjectUtils.getDoubleFromString(strLimit);
                double orderAmount = ObjectUtils.getDoubleFromString(strAmount);
                // Positive means the limit is short. Example: limit 2000 and order 5000 give 3000
                // to be paid in first; limit 6000 gives -1000 and the order is placed directly.
                amountTransfer = orderAmount - limit;
                if (amountTransfer <= 0 && getStringValueFromBundle("order_type").equalsIgnoreCase("1")) {
                    showProgressDialog();
                    onConfirmBuySell();
                } else {
                    // Order type "1" is a fresh purchase; any other value is treated as a
                    // modification of an existing order.
                    String orderType = getStringValueFromBundle("order_type");
                    if (orderType.equalsIgnoreCase("1")) {
                        if (PowerUserValidationUtils.checkIfProceed()) {
                            // Marks that the pay-now screen must follow once the IPV screen
                            // reports back through sendIPVResult.
                            isPayNowFragment = true;
                            showPowerDialog();
                        } else {
                            callPayNowFragment(orderAmount);
                        }
                    } else {
                        double actualStockPrice = ObjectUtils.getDoubleFromString(getStringValueFromBundle("amount_to_invest"));
                        double oldStockPrice = ObjectUtils.getDoubleFromString(getStringValueFromBundle("modify_investment_amount"));
                        // A modification that lowers or keeps the amount is sent directly; a raise
                        // offers a fresh order for the difference, e.g. old 5000 and new 8000
                        // offers a new order of 3000.
                        if (actualStockPrice <= oldStockPrice) {
                            showProgressDialog();
                            requestModifyOrderLumsumAPI();
                        } else {
                            onConfirmLimitNotAvailableOrder(actualStockPrice - oldStockPrice);
                        }
                    }
                }
            }
        } else if (id == R.id.modify_lay) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * The positive action opens the IPV screen and the negative one only closes the dialog; both
     * lambdas read the alert field at click time, so they close the dialog stored in it.
     */
    private void showPowerDialog(){
        alert = DialogUtils.showIPVDialog(getActivity(), new CustomOnClickListener(alert, (v, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                addPowerUserFragment();
            }

        }), v -> {
            if (alert != null) {
                alert.dismiss();
            }
        }, "");
    }

    /**
     * Asks whether to place a separate new order for the extra amount; only the positive action
     * starts one.
     */
    private void onConfirmLimitNotAvailableOrder(double amountToInvest) {
        alert = DialogUtils.showNewOrderPlaceInModificationConfirmDialog(getActivity(), v -> {
            if (alert != null) {
                alert.dismiss();
            }
            startFreshOrder(amountToInvest);
        }, v -> {
            if (alert != null) {
                alert.dismiss();
            }
        });
    }

    /**
     * Opens a new order form for the same scheme with order type "1" and the given amount; the
     * entire back stack is cleared first, so back from the new form will not return to this
     * preview or the original order.
     */
    private void startFreshOrder(double amountToInvest) {
        if (response == null) {
            return;
        }
        if (position == -1) {
            return;
        }
        MutualFundLumsumPurchaseOrderRequest request = new MutualFundLumsumPurchaseOrderRequest();

        // Relies on position being a valid index, which initializeResources ensures whenever it is
        // not -1.
        MutualFundSchemeDetails schemeDetail = response.getSchemeDetails().get(position);

        Bundle mBundle = new Bundle();
        mBundle.putString("exchange_code", schemeDetail.getExchCode());
        mBundle.putString("scheme_code", schemeDetail.getScheme_Code());
        mBundle.putString("isin", schemeDetail.getISIN());
        mBundle.putString("order_type", "1");
        mBundle.putString("amount_to_invest", String.valueOf(amountToInvest));

        Fragment fragment = new MutualFundPlaceOrderFragmentTradeMF();
        fragment.setArguments(mBundle);

        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        replaceFragment(fragment);
    }

    /**
     * Used after the limit is known to be enough, after payment, and for sells; for a fresh
     * purchase by a user who must pass the power-user check it shows the IPV dialog instead, and
     * sendIPVResult then places the order because isPayNowFragment is still false.
     */
    private void onConfirmBuySell() {
        String orderType = getStringValueFromBundle("order_type");

        if (orderType.equalsIgnoreCase("1")) {
            if (PowerUserValidationUtils.checkIfProceed()) {
                showPowerDialog();
            }else {
                requestPurchaseOrderLumsumAPI();
            }
        } else {
            requestModifyOrderLumsumAPI();
        }
    }

    private void requestPurchaseOrderLumsumAPI() {


        if (response == null) {
            return;
        }
        if (position == -1) {
            return;
        }
        MutualFundSchemeDetails schemeDetails = response.getSchemeDetails().get(position);
        // For a sell the chosen scheme is replaced by the first entry whose redemption flag is "Y"
        // (case ignored); if none has it, the entry at position is kept.
        if (isSellContainer) {
            if (response != null && response.getSchemeDetails().size() > 0) {
                for (MutualFundSchemeDetails schemedetail : response.getSchemeDetails()) {
                    if (!TextUtils.isEmpty(schemedetail.getRedemptionAllowed()) && schemedetail.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                        schemeDetails = schemedetail;
                        break;
                    }
                }

            }
        }
        String amtActual = getStringValueFromBundle("amount_to_invest");
        String mfcams = getStringValueFromBundle("mfcams");
        String sourceType = getStringValueFromBundle("sourceType");
        String folioNumber = getStringValueFromBundle("folioNumber");

        String flagName = "";
        if (!TextUtils.isEmpty(strMfFlag)) {
            // "DP" in any case maps to "C", any other non-empty flag to "P".
            flagName = strMfFlag.equalsIgnoreCase("DP") ? "C" : "P";
        }


        MutualFundLumsumPurchaseOrderRequest request = MutualFundRequestCreator.createPurchaseOrderRequest(
                schemeDetails, amtActual, "S", isSellContainer,
                response.getBaseTransectionNumber(), strAmount, response.isPartialInvestment(), flagName);

        // Buy orders are always amount based; sell orders are amount based only for conversionType
        // 1 and also carry the POA status.
        if (conversionType == 1) {
            request.setIsAmount("Y");
        }

        if (!isSellContainer) {
            request.setIsAmount("Y");
        } else {
            request.setPoaStatus(strPOAStatus);
        }
        if (!TextUtils.isEmpty(mfcams)) {
            request.setCamsFlag(mfcams);
        }

        if (!TextUtils.isEmpty(sourceType)) {
            // Case-insensitive check for "cas" or "cam" in the source type; such orders get the
            // CAMS flag "Y" and the folio, and the literal lowercase "manual" is stripped from the
            // sent source type.
            if (ApplicationUtils.containsIgnoreCase(sourceType, "cas") || ApplicationUtils.containsIgnoreCase(sourceType, "cam")) {
                sourceType = sourceType.replace("manual", "");
                request.setCamsFlag("Y");
                request.setFolio(folioNumber);
            }
            request.setRedeemSourceType(sourceType);
        } else {
            request.setRedeemSourceType("");
        }

        // Request code 1020 is what onResponse uses to recognise the purchase reply.
        ConnectionFactory<MutualFundLumsumPurchaseOrderResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundLumsumPurchaseOrderResponse.class, "lumsum_purchaseorder_pg_v6", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createEncryptedConnection(1020);

    }

    private void requestModifyOrderLumsumAPI() {

        if (response == null) {
            return;
        }
        if (position == -1) {
            return;
        }
        MutualFundSchemeDetails schemeDetails = response.getSchemeDetails().get(position);
        // Same redemption-allowed selection as the purchase request, applied only for sells.
        if (response != null && response.getSchemeDetails().size() > 0 && isSellContainer) {
            for (MutualFundSchemeDetails schemedetail : response.getSchemeDetails()) {
                if (!TextUtils.isEmpty(schemedetail.getRedemptionAllowed()) && schemedetail.getRedemptionAllowed().equalsIgnoreCase("Y")) {
                    schemeDetails = schemedetail;
                    break;
                }
            }

        }


        String amtActual = getStringValueFromBundle("amount_to_invest");
        String redeemable_unit = getStringValueFromBundle("modify_investment_amount");
        String tranNumber = response.getBaseTransectionNumber();
        // Reference is "XMF" followed by 12 random alphanumeric characters, so it is created anew
        // on every modify attempt.
        String transactionRefNo = AppUiHelper.newStringBuilderWith("XMF").append(ApplicationUtils.getRandomAlphaNumber(12)).toString();

        MutualFundLumsumModifyOrderRequest request = MutualFundRequestCreator.createMutualFundModifyOrderRequest(
                schemeDetails, amtActual, redeemable_unit, tranNumber, "S", isSellContainer, response.isPartialInvestment());
        request.setTransactionRefNo(transactionRefNo);
        if (conversionType == 1) {
            request.setIsAmount("Y");
        }
        // Request code 1023 marks the modify reply in onResponse.
        ConnectionFactory<MutualFundLumsumPurchaseOrderResponse> connectionFactory = new ConnectionFactory<>(this, MutualFundLumsumPurchaseOrderResponse.class, "lumsum_modifyorder_pg_v3", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createEncryptedConnection(1023);

    }

    @Override
    public void onResponse(int apiType, int requestCode, Response response) {

        if (requestCode == 1020) {
            if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse &&
                    ((MutualFundBaseResponse) response).isSuccess()) {

                // MF-only users and sells finish at once; other buys must first lower the trading
                // limit by the order amount, and the progress dialog stays up until onLimitSuccess
                // or onLimitError.
                if (TradeLoginManager.isMFUser()) {
                    dismissProgressDialog();
                    callOrderResultFragment();

                } else if (isSellContainer) {
                    dismissProgressDialog();
                    callOrderResultFragment();
                } else {
                    LimitReductionAsynkTask limitReductionAsynkTask = new LimitReductionAsynkTask(AppContext.getInstance(), this);
                    limitReductionAsynkTask.requestLimitApi(strAmount, strAmount, getDoublArrayVlueFromBundle("limit_array"));
                }
            } else {
                dismissProgressDialog();
                // Any unsuccessful or unexpected purchase reply shows the generic no-response
                // message, whatever the server sent.
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_server_no_response));
            }
        } else if (requestCode == 1023) {

            if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse && ((MutualFundBaseResponse) response).isSuccess()) {

                // For a non-MF buy the limit is reduced by old minus new amount. Example: old 8000
                // and new 5000 give 3000. Only reductions reach this point, because onClick sends
                // a raised amount to the fresh-order dialog instead.
                if (!TradeLoginManager.isMFUser() && !isSellContainer) {
                    // This local copy shadows the strAmount field and is read fresh from the
                    // arguments.
                    String strAmount = getStringValueFromBundle("amount_to_invest");
                    String modifiedStrAmount = getStringValueFromBundle("modify_investment_amount");
                    double amountToLimitAPI;
                    double oldStockPrice = ObjectUtils.getDoubleFromString(modifiedStrAmount);
                    double actualStockPrice = ObjectUtils.getDoubleFromString(strAmount);
                    amountToLimitAPI = oldStockPrice - actualStockPrice;
                    String stringMinReductionAmount = ObjectUtils.getStringFromDouble(amountToLimitAPI);
                    LimitReductionAsynkTask limitReductionAsynkTask = new LimitReductionAsynkTask(AppContext.getInstance(), this);
                    limitReductionAsynkTask.requestLimitApi(stringMinReductionAmount, stringMinReductionAmount, getDoublArrayVlueFromBundle("limit_array"), true);

                } else {
                    dismissProgressDialog();
                    callOrderResultFragment();
                }
            } else {
                // A failed modification only closes the progress dialog, with no message shown.
                dismissProgressDialog();
            }
        }

    }

    @Override
    public void onError(int apiType, int requestCode, String message, Response response) {
        // An empty server message is replaced by the generic no-response text.
        dismissProgressDialog();
        if (TextUtils.isEmpty(message)) {
            message = AppContext.getInstance().getString(R.string.error_server_no_response);
        }
        ApplicationUtils.showToast(AppContext.getInstance(), message);
    }

    @Override
    public void onLimitError(Response response, int api) {
        // The order itself already succeeded by the time this runs; only the limit update failed,
        // so no result screen is opened.
        dismissProgressDialog();
        AppUiHelper.showToastFromContextResource(R.string.update_limit_failed, AppContext.getInstance());
    }

    @Override
    public void onLimitSuccess(LimitEnhancementResponse response, String amount) {
        dismissProgressDialog();
        // A null limit reply closes the progress dialog but leaves the user on the preview.
        if (ObjectUtils.isNotNull(response)) {
            callOrderResultFragment();
        }
    }

    /**
     * Replaces this preview with the result screen, then reports a confirmation event carrying the
     * AMC and scheme names and the entry source from the arguments.
     */
    private void callOrderResultFragment() {

        MutualFundOrderResult mutualFundOrderResult = new MutualFundOrderResult();
        String amcName = getStringValueFromBundle("amc_name");
        String schemeName = getStringValueFromBundle("scheme_name");
        String fromStr = getStringValueFromBundle("from");
        replaceFragment(mutualFundOrderResult);

        CleverTapManager.sendBuyConfirmationEvents(AppContext.getInstance(), TradeLoginManager.getTradingId(), true, amcName, schemeName, 0,
                "", "", "", "", "", fromStr, "", "Mutual Fund");

    }

    /**
     * Pushes the pay-now screen with this fragment as its listener; it gets the shortfall, the
     * full order amount and the scheme data so that orderConfirmAfterPayment can continue here.
     */
    private void callPayNowFragment(double orderAmount) {
        if (getActivity() == null) {
            return;
        }
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        Fragment fragment = new PayNowFragment_V3(this);
        Bundle bundle = new Bundle();
        bundle.putString("lf_amount", String.valueOf(amountTransfer));
        bundle.putString("comin_from", "mf_Buy_page");
        bundle.putInt("position", position);
        bundle.putString("order_type", getStringValueFromBundle("order_type"));
        bundle.putDouble("order_amount", orderAmount);
        bundle.putDoubleArray("limit_array", getDoublArrayVlueFromBundle("limit_array"));
        bundle.putString("amount_to_invest", strAmount);

        bundle.putParcelable("response", response);
        fragment.setArguments(bundle);
        transaction.replace(R.id.framelayout_main, fragment).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void orderConfirmAfterPayment(String s) {
        showProgressDialog();
        onConfirmBuySell();
    }

    /**
     * Adds the IPV screen on top of this preview instead of replacing it, so this fragment stays
     * alive to receive sendIPVResult.
     */
    private void addPowerUserFragment(){
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment powerUser = new StartIPVFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("FROMORDER", "ORDER");
        powerUser.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        transaction.add(R.id.framelayout_main, powerUser, StartIPVFragment.class.getSimpleName()).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void sendIPVResult(){
        if (isPayNowFragment){
            double orderAmount = ObjectUtils.getDoubleFromString(strAmount);
            callPayNowFragment(orderAmount);
        }else {
            requestPurchaseOrderLumsumAPI();
        }
    }
}
