package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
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
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements
        HelperInterface,
        View.OnClickListener,
        IfscSearchView,
        CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener,
        ConnectionListener,
        AccountOpeningPaymentHandler,
        MfDateSelectedListener,
        AmountDistributionInterface,
        MandateConstants {

    private static final String TAG;
    Unregistrar keyboardUnregistrar;
    private String bankName;
    private String allowNetBanking;
    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    private BankAndInvestmentDetails details;
    MFNewClientInfoDataSource clientInfoDataSource;
    private String RANDOM_UUID;
    private String PAN;
    private String emailIDLocal;
    private List<MfData> mListMfDataForGuestUser;
    private boolean paymentStatus;
    private boolean isPanValidated;
    private boolean isNetBanking;
    private String paymentSource;
    private boolean isAngelPan;
    private boolean isDSign;
    private String campName;
    private boolean isNormalJourney;
    private boolean isABTesting;

    @BindView(R.id.chk_netbanking)
    AppCompatCheckBox checkNetBanking;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;


    @BindView(R.id.txt_amount_hint)
    TextView txtAmountHint;

    // Global NullAble Variables
    List<String> emailList;
    List<String> ifscList;
    long amountMode;

    private void saveDataToAngel(BankAndInvestmentDetails details, String refType) {

        if (!TextUtils.isEmpty(refType)) {
            if (refType.equalsIgnoreCase("AngelRefNo")) {
                showProgressDialog(AppContext.getInstance().getString(R.string.processing_text), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_bank_details_message), AppContext.getInstance().getString(R.string.please_wait_message));
            }
        }else {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_bank_details_message), AppContext.getInstance().getString(R.string.please_wait_message));

        }

        details.setAngelRefNumber(RANDOM_UUID);
        isNetBanking = false;

        try {

            JSONObject json = new JSONObject();
            JSONArray imputDataArray = new JSONArray();

            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());
            json.put("MFKycId", String.valueOf(clientInfo.getMFKycId()));
            json.put("accountNo", details.getAccountNo());
            json.put("ifsc", details.getIfsc());
            if (!isNormalJourney && !isABTesting) {
                json.put("Amount", details.getAmount());
                json.put("MimansaTransactionRefNo", (!TextUtils.isEmpty(details.getMimansaTransactionRefNo())) ? details.getMimansaTransactionRefNo() : "");
                json.put("BankTransactionNo", (!TextUtils.isEmpty(details.getBankTransactionNo())) ? details.getBankTransactionNo() : "");
                json.put("isPaymentDone", details.isPaymentDone());
                json.put("mandateImagePath", (!TextUtils.isEmpty(details.getMandateImagePath())) ? details.getMandateImagePath() : "");
                json.put("merchantIdentifier", details.getMerchantIdentifier());
                json.put("isDSign", isDSign);
                json.put("angelRefNumber", details.getAngelRefNumber());
                json.put("PaymentSource", paymentSource);
                json.put("mandateNumber", (!TextUtils.isEmpty(details.getMandateNumber())) ? details.getMandateNumber() : "");
                json.put("QsipAmt", (!TextUtils.isEmpty(details.getQsipAmt())) ? details.getQsipAmt() : "");
                json.put("isUnamePwd", isNetBanking);
                List<MfData> mfDataList = clientInfo.getMfDataList();
                for (MfData mfData : mfDataList) {
                    JSONObject object = new JSONObject();
                    object.put("StartDate", details.getStartDate());
                    object.put("IsUntilCancelled", details.isUntilCancelled());
                    object.put("Month", details.getMonth());
                    object.put("type", details.getType());
                    object.put("CutOffTime", details.getCutOffTime());
                    object.put("DistributionAmount", mfData.getMfSchemeDetailsList().get(0).getDistributedAmount());
                    object.put("PlanDetailId", String.valueOf(mfData.getMfBasketOrder().getId()));
                    imputDataArray.put(object);
                }
                json.put("obj", imputDataArray);
            }

            String url = "https://api.service.example/DIYLiteAuth/api/SaveBankDetails";
            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(json.toString().trim(), true), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();
                    if (!TextUtils.isEmpty(response)) {
                        String responseStr = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + url + " response  " + responseStr);

                        MfNewSaveBankDetails saveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(responseStr);

                        if (saveBankDetails != null && saveBankDetails.isSuccess()) {
                            if (saveBankDetails.getData() != null) {
                                MFImpsSave mfImpsSave = saveBankDetails.getData();
                                details.setImps(mfImpsSave.isImps());
                                details.setNameMatch(mfImpsSave.isNameMatch());
                                details.setBenificiaryName((mfImpsSave.getBeneficiaryName() == null) ? "" : mfImpsSave.getBeneficiaryName());
                            }
                            details.setDSignDone(isDSign);
                            clientInfo.setBankAndInvestmentDetails(details);

                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);

                            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                            if (identityDetails != null) {
                                CleverTapManager.sendMFDiscreteBankDetails(AppContext.getInstance(),
                                        identityDetails.getEmail().trim(),
                                        identityDetails.getCampName(),
                                        details.getSchemeName(),
                                        details.getAmount(),
                                        details.getType(),
                                        details.getStartDate(),
                                        (details.isUntilCancelled()) ? "Y" : "N",
                                        "",
                                        "N",
                                        String.valueOf(details.getMonth()));
                            }
                            if (!TextUtils.isEmpty(refType)) {
                                if (refType.equalsIgnoreCase("AngelRefNo")) {
                                    startOnlineTransaction(details);
                                } else {
                                    addNextFragmentInJourney();
                                }
                            } else {
                                addNextFragmentInJourney();
                            }
                        } else {
                            hideProgressDialog();
                            String message = AppContext.getInstance().getString(R.string.error_while_saving_bank_details_try_again_message);
                            if (saveBankDetails != null && !TextUtils.isEmpty(saveBankDetails.getMessage())) {
                                message = saveBankDetails.getMessage();
                            }
                            DialogUtils.showValidationDailog(mActivity, message);
                        }
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(120000, 1, 1f));
            AppContext gBeeContext = new AppContext();
            gBeeContext.cancelPendingRequests(url);
            gBeeContext.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    private void saveIdentityDetailsToAngel(IdentityDetails identityDetails, boolean isUpdate) {
        String url = "https://api.service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails";
        String panStr = edtPanNumber.getText().toString();

        try {
            JSONObject json = new JSONObject();
            if (TextUtils.isEmpty(identityDetails.getCampName())) {
                if (!TextUtils.isEmpty(campName)) {
                    identityDetails.setCampName(campName);
                }
            }


            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());
            json.put("MFKycId", clientInfo.getMFKycId());
            json.put("EmailId", !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : identityDetails.getEmail());
            json.put("name", clientInfo.getClientName().trim());
            json.put("mobile", identityDetails.getMobile());
            json.put("city", " ");
            json.put("otp", "1234");
            json.put("panNumber", !TextUtils.isEmpty(identityDetails.getPan()) ? identityDetails.getPan() : panStr);
            json.put("isAngelPanNumber", isAngelPan);
            json.put("panVerified", identityDetails.isPanVerified());
            json.put("JourneyType", getJourneyType());

            PAN = identityDetails.getPan().trim();

            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + url + " with request param  " + json.toString());

            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(json.toString().trim(), true), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    hideProgressDialog();

                    if (!TextUtils.isEmpty(response)) {
                        String responseStr = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + url + " response  " + responseStr);

                        AngelOTPResponse angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(responseStr);

                        if (angelOTPResponse == null) {
                            MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
                            if (baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                                if (!TextUtils.isEmpty(campName)) {
                                    identityDetails.setCampName(campName);
                                }
                                identityDetails.setJourneyType(getJourneyType());
                                clientInfo.setIdentityDetails(identityDetails);

                                /// Copy data to an other clientInfo
                                ClientInfo clientInfoV = new ClientInfo();
                                if (clientInfoDataSource.getMFClientInfo() != null) {
                                    if (clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                        clientInfoV = clientInfoDataSource.getMFClientInfo();
                                    }
                                }

                                if (clientInfoV.getBankAndInvestmentDetails() != null && clientInfoV.getBankAndInvestmentDetails().isPaymentDone()) {

                                    clientInfo.setMFKycId(clientInfoV.getMFKycId());

                                    if (clientInfoV.getIdentityDetails() != null) {
                                        if (!TextUtils.isEmpty(identityDetails.getPan())) {
                                            if (AppUiHelper.isPanEmpty(clientInfoV)) {
                                                clientInfoV.getIdentityDetails().setPan(identityDetails.getPan());
                                            }
                                        }

                                        boolean isSameCamp = AppUiHelper.copyIdentityAndCheckCamp(clientInfoV, clientInfo);

                                        if (!isSameCamp) {
                                            campName = clientInfoV.getIdentityDetails().getCampName();
                                        }

                                    }

                                    /// Check MFDATA
                                    MfData mfData = AppUiHelper.copyBankAndGetMfData(clientInfoV, clientInfo);

                                    if (mfData != null) {
                                        clientInfo.setMfData(clientInfoV.getMfData());
                                    }

                                    if (clientInfoV.getMfDataList() != null && clientInfoV.getMfDataList().size() > 0) {

                                        if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                            clientInfo.getMfDataList().clear();
                                        }
                                        clientInfo.setMfDataList(clientInfoV.getMfDataList());
                                    }
                                }

                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);

                                if (isUpdate) {
                                    setTheCampNameInDB();
                                    setBankPageInitCall();
                                }
                            } else {
                                hideProgressDialog();
                                enableDisableView();
                                edtPanNumber.setText("");
                                DialogUtils.showValidationDailog(mActivity, (angelOTPResponse != null && angelOTPResponse.getMessage() != null) ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                                isPanValidated = false;
                            }
                        } else if (angelOTPResponse.isSuccess()) {

                            if (angelOTPResponse.getData() != null) {
                                AngelOTPResponseData otpResponseData = angelOTPResponse.getData();

                                if (otpResponseData != null && otpResponseData.getApplicationNo() != null && otpResponseData.getApplicationNo().trim().length() > 0) {
                                    clientInfo.setApplicationNo(otpResponseData.getApplicationNo().trim());
                                }

                            }

                            identityDetails.setCampName(campName);
                            identityDetails.setJourneyType(getJourneyType());
                            clientInfo.setIdentityDetails(identityDetails);
                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);

                            isPanValidated = true;

                            if (isUpdate) {
                                setTheCampNameInDB();
                                setBankPageInitCall();
                            }
                        } else {
                            hideProgressDialog();
                            enableDisableView();
                            edtPanNumber.setText("");
                            DialogUtils.showValidationDailog(mActivity, (angelOTPResponse.getMessage() != null) ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                            isPanValidated = false;
                        }
                    }
                    hideProgressDialog();
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
                    hideProgressDialog();
                }
            });
            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            AppContext gBeeContext = new AppContext();
            gBeeContext.cancelPendingRequests(url);
            gBeeContext.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    private void setAmount() {
        if (!isABTesting && !isNormalJourney) {
            List<MfData> mfDataList = clientInfo.getMfDataList();
            if (mfDataList == null || mfDataList.size() == 0) {
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                mfDataList = clientInfo.getMfDataList();
            }

            amountMode = 0;
            int minHintAmount = 0;
            for (MfData data : mfDataList) {
                MfBasketOrder mfBasketOrder = data.getMfBasketOrder();
                if (mfBasketOrder != null && !TextUtils.isEmpty(mfBasketOrder.getSipMinAount())) {
                    amountMode = (long) (ObjectUtils.getFloatFromString(mfBasketOrder.getSipMinAount()) + amountMode);
                } else {
                    for (MfSchemeDetails details : data.getMfSchemeDetailsList()) {
                        amountMode = (long) (ObjectUtils.getFloatFromString(details.getSipMinAmount()) + amountMode);
                    }
                }

                if (data.getMinHintAmount() != 0) {
                    minHintAmount = data.getMinHintAmount();
                }
            }

            if (minHintAmount != 0 && minHintAmount > 0) {
                txtAmountHint.setText(String.format("%s ₹ %s", AppContext.getInstance().getString(R.string.min_investment_text), String.valueOf(minHintAmount)));
            } else {
                txtAmountHint.setText(String.format("%s ₹ %s", AppContext.getInstance().getString(R.string.min_investment_text), String.valueOf(amountMode)));
            }

            edtAmountInvested.setText(String.valueOf(amountMode));
        }
    }

    private void setBankAndCodeFromList(List<BankFromServer> bankList) {
        if (bankList != null && bankList.size() > 0) {
            BankFromServer bankFromServer = bankList.get(0);

            if (bankFromServer != null && bankFromServer.getBank() != null) {

                if (bankFromServer.isNetBanking()) {
                    allowNetBanking = "1";
                    bankName = bankFromServer.getFinouxPg_BankName();

                } else {
                    allowNetBanking = "0";
                    bankName = bankFromServer.getBank();
                }

                checkNetBanking.setVisibility(View.GONE);

            }
        }
    }

    private void setBankPageInitCall() {
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

        setUPRecyclerViewAndAdapter();

        if (TextUtils.isEmpty(campName) || clientInfo.isEsign() || (clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()))) {
            if (identityDetails != null) {
                if (!TextUtils.isEmpty(identityDetails.getCampName())) {
                    if (identityDetails.getCampName().equalsIgnoreCase("sip") && !isNormalJourney && !isABTesting) {
                        setVisibilityForSIP(View.VISIBLE);
                    } else {
                        setVisibilityForSIP(View.GONE);
                    }
                } else {
                    if (!isNormalJourney && !isABTesting)
                        setVisibilityForSIP(View.VISIBLE);
                }
            } else {
                if (!isNormalJourney && !isABTesting)
                    setVisibilityForSIP(View.VISIBLE);
            }
        } else {
            if (campName.equalsIgnoreCase("sip") && !isNormalJourney && !isABTesting) {
                setVisibilityForSIP(View.VISIBLE);
            } else {
                setVisibilityForSIP(View.GONE);
            }
        }

        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
            paymentStatus = clientInfo.getBankAndInvestmentDetails().isPaymentDone();
            restoreDataFromDB(clientInfo.getBankAndInvestmentDetails());
        } else {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                if (!AppUiHelper.isPanEmpty(clientInfo)) {
                    edtPanNumber.setText(clientInfo.getIdentityDetails().getPan());
                    enableDisableView();
                    if (clientInfo.getIdentityDetails().isPanVerified()) {
                        setPanVerification(true);
                    }
                }
            }
            setFrequencyDates();
        }

        setAmount();
        setSipStartDate();
        setSipNextDate();


        edtAmountInvested.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager in = (InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
                in.hideSoftInputFromWindow(edtAmountInvested.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                distributeAmount();
                return true;
            } else {
                AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
                return false;
            }
        });


    }


}
