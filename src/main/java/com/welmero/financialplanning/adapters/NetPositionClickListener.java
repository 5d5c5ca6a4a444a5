/*
 * Toggles the detail section of a net-position row and keeps only one row expanded at a time. The
 * adapter's expandedView field holds the last expanded detail view. Opening a row hides that view
 * and then records the new one, while collapsing a row leaves the field unchanged.
 */
package com.welmero.financialplanning.adapters;

import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

public final class NetPositionClickListener implements View.OnClickListener {
    public final NetPositionAdapter adapter;
    public final NetPositionAdapter.ListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
        // A GONE detail view means this row is collapsed, so this tap expands it.
        if (this.holder.llChildView.getVisibility() == View.GONE) {
            this.holder.llChildView.setVisibility(View.VISIBLE);
            // isAttachedToWindow exists only from KITKAT. On older versions the previous row is
            // hidden without the attached check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (null != this.adapter.expandedView) {
                    // The recorded view is hidden only when it belongs to another row and is still
                    // attached to the window, for example not after its row has scrolled away.
                    if (this.adapter.expandedView != this.holder.llChildView && this.adapter.expandedView.isAttachedToWindow()) {
                        try {
                            this.adapter.expandedView.setVisibility(View.GONE);
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            } else if (null != this.adapter.expandedView && this.adapter.expandedView != this.holder.llChildView) {
                try {
                    this.adapter.expandedView.setVisibility(View.GONE);
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
            this.adapter.expandedView = this.holder.llChildView;
        } else {
            this.holder.llChildView.setVisibility(View.GONE);
        }
    }

    public NetPositionClickListener(NetPositionAdapter netPositionAdapter, NetPositionAdapter.ListItemViewHolder listItemViewHolder) {
        this.adapter = netPositionAdapter;
        this.holder = listItemViewHolder;
    }
}
