package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.os.Handler;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.services.BroadcastSocketService;

public final class GetQuoteErrorRetry implements BroadcastSocketError {
    public final GetQuoteFragment fragment;
    public final String argument;

    public GetQuoteErrorRetry(GetQuoteFragment fragment, String str) {
        this.fragment = fragment;
        this.argument = str;
    }

    @Override
    public final void onError(BroadcastSocketService broadcastSocketService, Exception exc) {
        GetQuoteFragment fragment = this.fragment;
        String str = this.argument;
        if (fragment.isAdded()) {
            new Handler().postDelayed(() -> fragment.startSingleMonitoring(str), 1000);
        }
    }
}
