package com.welmero.financialplanning.adapters;

import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;

/**
 * Prepares an order-book entry for editing, then opens its script detail.
 */
public final class OrderBookEditClickListener implements View.OnClickListener
{
	public final OrderBookAdapter adapter;
	public final OrderBook orderBook;
	public final OrderBookAdapter.ListItemViewHolder holder;


	public OrderBookEditClickListener( final OrderBookAdapter adapter,
									final OrderBook orderBook,
									final OrderBookAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.orderBook = orderBook;
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final OrderBookAdapter adapter = this.adapter;
		// The row's OrderBook is copied, so the changes below leave it as it is for the next tap.
		final OrderBook orderBook = OrderBookAdapter.copyOf( this.orderBook );
		final OrderBookAdapter.ListItemViewHolder holder = this.holder;
        // Buy and sell are swapped on the copy. Other values are left unchanged. The new text
        // comes from string resources.
        if( orderBook.getTransactionType().trim().equalsIgnoreCase( "sell" ))
            { orderBook.setTransactionType( AppContext.getInstance().getString( R.string.mf_buy ) ); }
            else if( orderBook.getTransactionType().trim().equalsIgnoreCase( "buy" ) )
            { orderBook.setTransactionType( AppContext.getInstance().getString( R.string.mf_sell ) ); }
        // The product type comes from the row label with its parentheses stripped, e.g. "(ABC)"
        // becomes "ABC".
        orderBook.setProductType( holder.txtTransactionProductTypeSmall.getText().toString().replace( "(", "" ).replace( ")", "" ).toString().trim() );
        // Limit maps to SL_Limit and Market to SL_Market. Any other type, including an already
        // mapped one, passes through unchanged.
        if( orderBook.getOrderType().trim().equalsIgnoreCase( "Limit" ))
        	{ orderBook.setOrderType( "SL_Limit" ); }
        	else if( orderBook.getOrderType().trim().equalsIgnoreCase( "Market" ) )
        	{ orderBook.setOrderType( "SL_Market" ); }
        // Set adapter.type before generateScriptDetail runs.
        adapter.type = holder.txtExchangeName.getText().toString();
        adapter.generateScriptDetail( orderBook );
	}
}
