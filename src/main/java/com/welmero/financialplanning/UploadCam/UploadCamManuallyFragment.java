/*
 * Lets the user pick a PDF statement and resolve it to a local path. It then uploads the file with
 * a password as a multipart request and flattens the parsed reply into one row per folio entry,
 * which is posted again through ConnectionFactory. Control runs from onClick to showFileChooser,
 * through the permissions dispatcher when MarshmallowUtils.isMarshmallowDevice is true, and on to
 * onActivityResult, which sets filePath. The upload button leads to uploadMultipart, whose
 * completion callback calls updateStatementToServer and then uploadPdfStatementToServer. The
 * second request ends in onResponse (request id 9006) or onError, which hide the progress dialog.
 * filePath, statementDataList, requestData and progressDialog are instance state shared across
 * these steps, so a file must be picked before an upload can start.
 */
package com.welmero.financialplanning.UploadCam;

import app.text.AppUiHelper;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.Folio_items;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.Order_items;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.UploadCamsMainResponse;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.UploadCamsResponse;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.request.UploadStatementData;
import com.welmero.financialplanning.proguardExcluded.models.uploadcams.request.UploadStatementRequestMain;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.FileUtil;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * A Upload CAM Manually Fragment.
 */
@RuntimePermissions
public class UploadCamManuallyFragment extends BaseFragment implements ConnectionListener, View.OnClickListener {

    /**
     * Request code passed to startActivityForResult and checked in onActivityResult, so results
     * for any other code are ignored there.
     */
    private int PICK_PDF_REQUEST = 1;
    public static final int REQUEST_STORAGE_PERMISSIONS = 100;
    public static final String TAG = UploadCamManuallyFragment.class.getSimpleName();


  /**
   * The four view fields are null until ButterKnife.bind runs in onCreateView. Tapping
   * edtChooseFile or imgAttachment opens the chooser, and edtChooseFile then shows the picked
   * file's name.
   */
  @BindView(R.id.edtChooseFile)
    EditText edtChooseFile;

    /**
     * Read trimmed on each upload click; an empty value stops the upload before any network check.
     */
    @BindView(R.id.edtCAMSPassword)
    EditText edtCAMSPassword;

    @BindView(R.id.btnUploadStatement)
    AppCompatButton btnUploadStatement;

    @BindView(R.id.imgAttachment)
    AppCompatImageView imgAttachment;


