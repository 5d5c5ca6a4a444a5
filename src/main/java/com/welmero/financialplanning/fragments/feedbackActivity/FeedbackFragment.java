/*
 * Collects a feedback report (category, preferred contact mode, free-text description and an
 * optional image) and posts it as a multipart upload together with the logged-in user's details
 * read from TradeLoginManager. onCreateView binds the views and wires the listeners. Taps on
 * category labels and the radio group fill the selectedFeedbackCategory and communicationMode
 * fields that submit reads. Picking an image goes through the storage-permission dispatcher, then
 * startActivityForResult, then onActivityResult, which sets filePath. A successful server response
 * opens a dialog whose button resets the form and leaves the screen.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCam.FilePath;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.io.File;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

import app.text.AppUiHelper;

/**
 * Storage permission requests are routed through FeedbackFragmentPermissionsDispatcher, which
 * calls back into showExternalStoragePermission once access is held.
 */
@RuntimePermissions
public class FeedbackFragment extends Fragment implements View.OnClickListener, HelperInterface {

    public static final int DEFAULT_CODE = 0;
    /**
     * Request code that ties the image-picker launch in showExternalStoragePermission to the
     * result branch in onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 2351;
    private static final String TAG = FeedbackFragment.class.getSimpleName();

    @BindView(R.id.scroll_view_root_feedback)
    NestedScrollView feedbackRootScrollView;
    @BindView(R.id.editText_feedback)
    AppCompatEditText feedbackEditText;
    @BindView(R.id.text_view_refund)
    AppCompatTextView categoryFeedbackTextView;
    @BindView(R.id.text_view_fund_transfer)
    AppCompatTextView categoryFundTransferTextView;
    @BindView(R.id.text_view_order_visibility)
    AppCompatTextView categoryOrderVisibilityTextView;
    @BindView(R.id.text_view_others)
    AppCompatTextView categoryOtherTextView;
    @BindView(R.id.text_view_attach_file)
    AppCompatTextView attachFileTextView;
    @BindView(R.id.text_view_chosefile)
    AppCompatTextView choseFileTextView;
    @BindView(R.id.button_submit)
    AppCompatButton submitButton;
    @BindView(R.id.button_remove_attached_file)
    AppCompatImageView discardAttachedFileButton;

    @BindView(R.id.text_view_character_count)
    AppCompatTextView characterCountTextView;

    @BindView(R.id.text_view_new_feature_request)
    AppCompatTextView categoryNewFeatureTextView;
    @BindView(R.id.communication_radio_grp)
    RadioGroup communicationModeRadioGrp;
    @BindView(R.id.radio_button_email)
    AppCompatRadioButton emailRadioButton;
    @BindView(R.id.radio_button_call)
    AppCompatRadioButton callRadioButton;

    /**
     * Absolute path of the attached image; an empty string means nothing is attached, and
     * uploadMultipart only sends a file when this is non-empty and exists on disk.
     */
    private String filePath;
    private String remainingCharacterString;
    private String attachScreenshotString;

    private String angelId;
    private String mobileNumber;
    private String email;
    private String userType;
    private String clientName;
    /**
     * Holds the visible label text of the tapped category view, not an id, so that text is what
     * the server and the event receive; an empty string counts as "not chosen" in validationCheck.
     */
    private String selectedFeedbackCategory;
    /**
     * "E" for email, "M" for call, empty when no radio button is checked.
     */
    private String communicationMode;
    private ProgressDialog progressDialog;
    private Dialog alert;

