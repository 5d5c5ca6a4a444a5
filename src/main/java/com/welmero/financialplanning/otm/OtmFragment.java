/*
 * Drives a three-stage screen whose stages are sibling layouts switched by visibility: benefits,
 * signature capture and submitted. onClick moves between the stages. The capture path runs through
 * the permission dispatcher to openCamera, whose photo path is kept in pictureImagePath and read
 * back by onActivityResult and by NetworkCall. NetworkCall posts the photo file with the client
 * code and mandate id as query parameters. It hands the response body, or an empty string on
 * failure, to showSubmitted on the main thread, and the proceed button sets RESULT_OK and finishes
 * the host.
 */
package com.welmero.financialplanning.otm;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;

/**
 * One-time mandate screen opened from the "otm" push: the benefits of OTM, then a photo of the
 * signature for the mandate "mandateId", uploaded to the mandate file service, then the
 * submitted state.
 */
public class OtmFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private static final int PICK_FROM_CAMERA = 2;

    AppCompatImageView imageViewBenefit1;
    AppCompatTextView textViewBenefit1;
    AppCompatImageView imageViewBenefit2;
    AppCompatTextView textViewBenefit2;
    AppCompatImageView imageViewBenefit3;
    AppCompatTextView textViewBenefit3;
    LinearLayout llExpandedRiskInvestment;
    AppCompatTextView textViewKnowMore;
    LinearLayout llOtmFirstScreen;
    LinearLayout llOtmSecondScreen;
    AppCompatImageView imageViewSignature;
    AppCompatButton buttonOtmContinue;
    LinearLayout llOtmSubmittedRoot;
    NestedScrollView llScrollviewOtm;
    AppCompatButton buttonProceedOtm;
    AppCompatButton buttonEnableOtm;
    AppCompatButton buttonUseThis;
    AppCompatButton buttonTakeNewPhoto;
    LinearLayout llBottomSAubmitAndTakePhoto;
    AppCompatTextView tvAmount_otmSubmitted;

    /**
     * Used by NetworkCall to post the upload result back to the main thread.
     */
    AppExecutors appExecutors = new AppExecutors();
    private Unbinder unbinder;
    private ProgressDialog progressDialog;
    /**
     * Absolute path of the last photo file requested from the camera; null until openCamera has
     * run once.
     */
    private String pictureImagePath;

    public static OtmFragment newInstance(String mandateId) {
        Bundle bundle = new Bundle();
        bundle.putString("mandateId", mandateId);
        OtmFragment fragment = new OtmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_otm, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Initial state: only the benefits stage is visible, the risk details are collapsed, and
        // the use-photo/retake bar stays hidden until a photo exists.
        llOtmFirstScreen.setVisibility(View.VISIBLE);
        llOtmSecondScreen.setVisibility(View.GONE);
        llOtmSubmittedRoot.setVisibility(View.GONE);
        llExpandedRiskInvestment.setVisibility(View.GONE);
        llBottomSAubmitAndTakePhoto.setVisibility(View.GONE);
        // Each of the six clickable views reports to this fragment's onClick, which tells them
        // apart by id.
        InstrumentationCallbacks.setOnClickListenerCalled(textViewKnowMore, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonEnableOtm, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonOtmContinue, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonTakeNewPhoto, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonUseThis, this);
        InstrumentationCallbacks.setOnClickListenerCalled(buttonProceedOtm, this);
        return view;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.textViewKnowMore) {
            // Toggles the section, so repeated taps open and close it.
            llExpandedRiskInvestment.setVisibility(llExpandedRiskInvestment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.buttonEnableOtm) {
            llOtmFirstScreen.setVisibility(View.GONE);
            llOtmSecondScreen.setVisibility(View.VISIBLE);
            // Scrolls back to the top so the second stage is seen from its start.
            llScrollviewOtm.scrollTo(0, 0);
        } else if (id == R.id.buttonOtmContinue || id == R.id.buttonTakeNewPhoto) {
            // A retake follows the same path as the first capture and overwrites the same file.
            OtmFragmentPermissionsDispatcher.openCameraWithPermissionCheck(this);
        } else if (id == R.id.buttonUseThis) {
            // Starts the upload of the photo currently at pictureImagePath.
            new NetworkCallTask(new NetworkCall(this)).run();
        } else if (id == R.id.buttonProceedOtm) {
            // Tells the caller the mandate was submitted, then closes the host.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    /**
     * Takes the signature photo into Pictures/Signature.jpg. Run through the permission
     * dispatcher, which asks for the camera and storage first.
     */
    void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The file name is fixed, so each capture reuses one file; deleting an older copy first
        // keeps onActivityResult, which only checks that the file exists, from mistaking a
        // cancelled capture for a new photo.
        pictureImagePath = storageDir.getAbsolutePath() + "/Signature.jpg";
        File file = new File(pictureImagePath);
        if (file.exists()) {
            file.delete();
        }
        // The camera app gets a content Uri from the FileProvider with authority
        // "<package>.provider" instead of a raw path; this authority has to match the app's
        // declared provider.
        Uri outputFileUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // If no camera app can handle the intent, nothing happens and the screen stays as it was.
        if (cameraIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(cameraIntent, PICK_FROM_CAMERA);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success is judged by the photo file existing, not by resultCode, which works because
        // openCamera removed any older copy.
        if (requestCode == PICK_FROM_CAMERA && !TextUtils.isEmpty(pictureImagePath) && new File(pictureImagePath).exists()) {
            // Clearing to null first forces a reload, because ImageView ignores a repeat call with
            // the same Uri and would keep the old image after a retake.
            imageViewSignature.setImageURI(null);
            imageViewSignature.setImageURI(Uri.fromFile(new File(pictureImagePath)));
            buttonOtmContinue.setVisibility(View.GONE);
            llBottomSAubmitAndTakePhoto.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to the dispatcher that guards openCamera.
        OtmFragmentPermissionsDispatcher.onOpenCameraPermissionResult(this, requestCode, grantResults);
    }

    void showLoading() {
        // Skipped when the fragment is detached, since getActivity would then be null.
        if (isAdded()) {
            progressDialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        }
    }

    private void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void showSubmitted(String response) {
        // The dialog is dismissed before the isAdded check, so it closes even when the fragment is
        // gone.
        hideLoading();
        if (!isAdded()) {
            return;
        }
        // An empty response covers both a non-2xx status and any exception during the upload; the
        // user stays on the signature stage and can try again.
        if (TextUtils.isEmpty(response)) {
            ApplicationUtils.showToast(AppContext.getInstance(), getString(R.string.error_occured_try_again_message));
            return;
        }
        llOtmSecondScreen.setVisibility(View.GONE);
        llOtmSubmittedRoot.setVisibility(View.VISIBLE);
        // newInstance stores only mandateId, so on that path the amount shown is the empty
        // default.
        String amount = getArguments() != null ? getArguments().getString("strAmount", "") : "";
        tvAmount_otmSubmitted.setText(amount);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is null if onCreateView never ran; unbinding drops the bound views once the
        // view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Uploads the signature photo for the mandate on the network executor and shows the result on
     * the main thread.
     */
    static final class NetworkCall {
        /**
         * Read for the arguments, the photo path, the executors and showSubmitted.
         */
        final OtmFragment fragment;

        NetworkCall(OtmFragment fragment) {
            this.fragment = fragment;
        }

        void performCall() {
            // Stays empty unless a 2xx body is read, and an empty value tells showSubmitted that
            // the upload failed.
            String response = "";
            String mandateId = fragment.getArguments() != null ? fragment.getArguments().getString("mandateId", "") : "";
            List<NameValuePair> urlParams = new LinkedList<>();
            urlParams.add(new BasicNameValuePair("ClientCode", TradeLoginManager.getTradingId()));
            urlParams.add(new BasicNameValuePair("MandateID", mandateId));
            HttpClient httpclient = new DefaultHttpClient();
            // The client code and mandate id go in the URL query, UTF-8 encoded, while the body
            // carries only the image bytes.
            HttpPost httppost = new HttpPost("https://mfapis.example/InhouseApi/api/FileUpload/FileUpload_v2?" + URLEncodedUtils.format(urlParams, "utf-8"));
            FileInputStream inputStream = null;
            try {
                File file = new File(fragment.pictureImagePath);
                inputStream = new FileInputStream(file);
                // The length comes from the file, so the request is sent with a fixed
                // Content-Length instead of chunked transfer.
                InputStreamEntity entity = new InputStreamEntity(inputStream, file.length());
                entity.setContentType("application/octet-stream");
                httppost.setEntity(entity);
                HttpResponse httpResponse = InstrumentationCallbacks.execute(httpclient, httppost);
                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Accepts 200 to 299, since SC_MULTIPLE_CHOICES is 300, the first value excluded;
                // any 3xx, 4xx or 5xx leaves response empty.
                if (statusCode >= HttpStatus.SC_OK && statusCode < HttpStatus.SC_MULTIPLE_CHOICES) {
                    response = ApplicationUtils.convertStreamToString(httpResponse.getEntity().getContent());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing in finally releases the file even when the request throws.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                // Frees the connections of this one-off client; every call creates a new client.
                httpclient.getConnectionManager().shutdown();
            }
            // Copied into an effectively final local so the lambda can capture it.
            String result = response;
            // showSubmitted touches views, so it has to run on the main thread.
            fragment.appExecutors.mainThread().execute(() -> fragment.showSubmitted(result));
        }
    }
}
