/*
 * On a broadcast socket error, schedules startSingleMonitoring with the same request on the
 * GetQuoteFragment one second later, but only while the fragment is still added.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.os.Handler;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.services.BroadcastSocketService;

public final class GetQuoteErrorRetry implements BroadcastSocketError {
    public final GetQuoteFragment fragment;
    public final String request;

    public GetQuoteErrorRetry(GetQuoteFragment fragment, String request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void onError(BroadcastSocketService broadcastSocketService, Exception exc) {
        if (fragment.isAdded()) {
            // The added check is made when the error arrives, not when the 1000 ms retry fires.
            new Handler().postDelayed(() -> fragment.startSingleMonitoring(request), 1000);
        }
    }
}
