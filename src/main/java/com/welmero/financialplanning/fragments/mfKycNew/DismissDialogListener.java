/*
 * Stateless dialog button handler that closes whichever dialog was clicked; since it keeps no
 * fields, one shared instance can serve every dialog.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    private DismissDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int requestCode = MFNewBankDetailsFragment.REQUEST_STORAGE_PERMISSIONS;
        dialogInterface.dismiss();
    }
}
