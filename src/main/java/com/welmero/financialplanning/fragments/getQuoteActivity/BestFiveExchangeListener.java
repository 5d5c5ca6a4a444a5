package com.welmero.financialplanning.fragments.getQuoteActivity;

import com.welmero.financialplanning.interfaces.ExchangeInfoListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;

public final class BestFiveExchangeListener implements ExchangeInfoListener {
    public final BestFiveFragment fragment;

    public BestFiveExchangeListener(BestFiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onExchangeChanged(String str, String str2, QuoteBroadcastResponse broadcastResponse) {
        BestFiveFragment fragment = this.fragment;
        fragment.getActivity().runOnUiThread(() -> fragment.updateFromBroadcast(broadcastResponse));
    }
}
