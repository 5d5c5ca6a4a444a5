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

public class TradingOnlySubChildViewHolder extends ChildViewHolder {


    private TextView txtDescriptionLimit;
    private TextView txtTradingLimit;

    /**
     * This layout has description and trading columns only, with no mutual-fund view.
     */
    public TradingOnlySubChildViewHolder(View itemView) {
        super(itemView);
        txtDescriptionLimit=(TextView)itemView.findViewById(R.id.txt_description_limit);
        txtTradingLimit=(TextView)itemView.findViewById(R.id.txt_trading_limit);
    }

    /**
     * Show the limit values of a row
     *
     * @param genre The row whose name and trading limit are shown.
     * @param expandableGroup The group of the row; rows under "Net Available Funds" are shown bold.
     */
    public void onBind(LimitSubChild genre, ExpandableGroup expandableGroup) {
        txtDescriptionLimit.setText(genre.getName());
        txtTradingLimit.setText(genre.getTrading());

        // Case-sensitive contains match on the group title. The else branch resets the typeface so
        // a recycled holder does not stay bold.
        if (expandableGroup.getTitle().contains("Net Available Funds")) {
            txtDescriptionLimit.setTypeface(null, Typeface.BOLD);
            txtTradingLimit.setTypeface(null, Typeface.BOLD);
        } else {
            txtDescriptionLimit.setTypeface(null, Typeface.NORMAL);
            txtTradingLimit.setTypeface(null, Typeface.NORMAL);
        }
    }

}
