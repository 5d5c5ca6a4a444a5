/*
 * Click handler that reads the stored mutual fund client info from the order detail fragment's
 * data source and, when a record exists, starts the pending mutual fund account flow with it; with
 * no record the click does nothing.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;

public final class PendingMfAccountClickListener implements View.OnClickListener {

    public final MutualFundOrderDetailFragmentV3 fragment;

    public PendingMfAccountClickListener(final MutualFundOrderDetailFragmentV3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MutualFundOrderDetailFragmentV3 fragment = this.fragment;
        final ClientInfo clientInfo = fragment.clientInfoDataSource.getMFClientInfo();
        if (clientInfo != null) {
            fragment.startPendingMFAcc(clientInfo);
        }
    }
}
