package com.welmero.financialplanning.adapters;

import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

/**
 * Shows or hides a net position row's detail view. The adapter's expandedView keeps at most one of
 * them open.
 */
public final class NetPositionClickListener implements View.OnClickListener {
    public final NetPositionAdapter adapter;
    public final NetPositionAdapter.ListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        NetPositionAdapter netPositionAdapter = this.adapter;
        NetPositionAdapter.ListItemViewHolder listItemViewHolder = this.holder;
        netPositionAdapter.getClass();
        if (listItemViewHolder.llChildView.getVisibility() == View.GONE) {
            listItemViewHolder.llChildView.setVisibility(View.VISIBLE);
            // isAttachedToWindow exists only from KITKAT. On older versions the previous row is
            // hidden without the attached check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (null != netPositionAdapter.expandedView) {
                    if (netPositionAdapter.expandedView != listItemViewHolder.llChildView && netPositionAdapter.expandedView.isAttachedToWindow()) {
                        try {
                            netPositionAdapter.expandedView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            } else if (null != netPositionAdapter.expandedView && netPositionAdapter.expandedView != listItemViewHolder.llChildView) {
                try {
                    netPositionAdapter.expandedView.setVisibility(View.GONE);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
            // This is remembered after either branch, so the next expand hides this view.
            netPositionAdapter.expandedView = listItemViewHolder.llChildView;
        } else {
            // Collapsing leaves expandedView pointing here.
            listItemViewHolder.llChildView.setVisibility(View.GONE);
        }
    }

    public NetPositionClickListener(NetPositionAdapter netPositionAdapter, NetPositionAdapter.ListItemViewHolder listItemViewHolder) {
        this.adapter = netPositionAdapter;
        this.holder = listItemViewHolder;
    }
}
