/*
 * Shows a list of date strings as selectable tiles and highlights the tile at selectedPosition.
 * Each bind converts the date through DateUtils for display and picks either the selected or the
 * grey border drawable. It also attaches an MfDateItemClickListener that holds this adapter and
 * the row position. The two constructors differ only in the starting selection.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.utils.DateUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class MfDateAdapter extends RecyclerView.Adapter<MfDateAdapter.MfDateViewHolder> {

    List<String> dates;
    MfDateSelectedListener listener;
    /**
     * -1 matches no row, so nothing is highlighted until a selection is set; the three-argument
     * constructor can start with a row already chosen.
     */
    int selectedPosition = -1;
    private boolean refresh = false;

    public MfDateAdapter(List<String> dates, MfDateSelectedListener listener) {
        this.dates = dates;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public void refreshDates(boolean refresh) {
        this.refresh = refresh;
    }

    @Override
    public void onBindViewHolder(@NonNull MfDateViewHolder holder, int pos) {
        String date = dates.get(pos);
        holder.tvItemViewMfDate.setText(DateUtils.convertDateInYYYY_mm_ddToddMMMYYYY(date));
        // Both branches set a background, so a recycled tile never keeps the highlight from its
        // previous position.
        if (selectedPosition == pos) {
            holder.tvItemViewMfDate.setBackgroundDrawable(ContextCompat.getDrawable(holder.tvItemViewMfDate.getContext(),
                    R.drawable.custom_otp_border_selected));
        } else {
            holder.tvItemViewMfDate.setBackgroundDrawable(ContextCompat.getDrawable(holder.tvItemViewMfDate.getContext(),
                    R.drawable.custom_border_grey_linear));
        }
        // The listener captures pos at bind time, so rows must be rebound after the list changes
        // for clicks to report the right position.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new MfDateItemClickListener(this, pos));
    }

    @NonNull
    @Override
    public MfDateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_itemview_mf_date, parent, false);
        return new MfDateViewHolder(view);
    }

    public MfDateAdapter(List<String> dates, MfDateSelectedListener listener, int selectedPosition) {
        this.dates = dates;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    public class MfDateViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItemView_mfDate)
        AppCompatTextView tvItemViewMfDate;

        public MfDateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
