/*
 * Closes the given dialog when the view this listener is set on is clicked, whichever view that
 * is.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public DialogDismissClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
