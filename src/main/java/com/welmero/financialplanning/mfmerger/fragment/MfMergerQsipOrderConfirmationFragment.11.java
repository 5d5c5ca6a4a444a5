package com.welmero.financialplanning.mfmerger.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import app.text.AppUiHelper;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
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
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import java.util.ArrayList;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener,
		View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants ,
        AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener, MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback{

    private String campName;
    private IdentityDetails identityDetails;
    private ArrayList<MfData> listMfDataToPass;
    private boolean paymentStatus;
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject;
    private String strBankName;
    String mandateRefNo;
    boolean isPhysicalOrder;
    boolean isKycRequested;

    private ClientInfo clientInfo;

    private boolean boolOnboard;
    private String strUpdatedBankName;
    private String strAccountStatus;
    private boolean isTorvenorSuccess;
    String transactionRefNo;
    private MFNewClientInfoDataSource mfClientInfoDataSource;
    private boolean isMandateExist;

    @Override
    public void onResponse(int requestCode, int id, Response response) {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        // Each branch checks the response type before casting, so a null or unexpected response
        // either does nothing or takes that branch's fail path.
        switch (id) {
            case 80018 :
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response instanceof TorvenorCreateMandateResponse){
                    TorvenorCreateMandateResponse torvenorCreateMandateResponse = (TorvenorCreateMandateResponse) response;
                    if (torvenorCreateMandateResponse != null && torvenorCreateMandateResponse.isSuccess()){
                        // A successful create call finishes the flow at once when Torvenor has
                        // already reported success. Otherwise the transaction is first updated
                        // with status "C".
                        if (isTorvenorSuccess){
                            callRedirectFragment("Success");
                        } else {
                            callUpdateTransactionStatus(transactionRefNo, "C");
                        }
                    } else {
                        callTorvenorFailCase();
                    }
                } else {
                    callTorvenorFailCase();
                }
                break;
            case 80017:
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response instanceof TorvenorCreateMandateResponse){
                    TorvenorCreateMandateResponse torvenorCreateMandateResponse = (TorvenorCreateMandateResponse) response;
                    if (torvenorCreateMandateResponse != null){
                        TorvenorCreateMandateResponse.TorvenorCreateMandateData torvenorCreateMandateData = torvenorCreateMandateResponse.getData();
                        if (torvenorCreateMandateData != null){
                            // The SDK starts only when document id, client constraint and logo are
                            // all present. A missing field, a null payload or another response
                            // type takes the fail path.
                            if (torvenorCreateMandateData.getDocumentId() != null && torvenorCreateMandateData.getClientConstraint() != null && torvenorCreateMandateData.getLogo() != null){
                                callDesignSDK(torvenorCreateMandateData);
                            } else {
                                callTorvenorFailCase();
                            }
                        } else {
                            callTorvenorFailCase();
                        }
                    } else {
                        callTorvenorFailCase();
                    }
                } else {
                    callTorvenorFailCase();
                }

                break;
            case 80013:
                // Only a MandateRegistrationResponse moves on to the order status screen, and
                // progress is hidden on that path only.
                if (ObjectUtils.isNotNull(response) && response instanceof MandateRegistrationResponse) {
                    MandateRegistrationResponse mandateRegistrationResponse = (MandateRegistrationResponse) response;
                    if (mandateRegistrationResponse != null) {
                        hideProgress();
                        callOrderStatusFragment(true);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_occured_in_mandate_registration_text ,AppContext.getInstance());
                    }

                }
                break;
            case 99004:
                if (response != null && response instanceof DiyGlobalResponseV2) {
                    DiyGlobalResponseV2 diyGlobalResponse = (DiyGlobalResponseV2) response;
                    if (ObjectUtils.isNotNull(diyGlobalResponse)) {
                        // A client without identity details is replaced by a fresh object, and
                        // anything it held is discarded.
                        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
                            clientInfo = new ClientInfo();
                        }
                        try {
                            // The first basket order supplies the KYC id for the whole client. An
                            // empty data list throws here and lands in the catch, which only logs
                            // and hides progress.
                            MfBasketOrder mfBasketOrder = diyGlobalResponse.getData().get(0);
                            int mfKycId = mfBasketOrder.getMfKycId();
                            clientInfo.setMFKycId(mfKycId);
                            // Each returned basket order goes to the first selected fund whose
                            // first scheme has the same scheme code. A later fund with a duplicate
                            // code never receives it, and an order with no match is dropped.
                            for (int i = 0 ; i < diyGlobalResponse.getData().size(); i++){
                                mfBasketOrder = diyGlobalResponse.getData().get(i);
                                for (int j = 0 ; j < listMfDataToPass.size(); j++){
                                    MfData  mfDataTemp = listMfDataToPass.get(j);
                                    if (mfDataTemp.getMfSchemeDetailsList().get(0).getSchemeCode().equals(mfBasketOrder.getSchemeCode())){
                                        mfDataTemp.setMfBasketOrder(mfBasketOrder);
                                        break;
                                    }
                                }
                            }
                            if (clientInfo != null) {
                                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                    clientInfo.setMfDataList(null);
                                }
                                clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo downloadedClientInfo = new ClientInfo();
                            // The stored record is used only when it has a non-zero KYC id;
                            // otherwise an empty ClientInfo is used and the payment check below is
                            // false.
                            if (mfClientInfoDataSource.getMFClientInfo()!=null && mfClientInfoDataSource.getMFClientInfo().getMFKycId()!=0){
                                downloadedClientInfo = mfClientInfoDataSource.getMFClientInfo();
                            }
                            // Once payment is recorded locally, the stored KYC id, application
                            // number and bank details replace what was just built. Stored fund
                            // data and a non-empty stored fund list also replace the list set
                            // above.
                            if (downloadedClientInfo.getBankAndInvestmentDetails()!=null && downloadedClientInfo.getBankAndInvestmentDetails().isPaymentDone()){
                                clientInfo.setMFKycId(downloadedClientInfo.getMFKycId());
                                clientInfo.setApplicationNo(downloadedClientInfo.getApplicationNo());
                                if (downloadedClientInfo.getIdentityDetails()!=null){
                                    clientInfo.setIdentityDetails(downloadedClientInfo.getIdentityDetails());
                                    if (!TextUtils.isEmpty(downloadedClientInfo.getIdentityDetails().getCampName())){
                                        campName = downloadedClientInfo.getIdentityDetails().getCampName();
                                    }
                                }
                                clientInfo.setBankAndInvestmentDetails(downloadedClientInfo.getBankAndInvestmentDetails());
                                if (downloadedClientInfo.getMfData()!=null){
                                    clientInfo.setMfData(downloadedClientInfo.getMfData());
                                }
                                if (downloadedClientInfo.getMfDataList()!=null&&downloadedClientInfo.getMfDataList().size()>0){
                                    clientInfo.setMfDataList(downloadedClientInfo.getMfDataList());
                                }
                            }
                            // The table is cleared before the insert, so it holds a single client
                            // record afterwards.
                            mfClientInfoDataSource.deleteAllMFClientInfo();
                            mfClientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            // The identity details sent here come from the field, not from the
                            // client record just saved.
                            saveIdentityDetailsToAngel(identityDetails);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                            hideProgress();
                        }
                    }
                }

                break;
            case 5005:
                hideProgress();
                if (response != null && response instanceof QsipSchemeDeatilsResponse) {
                    QsipSchemeDeatilsResponse dataResponse = (QsipSchemeDeatilsResponse) response;
                    // The cache key joins the category or preference key with the first ISIN
                    // entry's scheme code, so "equity" and "12345" give "scheme_equity_12345". The
                    // response is cached before parsing.
                    String key = "scheme_" + getCategoryOrPreferenceKey(true) + "_" + mfMergerSchemeDetailObject.getIsin_value().get(0).getScheme_code();
                    sharedPreferenceManager.setOptimizeAPI(key, ApplicationUtils.toJson(dataResponse).toString());
                    parseSchemeDetailsResponse(dataResponse);
                }
                break;
            case 5007:
                hideProgress();
                if (response != null && response instanceof BankDpDetailsOverallResponse) {
                    BankDpDetailsOverallResponse overallResponse = (BankDpDetailsOverallResponse) response;
                    // Bank details are cached under one fixed key, so each new response replaces
                    // the one before.
                    sharedPreferenceManager.setOptimizeAPI("qsip_bank_details_response", ApplicationUtils.toJson(overallResponse));
                    parseBankDetailsResponse(overallResponse);
                }
                break;

            // Responses for any other request id are ignored.
            default:
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // boolOnboard follows the host activity. Any other host leaves it unchanged.
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity){
            boolOnboard = false;
            getTitle();
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.GONE);
        }
        else if (getActivity() != null && getActivity()  instanceof OnboardingActivity){
            boolOnboard = true;
            ((OnboardingActivity) getActivity()).hideToolbar(false);
           ((OnboardingActivity) getActivity()) .setOnboardingTitle(AppContext.getInstance().getString(R.string.str_confirminvestmenttitle));
            ((OnboardingActivity) getActivity()).showSearchIcon(false);

        }
    }

    @Override
    public void orderConfirmAfterPayment(String status) {
        // Status matching ignores case. A null, empty or unrecognised status takes the failure
        // path.
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
            deleteCartScheme();
            paymentStatus = true;
            sendCleverTapEvent("Y","Payment Success");
            // With no mandate reference and no existing mandate, the journey result screen opens.
            // Otherwise a physical order first updates the transaction to "S", and any other order
            // goes straight to the status screen.
            if (TextUtils.isEmpty(mandateRefNo) && !isMandateExist){
                callMfNewJourneyOrderResult("Success");
            } else {
                if (isPhysicalOrder){
                    callUpdateTransactionStatus(transactionRefNo, "S");
                } else {
                    callOrderStatusFragment(true);
                }
            }
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("Pending")) {

            sendCleverTapEvent("N","Payment cancelled");
            // Pending and failed payments check only the mandate reference, not isMandateExist.
            if (TextUtils.isEmpty(mandateRefNo)){
                callMfNewJourneyOrderResult("Pending");
            }else  {
                addOrderResultFragment("Pending",0);
            }
        } else {
            // Transaction failed status
            sendCleverTapEvent("N","Payment cancelled");
            if (TextUtils.isEmpty(mandateRefNo)){
                callMfNewJourneyOrderResult("Fail");
            }else  {
                addOrderResultFragment("Fail",0);
            }
            AppUiHelper.showToastFromContextResource(R.string.fund_transfer_failed_message, AppContext.getInstance());
        }
    }

    @Override
    public void savePlanResponse(boolean status, String strAccStatus) {
        hideProgress();
        // The result screen always opens and uses the strAccountStatus field. The strAccStatus
        // argument only supplies the toast text on failure.
        addOrderResultFragment(strAccountStatus, 0);
        if (!status) {
            ApplicationUtils.showToast(AppContext.getInstance(),strAccStatus);
        }
    }


    @Override
    public void sendIPVResult() {
        submitSipOrder();
    }

    @Override
    public void updatePlanResponse(boolean status, String message) {
        hideProgress();
        if (status) {
            // The plan is written to the local database before the bank decides the next screen.
            updateDatabaseForPlan();
            // A bank accepted for QSIP gets the ELSS confirmation with strBankName. Any other bank
            // goes to pay-now with strUpdatedBankName.
            if (ApplicationUtils.isValidBankForQSIP(strBankName)) {
                showConfirmELSSDialog(strBankName);
            } else {
                callPayNowFragment(strUpdatedBankName);
            }
        } else {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        }
    }


    /**
     * Uploads a file off the main thread, then passes the server's FILEPATH reply to
     * callApiBseMandateRegistrationRequest. Progress is shown before the upload and hidden after
     * it.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {
        /**
         * Starts empty, so an empty upload result skips parsing.
         */
        private String response = "";
        private String absolutePath;

        public UploadFileTask(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... params) {
            response = uploadFileToServer(absolutePath);
            ApplicationUtils.log("response upload", response);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            JSONObject jsonObj = null; // response json;
            if (!TextUtils.isEmpty(response)) {
                try {
                    jsonObj = new JSONObject(response);
                    // getString throws when FILEPATH is absent, and the catch only logs it.
                    // Mandate registration runs only for a non-empty path.
                    if(!TextUtils.isEmpty(jsonObj.getString("FILEPATH"))) {
                        callApiBseMandateRegistrationRequest(jsonObj.getString("FILEPATH"));
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }


        }

    }


    @Override
    public void onItemClick(int requestId, int pos, boolean mutualType) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void startPendingMFAcc(final ClientInfo clientInfo) {
        // Only guest users who are not in process are sent to registration; for everyone else the
        // method does nothing.
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            // Scheme details are saved before the intent is built, even when clientInfo is null
            // and no activity starts.
            saveSchemeListDetailsResponse();
            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            if (ObjectUtils.isNotNull(clientInfo)) {
                if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                    intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
                }
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    intent.putParcelableArrayListExtra("schemeList", (ArrayList) clientInfo.getMfDataList());
                }
                intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
                // The outcome comes back through onActivityResult under request code 8100.
                startActivityForResult(intent, 8100);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qsip_merger_order_confirmation_v2;
    }

    @Override
    protected int getFragmentType() {
        return 8;
    }

}
