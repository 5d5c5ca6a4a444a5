/*
 * Recomputes a stock row when its amount text changes. The text becomes the ArqScript amount, the
 * quantity is derived from that amount and the last trade price, and the row's quantity label
 * shows it.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class StockAmountChangeTask implements Runnable
{
    public final ExperienceArqStockSubmitAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public StockAmountChangeTask( final ExperienceArqStockSubmitAdapter.CustomEditTextListener listener, final CharSequence text )
    {
        this.listener = listener;
        this.text = text;
    }


    @Override
    public final void run()
    {
        final ExperienceArqStockSubmitAdapter.CustomEditTextListener listener = this.listener;
        final CharSequence text = this.text;
        // This runs only while the position is inside the list. With 3 entries, position 3 is
        // skipped and nothing changes.
        if( listener.adapter.list.size() > listener.position )
        {
            final ArqScript script = listener.adapter.list.get( listener.position );
            script.setAmount( ObjectUtils.getFloatFromString( text.toString() ) );
            final float realTimePrice = ObjectUtils.getFloatFromString( script.getLastTradePrice() );
            // The quantity uses the amount just stored on the script, not the raw text, so both
            // come from the same parsed value.
            script.setQuantity( ApplicationUtils.calculateQuantity( script.getAmount(), realTimePrice ) );
            listener.adapter.list.set( listener.position, script );
            // The price is parsed a second time from the same input, so the label matches the
            // quantity just stored.
            final float rate = ObjectUtils.getFloatFromString( script.getLastTradePrice() );
            listener.holder.txtQty.setText( String.valueOf( ApplicationUtils.calculateQuantity( script.getAmount(), rate ) ) );
        }
    }
}
