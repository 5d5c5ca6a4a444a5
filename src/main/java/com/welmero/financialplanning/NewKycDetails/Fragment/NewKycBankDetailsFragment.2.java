package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystem;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyGlobalResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener, AccountOpeningPaymentHandler,
        MfDateSelectedListener, AmountDistributionInterface, MandateConstants {
    private static final String TAG = NewKycBankDetailsFragment.class.getSimpleName();
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.btn_pay_e)
    Button buttonProceed;

    @BindView(R.id.edt_dob_face)
    TextView edtDobFace;

    boolean isAgeVerified;
    private AppCompatActivity mActivity;
    private boolean isPanValidated;
    private boolean checkIfsc;
    private String strCampName;
    private boolean isNormalJourney;
    private boolean isABTesting;
    private List<MfData> mListMfDataForGuestUser;
    private ClientInfo clientInfo;
    private String RANDOM_UUID, emailIDLocal, mobileLocal, campName;
    List<String> emailList;

    private ProgressDialog progressDialog;
    private BankAndInvestmentDetails details;
    private NewKycBankDetailsFragmentFileSystem localFileSystem;
    MFNewClientInfoDataSource clientInfoDataSource;
    MFNewDocumentListDataSource documentListDataSource;

    Unregistrar keyboardUnregistrar;


    private void checkSignature(ClientInfo clientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList diy = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature",
                    file.getName(), file.getPath(), "local", "Signature");
            // Deleting first keeps a single row per document type and path across repeated calls.
            documentListDataSource.deleteMFDocumentListByDocTypeNPath(diy);
            documentListDataSource.createMFDocumentList(diy);
        }
    }

    /**
     * Chooses between opening the bank page directly and checking the client on the server.
     * clientInfo falls back to the stored record, then to a new object, so it is never null below.
     */
    private void checkPayment() {

        if (clientInfo == null) {
            if (clientInfoDataSource != null && clientInfoDataSource.getMFClientInfo() != null) {
                clientInfo = clientInfoDataSource.getMFClientInfo();
            } else {
                clientInfo = new ClientInfo();
            }
        }
        // Stored data is used as the source only when it carries a nonzero KYC id. Otherwise a
        // blank ClientInfo stands in, so the checks below always have an object.
        ClientInfo complete = new ClientInfo();
        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
            complete = clientInfoDataSource.getMFClientInfo();
        }

        boolean isComplete = false;
        BankAndInvestmentDetails bankAndInvestmentDetails = complete.getBankAndInvestmentDetails();
        // Once the stored record shows payment done, its KYC id, identity, bank and scheme data
        // are copied into the working clientInfo.
        if (bankAndInvestmentDetails != null && complete.getBankAndInvestmentDetails().isPaymentDone()) {
            isComplete = true;
            clientInfo.setMFKycId(complete.getMFKycId());
            if (complete.getIdentityDetails() != null) {
                // campName is taken from the stored identity only when copyIdentityAndCheckCamp
                // returns false.
                if (!AppUiHelper.copyIdentityAndCheckCamp(complete, clientInfo))
                    campName = complete.getIdentityDetails().getCampName();
            }
            MfData mfData = AppUiHelper.copyBankAndGetMfData(complete, clientInfo);
            // The returned MfData only gates the copy; the value stored is complete's MfData.
            if (mfData != null)
                clientInfo.setMfData(complete.getMfData());
            if (complete.getMfDataList() != null && complete.getMfDataList().size() > 0) {
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    // clear() empties the old list object itself, so any other holder of that same
                    // list also sees it empty.
                    clientInfo.getMfDataList().clear();
                }
                clientInfo.setMfDataList(complete.getMfDataList());
            }

        }
        // Locally complete details also count as complete even when no payment is recorded.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isClientInfoIncomplete(clientInfo)) {
            isComplete = true;
        }
        // Only the default journey goes straight to the bank page with complete data; normal and
        // AB journeys go on to the checks below.
        if (isComplete && !isNormalJourney && !isABTesting) {
            setBankPageInitCall();
        } else {
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            boolean isUpdate = Boolean.FALSE;
            // The Aadhaar-update flag is read only in the normal journey and reset once used, so
            // the direct jump happens once per set flag.
            if (isNormalJourney) {
                isUpdate = sharedPreferenceManager.getUpdateAadharPage();
            }
            if (isUpdate) {
                sharedPreferenceManager.setUpdateAadharPage("boolUpdateAadhar", false);
                setBankPageInitCall();
            } else {
                startClientCheckFromServer();
                enableDisableView();
            }
        }
    }

    private void deleteCartScheme() {
        try {
            QsipShoppingBagDataSource qsipShoppingBagDataSource = new QsipShoppingBagDataSource();
            qsipShoppingBagDataSource.deleteAllSchemeItem();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    private void distributeAmount() {
        // Only an empty field or the exact text "0" skips distribution; "00" or "0.0" pass this
        // check.
        if (!ObjectUtils.isEmpty(edtAmountInvested.getText().toString()) && !edtAmountInvested.getText().toString().equals("0")) {
            ArrayList<MergerSchemeModel> list = new ArrayList<>();

            List<MfData> listDataForAlgo = clientInfo.getMfDataList();
            // With no schemes on the client, the guest list is stored into clientInfo, so later
            // reads of clientInfo see it too.
            if (listDataForAlgo == null || listDataForAlgo.size() == 0) {
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                listDataForAlgo = clientInfo.getMfDataList();
            }

            for (int j = 0; j < listDataForAlgo.size(); j++) {
                MfData mfdata1 = listDataForAlgo.get(j);
                List<MfSchemeDetails> mfSchemeDetailsList = mfdata1.getMfSchemeDetailsList();

                for (MfSchemeDetails mfSchemeDetails : mfSchemeDetailsList) {
                    // Guest users get multiplier "1" when it is empty or not positive; "0" or ""
                    // both become "1".
                    if (TradeLoginManager.isGuestUser()) {
                        if (ObjectUtils.isNotNull(mfSchemeDetails) && (TextUtils.isEmpty(mfSchemeDetails.getSipMultiplierAmount()) || ObjectUtils.getDoubleFromString(mfSchemeDetails.getSipMultiplierAmount()) <= 0)) {
                            mfSchemeDetails.setSipMultiplierAmount("1");
                        }
                    }
                    String schemeCode = mfSchemeDetails.getSchemeCode();
                    float sipMultiplierAmount = ObjectUtils.getFloatFromString(mfSchemeDetails.getSipMultiplierAmount());
                    float sipMinAmount = ObjectUtils.getFloatFromString(mfSchemeDetails.getSipMinAmount());
                    // Amounts are truncated to int, so "500.75" becomes 500. The minimum amount
                    // fills both of the last two arguments.
                    list.add(new MergerSchemeModel(schemeCode, (int) sipMultiplierAmount, (int) sipMinAmount, (int) sipMinAmount));
                }
            }

            // calculate receives the list in the order defined by MergerSchemeModel's own
            // comparison.
            Collections.sort(list);

            String text = AppUiHelper.getTrimmedText(edtAmountInvested);
            // Separators are removed before calculation, so "1,50,000" becomes "150000".
            if (text.contains(","))
                text = text.replace(",", "");
            List<MergerSchemeModel> distributedList = new ArrayList<>();
            distributedList = AmountDistributionUtils.calculate(list, text);

            // A null result leaves every scheme's distributed amount unchanged.
            if (distributedList != null) {
                for (MfData mfdata : listDataForAlgo) {
                    List<MfSchemeDetails> mfSchemeDetailsList = mfdata.getMfSchemeDetailsList();
                    for (MfSchemeDetails mfSchemeDetails : mfSchemeDetailsList) {
                        for (MergerSchemeModel mergerSchemeModel : distributedList) {
                            // The model was built with the scheme code in its first field, so
                            // getSchemeName is matched against scheme codes. The first match wins,
                            // so duplicate codes share one amount.
                            if (mergerSchemeModel.getSchemeName().equals(mfSchemeDetails.getSchemeCode())) {
                                mfSchemeDetails.setDistributedAmount(String.valueOf(mergerSchemeModel.getAmountDistributed()));
                                break;
                            }
                        }

                    }
                }
            }
        }
    }

    /*Used to enable or disable the BankFragment pay button*/
    private void enableDisableView() {
        // The buttons end up enabled if either all three flags are true or all required fields
        // below hold text; the field check can enable them even when a flag is false.
        if (isPanValidated  && checkIfsc && isAgeVerified) {
            ApplicationUtils.log(TAG, "enableDisableView: All Selected");
            btnPay.setEnabled(true);
            buttonProceed.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
            buttonProceed.setEnabled(false);
        }
        String dobTxt = AppUiHelper.getTrimmedText(edtDob);
        String dobFaceTxt = AppUiHelper.getTrimmedViewText(edtDobFace);
        String panTxt = AppUiHelper.getTrimmedText(edtPanNumber);
        String accountNo = AppUiHelper.getTrimmedText(edtAccountNumber);
        String ifscTxt = AppUiHelper.getTrimmedText(edtIFSC);
        // Date of birth counts as filled when either the edit field or the face text view has
        // text.
        if ((!TextUtils.isEmpty(dobTxt) || !TextUtils.isEmpty(dobFaceTxt)) && !TextUtils.isEmpty(panTxt) && !TextUtils.isEmpty(accountNo) && !TextUtils.isEmpty(ifscTxt)) {
            btnPay.setEnabled(true);
            buttonProceed.setEnabled(true);
        }
    }

    private void failAppFlyer() {
        // The event is sent only when both email and mobile are present.
        if (clientInfo.getIdentityDetails().getEmail() != null && clientInfo.getIdentityDetails().getMobile() != null) {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValues("FundTransfer_Fail_74",
                    clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
        }
    }

    private void failTransaction() {
        updateTransactionStatusForUpi(RANDOM_UUID, "", "C");
    }

    private void generateMFKycIdForNormalJourney() {
        try {
            JSONObject json = new JSONObject();
            json.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            json.put("CreatedBy", 0);
            json.put("Field1", "PlanApp_13.2.1_179");
            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());
            // the session token is kept out of the log
            JSONObject loggedParams = new JSONObject(json.toString());
            loggedParams.remove("Token");
            ApplicationUtils.log(TAG + "  _Account_Opening",
                    "For URL https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication with request param  "
                            + loggedParams.toString());
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication",
                    EncryptDecryptUtils.getEncryptedService(json.toString().trim(), true), responseText -> {
                if (!TextUtils.isEmpty(responseText)) {
                    String decrypted = EncryptDecryptUtils.getEncryptedService(responseText, false);
                    DiyGlobalResponse response = DeserializeUtils.deserializeDiyGlobalResponse(decrypted);
                    if (decrypted != null && response instanceof DiyGlobalResponse) {
                        ApplicationUtils.log(TAG + "  _Account_Opening",
                                "For URL "
                                        + "https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication"
                                        + " response  " + decrypted);
                        if (ObjectUtils.isNotNull(response) && response.isSuccess()) {
                            // A ClientInfo with no identity details is replaced outright, dropping
                            // whatever else it held.
                            if (clientInfo == null || clientInfo.getIdentityDetails() == null) {
                                clientInfo = new ClientInfo();
                            }
                            try {
                                String data = response.getData();
                                clientInfo.setMFKycId(ObjectUtils.getIntFromString(data));
                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                                // The local store keeps one client record: all rows are deleted
                                // before the new one is created.
                                clientInfoDataSource.deleteAllMFClientInfo();
                                clientInfoDataSource.createMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                // clientInfo is reloaded from the store so that it matches what
                                // was persisted.
                                ClientInfo mfClientInfo = clientInfoDataSource.getMFClientInfo();
                                clientInfo = mfClientInfo;
                                // With identity details, the identity is saved next and dismissing
                                // the dialog is left to that flow. Otherwise the camp name is
                                // stored and the bank page is set up here.
                                if (mfClientInfo != null && mfClientInfo.getIdentityDetails() != null) {
                                    saveIdentityDetailsToAngel(clientInfo.getIdentityDetails(), true);
                                } else {
                                    setTheCampNameInDB();
                                    setBankPageInitCall();
                                    hideProgressDialog();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                hideProgressDialog();
                            }
                        } else {
                            hideProgressDialog();
                            ApplicationUtils.showToast(mActivity,
                                    response != null && !TextUtils.isEmpty(response.getMessage())
                                            ? response.getMessage() : "Error Occured.Try Again");
                        }
                    } else {
                        hideProgressDialog();
                    }
                } else {
                    hideProgressDialog();
                }
            }, error -> hideProgressDialog());
            request.setShouldCache(false);
            // Volley grows the timeout by timeout times multiplier on each retry, so the first
            // attempt waits 60 s and the single retry waits 120 s.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext appContext = new AppContext();
            // The URL doubles as the queue tag, so cancelling by it first leaves at most one
            // generate-application call queued from here.
            appContext.cancelPendingRequests("https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication");
            appContext.addToRequestQueue(request,
                    "https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Reads only Google-type accounts and upper-cases each name. Any exception returns the names
     * collected so far.
     */
    private List<String> getDeviceEmails() {
        ArrayList<String> emailList = new ArrayList<>();
        try {
            AccountManager accountManager = AccountManager.get(getActivity());
            Account[] accounts;
            accounts = accountManager.getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name)) {
                    emailList.add(account.name.toUpperCase());
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return emailList;
    }

    /**
     * Login ID is preferred over email, and a blank mobile leaves mobileLocal unchanged. Device
     * accounts are read only when there are no login credentials at all.
     */
    private void getEmail() {
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            if (!TextUtils.isEmpty(loginCredentials.getLoginID())) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            List<String> deviceEmails = getDeviceEmails();
            if (deviceEmails != null && deviceEmails.size() > 0) {
                emailIDLocal = deviceEmails.get(0);
            }
        }
    }

    /**
     * "D" is the default, and the normal journey wins when both flags are set.
     */
    private String getJourneyType() {
        String journey = "D";
        if (isNormalJourney) {
            journey = "N"; //Normal Journey
        } else if (isABTesting) {
            journey = "AB"; //AB Journey
        }

        return journey;
    }

    private void getKYCIdForGuestUser(final List<MfData> listData) {
        try {
            mListMfDataForGuestUser = listData;
            String methodApi = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            JSONArray arr = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            json.put("CreatedBy", 0);
            // Normal and AB journeys use strCampName; the default journey uses campName.
            String nickName = isABTesting || isNormalJourney ? strCampName : campName;
            json.put("campName", nickName);
            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());

            boolean isError = false;
            BankAndInvestmentDetails bank = clientInfo.getBankAndInvestmentDetails();
            // An existing KYC id without eSign updates the plan when bank details or IFSC are
            // absent, or in AB testing. With an IFSC already saved outside AB testing, nothing is
            // sent and the bank page opens directly.
            if (clientInfo != null && clientInfo.getMFKycId() > 0 && !clientInfo.isEsign()) {
                if (bank == null || TextUtils.isEmpty(bank.getIfsc()) || isABTesting) {
                    json.put("MFKycId", clientInfo.getMFKycId());
                    methodApi = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                } else {
                    isError = true;
                }
            } else {
                // Fresh applications send Field1 instead of MFKycId and keep the save endpoint.
                json.put("Field1", "PlanApp_13.2.1_179");
            }
            if (isError) {
                hideProgressDialog();
                setTheCampNameInDB();
                this.setBankPageInitCall();
            } else {
                for (MfData mfData : listData) {
                    JSONObject obj1 = new JSONObject();

                    // Only the first scheme of each MfData is sent. Entries with a null or empty
                    // scheme list add nothing to the array.
                    if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                        int coCode = 0;
                        MfSchemeDetails mfSchemeDetails = mfData.getMfSchemeDetailsList().get(0);
                        // coCode prefers the scheme's MfSchCode, then the parsed coCode string of
                        // the MfData, and otherwise stays 0.
                        if (mfSchemeDetails != null && mfSchemeDetails.getMfSchCode() != 0)
                            coCode = mfSchemeDetails.getMfSchCode();
                        else if (mfData.getCoCode() != null && !TextUtils.isEmpty(mfData.getCoCode())) {
                            coCode = ObjectUtils.getIntFromString(mfData.getCoCode());
                        }

                        obj1.put("PlanId", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                        obj1.put("PlanName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                        obj1.put("coCode", coCode);
                        obj1.put("schemeIsin", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                        obj1.put("schemeName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                        obj1.put("AmcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                        // Key names, including "sipMinAount" and both "AmcCode" and "amcCode", go
                        // into the payload exactly as written, so renaming them changes what is
                        // sent.
                        obj1.put("sipMinAount", mfSchemeDetails.getSipMinAmount() != null ? mfSchemeDetails.getSipMinAmount() : "");
                        obj1.put("SchemeCode", mfSchemeDetails.getSchemeCode() != null ? mfSchemeDetails.getSchemeCode() : "");
                        obj1.put("amcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                        // A blank multiplier is sent as "1.0".
                        obj1.put("sipMultiplierAmount", !TextUtils.isEmpty(mfSchemeDetails.getSipMultiplierAmount()) ? mfSchemeDetails.getSipMultiplierAmount() : "1.0");
                        obj1.put("distributedAmount", mfSchemeDetails.getDistributedAmount() != null ? mfSchemeDetails.getDistributedAmount() : "");
                        arr.put(obj1);
                    }
                }
                json.put("obj", arr);

                ConnectionFactory<DiyGlobalResponseV2> factory = new ConnectionFactory<>(this, DiyGlobalResponseV2.class,
                        methodApi, "https://api.service.example/", getActivity());
                factory.setPostParams(json.toString());
                factory.createEncryptedConnection(99004);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
        }
    }

    /**
     * @param infoList  List to search and compare from
     * @param infoValue Value to look for in the list
     * @return index to preselect part from
     */
    private int getPositionFromList(String infoValue, List<SpinInfo> infoList) {
        int index = 0;
        if (ObjectUtils.isNotNull(infoList) && infoList.size() > 0) {
            index = 1;
            for (SpinInfo info : infoList) {
                if (info.getValue().equalsIgnoreCase(infoValue)) {
                    index = info.getId() + 1;
                    return index;
                }
            }
        }
        return index;
    }

    /**
     * Dismisses only while the fragment is added. Nulling the field makes repeat calls do nothing.
     */
    private void hideProgressDialog() {
        if (isAdded() && progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


}
