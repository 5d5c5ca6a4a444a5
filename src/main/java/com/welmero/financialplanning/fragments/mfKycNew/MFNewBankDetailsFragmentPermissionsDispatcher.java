/*
 * Drives the write-external-storage permission flow that gates createSignature on
 * MFNewBankDetailsFragment. checkShowPermissions is the entry point: it runs createSignature at
 * once when access is already held, hands the fragment a request object so it can show its own
 * rationale, or asks the system directly under request code 8. The system's answer comes back
 * through onRequestPermissionsResult, which turns a grant into createSignature and a refusal into
 * either the denied or the never-ask message. All state here is static and constant, and pending
 * requests hold the fragment only through a weak reference.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MFNewBankDetailsFragmentPermissionsDispatcher {
  /**
   * Request codes 7 and 8 tag which flow a system result belongs to; they serve as switch labels
   * below, so equal values would not compile.
   */
  private static final int REQUEST_CREATESIGNATURE = 7;

  private static final int REQUEST_SHOWPERMISSIONS = 8;

  private static final String[] PERMISSION_CREATESIGNATURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPERMISSIONS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};


  private MFNewBankDetailsFragmentPermissionsDispatcher() {
  }

  static void onRequestPermissionsResult(MFNewBankDetailsFragment target, int requestCode,
      int[] grantResults) {
    // Both known codes lead to the same outcomes; any other code, such as one meant for a
    // different request made by the fragment, falls to default and is ignored.
    switch (requestCode) {
      case REQUEST_CREATESIGNATURE:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.createSignature();
        } else {
          // After a refusal, a false rationale flag is what Android reports when the user chose
          // not to be asked again, and this code treats that case as never-ask rather than a plain
          // denial.
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURE)) {
            target.showNeverAskForPermission();
          } else {
            target.showDeniedForPermission();
          }
        }
        break;
      case REQUEST_SHOWPERMISSIONS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.createSignature();
        } else {
          if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
            target.showNeverAskForPermission();
          } else {
            target.showDeniedForPermission();
          }
        }
        break;
      default:
        break;
    }
  }

  static void checkShowPermissions(MFNewBankDetailsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWPERMISSIONS)) {
      target.createSignature();
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWPERMISSIONS)) {
      target.showStoragePermissionRationale(new MFNewBankDetailsFragmentShowPermissionsPermissionRequest(target));
    } else {
      // The answer arrives asynchronously, and it only reaches createSignature if the fragment's
      // permission-result callback passes it, with code 8, to onRequestPermissionsResult.
      target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
    }
  }

  /**
   * The weak reference lets a fragment destroyed while its rationale is showing be collected;
   * proceed and cancel then find null and do nothing.
   */
  private static final class MFNewBankDetailsFragmentCreateSignaturePermissionRequest implements PermissionRequest {
    private final WeakReference<MFNewBankDetailsFragment> weakTarget;

    private MFNewBankDetailsFragmentCreateSignaturePermissionRequest(MFNewBankDetailsFragment target) {
      this.weakTarget = new WeakReference<MFNewBankDetailsFragment>(target);
    }

    @Override
    public void proceed() {
      MFNewBankDetailsFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_CREATESIGNATURE, REQUEST_CREATESIGNATURE);
    }

    @Override
    public void cancel() {
      MFNewBankDetailsFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPermission();
    }
  }

  private static final class MFNewBankDetailsFragmentShowPermissionsPermissionRequest implements PermissionRequest {
    private final WeakReference<MFNewBankDetailsFragment> weakTarget;

    private MFNewBankDetailsFragmentShowPermissionsPermissionRequest(MFNewBankDetailsFragment target) {
      this.weakTarget = new WeakReference<MFNewBankDetailsFragment>(target);
    }

    @Override
    public void proceed() {
      MFNewBankDetailsFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
    }

    @Override
    public void cancel() {
      MFNewBankDetailsFragment target = weakTarget.get();
      if (target == null) return;
      target.showDeniedForPermission();
    }
  }
}
