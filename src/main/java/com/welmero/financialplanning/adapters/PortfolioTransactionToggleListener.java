/*
 * Toggles the detail section of a portfolio transaction row, and the adapter tracks the last
 * expanded row in placeholderView and anchorView. Expanding shows this row's section, shades its
 * card grey, resets the tracked row's section and card, and then tracks this row. Collapsing hides
 * the section and whitens the card.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

public final class PortfolioTransactionToggleListener implements View.OnClickListener
{
	public final PortfolioTransactionAdapter adapter;
	public final PortfolioTransactionAdapter.ListItemViewHolder holder;


	public PortfolioTransactionToggleListener( final PortfolioTransactionAdapter adapter, final PortfolioTransactionAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final PortfolioTransactionAdapter adapter = this.adapter;
		final PortfolioTransactionAdapter.ListItemViewHolder holder = this.holder;
		if( holder.rlBottomEquity.getVisibility() == View.GONE )
		{
            holder.rlBottomEquity.setVisibility( View.VISIBLE );
            holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#E4E4E4" ) );
            // isAttachedToWindow needs KitKat, so from KitKat on the tracked row is reset only if
            // it is a different view that is still attached.
            if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
            {
                final View placeholderView = adapter.placeholderView;
                if( placeholderView != null && placeholderView != holder.rlBottomEquity )
                    if( placeholderView.isAttachedToWindow() )
                    {
                        // A failure while resetting, such as a null anchorView, is printed and the
                        // expansion still completes.
                        try
                        {
                            adapter.placeholderView.setVisibility( View.GONE );
                            adapter.anchorView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                        }
                        catch( final Exception ex )
                        {
                            StackTraceWriter.printStackTrace( ex );
                        }
                    }
            }
            else
            {
                // Below KitKat any non-null tracked view is hidden, with no attachment or identity
                // check.
                final View placeholderView = adapter.placeholderView;
                if( placeholderView != null )
                {
                    try
                    {
                        placeholderView.setVisibility( View.GONE );
                        adapter.anchorView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                    }
                    catch( final Exception ex )
                    {
                        StackTraceWriter.printStackTrace( ex );
                    }
                }
            }

            // The tracked views switch to this row even if the reset failed.
            adapter.placeholderView = holder.rlBottomEquity;
            adapter.anchorView = holder.cardMainEquity;
		}
		else
		{
            // Collapsing leaves the tracked views unchanged, so a later expansion of another row
            // hides this already hidden section again.
            holder.rlBottomEquity.setVisibility( View.GONE );
            holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#ffffff" ) );
		}
	}
}
