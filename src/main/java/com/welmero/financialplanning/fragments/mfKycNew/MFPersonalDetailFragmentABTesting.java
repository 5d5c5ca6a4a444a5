/*
 * Runs the personal-details step of a mutual fund KYC form. The user gives an Aadhaar number or a
 * 16-digit VID and a date of birth, then ticks consent, which starts a chain of server calls: a
 * KRA lookup when no KRA data is held, an IMPS account check, a CKYC download, the Aadhaar OTP
 * request, and finally submitAadhaarTOAngel, which locks the identity inputs. After each
 * successful step the shared ClientInfo is written both to MFNewClientInfoDataSource and to the
 * ApplicationHelper singleton, so the database row and the in-memory copy stay in step. Picked or
 * captured documents are compressed into a per-client folder and recorded as "local" rows. On
 * Continue a fixed chain of validators checks each visible upload section and then each form
 * choice, after which UploadFileTask sends the local files and the nominee screen opens. Views get
 * no listeners or data until the storage-permission path calls initializeResources, and the SMS
 * receiver is registered only between onResume and onPause.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystem;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import org.json.JSONObject;
import permissions.dispatcher.RuntimePermissions;
import rx.functions.Action1;
import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.text.AppUiHelper;
import butterknife.ButterKnife;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.rximagepicker.RxImagePicker;
import com.welmero.financialplanning.CaptureSignature;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarAuthResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import rx.Observable;

// Personal details step of the mutual fund KYC flow (A/B test variant): Aadhaar verification,
// saving personal details, storing uploaded documents, the Aadhaar update dialog and permission rationale.
@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    public static final int REQUEST_CODE = 0;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.layout_personal)
    LinearLayout lin_personal;
    @BindView(R.id.card_personal)
    CardView cardPersonal;
    @BindView(R.id.exp_layout_personal)
    LinearLayout layoutExpPersonal;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.input_first_name)
    TextInputLayout inputFirstName;
    @BindView(R.id.input_middle_name)
    TextInputLayout inputMiddleName;
    @BindView(R.id.input_last_name)
    TextInputLayout inputLastName;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.layout_gender)
    LinearLayout layoutGender;
    @BindView(R.id.txt_male)
    TextView txtMale;
    @BindView(R.id.txt_female)
    TextView txtFemale;
    @BindView(R.id.txt_transgender)
    TextView txtTransgender;
    @BindView(R.id.layout_martial_status)
    LinearLayout layoutMartialStatus;
    @BindView(R.id.txt_single)
    TextView txtSingle;
    @BindView(R.id.txt_married)
    TextView txtMarried;
    @BindView(R.id.txt_other)
    TextView txtOther;
    @BindView(R.id.edt_first_name)
    EditText edtFirstName;
    @BindView(R.id.edt_last_name)
    EditText edtLastName;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhaar;
    @BindView(R.id.radio_vid)
    RadioButton radioVid;
    @BindView(R.id.rdg_aadhaar_vid)
    RadioGroup rdgAadhaarVid;
    @BindView(R.id.rdg_father_spouse)
    RadioGroup rdgFatherSpouse;
    @BindView(R.id.radio_father)
    RadioButton radioFather;
    @BindView(R.id.radio_spouse)
    RadioButton radioSpouse;
    @BindView(R.id.edt_middle_name)
    EditText edtMiddleName;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.exp_layout_proffesional)
    LinearLayout layoutProffesional;
    @BindView(R.id.img_proffesional)
    ImageView imgProffessional;
    @BindView(R.id.layout_occupation)
    LinearLayout layoutOccupation;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.layout_income)
    LinearLayout layoutIncome;
    @BindView(R.id.txt_income_below_1)
    TextView txtIncomeBelow1;
    @BindView(R.id.txt_income_1_5)
    TextView txtIncome15;
    @BindView(R.id.txt_income_5_10)
    TextView txtIncome510;
    @BindView(R.id.txt_income_10_25)
    TextView txtIncome1025;
    @BindView(R.id.txt_income_25_more)
    TextView txtIncome25More;
    @BindView(R.id.txt_income_1_cr)
    TextView txtIncome1Cr;
    @BindView(R.id.layout_trading_exp)
    LinearLayout layoutTradingExp;
    @BindView(R.id.txt_exp_0)
    TextView txtExp0;
    @BindView(R.id.txt_exp_1_3)
    TextView txtExp13;
    @BindView(R.id.txt_exp_3_5)
    TextView txtExp35;
    @BindView(R.id.txt_exp_5_7)
    TextView txtExp57;
    @BindView(R.id.txt_exp_7_10)
    TextView txtExp710;
    @BindView(R.id.txt_exp_10)
    TextView txtExp10;
    @BindView(R.id.layout_adhaar_upload)
    LinearLayout LayoutAdhaar;
    @BindView(R.id.exp_layout_adhaar)
    LinearLayout layoutExpAdhaar;
    @BindView(R.id.card_aadhaar)
    CardView cardAdhaar;
    @BindView(R.id.img_adhaar)
    ImageView imgAdhaar;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.layout_aadhaar_auth)
    LinearLayout layoutAadhaarAuth;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;
    @BindView(R.id.input_aadhaar_otp)
    TextInputLayout inputAadhaarOtp;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.btn_submit_angel_otp)
    Button btnSubmitAadharOtp;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.txt_manual_aadhaar_process)
    TextView txtManualAadhaarProcess;
    @BindView(R.id.txt_resend_aadhaar_otp)
    TextView txtResendAadhaarOtp;
    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    @BindView(R.id.layout_aadhaar_front)
    LinearLayout layoutAadhaarFront;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.txt_aadhaar_front_upload)
    TextView txtAadhaarFrontUpload;
    @BindView(R.id.layout_aadhaar_back)
    LinearLayout layoutAadhaarBack;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.txt_aadhaar_back_upload)
    TextView txtAadhaarBackUpload;
    @BindView(R.id.card_mf_doc_upload)
    CardView cardDocUpload;
    @BindView(R.id.card_occupation)
    CardView cardOccupasion;
    @BindView(R.id.exp_layout_doc)
    LinearLayout layoutExpDoc;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.layout_docs_upload)
    LinearLayout lin_doc;
    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.txt_basic_identity_upload)
    TextView txtBasicIdentityUpload;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.txt_photo_upload)
    TextView txtPhotoUpload;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.rec_signature)
    RecyclerView recSignature;
    @BindView(R.id.txt_signature_upload)
    TextView txtSignatureUpload;
    @BindView(R.id.layout_poa)
    LinearLayout layoutPoa;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.txt_poa)
    TextView txtPoaUpload;
    @BindView(R.id.layout_pan)
    LinearLayout layoutPan;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.txt_pan_upload)
    TextView txtPanUpload;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.txt_cheque_upload)
    TextView txtChequeUpload;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_declaration)
    LinearLayout layoutDeclaration;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.txt_declaration)
    TextView txtDeclarationUpload;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.txt_other_upload)
    TextView txtOtherUpload;
    @BindView(R.id.layout_doc_upload)
    LinearLayout layoutDoc;
    @BindView(R.id.txt_show_more)
    TextView txtShowMore;
    @BindView(R.id.btn_continue)
    Button btnContinue;
    @BindView(R.id.img_calendar_diy)
    ImageView imgCalendarDiy;
    @BindView(R.id.img_personal)
    ImageView imgPersonal;
    @BindView(R.id.layout_dob)
    LinearLayout lin_dob;
    @BindView(R.id.layout_consent)
    LinearLayout layoutConsent;

    @BindView(R.id.txt_consent1)
    TextView txtConsent1;

    @BindView(R.id.layout_whatsapp)
    LinearLayout layoutDocWhatsapp;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.chk_whatsapp)
    AppCompatCheckBox chkWhatsapp;
    @BindView(R.id.img_mf_new_pay_success)
    AppCompatImageView imgPaySuccess;
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    @BindView(R.id.txt_consent)
    TextView txtConsent;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    @BindView(R.id.edt_referral_code)
    EditText edtReferralCode;

    TextView txtInfo;

    private static final String TAG = "MFNewPersonalDetailsFragment";

    /**
     * Set in onAttach only when the host is an AppCompatActivity. Dialogs, toasts, the image
     * picker and fragment transactions all go through it, so any other kind of host leaves it null
     * and those calls throw.
     */
    private AppCompatActivity mActivity;
    /**
     * Resolved in initializeResources from ClientInfo, or made as an empty object when ClientInfo
     * has no bank details. validationForDocLayout and restoreDataFromDB read its IMPS flag to
     * decide whether the cheque upload is shown. startIMPSCall and submitAadhaarTOAngel work on a
     * local variable of the same name taken from the ClientInfo they are given, so they change
     * this field's object only when it is that same instance.
     */
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    /**
     * Working copy of the whole KYC record. It is loaded in initializeResources and reloaded from
     * the database in isManualAadhaarUpdated. After each successful server step it is saved
     * through updateMFClientInfo and setMfNewClientInfo, so later screens see the same state.
     */
    private ClientInfo clientInfo;
    /**
     * Holds at most one progress dialog. showProgressDialog reuses one that is still showing, and
     * hideProgressDialog sets the field to null after dismissing, so the many hide calls spread
     * over chained callbacks do nothing once the dialog is gone.
     */
    private ProgressDialog progressDialog;

    /**
     * Created in onCreate. It builds the uploaded_docs, client-id and docType folders where
     * compressed images wait until UploadFileTask sends them.
     */
    private MFPersonalDetailFragmentABTestingFileSystem localFileSystem;

    // Declare clientInfoDataSource
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Stores the documents for each MFKycId. Each row carries a doc type, a file type, a path and
     * an image source of "local" or "server"; UploadFileTask sends only the "local" rows, and
     * writeServerImageToDB turns a row into "server" after its upload.
     */
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();

    /**
     * The four padding fields are copied from txtIncome1Cr in initializeResources and reapplied
     * after every background swap on an option view. Setting a background drawable can replace a
     * view's padding with the drawable's own, so without this the options would change size when
     * selected.
     */
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;

    // Add nominee fragment
    private AddNewNomineeFragmentV2 mfNewAddNomineeDialogFragment_v2 = new AddNewNomineeFragmentV2();

    /**
     * Acts as an upload gate rather than a path. setUploadCount sets it to 1 before opening the
     * picker, and both the picker callback and SaveFileToFolderTask save only while it is 1.
     * saveFileToFolder sets it back to 0, and onPostExecute then adds one, which leaves it at 1
     * again.
     */
    private int imagePath = 0;
    /**
     * The Rx picker calls this with the chosen images. The copy and compression then run on an
     * AsyncTask, so decoding large bitmaps does not block the UI thread.
     */
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            // A callback that arrives when imagePath is no longer 1 is dropped, so images are not
            // saved twice for one tap.
            if (imagePath == 1) {
                new SaveFileToFolderTask(images).execute();
            }
        }
    };

    /**
     * Holds the doc type of the upload button tapped last. saveFileToFolder,
     * SaveFileToFolderTask.onPostExecute and the signature result in onActivityResult all read it
     * later, so the folder and rows they use follow whichever button was tapped most recently.
     */
    private String docType = "";
    /**
     * Set in a post() after the root view has been measured. showAadhaarUpdateDialog uses it as
     * the dialog width, so it stays 0 until the first layout pass finishes.
     */
    private int width = 0;
    private String beneficiaryName = "";
    /**
     * strAadhaarEdt, strDOBEdt and strAadhaarErrMsg keep the inputs of the last Aadhaar check and
     * its error text. validateDob compares them with the current fields so that the same failing
     * number and date are not sent to the server again.
     */
    private String strAadhaarEdt = "";
    private String strDOBEdt = "";
    private String strAadhaarErrMsg = "";
    /**
     * occupation holds the server code that getOccupationId gives for the chosen spinner entry.
     */
    private int occupation = 0;
    /**
     * Holds the income id sent as-is (34, 35, 36, 37, 254 or 255); 0 means nothing is chosen, and
     * validateAnnualIncome stops on 0.
     */
    private int annualIncome = 0;
    /**
     * 5, 6 and 493 map to S, M and O in validateMaritialStatus; 0 means not chosen and stops the
     * validation chain.
     */
    private int maritalStatus = 0;
    /**
     * 3, 4 and 492 map to M, F and T in validateGender; 0 means not chosen and stops the
     * validation chain.
     */
    private int gender = 0;
    /**
     * exp is the number sent as the trading-experience id (0, 2, 4, 6, 8 or 10), and tradingExp is
     * the same value as a string. The two are set together everywhere in this class.
     */
    private int exp = 0;
    private String tradingExp = "";
    /**
     * Recomputed each time ValidationForLayout or validationForDocLayout runs; true lets a card be
     * toggled, and false shows the fill-Aadhaar dialog instead.
     */
    private boolean checkAadhaar = false;
    /**
     * Set to true once Aadhaar is verified or restored with a date of birth. onCheckedChanged then
     * ignores consent ticks, so the verification chain is not started again.
     */
    private boolean isAadhaarUpdated = false;
    private boolean isDSign = false;
    /**
     * True while the VID radio is checked. It selects the 16-digit checks and messages instead of
     * the 12-digit ones, and it is sent as isVirtual to both Aadhaar services.
     */
    private boolean isVirtual = false;
    /**
     * True after the user confirms they sent documents over WhatsApp. Every upload validator
     * except the signature one then skips its section, and UploadFileTask sends only signatures.
     */
    private boolean isWhatsapp = false;
    /**
     * Kept as a field so the two button handlers of the WhatsApp confirmation dialog can dismiss
     * the dialog that contains them.
     */
    private Dialog dialog = null;

    /**
     * Binds a new MFNewDocumentUploadAdapter that shares the fragment's data source and
     * ClientInfo. A null or empty list leaves the recycler's current adapter in place, so this
     * call never clears a section. The progress dialog is hidden only on the binding path.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView, List<DIYDocumentList> list, String barTitle) {
        if (list != null && list.size() > 0) {
            final MFNewDocumentUploadAdapter documentUploadAdapter = new MFNewDocumentUploadAdapter(documentListDataSource, list, mActivity, clientInfo);
            // A new adapter is set each time instead of updating the old one, so the row count the
            // validators read through getAdapter().getItemCount() matches the list passed in.
            recyclerView.setAdapter(documentUploadAdapter);
            documentUploadAdapter.notifyDataSetChanged();
            hideProgressDialog();
        }
    }

    /**
     * Watches incoming SMS while the fragment is resumed and passes an OTP from an Aadhaar sender
     * straight into the OTP field.
     */
    private BroadcastReceiver smsBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no extras is ignored.
            Bundle extras = intent.getExtras();
            if (extras != null) {
                try {
                    // "pdus" is the platform's extra key for the raw messages of SMS_RECEIVED. If
                    // it is missing, the loop below throws and the catch only logs the exception.
                    Object[] smsObjects = (Object[]) extras.get("pdus");
                    for (Object smsObject : smsObjects) {
                        String otp;
                        SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) smsObject);
                        String sender = smsMessage.getDisplayOriginatingAddress();
                        String messageBody = smsMessage.getDisplayMessageBody();
                        // The sender is matched by substring, so any display address containing
                        // ADHAAR qualifies; the first message from any other sender ends the loop,
                        // and later messages in the same broadcast are not read.
                        if (sender.contains("ADHAAR")) {
                            otp = getOtpCodeTemp(messageBody, "ADHAAR");
                        } else {
                            break;
                        }
                        // setOtpValue fills the field and submits it at once; an empty code, which
                        // getOtpCodeTemp returns when no six digits are found, does nothing.
                        setOtpValue(otp, "AADHAAR");
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    };

    /**
     * Replaces whatever is in framelayout_main with the thank-you screen and puts this fragment on
     * the back stack. commitAllowingStateLoss lets the call run from a network callback even after
     * the activity has saved its state.
     */
    private void addThankYouFragment() {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            Fragment fragment = new MFNewThankYouFragment();
            fragmentTransaction.replace(R.id.framelayout_main, fragment, "MFNewThankYouFragment").addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }

    }

    /**
     * Asks the server to send an Aadhaar OTP for the number or VID. On success it shows the OTP
     * field. On failure the message text decides the next step: a number with no email and mobile
     * goes straight to submitAadhaarTOAngel when KRA data exists, or offers the manual-update
     * dialog when it does not. An invalid number or one already in use is stored for validateDob
     * and shown, and any other message is shown as it is. An empty or non-JSON reply, or a reply
     * without a message, opens the manual-update dialog.
     */
    private void callAadhaarValidationService(final String strAadhaarNo) {
        // The second argument of getIPAddress is passed as true; the address is sent so the server
        // can record where the request came from.
        String ipAddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        String dob = edtDob.getText().toString();
        // 0 is sent when ClientInfo is missing or has no KYC id yet.
        int MFKycId = 0;
        if (clientInfo != null && clientInfo.getMFKycId() != 0) {
            MFKycId = clientInfo.getMFKycId();
        }

        try {
            JSONObject diyAadhaarValidation = new JSONObject();
            diyAadhaarValidation.put("AadharNo", strAadhaarNo);
            diyAadhaarValidation.put("ipaddress", ipAddress);
            diyAadhaarValidation.put("MFKycId", MFKycId);
            diyAadhaarValidation.put("isVirtual", isVirtual);

            Request<String> checkAadhaarRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://service.example/DiyLiteService.svc/MF_CheckAadhaar", diyAadhaarValidation.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The reply must be non-blank and valid JSON before it is parsed;
                            // anything else falls to the final else, which offers the
                            // manual-update dialog.
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                hideProgressDialog();
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    inputAadhaarNumber.setErrorEnabled(false);
                                    DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_registered_mobile_number_message));
                                    // Records the current inputs with no error text, so
                                    // validateDob will not send the same number and date again
                                    // while the OTP is pending.
                                    setAadhaarDOBString(true, "");
                                    layoutAadhaarOtp.setVisibility(View.VISIBLE);
                                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                                    hideProgressDialog();
                                } else {
                                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                                    hideProgressDialog();
                                    if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMessage())) {
                                        // Both equalsIgnoreCase and contains are tested, so the
                                        // message is recognised whether or not the server adds
                                        // text around it.
                                        if (baseResponse.getMessage().trim().equalsIgnoreCase("Aadhaar number does not have both email and mobile") || baseResponse.getMessage().trim().contains("Aadhaar number does not have both email and mobile")) {
                                            // This path reads clientInfo and its IdentityDetails
                                            // without null checks, so it needs a loaded record; an
                                            // exception thrown inside the listener is not caught
                                            // by the try around the request.
                                            if (clientInfo.getKradetails() != null && clientInfo.isKra()) {
                                                clientInfo.getIdentityDetails().setAadhaar(strAadhaarNo.trim());
                                                clientInfo.getIdentityDetails().setDob(dob);
                                                // The Aadhaar and DOB are saved locally before
                                                // submitAadhaarTOAngel, because that method reads
                                                // them from IdentityDetails rather than from the
                                                // input fields.
                                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                                getHelper().setMfNewClientInfo(clientInfo);
                                                // This skips the OTP entirely: for a KRA client
                                                // whose Aadhaar has no email or mobile, the details
                                                // go straight to the final save.
                                                submitAadhaarTOAngel(clientInfo);
                                                setAadhaarDOBString(true, "");
                                            } else {
                                                hideProgressDialog();
                                                setAadhaarDOBString(true, "");
                                                // An empty message keeps the dialog's default text;
                                                // every other call in this class passes "manual",
                                                // which switches the text to the Aadhaar-issue
                                                // string.
                                                showAadhaarUpdateDialog("");
                                            }
                                        } else if (baseResponse.getMessage().trim().equalsIgnoreCase("Invalid Aadhaar Number") || baseResponse.getMessage().trim().contains("Invalid Aadhaar Number")) {
                                            // Shows the invalid-number dialog, hides the issue
                                            // link, and stores the same text as the error for
                                            // validateDob.
                                            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            // Storing the error text makes validateDob show this
                                            // dialog again, without calling the server, if the
                                            // same number and date are submitted once more.
                                            setAadhaarDOBString(false, AppContext.getInstance().getString(R.string.please_enter_valid_aadhaar_number_message));
                                        } else if (baseResponse.getMessage().contains("ASA")) {
                                            // A message containing ASA is routed to the
                                            // manual-update dialog, and the inputs are recorded
                                            // with no error so validateDob does not resend them.
                                            showAadhaarUpdateDialog("manual");
                                            setAadhaarDOBString(true, "");
                                        } else if (baseResponse.getMessage().contains("This Aadhaar no is already in Use.") || baseResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use.")) {
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                                            DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage().trim());
                                        } else {
                                            DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage().trim());
                                        }
                                    } else {
                                        setAadhaarDOBString(true, "");
                                        showAadhaarUpdateDialog("manual");
                                    }
                                    // Every failure with a parsed response unticks consent, so the
                                    // user must tick it again to retry; that tick re-enters
                                    // onCheckedChanged.
                                    chkConsent.setChecked(false);
                                }
                            } else {
                                hideProgressDialog();
                                setAadhaarDOBString(true, "");
                                showAadhaarUpdateDialog("manual");
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error leaves consent ticked and only shows the issue link, so the
                    // user's way forward is the manual-update path or unticking and ticking again.
                    txtIssueAadhaar.setVisibility(View.VISIBLE);
                    hideProgressDialog();
                }
            });
            // Caching is turned off so a repeated check always reaches the server.
            checkAadhaarRequest.setShouldCache(false);
            // A 60-second timeout with Volley's default retry count and backoff; the other calls
            // in this class set one retry with multiplier 1.
            checkAadhaarRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // The URL is used both as the key for cancelPendingRequests and as the tag for
            // addToRequestQueue, so a request still queued under that URL is cancelled before this
            // one is added.
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://service.example/DiyLiteService.svc/MF_CheckAadhaar");
            appContext.addToRequestQueue(checkAadhaarRequest, "https://service.example/DiyLiteService.svc/MF_CheckAadhaar");
        } catch (Exception e) {
            // Failures while building the JSON or queueing the request land here; the issue link
            // is shown so the user can still choose the manual path.
            e.printStackTrace();
            txtIssueAadhaar.setVisibility(View.VISIBLE);
            hideProgressDialog();
        }
    }


    /**
     * Reads the whole stream one line at a time. readLine strips the line breaks, so lines are
     * joined by AppUiHelper.concatStrings with nothing between them; the reply is treated as a
     * single JSON string.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result,line);
        // The stream is closed here after the last line has been read.
        inputStream.close();
        return result;
    }

    /**
     * limit(num) caps how many images the picker returns. setUploadCount passes the free slots
     * left in the section, so a section cannot go over its limit through one pick.
     */
    private Observable<List<Image>> getImagePickerObservable(int num) {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(num);
        // The observable emits the picked list once the picker closes; setUploadCount subscribes
        // to it with imagePickCallback.
        return RxImagePicker.getInstance().start(mActivity, imagePicker);
    }

    /**
     * Verifies the OTP for a 12-digit Aadhaar or a 16-digit VID. The request body is encrypted
     * with EncryptDecryptUtils(…, true), and the reply goes through the same helper with false
     * before parsing. A verified reply stores the Aadhaar details, number, DOB and auth time in
     * ClientInfo, saves them, and continues to submitAadhaarTOAngel. Other replies show the server
     * message under the Aadhaar field, record an in-use error, or open the manual-update dialog.
     */
    private void callSaveAadharDetailsService(String str12Aad, String otp) {
        String dob;

        // The DOB is read once, before the request, so the value stored on success is the one that
        // was on screen when the OTP was submitted.
        dob = AppUiHelper.getTrimmedEditText(edtDob);
        ApplicationUtils.hideSoftKeyboard(mActivity);
        // When offline, only a toast is shown; nothing is sent and no dialog is opened.
        if (NetworkUtils.isConnected(mActivity)) {

            showProgressDialog(AppContext.getInstance().getString(R.string.authenticating_aadhaar_message), AppContext.getInstance().getString(R.string.please_wait_message));
            try {

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("OTPin", otp);
                jsonObject.put("FingerPrintData", "");
                jsonObject.put("FingerPosition", "");
                jsonObject.put("Aadhaar", str12Aad);
                // clientInfo must be loaded here. A null value throws inside this try, and the
                // catch closes the progress dialog without telling the user.
                jsonObject.put("MFKycId", clientInfo.getMFKycId());
                jsonObject.put("ServiceType", "OTP");
                jsonObject.put("jointholder", 0);
                // The device id, IP address, token and app id go along with the OTP so the server
                // can link the verification to this device and session.
                jsonObject.put("DeviceSerialNo", ApplicationUtils.getDeviceId());
                jsonObject.put("typecheck", "0");
                // Consent is sent as false even though saveAadhaarDetails checks chkConsent before
                // calling this method.
                jsonObject.put("flagAadhaarConsent", false);
                jsonObject.put("IPaddress", MarshmallowUtils.getIPAddress(AppContext.getInstance(), true));
                jsonObject.put("Token", ApplicationHelper.getToken());
                jsonObject.put("AppId", ApplicationHelper.getUniqueID());
                // The same isVirtual flag as the OTP request, so the server reads the number as a
                // VID when the VID radio was used.
                jsonObject.put("isVirtual", isVirtual);


                final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck", EncryptDecryptUtils.getEncryptedService(jsonObject.toString(), true),
                        response -> {

                            // Hidden first so that no branch below leaves the dialog open; later
                            // hide calls do nothing.
                            hideProgressDialog();

                            if (!TextUtils.isEmpty(response)) {

                                // The reply is decrypted before parsing; a null result falls to
                                // the else branch and shows the manual dialog.
                                AadhaarAuthResponse aadhaarAuthResponse = DeserializeUtils.deserializeAadhaarAuthResponse(EncryptDecryptUtils.getEncryptedService(response, false));

                                if (aadhaarAuthResponse != null && aadhaarAuthResponse.isSuccess()) {

                                    AadhaarDetails aadhaarDetails = aadhaarAuthResponse.getData();
                                    // A successful reply still needs data whose isRet flag is true
                                    // before anything is stored. Otherwise the data's own message,
                                    // or the reply message when there is no data, becomes the
                                    // error under the Aadhaar field.
                                    if (aadhaarDetails != null && aadhaarDetails.isRet()) {

                                        // Cleared here. When it is true, restoreDataFromDB
                                        // disables the whole form and Continue goes straight to
                                        // the thank-you screen; startMFDataPush sets it again
                                        // after the final push.
                                        clientInfo.setEsign(false);

                                        // From here on isClientAadhaarAvailable is true.
                                        // startCKYCCall then goes to submitAadhaarTOAngel instead
                                        // of asking for an OTP, and Continue accepts the form.
                                        clientInfo.setClientAadhaarAvailable(true);
                                        clientInfo.setClientAadhaarDetails(aadhaarDetails);
                                        // The auth time is stored as epoch milliseconds in string
                                        // form.
                                        clientInfo.setAuthTime(String.valueOf(System.currentTimeMillis()));
                                        // IdentityDetails is read and changed in place, so it must
                                        // exist; the setter call below stores the same object.
                                        IdentityDetails identityDetails=clientInfo.getIdentityDetails();
                                        identityDetails.setAadhaar(str12Aad);
                                        identityDetails.setDob(dob.trim());
                                        clientInfo.setIdentityDetails(identityDetails);
                                        // Saved to both stores before submitAadhaarTOAngel, which
                                        // reads the Aadhaar and DOB from ClientInfo.
                                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        // The DOB is locked at this point, while the Aadhaar field
                                        // is locked later by submitAadhaarTOAngel on success.
                                        inputDOB.setEnabled(false);
                                        txtIssueAadhaar.setVisibility(View.GONE);
                                        // Continues the chain to the final identity save, which
                                        // also locks the Aadhaar input and opens the next cards.
                                        submitAadhaarTOAngel(clientInfo);
                                    }else {
                                        inputAadhaarNumber.setErrorEnabled(true);
                                        // The data message is preferred because it belongs to the
                                        // Aadhaar result; the reply message is the fallback when
                                        // there is no data.
                                        inputAadhaarNumber.setError(aadhaarDetails != null ? aadhaarDetails.getMessage() : aadhaarAuthResponse.getMessage());
                                        hideProgressDialog();
                                    }

                                } else {

                                    hideProgressDialog();
                                    // Any message containing lower-case "otp" is taken as an OTP
                                    // problem and shown under the Aadhaar field, so the user stays
                                    // on the OTP step instead of being sent to the manual path.
                                    if(aadhaarAuthResponse != null && !TextUtils.isEmpty(aadhaarAuthResponse.getMessage()) && aadhaarAuthResponse.getMessage().contains("otp"))
                                    {
                                        inputAadhaarNumber.setErrorEnabled(true);
                                        inputAadhaarNumber.setError(aadhaarAuthResponse.getMessage());
                                    }else {
                                        // Like the OTP check, this matches the in-use text by
                                        // contains or by equality.
                                        if (aadhaarAuthResponse != null && aadhaarAuthResponse.getMessage() != null && (aadhaarAuthResponse.getMessage().contains("This Aadhaar no is already in Use.") || aadhaarAuthResponse.getMessage().equalsIgnoreCase("This Aadhaar no is already in Use."))) {
                                            txtIssueAadhaar.setVisibility(View.GONE);
                                            setAadhaarDOBString(false, "This Aadhaar no is already in Use.");
                                            // Returns before the manual dialog; the stored error
                                            // makes validateDob show this text again for the same
                                            // inputs.
                                            return;
                                        }
                                        // Any other failure offers the manual Aadhaar update as
                                        // the way forward.
                                        showAadhaarUpdateDialog("manual");
                                    }
                                }

                            } else {

                                // An empty reply is treated like a failure and also offers the
                                // manual update.
                                hideProgressDialog();
                                showAadhaarUpdateDialog("manual");
                            }

                        },
                        error -> {
                            // A network error or timeout offers the manual update, so the user is
                            // not left waiting.
                            hideProgressDialog();
                            showAadhaarUpdateDialog("manual");
                        });

                request.setShouldCache(false);
                // One retry after a 60-second timeout, with backoff multiplier 1.0, so the second
                // attempt waits as long as the first.
                request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck");
                appContext.addToRequestQueue(request, "https://wealthapi.fundsapp.example/DIYLiteAuth/api/MF_AadharcallforNameCheck");
            } catch (Exception e) {
                e.printStackTrace();
                hideProgressDialog();
            }
        } else {
            // The offline message comes from resources of the attached fragment, so this needs the
            // fragment to be attached.
            ApplicationUtils.showToast(mActivity, getResources().getString(R.string.lbl_device_offline));
        }
    }

    /**
     * Checks the number typed in the Aadhaar field and, if it is valid, starts the server chain.
     * On any failure consent is unticked, because ticking consent is what triggered this check.
     */
    private void checkAadhaarNumber() {
        String strAadhaar = edtAadhaar.getText().toString();
        // An empty or all-blank field gets the enter-number message rather than the invalid-number
        // message.
        if (strAadhaar !=null && strAadhaar.trim().length() > 0)
        {
            // The length test uses the trimmed text but the digit test uses the raw text, so a
            // leading or trailing space fails. For example, "123456789012" passes, while
            // "12345678901" (11 digits) or "123456789012 " fails and shows the invalid-number
            // error.
            if(strAadhaar.trim().length() == 12 && strAadhaar.matches("[0-9]+"))
            {
                // Without KRA data the chain starts with startPanNetworkCallKRA, which calls
                // startIMPSCall after any response; with KRA data it starts at the IMPS check.
                // Either way, startCKYCCall and then the Aadhaar step follow, except after a
                // network error in the KRA call.
                if(!clientInfo.isKra())
                {
                    startPanNetworkCallKRA(clientInfo);
                }else {
                    startIMPSCall(clientInfo);
                }

                // The error is cleared right after the call has been queued, while the progress
                // dialog shows.
                inputAadhaarNumber.setErrorEnabled(false);

            }else {
                // Unticking consent here fires onCheckedChanged with false, which does nothing.
                chkConsent.setChecked(false);
                inputAadhaarNumber.setErrorEnabled(true);
                // The progress dialog opened by validateDob's caller chain, if any, is closed so
                // the user can correct the number.
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_aadhaar_no_message,inputAadhaarNumber);
                hideProgressDialog();
            }

        }
        else {
            hideProgressDialog();
            inputAadhaarNumber.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_aadhaar_no_message,inputAadhaarNumber);
            chkConsent.setChecked(false);
        }
    }

    /**
     * Same flow as checkAadhaarNumber but requires exactly 16 digits. An empty field gets the same
     * invalid-VID message as a wrong length.
     */
    private void checkVIDNumber() {
        String strAadhaar = edtAadhaar.getText().toString();
        if (strAadhaar !=null && strAadhaar.trim().length() > 0)
        {
            // For example, a 16-digit all-numeric VID passes, and a 12-digit Aadhaar number typed
            // while the VID radio is on fails.
            if(strAadhaar.trim().length() == 16 && strAadhaar.matches("[0-9]+"))
            {
                if(!clientInfo.isKra())
                {
                    startPanNetworkCallKRA(clientInfo);
                }else {
                    startIMPSCall(clientInfo);
                }

                inputAadhaarNumber.setErrorEnabled(false);

            }else {
                chkConsent.setChecked(false);
                inputAadhaarNumber.setErrorEnabled(true);
                // The VID-invalid message is used for both the wrong-length case and the empty
                // case below.
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message,inputAadhaarNumber);
                hideProgressDialog();
            }

        }
        else {
            hideProgressDialog();
            inputAadhaarNumber.setErrorEnabled(true);
            // Same message as the length error, unlike the Aadhaar path, which has a separate
            // enter-number text.
            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message,inputAadhaarNumber);
            chkConsent.setChecked(false);
        }
    }


    /**
     * Resend path for the OTP. It clears the old OTP and posts the same payload as
     * callAadhaarValidationService, but on success it only reveals layoutAadhaarAuth and on
     * failure only shows the server message. It has no manual-dialog fallback and does not update
     * the error snapshot used by validateDob.
     */
    private void generateAadhaarOTP() {
        showProgressDialog(AppContext.getInstance().getString(R.string.aadhaar_otp_message), AppContext.getInstance().getString(R.string.generating_please_wait_message));
        // The old OTP is cleared so an OTP from an earlier request cannot be submitted with the
        // new one.
        edtAadhaarOtp.setText("");
        String aadhaarNumber = edtAadhaar.getText().toString();
        String ipaddress = MarshmallowUtils.getIPAddress(AppContext.getInstance(), true);
        int mfKycId = 0;
        if(clientInfo!= null && clientInfo.getMFKycId()!=0)
            mfKycId=clientInfo.getMFKycId();

        try {

            // Same four fields as the validation request; the MFKycId is 0 when ClientInfo or its
            // id is missing.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AadharNo", aadhaarNumber);
            jsonObject.put("ipaddress", ipaddress);
            jsonObject.put("MFKycId", mfKycId);
            jsonObject.put("isVirtual", isVirtual);

            // This request is queued under its own URL, which differs from the one
            // callAadhaarValidationService uses, so the two do not cancel each other.
            final Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar", jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // A blank or non-JSON reply only closes the dialog, with no message.
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response))
                            {

                                MutualFundBaseResponse baseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                // On success the user is told the OTP was sent, and the auth
                                // layout becomes visible.
                                if (baseResponse != null && baseResponse.isSuccess()) {
                                    hideProgressDialog();
                                    DialogUtils.showOTPSentDailog(mActivity, AppContext.getInstance().getString(R.string.otp_is_sent_to_your_mobile_number_message));
                                    layoutAadhaarAuth.setVisibility(View.VISIBLE);
                                } else {

                                    hideProgressDialog();
                                    // A parsed failure shows the server message; a null parse
                                    // result shows nothing.
                                    if (baseResponse != null)
                                        DialogUtils.showValidationDailog(mActivity, baseResponse.getMessage());
                                }

                            }
                            else
                                hideProgressDialog();
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            request.setShouldCache(false);
            // One retry after a 60-second timeout, backoff multiplier 1.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar");
            appContext.addToRequestQueue(request, "https://diyliteapilive.fundsapp.example/DiyLiteService.svc/MF_CheckAadhaar");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    private void generateVID() {
        startActivity(new Intent(getActivity(), WebviewVidActivity.class));
    }

    /**
     * Pulls an OTP from an SMS body using a sender key. ANGBRK takes the first run of one to six
     * digits, ADHAAR takes the first six digits in a row, and any other key gives "". For example,
     * "Your OTP is 482913" gives 482913 for ADHAAR, and "code 12" gives "" for ADHAAR but 12 for
     * ANGBRK. "1234567" gives 123456, because find stops at the first six digits.
     */
    private String getOtpCodeTemp(String message, String sender) {
        String group;
        // \d{1,6} takes the first digits it meets, so a short number earlier in the message wins
        // over a later OTP.
        Pattern anyDigitsPattern = Pattern.compile("[0-9]{1,6}");
        // Exactly six digits are required here, so messages that hold only shorter numbers give no
        // OTP.
        Pattern sixDigitsPattern = Pattern.compile("(\\d{6})");
        String otpCode = "";
        // A null body returns "" and never reaches the matchers.
        if (message != null) {
            try {
                Matcher matcher = anyDigitsPattern.matcher(message);
                Matcher sixDigitsMatcher = sixDigitsPattern.matcher(message);
                // The comparison ignores case, and the receiver passes the literal "ADHAAR", so
                // that is the branch it uses.
                if (sender.equalsIgnoreCase("ANGBRK")) {
                    if (!matcher.find()) {
                        return otpCode;
                    }
                    group = matcher.group(0);
                } else if (!sender.equalsIgnoreCase("ADHAAR")) {
                    return otpCode;
                } else {
                    if (!sixDigitsMatcher.find()) {
                        return otpCode;
                    }
                    group = sixDigitsMatcher.group(0);
                }
                // group(0) is the whole match, so the returned value has no surrounding text.
                return group;
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        // "" means no OTP was found; setOtpValue ignores blank values.
        return otpCode;
    }

    /**
     * Sets a vertical list layout, default item animations, and turns nested scrolling off for one
     * document section.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        // The lists sit inside svContainer; with nested scrolling off, the outer NestedScrollView
        // does all the scrolling and the lists size to their content.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Fills the occupation spinner with eleven SpinInfo entries whose ids are 1 to 11, in that
     * order. Position index is therefore id minus 1, which restoreDataFromDB relies on when it
     * turns a saved code into a selection.
     */
    private void initSpinner() {
        // Raw ArrayList, so the list has no element type check; only SpinInfo objects are added.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SpinInfo(1, "Private Sector"));
        arrayList.add(new SpinInfo(2, "Public Sector"));
        arrayList.add(new SpinInfo(3, "Govt Sector"));
        arrayList.add(new SpinInfo(4, "Business"));
        arrayList.add(new SpinInfo(5, "Personal"));
        arrayList.add(new SpinInfo(6, "Agricultrist"));
        arrayList.add(new SpinInfo(7, "Retired"));
        arrayList.add(new SpinInfo(8, "Student"));
        arrayList.add(new SpinInfo(9, "Housewife"));
        arrayList.add(new SpinInfo(10, "Forex Dealer"));
        arrayList.add(new SpinInfo(11, "Other Occupation"));
        // ArrayAdapter shows each SpinInfo through its toString in layoout_spinner. Both overrides
        // only call super, so every entry can be chosen and drop-downs look like the default.
        spinOccupation.setAdapter(new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, arrayList) {


            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }


            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        });
    }

    // Converts between spinner entry ids and occupation codes, in both directions
    private int getOccupationId(SpinInfo spinInfo) {
        // Converts in both directions. The reverse direction is used when the value is OCCUPATION:
        // a server code of 12 gives position 0, 14 to 21 give 2 to 9, and 277 gives 10. The
        // forward direction is used for spinner ids 1 to 11 and gives 12 to 21, then 277. For
        // example, a saved code of 15 selects position 3, which holds spinner id 4, and id 4 maps
        // back to 15.
        if (spinInfo.getId() == 0 || spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
            if (spinInfo.getValue().equalsIgnoreCase("OCCUPATION")) {
                // Server code 12 is the first entry, at position 0.
                if (spinInfo.getId() == 12) {
                    return 0;
                }
                // Code 13 skips this block and reaches return 1, so it selects position 1, the
                // second entry.
                if (spinInfo.getId() != 13) {
                    if (spinInfo.getId() == 14) {
                        return 2;
                    }
                    if (spinInfo.getId() == 15) {
                        return 3;
                    }
                    if (spinInfo.getId() == 16) {
                        return 4;
                    }
                    if (spinInfo.getId() == 17) {
                        return 5;
                    }
                    if (spinInfo.getId() == 18) {
                        return 6;
                    }
                    if (spinInfo.getId() == 19) {
                        return 7;
                    }
                    if (spinInfo.getId() == 20) {
                        return 8;
                    }
                    if (spinInfo.getId() == 21) {
                        return 9;
                    }
                    if (spinInfo.getId() == 277) {
                        return 10;
                    }
                    // Any unknown code, including an id of 0 with value OCCUPATION, selects
                    // position 0.
                    return 0;
                }
            }
            // Reached for code 13 and for an id of 0 with any value other than OCCUPATION.
            return 1;
        }
        // From here on the entry is a spinner id; each maps to the server occupation code that
        // validateOccupation stores.
        if (spinInfo.getId() == 1) {
            return 12;
        }
        if (spinInfo.getId() == 2) {
            return 13;
        }
        if (spinInfo.getId() == 3) {
            return 14;
        }
        if (spinInfo.getId() == 4) {
            return 15;
        }
        if (spinInfo.getId() == 5) {
            return 16;
        }
        if (spinInfo.getId() == 6) {
            return 17;
        }
        if (spinInfo.getId() == 7) {
            return 18;
        }
        if (spinInfo.getId() == 8) {
            return 19;
        }
        if (spinInfo.getId() == 9) {
            return 20;
        }
        if (spinInfo.getId() == 10) {
            return 21;
        }
        if (spinInfo.getId() == 11) {
            return 277;
        }
        // An id outside 1 to 11 gives 0.
        return 0;
    }

    /**
     * Builds the name sent to the IMPS check. The KRA name is used when KRA data exists, otherwise
     * the Aadhaar name, and otherwise ClientInfo's own name; a null or blank name gives empty
     * parts. The middle name is added only when it is not blank, so first "A", middle "B", last
     * "C" gives "A B C", and with no middle name it gives "A C".
     */
    private String getClientName() {
        String clientName = "";
        if (clientInfo != null) {
            String firstName;
            String middleName = "";
            String lastName;
            // KRA takes priority even when Aadhaar details exist, because the first matching
            // branch wins.
            if (clientInfo.isKra() && clientInfo.getKradetails() != null) {
                if (clientInfo.getKradetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    // getCompleteName splits the trimmed full name into first, middle and last
                    // parts.
                    Name completeName = ApplicationUtils.getCompleteName(clientInfo.getKradetails().getName().trim());
                    firstName = completeName.getFirstName();
                    middleName = completeName.getMiddleName();
                    lastName = completeName.getLastName();
                }
            } else if (clientInfo.isClientAadhaarAvailable() && clientInfo.getClientAadhaarDetails() != null) {
                if (clientInfo.getClientAadhaarDetails().getName() == null) {
                    firstName = "";
                    lastName = "";
                } else {
                    Name completeName = ApplicationUtils.getCompleteName(clientInfo.getClientAadhaarDetails().getName().trim());
                    firstName = completeName.getFirstName();
                    middleName = completeName.getMiddleName();
                    lastName = completeName.getLastName();
                }
            } else if (clientInfo.getClientName() == null || clientInfo.getClientName().trim().length() <= 0) {
                firstName = "";
                lastName = "";
            } else {
                Name completeName = ApplicationUtils.getCompleteName(clientInfo.getClientName().trim());
                firstName = completeName.getFirstName();
                middleName = completeName.getMiddleName();
                lastName = completeName.getLastName();
            }
            // middleName starts as "" and stays so on the empty-name paths, so those fall to the
            // two-part join.
            if (middleName != null && middleName.trim().length() > 0) {
                clientName = AppUiHelper.concatFiveStrings(firstName, " ", middleName, " ", lastName);
            } else {
                clientName = AppUiHelper.concatThreeStringsPlain(firstName, " ", lastName);
            }
        }
        // An empty string is returned when there is no ClientInfo.
        return clientName;
    }

    /**
     * Dismisses and forgets the current progress dialog; it does nothing when no dialog is held.
     */
    private void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    /**
     * Runs once the permission path allows it. It loads ClientInfo, sets the header, attaches
     * every listener, prepares the recyclers and reads the option padding. It then either restores
     * a saved form through restoreDataFromDB or prefills from KRA data. Finally it installs the
     * watcher that formats the DOB field.
     */
    private void initializeResources() {
        // ClientInfo is read from the database first because the header below needs it; a null
        // record would throw at the next line.
        clientInfo = clientInfoDataSource.getMFClientInfo();
        // The spinner must hold its entries before restoreDataFromDB selects a position from the
        // saved occupation code.
        initSpinner();
        // The referral field takes capital letters with no suggestions.
        setUpEditText(edtReferralCode);
        // The header text carries a CLIENTNAME placeholder, which is replaced with the first name.
        // Without a completed payment the text is first swapped for the payment-failed string and
        // the success icon for a cross on a blue circle.
        if (!TextUtils.isEmpty(clientInfo.getClientName())) {
            Name name = ApplicationUtils.getCompleteName(clientInfo.getClientName());
            // This null check on clientInfo comes after clientInfo has already been read in the
            // line above, so it only guards the bank details.
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String firstName = txtClientName.getText().toString();
                // replace swaps every CLIENTNAME in the text, so a template that uses the
                // placeholder twice gets the name in both places.
                firstName = firstName.replace("CLIENTNAME", name.getFirstName());
                txtClientName.setText(firstName);
            } else {
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", name.getFirstName());
                txtClientName.setText(firstName);

                imgPaySuccess.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.circular_boarder_blue_mf));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));
            }
        } else {
            // With no client name the placeholder is removed, leaving the rest of the greeting.
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", "");
                txtClientName.setText(firstName);
            } else {
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String firstName = txtClientName.getText().toString();
                firstName = firstName.replace("CLIENTNAME", "");
                txtClientName.setText(firstName);
                imgPaySuccess.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.circular_boarder_blue_mf));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));
            }
        }
        // The message card starts hidden on this screen.
        cardMfNewMessage.setVisibility(View.GONE);
        // Any edit to the number unticks consent, because ticking consent is what starts
        // verification; this stops a changed number from keeping an earlier tick.
        edtAadhaar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // setChecked(false) fires onCheckedChanged with false, which does nothing, so
                // typing does not start any request.
                chkConsent.setChecked(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The signature section is shown and then hidden a few lines below, before the document
        // lists are read; validationForDocLayout and restoreDataFromDB decide its final
        // visibility.
        layoutSignature.setVisibility(View.VISIBLE);
        layoutPan.setVisibility(View.GONE);

        // The helper's in-memory copy wins over the database row, so changes made by other screens
        // earlier in the session are picked up.
        if (getHelper().getMfNewClientInfo() != null) {
            clientInfo = getHelper().getMfNewClientInfo();
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
        }
        layoutSignature.setVisibility(View.GONE);
        // The bank details come from ClientInfo when present; otherwise the database is read
        // again, and an empty object is used as a last resort so the IMPS checks never see null.
        if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
            bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
        } else {
            clientInfo = clientInfoDataSource.getMFClientInfo();
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null) {
                bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();
            } else {
                bankAndInvestmentDetails = new BankAndInvestmentDetails();
            }
        }
        txtSignatureUpload.setOnClickListener(this);
        txtPanUpload.setOnClickListener(this);
        txtBasicIdentityUpload.setOnClickListener(this);
        txtChequeUpload.setOnClickListener(this);
        txtPoaUpload.setOnClickListener(this);
        txtDeclarationUpload.setOnClickListener(this);
        txtPhotoUpload.setOnClickListener(this);
        txtOtherUpload.setOnClickListener(this);
        txtGenerateVid.setOnClickListener(this);
        txtMale.setOnClickListener(this);
        txtFemale.setOnClickListener(this);
        txtTransgender.setOnClickListener(this);
        txtSingle.setOnClickListener(this);
        txtMarried.setOnClickListener(this);
        txtOther.setOnClickListener(this);
        txtAadhaarFrontUpload.setOnClickListener(this);
        txtAadhaarBackUpload.setOnClickListener(this);
        txtManualAadhaarProcess.setOnClickListener(this);
        txtIssueAadhaar.setOnClickListener(this);
        txtIncomeBelow1.setOnClickListener(this);
        txtIncome15.setOnClickListener(this);
        txtIncome510.setOnClickListener(this);
        txtIncome1025.setOnClickListener(this);
        txtIncome25More.setOnClickListener(this);
        txtIncome1Cr.setOnClickListener(this);
        txtShowMore.setOnClickListener(this);
        txtExp0.setOnClickListener(this);
        txtExp13.setOnClickListener(this);
        txtExp35.setOnClickListener(this);
        txtExp57.setOnClickListener(this);
        txtExp710.setOnClickListener(this);
        txtExp10.setOnClickListener(this);
        txtResendAadhaarOtp.setOnClickListener(this);
        txtWhatsapp.setOnClickListener(this);
        // Consent is the one checkbox wired to this fragment's onCheckedChanged; ticking it starts
        // verification.
        chkConsent.setOnCheckedChangeListener(this);
        btnSubmitAadharOtp.setOnClickListener(this);
        layoutExpPersonal.setOnClickListener(this);
        layoutExpAdhaar.setOnClickListener(this);
        layoutProffesional.setOnClickListener(this);
        layoutExpDoc.setOnClickListener(this);
        // txtResendAadhaarOtp is set twice with the same listener; the second call replaces the
        // first with an identical one.
        txtResendAadhaarOtp.setOnClickListener(this);
        txtConsent.setOnClickListener(this);
        txtConsent1.setOnClickListener(this);

        // The three father or spouse name fields force capital letters, matching the upper-case
        // values filled in from CKYC.
        edtFirstName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        edtMiddleName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        edtLastName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        btnContinue.setOnClickListener(this);

        // Switching between Aadhaar and VID updates the hint, the length filter and isVirtual
        // through onCheckedChanged(RadioGroup, int).
        rdgAadhaarVid.setOnCheckedChangeListener(this);

        // Every document recycler gets a layout manager here, before any adapter is set on it.
        initRecyclerView(recSignature);
        initRecyclerView(recPan);
        initRecyclerView(recBasicIdentity);
        initRecyclerView(recCheque);
        initRecyclerView(recPoa);
        initRecyclerView(recDeclaration);
        initRecyclerView(recPhoto);
        initRecyclerView(recOther);
        initRecyclerView(recAadhaarFront);
        initRecyclerView(recAadhaarBack);

        /*Default padding of the option views*/
        paddingLeft = txtIncome1Cr.getPaddingLeft();
        // Read after the listeners are attached but before any option is highlighted, so the
        // values are the layout's own padding.
        paddingTop = txtIncome1Cr.getPaddingTop();
        paddingRight = txtIncome1Cr.getPaddingRight();
        paddingBottom = txtIncome1Cr.getPaddingBottom();

        /*Get the data from database for usability*/
        List<DIYDocumentList> documentListReturnedFromDataBase = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
        // At this point only signature rows are shown; restoreDataFromDB rebuilds every section
        // when the form has saved data.
        if (documentListReturnedFromDataBase != null && documentListReturnedFromDataBase.size() > 0) {
            /*Create a temporary object*/
            ArrayList<DIYDocumentList> tempDocumentListDataSource = new ArrayList<>();
            /*Loop the iteration to manage Signature only existence*/
            for (DIYDocumentList diyDocumentList : documentListReturnedFromDataBase) {
                // A row counts as a signature when either its docType or its fileType says
                // Signature, ignoring case.
                if (diyDocumentList.getDocType().equalsIgnoreCase("Signature") || diyDocumentList.getFileType().equalsIgnoreCase("Signature")) {
                    tempDocumentListDataSource.add(diyDocumentList);
                }
            }
            /*After addition of Signature only list to temp Object then manage on UI accordingly */
            addEmptyAdapterToRecyclerView(recSignature, tempDocumentListDataSource, "Signature");
        }

        // CKYC data saved earlier preselects gender, marital status and the father's name before
        // any restore, and restoreDataFromDB may then overwrite those choices with saved personal
        // details.
        if (clientInfo != null && clientInfo.getCkyc() != null)
            updateFieldsWithCkyc(clientInfo.getCkyc());

        /*
         * Manage Aadhaar if dsign done
         * */
        if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isDSignDone()) {
            // Once DSign is done the Aadhaar input is locked and refilled. This assumes
            // IdentityDetails holds a non-null Aadhaar, because trim is called on it directly.
            inputAadhaarNumber.setEnabled(false);
            String aadhaarNumber = clientInfo.getIdentityDetails().getAadhaar().trim();
            edtAadhaar.setText(aadhaarNumber);
        }
        /*The condition true if already data filled/fetched*/
        if (clientInfo != null && ((clientInfo.getIdentityDetails() != null && clientInfo.isClientAadhaarAvailable() || (clientInfo.getPersonalDetails() != null && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getF_FirstName()) ||
                (clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null))))) {
            /*The method used to restore data from database and set it on UI*/
            restoreDataFromDB();
        } else {
            // A fresh start with KRA data. Aadhaar and DOB are prefilled if already stored and
            // locked with consent ticked; then gender, marital status and the father's name are
            // preselected from the KRA record.
            if (clientInfo != null && clientInfo.isKra() && clientInfo.getKradetails() != null) {
                IdentityDetails identityDetails = clientInfo.getIdentityDetails();
                if (ObjectUtils.isNotNull(identityDetails)) {
                    // Both values must be present; with only one of them, nothing is prefilled and
                    // consent stays free.
                    if (!TextUtils.isEmpty(identityDetails.getAadhaar()) &&
                            !TextUtils.isEmpty(identityDetails.getDob())) {
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                        edtDob.setText(identityDetails.getDob());
                        /*Uneditable based on use-ability*/
                        inputDOB.setEnabled(false);
                        // Locking the Aadhaar input and ticking consent while it is disabled means
                        // onCheckedChanged runs with isAadhaarUpdated false; if online, it calls
                        // validateDOBFromInput for the filled values.
                        inputAadhaarNumber.setEnabled(false);
                        chkConsent.setChecked(true);
                        // Consent stays ticked and cannot be changed by the user afterwards.
                        chkConsent.setEnabled(false);
                    }
                }

                /*Validation of document page*/
                validationForDocLayout();

                KraDetails kraDetails = clientInfo.getKradetails();
                // Marital status and the father's name are read only inside this gender check, so
                // a KRA record with no gender skips them as well.
                if (kraDetails.getGender() != null && kraDetails.getGender().trim().length() > 0) {
                    /*male*/
                    if (kraDetails.getGender().trim().equalsIgnoreCase("M")) {
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                        txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        // Uses the same codes as the option taps in onClick: 3 for M, 4 for F and
                        // 492 for T.
                        gender = 3;
                    } else if (kraDetails.getGender().trim().equalsIgnoreCase("F")) {
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                        txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        gender = 4;
                    } else if (kraDetails.getGender().trim().equalsIgnoreCase("T")) {
                        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                        txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                        gender = 492;
                    }
                    /*Marital status*/
                    if (kraDetails.getMaritalStatus() != null && kraDetails.getMaritalStatus().trim().length() > 0) {
                        // Marital status gets only its code here and no highlight, unlike gender,
                        // so the option looks unselected even though validation will pass.
                        if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("S")) {
                            maritalStatus = 5;
                        } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("M")) {
                            maritalStatus = 6;
                        } else if (kraDetails.getMaritalStatus().trim().equalsIgnoreCase("O")) {
                            maritalStatus = 493;
                        }
                    }
                    // The father's full name is split by getCompleteName, and null parts become
                    // "", so setText never receives null; the father radio is checked to match.
                    if (kraDetails.getFatherName() != null && kraDetails.getFatherName().trim().length() > 0) {
                        Name completeName = ApplicationUtils.getCompleteName(kraDetails.getFatherName().trim());
                        if (completeName != null) {

                            edtFirstName.setText(completeName.getFirstName() != null ? completeName.getFirstName() : "");
                            edtMiddleName.setText(completeName.getMiddleName() != null ? completeName.getMiddleName() : "");
                            edtLastName.setText(completeName.getLastName() != null ? completeName.getLastName() : "");
                            // The father radio is checked only when a split name was produced.
                            radioFather.setChecked(true);
                        }
                    }
                }
            }

        }
        /*edittext for the capturing dob from the user end*/
        edtDob.addTextChangedListener(new TextWatcher() {

            // Holds the last text this watcher wrote; comparing against it stops the setText below
            // from formatting the same text again.
            private String current = "";
            // The mask letters fill every position not yet typed, so the field always looks like
            // DD/MM/YYYY; validateDOBFromInput rejects text that still contains D, M or Y.
            private String ddmmyyyy = "DDMMYYYY";
            // One Calendar instance is reused for the day check of every completed date.
            private Calendar cal = Calendar.getInstance();

            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }


            // Reformats the text on every change into DD/MM/YYYY, filling missing digits with mask
            // letters and fixing a completed date that is out of range.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().equals(current)) {
                    // Keeps digits and dots; the slashes and the mask letters are stripped.
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    // The previous formatted text is cleaned the same way, so the two can be
                    // compared digit for digit.
                    String cleanC = current.replaceAll("[^\\d.]", "");

                    // cl is the number of digits typed so far.
                    int cl = clean.length();
                    // The cursor counts one extra place for each slash before it. With 5 digits
                    // typed, i takes 2 and 4, so sel = 5 + 2 = 7, just after the fifth digit in
                    // "12/34/5YYY".
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;

                    // Fewer than 8 digits are padded from the mask; for example "1203" becomes
                    // "1203YYYY", which is shown as "12/03/YYYY".
                    if (clean.length() < 8) {
                        clean = clean + ddmmyyyy.substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int mon = 0;
                        int year = 0;
                        try {
                            // A failed parse leaves 0s, which the clamps below turn into a
                            // complete date.
                            day = Integer.parseInt(clean.substring(0, 2));
                            mon = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                        // A month above 12 is capped; for example 31/13/1990 becomes month 12.
                        if (mon > 12) {
                            mon = 12;
                        }
                        // Calendar months start at 0, hence mon - 1.
                        cal.set(Calendar.MONTH, mon - 1);
                        // The year is clamped to 1900–2100; for example 1850 becomes 1900 and 2150
                        // becomes 2100.
                        year = (year < 1900) ? 1900 : (year > 2100) ? 2100 : year;
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        day = (day > cal.getActualMaximum(Calendar.DATE)) ? cal.getActualMaximum(Calendar.DATE) : day;
                        // %02d pads the day and month to two digits, so the result is 8 characters
                        // ready for the slash formatting below.
                        clean = String.format("%02d%02d%02d", day, mon, year);
                    }

                    // Inserts slashes after the second and fourth characters; for example
                    // "12031990" becomes "12/03/1990".
                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4), clean.substring(4, 8));

                    // sel can drop to -1 after the decrement above, so it is raised to 0.
                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    // setText calls onTextChanged again, but current now equals the text, so the
                    // first check stops the repeat.
                    edtDob.setText(current);
                    // The cursor is kept within the text, because sel can go past the end when a
                    // full date is typed.
                    edtDob.setSelection(sel >= current.length() ? current.length() : sel);
                }
            }


            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * On Marshmallow and later, the generated dispatcher checks the storage permission and calls
     * onStoragePermissionGranted, which runs initializeResources, once it is granted; older
     * devices initialise at once. Until then the views have no data and no listeners.
     */
    private void isRunTimePermission() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFPersonalDetailFragmentABTestingPermissionsDispatcher.showWithPermissionCheck(MFPersonalDetailFragmentABTesting.this);
        } else {
            initializeResources();
        }
    }

    /**
     * Opens WhatsApp with a prepared message that lists the documents to send. The request comes
     * back as code 1001 in onActivityResult, which asks whether the documents were sent.
     */
    private void openWhatsApp() {
        PackageManager packageManager = mActivity.getPackageManager();
        Intent i;
        try {
            // This default text is sent when the user did not come through manual Aadhaar details
            // with a name.
            String message = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "·PAN Card " + "\nI am sending my Personalized Cancelled Cheque";
            String replace = message;
            // check if the person come from Aadhaar or not
            PersonalDetails personalDetails = clientInfo.getPersonalDetails();
            // Manual Aadhaar with a name picks one of four texts by two tests: whether the account
            // is not IMPS-verified (adding the cancelled cheque line) and whether the Other
            // section is visible (adding the other-document line).
            if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName()))/*from aadhaar*/ {
                // The nesting reads: bank details present and not IMPS, then test Other
                // visibility; otherwise (IMPS or no bank details), test Other visibility for the
                // shorter lists without a cheque.
                replace = clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps() ? layoutOther.getVisibility() == View.VISIBLE ? "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Cancel Cheque image" + "\n" + "·Recent Photograph" + "\n" + " ·Other Document(Voter ID,Passport,Driving License)" : "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Cancel Cheque image" + "\n" + "·Recent Photograph" : layoutOther.getVisibility() == View.VISIBLE ? "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Recent Photograph" + "\n" + " ·Other Document(Voter ID,Passport,Driving License)" : "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Recent Photograph";
            }
            // getPackageInfo throws NameNotFoundException when WhatsApp is not installed; the
            // catch below then shows an install prompt.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + replace));
            // startActivityForResult is used so the return to this fragment can be caught as
            // request 1001.
            startActivityForResult(i, 1001);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing clientInfo, shows the same install-WhatsApp
            // message.
            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }


    /**
     * Rebuilds the form from saved state. Saved documents are sorted by type into the ten
     * sections, section visibility follows what is saved and the Aadhaar route, and the stored
     * Aadhaar, DOB and personal choices are written back into the views and selection codes. If
     * ClientInfo is marked esigned, every input is then disabled.
     */
    private void restoreDataFromDB() {
        // Rows are read for the current KYC id, which is the folder key used when files were
        // saved.
        List<DIYDocumentList> documentList = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
        if (documentList != null && documentList.size() > 0) {
            ArrayList<DIYDocumentList> listSignature = new ArrayList<>();
            ArrayList<DIYDocumentList> listPan = new ArrayList<>();
            ArrayList<DIYDocumentList> listBasicIdentity = new ArrayList<>();
            ArrayList<DIYDocumentList> listCheque = new ArrayList<>();
            ArrayList<DIYDocumentList> listPoa = new ArrayList<>();
            ArrayList<DIYDocumentList> listDeclaration = new ArrayList<>();
            ArrayList<DIYDocumentList> listPhoto = new ArrayList<>();
            ArrayList<DIYDocumentList> listOthers = new ArrayList<>();
            ArrayList<DIYDocumentList> listAadhaarFront = new ArrayList<>();
            ArrayList<DIYDocumentList> listAadhaarBack = new ArrayList<>();

            for (DIYDocumentList doc : documentList) {
                // A row matches on either docType or fileType, and the first matching branch wins,
                // so each row lands in exactly one section.
                if (doc.getDocType().equalsIgnoreCase("Signature") || doc.getFileType().equalsIgnoreCase("Signature")) {
                    listSignature.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Pan Card") || doc.getFileType().equalsIgnoreCase("Pan Card")) {
                    listPan.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Basic Identity") || doc.getFileType().equalsIgnoreCase("Basic Identity")) {
                    listBasicIdentity.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf") || doc.getFileType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    listCheque.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("POA") || doc.getFileType().equalsIgnoreCase("POA")) {
                    listPoa.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("DECLARATION") || doc.getFileType().equalsIgnoreCase("DECLARATION")) {
                    listDeclaration.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("PHOTO") || doc.getFileType().equalsIgnoreCase("PHOTO")) {
                    listPhoto.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("OTHERS") || doc.getFileType().equalsIgnoreCase("OTHERS")) {
                    listOthers.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("AADHAAR FRONT") || doc.getFileType().equalsIgnoreCase("AADHAAR FRONT")) {
                    listAadhaarFront.add(doc);
                } else if (doc.getDocType().equalsIgnoreCase("AADHAAR BACK") || doc.getFileType().equalsIgnoreCase("AADHAAR BACK")) {
                    listAadhaarBack.add(doc);
                }
            }

            // Photo, Other and Basic Identity are shown only when files exist; the manual-Aadhaar
            // block further down can show them again.
            if (listPhoto.size() > 0) {
                layoutPhoto.setVisibility(View.VISIBLE);
            } else {
                layoutPhoto.setVisibility(View.GONE);
            }

            if (listOthers.size() > 0) {
                layoutOther.setVisibility(View.VISIBLE);
            } else {
                layoutOther.setVisibility(View.GONE);
            }

            if (listBasicIdentity.size() > 0) {
                layoutBasicIdentity.setVisibility(View.VISIBLE);
            } else {
                layoutBasicIdentity.setVisibility(View.GONE);
            }

            // && binds tighter than ||, so the cheque section is hidden when the account is
            // IMPS-verified, or when no cheque is saved.
            if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps() || listCheque.size() == 0) {
                layoutCheque.setVisibility(View.GONE);
            } else {
                layoutCheque.setVisibility(View.VISIBLE);
            }

            // The Aadhaar front and back sections are visible only when a file of that type was
            // saved.
            if (listAadhaarFront.size() > 0) layoutAadhaarFront.setVisibility(View.VISIBLE);
            else layoutAadhaarFront.setVisibility(View.GONE);

            if (listAadhaarBack.size() > 0) layoutAadhaarBack.setVisibility(View.VISIBLE);
            else layoutAadhaarBack.setVisibility(View.GONE);

            // Empty lists leave each recycler's current adapter as it is.
            addEmptyAdapterToRecyclerView(recSignature, listSignature, "Signature");
            addEmptyAdapterToRecyclerView(recPan, listPan, "Pan Card");
            addEmptyAdapterToRecyclerView(recBasicIdentity, listBasicIdentity, "Basic Identity");
            addEmptyAdapterToRecyclerView(recCheque, listCheque, "Cancelled Cheque Leaf");
            addEmptyAdapterToRecyclerView(recPoa, listPoa, "POA");
            addEmptyAdapterToRecyclerView(recDeclaration, listDeclaration, "DECLARATION");
            addEmptyAdapterToRecyclerView(recPhoto, listPhoto, "PHOTO");
            addEmptyAdapterToRecyclerView(recOther, listOthers, "OTHERS");
            addEmptyAdapterToRecyclerView(recAadhaarFront, listAadhaarFront, "AADHAAR FRONT");
            addEmptyAdapterToRecyclerView(recAadhaarBack, listAadhaarBack, "AADHAAR BACK");
        }

        // Read after the document pass; both may be null, and every use below checks first.
        PersonalDetails personalDetails = clientInfo.getPersonalDetails();
        IdentityDetails identityDetails = clientInfo.getIdentityDetails();

        // Manual Aadhaar with an address needs a photo, plus either an Other document or the
        // Aadhaar front and back, depending on isOther.
        if (personalDetails != null && personalDetails.getAadharManualDetails() != null) {
            AadharManualDetails aadharManualDetails = clientInfo.getPersonalDetails().getAadharManualDetails();
            // Manual details without an address hide Photo and Other, which overrides the
            // document-based visibility above.
            if (aadharManualDetails != null && !TextUtils.isEmpty(aadharManualDetails.getAddressLine1())) {
                layoutPhoto.setVisibility(View.VISIBLE);
                if (aadharManualDetails.isOther()) {
                    layoutOther.setVisibility(View.VISIBLE);
                } else {
                    layoutAadhaarFront.setVisibility(View.VISIBLE);
                    layoutAadhaarBack.setVisibility(View.VISIBLE);
                }

            } else {
                layoutPhoto.setVisibility(View.GONE);
                layoutOther.setVisibility(View.GONE);
            }
        } else {
            layoutPhoto.setVisibility(View.GONE);
        }


        //Set Values in Layout
        if (identityDetails != null && identityDetails.getAadhaar() != null && (identityDetails.getAadhaar().trim().length() == 12 || identityDetails.getAadhaar().trim().length() == 16)) {
            // Only a stored number of 12 or 16 characters after trim restores this block. The
            // length picks VID (16) or Aadhaar (12) and sets the input filter to match, so the
            // restored text is not cut by a shorter filter.
            if (ObjectUtils.isNotNull(identityDetails)) {

                // Always true inside the outer check, which already required a non-null Aadhaar of
                // 12 or 16 characters.
                if (!TextUtils.isEmpty(identityDetails.getAadhaar())) {
                    inputAadhaarNumber.setEnabled(false);
                    txtGenerateVid.setVisibility(View.GONE);
                    // The VID radio is checked before setText, which fires onCheckedChanged and
                    // sets a 16-character filter and isVirtual true.
                    if (identityDetails.getAadhaar().trim().length() == 16) {
                        radioVid.setChecked(true);
                        radioAadhaar.setChecked(false);
                        // The filter is set before setText so the restored value fits.
                        edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                    } else {
                        edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
                        edtAadhaar.setText(identityDetails.getAadhaar().trim());
                    }

                }

                // A stored DOB means verification finished: consent is locked ticked, and
                // isAadhaarUpdated stops new consent events from re-running the chain.
                if (!TextUtils.isEmpty(identityDetails.getDob())) {
                    edtDob.setText(identityDetails.getDob());
                    inputDOB.setEnabled(false);
                    // Set before the tick below, so onCheckedChanged sees true and does nothing.
                    isAadhaarUpdated = true;
                    // setChecked fires onCheckedChanged, which returns early because
                    // isAadhaarUpdated was set just above.
                    chkConsent.setChecked(true);
                    chkConsent.setEnabled(false);
                    validationForDocLayout();
                    // ValidationForLayout toggles the occupation card, so whether it ends up open
                    // depends on whether it was open before this call.
                    ValidationForLayout(cardOccupasion, imgProffessional);
                } else {
                    isAadhaarUpdated = false;
                }
            }

            // The basic identity upload is needed only when the server reported a name mismatch.
            if (!identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }

            //Show signature
            layoutSignature.setVisibility(View.VISIBLE);

            //Show Doc Details
            layoutDoc.setVisibility(View.VISIBLE);
            // The document section is opened and the card icons switched to minus.
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));

            //Show personal details
            cardPersonal.setVisibility(View.VISIBLE);
            imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));

            // The radio matching the restored length is checked, and both radios are disabled so
            // the type cannot change after verification.
            if (edtAadhaar.getText().toString().trim().length() == 12) {
                radioAadhaar.setChecked(true);
                radioAadhaar.setEnabled(false);
                radioVid.setEnabled(false);
            } else if (edtAadhaar.getText().toString().trim().length() == 16) {
                radioVid.setChecked(true);
                radioVid.setEnabled(false);
                radioAadhaar.setEnabled(false);
            }

        }

        // Personal details that were saved before are written back into views and the selection
        // codes that the validators read.
        if (personalDetails != null) {
            // A saved WhatsApp choice hides the WhatsApp link and lets every upload section but
            // signature pass validation.
            if (personalDetails.isWhatsApp()) {
                isWhatsapp = true;
                layoutDocWhatsapp.setVisibility(View.GONE);
            } else {
                layoutDocWhatsapp.setVisibility(View.VISIBLE);
            }
            // Without a father flag the spouse radio is checked, even when no name was saved.
            if (personalDetails.isFather()) {
                radioFather.setChecked(true);
            } else {
                radioSpouse.setChecked(true);
            }

            // Null middle and last names are written as "".
            if (!TextUtils.isEmpty(personalDetails.getF_FirstName())) {
                edtFirstName.setText(personalDetails.getF_FirstName() != null ? personalDetails.getF_FirstName() : "");
                edtMiddleName.setText(personalDetails.getF_MiddleName() != null ? personalDetails.getF_MiddleName() : "");
                edtLastName.setText(personalDetails.getF_LastName() != null ? personalDetails.getF_LastName() : "");
            }

            // Letters S, M and O map back to codes 5, 6 and 493 and highlight the matching option.
            if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("S")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 5;

            } else if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 6;

            } else if (personalDetails.getMarital_Status() != null && personalDetails.getMarital_Status().equalsIgnoreCase("O")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                maritalStatus = 493;
            }

            if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("M")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 3;

            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("F")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 4;

            } else if (personalDetails.getGender() != null && personalDetails.getGender().equalsIgnoreCase("T")) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 492;
            }

            // Income ids 34, 35, 36, 37, 254 and 255 match the six options in order; onClick sets
            // the same ids.
            if (personalDetails.getAnnualIncome() == 34) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
                txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 34;
            } else if (personalDetails.getAnnualIncome() == 35) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
                txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 35;
            } else if (personalDetails.getAnnualIncome() == 36) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
                txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 36;
            } else if (personalDetails.getAnnualIncome() == 37) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
                txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 37;
            } else if (personalDetails.getAnnualIncome() == 254) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
                txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 254;
            } else if (personalDetails.getAnnualIncome() == 255) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
                txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                annualIncome = 255;
            }

            // The saved experience is an int, so a record that never had one set reads 0 and
            // restores with the 0-years option selected.
            if (personalDetails.getTradingExperience() == 0) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp0);
                txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(0);
                exp = 0;
            } else if (personalDetails.getTradingExperience() == 2) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp13);
                txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(2);
                exp = 2;
            } else if (personalDetails.getTradingExperience() == 4) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp35);
                txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(4);
                exp = 4;
            } else if (personalDetails.getTradingExperience() == 6) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp57);
                txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(6);
                exp = 6;
            } else if (personalDetails.getTradingExperience() == 8) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp710);
                txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(8);
                exp = 8;
            } else if (personalDetails.getTradingExperience() == 10) {
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp10);
                txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                tradingExp = String.valueOf(10);
                exp = 10;
            }

            // 0 means no occupation saved; the card then keeps its current visibility.
            if (personalDetails.getOccupation() != 0) {
                // getOccupationId maps the saved server code back to a spinner position; for
                // example 277 gives position 10, the last entry.
                spinOccupation.setSelection(getOccupationId(new SpinInfo(personalDetails.getOccupation(), "OCCUPATION")));
                cardOccupasion.setVisibility(View.VISIBLE);
            }

            // The referral code is restored only when one was saved.
            if (!TextUtils.isEmpty(personalDetails.getReferralCode())) {
                edtReferralCode.setText(personalDetails.getReferralCode());
            }
        }

        // An esigned record is read-only. Every upload button, name field, option and the spinner
        // is disabled, and the WhatsApp link is hidden.
        if (clientInfo.isEsign()) {
            txtSignatureUpload.setEnabled(false);
            txtPanUpload.setEnabled(false);
            txtBasicIdentityUpload.setEnabled(false);
            txtChequeUpload.setEnabled(false);
            txtPoaUpload.setEnabled(false);
            txtDeclarationUpload.setEnabled(false);
            // The group and its radios are disabled separately, because disabling a RadioGroup
            // does not disable its children.
            rdgFatherSpouse.setEnabled(false);
            radioFather.setEnabled(false);
            radioSpouse.setEnabled(false);
            edtFirstName.setEnabled(false);
            edtMiddleName.setEnabled(false);
            edtLastName.setEnabled(false);
            edtReferralCode.setEnabled(false);
            layoutGender.setEnabled(false);
            layoutGender.setEnabled(false);
            layoutMartialStatus.setEnabled(false);
            txtMale.setEnabled(false);
            txtFemale.setEnabled(false);
            txtTransgender.setEnabled(false);
            txtSingle.setEnabled(false);
            txtMarried.setEnabled(false);
            txtOther.setEnabled(false);
            txtAadhaarFrontUpload.setEnabled(false);
            txtAadhaarBackUpload.setEnabled(false);
            spinOccupation.setEnabled(false);
            txtIncomeBelow1.setEnabled(false);
            txtIncome15.setEnabled(false);
            txtIncome510.setEnabled(false);
            txtIncome1025.setEnabled(false);
            txtIncome25More.setEnabled(false);
            txtIncome1Cr.setEnabled(false);
            txtExp0.setEnabled(false);
            txtExp13.setEnabled(false);
            txtExp35.setEnabled(false);
            txtExp57.setEnabled(false);
            txtExp710.setEnabled(false);
            txtExp10.setEnabled(false);
            // The WhatsApp route is hidden as well, because nothing can be changed after
            // e-signing.
            txtWhatsapp.setVisibility(View.GONE);
            // This toggles the document card again; if an earlier call in this method had opened
            // it, this call closes it.
            validationForDocLayout();

            if (mfNewAddNomineeDialogFragment_v2 != null) {
                if (mfNewAddNomineeDialogFragment_v2.isVisible()) {
                    getActivity().onBackPressed();
                }
            }
        }
    }


    /**
     * Checks consent, then an OTP of six characters, then a number of 12 or 16 digits, stopping at
     * the first failure; only then is the OTP sent. For example, OTP "12345" fails with the
     * valid-OTP message before the number is looked at.
     */
    private void saveAadhaarDetails() {

        // Without consent nothing is validated, and a toast asks for it.
        if (chkConsent.isChecked()) {
            String otp = edtAadhaarOtp.getText().toString();
            String aadhaar = edtAadhaar.getText().toString();
            // Both an empty and an all-blank OTP get the enter-OTP message.
            if (otp == null || otp.trim().length() <= 0) {

                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_otp_message, inputAadhaarOtp);
            } else if(otp.trim().length()!=6) {

                inputAadhaarOtp.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.enter_valid_otp, inputAadhaarOtp);
            } else if (aadhaar != null && aadhaar.trim().length() == 12 && aadhaar.matches("[0-9]+")) {
                // A 12-digit number with an OTP of length six after trim is sent; the raw OTP text
                // goes to the service.
                inputAadhaarNumber.setErrorEnabled(false);
                inputAadhaarOtp.setErrorEnabled(false);
                callSaveAadharDetailsService(aadhaar, otp);
            } else if (aadhaar != null && aadhaar.trim().length() == 16 && aadhaar.matches("[0-9]+")) {
                inputAadhaarNumber.setErrorEnabled(false);
                inputAadhaarOtp.setErrorEnabled(false);
                // A 16-digit VID is sent the same way; the service reads it as a VID through
                // isVirtual.
                callSaveAadharDetailsService(aadhaar, otp);
            } else {
                // The number's error message follows the selected radio, not the length that was
                // typed.
                inputAadhaarNumber.setErrorEnabled(true);
                if (isVirtual)
                    AppUiHelper.setErrorFromResource(R.string.please_enter_valid_vid_no_message, inputAadhaarNumber);
                else
                    AppUiHelper.setErrorFromResource(R.string.please_enter_valid_aadhaar_card_no_message, inputAadhaarNumber);
            }
        } else {
            // Consent is re-checked here because setOtpValue can call this method from an SMS
            // without any tap.
            AppUiHelper.showToastFromResource(R.string.please_provide_your_consent_for_using_your_aadhaar_data_message, mActivity);
            return;
        }
    }

    /**
     * Posts the collected personal details to the save service. On success it stores them in
     * ClientInfo and calls startMFDataPush, which keeps the progress dialog open until the push
     * finishes. getReferralCode must not be null, because trim is called on it;
     * validateReferralCode sets either "" or the trimmed code.
     */
    private void saveDataToAngel(PersonalDetails personalDetails) {
        // A space is added after the saving text before it becomes the dialog title.
        showProgressDialog(AppContext.getInstance().getString(R.string.saving_details) + " ", AppContext.getInstance().getString(R.string.please_wait_message));
        try {

            // The payload mixes encodings: flags as 1 and 0, the father or spouse choice as F or
            // S, and the option ids as the raw ints collected by the validators.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            // isKra and the Aadhaar flag are sent as 1 or 0 rather than as booleans.
            jsonObject.put("isKra", clientInfo.isKra() ? 1 : 0);
            jsonObject.put("Is_Aadhar", clientInfo.isClientAadhaarAvailable() ? 1 : 0);
            // F for father, S for spouse, taken from the radio chosen in
            // validateFatherSpouseSelection.
            jsonObject.put("FatherSpouseFlag", personalDetails.isFather() ? "F" : "S");
            jsonObject.put("FS_First_Name", personalDetails.getF_FirstName());
            jsonObject.put("FS_Middle_Name", personalDetails.getF_MiddleName());
            jsonObject.put("FS_Last_Name", personalDetails.getF_LastName());
            // Mother and maiden names are not collected on this screen, so they are sent empty.
            jsonObject.put("Mother_First_Name", "");
            jsonObject.put("Mother_Middle_Name", "");
            jsonObject.put("Mother_Last_Name", "");
            jsonObject.put("Maiden_First_Name", "");
            jsonObject.put("Maiden_Middle_Name", "");
            jsonObject.put("Maiden_Last_Name", "");
            jsonObject.put("Marital_Status", personalDetails.getMarital_Status());
            jsonObject.put("OccupationId", personalDetails.getOccupation());
            jsonObject.put("IncomeId", personalDetails.getAnnualIncome());
            jsonObject.put("TradingExperienceId", personalDetails.getTradingExperience());
            // PEP status is always sent as N from this screen.
            jsonObject.put("IsPEP", "N");
            jsonObject.put("Gender", personalDetails.getGender());
            // A null referral code would throw here and be caught below, closing the dialog
            // without a message.
            jsonObject.put("ReferralCode", personalDetails.getReferralCode().trim());

            CustomVolleyPostRequestWithTextPlain jsonRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, "https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo",jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            String message = null;
                            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                                MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                // The details are stored locally only after the server accepts
                                // them, so a failed save leaves the earlier local copy unchanged.
                                if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
                                    clientInfo.setPersonalDetails(personalDetails);
                                    clientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);
                                    // The progress dialog stays open into the data push, which
                                    // closes it.
                                    startMFDataPush();
                                } else {
                                    hideProgressDialog();
                                    // The server message is shown when present; otherwise a
                                    // generic save-failed text is used.
                                    message = mutualFundBaseResponse != null && !TextUtils.isEmpty(mutualFundBaseResponse.getMessage()) ? mutualFundBaseResponse.getMessage() : AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message);
                                    DialogUtils.showValidationDailog(mActivity, message);
                                }
                            } else {
                                hideProgressDialog();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            // Caching is off so each save reaches the server.
            jsonRequest.setShouldCache(false);


            // One retry after a 60-second timeout, backoff multiplier 1.
            jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60 * 1000, 1, 1.0f));

            // Queued under its URL after cancelling any earlier save still pending under the same
            // URL.
            AppContext context = new AppContext();
            context.cancelPendingRequests("https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo");
            context.addToRequestQueue(jsonRequest, "https://mf-service.example/DiyLiteService.svc/MF_SaveUserPersonalInfo");
        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Runs on SaveFileToFolderTask's worker thread. For each picked image it decodes at half
     * resolution, re-encodes it as JPEG, writes it under uploaded_docs for this client and
     * docType, and replaces any row with the same type and path with a new "local" row. A failing
     * image is skipped after its streams are closed, and the loop moves on to the next one.
     */
    private void saveFileToFolder(List<Image> images) {

        // A null list skips the work but still resets imagePath and the dialog at the end.
        if (images != null) {
            // The root folder is made first, then the per-client and per-type folder.
            localFileSystem.getMainDirectory("uploaded_docs");
            // A blank docType skips saving, since the target folder could not be named.
            if (docType != null && docType.trim().length() > 0) {
                // docType is read at run time, so a second upload tap before this finishes changes
                // the folder used.
                localFileSystem.getSubDirectory("uploaded_docs", clientInfo.getMFKycId(), docType);
                for (Image image : images) {
                    // The file keeps the picker's image name, so picking the same image again
                    // overwrites the earlier copy.
                    File file = localFileSystem.createFile("uploaded_docs", clientInfo.getMFKycId(), docType, image.getName());
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;

                    try {
                        // The size check uses the original file on disk, not the decoded bitmap.
                        File f = new File(image.getPath());
                        long fileSizeInBytes = (f.length());
                        // KB is bytes / 1024 with integer division; for example 1,000,000 bytes
                        // gives 976 KB and quality 30, and 350,000 bytes gives 341 KB and quality
                        // 100.
                        long fileSizeKb = fileSizeInBytes / 1024;
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds is set and then cleared before any decode, so the
                        // single decodeFile below reads pixels.
                        options.inJustDecodeBounds = true;
                        final int REQUIRED_SIZE = 2;
                        // A sample size of 2 halves both width and height, so a 4000×3000 photo
                        // decodes as 2000×1500, a quarter of the pixels.
                        options.inSampleSize = REQUIRED_SIZE;
                        options.inJustDecodeBounds = false;
                        // A 16 KB scratch buffer is given for decoding.
                        options.inTempStorage = new byte[16 * 1024];

                        // decodeFile returns null for a file it cannot read; compress on null then
                        // throws and the catch skips the image.
                        Bitmap b = BitmapFactory.decodeFile(image.getPath(), options);
                        fileOutputStream = new FileOutputStream(file);
                        bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                        // Small sources keep full JPEG quality, while larger ones are compressed
                        // harder to keep uploads small.
                        if (fileSizeKb < 400) {
                            b.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                        } else {
                            b.compress(Bitmap.CompressFormat.JPEG, 30, bufferedOutputStream);
                        }
                        // Flushed and closed before the row is written, so the file is complete
                        // when the row says it exists.
                        bufferedOutputStream.flush();
                        bufferedOutputStream.close();
                        // docType is passed both as the doc type and as the file type, so lookups
                        // by either field find the row.
                        DIYDocumentList localDoc = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), docType, file.getName(), file.getPath(), "local", docType);
                        // Deleting first keeps a single row per type and path when the same file
                        // name is picked again.
                        documentListDataSource.deleteMFDocumentListByDocTypeNPath(localDoc);
                        // The new row is marked "local", so UploadFileTask will send it.
                        documentListDataSource.createMFDocumentList(localDoc);
                    } catch (Exception ex) {
                        // Both streams are closed quietly, so an already-closed or null stream
                        // does not throw again.
                        IOUtils.closeQuietly(bufferedOutputStream);
                        IOUtils.closeQuietly(fileOutputStream);
                        ex.printStackTrace();
                        // A failing image resets the gate and closes the dialog, but the loop
                        // still tries the remaining images.
                        imagePath = 0;
                        hideProgressDialog();
                    }
                }
                // The gate is reset after the batch; SaveFileToFolderTask.onPostExecute then
                // increments it.
                imagePath = 0;
                hideProgressDialog();
            }
        }
        // Reached on every path, so the gate ends at 0 and the dialog closed whether or not
        // anything was saved.
        hideProgressDialog();
        imagePath = 0;
    }

    /**
     * Records the current Aadhaar and DOB with an error text when a layout should stay visible or
     * an error exists; otherwise it clears the snapshot so validateDob sends the next check. For
     * example, (true, "") records the inputs with no error, (false, msg) records them with msg,
     * and (false, "") clears them.
     */
    private void setAadhaarDOBString(boolean isVisibleLayout, String aadhaarEdtHintMsg) {
        // When there is an error message, the inputs are recorded even with isVisibleLayout false,
        // so validateDob can show the same error without calling the server.
        if (isVisibleLayout || !TextUtils.isEmpty(aadhaarEdtHintMsg)) {
            strAadhaarEdt = edtAadhaar.getText().toString();
            strDOBEdt = edtDob.getText().toString();
            // The error is stored as given, "" when there is none.
            strAadhaarErrMsg = aadhaarEdtHintMsg;
        } else {
            // strAadhaarErrMsg keeps its old value here, but validateDob reads it only when the
            // snapshot matches, which a cleared snapshot never does.
            strAadhaarEdt = "";
            strDOBEdt = "";
        }
    }

    //resets the gender options to the unselected look
    private void setUnCheckedGender() {

        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtMale);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtFemale);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtTransgender);
        txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

    }

    //resets the Annual Income options to the unselected look
    private void setUncheckedAnnualIncome() {
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncomeBelow1);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome15);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome510);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome1025);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome25More);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtIncome1Cr);

        txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    //resets the Trading Experience options to the unselected look
    private void setUncheckedExperience() {
        // The experience options use custom_otp_border as their unselected look, while gender,
        // marital status and income use the grey linear border.
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp0);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp13);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp35);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp57);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp710);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border, txtExp10);

        txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    //resets the Martial status options to the unselected look
    private void setUncheckedMartialStatus() {

        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtSingle);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtMarried);
        AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_border_grey_linear, txtOther);
        txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * The second setInputType replaces the first. Capital letters are forced both by the keyboard
     * flag and by the AllCaps filter, which also replaces any filters set earlier on the field.
     */
    private void setUpEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        InputFilter allCapsFilter = new InputFilter.AllCaps();
        editText.setFilters(new InputFilter[]{allCapsFilter});
    }

    /**
     * Opens the picker only while the section holds fewer files than docLimit, asking for just the
     * free slots; Signature opens the capture screen instead, whose result arrives as request
     * 12345. For example, POA with 1 of 2 files opens the picker with a limit of 1, and with 2 of
     * 2 it shows a toast with "POA", the limit text and 2.
     */
    private void setUploadCount(String docName, int fileSize, int docLimit) {
        // The gate is opened before the limit check, so it stays 1 even when the limit toast is
        // shown.
        imagePath = 1;
        if (fileSize < docLimit) {
            // Signature is drawn on a screen instead of picked; the section name is passed as the
            // "type" extra.
            if (docName != null && docName.equalsIgnoreCase("Signature")) {
                Intent i = new Intent(mActivity, CaptureSignature.class);
                i.putExtra("type", docName);
                // Request code 12345 is matched in onActivityResult, which records signature.png
                // for the client.
                startActivityForResult(i, 12345);
            } else {
                // docLimit - fileSize is at least 1 inside this branch, so the picker always
                // allows a pick.
                Observable<List<Image>> observableImages = getImagePickerObservable(docLimit - fileSize);
                // forEach subscribes to the observable; imagePickCallback then starts
                // SaveFileToFolderTask with the picked list.
                observableImages.forEach(imagePickCallback);
            }
        } else
            ApplicationUtils.showToast(mActivity, AppUiHelper.newStringBuilderWith(docName).append(AppContext.getInstance().getString(R.string.upload_limit_is_message)).append(docLimit).toString());
    }

    /**
     * Shows a dialog offering the manual Aadhaar update. Any non-empty message switches the body
     * text to the Aadhaar-issue string. The button sends an analytics event when identity details
     * exist, dismisses the dialog and opens MFUpdateAadhaarDialogFragmentABTesting.
     */
    private Dialog showAadhaarUpdateDialog(String message) {

        // A new dialog is created on each call, so two calls in a row stack two dialogs.
        final Dialog dialog = new Dialog(mActivity);
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_aadhaar_update, null);
        Button btnAadhaarUpdate = view.findViewById(R.id.btn_aadhaar_update);
        TextView txtManualAadhaar = view.findViewById(R.id.txt_manual_aadhaar_msg);
        // The message text itself is not shown; only whether it is empty matters.
        if (!TextUtils.isEmpty(message))
            AppUiHelper.setTextFromResource(R.string.looks_like_there_is_some_issue_with_aadhaar_message, txtManualAadhaar);

        // The button background is set in code so it does not depend on the layout file.
        btnAadhaarUpdate.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));

        btnAadhaarUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is sent only when identity details exist, since it reads the email,
                // mobile and campaign name from them.
                if (clientInfo != null && clientInfo.getIdentityDetails() != null)
                    CleverTapManager.sendOnOA_Aadhaar23("OA_Aadhar_1", AppContext.getInstance(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), ApplicationUtils.getAppVersion(), clientInfo.getIdentityDetails().getCampName(), "");
                // Dismissed before the fragment opens, so the two are not shown at once.
                dialog.dismiss();
                //Manual Aadhaar Update
                updateAadhaarManuualy();
            }
        });
        // requestWindowFeature must come before setContentView, which is why it runs here.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window is first set to full width; the later call with the measured width replaces
        // it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        // A tap outside does not close the dialog; the button is the way out, though the back key
        // still cancels it by default.
        dialog.setCanceledOnTouchOutside(false);
        // Uses the fragment's measured root width from onCreateView's post, which is 0 before the
        // first layout.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The returned dialog is not used by any caller in this class.
        return dialog;
    }

    /**
     * Skips when the activity is finishing. It reuses a dialog that is still showing, so a second
     * call while one is open keeps the first title and message.
     */
    private void showProgressDialog(String title, String msg) {
        // Showing a dialog on a finishing activity would throw a window error, which this check
        // avoids.
        if (!mActivity.isFinishing()) {
            // A held but dismissed dialog is replaced with a new one.
            if (progressDialog == null || progressDialog != null && !progressDialog.isShowing())
                progressDialog = ProgressDialog.show(mActivity, title, msg);
        }
    }

    /**
     * Allow and Deny hand the PermissionRequest to PersonalDetailAbTestingProceedListener and
     * PermissionCancelClickListener. The dialog cannot be dismissed without choosing one of them.
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.allow_text), new PersonalDetailAbTestingProceedListener(request))
                .setNegativeButton(AppContext.getInstance().getString(R.string.deny_text), new PermissionCancelClickListener(request))
                .setCancelable(false)
                .setMessage(messageResId)
                .show();
    }

    /**
     * Saves ClientInfo first so the nominee screen reads current data, then replaces the main
     * frame with a new AddNewNomineeFragmentV2 and puts this fragment on the back stack.
     */
    private void showUpdateNomineeDialog() {
        // The save happens before the transaction, since the next screen reads ClientInfo from the
        // same stores.
        clientInfoDataSource.updateMFClientInfo(clientInfo);
        getHelper().setMfNewClientInfo(clientInfo);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        Fragment calFragment = new AddNewNomineeFragmentV2();
        Bundle bundle = new Bundle();
        // startFragment=ABTesting tells the nominee screen which personal-details screen opened
        // it.
        bundle.putString("startFragment", "ABTesting");
        calFragment.setArguments(bundle);
        // The new fragment replaces whatever is in framelayout_main; back returns here.
        transaction.replace(R.id.framelayout_main, calFragment).addToBackStack(null);
        // commitAllowingStateLoss lets this run from UploadFileTask.onPostExecute even if state
        // has been saved.
        transaction.commitAllowingStateLoss();
    }



    /**
     * Third step of the chain, after KRA and IMPS. It asks for CKYC data for the KYC id and DOB
     * with an encrypted body, and any data returned is stored and pre-fills the form. After any
     * reply it sends the Aadhaar OTP request if Aadhaar is not yet verified, or goes straight to
     * submitAadhaarTOAngel; a network error only closes the progress dialog.
     */
    private void startCKYCCall() {


        // The Aadhaar text is read now and carried into the callback, so edits after this point do
        // not change what is checked.
        String aadhaar = edtAadhaar.getText().toString();

        // The DOB is read trimmed before its slashes are replaced.
        String mDOB = AppUiHelper.getTrimmedEditText(edtDob);

        // 0 is sent when ClientInfo is missing.
        int stepId = 0;
        if (clientInfo != null)
            stepId = clientInfo.getMFKycId();

        // slashes in the date are sent as dashes
        String date = mDOB.contains("/") ? mDOB.replaceAll("/", "-") : mDOB;

        // The token and app id are included because this service takes an encrypted body like the
        // OTP verification.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MfKycId", stepId);
            jsonObject.put("DOB", date);
            jsonObject.put("Token", ApplicationHelper.getToken());
            jsonObject.put("AppId", ApplicationHelper.getUniqueID());

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload",
                    EncryptDecryptUtils.getEncryptedService(jsonObject.toString().trim(), true),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            // An empty reply skips the CKYC data but still continues the chain.
                            if (!TextUtils.isEmpty(response)) {

                                // The reply is decrypted with the same helper before parsing.
                                CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(EncryptDecryptUtils.getEncryptedService(response, false));
                                if (ckycResponse != null && ckycResponse.isSuccess()) {
                                    if (ckycResponse.getData() != null) {
                                        final Ckyc ckycData = ckycResponse.getData();
                                        // The CKYC data is saved on ClientInfo so
                                        // initializeResources can pre-fill from it on a later
                                        // visit.
                                        clientInfo.setCkyc(ckycData);
                                        // Fills gender, marital status and the father's name; the
                                        // user can still change them until e-sign.
                                        updateFieldsWithCkyc(ckycData);

                                    }

                                    // Saved even when no data came back, so the stores match the
                                    // in-memory record.
                                    clientInfoDataSource.updateMFClientInfo(clientInfo);
                                    getHelper().setMfNewClientInfo(clientInfo);

                                    // isDSign is false unless set elsewhere, so this mainly
                                    // depends on whether Aadhaar is already verified.
                                    if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                        callAadhaarValidationService(aadhaar);
                                    } else {
                                        submitAadhaarTOAngel(clientInfo);
                                    }
                                } else {
                                    // A failed CKYC lookup does not stop the flow; the same next
                                    // step runs.
                                    if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                        callAadhaarValidationService(aadhaar);
                                    } else {
                                        submitAadhaarTOAngel(clientInfo);
                                    }
                                }
                            } else {
                                // Same next step again for an empty reply, so every reply reaches
                                // the Aadhaar step.
                                if (!isDSign && !clientInfo.isClientAadhaarAvailable()) {
                                    callAadhaarValidationService(aadhaar);
                                } else {
                                    submitAadhaarTOAngel(clientInfo);
                                }
                            }
                        }
                    }, error -> hideProgressDialog());

            // Caching is off so a repeated lookup reaches the server.
            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            // Queued under its URL after cancelling any earlier lookup still pending under the
            // same URL.
            AppContext appContext = new AppContext();
            appContext.
                    cancelPendingRequests("https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload");
            appContext.addToRequestQueue(strRequest, "https://wealthapi.broker.example/DIYLiteAuth/api/MfKyc_CkycDataDownload");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }

    /**
     * Checks the bank account through the IMPS service, using the name from getClientName. A reply
     * whose success field reads "Success" sets IMPS true and keeps the returned beneficiary name;
     * every other reply and any network error sets IMPS false. Each listener outcome stores the
     * bank details, clears nameMatch and continues to startCKYCCall, so the chain carries on after
     * this call.
     */
    private void startIMPSCall(final ClientInfo clientInfo) {

        // Bank details must exist; the account number and IFSC are read from them without a null
        // check.
        BankAndInvestmentDetails bankAndInvestmentDetails = clientInfo.getBankAndInvestmentDetails();

        // The KYC id is sent as the ReferenceNo.
        String sourceId = String.valueOf(clientInfo.getMFKycId());
        String deviceId = ApplicationUtils.getDeviceId();
        String accountNumber = bankAndInvestmentDetails.getAccountNo();
        String ifsc = bankAndInvestmentDetails.getIfsc();

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DeviceId", deviceId);
            // SourceID, beneficiaryAddress1 and Segment are sent as fixed values from this screen.
            jsonObject.put("SourceID", "6");
            jsonObject.put("ReferenceNo", sourceId);
            jsonObject.put("beneficiaryAccountNo", accountNumber);
            jsonObject.put("beneficiaryIfsc", ifsc);
            // The name comes from KRA, Aadhaar or ClientInfo in that order, as getClientName
            // decides.
            jsonObject.put("beneficiaryName", getClientName());
            jsonObject.put("beneficiaryAddress1", "MUMBAI");
            jsonObject.put("Segment", "eq");

            // The body is plain JSON here, unlike the encrypted CKYC and OTP calls.
            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://imps.broker.example/IMPSService.svc/getAccountInfo",
                    jsonObject.toString(),
                    response -> {
                        // The four outcomes below differ only in the IMPS flag; each saves and
                        // continues to CKYC.
                        if (response != null && response.trim().length() > 0) {
                            if (ApplicationUtils.isValidJson(response)) {
                                MfImpsResponse mMfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);
                                // The text "Success" is compared ignoring case.
                                if (mMfImpsResponse != null && mMfImpsResponse.getSuccess() != null && mMfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                                    // beneficiaryName is a field, so a later failed call stores
                                    // whatever an earlier success left in it, or "".
                                    beneficiaryName = mMfImpsResponse.getBeneficiaryFullName() != null ? mMfImpsResponse.getBeneficiaryFullName() : "";
                                    // IMPS true later hides the cheque upload in
                                    // validationForDocLayout and restoreDataFromDB.
                                    bankAndInvestmentDetails.setImps(true);
                                } else {
                                    bankAndInvestmentDetails.setImps(false);
                                }
                                // nameMatch is reset to false on every outcome;
                                // submitAadhaarTOAngel later sets the name mismatch from the
                                // server.
                                bankAndInvestmentDetails.setNameMatch(false);
                                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                // The chain continues whatever the IMPS result was.
                                startCKYCCall();
                            } else {
                                // A non-JSON reply is treated as no IMPS.
                                bankAndInvestmentDetails.setImps(false);
                                bankAndInvestmentDetails.setNameMatch(false);
                                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                                clientInfoDataSource.updateMFClientInfo(clientInfo);
                                getHelper().setMfNewClientInfo(clientInfo);
                                startCKYCCall();
                            }
                        } else {
                            bankAndInvestmentDetails.setImps(false);
                            bankAndInvestmentDetails.setNameMatch(false);
                            bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                            clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                            clientInfoDataSource.updateMFClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            startCKYCCall();
                        }
                    }, error -> {
                // A network error also continues the chain, with IMPS false.
                bankAndInvestmentDetails.setImps(false);
                bankAndInvestmentDetails.setNameMatch(false);
                bankAndInvestmentDetails.setBenificiaryName(beneficiaryName);
                clientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);
                clientInfoDataSource.updateMFClientInfo(clientInfo);
                getHelper().setMfNewClientInfo(clientInfo);
                startCKYCCall();
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://imps.broker.example/IMPSService.svc/getAccountInfo");
            appContext.addToRequestQueue(strRequest, "https://imps.broker.example/IMPSService.svc/getAccountInfo");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Final push for the KYC id. Success marks ClientInfo esigned, which locks the form on later
     * restores and sends Continue straight to the thank-you screen, and then opens that screen.
     */
    private void startMFDataPush() {

        try {
            JSONObject jsonObject = new JSONObject();
            // Only the KYC id is sent; the server already holds the saved details.
            jsonObject.put("MFKycId", clientInfo.getMFKycId());

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {


                            // A blank or non-JSON reply only closes the dialog and shows no
                            // message.
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    MutualFundBaseResponse mMutualFundBaseResponse = DeserializeUtils.deserializeDiyGlobalResponse(response);
                                    // A parsed failure shows the generic save-failed message
                                    // rather than the server's text.
                                    if (mMutualFundBaseResponse != null && mMutualFundBaseResponse.isSuccess()) {

                                        // Esign is set and saved before the screen changes, so
                                        // coming back here shows the locked form.
                                        clientInfo.setEsign(true);
                                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        hideProgressDialog();
                                        // The thank-you screen replaces this one.
                                        addThankYouFragment();
                                    } else {
                                        // The dialog is closed before the message so the two do
                                        // not overlap.
                                        hideProgressDialog();
                                        DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_while_saving_personal_details_try_again_message));
                                    }

                                } else {
                                    hideProgressDialog();
                                }
                            } else {
                                hideProgressDialog();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_DataPush");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }


    }


    /**
     * First step when no KRA data is held: it looks up KRA by PAN and DOB. Returned data sets the
     * KRA details and isKra true, and any reply, success or not, then moves on to startIMPSCall. A
     * network error ends the chain with the dialog closed and a log line. IdentityDetails with a
     * PAN must exist, because trim is called on the PAN.
     */
    private void startPanNetworkCallKRA(final ClientInfo mClientInfo) {

        // The dialog stays open through the rest of the chain; the final step or a failure closes
        // it.
        showProgressDialog(AppContext.getInstance().getString(R.string.validating_message), AppContext.getInstance().getString(R.string.please_wait_message));

        // The raw DOB text is sent with its slashes, unlike the CKYC call.
        String dob = edtDob.getText().toString();
        // The PAN is taken from IdentityDetails, not from an input on this screen.
        String panNumber = mClientInfo.getIdentityDetails().getPan().trim();
        mClientInfo.getMFKycId();

        try {
            // Plain JSON body with the KYC id, PAN and DOB.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", mClientInfo.getMFKycId());
            jsonObject.put("panNumber", panNumber);
            jsonObject.put("DOB", dob);

            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    DIYKraResponse diyKraResponse = DeserializeUtils.deserializeDIYKraResponse(response);
                                    // A success without data still saves ClientInfo and continues,
                                    // leaving isKra as it was.
                                    if (diyKraResponse != null && diyKraResponse.isSuccess()) {
                                        // Only a reply with data marks the client as KRA.
                                        if (diyKraResponse.getData() != null) {
                                            KraDetails kraDetails = diyKraResponse.getData();
                                            // With isKra true, checkAadhaarNumber goes straight to
                                            // the IMPS check next time.
                                            mClientInfo.setKradetails(kraDetails);
                                            mClientInfo.setKra(true);
                                        }
                                        // Saved before the IMPS call, which reads ClientInfo for
                                        // the bank details and name.
                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);
                                        getHelper().setMfNewClientInfo(mClientInfo);
                                        //call impscall
                                        startIMPSCall(mClientInfo);

                                    } else {
                                        // call imps call
                                        startIMPSCall(mClientInfo);
                                    }
                                } else {
                                    // call imps call
                                    startIMPSCall(mClientInfo);
                                }
                            } else {
                                // call imps call
                                startIMPSCall(mClientInfo);
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network error ends here; the user can retry by ticking consent again.
                    hideProgressDialog();
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", error.getLocalizedMessage());
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_CallKra");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Final save of identity and bank data. The DOB comes from IdentityDetails if set, otherwise
     * from the DOB field. On success the server's name-match result becomes nameMismatch, which
     * shows the basic identity upload, and IMPS is raised to true if the server says so but never
     * lowered. The Aadhaar inputs are then locked, consent ticked, the document card toggled and
     * the occupation and personal cards shown.
     */
    private void submitAadhaarTOAngel(final ClientInfo mClientInfo) {


        // IdentityDetails and the bank details are both read without null checks, so both must
        // exist; an exception here is not caught, since it happens before the try.
        IdentityDetails identityDetails = mClientInfo.getIdentityDetails();
        BankAndInvestmentDetails bankAndInvestmentDetails = mClientInfo.getBankAndInvestmentDetails();
        // The stored Aadhaar is used, not the input field, so callers must save it into
        // IdentityDetails first.
        String aadhaar = identityDetails.getAadhaar().trim();
        String dob;

        // A stored DOB wins over the field.
        if (!TextUtils.isEmpty(identityDetails.getDob())) {
            dob = identityDetails.getDob();
        } else {
            // Falls back to the DOB field when none is stored.
            dob = AppUiHelper.getTrimmedEditText(edtDob);
        }

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("MFKycId", mClientInfo.getMFKycId());
            jsonObject.put("DOB", dob);
            jsonObject.put("PanNumber", identityDetails.getPan().trim());
            jsonObject.put("Aadhaar", aadhaar.trim());
            // Terms and Aadhaar consent are sent as Y, because the user reached this point by
            // ticking consent.
            jsonObject.put("TermsConditions", "Y");
            jsonObject.put("isAngelPan", false);
            jsonObject.put("AadharConsent", "Y");
            // The name found by the IMPS check, or "" if none was found.
            jsonObject.put("BeneficiaryName", bankAndInvestmentDetails.getBenificiaryName());
            // The local IMPS flag is sent, so the server knows whether the cheque check is needed.
            jsonObject.put("isImps", bankAndInvestmentDetails.isImps());


            Request<String> strRequest = new CustomVolleyPostRequestWithTextPlain(
                    Request.Method.POST,
                    "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1",
                    jsonObject.toString(),
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {


                            // A blank or non-JSON reply only closes the dialog.
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    // Hidden before parsing so every branch below closes it.
                                    hideProgressDialog();
                                    MfNewSaveBankDetails mMfNewSaveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(response);
                                    // A parsed failure shows the server message; a null parse
                                    // result shows nothing.
                                    if (mMfNewSaveBankDetails != null && mMfNewSaveBankDetails.isSuccess()) {


                                        // Without data, the name-mismatch and IMPS flags keep
                                        // their earlier values.
                                        if (mMfNewSaveBankDetails.getData() != null) {
                                            MFImpsSave mmfImpsSave = mMfNewSaveBankDetails.getData();
                                            // The server reports a match, and the app stores the
                                            // opposite as nameMismatch.
                                            identityDetails.setNameMismatch(!mmfImpsSave.isNameMatch());
                                            // IMPS is never lowered: a local true stays true, and
                                            // a local false takes the server's value.
                                            bankAndInvestmentDetails.setImps(!bankAndInvestmentDetails.isImps() ? mmfImpsSave.isImps() : bankAndInvestmentDetails.isImps());
                                        }

                                        // The DOB used in the request is stored so a restore shows
                                        // the same date.
                                        identityDetails.setDob(dob);
                                        mClientInfo.setIdentityDetails(identityDetails);
                                        mClientInfo.setBankAndInvestmentDetails(bankAndInvestmentDetails);

                                        // Saved to both stores; a second database write below
                                        // repeats it after the view changes.
                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);
                                        getHelper().setMfNewClientInfo(mClientInfo);

                                        // Aadhaar, DOB and consent are all locked; the user must
                                        // use the manual path to change them.
                                        inputAadhaarNumber.setEnabled(false);
                                        inputDOB.setEnabled(false);
                                        chkConsent.setEnabled(false);
                                        // Set before the tick below, so onCheckedChanged returns
                                        // without starting the chain again.
                                        isAadhaarUpdated = true;
                                        chkConsent.setChecked(true);
                                        clientInfoDataSource.updateMFClientInfo(mClientInfo);

                                        // validationForDocLayout toggles the document card and
                                        // reads the field bankAndInvestmentDetails, not this local
                                        // copy.
                                        validationForDocLayout();

                                        // The occupation and personal cards are opened for the
                                        // next inputs.
                                        cardOccupasion.setVisibility(View.VISIBLE);
                                        cardPersonal.setVisibility(View.VISIBLE);
                                        layoutAadhaarOtp.setVisibility(View.GONE);
                                        imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
                                        // The personal card icon shows plus here even though the
                                        // card was just made visible.
                                        imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));


                                    } else {
                                        // The dialog was already hidden above; this second call
                                        // does nothing.
                                        hideProgressDialog();
                                        if (mMfNewSaveBankDetails != null)
                                            DialogUtils.showValidationDailog(mActivity, mMfNewSaveBankDetails.getMessage());
                                    }

                                } else {
                                    hideProgressDialog();
                                }
                            } else {
                                hideProgressDialog();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    hideProgressDialog();
                }
            });

            strRequest.setShouldCache(false);
            strRequest.setRetryPolicy(new DefaultRetryPolicy(
                    60000,
                    1,
                    1.0F));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1");
            appContext.addToRequestQueue(strRequest, "https://diyliteapilive.broker.example/DiyLiteService.svc/MF_SaveUserData_v1");

        } catch (Exception e) {
            e.printStackTrace();
            hideProgressDialog();
        }
    }


    /**
     * Pushes ClientInfo to the helper before opening the dialog fragment. The fragment receives
     * this fragment as its ManualAadhaarUpdateView and reports back through
     * isManualAadhaarUpdated.
     */
    private void updateAadhaarManuualy() {
        // The dialog fragment is given the helper copy to read, so it is refreshed first.
        getHelper().setMfNewClientInfo(clientInfo);
        // The current Aadhaar text and DOB are passed so the dialog opens filled in.
        MFUpdateAadhaarDialogFragmentABTesting mMFUpdateAadhaarDialogFragment = MFUpdateAadhaarDialogFragmentABTesting.newInstance(this, mActivity, AppUiHelper.getTrimmedEditText(edtAadhaar),
                edtDob.getText().toString().trim());
        // It is shown as a child fragment, so it belongs to this fragment's lifecycle.
        mMFUpdateAadhaarDialogFragment.show(getChildFragmentManager(), "MFNewPersonalDetailsFragment");
    }



    /**
     * Pre-fills the form from CKYC data. CKYC codes differ from the app's: marital 02 is single,
     * 01 married and 03 other, mapped to 5, 6 and 493. Gender and marital status are highlighted
     * without clearing other options.
     */
    private void updateFieldsWithCkyc(Ckyc ckycResult) {
        // A null result changes nothing.
        if(ckycResult != null) {
            // Gender letters map to the same codes as the option taps: 3, 4 and 492.
            if (!TextUtils.isEmpty(ckycResult.getGENDER())) {
                if (ckycResult.getGENDER().equalsIgnoreCase("M")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                    txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    gender = 3;
                } else if (ckycResult.getGENDER().equalsIgnoreCase("F")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                    txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    gender = 4;
                } else if (ckycResult.getGENDER().equalsIgnoreCase("T")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                    txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    gender = 492;
                }
            }
            if (!TextUtils.isEmpty(ckycResult.getMARITAL_STATUS())) {
                // "02" is single here, unlike the KRA and saved-details paths, which use the
                // letters S, M and O.
                if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("02")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                    txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 5;
                } else if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("01")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                    txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 6;
                } else if (ckycResult.getMARITAL_STATUS().equalsIgnoreCase("03")) {
                    AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                    txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                    maritalStatus = 493;
                }
            }
            // The father's name fields are filled only when a first name is present.
            if (!TextUtils.isEmpty(ckycResult.getFATHER_FNAME())) {
                // The father radio is chosen, since CKYC gives only a father's name here.
                radioFather.setChecked(true);
                // FATHER_FNAME is split by getCompleteName, which handles a field that holds the
                // full name.
                Name name = ApplicationUtils.getCompleteName(ckycResult.getFATHER_FNAME());
                // If the split finds no first name, the raw field is used in upper case.
                if (name != null && !TextUtils.isEmpty(name.getFirstName())) {
                    edtFirstName.setText(name.getFirstName());
                } else {
                    // The raw value is trimmed and upper-cased to match the AllCaps name fields.
                    edtFirstName.setText(ckycResult.getFATHER_FNAME().trim().toUpperCase());
                }
                // A middle name from the split wins; otherwise FATHER_MNAME is used if present.
                if (name != null && !TextUtils.isEmpty(name.getMiddleName())) {
                    edtMiddleName.setText(name.getMiddleName());
                } else if (!TextUtils.isEmpty(ckycResult.getFATHER_MNAME())) {
                    // The CKYC middle name is upper-cased to match the field filter.
                    edtMiddleName.setText(ckycResult.getFATHER_MNAME().trim().toUpperCase());
                }
                // The last name always comes from FATHER_LNAME when present, even if the split
                // found one.
                if (!TextUtils.isEmpty(ckycResult.getFATHER_LNAME())) {
                    edtLastName.setText(ckycResult.getFATHER_LNAME().trim().toUpperCase());
                }
            }
        }
    }

    // Posts the document as a Base64 JSON payload; returns the raw response, or "" on failure.
    private String uploadFileToServerV2(DIYDocumentList diyDocumentList) {
        // Uses a blocking Apache HttpClient, so it must run off the main thread, as UploadFileTask
        // does. Any exception is swallowed, and the connection manager is shut down in every case.
        String result = "";
        // A new client is made for each file and shut down in the finally block.
        HttpClient httpClient = new DefaultHttpClient();
        try {
            // The body is JSON sent as a string entity, with the image embedded as Base64.
            HttpPost httppost = new HttpPost("https://kyc-api.example/DiyLiteService.svc/MF_UploadFileIos");
            JSONObject data = new JSONObject();
            data.put("MFKycId", clientInfo.getMFKycId());
            data.put("applicationNo", clientInfo.getApplicationNo());
            data.put("deviceId", ApplicationUtils.getDeviceId());
            // Only the file's name is sent, not its local path.
            data.put("fileName", new File(diyDocumentList.getPath()).getName());
            // The row's docType is sent as fileType, so the server files it under the same section
            // name.
            data.put("fileType", diyDocumentList.getDocType());
            data.put("operation", "ADD");
            // The whole image is held in memory as Base64 text while the request is built.
            data.put("imageStream", ApplicationUtils.convertImageToBase64(diyDocumentList.getPath()));
            String requestString = data.toString();
            // StringEntity uses its default encoding; the payload is plain ASCII apart from the
            // names.
            StringEntity se = new StringEntity(requestString);
            httppost.setEntity(se);
            // execute goes through the instrumentation wrapper, which records the call and returns
            // the client's response.
            HttpResponse response = InstrumentationCallbacks.execute(httpClient, httppost);
            HttpEntity entity = response.getEntity();
            InputStream content = entity.getContent();
            // A null body leaves the result as "".
            if (content != null) {
                result = convertInputStreamToString(content);
            }
        } catch (Exception e) {
        } finally {
            // Shutting down the connection manager releases the connection even when reading
            // failed.
            httpClient.getConnectionManager().shutdown();
        }
        // "" tells writeServerImageToDB the upload failed.
        return result;
    }
    /**
     * Requires an age of 18 or over from ApplicationUtils.getCurrentAge, and an unparsable age
     * counts as 0. For an adult it avoids repeating a check: if the number and DOB equal the last
     * snapshot, only a stored error is shown again, with consent unticked, and no request is sent.
     * Otherwise the Aadhaar or VID check runs. For example, re-ticking after an "already in Use"
     * error with unchanged inputs shows that message again without a network call.
     */
    private void validateDob() {
        String strDob = edtDob.getText().toString();
        // "Date of Birth" is rejected as if it were an empty field.
        if (strDob != null && strDob.trim().length() > 0 && !strDob.equals("Date of Birth")) {
            // The "MF_NEW" key is passed to the age helper with the DOB text.
            String strAge = ApplicationUtils.getCurrentAge(strDob, "MF_NEW");
            // Stays 0 when the helper returns null, blank or non-numeric text.
            int age = 0;
            if (strAge != null) {
                try {
                    // A blank age string is treated as 0, so the under-18 error is shown.
                    age = strAge.trim().length() > 0 ? Integer.parseInt(strAge) : 0;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Exactly 18 passes.
            if (age >= 18) {
                inputDOB.setErrorEnabled(false);
                String strAaadhaar = edtAadhaar.getText().toString();
                // A snapshot exists when either value was stored.
                if (!TextUtils.isEmpty(strAadhaarEdt) || !TextUtils.isEmpty(strDOBEdt)) {
                    // Both values must match, ignoring case, for the earlier result to be reused.
                    if (strAaadhaar.equalsIgnoreCase(strAadhaarEdt) && strDob.equalsIgnoreCase(strDOBEdt)) {
                        // A matching snapshot with no error text does nothing, which covers an OTP
                        // that was already sent for these inputs.
                        if (!TextUtils.isEmpty(strAadhaarErrMsg)) {
                            chkConsent.setChecked(false);
                            DialogUtils.showValidationDailog(mActivity, strAadhaarErrMsg);
                        }
                    } else {
                        // Changed inputs run a fresh check by type.
                        if (isVirtual) {
                            checkVIDNumber();
                        } else {
                            checkAadhaarNumber();
                        }
                    }
                } else {
                    // No snapshot at all, so a fresh check runs.
                    if (isVirtual) {
                        checkVIDNumber();
                    } else {
                        checkAadhaarNumber();
                    }
                }
            } else {
                // Under 18: consent is unticked and focus moves to the DOB field.
                chkConsent.setChecked(false);
                inputDOB.setErrorEnabled(true);
                inputDOB.setError(getResources().getString(R.string.lbl_age_of_applicant_should_be_more_than_18));
                edtAadhaar.clearFocus();
                edtDob.requestFocus();
            }
        } else {
            // A missing DOB gets the enter-valid-date message, and focus moves to the DOB field.
            chkConsent.setChecked(false);
            inputDOB.setErrorEnabled(true);
            inputDOB.setError(getResources().getString(R.string.lbl_please_enter_valid_date_of_birth));
            edtAadhaar.clearFocus();
            edtDob.requestFocus();
        }
    }
    /**
     * The DOB must be exactly 10 characters, DD/MM/YYYY. Mask letters still present mean the date
     * is not finished: with no IdentityDetails that case is only logged, otherwise the DOB error
     * is shown and consent unticked. Complete dates go on to validateDob.
     */
    private void validateDOBFromInput() {
        String strDob = edtDob.getText().toString();
        // The formatting watcher always produces 10 characters once anything is typed, so this
        // mostly catches an empty field.
        if (strDob == null || strDob.trim().length() != 10) {
            chkConsent.setChecked(false);
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        } else {
            // With no IdentityDetails, an unfinished date is only logged and consent stays ticked.
            if (clientInfo.getIdentityDetails() == null) {
                // Any D, M or Y left from the mask means a digit is missing.
                if (strDob.contains("D") || strDob.contains("M") || strDob.contains("Y")) {
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", "DOb conatins D / M / Y");
                } else {
                    // A full date moves on to the age check and the Aadhaar step.
                    validateDob();
                }
            } else if(clientInfo != null) {
                // Here an unfinished date shows an error and unticks consent.
                if (strDob.contains("D") || strDob.contains("M") || strDob.contains("Y")) {
                    ApplicationUtils.log("MFNewPersonalDetailsFragment", "DOb conatins D / M / Y");
                    // The DOB input is not re-enabled on this path, unlike the length failure
                    // above.
                    AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                    chkConsent.setChecked(false);
                } else {
                    validateDob();
                }
            }
        }
    }

    /**
     * Spinner id 0 means no selection. A real entry is converted to its server code and stored
     * before income is checked.
     */
    private void validateOccupation(PersonalDetails personalDetails) {
        SpinInfo spinInfoOccupation = (SpinInfo) spinOccupation.getSelectedItem();
        // The selected item is cast to SpinInfo, which is what initSpinner adds.
        if (spinInfoOccupation.getId() != 0) {
            // For example, spinner id 11 becomes 277.
            occupation = getOccupationId(spinInfoOccupation);
            int id = occupation;
            personalDetails.setOccupation(id);
            validateAnnualIncome(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_occupation_message, mActivity);
        }
    }

    /**
     * Income is required: 0 stops the chain with a toast. Otherwise the id is stored and the
     * referral check runs.
     */
    private void validateAnnualIncome(PersonalDetails personalDetails) {
        // 0 is the starting value and is never set by a tap.
        if (annualIncome != 0) {
            int id = annualIncome;
            personalDetails.setAnnualIncome(id);
            validateReferralCode(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_annual_income_message, mActivity);
        }
    }

    /**
     * The referral code is optional. If one is given it must be letters and digits only, checked
     * before trimming, so "AB12" passes while "AB-12" or "AB12 " is rejected. On a pass, or when
     * empty, PersonalDetails is stored on ClientInfo and UploadFileTask starts.
     */
    private void validateReferralCode(PersonalDetails personalDetails) {
        String referralCode = edtReferralCode.getText().toString();
        // An empty field stores "" so saveDataToAngel can trim it.
        if (!TextUtils.isEmpty(referralCode)) {
            // Only ASCII letters and digits, with at least one character.
            Pattern pattern = Pattern.compile("^[a-zA-Z0-9]+$");
            // The match runs on the raw text, so surrounding spaces fail it.
            if (pattern.matcher(referralCode).matches()) {
                // Stored trimmed, although the match already rules out spaces.
                personalDetails.setReferralCode(referralCode.trim());
                clientInfo.setPersonalDetails(personalDetails);
                // Details are stored on ClientInfo in memory only; the upload task and nominee
                // screen follow.
                new UploadFileTask(documentListDataSource).execute();
            } else {
                AppUiHelper.showToastFromContextResource(R.string.please_enter_valid_referral_code_message, AppContext.getInstance());

            }
        } else {
            // An empty code is stored as "" so later trim calls do not throw.
            personalDetails.setReferralCode("");
            clientInfo.setPersonalDetails(personalDetails);
            new UploadFileTask(documentListDataSource).execute();
        }
    }
    /**
     * Starts the form checks after the document checks. It reuses saved PersonalDetails or starts
     * new ones, records the WhatsApp choice and the father or spouse flag, and then runs names,
     * gender, marital status, experience, occupation, income and referral in that order. Each step
     * calls the next only on success and otherwise stops with a message.
     */
    private void validateFatherSpouseSelection() {
        // Reusing the saved object keeps fields this chain does not set, such as the manual
        // Aadhaar details.
        PersonalDetails personalDetails = null;
        if (clientInfo.getPersonalDetails() != null) {
            personalDetails = clientInfo.getPersonalDetails();
        } else {
            personalDetails = new PersonalDetails();
        }

        // The WhatsApp choice is stored even if a later check fails.
        personalDetails.setWhatsApp(isWhatsapp);
        // One of the two radios must be checked; the group allows only one.
        if (radioFather.isChecked() || radioSpouse.isChecked()) {
            if (radioFather.isChecked()) {
                personalDetails.setFather(true);
            } else {
                personalDetails.setFather(false);
            }
            // The flag is set before the names, which are validated next.
            validateFirstName(personalDetails);
        } else {
            // The toast explains the problem, and focus moves to the first name field in the
            // scroll view.
            AppUiHelper.showToastFromResource(R.string.please_select_between_father_and_spouse_message, mActivity);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
        }
    }

    /**
     * Requires a first name that is not blank, and stores it as typed, without trimming.
     */
    private void validateFirstName(PersonalDetails personalDetails) {
        String firstName = edtFirstName.getText().toString();
        // A blank name stops the chain with an error on the field.
        if (firstName != null && firstName.trim().length() > 0) {
            inputFirstName.setErrorEnabled(false);
            // Stored untrimmed; the AllCaps filter has already made it upper case.
            personalDetails.setF_FirstName(firstName);
            validateMiddleName(personalDetails);
        } else {
            inputFirstName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_first_name_message, inputFirstName);
            edtFirstName.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtFirstName);
        }
    }

    /**
     * The middle name is optional: a blank field is stored as "" and the chain continues either
     * way.
     */
    private void validateMiddleName(PersonalDetails personalDetails) {
        String middleName = edtMiddleName.getText().toString();
        // A non-blank middle name is stored as typed.
        if (middleName != null && middleName.trim().length() > 0) {
            personalDetails.setF_MiddleName(middleName);
            inputMiddleName.setErrorEnabled(false);
            validateLastName(personalDetails);
        } else {
            // Blank is stored as "" rather than left unset, so a value from an earlier save is
            // overwritten.
            personalDetails.setF_MiddleName("");
            inputMiddleName.setErrorEnabled(false);
            validateLastName(personalDetails);
        }
    }

    /**
     * The last name is required, like the first name.
     */
    private void validateLastName(PersonalDetails personalDetails) {
        String lastName = edtLastName.getText().toString();
        // A blank last name stops the chain with a field error and scrolls to it.
        if (lastName != null && lastName.trim().length() > 0) {
            personalDetails.setF_LastName(lastName);
            inputLastName.setErrorEnabled(false);
            validateGender(personalDetails);
        } else {
            inputLastName.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.please_enter_last_name_message, inputLastName);
            edtLastName.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtLastName);
        }
    }

    /**
     * 0 means no gender chosen and stops the chain. Codes map to letters: 3 is M, 4 is F and 492
     * is T.
     */
    private void validateGender(PersonalDetails personalDetails) {
        // Any non-zero code passes, and an unknown one would store "".
        if (gender != 0) {
            String gender1 = "";
            // Same codes as onClick, restoreDataFromDB, the KRA prefill and updateFieldsWithCkyc.
            if (gender == 3) {
                gender1 = "M";
            } else if (gender == 4) {
                gender1 = "F";
            } else if (gender == 492) {
                gender1 = "T";
            }
            // The letter form is what saveDataToAngel sends as Gender.
            personalDetails.setGender(gender1);
            validateMaritialStatus(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_gender_message, mActivity);
            ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutGender);
            ApplicationUtils.hideSoftKeyboard(mActivity);
        }
    }

    /**
     * 0 means no marital status chosen. Codes map to letters: 5 is S, 6 is M and 493 is O.
     */
    private void validateMaritialStatus(PersonalDetails personalDetails) {
        if (maritalStatus != 0) {
            String maritalStatus1 = "";
            // Same codes as the option taps and both prefill paths.
            if (maritalStatus == 5) {
                maritalStatus1 = "S";
            } else if (maritalStatus == 6) {
                maritalStatus1 = "M";
            } else if (maritalStatus == 493) {
                maritalStatus1 = "O";
            }

            // The letter form is what saveDataToAngel sends as Marital_Status.
            personalDetails.setMarital_Status(maritalStatus1);
            validateTradingExperice(personalDetails);
        } else {
            AppUiHelper.showToastFromResource(R.string.please_select_maritial_status_message, mActivity);
            ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutMartialStatus);
            ApplicationUtils.hideSoftKeyboard(mActivity);
        }
    }

    /**
     * Document checks run in a fixed order: signature, PAN, basic identity, cheque, POA,
     * declaration, photo, then other. Each check requires at least one row in its recycler when
     * its section is visible and WhatsApp was not chosen; a hidden section or the WhatsApp choice
     * moves on to the next check. A missing adapter counts as empty.
     */
    private void validatePanUpload() {
        // The PAN section is hidden in initializeResources, so this check usually passes straight
        // on.
        if (layoutPan.getVisibility() == View.VISIBLE && !isWhatsapp) {
            // No adapter means nothing was ever added, the same as zero rows.
            if (recPan.getAdapter() != null) {
                // At least one file is required; the counts come from the adapter set by
                // addEmptyAdapterToRecyclerView.
                if (recPan.getAdapter().getItemCount() != 0) {
                    validateBasicIdentity();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_pan_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPan);
            }
        } else {
            validateBasicIdentity();
        }
    }

    /**
     * Required only when visible, which happens when the server reported a name mismatch and a
     * file has been saved.
     */
    private void validateBasicIdentity() {
        if (layoutBasicIdentity.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recBasicIdentity.getAdapter() != null) {
                if (recBasicIdentity.getAdapter().getItemCount() != 0) {
                    validateCheque();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_basic_details_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutBasicIdentity);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_basic_details_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutBasicIdentity);
            }
        } else {
            validateCheque();
        }
    }

    /**
     * The cheque is required unless the account is IMPS-verified or WhatsApp was chosen.
     */
    private void validateCheque() {
        if (layoutCheque.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recCheque.getAdapter() != null) {
                if (recCheque.getAdapter().getItemCount() != 0) {
                    validatePoa();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_cancelled_cheque_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutCheque);
            }
        } else {
            validatePoa();
        }
    }

    /**
     * Proof of address, required when its section is visible.
     */
    private void validatePoa() {
        if (layoutPoa.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPoa.getAdapter() != null) {
                if (recPoa.getAdapter().getItemCount() != 0) {
                    validateDeclaration();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_poa_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPoa);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_poa_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPoa);
            }
        } else {
            validateDeclaration();
        }
    }

    /**
     * The declaration is required when its section is visible.
     */
    private void validateDeclaration() {
        if (layoutDeclaration.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recDeclaration.getAdapter() != null) {
                if (recDeclaration.getAdapter().getItemCount() != 0) {
                    validatePhoto();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_declaration_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutDeclaration);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_declaration_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutDeclaration);
            }
        } else {
            validatePhoto();
        }
    }

    /**
     * The photo is required when its section is visible, which the manual Aadhaar route turns on.
     */
    private void validatePhoto() {
        if (layoutPhoto.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recPhoto.getAdapter() != null) {
                if (recPhoto.getAdapter().getItemCount() != 0) {
                    validateOtherDocs();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_your_photo_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutPhoto);
            }
        } else {
            validateOtherDocs();
        }
    }

    /**
     * Last document check; passing it starts the personal-detail checks.
     */
    private void validateOtherDocs() {
        if (layoutOther.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recOther.getAdapter() != null) {
                if (recOther.getAdapter().getItemCount() != 0) {
                    validateFatherSpouseSelection();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_other_docments_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutOther);
            }
        } else {
            validateFatherSpouseSelection();
        }
    }

    /**
     * The first document check. Unlike the others it ignores the WhatsApp choice, so a signature
     * is required whenever its section is visible.
     */
    private void validateSignature() {
        // validationForDocLayout and restoreDataFromDB make this section visible, so in practice a
        // signature is needed before Continue proceeds.
        if (layoutSignature.getVisibility() == View.VISIBLE) {
            if (recSignature.getAdapter() != null) {
                if (recSignature.getAdapter().getItemCount() != 0) {
                    validatePanUpload();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                    ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_capture_your_signature_message, mActivity);
                ApplicationUtils.setFocusOnLayoutIfError(svContainer, layoutSignature);
            }
        } else {
            validatePanUpload();
        }
    }


	/**
	 * Stores exp in both branches; exp starts at 0, so with nothing chosen 0 is stored and the
	 * chain continues to occupation.
	 */
	private void validateTradingExperice(PersonalDetails personalDetails) {
		// A tap sets tradingExp to a non-empty string together with exp.
		if (tradingExp != null && tradingExp.trim().length() > 0) {
			personalDetails.setTradingExperience(exp);
			validateOccupation(personalDetails);
		} else {
			personalDetails.setTradingExperience(exp);
			validateOccupation(personalDetails);
		}
	}

	/**
	 * On a successful reply with a web path, the local row is replaced by a row marked "server"
	 * that holds the web path, so later upload passes skip it. A parsed failure, or a reply that
	 * is blank or not JSON, shows an upload-error toast.
	 */
	private void writeServerImageToDB(String uploadedResponse, DIYDocumentList list) {

		// An empty string from a failed upload fails the JSON check and shows the error toast.
		if (uploadedResponse != null && ApplicationUtils.isValidJson(uploadedResponse)) {
			UploadFileResponse response = DeserializeUtils.deserializeUploadFileResponse(uploadedResponse);
			// Assumes the parser returns an object for valid JSON.
			if (response.isSuccess()) {

				UploadFileResponseData data = response.getData();
				// A success without a web path leaves the row local, so UploadFileTask counts it
				// as pending.
				if (data != null && data.getWebPath() != null && data.getWebPath().trim().length() > 0) {

					// The old row is deleted before the new one is written, so the section still
					// has a single row for this file.
					this.documentListDataSource.deleteMFDocumentList(list);

					// The same object is changed and written back, so the caller's instance now
					// also reads as "server".
					list.setImageSource("server");
					// The path now points to the server copy instead of the local file.
					list.setPath(data.getWebPath());
					this.documentListDataSource.createMFDocumentList(list);
				}
			} else {
				// A rejected upload shows a toast and leaves the row local.
				AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
			}
		} else {
			AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
		}
	}

	/**
	 * The permission library runs this once storage write is granted, and it is the only route to
	 * initializeResources on Marshmallow and later devices.
	 */
	@NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onStoragePermissionGranted() {
		initializeResources();
	}

	/**
	 * Shown when the user denied the permission before; the dialog lets them continue or cancel
	 * the request.
	 */
	@OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
	void onStoragePermissionRationale(PermissionRequest request) {
		showRationaleDialog(R.string.permission_rationale, request);
	}


	/**
	 * Opens or closes a card and switches its plus or minus icon, but only when the Aadhaar
	 * requirement holds; otherwise it shows the fill-Aadhaar dialog. Because of the length test, a
	 * 16-digit VID fails the requirement, so after a VID verification this shows the dialog
	 * instead of toggling. For example, a KRA client with a 12-digit stored Aadhaar can toggle,
	 * and the same client with no Aadhaar stored cannot.
	 */
	public void ValidationForLayout(CardView cardView, ImageView imageView) {
		// Aadhaar details are complete when a 12-digit Aadhaar number is present and
		// the client has Aadhaar, manual Aadhaar details with a name, or KRA.
		checkAadhaar = !(!clientInfo.isClientAadhaarAvailable() && (clientInfo.getPersonalDetails() == null
						|| clientInfo.getPersonalDetails().getAadharManualDetails() == null
						|| TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName()))
				&& !clientInfo.isKra() || clientInfo.getIdentityDetails() == null ||
				TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar()) ||
				clientInfo.getIdentityDetails().getAadhaar().trim().length() != 12);

		// Once the requirement holds, the details layout is made visible before the card is
		// toggled.
		if (checkAadhaar) {
			layoutDetails.setVisibility(View.VISIBLE);

			// Toggles the card: an open card closes with a plus icon, and a closed one opens with
			// a minus.
			if (cardView.getVisibility() == View.VISIBLE) {
				cardView.setVisibility(View.GONE);
				imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
			} else {
				cardView.setVisibility(View.VISIBLE);
				imageView.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
			}
		} else {
			// The same dialog appears for every card, whichever one was tapped.
			DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_fill_aadhar_details_message));
		}
	}


	/**
	 * Returns the singleton helper; its MF client copy is updated after every successful save in
	 * this class.
	 */
	@Override
	public ApplicationHelper getHelper() {
		return ApplicationHelper.getInstance();
	}


	/**
	 * Callback from the manual-update dialog. When updated is true it reloads ClientInfo from the
	 * database, where the dialog saved it, fills and locks the Aadhaar and DOB, ticks consent, and
	 * shows the photo section plus either Other or the Aadhaar front and back sections. When
	 * updated is false nothing changes.
	 */
	@Override
	public void isManualAadhaarUpdated(boolean updated, boolean showMessage) {
		// Nothing happens unless the update succeeded.
		if (updated) {
			txtIssueAadhaar.setVisibility(View.GONE);

			radioAadhaar.setChecked(true);

			// Reloaded from the database, not the helper, to pick up what the dialog wrote.
			this.clientInfo = this.clientInfoDataSource.getMFClientInfo();

			// Both Aadhaar and DOB must be stored before the form is locked; otherwise only the
			// radio and issue link change.
			if (this.clientInfo != null && clientInfo.getIdentityDetails() != null &&
					!TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar())
					&& !TextUtils.isEmpty(clientInfo.getIdentityDetails().getDob())) {

				edtAadhaar.setText(clientInfo.getIdentityDetails().getAadhaar().trim());
				edtDob.setText(clientInfo.getIdentityDetails().getDob().trim());
				// Both inputs are locked so the manually entered values cannot drift from the
				// stored ones.
				inputAadhaarNumber.setEnabled(false);
				inputDOB.setEnabled(false);

				// Set before the tick so onCheckedChanged does not start the server chain.
				this.isAadhaarUpdated = true;

				chkConsent.setChecked(true);
				chkConsent.setEnabled(false);

				// Opens the next cards, as submitAadhaarTOAngel does after an OTP verification.
				cardOccupasion.setVisibility(View.VISIBLE);
				cardPersonal.setVisibility(View.VISIBLE);
				layoutAadhaarOtp.setVisibility(View.GONE);
				imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
				imgPersonal.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));

				// The photo section is needed on every manual route.
				layoutPhoto.setVisibility(View.VISIBLE);

				layoutPhoto.setVisibility(View.VISIBLE);

				// isOther picks the document set: another ID document, or the Aadhaar front and
				// back.
				if (clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null &&
						clientInfo.getPersonalDetails().getAadharManualDetails().isOther()) {
					layoutOther.setVisibility(View.VISIBLE);
					layoutAadhaarFront.setVisibility(View.GONE);
					layoutAadhaarBack.setVisibility(View.GONE);
				} else {
					layoutOther.setVisibility(View.GONE);
					layoutAadhaarFront.setVisibility(View.VISIBLE);
					layoutAadhaarBack.setVisibility(View.VISIBLE);
				}

				// Toggles the document card and recomputes cheque and basic identity visibility.
				validationForDocLayout();

				// The WhatsApp link is shown again so the user can send the manual documents that
				// way.
				txtWhatsapp.setVisibility(View.VISIBLE);


			}
		}
	}

	/**
	 * Handles two request codes. The return from WhatsApp asks whether the documents were sent and
	 * sets isWhatsapp from the answer. A finished signature capture records signature.png from the
	 * client's signature folder as a local row and refreshes the signature list.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {


		// 1001: returning from WhatsApp document sharing
		if (requestCode == 1001) {
			// The first handler means the documents were sent: the link is hidden and uploads
			// other than signature are skipped. The second keeps the link and the upload checks.
			dialog = DialogUtils.showWhatsAppDone(mActivity, v -> {
				layoutDocWhatsapp.setVisibility(View.GONE);
				isWhatsapp = true;
				dialog.dismiss();
			}, v -> {
				layoutDocWhatsapp.setVisibility(View.VISIBLE);
				isWhatsapp = false;
				dialog.dismiss();
			});
		} else if (requestCode == 12345 && resultCode == Activity.RESULT_OK) {

			// 12345: signature capture result
			if (data.getExtras().getString("status").equalsIgnoreCase("done")) {
				// docType still holds "Signature" from the tap that opened the capture screen, and
				// it names the folder where the file is looked up.
				File destinationFile = this.localFileSystem.getFile("uploaded_docs", clientInfo.getMFKycId(), docType, "signature.png");
				// docType is used as both the doc type and the file type, matching rows made in
				// saveFileToFolder.
				DIYDocumentList list = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), docType, destinationFile.getName(), destinationFile.getPath(),
						"local", docType);
				// Deleting first keeps one row for the fixed name signature.png, even after
				// several captures.
				this.documentListDataSource.deleteMFDocumentListByDocTypeNPath(list);
				this.documentListDataSource.createMFDocumentList(list);

				List<DIYDocumentList> docsList = this.documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
				List<DIYDocumentList> localDocsList = new ArrayList<>();
				// All rows for the client are scanned again to collect every signature.
				for (DIYDocumentList list1 : docsList) {

					if (list1.getDocType().equalsIgnoreCase("Signature")) {
						localDocsList.add(list1);
						// The adapter is rebuilt after each match, so the last call shows all
						// signature rows.
						addEmptyAdapterToRecyclerView(recSignature, localDocsList, "Signature");
					}
				}
			}
		}
	}

	/**
	 * Keeps a typed reference to the host, used throughout instead of calling getActivity.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// A host that is not an AppCompatActivity leaves mActivity unset.
		if (context instanceof AppCompatActivity) {
			this.mActivity = (AppCompatActivity) context;
		}
	}


	/**
	 * Ticking consent while online and not yet verified starts the whole chain through
	 * validateDOBFromInput. Unticking, or ticking after verification, does nothing. When offline,
	 * the tick is undone, which calls this listener again with false.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.chk_consent:
				// Checks the network before any request is started.
				if (NetworkUtils.isConnected(AppContext.getInstance())) {
					// isAadhaarUpdated stops a tick made by restore or by submitAadhaarTOAngel
					// from starting the chain again.
					if (isChecked && !isAadhaarUpdated) {
						// The keyboard is hidden so dialogs and errors are not covered.
						ApplicationUtils.hideKeypad(mActivity, chkConsent);
						validateDOBFromInput();
					}
				} else {
					// Unticking calls this method again with false, which does nothing.
					chkConsent.setChecked(false);
					AppUiHelper.showToastFromResource(R.string.lbl_device_offline, (mActivity));
				}
				break;

		}
	}


    /**
     * One handler for every tappable view. Continue goes straight to the thank-you screen when
     * esigned; otherwise it needs verified Aadhaar or named manual details before
     * validateSignature starts the checks. Upload buttons set docType and the section limit: 2 for
     * basic identity, cheque and POA, and 1 for the rest. Option taps update the selection codes
     * that the validators read.
     */
    @Override
    public void onClick(View _view) {
        // Views are compared by reference, so each branch matches one bound view.
        if (_view == btnContinue) {

            // The analytics event is sent before the network check, so it is recorded even when
            // offline.
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                AppFlyerManager.getInstance().createAppFlyerEventWithValues("PersonalDetailsContd_74",
                        clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile());
            }

            // Continue needs a connection because every path after it calls the server.
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                // An esigned record has already been pushed, so the thank-you screen opens without
                // validating again.
                if (clientInfo != null && clientInfo.isEsign()) {
                    addThankYouFragment();
                } else {
                    // Aadhaar counts as done when it was verified by OTP, or when manual details
                    // carry a name.
                    if ((clientInfo != null && clientInfo.isClientAadhaarAvailable()) || (clientInfo.getPersonalDetails() != null
                            && clientInfo.getPersonalDetails().getAadharManualDetails() != null
                            && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName()))) {
                        validateSignature();
                    } else
                        DialogUtils.showValidationDailog(mActivity, getResources().getString(R.string.lbl_aadhaar_check_box));
                }
            } else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));

        } else if (_view == txtManualAadhaarProcess) {
            // Opens the manual-update dialog with the issue text.
            showAadhaarUpdateDialog("manual");
        } else if (_view == txtSignatureUpload) {
            // docType must be set before setUploadCount, because the picker callback and the
            // signature result read it later.
            docType = "Signature";
            // A section with no adapter yet counts as 0 files.
            setUploadCount(docType, recSignature.getAdapter() != null ? recSignature.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtPanUpload) {
            docType = "Pan Card";
            setUploadCount(docType, recPan.getAdapter() != null ? recPan.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtBasicIdentityUpload) {
            docType = "Basic Identity";
            // Basic identity, cheque and POA allow two files; the other sections allow one.
            setUploadCount(docType, recBasicIdentity.getAdapter() != null ? recBasicIdentity.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtChequeUpload) {
            docType = "Cancelled Cheque Leaf";
            setUploadCount(docType, recCheque.getAdapter() != null ? recCheque.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtPoaUpload) {
            docType = "POA";
            setUploadCount(docType, recPoa.getAdapter() != null ? recPoa.getAdapter().getItemCount() : 0, 2);
        } else if (_view == txtDeclarationUpload) {
            docType = "DECLARATION";
            setUploadCount(docType, recDeclaration.getAdapter() != null ? recDeclaration.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtPhotoUpload) {
            docType = "PHOTO";
            setUploadCount(docType, recPhoto.getAdapter() != null ? recPhoto.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtOtherUpload) {
            docType = "OTHERS";
            setUploadCount(docType, recOther.getAdapter() != null ? recOther.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtAadhaarFrontUpload) {
            docType = "AADHAAR FRONT";
            setUploadCount(docType, recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtAadhaarBackUpload) {
            docType = "AADHAAR BACK";
            setUploadCount(docType, recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0, 1);
        } else if (_view == txtMale) {
            // Gender and marital options ignore taps once esigned, though the keyboard is still
            // hidden.
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMale);
                txtMale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 3;
            }
            ApplicationUtils.hideKeypad(mActivity, txtMale);
        } else if (_view == txtFemale) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                gender = 4;
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtFemale);
                txtFemale.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
            ApplicationUtils.hideKeypad(mActivity, txtFemale);
        } else if (_view == txtTransgender) {
            if (!clientInfo.isEsign()) {
                setUnCheckedGender();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtTransgender);
                txtTransgender.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                gender = 492;
            }
            ApplicationUtils.hideKeypad(mActivity, txtTransgender);
        } else if (_view == txtSingle) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtSingle);
                txtSingle.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                maritalStatus = 5;
            }
            ApplicationUtils.hideKeypad(mActivity, txtSingle);
        } else if (_view == txtMarried) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtMarried);
                txtMarried.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                maritalStatus = 6;
            }
            ApplicationUtils.hideKeypad(mActivity, txtMarried);
        } else if (_view == txtOther) {
            if (!clientInfo.isEsign()) {
                setUncheckedMartialStatus();
                AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtOther);
                txtOther.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

                maritalStatus = 493;
            }
            ApplicationUtils.hideKeypad(mActivity, txtOther);
        } else if (_view == txtIncomeBelow1) {
            // Income ids go straight into the payload; 34 is the lowest band and 255 the highest.
            annualIncome = 34;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncomeBelow1);
            txtIncomeBelow1.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncomeBelow1);
        } else if (_view == txtIncome15) {
            annualIncome = 35;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome15);
            txtIncome15.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome15);
        } else if (_view == txtIncome510) {
            annualIncome = 36;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome510);
            txtIncome510.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome510);
        } else if (_view == txtIncome1025) {
            annualIncome = 37;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1025);
            txtIncome1025.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1025);
        } else if (_view == txtIncome25More) {
            annualIncome = 254;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome25More);
            txtIncome25More.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome25More);
        } else if (_view == txtIncome1Cr) {
            annualIncome = 255;
            setUncheckedAnnualIncome();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtIncome1Cr);
            txtIncome1Cr.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtIncome1Cr);
        } else if (_view == txtExp0) {
            // exp holds the number sent to the server, and tradingExp is its string form, used
            // only as a filled-in flag.
            tradingExp = String.valueOf(0);
            exp = 0;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp0);
            txtExp0.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp0);
        } else if (_view == txtExp13) {
            tradingExp = String.valueOf(2);
            exp = 2;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp13);
            txtExp13.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp13);
        } else if (_view == txtExp35) {
            tradingExp = String.valueOf(4);
            exp = 4;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp35);
            txtExp35.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp35);
        } else if (_view == txtExp57) {
            tradingExp = String.valueOf(6);
            exp = 6;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp57);
            txtExp57.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp57);
        } else if (_view == txtExp710) {
            tradingExp = String.valueOf(8);
            exp = 8;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp710);
            txtExp710.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp710);
        } else if (_view == txtExp10) {
            tradingExp = String.valueOf(10);
            exp = 10;
            setUncheckedExperience();
            AppUiHelper.setBackgroundDrawableFromResource(R.drawable.custom_otp_border_selected, txtExp10);
            txtExp10.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
            ApplicationUtils.hideKeypad(mActivity, txtExp10);
        } else if (_view == layoutExpDoc) {
            // Toggles the document card after the Aadhaar check.
            validationForDocLayout();
        } else if (_view == layoutExpPersonal) {
            // Each header toggles its own card through the same Aadhaar check.
            ValidationForLayout(cardPersonal, imgPersonal);
        } else if (_view == layoutExpAdhaar) {
            ValidationForLayout(cardAdhaar, imgAdhaar);
        } else if (_view == layoutProffesional) {
            ValidationForLayout(cardOccupasion, imgProffessional);
        } else if (_view == btnSubmitAadharOtp) {
            // Submitting the OTP is ignored once Aadhaar is verified.
            if (clientInfo != null && !clientInfo.isClientAadhaarAvailable()) {
                saveAadhaarDetails();
            }
        } else if (_view == txtResendAadhaarOtp) {
            // Resending needs a connection; offline, a dialog says so.
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                generateAadhaarOTP();
            } else
                DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.error_no_internet));
        } else if (_view == txtConsent) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (_view == txtConsent1) {
            DialogUtils.showTermsAndConditionsDialog(mActivity);
        } else if (_view == txtIssueAadhaar) {
            // The issue link opens the same manual-update dialog as the manual-process link.
            showAadhaarUpdateDialog("manual");
        } else if (_view == txtWhatsapp) {
            // WhatsApp is offered as an alternative to uploading documents here.
            openWhatsApp();
        } else if (_view == txtGenerateVid) {
            // Opens the VID generation screen; no result comes back to this fragment.
            generateVID();
        }
    }

    /**
     * The file system helper is made before the view so that callbacks which save files always
     * find it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is used here because onCreate runs after onAttach.
        localFileSystem = new MFPersonalDetailFragmentABTestingFileSystemImpl(getContext());
    }

    /**
     * Inflates and binds the layout, sets adjust-pan so the keyboard pans the window rather than
     * resizing it, measures the width after layout, and starts the permission path that sets up
     * the form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it, as Fragment requires; the framework adds it.
        final View rootView = inflater.inflate(R.layout.fragment_mfkyc_new_personal_details, container, false);
        // Binding must come before isRunTimePermission, which can call initializeResources at once
        // on older devices.
        ButterKnife.bind(this, rootView);
        // Adjust-pan keeps the layout size fixed while the keyboard shows.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The title view belongs to the host activity, found through the R class of
        // com.welmero.melroro. Its text is set in onResume.
        txtInfo = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        // post runs after the first layout pass, when getMeasuredWidth returns the real width.
        rootView.post(new Runnable() {
            @Override
            public void run() {
                width = rootView.getMeasuredWidth();
            }
        });

        // Called last so that every view is bound before the form is set up.
        isRunTimePermission();
        return rootView;
    }

    /**
     * Pairs with the registration in onResume; unregistering a receiver that is not registered
     * throws, so the two calls must stay balanced.
     */
    @Override
    public void onPause() {
        // SMS are ignored while the screen is not in front.
        getActivity().unregisterReceiver(smsBroadcastReceiver);
        super.onPause();
    }

    /**
     * Permission results are handed to the generated dispatcher, which calls the annotated
     * methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // handleShowPermissionsResult matches the request code and calls the granted or denied
        // handler.
        MFPersonalDetailFragmentABTestingPermissionsDispatcher.handleShowPermissionsResult(this, requestCode, grantResults);
    }

    //Broadcast receiver for receiving otp from SMS to auto populate in fields
    @Override
    public void onResume() {
        // The receiver is registered on each resume and removed on each pause.
        super.onResume();
        // The platform's broadcast action for a received SMS.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);
        // The host's title is set each time this screen comes to the front.
        AppUiHelper.setTextFromResource(R.string.term_PersonalDetails, txtInfo);
    }

    /**
     * Only values tagged AADHAAR fill the OTP field, but any non-empty value calls
     * saveAadhaarDetails, which checks consent, the OTP and the number again.
     */
    public void setOtpValue(String value, String tag) {
        // A blank value, as getOtpCodeTemp returns when no OTP is found, does nothing.
        if (value != null && value.trim().length() > 0) {
            // The tag is compared ignoring case; the SMS receiver passes "AADHAAR".
            if (tag.equalsIgnoreCase("AADHAAR")) {
                edtAadhaarOtp.setText(value.trim());
            }
            // Submits at once so an SMS OTP needs no tap.
            saveAadhaarDetails();
        }
    }

    /**
     * Runs when storage permission is denied. It shows a blocking message whose OK button passes
     * this fragment to PermissionProceedClickListener.
     */
    @OnPermissionDenied({Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForPermission() {
        // The dialog cannot be cancelled, so OK is the only way on.
        new AlertDialog.Builder(getActivity()).setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok),
                new PermissionProceedClickListener(this))
                .setCancelable(false)
                .setMessage(getString(R.string.permission_denied))
                .show();
    }

    /**
     * Sets the signature section visible, sets the cheque section by IMPS, hides basic identity
     * when there is no name mismatch, and then toggles the document card under the same Aadhaar
     * rule as ValidationForLayout. Because it toggles, two calls in a row close what the first one
     * opened.
     */
    public void validationForDocLayout() {
        // Signature is required on every route, so it is always shown here.
        layoutSignature.setVisibility(View.VISIBLE);
        // An IMPS-verified account needs no cancelled cheque.
        if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps()) {
            layoutCheque.setVisibility(View.GONE);
        } else {
            layoutCheque.setVisibility(View.VISIBLE);
        }

        if (clientInfo != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            // A null IdentityDetails leaves basic identity as it was.
            if (identityDetails != null && !identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
        }
        // This rule matches ValidationForLayout: Aadhaar verified, manual details with a name, or
        // KRA, plus a stored 12-digit Aadhaar; a 16-digit VID fails the length test.
        checkAadhaar = !((!clientInfo.isClientAadhaarAvailable()
                && (clientInfo.getPersonalDetails() == null || clientInfo.getPersonalDetails().getAadharManualDetails() == null
                || TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getName())) && !clientInfo.isKra())
                || clientInfo.getIdentityDetails() == null
                || TextUtils.isEmpty(clientInfo.getIdentityDetails().getAadhaar())
                || clientInfo.getIdentityDetails().getAadhaar().trim().length() != 12);
        // When the rule fails, visibility changes above still apply but the card stays as it was.
        if (checkAadhaar) {
            layoutDetails.setVisibility(View.VISIBLE);
            // Toggles the document card: an open card closes with a plus icon, and a closed one
            // opens with a minus.
            if (cardDocUpload.getVisibility() == View.VISIBLE) {
                cardDocUpload.setVisibility(View.GONE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_plus));
            } else {
                cardDocUpload.setVisibility(View.VISIBLE);
                imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.img_minus));
            }
        } else {
            DialogUtils.showValidationDailog(mActivity, AppContext.getInstance().getString(R.string.please_fill_aadhar_details_message));
        }
    }


    /**
     * Switching to Aadhaar or VID changes the hint, the length filter and isVirtual; a new length
     * filter does not cut text already in the field.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radio_aadhaar) {
            txtGenerateVid.setVisibility(View.GONE);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.AadharNumber));
            // A 12-character limit for Aadhaar, and the Generate VID link is hidden.
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            isVirtual = false;
        } else if (checkedId == R.id.radio_vid) {
            txtGenerateVid.setVisibility(View.VISIBLE);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.virtual_id_text));
            // A 16-character limit for VID, and the Generate VID link is shown.
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            isVirtual = true;
        }
    }

    /**
     * Saves picked images in the background, then refreshes the recycler for the current docType
     * only. imagePath is checked before and during the work, so a task started when it is not 1
     * only closes the dialog.
     */
    private class SaveFileToFolderTask extends AsyncTask<Void, String, Void> {
        /**
         * The list handed over by the picker callback.
         */
        List<Image> images;

        /**
         * The images are kept for doInBackground.
         */
        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        /**
         * Runs on the worker thread.
         */
        protected Void saveFilesInBackground() {
            // The gate is checked again in case it changed after the task was queued.
            if (imagePath == 1) {
                saveFileToFolder(images);
            } else {
                // No save when the gate is closed.
                hideProgressDialog();
            }

            return null;
        }

        /**
         * Hands off to saveFilesInBackground.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            return saveFilesInBackground();
        }

        /**
         * Runs on the UI thread after the save, so the recyclers can be updated here.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // All rows are read again so the list shows files saved earlier too, not just this
            // batch.
            List<DIYDocumentList> diyDocumentLists = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            List<DIYDocumentList> panDocList = new ArrayList<>();
            List<DIYDocumentList> basicDocList = new ArrayList<>();
            List<DIYDocumentList> chequeDocList = new ArrayList<>();
            List<DIYDocumentList> poaDocList = new ArrayList<>();
            List<DIYDocumentList> declarationDocList = new ArrayList<>();
            List<DIYDocumentList> photoDocList = new ArrayList<>();
            List<DIYDocumentList> otherDocList = new ArrayList<>();
            List<DIYDocumentList> aadharFrontList = new ArrayList<>();
            List<DIYDocumentList> aadharBackList = new ArrayList<>();
            // Rows are sorted by docType only here, unlike restoreDataFromDB, which also checks
            // fileType.
            for (DIYDocumentList documentList : diyDocumentLists) {
                if (documentList.getDocType().equalsIgnoreCase("Pan Card")) {
                    panDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    chequeDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("POA")) {
                    poaDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("OTHERS")) {
                    otherDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadharFrontList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadharBackList.add(documentList);
                }
            }

            // docType is read now, so a second upload tap during the save changes which section is
            // refreshed.
            if (docType.equalsIgnoreCase("Pan Card")) {
                addEmptyAdapterToRecyclerView(recPan, panDocList, "Pan Card");
            } else if (docType.equalsIgnoreCase("Basic Identity")) {
                addEmptyAdapterToRecyclerView(recBasicIdentity, basicDocList, "Basic Identity");
            } else if (docType.equalsIgnoreCase("Cancelled Cheque Leaf")) {
                addEmptyAdapterToRecyclerView(recCheque, chequeDocList, "Cancelled Cheque Leaf");
            } else if (docType.equalsIgnoreCase("POA")) {
                addEmptyAdapterToRecyclerView(recPoa, poaDocList, "POA");
            } else if (docType.equalsIgnoreCase("DECLARATION")) {
                addEmptyAdapterToRecyclerView(recDeclaration, declarationDocList, "DECLARATION");
            } else if (docType.equalsIgnoreCase("PHOTO")) {
                addEmptyAdapterToRecyclerView(recPhoto, photoDocList, "PHOTO");
            } else if (docType.equalsIgnoreCase("OTHERS")) {
                addEmptyAdapterToRecyclerView(recOther, otherDocList, "OTHERS");
            } else if (docType.equalsIgnoreCase("AADHAAR FRONT")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadharFrontList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadharBackList, "AADHAAR BACK");
            }
            // saveFileToFolder leaves imagePath at 0, so this sets it to 1.
            imagePath++;
            // Closes the dialog opened in onPreExecute.
            hideProgressDialog();
        }

        /**
         * Runs on the UI thread before the background work.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is shown only when the gate is open; otherwise any dialog still showing
            // is closed.
            if (imagePath == 1)
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            else
                hideProgressDialog();
        }
    }

    /**
     * Sends every local document for the client: signatures always, other types only when WhatsApp
     * was not chosen. It then counts what is still local, leaving out Aadhaar front and back, and
     * counting nothing when WhatsApp was chosen. Aadhaar front and back rows are not uploaded by
     * this task.
     */
    private class UploadFileTask extends AsyncTask<Void, String, Void> {
        /**
         * The data source is passed in, and each retry receives the fragment's own
         * documentListDataSource.
         */
        MFNewDocumentListDataSource dataSource;
        /**
         * The reply of the last upload attempted in this pass; onPostExecute reads it when nothing
         * is left pending.
         */
        String lastUploadResult = "";
        /**
         * Pending count left by the previous pass. It is MAX_VALUE on the first pass, so any
         * pending count allows at least one retry.
         */
        int pendingBefore = Integer.MAX_VALUE;

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        /**
         * Runs on the worker thread, where the blocking uploads are made.
         */
        protected Void uploadDocumentsInBackground() {
            // Rows are read fresh from the store on each pass, so rows marked "server" by an
            // earlier pass are skipped.
            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            List<DIYDocumentList> signatureDocList = new ArrayList<>();
            List<DIYDocumentList> panDocList = new ArrayList<>();
            List<DIYDocumentList> basicDocList = new ArrayList<>();
            List<DIYDocumentList> chequeDocList = new ArrayList<>();
            List<DIYDocumentList> poaDocList = new ArrayList<>();
            List<DIYDocumentList> declarationDocList = new ArrayList<>();
            List<DIYDocumentList> photoDocList = new ArrayList<>();
            List<DIYDocumentList> otherDocList = new ArrayList<>();
            // Rows are sorted by docType only.
            for (DIYDocumentList documentList : diyDocumentLists) {
                if (documentList.getDocType().equalsIgnoreCase("Signature")) {
                    signatureDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("Pan Card")) {
                    panDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    chequeDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("POA")) {
                    poaDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(documentList);
                } else if (documentList.getDocType().equalsIgnoreCase("OTHERS")) {
                    otherDocList.add(documentList);
                }
            }
            // Signatures are sent whatever the WhatsApp choice was, matching validateSignature.
            if (signatureDocList.size() > 0) {
                List<String> serverResponses = new ArrayList<>();
                for (DIYDocumentList documentList : signatureDocList) {
                    // Only rows still marked "local" are sent.
                    if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                        try {
                            // Blocking upload; it returns "" on any failure.
                            String serverImgRsp = uploadFileToServerV2(documentList);
                            // Overwritten on each attempt, so only the last reply is kept.
                            lastUploadResult = serverImgRsp;
                            // On success the row becomes "server" with the web path.
                            writeServerImageToDB(serverImgRsp, documentList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // When WhatsApp was not chosen, the types are uploaded in this order: PAN, basic
            // identity, cheque, POA, photo, other, then declaration.
            if (isWhatsapp == false) {
                // Each type uses the same pattern: send local rows, then mark the successes as
                // "server".
                if (panDocList.size() > 0) {
                    for (DIYDocumentList documentList : panDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (basicDocList.size() > 0) {
                    for (DIYDocumentList documentList : basicDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (chequeDocList.size() > 0) {
                    for (DIYDocumentList documentList : chequeDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (poaDocList.size() > 0) {
                    for (DIYDocumentList documentList : poaDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (photoDocList.size() > 0) {
                    for (DIYDocumentList documentList : photoDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (otherDocList.size() > 0) {
                    for (DIYDocumentList documentList : otherDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                if (declarationDocList.size() > 0) {
                    for (DIYDocumentList documentList : declarationDocList) {
                        if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                            try {
                                String serverImgRsp = uploadFileToServerV2(documentList);
                                lastUploadResult = serverImgRsp;
                                writeServerImageToDB(serverImgRsp, documentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            // The task has no result value; onPostExecute reads the store again.
            return null;
        }

        @Override
        protected Void doInBackground(Void... voidParams) {
            return uploadDocumentsInBackground();
        }

        /**
         * Counts what is still local and chooses between retrying, showing an error and moving on.
         * For example, pass 1 leaves 3 local and retries with pendingBefore 3; pass 2 leaves 2 and
         * retries again; pass 3 still leaves 2 and stops with an error toast.
         */
        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            // The dialog is closed first; a retry shows it again in its own onPreExecute.
            hideProgressDialog();
            // The rows are read again after the uploads to see what is still local.
            List<DIYDocumentList> documentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            // Counts the local rows this task would upload.
            int pendingCount = 0;
            for (DIYDocumentList documentList : documentLists) {
                // Rows with a blank source are not counted.
                if (!TextUtils.isEmpty(documentList.getImageSource()) && documentList.getImageSource().equalsIgnoreCase("local")) {
                    // Aadhaar front and back are left out because this task does not upload them,
                    // and with WhatsApp nothing is counted.
                    if (!documentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") && !documentList.getFileType().equalsIgnoreCase("AADHAAR BACK") && !isWhatsapp) {
                        pendingCount++;
                    }
                }
            }
            // The retry repeats while each pass leaves fewer counted entries local. Each new task
            // starts with an empty lastUploadResult.
            if (pendingCount > 0) {
                // A retry runs only while each pass leaves fewer rows local than the last.
                if (pendingCount < pendingBefore) {
                    // Some documents are still only stored locally: run the upload again
                    UploadFileTask retryTask = new UploadFileTask(documentListDataSource);
                    // The new count is handed on so the next pass can tell whether it made
                    // progress.
                    retryTask.pendingBefore = pendingCount;
                    // Each retry is a new task, since an AsyncTask can run only once.
                    retryTask.execute();
                } else {
                    // No progress since the last pass, so the user is told and stays on this
                    // screen.
                    ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                }
            } else {
                // With nothing pending, the last reply decides: success deletes the client's local
                // folder and opens the nominee screen.
                if (lastUploadResult != null && lastUploadResult.trim().length() > 0) {
                    try {
                        // A reply that fails to parse lands in the catch below, which only closes
                        // the dialog.
                        UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(lastUploadResult);
                        if (uploadFileResponse != null) {
                            if (uploadFileResponse.isSuccess()) {
                                // The local copies are no longer needed once every upload has gone
                                // through.
                                File clientDirectory = localFileSystem.getClientDirectory("uploaded_docs", clientInfo.getMFKycId());
                                // The folder is deleted only if it exists.
                                if (clientDirectory.exists()) {
                                    // FileUtils.deleteDirectory removes the folder and everything
                                    // in it.
                                    FileUtils.deleteDirectory(clientDirectory);
                                }
                                hideProgressDialog();
                                // Moves on to the nominee screen after saving ClientInfo.
                                showUpdateNomineeDialog();
                            } else {
                                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                            }
                        } else {
                            ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                        }
                    } catch (Exception exc) {
                        hideProgressDialog();
                        exc.printStackTrace();
                    }
                } else {
                    // Nothing was uploaded in this pass, for example when every row was already
                    // "server", so the nominee screen opens directly.
                    showUpdateNomineeDialog();
                }
            }
        }

        /**
         * Runs on the UI thread before the uploads.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // showProgressDialog keeps a dialog that is already showing, so the title stays empty
            // here only when no other dialog is open.
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }
    }
}
