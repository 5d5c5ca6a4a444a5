/*
 * Positive-button handler for a permission rationale dialog on MFPersonalDetailFragmentABTesting;
 * it keeps the pending PermissionsDispatcher request and, on click, lets it go on to the system
 * prompt.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PersonalDetailAbTestingProceedListener implements DialogInterface.OnClickListener {
    public final PermissionRequest request;

    public PersonalDetailAbTestingProceedListener(PermissionRequest request) {
        this.request = request;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFPersonalDetailFragmentABTesting.REQUEST_CODE;
        request.proceed();
    }
}
