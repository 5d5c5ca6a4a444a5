/*
 * Supplies one shared recycler item-click handler that ignores taps apart from reading
 * ExperienceArqOrderPreviewFragment.defaultValue.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class OrderPreviewThirdItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * The constructor is private, so this is the one instance; it keeps no state and can serve
     * several lists at once.
     */
    public static final OrderPreviewThirdItemClickListener INSTANCE = new OrderPreviewThirdItemClickListener();

    private OrderPreviewThirdItemClickListener() {
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Item clicks are ignored; the value is only read.
        int value = ExperienceArqOrderPreviewFragment.defaultValue;
    }
}
