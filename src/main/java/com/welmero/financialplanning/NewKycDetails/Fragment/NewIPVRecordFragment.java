/*
 * Records a short front-camera identity video for a KYC flow, lets the user replay or retake it,
 * then uploads it with the tus resumable protocol and registers the uploaded file's URL with two
 * backend calls. Camera and MediaRecorder setup run in MediaPrepareTask off the UI thread, and a
 * five-second CountDownTimer ends each take and reveals Submit. Submit turns the saved mp4 into a
 * FileProvider URI and starts UploadTask. UploadTask sends the file in chunks and reports progress
 * to the shared ProgressDialog. It then posts the upload URL to a save endpoint and, on the
 * expected success message, sends a re-push request before adding the thank-you screen. Button
 * visibility and the flags m_bIsRecording, m_bIsIPVDone and boolRecord are the shared state that
 * decides what each tap does.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFReuploadKYC;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithApplicationJson;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import io.tus.android.client.TusAndroidUpload;
import io.tus.android.client.TusPreferencesURLStore;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

/**
 * Lets startCameraFeature be gated behind the permissions listed on it; the class also serves as
 * the click listener for all six controls and as a HelperInterface.
 */
@RuntimePermissions
public class NewIPVRecordFragment extends Fragment implements View.OnClickListener, HelperInterface {

    /**
     * Log tag for most ApplicationUtils.log calls here; the camera-setup logs in
     * prepareVideoRecorder use the literal tag "IPVFragment" instead.
     */
    public static String TAG = NewIPVRecordFragment.class.getSimpleName();
    /**
     * The bound views below stay null until ButterKnife.bind runs in onCreateView, so nothing that
     * touches them may run earlier.
     */
    @BindView(R.id.txv_CameraArea)
    TextureView m_txvCameraArea;
    @BindView(R.id.vv_VideoArea)
    VideoView m_vvVideoArea;
    @BindView(R.id.aciv_Start)
    AppCompatImageView m_acivStart;
    @BindView(R.id.aciv_Stop)
    AppCompatImageView m_acivStop;
    @BindView(R.id.aciv_Play)
    AppCompatImageView m_acivPlay;
    @BindView(R.id.aciv_Pause)
    AppCompatImageView m_acivPause;
    @BindView(R.id.tv_Timer)
    TextView m_tvTimer;
    @BindView(R.id.tv_Cancel)
    TextView m_tvCancel;
    @BindView(R.id.tv_Submit)
    TextView m_tvSubmit;

    /**
     * One dialog serves two phases: determinate byte progress during the tus upload, then an
     * indeterminate spinner while the server calls run.
     */
    private ProgressDialog m_progressDialog;

    /**
     * The recorder borrows the unlocked camera, so stopRecording, Pause and Cancel release the
     * recorder first, letting the camera be relocked before it is released.
     */
    private MediaRecorder m_recorder;
    private Camera m_camera;
    /**
     * Countdown for the current take; stopRecording cancels it so a manual stop does not later
     * fire onFinish.
     */
    private CountDownTimer m_recCountTimer;
    /**
     * Both point at the fixed cache mp4; the string path lets playVideo rebuild the File when this
     * field is null.
     */
    private File m_outputFile;
    private String m_sOutputFilePath;
    /**
     * True while a take is counting down; guards Start and Stop against repeated taps and gates
     * the timer label updates.
     */
    private boolean m_bIsRecording = false;
    /**
     * True when TradeLoginManager reports a non-MF user; selects the Cancel navigation and whether
     * the save request carries ApplicationNo or ClientCode.
     */
    private boolean m_bIsFromAccOpening;
    /**
     * Set when a take reaches the end of the timer and never reset in this class; together with
     * the file's existence it decides whether Submit uploads or shows the record-first toast.
     */
    private boolean m_bIsIPVDone = false;
    /**
     * Configured in onCreateView; its preference-backed URL store lets an interrupted upload
     * continue from the server's offset.
     */
    private TusClient client;
    /**
     * Content URI built by beginUpload and handed to TusAndroidUpload by resumeUpload.
     */
    private Uri fileUri;
    /**
     * True only when the latest take ran the full timer; decides whether Submit appears during
     * playback and is cleared on every new take.
     */
    private boolean boolRecord = false;


