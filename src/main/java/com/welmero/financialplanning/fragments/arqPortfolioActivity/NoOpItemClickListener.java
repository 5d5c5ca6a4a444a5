/*
 * Shared stateless item-click callback that ignores every tap; the preview fragment hands this
 * single instance to its RecyclerItemClickListener.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

final class NoOpItemClickListener implements RecyclerItemClickListener.OnItemClickListener {

    static final NoOpItemClickListener instance = new NoOpItemClickListener();

    private NoOpItemClickListener() {
    }

    @Override
    public final void onItemClick(View view, int position) {
        // No op.
    }
}