    private final TextWatcher remainingCharacterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {

        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        // Shows how many of 1000 characters are left after each edit, e.g. 250 typed characters
        // give "750 " followed by the characters_remaining string.
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            int length = 1000 - s.length();
            characterCountTextView.setText(String.valueOf(length) + " " + remainingCharacterString);
        }
    };

    /**
     * Skipped while the fragment is not attached, so upload callbacks arriving after the fragment
     * is gone do not touch the dialog.
     */
    protected void hideProgressDialog() {

        if (isAdded()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Runs after the success dialog is confirmed: it puts every view and field back to the empty
     * state and then triggers the activity's back navigation, so the screen closes.
     */
    private void clearSelections() {
        clearTextSelections();
        discardAttachedFileButton.setVisibility(View.GONE);
        communicationModeRadioGrp.clearCheck();
        feedbackEditText.setText("");
        resetAttachedTextView();
        filePath = "";
        communicationMode = "";
        selectedFeedbackCategory = "";
        // Must stay last, since the resets above use views that back navigation may tear down.
        getActivity().onBackPressed();
    }

    /**
     * Returns all five category labels to the grey unselected background; onClick calls it before
     * highlighting one, so at most one label looks selected.
     */
    public void clearTextSelections() {

        if (ObjectUtils.isNotNull(categoryFundTransferTextView)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.feedback_background_grey_rounded_border, this.categoryFundTransferTextView);
        }

        if (ObjectUtils.isNotNull(categoryOrderVisibilityTextView)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.feedback_background_grey_rounded_border, this.categoryOrderVisibilityTextView);
        }

        if (ObjectUtils.isNotNull(categoryFeedbackTextView)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.feedback_background_grey_rounded_border, this.categoryFeedbackTextView);
        }

        if (ObjectUtils.isNotNull(categoryNewFeatureTextView)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.feedback_background_grey_rounded_border, this.categoryNewFeatureTextView);
        }

        if (ObjectUtils.isNotNull(categoryOtherTextView)) {
            AppUiHelper.setBackgroundDrawableFromContext(R.drawable.feedback_background_grey_rounded_border, this.categoryOtherTextView);
        }
    }

    /**
     * Starts the form with empty selections and copies the user's identity fields once, at view
     * creation; later changes in TradeLoginManager are not picked up until the view is rebuilt.
     */
    private void initializeDataValues() {
        filePath = "";
        userType = "";
        communicationMode = "";
        selectedFeedbackCategory = "";
        angelId = TradeLoginManager.getPartyCode();
        mobileNumber = TradeLoginManager.getMobileNumber();
        email = TradeLoginManager.getEmail();

        clientName = TradeLoginManager.getUserName();
        // An empty or null user name is sent as "Guest".
        if (TextUtils.isEmpty(clientName)) {
            clientName = "Guest";
        }

        // A trading client is labelled "Trade" even if it is also an MF user, because this check
        // comes first.
        if (TradeLoginManager.isTradingClient()) {
            userType = "Trade";
        } else if (TradeLoginManager.isMFUser()) {
            userType = "MF";
        } else {
            userType = "Guest";
        }

    }

    private void initializeRadioGroupListener() {
        // Clearing the group (clearCheck in clearSelections) reports an id that matches neither
        // button, which resets the mode to empty.
        communicationModeRadioGrp.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radio_button_email) {
                communicationMode = "E";
            } else if (checkedId == R.id.radio_button_call) {
                communicationMode = "M";
            } else {
                communicationMode = "";
            }
        });
    }

    /**
     * Uses the ButterKnife-bound views, so it must run after ButterKnife.bind in onCreateView.
     */
    private void initializeResources() {

        feedbackEditText.setOnTouchListener(FeedbackEditTouchListener.instance);

        // Both strings are cached here because the text watcher and resetAttachedTextView read
        // them on every change.
        remainingCharacterString = getResources().getString(R.string.characters_remaining);

        attachScreenshotString = getResources().getString(R.string.attach_screenshot);

        categoryFundTransferTextView.setOnClickListener(this);
        categoryOrderVisibilityTextView.setOnClickListener(this);

        categoryFeedbackTextView.setOnClickListener(this);
        categoryNewFeatureTextView.setOnClickListener(this);
        categoryOtherTextView.setOnClickListener(this);

        attachFileTextView.setOnClickListener(this);
        choseFileTextView.setOnClickListener(this);
        choseFileTextView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        discardAttachedFileButton.setOnClickListener(this);

        feedbackEditText.addTextChangedListener(remainingCharacterTextWatcher);

        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        feedbackEditText.setTypeface(tf, Typeface.BOLD);

        initializeRadioGroupListener();
        // Ends by resetting the data fields, so a rebuilt view starts with no category, mode or
        // attachment.
        initializeDataValues();

    }

    /**
     * Restores the "attach screenshot" prompt in grey after an attachment is removed or the form
     * is cleared.
     */
    private void resetAttachedTextView() {
        attachFileTextView.setText(attachScreenshotString);
        AppUiHelper.setTextColorFromContext(R.color.color_909090, attachFileTextView);
    }

    /**
     * For a content Uri it reads the DISPLAY_NAME column from the resolver; if that yields
     * nothing, or the scheme is not content, it falls back to the last path segment, e.g.
     * "/storage/pics/a.png" gives "a.png".
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                // The cursor is closed in finally so it is released even if reading the column
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (!ObjectUtils.isNotNull(result)) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only handles the image picker's result; cancelled picks and other request codes leave
        // the current attachment unchanged.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            if (ObjectUtils.isNotNull(data) && ObjectUtils.isNotNull(data.getData())) {
                discardAttachedFileButton.setVisibility(View.VISIBLE);
                // FilePath.getPath turns the picked Uri into a file-system path, which the upload
                // needs to attach the file.
                this.filePath = FilePath.getPath(getActivity(), data.getData());

                if (!TextUtils.isEmpty(filePath)) {
                    String fileName = new File(filePath).getName();
                    File file = new File(filePath);
                    if (file.exists()) {
                        attachFileTextView.setText(fileName);
                        AppUiHelper.setTextColorFromContext(R.color.blue_color, attachFileTextView);
                    } else {
                        attachFileTextView.setText(getString(R.string.file_does_not_exist_text));
                        discardAttachedFileButton.setVisibility(View.GONE);
                    }
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Category labels share one pattern: clear all highlights, store the tapped label's text
        // as the category, then paint that label yellow.
        switch (v.getId()) {

            case R.id.text_view_chosefile:
                showFileChooser();
                break;

            // Discarding only clears the path and restores the prompt; the picked file itself is
            // not touched.
            case R.id.button_remove_attached_file:
                filePath = "";
                discardAttachedFileButton.setVisibility(View.GONE);
                resetAttachedTextView();
                break;

            case R.id.text_view_fund_transfer:
                clearTextSelections();
                if (ObjectUtils.isNotNull(categoryFundTransferTextView)) {
                    setSelectedTextViewValue(categoryFundTransferTextView);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.rounded_yellow_button, this.categoryFundTransferTextView);
                }
                break;

            case R.id.text_view_order_visibility:
                clearTextSelections();
                if (ObjectUtils.isNotNull(categoryOrderVisibilityTextView)) {
                    setSelectedTextViewValue(categoryOrderVisibilityTextView);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.rounded_yellow_button, this.categoryOrderVisibilityTextView);
                }
                break;

            case R.id.text_view_refund:
                clearTextSelections();
                if (ObjectUtils.isNotNull(categoryFeedbackTextView)) {
                    setSelectedTextViewValue(categoryFeedbackTextView);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.rounded_yellow_button, this.categoryFeedbackTextView);
                }
                break;

            case R.id.text_view_new_feature_request:
                clearTextSelections();
                if (ObjectUtils.isNotNull(categoryNewFeatureTextView)) {
                    setSelectedTextViewValue(categoryNewFeatureTextView);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.rounded_yellow_button, this.categoryNewFeatureTextView);
                }
                break;

            case R.id.text_view_others:
                clearTextSelections();
                if (ObjectUtils.isNotNull(categoryOtherTextView)) {
                    setSelectedTextViewValue(categoryOtherTextView);
                    AppUiHelper.setBackgroundDrawableFromContext(R.drawable.rounded_yellow_button, this.categoryOtherTextView);
                }
                break;

            // The order is: category, contact mode and network via validationCheck, then a
            // non-empty description. Only then is the upload started and the same values passed to
            // CleverTapManager.sendFeedbackEvent.
            case R.id.button_submit:

                if (validationCheck()) {

                    if (ObjectUtils.isNotNull(feedbackEditText) && !AppUiHelper.isObjectTextEmpty(feedbackEditText)) {
                        String description = feedbackEditText.getText().toString();
                        uploadMultipart(filePath, angelId, selectedFeedbackCategory, communicationMode, description, clientName, mobileNumber, email, userType);
                        // This runs as soon as the upload is queued, before any server response,
                        // so it also runs for uploads that later fail.
                        CleverTapManager.sendFeedbackEvent(AppContext.getInstance(), mobileNumber, email, ApplicationUtils.getAppVersion(), selectedFeedbackCategory, communicationMode, description);

                    } else {
                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.please_describe_your_experience));
                    }
                }
                break;
        }
    }

    /**
     * Checks in a fixed order and shows a toast for the first failure only: an empty category,
     * then an empty contact mode, then no network; returns true only when none apply.
     */
    private boolean validationCheck() {

        if (ObjectUtils.isNotNull(selectedFeedbackCategory) && ObjectUtils.isEmpty(selectedFeedbackCategory)) {
            AppUiHelper.showToastFromResourcesContext(R.string.select_feedback_category, AppContext.getInstance());
        } else if (ObjectUtils.isNotNull(communicationMode) && ObjectUtils.isEmpty(communicationMode)) {
            AppUiHelper.showToastFromResourcesContext(R.string.select_communication_mode, AppContext.getInstance());
        } else if (!NetworkUtils.isConnected(AppContext.getInstance())) {
            AppUiHelper.showToastFromResourcesContext(R.string.no_network_error, AppContext.getInstance());
        } else {
            return true;
        }

        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_feedback, container,
                false);
        // Binding must come before initializeResources, which dereferences the bound views.
        ButterKnife.bind(this, rootView);

        initializeResources();
        // FeedbackLayoutListener gets the fragment and root view and is called on every global
        // layout pass of this view tree.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new FeedbackLayoutListener(this, rootView));
        return rootView;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant result so the dispatcher can open the picker or explain the denial.
        FeedbackFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);

    }

    /**
     * Opens the system image chooser; it is reached directly or through the dispatcher once both
     * storage permissions are granted.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showExternalStoragePermission() {

        Intent intent = new Intent();
        intent.setType("image/*");

        // Devices above API level 26 use ACTION_PICK, older ones use ACTION_GET_CONTENT, both
        // restricted to image MIME types.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            intent.setAction(Intent.ACTION_PICK);
        } else {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        }
        startActivityForResult(Intent.createChooser(intent, "Select Image File"), PICK_IMAGE_REQUEST);
    }

    /**
     * When MarshmallowUtils.isMarshmallowDevice() is true the permission check runs first;
     * otherwise the chooser opens directly.
     */
    private void showFileChooser() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            FeedbackFragmentPermissionsDispatcher.requestExternalStoragePermissionWithCheck(this);
        } else {
            showExternalStoragePermission();
        }
    }

    private void setSelectedTextViewValue(AppCompatTextView textView) {
        selectedFeedbackCategory = textView.getText().toString();
    }

    /**
     * The lambda reads the alert field at click time, by which point it holds the dialog returned
     * by showFeedbackDialog; confirming dismisses it and resets the form.
     */
    private void showAlertDialog() {
        alert = DialogUtils.showFeedbackDialog(getContext(), new CustomOnClickListener(alert, (view, dialogFragment) -> {
            if (alert != null) {
                alert.dismiss();
                clearSelections();
            }
        }));
    }

    /**
     * Queues a multipart POST with the form data and an optional image, then shows a blocking
     * progress dialog; the delegate callbacks dismiss it and report the outcome.
     */
    public void uploadMultipart(String filePath, String angelId, String issueCategory,
                                String communicationMode, String issueDescription, String clientName, String mobileNo,
                                String emailId, String userType
    ) {

        try {
            MultipartUploadRequest request = new MultipartUploadRequest(getActivity(), "https://api.example/Wealth/AEWealth.svc/userfeedback_v3");
            File file = new File(filePath);
            // The file part named "ImageUpload" is added only for a non-empty path that still
            // exists, so a deleted or missing attachment is silently dropped.
            if (ObjectUtils.isNotNull(filePath) && !ObjectUtils.isEmpty(filePath) && file.exists()) {
                request.addFileToUpload(filePath, "ImageUpload");
            }

            // All fields go as text parameters; rating is always "0", and OS and app versions come
            // from ApplicationUtils at send time.
            request.addParameter("angelID", angelId).addParameter("issueCategory", issueCategory).addParameter("communicationMode", communicationMode)
                    .addParameter("applicationName", "ABEE")
                    .addParameter("issueDescription", issueDescription).addParameter("clientName", clientName)
                    .addParameter("mobileNo", mobileNo).addParameter("emailID", emailId).addParameter("userType", userType)
                    .addParameter("rating", "0")
                    .addParameter("osVersion", ApplicationUtils.getDeviceVersion())
                    .addParameter("appVersion", ApplicationUtils.getAppVersion())
                    .addParameter("osType", "Android")
                    .setDelegate(new UploadStatusDelegate() {
                        @Override
                        public void onProgress(Context context, UploadInfo uploadInfo) {
                        }

                        // Shows the exception's message when it has one, otherwise the generic
                        // no-response string; any exception thrown while reporting is caught so
                        // the callback cannot crash.
                        @Override
                        public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {
                            try {
                                hideProgressDialog();
                                if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
                                    ApplicationUtils.showToast(AppContext.getInstance(), exception.getMessage());
                                } else {
                                    ApplicationUtils.showToast(AppContext.getInstance(),
                                            AppContext.getInstance().getString(R.string.error_server_no_response));
                                }
                                ApplicationUtils.log(TAG, "onError Exception = " + (exception != null ? exception.getMessage() : null));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Decodes the body as UTF-8 and treats the upload as successful only when
                        // the parsed base response reports success; an empty body dismisses the
                        // progress dialog and shows nothing else.
                        @Override
                        public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {
                            hideProgressDialog();
                            try {
                                String responseBody = new String(serverResponse.getBody(), "UTF-8");
                                if (!TextUtils.isEmpty(responseBody)) {
                                    MutualFundBaseResponse mutualFundBaseResponse = DeserializeUtils.deSerializeBaseResponse(responseBody);
                                    ApplicationUtils.log(TAG, "str=" + responseBody);
                                    if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
                                        showAlertDialog();
                                    } else {
                                        ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_in_uploading_text));
                                    }
                                }

                            } catch (Exception e) {
                                hideProgressDialog();
                                ApplicationUtils.log(TAG, "Exception = " + e.getMessage());
                            }
                        }

                        @Override
                        public void onCancelled(Context context, UploadInfo uploadInfo) {
                            ApplicationUtils.log(TAG, "onCancelled = ");
                            hideProgressDialog();
                        }
                    })
                    .setMaxRetries(2)
                    .startUpload();
            // The progress dialog is shown after startUpload returns and only while attached; an
            // existing visible dialog is reused rather than stacked.
            if (isAdded() && getActivity() != null) {
                if (progressDialog == null || !progressDialog.isShowing()) {
                    progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
                }
            }
        } catch (Exception e) {
            hideProgressDialog();
            ApplicationUtils.showToast(AppContext.getInstance(), e.getMessage());
        }


    }
}
