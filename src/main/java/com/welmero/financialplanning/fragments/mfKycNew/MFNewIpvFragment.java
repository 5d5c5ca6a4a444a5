/*
 * Records a short front-camera video, lets the user replay or retake it, and uploads it to a tus
 * resumable-upload server before posting the resulting file URL to a save endpoint. The camera is
 * prepared once the views exist and permission is granted. MediaPrepareTask prepares and starts
 * the recorder off the main thread in one of three modes, and a five-second CountDownTimer ends
 * each full recording and reveals Submit. The recorder, camera and output file are shared fields,
 * and stop, pause and view teardown each release the recorder before the camera. Submit turns the
 * file into a FileProvider URI and runs UploadTask in 100 KiB chunks with progress in a
 * ProgressDialog. It then sends the upload URL with either an application number or a client code,
 * depending on m_bIsFromAccOpening.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaPlayer;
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
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.AppFlyerManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithApplicationJson;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.poweruser.PowerUserListener;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import com.google.gson.JsonObject;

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

@RuntimePermissions
public class MFNewIpvFragment extends Fragment implements View.OnClickListener, HelperInterface {

    /**
     * True only between a successful recorder start in MediaPrepareTask.onPostExecute and
     * stopRecording; it blocks a second Start, lets Stop act, and gates the timer's tick text.
     */
    private boolean m_bIsRecording = false;
    /**
     * Set in onCreateView as the inverse of TradeLoginManager.isMFUser(); it decides where Cancel
     * leads and whether the save request carries ApplicationNo or ClientCode.
     */
    private boolean m_bIsFromAccOpening;
    private MediaRecorder m_recorder;
    private Camera m_camera;
    /**
     * Set by prepareVideoRecorder to the same cache-dir path on every preparation, so a retake
     * overwrites the previous video.
     */
    File m_outputFile;
    private String m_sOutputFilePath;
    @BindView(R.id.vv_VideoArea)
    VideoView viewVideoArea;
    @BindView(R.id.txv_CameraArea)
    TextureView textureCameraArea;
    @BindView(R.id.tv_Cancel)
    TextView txtCancel;
    @BindView(R.id.tv_Submit)
    TextView txtSubmit;
    @BindView(R.id.tv_Timer)
    TextView txtTimer;
    private CountDownTimer m_recCountTimer;
    /**
     * Set when the countdown finishes; Submit uploads when this is true or when the output file
     * exists.
     */
    private boolean m_bIsIPVDone = false;
    @BindView(R.id.imgIpvStart)
    AppCompatImageView imageStart;
    @BindView(R.id.imgIpvStop)
    AppCompatImageView imageStop;
    @BindView(R.id.imgIpvPlay)
    AppCompatImageView imagePlay;
    @BindView(R.id.imgIpvPause)
    AppCompatImageView imagePause;

    private String TAG = MFNewIpvFragment.class.getSimpleName();

    /**
     * When true, Submit calls addThankYouFragment instead of uploading.
     */
    boolean boolAccountOpen = false;
    /**
     * True only after a full five-second recording; it is reset at every start and retake, and
     * Play reads it to decide whether to show Submit.
     */
    private boolean boolRecord = false;

    /**
     * Content URI of the video, built by beginUpload and read by resumeUpload.
     */
    private Uri fileUri;
    private TusClient client;
    PowerUserListener mPowerListener;

    /**
     * Created in onCreateView and reused: it shows horizontal progress for the chunked upload,
     * then switches to indeterminate while the save request runs.
     */
    private ProgressDialog m_progressDialog;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MFNewIpvFragment() {
    }


    /**
     * Skipped when detached. popBackStack is asynchronous, so the pop and the replace run in queue
     * order, and commitAllowingStateLoss lets the commit go through even after state has been
     * saved.
     */
    private void addStartIPVFragment() {
        if (isAdded() && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            getActivity().getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragNew = new StartIPVFragment();
            String tag_SharePortfolioUpload = StartIPVFragment.class.getSimpleName();
            transaction.replace(R.id.framelayout_main, fragNew, tag_SharePortfolioUpload);
            transaction.commitAllowingStateLoss();
        }
    }

    // Re-pushes the KYC record and then moves on to e-sign.
    final void addThankYouFragment() {
        try {
            // The dialog stays up until the re-push answers; the success callback dismisses it
            // before opening e-sign.
            showProgressDialog();
            JSONObject object = new JSONObject();
            // Any exception while building the body, including one from reading the client info,
            // is caught below and only closes the dialog.
            object.put("MfKycId", String.valueOf(new MFNewClientInfoDataSource().getMFClientInfo().getMFKycId()));
            object.put("PushType", "10");
            String url = "https://diylite-api.example/DiyLiteService.svc/Bee_RePush";
            Request<String> request = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, url, object.toString(), response -> {
                dismissProgressDialog();
                ApplicationUtils.log(TAG, "REPUSH: " + response);
                callESignFragment();
            }, new IpvErrorListener(this));
            request.setShouldCache(false);
            // 60000 ms initial timeout, with Volley's default retry count and backoff multiplier.
            request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            AppContext requestManager = new AppContext();
            // The same URL string is passed to cancelPendingRequests and used as this request's
            // tag when queued.
            requestManager.cancelPendingRequests(url);
            requestManager.addToRequestQueue(request, url);

        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Request code 2345 with this fragment as target is what onActivityResult matches when e-sign
     * reports back.
     */
    private void callESignFragment() {
        if (getActivity() != null) {
            Fragment fragment = KycESignFragment.newInstance();
            fragment.setTargetFragment(this, 2345);
            String name = fragment.getClass().getName();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_main, fragment, name)
                    .addToBackStack(name).commitAllowingStateLoss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The PermissionsDispatcher helper calls startCameraFeature when the requested permissions
        // are granted.
        MFNewIpvFragmentPermissionsDispatcher.handlePermissionResult(MFNewIpvFragment.this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only e-sign's OK result for code 2345 deletes the local video and shows the thank-you
        // page; other results leave the screen as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 2345) {
            try {
                // A failed delete is only printed; callThanksPage still runs.
                m_outputFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            callThanksPage();
        }
    }

    /**
     * Reads the stream to its end in 1024-byte reads and returns everything read, so an empty
     * stream gives an empty array. The whole content is held in memory, and the stream is left
     * open for the caller.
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

    private void beginUpload( Uri uri) {
        // The parsed Uri holds only the file path, so getPath() recovers the File that
        // m_outputFile named.
        File file = new File(uri.getPath());
        fileUri = Uri.fromFile(file);
        // getUriForFile throws IllegalArgumentException unless this authority matches a
        // FileProvider declared by the app and the file lies under its configured paths.
        fileUri = FileProvider.getUriForFile(this.getContext(), "com.welmero.melroro.provider", file);

        resumeUpload();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the views exist when initialiseResources
        // uses them.
        initialiseResources();
    }

    @Override
    public void onDestroyView() {
        // The recorder goes first because releaseMediaRecorder relocks m_camera, which it can do
        // only before releaseCamera nulls it.
        releaseMediaRecorder();
        releaseCamera();
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_Cancel) {
            // Cancel doubles as Retake; its current text, compared with the two string resources
            // ignoring case, picks the action.
            if (txtCancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ipv_retake))) {
                boolRecord = false;
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-SVideo-BnRetake");
                startRecording(true);
            } else if (imageStart.getVisibility() == View.VISIBLE && txtCancel.getText().toString().equalsIgnoreCase(getResources().getString(R.string.ipv_cancel))) {
                if (m_bIsFromAccOpening) {
                    addStartIPVFragment();
                } else {
                    if (getActivity().getSupportFragmentManager() != null)
                        getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        } else if (view.getId() == R.id.tv_Submit) {
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "IPV-SVideo-BnSubmit");
            if (boolAccountOpen) {
                addThankYouFragment();
            } else {
                // A recording stopped early still leaves a file on disk, so it passes this check
                // too.
                if (m_bIsIPVDone || (m_outputFile != null && m_outputFile.exists())) {
                    Uri videoUri = Uri.parse(m_outputFile.toString());
                    callSubmitIPVImpressionEvent(ApplicationHelper.getInstance().getLoginCredentials());
                    beginUpload(videoUri);
                } else {
                    AppUiHelper.showToastFromFragmentActivity(R.string.please_record_your_video_first_message, MFNewIpvFragment.this.getActivity());
                }
            }
        } else if (view.getId() == R.id.imgIpvStart) {
            // Ignored while a recording is already running.
            if (!m_bIsRecording) {
                startRecording(false);
            }
        } else if (view.getId() == R.id.imgIpvStop) {
            if (m_bIsRecording) {
                stopRecording();
            }
        } else if (view.getId() == R.id.imgIpvPlay) {
            imageStart.setVisibility(View.GONE);
            imageStop.setVisibility(View.GONE);
            imagePlay.setVisibility(View.GONE);
            imagePause.setVisibility(View.VISIBLE);
            // Submit is only offered once a full recording exists
            if (boolRecord) {
                txtSubmit.setVisibility(View.VISIBLE);
            } else {
                txtSubmit.setVisibility(View.GONE);
            }
            playVideo();
        } else if (view.getId() == R.id.imgIpvPause) {
            // Pause restores the Play control with Cancel visible and releases any recorder and
            // camera still held.
            imageStart.setVisibility(View.GONE);
            imageStop.setVisibility(View.GONE);
            imagePlay.setVisibility(View.VISIBLE);
            imagePause.setVisibility(View.GONE);
            txtCancel.setVisibility(View.VISIBLE);
            releaseMediaRecorder();
            releaseCamera();
        }
            else if (m_bIsIPVDone) {
            // Reached only for a view id that none of the branches above match.
            showProgressDialog();
            Uri videoUri = Uri.parse(m_outputFile.toString());
            beginUpload(videoUri);
        }
        else
        {
            AppUiHelper.showToastFromFragmentActivity(R.string.please_record_your_video_first_message, MFNewIpvFragment.this.getActivity());

        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ipv, container, false);
        // Rebuilt with each view, so a new view starts from the upload layout even if UploadTask
        // restyled the previous dialog.
        m_progressDialog = new ProgressDialog(getActivity());
        m_progressDialog.setMessage("Uploading Video ...");
        m_progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        m_progressDialog.setIndeterminate(false);
        m_progressDialog.setProgress(10);
        m_progressDialog.setCanceledOnTouchOutside(false);
        try {
            // Upload URLs are kept in the private "tus" preferences, which lets
            // resumeOrCreateUpload continue an interrupted upload of the same file instead of
            // starting over.
            SharedPreferences pref = getActivity().getSharedPreferences("tus", Context.MODE_PRIVATE);
            client = new TusClient();
            client.setUploadCreationURL(new URL("https://ipvupload.example/files"));
            client.enableResuming(new TusPreferencesURLStore(pref));
        } catch (Exception e) {
            ApplicationUtils.log(TAG, "onCreateView: Error Here !!!!");
            // A failed client setup only shows a generic error toast; the screen still opens.
            showError(e);
        }
        ButterKnife.bind(this, view);
        m_bIsFromAccOpening = !TradeLoginManager.isMFUser();
        // The title view belongs to the host activity and is set only when it is a TextView.
        View txtTitle = getActivity().findViewById(com.welmero.melroro.R.id.txt_title);
        if (txtTitle instanceof TextView) {
            ((TextView) txtTitle).setText(R.string.ipv_fragment);
        }
        return view;
    }

    public MFNewIpvFragment(PowerUserListener listener) {
        mPowerListener = listener;
    }

    private void initialiseResources() {
        // When MarshmallowUtils reports a Marshmallow device, camera setup waits for runtime
        // permission through the dispatcher; otherwise it starts at once.
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFNewIpvFragmentPermissionsDispatcher.startCameraFeatureWithPermissionCheck(this);
        } else {
            startCameraFeature();
        }

        txtCancel.setOnClickListener(this);
        txtSubmit.setOnClickListener(this);
        imageStart.setOnClickListener(this);
        imageStop.setOnClickListener(this);
        imagePlay.setOnClickListener(this);
        imagePause.setOnClickListener(this);

        // Initial state: only Start and Cancel show, and Submit appears after a full recording.
        txtCancel.setVisibility(View.VISIBLE);
        txtSubmit.setVisibility(View.GONE);

        imageStart.setVisibility(View.VISIBLE);
        imageStop.setVisibility(View.GONE);
        imagePlay.setVisibility(View.GONE);
        imagePause.setVisibility(View.GONE);
    }

    @NeedsPermission({android.Manifest.permission.CAMERA,
            android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
            android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void startCameraFeature() {
        startCameraOption();
    }

    private void startCameraOption() {
        // execute() runs tasks one at a time on AsyncTask's serial executor, so a Start tapped
        // early waits for this preparation, and mode 1 then finds m_recorder ready.
        new MediaPrepareTask(0).execute(null, null, null);
    }

    /**
     * The countdown begins only once MediaPrepareTask reports that the recorder started.
     */
    private void startRecording(boolean boolRecording) {
        textureCameraArea.setVisibility(View.VISIBLE);
        txtTimer.setVisibility(View.VISIBLE);
        viewVideoArea.setVisibility(View.GONE);
        txtCancel.setVisibility(View.GONE);
        txtSubmit.setVisibility(View.GONE);
        imageStart.setVisibility(View.GONE);
        imageStop.setVisibility(View.VISIBLE);
        imagePlay.setVisibility(View.GONE);
        imagePause.setVisibility(View.GONE);
        boolRecord = false;

        if (boolRecording)
            // Retake
            new MediaPrepareTask(2).execute(null, null, null);
        else
            // First recording
            new MediaPrepareTask(1).execute(null, null, null);

    }

    private void startTimer() {
        // Counts down 5000 ms with 1000 ms ticks; onFinish, not the tick handler, ends the
        // recording.
        m_recCountTimer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                if (m_bIsRecording) {
                    // Whole seconds by truncation: 3998 ms becomes 3 and shows as "00 : 03". Any
                    // value other than 10 gets the leading zero.
                    millisUntilFinished = millisUntilFinished / 1000;
                    if (millisUntilFinished == 10)
                        txtTimer.setText(String.format("00 :%d", millisUntilFinished));
                    else
                        txtTimer.setText(String.format("00 : 0%d", millisUntilFinished));
                }
            }

            public void onFinish() {
                // Only a completed countdown marks the IPV done and shows Submit, and it does so
                // before stopRecording releases the recorder.
                m_bIsIPVDone = true;
                boolRecord = true;
                txtSubmit.setVisibility(View.VISIBLE);

                stopRecording();
            }
        }.start();
    }

    /**
     * Returns false when no front camera opens, the preview texture is refused, or prepare fails;
     * on success m_camera is unlocked and held by the prepared m_recorder.
     */
    private boolean prepareVideoRecorder() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                try {
                    // An open failure is printed, and the loop goes on to the next front-facing
                    // camera.
                    m_camera = Camera.open(camIdx);
                    // The preview is rotated 90 degrees for portrait display; the recorded file
                    // gets its own 270-degree orientation hint below.
                    m_camera.setDisplayOrientation(90);
                    break;
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }

        if(m_camera == null)
            return false;
        Camera.Parameters params = m_camera.getParameters();
        List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();

        Camera.Size size = getOptimalVideoSize(params.getSupportedVideoSizes(), previewSizes, textureCameraArea.getWidth(), textureCameraArea.getHeight());
        // The 480p profile supplies the format, codecs and bitrates, while its frame size is
        // replaced by the size chosen for the view.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        profile.videoFrameHeight = size.height;
        profile.videoFrameWidth = size.width;

        params.setPreviewSize(size.width, size.height);
        m_camera.setParameters(params);

        try {
            m_camera.setPreviewTexture(textureCameraArea.getSurfaceTexture());
        } catch (IOException e) {
            e.printStackTrace();
            ApplicationUtils.log("IPVFragment", "Surface texture is unavailable or unsuitable" + e.getMessage());
            return false;
        }

        m_recorder = new MediaRecorder();
        m_recorder.setOrientationHint(270);
        // The camera must be unlocked before MediaRecorder.setCamera so the recorder can drive it;
        // releaseMediaRecorder locks it back.
        m_camera.unlock();
        m_recorder.setCamera(m_camera);
        // Sources must be set before setProfile, which applies output format, encoders and frame
        // size in one call.
        m_recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        m_recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        m_recorder.setProfile(profile);
        m_sOutputFilePath = AppUiHelper.appendTwoStrings(new StringBuilder().append(AppContext.getInstance().getExternalCacheDir()), File.separator, "videocaptureIPV.mp4");
        m_outputFile = new File(m_sOutputFilePath);
        m_recorder.setOutputFile(m_sOutputFilePath);
        try {
            // On a prepare failure both camera and recorder are freed, so the next attempt can
            // reopen the front camera.
            m_recorder.prepare();
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            ApplicationUtils.log("IPVFragment", "IllegalStateException preparing MediaRecorder: " + e.getMessage());
            releaseCamera();
            releaseMediaRecorder();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            ApplicationUtils.log("IPVFragment", "IOException preparing MediaRecorder: " + e.getMessage());
            releaseCamera();
            releaseMediaRecorder();
            return false;
        }
    }

    private void playVideo() {
        txtTimer.setVisibility(View.GONE);
        viewVideoArea.setVisibility(View.VISIBLE);
        // When playback ends, showHideMediaController brings back Play and a Retake label.
        viewVideoArea.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showHideMediaController();
            }
        });
        textureCameraArea.setVisibility(View.GONE);
        // Recovers m_outputFile from the saved path when the field is unset but the file exists.
        if (m_outputFile == null && !TextUtils.isEmpty(m_sOutputFilePath) && new File(m_sOutputFilePath).exists()) {
            m_outputFile = new File(m_sOutputFilePath);
        }
        if (m_outputFile.exists()) {
            Uri uri = Uri.fromFile(m_outputFile);

            viewVideoArea.setVideoURI(uri);
            viewVideoArea.requestFocus();
            viewVideoArea.start();
        }

    }

    /**
     * Among sizes also listed as preview sizes, picks the one with an aspect ratio within 0.1 of
     * w/h whose height is closest to h. If none keeps the ratio, it falls back to closest height
     * alone, and it returns null when no size is also a preview size.
     */
    private Camera.Size getOptimalVideoSize(List<Camera.Size> videoSizes, List<Camera.Size> previewSizes, int w, int h) {
        // Tolerance for matching the aspect ratio.
        final double ASPECT_TOLERANCE = 0.1;
        // Example: a 1080x1920 view gives 0.5625, so landscape sizes such as 1280x720 (about 1.78)
        // fail the ratio test and the fallback loop decides.
        double targetRatio = (double) w / h;

        // Supported video sizes list might be null, it means that we are allowed to use the preview
        // sizes
        List<Camera.Size> videoSizesLocal = videoSizes != null ? videoSizes : previewSizes;
        Camera.Size optimalSize = null;

        // Start with max value and refine as we iterate over available video sizes. This is the
        // standard technique for finding the minimum value in a list.
        double minDiff = Double.MAX_VALUE;

        // Try to find a video size that matches aspect ratio and the target video size.
        // Among the sizes that keep the aspect ratio, pick the one whose height is closest to the
        // view's height.
        for (Camera.Size size : videoSizesLocal) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            // Strict less-than keeps the first of two equally close heights; Camera.Size equality
            // compares width and height.
            if (Math.abs(size.height - h) < minDiff && previewSizes.contains(size)) {
                optimalSize = size;
                minDiff = Math.abs(size.height - h);
            }
        }

        // Cannot find video size that matches the aspect ratio and the target video size, pick one
        // which matches the target video size as closely as possible
        if (optimalSize == null) {
            // Example: h = 1280 with sizes 640x480, 1280x720 and 1920x1080 gives height gaps of
            // 800, 560 and 200, so 1920x1080 is returned.
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : videoSizesLocal) {
                if (Math.abs(size.height - h) < minDiff && previewSizes.contains(size)) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - h);
                }
            }
        }

        return optimalSize;
    }

    private void releaseCamera() {
        // Nulling the field makes repeated calls do nothing.
        if (m_camera != null) {
            m_camera.release();
            m_camera = null;
        }
    }

    private void releaseMediaRecorder() {
        if (m_recorder != null) {
            // After release the camera the recorder used is relocked but stays open until
            // releaseCamera.
            m_recorder.reset();
            m_recorder.release();
            m_recorder = null;
            if (m_camera != null) {
                m_camera.lock();
            }
        }
    }

    private void setStatus(String status) {
        m_progressDialog.setMessage(status);
    }

    private void setUploadProgress(int progress) {
        m_progressDialog.setProgress(progress);
    }

    /**
     * Called for client setup, upload start and upload failures: it closes the dialog, shows a
     * generic retry toast and prints the trace.
     */
    private void showError(Exception e) {
        dismissProgressDialog();
        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.something_went_wrong_please_try_after_sometime_message));
        e.printStackTrace();
    }

    public void resumeUpload() {
        try {
            // Any exception while wrapping fileUri or starting the task goes to showError.
            new UploadTask(client, new TusAndroidUpload(fileUri, getActivity())).execute();
        } catch (Exception e) {
            showError(e);
        }
    }

    private void showHideMediaController() {
        imageStart.setVisibility(View.GONE);
        imageStop.setVisibility(View.GONE);
        imagePlay.setVisibility(View.VISIBLE);
        imagePause.setVisibility(View.GONE);
        // Post-playback state: Play and Cancel show, and Cancel now reads Retake.
        txtCancel.setText(getResources().getString(R.string.ipv_retake));
        txtCancel.setVisibility(View.VISIBLE);
    }

    /**
     * Called from Stop and from the countdown's onFinish; it sets the post-recording controls,
     * stops the recorder, then frees the recorder and then the camera.
     */
    private void stopRecording() {
        imageStart.setVisibility(View.GONE);
        imageStop.setVisibility(View.GONE);
        imagePlay.setVisibility(View.VISIBLE);
        imagePause.setVisibility(View.GONE);

        AppUiHelper.setTextFromResourceString(R.string.ipv_retake, txtCancel);
        txtCancel.setVisibility(View.VISIBLE);
        try {
            if (m_recorder != null) {
                // MediaRecorder.stop() throws a RuntimeException when no valid data was recorded,
                // as when stop follows start too closely; the partial file is then deleted.
                m_recorder.stop();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            ApplicationUtils.log(TAG, "RuntimeException: stop() is called immediately after start()");
            final boolean delete = m_outputFile.delete();
        }

        m_bIsRecording = false;
        // Cancelling the timer on an early stop keeps onFinish from marking the IPV done.
        if (m_recCountTimer != null)
            m_recCountTimer.cancel();
        // Resets the label to the full five seconds for the next take.
        txtTimer.setText("00 : 05");
        m_bIsRecording = false;
        releaseMediaRecorder();
        releaseCamera();
    }

    private void callThanksPage() {

        if (isAdded() && getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            // Pops this screen's entry, then shows MFNewThankYouFragment on the back stack under
            // no name.
            getActivity().getSupportFragmentManager().popBackStack();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragNew = new MFNewThankYouFragment();
            String tag_NewUploadFragment = MFNewThankYouFragment.class.getSimpleName();
            transaction.replace(R.id.framelayout_main, fragNew, tag_NewUploadFragment).addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }

    }

    private void callSubmitIPVImpressionEvent(LoginCredentials loginCredentials) {
        JsonObject jsonObject = new JsonObject();
        // Saves a KYC-submit click event for the IPV screen, with the login email and mobile
        // number as its JSON payload.
        jsonObject.addProperty("email", loginCredentials.getEmail());
        jsonObject.addProperty("mobile", loginCredentials.getMobNum());
        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_IPV_VERIFICATION(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getKYC_SUBMIT(), EventIDConstants.Companion.get10_23_3_0_0(), jsonObject.toString());
    }

    protected void showProgressDialog() {
        if (isAdded() && getActivity() != null) {
            // Shows the dialog only while attached and not already showing.
            if (m_progressDialog == null || !m_progressDialog.isShowing()) {
                m_progressDialog.show();
            }
        }
    }

    protected void dismissProgressDialog() {
        // Dismisses only while attached, so callbacks arriving after detach leave the dialog
        // alone.
        if (isAdded()) {
            if (m_progressDialog != null && m_progressDialog.isShowing())
                m_progressDialog.dismiss();
        }
    }

    /**
     * doInBackground sends the file, onProgressUpdate fills the dialog and onPostExecute posts the
     * resulting URL; a failure cancels the task so that onCancelled reports it instead.
     */
    class UploadTask extends AsyncTask<Void, Long, URL> {

        final MFNewIpvFragment fragment = MFNewIpvFragment.this;
        private TusClient client;
        private TusUpload upload;

        /**
         * Holds the failure from uploadFile for onCancelled; once cancel() has run, AsyncTask
         * calls onCancelled instead of onPostExecute.
         */
        private Exception exception;

        public UploadTask(TusClient client, TusUpload upload) {
            this.client = client;
            this.upload = upload;
        }

        @Override
        protected void onPreExecute() {
            setStatus("Upload selected...");
            showProgressDialog();
        }


        protected URL uploadFile() {
            try {
                // Reuses a server upload stored for this file's fingerprint when one exists,
                // otherwise creates one; getOffset then gives the bytes the server already has.
                TusUploader uploader = client.resumeOrCreateUpload(upload);
                long totalBytes = upload.getSize();
                long uploadedBytes = uploader.getOffset();
                // Each request carries at most 100 * 1024 = 102400 bytes.
                uploader.setRequestPayloadSize(100 * 1024);
                uploader.setChunkSize(100 * 1024);


                // Upload file in 100 KiB chunks
                while (!isCancelled() && uploader.uploadChunk() > 0) {
                    // Reports pass the bytes sent so far and the total; uploadChunk returns -1
                    // once the file is fully sent, which ends the loop.
                    publishProgress(uploader.getOffset(), totalBytes);
                }
                // Ends the last request and closes the file's input stream.
                uploader.finish();

                return uploader.getUploadURL();
            } catch (Exception e) {
                exception = e;
                try {
                    // Closed by hand here because finish() was not reached.
                    upload.getInputStream().close();
                } catch (IOException ignored) {
                }
                // doInBackground still returns normally, but the null result goes to onCancelled
                // rather than onPostExecute.
                cancel(false);
            }
            return null;
        }

        @Override
        protected URL doInBackground(Void... params) {
            return uploadFile();
        }

        @Override
        protected void onProgressUpdate(Long... updates) {
            // Example: updates of 3145728 and 10485760 bytes read "Uploaded 3 MB / 10 MB" with
            // progress 30; #.## keeps at most two decimals and drops trailing zeros.
            DecimalFormat df = new DecimalFormat("#.##");

            setStatus(
                    String.format("Uploaded %s MB / %s MB",

                            df.format(updates[0] / 1048576.0),

                            df.format(updates[1] / 1048576.0))

            );

            setUploadProgress((int) ((double) updates[0] / (double) updates[1] * 100.0));
        }

        @Override
        protected void onPostExecute(URL url) {
            try {
                setStatus("Upload Completed ...");
                JSONObject jsonInput = new JSONObject();
                // Account-opening users are sent with their stored application number, or an empty
                // one if none is stored; MF users are sent with their party code.
                if (m_bIsFromAccOpening) {
                    ClientInfo clientInfo = new MFNewClientInfoDataSource().getMFClientInfo();
                    if (clientInfo != null && !TextUtils.isEmpty(clientInfo.getApplicationNo()))
                        jsonInput.put("ApplicationNo", clientInfo.getApplicationNo());
                    else
                        jsonInput.put("ApplicationNo", "");
                    jsonInput.put("ClientCode", "");
                } else {
                    String clientCode = TradeLoginManager.getPartyCode();
                    jsonInput.put("ApplicationNo", "");
                    jsonInput.put("ClientCode", clientCode);
                }

                jsonInput.put("IpvFileName", "");
                // url is the tus upload URL returned by uploadFile.
                jsonInput.put("IpvPath", url.toString());
                jsonInput.put("Resumable", "Yes");
                jsonInput.put("Source", "MF");
                // Dismiss, restyle, show: the dialog switches from byte progress to an
                // indeterminate bar with its number and percent labels removed.
                dismissProgressDialog();
                m_progressDialog.setMessage("Saving Data to Server...\nPlease be patient");
                m_progressDialog.setIndeterminate(true);
                m_progressDialog.setProgressNumberFormat(null);
                m_progressDialog.setProgressPercentFormat(null);
                showProgressDialog();
                String url_methodName = "https://ipv.example/api/IpvUpload/SaveIpvPath";
                // Each listener receives this task, the request body and the endpoint URL.
                CustomVolleyPostRequestWithApplicationJson request = new CustomVolleyPostRequestWithApplicationJson(Request.Method.POST, url_methodName, jsonInput.toString(), new UploadSuccessListener(this, jsonInput, url_methodName), new UploadErrorListener(this, jsonInput, url_methodName));

                request.setShouldCache(false);
                request.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppContext requestManager = new AppContext();
                requestManager.cancelPendingRequests(url_methodName);
                requestManager.addToRequestQueue(request, url_methodName);
            } catch (Exception e) {
                e.printStackTrace();
                // Errors while building or queueing the save request only close the dialog.
                dismissProgressDialog();
            }
        }

        @Override
        protected void onCancelled() {
            // A cancel with no stored exception shows nothing.
            if (exception != null) {
                showError(exception);
            }
        }
    }

    /**
     * Prepares and, in modes 1 and 2, starts the recorder on a background thread; the outcome is
     * applied on the main thread.
     */
    class MediaPrepareTask extends AsyncTask<Void, Void, Boolean> {

        int mode = 0; //0 for prepare, 1 for new record, 2 for retake

        public MediaPrepareTask(int i) {
            mode = i;
        }

        protected Boolean prepareAndStart() {
            // Mode 0 only prepares the recorder at screen open. Mode 1 starts the recorder that
            // mode 0 prepared, preparing one first if none is ready. Mode 2 prepares and starts a
            // fresh recorder.
            if (mode != 1 || m_recorder == null) {
                if (!prepareVideoRecorder()) {
                    releaseMediaRecorder();
                    return false;
                }
            }
            if (mode != 0) {
                int min_sec_time = 100;
                int secInMilli = 1000;

                try {
                    // Sleeps 100 ms before starting the recorder (100 * 1000 / 1000 = 100). Any
                    // exception from sleep or start() releases the recorder and reports failure.
                    Thread.sleep(min_sec_time * secInMilli / secInMilli);
                    m_recorder.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    releaseMediaRecorder();
                    releaseCamera();
                    return false;
                }
            }
            return true;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return prepareAndStart();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (!result) {
                // Every failure, from preparing or from starting, shows the same front-camera
                // toast.
                AppUiHelper.showToastFromFragmentActivity(R.string.ipv_unable_open_front_face_camera, MFNewIpvFragment.this.getActivity());
            } else {
                if (mode == 1 || mode == 2) {
                    // Recording is flagged and the countdown begins only after start() succeeded.
                    m_bIsRecording = true;
                    startTimer();
                } else {
                    // Mode 0 only prepares the recorder and leaves the flag false, so the
                    // Stop button stays inert until Start is tapped.
                    m_bIsRecording = false;
                }
            }
        }

    }
}
