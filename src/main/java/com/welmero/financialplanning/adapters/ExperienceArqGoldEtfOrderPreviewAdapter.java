/*
 * Shows a read-only list of orders in a RecyclerView, one row per ArqValues entry from the list
 * passed in. Each row shows scheme name, exchange, last trade price, description, action,
 * quantity, price, product type, order type and validity. onCreateViewHolder inflates the order
 * preview row layout and wraps it in ListItemViewHolder, whose constructor binds the view fields
 * through ButterKnife. onBindViewHolder then fills those fields from the entry at the row's
 * position. The adapter holds the caller's list itself, so counting and binding both read whatever
 * that list contains at the time.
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
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class ExperienceArqGoldEtfOrderPreviewAdapter extends RecyclerView.Adapter<ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder> implements HelperInterface {
    private static final String TAG = ExperienceArqGoldEtfOrderPreviewAdapter.class.getSimpleName();
    /**
     * The constructor overwrites this empty list, so the list in use is always the one the caller
     * supplied.
     */
    private ArrayList<ArqValues> list = new ArrayList<>();
    private Context context;

    /**
     * Keeps a reference to the caller's list, not a copy, so after changing that list the caller
     * must notify the adapter for rows to refresh.
     */
    public ExperienceArqGoldEtfOrderPreviewAdapter(Activity context, ArrayList<ArqValues> list) {
        this.list = list;
        this.context = context;
    }

    /**
     * Satisfies HelperInterface with the shared ApplicationHelper instance.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder holder, final int position) {
        // Binding does nothing when the list is missing, the position is out of range or the entry
        // is null. Such a row keeps whatever a recycled holder last showed.
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                final ArqValues arqValues = list.get(position);

                if (ObjectUtils.isNotNull(arqValues)) {
                    //alternate color
                    if (position % 2 == 0) {
                        AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
                    } else {
                        AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);

                    }

                    ApplicationUtils.setMarquee(holder.txtScripName);

                    // Names are trimmed before display, and a null or empty name shows as blank so
                    // an earlier row's name is not left behind.
                    if (!TextUtils.isEmpty(arqValues.getSchemeName()))
                        holder.txtScripName.setText(arqValues.getSchemeName().trim());
                    else
                        holder.txtScripName.setText("");

                    if (!TextUtils.isEmpty(arqValues.getExchange()))
                    {
                        holder.txtExchange.setText(arqValues.getExchange().trim());
                    }
                    else
                    {
                        holder.txtExchange.setText("");
                    }

                    // The whole-number view gets the price formatted to two decimals plus a dot,
                    // and the fraction view reads the same formatted price.
                    if (!TextUtils.isEmpty(arqValues.getLastTradePrice())) {
                        holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqValues.getLastTradePrice().trim()), false) + ".");
                        holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqValues.getLastTradePrice().trim()), true));
                    }

                    // Quantity and price go through String.valueOf, so unlike the last trade price
                    // they get no two-decimal formatting here.
                    holder.txtQuantity.setText(String.valueOf(String.valueOf(arqValues.getQuantity())));

                    // Product type, action, order type and validity are shown exactly as stored,
                    // without trimming or a blank fallback.
                    holder.txtProductType.setText(arqValues.getProductType());

                    holder.txtAction.setText((arqValues.getAction()));

                    holder.txtMarketType.setText(arqValues.getOrderType());

                    holder.txtValidity.setText(arqValues.getValidity());

                    holder.txtPrice.setText(String.valueOf(arqValues.getPrice()));

                    // The price row is shown only for orders whose type equals LIMIT in any letter
                    // case. So "limit" shows it, while "MARKET" or an empty type hides it with
                    // GONE, which also frees its space.
                    if (!TextUtils.isEmpty(arqValues.getOrderType()) && arqValues.getOrderType().equalsIgnoreCase("LIMIT"))
                    {
                        holder.llPrice.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.llPrice.setVisibility(View.GONE);
                    }

                    // The security description is trimmed, and a null or empty value shows as
                    // blank.
                    if(!TextUtils.isEmpty(arqValues.getsSecurityDesc()))
                    {
                        holder.txtScripDescription.setText((arqValues.getsSecurityDesc().trim()));
                    }
                    else
                    {
                        holder.txtScripDescription.setText("");
                    }

                }
            }
        }
    }

    @Override
    public ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_order_preview, viewGroup, false);
        return new ExperienceArqGoldEtfOrderPreviewAdapter.ListItemViewHolder(view);
    }

    /**
     * Inner holder whose annotated fields are filled by the matching _ViewBinding class when
     * ButterKnife.bind runs in the constructor. The fields stay non-private so that class can
     * assign them.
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
        @BindView(R.id.txt_quantity)
        CustomTextView txtQuantity;
        @BindView(R.id.txt_action)
        CustomTextView txtAction;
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

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
