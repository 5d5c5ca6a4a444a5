/*
 * Drives the liquid-fund withdrawal screen: it shows the withdrawable and available balances, the
 * amount eligible for instant withdrawal and the default bank, and places a redeem order once an
 * amount passes its checks and the user confirms it. On view creation it first renders from cached
 * folio and bank data, then, for trading or MF users, asks for instant eligibility (3014), which
 * chains into a folio refresh (3003); several responses re-run initializeResources to rebuild the
 * labels. A withdrawal passes through a confirm dialog, an exit-load lookup (3015) and an optional
 * exit-load warning before the redeem request (3008), whose success opens a final confirmation
 * dialog. An eDIS branch, driven by EDISFlowSharedTask callbacks with codes 13006 to 13008,
 * verifies the user through a CDSL web view and dialogs, then feeds back into the same redeem
 * request with a POA status. The amount the user confirmed is kept in strPOAUnit, so every later
 * redeem request sends that same value.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.chatBot.WebViewUrlActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.AuthorizationDialog;
import com.welmero.financialplanning.dialog.OneStepVerificationRetryDialogFragment;
import com.welmero.financialplanning.dialog.OneTimeVerificationDialog;
import com.welmero.financialplanning.dialog.VerificationResultDialogFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.listeners.OneStepVerificationListner;
import com.welmero.financialplanning.listeners.RegenerateTPinListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.EDISFlowSharedTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFDefaultBankDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFInstaGetExitLoadedDetails;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFInstaGetRedemptionSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFRedeemOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.request.LFRedeemOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.DISVerifyResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.Calendar;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * Acts as its own listener for clicks, network responses (ConnectionListener), dialog dismissals
 * (HelperInterface) and eDIS steps (LimitReductionListener), so each callback lands in this
 * fragment and branches on an int code: 3003, 3008, 3013, 3014 and 3015 for HTTP requests, and
 * 13001 and 13006 to 13008 for eDIS results.
 */
public class LFWithdrawFragment extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener, ConnectionListener, CompoundButton.OnCheckedChangeListener, OneStepVerificationListner , RegenerateTPinListener, EDISFlowSharedTask.LimitReductionListener {

    /**
     * Populated by ButterKnife.bind in onCreateView; initializeResources dereferences these views,
     * so it must not run before binding.
     */
    @BindView(R.id.scrollviewRootHowItWorks)
    ScrollView scrollviewRootHowItWorks;
    @BindView(R.id.txt_header_1)
    CustomTextView txtHeader1;
    @BindView(R.id.txt_available_balance)
    AppCompatTextView txtAvailableBalance;
    @BindView(R.id.txt_balance)
    AppCompatTextView txtBalance;
    @BindView(R.id.txt_lf_withdrawan_text_2)
    AppCompatTextView txtLiquidWithdrawnText;
    @BindView(R.id.txt_insta_withdraw)
    TextView txtInstantWithdraw;
    @BindView(R.id.txt_insta_message)
    TextView txtInstantMessage;
    @BindView(R.id.edittextWithdrawAmount)
    AppCompatEditText editTextWithdrawAmount;
    @BindView(R.id.buttonTransfer)
    AppCompatButton buttonTransfer;
    @BindView(R.id.btn_why)
    AppCompatTextView btn_why;
    @BindView(R.id.txt_heading_amount_eligible)
    TextView txtHeadingAmountEligible;
    @BindView(R.id.txt_amount_eligible)
    TextView txtAmountEligible;
    @BindView(R.id.chk_lfwithdraw_all)
    AppCompatCheckBox chkRedeemAll;
    @BindView(R.id.img_info)
    AppCompatImageView img_info;
    @BindView(R.id.txt_bank_name)
    AppCompatTextView txt_bank_name;
    /**
     * Withdrawable amount from the folio object, as a string, re-read on each initializeResources
     * run; the redeem-all path puts it in the amount field and confirms it. Empty until a folio
     * object is found.
     */
    private String strRedeemAmount = "";
    /**
     * Total units from the folio; only tested for emptiness, as the gate for the redeem-all
     * transfer.
     */
    private String strRedeemUnits = "";

    /**
     * Starts true, so the eligible amount is shown before the 3014 response arrives; that response
     * sets it from whether the eligibility flag equals "Y", ignoring case, and leaves it untouched
     * when the flag is empty.
     */
    private boolean isInstantRedemptionAllowed = true;

    /**
     * Holds whichever dialog was shown last: the withdrawal confirmation, the exit-load warning or
     * the order-placed dialog. The click lambdas read this field when they are clicked in order to
     * dismiss it.
     */
    Dialog confirmDialog;
    /**
     * Amount confirmed in the withdrawal dialog; every call to requestWithdrawFragment sends this
     * value, including those made later from the exit-load dialog, dismissDialog, onPOAStatus and
     * the eDIS error path. It is empty until the first confirmation.
     */
    private String strPOAUnit = "";

