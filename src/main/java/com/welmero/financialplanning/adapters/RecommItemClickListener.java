package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import com.welmero.financialplanning.utils.StackTraceWriter;

/**
 * Expands a recommendation row's bottom section and greys its card, collapsing the previously open
 * row. spareView and placeholderView hold that row's section and card.
 */
public final class RecommItemClickListener implements View.OnClickListener {
    public final ArqPortfolioRecommAdapterV2 adapter;
    public final ArqPortfolioRecommAdapterV2.ListItemViewHolder holder;

    @Override
    public final void onClick(View view) {
        ArqPortfolioRecommAdapterV2 arqPortfolioRecommAdapter = this.adapter;
        ArqPortfolioRecommAdapterV2.ListItemViewHolder itemViewHolder = this.holder;
        // The adapter is dereferenced first, so a null adapter throws before any view changes.
        arqPortfolioRecommAdapter.getClass();
        if (itemViewHolder.llBottom.getVisibility() == View.GONE) {
            itemViewHolder.llBottom.setVisibility(View.VISIBLE);
            itemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#E4E4E4"));
            // isAttachedToWindow exists only from KITKAT. Below it, the previous row is collapsed
            // without the attached or same-view check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (null != arqPortfolioRecommAdapter.spareView) {
                    if (arqPortfolioRecommAdapter.spareView != itemViewHolder.llBottom && arqPortfolioRecommAdapter.spareView.isAttachedToWindow()) {
                        try {
                            arqPortfolioRecommAdapter.spareView.setVisibility(View.GONE);
                            // The card is reset to white together with hiding, so only the open
                            // row stays grey.
                            arqPortfolioRecommAdapter.placeholderView.setBackgroundColor(Color.parseColor("#ffffff"));
                        } catch (Exception e) {
                            StackTraceWriter.printStackTrace(e);
                        }
                    }
                }
            } else if (null != arqPortfolioRecommAdapter.spareView) {
                try {
                    arqPortfolioRecommAdapter.spareView.setVisibility(View.GONE);
                    arqPortfolioRecommAdapter.placeholderView.setBackgroundColor(Color.parseColor("#ffffff"));
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
            // Both are replaced even when the old row was left as it was.
            arqPortfolioRecommAdapter.spareView = itemViewHolder.llBottom;
            arqPortfolioRecommAdapter.placeholderView = itemViewHolder.cardMainEquity;
        } else {
            // Collapsing resets the card to white but leaves spareView and placeholderView set.
            itemViewHolder.llBottom.setVisibility(View.GONE);
            itemViewHolder.cardMainEquity.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    public RecommItemClickListener(ArqPortfolioRecommAdapterV2 arqPortfolioRecommAdapter, ArqPortfolioRecommAdapterV2.ListItemViewHolder listItemViewHolder) {
        this.adapter = arqPortfolioRecommAdapter;
        this.holder = listItemViewHolder;
    }
}
