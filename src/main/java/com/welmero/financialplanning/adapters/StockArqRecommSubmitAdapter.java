/*
 * Adapts a list of stock recommendation items to editable RecyclerView rows, each with a check
 * box, scrip name, last trade price, amount, quantity and allocation. Binding fills each row from
 * its item, and a live price from priceMap, keyed by getCo_code(), overrides and overwrites the
 * item's last trade price. Each view holder owns one CustomEditTextListener, which
 * onBindViewHolder points at the row's current position. Amount edits go through that watcher and
 * are applied after a pause by StockArqAmountUpdater on the adapter's shared Handler. Check box
 * changes go to a StockArqRecommCheckListener built for the bound item.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.presenters.StockArqPresenter;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.StockArqView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockArqRecommSubmitAdapter extends RecyclerView.Adapter<StockArqRecommSubmitAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "StockArqRecommSubmitAdapter";
    StockArqPresenter stockArqPresenter;
    List<StockArqRecommendationItem> list = new ArrayList<>();
    HashMap<String, String> priceMap;
    StockArqView stockArqView;
    private Context context;
    /**
     * Created with the constructing thread's looper, so the delayed amount updates run on that
     * thread; every row watcher posts to this one Handler.
     */
    private Handler handler = new Handler();

    public StockArqRecommSubmitAdapter(Activity context, List<StockArqRecommendationItem> list, StockArqPresenter stockArqPresenter, HashMap<String, String> priceMap, StockArqView stockArqView) {
        this.list = list;
        this.context = context;
        this.stockArqPresenter = stockArqPresenter;
        this.priceMap = priceMap;
        this.stockArqView = stockArqView;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        if (ObjectUtils.isNotNull(list)) {
            if (ObjectUtils.indexExists(list, position)) {
                StockArqRecommendationItem item = list.get(position);
                if (ObjectUtils.isNotNull(item)) {
                    ApplicationUtils.setMarquee(holder.txtScripName);
                    // Must run before edtAmount.setText below: that setText fires this holder's
                    // watcher, and the scheduled update has to target the row now being bound, not
                    // the row the recycled holder showed before.
                    holder.customEditTextListener.updatePosition(position, holder);
                    // The listener is removed before setChecked so that restoring the item's state
                    // on a recycled holder does not report a change to the previous item's
                    // listener.
                    holder.chkArq.setOnCheckedChangeListener(null);
                    if (item.isChecked()) {
                        holder.chkArq.setChecked(true);
                    } else {
                        holder.chkArq.setChecked(false);
                    }
                    holder.chkArq.setOnCheckedChangeListener(new StockArqRecommCheckListener(this, item));
                    holder.txtQty.setText(String.valueOf(item.getQuantity()));
                    if (!TextUtils.isEmpty(item.getARQ_tScripName())) {
                        holder.txtScripName.setText(item.getARQ_tScripName().trim());
                    }
                    if (!TextUtils.isEmpty(item.getLastTradePrice())) {
                        // The price is shown in two views: the whole part with a trailing dot, and
                        // the fraction, both taken after formatting with get2DecimalString.
                        String beforeDecimal = ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(item.getLastTradePrice().trim()), false) + ".";
                        String afterDecimal = ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(item.getLastTradePrice().trim()), true);
                        holder.txtLtpBeforeDecimal.setText(beforeDecimal);
                        holder.txtLtpAfterDecimal.setText(afterDecimal);
                    } else {
                        holder.txtLtpBeforeDecimal.setText("");
                        holder.txtLtpAfterDecimal.setText("");

                    }
                    // Any exception in this block, such as from a null priceMap, is swallowed and
                    // leaves the price taken from the item on screen.
                    try {
                        if (!TextUtils.isEmpty(priceMap.get(item.getCo_code())) && priceMap.get(item.getCo_code()).trim().length() > 0) {
                            // Writing the live price back into the item lets the fraction below be
                            // read from the item, and keeps this price when the map later lacks
                            // the code.
                            list.get(position).setLastTradePrice(priceMap.get(item.getCo_code()).trim());
                            holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(priceMap.get(item.getCo_code()).trim()), false) + ".");
                            holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(item.getLastTradePrice().trim()), true));
                        }
                    } catch (Exception e) {

                    }
                    // Fires onTextChanged, so each bind also schedules a delayed update carrying
                    // the formatted amount already in the item.
                    holder.edtAmount.setText(ObjectUtils.get2DecimalString(String.valueOf(item.getAmount())));
                    holder.txtAllocation.setText(String.valueOf(item.getAllocatedPercentage()));
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUiHelper.inflateView(parent, R.layout.layout_stock_arq_recomm_submit, parent, false);
        // Each new holder gets its own watcher, so pending updates of different holders never
        // share a slot.
        return new ListItemViewHolder(v, new CustomEditTextListener());
    }


    /**
     * One instance per view holder, reused as the holder is recycled; position and holder are
     * rewritten on every bind, and pendingAmountUpdate holds the update posted but not yet run.
     */
    class CustomEditTextListener implements TextWatcher {
        final StockArqRecommSubmitAdapter adapter = StockArqRecommSubmitAdapter.this;
        public int position;
        public ListItemViewHolder holder;
        private Runnable pendingAmountUpdate;

        private CustomEditTextListener() {
        }

        public void updatePosition(int position, ListItemViewHolder holder) {
            // An update still pending for the row bound before is applied now, while the watcher
            // still points at that row.
            if (this.position != position && pendingAmountUpdate != null) {
                handler.removeCallbacks(pendingAmountUpdate);
                pendingAmountUpdate.run();
                pendingAmountUpdate = null;
            }
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Edits at a position no longer in the list are ignored and schedule nothing.
            if (ObjectUtils.indexExists(list, position)) {
                StockArqAmountUpdater stockArqAmountUpdater = new StockArqAmountUpdater(this, charSequence);
                // Debounce amount edits: drop the previously scheduled update before posting a new one
                handler.removeCallbacks(pendingAmountUpdate);
                pendingAmountUpdate = stockArqAmountUpdater;
                // Each keystroke restarts the 1500 ms wait: typing 1, 0, 0 within that time leaves
                // only the update carrying "100" to run.
                handler.postDelayed(stockArqAmountUpdater, 1500);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public CustomEditTextListener customEditTextListener;
        @BindView(R.id.chk_arq)
        CheckBox chkArq;
        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;
        @BindView(R.id.txt_ltp_before_decimal)
        TextView txtLtpBeforeDecimal;
        @BindView(R.id.txt_ltp_after_decimal)
        TextView txtLtpAfterDecimal;
        @BindView(R.id.ll_ltp)
        LinearLayout llLtp;
        @BindView(R.id.edt_amount)
        EditText edtAmount;
        @BindView(R.id.txt_qty)
        TextView txtQty;
        @BindView(R.id.txt_allocation)
        CustomTextView txtAllocation;

        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;
            // The watcher is attached once here, for the life of the holder.
            edtAmount.addTextChangedListener(this.customEditTextListener);
            // setFilters replaces any input filters the layout declared, leaving only this price
            // filter on the amount field.
            InputFilter lengthfilter = ApplicationUtils.inputPriceFilter(8, 2);
            edtAmount.setFilters(new InputFilter[]{lengthfilter});
        }
    }

}
