/*
 * A no-op item-click listener for the order-preview list, shared through one static instance. The
 * private constructor prevents other copies, and taps at any position are ignored.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class StockArqOrderPreviewItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public static final StockArqOrderPreviewItemClickListener instance = new StockArqOrderPreviewItemClickListener();

    @Override
    public final void onItemClick(View view, int position) {
    }

    private StockArqOrderPreviewItemClickListener() {

    }
}
