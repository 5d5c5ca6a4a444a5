/*
 * Supplies one shared recycler item-click handler that does nothing on a tap beyond reading
 * ExperienceArqOrderPreviewFragment.defaultValue.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class OrderPreviewItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    /**
     * The private constructor leaves this as the one instance; having no state, it can be reused
     * by any list.
     */
    public static final OrderPreviewItemClickListener INSTANCE = new OrderPreviewItemClickListener();

    private OrderPreviewItemClickListener() {
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Item clicks are ignored; the value is only read.
        int value = ExperienceArqOrderPreviewFragment.defaultValue;
    }
}
