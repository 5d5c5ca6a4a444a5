/*
 * Lists a client's uploaded documents and lets the user view or remove each one. Every row shows
 * the file name: tapping it opens a full-screen image dialog, and tapping delete asks for
 * confirmation first. A "local" document is removed at once from device storage, the data source
 * and the list. A "server" document goes through DeleteFileFromServerTask, which sends a delete
 * request off the main thread and updates the data source and list only if the response reports
 * success. progressDialog is shared between that task's pre- and post-execute steps.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.localdatasource.core.LocalFileSystem;
import com.welmero.financialplanning.localdatasource.core.LocalFileSystemImpl;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.bumptech.glide.Glide;

import app.text.AppUiHelper;

import java.io.File;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class MFNewDocumentUploadAdapter extends RecyclerView.Adapter<MFNewDocumentUploadAdapter.ListItemViewHolder>
        implements HelperInterface {
    private static final String TAG = "DocumentUploadAdapter";
    /**
     * The constructor replaces this with the data source it is given, so that one is used for
     * deletions.
     */
    MFNewDocumentListDataSource documentDataSource = new MFNewDocumentListDataSource();
    private List<DIYDocumentList> documentLists;
    private Activity activity;
    private ClientInfo clientInfo;
    private ProgressDialog progressDialog;
    /**
     * Built from the activity cast to Context and used only when deleting local files.
     */
    private final LocalFileSystem localFileSystem;

    private int eSignFlag = 0;

    public MFNewDocumentUploadAdapter(final MFNewDocumentListDataSource documentDataSource, final List<DIYDocumentList> documentLists,
                                      final Activity activity, ClientInfo clientInfo) {
        this.documentDataSource = documentDataSource;
        this.documentLists = documentLists;
        this.activity = activity;
        this.clientInfo = clientInfo;
        localFileSystem = new LocalFileSystemImpl((Context) activity);
    }

    /**
     * Picks the removal path from getImageSource, ignoring case. "local" goes to
     * deleteImageFromDevice, and "server" shows its own confirmation dialog. A null, blank or
     * other source does nothing.
     */
    private void deleteImage(final DIYDocumentList document, final int posiotn) {

        if (document.getImageSource() != null && document.getImageSource().trim().length() > 0) {
            if (document.getImageSource().equalsIgnoreCase("local")) {
                deleteImageFromDevice(document, posiotn);
            } else if (document.getImageSource().equalsIgnoreCase("server")) {
                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle(AppContext.getInstance().getString(R.string.header_remove_document));
                alertDialogBuilder
                        .setMessage(AppContext.getInstance().getString(R.string.are_you_sure_to_remove_this_document_message));
                alertDialogBuilder.setPositiveButton(AppContext.getInstance().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                //call service to delete the file; the row goes once the server has deleted it
                                new DeleteFileFromServerTask(document, posiotn).execute();
                            }
                        });
                alertDialogBuilder.setNegativeButton(AppContext.getInstance().getString(R.string.no),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                            }
                        });
                alertDialogBuilder.show();
            }
        }
    }

    /**
     * On "yes" this removes, in order, the file under "uploaded_docs" for the document's client,
     * type and name, then the stored record, then the list entry, so storage, database and screen
     * stay in step. "no" only closes the dialog.
     */
    private void deleteImageFromDevice(final DIYDocumentList document, final int posiotn) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder.setTitle(AppContext.getInstance().getString(R.string.header_remove_document));
        alertDialogBuilder.setMessage(AppContext.getInstance().getString(R.string.are_you_sure_to_remove_this_document_message));
        alertDialogBuilder.setPositiveButton(AppContext.getInstance().getString(R.string.yes),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {
                        localFileSystem.deleteDocument("uploaded_docs", document.getClientID(),
                                document.getDocType(), document.getFileName());

                        documentDataSource.deleteMFDocumentListByDocTypeNPath(document);
                        // posiotn is the position captured when the row was bound. After removal
                        // the rows from posiotn onward are marked changed, so they rebind and
                        // their click listeners capture their new positions.
                        documentLists.remove(posiotn);
                        notifyItemRemoved(posiotn);
                        notifyItemRangeChanged(posiotn, documentLists.size());
                    }
                });
        alertDialogBuilder.setNegativeButton(AppContext.getInstance().getString(R.string.no),
                new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        alertDialogBuilder.show();
    }

    /**
     * Does nothing if showProgress has not run yet.
     */
    private void hideProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Builds a title-less, full-screen dialog around dailog_show_image. The close button gets a
     * DialogDismissClickListener holding this dialog.
     */
    private void showImageDialog(final DIYDocumentList document) {

        final Bitmap bitmapImage;
        final Dialog dialog = new Dialog(activity);

        LayoutInflater li = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View vi = li.inflate(R.layout.dailog_show_image, null);
        final ImageView imgSelectedImage = (ImageView) vi.findViewById(R.id.img_image);
        InstrumentationCallbacks.setOnClickListenerCalled((Button) vi.findViewById(R.id.btn_close),
                new DialogDismissClickListener(dialog));
        if (document != null && document.getImageSource() != null && document.getImageSource().trim().length() > 0) {
            // The local check goes through AppUiHelper.isImageSourceEqual. That path decodes the
            // file synchronously on the calling thread, while the server path hands the path to
            // Glide as a URL. Any other source leaves the image empty, but the dialog still opens.
            if (AppUiHelper.isImageSourceEqual(document, "local")) {
                bitmapImage = BitmapFactory.decodeFile(document.getPath());
                imgSelectedImage.setImageBitmap(bitmapImage);
            } else if (document.getImageSource().equalsIgnoreCase("server")) {
                String url = document.getPath();
                Glide.with(AppContext.getInstance())
                        .load(url)
                        .into(imgSelectedImage);
            }
        }
        // requestWindowFeature has to come before setContentView, because Android refuses feature
        // requests once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(vi);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();

    }

    /**
     * Opens the image dialog only when the document has a non-blank image source, local or server
     * alike.
     */
    private void showNetworkImage(final DIYDocumentList document) {
        if (document.getImageSource() != null && document.getImageSource().trim().length() > 0) {
            showImageDialog(document);
        }
    }

    /**
     * Stores the dialog in progressDialog so that onPostExecute can dismiss it through
     * hideProgress. The title is the delete message and msg is the body.
     */
    private void showProgress(String msg) {
        progressDialog = ProgressDialog.show(activity, AppContext.getInstance().getString(R.string.document_delete_message),
                msg);

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (documentLists != null && documentLists.size() > 0) {
            return documentLists.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder listItemViewHolder, final int position) {
        if (documentLists != null && documentLists.size() > 0) {
            final DIYDocumentList document = documentLists.get(position);
            if (document != null) {
                // Listeners are set on every bind because holders are reused, and both capture
                // this row's document and position.
                InstrumentationCallbacks.setOnClickListenerCalled(listItemViewHolder.txtDelete, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteImage(document, position);
                    }
                });
                InstrumentationCallbacks.setOnClickListenerCalled(listItemViewHolder.txtImagePath,
                        view -> showNetworkImage(document));
                if (document.getFileName() != null) {
                    listItemViewHolder.txtImagePath.setText(document.getFileName());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = AppUiHelper.inflateView(parent, R.layout.adapter_document_upload, parent, false);
        return new ListItemViewHolder(v);
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_image_path)
        TextView txtImagePath;
        @BindView(R.id.txt_delete)
        TextView txtDelete;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The delete icon is placed left of the delete text once, when the holder is created,
            // not on each bind.
            DrawableUtils.setDrawableFromPngToLeft(txtDelete, R.drawable.diy_delete_36_px, 50, 50);
        }
    }

    /**
     * onPreExecute shows the progress dialog on the main thread, and doInBackground sends the
     * request and fills responseBody. onPostExecute then hides the dialog and acts on that body.
     * The list and data source are changed only in onPostExecute, on the main thread.
     */
    private class DeleteFileFromServerTask extends AsyncTask<Void, Void, Void> {
        DIYDocumentList document;
        int posiotn;
        /**
         * Starts empty, so a request that fails before a response is read leaves a blank body.
         */
        String responseBody = "";

        public DeleteFileFromServerTask(final DIYDocumentList document, final int posiotn) {
            this.document = document;
            this.posiotn = posiotn;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return requestFileDeletion();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            hideProgress();
            // Success removes the record and the row and shows the success toast. A body that
            // deserializes to null, or whose isSuccess is false, shows the error toast. A blank
            // body shows nothing after the dialog is hidden.
            if (responseBody != null && responseBody.trim().length() > 0) {
                UploadFileResponse uploadFileResponse = DeserializeUtils.deserializeUploadFileResponse(responseBody);
                if (uploadFileResponse != null) {
                    boolean success = uploadFileResponse.isSuccess();
                    if (success) {
                        // Same removal order as the local path: stored record, list entry, then
                        // adapter notifications.
                        documentDataSource.deleteMFDocumentListByDocTypeNPath(document);
                        documentLists.remove(posiotn);
                        notifyItemRemoved(posiotn);
                        notifyItemRangeChanged(posiotn, documentLists.size());
                        ApplicationUtils.showToast(activity,
                                AppContext.getInstance().getString(R.string.file_deleted_successfully_message));
                    } else {
                        ApplicationUtils.showToast(activity,
                                AppContext.getInstance().getString(R.string.error_while_deleting_file_message));
                    }
                } else {
                    ApplicationUtils.showToast(activity,
                            AppContext.getInstance().getString(R.string.error_while_deleting_file_message));
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress(AppContext.getInstance()
                    .getString(R.string.deleting_file_from_server_message));
        }

        /**
         * TradeLoginManager.isCorporateGuestUser picks the call. The standard call puts every
         * value in the query string of a POST with no body, and the corporate call sends them as a
         * JSON body. Either way the response text goes into responseBody, and any exception is
         * only printed.
         */
        protected Void requestFileDeletion() {
            if (!TradeLoginManager.isCorporateGuestUser()) {
                List<BasicNameValuePair> nvp = new LinkedList<BasicNameValuePair>();
                nvp.add(new BasicNameValuePair("", String.valueOf(clientInfo.getMFKycId())));

                // fileName is the last segment of the document path, so a path ending in
                // /docs/pan.jpg sends pan.jpg. It is left out when the path is null or blank.
                if (document.getPath() != null && document.getPath().trim().length() > 0) {
                    File file = new File(document.getPath());
                    String filename = file.getName();
                    nvp.add(new BasicNameValuePair("fileName", filename));
                }
                // fileType is added only when getDocType is non-blank, and its value comes from
                // getFileType.
                if (document.getDocType() != null && document.getDocType().toString().trim().length() > 0) {
                    nvp.add(new BasicNameValuePair("fileType", String.valueOf(document.getFileType())));
                }
                nvp.add(new BasicNameValuePair("operation", "DELETE"));

                // URLEncodedUtils.format joins the pairs as name=value separated by &,
                // percent-encoded in UTF-8, and appends them after the ?.
                String url = AppUiHelper.concatStrings("https://api.example/DiyLiteService.svc/MF_UploadFile?",
                        URLEncodedUtils.format(nvp, "utf-8"));

                DefaultHttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url);
                try {
                    //Response Object
                    HttpResponse response = InstrumentationCallbacks.execute(httpClient, httpPost);

                    // The whole entity is read into one string. A missing entity throws here and
                    // lands in the catch below.
                    InputStream inputStream = response.getEntity().getContent();
                    responseBody = ApplicationUtils.convertStreamToString(inputStream);
                    ApplicationUtils.log("  _Account_OpeningDocumentUploadAdapter",
                            "MF_UploadFile?" + " " + "response " + responseBody);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                try {
                    DefaultHttpClient defaultHttpClient = new DefaultHttpClient();
                    String url = "https://kyc.example/CorporateService.svc/MF_UploadFileIos";
                    HttpPost httpPost = new HttpPost(url);

                    // The corporate body carries the application number, device id, file name, doc
                    // type, operation and an empty imageStream. fileType here comes from
                    // getDocType.
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("", clientInfo.getCorId());
                    jsonObject.put("applicationNo", clientInfo.getApplicationNo());
                    jsonObject.put("deviceId", ApplicationUtils.getDeviceId());
                    jsonObject.put("fileName", new File(document.getPath()).getName());
                    jsonObject.put("fileType", document.getDocType());
                    jsonObject.put("operation", "DELETE");
                    jsonObject.put("imageStream", "");
                    String requestN = jsonObject.toString();

                    // No charset or content type is given, so StringEntity uses the library's
                    // defaults, text/plain included.
                    httpPost.setEntity(new StringEntity(requestN));
                    //Response Object
                    HttpResponse response = InstrumentationCallbacks.execute(defaultHttpClient, httpPost);


                    InputStream inputStream = response.getEntity().getContent();
                    responseBody = ApplicationUtils.convertStreamToString(inputStream);

                    ApplicationUtils.log(TAG,
                            "request:" + "SERVICE_UPLOAD_FILE_NEW" + "::Corp_Delete" + " :: " + "response::result" + " " + responseBody);


                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Always null, because the result reaches onPostExecute through responseBody, not
            // through this return value.
            return null;
        }
    }
}
