/*
 * Deferred scheme search for QuicksipSchemeDetailFragment: it captures one query at construction
 * and, when run, passes it to the fragment's search service if the device is online, otherwise
 * toasts the no-network message.
 */
package com.welmero.financialplanning.fragments.quickSip;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

public final class SchemeEditorSearchRunnable implements Runnable {
    public final QuicksipSchemeDetailFragment listener;
    public final String query;


    public SchemeEditorSearchRunnable(QuicksipSchemeDetailFragment listener, String query) {
        this.listener = listener;
        this.query = query;
    }

    @Override
    public final void run() {
        // Connectivity is checked at run time, not when the task is built.
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            listener.callSearchSchemeService(query);
        } else {
            ApplicationUtils.showToast(AppContext.getInstance(),
                    listener.getResources().getString(R.string.no_network_error));
        }
    }
}
