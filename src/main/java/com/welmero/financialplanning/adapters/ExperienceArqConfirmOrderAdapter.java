/*
 * Shows a confirm-order list in a RecyclerView where each row is either an ArqScript or an
 * ArqValues item, and lets the user change the row's exchange, order type and price.
 * onCreateViewHolder builds each holder with its own price TextWatcher and its own spinner
 * adapters over the shared exchange and order-type lists. onBindViewHolder fills the row from its
 * item, points the watcher at the current position, and replaces the spinner listeners so that
 * choices are written back into that item. Price edits are debounced on one shared Handler: each
 * change reschedules a task 500 ms later and cancels the one still pending.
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
import com.welmero.financialplanning.proguardExcluded.models.ArqParent;
import com.welmero.financialplanning.proguardExcluded.models.ArqScript;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class ExperienceArqConfirmOrderAdapter extends RecyclerView.Adapter<ExperienceArqConfirmOrderAdapter.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "ExperienceArqConfirmOrderAdapter";
    /**
     * Row items; only entries that are an ArqScript or an ArqValues are bound, and any other entry
     * leaves the row's views untouched.
     */
    ArrayList<ArqParent> list = new ArrayList<>();
    private Context context;
    /**
     * Shared by every row's text watcher to delay the price tasks; a Handler built with no
     * arguments posts to the looper of the thread that creates the adapter.
     */
    private Handler handler = new Handler();
    private List<Info> exchange = new ArrayList<>();
    private List<Info> orderType = new ArrayList<>();

    /**
     * Keeps the given lists themselves, not copies. list must be non-null, because getItemCount
     * calls size on it directly.
     */
    public ExperienceArqConfirmOrderAdapter(Activity context, ArrayList<ArqParent> list, List<Info> exchangeList, List<Info> orderTypeList) {
        this.list = list;
        this.context = context;
        this.exchange = exchangeList;
        this.orderType = orderTypeList;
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
    public void onBindViewHolder(final ListItemViewHolder holder, int position) {
        // A position outside list binds nothing, so the recycled row keeps whatever it showed
        // before.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            if (list.get(position) instanceof ArqScript) {
                final ArqScript arqScript = ((ArqScript) list.get(position));

                if (ObjectUtils.isNotNull(arqScript)) {
                    // Rows alternate by position: 0, 2 and 4 get grey_200, while 1, 3 and 5 get
                    // white, so the stripe follows the list position and not the item.
                    if (position % 2 == 0)
                        AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
                    else
                        AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);

                    ApplicationUtils.setMarquee(holder.txtScripName);
                    // One watcher is reused across every bind of this holder, so it must learn the
                    // new position before any edit; otherwise text typed into a recycled row would
                    // be scheduled against the row's earlier index.
                    holder.customEditTextListener.updatePosition(position, holder);

                    // Scrip name, price and series are written only when the item has a non-empty
                    // value for them.
                    if (!TextUtils.isEmpty(arqScript.getARQ_tScripName())) {
                        holder.txtScripName.setText(arqScript.getARQ_tScripName().trim());
                    }
                    if (!TextUtils.isEmpty(arqScript.getLastTradePrice())) {
                        // The price is shown in two views: the whole part followed by "." and the
                        // fractional part. For scripts both parts are taken from the two-decimal
                        // form of the price.
                        holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), false) + ".");
                        holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(ObjectUtils.get2DecimalString(arqScript.getLastTradePrice().trim()), true));
                    }
                    if (!TextUtils.isEmpty(arqScript.getsSeries())) {
                        holder.txtSeries.setText(arqScript.getsSeries().trim());
                    }

                    // These three fields are always overwritten, whether or not the item has
                    // values for them.
                    holder.txtQty.setText(String.valueOf(arqScript.getQuantity()));
                    holder.txtProductType.setText(arqScript.getProductType());
                    holder.txtAction.setText(arqScript.getAction());
                    // Moves the spinner to the index that getSpinnerItemIndex finds for the
                    // trimmed exchange text in this holder's spinner adapter.
                    if (!TextUtils.isEmpty(arqScript.getExchange())) {
                        holder.spinnerExchange.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerExchange, arqScript.getExchange().trim()));
                    }

                    if (!TextUtils.isEmpty(arqScript.getOrderType())) {
                        holder.spinnerOrderType.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerOrderType, arqScript.getOrderType().trim()));
                    }

                    // A new listener replaces the one from any earlier bind of this holder, so
                    // selections are written into the item bound now; it captures arqScript and
                    // holder for that purpose.
                    holder.spinnerExchange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Info selectedItem = (Info) parent.getAdapter().getItem(position);
                            if (ObjectUtils.isNotNull(selectedItem)) {
                                arqScript.setExchange(selectedItem.toString());

                                // The series follows the chosen exchange: "NSE" in any letter case
                                // picks the NSE series, and every other value, for example "BSE",
                                // picks the BSE series. The row's series text is then updated to
                                // match.
                                if (arqScript.getExchange().equalsIgnoreCase("NSE")) {
                                    arqScript.setsSeries(arqScript.getNseSeries());
                                } else {
                                    arqScript.setsSeries(arqScript.getBseSeries());
                                }

                                holder.txtSeries.setText(arqScript.getsSeries());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    holder.spinnerOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Info selectedItem = (Info) parent.getAdapter().getItem(position);
                            if (ObjectUtils.isNotNull(selectedItem)) {
                                // An order type with id 1 disables the price field, and any other
                                // id enables it; the choice's text is then stored as the item's
                                // order type.
                                if (selectedItem.getId() == 1) {
                                    holder.edtPrice.setEnabled(false);
                                } else {
                                    holder.edtPrice.setEnabled(true);
                                }
                                arqScript.setOrderType(selectedItem.toString());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }

            } else if (list.get(position) instanceof ArqValues) {
                // Binds the row the same way as the ArqScript branch, but takes the title from the
                // scheme name.
                final ArqValues arqValues = ((ArqValues) list.get(position));
                if (ObjectUtils.isNotNull(arqValues)) {
                    if (position % 2 == 0)
                        AppUiHelper.setBackgroundColorFromLinear(R.color.grey_200, holder.llData);
                    else
                        AppUiHelper.setBackgroundColorFromLinear(R.color.white, holder.llData);

                    ApplicationUtils.setMarquee(holder.txtScripName);
                    holder.customEditTextListener.updatePosition(position, holder);

                    if (!TextUtils.isEmpty(arqValues.getSchemeName())) {
                        holder.txtScripName.setText(arqValues.getSchemeName().trim());
                    }
                    if (!TextUtils.isEmpty(arqValues.getLastTradePrice())) {
                        // Unlike the script branch, the trimmed price is split as received and is
                        // not first reformatted to two decimals.
                        holder.txtLtpBeforeDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(arqValues.getLastTradePrice().trim(), false) + ".");
                        holder.txtLtpAfterDecimal.setText(ApplicationUtils.splitDecimalPlacesValues(arqValues.getLastTradePrice().trim(), true));
                    }
                    if (!TextUtils.isEmpty(arqValues.getsSeries())) {
                        holder.txtSeries.setText(arqValues.getsSeries().trim());
                    }

                    holder.txtQty.setText(String.valueOf(arqValues.getQuantity()));
                    holder.txtProductType.setText(arqValues.getProductType());
                    holder.txtAction.setText(arqValues.getAction());
                    if (!TextUtils.isEmpty(arqValues.getExchange())) {
                        holder.spinnerExchange.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerExchange, arqValues.getExchange().trim()));
                    }

                    if (!TextUtils.isEmpty(arqValues.getOrderType())) {
                        holder.spinnerOrderType.setSelection(ApplicationUtils.getSpinnerItemIndex(holder.spinnerOrderType, arqValues.getOrderType().trim()));
                    }

                    // Same exchange and order-type handling as for scripts, but the choices are
                    // written into arqValues.
                    holder.spinnerExchange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Info selectedItem = (Info) parent.getAdapter().getItem(position);
                            if (ObjectUtils.isNotNull(selectedItem)) {
                                arqValues.setExchange(selectedItem.toString());
                                if (arqValues.getExchange().equalsIgnoreCase("NSE")) {
                                    arqValues.setsSeries(arqValues.getNseSeries());
                                } else {
                                    arqValues.setsSeries(arqValues.getBseSeries());
                                }
                                holder.txtSeries.setText(arqValues.getsSeries());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });

                    holder.spinnerOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Info selectedItem = (Info) parent.getAdapter().getItem(position);
                            if (ObjectUtils.isNotNull(selectedItem)) {
                                if (selectedItem.getId() == 1) {
                                    holder.edtPrice.setEnabled(false);
                                } else {
                                    holder.edtPrice.setEnabled(true);
                                }
                                arqValues.setOrderType(selectedItem.toString());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every holder gets its own watcher and its own pair of ArrayAdapters. Those adapters wrap
        // the shared exchange and orderType lists, so all rows offer the same entries.
        return new ListItemViewHolder(AppUiHelper.inflateView(parent, R.layout.layout_stock_arq_order_confirm, parent, false),
                new CustomEditTextListener(),
                new ArrayAdapter<Info>(context, R.layout.spinner_item_for_adapter_view, exchange),
                new ArrayAdapter<Info>(context, R.layout.spinner_item_for_adapter_view, orderType));
    }

    /**
     * One instance per holder, attached to its price field. Its fields are public so the price
     * tasks, which receive this listener, can read the current position and holder.
     */
    class CustomEditTextListener implements TextWatcher {
        /**
         * Lets the price tasks reach the adapter that owns this listener.
         */
        public final ExperienceArqConfirmOrderAdapter adapter = ExperienceArqConfirmOrderAdapter.this;
        public int position;
        public ListItemViewHolder holder;
        /**
         * Holds the last task posted by each callback, so the next call can remove it before it
         * runs.
         */
        private Runnable pendingSetTask;
        private Runnable pendingUpdateTask;

        private CustomEditTextListener() {
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // For each change, a set task built from this callback's CharSequence is posted 500 ms
            // out, after removing any set task still waiting. Three keystrokes typed within 500 ms
            // therefore leave one task, which runs 500 ms after the third keystroke.
            if (ObjectUtils.indexExists(list, position)) {
                ConfirmOrderPriceSetTask task = new ConfirmOrderPriceSetTask(this, s);
                if (pendingSetTask != null) {
                    handler.removeCallbacks(pendingSetTask);
                }
                pendingSetTask = task;
                handler.postDelayed(task, 500);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Uses the same debounce for update tasks. Each kind removes only its own pending
            // task, so one set task and one update task can be waiting at the same time.
            if (ObjectUtils.indexExists(list, position)) {
                ConfirmOrderPriceUpdateTask task = new ConfirmOrderPriceUpdateTask(this, s);
                if (pendingUpdateTask != null) {
                    handler.removeCallbacks(pendingUpdateTask);
                }
                pendingUpdateTask = task;
                handler.postDelayed(task, 500);
            }

        }

        /**
         * Called on every bind, so the watcher's position and holder describe the row currently
         * shown.
         */
        public void updatePosition(int position, ListItemViewHolder holder) {
            this.position = position;
            this.holder = holder;
        }
    }

    /**
     * The annotated fields are filled by ButterKnife from the row layout and stay null until bind
     * runs.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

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

        public CustomEditTextListener customEditTextListener;

        public ListItemViewHolder(View itemView, final CustomEditTextListener customEditTextListener, ArrayAdapter<Info> exchangeSpinnerAdapter, ArrayAdapter<Info> orderTypeSpinnerAdapter) {
            super(itemView);
            // Must come before the calls below, which use edtPrice and both spinners.
            ButterKnife.bind(this, itemView);
            this.customEditTextListener = customEditTextListener;

            // The watcher is attached only here, once per holder, so rebinding never stacks
            // watchers; updatePosition moves it to the new row instead.
            edtPrice.addTextChangedListener(customEditTextListener);
            // The spinner adapters are set once; binding only changes the selection.
            spinnerExchange.setAdapter(exchangeSpinnerAdapter);
            spinnerOrderType.setAdapter(orderTypeSpinnerAdapter);
        }

    }
}
