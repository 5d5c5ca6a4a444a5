/*
 * Drives the bank-details step of a mutual fund KYC flow. It collects a PAN, bank account and
 * IFSC, checks the PAN over the network, looks up IFSC codes, saves the bank details and then
 * replaces itself with the personal-details screen. Start-up runs as a chain: initializeResources,
 * then skippedIdentityDetails, then checkPayment, which may call startClientCheckFromServer,
 * callForGuestUser or saveIdentityDetailsToAngel before setBankPageInitCall restores any saved
 * details. The pay button walks validatePan, validateAccountNo, validateIfscCode and then
 * saveDataToAngel. Payment, e-mandate, signature and e-sign results come back through
 * onActivityResult, orderConfirmAfterPayment and onResponse; each updates the shared details
 * object, sets paymentStatus and persists through saveDataToAngel. Client state lives in the
 * clientInfo field, which is mirrored into the local data source and into the ApplicationHelper
 * copy.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.IfscResultAdapter;
import com.welmero.financialplanning.adapters.IfscSearchAdapter;
import com.welmero.financialplanning.adapters.MFNewSipAdapter;
import com.welmero.financialplanning.adapters.MfDateAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dataprovider.MutualFundApiTag;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.localdatasource.MFBankDetailsFragmentABTestingFileSystem;
import com.welmero.financialplanning.localdatasource.MFBankDetailsFragmentABTestingFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.DsignResponse;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyNsdlResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponseData;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfBasketOrder;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.CalendarDates;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MandateRegistrationResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerSchemeModel;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipPaymentUrl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDate;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDatesMainResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SubSchemeDetails;
import com.welmero.financialplanning.utils.AmountDistributionUtils;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.pelrevia.paymentSdk.PaymentActivityV2;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFBankDetailsFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener, ConnectionListener, AccountOpeningPaymentHandler,
        MfDateSelectedListener, MandateConstants {

    /**
     * onActivityResult uses this code for the e-sign return. With no mandate id yet it shows the
     * e-mandate dialog. Otherwise it marks the payment done and saves the details.
     */
    public static final int REQUEST_CODE_ESIGN = 300;
    /**
     * createSignature passes this code when it asks for read and write storage permission
     * together, outside the dispatcher path.
     */
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;

    /**
     * callEmandatePayment launches PaymentActivityV2 with this code. onActivityResult reads the
     * pipe-separated "res" extra for it on RESULT_OK, and treats RESULT_CANCELED as a failed
     * payment.
     */
    private final int REQUEST_CODE_SDK = 1;
    /**
     * Results arriving under this code go straight to responseTransaction. That method acts only
     * when both "bid" and "strPrnNum" extras are present.
     */
    private final int REQUEST_CODE_PAYNIMO = 123;
    /**
     * The result for this code carries the "Dsign", "AadhaarNumber", "DSignResponse" and
     * "AadhaarResponse" extras, which onActivityResult reads.
     */
    private final int DSIGN_PROCESS_CODE = 83;

    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;

    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;

    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;

    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;

    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;

    @BindView(R.id.input_account_number)
    TextInputLayout inputAccountNumber;

    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmntInvested;

    @BindView(R.id.layout_layout)
    LinearLayout layoutIfsc;

    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;

    /**
     * These four fields and the two bank and branch lists further down are not bound by
     * ButterKnife. showIfscSearchDailog assigns them from the dialog it inflates, so they stay
     * null until that dialog has been opened once. After that they point at the most recently
     * opened dialog's views, which startIfscSearch and setIfscMicr use.
     */
    TextInputLayout inputBankName;

    TextInputLayout inputBranchName;

    AutoCompleteTextView autoBankName;

    AutoCompleteTextView autoBranchName;

    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;

    @BindView(R.id.rel_sip_search)
    RelativeLayout relSipSearch;

    @BindView(R.id.txt_search_ifsc)
    TextView txtSearchIfsc;

    @BindView(R.id.layout_frequency)
    LinearLayout layoutFrequency;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;

    @BindView(R.id.layout_start_date)
    LinearLayout layoutStartDate;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.layout_unit_container)
    LinearLayout layoutUnitContainer;
    @BindView(R.id.layout_unit)
    LinearLayout layoutUnit;
    @BindView(R.id.rec_view_sip)
    RecyclerView recSip;
    /**
     * Not part of this fragment's layout: initializeResources finds it in the host activity, and
     * onResume rewrites its text.
     */
    TextView txtTitle;
    @BindView(R.id.chk_unit)
    CheckBox chckUnit;
    @BindView(R.id.txt_periods)
    TextView txtPeriods;
    @BindView(R.id.txt_date_one)
    TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    TextView txtSIPDateThree;
    @BindView(R.id.txt_amount_hint)
    TextView txtAmountHint;
    private AppCompatActivity mActivity;
    private ProgressDialog progressDialog;

    private MfDateAdapter mfDateAdapter;
    @BindView(R.id.recyclerViewMfDates)
    RecyclerView recyclerViewMfDates;
    private MFNewSipAdapter mfNewSipAdapter;
    /**
     * These two data sources are the local store for the client record and its document list. Most
     * flows write clientInfo here and also hand it to getHelper().setMfNewClientInfo, so both
     * copies stay in step.
     */
    MFNewClientInfoDataSource mfClientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource mfDocumentListDataSource = new MFNewDocumentListDataSource();
    private ClientInfo clientInfo;
    private MFBankDetailsFragmentABTestingFileSystem localFileSystem;
    /**
     * sipDates backs the MfDateAdapter built in setUPRecyclerViewAndAdapter and is only cleared
     * and refilled in place, never reassigned. The two lists below sort server dates by frequency
     * so the frequency spinner can swap sipDates between them.
     */
    List<String> sipDates = new ArrayList<>();
    List<String> monthlySipDates = new ArrayList<>();
    List<String> otherSipDates = new ArrayList<>();
    /**
     * Recomputed by setAmount as the sum of every scheme's SIP minimum. For example, basket
     * minimums of "500" and "1000" give 1500, which is then written into the amount field.
     */
    long totalMinAmount = 0;
    /**
     * Arms the IFSC watcher. Code that sets the IFSC text itself clears the flag first, so that
     * change runs no lookup; the watcher re-arms the flag, and only the user's next edit in range
     * searches.
     */
    private boolean checkIfsc = false;
    /**
     * The yyyy-MM-dd date last picked in the date list. validateSIPDate requires it to be
     * non-blank whenever the start-date layout is visible.
     */
    private String sipdate = "";
    private String strMonthly = "";
    private String strPeriods = "";
    private String strMandateId = "";
    /**
     * The ddMMMyyyy end date sent with e-mandate and add-mandate requests. It stays at this
     * far-off default for until-cancelled SIPs, and validateUntilvancelled replaces it with a date
     * derived from the chosen month count.
     */
    private String strEndDate = "21Dec2099";
    private String strFreqType = "Monthly";
    private QsipPaymentUrl objQsipPaymentUrl;
    /**
     * Only strCampName receives the empty-string initialiser; the other five strings on this line
     * start as null. strBankName is also read by responseEMandateSDK.
     */
    private String strStartDate, strAmount, strBankName, strTransRefNo, strAccNo, strIfsc, strCampName = "";
    private String strNextDate;
    private String transactionNum;
    private AadhaarDetails aadhaarDetails;
    private DsignResponse dsignResponse;
    private boolean isSIPNow = false;
    private String schemeCode = "";
    /**
     * Set once in initializeResources and sent as the payment unique_id and the ref number that
     * saveDataToAngel stores. orderConfirmAfterPayment overwrites it with the returned user
     * reference, and failTransaction reports it as the user ref.
     */
    private String RANDOM_UUID = "";
    private String PAN = "";
    private String emailIDLocal = "";
    private String mobileLocal = "";
    /**
     * Defaults to "sip" unless a constructor supplies a value; settheCampNameInDB writes it into a
     * guest's identity details.
     */
    private String campName = "sip";
    private String tranNumber = "";
    private Dialog alert = null;
    /**
     * True once a payment or mandate is confirmed in this session. onClick then skips validation,
     * and restoreDataFromDB counts it when deciding whether to lock the fields.
     */
    private boolean paymentStatus = false;
    /**
     * Set when there are no saved bank details, or when the saved ones do not lock the page. The
     * frequency spinner listener checks it before falling back when its date list is empty.
     */
    private boolean isGetSipDate = false;
    /**
     * The bank and investment record currently being paid for. It is filled by the validation
     * chain or taken from clientInfo, and the payment and mandate callbacks all write their
     * reference numbers into it before saving.
     */
    private BankAndInvestmentDetails details;
    /**
     * setIfscMicr clears these flags before writing a picked bank or branch into its field, so
     * that write does not start another search. Each watcher call sets its flag back to true
     * afterwards.
     */
    private boolean searchBank = true;
    private boolean searchBranch = true;
    /**
     * While true, reaching ten PAN characters does not trigger validatePan again. Any other length
     * clears it.
     */
    private boolean isPanValidated = false;
    private String strUniqueRefNo = "";
    private String merchantIdentifier = "";
    private String period = "";
    private RecyclerView recBank;
    private RecyclerView recBranch;
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    private MFMergerSchemeListDetailsResponse arqResponse;
    /**
     * These flags choose the order type. boolXsip maps to "XSIP" or "xsip", boolLf to "Big
     * savings", and otherwise the order is a lumpsum. Only startOnlineTransaction sets boolXsip,
     * and only for the "sip" campaign.
     */
    private boolean boolXsip = false;
    private boolean boolMFARQ = false;
    private boolean boolLf = false;
    private boolean boolMFBuy = false;
    private String bankName;
    private String branchCode;
    /**
     * Provided only by the three-argument constructor. The GET_MF_ID response attaches basket
     * orders to its entries and stores the list in clientInfo.
     */
    private List<MfData> mListMfDataForGuestUser;
    private boolean isAngelPan = false;
    private List<BankFromServer> bankFromServerList = new ArrayList<>();
    private boolean isDSign = false;

    @BindView(R.id.txt_pan_verify)
    TextView txtPanVerify;
    @BindView(R.id.img_pan_verify)
    AppCompatImageView imgPanVerify;

    @BindView(R.id.txt_call_me)
    AppCompatTextView txtCallMe;

    /**
     * The platform recreates fragments through this no-argument constructor. After such a
     * recreation, campName and period revert to "sip" and "", because the values given to the
     * other constructors are not saved anywhere.
     */
    public MFBankDetailsFragmentABTesting() {
    }

    public MFBankDetailsFragmentABTesting(String campName, String period) {
        this.campName = campName;
        this.period = period;
    }

    public MFBankDetailsFragmentABTesting(String campName, List<MfData> mListMfDataForGuestUser, String period) {
        this.campName = campName;
        this.mListMfDataForGuestUser = mListMfDataForGuestUser;
        this.period = period;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding has to happen before hideSIPViews and initializeResources, because both read
        // ButterKnife-bound views straight away.
        View view = inflater.inflate(R.layout.fragment_mf_new_bankdetails, container, false);
        ButterKnife.bind(this, view);
        // The SIP-specific views start hidden. With layoutFrequency hidden, validateFrequency
        // takes its branch that saves with no type and a month count of 0.
        hideSIPViews(View.GONE);
        initializeResources();

        return view;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // mActivity stays null if the host is not an AppCompatActivity. Dialogs, navigation and
        // keypad hiding all rely on it.
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before onCreateView runs, so checkSignature and the signature
        // result in onActivityResult can find the stored signature file.
        localFileSystem = new MFBankDetailsFragmentABTestingFileSystemImpl(getContext());
    }

    private void hideSIPViews(int visibility) {
        layoutFrequency.setVisibility(visibility);
        layoutStartDate.setVisibility(visibility);
        layoutUnit.setVisibility(visibility);
        spinMonths.setVisibility(visibility);
        inputAmntInvested.setVisibility(visibility);
        // Resets the button label to the proceed text. restoreDataFromDB switches it to "next"
        // once the saved details lock the page.
        btnPay.setText(AppContext.getInstance().getString(R.string.lbl_invest_proceed));
    }

    private void addMFPersonalDetailsFragmentABTesting() {
        // Set before leaving. The PAN watcher then does not re-run validation if text is written
        // into the PAN field again while this instance is alive.
        isPanValidated = true;
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            // Replaces this screen and adds a back-stack entry, so back returns here.
            // commitAllowingStateLoss lets the commit go through even when the call comes from a
            // network callback after the activity has saved its state.
            transaction.replace(R.id.framelayout_main, new MFPersonalDetailFragmentABTesting(), "MFPersonalDetailFragmentABTesting")
                    .addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title view belongs to the activity and may be changed by other screens, so it is set
        // back to the bank-details title on each resume.
        if (txtTitle != null) AppUiHelper.setTextFromResource(R.string.text_bank_details, txtTitle);

        if (mfNewSipAdapter != null) mfNewSipAdapter.notifyDataSetChanged();
    }

    private void initializeResources() {
        DrawableUtils.setDrawableFromXmlToRight(txtCallMe, R.drawable.ic_phone_icon_2,
                AppContext.getInstance().getResources().getDimension(R.dimen._16sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));

        // A fresh unique id is generated each time the view is built, so a recreated view starts a
        // new payment reference.
        RANDOM_UUID = ApplicationUtils.getRandomUUID();

        // The prefix "XMF" plus 12 random alphanumerics gives a 15-character reference.
        // callEmandatePayment sends it as unique_id.
        StringBuilder stringBuilder = AppUiHelper.newStringBuilderWith("XMF");
        stringBuilder.append(ApplicationUtils.getRandomAlphaNumber(12));
        strTransRefNo = stringBuilder.toString();

        relSipSearch.setVisibility(View.GONE);
        txtTitle = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);

        // Reads the locally stored client record, which may be null at this point. checkPayment
        // later replaces it with a new record if it is still null.
        clientInfo = mfClientInfoDataSource.getMFClientInfo();

        // PAN is taken from the stored identity only when it is present and not empty. Flows that
        // need it later also fall back to reading it again.
        if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
            PAN = clientInfo.getIdentityDetails().getPan().trim();
            strCampName = "";
        }
        txtCallMe.setOnClickListener(this);
        txtSearchIfsc.setOnClickListener(this);
        txtSIPDateThree.setOnClickListener(this);
        txtSIPDateOne.setOnClickListener(this);
        txtSIPDateTwo.setOnClickListener(this);
        relSipSearch.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        chckUnit.setOnCheckedChangeListener(this);
        spinMonths.setOnItemSelectedListener(this);
        txtSearchIfsc.setOnClickListener(this);
        // Forces capitals as the user types the account number.
        edtAccountNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // Capital letters and a 10-character cap match the PAN pattern checked in validatePan, so
        // the watcher below fires exactly when the tenth character is entered.
        edtPanNumber.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(10)});

        // Kept so the anonymous watcher can pass this fragment to IfscSearchAdapter as its
        // IfscSearchView.
        MFBankDetailsFragmentABTesting iFsc = this;

        edtIFSC.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {

                // Old results are hidden on every keystroke. A lookup that succeeds shows the list
                // again.
                recIfsc.setVisibility(View.GONE);

                // Only lengths 4 to 11 can start a lookup. For example, "ABCD0" (5 characters)
                // searches once armed, while 12 or more characters fall to the next branch and
                // only arm the flag.
                if (searchText.toString() != null && searchText.toString().length() >= 4 && searchText.toString().length() <= 11) {
                    // When checkIfsc is false, the text was just written by code, so this pass
                    // only clears the error and spinner. The flag is re-armed below.
                    if (checkIfsc) {
                        progressIfsc.setVisibility(View.GONE);

                        // Searches only for clients who have not e-signed and who have no bank
                        // details, or have not completed payment, or already have a stored IFSC.
                        if (!clientInfo.isEsign() && (clientInfo.getBankAndInvestmentDetails() == null || clientInfo.getBankAndInvestmentDetails() != null && (!clientInfo.getBankAndInvestmentDetails().isPaymentDone() || !AppUiHelper.isIfscEmpty(clientInfo)))) {
                            startIfscSearch(searchText.toString(), "ifsc");
                        }
                    } else {
                        inputIFSC.setErrorEnabled(false);
                        progressIfsc.setVisibility(View.GONE);
                    }

                    // Arming here means every further edit within range triggers startIfscSearch.
                    checkIfsc = true;
                } else if (searchText.toString().length() != 0 && searchText.toString().length() >= 4) {
                    checkIfsc = true;
                } else {
                    // Under four characters (including an empty field), the list gets an adapter
                    // with a null list so stale results cannot be picked.
                    RecyclerView.Adapter adapter = new IfscSearchAdapter((IfscSearchView) iFsc, null, "ifsc");
                    recIfsc.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    progressIfsc.setVisibility(View.GONE);
                    recIfsc.setVisibility(View.GONE);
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
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {

                // Only an exactly 10-character entry triggers a check, and only while the current
                // PAN has not already been validated.
                if (!TextUtils.isEmpty(searchText.toString()) && searchText.toString().length() == 10) {
                    if (!isPanValidated) {
                        // The empty flow value takes validatePan's branch that checks the PAN over
                        // the network, or first creates a guest record.
                        validatePan("");
                    }
                } else {
                    // Any other length drops the validated state and hides the verified or
                    // not-verified badge.
                    isPanValidated = false;
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the IFSC area opens the search dialog with empty bank and branch fields.
        layoutIfsc.setOnClickListener(v -> showIfscSearchDailog(mActivity, "", ""));

        // Called last, because it starts the network start-up chain, and those callbacks expect
        // the listeners and the stored clientInfo set up above.
        skippedIdentityDetails();
    }

    @Override
    public void onClick(View view) {

        // Search opens the bank and branch search dialog. An analytics event is sent first when
        // identity details exist.
        if (view == txtSearchIfsc) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("SearchIFSC_74",
                        clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
            }

            showIfscSearchDailog(mActivity, "", "");
        } else if (view == btnPay) {
            // Already-paid, e-signed or just-paid clients go straight to personal details without
            // revalidation.
            if ((clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) || clientInfo.isEsign() || paymentStatus) {
                addMFPersonalDetailsFragmentABTesting();
            } else {
                // The "account" flow makes validatePan continue into account and IFSC validation
                // and then the save, instead of the PAN network check.
                validatePan("account");
            }
        } else if (view == relSipSearch) {
            // Shows the scheme details dialog with the "mfBankPage" source marker.
            MFNewDetailsDialogFragment.newInstance(getActivity(), "", "mfBankPage", "")
                    .show(getChildFragmentManager(), "MFNewDetailsDialogFragment");
        } else if (view == txtCallMe) {
            callMe();
        }
    }

    /**
     * Asks the server to arrange a call-back for this KYC id from the bank-details page, and shows
     * a toast when it succeeds.
     */
    private void callMe() {
        showProgressDialog(AppContext.getInstance().getString(R.string.calling_text),
                AppContext.getInstance().getString(R.string.please_wait_message));

        JSONObject jsonObject = new JSONObject();

        try {
            String token = ApplicationHelper.getToken();
            String uniqueId = ApplicationHelper.getUniqueID();

            // A missing identity sends an empty mobile. A JSONException only drops the remaining
            // fields, and the request still goes out.
            jsonObject.put("MfKycId", clientInfo.getMFKycId());
            jsonObject.put("Page", "BankDetails");
            jsonObject.put("Mobile", ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) ? clientInfo.getIdentityDetails().getMobile() : "");
            jsonObject.put("Token", token);
            jsonObject.put("AppId", uniqueId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The body is encrypted with getEncryptedService(..., true). The response is decrypted
            // with the false flag before it is deserialised.
            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealth-api.example/DIYLiteAuth/api/MfKyc_CallMe",
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    response -> {
                        hideProgressDialog();

                        if (!TextUtils.isEmpty(response)) {
                            MutualFundBaseResponse objMutualFundResponse = DeserializeUtils.deserializeDiyGlobalResponse(EncryptDecryptUtils.getEncryptedService(response, false));
                            if (objMutualFundResponse != null && objMutualFundResponse.isSuccess()) {
                                AppUiHelper.showToastFromContextResource(R.string.our_executive_will_call_you_shortly_message, AppContext.getInstance());
                            }
                        } else {
                            hideProgressDialog();
                            progressIfsc.setVisibility(View.GONE);
                        }


                    },
                    error -> hideProgressDialog());

            // Volley's DefaultRetryPolicy with a 60,000 ms timeout, one retry and a backoff
            // multiplier of 1.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            // The endpoint URL doubles as the request tag. It is passed to cancelPendingRequests
            // just before the new request is queued under the same tag; the other network methods
            // here follow the same pattern.
            appController.cancelPendingRequests("https://wealth-api.example/DIYLiteAuth/api/MfKyc_CallMe");
            appController.addToRequestQueue(jsonObjectRequest, "https://wealth-api.example/DIYLiteAuth/api/MfKyc_CallMe");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }

    }

    /**
     * @param _searchText : text to search for (IFSC code, bank name or branch name)
     */
    private void startIfscSearch(String _searchText, String searchBy) {
        // Branch searches send the bank name currently typed in the search dialog. The name is
        // empty when that dialog has never been shown.
        String bankName = autoBankName != null ? AppUiHelper.getTrimmedAutoCompleteText(autoBankName) : "";

        JSONObject jsonObject = new JSONObject();

        try {
            // searchBy picks the single filled field: "bank" sends only BankName, "branch" sends
            // BankName and BranchName, and anything else (including empty) sends only IFSCCode and
            // shows the inline spinner.
            if (!TextUtils.isEmpty(searchBy)) {
                if (searchBy.equalsIgnoreCase("bank")) {
                    jsonObject.put("BankName", _searchText.trim().toString());
                    jsonObject.put("BranchName", "");
                    jsonObject.put("IFSCCode", "");
                } else if (searchBy.equalsIgnoreCase("branch")) {
                    jsonObject.put("BankName", bankName);
                    jsonObject.put("BranchName", _searchText.trim().toString());
                    jsonObject.put("IFSCCode", "");
                } else {
                    jsonObject.put("BankName", "");
                    jsonObject.put("BranchName", "");
                    jsonObject.put("IFSCCode", _searchText.trim().toString());
                    progressIfsc.setVisibility(View.VISIBLE);
                }
            } else {
                jsonObject.put("BankName", "");
                jsonObject.put("BranchName", "");
                jsonObject.put("IFSCCode", _searchText.trim().toString());
                progressIfsc.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            MFBankDetailsFragmentABTesting iFsc1 = this;

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diylite-api.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName",
                    jsonObject.toString(),
                    response -> {
                        // An empty or non-JSON response is the only case that shows "no records".
                        // A valid response with no data just leaves the lists hidden.
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            BankSearchResponse objBankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);

                            if (objBankSearchResponse != null && objBankSearchResponse.isSuccess() && objBankSearchResponse.getData() != null && objBankSearchResponse.getData().size() > 0) {

                                List<BankFromServer> myList = objBankSearchResponse.getData();
                                List<BankFromServer> bankNameList = new ArrayList<>();
                                // The HashSet collapses the rows into unique bank names in no
                                // particular order. For example, three branch rows from two banks
                                // give two bank entries for the bank list.
                                Set<String> bankNameStringList = new HashSet<String>();

                                for (BankFromServer server : myList) {
                                    bankNameStringList.add(server.getBank());
                                }

                                Iterator<String> it = bankNameStringList.iterator();

                                while (it.hasNext()) {
                                    BankFromServer bankFromServer = new BankFromServer(it.next());
                                    bankNameList.add(bankFromServer);
                                }

                                if (myList.size() > 0) {
                                    if (!TextUtils.isEmpty(searchBy)) {
                                        if (searchBy.equalsIgnoreCase("bank")) {
                                            RecyclerView.Adapter adapter = new IfscSearchAdapter((IfscSearchView) iFsc1, bankNameList, searchBy);
                                            recBank.setAdapter(adapter);
                                            adapter.notifyDataSetChanged();
                                            recBank.setVisibility(View.VISIBLE);
                                            inputBankName.setErrorEnabled(false);
                                        } else if (searchBy.equalsIgnoreCase("branch")) {
                                            // Branch searches list the full rows, so the user
                                            // picks a specific branch.
                                            RecyclerView.Adapter adapter = new IfscSearchAdapter((IfscSearchView) iFsc1, myList, searchBy);
                                            recBranch.setAdapter(adapter);
                                            adapter.notifyDataSetChanged();
                                            recBranch.setVisibility(View.VISIBLE);
                                            inputBranchName.setErrorEnabled(false);
                                        } else {
                                            IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter((IfscSearchView) iFsc1, myList, searchBy);

                                            recIfsc.setVisibility(View.VISIBLE);
                                            recIfsc.setAdapter(ifscSearchAdapter);
                                            progressIfsc.setVisibility(View.GONE);
                                            inputIFSC.setErrorEnabled(false);
                                            // For IFSC searches, the first row's bank name becomes
                                            // the bankName used in later payment intents and in
                                            // validateAccountNo.
                                            setBankAndCodeFromList(myList);
                                        }
                                    } else {
                                        IfscSearchAdapter ifscSearchAdapter = new IfscSearchAdapter((IfscSearchView) iFsc1, myList, searchBy);
                                        recIfsc.setVisibility(View.VISIBLE);
                                        recIfsc.setAdapter(ifscSearchAdapter);
                                        ifscSearchAdapter.notifyDataSetChanged();
                                        progressIfsc.setVisibility(View.GONE);
                                        inputIFSC.setErrorEnabled(false);
                                        setBankAndCodeFromList(myList);
                                    }
                                }
                            }
                        } else {
                            hideProgressDialog();
                            progressIfsc.setVisibility(View.GONE);
                            recIfsc.setVisibility(View.GONE);
                            AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputIFSC);
                        }
                    },
                    error -> hideProgressDialog());

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://diylite-api.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
            appController.addToRequestQueue(jsonObjectRequest, "https://diylite-api.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Copies only the first row's bank into bankName, and only when that row and its bank are
     * non-null. An empty or null list leaves bankName unchanged.
     */
    private void setBankAndCodeFromList(List<BankFromServer> bankFromServerList) {
        if (bankFromServerList != null && bankFromServerList.size() > 0) {
            BankFromServer server = bankFromServerList.get(0);
            if (server != null) {
                if (server.getBank() != null) {
                    bankName = server.getBank();
                }
            }
        }
    }

    /**
     * Posts the account number, IFSC and MICR for the current KYC id. On success it stores details
     * in clientInfo, the local store and the helper, then opens personal details. Failures show
     * the server message or a generic error.
     */
    private void saveDataToAngel(BankAndInvestmentDetails details, final String strRefNo) {
        showProgressDialog(AppContext.getInstance().getString(R.string.saving_bank_details_message) + " ",
                AppContext.getInstance().getString(R.string.please_wait_message));

        // The ref number is stamped before the request, so the object keeps it even if the save
        // fails.
        details.setAngelRefNumber(RANDOM_UUID);

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("MFKycId", String.valueOf(clientInfo.getMFKycId()));
            jsonObject.put("AccountNo", details.getAccountNo());
            jsonObject.put("IFSCCode", details.getIfsc());
            // An empty MICR is sent as a single space rather than an empty string.
            jsonObject.put("MICRCode", !TextUtils.isEmpty(details.getMicr()) ? details.getMicr() : " ");
            jsonObject.put("AccountTypeId", "1");
            jsonObject.put("Margin", "0");

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diylite-api.example/DiyLiteService.svc/MF_SaveBankData_v1",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                MutualFundBaseResponse objMutualFundResponse;
                                objMutualFundResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                hideProgressDialog();
                                if (objMutualFundResponse != null && objMutualFundResponse.isSuccess()) {

                                    // Only a successful response replaces the stored bank details.
                                    // This is the one place in the flow that moves the user on to
                                    // the next screen.
                                    clientInfo.setBankAndInvestmentDetails(details);
                                    mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);

                                    IdentityDetails identityDetails = clientInfo.getIdentityDetails();

                                    addMFPersonalDetailsFragmentABTesting();
                                } else {
                                    hideProgressDialog();
                                    String strMessage = objMutualFundResponse != null && !TextUtils.isEmpty(objMutualFundResponse.getMessage()) ?
                                            objMutualFundResponse.getMessage() : AppContext.getInstance().getString(R.string.error_while_saving_bank_details_try_again_message);
                                    DialogUtils.showValidationDailog(mActivity, strMessage);
                                }
                            } else {
                                hideProgressDialog();
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideProgressDialog();
                        }
                    });

            // Caching is disabled because each save must reach the server.
            jsonObjectRequest.setShouldCache(false);

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://diylite-api.example/DiyLiteService.svc/MF_SaveBankData_v1");
            appController.addToRequestQueue(jsonObjectRequest, "https://diylite-api.example/DiyLiteService.svc/MF_SaveBankData_v1");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Launches PaymentActivityV2 with request code 25, which onActivityResult hands to
     * parseNetBankingPGSDkResponse. The amount is formatted to two decimals.
     */
    private void callPaymentForXSIP() {
        String amount = ObjectUtils.get2DecimalString(details.getAmount());

        String reqDateTime = DateUtils.getCurrentDateYYYYMMDD();

        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);

        // Falls back to the stored identity's PAN when the field is still empty. That identity
        // must be present at this point.
        if (TextUtils.isEmpty(PAN)) {
            PAN = clientInfo.getIdentityDetails().getPan().trim();
        }
        intent.putExtra("client_code", PAN);
        intent.putExtra("exchg_seg", "Mutual Fund");
        intent.putExtra("amount", amount);
        intent.putExtra("bank_name", bankName);
        intent.putExtra("bank_account", details.getAccountNo());
        // The request type follows the order flags: XSIP first, then "Big savings", else lumpsum.
        String reqType = boolXsip ? "AWA-MF-XSIP-PGSDK" : boolLf ? "AWA-MF-Big savings-PGSDK" : "AWA-MF-Lumpsum-PGSDK";
        intent.putExtra("request_type", reqType);
        intent.putExtra("allowed_exchg", "");
        intent.putExtra("req_source", "KYC");
        intent.putExtra("req_date_time", reqDateTime);
        intent.putExtra("is_request_valid", "1");
        intent.putExtra("unique_id", RANDOM_UUID);
        intent.putExtra("token", "");
        intent.putExtra("IsBasket", "Y");
        String urlType = "LIVE";
        intent.putExtra("REQ_TYPE", "1");
        intent.putExtra("URL_TYPE", urlType);
        startActivityForResult(intent, 25);
    }

    /**
     * Opens PayNowFragment_V3 on top of this screen, passing the amount, bank, IFSC, unique id,
     * PAN and order type in its arguments. Nothing happens when the fragment is detached.
     */
    private void callPaymentForXSIPv2() {
        if (getActivity() != null) {
            String amount = ObjectUtils.get2DecimalString(details.getAmount());

            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
            // Passes this fragment as the payment handler, so the result comes back through
            // orderConfirmAfterPayment.
            Fragment fragment = new PayNowFragment_V3(this);
            Bundle bundle = AppUiHelper.createTwoKeyBundle("comin_from", "account_opening_page", "lf_amount", amount);
            bundle.putString("bank_name", bankName);
            bundle.putString("bank_account", details.getAccountNo());
            bundle.putString("bank_ifsc", details.getIfsc());
            bundle.putString("unique_id", RANDOM_UUID);
            bundle.putString("pan_no", PAN);
            bundle.putString("order_type", boolXsip ? "XSIP" : (boolLf ? "Big savings" : "Lumpsum"));
            fragment.setArguments(bundle);
            // add instead of replace keeps this fragment alive underneath, so its fields are still
            // set when the payment result arrives.
            transaction.add(R.id.framelayout_main, fragment).addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * @param _searchPan : PAN to verify
     */
    private void startPanNetworkCallNSDL(String _searchPan) {

        try {
            JSONObject jsonObject = new JSONObject();

            // The PAN, KYC id, token and app id are encrypted together as one body, and the
            // response is decrypted the same way as in callMe.
            jsonObject.put("panNumber", _searchPan);
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            showProgressDialog(AppContext.getInstance().getString(R.string.pan_text),
                    AppContext.getInstance().getString(R.string.validating_please_wait_text));

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealth-api.example/DIYLiteAuth/api/MF_CheckPan",
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            hideProgressDialog();
                            if (!TextUtils.isEmpty(response)) {
                                String strResponse = EncryptDecryptUtils.getEncryptedService(response, false);
                                ApplicationUtils.log("BankAndInvestDtls", strResponse);
                                // The "BankAndInvestDtls" log tag records the decrypted response
                                // before it is parsed.
                                DiyNsdlResponse objDiyNsdlResponse = DeserializeUtils.deserializeDiyNsdlResponse(strResponse);
                                String strEmpName = " ";
                                if (objDiyNsdlResponse != null && objDiyNsdlResponse.isSuccess()) {

                                    inputPanNumber.setErrorEnabled(false);

                                    // clientInfo is re-read from the helper before editing, so
                                    // changes other flows made to that copy are kept.
                                    clientInfo = getHelper().getMfNewClientInfo();
                                    IdentityDetails identityDetails = clientInfo.getIdentityDetails();

                                    // Email and mobile are filled only when one is missing: local
                                    // values first, then TradeLoginManager. Existing values are
                                    // left as they are.
                                    if (identityDetails == null || TextUtils.isEmpty(identityDetails.getEmail()) || TextUtils.isEmpty(identityDetails.getMobile())) {
                                        if (identityDetails == null)
                                            identityDetails = new IdentityDetails();

                                        if (TextUtils.isEmpty(emailIDLocal))
                                            emailIDLocal = TradeLoginManager.getEmail();
                                        if (TextUtils.isEmpty(mobileLocal))
                                            mobileLocal = TradeLoginManager.getMobileNumber();

                                        identityDetails.setEmail(emailIDLocal.trim());
                                        identityDetails.setMobile(mobileLocal.trim());
                                        clientInfo.setIdentityDetails(identityDetails);
                                    }

                                    // A successful response marks the PAN as verified. Both
                                    // branches also set the AB-testing flag and the client name
                                    // before persisting.
                                    identityDetails.setPan(_searchPan);
                                    identityDetails.setPanVerified(true);

                                    if (objDiyNsdlResponse.getData() != null) {
                                        // isAngelPan and the employee name come from the response
                                        // data when it is present. Otherwise the name stays a
                                        // single space.
                                        isAngelPan = objDiyNsdlResponse.getData().isAngePanEmployee();
                                        strEmpName = objDiyNsdlResponse.getData().getEmpName().trim();
                                    }

                                    identityDetails.setABTesting(true);
                                    clientInfo.setClientName(strEmpName);
                                    clientInfo.setIdentityDetails(identityDetails);
                                    mfClientInfoDataSource.updateMFClientInfo(clientInfo);

                                    inputPanNumber.setErrorEnabled(false);
                                    hideProgressDialog();
                                    // Shows the verified badge, enables the inputs, and rebuilds
                                    // the date and IFSC lists that the rest of the page uses.
                                    setPanVerification(true);
                                    enableDisableView(true);
                                    setUPRecyclerViewAndAdapter();
                                } else {
                                    hideProgressDialog();
                                    // This exact server message, compared without regard to case,
                                    // blocks the flow: the inputs are disabled and the PAN is not
                                    // saved.
                                    if (objDiyNsdlResponse != null && !TextUtils.isEmpty(objDiyNsdlResponse.getMessage()) && objDiyNsdlResponse.getMessage().equalsIgnoreCase("PAN number entered already registered, cannot proceed further.")) {
                                        inputPanNumber.setErrorEnabled(true);
                                        inputPanNumber.setError("PAN number entered already registered, cannot proceed further.");
                                        enableDisableView(false);
                                        return;
                                    } else if (objDiyNsdlResponse != null && !TextUtils.isEmpty(objDiyNsdlResponse.getMessage()) && (objDiyNsdlResponse.getMessage().equalsIgnoreCase("Invalid Pan Card") || objDiyNsdlResponse.getMessage().contains("Invalid Pan Card"))) {
                                        inputPanNumber.setErrorEnabled(true);
                                        inputPanNumber.setError("Invalid Pan Card");
                                        enableDisableView(false);
                                        return;
                                    } else {
                                        // Any other failure still lets the user continue. The PAN
                                        // is saved as not verified and the inputs stay enabled.
                                        enableDisableView(true);
                                    }

                                    clientInfo = getHelper().getMfNewClientInfo();
                                    IdentityDetails identityDetails = clientInfo.getIdentityDetails();

                                    if (identityDetails == null)
                                        identityDetails = new IdentityDetails();

                                    if (TextUtils.isEmpty(emailIDLocal))
                                        emailIDLocal = TradeLoginManager.getEmail();
                                    if (TextUtils.isEmpty(mobileLocal))
                                        mobileLocal = TradeLoginManager.getMobileNumber();

                                    // Unlike the success branch, email and mobile are always
                                    // overwritten here from the local or TradeLoginManager values.
                                    identityDetails.setEmail(emailIDLocal.trim());
                                    identityDetails.setMobile(mobileLocal.trim());
                                    identityDetails.setPan(_searchPan);
                                    identityDetails.setPanVerified(false);

                                    if (objDiyNsdlResponse != null && objDiyNsdlResponse.getData() != null) {
                                        isAngelPan = objDiyNsdlResponse.getData().isAngePanEmployee();
                                        strEmpName = objDiyNsdlResponse.getData().getEmpName().trim();
                                    }

                                    identityDetails.setABTesting(true);
                                    clientInfo.setClientName(strEmpName);
                                    inputPanNumber.setErrorEnabled(false);
                                    clientInfo.setIdentityDetails(identityDetails);
                                    mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                                    hideProgressDialog();
                                    setPanVerification(false);
                                    setUPRecyclerViewAndAdapter();
                                }
                            } else {
                                hideProgressDialog();
                            }
                        }
                    },
                    error -> hideProgressDialog());

            jsonObjectRequest.setShouldCache(false);

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://wealth-api.example/DIYLiteAuth/api/MF_CheckPan");
            appController.addToRequestQueue(jsonObjectRequest, "https://wealth-api.example/DIYLiteAuth/api/MF_CheckPan");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();

            // A failure while building or queuing the request clears the PAN field and shows an
            // error, so the watcher can run again once the user retypes.
            inputPanNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.exception_occurred_while_validaing_pan_message, inputPanNumber);
            edtPanNumber.setText("");
        }
    }

    /**
     * Fetches SIP calendar dates for the first scheme. The scheme comes from getMfData, or else
     * from the first entry in getMfDataList.
     */
    private void callGetSipStartDateService() {
        try {
            JSONObject jsonObject = new JSONObject();

            // "0" is sent when the SIP starts today and "1" otherwise.
            String strSipNow = isSIPNow ? "0" : "1";

            // strStartDate is passed through DateUtils.getDateFromDays with 30 before it is sent,
            // and the request waits on the same helper the other date methods use.
            strStartDate = DateUtils.getDateFromDays(30, strStartDate);

            MfSchemeDetails schemeDetails = null;

            if (clientInfo.getMfData() != null && clientInfo.getMfData().getMfSchemeDetailsList() != null && clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {
                schemeDetails = clientInfo.getMfData().getMfSchemeDetailsList().get(0);
            } else if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0 && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList() != null && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().size() > 0) {
                schemeDetails = clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0);
            }

            if (schemeDetails != null) {
                if (!TextUtils.isEmpty(schemeDetails.getSchemeCode())) {
                    schemeCode = schemeDetails.getSchemeCode();
                }
            }

            jsonObject.put("schemeCode", schemeDetails.getSchemeCode());
            // The PAN is sent as angelID. The schemeCode key is written twice, so the second value
            // (the field, which falls back to "") is the one sent.
            jsonObject.put("angelID", PAN);
            jsonObject.put("schemeCode", schemeCode);
            jsonObject.put("sipStartDate", strStartDate);
            jsonObject.put("sipNextDate", strNextDate);
            jsonObject.put("sipToday", strSipNow);
            jsonObject.put("freq", strFreqType);

            showProgressDialog(AppContext.getInstance().getString(R.string.loading_message),
                    AppContext.getInstance().getString(R.string.please_wait_message));

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealth-api.example/Wealth/AEWealth.svc/sip_getstartdate",
                    jsonObject.toString(),
                    response -> {
                        SipDatesMainResponse responseWrapper;
                        hideProgressDialog();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);

                                if (jsonObject1.has("success")) {
                                    if (jsonObject1.getString("success").equalsIgnoreCase("true")) {
                                        if (jsonObject1.has("data")) {
                                            responseWrapper = DeserializeUtils.deserializeSipDatesResponse(jsonObject1.getString("data"));

                                            // With until-cancelled checked, dates come from
                                            // getSipnextdata and the first one becomes
                                            // strNextDate. Otherwise they come from getSipcurdata
                                            // and the first one becomes strStartDate; both are
                                            // reformatted as yyyy-MM-dd.
                                            if (chckUnit.isChecked()) {
                                                List<CalendarDates> myList = responseWrapper.getSipnextdata().getCalendarDates();
                                                if (ObjectUtils.isNotNull(myList) && myList.size() > 0) {

                                                    sipDates.clear();

                                                    for (CalendarDates dates : myList) {
                                                        sipDates.add(dates.getSipDate());
                                                        // Each date is also added to the monthly or the
                                                        // other list according to the current frequency.
                                                        // Those lists are not cleared here, so repeated
                                                        // calls add to them.
                                                        if (strFreqType.equalsIgnoreCase("monthly")) {
                                                            monthlySipDates.add(dates.getSipDate());
                                                        } else {
                                                            otherSipDates.add(dates.getSipDate());
                                                        }
                                                    }

                                                    if (sipDates.size() > 0) {
                                                        strNextDate = sipDates.get(0);
                                                        strNextDate = DateUtils.getSipDateFromString(strNextDate, "yyyy-MM-dd");
                                                    }
                                                }
                                            } else {
                                                strStartDate = DateUtils.getSipDateFromString(strStartDate, "yyyy-MM-dd");

                                                List<CalendarDates> myList = responseWrapper.getSipcurdata().getCalendarDates();

                                                if (ObjectUtils.isNotNull(myList) && myList.size() > 0) {

                                                    sipDates.clear();

                                                    if (myList.size() > 0) {
                                                        sipDates.clear();
                                                        for (CalendarDates dates : myList) {
                                                            sipDates.add(dates.getSipDate());
                                                            if (strFreqType.equalsIgnoreCase("monthly")) {
                                                                monthlySipDates.add(dates.getSipDate());
                                                            } else {
                                                                otherSipDates.add(dates.getSipDate());
                                                            }
                                                        }
                                                        strStartDate =  sipDates.get(0);
                                                        strStartDate = DateUtils.getSipDateFromString(strStartDate, "yyyy-MM-dd");
                                                    }
                                                }
                                            }
                                            if (sipDates.size() > 0) {
                                                mfDateAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    } else if (jsonObject1.has("message")) {
                                        // A server message is toasted unless it equals the
                                        // session-error string resource.
                                        String errorMessage = jsonObject1.getString("message");
                                        if (!TextUtils.isEmpty(errorMessage) && !errorMessage.equalsIgnoreCase(AppContext.getInstance().getResources().getString(R.string.session_error))) {
                                            ApplicationUtils.showToast(AppContext.getInstance(), errorMessage);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                StackTraceWriter.printStackTrace(e);
                            }
                        }
                    },
                    error -> hideProgressDialog());

            jsonObjectRequest.setShouldCache(false);
            // This endpoint uses a shorter 30,000 ms timeout, with one retry.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://wealth-api.example/Wealth/AEWealth.svc/sip_getstartdate");
            appController.addToRequestQueue(jsonObjectRequest, "https://wealth-api.example/Wealth/AEWealth.svc/sip_getstartdate");
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Fetches the scheme's allowed SIP days and loads them into the date list, grouped by
     * frequency.
     */
    private void callGetSipStartDateServiceV2() {
        try {
            strStartDate = DateUtils.getDateFromDays(30, strStartDate);

            MfSchemeDetails schemeDetails = null;

            if (clientInfo.getMfData() != null && clientInfo.getMfData().getMfSchemeDetailsList() != null && clientInfo.getMfData().getMfSchemeDetailsList().size() > 0) {
                schemeDetails = clientInfo.getMfData().getMfSchemeDetailsList().get(0);
            } else if (clientInfo.getMfDataList() != null && clientInfo.getMfDataList().size() > 0 && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList() != null && clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().size() > 0) {
                schemeDetails = clientInfo.getMfDataList().get(0).getMfSchemeDetailsList().get(0);
            }

            // The ISIN comes from the first scheme when it has a scheme code. Otherwise the first
            // plan detail's scheme code is sent in its place.
            String strISIN = "";

            if (schemeDetails != null && !TextUtils.isEmpty(schemeDetails.getSchemeCode())) {
                strISIN = schemeDetails.getSchemeIsin();
            }
            else {
                if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().getPlanDetails() != null && clientInfo.getIdentityDetails().getPlanDetails().size() > 0) {
                    MfBasketOrder planDetails = clientInfo.getIdentityDetails().getPlanDetails().get(0);
                    strISIN = planDetails.getSchemeCode();
                }
            }

            JSONObject jsonObject = new JSONObject();

            String strAngelID = "";

            // The party code is used as angelID when present. Otherwise a random UUID is sent, so
            // the lookup does not need a logged-in trading client.
            if (TradeLoginManager.getPartyCode() != null && TradeLoginManager.getPartyCode().trim().length() > 0) {
                strAngelID = (TradeLoginManager.getPartyCode());
                jsonObject.put("angelID", strAngelID);
            } else {
                strAngelID = ApplicationUtils.getRandomUUID();
                jsonObject.put("angelID", strAngelID);
            }

            jsonObject.put("schemeCode", "");
            jsonObject.put("sessionID", "");
            jsonObject.put("groupID", "");
            jsonObject.put("isin", strISIN);

            showProgressDialog(AppContext.getInstance().getString(R.string.loading_message),
                    AppContext.getInstance().getString(R.string.please_wait_message));

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealth-api.example/Wealth/AEWealth.svc/sip_getschemedetails",
                    jsonObject.toString(),
                    response -> {
                        hideProgressDialog();
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            try {
                                QsipSchemeDeatilsResponse responseWrapper = DeserializeUtils.deserializeQsipSchemeDeatilsResponse(response);

                                if (responseWrapper != null && responseWrapper.getData() != null) {
                                    MainSchemeDetails mainSchemeDetails = responseWrapper.getData();

                                    if (mainSchemeDetails != null && mainSchemeDetails.getSchemeDetails() != null) {
                                        SubSchemeDetails schemeDetails1 = mainSchemeDetails.getSchemeDetails();
                                        if (schemeDetails1 != null) {
                                            if (schemeDetails1.getSipDates() != null && schemeDetails1.getSipDates().size() > 0) {
                                                List<SipDate> myList = schemeDetails1.getSipDates();

                                                if (myList != null) {
                                                    // Days whose frequency is "Monthly" (in any case) go
                                                    // to the monthly list, and every other frequency
                                                    // goes to the other list.
                                                    for (SipDate date : myList) {
                                                        if (date.getSipFreq().equalsIgnoreCase("Monthly")) {
                                                            monthlySipDates.add(String.valueOf(date.getSipDay()));
                                                        } else {
                                                            otherSipDates.add(String.valueOf(date.getSipDay()));
                                                        }
                                                    }

                                                    monthlySipDates = ApplicationUtils.getSipDates(monthlySipDates);
                                                    otherSipDates = ApplicationUtils.getSipDates(otherSipDates);

                                                    // Each list falls back to the other when it is
                                                    // empty. For example, days 5 and 10 listed only as
                                                    // quarterly end up as both lists, so the monthly
                                                    // spinner still shows [5, 10].
                                                    if (otherSipDates.size() == 0 && monthlySipDates.size() > 0) {
                                                        otherSipDates = monthlySipDates;
                                                    }

                                                    if (monthlySipDates.size() == 0 && otherSipDates.size() > 0) {
                                                        monthlySipDates = otherSipDates;
                                                    }

                                                    // Monthly days are preferred for the visible list.
                                                    // refreshDates(true) is called before
                                                    // notifyDataSetChanged so the adapter redraws with
                                                    // the new dates.
                                                    sipDates.clear();

                                                    if (monthlySipDates.size() > 0) {
                                                        sipDates.addAll(monthlySipDates);
                                                    } else {
                                                        sipDates.addAll(otherSipDates);
                                                    }

                                                    mfDateAdapter.refreshDates(true);
                                                    mfDateAdapter.notifyDataSetChanged();
                                                }
                                            }
                                        }
                                    }

                                }

                            } catch (Exception ex) {
                                hideProgressDialog();
                                StackTraceWriter.printStackTrace(ex);
                            }
                        }
                    },
                    error -> hideProgressDialog());

            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
            AppContext appController = new AppContext();
            appController.cancelPendingRequests("https://wealth-api.example/Wealth/AEWealth.svc/sip_getschemedetails");
            appController.addToRequestQueue(jsonObjectRequest, "https://wealth-api.example/Wealth/AEWealth.svc/sip_getschemedetails");
        } catch (Exception ex) {
            hideProgressDialog();
            StackTraceWriter.printStackTrace(ex);
        }
    }

    /**
     * The PAN input is never toggled, so the user can always correct the PAN that gates everything
     * else.
     */
    private void enableDisableView(boolean bEnable) {
        inputAccountNumber.setEnabled(bEnable);
        inputIFSC.setEnabled(bEnable);
        inputAmntInvested.setEnabled(bEnable);
        spinFrequency.setEnabled(bEnable);
        btnPay.setEnabled(bEnable);
    }

    /**
     * Both badge views become visible whichever state is shown. Only text, colour and icon differ.
     */
    private void setPanVerification(boolean boolVerified) {
        txtPanVerify.setVisibility(View.VISIBLE);
        imgPanVerify.setVisibility(View.VISIBLE);

        if (boolVerified) {
            AppUiHelper.setTextFromResource(R.string.verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_pan_verified);
        } else {
            AppUiHelper.setTextFromResource(R.string.not_verified_message, txtPanVerify);
            AppUiHelper.setTextColorFromResource(R.color.color_pan_not_verified, txtPanVerify);
            imgPanVerify.setImageResource(R.drawable.ic_pan_not_verified);
        }
    }

    /**
     * Works out the local email and mobile, then picks the start-up path: clients with a mobile go
     * through checkPayment, and the rest go straight to setBankPageInitCall.
     */
    private void skippedIdentityDetails() {
        LoginCredentials credentials = getHelper().getLoginCredentials();
        if (credentials != null) {
            // For "New" users the login ID serves as the email. Others use the credentials' email
            // when it is non-blank.
            if (credentials.getUserType().equalsIgnoreCase("New")) {
                emailIDLocal = credentials.getLoginID().trim();
            } else if (credentials.getEmail() != null && credentials.getEmail().trim().length() > 0) {
                emailIDLocal = credentials.getEmail().trim();
            }
            if (credentials.getMobNum() != null && credentials.getMobNum().trim().length() > 0) {
                mobileLocal = credentials.getMobNum().trim();
            }
        } else {
            // Without credentials, the first Google account on the device supplies the email.
            List<String> emailList = getDeviceEmails();
            if (emailList != null && emailList.size() > 0)
                emailIDLocal = emailList.get(0);
        }

        // TradeLoginManager fills whichever value is still empty.
        if (TextUtils.isEmpty(emailIDLocal))
            emailIDLocal = TradeLoginManager.getEmail();
        if (TextUtils.isEmpty(mobileLocal))
            mobileLocal = TradeLoginManager.getMobileNumber();

        if (!TextUtils.isEmpty(mobileLocal)) {
            checkPayment();
        } else {
            setBankPageInitCall();
        }
    }

    /**
     * Acts only for guest users; for anyone else this call does nothing. It either reuses a stored
     * record that already has a KYC id, or creates one through saveIdentityDetailsToAngel.
     */
    private void callForGuestUser(String strFlow) {
        if (TradeLoginManager.isGuestUser()) {
            if (TextUtils.isEmpty(emailIDLocal))
                emailIDLocal = TradeLoginManager.getEmail();
            if (TextUtils.isEmpty(mobileLocal))
                mobileLocal = TradeLoginManager.getMobileNumber();

            // Taken as a whole, this condition holds when a stored record exists and its KYC id is
            // non-zero.
            if (mfClientInfoDataSource.getMFClientInfo() != null && (mfClientInfoDataSource.getMFClientInfo() == null || mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0)) {
                hideProgressDialog();
                clientInfo = mfClientInfoDataSource.getMFClientInfo();
                // Deleting all and re-creating leaves exactly one stored client record.
                mfClientInfoDataSource.deleteAllMFClientInfo();
                mfClientInfoDataSource.createMFClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);

                setBankPageInitCall();
            } else if (clientInfo != null && clientInfo.getIdentityDetails() != null && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getEmail()) && !TextUtils.isEmpty(clientInfo.getIdentityDetails().getMobile())) {
                IdentityDetails details = clientInfo.getIdentityDetails();
                saveIdentityDetailsToAngel(details, strFlow);
            } else {
                IdentityDetails details = new IdentityDetails();
                details.setEmail(emailIDLocal);
                details.setMobile(mobileLocal);
                saveIdentityDetailsToAngel(details, strFlow);
            }
        }
    }

    /**
     * Registers the client (email, name, mobile) and, on success, stores the returned application
     * number and KYC id. It then rebuilds the local record and starts the page.
     */
    private void saveIdentityDetailsToAngel(IdentityDetails identityDetails, final String strFlow) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        String strName = " ";

        // The client name is sent only when stored; otherwise a single space is sent. PAN is
        // refreshed from the stored identity on the way.
        if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getClientName())) {
            strName = clientInfo.getClientName().trim();
            if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
                PAN = clientInfo.getIdentityDetails().getPan().trim();
            }
        }

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("EmailId", identityDetails.getEmail().trim());
            jsonObject.put("name", strName);
            jsonObject.put("mobile", identityDetails.getMobile());
            jsonObject.put("city", " ");
            jsonObject.put("otp", "1234");
            jsonObject.put("ipaddress", " ");
            jsonObject.put("isAngelEmail", false);
            jsonObject.put("isAngelMobile", false);

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diylite-api.example/DiyLiteService.svc/MF_SaveClientData_v1",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            hideProgressDialog();
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                AngelOTPResponse angelOTPResponse;

                                angelOTPResponse = DeserializeUtils.deSerializeAngelOTPResponse(response);
                                if (angelOTPResponse != null && angelOTPResponse.isSuccess()) {
                                    if (angelOTPResponse.getData() != null) {
                                        AngelOTPResponseData angelOTPResponseData = angelOTPResponse.getData();
                                        if (angelOTPResponseData != null) {
                                            // Without a non-blank application number, nothing is
                                            // stored and the page is not initialised, even though
                                            // the call reported success.
                                            if (angelOTPResponseData.getApplicationNo() != null && angelOTPResponseData.getApplicationNo().trim().length() > 0) {
                                                clientInfo.setApplicationNo(angelOTPResponseData.getApplicationNo().trim());
                                                clientInfo.setMFKycId(angelOTPResponseData.getMFKycId());
                                                clientInfo.setIdentityDetails(identityDetails);
                                                mfClientInfoDataSource.deleteAllMFClientInfo();
                                                mfClientInfoDataSource.createMFClientInfo(clientInfo);
                                                getHelper().setMfNewClientInfo(clientInfo);
                                                setBankPageInitCall();
                                            }

                                        }
                                    }
                                    // A non-empty strFlow (validatePan passes "MFKycId") chains
                                    // straight into the PAN check once a KYC id exists, provided
                                    // the PAN field has text.
                                    if (!TextUtils.isEmpty(strFlow) && !AppUiHelper.isEditTextEmpty(edtPanNumber)) {
                                        String strPan = AppUiHelper.getTrimmedEditText(edtPanNumber);
                                        startPanNetworkCallNSDL(strPan);
                                    }
                                } else {
                                    // A failed registration disables the inputs and clears
                                    // isPanValidated, so retyping the tenth PAN character retries.
                                    hideProgressDialog();
                                    enableDisableView(false);
                                    DialogUtils.showValidationDailog(mActivity,
                                            angelOTPResponse != null && angelOTPResponse.getMessage() != null ? angelOTPResponse.getMessage() : AppContext.getInstance().getString(R.string.error_occurred_try_again_alert));
                                    isPanValidated = false;
                                }
                            }
                            // The dialog is dismissed on every path. Repeated calls do nothing
                            // because hideProgressDialog checks isShowing.
                            hideProgressDialog();
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
                            hideProgressDialog();
                        }
                    });

            jsonObjectRequest.setShouldCache(false);

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://diylite-api.example/DiyLiteService.svc/MF_SaveClientData_v1");
            appController.addToRequestQueue(jsonObjectRequest, "https://diylite-api.example/DiyLiteService.svc/MF_SaveClientData_v1");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Decides whether the stored record is already paid or must be fetched from the server. It
     * makes sure clientInfo is non-null first.
     */
    private void checkPayment() {
        if (clientInfo == null) {
            if (mfClientInfoDataSource != null && mfClientInfoDataSource.getMFClientInfo() != null) {
                clientInfo = mfClientInfoDataSource.getMFClientInfo();
            } else {
                clientInfo = new ClientInfo();
            }
        }

        // tClientInfo is the stored record only when that record has a non-zero KYC id. Otherwise
        // an empty ClientInfo stands in, which never counts as paid.
        ClientInfo tClientInfo = new ClientInfo();

        if (mfClientInfoDataSource.getMFClientInfo() != null && mfClientInfoDataSource.getMFClientInfo().getMFKycId() != 0) {
            tClientInfo = mfClientInfoDataSource.getMFClientInfo();
        }

        boolean isPaymentDone = false;

        if (tClientInfo.getBankAndInvestmentDetails() != null && tClientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
            isPaymentDone = true;
            clientInfo.setMFKycId(tClientInfo.getMFKycId());

            if (tClientInfo.getIdentityDetails() != null) {
                clientInfo.setIdentityDetails(tClientInfo.getIdentityDetails());
            }

            // When AppUiHelper.copyBankAndGetMfData returns non-null, the stored MfData also
            // replaces clientInfo's.
            if (AppUiHelper.copyBankAndGetMfData(tClientInfo, this.clientInfo) != null) {
                this.clientInfo.setMfData(tClientInfo.getMfData());
            }

            // The stored MfData list replaces the in-memory one only when it is non-empty.
            if (tClientInfo.getMfDataList() != null && tClientInfo.getMfDataList().size() > 0) {
                if (this.clientInfo.getMfDataList() != null && this.clientInfo.getMfDataList().size() > 0)
                    this.clientInfo.getMfDataList().clear();
                this.clientInfo.setMfDataList(tClientInfo.getMfDataList());
            }
        } else {
            isPaymentDone = false;
        }

        // Decision table: paid goes to the page. Not paid with bank details but an empty IFSC goes
        // to the server check. Not paid with an IFSC goes to the page. Not paid without bank
        // details goes to the server check.
        if (!isPaymentDone && (clientInfo != null && (clientInfo == null || clientInfo.getBankAndInvestmentDetails() != null))) {
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                if (AppUiHelper.isIfscEmpty(clientInfo)) {
                    startClientCheckFromServer(mobileLocal.trim());
                } else {
                    setBankPageInitCall();
                }
            } else {
                setBankPageInitCall();
            }
        } else {
            if (isPaymentDone) {
                setBankPageInitCall();
            } else {
                startClientCheckFromServer(mobileLocal.trim());
            }
        }
    }

    /**
     * Looks up the client by mobile. When the server knows a KYC id, its record replaces the local
     * one, and the local PAN, verification and MF selection are kept.
     */
    private void startClientCheckFromServer(String mobile) {

        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("mobile", mobile);

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diylite-api.example/DiyLiteService.svc/MF_GetClientFormDetails",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                DIYClientFromServer objDIYClientFromServer;

                                objDIYClientFromServer = DeserializeUtils.deSerializeDIYClientFromServer(response);
                                if (objDIYClientFromServer != null && objDIYClientFromServer.isSuccess() && objDIYClientFromServer.getData() != null) {
                                    ClientInfo diyInfo = objDIYClientFromServer.getData();
                                    IdentityDetails identityDetails = diyInfo.getIdentityDetails();

                                    // The locally stored PAN overrides whatever PAN the server
                                    // returned.
                                    if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
                                        identityDetails.setPan(clientInfo.getIdentityDetails().getPan().trim());
                                    }
                                    // A KYC id of 0 from the server leaves everything unchanged,
                                    // and the progress dialog is not dismissed on that path.
                                    if (diyInfo.getMFKycId() != 0) {

                                        // Server documents replace the local document list and are
                                        // tagged with the KYC id and the "server" source. Without
                                        // a server signature, the local signature file is
                                        // registered instead.
                                        List<DIYDocumentList> imageList = diyInfo.getClientDocumentDetails();
                                        if (imageList != null && imageList.size() > 0) {
                                            mfDocumentListDataSource.deleteAllMFDocumentList();
                                            boolean isFound = false;
                                            for (DIYDocumentList dDocumentList : imageList) {
                                                dDocumentList.setClientID(String.valueOf(diyInfo.getMFKycId()));
                                                dDocumentList.setImageSource("server");
                                                mfDocumentListDataSource.createMFDocumentList(dDocumentList);
                                                if (dDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                                                    isFound = true;
                                                }
                                            }

                                            if (!isFound) {
                                                checkSignature(diyInfo);
                                            }
                                        } else {
                                            checkSignature(diyInfo);
                                        }

                                        if (TextUtils.isEmpty(emailIDLocal))
                                            emailIDLocal = TradeLoginManager.getEmail();
                                        if (TextUtils.isEmpty(mobileLocal))
                                            mobileLocal = TradeLoginManager.getMobileNumber();

                                        // The local email and mobile always override the server's
                                        // values.
                                        identityDetails.setEmail(emailIDLocal);
                                        identityDetails.setMobile(mobileLocal);

                                        if (clientInfo != null && clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                                            identityDetails.setPanVerified(true);
                                        }
                                        identityDetails.setABTesting(true);
                                        diyInfo.setIdentityDetails(identityDetails);
                                        // The scheme selection made on this device is carried over
                                        // to the server record before it is stored.
                                        diyInfo.setMfData(clientInfo.getMfData());
                                        diyInfo.setMfDataList(clientInfo.getMfDataList());
                                        // The matching stored record is deleted before the server
                                        // copy is written, so only one record remains for that
                                        // client.
                                        mfClientInfoDataSource.deleteMFClientInfo(diyInfo);
                                        mfClientInfoDataSource.createMFClientInfo(diyInfo);
                                        getHelper().setMfNewClientInfo(diyInfo);

                                        clientInfo = diyInfo;

                                        // Clients who have not e-signed and not paid continue
                                        // through the guest path. Everyone else goes straight to
                                        // the page.
                                        if (!clientInfo.isEsign() && (clientInfo.getBankAndInvestmentDetails() == null || clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isPaymentDone())) {
                                            callForGuestUser("");
                                        } else {
                                            hideProgressDialog();
                                            setBankPageInitCall();
                                        }
                                    }
                                } else {
                                    // Unsuccessful or unparsable responses, network errors and
                                    // exceptions all fall back to callForGuestUser, which does
                                    // nothing for non-guest users.
                                    callForGuestUser("");
                                }
                            } else {
                                callForGuestUser("");
                            }
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            hideProgressDialog();
                            callForGuestUser("");
                        }
                    });

            jsonObjectRequest.setShouldCache(false);

            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1f));

            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://diylite-api.example/DiyLiteService.svc/MF_GetClientFormDetails");
            appController.addToRequestQueue(jsonObjectRequest, "https://diylite-api.example/DiyLiteService.svc/MF_GetClientFormDetails");
        } catch (Exception e) {
            e.printStackTrace();

            callForGuestUser("");
        }
    }

    /**
     * Prepares the date and IFSC lists, restores saved bank details if there are any, and makes
     * the keyboard Done action on the amount field close the keypad.
     */
    private void setBankPageInitCall() {
        ClientInfo clientInfo = this.clientInfo;

        IdentityDetails identityDetails = clientInfo != null ? clientInfo.getIdentityDetails() : null;

        setUPRecyclerViewAndAdapter();

        // paymentStatus is taken from the saved details before restoreDataFromDB, because
        // restoreDataFromDB reads it when deciding whether to lock the fields.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
            paymentStatus = clientInfo.getBankAndInvestmentDetails().isPaymentDone();
            restoreDataFromDB(clientInfo.getBankAndInvestmentDetails());
        } else {
            isGetSipDate = true;
        }

        edtAmountInvested.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event means the action came from the soft-keyboard button rather than a
                // hardware key.
                if (event == null) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Clear focus from the amount field and hide the keyboard
                        edtAmountInvested.clearFocus();
                        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edtAmountInvested.getWindowToken(), 0);
                    }
                }

                // Returning false leaves the editor's default action handling in place.
                return false;
            }
        });
    }

    /**
     * Each call creates a new MfDateAdapter over the same sipDates list and re-applies the IFSC
     * list's layout settings.
     */
    private void setUPRecyclerViewAndAdapter() {
        mfDateAdapter = new MfDateAdapter(sipDates, this);
        recyclerViewMfDates.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewMfDates.setAdapter(mfDateAdapter);

        //Setting Recycle View for IFSC Code
        recIfsc.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recIfsc.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recIfsc);
    }

    /**
     * The start date is formatted as ddMMMyyyy. DateUtils.compareTimeForQsip picks which of the
     * two showDate variants is used.
     */
    private void setSipStartDate() {
        if (DateUtils.compareTimeForQsip()) {
            strStartDate = DateUtils.showDate(true, "ddMMMyyyy");
        } else {
            strStartDate = DateUtils.showDate(false, "ddMMMyyyy");
        }
    }

    /**
     * Sums each MfData's basket SIP minimum, or its schemes' minimums when there is no basket
     * value, and writes the total into the amount field.
     */
    private void setAmount() {
        List<MfData> list = clientInfo.getMfDataList();
        totalMinAmount = 0;
        int minHintAmount = 0;

        for (MfData data : list) {
            MfBasketOrder basketOrder = data.getMfBasketOrder();
            if (basketOrder != null && !TextUtils.isEmpty(basketOrder.getSipMinAount())) {
                // Each float is added and then cast to long, so fractions are dropped at each
                // step. For example, 500.5 then 999.7 gives 500 and then 1500.
                totalMinAmount = (long) (ObjectUtils.getFloatFromString(basketOrder.getSipMinAount()) + totalMinAmount);
            } else {
                for (MfSchemeDetails details : data.getMfSchemeDetailsList()) {
                    totalMinAmount = (long) (ObjectUtils.getFloatFromString(details.getSipMinAmount()) + totalMinAmount);
                }
            }

            // The last non-zero hint in the list wins. It is shown instead of the computed total,
            // but the field still gets the total.
            if (data.getMinHintAmount() != 0) {
                minHintAmount = data.getMinHintAmount();
            }
        }

        if (minHintAmount != 0 && minHintAmount > 0) {
            txtAmountHint.setText(AppContext.getInstance().getString(R.string.min_investment_text) + " \u20B9 " + String.valueOf(minHintAmount));
        } else {
            StringBuilder builder = new StringBuilder();
            AppUiHelper.appendResourceString(R.string.min_investment_text, builder, " \u20B9 ");
            txtAmountHint.setText(builder.append(String.valueOf(totalMinAmount)).toString());
        }

        edtAmountInvested.setText(String.valueOf(totalMinAmount));
    }

    /**
     * Gives all three fixed date chips the same unselected border.
     */
    private void setUncheckedExperience() {
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateOne);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateTwo);
        AppUiHelper.setBackgroundFromResource(R.drawable.custom_otp_border, txtSIPDateThree);
    }

    /**
     * Builds "X" followed by the current time in milliseconds.
     */
    private String generateInternalReferenceNo() {
        Calendar.getInstance();
        return AppUiHelper.concatStrings("X", ObjectUtils.getStringFromLong(System.currentTimeMillis()));
    }

    /**
     * Returns the current time in milliseconds plus the offset, as a string.
     */
    private String transactionNumber(int offset) {
        Calendar.getInstance();
        return ObjectUtils.getStringFromLong(System.currentTimeMillis() + offset);
    }

    /**
     * Writes saved bank details back into the form. When the client is far enough along, it locks
     * the fields and relabels the button.
     */
    private void restoreDataFromDB(BankAndInvestmentDetails details) {
        if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
            // isPanValidated is set before the setText, so the PAN watcher does not re-check the
            // restored PAN.
            isPanValidated = true;
            edtPanNumber.setText(clientInfo.getIdentityDetails().getPan().trim());
            if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isPanVerified()) {
                setPanVerification(true);
            }
        }

        // The amount is cut at the first dot, so "5000.00" becomes "5000". The change is made on
        // the details object itself.
        if (details.getAmount() != null && details.getAmount().trim().length() > 0 && details.getAmount().contains(".")) {
            String strAmount = details.getAmount();
            details.setAmount(strAmount.substring(0, strAmount.indexOf(".")));
        }

        if (!TextUtils.isEmpty(details.getBank()))
            bankName = details.getBank();

        if (!TextUtils.isEmpty(details.getBranch_Code()))
            branchCode = details.getBranch_Code();

        if (!TextUtils.isEmpty(details.getAccountNo()))
            edtAccountNumber.setText(details.getAccountNo().trim());

        // The restore setText arms checkIfsc through the watcher. Clearing it afterwards means the
        // user's first edit only re-arms and does not search.
        if (!TextUtils.isEmpty(details.getIfsc())) {
            edtIFSC.setText(details.getIfsc().trim());
            checkIfsc = false;
        }

        // The form locks when a PAN is stored and the client has paid, e-signed, paid in this
        // session, or already has an IFSC.
        if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo) && (details.isPaymentDone() || clientInfo.isEsign() || paymentStatus || !TextUtils.isEmpty(details.getIfsc()))) {
            btnPay.setText(AppContext.getInstance().getString(R.string.next));
            inputPanNumber.setEnabled(false);
            inputAccountNumber.setEnabled(false);
            inputIFSC.setEnabled(false);
            inputAmntInvested.setEnabled(false);
            txtSearchIfsc.setVisibility(View.GONE);
        } else {
            isGetSipDate = true;
        }
    }

    /**
     * Receives a yyyy-MM-dd date from MfDateAdapter. Its start-date form is ddMMMyyyy with dashes
     * removed and passed through getDateFromDays with 30, and the adapter is then redrawn.
     */
    @Override
    public void onDateSelect(String sipDate) {
        sipdate = sipDate;

        String strStartDate = DateUtils.convertDateInYYYY_mm_ddToddMMMYYYY(sipDate);
        strStartDate = strStartDate.replaceAll("-", "");
        strStartDate = DateUtils.getDateFromDays(30, strStartDate);
        this.strStartDate = strStartDate;

        setSipNextDate();
        mfDateAdapter.notifyDataSetChanged();
    }

    /**
     * The next date depends on the frequency: Monthly 30, Quarterly 90, Yearly 365, Daily 1 day
     * offsets through getDateFromDays. For example, "QUARTERLY" passes 90, and any other value
     * keeps the default of 30.
     */
    private void setSipNextDate() {
        strNextDate = DateUtils.getDateFromDays(30, strStartDate);

        // With no selected frequency, the default 30-day next date stands and strFreqType is left
        // unchanged.
        if (spinFrequency.getSelectedItem() == null) {
            return;
        }

        strFreqType = spinFrequency.getSelectedItem().toString();

        if (strFreqType.equalsIgnoreCase("MONTHLY")) {
            strNextDate = DateUtils.getDateFromDays(30, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("QUARTERLY")) {
            strNextDate = DateUtils.getDateFromDays(90, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("YEARLY")) {
            strNextDate = DateUtils.getDateFromDays(365, strStartDate);
        } else if (strFreqType.equalsIgnoreCase("DAILY")) {
            strNextDate = DateUtils.getDateFromDays(1, strStartDate);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long instanceId) {

        switch (adapterView.getId()) {
            case R.id.spin_frequency:
                strMonthly = spinFrequency.getSelectedItem().toString();
                break;

            case R.id.spin_monthly:
                if (!chckUnit.isChecked()) {
                    spinMonths.setSelection(i);
                    strPeriods = spinMonths.getSelectedItem().toString();
                } else {
                    // When until-cancelled is checked, the period is recorded as "0" rather than
                    // read from the spinner.
                    strPeriods = "0";
                }
                break;
        }

        if (view == spinMonths) {
            if (!chckUnit.isChecked()) {
                spinMonths.setSelection(i);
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
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        if (compoundButton.getId() == R.id.chk_unit) {
            // Offline, the box is unchecked again with a toast. Unchecking runs this listener
            // again, and with the device still offline it only repeats the toast.
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                if (chckUnit.isChecked()) {
                    txtPeriods.setVisibility(View.GONE);
                    spinMonths.setVisibility(View.GONE);
                    // Checking until-cancelled hides the period picker and resets the end date to
                    // the far-off default.
                    strEndDate = "21Dec2099";
                } else {
                    txtPeriods.setVisibility(View.VISIBLE);
                    spinMonths.setVisibility(View.VISIBLE);
                }
            } else {
                chckUnit.setChecked(false);
                AppUiHelper.showToastFromResource(R.string.lbl_device_offline, mActivity);
            }
        }
    }

    @Override
    public void onResponse(int resultStatus, int requestType, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response iResponse) {

        switch (requestType) {
            case MutualFundApiTag.XSIP_BSEMANDATEREGISTRATION:
                // Mandate registration success marks the payment done, copies the merchant and
                // transaction refs into details, and saves.
                if (ObjectUtils.isNotNull(iResponse) && iResponse instanceof MandateRegistrationResponse) {
                    MandateRegistrationResponse response = (MandateRegistrationResponse) iResponse;

                    if (response != null) {
                        hideProgressDialog();
                        paymentStatus = true;
                        details.setMerchantIdentifier(merchantIdentifier);
                        details.setMimansaTransactionRefNo(tranNumber);
                        details.setBankTransactionNo(tranNumber);
                        details.setPaymentDone(paymentStatus);
                        saveDataToAngel(details, "");
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_occured_in_mandate_registration_text, AppContext.getInstance());
                    }

                }
                break;

            case MutualFundApiTag.GET_MF_ID:
                hideProgressDialog();
                if (iResponse != null && iResponse instanceof DiyGlobalResponseV2) {
                    DiyGlobalResponseV2 objfeq = (DiyGlobalResponseV2) iResponse;
                    if (ObjectUtils.isNotNull(objfeq)) {
                        // A missing record or missing identity starts a new ClientInfo, which
                        // takes the KYC id from the first data entry.
                        if (clientInfo == null || (clientInfo != null && clientInfo.getIdentityDetails() == null)) {
                            clientInfo = new ClientInfo();
                        }
                        try {
                            int mfKycId = objfeq.getData().get(0).getMfKycId();

                            clientInfo.setMFKycId(mfKycId);

                            // Each returned order is attached to the guest MfData whose first
                            // scheme code equals the order's scheme code. Only the first match
                            // takes it, and orders with no match are skipped.
                            for (int index = 0; index < objfeq.getData().size(); index++) {
                                MfBasketOrder order = objfeq.getData().get(index);

                                for (int j = 0; j < mListMfDataForGuestUser.size(); j++) {
                                    MfData mfData = mListMfDataForGuestUser.get(j);

                                    if (mfData.getMfSchemeDetailsList().get(0).getSchemeCode().equals(order.getSchemeCode())) {
                                        mfData.setMfBasketOrder(order);
                                        break;
                                    }
                                }
                            }

                            clientInfo.setMfDataList(mListMfDataForGuestUser);

                            mfClientInfoDataSource.deleteAllMFClientInfo();
                            mfClientInfoDataSource.createMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);

                            // The record is re-read from the store, so clientInfo is the stored
                            // copy before the campaign name is written.
                            clientInfo = mfClientInfoDataSource.getMFClientInfo();

                            settheCampNameInDB();

                            setBankPageInitCall();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            hideProgressDialog();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Any data-provider error hides the dialog and toasts the error text as given.
     */
    @Override
    public void onError(int resultStatus, int requestType, String error, com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response response) {
        hideProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), error);
    }

    /**
     * Callback from PayNowFragment_V3. It records the refs, then either asks for an e-mandate or
     * saves. Failed payments are saved with paymentStatus false.
     */
    @Override
    public void orderConfirmAfterPayment(String responseMessage, String userRefNo, String internalRefNo, String transRefNo, String strTransDateTime) {

        // Each missing ref is filled from the other. For example, transRefNo "" with internalRefNo
        // "INT7" makes both "INT7".
        if (TextUtils.isEmpty(transRefNo) && !TextUtils.isEmpty(internalRefNo)) {
            transRefNo = internalRefNo;
        }

        if (TextUtils.isEmpty(internalRefNo) && !TextUtils.isEmpty(transRefNo)) {
            internalRefNo = transRefNo;
        }

        tranNumber = transRefNo;
        merchantIdentifier = transRefNo;
        RANDOM_UUID = userRefNo;
        paymentStatus = false;

        // A record with no KYC id is swapped for the stored one before the details are attached.
        if (clientInfo == null || clientInfo.getMFKycId() == 0) {
            clientInfo = mfClientInfoDataSource.getMFClientInfo();
        }

        if (!TextUtils.isEmpty(responseMessage) && responseMessage.equalsIgnoreCase("success")) {
            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(internalRefNo);
            details.setPaymentDone(paymentStatus);
            details.setAngelRefNumber(RANDOM_UUID);

            clientInfo.setBankAndInvestmentDetails(details);

            getHelper().setMfNewClientInfo(clientInfo);
            mfClientInfoDataSource.updateMFClientInfo(clientInfo);

            // Without a mandate id yet, the user is asked to set up an e-mandate before the save.
            // Otherwise the save happens now.
            if (TextUtils.isEmpty(strMandateId)) {
                showEMandateDialog();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.payment_done_successfully_message, AppContext.getInstance());
                saveDataToAngel(details, "");
            }
        } else {
            saveDataToAngel(details, "");
            AppUiHelper.showToastFromContextResource(R.string.fund_transfer_failed_message, AppContext.getInstance());
        }
    }

    /**
     * Launches PaymentActivityV2 as an e-mandate request for the saved bank and amount. Its result
     * arrives under REQUEST_CODE_SDK.
     */
    private void callEmandatePayment(BankAndInvestmentDetails details) {
        ClientInfo clientInfo = this.clientInfo;
        String pan = "";

        if (clientInfo != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            if (identityDetails != null) {
                if (!TextUtils.isEmpty(identityDetails.getPan())) {
                    pan = identityDetails.getPan().trim();
                }
            }
        }

        Intent iEMandate = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
        iEMandate.putExtra("client_code", PAN);
        iEMandate.putExtra("exchg_seg", "Mutual Fund");
        iEMandate.putExtra("group_id", "");
        iEMandate.putExtra("bank_name", details.getBank());
        iEMandate.putExtra("bank_account", details.getAccountNo());
        iEMandate.putExtra("request_type", "Emandate");

        // Banks matched by this name check get their start date reformatted with
        // getSipStartDateFormat. Others get strStartDate as it is.
        if (ApplicationUtils.containsIgnoreCase(details.getBank(), "KOTAK")) {
            iEMandate.putExtra("sip_start_date", DateUtils.getSipStartDateFormat(strStartDate));
        } else {
            iEMandate.putExtra("sip_start_date", strStartDate);
        }

        iEMandate.putExtra("sip_end_date", strEndDate);
        iEMandate.putExtra("sip_amount", details.getAmount());
        iEMandate.putExtra("reg_amount", details.getAmount());
        iEMandate.putExtra("unique_id", strTransRefNo);

        // The frequency is always sent as monthly. The period is the month count stored on details
        // (0 for until-cancelled).
        iEMandate.putExtra("frequency", "M");

        iEMandate.putExtra("period", String.valueOf(details.getMonth()));
        iEMandate.putExtra("token", "");

        String strBankName = details.getBank();

        // Three bank names, matched case-sensitively, send inv_type "1". Every other bank sends
        // "0", and a null bank name throws here.
        if (strBankName.contains("HDFC") || strBankName.contains("AXIS") || strBankName.contains("KOTAK")) {
            iEMandate.putExtra("inv_type", "1");
        } else {
            iEMandate.putExtra("inv_type", "0");
        }

        // REQ_TYPE "2" marks a mandate request, where the payment launches send "1".
        iEMandate.putExtra("REQ_TYPE", "2");
        String mode = "LIVE";
        iEMandate.putExtra("URL_TYPE", mode);

        startActivityForResult(iEMandate, REQUEST_CODE_SDK);
    }

    @NeedsPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void createSignature() {
        // Both read and write storage must be granted. Otherwise the fragment asks for both
        // directly, and the result returns through onRequestPermissionsResult.
        if (PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionUtils.hasSelfPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ClientInfo clientInfo = this.clientInfo;
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();

            Intent signatureIntent = new Intent(AppContext.getInstance(), CaptureSignature.class);
            signatureIntent.putExtra("type", "Signature");
            // Request code 12345 brings the capture result back to onActivityResult, which uploads
            // the saved signature.
            startActivityForResult(signatureIntent, 12345);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSIONS);
        }
    }

    /**
     * On Marshmallow and later, the dispatcher checks permission before createSignature runs.
     * Older devices call it directly.
     */
    private void isRunTimePermissionForSignature() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFBankDetailsFragmentABTestingPermissionsDispatcher.createSignatureWithPermissionCheck(this);
        } else {
            createSignature();
        }
    }

    /**
     * Shown when the platform wants a rationale. Allow and Deny resume or cancel the pending
     * request through the listeners in showRationaleDialog.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showStoragePermissionRationale(final PermissionRequest request) {
        showRationaleDialog(R.string.permission_rationale, request);
    }

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showDeniedForPermission() {
        // The OK button goes to BankDetailsAbTestingRetryListener with this fragment, and the
        // dialog cannot be cancelled.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new BankDetailsAbTestingRetryListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }

    /**
     * After "never ask again", the user gets a toast and, on Marshmallow and later, the app
     * settings screen.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    void showNeverAskForPermission() {
        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.info_enable_all_required_permission));
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MarshmallowUtils.startSettingsActivity(getActivity());
        }
    }

    private void showRationaleDialog(@StringRes int messageResId, @NonNull PermissionRequest request) {

        DialogInterface.OnClickListener okClicked = new BankDetailsAbTestingProceedListener(request);
        DialogInterface.OnClickListener noClicked = new BankDetailsAbTestingCancelListener(request);

        new AlertDialog.Builder(getActivity()).setPositiveButton(AppContext.getInstance().getString(R.string.allow_text), okClicked).setNegativeButton(AppContext.getInstance().getString(R.string.deny_text), noClicked).setCancelable(false).setMessage(messageResId).show();
    }

    /**
     * Routes each returned activity by request code: e-mandate, e-sign, direct payment, signature
     * capture, payment SDK (25) and e-sign with Aadhaar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Emandate success response
        if (requestCode == REQUEST_CODE_SDK && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String strResponse = data.getStringExtra("res");

                if (!TextUtils.isEmpty(strResponse)) {
                    // The "res" extra is pipe-separated. For example, "INT1|Success|MND9|BID3"
                    // gives ref INT1, status Success, mandate MND9 and bid BID3.
                    String[] responses = strResponse.split("\\|");

                    String strInternalRefNo = "";
                    String strStatus = "";
                    String strMandateID = "";
                    String strBidID = "";

                    // Each field is read separately, so a short response like "INT1|Failure" still
                    // yields the first two fields and leaves the rest "".
                    if (responses != null && responses.length > 0) {
                        try {
                            strInternalRefNo = responses[0];
                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }

                        try {
                            strStatus = responses[1];
                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }

                        try {
                            strMandateID = responses[2];

                            merchantIdentifier = strMandateID;

                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }

                        try {
                            if (responses != null && responses.length >= 4) {
                                strBidID = responses[3];
                            }
                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }
                    }

                    // The parsed fields are repackaged as named extras so responseEMandateSDK can
                    // use hasExtra checks.
                    Intent iEMandateResponse = new Intent();
                    iEMandateResponse.putExtra("internal_ref_no", strInternalRefNo);
                    iEMandateResponse.putExtra("status", strStatus);
                    iEMandateResponse.putExtra("mandate_no", strMandateID);

                    if (!TextUtils.isEmpty(strBidID)) {
                        iEMandateResponse.putExtra("bid", strBidID);
                    }

                    responseEMandateSDK(iEMandateResponse, details);
                } else {
                    paymentStatus = false;
                    AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_payment_alert, AppContext.getInstance());

                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                }
            }
        } else if (requestCode == REQUEST_CODE_SDK && resultCode == Activity.RESULT_CANCELED) {
            AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_payment_alert, AppContext.getInstance());
            paymentStatus = false;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            saveDataToAngel(details, "");
        } else if (requestCode == REQUEST_CODE_ESIGN) {
            if (TextUtils.isEmpty(strMandateId)) {
                showEMandateDialog();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.order_placed_successfully_message, AppContext.getInstance());
                paymentStatus = true;
                details.setMerchantIdentifier(merchantIdentifier);
                details.setMimansaTransactionRefNo(tranNumber);
                details.setBankTransactionNo(tranNumber);
                details.setPaymentDone(paymentStatus);
                saveDataToAngel(details, "");
            }
        } else if (requestCode == REQUEST_CODE_PAYNIMO) {
            responseTransaction(data);
        } else if (requestCode == 12345) {
            if (data != null && data.getExtras() != null) {
                String strStatus = data.getExtras().getString("status");
                if (strStatus.equalsIgnoreCase("done")) {
                    File src = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
                    DIYDocumentList dDocumentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature", src.getName(), src.getPath(), "local", "Signature");
                    mfDocumentListDataSource.deleteMFDocumentListByDocTypeNPath(dDocumentList);
                    mfDocumentListDataSource.createMFDocumentList(dDocumentList);
                    if (src.exists()) {
                        // The upload is skipped when the file is missing, although the document
                        // entry is still recorded.
                        new UploadFileTask(src.getAbsolutePath()).execute();
                    }
                }
            }
        } else if (requestCode == 25) {
            if (data != null) {
                String strResponse = data.getStringExtra("res");

                // Parses the pipe-separated payment result and then logs a success event. Parsing
                // drives the actual outcome.
                parseNetBankingPGSDkResponse(strResponse);

                AppFlyerManager.getInstance().createAppFlyerEventWithValues("FundTransfer_Success_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
            } else {
                // Returning without data counts as a failed payment: failTransaction reports
                // status "C", and its callbacks save the details as unpaid.
                callCleverTapFundEvent("N", "BackFromPage");
                failAppFlyer("BackFromPage");
                failTransaction();
            }
        } else if (requestCode == DSIGN_PROCESS_CODE) {
            if (data != null) {
                // The Aadhaar and e-sign responses are deserialised only when present. Results
                // from earlier returns stay in their fields otherwise.
                isDSign = data.getBooleanExtra("Dsign", false);
                String strAAdhar = data.getStringExtra("AadhaarNumber");
                String strDsignResponse = data.getStringExtra("DSignResponse");
                String strAadhaarResponse = data.getStringExtra("AadhaarResponse");
                if (!TextUtils.isEmpty(strDsignResponse))
                    dsignResponse = DeserializeUtils.deserializeDSignResponse(strDsignResponse);

                if (!TextUtils.isEmpty(strAadhaarResponse))
                    aadhaarDetails = DeserializeUtils.deserializeAadhaarDetails(strAadhaarResponse);

                // Without a successful e-sign, any Aadhaar data is stored and the e-mandate dialog
                // is offered again.
                if (!isDSign && (dsignResponse == null || !dsignResponse.isSuccess())) {
                    if (aadhaarDetails != null) {
                        if (!TextUtils.isEmpty(strAAdhar)) {
                            clientInfo.setClientAadhaarDetails(aadhaarDetails);
                            clientInfo.setClientAadhaarAvailable(true);
                            clientInfo.getIdentityDetails().setAadhaar(strAAdhar);
                            mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                        }
                    }

                    showEMandateDialog();
                } else {
                    // A successful e-sign is saved only together with an Aadhaar number. The
                    // e-sign file name becomes the mandate image path.
                    if (aadhaarDetails != null && !TextUtils.isEmpty(strAAdhar)) {
                        clientInfo.setClientAadhaarDetails(aadhaarDetails);
                        clientInfo.setClientAadhaarAvailable(true);
                        clientInfo.getIdentityDetails().setAadhaar(strAAdhar);
                        mfClientInfoDataSource.updateMFClientInfo(clientInfo);
                        getHelper().setMfNewClientInfo(clientInfo);
                        details.setDSignDone(isDSign);

                        if (dsignResponse != null && !TextUtils.isEmpty(dsignResponse.getFileName())) {
                            details.setDsignResponse(dsignResponse);
                            details.setMandateImagePath(dsignResponse.getFileName().trim());
                        }

                        saveDataToAngel(details, "");
                    } else {
                        showEMandateDialog();
                    }
                }
            }
        }
    }

    /**
     * For guest users only, writes the campaign name into the stored identity, creating the
     * identity if needed. clientInfo then points at the updated record.
     */
    private void settheCampNameInDB() {
        if (TradeLoginManager.isGuestUser()) {
            ClientInfo info = mfClientInfoDataSource.getMFClientInfo();

            if (info != null) {
                if (ObjectUtils.isNotNull(info.getIdentityDetails())) {
                    if (!TextUtils.isEmpty(campName)) {
                        info.getIdentityDetails().setCampName(campName);
                    }
                } else {
                    IdentityDetails identityDetails = new IdentityDetails();

                    if (!TextUtils.isEmpty(campName)) {
                        identityDetails.setCampName(campName);
                    }

                    info.setIdentityDetails(identityDetails);
                }
                mfClientInfoDataSource.updateMFClientInfo(info);

                clientInfo = info;
            }
        }
    }

    /**
     * Applies a payment result. The merchant ref is preferred as the transaction number, with the
     * bank ref as fallback.
     */
    private void responseNetBankingPGSDK(Intent intent) {
        String status = intent.getStringExtra("status");
        String strInternalRefNo = intent.getStringExtra("internal_ref_no");
        String strBankRefNo = intent.getStringExtra("bank_ref_no");
        String strMerchantRefNo = intent.getStringExtra("merchant_txn_id");

        if (!TextUtils.isEmpty(strMerchantRefNo)) {
            merchantIdentifier = strMerchantRefNo;
            tranNumber = strMerchantRefNo;
        } else {
            merchantIdentifier = strBankRefNo;
            tranNumber = strBankRefNo;
        }

        // Success is matched on the status text without regard to case. Anything else toasts that
        // status and reports the transaction as failed.
        if (!TextUtils.isEmpty(status) && status.equalsIgnoreCase("success")) {
            ApplicationUtils.showToast(AppContext.getInstance(), intent.getStringExtra("status"));

            String currentDate = DateUtils.getCurrentDate();

            currentDate = TextUtils.isEmpty(currentDate) ? "" : currentDate.trim();

            String accountNo = details.getAccountNo();

            String currentDateTime = DateUtils.getCurrentDateTime();

            paymentStatus = true;
            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);

            // The paid state is stored locally before the save request, so it survives even if
            // that request fails.
            clientInfo.setBankAndInvestmentDetails(details);
            mfClientInfoDataSource.updateMFClientInfo(clientInfo);


            callCleverTapFundEvent("Y", "Success");

            // XSIP orders continue to the e-mandate dialog. Other orders are saved straight away.
            if (boolXsip) {
                if (ApplicationUtils.isValidBankForQSIP(details.getBank().trim())) {
                    showEMandateDialog();
                } else {
                    showEMandateDialog();
                }
            } else {
                saveDataToAngel(details, "");
            }
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(), intent.getStringExtra("status"));
            callCleverTapFundEvent("N", intent.getStringExtra("status"));
            failAppFlyer(intent.getStringExtra("status"));
            failTransaction();
        }
    }

    /**
     * Reports the payment reference in RANDOM_UUID with status "C" and no merchant ref.
     */
    private void failTransaction() {
        updateTransactionStatusForUpi(RANDOM_UUID, "", "C");
    }

    private void failAppFlyer(String reason) {
    }

    /**
     * Splits "ref|status|bankRef|merchantRef" into the named extras responseNetBankingPGSDK reads.
     * An empty response is treated as a failed payment.
     */
    private void parseNetBankingPGSDkResponse(String response) {

        if (TextUtils.isEmpty(response)) {
            callCleverTapFundEvent("N", "Error occured in payment");
            failAppFlyer("Error occured in payment");
            failTransaction();
            AppUiHelper.showToastFromContextResource(R.string.error_occurred_in_payment_alert, AppContext.getInstance());
            return;
        }

        String intentRefNo = "";
        String status = "";
        String bankRefNo = "";
        String merchantRefNo = "";

        // For example, "R1|success|B2|M3" gives ref R1, status success, bank ref B2 and merchant
        // ref M3. A missing part stays "".
        String[] responses = response.split("\\|");

        if (responses.length > 0) {
            try {
                intentRefNo = responses[0];
            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }

            try {
                status = responses[1];
            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }

            try {
                bankRefNo = responses[2];
            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }

            try {
                merchantRefNo = responses[3];
            } catch (Exception ex) {
                StackTraceWriter.printStackTrace(ex);
            }

            Intent iSPGDK = new Intent();
            iSPGDK.putExtra("internal_ref_no", intentRefNo);
            iSPGDK.putExtra("status", status);
            iSPGDK.putExtra("bank_ref_no", bankRefNo);
            iSPGDK.putExtra("merchant_txn_id", merchantRefNo);

            responseNetBankingPGSDK(iSPGDK);
        }
    }


    private void responseEMandateSDK(Intent response, BankAndInvestmentDetails details) {
        // The PRN is "XQ" followed by 13 random alphanumerics, 15 characters in all, and is
        // generated anew on each call.
        StringBuilder stringBuilder = AppUiHelper.newStringBuilderWith("XQ");
        stringBuilder.append(ApplicationUtils.getRandomAlphaNumber(13));
        String strPrnNumber = stringBuilder.toString();

        if (response.hasExtra("status")) {
            String status = response.getStringExtra("status");

            // A missing "status" extra and a non-success status both save the details as unpaid. A
            // success without "mandate_no" does nothing.
            if (status.equalsIgnoreCase("Success")) {
                if (response.hasExtra("mandate_no")) {

                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        String strBidID = "";

                        if (response.hasExtra("bid")) {
                            strBidID = response.getStringExtra("bid");
                        }

                        String strMandateID = response.getStringExtra("mandate_no");

                        // With a bid: banks matching this name check send (mandate id, bid), while
                        // others send (bid, PRN). Without a bid, (mandate id, PRN) is sent.
                        if (!TextUtils.isEmpty(strBidID)) {
                            if (ApplicationUtils.containsIgnoreCase(strBankName, "axis")) {
                                callAddSipMandateRequest(strMandateID, strBidID, details);
                            } else {
                                callAddSipMandateRequest(strBidID, strPrnNumber, details);
                            }
                        } else {
                            callAddSipMandateRequest(strMandateID, strPrnNumber, details);
                        }
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());
                paymentStatus = false;

                details.setMerchantIdentifier(merchantIdentifier);
                details.setMimansaTransactionRefNo(tranNumber);
                details.setBankTransactionNo(tranNumber);
                details.setPaymentDone(paymentStatus);
                saveDataToAngel(details, "");
            }
        } else {
            paymentStatus = false;
            AppUiHelper.showToastFromContextResource(R.string.payment_failed_message, AppContext.getInstance());

            details.setMerchantIdentifier(merchantIdentifier);
            details.setMimansaTransactionRefNo(tranNumber);
            details.setBankTransactionNo(tranNumber);
            details.setPaymentDone(paymentStatus);
            saveDataToAngel(details, "");
        }
    }


    private void callCleverTapFundEvent(String strStatus, String strReason) {
        if (ObjectUtils.isNotNull(details) && ObjectUtils.isNotNull(details.getAmount())) {
            String totalInvestedAmount = details.getAmount();
        }
    }

    /**
     * Acts only when both "bid" and "strPrnNum" are present and the device is online. It then
     * registers the mandate with them.
     */
    private void responseTransaction(Intent intent) {
        if (intent != null) {
            if (intent.hasExtra("bid") && intent.hasExtra("strPrnNum")) {
                ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.payment_successful_message));

                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    String strBidID = "";
                    strBidID = intent.getStringExtra("bid");
                    String strPrnNumber = "";
                    strPrnNumber = intent.getStringExtra("strPrnNum");
                    callAddSipMandateRequest(strBidID, strPrnNumber, details);
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                }
            }
        }
    }

    private void callAddSipMandateRequest(String strBidID, String strPrnNumber, BankAndInvestmentDetails details) {

        // These fields keep the last mandate's bank, account and amount. responseEMandateSDK reads
        // strBankName on later calls.
        this.strBankName = details.getBank();
        this.strAccNo = details.getAccountNo();
        this.strAmount = details.getAmount();

        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("angelID", PAN);
            jsonObject.put("prn", strPrnNumber);

            // The mandate ref is the bid when present, otherwise the PRN.
            if (!TextUtils.isEmpty(strBidID)) {
                jsonObject.put("mandateRefNo", strBidID);
            } else {
                jsonObject.put("mandateRefNo", strPrnNumber);
            }

            jsonObject.put("bankCode", "123");
            jsonObject.put("bankName", this.strBankName);
            jsonObject.put("accountNum", this.strAccNo);
            jsonObject.put("amount", this.strAmount);
            // The start date is reformatted with getSipStartDateFormat. The end date is the
            // ddMMMyyyy strEndDate.
            jsonObject.put("startDate", DateUtils.getSipStartDateFormat(strStartDate));
            jsonObject.put("endDate", strEndDate);
            jsonObject.put("mandateStatus", "success");

            showProgressDialog(AppContext.getInstance().getString(R.string.header_payment),
                    AppContext.getInstance().getString(R.string.please_wait_message));

            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealth-api.example/Wealth/AEWealth.svc/sip_addmandate",
                    jsonObject.toString(),
                    response -> {
                        hideProgressDialog();
                        parseAddMandateResponse(response, strBidID, strPrnNumber, details);
                    },
                    error -> hideProgressDialog());

            jsonObjectRequest.setShouldCache(false);
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1f));
            AppContext appController = new AppContext();

            appController.cancelPendingRequests("https://wealth-api.example/Wealth/AEWealth.svc/sip_addmandate");
            appController.addToRequestQueue(jsonObjectRequest, "https://wealth-api.example/Wealth/AEWealth.svc/sip_addmandate");
        } catch (Exception exception) {
            StackTraceWriter.printStackTrace(exception);
        }
    }

    /**
     * Reports a payment's status for the given user ref, with the order type taken from the flags.
     * Any parsable response carrying RequestStatus, and any error, saves the details as unpaid.
     */
    private void updateTransactionStatusForUpi(String strUserRefNo, String strMerchantRefNo, String strStatus) {
        showProgressDialog("", AppContext.getInstance().getString(R.string.please_wait_message));

        JsonObject jsonObjet = new JsonObject();

        jsonObjet.addProperty("userrefno", strUserRefNo);
        jsonObjet.addProperty("bankrefno", "");
        jsonObjet.addProperty("merchanttranid", strMerchantRefNo);
        jsonObjet.addProperty("transtatus", strStatus);
        jsonObjet.addProperty("isbasket", "Y");

        // No ordertype is sent when none of the four order flags is set.
        if (boolXsip) {
            jsonObjet.addProperty("ordertype", "xsip");
        } else if (boolMFARQ || boolLf || boolMFBuy) {
            jsonObjet.addProperty("ordertype", "lumpsum");
        }

        jsonObjet.addProperty("usertype", "MF");

        CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(
                Request.Method.POST,
                "https://mf-api.example/mutualfundtransaction/MFQuickSIP.svc/MFBankTransactionStatusInsert",
                jsonObjet.toString(),
                response -> {
                    hideProgressDialog();
                    JSONObject json;
                    try {
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            json = new JSONObject(response);

                            if (json.has("RequestStatus")) {

                                paymentStatus = false;
                                details.setMerchantIdentifier(merchantIdentifier);
                                details.setMimansaTransactionRefNo(tranNumber);
                                details.setBankTransactionNo(tranNumber);
                                details.setPaymentDone(paymentStatus);

                                saveDataToAngel(details, "");
                            }
                        }
                    } catch (JSONException jsonError) {
                        StackTraceWriter.printStackTrace(jsonError);
                    }
                },
                error -> {
                    hideProgressDialog();
                    paymentStatus = false;
                    details.setMerchantIdentifier(merchantIdentifier);
                    details.setMimansaTransactionRefNo(tranNumber);
                    details.setBankTransactionNo(tranNumber);
                    details.setPaymentDone(paymentStatus);
                    saveDataToAngel(details, "");
                });

        // AppUiHelper.configurePostRequest applies no caching, a 30,000 ms timeout, one retry and
        // backoff 1 in one call.
        AppContext appController = AppUiHelper.configurePostRequest(jsonObjectRequest, false, 30000, 1, 1f);

        appController.cancelPendingRequests("https://mf-api.example/mutualfundtransaction/MFQuickSIP.svc/MFBankTransactionStatusInsert");
        appController.addToRequestQueue(jsonObjectRequest, "https://mf-api.example/mutualfundtransaction/MFQuickSIP.svc/MFBankTransactionStatusInsert");
    }

    /**
     * Handles the add-mandate reply. Success marks the payment done and saves. A failure that has
     * a message toasts it and saves as unpaid.
     */
    private void parseAddMandateResponse(String response, String strBidID, String strPrnNumber, BankAndInvestmentDetails details) {
        // Blank or non-JSON replies, and replies without "success", change nothing.
        if (TextUtils.isEmpty(response) || !ApplicationUtils.isValidJson(response)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(response);

            if (jsonObject.has("success")) {
                String status = jsonObject.getString("success");
                if (status.equalsIgnoreCase("true")) {
                    // Offline at this point, nothing is saved. The mandate stays registered
                    // remotely while paymentStatus is unchanged.
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        paymentStatus = true;

                        // The bid becomes the transaction number when present, otherwise the PRN.
                        // The merchant identifier keeps its previous value.
                        if (!TextUtils.isEmpty(strBidID)) {
                            tranNumber = strBidID;
                        } else {
                            tranNumber = strPrnNumber;
                        }

                        details.setMerchantIdentifier(merchantIdentifier);
                        details.setMimansaTransactionRefNo(tranNumber);
                        details.setBankTransactionNo(tranNumber);
                        details.setPaymentDone(paymentStatus);
                        saveDataToAngel(details, "");
                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getResources().getString(R.string.no_network_error));
                    }
                } else {
                    if (jsonObject.has("message")) {
                        String strMessage = jsonObject.getString("message");
                        ApplicationUtils.showToast(getActivity(), strMessage);

                        paymentStatus = false;

                        details.setMerchantIdentifier(merchantIdentifier);
                        details.setMimansaTransactionRefNo(tranNumber);
                        details.setBankTransactionNo(tranNumber);
                        details.setPaymentDone(paymentStatus);
                        saveDataToAngel(details, "");
                    }
                }
            }
        } catch (JSONException jsonError) {
            StackTraceWriter.printStackTrace(jsonError);
        }
    }

    /**
     * The positive button leads to the storage permission check and signature capture. The
     * negative button only closes the dialog.
     */
    private void showEMandateDialog() {

        alert = DialogUtils.showEMandateDialog(getActivity(),
                AppUiHelper.getAppResourceString(R.string.emandate_message),
                AppUiHelper.getAppResourceString(R.string.emandate_header),
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                        isRunTimePermissionForSignature();
                    }
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                });
    }

    /**
     * On OK, launches the e-mandate payment for the given details. Cancel only closes the dialog.
     */
    public void showConfirmDialog(BankAndInvestmentDetails details) {
        alert = DialogUtils.showQSipConfirmationDialog(
                AppContext.getInstance().getString(R.string.qsip_order_confirm_redirection),
                AppContext.getInstance().getString(R.string.alert_ok),
                AppContext.getInstance().getString(R.string.lbl_cancel),
                getActivity(),
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                    callEmandatePayment(details);
                },
                view -> {
                    if (alert != null) {
                        alert.dismiss();
                    }
                });
    }

    public void setSpinnerAdapter() {
        List<SpinInfo> frequencyList = new ArrayList<>();
        // Only one frequency is offered, with id 1 and value "Monthly". validateFrequency maps it
        // to type "M".
        frequencyList.add(new SpinInfo(1, "Monthly"));

        ArrayAdapter<SpinInfo> frequencyAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, frequencyList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinFrequency.setAdapter(frequencyAdapter);
        spinFrequency.setSelection(0);
        spinFrequency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The new frequency's date list replaces sipDates and clears the picked date, so a
                // day valid for one frequency is not kept for the other.
                strFreqType = parent.getItemAtPosition(position).toString();

                if (strFreqType.equalsIgnoreCase("Monthly")) {
                    // An empty monthly or other list sets isGetSipDate, marking the dates as still
                    // to be fetched.
                    if (monthlySipDates.size() == 0 || otherSipDates.size() == 0) {
                        isGetSipDate = true;
                    }

                    if (monthlySipDates.size() > 0) {
                        sipDates.clear();
                        sipDates.addAll(monthlySipDates);
                        mfDateAdapter.refreshDates(true);
                        mfDateAdapter.notifyDataSetChanged();
                        sipdate = "";
                    } else if (isGetSipDate && clientInfo != null && !clientInfo.isEsign()
                            && clientInfo.getBankAndInvestmentDetails() != null
                            && clientInfo.getBankAndInvestmentDetails() != null) {
                        clientInfo.getBankAndInvestmentDetails().isPaymentDone();
                    }
                } else if (otherSipDates.size() > 0) {
                    sipDates.clear();
                    sipDates.addAll(otherSipDates);
                    mfDateAdapter.refreshDates(true);
                    mfDateAdapter.notifyDataSetChanged();
                    sipdate = "";
                } else if (isGetSipDate && clientInfo != null && !clientInfo.isEsign()
                        && clientInfo.getBankAndInvestmentDetails() != null
                        && clientInfo.getBankAndInvestmentDetails() != null) {
                    clientInfo.getBankAndInvestmentDetails().isPaymentDone();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<SpinInfo> monthsList = new ArrayList<>();
        // Index 0 is a placeholder with id 0, which validateUntilvancelled rejects.
        monthsList.add(new SpinInfo(0, "Select Months"));

        // Months from 12 to 120
        for (int month = 1; month <= 120; month++) {
            // Only 12 to 120 are added, so index k holds month 11 + k. For example, index 1 is 12
            // and index 109 is 120.
            if (month > 11) {
                String strMonth = String.valueOf(month);
                monthsList.add(new SpinInfo(month, strMonth));
            }
        }

        ArrayAdapter<SpinInfo> monthsAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, monthsList) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinMonths.setAdapter(monthsAdapter);

        if (!TextUtils.isEmpty(period)) {
            // The period maps to its index by subtracting 11. For example, "24" selects index 13,
            // the 24-month entry.
            spinMonths.setSelection(ObjectUtils.getIntFromString(period) - 11);
        } else {
            // With no period given, index 49 selects 60 months.
            spinMonths.setSelection(49);
        }
    }

    /**
     * Uploads the signature file off the main thread and, when the server returns a file path,
     * saves it as the mandate image with the payment marked done.
     */
    private class UploadFileTask extends AsyncTask<Void, Integer, Void> {

        private String response = "";
        private String absolutePath;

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
            // doInBackground runs on a worker thread, so the blocking HTTP upload stays off the UI
            // thread.
            uploadFile();
            return null;
        }

        protected Void uploadFile() {
            response = uploadFileToServer(absolutePath);
            ApplicationUtils.log("response upload", response);

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // onPostExecute runs on the UI thread, which lets it dismiss the dialog and touch
            // fragment state.
            super.onPostExecute(result);
            hideProgressDialog();
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A non-empty FILEPATH is stored on details. When details is null, the saved
                    // bank details are used instead and only their image path is updated.
                    if (!TextUtils.isEmpty(jsonObject.getString("FILEPATH"))) {
                        paymentStatus = true;
                        if (details != null) {
                            details.setMerchantIdentifier(merchantIdentifier);
                            details.setMimansaTransactionRefNo(tranNumber);
                            details.setBankTransactionNo(tranNumber);
                            details.setPaymentDone(paymentStatus);
                            details.setMandateImagePath(jsonObject.getString("FILEPATH"));
                            saveDataToAngel(details, "");
                        } else {
                            details = clientInfo.getBankAndInvestmentDetails();
                            details.setMandateImagePath(jsonObject.getString("FILEPATH"));
                            saveDataToAngel(details, "");
                        }
                    } else {
                        // An empty FILEPATH, a missing key or bad JSON reopens signature capture.
                        // An empty response does nothing.
                        createSignature();
                    }
                } catch (Exception ex) {
                    createSignature();
                }
            }
        }
    }

    /**
     * Posts the file as a raw octet stream to the upload endpoint, with the PAN as a URL-encoded
     * query parameter. It returns the response body, or "" when anything fails.
     */
    private String uploadFileToServer(String filePath) {

        LinkedList<BasicNameValuePair> params = new LinkedList<>();

        params.add(new BasicNameValuePair("ClienCode", PAN));

        String url = AppUiHelper.concatStrings("https://mf-api.example/InhouseApi/api/FileUpload/FileUpload?", URLEncodedUtils.format(params, "utf-8"));

        final DefaultHttpClient httpclient = new DefaultHttpClient();
        final HttpPost httppost = new HttpPost(url);
        FileInputStream fileInputStream = null;

        try {
            File file = new File(filePath);
            // A missing file still sends the POST, with no body.
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                InputStreamEntity reqEntity = new InputStreamEntity(fileInputStream, file.length());
                reqEntity.setContentType("application/octet-stream");
                httppost.setEntity(reqEntity);
            }
            System.currentTimeMillis();

            final HttpResponse response = InstrumentationCallbacks.execute(httpclient, httppost);

            return ApplicationUtils.convertStreamToString(response.getEntity().getContent());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The connection manager is shut down on every path, after the stream is closed.
            httpclient.getConnectionManager().shutdown();
        }

        return "";
    }

    /**
     * Stores the details and opens PayNowFragment_V3 for every campaign. Only "sip" also sets
     * boolXsip, which changes the order type.
     */
    private void startOnlineTransaction(BankAndInvestmentDetails details) {
        clientInfo.setBankAndInvestmentDetails(details);
        mfClientInfoDataSource.updateMFClientInfo(clientInfo);

        if (strCampName.equalsIgnoreCase("sip")) {
            boolXsip = true;
            callPaymentForXSIPv2();
        } else if (strCampName.equalsIgnoreCase("liquid")) {
            callPaymentForXSIPv2();
        } else if (strCampName.equalsIgnoreCase("lumpsum") || strCampName.equalsIgnoreCase("elss")) {
            callPaymentForXSIPv2();
        } else {
            callPaymentForXSIPv2();
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Collects the names of the device's Google accounts, upper-cased. An exception leaves the
     * list as built so far, possibly empty.
     */
    public List<String> getDeviceEmails() {
        List<String> emaildIds = new ArrayList<>();
        try {
            Context context = getActivity();
            //creating the account manager with context
            AccountManager accountManager = AccountManager.get(context);
            //getting all the Google accounts stored in device
            String accName = "com.google";
            Account account[] = accountManager.getAccountsByType(accName);
            for (Account ac : account) {
                if (ObjectUtils.isNotNull(ac) && !TextUtils.isEmpty(ac.name)) {
                    String strEmail = ac.name.toUpperCase();
                    emaildIds.add(strEmail);
                }
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
        }
        return emaildIds;
    }

    /**
     * At most one dialog is shown: a dialog that is already showing is kept and the new title and
     * message are dropped.
     */
    final void showProgressDialog(String title, String message) {
        if (progressDialog == null || progressDialog != null && !progressDialog.isShowing())
            progressDialog = ProgressDialog.show(mActivity, title, message);
    }

    /**
     * Does nothing once the fragment is detached, and calling it repeatedly is harmless.
     */
    final void hideProgressDialog() {
        if (isAdded()) if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Called when a search row is picked. Which field it fills depends on the row's search type,
     * and it clears that field's search flag first so the write does not search again.
     */
    @Override
    public void setIfscMicr(BankFromServer bankFromServer) {
        checkIfsc = false;
        if (bankFromServer != null) {
            if (!TextUtils.isEmpty(bankFromServer.getSearchBy())) {
                if (bankFromServer.getSearchBy().equalsIgnoreCase("bank")) {
                    recBank.setVisibility(View.GONE);
                    inputBankName.setErrorEnabled(false);
                    searchBank = false;
                    checkIfsc = false;
                    autoBankName.setText(bankFromServer.getBank());
                } else if (bankFromServer.getSearchBy().equalsIgnoreCase("branch")) {
                    recBranch.setVisibility(View.GONE);
                    inputBranchName.setErrorEnabled(false);
                    searchBranch = false;
                    checkIfsc = false;
                    autoBranchName.setText(bankFromServer.getBranch());
                } else {
                    recIfsc.setVisibility(View.GONE);
                    progressIfsc.setVisibility(View.GONE);
                    inputIFSC.setErrorEnabled(false);
                    checkIfsc = false;
                    edtIFSC.setText(bankFromServer.getIfscCode());
                }

                ApplicationUtils.hideKeypad(mActivity, edtIFSC);
            }
        }
    }

    /**
     * distributes the entered investment amount across the selected schemes
     */
    final void distributeAmount() {
        // An empty amount or exactly "0" leaves the schemes untouched.
        if (ObjectUtils.isEmpty(edtAmountInvested.getText().toString()) || "0".equals(edtAmountInvested.getText().toString())) {
            return;
        }

        List<MergerSchemeModel> mModelDistributionlist = new ArrayList<>();
        List<MergerSchemeModel> mModelToBeDistributedlist;

        List<MfData> list = clientInfo.getMfDataList();
        for (int i = 0; i < list.size(); i++) {
            MfData data = list.get(i);
            List<MfSchemeDetails> schemeDetailsList = data.getMfSchemeDetailsList();
            for (MfSchemeDetails details : schemeDetailsList) {
                // For guests, a blank or non-positive multiplier becomes "1".
                if (TradeLoginManager.isGuestUser()) {
                    if (ObjectUtils.isNotNull(details) && (TextUtils.isEmpty(details.getSipMultiplierAmount()) || ObjectUtils.getDoubleFromString(details.getSipMultiplierAmount()) <= 0)) {
                        details.setSipMultiplierAmount("1");
                    }
                }
            }
        }

        //Sorting the Schemes based on Orders
        Collections.sort(mModelDistributionlist);
        mModelToBeDistributedlist = new ArrayList<>();
        int size = 0;
        //Calculate the amount to be invested in each Scheme
        String invAmount = AppUiHelper.getTrimmedEditText(edtAmountInvested);
        // Commas are removed before the calculation, so "10,000" becomes "10000".
        if (invAmount.contains(",")) {
            invAmount = invAmount.replace(",", "");
        }
        mModelToBeDistributedlist = AmountDistributionUtils.calculate(mModelDistributionlist, invAmount);

        // set Distributed Amount Based On Scheme
        if (mModelToBeDistributedlist != null) {
            size = mModelToBeDistributedlist.size();
            for (MfData data : list) {
                List<MfSchemeDetails> schemeDetailsList = data.getMfSchemeDetailsList();
                for (MfSchemeDetails details : schemeDetailsList) {
                    for (MergerSchemeModel schemeModel : mModelToBeDistributedlist) {
                        // Each scheme takes the amount of the first model whose scheme name equals
                        // its scheme code. Schemes without a match keep their old amount.
                        if (schemeModel.getSchemeName().equals(details.getSchemeCode())) {
                            details.setDistributedAmount(String.valueOf(schemeModel.getAmountDistributed()));
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * First step after PAN validation in the "account" flow. It reuses saved bank details when
     * they already hold an account number.
     */
    private void validateAccountNo() {
        String strAccNo = edtAccountNumber.getText().toString();
        BankAndInvestmentDetails details;

        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getAccountNo())) {
            details = clientInfo.getBankAndInvestmentDetails();
        } else {
            details = new BankAndInvestmentDetails();
        }

        if (strAccNo != null && strAccNo.trim().length() > 0) {
            inputAccountNumber.setErrorEnabled(false);
            details.setAccountNo(strAccNo);
            // The bank name and branch code come from the last IFSC lookup, result pick or
            // restored details, and may be null.
            details.setBank(bankName);
            details.setBranch_Code(branchCode);

            validateIfscCode(details);
        } else {
            inputAccountNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_account_no_error_text, inputAccountNumber);
            AppUiHelper.showToastFromResource(R.string.enter_account_no_error_text, mActivity);
        }
    }

    /**
     * A non-blank IFSC goes straight to the save. The text is stored untrimmed, as typed.
     */
    private void validateIfscCode(BankAndInvestmentDetails details) {
        String ifscCode = edtIFSC.getText().toString();
        if (ifscCode != null && ifscCode.trim().length() > 0) {
            inputIFSC.setErrorEnabled(false);
            details.setIfsc(ifscCode);
            saveDataToAngel(details, "AngelRefNo");
        } else {
            inputIFSC.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_ifsc_code_error_text, inputIFSC);
            AppUiHelper.showToastFromResource(R.string.enter_ifsc_code_error_text, mActivity);
        }
    }

    private void validateUntilvancelled(BankAndInvestmentDetails details) {
        SpinInfo infoPeriods = (SpinInfo) spinMonths.getSelectedItem();
        // The placeholder (id 0) blocks the save with a prompt to choose months.
        if (infoPeriods.getId() != 0) {
            details.setMonth(infoPeriods.getId());
            // The end date is derived from the chosen month count and the details' start date, and
            // is used by the mandate requests.
            strEndDate = DateUtils.getDateFromParticularMonth(ObjectUtils.getIntFromString(String.valueOf(details.getMonth())), details.getStartDate());
            this.details = details;
            strBankName = details.getBank();

            saveDataToAngel(details, "AngelRefNo");
        } else {
            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_months_text));
        }
    }

    private void validateFrequency(BankAndInvestmentDetails details) {
        if (layoutFrequency.getVisibility() == View.VISIBLE) {
            SpinInfo infoFrequency = (SpinInfo) spinFrequency.getSelectedItem();
            // The frequency must have a non-zero id and a value. "Monthly" maps to "M" and
            // anything else to "Q".
            if (infoFrequency.getId() != 0 && infoFrequency.getValue() != null && infoFrequency.getValue().trim().length() > 0) {
                if (infoFrequency.getValue().trim().equalsIgnoreCase("Monthly")) {
                    details.setType("M");
                } else {
                    details.setType("Q");
                }

                // Until-cancelled stores month 0 and saves. Otherwise the month count comes from
                // validateUntilvancelled.
                if (chckUnit.isChecked()) {
                    details.setUntilCancelled(true);
                    details.setMonth(0);
                    this.details = details;
                    saveDataToAngel(details, "AngelRefNo");
                } else {
                    details.setUntilCancelled(false);
                    validateUntilvancelled(details);
                }
            } else {
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_select_frequency_text));
            }
        } else {
            details.setType("");
            details.setUntilCancelled(false);
            details.setMonth(0);
            this.details = details;
            saveDataToAngel(details, "AngelRefNo");
        }
    }

    /**
     * A visible start-date section requires a picked date. A hidden one stores an empty start
     * date.
     */
    private void validateSIPDate(BankAndInvestmentDetails details) {
        if (layoutStartDate.getVisibility() == View.VISIBLE) {
            if (sipdate != null && sipdate.trim().length() > 0) {
                details.setStartDate(sipdate);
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
     * Checks the amount against the sum of the scheme minimums, spreads it across the schemes, and
     * continues to date and frequency validation.
     */
    private void validateAmount(BankAndInvestmentDetails mBankDetails) {
        String strAmntInvested = AppUiHelper.getTrimmedEditText(edtAmountInvested);

        List<MfSchemeDetails> tempList = new ArrayList<>();
        if (TradeLoginManager.isGuestUser()) {
            List<MfData> list = clientInfo.getMfDataList();
            for (MfData data : list) {
                List<MfSchemeDetails> detailsList = data.getMfSchemeDetailsList();
                tempList.addAll(detailsList);
            }
        } else {
            tempList = clientInfo.getMfData().getMfSchemeDetailsList();
        }
        int size = tempList.size();

        // The minimum is the sum of every scheme's SIP minimum in the MfData list. For example,
        // 500 + 1000 + 3000 = 4500.
        int totalMinAmount = 0;
        List<MfData> list = clientInfo.getMfDataList();
        for (MfData data : list) {
            List<MfSchemeDetails> detailsList = data.getMfSchemeDetailsList();
            for (MfSchemeDetails details : detailsList) {
                if (ObjectUtils.isNotNull(details) && !TextUtils.isEmpty(details.getSipMinAmount())) {
                    totalMinAmount += ObjectUtils.getLongFromString(details.getSipMinAmount());
                }

                // Every scheme overwrites the cut-off time, so the last scheme's value is the one
                // kept.
                mBankDetails.setCutOffTime(details.getCutOffTime());
            }
        }

        if (strAmntInvested != null && strAmntInvested.trim().length() > 0) {
            try {
                int iInvestmentAmount = ObjectUtils.getIntFromString(strAmntInvested);

                if (iInvestmentAmount >= totalMinAmount) {
                    inputAmntInvested.setErrorEnabled(false);

                    int thousandModulusRemaining = iInvestmentAmount % 1000;

                    // For example, 5000 over three schemes gives 1666 each. An empty scheme list
                    // divides by zero, and the catch below swallows that.
                    int iSplitAmount = iInvestmentAmount / size;

                    List<MfSchemeDetails> arrangedMfSchemeDetailsList = new ArrayList<>();
                    // Schemes with the highest minimum amount first
                    Collections.sort(tempList, new Comparator<MfSchemeDetails>() {
                        @Override
                        public int compare(MfSchemeDetails S1, MfSchemeDetails S2) {

                            int S1MinAmount = 0, S2MinAmount = 0;
                            try {
                                S1MinAmount = ObjectUtils.getIntFromString(S2.getSipMinAmount());
                                S2MinAmount = ObjectUtils.getIntFromString(S1.getSipMinAmount());
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                            return S1MinAmount - S2MinAmount;
                        }
                    });

                    for (MfSchemeDetails details : tempList) {
                        int schemeMin = ObjectUtils.getIntFromString(details.getSipMinAmount());
                        // With minimums 3000, 500 and 500 sorted first: 3000 exceeds 1666 and is
                        // paid in full, which leaves 2000 over 2 schemes, so the other two get
                        // 1000 each.
                        if (schemeMin <= iSplitAmount) {
                            details.setSipPaidAmount(String.valueOf(iSplitAmount));
                        } else {
                            details.setSipPaidAmount(String.valueOf(schemeMin));
                            --size;
                            iInvestmentAmount -= schemeMin;
                            // The guard skips the division when the last scheme takes its minimum.
                            if (size > 0) iSplitAmount = iInvestmentAmount / size;
                        }

                        arrangedMfSchemeDetailsList.add(details);
                    }

                    // The list is refilled in its new order. For logged-in users it also replaces
                    // the scheme list held in getMfData.
                    tempList.removeAll(tempList);
                    tempList.addAll(arrangedMfSchemeDetailsList);

                    if (!TradeLoginManager.isGuestUser()) {
                        clientInfo.getMfData().setMfSchemeDetailsList(tempList);
                    }

                    mBankDetails.setAmount(strAmntInvested);
                    validateSIPDate(mBankDetails);
                } else {
                    inputAmntInvested.setErrorEnabled(true);
                    inputAmntInvested.setError(AppContext.getInstance().getString(R.string.minimum_investment_amount_camel_case_text) + " \u20B9 " + String.valueOf(totalMinAmount));
                    txtAmountHint.setVisibility(View.GONE);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            inputAmntInvested.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_invested_amount_text, inputAmntInvested);
            txtAmountHint.setVisibility(View.GONE);
        }
    }

    private void validatePan(final String strFlow) {

        String _input = AppUiHelper.getTrimmedEditText(edtPanNumber);

        if (_input != null && _input.trim().length() > 0) {
            // The pattern needs five letters, four digits and a letter, such as "ABCPD1234E". The
            // fourth character must also be "P".
            Pattern p = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher m = p.matcher(_input);

            if (_input.trim().length() == 10 && m.matches()) {
                char cFourthPanChar = _input.charAt(3);

                if (String.valueOf(cFourthPanChar).equals("P")) {
                    IdentityDetails identityDetails = null;
                    if (clientInfo != null) {
                        identityDetails = clientInfo.getIdentityDetails();
                    }
                    ApplicationUtils.hideKeypad(mActivity, edtPanNumber);
                    // Offline, nothing is validated or saved; the user only sees a toast.
                    if (NetworkUtils.isConnected(mActivity)) {
                        enableDisableView(true);
                        if (strFlow.equalsIgnoreCase("account")) {
                            validateAccountNo();
                        } else {
                            inputPanNumber.setErrorEnabled(false);
                            // A record with a KYC id goes straight to the PAN check. Otherwise a
                            // guest record is created first, and its callback then runs the check.
                            if (clientInfo != null && clientInfo.getMFKycId() != 0) {
                                startPanNetworkCallNSDL(_input);
                            } else {
                                callForGuestUser("MFKycId");
                            }
                        }
                    } else {
                        ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
                    }
                } else {
                    // A wrong fourth character or a pattern mismatch disables the inputs and hides
                    // the badge until a valid PAN is entered.
                    enableDisableView(false);
                    inputPanNumber.setErrorEnabled(true);
                    inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_valid_pan));
                    edtPanNumber.requestFocus();
                    txtPanVerify.setVisibility(View.GONE);
                    imgPanVerify.setVisibility(View.GONE);
                }
            } else {
                enableDisableView(false);
                inputPanNumber.setErrorEnabled(true);
                inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_valid_pan));
                edtPanNumber.requestFocus();
                txtPanVerify.setVisibility(View.GONE);
                imgPanVerify.setVisibility(View.GONE);
            }
        } else {
            enableDisableView(false);
            inputPanNumber.setErrorEnabled(true);
            inputPanNumber.setError(getResources().getString(R.string.lbl_please_enter_pan));
            edtPanNumber.requestFocus();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher call is needed for the annotated permission callbacks to run.
        MFBankDetailsFragmentABTestingPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Builds the bank and branch search dialog. Both fields search as the user types, and Search
     * opens the result dialog with the typed names.
     */
    private Dialog showIfscSearchDailog(final Context context, String t_bankName, String t_branchName) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = mInflater.inflate(R.layout.dialog_ifsc_search, null);
        // These assignments repoint the shared fields at this dialog's views, which
        // startIfscSearch and setIfscMicr then use.
        autoBankName = v.findViewById(R.id.auto_bank_name);
        autoBranchName = v.findViewById(R.id.auto_branch_name);

        inputBankName = v.findViewById(R.id.input_bank_name);
        inputBranchName = v.findViewById(R.id.input_branch_name);
        recBank = v.findViewById(R.id.rec_bank);
        recBranch = v.findViewById(R.id.rec_branch);

        recBank.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recBank.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recBank);

        recBranch.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recBranch.setNestedScrollingEnabled(false);
        AppUiHelper.setDefaultItemAnimator(recBranch);

        if (t_bankName != null && t_bankName.trim().length() > 0)
            autoBankName.setText(t_bankName);

        if (t_branchName != null && t_branchName.trim().length() > 0)
            autoBranchName.setText(t_branchName);

        autoBankName.setThreshold(1);

        autoBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                // Bank names search from three characters, unless the change was written by
                // setIfscMicr.
                if (!TextUtils.isEmpty(searchText.toString()) && searchText.toString().length() >= 3 && searchBank) {
                    startIfscSearch(searchText.toString(), "bank");
                } else {
                    recBank.setVisibility(View.GONE);
                }

                searchBank = true;
                inputBankName.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        autoBranchName.setThreshold(1);

        autoBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence searchText, int start, int before, int count) {
                // Branch search needs a bank name. Without one, the bank field shows an error and
                // no search runs.
                String strBankText = autoBankName.getText().toString();

                if (strBankText != null && strBankText.trim().length() > 0) {
                    inputBankName.setErrorEnabled(false);

                    if (!TextUtils.isEmpty(searchText.toString()) && searchText.toString().length() >= 3 && searchBranch) {
                        startIfscSearch(searchText.toString(), "branch");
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

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        Button btnBack = v.findViewById(com.welmero.melroro.R.id.btn_back);
        btnBack.setTransformationMethod(null);
        Button btnClose = v.findViewById(R.id.btn_close);
        Button btnSearch = v.findViewById(R.id.btn_search);
        ImageView imgClose = v.findViewById(R.id.img_close);

        InstrumentationCallbacks.setOnClickListenerCalled(btnBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.hideKeypad(context, autoBankName);
                ApplicationUtils.hideKeypad(context, autoBranchName);
                dialog.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.hideKeypad(context, autoBankName);
                ApplicationUtils.hideKeypad(context, autoBranchName);
                dialog.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(imgClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApplicationUtils.hideKeypad(context, autoBankName);
                ApplicationUtils.hideKeypad(context, autoBranchName);
                dialog.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankName = AppUiHelper.getTrimmedAutoCompleteText(autoBankName);
                String branchName = AppUiHelper.getTrimmedAutoCompleteText(autoBranchName);

                // Search needs a bank name. The branch may be left empty.
                if (bankName == null || TextUtils.isEmpty(bankName)) {
                    inputBankName.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, inputBankName);
                    return;
                }

                showIfscResult(context, bankFromServerList, bankName, branchName);
                dialog.dismiss();

            }
        });

        // requestWindowFeature must come before setContentView, or the platform rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        // The window size is set after the content is attached, so the dialog fills the screen
        // width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        return dialog;
    }

    /**
     * Shows the collected bank rows with their count, and lets the user insert the selected IFSC
     * into the form or go back to the search dialog.
     */
    final Dialog showIfscResult(final Context context, List<BankFromServer> bankFromServerList, String t_bankName, String t_branchName) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = mInflater.inflate(R.layout.dialog_ifsc_search_result, null);
        TextView txtBankName = v.findViewById(R.id.txt_bank_name);
        TextView txtResultCount = v.findViewById(R.id.txt_result_count);
        RecyclerView recyclerView = v.findViewById(R.id.rec_ifsc_search);
        Button btnBack = v.findViewById(R.id.btn_back_result);
        Button btnInsert = v.findViewById(R.id.btn_insert);
        Button btnClose = v.findViewById(R.id.btn_close);
        ImageView imgClose = v.findViewById(R.id.img_close);
        ImageView imgBack = v.findViewById(R.id.img_back);

        // The count is shown in brackets, so three rows read "(3)".
        String strResult = AppUiHelper.newStringBuilderWith("(")
                .append(String.valueOf(bankFromServerList.size()))
                .append(")")
                .toString();

        txtResultCount.setText(strResult);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        IfscResultAdapter resultAdapter = new IfscResultAdapter(context, bankFromServerList);
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.notifyDataSetChanged();

        // Back reopens the search dialog prefilled with the same bank and branch text.
        InstrumentationCallbacks.setOnClickListenerCalled(btnBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showIfscSearchDailog(context, t_bankName, t_branchName);
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(imgClose, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(imgBack, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showIfscSearchDailog(context, t_bankName, t_branchName);
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(btnInsert, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                    AppFlyerManager.getInstance().createAppFlyerEventWithValues("InsertIFSC_172", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
                }

                BankFromServer server = resultAdapter.getBankFromServer();

                // Insert needs a selected row with a non-blank bank. It then fills the IFSC field
                // and sets bankName.
                if (server != null && server.getBank() != null && server.getBank().trim().length() > 0) {
                    edtIFSC.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.grey_900));
                    edtIFSC.setText(server.getIfscCode().trim());
                    bankName = server.getBank();
                    dialog.dismiss();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.please_select_ifsc_code_message, context);
                }
            }
        });

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        return dialog;
    }

    /**
     * Registers the locally saved signature for this KYC id, replacing any earlier signature
     * entry. Nothing is recorded when the file does not exist.
     */
    private void checkSignature(ClientInfo clientInfo) {
        File file = localFileSystem.checkSignature("uploaded_docs", clientInfo.getMFKycId(), "Signature", "signature.png");
        if (file.exists()) {
            DIYDocumentList dDocumentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature", file.getName(), file.getPath(), "local", "Signature");
            mfDocumentListDataSource.deleteMFDocumentListByDocTypeNPath(dDocumentList);
            mfDocumentListDataSource.createMFDocumentList(dDocumentList);
        }
    }
}
