/*
 * Lists the items to sell, one row each, with name, last traded price, held quantity and a
 * quantity field, all taken from the list passed in. Each holder owns one text watcher, created
 * with it in onCreateViewHolder, and every bind tells that watcher which position and holder it
 * now serves. Typing is debounced on a Handler tied to the thread that built the adapter: each
 * change cancels the pending quantity update and posts a new one a second later, so only the last
 * edit in a burst runs.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class ArqPortfolioStockToSellAdapter extends RecyclerView.Adapter<ArqPortfolioStockToSellAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "ArqPortfolioStockToSell";
    ArrayList<ArqPortfolioItem> arqPortfolioItemsList;
    private Context context;
    /**
     * The no-argument Handler binds to the current thread's Looper, so the adapter must be built
     * on a thread that has one.
     */
    private Handler handler = new Handler();


    public ArqPortfolioStockToSellAdapter(Activity mainActivity, ArrayList<ArqPortfolioItem> list) {

        this.arqPortfolioItemsList = list;
        this.context = mainActivity;
    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view = AppUiHelper.inflateView(parent, R.layout.layout_arq_portfolio_next_sell_adapter, parent, false);
        // Each holder gets its own watcher instance, so recycling a holder reuses that watcher and
        // only its position and holder are updated.
        return new ListItemViewHolder(view, new CustomEditTextListener());
    }


    /**
     * Text watcher for the quantity field. Only onTextChanged acts; the other two callbacks are
     * empty.
     */
    class CustomEditTextListener implements TextWatcher {
        public final ArqPortfolioStockToSellAdapter adapter = ArqPortfolioStockToSellAdapter.this;
        public ListItemViewHolder holder;
        public int position;
        /**
         * The update most recently posted. It is kept so that the next change can cancel it before
         * it fires.
         */
        private ArqPortfolioQtyUpdater pendingQtyUpdater;

        private CustomEditTextListener() {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Changes are ignored while the stored position is outside the list, for example
            // before the first bind.
            if (ObjectUtils.indexExists(arqPortfolioItemsList, position)) {
                ArqPortfolioQtyUpdater arqPortfolioQtyUpdater =
                        new ArqPortfolioQtyUpdater(this, s);

                // Cancelling the previous runnable before posting means that edits less than 1000
                // ms apart collapse into one update, built from the latest text.
                handler.removeCallbacks(pendingQtyUpdater);
                pendingQtyUpdater = arqPortfolioQtyUpdater;
                handler.postDelayed(arqPortfolioQtyUpdater, 1000);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }

        /**
         * Must be called on every bind before the field's text is set, so that the resulting text
         * change is attributed to the new item.
         */
        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }


    @Override
    public int getItemCount() {
        return arqPortfolioItemsList.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        if (ObjectUtils.isNotNull(arqPortfolioItemsList) && ObjectUtils.indexExists(arqPortfolioItemsList, position)) {

            final ArqPortfolioItem arqPortfolioItem = arqPortfolioItemsList.get(position);
            // The watcher is repointed before setText below, because setText fires onTextChanged
            // and would otherwise post an update for the holder's previous position.
            holder.customEditTextListener.updatePosition(position, holder);
            holder.txtScripName.setText(arqPortfolioItem.getCoName());
            holder.txtLtpBeforeDecimal.setText(ObjectUtils.get2DecimalString(arqPortfolioItem.getLastTradePrice()));
            holder.txtAngelHolding.setText(AppUiHelper.newStringBuilderWith("AH:").append(arqPortfolioItem.getAngelQty()).toString());
            // This sets the field to the held quantity. Through the watcher it also schedules an
            // update one second after each bind.
            holder.edtQty.setText(arqPortfolioItem.getAngelQty());
            // A new listener is attached for this item before setChecked is called, so the
            // check-state change below reaches the current item's listener, not the one left from
            // a recycled row.
            holder.chkArq.setOnCheckedChangeListener(new ArqPortfolioCheckListener(arqPortfolioItem));

            // Every row hides the checkbox and disables quantity entry, so the field only shows
            // the held quantity.
            holder.chkArq.setVisibility(View.GONE);
            holder.edtQty.setEnabled(false);


            if (arqPortfolioItem.isChecked()) {
                holder.chkArq.setChecked(true);
            } else {
                holder.chkArq.setChecked(false);
            }
        }


    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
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
        @BindView(R.id.edt_qty)
        EditText edtQty;
        @BindView(R.id.txt_angel_holding)
        TextView txtAngelHolding;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        /**
         * The watcher created alongside this holder and registered on its quantity field.
         */
        public CustomEditTextListener customEditTextListener;


        public ListItemViewHolder(final View itemView, CustomEditTextListener customEditTextListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;
            edtQty.addTextChangedListener(customEditTextListener);


        }
    }
}
