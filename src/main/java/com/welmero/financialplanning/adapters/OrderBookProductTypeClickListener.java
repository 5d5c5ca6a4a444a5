/*
 * Handles a tap on an order-book row's product type. It writes the shown product type into the
 * row's OrderBook, records the exchange label on the adapter, and opens script detail for that
 * order.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;

public final class OrderBookProductTypeClickListener implements View.OnClickListener
{
	public final OrderBookAdapter adapter;
	public final OrderBook orderBook;
	public final OrderBookAdapter.ListItemViewHolder holder;


	public OrderBookProductTypeClickListener( final OrderBookAdapter adapter,
							   final OrderBook orderBook,
							   final OrderBookAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.orderBook = orderBook;
		this.holder= holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final OrderBookAdapter adapter = this.adapter;
		final OrderBook orderBook = this.orderBook;
		final OrderBookAdapter.ListItemViewHolder holder = this.holder;
        // Parentheses are removed from the label and the rest is trimmed, so "(ABC)" becomes
        // "ABC". The row's own OrderBook is changed, not a copy, so the value stays for later
        // taps.
        orderBook.setProductType( holder.txtTransactionProductTypeSmall.getText().toString().replace( "(", "" ).replace( ")", "" ).toString().trim() );
        adapter.type = holder.txtExchangeName.getText().toString();
        adapter.generateScriptDetail( orderBook );
	}
}
