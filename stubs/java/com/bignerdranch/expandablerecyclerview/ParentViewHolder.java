// Stand-in for bignerdranch ExpandableRecyclerView (served only over pre-AndroidX RecyclerView): only the members this app uses.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a parent row. */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
