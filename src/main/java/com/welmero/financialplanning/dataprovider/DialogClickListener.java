/*
 * Click listener that keeps a reference to a DialogTask in owner.
 */
package com.welmero.financialplanning.dataprovider;

import android.view.View;

class DialogClickListener implements View.OnClickListener
{
    DialogTask owner;

    @Override
    public void onClick(View view)
    {
        throw null;
    }



}
