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
import com.welmero.financialplanning.localdatasource.NewKycBankDetailsFragmentFileSystem;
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

// Bank details step of the new KYC flow: IFSC lookup, SIP and mandate inputs,
// payment hand-off and the KRA/CKYC requests.
@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
        IfscSearchView, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, ConnectionListener,
        AccountOpeningPaymentHandler, MfDateSelectedListener, AmountDistributionInterface, MandateConstants {
    private static final String TAG = NewKycBankDetailsFragment.class.getSimpleName();
    /**
     * Static, so every instance of this fragment shares one listener, and the one set last is the
     * one that gets called.
     */
    private static UploadKycNextPageListener mInterface;

    private AppCompatActivity mActivity;
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    private NewKycBankDetailsFragmentFileSystem localFileSystem;
    private SharedPreferenceManager sharedPreferenceManager;
    private MFNewSipAdapter mfNewSipAdapter;
    private MfDateAdapter mfDateAdapter;
    private BankAndInvestmentDetails details;
    private ClientInfo clientInfo;
    /**
     * Request code for the payment activity started in callEmandatePayment; its result comes back
     * under this code.
     */
    private final int REQUEST_CODE_SDK = 1;
    private ProgressDialog progressDialog;
    private List<MfData> mListMfDataForGuestUser;
    TextView textView;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.fixedfooter)
    LinearLayout fixedFooter;
    @BindView(R.id.btn_pay_e)
    Button buttonProceed;
    @BindView(R.id.proceed_line1)
    View proceedLine1;
    @BindView(R.id.proceed_line2)
    View proceedLine2;
    @BindView(R.id.layout_layout)
    LinearLayout layoutIfsc;
    @BindView(R.id.rec_ifsc)
    RecyclerView recIfsc;
    @BindView(R.id.edt_ifsc)
    EditText edtIFSC;
    @BindView(R.id.input_ifsc)
    TextInputLayout inputIFSC;
    @BindView(R.id.txt_search_ifsc)
    TextView txtSearchIfsc;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.edt_dob_face)
            TextView edtDobFace;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.input_pan_number)
    TextInputLayout inputPanNumber;
    @BindView(R.id.edt_pan_number)
    EditText edtPanNumber;
    @BindView(R.id.chk_netbanking)
    AppCompatCheckBox checkNetBanking;
    @BindView(R.id.chk_unit)
    CheckBox checkUnit;
    @BindView(R.id.rel_sip_search)
    RelativeLayout relSipSearch;
    @BindView(R.id.layout_start_date)
    LinearLayout layoutStartDate;
    @BindView(R.id.txt_date_one)
    TextView txtSIPDateOne;
    @BindView(R.id.txt_date_two)
    TextView txtSIPDateTwo;
    @BindView(R.id.txt_date_three)
    TextView txtSIPDateThree;
    @BindView(R.id.txt_call_me)
    AppCompatTextView txtCallMe;
    @BindView(R.id.rec_view_sip)
    RecyclerView recSip;
    @BindView(R.id.input_amnt_invested)
    TextInputLayout inputAmountInvested;
    @BindView(R.id.edt_amnt_invested)
    EditText edtAmountInvested;
    @BindView(R.id.txt_amount_hint)
    TextView txtAmountHint;
    @BindView(R.id.layout_frequency)
    LinearLayout layoutFrequency;
    @BindView(R.id.dateselector)
    TextView dateSelector;
    @BindView(R.id.layout_unit)
    LinearLayout layoutUnit;
    @BindView(R.id.layout_unit_container)
    LinearLayout layoutUnitContainer;
    @BindView(R.id.spin_monthly)
    Spinner spinFrequency;
    @BindView(R.id.spin_periods)
    Spinner spinMonths;
    @BindView(R.id.txt_periods)
    TextView txtPeriods;
    @BindView(R.id.sp_img_calendar)
    ImageView imageCalendar;
    @BindView(R.id.recyclerViewMfDates)
    RecyclerView recyclerViewMfDates;
    List<SpinInfo> spinInfoList;
    @BindView(R.id.progress_ifsc)
    ProgressBar progressIfsc;
    @BindView(R.id.rec_warning)
    RecyclerView recWarning;
    @BindView(R.id.txt_pan_verify)
    TextView txtPanVerify;
    @BindView(R.id.img_pan_verify)
    AppCompatImageView imgPanVerify;
    @BindView(R.id.input_account_number)
    TextInputLayout inputAccountNumber;
    @BindView(R.id.edt_account_number)
    EditText edtAccountNumber;
    @BindView(R.id.txt_welcome_msg)
    AppCompatTextView txtWelcomeMsg;

    public static final int REQUEST_CODE_ESIGN = 300;

    private AutoCompleteTextView autoBankName, autoBranchName;
    private RecyclerView recBank, recBranch;
    private String strAccNo, strBankName;
    private TextInputLayout inputBankName, inputBranchName;

    private String bankName, branchCode;
    List<String> bankList = new ArrayList<>(), emailList = new ArrayList<>();
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;
    List<String> ifscList = new ArrayList<>();
    Unregistrar keyboardUnregistrar;
    long amountMode = 0;
    boolean isAgeVerified = false, checkIfsc = false;
    /**
     * strEndDate is sent as sip_end_date unchanged unless it is reassigned, and it uses the same
     * ddMMMyyyy form as the start dates.
     */
    private String sipDate = "", strPeriods = "", strMandateId = "", strEndDate = "21Dec2099", strFreqType = "Monthly";
    String dob;
    private String strStartDate, strCampName = "", strAmount;
    private boolean isNormalJourney = false, isABTesting = false;
    private String RANDOM_UUID = "";
    private String PAN = "", emailIDLocal = "", mobileLocal = "", campName = "sip", tranNumber = "";
    /**
     * Kept as a string because it goes into the pay-now bundle as is.
     */
    private String allowNetBanking = "0";
    private Dialog alert = null;
    private boolean paymentStatus = false;
    private boolean searchBank = true, searchBranch = true;
    private boolean isPanValidated = false;
    private boolean isNetBanking = true;
    private String merchantIdentifier = "";
    private String period = "";
    private String paymentSource = "";
    private boolean boolXsip = false;
    private boolean boolLf = false;
    private boolean isAngelPan = false;
    private boolean isDSign = false;
    private int intSipMinInstallmentNo = 6, intSipMaxInstallmentNo = 120;
    private boolean dobValidationReq = false;

    /**
     * Marks the PAN as validated and reloads clientInfo from local storage before the listener
     * moves the journey on.
     */
    private void addNextFragmentInJourney() {

        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "CK-SBankDetails-BnProceed");

        isPanValidated = true;
        clientInfo = clientInfoDataSource.getMFClientInfo();
        clientInfo.getAddressDetail();
        // The transaction adds no fragment itself; the next page comes from the listener call.
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction transaction = mActivity.getSupportFragmentManager().beginTransaction();
            if (mInterface != null) {
                mInterface.onUploadKycNextPage(false, false);
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * The body goes out unencrypted, and the reply is parsed only when it is valid JSON. On a
     * network error the only action is dismissing the progress dialog.
     */
    private void callCorporateKRAAndCKYC(String url, JSONObject jsonObject) {
        ApplicationUtils.log(TAG, " Request " + url + "-> " + jsonObject.toString());

        try {
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, jsonObject.toString(),
                response -> {
                    if (AppUiHelper.logAndCheckEmpty("For URL ", url, " response  ", response,
                            new StringBuilder().append(TAG).append("  _Account_Opening").toString(), response))
                        return;

                    if (ApplicationUtils.isValidJson(response)) {
                        parseKRAAndCKYC(response);
                    }
                },
                error -> {
                    hideProgressDialog();
                });

            request.setShouldCache(false);
            // Each attempt waits up to 60 seconds, with Volley's default retry count and backoff,
            // so one tap can send the POST more than once.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext appController = new AppContext();
            // Requests are tagged with their URL, and anything still pending under that tag is
            // cancelled first, so repeated calls leave only the latest one in flight.
            appController.cancelPendingRequests(url);
            appController.addToRequestQueue(request, url);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    private void callEmandatePayment() {

        // An earlier strPeriods value wins. The spinner is read only when strPeriods is empty, and
        // no selection leaves it empty.
        if (TextUtils.isEmpty(strPeriods))
            if (spinMonths.getSelectedItem() == null)
                strPeriods = "";
            else
                strPeriods = spinMonths.getSelectedItem().toString();

        Intent intent = new Intent(AppContext.getInstance(), PaymentActivityV2.class);
        // clientInfo and its identity details must be set before this runs, because the PAN is
        // sent as the client code.
        intent.putExtra("client_code", clientInfo.getIdentityDetails().getPan());
        intent.putExtra("exchg_seg", "Mutual Fund");
        intent.putExtra("group_id", TradeLoginManager.getGroupId());
        intent.putExtra("bank_name", strBankName);
        intent.putExtra("bank_account", strAccNo);
        intent.putExtra("request_type", "Emandate");

        // Start Date
        boolean monthLater = DateUtils.compareTimeForQsip();
        // Bank matching is a case-insensitive substring test, and the order of the checks matters.
        // A name matching SBI is handled there even if it also contains another bank's name. Keep
        // these checks in line with the ICICI check further down.
        if (ApplicationUtils.containsIgnoreCase(strBankName, "sbi")
                || ApplicationUtils.containsIgnoreCase(strBankName, "State Bank of India")) {
            // SBI is the only branch that uses the user's chosen sipDate. It is converted from
            // yyyy-MM-dd to ddMMMyyyy and then moved back one day.
            intent.putExtra("sip_start_date", DateUtils.getMinusOneDateForSbi(DateUtils.getSipStartDateFormat(DateUtils.getDateFromtoToFormat(sipDate.trim(), "yyyy-MM-dd", "ddMMMyyyy"))));
        } else if (ApplicationUtils.containsIgnoreCase(strBankName, "KOTAK")) {
            intent.putExtra("sip_start_date", DateUtils.getSipStartDateFormat(DateUtils.showDate(false, "ddMMMyyyy")));
        } else if(ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            // ICICI starts the mandate from tomorrow instead of today.
            intent.putExtra("sip_start_date", DateUtils.showTomorrowDate(true, "ddMMMyyyy"));
        } else {
            // Other banks start today or a month later, depending on DateUtils.compareTimeForQsip.
            intent.putExtra("sip_start_date", DateUtils.showDate(monthLater, "ddMMMyyyy"));
        }

        intent.putExtra("sip_end_date", strEndDate);
        intent.putExtra("sip_amount", strAmount);
        // The same amount is sent as both the SIP amount and the registration amount.
        intent.putExtra("reg_amount", strAmount);
        intent.putExtra("unique_id", RANDOM_UUID);
        intent.putExtra("token", "");
        intent.putExtra("inv_type", "1");
        // ICICI gets its own frequency code and an empty period, while other banks get "M" plus
        // the installment count. This has to follow the same bank check as the ICICI start-date
        // branch.
        if (ApplicationUtils.containsIgnoreCase(strBankName, "ICICI")) {
            intent.putExtra("frequency", "20");
            intent.putExtra("period", "");
        } else {
            intent.putExtra("frequency", "M");
            intent.putExtra("period", strPeriods);
        }

        intent.putExtra("REQ_TYPE", "2");
        intent.putExtra("URL_TYPE", "LIVE");
        // Launched from the fragment, so the result is delivered to this fragment under
        // REQUEST_CODE_SDK.
        startActivityForResult(intent, REQUEST_CODE_SDK);
    }

    /**
     * Guest users whose earlier application was rejected get a new KYC id through the normal
     * journey. Other guests get one from the stored guest fund data. For non-guests this only
     * dismisses the progress dialog, so callers should have one showing.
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
     * The body is encrypted and the reply decrypted with the same helper, the flag choosing the
     * direction. Only a successful reply shows the confirmation toast, and any other reply shows
     * nothing.
     */
    private void callMe() {
        showProgressDialog(AppContext.getInstance().getString(R.string.calling_text), AppContext.getInstance().getString(R.string.please_wait_message));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("MfKycId", clientInfo.getMFKycId());
            jsonObject.put("Page", "BankDetails");
            // Mobile is sent as an empty string when identity details are missing.
            jsonObject.put("Mobile", ObjectUtils.isNotNull(clientInfo.getIdentityDetails()) ? clientInfo.getIdentityDetails().getMobile() : "");
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());
        } catch (JSONException jException) {
            jException.printStackTrace();
        }
        // The URL is both the endpoint and the queue tag, so the three uses must stay identical.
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
     * Unlike the corporate variant, this one encrypts the body and decrypts the reply before
     * parsing, with no JSON validity check first. An empty reply dismisses the progress dialog
     * here.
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
     * Returns early when the fragment is detached, because the fragment manager comes from
     * getActivity().
     */
    private void callPaymentForXSIPv2() {
        if (!isAdded() || getActivity() == null)
            return;

        String strLfAmount = ObjectUtils.get2DecimalString(details.getAmount());
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.trans_right_in, R.anim.trans_right_out);
        // The pay-now screen calls back into this fragment as its payment handler.
        Fragment fragment = new PayNowFragment_V3(this);
        Bundle bundle = AppUiHelper.createTwoKeyBundle("comin_from", "account_opening_page", "lf_amount", strLfAmount);
        bundle.putString("bank_name", bankName);
        bundle.putString("bank_account", details.getAccountNo());
        bundle.putString("bank_ifsc", details.getIfsc());
        bundle.putString("bank_netbanking", allowNetBanking);
        bundle.putString("unique_id", RANDOM_UUID);
        bundle.putString("pan_no", PAN);
        // XSIP takes precedence over big savings. With neither flag set, the order is a lump sum.
        bundle.putString("order_type", boolXsip ? "XSIP" : boolLf ? "Big savings" : "Lumpsum");
        fragment.setArguments(bundle);
        // Added on top of framelayout_main and put on the back stack, so Back returns to this page
        // instead of replacing it.
        transaction.add(R.id.framelayout_main, fragment).addToBackStack(null);
        // Allows the commit after the activity state has been saved. A transaction made then can
        // be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}
