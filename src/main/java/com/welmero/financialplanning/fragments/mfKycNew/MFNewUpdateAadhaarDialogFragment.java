package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.CitySearchView;
import com.welmero.financialplanning.localdatasource.MFNewUpdateAadhaarDialogFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.MFNewUpdateAadhaarDialogFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKRACKYCResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.KeyboardVisibilityEvent;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.rximagepicker.RxImagePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * The fragment is its own click, radio-group, item-click and city-search listener. onAttach
 * captures the host activity, onCreate builds the local file helper, and onCreateView binds the
 * views and then calls initResources, which loads ClientInfo and wires every watcher. Most later
 * steps start from a click or from a text watcher. They finish inside Volley callbacks, which
 * reach back into the views and clientInfo, so those must still exist when a response arrives.
 */
public class MFNewUpdateAadhaarDialogFragment extends Fragment implements HelperInterface, View.OnClickListener, AdapterView.OnItemClickListener, CitySearchView, RadioGroup.OnCheckedChangeListener {
    public static final String TAG = "MFNewUpdateAadhaarDialogFragment";
    /**
     * These statics are filled only by newInstance and are not stored in the fragment arguments.
     * Every instance therefore reads whatever the most recent newInstance call stored.
     * aadharNumber prefills the hidden number field, and DOB fills edtAadharDob and is copied into
     * details by validateName.
     */
    private static String aadharNumber, DOB;
    /**
     * Returned when initResources registers the keyboard visibility listener. onDestroyView
     * unregisters it and sets it to null, so the listener does not outlive the view hierarchy.
     */
    Unregistrar keyboardUnregistrar;
    /**
     * Slots 0 to 4 track whether the name, the three address lines and the postal code are
     * non-empty; their watchers and restoreDataFromDB set them. enableButton copies checkState and
     * checkCity into slots 5 and 6. The enabled state of the buttons is decided from the trimmed
     * field texts, not from this array.
     */
    boolean fieldFilled[] = new boolean[7];
    @BindView(R.id.tvCloseIcon_mfdetails)
    CustomTextView tvCloseIconMfDetails;
    @BindView(R.id.txt_header)
    TextView txtTitle;
    @BindView(R.id.img_mf_new_pay_success)
    AppCompatImageView imgPaySuccess;
    @BindView(R.id.txt_client_name)
    TextView txtClientName;
    @BindView(R.id.card_mf_new_message)
    CardView cardMfNewMessage;
    /**
     * The MF sources are used for non-corporate users and corporateClientInfoSource for corporate
     * ones. updateClientInfo and initResources apply the same corporate test to choose between
     * them, so reads and writes go to the same store.
     */
    MFNewClientInfoDataSource mfClientInfoSource = new MFNewClientInfoDataSource();
    MFNewDocumentListDataSource mfDocumentListSource = new MFNewDocumentListDataSource();
    CorporateClientInfoDataSource corporateClientInfoSource = new CorporateClientInfoDataSource();
    @BindView(R.id.input_aadhaar_no)
    TextInputLayout inputAadharNo;
    @BindView(R.id.edt_aadhaar_no)
    EditText edtAadharNo;
    @BindView(R.id.input_aadhaar_dob)
    TextInputLayout inputAadharDob;
    @BindView(R.id.edt_aadhaar_dob)
    EditText edtAadharDob;
    @BindView(R.id.input_dob)
    TextInputLayout inputDOB;
    @BindView(R.id.edt_dob)
    EditText edtDob;
    @BindView(R.id.layout_aadhar_detail)
    LinearLayout layoutAadharDetail;
    @BindView(R.id.input_aadhaar_name)
    TextInputLayout inputAadharName;
    @BindView(R.id.edt_aadhaar_name)
    EditText edtAadharName;
    @BindView(R.id.input_address_line1)
    TextInputLayout inputAddressLine1;
    @BindView(R.id.edt_address_line1)
    EditText edtAddressLine1;
    @BindView(R.id.input_address_line2)
    TextInputLayout inputAddressLine2;
    @BindView(R.id.btn_aadhaar_submit)
    Button btnAadharSubmit;
    @BindView(R.id.edt_address_line2)
    EditText edtAddressLine2;
    @BindView(R.id.input_address_line3)
    TextInputLayout inputAddressLine3;
    @BindView(R.id.edt_address_line3)
    EditText edtAddressLine3;
    @BindView(R.id.input_state)
    TextInputLayout inputState;
    @BindView(R.id.auto_state)
    AutoCompleteTextView autoState;
    @BindView(R.id.input_city)
    TextInputLayout inputCity;
    @BindView(R.id.auto_city)
    AutoCompleteTextView autoCity;
    @BindView(R.id.input_postal_code)
    TextInputLayout inputPostalCode;
    @BindView(R.id.edt_postal_code)
    EditText edtPostalCode;
    @BindView(R.id.rec_state)
    RecyclerView recState;
    @BindView(R.id.rec_city)
    RecyclerView recCity;
    @BindView(R.id.radio_group_upload_add)
    RadioGroup radioGroupUploadAdd;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhar;
    @BindView(R.id.radio_other_upload)
    RadioButton radioOtherUpload;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    @BindView(R.id.layout_aadhaar_whatsapp)
    LinearLayout layoutAadhaarWhatsapp;
    @BindView(R.id.iv_aadhar_front)
    AppCompatImageView ivAadharFront;
    @BindView(R.id.layout_doc_images)
    LinearLayout layoutDocImages;
    @BindView(R.id.fixedfooter_address)
    LinearLayout fixedFooterAddress;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.btn_line_1)
    View proceedLine1;
    @BindView(R.id.proceed_line2_address)
    View proceedLine2;
    @BindView(R.id.btn_address_save)
    Button btnAddressSave;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.iv_aadhar_back)
    AppCompatImageView ivAadharBack;
    @BindView(R.id.layout_aadhar_detail_upload)
    LinearLayout layoutAadharDetailUpload;
    @BindView(R.id.btn_aadhaar_file_submit)
    Button btnAadhaarFileSubmit;
    /**
     * Set in onAttach only when the host is an AppCompatActivity; otherwise it stays null. Toasts,
     * keyboard hiding, dialogs and fragment transactions all go through it.
     */
    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    /**
     * Stays null until validateDocTypeSelection stores the object built by the validator chain.
     * onActivityResult, validateAadhaarBackUpload, UploadFileTask and parseResponse all read this
     * field, so the save chain must have reached that method before any of them runs.
     */
    private AadharManualDetails aadhaarDetails;
    /**
     * initResources creates this dialog, and the upload tasks reuse it with new messages.
     * showProgressDialog replaces it with a new dialog whenever the current one is not showing, so
     * later hides act on whichever instance was stored last.
     */
    private ProgressDialog progressDialog;
    private MFNewUpdateAadhaarDialogFragmentFileSystem localFileSystem;
    private TextWatcher stateTextWatcher;
    private TextWatcher cityTextWatcher;
    /**
     * checkState is true only when setCityValue has just set the state text from the result list,
     * so the watcher's next onTextChanged skips a new search; the watcher then resets it to false.
     * allowState records that the current text came from the list or the database. validateState
     * refuses to continue while it is false.
     */
    private boolean checkState = false;
    private boolean allowState = false;
    /**
     * checkCity and allowCity mirror the state flags for the city field. validateCity sets
     * allowCity to true itself before testing it.
     */
    private boolean checkCity = false;
    private boolean allowCity = false;
    /**
     * Set to "AADHAAR FRONT" or "AADHAAR BACK" by the image clicks. saveFileToFolder uses it for
     * the sub-folder and the database record, and SaveFileToFolderTask uses it to choose which
     * list to refresh.
     */
    private String docType = "";
    /**
     * Acts as a gate for image saving. setUploadCount sets it to 1, the callback and the task only
     * act at 1, saveFileToFolder resets it to 0, and onPostExecute then adds one. Trace of one
     * pick: 1 from setUploadCount, 0 after saving, 1 after onPostExecute.
     */
    private int imagePath = 0;
    /**
     * Receives the picker result through Observable.forEach. The file work runs in
     * SaveFileToFolderTask so compression and disk writes stay off the main thread.
     */
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (imagePath == 1) {
                new SaveFileToFolderTask(images).execute();
            }
        }
    };
    /**
     * Set to true when the user confirms in the dialog shown after the chat app returns. While it
     * is true, both upload validators skip the image-count checks and go straight to the save.
     */
    private boolean isWhatsApp = false;
    private Dialog dialog = null;
    /**
     * Written by a successful IMPS response. Failed IMPS responses reuse whatever value is already
     * here. saveIMPSDetailsToAngel and saveDataToAngel declare local variables with the same name
     * and do not read this field.
     */
    private String beneficiaryName = "";
    private TextWatcher dobTextWatcher;

    /**
     * Stores the arguments in the static fields instead of a Bundle, then returns a fragment built
     * with the implicit no-argument constructor.
     */
    public static MFNewUpdateAadhaarDialogFragment newInstance(String mAadharNumber, String mDOB) {
        aadharNumber = mAadharNumber;
        DOB = mDOB;
        MFNewUpdateAadhaarDialogFragment fragment = new MFNewUpdateAadhaarDialogFragment();
        return fragment;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Only request code 1001, the one started by openWhatsApp, is handled, and the result code is
     * ignored. The first button hides the chat prompt, marks isWhatsApp and saves the
     * aadhaarDetails built earlier; the second button shows the prompt again. The dialog field is
     * assigned before either button can be pressed, so dismiss acts on the dialog that was shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1001) {
            dialog = DialogUtils.showWhatsAppDone(mActivity, view -> {
                layoutAadhaarWhatsapp.setVisibility(View.GONE);
                isWhatsApp = true;
                dialog.dismiss();
                saveDataToAngel(aadhaarDetails);
            }, view -> {
                layoutAadhaarWhatsapp.setVisibility(View.VISIBLE);
                isWhatsApp = false;
                dialog.dismiss();
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_aadhaar_submit:
            case R.id.btn_address_save:
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SBasicIdentity-BnSave");
                ApplicationUtils.hideSoftKeyboard(mActivity);
                // Corporate users always start with the DOB check. For other users the DOB check
                // runs only while the DOB input is visible; otherwise the name-to-document
                // validator chain starts directly. Trace: a visible DOB field leads through
                // validateDOBFromInput("validate") to validateDob, which starts the validator
                // chain if the address layout is visible and otherwise calls
                // saveIMPSDetailsToAngel.
                if(TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()){
                    validateDOBFromInput("validate");
                }else {
                    if(inputDOB.getVisibility() == View.VISIBLE) {
                        validateDOBFromInput("validate");
                    }else {
                        AadharManualDetails details = new AadharManualDetails();
                        validateName(details);
                    }
                }
                break;
            case R.id.txt_whatsapp:
                openWhatsApp();
                break;
            case R.id.iv_aadhar_front:
                docType = "AADHAAR FRONT";
                ApplicationUtils.hideSoftKeyboard(mActivity);
                // The limit per side is one image. With no adapter or an empty one, the count is 0
                // and the picker opens with limit 1 - 0 = 1. With one image already listed, the
                // count is 1 and only the limit toast is shown.
                setUploadCount(docType, recAadhaarFront.getAdapter() != null ? recAadhaarFront.getAdapter().getItemCount() : 0,
                        1);
                break;
            case R.id.iv_aadhar_back:
                docType = "AADHAAR BACK";
                ApplicationUtils.hideSoftKeyboard(mActivity);
                setUploadCount(docType, recAadhaarBack.getAdapter() != null ? recAadhaarBack.getAdapter().getItemCount() : 0,
                        1);
                break;
            case R.id.btn_aadhaar_file_submit:
                ApplicationUtils.hideSoftKeyboard(mActivity);
                validateAadhaarFrontUpload();
                break;
            // The close icon works as a two-level back. On the detail layout it hides the dialog
            // and the keyboard and pops this fragment. On the upload layout it switches back to
            // the detail layout.
            case R.id.tvCloseIcon_mfdetails:
                if (layoutAadharDetail.getVisibility() == View.VISIBLE) {
                    hideProgressDialog();
                    ApplicationUtils.hideSoftKeyboard(mActivity);
                    getActivity().getSupportFragmentManager().popBackStack();
                } else {
                    layoutAadharDetailUpload.setVisibility(View.GONE);
                    layoutAadharDetail.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a chat message naming the application number and the three documents, then opens it
     * with ACTION_VIEW through startActivityForResult. onActivityResult can then ask whether the
     * documents were sent. Any exception, such as having no app to handle the intent, shows the
     * install toast instead.
     */
    private void openWhatsApp() {
        try {
            String message = "My Application No:" + clientInfo.getApplicationNo() +
                    "\nI am sending following documents:" +
                    "\n·PAN Card " +
                    "\n ·Aadhaar Front Side Image" +
                    "\n ·Aadhaar Back Side Image";
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000" + "&text=" + message));
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }

    /**
     * Left empty, so changing the radio selection has no effect here. Which radio is checked is
     * only set from code.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a Context, so it is created in onCreate. saveFileToFolder is its only user.
        localFileSystem = new MFNewUpdateAadhaarDialogFragmentFileSystemImpl(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialogfragment_updateaadhaar, container, false);
        // Binding must come before initResources and the watchers, because both touch the bound
        // views.
        ButterKnife.bind(this, rootView);
        tvCloseIconMfDetails.setText("b");
        InstrumentationCallbacks.setOnClickListenerCalled(tvCloseIconMfDetails, this);
        initResources();
        initRecyclerView(recAadhaarFront);
        initRecyclerView(recAadhaarBack);
        // Each of the five field watchers clears its field's error, records emptiness in its
        // fieldFilled slot and re-evaluates the save buttons. Text set from code, such as CKYC or
        // database values, triggers them as well.
        edtAadharName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    inputAadharName.setErrorEnabled(false);
                    fieldFilled[0] = true;
                } else {
                    fieldFilled[0] = false;
                }
                enableButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtAddressLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    inputAddressLine1.setErrorEnabled(false);
                    fieldFilled[1] = true;
                } else {
                    fieldFilled[1] = false;
                }
                enableButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edtAddressLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    inputAddressLine2.setErrorEnabled(false);
                    fieldFilled[2] = true;
                } else {
                    fieldFilled[2] = false;
                }
                enableButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        edtAddressLine3.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    inputAddressLine3.setErrorEnabled(false);
                    fieldFilled[3] = true;
                } else {
                    fieldFilled[3] = false;
                }
                enableButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        edtPostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    inputPostalCode.setErrorEnabled(false);
                    fieldFilled[4] = true;
                } else {
                    fieldFilled[4] = false;
                }
                enableButton();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The Aadhaar number input stays hidden even though initResources may fill it from the
        // static value.
        inputAadharNo.setVisibility(View.GONE);
        // Logs an impression for this screen. getLoginCredentials must return a non-null object,
        // because the method reads the mobile number and email from it.
        callBasicInformationImpression(ApplicationHelper.getInstance().getLoginCredentials());
        return rootView;
    }

    /**
     * Packs the mobile number and email into a Gson JsonObject and sends its string form, with
     * fixed screen, event-type and event-ID constants, to the analytics store.
     */
    private void callBasicInformationImpression(LoginCredentials loginCredentials) {
        JsonObject obj = new JsonObject();
        obj.addProperty("mobile", loginCredentials.getMobNum());
        obj.addProperty("email", loginCredentials.getEmail());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BASIC_INFORMATION(),
                EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(),
                EventNameConstants.Companion.getS_BASIC_INFORMATION(),
                EventIDConstants.Companion.get10_20_0_0_0(),
                obj.toString());
    }

    /**
     * The title view may be null here, because initResources swaps it for the activity's own title
     * view. The toolbar is shown only when the host is the registration activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (txtTitle != null) {
            AppUiHelper.setTextFromResource(R.string.lbl_basic_identity, txtTitle);
        }
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew)
            ((MFKycRegistrationActivityNew) getActivity()).showToolbar(true);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before super.onDestroyView so the keyboard listener is removed while the
        // views still exist.
        if (keyboardUnregistrar != null) {
            keyboardUnregistrar.unregister();
            keyboardUnregistrar = null;
        }
        super.onDestroyView();
    }

    /**
     * Called when a state or city is chosen from a search list. The check flag makes the watcher
     * skip the search that setText would otherwise start, and the allow flag marks the text as
     * chosen. Both result lists are hidden. Trace for a state: checkState becomes true, setText
     * fires onTextChanged, the search is skipped, checkState returns to false, and allowState
     * stays true.
     */
    @Override
    public void setCityValue(String value, boolean isState) {
        if (isState) {
            checkState = true;
            allowState = true;
            autoState.setText(value);
            enableButton();
            recState.setVisibility(View.GONE);
            recCity.setVisibility(View.GONE);
        } else {
            checkCity = true;
            allowCity = true;
            autoCity.setText(value);
            enableButton();
            recCity.setVisibility(View.GONE);
            recState.setVisibility(View.GONE);
        }
    }

    /**
     * Safe to call repeatedly; it only dismisses a dialog that exists and is showing.
     */
    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            ApplicationUtils.log(TAG + "  _Account_Opening", " hide  main Progress ");
            progressDialog.dismiss();
        }
    }

    /**
     * Nested scrolling is turned off so the lists scroll with the surrounding NestedScrollView
     * instead of on their own.
     */
    private void initRecyclerView(RecyclerView recview) {

        recview.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recview.setNestedScrollingEnabled(false);
        recview.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Sets up the whole screen. The order matters: clientInfo is loaded first because the banner,
     * the prefills, the DOB visibility and the restore all read it. The watchers are attached
     * before CKYC and KRA values are written, so those values mark fieldFilled. The DOB watcher is
     * attached before restoreDataFromDB, which removes it again.
     */
    private void initResources() {
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(getActivity(), new KeyboardVisibilityListener(this));
        // Corporate users read the corporate store and also set the corporate flag on the helper,
        // so later isCorporateUser checks agree. Non-corporate users fall back to the corporate
        // store only when the MF store has nothing and the helper already reports a corporate
        // user.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            clientInfo = corporateClientInfoSource.getMFClientInfo();
            getHelper().setCorporateUser(true);
        } else {
            clientInfo = mfClientInfoSource.getMFClientInfo();
            if (clientInfo == null && getHelper().isCorporateUser()) {
                clientInfo = corporateClientInfoSource.getMFClientInfo();
            }
        }
        initSpinner();
        txtTitle = (TextView) mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        // clientInfo is dereferenced here, so it must be non-null from this point on. With a name,
        // the banner's CLIENTNAME placeholder becomes the first name; without one, it is replaced
        // by an empty string. A failed payment swaps the banner text for the failure message and
        // the icon for a cross.
        if (!TextUtils.isEmpty(clientInfo.getClientName())) {
            Name name = ApplicationUtils.getCompleteName(clientInfo.getClientName());
            cardMfNewMessage.setVisibility(View.VISIBLE);
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String desctiption = txtClientName.getText().toString();
                txtClientName.setText(desctiption.replace("CLIENTNAME", name.getFirstName()));
            } else {
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String desctiption = txtClientName.getText().toString();
                txtClientName.setText(desctiption.replace("CLIENTNAME", name.getFirstName()));
                imgPaySuccess.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.goal_circular_white));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));

            }
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                // Journey types "AB" and "N", compared without regard to case, hide the banner.
                // Any other non-empty value, or an empty one, shows it.
                if (!TextUtils.isEmpty(clientInfo.getIdentityDetails().getJourneyType()) && (clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("AB") || clientInfo.getIdentityDetails().getJourneyType().equalsIgnoreCase("N"))) {
                    cardMfNewMessage.setVisibility(View.GONE);
                } else {
                    cardMfNewMessage.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (clientInfo != null && clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getBankAndInvestmentDetails().isPaymentDone()) {
                String desctiption = txtClientName.getText().toString();
                txtClientName.setText(desctiption.replace("CLIENTNAME", ""));
            } else {
                txtClientName.setText(getResources().getString(R.string.lbl_mf_dis_on_payment_failed));
                String desctiption = txtClientName.getText().toString();
                txtClientName.setText(desctiption.replace("CLIENTNAME", ""));
                imgPaySuccess.setBackgroundDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.circular_boarder_blue_mf));
                imgPaySuccess.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_cross_icon));

            }
        }
        btnAadhaarFileSubmit.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        edtAadharName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine1.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine2.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine3.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        autoState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        autoCity.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        DrawableUtils.setDrawableFromXmlToLeft(txtWhatsapp, R.drawable.ic_whatsapp, AppContext.getInstance().getResources().getDimension(R.dimen._16sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._16sdp));
        // Only a value of exactly 12 characters is copied into the number field. Other lengths
        // leave it blank.
        if(!TextUtils.isEmpty(aadharNumber) && aadharNumber.length() ==12){
            edtAadharNo.setText(aadharNumber);
        }
        edtAadharDob.setText(DOB);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAadharSubmit, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAddressSave, this);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(AppContext.getInstance().getString(R.string.please_wait_message));
        radioGroupUploadAdd.setOnCheckedChangeListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(txtWhatsapp, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivAadharFront, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivAadharBack, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAadhaarFileSubmit, this);
        LinearLayoutManager sLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recState.setLayoutManager(sLayoutManager);
        recState.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager cLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recCity.setLayoutManager(cLayoutManager);
        AppUiHelper.setDefaultItemAnimator(recCity);
        setUpStateSearch();
        setUpCitySearch();
        // Corporate users never see the banner. When a client name exists it is prefilled, and
        // slot 0 is marked filled before enableButton runs.
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            cardMfNewMessage.setVisibility(View.GONE);
            if(clientInfo != null && clientInfo.getClientName() != null && !TextUtils.isEmpty(clientInfo.getClientName())) {
                edtAadharName.setText(clientInfo.getClientName());
                fieldFilled[0] = true;
                enableButton();
            }
        }
        // CKYC values are applied first and the KRA name afterwards, so when both exist the KRA
        // name ends up in the name field.
        if (clientInfo != null && clientInfo.getCkyc() != null) {
            updateFieldsWithCkyc(clientInfo.getCkyc());
        }
        if (clientInfo != null && clientInfo.getKradetails() != null && clientInfo.isKra()) {
            if (!TextUtils.isEmpty(clientInfo.getKradetails().getName())) {
                edtAadharName.setText(clientInfo.getKradetails().getName().trim());
                fieldFilled[0] = true;
                enableButton();
            }
        }
        radioAadhar.setChecked(true);
        // The condition is false only when both corporate checks are true, so it also holds for a
        // user for whom exactly one check is true. When identity details already hold a DOB, the
        // DOB input is hidden and the address layout shown. Otherwise the DOB input is shown and
        // the address layout stays hidden until parseKRAAndCKYC decides.
        if(!TradeLoginManager.isCorporateGuestUser() || !ApplicationHelper.getInstance().isCorporateUser()) {
            if(clientInfo.getIdentityDetails() != null) {
                String dobFromKra = clientInfo.getIdentityDetails().getDob();
                if (dobFromKra != null && !TextUtils.isEmpty(dobFromKra.trim())) {
                    inputDOB.setVisibility(View.GONE);
                    layoutAadharDetail.setVisibility(View.VISIBLE);
                } else {
                    inputDOB.setVisibility(View.VISIBLE);
                    layoutAadharDetail.setVisibility(View.GONE);
                }
            }
        }
        // formats the typed digits as DD/MM/YYYY and validates the date once complete
        dobTextWatcher = new TextWatcher() {
            // current holds the last formatted text. Calling setText inside onTextChanged fires
            // this watcher again, but the new text then equals current, so the guard stops the
            // recursion.
            private String current = "";
            private Calendar cal = Calendar.getInstance();

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (!s.toString().equals(current)) {
                    // The digit count sets the cursor position, with one extra place for each
                    // slash already passed. Trace for typed digits 1503: clean is "1503", the loop
                    // adds one for i = 2 and one for i = 4, so sel is 6. Padding gives "1503YYYY",
                    // which displays as "15/03/YYYY" with the cursor after "15/03/".
                    String clean = s.toString().replaceAll("[^\\d.]", "");
                    String cleanC = current.replaceAll("[^\\d.]", "");
                    int cl = clean.length();
                    int sel = cl;
                    for (int i = 2; i <= cl && i < 6; i += 2) {
                        sel++;
                    }
                    //Fix for pressing delete next to a forward slash
                    if (clean.equals(cleanC)) sel--;
                    // Fewer than 8 digits are padded with the mask letters; 8 digits are read as
                    // day, month and year and clamped. Trace for 31022001: month 2, year 2001,
                    // February 2001 has 28 days, so day becomes 28 and the text becomes
                    // "28/02/2001". A year of 1850 becomes 1900.
                    if (clean.length() < 8) {
                        clean = clean + "DDMMYYYY".substring(clean.length());
                    } else {
                        //This part makes sure that when we finish entering numbers
                        //the date is correct, fixing it otherwise
                        int day = 0;
                        int month = 0;
                        int year = 0;
                        try {
                            day = Integer.parseInt(clean.substring(0, 2));
                            month = Integer.parseInt(clean.substring(2, 4));
                            year = Integer.parseInt(clean.substring(4, 8));
                        } catch (NumberFormatException e) {
                            StackTraceWriter.printStackTrace(e);
                        }

                        if (month > 12) month = 12;
                        cal.set(Calendar.MONTH, month - 1);
                        if (year < 1900) {
                            year = 1900;
                        } else if (year > 2100) {
                            year = 2100;
                        }
                        cal.set(Calendar.YEAR, year);
                        // ^ first set year for the line below to work correctly
                        //with leap years - otherwise, date e.g. 29/02/2012
                        //would be automatically corrected to 28/02/2012

                        //day must be calculated after month and year
                        if (day > cal.getActualMaximum(Calendar.DATE))
                            day = cal.getActualMaximum(Calendar.DATE);
                        clean = String.format("%02d%02d%02d", day, month, year);
                    }

                    clean = String.format("%s/%s/%s", clean.substring(0, 2),
                            clean.substring(2, 4),
                            clean.substring(4, 8));

                    sel = sel < 0 ? 0 : sel;
                    current = clean;
                    edtDob.setText(current);
                    edtDob.setSelection(sel < current.length() ? sel : current.length());
                    // Runs after every keystroke. While mask letters remain, validateDOBFromInput
                    // only logs or shows an error, so the network lookup starts only for a
                    // complete date.
                    validateDOBFromInput("serverCall");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        edtDob.addTextChangedListener(dobTextWatcher);
        if (clientInfo != null && clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails().getAddressLine1() != null && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getAddressLine1()) && !ApplicationHelper.getRejected()) {
            restoreDataFromDB(clientInfo);
        }
    }

    /**
     * Once at least three characters of upper-case letters and spaces are typed, a search starts
     * while online, and allowState is cleared because the text has not been picked from the list.
     * The AllCaps filter set in initResources is what lets typed letters pass the upper-case
     * pattern. Offline, the text is cleared, which fires the watcher again with empty text and
     * only hides the list.
     */
    private void setUpStateSearch() {
        stateTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                recState.setVisibility(View.GONE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                recState.setVisibility(View.GONE);
                String search = AppUiHelper.getTrimmedAutoCompleteText(autoState);
                inputState.setErrorEnabled(false);

                // checkState is honoured for a single change only, because it is reset to false at
                // the end of every onTextChanged.
                if (!checkState) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
                        if (search.matches("[A-Z\\s ]+")) {
                            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                startStateSearch();
                                enableButton();
                                allowState = false;
                                inputState.setErrorEnabled(false);
                            } else {
                                autoState.getText().clear();
                                AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                            }
                        } else {
                            inputState.setErrorEnabled(true);
                            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_state_message, inputState);
                        }
                    } else {
                        recState.setVisibility(View.GONE);
                    }
                } else {
                    recState.setVisibility(View.GONE);
                }
                checkState = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                recState.setVisibility(View.GONE);
            }
        };
        autoState.addTextChangedListener(stateTextWatcher);
    }

    /**
     * Works like the state watcher, using checkCity, allowCity and startCitySearch. A city search
     * needs the state text as well, which startCitySearch reads from the state field.
     */
    private void setUpCitySearch() {
        cityTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                recState.setVisibility(View.GONE);
                String search = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
                inputCity.setErrorEnabled(false);

                if (!checkCity) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
                        if (search.matches("[A-Z\\s ]+")) {
                            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                startCitySearch();
                                enableButton();
                                allowCity = false;
                                inputCity.setErrorEnabled(false);
                            } else {
                                autoCity.getText().clear();
                                AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                            }
                        } else {
                            inputCity.setErrorEnabled(true);
                            AppUiHelper.setErrorFromResource(R.string.please_enter_valid_city_message, inputCity);
                        }
                    } else {
                        recCity.setVisibility(View.GONE);
                    }
                } else {
                    recCity.setVisibility(View.GONE);
                }
                checkCity = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        autoCity.addTextChangedListener(cityTextWatcher);
    }

    private void initSpinner() {
        // The four entries carry ids 1 to 4, and none has id 0. getDocumentTypeID maps these ids
        // to the document numbers 12 to 15 before they are saved.
        List<SpinInfo> docType = new ArrayList<>();
        docType.add(new SpinInfo(1, "Aadhaar Card"));
        docType.add(new SpinInfo(2, "Driving License"));
        docType.add(new SpinInfo(3, "Voter ID"));
        docType.add(new SpinInfo(4, "Passport"));
        // The overridden methods only delegate to ArrayAdapter, so the drop-down looks and behaves
        // like a plain list of these entries.
        ArrayAdapter<SpinInfo> fundsAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, docType) {
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };
        spinOccupation.setAdapter(fundsAdapter);
    }

    // converts between spinner ids (1-4) and document numbers (12-15); "DOCUMENT_TYPE" marks the reverse lookup
    private int getDocumentTypeID(SpinInfo spinInfo) {
        // Trace forward: an entry with id 2 maps to 13. Trace back: SpinInfo(13, "DOCUMENT_TYPE")
        // gives position 1, which restoreDataFromDB passes to setSelection. Unknown ids give 0 in
        // both directions, and an id of 0 without the marker gives 1.
        if (spinInfo.getId() == 0 || spinInfo.getValue().equalsIgnoreCase("DOCUMENT_TYPE")) {
            if (spinInfo.getValue().equalsIgnoreCase("DOCUMENT_TYPE")) {
                if (spinInfo.getId() == 12) {
                    return 0;
                } else if (spinInfo.getId() == 13) {
                    return 1;
                } else if (spinInfo.getId() == 14) {
                    return 2;
                } else if (spinInfo.getId() == 15) {
                    return 3;
                } else {
                    return 0;
                }
            } else {
                return 1;
            }

        } else {
            if (spinInfo.getId() == 1) {
                return 12;
            } else if (spinInfo.getId() == 2) {
                return 13;
            } else if (spinInfo.getId() == 3) {
                return 14;
            } else if (spinInfo.getId() == 4) {
                return 15;
            } else {
                return 0;
            }
        }
    }

    /**
     * Setting imagePath to 1 here opens the gate that imagePickCallback and SaveFileToFolderTask
     * check. The picker limit is the remaining room, count minus countAdapter.
     */
    private void setUploadCount(String docType, int countAdapter, int count) {
        imagePath = 1;
        if (countAdapter < count) {
            getImagePickerObservable(count - countAdapter).forEach(imagePickCallback);
        } else {
            ApplicationUtils.showToast(mActivity, docType + "" + AppContext.getInstance().getString(R.string.upload_limit_is_message) + count);
        }
    }
    /**
     * Refills the form from saved manual details and then locks most fields. Each non-empty value
     * is trimmed and marks its fieldFilled slot, so the buttons enable as the values arrive.
     */
    private void restoreDataFromDB(ClientInfo cInfo) {
        AadharManualDetails aadhar = cInfo.getPersonalDetails().getAadharManualDetails();
        if (!TextUtils.isEmpty(aadhar.getName())) {
            edtAadharName.setText(aadhar.getName().trim());
            if (!TextUtils.isEmpty(aadhar.getName().trim())) {
                fieldFilled[0] = true;
                enableButton();
            }
        }
        if (!TextUtils.isEmpty(aadhar.getAddressLine1())) {
            edtAddressLine1.setText(aadhar.getAddressLine1().trim());
            if (!TextUtils.isEmpty(aadhar.getAddressLine1().trim())) {
                fieldFilled[1] = true;
                enableButton();
            }
        }
        if (!TextUtils.isEmpty(aadhar.getAddressLine2())) {
            edtAddressLine2.setText(aadhar.getAddressLine2().trim());
            if (!TextUtils.isEmpty(aadhar.getAddressLine2().trim())) {
                fieldFilled[2] = true;
                enableButton();
            }
        }
        if (!TextUtils.isEmpty(aadhar.getAddressLine3())) {
            edtAddressLine3.setText(aadhar.getAddressLine3().trim());
            if (!TextUtils.isEmpty(aadhar.getAddressLine3().trim())) {
                fieldFilled[3] = true;
                enableButton();
            }
        }
        // The state and city watchers are removed before setText, so restored values start no
        // search. Because they are never added back, later typing in these two fields starts no
        // search either. allowState and allowCity are set so validateState accepts the restored
        // state.
        if (!TextUtils.isEmpty(aadhar.getState())) {
            allowState = true;
            if (stateTextWatcher != null) {
                autoState.removeTextChangedListener(stateTextWatcher);
            }
            autoState.setText(aadhar.getState().trim());
            enableButton();
        }
        if (!TextUtils.isEmpty(aadhar.getCity())) {
            allowCity = true;
            if (cityTextWatcher != null) {
                autoCity.removeTextChangedListener(cityTextWatcher);
            }
            autoCity.setText(aadhar.getCity().trim());
            enableButton();
        }
        if (!TextUtils.isEmpty(aadhar.getPinCode())) {
            edtPostalCode.setText(aadhar.getPinCode().trim());
            if (!TextUtils.isEmpty(aadhar.getPinCode().trim())) {
                fieldFilled[4] = true;
                enableButton();
            }
        }
        if (aadhar.isOther()) {
            radioOtherUpload.setChecked(true);
        } else {
            radioAadhar.setChecked(true);
        }
        // Saved images are split by doc type, and each non-empty group gets its own adapter. A
        // side with no saved images keeps its current adapter or none, so the upload validators
        // still report it as missing.
        List<DIYDocumentList> listDocList = mfDocumentListSource.getAllMFDocumentListByClientID(String.valueOf(getCorpOrMFKYCID(cInfo)));
        if (listDocList != null && listDocList.size() > 0) {
            ArrayList<DIYDocumentList> aadharFrontList = new ArrayList();
            ArrayList<DIYDocumentList> aadharBackList = new ArrayList();
            for (DIYDocumentList list : listDocList) {
                if (list.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadharFrontList.add(list);
                } else {
                    if(list.getDocType().equalsIgnoreCase("AADHAAR BACK")){
                        aadharBackList.add(list);
                    }
                }
            }
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadharFrontList, "AADHAAR FRONT");
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadharBackList, "AADHAAR BACK");

        }
        if (aadhar.getDocumentNo() != null && !TextUtils.isEmpty(aadhar.getDocumentNo())) {
            // documentNo must be a numeric string, because Integer.parseInt throws otherwise. The
            // reverse lookup turns a saved 12 to 15 back into spinner positions 0 to 3.
            spinOccupation.setSelection(getDocumentTypeID(new SpinInfo(Integer.parseInt(aadhar.getDocumentNo()), "DOCUMENT_TYPE")));
        }
        // Once a saved address exists, every text field and both radios are disabled. Only the
        // document-type spinner stays enabled.
        if (aadhar.getAddressLine1() != null) {
            inputDOB.setEnabled(false);
            edtAadharName.setEnabled(false);
            edtAddressLine1.setEnabled(false);
            edtAddressLine2.setEnabled(false);
            edtAddressLine3.setEnabled(false);
            edtPostalCode.setEnabled(false);
            edtDob.setEnabled(false);
            radioOtherUpload.setEnabled(false);
            radioAadhar.setEnabled(false);
            autoState.setEnabled(false);
            autoCity.setEnabled(false);
            spinOccupation.setEnabled(true);
        }
        // The DOB watcher is removed before setText, so the restored date neither gets reformatted
        // nor starts a new lookup. identityDetails must be non-null here.
        if (dobTextWatcher != null) {
            edtDob.removeTextChangedListener(dobTextWatcher);
        }
        edtDob.setText(cInfo.getIdentityDetails().getDob());
    }

    /**
     * Encrypts the JSON body, decrypts a non-empty response and hands it to parseCKYCResponse.
     * Cancelling pending requests that carry the same URL tag before queueing leaves only the
     * newest one in flight. Errors only hide the dialog.
     */
    private void callCKYCAPI(String serverURL, JSONObject requestJ) {
        CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, EncryptDecryptUtils.getEncryptedService(requestJ.toString().trim(), true), response -> {
            hideProgressDialog();
            AppUiHelper.logMessage("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening");
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (!TextUtils.isEmpty(response)) {
                String deString = EncryptDecryptUtils.getEncryptedService(response, false);
                parseCKYCResponse(deString);
            } else {
                ApplicationUtils.log(TAG, "startCKYCCall failed ");
            }
        }, error -> hideProgressDialog());
        int timeoutMills = 60000;
        AppContext appContext = AppUiHelper.configurePostRequest(strRequestVolley, false, timeoutMills, 1, 1.0f);
        appContext.cancelPendingRequests(serverURL);
        appContext.addToRequestQueue(strRequestVolley, serverURL);
    }

    /**
     * The corporate variant sends plain JSON and parses the response only when it is non-blank and
     * valid JSON.
     */
    private void callCKYCCorporateAPI(String serverURL, JSONObject requestJ) {
        CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, requestJ.toString(), response -> {
            hideProgressDialog();
            AppUiHelper.logMessage("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening");
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (response != null && response.trim().length() > 0) {
                if (ApplicationUtils.isValidJson(response)) {
                    parseCKYCResponse(response);
                } else {
                    ApplicationUtils.log(TAG, "startCKYCCall failed ");
                }
            } else {
                ApplicationUtils.log(TAG, "startCKYCCall failed ");
            }
        }, error -> hideProgressDialog());
        int timeoutMills = 60000;
        AppContext appContext = AppUiHelper.configurePostRequest(strRequestVolley, false, timeoutMills, 1, 1.0f);
        appContext.cancelPendingRequests(serverURL);
        appContext.addToRequestQueue(strRequestVolley, serverURL);
    }

    /**
     * On success the CKYC data, when present, is stored on clientInfo. The record is saved and
     * published either way, and the form is then refilled. Any other response is only logged.
     */
    private void parseCKYCResponse(String response) {
        CkycResponse ckycResponse = DeserializeUtils.deserializeCkycResponse(response);
        if (ckycResponse != null && ckycResponse.isSuccess()) {
            Ckyc ckyc = null;
            if (ckycResponse.getData() != null) {
                ckyc = ckycResponse.getData();
                clientInfo.setCkyc(ckyc);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            updateFieldsWithCkyc(ckyc);
        } else {
            ApplicationUtils.log(TAG, "startCKYCCall failed ");
        }
    }

    /**
     * Values are trimmed and upper-cased to match the AllCaps filters. Setting the text fires the
     * field watchers, which update fieldFilled and the buttons. Empty CKYC fields leave the
     * current text as it is.
     */
    private void updateFieldsWithCkyc(Ckyc ckyc) {
        if (!TextUtils.isEmpty(ckyc.getFULLNAME())) {
            edtAadharName.setText(ckyc.getFULLNAME().trim().toUpperCase());
        }
        if (!TextUtils.isEmpty(ckyc.getPERM_LINE1())) {
            edtAddressLine1.setText(ckyc.getPERM_LINE1().trim().toUpperCase());
        }
        if (!TextUtils.isEmpty(ckyc.getPERM_LINE2())) {
            edtAddressLine2.setText(ckyc.getPERM_LINE2().trim().toUpperCase());
        }
        if (!TextUtils.isEmpty(ckyc.getPERM_LINE3())) {
            edtAddressLine3.setText(ckyc.getPERM_LINE3().trim().toUpperCase());
        }
        if (!TextUtils.isEmpty(ckyc.getPERM_PIN())) {
            edtPostalCode.setText(ckyc.getPERM_PIN().trim());
        }
    }

    /**
     * enable becomes true only when the name, all three address lines, the postal code, the city
     * and the state are non-empty after trimming. The state and city only need text; the list
     * choice is enforced later by validateState. The else branch is the only place that sets
     * enable, and the fieldFilled slots do not change it.
     */
    private void enableButton() {
        String city = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
        String state = AppUiHelper.getTrimmedAutoCompleteText(autoState);
        String pin = AppUiHelper.getTrimmedEditText(edtPostalCode);
        String line1 = AppUiHelper.getTrimmedEditText(edtAddressLine1);
        String line2 = AppUiHelper.getTrimmedEditText(edtAddressLine2);
        String line3 = AppUiHelper.getTrimmedEditText(edtAddressLine3);
        boolean enable = false;
        if (TextUtils.isEmpty(edtAadharName.getText().toString().trim()) || TextUtils.isEmpty(line1) || TextUtils.isEmpty(line2) || TextUtils.isEmpty(line3) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(city) || TextUtils.isEmpty(state)) {
            fieldFilled[5] = checkState;
            fieldFilled[6] = checkCity;
            for (boolean isFill : fieldFilled) {
                if (!isFill) break;
            }
        } else {
            enable = true;
        }
        btnAadharSubmit.setEnabled(enable);
        btnAddressSave.setEnabled(enable);
    }

    /**
     * allowCity is set to true on entry, so any non-empty city goes on to validatePinCode. Only an
     * empty city stops the chain here and focuses the field.
     */
    private void validateCity(AadharManualDetails details) {
        allowCity = true;
        String city = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
        if (!TextUtils.isEmpty(city)) {
            if (allowCity) {
                details.setCity(city);
                inputCity.setErrorEnabled(false);
                validatePinCode(details);
            } else {
                inputCity.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_select_from_city_list_only_message, inputCity);
                autoCity.setFocusable(true);
                autoCity.requestFocus();
            }

        } else {
            inputCity.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.city_should_not_empty_message, inputCity);
            autoCity.setFocusable(true);
            autoCity.requestFocus();
        }
    }

    /**
     * Only the length is checked: the trimmed value must have exactly 6 characters. A value of 5
     * or 7 characters shows the six-digit error and scrolls to the field.
     */
    private void validatePinCode(AadharManualDetails details) {
        String pin = AppUiHelper.getTrimmedEditText(edtPostalCode);
        if (!TextUtils.isEmpty(pin)) {
            if (pin.trim().length() == 6) {
                details.setPinCode(pin);
                inputPostalCode.setErrorEnabled(false);
                validateDocTypeSelection(details);
            } else {
                inputPostalCode.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.pincode_should_be_six_digits_message, inputPostalCode);
                edtPostalCode.setFocusable(true);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtPostalCode);
            }

        } else {
            inputPostalCode.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.pincode_should_not_empty_message, inputPostalCode);
            edtPostalCode.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtPostalCode);
        }
    }

    /**
     * Replaces this fragment and adds the change to the back stack. commitAllowingStateLoss is
     * used because this runs from network callbacks that can arrive after the activity has saved
     * its state.
     */
    private void addPersonalDetailsFragment() {
        if (mActivity.getSupportFragmentManager() != null) {
            FragmentTransaction fragmentTransaction = mActivity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.framelayout_main, new MFNewPersonalDetailFragment(), "MFNewPersonalDetailFragment").addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Used when DOB validation passes while the address layout is hidden, meaning the lookup found
     * the user compliant. It sends the saved bank values with isOther false and documentNo "12",
     * the number getDocumentTypeID gives for the first spinner entry. It routes to the corporate
     * or the normal save helper.
     */
    private void saveIMPSDetailsToAngel() {
        String message = AppContext.getInstance().getString(R.string.please_wait_message);
        showProgressDialog("", message);
        BankAndInvestmentDetails bankDetails = clientInfo.getBankAndInvestmentDetails();
        boolean imps = false;
        String beneficiaryName = "";
        if (bankDetails != null) {
            beneficiaryName = bankDetails.getBenificiaryName();
            imps = bankDetails.isImps();
        }
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("BeneficiaryName", beneficiaryName);
            jObj.put("isImps", imps);
            jObj.put("isOther", false);
            jObj.put("documentNo", "12");
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                jObj.put("CorId", getCorpOrMFKYCID(clientInfo));
                callCorporateIMPSDetailsToAngel("https://corporate-kyc.example/CorporateService.svc/MF_SaveImpsDetails", jObj, bankDetails);
            } else {
                jObj.put("MFKycId", getCorpOrMFKYCID(clientInfo));
                jObj.put("Token", ApplicationHelper.getToken());
                jObj.put("AppId", ApplicationHelper.getUniqueID());
                callNormalIMPSDetailsToAngel("https://auth-api.example/DIYLiteAuth/api/MF_SaveImpsDetails", jObj, bankDetails);
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sends the collected manual details with the stored beneficiary name and IMPS flag. Fields
     * that are null go out as empty strings, except the address lines, which are set to ""
     * explicitly. Only the non-corporate branch also logs the proceed analytics event.
     */
    private void saveDataToAngel(AadharManualDetails details) {
        String message = AppContext.getInstance().getString(R.string.please_wait_message);
        showProgressDialog("", message);
        BankAndInvestmentDetails bankDetails = clientInfo.getBankAndInvestmentDetails();
        boolean imps = false;
        String beneficiaryName = "";
        if (bankDetails != null) {
            beneficiaryName = bankDetails.getBenificiaryName();
            imps = bankDetails.isImps();
        }
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("AddressLine1", details.getAddressLine1() != null ? details.getAddressLine1() : "");
            jObj.put("AddressLine2", details.getAddressLine2() != null ? details.getAddressLine2() : "");
            jObj.put("AddressLine3", details.getAddressLine3() != null ? details.getAddressLine3() : "");
            jObj.put("BeneficiaryName", beneficiaryName);
            jObj.put("isImps", imps);
            jObj.put("FullName", details.getName());
            jObj.put("State", details.getState());
            jObj.put("City", details.getCity());
            jObj.put("Pincode", details.getPinCode());
            jObj.put("isOther", details.isOther());
            jObj.put("documentNo", details.getDocumentNo());
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                // Corporate requests add the stored DOB with dashes turned into slashes, for
                // example "05-06-1990" becomes "05/06/1990". identityDetails must be non-null on
                // this path.
                String DOB = clientInfo.getIdentityDetails().getDob();
                if (DOB != null && DOB.contains("-")) {
                    DOB = DOB.replaceAll("-", "/");
                }
                jObj.put("dob", DOB);
            }
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                jObj.put("CorId", getCorpOrMFKYCID(clientInfo));
                callCorporateAPI(jObj, "https://corporate-kyc.example/CorporateService.svc/MF_SaveAadhaarDobDetailsForPhysical", bankDetails);
            } else {
                jObj.put("MFKycId", getCorpOrMFKYCID(clientInfo));
                jObj.put("Token", ApplicationHelper.getToken());
                jObj.put("AppId", ApplicationHelper.getUniqueID());
                callNormalAPI(jObj, "https://auth-api.example/DIYLiteAuth/api/MF_SavePhysicalDetails", bankDetails);
                callBasicInformationProceed(details);
            }
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Logs the entered name, state, city, pin code and proof number as a save click, with fixed
     * screen and event constants.
     */
    private void callBasicInformationProceed(AadharManualDetails details) {
        JsonObject obj = new JsonObject();
        obj.addProperty("Name", details.getName());
        obj.addProperty("State", details.getState());
        obj.addProperty("City", details.getCity());
        obj.addProperty("Pin code", details.getPinCode());
        obj.addProperty("proof", details.getDocumentNo());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(
                ScreenConstants.Companion.getS_BASIC_INFORMATION(),
                EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(),
                EventNameConstants.Companion.getKYC_SAVE(),
                EventIDConstants.Companion.get10_20_1_0_0(),
                obj.toString());
    }

    /**
     * Encrypts the request, and decrypts and parses only a response that the logging helper does
     * not report as empty. An empty response or a Volley error only hides the dialog. A 60000 ms
     * timeout with Volley's default retries and backoff applies.
     */
    private void callNormalIMPSDetailsToAngel(String serverURL, JSONObject requestJ, BankAndInvestmentDetails bankDetails) {
        ApplicationUtils.log(TAG, " Request " + serverURL);
        try {
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, EncryptDecryptUtils.getEncryptedService(requestJ.toString().trim(), true), response -> {
                if (!AppUiHelper.logAndCheckEmpty("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening", response)) {
                    String deJsonData = EncryptDecryptUtils.getEncryptedService(response, false);
                    parseIMPSDetailsAngelResponse(bankDetails, deJsonData);
                } else {
                    hideProgressDialog();
                }
            }, error -> hideProgressDialog());
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext  = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Hides the dialog before anything else. On success it copies the IMPS and name-match flags
     * into bankDetails when data is present, saves and publishes clientInfo, and moves to the
     * personal-details step. On failure it shows the server message, or a generic one when parsing
     * gave null.
     */
    private void parseIMPSDetailsAngelResponse(BankAndInvestmentDetails bankDetails, String deJsonData) {
        MfNewSaveBankDetails saveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(deJsonData);
        hideProgressDialog();
        if (saveBankDetails != null && saveBankDetails.isSuccess()) {
            if (saveBankDetails.getData() != null) {
                MFImpsSave data = saveBankDetails.getData();
                if (bankDetails != null) {
                    bankDetails.setImps(data.isImps());
                    bankDetails.setNameMatch(data.isNameMatch());
                }
            }
            clientInfo.setBankAndInvestmentDetails(bankDetails);
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            addPersonalDetailsFragment();
        } else {
            DialogUtils.showValidationDailog(mActivity, saveBankDetails != null ? saveBankDetails.getMessage() : AppContext.getInstance().getString(R.string.msg_err_unable_to_process_req_try_again));
        }

    }

    /**
     * The corporate variant sends plain JSON and parses only non-empty, valid JSON.
     */
    private void callCorporateIMPSDetailsToAngel(String serverURL, JSONObject requestJ, BankAndInvestmentDetails bankDetails) {
        ApplicationUtils.log(TAG, " Request " + serverURL + "-> " + requestJ.toString());
        try {
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, requestJ.toString(), response -> {
                if (!AppUiHelper.logAndCheckEmpty("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening", response) && ApplicationUtils.isValidJson(response)) {
                    parseIMPSDetailsAngelResponse(bankDetails, response);
                } else {
                    hideProgressDialog();
                }
            }, error -> hideProgressDialog());
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Same request setup as the IMPS helper but with the details payload; a usable response goes
     * to parseResponse.
     */
    private void callNormalAPI(JSONObject requestJ, String serverURL, BankAndInvestmentDetails bankDetails) {
        try {
            ApplicationUtils.log(TAG, " Request " + serverURL);
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, EncryptDecryptUtils.getEncryptedService(requestJ.toString().trim(), true), response -> {
                if (!AppUiHelper.logAndCheckEmpty("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening", response)) {
                    String deJsonData = EncryptDecryptUtils.getEncryptedService(response, false);
                    parseResponse(deJsonData, bankDetails);
                } else {
                    hideProgressDialog();
                }
            }, error -> hideProgressDialog());
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext  = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Plain-JSON corporate variant. The response must be non-blank and valid JSON before
     * parseResponse runs; anything else only hides the dialog.
     */
    private void callCorporateAPI(JSONObject requestJ, String serverURL, BankAndInvestmentDetails bankDetails) {
        try {
            ApplicationUtils.log(TAG, " Request " + serverURL + "-> " + requestJ.toString());
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, requestJ.toString(), response -> {
                AppUiHelper.logMessage("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening");
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                    parseResponse(response, bankDetails);
                } else {
                    hideProgressDialog();
                }
            }, error -> hideProgressDialog());
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext  = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * On success with data, nameMismatch is set to the inverse of the returned name match and the
     * IMPS flag is copied. identityDetails must be non-null in that case. The aadhaarDetails
     * field, not a parameter, is attached to the personal details, creating them if absent, before
     * saving, publishing and moving to the next step.
     */
    private void parseResponse(String deJsonData, BankAndInvestmentDetails bankDetails) {
        MfNewSaveBankDetails saveBankDetails = DeserializeUtils.deserializeMfNewSaveBankDetails(deJsonData);
        if (saveBankDetails != null && saveBankDetails.isSuccess()) {
            IdentityDetails idDetails = clientInfo.getIdentityDetails();
            if (saveBankDetails.getData() != null) {
                MFImpsSave data = saveBankDetails.getData();
                clientInfo.getIdentityDetails().setNameMismatch(!data.isNameMatch());
                if (bankDetails != null) {
                    bankDetails.setImps(data.isImps());
                }
                clientInfo.setIdentityDetails(idDetails);
            }
            if (clientInfo.getPersonalDetails() != null) {
                clientInfo.getPersonalDetails().setAadharManualDetails(aadhaarDetails);
            } else {
                PersonalDetails personnelDetails = new PersonalDetails();
                personnelDetails.setAadharManualDetails(aadhaarDetails);
                clientInfo.setPersonalDetails(personnelDetails);
            }
            clientInfo.setBankAndInvestmentDetails(bankDetails);
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            hideProgressDialog();
            addPersonalDetailsFragment();
        } else {
            hideProgressDialog();
            DialogUtils.showValidationDailog(mActivity, saveBankDetails != null ? saveBankDetails.getMessage() : AppContext.getInstance().getString(R.string.msg_err_unable_to_process_req_try_again));
        }
    }

    /**
     * Applies the same corporate test that initResources uses, so an update lands in the store the
     * data was read from.
     */
    private void updateClientInfo(ClientInfo clientInfo) {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            corporateClientInfoSource.updateMFClientInfo(clientInfo);
        } else {
            mfClientInfoSource.updateMFClientInfo(clientInfo);
        }
    }

    /**
     * A new dialog is created only when none exists or the current one is hidden. Repeated calls
     * during a chain therefore keep the one visible dialog.
     */
    private void showProgressDialog(String toolbarTitle, String message) {
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            progressDialog = ProgressDialog.show(mActivity, toolbarTitle,
                    message);
        }
    }

    /**
     * Puts the trimmed state text into the query placeholder and sends a GET. Because the tag is
     * the full address, cancelPendingRequests drops only an earlier request for the same text. A
     * search for a different prefix stays queued.
     */
    private void startStateSearch() {
        String city = autoState.getText().toString().trim();
        String address = "https://lite-api.example/" + "EmodificationService.svc/GetStateList?StateName=S?";
        address = address.replace("S?", city);
        try {
            CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.GET,
                    address, null, new StateSearchSuccessListener(this,address,this), StateSearchErrorListener.INSTANCE);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext  = new AppContext();
            appContext.cancelPendingRequests(address);
            appContext.addToRequestQueue(strRequestVolley, address);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Both the state and the city are passed through Uri.encode before being placed in the query,
     * so a state such as "TAMIL NADU" is sent as "TAMIL%20NADU".
     */
    private void startCitySearch() {
        String city = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
        String address = "https://lite-api.example/" + "EmodificationService.svc/GetCityList?StateName=S?&CityName=C?";
        final String stateCity = autoState.getText().toString().trim();
        address = address.replace("S?", Uri.encode(stateCity));
        address = address.replace("C?", Uri.encode(city));
        try {
            CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.GET, address,
                    null, new CitySearchSuccessListener(this,address,this), new CitySearchErrorListener(this));
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext  = new AppContext();
            appContext.cancelPendingRequests(address);
            appContext.addToRequestQueue(strRequestVolley, address);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * The picker is limited to the count given by setUploadCount. RxImagePicker returns an
     * Observable that emits the chosen images once the picker closes.
     */
    private Observable<List<Image>> getImagePickerObservable(int limit) {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(limit);
        return RxImagePicker.getInstance().start(mActivity, imagePicker);
    }

    /**
     * The image checks apply only while the upload layout is visible and the chat route has not
     * been confirmed. The front side is checked first; a missing adapter or an empty list both
     * count as no image.
     */
    private void validateAadhaarFrontUpload() {
        if ((layoutAadharDetailUpload.getVisibility() == View.VISIBLE) && !isWhatsApp) {
            if (recAadhaarFront.getAdapter() != null) {
                if (recAadhaarFront.getAdapter().getItemCount() != 0) {
                    validateAadhaarBackUpload();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_front_document_message, mActivity);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_front_document_message, mActivity);
            }
        } else {
            validateAadhaarBackUpload();
        }
    }

    /**
     * With both sides present, UploadFileTask uploads them and then saves. When the checks are
     * skipped, the details are marked as sent by chat and saved directly, so aadhaarDetails must
     * already be set.
     */
    private void validateAadhaarBackUpload() {
        if ((layoutAadharDetailUpload.getVisibility() == View.VISIBLE) && !isWhatsApp) {
            if (recAadhaarBack.getAdapter() != null) {
                if (recAadhaarBack.getAdapter().getItemCount() != 0) {
                    new UploadFileTask(mfDocumentListSource).execute();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_back_document_message, mActivity);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_back_document_message, mActivity);
            }
        } else {
            aadhaarDetails.setWhatsApp(true);
            saveDataToAngel(aadhaarDetails);
        }
    }

    /**
     * Converts the spinner entry to its document number, stores the details in the field that
     * later steps read, and saves only while online. Because every spinner entry has a non-zero
     * id, the select-document toast cannot come from this adapter.
     */
    private void validateDocTypeSelection(AadharManualDetails aadhaarDetails) {
        SpinInfo spinInfo = (SpinInfo) spinOccupation.getSelectedItem();
        if(spinInfo.getId()!=0) {
            aadhaarDetails.setDocumentNo(String.valueOf(getDocumentTypeID(spinInfo)));
            this.aadhaarDetails = aadhaarDetails;
            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBasicIdentity-BnSave");
                saveDataToAngel(this.aadhaarDetails);
            } else {
                AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
            }
        }else{
            AppUiHelper.showToastFromResource(R.string.please_select_document_upload_type_message,mActivity);
        }
    }

    /**
     * A full date has 10 characters, as in "15/03/1990". Mask letters mean it is not finished.
     * Without identity details an unfinished date is only logged; with them an error is shown. Any
     * other length shows the error and re-enables the input.
     */
    private void validateDOBFromInput(String call) {
        String DOB = edtDob.getText().toString();
        if (DOB != null && DOB.trim().length() == 10) {
            if (clientInfo.getIdentityDetails() == null) {
                if (DOB.contains("D") || DOB.contains("M") || DOB.contains("Y")) {
                    ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
                } else {
                    validateDob(call);
                }
            } else {
                if (clientInfo != null) {
                    if (DOB.contains("D") || DOB.contains("M") || DOB.contains("Y")) {
                        ApplicationUtils.log(TAG, "DOb conatins D / M / Y");
                        AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
                    } else {
                        validateDob(call);
                    }
                }
            }
        } else {
            inputDOB.setEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.lbl_please_enter_valid_date_of_birth, inputDOB);
        }
    }

    /**
     * The age comes from ApplicationUtils as a string. An empty or unparsable value counts as 0
     * and fails the 18-year check. "serverCall", sent by the watcher, starts the lookups; any
     * other value, such as "validate" from the save click, continues the save.
     */
    private void validateDob(String call) {
        String DOB = edtDob.getText().toString();
        if (!TextUtils.isEmpty(DOB) && !DOB.equals("Date of Birth")) {
            int age = 0;
            String ageInString = ApplicationUtils.getCurrentAge(DOB, "MF_NEW");
            try {
                if (ageInString != null && ageInString.trim().length() > 0) {
                    age = Integer.parseInt(ageInString);
                } else {
                    age = 0;
                }
            } catch (NumberFormatException e) {
                StackTraceWriter.printStackTrace(e);
            }
            if (age >= 18) {
                inputDOB.setErrorEnabled(false);
                if (call != null && call.equalsIgnoreCase("serverCall")) {
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        // When identity details exist, the typed DOB is stored on them before any
                        // lookup so the lookup results are saved alongside it.
                        if (clientInfo.getIdentityDetails() != null) {
                            clientInfo.getIdentityDetails().setDob(DOB);
                        }
                        // Corporate users first save the typed DOB and then run only the KRA call.
                        // Other users run the combined KRA and CKYC call. Both paths end in
                        // startIMPSCall.
                        if(TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()){
                            updateClientInfo(clientInfo);
                            getHelper().setMfNewClientInfo(clientInfo);
                            startPanNetworkCallKRA(clientInfo);
                        }else{
                            startCallKRAAndCKYC(clientInfo);
                        }
                    } else {
                        // Clearing the text fires the DOB watcher, which shows the empty mask
                        // "DD/MM/YYYY" again.
                        edtDob.getText().clear();
                        AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                    }
                } else {
                    if (layoutAadharDetail.getVisibility() == View.VISIBLE) {
                            validateName(new AadharManualDetails());

                    } else {
                            if (NetworkUtils.isConnected(AppContext.getInstance())) {
                                saveIMPSDetailsToAngel();
                            } else {
                                AppUiHelper.showToastFromResource(R.string.no_internet_msg, mActivity);
                            }
                    }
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
     * Accepts upper-case letters, spaces and dots, so "A. B" passes and "A-B" does not. The DOB
     * put into details is the static value from newInstance, not the text in edtDob.
     */
    private void validateName(AadharManualDetails details) {
        String aadharName = AppUiHelper.getTrimmedEditText(edtAadharName);
        if (!TextUtils.isEmpty(aadharName)) {
            if (aadharName.matches("[A-Z\\s .]+")) {
                details.setName(aadharName);
                details.setDOB(DOB);
                inputAadharName.setErrorEnabled(false);
                validateAddressLine1(details);
            } else {
                inputAadharName.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_name_message, inputAadharName);
                edtAadharName.setFocusable(true);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtAadharName);
            }

        } else {
            AppUiHelper.setErrorFromResource(R.string.name_should_not_empty_message, inputAadharName);
            edtAadharName.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAadharName);
        }
    }

    /**
     * Only emptiness is tested, on the untrimmed text, so a line of spaces passes here even though
     * enableButton trims before it decides.
     */
    private void validateAddressLine1(AadharManualDetails details) {
        String line1 = edtAddressLine1.getText().toString();
        if (!TextUtils.isEmpty(line1)) {
            details.setAddressLine1(line1);
            inputAddressLine1.setErrorEnabled(false);
            validateAddressLine2(details);
        } else {
            inputAddressLine1.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_one_should_not_empty_message, inputAddressLine1);
            edtAddressLine1.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine1);
        }
    }

    private void validateAddressLine2(AadharManualDetails details) {
        String line2 = edtAddressLine2.getText().toString();
        if (!TextUtils.isEmpty(line2)) {
            details.setAddressLine2(line2);
            inputAddressLine2.setErrorEnabled(false);
            validateAddressLine3(details);
        } else {
            inputAddressLine2.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_two_should_not_empty_message, inputAddressLine2);
            edtAddressLine2.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine2);
        }
    }

    private void validateAddressLine3(AadharManualDetails details) {
        String line3 = AppUiHelper.getTrimmedEditText(edtAddressLine3);
        if (!TextUtils.isEmpty(line3)) {
            details.setAddressLine3(line3);
            inputAddressLine3.setErrorEnabled(false);
            validateState(details);
        } else {
            inputAddressLine3.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_three_should_not_empty_message, inputAddressLine3);
            edtAddressLine3.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine3);
        }
    }

    /**
     * Needs non-empty upper-case text and allowState. Typed text that started a search has
     * allowState cleared, so it fails until an entry is picked from the list or a value is
     * restored.
     */
    private void validateState(AadharManualDetails details) {
        String state = AppUiHelper.getTrimmedAutoCompleteText(autoState);
        if (!TextUtils.isEmpty(state)) {
            if (state.matches("[A-Z\\s ]+")) {
                if (allowState) {
                    details.setState(state);
                    inputState.setErrorEnabled(false);
                    validateCity(details);
                } else {
                    inputState.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.please_select_from_state_list_only_message, inputState);
                    autoState.setFocusable(true);
                    autoState.requestFocus();
                }
            } else {
                inputState.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_state_message, inputState);
                autoState.setFocusable(true);
                autoState.requestFocus();
            }

        } else {
            inputState.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.state_should_not_empty_message, inputState);
            autoState.setFocusable(true);
            autoState.requestFocus();
        }
    }

    /**
     * Any response, usable or not, moves on to startIMPSCall; a valid JSON body is parsed first. A
     * Volley error hides the dialog and ends the chain there.
     */
    private void callCorporateKRA(String serverURL, JSONObject requestJ) {
        ApplicationUtils.log(TAG, " Request " + serverURL + "-> " + requestJ.toString());
        CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, (requestJ.toString()), response -> {
            AppUiHelper.logMessage(" Response ", serverURL, "-> ", response, TAG);
            if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                parseKRAResponse(response);
            }
            startIMPSCall(clientInfo);
        }, error -> {
            hideProgressDialog();
            ApplicationUtils.log(TAG + "  _Account_Opening", error.getLocalizedMessage());
        });
        int timeoutMills = 60000;
        AppContext appContext = AppUiHelper.configurePostRequest(strRequestVolley, false, timeoutMills, 1, 1.0f);
        appContext.cancelPendingRequests(serverURL);
        appContext.addToRequestQueue(strRequestVolley, serverURL);
    }

    /**
     * Encrypted variant. A non-empty response is decrypted and parsed, and startIMPSCall follows
     * in every response case.
     */
    private void callNormalKRA(String serverURL, JSONObject requestJ) {
        ApplicationUtils.log(TAG, " Request " + serverURL);
        CustomVolleyPostRequestWithTextPlain strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, EncryptDecryptUtils.getEncryptedService(requestJ.toString().trim(), true), response -> {
            if (!AppUiHelper.logAndCheckEmpty(" Response ", serverURL, "-> ", response, TAG, response)) {
                String deString = EncryptDecryptUtils.getEncryptedService(response, false);
                parseKRAResponse(deString);
            }
            startIMPSCall(clientInfo);
        }, error -> {
            hideProgressDialog();
            ApplicationUtils.log(TAG + "  _Account_Opening", error.getLocalizedMessage());
        });
        int timeoutMills = 60000;
        AppContext appContext = AppUiHelper.configurePostRequest(strRequestVolley, false, timeoutMills, 1, 1.0f);
        appContext.cancelPendingRequests(serverURL);
        appContext.addToRequestQueue(strRequestVolley, serverURL);
    }

    /**
     * On success the KRA data is stored and isKra is set only when data exists; the record is
     * saved and published either way. getClientName later prefers this KRA name for the IMPS
     * request.
     */
    private void parseKRAResponse(String deString) {
        DIYKraResponse diyKraResponse = DeserializeUtils.deserializeDIYKraResponse(deString);
        if (diyKraResponse != null && diyKraResponse.isSuccess()) {
            if (diyKraResponse.getData() != null) {
                KraDetails kradDetails = diyKraResponse.getData();
                clientInfo.setKradetails(kradDetails);
                clientInfo.setKra(true);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
        }
    }

    /**
     * Checks the stored bank account through the IMPS service. bankDetails must be non-null,
     * because its account number and IFSC are read directly. A "Success" reply, in any letter
     * case, sets IMPS to true and takes the beneficiary name from the reply. Every other outcome
     * sets IMPS to false. Name match is always set to false, and every path saves the record and
     * calls startCKYCCall, which closes the dialog.
     */
    private void startIMPSCall(ClientInfo mClientInfo) {
        ApplicationUtils.log(TAG, " startIMPSCall called ");
        if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
            String message = AppContext.getInstance().getString(R.string.please_wait_message);
            showProgressDialog("", message);
        }
        final BankAndInvestmentDetails bankDetails = mClientInfo.getBankAndInvestmentDetails();
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("DeviceId", ApplicationUtils.getDeviceId());
            jObj.put("SourceID", "6");
            jObj.put("ReferenceNo", String.valueOf(mClientInfo.getMFKycId()));
            jObj.put("beneficiaryAccountNo", bankDetails.getAccountNo());
            jObj.put("beneficiaryIfsc", bankDetails.getIfsc());
            jObj.put("beneficiaryName", getClientName());
            jObj.put("beneficiaryAddress1", "MUMBAI");
            jObj.put("Segment", "eq");
            final String URL = "https://imps-api.example/IMPSService.svc/getAccountInfo";
            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + URL + " with request param  " + jObj.toString());
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, URL, (jObj.toString()), response -> {
                AppUiHelper.logMessage("For URL ", URL, " response  ", response, TAG + "  _Account_Opening");
                if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
                    MfImpsResponse mfImpsResponse = DeserializeUtils.deserializeMfImpsResponse(response);
                    if (mfImpsResponse != null && mfImpsResponse.getSuccess() != null && mfImpsResponse.getSuccess().equalsIgnoreCase("Success")) {
                        beneficiaryName = mfImpsResponse.getBeneficiaryFullName() != null ? mfImpsResponse.getBeneficiaryFullName() : "";
                        bankDetails.setImps(true);
                    } else {
                        bankDetails.setImps(false);
                    }
                } else {
                    hideProgressDialog();
                    bankDetails.setImps(false);
                }
                bankDetails.setNameMatch(false);
                bankDetails.setBenificiaryName(beneficiaryName);
                mClientInfo.setBankAndInvestmentDetails(bankDetails);
                updateClientInfo(mClientInfo);
                getHelper().setMfNewClientInfo(mClientInfo);
                startCKYCCall();
            }, error -> {
                bankDetails.setImps(false);
                bankDetails.setNameMatch(false);
                bankDetails.setBenificiaryName(beneficiaryName);
                mClientInfo.setBankAndInvestmentDetails(bankDetails);
                updateClientInfo(mClientInfo);
                getHelper().setMfNewClientInfo(mClientInfo);
                startCKYCCall();
            });
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(URL);
            appContext.addToRequestQueue(strRequestVolley, URL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
        }
    }

    /**
     * Splits the KRA name when isKra holds and KRA details exist, and the client name otherwise,
     * using getCompleteName. The middle name is included only when it is non-blank. For example,
     * the parts "A", "" and "C" give "A C", and "A", "B" and "C" give "A B C". A null clientInfo
     * gives "".
     */
    private String getClientName() {
        String firstName = "", lastName = "", middleName = "", fullName = "";
        if (clientInfo != null) {
            if (clientInfo.isKra() && clientInfo.getKradetails() != null) {
                if (clientInfo.getKradetails().getName() != null) {
                    String name = clientInfo.getKradetails().getName().trim();
                    Name CompleteNmae = ApplicationUtils.getCompleteName(name);
                    firstName = CompleteNmae.getFirstName();
                    middleName = CompleteNmae.getMiddleName();
                    lastName = CompleteNmae.getLastName();
                }
            } else {
                if (clientInfo.getClientName() != null && clientInfo.getClientName().trim().length() > 0) {
                    String name = clientInfo.getClientName().trim();
                    Name CompleteName = ApplicationUtils.getCompleteName(name);
                    firstName = CompleteName.getFirstName();
                    middleName = CompleteName.getMiddleName();
                    lastName = CompleteName.getLastName();
                }
            }
            if (middleName != null && middleName.trim().length() > 0) {
                fullName = AppUiHelper.concatFiveStrings(firstName, " ", middleName, " ", lastName);
            } else {
                fullName = AppUiHelper.concatThreeStringsPlain(firstName, " ", lastName);
            }
        }
        ApplicationUtils.log(TAG, " getClientName for IMPS call  " + fullName);
        return fullName;
    }

    /**
     * Ends the lookup chain. It hides the dialog and the keyboard and logs that the CKYC step was
     * skipped.
     */
    private void startCKYCCall() {
        hideProgressDialog();
        ApplicationUtils.hideSoftKeyboard(mActivity);
        ApplicationUtils.log(TAG, "Skipping CKYC Call ");
    }

    /**
     * Sends the DOB exactly as shown, with slashes, together with the corporate or MF ID. On a
     * JSON error only the dialog is hidden.
     */
    private void startPanNetworkCallKRA(ClientInfo mClientInfo) {
        String message = AppContext.getInstance().getString(R.string.please_wait_message);
        showProgressDialog("", message);

        String dob = edtDob.getText().toString();

        try {
            JSONObject jObject = new JSONObject();
            jObject.put("DOB", dob);
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                jObject.put("CorId", getCorpOrMFKYCID(mClientInfo));
                callCorporateKRA("https://corporate-kyc.example/CorporateService.svc/MfKycNew_CallKra", jObject);
            } else {
                jObject.put("MFKycId", getCorpOrMFKYCID(mClientInfo));
                jObject.put("Token", ApplicationHelper.getToken());
                jObject.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRA("https://auth-api.example/DIYLiteAuth/api/MfKycNew_CallKra", jObject);
            }
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
            hideProgressDialog();
        }
    }

    /**
     * Unlike the KRA-only call, this one turns slashes into dashes first, so "15/03/1990" is sent
     * as "15-03-1990". An exception while building the request shows a toast, resets the DOB to
     * its mask and hides the dialog.
     */
    private void startCallKRAAndCKYC(ClientInfo mClientInfo) {
        ApplicationUtils.log(TAG, " startCallKRAAndCKYC called in  " + TAG);
        String message = AppContext.getInstance().getString(R.string.please_wait_message);
        showProgressDialog("", message);

        String dob = edtDob.getText().toString();
        if (dob.contains("/")) {
            dob = dob.replaceAll("/", "-");
        }
        try {
            JSONObject jObject = new JSONObject();
            jObject.put("DOB", dob);
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                jObject.put("CorId", getCorpOrMFKYCID(mClientInfo));
                callCorporateKRAAndCKYC("https://corporate-kyc.example/CorporateService.svc/Mf_CallKraCkyc", jObject);
            } else {
                jObject.put("MFKycId", getCorpOrMFKYCID(mClientInfo));
                jObject.put("Token", ApplicationHelper.getToken());
                jObject.put("AppId", ApplicationHelper.getUniqueID());
                callNormalKRAAndCKYC("https://auth-api.example/DIYLiteAuth/api/Mf_CallKraCkyc", jObject);
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            ApplicationUtils.showToast(mActivity, getString(R.string.unable_to_process_your_request));
            edtDob.getText().clear();
            hideProgressDialog();
        }
    }

    /**
     * A non-empty, valid JSON response goes to parseKRAAndCKYC. A Volley error shows a toast,
     * resets the DOB mask so the user types the date again, and hides the dialog.
     */
    private void callCorporateKRAAndCKYC(String serverURL, JSONObject requestJ) {
        ApplicationUtils.log(TAG, " Request " + serverURL + "-> " + requestJ.toString());
        try {
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, (requestJ.toString()), response -> {
                if (!AppUiHelper.logAndCheckEmpty("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening", response)) {
                    if (ApplicationUtils.isValidJson(response)) {
                        parseKRAAndCKYC(response);
                    }
                }
            }, error -> {
                ApplicationUtils.showToast(mActivity, mActivity.getString(R.string.unable_to_process_your_request));
                edtDob.getText().clear();
                hideProgressDialog();
                ApplicationUtils.log(TAG + "  _Account_Opening", error.getLocalizedMessage());
            });
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            edtDob.getText().clear();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);
        }
    }

    /**
     * Encrypted variant; an empty response hides the dialog, and errors act as in the corporate
     * path.
     */
    private void callNormalKRAAndCKYC(String serverURL, JSONObject requestJ) {
        ApplicationUtils.log(TAG, " Request " + serverURL);
        try {
            Request<String> strRequestVolley = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, serverURL, EncryptDecryptUtils.getEncryptedService(requestJ.toString().trim(), true), response -> {
                if (!AppUiHelper.logAndCheckEmpty("For URL ", serverURL, " response  ", response, TAG + "  _Account_Opening", response)) {
                    String deString = EncryptDecryptUtils.getEncryptedService(response, false);
                    parseKRAAndCKYC(deString);
                } else {
                    hideProgressDialog();
                }
            }, error -> {
                ApplicationUtils.showToast(mActivity, mActivity.getString(R.string.unable_to_process_your_request));
                edtDob.getText().clear();
                hideProgressDialog();
                ApplicationUtils.log(TAG + "  _Account_Opening", error.getLocalizedMessage());
            });
            strRequestVolley.setShouldCache(false);
            int socketTimeout_ = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout_, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            strRequestVolley.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(serverURL);
            appContext.addToRequestQueue(strRequestVolley, serverURL);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            hideProgressDialog();
            edtDob.getText().clear();
            AppUiHelper.showToastFromResource(R.string.msg_err_unable_to_process_req_try_again, mActivity);

        }
    }

    /**
     * Stores the returned address detail. The manual address layout is shown only when that detail
     * reports neither KRA compliance nor CKYC; a missing detail hides the layout. The IMPS check
     * then starts. On failure the server message is shown and the DOB is reset for another try.
     */
    private void parseKRAAndCKYC(String deString) {
        DIYKRACKYCResponse kracKycResponse = DeserializeUtils.deserializeDIYKRACKYCResponse(deString);
        if (kracKycResponse != null && kracKycResponse.isSuccess()) {
            AddressDetail addressDetail = null;
            if (kracKycResponse.getAddressDetail() != null) {
                addressDetail = kracKycResponse.getAddressDetail();
                clientInfo.setAddressDetail(addressDetail);
            }
            updateClientInfo(clientInfo);
            getHelper().setMfNewClientInfo(clientInfo);
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (addressDetail != null && !addressDetail.getIsKRACompliant() && !addressDetail.getIsCKYC()) {
                layoutAadharDetail.setVisibility(View.VISIBLE);
            } else {
                layoutAadharDetail.setVisibility(View.GONE);
            }
            startIMPSCall(clientInfo);
        } else {
            ApplicationUtils.showToast(mActivity, kracKycResponse != null ? kracKycResponse.getMessage() : AppContext.getInstance().getString(R.string.unable_to_process_your_request));
            edtDob.getText().clear();
            hideProgressDialog();
        }
    }

    /**
     * Has a void return type, so it is an ordinary empty method and not a constructor. newInstance
     * uses the implicit constructor.
     */
    public void MFNewUpdateAadhaarDialogFragment() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Blocking HTTP upload, called only from UploadFileTask's background thread. The image is sent
     * as Base64 inside the JSON body, with the file name, the doc type and the operation "ADD". An
     * exception leaves the result as "", and a missing stream gives "Did not work!"; neither is
     * valid JSON, so the callers treat both as failures. The connection manager is shut down in
     * every case.
     */
    private String uploadFileToServerV2(DIYDocumentList item) {
        String response = "";
        DefaultHttpClient httpclient = new DefaultHttpClient();
        try {
            final String URL;
            JSONObject jObj = new JSONObject();
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                URL = "https://corporate-kyc.example/CorporateService.svc/MF_UploadFileIos";
                jObj.put("CorId", getCorpOrMFKYCID(clientInfo));
            } else {
                URL = "https://lite-api.example/DiyLiteService.svc/MF_UploadFileIos";
                jObj.put("MFKycId", getCorpOrMFKYCID(clientInfo));
            }
            HttpPost httpPost = new HttpPost(URL);
            jObj.put("applicationNo", clientInfo.getApplicationNo());
            jObj.put("deviceId", ApplicationUtils.getDeviceId());
            jObj.put("fileName", new File(item.getPath()).getName());
            jObj.put("fileType", item.getDocType());
            jObj.put("operation", "ADD");
            jObj.put("imageStream", ApplicationUtils.convertImageToBase64(item.getPath()));
            String json = jObj.toString();
            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + URL + " with request param  " + jObj.toString());
            StringEntity se = new StringEntity(json);
            httpPost.setEntity(se);
            HttpResponse httpResponse = InstrumentationCallbacks.execute(httpclient, httpPost);
            InputStream inputStream = null;
            HttpEntity httpEntity = httpResponse.getEntity();
            inputStream = httpEntity.getContent();
            if (inputStream != null)
                response = convertInputStreamToString(inputStream);
            else response = "Did not work!";
            ApplicationUtils.log(TAG + "  _Account_Opening", "For URL " + URL + " response  " + response);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        } finally {
            httpclient.getConnectionManager().shutdown();
        }
        return response;
    }

    /**
     * readLine drops the line breaks and the lines are joined without separators, which still
     * leaves a JSON body parseable. The stream is closed once it has been read to the end.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                inputStream));
        String result = "";
        String line = "";
        while ((line = bufferedReader.readLine()) != null) {
            result = AppUiHelper.concatStrings(result, line);
        }
        inputStream.close();
        return result;
    }

    /**
     * On a successful upload with a web path, the local record is deleted and recreated with the
     * source "server" and the remote path. A later upload pass then skips it, because only "local"
     * images are sent.
     */
    private void writeServerImageToDB(String serverResponse, DIYDocumentList mfDocument) {
        if (serverResponse != null && ApplicationUtils.isValidJson(serverResponse)) {
            UploadFileResponse UploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(serverResponse);
            if (!UploadFileResponse.isSuccess()) {
                AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
            } else {
                UploadFileResponseData responseData = UploadFileResponse.getData();
                if (responseData != null) {
                    if (responseData.getWebPath() != null && responseData.getWebPath().trim().length() > 0) {
                        mfDocumentListSource.deleteMFDocumentList(mfDocument);
                        mfDocument.setImageSource("server");
                        mfDocument.setPath(responseData.getWebPath());
                        mfDocumentListSource.createMFDocumentList(mfDocument);
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
        }
    }

    /**
     * Builds a new adapter only for a non-empty list. With an empty list the RecyclerView keeps
     * its previous adapter.
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recView, List<DIYDocumentList> aadharList, String imageType) {
        if (aadharList != null && aadharList.size() > 0) {
            MFNewDocumentUploadAdapter documentUploadAdapter = new MFNewDocumentUploadAdapter(mfDocumentListSource, aadharList, mActivity, clientInfo);
            recView.setAdapter(documentUploadAdapter);
            documentUploadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Corporate users are identified by CorId and others by MFKycId. The same value keys the
     * request bodies, the folder names and the document records.
     */
    private int getCorpOrMFKYCID(ClientInfo clientInfo) {
        int itemId;
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            itemId = clientInfo.getCorId();
        else {
            itemId = clientInfo.getMFKycId();
        }
        return itemId;
    }

    /**
     * Uploads every local Aadhaar image and then continues the save on the main thread.
     * uploadFailed records any failed upload, and uploadResponse keeps the last response for the
     * final check.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {
        MFNewDocumentListDataSource documentSource;
        String uploadResponse = "";
        boolean uploadFailed = false;

        public UploadFileTask(MFNewDocumentListDataSource docSource) {
            documentSource = docSource;
        }

        /**
         * Accepts only valid JSON that deserializes to a response reporting success.
         */
        private boolean isUploadSuccess(String response) {
            if (response == null || !ApplicationUtils.isValidJson(response)) {
                return false;
            }
            UploadFileResponse fileResponse = DeserializeUtils.deserializeUploadFileResponse(response);
            return fileResponse != null && fileResponse.isSuccess();
        }

        /**
         * Reads the document records again, so images saved after the screen opened are included.
         * Front images are sent before back images, and each successful upload turns its record
         * into a server record.
         */
        protected Void uploadDocuments() {
            List<DIYDocumentList> listDocList = documentSource.getAllMFDocumentListByClientID(String.valueOf(getCorpOrMFKYCID(clientInfo)));
            ArrayList<DIYDocumentList> aadharFrontList = new ArrayList();
            ArrayList<DIYDocumentList> aadharBackList = new ArrayList();
            for (DIYDocumentList list : listDocList) {
                if (list.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadharFrontList.add(list);
                } else {
                    if (list.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                        aadharBackList.add(list);
                    }
                }
            }
            if (aadharFrontList != null && aadharFrontList.size() > 0) {
                for (DIYDocumentList mfDocs : aadharFrontList) {
                    if (AppUiHelper.isImageSourceEqual(mfDocs, "local")) {
                        try {
                            String serverResponse = uploadFileToServerV2(mfDocs);
                            // Only the last response is kept; any failed upload is also recorded
                            // so onPostExecute does not save after it.
                            uploadResponse = serverResponse;
                            if (!isUploadSuccess(serverResponse)) {
                                uploadFailed = true;
                            }
                            writeServerImageToDB(serverResponse, mfDocs);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            }
            if (aadharBackList != null && aadharBackList.size() > 0) {
                for (DIYDocumentList mfDocs : aadharBackList) {
                    if (AppUiHelper.isImageSourceEqual(mfDocs, "local")) {
                        try {
                            String serverResponse = uploadFileToServerV2(mfDocs);
                            uploadResponse = serverResponse;
                            if (!isUploadSuccess(serverResponse)) {
                                uploadFailed = true;
                            }
                            writeServerImageToDB(serverResponse, mfDocs);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgressDialog();
            if (uploadFailed) {
                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                return;
            }
            if (uploadResponse != null && uploadResponse.trim().length() > 0) {
                try {
                    UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(uploadResponse);
                    if (uploadFileResponse != null) {
                        if (uploadFileResponse.isSuccess()) {
                            hideProgressDialog();
                            saveDataToAngel(aadhaarDetails);
                        } else {
                            ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                        }
                    } else {
                        ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                    }
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            } else {
                saveDataToAngel(aadhaarDetails);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog.setMessage(AppContext.getInstance().getString(R.string.saving_files_to_server_please_wait_message));
                progressDialog.show();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            return uploadDocuments();
        }

    }

    /**
     * Copies the picked images into the app folder on a background thread, then refreshes the list
     * for the side being picked on the main thread.
     */
    private class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {
        List<Image> images;

        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        /**
         * Saves only while the gate opened by setUploadCount is still at 1.
         */
        protected Void saveImages() {
            if (imagePath == 1) {
                saveFileToFolder(images);
            } else {
                hideProgressDialog();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            List<DIYDocumentList> listDocList = mfDocumentListSource.getAllMFDocumentListByClientID(String.valueOf(getCorpOrMFKYCID(clientInfo)));
            ArrayList<DIYDocumentList> aadharFrontList = new ArrayList();
            ArrayList<DIYDocumentList> aadharBackList = new ArrayList();
            for (DIYDocumentList list : listDocList) {
                if (list.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadharFrontList.add(list);
                } else {
                    if (list.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                        aadharBackList.add(list);
                    }
                }
            }
            if(docType.equalsIgnoreCase("AADHAAR FRONT")){
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadharFrontList, "AADHAAR FRONT");

            }else if(docType.equalsIgnoreCase("AADHAAR BACK")){
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadharBackList, "AADHAAR BACK");
            }
            imagePath++;
            hideProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (imagePath == 1) {
                progressDialog.setMessage(AppContext.getInstance().getString(R.string.saving_files_message));
            } else {
                hideProgressDialog();
            }

        }

        @Override
        protected Void doInBackground(Void... params) {
            return saveImages();
        }
    }

    /**
     * Creates the main folder and the per-client doc-type folder first. A blank docType stops the
     * save and resets the gate. Each image is decoded at half width and height, since inSampleSize
     * is 2 and inJustDecodeBounds ends up false, and is then written as JPEG. Any older record
     * with the same doc type and path is replaced by a new local record.
     */
    private void saveFileToFolder(List<Image> images) {
        if (images != null) {
            String mainDir = "uploaded_docs";
            localFileSystem.getMainDirectory(mainDir);
            if (docType != null && docType.trim().length() > 0) {
                localFileSystem.getSubDirectory(mainDir, getCorpOrMFKYCID(clientInfo), docType);
            } else {
                hideProgressDialog();
                imagePath = 0;
                return;
            }
            for (Image img : images) {
                File file = localFileSystem.getFile(mainDir, getCorpOrMFKYCID(clientInfo), docType, img.getName());
                try {
                    File compressedThumbFile = new File(img.getPath());
                    // The size in KB chooses the JPEG quality below. A 350 KB file stays under the
                    // 400 limit and gets quality 100, while a 1228800-byte file is 1200 KB and
                    // gets quality 30.
                    int fileSize = (int) (compressedThumbFile.length() / 1024);// get size in KB

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    options.inSampleSize = 2;
                    options.inJustDecodeBounds = false;
                    options.inTempStorage = new byte[16 * 1024];

                    // A file that cannot be decoded gives a null bitmap; it is rejected before the
                    // output file is opened, and the catch resets imagePath.
                    Bitmap bm = BitmapFactory.decodeFile(img.getPath(), options);
                    if (bm == null) {
                        throw new IOException("Image could not be decoded");
                    }
                    FileOutputStream fOut = new FileOutputStream(file);
                    BufferedOutputStream bos = new BufferedOutputStream(fOut);
                    int maxFileSize = 400;
                    if (fileSize < maxFileSize) {
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    } else {
                        bm.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                    }
                    bos.flush();
                    bos.close();
                    DIYDocumentList mfDocumentList = new DIYDocumentList(String.valueOf(getCorpOrMFKYCID(clientInfo)), docType, file.getName(), file.getPath(),
                            "local", docType);
                    // Deleting by doc type and path before creating avoids a duplicate record when
                    // the same file name is picked again.
                    mfDocumentListSource.deleteMFDocumentListByDocTypeNPath(mfDocumentList);
                    mfDocumentListSource.createMFDocumentList(mfDocumentList);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                    imagePath = 0;
                    hideProgressDialog();
                }
            }
            // The gate is reset after the loop even if every image failed, so a new pick must go
            // through setUploadCount again.
            imagePath = 0;
            hideProgressDialog();
        } else {
            hideProgressDialog();
            imagePath = 0;
            return;
        }
    }

}
