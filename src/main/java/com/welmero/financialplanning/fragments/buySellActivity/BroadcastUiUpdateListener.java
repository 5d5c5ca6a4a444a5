/*
 * On each broadcast it asks the fragment to redraw its broadcast view on the UI thread; the
 * received values are not passed on.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.app.Activity;

import com.welmero.financialplanning.interfaces.BroadcastSocketResponseListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;

/**
 * Socket UI updation listener
 */
public final class BroadcastUiUpdateListener implements BroadcastSocketResponseListener {
    public final BuySellFragment fragment;

    public BroadcastUiUpdateListener(BuySellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void notifyBroadcast(BroadcastValues values) {
        Activity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached, so the update is dropped instead of
        // failing.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> fragment.refreshBroadcast());
    }
}
