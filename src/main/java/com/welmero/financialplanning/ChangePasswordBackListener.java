/*
 * Makes a click on the bound view act like the system back key by calling the change-password
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ChangePasswordBackListener  implements View.OnClickListener {
    public final ChangePasswordActivity activity;

    public ChangePasswordBackListener(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
