package com.welmero.financialplanning.fragments.mfKycNew;

import static com.welmero.financialplanning.ExtrasTestSupport.tap;
import static com.welmero.financialplanning.ExtrasTestSupport.waitUntil;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;

import java.util.Arrays;
import java.util.List;

/**
 * KYC job 16: the in-person verification video. Recording needs the device's front camera, so this
 * follows the step up to the camera: the start screen opens the recorder, which asks for the camera
 * and microphone.
 */
@RunWith(RobolectricTestRunner.class)
public class MFNewIpvFragmentTest {

    @Test
    public void startRecordingOpensTheRecorderWhichAsksForCameraAndMicrophone() throws Exception {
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
        View page = activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_main).getView();
        record(page, R.id.imgIpvStart, R.id.imgIpvStop, R.id.imgIpvPlay, R.id.imgIpvPause);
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
