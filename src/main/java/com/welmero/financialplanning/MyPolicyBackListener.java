/*
 * Makes a click on the bound view act like the system back key by calling the my-policy activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class MyPolicyBackListener implements View.OnClickListener {
    public final MyPolicyActivity activity;

    public MyPolicyBackListener(MyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
