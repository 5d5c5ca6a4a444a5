package com.welmero.financialplanning.mfmerger.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.fragments.myProfileActivity.AddUserBankAccountFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.listeners.MandateOptionListener;
import com.welmero.financialplanning.localdatasource.MfMergerQsipOrderConfirmationFragmentFileSystem;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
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
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.welmero.financialplanning.viewInterfaces.QSipArqRecommenBasketInterface;
import com.pelrevia.paymentSdk.PaymentActivityV2;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner,
        HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener,
        PowerUserListener, MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner , UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner , SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener, MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    @BindView(R.id.re_list_sip_arq_recomm_submit)
    RecyclerView reListSipOrderList;
    @BindView(R.id.txt_order_confirm_text)
    TextView txtOrderConText;
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    @BindView(R.id.txt_qsip_add_bank_account)
    AppCompatTextView tvQsipAddBankAccount;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;

    @BindView(R.id.spin_bank)
    AppCompatSpinner spinBank;
    @BindView(R.id.txt_min_inv_text)
    AppCompatTextView txtMinInvText;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txtProceed;

    @BindView(R.id.orderPlacementTermsLayout)
    ViewGroup orderPlacementTermsLayout;
    @BindView(R.id.cl_bankcontainer)
    ConstraintLayout bankContainer;
    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;

    /**
     * Request code for the payment SDK activity started in callAccountEmandatePayment. The result
     * comes back through onActivityResult under this code.
     */
    private final int REQUEST_CODE_SDK = 1;
    private final String TAG = MfMergerQsipOrderConfirmationFragment.class.getSimpleName();
    ClientInfo clientInfoDetails;
    private ClientInfo clientInfo;
    private ProgressDialog progressDialog;
    /**
     * Starts empty on purpose. The XSIP path in callAddBasketOrderRequest only generates a number
     * while this is blank, so a later resend reuses the same number.
     */
    String transactionNo = "";
    String transactionRefNo;
    String mandateRefNo = "";
    /**
     * Defaults to true, so the order goes to the sip basket endpoint unless this is cleared for a
     * bank that is not valid for QSIP.
     */
    boolean isPhysicalOrder = true;
    boolean isKycRequested = true;

    /**
     * These installment bounds are passed to the KYC registration screen as sip_min_installment
     * and sip_max_installment.
     */
    int minInstallmentCount = 6;
    int maxInstallmentCount = 120;
    private int minInvAmt = 0;
    private String campName = "sip";
    private Dialog alert = null;
    private String strUniqueRefNo = "";
    private OrderPlacementTermsCheckboxBinding orderPlacementTermsBinding;
    private String emailIDLocal = "";
    private String mobileLocal = "";
    private ArrayList<MfData> listMfDataToPass = new ArrayList();
    private MFNewClientInfoDataSource mfClientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    private MfMergerQsipOrderConfirmationFragmentFileSystem localFileSystem;
    private boolean paymentStatus;
    private List<BankDetails> bankDetailsList;
    private IdentityDetails identityDetails;

    private String strBankName;
    private String strAccNo;
    private String strIfsc;
    private MainSchemeDetails mainSchemeDetails;
    private String dpId;
    private String strStartDate;
    private String strEndDate;
    private String strPeriod;
    private String strIsNetBanking;
    private String strAmount;
    private String strEventSource = "";
    private String currentInput = "";
    private boolean boolOnboard = false;
    private String strUpdatedBankName = "", strNetBankingOption = "0";
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;
    private String strNonSTPAmount = "";
    private String strAccountRefID = "";
    private String strAccountStatus = "";
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject;
    private boolean isNewMandateFlow = false;
    private boolean isNormalJourney;
    private boolean isTorvenorSuccess = false;
    private boolean isMandateExist = false;
    private boolean isMandateXSip = false;
    private boolean isPhysicalMandate = false;
    private UserArnDetailsRepository userARNDetailsRepository = new UserArnDetailsRepository();
    private boolean isABTesting;

    private void addBankAccountFragment() {

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new AddUserBankAccountFragment());
            fragmentTransaction.addToBackStack("AddUserBankAccountFragment");
            fragmentTransaction.commitAllowingStateLoss();

        }
    }


    /**
     * Saves the scheme list before leaving, so the KYC registration screen can pick it up. The
     * host activity is finished unless it is OnboardingActivity. startActivity still runs here
     * because the fragment is still attached.
     */
    private void addDiscreteJourney() {
        saveSchemeListDetailsResponse();
        Intent intent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
        intent.putExtra("CAMPNAME", campName);
        intent.putExtra("isSchemeLandingPage", false);
        intent.putExtra("sip_min_installment", minInstallmentCount);
        intent.putExtra("sip_max_installment", maxInstallmentCount);
        intent.putExtra("strAmount", strAmount);
        // UserPeriod is sent only when the response exists and the period is non-empty. Otherwise
        // the extra is left out.
        if (mfMergerSchemeListDetailsResponse != null && !TextUtils.isEmpty(mfMergerSchemeListDetailsResponse.getUserPeriod())) {
            intent.putExtra("UserPeriod", mfMergerSchemeListDetailsResponse.getUserPeriod());
        }
        intent.putParcelableArrayListExtra("schemeList", listMfDataToPass);
        if (!(getActivity() instanceof OnboardingActivity)) {
            getActivity().finish();
        }
        startActivity(intent);
    }


    /**
     * Shows the result screen as payment_order_type 2. Except inside MFMyActiveSIPActivity, the
     * back stack is cleared first, so back does not return to the order flow.
     */
    private void addOrderResultFragment(String strFundTransferResponse, int result) {
        if (getActivity() != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            if (!(getActivity() instanceof MFMyActiveSIPActivity)) {
                try {
                    // popBackStack is asynchronous, so the count does not drop while looping. With
                    // 3 entries, 3 pops are queued.
                    for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); ++i) {
                        supportFragmentManager.popBackStack();
                    }
                } catch (Exception e) {
                    // Fallback when queuing pops fails. popBackStackImmediate is only attempted
                    // before state is saved, because the FragmentManager rejects it afterwards.
                    if (!supportFragmentManager.isStateSaved()) {
                        getActivity().getSupportFragmentManager().popBackStackImmediate();
                    }
                }
            }

            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.trans_right_in,
                    R.anim.trans_right_out);
            Fragment orderResultFragment = new HealthCheckOrderResult();
            Bundle args = new Bundle();
            args.putInt("payment_order_type", 2);
            args.putString("fund_transfer_response", strFundTransferResponse);
            // Results 4 and 5 carry the bank and mandate details. These require
            // mfMergerSchemeListDetailsResponse to be non-null. Result 3 carries only the mandate
            // option, and any other value adds neither.
            if (result == 4 || result == 5) {
                args.putString("transaction_ref_no", transactionRefNo);
                args.putInt("mandate_option", result);
                args.putString("bank_name", strBankName);
                args.putString("bank_account", strAccNo);
                args.putString("bank_ifsc", strIfsc);
                args.putString("bank_netbanking", strIsNetBanking);
                args.putInt("Size", mfMergerSchemeListDetailsResponse.getData().size());
                args.putString("lf_amount", strAmount);
            } else if (result == 3) {
                args.putInt("mandate_option", result);
            }

            // The reference is sent twice, comma-joined, e.g. "R1" becomes "R1,R1". Priority:
            // strUniqueRefNo, then strAccountRefID for in-process users, then transactionRefNo.
            if (!TextUtils.isEmpty(strUniqueRefNo)) {
                args.putString("strUniqueRefNo", strUniqueRefNo + "," + strUniqueRefNo);
            } else if (TradeLoginManager.isInProcessUser()) {
                args.putString("strUniqueRefNo", strAccountRefID + "," + strAccountRefID);
            } else {
                args.putString("strUniqueRefNo", transactionRefNo + "," + transactionRefNo);
            }
            orderResultFragment.setArguments(args);
            fragmentTransaction.replace(R.id.framelayout_main, orderResultFragment, HealthCheckOrderResult.class.getSimpleName()).addToBackStack(HealthCheckOrderResult.class.getSimpleName());
            // Allows the commit after onSaveInstanceState. The transaction can be lost if the
            // activity is recreated.
            fragmentTransaction.commitAllowingStateLoss();

        }
    }


    private void addPowerUserFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment ipvPriceFragment = new StartIPVFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("FROMORDER", "ORDER");
        bundle.putBoolean("TOOLBAR", false);
        ipvPriceFragment.setArguments(bundle);

        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        // Added rather than replaced, so this fragment stays underneath. The unnamed back stack
        // entry lets back remove only the IPV screen.
        fragmentTransaction.add(R.id.framelayout_main, ipvPriceFragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Does nothing unless clientInfoDetails is set. The client code sent is the PAN from its
     * identity details.
     */
    private void callAccountEmandatePayment() {
        if (ObjectUtils.isNotNull(clientInfoDetails)) {
            Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
            intent.putExtra("client_code", clientInfoDetails.getIdentityDetails().getPan());
            intent.putExtra("exchg_seg", "Mutual Fund");
            intent.putExtra("group_id", TradeLoginManager.getGroupId());
            // The assignment overwrites strBankName with the client's registered bank. The bank
            // checks below, and later QSIP checks, use this value.
            intent.putExtra("bank_name", strBankName = clientInfoDetails.getBankAndInvestmentDetails().getBank());
            intent.putExtra("bank_account", clientInfoDetails.getBankAndInvestmentDetails().getAccountNo());
            intent.putExtra("request_type", "Emandate");
            boolean isDefaultPaymentOption = DateUtils.compareTimeForQsip();
            // Bank names are matched case-insensitively as substrings, and the first match wins.
            // SBI always gets showDate(true), Kotak gets that date reformatted, and ICICI gets
            // tomorrow. Other banks depend on compareTimeForQsip.
            if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi") ||
                    ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
                intent.putExtra("sip_start_date", DateUtils.showDate(true, "ddMMMyyyy"));
            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "KOTAK")) {
                intent.putExtra("sip_start_date", DateUtils.getSipStartDateFormatt(DateUtils.showDate(true, "ddMMMyyyy")));
            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
                intent.putExtra("sip_start_date", DateUtils.showTomorrowDate(true, "ddMMMyyyy"));
            } else {
                intent.putExtra("sip_start_date", DateUtils.showDate(isDefaultPaymentOption, "ddMMMyyyy"));
            }
            intent.putExtra("sip_end_date", strEndDate);
            intent.putExtra("sip_amount", strAmount);
            intent.putExtra("reg_amount", strAmount);
            intent.putExtra("unique_id", strAccountRefID);
            intent.putExtra("token", "");
            intent.putExtra("inv_type", "1");
            // ICICI gets its own frequency code and an empty period. All other banks use "M" with
            // strPeriod.
            if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
                intent.putExtra("frequency", "20");
                intent.putExtra("period", "");
            } else {
                intent.putExtra("frequency", "M");
                intent.putExtra("period", strPeriod);
            }
            intent.putExtra("REQ_TYPE", "2");
            intent.putExtra("URL_TYPE", "LIVE");


            startActivityForResult(intent, REQUEST_CODE_SDK);
        }
    }

    /**
     * Nothing is sent unless the user is a trading client or MF user. A JSON or other exception is
     * only logged. If it is thrown before showProgress, no progress dialog appears.
     */
    private void callAddBasketOrderRequest(String strDate) {

        try {
            String url;

            // XSIP endpoint only when the bank is not valid for QSIP and the order is not
            // physical. The body choice below uses the inverse of this condition, so endpoint and
            // payload always match.
            if (!ApplicationUtils.isValidBankForQSIP(strBankName)&&!isPhysicalOrder) {
                url = "https://api.brokerage.example/WealthAuth/api/xsip_placebasketorder";
            } else {
                url = "https://api.brokerage.example/WealthAuth/api/sip_placebasketorder";
            }

            JSONObject requestObject = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                requestObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                requestObject.put("userType", "AWA");
                requestObject.put("Token", ApplicationHelper.getToken());
                requestObject.put("AppId", ApplicationHelper.getUniqueID());
                // On the QSIP/physical path both numbers are regenerated on every call, and
                // strDate is used only here. The XSIP path keeps an existing transactionNo and
                // leaves transactionRefNo untouched.
                if (ApplicationUtils.isValidBankForQSIP(strBankName)||isPhysicalOrder) {
                    transactionNo = ApplicationUtils.transactionNumber(0);
                    transactionRefNo = ApplicationUtils.transactionNumber(1);
                    requestObject.put("orderData", getJsonArrayRequest(strDate));
                } else {
                    if (transactionNo.trim().equalsIgnoreCase("")) {
                        transactionNo = ApplicationUtils.transactionNumber(0);
                    }
                    requestObject.put("orderData", getJsonArrayRequestForXsip());
                }
                showProgress();
                CustomVolleyPostRequestWithTextPlain stringRequest =
                        new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                                EncryptDecryptUtils.getEncryptedService(requestObject.toString(), true), response -> {
                            hideProgress();


                            // Only non-blank responses are checked for encryption. Plain JSON
                            // passes through unchanged.
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isEncrypted(response)) {
                                    response = EncryptDecryptUtils.Decrypt(response);

                                }
                            }

                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);

                                    // A response without a "success" key, or a non-JSON response,
                                    // is silently ignored after the progress dialog closes.
                                    if (jsonObject.has("success")) {
                                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                            // On success: a valid QSIP bank that is not an XSIP
                                            // mandate goes to e-mandate payment. Otherwise
                                            // paymentStatus picks the e-mandate dialog over the
                                            // pay-now screen.
                                            if (ApplicationUtils.isValidBankForQSIP(strBankName)&&!isMandateXSip) {
                                                callEmandatePayment();
                                            } else if (paymentStatus) {
                                                showEMandateDialog();
                                            } else {
                                                callPayNowFragment("");
                                            }
                                        } else if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            // The session-error message is not shown as a toast.
                                            // Every other failure message is.
                                            if (!message.equalsIgnoreCase(getString(R.string.session_error))) {
                                                ApplicationUtils.showToast(getActivity(), message);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    StackTraceWriter.printStackTrace(e);
                                }
                            }
                        }, error -> hideProgress());
                stringRequest.setShouldCache(false);
                // 30 second timeout per attempt with Volley's default retry count and backoff.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext appContext = new AppContext();
                // The request is tagged with its url. Any pending request under the same url is
                // cancelled before this one is queued, so only the latest submission stays in
                // flight.
                appContext.cancelPendingRequests(url);
                appContext.addToRequestQueue(stringRequest, url);

            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


}
