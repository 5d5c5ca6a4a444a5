/*
 * Shows a read-only list of ArqScript orders in a RecyclerView, one row per order, before they are
 * placed. onCreateViewHolder inflates the row layout and ListItemViewHolder binds its views
 * through ButterKnife. onBindViewHolder then copies one ArqScript's fields into that row. It
 * alternates row shading, colours the net change by sign, splits the last traded price into whole
 * and fractional parts, and shows the price block only for limit orders.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

/**
 * Also implements HelperInterface, giving callers access to the shared ApplicationHelper.
 */
public class ExperienceArqStockOrderPreviewAdapter extends RecyclerView.Adapter<ExperienceArqStockOrderPreviewAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = ExperienceArqStockOrderPreviewAdapter.class.getSimpleName();

    /**
     * The initial empty list is replaced in the constructor by the caller's list, so the adapter
     * shows whatever that list holds and the caller must notify the adapter after changing it.
     */
    private ArrayList<ArqScript> list = new ArrayList<>();
    private Context context;

    /**
     * The activity is kept as the context; rows are built from arrList in its current order.
     */
    public ExperienceArqStockOrderPreviewAdapter(Activity activity, ArrayList<ArqScript> arrList) {
        list = arrList;
        this.context = activity;
    }

    @Override
    public ApplicationHelper getHelper() {
        // Returns the process-wide ApplicationHelper singleton rather than one owned by this
        // adapter.
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the list held since construction.
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {

        // Skips binding when the list is null or the position is past its end, leaving the row as
        // it was.
        if (!ObjectUtils.isNotNull(list) || !ObjectUtils.indexExists(list, position)) {
            return;
        }

        // A null entry in the list is tolerated and just leaves the recycled row untouched.
        ArqScript arqScript = list.get(position);

        if (!ObjectUtils.isNotNull(arqScript)) {
            return;
        }

        // Even positions get grey and odd ones white, so positions 0, 1, 2 shade grey, white,
        // grey, striping the list.
        if (position % 2 == 0) {
            AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
        } else {
            AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);
        }

        // Makes the scrip name scroll when it is too long to fit.
        ApplicationUtils.setMarquee(holder.txtScripName);

        // When the name is empty the row is not cleared, so a recycled row keeps its earlier name.
        if (!TextUtils.isEmpty(arqScript.getARQ_tScripName())) {
            holder.txtScripName.setText(arqScript.getARQ_tScripName().trim());
        }

        if (!TextUtils.isEmpty(arqScript.getExchange())) {
            holder.txtExchange.setText(arqScript.getExchange().trim());
        } else {
            holder.txtExchange.setText("");
        }

        // Both values are needed; for absolute "+2.50" and net "1.20" the row reads "+2.50
        // (1.20%)".
        if (!TextUtils.isEmpty(arqScript.getAbsoluteChange()) && !TextUtils.isEmpty(arqScript.getNetChangeFromPrevClose())) {
            holder.txtNetChange.setText(arqScript.getAbsoluteChange().trim() + " (" + arqScript.getNetChangeFromPrevClose().trim() + "%)");
            // Sign is read from a literal "+" in the absolute change: "+2.50" is shown blue, while
            // "-2.50" or an unsigned "2.50" takes the sell colour.
            if (arqScript.getAbsoluteChange().contains("+")) {
                AppUiHelper.setTextColorFromCustomView(R.color.color_submit_blue, holder.txtNetChange);
            } else {
                AppUiHelper.setTextColorFromCustomView(R.color.color_buysell_selltext, holder.txtNetChange);
            }
        } else {
            holder.txtNetChange.setText("");
        }

        if (!TextUtils.isEmpty(arqScript.getLastTradePrice())) {
            // LTP is split into whole and fractional views, and the whole part gets a trailing
            // ".". Both parts are taken after formatting to two decimals.
            holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), false) + ".");
            holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), true));
        } else {
            holder.txtLtpBeforeDecimal.setText("");
            holder.txtLtpAfterDecimal.setText("");
        }

        // Quantity is converted to text whatever its value, with no empty check.
        holder.txtQuantity.setText(String.valueOf(String.valueOf(arqScript.getQuantity())));

        // These four fields are set as they are, with no empty check or trimming.
        holder.txtProductType.setText(arqScript.getProductType());
        holder.txtAction.setText(arqScript.getAction());
        holder.txtMarketType.setText(arqScript.getOrderType());
        holder.txtValidity.setText(arqScript.getValidity());

        // Price is always written, though the row holding it may be hidden just below.
        holder.txtPrice.setText(String.valueOf(arqScript.getPrice()));

        // Only an order type equal to "LIMIT", ignoring case, shows the price block; "limit" shows
        // it, while "MARKET" or an empty type hides it with GONE so it takes no space.
        if (!TextUtils.isEmpty(arqScript.getOrderType()) && arqScript.getOrderType().equalsIgnoreCase("LIMIT")) {
            holder.llPrice.setVisibility(View.VISIBLE);
        } else {
            holder.llPrice.setVisibility(View.GONE);
        }

        // Security description is cleared when empty so recycled rows do not show stale text.
        if (!TextUtils.isEmpty(arqScript.getsSecurityDesc())) {
            holder.txtScripDescription.setText(arqScript.getsSecurityDesc().trim());
        } else {
            holder.txtScripDescription.setText("");
        }
    }

    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the order-preview row without attaching it to the parent; RecyclerView attaches
        // it later.
        View v = AppUiHelper.inflateView(viewGroup, R.layout.layout_stock_arq_order_preview, viewGroup, false);
        return new ListItemViewHolder(v);

    }

    /**
     * Holds the row's views; each field is filled by ButterKnife from the matching id when the
     * holder is created.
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

        public ListItemViewHolder(View v) {
            super(v);
            // Binds the annotated fields to views inside v; any field is null until this returns.
            ButterKnife.bind(this, v);
        }
    }
}
