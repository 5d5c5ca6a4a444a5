/*
 * Lists inclusion strings in a RecyclerView, inflating itemview_inclusion for each holder and
 * writing one string per row. The list passed in is used directly rather than copied, and it must
 * be non-null because getItemCount reads its size.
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

public class InclusionTabAdapter extends RecyclerView.Adapter<InclusionTabAdapter.InclusionTabViewHolder> {
    private ArrayList<String> incList;

    public InclusionTabAdapter(ArrayList<String> incList) {
        this.incList = incList;
    }

    @Override
    public int getItemCount() {
        return incList.size();
    }

    @Override
    public void onBindViewHolder(InclusionTabViewHolder holder, int position) {
        // The title of a recycled holder is always overwritten here, so no stale text survives.
        // The badge view is never written by this adapter.
        holder.txtTitleInclusionTab.setText(incList.get(position));
    }

    @Override
    public InclusionTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_inclusion, parent, false);
        return new InclusionTabViewHolder(view);
    }

    public class InclusionTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtInclusionTabBadge)
        CustomTextView txtInclusionTabBadge;

        @BindView(R.id.txtTitleInclusionTab)
        AppCompatTextView txtTitleInclusionTab;

        public InclusionTabViewHolder(View itemView) {
            super(itemView);
            // Binding happens once per holder, so onBindViewHolder can rely on both view fields
            // being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
