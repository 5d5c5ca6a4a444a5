/*
 * Binds a list of strings to horizontal rows and styles each row according to whether its position
 * equals selectedPosition. Row clicks report the parent RecyclerView and the clicked position to
 * the listener, and the adapter itself does not change the selection. setSelectedPosition only
 * stores the position, so rows already on screen keep their old style until they are bound again.
 */
package com.welmero.financialplanning.riskProfiling;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;

import java.util.List;

/**
 * Horizontal picker of the investor age ranges. The selected row is bold and dark, the others
 * medium and faded. A tap reports the picker (the parent RecyclerView) and the row's position.
 */
public class InvestorAgeHorizontalRecyclerAdapter extends RecyclerView.Adapter<InvestorAgeHorizontalRecyclerAdapter.ListItemViewHolder> {

    private final List<String> itemList;
    private final OnProfileHorizontalItemSelectedListener listener;
    private final Typeface boldTypeface, mediumTypeface;
    /**
     * Starts at 0, so the first row shows as selected until the caller changes it.
     */
    private int selectedPosition = 0;

    /**
     * The flag is passed as false by every caller; it does not change how rows are shown.
     */
    public InvestorAgeHorizontalRecyclerAdapter(Context context, List<String> items, boolean flag, OnProfileHorizontalItemSelectedListener listener) {
        this.itemList = items;
        this.listener = listener;
        // The typefaces are loaded from assets once per adapter rather than once per bind.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder is never called with it.
        return itemList != null ? itemList.size() : 0;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_horizontal_view, parent, false);
        final ListItemViewHolder holder = new ListItemViewHolder(itemView);
        // The click listener is set once per holder, and the position is read at click time, so a
        // recycled holder reports the row it shows now.
        itemView.setOnClickListener(view -> {
            // NO_POSITION, for example while a row is being removed, is skipped rather than
            // reported.
            if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClicked(parent, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        holder.txtNumber.setText(itemList.get(position));
        // Both branches set the typeface and the colour, because a recycled view still carries the
        // style of the row it showed before.
        if (position == selectedPosition) {
            holder.txtNumber.setTypeface(boldTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_87, holder.txtNumber);
        } else {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.txtNumber);
        }
    }

    static class ListItemViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView txtNumber;

        ListItemViewHolder(View itemView) {
            super(itemView);
            txtNumber = itemView.findViewById(R.id.txt_number);
        }
    }
}
