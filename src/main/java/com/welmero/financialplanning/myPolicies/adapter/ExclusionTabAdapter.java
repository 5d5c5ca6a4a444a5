/*
 * Shows a list of exclusion strings as RecyclerView rows, inflating one itemview_exclusion layout
 * per holder. The adapter keeps the caller's list by reference and reads its size and entries on
 * each call, so changes appear only once RecyclerView is told to rebind.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import app.text.AppUiHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.util.ArrayList;

public class ExclusionTabAdapter extends RecyclerView.Adapter<ExclusionTabAdapter.ExclusionTabViewHolder> {
    ArrayList<String> titles;

    public ExclusionTabAdapter(ArrayList<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public void onBindViewHolder(ExclusionTabViewHolder holder, int position) {
        // Only the title is written here; this adapter never touches the badge view.
        holder.txtTitleExclusionTab.setText(titles.get(position));
    }

    @Override
    public ExclusionTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_exclusion, parent, false);
        return new ExclusionTabViewHolder(view);
    }

    public class ExclusionTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtExclusionTabBadge)
        CustomTextView txtExclusionTabBadge;

        @BindView(R.id.txtTitleExclusionTab)
        AppCompatTextView txtTitleExclusionTab;

        public ExclusionTabViewHolder(View itemView) {
            super(itemView);
            // Fills both @BindView fields before any bind call, and throws if the row layout lacks
            // either id.
            ButterKnife.bind(this, itemView);
        }
    }
}
