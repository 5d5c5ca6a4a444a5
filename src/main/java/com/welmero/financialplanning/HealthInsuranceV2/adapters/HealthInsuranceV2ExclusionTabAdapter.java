/*
 * Lists exclusion texts in a RecyclerView. Each row shows a fixed badge letter next to one
 * exclusion string from the list given to the constructor. Rows are inflated from
 * itemview_healthv2_exclusion and bound by Butter Knife.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.util.ArrayList;

public class HealthInsuranceV2ExclusionTabAdapter extends RecyclerView.Adapter<HealthInsuranceV2ExclusionTabAdapter.ExclusionTabViewHolder> {

    ArrayList<String> exclusions;
    private Context ctx;

    public HealthInsuranceV2ExclusionTabAdapter(Context ctx, ArrayList<String> exclusions) {
        this.exclusions = exclusions;
        this.ctx = ctx;
    }

    @Override
    public int getItemCount() {
        // The exclusion list must be non-null, because the size is read without a check.
        return exclusions.size();
    }

    @Override
    public void onBindViewHolder(ExclusionTabViewHolder vh, int position) {
        // Every row gets the same badge letter "P". The title is the exclusion string at that
        // position, shown as is.
        if (exclusions != null && exclusions.size() > 0) {
            vh.txtExclusionTabBadge.setText("P");
            vh.txtTitleExclusionTab.setText(exclusions.get(position));
        }
    }


    @Override
    public ExclusionTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from itemview_healthv2_exclusion, which must hold both views bound
        // below.
        View itemView = AppUiHelper.inflateView(parent, R.layout.itemview_healthv2_exclusion, parent, false);
        ExclusionTabViewHolder vh = new ExclusionTabViewHolder(itemView);
        return vh;
    }


    public class ExclusionTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtExclusionTabBadge)
        CustomTextView txtExclusionTabBadge;
        @BindView(R.id.txtTitleExclusionTab)
        AppCompatTextView txtTitleExclusionTab;

        public ExclusionTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
