package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystem;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.esafirm.imagepicker.model.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener,CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {

    TextView headerText;
    @BindView(R.id.rec_pan)
    RecyclerView recPan;
    @BindView(R.id.rec_basic_identity)
    RecyclerView recBasicIdentity;
    @BindView(R.id.rec_cheque)
    RecyclerView recCheque;
    @BindView(R.id.rec_poa)
    RecyclerView recPoa;
    @BindView(R.id.rec_other)
    RecyclerView recOther;
    @BindView(R.id.rec_declaration)
    RecyclerView recDeclaration;
    @BindView(R.id.rec_photo)
    RecyclerView recPhoto;
    @BindView(R.id.rec_aadhaar_back)
    RecyclerView recAadhaarBack;
    @BindView(R.id.rec_aadhaar_front)
    RecyclerView recAadhaarFront;

    private AppCompatActivity mActivity;
    private ClientInfo clientInfo;
    public static final int MAX_UPLOAD_COUNT;
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    int paddingTop = 0;
    private MFNewDocumentListDataSource listDataSource = new MFNewDocumentListDataSource();
    /**
     * This is a gate counter for SaveFileToFolderTask. Saving happens only while it equals 1, and
     * every run increments it.
     */
    int imagePath = 0;
    /**
     * Selects the single document list that SaveFileToFolderTask rebuilds. It is compared ignoring
     * case.
     */
    private String docType = "";

    /**
     * When true, UploadFileTask uploads only the signature and never starts a further pass.
     */
    private boolean isWhatsapp = false;

    /**
     * Saves the picked images, then rebuilds the document list that matches docType from the rows
     * stored for this client. It runs on the fragment's fields, so docType and imagePath must be
     * set before execute.
     */
    class SaveFileToFolderTask extends AsyncTask<Void, Void, Void> {

        List<Image> images;

        public SaveFileToFolderTask(List<Image> images) {
            this.images = images;
        }

        protected Void saveImages() {
            // Images are written to disk only when imagePath is exactly 1. On any other value the
            // background step does nothing, but onPostExecute still refreshes the list and
            // advances the counter.
            if(imagePath == 1){
                saveFileToFolder(images);
            }
            return null;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return saveImages();
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The rows are read again after saving so that newly stored files appear in the list.
            List<DIYDocumentList> diyDocumentLists = listDataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));

            List<DIYDocumentList> panList = new ArrayList<>();
            List<DIYDocumentList> basicIdentityList = new ArrayList<>();
            List<DIYDocumentList> chequeList = new ArrayList<>();
            List<DIYDocumentList> poaList = new ArrayList<>();
            List<DIYDocumentList> declarationList = new ArrayList<>();
            List<DIYDocumentList> photoList = new ArrayList<>();
            List<DIYDocumentList> otherList = new ArrayList<>();
            List<DIYDocumentList> aadharFrontList = new ArrayList<>();
            List<DIYDocumentList> aadhaarBackList = new ArrayList<>();
            List<DIYDocumentList> otherFrontList = new ArrayList<>();
            List<DIYDocumentList> otherBackList = new ArrayList<>();

            // Rows are split by doc type, ignoring case. A type not listed here, Signature
            // included, is dropped from the display. getDocType must be non-null for every row,
            // since equalsIgnoreCase is called on it.
            for (DIYDocumentList diyDocumentList1 : diyDocumentLists) {
                if (diyDocumentList1.getDocType().equalsIgnoreCase("Pan Card")){
                    panList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Basic Identity")){
                    basicIdentityList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")){
                    chequeList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("POA")){
                    poaList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("DECLARATION")){
                    declarationList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("PHOTO")){
                    photoList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS")){
                    otherList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR FRONT")){
                    aadharFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR BACK")){
                    aadhaarBackList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS FRONT")){
                    otherFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS BACK")){
                    otherBackList.add(diyDocumentList1);
                }
            }

            // Only the list matching the current docType is rebuilt. A docType outside these
            // values refreshes nothing.
            if (docType.equalsIgnoreCase("Pan Card")){
                addEmptyAdapterToRecyclerView(recPan, panList, "Pan Card");
            } else if (docType.equalsIgnoreCase("Basic Identity")){
                addEmptyAdapterToRecyclerView(recBasicIdentity, basicIdentityList, "Basic Identity");
            } else if (docType.equalsIgnoreCase("Cancelled Cheque Leaf")){
                addEmptyAdapterToRecyclerView(recCheque, chequeList, "Cancelled Cheque Leaf");
            } else if (docType.equalsIgnoreCase("POA")){
                addEmptyAdapterToRecyclerView(recPoa, poaList, "POA");
            } else if (docType.equalsIgnoreCase("DECLARATION")){
                addEmptyAdapterToRecyclerView(recDeclaration, declarationList, "DECLARATION");
            } else if (docType.equalsIgnoreCase("PHOTO")){
                addEmptyAdapterToRecyclerView(recPhoto, photoList, "PHOTO");
            } else if (docType.equalsIgnoreCase("OTHERS")){
                addEmptyAdapterToRecyclerView(recOther, otherList, "OTHERS");
            } else if (docType.equalsIgnoreCase("AADHAAR FRONT")){
                addEmptyAdapterToRecyclerView(recAadhaarFront, aadharFrontList, "AADHAAR FRONT");
            } else if (docType.equalsIgnoreCase("AADHAAR BACK")){
                addEmptyAdapterToRecyclerView(recAadhaarBack, aadhaarBackList, "AADHAAR BACK");
            } else if (docType.equalsIgnoreCase("OTHERS FRONT")){
                // The other-front and other-back documents reuse the Aadhaar recycler views.
                // Whichever type was refreshed last is the one shown there.
                addEmptyAdapterToRecyclerView(recAadhaarFront, otherFrontList, "OTHERS FRONT");
            } else if (docType.equalsIgnoreCase("OTHERS BACK")){
                addEmptyAdapterToRecyclerView(recAadhaarBack, otherBackList, "OTHERS BACK");
            }

            // The counter advances after every run. The next run with new images skips saving
            // unless imagePath is set back to 1.
            imagePath ++;
            hideProgressDialog();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This check must match the one in saveImages. The progress dialog is shown only for a
            // run that will actually save.
            if(imagePath == 1){
                showProgressDialog(AppContext.getInstance().getString(R.string.saving_files_message), AppContext.getInstance().getString(R.string.please_wait_message));
            } else {
                hideProgressDialog();
            }
        }
    }

    /**
     * Uploads every local document row stored for this client, one at a time, in a fixed order. It
     * then re-reads the database and either runs again or reports the result.
     */
    private class UploadFileTask extends AsyncTask<Void, Void, Void> {

        MFNewDocumentListDataSource dataSource;
        /**
         * Holds the raw response of the most recent upload. A failed upload leaves the previous
         * value in place.
         */
        String uploadResponse = "";

        public UploadFileTask(MFNewDocumentListDataSource dataSource) {
            this.dataSource = dataSource;
        }

        protected Void uploadPendingFiles() {
            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));//Get List of Files from DB & make a separate List and Upload each one of them:

            //Upload Signature First:
            List<DIYDocumentList> signatureList = new ArrayList<>();
            List<DIYDocumentList> panList = new ArrayList<>();
            List<DIYDocumentList> basicIdentityList = new ArrayList<>();
            List<DIYDocumentList> chequeList = new ArrayList<>();
            List<DIYDocumentList> poaList = new ArrayList<>();
            List<DIYDocumentList> declarationList = new ArrayList<>();
            List<DIYDocumentList> photoList = new ArrayList<>();
            List<DIYDocumentList> otherList = new ArrayList<>();
            List<DIYDocumentList> aadharFrontList = new ArrayList<>();
            List<DIYDocumentList> aadhaarBackList = new ArrayList<>();
            List<DIYDocumentList> otherFrontList = new ArrayList<>();
            List<DIYDocumentList> otherBackList = new ArrayList<>();

            // Same case-insensitive bucketing as SaveFileToFolderTask, plus a Signature bucket.
            // The buckets are uploaded in a fixed order: signature, PAN, basic identity, cheque,
            // POA, photo, others, Aadhaar front and back, other front and back, declaration last.
            for (DIYDocumentList diyDocumentList1 : diyDocumentLists) {
                if (diyDocumentList1.getDocType().equalsIgnoreCase("Signature")) {
                    signatureList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Pan Card")){
                    panList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Basic Identity")){
                    basicIdentityList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("Cancelled Cheque Leaf")){
                    chequeList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("POA")){
                    poaList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("DECLARATION")){
                    declarationList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("PHOTO")){
                    photoList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS")){
                    otherList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR FRONT")){
                    aadharFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("AADHAAR BACK")){
                    aadhaarBackList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS FRONT")){
                    otherFrontList.add(diyDocumentList1);
                } else if (diyDocumentList1.getDocType().equalsIgnoreCase("OTHERS BACK")){
                    otherBackList.add(diyDocumentList1);
                }
            }

            //Upload Signature First:
            if(signatureList.size() > 0){
                List<UploadFileResponse> fileResponses = new ArrayList<>();

                for (DIYDocumentList diyDocumentList : signatureList) {
                    {
                        // Only rows whose image source is "local" are sent. All other rows are
                        // left untouched in every bucket.
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                // Each file's failure is caught and logged so the remaining files
                                // still upload. The failing row is not written back to the
                                // database.
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }

            //Upload Pan Card Next:
            if(!isWhatsapp) {
                // In WhatsApp mode only the signature bucket is uploaded. Every bucket below is
                // skipped.
                if(panList.size() > 0){
                    for (DIYDocumentList diyDocumentList : panList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Basic Identity Next:
                if(basicIdentityList.size() > 0){
                    for (DIYDocumentList diyDocumentList : basicIdentityList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Cancelled Cheque Leaf Next:
                if(chequeList.size() > 0){
                    for (DIYDocumentList diyDocumentList : chequeList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload POA Next:
                if(poaList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : poaList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Photo Next:
                if(photoList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : photoList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Others Next:
                if(otherList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Aadhaar Front Next:
                if(aadharFrontList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : aadharFrontList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Aadhaar Back Next:
                if(aadhaarBackList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : aadhaarBackList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Other Front:
                if(otherFrontList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherFrontList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Upload Other Back:
                if(otherBackList.size() > 0) {
                    for (DIYDocumentList diyDocumentList : otherBackList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList);
                                writeServerImageToDB(uploadResponse, diyDocumentList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                //Next Upload DECLARATION:
                if(declarationList.size() > 0) {
                    for (DIYDocumentList diyDocumentList2 : declarationList) {
                        if (AppUiHelper.isImageSourceEqual(diyDocumentList2, "local")) {
                            try {
                                uploadResponse = uploadFileToServerV2(diyDocumentList2);
                                writeServerImageToDB(uploadResponse, diyDocumentList2);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A declaration row that is not local shows the nominee dialog instead
                            // of being uploaded.
                            showUpdateNomineeDialog();
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return uploadPendingFiles();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown with an empty title. It is hidden again in onPostExecute before the database
            // is re-read.
            showProgressDialog("", AppContext.getInstance().getString(R.string.uploading_files_please_wait_message));
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The dialog is closed before any follow-up. A chained pass opens its own dialog in
            // onPreExecute.
            hideProgressDialog();
            // Another upload pass starts only if a row is still local after this one. Aadhaar
            // front and back rows are ignored here, so leftover local Aadhaar images never restart
            // the task. In WhatsApp mode no pass is ever restarted.
            boolean shouldProceed = false;

            List<DIYDocumentList> diyDocumentLists = dataSource.getAllMFDocumentListByClientID(String.valueOf(ApplicationUtils.getCorpOrMFKYCID(clientInfo)));
            for (DIYDocumentList diyDocumentList : diyDocumentLists) {
                    // The check uses getFileType, while the bucketing above uses getDocType.
                    // TextUtils.isEmpty covers a null image source. getFileType is called
                    // unguarded, so it must not return null for a local row.
                    if(!(TextUtils.isEmpty(diyDocumentList.getImageSource())) && diyDocumentList.getImageSource().equalsIgnoreCase("local") &&
                            !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR FRONT") &&
                            !diyDocumentList.getFileType().equalsIgnoreCase("AADHAAR BACK")){
                        if(!isWhatsapp) {
                            shouldProceed = true;
                        }
                    }
            }

            if(shouldProceed){
                // A fresh task is created because an AsyncTask instance can run only once. It is
                // built from listDataSource, not from this task's dataSource.
                new UploadFileTask(listDataSource).execute();
            } else {
                // Success or failure is judged from the last response only, because every upload
                // overwrites uploadResponse. An empty or null value means nothing was uploaded in
                // this pass, so the nominee dialog opens directly.
                if(uploadResponse != null && uploadResponse.trim().length() > 0)
                {
                    try {
                            UploadFileResponse response = DeserializeUtils.deserializeUploadFileResponse(uploadResponse);
                            if (response != null) {
                                String msg = response.getMessage();
                                if (response.isSuccess()) {
                                    // After a successful upload, the client's "uploaded_docs"
                                    // folder is removed with everything in it.
                                    // FileUtils.deleteDirectory throws IOException if it cannot
                                    // delete, and the catch below handles that.
                                    File deleteDir = localFileSystem.getClientDirectory("uploaded_docs", ApplicationUtils.getCorpOrMFKYCID(clientInfo));

                                    if (deleteDir.exists()) {
                                        FileUtils.deleteDirectory(deleteDir);
                                    }
                                    hideProgressDialog();
                                    showUpdateNomineeDialog();
                                } else {
                                    ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                                }
                            } else {
                                ApplicationUtils.showToast(mActivity, AppContext.getInstance().getString(R.string.error_while_uploading_file_message));
                            }
                    } catch (Exception e) {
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
