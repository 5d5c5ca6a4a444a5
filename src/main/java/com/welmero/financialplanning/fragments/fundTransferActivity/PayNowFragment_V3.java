package com.welmero.financialplanning.fragments.fundTransferActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BaseActivity;
import com.welmero.financialplanning.LimitsActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.BankDetails_InfoAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.liquidFundActivity.LFUtils;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.myProfileActivity.AddUserBankAccountFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.HealthCheckOrderConfirmListener;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.MutualFundRequestCreator;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundOrderResult;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.LimitReductionAsynkTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.MandateTransferOrderTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.SavePlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateTransactionStatusTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.SavePlanRequest;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.request.LFPurchaseOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqLumsumPurchaseBasketOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetailModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.MutualFundSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualFundLumsumPurchaseOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundLumsumPurchaseOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.ConfirmOrderModel;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LedgerUpdateRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LedgerUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.LimitEnhancementResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.SegmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.SegmentObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.UpiGetDetailsResponse;
import com.welmero.financialplanning.services.FundEventService;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.melroro.root.library_wealth_direct_upi.UPI.activity.UPIDashboardActivity;
import com.melroro.root.library_wealth_direct_upi.UPI.model.UPIBankData;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.firebase.jobdispatcher.Driver;
import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient;
import com.google.android.apps.nbu.paisa.inapp.client.api.Wallet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.pelrevia.paymentSdk.PaymentActivityV2;

import app.text.AppUiHelper;

import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */

