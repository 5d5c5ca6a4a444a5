package com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.ExpandCollapseListener;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.GroupExpandCollapseListener;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.OnGroupClickListener;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders.ChildViewHolder;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders.GroupViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Two-level list. Every group is one row; an expanded group is followed by one row per child.
 * All groups start collapsed, and a click on a group row toggles it.
 * <p>
 * Positions: a "flat" position counts every visible row. For example, with groups A (2 children,
 * expanded) and B (collapsed), flat 0 is A, 1 and 2 are A's children and 3 is B.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener, ExpandCollapseListener {

    private static final int TYPE_GROUP = 2;
    private static final int TYPE_CHILD = 1;

    private final List<? extends ExpandableGroup> groups;
    /**
     * Groups currently expanded; a group not in here is collapsed.
     */
    private final Set<ExpandableGroup> expanded = new HashSet<>();
    private OnGroupClickListener groupClickListener;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * childIndex is the child's position inside its group, not the flat position.
     */
    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    /**
     * Told of group clicks before the group is toggled. Returning true from it keeps the group as it
     * is.
     */
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        this.groupClickListener = onGroupClickListener;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener groupExpandCollapseListener) {
        this.expandCollapseListener = groupExpandCollapseListener;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += visibleRowCount(i);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return toPosition(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] pos = toPosition(position);
        ExpandableGroup group = groups.get(pos[0]);
        if (pos[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded.contains(group)) {
                groupHolder.expand();
            } else {
                groupHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, pos[1]);
        }
    }

    /**
     * Group rows call this with their flat position.
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (flatPos == RecyclerView.NO_POSITION) {
            return false;
        }
        if (groupClickListener != null && groupClickListener.onGroupClick(flatPos)) {
            return true;
        }
        int groupIndex = toPosition(flatPos)[0];
        ExpandableGroup group = groups.get(groupIndex);
        if (expanded.remove(group)) {
            onGroupCollapsed(flatPos, groupIndex);
        } else {
            expanded.add(group);
            onGroupExpanded(flatPos, groupIndex);
        }
        return true;
    }

    @Override
    public void onGroupExpanded(int flatPos, int groupPos) {
        notifyItemChanged(flatPos);
        int childCount = groups.get(groupPos).getItemCount();
        if (childCount > 0) {
            notifyItemRangeInserted(flatPos + 1, childCount);
        }
        if (expandCollapseListener != null) {
            expandCollapseListener.onGroupExpanded(groups.get(groupPos));
        }
    }

    @Override
    public void onGroupCollapsed(int flatPos, int groupPos) {
        notifyItemChanged(flatPos);
        int childCount = groups.get(groupPos).getItemCount();
        if (childCount > 0) {
            notifyItemRangeRemoved(flatPos + 1, childCount);
        }
        if (expandCollapseListener != null) {
            expandCollapseListener.onGroupCollapsed(groups.get(groupPos));
        }
    }

    private int visibleRowCount(int groupIndex) {
        ExpandableGroup group = groups.get(groupIndex);
        return 1 + (expanded.contains(group) ? group.getItemCount() : 0);
    }

    /**
     * Turns a flat position into {group index, child index}; the child index is -1 for the group
     * row itself.
     */
    private int[] toPosition(int flatPosition) {
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            int rows = visibleRowCount(i);
            if (remaining < rows) {
                return new int[]{i, remaining - 1};
            }
            remaining -= rows;
        }
        throw new IndexOutOfBoundsException("No row at flat position " + flatPosition);
    }
}
