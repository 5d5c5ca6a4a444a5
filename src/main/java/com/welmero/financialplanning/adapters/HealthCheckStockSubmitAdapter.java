/*
 * Shows stock health-check items as editable rows. Each row has a checkbox, the symbol, the score,
 * the holdings count, the last trade price split at the decimal point, and a sell-quantity field.
 * Each holder is created with its own text watcher, and every bind points that watcher at the
 * current position and holder. When the quantity text changes for a position still in the list,
 * the watcher builds an updater with the new text. It posts that updater to run 500 ms later on
 * the adapter's handler. Checkbox changes go to a listener built for the bound item.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.viewInterfaces.HealthCheckStockRebalanceView;

import java.util.ArrayList;

public class HealthCheckStockSubmitAdapter extends RecyclerView.Adapter<HealthCheckStockSubmitAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "HealthCheckStockSubmitAdapter";

    /*Views*/

    HealthCheckStockRebalanceView view;

    private Context context;
    /**
     * The no-argument `Handler` attaches to the Looper of the thread that constructs the adapter,
     * so posted quantity updaters run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * The constructor replaces this empty list with the caller's list; the rows and their checked
     * state and quantities live in those item objects.
     */
    ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> list = new ArrayList<>();

    public HealthCheckStockSubmitAdapter(Activity context, ArrayList<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> list, HealthCheckStockRebalanceView view) {
        this.context = context;
        this.list = list;
        this.view = view;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int position) {

        // Nothing is bound when the list is null or the position is outside it.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)){
            final ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item item =
                    list.get(position);

            if (ObjectUtils.isNotNull(item)){

                ApplicationUtils.setMarquee(holder.txtScripName);
                // The watcher is repointed before any `setText` on the quantity field below. The
                // text changes made during this bind therefore reach the watcher with this row's
                // position rather than the recycled one.
                holder.customEditTextListener.updatePosition(position, holder);

                holder.chkArq.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        if (item.isChecked()){
                            holder.chkArq.setChecked(true);
                            item.setQuantity(0);
                            holder.edtSellQuantity.setText(String.valueOf(item.getQuantity()));
                        } else {
                            holder.chkArq.setChecked(false);
                            item.setQuantity(0);
                            holder.edtSellQuantity.setText(String.valueOf(item.getQuantity()));
                        }
                    }
                });

                // A `CompoundButton` keeps a single check-change listener, so this one, built for
                // the current item, is the one that receives later toggles.
                holder.chkArq.setOnCheckedChangeListener(new HealthScoreCheckListener(item));

                // The listener is already attached here, so restoring the item's state fires it
                // when the recycled checkbox was in the opposite state.
                if (item.isChecked()){
                    holder.chkArq.setChecked(true);
                } else {
                    holder.chkArq.setChecked(false);
                }

                if (!TextUtils.isEmpty(item.getsSymbol())) {
                    holder.txtScripName.setText(item.getsSymbol().trim());
                }
                // An empty score clears the view; without this, a recycled row would still show
                // the previous stock's score.
                if (!TextUtils.isEmpty(item.getScore())) {
                    holder.txtArqScore.setText(
                            String.valueOf(
                                    MathUtils.roundUp(
                                            ObjectUtils.getFloatFromString(item.getScore())))
                    );
                } else {
                    holder.txtArqScore.setText("");
                }
                if (!TextUtils.isEmpty(item.getAngelHolding())){
                    // The holding is cast to int, dropping any fraction, and shown with an "AH: "
                    // prefix. For example, a parsed 12.0 shows as "AH: 12". The item's quantity is
                    // shown only for a positive holding on a checked item; otherwise the field
                    // shows "0".
                    int qty = (int) ObjectUtils.getFloatFromString(item.getAngelHolding());
                    holder.txtAngelHoldings.setText(AppUiHelper.newStringBuilderWith("AH: ").append(String.valueOf(qty)).toString());
                    if (qty > 0 && item.isChecked()){
                        holder.edtSellQuantity.setText(String.valueOf(item.getQuantity()));
                    } else {
                        holder.edtSellQuantity.setText("0");
                    }
                } else {
                    // Missing holdings blank the label and reset the sell quantity to "0".
                    holder.txtAngelHoldings.setText("");
                    holder.edtSellQuantity.setText("0");
                }
                if (!TextUtils.isEmpty(item.getLastTradePrice())) {
                    // The integer part and the fraction both come from the price's two-decimal
                    // form, each in its own view.
                    holder.txtLtpBeforeDecimal.setText(
                            ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(item.getLastTradePrice().trim()), false) + ".");
                    holder.txtLtpAfterDecimal.setText(
                            ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(item.getLastTradePrice().trim()), true));
                } else {
                    // Both halves are cleared together, so no stale price from a recycled row
                    // remains.
                    holder.txtLtpBeforeDecimal.setText("");
                    holder.txtLtpAfterDecimal.setText("");
                }
            }

        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View itemView = AppUiHelper
                .inflateView(parent, R.layout.layout_health_check_stock_submit, parent, false);

        // A new watcher per holder keeps the watchers separate. Each one follows only the row its
        // holder is currently bound to.
        return new ListItemViewHolder(itemView, new CustomEditTextListener());
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.edt_sell_quantity)
        EditText edtSellQuantity;
        @BindView(R.id.txt_arq_score)
        CustomTextView txtArqScore;
        @BindView(R.id.txt_angel_holdings)
        TextView txtAngelHoldings;
        @BindView(R.id.ll_data)
        LinearLayout llData;

        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(@NonNull View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;

            // The watcher is attached once, at creation. Binding never adds another one and only
            // updates its position and holder.
            edtSellQuantity.addTextChangedListener(customEditTextListener);
        }
    }

    /**
     * Reacts to edits in a row's sell-quantity field, using the position and holder last set by
     * `updatePosition`.
     */
    class CustomEditTextListener implements TextWatcher {
        final HealthCheckStockSubmitAdapter adapter = HealthCheckStockSubmitAdapter.this;

        public int position;
        public ListItemViewHolder holder;

        private CustomEditTextListener() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            // Edits on a position no longer in the list are ignored, so no updater is posted for
            // it.
            if (ObjectUtils.indexExists(list, position)) {
                HealthCheckQuantityUpdater healthCheckQuantityUpdater = new HealthCheckQuantityUpdater(this, charSequence);
                handler.removeCallbacks(healthCheckQuantityUpdater);
                // The updater carries this watcher and the text at this moment, and runs 500 ms
                // after the edit.
                handler.postDelayed(healthCheckQuantityUpdater, 500);
            }
        }

        /**
         * This is called on every bind. Until it runs, the defaults are position 0 and a null
         * holder.
         */
        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }
}
