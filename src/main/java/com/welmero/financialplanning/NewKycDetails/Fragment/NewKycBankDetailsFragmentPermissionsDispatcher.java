/*
 * Wraps two storage-permission requests for NewKycBankDetailsFragment as PermissionRequest
 * objects. Each keeps only a weak reference to the fragment. proceed asks for
 * WRITE_EXTERNAL_STORAGE again under that request's own code: 16 for createSignature and 17 for
 * showPermissions. This lets the results of the two flows be told apart even though the permission
 * is the same.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;

final class NewKycBankDetailsFragmentPermissionsDispatcher {
  private static final int REQUEST_CREATESIGNATURE = 16;

  private static final int REQUEST_SHOWPERMISSIONS = 17;

  private static final String[] PERMISSION_CREATESIGNATURE = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private static final String[] PERMISSION_SHOWPERMISSIONS = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private NewKycBankDetailsFragmentPermissionsDispatcher() {
  }

  private static final class NewKycBankDetailsFragmentCreateSignaturePermissionRequest implements PermissionRequest {
    /**
     * Weak, so that a pending request does not keep a destroyed fragment alive.
     */
    private final WeakReference<NewKycBankDetailsFragment> weakTarget;

    private NewKycBankDetailsFragmentCreateSignaturePermissionRequest(NewKycBankDetailsFragment target) {
      this.weakTarget = new WeakReference<NewKycBankDetailsFragment>(target);
    }

    @Override
    public void proceed() {
      NewKycBankDetailsFragment target = weakTarget.get();
      // If the fragment has already been collected, proceed quietly does nothing.
      if (target == null) return;
      target.requestPermissions(PERMISSION_CREATESIGNATURE, REQUEST_CREATESIGNATURE);
    }

    @Override
    public void cancel() {
      NewKycBankDetailsFragment target = weakTarget.get();
    }
  }

  private static final class NewKycBankDetailsFragmentShowPermissionsPermissionRequest implements PermissionRequest {
    private final WeakReference<NewKycBankDetailsFragment> weakTarget;

    private NewKycBankDetailsFragmentShowPermissionsPermissionRequest(NewKycBankDetailsFragment target) {
      this.weakTarget = new WeakReference<NewKycBankDetailsFragment>(target);
    }

    @Override
    public void proceed() {
      NewKycBankDetailsFragment target = weakTarget.get();
      if (target == null) return;
      // Same path as the signature request, but results come back under code 17.
      target.requestPermissions(PERMISSION_SHOWPERMISSIONS, REQUEST_SHOWPERMISSIONS);
    }

    @Override
    public void cancel() {
      NewKycBankDetailsFragment target = weakTarget.get();
    }
  }
}
