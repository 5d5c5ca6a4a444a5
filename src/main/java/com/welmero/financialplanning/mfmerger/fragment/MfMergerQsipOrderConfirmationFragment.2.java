package com.welmero.financialplanning.mfmerger.fragment;

import app.text.AppUiHelper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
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
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.torvenor.in.esign2sdk.Torvenor;
import com.torvenor.in.esign2sdk.TorvenorConfig;
import com.torvenor.in.esign2sdk.TorvenorEnvironment;
import com.torvenor.in.esign2sdk.TorvenorServiceMode;
import com.pelrevia.paymentSdk.PaymentActivityV2;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner, HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener, PowerUserListener, MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner, UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner, SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener, MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    private String strBankName;
    private String strAmount;
    private String strIfsc;
    private String strAccNo;
    private String strStartDate;
    private String strEndDate;
    private String strUniqueRefNo;
    private String strPeriod;
    private String strIsNetBanking;
    private String strNetBankingOption;
    private String strAccountRefID;
    private boolean isNewMandateFlow;

    String transactionRefNo;
    String mandateRefNo;

    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    boolean isPhysicalOrder;
    String transactionNo;
    private boolean isMandateXSip;

    ClientInfo clientInfo;

    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject;
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;

    private MainSchemeDetails mainSchemeDetails;
    int minInstallmentCount;

    private void callAddSipMandateRequest(String MandateRegistrationResponse, String UMRNNumber) {

        try {
            JSONObject jsonObject = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {

                jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                jsonObject.put("prn", UMRNNumber);

                if (!TextUtils.isEmpty(MandateRegistrationResponse)) {
                    jsonObject.put("mandateRefNo", MandateRegistrationResponse);
                    mandateRefNo = MandateRegistrationResponse;
                } else {
                    jsonObject.put("mandateRefNo", UMRNNumber);
                    mandateRefNo = UMRNNumber;
                }

                jsonObject.put("bankCode", "123");
                jsonObject.put("bankName", strBankName);
                jsonObject.put("accountNum", strAccNo);
                jsonObject.put("amount", ObjectUtils.getStringFromInt(ApplicationUtils.getMandateAmount(strAmount)));
                if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
                    jsonObject.put("startDate", getLatestDateFromBasket());
                } else {
                    jsonObject.put("startDate", DateUtils.getSipStartDateFormat(strStartDate));
                }
                jsonObject.put("endDate", strEndDate);
                jsonObject.put("mandateStatus", "success");
                if (!ApplicationUtils.isValidBankForQSIP(strBankName)) {
                    jsonObject.put("transactionRefNo", "");
                }
                jsonObject.put("sipEmandateRefNo", transactionNo);

                showProgress();

                CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://wealthapi.broker.example/Wealth/AEWealth.svc/sip_addmandate", jsonObject.toString(), response -> {
                    hideProgress();
                    parseAddMandateResponse(response);
                }, error -> {
                    hideProgress();
                    callRedirectFragment("Success");
                });
                stringRequest.setShouldCache(false);
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                        30000,
                        1,
                        1.0f));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://wealthapi.broker.example/Wealth/AEWealth.svc/sip_addmandate");
                appContext.addToRequestQueue(stringRequest, "https://wealthapi.broker.example/Wealth/AEWealth.svc/sip_addmandate");

            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void callApiBseMandateRegistrationRequest(String strImagePath) {
        try {
            int amount = ApplicationUtils.getMandateAmount(strAmount);
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("bankName", strBankName);
            jsonObject.put("accountNum", strAccNo);
            jsonObject.put("micrCode", "");
            jsonObject.put("amount", "" + amount);
            jsonObject.put("ifscCode", strIfsc);
            strImagePath = strImagePath.replace("\\", "/");
            jsonObject.put("imagePath", strImagePath);
            jsonObject.put("userID", TradeLoginManager.getPartyCode());

            if (TextUtils.isEmpty(transactionRefNo)) {
                jsonObject.put("userRefNum", transactionNo);
            } else {
                jsonObject.put("userRefNum", transactionRefNo);
            }

            jsonObject.put("isBasket", "Y");
            jsonObject.put("userType", "AWA");

            ConnectionFactory connectionFactory = new ConnectionFactory(this, MandateRegistrationResponse.class, "xsip_bsemandateregistration_v1", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createEncryptedConnection(80013);
        } catch (Exception e) {
            hideProgress();
        }
    }

    private void callBankDpDetailsService() {
        try {
            JSONObject jsonRequestBankDPDetails = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonRequestBankDPDetails.put("angelID", TradeLoginManager.getPartyCode());
                jsonRequestBankDPDetails.put("source", "ifsc");
                ConnectionFactory requestConnection = new ConnectionFactory(this, BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                requestConnection.setPostParams(jsonRequestBankDPDetails.toString());
                requestConnection.createConnection(5007);
                showProgress();
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    private void callCreateMandateResponse(String documentId, boolean successFailure, String message) {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("documentId", documentId);
            jsonObject.put("message", message);

            if (successFailure) {
                jsonObject.put("status", "success");
            } else {
                jsonObject.put("status", "fail");
            }
            ConnectionFactory connectionFactory = new ConnectionFactory(this, TorvenorCreateMandateResponse.class, "CreateMandateResponse", "https://enach.broker.example/DigoApi/", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(80018);
        } catch (Exception e) {
            hideProgress();
        }
    }

    private void callDesignSDK(TorvenorCreateMandateResponse.TorvenorCreateMandateData torvenorCreateMandateData) {

        Torvenor torvenor = new Torvenor();
        TorvenorConfig config = new TorvenorConfig();
        config.setEnvironment(TorvenorEnvironment.PRODUCTION);
        config.setLogo(torvenorCreateMandateData.getLogo());
        config.setServiceMode(TorvenorServiceMode.OTP);
        try {
            torvenor.init(getActivity(), config);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        try {
            torvenor.esign(torvenorCreateMandateData.getDocumentId(), torvenorCreateMandateData.getClientConstraint());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void callTorvenorCreateMandateRequest(boolean auth_mode) {
        try {
            showProgress();
            int amount = ApplicationUtils.getMandateAmount(strAmount);
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("BankName", strBankName);
            jsonObject.put("SourceId", "6");
            jsonObject.put("Source", "AWA");
            jsonObject.put("Password", "YOUR_MANDATE_API_PASSWORD");
            jsonObject.put("ClientCode", TradeLoginManager.getPartyCode());
            jsonObject.put("PanNumber", TradeLoginManager.getPanNumber());
            jsonObject.put("aadhaar", "");
            jsonObject.put("destination_bank_id", strIfsc);
            jsonObject.put("destination_bank_name", strBankName);
            jsonObject.put("customer_account_type", "Savings");
            jsonObject.put("customer_account_number", strAccNo);
            jsonObject.put("instrument_type", "debit");
            jsonObject.put("customer_name", TradeLoginManager.getUserName().trim());
            jsonObject.put("customer_email", TradeLoginManager.getEmail().trim());
            jsonObject.put("customer_mobile", TradeLoginManager.getMobileNumber());
            jsonObject.put("customer_phone", "");
            jsonObject.put("collection_amount", "" + amount);
            jsonObject.put("is_recurring", "true");
            jsonObject.put("frequency", "Adhoc");
            jsonObject.put("first_collection_date", DateUtils.getSipStartDateFormatDsign(DateUtils.getSipStartDateFormat(strStartDate)));
            jsonObject.put("final_collection_date", strEndDate);
            jsonObject.put("RedirectURL", "");
            jsonObject.put("SipEmandateRefNo", transactionNo);
            jsonObject.put("customer_ref_number", "");
            jsonObject.put("scheme_ref_number", "");
            jsonObject.put("ExpireInDays", "0");
            if (auth_mode) {
                jsonObject.put("auth_mode", "esign");
            } else {
                jsonObject.put("auth_mode", "api");
            }

            ConnectionFactory connectionFactory = new ConnectionFactory(this, TorvenorCreateMandateResponse.class, "CreateMandate", "https://enach.broker.example/DigoApi/", getActivity());
            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(80017);

        } catch (Exception e) {
            hideProgress();
        }
    }

    private void callTorvenorFailCase() {
        callUpdateTransactionStatus(transactionRefNo, "C");
    }

    private void callEditOrderFrag() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromEdit", true);
        bundle.putParcelable("mainSchemeDetails", mainSchemeDetails);
        bundle.putString("minInvestAmt", "" + mfMergerSchemeDetailObject.getSipInstallmentAmount());
        bundle.putString("minInvestAmtForSIP", "" + mfMergerSchemeDetailObject.getSipInstallmentAmount());
        bundle.putParcelable("mfMergerSchemeDetailObject", mfMergerSchemeDetailObject);
        bundle.putInt("sipMinInstallmentNo", ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()));
        bundle.putInt("sipMaxInstallmentNo", ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo()));

        MutualFundInvestmentTypeFragment mutualFundInvestmentTypeFragment = new MutualFundInvestmentTypeFragment(this);
        mutualFundInvestmentTypeFragment.setArguments(bundle);
        mutualFundInvestmentTypeFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        mutualFundInvestmentTypeFragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
    }

    private void callEmandatePayment() {
        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
        intent.putExtra("client_code", TradeLoginManager.getTradingId());
        intent.putExtra("exchg_seg", "Mutual Fund");
        intent.putExtra("group_id", TradeLoginManager.getGroupId());
        intent.putExtra("bank_name", strBankName);
        intent.putExtra("bank_account", strAccNo);

        if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
            strStartDate = DateUtils.showDate(true, "ddMMMyyyy");
            intent.putExtra("sip_start_date", strStartDate);
        } else if (ApplicationUtils.containsIgnoreCase(strBankName, "KOTAK")) {
            strStartDate = DateUtils.showDate(true, "ddMMMyyyy");
            intent.putExtra("sip_start_date", DateUtils.getSipStartDateFormatt(strStartDate));
        } else if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            strStartDate = DateUtils.showTomorrowDate(true, "ddMMMyyyy");
            intent.putExtra("sip_start_date", strStartDate);
        } else {
            intent.putExtra("sip_start_date", strStartDate);
        }

        intent.putExtra("sip_end_date", strEndDate);
        intent.putExtra("sip_amount", strAmount);
        if (isNewMandateFlow) {
            intent.putExtra("request_type", "AWA_Emandate");
            intent.putExtra("reg_amount", ObjectUtils.getStringFromInt(ApplicationUtils.getMandateAmount(strAmount)));
        } else {
            intent.putExtra("reg_amount", strAmount);
            intent.putExtra("request_type", "Emandate");
        }
        intent.putExtra("unique_id", transactionRefNo);
        intent.putExtra("token", "");
        if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            intent.putExtra("frequency", "20");
            intent.putExtra("period", "");
        } else {
            intent.putExtra("frequency", "M");
            intent.putExtra("period", strPeriod);
        }
        intent.putExtra("inv_type", "1");
        intent.putExtra("REQ_TYPE", "2");
        intent.putExtra("URL_TYPE", "LIVE");
        startActivityForResult(intent, 1);
    }

    private void callFundEvent(String paramMessage, String paramResponseCode, String schemeName, String bse_schemecode, String strIsin, String resFolio, String TotalAmount, String strSoa, String strSPurchase, String strSwitchin, String strSwitchOut) {

        try {

            CleverTapManager.sendFundTransferEvents(AppContext.getInstance(), edtAmountToBeInvested.getText().toString().trim(), strBankName,
                    paramMessage, paramResponseCode, "NetBanking", "MF", "SIP",
                    schemeName, bse_schemecode, strIsin, resFolio, TotalAmount, strSoa, strSPurchase, strSwitchin, strSwitchOut);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    private void callKYCIdRequest() {
        showProgress();
        new GetKYCIdTask(this).requestForKYCId();
    }

    private void callMfNewJourneyOrderResult(String eventStatus) {
        Bundle bundle = new Bundle();
        bundle.putString("strBankName", strBankName);
        bundle.putString("strAmount", strAmount);
        bundle.putString("strAccNo", strAccNo);
        bundle.putString("strIfsc", strIfsc);
        bundle.putString("transactionNumForSIPCancel", transactionRefNo);//order Sip Cancel
        bundle.putString("transactionNum", transactionNo);
        bundle.putString("strUniqueRefNo", strUniqueRefNo);
        bundle.putString("strStartDate", strStartDate);
        bundle.putString("strEndDate", strEndDate);
        bundle.putString("paymentStatus", eventStatus);

        MFNewJourneyQsipOrderResultFragment mfNewJourneyOrderResultFragment = new MFNewJourneyQsipOrderResultFragment();
        mfNewJourneyOrderResultFragment.setArguments(bundle);
        addFragment(mfNewJourneyOrderResultFragment);
    }

    private void callNetBankingCheck() {
        if (ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())) {
            showProgress();
            new NetBankingOptionCheckTask(AppContext.getInstance(), clientInfo.getBankAndInvestmentDetails().getBank(), clientInfo.getBankAndInvestmentDetails().getBranch(), this).requestNetBankingOptionAPI();
        }
    }

    private void callOrderStatusFragment(boolean message) {

        ApplicationHelper.getInstance().setBID("");

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {

            if (!fragmentManager.isStateSaved()) {
                fragmentManager.popBackStack();
            }
        }
        if (message)
            AppUiHelper.showToastFromContextResource(R.string.order_placed_successfully_message, AppContext.getInstance());
        openOrderResultFragment();
    }

    private void callPayNowFragment(String strcheckBank) {

        if (getActivity() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            PayNowFragment_V3 payNowFragment = new PayNowFragment_V3(this);
            Bundle bundle = new Bundle();

            if (TradeLoginManager.isInProcessUser()) {
                if (ObjectUtils.isNotNull(clientInfo)) {
                    bundle.putString("comin_from", "account_opening_page");
                    bundle.putString("order_type", "SIP");
                    bundle.putString("bank_netbanking", strNetBankingOption);

                    if (ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())) {
                        if (!TextUtils.isEmpty(strcheckBank)) {
                            bundle.putString("bank_name", strcheckBank);
                        } else
                            bundle.putString("bank_name", clientInfo.getBankAndInvestmentDetails().getBank());

                        if (!TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAccountNo()))
                            bundle.putString("bank_account", clientInfo.getBankAndInvestmentDetails().getAccountNo());

                        if (!AppUiHelper.isBankEmpty(clientInfo))
                            bundle.putString("bank_ifsc", clientInfo.getBankAndInvestmentDetails().getIfsc());
                    }

                    bundle.putString("unique_id", strAccountRefID);

                    if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo))
                        bundle.putString("pan_no", clientInfo.getIdentityDetails().getPan());
                }
            } else {
                bundle.putString("comin_from", "xsip_page");
                bundle.putString("bank_name", strBankName);
                bundle.putString("bank_account", strAccNo);
                bundle.putString("bank_ifsc", strIfsc);
                bundle.putString("bank_netbanking", strIsNetBanking);
                bundle.putInt("Size", mfMergerSchemeListDetailsResponse.getData().size());
                if (!TextUtils.isEmpty(transactionRefNo))
                    bundle.putString("unique_id", transactionRefNo);
                else
                    bundle.putString("unique_id", transactionNo);
            }
            bundle.putString("lf_amount", strAmount);

            payNowFragment.setArguments(bundle);

            fragmentTransaction.replace(R.id.framelayout_main, payNowFragment).addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void callPhysicalOrder() {
        isMandateXSip = true;
        isPhysicalOrder = false;
        callPhysicalOrderRequest();
    }

}