    /**
     * Dispatches by view id. After a take, the Cancel label is changed to Retake, so the same
     * button restarts recording instead of leaving the screen.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_Cancel) {
            if (m_tvCancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ipv_retake))) {
                // Retake records through mode 2, which prepares a new recorder because the
                // previous one was released when the take stopped.
                boolRecord = false;
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-SVideo-BnRetake");
                startRecording(true);
            } else if ((m_acivStart.getVisibility() == View.VISIBLE) && (m_tvCancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ipv_cancel)))) {
                // Cancel applies only while Start is visible and the label still reads Cancel,
                // that is, before any take. Recorder and camera are freed before navigating away.
                releaseMediaRecorder();
                releaseCamera();
                // Account-opening users return to the start screen; others just pop this fragment.
                if (m_bIsFromAccOpening) {
                    addStartIPVFragment();
                } else {
                    if (getActivity().getSupportFragmentManager() != null) {
                        getActivity().getSupportFragmentManager().popBackStack();
                    }
                }
            }
        } else if (view.getId() == R.id.tv_Submit) {
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-SVideo-BnSubmit");
            // Uploads when a full take finished or the mp4 exists on disk; otherwise asks the user
            // to record first.
            if (m_bIsIPVDone || (m_outputFile != null && m_outputFile.exists())) {
                // Uri.parse of a plain file path gives a URI whose path is that same path, which
                // beginUpload turns back into a File.
                beginUpload(Uri.parse(m_outputFile.toString()));

            } else {
                AppUiHelper.showToastFromFragmentActivity(R.string.please_record_your_video_first_message,
                        getActivity());
            }


        } else if (view.getId() == R.id.aciv_Start) {
            // Start only changes state through mode 1; see MediaPrepareTask for where the recorder
            // itself was started.
            if (!m_bIsRecording) {
                startRecording(false);
            }
        } else if (view.getId() == R.id.aciv_Stop) {
            if (m_bIsRecording) {
                stopRecording(true);
            }
        } else if (view.getId() == R.id.aciv_Play) {
            // Playback hides the recording controls; Submit is shown only if the played take ran
            // the full timer.
            m_acivStart.setVisibility(View.GONE);
            m_acivStop.setVisibility(View.GONE);
            m_acivPlay.setVisibility(View.GONE);
            m_acivPause.setVisibility(View.VISIBLE);
            if (boolRecord) {
                m_tvSubmit.setVisibility(View.VISIBLE);
            } else {
                m_tvSubmit.setVisibility(View.GONE);
            }
            playVideo();
        } else if (view.getId() == R.id.aciv_Pause) {
            // Pausing also frees any recorder and camera still held; both release methods do
            // nothing when the field is already null.
            m_vvVideoArea.pause();
            m_acivStart.setVisibility(View.GONE);
            m_acivStop.setVisibility(View.GONE);
            m_acivPlay.setVisibility(View.VISIBLE);
            m_acivPause.setVisibility(View.GONE);
            m_tvCancel.setVisibility(View.VISIBLE);
            releaseMediaRecorder();
            releaseCamera();
        } else {
            // Reached for a view id matching none of the branches above: uploads with the progress
            // dialog shown if a full take exists.
            if (m_bIsIPVDone) {
                showProgress();
                beginUpload(Uri.parse(m_outputFile.toString()));

            } else {
                AppUiHelper.showToastFromFragmentActivity(R.string.please_record_your_video_first_message,
                        getActivity());
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable
    ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_new_ipvrecord, container, false);
        // The dialog is determinate and starts at 10 percent until the first uploaded chunk
        // reports real progress; outside touches do not dismiss it.
        m_progressDialog = new ProgressDialog(getActivity());
        m_progressDialog.setMessage("Uploading Video ...");
        m_progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDialog.setIndeterminate(false);
        m_progressDialog.setProgress(10);
        m_progressDialog.setCanceledOnTouchOutside(false);

        try {
            SharedPreferences preferences =
                    getActivity().getSharedPreferences("tus", Context.MODE_PRIVATE);
            // Uploads are created at the fixed creation URL, and their URLs are kept in the
            // private "tus" preferences so resumeOrCreateUpload can continue a file already partly
            // sent. Any failure shows the error dialog and may leave the client only partly
            // configured.
            client = new TusClient();
            client.setUploadCreationURL(new URL("https://ipvupload.example/files"));
            client.enableResuming(new TusPreferencesURLStore(preferences));
        } catch (Exception e) {
            ApplicationUtils.log(TAG, "onCreateView: Error Here !!!!");
            showError(e);
        }
        // Binding follows the tus setup; it must precede onActivityCreated, where listeners and
        // visibility are set on the bound views.
        ButterKnife.bind(this, mRootView);
        // Read later by the Cancel path and by the save request in UploadTask.
        m_bIsFromAccOpening = !(TradeLoginManager.isMFUser());
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, so the TextureView and buttons are already bound.
        initialiseResources();
    }

    /**
     * Reads the stream to its end in 1 KiB reads and returns all bytes collected. The stream is
     * left open for the caller, and an empty stream yields a zero-length array.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Pops the top back-stack entry, then replaces the main container with StartIPVFragment.
     * commitAllowingStateLoss lets this commit even after state was saved, and nothing happens if
     * the fragment is detached.
     */
    private void addStartIPVFragment() {
        if (isAdded() && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.framelayout_main, new StartIPVFragment(),
                    StartIPVFragment.class.getSimpleName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Turns the recorded file path into a content URI using the package name plus ".provider" as
     * the FileProvider authority, then starts the upload. The intermediate file URI is only
     * logged.
     */
    private void beginUpload(Uri filePath) {
        File inputFile = new File(filePath.getPath());
        fileUri = Uri.fromFile(inputFile);
        ApplicationUtils.log(TAG, "beginUpload: " + fileUri.getPath());
        fileUri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext()
                .getPackageName() + ".provider", inputFile);
        ApplicationUtils.log(TAG, "beginUpload: " + fileUri.getPath());
        resumeUpload();

    }

    /**
     * Picks the supported video size whose height is closest to the target height,
     * preferring sizes that match the target aspect ratio
     */
    private Camera.Size getOptimalVideoSize(List<Camera.Size> videoSizes,
                                            List<Camera.Size> previewSizes, int targetWidth, int targetHeight) {
        // Allowed deviation from the target aspect ratio
        final double ASPECT_TOLERANCE = 0.1;
        // Example: a portrait 1080x1920 view gives 0.5625, so landscape sizes such as 1280x720
        // (ratio 1.78) fail the tolerance here. The second loop then picks by height alone, taking
        // 1920x1080 over 1280x720 (height diff 840 against 1200).
        double targetRatio = ((double) targetWidth) / targetHeight;

        // Supported video sizes list might be null, it means that we are allowed to use the preview
        // sizes
        List<Camera.Size> videoSizesLocal = videoSizes;
        if (videoSizes == null) {
            videoSizesLocal = previewSizes;
        }
        Camera.Size optimalSize = null;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // minimum difference between view and camera height.
        double minDiff = Double.MAX_VALUE;

        // Target view height
        double targetHeightLocal = targetHeight;

        // Try to find a video size that matches aspect ratio and the target view size.
        // Iterate over all available sizes and pick the one whose height is closest to the view
        // height while keeping the aspect ratio.
        for (Camera.Size size : videoSizesLocal) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE) {
                continue;
            }
            // Only sizes also in the preview list qualify, because prepareVideoRecorder uses the
            // chosen size as the preview size as well. The strict less-than keeps the first size
            // when two tie on height.
            if (Math.abs(size.height - targetHeightLocal) < minDiff && previewSizes.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeightLocal);
            }
        }

        // Cannot find video size that matches the aspect ratio and the target view size.
        // Iterate over all available sizes and pick the one that matches closely the target
        // view height
        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : videoSizesLocal) {
                if (Math.abs(size.height - targetHeightLocal) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeightLocal);
                }
            }
        }
        // Null when no video size also appears in the preview list.
        return optimalSize;
    }

    private void initialiseResources() {
        // From API 23 the camera start goes through the permissions dispatcher; older versions
        // grant permissions at install time, so the camera starts directly.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            NewKYCIpvFragmentPermissionsDispatcher.startCameraFeatureIfPermitted(this);

        } else {
            startCameraFeature();
        }
        m_tvCancel.setOnClickListener(this);
        m_tvSubmit.setOnClickListener(this);
        m_acivStart.setOnClickListener(this);
        m_acivStop.setOnClickListener(this);
        m_acivPlay.setOnClickListener(this);
        m_acivPause.setOnClickListener(this);

        // Initial state: only Start and Cancel are visible.
        m_tvCancel.setVisibility(View.VISIBLE);
        m_tvSubmit.setVisibility(View.GONE);
        m_acivStart.setVisibility(View.VISIBLE);
        m_acivStop.setVisibility(View.GONE);
        m_acivPlay.setVisibility(View.GONE);
        m_acivPause.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("NeedOnRequestPermissionsResult")
    public void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions, @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the grant results to the dispatcher that issued the camera permission request.
        NewKYCIpvFragmentPermissionsDispatcher.handleCameraPermissionResult(this, requestCode, grantResults);
    }

    private void playVideo() {
        m_tvTimer.setVisibility(View.GONE);
        m_vvVideoArea.setVisibility(View.VISIBLE);
        // When playback ends, Play is offered again and Cancel becomes Retake.
        m_vvVideoArea.setOnCompletionListener(mediaPlayer ->
                showHideMediaController(false));
        m_txvCameraArea.setVisibility(View.GONE);
        // Rebuilds the File from the saved path when the field is null but the file still exists.
        if (m_outputFile == null && !TextUtils.isEmpty(m_sOutputFilePath) &&
                new File(m_sOutputFilePath).exists()) {
            m_outputFile = new File(m_sOutputFilePath);
        }
        if (m_outputFile.exists()) {
            Uri uri = Uri.fromFile(m_outputFile);
            m_vvVideoArea.setVideoURI(uri);
            m_vvVideoArea.requestFocus();
            m_vvVideoArea.start();
        }
    }

    /**
     * Opens the first front camera that opens without error, sets up preview and recorder, and
     * prepares the recorder to write the fixed cache mp4. Returns false, after releasing what it
     * opened, when there is no usable front camera, the preview surface fails, or prepare fails.
     * Runs on the MediaPrepareTask background thread.
     */
    private boolean prepareVideoRecorder() {
        Camera.CameraInfo myCameraInfo = new Camera.CameraInfo();
        int noOfCams = Camera.getNumberOfCameras();
        //find front camera
        for (int i = 0; i < noOfCams; ++i) {
            Camera.getCameraInfo(i, myCameraInfo);
            if (myCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    m_camera = Camera.open(i);
                    // Rotates the preview by 90 degrees so it displays upright on a portrait
                    // screen.
                    m_camera.setDisplayOrientation(90);
                    break;
                }
                catch (RuntimeException exception) {
                    exception.printStackTrace();
                }
            }
        }
        // Either no front camera exists or every attempt to open one threw.
        if(m_camera == null){
            return false;
        }
        Camera.Parameters parameters = m_camera.getParameters();
        List<Camera.Size> mPreviewSize = parameters.getSupportedPreviewSizes();
        // The on-screen TextureView's current width and height are the target for the size choice.
        Camera.Size videoSize = getOptimalVideoSize(parameters.getSupportedVideoSizes(), mPreviewSize,
                m_txvCameraArea.getWidth(), m_txvCameraArea.getHeight());
        // The 480p profile supplies codecs and bitrates; its frame size is replaced with the
        // chosen size so preview and recording match.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

        // modify camcorder profile
        profile.videoFrameWidth = videoSize.width;
        profile.videoFrameHeight = videoSize.height;

        parameters.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);
        m_camera.setParameters(parameters);
        try {
            // The preview renders into the TextureView's surface; if that fails, the camera is
            // released and setup aborts.
            m_camera.setPreviewTexture(m_txvCameraArea.getSurfaceTexture());
        }
        catch (IOException exception) {
            exception.printStackTrace();
            ApplicationUtils.log("IPVFragment", "Surface texture is unavailable or unsuitable"
                    + exception.getMessage());
            releaseCamera();
            return false;
        }
        m_recorder = new MediaRecorder();
        // A 270-degree orientation hint is written into the output so players rotate the
        // front-camera video upright.
        m_recorder.setOrientationHint(270);
        // MediaRecorder can use the camera only after it is unlocked; releaseMediaRecorder locks
        // it again.
        m_camera.unlock();
        m_recorder.setCamera(m_camera);
        // Sources must be set before setProfile, which also sets the output format and encoders.
        m_recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        m_recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        m_recorder.setProfile(profile);

        // Fixed name in the app's external cache dir, so each take overwrites the previous one.
        m_sOutputFilePath = AppUiHelper.appendTwoStrings(new StringBuilder().append(AppContext.getInstance().getExternalCacheDir()), File.separator
                , "videocaptureIPV.mp4");
        m_outputFile = new File(m_sOutputFilePath);
        m_recorder.setOutputFile(m_sOutputFilePath);
        try {
            // prepare must come after all configuration; either failure releases both camera and
            // recorder.
            m_recorder.prepare();
            return true;
        }
        catch (IllegalStateException exception) {
            exception.printStackTrace();
            ApplicationUtils.log("IPVFragment", "IllegalStateException preparing MediaRecorder: " + exception.getMessage());
            releaseCamera();
            releaseMediaRecorder();
            return false;
        }
        catch (IOException exception) {
            exception.printStackTrace();
            ApplicationUtils.log("IPVFragment", "IOException preparing MediaRecorder: " + exception.getMessage());
            releaseCamera();
            releaseMediaRecorder();
            return false;
        }
    }

    private void releaseCamera() {
        if (m_camera != null) {
            m_camera.release(); // release the camera for other applications
            m_camera = null;
        }
    }

    /**
     * reset then release frees the recorder; relocking takes the camera back from the recorder so
     * it can be released or reused.
     */
    private void releaseMediaRecorder() {
        if (m_recorder != null) {
            m_recorder.reset();
            m_recorder.release();
            m_recorder = null;
            if (m_camera != null) {
                m_camera.lock();
            }
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Does nothing once detached or when the dialog is not showing.
     */
    protected void hideProgress() {
        if (isAdded()) {
            if (m_progressDialog != null && m_progressDialog.isShowing()) {
                m_progressDialog.dismiss();
            }
        }
    }

    /**
     * Touches the dialog, so it must run on the UI thread; callers are AsyncTask UI callbacks.
     */
    private void setStatus(final String message) {
        m_progressDialog.setMessage(message);
    }

    private void setUploadProgress(final int percentage) {

        m_progressDialog.setProgress(percentage);

    }

    /**
     * Prepares recording off the UI thread. Mode 0, used at camera setup, prepares and starts the
     * recorder but leaves m_bIsRecording false. Mode 1, from Start, only sets m_bIsRecording and
     * relies on the recorder started in mode 0. Mode 2, from Retake, prepares and starts a fresh
     * recorder. On success, modes 1 and 2 start the five-second timer.
     */
    class MediaPrepareTask extends AsyncTask<Void, Void, Boolean> {
        int mode = 0;

        public MediaPrepareTask(int mode) {
            this.mode = mode;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return prepareRecording();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Any false result, whether from a missing front camera or a failed prepare, shows the
            // same toast.
            if (!result) {
                AppUiHelper.showToastFromFragmentActivity(R.string.ipv_unable_open_front_face_camera,
                        getActivity());
            } else {
                switch (mode) {
                    case 0:
                        m_bIsRecording = false;
                        break;
                    case 1:
                    case 2:
                        m_bIsRecording = true;
                        startTimer();
                        break;
                }
            }
        }

        protected Boolean prepareRecording() {
            if (mode == 1) {
                m_bIsRecording = true;
            } else {
                // Releases any recorder left allocated before reporting failure.
                if (!prepareVideoRecorder()) {
                    releaseMediaRecorder();
                    return false;
                }
                try {
                    Thread.sleep(100);
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // In mode 0 the recorder starts writing here, before the user presses Start.
                m_recorder.start();
            }
            return true;
        }
    }

    private void startCameraOption() {
        new MediaPrepareTask(0).execute(null, null, null);
    }

    /**
     * Needs camera, audio and storage permissions; this is the entry point for the mode 0 setup.
     */
    @NeedsPermission({android.Manifest.permission.CAMERA, android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startCameraFeature() {
        startCameraOption();
    }

    /**
     * Called when playback completes: offers Play and relabels Cancel as Retake.
     */
    private void showHideMediaController(boolean show) {
        m_acivStart.setVisibility(View.GONE);
        m_acivStop.setVisibility(View.GONE);
        m_acivPlay.setVisibility(View.VISIBLE);
        m_acivPause.setVisibility(View.GONE);
        m_tvCancel.setText(getResources().getString(R.string.ipv_retake));
        m_tvCancel.setVisibility(View.VISIBLE);
    }

    private void startRecording(boolean boolIsRetake) {
        m_txvCameraArea.setVisibility(View.VISIBLE);
        m_tvTimer.setVisibility(View.VISIBLE);
        m_vvVideoArea.setVisibility(View.GONE);
        m_tvCancel.setVisibility(View.GONE);
        m_tvSubmit.setVisibility(View.GONE);
        m_acivStart.setVisibility(View.GONE);
        m_acivStop.setVisibility(View.VISIBLE);
        m_acivPlay.setVisibility(View.GONE);
        m_acivPause.setVisibility(View.GONE);
        // Each new take counts as short until the timer's onFinish marks it full.
        boolRecord = false;
        if (boolIsRetake) {
            new MediaPrepareTask(2).execute(null, null, null);
        } else {
            new MediaPrepareTask(1).execute(null, null, null);
        }
    }


    /**
     * Stops the take, switches the UI to playback and Retake, cancels the timer, and frees
     * recorder then camera.
     */
    private void stopRecording(boolean isStop) {
        m_acivStart.setVisibility(View.GONE);
        m_acivStop.setVisibility(View.GONE);
        m_acivPlay.setVisibility(View.VISIBLE);
        m_acivPause.setVisibility(View.GONE);
        AppUiHelper.setTextFromResourceString(R.string.ipv_retake, m_tvCancel);
        m_tvCancel.setVisibility(View.VISIBLE);
        try {
            // stop throws RuntimeException when no valid data was recorded, such as a stop right
            // after start; the unusable file is then deleted.
            if (m_recorder != null) {
                m_recorder.stop();
            }
        }
        catch (RuntimeException runtimeException) {
            runtimeException.printStackTrace();
            ApplicationUtils.log(TAG, "RuntimeException: stop() is called immediately after start()");
            m_outputFile.delete();
        }
        // Clearing the flag also stops any pending timer tick from rewriting the label.
        m_bIsRecording = false;
        if (m_recCountTimer != null) {
            m_recCountTimer.cancel();
        }
        // Label reset for the next take.
        m_tvTimer.setText("00 : 05");
        m_bIsRecording = false;
        releaseMediaRecorder();
        releaseCamera();
    }

    private void startTimer() {
        // 5000 ms in total, ticking every 1000 ms. Example: a tick with 3999 ms left gives 3999 /
        // 1000 = 3 and shows "00 : 03".
        m_recCountTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (m_bIsRecording) {
                    long mSeconds = millisUntilFinished / 1000;
                    if (mSeconds == 10) {
                        m_tvTimer.setText("00 :" + mSeconds);
                    } else {
                        m_tvTimer.setText("00 : 0" + mSeconds);
                    }
                }
            }

            public void onFinish() {
                // A take that runs the full time marks the video done, reveals Submit and then
                // stops as a manual stop would.
                m_bIsIPVDone = true;
                boolRecord = true;
                m_tvSubmit.setVisibility(View.VISIBLE);
                stopRecording(false);
            }

        }.start();
    }

    /**
     * Uploads the file with tus in doInBackground, then on the UI thread saves the resulting URL
     * and triggers the re-push. Upload failures cancel the task, so onCancelled shows the error in
     * place of onPostExecute.
     */
    class UploadTask extends AsyncTask<Void, Long, URL> {

        final NewIPVRecordFragment fragment = NewIPVRecordFragment.this;
        private TusUpload upload;
        /**
         * Kept for onCancelled to show once the task has been cancelled.
         */
        private Exception exception;
        /**
         * Shadows the fragment's client with the one passed to the constructor.
         */
        private TusClient client;
        private MFReuploadKYC activity = (MFReuploadKYC) getActivity();


        public UploadTask(MFReuploadKYC activity, TusClient client, TusUpload upload) {
            this.client = client;
            this.upload = upload;
        }

        /**
         * Looks up a stored upload URL for this file or creates a new upload, then continues from
         * the offset the server reports.
         */
        protected URL uploadFile() {
            try {
                // Resume a previous upload or create a new one
                TusUploader uploader = client.resumeOrCreateUpload(upload);

                // Whether the upload has finished or not
                boolean uploadFinished = false;

                // Start uploading chunk by chunk
                final long totalBytes = upload.getSize();
                long uploadedBytes = uploader.getOffset();

                // Upload file in 200 KiB chunks
                uploader.setRequestPayloadSize(1024 * 200);
                uploader.setChunkSize(1024 * 200);



                // Each uploadChunk call sends up to 204800 bytes and returns how many it sent; a
                // non-positive count means the whole file is on the server. Cancelling the task
                // ends the loop after the current chunk.
                while (!isCancelled() && !uploadFinished) {
                    // Wait until the current chunk has been uploaded
                        if (uploader.uploadChunk() > 0) {
                            // Report the progress after the chunk has been uploaded
                            publishProgress(uploader.getOffset(), totalBytes);
                        } else {
                            uploadFinished = true;
                            break;
                        }
                }

                // finish closes the upload's input stream; the returned URL identifies the file on
                // the tus server.
                uploader.finish();
                return uploader.getUploadURL();

            } catch (Exception e) {
                // On any error the exception is kept, the stream is closed, and the task is
                // cancelled. AsyncTask then calls onCancelled instead of onPostExecute, so the
                // null return is never used.
                exception = e;
                try {
                    upload.getInputStream().close();
                } catch (IOException ignored) {
                }
                cancel(false);
                return null;

            }
        }

        @Override
        protected void onCancelled() {
            hideProgress();
            if (exception != null) {
                showError(exception);
            }
        }

        /**
         * Runs on the UI thread before doInBackground starts.
         */
        @Override
        protected void onPreExecute() {
            final NewIPVRecordFragment activity = NewIPVRecordFragment.this;
            activity.setStatus("Upload selected...");
            activity.showProgress();
        }


        /**
         * Adds the thank-you screen on top with slide animations and a back-stack entry; returns
         * silently if the fragment is detached.
         */
        private void done() {
            if (!isAdded() || getActivity() == null)
                return;
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new NewKycThankYouFragment();
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in, R.anim.trans_right_out);
            fragmentTransaction.add(R.id.framelayout_main, fragment);
            fragmentTransaction.addToBackStack("NewKycThankYouFragment");
            fragmentTransaction.commitAllowingStateLoss();
        }

        @Override
        protected void onPostExecute(URL result) {

            // Account-opening users send ApplicationNo with an empty ClientCode; others send
            // ClientCode with an empty ApplicationNo. If the stored client info is missing or has
            // no application number, neither key is sent.
            try {
                setStatus("Upload Completed ...");
                JSONObject sendObj = new JSONObject();
                if(m_bIsFromAccOpening){
                    ClientInfo clientInfo = new MFNewClientInfoDataSource().getMFClientInfo();
                    if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getApplicationNo())) {
                        sendObj.put("ApplicationNo", clientInfo.getApplicationNo());
                        sendObj.put("ClientCode", "");
                    }
                }else{
                    String clientCode= TradeLoginManager.getPartyCode();
                    sendObj.put("ApplicationNo", "");
                    sendObj.put("ClientCode", clientCode);
                }

                sendObj.put("IpvFileName", "");
                // result is the tus upload URL; any exception in this block hides the dialog and
                // ends the flow.
                sendObj.put("IpvPath", result.toString());
                sendObj.put("Resumable", "Yes");
                sendObj.put("Source", "MF");

                ApplicationUtils.log(TAG, "onPostExecute: " + sendObj.toString());
                // The dialog is hidden, switched to an indeterminate spinner without number or
                // percent text, and shown again for the server phase.
                hideProgress();
                m_progressDialog.setMessage("Saving Data to Server...\nPlease be patient");
                m_progressDialog.setIndeterminate(true);
                m_progressDialog.setProgressNumberFormat(null);
                m_progressDialog.setProgressPercentFormat(null);
                showProgress();

                Request<String> postRequest = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST,
                        "https://ipv.example/api/IpvUpload/SaveIpvPath", sendObj.toString(),
                        (String response) -> {
                            try {
                                hideProgress();
                                ApplicationUtils.log(TAG, "onResponse: " + response);
                                // Success requires this exact message text; any other text shows a
                                // generic toast, and parse errors are only printed.
                                JSONObject jsonObject = new JSONObject(response);
                                String text = jsonObject.getString("message");
                                if (text.equals("Ipv saved successfully.")) {
                                    addThankYouFragment();
                                } else {
                                    ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.something_went_wrong_please_try_after_sometime_message));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, new NewIpvUploadRetryErrorListener(this));

                postRequest.setShouldCache(false);
                // 60-second timeout, one retry, and a backoff multiplier of 1 so the timeout does
                // not grow.
                postRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                        1, 1.0f));
                AppContext appContext = new AppContext();
                // The endpoint string also serves as the request tag; the same string is passed to
                // cancelPendingRequests just before this request is queued.
                appContext.cancelPendingRequests("https://ipv.example/api/IpvUpload/SaveIpvPath");
                appContext.addToRequestQueue(postRequest, "https://ipv.example/api/IpvUpload/SaveIpvPath");

            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        }

        /**
         * Second server step after a successful save: a re-push for the MF KYC id with push type
         * "10", then the thank-you screen once a response arrives.
         */
        private void addThankYouFragment() {
            try {

                showProgress();
                JSONObject sendObj = new JSONObject();
                // Missing client info throws here; the catch below then only hides the dialog.
                sendObj.put("MfKycId", String.valueOf((new MFNewClientInfoDataSource().getMFClientInfo().getMFKycId())));
                sendObj.put("PushType", "10");

                Request<String> postRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                        "https://diyliteapi.example/DiyLiteService.svc/RePush", sendObj.toString(),
                        (String response) -> {
                            hideProgress();
                            ApplicationUtils.log(TAG, "REPUSH: " + response);
                            // done runs whatever the response body contains; failures go to
                            // NewIpvUploadErrorListener.
                            done();
                        }, new NewIpvUploadErrorListener(this));

                postRequest.setShouldCache(false);
                postRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                        1, 1.0f));
                AppContext appContext = new AppContext();
                appContext.cancelPendingRequests("https://diyliteapi.example/DiyLiteService.svc/RePush");
                appContext.addToRequestQueue(postRequest, "https://diyliteapi.example/DiyLiteService.svc/RePush");
            } catch (Exception e) {
                e.printStackTrace();
                hideProgress();
            }
        }

        /**
         *
         * @param values First parameter is the number of uploaded bytes, second one is the total size
         */
        @Override
        protected void onProgressUpdate(Long... values) {
            // Example: 512000 of 2048000 bytes shows "Uploaded 0.49 MB / 1.95 MB" and sets
            // progress to 25 percent.
            long uploaded = values[0];
            long total = values[1];

            // Calculate some nicer numbers for display
            double uploadedMb = uploaded / (1024.0 * 1024);
            double totalMb = total / (1024.0 * 1024);
            // "#.##" drops trailing zeros, so 1.50 prints as "1.5".
            DecimalFormat df = new DecimalFormat("#.##");

            // Display uploaded and total bytes
            setStatus(String.format("Uploaded %s MB / %s MB", df.format(uploadedMb), df.format(totalMb)));

            // Show progress with one step per percent
            setUploadProgress((int) ((double) uploaded / (double) total * 100));
        }

        /**
         * Runs on a background thread; the upload blocks here until it finishes or fails.
         */
        @Override
        protected URL doInBackground(Void... voids) {
            return uploadFile();
        }
    }

    /**
     * Wraps the content URI in a TusAndroidUpload and runs UploadTask; errors while creating
     * either show the error dialog.
     */
    public void resumeUpload() {
        try {
            TusAndroidUpload upload = new TusAndroidUpload(fileUri, getActivity());
            // A host activity that is not MFReuploadKYC makes the cast throw, and the catch turns
            // that into the error dialog.
            UploadTask uploadTask = new UploadTask((MFReuploadKYC) getActivity(), client, upload);
            uploadTask.execute();
        } catch (Exception e) {
            showError(e);
        }
    }

    /**
     * Shows a modal "Internal Error" dialog with the exception message; it needs an attached
     * activity.
     */
    private void showError(Exception e) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle("Internal Error");
        alertDialogBuilder.setMessage(e.getMessage());
        ApplicationUtils.log(TAG, "showError: " + e.getMessage());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
        e.printStackTrace();
    }

    /**
     * Shows the shared dialog only while attached and when it is not already showing.
     */
    protected void showProgress() {
        if (isAdded() && getActivity() != null) {
            if (m_progressDialog == null || !m_progressDialog.isShowing()) {
                m_progressDialog.show();
            }
        }
    }

}
