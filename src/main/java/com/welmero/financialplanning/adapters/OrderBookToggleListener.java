/*
 * Expands and collapses the detail section of an order-book row. Expanding shows the row's
 * rlBottomEquity and shades its card grey. It also collapses the row held in the adapter's
 * contentView and rowView, then stores this row in their place. Tapping an open row hides its
 * section and turns its card white again.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

public final class OrderBookToggleListener implements View.OnClickListener
{
	public final OrderBookAdapter adapter;
	public final OrderBookAdapter.ListItemViewHolder holder;


	public OrderBookToggleListener( final OrderBookAdapter adapter, final OrderBookAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final OrderBookAdapter adapter = this.adapter;
		final OrderBookAdapter.ListItemViewHolder holder = this.holder;
		if( holder.rlBottomEquity.getVisibility() == View.GONE )
		{
            holder.rlBottomEquity.setVisibility( View.VISIBLE );
            holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#E4E4E4" ) );
            // isAttachedToWindow needs KitKat. On those versions the stored row is collapsed only
            // when it is a different view that is still attached.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
            {
                final View contentView = adapter.contentView;
                if( contentView != null && contentView != holder.rlBottomEquity )
                    if( contentView.isAttachedToWindow() )
                    {
                        // A failure while resetting the previous row, such as a null rowView, is
                        // printed and does not stop this row from expanding.
                        try
                        {
                            adapter.contentView.setVisibility( View.GONE );
                            adapter.rowView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                        }
                        catch( final Exception ex )
                        {
                            StackTraceWriter.printStackTrace( ex );
                        }
                    }
            }
            else
            {
                // Below KitKat any non-null stored view is hidden, with no attachment check.
                final View contentView = adapter.contentView;
                if( contentView != null )
                {
                    try
                    {
                        contentView.setVisibility( View.GONE );
                        adapter.rowView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                    }
                    catch( final Exception ex )
                    {
                        StackTraceWriter.printStackTrace( ex );
                    }
                }
            }

            // The adapter now tracks this row, so the next expansion of another row collapses it.
            adapter.contentView = holder.rlBottomEquity;
            adapter.rowView = holder.cardMainEquity;
		}
		else
		{
            // Collapsing leaves the adapter's stored views as they are.
            holder.rlBottomEquity.setVisibility( View.GONE );
            holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#ffffff" ) );
		}
	}
}
