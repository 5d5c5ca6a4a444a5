package com.welmero.financialplanning.fragments.mfKycNew;

import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFPersonalDetailFragmentABTestingFileSystem;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import permissions.dispatcher.RuntimePermissions;
import rx.functions.Action1;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    public static final int REQUEST_CODE = 100;
    TextView txtInfo;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    private MFPersonalDetailFragmentABTestingFileSystem localFileSystem;
    private ClientInfo clientInfo;
    private AppCompatActivity mActivity;
    MFNewDocumentListDataSource documentListDataSource = new MFNewDocumentListDataSource();
    int paddingLeft = 0;
    /**
     * Starts at 0. The picker callback and SaveFileToFolderTask compare it with 1, and each
     * finished save raises it by one.
     */
    private int imagePath = 0;

    /**
     * Picked images are saved only while imagePath is exactly 1. Any other value ignores the
     * picker result.
     */
    Action1<List<Image>> imagePickCallback = new Action1<List<Image>>() {
        @Override
        public void call(List<Image> images) {
            if (imagePath == 1) {
                new SaveFileToFolderTask(images).execute();
            }
        }
    };

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the hint, the length limit and isVirtual as they were.
        if (checkedId == R.id.radio_aadhaar) {
            txtGenerateVid.setVisibility(View.GONE);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.AadharNumber));
            // setFilters replaces the whole filter array, so switching options swaps the
            // 12-character limit for the 16-character one rather than adding to it.
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            isVirtual = false;
        } else if (checkedId == R.id.radio_vid) {
            txtGenerateVid.setVisibility(View.VISIBLE);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.virtual_id_text));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            isVirtual = true;
        }
    }

    /**
     * Saves picked images, then reloads the client's documents and refreshes only the list that
     * matches the current docType.
     */
    private class SaveFileToFolderTask extends AsyncTask<Void, String, Void> {
        List<Image> images;

        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        protected Void saveFilesInBackground() {
            if (imagePath == 1) {
                saveFileToFolder(images);
            } else {
                hideProgressDialog();
            }

            return null;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return saveFilesInBackground();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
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
            // Each document goes into at most one list by case-insensitive type name. Unmatched
            // types are dropped.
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

            // When docType matches none of these names, no list is refreshed, but imagePath is
            // still raised below.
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
            // A save that started with imagePath at 1 leaves it at 2, so the picker callback's
            // check no longer passes.
            imagePath++;
            hideProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The saving dialog is shown only when imagePath is 1, which is the same condition the
            // background step checks before saving.
            if (imagePath == 1)
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            else
                hideProgressDialog();
        }
    }

    private String docType = "";
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;

    /**
     * Uploads the client's locally stored documents. Afterwards it either runs again, clears the
     * local copies after a successful final response, or moves on to the nominee dialog.
     */
    private class UploadFileTask extends AsyncTask<Void, String, Void> {
        MFNewDocumentListDataSource dataSource;
        String lastUploadResult = "";

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        protected Void uploadDocumentsInBackground() {
            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            List<DIYDocumentList> signatureDocList = new ArrayList<>();
            List<DIYDocumentList> panDocList = new ArrayList<>();
            List<DIYDocumentList> basicDocList = new ArrayList<>();
            List<DIYDocumentList> chequeDocList = new ArrayList<>();
            List<DIYDocumentList> poaDocList = new ArrayList<>();
            List<DIYDocumentList> declarationDocList = new ArrayList<>();
            List<DIYDocumentList> photoDocList = new ArrayList<>();
            List<DIYDocumentList> otherDocList = new ArrayList<>();
            // Types are matched case-insensitively. Any type not listed here, including the two
            // Aadhaar sides, is not uploaded by this task.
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
            if (signatureDocList.size() > 0) {
                List<String> serverResponses = new ArrayList<>();
                for (DIYDocumentList documentList : signatureDocList) {
                    // Only entries whose image source is "local" are sent. A failed upload is
                    // logged and the loop moves on without reaching writeServerImageToDB for that
                    // entry.
                    if (AppUiHelper.isImageSourceEqual(documentList, "local")) {
                        try {
                            String serverImgRsp = uploadFileToServerV2(documentList);
                            // Every upload overwrites this, so only the response for the last
                            // document in upload order decides success in onPostExecute. An
                            // exception skips the assignment and leaves the previous response in
                            // place.
                            lastUploadResult = serverImgRsp;
                            writeServerImageToDB(serverImgRsp, documentList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Signatures are uploaded in every mode. The other types go up only when isWhatsapp is
            // false, in the order PAN, basic identity, cheque, POA, photo, others, declaration, so
            // a declaration response is the one checked afterwards when one was uploaded.
            if (isWhatsapp == false) {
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
                        } else {
                            showUpdateNomineeDialog();
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected Void doInBackground(Void... voidParams) {
            return uploadDocumentsInBackground();
        }

        @Override
        protected void onPostExecute(Void voids) {
            super.onPostExecute(voids);
            hideProgressDialog();
            // The list is read again so the check sees entries written during this pass.
            List<DIYDocumentList> documentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(clientInfo.getMFKycId()));
            boolean isNotUploaded = false;
            for (DIYDocumentList documentList : documentLists) {
                if (!TextUtils.isEmpty(documentList.getImageSource()) && documentList.getImageSource().equalsIgnoreCase("local")) {
                    // Aadhaar front and back are left out because the upload task never uploads
                    // them. Counting them would keep them local and start another upload on every
                    // pass. With isWhatsapp set, nothing here counts as pending.
                    if (!documentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") && !documentList.getFileType().equalsIgnoreCase("AADHAAR BACK") && !isWhatsapp) {
                        isNotUploaded = true;
                    }
                }
            }
            // The retry repeats until no counted entry is still local. Each new task starts with
            // an empty lastUploadResult.
            if (isNotUploaded) {
                // Some documents are still only stored locally: run the upload again
                new UploadFileTask(documentListDataSource).execute();
            } else {
                // An empty result means no upload returned a response in this pass, and that case
                // goes straight to the nominee dialog.
                if (lastUploadResult != null && lastUploadResult.trim().length() > 0) {
                    try {
                        // A null parse result and an unsuccessful response show the same error
                        // toast. A parse exception only hides the dialog and logs, with no message
                        // to the user.
                        UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(lastUploadResult);
                        if (uploadFileResponse != null) {
                            if (uploadFileResponse.isSuccess()) {
                                // Only a successful final response clears the client's
                                // "uploaded_docs" directory. deleteDirectory removes it with all
                                // its contents, and the call is skipped when the directory is
                                // missing.
                                File clientDirectory = localFileSystem.getClientDirectory("uploaded_docs", clientInfo.getMFKycId());
                                if (clientDirectory.exists()) {
                                    FileUtils.deleteDirectory(clientDirectory);
                                }
                                hideProgressDialog();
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
                    showUpdateNomineeDialog();
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }
    }
}
