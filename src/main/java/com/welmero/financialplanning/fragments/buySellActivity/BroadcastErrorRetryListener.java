/*
 * Retries a broadcast subscription after a socket error: one second later it calls the fragment's
 * monitorRequest with the stored label, but only if the fragment is still added.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.os.Handler;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.services.BroadcastSocketService;

/**
 * Retry socket connection on error
 */
public final class BroadcastErrorRetryListener implements BroadcastSocketError {
    public final BuySellFragment fragment;
    public final String label;

    public BroadcastErrorRetryListener(BuySellFragment fragment, String label) {
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public final void onError(BroadcastSocketService broadCastSocketService, Exception e) {
        if (fragment.isAdded()) {
            // The no-argument Handler binds to the calling thread's Looper, so onError has to run
            // on a thread that has one.
            new Handler().postDelayed(() -> fragment.monitorRequest(label), 1000L);
        }
    }
}
