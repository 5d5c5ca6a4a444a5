package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener,
        ConnectionListener, AccountOpeningPaymentHandler, MfDateSelectedListener,
        AmountDistributionInterface, MandateConstants {

    private static final String TAG;
    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    private List<MfData> mListMfDataForGuestUser;
    private BankAndInvestmentDetails details;
    /**
     * ButterKnife-bound fields cannot be private.
     */
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    private RecyclerView recBank;
    private RecyclerView recBranch;
    private TextInputLayout inputBankName;
    private TextInputLayout inputBranchName;
    private AutoCompleteTextView autoBankName;
    List<SpinInfo> spinInfoList;
    MFNewClientInfoDataSource clientInfoDataSource;
    MFNewDocumentListDataSource documentListDataSource;
    List<String> emailList;
    String dob;
    private String strCampName;
    private boolean isNormalJourney;
    private boolean isABTesting;
    private String emailIDLocal;
    private String mobileLocal;
    private String campName;
    Unregistrar keyboardUnregistrar;

    private void skippedIdentityDetails() {
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            // For "New" users the login ID is taken as the email. getUserType() is assumed
            // non-null here.
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            // Without login credentials, the first device email is used and the mobile stays empty
            // until the TradeLoginManager fallback.
            List<String> emails = getDeviceEmails();
            if (emails != null && emails.size() > 0) {
                emailIDLocal = emails.get(0);
            }
        }
        // TradeLoginManager fills in whichever of email and mobile is still empty.
        if (TextUtils.isEmpty(emailIDLocal)) {
            emailIDLocal = TradeLoginManager.getEmail();
        }
        if (TextUtils.isEmpty(mobileLocal)) {
            mobileLocal = TradeLoginManager.getMobileNumber();
        }
        // The journey type saved with the client picks the normal or the A/B flow
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isClientInfoEmpty(clientInfo)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getJourneyType())) {
                if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("N")) {
                    isNormalJourney = true;
                    isABTesting = false;
                } else {
                    if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("AB")) {
                        isNormalJourney = false;
                        isABTesting = true;
                    } else {
                        isNormalJourney = false;
                        isABTesting = false;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(mobileLocal)) {
            if (!isNormalJourney) {
                isNormalJourney = false;
                isABTesting = true;
            }
        } else {
            if (isNormalJourney) {
                isNormalJourney = true;
                isABTesting = false;
            } else {
                isNormalJourney = false;
                isABTesting = false;
            }
        }
        // The payment check needs a mobile number. Without one, the bank page opens directly.
        if (!TextUtils.isEmpty(mobileLocal)) {
            checkPayment();
        } else {
            setBankPageInitCall();
        }
    }

    private void startCallKRAAndCKYC(ClientInfo clientInfo) {
        ApplicationUtils.log(TAG, " startCallKRAAndCKYC called ");
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        // The DOB is sent dash-separated, e.g. "01/02/1990" becomes "01-02-1990". dob must be
        // non-null here.
        if (dob.contains("/")) {
            dob = dob.replaceAll("/", "-");
        }
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("DOB", dob);
            // Corporate guests send only CorId and DOB to the corporate service. Others also send
            // Token and AppId.
            if (TradeLoginManager.isCorporateGuestUser()) {
                jsonRequest.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                String sUrl = "https://corporatekyc.kycportal.example/CorporateService.svc/Mf_CallKraCkyc";
                callCorporateKRAAndCKYC(sUrl, jsonRequest);
            } else {
                jsonRequest.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                jsonRequest.put("Token", ApplicationHelper.getToken());
                jsonRequest.put("AppId", ApplicationHelper.getUniqueID());
                String sUrl = "https://wealthapi.kycportal.example/DIYLiteAuth/api/Mf_CallKraCkyc";
                callNormalKRAAndCKYC(sUrl, jsonRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ApplicationUtils.showToast(mActivity, getString(R.string.unable_to_process_your_request));
            hideProgressDialog();
        }
    }

    private void startClientCheckFromServer() {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("Token", ApplicationHelper.getToken());
            jsonParams.put("AppId", ApplicationHelper.getUniqueID());
            String sUrl = "https://wealthapi.kycportal.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails";
            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + sUrl);
            // The request body is encrypted and the response is decrypted with the same helper.
            // The boolean selects the direction.
            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, sUrl, EncryptDecryptUtils.getEncryptedService(jsonParams.toString().trim(), true),
                    response -> {
                        if (!TextUtils.isEmpty(response)) {
                            String s = EncryptDecryptUtils.getEncryptedService(response, false);
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + sUrl + " response  " + s);
                            DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(s);
                            if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {

                                ClientInfo diyClient = diyClientFromServer.getData();
                                IdentityDetails identityDetails = diyClient.getIdentityDetails();
                                if (identityDetails != null && identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                                    List<MfBasketOrder> mfBasketOrders = identityDetails.getPlanDetails();
                                    List<MfData> mListMfData = new ArrayList<>();
                                    // Each plan becomes one MfData holding exactly one
                                    // MfSchemeDetails. The plan id fills both the scheme code and
                                    // the ISIN.
                                    for (MfBasketOrder mfBasketOrder : mfBasketOrders) {
                                        MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                                        mfSchemeDetails.setSipMinAmount(mfBasketOrder.getSipMinAount());
                                        mfSchemeDetails.setSipMultiplierAmount(mfBasketOrder.getSipMultiplierAmount());
                                        mfSchemeDetails.setAmcCode(mfBasketOrder.getAmcCode());
                                        mfSchemeDetails.setSchemeName(mfBasketOrder.getPlanName());
                                        mfSchemeDetails.setSchemeCode(mfBasketOrder.getPlanId());
                                        MfData mfData = new MfData();
                                        mfData.setSchemeIsin(mfBasketOrder.getPlanId());
                                        mfData.setSchemeName(mfBasketOrder.getPlanName());
                                        mfData.setCoCode(mfBasketOrder.getCoCode());
                                        mfData.setMfBasketOrder(mfBasketOrder);
                                        List<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                                        mfSchemeDetailsList.add(mfSchemeDetails);
                                        mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                                        mfData.getMfSchemeDetailsList();
                                        mListMfData.add(mfData);
                                    }
                                    // The server plan list is adopted only when no guest plan list
                                    // exists yet. Otherwise the choice depends on e-sign and
                                    // payment state.
                                    if (!(mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0)) {
                                        mListMfDataForGuestUser = mListMfData;
                                        clientInfo.setMfDataList(mListMfDataForGuestUser);
                                    } else {
                                        // Before e-sign and payment, a filled server client brings
                                        // its plans and camp name. An empty one keeps the guest's
                                        // locally chosen plans.
                                        if (!diyClient.isEsign() && (diyClient.getBankAndInvestmentDetails() == null || ((diyClient.getBankAndInvestmentDetails() != null && !diyClient.getBankAndInvestmentDetails().isPaymentDone())))) {
                                            if (!AppUiHelper.isClientInfoEmpty(diyClient)) {
                                                clientInfo.setMfDataList(mListMfData);
                                                campName = identityDetails.getCampName().trim();
                                            } else {
                                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                                            }

                                            // A locally known MFKycId is copied onto the server
                                            // client so it is not lost when the server copy is
                                            // stored.
                                            if (clientInfo.getMFKycId() != 0) {
                                                diyClient.setMFKycId(clientInfo.getMFKycId());
                                            }
                                        } else {
                                            // Once e-signed or paid, the server's plans always
                                            // win.
                                            clientInfo.setMfDataList(mListMfData);
                                        }
                                    }
                                }
                                // The client is saved and routed further only when the server has
                                // issued an MFKycId. Otherwise the response is dropped here.
                                if (diyClient.getMFKycId() != 0) {
                                    boolean isSignExists = false;
                                    List<DIYDocumentList> mListOfDocumentList = diyClient.getClientDocumentDetails();
                                    if (mListOfDocumentList != null && mListOfDocumentList.size() > 0) {
                                        // Stored documents are cleared only when the server sends
                                        // a non-empty list. The server list then replaces the
                                        // local copies.
                                        documentListDataSource.deleteAllMFDocumentList();
                                        for (DIYDocumentList documentList : mListOfDocumentList) {
                                            // CKYC documents (IsCkycDoc == 1) are never stored
                                            // locally and never count as a signature.
                                            if (documentList.getIsCkycDoc() != 1) {
                                                documentList.setClientID(String.valueOf(diyClient.getMFKycId()));
                                                documentList.setImageSource("server");
                                                documentListDataSource.createMFDocumentList(documentList);
                                                if (documentList.getFileType().equalsIgnoreCase("Signature")) {
                                                    isSignExists = true;
                                                }
                                            }
                                        }
                                        // The signature check runs when no non-CKYC "Signature"
                                        // document came back, including when the list is empty.
                                        if (!isSignExists) {
                                            checkSignature(diyClient);
                                        }
                                    } else {
                                        checkSignature(diyClient);
                                    }

                                    if (TextUtils.isEmpty(emailIDLocal)) {
                                        emailIDLocal = TradeLoginManager.getEmail();
                                    }
                                    if (TextUtils.isEmpty(mobileLocal)) {
                                        mobileLocal = TradeLoginManager.getMobileNumber();
                                    }
                                    identityDetails.setEmail(emailIDLocal);
                                    identityDetails.setMobile(mobileLocal);
                                    if (clientInfo != null && clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                                        identityDetails.setPanVerified(true);
                                    }
                                    // A journey type from the server is honoured only for a filled
                                    // server client. Otherwise the local flags are written back as
                                    // "N", "AB" or "D".
                                    if (!TextUtils.isEmpty(identityDetails.getJourneyType()) && diyClient.getBankAndInvestmentDetails() != null && !AppUiHelper.isClientInfoEmpty(diyClient)) {
                                        if (identityDetails.getJourneyType().equalsIgnoreCase("AB")) {
                                            isNormalJourney = false;
                                            isABTesting = true;
                                        } else if (identityDetails.getJourneyType().equalsIgnoreCase("N")) {
                                            isNormalJourney = true;
                                        } else if (TextUtils.isEmpty(identityDetails.getJourneyType()) || identityDetails.getJourneyType().equalsIgnoreCase("D")) {
                                            if (diyClient.getBankAndInvestmentDetails() != null && !AppUiHelper.isClientInfoEmpty(diyClient)) {
                                                // Journey type "D" on a filled client switches to
                                                // the A/B flow and takes the server camp name.
                                                campName = identityDetails.getCampName();
                                                isNormalJourney = false;
                                                isABTesting = true;
                                            }
                                        }
                                    } else {
                                        if (isNormalJourney) {
                                            identityDetails.setJourneyType("N");
                                        } else if (isABTesting) {
                                            identityDetails.setJourneyType("AB");
                                        } else {
                                            identityDetails.setJourneyType("D");
                                        }
                                    }
                                    // The default journey (neither flag set) stores campName. The
                                    // normal and A/B journeys store strCampName.
                                    if (!isNormalJourney && !isABTesting) {
                                        identityDetails.setCampName(campName);
                                    } else {
                                        identityDetails.setCampName(strCampName);
                                    }
                                    diyClient.setIdentityDetails(identityDetails);
                                    diyClient.setMfData(clientInfo.getMfData());
                                    diyClient.setMfDataList(clientInfo.getMfDataList());
                                    diyClient.setAddressDetail(diyClient.getAddressDetail());
                                    // The stored record is deleted, then recreated. The helper and
                                    // the field are then updated, so later reads all see the
                                    // server copy.
                                    clientInfoDataSource.deleteMFClientInfo(diyClient);
                                    clientInfoDataSource.createMFClientInfo(diyClient);
                                    getHelper().setMfNewClientInfo(diyClient);
                                    clientInfo = diyClient;

                                    // An e-signed or paid client goes straight to the bank page.
                                    // Otherwise an MFKycId is still needed, either created for the
                                    // normal journey or through the guest call.
                                    if (clientInfo.isEsign() || (clientInfo.getBankAndInvestmentDetails() != null && ((clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone())))) {
                                        if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                                            campName = clientInfo.getIdentityDetails().getCampName();
                                        }
                                        setBankPageInitCall();
                                    } else {
                                        if (isNormalJourney) {
                                            generateMFKycIdForNormalJourney();
                                        } else {
                                            callForGuestUser();
                                        }
                                    }
                                }
                            } else {
                                // When the response is unusable, an existing local MFKycId is
                                // enough to show the bank page. Without one, an id is requested
                                // according to the journey.
                                if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                                    hideProgressDialog();
                                    setBankPageInitCall();
                                } else {
                                    if (!isNormalJourney) {
                                        callForGuestUser();
                                    } else {
                                        generateMFKycIdForNormalJourney();
                                    }
                                }
                            }
                        } else {
                            // An empty response or a network error still opens the bank page, so
                            // the screen does not stay behind the progress dialog.
                            hideProgressDialog();
                            setBankPageInitCall();
                        }

                    }, error -> {
                hideProgressDialog();
                setBankPageInitCall();
            });
            // Caching is off so each call returns the current server state of the form.
            stringRequest.setShouldCache(false);
            // A 60 s timeout with one retry and a backoff multiplier of 1. Volley adds timeout ×
            // multiplier on each retry, so the retry waits 120 s and the worst case is about 180 s
            // in total.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            AppContext context = new AppContext();
            // Cancelling by URL tag first keeps only one client-check request queued at a time.
            context.cancelPendingRequests(sUrl);
            context.addToRequestQueue(stringRequest, sUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            setBankPageInitCall();
        }
    }

    /**
     * type "bank" searches by bank name. "branch" searches by branch within the bank typed in
     * autoBankName. Any other or empty type searches by IFSC code and shows the IFSC progress bar.
     */
    private void startIfscSearch(String query, String type) {
        String strBankName = "";
        if (autoBankName != null) {
            strBankName = AppUiHelper.getTrimmedText(autoBankName);
        }
        JSONObject jsonParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(type)) {
                if (type.equalsIgnoreCase("bank")) {
                    jsonParams.put("BankName", query.trim());
                    jsonParams.put("BranchName", "");
                    jsonParams.put("IFSCCode", "");
                } else if (type.equalsIgnoreCase("branch")) {
                    // The branch search is scoped to the bank text currently entered, which is
                    // empty when autoBankName is null.
                    jsonParams.put("BankName", strBankName);
                    jsonParams.put("BranchName", query.trim());
                    jsonParams.put("IFSCCode", "");
                } else {
                    progressIfsc.setVisibility(View.VISIBLE);
                    jsonParams.put("BankName", "");
                    jsonParams.put("BranchName", "");
                    jsonParams.put("IFSCCode", query.trim());
                }
            } else {
                // No search type: search by IFSC code
                progressIfsc.setVisibility(View.VISIBLE);
                jsonParams.put("BankName", "");
                jsonParams.put("BranchName", "");
                jsonParams.put("IFSCCode", query.trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String sUrl = "https://diyliteapilive.kycportal.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName";
            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, sUrl, jsonParams.toString(),
                    response -> {
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL GetIfscDetailsByBankAndBranchName response  " + response);
                            BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);
                            if (bankSearchResponse != null && bankSearchResponse.isSuccess() && bankSearchResponse.getData() != null && bankSearchResponse.getData().size() > 0) {
                                List<BankFromServer> bankList = bankSearchResponse.getData();
                                List<BankFromServer> bankFromServers = new ArrayList<>();
                                // Bank results are reduced to one entry per bank name through a
                                // HashSet. Their order therefore follows HashSet iteration, not
                                // the server order.
                                HashSet<String> bankNameIfsc = new HashSet<>();
                                for (BankFromServer bankFromServer : bankList) {
                                    bankNameIfsc.add(bankFromServer.getBank());
                                }
                                for (String bankName : bankNameIfsc) {
                                    BankFromServer bFromServer = new BankFromServer(bankName);
                                    bankFromServers.add(bFromServer);
                                }
                                if (bankList.size() > 0) {
                                    if (!TextUtils.isEmpty(type)) {
                                        if (type.equalsIgnoreCase("bank")) {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankFromServers, type);
                                            recBank.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recBank.setVisibility(View.VISIBLE);
                                            inputBankName.setErrorEnabled(false);
                                        } else if (type.equalsIgnoreCase("branch")) {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                            recBranch.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recBranch.setVisibility(View.VISIBLE);
                                            inputBranchName.setErrorEnabled(false);
                                        } else {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                            recIfsc.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recIfsc.setVisibility(View.VISIBLE);
                                            progressIfsc.setVisibility(View.GONE);
                                            inputIFSC.setErrorEnabled(false);
                                            // An IFSC lookup also fills the bank and code fields
                                            // from the result list.
                                            setBankAndCodeFromList(bankList);
                                        }
                                    } else {
                                        IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                        recIfsc.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        recIfsc.setVisibility(View.VISIBLE);
                                        progressIfsc.setVisibility(View.GONE);
                                        inputIFSC.setErrorEnabled(false);
                                        setBankAndCodeFromList(bankList);
                                    }
                                }
                            }
                        } else {
                            // An empty or non-JSON response always reports "no records" on the
                            // IFSC field, whatever the search type.
                            hideProgressDialog();
                            progressIfsc.setVisibility(View.GONE);
                            recIfsc.setVisibility(View.GONE);
                            AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputIFSC);
                        }
                    }, error -> hideProgressDialog());
            // A 60 s timeout with one retry, doubling to 120 s on the retry, as in the client
            // check.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            AppContext context = new AppContext();
            // Cancelling by URL tag first drops the search still in flight when the user keeps
            // typing, so an older response cannot overwrite newer results.
            context.cancelPendingRequests(sUrl);
            context.addToRequestQueue(stringRequest, sUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

}
