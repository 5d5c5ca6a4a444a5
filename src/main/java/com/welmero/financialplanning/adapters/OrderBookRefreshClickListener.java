/*
 * Click handler that dismisses the dialog, then asks the adapter to refresh its list for the order
 * book captured at construction.
 */
package com.welmero.financialplanning.adapters;

import android.app.Dialog;
import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;

public final class OrderBookRefreshClickListener implements View.OnClickListener {
    public final OrderBookAdapter adapter;
    public final Dialog dialog;
    public final OrderBook orderBook;

    public OrderBookRefreshClickListener(OrderBookAdapter orderBookAdapter, Dialog dialog, OrderBook orderBook) {
        this.adapter = orderBookAdapter;
        this.dialog = dialog;
        this.orderBook = orderBook;
    }

    @Override
    public final void onClick(View view) {
        // Dismissal comes first, so the dialog is closed before the refresh call begins.
        this.dialog.dismiss();
        this.adapter.callRefreshList(this.orderBook);
    }
}
