package com.welmero.financialplanning.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows best-five rows with order, quantity and price columns; intView picks the column order.
 */
public class BestFiveAdapter extends RecyclerView.Adapter<BestFiveAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "BestFiveAdapter";
    private List<BestFiveItem> listBestItem = new ArrayList<>();
    private int intView;

    public BestFiveAdapter(List<BestFiveItem> listBestItem, int intView) {
        this.listBestItem = listBestItem;
        this.intView = intView;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; it is not checked here.
        return listBestItem.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder listItemViewHolder, int position) {

        /*
         * If relevant data found at particular position, proceed further
         */
        if (ObjectUtils.isNotNull(listBestItem) && listBestItem.size() > 0 && ObjectUtils.indexExists(listBestItem, position)) {

            /*
             * Retrieve corresponding item on by one
             */
            BestFiveItem bestItem = listBestItem.get(position);

            /*
             * Bind data and change view visibility accordingly on respective widgets
             */
            if (ObjectUtils.isNotNull(bestItem)) {

                // With intView 0 the columns read order, quantity, price; any other value swaps
                // order and price, and quantity stays in the middle.
                if (intView == 0) {
                    listItemViewHolder.txtOrder.setText(bestItem.getStrOrder());
                    listItemViewHolder.txtQuantity.setText(bestItem.getStrQuantity());
                    listItemViewHolder.txtPrice.setText(bestItem.getStrPrice());
                } else {
                    listItemViewHolder.txtOrder.setText(bestItem.getStrPrice());
                    listItemViewHolder.txtQuantity.setText(bestItem.getStrQuantity());
                    listItemViewHolder.txtPrice.setText(bestItem.getStrOrder());
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        /*
         * Inflate relevant layout
         */
        @SuppressLint("InflateParams") View itemView = AppUiHelper.inflateView(parent, R.layout.custom_bestfive_adapter, parent, false);

        /*
         * Return view holder for binding data/views
         */
        return new ListItemViewHolder(itemView);
    }

    /*
     * View wrapper to restyle or
     * showing animations over it
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        /*
         * Declaring and binding views via ButterKnife library
         */

        @BindView(R.id.custom_bestfive_order_txt)
        TextView txtOrder;

        @BindView(R.id.custom_bestfive_qty_txt)
        TextView txtQuantity;

        @BindView(R.id.custom_bestfive_price_txt)
        TextView txtPrice;

        /**
         * Retrieve and cache all views on one by one basis
         *
         * @param itemView corresponding item view
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);

            /*
             * Binding views via ButterKnife library
             */
            ButterKnife.bind(this, itemView);
        }
    }

}
