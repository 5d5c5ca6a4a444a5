/*
 * Applies an edited price to a confirm-order row when run. The captured text is parsed as an
 * integer and set as the price of the ArqScript or ArqValues entry found at the listener's
 * position in the adapter's list.
 */
package com.welmero.financialplanning.adapters;

import com.welmero.financialplanning.proguardExcluded.models.ArqParent;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.utils.ObjectUtils;

public final class ConfirmOrderPriceUpdateTask implements Runnable
{
    public final ExperienceArqConfirmOrderAdapter.CustomEditTextListener listener;
    public final CharSequence text;

    public ConfirmOrderPriceUpdateTask( final ExperienceArqConfirmOrderAdapter.CustomEditTextListener listener, final CharSequence text )
    {
        this.listener = listener;
        this.text = text;
    }


    @Override
    public final void run()
    {
        final ExperienceArqConfirmOrderAdapter.CustomEditTextListener listener = this.listener;
        final CharSequence text = this.text;
        // The position is read when the task runs, not when it is created, and it must still be a
        // valid index then. Any other ArqParent subtype is skipped.
        ArqParent obj = listener.adapter.list.get( listener.position );
        if( obj instanceof ArqScript )
        {
            ( (ArqScript) obj ).setPrice( ObjectUtils.getIntFromString( text.toString() ) );
            // setPrice has already changed the entry in place, so this set stores the same object
            // at the same index.
            listener.adapter.list.set( listener.position, obj );
        }
        else if( obj instanceof ArqValues )
        {
            ( (ArqValues) obj ).setPrice( ObjectUtils.getIntFromString( text.toString() ) );
            listener.adapter.list.set( listener.position, obj );
        }
    }
}
