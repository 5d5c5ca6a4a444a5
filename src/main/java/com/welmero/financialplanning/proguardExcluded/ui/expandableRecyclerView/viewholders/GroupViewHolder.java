/*
 * Group rows in the expandable list report taps through a click listener that the holder sets on
 * its own item view. onClick passes the holder's current adapter position to the
 * OnGroupClickListener, if one has been set.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.OnGroupClickListener;

/**
 * ViewHolder for a group in an ExpandableRecyclerViewAdapter
 */
public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an adapter change is
            // still pending. The boolean the listener returns is ignored here.
            listener.onGroupClick(getAdapterPosition());
        }
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Both hooks are empty, so subclasses may override them.
     */
    public void expand() {

    }

    public void collapse() {

    }
}
