/*
 * Holds the four-permission set and request code 15 for NewIPVRecordFragment's camera feature; the
 * private constructor prevents any instance.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

final class NewIPVRecordFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_STARTCAMERAFEATURE = new String[]{"android.permission.CAMERA", "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int REQUEST_STARTCAMERAFEATURE = 15;

    private NewIPVRecordFragmentPermissionsDispatcher() {
    }
}
