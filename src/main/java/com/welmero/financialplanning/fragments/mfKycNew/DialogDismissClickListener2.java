/*
 * View click handler that dismisses the Dialog it was built with; the dialog must be non-null,
 * since onClick calls dismiss on it directly.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissClickListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int requestCode = MFNewBankDetailsFragment.REQUEST_STORAGE_PERMISSIONS;
        dialog.dismiss();
    }
}
