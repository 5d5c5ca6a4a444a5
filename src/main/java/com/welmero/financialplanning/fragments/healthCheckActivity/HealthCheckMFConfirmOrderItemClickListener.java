/*
 * Provides one shared click listener for recycler rows. The private constructor leaves the static
 * instance as the only object, so callers register that instance instead of creating their own,
 * and it holds no state.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;

import com.welmero.financialplanning.listeners.RecyclerItemClickListener;

public final class HealthCheckMFConfirmOrderItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public static final HealthCheckMFConfirmOrderItemClickListener instance = new HealthCheckMFConfirmOrderItemClickListener();

    private HealthCheckMFConfirmOrderItemClickListener() {

    }

    // Clicks only read the static field; nothing else happens.
    @Override
    public final void onItemClick(View view, int position) {
        int dummy = HealthCheckMFConfirmOrderFragment.DEFAULT_SELECTED_TYPE;
    }
}
