/*
 * Dialog button handler that restarts the storage permission flow for the bank-account fragment by
 * calling the dispatcher's permission-checked entry point again, whichever button index was
 * passed.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.content.DialogInterface;

public final class PermissionRetryClickListener implements DialogInterface.OnClickListener {
    public final AddUserBankAccountFragment fragment;

    public PermissionRetryClickListener(AddUserBankAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        AddUserBankAccountFragmentPermissionsDispatcher.showExternalStoragePermissionWithPermissionCheck(fragment);
    }
}
