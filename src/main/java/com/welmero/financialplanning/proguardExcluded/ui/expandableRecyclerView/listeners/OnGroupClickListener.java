package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners;

/**
 * Notifies about a click event from a GroupViewHolder
 */
public interface OnGroupClickListener {
    /**
     * @param flatPos the position of the item, in a flattened view
     * @return true if the click action has been handled
     */
    boolean onGroupClick(int flatPos);
}
