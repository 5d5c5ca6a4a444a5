/*
 * Shows recommended stock orders as editable rows before they are confirmed, and writes the user's
 * choices back into the same recommendation items the caller passed in. onCreateViewHolder gives
 * each row holder its own price-text watcher and its own spinner adapters over the shared exchange
 * and order-type lists. onBindViewHolder first points the watcher at the current position and
 * holder, then fills the views. It also installs fresh spinner listeners that change the item's
 * exchange, series and order type. Price edits are debounced on one shared Handler: each change
 * cancels the watcher's pending StockArqPriceUpdater and schedules a new one 1.5 s later.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationItem;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HelperInterface by returning the ApplicationHelper singleton. Every row is built from
 * the same layout, so viewType is ignored.
 */
public class StockArqConfirmOrderAdapter extends RecyclerView.Adapter<StockArqConfirmOrderAdapter.ListItemViewHolder> implements HelperInterface {


    /**
     * The caller's list reference is kept, not rebuilt. Changes made here to its items, through
     * the spinner listeners, are visible to whoever holds the list.
     */
    ArrayList<StockArqRecommendationItem> list = new ArrayList<>();
    private Context context;
    private Handler handler = new Handler();//handler to hold the calls to update the order value
    private static final String TAG = "StockArqConfirmOrderAdapter";
    /**
     * Backing data for every exchange spinner. Each holder wraps this same list in its own
     * ArrayAdapter.
     */
    private List<Info> exchange = new ArrayList<>();
    /**
     * Backing data for every order-type spinner. It is shared in the same way as exchange.
     */
    private List<Info> orderType = new ArrayList<>();

    public StockArqConfirmOrderAdapter(Activity activity, ArrayList<StockArqRecommendationItem> list, List<Info> exchange, List<Info> orderTypes) {
        this.list = list;
        // The activity doubles as the Context used for string lookups and the spinner adapters.
        this.context = activity;
        this.exchange = exchange;
        this.orderType = orderTypes;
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
            // Positions outside the list, or null items, leave the reused row showing whatever it
            // held before.
            if (ObjectUtils.isNotNull(this.list) && ObjectUtils.indexExists(this.list, position)) {
                recommendation = this.list.get(position);
                if (ObjectUtils.isNotNull(recommendation)) {
                    // Alternating shading by position: row 0 is grey, row 1 white, row 2 grey, and
                    // so on.
                    if (position % 2 == 0) {
                        AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
                    } else {
                        AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);
                    }

                    // Each holder gets one text watcher when it is created. Holders are reused for
                    // other rows, so the watcher must be given the current position and holder on
                    // every bind, before edtPrice.setText below fires it.
                    holder.customEditTextListener.updatePosition(position, holder);

                    // The spinner is preselected from the item's trimmed order type. The price box
                    // is filled only when that type is LIMIT (any case) and the price is above
                    // zero. A LIMIT item with price 0, or any other type, gets an empty box. Every
                    // setText here triggers the watcher, which by now targets this row.
                    if (!TextUtils.isEmpty(recommendation.getOrderType())) {
                        holder.spinnerOrderType.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerOrderType, recommendation.getOrderType().trim()));
                        if (recommendation.getOrderType().trim().equalsIgnoreCase("LIMIT")) {
                            if (recommendation.getPrice() > 0)
                                holder.edtPrice.setText(String.valueOf(recommendation.getPrice()));
                            else
                                holder.edtPrice.setText("");
                        } else
                            holder.edtPrice.setText("");
                    } else {
                        holder.edtPrice.setText("");
                    }

                    ApplicationUtils.setMarquee(holder.txtScripName);

                    // Empty values are written as "" explicitly, so a recycled row never keeps the
                    // previous row's text.
                    if (!TextUtils.isEmpty(recommendation.getARQ_tScripName())) {
                        holder.txtScripName.setText(recommendation.getARQ_tScripName().trim());
                    } else {
                        holder.txtScripName.setText("");
                    }



