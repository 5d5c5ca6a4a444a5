package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners;

/**
 * Notifies when groups get expanded or collapsed.
 */
public interface ExpandCollapseListener {

    /**
     * Called when the group is expanded.
     *
     * @param flatPos   the position of the expanded group in the list of all items
     * @param groupPos  the index of the expanded group
     */
    void onGroupExpanded(int flatPos, int groupPos);

    /**
     * Called when the group is collapsed
     *
     * @param flatPos   the position of the collapsed group in the list of all items
     * @param groupPos  the index of the collapsed group
     */
    void onGroupCollapsed(int flatPos, int groupPos);
}
