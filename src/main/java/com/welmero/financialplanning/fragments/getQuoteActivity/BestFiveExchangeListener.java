/*
 * Forwards exchange broadcasts to a BestFiveFragment. Each onExchangeChanged call passes only the
 * response to updateFromBroadcast, posted to the UI thread of the fragment's activity; the
 * exchange and series arguments are not read.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.app.Activity;

import com.welmero.financialplanning.interfaces.ExchangeInfoListener;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;

public final class BestFiveExchangeListener implements ExchangeInfoListener {
    public final BestFiveFragment fragment;

    public BestFiveExchangeListener(BestFiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onExchangeChanged(String exchange, String series, QuoteBroadcastResponse broadcastResponse) {
        Activity activity = fragment.getActivity();
        // The activity is null once the fragment has none, so the update is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> fragment.updateFromBroadcast(broadcastResponse));
    }
}
