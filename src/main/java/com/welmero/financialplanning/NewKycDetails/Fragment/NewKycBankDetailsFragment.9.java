package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyNsdlResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface,
        View.OnClickListener, IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener,
        AccountOpeningPaymentHandler, MfDateSelectedListener, AmountDistributionInterface, MandateConstants {

    private static final String TAG;
    MFNewClientInfoDataSource clientInfoDataSource;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.input_account_number)
    TextInputLayout inputAccountNumber;
    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmountInvested;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;
    @BindView(R.id.txt_amount_hint)
    TextView txtAmountHint;
    List<String> emailList;
    private AppCompatActivity mActivity;
    private String PAN, mobileLocal, strBankName, emailIDLocal, strAccNo, strAmount;
    private ClientInfo clientInfo;
    private String bankName, branchCode;
    private List<MfData> mListMfDataForGuestUser;
    private BankAndInvestmentDetails details;
    private boolean paymentStatus;
    private String strCampName;
    private String tranNumber;
    private boolean isNetBanking;
    private String merchantIdentifier;
    private boolean boolXsip, boolLf;
    private String campName;
    private boolean isAngelPan;

    private void startOnlineTransaction(BankAndInvestmentDetails details) {
        // The bank details are saved locally before payment starts, so they are kept whatever the
        // payment outcome.
        clientInfo.setBankAndInvestmentDetails(details);
        clientInfoDataSource.updateMFClientInfo(clientInfo);
        // strCampName must be non-null here. Only "sip" sets boolXsip, which later picks the
        // "xsip" order type. Every path goes straight to callPaymentForXSIPv2 except net banking
        // with a bank valid for QSIP, which asks for confirmation first.
        if (strCampName.equalsIgnoreCase("sip")) {
            boolXsip = true;
            // The repeated "sip" check is always true at this point.
            if (!TextUtils.isEmpty(strBankName) && ApplicationUtils.isValidBankForQSIP(strBankName) && strCampName.equalsIgnoreCase("sip")) {
                if (isNetBanking) {
                    showConfirmDialog(strBankName);
                } else {
                    callPaymentForXSIPv2();
                }
            } else {
                callPaymentForXSIPv2();
            }
        } else if (strCampName.equalsIgnoreCase("liquid")) {
            callPaymentForXSIPv2();
        } else if (strCampName.equalsIgnoreCase("lumpsum") || strCampName.equalsIgnoreCase("elss")) {
            callPaymentForXSIPv2();
        } else {
            callPaymentForXSIPv2();
        }
    }

    /**
     * Connection request to NSDL
     */
    private void startPanNetworkCallNSDL(String mPan) {
        try {

            String mRequestKeyToMfPan = "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MF_CheckPan";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("panNumber", mPan);
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            getEmail();

            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MF_CheckPan" + " with request param  " + jsonObject.toString());
            showProgressDialog(AppContext.getInstance().getString(R.string.pan_text), AppContext.getInstance().getString(R.string.validating_message) + ", " + AppContext.getInstance().getString(R.string.please_wait_message));

            CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    mRequestKeyToMfPan,
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    response -> {
                        if (!TextUtils.isEmpty(response)) {
                            // The same utility decrypts when its flag is false; the request body
                            // was encrypted with true.
                            String strN = EncryptDecryptUtils.getEncryptedService(response, false);
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + mRequestKeyToMfPan + " response  " + strN);

                            DiyNsdlResponse nsdlResponse = DeserializeUtils.deserializeDiyNsdlResponse(strN);
                            if (nsdlResponse != null && nsdlResponse.isSuccess()) {
                                inputPanNumber.setErrorEnabled(false);
                                // Reloads clientInfo from the helper, so the stored copy replaces
                                // any in-memory changes that were not saved.
                                clientInfo = getHelper().getMfNewClientInfo();
                                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                                // Email and mobile are filled only when one is missing. Values
                                // held locally win, and the login manager is the fallback.
                                if ((identityDetails == null) || TextUtils.isEmpty(identityDetails.getEmail()) || TextUtils.isEmpty(identityDetails.getMobile())) {
                                    if (identityDetails == null) {
                                        identityDetails = new IdentityDetails();
                                    }
                                    if (TextUtils.isEmpty(emailIDLocal)) {
                                        emailIDLocal = TradeLoginManager.getEmail();
                                    }
                                    if (TextUtils.isEmpty(mobileLocal)) {
                                        mobileLocal = TradeLoginManager.getMobileNumber();
                                    }
                                    identityDetails.setEmail(emailIDLocal.trim());
                                    identityDetails.setMobile(mobileLocal.trim());
                                    if (!TextUtils.isEmpty(campName) && TextUtils.isEmpty(identityDetails.getCampName())) {
                                        identityDetails.setCampName(campName);
                                    }
                                    clientInfo.setIdentityDetails(identityDetails);
                                }
                                identityDetails.setPan(mPan);
                                identityDetails.setPanVerified(true);
                                // When the response carries no data, the client name is a single
                                // space, not an empty string.
                                String empName = " ";
                                if (nsdlResponse.getData() != null) {
                                    isAngelPan = nsdlResponse.getData().isAngePanEmployee();
                                    // getEmpName() must be non-null whenever data is present,
                                    // since it is trimmed directly.
                                    empName = nsdlResponse.getData().getEmpName().trim();
                                }
                                clientInfo.setClientName(empName);
                                clientInfo.setIdentityDetails(identityDetails);

                                inputPanNumber.setErrorEnabled(false);
                                hideProgressDialog();
                                setPanVerification(true);
                                enableDisableView();
                                saveIdentityDetailsToAngel(identityDetails, false);
                            } else {
                                hideProgressDialog();
                                // Two messages count as already registered: the exact duplicate
                                // text in any case, and any message containing the
                                // existing-account sentence. The contains check is case-sensitive.
                                if (nsdlResponse != null && !TextUtils.isEmpty(nsdlResponse.getMessage()) && (nsdlResponse.getMessage().equalsIgnoreCase("PAN number entered already registered, cannot proceed further.") || nsdlResponse.getMessage().contains("Our records show that you already have an account with us."))) {
                                    inputPanNumber.setErrorEnabled(true);
                                    inputPanNumber.setError("PAN number entered already registered, cannot proceed further.");
                                    enableDisableView();

                                    String empName = "";
                                    // Here the response is already known to be unsuccessful, so
                                    // only the presence of data decides whether the name is read.
                                    if (!nsdlResponse.isSuccess() && nsdlResponse.getData() != null) {
                                        empName = nsdlResponse.getData().getEmpName();
                                    }

                                    String strMessage = nsdlResponse.getMessage();
                                    // Cache, local database and saved login credentials are all
                                    // cleared before the dialog is shown.
                                    LoginUtils.resetCacheData();
                                    DatabaseManager.clearDatabase();
                                    DatabaseManager.clearLoginCredentials();
                                    showUserPanAlreadyExistDialog(strMessage, empName);
                                } else if (nsdlResponse != null && !TextUtils.isEmpty(nsdlResponse.getMessage()) && (nsdlResponse.getMessage().equalsIgnoreCase("Invalid Pan Card") || nsdlResponse.getMessage().contains("Invalid Pan Card"))) {
                                    inputPanNumber.setErrorEnabled(true);
                                    inputPanNumber.setError("Invalid Pan Card");
                                    enableDisableView();
                                } else {
                                    clientInfo = getHelper().getMfNewClientInfo();
                                    IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                                    if (identityDetails == null) {
                                        identityDetails = new IdentityDetails();
                                    }
                                    if (TextUtils.isEmpty(emailIDLocal)) {
                                        emailIDLocal = TradeLoginManager.getEmail();
                                    }
                                    if (TextUtils.isEmpty(mobileLocal)) {
                                        mobileLocal = TradeLoginManager.getMobileNumber();
                                    }
                                    identityDetails.setEmail(emailIDLocal.trim());
                                    identityDetails.setMobile(mobileLocal.trim());
                                    if (!TextUtils.isEmpty(campName) && TextUtils.isEmpty(identityDetails.getCampName())) {
                                        identityDetails.setCampName(campName);
                                    }
                                    identityDetails.setPan(mPan);
                                    identityDetails.setPanVerified(false);
                                    String empName = " ";
                                    if (nsdlResponse != null && nsdlResponse.getData() != null) {
                                        isAngelPan = nsdlResponse.getData().isAngePanEmployee();
                                        empName = nsdlResponse.getData().getEmpName().trim();
                                    }
                                    clientInfo.setClientName(empName);
                                    inputPanNumber.setErrorEnabled(false);
                                    clientInfo.setIdentityDetails(identityDetails);
                                    hideProgressDialog();
                                    setPanVerification(false);
                                    saveIdentityDetailsToAngel(identityDetails, false);
                                }
                            }
                        } else {
                            hideProgressDialog();
                        }
                    },
                    volleyError -> {
                        hideProgressDialog();
                    }
            );
            stringRequest.setShouldCache(false);
            int socketTimeout = 60000;
            // One retry is allowed. With a backoff multiplier of 1.0 Volley doubles the timeout,
            // so the second attempt waits 120000 ms.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            stringRequest.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            String mTag = mRequestKeyToMfPan;
            // The URL doubles as the request tag, so a request still pending under it is cancelled
            // before this one is queued.
            appContext.cancelPendingRequests(mTag);
            appContext.addToRequestQueue(stringRequest, mTag);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            inputPanNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.exception_occurred_while_validaing_pan_message, inputPanNumber);
            edtPanNumber.setText("");
        }
    }

    /**
     * Updation of record locally
     */
    private void updateClientInfo(ClientInfo updatedModel) {
        // Corporate guest users are never saved to the local database.
        if (!TradeLoginManager.isCorporateGuestUser()) {
            clientInfoDataSource.updateMFClientInfo(updatedModel);
        }
    }

    /**
     * Tracking of Transaction Details
     */

    private void updateTransactionStatusForUpi(String refNo, String merchantTranId, String strSubStatus) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        String strUpdateTransLink = "https://mfapis.fundhouse.example/mutualfundtransaction/MFQuickSIP.svc/MFBankTransactionStatusInsert";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userrefno", refNo);
        // The bank reference is always sent empty, and the order is always flagged as a basket.
        jsonObject.addProperty("bankrefno", "");
        jsonObject.addProperty("merchanttranid", merchantTranId);
        jsonObject.addProperty("transtatus", strSubStatus);
        jsonObject.addProperty("isbasket", "Y");
        // xsip takes precedence over lumpsum. With neither flag set, no ordertype is sent.
        if (boolXsip) {
            jsonObject.addProperty("ordertype", "xsip");
        } else if (boolLf) {
            jsonObject.addProperty("ordertype", "lumpsum");
        }
        jsonObject.addProperty("usertype", "MF");
        CustomVolleyPostRequestWithTextPlain customStringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, strUpdateTransLink,
                jsonObject.toString(),
                response -> {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        JSONObject jsonObject1 = null;
                        try {
                            jsonObject1 = new JSONObject(response);
                            // Only the presence of RequestStatus matters, not its value. Both this
                            // path and the error path record the payment as not done, with
                            // tranNumber as both reference numbers. A response without the key, or
                            // one that is not valid JSON, saves nothing.
                            if (jsonObject1.has("RequestStatus")) {
                                paymentStatus = false;
                                details.setMerchantIdentifier(merchantIdentifier);
                                details.setMimansaTransactionRefNo(tranNumber);
                                details.setBankTransactionNo(tranNumber);
                                details.setPaymentDone(paymentStatus);
                                saveDataToAngel(details, "");
                            }
                        } catch (JSONException e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }, error -> {
            hideProgressDialog();
            paymentStatus = false;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            saveDataToAngel(details, "");
        });
        // disables caching, sets the retry policy and hands back the request queue holder
        AppContext appContext = AppUiHelper.configureRequest(customStringRequest, false, 30000, 1, 1.0F);
        appContext.cancelPendingRequests(strUpdateTransLink);
        appContext.addToRequestQueue(customStringRequest, strUpdateTransLink);

    }

    /**
     * File Uplaod to Server
     */
    private String uploadFileToServer(String filePath) {
        String responseString = "";
        List<NameValuePair> queryPair = new LinkedList<>();
        queryPair.add(new BasicNameValuePair("ClienCode", PAN));
        // The query key is spelled "ClienCode" and carries the PAN; URLEncodedUtils encodes the
        // value as UTF-8.
        String url = AppUiHelper.appendTwoStrings("https://mfapis.fundhouse.example/InhouseApi/api/FileUpload/FileUpload?", URLEncodedUtils.format(queryPair, "utf-8"));
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);

        try {
            File file = new File(filePath);
            // A missing file is not treated as an error; the POST is then sent with no body.
            if (file.exists()) {
                InputStreamEntity reqEntity = new InputStreamEntity(new FileInputStream(file), file.length());
                reqEntity.setContentType("application/octet-stream");
                httpPost.setEntity(reqEntity);
            }
            // This call blocks until the server answers, so the method must not run on the main
            // thread.
            HttpResponse response = InstrumentationCallbacks.execute(httpClient, httpPost);
            HttpEntity resEntity = response.getEntity();
            InputStream inputStream = resEntity.getContent();
            responseString = ApplicationUtils.convertStreamToString(inputStream);
            return responseString;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseString;
    }

    /**
     * Account Number Check
     */
    private void validateAccountNo() {
        String strAccountNo = edtAccountNumber.getText().toString();
        BankAndInvestmentDetails bankAndInvestmentDetails = null;
        // Existing bank details are reused only when they already hold an account number;
        // otherwise a new object is filled.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAccountNo())) {
            bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
        } else {
            bankAndInvestmentDetails = new BankAndInvestmentDetails();
        }
        if (strAccountNo != null && strAccountNo.trim().length() > 0) {
            inputAccountNumber.setErrorEnabled(false);
            // The emptiness check uses the trimmed text, but the untrimmed text is what gets
            // stored.
            bankAndInvestmentDetails.setAccountNo(strAccountNo);
            strAccNo = strAccountNo;
            bankAndInvestmentDetails.setBank(bankName);
            bankAndInvestmentDetails.setBranch_Code(branchCode);

            // A valid account number leads on to IFSC validation with the same details object.
            validateIfscCode(bankAndInvestmentDetails);
        } else {
            inputAccountNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_account_no_error_text, inputAccountNumber);
            AppUiHelper.showToastFromResource(R.string.enter_account_no_error_text, mActivity);
        }
    }

    private void validateAmount(BankAndInvestmentDetails bankAndInvestmentDetails) {
        String amountInvested = AppUiHelper.getTrimmedText(edtAmountInvested);

        List<MfSchemeDetails> mfSchemeDetailsList;
        if (TradeLoginManager.isGuestUser()) {
            mfSchemeDetailsList = new ArrayList<>();
            List<MfData> listMfData = clientInfo.getMfDataList();
            if (listMfData == null || listMfData.size() == 0) {
                // A guest with no stored fund data falls back to the list held by this fragment,
                // which is also written onto clientInfo.
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                listMfData = clientInfo.getMfDataList();
            }
            for (MfData mfSchemeData : listMfData) {
                List<MfSchemeDetails> mfSchemeDetailsListLocal = mfSchemeData.getMfSchemeDetailsList();
                mfSchemeDetailsList.addAll(mfSchemeDetailsListLocal);
            }
        } else {
            mfSchemeDetailsList = clientInfo.getMfData().getMfSchemeDetailsList();
        }
        // The count is taken before the split and shrinks each time a scheme is paid its own
        // minimum.
        int totalNoOfSchemes = mfSchemeDetailsList.size();

        int totalMinAmount = 0;
        List<MfData> listMfData = clientInfo.getMfDataList();
        for (MfData mfSchemeData : listMfData) {
            List<MfSchemeDetails> mfSchemeDetailsListLocal = mfSchemeData.getMfSchemeDetailsList();
            for (MfSchemeDetails mfSchemeDetails : mfSchemeDetailsListLocal) {
                if (ObjectUtils.isNotNull(mfSchemeDetails)) {
                    String sipMinAmount = mfSchemeDetails.getSipMinAmount();
                    if (!TextUtils.isEmpty(sipMinAmount)) {
                        long minAmount = ObjectUtils.getLongFromString(sipMinAmount);
                        totalMinAmount += minAmount;
                    }
                }
                // This runs for every scheme, so the last scheme visited sets the cut-off time on
                // the bank details.
                bankAndInvestmentDetails.setCutOffTime(mfSchemeDetails.getCutOffTime());
            }

        }

        if (amountInvested != null && amountInvested.trim().length() > 0) {
            try {
                int totalInvestedAmount = ObjectUtils.getIntFromString(amountInvested);

                // The entered total must cover the sum of every scheme's SIP minimum, and the
                // split below relies on that.
                if (totalInvestedAmount >= totalMinAmount) {
                    inputAmountInvested.setErrorEnabled(false);
                    // Integer division drops the remainder: 1000 over 3 schemes gives 333 each,
                    // and the leftover 1 is paid to no scheme.
                    int amountPerSceheme = totalInvestedAmount / totalNoOfSchemes;

                    List<MfSchemeDetails> tempModifiedList = new ArrayList<>();
                    Collections.sort(mfSchemeDetailsList, SipMinAmountComparator.INSTANCE);

                    for (MfSchemeDetails mfDetails : mfSchemeDetailsList) {
                        int minAmount = ObjectUtils.getIntFromString(mfDetails.getSipMinAmount());

                        // Schemes are walked in the comparator's order, and a new share is worked
                        // out only for the schemes after this one. Example: 1000 over 3 gives 333;
                        // if the first scheme's minimum is 500 it gets 500, and the other two
                        // split the remaining 500 as 250 each, each still checked against its own
                        // minimum.
                        if (minAmount <= amountPerSceheme) {
                            mfDetails.setSipPaidAmount("" + amountPerSceheme);
                        } else {
                            // the scheme's minimum exceeds the equal share: pay the minimum and spread the rest over the remaining schemes
                            mfDetails.setSipPaidAmount("" + minAmount);
                            totalNoOfSchemes = totalNoOfSchemes - 1;
                            totalInvestedAmount = totalInvestedAmount - minAmount;
                            // When the last scheme takes its own minimum the count reaches zero,
                            // so the share is left as it is and nothing is divided by zero.
                            if (totalNoOfSchemes > 0) {
                                amountPerSceheme = totalInvestedAmount / totalNoOfSchemes;
                            }
                        }
                        tempModifiedList.add(mfDetails);
                    }
                    // removeAll with the list itself empties it. It is then refilled with the same
                    // objects in sorted order, now carrying their paid amounts.
                    mfSchemeDetailsList.removeAll(mfSchemeDetailsList);
                    mfSchemeDetailsList.addAll(tempModifiedList);

                    // For guest users the flattened list built above is not stored on any MfData;
                    // only the objects inside it carry the paid amounts.
                    if (!TradeLoginManager.isGuestUser()) {
                        MfData mfData = clientInfo.getMfData();
                        mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                    }

                    strAmount = amountInvested;
                    bankAndInvestmentDetails.setAmount(amountInvested);
                    // A valid amount leads on to SIP date validation with the same details object.
                    validateSIPDate(bankAndInvestmentDetails);
                } else {
                    txtAmountHint.setVisibility(View.GONE);
                    inputAmountInvested.setErrorEnabled(true);
                    // Shows the summed minimum after the rupee sign. For example, minimums of 500
                    // and 1000 show 1500.
                    String amounterror = AppContext.getInstance().getString(R.string.minimum_investment_amount_camel_case_text) + " \u20B9 " + String.valueOf(totalMinAmount);
                    inputAmountInvested.setError(amounterror);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            txtAmountHint.setVisibility(View.GONE);
            inputAmountInvested.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_invested_amount_text, inputAmountInvested);
        }
    }

    /**
     * Check DOB Validity
     */
    private void validateDOBFromInput(String strDob) {
        String dobString = edtDob.getText().toString();
        // A full date is exactly ten characters. A D, M or Y still in it means part of the input
        // mask was not typed over.
        if (dobString != null && dobString.trim().length() == 10) {
            if (clientInfo.getIdentityDetails() == null) {
                if (!dobString.contains("D") && !dobString.contains("M") && !dobString.contains("Y")) {
                    validateDob(strDob);
                } else {
                    // With no identity details an incomplete date is only logged and no error is
                    // shown. The branch below shows the error.
                    ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
                }
            } else if (clientInfo != null) {
                if (!dobString.contains("D") && !dobString.contains("M") && !dobString.contains("Y")) {
                    validateDob(strDob);
                } else {
                    ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                }
            }
        } else {
            // Input of the wrong length enables the DOB field again and shows the error.
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        }
    }
}
