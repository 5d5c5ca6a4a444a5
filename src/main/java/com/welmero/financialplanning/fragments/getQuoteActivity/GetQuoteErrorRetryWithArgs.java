package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.os.Handler;

import com.welmero.financialplanning.interfaces.BroadcastSocketError;
import com.welmero.financialplanning.services.BroadcastSocketService;

public final class GetQuoteErrorRetryWithArgs implements BroadcastSocketError {
    public final GetQuoteFragment fragment;
    public final String firstArgument;
    public final String secondArgument;

    public GetQuoteErrorRetryWithArgs(GetQuoteFragment fragment, String str, String str2) {
        this.fragment = fragment;
        this.firstArgument = str;
        this.secondArgument = str2;
    }

    @Override
    public final void onError(BroadcastSocketService broadcastSocketService, Exception exc) {
        GetQuoteFragment fragment = this.fragment;
        String str = this.firstArgument;
        String str2 = this.secondArgument;
        if (fragment.isAdded()) {
            new Handler().postDelayed(() -> fragment.startDualMonitoring(str, str2), 1000);
        }
    }
}
