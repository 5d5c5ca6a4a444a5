/*
 * Lets the user attach one document per proof category for a term insurance application, front and
 * back pages, from the camera or a file picker, and then uploads the pages one at a time. Master
 * document types are loaded from a cached response or fetched (request 12127), then merged with
 * pages the server already holds (request 12128) into documentList, which the adapter displays and
 * every other step reads and mutates. A tap records the target slot, the chosen file is stored in
 * a local folder, and the submit button is enabled only when every category is complete. Uploads
 * chain through onFileUploadStatus back into uploadNextDocuments, with at most two attempts per
 * page, and the outcome picks the submitted or the not-uploaded screen.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCam.FilePath;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.localdatasource.TermInsurancePolicyUploadDocumentFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.TermInsurancePolicyUploadDocumentFragmentFileSystemImpl;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceAlreadyUploadedResponse;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceDocumentListObject;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceUploadMasterFileResponse;
import com.welmero.financialplanning.terminsuracenew.adapter.TermInsuarcePolicyDocumentAdapter;
import com.welmero.financialplanning.terminsuracenew.asynktask.UploadFileTask;
import com.welmero.financialplanning.terminsuracenew.constants.TermInsuranceConstants;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceDocumentClickListener;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceUploadFileListener;
import com.welmero.financialplanning.terminsuracenew.util.TermInsuranceUtils;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.json.JSONObject;

import app.text.AppUiHelper;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class TermInsurancePolicyUploadDocumentFragment extends TermInsuranceBaseFragment implements TermInsuranceDocumentClickListener, View.OnClickListener, TermInsuranceUploadFileListener {

    /**
     * Recreated on every setDataToRecyclerView call; it holds a reference to documentList, so
     * notifyDataSetChanged shows changes made directly to that list.
     */
    private TermInsuarcePolicyDocumentAdapter adapter;

    @BindView(R.id.rv_document_list)
    RecyclerView rvDocumentList;
    @BindView(R.id.txt_heading)
    AppCompatTextView txtHeading;
    @BindView(R.id.submit_document)
    AppCompatTextView submitDocument;

    /**
     * Sent as appNo when fetching uploaded documents, passed to every UploadFileTask and used in
     * local file naming; it stays empty when the "policyno" argument is missing or blank.
     */
    String policyNumber = "";

    /**
     * One entry per proof category, in the order of TermInsuranceConstants.mainDocumentListConst;
     * a selected sub-document position of 0 means no document type has been chosen yet for that
     * category.
     */
    private List<TermInsuranceDocumentListObject> documentList;

    //key for the picked file path saved across configuration changes
    public static final String KEY_IMAGE_STORAGE_PATH = "image_path";

    //Gallery directory name to store the images or videos
    private static String GALLERY_DIRECTORY_NAME = "docGallery";

    //Extension of the captured camera images
    public static final String IMAGE_EXTENSION = "jpg";

    /**
     * Activity request codes for the file picker and the camera; onActivityResult tells the two
     * results apart by these values.
     */
    private static final int REQUEST_IMAGE_PICKER = 20;
    private static final int REQUEST_CAMERA_CAPTURE = 21;
    /**
     * Values written to currentPermission to record which flow was launched last.
     */
    private static final int CAMERA_PERMISSION = 1;
    private static final int FILE_MANAGER_PERMISSION = 2;
    private int currentPermission;
    /**
     * Slot that the next picked or captured file is written into: category index, sub-document
     * index and side, where side 1 is the front and 2 the back; set by viewClicked and saved
     * across recreation.
     */
    private int mainDocumentPosition;
    private int subCategoryDocumentPosition;
    private int subCategoryWhichSide;
    /**
     * Content Uri returned by the picker, resolved to a file system path before use.
     */
    private Uri filePath;
    //Stores the picked or captured file path
    private String pdfFilePath;

    /**
     * diskIO runs the file copy or compression off the main thread and mainThread brings the
     * result back to update the list.
     */
    private AppExecutors appExecutors = new AppExecutors();
    /**
     * Shared by the source chooser and the submit confirmation; the click listeners dismiss
     * whichever dialog was assigned last.
     */
    private Dialog dialog;

    /**
     * Number of pages started so far in the current submit run, shown as the first number in "x of
     * y files uploading...".
     */
    int currentUploadCount = 0;

    /**
     * Caches the master document response under "term_insurance_upload_document_master" between
     * visits.
     */
    private SharedPreferenceManager manager;
    /**
     * Builds the destination file for captured photos and copied picks.
     */
    private TermInsurancePolicyUploadDocumentFragmentFileSystem localFileSystem;

    public TermInsurancePolicyUploadDocumentFragment() {
    }


    /**
     * Title text comes from the term_insurance_policy_document_heading string resource.
     */
    @Override
    protected String getScreenTitle() {
        return AppUiHelper.getAppResourceString(R.string.term_insurance_policy_document_heading);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.term_insurance_my_policy_document_upload_layout;
    }

    /**
     * Runs after onCreate, so documentList is already filled when a cached master response
     * existed; with data in hand it skips straight to the uploaded-documents request, otherwise it
     * fetches the master list first.
     */
    @Override
    protected void initializeResources() {
        // The policy number keeps its empty default unless the argument is present and non-empty.
        if (getArguments() != null && getArguments().containsKey("policyno")) {
            String policyNo = getArguments().getString("policyno");
            if (!TextUtils.isEmpty(policyNo)) {
                this.policyNumber = policyNo;
            }
        }
        this.rvDocumentList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.rvDocumentList.setLayoutManager(layoutManager);

        // A cached master list saves one network call; the master response handler chains into
        // requestTermInsuranceHalfUploadedDocuments in the other branch, so both paths end at the
        // same request.
        if (documentList != null && documentList.size() > 0) {
            this.requestTermInsuranceHalfUploadedDocuments();
        } else {
            this.requestTermInsuranceUploadMasterData();
        }

        this.submitDocument.setOnClickListener(this);

    }


    /**
     * Rebuilds documentList from the cached master response before the view exists, which decides
     * the branch taken in initializeResources.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new SharedPreferenceManager(AppContext.getInstance());
        String resValue = manager.getOptimizeAPI("term_insurance_upload_document_master");
        if (!TextUtils.isEmpty(resValue)) {
            TermInsuranceUploadMasterFileResponse response = DeserializeUtils.deSerializeResponse(resValue, TermInsuranceUploadMasterFileResponse.class);
            if (response != null)
                createObject(response);
        }
        // The local file helper needs the fragment's context, so it is built here rather than in
        // the field initializer.
        localFileSystem = new TermInsurancePolicyUploadDocumentFragmentFileSystemImpl(getContext());
    }

    /**
     * Fetches the list of accepted document types for each proof category; the answer arrives in
     * onResponse or onError with request code 12127.
     */
    private void requestTermInsuranceUploadMasterData() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            // The trading party code identifies the customer in both requests made by this screen.
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            ConnectionFactory<TermInsuranceUploadMasterFileResponse> connectionFactory = new ConnectionFactory<>
                (TermInsurancePolicyUploadDocumentFragment.this, TermInsuranceUploadMasterFileResponse.class, "ICICI_GetTermInsuranceDoumentMasters", getActivity());

            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(12127);
        } catch (Exception e) {
            hideProgress();
        }
    }

    /**
     * Routes by request code: 12127 carries the master list and 12128 the documents already on the
     * server.
     */
    @Override
    public void onResponse(int status, int requestCode, Response response) {
        super.onResponse(status, requestCode, response);
        switch (requestCode) {
            case 12127:
                hideProgress();
                if (response != null && response instanceof TermInsuranceUploadMasterFileResponse) {
                    TermInsuranceUploadMasterFileResponse fileResponse = (TermInsuranceUploadMasterFileResponse) response;
                    // The raw response is stored as JSON so the next visit can build the list in
                    // onCreate without this call.
                    manager.setOptimizeAPI("term_insurance_upload_document_master", ApplicationUtils.toJson(response));
                    createObject(fileResponse);
                    // Fetched only after createObject, because setAlreadyUploadedData matches
                    // server entries against the rebuilt documentList.
                    requestTermInsuranceHalfUploadedDocuments();
                } else {
                    setNoDataView();
                }
                break;
            case 12128:
                hideProgress();
                if (response != null && response instanceof TermInsuranceAlreadyUploadedResponse) {
                    TermInsuranceAlreadyUploadedResponse termInsuranceAlreadyUploadedResponse = (TermInsuranceAlreadyUploadedResponse) response;
                    if (termInsuranceAlreadyUploadedResponse.getData() != null) {
                        setAlreadyUploadedData(termInsuranceAlreadyUploadedResponse);
                    }
                }
                // Runs whatever the 12128 response holds, so the master list is still shown when
                // nothing has been uploaded before.
                setDataToRecyclerView();
                break;
        }
    }

    /**
     * A failed master request leaves the screen empty with a toast; a failed uploaded-documents
     * request still shows the master list.
     */
    @Override
    public void onError(int status, int requestCode, String msg, Response response) {
        super.onError(status, requestCode, msg, response);
        switch (requestCode) {
            case 12127:
                hideProgress();
                setNoDataView();
                break;
            case 12128:
                setDataToRecyclerView();
                break;
        }
    }

    private void setNoDataView() {
        ApplicationUtils.showToast(AppContext.getInstance(), "No Data Found");
    }

    /**
     * A new adapter is attached on each call instead of refreshing the old one.
     */
    private void setDataToRecyclerView() {
        adapter = new TermInsuarcePolicyDocumentAdapter(getContext(), this.documentList, this);
        rvDocumentList.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Passing false refreshes the submit button colours without showing an error toast.
        isAllFileSelected(false);
    }

    /**
     * Replaces documentList with one entry per category, each holding the document types the
     * server allows for it; a null response or null data leaves the list empty and shows the
     * no-data toast.
     */
    private void createObject(TermInsuranceUploadMasterFileResponse mResponse) {
        this.documentList = new ArrayList<>();
        if (mResponse != null && mResponse.getData() != null) {
            TermInsuranceUploadMasterFileResponse.ProofDetailsResponse response = mResponse.getData();

            // Index i ties the display name, the backend value and the proof getter together, so
            // the constant arrays and the switch must stay in the same order.
            for (int i = 0; i < TermInsuranceConstants.mainDocumentListConst.length; i++) {
                TermInsuranceDocumentListObject documentObject = new TermInsuranceDocumentListObject();
                documentObject.setMainDocumentType(TermInsuranceConstants.mainDocumentListConst[i]);
                documentObject.setMainDocumentTypeBackEndvalue(TermInsuranceConstants.mainDocumentListBackendValue[i]);
                ArrayList<TermInsuranceDocumentListObject.DocumentList> subDocumentList = new ArrayList<>();
                List<TermInsuranceUploadMasterFileResponse.ProofDetailsObject> objectList = new ArrayList<>();
                // Index 0 maps to identity proof, 1 to address, 2 to age and 3 to income; any
                // later index keeps an empty list and gets a category with no document types.
                switch (i) {
                    case 0:
                        objectList = response.getIdentityProof();
                        break;
                    case 1:
                        objectList = response.getAddressProof();
                        break;
                    case 2:
                        objectList = response.getAgeProof();
                        break;
                    case 3:
                        objectList = response.getIncomeProof();
                        break;

                }
                for (TermInsuranceUploadMasterFileResponse.ProofDetailsObject object : objectList) {
                    TermInsuranceDocumentListObject.DocumentList list = new TermInsuranceDocumentListObject.DocumentList();
                    list.setSubDocumentName(object.getKey());
                    list.setBackPageRequired(object.isBack());
                    // Every document type needs a front page; the server flag only decides whether
                    // a back page is also needed.
                    list.setFrontPageRequired(true);
                    list.setSubDocumentBackEndValue(object.getValue());
                    subDocumentList.add(list);
                }
                documentObject.setSubDocumentListInfo(subDocumentList);
                // Starting at position 0 marks the category as not yet chosen, which
                // isAllFileSelected reports and uploadNextDocuments skips.
                documentObject.setSubDocumentSelectedPosition(0);
                this.documentList.add(documentObject);
            }
        } else {
            setNoDataView();
        }

    }

    /**
     * Asks which documents this customer has already uploaded for policyNumber; the answer comes
     * back with request code 12128.
     */
    private void requestTermInsuranceHalfUploadedDocuments() {
        try {
            showProgress();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("appNo", policyNumber);
            ConnectionFactory<TermInsuranceAlreadyUploadedResponse> connectionFactory = new ConnectionFactory<>
                (TermInsurancePolicyUploadDocumentFragment.this, TermInsuranceAlreadyUploadedResponse.class, "ICICI_GetCustomersUploadedDocs", getActivity());

            connectionFactory.setPostParams(jsonObject.toString());
            connectionFactory.createConnection(12128);
        } catch (Exception e) {
        }
    }

    /**
     * On devices the helper reports as Marshmallow or later, the generated dispatcher checks
     * storage permissions before opening the picker; older devices open it directly.
     */
    private void showFileChooser() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(this);
        } else {
            showExternalStoragePermission();
        }
    }

    /**
     * Capturing Camera Image will lauch camera app requrest image capture
     */
    private void showCameraChooser() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher.dispatchTakePictureIntentWithPermissionCheck(this);
        } else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Stores the tapped slot before showing the chooser, because onActivityResult reads these
     * fields later to know where the file belongs.
     */
    @Override
    public void viewClicked(final int mainDocumentPosition, final int subCategoryDocumentPosition, final int subCategoryWhichSide) {
        this.mainDocumentPosition = mainDocumentPosition;
        this.subCategoryDocumentPosition = subCategoryDocumentPosition;
        this.subCategoryWhichSide = subCategoryWhichSide;
        // The three listeners handle file picking, camera capture and cancel, in that order.
        dialog = TermInsuranceUtils.showFileChooserDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showFileChooser();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                showCameraChooser();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Capturing Camera Image will lauch camera app requrest image capture
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void dispatchTakePictureIntent() {
        // Records that the camera flow was the last one launched.
        currentPermission = CAMERA_PERMISSION;


        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (getActivity() != null) {
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                // The output file is created before the camera starts; the back flag passed here
                // is whether the document type needs a back page.
                File photoFile = getOutputMediaFile(documentList.get(mainDocumentPosition).getMainDocumentTypeBackEndvalue(), IMAGE_EXTENSION, documentList.get(mainDocumentPosition).getSubDocumentListInfo()
                    .get(subCategoryDocumentPosition).isBackPageRequired());
                if (photoFile != null) {
                    // The path is saved now because the camera result carries no path;
                    // onActivityResult uses this field and onSaveInstanceState keeps it across
                    // recreation.
                    pdfFilePath = photoFile.getAbsolutePath();
                }

                // The camera app writes into the file through a FileProvider Uri whose authority
                // is the package name followed by ".provider", which must match the provider
                // declared for the app.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputMediaFileUri(getActivity().getApplicationContext(), photoFile));
                startActivityForResult(intent, REQUEST_CAMERA_CAPTURE);
            }
        }
    }

    /**
     * Start The File Picker Activity
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void showExternalStoragePermission() {
        // Restricts the picker to JPEG images and PDFs.
        currentPermission = FILE_MANAGER_PERMISSION;
        Intent chooseFile = new Intent();
        String mimeTypes[] = new String[]{"image/jpeg", "application/pdf"};
        chooseFile.addCategory(Intent.CATEGORY_OPENABLE);

        // From KitKat the chooser accepts a type list through EXTRA_MIME_TYPES, so the base type
        // is the wildcard; older versions get one string of the types joined by "|".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            chooseFile.setType("*/*");
            chooseFile.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        } else {
            //Change into "|" seperated String
            String mimeTypesInString = "";
            for (int i = 0; i < mimeTypes.length; i++) {
                mimeTypesInString = AppUiHelper.concatThreeStringsPlain(mimeTypesInString, mimeTypes[i], "|");

            }
            // Drops the final character, the separator left after the last type.
            mimeTypesInString = mimeTypesInString.substring(0, mimeTypesInString.length() - 1);
            chooseFile.setType(mimeTypesInString);
        }

        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be opened as a
        // stream, shown through a chooser titled from ti_policy_select_file.
        chooseFile.setAction(Intent.ACTION_GET_CONTENT);
        Intent intent = Intent.createChooser(chooseFile,
            AppContext.getInstance().getResources().getString(R.string.ti_policy_select_file));
        startActivityForResult(intent, REQUEST_IMAGE_PICKER);
    }

    /**
     * Turns a picker or camera result into a file name stored on the slot chosen in viewClicked;
     * any other result or a cancel clears pdfFilePath so no slot is updated.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        boolean isCameraClicked = false;

        // For a pick, the content Uri is resolved to a file system path that saveFileToFolder can
        // read.
        if (requestCode == REQUEST_IMAGE_PICKER && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            if (isAdded()) {
                this.filePath = data.getData();
                pdfFilePath = FilePath.getPath(AppContext.getInstance(), filePath);
            }
        } else if (requestCode == REQUEST_CAMERA_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The camera already wrote into the file whose path was set in
            // dispatchTakePictureIntent, so pdfFilePath is used as it is.
            isCameraClicked = true;
        } else {
            pdfFilePath = "";
        }

        // Requires a valid slot and a non-empty path; otherwise the stale path is cleared.
        if (mainDocumentPosition >= 0 && subCategoryWhichSide >= 0 && subCategoryDocumentPosition >= 0 && !TextUtils.isEmpty(pdfFilePath)) {
            TermInsuranceDocumentListObject.DocumentList documentList = this.documentList.get(mainDocumentPosition).getSubDocumentListInfo().get(subCategoryDocumentPosition);
            if (documentList != null) {
                // A file is stored only if the tapped side is needed by that document type: side 2
                // needs a back page and side 1 a front page.
                if (subCategoryWhichSide == 2 && documentList.isBackPageRequired()) {
                    if (isCameraClicked) {
                        documentList.setSubDocumentBackPageName(pdfFilePath);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        isAllFileSelected(false);
                    } else {
                        // save the picked file to the local folder off the main thread
                        showProgress();
                        // A picked file is copied or recompressed on the disk thread; the slot is
                        // updated on the main thread afterwards, and an empty result from a failed
                        // save leaves that page missing.
                        appExecutors.diskIO().execute(() -> {
                            String saveFilePath = saveFileToFolder(this.documentList.get(mainDocumentPosition).getMainDocumentTypeBackEndvalue(), pdfFilePath, true);
                            appExecutors.mainThread().execute(() -> {
                                hideProgress();
                                documentList.setSubDocumentBackPageName(saveFilePath);
                                if (adapter != null) adapter.notifyDataSetChanged();
                                isAllFileSelected(false);
                            });
                        });
                    }
                } else if (subCategoryWhichSide == 1 && documentList.isFrontPageRequired()) {
                    // The front branch mirrors the back branch above, writing into the front page
                    // name instead.
                    if (isCameraClicked) {
                        documentList.setSubDocumentFrontPageName(pdfFilePath);
                        if (adapter != null) adapter.notifyDataSetChanged();
                        isAllFileSelected(false);
                    } else {
                        // save the picked file to the local folder off the main thread
                        showProgress();
                        appExecutors.diskIO().execute(() -> {
                            String saveFilePath = saveFileToFolder(this.documentList.get(mainDocumentPosition).getMainDocumentTypeBackEndvalue(), pdfFilePath, false);
                            appExecutors.mainThread().execute(() -> {
                                hideProgress();
                                documentList.setSubDocumentFrontPageName(saveFilePath);
                                if (adapter != null) adapter.notifyDataSetChanged();
                                isAllFileSelected(false);
                            });
                        });
                    }
                }
            }
        } else {
            pdfFilePath = "";
        }
    }

    /**
     * Copies a picked pdf or compresses a picked image into the local documents folder
     */
    private String saveFileToFolder(String documentCode, String pdfFilePath, boolean isBackImage) {
        if (!TextUtils.isEmpty(pdfFilePath)) {
            // The extension is the text after the last dot, e.g. "/sdcard/id.PNG" gives "PNG"; the
            // destination file reuses it.
            final String extension = pdfFilePath.substring(pdfFilePath.lastIndexOf(".") + 1);
            File f1 = getOutputMediaFile(documentCode, extension, isBackImage);
            try {
                File f = new File(pdfFilePath);
                // Anything not ending in pdf, in any letter case, is treated as an image and
                // re-encoded as JPEG.
                if (!extension.equalsIgnoreCase("pdf")) {


                    long oldFileSize = 0;

                    // Integer division by 1024 gives whole kilobytes, so a 409,599-byte file
                    // counts as 399 KB.
                    oldFileSize = f.length() / 1024;

                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inJustDecodeBounds = true;
                    o.inSampleSize = 2;// this value should be a power of 2. (pow(2, n))
                    // Bounds-only decoding is switched off again, so the call below decodes full
                    // pixel data at half width and half height, e.g. 4000x3000 becomes 2000x1500.
                    o.inJustDecodeBounds = false;
                    o.inTempStorage = new byte[16 * 1024];
                    final Bitmap myBitmap = BitmapFactory.decodeFile(f.getPath(), o);

                    FileOutputStream fs = new FileOutputStream(f1);
                    BufferedOutputStream bs = new BufferedOutputStream(fs);
                    try {
                        // Files under 400 KB keep quality 100 and larger ones drop to 30, e.g. 350
                        // KB stays at 100 and 1,200 KB is written at 30.
                        if (oldFileSize < 400) {
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bs);
                        } else {
                            myBitmap.compress(Bitmap.CompressFormat.JPEG, 30, bs);
                        }
                        bs.flush();
                    } finally {
                        // Closing the buffered stream also closes the underlying file stream, even
                        // when compress or flush throws.
                        bs.close();
                    }
                } else {
                    try {
                        // A PDF is copied byte for byte; a copy failure returns an empty path so
                        // the slot stays empty.
                        FileUtils.copyFile(f, f1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return "";
                    }
                }
                return f1.getAbsolutePath();
            } catch (Exception e) {
                // Any other failure, such as a bitmap that could not be decoded, ends here and the
                // method returns an empty path.
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Every local file lives under the "term_client_docs" folder and is named by the file system
     * helper from the party code, policy number, document code, extension and back flag.
     */
    private File getOutputMediaFile(String documentCode, String imageExtnsion, boolean isBackImage) {
        return localFileSystem.getOutputMediaFile("term_client_docs", TradeLoginManager.getPartyCode(), imageExtnsion, isBackImage, policyNumber, documentCode);
    }

    private Uri getOutputMediaFileUri(Context context, File file) {
        return FileProvider.getUriForFile(context,
            context.getPackageName() + ".provider", file);
    }

    /**
     * Submit checks completeness first, showing the first missing item as a toast, and asks for
     * confirmation before any upload starts.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_document:
                if (isAllFileSelected(true)) {
                    dialog = TermInsuranceUtils.showTermUplaodDoumentDialog(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Counting resets every pending page's attempt counter, so pages that
                            // used up both tries in an earlier run are tried again.
                            totalNoOfFileUpload = getTotalNoOfFileUploading();
                            currentUploadCount = 0;
                            uploadNextDocuments();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Slot of the upload in flight, read by onFileUploadStatus to mark the right page; only one
     * upload runs at a time.
     */
    private int whichSide = 1;
    private int uploadMainDocumentPosition = 0;
    /**
     * Total pages to upload in this run, shown as the second number in the progress message.
     */
    private int totalNoOfFileUpload = 0;

    /**
     * Starts the upload of the next pending document page, returns false when nothing is left to upload
     */
    private boolean uploadNextDocuments() {
        // Scans categories in order and starts the first pending page it finds, front before back;
        // the break exits the whole scan, so each call starts at most one upload.
        boolean isAnyUploadRemaining = false;
        if (this.documentList != null && this.documentList.size() > 0) {
            int mainDocumentPosition = 0;
            for (TermInsuranceDocumentListObject object : this.documentList) {
                if (object != null) {
                    // Positions 0 and -1 mean no document type chosen, so those categories are
                    // never uploaded.
                    if (object.getSubDocumentSelectedPosition() != -1 && object.getSubDocumentSelectedPosition() != 0) {
                        int selectedPosition = object.getSubDocumentSelectedPosition();
                        if (object.getSubDocumentListInfo() != null && object.getSubDocumentListInfo().size() > 0 && ObjectUtils.indexExists(object.getSubDocumentListInfo(), selectedPosition)) {
                            TermInsuranceDocumentListObject.DocumentList subCategoryDocumentList = object.getSubDocumentListInfo().get(selectedPosition);

                            // A page is pending when it is required, not yet uploaded and has
                            // fewer than two failed attempts; after the second failure it is
                            // skipped.
                            if (subCategoryDocumentList.isFrontPageRequired() && !subCategoryDocumentList.isFrontPageUploaded() && subCategoryDocumentList.getNoOfAttemptFrontPage() < 2) {
                                isAnyUploadRemaining = true;
                                // Only a first attempt advances the counter, so a retry keeps the
                                // same "x of y". Example with three pages: front 1 gives "1 of 3",
                                // its back gives "2 of 3", a retry of that back stays at "2 of 3",
                                // and the next front gives "3 of 3".
                                if (subCategoryDocumentList.getNoOfAttemptFrontPage() == 0) {
                                    currentUploadCount++;
                                }

                                // These two fields tell onFileUploadStatus which page the result
                                // belongs to.
                                uploadMainDocumentPosition = mainDocumentPosition;
                                whichSide = 1;
                                new UploadFileTask(subCategoryDocumentList.getSubDocumentFrontPageName(), object.getMainDocumentTypeBackEndvalue(), subCategoryDocumentList.getSubDocumentBackEndValue(), policyNumber, getContext(), this, false).execute();
                                break;

                            } else if (subCategoryDocumentList.isBackPageRequired() && !subCategoryDocumentList.isBackPageUploaded() && subCategoryDocumentList.getNoOfAttemptBackPage() < 2) {
                                isAnyUploadRemaining = true;
                                if (subCategoryDocumentList.getNoOfAttemptBackPage() == 0) {
                                    currentUploadCount++;
                                }

                                uploadMainDocumentPosition = mainDocumentPosition;
                                whichSide = 2;
                                new UploadFileTask(subCategoryDocumentList.getSubDocumentBackPageName(), object.getMainDocumentTypeBackEndvalue(), subCategoryDocumentList.getSubDocumentBackEndValue(), policyNumber, getContext(), this, true).execute();
                                break;
                            }
                        }

                    }
                }
                mainDocumentPosition++;
            }
        }
        // The progress dialog is refreshed only while an upload is running; the caller closes it
        // when this returns false.
        if (isAnyUploadRemaining) {
            showCustomProgress(currentUploadCount, this.totalNoOfFileUpload);
        }
        return isAnyUploadRemaining;
    }


    /**
     * A null or empty body yields null, which the caller treats as a failure.
     */
    private MutualFundBaseResponse getUploadFileResponse(String responseStr) {
        if (responseStr != null && !TextUtils.isEmpty(responseStr)) {
            return DeserializeUtils.deSerializeBaseResponse(responseStr);
        }
        return null;
    }

    /**
     * Result callback from UploadFileTask for the page recorded in uploadMainDocumentPosition and
     * whichSide; success marks that side uploaded and any failure adds one attempt, then the next
     * pending page is started.
     */
    @Override
    public void onFileUploadStatus(String response) {
        if (!TextUtils.isEmpty(response)) {
            MutualFundBaseResponse mutualFundBaseResponse = getUploadFileResponse(response);
            if (mutualFundBaseResponse != null && mutualFundBaseResponse.isSuccess()) {
                int selectedSubCategoryPosition = this.documentList.get(uploadMainDocumentPosition).getSubDocumentSelectedPosition();
                if (whichSide == 1) {
                    this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setFrontPageUploaded(true);
                } else {
                    this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setBackPageUploaded(true);
                }
            } else {
                // A body that parses but does not report success counts as a failed attempt, the
                // same as an empty body.
                int selectedSubCategoryPosition = this.documentList.get(uploadMainDocumentPosition).getSubDocumentSelectedPosition();
                if (whichSide == 1) {
                    int attempt = this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).getNoOfAttemptFrontPage();
                    attempt = attempt + 1;
                    this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setNoOfAttemptFrontPage(attempt);
                } else {
                    int attempt = this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).getNoOfAttemptBackPage();
                    attempt = attempt + 1;
                    this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setNoOfAttemptBackPage(attempt);
                }
            }
        } else {

            // An empty body is counted as a failed attempt for the page in flight.
            int selectedSubCategoryPosition = this.documentList.get(uploadMainDocumentPosition).getSubDocumentSelectedPosition();
            if (whichSide == 1) {
                int attempt = this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).getNoOfAttemptFrontPage();
                attempt = attempt + 1;
                this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setNoOfAttemptFrontPage(attempt);
            } else {
                int attempt = this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).getNoOfAttemptBackPage();
                attempt = attempt + 1;
                this.documentList.get(uploadMainDocumentPosition).getSubDocumentListInfo().get(selectedSubCategoryPosition).setNoOfAttemptBackPage(attempt);
            }

        }

        // When nothing is left, the run ends: both progress indicators close and the next screen
        // depends on whether any chosen page is still not uploaded.
        if (!uploadNextDocuments()) {
            hideProgress();
            if (progressDialog != null) {
                progressDialog.hide();
            }

            boolean isAllFileUploadedFailed = isAllFileUploadedFailed();
            if (isAllFileUploadedFailed) {
                openDocumentNotUploadFragment();
            } else {
                openDocumentUploadFragment();
            }
        }
    }

    /**
     * When called, returns to the previous screen only if every chosen page is uploaded; otherwise
     * it just hides the progress indicator.
     */
    @Override
    public void afterAdapterRandered() {
        hideProgress();
        if (!isAllFileUploadedFailed()) {
            ApplicationUtils.showToast(AppContext.getInstance(), "All File uploaded");
            getActivity().onBackPressed();
        }
    }

    private void openDocumentUploadFragment() {
        TermInsuranceDocumentSubmittedFragment fragment = new TermInsuranceDocumentSubmittedFragment();
        replaceFragment(fragment, true);
    }

    private void openDocumentNotUploadFragment() {
        TermInsuranceDocumentNotUploadedFragment fragment = new TermInsuranceDocumentNotUploadedFragment();
        replaceFragment(fragment, true);
    }

    /**
     * Counts required pages not yet uploaded in categories with a chosen document type and resets
     * their attempt counters. Example: one front-and-back document and one front-only document
     * with nothing uploaded gives 3.
     */
    private int getTotalNoOfFileUploading() {
        int noOfFileUploading = 0;
        if (this.documentList != null && this.documentList.size() > 0) {
            for (TermInsuranceDocumentListObject object : this.documentList) {
                int selectedPosition = object.getSubDocumentSelectedPosition();
                if (selectedPosition > 0) {
                    TermInsuranceDocumentListObject.DocumentList subCategoryDocumentList = object.getSubDocumentListInfo().get(selectedPosition);

                    if (subCategoryDocumentList != null) {
                        if (subCategoryDocumentList.isFrontPageRequired() && !subCategoryDocumentList.isFrontPageUploaded()) {
                            noOfFileUploading = noOfFileUploading + 1;
                            // Resetting to 0 lets uploadNextDocuments try the page again and count
                            // it on its first try.
                            subCategoryDocumentList.setNoOfAttemptFrontPage(0);
                        }
                        if (subCategoryDocumentList.isBackPageRequired() && !subCategoryDocumentList.isBackPageUploaded()) {
                            noOfFileUploading = noOfFileUploading + 1;
                            subCategoryDocumentList.setNoOfAttemptBackPage(0);
                        }
                    }
                }
            }
        }
        return noOfFileUploading;
    }

    /**
     * this method would check if any selected file is still missing or failed to upload
     */
    private boolean isAllFileUploadedFailed() {
        // Despite the name, returns true as soon as any category is unchosen or has a required
        // page not yet uploaded; categories at -1 are ignored.
        boolean isAllFaied = false;
        for (TermInsuranceDocumentListObject object : this.documentList) {
            if (object != null && object.getSubDocumentSelectedPosition() != -1) {
                int selectedPosition = object.getSubDocumentSelectedPosition();
                // An unchosen category (position 0) counts as a failure.
                if (selectedPosition <= 0) {
                    isAllFaied = true;
                    break;
                } else {
                    if (object.getSubDocumentListInfo() != null && object.getSubDocumentListInfo().size() > 0 && ObjectUtils.indexExists(object.getSubDocumentListInfo(), selectedPosition)) {
                        TermInsuranceDocumentListObject.DocumentList subCategoryDocumentList = object.getSubDocumentListInfo().get(selectedPosition);

                        // Either a required front or a required back page still not uploaded is
                        // enough.
                        if ((subCategoryDocumentList != null && subCategoryDocumentList.isFrontPageRequired() && !subCategoryDocumentList.isFrontPageUploaded()) || (subCategoryDocumentList != null && subCategoryDocumentList.isBackPageRequired() && !subCategoryDocumentList.isBackPageUploaded())) {
                            isAllFaied = true;
                            break;
                        }
                    }
                }
            }
        }
        return isAllFaied;
    }

    /**
     * Validating all file availbale before calling next step of the process
     */
    private boolean isAllFileSelected(boolean toShowToast) {
        // Checks categories in order and stops at the first problem: no document type chosen, then
        // a missing front, then a missing back when one is needed; the error text depends on the
        // category index.
        boolean allowForNextScreen = true;
        String errorString = "";
        int mainDocumentPosition = 0;
        for (TermInsuranceDocumentListObject object : documentList) {
            // Position 0 means the user has not picked a document type in this category yet.
            if (object != null && object.getSubDocumentSelectedPosition() == 0) {
                allowForNextScreen = false;
                switch (mainDocumentPosition) {
                    case 0:
                        errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_photo_id_error);
                        break;
                    case 1:
                        errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_address_id_error);
                        break;
                    case 2:
                        errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_age_id_error);
                        break;
                    case 3:
                        errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_income_id_error);
                        break;
                }
                break;
            }
            else {
                // The local named documentList shadows the field here and refers to the chosen
                // document type's entry.
                TermInsuranceDocumentListObject.DocumentList documentList = object.getSubDocumentListInfo().get(object.getSubDocumentSelectedPosition());
                if (documentList != null) {
                    // Validating the sub category front image picked up or not
                    if (TextUtils.isEmpty(documentList.getSubDocumentFrontPageName())) {
                        errorString = "";
                        allowForNextScreen = false;
                        switch (mainDocumentPosition) {
                            case 0:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_photo_id_front_page_error);
                                break;
                            case 1:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_address_id_front_page_error);
                                break;
                            case 2:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_age_id_front_page_error);
                                break;
                            case 3:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_income_id_front_page_error);
                                break;
                        }
                        break;
                    } else if (documentList.isBackPageRequired() && TextUtils.isEmpty(documentList.getSubDocumentBackPageName())) {
                        // Validating the sub category back image picked up or not
                        errorString = "";
                        allowForNextScreen = false;
                        switch (mainDocumentPosition) {
                            case 0:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_photo_id_back_page_error);
                                break;
                            case 1:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_address_id_back_page_error);
                                break;
                            case 2:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_age_id_back_page_error);
                                break;
                            case 3:
                                errorString = AppUiHelper.getAppResourceString(R.string.ti_policy_income_id_back_page_error);
                                break;
                        }
                        break;
                    }

                }
            }
            mainDocumentPosition++;
        }
        // An incomplete set gets the base button colour with white text; a complete set gets the
        // pressed colour with the subtext colour.
        if (!allowForNextScreen) {
            submitDocument.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color));
            AppUiHelper.setTextColorFromLegacyResource(R.color.white, submitDocument);
        } else {
            submitDocument.setBackgroundColor(getResources().getColor(R.color.term_insurance_button_color_pressed));
            AppUiHelper.setTextColorFromLegacyResource(R.color.term_insurance_subtext, submitDocument);
        }
        // Categories past index 3 have no message, so an empty errorString suppresses the toast
        // even when blocked.
        if (!allowForNextScreen && !TextUtils.isEmpty(errorString) && toShowToast) {
            ApplicationUtils.showToast(AppContext.getInstance(), errorString);
        }
        return allowForNextScreen;
    }

    /**
     * Marks server-held pages on the local list: for each uploaded document, finds the category
     * with the same document type and the entry with the same code, then selects it and marks both
     * pages required and uploaded with the server paths.
     */
    private void setAlreadyUploadedData(TermInsuranceAlreadyUploadedResponse data) {
        if (data != null && data.getData() != null && data.getData().getUploadedDocuments() != null && data.getData().getUploadedDocuments().size() > 0) {
            if (this.documentList != null && this.documentList.size() > 0) {
                for (TermInsuranceAlreadyUploadedResponse.UploadedDocuments uploadedDocuments : data.getData().getUploadedDocuments()) {
                    boolean isFound = false;
                    for (TermInsuranceDocumentListObject object : this.documentList) {
                        // Document types are compared ignoring case, e.g. "ID" matches "id".
                        if (object != null && object.getMainDocumentTypeBackEndvalue().equalsIgnoreCase(uploadedDocuments.getDocumentType())) {
                            int currentCount = 1;
                            // When the first entry is a "select" placeholder the counter starts at
                            // 0, so it equals the list index: in ["select", "PAN", "Passport"],
                            // matching Passport selects position 2.
                            if (object.getSubDocumentListInfo().get(0).getSubDocumentName().equalsIgnoreCase("select"))
                                currentCount = 0;
                            for (TermInsuranceDocumentListObject.DocumentList documentList : object.getSubDocumentListInfo()) {
                                if (documentList != null && !TextUtils.isEmpty(documentList.getSubDocumentBackEndValue()) && documentList.getSubDocumentBackEndValue().equalsIgnoreCase(uploadedDocuments.getDocumentCode())) {
                                    object.setSubDocumentSelectedPosition(currentCount);
                                    documentList.setFrontPageRequired(true);
                                    documentList.setSubDocumentFrontPageName(uploadedDocuments.getDocumentPath());
                                    documentList.setFrontPageUploaded(true);

                                    // Both sides are marked uploaded, so getTotalNoOfFileUploading
                                    // and uploadNextDocuments skip this document, and the back
                                    // page name comes from the server's back path.
                                    documentList.setBackPageUploaded(true);
                                    documentList.setBackPageRequired(true);
                                    documentList.setSubDocumentBackPageName(uploadedDocuments.getDocumentPathBack());
                                    isFound = true;
                                    break;
                                }
                                currentCount++;
                            }
                        }
                        if (isFound) {
                            break;
                        }
                    }

                }

            }
        }
    }

    /**
     * Showing rationale dialog
     */
    private void showRationaleDialog(@StringRes int messageResId, final PermissionRequest request) {
        // Not cancelable, so the user must pick Allow or Deny, which are passed to the pending
        // PermissionRequest through the two listener classes.
        new AlertDialog.Builder(getActivity())
            .setPositiveButton("Allow", new PermissionProceedClickListener(request))
            .setNegativeButton("Deny", new PermissionCancelClickListener(request))
            .setCancelable(false)
            .setMessage(messageResId)
            .show();
    }

    /**
     * Re-opens the camera or the file picker once the requested permissions are granted
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 20 reopens the camera and 21 the file picker, each only when every requested
        // permission was granted.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 20:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    dispatchTakePictureIntent();
                }
                break;
            case 21:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    showExternalStoragePermission();
                }
                break;

        }
    }

    /**
     * Saves the pending path and slot so that a result arriving after the fragment is recreated,
     * such as a camera capture, still reaches the right slot.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_IMAGE_STORAGE_PATH, pdfFilePath);
        outState.putInt("main_document_position", mainDocumentPosition);
        outState.putInt("sub_category_document_position", subCategoryDocumentPosition);
        outState.putInt("sub_category_which_side", subCategoryWhichSide);
    }

    /**
     * Restores the values saved in onSaveInstanceState; a fresh start without saved state keeps
     * the current values.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            pdfFilePath = savedInstanceState.getString(KEY_IMAGE_STORAGE_PATH);
            mainDocumentPosition = savedInstanceState.getInt("main_document_position");
            subCategoryDocumentPosition = savedInstanceState.getInt("sub_category_document_position");
            subCategoryWhichSide = savedInstanceState.getInt("sub_category_which_side");
        }
    }

    /**
     * Runs the camera permission check again through the generated dispatcher.
     */
    private void onDeniedProceedClick(DialogInterface dialogInterface, int i) {
        TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher.dispatchTakePictureIntentWithPermissionCheck(this);
    }

    /**
     * Runs the storage permission check again through the generated dispatcher, reopening the
     * picker if granted.
     */
    private void onDeniedCancelClick(DialogInterface dialogInterface, int i) {
        TermInsurancePolicyUploadDocumentFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(this);
    }

    /**
     * Showing the Progress Bar
     * Message is dynamic for the different screen which is passed directly
     */
    private void showCustomProgress(int uploadedCount, int totalUploadedCount) {
        // The existing progress dialog is reused and only its text changes, e.g. "2 of 3 files
        // uploading...", and it is shown again if it was hidden.
        if (progressDialog != null) {
            progressDialog.setMessage(uploadedCount + " of " + totalUploadedCount + " files uploading...");
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            // The first call creates an indeterminate dialog with an empty title.
            progressDialog = ProgressDialog.show(getActivity(), "", uploadedCount + " of " + totalUploadedCount + " files uploading...", true);
        }
    }

}
