/*
 * Builds an expandable list in which LimitHeader groups form the header rows and their
 * LimitSubChild items form the child rows. The groups are handed to the
 * ExpandableRecyclerViewAdapter parent, and the create and bind overrides here supply the header
 * and child rows. Header rows inflate group_view_holder and child rows inflate child_view_holder,
 * both through the activity's layout inflater service.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.limits.HeaderViewHolder;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitHeader;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitSubChild;
import com.welmero.financialplanning.proguardExcluded.models.limits.SubChildViewHolder;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.ExpandableRecyclerViewAdapter;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

import java.util.List;

public class OrderDetailRecyclerAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, SubChildViewHolder> {

    private Activity activity;

    public OrderDetailRecyclerAdapter(Activity activity, List<? extends ExpandableGroup> groups) {
        super(groups);
        this.activity = activity;
    }

    @Override
    public SubChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent passed for layout parameters but not attached, because
        // RecyclerView adds the row itself.
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View displayView = inflater.inflate(R.layout.child_view_holder, parent, false);
        return new SubChildViewHolder(displayView);
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View displayView = inflater.inflate(R.layout.group_view_holder, parent, false);
        return new HeaderViewHolder(displayView);
    }

    @Override
    public void onBindChildViewHolder(SubChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every group that reaches this method must be a LimitHeader, or the cast throws
        // ClassCastException. childIndex selects the child from the header's own item list.
        LimitHeader header = (LimitHeader) group;
        LimitSubChild child = header.getItems().get(childIndex);
        holder.onBind(child, group);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        // The holder receives the whole group and sets the header text from it.
        holder.setGroupName(group);

    }
}
