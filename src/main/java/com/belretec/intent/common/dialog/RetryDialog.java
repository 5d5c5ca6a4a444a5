package com.belretec.intent.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.belretec.intent.R;

/**
 * Shown while the list of payment apps is fetched again; the screen dismisses it when the reply
 * arrives. It cannot be cancelled.
 */
public class RetryDialog extends Dialog {

    public RetryDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setContentView(LoadingDialog.spinnerWithTextRow(activity, R.string.intentsdk_fetching_application));
    }
}
