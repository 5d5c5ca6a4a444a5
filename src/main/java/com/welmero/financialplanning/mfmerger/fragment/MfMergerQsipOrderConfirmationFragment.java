/*
 * Shows a basket of SIP schemes for confirmation, splits the typed total across them, and places
 * the order along one of several mandate and payment paths. Trading clients and MF users pick a
 * bank from a cached or fetched list. The code then looks for an existing mandate, asks which
 * mandate options the bank supports, and places a SIP or XSIP basket order. After that it
 * continues to a payment SDK activity, an e-sign mandate, a signature upload or a pay-now screen.
 * Guest and in-process users are sent into registration instead, where a KYC id is looked up,
 * created or updated first. Background tasks and connection calls report back through the listener
 * methods implemented here, and the bank fields, totals, transaction numbers and mandate reference
 * set by earlier steps are read by later ones.
 */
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
import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.text.AppUiHelper;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.torvenor.in.esign2sdk.Torvenor;
import com.torvenor.in.esign2sdk.TorvenorConfig;
import com.torvenor.in.esign2sdk.TorvenorEnvironment;
import com.torvenor.in.esign2sdk.TorvenorServiceMode;
import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dialog.MandateDialogFragment;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.localdatasource.MfMergerQsipOrderConfirmationFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.mfmerger.adapter.MfMergerQsipOrderConfirmationAdapter;
import com.welmero.financialplanning.mfmerger.model.EuinDeclare;
import com.welmero.financialplanning.poweruser.PowerUserValidationUtils;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.SavePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.UpdatePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsOverallResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.TorvenorCreateMandateResponse;
import com.welmero.financialplanning.services.FundEventService;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONArray;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;

/**
 * Order confirmation screen for QSIP merger orders. Beyond its own views, it acts as the callback
 * target for the net banking, plan update, KYC, plan save, mandate, transaction status and Torvenor
 * steps of order placement.
 */
