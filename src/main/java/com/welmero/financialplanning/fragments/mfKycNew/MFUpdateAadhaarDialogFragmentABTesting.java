/*
 * Collects the user's Aadhaar-based name, address, state, city and pin code in a full-screen
 * dialog, checks them in a chain of validators, and posts them to a KYC save endpoint. A
 * successful save updates the shared client info and its database row, notifies the listener and
 * dismisses the dialog. The form is prefilled from the shared client info (CKYC fields, then the
 * KRA name, then saved manual details) and from the Aadhaar number and DOB passed in the
 * arguments. State and city must be picked from server search results: text watchers start the
 * searches, setCityValue receives a pick, and two flag pairs record whether the current text came
 * from a list. A second path picks front and back document images, saves compressed copies to app
 * storage and the document table, uploads the local ones as base64 JSON, replaces them with server
 * paths and then runs the same save; confirming a WhatsApp share can take the place of the upload.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MFNewDocumentUploadAdapter;
import com.welmero.financialplanning.adapters.StateCitySearchAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.CitySearchView;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.interfaces.SchemeSelectListener;
import com.welmero.financialplanning.localdatasource.MFUpdateAadhaarDialogFragmentABTestingFileSystem;
import com.welmero.financialplanning.localdatasource.MFUpdateAadhaarDialogFragmentABTestingFileSystemImpl;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponseData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFImpsSave;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QSipSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.rximagepicker.RxImagePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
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
 * Implements several callback interfaces so the views, the radio group and the state/city search
 * adapters can all report back to this one fragment.
 */
