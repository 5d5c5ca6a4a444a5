/*
 * On a socket error in the two-request case, schedules startDualMonitoring with the stored
 * nseRequest and bseRequest one second later, but only if the GetQuoteFragment is still added.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.os.Handler;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.services.BroadcastSocketService;

public final class GetQuoteErrorRetryWithArgs implements BroadcastSocketError {
    public final GetQuoteFragment fragment;
    public final String nseRequest;
    public final String bseRequest;

    public GetQuoteErrorRetryWithArgs(GetQuoteFragment fragment, String nseRequest, String bseRequest) {
        this.fragment = fragment;
        this.nseRequest = nseRequest;
        this.bseRequest = bseRequest;
    }

    @Override
    public final void onError(BroadcastSocketService broadcastSocketService, Exception exc) {
        if (fragment.isAdded()) {
            // Each onError call schedules at most one retry, and both requests are passed
            // unchanged in that order.
            new Handler().postDelayed(() -> fragment.startDualMonitoring(nseRequest, bseRequest), 1000);
        }
    }
}
