package com.welmero.financialplanning.mfmerger.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.BankMandateOptionTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.CheckPreviousMandateTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.SavePlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateTransactionStatusTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.SavePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener,
        PowerUserListener, MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner,
        UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner,
        MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;

    String transactionRefNo, mandateRefNo, transactionNo;
    ClientInfo clientInfo;
    private int minInvAmt;
    private String strAmount, strAccountRefID, strNonSTPAmount, strBankName;
    private boolean isMandateXSip, isNewMandateFlow;

    /**
     * Places the SIP basket order for the selected mandate.
     */
    private void callSipOrderRequest(final int fromWhere) {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("userType", "AWA");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // Both numbers are regenerated on every order attempt and kept in fields so later
            // steps use the numbers of the latest attempt.
            transactionNo = ApplicationUtils.transactionNumber(0);
            transactionRefNo = ApplicationUtils.transactionNumber(1);
            // The order data is built with the current mandate reference, which may be empty.
            jsonObject.put("orderData", getJsonArrayRequest(mandateRefNo));
            String strUrl = "https://api.example/WealthAuth/api/sip_placebasketorder";
            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, strUrl,
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true),
                    response -> {
                hideProgress();
                String result = response;
                // The response may arrive encrypted or plain, so it is decrypted only when it
                // looks encrypted.
                if (!TextUtils.isEmpty(result) && ApplicationUtils.isEncrypted(result))
                    result = EncryptDecryptUtils.Decrypt(result);
                // Only valid JSON is parsed. An empty or malformed body just hides the progress
                // indicator, and so does a network error.
                if (!TextUtils.isEmpty(result) && ApplicationUtils.isValidJson(result))
                    parseBasketOrderResponse(result, fromWhere);
            }, error -> hideProgress());
            // An order POST must never be answered from the cache.
            jsonObjectRequest.setShouldCache(false);
            // Each attempt times out after 30000 ms, and Volley's default retry count and backoff
            // apply.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // Any request still pending under the same URL tag is cancelled first, so only the
            // latest order request stays in flight.
            appContext.cancelPendingRequests(strUrl);
            appContext.addToRequestQueue(jsonObjectRequest, strUrl);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void callPhysicalOrderRequest() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("userType", "AWA");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            transactionNo = ApplicationUtils.transactionNumber(0);
            jsonObject.put("orderData", getJsonArrayRequestForXsip());
            String strUrl = "https://api.example/WealthAuth/api/xsip_placebasketorder";
            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    strUrl, EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true), response -> {
                hideProgress();
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isEncrypted(response))
                    response = EncryptDecryptUtils.Decrypt(response);
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.has("success")) {
                            // The success flag is compared as a string, ignoring case. On success
                            // the flow moves straight to payment with an empty argument.
                            if (jsonObject1.getString("success").equalsIgnoreCase("true")) {
                                callPayNowFragment("");
                            } else if (jsonObject1.has("message")) {
                                String strMessage = jsonObject1.getString("message");
                                // The session-error message is never shown as a toast; any other
                                // failure message is.
                                if (!strMessage.equalsIgnoreCase(getString(R.string.session_error)))
                                    ApplicationUtils.showToast(getActivity(), strMessage);
                            }
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            }, error -> hideProgress());
            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = AppContext.getStateInstance();
            appContext.cancelPendingRequests(strUrl);
            appContext.addToRequestQueue(jsonObjectRequest, strUrl);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void callQsipProceedEvent() {
        MFMergerSchemeListDetailsResponse schemeListResponse = this.mfMergerSchemeListDetailsResponse;
        if (schemeListResponse != null && ObjectUtils.isNotNull(schemeListResponse.getData())) {
            // There are only four slots because the event takes exactly four scheme and category
            // names. This assumes at most four schemes have an ISIN entry; slots that are not
            // filled are sent as null.
            String[] schemeNames = new String[4];
            String[] categoryNames = new String[4];
            int index = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail : this.mfMergerSchemeListDetailsResponse.getData()) {
                // Only the first ISIN entry of each scheme is reported. The index moves only for
                // schemes that have one, so the filled slots stay contiguous.
                if (ObjectUtils.isNotNull(schemeDetail.getIsin_value()) && ObjectUtils.isNotNull(schemeDetail.getIsin_value().get(0))) {
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetail =
                            (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject) schemeDetail.getIsin_value().get(0);
                    schemeNames[index] = isinDetail.getSchemeName();
                    if (!TextUtils.isEmpty(isinDetail.getCategoryName()))
                        categoryNames[index] = isinDetail.getCategoryName();
                    else categoryNames[index] = "";
                    index++;
                }
            }
            AppFlyerManager.sendOnMFQSIPOKEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), schemeNames[0],
                    schemeNames[1], schemeNames[2], schemeNames[3], categoryNames[0], categoryNames[1], categoryNames[2], categoryNames[3]);
        }
    }

    private void callRedirectFragment(String result) {
        // In the new mandate flow, only an exact, case-sensitive "Success" gets result type 5;
        // every other result gets 0.
        if (isNewMandateFlow) {
            if (result.equals("Success"))
                addOrderResultFragment(result, 5);
            else addOrderResultFragment(result, 0);
        } else if (TextUtils.isEmpty(mandateRefNo) && (!ApplicationUtils.isValidBankForQSIP(strBankName) || isMandateXSip)) {
            callMfNewJourneyOrderResult(result);
        } else {
            addOrderResultFragment(result, 0);
        }
    }

    private void callSavePlanDetails(boolean isPaymentDone, String merchantIdentifier, String bankTransactionNo) {
        SavePlanRequest savePlanRequest = new SavePlanRequest();
        savePlanRequest.setAmount(strAmount);
        savePlanRequest.setPaymentDone(isPaymentDone);
        savePlanRequest.setMandateImagePath("");
        savePlanRequest.setMandateNumber("");
        savePlanRequest.setPaymentSource("NB");
        // The bank transaction number is sent both as the Mimansa reference and as the bank
        // transaction number.
        savePlanRequest.setMimansaTransactionRefNo(bankTransactionNo);
        savePlanRequest.setMerchantIdentifier(merchantIdentifier);
        savePlanRequest.setBankTransactionNo(bankTransactionNo);
        // This reuses the reference made in callUpdatePlanDetails. It is null if that method has
        // not run in this fragment.
        savePlanRequest.setAngelRefNumber(strAccountRefID);
        savePlanRequest.setQsipAmt("0");
        // The QSIP flag is "1" only when the bank is valid for QSIP and its name contains one of
        // these fragments, ignoring case. Otherwise it stays "0". This must match the same check
        // in callUpdatePlanDetails.
        if (ApplicationUtils.isValidBankForQSIP(strBankName) && (ApplicationUtils.containsIgnoreCase(strBankName, "hdfc")
                || ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")
                || ApplicationUtils.containsIgnoreCase(strBankName, "axis")))
            savePlanRequest.setQsipAmt("1");
        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        if (ObjectUtils.isNotNull(clientInfoDataSource)) {
            ClientInfo mfClientInfo = clientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(mfClientInfo))
                savePlanRequest.setMFKycId(mfClientInfo.getMFKycId());
            if (ObjectUtils.isNotNull(mfClientInfo) && ObjectUtils.isNotNull(mfClientInfo.getBankAndInvestmentDetails())) {
                new BankAndInvestmentDetails();
                // The payment flag is written to the locally stored client info before the save
                // request is sent, so local state shows the payment even if the save fails.
                BankAndInvestmentDetails bankAndInvestmentDetails = mfClientInfo.getBankAndInvestmentDetails();
                bankAndInvestmentDetails.setPaymentDone(isPaymentDone);
                mfClientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                clientInfoDataSource.updateMFClientInfo(mfClientInfo);
            }
        }
        showProgress();
        new SavePlanDetailsTask(AppContext.getInstance(), savePlanRequest, this).callSavePlanDetailsAPI();
    }

    private void callSchemeDetailsService(String fundCode, String strIsin) {
        boolean isCacheCall = true;
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // The cache key is "scheme_", the category or preference key, "_" and the fund code. A
        // fund cached under another category key is not found.
        String strOptimizeAPI = sharedPreferenceManager.getOptimizeAPI("scheme_" + getCategoryOrPreferenceKey(true) + "_" + fundCode);
        if (!TextUtils.isEmpty(strOptimizeAPI)) {
            QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse = DeserializeUtils.deSerializeResponse(strOptimizeAPI, QsipSchemeDeatilsResponse.class);
            // A cached entry is used only when it reports success. In every other case it falls
            // through to a network call.
            if (qsipSchemeDeatilsResponse.isSuccess()) {
                parseSchemeDetailsResponse(qsipSchemeDeatilsResponse);
                isCacheCall = false;
            }
        }
        if (isCacheCall) {
            showProgress();
            try {
                ConnectionFactory connectionFactory;
                JSONObject jsonObject = new JSONObject();
                // The network request is only built for trading clients or MF users.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                    jsonObject.put("schemeCode", fundCode);
                    jsonObject.put("isin", strIsin);
                    jsonObject.put("sessionID", TradeLoginManager.getSessionId());
                    jsonObject.put("groupID", TradeLoginManager.getGroupId());
                    connectionFactory = new ConnectionFactory(this, QsipSchemeDeatilsResponse.class, "sip_getschemedetails", getActivity());
                    connectionFactory.setPostParams(jsonObject.toString());
                    // 5005 is the request code that identifies this scheme-details response in the
                    // connection listener.
                    connectionFactory.createConnection(5005);
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    private void callUpdatePlanDetails() {
        showProgress();
        UpdatePlanRequest updatePlanRequest = new UpdatePlanRequest();
        updatePlanRequest.setCampName("sip");
        // clientInfo must already be set before this runs.
        updatePlanRequest.setMFKycId(clientInfo.getMFKycId());
        updatePlanRequest.setAmount(strNonSTPAmount);
        // A new reference of "KYC" plus 12 random alphanumerics (15 characters in all) is made on
        // every call and kept in the field. callSavePlanDetails later sends this same value as the
        // reference number, so the plan update has to run before the save.
        strAccountRefID = "KYC" + ApplicationUtils.getRandomAlphaNumber(12);
        updatePlanRequest.setMimansaTransactionRefNo("");
        updatePlanRequest.setBankTransactionNo("");
        updatePlanRequest.setAngelRefNumber(strAccountRefID);
        updatePlanRequest.setPaymentDone(false);
        updatePlanRequest.setMandateImagePath("");
        updatePlanRequest.setMerchantIdentifier("");
        updatePlanRequest.setPaymentSource("");
        updatePlanRequest.setMandateNumber("");
        updatePlanRequest.setQsipAmt("0");
        if (ApplicationUtils.isValidBankForQSIP(strBankName) && (ApplicationUtils.containsIgnoreCase(strBankName, "hdfc")
                || ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")
                || ApplicationUtils.containsIgnoreCase(strBankName, "axis")))
            updatePlanRequest.setQsipAmt("1");
        ArrayList<UpdatePlanRequest.ObjectPlanRequest> planRequestList = new ArrayList<>();
        ArrayList mfDataList = new ArrayList<>();
        if (ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse)
                && mfMergerSchemeListDetailsResponse.getData() != null
                && mfMergerSchemeListDetailsResponse.getData().size() > 0) {
            mfDataList.clear();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail : mfMergerSchemeListDetailsResponse.getData()) {
                // Only checked schemes that have at least one ISIN entry go into the plan request.
                // If none qualify, an empty plan list is sent.
                if (ObjectUtils.isNotNull(schemeDetail) && schemeDetail.isChecked() && schemeDetail.getIsin_value() != null
                        && schemeDetail.getIsin_value().size() > 0) {
                    MfData mfData = new MfData();
                    // This sorts the response's own ISIN list in place, so get(0) is the first
                    // entry in natural order. Later reads of get(0) elsewhere, such as the QSIP
                    // event, see this sorted order too.
                    Collections.sort(schemeDetail.getIsin_value());
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetail =
                            (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject) schemeDetail.getIsin_value().get(0);
                    mfData.setCoCode(isinDetail.getCoCode());
                    mfData.setPercentageAllocation(isinDetail.getPercentage_Allocation());
                    mfData.setSchemeIsin(schemeDetail.getIsin());
                    mfData.setSchemeName(isinDetail.getSchemeName());
                    MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                    mfSchemeDetails.setSchemeCode(isinDetail.getScheme_code());
                    mfSchemeDetails.setSchemeIsin(isinDetail.getIsin());
                    mfSchemeDetails.setSchemeName(isinDetail.getSchemeName());
                    mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(isinDetail.getMfschemecode()));
                    mfSchemeDetails.setAmcCode(isinDetail.getAmc_code());
                    mfSchemeDetails.setCutOffTime(isinDetail.getSipPurchaseCutoffTime());
                    mfSchemeDetails.setSipMinAmount(schemeDetail.getSipInstallmentAmount());
                    mfSchemeDetails.setSipMultiplierAmount(isinDetail.getSipMulAmt());
                    mfSchemeDetails.setDistributedAmount(schemeDetail.getSipInstallmentAmount());
                    ArrayList<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                    mfSchemeDetailsList.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                    mfData.setStrDefaultDate(isinDetail.getSipDate());
                    mfData.setMinHintAmount(minInvAmt);
                    mfData.setStrAllowedDates(isinDetail.getAllowedDays());
                    mfData.setStrNoOfInstallments(schemeDetail.getSipPeriod());
                    mfData.setStrDefaultDate(isinDetail.getSipDate());
                    mfDataList.add(mfData);
                    UpdatePlanRequest.ObjectPlanRequest objectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
                    objectPlanRequest.setPlanId(schemeDetail.getIsin());
                    objectPlanRequest.setPlanName(isinDetail.getSchemeName());
                    objectPlanRequest.setSchemeCode(isinDetail.getScheme_code());
                    objectPlanRequest.setAmcCode(isinDetail.getAmc_code());
                    objectPlanRequest.setCoCode(isinDetail.getCoCode());
                    objectPlanRequest.setSipMinAount(schemeDetail.getSipInstallmentAmount());
                    // Each plan is a fixed-length monthly SIP, never until-cancelled. Its length
                    // in months comes from the SIP period string.
                    objectPlanRequest.setUntilCancelled(false);
                    objectPlanRequest.setMonth(ObjectUtils.getIntFromString(schemeDetail.getSipPeriod()));
                    objectPlanRequest.setType("M");
                    // SIP date may come as "ddMMMyyyy" when it does not parse as "yyyy-MM-dd"
                    if (DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                        objectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                    else
                        objectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                    // Thousands separators are stripped only for the distribution amount, for
                    // example "1,500" becomes "1500". The other amount fields are sent as
                    // received.
                    objectPlanRequest.setDistributionAmount(schemeDetail.getSipInstallmentAmount().replaceAll(",", ""));
                    objectPlanRequest.setCutOffTime(isinDetail.getSipPurchaseCutoffTime());
                    planRequestList.add(objectPlanRequest);
                }
            }
        }
        updatePlanRequest.setObj(planRequestList);
        new UpdateAccountPlanDetailsTask(this, updatePlanRequest).requestUpdatePlanAPI();
    }

}
