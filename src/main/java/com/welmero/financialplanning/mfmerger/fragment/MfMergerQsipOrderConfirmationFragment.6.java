package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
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
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener,SharedPreferenceCacheConstants
        , MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener,MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,MandateOptionListener,CheckPreviousMandateTask.CheckMandateListener,UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    boolean isKycRequested;
    private final String TAG;

    private String strBankName, strAccountStatus;
    private MFNewClientInfoDataSource mfClientInfoDataSource;

    private ClientInfo clientInfo;

    private String emailIDLocal, campName;
    private boolean isABTesting;

    @BindView(R.id.spin_bank)
    AppCompatSpinner spinBank;

    private List<BankDetails> bankDetailsList;
    private String dpId;

    private MainSchemeDetails mainSchemeDetails;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;



    private ArrayList<MfData> listMfDataToPass;

    private void responseEMandateSDK(Intent intent){
        String internal_ref_no = "XQ"+ApplicationUtils.getRandomAlphaNumber(13);
        if (intent.hasExtra("status")) {
            if (intent.getStringExtra("status").equalsIgnoreCase("Success")) {
                if (TradeLoginManager.isInProcessUser()){
                    strAccountStatus = "Success";
                    String strMandateNo = intent.getStringExtra("mandate_no");
                    String customerbid ="";
                    if(intent.hasExtra("bid")) {
                        customerbid = intent.getStringExtra("bid");
                    }
                    callSavePlanDetails(true,customerbid,strMandateNo);
                }else {
                 if (intent.hasExtra("mandate_no")) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        String customerbid ="";
                        if(intent.hasExtra("bid")) {
                            customerbid = intent.getStringExtra("bid");
                        }
                        String internalRefNo ="";
                        if(intent.hasExtra("internal_ref_no")) {
                            internalRefNo = intent.getStringExtra("internal_ref_no");
                        }
                        String strMandateNo = intent.getStringExtra("mandate_no");
                        if(!TextUtils.isEmpty(customerbid)){
                            if(ApplicationUtils.containsIgnoreCase(strBankName, "kotak")){
                                callAddSipMandateRequest(strMandateNo, internalRefNo);
                            }else {
                                if(ApplicationUtils.containsIgnoreCase(strBankName, "axis")){
                                    callAddSipMandateRequest(strMandateNo, customerbid);
                                }else {
                                    if (ApplicationUtils.containsIgnoreCase(strBankName, "icici") ||
                                            ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")){
                                        callAddSipMandateRequest(strMandateNo,internal_ref_no);
                                    }else { //For all other banks.

                                        callAddSipMandateRequest(customerbid,internal_ref_no);
                                    }
                                }
                            }
                        }else {
                            if(ApplicationUtils.containsIgnoreCase(strBankName, "kotak")){
                                callAddSipMandateRequest(strMandateNo, internalRefNo);
                            }else{
                                callAddSipMandateRequest(strMandateNo, internal_ref_no);
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                }
                }
            } else {
                if (TradeLoginManager.isInProcessUser()){
                    strAccountStatus = "Fail";
                    callSavePlanDetails(false,"","");
                }else {
                addOrderResultFragment("Fail", 0);
                }
                sendCleverTapEvent("Payment Failed", "Payment Failed");
                AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
            }
        } else {
            if (TradeLoginManager.isInProcessUser()){
                strAccountStatus = "Fail";
                callSavePlanDetails(false,"","");
            }else {
            addOrderResultFragment("Fail", 0);
            }
            sendCleverTapEvent("Payment Failed", "Payment Failed");
            AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
        }
    }

    private void parseAddMandateResponse(String detailsOfAddMandates) {
        if (!TextUtils.isEmpty(detailsOfAddMandates)) {
            if (ApplicationUtils.isValidJson(detailsOfAddMandates)){
                try {
                    JSONObject basketObj = null;
                    basketObj = new JSONObject(detailsOfAddMandates);
                    if (basketObj.has("success")) {
                        if (basketObj.getString("success").equalsIgnoreCase("true")) {
                            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                callRedirectFragment("Success");
                            } else {
                                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                            }
                        } else {
                            callRedirectFragment("Success");
                            if (basketObj.has("message")) { // To handle session expire case.
                                String strErrMsg = basketObj.getString("message");
                                if (!strErrMsg.equalsIgnoreCase(getString(R.string.session_error))){
                                    ApplicationUtils.showToast(getActivity(), strErrMsg);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }

        }
    }
    private void parseSchemeDetailsResponse(QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse) {
        if(qsipSchemeDeatilsResponse.isSuccess()){
            if(qsipSchemeDeatilsResponse.getData() != null){
                 mainSchemeDetails = qsipSchemeDeatilsResponse.getData();
                if(ObjectUtils.isNotNull(mainSchemeDetails)){
                    callEditOrderFrag();
                }
            }
        }
    }

    private void parseBankDetailsResponse(BankDpDetailsOverallResponse bankDpDetailsResponse) {
        if(bankDpDetailsResponse != null){
            if(bankDpDetailsResponse.isSuccess()){
                if(bankDpDetailsResponse.getData() != null){
                    BankDpDetailsResponse bankDpDetailsResponse1 = bankDpDetailsResponse.getData();
                    List<DpIdDetails> dpIdDetaisList = bankDpDetailsResponse1.getDpIdDetaisList();
                    if(dpIdDetaisList != null && dpIdDetaisList.size() > 0){
                        DpIdDetails dpIdDetails = dpIdDetaisList.get(0);
                        dpId = dpIdDetails.getDpId();
                    }
                    if(bankDetailsList != null){
                        bankDetailsList.clear();
                    }
                    this.bankDetailsList = bankDpDetailsResponse1.getBankDetailsList();


                    List<String> categories = new ArrayList<>();
                    for(BankDetails bankDetails : this.bankDetailsList){
                        categories.add(bankDetails.getBankAccNum());
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AppContext.getInstance(), R.layout.spinner_item_for_adapter_view_dropdown, categories);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_item_for_adapter_view_dropdown);
                    spinBank.setAdapter(dataAdapter);
                }
            }else {
                if(!TextUtils.isEmpty(bankDpDetailsResponse.getMessage()))
                ApplicationUtils.showToast(getActivity(), bankDpDetailsResponse.getMessage());

            }

        }
    }

    private void parseBasketOrderResponse(String qsipResponse, int intEMandateCalled) {
        JSONObject basketObj = null;
        try {
            basketObj = new JSONObject(qsipResponse);

            if (basketObj.has("success")) {
                if (basketObj.getString("success").equalsIgnoreCase("true")) {

                    if (intEMandateCalled == 0) {
                        callEmandatePayment();
                    } else if (intEMandateCalled == 1) {
                        callTorvenorCreateMandateRequest(true);
                    } else if (intEMandateCalled == 2) {
                        callTorvenorCreateMandateRequest(false);
                    } else if (intEMandateCalled == 4) {
                        addOrderResultFragment("Success", 4);
                    }

                } else {
                    if (basketObj.has("message")) {
                        String strErrMsg = basketObj.getString("message");
                        if (!strErrMsg.equalsIgnoreCase(getString(R.string.session_error))){
                            ApplicationUtils.showToast(getActivity(), strErrMsg);
                        }
                    }
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void requestBankDetailService(){

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                AppContext.getInstance());
       String bankDetailsResponse = sharedPreferenceManager.getOptimizeAPI("qsip_bank_details_response");
       if(!TextUtils.isEmpty(bankDetailsResponse)){
           BankDpDetailsOverallResponse bankDpDetailsOverallResponse = DeserializeUtils.deSerializeResponse(bankDetailsResponse, BankDpDetailsOverallResponse.class);
            if(bankDpDetailsOverallResponse.getData().getBankDetailsList()!= null && bankDpDetailsOverallResponse.getData().getBankDetailsList().size() > 0){
                parseBankDetailsResponse(bankDpDetailsOverallResponse);
            }else {
                callBankDpDetailsService();
            }
       }else {
           callBankDpDetailsService();
       }



    }

    private void saveIdentityDetailsToAngel(IdentityDetails mIdentityDetails) {

        isKycRequested = true;

        try {

            JSONObject identityDetailsObject = new JSONObject();
            identityDetailsObject.put("Token", ApplicationHelper.getToken());
            identityDetailsObject.put("AppId", ApplicationHelper.getUniqueID());
            identityDetailsObject.put("MFKycId", clientInfo.getMFKycId());
            identityDetailsObject.put("EmailId", !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : mIdentityDetails.getEmail());
            identityDetailsObject.put("name", !TextUtils.isEmpty(clientInfo.getClientName()) ? clientInfo.getClientName() : "");
            identityDetailsObject.put("mobile", mIdentityDetails.getMobile());
            identityDetailsObject.put("city", " ");
            identityDetailsObject.put("otp", "1234");
            identityDetailsObject.put("panNumber", !TextUtils.isEmpty(mIdentityDetails.getPan()) ? mIdentityDetails.getPan() : "");
            identityDetailsObject.put("isAngelPanNumber", false);
            identityDetailsObject.put("panVerified", false);
            identityDetailsObject.put("JourneyType", getJourneyType());

            ApplicationUtils.log(TAG + "  _Account_Opening", " Request " + "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails" + "-> " + identityDetailsObject.toString());

            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails", EncryptDecryptUtils.getEncryptedService(identityDetailsObject.toString().trim(), true), (responseBody) -> {
                hideProgress();

                if (!TextUtils.isEmpty(responseBody)) {
                    responseBody = EncryptDecryptUtils.getEncryptedService(responseBody, false);
                    ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails" + " response  " + responseBody);
                    AngelOTPResponse angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(responseBody);

                    if (angelOTPResponse != null) {
                        if (angelOTPResponse.isSuccess()) {
                            if (angelOTPResponse.getData() != null) {
                                AngelOTPResponseData angelOTPResponseData = angelOTPResponse.getData();
                                if (angelOTPResponseData != null && angelOTPResponseData.getApplicationNo() != null &&
                                        angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                    clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                                }
                            }
                            if (!TextUtils.isEmpty(campName)) {
                                if (isABTesting) {
                                    mIdentityDetails.setCampName("sip");
                                } else {
                                    mIdentityDetails.setCampName(campName);
                                }
                            }
                            clientInfo.setIdentityDetails(mIdentityDetails);

                            if (clientInfo != null) {
                                if (clientInfo.getMfDataList() == null || clientInfo.getMfDataList().size() <= 0)
                                    clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo clientInfo1 = new ClientInfo();
                            if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                clientInfo1 = mfClientInfoDataSource.getMFClientInfo();
                            }
                            if (clientInfo1.getBankAndInvestmentDetails() != null && clientInfo1.getBankAndInvestmentDetails().isPaymentDone()) {
                                clientInfo.setMFKycId(clientInfo1.getMFKycId());
                                clientInfo.setApplicationNo(clientInfo1.getApplicationNo());
                                if (clientInfo1.getIdentityDetails() != null)
                                    if (!AppUiHelper.copyIdentityAndCheckCamp(clientInfo1, clientInfo)) {
                                        campName = clientInfo1.getIdentityDetails().getCampName();
                                    }
                                if (AppUiHelper.copyBankAndGetMfData(clientInfo1, clientInfo) != null) {
                                    clientInfo.setMfData(clientInfo1.getMfData());
                                }
                                if (clientInfo1.getMfDataList() != null && clientInfo1.getMfDataList().size() > 0) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(clientInfo1.getMfDataList());
                                    listMfDataToPass = (ArrayList<MfData>) clientInfo1.getMfDataList();
                                }
                            }
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addDiscreteJourney();
                        } else {
                            hideProgress();
                            DialogUtils.showValidationDailog(getActivity(), angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occured_try_again_message));
                        }
                    } else {
                        MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(responseBody);
                        if (baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                            if (!TextUtils.isEmpty(campName)) {
                                if (isABTesting) {
                                    mIdentityDetails.setCampName("sip");
                                } else {
                                    mIdentityDetails.setCampName(campName);
                                }
                            }
                            clientInfo.setIdentityDetails(mIdentityDetails);

                            if (clientInfo != null) {
                                clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo clientInfo1 = new ClientInfo();
                            if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                clientInfo1 = mfClientInfoDataSource.getMFClientInfo();
                            }
                            if (clientInfo1.getBankAndInvestmentDetails() != null && clientInfo1.getBankAndInvestmentDetails().isPaymentDone()) {
                                clientInfo.setMFKycId(clientInfo1.getMFKycId());
                                clientInfo.setApplicationNo(clientInfo1.getApplicationNo());
                                if (clientInfo1.getIdentityDetails() != null)
                                    if (!AppUiHelper.copyIdentityAndCheckCamp(clientInfo1, clientInfo)) {
                                        campName = clientInfo1.getIdentityDetails().getCampName();
                                    }
                                if (AppUiHelper.copyBankAndGetMfData(clientInfo1, clientInfo) != null) {
                                    clientInfo.setMfData(clientInfo1.getMfData());
                                }
                                if (clientInfo1.getMfDataList() != null && clientInfo1.getMfDataList().size() > 0) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(clientInfo1.getMfDataList());
                                    listMfDataToPass = (ArrayList<MfData>) clientInfo1.getMfDataList();
                                }
                            }
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addDiscreteJourney();
                        } else {
                            hideProgress();
                            DialogUtils.showValidationDailog(getActivity(), angelOTPResponse != null && angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occured_try_again_message));
                        }
                    }
                }
                hideProgress();

            }, (error) -> {
                AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
                hideProgress();
            });

            request.setShouldCache(false);
            int intTimeoutPeriod = 60000;
            com.android.volley.RetryPolicy retryPolicy = new DefaultRetryPolicy(intTimeoutPeriod, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
            AppContext objAppContext = new AppContext();
            objAppContext.cancelPendingRequests("https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
            objAppContext.addToRequestQueue(request, "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgress();
        }

    }

    private void saveSchemeListDetailsResponse(){
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                AppContext.getInstance());

        sharedPreferenceManager.setMFJourneyDataFlag(
                "ABTestingSchemes",
                ApplicationUtils.toJson(mfMergerSchemeListDetailsResponse));
    }

}
