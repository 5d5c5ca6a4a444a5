/*
 * Dialog handler that ignores which button was pressed and asks the permissions dispatcher to
 * check and request external storage permission for the feedback fragment.
 */
package com.welmero.financialplanning.fragments.feedbackActivity;

import android.content.DialogInterface;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final FeedbackFragment fragment;

    public PermissionDialogClickListener(FeedbackFragment mFragment) {
        fragment = mFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedbackFragmentPermissionsDispatcher.requestExternalStoragePermissionWithCheck(fragment);
    }
}
