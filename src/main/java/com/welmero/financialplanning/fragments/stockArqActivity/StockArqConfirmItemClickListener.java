/*
 * An item-click listener for a recycler list that ignores every tap. It is shared through the
 * single static instance, and the private constructor keeps that instance the only one.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class StockArqConfirmItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public static final StockArqConfirmItemClickListener instance = new StockArqConfirmItemClickListener();

    @Override
    public final void onItemClick(View view, int position) {
    }

    private StockArqConfirmItemClickListener() {

    }
}
