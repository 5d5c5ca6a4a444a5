/*
 * Dismisses the dialog captured at construction whenever the attached view is clicked; the clicked
 * view itself is not used.
 */
package com.welmero.financialplanning.fragments.myProfileActivity;

import android.app.Dialog;
import android.view.View;

public final class ProfileDialogDismissListener implements View.OnClickListener {
	public final Dialog dialog;

	public ProfileDialogDismissListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
