package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a child in an ExpandableRecyclerViewAdapter
 */
public class ChildViewHolder extends RecyclerView.ViewHolder {

    /**
     * Adds nothing beyond RecyclerView.ViewHolder; subclasses supply the child row's views.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
