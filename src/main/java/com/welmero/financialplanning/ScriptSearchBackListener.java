/*
 * Makes a click on the bound view act like the system back key by calling the script search
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ScriptSearchBackListener implements View.OnClickListener {
    public final ScriptSearchActivity activity;

    public ScriptSearchBackListener(ScriptSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
