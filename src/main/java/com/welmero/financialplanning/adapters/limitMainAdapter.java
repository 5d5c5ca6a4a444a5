/*
 * RecyclerView adapter that shows limit rows with a description and two value columns, trading and
 * mutual fund. Each bind reads its row from the list passed in. It sets the description and makes
 * all three cells bold only for the "Net Available Funds" row, then fills each value column or
 * clears it when that value is null. getHelper returns the shared ApplicationHelper instance.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.limits.limitChild;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class limitMainAdapter extends RecyclerView.Adapter<limitMainAdapter.ListItemViewHolder> implements HelperInterface {
    /**
     * The constructor replaces this with the list it receives, and the adapter holds that list
     * rather than a copy.
     */
    private List<limitChild> limitChildResponseForAdapters = new ArrayList<>();

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_limit_description)
        TextView txtLimitDescription;
        @BindView(R.id.txt_limit_mf)
        TextView txtLimitMf;
        @BindView(R.id.txt_limit_trading)
        TextView txtLimitTrading;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    public limitMainAdapter(List<limitChild> list) {
        // The list must not be null, because getItemCount calls size on it.
        this.limitChildResponseForAdapters = list;
    }

    @Override
    public int getItemCount() {
        return this.limitChildResponseForAdapters.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int i) {
        // A position outside the list, or a null row, leaves the holder's earlier text and
        // typefaces as they were.
        if (this.limitChildResponseForAdapters != null && this.limitChildResponseForAdapters.size() > 0 && ObjectUtils.indexExists(this.limitChildResponseForAdapters, i)) {
            limitChild limitchild = this.limitChildResponseForAdapters.get(i);
            if (limitchild != null) {
                // With a null description, the description text and all three typefaces also keep
                // their earlier state.
                if (limitchild.getDescription() != null) {
                    listItemViewHolder.txtLimitDescription.setText(limitchild.getDescription().toString());
                    if (limitchild.getDescription().equalsIgnoreCase("Net Available Funds")) {
                        // Style 1 is Typeface.BOLD and 0 is NORMAL. The else branch resets the
                        // style because a reused holder may come from the bold row; for example,
                        // "net available funds" matches case-insensitively and goes bold.
                        listItemViewHolder.txtLimitDescription.setTypeface(null, 1);
                        listItemViewHolder.txtLimitTrading.setTypeface(null, 1);
                        listItemViewHolder.txtLimitMf.setTypeface(null, 1);
                    } else {
                        listItemViewHolder.txtLimitDescription.setTypeface(null, 0);
                        listItemViewHolder.txtLimitTrading.setTypeface(null, 0);
                        listItemViewHolder.txtLimitMf.setTypeface(null, 0);
                    }
                }
                // A null trading or mutual fund value clears that column's text.
                if (limitchild.getTrading() != null) {
                    listItemViewHolder.txtLimitTrading.setText(AppUiHelper.newStringBuilderWith("").append(limitchild.getTrading()).toString());
                } else {
                    listItemViewHolder.txtLimitTrading.setText("");
                }
                if (limitchild.getMutualFund() != null) {
                    // Joining with an empty string shows the value's string form.
                    listItemViewHolder.txtLimitMf.setText("" + limitchild.getMutualFund());
                } else {
                    listItemViewHolder.txtLimitMf.setText("");
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every new row uses layout_limit_main, which must contain all three bound ids.
        return new ListItemViewHolder(AppUiHelper.inflateView(viewGroup, R.layout.layout_limit_main, viewGroup, false));
    }
}
