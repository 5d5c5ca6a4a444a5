/*
 * Dismisses the dialog given at construction on every click, whatever view was clicked.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
	public final Dialog dialog;

	public DismissDialogClickListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