    /**
     * Counts transaction-status retries while the status code stays 2003; reset to 0 when a new
     * request id comes back from the web view and after a successful 13008 result.
     */
    private int edisTransAttempt = 0;
    /**
     * DIS verify payload saved from a successful 13006 result, so onProceedClick can open the CDSL
     * web view with it later.
     */
    private DISVerifyResponse.DISObject disVarifyObject;
    /**
     * Request id returned by the CDSL web view in onActivityResult; reused for each
     * transaction-status retry.
     */
    private String mReqId = "";
    public static final String TAG = "LFWithdrawFragment";
    /**
     * Created anew on each initializeResources call while the fragment has an activity; it runs
     * the DIS verify and transaction-status calls and reports back through onLimitSuccess and
     * onLimitError.
     */
    private EDISFlowSharedTask edisSharedTask;

    /**
     * Left empty: initializeResources registers this fragment as the checkbox listener and then
     * replaces it with a lambda, so checkbox changes are handled in that lambda.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }


    @Override
    protected int getTitleRes() {
        return R.string.heading_withdraw;
    }


    /**
     * Reached from a 13006 success when enableOneStep is true; this fragment is passed as the
     * sheet's listener.
     */
    private void ShowOneStepVerifyBottomSheet() {
        OneTimeVerificationDialog bottomSheetFragment = OneTimeVerificationDialog.Companion.newInstance(getActivity(),this);
        bottomSheetFragment.show(getFragmentManager(), bottomSheetFragment.getTag());
    }

    @Override
    public void onRegenerationOfTPinClick() {

    }

    /**
     * Opens the CDSL web view for the given DIS payload; a null payload is ignored.
     */
    @Override
    public void onReDirectToCDSL(@Nullable DISVerifyResponse.DISObject data) {
        if(data != null){
            openWebViewFragment(data);
        }
    }

    /**
     * Shows the result dialog, passing the message and success flag in a Bundle under "message"
     * and "isSuccess"; most eDIS outcomes, success or failure, end in this dialog.
     */
    private void callVerificationFragment(String message, boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putString("message", message);
        bundle.putBoolean("isSuccess", isSuccess);
        VerificationResultDialogFragment.Companion.newInstance(getContext(), bundle, verificationListener).show(getFragmentManager(), "VerificationResultDialogFragment");
    }

    /**
     * This fragment typed as OneStepVerificationListner, handed to the result and retry dialogs so
     * that their callbacks come back here.
     */
    final OneStepVerificationListner verificationListener = this;

    /**
     * Shows the retry dialog with an empty Bundle and response type 13006; used when a
     * transaction-status lookup returns 2027.
     */
    private void callOneStepVerificationFragment() {
        Bundle bundle = new Bundle();
        OneStepVerificationRetryDialogFragment.Companion.newInstance(getContext(), bundle, verificationListener, 13006).show(getFragmentManager(), "OneStepVerificationRetryDialogFragment");
    }

