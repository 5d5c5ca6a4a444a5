/*
 * Expandable limits list whose groups are LimitHeader objects and whose children are those groups'
 * items, shown through HeaderViewHolder and SubChildViewHolder. The base expandable adapter drives
 * when holders are created and bound; this class inflates group_view_holder and child_view_holder
 * through the activity's inflater and hands the data to the holders. The click and expand-collapse
 * setters pass straight through to the base class.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.limits.HeaderViewHolder;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitHeader;
import com.welmero.financialplanning.proguardExcluded.models.limits.SubChildViewHolder;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.ExpandableRecyclerViewAdapter;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.GroupExpandCollapseListener;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.listeners.OnGroupClickListener;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

import java.util.List;

public class limitsRecyclerAdapter extends ExpandableRecyclerViewAdapter<HeaderViewHolder, SubChildViewHolder> {
    /**
     * It is used only to get the layout inflater service.
     */
    private Activity activity;
    private int intExpandPos = -1;

    public limitsRecyclerAdapter(Activity activity, List<? extends ExpandableGroup> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public void setOnGroupClickListener(OnGroupClickListener onGroupClickListener) {
        super.setOnGroupClickListener(onGroupClickListener);
    }

    @Override
    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener groupExpandCollapseListener) {
        super.setOnGroupExpandCollapseListener(groupExpandCollapseListener);
    }

    @Override
    public void onBindChildViewHolder(SubChildViewHolder subChildViewHolder, int flatPosition, ExpandableGroup expandableGroup, int childIndex) {
        // Every group must be a LimitHeader for this cast, and childIndex indexes that group's own
        // items.
        subChildViewHolder.onBind(((LimitHeader) expandableGroup).getItems().get(childIndex), expandableGroup);
    }

    @Override
    public void onBindGroupViewHolder(HeaderViewHolder headerViewHolder, int i, ExpandableGroup expandableGroup) {
        this.intExpandPos = i;
        headerViewHolder.setGroupName(expandableGroup);
    }

    @Override
    public SubChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so RecyclerView adds the row view itself.
        return new SubChildViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.child_view_holder, viewGroup, false));
    }

    @Override
    public HeaderViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        // Group headers are inflated from group_view_holder into the parent without attaching.
        return new HeaderViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.group_view_holder, viewGroup, false));
    }
}
