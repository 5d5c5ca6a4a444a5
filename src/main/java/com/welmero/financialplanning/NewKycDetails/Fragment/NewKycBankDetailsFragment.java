/*
 * Runs the bank-details step of a mutual fund KYC journey on Android. It loads or creates the
 * client record, shows PAN, date of birth, account, IFSC and SIP inputs, and saves them to the
 * server. Start-up runs onCreateView, then initializeResources, then skippedIdentityDetails, then
 * checkPayment or startClientCheckFromServer, and ends in setBankPageInitCall. The pay buttons
 * start a validation chain (validatePan, validateDOBFromInput, validateDob, validateAccountNo,
 * validateIfscCode, validateAmount, validateSIPDate, validateFrequency) that ends in
 * saveDataToAngel, whose reply either starts payment or opens the next page. Most network
 * callbacks read and rewrite the shared fields clientInfo, details and paymentStatus, while
 * clientInfoDataSource holds the stored copy.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.NewKycDetails.Interface.UploadKycNextPageListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewSipAdapter;
import com.welmero.financialplanning.adapters.MfDateAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.localdatasource.feature.ClientsSignatureFileSystem;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEventListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.textfield.TextInputLayout;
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
import android.app.AlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import butterknife.ButterKnife;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.gson.JsonObject;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.NewKycDetails.Adapter.KycReUploadWarningAdapter;
import com.welmero.financialplanning.adapters.IfscResultAdapter;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.fragments.mfKycNew.MFNewDetailsDialogFragment;
import com.welmero.financialplanning.ifscSearch.IfscSearchBankDetailsActivity;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyGlobalResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyNsdlResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKRACKYCResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.IPVRequest;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectCategory;
import com.welmero.financialplanning.proguardExcluded.models.ipvrest.RejectReason;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.LoginUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

// Bank details step of the new KYC flow: IFSC lookup, SIP and mandate inputs,
// payment hand-off and the KRA/CKYC requests.
@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener,
        AccountOpeningPaymentHandler, MfDateSelectedListener, AmountDistributionInterface, MandateConstants {
    private static final String TAG = NewKycBankDetailsFragment.class.getSimpleName();
    /**
     * Static, so every instance shares the last listener given to setPageInterface; openNextPage
     * notifies it when this step is done.
     */
    private static UploadKycNextPageListener mInterface;

    /**
     * Set in onAttach only when the host is an AppCompatActivity; dialogs, toasts, keyboard hiding
     * and the fragment manager all go through it.
     */
    private AppCompatActivity mActivity;
    /**
     * Local store of the client record this step reads and rewrites. Many callbacks reload
     * clientInfo from it after saving, so the stored copy is the one later steps see.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * Created in onCreate. It locates the signature file that checkSignature and the
     * signature-capture result register as a local document.
     */
    protected ClientsSignatureFileSystem localFileSystem;
    private SharedPreferenceManager sharedPreferenceManager;
    private MFNewSipAdapter mfNewSipAdapter;
    private MfDateAdapter mfDateAdapter;
    /**
     * The bank and investment record being submitted. validateFrequency or validateUntilCancelled
     * assign it just before the save that leads to payment, and the payment result handlers later
     * write references and the paid flag into it. It stays null until the proceed chain reaches
     * that point.
     */
    private BankAndInvestmentDetails details;
    /**
     * In-memory client record. It is replaced by fresh copies from clientInfoDataSource, from the
     * helper or from the server at several points, so a reference held across a network call may
     * no longer be the current one.
     */
    protected ClientInfo clientInfo;
    /**
     * Request code for PaymentActivityV2 in callEmandatePayment; onActivityResult matches it as
     * the literal 1.
     */
    private final int REQUEST_CODE_SDK = 1;
    /**
     * At most one progress dialog exists at a time: showProgressDialog creates one only when none
     * is showing, and hideProgressDialog dismisses it and clears the field.
     */
    private ProgressDialog progressDialog;
    /**
     * Fund list given by the journey or rebuilt from the server's plan details. Whenever
     * clientInfo has no fund list, this list is copied into it.
     */
    protected List<MfData> mListMfDataForGuestUser;
    TextView textView;
    @BindView(R.id.btn_pay)
    public Button btnPay;
    @BindView(R.id.fixedfooter)
    protected LinearLayout fixedFooter;
    @BindView(R.id.btn_pay_e)
    protected Button buttonProceed;
    @BindView(R.id.proceed_line1)
    public View proceedLine1;
    @BindView(R.id.proceed_line2)
    public View proceedLine2;
    @BindView(R.id.layout_layout)
    public LinearLayout layoutIfsc;
    @BindView(R.id.rec_ifsc)
    public RecyclerView recIfsc;
    @BindView(R.id.edt_ifsc)
    public EditText edtIFSC;
    @BindView(R.id.input_ifsc)
    public TextInputLayout inputIFSC;
    @BindView(R.id.txt_search_ifsc)
    public TextView txtSearchIfsc;
    @BindView(R.id.edt_dob)
    public EditText edtDob;
    @BindView(R.id.edt_dob_face)
            public TextView edtDobFace;
    @BindView(R.id.input_dob)
    public TextInputLayout inputDOB;
    @BindView(R.id.input_pan_number)
    public TextInputLayout inputPanNumber;
    @BindView(R.id.edt_pan_number)
    public EditText edtPanNumber;
    @BindView(R.id.chk_netbanking)
    public AppCompatCheckBox checkNetBanking;
    @BindView(R.id.chk_unit)
    public CheckBox checkUnit;
    @BindView(R.id.rel_sip_search)
    protected RelativeLayout relSipSearch;
    @BindView(R.id.layout_start_date)
    public LinearLayout layoutStartDate;
    @BindView(R.id.txt_date_one)
    public TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    public TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    public TextView txtSIPDateThree;
    @BindView(R.id.txt_call_me)
    public AppCompatTextView txtCallMe;
    @BindView(R.id.rec_view_sip)
    protected RecyclerView recSip;
    @BindView(R.id.input_amnt_invested)
    public TextInputLayout inputAmountInvested;
    @BindView(R.id.edt_amnt_invested)
    public EditText edtAmountInvested;
    @BindView(R.id.txt_amount_hint)
    public TextView txtAmountHint;
    @BindView(R.id.layout_frequency)
    public LinearLayout layoutFrequency;
    @BindView(R.id.dateselector)
    protected TextView dateSelector;
    @BindView(R.id.layout_unit)
    public LinearLayout layoutUnit;
    @BindView(R.id.layout_unit_container)
    public LinearLayout layoutUnitContainer;
    @BindView(R.id.spin_monthly)
    public Spinner spinFrequency;
    @BindView(R.id.spin_periods)
    public Spinner spinMonths;
    @BindView(R.id.txt_periods)
    public TextView txtPeriods;
    @BindView(R.id.sp_img_calendar)
    protected ImageView imageCalendar;
    @BindView(R.id.recyclerViewMfDates)
    public RecyclerView recyclerViewMfDates;
    /**
     * Entries behind spinMonths: a placeholder at position 0, then one entry per installment
     * count. setSpinnerAdapter builds it and getPositionFromList searches it.
     */
    List<SpinInfo> spinInfoList;
    @BindView(R.id.progress_ifsc)
    public ProgressBar progressIfsc;
    @BindView(R.id.rec_warning)
    RecyclerView recWarning;
    @BindView(R.id.txt_pan_verify)
    public TextView txtPanVerify;
    @BindView(R.id.img_pan_verify)
    public AppCompatImageView imgPanVerify;
    @BindView(R.id.input_account_number)
    public TextInputLayout inputAccountNumber;
    @BindView(R.id.edt_account_number)
    public EditText edtAccountNumber;
    @BindView(R.id.txt_welcome_msg)
    protected AppCompatTextView txtWelcomeMsg;

    /**
     * Request code for the e-sign result, matched as the literal 300 in onActivityResult.
     */
    public static final int REQUEST_CODE_ESIGN = 300;

    /**
     * Views of the bank and branch search dialog. They are null until showIfscSearchDailog
     * inflates that dialog, so the bank and branch paths of startIfscSearch and setIfscMicr depend
     * on it having been shown.
     */
    private AutoCompleteTextView autoBankName, autoBranchName;
    private RecyclerView recBank, recBranch;
    /**
     * strAccNo takes the account field in validateAccountNo. strBankName takes details.getBank()
     * just before the save that starts payment, and it chooses the bank-specific branches in
     * callEmandatePayment, responseEMandateSDK and startOnlineTransaction.
     */
    private String strAccNo, strBankName;
    private TextInputLayout inputBankName, inputBranchName;

    /**
     * bankName comes from an IFSC lookup or a picked result: the payment gateway name when the
     * bank allows net banking, the plain bank name otherwise. branchCode is set only from restored
     * details.
     */
    private String bankName, branchCode;
    /**
     * bankList holds the SIP dates shown by mfDateAdapter. The frequency listener in
     * setSpinnerAdapter copies emailList or ifscList into it when those are non-empty.
     */
    List<String> bankList = new ArrayList<>(), emailList = new ArrayList<>();
    /**
     * Same value as the literal request code createSignature passes to requestPermissions.
     */
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;
    List<String> ifscList = new ArrayList<>();
    Unregistrar keyboardUnregistrar;
    /**
     * Sum of the funds' minimum SIP amounts, computed by setAmount. onClick rejects a
     * direct-journey amount below it, and restoreDataFromDB treats zero as "not computed yet".
     */
    long amountMode = 0;
    /**
     * isAgeVerified turns true once validateDob finds an age of 18 or more. checkIfsc is false
     * right after code sets the IFSC text, so the next text change only clears the error and arms
     * the following search instead of searching.
     */
    boolean isAgeVerified = false, checkIfsc = false;
    /**
     * sipDate is the chosen SIP date and stays empty until one is picked. strPeriods is the
     * installment count sent to the e-mandate SDK, and "0" means until cancelled. strEndDate is
     * the mandate end date: it starts at a fixed far date, and validateUntilCancelled replaces it
     * for a fixed number of months.
     */
    private String sipDate = "", strPeriods = "", strMandateId = "", strEndDate = "21Dec2099", strFreqType = "Monthly";
    /**
     * Date of birth. The picker writes it as dd-MM-yyyy, validateDob overwrites it with edtDob's
     * text, and startCallKRAAndCKYC turns slashes into dashes before sending it.
     */
    String dob;
    /**
     * strStartDate is a ddMMMyyyy date set by setSipStartDate or onDateSelect. In
     * initializeResources, strCampName falls back to campName and then to "sip". strAmount is the
     * invested amount passed to the SDK and to analytics.
     */
    private String strStartDate, strCampName = "", strAmount;
    /**
     * Journey flags. Both false is the direct journey "D", isNormalJourney is "N" and isABTesting
     * is "AB" (see getJourneyType). skippedIdentityDetails and startClientCheckFromServer may
     * rewrite them from stored or server data.
     */
    private boolean isNormalJourney = false, isABTesting = false;
    /**
     * Reference sent as angelRefNumber and as unique_id. initializeResources takes it from
     * SharedPreferenceManager when one is stored, otherwise it builds "KYC" plus 12 random
     * alphanumerics; orderConfirmAfterPayment replaces it.
     */
    protected String RANDOM_UUID = "";
    /** The payment answer of this visit (status, order type, reference) as the payment result screen reads it; null until one comes. */
    protected Bundle paymentResult;
    /**
     * PAN is the trimmed PAN of the stored identity, used as the upload's ClienCode and in the
     * payment bundle. emailIDLocal and mobileLocal come from login credentials, device accounts or
     * TradeLoginManager. tranNumber is the last transaction reference from a payment result.
     */
    private String PAN = "", emailIDLocal = "", mobileLocal = "", campName = "", tranNumber = "";
    /**
     * "1" when the looked-up bank supports net banking, "0" otherwise; sent to the pay-now screen
     * as bank_netbanking.
     */
    private String allowNetBanking = "0";
    private Dialog alert = null;
    /**
     * Outcome of the current payment. Each result handler sets it first and then copies it into
     * details.setPaymentDone before saving.
     */
    private boolean paymentStatus = false;
    /**
     * Set to false when the user picks a suggested bank or branch, so the text change caused by
     * filling the field starts no new search. The next text change sets them back to true.
     */
    private boolean searchBank = true, searchBranch = true;
    /**
     * True once the PAN has been checked or restored from the stored identity. The PAN watcher
     * resets it whenever the field no longer holds 10 characters.
     */
    private boolean isPanValidated = false;
    /**
     * saveDataToAngel sets this to false before every save, and it is sent as isUnamePwd.
     */
    private boolean isNetBanking = true;
    /**
     * Merchant id of the latest payment result. It is written into details each time a payment
     * outcome is saved.
     */
    private String merchantIdentifier = "";
    /**
     * Preselected installment count from the journey. When it is empty the months spinner defaults
     * to 60.
     */
    private String period = "";
    /**
     * Payment source reported by orderConfirmAfterPayment, sent as PaymentSource.
     */
    private String paymentSource = "";
    /**
     * Set for the sip camp in startOnlineTransaction. It selects the XSIP order type in the
     * payment bundle, in the status update and in paymentResult.
     */
    private boolean boolXsip = false;
    private boolean boolLf = false;
    /**
     * Comes from the PAN check reply and is sent as isAngelPanNumber.
     */
    private boolean isAngelPan = false;
    /**
     * Sent with the bank details and copied into details.setDSignDone after a successful save.
     */
    private boolean isDSign = false;
    /**
     * Range of installment counts offered in spinMonths. setSpinnerAdapter raises the maximum to
     * the journey period when that is larger.
     */
    private int intSipMinInstallmentNo = 6, intSipMaxInstallmentNo = 120;
    /**
     * Set when restoreDataFromDB fills the DOB from the stored identity. From then on the DOB text
     * watcher neither reformats nor validates the field.
     */
    private boolean dobValidationReq = false;

    /**
     * Public no-argument constructor that Android uses to recreate the fragment; newInstance also
     * uses it and then adds the arguments.
     */
    public NewKycBankDetailsFragment() {
    }

    /**
     * For MFNewBankDetailsFragment, which runs this step inside the registration journey with
     * the journey settings its callers give.
     */
    protected NewKycBankDetailsFragment(boolean isNormalJourney, String campName, List<MfData> mListMfDataForGuestUser, String period, int intSipMinInstallmentNo, int intSipMaxInstallmentNo, String strAmount) {
        this.isNormalJourney = isNormalJourney;
        this.campName = campName;
        this.mListMfDataForGuestUser = mListMfDataForGuestUser;
        this.period = period;
        this.intSipMinInstallmentNo = intSipMinInstallmentNo;
        this.intSipMaxInstallmentNo = intSipMaxInstallmentNo;
        this.strAmount = strAmount;
    }

    /**
     * Reached after a successful bank save or when the stored record is already complete. It marks
     * the PAN as validated, reloads clientInfo from the store, and calls openNextPage when the
     * activity has a fragment manager.
     */
    private void addNextFragmentInJourney() {

        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CK-SBankDetails-BnProceed");

        isPanValidated = true;
        clientInfo = clientInfoDataSource.getMFClientInfo();
        clientInfo.getAddressDetail();
        if (mActivity.getSupportFragmentManager() != null) {
            openNextPage();
        }
    }

    /**
     * Opens a transaction, tells the shared UploadKycNextPageListener to move on with (false,
     * false), and commits allowing state loss so the call also works from a network callback that
     * arrives after state has been saved.
     */
    protected void openNextPage() {
        FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
        if (mInterface != null) {
            mInterface.onUploadKycNextPage(false, false);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Posts the KRA/CKYC request for corporate guests as plain JSON text, unlike
     * callNormalKRAAndCKYC, and passes a valid JSON reply to parseKRAAndCKYC. An empty or non-JSON
     * reply, an error or an exception only closes the progress dialog; the exception path also
     * shows a toast.
     */
    private void callCorporateKRAAndCKYC(String url, JSONObject jsonObject) {
        ApplicationUtils.log(TAG, " Request " + url + "-> " + jsonObject.toString());

        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, jsonObject.toString(),
                response -> {
                    // When logAndCheckEmpty reports the reply as empty, the dialog closes and
                    // nothing is parsed.
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response,
                            new StringBuilder().append(TAG).append("  _Account_Opening").toString(), response)) {
                        hideProgressDialog();
                        return;
                    }

                    if (ApplicationUtils.isValidJson(response)) {
                        parseKRAAndCKYC(response);
                    } else {
                        hideProgressDialog();
                    }
                },
                error -> {
                    hideProgressDialog();
                });

            request.setShouldCache(false);
            // Volley DefaultRetryPolicy with a 60-second timeout and Volley's default retry count
            // and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appController = new AppContext();
            // Requests are queued under their URL as tag. The code asks AppContext to cancel
            // anything still pending under that tag before queuing the new request.
            appController.cancelPendingRequests(url);
            appController.addToRequestQueue(request, url);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Launches PaymentActivityV2 for an e-mandate with the client PAN, the bank, the amount and
     * the dates. The result returns to onActivityResult under REQUEST_CODE_SDK. It is called from
     * the OK button of showConfirmDialog.
     */
    private void callEmandatePayment() {

        // When no period has been recorded yet, the months spinner's current selection is used; no
        // selection leaves the period empty.
        if (TextUtils.isEmpty(strPeriods))
            if (spinMonths.getSelectedItem() == null)
                strPeriods = "";
            else
                strPeriods = spinMonths.getSelectedItem().toString();

        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
        intent.putExtra("client_code", clientInfo.getIdentityDetails().getPan());
        intent.putExtra("exchg_seg", "Mutual Fund");
        intent.putExtra("group_id", TradeLoginManager.getGroupId());
        intent.putExtra("bank_name", strBankName);
        intent.putExtra("bank_account", strAccNo);
        intent.putExtra("request_type", "Emandate");

        // Start Date
        boolean monthLater = DateUtils.compareTimeForQsip();
        // The start date depends on which bank name matches. One group gets the day before the
        // chosen SIP date, with sipDate first converted from yyyy-MM-dd to ddMMMyyyy. Two other
        // names use DateUtils' today and tomorrow helpers. Any other bank uses showDate with the
        // compareTimeForQsip result.
        if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
            intent.putExtra("sip_start_date", DateUtils.getMinusOneDateForSbi(DateUtils.getSipStartDateFormat(DateUtils.getDateFromtoToFormat(sipDate.trim(), "yyyy-MM-dd", "ddMMMyyyy"))));
        } else if (ApplicationUtils.containsIgnoreCase(strBankName, "KOTAK")) {
            intent.putExtra("sip_start_date", DateUtils.getSipStartDateFormat(DateUtils.showDate(false, "ddMMMyyyy")));
        } else if(ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            intent.putExtra("sip_start_date", DateUtils.showTomorrowDate(true, "ddMMMyyyy"));
        } else {
            intent.putExtra("sip_start_date", DateUtils.showDate(monthLater, "ddMMMyyyy"));
        }

        // Either the fixed far date used for until-cancelled, or the date validateUntilCancelled
        // computed from the chosen month count.
        intent.putExtra("sip_end_date", strEndDate);
        intent.putExtra("sip_amount", strAmount);
        intent.putExtra("reg_amount", strAmount);
        // RANDOM_UUID ties the mandate to the reference saved with the bank details.
        intent.putExtra("unique_id", RANDOM_UUID);
        intent.putExtra("token", "");
        intent.putExtra("inv_type", "1");
        // One matched bank name gets a different frequency code and no period; every other bank
        // gets "M" with strPeriods.
        if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            intent.putExtra("frequency", "20");
            intent.putExtra("period", "");
        } else {
            intent.putExtra("frequency", "M");
            intent.putExtra("period", strPeriods);
        }

        intent.putExtra("REQ_TYPE", "2");
        intent.putExtra("URL_TYPE", "LIVE");
        startActivityForResult(intent, REQUEST_CODE_SDK);
    }

    /**
     * For a guest, a rejected application gets a new KYC id, and any other application saves the
     * fund basket under the current one. For a non-guest only the progress dialog closes and the
     * page stays as it is.
     */
    private void callForGuestUser() {
        if (TradeLoginManager.isGuestUser()) {
            if (ApplicationHelper.getRejected()) {
                generateMFKycIdForNormalJourney();
            } else {
                getKYCIdForGuestUser(mListMfDataForGuestUser);
            }
        } else {
            hideProgressDialog();
        }
    }

    /**
     * Asks the server for a call-back for this MFKycId from the bank page; a successful reply
     * shows the call-back toast. Requests go through getEncryptedService with true and replies
     * come back through it with false.
     */
    private void callMe() {
        showProgressDialog(AppContext.getInstance().getString(R.string.calling_text), AppContext.getInstance().getString(R.string.please_wait_message));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MfKycId", clientInfo.getMFKycId());
            jsonObject.put("Page", "BankDetails");
            // When there are no identity details, an empty mobile is sent.
            jsonObject.put("Mobile", ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) ? clientInfo.getIdentityDetails().getMobile() : "");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
        } catch (JSONException jException) {
            jException.printStackTrace();
        }
        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.example/DIYLiteAuth/api/MfKyc_CallMe", EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                response -> {
                    hideProgressDialog();
                    if(!TextUtils.isEmpty(response)) {
                        String deEncryptedResponse = EncryptDecryptUtils.getEncryptedService(response, false);
                        ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + "https://wealthapi.example/DIYLiteAuth/api/MfKyc_CallMe" + " response  " + deEncryptedResponse);
                        MutualFundBaseResponse result = DeserializeUtils.deserializeDiyGlobalResponse(deEncryptedResponse);
                        if (result != null && result.isSuccess()) {
                            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.our_executive_will_call_you_shortly_message));
                        }
                    } else {
                        hideProgressDialog();
                        progressIfsc.setVisibility(View.GONE);
                    }
                },
                error -> {
                    hideProgressDialog();
                });

            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appController = new AppContext();
            appController.cancelPendingRequests("https://wealthapi.example/DIYLiteAuth/api/MfKyc_CallMe");
            appController.addToRequestQueue(request, "https://wealthapi.example/DIYLiteAuth/api/MfKyc_CallMe");

        }
        catch (Exception ee) {
            ee.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Same flow as callCorporateKRAAndCKYC, but the body is encrypted, and the reply is decrypted
     * and passed to parseKRAAndCKYC without a JSON validity check.
     */
    private void callNormalKRAAndCKYC(String url, JSONObject jsonObject) {
        ApplicationUtils.log(TAG, " Request " + url + "-> " + jsonObject.toString());

        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response,
                            new StringBuilder().append(TAG).append("  _Account_Opening").toString(), response)) {
                        hideProgressDialog();
                        return;
                    }

                    String deEncryptedResponse = EncryptDecryptUtils.getEncryptedService(response, false);
                    parseKRAAndCKYC(deEncryptedResponse);
                },
                error -> {
                    hideProgressDialog();
                });

            request.setShouldCache(false);
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appController = new AppContext();
            appController.cancelPendingRequests(url);
            appController.addToRequestQueue(request, url);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Pushes PayNowFragment_V3 over framelayout_main with this fragment as its
     * AccountOpeningPaymentHandler, the interface whose orderConfirmAfterPayment takes the payment
     * outcome. It returns early when detached because it runs from network callbacks.
     */
    private void callPaymentForXSIPv2() {
        if (!isAdded() || getActivity() == null)
            return;

        // details must already be set, since the amount, account and IFSC are read from it.
        String strLfAmount = ObjectUtils.get2DecimalString(details.getAmount());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        Fragment fragment = new PayNowFragment_V3(this);
        Bundle bundle = AppUiHelper.createTwoKeyBundle("comin_from", "account_opening_page", "lf_amount", strLfAmount);
        bundle.putString("bank_name", bankName);
        bundle.putString("bank_account", details.getAccountNo());
        bundle.putString("bank_ifsc", details.getIfsc());
        bundle.putString("bank_netbanking", allowNetBanking);
        bundle.putString("unique_id", RANDOM_UUID);
        bundle.putString("pan_no", PAN);
        // Order label: "XSIP" when boolXsip is set, otherwise "Big savings" when boolLf is set,
        // otherwise "Lumpsum".
        bundle.putString("order_type", boolXsip ? "XSIP" : boolLf ? "Big savings" : "Lumpsum");
        fragment.setArguments(bundle);
        // Added to the back stack, so back returns to this page.
        transaction.add(R.id.framelayout_main, fragment).addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }



    /**
     * When a local signature file exists for this MFKycId, its document row is deleted and a fresh
     * "local" entry is created, so the row is never duplicated.
     */
    private void checkSignature(ClientInfo clientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList diy = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature",
                    file.getName(), file.getPath(), "local", "Signature");
            documentListDataSource.deleteMFDocumentListByDocTypeNPath(diy);
            documentListDataSource.createMFDocumentList(diy);
        }
    }

    private void checkPayment() {

        // Guarantees a non-null clientInfo: the stored record if there is one, otherwise an empty
        // ClientInfo.
        if (clientInfo == null) {
            if (clientInfoDataSource != null && clientInfoDataSource.getMFClientInfo() != null) {
                clientInfo = clientInfoDataSource.getMFClientInfo();
            } else {
                clientInfo = new ClientInfo();
            }
        }
        // complete is the stored record only when it has a non-zero MFKycId. Otherwise it stays an
        // empty ClientInfo with null bank details, and the paid branch below is skipped.
        ClientInfo complete = new ClientInfo();
        if (clientInfoDataSource.getMFClientInfo() != null && clientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
            complete = clientInfoDataSource.getMFClientInfo();
        }

        boolean isComplete = false;
        BankAndInvestmentDetails bankAndInvestmentDetails = complete.getBankAndInvestmentDetails();
        // A paid stored record is copied into clientInfo: its id, its identity (campName is taken
        // from it when copyIdentityAndCheckCamp returns false), its single fund data and its fund
        // list.
        if (bankAndInvestmentDetails != null && complete.getBankAndInvestmentDetails().isPaymentDone()) {
            isComplete = true;
            clientInfo.setMFKycId(complete.getMFKycId());
            if (complete.getIdentityDetails() != null) {
                if (!AppUiHelper.copyIdentityAndCheckCamp(complete, clientInfo))
                    campName = complete.getIdentityDetails().getCampName();
            }
            MfData mfData = AppUiHelper.copyBankAndGetMfData(complete, clientInfo);
            if (mfData != null)
                clientInfo.setMfData(complete.getMfData());
            if (complete.getMfDataList() != null && complete.getMfDataList().size() > 0) {
                if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0) {
                    clientInfo.getMfDataList().clear();
                }
                clientInfo.setMfDataList(complete.getMfDataList());
            }

        }
        // A record that already carries an IFSC also counts as complete.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
            isComplete = true;
        }
        // Only the direct journey skips the server check for a complete record. Normal and A/B
        // journeys fetch again unless the getUpdateAadharPage flag is set; that flag is cleared
        // here, so it takes effect once.
        if (isComplete && !isNormalJourney && !isABTesting) {
            setBankPageInitCall();
        } else {
            SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
            boolean isUpdate = Boolean.FALSE;
            if (isNormalJourney) {
                isUpdate = sharedPreferenceManager.getUpdateAadharPage();
            }
            if (isUpdate) {
                sharedPreferenceManager.setUpdateAadharPage("boolUpdateAadhar", false);
                setBankPageInitCall();
            } else {
                // Otherwise the client is fetched from the server, and the button state is set now
                // from whatever is in the fields.
                startClientCheckFromServer();
                enableDisableView();
            }
        }
    }

    /**
     * Empties the quick-SIP basket after an e-mandate result; failures are only logged.
     */
    private void deleteCartScheme() {
        try {
            QsipShoppingBagDataSource qsipShoppingBagDataSource = new QsipShoppingBagDataSource();
            qsipShoppingBagDataSource.deleteAllSchemeItem();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }


    /**
     * Splits the entered amount across the funds' schemes with AmountDistributionUtils.calculate
     * and stores each share through setDistributedAmount. An empty amount or "0" changes nothing.
     * It runs on the amount field's Next or Done action, and before validation when the first
     * scheme has no share yet.
     */
    private void distributeAmount() {
        if (!ObjectUtils.isEmpty(edtAmountInvested.getText().toString()) && !edtAmountInvested.getText().toString().equals("0")) {
            ArrayList<MergerSchemeModel> list = new ArrayList<>();

            List<MfData> listDataForAlgo = clientInfo.getMfDataList();
            // Falls back to the journey's fund list when the client has none; clientInfo keeps
            // that list afterwards.
            if (listDataForAlgo == null || listDataForAlgo.size() == 0) {
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                listDataForAlgo = clientInfo.getMfDataList();
            }

            for (int j = 0; j < listDataForAlgo.size(); j++) {
                MfData mfdata1 = listDataForAlgo.get(j);
                List<MfSchemeDetails> mfSchemeDetailsList = mfdata1.getMfSchemeDetailsList();

                for (MfSchemeDetails mfSchemeDetails : mfSchemeDetailsList) {
                    // A guest scheme with no multiplier, or one that is not positive, gets "1", so
                    // every model has a usable step.
                    if (TradeLoginManager.isGuestUser()) {
                        if (ObjectUtils.isNotNull(mfSchemeDetails) && (TextUtils.isEmpty(mfSchemeDetails.getSipMultiplierAmount()) || ObjectUtils.getDoubleFromString(mfSchemeDetails.getSipMultiplierAmount()) <= 0)) {
                            mfSchemeDetails.setSipMultiplierAmount("1");
                        }
                    }
                    String schemeCode = mfSchemeDetails.getSchemeCode();
                    float sipMultiplierAmount = ObjectUtils.getFloatFromString(mfSchemeDetails.getSipMultiplierAmount());
                    float sipMinAmount = ObjectUtils.getFloatFromString(mfSchemeDetails.getSipMinAmount());
                    // Float values are truncated to int, so a minimum of "499.99" becomes 499. The
                    // minimum is passed as both the third and the fourth argument.
                    list.add(new MergerSchemeModel(schemeCode, (int) sipMultiplierAmount, (int) sipMinAmount, (int) sipMinAmount));
                }
            }

            // MergerSchemeModel's natural ordering decides the order handed to calculate.
            Collections.sort(list);

            String text = AppUiHelper.getTrimmedEditText(edtAmountInvested);
            // Grouping commas are removed, so "1,500" becomes "1500".
            if (text.contains(","))
                text = text.replace(",", "");
            List<MergerSchemeModel> distributedList = new ArrayList<>();
            distributedList = AmountDistributionUtils.calculate(list, text);

            if (distributedList != null) {
                for (MfData mfdata : listDataForAlgo) {
                    List<MfSchemeDetails> mfSchemeDetailsList = mfdata.getMfSchemeDetailsList();
                    for (MfSchemeDetails mfSchemeDetails : mfSchemeDetailsList) {
                        for (MergerSchemeModel mergerSchemeModel : distributedList) {
                            // The model's first constructor argument, read back with
                            // getSchemeName, is the scheme code, so shares are matched by code. A
                            // scheme with no match keeps its previous share.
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
        // The buttons are enabled when the PAN is validated, checkIfsc is armed and the age is
        // verified. The check below also enables them whenever a DOB (field or display), a PAN, an
        // account number and an IFSC all have text, so filled fields alone are enough.
        if (isPanValidated  && checkIfsc && isAgeVerified) {
            ApplicationUtils.log(TAG, "enableDisableView: All Selected");
            btnPay.setEnabled(true);
            buttonProceed.setEnabled(true);
        } else {
            btnPay.setEnabled(false);
            buttonProceed.setEnabled(false);
        }
        String dobTxt = AppUiHelper.getTrimmedEditText(edtDob);
        String dobFaceTxt = AppUiHelper.getTrimmedTextViewText(edtDobFace);
        String panTxt = AppUiHelper.getTrimmedEditText(edtPanNumber);
        String accountNo = AppUiHelper.getTrimmedEditText(edtAccountNumber);
        String ifscTxt = AppUiHelper.getTrimmedEditText(edtIFSC);
        if ((!TextUtils.isEmpty(dobTxt) || !TextUtils.isEmpty(dobFaceTxt)) && !TextUtils.isEmpty(panTxt) && !TextUtils.isEmpty(accountNo) && !TextUtils.isEmpty(ifscTxt)) {
            btnPay.setEnabled(true);
            buttonProceed.setEnabled(true);
        }
    }

    /**
     * Records a failed fund-transfer analytics event only when the identity has both an email and
     * a mobile; identity details must be present.
     */
    private void failAppFlyer() {
        if (clientInfo.getIdentityDetails().getEmail() != null && clientInfo.getIdentityDetails().getMobile() != null) {
            AppFlyerManager.getInstance();
            AppFlyerManager.createAppFlyerEventWithValues("FundTransfer_Fail_74",
                    clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
        }
    }

    /**
     * Reports the transaction under RANDOM_UUID with status "C" and no merchant id;
     * updateTransactionStatusForUpi then saves the details as unpaid.
     */
    private void failTransaction() {
        updateTransactionStatusForUpi(RANDOM_UUID, "", "C");
    }

    /**
     * Requests a new application id, stores it as MFKycId on clientInfo together with the
     * journey's fund list, and replaces the stored client record. If the reloaded record has
     * identity details, saveIdentityDetailsToAngel(..., true) sends them and then opens the page;
     * otherwise the camp name is stored and the page opens at once.
     */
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
                    // decrypted is checked only after deserializing. The instanceof test also
                    // rejects a null response.
                    if (decrypted != null && response instanceof DiyGlobalResponse) {
                        ApplicationUtils.log(TAG + "  _Account_Opening",
                                "For URL "
                                        + "https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication"
                                        + " response  " + decrypted);
                        if (ObjectUtils.isNotNull(response) && response.isSuccess()) {
                            // Starts from an empty record when there are no identity details, so
                            // no old data is carried into the new id.
                            if (clientInfo == null || clientInfo.getIdentityDetails() == null) {
                                clientInfo = new ClientInfo();
                            }
                            try {
                                String data = response.getData();
                                // The reply data holds the id as text, and getIntFromString
                                // converts it.
                                clientInfo.setMFKycId(ObjectUtils.getIntFromString(data));
                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                                // Every stored client is deleted before this one is created, so
                                // the store ends up holding only the new record.
                                clientInfoDataSource.deleteAllMFClientInfo();
                                clientInfoDataSource.createMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                // Reloads from the store so that clientInfo matches exactly what
                                // was saved.
                                ClientInfo mfClientInfo = clientInfoDataSource.getMFClientInfo();
                                clientInfo = mfClientInfo;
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
            // 60-second timeout, one retry, backoff multiplier 1.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication");
            appContext.addToRequestQueue(request,
                    "https://api.service.example/DIYLiteAuth/api/MfKycNew_GenerateApplication");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Returns the names of the device accounts of type "com.google", upper-cased. Any
     * AccountManager failure yields an empty list.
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
     * Fills emailIDLocal from the login ID, then the login email, and fills mobileLocal from the
     * login mobile. Without credentials it takes the first device account. A field with no source
     * keeps its previous value.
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
     * Normal takes precedence when both flags are set.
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

    /**
     * Sends the fund basket to the server: MfKycNew_UpdatePlanDetails_BasketOrder with the
     * existing MFKycId, or MfKycNew_SavePlanDetails_BasketOrder for a new client. The encrypted
     * ConnectionFactory call answers through onResponse with code 99004, which stores the id and
     * the basket orders.
     */
    private void getKYCIdForGuestUser(final List<MfData> listData) {
        try {
            mListMfDataForGuestUser = listData;
            String methodApi = "DIYLiteAuth/api/MfKycNew_SavePlanDetails_BasketOrder";
            JSONArray arr = new JSONArray();
            JSONObject json = new JSONObject();
            json.put("Ip_Address", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
            json.put("CreatedBy", 0);
            // Normal and A/B journeys send strCampName; the direct journey sends campName.
            String nickName = isABTesting || isNormalJourney ? strCampName : campName;
            json.put("campName", nickName);
            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());

            boolean isError = false;
            BankAndInvestmentDetails bank = clientInfo.getBankAndInvestmentDetails();
            // An existing, unsigned client is updated only when it has no IFSC yet or is on the
            // A/B journey. Otherwise no request goes out and the page opens from the stored data.
            if (clientInfo != null && clientInfo.getMFKycId() > 0 && !clientInfo.isEsign()) {
                if (bank == null || TextUtils.isEmpty(bank.getIfsc()) || isABTesting) {
                    json.put("MFKycId", clientInfo.getMFKycId());
                    methodApi = "DIYLiteAuth/api/MfKycNew_UpdatePlanDetails_BasketOrder";
                } else {
                    isError = true;
                }
            } else {
                json.put("Field1", "PlanApp_13.2.1_179");
            }
            if (isError) {
                hideProgressDialog();
                setTheCampNameInDB();
                this.setBankPageInitCall();
            } else {
                // One entry per fund, built from the fund's first scheme; funds without schemes
                // are left out.
                for (MfData mfData : listData) {
                    JSONObject schemeJson = new JSONObject();

                    if (mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                        int coCode = 0;
                        MfSchemeDetails mfSchemeDetails = mfData.getMfSchemeDetailsList().get(0);
                        // coCode takes the scheme's non-zero MfSchCode, else the fund's CoCode
                        // text, else stays 0.
                        if (mfSchemeDetails != null && mfSchemeDetails.getMfSchCode() != 0)
                            coCode = mfSchemeDetails.getMfSchCode();
                        else if (mfData.getCoCode() != null && !TextUtils.isEmpty(mfData.getCoCode())) {
                            coCode = ObjectUtils.getIntFromString(mfData.getCoCode());
                        }

                        schemeJson.put("PlanId", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                        schemeJson.put("PlanName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                        schemeJson.put("coCode", coCode);
                        schemeJson.put("schemeIsin", mfSchemeDetails.getSchemeIsin() != null ? mfSchemeDetails.getSchemeIsin() : "");
                        schemeJson.put("schemeName", mfSchemeDetails.getSchemeName() != null ? mfSchemeDetails.getSchemeName() : "");
                        schemeJson.put("AmcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                        schemeJson.put("sipMinAount", mfSchemeDetails.getSipMinAmount() != null ? mfSchemeDetails.getSipMinAmount() : "");
                        schemeJson.put("SchemeCode", mfSchemeDetails.getSchemeCode() != null ? mfSchemeDetails.getSchemeCode() : "");
                        schemeJson.put("amcCode", mfSchemeDetails.getAmcCode() != null ? mfSchemeDetails.getAmcCode() : "");
                        // An empty multiplier is sent as "1.0".
                        schemeJson.put("sipMultiplierAmount", !TextUtils.isEmpty(mfSchemeDetails.getSipMultiplierAmount()) ? mfSchemeDetails.getSipMultiplierAmount() : "1.0");
                        schemeJson.put("distributedAmount", mfSchemeDetails.getDistributedAmount() != null ? mfSchemeDetails.getDistributedAmount() : "");
                        arr.put(schemeJson);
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
        // Returns the adapter position of the entry whose value matches, ignoring case. That
        // position is id + 1, because the placeholder sits at position 0 and ids restart at 0
        // after it: with a minimum of 6, "60" has id 54 and gives position 55. No match gives 1,
        // the first real value; an empty list gives 0.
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
     * Does nothing while the fragment is not added. Clearing the field lets the next
     * showProgressDialog create a new dialog.
     */
    private void hideProgressDialog() {
        if (isAdded() && progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Title view of the host activity; onResume sets it to the bank details title.
     */
    TextView titleView;
    /**
     * Parses the "reasons" argument as an IPVRequest and lists the reject messages of every
     * category named "Bank" (ignoring case) in recWarning. It needs the arguments that newInstance
     * sets.
     */
    protected void initialiseWarningList(){
        IPVRequest data =   DeserializeUtils.deSerializeResponseV2(getArguments().getString("reasons"),IPVRequest.class);
        List<RejectCategory> rejectCategories =  data.getData().getRejectCategories();
        ArrayList<String> listWarnings = new ArrayList<>();
        for(RejectCategory rejectCategory : rejectCategories){
            if(rejectCategory.getCategory().equalsIgnoreCase("Bank")){
               for(RejectReason rejectReason : rejectCategory.getRejectReasons()){
                   listWarnings.add(rejectReason.getRejectMessage());
               }
            }
        }
        KycReUploadWarningAdapter kycReUploadWarningAdapter = new KycReUploadWarningAdapter(getActivity(), listWarnings);
        recWarning.setLayoutManager(new LinearLayoutManager(getActivity()));
        recWarning.setAdapter(kycReUploadWarningAdapter);
    }

    /**
     * Runs in onCreateView after binding. It sets the reference number, the PAN and the camp name,
     * wires the listeners and text watchers, and finally calls skippedIdentityDetails, which
     * starts loading the client.
     */
    private void initializeResources() {
        sharedPreferenceManager = new SharedPreferenceManager(getContext());
        // The returned unregistrar is released in onDestroyView.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), newFooterListener());
        checkNetBanking.setVisibility(View.GONE);
        DrawableUtils.setDrawableFromXmlToRight(txtCallMe, R.drawable.ic_phone_icon_2, AppContext.getInstance().getResources().getDimension(R.dimen._16sdp), AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));
        // A stored reference number is reused, so saves and payments keep the same reference
        // across visits.
        if(TextUtils.isEmpty(sharedPreferenceManager.getReferenceNumber())){
            RANDOM_UUID = AppUiHelper.newStringBuilderWith("KYC").append(ApplicationUtils.getRandomAlphaNumber(12)).toString();
        }else{
            RANDOM_UUID = sharedPreferenceManager.getReferenceNumber();
        }
        relSipSearch.setVisibility(View.GONE);
        titleView = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        clientInfo = clientInfoDataSource.getMFClientInfo();
        if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
            // PAN and camp name come from the stored identity; the camp name is taken only when
            // the journey gave none.
            if (!AppUiHelper.isPanEmpty(clientInfo)) {
                PAN = clientInfo.getIdentityDetails().getPan().trim();
                if (!AppUiHelper.isCampNameEmpty(clientInfo) && TextUtils.isEmpty(campName)) {
                    strCampName = clientInfo.getIdentityDetails().getCampName().trim();
                    campName = clientInfo.getIdentityDetails().getCampName().trim();
                }
            }
        }
        // Camp name fallback: campName if it is set, otherwise "sip" for both fields.
        if (TextUtils.isEmpty(strCampName)) {
            if (!TextUtils.isEmpty(campName)) {
                strCampName = campName;
            } else {
                strCampName = "sip";
                campName = strCampName;
            }
        }

        // setOnClickListenerCalled registers this fragment as the click listener, and onClick
        // tells the views apart.
        InstrumentationCallbacks.setOnClickListenerCalled(txtCallMe, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSearchIfsc, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateThree, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateOne, this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSIPDateTwo, this);
        InstrumentationCallbacks.setOnClickListenerCalled(relSipSearch, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnPay, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonProceed, this);
        checkUnit.setOnCheckedChangeListener(this);
        spinMonths.setOnItemSelectedListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtSearchIfsc, this);

        //view selector
        InstrumentationCallbacks.setOnClickListenerCalled(dateSelector, this);
        InstrumentationCallbacks.setOnClickListenerCalled(edtDob, this);
        InstrumentationCallbacks.setOnClickListenerCalled(imageCalendar, this);
        // AllCaps turns typed letters upper case. The PAN field also gets a 10-character limit,
        // its full length.
        edtAccountNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});
        edtIFSC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
              recIfsc.setVisibility(View.GONE);
                // With 4 to 11 characters (11 is the full IFSC length) the code searches by IFSC
                // only while checkIfsc is armed. When checkIfsc is false, as right after code set
                // the text, it only clears the error and arms the next search. Shorter input
                // empties and hides the suggestion list.
                if (s.toString() != null && s.toString().length()>=4&&s.toString().length()<=11) {
                    if(checkIfsc) {
                        progressIfsc.setVisibility(View.GONE);
                        startIfscSearch(s.toString(), "ifsc");
                    }else{
                        inputIFSC.setErrorEnabled(false);
                        progressIfsc.setVisibility(View.GONE);
                    }
                    checkIfsc = true;
                } else if(s.toString().length() == 0||s.toString().length()<4){
                    IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, null, "ifsc");
                    recIfsc.setAdapter(ifscSearchAdapter);
                    ifscSearchAdapter.notifyDataSetChanged();
                    progressIfsc.setVisibility(View.GONE);
                    recIfsc.setVisibility(View.GONE);
                }else if(s.toString().length()>=4){
                    checkIfsc = true;
                }
                // Button state is refreshed only once checkIfsc is armed.
                if(checkIfsc){
                    enableDisableView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtPanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // At exactly 10 characters a PAN that is not yet validated goes through
                // validatePan(""), which leads to startPanNetworkCallNSDL. Any other length clears
                // the validated flag and hides the verify badge.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 10) {
                    if (!isPanValidated) {
                        validatePan("");
                    }
                } else {
                    enableDisableView();
                    isPanValidated = false;
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtDob.addTextChangedListener(new TextWatcher() {

            // current keeps the last formatted text. The setText below fires this watcher again,
            // and the equality check then skips that second pass.
            private String current = "";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                edtDobFace.setVisibility(View.VISIBLE);
               // Once a stored DOB has been restored, typing is neither reformatted nor validated.
               if(!dobValidationReq) {
                   if (!s.toString().equals(current)) {
                       // Keeps only digits and dots, so "15/03/Y" becomes "1503".
                       String userInput = s.toString().replaceAll("[^\\d.]", "");
                       String cleanC = current.replaceAll("[^\\d.]", "");

                       // sel moves the cursor past the slashes, one for each complete day or month
                       // pair; 4 digits put it at position 6.
                       int cl = userInput.length();
                       int sel = cl;
                       for (int i = 2; i <= cl && i < 6; i += 2) {
                           sel++;
                       }
                       //Fix for pressing delete next to a forward slash
                       if (userInput.equals(cleanC)) sel--;

                       // Fewer than 8 digits are padded with the mask letters, so "1503" becomes
                       // "1503YYYY" and shows as "15/03/YYYY".
                       if (userInput.length() < 8) {
                           userInput = userInput + "DDMMYYYY".substring(userInput.length());
                       } else {
                           // With 8 digits the date is clamped: month at most 12, year between
                           // 1900 and 2100, day at most the month's length. "31022001" therefore
                           // becomes "28/02/2001".
                           int day = 0, mon = 0, year = 0;
                           try {
                               day = Integer.parseInt(userInput.substring(0, 2));
                               mon = Integer.parseInt(userInput.substring(2, 4));
                               year = Integer.parseInt(userInput.substring(4, 8));
                           } catch (NumberFormatException e) {
                               e.printStackTrace();
                           }
                           mon = mon > 12 ? 12 : mon;
                           cal.set(Calendar.MONTH, mon - 1);
                           year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                           cal.set(Calendar.YEAR, year);
                           day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                           // The year is at least 1900 here, so %02d still prints all four of its
                           // digits.
                           userInput = String.format("%02d%02d%02d", day, mon, year);
                       }

                       userInput = String.format("%s/%s/%s", userInput.substring(0, 2), userInput.substring(2, 4), userInput.substring(4, 8));

                       sel = sel < 0 ? 0 : sel;
                       current = userInput;

                       edtDob.setText(current);
                       // Keeps the cursor within the text.
                       edtDob.setSelection(sel < current.length() ? sel : current.length());

                       edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(current));
                       edtDobFace.setVisibility(View.VISIBLE);
                       imageCalendar.setVisibility(View.VISIBLE);
                       dateSelector.setVisibility(View.GONE);
                       enableDisableView();

                       // A complete date is passed to validateDOBFromInput with "serverCall",
                       // which stores the DOB and runs the KRA/CKYC lookup when the age and PAN
                       // allow it.
                       validateDOBFromInput("serverCall");
                   }
               }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Tapping the IFSC row opens IfscSearchBankDetailsActivity; the picked bank comes back
        // through the listener set in registerIfscResultListener.
        InstrumentationCallbacks.setOnClickListenerCalled(layoutIfsc, v -> showIfscSearchFragment(mActivity,"",""));

        // Until-cancelled hides the installment count.
        if (checkUnit.isChecked()) {
            txtPeriods.setVisibility(View.GONE);
            spinMonths.setVisibility(View.GONE);
        } else {
            txtPeriods.setVisibility(View.VISIBLE);
            spinMonths.setVisibility(View.VISIBLE);
        }
        // Loading starts only while attached, because it reads the activity and shows dialogs.
        if(isAdded()) {
            skippedIdentityDetails();
        }
        checkNetBanking.setOnCheckedChangeListener(this);
    }

    /**
     * Shows the footer or the floating proceed button as the keyboard hides or shows.
     */
    protected KeyboardVisibilityEventListener newFooterListener() {
        return new BankKeyboardVisibilityListener(this);
    }

    /**
     * Opens signature capture directly only when MarshmallowUtils.isMarshmallowDevice() is false;
     * otherwise this method does nothing.
     */
    protected void isRunTimePermissionForSignature(){
        if(!MarshmallowUtils.isMarshmallowDevice()){
            createSignature();
        }
    }

    /**
     * Puts the position and the reject reasons JSON into the arguments; initialiseWarningList
     * reads "reasons" when the view is created.
     */
    public static NewKycBankDetailsFragment newInstance(int position,String reasons){
        NewKycBankDetailsFragment kycBankDetailsFragment = new NewKycBankDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position",position);
        bundle.putString("reasons",reasons);
        kycBankDetailsFragment.setArguments(bundle);
        return kycBankDetailsFragment;
    }

    /**
     * On success, stores the returned address on clientInfo, saves it locally (corporate guests
     * are skipped in updateClientInfo), publishes it to the helper and hides the keyboard.
     * Otherwise it shows the server message or a fallback. The progress dialog closes in both
     * cases.
     */
    private void parseKRAAndCKYC(String resultObject) {
        DIYKRACKYCResponse responseKRACKYC = DeserializeUtils.deserializeDIYKRACKYCResponse(resultObject);
        if (responseKRACKYC != null && responseKRACKYC.isSuccess()) {
            AddressDetail addressDetail;
            if (responseKRACKYC.getAddressDetail() != null) {
                addressDetail = responseKRACKYC.getAddressDetail();
                clientInfo.setAddressDetail(addressDetail);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);

            hideProgressDialog();
            ApplicationUtils.hideSoftKeyboard(mActivity);
        } else {
            ApplicationUtils.showToast(mActivity, responseKRACKYC != null ? responseKRACKYC.getMessage() : AppContext.getInstance().getString(R.string.msg_err_unable_to_process_req_try_again));
            hideProgressDialog();
        }
    }

    /**
     * Splits a pipe-separated gateway result into internal ref, status, bank ref and merchant id.
     * Each missing part stays empty, so "R1|success" leaves the last two empty. The parts go to
     * responseNetBankingPGSDK. An empty result is recorded as a failed transaction.
     */
    private void parseNetBankingPGSDkResponse(String resultObject) {
        String internalRefNo = "";
        String status = "";
        String bankRefNo = "";
        String merchatTxnId = "";
        if (!TextUtils.isEmpty(resultObject)) {
            String[] response = resultObject.split("\\|");

            if (response.length > 0) {
                try {
                    internalRefNo = response[0];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    status = response[1];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    bankRefNo = response[2];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                try {
                    merchatTxnId = response[3];
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
                Intent intent = new Intent();
                intent.putExtra("internal_ref_no", internalRefNo);
                intent.putExtra("status", status);
                intent.putExtra("bank_ref_no", bankRefNo);
                intent.putExtra("merchant_txn_id", merchatTxnId);
                responseNetBankingPGSDK(intent);
            }

        } else {
            failAppFlyer();
            failTransaction();
            AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_payment_alert,AppContext.getInstance());
        }
    }

    /**
     * Clears cached data, the database and the saved login, then restarts MainActivityV2 in a new,
     * cleared task with the email for the existing-PAN path, and finishes this activity.
     */
    private void redirectUserToLoginScreen(String emailKyC) {
        LoginUtils.resetCacheData();
        DatabaseManager.clearDatabase();
        DatabaseManager.clearLoginCredentials();
        Intent intent = new Intent(getActivity(), MainActivityV2.class);
        Bundle bundle = new Bundle();
        bundle.putString("from", "user_open_account_existing_pan");
        bundle.putString("email", emailKyC);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        getActivity().startActivity(intent);
        getActivity().finish();
    }


    /**
     * Handles the parsed e-mandate result. It records analytics with up to four scheme names. On
     * "Success" with a mandate number and a network connection, it picks a mandate number by bank,
     * marks details paid and saves. A non-success status, or no status at all, saves the details
     * unpaid with the current merchant id and transaction number.
     */
    private void responseEMandateSDK(Intent data, BankAndInvestmentDetails bankAndInvestmentDetails) {
        // Fallback mandate reference: "XQ" followed by 13 random alphanumerics.
        String merchantRefNo = "XQ" + ApplicationUtils.getRandomAlphaNumber(13);

        if (data.hasExtra("status")) {
            String strStatus = data.getStringExtra("status");

            if (clientInfo != null) {
                List<MfData> mfDataList = clientInfo.getMfDataList();

                // Analytics has four scheme slots. Funds past the fourth are left out, and unused
                // slots stay null.
                String[] mfScheme = new String[4];
                String[] bseOrderNo = new String[4];

                int otherServicesIndex = 0;

                if (mfDataList != null && mfDataList.size() > 0) {
                    for (MfData mfData : mfDataList) {
                        if (mfData != null) {
                            if (otherServicesIndex < mfScheme.length && mfData.getMfSchemeDetailsList() != null && mfData.getMfSchemeDetailsList().size() > 0) {
                                mfScheme[otherServicesIndex] = mfData.getMfSchemeDetailsList().get(0).getSchemeName();
                                bseOrderNo[otherServicesIndex] = "";
                                otherServicesIndex += 1;
                            }
                        }
                    }
                }

                if (paymentStatus) {
                    AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(), "AO_FT_Success ", "SIP", strStatus, mfScheme[0], mfScheme[1], mfScheme[2], mfScheme[3], bseOrderNo[0], bseOrderNo[1], bseOrderNo[2], bseOrderNo[3], strAmount, "NET Banking", strBankName, "N", "", getJourneyType());
                } else {
                    AppFlyerManager.sendAccountOpeningFundTransferStatus(AppContext.getInstance(), "AO_FT_Fail", "SIP", strStatus, mfScheme[0], mfScheme[1], mfScheme[2], mfScheme[3], bseOrderNo[0], bseOrderNo[1], bseOrderNo[2], bseOrderNo[3], strAmount, "NET Banking", strBankName, "N", "", getJourneyType());
                }
            }

            if (strStatus.equalsIgnoreCase("Success")) {
                if (data.hasExtra("mandate_no")) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {

                        String strChannelRefNo = "";
                        String strInternalRefNo = "";

                        if (data.hasExtra("bid")) {
                            strChannelRefNo = data.getStringExtra("bid");
                        }
                        if (data.hasExtra("internal_ref_no")) {
                            strInternalRefNo = data.getStringExtra("internal_ref_no");
                        }

                        String strMandateNo = data.getStringExtra("mandate_no");

                        // With a bid (channel ref), each matched bank name has its own fallback
                        // for an empty mandate_no: the internal ref, the bid, or the random
                        // reference. Unmatched banks use the bid itself.
                        if (!TextUtils.isEmpty(strChannelRefNo)) {
                            if (ApplicationUtils.containsIgnoreCase(strBankName, "kotak")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strInternalRefNo);
                                }
                            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "axis")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strChannelRefNo);
                                }
                            } else if (ApplicationUtils.containsIgnoreCase(strBankName, "icici") || ApplicationUtils.containsIgnoreCase(strBankName, "sbi") || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            } else {
                                if (!TextUtils.isEmpty(strChannelRefNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strChannelRefNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            }
                        } else {
                            // Without a bid, one matched bank falls back to the internal ref and
                            // every other bank to the random reference.
                            if (ApplicationUtils.containsIgnoreCase(strBankName, "kotak")) {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(strInternalRefNo);
                                }
                            } else {
                                if (!TextUtils.isEmpty(strMandateNo)) {
                                    bankAndInvestmentDetails.setMandateNumber(strMandateNo);
                                } else {
                                    bankAndInvestmentDetails.setMandateNumber(merchantRefNo);
                                }
                            }
                        }

                        paymentStatus = true;

                        // QsipAmt is "5" for one matched bank name and "1" for all others.
                        if (ApplicationUtils.containsIgnoreCase(strBankName, "axis")) {
                            bankAndInvestmentDetails.setQsipAmt("5");
                        } else {
                            bankAndInvestmentDetails.setQsipAmt("1");
                        }

                        // The raw mandate_no is stored as merchant id and as both transaction
                        // numbers, even when another value was chosen as the mandate number.
                        bankAndInvestmentDetails.setMerchantIdentifier(strMandateNo);
                        bankAndInvestmentDetails.setMimansaTransactionRefNo(strMandateNo);
                        bankAndInvestmentDetails.setBankTransactionNo(strMandateNo);
                        bankAndInvestmentDetails.setPaymentDone(paymentStatus);
                        saveDataToAngel(bankAndInvestmentDetails, "");

                    } else {
                        // Without a network connection nothing is saved and paymentStatus keeps
                        // its previous value.
                        AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                    }

                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
                paymentStatus = false;
                bankAndInvestmentDetails.setMerchantIdentifier(merchantIdentifier);
                bankAndInvestmentDetails.setMimansaTransactionRefNo(tranNumber);
                bankAndInvestmentDetails.setBankTransactionNo(tranNumber);
                bankAndInvestmentDetails.setPaymentDone(paymentStatus);
                saveDataToAngel(bankAndInvestmentDetails, "");

            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
            paymentStatus = false;
            bankAndInvestmentDetails.setMerchantIdentifier(merchantIdentifier);
            bankAndInvestmentDetails.setMimansaTransactionRefNo(tranNumber);
            bankAndInvestmentDetails.setBankTransactionNo(tranNumber);
            bankAndInvestmentDetails.setPaymentDone(paymentStatus);
            saveDataToAngel(bankAndInvestmentDetails, "");
        }
    }

    /**
     * Applies a parsed net-banking result. Merchant id and transaction number take
     * merchant_txn_id, or the bank ref when that is empty. Success marks details paid and stores
     * them locally, then shows the e-mandate prompt for XSIP or saves to the server. Any other
     * status is shown as a toast and recorded as a failure.
     */
    private void responseNetBankingPGSDK(Intent data) {
        String strStatus = data.getStringExtra("status");
        String internalRefNo = data.getStringExtra("internal_ref_no");
        String bankRefNo = data.getStringExtra("bank_ref_no");
        String merchantId = data.getStringExtra("merchant_txn_id");

        if (!TextUtils.isEmpty(merchantId)) {
            merchantIdentifier = merchantId;
            tranNumber = merchantId;
        } else {
            merchantIdentifier = bankRefNo;
            tranNumber = bankRefNo;
        }

        if (!TextUtils.isEmpty(strStatus) && strStatus.equalsIgnoreCase("success")) {

            String mPaymentDate = "";

            if (TextUtils.isEmpty(mPaymentDate))
                mPaymentDate = DateUtils.getCurrentDate();

            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            clientInfo.setBankAndInvestmentDetails(details);
            clientInfoDataSource.updateMFClientInfo(clientInfo);

            if (boolXsip) {
                showEMandateDialog();
            } else
                saveDataToAngel(details, "");

        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), data.getStringExtra("status"));
            failAppFlyer();
            failTransaction();
        }
    }

    /**
     * Fills the form from saved bank details: account, amount, SIP date, until-cancelled or
     * installment count, IFSC and PAN. Details that are unpaid, unsigned and without an IFSC keep
     * the form editable and reload the frequency dates. Otherwise the amount, frequency and months
     * are locked and the stored DOB is shown.
     */
    private void restoreDataFromDB(BankAndInvestmentDetails bankDetails) {
        hideProgressDialog();

        // Drops the fraction, so "1500.00" becomes "1500".
        if (bankDetails.getAmount() != null && bankDetails.getAmount().trim().length() > 0 && bankDetails.getAmount().contains(".")) {
            bankDetails.setAmount(bankDetails.getAmount().substring(0, bankDetails.getAmount().indexOf(".")));
        }

        if (!TextUtils.isEmpty(bankDetails.getBank()))
            bankName = bankDetails.getBank();

        if (bankDetails.isUnamePwd())
            checkNetBanking.setChecked(false);
        checkNetBanking.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(bankDetails.getBranch_Code()))
            branchCode = bankDetails.getBranch_Code();

        // A start date that holds a time (contains ':') is not kept as sipDate.
        if (!TextUtils.isEmpty(bankDetails.getStartDate())) {
            if (!bankDetails.getStartDate().contains(":"))
                sipDate = bankDetails.getStartDate();
            else
                sipDate = "";
        }

        edtAccountNumber.setText(bankDetails.getAccountNo());

        // Before setAmount has run (amountMode is 0) the saved amount is shown. When there is no
        // saved amount, or once the minimums are known, setAmount fills in the sum of minimums.
        if (amountMode == 0) {
            if (!TextUtils.isEmpty(bankDetails.getAmount()))
                edtAmountInvested.setText(bankDetails.getAmount());
            else
                setAmount();
        } else {
            setAmount();
        }

        if (!TextUtils.isEmpty(bankDetails.getType()))
            spinFrequency.setSelection(0);

        // The saved start date is shown as the only date; a value containing 'T' keeps only the
        // part before it.
        if (!TextUtils.isEmpty(bankDetails.getStartDate())) {
            bankList.clear();
            List<String> dateList = new ArrayList<>();
            if (bankDetails.getStartDate().trim().contains("T")) {
                dateList.add(bankDetails.getStartDate().substring(0, bankDetails.getStartDate().indexOf("T")));
            } else
                dateList.add(bankDetails.getStartDate());

            bankList.addAll(dateList);
            if (mfDateAdapter != null)
                mfDateAdapter.notifyDataSetChanged();
        }

        if (bankDetails.isUntilCancelled()) {
            checkUnit.setChecked(true);
            spinMonths.setVisibility(View.GONE);
        } else {
            checkUnit.setChecked(false);
            // Installment selection: a paid record uses its saved month. Otherwise the journey
            // period wins, then the saved month, then 60.
            if (bankDetails.getMonth() != 0 && bankDetails.isPaymentDone())
                spinMonths.setSelection(getPositionFromList(ObjectUtils.getStringFromInt(bankDetails.getMonth()), spinInfoList));
            else {
                if (TextUtils.isEmpty(period)) {
                    if (bankDetails.getMonth() != 0)
                        spinMonths.setSelection(getPositionFromList(ObjectUtils.getStringFromInt(bankDetails.getMonth()), spinInfoList));
                    else
                        spinMonths.setSelection(getPositionFromList("60", spinInfoList));
                } else
                    spinMonths.setSelection(getPositionFromList(period, spinInfoList));
            }

        }

        if (!bankDetails.isPaymentDone() && !clientInfo.isEsign() && !paymentStatus && TextUtils.isEmpty(bankDetails.getIfsc())) {
            setFrequencyDates();
        } else {
            btnPay.setText(AppContext.getInstance().getString(R.string.proceed_text));
            inputPanNumber.setEnabled(true);
            inputAccountNumber.setEnabled(true);
            inputIFSC.setEnabled(true);
            inputAmountInvested.setEnabled(false);
            spinFrequency.setEnabled(false);
            spinMonths.setEnabled(false);
            checkUnit.setEnabled(false);
            txtSearchIfsc.setVisibility(View.VISIBLE);
            // With checkIfsc false, the IFSC setText below only arms the watcher instead of
            // starting a search.
            checkIfsc = false;

            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                String dob = clientInfo.getIdentityDetails().getDob();
                if (dob != null && !TextUtils.isEmpty(dob.trim())) {
                    // Stored dashes become slashes, so dd-MM-yyyy shows as dd/MM/yyyy.
                    if (dob.contains("-")) {
                        dob = dob.replaceAll("-", "/");
                    }
                    // Set before setText so that the DOB watcher neither reformats this value nor
                    // starts the KRA/CKYC call.
                    dobValidationReq = true;
                    edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(dob));
                    edtDobFace.setVisibility(View.VISIBLE);
                    imageCalendar.setVisibility(View.VISIBLE);
                    dateSelector.setVisibility(View.GONE);
                    edtDob.setText(dob);
                    edtDobFace.setVisibility(View.VISIBLE);
                    edtDobFace.setText(DateUtils.getConvertedDateForMFSchemeDetail(dob));
                    imageCalendar.setVisibility(View.VISIBLE);
                    dateSelector.setVisibility(View.GONE);
                    enableDisableView();
                    inputDOB.setEnabled(true);
                }
            }
        }

        edtIFSC.setText(bankDetails.getIfsc());
        enableDisableView();

        // With a stored PAN: in the direct journey with an IFSC, the verified badge is shown.
        // Otherwise, unless the client has e-signed, the identity is sent again with isUpdate
        // false, so the page is not initialised a second time.
        if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
            isPanValidated = true;
            if (!TextUtils.isEmpty(bankDetails.getIfsc()) && !isNormalJourney && !isABTesting) {
                if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                    setPanVerification(true);
                }
            } else if (clientInfo == null || !clientInfo.isEsign()) {
                saveIdentityDetailsToAngel(clientInfo.getIdentityDetails(), false);
            }

            edtPanNumber.setText(clientInfo.getIdentityDetails().getPan().trim());
            enableDisableView();
        }
    }


    /**
     * Saves the bank details to SaveBankDetails, encrypted. The direct journey also sends the
     * payment fields and one entry per fund with its first scheme's distributed amount and basket
     * order id; normal and A/B journeys send only account and IFSC. On success the returned IMPS
     * and name-match data go into details and the record is stored. refType "AngelRefNo" then
     * starts payment through startOnlineTransaction, and any other value opens the next page.
     */
    private void saveDataToAngel(BankAndInvestmentDetails details, String refType) {

        // Only the dialog title depends on refType.
        if (!TextUtils.isEmpty(refType)) {
            if (refType.equalsIgnoreCase("AngelRefNo")) {
                showProgressDialog(AppContext.getInstance().getString(R.string.processing_text), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_bank_details_message), AppContext.getInstance().getString(R.string.please_wait_message));
            }
        }else {
            showProgressDialog(AppContext.getInstance().getString(R.string.saving_bank_details_message), AppContext.getInstance().getString(R.string.please_wait_message));

        }

        // Every save carries the current reference.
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
                // Each fund needs a first scheme and a basket order here. Basket orders come from
                // the 99004 response or from startClientCheckFromServer.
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

                            // A guest with no mobile has no stored row (the router deleted it), so
                            // the journey is stored here, where the later steps read it.
                            if (clientInfoDataSource.updateMFClientInfo(clientInfo) == 0) clientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);

                            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                            if (identityDetails != null) {
                                // The identity's email must be non-null here, because it is
                                // trimmed.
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
            // Bank saves get a 120-second timeout and one retry.
            request.setRetryPolicy(new DefaultRetryPolicy(120000, 1, 1f));
            AppContext gBeeContext = new AppContext();
            gBeeContext.cancelPendingRequests(url);
            gBeeContext.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Sends the identity (email, name, mobile, PAN, verification and journey type) to
     * MfKycNew_SaveClientDetails. Success stores the application number and the identity. An "OTP
     * not matched" reply is also treated as saved, and any paid stored record is merged into
     * clientInfo. With isUpdate the camp name is stored and the page is initialised. A failure
     * clears the PAN field and shows the message.
     */
    private void saveIdentityDetailsToAngel(IdentityDetails identityDetails, boolean isUpdate) {
        String url = "https://api.service.example/DIYLiteAuth/api/MfKycNew_SaveClientDetails";
        String panStr = edtPanNumber.getText().toString();

        try {
            JSONObject json = new JSONObject();
            // Fills a missing camp name from campName before sending.
            if (TextUtils.isEmpty(identityDetails.getCampName())) {
                if (!TextUtils.isEmpty(campName)) {
                    identityDetails.setCampName(campName);
                }
            }


            json.put("Token", ApplicationHelper.getToken());
            json.put("AppId", ApplicationHelper.getUniqueID());
            json.put("MFKycId", clientInfo.getMFKycId());
            // The local email takes precedence over the identity's email.
            json.put("EmailId", !TextUtils.isEmpty(emailIDLocal) ? emailIDLocal : identityDetails.getEmail());
            json.put("name", clientInfo.getClientName().trim());
            json.put("mobile", identityDetails.getMobile());
            json.put("city", " ");
            json.put("otp", "1234");
            // The identity's PAN, or the PAN field's text when that is empty.
            json.put("panNumber", !TextUtils.isEmpty(identityDetails.getPan()) ? identityDetails.getPan() : panStr);
            json.put("isAngelPanNumber", isAngelPan);
            json.put("panVerified", identityDetails.isPanVerified());
            json.put("JourneyType", getJourneyType());

            // The identity must carry a PAN, because it is trimmed here.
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

                        // The reply is first read as an AngelOTPResponse. When that gives null it
                        // is read again as a base response to look for the "OTP not matched"
                        // message.
                        if (angelOTPResponse == null) {
                            MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(responseStr);
                            if (baseResponse != null && baseResponse.getMessage() != null && baseResponse.getMessage().trim().equalsIgnoreCase("OTP not matched")) {
                                if (!TextUtils.isEmpty(campName)) {
                                    identityDetails.setCampName(campName);
                                }
                                identityDetails.setJourneyType(getJourneyType());
                                clientInfo.setIdentityDetails(identityDetails);

                                /// Copy data to an other clientInfo
                                ClientInfo clientInfoV = new ClientInfo();
                                // The stored record is used for merging only when it has a
                                // non-zero MFKycId.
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
                    // Closes the dialog on every path, including an empty reply.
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

    /**
     * Direct journey only. Adds the minimum SIP amounts into amountMode: for each fund, the basket
     * order's sipMinAount when present, else the sum of its schemes' minimums, truncating to long
     * after each addition. Basket minimums "500" and "1000.5" give 500, then 1500. The hint shows
     * the last non-zero minHintAmount if any, else amountMode, and the amount field is set to
     * amountMode.
     */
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

    /**
     * Takes the bank name from the first result: the payment gateway name with allowNetBanking "1"
     * for net-banking banks, else the plain name with "0".
     */
    void setBankAndCodeFromList(List<BankFromServer> bankList) {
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

    /**
     * Builds the page for the loaded clientInfo: the lists, the SIP field visibility, saved data
     * or fresh dates, the amount and the start date. Every loading path ends here, and clientInfo
     * must be non-null.
     */
    private void setBankPageInitCall() {
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

        setUPRecyclerViewAndAdapter();

        // SIP fields show for the direct journey when the camp is "sip". campName decides unless
        // it is empty or the record is e-signed or paid; in that case the stored identity's camp
        // decides, and a missing camp also shows the fields.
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

        // paymentStatus follows the saved record before its fields are restored.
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

        // setAmount runs after the restore, so in the direct journey a restored amount is replaced
        // by the sum of minimums.
        setAmount();
        setSipStartDate();
        setSipNextDate();


        // Next or Done on the amount field hides the keyboard and recomputes the split. Any other
        // action shows the enter-amount toast and returns false, leaving the event unconsumed.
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



    /**
     * Static, so it sets the listener for every instance; it must be called before this step
     * finishes.
     */
    public static void setPageInterface(UploadKycNextPageListener mListener) {
        mInterface = mListener;
    }

    /**
     * Shows the PAN badge: the green check and "verified" text for a verified PAN, the
     * not-verified icon and text otherwise.
     */
    private void setPanVerification(boolean isVerified) {
        txtPanVerify.setVisibility(View.VISIBLE);
        imgPanVerify.setVisibility(View.VISIBLE);
        if (isVerified){
            AppUiHelper.setTextFromResource(R.string.verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_check_green);
        }else{
            AppUiHelper.setTextFromResource(R.string.not_verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_not_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_pan_not_verified);
        }
    }

    /**
     * Reads the frequency spinner into strFreqType and returns early when nothing is selected. The
     * next-date offset from strStartDate is 30, 90, 365 or 1 days for monthly, quarterly, yearly
     * or daily.
     */
    private void setSipNextDate() {
        String nextDate = DateUtils.getDateFromDays(30, strStartDate);
        if (spinFrequency.getSelectedItem() == null) {
            return;
        }
        strFreqType = spinFrequency.getSelectedItem().toString();
        if (strFreqType.equalsIgnoreCase("MONTHLY")) {
            nextDate = DateUtils.getDateFromDays(30, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("QUARTERLY")) {
            nextDate = DateUtils.getDateFromDays(90, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("YEARLY")) {
            nextDate = DateUtils.getDateFromDays(365, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("DAILY")) {
            nextDate = DateUtils.getDateFromDays(1, strStartDate);
        }
    }

    /**
     * Start date as ddMMMyyyy: the later or the earlier showDate result, depending on
     * DateUtils.compareTimeForQsip.
     */
    private void setSipStartDate() {
        if (DateUtils.compareTimeForQsip()) {
            strStartDate = DateUtils.showDate(true, "ddMMMyyyy");
        } else {
            strStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        }
    }

    /**
     * Fills the frequency spinner (only "Monthly", with id 1) and the installment spinner, then
     * preselects the journey period, or 60.
     */
    private void setSpinnerAdapter() {
        List<SpinInfo> months = new ArrayList<>();
        months.add(new SpinInfo(1, "Monthly"));

        final ArrayAdapter<SpinInfo> monthArrayAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, months) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinFrequency.setAdapter(monthArrayAdapter);
        spinFrequency.setSelection(0);

        spinFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Swapping the date list also clears sipDate, so a date must be picked again.
                strFreqType = parent.getItemAtPosition(position).toString();

                if (strFreqType.equalsIgnoreCase("Monthly")) {
                    if (emailList.size() > 0) {
                        bankList.clear();
                        bankList.addAll(emailList);
                        mfDateAdapter.refreshDates(true);
                        mfDateAdapter.notifyDataSetChanged();
                        sipDate = "";
                    }
                } else {
                    if (ifscList.size() > 0) {
                        bankList.clear();
                        bankList.addAll(ifscList);
                        mfDateAdapter.refreshDates(true);
                        mfDateAdapter.notifyDataSetChanged();
                        sipDate = "";
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Placeholder first, with id 0.
        spinInfoList = new ArrayList<>();
        spinInfoList.add(new SpinInfo(0, AppUiHelper.getAppResourceString(R.string.mf_select_months)));

        int selectedKey = 0;

        // A journey period above the maximum extends it: min 6, max 120 and period "180" give
        // entries 6 to 180.
        if (ObjectUtils.getIntFromString(period) > intSipMaxInstallmentNo) {
            intSipMaxInstallmentNo = ObjectUtils.getIntFromString(period);
        }
        // Ids restart at 0 for the first real value, which is why getPositionFromList adds 1.
        for (int i = intSipMinInstallmentNo; i <= intSipMaxInstallmentNo; i++) {
            String value = String.valueOf(i);
            spinInfoList.add(new SpinInfo(selectedKey, value));
            selectedKey++;
        }

        final ArrayAdapter<SpinInfo> categoryArrayAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, spinInfoList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinMonths.setAdapter(categoryArrayAdapter);
        if (!TextUtils.isEmpty(period)) {
            selectedKey = getPositionFromList(period, spinInfoList);
            spinMonths.setSelection(selectedKey);
        } else {
            selectedKey = getPositionFromList("60", spinInfoList);
            spinMonths.setSelection(selectedKey);
        }
    }

    /**
     * Guests only. Writes campName into the stored identity (creating an empty identity if there
     * is none), saves it, and makes that record clientInfo. An empty campName leaves the stored
     * camp unchanged.
     */
    private void setTheCampNameInDB() {
        if (TradeLoginManager.isGuestUser()) {
            ClientInfo clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo != null) {
                if (ObjectUtils.isNotNull(clientInfo.getIdentityDetails())) {
                    if (!TextUtils.isEmpty(campName)) {
                        clientInfo.getIdentityDetails().setCampName(campName);
                    }
                } else {
                    IdentityDetails identityDetailsInfo = new IdentityDetails();
                    if (!TextUtils.isEmpty(campName)) {
                        identityDetailsInfo.setCampName(campName);
                    }
                    clientInfo.setIdentityDetails(identityDetailsInfo);
                }

                clientInfoDataSource.updateMFClientInfo(clientInfo);
                this.clientInfo = clientInfo;
            }
        }
    }

    /**
     * Binds the date strip to bankList and sets up the IFSC and fund lists. With single fund data,
     * the fund list shows the first scheme of each fund; for a guest without it, every scheme of
     * every fund.
     */
    private void setUPRecyclerViewAndAdapter() {
        mfDateAdapter = new MfDateAdapter(bankList, this);
        recyclerViewMfDates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMfDates.setAdapter(mfDateAdapter);

        recIfsc.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recIfsc.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recIfsc);

        if (clientInfo.getMfData() != null && clientInfo.getMfData().getMfSchemeDetailsList() != null && clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {
            List<MfSchemeDetails> sortedList = new ArrayList<>();
            List<MfData> clientInfoList = clientInfo.getMfDataList();
            if (clientInfoList == null || (clientInfoList != null && clientInfoList.size() == 0)) {
                clientInfo.setMfDataList(mListMfDataForGuestUser);
                clientInfoList = clientInfo.getMfDataList();
            }
            // Only the first scheme of each fund is shown
            for (MfData mfDataInfo : clientInfoList) {
                sortedList.add(mfDataInfo.getMfSchemeDetailsList().get(0));
            }

            mfNewSipAdapter = new MFNewSipAdapter(clientInfo, clientInfoDataSource, sortedList);
            recSip.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            AppUiHelper.setDefaultItemAnimator(recSip);
            recSip.setNestedScrollingEnabled(false);
            recSip.setAdapter(mfNewSipAdapter);
            mfNewSipAdapter.notifyDataSetChanged();
        } else if (TradeLoginManager.isGuestUser()) {
            List<MfSchemeDetails> sortedList = new ArrayList<>();
            List<MfData> clientInfoList = clientInfo.getMfDataList();
            if (clientInfoList != null && clientInfoList.size() > 0) {
                for (MfData mfDataInfo : clientInfoList) {
                    sortedList.addAll(mfDataInfo.getMfSchemeDetailsList());
                }
            } else if (mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0) {
                for (MfData temp : mListMfDataForGuestUser) {
                    sortedList.addAll(temp.getMfSchemeDetailsList());
                }
            }
            mfNewSipAdapter = new MFNewSipAdapter(clientInfo, clientInfoDataSource, sortedList);
            recSip.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            AppUiHelper.setDefaultItemAnimator(recSip);
            recSip.setNestedScrollingEnabled(false);
            recSip.setAdapter(mfNewSipAdapter);
            mfNewSipAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the three SIP date chips to the unselected border before one is highlighted.
     */
    private void setUncheckedExperience(){
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateOne);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateTwo);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateThree);
    }

    /**
     * Callers pass View.VISIBLE (0) or View.GONE. Either way the until-cancelled box is checked.
     * Showing builds the spinners and reveals the frequency, date and unit sections. Hiding shows
     * the welcome text instead, and for normal or A/B journeys also hides the fund list and the
     * amount and relabels the pay button.
     */
    private void setVisibilityForSIP(final int position) {
        // Position 0 shows the SIP fields, any other position hides them.
        if (isAdded()) {
            checkUnit.setChecked(true);
            if (position == 0) {
                setSpinnerAdapter();
                layoutFrequency.setVisibility(View.VISIBLE);
                layoutStartDate.setVisibility(View.VISIBLE);
                layoutUnitContainer.setVisibility(View.VISIBLE);
                txtWelcomeMsg.setVisibility(View.GONE);
            } else {
                layoutFrequency.setVisibility(View.GONE);
                layoutStartDate.setVisibility(View.GONE);
                layoutUnitContainer.setVisibility(View.GONE);
                spinMonths.setVisibility(View.GONE);
                spinMonths.setVisibility(View.GONE);
                txtWelcomeMsg.setVisibility(View.VISIBLE);
                if (isNormalJourney) {
                    txtWelcomeMsg.setText(getResources().getString(R.string.mf_normal_message));
                } else if (isABTesting) {
                    txtWelcomeMsg.setText(getResources().getString(R.string.mf_abtesting_message));
                }
                if (isNormalJourney || isABTesting) {
                    recSip.setVisibility(View.GONE);
                    inputAmountInvested.setVisibility(View.GONE);
                    txtAmountHint.setVisibility(View.GONE);
                    btnPay.setText(getResources().getString(R.string.mf_proceed));
                }
            }
        }
    }

    // Keeps only the SIP dates allowed by every fund and preselects the default date.
    private void setFrequencyDates() {
        // Works on the journey's fund list only. Allowed dates [1, 5, 10] and [5, 10, 15] with
        // default "10" leave [5, 10] and preselect position 1. When the lists share no date, only
        // the first allowed date of the first fund with dates is shown.
        if (mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0) {
            int mfDataSize = mListMfDataForGuestUser.size();

            List<String> mfDatesList = new ArrayList<>();
            String defaultMonth = "";
            String month = "";
            int myPreviousAdded = 0;
            int position = 0;
            if (mfDataSize > 0) {
                for (int i = 0; i < mfDataSize; i++) {
                    String allowedDate = mListMfDataForGuestUser.get(i).getStrAllowedDates();
                    if (!TextUtils.isEmpty(allowedDate)) {
                        List<String> allowedDateList = ApplicationUtils.getDatesFromString(allowedDate);
                        // month keeps the first allowed date of the first fund that has dates, for
                        // the fallback.
                        if (TextUtils.isEmpty(month) && allowedDateList != null && allowedDateList.size() > 0) {
                            month = allowedDateList.get(0);
                        }
                        // The first fund that has a default date sets defaultMonth.
                        if (TextUtils.isEmpty(defaultMonth) && ObjectUtils.isNotNull(mListMfDataForGuestUser.get(i).getStrDefaultDate()) && !TextUtils.isEmpty(mListMfDataForGuestUser.get(i).getStrDefaultDate())) {
                            defaultMonth = mListMfDataForGuestUser.get(i).getStrDefaultDate();
                        }
                        int sizeOfAllowedDateList = allowedDateList.size();
                        if (sizeOfAllowedDateList > 0) {
                            // The first list seeds the result; each later list keeps only dates
                            // already present, in its own order.
                            if (mfDatesList.size() == 0) {
                                position = 0;
                                for (int j = 0; j < sizeOfAllowedDateList; j++) {
                                    if (!TextUtils.isEmpty(defaultMonth)) {
                                        if (allowedDateList.get(j).equalsIgnoreCase(defaultMonth)) {
                                            myPreviousAdded = position;
                                            break;
                                        } else {
                                            position++;
                                        }
                                    }
                                }
                                mfDatesList = new ArrayList<>(allowedDateList);
                            } else {
                                List<String> dateList = new ArrayList<>();
                                for (int a = 0; a < sizeOfAllowedDateList; a++) {
                                    if (mfDatesList.contains(allowedDateList.get(a))) {
                                        dateList.add(allowedDateList.get(a));
                                    }
                                }
                                mfDatesList = new ArrayList<>(dateList);
                            }
                        }
                    }
                }
            }
            // Position of the default in the final list. If the default is not found, the earlier
            // position is kept.
            if (mfDatesList.size() != 0) {
                int mfDatesListSize = mfDatesList.size();
                position = 0;
                for (int j = 0; j < mfDatesListSize; j++) {
                    if (!TextUtils.isEmpty(defaultMonth)) {
                        if (mfDatesList.get(j).equalsIgnoreCase(defaultMonth)) {
                            myPreviousAdded = position;
                            break;
                        } else {
                            position++;
                        }
                    }
                }
            } else {
                mfDatesList = new ArrayList<>();
                mfDatesList.add(month);
            }
            if (mfDatesList.size() > 0) {
                bankList.clear();
                bankList.addAll(mfDatesList);
                // sipDate becomes the default date, which is empty when no fund gives one.
                sipDate = defaultMonth;
                // A new adapter is created so it receives the preselected position.
                mfDateAdapter = new MfDateAdapter(bankList, this, myPreviousAdded);
                recyclerViewMfDates.setAdapter(mfDateAdapter);
                mfDateAdapter.refreshDates(true);
                mfDateAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Shows the quick-SIP confirmation whose text depends on the matched bank name; unmatched
     * banks get the same text as the last named bank. OK starts callEmandatePayment, and Cancel
     * clears the IFSC in details.
     */
    private void showConfirmDialog(String bankName) {
        String message;

        if (ApplicationUtils.containsIgnoreCase(bankName, "icici")) {
            message = AppContext.getInstance().getString(R.string.qsip_pre_order_confirm_text_icici);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "hdfc")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_hdfc);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "kotak")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_kotak);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "sbi") || ApplicationUtils.containsIgnoreCase(bankName, "State Bank of India")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_sbi);
        } else if (ApplicationUtils.containsIgnoreCase(bankName, "axis")) {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_axis);
        } else {
            message = AppContext.getInstance().getString(R.string.qsip_order_confirm_text_axis);
        }

        alert = DialogUtils.showQSipConfirmationForSchemesDialog(AppContext.getInstance().getString(R.string.qsip_order_confirm_redirection), message, "OK", "Cancel",  getActivity(), v -> {
                if (alert != null) {
                    alert.dismiss();
                }
                callEmandatePayment();
        }, view -> {
            if (alert != null) {
                alert.dismiss();
            }
            details.setIfsc("");
        });
    }


	//================= DOB ==========================

	private void showDatePickerForDOB() {
		// DOB picker, opened from the DOB field, the calendar icon or the selector. It starts at
		// dob (dd-MM-yyyy) or 18 years before today. OK writes dob as dd-MM-yyyy, the field as
		// dd/MM/yyyy and the display as day, month name and year.
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(AppContext.getInstance().getString(R.string.enter_target_date_text));

		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);

		final DatePicker picker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);

		builder.setView(dialogView);
		builder.setCancelable(false);

		int day = 0;
		int month = 0;
		int year = 0;

		String birthday = dob;

		ApplicationUtils.log(TAG, "showDatePickerForDOB: " + dob);

		if (TextUtils.isEmpty(birthday)) {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR)-18;
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		} else {
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
			Date date = null;
			try {
				// An unparseable dob leaves the initial day, month and year at 0.
				date = dateFormat.parse(birthday);
				Calendar calDob = Calendar.getInstance();
				calDob.setTime(date);
				month = calDob.get(Calendar.MONTH);
				year = calDob.get(Calendar.YEAR);
				day = calDob.get(Calendar.DAY_OF_MONTH);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// the picker allows birth dates between 100 and 18 years ago
		Calendar calendar1 = Calendar.getInstance();
		calendar1.add(Calendar.YEAR, -18);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -100);
		picker.setMaxDate(calendar1.getTimeInMillis());
		picker.setMinDate(calendar.getTimeInMillis());
		picker.init(year, month, day, null);

		builder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok),
				(dialog, which) -> {
					int monthNumber = picker.getMonth();
					int year1 = picker.getYear();
					int day1 = picker.getDayOfMonth();

					String s = (day1) + " " + DateUtils.getMonthNameFromMonthNumber(monthNumber) + " " + year1;

					// Day and month are zero-padded, and picker months start at 0, so day 5 of
					// picker month 2 gives "05-03-".
					if (day1 < 10) {
						dob = "0" + (day1) + "-";
					} else {
						dob = (day1) + "-";
					}
					if (monthNumber + 1 < 10) {
						dob = dob + "0" + (monthNumber + 1) + "-" + year1;
					} else {
						dob = dob + (monthNumber + 1) + "-" + year1;
					}
					// validateDob reads edtDob. Since this argument is not "serverCall", it
					// continues to validateAccountNo when the age is 18 or more.
					validateDob(dob);
					edtDobFace.setText(s);
					edtDobFace.setVisibility(View.VISIBLE);

					// Setting the field also fires the DOB watcher, which reformats it and, unless
					// dobValidationReq is set, starts the KRA/CKYC call.
					edtDob.setText(dob.replace('-', '/'));
					edtDobFace.setText(s);
					edtDobFace.setVisibility(View.VISIBLE);
					dateSelector.setVisibility(View.GONE);
					imageCalendar.setVisibility(View.VISIBLE);

					enableDisableView();
				});
		builder.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text),
				(dialog, which) -> dialog.dismiss());
		builder.show();
	}

	/**
	 * E-mandate prompt: the positive button dismisses it and goes on to signature capture, the
	 * other button only dismisses it.
	 */
	private void showEMandateDialog() {
		alert = DialogUtils.showEMandateDialog(getActivity(),
				AppUiHelper.getAppResourceString(R.string.emandate_message),  AppUiHelper.getAppResourceString(R.string.emandate_header),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (alert != null) {
							alert.dismiss();
							isRunTimePermissionForSignature();
						}
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (alert != null) {
							alert.dismiss();
						}
					}
				}
		);
	}

	/**
	 * Lists bank search results. Back reopens the search dialog with the same inputs. Insert
	 * copies the picked row's IFSC into the field and sets bankName and allowNetBanking; with no
	 * row picked it shows a toast and stays open.
	 */
	private Dialog showIfscResult(final Context context, final List<BankFromServer> bankFromServer,
	                              final String bankNameInput, final String branchNameInput) {
		final Dialog dialog = new Dialog(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_ifsc_search_result, null);
		TextView txtResultCount = (TextView) dialogView.findViewById(R.id.txt_result_count);
		RecyclerView recIfscSearch = (RecyclerView) dialogView.findViewById(R.id.rec_ifsc_search);
		Button btnBackResult = (Button) dialogView.findViewById(R.id.btn_back_result);
		Button btnInsert = (Button) dialogView.findViewById(R.id.btn_insert);
		ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
		ImageView imgBack = (ImageView) dialogView.findViewById(R.id.img_back);

		txtResultCount.setText(String.format("(%s)", String.valueOf(bankFromServer.size())));

		recIfscSearch.setLayoutManager(new LinearLayoutManager(context));
		recIfscSearch.setNestedScrollingEnabled(false);
		recIfscSearch.setItemAnimator(new DefaultItemAnimator());
		IfscResultAdapter ifscResultAdapter = new IfscResultAdapter(context,
				bankFromServer);
		recIfscSearch.setAdapter(ifscResultAdapter);
		ifscResultAdapter.notifyDataSetChanged();

		btnBackResult.setOnClickListener(v -> {
			dialog.dismiss();
			showIfscSearchDailog(context, bankNameInput, branchNameInput);
		});
		imgClose.setOnClickListener(v -> dialog.dismiss());
		imgBack.setOnClickListener(v -> {
			dialog.dismiss();
			showIfscSearchDailog(context, bankNameInput, branchNameInput);
		});

		btnInsert.setOnClickListener(v -> {
			CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-BnDone");

			BankFromServer bankFromServer1 = ifscResultAdapter.getBankFromServer();
			if (bankFromServer1 != null && !TextUtils.isEmpty(bankFromServer1.getBank())) {

				edtIFSC.setText(bankFromServer1.getIfscCode().trim());
				enableDisableView();

				if (bankFromServer1.isNetBanking()) {
					allowNetBanking = "1";
					bankName = bankFromServer1.getFinouxPg_BankName();
				} else {
					allowNetBanking = "0";
					bankName = bankFromServer1.getBank();
				}

				dialog.dismiss();
			} else {
				AppUiHelper.showToastFromContextResource(R.string.please_select_ifsc_code_message, context);
			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	/**
	 * Bank and branch search dialog. Typing three or more characters fetches suggestions through
	 * startIfscSearch, and a branch search needs a bank name first. Search posts both names to the
	 * lookup and opens showIfscResult when there are hits. It assigns the autoBankName, recBank
	 * and related fields that startIfscSearch and setIfscMicr use.
	 */
	private Dialog showIfscSearchDailog(final Context context, String bankName, String branchName) {
		final Dialog dialog = new Dialog(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_ifsc_search, null);
		autoBankName = (AutoCompleteTextView) dialogView.findViewById(R.id.auto_bank_name);
		autoBranchName = (AutoCompleteTextView) dialogView.findViewById(R.id.auto_branch_name);
		inputBankName = (TextInputLayout) dialogView.findViewById(R.id.input_bank_name);
		inputBranchName = (TextInputLayout) dialogView.findViewById(R.id.input_branch_name);
		recBank = (RecyclerView) dialogView.findViewById(R.id.rec_bank);
		recBranch = (RecyclerView) dialogView.findViewById(R.id.rec_branch);

		recBank.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
		recBank.setNestedScrollingEnabled(false);
		AppUiHelper.setDefaultItemAnimator(recBank);
		recBranch.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
		recBranch.setNestedScrollingEnabled(false);
		AppUiHelper.setDefaultItemAnimator(recBranch);

		if (bankName != null && bankName.trim().length() > 0) {
			autoBankName.setText(bankName);
			enableDisableView();
		}

		if (branchName != null && branchName.trim().length() > 0) {
			autoBranchName.setText(branchName);
			enableDisableView();
		}


		autoBankName.setThreshold(1);
		autoBankName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,
			                              int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start,
			                          int before, int count) {
				// Three or more characters start a search, unless a suggestion was just picked and
				// searchBank is false.
				if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
					if (searchBank)
						startIfscSearch(s.toString(), "bank");
					else
						recBank.setVisibility(View.GONE);
				} else {
					recBank.setVisibility(View.GONE);
				}

				// Re-armed after every change, so only the single change caused by picking a
				// suggestion is skipped.
				searchBank = true;

				inputBankName.setErrorEnabled(false);
			}
		});

		autoBranchName.setThreshold(1);
		autoBranchName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,
			                              int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start,
			                          int before, int count) {
				// A branch search needs a bank name; without one the bank field shows an error.
				if (!TextUtils.isEmpty(autoBankName.getText().toString())) {
					inputBankName.setErrorEnabled(false);

					if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
						if (searchBranch)
							startIfscSearch(s.toString(), "branch");
						else
							recBranch.setVisibility(View.GONE);

					} else {
						recBranch.setVisibility(View.GONE);
					}

					searchBranch = true;

					inputBranchName.setErrorEnabled(false);

				} else {
					inputBankName.setErrorEnabled(true);
					AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, inputBankName);
				}
			}
		});

		Button btnBack = (Button) dialogView.findViewById(com.welmero.melroro.R.id.btn_back);
		btnBack.setTransformationMethod(null);
		Button btnClose = (Button) dialogView.findViewById(R.id.btn_close);
		Button btnSearch = (Button) dialogView.findViewById(R.id.btn_search);
		ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
		btnBack.setOnClickListener(v -> {
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});
		btnClose.setOnClickListener(v -> {
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});
		imgClose.setOnClickListener(v -> {
			CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-IconCross");
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});

		btnSearch.setOnClickListener(v -> {
			String bankName1 = autoBankName.getText().toString();
			String branchName1 = autoBranchName.getText().toString();
			if (bankName1 != null && bankName1.trim().length() > 0) {

				if (branchName1 != null && branchName1.trim().length() > 0) {
					CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-BnSrchIFSC");

					JSONObject jsonSearchValues = new JSONObject();
					try {
						jsonSearchValues.put("BankName", bankName1.trim());
						jsonSearchValues.put("BranchName", branchName1.trim());
						jsonSearchValues.put("IFSCCode", "");

					} catch (JSONException e) {
						e.printStackTrace();
					}
					showProgressDialog(AppContext.getInstance().getString(R.string.loading_bank_details_message),
							AppContext.getInstance().getString(R.string.please_wait_message));
					try {
						// This lookup is sent as plain JSON, not encrypted.
						CustomVolleyPostRequestWithTextPlain bankSearchRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
								"https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName",
								jsonSearchValues.toString(), new Response.Listener<String>() {
							@Override
							public void onResponse(String response) {            //can be replace single implementation with lameda.
								hideProgressDialog();
								// With no hits the branch field shows "no records" and the dialog
								// stays open.
								if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
									ApplicationUtils.log(TAG + "  _Account_Opening", "For URL GetIfscDetailsByBankAndBranchName response  " + response);
									BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);

									if (bankSearchResponse != null && bankSearchResponse.isSuccess() &&
											bankSearchResponse.getData() != null && bankSearchResponse.getData().size() > 0) {

										List<BankFromServer> bankFromServerList = bankSearchResponse.getData();

										dialog.dismiss();
										showIfscResult(context, bankFromServerList, bankName1, branchName1);
										inputBankName.setErrorEnabled(false);
										inputBranchName.setErrorEnabled(false);

									} else {
										inputBankName.setErrorEnabled(false);
										inputBranchName.setErrorEnabled(true);
										AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputBranchName);
									}
								}
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								hideProgressDialog();
							}
						});

						bankSearchRequest.setShouldCache(false);
						bankSearchRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
								DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

						AppContext appContext = new AppContext();
						appContext.cancelPendingRequests("https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
						appContext.addToRequestQueue(bankSearchRequest,
								"https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");

					} catch (Exception ex) {
						ex.printStackTrace();
						hideProgressDialog();
					}
				} else {
					inputBranchName.setErrorEnabled(true);
					AppUiHelper.setErrorFromResource(R.string.enter_branch_name_error_text, inputBranchName);
				}

			} else {
				inputBankName.setErrorEnabled(true);
				AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, inputBankName);
			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	/**
	 * Starts the IFSC search activity through the host activity with request 12619, so the result
	 * goes to the activity rather than to this fragment's onActivityResult.
	 */
	private void showIfscSearchFragment(Context context, String bankNameInput, String branchNameInput) {
		Intent intent = new Intent(getActivity(), IfscSearchBankDetailsActivity.class);
		getActivity().startActivityForResult(intent, 12619);
	}

	/**
	 * A call made while a dialog is showing keeps that dialog and its text.
	 */
	private void showProgressDialog(String title, String message) {
		if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
			progressDialog = ProgressDialog.show(mActivity, title, message);
	}

	/**
	 * Permission rationale: Allow proceeds with the request and Deny cancels it; the dialog cannot
	 * be dismissed any other way.
	 */
	private void showRationaleDialog(@StringRes int messageResId, PermissionRequest request) {
		new androidx.appcompat.app.AlertDialog.Builder(getActivity())
				.setPositiveButton(AppContext.getInstance().getString(R.string.allow_text),
						(dialog, which) -> request.proceed())
				.setNegativeButton(AppContext.getInstance().getString(R.string.deny_text),
						(dialog, which) -> request.cancel())
				.setCancelable(false)
				.setMessage(messageResId)
				.show();
	}

	/**
	 * Dialog for a PAN that is already registered. Confirm dismisses it and sends the user to the
	 * login screen with userId as the email; the other button only dismisses it.
	 */
	private void showUserPanAlreadyExistDialog(String s, String userId) {
		alert = DialogUtils.showExistingPanDialog(getContext(),
				new CustomOnClickListener(alert, (view, alert) -> {
					if (NewKycBankDetailsFragment.this.alert != null) {
						NewKycBankDetailsFragment.this.alert.dismiss();
						redirectUserToLoginScreen(userId);
					}
				}
				), (view) -> {
					if (alert != null)
						alert.dismiss();
				}, s, false);
	}


    /**
     * Chooses the email and mobile, settles the journey, then loads the page. A user type of "New"
     * uses the login ID as the email, so getUserType must be non-null. TradeLoginManager fills in
     * whatever is still empty.
     */
    private void skippedIdentityDetails() {
        LoginCredentials loginCredentials = getHelper().getLoginCredentials();
        if (loginCredentials != null) {
            if (loginCredentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = loginCredentials.getLoginID().trim();
            } else if (loginCredentials.getEmail() != null && loginCredentials.getEmail().trim().length() > 0) {
                emailIDLocal = loginCredentials.getEmail().trim();
            }
            if (loginCredentials.getMobNum() != null && loginCredentials.getMobNum().trim().length() > 0) {
                mobileLocal = loginCredentials.getMobNum().trim();
            }
        } else {
            List<String> emails = getDeviceEmails();
            if (emails != null && emails.size() > 0) {
                emailIDLocal = emails.get(0);
            }
        }
        if (TextUtils.isEmpty(emailIDLocal)) {
            emailIDLocal = TradeLoginManager.getEmail();
        }
        if (TextUtils.isEmpty(mobileLocal)) {
            mobileLocal = TradeLoginManager.getMobileNumber();
        }
        // The journey type saved with the client picks the normal or the A/B flow
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getJourneyType())) {
                if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("N")) {
                    isNormalJourney = true;
                    isABTesting = false;
                } else {
                    if (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("AB")) {
                        isNormalJourney = false;
                        isABTesting = true;
                    } else {
                        isNormalJourney = false;
                        isABTesting = false;
                    }
                }
            }
        } else if (!TextUtils.isEmpty(mobileLocal)) {
            // With a mobile and no normal journey requested, the A/B journey is chosen.
            if (!isNormalJourney) {
                isNormalJourney = false;
                isABTesting = true;
            }
        } else {
            // With no mobile the flags are kept, except that a normal journey turns A/B off.
            if (isNormalJourney) {
                isNormalJourney = true;
                isABTesting = false;
            } else {
                isNormalJourney = false;
                isABTesting = false;
            }
        }
        // The payment check needs a mobile number. Without one, the bank page opens directly, on
        // a new ClientInfo when none is stored (as checkPayment does).
        if (!TextUtils.isEmpty(mobileLocal)) {
            checkPayment();
        } else {
            if (clientInfo == null) {
                clientInfo = new ClientInfo();
            }
            setBankPageInitCall();
        }
    }

    /**
     * Sends the DOB and the client id to the KRA/CKYC lookup. Corporate guests use the corporate
     * endpoint with CorId; everyone else uses the encrypted endpoint with MFKycId and the session
     * fields. dob must already be set, as validateDob does.
     */
    private void startCallKRAAndCKYC(ClientInfo clientInfo) {
        ApplicationUtils.log(TAG, " startCallKRAAndCKYC called ");
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        if (dob.contains("/")) {
            dob = dob.replaceAll("/", "-");
        }
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("DOB", dob);
            if (TradeLoginManager.isCorporateGuestUser()) {
                jsonRequest.put("CorId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                String sUrl = "https://corporatekyc.kycportal.example/CorporateService.svc/Mf_CallKraCkyc";
                callCorporateKRAAndCKYC(sUrl, jsonRequest);
            } else {
                jsonRequest.put("MFKycId", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                jsonRequest.put("Token", ApplicationHelper.getToken());
                jsonRequest.put("AppId", ApplicationHelper.getUniqueID());
                String sUrl = "https://wealthapi.kycportal.example/DIYLiteAuth/api/Mf_CallKraCkyc";
                callNormalKRAAndCKYC(sUrl, jsonRequest);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ApplicationUtils.showToast(mActivity, getString(R.string.unable_to_process_your_request));
            hideProgressDialog();
        }
    }

    /**
     * Fetches the client form from the server and makes it the stored record. Plan details become
     * MfData entries, documents are synced, and the journey type and camp name are settled. A
     * signed or paid client then opens the page; any other client gets a KYC id (normal journey)
     * or a basket save (callForGuestUser). An error, an empty reply or an exception opens the page
     * from local data.
     */
    private void startClientCheckFromServer() {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        try {
            JSONObject jsonParams = new JSONObject();
            jsonParams.put("Token", ApplicationHelper.getToken());
            jsonParams.put("AppId", ApplicationHelper.getUniqueID());
            String sUrl = "https://wealthapi.kycportal.example/DIYLiteAuth/api/MfKycNew_GetClientFormDetails";
            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + sUrl);
            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, sUrl, EncryptDecryptUtils.getEncryptedService(jsonParams.toString().trim(), true),
                    response -> {
                        if (!TextUtils.isEmpty(response)) {
                            String s = EncryptDecryptUtils.getEncryptedService(response, false);
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + sUrl + " response  " + s);
                            DIYClientFromServer diyClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(s);
                            if (diyClientFromServer != null && diyClientFromServer.isSuccess() && diyClientFromServer.getData() != null) {

                                ClientInfo diyClient = diyClientFromServer.getData();
                                IdentityDetails identityDetails = diyClient.getIdentityDetails();
                                // Each plan becomes a fund with one scheme; the plan id serves as
                                // both scheme code and ISIN.
                                if (identityDetails != null && identityDetails.getPlanDetails() != null && identityDetails.getPlanDetails().size() > 0) {
                                    List<MfBasketOrder> mfBasketOrders = identityDetails.getPlanDetails();
                                    List<MfData> mListMfData = new ArrayList<>();
                                    for (MfBasketOrder mfBasketOrder : mfBasketOrders) {
                                        MfSchemeDetails mfSchemeDetails = new MfSchemeDetails();
                                        mfSchemeDetails.setSipMinAmount(mfBasketOrder.getSipMinAount());
                                        mfSchemeDetails.setSipMultiplierAmount(mfBasketOrder.getSipMultiplierAmount());
                                        mfSchemeDetails.setAmcCode(mfBasketOrder.getAmcCode());
                                        mfSchemeDetails.setSchemeName(mfBasketOrder.getPlanName());
                                        mfSchemeDetails.setSchemeCode(mfBasketOrder.getPlanId());
                                        MfData mfData = new MfData();
                                        mfData.setSchemeIsin(mfBasketOrder.getPlanId());
                                        mfData.setSchemeName(mfBasketOrder.getPlanName());
                                        mfData.setCoCode(mfBasketOrder.getCoCode());
                                        mfData.setMfBasketOrder(mfBasketOrder);
                                        List<MfSchemeDetails> mfSchemeDetailsList = new ArrayList<>();
                                        mfSchemeDetailsList.add(mfSchemeDetails);
                                        mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                                        mfData.getMfSchemeDetailsList();
                                        mListMfData.add(mfData);
                                    }
                                    // Without a journey fund list, the server's list is used. With
                                    // one, an unsigned, unpaid client with an IFSC takes the
                                    // server list and its camp name, one without an IFSC keeps the
                                    // journey list, and a signed or paid client takes the server
                                    // list.
                                    if (!(mListMfDataForGuestUser != null && mListMfDataForGuestUser.size() > 0)) {
                                        mListMfDataForGuestUser = mListMfData;
                                        clientInfo.setMfDataList(mListMfDataForGuestUser);
                                    } else {
                                        if (!diyClient.isEsign() && (diyClient.getBankAndInvestmentDetails() == null || ((diyClient.getBankAndInvestmentDetails() != null && !diyClient.getBankAndInvestmentDetails().isPaymentDone())))) {
                                            if (!AppUiHelper.isIfscEmpty(diyClient)) {
                                                clientInfo.setMfDataList(mListMfData);
                                                campName = identityDetails.getCampName().trim();
                                            } else {
                                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                                            }

                                            // Keeps the local MFKycId on the server record when
                                            // there is one.
                                            if (clientInfo.getMFKycId() != 0) {
                                                diyClient.setMFKycId(clientInfo.getMFKycId());
                                            }
                                        } else {
                                            clientInfo.setMfDataList(mListMfData);
                                        }
                                    }
                                }
                                // Only a record with a non-zero id is processed further.
                                if (diyClient.getMFKycId() != 0) {
                                    boolean isSignExists = false;
                                    List<DIYDocumentList> mListOfDocumentList = diyClient.getClientDocumentDetails();
                                    // Server documents replace the stored ones, except CKYC
                                    // documents (getIsCkycDoc returns 1). When none of them is a
                                    // signature, a local signature file is registered instead.
                                    if (mListOfDocumentList != null && mListOfDocumentList.size() > 0) {
                                        documentListDataSource.deleteAllMFDocumentList();
                                        for (DIYDocumentList documentList : mListOfDocumentList) {
                                            if (documentList.getIsCkycDoc() != 1) {
                                                documentList.setClientID(String.valueOf(diyClient.getMFKycId()));
                                                documentList.setImageSource("server");
                                                documentListDataSource.createMFDocumentList(documentList);
                                                if (documentList.getFileType().equalsIgnoreCase("Signature")) {
                                                    isSignExists = true;
                                                }
                                            }
                                        }
                                        if (!isSignExists) {
                                            checkSignature(diyClient);
                                        }
                                    } else {
                                        checkSignature(diyClient);
                                    }

                                    if (TextUtils.isEmpty(emailIDLocal)) {
                                        emailIDLocal = TradeLoginManager.getEmail();
                                    }
                                    if (TextUtils.isEmpty(mobileLocal)) {
                                        mobileLocal = TradeLoginManager.getMobileNumber();
                                    }
                                    // The local email and mobile overwrite the server's values.
                                    identityDetails.setEmail(emailIDLocal);
                                    identityDetails.setMobile(mobileLocal);
                                    if (clientInfo != null && clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                                        identityDetails.setPanVerified(true);
                                    }
                                    // A saved journey type is honoured only for a record with an
                                    // IFSC: "AB" and "N" set the flags, and "D" switches to A/B
                                    // with the server's camp name. Otherwise the current journey
                                    // is written into the identity.
                                    if (!TextUtils.isEmpty(identityDetails.getJourneyType()) && diyClient.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(diyClient)) {
                                        if (identityDetails.getJourneyType().equalsIgnoreCase("AB")) {
                                            isNormalJourney = false;
                                            isABTesting = true;
                                        } else if (identityDetails.getJourneyType().equalsIgnoreCase("N")) {
                                            isNormalJourney = true;
                                        } else if (TextUtils.isEmpty(identityDetails.getJourneyType()) || identityDetails.getJourneyType().equalsIgnoreCase("D")) {
                                            if (diyClient.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(diyClient)) {
                                                campName = identityDetails.getCampName();
                                                isNormalJourney = false;
                                                isABTesting = true;
                                            }
                                        }
                                    } else {
                                        if (isNormalJourney) {
                                            identityDetails.setJourneyType("N");
                                        } else if (isABTesting) {
                                            identityDetails.setJourneyType("AB");
                                        } else {
                                            identityDetails.setJourneyType("D");
                                        }
                                    }
                                    // Direct journeys keep campName; the other journeys use
                                    // strCampName.
                                    if (!isNormalJourney && !isABTesting) {
                                        identityDetails.setCampName(campName);
                                    } else {
                                        identityDetails.setCampName(strCampName);
                                    }
                                    diyClient.setIdentityDetails(identityDetails);
                                    diyClient.setMfData(clientInfo.getMfData());
                                    diyClient.setMfDataList(clientInfo.getMfDataList());
                                    diyClient.setAddressDetail(diyClient.getAddressDetail());
                                    // Deletes and recreates the stored record so that it matches
                                    // the server copy.
                                    clientInfoDataSource.deleteMFClientInfo(diyClient);
                                    clientInfoDataSource.createMFClientInfo(diyClient);
                                    getHelper().setMfNewClientInfo(diyClient);
                                    clientInfo = diyClient;

                                    if (clientInfo.isEsign() || (clientInfo.getBankAndInvestmentDetails() != null && ((clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone())))) {
                                        if (!AppUiHelper.isCampNameEmpty(clientInfo)) {
                                            campName = clientInfo.getIdentityDetails().getCampName();
                                        }
                                        setBankPageInitCall();
                                    } else {
                                        if (isNormalJourney) {
                                            generateMFKycIdForNormalJourney();
                                        } else {
                                            callForGuestUser();
                                        }
                                    }
                                }
                            } else {
                                // For an unsuccessful reply or missing data, an existing id opens
                                // the page; otherwise a new id or a basket save is requested.
                                if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                                    hideProgressDialog();
                                    setBankPageInitCall();
                                } else {
                                    if (!isNormalJourney) {
                                        callForGuestUser();
                                    } else {
                                        generateMFKycIdForNormalJourney();
                                    }
                                }
                            }
                        } else {
                            hideProgressDialog();
                            setBankPageInitCall();
                        }

                    }, error -> {
                hideProgressDialog();
                setBankPageInitCall();
            });
            stringRequest.setShouldCache(false);
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            AppContext context = new AppContext();
            context.cancelPendingRequests(sUrl);
            context.addToRequestQueue(stringRequest, sUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            setBankPageInitCall();
        }
    }

    /**
     * Looks up banks by name for "bank", branches within autoBankName's bank for "branch", and
     * IFSC codes for any other type, including an empty one. Bank results are reduced to unique
     * names. Branch and IFSC results are shown as returned, and an IFSC search also takes the bank
     * name from the first result. An unreadable reply empties the IFSC list and shows "no
     * records".
     */
    private void startIfscSearch(String query, String type) {
        String strBankName = "";
        if (autoBankName != null) {
            strBankName = AppUiHelper.getTrimmedAutoCompleteText(autoBankName);
        }
        JSONObject jsonParams = new JSONObject();
        try {
            if (!TextUtils.isEmpty(type)) {
                if (type.equalsIgnoreCase("bank")) {
                    jsonParams.put("BankName", query.trim());
                    jsonParams.put("BranchName", "");
                    jsonParams.put("IFSCCode", "");
                } else if (type.equalsIgnoreCase("branch")) {
                    jsonParams.put("BankName", strBankName);
                    jsonParams.put("BranchName", query.trim());
                    jsonParams.put("IFSCCode", "");
                } else {
                    progressIfsc.setVisibility(View.VISIBLE);
                    jsonParams.put("BankName", "");
                    jsonParams.put("BranchName", "");
                    jsonParams.put("IFSCCode", query.trim());
                }
            } else {
                // No search type: search by IFSC code
                progressIfsc.setVisibility(View.VISIBLE);
                jsonParams.put("BankName", "");
                jsonParams.put("BranchName", "");
                jsonParams.put("IFSCCode", query.trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            String sUrl = "https://diyliteapilive.kycportal.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName";
            Request<String> stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, sUrl, jsonParams.toString(),
                    response -> {
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL GetIfscDetailsByBankAndBranchName response  " + response);
                            BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);
                            if (bankSearchResponse != null && bankSearchResponse.isSuccess() && bankSearchResponse.getData() != null && bankSearchResponse.getData().size() > 0) {
                                List<BankFromServer> bankList = bankSearchResponse.getData();
                                List<BankFromServer> bankFromServers = new ArrayList<>();
                                // The HashSet drops duplicate names, and its iteration order is
                                // not the server's order.
                                HashSet<String> bankNameIfsc = new HashSet<>();
                                for (BankFromServer bankFromServer : bankList) {
                                    bankNameIfsc.add(bankFromServer.getBank());
                                }
                                for (String bankName : bankNameIfsc) {
                                    BankFromServer bFromServer = new BankFromServer(bankName);
                                    bankFromServers.add(bFromServer);
                                }
                                if (bankList.size() > 0) {
                                    if (!TextUtils.isEmpty(type)) {
                                        if (type.equalsIgnoreCase("bank")) {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankFromServers, type);
                                            recBank.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recBank.setVisibility(View.VISIBLE);
                                            inputBankName.setErrorEnabled(false);
                                        } else if (type.equalsIgnoreCase("branch")) {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                            recBranch.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recBranch.setVisibility(View.VISIBLE);
                                            inputBranchName.setErrorEnabled(false);
                                        } else {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                            recIfsc.setAdapter(ifscSearchAdapter);
                                            ifscSearchAdapter.notifyDataSetChanged();
                                            recIfsc.setVisibility(View.VISIBLE);
                                            progressIfsc.setVisibility(View.GONE);
                                            inputIFSC.setErrorEnabled(false);
                                            setBankAndCodeFromList(bankList);
                                        }
                                    } else {
                                        IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter(NewKycBankDetailsFragment.this, bankList, type);
                                        recIfsc.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        recIfsc.setVisibility(View.VISIBLE);
                                        progressIfsc.setVisibility(View.GONE);
                                        inputIFSC.setErrorEnabled(false);
                                        setBankAndCodeFromList(bankList);
                                    }
                                }
                            }
                        } else {
                            hideProgressDialog();
                            progressIfsc.setVisibility(View.GONE);
                            recIfsc.setVisibility(View.GONE);
                            AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputIFSC);
                        }
                    }, error -> hideProgressDialog());
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));
            AppContext context = new AppContext();
            context.cancelPendingRequests(sUrl);
            context.addToRequestQueue(stringRequest, sUrl);
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Stores the details locally, then starts payment. For the sip camp boolXsip is set, and a
     * QSIP-capable bank with isNetBanking set gets showConfirmDialog. Every other case opens the
     * pay-now screen through callPaymentForXSIPv2.
     */
    private void startOnlineTransaction(BankAndInvestmentDetails details) {
        clientInfo.setBankAndInvestmentDetails(details);
        clientInfoDataSource.updateMFClientInfo(clientInfo);
        if (strCampName.equalsIgnoreCase("sip")) {
            boolXsip = true;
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
        // Checks the PAN with MF_CheckPan. Success fills a missing email and mobile, marks the PAN
        // verified, takes the returned name and sends the identity. An already-registered PAN
        // clears local data and offers login. "Invalid Pan Card" marks the field. Any other
        // failure saves the PAN as not verified.
        try {

            String mRequestKeyToMfPan = "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MF_CheckPan";

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("panNumber", mPan);
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
            // getEmail fills the emailIDLocal and mobileLocal used in the reply handling below.
            getEmail();

            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + "https://wealthapi.fundhouse.example/DIYLiteAuth/api/MF_CheckPan" + " with request param  " + jsonObject.toString());
            showProgressDialog(AppContext.getInstance().getString(R.string.pan_text), AppContext.getInstance().getString(R.string.validating_message) + ", " + AppContext.getInstance().getString(R.string.please_wait_message));

            CustomVolleyPostRequestWithTextPlain stringRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    mRequestKeyToMfPan,
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    response -> {
                        if (!TextUtils.isEmpty(response)) {
                            String strN = EncryptDecryptUtils.getEncryptedService(response, false);
                            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + mRequestKeyToMfPan + " response  " + strN);

                            DiyNsdlResponse nsdlResponse = DeserializeUtils.deserializeDiyNsdlResponse(strN);
                            if (nsdlResponse != null && nsdlResponse.isSuccess()) {
                                inputPanNumber.setErrorEnabled(false);
                                // Reloads clientInfo from the helper (or, where the journey in
                                // memory is not set, as in re-upload, the stored one), so the saved
                                // copy replaces any in-memory changes that were not saved.
                                clientInfo = getHelper().getMfNewClientInfo() != null ? getHelper().getMfNewClientInfo() : clientInfoDataSource.getMFClientInfo();
                                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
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
                                String empName = " ";
                                if (nsdlResponse.getData() != null) {
                                    // The employee name must be non-null whenever data is present,
                                    // because it is trimmed.
                                    isAngelPan = nsdlResponse.getData().isAngePanEmployee();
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
                                // Matched against the exact server wording or a known part of it.
                                if (nsdlResponse != null && !TextUtils.isEmpty(nsdlResponse.getMessage()) && (nsdlResponse.getMessage().equalsIgnoreCase("PAN number entered already registered, cannot proceed further.") || nsdlResponse.getMessage().contains("Our records show that you already have an account with us."))) {
                                    inputPanNumber.setErrorEnabled(true);
                                    inputPanNumber.setError("PAN number entered already registered, cannot proceed further.");
                                    enableDisableView();

                                    String empName = "";
                                    if (!nsdlResponse.isSuccess() && nsdlResponse.getData() != null) {
                                        empName = nsdlResponse.getData().getEmpName();
                                    }

                                    String strMessage = nsdlResponse.getMessage();
                                    // Local data and login are cleared before the dialog appears,
                                    // whichever button is then pressed.
                                    LoginUtils.resetCacheData();
                                    DatabaseManager.clearDatabase();
                                    DatabaseManager.clearLoginCredentials();
                                    showUserPanAlreadyExistDialog(strMessage, empName);
                                } else if (nsdlResponse != null && !TextUtils.isEmpty(nsdlResponse.getMessage()) && (nsdlResponse.getMessage().equalsIgnoreCase("Invalid Pan Card") || nsdlResponse.getMessage().contains("Invalid Pan Card"))) {
                                    inputPanNumber.setErrorEnabled(true);
                                    inputPanNumber.setError("Invalid Pan Card");
                                    enableDisableView();
                                } else {
                                    clientInfo = getHelper().getMfNewClientInfo() != null ? getHelper().getMfNewClientInfo() : clientInfoDataSource.getMFClientInfo();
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
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            stringRequest.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            String mTag = mRequestKeyToMfPan;
            appContext.cancelPendingRequests(mTag);
            appContext.addToRequestQueue(stringRequest, mTag);

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
            inputPanNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.exception_occurred_while_validaing_pan_message, inputPanNumber);
            // After an exception the PAN field is cleared, so the PAN must be entered again.
            edtPanNumber.setText("");
        }
    }

    /**
     * Updation of record locally
     */
    private void updateClientInfo(ClientInfo updatedModel) {
        // Corporate guests are not stored locally.
        if (!TradeLoginManager.isCorporateGuestUser()) {
            clientInfoDataSource.updateMFClientInfo(updatedModel);
        }
    }

    /**
     * Tracking of Transaction Details
     */

    private void updateTransactionStatusForUpi(String refNo, String merchantTranId, String strSubStatus) {
        // Posts the transaction status as plain JSON. If the reply contains RequestStatus, or the
        // call fails, the details are then saved unpaid with the current merchant id and
        // transaction number; any other reply saves nothing.
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        String strUpdateTransLink = "https://mfapis.fundhouse.example/mutualfundtransaction/MFQuickSIP.svc/MFBankTransactionStatusInsert";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userrefno", refNo);
        jsonObject.addProperty("bankrefno", "");
        jsonObject.addProperty("merchanttranid", merchantTranId);
        jsonObject.addProperty("transtatus", strSubStatus);
        jsonObject.addProperty("isbasket", "Y");
        // Order type is "xsip" or "lumpsum"; when neither flag is set no order type is sent.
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
        AppContext appContext = AppUiHelper.configurePostRequest(customStringRequest, false, 30000, 1, 1.0F);
        appContext.cancelPendingRequests(strUpdateTransLink);
        appContext.addToRequestQueue(customStringRequest, strUpdateTransLink);

    }

    /**
     * File Uplaod to Server
     */
    private String uploadFileToServer(String filePath) {
        // Posts the file's bytes as application/octet-stream to the upload endpoint with the PAN
        // as ClienCode, and blocks until the reply arrives, so it must run off the main thread as
        // UploadFileTask does. A missing file is posted with no body. Any failure returns the
        // empty string.
        String responseString = "";
        List<NameValuePair> queryPair = new LinkedList<>();
        queryPair.add(new BasicNameValuePair("ClienCode", PAN));
        String url = AppUiHelper.concatStrings("https://mfapis.fundhouse.example/InhouseApi/api/FileUpload/FileUpload?", URLEncodedUtils.format(queryPair, "utf-8"));
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(url);
        FileInputStream fileStream = null;

        try {
            File file = new File(filePath);
            if (file.exists()) {
                fileStream = new FileInputStream(file);
                InputStreamEntity reqEntity = new InputStreamEntity(fileStream, file.length());
                reqEntity.setContentType("application/octet-stream");
                httpPost.setEntity(reqEntity);
            }
            HttpResponse response = InstrumentationCallbacks.execute(httpClient, httpPost);
            HttpEntity resEntity = response.getEntity();
            InputStream inputStream = resEntity.getContent();
            try {
                responseString = ApplicationUtils.convertStreamToString(inputStream);
            } finally {
                inputStream.close();
            }
            return responseString;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileStream != null) {
                try {
                    fileStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The client's connections are shut down on every path.
            httpClient.getConnectionManager().shutdown();
        }
        return responseString;
    }

    /**
     * Account Number Check
     */
    private void validateAccountNo() {
        // Proceed-chain step. Puts the account number into the saved details or a new record,
        // along with bankName and branchCode, then validates the IFSC. An empty account number
        // shows an error and a toast.
        String strAccountNo = edtAccountNumber.getText().toString();
        BankAndInvestmentDetails bankAndInvestmentDetails = null;
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAccountNo())) {
            bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
        } else {
            bankAndInvestmentDetails = new BankAndInvestmentDetails();
        }
        if (strAccountNo != null && strAccountNo.trim().length() > 0) {
            inputAccountNumber.setErrorEnabled(false);
            bankAndInvestmentDetails.setAccountNo(strAccountNo);
            strAccNo = strAccountNo;
            bankAndInvestmentDetails.setBank(bankName);
            bankAndInvestmentDetails.setBranch_Code(branchCode);

            validateIfscCode(bankAndInvestmentDetails);
        } else {
            inputAccountNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_account_no_error_text, inputAccountNumber);
            AppUiHelper.showToastFromResource(R.string.enter_account_no_error_text, mActivity);
        }
    }

    /**
     * Direct-journey step. Checks the amount against the sum of scheme minimums, splits it per
     * scheme into setSipPaidAmount, then continues with validateSIPDate. 1000 over three schemes
     * with minimums 100, 200 and 500 gives 333 each; if the 500 scheme comes first in sorted order
     * it gets 500, and 500 is left over for 2 schemes, 250 each.
     */
    private void validateAmount(BankAndInvestmentDetails bankAndInvestmentDetails) {
        String amountInvested = AppUiHelper.getTrimmedEditText(edtAmountInvested);

        List<MfSchemeDetails> mfSchemeDetailsList;
        // Guests use every scheme of every fund; other users use the schemes of their single fund
        // data.
        if (TradeLoginManager.isGuestUser()) {
            mfSchemeDetailsList = new ArrayList<>();
            List<MfData> listMfData = clientInfo.getMfDataList();
            if (listMfData == null || listMfData.size() == 0) {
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
        int totalNoOfSchemes = mfSchemeDetailsList.size();

        // The minimum is summed over all funds' schemes, and the last scheme's cut-off time is
        // what ends up in the details.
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
                bankAndInvestmentDetails.setCutOffTime(mfSchemeDetails.getCutOffTime());
            }

        }

        if (amountInvested != null && amountInvested.trim().length() > 0) {
            try {
                int totalInvestedAmount = ObjectUtils.getIntFromString(amountInvested);

                if (totalInvestedAmount >= totalMinAmount) {
                    inputAmountInvested.setErrorEnabled(false);
                    int amountPerSceheme = totalInvestedAmount / totalNoOfSchemes;

                    List<MfSchemeDetails> tempModifiedList = new ArrayList<>();
                    Collections.sort(mfSchemeDetailsList, SipMinAmountComparator.INSTANCE);

                    for (MfSchemeDetails mfDetails : mfSchemeDetailsList) {
                        int minAmount = ObjectUtils.getIntFromString(mfDetails.getSipMinAmount());

                        if (minAmount <= amountPerSceheme) {
                            mfDetails.setSipPaidAmount("" + amountPerSceheme);
                        } else {
                            // the scheme's minimum exceeds the equal share: pay the minimum and spread the rest over the remaining schemes
                            mfDetails.setSipPaidAmount("" + minAmount);
                            totalNoOfSchemes = totalNoOfSchemes - 1;
                            totalInvestedAmount = totalInvestedAmount - minAmount;
                            if (totalNoOfSchemes > 0) {
                                amountPerSceheme = totalInvestedAmount / totalNoOfSchemes;
                            }
                        }
                        tempModifiedList.add(mfDetails);
                    }
                    mfSchemeDetailsList.removeAll(mfSchemeDetailsList);
                    mfSchemeDetailsList.addAll(tempModifiedList);

                    // For non-guests the updated list is written back into their fund data.
                    if (!TradeLoginManager.isGuestUser()) {
                        MfData mfData = clientInfo.getMfData();
                        mfData.setMfSchemeDetailsList(mfSchemeDetailsList);
                    }

                    strAmount = amountInvested;
                    bankAndInvestmentDetails.setAmount(amountInvested);
                    validateSIPDate(bankAndInvestmentDetails);
                } else {
                    // Below the minimum, the hint is hidden and the field shows the required
                    // total.
                    txtAmountHint.setVisibility(View.GONE);
                    inputAmountInvested.setErrorEnabled(true);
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
        // Accepts only a full 10-character date with no mask letters (D, M, Y) left, and passes
        // strDob on to validateDob. An incomplete date shows the error; a date with mask letters
        // shows it only when identity details exist.
        String dobString = edtDob.getText().toString();
        if (dobString != null && dobString.trim().length() == 10) {
            if (clientInfo.getIdentityDetails() == null) {
                if (!dobString.contains("D") && !dobString.contains("M") && !dobString.contains("Y")) {
                    validateDob(strDob);
                } else {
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
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        }
    }

    private void validateDob(String nofication) {
        // Computes the age from edtDob. At 18 or more the age is marked verified: with
        // "serverCall", a 10-character PAN and a connection, the DOB is stored and the KRA/CKYC
        // lookup runs; any other value continues the proceed chain with validateAccountNo. Under
        // 18, or an unreadable date, shows an error.
        String dob = edtDob.getText().toString();
        if (dob != null && dob.trim().length() > 0 && !dob.equals("Date of Birth")) {


            String strAge = ApplicationUtils.getCurrentAge(dob,"MF_NEW");

            int age = 0;

            // An age that cannot be parsed counts as 0, which fails the check.
            if (strAge != null) {
                try {
                    age = strAge.trim().length() > 0 ? Integer.parseInt(strAge) : 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (age >= 18) {

                inputDOB.setErrorEnabled(false);
                isAgeVerified = true;

                if (nofication != null && nofication.equalsIgnoreCase("serverCall")) {

                    if (NetworkUtils.isConnected(AppContext.getInstance())) {

                        String strpanNumber = edtPanNumber.getText().toString();
                        if (strpanNumber != null && !TextUtils.isEmpty(strpanNumber.trim()) && strpanNumber.trim().length() == 10) {
                            if (clientInfo.getIdentityDetails() != null) {
                                clientInfo.getIdentityDetails().setDob(dob);
                            }
                            updateClientInfo(clientInfo);
                            this.getHelper().setMfNewClientInfo(clientInfo);
                            this.dob = dob;
                            startCallKRAAndCKYC(clientInfo);
                        } else {
                            AppUiHelper.showToastFromResource(R.string.lbl_please_enter_valid_pan, mActivity);
                        }
                    } else {
                        AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                    }
                } else {
                    validateAccountNo();
                }

            } else {
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtDob.requestFocus();
            }
        } else {
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtDob.requestFocus();
        }
    }

    /**
     * Validation of investment type
     */
    private void validateFrequency(BankAndInvestmentDetails details) {
        // With the frequency section shown, a selected frequency with a non-zero id sets type "M"
        // for Monthly and "Q" otherwise. Until-cancelled saves with month 0 and starts payment;
        // otherwise the month count is validated. With the section hidden, the details are saved
        // with no type and month 0.
        if (layoutFrequency.getVisibility() == View.VISIBLE) {
            SpinInfo strFrequency = (SpinInfo) spinFrequency.getSelectedItem();
            if (strFrequency.getId() != 0 && strFrequency.getValue() != null && strFrequency.getValue().trim().length() > 0) {


                if (strFrequency.getValue().trim().equalsIgnoreCase("Monthly")) {
                    details.setType("M");
                } else {
                    details.setType("Q");
                }

                if (checkUnit.isChecked()) {
                    details.setUntilCancelled(true);
                    //Month is considered 0 if untilCancelled is true
                    details.setMonth(0);
                    this.details = details;
                    // strBankName is read later by startOnlineTransaction and by the e-mandate
                    // code.
                    strBankName = details.getBank();
                    saveDataToAngel(details, "AngelRefNo");

                } else {
                    details.setUntilCancelled(false);
                    validateUntilCancelled(details);
                }

            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_frequency_text));
            }
        } else {
            details.setType("");
            details.setUntilCancelled(false);

            this.details = details;

            //Month is considered 0 when no frequency is shown
            details.setMonth(0);
            saveDataToAngel(details, "AngelRefNo");

        }
    }

    /**
     * validate ifsc code of bank
     */
    private void validateIfscCode(BankAndInvestmentDetails details) {
        // Puts the IFSC into details. Normal and A/B journeys save with an empty amount and move
        // on; the direct journey continues with validateAmount.
        String strIfsc = edtIFSC.getText().toString();
        if (strIfsc != null && strIfsc.trim().length() > 0) {
            inputIFSC.setErrorEnabled(false);
            details.setIfsc(strIfsc);
            if (isNormalJourney || isABTesting) {
                details.setAmount("");
                saveDataToAngel(details, "");
            } else {
                validateAmount(details);
            }

        } else {
            inputIFSC.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_ifsc_code_error_text, inputIFSC);
            AppUiHelper.showToastFromResource(R.string.enter_ifsc_code_error_text, mActivity);
        }
    }

    private void validatePan(String strAccount) {

        // Checks the PAN format: five letters, four digits, one letter, with "P" as the fourth
        // character. With strAccount "account" it continues the proceed chain through
        // validateDOBFromInput("validate"); any other value sends the PAN to
        // startPanNetworkCallNSDL. Offline, the field is cleared.
        String strpanNumber = AppUiHelper.getTrimmedEditText(edtPanNumber);
        if (!TextUtils.isEmpty(strpanNumber)) {

            {
                String panRegex = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
                Pattern p = Pattern.compile(panRegex);
                Matcher m = p.matcher(strpanNumber);
                if (strpanNumber.trim().length()==10 && m.matches())

                {

                        // fourth character of an individual's PAN is "P"
                        String s = String.valueOf(strpanNumber.charAt(3));
                        if (s.equals("P")) {

                            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                                AppFlyerManager.getInstance();
                                AppFlyerManager.createAppFlyerEventWithValuesSource("BankDetails_ProceedtoPay_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), clientInfo.getIdentityDetails().getCampName());

                            }

                            ApplicationUtils.hideKeypad(mActivity, edtPanNumber);
                            if (NetworkUtils.isConnected(mActivity)) {
                                enableDisableView();

                                if (strAccount.equalsIgnoreCase("account")) {
                                    validateDOBFromInput("validate");
                                } else {
                                    inputPanNumber.setErrorEnabled(false);
                                    startPanNetworkCallNSDL(strpanNumber);
                                }

                            } else {
                                edtPanNumber.setText("");
                                AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
                            }


                        } else {
                            enableDisableView();
                            inputPanNumber.setErrorEnabled(true);
                            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, inputPanNumber);
                            edtPanNumber.requestFocus();
                            txtPanVerify.setVisibility(View.GONE);
                            imgPanVerify.setVisibility(View.GONE);
                        }


                } else {

                    enableDisableView();
                    inputPanNumber.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_pan, inputPanNumber);
                    edtPanNumber.requestFocus();
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            }

        } else {
            enableDisableView();
            inputPanNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_pan, inputPanNumber);
            edtPanNumber.requestFocus();
        }
    }

    /**
     * validate Sip Date
     */
    private void validateSIPDate(BankAndInvestmentDetails details) {
        // With the date section shown, a chosen sipDate is required; a hidden section stores an
        // empty start date.
        if (layoutStartDate.getVisibility() == View.VISIBLE) {
            if (sipDate != null && sipDate.trim().length() > 0) {
                details.setStartDate(sipDate);
                validateFrequency(details);
            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_sip_date_text));
            }
        } else {
            details.setStartDate("");
            validateFrequency(details);
        }
    }

    /**
     * Validation for until
     */
    private void validateUntilCancelled(BankAndInvestmentDetails details) {

        // Needs a real count, not the placeholder text. The end date lies that many months after
        // the start date, as computed by DateUtils.getDateFromParticularMonth, and the details are
        // then saved before payment.
        SpinInfo strMonths = (SpinInfo) spinMonths.getSelectedItem();
        if (!TextUtils.isEmpty(strMonths.getValue()) && !strMonths.getValue().equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.mf_select_months))) {
            details.setMonth(ObjectUtils.getIntFromString(strMonths.getValue()));

            strEndDate = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(String.valueOf(details.getMonth())), details.getStartDate());
            this.details = details;
            strBankName = details.getBank();
            saveDataToAngel(details, "AngelRefNo");
        } else {
            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_months_text));

        }
    }

    /**
     * Dismisses a result dialog and reopens the search dialog, passing ifscCode and bankName as
     * its bank and branch text.
     */
    public void onIfscBackClicked(Dialog dialog, Context context, String ifscCode, String bankName, View etvAddProfile) {
        dialog.dismiss();
        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-BnBack");
        showIfscSearchDailog(context, ifscCode, bankName);
    }

    /**
     * Updating value for invested amount
     */
    @Override
    public void amountChange(String invested_amount) {
        // Removes ".0", so "1500.0" becomes "1500".
        edtAmountInvested.setText(invested_amount.replace(".0",""));
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void createSignature() {
        // With both storage permissions granted, it starts CaptureSignature with request 12345;
        // otherwise it requests them with code 100.
        if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Intent intent = new Intent(AppContext.getInstance(), CaptureSignature.class);
            intent.putExtra("type", "Signature");
            startActivityForResult(intent, 12345);

        } else {
            requestPermissions(
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        // Request 1 is PaymentActivityV2 (REQUEST_CODE_SDK), 300 is REQUEST_CODE_ESIGN, 12345 is
        // the CaptureSignature request from createSignature, and 25 carries a pipe-separated
        // net-banking result. Each payment path ends by saving through saveDataToAngel, which
        // needs details to be set.
        if (requestCode == 1 && responseCode == Activity.RESULT_OK) {
            if (data != null) {
                String resultText = data.getStringExtra("res");
                // res must be present: "Pending" saves the details unpaid, and any other text is
                // parsed as the mandate result.
                if (resultText.equalsIgnoreCase("Pending")) {
                    deleteCartScheme();
                    paymentStatus = false;
                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                } else if (!TextUtils.isEmpty(resultText)) {
                    String internalRefNo = "";
                    String status = "";
                    String mandateNumber = "";
                    String bid = "";

                    // internal ref no | status | mandate no | bid
                    String[] strResponse = resultText.split("\\|");

                    if (strResponse != null && strResponse.length > 0) {

                        try {
                            internalRefNo = strResponse[0];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            status = strResponse[1];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            mandateNumber = strResponse[2];
                            merchantIdentifier = mandateNumber;
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                        try {
                            bid = strResponse[3];
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }

                    }

                    Intent intent = new Intent();
                    intent.putExtra("internal_ref_no", internalRefNo);
                    intent.putExtra("status", status);
                    intent.putExtra("mandate_no", mandateNumber);
                    if (!TextUtils.isEmpty(bid)) {
                        intent.putExtra("bid", bid);
                    }

                    deleteCartScheme();
                    responseEMandateSDK(intent, details);

                } else if (requestCode == 12345) {
                    if (responseCode == Activity.RESULT_OK && data.getExtras().getString("status").equalsIgnoreCase("done")) {
                        File sipDocFile = localFileSystem.getSipDocFile("sip_docs", "signature.png");
                        ApplicationUtils.showToast(AppContext.getInstance(), "signature " + sipDocFile.getAbsolutePath());
                    }
                } else {
                    // An empty res counts as a failed payment and is saved unpaid.
                    paymentStatus = false;
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                }

            }
        } else if (requestCode == 1 && responseCode == Activity.RESULT_CANCELED) {
            // Cancelling the SDK saves the details unpaid.
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occurred_in_payment_alert));
            paymentStatus = false;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            saveDataToAngel(details, "");
        } else if (requestCode == 300) {
            // With no mandate id the e-mandate prompt opens again; otherwise the order counts as
            // paid and is saved.
            if (TextUtils.isEmpty(strMandateId)) {
                showEMandateDialog();
            } else {
                ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.order_placed_successfully_message));
                paymentStatus = true;
                details.setMerchantIdentifier(merchantIdentifier);
                details.setMimansaTransactionRefNo(tranNumber);
                details.setBankTransactionNo(tranNumber);
                details.setPaymentDone(paymentStatus);
                saveDataToAngel(details, "");
            }
        } else if (requestCode == 12345) {
            if (data != null && data.getExtras() != null) {
                String status = data.getExtras().getString("status");
                if (status.equalsIgnoreCase("done")) {
                    // The signature file is registered as a local document, replacing any earlier
                    // row, and uploaded when it exists; the upload reply then sets the mandate
                    // image path.
                    File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
                    DIYDocumentList picDocument = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()),
                            "Signature",
                            file.getName(),
                            file.getPath(),
                            "local",
                            "Signature");
                    documentListDataSource.deleteMFDocumentListByDocTypeNPath(picDocument);
                    documentListDataSource.createMFDocumentList(picDocument);

                    if (file.exists()) {
                        UploadFileTask task = new UploadFileTask(file.getAbsolutePath());
                        task.execute();
                    }

                }
            }
        } else if (requestCode == 25) {

            if (data!=null  ){

                parseNetBankingPGSDkResponse(data.getStringExtra("res"));

                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValues("FundTransfer_Success_74",clientInfo.getIdentityDetails().getEmail(),clientInfo.getIdentityDetails().getMobile());


            } else {
                failAppFlyer();
                failTransaction();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            this.mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Until-cancelled toggled: checked hides the months and sets the far end date with period
        // "0"; unchecked shows them and clears the period. Offline, the box is unchecked again and
        // a toast is shown.
        switch (buttonView.getId()) {
            case R.id.chk_unit:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    if (checkUnit.isChecked()) {
                        txtPeriods.setVisibility(View.GONE);
                        spinMonths.setVisibility(View.GONE);

                        strEndDate = "21Dec2099";
                        strPeriods = "0";
                    } else {
                        txtPeriods.setVisibility(View.VISIBLE);
                        spinMonths.setVisibility(View.VISIBLE);
                        strPeriods = "";
                    }
                } else {
                    checkUnit.setChecked(false);
                    AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);

                }
                break;
            case R.id.chk_netbanking:
                // The net-banking box only ever turns isNetBanking off.
                isNetBanking = false ;
                break;
        }
    }



    @Override
    public void onClick(View v) {
        // The DOB views open the picker, the SIP date chips record their text as sipDate, and the
        // pay buttons start the proceed chain.
        if (v == dateSelector || v == edtDob || v == imageCalendar) {
            showDatePickerForDOB();
        } else if (v == txtSearchIfsc) {
            if (txtSearchIfsc.getVisibility() == View.VISIBLE) {
                showIfscSearchFragment(mActivity, "", "");
            }

        } else if (v == txtSIPDateOne) {
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateOne);
            this.sipDate = AppUiHelper.getTrimmedTextViewText(txtSIPDateOne);


        } else if (v == txtSIPDateTwo) {
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateTwo);
            this.sipDate = AppUiHelper.getTrimmedTextViewText(txtSIPDateTwo);

        } else if (v == txtSIPDateThree) {
            setUncheckedExperience();
            AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border_selected, txtSIPDateThree);
            this.sipDate = AppUiHelper.getTrimmedTextViewText(txtSIPDateThree);
        } else if (v == btnPay || v == buttonProceed) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null)
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("SearchIFSC_74", clientInfo.getIdentityDetails().getEmail(),
                        clientInfo.getIdentityDetails().getMobile());
            // Direct journey: the amount must reach amountMode. A paid, signed or just-paid record
            // moves on, through the e-mandate prompt when a sip camp with a non-QSIP bank has no
            // mandate image yet. A record with an IFSC also moves on. Otherwise the amount is
            // split if needed and validation starts. Other journeys validate at once.
            if (getJourneyType().equalsIgnoreCase("D")) {
                if (ObjectUtils.getLongFromString(edtAmountInvested.getText().toString().trim()) >= amountMode) {
                    if ((clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) || clientInfo.isEsign() || paymentStatus) {
                        if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone() && TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getMandateImagePath())) {
                            if (!TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getBank()) && !ApplicationUtils.isValidBankForQSIP(clientInfo.getBankAndInvestmentDetails().getBank().trim()) && !TextUtils.isEmpty(campName) && campName.equalsIgnoreCase("sip")) {
                                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-BnProceed");
                                showEMandateDialog();
                            } else {
                                addNextFragmentInJourney();
                            }
                        } else {
                            addNextFragmentInJourney();
                        }
                    } else {
                        // Bank details that already carry an IFSC send the user to the next
                        // fragment instead of starting payment.
                        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !AppUiHelper.isIfscEmpty(clientInfo)) {
                            addNextFragmentInJourney();
                        } else {
                            if (clientInfo.getMfDataList() == null || (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() == 0)) {
                                clientInfo.setMfDataList(mListMfDataForGuestUser);
                            }
                            // The first fund's first scheme decides whether a split has already
                            // been made.
                            String distributedAmount = clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0).getDistributedAmount();
                            if (distributedAmount == null || distributedAmount.isEmpty()) {
                                distributeAmount();
                            }
                            validatePan("account");
                        }
                    }
                } else {
                    inputAmountInvested.setErrorEnabled(true);
                    inputAmountInvested.setError(AppContext.getInstance().getString(R.string.please_enter_amount_more_than_minimum_amount_message));
                    AppUiHelper.showToastFromContextResource(R.string.investment_amount_cant_be_less_than_minimum_investment_amount_message, AppContext.getInstance());
                }
            } else {
                validatePan("account");
            }


        } else if (v == relSipSearch) {
            // Opens the fund details dialog for the bank page.
            MFNewDetailsDialogFragment f = MFNewDetailsDialogFragment.newInstance(getActivity(),
                    "", "mfBankPage", "");
            f.show(getChildFragmentManager(), "MFNewDetailsDialogFragment");
        } else if (v == txtCallMe) {
            callMe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        localFileSystem = new NewKycBankDetailsFragmentFileSystemImpl(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_new_kyc_bank_details,
                container, false);
        // Views must be bound before onViewsBound and initializeResources, which use them.
        ButterKnife.bind(this, rootView);
        onViewsBound(rootView);
        initializeResources();
        // For an unsigned client the user type is set to "GIP" in the credentials and in the
        // database.
        if (clientInfo != null && !clientInfo.isEsign()) {
            LoginCredentials loginCredentials = getHelper().getLoginCredentials();
            if (ObjectUtils.isNotNull(loginCredentials)) {
                loginCredentials.setUserType("GIP");
            }
            DatabaseManager.updateUserType("GIP");
        }
        // Needs the "reasons" argument set by newInstance.
        initialiseWarningList();
        enableDisableView();
        registerIfscResultListener();
        return rootView;
    }

    /**
     * Lets a subclass whose binding fills other fields point these fields at its views.
     */
    protected void onViewsBound(View rootView) {
    }

    /**
     * The IFSC search result comes back to the host activity (request 12619), which hands the
     * picked bank to this screen.
     */
    protected void registerIfscResultListener() {
        ((MFReuploadKYC) getActivity()).passInterface(new BankIfscResultListener(this));
    }


    @Override
    public void onDateSelect(String date) {
        // date arrives as yyyy-MM-dd. strStartDate becomes 30 days after it, converted by
        // DateUtils with the dashes removed.
        this.sipDate = date;
        String startDate = DateUtils.convertDateInYYYY_mm_ddToddMMMYYYY(date);
        String sDate = startDate.replaceAll("-", "");
        strStartDate = sDate;
        strStartDate = DateUtils.getDateFromDays(30, sDate);
        setSipNextDate();
        mfDateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(int Which, int errorcode, String message, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response rawResponse) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(),
                message);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Installment spinner: records the selected count in strPeriods, or "0" when
        // until-cancelled is checked.
        switch (parent.getId()) {
            case R.id.spin_frequency:
                spinFrequency.getSelectedItem().toString();
                break;
        }
        switch (parent.getId()) {
            case R.id.spin_periods:
                if (!checkUnit.isChecked()) {
                    spinMonths.setSelection(position);
                    strPeriods = spinMonths.getSelectedItem().toString();
                } else {
                    strPeriods = "0";
                }
                break;
        }


        if (view == spinMonths) {
            if (!checkUnit.isChecked()) {
                spinMonths.setSelection(position);
                strPeriods = spinMonths.getSelectedItem().toString();
            } else {
                strPeriods = "0";
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops the keyboard listener registered in initializeResources.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResponse(int which, int responseCode, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response rawResponse) {

        // 99004 is the code getKYCIdForGuestUser passes to createEncryptedConnection.
        switch (responseCode) {
            case 99004:
                hideProgressDialog();
                if (rawResponse != null && rawResponse instanceof DiyGlobalResponseV2) {
                    DiyGlobalResponseV2 response = (DiyGlobalResponseV2) rawResponse;
                    if (ObjectUtils.isNotNull(response)) {
                        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null))
                            clientInfo = new ClientInfo();
                        try {
                            // The id comes from the first basket order; an empty list throws and
                            // lands in the catch.
                            int mfKycId = response.getData().get(0).getMfKycId();
                            clientInfo.setMFKycId(mfKycId);
                            // attach each returned basket order to the scheme with the same code
                            for (int i = 0; i < response.getData().size(); i++) {
                                MfBasketOrder mfBasketOrder = response.getData().get(i);
                                // Each order is attached to the first fund whose first scheme has
                                // the same code.
                                for (int j = 0; j < mListMfDataForGuestUser.size(); j++) {
                                    MfData mfData = mListMfDataForGuestUser.get(j);
                                    if (mfData.getMfSchemeDetailsList().get(0).getSchemeCode().equals(
                                            mfBasketOrder.getSchemeCode())) {
                                        mfData.setMfBasketOrder(mfBasketOrder);
                                        break;
                                    }
                                }
                            }

                            clientInfo.setMfDataList(mListMfDataForGuestUser);
                            // The store is cleared and rewritten with this record, which is then
                            // reloaded.
                            clientInfoDataSource.deleteAllMFClientInfo();
                            clientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            clientInfo = clientInfoDataSource.getMFClientInfo();
                            setTheCampNameInDB();
                            setBankPageInitCall();
                        } catch (Exception e) {
                            e.printStackTrace();
                            hideProgressDialog();
                        }
                    }
                }
                break;
            case 80013:
                // A MandateRegistrationResponse reply marks the details paid and saves them.
                if (ObjectUtils.isNotNull(rawResponse) && rawResponse instanceof MandateRegistrationResponse) {
                    ApplicationUtils.log(AppUiHelper.appendTwoStrings(new StringBuilder(), TAG, "  _Account_Opening"), "For URL TAG80013 response  " + rawResponse);
                    if (rawResponse != null) {
                        hideProgressDialog();
                        paymentStatus = true;
                        details.setMerchantIdentifier(merchantIdentifier);
                        details.setMimansaTransactionRefNo(tranNumber);
                        details.setBankTransactionNo(tranNumber);
                        details.setPaymentDone(paymentStatus);
                        saveDataToAngel(details, "");
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_mandate_registration_message, AppContext.getInstance());
                    }
                }
                break;
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if(titleView != null) {
            AppUiHelper.setTextFromResource(R.string.bank_details_text, titleView);
        }

        if (mfNewSipAdapter != null)
            mfNewSipAdapter.notifyDataSetChanged();

    }

    @Override
    public void orderConfirmAfterPayment(String status, String angelRefNumber, String transactionNo, String tranNumber, String paymentSource) {

        // Each missing transaction number is filled from the other, so only transactionNo "T1"
        // makes both "T1".
        if (TextUtils.isEmpty(tranNumber) && !TextUtils.isEmpty(transactionNo)) {
            tranNumber = transactionNo;
        }
        if (TextUtils.isEmpty(transactionNo) && !TextUtils.isEmpty(tranNumber)) {
            transactionNo = tranNumber;
        }
        this.tranNumber = tranNumber;
        this.merchantIdentifier = tranNumber;
        // The payment's reference replaces RANDOM_UUID for later saves.
        this.RANDOM_UUID = angelRefNumber;
        paymentStatus = false;
        this.paymentSource = paymentSource;
        // paymentResult records this outcome; its order type is 2 for XSIP, 0 for boolLf, and 1
        // otherwise.
        paymentResult = new Bundle();
        paymentResult.putString("fund_transfer_response", status);
        paymentResult.putInt("payment_order_type", boolXsip ? 2 : boolLf ? 0 : 1);
        paymentResult.putBoolean("from_xsip", boolXsip);
        paymentResult.putString("strUniqueRefNo", tranNumber);
        // A client without an id is reloaded from the store first.
        if (clientInfo == null || clientInfo.getMFKycId() == 0)
            clientInfo = clientInfoDataSource.getMFClientInfo();
        if (!TextUtils.isEmpty(status)
                && status.equalsIgnoreCase("success")) {
            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(this.tranNumber);
            details.setBankTransactionNo(transactionNo);
            details.setPaymentDone(paymentStatus);
            details.setAngelRefNumber(RANDOM_UUID);
            clientInfo.setBankAndInvestmentDetails(details);
            getHelper().setMfNewClientInfo(clientInfo);
            clientInfoDataSource.updateMFClientInfo(clientInfo);
            // A paid sip camp with no mandate id goes to the e-mandate prompt; every other success
            // is saved now.
            if (TextUtils.isEmpty(strMandateId) &&
                    !TextUtils.isEmpty(campName) &&
                    campName.equalsIgnoreCase("sip")) {
                showEMandateDialog();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.payment_done_successfully_message, AppContext.getInstance());
                saveDataToAngel(details, "");
            }
        } else {
            // Failed and pending payments are both saved unpaid; only the toast differs.
            saveDataToAngel(details, "");
            if (!TextUtils.isEmpty(status)
                    && status.equalsIgnoreCase("Pending")) {
                AppUiHelper.showToastFromContextResource(R.string.fund_transfer_pending_state, AppContext.getInstance());
            } else {
                AppUiHelper.showToastFromContextResource(R.string.fund_transfer_failed_message, AppContext.getInstance());
            }
        }
    }


    @Override
    public void setIfscMicr(BankFromServer bank) {
        // Applies a picked suggestion according to its searchBy value. "bank" fills autoBankName
        // and skips the next bank search, "branch" fills autoBranchName the same way, and any
        // other value puts the IFSC into edtIFSC. checkIfsc false keeps that setText from
        // searching again. Rows without searchBy are ignored.
        checkIfsc = false;

        if (bank != null) {
            if (!TextUtils.isEmpty(bank.getSearchBy())) {
                if (bank.isNetBanking()) allowNetBanking = "1";
                else
                    allowNetBanking = "0";

                checkNetBanking.setVisibility(View.GONE);
                if (bank.getSearchBy().equalsIgnoreCase("bank")) {
                    recBank.setVisibility(View.GONE);
                    inputBankName.setErrorEnabled(false);
                    searchBank = false;
                    checkIfsc = false;
                    if (bank.isNetBanking()) {
                        autoBankName.setText(bank.getFinouxPg_BankName());
                    } else {
                        autoBankName.setText(bank.getBank());
                    }

                    enableDisableView();

                } else if (bank.getSearchBy().equalsIgnoreCase("branch")) {
                    recBranch.setVisibility(View.GONE);
                    inputBranchName.setErrorEnabled(false);
                    searchBranch = false;
                    checkIfsc = false;
                    autoBranchName.setText(bank.getBranch());
                    enableDisableView();
                } else {
                    recIfsc.setVisibility(View.GONE);
                    progressIfsc.setVisibility(View.GONE);
                    inputIFSC.setErrorEnabled(false);
                    checkIfsc = false;
                    edtIFSC.setText(bank.getIfscCode());
                    enableDisableView();
                }
                ApplicationUtils.hideKeypad(mActivity, edtIFSC);

            }
        }
    }

    /**
     * Uploads the signature file off the main thread behind a progress dialog. A reply with a
     * non-empty FILEPATH marks the details paid, stores the path as the mandate image and saves.
     * Any other JSON reply, or a parse error, restarts signature capture, and an empty reply does
     * nothing.
     */
    private class UploadFileTask extends AsyncTask<Void, Integer, Void> {
        private String absolutePath = "";
        private String response = "";

        public UploadFileTask(String absolutePath) {
            this.absolutePath = absolutePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));
        }

        @Override
        protected Void doInBackground(Void... params) {
            return uploadFile();
        }

        protected Void uploadFile() {
            response = uploadFileToServer(absolutePath);
            ApplicationUtils.log("response upload", response);
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            hideProgressDialog();
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!TextUtils.isEmpty(jsonObject.getString("FILEPATH"))) {
                        paymentStatus = true;
                        if (details != null) {
                            details.setMerchantIdentifier(merchantIdentifier);
                            details.setMimansaTransactionRefNo(tranNumber);
                            details.setBankTransactionNo(tranNumber);
                            details.setPaymentDone(paymentStatus);
                        } else {
                            // Without details, the saved bank details are used unchanged apart
                            // from the image path.
                            details = clientInfo.getBankAndInvestmentDetails();
                        }
                        details.setMandateImagePath(jsonObject.getString("FILEPATH"));
                        saveDataToAngel(details, "");
                    } else {
                        createSignature();
                    }
                } catch (Exception e) {
                    createSignature();
                }

            }
        }
    }
}
