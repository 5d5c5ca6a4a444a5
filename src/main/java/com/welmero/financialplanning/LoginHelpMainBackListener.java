/*
 * Makes a click on the bound view act like the system back key by calling the login help
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class LoginHelpMainBackListener  implements View.OnClickListener {
    public final LoginHelpMainActivity activity;

    public LoginHelpMainBackListener(LoginHelpMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
