/*
 * RecyclerView adapter for limit rows with only a description and a trading column, read from the
 * list given to the constructor. Each bind sets the description, makes both cells bold only for
 * the "Net Available Funds" row and normal otherwise, and then writes the trading value when one
 * is present. Holders get their two views through ButterKnife.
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

public class limitMainAdapter2 extends RecyclerView.Adapter<limitMainAdapter2.ListItemViewHolder> implements HelperInterface {
    /**
     * The constructor's list replaces this one and is held rather than copied.
     */
    private List<limitChild> limitChildResponseForAdapters = new ArrayList<>();

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_limit_description)
        TextView txtLimitDescription;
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

    public limitMainAdapter2(List<limitChild> list) {
        // The list must not be null, because getItemCount calls size on it.
        this.limitChildResponseForAdapters = list;
    }

    @Override
    public int getItemCount() {
        return this.limitChildResponseForAdapters.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int i) {
        // An index outside the list, or a null row, leaves the reused holder as it was.
        if (this.limitChildResponseForAdapters != null && this.limitChildResponseForAdapters.size() > 0 && ObjectUtils.indexExists(this.limitChildResponseForAdapters, i)) {
            limitChild limitchild = this.limitChildResponseForAdapters.get(i);
            if (limitchild != null) {
                if (limitchild.getDescription() != null) {
                    listItemViewHolder.txtLimitDescription.setText(limitchild.getDescription().toString());
                    if (limitchild.getDescription().equalsIgnoreCase("Net Available Funds")) {
                        // Style 1 is bold and 0 is normal; both are set on every described row
                        // because holders are reused. The match ignores case.
                        listItemViewHolder.txtLimitDescription.setTypeface(null, 1);
                        listItemViewHolder.txtLimitTrading.setTypeface(null, 1);
                    } else {
                        listItemViewHolder.txtLimitDescription.setTypeface(null, 0);
                        listItemViewHolder.txtLimitTrading.setTypeface(null, 0);
                    }
                }
                if (limitchild.getTrading() != null) {
                    listItemViewHolder.txtLimitTrading.setText(AppUiHelper.newStringBuilderWith("").append(limitchild.getTrading()).toString());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // New rows use layout_limit_main_2, which must hold both bound ids.
        return new ListItemViewHolder(AppUiHelper.inflateView(viewGroup, R.layout.layout_limit_main_2, viewGroup, false));
    }
}
