/*
 * Runs the fragment's signature-creation step only once camera and storage permissions are held,
 * and asks for them when they are not. The result comes back through a shared request code.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MarshmallowUtils;

import permissions.dispatcher.PermissionUtils;

final class MFNewJourneyOTMFragmentPermissionsDispatcher {

	/**
	 * All three must be granted; both the check and the result handling treat them as one set.
	 */
	private static final String[] PERMISSION_CREATESIGNATURENEW = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};


	/**
	 * Request code that ties the permission request to its result; any other code is ignored
	 * below.
	 */
	private static final int REQUEST_CREATESIGNATURENEW = 10;

	private MFNewJourneyOTMFragmentPermissionsDispatcher() { }

	static void createSignatureNewWithPermissionCheck(MFNewJourneyOTMFragment target) {
		FragmentActivity activity = target.getActivity();
		if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_CREATESIGNATURENEW)) {
			target.createSignatureNew();
		} else {
			target.requestPermissions(PERMISSION_CREATESIGNATURENEW, REQUEST_CREATESIGNATURENEW);
		}
	}

	static void handleCreateSignatureNewPermissionResult(MFNewJourneyOTMFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_CREATESIGNATURENEW:
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.createSignatureNew();

				} else {
					// When no rationale is wanted, show a toast and, on devices where
					// MarshmallowUtils reports true, open the settings screen instead of asking
					// again.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_CREATESIGNATURENEW)) {
						ApplicationUtils.showToast(AppContext.getInstance(), target.getString(R.string.info_enable_external_storage_permission));
						if (MarshmallowUtils.isMarshmallowDevice())
							MarshmallowUtils.startSettingsActivity(target.getActivity());
					} else {

						// Otherwise show a non-cancelable dialog whose only button hands control
						// to OtmPermissionRetryListener.
						new AlertDialog.Builder(target.getActivity()).setPositiveButton("OK", new OtmPermissionRetryListener(target)).setCancelable(false).setMessage(target.getString(R.string.external_storage_read_permission_rationale)).show();

					}
				}
				break;
			default:
				break;
		}
	}


}
