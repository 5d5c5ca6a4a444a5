package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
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
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Order-confirmation fragment that resolves the client's identity and KYC state and then routes to
 * the matching registration or journey step.
 */
@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants,
        MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener,
        MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner,
        SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    private ClientInfo clientInfo;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    private IdentityDetails identityDetails;
    private boolean isABTesting;
    private boolean isNormalJourney;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    /**
     * maxInstallmentCount at 120 means no scheme has narrowed it yet (see
     * startDiscreteJourneyForGuestUser).
     */
    int minInstallmentCount;
    int maxInstallmentCount;
    private int minInvAmt;
    private String campName;
    private String emailIDLocal;
    private String mobileLocal;
    /**
     * Rebuilt on each guest journey, and used in place of server plans for guest clients.
     */
    private ArrayList<MfData> listMfDataToPass;
    private MFNewClientInfoDataSource mfClientInfoDataSource;
    private MFNewDocumentListDataSource listDataSource;

    /**
     * Not cancelable, so the request ends only through one of the two buttons.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text), (dialogInterface, which) -> request.proceed())
                .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text), (dialogInterface, which) -> request.cancel())
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    /**
     * Collects the email and mobile, then picks the next step: payment check, server lookup or
     * discrete journey.
     */
    private void skippedIdentityDetails() {

        LoginCredentials lc = getHelper().getLoginCredentials();
        if (lc != null) {
            // For a "New" user, the login id is used as the email.
            if (lc.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = lc.getLoginID().trim();

            } else {
                if (lc.getEmail() != null && lc.getEmail().trim().length() > 0)
                    emailIDLocal = lc.getEmail().trim();
            }
            if (lc.getMobNum() != null && lc.getMobNum().trim().length() > 0)
                mobileLocal = lc.getMobNum().trim();

        } else {
            // Without login credentials, only the email is filled, from the first device account.
            // The mobile keeps its earlier value.
            List<String> emailList = getDeviceEmails();
            if (emailList != null && emailList.size() > 0) {
                emailIDLocal = emailList.get(0);
            }
        }

        // Without a mobile number, the server lookup is skipped entirely.
        if (!TextUtils.isEmpty(mobileLocal)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                identityDetails = clientInfo.getIdentityDetails();
            } else {
                identityDetails = new IdentityDetails();
            }

            // Falls back to the trade login values only when the stored identity lacks an email or
            // a mobile.
            if (identityDetails == null || ((identityDetails != null && TextUtils.isEmpty(identityDetails.getEmail())) || TextUtils.isEmpty(identityDetails.getMobile()))) {

                if (TextUtils.isEmpty(emailIDLocal))
                    emailIDLocal = TradeLoginManager.getEmail();

                if (TextUtils.isEmpty(mobileLocal))
                    mobileLocal = TradeLoginManager.getMobileNumber();

                identityDetails.setEmail(emailIDLocal.trim());
                identityDetails.setMobile(mobileLocal.trim());
            }

            // Set before the server lookup. A journey type from the server can clear it again.
            isABTesting = true;

            // A client that already has a KYC id skips the server lookup.
            if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                checkPayment();
            } else {
                if (!TextUtils.isEmpty(mobileLocal)) {
                    startClientCheckFromServer();
                } else
                    generateMFKYCId();
            }
        } else
            addDiscreteJourney();
    }

    /**
     * Fetches the saved client form. Every failure path, including an empty or unsuccessful
     * response, falls back to generateMFKYCId.
     */
    private void startClientCheckFromServer() {
        showProgress();

        // An existing clientInfo with identity details is kept, so its KYC id and scheme list
        // survive the lookup.
        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
            clientInfo = new ClientInfo();
        }

        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("Token", ApplicationHelper.getToken());
            jsonRequest.put("AppId", ApplicationHelper.getUniqueID());
            CustomVolleyPostRequestWithTextPlain customVolleyPostRequestWithTextPlain = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST, "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails",
                    EncryptDecryptUtils.getEncryptedService(jsonRequest.toString().trim(), true),
                    response -> {

                        if (!TextUtils.isEmpty(response)) {
                            // Responses are encrypted like the request, so they are decrypted
                            // before deserializing.
                            DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(EncryptDecryptUtils.getEncryptedService(response, false));
                            if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {
                                ClientInfo clientInfoTemp = diyClientFromServer.getData();
                                identityDetails = clientInfoTemp.getIdentityDetails();
                                // Each plan becomes one MfData with a single scheme detail. The
                                // plan id is used both as the ISIN and as the scheme code.
                                if (identityDetails != null && identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                                    List<MfBasketOrder> listPlanDetails = identityDetails.getPlanDetails();
                                    ArrayList<MfData> listMfData = new ArrayList<>();
                                    for (MfBasketOrder mfPlanDetails : listPlanDetails) {
                                        MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                                        mfSchemeDetails.setSipMinAmount(mfPlanDetails.getSipMinAount());
                                        mfSchemeDetails.setSipMultiplierAmount(mfPlanDetails.getSipMultiplierAmount());
                                        mfSchemeDetails.setAmcCode(mfPlanDetails.getAmcCode());
                                        mfSchemeDetails.setSchemeName(mfPlanDetails.getPlanName());
                                        mfSchemeDetails.setSchemeCode(mfPlanDetails.getPlanId());
                                        MfData mfData = new MfData();
                                        mfData.setSchemeIsin(mfPlanDetails.getPlanId());
                                        mfData.setSchemeName(mfPlanDetails.getPlanName());
                                        mfData.setCoCode(mfPlanDetails.getCoCode());
                                        mfData.setMfBasketOrder(mfPlanDetails);
                                        ArrayList<MfSchemeDetails> listMfSchemeDetails = new ArrayList<>();
                                        listMfSchemeDetails.add(mfSchemeDetails);
                                        mfData.setMfSchemeDetailsList(listMfSchemeDetails);
                                        mfData.getMfSchemeDetailsList();
                                        listMfData.add(mfData);
                                    }

                                    if (listMfData.size() > 0) {
                                        // After e-sign or payment, the server plans are kept.
                                        // Otherwise a non-guest keeps the server plans and its
                                        // camp name, and a guest gets the list built locally in
                                        // startDiscreteJourneyForGuestUser.
                                        if (clientInfoTemp.isEsign()
                                                || (clientInfoTemp.getBankAndInvestmentDetails() != null && clientInfoTemp.getBankAndInvestmentDetails().isPaymentDone())) {
                                            clientInfo.setMfDataList(listMfData);
                                        } else {
                                            if (!AppUiHelper.isGuestClient(clientInfoTemp)) {
                                                clientInfo.setMfDataList(listMfData);
                                                campName = identityDetails.getCampName().trim();
                                            } else {
                                                clientInfo.setMfDataList(listMfDataToPass);
                                            }

                                            // Carries a non-zero local KYC id onto the server
                                            // copy, so the id check below sees it.
                                            if (clientInfo.getMFKycId() != 0) {
                                                clientInfoTemp.setMFKycId(clientInfo.getMFKycId());
                                            }
                                        }
                                    } else {
                                        clientInfo.setMfDataList(listMfDataToPass);
                                    }
                                }

                                // The documents and the local record are refreshed only when a KYC
                                // id is known.
                                if (clientInfoTemp.getMFKycId() != 0) {
                                    List<DIYDocumentList> listDiyDocumentList = clientInfoTemp.getClientDocumentDetails();
                                    if (listDiyDocumentList != null && listDiyDocumentList.size() > 0) {
                                        // The stored list is cleared only when the server returns
                                        // documents. An empty server list keeps the local
                                        // documents and only checks the signature.
                                        listDataSource.deleteAllMFDocumentList();

                                        boolean isSignatureAlreadyAdded = false;
                                        for (DIYDocumentList diyDocObj : listDiyDocumentList) {
                                            // Documents marked as CKYC (flag 1) are not stored and
                                            // do not count toward the signature check.
                                            if (diyDocObj.getIsCkycDoc() != 1) {
                                                // Stored under the KYC id and tagged "server" as
                                                // their source.
                                                diyDocObj.setClientID(String.valueOf(clientInfoTemp.getMFKycId()));
                                                diyDocObj.setImageSource("server");
                                                listDataSource.createMFDocumentList(diyDocObj);
                                                if (diyDocObj.getFileType().equalsIgnoreCase("Signature")) {
                                                    isSignatureAlreadyAdded = true;
                                                }
                                            }
                                        }
                                        if (!isSignatureAlreadyAdded) {
                                            checkSignature(clientInfoTemp);
                                        }
                                    } else {
                                        checkSignature(clientInfoTemp);
                                    }

                                    if (TextUtils.isEmpty(emailIDLocal))
                                        emailIDLocal = TradeLoginManager.getEmail();

                                    if (TextUtils.isEmpty(mobileLocal))
                                        mobileLocal = TradeLoginManager.getMobileNumber();

                                    identityDetails.setEmail(emailIDLocal);
                                    identityDetails.setMobile(mobileLocal);

                                    // "AB" and "D" switch to the AB journey. "N" sets only
                                    // isNormalJourney, so isABTesting keeps whatever value it
                                    // already had.
                                    if (!TextUtils.isEmpty(identityDetails.getJourneyType())) {
                                        if (identityDetails.getJourneyType().equalsIgnoreCase("AB")) {
                                            isABTesting = true;
                                            isNormalJourney = false;
                                        } else if (identityDetails.getJourneyType().equalsIgnoreCase("N")) {
                                            isNormalJourney = true;
                                        } else if (TextUtils.isEmpty(identityDetails.getJourneyType()) || identityDetails.getJourneyType().equalsIgnoreCase("D")) {
                                            isABTesting = true;
                                            isNormalJourney = false;
                                        }
                                    }

                                    // The AB journey always stores the camp name "sip". Otherwise
                                    // it stores the campName captured earlier, which may still be
                                    // unset.
                                    if (isABTesting) {
                                        identityDetails.setCampName("sip");
                                    } else {
                                        identityDetails.setCampName(campName);
                                    }

                                    clientInfoTemp.setIdentityDetails(identityDetails);
                                    clientInfoTemp.setMfData(clientInfo.getMfData());
                                    clientInfoTemp.setMfDataList(clientInfo.getMfDataList());
                                    // Delete and then create, so the stored record is replaced
                                    // rather than duplicated.
                                    mfClientInfoDataSource.deleteMFClientInfo(clientInfoTemp);
                                    mfClientInfoDataSource.createMFClientInfo(clientInfoTemp);
                                    getHelper().setMfNewClientInfo(clientInfoTemp);

                                    clientInfo = clientInfoTemp;
                                    // Goes on to the discrete journey only when bank details exist
                                    // and either payment is done or e-sign is set. Anything else
                                    // requests a new KYC id.
                                    if (clientInfo.getBankAndInvestmentDetails() != null &&
                                            (clientInfo.getBankAndInvestmentDetails() == null || clientInfo.getBankAndInvestmentDetails().isPaymentDone() || clientInfo.isEsign())) {
                                        if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                                            campName = clientInfo.getIdentityDetails().getCampName();
                                        }
                                        hideProgress();
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        addDiscreteJourney();
                                    } else {
                                        generateMFKYCId();
                                    }
                                }
                            } else {
                                generateMFKYCId();
                            }
                        } else {
                            generateMFKYCId();
                        }
                    }, error -> {
                generateMFKYCId();
            });
            customVolleyPostRequestWithTextPlain.setShouldCache(false);
            // 60 s first timeout with one retry. With the default backoff multiplier of 1, the
            // retry waits 60000 + 60000 × 1 = 120000 ms, so about 180 s in all before the error
            // path runs.
            customVolleyPostRequestWithTextPlain.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            // The URL doubles as the request tag, here and when queuing.
            appContext.cancelPendingRequests("https://wealthapi.fundhouse.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
            appContext.addToRequestQueue(customVolleyPostRequestWithTextPlain, "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            generateMFKYCId();
        }
    }

    /**
     * The analytics event gets the amount text as typed, commas included.
     */
    private void startDiscreteJourneyForGuestUser() {
        String amount = AppUiHelper.getTrimmedText(edtAmountToBeInvested);

        setClevertapEvent(mfMergerSchemeListDetailsResponse, amount, 0);

        amount = amount.replace(",", "");
        // Inside the registration activity, the activity handles identity details. The list is
        // built here only when the response has scheme data.
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).addIdentityDetailsFromOrderDetailsFragment();
        } else if (ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && mfMergerSchemeListDetailsResponse.getData() != null
                && mfMergerSchemeListDetailsResponse.getData().size() > 0) {
            // Cleared first, so repeated calls do not append duplicates.
            listMfDataToPass.clear();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfDataObj : mfMergerSchemeListDetailsResponse.getData()) {
                if (ObjectUtils.isNotNull(mfDataObj) && mfDataObj.isChecked() && mfDataObj.getIsin_value() != null && mfDataObj.getIsin_value().size() > 0) {
                    MfData mfData = new MfData();
                    // Sorts the scheme's variants in place. Entry 0 after sorting supplies every
                    // per-variant value below.
                    Collections.sort(mfDataObj.getIsin_value());
                    mfData.setCoCode(mfDataObj.getIsin_value().get(0).getCoCode());
                    mfData.setPercentageAllocation(mfDataObj.getIsin_value().get(0).getPercentage_Allocation());
                    mfData.setSchemeIsin(mfDataObj.getIsin());
                    mfData.setSchemeName(mfDataObj.getIsin_value().get(0).getSchemeName());

                    MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                    mfSchemeDetails.setSchemeCode(mfDataObj.getIsin_value().get(0).getScheme_code());
                    mfSchemeDetails.setSchemeIsin(mfDataObj.getIsin_value().get(0).getIsin());
                    mfSchemeDetails.setSchemeName(mfDataObj.getIsin_value().get(0).getSchemeName());
                    mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getMfschemecode()));
                    mfSchemeDetails.setAmcCode(mfDataObj.getIsin_value().get(0).getAmc_code());
                    mfSchemeDetails.setCutOffTime(mfDataObj.getIsin_value().get(0).getSipPurchaseCutoffTime());
                    mfSchemeDetails.setSipMinAmount(mfDataObj.getSipInstallmentAmount());
                    mfSchemeDetails.setSipMultiplierAmount(mfDataObj.getIsin_value().get(0).getSipMulAmt());
                    mfSchemeDetails.setDistributedAmount(mfDataObj.getSipInstallmentAmount());

                    ArrayList<MfSchemeDetails> listSchemeDetails = new ArrayList<>();
                    listSchemeDetails.add(mfSchemeDetails);

                    mfData.setMfSchemeDetailsList(listSchemeDetails);
                    mfData.setMinHintAmount(minInvAmt);

                    mfData.setStrDefaultDate(mfDataObj.getIsin_value().get(0).getSipDate());
                    mfData.setStrAllowedDates(mfDataObj.getIsin_value().get(0).getAllowedDays());
                    mfData.setStrNoOfInstallments(mfDataObj.getSipPeriod());
                    // Must stay after the setSipMinAmount and setDistributedAmount calls above,
                    // which read the user's installment amount before this line overwrites it with
                    // the scheme minimum.
                    mfDataObj.setSipInstallmentAmount(mfDataObj.getIsin_value().get(0).getSipMinAmt());

                    // Mutates the shared response object, which is later passed on as
                    // "mf_merger_data".
                    mfDataObj.getIsin_value().get(0).setLumPurchase_allowed("Y");

                    // Narrow the allowed installment range to what every selected scheme supports
                    if (maxInstallmentCount == 120) {
                        // An untouched maximum of 120 is taken as "not yet narrowed", so the first
                        // scheme replaces it outright. For example, starting at 0 and 120, a
                        // scheme allowing 6 to 240 and then one allowing 12 to 60 leave the range
                        // 12 to 60.
                        maxInstallmentCount = ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getSipMaxInstallmentNo());
                    }
                    if (ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getSipMinInstallmentNo()) > minInstallmentCount) {
                        minInstallmentCount = ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getSipMinInstallmentNo());
                    }
                    if (ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxInstallmentCount) {
                        maxInstallmentCount = ObjectUtils.getIntFromString(mfDataObj.getIsin_value().get(0).getSipMaxInstallmentNo());
                    }
                    listMfDataToPass.add(mfData);
                }
            }
            // Runs only after the scheme list and the installment range are built.
            skippedIdentityDetails();
        }
    }

    /**
     * Does nothing once the fragment is detached. The response is saved before the activity
     * changes.
     */
    private void startPendingMFAcc() {
        if (isAdded()) {

            saveSchemeListDetailsResponse();

            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                    intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
                }
            }

            if (clientInfo != null && clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                intent.putParcelableArrayListExtra("schemeList", (ArrayList<? extends Parcelable>) clientInfo.getMfDataList());
            }

            intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
            // Bounds narrowed in startDiscreteJourneyForGuestUser. They keep their current values
            // if no guest journey ran.
            intent.putExtra("sip_min_installment", minInstallmentCount);
            intent.putExtra("sip_max_installment", maxInstallmentCount);
            intent.putExtra("mf_merger_data", mfMergerSchemeListDetailsResponse);
            // finish() only schedules destruction, so startActivity below still runs from this
            // fragment.
            getActivity().finish();
            startActivity(intent);
        }
    }
}
