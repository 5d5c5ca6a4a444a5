/*
 * Recomputes a gold row when its amount text changes. The captured text becomes the ArqValues
 * amount, the quantity is derived from that amount and the last trade price, and the row holder's
 * quantity label shows the result.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class GoldAmountChangeTask implements Runnable
{
    public final ExperienceArqGoldSubmitAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public GoldAmountChangeTask( final ExperienceArqGoldSubmitAdapter.CustomEditTextListener listener, final CharSequence text )
    {
        this.listener = listener;
        this.text = text;
    }


    @Override
    public final void run()
    {
        final ExperienceArqGoldSubmitAdapter.CustomEditTextListener listener = this.listener;
        final CharSequence text = this.text;
        // The listener's position must be a valid index of the adapter's list when this runs.
        final ArqValues values = listener.adapter.list.get( listener.position );
        values.setAmount( ObjectUtils.getFloatFromString( text.toString() ) );
        // The last trade price is stored as a string and parsed here, so the quantity follows the
        // price currently held on the entry.
        final float realTimePrice = ObjectUtils.getFloatFromString( values.getLastTradePrice() );
        values.setQuantity( ApplicationUtils.calculateQuantity( values.getAmount(), realTimePrice ) );
        listener.adapter.list.set( listener.position, values );
        // The price is parsed again and the quantity is recomputed from the same inputs, so the
        // label shows the value just stored on the entry.
        final float rate = ObjectUtils.getFloatFromString( values.getLastTradePrice() );
        listener.holder.txtQty.setText( String.valueOf( ApplicationUtils.calculateQuantity( values.getAmount(), rate )));
    }
}
