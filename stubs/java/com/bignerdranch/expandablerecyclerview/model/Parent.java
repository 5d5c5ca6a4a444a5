// Stand-in for bignerdranch ExpandableRecyclerView (served only over pre-AndroidX RecyclerView): only the members this app uses.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A parent row of an expandable list: its children and whether it starts expanded. */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
