/*
 * Expands or collapses the bottom section of a recommendation row and keeps one row expanded at a
 * time. The adapter's spareView and placeholderView fields hold the last expanded section and its
 * card. Opening a row hides that section, turns its card white, then stores this row's pair.
 * Collapsing only resets this row and leaves the stored pair as it is.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

public final class RecommItemClickListener implements View.OnClickListener {
    public final ArqPortfolioRecommAdapterV2 adapter;
    public final ArqPortfolioRecommAdapterV2.ListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.adapter.getClass();
        if (this.holder.llBottom.getVisibility() == View.GONE) {
            this.holder.llBottom.setVisibility(View.VISIBLE);
            // An open row's card is shaded #E4E4E4 until it collapses or another row opens.
            this.holder.cardMainEquity.setBackgroundColor(Color.parseColor("#E4E4E4"));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (null != this.adapter.spareView) {
                    // On KITKAT and later, the stored section is hidden only if it belongs to
                    // another row and is still attached to the window.
                    if (this.adapter.spareView != this.holder.llBottom && this.adapter.spareView.isAttachedToWindow()) {
                        try {
                            this.adapter.spareView.setVisibility(View.GONE);
                            this.adapter.placeholderView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            } else if (null != this.adapter.spareView) {
                // Below KITKAT isAttachedToWindow is not available, so the stored section is
                // hidden without the attached or same-row checks.
                try {
                    this.adapter.spareView.setVisibility(View.GONE);
                    this.adapter.placeholderView.setBackgroundColor(Color.parseColor("#ffffff"));
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
            this.adapter.spareView = this.holder.llBottom;
            this.adapter.placeholderView = this.holder.cardMainEquity;
        } else {
            this.holder.llBottom.setVisibility(View.GONE);
            this.holder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public RecommItemClickListener(ArqPortfolioRecommAdapterV2 arqPortfolioRecommAdapter, ArqPortfolioRecommAdapterV2.ListItemViewHolder listItemViewHolder) {
        this.adapter = arqPortfolioRecommAdapter;
        this.holder = listItemViewHolder;
    }
}
