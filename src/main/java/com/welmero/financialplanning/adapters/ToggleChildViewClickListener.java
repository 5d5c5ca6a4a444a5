/*
 * Flips the child section of a transaction row between visible and gone on each tap.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

public final class ToggleChildViewClickListener implements View.OnClickListener
{
	public final ViewTransactionAdapter.ListItemViewHolder holder;


	public ToggleChildViewClickListener( final ViewTransactionAdapter.ListItemViewHolder holder )
	{
		this.holder = holder;
	}

	@Override
	public final void onClick( final View v )
	{
        final ViewTransactionAdapter.ListItemViewHolder holder = this.holder;
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden, so the tap makes
        // the section visible.
        if ( holder.llChildView.getVisibility() == View.VISIBLE)
        {
            holder.llChildView.setVisibility(View.GONE);
        }
        else
        {
            holder.llChildView.setVisibility(View.VISIBLE);
        }
	}
}
