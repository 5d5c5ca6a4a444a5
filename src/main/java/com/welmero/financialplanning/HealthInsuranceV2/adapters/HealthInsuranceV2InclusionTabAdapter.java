/*
 * Lists inclusion items in a RecyclerView, one row per string, each row showing a badge and the
 * item text. Rows are inflated from the inclusion item layout, and the holder's two views are
 * filled by ButterKnife.bind, which pairs with the matching binding class.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.util.ArrayList;

import app.text.AppUiHelper;

public class HealthInsuranceV2InclusionTabAdapter extends RecyclerView.Adapter<HealthInsuranceV2InclusionTabAdapter.InclusionTabViewHolder> {
    private Context ctx;
    /**
     * Held by reference; the row count follows its size, so changes appear only after the adapter
     * is notified.
     */
    ArrayList<String> inclusionItems;

    public HealthInsuranceV2InclusionTabAdapter(Context context, ArrayList<String> inclusionItems) {
        ctx = context;
        this.inclusionItems = inclusionItems;
    }



    @Override
    public int getItemCount() {
        return inclusionItems.size();
    }

    @Override
    public void onBindViewHolder(InclusionTabViewHolder holder, int position) {
        // Sets the badge to the fixed text "O" and the title to the string at position. With an
        // empty list getItemCount is 0, so rows are not bound at all.
        if (inclusionItems != null && inclusionItems.size() > 0) {
            holder.txtInclusionTabBadge.setText("O");
            holder.txtTitleInclusionTab.setText(inclusionItems.get(position));
        }

    }

    @Override
    public InclusionTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.itemview_healthv2_inclusion, parent, false);
        return new InclusionTabViewHolder(view);
    }

    /**
     * A non-static inner class, so every holder keeps a reference to its enclosing adapter.
     * ButterKnife.bind fills the two annotated fields from the row view's ids.
     */
    public class InclusionTabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtInclusionTabBadge)
        CustomTextView txtInclusionTabBadge;
        @BindView(R.id.txtTitleInclusionTab)
        AppCompatTextView txtTitleInclusionTab;

        public InclusionTabViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
