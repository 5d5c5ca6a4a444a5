/*
 * Toggles the detail section of a mutual-fund transaction row, and on each expansion sends an
 * analytics event with the row's trimmed trading symbol and type. The adapter's emptyView and
 * footerView hold the detail section and card of the last expanded row. Expanding another row
 * hides that section, whitens its card and makes the new row the tracked one. Collapsing hides the
 * section, whitens the card and leaves the tracked views as they are.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.utils.StackTraceWriter;

import app.text.AppUiHelper;

public final class PortfolioMfTransactionToggleListener implements View.OnClickListener
{
	public final PortfolioMfTransactionAdapter adapter;
	public final PortfolioMfTransactionAdapter.ListItemViewHolder holder;


	public PortfolioMfTransactionToggleListener( final PortfolioMfTransactionAdapter adapter, final PortfolioMfTransactionAdapter.ListItemViewHolder holder )
	{
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
		final PortfolioMfTransactionAdapter adapter = this.adapter;
		final PortfolioMfTransactionAdapter.ListItemViewHolder holder = this.holder;
		if( holder.rlBottomEquity.getVisibility() == View.GONE )
		{
            // The event is sent before any view changes, and only when the row goes from closed to
            // open, never on collapse.
            CleverTapManager.sendPortfolioTransactionDetailsEvent(AppContext.getInstance(), AppUiHelper.getTrimmedTextViewText(holder.txtTradingSymbol), holder.txtType.getText().toString().trim());
			holder.rlBottomEquity.setVisibility( View.VISIBLE );
			holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#E4E4E4" ) );
			// isAttachedToWindow needs KitKat. From KitKat on, the previous row is reset only if
			// it is a different view and still attached. Below KitKat, any non-null previous row
			// that is a different view is reset.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT )
			{
				final View emptyView = adapter.emptyView;
				if( emptyView != null && emptyView != holder.rlBottomEquity )
                    if( emptyView.isAttachedToWindow() )
                    {
                        // A failure while resetting the previous row, such as a null footerView,
                        // is printed and the expansion still goes on.
                        try
                        {
                            adapter.emptyView.setVisibility( View.GONE );
                            adapter.footerView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                        }
                        catch( final Exception ex )
                        {
                            StackTraceWriter.printStackTrace( ex );
                        }
                    }
			}
			else
			{
				final View emptyView = adapter.emptyView;
				if( emptyView != null && emptyView != holder.rlBottomEquity )
                {
                    try
                    {
                        emptyView.setVisibility( View.GONE );
                        adapter.footerView.setBackgroundColor( Color.parseColor( "#ffffff" ) );
                    }
                    catch( final Exception ex )
                    {
                        StackTraceWriter.printStackTrace( ex );
                    }
                }
			}

			// Tracking is set even when no previous row existed, so the first expansion fills both
			// fields.
			adapter.emptyView = holder.rlBottomEquity;
			adapter.footerView = holder.cardMainEquity;
		}
		else
			{
            holder.rlBottomEquity.setVisibility( View.GONE );
            holder.cardMainEquity.setBackgroundColor( Color.parseColor( "#ffffff" ) );
		}
	}
}
