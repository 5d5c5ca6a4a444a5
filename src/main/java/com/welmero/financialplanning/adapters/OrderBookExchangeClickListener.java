/*
 * Opens script detail for an order-book row when its exchange is tapped, passing the row's own
 * OrderBook unchanged.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;

public final class OrderBookExchangeClickListener implements View.OnClickListener
{
	public final OrderBookAdapter adapter;
	public final OrderBookAdapter.ListItemViewHolder holder;
	public final OrderBook orderBook;


	public OrderBookExchangeClickListener( final OrderBookAdapter adapter,
									final OrderBookAdapter.ListItemViewHolder holder,
									final OrderBook orderBook )
	{
		this.adapter = adapter;
		this.holder = holder;
		this.orderBook = orderBook;
	}

	@Override
	public final void onClick( final View v )
	{
		final OrderBookAdapter adapter = this.adapter;
		final OrderBookAdapter.ListItemViewHolder holder = this.holder;
		final OrderBook orderBook = this.orderBook;
		// The exchange label text is stored on the adapter before generateScriptDetail runs, so
		// the adapter's type matches the tapped row during that call.
		adapter.type = holder.txtExchangeName.getText().toString();
        adapter.generateScriptDetail( orderBook );
	}
}
