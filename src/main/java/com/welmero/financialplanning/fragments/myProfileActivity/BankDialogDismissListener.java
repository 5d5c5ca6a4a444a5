/*
 * Click listener that dismisses the dialog it was built with; the view that was clicked is
 * ignored.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.app.Dialog;
import android.view.View;

public final class BankDialogDismissListener implements View.OnClickListener {
	public final Dialog dialog;

	public BankDialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