                    // The two-decimal form of the trimmed price is split in two. The first part
                    // gets a trailing "." appended here, and the second part fills the view after
                    // the point.
                    if (!TextUtils.isEmpty(recommendation.getLastTradePrice())) {
                        String ltpStringValue = ObjectUtils.get2DecimalString(recommendation.getLastTradePrice().trim());
                        holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ltpStringValue, false) + ".");
                        holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ltpStringValue, true));
                    } else {
                        holder.txtLtpBeforeDecimal.setText("");
                        holder.txtLtpAfterDecimal.setText("");
                    }


                    if (!TextUtils.isEmpty(recommendation.getsSeries())) {
                        holder.txtSeries.setText(recommendation.getsSeries().trim());
                    } else {
                        holder.txtSeries.setText("");
                    }
                    // Quantity is a number on the item, so it is shown through String.valueOf with
                    // no empty check.
                    holder.txtQty.setText(String.valueOf(recommendation.getQuantity()));

                    holder.txtProductType.setText(recommendation.getProductType());

                    holder.txtAction.setText(recommendation.getAction());

                    // Compared, ignoring case, with the localized sell heading. A match is
                    // coloured red; every other action gets the background colour.
                    if (recommendation.getAction().equalsIgnoreCase(context.getString(R.string.mf_drawer_heading_sell))) {
                        AppUiHelper.setTextColorFromCustomView(R.color.colorSellRed, holder.txtAction);
                    } else {
                        AppUiHelper.setTextColorFromCustomView(R.color.background_color, holder.txtAction);
                    }

                    // With no exchange on the item, the spinner keeps whatever selection it
                    // already had.
                    if (!TextUtils.isEmpty(recommendation.getExchange())) {
                        holder.spinnerExchange.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerExchange, recommendation.getExchange().trim()));
                    }





                    // A new listener replaces the previous one on every bind, so it captures this
                    // bind's recommendation and holder.
                    holder.spinnerExchange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                        @Override
                        public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,
                                                   long arg3) {
                            // The selected Info's toString() becomes the item's exchange text.
                            Info info = (Info) arg0.getAdapter().getItem(arg2);
                            if (ObjectUtils.isNotNull(info)) {
                                recommendation.setExchange(info.toString());


                                // Only "NSE" (any case) takes the NSE series. Every other exchange
                                // name takes the BSE series, and the series view is refreshed to
                                // match.
                                if (recommendation.getExchange().equalsIgnoreCase("NSE")) {
                                    recommendation.setsSeries(recommendation.getNseSeries());
                                } else {
                                    recommendation.setsSeries(recommendation.getBseSeries());
                                }
                                holder.txtSeries.setText(recommendation.getsSeries());


                            }

                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> arg0) {


                        }


                    });


                    // Also replaced on every bind. The chosen entry decides whether a price can be
                    // typed, and its text becomes the item's order type.
                    holder.spinnerOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                            Info info = (Info) adapterView.getAdapter().getItem(i);
                            if (ObjectUtils.isNotNull(info)) {
                                // An entry with id 1 locks the price box. Any other id unlocks it
                                // and moves focus there for typing.
                                if (info.getId() == 1) {
                                    holder.edtPrice.setEnabled(false);
                                } else {
                                    holder.edtPrice.setEnabled(true);
                                    holder.edtPrice.requestFocus();
                                }
                                recommendation.setOrderType(info.toString());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {

                        }
                    });
                }
            }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout parameters but not attached, since
        // RecyclerView attaches it itself.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_stock_arq_order_confirm, parent, false);
        // Every holder gets a new watcher and new ArrayAdapters. The adapters wrap the same
        // exchange and orderType lists, so a change to those lists shows up in every row's
        // spinner.
        return new ListItemViewHolder(view, new CustomEditTextListener(), new ArrayAdapter<Info>(context, R.layout.spinner_item_for_adapter_view, exchange),
                new ArrayAdapter<Info>(context, R.layout.spinner_item_for_adapter_view, orderType));
    }

    /**
     * One instance per holder. It follows the holder as the holder is rebound to different rows,
     * through updatePosition.
     */
    class CustomEditTextListener implements TextWatcher {
        /**
         * Lets code holding only the watcher, such as the price updater built from it, reach this
         * adapter instance.
         */
        public final StockArqConfirmOrderAdapter adapter = StockArqConfirmOrderAdapter.this;
        public int position;
        public ListItemViewHolder holder;
        /**
         * The single update still waiting on the handler for this watcher, or null when none has
         * been scheduled.
         */
        private StockArqPriceUpdater priceSetter;

        private CustomEditTextListener() {
        }

        /**
         * Schedules a delayed price update when the price text changes
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text changes are ignored if the watcher's position is no longer a valid index into
            // list.
            if (ObjectUtils.indexExists(list, position)) {

                // Each change builds an updater from this watcher and the current text. It runs
                // 1.5 s later on the adapter's shared handler.
                //remove the call backs to start over again
                if (priceSetter != null)
                    handler.removeCallbacks(priceSetter);
                // The updater receives the CharSequence as it stands now, together with this
                // watcher and its position and holder.
                priceSetter = new StockArqPriceUpdater(this, s);

                // account for a small delay in input
                handler.postDelayed(priceSetter, 1500L);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        /**
         * Must be called on every bind before the price text is set. For example, if the holder
         * moves from row 3 to row 7 with an update pending, that update runs at once for row 3 and
         * only then does the position become 7. Rebinding the same position leaves the pending
         * update scheduled.
         */
        public void updatePosition(int position, ListItemViewHolder holder) {
            // An update still pending for the row bound before is applied now, while the watcher
            // still points at that row.
            if (this.position != position && priceSetter != null) {
                handler.removeCallbacks(priceSetter);
                priceSetter.run();
                priceSetter = null;
            }
            // Assigned only after the flush above, so the flushed update still sees the old row.
            this.position = position;
            this.holder = holder;
        }
    }

    /**
     * Its view fields are filled by ButterKnife.bind from the annotations, and the price watcher
     * is attached once, at creation.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        public CustomEditTextListener customEditTextListener;
        @BindView(R.id.txt_scrip_name)
        CustomTextView txtScripName;
        @BindView(R.id.txt_ltp_before_decimal)
        TextView txtLtpBeforeDecimal;
        @BindView(R.id.txt_ltp_after_decimal)
        TextView txtLtpAfterDecimal;
        @BindView(R.id.ll_ltp)
        LinearLayout llLtp;
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.edt_price)
        EditText edtPrice;
        @BindView(R.id.txt_qty)
        CustomTextView txtQty;
        @BindView(R.id.txt_series)
        CustomTextView txtSeries;
        @BindView(R.id.txt_action)
        CustomTextView txtAction;
        @BindView(R.id.txt_product_type)
        CustomTextView txtProductType;
        @BindView(R.id.spinner_exchange)
        Spinner spinnerExchange;
        @BindView(R.id.spinner_order_type)
        Spinner spinnerOrderType;

        /**
         * Binding must come first because every statement after it uses the bound views. The
         * watcher is attached before any bind, so the first setText in onBindViewHolder already
         * reaches it.
         */
        public ListItemViewHolder(View itemView, CustomEditTextListener customEditTextListener, ArrayAdapter<Info> exchangeAll, ArrayAdapter<Info> orderType) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;
            edtPrice.addTextChangedListener(customEditTextListener);

            spinnerExchange.setAdapter(exchangeAll);
            spinnerOrderType.setAdapter(orderType);

            // setFilters replaces any filters the layout declared on the price box with this
            // single price filter.
            InputFilter inputFilter = ApplicationUtils.inputPriceFilter(6, 2);
            edtPrice.setFilters(new InputFilter[]{inputFilter});//for dot(.) based input

        }
    }
}