public class PayNowFragment_V3 extends LiquidFundBaseFragment implements HelperInterface, View.OnClickListener,
        ConnectionListener, LimitReductionAsynkTask.LimitReductionListener,
        RecyclerViewClickListener, SavePlanDetailsTask.SavePlanListner,
        UpdateTransactionStatusTask.UpdateStatusListener,
        MandateTransferOrderTask.TransferOrderListener {

    private static final String TAG = PayNowFragment_V3.class.getSimpleName();

    public static final int DEFAULT_BANK_POSITION = 0;

    private Dialog alert;

    /**
     * Segment toggle paired with btn_mf: onClick sets select_segment to 1 for this button and 2
     * for btn_mf and swaps their backgrounds and text colours. The row holding both is made
     * visible only on the plain fund-transfer path for users who are not MF users (see
     * initializeView).
     */
    @BindView(R.id.btn_all)
    AppCompatButton btn_all;

    @BindView(R.id.btn_mf)
    AppCompatButton btn_mf;


    @BindView(R.id.cl_amount)
    ConstraintLayout cl_amount;

    /**
     * Its visibility is also the switch for the amount TextWatcher in initializeAmountEdittext:
     * the watcher tracks and reformats input only while this container is VISIBLE, and
     * initializeView hides it for journeys whose amount arrives in the arguments.
     */
    @BindView(R.id.cl_investment_amount)
    ConstraintLayout cl_investment_amount;

    /**
     * Amount entry for plain fund transfers. callTransaction and callNetBankingDataPGSDK read it
     * only when no journey flag is set; validation reads its text directly, while the TextWatcher
     * keeps strTransAmount in step with it.
     */
    @BindView(R.id.edt_paynow_amount)
    AppCompatEditText edtAmount;
    @BindView(R.id.recycler_view)
    RecyclerView rv_bankInfo;
    /**
     * Local progress bar driven by showProgressView and hideProgressView, which check isAdded
     * because they run from network callbacks that can land after the fragment is detached.
     */
    @BindView(R.id.progress_paynow_bar)
    ProgressBar progressBar;
    /**
     * Read-only amount shown instead of the editable box when the amount comes from the arguments;
     * initializeView copies the same spannable text into it.
     */
    @BindView(R.id.final_amount)
    AppCompatTextView str_amount;
    @BindView(R.id.ll_paynow_segment)
    ConstraintLayout llSegment;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.view3)
    View view3;


    /**
     * Set to this fragment in initializeResources and handed to BankDetails_InfoAdapter, so a
     * tapped bank row arrives in recyclerViewListClicked and updates selectedBank_position.
     */
    RecyclerViewClickListener clickListener;


    BankDetails_InfoAdapter bankInfoAdapter;
    LinearLayoutManager layoutManager;

    SharedPreferenceManager preferenceManager;

    private View rootView;
    /**
     * Analytics source label. getEventSource fills it at creation and callCleverTapEvent
     * recomputes it on each transfer tap, with the goal flag taking priority over the journey
     * flags; it stays empty for journeys those methods do not list.
     */
    String eventSource = "";

    /**
     * The first flags are journeys that checkUserStatus sets from the "comin_from" argument;
     * savePlanResponse can also set boolXsip. The wallet flags and boolNetbank are changed by
     * onClick and checkNetBankingOption; wallet taps also set boolUPIOption, so callMoneyTransfer
     * sends wallets through the UPI dashboard. boolLedgerUpi records whether the last successful
     * payment was UPI and decides the field order in createLedgerObject. boolFailTransaction marks
     * an MF payment that failed, so the limit restore that follows ends in Fail.
     */
    private boolean boolMFUser = false, boolLedgerUpi = false,
            boolMFARQ = false, boolMFBuy = false, boolXsip = false, boolMandate = false,
            boolExperienceARQ = false, boolStockArq = false, boolFailTransaction = false,
            boolFromGoal = false, boolAccountOpen = false, boolNetbank = true,
            boolGpayOption = false, boolPhonepeOption = false;
    /**
     * Extras Addparam1 and Addparam2 for the gateway. strParam1 becomes "Y" or "N" from the
     * selected bank's switch when ApplicationUtils.isIciciBank matches; strParam2 is "Y" after the
     * debit-card tile is chosen; the other mode taps clear both. tempUpiRefNumber holds the order
     * reference of a single-order basket and is appended to refNo for the result screen.
     */
    private String strParam2 = "", strParam1 = "", tempUpiRefNumber = "";

    /**
     * Payment details written by responseTransaction or responseNetBankingPGSDK (strTransAmount
     * also by getAmount, the amount watcher and the payment launchers) and read later by the
     * ledger request, the limit-status dialog and the save-plan request. They stay null until
     * written, so the readers further on depend on a payment result having arrived first.
     */
    private String strTransAmount, strTransRefNo, strTransAccNo, strTransDate, strLimitStatus,
            strTodayDate, strTransOrderNo;

    /**
     * Filled as a side effect of setRequestTypeForPayment when a payment starts; callEvents reads
     * paymentType, so its events carry null before the first launch.
     */
    private String orderType, userType, paymentType;
    MutualFundSchemeDetailModel schemeDetailModel;
    List<ConfirmOrderModel> confirmOrderModels;
    /**
     * Order reference that identifies the order in status updates and on result screens. The
     * order-placing calls set it (requestPurchseOrderAPI, requestPurchaseOrderLumsumAPI,
     * requestLumpsumPurchaseBasketOrder); a UPI success fills it from RequestUIN if still empty,
     * and savePlanResponse falls back to strTransRefNo.
     */
    String refNo;
    /**
     * Status read by parseUpdateTransactionStatus: "S" after a success, "C" after
     * failTransactionStatus. Between a failed UPI result and callUPIFailureStatus it holds the raw
     * status and then the response code.
     */
    String upiStatus;
    /**
     * Set when the UPI dashboard is launched; failTransactionStatus uses it as the order number
     * when a plain UPI transfer has no reference.
     */
    long transactionStartMillis;
    /**
     * Bank accounts shown in the list. initializeList sets it to an empty list before anything
     * reads its size, and getBankDetails or parseResponseUpiDetails replace it later.
     */
    List<BankDetails> bankDetailsList;
    List<SegmentDetails> segmentDetailsList;
    /**
     * Starts at 0 and indexes the bank row marked selected in setBankDetailsForXsip,
     * parseResponseUpiDetails and initViews_SetRecyclerView. onConfirmBuySell stores the scheme
     * index from the arguments in the same field.
     */
    int position;

    @BindView(R.id.ll_paymentmode)
    LinearLayoutCompat ll_modeoftransfer;
    @BindView(R.id.ll_paynow_debit)
    LinearLayoutCompat llDebit;
    @BindView(R.id.ll_paynow_netbanking)
    LinearLayoutCompat llNetBanking;
    @BindView(R.id.ll_paynow_upi)
    LinearLayoutCompat llUpi;

    @BindView(R.id.ll_gpay)
    LinearLayoutCompat ll_gpay;

    @BindView(R.id.ll_phonepe_wallet)
    LinearLayoutCompat ll_phonepe;

    @BindView(R.id.img_paynow_gp)
    AppCompatImageView imggp;
    @BindView(R.id.img_paynow_pp)
    AppCompatImageView imgpp;
    @BindView(R.id.img_paynow_debit)
    AppCompatImageView imgDebit;
    @BindView(R.id.img_paynow_netbanking)
    AppCompatImageView imgNetBanking;
    @BindView(R.id.img_paynow_upi)
    AppCompatImageView imgUPI;

    @BindView(R.id.img_rupee_amount)
    AppCompatImageView img_rupee_amount;

    @BindView(R.id.txt_paynow_netbanking)
    AppCompatTextView txtNetBankingHeader;
    @BindView(R.id.txt_paynow_limit)
    AppCompatTextView txtLimit;
    @BindView(R.id.txt_paynow_upi)
    AppCompatTextView txtUpiHeader;
    @BindView(R.id.txt_paynow_debit)
    AppCompatTextView txtDebitHeader;

    @BindView(R.id.txt_paynow_gp)
    AppCompatTextView txt_paynow_gp;
    @BindView(R.id.txt_paynow_pp)
    AppCompatTextView txt_paynow_pp;
    @BindView(R.id.view_edt_money_amount)
    View view_edt_money_amount;
    @BindView(R.id.txt_paynow_add_bank_account)
    AppCompatTextView tvAddBankAccount;

    @BindView(R.id.txt_paynow_transfer)
    AppCompatButton txtTransfer;

    @BindView(R.id.rl_parent)
    RelativeLayout rl_parent;

    private boolean boolLf = false;
    private boolean boolUPIOption = false;

    private boolean boolDebitOption = false;

    /**
     * Index of the tapped bank row; getAccountNumber, getBankName and callNetBankingDataPGSDK read
     * it, so it has to stay inside bankDetailsList's range.
     */
    private int selectedBank_position = 0;
    /**
     * Chosen segment: 2 for Mutual Fund, 1 for All Segments. Callers read it through checkSegment,
     * which overrides it for MF-side and ARQ journeys. Example: a trading user on the plain path
     * taps btn_mf, checkSegment returns 2 and the request carries "Mutual Fund".
     */
    private int select_segment = 2;
    /**
     * Last text the amount watcher wrote itself; comparing against it stops the watcher from
     * reformatting text it has just set.
     */
    private String currentInput = "";
    /**
     * Google Pay client created in initializeResources and used by checkTezPaymentReadiness.
     */
    private PaymentsClient paymentsClient;
    /**
     * "Success" or "Fail" from callbacktoAccountScreen; savePlanResponse passes it to the result
     * screen.
     */
    private String strAccountStatus = "";

    /**
     * Journey label for the AppFlyerManager screen-load and transfer-click events; empty for
     * journeys whose case in checkUserStatus does not set it.
     */
    private String paymenteForWhichTypeOrder = "";
    /**
     * Latest non-empty ErrorCodeDescription from the UPI dashboard, passed to the result screen as
     * "upi_error".
     */
    private String UPI_ErrorDescription = "";
    /**
     * Account-opening callback from the second constructor; savePlanResponse calls it instead of
     * opening the result screen.
     */
    private AccountOpeningPaymentHandler paymentHandler;
    // The gateway's answer for the account-opening handler: status, reference, bank and merchant
    // transaction numbers, payment source.
    private String[] accountOpeningAnswer;
    /**
     * Set only by the third constructor. statusForMFARQ calls it without a null check, so the XSIP
     * and ARQ journeys need the fragment built with a listener.
     */
    private HealthCheckOrderConfirmListener checkOrderConfirmListener;

    /**
     * Leaves both callbacks null, which suits journeys that finish through result fragments or
     * dialogs rather than statusForMFARQ or the account-opening handler.
     */
    public PayNowFragment_V3() {
    }

    public PayNowFragment_V3(AccountOpeningPaymentHandler paymentHandler) {
        this.paymentHandler = paymentHandler;
    }

    public PayNowFragment_V3(HealthCheckOrderConfirmListener checkOrderConfirmListener) {
        this.checkOrderConfirmListener = checkOrderConfirmListener;
    }

    @Override
    protected int getTitleRes() {
        return R.string.header_pay_now;
    }

    /**
     * Shared helper instance; callTransaction and callNetBankingDataPGSDK read the login
     * credentials' allowed exchanges from it.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates and sets up only while rootView is null, so when the fragment comes back from the
     * back stack the kept view is returned and setup, network calls and the impression event are
     * not repeated. The order matters: journey flags come first because initializeResources,
     * initializeView and the payment launchers read them, and initializeView stores the argument
     * amount in strTransAmount and loads banks before setEnableProceedButton decides whether
     * Transfer is enabled.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_pay_now_v3, container, false);
            ButterKnife.bind(this, rootView);
            // Must run before initializeResources, which hides Add bank account when
            // boolAccountOpen is set.
            checkUserStatus();
            initializeResources();
            // showNetBanking runs checkDebitCardStatus while boolMFUser is still false;
            // initializeList below runs it again once the flag is read.
            showNetBanking();
            boolMFUser = TradeLoginManager.isMFUser();

            initializeList();
            initializeView();
            setEnableProceedButton();
            setActivityTitle(getString(R.string.header_fund_transfer));
            // Runs after initializeView, so setEditTextBlank clears the spannable amount written
            // into the edit box there; fixed-amount journeys still show it in str_amount.
            initializeAmountEdittext();
            // Hides the wallet tile when the package checked in checkPhonePeInstalled is absent.
            checkPhonePeInstalled();

            AppFlyerManager.sendNewPaymentScreenLoadEvent(AppContext.getInstance(), paymenteForWhichTypeOrder);
            getEventSource();
            // strTransAmount holds the lf_amount argument here; concatenating it with "" yields
            // the text null when that argument is absent.
            eventFundTransferImpression(strTransAmount + "");
        }
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Registers this fragment as click listener for the mode tiles, the segment buttons, Transfer
     * and Add bank account, all handled in onClick, and creates the preference manager that
     * initViews_SetRecyclerView and callNetBankingDataPGSDK use for the saved checkout switch.
     */
    private void initializeResources() {
        paymentsClient = Wallet.getPaymentsClient();
        clickListener = this;
        preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        llNetBanking.setOnClickListener(this);
        llUpi.setOnClickListener(this);
        llDebit.setOnClickListener(this);
        ll_gpay.setOnClickListener(this);
        ll_phonepe.setOnClickListener(this);
        txtTransfer.setOnClickListener(this);
        tvAddBankAccount.setOnClickListener(this);
        btn_mf.setOnClickListener(this);
        btn_all.setOnClickListener(this);

        if (boolAccountOpen || TradeLoginManager.isGuestUser()) {
            tvAddBankAccount.setVisibility(View.GONE);
        } else {
            tvAddBankAccount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sends the AppFlyer transfer event and, for a "Y" result, the CleverTap order-success event.
     * The title follows the journey flags in the order written, then boolFromGoal overrides it.
     * Example: account opening with order_type "Big savings" gives "BSA"; the same with the goal
     * flag set gives "Goal".
     */
    private void callEvents(String Successponse, String results) {
        String eventTitle;
        if (boolLf) {
            eventTitle = "bsa";
        } else if (boolXsip) {
            eventTitle = "sip";
        } else if (boolMFBuy || boolMFARQ) {
            eventTitle = "MFlumpsum";
        } else if (boolAccountOpen) {
            eventTitle = getOrderType();
            if (eventTitle.equalsIgnoreCase("Big savings")) {
                eventTitle = "BSA";
            }
        } else {
            eventTitle = "Fund Trasnfer";
        }

        if (boolFromGoal) {
            eventTitle = "Goal";
        }

        AppFlyerManager.getInstance().createAppFlyerEventWithValuesValues("FundTransfer_Transfer_74",
                TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(),
                eventTitle, paymentType, Successponse, results);

        if (Successponse.equalsIgnoreCase("Y")) {
            CleverTapManager.sendMfOrderSuccess(AppContext.getInstance(), eventTitle, TradeLoginManager.getPartyCode(),
                    TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber());
        }
    }

    /**
     * Reads order_type from the arguments, or "" without arguments. Callers call equalsIgnoreCase
     * on the result, and Bundle.getString gives null for a missing key, so on those paths the key
     * must be present whenever arguments exist.
     */
    private String getOrderType() {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            return mBundle.getString("order_type");
        }
        return "";
    }

    /**
     * Turns the "comin_from" argument into one journey flag and, for four journeys, the AppFlyer
     * label. A String switch throws on null, so the key must be present whenever arguments are
     * supplied; an unknown value leaves every journey flag false, which is the plain fund-transfer
     * path.
     */
    private void checkUserStatus() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            String comingFrom = bundle.getString("comin_from");
            switch (comingFrom) {
                case "lf_page":
                    boolLf = true;
                    paymenteForWhichTypeOrder = "Liquid Fund";
                    break;
                case "xsip_page":
                    boolXsip = true;
                    // The goal flag is read from its own key and only on the XSIP path; it changes
                    // event labels, not the payment flow.
                    if (bundle.containsKey("isFromGoalScreen")) {
                        boolFromGoal = bundle.getBoolean("isFromGoalScreen");
                    }
                    // Only the key's presence counts; its value is not read. boolMandate makes
                    // setRequestTypeForPayment use "SIP" and sends gateway success and failure
                    // through the status update and MandateTransferOrderTask.
                    if (bundle.containsKey("mandate_option")) {
                        boolMandate = true;
                    }
                    paymenteForWhichTypeOrder = "Mutual Fund XSIP";
                    break;
                case "mf_Buy_page":
                    boolMFBuy = true;
                    paymenteForWhichTypeOrder = "Mutual Fund Lumsum";
                    break;
                case "mf_ARQ_page":
                    boolMFARQ = true;
                    paymenteForWhichTypeOrder = "Mutual Fund";
                    break;
                case "experience_arq_page":
                    boolExperienceARQ = true;
                    break;
                case "stock_arq_page":
                    boolStockArq = true;
                    break;
                case "account_opening_page":
                    boolAccountOpen = true;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the main container with HealthCheckOrderResult and puts it on the back stack.
     * payment_order_type is 0 for liquid fund, 1 for the MF basket, and 0, 1 or 2 from
     * savePlanResponse. commitAllowingStateLoss lets the replacement go through when it is reached
     * from a network or activity result after the activity saved its state, at the cost of the
     * change not surviving a restore.
     */
    private void addOrderResultFragment(final String response, int payment_order_type) {
        if (getActivity() != null) {
            FragmentManager mFragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            Fragment orderResults = new HealthCheckOrderResult();
            Bundle b = new Bundle();
            b.putInt("payment_order_type", payment_order_type);
            b.putBoolean("from_xsip", boolXsip);
            b.putString("fund_transfer_response", response);
            // Both references joined by a comma; tempUpiRefNumber is "" unless a single-order
            // basket set it, so the value can end with a bare comma, e.g. "XMFA1B2C3D4E5F6,".
            b.putString("strUniqueRefNo", refNo + "," + tempUpiRefNumber);
            b.putString("upi_error", UPI_ErrorDescription);

            orderResults.setArguments(b);
            ft.replace(R.id.framelayout_main, orderResults,
                    HealthCheckOrderResult.class.getSimpleName())
                    .addToBackStack(HealthCheckOrderResult.class.getSimpleName());
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Opens AddUserBankAccountFragment over this screen with a back-stack entry and logs the
     * add-account analytics event.
     */
    private void addAddBankAccountFragment() {
        if (getActivity().getSupportFragmentManager() != null) {
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
            ft.replace(R.id.framelayout_main, new AddUserBankAccountFragment());
            ft.addToBackStack("AddUserBankAccountFragment");
            ft.commitAllowingStateLoss();
            eventAddBankAccount();
        }
    }


    /**
     * Fills bankDetailsList. XSIP and account opening use the single bank passed in the arguments;
     * other journeys use the bank-details response cached under "upi_bank_response" and fall back
     * to the 7002 request, whose success handler writes that cache, so later opens skip the
     * network.
     */
    private void getBankDetails() {
        bankDetailsList = new ArrayList<>();
        if (boolXsip || boolAccountOpen) {
            setBankDetailsForXsip();
        } else {
            SharedPreferenceManager preferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            // The cached JSON is deserialised as UpiGetDetailsResponse and parsed the same way as
            // a fresh response.
            String json = preferenceManager.getOptimizeAPI("upi_bank_response");
            if (!TextUtils.isEmpty(json)) {
                parseResponseUpiDetails(DeserializeUtils.deSerializeResponse(json, UpiGetDetailsResponse.class));
            } else {
                callGetUPIDetails();
            }
        }
    }

    /**
     * Builds one BankDetails from the bank_name, bank_account, bank_ifsc and bank_netbanking
     * arguments and shows it, then takes strTransRefNo from unique_id. Requires arguments; with
     * none, the first mBundle.getString call throws.
     */
    private void setBankDetailsForXsip() {
        Bundle mBundle = getArguments();
        BankDetails details = new BankDetails();
        details.setBank_Name(mBundle.getString("bank_name"));
        details.setAccount_no(mBundle.getString("bank_account"));
        details.setIFSC(mBundle.getString("bank_ifsc"));
        details.setIsNetBanking(mBundle.getString("bank_netbanking"));

        bankDetailsList.add(details);
        if (bankDetailsList.size() > 0) {
            initViews_SetRecyclerView(bankDetailsList);
        }
        if (boolXsip || boolAccountOpen) {
            strTransRefNo = mBundle.getString("unique_id");
        }
        // Selects net banking on the single entry only if it matches ApplicationUtils.isIciciBank,
        // then sets the ICICI-selected flag on the entry at position.
        enableICICICheckout(true);
        bankDetailsList.get(position).setICICISelected(true);
    }

    /**
     * Requests the user's bank details by party code under task code 7002 on an encrypted
     * connection; onResponse caches and parses the result, onError shows the error. With one key
     * the JSON text has no separating comma, so the replace only affects commas inside the party
     * code.
     */
    private void callGetUPIDetails() {
        try {
            showProgressView();
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("angelID", TradeLoginManager.getPartyCode());

            ConnectionFactory fetcher = new ConnectionFactory<>(this, UpiGetDetailsResponse.class,
                    "upi_v1", getActivity());
            fetcher.setPostParams(jsonRequest.toString().trim().replace(",", ""));
            fetcher.createEncryptedConnection(7002);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Replaces bankDetailsList with the server's list when the response succeeds and carries data,
     * and shows it. With a failed or null response the list stays empty and Transfer stays
     * disabled. A list of exactly one bank is pre-selected for the checkout as in
     * setBankDetailsForXsip.
     */
    private void parseResponseUpiDetails(UpiGetDetailsResponse response) {
        bankDetailsList = new ArrayList<>();
        // Recorded as "Success" before the response is checked.
        TradeLoginManager.setUpiTransactionStatus("Success");
        if (response != null && response.isSuccess()) {
            SegmentObject data = response.getData();
            // Assignment inside the condition: bankDetailsList becomes the server's list even when
            // that list turns out to be empty.
            if (data != null && (bankDetailsList = data.getBankdetails()).size() > 0) {
                initViews_SetRecyclerView(bankDetailsList);
            }
        }
        if (bankDetailsList.size() == 1) {
            enableICICICheckout(true);
            bankDetailsList.get(position).setICICISelected(true);
        }
    }

    /**
     * Shows the list when the fragment is attached. The entry at position gets net banking
     * selected, enableSwitchSelected applies the saved checkout switch to matching banks, a new
     * adapter is created, and setEnableProceedButton re-runs because the list is no longer empty.
     * The list must not be empty, since list.get(position) runs before any size check here.
     */
    private void initViews_SetRecyclerView(List<BankDetails> list) {
        if (isAdded()) {
            layoutManager = new LinearLayoutManager(getActivity());
            rv_bankInfo.setLayoutManager(layoutManager);
            // Nested scrolling off so the list scrolls with the enclosing NestedScrollView instead
            // of on its own.
            rv_bankInfo.setNestedScrollingEnabled(false);
            rv_bankInfo.setHasFixedSize(false);
            list.get(position).setNetbankingSelected(true);
            enableSwitchSelected(preferenceManager.getICICICheckout());
            bankInfoAdapter = new BankDetails_InfoAdapter(getActivity(), list, clickListener);
            rv_bankInfo.setAdapter(bankInfoAdapter);
            rv_bankInfo.setFocusable(false);
            setEnableProceedButton();
        }
    }

    /**
     * Starts with an empty bank list so the size checks in setEnableProceedButton and the watcher
     * work before banks load, then runs checkDebitCardStatus now that boolMFUser is known.
     */
    private void initializeList() {
        segmentDetailsList = new ArrayList<>();
        bankDetailsList = new ArrayList<>();

        segmentDetailsList.add(new SegmentDetails("Mutual Fund"));
        segmentDetailsList.add(new SegmentDetails("All Segments"));
        checkDebitCardStatus();
    }

    /**
     * Prepares the amount area. The editable box is enabled first; then the amount from getAmount
     * is appended after the coloured rupee prefix. Journeys with a fixed amount show it read-only
     * in str_amount and hide the segment row; MF users on the plain path hide the segment row;
     * other users see it with All Segments highlighted. Bank details load last.
     */
    private void initializeView() {
        if (isAdded()) {
            edtAmount.setEnabled(true);
            edtAmount.setFocusable(true);
            edtAmount.setFocusableInTouchMode(true);
            edtAmount.setClickable(true);
            edtAmount.setVisibility(View.VISIBLE);
            cl_investment_amount.setVisibility(View.VISIBLE);
            str_amount.setVisibility(View.GONE);
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
            SpannableStringBuilder amountText = new SpannableStringBuilder();
            SpannableString redSpannable = new SpannableString(getResources().getString(R.string.txt_fund_rupees));
            redSpannable.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.policy_ok_color)), 0, redSpannable.length(), 0);
            amountText.append(redSpannable);
            // getAmount also stores the raw lf_amount in strTransAmount, which is where a
            // journey's amount enters the payment flow.
            SpannableString whiteSpannable = new SpannableString(" " + getAmount());
            amountText.append(whiteSpannable);
            edtAmount.setText(amountText, TextView.BufferType.SPANNABLE);


            // Journeys whose amount comes from the arguments, so the user cannot edit it.
            if (boolLf || boolMFARQ || boolMFBuy || boolExperienceARQ || boolStockArq || boolXsip || boolAccountOpen) {
                cl_investment_amount.setVisibility(View.GONE);
                str_amount.setVisibility(View.VISIBLE);
                str_amount.setText(amountText, TextView.BufferType.SPANNABLE);

                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.INVISIBLE);
                view3.setVisibility(View.INVISIBLE);

                edtAmount.setFocusable(false);
                edtAmount.clearFocus();
                edtAmount.setClickable(false);
                edtAmount.setEnabled(false);
                llSegment.setVisibility(View.GONE);
            } else if (boolMFUser) {
                llSegment.setVisibility(View.GONE);
            } else {

                llSegment.setVisibility(View.VISIBLE);
                btn_mf.setBackgroundResource(R.drawable.button_background_round);
                btn_all.setBackgroundResource(R.drawable.yellow_background_corner);
                btn_all.setTextColor(getActivity().getResources().getColor(R.color.white));
                btn_mf.setTextColor(getActivity().getResources().getColor(R.color.thirty_opacity));
                // Matches the highlighted All Segments button; without it the initial value 2
                // would send Mutual Fund while All Segments looks selected.
                select_segment = 1;

            }

            getBankDetails();

        }
    }

    /**
     * Rebuilds the segment entries when a mode tile is tapped; with boolUPIOption already set by
     * the tap only Mutual Fund is kept.
     */
    private void initializeSegmentList() {
        segmentDetailsList = new ArrayList<>();
        segmentDetailsList.add(new SegmentDetails("Mutual Fund"));
        if (!boolUPIOption) {
            segmentDetailsList.add(new SegmentDetails("All Segments"));
        }
    }

    /**
     * Both branches hide the debit-card tile and set the mode row's weight sum to 2. For MF users
     * and account opening it first calls checkSegment with fromDebitCard true, which has the same
     * hiding effect; the returned segment is not used.
     */
    private void checkDebitCardStatus() {
        llDebit.setVisibility(View.GONE);
        if (boolMFUser || boolAccountOpen) {
            checkSegment(select_segment, true);
            llDebit.setVisibility(View.GONE);
            setWeightsumtoModeOfTransfer(false);

        } else {
            llDebit.setVisibility(View.GONE);
            setWeightsumtoModeOfTransfer(false);
        }
    }

    /**
     * Shows the wallet tile only when verifyPackage finds the app.
     */
    private void checkPhonePeInstalled() {
        if (verifyPackage("com.phonepe.app")) {
            ll_phonepe.setVisibility(View.VISIBLE);
        } else {
            ll_phonepe.setVisibility(View.GONE);
        }
    }

    /**
     * Weight sum 3 when three mode tiles share the row, 2 otherwise; the callers in this class
     * pass false, so the row is laid out for two.
     */
    private void setWeightsumtoModeOfTransfer(boolean value) {
        if (value) {
            ll_modeoftransfer.setWeightSum(3);
        } else {
            ll_modeoftransfer.setWeightSum(2);
        }
    }

    /**
     * Returns whether getPackageInfo finds the package; PackageManager throws
     * NameNotFoundException for an absent one, which maps to false.
     */
    private boolean verifyPackage(String packageName) {
        PackageManager pm = getActivity().getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    // Determine whether you have the Google Pay API.
    private boolean validSDKFlowVersion() {
        try {
            // Version argument 2 is passed to the Google Pay client; any exception counts as not
            // installed, and onResume then hides the tile.
            return Wallet.getPaymentsClient()
                    .isGooglePayInstalled(getActivity(), 2);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean validIntentFlowVersion() throws PackageManager.NameNotFoundException {
        try {
            return Wallet.getPaymentsClient()
                    .isGooglePayInstalled(getActivity(), 1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Asks the Google Pay client whether UPI payment is possible, with a request such as
     * {"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"UPI"}]}. The answer
     * arrives later on the completion listener, which shows or hides the tile; an error while
     * building the request or a failed task hides it.
     */
    private void checkTezPaymentReadiness() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("apiVersion", 2);
            jsonObject.put("apiVersionMinor", 0);
            JSONArray allowedPaymentMethods = new JSONArray();
            JSONObject allowedPaymentMethod = new JSONObject();
            allowedPaymentMethod.put("type", "UPI");
            allowedPaymentMethods.put(allowedPaymentMethod);
            jsonObject.put("allowedPaymentMethods", allowedPaymentMethods);
            Task<Boolean> buyTokens = paymentsClient.isReadyToPay(getActivity(), jsonObject.toString());
            buyTokens.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    try {
                        // getResult(RuntimeException.class) rethrows a task failure of that type,
                        // so the catch hides the tile instead of leaving an earlier visibility.
                        setTezAvailability(task.getResult(RuntimeException.class));
                    } catch (RuntimeException exception) {
                        exception.printStackTrace();
                        ll_gpay.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            ll_gpay.setVisibility(View.GONE);
        }
    }

    private void setTezAvailability(boolean value) {
        try {
            if (value) {
                ll_gpay.setVisibility(View.VISIBLE);
            } else {
                ll_gpay.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns "" when there are no arguments, and null for a missing key.
     */
    private String getStringValueFromBundle(String key) {
        if (getArguments() != null) {
            return getArguments().getString(key);
        }
        return "";
    }

    /**
     * Final routing for a payment outcome; any status other than "Fail" is treated as success.
     * Liquid fund: a failure opens the result screen (type 0), anything else refreshes the folio
     * with task code 3003, whose answer opens it. MF basket: the shopping bag is cleared unless
     * Fail, then result type 1. MF buy: MutualFundOrderResult. XSIP and ARQ journeys report to
     * checkOrderConfirmListener, XSIP after popping this screen. The remaining case logs a fund
     * event and shows the limit-status dialog built from the stored transfer fields.
     */
    private void callbacktoOtherModule(String statusd) {
        if (boolLf) {
            sendCleverTapEvent("BSA", statusd, statusd);
            if (statusd.equalsIgnoreCase("Fail"))
                addOrderResultFragment(statusd, 0);
            else
                requestLFUpdateDetails();
        } else if (boolMFARQ) {
            if (!statusd.equalsIgnoreCase("Fail")) {
                QsipShoppingBagDataSource qsipShoppingBagDataSource = new QsipShoppingBagDataSource();
                qsipShoppingBagDataSource.deleteAllSchemeItem();
            }
            addOrderResultFragment(statusd, 1);
            sendCleverTapEvent("Lumpsum", statusd, statusd);
        } else if (boolMFBuy) {
            addMfBuyResultFragment(statusd);
            sendCleverTapEvent("Lumpsum", statusd, statusd);
        } else if (boolXsip) {
            if (isAdded()) {
                sendCleverTapEvent("SIP", statusd, statusd);
                FragmentManager manager = getActivity().getSupportFragmentManager();
                // popBackStack after the state is saved throws IllegalStateException, so the pop
                // is skipped then and only the listener is notified.
                boolean isStateLoss = manager.isStateSaved();
                if (!isStateLoss) {
                    manager.popBackStack();
                }
                statusForMFARQ(statusd);
            }
        } else if (boolExperienceARQ || boolStockArq) {
            statusForMFARQ(statusd);
        } else {
            callFundEvent(statusd, "", "Equity", "", "", "",
                    "", "", "", "", "", "", "0");
            showLimitStatus(strLimitStatus, strTransAmount, strTransOrderNo, strTransRefNo,
                    strTransDate);
        }
    }

    /**
     * UPI, and the wallets that also set boolUPIOption, go to the UPI dashboard; net banking and
     * debit card go to the gateway SDK.
     */
    private void callMoneyTransfer() {
        if (boolUPIOption) {
            callTransaction();
        } else {
            callNetBankingDataPGSDK();
        }
    }

    /**
     * Routes a pending gateway result the way callbacktoOtherModule routes success, except that
     * the MF basket bag is always cleared, account opening goes through callbacktoAccountScreen,
     * and plain transfers open LimitsActivity and finish this activity. The closing CleverTap call
     * is labelled "SIP" whichever journey ran.
     */
    private void callbackForPendingStatus() {
        if (boolLf) {
            addOrderResultFragment("Pending", 0);
        } else if (boolMFARQ) {
            QsipShoppingBagDataSource qsipShoppingBagDataSource = new QsipShoppingBagDataSource();
            qsipShoppingBagDataSource.deleteAllSchemeItem();
            addOrderResultFragment("Pending", 1);
        } else if (boolMFBuy) {
            addMfBuyResultFragment("Pending");
        } else if (boolXsip) {
            if (isAdded()) {
                getActivity().getSupportFragmentManager().popBackStack();
                statusForMFARQ("Pending");
            }
        } else if (boolExperienceARQ || boolStockArq) {
            statusForMFARQ("Pending");
        } else if (boolAccountOpen) {
            callbacktoAccountScreen("Pending", strTransRefNo, "", "");
        } else {
            if (isAdded()) {
                Intent intent = new Intent(AppContext.getInstance(), LimitsActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }
        sendCleverTapEvent("SIP", "Status Pending", "pending");
    }

    /**
     * Picks the reference that identifies the failed payment, sets upiStatus to "C" and sends it
     * through updateTransactionStatusForUpi, whose answer reaches parseUpdateTransactionStatus.
     * UPI journey payments use strTransRefNo under a mandate and refNo otherwise; other UPI
     * payments use strTransRefNo or, when empty, the launch time in milliseconds; gateway XSIP
     * uses strTransRefNo; other gateway payments use strTransRefNo, then refNo, then "". Example:
     * a plain UPI transfer with no reference launched at 98765 ms sends "98765".
     */
    private void failTransactionStatus() {
        String orderNo = "";
        if (boolUPIOption) {
            if (boolLf || boolXsip || boolMFARQ || boolMFBuy) {
                if (boolMandate) {
                    orderNo = strTransRefNo;
                } else {
                    orderNo = refNo;
                }
            } else {
                orderNo = !TextUtils.isEmpty(strTransRefNo) ? strTransRefNo :
                        transactionStartMillis + "";
            }
        } else if (boolXsip) {
            orderNo = strTransRefNo;
        } else {
            if (TextUtils.isEmpty(strTransRefNo)) {
                orderNo = !TextUtils.isEmpty(refNo) ? refNo : "";
            } else {
                orderNo = strTransRefNo;
            }
        }
        upiStatus = "C";
        updateTransactionStatusForUpi(orderNo, "", "C");
    }

    /**
     * Opens MutualFundOrderResult with the status as fund_transfer_response and refNo as the
     * reference.
     */
    private void addMfBuyResultFragment(String msg) {
        Fragment fragment = new MutualFundOrderResult();
        Bundle mBundle = AppUiHelper.createStringBundle("fund_transfer_response", msg);
        mBundle.putString("strUniqueRefNo", refNo);
        fragment.setArguments(mBundle);
        replaceFragment(fragment, true);
    }

    /**
     * Launches UPIDashboardActivity with request code 1. The plain path takes the amount from the
     * edit box, journeys keep the argument amount, and both go through get0DecimalString. Extras
     * carry the segment, client code (PAN with source KYC for account opening, party code with XMF
     * otherwise), bank, request type, allowed exchanges, wallet, the user's accounts and a
     * whitelist JSON. unique_id is refNo for MF and liquid fund, the unique_id argument for XSIP
     * and account opening, and otherwise "XMF" followed by getRandomAlphaNumber(12).
     */
    private void callTransaction() {
        // Stored for failTransactionStatus, which falls back to it as an order number.
        transactionStartMillis = System.currentTimeMillis();
        Bundle pgBundle = new Bundle();
        String strBankName = getBankName();
        if (!boolLf && !boolXsip && !boolMFARQ && !boolMFBuy && !boolExperienceARQ && !boolStockArq && !boolAccountOpen) {
            strTransAmount = AppUiHelper.getTrimmedAppCompatEditText(edtAmount);
        }
        strTransAmount = ObjectUtils.get0DecimalString(strTransAmount);
        // checkSegment gives 2 for MF-side journeys and account opening, 1 for ARQ, else the
        // user's choice; 2 maps to "Mutual Fund", 1 to "All Segments", anything else to "".
        int segmentType = checkSegment(select_segment, false);
        String time = DateUtils.getCurrentDateYYYYMMDD();

        if (segmentType == 2) {
            pgBundle.putString("exchg_seg", "Mutual Fund");
        } else if (segmentType == 1) {
            pgBundle.putString("exchg_seg", "All Segments");
        } else {
            pgBundle.putString("exchg_seg", "");
        }

        if (boolAccountOpen) {
            pgBundle.putString("client_code", getPAN());
            pgBundle.putString("req_source", "KYC");
        } else {
            pgBundle.putString("client_code", TradeLoginManager.getPartyCode());
            pgBundle.putString("req_source", "XMF");
        }

        pgBundle.putString("amount", strTransAmount);
        pgBundle.putString("bank_name", strBankName);
        pgBundle.putString("bank_account", getAccountNumber().trim());


        // Also fills paymentType, orderType and userType as a side effect.
        pgBundle.putString("request_type", setRequestTypeForPayment());

        LoginCredentials mLoginCredentials = getHelper().
                getLoginCredentials();

        if (mLoginCredentials != null) {
            pgBundle.putString("allowed_exchg",
                    mLoginCredentials.getExchangeAllowed());
        } else {
            pgBundle.putString("allowed_exchg", "");
        }

        pgBundle.putString("req_date_time", time);
        pgBundle.putString("is_request_valid", "1");
        pgBundle.putString("token", "");
        pgBundle.putString("IsBasket", checkBasketSize());
        pgBundle.putString("app_type", "EXAMPLE_APP");

        // With neither wallet flag set, as for the plain UPI tile, the "wallet" extra is left out.
        if (boolGpayOption) {
            pgBundle.putString("wallet", "gpay");

        } else if (boolPhonepeOption) {
            pgBundle.putString("wallet", "phonepe");

        }

        ArrayList<UPIBankData> upiBankDataList = new ArrayList<>();
        for (int i = 0; i < bankDetailsList.size(); i++) {
            upiBankDataList.add(new UPIBankData(bankDetailsList.get(i).getBank_Name(),
                    bankDetailsList.get(i).getAccount_no(),
                    bankDetailsList.get(i).getIFSC()));
        }
        // Copied into a new ArrayList for putParcelableArrayList.
        pgBundle.putParcelableArrayList("userAccnts", new ArrayList<>(upiBankDataList));

        pgBundle.putString("whitelistedAccnts", getWhitelistedAcct());

        // The same reference is kept in strTransRefNo so the success and failure handlers can find
        // it.
        if (boolMFBuy || boolMFARQ || boolLf) {
            strTransRefNo = refNo;
        } else if (boolXsip || boolAccountOpen) {
            Bundle bundle = getArguments();
            strTransRefNo = bundle.getString("unique_id");
        } else {
            strTransRefNo = "XMF" + ApplicationUtils.getRandomAlphaNumber(12);
        }
        pgBundle.putString("unique_id", strTransRefNo);

        Intent intent = new Intent(getActivity(), UPIDashboardActivity.class);
        intent.putExtras(pgBundle);
        // Answered in onActivityResult under request code 1.
        startActivityForResult(intent, 1);
    }

    /**
     * Serialises the user's banks as JSON, e.g. [{"accNo":"123","ifscCode":"ABCD0001234"}]; on a
     * JSON error it logs and returns the accounts added so far.
     */
    private String getWhitelistedAcct() {
        JSONArray accounts = new JSONArray();
        try {
            for (int i = 0; i < bankDetailsList.size(); i++) {
                JSONObject account = new JSONObject();
                account.put("accNo", bankDetailsList.get(i).getAccount_no());
                account.put("ifscCode", bankDetailsList.get(i).getIFSC());
                accounts.put(account);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return accounts.toString();
    }

    /**
     * Re-checks Google Pay on each resume, so the tile follows installs and removals made while
     * the app was in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (validSDKFlowVersion()) {
            checkTezPaymentReadiness();
        } else {
            ll_gpay.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 1 with RESULT_OK and data goes to responseTransaction, 6 to responseAddAccount.
     * Any other outcome while a UPI-type mode is selected on a journey counts as a failed payment.
     * Request code 25 is handled separately whatever the result code: missing data is a user
     * cancel, a result containing Pending goes to callbackForPendingStatus, and the rest is parsed
     * as the gateway's pipe-separated answer.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1) {
                responseTransaction(data.getExtras());
            } else if (requestCode == 6) {
                responseAddAccount(data.getExtras());
            }
        } else {
            // A cancelled UPI payment on a plain transfer falls through without any callback.
            if (boolUPIOption && (boolLf || boolXsip || boolMFARQ || boolMFBuy || boolAccountOpen)) {
                failTransaction();
            }
        }

        if (requestCode == 25) {
            if (data != null) {
                String strResult = data.getStringExtra("res");
                // containsIgnoreCase also catches a status field inside the pipe-separated text,
                // such as "X1|Pending|B2|M3".
                if (strResult.equalsIgnoreCase("Pending") || ApplicationUtils.containsIgnoreCase(strResult, "Pending"))
                    callbackForPendingStatus();
                else
                    parseNetBankingPGSDkResponse(strResult);
            } else {
                failTransaction();
                callEvents("N", " Cancel from User");
            }

        }
    }

    /**
     * Splits the gateway answer on "|" (escaped because split takes a regex) into internal
     * reference, status, bank reference and merchant transaction id; a missing field becomes "".
     * Example: "A1|success|B2" gives status "success" and an empty merchant id. The fields are
     * repackaged in an Intent for responseNetBankingPGSDK. An empty answer fails the payment with
     * a toast; a string of separators only, such as "|||", splits to an empty array and nothing
     * further happens.
     */
    private void parseNetBankingPGSDkResponse(String response) {
        String merchantTxnId = "";
        if (!TextUtils.isEmpty(response)) {
            String[] parts = response.split("\\|");
            if (parts.length > 0) {
                String internalRefNo;
                try {
                    internalRefNo = parts[0];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    internalRefNo = "";
                }
                String status;
                try {
                    status = parts[1];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    status = "";
                }
                String bankRefNo;
                try {
                    bankRefNo = parts[2];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    bankRefNo = "";
                }
                try {
                    merchantTxnId = parts[3];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                Intent intent = new Intent();
                intent.putExtra("internal_ref_no", internalRefNo);
                intent.putExtra("status", status);
                intent.putExtra("bank_ref_no", bankRefNo);
                intent.putExtra("merchant_txn_id", merchantTxnId);
                responseNetBankingPGSDK(intent);
            }
        } else {
            failTransaction();
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
        }
    }

    /**
     * Handles the UPI dashboard's answer. "Status" compared in lower case with "success" becomes
     * "S"; anything else keeps its raw value and fails through callUPIFailureStatus. On success
     * the bank reference (or MerchantTxnId), order number, amount and date are stored, refNo falls
     * back to RequestUIN, and the outcome goes to the status update for the four MF-side journeys,
     * to callbacktoAccountScreen for account opening, and to callbacktoOtherModule for the rest.
     */
    private void responseTransaction(Bundle mBundle) {

        upiStatus = mBundle.getString("Status");

        if (upiStatus.toLowerCase().equals("success")) {
            upiStatus = "S";
            strLimitStatus = "Success";

        } else {
            strLimitStatus = "Failure";
        }

        if (!TextUtils.isEmpty(upiStatus)) {

            if (upiStatus.equalsIgnoreCase("S")) {
                if (mBundle.containsKey("BankReferenceNo")) {
                    strTransRefNo = mBundle.getString("BankReferenceNo");

                } else {
                    strTransRefNo = mBundle.getString("MerchantTxnId");
                }

                strTransOrderNo = mBundle.getString("MerchantRefNo");
                strTransAmount = mBundle.getString("txnAmount");
                strTransDate = mBundle.getString("tranAuthdate");
                mBundle.getString("payerVA");

                // MF-side journeys already set refNo when placing the order; this fills it on
                // other paths.
                if (TextUtils.isEmpty(refNo)) {
                    refNo = mBundle.getString("RequestUIN");
                }

                ApplicationUtils.showToast(AppContext.getInstance(),
                        getString(R.string.amount_transferred_successfully_message));
                strTodayDate = DateUtils.getCurrentDate();
                if (TextUtils.isEmpty(strTodayDate)) {
                    strTodayDate = "";
                }

                strTransAccNo = getAccountNumber();
                // Marks the payment as UPI, so createLedgerObject puts the order number in
                // TransactionID and the bank reference in ReferenceNumber.
                boolLedgerUpi = true;

                // Journey payments confirm the order first; parseUpdateTransactionStatus then
                // reports success because boolUPIOption is set.
                if (boolLf || boolXsip || boolMFBuy || boolMFARQ) {
                    updateTransactionStatusForUpi(refNo, strTransOrderNo, "S");
                } else if (boolAccountOpen) {
                    callbacktoAccountScreen("Success", refNo, strTransRefNo, strTransRefNo);
                } else {
                    callbacktoOtherModule("Success");
                }

            } else {
                showUPIErrorDescription(mBundle);
                callUPIFailureStatus(mBundle.getString("responsecode"));
            }

        } else {
            showUPIErrorDescription(mBundle);
            callUPIFailureStatus(mBundle.getString("responsecode"));
        }

    }

    /**
     * Keeps the previous description when the new one is empty, so the result screen shows the
     * last known error.
     */
    private void showUPIErrorDescription(Bundle mBundle) {
        try {
            if (!TextUtils.isEmpty(mBundle.getString("ErrorCodeDescription"))) {
                UPI_ErrorDescription = mBundle.getString("ErrorCodeDescription");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the add-account result fields but only shows the status description as a toast.
     */
    private void responseAddAccount(Bundle mBundle) {
        String strtransactionRefNOInc = mBundle.getString("pgMeTrnRefNo");
        String strRefID = mBundle.getString("yblRefId");
        String strVPA = mBundle.getString("virtualAddress");
        String strSta = mBundle.getString("status");
        String strReason = mBundle.getString("statusdesc");
        String strRegTransDate = mBundle.getString("date");
        String strAcc = mBundle.getString("accountNo");
        String strIFSC = mBundle.getString("ifsc");
        String strAccName = mBundle.getString("accName");

        ApplicationUtils.showToast(AppContext.getInstance(), strReason);
    }

    /**
     * Handles the gateway answer. A "success" status in any case stores today's date, the account,
     * date-time and status, marks the payment as non-UPI for the ledger, logs the event, and
     * routes on: account opening saves the plan with strTransRefNo, the bank reference and the
     * merchant transaction id; a mandate sends "S" to the status update; the rest go to
     * callbacktoOtherModule with the gateway's status text. Anything else records Failure, shows
     * the status as a toast and fails the payment.
     */
    private void responseNetBankingPGSDK(Intent data) {
        String strTransStatus = data.getStringExtra("status");
        data.getStringExtra("internal_ref_no");
        String bankRefNo = data.getStringExtra("bank_ref_no");
        strTransOrderNo = data.getStringExtra("merchant_txn_id");

        if (!TextUtils.isEmpty(strTransStatus) && strTransStatus.equalsIgnoreCase("success")) {
            strTodayDate = DateUtils.getCurrentDate();
            if (TextUtils.isEmpty(strTodayDate)) {
                strTodayDate = "";
            }
            strTransAccNo = getAccountNumber();
            // false makes createLedgerObject swap the fields, so strTransRefNo becomes
            // TransactionID and the merchant id ReferenceNumber.
            boolLedgerUpi = false;
            strTransDate = DateUtils.getCurrentDateTime();
            strLimitStatus = strTransStatus;
            callEvents("Y", strTransStatus);

            if (boolAccountOpen) {
                callbacktoAccountScreen("Success", strTransRefNo,
                        bankRefNo, strTransOrderNo);
            } else if (boolMandate) {
                upiStatus = "S";
                updateTransactionStatusForUpi(strTransRefNo, strTransOrderNo,
                        "S");
            } else {
                callbacktoOtherModule(strTransStatus);
            }
        } else {
            strLimitStatus = "Failure";
            strTransDate = DateUtils.getCurrentDateTime();
            ApplicationUtils.showToast(AppContext.getInstance(), data.getStringExtra("status"));
            failTransaction();
            callEvents("N", data.getStringExtra("status"));
        }
    }

    /**
     * Launches PaymentActivityV2 with request code 25, answered in onActivityResult. For a bank
     * matching ApplicationUtils.isIciciBank, Addparam1 is "Y" or "N" from the selected row's
     * switch and is saved as the checkout preference; for other banks it keeps what the last mode
     * tap set. Amount, segment, client code, request type and unique_id follow the same rules as
     * callTransaction.
     */
    private void callNetBankingDataPGSDK() {
        String strBankName = getBankName();

        if (ApplicationUtils.isIciciBank(strBankName)) {
            if (bankDetailsList.get(selectedBank_position).isSwitchSelected()) {
                strParam1 = "Y";
            } else {
                strParam1 = "N";
            }
            // Saved so initViews_SetRecyclerView restores the same switch state next time through
            // enableSwitchSelected.
            preferenceManager.setICICICheckout(strParam1.equalsIgnoreCase("Y"));
        }

        if (!boolLf && !boolXsip && !boolMFARQ && !boolMFBuy && !boolExperienceARQ && !boolStockArq && !boolAccountOpen) {
            strTransAmount = AppUiHelper.getTrimmedAppCompatEditText(edtAmount);
        }
        strTransAmount = ObjectUtils.get0DecimalString(strTransAmount);
        String time = DateUtils.getCurrentDateYYYYMMDD();
        int segmentType = checkSegment(select_segment, false);


        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);

        if (boolAccountOpen) {
            intent.putExtra("client_code", getPAN());
            intent.putExtra("req_source", "KYC");
        } else {
            intent.putExtra("client_code", TradeLoginManager.getPartyCode());
            intent.putExtra("req_source", "XMF");
        }

        // Addparam2 is "Y" only after the debit-card tile was chosen.
        intent.putExtra("Addparam1", strParam1);
        intent.putExtra("Addparam2", strParam2);

        if (segmentType == 2) {
            intent.putExtra("exchg_seg", "Mutual Fund");
        } else if (segmentType == 1) {
            intent.putExtra("exchg_seg", "All Segments");
        } else {
            intent.putExtra("exchg_seg", "");
        }

        intent.putExtra("amount", strTransAmount);
        intent.putExtra("bank_name", strBankName);
        intent.putExtra("bank_account", getAccountNumber().trim());
        intent.putExtra("request_type", setRequestTypeForPayment());

        LoginCredentials mLoginCredentials = getHelper().
                getLoginCredentials();

        if (mLoginCredentials != null) {
            intent.putExtra("allowed_exchg",
                    mLoginCredentials.getExchangeAllowed());
        } else {
            intent.putExtra("allowed_exchg", "");
        }

        intent.putExtra("req_date_time", time);
        intent.putExtra("is_request_valid", "1");

        if (boolMFBuy || boolMFARQ || boolLf) {
            strTransRefNo = refNo;
        } else if (boolXsip || boolAccountOpen) {
            Bundle bundle = getArguments();
            strTransRefNo = bundle.getString("unique_id");
        } else {
            strTransRefNo = "XMF" + ApplicationUtils.getRandomAlphaNumber(12);
        }

        intent.putExtra("unique_id", strTransRefNo);
        intent.putExtra("token", "");
        intent.putExtra("IsBasket", checkBasketSize());
        intent.putExtra("REQ_TYPE", "1");
        intent.putExtra("URL_TYPE", "LIVE");
        startActivityForResult(intent, 25);
    }

    /**
     * Builds "AWA-<user>-<order>-<payment>" and fills paymentType, orderType and userType. Payment
     * is UPI or PGSDK; order checks the mandate first, then liquid fund ("Big savings"), MF
     * ("Lumpsum"), XSIP, the order_type argument for account opening, else "PG"; user is MF, KYC
     * or Trading, MF taking priority. Example: an MF user buying a basket by net banking gives
     * "AWA-MF-Lumpsum-PGSDK"; a non-MF user opening an account with order_type "SIP" and paying by
     * UPI gives "AWA-KYC-SIP-UPI".
     */
    private String setRequestTypeForPayment() {
        String strRequestType;

        if (boolUPIOption) {
            paymentType = "UPI";
        } else {
            paymentType = "PGSDK";
        }

        if (boolMandate) {
            orderType = "SIP";
        } else if (boolLf) {
            orderType = "Big savings";
        } else if (boolMFARQ || boolMFBuy) {
            orderType = "Lumpsum";
        } else {
            if (boolXsip) {
                orderType = "XSIP";
            } else if (boolAccountOpen) {
                orderType = getOrderType();
            } else {
                orderType = "PG";
            }
        }

        if (boolMFUser) {
            userType = "MF";
        } else if (boolAccountOpen) {
            userType = "KYC";
        } else {
            userType = "Trading";
        }

        strRequestType = AppUiHelper.newStringBuilderWith("AWA-")
                .append(userType).append("-").append(orderType)
                .append("-").append(paymentType).toString();
        ApplicationUtils.log("RequestManager", "reqType=" + strRequestType);
        return strRequestType;
    }

    /**
     * Runs before Transfer proceeds, showing a toast and returning false at the first problem: no
     * bank account, no amount, an amount of zero or less, more than 100000 by a UPI-type mode, or
     * under 50 by the gateway. Journeys check strTransAmount; the plain path checks the edit box
     * text. Example: 40 by net banking fails the minimum, 150000 by UPI fails the maximum, 50 by
     * net banking passes.
     */
    private boolean validation() {

        String bankAccountNumber = getAccountNumber();
        String amount;
        if (boolLf || boolXsip || boolMFARQ || boolMFBuy || boolExperienceARQ || boolStockArq || boolAccountOpen) {
            amount = strTransAmount;
        } else {
            amount = edtAmount.getText().toString();
        }

        if (TextUtils.isEmpty(bankAccountNumber)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_select_account_number_message));
            return false;
        } else if (TextUtils.isEmpty(amount)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_amount_message));
            return false;
        } else if (!TextUtils.isEmpty(amount)) {
            float enteredAmount = ObjectUtils.getFloatFromString(amount);
            if (enteredAmount <= 0) {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_enter_amount_greater_than_zero_message));
                return false;
            } else if (boolUPIOption && enteredAmount > 100000.0F) {
                ApplicationUtils.showToast(AppContext.getInstance(),
                        getString(R.string.please_enter_amount_less_than_maximum_limit_message));
                return false;
            } else if (!boolUPIOption && enteredAmount < 50.0F) {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.minimum_limit_amount_is_fifty_message));
                return false;
            }
        }
        return true;
    }

    /**
     * Account number of the selected row, or "" when the list is null or empty, which validation
     * reports as no account selected.
     */
    private String getAccountNumber() {
        return ObjectUtils.isNotNull(bankDetailsList) && bankDetailsList.size() > 0 ? bankDetailsList.get(selectedBank_position).getAccount_no() : "";
    }

    /**
     * Returns the lf_amount argument grouped in thousands without decimals and keeps the raw
     * argument in strTransAmount; "" without arguments. Example: a parsed value of 1250000 formats
     * as "1,250,000".
     */
    private String getAmount() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            DecimalFormat formatter = new DecimalFormat("#,###,###");
            long yourFormattedString = ObjectUtils.getLongFromStringWithDecimal(bundle.getString("lf_amount"));
            String formattedAmount = formatter.format(yourFormattedString);
            strTransAmount = bundle.getString("lf_amount");
            return formattedAmount;
        }
        return "";
    }

    /**
     * Goal first, then liquid fund, XSIP and MF; other journeys leave eventSource as it was.
     */
    private void getEventSource() {
        if (boolFromGoal) {
            eventSource = "Goal";
        } else if (boolLf) {
            eventSource = "BSA";
        } else if (boolXsip) {
            eventSource = "SIP";
        } else if (boolMFBuy || boolMFARQ) {
            eventSource = "MF";
        }
    }

    /**
     * Builds the account-opening save-plan request from the stored amount and reference plus the
     * caller's status, merchant identifier, bank transaction number and payment source, marks the
     * locally stored client info with the payment status, and sends it with SavePlanDetailsTask,
     * which answers in savePlanResponse.
     */
    private void callSavePlanDetails(boolean transactionStatus, String merchantIdentifier, String mimansaTransactionRefNo,
                                     String paymentSource) {
        SavePlanRequest savePlanRequest = new SavePlanRequest();
        savePlanRequest.setAmount(strTransAmount);
        savePlanRequest.setPaymentDone(transactionStatus);
        savePlanRequest.setMandateImagePath("");
        savePlanRequest.setMandateNumber("");
        savePlanRequest.setPaymentSource(paymentSource);
        savePlanRequest.setMimansaTransactionRefNo(mimansaTransactionRefNo);
        savePlanRequest.setMerchantIdentifier(merchantIdentifier);
        // The bank transaction number and the reference field above receive the same value.
        savePlanRequest.setBankTransactionNo(mimansaTransactionRefNo);
        savePlanRequest.setAngelRefNumber(strTransRefNo);
        savePlanRequest.setQsipAmt("0");

        MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
        ClientInfo clientInfo;
        if (ObjectUtils.isNotNull(clientInfoDataSource)) {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            if (ObjectUtils.isNotNull(clientInfo)) {
                savePlanRequest.setMFKycId(clientInfo.getMFKycId());
            }

            // The local copy's payment flag is updated before the call, so it reflects the payment
            // whether or not the save succeeds.
            if (ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())) {
                BankAndInvestmentDetails details = new BankAndInvestmentDetails();
                details = clientInfo.getBankAndInvestmentDetails();
                details.setPaymentDone(transactionStatus);
                clientInfo.setBankAndInvestmentDetails(details);
                clientInfoDataSource.updateMFClientInfo(clientInfo);
            }
        }

        showProgressView();
        SavePlanDetailsTask detailsTask = new SavePlanDetailsTask(AppContext.getInstance(), savePlanRequest, this);
        detailsTask.callSavePlanDetailsAPI();
    }

    private void hideProgressView() {
        if (isAdded()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    private void showProgressView() {
        if (isAdded() && getActivity() != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adapter callback; the title is ignored and only the index is kept.
     */
    @Override
    public void recyclerViewListClicked(int selectedPosition, String title) {
        selectedBank_position = selectedPosition;
    }

    private String getBankName() {
        return ObjectUtils.isNotNull(bankDetailsList) && bankDetailsList.size() > 0 ? bankDetailsList.get(selectedBank_position).getBank_Name() : "";
    }

    /**
     * Installs PayNowEditorDoneListener as the keyboard action listener.
     */
    private void setDoneAction(final AppCompatEditText editText) {
        editText.setOnEditorActionListener(new PayNowEditorDoneListener(this, editText));
    }

    /**
     * Resets the amount box to its empty look: blank text, the enter-amount hint, the grey
     * underline and no rupee icon.
     */
    private void setEditTextBlank(final AppCompatEditText editText, View view, AppCompatImageView img_rupee_amount) {
        editText.setText("");
        editText.setHint(getActivity().getResources().getString(R.string.enter_amount));
        view.setBackgroundResource(R.color.pb_black_opacity_12);
        img_rupee_amount.setVisibility(View.GONE);
    }

    /**
     * For banks matching ApplicationUtils.isIciciBank, sets the switch to the saved preference and
     * selects net banking; other banks get the switch off. It does not notify the adapter, so it
     * runs before the adapter is created, as in initViews_SetRecyclerView.
     */
    private void enableSwitchSelected(boolean switchSelected) {
        for (int i = 0; i < bankDetailsList.size(); i++) {
            if (ApplicationUtils.isIciciBank(bankDetailsList.get(i).getBank_Name())) {
                bankDetailsList.get(i).setSwitchSelected(switchSelected);
                bankDetailsList.get(i).setNetbankingSelected(true);
            } else {
                bankDetailsList.get(i).setSwitchSelected(false);
            }
        }
    }

    /**
     * With true, selects net banking only on banks matching ApplicationUtils.isIciciBank; with
     * false, clears it on every bank. Net-banking taps pass true; UPI, wallet and debit taps pass
     * false. The adapter is refreshed when one exists.
     */
    private void enableICICICheckout(boolean switchSelected) {
        for (int i = 0; i < bankDetailsList.size(); i++) {
            if (ApplicationUtils.isIciciBank(bankDetailsList.get(i).getBank_Name())) {
                bankDetailsList.get(i).setNetbankingSelected(switchSelected);
            } else {
                bankDetailsList.get(i).setNetbankingSelected(false);
            }
        }
        if (bankInfoAdapter != null) {
            bankInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Confirmed basket orders from the healthDataList argument, or null without arguments.
     */
    private List<ConfirmOrderModel> getModelList() {
        Bundle mBundle = getArguments();
        if (ObjectUtils.isNotNull(mBundle)) {
            return mBundle.getParcelableArrayList("healthDataList");
        }
        return null;
    }

    /**
     * Reads the scheme model and the chosen scheme index, shows progress and places the lumpsum
     * order. The index is stored in position, the same field used for the selected bank row.
     */
    private void onConfirmBuySell() {
        Bundle b = getArguments();
        schemeDetailModel = b.getParcelable("response");
        position = b.getInt("position");
        showProgress();
        requestPurchaseOrderLumsumAPI();
    }

    /**
     * Places an MF lumpsum order for the chosen scheme under task code 1020. The partial amount
     * from checkPartialTransfer is sent as the last value, "0" when there is none. refNo is taken
     * from the created request so the later payment and status update use the same reference; with
     * UPI it also becomes the UPI transaction reference.
     */
    private void requestPurchaseOrderLumsumAPI() {
        if (schemeDetailModel != null && position != -1) {
            MutualFundSchemeDetails mutualFundSchemeDetails = schemeDetailModel.getSchemeDetails()
                    .get(position);

            String strAmount = getStringValueFromBundle("amount_to_invest");

            String resultantAmount = checkPartialTransfer();
            MutualFundLumsumPurchaseOrderRequest moMutualFundLumsumPurchaseOrderRequest =
                    MutualFundRequestCreator.createPurchaseOrderRequest(
                            mutualFundSchemeDetails, strAmount, "P",
                            TextUtils.isEmpty(resultantAmount) ? "0" : resultantAmount);
            refNo = moMutualFundLumsumPurchaseOrderRequest.getRefNo();
            moMutualFundLumsumPurchaseOrderRequest.setRefNo(refNo);
            if (boolUPIOption)
                moMutualFundLumsumPurchaseOrderRequest.setUpiTranRefNo(refNo);

            ConnectionFactory<MutualFundLumsumPurchaseOrderResponse> connectionFactory = new ConnectionFactory<>(this,
                            MutualFundLumsumPurchaseOrderResponse.class, "lumsum_purchaseorder_pg_v5", getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(moMutualFundLumsumPurchaseOrderRequest));
            connectionFactory.createEncryptedConnection(1020);
        }
    }

    /**
     * Places the liquid-fund order under task code 3007 on a plain connection. refNo comes from
     * the request; the 3007 answer then starts the payment. Nothing happens when getAmount returns
     * "", which is the case without arguments.
     */
    private void requestPurchseOrderAPI(boolean isProgress) {
        String amount = getAmount();
        if (!TextUtils.isEmpty(amount)) {
            if (isProgress) {
                showProgress();
            }
            LFPurchaseOrderRequest request = MutualFundRequestCreator.createLfPurchaseOrderRequest(amount, "P");
            refNo = request.getRefNo();
            ConnectionFactory connectionFactory = new ConnectionFactory<>(this);
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            connectionFactory.createConnection(3007);
        }
    }

    /**
     * Handles taps. The segment buttons swap highlights and set select_segment. Mode tiles restyle
     * the tiles, set the mode flags, clear the gateway params, rebuild the segment list and set
     * the checkout flags. Transfer validates and then, per journey, places the order first (liquid
     * fund 3007, basket 1021, MF buy 1020) or pays directly.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_mf:

                btn_mf.setBackgroundResource(R.drawable.yellow_background_corner);
                btn_all.setBackgroundResource(R.drawable.button_background_round);
                btn_mf.setTextColor(getActivity().getResources().getColor(R.color.white));
                btn_all.setTextColor(getActivity().getResources().getColor(R.color.thirty_opacity));
                select_segment = 2;
                break;
            case R.id.btn_all:
                btn_mf.setBackgroundResource(R.drawable.button_background_round);
                btn_all.setBackgroundResource(R.drawable.yellow_background_corner);
                btn_all.setTextColor(getActivity().getResources().getColor(R.color.white));
                btn_mf.setTextColor(getActivity().getResources().getColor(R.color.thirty_opacity));
                select_segment = 1;
                break;
            // boolUPIOption is cleared first, so the test below passes on every tap and the
            // selection is applied again even if the tile was already chosen.
            case R.id.ll_gpay:
                if (boolUPIOption) {
                    boolUPIOption = false;
                }
                if (!boolUPIOption || boolDebitOption) {
                    showGPay();
                    boolUPIOption = true;
                    boolDebitOption = false;
                    boolGpayOption = true;
                    boolPhonepeOption = false;
                    strParam1 = "";
                    strParam2 = "";
                    if (!boolMFUser && !boolAccountOpen && (!boolLf || !boolMFBuy || !boolMFARQ)) {
                        initializeSegmentList();
                    }
                    enableICICICheckout(false);
                }
                eventModeOfFundTransfer("gpay");
                break;
            case R.id.ll_phonepe_wallet:
                if (boolUPIOption) {
                    boolUPIOption = false;
                }
                if (!boolUPIOption || boolDebitOption) {
                    showPhonePe();
                    boolUPIOption = true;
                    boolDebitOption = false;
                    boolGpayOption = false;
                    boolPhonepeOption = true;

                    strParam1 = "";
                    strParam2 = "";
                    if (!boolMFUser && !boolAccountOpen && (!boolLf || !boolMFBuy || !boolMFARQ)) {
                        initializeSegmentList();
                    }
                    enableICICICheckout(false);
                }
                eventModeOfFundTransfer("phonepe");
                break;
            case R.id.ll_paynow_netbanking:
                // Acts only when a UPI-type or debit mode is selected; tapping net banking while
                // it is already selected does nothing, not even the analytics event.
                if (boolUPIOption || boolDebitOption) {
                    if (boolNetbank) {
                        showNetBanking();
                        boolGpayOption = false;
                        boolUPIOption = false;
                        boolDebitOption = false;
                        boolPhonepeOption = false;
                        strParam1 = "";
                        strParam2 = "";
                        if (!boolMFUser && !boolAccountOpen && (!boolLf || !boolMFBuy || !boolMFARQ)) {
                            initializeSegmentList();
                        }
                        enableICICICheckout(true);
                    } else {
                        // boolNetbank is false after checkNetBankingOption found net banking
                        // unavailable for the bank; the tap then only shows a toast.
                        AppUiHelper.showToastFromContextResource(R.string.payment_netbanking_not_available,
                                AppContext.getInstance());
                    }
                    eventModeOfFundTransfer("netbanking");
                }
                break;

            case R.id.ll_paynow_upi:
                // Switching from a wallet clears boolUPIOption so the plain UPI selection is
                // applied; tapping UPI while plain UPI is selected only sends the analytics event.
                if (boolGpayOption || boolPhonepeOption) {
                    boolUPIOption = false;
                }
                if (!boolUPIOption || boolDebitOption) {
                    showUPI();
                    boolUPIOption = true;
                    boolDebitOption = false;
                    boolGpayOption = false;
                    boolPhonepeOption = false;
                    strParam1 = "";
                    strParam2 = "";
                    if (!boolMFUser && !boolAccountOpen && (!boolLf || !boolMFBuy || !boolMFARQ)) {
                        initializeSegmentList();
                    }
                    enableICICICheckout(false);
                }
                eventModeOfFundTransfer("upi");
                break;
            // Runs when coming from a UPI-type mode or from net banking; a repeat tap on debit
            // does nothing. strParam2 "Y" reaches the gateway as Addparam2.
            case R.id.ll_paynow_debit:
                if (boolUPIOption || !boolDebitOption) {
                    showDebitCard();
                    boolDebitOption = true;
                    boolUPIOption = false;
                    boolGpayOption = false;
                    boolPhonepeOption = false;
                    strParam1 = "";
                    strParam2 = "Y";
                    enableICICICheckout(false);
                    eventModeOfFundTransfer("debit");
                }
                break;
            // The order calls answer in onResponse, which calls callMoneyTransfer, after a limit
            // change when there is a partial amount.
            case R.id.txt_paynow_transfer:
                if (validation()) {
                    callCleverTapEvent();
                    AppFlyerManager.sendNewPaymentPaymentScreenTransferClickEvent(
                            AppContext.getInstance(), paymenteForWhichTypeOrder);
                    if (boolLf) {
                        requestPurchseOrderAPI(true);
                    } else if (boolMFARQ) {
                        confirmOrderModels = new ArrayList<>();
                        confirmOrderModels = getModelList();
                        requestLumpsumPurchaseBasketOrder();
                    } else if (boolMFBuy) {
                        onConfirmBuySell();
                    } else {
                        callMoneyTransfer();
                    }

                }
                break;

            case R.id.txt_paynow_add_bank_account:
                addAddBankAccountFragment();
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the plain UPI tile, greys the others and sets the UPI maximum text in txtLimit.
     */
    private void showUPI() {
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtNetBankingHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_gp);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.sixty_opacity,
                txtUpiHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtDebitHeader);
        llNetBanking.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_gpay.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llUpi.setBackgroundResource(R.drawable.button_background);
        llDebit.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        imgNetBanking.setImageResource(R.drawable.ic_netbanking_deselected);
        imgUPI.setImageResource(R.drawable.ic_upi_selected);
        imgDebit.setImageResource(R.drawable.ic_debit_card_deselected);
        imggp.setImageResource(R.drawable.ic_google_icon_03);

        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_pp);
        ll_phonepe.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        imgpp.setImageResource(R.drawable.phonepe_deselected);

        AppUiHelper.setTextFromAppResource(R.string.paynow_maximum_upi, txtLimit);
    }

    /**
     * Wallet-tile variant of showUPI: only the wallet tile and its label are highlighted.
     */
    private void showPhonePe() {
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtNetBankingHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_gp);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtUpiHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtDebitHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.sixty_opacity,
                txt_paynow_pp);
        llNetBanking.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_gpay.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llUpi.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llDebit.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_phonepe.setBackgroundResource(R.drawable.button_background);
        imgNetBanking.setImageResource(R.drawable.ic_netbanking_deselected);
        imgUPI.setImageResource(R.drawable.ic_upi_deselected);
        imgDebit.setImageResource(R.drawable.ic_debit_card_deselected);
        imggp.setImageResource(R.drawable.ic_google_icon_03);
        imgpp.setImageResource(R.drawable.phonepe_selected);
        AppUiHelper.setTextFromAppResource(R.string.paynow_maximum_upi, txtLimit);
    }


    /**
     * Google Pay variant: highlights its tile with the selected icon, greys the others and sets
     * the UPI maximum text.
     */
    private void showGPay() {
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtNetBankingHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.sixty_opacity,
                txt_paynow_gp);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtUpiHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtDebitHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_pp);

        llNetBanking.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_gpay.setBackgroundResource(R.drawable.button_background);
        llUpi.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llDebit.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_phonepe.setBackgroundResource(R.drawable.signinbutton_whitebackground);

        imgNetBanking.setImageResource(R.drawable.ic_netbanking_deselected);
        imgUPI.setImageResource(R.drawable.ic_upi_deselected);
        imgDebit.setImageResource(R.drawable.ic_debit_card_deselected);
        imggp.setImageResource(R.drawable.ic_google_icon_02);
        imgpp.setImageResource(R.drawable.phonepe_deselected);
        txtLimit.setText(R.string.paynow_maximum_upi);
    }

    /**
     * Highlights net banking, greys the others, sets the minimum-limit text but hides txtLimit,
     * and re-runs checkDebitCardStatus.
     */
    private void showNetBanking() {
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.sixty_opacity,
                txtNetBankingHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtUpiHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtDebitHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_gp);
        llNetBanking.setBackgroundResource(R.drawable.button_background);
        llUpi.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llDebit.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        ll_gpay.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        imgNetBanking.setImageResource(R.drawable.ic_netbanking_selected);
        imgUPI.setImageResource(R.drawable.ic_upi_deselected);
        imgDebit.setImageResource(R.drawable.ic_debit_card_deselected);
        imggp.setImageResource(R.drawable.ic_google_icon_03);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_pp);
        ll_phonepe.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        imgpp.setImageResource(R.drawable.phonepe_deselected);
        AppUiHelper.setTextFromAppResource(R.string.paynow_minimum_limit, txtLimit);
        txtLimit.setVisibility(View.GONE);
        checkDebitCardStatus();
        if (boolLf || boolMFARQ || boolMFBuy || boolXsip) {
            txtLimit.setVisibility(View.GONE);
        }

    }

    /**
     * Highlights the debit-card tile, greys net banking, UPI and Google Pay, hides txtLimit and
     * then runs checkDebitCardStatus.
     */
    private void showDebitCard() {
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtNetBankingHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txtUpiHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.sixty_opacity,
                txtDebitHeader);
        AppUiHelper.setTextColorFromFragmentResource(PayNowFragment_V3.this, R.color.thirty_opacity,
                txt_paynow_gp);
        llNetBanking.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llUpi.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        llDebit.setBackgroundResource(R.drawable.button_background);
        ll_gpay.setBackgroundResource(R.drawable.signinbutton_whitebackground);
        imgNetBanking.setImageResource(R.drawable.ic_netbanking_deselected);
        imgUPI.setImageResource(R.drawable.ic_upi_deselected);
        imgDebit.setImageResource(R.drawable.ic_debit_card_selected);
        imggp.setImageResource(R.drawable.ic_google_icon_03);
        AppUiHelper.setTextFromAppResource(R.string.paynow_minimum_limit, txtLimit);
        txtLimit.setVisibility(View.GONE);
        checkDebitCardStatus();
    }

    /**
     * Returns the segment to use: 2 for liquid fund, MF users, MF journeys and account opening; 1
     * for experience and stock ARQ; otherwise the value passed in. The parameter hides the field
     * of the same name, so the field is not changed. With fromDebitCard on the first branch, the
     * debit tile is hidden when UPI is selected or the user is neither an MF user nor opening an
     * account. Example: a trading user on liquid fund passing 1 gets 2.
     */
    private int checkSegment(int select_segment, boolean fromDebitCard) {

        if (boolLf || boolMFUser || boolMFARQ || boolMFBuy || boolAccountOpen) {
            if (fromDebitCard) {
                if (boolUPIOption || (!boolMFUser && !boolAccountOpen)) {
                    llDebit.setVisibility(View.GONE);
                    setWeightsumtoModeOfTransfer(false);
                }
            }
            select_segment = 2;

        } else if (boolExperienceARQ || boolStockArq) {
            select_segment = 1;

        } else if (TextUtils.isEmpty(String.valueOf(select_segment))) {
            select_segment = 0;
        }

        return select_segment;
    }

    private boolean checkUserQuickCheckoutStatus() {
        return AppPreferences.getQuickCheckoutFirstTimeStatus(AppContext.getInstance());
    }

    /**
     * Applies a bank's net-banking availability. "0" disables net banking: the tile is dimmed to
     * 40% opacity and UPI is selected. Otherwise the tile returns to full opacity. Finally, when
     * neither debit nor UPI is selected, the net-banking look is applied again.
     */
    private void checkNetBankingOption(BankDetails bankDetails) {
        if (!TextUtils.isEmpty(bankDetails.getIsNetBanking())
                && bankDetails.getIsNetBanking().equalsIgnoreCase("0")) {
            boolNetbank = false;
            boolUPIOption = true;
            boolDebitOption = false;
            llNetBanking.setAlpha(0.4f);
            showUPI();
        } else {
            llNetBanking.setAlpha(1.0f);
            boolNetbank = true;

        }

        if (!boolDebitOption && !boolUPIOption) {
            boolUPIOption = false;
            boolDebitOption = false;
            showNetBanking();

        }
    }

    /**
     * Back on XSIP is treated as cancellation: a "C" status update is sent and the screen stays,
     * since that update's answer decides where to go. Back on account opening reports Fail through
     * the save-plan flow. Both return true to consume the press.
     */
    @Override
    public boolean onBackPressed() {
        if (boolXsip && isAdded()) {
            failTransactionStatus();
            return true;
        } else if (boolAccountOpen && isAdded()) {
            callbacktoAccountScreen("Fail", strTransRefNo, "", "");
            return true;
        }
        return super.onBackPressed();
    }

    /**
     * Places the MF basket order under task code 1021 with a new "XMF" reference. For a
     * single-order basket, tempUpiRefNumber keeps the order's own reference and, for gateway
     * payments, refNo is replaced by it, so the gateway and status update carry the order
     * reference; UPI keeps the generated one.
     */
    private void requestLumpsumPurchaseBasketOrder() {
        showProgress();
        refNo = "XMF" + ApplicationUtils.getRandomAlphaNumber(12);
        String resultantAmount = checkPartialTransfer();
        MFArqLumsumPurchaseBasketOrderRequest request =
                MutualFundRequestCreator.createMfArqBasketOrderRequest(confirmOrderModels, "P",
                        refNo, resultantAmount, true, boolUPIOption, getEuin(),
                        getSubArn(), getDeclarationFlag());

        if (confirmOrderModels != null && confirmOrderModels.size() == 1
                && request.getOrders().size() > 0) {
            if (!boolUPIOption) {
                refNo = request.getOrders().get(0).getRefNo();
            }
            tempUpiRefNumber = request.getOrders().get(0).getRefNo();
        }

        ConnectionFactory<MFArqLumsumPurchaseBasketOrderResponse> connectionFactory =
                new ConnectionFactory<>(this, MFArqLumsumPurchaseBasketOrderResponse.class,
                        "lumsum_placebasketorder_pg_v3", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createEncryptedConnection(1021);
    }

    /**
     * getEuin, getSubArn and getDeclarationFlag read getArguments() without a null check, so the
     * basket journey must supply arguments.
     */
    private String getEuin() {
        return getArguments().getString("euin");
    }

    private String getSubArn() {
        return getArguments().getString("sub_arn");
    }

    private String getDeclarationFlag() {
        return getArguments().getString("declaration");
    }

    /**
     * Liquid-fund status dialog. "Fail" hides the second note and shows the failure text and
     * background; other values show the confirmation note. OK dismisses and either finishes the
     * activity on failure or refreshes the folio with task code 3003; the other button uses
     * DismissAndOpenOrdersListener. Returns null when not attached.
     */
    private Dialog showLfStatus(final String string) {
        if (isAdded()) {
            final Dialog dialog = new Dialog(getActivity());
            View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_lf_transfer, null);
            Button btnViewTrnx = (Button) dialogView.findViewById(R.id.btn_dlg_lf_transfer_viewtrnx);
            LinearLayout lftransferBG = (LinearLayout) dialogView.findViewById(R.id.ll_dlg_lftransfer);
            Button btnOk = (Button) dialogView.findViewById(R.id.btn_dlg_lf_transfer_ok);
            TextView txtHeader = (TextView) dialogView.findViewById(R.id.txt_dlg_lf_transfer_header);
            TextView txtNote1 = (TextView) dialogView.findViewById(R.id.txt_lftransfer_text1);
            TextView txtNote2 = (TextView) dialogView.findViewById(R.id.txt_lftransfer_text2);

            if (string.equalsIgnoreCase("Fail")) {
                txtNote2.setVisibility(View.GONE);
                txtNote1.setText(AppContext.getInstance().getString(R.string.fund_transfer_fail));
                txtHeader.setText(getString(R.string.payment_failed_message));
                lftransferBG.setBackgroundResource(R.drawable.fundtransfer_cancel);
            } else {
                txtNote1.setText(AppContext.getInstance().getString(R.string.lf_fund_transfer_note1));
                txtNote2.setVisibility(View.VISIBLE);
                lftransferBG.setBackgroundResource(R.drawable.fundtransfer_check);
            }

            InstrumentationCallbacks.setOnClickListenerCalled(btnOk, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (string.equalsIgnoreCase("Fail")) {
                        getActivity().finish();
                    } else {
                        requestLFUpdateDetails();
                    }
                }
            });

            InstrumentationCallbacks.setOnClickListenerCalled(btnViewTrnx, new DismissAndOpenOrdersListener(this, dialog));

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * Shows the outcome of a plain fund transfer. Each non-empty value adds one labelled line;
     * with none, the aborted-transaction text is shown. The header is the header_payment text plus
     * the status, or the failed text without a status. btn_yes, labelled OK, only dismisses;
     * btn_no, labelled with the limits title, opens LimitsActivity and finishes this activity.
     */
    private Dialog showLimitStatus(final String status, final String transAmount,
                                   final String merchantRefNum, final String tranRefNum, final String datetime) {
        String amountLine = "";
        String merchantRefLine = "";
        String tranRefLine = "";
        if (!TextUtils.isEmpty(transAmount)) {
            amountLine = AppUiHelper.concatThreeStringsPlain("Transaction Amount: Rs.", transAmount, "\n");
        }
        if (!TextUtils.isEmpty(merchantRefNum) && merchantRefNum != null) {
            merchantRefLine = AppUiHelper.concatThreeStringsPlain("Merchant Reference no.: ", merchantRefNum, "\n");
        }
        if (!TextUtils.isEmpty(tranRefNum) && tranRefNum != null) {
            tranRefLine = AppUiHelper.concatThreeStringsPlain("Transaction Reference no.: ", tranRefNum, "\n");
        }
        String dateLine = "";
        if (!TextUtils.isEmpty(datetime) && datetime != null) {
            dateLine = AppUiHelper.concatStrings("Date & Time: ", datetime);
        }
        String msg = amountLine.concat(merchantRefLine).concat(tranRefLine).concat(dateLine);
        final Dialog dialog = new Dialog(getActivity());
        View dialogView = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_save_cancel_v2, null);
        TextView txtViewMessage = (TextView) dialogView.findViewById(R.id.txt_message_text);
        Button btnViewTrnx = (Button) dialogView.findViewById(R.id.btn_yes);
        Button btnOk = (Button) dialogView.findViewById(R.id.btn_no);
        ImageView imgView = (ImageView) dialogView.findViewById(R.id.img_dialog_header);
        final TextView txtHeader = (TextView) dialogView.findViewById(R.id.txt_dialog_header_text);
        imgView.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(status) && status != null) {
            txtHeader.setText(AppContext.getInstance().getString(R.string.header_payment) + " " + status);
        } else {
            txtHeader.setText(getString(R.string.payment_failed_message));
        }

        if (!TextUtils.isEmpty(msg)) {
            txtViewMessage.setText(msg);
        } else {
            txtViewMessage.setText(getString(R.string.transaction_aborted_message));
        }

        btnViewTrnx.setText(getString(R.string.alert_ok));
        btnOk.setText(AppContext.getInstance().getString(R.string.toolbar_title_limits));

        InstrumentationCallbacks.setOnClickListenerCalled(btnOk, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(AppContext.getInstance(), LimitsActivity.class);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnViewTrnx, new DismissDialogClickListener(dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * ORs in the underline flag, keeping the other paint flags.
     */
    private void underLineTextView(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Network failures by task code, after hiding the base progress. Ledger (3012) with a message
     * shows it and fails journey payments. Liquid-fund order (3007) with a message shows it and
     * goes back. Bank list (7002) hides the local progress. Limit change (7003) shows a fixed
     * failure text. Folio refresh (3003) still opens the Success result, since it runs after a
     * payment went through. MF orders (1020, 1021) and 1008 show the error.
     */
    @Override
    public void onError(int id, int taskCode, String error, Response errorResponse) {
        hideProgress();

        switch (taskCode) {
            case 3012:
                if (!TextUtils.isEmpty(error)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), error);
                    if (boolLf || boolMFARQ || boolMFBuy || boolXsip) {
                        callbacktoOtherModule("Fail");
                    }
                }
                break;
            case 3007:
                if (!TextUtils.isEmpty(error)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), error);
                    onBackPressed();
                }
                break;
            case 7002:
                hideProgressView();
                if (!TextUtils.isEmpty(error)) {
                    ApplicationUtils.showToast(AppContext.getInstance(), error);
                }
                break;
            case 7003:
                AppUiHelper.showToastFromContextResource(R.string.payment_limit_failure, AppContext.getInstance());
                break;
            case 1008:
                ApplicationUtils.showToast(AppContext.getInstance(), error);
                break;
            case 3003:
                hideProgressView();
                if (isAdded()) {
                    addOrderResultFragment("Success", 0);
                }
                break;
            case 1021:
            case 1020:
                ApplicationUtils.showToast(AppContext.getInstance(), error);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResponse(int id, int taskCode, Response response) {
        switch (taskCode) {
            // MF lumpsum order placed. MF users pay at once; others pay at once when there is no
            // partial amount, otherwise the limit is first lowered by that amount (7003) and
            // parseUpdateLimitResponse starts the payment. Example: order_amount 10000.0 and
            // lf_amount "6000" leave 4000, so the limit request carries that amount negated.
            case 1020:
                hideProgress();
                if (ObjectUtils.isNotNull(response) && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse baseResponse = (MutualFundBaseResponse) response;
                    if (baseResponse.isSuccess()) {
                        String from = getStringValueFromBundle("from");
                        if (boolMFUser) {
                            callMoneyTransfer();
                        } else {
                            String resultantAmount = checkPartialTransfer();
                            if (TextUtils.isEmpty(resultantAmount)) {
                                callMoneyTransfer();
                            } else {
                                callLimitObject(resultantAmount, true, true);
                            }
                        }
                        String strSchemeName = getStringValueFromBundle("scheme_name");
                        CleverTapManager.sendBuyConfirmationEvents(AppContext.getInstance(),
                                TradeLoginManager.getTradingId(), true,
                                getStringValueFromBundle("amc_name"),
                                strSchemeName,
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                from,
                                "",
                                "Mutual Fund");

                    }
                }
                break;
            // Basket order placed: the same flow as 1020, followed by the basket success events.
            case 1021:
                hideProgress();
                if (response != null && response instanceof MFArqLumsumPurchaseBasketOrderResponse) {
                    MFArqLumsumPurchaseBasketOrderResponse orderResponse = (MFArqLumsumPurchaseBasketOrderResponse) response;
                    if (orderResponse.isSuccess()) {
                        if (boolMFUser) {
                            callMoneyTransfer();
                        } else {
                            String resultantAmount = checkPartialTransfer();
                            if (TextUtils.isEmpty(resultantAmount)) {
                                callMoneyTransfer();
                            } else {
                                callLimitObject(resultantAmount, true, true);
                            }
                        }
                        sendClaverTapEvent("Success");
                    }
                }
                break;
            // Liquid-fund order placed. A user without a liquid-fund folio is marked with "I" in
            // the helper and in preferences, then the payment starts.
            case 3007:
                hideProgress();
                MutualFundBaseResponse purchaseResponse = (MutualFundBaseResponse) response;
                if (purchaseResponse.isSuccess() && purchaseResponse.getMessage().equalsIgnoreCase("success")) {
                    if (!LFUtils.isLFUser(TradeLoginManager.getLFFolioNumber())) {
                        ApplicationHelper.getInstance().setLfFolioNumber("I");
                        AppPreferences.setLFFOlioNumber(AppContext.getInstance(), "I");
                    }
                    callMoneyTransfer();
                }
                break;

            // Folio refresh: the returned scheme and bank details are kept in the helper and in
            // preferences when present, and the Success result opens either way.
            case 3003:
                hideProgressView();
                if (response != null && response instanceof LFFolioResponse) {
                    LFFolioResponse lfFolioResponse = (LFFolioResponse) response;
                    if (lfFolioResponse.getData() != null) {
                        ApplicationHelper.getInstance().setLfRedSchemeObject(lfFolioResponse.getData());
                        AppPreferences.setLFRedSchemeBankDetails(AppContext.getInstance(), lfFolioResponse.getData());
                    }
                }
                addOrderResultFragment("Success", 0);
                break;

            // Ledger update: a "Success" data value finishes as Success, another value as Fail;
            // empty data or a failed response also fails, with a toast.
            case 3012:
                LedgerUpdateResponse ledgerResponse = (LedgerUpdateResponse) response;
                hideProgress();
                if (ledgerResponse.isSuccess()) {
                    if (!TextUtils.isEmpty(ledgerResponse.getData())) {
                        parseResponseLedger(ledgerResponse.getData());
                    } else {
                        callbacktoOtherModule("Fail");
                        ApplicationUtils.showToast(AppContext.getInstance(),
                                getString(R.string.no_data_from_ledger_service_message));
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(),
                            getString(R.string.no_response_from_ledger_service_message));
                    callbacktoOtherModule("Fail");
                }
                break;

            // Bank list: a success is cached under "upi_bank_response" so getBankDetails can skip
            // the request next time, then parsed.
            case 7002:
                UpiGetDetailsResponse upiResponse = (UpiGetDetailsResponse) response;
                hideProgressView();
                if (upiResponse.isSuccess()) {
                    new SharedPreferenceManager(AppContext.getInstance())
                            .setOptimizeAPI("upi_bank_response", ApplicationUtils.toJson(upiResponse));
                    parseResponseUpiDetails(upiResponse);
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
                }
                break;

            // Limit change: success goes to parseUpdateLimitResponse. On failure, a message equal
            // to the session_error text opens the login dialog when the activity is a
            // BaseActivity; another message is shown as a toast; an empty one shows nothing.
            case 7003:
                LimitEnhancementResponse limitResponse = (LimitEnhancementResponse) response;
                if (limitResponse.isSuccess()) {
                    parseUpdateLimitResponse(limitResponse);
                } else {
                    hideProgress();
                    if (!TextUtils.isEmpty(limitResponse.getMessage())) {
                        String message = limitResponse.getMessage();
                        if (message.equalsIgnoreCase(getString(R.string.session_error))) {
                            FragmentActivity activity = getActivity();
                            if (activity != null && activity instanceof BaseActivity) {
                                ((BaseActivity) activity).showLoginDialog();
                            }
                        } else {
                            ApplicationUtils.showToast(getActivity(), message);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns order_amount minus lf_amount, or "" when they are equal. Example: order_amount
     * 10000.0 and lf_amount "6000" give getStringFromDouble(4000.0). A missing order_amount reads
     * as 0.0, so the result can be negative. Arguments are required.
     */
    private String checkPartialTransfer() {
        Bundle bundle = getArguments();
        String orderedAmount = bundle.getString("lf_amount");
        double bankAmount = bundle.getDouble("order_amount");
        double orderAmount = ObjectUtils.getDoubleFromString(orderedAmount);
        double debitedAmount = bankAmount - orderAmount;

        if (debitedAmount == 0) {
            return "";
        } else {
            return ObjectUtils.getStringFromDouble(debitedAmount);
        }

    }

    /**
     * LimitReductionAsynkTask callbacks: an error finishes as Fail, a success with the status it
     * reports.
     */
    @Override
    public void onLimitError(Response response, int taskId) {
        hideProgressView();
        callbacktoOtherModule("Fail");
    }

    @Override
    public void onLimitSuccess(LimitEnhancementResponse response, String status) {
        hideProgressView();
        callbacktoOtherModule(status);
    }

    /**
     * Sets up the amount box. Focus shows the rupee icon and a yellow underline; losing focus
     * keeps a lighter underline when there is text and resets to the blank look when empty. The
     * text watcher acts only while the amount container is visible.
     */
    private void initializeAmountEdittext() {
        setDoneAction(edtAmount);
        edtAmount.clearFocus();
        setEditTextBlank(edtAmount, view_edt_money_amount, img_rupee_amount);
        edtAmount.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                img_rupee_amount.setVisibility(View.VISIBLE);
                view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow);

            } else {
                if (!AppUiHelper.isAppEditTextEmpty(edtAmount)) {
                    view_edt_money_amount.setBackgroundResource(R.color.pb_text_color_yellow_not_focus);
                } else {
                    setEditTextBlank(edtAmount, view_edt_money_amount, img_rupee_amount);
                }
            }
        });
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cl_investment_amount.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(s) && s.length() > 0) {

                        // Holds the text as typed, including grouping separators from the previous
                        // pass.
                        strTransAmount = s.toString();
                        // Transfer is enabled only when there is text and at least one bank.
                        if (bankDetailsList.size() > 0) {
                            txtTransfer.setEnabled(true);
                            txtTransfer.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
                            txtTransfer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.goldenrod));

                        } else {
                            txtTransfer.setEnabled(false);
                            txtTransfer.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                            txtTransfer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
                        }
                    } else {
                        strTransAmount = "";
                        txtTransfer.setEnabled(false);
                        txtTransfer.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
                        txtTransfer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
                    }

                    // Removed while the text is rewritten, because setText would call
                    // onTextChanged again and loop; added back at the end.
                    edtAmount.removeTextChangedListener(this);
                    if (!AppUiHelper.isAppEditTextEmpty(edtAmount)) {
                        edtAmount.setHint("");
                    } else {
                        edtAmount.setHint(getActivity().getResources().getString(R.string.enter_amount));
                    }
                    // Reformats only text the watcher did not write itself. A result of "0"
                    // empties the box, so zero cannot be entered; the cursor moves to the end of
                    // the reformatted text.
                    if (!s.toString().equals(currentInput)) {
                        String formattedAmount = ApplicationUtils.getAmountInIndianFormatWithoutDecimal(s.toString());
                        formattedAmount = formattedAmount.replaceAll("\\s+", "");
                        if (!formattedAmount.equalsIgnoreCase("0")) {
                            currentInput = formattedAmount;
                            edtAmount.setText(formattedAmount);
                            edtAmount.setSelection(formattedAmount.length());
                        } else {
                            currentInput = "";
                            edtAmount.setText(currentInput);
                        }
                    }
                    edtAmount.addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A TextView keeps a single OnEditorActionListener, so the done action is set again here
        // as the final listener.
        setDoneAction(edtAmount);
    }

    /**
     * Builds and sends a limit change (task code 7003). The amount goes through get2DecimalString
     * and is sent negated when fromPayNowV3 is true: the order answers pass true to lower the
     * limit before paying, and the cancel branch of parseUpdateTransactionStatus passes false to
     * add it back. Without the basket flag only the chosen segment's limit carries the amount.
     * With it, limit_array (at least three values) supplies trading [0], MF [1] and IPO [2], and
     * MF becomes array[1] plus the amount. Example: {5000, 2000, 0} and 4000 give an MF limit of
     * "6000.0".
     */
    private void callLimitObject(String amount, boolean isBasket, boolean fromPayNowV3) {
        LimitEnhancementRequest mRequest = new LimitEnhancementRequest();
        mRequest.setAngelID(TradeLoginManager.getPartyCode());
        mRequest.setGroupID(TradeLoginManager.getGroupId());

        String resultAmount = ObjectUtils.get2DecimalString(amount);
        if (!fromPayNowV3) {
            mRequest.setAmount(resultAmount);
        } else {
            mRequest.setAmount("-" + resultAmount);
        }

        mRequest.setBankRefNumber("");
        mRequest.setOrderType("MF");
        mRequest.setCommodityLimit("0");

        if (!isBasket) {
            mRequest.setIpoLimit("0");
            mRequest.setTradingLimit("0");
            mRequest.setMfLimit("0");
            int segmentType = checkSegment(select_segment, false);
            if (segmentType == 2) {
                mRequest.setMfLimit(resultAmount);
            } else if (segmentType == 1) {
                mRequest.setTradingLimit(resultAmount);
            }
        } else {
            double[] array = getArguments().getDoubleArray("limit_array");

            mRequest.setIpoLimit(array[2] + "");
            mRequest.setTradingLimit(array[0] + "");
            mRequest.setMfLimit(array[1] + "");
            double mfLimit = ObjectUtils.getDoubleFromString(resultAmount);
            mRequest.setMfLimit((mfLimit + array[1]) + "");
        }

        callLimitRequest(mRequest);
    }

    /**
     * Sends the limit change on an encrypted connection under task code 7003 and shows progress;
     * onResponse and onError pick up the answer.
     */
    private void callLimitRequest(LimitEnhancementRequest request) {
        ConnectionFactory factory = new ConnectionFactory<>(this, LimitEnhancementResponse.class,
                "updatepglimit_v1", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createEncryptedConnection(7003);
        showProgress();
    }

    /**
     * Reached only when the 7003 call itself succeeded. A status other than "success" shows the
     * server's error description and stops there. boolFailTransaction (set in failTransaction)
     * means this limit call was a rollback after a failed payment, so the flow ends as Fail.
     * Otherwise, plain transfers paid by UPI go on to the ledger update. Journey flows now start
     * the actual payment. Everything else finishes as Success.
     */
    private void parseUpdateLimitResponse(LimitEnhancementResponse response) {
        if (TextUtils.isEmpty(response.getData().getStrUpdateLimitStatus())
                || !response.getData().getStrUpdateLimitStatus()
                .equalsIgnoreCase("success")) {
            hideProgress();
            ApplicationUtils.showToast(AppContext.getInstance(),
                    response.getData().getUpdLimitErrorDesc());
        } else {
            strLimitStatus = response.getData().getStrUpdateLimitStatus();
            if (boolFailTransaction) {
                hideProgress();
                callbacktoOtherModule("Fail");
            } else {
                if (boolUPIOption && !boolMFARQ && !boolMFBuy && !boolLf && !boolXsip) {
                    createLedgerObject(strTransOrderNo, strTodayDate, strTransAmount, strTransRefNo,
                            strTransAccNo, boolLedgerUpi);
                } else if (boolLf || boolMFBuy || boolMFARQ || boolXsip) {
                    hideProgress();
                    callMoneyTransfer();
                } else {
                    hideProgress();
                    callbacktoOtherModule("Success");
                }
            }
        }
    }

    /**
     * Builds the ledger voucher for a received payment. For UPI the order number is TransactionID
     * and the bank reference ReferenceNumber; for the gateway they swap. Liquid fund and MF
     * journeys use one fixed bank name and code for UPI and another for the gateway, with segment
     * MFSS on BSE. Other payments choose by segment: 2 matches the MF case, 1 uses CAPITAL and a
     * different gateway bank code, and another segment leaves bank and segment unset. The
     * transaction date fills all three date fields.
     */
    private void createLedgerObject(String strTxnID, String strTxnDate, String strAmount,
                                    String strRefNo, String strBankAccNo, boolean boolUPIType) {
        LedgerUpdateRequest mLedgerUpdateRequest = new LedgerUpdateRequest();
        if (boolUPIType) {
            mLedgerUpdateRequest.setTransactionID(strTxnID);
            mLedgerUpdateRequest.setReferenceNumber(strRefNo);
        } else {
            mLedgerUpdateRequest.setTransactionID(strRefNo);
            mLedgerUpdateRequest.setReferenceNumber(strTxnID);
        }
        mLedgerUpdateRequest.setEffectiveDate(strTxnDate);
        mLedgerUpdateRequest.setVoucherDate(strTxnDate);
        mLedgerUpdateRequest.setAngelID(TradeLoginManager.getPartyCode());
        mLedgerUpdateRequest.setAmount(strAmount);
        mLedgerUpdateRequest.setNarration("FUNDS RECEIVED");
        if (boolLf || boolMFARQ || boolMFBuy) {
            if (boolUPIType) {
                mLedgerUpdateRequest.setBankCode("05016");
                mLedgerUpdateRequest.setBankName("YES Bank");
                mLedgerUpdateRequest.setBranchName("YES Bank");
                mLedgerUpdateRequest.setChequeName("YES Bank");
            } else {
                mLedgerUpdateRequest.setBankCode("02014");
                mLedgerUpdateRequest.setBankName("HDFC Bank");
                mLedgerUpdateRequest.setBranchName("HDFC Bank");
                mLedgerUpdateRequest.setChequeName("HDFC Bank");
            }

            mLedgerUpdateRequest.setSegment("MFSS");
            mLedgerUpdateRequest.setExchange("BSE");
        } else {
            int segmentType = checkSegment(select_segment, false);
            if (segmentType == 2) {
                if (boolUPIType) {
                    mLedgerUpdateRequest.setBankName("YES Bank");
                    mLedgerUpdateRequest.setBankCode("05016");
                    mLedgerUpdateRequest.setBranchName("YES Bank");
                    mLedgerUpdateRequest.setChequeName("YES Bank");
                } else {
                    mLedgerUpdateRequest.setBankName("HDFC Bank");
                    mLedgerUpdateRequest.setBankCode("02014");
                    mLedgerUpdateRequest.setBranchName("HDFC Bank");
                    mLedgerUpdateRequest.setChequeName("HDFC Bank");
                }
                mLedgerUpdateRequest.setSegment("MFSS");
                mLedgerUpdateRequest.setExchange("BSE");
            } else if (segmentType == 1) {
                if (boolUPIType) {
                    mLedgerUpdateRequest.setBankName("YES Bank");
                    mLedgerUpdateRequest.setBankCode("05016");
                    mLedgerUpdateRequest.setBranchName("YES Bank");
                    mLedgerUpdateRequest.setChequeName("YES Bank");
                } else {
                    mLedgerUpdateRequest.setBankName("HDFC Bank");
                    mLedgerUpdateRequest.setBankCode("02020");
                    mLedgerUpdateRequest.setBranchName("HDFC Bank");
                    mLedgerUpdateRequest.setChequeName("HDFC Bank");
                }
                mLedgerUpdateRequest.setSegment("CAPITAL");
                mLedgerUpdateRequest.setExchange("BSE");
            }
        }

        mLedgerUpdateRequest.setBranchCode("HO");
        mLedgerUpdateRequest.setChequeMode("A");
        mLedgerUpdateRequest.setChequeDate(strTxnDate);
        mLedgerUpdateRequest.setClearMode("L");
        mLedgerUpdateRequest.setAccountNumber(strBankAccNo);
        mLedgerUpdateRequest.setUserName("TPR");
        callLedgerObject(mLedgerUpdateRequest);
    }

    /**
     * Sends the ledger voucher on a plain connection under task code 3012. Progress is shown for
     * liquid fund, for MF users on MF or XSIP journeys, and for UPI payments on MF journeys.
     */
    private void callLedgerObject(LedgerUpdateRequest ledgerUpdateRequest) {
        ConnectionFactory factory = new ConnectionFactory<>(this, LedgerUpdateResponse.class,
                "ledgerupdate", getActivity());
        factory.setPostParams(ApplicationUtils.toJson(ledgerUpdateRequest));
        factory.createConnection(3012);
        if (boolLf || ((boolMFARQ || boolMFBuy || boolXsip) && boolMFUser)) {
            showProgress();
        } else if (boolUPIOption && (boolMFARQ || boolMFBuy)) {
            showProgress();
        }
    }

    /**
     * Only "Success" in any case counts; it is passed on as received, so callbacktoOtherModule may
     * see e.g. "SUCCESS".
     */
    private void parseResponseLedger(String response) {
        try {
            if (response.equalsIgnoreCase("Success")) {
                callbacktoOtherModule(response);
            } else {
                callbacktoOtherModule("Fail");
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Enables and colours Transfer when a bank exists and an amount is stored, otherwise greys it
     * out; the amount watcher applies the same rule while typing.
     */
    private void setEnableProceedButton() {
        if (bankDetailsList.size() > 0 && ObjectUtils.isNotNull(strTransAmount) && !TextUtils.isEmpty(strTransAmount)) {
            txtTransfer.setEnabled(true);
            txtTransfer.setTextColor(ContextCompat.getColor(getActivity(), R.color.sixty_opacity));
            txtTransfer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.goldenrod));
        } else {
            txtTransfer.setEnabled(false);
            txtTransfer.setTextColor(ContextCompat.getColor(getActivity(), R.color.twenty_opacity));
            txtTransfer.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.color_txt_disable));
        }
    }

    /**
     * Refreshes liquid-fund folio details by trading id under task code 3003; both the answer and
     * the error open the Success result. A JSON error is ignored.
     */
    private void requestLFUpdateDetails() {
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("clientCode", TradeLoginManager.getTradingId());

            showProgressView();

            ConnectionFactory upiUserConnectionFactory = new ConnectionFactory<>(this);
            upiUserConnectionFactory.setPostParams(jsonRequest.toString());
            upiUserConnectionFactory.createConnection(3003);
        } catch (Exception e) {
        }
    }

    /**
     * Maps the "order_type" argument to the result screen's code: "Big savings" gives 0, "Lumpsum"
     * gives 1, "SIP" gives 2, and anything else gives 0. For SIP it also sets boolXsip, so the
     * result screen receives "from_xsip" as true. refNo falls back to strTransRefNo, so the
     * reference shown is never the unset one. An account opening with a handler closes this screen
     * and hands the gateway's answer to the handler, which shows the payment result itself.
     */
    @Override
    public void savePlanResponse(boolean paymentDone, String message) {
        hideProgressView();
        int orderTypeValue = 1;
        String orderType = getOrderType();

        if (orderType.equalsIgnoreCase("Big savings")) {
            orderTypeValue = 0;
        } else if (orderType.equalsIgnoreCase("Lumpsum")) {
            orderTypeValue = 1;
        } else if (orderType.equalsIgnoreCase("SIP")) {
            boolXsip = true;
            orderTypeValue = 2;
        } else {
            orderTypeValue = 0;
        }

        if (TextUtils.isEmpty(refNo)) {
            refNo = strTransRefNo;
        }
        if (boolAccountOpen && paymentHandler != null && isAdded()) {
            getParentFragmentManager().popBackStack();
            paymentHandler.orderConfirmAfterPayment(accountOpeningAnswer[0], accountOpeningAnswer[1],
                    accountOpeningAnswer[2], accountOpeningAnswer[3], accountOpeningAnswer[4]);
        } else {
            addOrderResultFragment(strAccountStatus, orderTypeValue);
        }

        // A failed save is reported by toast after the screen change, whatever the payment
        // outcome.
        if (!paymentDone) {
            ApplicationUtils.showToast(AppContext.getInstance(), message);
        }
    }

    /**
     * Sends the CleverTap fund-transfer event. The transfer preference comes from the mode flags,
     * the status is "Y" for Success or Y, and the source is the app's event journey or, when none,
     * schemeType, with SIP and Lumpsum folded into MF. Example: journey 0 and schemeType "Lumpsum"
     * give source "MF"; journey 2 gives "Portfolio". Errors are logged and swallowed.
     */
    private void callFundEvent(String paymentStatus, String message, String schemeType, String orderType,
                               String scheme1, String scheme2, String scheme3, String scheme4,
                               String type1, String type2, String type3, String type4,
                               String scheme_count) {
        try {
            String strTrasferPreference = "";
            String strBankName = getBankName();

            if (boolUPIOption) {
                strTrasferPreference = "UPI";
            } else if (boolDebitOption) {
                strTrasferPreference = "Debit";
            } else {
                strTrasferPreference = "NetBanking";
            }

            String strTransStatus = "N";
            if (paymentStatus.equalsIgnoreCase("Success")
                    || paymentStatus.equalsIgnoreCase("Y")) {
                strTransStatus = "Y";
            }

            String eventSource = getEventJourney();

            if (TextUtils.isEmpty(eventSource)) {
                eventSource = schemeType;
            }
            if (eventSource.equalsIgnoreCase("SIP") || eventSource.equalsIgnoreCase("Lumpsum")) {
                eventSource = "MF";
            }

            CleverTapManager.sendFundTransferEvents(AppContext.getInstance(),
                    strTransAmount,
                    strBankName,
                    strTransStatus,
                    message,
                    strTrasferPreference,
                    eventSource,
                    orderType,
                    scheme1,
                    scheme2,
                    scheme3,
                    scheme4,
                    type1,
                    type2,
                    type3,
                    type4,
                    scheme_count);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps AppContext's event source 1, 2 and 3 to NFO, Portfolio and SIPBook; another value gives
     * "".
     */
    private String getEventJourney() {
        String eventSource = "";
        int eventJourney = AppContext.getIntEventSource();
        if (eventJourney > 0) {
            if (eventJourney == 1) {
                eventSource = "NFO";
            } else if (eventJourney == 2) {
                eventSource = "Portfolio";
            } else if (eventJourney == 3) {
                eventSource = "SIPBook";
            }
        }
        return eventSource;
    }

    /**
     * Passes the status to checkOrderConfirmListener, which must have been supplied through the
     * third constructor.
     */
    private void statusForMFARQ(String msg) {
        checkOrderConfirmListener.orderConfirmAfterPayment(msg);
    }

    /**
     * PAN from pan_no, used as the client code for account-opening payments; "" without arguments.
     */
    private String getPAN() {
        Bundle bundle = getArguments();
        return bundle != null ? bundle.getString("pan_no") : "";
    }

    /**
     * Maps the listed UPI response codes to message strings and shows the code itself for other
     * values.
     */
    private void sendToastMessage(String statusCode) {
        if (statusCode.equalsIgnoreCase("MC07")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.cancelled_by_user_message));
        } else if (statusCode.equalsIgnoreCase("MC05")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.technical_error_message));
        } else if (statusCode.equalsIgnoreCase("AM")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.mpin_not_set_by_customer_message));
        } else if (statusCode.equalsIgnoreCase("B1")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.registered_mobile_number_linked_to_the_account_has_been_changed_removed_message));
        } else if (statusCode.equalsIgnoreCase("BT")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.acquirer_beneficiary_unavailable_timeout_message));
        } else if (statusCode.equalsIgnoreCase("UT")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.remitter_issuer_unavailable_timeout_message));
        } else if (statusCode.equalsIgnoreCase("XH")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.account_does_not_exist_remitter_message));
        } else if (statusCode.equalsIgnoreCase("YE")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.remitting_account_blocked_frozen_message));
        } else if (statusCode.equalsIgnoreCase("Z6")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.number_of_pin_tries_exceeded_message));
        } else if (statusCode.equalsIgnoreCase("Z8")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.per_transaction_limit_exceeded_as_set_by_remitting_member_message));
        } else if (statusCode.equalsIgnoreCase("Z9")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.insufficient_funds_in_customer_remitter_account_message));
        } else if (statusCode.equalsIgnoreCase("ZM")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.invalid_upi_pin_message));
        } else if (statusCode.equalsIgnoreCase("K1")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.suspected_fraud_decline_transactions_declined_based_on_risk_score_by_remitter_message));
        } else if (statusCode.equalsIgnoreCase("ZI")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.suspected_fraud_decline_transactions_declined_based_on_risk_score_by_beneficiary_message));
        } else if (statusCode.equalsIgnoreCase("Z7")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.transaction_frequency_limit_exceeded_as_set_by_remitting_member_message));
        } else if (statusCode.equalsIgnoreCase("ZD")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.validation_error_message));
        } else if (statusCode.equalsIgnoreCase("ZR")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.invalid_incorrect_otp_message));
        } else if (statusCode.equalsIgnoreCase("ZS")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.otp_expired_message));
        } else if (statusCode.equalsIgnoreCase("ZT")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.otp_transaction_limit_exceeded_message));
        } else if (statusCode.equalsIgnoreCase("ZX")) {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    getString(R.string.inactive_or_dormant_account_remitter_message));
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), statusCode);
        }

    }

    /**
     * Confirms or cancels the order after a payment. The transaction type is "xsip" for XSIP,
     * "sip" under a mandate, "lumpsum" for MF and liquid fund, "" otherwise. A mandate with a
     * status other than "S" goes to MandateTransferOrderTask, answered in
     * getTransferOrderListener; the rest go to UpdateTransactionStatusTask, answered in
     * getTransactionStatusListener. Example: XSIP under a mandate with status "C" uses the mandate
     * task.
     */
    private void updateTransactionStatusForUpi(String txnNo, String orderNo, String strUpiStatus) {
        showProgress();
        String transactionType = "";
        boolean isSingle = false;

        if (boolXsip) {
            transactionType = "xsip";
            if (boolMandate) {
                transactionType = "sip";
                // isSingle is true for a status other than "S".
                isSingle = !strUpiStatus.equalsIgnoreCase("S");
            }
        } else if (boolMFARQ || boolLf || boolMFBuy) {
            transactionType = "lumpsum";
        }

        if (boolMandate && isSingle) {
            MandateTransferOrderTask orderTask = new MandateTransferOrderTask(this, txnNo);
            orderTask.requestTransferOrder(boolUPIOption, checkBasketSize(), true);
        } else {
            UpdateTransactionStatusTask statusTask = new UpdateTransactionStatusTask(this, txnNo, strUpiStatus);
            statusTask.requestUpdateStatus(orderNo, boolUPIOption, checkBasketSize(), transactionType);
        }
    }

    /**
     * Returns "Y" for a basket of more than one order, for XSIP and for account opening, else "N";
     * a null model list counts as a single order.
     */
    private String checkBasketSize() {
        String basketSize = "N";
        if (boolMFARQ) {
            if (confirmOrderModels != null && confirmOrderModels.size() > 1) {
                basketSize = "Y";
            }
        } else if (boolXsip || boolAccountOpen) {
            basketSize = "Y";
        }

        return basketSize;
    }

    /**
     * Sends the basket-success event and, when the mfArqRequest argument has category ELSS, an
     * extra AppFlyer event. Arguments are required.
     */
    private void sendClaverTapEvent(String status) {
        CleverTapManager.sendMfArqOrderSuccessEvent(AppContext.getInstance(), status);
        MfArqRequest arqRequest = getArguments().getParcelable("mfArqRequest");
        if (arqRequest != null && !TextUtils.isEmpty(arqRequest.getCategoryType())
                && arqRequest.getCategoryType().equalsIgnoreCase("ELSS")) {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEvent("ELSS DB Confirm");
        }
    }

    /**
     * The field still holds the raw Status from responseTransaction; "MT20" there shows the
     * registered-account message and keeps the field. Otherwise the field becomes the response
     * code and a non-empty code is shown as its message. The payment is failed in both cases.
     */
    private void callUPIFailureStatus(String upiStatus) {
        if (!TextUtils.isEmpty(this.upiStatus) && this.upiStatus.equalsIgnoreCase("MT20")) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_use_registered_bank_account_message));
        } else {
            // The parameter shares the field's name, so this. selects the field.
            this.upiStatus = upiStatus;
            if (!TextUtils.isEmpty(upiStatus)) {
                sendToastMessage(this.upiStatus);
            }
        }
        failTransaction();
    }

    /**
     * Fails the payment by journey. MF buy and basket set boolFailTransaction before the cancel
     * status update, so that if a limit restore follows, parseUpdateLimitResponse ends it as Fail.
     * Liquid fund and XSIP send the cancel status update. Account opening reports Fail with refNo
     * for UPI or strTransRefNo otherwise. Plain transfers go straight to callbacktoOtherModule.
     */
    private void failTransaction() {
        if (boolMFBuy || boolMFARQ) {
            boolFailTransaction = true;
            failTransactionStatus();
        } else if (boolLf || boolXsip) {
            failTransactionStatus();
        } else if (boolAccountOpen) {
            callbacktoAccountScreen("Fail", boolUPIOption ? refNo :
                    !TextUtils.isEmpty(strTransRefNo) ? strTransRefNo : "", "", "");
        } else {
            callbacktoOtherModule("Fail");
        }
    }

    /**
     * Sends the transfer-tap analytics: the type is UPI, Debit or Payment gateway, and eventSource
     * is recomputed with goal first.
     */
    private void callCleverTapEvent() {
        String amount = strTransAmount;
        String type = "Payment gateway";
        if (boolUPIOption) {
            type = "UPI";
        } else if (boolDebitOption) {
            type = "Debit";
        }

        if (boolFromGoal) {
            eventSource = "Goal";
        } else if (boolLf) {
            eventSource = "BSA";
        } else if (boolXsip) {
            eventSource = "SIP";
        } else if (boolMFBuy || boolMFARQ) {
            eventSource = "MF";
        }
        CleverTapManager.sendPaymentTransferEvent(AppContext.getInstance(), type, amount,
                eventSource);
        eventFundTransferProceed();
    }

    /**
     * Ends an account-opening payment. The mode label is DC, UPI or NB; only "Success" counts as
     * success. The answer array is stored before the save-plan call because savePlanResponse hands
     * it to paymentHandler; the save-plan call records the status with managerCode as merchant
     * identifier, uniqueNo as bank transaction number and the label as payment source.
     */
    private void callbacktoAccountScreen(String status, String oid, String uniqueNo, String managerCode) {
        String strEventLabel = "";
        boolean boolTxnStatus = false;
        if (boolDebitOption) {
            strEventLabel = "DC";
        } else if (boolUPIOption) {
            strEventLabel = "UPI";
        } else {
            strEventLabel = "NB";
        }
        if (status.equalsIgnoreCase("Success")) {
            strAccountStatus = "Success";
            boolTxnStatus = true;
        } else {
            strAccountStatus = "Fail";
        }

        String strCTEeventLabel = status;
        sendCleverTapEvent(strEventLabel, status, strCTEeventLabel);
        accountOpeningAnswer = new String[]{status, oid, uniqueNo, managerCode, strEventLabel};
        callSavePlanDetails(boolTxnStatus, managerCode, uniqueNo, strEventLabel);
    }

    /**
     * Sends fund-transfer analytics for a finished payment; exceptions are logged and swallowed.
     */
    private void sendCleverTapEvent(String strEventLabel, String status, String strCTEeventLabel) {
        try {
            String strTransAmount = this.strTransAmount;
            String strTrasferPreference = "";
            if (boolUPIOption) {
                strTrasferPreference = "UPI";
            } else if (boolDebitOption) {
                strTrasferPreference = "Debit";
            } else {
                strTrasferPreference = "Payment gateway";
            }

            String strEventLabel1 = strEventLabel;
            if (boolFromGoal) {
                strEventLabel1 = "Goal";
            }

            String strEventLabel2 = "Lumpsum";

            // Account opening: success and fail map to transaction status "N", other values to
            // "Y"; scheme names come from the stored client info, one per MfData entry that has
            // schemes, and nothing is sent when that info is missing.
            if (boolAccountOpen) {
                String schemeStatus = "";
                String transactionStatus = "";
                String strOrderType = "";

                if (!TextUtils.isEmpty(status)) {
                    if (status.equalsIgnoreCase("Success")) {
                        transactionStatus = "N";
                        schemeStatus = "AO_FT_Success ";
                    } else if (status.equalsIgnoreCase("Fail")) {
                        transactionStatus = "N";
                        schemeStatus = "AO_FT_Fail";
                    } else {
                        transactionStatus = "Y";
                        schemeStatus = "AO_FT_Fail";
                    }
                }
                strOrderType = getOrderType();
                String strInvestType;
                if (boolFromGoal) {
                    strInvestType = "SIP";
                    strOrderType = "Goal";
                } else if (strOrderType.equalsIgnoreCase("Big savings")) {
                    strInvestType = "Lumpsum";
                    strOrderType = "BSA";
                } else if (strOrderType.equalsIgnoreCase("Lumpsum")) {
                    strInvestType = "Lumpsum";
                } else {
                    strInvestType = "SIP";
                }

                MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
                ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
                if (clientInfo != null) {
                    List<MfData> mfDataList = clientInfo.getMfDataList();
                    // Four slots are filled in order; with more qualifying entries the index error
                    // is caught below and the events are skipped.
                    String[] schemeNames = new String[4];
                    String[] planNames = new String[4];
                    int count = 0;
                    if (mfDataList != null && mfDataList.size() > 0) {
                        for (MfData data : mfDataList) {
                            if (data != null && data.getMfSchemeDetailsList() != null &&
                                    data.getMfSchemeDetailsList().size() > 0) {
                                schemeNames[count] = data.getMfSchemeDetailsList().get(0).getSchemeName();
                                planNames[count] = "";
                                count++;
                            }
                        }
                    }

                    AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(),
                            schemeStatus, strOrderType, strCTEeventLabel, schemeNames[0], schemeNames[1],
                            schemeNames[2], schemeNames[3], planNames[0], planNames[1], planNames[2],
                            planNames[3], strTransAmount, strTrasferPreference, transactionStatus,
                            "N", status, "");

                    callFundEvent(strCTEeventLabel, status, strOrderType, strInvestType, schemeNames[0],
                            schemeNames[1], schemeNames[2], schemeNames[3], planNames[0], planNames[1],
                            planNames[2], planNames[3], ObjectUtils.getStringFromInt(count));
                }
            } else {
                String[] schemeNames = new String[4];
                String[] planNames = new String[4];
                int count = 0;

                // Liquid fund sends one fixed scheme name; XSIP and plain transfers send no
                // schemes under the SIP label; MF journeys send the confirmed basket's scheme
                // names.
                if (boolLf) {
                    schemeNames[0] = "Reliance Liquid fund - Growth Plan - Growth Option";
                    planNames[0] = "";
                    count = 1;
                } else if (!boolMFBuy && !boolMFARQ) {
                    strEventLabel2 = "SIP";
                } else if (ObjectUtils.isNotNull(confirmOrderModels) && confirmOrderModels.size() > 0) {
                    for (ConfirmOrderModel orderModel : confirmOrderModels) {
                        schemeNames[count] = orderModel.getSchemeName();
                        planNames[count] = "";
                        count++;
                    }
                }

                callFundEvent(strCTEeventLabel, status, strEventLabel1, strEventLabel2,
                        schemeNames[0], schemeNames[1], schemeNames[2], schemeNames[3],
                        planNames[0], planNames[1], planNames[2], planNames[3], ObjectUtils.getStringFromInt(count));

                // A success with at least one scheme schedules FundEventService through
                // FirebaseJobDispatcher; a failure with schemes sends the FT_Failed AppFlyer
                // event.
                if (strCTEeventLabel.equalsIgnoreCase("y")
                        || strCTEeventLabel.equalsIgnoreCase("SUCCESS")) {
                    if (count > 0) {
                        ComponentName mComponentName = new ComponentName(AppContext.getInstance(), FundEventService.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("source", strEventLabel1);
                        bundle.putString("message", status);
                        bundle.putString("amount", strTransAmount);
                        bundle.putString("scheme1", schemeNames[0]);
                        bundle.putString("scheme2", schemeNames[1]);
                        bundle.putString("scheme3", schemeNames[2]);
                        bundle.putString("scheme4", schemeNames[3]);
                        bundle.putString("type1", planNames[0]);
                        bundle.putString("type2", planNames[1]);
                        bundle.putString("type3", planNames[2]);
                        bundle.putString("type4", planNames[3]);
                        bundle.putString("payMode", strTrasferPreference);

                        Driver mDriver = new GooglePlayDriver(AppContext.getInstance());
                        FirebaseJobDispatcher mFirebaseJobDispatcher = new FirebaseJobDispatcher(mDriver);
                        // The millisecond tag with setReplaceCurrent(false) keeps these one-off
                        // jobs from replacing each other.
                        Job job = mFirebaseJobDispatcher.newJobBuilder()
                                .setService(FundEventService.class)
                                .setTag("" + System.currentTimeMillis())
                                .setRecurring(false)
                                .setReplaceCurrent(false)
                                .setExtras(bundle)
                                .build();
                        mFirebaseJobDispatcher.mustSchedule(job);
                    }
                } else if (count > 0) {
                    AppFlyerManager.sendOnFT_Success_Fail_Cancel(AppContext.getInstance(),
                            "FT_Failed", strEventLabel1, strCTEeventLabel, status,
                            strTransAmount, schemeNames[0], schemeNames[1], schemeNames[2],
                            schemeNames[3], planNames[0], planNames[1], planNames[2],
                            planNames[3], strTrasferPreference, "");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Answer from UpdateTransactionStatusTask.
     */
    @Override
    public void getTransactionStatusListener(String message) {
        hideProgress();
        parseUpdateTransactionStatus(message);
    }

    /**
     * The mandate transfer-order task answers through this callback, which ends as Fail.
     */
    @Override
    public void getTransferOrderListener() {
        hideProgress();
        callbacktoOtherModule("Fail");
    }

    /**
     * Acts on the status-update answer using upiStatus. "Fail" fails. After "S", MF-side journeys
     * paid by UPI or under a mandate succeed, while gateway payments first post the ledger voucher
     * (3012). After "C", MF buy and basket with a partial amount give the limit back through
     * callLimitObject, which ends as Fail via boolFailTransaction; the rest fail at once. Other
     * journeys after "S" get no callback here.
     */
    private void parseUpdateTransactionStatus(String strStatus) {
        if (strStatus.equalsIgnoreCase("Fail")) {
            callbacktoOtherModule("Fail");
        } else {
            if (upiStatus.equalsIgnoreCase("s")) {
                if (boolMFARQ || boolMFBuy || boolLf || boolXsip) {
                    if (boolUPIOption || boolMandate) {
                        callbacktoOtherModule("Success");
                    } else {
                        createLedgerObject(strTransOrderNo, strTodayDate, strTransAmount,
                                strTransRefNo, strTransAccNo, boolLedgerUpi);
                    }

                }
            } else if (upiStatus.equalsIgnoreCase("C")) {
                if (boolMFARQ || boolMFBuy) {
                    String resultantAmount = checkPartialTransfer();
                    if (TextUtils.isEmpty(resultantAmount)) {
                        callbacktoOtherModule("Fail");
                    } else {
                        callLimitObject(resultantAmount, false, false);
                    }
                } else {

                    callbacktoOtherModule("Fail");
                }
            }
        }
    }

    /**
     * Records the screen impression with the amount in a payload such as {amount:500}.
     */
    private void eventFundTransferImpression(String amount) {
        BaseAnalytics.Companion.getInstance(getContext()).
                saveAnalyticsData(ScreenConstants.Companion.getS_FUND_TRANSFER(),
                        EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.
                                Companion.getSUB_SCREEN(),
                        EventNameConstants.Companion.getS_FUND_TRANSFER(),
                        EventIDConstants.Companion.get4_8_0_0_0(),
                        AppUiHelper.concatThreeStringsPlain("{amount:", amount, "}"));
    }

    /**
     * Records the add-bank-account click.
     */
    private void eventAddBankAccount() {
        BaseAnalytics.Companion.getInstance(getContext()).
                saveAnalyticsData(ScreenConstants.Companion.getS_FUND_TRANSFER(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.
                                Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getADD_NEW_BANK_ACCOUNT(),
                        EventIDConstants.Companion.get4_8_3_0_0(), "");
    }

    /**
     * Records which mode tile was tapped, e.g. "upi" or "gpay".
     */
    private void eventModeOfFundTransfer(String modeType) {
        BaseAnalytics.Companion.getInstance(getContext()).
                saveAnalyticsData(ScreenConstants.Companion.getS_FUND_TRANSFER(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.
                                Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getMODE_OF_TRANSFER(),
                        EventIDConstants.Companion.get4_8_2_0_0(),
                        AppUiHelper.concatStrings("", modeType));
    }

    /**
     * Records the Transfer click after validation passes.
     */
    private void eventFundTransferProceed() {
        BaseAnalytics.Companion.getInstance(getContext()).
                saveAnalyticsData(ScreenConstants.Companion.getS_FUND_TRANSFER(),
                        EventTypeConstants.Companion.getCLICK(), EventTypeConstants.
                                Companion.getSUB_BUTTON(),
                        EventNameConstants.Companion.getPROCEED(),
                        EventIDConstants.Companion.get4_8_1_0_0(), "");
    }
}
