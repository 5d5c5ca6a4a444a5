package com.welmero.financialplanning.fragments.myProfileActivity;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCam.FilePath;
import com.welmero.financialplanning.adapters.DialogDismissClickListener;
import com.welmero.financialplanning.database.masterDataSource.StateDataSource;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.masterDataSource.State;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDetailData;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressDocumentModel;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserAddressSuccessResponse;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.request.UserAddressDetailRequest;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;
import com.esafirm.rximagepicker.RxImagePicker;
import com.google.android.material.textfield.TextInputLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import rx.Observable;
import rx.functions.Action1;

@RuntimePermissions
public class AddressDetailFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final int NO_ACTION = 0;
    @BindView(R.id.btn_address_submit)
    Button btnAddressSubmit;
    @BindView(R.id.checkbox_permanent_address)
    CheckBox cbUserPermanentAddress;
    @BindView(R.id.input_address_1)
    TextInputLayout inputAddress1;
    @BindView(R.id.input_address_2)
    TextInputLayout inputAddress2;
    @BindView(R.id.input_address_3)
    TextInputLayout inputAddress3;
    @BindView(R.id.input_state)
    TextInputLayout inputState;
    @BindView(R.id.input_city)
    TextInputLayout inputCity;
    @BindView(R.id.input_correspondence_address_1)
    TextInputLayout inputCorrespondenceAddress1;
    @BindView(R.id.input_correspondence_address_2)
    TextInputLayout inputCorrespondenceAddress2;
    @BindView(R.id.input_correspondence_address_3)
    TextInputLayout inputCorrespondenceAddress3;
    @BindView(R.id.input_correspondence_state)
    TextInputLayout inputCorrespondenceState;
    @BindView(R.id.input_correspondence_city)
    TextInputLayout inputCorrespondenceCity;
    @BindView(R.id.input_correspondence_pincode)
    TextInputLayout inputCorrespondencePinCode;
    @BindView(R.id.input_pincode)
    TextInputLayout inputPinCode;
    @BindView(R.id.ll_permanent_address_view)
    LinearLayout llPermanentAddressView;
    @BindView(R.id.ll_corr_doc_1_remove)
    LinearLayout llCorrDoc1Remove;
    @BindView(R.id.ll_corr_doc_2_remove)
    LinearLayout llCorrDoc2Remove;
    @BindView(R.id.ll_perm_doc_1_remove)
    LinearLayout llPermDoc1Remove;
    @BindView(R.id.ll_perm_doc_2_remove)
    LinearLayout llPermDoc2Remove;
    @BindView(R.id.ll_permanant_address)
    LinearLayout llPermanentAddress;
    @BindView(R.id.nsv_emod)
    NestedScrollView nestedScrollViewModify;
    @BindView(R.id.et_user_address_1)
    EditText etUserAddress1;
    @BindView(R.id.et_user_address_2)
    EditText etUserAddress2;
    @BindView(R.id.et_user_address_3)
    EditText etUserAddress3;
    /**
     * Its text is what the save request sends as the permanent State; the separate state field
     * holds only the name recorded by the suggestion click, which validation compares against this
     * text.
     */
    @BindView(R.id.tv_state)
    AutoCompleteTextView tvState;
    @BindView(R.id.et_country)
    EditText etCountry;
    @BindView(R.id.et_city)
    AutoCompleteTextView etCity;
    @BindView(R.id.et_pincode)
    EditText etPinCode;
    @BindView(R.id.et_user_correspondence_address_1)
    EditText etUserCorrespondenceAddress1;
    @BindView(R.id.et_user_correspondence_address_2)
    EditText etUserCorrespondenceAddress2;
    @BindView(R.id.et_user_correspondence_address_3)
    EditText etUserCorrespondenceAddress3;
    @BindView(R.id.tv_correspondence_state)
    AutoCompleteTextView tvCorrespondenceState;
    @BindView(R.id.et_correspondence_country)
    EditText etCorrespondenceCountry;
    @BindView(R.id.et_correspondence_city)
    AutoCompleteTextView etCorrespondenceCity;
    @BindView(R.id.et_correspondence_pincode)
    EditText etCorrespondencePinCode;
    @BindView(R.id.rl_upload_address_document)
    RelativeLayout rlAddressDocumentUpload;
    @BindView(R.id.rl_upload_permanant_address_document)
    RelativeLayout rlPermanentAddressDocumentUpload;
    @BindView(R.id.rl_corr_document_view_1)
    RelativeLayout rlCorrDocumentView1;
    @BindView(R.id.rl_corr_document_view_2)
    RelativeLayout rlCorrDocumentView2;
    @BindView(R.id.rl_perm_document_view_1)
    RelativeLayout rlPermDocumentView1;
    @BindView(R.id.rl_perm_document_view_2)
    RelativeLayout rlPermDocumentView2;
    @BindView(R.id.iv_address_document_upload)
    ImageView ivAddressDocumentUpload;
    @BindView(R.id.iv_permanant_address_document_upload)
    ImageView ivPermanentAddressDocumentUpload;
    @BindView(R.id.iv_corr_doc_1_remove)
    AppCompatImageView ivCorrDoc1Remove;
    @BindView(R.id.iv_corr_doc_2_remove)
    AppCompatImageView ivCorrDoc2Remove;
    @BindView(R.id.iv_perm_doc_1_remove)
    AppCompatImageView ivPermDoc1Remove;
    @BindView(R.id.iv_perm_doc_2_remove)
    AppCompatImageView ivPermDoc2Remove;
    @BindView(R.id.tv_corr_address_upload_document_name)
    AppCompatTextView tvAddressDocumentFileName;
    @BindView(R.id.tv_permanant_address_upload_document)
    TextView tvPermanentAddressDocumentUpload;
    @BindView(R.id.tv_corr_address_upload_document_name_2)
    AppCompatTextView tvAddressDocumentFileName2;
    @BindView(R.id.tv_address_upload_document)
    TextView tvAddressDocumentUpload;
    @BindView(R.id.tv_corr_address_upload_more)
    AppCompatTextView tvCorrDocUploadMore;
    @BindView(R.id.tv_perm_address_upload_document_name)
    AppCompatTextView tvPermanentAddressDocumentFileName;
    @BindView(R.id.tv_perm_address_upload_document_name_2)
    AppCompatTextView tvPermanentAddressDocumentFileName2;
    @BindView(R.id.tv_perm_address_upload_more)
    AppCompatTextView tvPermDocUploadMore;
    @BindView(R.id.et_address_document_type)
    TextView tvAddressDocumentType;
    @BindView(R.id.et_corresspondence_address_document_type)
    TextView tvCorrespondenceAddressDocumentType;
    @BindView(R.id.spinner_document_type)
    Spinner documentSpinner;
    @BindView(R.id.spinner_corresspondence_document_type)
    Spinner documentCorrespondenceSpinner;
    @BindView(R.id.spinner_state)
    Spinner spinnerState;
    @BindView(R.id.spinner_city)
    Spinner spinnerCity;
    @BindView(R.id.spinner_correspondence_state)
    Spinner spinnerCorrespondenceState;
    @BindView(R.id.spinner_correspondence_city)
    Spinner spinnerCorrespondenceCity;
    @BindView(R.id.progress_city)
    ProgressBar pbCity;
    @BindView(R.id.progress_correspondence_city)
    ProgressBar pbCorrespondenceCity;
    private final String TAG = "AddressDetailFragment";
    /**
     * Request codes that tell which address a document pick is for; they travel through the
     * permission dispatcher to showExternalStoragePermission and are also matched in
     * onActivityResult.
     */
    private final int PICK_DOCUMENT_REQUEST = 1001;
    private final int PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST = 1002;
    /**
     * Selectors passed to the shared helpers (show picker, redraw rows, view, delete) to choose
     * between the correspondence list and views (1) and the permanent list and views (2).
     */
    private final int CORRESPONDENCE_ADD_DOCUMENT_TYPE = 1;
    private final int PERMANENT_ADD_DOCUMENT_TYPE = 2;
    /**
     * Remembers which pick was last started, so the retry button in showDeniedForPermission asks
     * for permission again with the same request code.
     */
    private int addressDocumentUploadRequestCode;
    /**
     * The loaded record and the two entries setData picks out of it by type; the getters fall back
     * to empty strings while these are null, and the modified checks compare form text against
     * them.
     */
    private UserAddressDetailData userAddressDetailData;
    private UserAddressDetailData.UserAddressData userCorrespondenceAddressDetailData;
    private UserAddressDetailData.UserAddressData userPermanentAddressDetailData;
    /**
     * Copies of the document type string array; the spinner listeners index into them by position
     * to set the visible type text that is later sent as FileType.
     */
    private List<String> documentTypeList;
    private List<String> correspondenceDocumentTypeList;
    private List<String> cityList;
    private List<String> correspondenceCityList;
    private ProgressDialog progressDialog;
    /**
     * Documents attached to each address in pick order, capped by MAX_UPLOAD_DOCUMENT_COUNT; index
     * 0 and 1 map to the first and second document rows, and these lists are the source for each
     * address's documents JSON.
     */
    private ArrayList<UserAddressDocumentModel> correspondenceAddressArrayList;
    private ArrayList<UserAddressDocumentModel> permAddressArrayList;
    /**
     * Last result of the local state search for each form; the suggestion click reads the state
     * name from its first element.
     */
    private List<State> stateList;
    private List<State> correspondenceStateList;
    /**
     * Names recorded by the permanent suggestion clicks; validation requires the field text to
     * equal these ignoring case, so while they are still empty any non-empty permanent state or
     * city fails the check.
     */
    private String state = "";
    private String city = "";
    /**
     * Opened and closed around each query in the refresh methods rather than kept open between
     * searches.
     */
    private StateDataSource stateDataSource = new StateDataSource(AppContext.getInstance());
    /**
     * Set by onCheckedChanged: true after the same-address box is unticked and the permanent form
     * shown, false after it is ticked; it starts false. It chooses the save path, whether
     * permanent fields are validated, and which fields the permanent JSON entry is built from.
     */
    private boolean isPermanentAddressSelected = false;
    /**
     * One-shot flag that makes the next text change in the permanent city field skip the remote
     * search; code sets it before writing that field so its own text does not start a query, and
     * the text watcher clears it on that change.
     */
    private boolean checkCity = false;
    /**
     * Success dialog; the listeners read this field when clicked, by which time it holds the
     * dialog that showAddressDetailSuccessDialog stored.
     */
    private Dialog alert = null;
    private boolean checkCorrespondenceCity = false;
    private String correspondenceState = "";
    private String correspondenceCity = "";
    /**
     * Cap on documents per address; the picker limit is this minus the count already held, so with
     * one document attached the picker allows one more, and with two the tile is hidden and a tap
     * does nothing.
     */
    private int MAX_UPLOAD_DOCUMENT_COUNT = 2;
    /**
     * Codes for document views, matched in onActivityResult only to log. PERM_DOCUMENT_VIEW_ACTION
     * has the same value as PICK_DOCUMENT_REQUEST, and since the pick branch is tested first, a
     * result with that code reaches the logging branch only when it is not RESULT_OK with data.
     */
    private int CORR_DOCUMENT_VIEW_ACTION = 1000;
    private int PERM_DOCUMENT_VIEW_ACTION = 1001;
    /**
     * Delete-confirmation dialogs; their buttons dismiss through these fields, so each new dialog
     * replaces the reference the buttons will use.
     */
    private Dialog corrAddressDialog, permAddressDialog;
    /**
     * Receives images from the correspondence picker. A missing list is created first so the adds
     * have a target. The size check runs once before the loop, so the limit given to the picker is
     * what keeps one batch within the cap. A path already in the list is skipped without a
     * message, unlike the onActivityResult path, which shows a toast.
     */
    Action1<List<Image>> correspondenceImageCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (!ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                correspondenceAddressArrayList = new ArrayList<>();
            }
            if (ObjectUtils.isNotNull(correspondenceAddressArrayList) && ObjectUtils.isNotNull(images) && (correspondenceAddressArrayList.size() < MAX_UPLOAD_DOCUMENT_COUNT)) {
                int size = images.size();
                for (int i = 0; i < size; i++) {
                    String picturePath = images.get(i).getPath();
                    // Matching is by path ignoring case, so the same file picked twice is added
                    // once.
                    if (!isAddressDocumentAlreadyExists(correspondenceAddressArrayList, picturePath)) {
                        File file = new File(picturePath);
                        UserAddressDocumentModel userAddressDocumentModel = new UserAddressDocumentModel();
                        userAddressDocumentModel.setFileName(file.getName());
                        userAddressDocumentModel.setFileDocPath(picturePath);
                        if (ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                            correspondenceAddressArrayList.add(userAddressDocumentModel);
                        }
                        // The upload caption and icon change only for a non-empty path; the rows
                        // are then redrawn from the whole list rather than just the new entry.
                        if (!TextUtils.isEmpty(picturePath)) {
                            AppUiHelper.setTextFromResource(R.string.save_address_uploaded_text, tvAddressDocumentUpload);
                            ivAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_cheque));
                            if (ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                                setAddressDocumentView(correspondenceAddressArrayList, CORRESPONDENCE_ADD_DOCUMENT_TYPE);
                            }
                        }
                    }
                }
            }
        }
    };
    /**
     * Same flow as the correspondence callback, writing to the permanent list, caption, icon and
     * document rows instead.
     */
    Action1<List<Image>> permanentImageCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (!ObjectUtils.isNotNull(permAddressArrayList)) {
                permAddressArrayList = new ArrayList<>();
            }
            if (ObjectUtils.isNotNull(permAddressArrayList) && ObjectUtils.isNotNull(images) && (permAddressArrayList.size() < MAX_UPLOAD_DOCUMENT_COUNT)) {
                int size = images.size();
                for (int i = 0; i < size; i++) {
                    String picturePath = images.get(i).getPath();
                    if (!isAddressDocumentAlreadyExists(permAddressArrayList, picturePath)) {
                        File file = new File(picturePath);
                        UserAddressDocumentModel userAddressDocumentModel = new UserAddressDocumentModel();
                        userAddressDocumentModel.setFileName(file.getName());
                        userAddressDocumentModel.setFileDocPath(picturePath);
                        if (ObjectUtils.isNotNull(permAddressArrayList)) {
                            permAddressArrayList.add(userAddressDocumentModel);
                        }
                        if (!TextUtils.isEmpty(picturePath)) {
                            AppUiHelper.setTextFromResource(R.string.save_address_uploaded_text, tvPermanentAddressDocumentUpload);
                            ivPermanentAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_cheque));
                            if (ObjectUtils.isNotNull(permAddressArrayList)) {
                                setAddressDocumentView(permAddressArrayList, PERMANENT_ADD_DOCUMENT_TYPE);
                            }
                        }
                    }
                }
            }
        }
    };

    public AddressDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Wraps the path in a File and shows it with showDocumentViewDialog, using the host activity
     * as the dialog context.
     */
    private void addressDocumentViewInDialog(String documentPath, int viewAction) {
        File file = new File(documentPath);
        showDocumentViewDialog(getActivity(), file);
    }

    /**
     * A new task is created on each call because an AsyncTask instance can be executed only once;
     * the task shows the progress dialog, posts off the main thread and hands the body to
     * saveUserAddressDetailResponse.
     */
    private void callUploadAddressFileTask() {
        UploadAddressDetailTask uploadAddressDetailTask = new UploadAddressDetailTask();
        uploadAddressDetailTask.execute();
    }

    /**
     * Fetches the address record for the logged-in party code with a Volley POST. On a non-blank,
     * valid JSON body it sets the status flag, stores the parsed record in the database and fills
     * the form through setData; an error only closes the progress dialog, so fields keep whatever
     * they showed before.
     */
    private void callUserAddressDetail() {
        UserAddressDetailRequest userAddressDetailRequest = new UserAddressDetailRequest();
        userAddressDetailRequest.setPartyCode(TradeLoginManager.getPartyCode());
        try {
            Request<?> request;
            String requestStr = ApplicationUtils.toJson(userAddressDetailRequest);
            request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                    "https://service.example/DiyLiteService.svc/GetAddressDetails", requestStr,
                    response -> {
                        // Volley may deliver after the fragment was detached; without this check
                        // setData would write into views of a fragment that is no longer added.
                        if (isAdded()) {
                            hideProgressDialog();
                            if (ObjectUtils.isNotNull(response) && response.trim().length() > 0
                                    && ApplicationUtils.isValidJson(response)) {
                                // Setting this flag makes getUserAddressData take the local path
                                // on later openings, as long as the database also holds a
                                // non-empty record.
                                SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
                                sharedPreferenceManager.setOptimizeAPI("emod_user_address_status", "true");
                                userAddressDetailData = DeserializeUtils.deSerializeResponseV2(response, UserAddressDetailData.class);
                                DatabaseManager.addUserAddressToDatabase(userAddressDetailData);
                                setData();
                            }
                        }
                    },
                    error -> hideProgressDialog());
            // No response caching; DefaultRetryPolicy takes the timeout in milliseconds, the retry
            // count and the backoff multiplier, so this allows 60 seconds, one retry, and no
            // growth in the timeout for that retry.
            request.setShouldCache(false);
            int socketTimeout = 60000;
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);
            request.setRetryPolicy(policy);
            AppContext appContext = new AppContext();
            // The same string serves as the tag for cancelPendingRequests and addToRequestQueue,
            // which ties this fetch to any earlier one queued under that tag.
            appContext.cancelPendingRequests("https://service.example/DiyLiteService.svc/GetAddressDetails");
            appContext.addToRequestQueue(request, "https://service.example/DiyLiteService.svc/GetAddressDetails");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the flag written after a successful fetch; an empty value makes getUserAddressData
     * refetch even when the database has a record.
     */
    private String checkUserModifyAddressStatus() {
        SharedPreferenceManager sharedPreferenceManager = new SharedPreferenceManager(AppContext.getInstance());
        return sharedPreferenceManager.getOptimizeAPI("emod_user_address_status");
    }

    /**
     * Called after a successful save: the permanent caption, icon, rows and list are reset, while
     * for correspondence only the caption, colour and icon change and its list and rows stay as
     * they were.
     */
    private void clearAddressDocData() {
        clearPermanentAddressDocData();
        clearCorrespondenceAddressDocData();
    }

    /**
     * Only the upload tile's caption, colour and icon are reset here; the correspondence list and
     * document rows are left untouched.
     */
    private void clearCorrespondenceAddressDocData() {
        AppUiHelper.setTextFromResource(R.string.upload_document_text, tvAddressDocumentUpload);
        tvAddressDocumentUpload.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_color));
        ivAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_without_cheque));
    }

    /**
     * Run at the start of each validation so that after the pass only the first failing field
     * shows an error.
     */
    private void clearErrorView() {
        inputCorrespondenceAddress1.setErrorEnabled(false);
        inputCorrespondenceAddress2.setErrorEnabled(false);
        inputCorrespondenceAddress3.setErrorEnabled(false);
        inputCorrespondenceState.setErrorEnabled(false);
        inputCorrespondenceCity.setErrorEnabled(false);
        inputCorrespondencePinCode.setErrorEnabled(false);
        inputAddress1.setErrorEnabled(false);
        inputAddress2.setErrorEnabled(false);
        inputAddress3.setErrorEnabled(false);
        inputState.setErrorEnabled(false);
        inputCity.setErrorEnabled(false);
        inputPinCode.setErrorEnabled(false);
    }

    /**
     * Restores the permanent upload tile, hides both document rows and replaces the list with a
     * new empty one, so documents picked earlier are dropped whenever this runs.
     */
    private void clearPermanentAddressDocData() {
        tvPermanentAddressDocumentUpload.setText(getString(R.string.upload_document_text));
        tvPermanentAddressDocumentUpload.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_color));
        ivPermanentAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_without_cheque));
        rlPermanentAddressDocumentUpload.setVisibility(View.VISIBLE);
        rlPermDocumentView1.setVisibility(View.GONE);
        rlPermDocumentView1.setVisibility(View.GONE);
        rlPermDocumentView2.setVisibility(View.GONE);
        rlPermDocumentView2.setVisibility(View.GONE);
        permAddressArrayList = new ArrayList<>();
    }

    /**
     * Empties the permanent text fields, file-name labels and document list before the form is
     * shown; the city field is not cleared here, and setUserPermanentAddress refills the fields
     * when a loaded permanent record exists.
     */
    private void clearUserPermanentAddress() {
        etUserAddress1.setText("");
        etUserAddress2.setText("");
        etUserAddress3.setText("");
        tvState.setText("");
        etPinCode.setText("");
        etPinCode.requestFocus();
        tvPermanentAddressDocumentFileName.setText("");
        tvPermanentAddressDocumentFileName2.setText("");
        tvPermanentAddressDocumentFileName.setVisibility(View.GONE);
        tvPermanentAddressDocumentFileName2.setVisibility(View.GONE);
        permAddressArrayList = new ArrayList<>();
    }

    /**
     * Reads the body line by line with the platform default charset and joins the lines with no
     * separator, since readLine strips line ends; a multi-line body therefore comes back as one
     * line. The stream is closed only when reading finishes without an exception.
     */
    private static String convertInputStreamToString(InputStream inputStream) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";
        StringBuilder result = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            result.append(line);
        }
        inputStream.close();
        return result.toString();
    }

    /**
     * Builds one JSON entry per document with a cleaned file name, the given type text and the
     * image from convertImageToBase64. Example: "scan.page.1.jpg" gives the extension ".jpg", the
     * rest "scan.page.1" becomes "scan_page_1", and "scan_page_1.jpg" is sent. A null list gives
     * an empty array.
     */
    private JSONArray createAddressDocJsonArray(String documentType, ArrayList<UserAddressDocumentModel> docList) throws JSONException {
        JSONArray addressDocumentJsonArray = new JSONArray();
        if (ObjectUtils.isNotNull(docList)) {
            for (int i = 0; i < docList.size(); i++) {
                JSONObject docJsonObject = new JSONObject();
                // The name must contain a dot: with none, lastIndexOf returns -1 and substring(-1)
                // throws StringIndexOutOfBoundsException, which the JSONException catches of the
                // callers do not handle.
                String fileExt = docList.get(i).getFileName().
                        substring(docList.get(i).getFileName().lastIndexOf("."));
                // replace removes every occurrence of the extension text, so "a.jpg.jpg" becomes
                // "a" and is sent as "a.jpg".
                String fileName = docList.get(i).getFileName().
                        replace(fileExt, "").
                        replace(".", "_").concat(fileExt);
                docJsonObject.put("FileName", fileName);
                docJsonObject.put("FileType", documentType);
                docJsonObject.put("imageStream", ApplicationUtils.convertImageToBase64(docList.get(i).getFileDocPath()));
                addressDocumentJsonArray.put(docJsonObject);
            }
        }
        return addressDocumentJsonArray;
    }

    /**
     * Reads the live field text, not the loaded record, but returns an empty object when no
     * correspondence record was loaded. A JSONException keeps whatever keys were put before it and
     * is only printed.
     */
    private JSONObject createCorrespondenceAddressJsonObject() {
        JSONObject correspondenceAddressObj = new JSONObject();
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)) {
            try {
                correspondenceAddressObj.put("AddressType", "1");
                correspondenceAddressObj.put("Address1", etUserCorrespondenceAddress1.getText().toString());
                correspondenceAddressObj.put("Address2", etUserCorrespondenceAddress2.getText().toString());
                correspondenceAddressObj.put("Address3", etUserCorrespondenceAddress3.getText().toString());
                correspondenceAddressObj.put("City", etCorrespondenceCity.getText().toString());
                correspondenceAddressObj.put("State", tvCorrespondenceState.getText().toString());
                correspondenceAddressObj.put("Pincode", etCorrespondencePinCode.getText().toString());
                correspondenceAddressObj.put("documents",
                        createAddressDocJsonArray(tvCorrespondenceAddressDocumentType.getText().toString(), correspondenceAddressArrayList));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return correspondenceAddressObj;
    }

    /**
     * The request carries only the addresses that differ from the loaded data, correspondence
     * first. A ticked "same as correspondence" box always sends the permanent entry, built from
     * the correspondence fields, as the hidden permanent fields keep the loaded values. If
     * neither differs, "addressModel" is an empty array; both save paths check for a change
     * before getting here.
     */
    private JSONObject createModificationAddressJsonObj() throws JSONException {
        JSONObject userAddressModifyObj = new JSONObject();
        userAddressModifyObj.put("PartyCode", TradeLoginManager.getPartyCode());
        JSONArray userAddressModelJsonArray = new JSONArray();
        if (isCorrespondenceAddressModified()) {
            userAddressModelJsonArray.put(createCorrespondenceAddressJsonObject());
        }
        if (cbUserPermanentAddress.isChecked() || isPermanentAddressModified()) {
            userAddressModelJsonArray.put(createPermanentAddressJsonObject());
        }
        userAddressModifyObj.put("addressModel", userAddressModelJsonArray);
        return userAddressModifyObj;
    }

    /**
     * Tagged AddressType "2" in both branches. With the permanent form shown it sends the
     * permanent fields, the type text from the permanent spinner and the permanent documents;
     * otherwise it sends the correspondence type and documents as well, so both entries carry the
     * same files.
     */
    private JSONObject createPermanentAddressJsonObject() {
        JSONObject correspondenceAddressObj = new JSONObject();
        try {
            if (isPermanentAddressSelected) {
                correspondenceAddressObj.put("AddressType", "2");
                correspondenceAddressObj.put("Address1", etUserAddress1.getText().toString());
                correspondenceAddressObj.put("Address2", etUserAddress2.getText().toString());
                correspondenceAddressObj.put("Address3", etUserAddress3.getText().toString());
                correspondenceAddressObj.put("City", etCity.getText().toString());
                correspondenceAddressObj.put("State", tvState.getText().toString());
                correspondenceAddressObj.put("Pincode", etPinCode.getText().toString());
                correspondenceAddressObj.put("documents",
                        createAddressDocJsonArray(tvAddressDocumentType.getText().toString(), permAddressArrayList));
            } else {
                correspondenceAddressObj.put("AddressType", "2");
                correspondenceAddressObj.put("Address1", etUserCorrespondenceAddress1.getText().toString());
                correspondenceAddressObj.put("Address2", etUserCorrespondenceAddress2.getText().toString());
                correspondenceAddressObj.put("Address3", etUserCorrespondenceAddress3.getText().toString());
                correspondenceAddressObj.put("City", etCorrespondenceCity.getText().toString());
                correspondenceAddressObj.put("State", tvCorrespondenceState.getText().toString());
                correspondenceAddressObj.put("Pincode", etCorrespondencePinCode.getText().toString());
                correspondenceAddressObj.put("documents",
                        createAddressDocJsonArray(tvCorrespondenceAddressDocumentType.getText().toString(), correspondenceAddressArrayList));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return correspondenceAddressObj;
    }

    /**
     * Removes by index and redraws the rows; an index at or past the end is ignored. Deleting
     * index 0 of two shifts the second document to index 0, so the redraw shows it in the first
     * row and brings back the upload-more link.
     */
    private void deleteAddressDocument(int type, int pos) {
        switch (type) {
            case CORRESPONDENCE_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(correspondenceAddressArrayList) && (pos < correspondenceAddressArrayList.size())) {
                    correspondenceAddressArrayList.remove(pos);
                    setAddressDocumentView(correspondenceAddressArrayList, CORRESPONDENCE_ADD_DOCUMENT_TYPE);
                }
                break;
            case PERMANENT_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(permAddressArrayList) && (pos < permAddressArrayList.size())) {
                    permAddressArrayList.remove(pos);
                    setAddressDocumentView(permAddressArrayList, PERMANENT_ADD_DOCUMENT_TYPE);
                }
                break;
        }
    }

    /**
     * Configures an image picker bound to this fragment with the given maximum count and returns
     * the observable from RxImagePicker; showExternalStoragePermission subscribes to it with
     * forEach.
     */
    private Observable<List<Image>> getCorrespondingAddressDocumentPickerObservable(int limit) {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(limit);
        return RxImagePicker.getInstance().start(getActivity(), imagePicker);
    }

    /**
     * Same set-up as the correspondence picker; only the callback it is paired with differs.
     */
    private Observable<List<Image>> getPermanentAddressDocumentPickerObservable(int limit) {
        ImagePicker imagePicker = ImagePicker.create(this);
        imagePicker.limit(limit);
        return RxImagePicker.getInstance().start(getActivity(), imagePicker);
    }

    /**
     * With a non-empty stored record it keeps that record, then refetches when the status flag is
     * empty and otherwise fills the form straight away; with no stored data it fetches. On the
     * refetch path the stored record is not shown until the fetch succeeds. Only the fetch path
     * opens the progress dialog, which the fetch callbacks close.
     */
    private void getUserAddressData() {
        UserAddressDetailData localUserAddressData = DatabaseManager.getUserAddress();
        if (ObjectUtils.isNotNull(localUserAddressData) && ObjectUtils.isNotNull(localUserAddressData.getData())
                && (localUserAddressData.getData().size() > 0)) {
            userAddressDetailData = localUserAddressData;
            String modifyAddressStatus = checkUserModifyAddressStatus();
            if (TextUtils.isEmpty(modifyAddressStatus)) {
                showProgressDialog("", getString(R.string.loading_text));
                callUserAddressDetail();
            } else {
                setData();
            }
        } else {
            showProgressDialog("", getString(R.string.loading_text));
            callUserAddressDetail();
        }
    }

    /**
     * Each correspondence getter returns its field from the loaded record, or an empty string when
     * the record or field is null, so setText and the comparisons never receive null.
     */
    private String getUserCorrespondenceAddress1() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData) &&
                ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress1())) {
            return userCorrespondenceAddressDetailData.getAddress1();
        }
        return "";
    }

    private String getUserCorrespondenceAddress2() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData) &&
                ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress2())) {
            return userCorrespondenceAddressDetailData.getAddress2();
        }
        return "";
    }

    private String getUserCorrespondenceAddress3() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData) &&
                ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress3())) {
            return userCorrespondenceAddressDetailData.getAddress3();
        }
        return "";
    }

    private String getUserCorrespondenceCity() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)
                && ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getCityName())) {
            return userCorrespondenceAddressDetailData.getCityName();
        }
        return "";
    }

    private String getUserCorrespondencePinCode() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)
                && ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getPinCode())) {
            return userCorrespondenceAddressDetailData.getPinCode();
        }
        return "";
    }

    private String getUserCorrespondenceState() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)
                && ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getStateName())) {
            return userCorrespondenceAddressDetailData.getStateName();
        }
        return "";
    }

    /**
     * Permanent counterparts of the correspondence getters, with the same empty-string fallback.
     */
    private String getUserPermAddress1() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData) &&
                ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress1())) {
            return userPermanentAddressDetailData.getAddress1();
        }
        return "";
    }

    private String getUserPermAddress2() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData) &&
                ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress2())) {
            return userPermanentAddressDetailData.getAddress2();
        }
        return "";
    }

    private String getUserPermAddress3() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData) &&
                ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress3())) {
            return userPermanentAddressDetailData.getAddress3();
        }
        return "";
    }

    private String getUserPermCity() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)
                && ObjectUtils.isNotNull(userPermanentAddressDetailData.getCityName())) {
            return userPermanentAddressDetailData.getCityName();
        }
        return "";
    }

    private String getUserPermPinCode() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)
                && ObjectUtils.isNotNull(userPermanentAddressDetailData.getPinCode())) {
            return userPermanentAddressDetailData.getPinCode();
        }
        return "";
    }

    private String getUserPermState() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)
                && ObjectUtils.isNotNull(userPermanentAddressDetailData.getStateName())) {
            return userPermanentAddressDetailData.getStateName();
        }
        return "";
    }

    /**
     * Pops the top back-stack entry of the host activity to return to the previous screen; skipped
     * when detached, as getActivity would then be null.
     */
    private void goToProfileFragment() {
        if (isAdded() && getActivity() != null) {
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.popBackStack();
        }
    }

    /**
     * Clears the permanent documents only when the form was visible, so ticking the box while it
     * is already hidden leaves the list as it is.
     */
    private void hidePermanentAddressLayout() {
        if (llPermanentAddressView.getVisibility() == View.VISIBLE) {
            llPermanentAddressView.setVisibility(View.GONE);
            clearPermanentAddressDocData();
        }
    }

    /**
     * Dismisses the dialog most recently stored by showProgressDialog; it does nothing before one
     * was shown or once the fragment is detached.
     */
    private void hideProgressDialog() {
        if (isAdded() && progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Runs once per view creation, right after binding. Clicks go through
     * InstrumentationCallbacks.setOnClickListenerCalled with this fragment as the listener, so
     * onClick handles them by id. The data load starts before the city watchers are attached, so a
     * form filled synchronously from the database does not start city searches.
     */
    private void initializeResources() {
        InstrumentationCallbacks.setOnClickListenerCalled(rlAddressDocumentUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(rlPermanentAddressDocumentUpload, this);
        InstrumentationCallbacks.setOnClickListenerCalled(btnAddressSubmit, this);
        InstrumentationCallbacks.setOnClickListenerCalled(cbUserPermanentAddress, this);
        cbUserPermanentAddress.setOnCheckedChangeListener(this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvState, this);
        InstrumentationCallbacks.setOnClickListenerCalled(etCity, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvCorrespondenceState, this);
        InstrumentationCallbacks.setOnClickListenerCalled(etCorrespondenceCity, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddressDocumentType, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvCorrespondenceAddressDocumentType, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvPermanentAddressDocumentFileName, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvPermanentAddressDocumentFileName2, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddressDocumentFileName, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvAddressDocumentFileName2, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llCorrDoc1Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivCorrDoc1Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvCorrDocUploadMore, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llCorrDoc2Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivCorrDoc2Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llPermDoc1Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivPermDoc1Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(tvPermDocUploadMore, this);
        InstrumentationCallbacks.setOnClickListenerCalled(llPermDoc2Remove, this);
        InstrumentationCallbacks.setOnClickListenerCalled(ivPermDoc2Remove, this);

        // setFilters replaces any filters set in the layout. AllCaps upper-cases both typed and
        // programmatically set text, which the city watchers depend on, as their [A-Z\s ]+ test
        // rejects lower-case letters.
        tvState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCity.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCountry.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        tvCorrespondenceState.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCorrespondenceCity.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        etCorrespondenceCountry.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // Adds a down arrow to the end of each document type text; these texts act as tap targets
        // that open their hidden spinners in onClick.
        DrawableUtils.setDrawableFromXmlToRightWithColor(tvAddressDocumentType, R.drawable.ic_down_arrow,
                AppContext.getInstance().getResources().getDimension(R.dimen._12sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._12sdp), R.color.color_8d8d8d);
        DrawableUtils.setDrawableFromXmlToRightWithColor(tvCorrespondenceAddressDocumentType, R.drawable.ic_down_arrow,
                AppContext.getInstance().getResources().getDimension(R.dimen._12sdp),
                AppContext.getInstance().getResources().getDimension(R.dimen._12sdp), R.color.color_8d8d8d);
        // getUserAddressData may call setData immediately; setUserAddressData then attaches state
        // watchers of its own, and the calls below attach the remaining watchers and adapters.
        getUserAddressData();
        setStateAutoCompleteView();
        setUpCitySearch();
        setDocumentTypeAdapter();
        setCorrespondenceStateAutoCompleteView();
        setUpCorrespondenceCitySearch();
        setCorrespondenceDocumentTypeAdapter();
    }

    /**
     * Linear scan comparing paths ignoring case; a null list counts as no match. filePath must not
     * be null, as equalsIgnoreCase is called on it.
     */
    private boolean isAddressDocumentAlreadyExists(ArrayList<UserAddressDocumentModel> arrayList, String filePath) {
        if (ObjectUtils.isNotNull(arrayList)) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (filePath.equalsIgnoreCase(arrayList.get(i).getFileDocPath())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares each form field, trimmed and ignoring case, with the loaded record and returns at
     * the first difference. A field whose loaded value is null is not compared, and with no record
     * nothing counts as changed. Example: loaded city "NORTH" and field "north " match, while
     * "NORTH EAST" differs and returns true. The pin code is compared without trimming, and
     * country is compared although the request does not send it.
     */
    private boolean isCorrespondenceAddressModified() {
        if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData)) {
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress1())) {
                String address1 = userCorrespondenceAddressDetailData.getAddress1();
                if (!(etUserCorrespondenceAddress1.getText().toString().trim().equalsIgnoreCase(address1))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress2())) {
                String address2 = userCorrespondenceAddressDetailData.getAddress2();
                if (!(etUserCorrespondenceAddress2.getText().toString().trim().equalsIgnoreCase(address2))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getAddress3())) {
                String address3 = userCorrespondenceAddressDetailData.getAddress3();
                if (!(etUserCorrespondenceAddress3.getText().toString().trim().equalsIgnoreCase(address3))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getCountryName())) {
                String country = userCorrespondenceAddressDetailData.getCountryName();
                if (!(etCorrespondenceCountry.getText().toString().trim().equalsIgnoreCase(country))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getStateName())) {
                String state = userCorrespondenceAddressDetailData.getStateName();
                if (!(tvCorrespondenceState.getText().toString().trim().equalsIgnoreCase(state))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getCityName())) {
                String city = userCorrespondenceAddressDetailData.getCityName();
                if (!(etCorrespondenceCity.getText().toString().trim().equalsIgnoreCase(city))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userCorrespondenceAddressDetailData.getPinCode())) {
                String pinCode = userCorrespondenceAddressDetailData.getPinCode();
                if (!(etCorrespondencePinCode.getText().toString().equalsIgnoreCase(pinCode))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same comparison between the permanent record and the permanent fields; a null record means
     * no change.
     */
    private boolean isPermanentAddressModified() {
        if (ObjectUtils.isNotNull(userPermanentAddressDetailData)) {
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress1())) {
                String address1 = userPermanentAddressDetailData.getAddress1();
                if (!(etUserAddress1.getText().toString().trim().equalsIgnoreCase(address1))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress2())) {
                String address2 = userPermanentAddressDetailData.getAddress2();
                if (!(etUserAddress2.getText().toString().trim().equalsIgnoreCase(address2))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getAddress3())) {
                String address3 = userPermanentAddressDetailData.getAddress3();
                if (!(etUserAddress3.getText().toString().trim().equalsIgnoreCase(address3))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getCountryName())) {
                String country = userPermanentAddressDetailData.getCountryName();
                if (!(etCountry.getText().toString().trim().equalsIgnoreCase(country))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getStateName())) {
                String state = userPermanentAddressDetailData.getStateName();
                if (!(tvState.getText().toString().trim().equalsIgnoreCase(state))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getCityName())) {
                String city = userPermanentAddressDetailData.getCityName();
                if (!(etCity.getText().toString().trim().equalsIgnoreCase(city))) {
                    return true;
                }
            }
            if (ObjectUtils.isNotNull(userPermanentAddressDetailData.getPinCode())) {
                String pinCode = userPermanentAddressDetailData.getPinCode();
                if (!(etPinCode.getText().toString().equalsIgnoreCase(pinCode))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks fields in screen order and stops at the first failure, marking that input with an
     * error, focusing it and showing the same text as a toast. Correspondence fields are checked
     * on every call; a changed correspondence address also needs at least one document. Permanent
     * fields and documents are checked only while the permanent form is shown.
     */
    private boolean isUserAddressDetailValid() {
        clearErrorView();
        if (AppUiHelper.isEditTextEmpty(etUserCorrespondenceAddress1)) {
            inputCorrespondenceAddress1.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_address_1_error_text, inputCorrespondenceAddress1);
            inputCorrespondenceAddress1.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_address_1_error_text, AppContext.getInstance());
            return false;
        } else if (TextUtils.isEmpty(tvCorrespondenceState.getText().toString())) {
            inputCorrespondenceState.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_state_error_text, inputCorrespondenceState);
            inputCorrespondenceState.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_state_error_text, AppContext.getInstance());
            return false;
        } else if (!correspondenceState.equalsIgnoreCase(tvCorrespondenceState.getText().toString())) {
            inputCorrespondenceState.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_valid_state_error_text, inputCorrespondenceState);
            inputCorrespondenceState.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_state_error_text, AppContext.getInstance());
            return false;
        } else if (TextUtils.isEmpty(etCorrespondenceCity.getText().toString())) {
            inputCorrespondenceCity.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_city_error_text, inputCorrespondenceCity);
            inputCorrespondenceCity.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_city_error_text, AppContext.getInstance());
            return false;
        } else if (!correspondenceCity.equalsIgnoreCase(etCorrespondenceCity.getText().toString())) {
            inputCorrespondenceCity.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_valid_city_error_text, inputCorrespondenceCity);
            inputCorrespondenceCity.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
            return false;
        } else if (AppUiHelper.isEditTextEmpty(etCorrespondencePinCode)) {
            inputCorrespondencePinCode.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_pincode_error_text, inputCorrespondencePinCode);
            inputCorrespondencePinCode.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_pincode_error_text, AppContext.getInstance());
            return false;
        } else if (etCorrespondencePinCode.getText().toString().length() < 6) {
            inputCorrespondencePinCode.setErrorEnabled(true);
            AppUiHelper.setErrorFromResource(R.string.enter_pincode_validation_error_text, inputCorrespondencePinCode);
            inputCorrespondencePinCode.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_pincode_validation_error_text, AppContext.getInstance());
            return false;
        }
        if (isCorrespondenceAddressModified()) {
            if ((correspondenceAddressArrayList == null) || (correspondenceAddressArrayList.size() == 0)) {
                ApplicationUtils.showToast(AppContext.getInstance(),
                        AppContext.getInstance().getString(R.string.address_upload_document_error_text));
                // The runnable, built with this fragment, is queued on the main-thread executor
                // rather than run inside this check.
                AppExecutors appExecutors = new AppExecutors();
                appExecutors.mainThread().execute(new ScrollToDocumentUploadRunnable(AddressDetailFragment.this));
                return false;
            }
        }
        if (isPermanentAddressSelected) {
                if (AppUiHelper.isEditTextEmpty(etUserAddress1)) {
                    inputAddress1.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_address_1_error_text, inputAddress1);
                    inputAddress1.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_address_1_error_text, AppContext.getInstance());
                    return false;
                } else if (TextUtils.isEmpty(tvState.getText().toString())) {
                    inputState.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_state_error_text, inputState);
                    inputState.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_state_error_text, AppContext.getInstance());
                    return false;
                } else if (!state.equalsIgnoreCase(tvState.getText().toString())) {
                    inputState.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_valid_state_error_text, inputState);
                    inputState.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_valid_state_error_text, AppContext.getInstance());
                    return false;
                } else if (TextUtils.isEmpty(etCity.getText().toString())) {
                    inputCity.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_city_error_text, inputCity);
                    inputCity.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_city_error_text, AppContext.getInstance());
                    return false;
                } else if (!city.equalsIgnoreCase(etCity.getText().toString())) {
                    inputCity.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_valid_city_error_text, inputCity);
                    inputCity.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
                    return false;
                } else if (AppUiHelper.isEditTextEmpty(etPinCode)) {
                    inputPinCode.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_pincode_error_text, inputPinCode);
                    inputPinCode.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_pincode_error_text, AppContext.getInstance());
                    return false;
                } else if (etPinCode.getText().toString().length() < 6) {
                    inputPinCode.setErrorEnabled(true);
                    AppUiHelper.setErrorFromResource(R.string.enter_pincode_validation_error_text, inputPinCode);
                    inputPinCode.requestFocus();
                    AppUiHelper.showToastFromContextResource(R.string.enter_pincode_validation_error_text, AppContext.getInstance());
                    return false;
                }
                // Documents are required only when the permanent address differs from the loaded
                // one.
                if (isPermanentAddressModified()) {
                    if ((permAddressArrayList == null) || (permAddressArrayList.size() == 0)) {
                        AppUiHelper.showToastFromContextResource(R.string.perm_address_upload_document_error_text, AppContext.getInstance());
                        return false;
                    }
                }
        }
        return true;
    }

    /**
     * Runs on every change of the correspondence state text, on the main thread: installs a new
     * empty adapter, queries the local state table with the database opened and closed around the
     * call, then fills the adapter. The result list is kept because the suggestion click reads
     * from it.
     */
    private void refreshAdapterCorrespondenceState(String value) {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        tvCorrespondenceState.setAdapter((ArrayAdapter<String>) adapter);
        stateDataSource.open();
        correspondenceStateList = stateDataSource.getAllStatesBySearchForHealthInsurance(value);
        stateDataSource.close();
        adapter.addAll(correspondenceStateList);
        adapter.notifyDataSetChanged();

    }

    /**
     * Permanent counterpart; the result is kept in stateList for the permanent suggestion click.
     */
    private void refreshAdapterState(String value) {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        tvState.setAdapter((ArrayAdapter<String>) adapter);
        stateDataSource.open();
        stateList = stateDataSource.getAllStatesBySearchForHealthInsurance(value);
        stateDataSource.close();
        adapter.addAll(stateList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Used while the permanent form is shown: a change in either address allows a save, which then
     * needs valid fields and a connection, and sends the submit event through CleverTapManager
     * before starting the upload. With no change the user is told to edit first.
     */
    private void saveCorrAndPermAddress() {
        if (isCorrespondenceAddressModified() || isPermanentAddressModified()) {
            if (isUserAddressDetailValid()) {
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"S-SAddressDtls-BnSubmit");
                    callUploadAddressFileTask();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.no_network_error));
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.modify_address_to_edit_text, AppContext.getInstance());
        }
    }

    /**
     * Used while the box is ticked; only a correspondence change counts here, since the permanent
     * entry then copies the correspondence fields.
     */
    private void saveCorrespondenceAddress() {
        if (isCorrespondenceAddressModified()) {
            if (isUserAddressDetailValid()) {
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    CleverTapManager.sendCommonEvent(AppContext.getInstance(),"S-SAddressDtls-BnSubmit");
                    callUploadAddressFileTask();
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.no_network_error));
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.modify_address_to_edit_text, AppContext.getInstance());
        }
    }

    /**
     * Runs on the AsyncTask worker thread and blocks until the server answers. It builds the JSON
     * from the current field values, posts it as the body through the Apache client with no extra
     * headers, and returns the body text. Any exception, including one while building the JSON, is
     * logged and the empty initial value is returned.
     */
    private String saveUserAddressDetail() {
        String address = "";
        try {
            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httpGet = new HttpPost("https://service.example/DiyLiteService.svc/SaveAddressInfo_v1");
            JSONObject userAddressModifyObj = createModificationAddressJsonObj();
            String jsonAddress = userAddressModifyObj.toString();
            HttpEntity httpEntity = new StringEntity(jsonAddress);
            httpGet.setEntity(httpEntity);
            // The call goes through InstrumentationCallbacks.execute with the client and the
            // HttpPost named httpGet, rather than calling execute on the client directly.
            HttpResponse response = InstrumentationCallbacks.execute(httpclient, httpGet);
            InputStream inputStream = response.getEntity().getContent();
            if (inputStream != null)
                address = convertInputStreamToString(inputStream);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return address;
    }

    /**
     * Runs on the main thread from onPostExecute. When the fragment is no longer added it only
     * dismisses a showing dialog and drops the result. Otherwise a success flag resets document
     * state and shows the success dialog; a failure shows the server message when present, else a
     * generic error, and a body that is not valid JSON or does not parse also gets the generic
     * error.
     */
    private void saveUserAddressDetailResponse(String response) {
        if (!isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        hideProgressDialog();
        if (ObjectUtils.isNotNull(response) && ApplicationUtils.isValidJson(response)) {
            UserAddressSuccessResponse userAddressSuccessResponse = DeserializeUtils.deSerializeResponseV2(response, UserAddressSuccessResponse.class);
            if (ObjectUtils.isNotNull(userAddressSuccessResponse)) {
                if (userAddressSuccessResponse.isSuccess()) {
                    clearAddressDocData();
                    hideProgressDialog();
                    showAddressDetailSuccessDialog(AppContext.getInstance().getString(R.string.save_address_detail_request_accepted_text),
                            AppContext.getInstance().getString(R.string.save_address_detail_success_text_message));
                } else if (ObjectUtils.isNotNull(userAddressSuccessResponse.getMessage()) &&
                        !TextUtils.isEmpty(userAddressSuccessResponse.getMessage())) {
                    ApplicationUtils.showToast(AppContext.getInstance(), userAddressSuccessResponse.getMessage());
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.address_saved_error_text, AppContext.getInstance());
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.address_saved_error_text, AppContext.getInstance());
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.address_saved_error_text, AppContext.getInstance());
        }
    }

    /**
     * Redraws one address's document area from its list: one document shows row one, an empty
     * second label and the upload-more link, with the upload tile hidden; two documents also show
     * row two and hide upload-more; an empty or null list brings back the upload tile with its
     * default caption and icon. Labels are numbered from the position, so index 1 gives the
     * document text followed by "2". Items past index 1 are not drawn.
     */
    private void setAddressDocumentView(ArrayList<UserAddressDocumentModel> arrayList, int documentType) {
        switch (documentType) {
            case CORRESPONDENCE_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(arrayList) && (arrayList.size() > 0)) {
                    int docSize = arrayList.size();
                    for (int i = 0; i < docSize; i++) {
                        if (i == 0) {
                            tvAddressDocumentFileName.setText(AppContext.getInstance().getString(R.string.document_text).concat(String.valueOf(i + 1)));
                            tvAddressDocumentFileName.setVisibility(View.VISIBLE);
                            setUnderlineToView(tvAddressDocumentFileName);

                            tvAddressDocumentFileName2.setText("");
                            tvAddressDocumentFileName2.setVisibility(View.VISIBLE);
                            tvCorrDocUploadMore.setVisibility(View.VISIBLE);
                            rlAddressDocumentUpload.setVisibility(View.GONE);
                            rlCorrDocumentView1.setVisibility(View.VISIBLE);
                            rlCorrDocumentView2.setVisibility(View.GONE);
                        } else if (i == 1) {
                            tvAddressDocumentFileName2.setText(AppContext.getInstance().getString(R.string.document_text).concat(String.valueOf(i + 1)));
                            tvAddressDocumentFileName2.setVisibility(View.VISIBLE);
                            setUnderlineToView(tvAddressDocumentFileName2);
                            rlCorrDocumentView2.setVisibility(View.VISIBLE);
                            tvCorrDocUploadMore.setVisibility(View.GONE);
                            if (rlAddressDocumentUpload.getVisibility() == View.VISIBLE)
                                rlAddressDocumentUpload.setVisibility(View.GONE);
                        }
                    }
                } else {
                    AppUiHelper.setTextFromResource(R.string.upload_document_text, tvAddressDocumentUpload);
                    ivAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_without_cheque));
                    rlAddressDocumentUpload.setVisibility(View.VISIBLE);
                    rlCorrDocumentView1.setVisibility(View.GONE);
                    rlCorrDocumentView2.setVisibility(View.GONE);
                }
                break;
            case PERMANENT_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(arrayList) && (arrayList.size() > 0)) {
                    int docSize = arrayList.size();
                    for (int i = 0; i < docSize; i++) {
                        if (i == 0) {
                            tvPermanentAddressDocumentFileName.setText(AppContext.getInstance().getString(R.string.document_text).concat(String.valueOf(i + 1)));
                            tvPermanentAddressDocumentFileName.setVisibility(View.VISIBLE);
                            setUnderlineToView(tvPermanentAddressDocumentFileName);

                            tvPermanentAddressDocumentFileName2.setText("");
                            tvPermanentAddressDocumentFileName2.setVisibility(View.VISIBLE);
                            tvPermDocUploadMore.setVisibility(View.VISIBLE);
                            rlPermanentAddressDocumentUpload.setVisibility(View.GONE);
                            rlPermDocumentView1.setVisibility(View.VISIBLE);
                            rlPermDocumentView2.setVisibility(View.GONE);
                        } else if (i == 1) {
                            tvPermanentAddressDocumentFileName2.setText(AppContext.getInstance().getString(R.string.document_text).concat(String.valueOf(i + 1)));
                            tvPermanentAddressDocumentFileName2.setVisibility(View.VISIBLE);
                            setUnderlineToView(tvPermanentAddressDocumentFileName2);
                            rlPermDocumentView2.setVisibility(View.VISIBLE);
                            tvPermDocUploadMore.setVisibility(View.GONE);
                            if (rlPermanentAddressDocumentUpload.getVisibility() == View.VISIBLE)
                                rlPermanentAddressDocumentUpload.setVisibility(View.GONE);
                        }
                    }
                } else {
                    AppUiHelper.setTextFromResource(R.string.upload_document_text, tvPermanentAddressDocumentUpload);
                    ivPermanentAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_without_cheque));
                    rlPermanentAddressDocumentUpload.setVisibility(View.VISIBLE);
                    rlPermDocumentView1.setVisibility(View.GONE);
                    rlPermDocumentView2.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Backs the correspondence type spinner with the document type array; selecting an item copies
     * it into the visible type text, which createAddressDocJsonArray sends as FileType. A spinner
     * reports its initial position once laid out, so the text normally gets the first type without
     * a tap.
     */
    private void setCorrespondenceDocumentTypeAdapter() {
        correspondenceDocumentTypeList = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.address_document_type_array)));
        ArrayAdapter<String> madapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, correspondenceDocumentTypeList);
        madapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        documentCorrespondenceSpinner.setAdapter(madapter);
        documentCorrespondenceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                tvCorrespondenceAddressDocumentType.setText("" + correspondenceDocumentTypeList.get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }

    /**
     * Suggestions appear from two typed characters. Each text change refreshes the suggestion
     * list, and an empty state disables the city field. Picking a suggestion records the state
     * name from the first element of the latest search result, clears the recorded and typed city,
     * moves focus to the city and hides the keyboard.
     */
    private void setCorrespondenceStateAutoCompleteView() {
        tvCorrespondenceState.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        tvCorrespondenceState.setThreshold(2);
        tvCorrespondenceState.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterCorrespondenceState(s.toString());
                    etCorrespondenceCity.setEnabled(true);
                } else {
                    etCorrespondenceCity.setEnabled(false);
                }
            }
        });
        tvCorrespondenceState.setOnItemClickListener((parent, view, position, id) -> {
            // Set before the city text is cleared so that change does not start a remote city
            // search.
            checkCorrespondenceCity = true;
            if (ObjectUtils.isNotNull(correspondenceStateList) && correspondenceStateList.size() > 0) {
                correspondenceState = correspondenceStateList.get(0).getStateName();
                correspondenceCity = "";
                etCorrespondenceCity.setText("");
                etCorrespondenceCity.requestFocus();
                AppUiHelper.showToastFromContextResource(R.string.enter_city_error_text, AppContext.getInstance());
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(tvCorrespondenceState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }

    /**
     * Splits the loaded record by its AddressType text, compared ignoring case with
     * "correspondance" and "permanent"; other types are skipped and a later entry of the same type
     * replaces an earlier one. Each non-null entry must have a non-null type, as equalsIgnoreCase
     * is called on it. Fields are filled only when the list is non-empty.
     */
    private void setData() {
        if (ObjectUtils.isNotNull(userAddressDetailData) && ObjectUtils.isNotNull(userAddressDetailData.getData())
                && (userAddressDetailData.getData().size() > 0)) {
            int addressDataSize = userAddressDetailData.getData().size();
            for (int i = 0; i < addressDataSize; i++) {
                if (ObjectUtils.isNotNull(userAddressDetailData.getData().get(i))) {
                    if (ObjectUtils.isNotNull(userAddressDetailData.getData()) &&
                            userAddressDetailData.getData().get(i).getAddressType().equalsIgnoreCase("correspondance")) {
                        userCorrespondenceAddressDetailData = userAddressDetailData.getData().get(i);
                    } else if (ObjectUtils.isNotNull(userAddressDetailData.getData()) &&
                            userAddressDetailData.getData().get(i).getAddressType().equalsIgnoreCase("permanent")) {
                        userPermanentAddressDetailData = userAddressDetailData.getData().get(i);
                    }
                }
            }
            setUserAddressData();
        }
    }

    /**
     * Same as the correspondence version, for the permanent type spinner and its visible text.
     */
    private void setDocumentTypeAdapter() {
        documentTypeList = new ArrayList<>(Arrays.asList(getResources().
                getStringArray(R.array.address_document_type_array)));
        ArrayAdapter<String> madapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, documentTypeList);
        madapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        documentSpinner.setAdapter(madapter);
        documentSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                tvAddressDocumentType.setText("" + documentTypeList.get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }

    /**
     * A fresh adapter per search result replaces the previous suggestions rather than adding to
     * them.
     */
    private void setSearchCityAdapter(List<String> list) {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        etCity.setAdapter((ArrayAdapter<String>) adapter);
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void setSearchCorrespondenceCityAdapter(List<String> list) {
        ArrayAdapter adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_dropdown_item_1line);
        etCorrespondenceCity.setAdapter((ArrayAdapter<String>) adapter);
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Permanent counterpart of the correspondence state set-up, with the same threshold and
     * watcher; its click writes state, city and checkCity.
     */
    private void setStateAutoCompleteView() {
        tvState.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        tvState.setThreshold(2);
        tvState.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    refreshAdapterState(s.toString());
                    etCity.setEnabled(true);
                } else {
                    etCity.setEnabled(false);
                }
            }
        });
        tvState.setOnItemClickListener((parent, view, position, id) -> {
            // Set before the city text is cleared so that change does not start a remote city
            // search.
            checkCity = true;
            state = stateList.get(0).getStateName();
            city = "";
            etCity.setText("");
            etCity.requestFocus();
            AppUiHelper.showToastFromContextResource(R.string.enter_city_error_text, AppContext.getInstance());
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Casts the host to MyProfileActivity, so this fragment must be hosted there; called from
     * onResume so the title is set again whenever the screen returns to the front.
     */
    private void setTitle() {
        ((MyProfileActivity) getActivity()).setActivityTitle(getString(R.string.address_details_text));
    }

    /**
     * ORs in the underline flag so other paint flags already set are kept.
     */
    private void setUnderlineToView(AppCompatTextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Starts a remote search once the text has three characters and its trimmed form is only
     * upper-case letters and spaces; any other character shows the invalid-city toast on each
     * change. Example: "BA" does nothing, "BAN" searches, "BAN1" shows the toast. checkCity
     * suppresses one change whatever its content, and the error on the city input is cleared on
     * every change.
     */
    private void setUpCitySearch() {
        etCity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String city = AppUiHelper.getTrimmedAutoCompleteText(etCity);
                if (inputCity.isErrorEnabled()) {
                    inputCity.setErrorEnabled(false);
                }
                if (!checkCity) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        // Length is taken from the raw text while the pattern test uses the
                        // trimmed text, so "  A" passes the length check and then matches.
                        if (s.toString().length() >= 3) {
                            if (city.matches("[A-Z\\s ]+")) {
                                startCitySearch();
                            } else {
                                AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
                            }
                        }
                    }
                }
                checkCity = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCity.setOnItemClickListener((parent, view, position, id) -> {
            // the list may already hold the results of a newer search, so take the picked item itself
            city = (String) parent.getItemAtPosition(position);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Correspondence counterpart of the city search, using checkCorrespondenceCity and the
     * correspondence state text.
     */
    private void setUpCorrespondenceCitySearch() {
        etCorrespondenceCity.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String city = AppUiHelper.getTrimmedAutoCompleteText(etCorrespondenceCity);
                if (inputCorrespondenceCity.isErrorEnabled()) {
                    inputCorrespondenceCity.setErrorEnabled(false);
                }
                if (!checkCorrespondenceCity) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.toString().length() >= 3) {
                            if (city.matches("[A-Z\\s ]+")) {
                                startCorrespondenceCitySearch();
                            } else {
                                AppUiHelper.showToastFromContextResource(R.string.enter_valid_city_error_text, AppContext.getInstance());
                            }
                        }
                    }
                }
                checkCorrespondenceCity = false;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etCorrespondenceCity.setOnItemClickListener((parent, view, position, id) -> {
            // the list may already hold the results of a newer search, so take the picked item itself
            correspondenceCity = (String) parent.getItemAtPosition(position);
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) AppContext.getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(tvCorrespondenceState.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Fills both forms only when a record was loaded; a missing part comes through as empty
     * strings from the getters. The state set-up runs again after the fields are written.
     */
    private void setUserAddressData() {
        if (ObjectUtils.isNotNull(userAddressDetailData)) {
            String permPinCode = getUserPermPinCode();
            tvState.setText(getUserPermState());
            etCity.setText(getUserPermCity());
            etPinCode.setText(permPinCode);

            setUserCorrespondenceAddress();
            setUserPermanentAddress();
            setStateAutoCompleteView();
            setCorrespondenceStateAutoCompleteView();
        }
    }

    /**
     * Also seeds correspondenceState and correspondenceCity with the loaded names, so an unchanged
     * correspondence address passes the picked-value checks in validation. It runs again when the
     * box is ticked, which puts the loaded values back over any edits.
     */
    private void setUserCorrespondenceAddress() {
        correspondenceState = getUserCorrespondenceState();
        correspondenceCity = getUserCorrespondenceCity();
        etUserCorrespondenceAddress1.setText(getUserCorrespondenceAddress1());
        etUserCorrespondenceAddress2.setText(getUserCorrespondenceAddress2());
        etUserCorrespondenceAddress3.setText(getUserCorrespondenceAddress3());
        etCorrespondenceCity.setText(getUserCorrespondenceCity());
        tvCorrespondenceState.setText(getUserCorrespondenceState());
        etCorrespondencePinCode.setText(getUserCorrespondencePinCode());
        etUserCorrespondenceAddress3.requestFocus();
    }

    /**
     * Writes the loaded permanent values into the fields but not into state or city, which keep
     * whatever a picked suggestion left there.
     */
    private void setUserPermanentAddress() {
        etUserAddress1.setText(getUserPermAddress1());
        etUserAddress2.setText(getUserPermAddress2());
        etUserAddress3.setText(getUserPermAddress3());
        etCity.setText(getUserPermCity());
        tvState.setText(getUserPermState());
        etPinCode.setText(getUserPermPinCode());
    }

    /**
     * The first listener dismisses the dialog and pops back to the previous screen; the second
     * only dismisses. Both read the alert field when clicked.
     */
    private void showAddressDetailSuccessDialog(String header, String message) {
        alert = DialogUtils.showBankDetailSuccessDialog(getContext(),
                new CustomOnClickListener(alert, (view, alert1) -> {
                    if (alert != null) {
                        alert.dismiss();
                        goToProfileFragment();
                    }
                }), view -> {
                    if (null != alert) {
                        alert.dismiss();
                    }
                }, header, message, false);

    }

    /**
     * Opens the picker only while fewer than MAX_UPLOAD_DOCUMENT_COUNT documents are held; at the
     * cap the tap does nothing. The list is created first so later adds in the callbacks and
     * onActivityResult have a target.
     */
    private void showAddressFileChooser(int documentType) {
        switch (documentType) {
            case CORRESPONDENCE_ADD_DOCUMENT_TYPE:
                if (!ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                    correspondenceAddressArrayList = new ArrayList<>();
                }
                if (correspondenceAddressArrayList.size() < MAX_UPLOAD_DOCUMENT_COUNT) {
                    showFileChooser();
                }
                break;
            case PERMANENT_ADD_DOCUMENT_TYPE:
                if (!ObjectUtils.isNotNull(permAddressArrayList)) {
                    permAddressArrayList = new ArrayList<>();
                }
                if (permAddressArrayList.size() < MAX_UPLOAD_DOCUMENT_COUNT) {
                    showPermanentAddressFileChooser();
                }
                break;
        }
    }

    /**
     * Confirm deletes the document at pos and closes the dialog; cancel only closes. The index is
     * applied to the list as it is when confirm is tapped.
     */
    private void showCorrespondingAddressDeleteDocDialog(int documentType, final int pos) {
        corrAddressDialog = DialogUtils.showDeleteDocumentConfirmationDialog(getActivity(), view -> {
            deleteAddressDocument(documentType, pos);
            if (ObjectUtils.isNotNull(corrAddressDialog)) {
                corrAddressDialog.dismiss();
            }
        }, view -> {
            if (ObjectUtils.isNotNull(corrAddressDialog)) {
                corrAddressDialog.dismiss();
            }
        });
    }

    /**
     * Builds a title-less, full-width dialog that loads the file into its image view with Glide;
     * the proceed button dismisses it and outside taps do not. requestWindowFeature has to come
     * before setContentView, which Android requires for window features.
     */
    private Dialog showDocumentViewDialog(Context context, File file) {
        Dialog dialog = new Dialog(context);
        View addrDocument = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addrDocument = inflater.inflate(R.layout.dialog_emod_address_document_view_layout, null);
        AppCompatImageView documentImage = addrDocument.findViewById(R.id.iv_address_document_view);
        AppCompatButton btnProceed = addrDocument.findViewById(R.id.btn_addr_document_proceed);

        Glide.with(context)
                .load(Uri.fromFile(file))
                .into(documentImage);
        InstrumentationCallbacks.setOnClickListenerCalled(btnProceed, new DialogDismissClickListener(dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(addrDocument);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * From Marshmallow on, the dispatcher checks the storage permissions and calls
     * showExternalStoragePermission once they are granted; on earlier versions permissions are
     * granted at install, so it is called directly.
     */
    private void showFileChooser() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            AddressDetailFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(AddressDetailFragment.this, PICK_DOCUMENT_REQUEST);
        } else {
            showExternalStoragePermission(PICK_DOCUMENT_REQUEST);
        }
    }

    private void showPermanentAddressDeleteDocDialog(int documentType, final int pos) {
        permAddressDialog = DialogUtils.showDeleteDocumentConfirmationDialog(getActivity(), view -> {
            deleteAddressDocument(documentType, pos);
            if (ObjectUtils.isNotNull(permAddressDialog)) {
                permAddressDialog.dismiss();
            }
        }, view -> {
            if (ObjectUtils.isNotNull(permAddressDialog)) {
                permAddressDialog.dismiss();
            }
        });
    }

    private void showPermanentAddressFileChooser() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            AddressDetailFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(AddressDetailFragment.this, PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST);
        } else {
            showExternalStoragePermission(PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST);
        }
    }

    /**
     * Only changes visibility; filling the permanent fields is left to onCheckedChanged.
     */
    private void showPermanentAddressLayout() {
        if (llPermanentAddressView.getVisibility() == View.GONE) {
            llPermanentAddressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a new modal progress dialog and stores it where hideProgressDialog and
     * saveUserAddressDetailResponse dismiss it.
     */
    private void showProgressDialog(String header, String message) {
        progressDialog = ProgressDialog.show(getActivity(), header, message);
    }

    /**
     * Queries the city list for the typed permanent state and city, both URL-encoded. On a valid
     * body that yields a non-empty list the suggestions are replaced; an empty result keeps the
     * old ones. Failures go to CityErrorListener. The tag is the full URL including the query, so
     * only a pending request for the same state and city text is cancelled.
     */
    private void startCitySearch() {
        pbCity.setVisibility(View.VISIBLE);
        String cityName = AppUiHelper.getTrimmedAutoCompleteText(etCity);
        String url = "https://service.example/";
        // S? and C? are placeholders for the state and city names
        url = AppUiHelper.concatStrings(url, "EmodificationService.svc/GetCityList?StateName=S?&CityName=C?".
                replace("S?", Uri.encode(tvState.getText().toString().trim())).
                replace("C?", Uri.encode(cityName)));
        try {
            Request<?> request;
            request = new CustomVolleyPostRequestWithTextPlain(Request.Method.GET,
                    url, null,
                    response -> {
                        pbCity.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            List<String> cities = DeserializeUtils.deserializeStateSearchResponse(response);
                            if (cities != null && cities.size() > 0) {
                                cityList = new ArrayList<>(cities);
                                setSearchCityAdapter(cities);
                            }
                        }
                    },
                    new CityErrorListener(this));
            // Same retry settings as the fetch: 60-second timeout, one retry, multiplier 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Correspondence counterpart of the city search, filling the correspondence suggestions and
     * using CorrespondenceCityErrorListener for failures.
     */
    private void startCorrespondenceCitySearch() {
        pbCorrespondenceCity.setVisibility(View.VISIBLE);
        String cityName = AppUiHelper.getTrimmedAutoCompleteText(etCorrespondenceCity);
        String url = "https://service.example/";
        // S? and C? are placeholders for the state and city names
        url = AppUiHelper.concatStrings(url, "EmodificationService.svc/GetCityList?StateName=S?&CityName=C?".
                replace("S?", Uri.encode(tvCorrespondenceState.getText().toString().trim())).
                replace("C?", Uri.encode(cityName)));
        try {
            Request<?> request;
            request = new CustomVolleyPostRequestWithTextPlain(Request.Method.GET,
                    url, null,
                    response -> {
                        pbCorrespondenceCity.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                            List<String> cities = DeserializeUtils.deserializeStateSearchResponse(response);
                            if (cities != null && cities.size() > 0) {
                                correspondenceCityList = new ArrayList<>(cities);
                                setSearchCorrespondenceCityAdapter(cities);
                            }
                        }
                    },
                    new CorrespondenceCityErrorListener(this));
            request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
            AppContext appContext = new AppContext();
            appContext.cancelPendingRequests(url);
            appContext.addToRequestQueue(request, url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An index past the end is ignored, so tapping the blank second label while only one document
     * is held does nothing.
     */
    private void viewAddressDocument(int documentType, int pos) {
        switch (documentType) {
            case CORRESPONDENCE_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(correspondenceAddressArrayList) && (pos < correspondenceAddressArrayList.size())) {
                    addressDocumentViewInDialog(correspondenceAddressArrayList.get(pos).getFileDocPath(), CORR_DOCUMENT_VIEW_ACTION);
                }
                break;
            case PERMANENT_ADD_DOCUMENT_TYPE:
                if (ObjectUtils.isNotNull(permAddressArrayList) && (pos < permAddressArrayList.size())) {
                    addressDocumentViewInDialog(permAddressArrayList.get(pos).getFileDocPath(), PERM_DOCUMENT_VIEW_ACTION);
                }
                break;
        }
    }

    /**
     * Handles documents returned through the activity result for the two pick codes: the returned
     * Uri is resolved to a file path, a duplicate path shows a toast, and a new path is appended
     * and the rows redrawn. The view action codes only log.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_DOCUMENT_REQUEST && resultCode == AppCompatActivity.RESULT_OK
                && null != data && null != data.getData()) {
            Uri selectedImageUri = data.getData();
            String picturePath = FilePath.getPath(getActivity(), selectedImageUri);
            // A null list counts as no duplicate and the add below is then skipped;
            // showAddressFileChooser creates the list before any pick starts.
            if (!isAddressDocumentAlreadyExists(correspondenceAddressArrayList, picturePath)) {
                File file = new File(picturePath);
                UserAddressDocumentModel userAddressDocumentModel = new UserAddressDocumentModel();
                userAddressDocumentModel.setFileName(file.getName());
                userAddressDocumentModel.setFileDocPath(picturePath);
                if (ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                    correspondenceAddressArrayList.add(userAddressDocumentModel);
                }
                if (!TextUtils.isEmpty(picturePath)) {
                    AppUiHelper.setTextFromResource(R.string.save_address_uploaded_text, tvAddressDocumentUpload);
                    ivAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_cheque));
                    if (ObjectUtils.isNotNull(correspondenceAddressArrayList)) {
                        setAddressDocumentView(correspondenceAddressArrayList, CORRESPONDENCE_ADD_DOCUMENT_TYPE);
                    }
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.document_already_exists_text, AppContext.getInstance());
            }
        } else if (requestCode == PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST && resultCode == AppCompatActivity.RESULT_OK
                && null != data && null != data.getData()) {
            Uri selectedImageUri = data.getData();
            String picturePath = FilePath.getPath(getActivity(), selectedImageUri);
            if (!isAddressDocumentAlreadyExists(permAddressArrayList, picturePath)) {
                File file = new File(picturePath);
                UserAddressDocumentModel userAddressDocumentModel = new UserAddressDocumentModel();
                userAddressDocumentModel.setFileName(file.getName());
                userAddressDocumentModel.setFileDocPath(picturePath);
                if (ObjectUtils.isNotNull(permAddressArrayList)) {
                    permAddressArrayList.add(userAddressDocumentModel);
                }
                if (!TextUtils.isEmpty(picturePath)) {
                    AppUiHelper.setTextFromResource(R.string.save_address_uploaded_text, tvPermanentAddressDocumentUpload);
                    ivPermanentAddressDocumentUpload.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_upload_cheque));
                    if (ObjectUtils.isNotNull(permAddressArrayList)) {
                        setAddressDocumentView(permAddressArrayList, PERMANENT_ADD_DOCUMENT_TYPE);
                    }
                }
            } else {
                AppUiHelper.showToastFromContextResource(R.string.document_already_exists_text, AppContext.getInstance());
            }
        } else if (requestCode == CORR_DOCUMENT_VIEW_ACTION) {
            ApplicationUtils.log(TAG, "view document called");
        } else if (requestCode == PERM_DOCUMENT_VIEW_ACTION) {
            ApplicationUtils.log(TAG, "view document called");
        }
    }

    /**
     * Ticking the box hides the permanent form and drops its documents, then reloads the
     * correspondence fields from the loaded record; unticking empties the permanent form, shows it
     * and refills it when a loaded permanent record exists. Both city flags are set first so these
     * text writes do not start city searches.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.checkbox_permanent_address) {
            checkCity = true;
            checkCorrespondenceCity = true;
            if (buttonView.isChecked()) {
                isPermanentAddressSelected = false;
                hidePermanentAddressLayout();
                setUserCorrespondenceAddress();
            } else {
                isPermanentAddressSelected = true;
                clearUserPermanentAddress();
                showPermanentAddressLayout();
                if (ObjectUtils.isNotNull(userPermanentAddressDetailData)) {
                    setUserPermanentAddress();
                }
            }
        }
    }

    /**
     * Routes clicks by view id. The upload-more links reuse the upload tile's click, so the same
     * request code and cap apply, and the type texts open their hidden spinners. Submit picks the
     * save path from whether the permanent form is shown.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_upload_address_document:
                addressDocumentUploadRequestCode = PICK_DOCUMENT_REQUEST;
                showAddressFileChooser(CORRESPONDENCE_ADD_DOCUMENT_TYPE);
                break;
            case R.id.rl_upload_permanant_address_document:
                addressDocumentUploadRequestCode = PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST;
                showAddressFileChooser(PERMANENT_ADD_DOCUMENT_TYPE);
                break;
            case R.id.btn_address_submit:
                ApplicationUtils.hideKeypad(AppContext.getInstance(), v);
                if (isPermanentAddressSelected) {
                    saveCorrAndPermAddress();
                } else {
                    saveCorrespondenceAddress();
                }
                break;
            case R.id.tv_corr_address_upload_more:
                rlAddressDocumentUpload.performClick();
                break;
            case R.id.tv_corr_address_upload_document_name:
                viewAddressDocument(CORRESPONDENCE_ADD_DOCUMENT_TYPE, 0);
                break;
            case R.id.tv_corr_address_upload_document_name_2:
                viewAddressDocument(CORRESPONDENCE_ADD_DOCUMENT_TYPE, 1);
                break;
            case R.id.ll_corr_doc_1_remove:
                showCorrespondingAddressDeleteDocDialog(CORRESPONDENCE_ADD_DOCUMENT_TYPE, 0);
                break;
            case R.id.ll_corr_doc_2_remove:
                showCorrespondingAddressDeleteDocDialog(CORRESPONDENCE_ADD_DOCUMENT_TYPE, 1);
                break;
            case R.id.tv_perm_address_upload_document_name:
                viewAddressDocument(PERMANENT_ADD_DOCUMENT_TYPE, 0);
                break;
            case R.id.tv_perm_address_upload_document_name_2:
                viewAddressDocument(PERMANENT_ADD_DOCUMENT_TYPE, 1);
                break;
            case R.id.tv_perm_address_upload_more:
                rlPermanentAddressDocumentUpload.performClick();
                break;
            case R.id.ll_perm_doc_1_remove:
                showPermanentAddressDeleteDocDialog(PERMANENT_ADD_DOCUMENT_TYPE, 0);
                break;
            case R.id.ll_perm_doc_2_remove:
                showPermanentAddressDeleteDocDialog(PERMANENT_ADD_DOCUMENT_TYPE, 1);
                break;
            case R.id.et_address_document_type:
                documentSpinner.performClick();
                break;
            case R.id.et_corresspondence_address_document_type:
                documentCorrespondenceSpinner.performClick();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_user_address, container, false);
        // Binding has to come before initializeResources, which uses the bound views and may fill
        // them from the database.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    /**
     * Forwards the result to the generated dispatcher, which calls showExternalStoragePermission
     * when the permissions were granted and showDeniedForPermission when they were denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        AddressDetailFragmentPermissionsDispatcher.handleExternalStoragePermissionResult(AddressDetailFragment.this, requestCode, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle();
    }

    /**
     * Shows a non-cancelable explanation whose only button asks for the permissions again with the
     * request code of the pick that was being started.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), (dialog, which) -> AddressDetailFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(this, addressDocumentUploadRequestCode))
                .setCancelable(false)
                .setMessage(AppContext.getInstance().getString(R.string.external_storage_read_permission_rationale))
                .show();
    }

    /**
     * Opens the picker for the address the code names, limited to the free slots: with one
     * correspondence document held the limit is 2 - 1 = 1. The paired callback adds the picked
     * images; other codes do nothing.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showExternalStoragePermission(int requestCode) {
        switch (requestCode) {
            case PICK_DOCUMENT_REQUEST:
                int corrDocCount = ObjectUtils.isNotNull(correspondenceAddressArrayList) ? correspondenceAddressArrayList.size() : 0;
                getCorrespondingAddressDocumentPickerObservable(MAX_UPLOAD_DOCUMENT_COUNT - corrDocCount).
                        forEach(correspondenceImageCallback);
                break;
            case PICK_PERMANENT_ADDRESS_DOCUMENT_REQUEST:
                int permDocCount = ObjectUtils.isNotNull(permAddressArrayList) ? permAddressArrayList.size() : 0;
                getPermanentAddressDocumentPickerObservable(MAX_UPLOAD_DOCUMENT_COUNT - permDocCount).
                        forEach(permanentImageCallback);
                break;
        }
    }

    /**
     * Shows the progress dialog before running, posts the address on the worker thread, and passes
     * the response body back on the main thread; result keeps a copy of that body.
     */
    private class UploadAddressDetailTask extends AsyncTask<Void, Void, String> {
        String result = "";

        public UploadAddressDetailTask() {
        }

        protected String saveInBackground() {
            result = saveUserAddressDetail();
            return result;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            return saveInBackground();
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            saveUserAddressDetailResponse(response);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog(AppContext.getInstance().getString(R.string.loading_message),
                    AppContext.getInstance().getString(R.string.please_wait_message));
        }
    }
}