    /**
     * Rebuilds every label from the stored folio object and the cached bank details, and resets
     * the click and checkbox listeners. It runs on view creation and again after the 3003, 3014
     * and 3015 responses, so it must stay safe to repeat.
     */
    private void initializeResources() {
        if (getActivity() != null) {
            edisSharedTask = new EDISFlowSharedTask(getActivity(), this);
        }
        buttonTransfer.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        buttonTransfer.setOnClickListener(this);
        // The listeners are attached again on every run; setting the same fragment again just
        // replaces the earlier registration.
        txtLiquidWithdrawnText.setOnClickListener(this);
        chkRedeemAll.setOnCheckedChangeListener(this);
        img_info.setOnClickListener(this);

        // Bank details come from the JSON cached under "lf_default_bank_details_key"; the 3013
        // request is sent only when nothing deserializes, and its response writes that same cache,
        // so later runs skip the network.
        LFDefaultBankDetailsResponse lfDefaultBankDetailsResponse = DeserializeUtils.deSerializeResponse(new SharedPreferenceManager(AppContext.getInstance()).getOptimizeAPI("lf_default_bank_details_key"), LFDefaultBankDetailsResponse.class);
        if (lfDefaultBankDetailsResponse != null) {
            showBankDetails(lfDefaultBankDetailsResponse);
        } else {
            requestLFDefaultBankDetails();
        }

        // The balances default to 0, so the labels still show the rupee symbol and a formatted
        // zero when no folio object is available.
        double freeBal = 0, availBal = 0;
        double CollateralAmt = 0.0;
        // withdrawalamt feeds both the redeem-all amount and the free balance, instaRedemption
        // feeds the instant-eligible amount, and bigSavingBalance feeds the available balance.
        LFFolioResponse.folioObject lfFolioObject = TradeLoginManager.getLFRedSchemeDetailObject();
        if (ObjectUtils.isNotNull(lfFolioObject)) {
            strRedeemAmount = lfFolioObject.getWithdrawalamt();
            strRedeemUnits = lfFolioObject.getTotalUnits();
            freeBal = ObjectUtils.getDoubleFromString(lfFolioObject.getWithdrawalamt());
            CollateralAmt = ObjectUtils.getDoubleFromString(lfFolioObject.getInstaRedemption());
            availBal = ObjectUtils.getDoubleFromString(lfFolioObject.getBigSavingBalance());
        }
        // Both balance labels are built the same way: the rupee symbol, a space and the value in
        // Indian number format.
        txtBalance.setText(String.format("%s %s", AppUiHelper.getAppResourceString(R.string.Rs_symbol), ApplicationUtils.getAmountInIndianFormat(freeBal)));
        txtAvailableBalance.setText(String.format("%s %s", AppUiHelper.getAppResourceString(R.string.Rs_symbol), ApplicationUtils.getAmountInIndianFormat(availBal)));
        txtHeader1.setText(AppContext.getInstance().getResources()
                .getString(R.string.lf_withdraw_min_instant_message));

        // The instant-withdraw label is the rupee symbol followed by the one_hundred_text string;
        // partialWithdraw separately rejects amounts below 100.
        txtInstantWithdraw.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol)
                + getString(R.string.one_hundred_text));
        txtInstantMessage.setVisibility(View.GONE);

        // When instant redemption is not allowed, the eligible amount shows as the rupee symbol
        // followed by 0, and the why button opens the eligibility explanation dialog.
        if (!isInstantRedemptionAllowed) {
            txtHeadingAmountEligible.setVisibility(View.VISIBLE);
            txtAmountEligible.setText(String.format("%s0", AppUiHelper.getAppResourceString(R.string.Rs_symbol)));
            txtAmountEligible.setVisibility(View.VISIBLE);
            btn_why.setVisibility(View.VISIBLE);
            btn_why.setOnClickListener(this);
        } else {
            // the instantly withdrawable amount shown is capped at 50000
            if (CollateralAmt > 50000) {
                // For example, an instaRedemption of 72000 displays 50000 in Indian format, while
                // 30000 is displayed as it is.
                txtAmountEligible.setText(String.format("%s%s", AppUiHelper.getAppResourceString(R.string.Rs_symbol), ApplicationUtils.getAmountInIndianFormat(Math.abs(50000))));
            } else {
                txtAmountEligible.setText(String.format("%s%s", AppUiHelper.getAppResourceString(R.string.Rs_symbol), ApplicationUtils.getAmountInIndianFormat(CollateralAmt)));
            }
            // Clearing the listener as well as hiding the button keeps a why-handler set on an
            // earlier run from firing.
            btn_why.setOnClickListener(null);
            btn_why.setVisibility(View.GONE);
        }
        // Replaces the listener set above. Checking the box fills the amount field with
        // strRedeemAmount at zero decimals and locks the field. Unchecking unlocks it but keeps
        // the text, so the partial path then validates that leftover value.
        chkRedeemAll.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (isChecked) {
                if (!TextUtils.isEmpty(strRedeemAmount)) {
                    editTextWithdrawAmount.setText(ObjectUtils.get0DecimalString(strRedeemAmount));
                }
                editTextWithdrawAmount.setFocusable(false);
                editTextWithdrawAmount.clearFocus();
                editTextWithdrawAmount.setClickable(false);
                editTextWithdrawAmount.setEnabled(false);
            } else {
                editTextWithdrawAmount.setEnabled(true);
                editTextWithdrawAmount.setFocusable(true);
                editTextWithdrawAmount.setFocusableInTouchMode(true);
                editTextWithdrawAmount.setClickable(true);
            }
        });
    }

    /**
     * Shown after a redeem order returns code 0; a click in the confirmation dialog goes to
     * OpenAllOrdersDialogListener.
     */
    private void openAllOrderActivity() {
        confirmDialog = DialogUtils.showLFConfirmationDialog(
                getContext(),
                new CustomOnClickListener(confirmDialog, new OpenAllOrdersDialogListener(this)),
                AppContext.getInstance().getResources().getString(R.string.lf_withdrawal_conf));

    }

    /**
     * Checks the typed amount in this order: non-empty and above 0, at least 100, a folio
     * withdrawable amount above 0, and no more than that amount. Each failure shows its own toast.
     * For example, with 5000 withdrawable, 250 passes, 80 fails the minimum and 6000 fails the
     * limit.
     */
    private void partialWithdraw() {
        String partialAmount = editTextWithdrawAmount.getText().toString();
        if (!TextUtils.isEmpty(partialAmount) && ObjectUtils.getDoubleFromString(partialAmount) > 0) {
            if (ObjectUtils.getDoubleFromString(partialAmount) >= 100) {
                double enterAmt = ObjectUtils.getDoubleFromString(partialAmount);
                double freeAmt = 0.0;
                // The limit is read from the folio object when the button is clicked, not from the
                // value initializeResources captured.
                LFFolioResponse.folioObject lfFolioObject = TradeLoginManager.getLFRedSchemeDetailObject();
                if (ObjectUtils.isNotNull(lfFolioObject)) {
                    freeAmt = ObjectUtils.getDoubleFromString(lfFolioObject.getWithdrawalamt());
                }

                if (freeAmt > 0) {
                    if (enterAmt <= freeAmt) {
                        // The amount is passed as String.valueOf of a double, so a typed 250
                        // becomes "250.0" in strPOAUnit and in the exit-load and redeem requests.
                        showConfirmAlertDialog(String.valueOf(enterAmt));
                    } else {
                        AppUiHelper.showToastFromResourcesContext(R.string.lf_unable_to_withdraw, AppContext.getInstance());
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.lf_no_balance_availbale, AppContext.getInstance());
                }
            } else {
                AppUiHelper.showToastFromResourcesContext(R.string.lf_withdraw_minimum_amount, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromResourcesContext(R.string.error_amount, AppContext.getInstance());
        }
    }

    /**
     * Checks the amount again, because the redeem-all path arrives here without partialWithdraw's
     * checks. Confirming stores the amount and asks for exit-load details before any redeem order
     * is sent.
     */
    private void showConfirmAlertDialog(final String redeemAmount) {
        if (!TextUtils.isEmpty(redeemAmount) && ObjectUtils.getDoubleFromString(redeemAmount) > 0) {
            confirmDialog = DialogUtils.showLFWithdrawalDialog(
                    getContext(),
                    new CustomOnClickListener(confirmDialog, (v, dialog) -> {
                        // Reads the field when clicked, so it dismisses the dialog that this call
                        // returned.
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                        // Must be set before the exit-load request, because the 3015 response and
                        // every later step send strPOAUnit.
                        strPOAUnit = redeemAmount;
                        requestExitLoadDetailsDetails(redeemAmount);
                        if (getActivity() != null) {
                            CleverTapManager.lfWithdrawEvent(getActivity(), TradeLoginManager.getTradingId(), "" + redeemAmount);
                        }
                    }),
                    new DismissDialogClickListener(this));
        } else {
            // Reached when the redeem-all amount is empty or not positive; unchecking the box
            // re-enables manual entry through the checkbox lambda.
            AppUiHelper.showToastFromResourcesContext(R.string.lf_withdraw_error_message, AppContext.getInstance());
            chkRedeemAll.setChecked(false);
        }
    }

    /**
     * Resumes the withdrawal after a dialog closes. Handler 101 with response type 13006 starts
     * DIS verification, 13007 does nothing, and any other type sends the redeem order with POA
     * status "A". Handler 102 always sends it with "A", and other handlers are ignored.
     */
    @Override
    public void dismissDialog(int handler, int responseType) {
        switch (handler) {
            case 101:
                if (responseType == 13006) {
                    // edisSharedTask is set only in initializeResources, and only when an activity
                    // exists.
                    edisSharedTask.callDISVerify(false);
                } else if (responseType != 13007) {
                    requestWithdrawFragment(strPOAUnit, "A");
                }
                break;
            case 102:
                requestWithdrawFragment(strPOAUnit,
                        "A");
                break;
            default:
                break;
        }
    }

    /**
     * Posts the client code with request type 3003; the response is expected to be an
     * LFFolioResponse. No progress is shown before the call, and JSON build errors are only
     * logged.
     */
    private void requestLFAccountAmountDetails() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("clientCode", TradeLoginManager.getTradingId());
            ConnectionFactory accountsConnect = new ConnectionFactory<>(this);
            accountsConnect.setPostParams(jsonObject.toString());
            accountsConnect.createConnection(3003);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Builds and posts the redeem order (type 3008) for strAmount with the given POA status: "A"
     * from the normal and exit-load paths, "I" when eDIS verification returns 1000, or whatever
     * onPOAStatus passes. Redeem-all versus partial is read from the checkbox at send time, not
     * when the amount was confirmed.
     */
    private void requestWithdrawFragment(String strAmount, String poasts) {
        // Progress is shown first; either the 3008 response or onError hides it.
        showProgress();
        LFRedeemOrderRequest lfRedeemOrderRequest = new LFRedeemOrderRequest();
        lfRedeemOrderRequest.setAngelID(TradeLoginManager
                .getTradingId());
        // Fund, scheme, plan and option codes are fixed, matching the "RMF", "LF" and "IG" values
        // the other requests in this file send.
        lfRedeemOrderRequest.setFundCode("RMF");
        lfRedeemOrderRequest.setAccountNum(TradeLoginManager.getLFFolioNumber());
        lfRedeemOrderRequest.setSchemeCode("LF");
        lfRedeemOrderRequest.setPlanCode("IG");
        lfRedeemOrderRequest.setOptionCode("G");

        lfRedeemOrderRequest.setPoaStatus(poasts);
        // In both redeem-all mode ("F") and partial mode ("P") the value sent is the strAmount
        // passed in.
        if (chkRedeemAll.isChecked()) {
            lfRedeemOrderRequest.setRedFlag("F");
            lfRedeemOrderRequest.setUnitAmtFlag("A");
            lfRedeemOrderRequest.setUnitAmtValue(strAmount);
        } else {
            lfRedeemOrderRequest.setRedFlag("P");
            lfRedeemOrderRequest.setUnitAmtFlag("A");
            String partialAmount = strAmount;
            if (!TextUtils.isEmpty(partialAmount) && ObjectUtils.getDoubleFromString(partialAmount) > 0) {
                lfRedeemOrderRequest.setUnitAmtValue(partialAmount);
            } else {
                AppUiHelper.showToastFromResourcesContext(R.string.error_amount, AppContext.getInstance());
            }
        }
        // The device id goes into the IP field, and one date, DateUtils' formatting of the current
        // time, serves as both the entry date and the trade date.
        lfRedeemOrderRequest.setIP(ApplicationUtils.getDeviceId());
        String effectedDate = DateUtils.getLFWithdrawalFormatDate(Calendar.getInstance());
        lfRedeemOrderRequest.setEntryDate(effectedDate);
        lfRedeemOrderRequest.setTradeDate(effectedDate);

        // App name, version and vendor id are fixed values shared with the other requests in this
        // file.
        lfRedeemOrderRequest.setAppName("MELRORO");
        lfRedeemOrderRequest.setAppVersion("1.0.1");
        lfRedeemOrderRequest.setVendorID("PARTNERAPI");
        lfRedeemOrderRequest.setSessionID(TradeLoginManager.getSessionId());

        // Bank name comes from the stored user profile: the default bank's name when there is a
        // default bank (an empty string if its name is blank), otherwise the first listed bank's
        // name, otherwise an empty string.
        UserProfileResponse.UserProfileData data = DatabaseManager.getUserInfoFromDatabase();
        if (data != null) {
            UserProfileResponse.DefaultBankDetails bankDetails = data.getDefaultBankDetails();
            if (bankDetails != null) {
                if (!TextUtils.isEmpty(bankDetails.getBankName())) {
                    lfRedeemOrderRequest.setBankName(bankDetails.getBankName());
                } else {
                    lfRedeemOrderRequest.setBankName("");
                }
            } else {
                List<UserProfileResponse.BankDetails> bankDetailsList = data.getBankDetails();
                if (bankDetailsList != null && bankDetailsList.size() > 0) {
                    if (!TextUtils.isEmpty(bankDetailsList.get(0).getBankName())) {
                        lfRedeemOrderRequest.setBankName(bankDetailsList.get(0).getBankName());
                    }
                } else {
                    lfRedeemOrderRequest.setBankName("");
                }
            }
        } else {
            lfRedeemOrderRequest.setBankName("");
        }


        // Sent as "lfredeem_v2" with the reply parsed as LFRedeemOrderResponse; the result comes
        // back to onResponse under 3008.
        ConnectionFactory<LFRedeemOrderResponse> connectionFactory = new ConnectionFactory<LFRedeemOrderResponse>(this, LFRedeemOrderResponse.class, "lfredeem_v2", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(lfRedeemOrderRequest));
        connectionFactory.createConnection(3008);
    }

    /**
     * Fetches the default bank (type 3013) using the party code; it is called only when no cached
     * bank details deserialize. A failure while building the JSON hides the progress again.
     */
    private void requestLFDefaultBankDetails() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("fund", "RMF");
            jsonObject.put("schemeCode", "LF");
            jsonObject.put("planCode", "IG");
            jsonObject.put("appName", "MELRORO");
            jsonObject.put("appVersion", "1.0.1");
            jsonObject.put("vendorID", "PARTNERAPI");
            ConnectionFactory<LFDefaultBankDetailsResponse> connect = new ConnectionFactory<LFDefaultBankDetailsResponse>(this, LFDefaultBankDetailsResponse.class, "lfgetbankdetails", getActivity());
            connect.setPostParams(jsonObject.toString());
            connect.createConnection(3013);
        } catch (Exception ex) {
            hideProgress();
        }
    }

    /**
     * Writes the label as the bank-details prefix, a space, the first account's bank name, a dash
     * and its account number; a null at any level or an empty account list leaves the label
     * unchanged.
     */
    private void showBankDetails(LFDefaultBankDetailsResponse lfDefaultBankDetailsResponse) {
        if (lfDefaultBankDetailsResponse != null && lfDefaultBankDetailsResponse.getData() != null && lfDefaultBankDetailsResponse.getData().getAccountDetails() != null && lfDefaultBankDetailsResponse.getData().getAccountDetails().size() > 0) {
            String strTempDefaultBankDetails = AppContext.getInstance().getResources().getString(R.string.lbl_lf_bank_details) +
                    " " +
                    lfDefaultBankDetailsResponse.getData().getAccountDetails().get(0).getBankName() +
                    "-" + lfDefaultBankDetailsResponse.getData().getAccountDetails().get(0).getBankAccNo();
            txt_bank_name.setText(strTempDefaultBankDetails);
        }
    }

    /**
     * Drops every response once the fragment is detached, because each branch touches views or
     * shows dialogs; each branch hides the progress first.
     */
    @Override
    public void onResponse(int responseHandler, int requestType, Response responseObject) {
        if (!isAdded()) {
            return;
        }

        switch (requestType) {
            case 3003:
                hideProgress();
                // A folio response with data is stored in ApplicationHelper and AppPreferences
                // before initializeResources re-runs to rebuild the labels.
                if (responseObject != null && responseObject instanceof LFFolioResponse) {
                    LFFolioResponse lfFolioResponse = (LFFolioResponse) responseObject;
                    if (lfFolioResponse.getData() != null) {
                        ApplicationHelper.getInstance().setLfRedSchemeObject(lfFolioResponse.getData());
                        AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), lfFolioResponse.getData());
                        initializeResources();
                    }
                }
                break;
            case 3008:
                hideProgress();
                if (responseObject != null && responseObject instanceof LFRedeemOrderResponse) {
                    LFRedeemOrderResponse lfRedeemOrderResponse = (LFRedeemOrderResponse) responseObject;
                    LFRedeemOrderResponse.LFRedeemOrderObject lfRedeemOrderObject = lfRedeemOrderResponse.getData();
                    if (lfRedeemOrderObject != null && lfRedeemOrderObject.getData() != null) {
                        LFRedeemOrderResponse.LFRedeemDataObject lfRedeemDataObject = lfRedeemOrderObject.getData();
                        // Return code 0 means the order was placed and opens the confirmation
                        // dialog; any other code shows the server's return message, if there is
                        // one.
                        if (ObjectUtils.getIntFromString(lfRedeemDataObject.getReturn_code()) == 0) {
                            openAllOrderActivity();
                        } else {
                            if (!TextUtils.isEmpty(lfRedeemDataObject.getReturn_Msg())) {
                                ApplicationUtils.showToast(AppContext.getInstance(), lfRedeemDataObject.getReturn_Msg());
                            }
                        }
                    } else {
                        // When there is no inner data object, the outer message is shown instead.
                        if (lfRedeemOrderObject != null && !TextUtils.isEmpty(lfRedeemOrderObject.getMessage())) {
                            ApplicationUtils.showToast(AppContext.getInstance(), lfRedeemOrderObject.getMessage());
                        }
                    }
                }
                break;
            case 3013:
                hideProgress();
                if (responseObject != null && responseObject instanceof LFDefaultBankDetailsResponse) {
                    LFDefaultBankDetailsResponse lfDefaultBankDetailsResponse = (LFDefaultBankDetailsResponse) responseObject;
                    showBankDetails(lfDefaultBankDetailsResponse);
                    // Cached as JSON under the same key initializeResources reads, so later visits
                    // skip this request.
                    new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("lf_default_bank_details_key", ApplicationUtils.toJson(lfDefaultBankDetailsResponse));
                }
                break;
            case 3014:
                hideProgress();
                if (responseObject != null && responseObject instanceof LFInstaGetRedemptionSchemeDetails) {
                    LFInstaGetRedemptionSchemeDetails schemeDetails = (LFInstaGetRedemptionSchemeDetails) responseObject;
                    // An empty or missing flag keeps the earlier value of
                    // isInstantRedemptionAllowed.
                    if (schemeDetails.getData() != null && !TextUtils.isEmpty(schemeDetails.getData().getInstaRedeemEligible())) {
                        isInstantRedemptionAllowed = schemeDetails.getData().getInstaRedeemEligible().equalsIgnoreCase("Y");
                    }
                    initializeResources();
                }
                // Runs whether or not the response matched, and the error path does the same, so
                // the folio refresh always follows the eligibility call.
                requestLFAccountAmountDetails();
                break;
            case 3015:
                hideProgress();
                if (responseObject != null && responseObject instanceof LFInstaGetExitLoadedDetails) {
                    LFInstaGetExitLoadedDetails exitLoadedDetails = (LFInstaGetExitLoadedDetails) responseObject;
                    if (exitLoadedDetails.getData() != null) {
                        // When the flag reads "true", ignoring case, the exit-load amount is shown
                        // for confirmation; any other value sends the redeem order at once with
                        // POA status "A".
                        if (exitLoadedDetails.getData().getIsSuccess().equalsIgnoreCase("true")) {
                            showExitLoadedDialog(exitLoadedDetails.getData().getExitLoadAmount());
                        } else {
                            requestWithdrawFragment(strPOAUnit,
                                    "A");
                        }
                    }
                    // After either branch the labels are rebuilt and the folio refreshed, while
                    // the redeem request or the dialog is already under way.
                    initializeResources();
                }
                requestLFAccountAmountDetails();
                break;
            default:
                break;
        }
    }


    /**
     * Error code 4 opens the login dialog on a BaseActivity host and stops; the login-success
     * listener registered in onCreateView re-requests eligibility.
     */
    @Override
    public void onError(int errorCode, int requestType, String message, Response rawResponse) {
        if (!isAdded()) {
            return;
        }
        hideProgress();
        if (errorCode == 4) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof BaseActivity)
                ((BaseActivity) activity).showLoginDialog();
            return;
        }

        // Bank-details and folio failures are silent. A redeem failure shows the message only if
        // it is non-empty, and an eligibility failure still triggers the folio refresh. Every
        // other type, including the exit-load request, toasts the message as it is.
        switch (requestType) {
            case 3013:
                break;
            case 3003:
                break;
            case 3008:
                if (!TextUtils.isEmpty(message)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), message);
                }
                break;
            case 3014:
                requestLFAccountAmountDetails();
                break;
            default:
                ApplicationUtils.showToast(AppContext.getInstance(), message);
                break;
        }

    }

    /**
     * Both the URL and the request id must be present, or nothing opens. onActivityResult matches
     * the EDIS_CDSL_RESULT_CODE request code.
     */
    private void openWebViewFragment(DISVerifyResponse.DISObject response) {
        if (response.getURL() != null && response.getReqID() != null) {
            // onActivityResult reads a "ReqId" extra from the returned Intent for the status
            // lookup; this fragment always passes "isEDISFlow" as true.
            Intent transactionIntent = new Intent(getActivity(), WebViewUrlActivity.class);
            transactionIntent.putExtra("Url", response.getURL());
            transactionIntent.putExtra("ReqId", response.getReqID());
            transactionIntent.putExtra("ReturnUrl", response.getReturnURL());
            transactionIntent.putExtra("isEDISFlow", true);
            startActivityForResult(transactionIntent, EDIS_CDSL_RESULT_CODE);

        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Renders once from cached data before any request, so the screen is filled even if the
     * network calls fail. Eligibility is requested here only for trading clients or MF users, but
     * the login-success listener, registered under this class's tag, requests it with no such
     * check.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liquid_withdraw, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
            requestInstantEligibleSchemeDetails();
        }
        getHelper().setLoginSuccessListener((v) -> requestInstantEligibleSchemeDetails(), "LFWithdrawFragment");
        return view;
    }

    /**
     * Posts the party code and folio number with request type 3014; its response, and its error,
     * both chain into the 3003 folio refresh. JSON errors are only logged.
     */
    private void requestInstantEligibleSchemeDetails() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("accountNum", TradeLoginManager.getLFFolioNumber());
            jsonObject.put("schemeCode", "LF");
            jsonObject.put("planCode", "IG");
            jsonObject.put("appName", "MELRORO");
            jsonObject.put("appVersion", "1.0.1");
            jsonObject.put("vendorID", "PARTNERAPI");
            ConnectionFactory<LFInstaGetRedemptionSchemeDetails> connect = new ConnectionFactory<LFInstaGetRedemptionSchemeDetails>(this, LFInstaGetRedemptionSchemeDetails.class, "lfgetredmpschdetails", getActivity());
            connect.setPostParams(jsonObject.toString());
            connect.createConnection(3014);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * The transfer button takes the redeem-all path only when the box is checked and the total
     * units are known, and that path skips partialWithdraw's minimum and limit checks. With the
     * box checked but no units, the only effect is hiding the keypad.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonTransfer:
                if (chkRedeemAll.isChecked()) {
                    if (!TextUtils.isEmpty(strRedeemUnits))
                        showConfirmAlertDialog(strRedeemAmount);
                } else {
                    partialWithdraw();
                }
                ApplicationUtils.hideKeypad(AppContext.getInstance(), editTextWithdrawAmount);
                break;

            // Only attached as a listener when instant redemption is not allowed.
            case R.id.btn_why:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SWithdraw-txtWhy");
                DialogUtils.showLFInstantEligibleDialog(getContext());
                break;

            // Tapping the withdrawal note replaces this screen with LFWebViewFragment.
            case R.id.txt_lf_withdrawan_text_2:
                replaceFragment(new LFWebViewFragment(), true);
                break;

            // Logs the event, then shows the return-info note as a popup anchored to the info
            // icon.
            case R.id.img_info:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "BS-SWithdraw-IcnIBankRegister");
                String infoText = AppContext.getInstance()
                        .getResources()
                        .getString(R.string.lbl_lf_return_info_note);
                GoalUtils.showPopUpWIndow(AppContext.getInstance(), infoText, img_info);
                break;

        }
    }

    /**
     * Puts the exit-load amount between the two message strings, separated by spaces. Continue
     * dismisses the dialog and sends the redeem order for strPOAUnit with POA status "A"; cancel
     * goes to DismissAndFinishClickListener.
     */
    public void showExitLoadedDialog(String exitLoad) {

        String msgStr = AppContext.getInstance()
                .getString(R.string.lf_exitLoaded_alert_messaget01)
                + " "
                + exitLoad
                + " "
                + AppContext.getInstance().getString(R.string.lf_exitLoaded_alert_messaget02);
        confirmDialog = DialogUtils.showPortfolioExitLoadDialog(
                msgStr, AppContext.getInstance().getString(R.string.continue_text).toUpperCase(),
                AppContext.getInstance().getString(R.string.lbl_cancel).toUpperCase(),
                getActivity(),
                v -> {
                    if (confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    requestWithdrawFragment(strPOAUnit, "A");

                },
                new DismissAndFinishClickListener(this));
    }

    /**
     * Sends the redeem order for the confirmed amount with the POA status the caller supplies.
     */
    @Override
    public void onPOAStatus(String status) {
        requestWithdrawFragment(strPOAUnit, status);
    }

    /**
     * Posts the amount with the party code and folio (type 3015); the response decides between the
     * exit-load warning and an immediate redeem order.
     */
    private void requestExitLoadDetailsDetails(String amount) {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("folio", TradeLoginManager.getLFFolioNumber());
            jsonObject.put("amount", amount);
            jsonObject.put("schemeCode", "LF");
            jsonObject.put("planCode", "IG");
            jsonObject.put("appVersion", "1.0.1");
            jsonObject.put("osType", "Android");

            ConnectionFactory<LFInstaGetExitLoadedDetails> dis = new ConnectionFactory<LFInstaGetExitLoadedDetails>(this, LFInstaGetExitLoadedDetails.class, "lfexitloaddetails", getActivity());
            dis.setPostParams(jsonObject.toString());
            dis.createConnection(3015);
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * Opens the web view with the DIS payload stored by the last successful 13006 result.
     */
    @Override
    public void onProceedClick() {
        openWebViewFragment(disVarifyObject);
    }

    /**
     * Handles successful eDIS steps: 13006 verification, 13007 PIN generation and 13008
     * transaction status. Each needs isSuccess and status code 200, otherwise the cancel message
     * shows. A null response is ignored for 13006 and 13008 but shows the cancel message for
     * 13007.
     */
    @Override
    public void onLimitSuccess(int limitCode, @Nullable Response response, boolean enableOneStep) {
        switch (limitCode) {
            case 13006:
                if (response != null) {
                    DISVerifyResponse disVerifyResponse = (DISVerifyResponse) response;
                    if (disVerifyResponse.isSuccess()
                            && disVerifyResponse.getStatuscode() == 200) {
                        disVarifyObject = disVerifyResponse.getData();
                        if (disVerifyResponse.isSuccess()) {
                            // enableOneStep selects the verification bottom sheet over opening the
                            // CDSL web view directly.
                            if (enableOneStep) {
                                ShowOneStepVerifyBottomSheet();
                            } else {
                                openWebViewFragment(disVarifyObject);
                            }
                        }
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                }
                break;
            case 13007:
                if (response != null) {
                    DISVerifyResponse disVerifyResponse = (DISVerifyResponse) response;
                    if (disVerifyResponse.isSuccess()
                            && disVerifyResponse.getStatuscode() == 200) {
                        if (disVerifyResponse.getData() != null) {
                            String mobileNumber = ApplicationHelper.getInstance().getLoginCredentials().getMobNum();
                            // Keeps only the last four digits; for example, a number ending in
                            // 4321 ends the message with XXXXXX4321.
                            String tobeDisplayedMobile = mobileNumber.substring(mobileNumber.length() - 4);
                            String authorizationMessage = "Your 6 digit CDSL PIN generated and sent on your registered mobile number XXXXXX" + tobeDisplayedMobile;
                            AuthorizationDialog authorizationDialog = AuthorizationDialog.Companion.newInstance(getActivity(), this, authorizationMessage, disVerifyResponse.getData());
                            authorizationDialog.show(getFragmentManager(), authorizationDialog.getTag());
                        }
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                } else {
                    callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                }
                break;
            case 13008:
                if (response != null) {
                    DISVerifyResponse disVerifyResponse = (DISVerifyResponse) response;
                    if (disVerifyResponse.isSuccess() && disVerifyResponse.getStatuscode() == 200) {
                        // A successful status clears the retry count for the next transaction.
                        edisTransAttempt = 0;
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_sucess), true);
                    } else {
                        callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes eDIS failures: 13006 and 13007 go to the POA check, 13008 goes to the status retry
     * logic, 13001 shows the message, and other codes are ignored.
     */
    @Override
    public void onLimitError(int errorCode, String message, @Nullable Response response) {

        switch (errorCode) {
            case 13006:
            case 13007:
                callErrorForBPPinAndVerifyStatus(response);
                break;
            case 13008:
                callErrorTransactionStatus(response);
                break;
            case 13001:
                ApplicationUtils.showToast(AppContext.getInstance(), message);
                break;

            default:
                break;
        }
    }

    /**
     * A failed response with status code 1000 still sends the redeem order, with POA status "I".
     * Every other case, including a null response or one marked successful, shows the cancel
     * message.
     */
    private void callErrorForBPPinAndVerifyStatus(Response response) {
        if (response != null) {
            MutualFundBaseResponse disVerifyResponse = (MutualFundBaseResponse) response;
            if (!disVerifyResponse.isSuccess()) {
                if (disVerifyResponse.getStatuscode() == 1000) {
                    requestWithdrawFragment(strPOAUnit, "I");
                } else {
                    callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
                }
            } else {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
            }
        } else {
            callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
        }
    }

    // retries the transaction status lookup up to three times while it is still pending
    private void callErrorTransactionStatus(Response response) {

        if (response != null) {
            MutualFundBaseResponse disVerifyResponse = (MutualFundBaseResponse) response;
            // With 2003 the lookup repeats while fewer than 3 attempts have been made: counts 0, 1
            // and 2 each retry, and the fourth 2003 falls through to the generic message. No retry
            // is sent when mReqId is empty.
            if (!disVerifyResponse.isSuccess() && edisTransAttempt < 3 && disVerifyResponse.getStatuscode() == 2003) {
                edisTransAttempt++;
                if (!mReqId.equals("")) {
                    edisSharedTask.callGetTransactionStatus(mReqId);
                }
            } else if (disVerifyResponse.getStatuscode() == 2027) {
                callOneStepVerificationFragment();
            } else if (disVerifyResponse.getStatuscode() == 2047) {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
            } else {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_generic), false);
            }
        } else {
            callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_generic), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // EDIS_CDSL_RESULT_CODE is the request code used when the eDIS web view is
        // started. Any other result, or a missing Intent, is ignored with no message.
        if ((requestCode == EDIS_CDSL_RESULT_CODE && resultCode == Activity.RESULT_OK) && (data != null)) {
            mReqId = data.getStringExtra("ReqId");
            // A non-empty id resets the retry count before the first status lookup, so the
            // three-retry limit applies to each transaction; an empty id shows the cancel message.
            if (!mReqId.equals("")) {
                edisTransAttempt = 0;
                edisSharedTask.callGetTransactionStatus(mReqId);
            } else {
                callVerificationFragment(AppUiHelper.getAppResourceString(R.string.edis_verification_cancel), false);
            }
        }
    }
}
