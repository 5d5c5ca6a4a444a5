/*
 * On a dialog button tap, calls the permissions dispatcher, which runs the fragment's show step if
 * the permissions are granted and requests them otherwise.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class PermissionProceedClickListener implements DialogInterface.OnClickListener {
	public final MFPersonalDetailFragmentABTesting fragment;

	public PermissionProceedClickListener(MFPersonalDetailFragmentABTesting fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		MFPersonalDetailFragmentABTestingPermissionsDispatcher.showWithPermissionCheck(fragment);
	}
}
