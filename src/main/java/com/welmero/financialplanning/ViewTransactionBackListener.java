/*
 * Makes a click on the bound view act like the system back key by calling the view transaction
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class ViewTransactionBackListener implements View.OnClickListener {
    public final ViewTransactionActivity activity;

    public ViewTransactionBackListener(ViewTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
