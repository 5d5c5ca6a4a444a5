package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.forgetSharedFileFolders;
import static com.welmero.financialplanning.ExtrasTestSupport.sent;
import static com.welmero.financialplanning.ExtrasTestSupport.signIn;
import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
import static com.welmero.financialplanning.ExtrasTestSupport.wasSent;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import backendstandin.BackendStandIn;

/**
 * KYC job 16: the in-person verification video. The start screen opens the recorder, which asks for the
 * camera and microphone; a full take offers Submit, which sends the video by tus and saves its URL.
 */
@RunWith(RobolectricTestRunner.class)
public class MFNewIpvFragmentTest {

    @Test
    public void startRecordingOpensTheRecorderWhichAsksForCameraAndMicrophoneAndSubmitUploadsTheTake() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
        forgetSharedFileFolders(); // Submit shares the take through FileProvider
        ClientInfo journey = new ClientInfo(); // the account opener's journey, as the KYC steps before stored it
        journey.setMFKycId(24680);
        journey.setApplicationNo("APP1001");
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        new MFNewClientInfoDataSource().createMFClientInfo(journey);
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MFKycRegistrationActivityNew.class).putExtra("IPV", true);
        MFKycRegistrationActivityNew activity = Robolectric.buildActivity(MFKycRegistrationActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof StartIPVFragment);

        tap(activity.findViewById(R.id.btn_start_rec));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewIpvFragment);
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        List<String> asked = Arrays.asList(ask.requestedPermissions);
        assertTrue(asked.toString(), asked.contains(Manifest.permission.CAMERA) && asked.contains(Manifest.permission.RECORD_AUDIO));

        // Allowed, on a phone's two cameras: Start records, Stop ends the take, Play plays it back and Pause stops the playback.
        usePhoneCameras();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[ask.requestedPermissions.length]);
        MFNewIpvFragment recorder = (MFNewIpvFragment) activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main);
        View page = recorder.getView();
        record(page, R.id.imgIpvStart, R.id.imgIpvStop, R.id.imgIpvPlay, R.id.imgIpvPause);

        // Retake runs the full 5 s take, which offers Submit. The test host's recorder writes no file: the take's bytes are
        // written to the file the code named, as a device's recorder does. Submit sends them by tus (in 100 KiB requests)
        // and saves the upload's URL with the application number; the KYC record is pushed again and e-sign comes next.
        tap(page.findViewById(R.id.tv_Cancel));
        View submit = page.findViewById(R.id.tv_Submit);
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the take's clock
            return submit.isShown();
        });
        byte[] take = new byte[250000];
        for (int i = 0; i < take.length; i++) take[i] = (byte) (i * 31);
        Files.write(recorder.m_outputFile.toPath(), take);
        tap(submit);
        waitUntil(() -> wasSent("SaveIpvPath"));
        JSONObject saved = sent("SaveIpvPath");
        assertEquals("APP1001", saved.getString("ApplicationNo"));
        URL upload = new URL(saved.getString("IpvPath"));
        assertEquals("ipvupload.example", upload.getHost());
        assertArrayEquals(take, BackendStandIn.uploaded(upload.getPath()));
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof KycESignFragment);
        assertEquals("24680", sent("Bee_RePush").getString("MfKycId"));
    }

    @After
    public void clearJourney() {
        new MFNewClientInfoDataSource().deleteAllMFClientInfo();
        ApplicationHelper.getInstance().setMfNewClientInfo(null);
    }

    /** A back and a front camera, with the back camera's 480p profile that the recorder takes. */
    public static void usePhoneCameras() {
        for (int facing : new int[]{Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT}) {
            Camera.CameraInfo camera = new Camera.CameraInfo();
            camera.facing = facing;
            ShadowCamera.addCameraInfo(facing, camera);
        }
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_480P, ShadowCamcorderProfile.createProfile(
                30, CamcorderProfile.QUALITY_480P, 2, 2, 2000000, 30, 720, 480, 3, 96000, 48000, 1));
    }

    /** Records a take on an IPV page through its start and stop, plays it back and pauses it. */
    public static void record(View page, int start, int stop, int play, int pause) throws InterruptedException {
        tap(page.findViewById(start));
        TextView timer = page.findViewById(R.id.tv_Timer);
        waitUntil(() -> timer.getText().toString().startsWith("00 : 0")); // the take counts down
        tap(page.findViewById(stop));
        assertEquals(page.getContext().getString(R.string.ipv_retake), ((TextView) page.findViewById(R.id.tv_Cancel)).getText().toString());
        tap(page.findViewById(play));
        assertEquals(View.VISIBLE, page.findViewById(R.id.vv_VideoArea).getVisibility());
        tap(page.findViewById(pause));
        assertTrue(page.findViewById(play).isShown());
    }
}