@RuntimePermissions
public class MfMergerQsipOrderConfirmationFragment extends ARQBaseFragment implements QSipArqRecommenBasketInterface, ConnectionListener, SharedPreferenceCacheConstants, MfMergerDialogProceedListner,
        HealthCheckOrderConfirmListener, View.OnClickListener, View.OnFocusChangeListener, AdapterView.OnItemSelectedListener,
        PowerUserListener, MandateConstants, AmountDistributionInterface, NetBankingOptionCheckTask.NetBankingListner , UpdateAccountPlanDetailsTask.UpdatePlanListner, GetKYCIdTask.KYCIdListner , SavePlanDetailsTask.SavePlanListner, MFNewJourneyActivity.TorvenorCallback, BankMandateOptionTask.BankMandateListener, MandateOptionListener, CheckPreviousMandateTask.CheckMandateListener, UpdateTransactionStatusTask.UpdateStatusListener, MFMyActiveSIPActivity.TorvenorCallback {

    /**
     * Lists the basket entries. Its adapter is rebuilt by setValue every time amounts or scheme
     * details change, and its layout manager is set in initializeResources.
     */
    @BindView(R.id.re_list_sip_arq_recomm_submit)
    RecyclerView reListSipOrderList;
    /**
     * Made visible by setValue when any entry is ELSS by category, type or subcategory.
     * getUserARNDetails replaces its text with the short declaration message when a EUIN
     * declaration is required.
     */
    @BindView(R.id.txt_order_confirm_text)
    TextView txtOrderConText;
    /**
     * Holds the total as typed, possibly with grouping commas added by the text watcher, so
     * readers strip commas before parsing. The Done action and the custom back-key callback both
     * trigger distributeAmount.
     */
    @BindView(R.id.edt_amount_to_be_invested)
    CustomeEditTextWithBackEvent edtAmountToBeInvested;
    @BindView(R.id.txt_qsip_add_bank_account)
    AppCompatTextView tvQsipAddBankAccount;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;

    /**
     * Shows account numbers in the same order as bankDetailsList, so validateBank can look up the
     * selected bank by spinner position alone.
     */
    @BindView(R.id.spin_bank)
    AppCompatSpinner spinBank;
    @BindView(R.id.txt_min_inv_text)
    AppCompatTextView txtMinInvText;
    @BindView(R.id.txt_proceed)
    AppCompatTextView txtProceed;

    /**
     * Bound to the terms checkbox binding in initializeResources. While the binding is visible,
     * the proceed click refuses to continue until the box is checked.
     */
    @BindView(R.id.orderPlacementTermsLayout)
    ViewGroup orderPlacementTermsLayout;
    /**
     * Hidden for guest users, who go through registration instead of picking a bank here.
     */
    @BindView(R.id.cl_bankcontainer)
    ConstraintLayout bankContainer;
    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;

    /**
     * Request code for the payment SDK activity. callEmandatePayment passes the literal 1 instead,
     * so both launches come back through the same branch of onActivityResult.
     */
    private final int REQUEST_CODE_SDK = 1;
    private final String TAG = MfMergerQsipOrderConfirmationFragment.class.getSimpleName();
    ClientInfo clientInfoDetails;
    /**
     * Working client record for the registration flows. It is reloaded from the data source in
     * several places and replaced by server data in startClientCheckFromServer.
     */
    private ClientInfo clientInfo;
    /**
     * The one progress dialog shared by every request; showProgress creates it and hideProgress
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Order numbers from ApplicationUtils.transactionNumber(0) and (1). transactionNo goes out as
     * sipEmandateRefNo and fills both reference fields of XSIP lines. transactionRefNo identifies
     * the SIP transaction for status updates, SDK unique ids and the result screen. Each SIP order
     * request regenerates both; XSIP requests regenerate only transactionNo.
     */
    String transactionNo = "";
    String transactionRefNo;
    /**
     * Empty until a mandate is known, either from getMandateStatusListener or from the add-mandate
     * call. Whether it is empty chooses between the new-journey result screen and the generic
     * result screen in several places.
     */
    String mandateRefNo = "";
    /**
     * Starts true, so the SIP endpoint and fresh transaction numbers are used by the bank
     * confirmation path; callPhysicalOrder clears it. orderConfirmAfterPayment reads it to choose
     * between a status update with "S" and the order status screen.
     */
    boolean isPhysicalOrder = true;
    /**
     * When set, the next showProgress call creates a new dialog without its attachment checks and
     * then clears this flag. The KYC flows set it before their requests.
     */
    boolean isKycRequested = true;

    /**
     * Installment range passed to the registration activity; startDiscreteJourneyForGuestUser
     * narrows it to what every selected scheme allows.
     */
    int minInstallmentCount = 6;
    int maxInstallmentCount = 120;
    /**
     * Sum of the entries' SIP minimum amounts, recomputed by distributeAmount and
     * setMinInvestAmount and copied into each prepared scheme as its hint amount.
     */
    private int minInvAmt = 0;
    /**
     * Campaign name sent to the KYC endpoints and the registration activity. Arguments, server
     * records and local records may overwrite it, while A/B testing forces "sip" in requests
     * instead.
     */
    private String campName = "sip";
    /**
     * Dialog currently on screen. Dialog callbacks dismiss it through this field, so each show
     * method overwrites it with its own dialog.
     */
    private Dialog alert = null;
    /**
     * Internal reference of a single-scheme basket. The order-line builders clear it when the
     * basket has more than one entry, so result screens then fall back to another reference.
     */
    private String strUniqueRefNo = "";
    private OrderPlacementTermsCheckboxBinding orderPlacementTermsBinding;
    private String emailIDLocal = "";
    private String mobileLocal = "";
    /**
     * Schemes prepared for the registration journey. startDiscreteJourneyForGuestUser rebuilds it,
     * the 99004 reply attaches basket orders to it, and a stored, already-paid client record may
     * replace it.
     */
    private ArrayList<MfData> listMfDataToPass = new ArrayList();
    /**
     * Local stores for the client record and its uploaded documents.
     */
    private MFNewClientInfoDataSource mfClientInfoDataSource = new MFNewClientInfoDataSource();
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    /**
     * Created in onCreate, so it is only usable after that; used to locate signature images.
     */
    private MfMergerQsipOrderConfirmationFragmentFileSystem localFileSystem;
    /**
     * Set once orderConfirmAfterPayment sees success. Afterwards a submit skips the mandate
     * checks, and a successful XSIP basket order from the confirmation dialog shows the signature
     * dialog instead of the pay-now screen.
     */
    private boolean paymentStatus;
    /**
     * Index-aligned with the spinner items built in parseBankDetailsResponse.
     */
    private List<BankDetails> bankDetailsList;
    /**
     * Identity carried between skippedIdentityDetails, the server client check and the 99004
     * reply, which passes it to the identity save request.
     */
    private IdentityDetails identityDetails;

    /**
     * Selected bank fields, copied by validateBank from the spinner choice; for in-process users
     * the name comes from the stored client record instead. Most request builders and
     * bank-specific branches read them, so they must be set before an order is placed.
     */
    private String strBankName;
    private String strAccNo;
    private String strIfsc;
    private MainSchemeDetails mainSchemeDetails;
    /**
     * Depository id from the first DP entry of the bank details reply; only trading clients send
     * it in order lines.
     */
    private String dpId;
    /**
     * Mandate start date as ddMMMyyyy, set by setStartEndDates and overridden for some banks in
     * callEmandatePayment.
     */
    private String strStartDate;
    /**
     * Latest end date across the basket as yyyy-MM-dd, from setStartEndDates.
     */
    private String strEndDate;
    /**
     * Longest SIP period across the basket, from setPeriod.
     */
    private String strPeriod;
    private String strIsNetBanking;
    /**
     * Basket total as a plain integer string, set by setPeriod and again by validateMinAmount from
     * the distributed installments.
     */
    private String strAmount;
    /**
     * Screen analytics fire only when this is "MF"; the confirmation event code fills it with "MF"
     * when it is still empty.
     */
    private String strEventSource = "";
    /**
     * Last text the watcher wrote into the amount field, used to skip reformatting its own output.
     */
    private String currentInput = "";
    /**
     * True when hosted by the onboarding activity, set in onResume; it selects the onboarding
     * variants of the confirmation events.
     */
    private boolean boolOnboard = false;
    /**
     * Net banking result for the pay-now screen. The option defaults to "0", and a non-empty bank
     * name here replaces the stored bank name passed to that screen.
     */
    private String strUpdatedBankName = "", strNetBankingOption = "0";
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;
    private String strNonSTPAmount = "";
    /**
     * Reference for in-process account opening, created by callUpdatePlanDetails. It serves as the
     * SDK unique id, the saved plan reference and the result screen reference.
     */
    private String strAccountRefID = "";
    /**
     * Outcome label ("Success", "Fail" or "Pending") stored before plan details are saved;
     * savePlanResponse shows the result screen with it.
     */
    private String strAccountStatus = "";
    /**
     * Basket from the fragment arguments. Amount distribution and the edit dialog write into its
     * entries, and most order builders read them.
     */
    private MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse;
    /**
     * Entry being edited, set by onEditClicked and updated by onProceedClick; the 5005 reply also
     * reads its scheme code for the cache key.
     */
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject;
    /**
     * True once an electronic mandate path is chosen or an existing non-physical mandate is
     * reused. It changes the SDK request type and registered amount, the first-order flag and the
     * result screen option.
     */
    private boolean isNewMandateFlow = false;
    private boolean isNormalJourney;
    /**
     * Outcome reported by the e-sign SDK, read when the reply to the outcome report arrives.
     */
    private boolean isTorvenorSuccess = false;
    /**
     * Set when a previous mandate is found; a successful payment then skips the new-journey result
     * screen.
     */
    private boolean isMandateExist = false;
    /**
     * Set when the order takes the XSIP route. It stops a successful basket order from opening the
     * payment SDK and makes callRedirectFragment prefer the new-journey result.
     */
    private boolean isMandateXSip = false;
    /**
     * Set from the mandate status check. A physical mandate's reference is cleared so a new
     * mandate option is offered instead.
     */
    private boolean isPhysicalMandate = false;
    private UserArnDetailsRepository userARNDetailsRepository = new UserArnDetailsRepository();
    /**
     * Set for guest users in skippedIdentityDetails and from the server journey type. It forces
     * the campaign "sip" and the journey type "AB" in the KYC requests.
     */
    private boolean isABTesting;

    /**
     * Swaps in the add-bank screen on the main container and keeps it on the back stack, so back
     * returns here. commitAllowingStateLoss lets the commit happen even after state has been
     * saved.
     */
    private void addBankAccountFragment() {

        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new AddUserBankAccountFragment());
            fragmentTransaction.addToBackStack("AddUserBankAccountFragment");
            fragmentTransaction.commitAllowingStateLoss();

        }
    }


    /**
     * Stores the basket in preferences first, then starts the registration activity with the
     * campaign, installment range, amount, optional period and prepared schemes. The host activity
     * is finished unless it is the onboarding activity.
     */
    private void addDiscreteJourney() {
        saveSchemeListDetailsResponse();
        Intent intent = new Intent(AppContext.getInstance(), MFKycRegistrationActivityNew.class);
        intent.putExtra("CAMPNAME", campName);
        intent.putExtra("isSchemeLandingPage", false);
        intent.putExtra("sip_min_installment", minInstallmentCount);
        intent.putExtra("sip_max_installment", maxInstallmentCount);
        intent.putExtra("strAmount", strAmount);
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
     * Clears the back stack, except under the active SIP activity, and shows the order result
     * screen. Result codes 4 and 5 add the bank and amount details, 3 adds only the mandate
     * option, and any other code adds neither.
     */
    private void addOrderResultFragment(String strFundTransferResponse, int result) {
        if (getActivity() != null) {
            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
            if (!(getActivity() instanceof MFMyActiveSIPActivity)) {
                try {
                    // popBackStack only queues a pop, so the count stays the same while the loop
                    // runs and one pop is queued per entry.
                    for (int i = 0; i < supportFragmentManager.getBackStackEntryCount(); ++i) {
                        supportFragmentManager.popBackStack();
                    }
                } catch (Exception e) {
                    // If queuing fails, one immediate pop is tried, and only while state is not
                    // saved, because popBackStackImmediate throws once state is saved.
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
            if (result == 4 || result == 5) {
                args.putString("transaction_ref_no", transactionRefNo);
                args.putInt("mandate_option", result);
                args.putString("bank_name", strBankName);
                args.putString("bank_account", strAccNo);
                args.putString("bank_ifsc", strIfsc);
                args.putString("bank_netbanking", strIsNetBanking);
                // Needs the basket loaded; Size is its entry count.
                args.putInt("Size", mfMergerSchemeListDetailsResponse.getData().size());
                args.putString("lf_amount", strAmount);
            } else if (result == 3) {
                args.putInt("mandate_option", result);
            }

            // The reference is sent twice, joined by a comma, so "R1" becomes "R1,R1".
            // strUniqueRefNo is only set for a one-entry basket; larger baskets use the account
            // reference for in-process users and transactionRefNo for everyone else.
            if (!TextUtils.isEmpty(strUniqueRefNo)) {
                args.putString("strUniqueRefNo", strUniqueRefNo + "," + strUniqueRefNo);
            } else if (TradeLoginManager.isInProcessUser()) {
                args.putString("strUniqueRefNo", strAccountRefID + "," + strAccountRefID);
            } else {
                args.putString("strUniqueRefNo", transactionRefNo + "," + transactionRefNo);
            }
            orderResultFragment.setArguments(args);
            fragmentTransaction.replace(R.id.framelayout_main, orderResultFragment, HealthCheckOrderResult.class.getSimpleName()).addToBackStack(HealthCheckOrderResult.class.getSimpleName());
            fragmentTransaction.commitAllowingStateLoss();

        }
    }


    /**
     * Adds the IPV screen over this one instead of replacing it, so this fragment stays alive as
     * the listener passed in; submission resumes from sendIPVResult.
     */
    private void addPowerUserFragment() {
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment ipvPriceFragment = new StartIPVFragment(this);
        Bundle bundle = new Bundle();
        bundle.putString("FROMORDER", "ORDER");
        bundle.putBoolean("TOOLBAR", false);
        ipvPriceFragment.setArguments(bundle);

        fragmentTransaction.setCustomAnimations(R.anim.fade_in_anim_set, R.anim.fade_out_anim_set);
        fragmentTransaction.add(R.id.framelayout_main, ipvPriceFragment, "StartIPVFragment").addToBackStack(null);
        fragmentTransaction.commitAllowingStateLoss();
    }


    /**
     * Starts the payment SDK e-mandate for an in-process account. It uses the stored client's PAN
     * and bank, with the account reference as unique id, and also overwrites strBankName with that
     * bank. The result returns in onActivityResult under request code 1.
     */
    private void callAccountEmandatePayment() {
        if (ObjectUtils.isNotNull(clientInfoDetails)) {
            Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
            intent.putExtra("client_code", clientInfoDetails.getIdentityDetails().getPan());
            intent.putExtra("exchg_seg", "Mutual Fund");
            intent.putExtra("group_id", TradeLoginManager.getGroupId());
            intent.putExtra("bank_name", strBankName = clientInfoDetails.getBankAndInvestmentDetails().getBank());
            intent.putExtra("bank_account", clientInfoDetails.getBankAndInvestmentDetails().getAccountNo());
            intent.putExtra("request_type", "Emandate");
            // For banks not matched by name below, this flag is passed to DateUtils.showDate for
            // the start date; the matched banks use fixed arguments or tomorrow's date.
            boolean isDefaultPaymentOption = DateUtils.compareTimeForQsip();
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
            // One matched bank gets frequency "20" with an empty period; every other bank gets
            // monthly "M" with the longest period in the basket.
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
     * Places the basket order after the bank confirmation dialog, with callers passing an empty
     * strDate as the mandate reference of SIP lines. The XSIP endpoint is used only when the bank
     * fails the QSIP check and the order is not physical; otherwise the SIP endpoint is used.
     * Nothing is sent unless the user is a trading client or MF user.
     */
    private void callAddBasketOrderRequest(String strDate) {

        try {
            String url;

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
                // SIP orders always get new transaction numbers. XSIP orders keep an existing
                // transactionNo and create one only when it is blank, so a retried XSIP order
                // reuses its number.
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
                // The JSON body is encrypted before sending.
                CustomVolleyPostRequestWithTextPlain stringRequest =
                        new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url,
                                EncryptDecryptUtils.getEncryptedService(requestObject.toString(), true), response -> {
                            hideProgress();


                            // Replies may come back encrypted or plain; isEncrypted decides
                            // whether to decrypt before the JSON check.
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isEncrypted(response)) {
                                    response = EncryptDecryptUtils.Decrypt(response);

                                }
                            }

                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);

                                    if (jsonObject.has("success")) {
                                        if (jsonObject.getString("success").equalsIgnoreCase("true")) {
                                            // On success: a QSIP bank outside the XSIP route goes
                                            // straight to the payment SDK; if payment already
                                            // succeeded, the signature dialog is shown; otherwise
                                            // the pay-now screen opens.
                                            if (ApplicationUtils.isValidBankForQSIP(strBankName)&&!isMandateXSip) {
                                                callEmandatePayment();
                                            } else if (paymentStatus) {
                                                showEMandateDialog();
                                            } else {
                                                callPayNowFragment("");
                                            }
                                        } else if (jsonObject.has("message")) {
                                            String message = jsonObject.getString("message");
                                            // The session error message is not toasted; any other
                                            // failure message is.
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
                // 30-second initial timeout with Volley's default retry count and backoff
                // multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // The request is queued under its URL as tag, and cancelPendingRequests is called
                // with that same tag first.
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests(url);
                appContext.addToRequestQueue(stringRequest, url);

            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * Registers the mandate the payment SDK returned. A non-empty first argument becomes
     * mandateRefNo; otherwise the second argument is used for both the reference and prn. For
     * example ("M1", "R9") sends mandate reference "M1" with prn "R9", while ("", "R9") sends "R9"
     * for both.
     */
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
                // The registered amount is ApplicationUtils.getMandateAmount applied to the basket
                // total, not the total itself.
                jsonObject.put("amount", ObjectUtils.getStringFromInt(ApplicationUtils.getMandateAmount(strAmount)));
                // For the bank matched here, the start date is the basket's earliest SIP date as
                // yyyy-MM-dd HH:mm; other banks send strStartDate converted by
                // DateUtils.getSipStartDateFormat.
                if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
                    jsonObject.put("startDate", getLatestDateFromBasket());
                } else {
                    jsonObject.put("startDate", DateUtils.getSipStartDateFormat(strStartDate));
                }
                jsonObject.put("endDate", strEndDate);
                jsonObject.put("mandateStatus", "success");
                // Only banks outside the QSIP list get an explicit empty transactionRefNo field.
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
                    // A network error still continues to the result screen as "Success", without a
                    // parsed reply.
                    callRedirectFragment("Success");
                });
                stringRequest.setShouldCache(false);
                // One retry with a 30-second timeout and no backoff growth.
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

    /**
     * Registers a physical mandate using the signature image path returned by UploadFileTask. The
     * reply arrives in onResponse or onError under id 80013, and both end at the order status
     * screen.
     */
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
            // Server paths may come with backslashes; they are turned into forward slashes before
            // sending.
            strImagePath = strImagePath.replace("\\", "/");
            jsonObject.put("imagePath", strImagePath);
            jsonObject.put("userID", TradeLoginManager.getPartyCode());

            // transactionRefNo stays empty when only XSIP requests have run, so transactionNo is
            // used as the user reference there.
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
            // Any failure while building the request only hides the progress dialog; nothing is
            // sent.
            hideProgress();
        }
    }

    /**
     * Fetches bank accounts and DP ids for trading clients and MF users. The reply arrives in
     * onResponse under id 5007, which caches it for requestBankDetailService and fills the
     * spinner.
     */
    private void callBankDpDetailsService() {
        try {
            JSONObject jsonRequestBankDPDetails = new JSONObject();
            if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                jsonRequestBankDPDetails.put("angelID", TradeLoginManager.getPartyCode());
                jsonRequestBankDPDetails.put("source", "ifsc");
                ConnectionFactory requestConnection = new ConnectionFactory(this, BankDpDetailsOverallResponse.class, "sip_getdpbankdetails", getActivity());
                requestConnection.setPostParams(jsonRequestBankDPDetails.toString());
                requestConnection.createConnection(5007);
                // The dialog is shown after the connection starts, and only for the users who
                // actually send the request.
                showProgress();
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Reports the e-sign outcome for a document back to the mandate service; the reply is handled
     * under id 80018 in onResponse and onError.
     */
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

    /**
     * Starts the e-sign SDK in production mode with OTP service and the logo from the
     * create-mandate reply, then signs the document with its client constraint. Each call has its
     * own try block, so an exception from init is logged and esign is still attempted.
     */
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

    /**
     * Creates an e-mandate document; true asks for "esign" authentication and false for "api". The
     * amount is getMandateAmount applied to the basket total, and the reply is handled under id
     * 80017.
     */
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
            // The start date goes through getSipStartDateFormat and then
            // getSipStartDateFormatDsign before sending.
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

    /**
     * Marks the transaction cancelled with "C"; the status task then reports to
     * getTransactionStatusListener, which shows the result screen.
     */
    private void callTorvenorFailCase() {
        callUpdateTransactionStatus(transactionRefNo, "C");
    }

    /**
     * Opens the edit dialog for the entry chosen in onEditClicked, using the scheme details
     * fetched for it. The current installment is passed as both minimum fields, along with the
     * first ISIN's installment limits; the dialog reports back through onProceedClick, which edits
     * the same entry.
     */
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

    /**
     * Launches the payment SDK e-mandate for the selected bank with request code 1. Three matched
     * banks pick their start date here and store it in strStartDate; other banks reuse the date
     * from setStartEndDates.
     */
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
            // This bank's date is stored as ddMMMyyyy but sent through getSipStartDateFormatt, so
            // strStartDate and the sent value differ in format.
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
        // The new mandate flow registers the mandate amount under a different request type;
        // otherwise the basket total is registered.
        if (isNewMandateFlow) {
            intent.putExtra("request_type", "AWA_Emandate");
            intent.putExtra("reg_amount", ObjectUtils.getStringFromInt(ApplicationUtils.getMandateAmount(strAmount)));
        } else {
            intent.putExtra("reg_amount", strAmount);
            intent.putExtra("request_type", "Emandate");
        }
        intent.putExtra("unique_id", transactionRefNo);
        intent.putExtra("token", "");
        // Same frequency rule as the account e-mandate: "20" with an empty period for one matched
        // bank, monthly with strPeriod for the rest.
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

    /**
     * Forwards a fund transfer event with the typed amount, the bank and fixed net banking, MF and
     * SIP labels; any exception is only logged.
     */
    private void callFundEvent(String paramMessage, String paramResponseCode, String schemeName, String bse_schemecode, String strIsin, String resFolio, String TotalAmount, String strSoa, String strSPurchase, String strSwitchin, String strSwitchOut) {

        try {

            CleverTapManager.sendFundTransferEvents(AppContext.getInstance(), edtAmountToBeInvested.getText().toString().trim(), strBankName,
                    paramMessage, paramResponseCode, "NetBanking", "MF", "SIP",
                    schemeName, bse_schemecode, strIsin, resFolio, TotalAmount, strSoa, strSPurchase, strSwitchin, strSwitchOut);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Looks up the KYC id; getKYCIdListner handles the reply.
     */
    private void callKYCIdRequest() {
        showProgress();
        new GetKYCIdTask(this).requestForKYCId();
    }

    /**
     * Shows the new-journey result screen with the bank, amount, dates, both transaction numbers
     * and the single-scheme reference; eventStatus is passed as paymentStatus.
     */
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
        pushFragment(mfNewJourneyOrderResultFragment);
    }

    /**
     * Asks whether the stored client's bank and branch support net banking; netBankingResponse
     * then runs callUpdatePlanDetails. Without bank details nothing is sent and the flow stops
     * here.
     */
    private void callNetBankingCheck() {
        if (ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())) {
            showProgress();
            new NetBankingOptionCheckTask(AppContext.getInstance(), clientInfo.getBankAndInvestmentDetails().getBank(), clientInfo.getBankAndInvestmentDetails().getBranch(), this).requestNetBankingOptionAPI();
        }
    }

    /**
     * Clears the stored BID and pops each back-stack entry while state is not saved. It then shows
     * the success toast when asked and hands over to openOrderResultFragment.
     */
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

    /**
     * Shows the pay-now screen with this fragment passed as its listener. In-process users get the
     * stored client's bank details and the account reference; everyone else gets the selected
     * bank, the basket size and a transaction number. A non-empty strcheckBank replaces the stored
     * bank name.
     */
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

                        if (!AppUiHelper.isIfscEmpty(clientInfo))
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
                // transactionRefNo is empty after XSIP-only requests, so transactionNo stands in
                // as the unique id.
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

    /**
     * Switches to the XSIP route before sending, so later success handling and
     * callRedirectFragment treat the order as XSIP.
     */
    private void callPhysicalOrder() {
        isMandateXSip = true;
        isPhysicalOrder = false;
        callPhysicalOrderRequest();
    }


    /**
     * Places the SIP basket order for the selected mandate.
     */
    private void callSipOrderRequest(final int fromWhere) {
        // fromWhere is passed to parseBasketOrderResponse and picks the next step: 0 payment SDK,
        // 1 e-sign mandate, 2 API mandate, 4 result screen with mandate option 4. Each call
        // creates new transaction numbers and puts mandateRefNo into every order line.
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("userType", "AWA");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            transactionNo = ApplicationUtils.transactionNumber(0);
            transactionRefNo = ApplicationUtils.transactionNumber(1);
            jsonObject.put("orderData", getJsonArrayRequest(mandateRefNo));
            String strUrl = "https://api.example/WealthAuth/api/sip_placebasketorder";
            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, strUrl,
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true),
                    response -> {
                hideProgress();
                String result = response;
                // Only non-empty replies are checked for encryption, and only valid JSON reaches
                // the parser.
                if (!TextUtils.isEmpty(result) && ApplicationUtils.isEncrypted(result))
                    result = EncryptDecryptUtils.Decrypt(result);
                if (!TextUtils.isEmpty(result) && ApplicationUtils.isValidJson(result))
                    parseBasketOrderResponse(result, fromWhere);
            }, error -> hideProgress());
            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(strUrl);
            appContext.addToRequestQueue(jsonObjectRequest, strUrl);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Places an XSIP basket with a fresh transactionNo and leaves transactionRefNo as it is.
     * Success opens the pay-now screen; failure messages other than the session error are toasted.
     */
    private void callPhysicalOrderRequest() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ipAddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            jsonObject.put("userType", "AWA");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            transactionNo = ApplicationUtils.transactionNumber(0);
            jsonObject.put("orderData", getJsonArrayRequestForXsip());
            String strUrl = "https://api.example/WealthAuth/api/xsip_placebasketorder";
            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    strUrl, EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true), response -> {
                hideProgress();
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isEncrypted(response))
                    response = EncryptDecryptUtils.Decrypt(response);
                if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                    try {
                        JSONObject jsonObject1 = new JSONObject(response);
                        if (jsonObject1.has("success")) {
                            if (jsonObject1.getString("success").equalsIgnoreCase("true")) {
                                callPayNowFragment("");
                            } else if (jsonObject1.has("message")) {
                                String strMessage = jsonObject1.getString("message");
                                if (!strMessage.equalsIgnoreCase(getString(R.string.session_error)))
                                    ApplicationUtils.showToast(getActivity(), strMessage);
                            }
                        }
                    } catch (JSONException e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            }, error -> hideProgress());
            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = AppContext.getStateInstance();
            appContext.cancelPendingRequests(strUrl);
            appContext.addToRequestQueue(jsonObjectRequest, strUrl);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Collects the first ISIN's scheme and category names for the basket entries in order,
     * skipping entries without ISIN data, and sends them with the party code. Slots not filled
     * stay null, and a missing category becomes empty.
     */
    private void callQsipProceedEvent() {
        MFMergerSchemeListDetailsResponse schemeListResponse = this.mfMergerSchemeListDetailsResponse;
        if (schemeListResponse != null && ObjectUtils.isNotNull(schemeListResponse.getData())) {
            String[] schemeNames = new String[4];
            String[] categoryNames = new String[4];
            int index = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail : this.mfMergerSchemeListDetailsResponse.getData()) {
                if (ObjectUtils.isNotNull(schemeDetail.getIsin_value()) && ObjectUtils.isNotNull(schemeDetail.getIsin_value().get(0))) {
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetail =
                            schemeDetail.getIsin_value().get(0);
                    schemeNames[index] = isinDetail.getSchemeName();
                    if (!TextUtils.isEmpty(isinDetail.getCategoryName()))
                        categoryNames[index] = isinDetail.getCategoryName();
                    else categoryNames[index] = "";
                    index++;
                }
            }
            AppFlyerManager.sendOnMFQSIPOKEvent(AppContext.getInstance(), TradeLoginManager.getPartyCode(), schemeNames[0],
                    schemeNames[1], schemeNames[2], schemeNames[3], categoryNames[0], categoryNames[1], categoryNames[2], categoryNames[3]);
        }
    }

    /**
     * Chooses the result screen. The new mandate flow uses option 5 on "Success" and 0 otherwise.
     * With no mandate reference, an XSIP order or a non-QSIP bank goes to the new-journey result,
     * and everything else uses the generic result with option 0. For example, a failed XSIP order
     * with no mandate shows the new-journey screen with "Fail".
     */
    private void callRedirectFragment(String result) {
        if (isNewMandateFlow) {
            if (result.equals("Success"))
                addOrderResultFragment(result, 5);
            else addOrderResultFragment(result, 0);
        } else if (TextUtils.isEmpty(mandateRefNo) && (!ApplicationUtils.isValidBankForQSIP(strBankName) || isMandateXSip)) {
            callMfNewJourneyOrderResult(result);
        } else {
            addOrderResultFragment(result, 0);
        }
    }

    /**
     * Saves the in-process account's plan with the payment outcome, using the account reference
     * and the given mandate or bank transaction number. The local client record's payment flag is
     * set first, and savePlanResponse then shows the result screen.
     */
    private void callSavePlanDetails(boolean isPaymentDone, String merchantIdentifier, String bankTransactionNo) {
        SavePlanRequest savePlanRequest = new SavePlanRequest();
        savePlanRequest.setAmount(strAmount);
        savePlanRequest.setPaymentDone(isPaymentDone);
        savePlanRequest.setMandateImagePath("");
        savePlanRequest.setMandateNumber("");
        savePlanRequest.setPaymentSource("NB");
        savePlanRequest.setMimansaTransactionRefNo(bankTransactionNo);
        savePlanRequest.setMerchantIdentifier(merchantIdentifier);
        savePlanRequest.setBankTransactionNo(bankTransactionNo);
        savePlanRequest.setAngelRefNumber(strAccountRefID);
        savePlanRequest.setQsipAmt("0");
        // The QSIP amount flag becomes "1" only for a QSIP bank whose name matches one of the four
        // listed names; otherwise it stays "0".
        if (ApplicationUtils.isValidBankForQSIP(strBankName) && (ApplicationUtils.containsIgnoreCase(strBankName, "hdfc")
                || ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")
                || ApplicationUtils.containsIgnoreCase(strBankName, "axis")))
            savePlanRequest.setQsipAmt("1");
        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        if (ObjectUtils.isNotNull(clientInfoDataSource)) {
            ClientInfo mfClientInfo = clientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(mfClientInfo))
                savePlanRequest.setMFKycId(mfClientInfo.getMFKycId());
            if (ObjectUtils.isNotNull(mfClientInfo) && ObjectUtils.isNotNull(mfClientInfo.getBankAndInvestmentDetails())) {
                new BankAndInvestmentDetails();
                BankAndInvestmentDetails bankAndInvestmentDetails = mfClientInfo.getBankAndInvestmentDetails();
                bankAndInvestmentDetails.setPaymentDone(isPaymentDone);
                mfClientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                clientInfoDataSource.updateMFClientInfo(mfClientInfo);
            }
        }
        showProgress();
        new SavePlanDetailsTask(AppContext.getInstance(), savePlanRequest, this).callSavePlanDetailsAPI();
    }

    /**
     * Loads scheme details for editing and prefers a cached reply under
     * scheme_<category>_<fundCode>. Outside the screener the category is empty, so fund code X1
     * uses "scheme__X1". A cached successful reply opens the editor without a request; otherwise
     * id 5005 fetches it, and onResponse caches it under the same key.
     */
    private void callSchemeDetailsService(String fundCode, String strIsin) {
        boolean isCacheCall = true;
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        String strOptimizeAPI = sharedPreferenceManager.getOptimizeAPI("scheme_" + getCategoryOrPreferenceKey(true) + "_" + fundCode);
        if (!TextUtils.isEmpty(strOptimizeAPI)) {
            QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse = DeserializeUtils.deSerializeResponse(strOptimizeAPI, QsipSchemeDeatilsResponse.class);
            if (qsipSchemeDeatilsResponse.isSuccess()) {
                parseSchemeDetailsResponse(qsipSchemeDeatilsResponse);
                isCacheCall = false;
            }
        }
        if (isCacheCall) {
            showProgress();
            try {
                ConnectionFactory connectionFactory;
                JSONObject jsonObject = new JSONObject();
                // Only trading clients and MF users send the request.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    jsonObject.put("angelID", TradeLoginManager.getPartyCode());
                    jsonObject.put("schemeCode", fundCode);
                    jsonObject.put("isin", strIsin);
                    jsonObject.put("sessionID", TradeLoginManager.getSessionId());
                    jsonObject.put("groupID", TradeLoginManager.getGroupId());
                    connectionFactory = new ConnectionFactory(this, QsipSchemeDeatilsResponse.class, "sip_getschemedetails", getActivity());
                    connectionFactory.setPostParams(jsonObject.toString());
                    connectionFactory.createConnection(5005);
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Sends the checked entries as the in-process user's plan and creates a new account reference
     * on each call; the reply goes to updatePlanResponse.
     */
    private void callUpdatePlanDetails() {
        showProgress();
        UpdatePlanRequest updatePlanRequest = new UpdatePlanRequest();
        updatePlanRequest.setCampName("sip");
        updatePlanRequest.setMFKycId(clientInfo.getMFKycId());
        updatePlanRequest.setAmount(strAmount);
        // "KYC" plus 12 random alphanumerics, 15 characters in all; later used as the e-mandate
        // unique id and the saved plan reference.
        strAccountRefID = "KYC" + ApplicationUtils.getRandomAlphaNumber(12);
        updatePlanRequest.setMimansaTransactionRefNo("");
        updatePlanRequest.setBankTransactionNo("");
        updatePlanRequest.setAngelRefNumber(strAccountRefID);
        updatePlanRequest.setPaymentDone(false);
        updatePlanRequest.setMandateImagePath("");
        updatePlanRequest.setMerchantIdentifier("");
        updatePlanRequest.setPaymentSource("");
        updatePlanRequest.setMandateNumber("");
        updatePlanRequest.setQsipAmt("0");
        if (ApplicationUtils.isValidBankForQSIP(strBankName) && (ApplicationUtils.containsIgnoreCase(strBankName, "hdfc")
                || ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")
                || ApplicationUtils.containsIgnoreCase(strBankName, "axis")))
            updatePlanRequest.setQsipAmt("1");
        ArrayList<UpdatePlanRequest.ObjectPlanRequest> planRequestList = new ArrayList<>();
        ArrayList mfDataList = new ArrayList<>();
        if (ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse)
                && mfMergerSchemeListDetailsResponse.getData() != null
                && mfMergerSchemeListDetailsResponse.getData().size() > 0) {
            mfDataList.clear();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetail : mfMergerSchemeListDetailsResponse.getData()) {
                if (ObjectUtils.isNotNull(schemeDetail) && schemeDetail.isChecked() && schemeDetail.getIsin_value() != null
                        && schemeDetail.getIsin_value().size() > 0) {
                    MfData mfData = new MfData();
                    // The ISIN entries are sorted in place by their natural order before the first
                    // is read, so the basket data itself is reordered.
                    Collections.sort(schemeDetail.getIsin_value());
                    MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject isinDetail =
                            schemeDetail.getIsin_value().get(0);
                    mfData.setCoCode(isinDetail.getCoCode());
                    mfData.setPercentageAllocation(isinDetail.getPercentage_Allocation());
                    mfData.setSchemeIsin(schemeDetail.getIsin());
                    mfData.setSchemeName(isinDetail.getSchemeName());
                    MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                    mfSchemeDetails.setSchemeCode(isinDetail.getScheme_code());
                    mfSchemeDetails.setSchemeIsin(isinDetail.getIsin());
                    mfSchemeDetails.setSchemeName(isinDetail.getSchemeName());
                    mfSchemeDetails.setMfSchCode(ObjectUtils.getIntFromString(isinDetail.getMfschemecode()));
                    mfSchemeDetails.setAmcCode(isinDetail.getAmc_code());
                    mfSchemeDetails.setCutOffTime(isinDetail.getSipPurchaseCutoffTime());
                    mfSchemeDetails.setSipMinAmount(schemeDetail.getSipInstallmentAmount());
                    mfSchemeDetails.setSipMultiplierAmount(isinDetail.getSipMulAmt());
                    mfSchemeDetails.setDistributedAmount(schemeDetail.getSipInstallmentAmount());
                    ArrayList<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                    mfSchemeDetailsList.add(mfSchemeDetails);
                    mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                    mfData.setStrDefaultDate(isinDetail.getSipDate());
                    mfData.setMinHintAmount(minInvAmt);
                    mfData.setStrAllowedDates(isinDetail.getAllowedDays());
                    mfData.setStrNoOfInstallments(schemeDetail.getSipPeriod());
                    mfData.setStrDefaultDate(isinDetail.getSipDate());
                    mfDataList.add(mfData);
                    UpdatePlanRequest.ObjectPlanRequest objectPlanRequest = new UpdatePlanRequest.ObjectPlanRequest();
                    objectPlanRequest.setPlanId(schemeDetail.getIsin());
                    objectPlanRequest.setPlanName(isinDetail.getSchemeName());
                    objectPlanRequest.setSchemeCode(isinDetail.getScheme_code());
                    objectPlanRequest.setAmcCode(isinDetail.getAmc_code());
                    objectPlanRequest.setCoCode(isinDetail.getCoCode());
                    objectPlanRequest.setSipMinAount(schemeDetail.getSipInstallmentAmount());
                    objectPlanRequest.setUntilCancelled(false);
                    objectPlanRequest.setMonth(ObjectUtils.getIntFromString(schemeDetail.getSipPeriod()));
                    objectPlanRequest.setType("M");
                    // SIP date may come as "ddMMMyyyy" when it does not parse as "yyyy-MM-dd"
                    if (DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                        objectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                    else
                        objectPlanRequest.setStartDate(DateUtils.getDateFromtoToFormat(isinDetail.getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
                    // Grouping commas are removed, so "1,500" is sent as "1500".
                    objectPlanRequest.setDistributionAmount(schemeDetail.getSipInstallmentAmount().replaceAll(",", ""));
                    objectPlanRequest.setCutOffTime(isinDetail.getSipPurchaseCutoffTime());
                    planRequestList.add(objectPlanRequest);
                }
            }
        }
        updatePlanRequest.setObj(planRequestList);
        new UpdateAccountPlanDetailsTask(this, updatePlanRequest).requestUpdatePlanAPI();
    }


    /**
     * If a signature image exists locally for the KYC id, its document entry is replaced with one
     * pointing at that file; without the file the list is left as it is.
     */
    private void checkSignature(ClientInfo clientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList documentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature",
                    file.getName(), file.getPath(), "local", "Signature");
            listDataSource.deleteMFDocumentListByDocTypeNPath(documentList);
            listDataSource.createMFDocumentList(documentList);
        }
    }

    /**
     * Splits the typed total across the basket; empty or "0" input is ignored. Each entry with
     * ISIN data becomes a model of scheme code, multiple and minimum.
     * AmountDistributionUtils.calculate fills the distributed amounts, which are written back by
     * matching scheme codes, and setValue redraws the list.
     */
    private void distributeAmount() {
        if (!ObjectUtils.isEmpty(edtAmountToBeInvested.getText().toString()) && !"0".equals(edtAmountToBeInvested.getText().toString())) {
            ArrayList<MergerSchemeModel> listMergerSchemeModel = new ArrayList<>();
            int minInv = 0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object : mfMergerSchemeListDetailsResponse.getData()) {
                if (null != object && null != object.getIsin_value() && object.getIsin_value().size() > 0) {
                    listMergerSchemeModel.add(new MergerSchemeModel(object.getIsin_value().get(0).getScheme_code(),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMulAmt()),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt()),
                            (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt())));
                    // Example: minimums "500" and "1000.0" give minInv 1500, which becomes the
                    // shown minimum investment.
                    minInv += (int) ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getSipMinAmt());
                }
            }
            minInvAmt = minInv;
            if (minInv > 0)
                txtMinInvText.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvAmt)));

            Collections.sort(listMergerSchemeModel);

            // The total is passed with commas removed, so "1,500" is distributed as 1500.
            AmountDistributionUtils.calculate(listMergerSchemeModel, edtAmountToBeInvested.getText().toString().replace(",", ""));

            for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                for (int j = 0; j < listMergerSchemeModel.size(); j++) {
                    // Matching uses the trimmed scheme code, ignoring case; the distributed amount
                    // is truncated to an int before it is stored as text.
                    if (mfMergerSchemeListDetailsResponse.getData().get(i).getIsin_value().get(0).getScheme_code().trim().equalsIgnoreCase(listMergerSchemeModel.get(j).getSchemeName())) {
                        mfMergerSchemeListDetailsResponse.getData().get(i).setSipInstallmentAmount(AppUiHelper.newStringBuilderWith("").append((int) listMergerSchemeModel.get(j).getAmountDistributed()).toString());
                    }
                }
            }
            setValue();
        }
    }

    /**
     * Uses the local client record only when its KYC id is non-zero. If that client e-signed or
     * paid, its ids, identity, bank and schemes are copied into clientInfo and saved, and the
     * registration activity starts; otherwise a KYC id is generated instead.
     */
    private void checkPayment() {


        ClientInfo clientInfo = new ClientInfo();
        if (mfClientInfoDataSource.getMFClientInfo() != null) {
            if (mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)
                clientInfo = mfClientInfoDataSource.getMFClientInfo();
        }
        if (clientInfo.isEsign() || (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
            this.clientInfo.setMFKycId(clientInfo.getMFKycId());
            this.clientInfo.setApplicationNo(clientInfo.getApplicationNo());
            if (null != clientInfo.getIdentityDetails() && !AppUiHelper.copyIdentityAndCheckCamp(clientInfo, this.clientInfo))
                campName = clientInfo.getIdentityDetails().getCampName();
            if (null != AppUiHelper.copyBankAndGetMfData(clientInfo, this.clientInfo))
                this.clientInfo.setMfData(clientInfo.getMfData());
            if (null != clientInfo.getMfDataList() && clientInfo.getMfDataList().size() > 0) {
                // An existing list is cleared before the stored list is set.
                if (null != this.clientInfo.getMfDataList() && this.clientInfo.getMfDataList().size() > 0)
                    this.clientInfo.setMfDataList(null);
                this.clientInfo.setMfDataList(clientInfo.getMfDataList());
            }
        } else {
            generateMFKYCId();
            return;
        }

        mfClientInfoDataSource.updateMFClientInfo(this.clientInfo);
        getHelper().setMfNewClientInfo(this.clientInfo);

        addDiscreteJourney();

    }

    /**
     * Creates or updates the KYC plan. With a KYC id and an IFSC outside A/B testing, identity
     * details are saved directly and no plan request is sent. With a KYC id otherwise, the update
     * endpoint gets the id; without one, the save endpoint is used. The plan reply arrives in
     * onResponse under id 99004.
     */
    private void generateMFKYCId() {
        JSONObject object;
        isKycRequested = true;
        // A dialog is requested only when none is showing, so repeated calls do not stack dialogs.
        if (progressDialog == null || (null != progressDialog && !progressDialog.isShowing()))
            showProgress();
        try {

            String url = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            // stays true only for an existing KYC id with bank details, outside A/B testing
            boolean isNewClientInfo = true;

            JSONArray jsonArrayPlanDetail = new JSONArray();
            object = new JSONObject();
            object.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            object.put("CreatedBy", 0);
            object.put("campName", isABTesting ? "sip" : campName);
            object.put("Token", ApplicationHelper.getToken());
            object.put("AppId", ApplicationHelper.getUniqueID());

            BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            if (clientInfo != null && clientInfo.getMFKycId() > 0) {
                if (bankAndInvestmentDetails != null && !TextUtils.isEmpty(bankAndInvestmentDetails.getIfsc()) && !isABTesting) {
                    url = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
                } else {

                    isNewClientInfo = false;

                    object.put("MFKycId", clientInfo.getMFKycId());
                    url = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                }
            } else {
                object.put("Field1", "FinPlanner_13.2.1_179");
                isNewClientInfo = false;
            }

            if (isNewClientInfo) {
                saveIdentityDetailsToAngel(identityDetails);
            } else {

                // Each prepared scheme contributes its first scheme detail, and schemes without
                // details are skipped. Missing text fields become empty strings, and a missing
                // multiplier becomes "1.0".
                for (MfData mfData : listMfDataToPass) { //for each mf data
                    String planId;
                    JSONObject jsonObjPlan1 = new JSONObject();
                    if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                        MfSchemeDetails schemeDetail = mfData.getMfSchemeDetailsList().get(0);
                        planId = schemeDetail.getSchemeIsin();
                        jsonObjPlan1.put("PlanId", planId != null ? schemeDetail.getSchemeIsin() : "");
                        jsonObjPlan1.put("PlanName", schemeDetail.getSchemeName() != null ? schemeDetail.getSchemeName() : "");
                        jsonObjPlan1.put("coCode", schemeDetail.getMfSchCode());
                        jsonObjPlan1.put("schemeIsin", schemeDetail.getSchemeIsin() != null ? schemeDetail.getSchemeIsin() : "");
                        jsonObjPlan1.put("schemeName", schemeDetail.getSchemeName() != null ? schemeDetail.getSchemeName() : "");
                        jsonObjPlan1.put("AmcCode", schemeDetail.getAmcCode() != null ? schemeDetail.getAmcCode() : "");
                        jsonObjPlan1.put("sipMinAount", schemeDetail.getSipMinAmount() != null ? schemeDetail.getSipMinAmount() : "");
                        jsonObjPlan1.put("SchemeCode", schemeDetail.getSchemeCode() != null ? schemeDetail.getSchemeCode() : "");
                        jsonObjPlan1.put("amcCode", schemeDetail.getAmcCode() != null ? schemeDetail.getAmcCode() : "");
                        jsonObjPlan1.put("sipMultiplierAmount", !TextUtils.isEmpty(schemeDetail.getSipMultiplierAmount()) ? schemeDetail.getSipMultiplierAmount() : "1.0");
                        jsonObjPlan1.put("distributedAmount", schemeDetail.getDistributedAmount() != null ? schemeDetail.getDistributedAmount() : "");

                        jsonArrayPlanDetail.put(jsonObjPlan1);
                    }

                }
                object.put("obj", jsonArrayPlanDetail);

                ApplicationUtils.log(TAG + "  _Account_Opening", " Request " + url);
                ConnectionFactory<DiyGlobalResponseV2> connectionFactory = new ConnectionFactory<>(this, DiyGlobalResponseV2.class, url, "https://api.broker.example/", getActivity());
                connectionFactory.setPostParams(object.toString());
                connectionFactory.createEncryptedConnection(99004);
            }
        } catch (Exception e1) {
            StackTraceWriter.printStackTrace(e1);
            hideProgress();
        }
    }

    /**
     * On Marshmallow and later, the generated dispatcher checks storage permissions before
     * createSignature runs; earlier versions grant permissions at install, so it runs directly.
     */
    private void checkForSign() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher.createSignatureWithPermissionCheck(MfMergerQsipOrderConfirmationFragment.this);
        } else {
            createSignature();
        }
    }

    /**
     * Empties the local shopping bag once a payment outcome arrives; failures are only logged.
     */
    private void deleteCartScheme() {
        try {
            QsipShoppingBagDataSource dataSource = new QsipShoppingBagDataSource();
            dataSource.deleteAllSchemeItem();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * This and the three click events below are recorded only when strEventSource is "MF".
     */
    private void eventOrderConfirmationImpression(MFMergerSchemeListDetailsResponse selectedScheme) {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ORDER_CONSFIRMATION(), EventIDConstants.Companion.get4_6_0_0_0(),
                    AppUiHelper.concatStrings("", "{{investmentType:SIP,amount:" + selectedScheme.getUserAmount() + ",period:" + selectedScheme.getUserPeriod() + "," + EventUtils.Companion.getSelectedSchemeNames(selectedScheme.getData()) + "}"));
    }

    private void eventConfirmButton() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getCONFIRM(), EventIDConstants.Companion.get4_6_1_0_0(), "");
    }

    private void eventChange() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getCHANGE(), EventIDConstants.Companion.get4_7_4_0_0(), "");
    }

    private void eventAddBankAccount() {
        if (strEventSource.equalsIgnoreCase("MF"))
            BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ORDER_CONFIRMATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getADD_NEW_BANK_ACCOUNT(), EventIDConstants.Companion.get4_7_3_0_0(), "");
    }

    // Returns the screener category, or the preference key of the cached ARQ response for it.
    private String getCategoryOrPreferenceKey(boolean isToReturnCategory) {
        String categoryVal = "";
        String prefName = "";
        if (isFromMfScreener()) {
            categoryVal = getCategoryFromBundle();
            if (TextUtils.isEmpty(categoryVal))
                categoryVal = "EQUITY MF";
            if (categoryVal.equalsIgnoreCase("ELSS")) {
                prefName = "qsip_ask_arq_elss_response";
            } else if (categoryVal.equalsIgnoreCase("DEBT MF")) {
                prefName = "qsip_ask_arq_debt_response";
            } else if (categoryVal.equalsIgnoreCase("EQUITY MF")) {
                prefName = "qsip_ask_arq_equity_response";
            }

        }
        return isToReturnCategory ? categoryVal : prefName;
    }

    /**
     * Returns the category_type argument, or empty when it is missing or there are no arguments.
     */
    private String getCategoryFromBundle() {
        String categoryVal = "";
        if (null != getArguments())
            categoryVal = getArguments().getString("category_type", "");
        return categoryVal;
    }

    /**
     * Resets the mandate flags and asks which mandate options the bank supports for this amount,
     * passing whether the basket has more than one entry; getMandateListener receives the answer.
     */
    private void checkMandateCreationOption() {
        try {
            isNewMandateFlow = false;
            isMandateXSip = false;
            BankMandateOptionTask task = new BankMandateOptionTask(MfMergerQsipOrderConfirmationFragment.this);
            task.requestBankMandateOption(strBankName, strAmount, (mfMergerSchemeListDetailsResponse.getData().size() > 1) ? true : false);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Looks for a previous mandate on the selected account and amount, starting from the first
     * entry's SIP date. The date is converted from ddMMMyyyy to yyyy-MM-dd, and if that conversion
     * returns empty the raw date is sent; getMandateStatusListener gets the reply.
     */
    private void checkMandateStatus() {
        try {
            showProgress();
            String dateStr = DateUtils.getDateFromtoToFormat(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd");
            if (dateStr.trim().equalsIgnoreCase(""))
                dateStr = mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate();
            else
                dateStr = DateUtils.getDateFromtoToFormat(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd");
            CheckPreviousMandateTask task = new CheckPreviousMandateTask(MfMergerQsipOrderConfirmationFragment.this, strAccNo, strAmount);
            task.requestPreviousMandateOption(dateStr); //start date
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Updates the transaction to the given status; getTransactionStatusListener receives the reply
     * and shows the result screen.
     */
    private void callUpdateTransactionStatus(String transactionId, String transactionStatus) {
        showProgress();
        new UpdateTransactionStatusTask(this, transactionId, transactionStatus).requestUpdateStatus("", false, "Y", "sip");
    }


    /**
     * Builds one SIP order line per basket entry from its first ISIN; every line shares the given
     * mandate reference and the current transaction numbers. Internal references come from a
     * counter starting at 0. An exception is logged, and the lines built up to that point are
     * returned.
     */
    private JSONArray getJsonArrayRequest(String mandateRef) {

        JSONArray orderArray = new JSONArray();
        try
        {
            int intUniqueIncrement=0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData()) {

                JSONObject object = new JSONObject();
                object.put("amcCode", schemeDetails.getIsin_value().get(0).getAmc_code());
                object.put("schemeCode", schemeDetails.getIsin_value().get(0).getScheme_code());
                object.put("mandateRefNo", mandateRef);
                strUniqueRefNo=ApplicationUtils.generateInternalReferenceNo(intUniqueIncrement);
                object.put("internalRefNo", strUniqueRefNo);
                intUniqueIncrement++;
                // SIP dates arrive either as yyyy-MM-dd or as ddMMMyyyy. An empty first conversion
                // means the second format is used, with spaces removed.
                if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate().replace(" ", ""), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                else
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));

                object.put("registrationDate", DateUtils.getRegistrationDate());
                object.put("freqType", schemeDetails.getIsin_value().get(0).getSipFrequency());
                object.put("freqAllowed", "1");
                object.put("installmentAmt", schemeDetails.getSipInstallmentAmount().replaceAll(",", ""));
                object.put("folioNo", "");

                // Only trading clients send a depository id.
                if (TradeLoginManager.isTradingClient())
                    object.put("dpId", dpId);
                else
                    object.put("dpId", "");

                object.put("remarks", "XMFQUICKSIP");
                object.put("installmentNo", schemeDetails.getSipPeriod());
                // Non-QSIP banks and the new mandate flow mark the order as the first of the day.
                if (isNewMandateFlow || !ApplicationUtils.isValidBankForQSIP(strBankName)) {
                    object.put("isFirstOrderToday", "Y");
                } else {
                    object.put("isFirstOrderToday", "N");
                }
                object.put("transactionStatus", "P");
                object.put("transactionType", "SIP");
                object.put("TransactionRefNo", transactionRefNo);
                object.put("upiTranRefNo", "");
                object.put("sipEmandateRefNo", transactionNo);

                //Euin Declaration
                object.put("EuinNo", userARNDetailsRepository.getEuin());
                object.put("SbARNCode", userARNDetailsRepository.getSubArn());
                object.put("EuinDeclaration", userARNDetailsRepository.getDeclarationFlag());

                orderArray.put(object);
            }
            // A one-entry basket keeps its internal reference in strUniqueRefNo; with two or more
            // entries the field is cleared, so no single reference is reported.
            if(mfMergerSchemeListDetailsResponse.getData().size()>1)
                strUniqueRefNo="";
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return orderArray;

    }

    /**
     * Builds XSIP order lines like getJsonArrayRequest, with these differences: the mandate
     * reference is mandateRefNo or empty, every line is first of the day, the type is XSIP, and
     * transactionNo fills both TransactionRefNo and upiTranRefNo.
     */
    private JSONArray getJsonArrayRequestForXsip() {

        JSONArray orderArray = new JSONArray();
        try
        {
            int intUniqueIncrement=0;
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData()) {
                JSONObject object = new JSONObject();
                object.put("amcCode", schemeDetails.getIsin_value().get(0).getAmc_code());
                object.put("schemeCode", schemeDetails.getIsin_value().get(0).getScheme_code());
                if (!TextUtils.isEmpty(mandateRefNo))
                    object.put("mandateRefNo", mandateRefNo);
                else
                    object.put("mandateRefNo", "");

                strUniqueRefNo=ApplicationUtils.generateInternalReferenceNo(intUniqueIncrement);
                object.put("internalRefNo", strUniqueRefNo);
                intUniqueIncrement++;

                if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate().replace(" ", ""), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
                else
                    object.put("startDate", DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));

                object.put("registrationDate", DateUtils.getRegistrationDate());
                object.put("freqType", schemeDetails.getIsin_value().get(0).getSipFrequency());
                object.put("freqAllowed", "1");
                object.put("installmentAmt", schemeDetails.getSipInstallmentAmount().replaceAll(",", ""));
                object.put("folioNo", "");

                if (TradeLoginManager.isTradingClient())
                    object.put("dpId", dpId);
                else
                    object.put("dpId", "");

                object.put("remarks", "XMFQUICKSIP");
                object.put("installmentNo", schemeDetails.getSipPeriod());
                object.put("isFirstOrderToday", "Y");
                object.put("transactionStatus", "P");
                object.put("transactionType", "XSIP");
                object.put("TransactionRefNo", transactionNo);
                object.put("upiTranRefNo", transactionNo);

                //Euin Declaration
                object.put("EuinNo", userARNDetailsRepository.getEuin());
                object.put("SbARNCode", userARNDetailsRepository.getSubArn());
                object.put("EuinDeclaration", userARNDetailsRepository.getDeclarationFlag());

                orderArray.put(object);
            }
            if(mfMergerSchemeListDetailsResponse.getData().size()>1)
                strUniqueRefNo="";
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return orderArray;

    }

    /**
     * Returns the names of Google accounts on the device in upper case; on any exception it logs
     * and returns what it has gathered so far.
     */
    private List<String> getDeviceEmails() {
        List<String> emailList = new ArrayList<>();
        try {
            Account[] accounts = AccountManager.get(getActivity()).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name)) emailList.add(account.name.toUpperCase());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return emailList;
    }

    /**
     * "N" for a normal journey, otherwise "AB" under A/B testing, otherwise "D".
     */
    private String getJourneyType() {
        return isNormalJourney ? "N" : isABTesting ? "AB" : "D";
    }

    /**
     * Guest users are "Non-Discreet" under A/B testing and "Discreet" otherwise; all other users
     * are "Register".
     */
    private String getEventJourneyType() {
        return TradeLoginManager.isGuestUser() ? isABTesting ? "Non-Discreet" : "Discreet" : "Register";
    }

    /**
     * Converts each entry's SIP date to yyyy-MM-dd HH:mm, sorts them by date in ascending order
     * and returns the first, which is the earliest. Strings that fail to parse are compared as
     * text, and the basket needs at least one entry.
     */
    private String getLatestDateFromBasket() {
        final List<String> startDate = new ArrayList<>();
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject schemeDetails : mfMergerSchemeListDetailsResponse.getData())
        {
            if (DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm").trim().equalsIgnoreCase(""))
                startDate.add(DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "ddMMMyyyy", "yyyy-MM-dd HH:mm"));
            else
                startDate.add(DateUtils.getDateFromtoToFormat(schemeDetails.getIsin_value().get(0).getSipDate(), "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
        }
        Collections.sort(startDate, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                DateTimeFormatter dtf = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
                try {
                    LocalDate d1 = dtf.parseLocalDate(o1);
                    LocalDate d2 = dtf.parseLocalDate(o2);
                    return d1.compareTo(d2);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    return o1.compareTo(o2);
                }

            }
        });
        return startDate.get(0);
    }

    /**
     * Observes the ARN and EUIN details for the view's lifetime. Load states toggle the progress
     * dialog, a required declaration shows the terms box already checked with the short
     * declaration message, and errors are toasted.
     */
    private void getUserARNDetails()
    {
        userARNDetailsRepository.geUserArnDetails(getActivity()).observe(getViewLifecycleOwner(), declare -> {
            if (declare instanceof EuinDeclare.Load) {
                boolean showProgress = ((EuinDeclare.Load) declare).getShow();
                if (showProgress) {
                    showProgress();
                } else {
                    hideProgress();
                }
            } else if (declare instanceof EuinDeclare.EuinDeclaration) {
                boolean euinNeedToDeclare = ((EuinDeclare.EuinDeclaration) declare).getShow();
                if (euinNeedToDeclare) {
                    orderPlacementTermsBinding.setVisible(true);
                    orderPlacementTermsBinding.setChecked(true);
                    txtOrderConText.setText(R.string.elss_schemes_short_messsage_sip);
                }
            } else if (declare instanceof EuinDeclare.Error) {
                String errorText = ((EuinDeclare.Error) declare).getMessage();
                ApplicationUtils.showToast(getActivity(), errorText);
            }
        });
    }

    /**
     * Reads the basket, campaign and event source from the arguments, fills the amount and minimum
     * text from the user amount, and loads bank details. From the new-journey investment page the
     * basket is shown with its existing amounts; otherwise the typed amount is redistributed
     * first.
     */
    private void getValues() {
        Bundle mBundle = getArguments();
        if (ObjectUtils.isNotNull(mBundle)) {
            if (mBundle.containsKey("FROM")) {
                mBundle.getString("FROM", "");
            }
            if (mBundle.containsKey("MFMergerSchemeListDetailsResponse"))
                mfMergerSchemeListDetailsResponse = mBundle.getParcelable("MFMergerSchemeListDetailsResponse");
            if (mBundle.containsKey("campName"))
                campName = mBundle.getString("campName");
            if (mBundle.containsKey("eventsource"))
                strEventSource = mBundle.getString("eventsource");
        }

        if(ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && !TextUtils.isEmpty(mfMergerSchemeListDetailsResponse.getUserAmount())) {
            edtAmountToBeInvested.setText(mfMergerSchemeListDetailsResponse.getUserAmount().trim());
        }

        if(ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && !TextUtils.isEmpty(mfMergerSchemeListDetailsResponse.getUserAmount())) {
            // Here the minimum text shows the user's amount; distributeAmount or
            // setMinInvestAmount later replaces it with the summed minimums when that sum is
            // positive.
            txtMinInvText.setText(String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order), ApplicationUtils.getAmountInIndianFormatWithoutDecimal(mfMergerSchemeListDetailsResponse.getUserAmount().trim())));
        }

        requestBankDetailService();

        String strWhichpage = getStringValueFromBundle("whichpage");
        if(!TextUtils.isEmpty(strWhichpage) && strWhichpage.equalsIgnoreCase("mf_new_journey_inv_frag"))
        {
            setValue();
            setMinInvestAmount();
        }
        else
        {
            distributeAmount();
        }
        eventOrderConfirmationImpression(mfMergerSchemeListDetailsResponse);
    }

    /**
     * Dismisses only a showing dialog, so extra calls have no effect.
     */
    private void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Reads the mfscrener flag; false when there are no arguments.
     */
    private boolean isFromMfScreener() {
        if (getArguments() != null) {
            return getArguments().getBoolean("mfscrener", false);
        }
        return false;
    }

    /**
     * Makes the amount card focus the field when tapped, toggles the rupee icon and underline on
     * focus changes, and formats the input as it is typed.
     */
    private void initializeAmountEditText()
    {
        InstrumentationCallbacks.setOnClickListenerCalled(cl_investment_amount, this);

        edtAmountToBeInvested.clearFocus();
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(edtAmountToBeInvested, (view, hasFocus) -> {
            if (hasFocus) {
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);

            } else {
                if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
                    view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
                } else {
                    // Losing focus with empty text restores the hint and neutral underline and
                    // hides the rupee icon.
                    setEditTextBlank(edtAmountToBeInvested, view_edt_money_amount, img_rupee_amount);
                }
            }
        });

        edtAmountToBeInvested.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The watcher removes itself while it rewrites the text, so setText does not call
                // it again, and adds itself back at the end.
                edtAmountToBeInvested.removeTextChangedListener(this);
                if (!TextUtils.isEmpty(edtAmountToBeInvested.getText().toString())) {
                    edtAmountToBeInvested.setHint("");
                } else {
                    edtAmountToBeInvested.setHint("Enter Amount");
                }

                // Text equal to the last formatted value is left as it is. Otherwise the
                // formatter's output, with whitespace removed, replaces it and the cursor moves to
                // the end; a result of "0" clears the field.
                if (!charSequence.toString().equals(currentInput)) {
                    String cleanString = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(charSequence.toString());
                    String amountString = cleanString.replaceAll("\\s+", "");
                    if (!amountString.equalsIgnoreCase("0")) {
                        currentInput = amountString;
                        edtAmountToBeInvested.setText(amountString);
                        edtAmountToBeInvested.setSelection(amountString.length());
                    } else {
                        currentInput = "";
                        edtAmountToBeInvested.setText("");
                    }
                }
                edtAmountToBeInvested.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    /**
     * Finishes the host activity and opens all orders with clear-top and new-task flags, passing
     * the rating count and the single-scheme reference when one exists.
     */
    private void openOrderResultFragment() {
        getActivity().finish();
        Intent orderResultIntent = new Intent(getActivity(), AllOrdersActivity.class);
        orderResultIntent.putExtra("screen", "yes");
        orderResultIntent.putExtra("rate", PopupWindowUtils.NumberOfRatings());
        if(!TextUtils.isEmpty(strUniqueRefNo))
            orderResultIntent.putExtra("strUniqueRefNo", strUniqueRefNo);
        orderResultIntent.putExtra("investmentType", 194);
        orderResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(orderResultIntent);
    }


    /**
     * Handles the SDK result rebuilt in onActivityResult. In-process users save plan details with
     * the outcome. Other users, on success with a mandate number and a connection, register the
     * mandate with bank-specific arguments. A non-success status, or no status at all, shows the
     * failure result or saves a failed plan, then reports the failure.
     */
    private void responseEMandateSDK(Intent intent){
        // Fallback reference: "XQ" plus 13 random alphanumerics, 15 characters, used as prn for
        // most banks.
        String internal_ref_no = "XQ"+ApplicationUtils.getRandomAlphaNumber(13);
        if (intent.hasExtra("status")) {
            if (intent.getStringExtra("status").equalsIgnoreCase("Success")) {
                if (TradeLoginManager.isInProcessUser()){
                    strAccountStatus = "Success";
                    String strMandateNo = intent.getStringExtra("mandate_no");
                    String customerbid ="";
                    if(intent.hasExtra("bid")) {
                        customerbid = intent.getStringExtra("bid");
                    }
                    callSavePlanDetails(true,customerbid,strMandateNo);
                }else {
                 if (intent.hasExtra("mandate_no")) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        String customerbid ="";
                        if(intent.hasExtra("bid")) {
                            customerbid = intent.getStringExtra("bid");
                        }
                        String internalRefNo ="";
                        if(intent.hasExtra("internal_ref_no")) {
                            internalRefNo = intent.getStringExtra("internal_ref_no");
                        }
                        String strMandateNo = intent.getStringExtra("mandate_no");
                        // With a bid: the first matched bank uses the SDK's internal reference as
                        // prn and the second uses the bid. The next matched banks use the
                        // generated reference, and any other bank sends the bid as mandate
                        // reference with the generated prn.
                        if(!TextUtils.isEmpty(customerbid)){
                            if(ApplicationUtils.containsIgnoreCase(strBankName, "kotak")){
                                callAddSipMandateRequest(strMandateNo, internalRefNo);
                            }else {
                                if(ApplicationUtils.containsIgnoreCase(strBankName, "axis")){
                                    callAddSipMandateRequest(strMandateNo, customerbid);
                                }else {
                                    if (ApplicationUtils.containsIgnoreCase(strBankName, "icici") ||
                                            ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")){
                                        callAddSipMandateRequest(strMandateNo,internal_ref_no);
                                    }else { //For all other banks.

                                        callAddSipMandateRequest(customerbid,internal_ref_no);
                                    }
                                }
                            }
                        }else {
                            // Without a bid, only the first matched bank keeps the SDK's internal
                            // reference; all others use the generated one.
                            if(ApplicationUtils.containsIgnoreCase(strBankName, "kotak")){
                                callAddSipMandateRequest(strMandateNo, internalRefNo);
                            }else{
                                callAddSipMandateRequest(strMandateNo, internal_ref_no);
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                }
                }
            } else {
                if (TradeLoginManager.isInProcessUser()){
                    strAccountStatus = "Fail";
                    callSavePlanDetails(false,"","");
                }else {
                addOrderResultFragment("Fail", 0);
                }
                sendCleverTapEvent("Payment Failed", "Payment Failed");
                AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
            }
        } else {
            if (TradeLoginManager.isInProcessUser()){
                strAccountStatus = "Fail";
                callSavePlanDetails(false,"","");
            }else {
            addOrderResultFragment("Fail", 0);
            }
            sendCleverTapEvent("Payment Failed", "Payment Failed");
            AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
        }
    }

    /**
     * A success reply continues to the result screen when online. An unsuccessful reply also
     * continues as "Success" and then toasts any message other than the session error. Invalid
     * JSON or a reply without a success key does nothing.
     */
    private void parseAddMandateResponse(String detailsOfAddMandates) {
        if (!TextUtils.isEmpty(detailsOfAddMandates)) {
            if (ApplicationUtils.isValidJson(detailsOfAddMandates)){
                try {
                    JSONObject basketObj = null;
                    basketObj = new JSONObject(detailsOfAddMandates);
                    if (basketObj.has("success")) {
                        if (basketObj.getString("success").equalsIgnoreCase("true")) {
                            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                callRedirectFragment("Success");
                            } else {
                                ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                            }
                        } else {
                            callRedirectFragment("Success");
                            if (basketObj.has("message")) { // To handle session expire case.
                                String strErrMsg = basketObj.getString("message");
                                if (!strErrMsg.equalsIgnoreCase(getString(R.string.session_error))){
                                    ApplicationUtils.showToast(getActivity(), strErrMsg);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }

        }
    }
    /**
     * Keeps the scheme details and opens the editor only for a successful reply that has data.
     */
    private void parseSchemeDetailsResponse(QsipSchemeDeatilsResponse qsipSchemeDeatilsResponse) {
        if(qsipSchemeDeatilsResponse.isSuccess()){
            if(qsipSchemeDeatilsResponse.getData() != null){
                 mainSchemeDetails = qsipSchemeDeatilsResponse.getData();
                if(ObjectUtils.isNotNull(mainSchemeDetails)){
                    callEditOrderFrag();
                }
            }
        }
    }

    /**
     * Takes the first DP id, replaces bankDetailsList, and fills the spinner with account numbers
     * in the same order. A failed reply toasts its message if it has one.
     */
    private void parseBankDetailsResponse(BankDpDetailsOverallResponse bankDpDetailsResponse) {
        if(bankDpDetailsResponse != null){
            if(bankDpDetailsResponse.isSuccess()){
                if(bankDpDetailsResponse.getData() != null){
                    BankDpDetailsResponse bankDpDetailsResponse1 = bankDpDetailsResponse.getData();
                    List<DpIdDetails> dpIdDetaisList = bankDpDetailsResponse1.getDpIdDetaisList();
                    if(dpIdDetaisList != null && dpIdDetaisList.size() > 0){
                        DpIdDetails dpIdDetails = dpIdDetaisList.get(0);
                        dpId = dpIdDetails.getDpId();
                    }
                    if(bankDetailsList != null){
                        bankDetailsList.clear();
                    }
                    this.bankDetailsList = bankDpDetailsResponse1.getBankDetailsList();


                    List<String> categories = new ArrayList<>();
                    for(BankDetails bankDetails : this.bankDetailsList){
                        categories.add(bankDetails.getBankAccNum());
                    }
                    ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(AppContext.getInstance(), R.layout.spinner_item_for_adapter_view_dropdown, categories);
                    dataAdapter.setDropDownViewResource(R.layout.spinner_item_for_adapter_view_dropdown);
                    spinBank.setAdapter(dataAdapter);
                }
            }else {
                if(!TextUtils.isEmpty(bankDpDetailsResponse.getMessage()))
                ApplicationUtils.showToast(getActivity(), bankDpDetailsResponse.getMessage());

            }

        }
    }

    /**
     * After a successful basket order, runs the step chosen by intEMandateCalled: 0 payment SDK, 1
     * e-sign mandate, 2 API mandate, 4 pending result with mandate option 4. Other values do
     * nothing on success.
     */
    private void parseBasketOrderResponse(String qsipResponse, int intEMandateCalled) {
        JSONObject basketObj = null;
        try {
            basketObj = new JSONObject(qsipResponse);

            if (basketObj.has("success")) {
                if (basketObj.getString("success").equalsIgnoreCase("true")) {

                    if (intEMandateCalled == 0) {
                        callEmandatePayment();
                    } else if (intEMandateCalled == 1) {
                        callTorvenorCreateMandateRequest(true);
                    } else if (intEMandateCalled == 2) {
                        callTorvenorCreateMandateRequest(false);
                    } else if (intEMandateCalled == 4) {
                        addOrderResultFragment("Success", 4);
                    }

                } else {
                    if (basketObj.has("message")) {
                        String strErrMsg = basketObj.getString("message");
                        if (!strErrMsg.equalsIgnoreCase(getString(R.string.session_error))){
                            ApplicationUtils.showToast(getActivity(), strErrMsg);
                        }
                    }
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Uses the cached bank details reply when it holds at least one bank; otherwise fetches it
     * from the server.
     */
    private void requestBankDetailService(){

        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                AppContext.getInstance());
       String bankDetailsResponse = sharedPreferenceManager.getOptimizeAPI("qsip_bank_details_response");
       if(!TextUtils.isEmpty(bankDetailsResponse)){
           BankDpDetailsOverallResponse bankDpDetailsOverallResponse = DeserializeUtils.deSerializeResponse(bankDetailsResponse, BankDpDetailsOverallResponse.class);
            if(bankDpDetailsOverallResponse != null && bankDpDetailsOverallResponse.getData() != null && bankDpDetailsOverallResponse.getData().getBankDetailsList()!= null && bankDpDetailsOverallResponse.getData().getBankDetailsList().size() > 0){
                parseBankDetailsResponse(bankDpDetailsOverallResponse);
            }else {
                callBankDpDetailsService();
            }
       }else {
           callBankDpDetailsService();
       }



    }

    /**
     * Saves contact and identity details for the KYC id, then stores the client and starts the
     * registration activity. The email prefers emailIDLocal over the identity's own, and progress
     * is hidden once the reply has been handled.
     */
    private void saveIdentityDetailsToAngel(IdentityDetails mIdentityDetails) {

        isKycRequested = true;

        try {

            JSONObject identityDetailsObject = new JSONObject();
            identityDetailsObject.put("Token", ApplicationHelper.getToken());
            identityDetailsObject.put("AppId", ApplicationHelper.getUniqueID());
            identityDetailsObject.put("MFKycId", clientInfo.getMFKycId());
            identityDetailsObject.put("EmailId", !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : mIdentityDetails.getEmail());
            identityDetailsObject.put("name", !TextUtils.isEmpty(clientInfo.getClientName()) ? clientInfo.getClientName() : "");
            identityDetailsObject.put("mobile", mIdentityDetails.getMobile());
            identityDetailsObject.put("city", " ");
            identityDetailsObject.put("otp", "1234");
            identityDetailsObject.put("panNumber", !TextUtils.isEmpty(mIdentityDetails.getPan()) ? mIdentityDetails.getPan() : "");
            identityDetailsObject.put("isAngelPanNumber", false);
            identityDetailsObject.put("panVerified", false);
            identityDetailsObject.put("JourneyType", getJourneyType());

            ApplicationUtils.log(TAG + "  _Account_Opening", " Request " + "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails" + "-> " + identityDetailsObject.toString());

            CustomVolleyPostRequestWithTextPlain request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails", EncryptDecryptUtils.getEncryptedService(identityDetailsObject.toString().trim(), true), (responseBody) -> {
                hideProgress();

                if (!TextUtils.isEmpty(responseBody)) {
                    // getEncryptedService with false turns the reply into plain text before it is
                    // parsed.
                    responseBody = EncryptDecryptUtils.getEncryptedService(responseBody, false);
                    ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails" + " response  " + responseBody);
                    AngelOTPResponse angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(responseBody);

                    if (angelOTPResponse != null) {
                        // On success: the application number is stored when present, the campaign
                        // is set, and the prepared schemes fill an empty list. An already-paid
                        // local record then overrides ids, identity, bank and schemes before
                        // everything is saved.
                        if (angelOTPResponse.isSuccess()) {
                            if (angelOTPResponse.getData() != null) {
                                AngelOTPResponseData angelOTPResponseData = angelOTPResponse.getData();
                                if (angelOTPResponseData != null && angelOTPResponseData.getApplicationNo() != null &&
                                        angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                    clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                                }
                            }
                            if (!TextUtils.isEmpty(campName)) {
                                if (isABTesting) {
                                    mIdentityDetails.setCampName("sip");
                                } else {
                                    mIdentityDetails.setCampName(campName);
                                }
                            }
                            clientInfo.setIdentityDetails(mIdentityDetails);

                            if (clientInfo != null) {
                                if (clientInfo.getMfDataList() == null || clientInfo.getMfDataList().size() <= 0)
                                    clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo clientInfo1 = new ClientInfo();
                            if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                clientInfo1 = mfClientInfoDataSource.getMFClientInfo();
                            }
                            if (clientInfo1.getBankAndInvestmentDetails() != null && clientInfo1.getBankAndInvestmentDetails().isPaymentDone()) {
                                clientInfo.setMFKycId(clientInfo1.getMFKycId());
                                clientInfo.setApplicationNo(clientInfo1.getApplicationNo());
                                if (clientInfo1.getIdentityDetails() != null)
                                    if (!AppUiHelper.copyIdentityAndCheckCamp(clientInfo1, clientInfo)) {
                                        campName = clientInfo1.getIdentityDetails().getCampName();
                                    }
                                if (AppUiHelper.copyBankAndGetMfData(clientInfo1, clientInfo) != null) {
                                    clientInfo.setMfData(clientInfo1.getMfData());
                                }
                                if (clientInfo1.getMfDataList() != null && clientInfo1.getMfDataList().size() > 0) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(clientInfo1.getMfDataList());
                                    listMfDataToPass = (ArrayList<MfData>) clientInfo1.getMfDataList();
                                }
                            }
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addDiscreteJourney();
                        } else {
                            hideProgress();
                            DialogUtils.showValidationDailog(getActivity(), angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occured_try_again_message));
                        }
                    } else {
                        // When the reply does not parse as this response type but its message is
                        // "OTP not matched", the same save path runs; here the prepared schemes
                        // always replace the list.
                        MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(responseBody);
                        if (baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                            if (!TextUtils.isEmpty(campName)) {
                                if (isABTesting) {
                                    mIdentityDetails.setCampName("sip");
                                } else {
                                    mIdentityDetails.setCampName(campName);
                                }
                            }
                            clientInfo.setIdentityDetails(mIdentityDetails);

                            if (clientInfo != null) {
                                clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo clientInfo1 = new ClientInfo();
                            if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
                                clientInfo1 = mfClientInfoDataSource.getMFClientInfo();
                            }
                            if (clientInfo1.getBankAndInvestmentDetails() != null && clientInfo1.getBankAndInvestmentDetails().isPaymentDone()) {
                                clientInfo.setMFKycId(clientInfo1.getMFKycId());
                                clientInfo.setApplicationNo(clientInfo1.getApplicationNo());
                                if (clientInfo1.getIdentityDetails() != null)
                                    if (!AppUiHelper.copyIdentityAndCheckCamp(clientInfo1, clientInfo)) {
                                        campName = clientInfo1.getIdentityDetails().getCampName();
                                    }
                                if (AppUiHelper.copyBankAndGetMfData(clientInfo1, clientInfo) != null) {
                                    clientInfo.setMfData(clientInfo1.getMfData());
                                }
                                if (clientInfo1.getMfDataList() != null && clientInfo1.getMfDataList().size() > 0) {
                                    if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                        clientInfo.setMfDataList(null);
                                    }
                                    clientInfo.setMfDataList(clientInfo1.getMfDataList());
                                    listMfDataToPass = (ArrayList<MfData>) clientInfo1.getMfDataList();
                                }
                            }
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            addDiscreteJourney();
                        } else {
                            hideProgress();
                            DialogUtils.showValidationDailog(getActivity(), angelOTPResponse != null && angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occured_try_again_message));
                        }
                    }
                }
                hideProgress();

            }, (error) -> {
                AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
                hideProgress();
            });

            request.setShouldCache(false);
            int intTimeoutPeriod = 60000;
            // 60-second timeout with one retry.
            com.android.volley.RetryPolicy retryPolicy = new DefaultRetryPolicy(intTimeoutPeriod, 1, 1.0f);
            request.setRetryPolicy(retryPolicy);
            AppContext objAppContext = new AppContext();
            objAppContext.cancelPendingRequests("https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");
            objAppContext.addToRequestQueue(request, "https://api.wealth-service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails");

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgress();
        }

    }

    /**
     * Stores the basket as JSON under the ABTestingSchemes flag before the registration activity
     * starts.
     */
    private void saveSchemeListDetailsResponse(){
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(
                AppContext.getInstance());

        sharedPreferenceManager.setMFJourneyDataFlag(
                "ABTestingSchemes",
                ApplicationUtils.toJson(mfMergerSchemeListDetailsResponse));
    }


    /**
     * Reports a payment outcome with up to four scheme names and categories. "Payment Success"
     * schedules a one-off FundEventService job carrying the details; any other non-empty message
     * sends a failure event. Both need at least one entry with ISIN data.
     */
    private void sendCleverTapEvent(String errCode, String errMsg) {
        try {
            String strInvestAmount = edtAmountToBeInvested.getText().toString().trim();
            String[] schemeName = new String[4];
            String[] typeName = new String[4];
            int count = 0;
            if (mfMergerSchemeListDetailsResponse != null && ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse.getData())) {
                for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
                    if (ObjectUtils.isNotNull(mfMergerSchemeDetailObject.getIsin_value()) && ObjectUtils.isNotNull( mfMergerSchemeDetailObject.getIsin_value().get(0))) {
                        schemeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                        if (!TextUtils.isEmpty( mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName())){
                            typeName[count] =mfMergerSchemeDetailObject.getIsin_value().get(0).getCategoryName();
                        }else {
                            typeName[count] = "";
                        }
                        count++;
                    }
                }
                callFundEvent(errCode, errMsg, schemeName[0], schemeName[1], schemeName[2],
                        schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3],
                        ObjectUtils.getStringFromInt(count));
                if (!TextUtils.isEmpty(errMsg)) {
                    if (errMsg.equalsIgnoreCase("Payment Success")) {
                        if (count > 0) {
                            Bundle bundle = new Bundle();
                            bundle.putString("source", "SIP");
                            bundle.putString("message", errMsg);
                            bundle.putString("amount", strInvestAmount);
                            bundle.putString("scheme1", schemeName[0]);
                            bundle.putString("scheme2", schemeName[1]);
                            bundle.putString("scheme3", schemeName[2]);
                            bundle.putString("scheme4", schemeName[3]);
                            bundle.putString("type1", typeName[0]);
                            bundle.putString("type2", typeName[1]);
                            bundle.putString("type3", typeName[2]);
                            bundle.putString("type4", typeName[3]);
                            bundle.putString("payMode", "NET Banking");
                            // Each job is tagged with the current time in milliseconds and does
                            // not replace an existing job, so repeated successes queue separate
                            // jobs.
                            FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(AppContext.getInstance()));
                            Job myJob = dispatcher.newJobBuilder()
                                    .setService(FundEventService.class) // the JobService that will be called
                                    .setTag("" + System.currentTimeMillis()).setRecurring(false).setReplaceCurrent(false).setExtras(bundle) // uniquely identifies the job
                                    .build();
                            dispatcher.mustSchedule(myJob);
                        }
                    } else {
                        if (count > 0) {
                            AppFlyerManager.sendOnFT_Success_Fail_Cancel(AppContext.getInstance(), "FT_Failed", "SIP", errCode, errMsg, strInvestAmount,
                                    schemeName[0], schemeName[1], schemeName[2], schemeName[3], typeName[0], typeName[1],
                                    typeName[2], typeName[3], "NET Banking", getEventJourneyType());
                        }
                    }
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * eventType 0 sends the onboarding or card confirmation event, depending on boolOnboard. Any
     * other value sends the order confirmation event, but only outside onboarding. refNo is
     * whatever the caller passes, such as the typed amount.
     */
    private void setClevertapEvent(MFMergerSchemeListDetailsResponse mfMergerSchemeListDetailsResponse, String refNo, int eventType) {
        try {
            int count = 0;
            String[] schemeName = new String[4];
            String[] typeName = new String[4];
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
                schemeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeName();
                typeName[count] = mfMergerSchemeDetailObject.getIsin_value().get(0).getSchemeType();
                count++;
            }
            if (eventType == 0) {
                if (boolOnboard) {
                    CleverTapManager.sendOnboardSIPOrderConfirmEvent(AppContext.getInstance(), schemeName[0], schemeName[1], schemeName[2],
                            schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3], String.valueOf(count), refNo,
                            mfMergerSchemeListDetailsResponse.getUserStartDate(), strPeriod);

                } else {
                    CleverTapManager.sendOnMF_CARD_SIP_CONF(AppContext.getInstance(), schemeName[0], schemeName[1],
                            schemeName[2], schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3],
                            TradeLoginManager.getEmail(), TradeLoginManager.getPartyCode(), refNo, campName,
                            String.valueOf(count), strPeriod, getEventJourneyType());
                }
            } else {
                // Filling the source with "MF" here also turns on the screen events that check it
                // later.
                if (TextUtils.isEmpty(strEventSource)) {
                    strEventSource = "MF";
                }
                if (!boolOnboard) {
                    CleverTapManager.sendMFSIPOrderConfirmationEvent(AppContext.getInstance(), schemeName[0], schemeName[1],
                            schemeName[2], schemeName[3], typeName[0], typeName[1], typeName[2], typeName[3], refNo, strEventSource);
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Restores the empty look of an amount field: blank text, hint, neutral underline and hidden
     * icon.
     */
    private void setEditTextBlank(AppCompatEditText e, View view, AppCompatImageView imgEdtError) {
        e.setText("");
        e.setHint("Enter Amount");
        view.setBackgroundResource(R.color.pb_black_opacity_12);
        imgEdtError.setVisibility(View.GONE);
    }

    /**
     * Shows the add-bank link only to MF users and trading clients, and registers the click and
     * selection listeners.
     */
    private void setEvent() {
        if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient()) {
            tvQsipAddBankAccount.setVisibility(View.VISIBLE);
        } else {
            tvQsipAddBankAccount.setVisibility(View.GONE);
        }
        InstrumentationCallbacks.setOnClickListenerCalled(txtProceed, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvQsipAddBankAccount, this);
        spinBank.setOnItemSelectedListener(this);

    }

    /**
     * Sums each entry's first-ISIN minimum after truncating it to an int, so "499.5" and "1000"
     * give 1499. The text changes only when the sum is positive.
     */
    private void setMinInvestAmount() {
        int minAmt = 0;
        for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject : mfMergerSchemeListDetailsResponse.getData()) {
            if(mfMergerSchemeDetailObject!=null && mfMergerSchemeDetailObject.getIsin_value() !=null  && mfMergerSchemeDetailObject.getIsin_value().size() > 0) {
                minAmt = minAmt + (int) ObjectUtils.getFloatFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt());
            }
        }
        minInvAmt = minAmt;
        if (minAmt > 0) {
            txtMinInvText.setText((String.format("%s %s", AppContext.getInstance().getString(R.string.min_inv_amt_rs_text_order),
                    ApplicationUtils.getAmountInIndianFormatWithoutDecimal(minInvAmt))));
        }
    }

    /**
     * Sets strAmount to the summed installments and strPeriod to the longest period. Periods 12
     * and 36 with installments 500 and 1000 give "1500" and "36". A non-numeric period throws; the
     * exception is logged and both fields stay unchanged.
     */
    private void setPeriod() {
        try {
            int max;
            int sum = 0;
            int maxValue = 0;
            max = Integer.parseInt(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod());
            sum = (int) ObjectUtils.getFloatFromString(mfMergerSchemeListDetailsResponse.getData().get(0).getSipInstallmentAmount());
            for (int i = 1; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject JoGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);
                maxValue = Integer.parseInt(JoGoalListResponse.getSipPeriod());
                sum = sum + (int) ObjectUtils.getFloatFromString(JoGoalListResponse.getSipInstallmentAmount());
                if (max < maxValue) {

                    max = maxValue;
                }
            }
            strAmount = sum + "";
            strPeriod = max + "";
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * The start date comes from DateUtils.showDate for one matched bank and from showTomorrowDate
     * for all others. The end date is the latest end over the basket as yyyy-MM-dd. A first entry
     * with period 999 keeps the far default end, while later entries are always compared, and any
     * parse failure sets the default end directly.
     */
    private void setStartEndDates() {
        if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            strStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        } else {
            strStartDate = DateUtils.showTomorrowDate(true, "ddMMMyyyy");
        }
        SimpleDateFormat endDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddMMMyyyy");
        try {
            Date endDate = simpleDateFormat.parse("31Dec2099");
            if (ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod()) != 999) {
                String selectedStartDateStr = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(mfMergerSchemeListDetailsResponse.getData().get(0).getSipPeriod()),
                        DateUtils.getSipStartDateFormatForGoal(mfMergerSchemeListDetailsResponse.getData().get(0).getIsin_value().get(0).getSipDate()));
                endDate = simpleDateFormat.parse(selectedStartDateStr);


            }

            for (int i = 1; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject JoGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);

                String selectedStartDateStr = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(JoGoalListResponse.getSipPeriod()),
                        DateUtils.getSipStartDateFormatForGoal(JoGoalListResponse.getIsin_value().get(0).getSipDate()));
                Date selectedDate = simpleDateFormat.parse(selectedStartDateStr);

                if (selectedDate.after(endDate)) {
                    endDate = selectedDate;
                }

            }
            strEndDate = endDateFormat.format(endDate);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            strEndDate = "2099-12-31";
        }
    }

    /**
     * Rebuilds the adapter over the current basket with this fragment as both listeners. It shows
     * the ELSS note when any entry's first ISIN is ELSS by category, type or subcategory, and
     * hides the progress bar either way.
     */
    private void setValue() {
        if (mfMergerSchemeListDetailsResponse != null) {
            MfMergerQsipOrderConfirmationAdapter transactionBasketAdapter = new MfMergerQsipOrderConfirmationAdapter(mfMergerSchemeListDetailsResponse, this, this);
            reListSipOrderList.setAdapter(transactionBasketAdapter);
            for (int i = 0; i < mfMergerSchemeListDetailsResponse.getData().size(); i++) {
                MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject joGoalListResponse = mfMergerSchemeListDetailsResponse.getData().get(i);
                if (ObjectUtils.isNotNull(joGoalListResponse.getIsin_value().get(0).getCategoryName()) && (joGoalListResponse.getIsin_value().get(0).getCategoryName().equalsIgnoreCase("ELSS") || joGoalListResponse.getIsin_value().get(0).getSchemeType().equalsIgnoreCase("ELSS") || joGoalListResponse.getIsin_value().get(0).getSubcategoryName().equalsIgnoreCase("ELSS"))) {
                    txtOrderConText.setVisibility(View.VISIBLE);
                }

            }

        }

        hideProgressBar();
    }

    /**
     * Shows the redirection notice with a bank-specific message; unmatched banks get the same text
     * as the last matched one. OK sends events, then starts the account e-mandate for in-process
     * users or places the basket order for others. Cancel only sends an event and dismisses.
     */
    private void showConfirmELSSDialog(String bankName) {
        String customMessage = "";
        if (ApplicationUtils.containsIgnoreCase(bankName, "icici")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_icici);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "hdfc")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_hdfc);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "kotak")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_kotak);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "sbi") ||
                ApplicationUtils.containsIgnoreCase(bankName, "State Bank of India")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_sbi);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "axis")) {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_axis);
        } else {
            customMessage = getResources().getString(R.string.qsip_order_confirm_text_axis);
        }
        alert = DialogUtils.showQSipConfirmationForSchemesDialog(AppContext.getInstance().getString(R.string.qsip_order_confirm_redirection)
                , customMessage, "OK", "Cancel"
                , getActivity()
                , v -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    AppFlyerManager.sendNewPaymentQSIPOrderEvent(AppContext.getInstance());
                    callQsipProceedEvent();
                    if (TradeLoginManager.isInProcessUser()) {
                        callAccountEmandatePayment();
                    } else {
                        callAddBasketOrderRequest("");
                    }
                }, view -> {
                    if (alert != null) {
                        AppFlyerManager.sendOnMFQSIPCancelEvent(AppContext.getInstance(),TradeLoginManager.getPartyCode());
                        alert.dismiss();
                    }

                });
    }



    /**
     * Offers the physical mandate route. Confirming starts signature capture, whose image is
     * uploaded and then registered as a mandate.
     */
    private void showEMandateDialog() {
        alert = DialogUtils.showEMandateDialog(getActivity(), AppUiHelper.getAppResourceString(R.string.emandate_message),
                AppUiHelper.getAppResourceString(R.string.emandate_header),
                view -> {
                    if (alert != null) {
                        checkForSign();
                    }
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                });
    }

    /**
     * Confirming resumes the pending MF account registration through startPendingMFAcc.
     */
    private void showOpenAccountDialog() {
        alert = DialogUtils.showMFAccOpenDialog(getActivity(), new CustomOnClickListener(alert,
                        (view, currentDialog) -> {
                            if (alert != null) {
                                alert.dismiss();
                            }

                            startPendingMFAcc();

                        }),

                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                },
                "");

    }

    /**
     * Confirming opens the IPV screen; submission resumes from sendIPVResult.
     */
    private void showPowerDialog() {
        alert = DialogUtils.showIPVDialog(getActivity(), new CustomOnClickListener(alert,
                        (view, currentDialog) -> {
                            if (alert != null) {
                                alert.dismiss();
                                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-PIPV-BnStrtIPV");
                                addPowerUserFragment();
                            }

                        }),

                view -> {
                    if (alert != null)
                        alert.dismiss();
                },
                "");

    }

    /**
     * While isKycRequested is set, a new dialog is always created and the flag is cleared.
     * Otherwise a dialog is created only when the fragment is attached and none is showing.
     */
    private void showProgress() {
        if (isKycRequested) {
            progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);
            isKycRequested = false;
        } else {
            if (!isAdded()) return;
            if (getActivity() == null) return;
            if (progressDialog == null || !progressDialog.isShowing())
                progressDialog = AppUiHelper.showProgressDialog(R.string.please_wait, getActivity(), "", true);

        }

    }


    /**
     * Non-cancelable rationale prompt: Allow continues the pending permission request and Deny
     * cancels it.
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
     * Gathers email and mobile from the login credentials, where new users use their login id as
     * email, or from the first device account when there are no credentials. With no mobile the
     * registration activity starts at once. With one, missing identity contacts are filled, A/B
     * testing is turned on, and a stored KYC id leads to checkPayment; otherwise the server client
     * check runs.
     */
    private void skippedIdentityDetails() {

        LoginCredentials lc = getHelper().getLoginCredentials();
        if (lc != null) {
            if (lc.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = lc.getLoginID().trim();

            } else {
                if (lc.getEmail() != null && lc.getEmail().trim().length() > 0)
                    emailIDLocal = lc.getEmail().trim();
            }
            if (lc.getMobNum() != null && lc.getMobNum().trim().length() > 0)
                mobileLocal = lc.getMobNum().trim();

        } else {
            List<String> emailList = getDeviceEmails();
            if (emailList != null && emailList.size() > 0) {
                emailIDLocal = emailList.get(0);
            }
        }

        if (!TextUtils.isEmpty(mobileLocal)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                identityDetails = clientInfo.getIdentityDetails();
            } else {
                identityDetails = new IdentityDetails();
            }

            if (identityDetails == null || ((identityDetails != null && TextUtils.isEmpty(identityDetails.getEmail())) || TextUtils.isEmpty(identityDetails.getMobile()))) {

                if (TextUtils.isEmpty(emailIDLocal))
                    emailIDLocal = TradeLoginManager.getEmail();

                if (TextUtils.isEmpty(mobileLocal))
                    mobileLocal = TradeLoginManager.getMobileNumber();

                identityDetails.setEmail(emailIDLocal.trim());
                identityDetails.setMobile(mobileLocal.trim());
            }

            isABTesting = true;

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
     * Fetches the client form from the server. A usable reply rebuilds schemes from its plan
     * details, restores server documents, fills contacts and journey type, and replaces the local
     * client record. Registration then starts if the client paid or e-signed; otherwise a KYC id
     * is generated. Empty, failed or erroring replies all go to generateMFKYCId.
     */
    private void startClientCheckFromServer() {
        showProgress();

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
                            DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(EncryptDecryptUtils.getEncryptedService(response, false));
                            if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {
                                ClientInfo clientInfoTemp = diyClientFromServer.getData();
                                identityDetails = clientInfoTemp.getIdentityDetails();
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

                                    // E-signed or paid clients keep the server's plans. Others
                                    // keep them only when an IFSC exists, taking the server
                                    // campaign too, and otherwise use the locally prepared
                                    // schemes.
                                    if (listMfData.size() > 0) {
                                        if (clientInfoTemp.isEsign()
                                                || (clientInfoTemp.getBankAndInvestmentDetails() != null && clientInfoTemp.getBankAndInvestmentDetails().isPaymentDone())) {
                                            clientInfo.setMfDataList(listMfData);
                                        } else {
                                            if (!AppUiHelper.isIfscEmpty(clientInfoTemp)) {
                                                clientInfo.setMfDataList(listMfData);
                                                campName = identityDetails.getCampName().trim();
                                            } else {
                                                clientInfo.setMfDataList(listMfDataToPass);
                                            }

                                            if (clientInfo.getMFKycId() != 0) {
                                                clientInfoTemp.setMFKycId(clientInfo.getMFKycId());
                                            }
                                        }
                                    } else {
                                        clientInfo.setMfDataList(listMfDataToPass);
                                    }
                                }

                                // Server documents other than CKYC ones replace the local list. If
                                // none of them is a signature, a local signature file is added
                                // when one exists.
                                if (clientInfoTemp.getMFKycId() != 0) {
                                    List<DIYDocumentList> listDiyDocumentList = clientInfoTemp.getClientDocumentDetails();
                                    if (listDiyDocumentList != null && listDiyDocumentList.size() > 0) {
                                        listDataSource.deleteAllMFDocumentList();

                                        boolean isSignatureAlreadyAdded = false;
                                        for (DIYDocumentList diyDocObj : listDiyDocumentList) {
                                            if (diyDocObj.getIsCkycDoc() != 1) {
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

                                    // Journey type "AB" or "D" turns on A/B testing and "N" marks
                                    // a normal journey; other values leave both flags alone.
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

                                    if (isABTesting) {
                                        identityDetails.setCampName("sip");
                                    } else {
                                        identityDetails.setCampName(campName);
                                    }

                                    clientInfoTemp.setIdentityDetails(identityDetails);
                                    clientInfoTemp.setMfData(clientInfo.getMfData());
                                    clientInfoTemp.setMfDataList(clientInfo.getMfDataList());
                                    mfClientInfoDataSource.deleteMFClientInfo(clientInfoTemp);
                                    mfClientInfoDataSource.createMFClientInfo(clientInfoTemp);
                                    getHelper().setMfNewClientInfo(clientInfoTemp);

                                    clientInfo = clientInfoTemp;
                                    // Registration continues only when bank details exist and the
                                    // client paid or e-signed.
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
            customVolleyPostRequestWithTextPlain.setRetryPolicy(new DefaultRetryPolicy(60000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://wealthapi.fundhouse.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
            appContext.addToRequestQueue(customVolleyPostRequestWithTextPlain, "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            generateMFKYCId();
        }
    }

    /**
     * Inside the registration activity, the identity step is added directly. Otherwise each
     * checked entry becomes a prepared scheme: its installment is reset to the scheme minimum,
     * lump purchase is allowed and the installment range narrows. skippedIdentityDetails then
     * continues the journey.
     */
    private void startDiscreteJourneyForGuestUser() {
        String amount = AppUiHelper.getTrimmedBackEventText(edtAmountToBeInvested);

        setClevertapEvent(mfMergerSchemeListDetailsResponse, amount, 0);

        amount = amount.replace(",", "");
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).addIdentityDetailsFromOrderDetailsFragment();
        } else if (ObjectUtils.isNotNull(mfMergerSchemeListDetailsResponse) && mfMergerSchemeListDetailsResponse.getData() != null
                && mfMergerSchemeListDetailsResponse.getData().size() > 0) {
            listMfDataToPass.clear();
            for (MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfDataObj : mfMergerSchemeListDetailsResponse.getData()) {
                if (ObjectUtils.isNotNull(mfDataObj) && mfDataObj.isChecked() && mfDataObj.getIsin_value() != null && mfDataObj.getIsin_value().size() > 0) {
                    MfData mfData = new MfData();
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
                    mfDataObj.setSipInstallmentAmount(mfDataObj.getIsin_value().get(0).getSipMinAmt());

                    mfDataObj.getIsin_value().get(0).setLumPurchase_allowed("Y");

                    // Narrow the allowed installment range to what every selected scheme supports
                    if (maxInstallmentCount == 120) {
                        // While the maximum is still 120 it is replaced outright, even by a larger
                        // value. Starting from 6 and 120, a scheme allowing 12 to 240 gives 12 and
                        // 240, and a next one allowing 6 to 60 gives 12 and 60.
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
            skippedIdentityDetails();
        }
    }

    /**
     * Runs only while attached: saves the basket, then starts registration with campaign, stored
     * schemes, half-filled step, installment range and basket, and finishes the host activity.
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
            intent.putExtra("sip_min_installment", minInstallmentCount);
            intent.putExtra("sip_max_installment", maxInstallmentCount);
            intent.putExtra("mf_merger_data", mfMergerSchemeListDetailsResponse);
            getActivity().finish();
            startActivity(intent);
        }
    }



    /**
     * Takes an amount from the adapter and removes ".0", so "1500.0" becomes "1500"; the text
     * watcher then formats it.
     */
    @Override
    public void amountChange(String amount) {
        edtAmountToBeInvested.setText(amount.replace(".0", ""));
    }

    /**
     * Done hides the keyboard and redistributes, and any other editor action only toasts the
     * prompt. The back-key callback also redistributes, so closing the keyboard applies the
     * amount.
     */
    @Override
    protected void initializeViews() {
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

        edtAmountToBeInvested.setOnEditTextImeBackListener((ctrl, text) -> distributeAmount());
    }

    /**
     * Runs once storage permissions are granted; the captured signature returns under request code
     * 12345.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void createSignature() {
        if (alert != null) {
            alert.dismiss();
        }
        startActivityForResult(new Intent(getActivity(), CaptureSignature.class), 12345);
    }

    /**
     * Sends confirm analytics, then either finishes through orderConfirmAfterPayment when payment
     * already succeeded, or starts the mandate lookup that leads to order placement.
     */
    private void submitSipOrder() {
        if (mfMergerSchemeListDetailsResponse != null) {
            setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 0);
            AppFlyerManager.getInstance().createAppFlyerEventWithValuesSource("OrderConf_Proceed_74", TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), "SIP");
        }

        if (paymentStatus) {
            orderConfirmAfterPayment("success");
        } else {
            checkMandateStatus();
        }
    }

    /**
     * Rebuilds prepared schemes from the checked entries and sets them, with the identity details,
     * on the object returned by the client data source; the campaign becomes "sip" when plan
     * details exist.
     */
    private void updateDatabaseForPlan() {
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();
        List<MfData> mfDataList = new ArrayList<>();
        if (identityDetails != null && identityDetails.getPlanDetails() != null) {
            identityDetails.setCampName("sip");
        }
        for (MFMergerSchemeDetailObject item : mfMergerSchemeListDetailsResponse.getData()) {
            if (ObjectUtils.isNotNull(item) && item.isChecked() && item.getIsin_value() != null && item.getIsin_value().size() > 0) {
                MfData mfData = new MfData();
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
        // Runs on UploadFileTask's background thread and sends the trading id as a query
        // parameter. A missing file sends the request without a body. The reply body is returned
        // as text, or empty on any exception, and the stream and connection manager are closed in
        // every case.
        List<NameValuePair> params = new LinkedList<>();
        params.add(new BasicNameValuePair("ClienCode", TradeLoginManager.getTradingId()));
        String paramString = URLEncodedUtils.format(params, "utf-8");
        String url = AppUiHelper.concatStrings("https://api.mfplatform.example/InhouseApi/api/FileUpload/FileUpload?", paramString);

        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost httppost = new HttpPost(url);
        FileInputStream fileInputStream = null;
        try {
            File file = new File(sourceFileUri);
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                InputStreamEntity reqEntity = new InputStreamEntity(
                        fileInputStream, file.length());
                reqEntity.setContentType("application/octet-stream");

                httppost.setEntity(reqEntity);
            }
            HttpResponse response = InstrumentationCallbacks.execute(httpclient, httppost);
            HttpEntity resEntity = response.getEntity();
            return ApplicationUtils.convertStreamToString(resEntity.getContent());

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        } finally {
            try {
                if (fileInputStream != null) fileInputStream.close();
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
            httpclient.getConnectionManager().shutdown();
        }
        return "";
    }

    /**
     * Reads the spinner's selected bank and returns false when nothing is selected. It copies
     * name, account, IFSC and net banking flag into the fields, then sets dates and period, so
     * every order path after it sees the same bank.
     */
    private boolean validateBank() {
        BankDetails selectedBank = new BankDetails();
        if (spinBank.getSelectedItem() == null) {
            return false;
        } else {
            selectedBank = bankDetailsList.get(spinBank.getSelectedItemPosition());
        }
        if (ObjectUtils.isNotNull(selectedBank)) {
            // A missing IFSC is rejected only for banks outside the QSIP list.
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
     * Returns true when the total is too large, so callers negate it: "1000000" passes and
     * "1000001" shows the limit toast.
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
     * Totals the distributed installments into strAmount, which is left unchanged when the total
     * is 0. It then checks each entry against its first ISIN's minimum, maximum and multiple,
     * toasting and returning false at the first failure.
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

    /**
     * Keeps the SDK outcome for the 80018 reply and reports it with the document id.
     */
    @Override
    public void torvenorResult(String id, boolean success, final String message) {
        isTorvenorSuccess = success;
        callCreateMandateResponse(id, success, message);
    }

    /**
     * An error is toasted and an active client sees the pending dialog. Otherwise the stored
     * client is reloaded: a QSIP bank updates the plan directly, and other banks first check net
     * banking. Without a stored client the flow stops.
     */
    @Override
    public void getKYCIdListner(int planId, boolean isActiveClient, String error) {
        hideProgress();
        if (!TextUtils.isEmpty(error)) {
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        } else if (isActiveClient) {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        } else {
            mfClientInfoDataSource = new MFNewClientInfoDataSource();
            clientInfo = mfClientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(clientInfo)) {
                if (ApplicationUtils.isValidBankForQSIP(strBankName)) {
                    callUpdatePlanDetails();
                } else {
                    callNetBankingCheck();
                }
            }
        }
    }

    /**
     * An error only shows a toast, and with no mandate option at all the order goes XSIP.
     * Otherwise the new mandate flow begins. A known mandate reference, kept only when not
     * physical, is reused at once through a SIP order with step 4; without one the option dialog
     * opens and its choice arrives in mandateOption.
     */
    @Override
    public void getMandateListener(boolean isNetBanking, boolean isESign, boolean isDSign, boolean isUPI, String error) {
        hideProgress();
        if (!TextUtils.isEmpty(error)) {
            ApplicationUtils.showToast(getActivity(), error);
        } else if (!isNetBanking && !isDSign && !isESign && !isUPI) {
            callPhysicalOrder();
        } else {
            isNewMandateFlow = true;
            if (isPhysicalMandate) {
                mandateRefNo = "";
            }
            if (!TextUtils.isEmpty(mandateRefNo)) {
                callSipOrderRequest(4);
            } else {
                Bundle args = new Bundle();
                args.putBoolean("netbanking", isNetBanking);
                args.putBoolean("esign", isESign);
                args.putBoolean("dsign", isDSign);
                args.putBoolean("upi", isUPI);
                args.putInt("mandate_amount", ApplicationUtils.getMandateAmount(strAmount));
                // UPI needs the full SIP details, including the basket entries; other options get
                // only the flags, amount and EUIN data.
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

    /**
     * An error ends the flow with a toast. With a mandate id, an XSIP mandate places a physical
     * order, a physical mandate is dropped and options are fetched, and any other mandate is
     * reused in the new flow. For example, mandate M1 of another type that is not physical gives a
     * SIP order referencing M1 with step 4; with no id, options are fetched.
     */
    @Override
    public void getMandateStatusListener(String mandateId, String mandateType, String error, boolean isXSIP) {
        if (!TextUtils.isEmpty(error)) {
            hideProgress();
            ApplicationUtils.showToast(AppContext.getInstance(), error);
        } else if (!TextUtils.isEmpty(mandateId)) {
            isMandateExist = true;
            isPhysicalMandate = isXSIP;
            mandateRefNo = mandateId;
            if (mandateType.equalsIgnoreCase("XSIP")) {
                callPhysicalOrder();
            } else if (isPhysicalMandate) {
                mandateRefNo = "";
                checkMandateCreationOption();
            } else {
                isNewMandateFlow = true;
                callSipOrderRequest(4);
            }
        } else {
            checkMandateCreationOption();
        }
    }

    /**
     * The status task's reply text decides the result screen through callRedirectFragment.
     */
    @Override
    public void getTransactionStatusListener(String paymentResponse) {
        hideProgress();
        callRedirectFragment(paymentResponse);
    }


    /**
     * Stored client record read by the proceed click for in-process users.
     */
    ClientInfo pendingClientInfo;

    /**
     * Sets up in this order: terms binding, stored client, host toolbar, bank visibility, list
     * layout, amount field, arguments and bank list, click handlers, then the EUIN observer.
     * getValues needs the list and amount field ready, since it may set the adapter and the text.
     */
    @Override
    protected void initializeResources() {
        orderPlacementTermsBinding = DataBindingUtil.bind(orderPlacementTermsLayout);
        orderPlacementTermsBinding.setOnInfoClickListener(new QsipConfirmationEuinRunnable(this));
        this.getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        clientInfo = mfClientInfoDataSource.getMFClientInfo();
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
            boolOnboard = false;
            getTitle();
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.GONE);
        }

        if (TradeLoginManager.isGuestUser()) {
            bankContainer.setVisibility(View.GONE);
        } else {
            bankContainer.setVisibility(View.VISIBLE);
        }

        reListSipOrderList.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        AppUiHelper.setDefaultItemAnimator(reListSipOrderList);
        reListSipOrderList.setNestedScrollingEnabled(false);

        initializeAmountEditText();
        getValues();
        setEvent();
        getUserARNDetails();
    }

    /**
     * Called with the option picked in the mandate dialog. Status 3 with a transaction number
     * shows the pending result for that number; every other call places the SIP order with the
     * status as its next step, for example 1 for an e-sign mandate.
     */
    @Override
    public void mandateOption(@NotNull String transactionnumber, int status) {
        if (!TextUtils.isEmpty(transactionnumber) && status == 3) {
            transactionRefNo = transactionnumber;
            addOrderResultFragment("Pending", status);
        } else {
            callSipOrderRequest(status);
        }
    }

    /**
     * Stores the net banking option and bank name for the pay-now screen, then updates the plan.
     */
    @Override
    public void netBankingResponse(String mStrBankOption, String mStrBankName) {
        hideProgress();
        this.strNetBankingOption = mStrBankOption;
        this.strUpdatedBankName = mStrBankName;
        callUpdatePlanDetails();
    }

    /**
     * Request code 1 is the payment SDK. "Pending" saves or shows a pending result, any other
     * non-empty res is split and handed to responseEMandateSDK, and a cancel marks the transaction
     * cancelled. Request 12345 is signature capture, uploaded when its status is "done".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String response = data.getStringExtra("res");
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
                    // "R1|success|M9" gives internal reference R1, status success, mandate M9 and
                    // no bid; a missing segment throws when read, is logged and stays empty.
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

                    if (!TextUtils.isEmpty(bid)) {
                        returnIntent.putExtra("bid", bid);
                    }

                    deleteCartScheme();
                    responseEMandateSDK(returnIntent);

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
                                AppUiHelper.newStringBuilderWith("signature ").append(file.getAbsolutePath()).toString());
                    }
                } else {
                    // An empty res extra is treated as a cancellation.
                    AppUiHelper.showToastFromContextResource(R.string.payment_cancelled_text, AppContext.getInstance());
                    sendCleverTapEvent("N", "Payment cancelled");
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_CANCELED) {
            // In-process users save a failed plan; others get the transaction marked cancelled,
            // which then leads to the result screen.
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
        } else if (requestCode == 12345 && data != null && data.getExtras() != null && "done".equalsIgnoreCase(data.getExtras().getString("status"))) {
            // The captured signature is uploaded in the background and then registered as a
            // mandate.
            File file = localFileSystem.getSipDocFile("sip_docs", "signature.png");
            if (file.exists()) {
                new UploadFileTask(file.getAbsolutePath()).execute();
            }
        }
    }

    /**
     * Handles the add-bank link, the amount card and proceed. Proceed picks one path by user type,
     * checked in this order: trading or MF user, paid guest, in-process corporate, in-process,
     * then everyone else.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txt_qsip_add_bank_account:
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdConf-BnAddBnkAcc");

                addBankAccountFragment();
                eventAddBankAccount();
                break;
            case R.id.cl_investment_amount:
                edtAmountToBeInvested.requestFocus();
                edtAmountToBeInvested.setSelection(edtAmountToBeInvested.getText().length());
                ApplicationUtils.showKeyboard(edtAmountToBeInvested, getActivity());
                break;
            case R.id.txt_proceed:

                // A shown but unchecked EUIN declaration blocks every proceed path.
                if (orderPlacementTermsBinding.getVisible() && !orderPlacementTermsBinding.getChecked()) {
                    ApplicationUtils.showToast(getActivity(),
                            getString(R.string.euin_declaration_error_msg));
                    return;
                }

                // Trading clients and MF users need a valid bank, a valid split and a total within
                // the limit; then either the IPV dialog opens or the order is submitted. The
                // confirm event fires even when validation fails.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    if (validateBank()) {
                        setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 1);
                        AppFlyerManager.sendNewOnboardingOrderSubmitted(AppContext.getInstance(), "SIP");
                        if (validateMinAmount() && !validateMaxAmount()) {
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
                    // A guest whose payment is already recorded resumes the pending registration.
                    startPendingMFAcc(clientInfo);
                } else if (TradeLoginManager.checkInProcessCorporateUser()) {
                    DialogUtils.showRegistrationPendingDialog(getActivity());
                } else if (TradeLoginManager.isInProcessUser()) {
                    // In-process users: dates and period are computed first. A complete record
                    // with payment pending shows the pending dialog, a QSIP bank updates the plan
                    // directly, and anything else looks up the KYC id.
                    pendingClientInfo = mfClientInfoDataSource.getMFClientInfo();
                    if (pendingClientInfo == null && mfClientInfoDataSource != null) {
                        pendingClientInfo = mfClientInfoDataSource.getMFClientInfo();
                    }

                    setStartEndDates();
                    setPeriod();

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
                    // Remaining users must pass the amount checks. Corporate guests are asked to
                    // open an account. A guest with a half-filled, non-e-signed record that has an
                    // IFSC and a campaign is offered a resume; everyone else starts the discrete
                    // journey.
                    if (TradeLoginManager.isCorporateGuestUser()) {
                        showOpenAccountDialog();
                        return;
                    }
                    setClevertapEvent(mfMergerSchemeListDetailsResponse, edtAmountToBeInvested.getText().toString(), 1);
                    if (clientInfo == null && mfClientInfoDataSource != null) {
                        clientInfo = mfClientInfoDataSource.getMFClientInfo();
                    }

                    if (clientInfo != null && !clientInfo.isEsign() && clientInfo.getIdentityDetails() != null &&
                            TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
                        if (clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo) && clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)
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

    /**
     * The file helper needs a context, so it is created here rather than at field initialisation.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFileSystem = new MfMergerQsipOrderConfirmationFragmentFileSystemImpl(getContext());
    }

    /**
     * Dismisses any showing dialog so it does not outlive the window.
     */
    @Override
    public void onDestroy() {
        hideProgress();
        super.onDestroy();
    }

    /**
     * Remembers the tapped entry for onProceedClick and the 5005 reply, then loads its scheme
     * details by the first ISIN's scheme code.
     */
    @Override
    public void onEditClicked(int position, String isin) {
        eventChange();
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "FT-SOrdConf-IcnPencil");
        mfMergerSchemeDetailObject =
                mfMergerSchemeListDetailsResponse.getData().get(position);
        MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject object =
                mfMergerSchemeDetailObject.getIsin_value().get(0);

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
                handleLoginRequired();
            } else
                ApplicationUtils.showToast(getActivity(), errorMessage);
        }

    }

    /**
     * For the amount field, any focus change redistributes the amount.
     */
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
     * Writes the edited amount, date, frequency and period into the entry chosen in onEditClicked,
     * then redraws; the entry must have been set by onEditClicked first.
     */
    @Override
    public void onProceedClick(MergerProceedData model, int position) {
        mfMergerSchemeDetailObject.setSipInstallmentAmount(model.getAmount());
        mfMergerSchemeDetailObject.getIsin_value().get(0).setSipDate(model.getDate());
        mfMergerSchemeDetailObject.getIsin_value().get(0).setSipFrequency(model.getFrquency());
        mfMergerSchemeDetailObject.setSipPeriod(model.getPeriod());

        setValue();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // NOTE: delegate the permission handling to generated method
        MfMergerQsipOrderConfirmationFragmentPermissionsDispatcher.onCreateSignaturePermissionResult(this, requestCode, grantResults);
    }


    /**
     * Dispatches connection replies by id; each case hides progress itself where it needs to.
     */
    @Override
    public void onResponse(int requestCode, int id, Response response) {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        switch (id) {
            // Reply to the e-sign outcome report; an unsuccessful or unexpected reply takes the
            // failure path.
            case 80018 :
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response instanceof TorvenorCreateMandateResponse){
                    TorvenorCreateMandateResponse torvenorCreateMandateResponse = (TorvenorCreateMandateResponse) response;
                    if (torvenorCreateMandateResponse != null && torvenorCreateMandateResponse.isSuccess()){
                        // A successful create call finishes the flow at once when Torvenor has
                        // already reported success. Otherwise the transaction is first updated
                        // with status "C".
                        if (isTorvenorSuccess){
                            callRedirectFragment("Success");
                        } else {
                            callUpdateTransactionStatus(transactionRefNo, "C");
                        }
                    } else {
                        callTorvenorFailCase();
                    }
                } else {
                    callTorvenorFailCase();
                }
                break;
            // Reply to mandate creation: the SDK starts only when document id, client constraint
            // and logo are all present, and anything missing takes the failure path.
            case 80017:
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response instanceof TorvenorCreateMandateResponse){
                    TorvenorCreateMandateResponse torvenorCreateMandateResponse = (TorvenorCreateMandateResponse) response;
                    if (torvenorCreateMandateResponse != null){
                        TorvenorCreateMandateResponse.TorvenorCreateMandateData torvenorCreateMandateData = torvenorCreateMandateResponse.getData();
                        if (torvenorCreateMandateData != null){
                            if (torvenorCreateMandateData.getDocumentId() != null && torvenorCreateMandateData.getClientConstraint() != null && torvenorCreateMandateData.getLogo() != null){
                                callDesignSDK(torvenorCreateMandateData);
                            } else {
                                callTorvenorFailCase();
                            }
                        } else {
                            callTorvenorFailCase();
                        }
                    } else {
                        callTorvenorFailCase();
                    }
                } else {
                    callTorvenorFailCase();
                }

                break;
            // Reply to the physical mandate registration; a registration response closes the flow
            // on the order status screen with the success toast.
            case 80013:
                if (ObjectUtils.isNotNull(response) && response instanceof MandateRegistrationResponse) {
                    MandateRegistrationResponse mandateRegistrationResponse = (MandateRegistrationResponse) response;
                    if (mandateRegistrationResponse != null) {
                        hideProgress();
                        callOrderStatusFragment(true);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_occured_in_mandate_registration_text ,AppContext.getInstance());
                    }

                }
                break;
            // Takes the KYC id from the first basket order and attaches each returned order to the
            // prepared scheme with the same scheme code. It merges an already-paid local record,
            // replaces all stored clients with this one, then sends the identity save request.
            case 99004:
                if (response != null && response instanceof DiyGlobalResponseV2) {
                    DiyGlobalResponseV2 diyGlobalResponse = (DiyGlobalResponseV2) response;
                    if (ObjectUtils.isNotNull(diyGlobalResponse)) {
                        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
                            clientInfo = new ClientInfo();
                        }
                        try {
                            MfBasketOrder mfBasketOrder = diyGlobalResponse.getData().get(0);
                            int mfKycId = mfBasketOrder.getMfKycId();
                            clientInfo.setMFKycId(mfKycId);
                            for (int i = 0 ; i < diyGlobalResponse.getData().size(); i++){
                                mfBasketOrder = diyGlobalResponse.getData().get(i);
                                for (int j = 0 ; j < listMfDataToPass.size(); j++){
                                    MfData  mfDataTemp = listMfDataToPass.get(j);
                                    if (mfDataTemp.getMfSchemeDetailsList().get(0).getSchemeCode().equals(mfBasketOrder.getSchemeCode())){
                                        mfDataTemp.setMfBasketOrder(mfBasketOrder);
                                        break;
                                    }
                                }
                            }
                            if (clientInfo != null) {
                                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                                    clientInfo.setMfDataList(null);
                                }
                                clientInfo.setMfDataList(listMfDataToPass);
                            }
                            ClientInfo downloadedClientInfo = new ClientInfo();
                            if (mfClientInfoDataSource.getMFClientInfo()!=null && mfClientInfoDataSource.getMFClientInfo().getMFKycId()!=0){
                                downloadedClientInfo = mfClientInfoDataSource.getMFClientInfo();
                            }
                            if (downloadedClientInfo.getBankAndInvestmentDetails()!=null && downloadedClientInfo.getBankAndInvestmentDetails().isPaymentDone()){
                                clientInfo.setMFKycId(downloadedClientInfo.getMFKycId());
                                clientInfo.setApplicationNo(downloadedClientInfo.getApplicationNo());
                                if (downloadedClientInfo.getIdentityDetails()!=null){
                                    clientInfo.setIdentityDetails(downloadedClientInfo.getIdentityDetails());
                                    if (!TextUtils.isEmpty(downloadedClientInfo.getIdentityDetails().getCampName())){
                                        campName = downloadedClientInfo.getIdentityDetails().getCampName();
                                    }
                                }
                                clientInfo.setBankAndInvestmentDetails(downloadedClientInfo.getBankAndInvestmentDetails());
                                if (downloadedClientInfo.getMfData()!=null){
                                    clientInfo.setMfData(downloadedClientInfo.getMfData());
                                }
                                if (downloadedClientInfo.getMfDataList()!=null&&downloadedClientInfo.getMfDataList().size()>0){
                                    clientInfo.setMfDataList(downloadedClientInfo.getMfDataList());
                                }
                            }
                            mfClientInfoDataSource.deleteAllMFClientInfo();
                            mfClientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            saveIdentityDetailsToAngel(identityDetails);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                            hideProgress();
                        }
                    }
                }

                break;
            // Caches the reply under the key callSchemeDetailsService reads, using the edited
            // entry's scheme code, then opens the editor.
            case 5005:
                hideProgress();
                if (response != null && response instanceof QsipSchemeDeatilsResponse) {
                    QsipSchemeDeatilsResponse dataResponse = (QsipSchemeDeatilsResponse) response;
                    String key = "scheme_" + getCategoryOrPreferenceKey(true) + "_" + mfMergerSchemeDetailObject.getIsin_value().get(0).getScheme_code();
                    sharedPreferenceManager.setOptimizeAPI(key, ApplicationUtils.toJson(dataResponse).toString());
                    parseSchemeDetailsResponse(dataResponse);
                }
                break;
            // Caches the bank details reply for requestBankDetailService and fills the spinner.
            case 5007:
                hideProgress();
                if (response != null && response instanceof BankDpDetailsOverallResponse) {
                    BankDpDetailsOverallResponse overallResponse = (BankDpDetailsOverallResponse) response;
                    sharedPreferenceManager.setOptimizeAPI("qsip_bank_details_response", ApplicationUtils.toJson(overallResponse));
                    parseBankDetailsResponse(overallResponse);
                }
                break;

            default:
        }
    }

    /**
     * Sets the toolbar for the host activity every time the screen resumes; boolOnboard becomes
     * true only under the onboarding activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity){
            boolOnboard = false;
            getTitle();
            ((MFNewJourneyActivity) getActivity()).showOrHideSearchDialog(View.GONE);
        }
        else if (getActivity() != null && getActivity()  instanceof OnboardingActivity){
            boolOnboard = true;
            ((OnboardingActivity) getActivity()).hideToolbar(false);
           ((OnboardingActivity) getActivity()) .setOnboardingTitle(AppContext.getInstance().getString(R.string.str_confirminvestmenttitle));
            ((OnboardingActivity) getActivity()).showSearchIcon(false);

        }
    }

    /**
     * Outcome from the pay-now screen or a repeated submit. Success clears the cart and sets
     * paymentStatus; with no mandate at all it shows the new-journey result. With a mandate, a
     * physical order gets status "S" and other orders go to the order status screen. Pending and
     * failure pick the result screen by whether a mandate reference exists.
     */
    @Override
    public void orderConfirmAfterPayment(String status) {
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
            deleteCartScheme();
            paymentStatus = true;
            sendCleverTapEvent("Y","Payment Success");
            if (TextUtils.isEmpty(mandateRefNo) && !isMandateExist){
                callMfNewJourneyOrderResult("Success");
            } else {
                if (isPhysicalOrder){
                    callUpdateTransactionStatus(transactionRefNo, "S");
                } else {
                    callOrderStatusFragment(true);
                }
            }
        } else if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("Pending")) {

            sendCleverTapEvent("N","Payment cancelled");
            if (TextUtils.isEmpty(mandateRefNo)){
                callMfNewJourneyOrderResult("Pending");
            }else  {
                addOrderResultFragment("Pending",0);
            }
        } else {
            // Transaction failed status
            sendCleverTapEvent("N","Payment cancelled");
            if (TextUtils.isEmpty(mandateRefNo)){
                callMfNewJourneyOrderResult("Fail");
            }else  {
                addOrderResultFragment("Fail",0);
            }
            AppUiHelper.showToastFromContextResource(R.string.fund_transfer_failed_message, AppContext.getInstance());
        }
    }

    /**
     * Shows the result screen with the status stored before saving, not with the status argument;
     * a failed save also toasts the returned text.
     */
    @Override
    public void savePlanResponse(boolean status, String strAccStatus) {
        hideProgress();
        addOrderResultFragment(strAccountStatus, 0);
        if (!status) {
            ApplicationUtils.showToast(AppContext.getInstance(),strAccStatus);
        }
    }


    /**
     * IPV finished; continues the submission that the IPV dialog interrupted.
     */
    @Override
    public void sendIPVResult() {
        submitSipOrder();
    }

    /**
     * On success the local plan is refreshed; a QSIP bank gets the redirection dialog, and other
     * banks get the pay-now screen with the net banking bank name. Failure shows the pending
     * registration dialog.
     */
    @Override
    public void updatePlanResponse(boolean status, String message) {
        hideProgress();
        if (status) {
            updateDatabaseForPlan();
            if (ApplicationUtils.isValidBankForQSIP(strBankName)) {
                showConfirmELSSDialog(strBankName);
            } else {
                callPayNowFragment(strUpdatedBankName);
            }
        } else {
            DialogUtils.showRegistrationPendingDialog(getActivity());
        }
    }


    /**
     * Uploads the signature off the main thread. When the reply has a non-empty FILEPATH, it
     * registers the mandate with that path.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {
        private String response = "";
        private String absolutePath;

        public UploadFileTask(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... params) {
            response = uploadFileToServer(absolutePath);
            ApplicationUtils.log("response upload", response);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            JSONObject jsonObj = null; // response json;
            if (!TextUtils.isEmpty(response)) {
                try {
                    jsonObj = new JSONObject(response);
                    // A reply without FILEPATH throws JSONException, which is logged, and no
                    // registration follows.
                    if(!TextUtils.isEmpty(jsonObj.getString("FILEPATH"))) {
                        callApiBseMandateRegistrationRequest(jsonObj.getString("FILEPATH"));
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }


        }

    }


    @Override
    public void onItemClick(int requestId, int pos, boolean mutualType) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Only for guest users outside in-process registration. It saves the basket and starts
     * registration for a result with code 8100, keeping the host activity. Nothing starts when the
     * client is null.
     */
    private void startPendingMFAcc(final ClientInfo clientInfo) {
        if (TradeLoginManager.isGuestUser() && !TradeLoginManager.isInProcessUser()) {
            saveSchemeListDetailsResponse();
            Intent intent = new Intent(getActivity(), MFKycRegistrationActivityNew.class);
            if (ObjectUtils.isNotNull(clientInfo)) {
                if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) {
                    intent.putExtra("CAMPNAME", clientInfo.getIdentityDetails().getCampName().trim());
                }
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    intent.putParcelableArrayListExtra("schemeList", (ArrayList) clientInfo.getMfDataList());
                }
                intent.putExtra("HalfFilled", ApplicationUtils.getMFHalfFilledFragment(clientInfo));
                startActivityForResult(intent, 8100);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qsip_merger_order_confirmation_v2;
    }

    @Override
    protected int getMinVisibleItems() {
        return 8;
    }
}
