/*
 * Shows each string in the segment list as a button and highlights the one the user last tapped.
 * `selectedPosition` holds the tapped row and is shared by every bound row. A tap stores the new
 * position, passes it to the click listener, and then rebinds the whole list. On that rebind, only
 * the row whose position matches gets the yellow background and white text; every other row gets
 * the plain style.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.RecyclerViewClickListener;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class FundTransfer_Segments_Adapter extends RecyclerView.Adapter<FundTransfer_Segments_Adapter.ViewHolder> {
    Context context;
    List<String> segments;
    View segmentView;
    /**
     * A value of -1 matches no row position, so every button draws in the unselected style until
     * the first tap.
     */
    int selectedPosition = -1;
    /**
     * This is overwritten on each `onCreateViewHolder` call, so it holds the most recently created
     * holder, not the selected one.
     */
    ViewHolder lastViewHolder;
    RecyclerViewClickListener clickListener;

    public FundTransfer_Segments_Adapter(Context context, List<String> segments, RecyclerViewClickListener listener) {
        this.segments = segments;
        this.context = context;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return segments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FundTransfer_Segments_Adapter.ViewHolder holder, final int position) {
        // The text is trimmed, so a segment like " SIP " shows as "SIP".
        if (ObjectUtils.isNotNull(segments) && segments.size() > 0) {
            holder.btn_segment.setText(segments.get(position).trim());

            // Both branches set the background and the text colour, so a recycled button never
            // keeps the look of the row it showed before.
            if (selectedPosition == position) {
                holder.btn_segment.setBackground(context.getResources().getDrawable(R.drawable.yellow_background_corner));
                holder.btn_segment.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.btn_segment.setBackground(context.getResources().getDrawable(R.drawable.button_background_round));
                holder.btn_segment.setTextColor(context.getResources().getColor(R.color.thirty_opacity));

            }

            // The click handler captures the position of this bind. For example, if row 0 is
            // selected and row 2 is tapped, `selectedPosition` becomes 2 and the listener receives
            // (2, ""). `notifyDataSetChanged` then redraws row 0 plain and row 2 yellow.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.btn_segment, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedPosition = position;
                    clickListener.recyclerViewListClicked(position, "");
                    notifyDataSetChanged();
                }
            });

        }

    }

    @NonNull
    @Override
    public FundTransfer_Segments_Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        segmentView = LayoutInflater.from(context).inflate(R.layout.adapter_fundtransfer_segment, parent, false);
        lastViewHolder = new ViewHolder(segmentView);
        return lastViewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatButton btn_segment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_segment = itemView.findViewById(R.id.btn_segment);
        }
    }

}
