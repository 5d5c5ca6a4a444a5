package com.welmero.financialplanning.adapters;

import android.view.View;

/**
 * Row click of MfDateAdapter: the row becomes the highlighted one and its date goes to the
 * adapter's listener, which redraws the list.
 */
public final class MfDateItemClickListener implements View.OnClickListener {
    public final MfDateAdapter adapter;
    public final int position;

    public MfDateItemClickListener(MfDateAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.listener.onDateSelect(adapter.dates.get(position));
    }
}
