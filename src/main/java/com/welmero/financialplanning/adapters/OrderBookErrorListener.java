/*
 * Handles a failed order-book request by hiding the fragment's progress wheel and progress-cancel
 * state, then calling callOrderBookService again. The VolleyError itself is not read.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class OrderBookErrorListener implements Response.ErrorListener
{
	public final OrderBookAdapter adapter;


	public OrderBookErrorListener( final OrderBookAdapter adapter )
	{
		this.adapter = adapter;
	}


	@Override
	public final void onErrorResponse( final VolleyError error )
	{
		final OrderBookAdapter adapter = this.adapter;
		adapter.orderStatusFragment.circularProgressWheel.setVisibility( View.GONE );
		adapter.orderStatusFragment.hideProgressCancel();
        adapter.orderStatusFragment.callOrderBookService();
	}
}
