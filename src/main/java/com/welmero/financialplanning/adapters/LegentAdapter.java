/*
 * Shows a chart legend as a RecyclerView list. Each row takes one name from the supplied list, is
 * centred or left-aligned, and gets a colour swatch. Colours come from an array set through
 * setCustomLegendColor, which redraws every row. Without that array they fall back to
 * defaultLegendColors, which starts empty, so no swatch colour is set.
 */
package com.welmero.financialplanning.adapters;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.List;

public class LegentAdapter extends RecyclerView.Adapter<LegentAdapter.LegentItemHolder> {
    public static final String TAG = "LegentAdapter";

    private List<String> listLegentName;
    private boolean isCenterHorizontal;
    int[] customLegendColors;
    /**
     * Starts empty, so the fallback branch in onBindViewHolder never applies unless this is
     * reassigned.
     */
    int[] defaultLegendColors={};
    public LegentAdapter(List<String> listLegentName, boolean isCenterHorizontal) {
        this.listLegentName = listLegentName;
        this.isCenterHorizontal = isCenterHorizontal;
    }

    /**
     * Keeps the caller's array itself, not a copy, and notifyDataSetChanged makes every row rebind
     * with the new colours. A null or empty array falls back to the defaults.
     */
    public void setCustomLegendColor(int[] colors) {
        customLegendColors = colors;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final LegentItemHolder holder, final int position) {
        // Skips the row entirely when the list is null or indexExists rejects the position.
        if (listLegentName != null && ObjectUtils.indexExists(listLegentName, position)) {
            String legentName = listLegentName.get(position);
            // Gravity is set on every bind, in both directions, because a holder can be reused for
            // another row.
            if (isCenterHorizontal) {
                holder.llLegentRoot.setGravity(Gravity.CENTER_HORIZONTAL);
            } else {
                holder.llLegentRoot.setGravity(Gravity.LEFT);
            }
            holder.textViewLegentName.setText(legentName);

            // A custom colour is used only if the array reaches this position. With three colours,
            // position 3 fails 3 < 3 and drops to the default array. That array is empty, so no
            // background is set.
            if (customLegendColors != null && customLegendColors.length > 0 && position < customLegendColors.length) {
                holder.viewLegentColor.setBackgroundColor(customLegendColors[position]);
            } else if (position < defaultLegendColors.length) {
                holder.viewLegentColor.setBackgroundColor(defaultLegendColors[position]);
            }
        }
    }

    @Override
    public LegentItemHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_legent, parent, false);
        LegentItemHolder ret = new LegentItemHolder(itemView);
        return ret;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        return listLegentName == null ? 0 : listLegentName.size();
    }

    public class LegentItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.llLegentRoot)
        LinearLayout llLegentRoot;
        @BindView(R.id.viewLegentColor)
        View viewLegentColor;
        @BindView(R.id.textViewLegentName)
        AppCompatTextView textViewLegentName;

        public LegentItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
