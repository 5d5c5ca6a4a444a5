package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners;

import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

/**
 * Notifies when specific groups get expanded or collapsed.
 */
public interface GroupExpandCollapseListener {

    /**
     * Called when the group is expanded.
     *
     * @param group   the expanded group
     */
    void onGroupExpanded(ExpandableGroup group);

    /**
     * Called when the group is collapsed
     *
     * @param group   the collapsed group
     */
    void onGroupCollapsed(ExpandableGroup group);
}
