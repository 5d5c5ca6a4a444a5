/*
 * Makes a click on the bound view act like the system back key by calling the ledger activity's
 * onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class LedgerBackListener implements View.OnClickListener {
    public final LedgerActivity activity;

    public LedgerBackListener(LedgerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
