/*
 * Expandable limits list in which each group is a LimitHeader whose items become child rows. The
 * base expandable adapter decides when groups and children are created and bound. This class only
 * inflates the group and child layouts through the activity's layout inflater and passes the
 * group, or one of its items, to the holder.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.limits.TradingOnlyHeaderViewHolder;
import com.welmero.financialplanning.proguardExcluded.models.limits.LimitHeader;
import com.welmero.financialplanning.proguardExcluded.models.limits.TradingOnlySubChildViewHolder;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.ExpandableRecyclerViewAdapter;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;

import java.util.List;

/**
 * Same structure as limitsRecyclerAdapter, without position tracking, using the trading-only holders
 * and the _2 layouts.
 */
public class TradingOnlyLimitsRecyclerAdapter extends ExpandableRecyclerViewAdapter<TradingOnlyHeaderViewHolder, TradingOnlySubChildViewHolder> {
    /**
     * It is used only to reach the layout inflater service.
     */
    private Activity activity;

    public TradingOnlyLimitsRecyclerAdapter(Activity activity, List<? extends ExpandableGroup> list) {
        super(list);
        this.activity = activity;
    }

    @Override
    public void onBindChildViewHolder(TradingOnlySubChildViewHolder holder, int flatPosition, ExpandableGroup expandableGroup, int childIndex) {
        // The group is cast to LimitHeader, so every group in the constructor's list must be one.
        // childIndex counts within that group's own items, not the flat list.
        holder.onBind(((LimitHeader) expandableGroup).getItems().get(childIndex), expandableGroup);
    }

    @Override
    public void onBindGroupViewHolder(TradingOnlyHeaderViewHolder holder, int i, ExpandableGroup expandableGroup) {
        // Only the group's name is bound here; the flat position is ignored.
        holder.setGroupName(expandableGroup);
    }

    @Override
    public TradingOnlySubChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new TradingOnlySubChildViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.child_view_holder_2, viewGroup, false));
    }

    @Override
    public TradingOnlyHeaderViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i) {
        return new TradingOnlyHeaderViewHolder(((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.group_view_holder_2, viewGroup, false));
    }
}