    /**
     * One dialog shared by the multipart upload and the follow-up request; showProgressDialog
     * reuses it while it is still showing.
     */
    private ProgressDialog progressDialog;
    Uri selectedFileUri;
    /**
     * Set only in onActivityResult, and reset to "" when the pick is rejected. uploadMultipart
     * refuses to start while it is empty.
     */
    String filePath;
    /**
     * Gets the PAN of every order that has folio items; the Set keeps a single copy of each PAN.
     */
    Set<String> panNumbers = new HashSet<>();
    String password = "";
    /**
     * Holds the reply parsed from the last completed multipart upload.
     */
    UploadCamsMainResponse uploadResponse;
    /**
     * A single request object reused for every follow-up post; uploadPdfStatementToServer
     * overwrites its fields before each send.
     */
    UploadStatementRequestMain requestData = new UploadStatementRequestMain();
    /**
     * Cleared and refilled from each upload reply, then handed to requestData as its data.
     */
    List<UploadStatementData> statementDataList = new ArrayList<>();
    /**
     * Kept in a field so that the dialog's own button listener can dismiss it.
     */
    private Dialog m_dialog;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upload_cam_new, container, false);
        // Binding must come before initializeResources, which sets listeners on the bound fields
        // and would fail on null views.
        ButterKnife.bind(this, view);
        initializeResources();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        eventAddInvestmentChooseFileImpression();
    }

    private void eventAddInvestmentChooseFileImpression() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADD_INVESTMENTS_CHOOSEFILE(), EventTypeConstants.Companion.getIMPRESSION(),
                EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_ADD_INVESTMENTS_CHOOSEFILE(), EventIDConstants.Companion.get5_4_0_0_0(), "");
    }


    private void initializeResources() {
        // Routes clicks from all three views to onClick.
        edtChooseFile.setOnClickListener(this);
        btnUploadStatement.setOnClickListener(this);
        imgAttachment.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set only when the host is UploadCamActivity; any other host is left
        // unchanged.
        if (getActivity() instanceof UploadCamActivity) {
            ((UploadCamActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.add_investment_choose_file_heading));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Both the text field and the attachment icon open the same chooser.
            case R.id.edtChooseFile:
            case R.id.imgAttachment:
                showFileChooser();

                break;

            case R.id.btnUploadStatement:

                // The click is recorded before validation, so it is logged even when the upload is
                // refused.
                eventUploadStatement();

                password = AppUiHelper.getTrimmedEditText(edtCAMSPassword);
                if (!TextUtils.isEmpty(password)) {
                    // Checked only after a non-empty password, so an empty password shows its own
                    // message first.
                    if (NetworkUtils.isConnected(AppContext.getInstance())) {
                        CleverTapManager.sendCommonEvent(AppContext.getInstance(), "PF-SChosefile-BnUploadStatement");

                        // uploadMultipart still checks that a file was picked.
                        uploadMultipart(password);

                    } else {
                        AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
                    }
                } else {
                    ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_password));

                }
                break;

            default:
                break;
        }
    }

    private void eventUploadStatement() {
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_ADD_INVESTMENTS_CHOOSEFILE(), EventTypeConstants.Companion.getCLICK(),
                EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getUPLOAD_STATEMENT(), EventIDConstants.Companion.get5_4_1_0_0(), "");
    }

    /**
     * method used to show file chooser
     */
    private void showFileChooser() {
        // Permissions go through the dispatcher in this branch; otherwise the chooser opens
        // directly.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            UploadCamManuallyFragmentPermissionsDispatcher.checkStoragePermissionAndShow(this);
        } else {
            showExternalStoragePermission();
        }
    }

    /**
     * Reached through the dispatcher only once both storage permissions are held or granted. It
     * asks for any content of type application/pdf, wrapped in a system chooser.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showExternalStoragePermission() {
        Intent intent = new Intent();
        intent.setType("application/pdf");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PICK_PDF_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a successful pick for this request while the fragment is attached. In any
        // other case filePath and the text field keep their previous values.
        if (requestCode == PICK_PDF_REQUEST && resultCode == Activity.RESULT_OK && null != data && null != data.getData() && isAdded()) {
            selectedFileUri = data.getData();

            // The path is resolved in up to three steps: FilePath, then a cache copy of the content
            // under its display name, then the Uri's own path. Each step runs only when the
            // previous one gave null.
            filePath = FilePath.getPath(AppContext.getInstance(), selectedFileUri);

            if (filePath == null) {
                try {
                    filePath = getUriFromCursor(getContext(), selectedFileUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (filePath == null) {
                    filePath = selectedFileUri.getPath();
                }
            }

            // Only paths ending in ".pdf" or ".PDF" are accepted, so "stmt.Pdf" is rejected. For
            // "/cache/stmt.pdf" the field shows "stmt.pdf".
            if (!TextUtils.isEmpty(filePath) && (filePath.endsWith(".pdf") || filePath.endsWith(".PDF"))) {

                File file = new File(filePath);
                edtChooseFile.setText(file.getName());
            } else {
                AppUiHelper.showToastFromContextResource(R.string.msg_pdf_format_file_required, AppContext.getInstance());
                // Clearing filePath makes a later upload click show the select-file message
                // instead of sending a rejected file.
                filePath = "";
                edtChooseFile.setText("");
                edtChooseFile.clearFocus();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher acts only on its own request code and ignores every other code.
        UploadCamManuallyFragmentPermissionsDispatcher.onStoragePermissionResult(this, requestCode, grantResults);
    }


    /**
     * Copies the picked document into the cache folder under the display name of the first row and
     * returns that path. Callers must catch exceptions: a null cursor, an empty result, a missing
     * name column or an unreadable document makes this throw.
     */
    public static String getUriFromCursor(Context context, Uri uri) throws IOException {
        final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        String filename;
        try {
            int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
            cursor.moveToFirst();
            filename = cursor.getString(nameIndex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The returned path comes from FileUtil's copy of the content, not from the name read
        // through the cursor.
        String path = FileUtil.getFileFromUri(context, uri).getPath();

        // Only one leading "raw:" is removed, so "raw:/storage/a.pdf" becomes "/storage/a.pdf".
        if (path.startsWith("raw:")) {
            path = path.replaceFirst("raw:", "");
        }
        return path;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Sends filePath as form field "file" and the password as text field "password". The upload
     * gets a fresh UUID as its id, so every call is a separate upload. The delegate hides the
     * progress dialog in each of its end states and, on success, passes the reply on to
     * updateStatementToServer.
     */
    public void uploadMultipart(final String password) {


        if (TextUtils.isEmpty(filePath)) {
            AppUiHelper.showToastFromContextResource(R.string.please_select_your_pdf_file_and_retry_message, AppContext.getInstance());
        } else {

            try {
                final String uploadId = UUID.randomUUID().toString();

                //Creating a multi part request
                new MultipartUploadRequest(getActivity(), uploadId, "https://upload.example/cams")
                        .addFileToUpload(filePath, "file")
                        .addParameter("password", password) //Adding text parameter to the request

                        .setDelegate(new UploadStatusDelegate() {
                            @Override
                            public void onProgress(Context context, UploadInfo uploadInfo) {
                            }

                            // The message is chosen in order: the server body's "errordesc" field,
                            // then the exception's message, then the generic upload error. A body
                            // that is not JSON lands in the catch and shows the generic error.
                            @Override
                            public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                                hideProgressDialog();
                                try {
                                    if (ObjectUtils.isNotNull(serverResponse) && ObjectUtils.isNotNull(serverResponse.getBody()) && serverResponse.getBody().length > 0) {
                                        String responseStr = new String(serverResponse.getBody());
                                        JSONObject responseObj = new JSONObject(responseStr);
                                        if (ObjectUtils.isNotNull(responseObj) && responseObj.has("errordesc")) {
                                            ApplicationUtils.showToast(AppContext.getInstance(), responseObj.getString("errordesc"));
                                        } else if (ObjectUtils.isNotNull(exception) && !TextUtils.isEmpty(exception.getMessage())) {
                                            ApplicationUtils.showToast(AppContext.getInstance(), exception.getMessage());
                                        } else {
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_uploading_file_message));
                                        }
                                    } else if (ObjectUtils.isNotNull(exception) && !TextUtils.isEmpty(exception.getMessage())) {
                                        ApplicationUtils.showToast(AppContext.getInstance(), exception.getMessage());
                                    } else {
                                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_uploading_file_message));
                                    }

                                } catch (Exception e) {
                                    AppUiHelper.showToastFromContextResource(R.string.error_uploading_file_message, AppContext.getInstance());
                                }
                            }

                            @Override
                            public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                                hideProgressDialog();
                                try {
                                    String responseBody = "";
                                    if (ObjectUtils.isNotNull(serverResponse.getBody())) {
                                        //Compose all serverResponse body bytes to responseBody
                                        responseBody = new String(serverResponse.getBody(), "UTF-8");
                                    }
                                    ApplicationUtils.log(TAG, "str=" + responseBody);
                                    if (!TextUtils.isEmpty(responseBody)) {
                                        uploadResponse = DeserializeUtils.deSerializeResponse(responseBody, UploadCamsMainResponse.class);
                                        if (uploadResponse != null) {
                                            if (uploadResponse.getSuccess()) {

                                                if (ObjectUtils.isNotNull(uploadResponse) && ObjectUtils.isNotNull(uploadResponse.getOrder_itemsList()) && uploadResponse.getOrder_itemsList().size() > 0) {
                                                    updateStatementToServer(uploadResponse);
                                                } else {
                                                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getResources().getString(R.string.msg_upload_correct_cams_statement));
                                                }
                                            } else {

                                                if (!TextUtils.isEmpty(uploadResponse.getError_message())) {
                                                    ApplicationUtils.showToast(AppContext.getInstance(), uploadResponse.getError_message().trim());
                                                } else {
                                                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_uploading_file_message));
                                                }
                                            }
                                        } else {
                                            ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_uploading_file_message));
                                        }
                                    }
                                } catch (Exception e) {
                                    // Errors here are logged and the generic upload error is shown.
                                    ApplicationUtils.log(TAG, "Exception = " + e.getMessage());
                                    AppUiHelper.showToastFromContextResource(R.string.error_uploading_file_message, AppContext.getInstance());
                                }
                            }

                            // A cancelled upload only hides the dialog and shows no message.
                            @Override
                            public void onCancelled(Context context, UploadInfo uploadInfo) {
                                ApplicationUtils.log(TAG, "onCancelled = ");
                                hideProgressDialog();

                            }
                        })
                        .setMaxRetries(1)
                        .startUpload();


                // The dialog is shown after startUpload returns, and the delegate callbacks hide
                // it again.
                showProgressDialog();
            } catch (Exception exc) {
                // Errors raised while building or starting the request are shown with their own
                // message, and no upload takes place.
                hideProgressDialog();
                ApplicationUtils.showToast(AppContext.getInstance(), exc.getMessage());
            }
        }
    }


    /**
     * Builds one UploadStatementData per folio item, copying scheme, folio, advisor and PAN from
     * the parent order and date, NAV, units and narration from the item. Orders without folio
     * items add no rows, so orders with 3 and 0 items give 3 rows. Any exception is printed, and
     * no follow-up request is sent.
     */
    private void updateStatementToServer(UploadCamsMainResponse response) {

        if (response != null && ObjectUtils.isNotNull(response.getOrder_itemsList()) && response.getOrder_itemsList().size() > 0) {
            try {
                // Cleared first so rows from an earlier reply are not sent again.
                statementDataList.clear();
                for (int i = 0, response_size = response.getOrder_itemsList().size(); i < response_size; i++) {

                    // reset per folio row; set from the parsed amount, or from units when that is not positive
                    double fAmount = 0.0;
                    Order_items orders = response.getOrder_itemsList().get(i);
                    List<Folio_items> folios = orders.getFolio_itemsList();
                    if (folios != null && folios.size() > 0) {
                        for (Folio_items item : folios) {
                            UploadStatementData data = new UploadStatementData();
                            fAmount = 0.0;

                            // Added once per folio item; the Set drops repeats of the same PAN.
                            panNumbers.add(orders.getPan());
                            data.setSchemeRTACode(orders.getScheme_rta_code());
                            data.setSchemeName(orders.getScheme_name());
                            data.setFolio(orders.getFolio());
                            data.setAdvisorCode(orders.getAdvisor_code());
                            data.setPan(orders.getPan());

                            data.setBuysell(item.getBuysell());
                            data.setDate(item.getDate());
                            data.setNav(item.getNav());

                            String units = item.getUnits();
                            // Units are set only when present; otherwise the row's units stay
                            // unset.
                            if (!TextUtils.isEmpty(units)) {
                                data.setUnits(units);
                            }


                            String amount = item.getAmount();

                            // The amount is reformatted by GoalUtils and parsed. A positive value
                            // is used as is; otherwise the parsed units are added to 0.0, so
                            // amount "0" with units "12.5" gives 12.5 if the units parse to 12.5.
                            // An empty amount leaves 0.0.
                            if (!TextUtils.isEmpty(amount)) {
                                String tempStr = GoalUtils.getAmmountWith2Digits(amount);
                                if (ObjectUtils.getFloatFromString(tempStr) > 0) {
                                    fAmount = ObjectUtils.getFloatFromString(tempStr);
                                } else {
                                    fAmount += ObjectUtils.getFloatFromString(item.getUnits());
                                }
                            }

                            // The amount is stored as text through string concatenation, so 0.0
                            // becomes "0.0". MapID and ProductID are sent as fixed "0".
                            data.setAmount("" + fAmount);
                            data.setMapID("0");
                            data.setProductID("0");
                            data.setNarration(item.getNarration());
                            statementDataList.add(data);

                        }


                    }


                }

                // Called after every order has been processed; no request is sent when no rows
                // were built.
                uploadPdfStatementToServer(response);


            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
    }

    /**
     * Posts the rows as JSON to "uploadcams_v2" with transaction type "I". A guest sends the temp
     * id as AngelID and the party code as EmailID; any other user sends the party code as AngelID.
     * When the reply has investor info, its email replaces EmailID, including a guest's party
     * code.
     */
    private void uploadPdfStatementToServer(UploadCamsMainResponse response) {

        if (ObjectUtils.isNotNull(statementDataList) && statementDataList.size() > 0) {
            showProgressDialog();
            requestData.setData(statementDataList);
            requestData.setTransType("I");
            if (TradeLoginManager.isGuestUser()) {
                requestData.setAngelID(TradeLoginManager.getTempId());
                requestData.setEmailID(TradeLoginManager.getPartyCode());
            } else {
                requestData.setAngelID(TradeLoginManager.getPartyCode());
            }
            if (response != null && response.getInvestor_info() != null) {
                requestData.setEmailID(response.getInvestor_info().getEmail());
            }
            ConnectionFactory<UploadCamsResponse> uploadImageConnectionFactory = new ConnectionFactory<>(this, UploadCamsResponse.class, "uploadcams_v2", getActivity());
            uploadImageConnectionFactory.setPostParams(ApplicationUtils.toJson(requestData));
            // 9006 is the request id that onResponse matches; the reply comes back to this
            // fragment as the ConnectionListener.
            uploadImageConnectionFactory.createConnection(9006);

        }
    }

    @Override
    public void onResponse(int jobId, int requestId, Response response) {

        switch (requestId) {
            case 9006:
                hideProgressDialog();
                UploadCamsResponse responseData = (UploadCamsResponse) response;
                if (responseData.isSuccess()) {
                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.statement_updated_successfully_message));
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.error_authentication, AppContext.getInstance());
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, int requestId, String errorMsg, Response errorData) {

        hideProgressDialog();
        m_dialog = DialogUtils.showFpCamsErrorDialog(getActivity(), "Uploaded CAMS rejected", errorMsg, v -> m_dialog.dismiss());
    }


    /**
     * Does nothing once the fragment is detached, or when no dialog is showing.
     */
    protected void hideProgressDialog() {
        if (isAdded())
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
    }


    /**
     * A new dialog is created only when none is showing, so the calls in uploadMultipart and
     * uploadPdfStatementToServer never stack two dialogs. The four-argument ProgressDialog.show
     * gives an indeterminate, non-cancelable dialog.
     */
    protected void showProgressDialog() {
        if (isAdded() && getActivity() != null) {
            if (progressDialog == null || !progressDialog.isShowing())
                progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
    }


}
