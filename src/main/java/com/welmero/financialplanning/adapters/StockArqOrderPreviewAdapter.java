/*
 * Shows the recommended stock orders read-only for a final preview. Each bind copies one item's
 * symbol or scrip name, exchange, net change, last trade price, order details and security
 * description into the row. Net change is coloured by sign, and the price block is shown only for
 * LIMIT orders. Nothing is written back to the items, and the list passed to the constructor is
 * used as given.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * getHelper returns the ApplicationHelper singleton. Every row uses the same preview layout, so
 * viewType plays no part.
 */
public class StockArqOrderPreviewAdapter extends RecyclerView.Adapter<StockArqOrderPreviewAdapter.ListItemViewHolder> implements HelperInterface {


    private static final String TAG = "StockArqOrderPreviewAdapter";
    private Context context;
    /**
     * The caller's list, kept by reference and read on each bind.
     */
    private ArrayList<StockArqRecommendationItem> list = new ArrayList<>();

    public StockArqOrderPreviewAdapter(Activity activity, ArrayList<StockArqRecommendationItem> list) {
        this.list = list;
        this.context = activity;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        final StockArqRecommendationItem recommendation;
        // An out-of-range position or a null item leaves the recycled row as it was.
        if (ObjectUtils.isNotNull(this.list) && ObjectUtils.indexExists(this.list, position)) {
            recommendation = list.get(position);
            if (ObjectUtils.isNotNull(recommendation)) {
                // Even positions are shaded grey and odd positions white, e.g. rows 0, 2, 4 grey
                // and rows 1, 3 white.
                if (position % 2 == 0) {
                    AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
                } else {
                    AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);
                }

                ApplicationUtils.setMarquee(holder.txtScripName);

                // The symbol is written first and then overwritten by the scrip name when one
                // exists. The name therefore wins when both are set, and the symbol shows only
                // when the name is empty.
                if (!TextUtils.isEmpty(recommendation.getsSymbol())) {
                    holder.txtScripName.setText(recommendation.getsSymbol().trim());
                }


                if (!TextUtils.isEmpty(recommendation.getARQ_tScripName())) {
                    holder.txtScripName.setText(recommendation.getARQ_tScripName().trim());
                }

                // Like the name above, an empty exchange writes nothing, so the view keeps its
                // previous text.
                if (!TextUtils.isEmpty(recommendation.getExchange())) {
                    holder.txtExchange.setText(recommendation.getExchange().trim());
                }

                // Both parts are needed. For example, "+1.20" and "0.85" give "+1.20 (0.85%)" in
                // blue. Any absolute change without a "+" takes the sell-text colour instead.
                if(!TextUtils.isEmpty(recommendation.getAbsoluteChange()) && !TextUtils.isEmpty(recommendation.getNetChangeFromPrevClose())) {
                    holder.txtNetChange.setText(recommendation.getAbsoluteChange().trim() + " (" + recommendation.getNetChangeFromPrevClose().trim() + "%)");
                    if (recommendation.getAbsoluteChange().contains("+")) {
                        AppUiHelper.setTextColorFromCustomView(R.color.color_submit_blue, holder.txtNetChange);
                    } else {
                        AppUiHelper.setTextColorFromCustomView(R.color.color_buysell_selltext, holder.txtNetChange);
                    }
                } else {
                    holder.txtNetChange.setText("");
                }



                // The whole and fractional parts both come from the two-decimal form of the
                // trimmed price. The first part gets a trailing "." appended.
                if(!TextUtils.isEmpty(recommendation.getLastTradePrice())) {
                    // The whole part and the fractional part both come from the two-decimal form
                    // of the price text.
                    holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(recommendation.getLastTradePrice().trim()), false) + ".");
                    holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(recommendation.getLastTradePrice().trim()), true));
                }

                // Quantity, product type, action, order type and validity are written as they are,
                // with no empty checks.
                holder.txtQuantity.setText(String.valueOf(String.valueOf(recommendation.getQuantity())));
                holder.txtProductType.setText(recommendation.getProductType());
                holder.txtAction.setText(recommendation.getAction());
                holder.txtMarketType.setText(recommendation.getOrderType());
                holder.txtValidity.setText(recommendation.getValidity());
                // The price is always formatted, but it is visible only when the LIMIT check below
                // shows llPrice.
                holder.txtPrice.setText(ObjectUtils.get2DecimalString(String.valueOf(recommendation.getPrice())));


                // The price block is shown for LIMIT orders (any case) and removed from layout,
                // not just hidden, for every other or empty order type.
                if (!TextUtils.isEmpty(recommendation.getOrderType()) && recommendation.getOrderType().equalsIgnoreCase("LIMIT")) {
                    holder.llPrice.setVisibility(View.VISIBLE);
                } else {
                    holder.llPrice.setVisibility(View.GONE);
                }

                // An empty description is written as "" so a recycled row does not keep the
                // previous description.
                if (!TextUtils.isEmpty(recommendation.getsSecurityDesc())) {
                    holder.txtScripDescription.setText(recommendation.getsSecurityDesc().trim());
                } else {
                    holder.txtScripDescription.setText("");
                }
            }
        }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for layout parameters without being attached. RecyclerView
        // attaches the view itself.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_stock_arq_order_preview, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * Holds the fifteen preview views, all filled by ButterKnife from the annotations below.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;
        @BindView(R.id.txt_exchange)
        CustomTextView txtExchange;
        @BindView(R.id.txt_ltp_before_decimal)
        TextView txtLtpBeforeDecimal;
        @BindView(R.id.txt_ltp_after_decimal)
        TextView txtLtpAfterDecimal;
        @BindView(R.id.ll_ltp)
        LinearLayout llLtp;
        @BindView(R.id.txt_scrip_description)
        CustomTextView txtScripDescription;
        @BindView(R.id.txt_net_change)
        CustomTextView txtNetChange;

        @BindView(R.id.txt_action)
        CustomTextView txtAction;
        @BindView(R.id.txt_quantity)
        CustomTextView txtQuantity;
        @BindView(R.id.txt_price)
        CustomTextView txtPrice;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.txt_product_type)
        CustomTextView txtProductType;

        @BindView(R.id.txt_market_type)
        CustomTextView txtMarketType;
        @BindView(R.id.txt_validity)
        CustomTextView txtValidity;
        @BindView(R.id.ll_data)
        LinearLayout llData;

        /**
         * bind must run in the constructor, because onBindViewHolder reads these fields right
         * after creation.
         */
        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
