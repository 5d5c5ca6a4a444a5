/*
 * Decides how MFNewPersonalDetailFragment obtains read storage, write storage and camera
 * permissions before it calls onStoragePermissionGranted. If all three are already held, that
 * method runs at once. Otherwise the fragment is either asked to show a rationale and handed a
 * request object, or the system prompt is raised directly with request code 12.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MFNewPersonalDetailFragmentPermissionsDispatcher {

  private static final int REQUEST_SHOWPERMISSIONS = 12;

  private static final String[] PERMISSION_SHOWPERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

  private MFNewPersonalDetailFragmentPermissionsDispatcher() {
  }

  static void showWithPermissionCheck(MFNewPersonalDetailFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWPERMISSIONS)) {
      target.onStoragePermissionGranted();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
        target.onStoragePermissionRationale(new MFNewPersonalDetailFragmentShowPermissionsPermissionRequest(target));
      } else {
        target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
      }
    }
  }

  /**
   * Lets the fragment's rationale UI go on with the request or abandon it later. It keeps the
   * fragment only weakly, so once the fragment has been collected, proceed and cancel do nothing.
   */
  private static final class MFNewPersonalDetailFragmentShowPermissionsPermissionRequest implements PermissionRequest {
    private final WeakReference<MFNewPersonalDetailFragment> weakTarget;

    private MFNewPersonalDetailFragmentShowPermissionsPermissionRequest(MFNewPersonalDetailFragment target) {
      this.weakTarget = new WeakReference<MFNewPersonalDetailFragment>(target);
    }

    @Override
    public void proceed() {
      MFNewPersonalDetailFragment target = weakTarget.get();
      if (target == null) return;
      // Retries with the same permissions and request code as the direct request.
      target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
    }

    @Override
    public void cancel() {
      MFNewPersonalDetailFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPermission();
    }
  }
}
