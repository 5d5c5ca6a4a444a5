package com.welmero.financialplanning.proguardExcluded.models.limits;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.models.ExpandableGroup;
import com.welmero.financialplanning.proguardExcluded.ui.expandableRecyclerView.viewholders.ChildViewHolder;

/**
 * <p>
 * ViewHolder for a limit row in the RecyclerView that extends {@link ChildViewHolder}.
 */

public class SubChildViewHolder extends ChildViewHolder {


    private TextView txtDescriptionLimit;
    private TextView txtTradingLimit;
    private TextView txtMfLimit;

    public SubChildViewHolder(View itemView) {
        super(itemView);
        txtDescriptionLimit=(TextView)itemView.findViewById(R.id.txt_description_limit);
        txtTradingLimit=(TextView)itemView.findViewById(R.id.txt_trading_limit);
        txtMfLimit=(TextView)itemView.findViewById(R.id.txt_mf_limit);
    }

    /**
     * Show the limit values of a row
     *
     * @param genre The row whose name, trading and mutual fund limits are shown.
     * @param expandableGroup The group of the row; rows under "Net Available Funds" are shown bold.
     */
    public void onBind(LimitSubChild genre, ExpandableGroup expandableGroup) {
        txtDescriptionLimit.setText(genre.getName());
        txtTradingLimit.setText(genre.getTrading());
        txtMfLimit.setText(genre.getMf());

        // The match uses contains and is case-sensitive, so any title containing "Net Available
        // Funds" bolds its rows. Both branches set the typeface because holders are recycled.
        // Without the else, reused rows would keep bold.
        if (expandableGroup.getTitle().contains("Net Available Funds")) {
            txtDescriptionLimit.setTypeface(null, Typeface.BOLD);
            txtTradingLimit.setTypeface(null, Typeface.BOLD);
            txtMfLimit.setTypeface(null, Typeface.BOLD);
        } else {
            txtDescriptionLimit.setTypeface(null, Typeface.NORMAL);
            txtTradingLimit.setTypeface(null, Typeface.NORMAL);
            txtMfLimit.setTypeface(null,Typeface.NORMAL);
        }
    }

}
