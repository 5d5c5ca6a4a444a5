package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.localdatasource.MfMergerQsipOrderConfirmationFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.MfMergerQsipOrderConfirmationFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.poweruser.PowerUserValidationUtils;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.BankMandateOptionTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.CheckPreviousMandateTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.SavePlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateTransactionStatusTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;

import java.io.File;
import org.jetbrains.annotations.NotNull;
import permissions.dispatcher.RuntimePermissions;

/**
 * Order confirmation screen for QSIP merger orders. Beyond its own views, it acts as the callback
 * target for the net banking, plan update, KYC, plan save, mandate, transaction status and Torvenor
 * steps of order placement.
 */
@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener,
        SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener,
        View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants,
        AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner,
        GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener,
        MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {
    private MFNewClientInfoDataSource mfClientInfoDataSource;

    ClientInfo pendingClientInfo;
    private ClientInfo clientInfo;
    String transactionRefNo;

    @BindView(R.id.re_list_sip_arq_recomm_submit)
    RecyclerView reListSipOrderList;

    private String campName;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    private MfMergerQsipOrderConfirmationFragmentFileSystem localFileSystem;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject;

    @BindView(R.id.orderPlacementTermsLayout)
    ViewGroup orderPlacementTermsLayout;

    @BindView(R.id.cl_bankcontainer)
    ConstraintLayout bankContainer;

    // data binding to the checkbox included layout for the text (terms and conditions)
    private OrderPlacementTermsCheckboxBinding orderPlacementTermsBinding;

    @Override
    protected void initializeResources() {
        // The included terms layout must be bound before its info listener can be set.
        orderPlacementTermsBinding = DataBindingUtil.bind(orderPlacementTermsLayout);
        orderPlacementTermsBinding.setOnInfoClickListener(new QsipConfirmationEuinRunnable(this));
        // Adjust-pan moves the window instead of resizing it, so the amount field stays visible
        // above the keyboard.
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        clientInfo = mfClientInfoDataSource.getMFClientInfo();
        // Only inside MFNewJourneyActivity is the screen marked as not onboarding and the search
        // dialog hidden.
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            boolOnboard = false;
            getTitle();
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.GONE);
        }

        // Guest users never see the bank section.
        if (TradeLoginManager.isGuestUser()) {
            bankContainer.setVisibility(View.GONE);
        } else {
            bankContainer.setVisibility(View.VISIBLE);
        }

        reListSipOrderList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSipOrderList);
        // Nested scrolling is off so the list scrolls together with its parent instead of on its
        // own.
        reListSipOrderList.setNestedScrollingEnabled(false);

        initializeAmountEditText();
        getValues();
        setEvent();
        getUserARNDetails();
    }

    @Override
    public void mandateOption(@NotNull String transactionnumber, int status) {
        // Only status 3 with a non-empty transaction number counts as pending. The number is kept
        // here because the cancel path in onActivityResult sends it back with the "C" status.
        if (!TextUtils.isEmpty(transactionnumber) && status == 3) {
            transactionRefNo = transactionnumber;
            addOrderResultFragment("Pending", status);
        } else {
            callSipOrderRequest(status);
        }
    }


    private String strBankName;
    private boolean boolOnboard;
    private String strUpdatedBankName;
    private String strNetBankingOption;
    private String strAccountStatus;

    /**
     * The bank option and name are stored before the plan update runs, so that step sees this
     * response.
     */
    @Override
    public void netBankingResponse(String mStrBankOption, String mStrBankName) {
        hideProgress();
        this.strNetBankingOption = mStrBankOption;
        this.strUpdatedBankName = mStrBankName;
        callUpdatePlanDetails();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String response = data.getStringExtra("res");
                // A pending payment still clears the cart. In-process users save the plan with
                // status "Pending" and no mandate number; everyone else goes straight to the
                // result screen with status 0.
                if (response.equalsIgnoreCase("Pending")) {
                    deleteCartScheme();
                    sendCleverTapEvent("N", "Payment Pending");
                    AppFlyerManager.sendNewMandateSuccessFailEvent(AppContext.getInstance(), "Pending");
                    if (TradeLoginManager.isInProcessUser()) {
                        strAccountStatus = "Pending";
                        boolean isMandateNo = false;
                        String internalRefNo = "";
                        callSavePlanDetails(isMandateNo, internalRefNo, "");
                    } else {
                        addOrderResultFragment("Pending", 0);
                    }
                } else if (!TextUtils.isEmpty(response)) {
                    // The response is split on a literal pipe; split takes a regex, so the escape
                    // is needed, because an unescaped "|" would split between every character.
                    // Fields are read by position: 0 internal ref no, 1 status, 2 mandate no, 3
                    // bid. Each read has its own try, so a short response keeps the earlier fields
                    // and leaves the rest empty; "R1|success" gives "R1", "success", "" and "".
                    String[] segments = response.split("\\|");
                    String studentId = "";
                    String classId = "";
                    String mandateNo = "";
                    String bid = "";
                    if (segments.length > 0) {
                        try {
                            studentId = segments[0];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            classId = segments[1];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            mandateNo = segments[2];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            bid = segments[3];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("internal_ref_no", studentId);
                    returnIntent.putExtra("status", classId);
                    returnIntent.putExtra("mandate_no", mandateNo);

                    // The bid extra is added only when the response carried a fourth non-empty
                    // field.
                    if (!TextUtils.isEmpty(bid)) {
                        returnIntent.putExtra("bid", bid);
                    }

                    deleteCartScheme();
                    responseEMandateSDK(returnIntent);

                    // Any status containing "fail", in any case, is reported as a failure; every
                    // other value, including an empty one, is reported as success.
                    if (classId.equalsIgnoreCase("failure") || ApplicationUtils.containsIgnoreCase(classId, "fail")) {
                        sendCleverTapEvent("N", "Payment Failed");
                    } else {
                        sendCleverTapEvent("Y", "Payment Success");
                    }

                    AppFlyerManager.sendNewMandateSuccessFailEvent(AppContext.getInstance(), "Success");
                } else if (requestCode == 12345) {
                    if (resultCode == Activity.RESULT_OK && data.getExtras().getString("status").equalsIgnoreCase("done")) {
                        File file = localFileSystem.getSipDocFile("sip_docs", "signature.png");
                        ApplicationUtils.showToast(AppContext.getInstance(),
                                AppUiHelper.newStringBuilder("signature ").append(file.getAbsolutePath()).toString());
                    }
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.payment_cancelled_text, AppContext.getInstance());
                    sendCleverTapEvent("N", "Payment cancelled");
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            AppUiHelper.showToastFromContextResource(R.string.payment_cancelled_text, AppContext.getInstance());
            sendCleverTapEvent("N", "Payment cancelled");
            if (TradeLoginManager.isInProcessUser()) {
                strAccountStatus = "Fail";
                boolean isMandateNo = false;
                String internalRefNo = "";
                callSavePlanDetails(isMandateNo, internalRefNo, "");
            } else {
                callUpdateTransactionStatus(transactionRefNo, "C");
            }
        } else if (requestCode == 12345 && data.getExtras().getString("status").equalsIgnoreCase("done")) {
            File file = localFileSystem.getSipDocFile("sip_docs", "signature.png");
            if (file.exists()) {
                new UploadFileTask(file.getAbsolutePath()).execute();
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_qsip_add_bank_account:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdConf-BnAddBnkAcc");

                addBankAccountFragment();
                eventAddBankAccount();
                break;
            // Tapping the amount row focuses the field, puts the cursor at the end and opens the
            // keyboard.
            case R.id.cl_investment_amount:
                edtAmountToBeInvested.requestFocus();
                edtAmountToBeInvested.setSelection(edtAmountToBeInvested.getText().length());
                ApplicationUtils.showKeyboard(edtAmountToBeInvested, getActivity());
                break;
            case R.id.txt_proceed:

                // The proceed button is blocked only while the terms checkbox is shown and
                // unchecked.
                if (orderPlacementTermsBinding.getVisible() && !orderPlacementTermsBinding.getChecked()) {
                    ApplicationUtils.showToast(getActivity(),
                            getString(R.string.euin_declaration_error_msg));
                    return;
                }

                // Trading and MF users need a valid bank and an amount that passes
                // validateMinAmount but not validateMaxAmount. The confirm event is sent whether
                // or not those checks pass.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    if (validateBank()) {
                        setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 1);
                        AppFlyerManager.sendNewOnboardingOrderSubmitted(AppContext.getInstance(), "SIP");
                        if (validateMinAmount() && !validateMaxAmount()) {
                            // Users flagged by checkIfProceed see the power dialog instead of an
                            // immediate submit.
                            if (PowerUserValidationUtils.checkIfProceed()) {
                                showPowerDialog();
                            } else {
                                submitSipOrder();
                            }
                        }
                    }
                    eventConfirmButton();
                } else if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() &&
                        TradeLoginManager.isGuestUser()) {
                    startPendingMFAcc(clientInfo);
                } else if (TradeLoginManager.checkInProcessCorporateUser()) {
                    DialogUtils.showRegistrationPendingDialog(getActivity());
                } else if (TradeLoginManager.isInProcessUser()) {
                    pendingClientInfo = mfClientInfoDataSource.getMFClientInfo();
                    if (pendingClientInfo == null && mfClientInfoDataSource != null) {
                        pendingClientInfo = mfClientInfoDataSource.getMFClientInfo();
                    }

                    // Start/end dates and period are set before any in-process outcome, so every
                    // later call sees them.
                    setStartEndDates();
                    setPeriod();

                    // Missing or incomplete client info, or a bank not valid for QSIP, falls back
                    // to the KYC id request.
                    if (ObjectUtils.isNotNull(pendingClientInfo)) {
                        if (ApplicationUtils.checkClientInfoObject(pendingClientInfo)) {
                            if (ApplicationUtils.checkPaymentStatusforIP(pendingClientInfo)) {
                                DialogUtils.showRegistrationPendingDialog(getActivity());
                            } else {
                                strBankName = pendingClientInfo.getBankAndInvestmentDetails().getBank();

                                if (ApplicationUtils.isValidBankForQSIP(strBankName)) {
                                    callUpdatePlanDetails();
                                } else {
                                    callKYCIdRequest();
                                }

                            }
                        } else {
                            callKYCIdRequest();
                        }
                    } else {
                        callKYCIdRequest();
                    }
                } else if (validateMinAmount() && !validateMaxAmount()) {
                    if (TradeLoginManager.isCorporateGuestUser()) {
                        showOpenAccountDialog();
                        return;
                    }
                    setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 1);
                    // Client info may have been null at initialisation, so it is read again here.
                    if (clientInfo == null && mfClientInfoDataSource != null) {
                        clientInfo = mfClientInfoDataSource.getMFClientInfo();
                    }

                    // An unsigned guest with complete bank and identity details, where half-filled
                    // data is allowed, gets the open-account dialog tagged with the campaign name.
                    // Every other guest case starts the discrete journey.
                    if (clientInfo != null && !clientInfo.isEsign() && clientInfo.getIdentityDetails() != null &&
                            TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                        if (clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isBankDetailsIncomplete(clientInfo) && clientInfo.getIdentityDetails() != null && !AppUiHelper.isIdentityDetailsIncomplete(clientInfo)
                                && ApplicationUtils.allowHalfFilled(clientInfo.getIdentityDetails())) {
                            campName = clientInfo.getIdentityDetails().getCampName();

                            setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 0);

                            showOpenAccountDialog();
                        } else {
                            startDiscreteJourneyForGuestUser();
                        }

                    } else {
                        startDiscreteJourneyForGuestUser();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The local file system is created in onCreate, which runs before onActivityResult can
        // read the signature file.
        localFileSystem = new MfMergerQsipOrderConfirmationFragmentFileSystemImpl(getContext());
    }

    /**
     * The progress indicator is hidden before super.onDestroy so none is left showing after the
     * fragment is gone.
     */
    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onEditClicked(int position, String isin) {
        eventChange();
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdConf-IcnPencil");
        // The position indexes the scheme list, and only the first ISIN entry is used for the
        // scheme code.
        mfMergerSchemeDetailObject =
                (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject) mfMergerSchemeListDetailsResponse.getData().get(position);
        MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject object =
                (MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject) mfMergerSchemeDetailObject.getIsin_value().get(0);

        callSchemeDetailsService(object.getScheme_code(), mfMergerSchemeDetailObject.getIsin());
    }

    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response response) {
        hideProgress();
        // Error 80013 shows the message, then the order status screen with false; 80018 runs the
        // Torvenor failure path. A message equal to the session error string triggers session
        // handling, and an empty message is ignored.
        if (errorCode == 80013) {
            ApplicationUtils.showToast(getActivity(), errorMessage);
            callOrderStatusFragment(false);
        } else if (errorCode == 80018) {
            callTorvenorFailCase();
        } else if (!TextUtils.isEmpty(errorMessage)) {
            if (errorMessage.equalsIgnoreCase(AppContext.getInstance().getResources().getString(
                    R.string.session_error))) {
                handleSessionError();
            } else
                ApplicationUtils.showToast(getActivity(), errorMessage);
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.edt_amount_to_be_invested:
                distributeAmount();
                break;
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

        }
    }

    /**
     * This writes into the scheme picked by the last onEditClicked, so that call must come first.
     * Amount and period go on the scheme; date and frequency go on its first ISIN entry.
     */
    @Override
    public void onProceedClick(MergerProceedData model, int position) {
        mfMergerSchemeDetailObject.setSipInstallmentAmount(model.getAmount());
        ((MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject) mfMergerSchemeDetailObject.getIsin_value().get(0)).setSipDate(model.getDate());
        ((MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject) mfMergerSchemeDetailObject.getIsin_value().get(0)).setSipFrequency(model.getFrquency());
        mfMergerSchemeDetailObject.setSipPeriod(model.getPeriod());

        setValue();
    }

    /**
     * Results go to super first, then to the generated dispatcher that handles the permission
     * callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

}
