/*
 * Takes a liquid-fund investment amount, checks that it is a whole number of at least 1000, and
 * routes the user by account state. Users whose account opening is in process go through a KYC id
 * request, then a net-banking option check, then a plan update, and on success the payment screen
 * opens with their bank and PAN details. Guests are sent either to resume account opening or to
 * the registration activity preloaded with one fixed scheme. Other users either pass a
 * verification dialog first or go straight to payment. Fields carry the amount, client info and
 * bank results between the asynchronous callbacks.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.poweruser.PowerUserValidationUtils;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.GetKYCIdTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.NetBankingOptionCheckTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class LFInvestFragment  extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener, PowerUserListener, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner {
    /**
     * Also passed as the key when the login-success listener is registered in onCreateView.
     */
    public static final String TAG = "LFInvestFragment";
    /**
     * Reassigned to a new instance in getKYCIdListner before the client info is read again.
     */
    MFNewClientInfoDataSource clientInfoSource = new MFNewClientInfoDataSource();
    /**
     * Set in onClick for in-process users and again in getKYCIdListner; callNetBankingCheck,
     * callUpdatePlanDetails and updateDatabaseForPlan dereference it, so they must only run after
     * one of those assignments.
     */
    ClientInfo clientInfo;
    @BindView(R.id.edittextAmount)
    AppCompatEditText editTextAmount;
    @BindView(R.id.buttonTransfer)
    AppCompatButton buttonTransfer;
    @BindView(R.id.txt_min_inv)
    AppCompatTextView txtMinInv;
    @BindView(R.id.text_how_it_work)
    CustomTextView textHowItWork;
    /**
     * Becomes true once the payment screen is opened from the regular-user path or after the
     * verification result. It stops that path from opening payment twice, and it switches the
     * button label on the next initializeResources.
     */
    boolean paymentStarted = false;
    /**
     * The dialog lambdas read this field when clicked, so they see the dialog returned by
     * DialogUtils rather than the value passed to CustomOnClickListener at construction.
     */
    private Dialog alert = null;
    /**
     * strNetBankingOption starts at "0" and strUpdatedBankName at ""; both change only in
     * netBankingResponse. strAccountRefId stays empty until callUpdatePlanDetails generates it.
     */
    private String strAmount,strUpdatedBankName = "",strNetBankingOption="0",strAccountRefId="";

    public LFInvestFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liquid_investv2, container, false);
        // Views must be bound before initializeResources, which touches every bound view.
        ButterKnife.bind(this, view);
        initializeResources();
        // Re-runs the setup after a login succeeds, so the label and prefilled amount match the
        // new session.
        getHelper().setLoginSuccessListener(entity -> {
            initializeResources();
        },TAG);

        return view;
    }

    private void callKYCIdRequest()
    {
        // The progress indicator is hidden in getKYCIdListner, which receives the task's result.
        showProgress();
        GetKYCIdTask task = new GetKYCIdTask(this);
        task.requestForKYCId();
    }


    /**
     * Prefill order matters: the emergency-fund amount is written first and the argument amount
     * second, so when both apply the argument wins.
     */
    private void initializeResources() {

        buttonTransfer.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        if(paymentStarted) {
            buttonTransfer.setText(AppContext.getInstance().getResources().getString(R.string.lf_continue_invest));
        } else {
            buttonTransfer.setText(AppContext.getInstance().getResources().getString(R.string.invest_now_big));
        }
        buttonTransfer.setOnClickListener(this);
        textHowItWork.setOnClickListener(this);

        TradeLoginManager.getLFRedSchemeDetailObject();

        // The 1000 shown here is the same minimum that onClick enforces.
        txtMinInv.setText(AppContext.getInstance().getResources().getString(R.string.lf_minimum_inv2)+" "+"1000");

        InputFilter inputPriceFilter = ApplicationUtils.inputPriceFilter(8, 2);
        editTextAmount.setFilters(new InputFilter[] { inputPriceFilter });

        if (AppPreferences.isFromFpEmergencyFundAssessment(AppContext.getInstance())) {
            editTextAmount.setText(String.format("%d", AppPreferences.getFpEmergencyFundAmount(AppContext.getInstance())));
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("amount_from_mf_acc_opening")) {
                // A present key with an empty or null value clears the field rather than leaving
                // an earlier prefill.
                editTextAmount.setText(!TextUtils.isEmpty(bundle.getString("amount_from_mf_acc_opening")) ? bundle.getString("amount_from_mf_acc_opening") : "");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected int getTitleRes() {
        return R.string.heading_invest_now;
    }
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonTransfer:
                boolean isProceed = false;
                // Example: "" gives the amount error, "999" the minimum error, "1500.50" the
                // multiple error because 1500.5 % 1 is 0.5, and "2000" proceeds.
                strAmount = editTextAmount.getText().toString();
                if (!TextUtils.isEmpty(strAmount)) {
                    double amountOfMoneyDouble = ObjectUtils.getDoubleFromString(strAmount);
                    if (amountOfMoneyDouble >=1000) {
                        // A remainder of zero means the amount has no fractional part.
                        if (amountOfMoneyDouble % 1 == 0) {
                            isProceed = true;
                        } else {
                            AppUiHelper.showToastFromResourcesContext(R.string.lf_multiple_error, AppContext.getInstance());
                        }
                    } else {
                        AppUiHelper.showToastFromResourcesContext(R.string.lf_minimum_error, AppContext.getInstance());
                    }
                } else {
                    AppUiHelper.showToastFromResourcesContext(R.string.error_amount, AppContext.getInstance());
                }
                if (isProceed) {
                    // Branches are checked in order: in-process, corporate guest, guest, then
                    // every other user.
                    if (TradeLoginManager.isInProcessUser()) {
                        // Corporate users whose opening is in process only see the pending dialog.
                        if (TradeLoginManager.checkInProcessCorporateUser()) {
                            DialogUtils.showRegistrationPendingDialog(getActivity());
                        } else {
                            clientInfo = clientInfoSource.getMFClientInfo();
                            if (clientInfo == null) {
                                if (clientInfoSource != null) {
                                    clientInfo = clientInfoSource.getMFClientInfo();
                                }
                            }

                            // The KYC request is made when client info is missing, fails
                            // checkClientInfoObject, or fails checkPaymentStatusforIP. The pending
                            // dialog appears only when both checks pass.
                            if(ObjectUtils.isNotNull(clientInfo)){
                                if(ApplicationUtils.checkClientInfoObject(clientInfo)){
                                    if(ApplicationUtils.checkPaymentStatusforIP(clientInfo)) {
                                        DialogUtils.showRegistrationPendingDialog(getActivity());
                                    }else {
                                        callKYCIdRequest();
                                    }

                                }else {
                                    callKYCIdRequest();
                                }

                            }else {
                                callKYCIdRequest();
                            }
                        }
                    } else if (TradeLoginManager.isCorporateGuestUser()) {
                        showCorporateAccountDialog();
                    } else if (TradeLoginManager.isGuestUser()) {
                        // This local variable shadows the field, so the field keeps its earlier
                        // value on the guest path.
                        ClientInfo clientInfo = clientInfoSource.getMFClientInfo();
                        if (clientInfo == null) {
                            if (clientInfoSource != null) {
                                clientInfo = clientInfoSource.getMFClientInfo();
                            }
                        }
                        // Offer to resume the account opening journey if the user has not completed it
                        if (clientInfo != null && !clientInfo.isEsign() && clientInfo.getIdentityDetails() != null && TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                            // Resuming is offered only when the IFSC and camp name are filled and
                            // allowHalfFilled accepts the identity details. Otherwise the guest
                            // starts the registration journey with this scheme.
                            if (clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo) &&
                                    clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo) && ApplicationUtils.allowHalfFilled(clientInfo.getIdentityDetails())) {
                                showOpenAccountDialog();
                            } else {
                                redirectToDiscreteJourney();
                            }
                        } else {
                            redirectToDiscreteJourney();
                        }
                    } else {
                        // After payment has started, later clicks on this path only hide the
                        // keypad.
                        if (paymentStarted == false) {
                            // When checkIfProceed returns true, payment waits for verification,
                            // and sendIPVResult opens it afterwards.
                            if (PowerUserValidationUtils.checkIfProceed()) {
                                showPowerDialog();
                            } else {
                                openPayNowFragment(strAmount, "");
                                paymentStarted = true;
                            }
                        }
                    }
                    // Runs for every valid amount, whichever branch was taken.
                    ApplicationUtils.hideKeypad(AppContext.getInstance(), editTextAmount);
                }

                break;

            case R.id.text_how_it_work:
                // The flag tells BigSavingsFragment it was opened from this screen.
                Fragment fragment = new BigSavingsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("fromInvestNow",true);
                fragment.setArguments(bundle);
                replaceFragment(fragment, false);
                break;
            default:
                break;
        }
    }
    /**
     * Without bank details no request is sent. In that case the plan update follows directly,
     * keeping the current net banking option and bank name.
     */
    private void callNetBankingCheck() {
        if(ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())){
            showProgress();
            // Bank and branch come from the stored bank details, and the answer arrives in
            // netBankingResponse.
            NetBankingOptionCheckTask netBankingOptionCheckTask = new NetBankingOptionCheckTask(AppContext.getInstance(), clientInfo.getBankAndInvestmentDetails().getBank(), clientInfo.getBankAndInvestmentDetails().getBranch(),this);
            netBankingOptionCheckTask.requestNetBankingOptionAPI();
        } else {
            callUpdatePlanDetails();
        }

    }

    /**
     * Stores both values in fields because they are read later, in openPayNowFragment, after the
     * plan update answers; then chains straight into the plan update.
     */
    @Override
    public void netBankingResponse(String strNetBankingOption,String strUpdatedBankName) {
        hideProgress();
        this.strNetBankingOption = strNetBankingOption;
       this.strUpdatedBankName = strUpdatedBankName;
            callUpdatePlanDetails();
    }


    /**
     * In-process users with client info get the full account-opening bundle, while other users get
     * only the lf_page origin. An in-process user without client info gets no origin key at all.
     * Every case gets the amount.
     */
    private void openPayNowFragment(String strAmount,String strUpdatedBankName) {

        Fragment fragment = new PayNowFragment_V3();
        Bundle bundle = new Bundle();
        if(TradeLoginManager.isInProcessUser()){
            if(ObjectUtils.isNotNull(clientInfo)) {
                bundle.putString("comin_from", "account_opening_page");
                bundle.putString("order_type", "Big savings");

                // Always added on this path; it stays "0" unless a net-banking response changed
                // it.
                bundle.putString("bank_netbanking", strNetBankingOption);
                if (ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())) {
                    // A bank name from the net-banking response takes priority over the stored
                    // one.
                    if (!TextUtils.isEmpty(strUpdatedBankName)) {
                        bundle.putString("bank_name", strUpdatedBankName);
                    } else {
                        bundle.putString("bank_name", clientInfo.getBankAndInvestmentDetails().getBank());
                    }
                    if (!TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAccountNo())) {
                        bundle.putString("bank_account", clientInfo.getBankAndInvestmentDetails().getAccountNo());
                    }
                    if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                        bundle.putString("bank_ifsc", clientInfo.getBankAndInvestmentDetails().getIfsc());
                    }
                }
                // Empty unless callUpdatePlanDetails ran before this call.
                bundle.putString("unique_id", strAccountRefId);
                if (clientInfo.getIdentityDetails() != null) {
                    if (!AppUiHelper.isPanEmpty(clientInfo)) {
                        bundle.putString("pan_no", clientInfo.getIdentityDetails().getPan());
                    }
                }
            }
        }else {
            bundle.putString("comin_from", "lf_page");
        }
        bundle.putString("lf_amount", strAmount);
        fragment.setArguments(bundle);
        replaceFragment(fragment, false);

        // Trading client is checked before MF user, and Guest is the fallback.
        String appUserType = "Guest";
        if (TradeLoginManager.isTradingClient()) {
            appUserType = "Trade";
        } else if (TradeLoginManager.isMFUser()) {
            appUserType = "MF";
        }


        // Analytics events fire every time the payment screen is opened, after the fragment
        // replace.
        CleverTapManager.sendBSAInvestNow(AppContext.getInstance(), strAmount, TradeLoginManager.getPartyCode(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(),
                appUserType, ApplicationUtils.getAppVersion());
        AppFlyerManager.createAppFlyerEvent("BSA_Start");


    }

    /**
     * StartIPVFragment calls this back, since addPowerUserFragment passes this fragment to it.
     * Payment opens with no updated bank name.
     */
    @Override
    public void sendIPVResult() {

        openPayNowFragment(strAmount,"");
        paymentStarted = true;

    }

    /**
     * A non-empty error message takes priority over the pending flag. On success the client info
     * is read through a fresh data source, and if it is still null the flow stops with only the
     * progress hidden.
     */
    @Override
    public void getKYCIdListner(int clientId, boolean isRegistrationPending, String errorMessage) {

        hideProgress();
        if (!TextUtils.isEmpty(errorMessage)) {
          ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
        } else {
            if (isRegistrationPending){
              DialogUtils.showRegistrationPendingDialog(getActivity());
            }
            else {
                clientInfoSource = new MFNewClientInfoDataSource();
                clientInfo = clientInfoSource.getMFClientInfo();
                if (ObjectUtils.isNotNull(clientInfo)) {
                    callNetBankingCheck();
                }
            }
        }
    }

    /**
     * Confirming dismisses the dialog, logs the start event and adds the verification screen.
     * Cancelling only dismisses.
     */
    private void showPowerDialog() {
        alert = DialogUtils.showIPVDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                addPowerUserFragment();
            }
        }), v -> {
            if (alert != null) {
                alert.dismiss();
            }
        }, "");
    }
    /**
     * The screen is added on top with a back-stack entry, so going back returns here.
     * commitAllowingStateLoss lets the commit run even after state has been saved, at the cost of
     * that transaction not being kept in the saved state.
     */
    private void addPowerUserFragment() {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = new StartIPVFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("FROMORDER", "ORDER");
        bundle.putBoolean("TOOLBAR", true);
        fragment.setArguments(bundle);
        transaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        transaction.add(R.id.framelayout_main, fragment, "StartIPVFragment").addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Confirming resumes the stored account-opening journey through startPendingMFAcc.
     */
    private void showOpenAccountDialog() {
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
            startPendingMFAcc();
        }), v -> {
            if (alert != null) {
                alert.dismiss();
            }
        }, "");
    }

    /**
     * Uses the same dialog as showOpenAccountDialog, but confirming starts the corporate journey
     * instead.
     */
    private void showCorporateAccountDialog() {
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert, (view, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
            startCorporateJourney();
        }), v -> {
            if (alert != null) {
                alert.dismiss();
            }
        }, "");
    }
    /**
     * Picks a camp name, defaulting to "liquid". With payment done, the stored name is used,
     * trimmed. With IFSC and camp name set, journey type AB resets the stored name to "liquid" and
     * saves it; otherwise the stored name is used untrimmed. It then preloads a single fixed
     * scheme with the entered amount and starts registration.
     */
    private void redirectToDiscreteJourney() {

        if (getActivity() != null) {
            Intent mfAccountTypeIntent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
            String campName = "liquid";
            if (clientInfoSource != null) {
                if (clientInfoSource.getMFClientInfo() != null) {
                    ClientInfo clientInfo = clientInfoSource.getMFClientInfo();
                    if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo) &&
                            clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {

                        campName = clientInfo.getIdentityDetails().getCampName().trim();
                    } else if (clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)
                            && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                        // Example: stored camp "xyz" with journey "AB" is saved as "liquid", and
                        // campName stays "liquid".
                        if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("AB")) {
                            clientInfo.getIdentityDetails().setCampName("liquid");
                            clientInfoSource.updateMFClientInfo(clientInfo);
                        } else {
                            campName = clientInfo.getIdentityDetails().getCampName();
                        }
                    }
                }
            }

            mfAccountTypeIntent.putExtra("CAMPNAME", campName);
            // Guests open the registration activity as a scheme landing page.
            if (TradeLoginManager.isGuestUser()) {
                mfAccountTypeIntent.putExtra("isSchemeLandingPage", true);
            } else {
                mfAccountTypeIntent.putExtra("isSchemeLandingPage", false);
            }
            MFMergerSchemeListDetailsResponse response = new MFMergerSchemeListDetailsResponse();
            // The entered amount serves as both the user amount and the minimum investment for
            // this scheme.
            response.setUserAmount(strAmount);
            response.setMinInvestmentAmount(strAmount);
            ArrayList<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> mfMergerSchemeDetailObjectList = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();

            object.setChecked(true);
            ArrayList<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> list = new ArrayList<>();

            MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetailObject = new MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject();
            isinDetailObject.setSipMaxAmt(strAmount);
            isinDetailObject.setIsin("INF204K01UN9");
            isinDetailObject.setCoCode("1674");
            isinDetailObject.setSchemeName("Reliance Liquid fund - Growth Plan - Growth Option");
            isinDetailObject.setScheme_code("RELLFTPI-GR-L0");
            isinDetailObject.setAmc_code("RelianceMutualFund_MF");
            isinDetailObject.setPurchase_amt_multiplier("1");
            isinDetailObject.setSipMinAmt("100");
            isinDetailObject.setSipMulAmt("1");
            isinDetailObject.setPurchase_cutoff_time("13:30");
            list.add(isinDetailObject);

            object.setIsin_value(list);
            mfMergerSchemeDetailObjectList.add(object);
            response.setData(mfMergerSchemeDetailObjectList);
            mfAccountTypeIntent.putExtra("mf_merger_data", response);
            ArrayList<MfData> mfSelectedDataList = new ArrayList<>();
            MfData data = new MfData();

            data.setCoCode("1674");
            data.setSchemeIsin("INF204K01UN9");
            data.setSchemeName("Reliance Liquid fund - Growth Plan - Growth Option");
            data.setPercentageAllocation("100");
            MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
            mfSchemeDetails.setSchemeCode("RELLFTPI-GR-L0");
            mfSchemeDetails.setSchemeName("Reliance Liquid fund - Growth Plan - Growth Option");
            mfSchemeDetails.setAmcCode("RelianceMutualFund_MF");
            mfSchemeDetails.setSchemeIsin("INF204K01UN9");
            mfSchemeDetails.setCutOffTime("13:30");
            // Taken from the current field text, trimmed, rather than from strAmount.
            mfSchemeDetails.setSipMinAmount(editTextAmount.getText().toString().trim());
            ArrayList<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
            mfSchemeDetailsList.add(mfSchemeDetails);
            data.setMfSchemeDetailsList(mfSchemeDetailsList);
            // The hint matches the 1000 minimum enforced in onClick.
            data.setMinHintAmount(1000);
            mfSelectedDataList.add(data);
            // Attaches the scheme list and camp name to the stored client info; it is saved
            // through updateMFClientInfo only when identity details exist.
            if (clientInfoSource.getMFClientInfo() != null) {
                clientInfoSource.getMFClientInfo().setMfDataList(mfSelectedDataList);
                ClientInfo clientInfo = clientInfoSource.getMFClientInfo();
                if (ObjectUtils.isNotNull(clientInfo)) {
                    if (ObjectUtils.isNotNull(clientInfo.getIdentityDetails())) {
                        IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                        identityDetails.setCampName(campName);
                        clientInfo.setIdentityDetails(identityDetails);
                        clientInfoSource.updateMFClientInfo(clientInfo);
                    }
                }
            }

            mfAccountTypeIntent.putParcelableArrayListExtra("schemeList", mfSelectedDataList);
            mfAccountTypeIntent.putExtra("mf_merger_data", response);
            mfAccountTypeIntent.putExtra("LFInvestmentFragment", "LFPAGE");
            startActivity(mfAccountTypeIntent);
            // The current activity is finished, so going back from registration does not return
            // here.
            getActivity().finish();
        }
    }

    /**
     * Builds a plan update for the "liquid" camp with one fixed plan, using the amount as both the
     * SIP minimum and the distribution amount. Payment fields are blank and paymentDone is false
     * because payment happens afterwards on the payment screen. The result arrives in
     * updatePlanResponse.
     */
    private void callUpdatePlanDetails() {
       showProgress();
        UpdatePlanRequest request = new UpdatePlanRequest();
        request.setCampName("liquid");
        request.setMFKycId(clientInfo.getMFKycId());
        request.setAmount(strAmount);
        // A new reference is generated on every call, "KYC" plus 12 random characters, so a retry
        // sends a different id. The same value later becomes unique_id in the payment bundle.
        strAccountRefId = "KYC" + ApplicationUtils.getRandomAlphaNumber(12);
        request.setMimansaTransactionRefNo("");
        request.setBankTransactionNo("");
        request.setPaymentDone(false);
        request.setMandateImagePath("");
        request.setMerchantIdentifier("");
        request.setPaymentSource("");
        request.setMandateNumber("");
        request.setQsipAmt("0");
        request.setAngelRefNumber(strAccountRefId);
        ArrayList<UpdatePlanRequest.ObjectPlanRequest> objectPlanRequestArrayList = new ArrayList<>();
        UpdatePlanRequest.ObjectPlanRequest planRequest = new UpdatePlanRequest.ObjectPlanRequest();
        planRequest.setPlanId("INF204K01UN9");
        planRequest.setPlanName("Reliance Liquid fund - Growth Plan - Growth Option");
        planRequest.setSchemeCode("RELLFTPI-GR-L0");
        planRequest.setAmcCode("RelianceMutualFund_MF");
        planRequest.setCoCode("1674");
        planRequest.setSipMinAount(strAmount);
        planRequest.setUntilCancelled(false);
        planRequest.setMonth(0);
        planRequest.setType("M");
        planRequest.setStartDate("");
        planRequest.setDistributionAmount(strAmount);
        planRequest.setCutOffTime("13:30");
        objectPlanRequestArrayList.add(planRequest);
        request.setObj(objectPlanRequestArrayList);
        UpdateAccountPlanDetailsTask task = new UpdateAccountPlanDetailsTask(this, request);
        task.requestUpdatePlanAPI();

    }

    /**
     * The camp name is set to "liquid" only when plan details already exist. The scheme list and
     * identity details are then written onto the client info returned by the data source.
     */
    private void updateDatabaseForPlan() {
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        if (identityDetails != null) {
            if (identityDetails.getPlanDetails() != null) {
                identityDetails.setCampName("liquid");
            }
        }
        ArrayList<MfData> mfSelectedDataList = new ArrayList<>();
        MfData mfData = new MfData();
        mfData.setCoCode("1674");
        mfData.setSchemeIsin("INF204K01UN9");
        mfData.setSchemeName("Reliance Liquid fund - Growth Plan - Growth Option");
        mfData.setPercentageAllocation("100");
        MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
        mfSchemeDetails.setSchemeCode("RELLFTPI-GR-L0");
        mfSchemeDetails.setSchemeName("Reliance Liquid fund - Growth Plan - Growth Option");
        mfSchemeDetails.setAmcCode("RelianceMutualFund_MF");
        mfSchemeDetails.setSchemeIsin("INF204K01UN9");
        mfSchemeDetails.setCutOffTime("13:30");
        mfSchemeDetails.setSipMinAmount(strAmount);
        ArrayList<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
        mfSchemeDetailsList.add(mfSchemeDetails);
        mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
        mfData.setMinHintAmount(1000);
        mfSelectedDataList.add(mfData);
        if (clientInfoSource.getMFClientInfo() != null) {
            clientInfoSource.getMFClientInfo().setMfDataList(mfSelectedDataList);
            clientInfoSource.getMFClientInfo().setIdentityDetails(identityDetails);
        }

    }


    /**
     * On success the stored data is updated before the payment screen opens with the bank name
     * from the net-banking check. On failure the pending dialog is shown.
     */
    @Override
    public void updatePlanResponse(boolean status, String message) {

        hideProgress();
        if(status) {
            updateDatabaseForPlan();
            openPayNowFragment(strAmount, strUpdatedBankName);
        }else {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        }

    }
    /**
     * Unlike the other journeys, this one leaves the current activity running.
     */
    private void startCorporateJourney() {
        Intent mfAccountTypeIntent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
        mfAccountTypeIntent.putExtra("HalfFilled", "MFNewUpdateAadhaarDialogFragment");
        startActivity(mfAccountTypeIntent);
    }
    /**
     * The isAdded guard matters because this runs from a dialog click, which can arrive after the
     * fragment is detached. The activity receives the trimmed camp name, the scheme list when it
     * is non-empty, and the half-filled step chosen from the client info.
     */
    private void startPendingMFAcc() {
        if (isAdded()) {
            Intent mfAccountTypeIntent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            ClientInfo clientInfoObj = clientInfoSource.getMFClientInfo();
            if (clientInfoObj.getIdentityDetails() != null) {
                if (!AppUiHelper.isCampNameEmpty(clientInfoObj)) {
                    mfAccountTypeIntent.putExtra("CAMPNAME", clientInfoObj.getIdentityDetails().getCampName().trim());
                }
            }
            if (clientInfoObj.getMfDataList() != null && clientInfoObj.getMfDataList().size() > 0) {
                mfAccountTypeIntent.putParcelableArrayListExtra("schemeList", (ArrayList<? extends Parcelable>) clientInfoObj.getMfDataList());
            }
            mfAccountTypeIntent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfoObj));
            startActivity(mfAccountTypeIntent);
            getActivity().finish();
        }
    }


}
