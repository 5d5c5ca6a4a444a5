package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.NewKycDocumentFragmentFileSystem;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.Unregistrar;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputLayout;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class NewKycDocumentFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    public static final int UPLOAD_REQUEST_CODE;
    Unregistrar unregistrar;

    @BindView(R.id.chk_consent)
    CheckBox chkConsent;

    private ClientInfo clientInfo;

    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;

    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;

    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;

    private NewKycDocumentFragmentFileSystem localFileSystem;
    private AppCompatActivity mActivity;

    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;

    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;

    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;

    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;

    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;

    @BindView(R.id.rec_other)
    RecyclerView recOther;

    @BindView(R.id.rec_pan)
    RecyclerView recPan;

    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;

    @BindView(R.id.rec_poa)
    RecyclerView recPoa;

    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;

    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;

    int counter = 0;
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    int imagePath = 0;
    private String docType = "";
    private boolean isVirtual = false;
    private boolean isWhatsapp = false;

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Switching between Aadhaar number and virtual ID always clears consent, so the user has
        // to agree again. It also hides the OTP section.
        if (checkedId == R.id.radio_aadhaar) {
            txtGenerateVid.setVisibility(View.GONE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.AadharNumber));
            // An Aadhaar number is capped at 12 characters, against 16 for a virtual ID.
            // setFilters replaces every filter set earlier on this field.
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            isVirtual = false;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);

        } else if (checkedId == R.id.radio_vid) {
            txtGenerateVid.setVisibility(View.VISIBLE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.virtual_id_text));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            // isVirtual records which identifier the field now holds. It is set before
            // setAadhaarVIDView runs.
            isVirtual = true;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);
        }

    }

    /**
     * This task optionally saves picked images in the background, then rebuilds the list for the
     * current docType from the stored records.
     */
    class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {
        List<Image> imagesToSave;

        public SaveFileToFolderTask(List<Image> imagesToSave) {
            this.imagesToSave = imagesToSave;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The files are saved only on the run where imagePath is exactly 1. onPostExecute
            // increments imagePath after every run, so later runs only refresh the list.
            if (imagePath == 1) {
                saveFileToFolder(imagesToSave);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This follows the same imagePath == 1 gate as doInBackground, so the "saving" dialog
            // appears only on the run that actually writes files.
            if (imagePath == 1) {
                showProgressDialog(AppContext.getInstance()
                        .getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                hideProgressDialog();
            }
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Documents are read for the client's ID from ApplicationUtils.getCorpOrMFKYCID. This
            // read runs on the main thread.
            List<DIYDocumentList> allDocuments = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            ArrayList<DIYDocumentList> panCardDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> basicIdentityDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> cancelledChequeLeafDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> poaDocumentDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> declarationDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> photoDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarbackDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersbackDocList = new ArrayList<>();

            // Doc types match case-insensitively, and any type not listed is dropped. getDocType
            // must not be null, or equalsIgnoreCase throws here.
            for (DIYDocumentList diyDocument : allDocuments) {
                if (diyDocument.getDocType().equalsIgnoreCase("Pan Card")) {
                    panCardDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    cancelledChequeLeafDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("POA")) {
                    poaDocumentDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS")) {
                    othersDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarbackDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS BACK")) {
                    othersbackDocList.add(diyDocument);
                }

            }


            // docType decides which single section is rebuilt. With the default empty docType, or
            // any value not listed here, no list is refreshed.
            if (docType.equalsIgnoreCase("Pan Card")) {
                addEmptyAdapterToRecyclerView(recPan, panCardDocList, "Pan Card");
            } else if (docType.equalsIgnoreCase("Basic Identity")) {
                addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityDocList, "Basic Identity");
            } else if (docType.equalsIgnoreCase("Cancelled Cheque Leaf")) {
                addEmptyAdapterToRecyclerView(recCheque, cancelledChequeLeafDocList, "Cancelled Cheque Leaf");
            } else if (docType.equalsIgnoreCase("POA")) {
                addEmptyAdapterToRecyclerView(recPoa, poaDocumentDocList, "POA");
            } else if (docType.equalsIgnoreCase("DECLARATION")) {
                addEmptyAdapterToRecyclerView(recDeclaration, declarationDocList, "DECLARATION");
            } else if (docType.equalsIgnoreCase("PHOTO")) {
                addEmptyAdapterToRecyclerView(recPhoto, photoDocList, "PHOTO");
            } else if (docType.equalsIgnoreCase("OTHERS")) {
                addEmptyAdapterToRecyclerView(recOther, othersDocList, "OTHERS");
            } else if (docType.equalsIgnoreCase("AADHAAR FRONT")) {
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadhaarfrontDocList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarbackDocList, "AADHAAR BACK");
            } else if (docType.equalsIgnoreCase("OTHERS FRONT")) {
                // "OTHERS FRONT" and "OTHERS BACK" reuse the Aadhaar front and back lists.
                // Whichever of the two doc types was chosen last fills those views.
                addEmptyAdapterToRecyclerView(recAadhaarFront, othersfrontDocList, "OTHERS FRONT");
            } else if (docType.equalsIgnoreCase("OTHERS BACK")) {
                addEmptyAdapterToRecyclerView(recAadhaarBack, othersbackDocList, "OTHERS BACK");
            }

            // This increment happens after the refresh. If it moved before the refresh, a run that
            // saved files would leave imagePath at 2, and the next run would skip saving.
            imagePath++;
            hideProgressDialog();
        }
    }

    /**
     * This task uploads every locally sourced document for the client, then either retries, cleans
     * up the backup folder, or moves on to the nominee dialog.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        String uploadResult = "";
        MFNewDocumentListDataSource dataSource;

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The same client ID used by the save task keys this read, so both tasks see the same
            // set of records.
            List<DIYDocumentList> allDocuments = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            ArrayList<DIYDocumentList> signatureDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> panCardDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> basicIdentityDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> cancelledChequeLeafDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> poaDocumentDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> declarationDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> photoDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> aadhaarbackDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersfrontDocList = new ArrayList<>();
            ArrayList<DIYDocumentList> othersbackDocList = new ArrayList<>();


            for (DIYDocumentList diyDocument : allDocuments) {
                if (diyDocument.getDocType().equalsIgnoreCase("Signature")) {
                    signatureDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Pan Card")) {
                    panCardDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Basic Identity")) {
                    basicIdentityDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")) {
                    cancelledChequeLeafDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("POA")) {
                    poaDocumentDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("DECLARATION")) {
                    declarationDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("PHOTO")) {
                    photoDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS")) {
                    othersDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR FRONT")) {
                    aadhaarfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("AADHAAR BACK")) {
                    aadhaarbackDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS FRONT")) {
                    othersfrontDocList.add(diyDocument);
                } else if (diyDocument.getDocType().equalsIgnoreCase("OTHERS BACK")) {
                    othersbackDocList.add(diyDocument);
                }
            }

            // Uploads run in a fixed order: signature, PAN, cheque, photo, Aadhaar front and back,
            // others front and back, and declaration last.
            if (signatureDocList.size() > 0) {
                List<DIYDocumentList> remainingDocs = new ArrayList<>();
                for (DIYDocumentList dataObject : signatureDocList) {
                    // Only records whose image source is "local" are sent. Records already on the
                    // server are skipped, so a re-run does not send them again.
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            // uploadResult keeps only the most recent response. onPostExecute
                            // therefore judges the whole batch by the last upload that returned.
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (panCardDocList.size() > 0) {
                for (DIYDocumentList dataObject : panCardDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (cancelledChequeLeafDocList.size() > 0) {
                for (DIYDocumentList dataObject : cancelledChequeLeafDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (photoDocList.size() > 0) {
                for (DIYDocumentList dataObject : photoDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (aadhaarfrontDocList.size() > 0) {
                for (DIYDocumentList dataObject : aadhaarfrontDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (aadhaarbackDocList.size() > 0) {
                for (DIYDocumentList dataObject : aadhaarbackDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (othersfrontDocList.size() > 0) {
                for (DIYDocumentList dataObject : othersfrontDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (othersbackDocList.size() > 0) {
                for (DIYDocumentList dataObject : othersbackDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            if (declarationDocList.size() > 0) {
                for (DIYDocumentList dataObject : declarationDocList) {
                    if (AppUiHelper.isImageSourceEqual(dataObject, "local")) {
                        try {
                            String response = uploadFileToServerV2(dataObject);
                            uploadResult = response;
                            writeServerImageToDB(response, dataObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        saveDataToAngel(clientInfo.getPersonalDetails());
                        showUpdateNomineeDialog();
                    }
                }
            }

            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The upload dialog is hidden before the check. A retry shows it again in its own
            // onPreExecute.
            hideProgressDialog();
            boolean allUploaded = true;
            for (DIYDocumentList diyDocumentList : dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)))) {
                // A record blocks completion only if its image source is "local", its file type is
                // neither "AADHAAR FRONT" nor "AADHAAR BACK", and isWhatsapp is false. When
                // isWhatsapp is true, every record passes. The check reads getFileType, whereas
                // the grouping above reads getDocType.
                if (!TextUtils.isEmpty(diyDocumentList.getImageSource()) && diyDocumentList.getImageSource().equalsIgnoreCase("local") && (!diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") && !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR BACK") && !isWhatsapp)) {
                    allUploaded = false;
                }
            }

            if (!allUploaded) {
                // Any blocking record starts a fresh upload task, so the task keeps re-running
                // until the check passes. The new task is given listDataSource rather than this
                // task's dataSource.
                new UploadFileTask(listDataSource).execute();
            } else {
                // An empty uploadResult means nothing was uploaded on this run. The flow then goes
                // straight to the nominee dialog without parsing anything.
                if (uploadResult != null && uploadResult.trim().length() > 0) {
                    try {
                        UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(uploadResult);
                        if (uploadFileResponse != null) {
                            String message = uploadFileResponse.getMessage();
                            boolean fileUploaded = uploadFileResponse.isSuccess();
                            //Delete backup file
                            if (fileUploaded) {
                                // The client's "uploaded_docs" backup folder is removed only after
                                // a response reports success. A failed response leaves the folder
                                // in place.
                                File uploadDocDir = localFileSystem.getClientDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo));
                                if (uploadDocDir.exists()) {
                                    FileUtils.deleteDirectory(uploadDocDir);
                                }
                                hideProgressDialog();
                                showUpdateNomineeDialog();
                            } else {
                                // A failed response only shows a toast. No further upload starts
                                // from here, and the dialog was already hidden at the top of this
                                // method.
                                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                            }
                        } else {
                            ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                        }


                    } catch (Exception e) {
                        // A parse or delete error only hides the dialog and logs it. The user sees
                        // no toast and no nominee dialog.
                        hideProgressDialog();
                        e.printStackTrace();
                    }
                } else {
                    showUpdateNomineeDialog();
                }
            }
        }

    }
}
