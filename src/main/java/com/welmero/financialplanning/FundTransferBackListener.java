/*
 * Makes a click on the bound view act like the system back key by calling the fund transfer
 * activity's onBackPressed.
 */
package com.welmero.financialplanning;

import android.view.View;

public final class FundTransferBackListener  implements View.OnClickListener {
    public final FundTransferActivity activity;

    public FundTransferBackListener(FundTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