public class MFUpdateAadhaarDialogFragmentABTesting extends DialogFragment implements HelperInterface,
        View.OnClickListener, AdapterView.OnItemClickListener, SchemeSelectListener, CitySearchView, RadioGroup.OnCheckedChangeListener {

    public static final String TAG = "MFUpdateAadhaarDialogFragmentABTesting";
    /**
     * onAttach reads these from the arguments newInstance sets, and takes the listener from the
     * parent fragment, so a dialog the system recreates has them again. initResources,
     * onCreateView and the validators read them.
     */
    private String DOB;
    private ManualAadhaarUpdateView manualAadhaarUpdateVieW;
    private String AadharNumbar;
    /**
     * Set in onAttach only when the host is an AppCompatActivity; toasts, dialogs, the image
     * picker and the keyboard helpers all use it.
     */
    private AppCompatActivity mActivity;
    private MfData mfData;
    private QSipSchemeDetailsResponse qSipSchemeDetailsResponse;
    private MfSchemeDetails mfSchemeDetails;
    private List<DIYDocumentList> mfDocumentList = new ArrayList<>();
    private String strCampName, schemeId, calledFragment;
    private String strArqDetailsResponseData;
    private String bankName;
    /**
     * Built in onCreate from the fragment's context; saveFileToFolder uses it to create the
     * document folders and to resolve each target file.
     */
    private MFUpdateAadhaarDialogFragmentABTestingFileSystem localFileSystem;
    /**
     * Used once, after a successful save, to write the updated client info back to the database.
     */
    MFNewClientInfoDataSource clientInfoDataSource = new MFNewClientInfoDataSource();
    /**
     * Document rows are keyed by the client's KYC id as a string; the document adapters and
     * UploadFileTask share this same instance.
     */
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    /**
     * Loaded from the shared helper in initResources; almost every request, file path and
     * analytics call reads it.
     */
    private ClientInfo clientInfo;
    private ProgressBar progressBar;
    /**
     * Created in initResources and reused for the save, file-saving and upload steps, each of
     * which changes its message.
     */
    private ProgressDialog progressDialog;
    private boolean isGraphDataLoaded = false;
    private boolean isOtherDataLoaded = false;
    private boolean checkIfsc = false;
    /**
     * checkState and checkCity are one-shot flags raised just before the code itself sets the
     * field text, so that the field's watcher skips its search for that one change and then lowers
     * the flag again.
     */
    private boolean checkState = false;
    /**
     * allowState and allowCity record whether the current field text was accepted from the search
     * list; a typed search clears them, and validateState will not pass the state unless
     * allowState is set.
     */
    private boolean allowState = false;
    private boolean checkCity = false;
    private boolean allowCity = false;
    /**
     * Holds the last details that passed the whole validator chain; the WhatsApp confirmation,
     * UploadFileTask and the file-submit path read it later, so it must be set before any of them
     * runs.
     */
    private AadharManualDetails aadhaarDetails;
    /**
     * Set by the front or back image click before the picker opens; the save task files images
     * under it and rebinds the matching list.
     */
    private String docType = "";
    private int fileType = 0;
    /**
     * Acts as an arm flag for image picks: setUploadCount sets it to 1, and imagePickCallback and
     * SaveFileToFolderTask only do work while it is 1.
     */
    private int imagePath = 0;
    /**
     * Raised when the user confirms the WhatsApp share; it makes both upload validators skip the
     * image checks and is passed to the listener after the save.
     */
    private boolean isWhatsapp = false;
    /**
     * Kept as a field so the button callbacks of the WhatsApp confirmation can dismiss the very
     * dialog they belong to.
     */
    private Dialog dialog = null;

    /*Layout Views*/
    @BindView(R.id.tvCloseIcon_mfdetails)
    CustomTextView tvCloseIconMfdetails;
    @BindView(R.id.txt_header)
    TextView txtTitle;
    @BindView(R.id.sv_container)
    NestedScrollView svContainer;
    @BindView(R.id.edt_aadhaar_dob)
    EditText edtAadharDob;
    @BindView(R.id.input_aadhaar_dob)
    TextInputLayout inputAadharDob;
    @BindView(R.id.edt_aadhaar_no)
    EditText edtAadharNo;
    @BindView(R.id.input_aadhaar_no)
    TextInputLayout inputAadharNo;
    @BindView(R.id.edt_aadhaar_name)
    EditText edtAadharName;
    @BindView(R.id.input_aadhaar_name)
    TextInputLayout inputAadharName;
    @BindView(R.id.edt_address_line1)
    EditText edtAddressLine1;
    @BindView(R.id.input_address_line1)
    TextInputLayout inputAddressLine1;
    @BindView(R.id.edt_address_line2)
    EditText edtAddressLine2;
    @BindView(R.id.input_address_line2)
    TextInputLayout inputAddressLine2;
    @BindView(R.id.edt_address_line3)
    EditText edtAddressLine3;
    @BindView(R.id.input_address_line3)
    TextInputLayout inputAddressLine3;
    @BindView(R.id.edt_postal_code)
    EditText edtPostalCode;
    @BindView(R.id.input_postal_code)
    TextInputLayout inputPostalCode;
    /**
     * Choosing either radio changes the main button label; validateRadioButton requires one of the
     * two to be checked.
     */
    @BindView(R.id.radio_group_upload_add)
    RadioGroup radioGroupUploadAdd;
    @BindView(R.id.radio_aadhaar)
    RadioButton radioAadhar;
    @BindView(R.id.radio_other_upload)
    RadioButton radioOtherUpload;
    @BindView(R.id.auto_state)
    AutoCompleteTextView autoState;
    @BindView(R.id.auto_city)
    AutoCompleteTextView autoCity;
    @BindView(R.id.input_state)
    TextInputLayout inputState;
    @BindView(R.id.input_city)
    TextInputLayout inputCity;
    @BindView(R.id.btn_aadhaar_submit)
    Button btnAadharSubmit;

    @BindView(R.id.btn_aadhaar_file_submit)
    Button btnAadhaarFileSubmit;
    /**
     * The state and city result lists share the screen; each search shows its own list and hides
     * the other one.
     */
    @BindView(R.id.rec_state)
    RecyclerView recState;
    @BindView(R.id.rec_city)
    RecyclerView recCity;

    /**
     * While this detail layout is visible the close icon dismisses the dialog; otherwise it
     * returns from the upload layout to this layout.
     */
    @BindView(R.id.layout_aadhar_detail)
    LinearLayout layoutAadharDetail;
    @BindView(R.id.layout_aadhaar_whatsapp)
    LinearLayout layoutAadhaarWhatsapp;
    @BindView(R.id.layout_aadhar_detail_upload)
    LinearLayout layoutAadharDetailUpload;
    @BindView(R.id.iv_aadhar_front)
    AppCompatImageView ivAadharFront;
    @BindView(R.id.iv_aadhar_back)
    AppCompatImageView ivAadharBack;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;

    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.layout_doc_images)
    LinearLayout layoutDocImages;


    /**
     * A public no-argument constructor lets the framework recreate the fragment; callers should
     * use newInstance so the arguments and listener are set.
     */
    public MFUpdateAadhaarDialogFragmentABTesting() {
    }

    public void MFNewUpdateAadhaarDialogFragment() {

    }

    /**
     * Method to add empty adapters for each document recyclerview separately
     * after getting documents from db
     */
    private void addEmptyAdapterToRecyclerView(RecyclerView recyclerView, List<DIYDocumentList> recyclerViewData, String cardType) {
        // A null or empty list leaves any adapter already on the RecyclerView in place, so the
        // counts read in onClick keep their earlier value.
        if (recyclerViewData != null && recyclerViewData.size() > 0) {
            // Each call builds a new adapter over the given rows, the shared document data source
            // and the current client info.
            MFNewDocumentUploadAdapter documentUploadAdapter = new MFNewDocumentUploadAdapter(documentListDataSource, recyclerViewData, mActivity, clientInfo);
            recyclerView.setAdapter(documentUploadAdapter);
            documentUploadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the response line by line; each line, without its line terminator, is passed to
     * concatStrings together with the text built so far.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        while ((line = bufferedReader.readLine()) != null)
            result = AppUiHelper.concatStrings(result, line);

        // The stream is closed only after the last line; an IOException from readLine propagates
        // to the caller before this point.
        inputStream.close();
        return result;
    }

    /**
     * upload_limit caps how many images the picker lets the user select; setUploadCount passes the
     * number of free slots.
     */
    private Observable<List<Image>> getImagePickerObservable(int upload_limit) {
        // The picker is created for this fragment, and RxImagePicker then starts it from the host
        // activity.
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(upload_limit);
        return RxImagePicker.getInstance().start(mActivity, imagePicker);
    }

    /**
     * The helper is a process-wide singleton, so the client info read and written through it is
     * shared with the rest of the app.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Nested scrolling is turned off so these lists scroll together with the surrounding
     * NestedScrollView instead of scrolling on their own.
     */
    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Binds listeners, sets up both searches and prefills the form; it reads bound views, so it
     * must run after ButterKnife.bind in onCreateView.
     */
    private void initResources() {


        btnAadharSubmit.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        btnAadhaarFileSubmit.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.rounded_yellow_button));
        // Upper-case filters make typed text match the upper-case patterns used by the state and
        // city watchers and by validateName, validateState and validateCity.
        edtAadharName.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine1.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine2.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        edtAddressLine3.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        autoState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        autoCity.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        // Later steps depend on this value: the prefill below, the document keys, the save request
        // and the analytics events.
        clientInfo = getHelper().getMfNewClientInfo();
        // The arguments read in onAttach go straight into the fields; onCreateView later decides
        // whether the Aadhaar field is shown at all.
        edtAadharNo.setText(AadharNumbar);
        edtAadharDob.setText(DOB);
        btnAadharSubmit.setOnClickListener(this);
        // Created against the activity once per view; the save, file and upload steps only change
        // its message and show or hide it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(AppContext.getInstance().getString(R.string.please_wait_message));
        radioGroupUploadAdd.setOnCheckedChangeListener(this);
        ivAadharFront.setOnClickListener(this);
        ivAadharBack.setOnClickListener(this);
        txtWhatsapp.setOnClickListener(this);
        btnAadhaarFileSubmit.setOnClickListener(this);
        // Each RecyclerView gets its own LayoutManager, because one LayoutManager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        recState.setLayoutManager(linearLayoutManager);
        recState.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(AppContext.getInstance());
        recCity.setLayoutManager(linearLayoutManager2);
        recCity.setItemAnimator(new DefaultItemAnimator());

        // The watchers are set up before the prefill, so restored state and city values go through
        // them; restoreDataFromDB raises the flags first for that reason.
        setUpStateSearch();
        setUpCitySearch();


        // The three prefill sources run in order and each overwrites the fields it sets: CKYC
        // values first, then the KRA name, then the saved manual details.
        if (clientInfo != null) {
            if (clientInfo.getCkyc() != null) {
                /*Updating values with CKYC NO*/
                updateFieldsWithCkyc(clientInfo.getCkyc());
            }
        }

        // The KRA name is used only when the client is flagged as KRA and the name is not empty;
        // it replaces a name taken from CKYC.
        if (clientInfo != null && clientInfo.getKradetails() != null
                && clientInfo.isKra() && !TextUtils.isEmpty(clientInfo.getKradetails().getName())) {
            edtAadharName.setText(clientInfo.getKradetails().getName().trim());
        }

        // restoreDataFromDB dereferences personal details and the manual details without checking
        // them, so this guard is its precondition.
        if (clientInfo != null && clientInfo.getPersonalDetails() != null
                && clientInfo.getPersonalDetails().getAadharManualDetails() != null) {
            restoreDataFromDB(clientInfo);
        }
    }

    /**
     * The context argument is not read. The Aadhaar number and DOB go into the arguments; a
     * dialog the system recreates takes its parent fragment as the listener.
     */
    public static MFUpdateAadhaarDialogFragmentABTesting newInstance(ManualAadhaarUpdateView manualAadhaarUpdateView,
                                                                     Context context,
                                                                     String aadhaarNo,
                                                                     String dob) {

        // Only the two strings go into the bundle; onAttach reads them back under the same keys,
        // so the key names must stay in step.
        Bundle bundle = new Bundle();
        bundle.putString("aadhaarNo", aadhaarNo);
        bundle.putString("dob", dob);
        MFUpdateAadhaarDialogFragmentABTesting detailsDialogFragment = new MFUpdateAadhaarDialogFragmentABTesting();
        // The listener is set directly for the first instance; onAttach replaces it with the
        // parent fragment when that fragment implements the interface.
        detailsDialogFragment.manualAadhaarUpdateVieW = manualAadhaarUpdateView;
        detailsDialogFragment.setArguments(bundle);
        return detailsDialogFragment;
    }

    /**
     * Opens a WhatsApp chat with a prefilled message naming the client's application number and
     * the three documents to send.
     */
    private void openWhatsApp() {
        PackageManager pack = mActivity.getPackageManager();
        try {

            String textMessage = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "I am sending following documents:" + "\n" + "\u00B7" + "PAN Card " + "\n" + " " + "\u00B7" + "Aadhaar Front Side Image" + "\n" + " " + "\u00B7" + "Aadhaar Back Side Image";
            // getPackageInfo throws when the package is not installed; the catch below turns that
            // into the install-first toast without starting any intent.
            pack.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);

            whatsappIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + "910000000000" + "&text=" + textMessage));
            // Request code 1001 is what onActivityResult checks to show the confirmation after
            // returning from the chat.
            startActivityForResult(whatsappIntent, 1001);
        } catch (Exception e) {
            e.printStackTrace();

            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result code for request 1001 is handled the same way, because the user confirms
        // the share in the dialog rather than through the result.
        if (requestCode == 1001) {
            // The confirm button hides the WhatsApp block, records the share and saves the last
            // validated details; the other button keeps the block visible and clears the flag.
            dialog = DialogUtils.showWhatsAppDone(mActivity, v -> {
                layoutAadhaarWhatsapp.setVisibility(View.GONE);
                isWhatsapp = true;
                dialog.dismiss();
                // Uses the field set by validateRadioButton, so the manual details must have
                // passed validation earlier in this dialog's life.
                saveDataToAngel(aadhaarDetails);
            }, v -> {
                layoutAadhaarWhatsapp.setVisibility(View.VISIBLE);
                isWhatsapp = false;
                dialog.dismiss();
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast is guarded, so an activity that is not an AppCompatActivity leaves mActivity
        // unset.
        if (context instanceof AppCompatActivity) {
            mActivity = (AppCompatActivity) context;
        }
        // A recreated dialog has no listener from newInstance; taking the parent fragment here
        // gives it one again.
        if (getParentFragment() instanceof ManualAadhaarUpdateView) {
            manualAadhaarUpdateVieW = (ManualAadhaarUpdateView) getParentFragment();
        }
        // Reading the arguments in onAttach means they are ready before onCreateView fills and
        // shows the fields.
        if (getArguments() != null) {
            AadharNumbar = getArguments().getString("aadhaarNo");
            DOB = getArguments().getString("dob");
        }
    }

    /**
     * Caller guarantees personal details and manual details are non-null. allowState and allowCity
     * are raised before setText, and checkState too so the state watcher keeps allowState. The
     * city watcher still runs: a restored value of three or more uppercase letters clears
     * allowCity again and starts a search.
     */
    private void restoreDataFromDB(ClientInfo clientInfo) {

        AadharManualDetails aadharManualDetails = clientInfo.getPersonalDetails().getAadharManualDetails();
        String name = aadharManualDetails.getName();
        if (!TextUtils.isEmpty(name)) {
            edtAadharName.setText(name.trim());
        }
        String addressLine1 = aadharManualDetails.getAddressLine1();
        if (!TextUtils.isEmpty(addressLine1)) {
            edtAddressLine1.setText(addressLine1.trim());
        }
        String addressLine2 = aadharManualDetails.getAddressLine2();
        if (!TextUtils.isEmpty(addressLine2)) {
            edtAddressLine2.setText(addressLine2.trim());
        }
        String addressLine3 = aadharManualDetails.getAddressLine3();
        if (!TextUtils.isEmpty(addressLine3)) {
            edtAddressLine3.setText(addressLine3.trim());
        }
        String state = aadharManualDetails.getState();
        if (!TextUtils.isEmpty(state)) {
            allowState = true;
            checkState = true;
            autoState.setText(state.trim());
        }
        String city = aadharManualDetails.getCity();
        if (!TextUtils.isEmpty(city)) {
            allowCity = true;
            autoCity.setText(city.trim());
        }
        String pinCode = aadharManualDetails.getPinCode();
        if (!TextUtils.isEmpty(pinCode)) {
            edtPostalCode.setText(pinCode.trim());
        }
        // setChecked fires onCheckedChanged, so restoring the choice also resets the submit button
        // label.
        boolean isOther = aadharManualDetails.isOther();
        if (isOther) {
            radioOtherUpload.setChecked(true);
        } else {
            radioAadhar.setChecked(true);
        }

        /*Restoring Document Details*/
        List<DIYDocumentList> mfDocumentList = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
        // Rows are split by document type, matched ignoring case; rows of any other type are left
        // out of both lists.
        if (mfDocumentList != null && mfDocumentList.size() > 0) {

            ArrayList<DIYDocumentList> aadhaarFrontArrayList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarBackArrayList = new ArrayList<>();

            for (DIYDocumentList diyDocumentList : mfDocumentList) {
                if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarFrontArrayList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarBackArrayList.add(diyDocumentList);
                }
            }

            // Through addEmptyAdapterToRecyclerView, an empty front or back list leaves that
            // RecyclerView without an adapter, which the upload validators treat as nothing
            // uploaded.
            addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarFrontArrayList, "AADHAAR FRONT");
            addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackArrayList, "AADHAAR BACK");
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Both choices set the same save label; the choice itself is read later by onClick for
        // analytics and by validateRadioButton for the isOther flag.
        switch (i) {
            case R.id.radio_aadhaar:
                btnAadharSubmit.setText(AppContext.getInstance().getString(R.string.text_save_caps));
                break;
            case R.id.radio_other_upload:
                btnAadharSubmit.setText(AppContext.getInstance().getString(R.string.text_save_caps));
                break;
        }
    }

    /**
     * Posts the validated details as JSON, and on a successful response updates the in-memory and
     * stored client info, notifies the listener and dismisses the dialog.
     */
    private void saveDataToAngel(AadharManualDetails aadhaar) {


        String pan = "";
        boolean isPanMatch = false;
        // The PAN and the flag sent as isAngelPan go out only when identity details exist and
        // isPanEmpty reports a PAN; otherwise an empty PAN and false are sent.
        if (clientInfo != null && clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo)) {
            pan = clientInfo.getIdentityDetails().getPan().trim();
            isPanMatch = clientInfo.isAngelEmployee();
        }

        // The progress dialog is shown only when it is not already showing, so a caller such as
        // UploadFileTask can come here with it open.
        if (ObjectUtils.isNotNull(progressDialog) && !progressDialog.isShowing()) {
            progressDialog.show();
        }

        String beneficiaryName = "";
        boolean isImps = false;
        // Bank details supply the beneficiary name and IMPS flag; without them an empty name and
        // false are sent.
        BankAndInvestmentDetails bankDetails = clientInfo.getBankAndInvestmentDetails();
        if (bankDetails != null) {
            beneficiaryName = bankDetails.getBenificiaryName();
            isImps = bankDetails.isImps();
        }
        // The key names and their casing are the request contract with the server and must match
        // it exactly.
        JSONObject smsJsonObject = new JSONObject();
        try {
            smsJsonObject.put("MfkycId", clientInfo.getMFKycId());
            // Null address lines are sent as empty strings, while name, state, city and pin code
            // are sent as they are.
            smsJsonObject.put("AddressLine1", aadhaar.getAddressLine1() != null ? aadhaar.getAddressLine1() : "");
            smsJsonObject.put("AddressLine2", aadhaar.getAddressLine2() != null ? aadhaar.getAddressLine2() : "");
            smsJsonObject.put("AddressLine3", aadhaar.getAddressLine3() != null ? aadhaar.getAddressLine3() : "");
            smsJsonObject.put("aadhaar", aadhaar.getAadharNo());
            smsJsonObject.put("dob", aadhaar.getDOB());
            smsJsonObject.put("BeneficiaryName", beneficiaryName);
            smsJsonObject.put("isImps", isImps);
            smsJsonObject.put("FullName", aadhaar.getName());
            smsJsonObject.put("State", aadhaar.getState());
            smsJsonObject.put("City", aadhaar.getCity());
            smsJsonObject.put("Pincode", aadhaar.getPinCode());
            smsJsonObject.put("isOther", aadhaar.isOther());
            smsJsonObject.put("PanNumber", pan);
            smsJsonObject.put("isAngelPan", isPanMatch);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {

            // The body is the JSON text; the response arrives as a plain string that is checked
            // and deserialized by hand below.
            CustomVolleyPostRequestWithTextPlain jsObjrequest = new CustomVolleyPostRequestWithTextPlain
                    (Request.Method.POST, "https://kyc-api.example/DiyLiteService.svc/MF_SaveAadhaarDobDetailsForPhysical_v1", smsJsonObject.toString(), new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            // The progress dialog is hidden at the start of every response, so
                            // each branch below leaves no spinner behind.
                            hideProgressDialog();

                            // An empty or non-JSON response only hides the progress and shows no
                            // message, and the dialog stays open so the user can try again.
                            if (response != null && response.trim().length() > 0) {
                                if (ApplicationUtils.isValidJson(response)) {
                                    MfNewSaveBankDetails mfData = DeserializeUtils.deserializeMfNewSaveBankDetails(response);
                                    // Only a response that deserializes and reports success
                                    // updates local state; any other result shows the server's
                                    // message in a dialog.
                                    if (mfData != null && mfData.isSuccess()) {

                                        IdentityDetails identityDetails = getHelper().getMfNewClientInfo().getIdentityDetails();

                                        if (mfData.getData() != null) {
                                            MFImpsSave mfImpsSave = mfData.getData();
                                            // The stored name-mismatch flag is the inverse of the
                                            // server's isNameMatch; for example isNameMatch false
                                            // sets the mismatch to true.
                                            clientInfo.getIdentityDetails().setNameMismatch(!mfImpsSave.isNameMatch());
                                            if (bankDetails != null) {
                                                // bankDetails is captured from the outer method, so
                                                // the server's IMPS flag is written into the same
                                                // object that is put back into clientInfo below.
                                                bankDetails.setImps(mfImpsSave.isImps());
                                            }
                                            // The DOB sent in the request is trimmed and stored in
                                            // the identity details taken from the helper's client
                                            // info.
                                            identityDetails.setDob(aadhaar.getDOB().trim());
                                            clientInfo.setIdentityDetails(identityDetails);
                                        }
                                        // Personal details are created when they are missing, so
                                        // the manual details are stored in either case.
                                        if (clientInfo.getPersonalDetails() != null) {
                                            clientInfo.getPersonalDetails().setAadharManualDetails(aadhaar);
                                        } else {
                                            PersonalDetails personalDetails = new PersonalDetails();
                                            personalDetails.setAadharManualDetails(aadhaar);
                                            clientInfo.setPersonalDetails(personalDetails);
                                        }
                                        clientInfo.setBankAndInvestmentDetails(bankDetails);
                                        // The database is updated before the helper's copy, and
                                        // both before the listener hears of it, so anything the
                                        // listener reads is already current.
                                        clientInfoDataSource.updateMFClientInfo(clientInfo);
                                        getHelper().setMfNewClientInfo(clientInfo);
                                        // isWhatsapp tells the listener whether the documents were
                                        // sent by WhatsApp or uploaded through this dialog.
                                        manualAadhaarUpdateVieW.isManualAadhaarUpdated(true, isWhatsapp);
                                        hideProgressDialog();
                                        dismiss();
                                    } else {
                                        hideProgressDialog();
                                        DialogUtils.showValidationDailog(mActivity, mfData.getMessage());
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
                            // A network failure only hides the progress; no message is shown and
                            // the form keeps its values.
                            hideProgressDialog();
                        }
                    });

            // Caching is turned off so a repeated save always reaches the server instead of being
            // served a stored response.
            jsObjrequest.setShouldCache(false);
            int socketTimeout = 60000;
            // Volley allows 60 s for the first try and one retry; with a multiplier of 1.0 the
            // retry timeout grows by 60 000 × 1.0, to 120 s.
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            jsObjrequest.setRetryPolicy(policy);

            // The endpoint address is used as the request tag for both the cancel call and the
            // enqueue call.
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests("https://kyc-api.example/DiyLiteService.svc/MF_SaveAadhaarDobDetailsForPhysical_v1");
            appContext.addToRequestQueue(jsObjrequest,
                    "https://kyc-api.example/DiyLiteService.svc/MF_SaveAadhaarDobDetailsForPhysical_v1");


        } catch (Exception e) {
            e.printStackTrace();
            AppUiHelper.showToastFromResource(R.string.exception_occurred_while_loading_bank_detail_list_message, mActivity);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext is available from onCreate onward, so the file helper is ready before any
        // image pick can start a save.
        localFileSystem = new MFUpdateAadhaarDialogFragmentABTestingFileSystemImpl(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requestFeature has to run before the window gets its content, so it is done on the
        // dialog super returns, before the view is added.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as a DialogFragment's view is placed by the
        // dialog itself.
        View view = inflater.inflate(R.layout.dialogfragment_updateaadhaar, container, false);
        // Every bound field is null until this call, so initResources and the watchers below must
        // come after it.
        ButterKnife.bind(this, view);
        tvCloseIconMfdetails.setText("b");
        tvCloseIconMfdetails.setOnClickListener(MFUpdateAadhaarDialogFragmentABTesting.this);
        initResources();
        // The document lists get their layout managers here, after initResources may already have
        // restored adapters on them.
        initRecyclerView(recAadhaarFront);
        initRecyclerView(recAadhaarBack);

        // These watchers only clear the error once a field has text; they are added after
        // initResources, so its prefill does not trigger them.
        edtAadharName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    inputAadharName.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtAddressLine1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    inputAddressLine1.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtAddressLine2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    inputAddressLine2.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        edtAddressLine3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    inputAddressLine3.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtPostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                if (s.length() > 0) {
                    inputPostalCode.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A 16-character Aadhaar value from the arguments shows the editable number field; any
        // other value hides it and is used as it is, which is the same split that
        // validateAadhaarNumber makes.
        if (!TextUtils.isEmpty(AadharNumbar) && AadharNumbar.length() == 16) {
            inputAadharNo.setVisibility(View.VISIBLE);
        } else {
            inputAadharNo.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSchemeSelect(MfSchemeDetails mfSchemeDetails) {
        this.mfSchemeDetails = mfSchemeDetails;
    }

    /**
     * Window size, background and animation are set here because the window exists only after
     * onCreateDialog and must be full screen each time the dialog starts.
     */
    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(R.style.styleDialogFragment);
            dialog.getWindow().setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Opens the picker only when a slot is free; for example count 0 with a limit of 1 allows one
     * image, while count 1 shows a toast.
     */
    private void setUploadCount(String fileType, int count, int file_upload_count) {
        // Arming the flag before subscribing lets imagePickCallback start the save for the images
        // that come back.
        imagePath = 1;
        if (count < file_upload_count) {
            // forEach subscribes, so the picker starts now and the callback receives the chosen
            // images.
            getImagePickerObservable(file_upload_count - count).forEach(imagePickCallback);
        } else {
            // The toast reads as the document type, then the limit message, then the limit; for
            // example "AADHAAR FRONT" followed by the message and 1.
            ApplicationUtils.showToast(mActivity, AppUiHelper.newStringBuilderWith(fileType).append(AppContext.getInstance().getString(R.string.upload_limit_is_message)).append(file_upload_count).toString());
        }
    }

    /**
     * Can be called any number of times: it dismisses only a dialog that exists and is showing.
     */
    protected void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * CKYC values are trimmed and upper-cased to match the upper-case patterns; the pin is only
     * trimmed.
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
     * One handler serves the close icon, both submit buttons, both image pickers and the WhatsApp
     * link, told apart by view id.
     */
    @Override
    public void onClick(View view) {
        String selectedDocumentUploadType;
        // The upload choice is read before dispatch only to go into the analytics events below.
        if (radioAadhar.isChecked()) {
            selectedDocumentUploadType = "Aadhar";
        } else if (radioOtherUpload.isChecked()) {
            selectedDocumentUploadType = "Other";
        } else {
            selectedDocumentUploadType = "";
        }
        final int i = view.getId();
        // The close icon dismisses only from the detail layout; from the upload layout it goes
        // back to the detail layout.
        if (i == R.id.tvCloseIcon_mfdetails) {
            if (layoutAadharDetail.getVisibility() == View.VISIBLE) {
                hideProgressDialog();
                ApplicationUtils.hideSoftKeyboard(mActivity);
                dismiss();
            } else {
                layoutAadharDetailUpload.setVisibility(View.GONE);
                layoutAadharDetail.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.btn_aadhaar_submit) {
            // Analytics events are sent only when identity details exist; validation runs either
            // way.
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                CleverTapManager.sendOnOA_Aadhaar23("OA_Aadhar_2", AppContext.getInstance(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), ApplicationUtils.getAppVersion(), clientInfo.getIdentityDetails().getCampName(), selectedDocumentUploadType);
                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValuesSource("MissAadhar_Next_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), clientInfo.getIdentityDetails().getCampName());
            }
            ApplicationUtils.hideSoftKeyboard(mActivity);
            // Starts the validator chain, which ends in saveDataToAngel once every field passes.
            validateAadhaarNumber();
        } else if (i == R.id.btn_aadhaar_file_submit) {
            if (clientInfo != null && clientInfo.getIdentityDetails() != null) {
                CleverTapManager.sendOnOA_Aadhaar23("OA_Aadhar_3", AppContext.getInstance(), clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), ApplicationUtils.getAppVersion(), clientInfo.getIdentityDetails().getCampName(), selectedDocumentUploadType);
                AppFlyerManager.getInstance();
                AppFlyerManager.createAppFlyerEventWithValuesSource("MissAadhar_Submit_74", clientInfo.getIdentityDetails().getEmail(), clientInfo.getIdentityDetails().getMobile(), clientInfo.getIdentityDetails().getCampName());
            }
            ApplicationUtils.hideSoftKeyboard(mActivity);
            // Checks the front image and then the back image, and then uploads or saves.
            validateAadhaarFrontUpload();
        } else if (i == R.id.iv_aadhar_front) {
            // docType is set before the picker opens, because the save task and its list refresh
            // read it once the images arrive.
            docType = "AADHAAR FRONT";
            int aadharCount = 0;
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (recAadhaarFront.getAdapter() != null) {
                aadharCount = recAadhaarFront.getAdapter().getItemCount();
            }
            // The limit of one image per side means a second pick is refused until the existing
            // image is removed from the list.
            setUploadCount(docType, aadharCount, 1);
        } else if (i == R.id.iv_aadhar_back) {
            docType = "AADHAAR BACK";
            int aadharCount = 0;
            ApplicationUtils.hideSoftKeyboard(mActivity);
            if (recAadhaarBack.getAdapter() != null) {
                aadharCount = recAadhaarBack.getAdapter().getItemCount();
            }
            setUploadCount(docType, aadharCount, 1);
        } else if (i == R.id.txt_whatsapp) {
            openWhatsApp();
        }
    }

    /**
     * Starts the background save only while imagePath is 1, that is after setUploadCount has armed
     * it.
     */
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (imagePath == 1) {
                SaveFileToFolderTask saveFileToFolderTask = new SaveFileToFolderTask(images);
                saveFileToFolderTask.execute();
            }
        }
    };

    /**
     * AsyncTask to save selected image to internal folder in background thread
     */

    private class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {

        /**
         * The picked images, kept until the background step writes them to storage.
         */
        List<Image> images;

        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the message of the existing dialog is changed here; this method does not call
            // show.
            if (imagePath == 1) {
                progressDialog.setMessage(AppContext.getInstance().getString(R.string.saving_files_message));
            } else {
                hideProgressDialog();
            }
        }

        @Override
        protected Void doInBackground(Void... values) {
            // The bitmap decoding and file writing run on the worker thread to keep them off the
            // main thread.
            if (imagePath == 1) {
                saveFileToFolder(images);
            } else {
                hideProgressDialog();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            // All rows for the client are re-read from the database so the list shows what the
            // save step actually stored.
            List<DIYDocumentList> mfDocumentListData = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));

            ArrayList<DIYDocumentList> aadhaarFrontArrayList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarBackArrayList = new ArrayList<>();
            for (DIYDocumentList diyDocumentList : mfDocumentListData) {
                if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarFrontArrayList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarBackArrayList.add(diyDocumentList);
                }
            }
            // Only the list for the side just picked is rebound; the other side keeps its adapter.
            if (docType.equalsIgnoreCase("AADHAAR FRONT")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarFrontArrayList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackArrayList, "AADHAAR BACK");
            }
            // saveFileToFolder has set imagePath to 0, so this raises it back to 1.
            imagePath++;
            hideProgressDialog();
        }
    }


    /**
     * Method  to save selected file to device
     *
     * @param images selected images
     */
    private void saveFileToFolder(List<Image> images) {

        // Null images skip the writing; the progress dialog is still hidden and the flag reset at
        // the end.
        if (images != null) {

            String mainDirectory = "uploaded_docs";
            // The main folder and then the client's per-type subfolder are created before any file
            // inside them is resolved.
            localFileSystem.getMainDirectory(mainDirectory);

            if (this.docType != null && this.docType.trim().length() > 0) {
                localFileSystem.getSubDirectory(mainDirectory, clientInfo.getMFKycId(), this.docType);
                for (Image image :
                        images) {
                    // The saved copy keeps the picked image's file name under the client id and
                    // document type.
                    File file = localFileSystem.getFile(mainDirectory, clientInfo.getMFKycId(), this.docType, image.getName());

                    try {
                        File imageFile = new File(image.getPath());
                        // The size of the source file decides the JPEG quality; for example 1 000
                        // 000 bytes gives 976 KB.
                        long file_size = imageFile.length();
                        long fileSizeInKB = file_size / 1024;
                        System.currentTimeMillis();

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds is set back to false before decoding, so a full
                        // bitmap is returned; inSampleSize 2 halves both dimensions, so the bitmap
                        // has a quarter of the pixels.
                        options.inJustDecodeBounds = true;
                        options.inSampleSize = 2;

                        options.inJustDecodeBounds = false;
                        options.inTempStorage = new byte[16 * 1024];

                        Bitmap bitmap = BitmapFactory.decodeFile(image.getPath(), options);
                        FileOutputStream fos = new FileOutputStream(file);
                        try {
                            BufferedOutputStream bos = new BufferedOutputStream(fos);
                            // Files under 400 KB are written at quality 100 and larger ones at 30;
                            // the 976 KB example above is written at 30.
                            if (fileSizeInKB < 400)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                            else
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
                            bos.flush();
                            bos.close();
                        } finally {
                            fos.close();
                        }

                        // The row is marked "local", which is the source UploadFileTask looks for
                        // when deciding what to upload.
                        DIYDocumentList diyDocumentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), this.docType, file.getName(), file.getPath(), "local", this.docType);
                        // Deleting a matching row first means that saving the same type and path
                        // again replaces the row instead of adding a second one.
                        documentListDataSource.deleteMFDocumentListByDocTypeNPath(diyDocumentList);
                        documentListDataSource.createMFDocumentList(diyDocumentList);

                    } catch (Exception e) {
                        e.printStackTrace();
                        imagePath = 0;
                        hideProgressDialog();
                    }
                }
                imagePath = 0;
                hideProgressDialog();
            }
        }
        hideProgressDialog();
        imagePath = 0;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * This asyntask is used to upload the document to server
     */

    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        MFNewDocumentListDataSource documentListDataSource;
        /**
         * Holds the response of the last upload attempted; onPostExecute parses only this one.
         */
        String lastResponse = "";
        /**
         * Set when any upload returns an empty response, which makes onPostExecute stop with an
         * error toast.
         */
        boolean uploadFailed = false;

        public UploadFileTask(MFNewDocumentListDataSource documentListDataSource) {
            this.documentListDataSource = documentListDataSource;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Sets the upload message and shows the dialog unless it is already showing.
            if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing())) {
                progressDialog.setMessage(AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
                progressDialog.show();
            }
        }

        @Override
        protected Void doInBackground(Void... values) {

            // The database, not the lists on screen, decides what is uploaded; front rows are
            // handled before back rows.
            List<DIYDocumentList> diyDocumentLists = documentListDataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            ArrayList<DIYDocumentList> aadhaarFrontArrayList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarBackArrayList = new ArrayList<>();
            for (DIYDocumentList diyDocumentList : diyDocumentLists) {
                if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarFrontArrayList.add(diyDocumentList);
                } else if (diyDocumentList.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarBackArrayList.add(diyDocumentList);
                }
            }
            if (aadhaarFrontArrayList.size() > 0) {
                for (DIYDocumentList documents :
                        aadhaarFrontArrayList) {
                    // Rows already marked "server" are skipped, so a retry uploads only what has
                    // not been uploaded yet.
                    if (AppUiHelper.isImageSourceEqual(documents, "local")) {
                        try {
                            lastResponse = uploadFileToServerV2(documents);
                            // An empty response means uploadFileToServerV2 hit an exception, so
                            // the whole batch is marked as failed.
                            if (TextUtils.isEmpty(lastResponse)) {
                                uploadFailed = true;
                            }
                            // A successful upload replaces the local row with its server copy even
                            // when other uploads in the batch fail.
                            writeServerImageToDB(lastResponse, documents);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (aadhaarBackArrayList.size() > 0) {
                for (DIYDocumentList documents :
                        aadhaarBackArrayList) {
                    if (AppUiHelper.isImageSourceEqual(documents, "local")) {
                        try {
                            lastResponse = uploadFileToServerV2(documents);
                            if (TextUtils.isEmpty(lastResponse)) {
                                uploadFailed = true;
                            }
                            writeServerImageToDB(lastResponse, documents);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            super.onPostExecute(v);
            hideProgressDialog();
            // Any empty upload response stops here, before the details are saved.
            if (uploadFailed) {
                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                return;
            }
            // lastResponse stays empty when no row was local; the save then runs next.
            if (lastResponse != null && lastResponse.trim().length() > 0) {
                try {
                    // Success is decided by the last upload's response alone; earlier uploads have
                    // already been checked through uploadFailed.
                    UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(lastResponse);
                    if (uploadFileResponse != null) {
                        uploadFileResponse.getMessage();
                        // Only a successful last upload leads on to saving the details; a failed
                        // one shows the upload error toast.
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
                    e.printStackTrace();
                }
            } else {
                saveDataToAngel(aadhaarDetails);
            }
        }
    }

    /**
     * Posts one document as base64 JSON and returns the raw response body; an exception returns an
     * empty string.
     */
    private String uploadFileToServerV2(DIYDocumentList documentList) {
        String result = "";

        // A new client is built for each call and its connection manager is shut down in finally,
        // so no connection carries over to the next document.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        try {
            HttpPost httpPost = new HttpPost("https://kyc-api.example/DiyLiteService.svc/MF_UploadFileIos");
            JSONObject jsonObject = new JSONObject();
            // The server receives the KYC id, application number, device id, file name and
            // document type, with the operation set to ADD.
            jsonObject.put("MFKycId", clientInfo.getMFKycId());
            jsonObject.put("applicationNo", clientInfo.getApplicationNo());
            jsonObject.put("deviceId", ApplicationUtils.getDeviceId());
            jsonObject.put("fileName", new File(documentList.getPath()).getName());
            jsonObject.put("fileType", documentList.getDocType());
            jsonObject.put("operation", "ADD");
            // The whole image is read and base64-encoded into memory before the request body is
            // built.
            String imageStream = ApplicationUtils.convertImageToBase64(documentList.getPath());
            jsonObject.put("imageStream", imageStream);

            String json = jsonObject.toString();
            StringEntity se = new StringEntity(json);
            httpPost.setEntity(se);
            // Executed through the instrumentation wrapper rather than by calling the client
            // directly.
            HttpResponse httpResponse = InstrumentationCallbacks.execute(httpClient, httpPost);

            HttpEntity httpEntity = httpResponse.getEntity();

            InputStream inputStream = null;
            inputStream = httpEntity.getContent();

            // A missing content stream yields a fixed non-empty text rather than the empty string,
            // so the caller's emptiness check does not count it as a failure.
            if (inputStream != null)
                result = convertInputStreamToString(inputStream);
            else
                result = "Did not work!";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }

        return result;
    }

    /**
     * Requires at least one front image only while the upload layout is showing and no WhatsApp
     * share was confirmed; in every other case it goes straight on to the back-image check.
     */
    private void validateAadhaarFrontUpload() {
        if (layoutAadharDetailUpload.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recAadhaarFront.getAdapter() != null) {
                int aadhaarFrontCount = recAadhaarFront.getAdapter().getItemCount();
                if (aadhaarFrontCount != 0) {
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

    private void validateAadhaarBackUpload() {
        if (layoutAadharDetailUpload.getVisibility() == View.VISIBLE && !isWhatsapp) {
            if (recAadhaarBack.getAdapter() != null) {
                int aadhaarBackCount = recAadhaarBack.getAdapter().getItemCount();
                if (aadhaarBackCount != 0) {
                    // Both sides have an image, so the upload task runs; it calls saveDataToAngel
                    // itself once the uploads succeed.
                    UploadFileTask uploadFileTask = new UploadFileTask(documentListDataSource);
                    uploadFileTask.execute();
                } else {
                    AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_back_document_message, mActivity);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.please_upload_aadhaar_back_document_message, mActivity);
            }
        } else {
            // When the upload layout is hidden or the share was confirmed, the details are marked
            // as sent by WhatsApp and saved with no upload.
            aadhaarDetails.setWhatsApp(true);
            saveDataToAngel(aadhaarDetails);
        }
    }

    /**
     * Replaces a local document entry with its server copy after a successful upload.
     */
    private void writeServerImageToDB(String uploadFileResponseString, DIYDocumentList documentList) {

        // A null or non-JSON response shows the upload error and leaves the local row in place.
        if (uploadFileResponseString != null && ApplicationUtils.isValidJson(uploadFileResponseString)) {
            UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(uploadFileResponseString);

            // A success without a web path also leaves the row local, so the next upload run tries
            // that document again.
            if (uploadFileResponse.isSuccess()) {
                UploadFileResponseData uploadFileResponseData = uploadFileResponse.getData();
                if (uploadFileResponseData != null && uploadFileResponseData.getWebPath() != null
                        && uploadFileResponseData.getWebPath().trim().length() > 0) {
                    // The row is deleted and recreated with source "server" and the web path, so
                    // the row no longer points at the local copy.
                    documentListDataSource.deleteMFDocumentList(documentList);
                    documentList.setImageSource("server");
                    documentList.setPath(uploadFileResponseData.getWebPath());
                    documentListDataSource.createMFDocumentList(documentList);
                }
            } else {
                AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
            }
        } else {
            AppUiHelper.showToastFromResource(R.string.error_while_uploading_file_message, mActivity);
        }


    }

    /**
     * The state watcher starts a server search for typed text and leaves out text the code sets
     * itself.
     */
    private void setUpStateSearch() {
        autoState.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The pattern is tested on the trimmed field text, while the length test uses the
                // raw text; for example "  AB" has length 4 but trims to "AB".
                String text = AppUiHelper.getTrimmedAutoCompleteText(autoState);


                inputState.setErrorEnabled(false);
                // When checkState is raised, the change came from a list pick or a restore, so the
                // result list is hidden and no search starts.
                if (!checkState) {
                    // A search starts only from three characters on; shorter text just hides the
                    // list.
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
                        // Upper-case letters and whitespace only; for example "TAMIL NADU"
                        // matches, while "J&K" gets the invalid-state error.
                        String idsRegex = "[A-Z\\s ]+";
                        if (text.matches(idsRegex)) {
                            // Typing clears allowState, so a state counts as valid again only
                            // after a new pick from the list.
                            allowState = false;
                            inputState.setErrorEnabled(false);
                            startStateSearch(s.toString());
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
                // The skip flag is lowered after every change, so it covers exactly one text
                // change.
                checkState = false;


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Mirrors the state watcher for the city field, with checkCity and allowCity in place of the
     * state flags.
     */
    private void setUpCitySearch() {
        autoCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                String text = AppUiHelper.getTrimmedAutoCompleteText(autoCity);

                inputCity.setErrorEnabled(false);
                // When checkCity is raised, the text came from setCityValue, so the list is hidden
                // instead of a new search starting.
                if (!checkCity) {
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
                        String idsRegex = "[A-Z\\s ]+";
                        if (text.matches(idsRegex)) {
                            allowCity = false;
                            inputCity.setErrorEnabled(false);
                            startCitySearch(s.toString());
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

                // Lowered after each change so that only the programmatic setText is skipped.
                checkCity = false;

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The query comes from the field's current trimmed text, URI-encoded into the placeholder.
     */
    private void startStateSearch(String s) {
        // The "S?" placeholder is replaced with the encoded state; for example "TAMIL NADU"
        // becomes "TAMIL%20NADU".
        String url = AppUiHelper.concatStrings("https://kyc-api.example/",
                "EmodificationService.svc/GetStateList?StateName=S?"
                        .replace("S?", Uri.encode(autoState.getText().toString().trim())));
        try {
            CustomVolleyPostRequestWithTextPlain jsObjrequest = new CustomVolleyPostRequestWithTextPlain
                    (Request.Method.GET, url, null, new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                List<String> states = DeserializeUtils.deserializeStateSearchResponse(response);
                                // A null list leaves the previous results as they were; otherwise
                                // the state list is shown and the city list hidden.
                                if (states != null) {
                                    StateCitySearchAdapter adapter = new StateCitySearchAdapter(MFUpdateAadhaarDialogFragmentABTesting.this, states, true);
                                    recState.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    recState.setVisibility(View.VISIBLE);
                                    recCity.setVisibility(View.INVISIBLE);

                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                        // Failures are ignored, so the user can keep typing and the next change
                        // sends a new search.
                        @Override
                        public void onErrorResponse(VolleyError error) {


                        }
                    });

            int socketTimeout = 60000;

            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

            jsObjrequest.setRetryPolicy(policy);


            AppContext appContext = new AppContext();
            // The full URL is the tag, so the cancel call and the enqueue call refer to requests
            // for the same query text.
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(jsObjrequest, url);


        } catch (Exception e) {
            e.printStackTrace();
            AppUiHelper.showToastFromResource(R.string.exception_occurred_while_loading_bank_detail_list_message, mActivity);
        }

    }

    private void startCitySearch(String s) {
        String city = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
        // The city search sends the state field's current text as well as the city, so the server
        // can narrow the cities to that state.
        String url = AppUiHelper.concatStrings("https://kyc-api.example/",
                "EmodificationService.svc/GetCityList?StateName=S?&CityName=C?"
                        .replace("S?", Uri.encode(autoState.getText().toString().trim()))
                        .replace("C?", Uri.encode(city)));
        try {
            CustomVolleyPostRequestWithTextPlain jsObjrequest = new CustomVolleyPostRequestWithTextPlain
                    (Request.Method.GET, url, null, new Response.Listener<String>() {

                        @Override
                        public void onResponse(String response) {

                            if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                                List<String> cities = DeserializeUtils.deserializeStateSearchResponse(response);
                                // Unlike the state search, an empty city list also leaves the
                                // earlier results on screen.
                                if (cities != null && cities.size() > 0) {
                                    StateCitySearchAdapter adapter = new StateCitySearchAdapter(MFUpdateAadhaarDialogFragmentABTesting.this, cities, false);
                                    recCity.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                    recCity.setVisibility(View.VISIBLE);
                                    recState.setVisibility(View.INVISIBLE);
                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed city search only hides the progress dialog and keeps the
                            // current results.
                            hideProgressDialog();

                        }
                    });

            int socketTimeout = 60000;

            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

            jsObjrequest.setRetryPolicy(policy);


            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(jsObjrequest, url);


        } catch (Exception e) {
            e.printStackTrace();
            AppUiHelper.showToastFromResource(R.string.exception_occurred_while_loading_bank_detail_list_message, mActivity);
        }

    }

    /**
     * Called back through CitySearchView with the picked value; isState tells which field it
     * belongs to.
     */
    @Override
    public void setCityValue(String value, boolean isState) {
        if (isState) {
            // Raising both flags before setText makes the watcher skip its search for this value
            // and keeps the pick marked as allowed.
            checkState = true;
            allowState = true;
            autoState.setText(value);
            recState.setVisibility(View.GONE);
            recCity.setVisibility(View.GONE);
        } else {
            checkCity = true;
            allowCity = true;
            autoCity.setText(value);
            recCity.setVisibility(View.GONE);
            recState.setVisibility(View.GONE);
        }
    }

    /**
     * First step of the validator chain; each step either marks its own field with an error and
     * stops, or fills the details and calls the next step.
     */
    private void validateAadhaarNumber() {
        // A new details object is built on every press, so values from an earlier failed attempt
        // never carry over.
        AadharManualDetails aadhaarDetails = new AadharManualDetails();
        // Only with a 16-character value from the arguments does the user have to type the number;
        // for example 11 typed characters get the 12-digit error.
        if (!TextUtils.isEmpty(AadharNumbar) && AadharNumbar.length() == 16) {
            final String aadhaarNo = edtAadharNo.getText().toString();
            if (!TextUtils.isEmpty(aadhaarNo)) {
                if (aadhaarNo.length() == 12) {
                    aadhaarDetails.setAadharNo(aadhaarNo);
                    inputAadharNo.setErrorEnabled(false);
                    validateName(aadhaarDetails);
                } else {
                    edtAadharNo.setFocusable(true);
                    AppUiHelper.setErrorFromResource(R.string.please_enter_12_digit_aadhaar_number_text, inputAadharNo);
                    ApplicationUtils.setFocusOnViewIfError(svContainer, edtAadharNo);
                }
            } else {
                edtAadharNo.setFocusable(true);
                AppUiHelper.setErrorFromResource(R.string.please_enter_valid_aadhaar_number_message, inputAadharNo);
                ApplicationUtils.setFocusOnViewIfError(svContainer, edtAadharNo);
            }
        } else {
            // Any other passed value, null included, is stored as it is and the number field is
            // not checked.
            aadhaarDetails.setAadharNo(AadharNumbar);
            inputAadharNo.setErrorEnabled(false);
            validateName(aadhaarDetails);
        }
    }

    /**
     * Allowed characters are uppercase letters, whitespace and dots: "A. KUMAR" passes, "O'NEIL"
     * does not. DOB is copied from the value passed in, not from the field.
     */
    private void validateName(AadharManualDetails aadhaarDetails) {
        String aadhaarName = AppUiHelper.getTrimmedEditText(edtAadharName);
        if (!TextUtils.isEmpty(aadhaarName)) {
            String idsRegex = "[A-Z\\s .]+";
            if (aadhaarName.matches(idsRegex)) {
                aadhaarDetails.setName(aadhaarName);
                aadhaarDetails.setDOB(DOB);
                inputAadharName.setErrorEnabled(false);
                validateAddressLine1(aadhaarDetails);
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

    private void validateAddressLine1(AadharManualDetails aadhaarDetails) {
        String addressLine1 = edtAddressLine1.getText().toString();
        if (!TextUtils.isEmpty(addressLine1)) {
            aadhaarDetails.setAddressLine1(addressLine1);
            inputAddressLine1.setErrorEnabled(false);
            validateAddressLine2(aadhaarDetails);
        } else {
            inputAddressLine1.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_one_should_not_empty_message, inputAddressLine1);
            edtAddressLine1.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine1);
        }
    }

    private void validateAddressLine2(AadharManualDetails aadhaarDetails) {
        String addressLine2 = edtAddressLine2.getText().toString();
        if (!TextUtils.isEmpty(addressLine2)) {
            aadhaarDetails.setAddressLine2(addressLine2);
            inputAddressLine2.setErrorEnabled(false);
            validateAddressLine3(aadhaarDetails);
        } else {
            inputAddressLine2.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_two_should_not_empty_message, inputAddressLine2);
            edtAddressLine2.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine2);
        }
    }

    private void validateAddressLine3(AadharManualDetails aadhaarDetails) {
        String addressLine3 = AppUiHelper.getTrimmedEditText(edtAddressLine3);
        if (!TextUtils.isEmpty(addressLine3)) {
            aadhaarDetails.setAddressLine3(addressLine3);
            inputAddressLine3.setErrorEnabled(false);
            validateState(aadhaarDetails);
        } else {
            inputAddressLine3.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.address_line_three_should_not_empty_message, inputAddressLine3);
            edtAddressLine3.setFocusable(true);
            ApplicationUtils.setFocusOnViewIfError(svContainer, edtAddressLine3);
        }
    }

    /**
     * The state must be non-empty, upper-case letters and spaces only, and picked from the list;
     * each of these has its own error message.
     */
    private void validateState(AadharManualDetails aadhaarDetails) {
        String addressState = AppUiHelper.getTrimmedAutoCompleteText(autoState);
        if (!TextUtils.isEmpty(addressState)) {
            String idsRegex = "[A-Z\\s ]+";
            if (addressState.matches(idsRegex)) {
                // allowState is set only by a list pick or by restoreDataFromDB, so a typed state
                // that matches the pattern still fails here.
                if (allowState) {
                    aadhaarDetails.setState(addressState);
                    inputState.setErrorEnabled(false);
                    validateCity(aadhaarDetails);
                } else {
                    inputState.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.please_select_from_state_list_only_message, inputState);
                    autoState.setFocusable(true);
                    autoState.requestFocus();
                }
            } else {
                inputState.setErrorEnabled(true);
                AppUiHelper.setErrorFromResource(R.string.enter_valid_state_error_text, inputState);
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

    private void validateCity(AadharManualDetails aadhaarDetails) {
        allowCity = true;
        String addressCity = AppUiHelper.getTrimmedAutoCompleteText(autoCity);
        if (!TextUtils.isEmpty(addressCity)) {
            if (allowCity) {
                aadhaarDetails.setCity(addressCity);
                inputCity.setErrorEnabled(false);
                validatePincode(aadhaarDetails);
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
     * The trimmed pin must be exactly six characters long; for example "40001" gets the six-digit
     * error.
     */
    private void validatePincode(AadharManualDetails aadhaarDetails) {
        String pinCode = AppUiHelper.getTrimmedEditText(edtPostalCode);
        if (!TextUtils.isEmpty(pinCode)) {
            if (pinCode.trim().length() == 6) {
                aadhaarDetails.setPinCode(pinCode);
                inputPostalCode.setErrorEnabled(false);
                validateRadioButton(aadhaarDetails);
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
     * Last step of the chain: stores the upload choice as isOther, keeps the details for later
     * steps and saves them.
     */
    private void validateRadioButton(AadharManualDetails aadhaarDetails) {

        if (!radioAadhar.isChecked() && !radioOtherUpload.isChecked()) {
            AppUiHelper.showToastFromResource(R.string.please_select_document_upload_type_message, mActivity);
        } else {
            if (radioAadhar.isChecked()) {
                aadhaarDetails.setOther(false);
                // The details go into the field before the save because the WhatsApp confirmation
                // and the upload path send this stored copy later.
                this.aadhaarDetails = aadhaarDetails;
                saveDataToAngel(aadhaarDetails);
            } else if (radioOtherUpload.isChecked()) {
                aadhaarDetails.setOther(true);
                this.aadhaarDetails = aadhaarDetails;
                saveDataToAngel(aadhaarDetails);
            }
        }

    }
}
