package com.welmero.financialplanning.mfmerger.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import androidx.appcompat.widget.AppCompatSpinner;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.capturesignature.CaptureSignatureActivity;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.MandateDialogFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.UserArnDetailsRepository;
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
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.io.FileInputStream;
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

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements
        QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants,
        MfMergerDialogProceedListner, HealthCheckOrderConfirmListener,
        View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener
        , MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner,
        UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner
        , SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback,
        BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener,
        UpdateTransactionStatusTask.UpdateStatusListener,
        MFMyActiveSIPActivity.TorvenorCallback {

    @BindView(R.id.spin_bank)
    AppCompatSpinner spinBank;

    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;

    private List<BankDetails> bankDetailsList;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private Dialog alert;
    private String dpId;
    private String strIsNetBanking;

    private String strAmount;
    private UserArnDetailsRepository userARNDetailsRepository;


    private MFNewClientInfoDataSource mfClientInfoDataSource;

    private String strBankName;
    private String strAccNo;
    private String strIfsc;
    private String strEndDate;
    private String strPeriod;

    private boolean isTorvenorSuccess;

    /**
     * Passed to each saved scheme as the minimum amount hint.
     */
    private int minInvAmt;
    /**
     * When true, submitting skips the mandate checks and confirms the order as paid.
     */
    private boolean paymentStatus;
    private boolean isNewMandateFlow;
    /**
     * An empty value means a mandate still has to be created before ordering.
     */
    String mandateRefNo;
    private boolean isMandateExist;
    private boolean isPhysicalMandate;

    ClientInfo clientInfo;


    @Override
    public void amountChange(String amount) {
        // Strips every ".0" from the incoming amount, so a value such as "500.0" is shown as "500"
        // before the user edits it.
        edtAmountToBeInvested.setText(amount.replace(".0", ""));
    }

    @Override
    protected void initListeners() {
        // Only the Done action hides the keyboard and redistributes the amount and counts as
        // handled. Any other editor action shows the "enter amount" toast and is not consumed.
        edtAmountToBeInvested.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ((InputMethodManager) AppContext.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edtAmountToBeInvested.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                distributeAmount();
                handled = true;
            } else {
                AppUiHelper.showToastFromContextResource(R.string.enter_amount_to_be_invested_to_proceed, AppContext.getInstance());
            }
            return handled;
        });

        // Closing the keyboard with Back also redistributes, so the split across schemes follows
        // whatever was typed even without pressing Done.
        edtAmountToBeInvested.setOnEditTextImeBackListener((ctrl, text) -> distributeAmount());
    }

    /**
     * Storage permissions are requested through the generated permission helper before this runs.
     * Any open dialog is dismissed first, and the captured signature comes back under request code
     * 12345.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void createSignature() {
        if (alert != null) {
            alert.dismiss();
        }
        // The result of this screen arrives with request code 12345.
        startActivityForResult(new Intent(getActivity(), CaptureSignatureActivity.class), 12345);
    }

    /**
     * Analytics events fire only when the scheme list is loaded. The order itself proceeds either
     * way.
     */
    private void submitSipOrder() {
        if (mfMergerSchemeListDetailsResponse != null) {
            setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 0);
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("OrderConf_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
        }

        // A payment already marked successful goes straight to confirmation. Otherwise the mandate
        // state is checked before placing the order.
        if (paymentStatus) {
            orderConfirmAfterPayment("success");
        } else {
            checkMandateStatus();
        }
    }

    /**
     * Requires clientInfo and the scheme response to be set. Only checked schemes with at least
     * one ISIN entry are copied, and each MfData holds exactly one MfSchemeDetails.
     */
    private void updateDatabaseForPlan() {
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        List<MfData> mfDataList = new ArrayList<>();
        if (identityDetails != null && identityDetails.getPlanDetails() != null) {
            // The campaign is tagged "sip" only when plan details exist. The identity details are
            // written back either way.
            identityDetails.setCampName("sip");
        }
        for (MFMergerSchemeDetailObject item : mfMergerSchemeListDetailsResponse.getData()) {
            if (ObjectUtils.isNotNull(item) && item.isChecked() && item.getIsin_value() != null && item.getIsin_value().size() > 0) {
                MfData mfData = new MfData();
                // Sorts the scheme's ISIN list in place, so every get(0) below reads the first
                // entry by its natural order. This also reorders the list held by the response.
                Collections.sort(item.getIsin_value());
                mfData.setCoCode(item.getIsin_value().get(0).getCoCode());
                mfData.setPercentageAllocation(item.getIsin_value().get(0).getPercentage_Allocation());
                mfData.setSchemeIsin(item.getIsin());
                mfData.setSchemeName(item.getIsin_value().get(0).getSchemeName());
                MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                mfSchemeDetails.setSchemeCode(item.getIsin_value().get(0).getScheme_code());
                mfSchemeDetails.setSchemeIsin(item.getIsin_value().get(0).getIsin());
                mfSchemeDetails.setSchemeName(item.getIsin_value().get(0).getSchemeName());
                mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(item.getIsin_value().get(0).getMfschemecode()));
                mfSchemeDetails.setAmcCode(item.getIsin_value().get(0).getAmc_code());
                mfSchemeDetails.setCutOffTime(item.getIsin_value().get(0).getSipPurchaseCutoffTime());
                // The installment amount is stored as both the minimum and the distributed amount.
                mfSchemeDetails.setSipMinAmount(item.getSipInstallmentAmount());
                mfSchemeDetails.setSipMultiplierAmount(item.getIsin_value().get(0).getSipMulAmt());
                mfSchemeDetails.setDistributedAmount(item.getSipInstallmentAmount());
                mfData.setStrNoOfInstallments(item.getSipPeriod());
                List<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                mfSchemeDetailsList.add(mfSchemeDetails);
                mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                mfData.setStrDefaultDate(item.getIsin_value().get(0).getSipDate());
                mfData.setMinHintAmount(minInvAmt);
                mfData.setStrAllowedDates(item.getIsin_value().get(0).getAllowedDays());
                mfDataList.add(mfData);
            }
        }
        // The built list is saved only when a stored client info record exists. Otherwise the work
        // is discarded.
        if (mfClientInfoDataSource.getMFClientInfo() != null) {
            mfClientInfoDataSource.getMFClientInfo().setMfDataList(mfDataList);
            mfClientInfoDataSource.getMFClientInfo().setIdentityDetails(identityDetails);
        }
    }

    /**
     * Method to upload a file to server
     *
     * @param sourceFileUri full path for the file
     */
    private String uploadFileToServer(String sourceFileUri) {
        // The client code goes in the query string and the file as a raw octet-stream body. If the
        // file does not exist, the POST is sent with no body. Any exception is logged and "" is
        // returned.
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("ClienCode", TradeLoginManager.getTradingId()));
        String paramString = URLEncodedUtils.format(params, "utf-8");
        String url = AppUiHelper.concatStrings("https://api.mfplatform.example/InhouseApi/api/FileUpload/FileUpload?", paramString);

        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(url);
        try {
            File file = new File(sourceFileUri);
            if (file.exists()) {
                InputStreamEntity reqEntity = new InputStreamEntity(
                        new FileInputStream(file), file.length());
                reqEntity.setContentType("application/octet-stream");

                httppost.setEntity(reqEntity);
            }
            // This is a blocking network call, so this method has to run off the main thread.
            HttpResponse response = InstrumentationCallbacks.execute(httpclient, httppost);
            HttpEntity resEntity = response.getEntity();
            return ApplicationUtils.convertStreamToString(resEntity.getContent());

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }

    /**
     * Returns false when no bank is selected or the bank cannot be used. On success it caches the
     * bank fields and derives the dates and period used by the mandate and order calls.
     */
    private boolean validateBank() {
        BankDetails selectedBank = new BankDetails();
        if (spinBank.getSelectedItem() == null) {
            return false;
        } else {
            // The spinner position indexes bankDetailsList directly, so the spinner adapter must
            // list banks in the same order.
            selectedBank = bankDetailsList.get(spinBank.getSelectedItemPosition());
        }
        if (ObjectUtils.isNotNull(selectedBank)) {
            // A bank is rejected only when its IFSC is empty and it is also not a QSIP-valid bank.
            // A QSIP-valid bank passes without an IFSC.
            if (TextUtils.isEmpty(selectedBank.getBankIfsc()) && !ApplicationUtils.isValidBankForQSIP(selectedBank.getBankName().trim())) {
                AppUiHelper.showToastFromContextResource(R.string.ifsc_code_for_selected_bank_is_not_available_message, AppContext.getInstance());
                return false;
            } else {
                strBankName = selectedBank.getBankName();
                strAccNo = selectedBank.getAccountNo();
                strIfsc = selectedBank.getBankIfsc();
                strIsNetBanking = selectedBank.getIsNetBanking();
                setStartEndDates();
                setPeriod();
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected String getTitle() {
        return AppUiHelper.getAppResourceString(R.string.order_confirmation_merger);
    }

    /**
     * The result is inverted: true means the amount exceeds the limit. 1000000 is shown to the
     * user in Indian grouping as "10,00,000".
     */
    private boolean validateMaxAmount() {
        if (ObjectUtils.getIntFromString(strAmount) > 1000000) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    AppContext.getInstance().getResources().getString(R.string.err_mf_return_max_amount_sip) + " 10,00,000");
            return true;
        } else {
            return false;
        }
    }

    /**
     * First recomputes strAmount as the sum of every scheme's installment, each truncated to int.
     * For example, "1500.75" and "999.5" give 1500 + 999 = 2499. A zero total leaves strAmount
     * unchanged.
     */
    private boolean validateMinAmount() {
        int distribuntedAmt;
        int totalAmt = 0;
        int listSize = mfMergerSchemeListDetailsResponse.getData().size();
        for (int index = 0; index < listSize; index++) {
            distribuntedAmt = (int) ObjectUtils.getFloatFromString(mfMergerSchemeListDetailsResponse.getData().get(index).getSipInstallmentAmount());
            totalAmt += distribuntedAmt;
        }

        if (totalAmt != 0) {
            strAmount = AppUiHelper.concatStringInt("", totalAmt);
        }

        // Every scheme in the list is checked in order, against its first ISIN entry, for minimum,
        // then maximum, then multiple. The first failure shows one toast and returns false. An
        // empty list also returns false.
        if (ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse.getData()) && mfMergerSchemeListDetailsResponse.getData().size() > 0) {
            for (MFMergerSchemeDetailObject schemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
                if (ObjectUtils.getFloatFromString(schemeDetailObject.getSipInstallmentAmount()) < ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMinAmt())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.minimum_amount_for_text) + " " + schemeDetailObject.getIsin_value().get(0).getSchemeName() + " " + AppContext.getInstance().getString(R.string.should_be_greater_than_text) + " " + schemeDetailObject.getIsin_value().get(0).getSipMinAmt());
                    return false;
                } else if (ObjectUtils.getFloatFromString(schemeDetailObject.getSipInstallmentAmount()) > ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMaxAmt())) {//SIP_AMOUNT_VALIDATION
                    ApplicationUtils.showToast(AppContext.getInstance(), String.format(AppContext.getInstance().getString(R.string.max_sip_validation), schemeDetailObject.getIsin_value().get(0).getSchemeName(), schemeDetailObject.getIsin_value().get(0).getSipMaxAmt()));
                    return false;
                } else if ((int) ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMulAmt()) > 0 && (int) ObjectUtils.getFloatFromString(schemeDetailObject.getSipInstallmentAmount()) % (int) ObjectUtils.getFloatFromString(schemeDetailObject.getIsin_value().get(0).getSipMulAmt()) != 0) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_amount) + " " + AppContext.getInstance().getString(R.string.in_multiple_of_message) + " " + ObjectUtils.get0DecimalString(schemeDetailObject.getIsin_value().get(0).getSipMulAmt()));
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void torvenorResult(String id, boolean success, final String message) {
        // The outcome is recorded before the mandate response is handled, so later steps can read
        // it.
        isTorvenorSuccess = success;
        callCreateMandateResponse(id, success, message);
    }

    @Override
    public void getKYCIdListner(int planId, boolean isActiveClient, String error) {
        hideProgress();
        // An error takes precedence over the active-client flag.
        if (!TextUtils.isEmpty(error)) {
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        } else if (isActiveClient) {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        } else {
            // Client info is reloaded from storage here. If none is stored, the flow stops
            // silently.
            mfClientInfoDataSource = new MFNewClientInfoDataSource();
            clientInfo = mfClientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(clientInfo)) {
                // QSIP-valid banks skip the net banking check and update plan details directly.
                if (ApplicationUtils.isValidBankForQSIP(strBankName)) {
                    callUpdatePlanDetails();
                } else {
                    callNetBankingCheck();
                }
            }
        }
    }

    @Override
    public void getMandateListener(boolean isNetBanking, boolean isESign, boolean isDSign, boolean isUPI, String error) {
        hideProgress();
        if (!TextUtils.isEmpty(error)) {
            ApplicationUtils.showToast(getActivity(), error);
        } else if (!isNetBanking && !isDSign && !isESign && !isUPI) {
            callPhysicalOrder();
        } else {
            isNewMandateFlow = true;
            // A reference from a physical mandate is cleared so that a new online mandate is
            // created instead of reused.
            if (isPhysicalMandate) {
                mandateRefNo = "";
            }
            // An existing online mandate reference is reused, and the order is placed without
            // showing the mandate dialog.
            if (!TextUtils.isEmpty(mandateRefNo)) {
                callSipOrderRequest(4);
            } else {
                Bundle args = new Bundle();
                args.putBoolean("netbanking", isNetBanking);
                args.putBoolean("esign", isESign);
                args.putBoolean("dsign", isDSign);
                args.putBoolean("upi", isUPI);
                args.putInt("mandate_amount", ApplicationUtils.getMandateAmount(strAmount));
                // UPI mandates need the bank, SIP schedule and scheme list, so these are passed
                // only for UPI.
                if (isUPI) {
                    args.putString("BankName", strBankName);
                    args.putString("BankAccountNumber", strAccNo);
                    args.putString("SIPEndDate", strEndDate);
                    args.putString("SIPAmount", strAmount);
                    args.putString("RegistrationAmount", ApplicationUtils.getUPIMandateAmount(strAmount));
                    args.putString("Period", strPeriod);
                    args.putString("Frequency", "Monthly");
                    args.putString("dp_id", dpId);
                    args.putParcelableArrayList("sip_list", new ArrayList<>(mfMergerSchemeListDetailsResponse.getData()));
                    args.putParcelableArrayList("goal_list", null);
                }

                args.putString("sub_arn", userARNDetailsRepository.getSubArn());
                args.putString("euin", userARNDetailsRepository.getEuin());
                args.putString("declaration", userARNDetailsRepository.getDeclarationFlag());

                MandateDialogFragment fragment = MandateDialogFragment.Companion.newInstance(args, this);
                if (!fragment.isAdded()) {
                    fragment.show(getFragmentManager(), "MandateDialogFragment");
                }
            }
        }
    }

    @Override
    public void getMandateStatusListener(String mandateId, String mandateType, String error, boolean isXSIP) {
        // Progress is hidden only on the error path. The other branches leave it for the next step
        // to close.
        if (!TextUtils.isEmpty(error)) {
            hideProgress();
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        } else if (!TextUtils.isEmpty(mandateId)) {
            isMandateExist = true;
            isPhysicalMandate = isXSIP;
            mandateRefNo = mandateId;
            // A mandate of type "XSIP" always leads to a physical order, whatever isXSIP says.
            if (mandateType.equalsIgnoreCase("XSIP")) {
                callPhysicalOrder();
            } else if (isPhysicalMandate) {
                mandateRefNo = "";
                checkMandateCreationOption();
            } else {
                // A non-physical mandate is reused directly through the new mandate flow.
                isNewMandateFlow = true;
                callSipOrderRequest(4);
            }
        } else {
            // With no mandate on record, the user picks a creation option.
            checkMandateCreationOption();
        }
    }

    @Override
    public void getTransactionStatusListener(String paymentResponse) {
        hideProgress();
        callRedirectFragment(paymentResponse);
    }
}
