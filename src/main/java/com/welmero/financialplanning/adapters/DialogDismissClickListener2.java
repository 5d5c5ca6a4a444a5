package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener2 implements View.OnClickListener
{
	public final Dialog dialog;


	public DialogDismissClickListener2( final Dialog dialog )
	{
		this.dialog = dialog;
	}

	@Override
	public final void onClick( final View v )
	{
		dialog.dismiss();
	}
}
