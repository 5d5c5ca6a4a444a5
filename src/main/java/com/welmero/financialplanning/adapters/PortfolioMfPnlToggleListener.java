/*
 * Toggles the detail section of a mutual-fund P&L row. Opening shows rlBottomEquity, shades the
 * card grey, hides the section held in the adapter's placeholderView and whitens anchorView, then
 * records this row. Closing hides the section and whitens the card.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.view.View;

public final class PortfolioMfPnlToggleListener implements View.OnClickListener
{
	public final PortfolioMutualFundPnlAdapter adapter;
	public final PortfolioMutualFundPnlAdapter.ListItemViewHolder holder;


	public PortfolioMfPnlToggleListener( final PortfolioMutualFundPnlAdapter adapter, final PortfolioMutualFundPnlAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final PortfolioMutualFundPnlAdapter adapter = this.adapter;
		final PortfolioMutualFundPnlAdapter.ListItemViewHolder holder = this.holder;
        // Exceptions thrown anywhere in the toggle are caught and printed and are not passed to
        // the caller.
        try
        {
            if( holder.rlBottomEquity.getVisibility() == View.GONE )
            {
                holder.rlBottomEquity.setVisibility( View.VISIBLE );
                holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#E4E4E4" ) );
                final View placeholderView = adapter.placeholderView;
                // The stored row is reset only when it is a different view that is still attached
                // to the window.
                if( placeholderView != null && placeholderView != holder.rlBottomEquity )
                    if( placeholderView.isAttachedToWindow() )
                    {
                        try
                        {
                            adapter.placeholderView.setVisibility( View.GONE );
                            adapter.anchorView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                        }
                        catch( final Exception ex )
                        {
                            ex.printStackTrace();
                        }
                    }
                // Tracking moves to this row even if resetting the previous one failed.
                adapter.placeholderView = holder.rlBottomEquity;
                adapter.anchorView = holder.cardMainEquity;
            }
            else
            {
                // Closing a row does not clear placeholderView or anchorView, so they may still
                // point at this row.
                holder.rlBottomEquity.setVisibility( View.GONE );
                holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#ffffff" ) );
            }
        }
        catch( final Exception ex )
        { ex.printStackTrace(); }
	}
}
