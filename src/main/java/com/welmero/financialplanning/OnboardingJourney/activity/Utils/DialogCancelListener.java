/*
 * Click listener that cancels the given dialog; the appointment dialog uses it on its close icon.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.Utils;

import android.app.Dialog;
import android.view.View;

public final class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }
}
