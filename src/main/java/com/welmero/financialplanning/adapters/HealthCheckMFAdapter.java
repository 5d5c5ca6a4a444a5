/*
 * Lists mutual-fund health-check entries, one row per scheme, showing its name and its score
 * rounded to a whole number. `onCreateViewHolder` inflates the shared health-check row layout. The
 * holder's fields are then filled through ButterKnife binding. `onBindViewHolder` reads the entry
 * at the position and writes only the fields that are present.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.healthCheck.HealthCheckMFList;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class HealthCheckMFAdapter extends RecyclerView.Adapter<HealthCheckMFAdapter.ListItemViewHolder> implements
        HelperInterface {

    /**
     * The empty list is replaced by the constructor argument, so `getItemCount` reports whatever
     * list the caller passed.
     */
    private List<HealthCheckMFList> checkLists = new ArrayList<HealthCheckMFList>();

    public HealthCheckMFAdapter(List<HealthCheckMFList> checkLists) {
        this.checkLists = checkLists;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return checkLists.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Binding is skipped when the list is empty or the position lies outside it, leaving the
        // holder's views unchanged.
        if (checkLists != null && checkLists.size() > 0) {
            if (ObjectUtils.indexExists(checkLists, position)) {
                HealthCheckMFList healthCheckList = checkLists.get(position);
                if (healthCheckList != null) {
                    // A null name or score leaves that view untouched. A recycled holder then
                    // keeps the text of the row it last showed.
                    if (healthCheckList.getSchemeName() != null) {
                        holder.txtStockName.setText(healthCheckList.getSchemeName());
                    }
                    if (healthCheckList.getScore() != null) {
                        // The score is rounded to an int by `getRoundOffValue` with its flag set
                        // to true, and shown without decimals.
                        int value = ApplicationUtils.getRoundOffValue(healthCheckList.getScore(), true);
                        holder.txtStockScore.setText(String.valueOf(value));
                    }
                }
            }
        }
    }

    @Override
    public HealthCheckMFAdapter.ListItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = AppUiHelper
                .inflateView(parent, R.layout.layout_health_check, parent, false);

        return new HealthCheckMFAdapter.ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_stock_name)
        TextView txtStockName;

        @BindView(R.id.txt_stock_score)
        TextView txtStockScore;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills `txtStockName` and `txtStockScore` through the binding class for this holder.
            // The constructor needs a layout that has both ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
