/*
 * Shows a list of OrderBook orders in a RecyclerView and starts the actions a row offers.
 * onBindViewHolder fills each row from its order: the exchange label from the exchange map,
 * quantities in lots or raw units, prices divided by the decimal locator, a reformatted timestamp,
 * the product name from the client's risk preferences, and a status that picks which action group
 * is visible. Tapping a row's cancel button stores its exchange label in the shared field type and
 * opens a confirmation dialog; its Yes listener receives the adapter, the dialog and the order.
 * callRefreshList turns an order into a JSON cancel request, and cancelSelectedOrder posts it
 * encrypted. generateScriptDetail builds script details from an order and opens BuySellActivity in
 * modify mode, reading type for its futures and options entries.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcel;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.orderStatus.OrderStatusFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBook;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reads the caller's list directly rather than a copy, and implements HelperInterface only through
 * getHelper.
 */
public class OrderBookAdapter extends RecyclerView.Adapter<OrderBookAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * Used to start BuySellActivity and then cast to Activity to finish the current screen, so it
     * must be an Activity.
     */
    Context context;
    View rowView;
    View contentView;
    /**
     * Starts empty. Each tap on a row's cancel button overwrites it with that row's exchange-name
     * text, leading spaces included. generateScriptDetail copies it into sType for futures and
     * options.
     */
    String type = "";
    /**
     * Replaced by the constructor argument. getItemCount calls size() on it without a null check,
     * so a null list must not be passed, even though onBindViewHolder checks for one.
     */
    private List<OrderBook> portfolioEquityResponseForAdapters = new ArrayList<>();
    /**
     * Keyed by the integer parsed from OrderBook.getExchange(). onBindViewHolder queries it
     * whenever an order's exchange parses to a non-zero id, so it must be non-null.
     */
    private HashMap<Integer, Exchange> exchangeMap;
    private static final String TAG = "OrderBookAdapter";
    /**
     * Supplies the Activity for the cancel dialog, and the progress views that callRefreshList
     * shows and hides.
     */
    OrderStatusFragment orderStatusFragment;

    public OrderBookAdapter(List<OrderBook> portfolioEquityResponseForAdapters, Context context, OrderStatusFragment orderStatusFragment, HashMap<Integer, Exchange> exchangeMap) {
        this.portfolioEquityResponseForAdapters = portfolioEquityResponseForAdapters;
        this.context = context;
        this.orderStatusFragment = orderStatusFragment;
        this.exchangeMap = exchangeMap;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent so it gets its layout params, but with attachToRoot false,
        // because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_order_book_details_v1, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter. Its view fields are filled by
     * the generated ViewBinding class.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.rl_bottom_equity)
        RelativeLayout rlBottomEquity;
        @BindView(R.id.txt_trading_symbol)
        TextView txtTradingSymbol;
        @BindView(R.id.txt_company_name)
        TextView txtCompanyName;

        @BindView(R.id.txt_exchange_name)
        TextView txtExchangeName;

        @BindView(R.id.txt_total_pending_qty)
        TextView txtTotalPendingQty;

        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_price_after_dot)
        TextView txtPriceAfterDot;

        @BindView(R.id.txt_disclosed_qty)
        TextView txtDisclosedQty;

        @BindView(R.id.txt_trigger_prize)
        TextView txtTriggerPrize;

        @BindView(R.id.txt_transaction_product_type)
        TextView txtTransactionProductType;
        @BindView(R.id.txt_transaction_product_type_small)
        TextView txtTransactionProductTypeSmall;

        @BindView(R.id.txt_order_type)
        TextView txtOrderType;
        @BindView(R.id.txt_order_validity)
        TextView txtOrderValidity;

        @BindView(R.id.txt_status)
        TextView txtStatus;
        @BindView(R.id.txt_api_status)
        TextView txtApiStatus;

        @BindView(R.id.txt_exchange_order_no)
        TextView txtExchangeOrderNo;

        @BindView(R.id.txt_client_order_no)
        TextView txtClientOrderNo;

        @BindView(R.id.txt_amo_order_no)
        TextView txtAmoOrderNo;

        @BindView(R.id.txt_date_and_time)
        TextView txtDateAndTime;


        @BindView(R.id.ll_btn_executed)
        LinearLayout llBtnExecuted;

        @BindView(R.id.ll_btn_pending)
        LinearLayout llBtnPending;
        @BindView(R.id.ll_btn_rejected)
        LinearLayout llBtnRejected;

        @BindView(R.id.txt_order_reason)
        TextView txtOrderRejectedReason;

        @BindView(R.id.txt_replace_order)
        CustomTextView txtReplaceOrderBtn;
        @BindView(R.id.txt_cancel_order)
        CustomTextView txtCancelOrderBtn;

        @BindView(R.id.txt_modify_order)
        CustomTextView txtModifyOrderBtn;
        @BindView(R.id.txt_stop_loss_order)
        CustomTextView txtStopLossOrderBtn;

        @BindView(R.id.btn_modify_order)
        LinearLayout btnModifyOrder;
        @BindView(R.id.btn_cancel_order)
        LinearLayout btnCancelOrder;

        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Binding runs here once per holder, before any bind reads the fields. A row layout
            // lacking one of the ids fails at this point.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {

        // One row per list entry, including null entries, which bind as rows left unchanged.
        return portfolioEquityResponseForAdapters.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        // A null list, an empty list or an out-of-range position leaves the holder untouched.
        // Every field below is written only when its value is present, so for any missing value a
        // recycled holder keeps the text of the row it showed before.
        if (portfolioEquityResponseForAdapters != null && portfolioEquityResponseForAdapters.size() > 0 && ObjectUtils.indexExists(portfolioEquityResponseForAdapters, position)) {

            final OrderBook orderBookItem = portfolioEquityResponseForAdapters.get(position);

            if (orderBookItem != null) {
                // Any exception while binding goes to StackTraceWriter and stops the rest of this
                // row, including the click listeners set at the end of the block.
                try {


                    // Lets a long company name scroll on a single line.
                    ApplicationUtils.setMarquee(holder.txtCompanyName);

                    if (orderBookItem.getCompanyName() != null && !TextUtils.isEmpty(orderBookItem.getCompanyName()))
                        holder.txtCompanyName.setText(orderBookItem.getCompanyName());

                    if (orderBookItem.getTradingSymbol() != null && !TextUtils.isEmpty(orderBookItem.getTradingSymbol())) {

                        holder.txtTradingSymbol.setText(orderBookItem.getTradingSymbol());
                        // The label is reset to two spaces first. An exchange id that is empty,
                        // zero or missing from the map then leaves it blank instead of showing a
                        // recycled value.
                        holder.txtExchangeName.setText("  ");
                        if (!TextUtils.isEmpty(orderBookItem.getExchange())) {
                            // A value that parses to 0 is treated as no exchange, and the map
                            // lookup is skipped.
                            Integer intExchangeID = ObjectUtils.getIntFromString(orderBookItem.getExchange().trim());
                            if (intExchangeID != 0 && exchangeMap.containsKey(intExchangeID)) {
                                Exchange exchangeObject = exchangeMap.get(intExchangeID);
                                if (exchangeObject != null && exchangeObject.getExchangeName() != null && exchangeObject.getExchangeName().trim().length() > 0) {

                                    // Keeps the text before the first space, else before the first
                                    // hyphen, else the whole name. For example, "ABC Cash" gives
                                    // "ABC", "ABC-EQ" gives "ABC", and "ABC" stays "ABC".
                                    String exchangeName = exchangeObject.getExchangeName().contains(" ") ? exchangeObject.getExchangeName().substring(0, exchangeObject.getExchangeName().indexOf(" ")) : exchangeObject.getExchangeName().contains("-") ? exchangeObject.getExchangeName().substring(0, exchangeObject.getExchangeName().indexOf("-")) : exchangeObject.getExchangeName();
                                    // Names containing Derivatives, Futures or NSECDS are shown in
                                    // full, and the company line is replaced by the order's expiry
                                    // date.
                                    if (exchangeObject.getExchangeName().contains("Derivatives") || exchangeObject.getExchangeName().contains("Futures") || exchangeObject.getExchangeName().contains("NSECDS")) {
                                        exchangeName = exchangeObject.getExchangeName();
                                        holder.txtCompanyName.setText(orderBookItem.getExpiryDate());
                                    }

                                    // The two leading spaces stay part of the text, and the cancel
                                    // button later copies this text, spaces included, into type.
                                    holder.txtExchangeName.setText("  " + exchangeName);
                                } else {
                                    holder.txtExchangeName.setText("");
                                }

                            }
                        }
                    }
                    if (orderBookItem.getTotalQuantity() != null && !TextUtils.isEmpty(orderBookItem.getTotalQuantity())) {

                        // Integer division of units by the market lot gives whole lots. Total
                        // "150", pending "50" and lot "50" show "3(1)". Both branches below
                        // overwrite this text.
                        int totalLots = ObjectUtils.getIntFromString(orderBookItem.getTotalQuantity()) / ObjectUtils.getIntFromString(orderBookItem.getMarketLot());
                        int pendingLots = ObjectUtils.getIntFromString(orderBookItem.getPendingQuantity()) / ObjectUtils.getIntFromString(orderBookItem.getMarketLot());
                        holder.txtTotalPendingQty.setText("" + totalLots + "(" + pendingLots + ")");
                    }

                    // Despite its name, this holds the trading-symbol text set above, and
                    // checkCurrencyExchange decides on that symbol.
                    String exchangeName = holder.txtTradingSymbol.getText().toString().trim();

                    // Orders on exchange "5", or with a currency symbol, show raw units; all
                    // others show lots. For example, on exchange "5", total "1000" and pending "0"
                    // show "1000(0)" with no division.
                    if (!ObjectUtils.checkCurrencyExchange(exchangeName) && !orderBookItem.getExchange().trim().equalsIgnoreCase("5")) {
                        int totalLots = ObjectUtils.getIntFromString(orderBookItem.getTotalQuantity()) / ObjectUtils.getIntFromString(orderBookItem.getMarketLot());
                        int pendingLots = ObjectUtils.getIntFromString(orderBookItem.getPendingQuantity()) / ObjectUtils.getIntFromString(orderBookItem.getMarketLot());
                        holder.txtTotalPendingQty.setText("" + totalLots + "(" + pendingLots + ")");

                        if (orderBookItem.getDisclosedQuantity() != null && !TextUtils.isEmpty(orderBookItem.getDisclosedQuantity())) {

                            // The disclosed quantity is converted to lots by the same integer
                            // division, so "75" with lot "50" shows "1".
                            int disQty = ObjectUtils.getIntFromString(orderBookItem.getDisclosedQuantity()) / ObjectUtils.getIntFromString(orderBookItem.getMarketLot());
                            holder.txtDisclosedQty.setText("" + disQty);
                        }
                    } else {
                        int totalLots = ObjectUtils.getIntFromString(orderBookItem.getTotalQuantity());
                        int pendingLots = ObjectUtils.getIntFromString(orderBookItem.getPendingQuantity());
                        holder.txtTotalPendingQty.setText("" + totalLots + "(" + pendingLots + ")");

                        if (orderBookItem.getDisclosedQuantity() != null && !TextUtils.isEmpty(orderBookItem.getDisclosedQuantity())) {

                            int disQty = ObjectUtils.getIntFromString(orderBookItem.getDisclosedQuantity());
                            holder.txtDisclosedQty.setText("" + disQty);
                        }
                    }

                    // Currency symbols get four decimal places and others two; both first divide
                    // the raw price by the decimal locator. For example, price "12345" with
                    // locator "100" gives 123.45, which is formatted and then split at the dot
                    // into whole and fractional parts.
                    if (ObjectUtils.checkCurrencyExchange(exchangeName)) {
                        if (orderBookItem.getPrice() != null && !TextUtils.isEmpty(orderBookItem.getPrice())) {

                            // The formatted string must contain a dot, because bhavPrice[1] is
                            // read. Without one the index fails, and the outer catch ends the
                            // bind.
                            String[] bhavPrice = ObjectUtils.get4DecimalString(new StringBuilder().append((ObjectUtils.getDoubleFromString(orderBookItem.getPrice()) / ObjectUtils.getIntFromString(orderBookItem.getDecimalLocator()))).toString()).split("\\.");
                            holder.txtPrice.setText(" " + bhavPrice[0] + ".");
                            holder.txtPriceAfterDot.setText("" + bhavPrice[1]);
                        }
                    } else {

                        if (orderBookItem.getPrice() != null && !TextUtils.isEmpty(orderBookItem.getPrice())) {

                            String[] bhavPrice = ObjectUtils.get2DecimalString(new StringBuilder().append((ObjectUtils.getDoubleFromString(orderBookItem.getPrice()) / ObjectUtils.getIntFromString(orderBookItem.getDecimalLocator()))).toString()).split("\\.");
                            holder.txtPrice.setText(" " + bhavPrice[0] + ".");
                            holder.txtPriceAfterDot.setText("" + bhavPrice[1]);
                        }

                    }

                    // The nest order number is what the exchange order number field shows.
                    if (orderBookItem.getNestOrderNumber() != null && !TextUtils.isEmpty(orderBookItem.getNestOrderNumber())) {

                        holder.txtExchangeOrderNo.setText(orderBookItem.getNestOrderNumber());
                    }

                    if (orderBookItem.getClientOrderNumber() != null && !TextUtils.isEmpty(orderBookItem.getClientOrderNumber())) {

                        holder.txtClientOrderNo.setText(orderBookItem.getClientOrderNumber());

                    }


                    if (orderBookItem.getExchangeTimestamp() != null && !TextUtils.isEmpty(orderBookItem.getExchangeTimestamp())) {

                        // The raw timestamp is set first so it stays on screen if the reformatting
                        // below fails.
                        holder.txtDateAndTime.setText(orderBookItem.getExchangeTimestamp());

                        try {
                            // Expects a date part and a time part separated by a space. A
                            // nine-character date such as DDMMMYYYY becomes DD MMM YYYY, and a
                            // time HHMMSS becomes HH:MM:SS, shown together as "DD MMM YYYY |
                            // HH:MM:SS". A timestamp with no space or with short parts throws; the
                            // exception is logged and the raw text stays.
                            String[] dateArray = orderBookItem.getExchangeTimestamp().split(" ");
                            StringBuilder finalDate = new StringBuilder(dateArray[0]);
                            finalDate.insert(2, " ");
                            finalDate.insert(6, " "); // there are two spaces

                            StringBuilder finalTime = new StringBuilder(dateArray[1]);
                            finalTime.insert(2, ':');
                            finalTime.insert(5, ':');

                            holder.txtDateAndTime.setText(finalDate + " | " + finalTime);

                        } catch (Exception ex) {
                            StackTraceWriter.printStackTrace(ex);
                        }
                    }

                    if (orderBookItem.getTriggerPrice() != null && !TextUtils.isEmpty(orderBookItem.getTriggerPrice())) {

                        holder.txtTriggerPrize.setText("" + orderBookItem.getTriggerPrice());
                        // The raw trigger price written just above is replaced by the scaled one.
                        // Trigger "10050" with locator "100" divides to 100.5 before
                        // get2DecimalString formats it.
                        holder.txtTriggerPrize.setText(ObjectUtils.get2DecimalString(new StringBuilder().append((ObjectUtils.getDoubleFromString(orderBookItem.getTriggerPrice()) / ObjectUtils.getIntFromString(orderBookItem.getDecimalLocator()))).toString()));
                    }

                    if (orderBookItem.getOrderType() != null && !TextUtils.isEmpty(orderBookItem.getOrderType())) {
                        // Lower-cased, then its first character is upper-cased, so "LIMIT" becomes
                        // "Limit".
                        String orderType = orderBookItem.getOrderType().toLowerCase();

                        orderType = orderType.substring(0, 1).toUpperCase() + orderType.substring(1).toLowerCase();

                        holder.txtOrderType.setText(orderType);

                    }
                    if (orderBookItem.getOrderValidity() != null && !TextUtils.isEmpty(orderBookItem.getOrderValidity())) {
                        holder.txtOrderValidity.setText(orderBookItem.getOrderValidity());
                    }


                    if (orderBookItem.getTransactionType() != null && !TextUtils.isEmpty(orderBookItem.getTransactionType())) {
                        // The product type is shown in parentheses for now and may be replaced by
                        // its risk-preference name below. Buy and sell get their own colours; any
                        // other value keeps the colour the recycled view already had.
                        holder.txtTransactionProductType.setText(orderBookItem.getTransactionType());

                        holder.txtTransactionProductTypeSmall.setText(" (" + orderBookItem.getProductType() + ")");
                        if (orderBookItem.getTransactionType().equalsIgnoreCase("buy"))
                            holder.txtTransactionProductType.setTextColor(Color.parseColor("#0A7EC4"));
                        else if (orderBookItem.getTransactionType().equalsIgnoreCase("sell"))
                            holder.txtTransactionProductType.setTextColor(Color.RED);
                    }


                    if (orderBookItem.getProductType() != null && !TextUtils.isEmpty(orderBookItem.getProductType())) {
                        boolean amoFlag = false;
                        ArrayList<String> getKeysforValue = new ArrayList<>();
                        HashMap<Object, Object> inputMap = new HashMap<>();
                        // Builds a map from risk-preference name to id for the order's exchange.
                        // The returned list must be non-null, because its size is read. A name
                        // that appears twice keeps the id of its last entry.
                        List<ClientRiskPreference> clientProductList = TradeLoginManager.getClientRiskPreferenceList(orderBookItem.getExchange());

                        if (clientProductList.size() > 0) {
                            int count = clientProductList.size();
                            for (int i = 0; i < count; i++) {
                                ClientRiskPreference crpItem = clientProductList.get(i);
                                inputMap.put(crpItem.getRiskPreference(), crpItem.getRiskPreferenceId());
                            }
                        }

                        // an "A" in the product type marks an after-market order
                        amoFlag = orderBookItem.getProductType().trim().contains("A") ? true : false;

                        // Compares each id with the product type after every "A" is removed.
                        // Product type "2A" and an entry named Delivery with id "2" give the
                        // amo_caps_text string followed by Delivery, in parentheses. Ids must be
                        // strings, or the cast fails and the outer catch ends the bind. HashMap
                        // order is unspecified, so if two names share an id, which name shows is
                        // not fixed.
                        for (Map.Entry<Object, Object> keyEntry : inputMap.entrySet()) {
                            if (((String) keyEntry.getValue()).equalsIgnoreCase(orderBookItem.getProductType().trim().replace("A", ""))) {
                                System.out.println((String) keyEntry.getKey());
                                if (amoFlag)
                                    holder.txtTransactionProductTypeSmall.setText(" (" + AppContext.getInstance().getString(R.string.amo_caps_text) + " " + keyEntry.getKey() + ")");
                                else
                                    holder.txtTransactionProductTypeSmall.setText(" (" + keyEntry.getKey() + ")");
                                // Stops at the first match, so the text is set once.
                                break;
                            }
                        }
                    }

                    if (orderBookItem.getAmoOrderNumber() != null && !TextUtils.isEmpty(orderBookItem.getAmoOrderNumber())) {

                        holder.txtAmoOrderNo.setText(orderBookItem.getAmoOrderNumber());
                    }
                    // The top section gets a new toggle listener on every bind, so it always
                    // refers to the holder's current row.
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new OrderBookToggleListener(this, holder));
                    // Status codes select the label, colour and action group. Codes 10, 11, 12 and
                    // 15 show the rejected group, 7 the executed group, 5 and 18 the pending
                    // group, and 3, 6 and 19 hide all three. Any other code, or a null status,
                    // leaves labels, colours and group visibility as the recycled view had them.
                    if (orderBookItem.getStatus() != null) {
                        // The main label is the same for 10, 11, 12 and 15; only the second status
                        // line differs.
                        if (orderBookItem.getStatus().equalsIgnoreCase("12")) {//rejected
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.frozen_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                            holder.llBtnRejected.setVisibility(View.VISIBLE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            // Sets the replace button's text to a fixed one-character string
                            // through Html.fromHtml.
                            holder.txtReplaceOrderBtn.setText(Html.fromHtml("b"));
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("11")) {//rejected

                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                            holder.llBtnRejected.setVisibility(View.VISIBLE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            holder.txtReplaceOrderBtn.setText(Html.fromHtml("b"));
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("15")) {//rejected

                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                            holder.llBtnRejected.setVisibility(View.VISIBLE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            holder.txtReplaceOrderBtn.setText(Html.fromHtml("b"));
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("10")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.rejected_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.oms_reject_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                            holder.llBtnRejected.setVisibility(View.VISIBLE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            holder.txtReplaceOrderBtn.setText(Html.fromHtml("b"));
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("7")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString((R.string.lf_executed)));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString((R.string.lf_executed)));
                            holder.txtStatus.setTextColor(Color.parseColor("#308213"));
                            holder.llBtnExecuted.setVisibility(View.VISIBLE);
                            holder.txtStopLossOrderBtn.setText(Html.fromHtml("N"));
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnPending.setVisibility(View.GONE);
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("5")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.pending_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.pending_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#f97057"));
                            holder.llBtnPending.setVisibility(View.VISIBLE);
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            holder.txtCancelOrderBtn.setText(Html.fromHtml("t"));
                            holder.txtModifyOrderBtn.setText(Html.fromHtml("I"));
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("3")) {
                            // This label is a literal, unlike the others, which come from string
                            // resources. The company line is replaced by the expiry date when
                            // there is one.
                            holder.txtStatus.setText("Forwarded");
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.oms_xmitted_text));

                            holder.txtStatus.setTextColor(Color.parseColor("#FA8258"));
                            if (orderBookItem.getExpiryDate() != null) {
                                holder.txtCompanyName.setText(orderBookItem.getExpiryDate());
                            }
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                        } else if (orderBookItem.getStatus().equalsIgnoreCase("6")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.cancelled_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.cancelled_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FF0000"));
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);

                        } else if (orderBookItem.getStatus().equalsIgnoreCase("19")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.amo_caps_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.amo_cancel_text));

                            holder.txtStatus.setTextColor(Color.parseColor("#FA8258"));

                            holder.llBtnPending.setVisibility(View.GONE);
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);

                        } else if (orderBookItem.getStatus().equalsIgnoreCase("18")) {
                            holder.txtStatus.setText(AppContext.getInstance().getString(R.string.amo_caps_text));
                            holder.txtApiStatus.setText(AppContext.getInstance().getString(R.string.amo_submitted_text));
                            holder.txtStatus.setTextColor(Color.parseColor("#FA8258"));
                            // A submitted AMO order shows the same pending group as status 5, with
                            // the same cancel and modify buttons.
                            holder.llBtnPending.setVisibility(View.VISIBLE);
                            holder.llBtnRejected.setVisibility(View.GONE);
                            holder.llBtnExecuted.setVisibility(View.GONE);
                            holder.txtCancelOrderBtn.setText(Html.fromHtml("t"));
                            holder.txtModifyOrderBtn.setText(Html.fromHtml("I"));

                        }
                    }


                    // The rejection reason is written for every status whenever it is non-null;
                    // its view sits in the rejected group.
                    if (orderBookItem.getRejectionrReason() != null)
                        holder.txtOrderRejectedReason.setText(orderBookItem.getRejectionrReason());

                    // Listeners are created on every bind with the current order, so a recycled
                    // holder never acts on the order it showed before. Each holds the adapter, the
                    // holder and that order.
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.llBtnExecuted, new OrderBookEditClickListener(this, orderBookItem, holder));
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.llBtnRejected, new OrderBookExchangeClickListener(this, holder,orderBookItem));

                    InstrumentationCallbacks.setOnClickListenerCalled(holder.btnModifyOrder, new OrderBookProductTypeClickListener(this, orderBookItem, holder));
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.btnCancelOrder, view -> {

                        // Copied at tap time, so type holds the label of the row tapped last;
                        // generateScriptDetail reads it.
                        type = holder.txtExchangeName.getText().toString();

                        showCancelOrderDialog(orderBookItem);
                    });
                } catch (Exception e) {
                    StackTraceWriter.printStackTrace(e);
                }
            }
        }
    }


    /**
     * Needs the fragment to be attached, since getActivity supplies both the dialog's owner and
     * the inflater. No dismisses through DialogDismissListener, and Yes hands the adapter, the
     * dialog and the order to OrderBookRefreshClickListener. The returned dialog is not used by
     * the caller here.
     */
    private Dialog showCancelOrderDialog(OrderBook orderVal) {

        final Dialog mdialog = new Dialog(orderStatusFragment.getActivity());

        LayoutInflater inflater = (LayoutInflater) orderStatusFragment.getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the root's XML layout params are not applied; the width is
        // set on the window below instead.
        View xmlLayout = inflater.inflate(R.layout.dialog_save_cancel_v2, null);

        TextView txt_message_text = xmlLayout.findViewById(R.id.txt_message_text);
        Button btnYes = xmlLayout.findViewById(R.id.btn_yes);
        Button btnCancel = xmlLayout.findViewById(R.id.btn_no);

        txt_message_text.setText(AppContext.getInstance().getString(R.string.are_you_sure_want_to_cancel_the_order_message));
        btnYes.setText(AppContext.getInstance().getString(R.string.lbl_yes));
        btnCancel.setText(AppContext.getInstance().getString(R.string.lbl_no));

        InstrumentationCallbacks.setOnClickListenerCalled(btnCancel, new DialogDismissListener(mdialog));
        InstrumentationCallbacks.setOnClickListenerCalled(btnYes, new OrderBookRefreshClickListener(this, mdialog, orderVal));

        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        mdialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        mdialog.setContentView(xmlLayout);
        // Called after setContentView; the window spans the full width and wraps its height.
        mdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mdialog.show();
        return mdialog;
    }

    /**
     * Shows both progress indicators first, then builds the cancel request from the order's fields
     * and sends it. If filling the JSON throws, the progress views are hidden and
     * cancelSelectedOrder still runs with the fields put before the failure.
     */
    public void callRefreshList(OrderBook orderBook) {
        orderStatusFragment.circularProgressWheel.setVisibility(View.VISIBLE);
        orderStatusFragment.showProgressCancel();

        JSONObject orderBookJsonObject = new JSONObject();
        try {
            // The party code and session id come from TradeLoginManager.
            orderBookJsonObject.put("angelID", TradeLoginManager.getPartyCode());
            orderBookJsonObject.put("sessionID", TradeLoginManager.getSessionId());
            orderBookJsonObject.put("exchange", orderBook.getExchange());
            orderBookJsonObject.put("symbol", orderBook.getSymbol());

            // Exchanges 1 and 3, or any non-null instrument, send an empty instrument. Only a null
            // instrument on another exchange leaves the key out.
            if (orderBook.getExchange().trim().equalsIgnoreCase("1") || orderBook.getExchange().trim().equalsIgnoreCase("3"))
                orderBookJsonObject.put("instrument", "");
            else if (orderBook.getInstrument() != null)
                orderBookJsonObject.put("instrument", "");

            orderBookJsonObject.put("tradingSymbol", orderBook.getTradingSymbol());
            orderBookJsonObject.put("series", orderBook.getSeries());
            // Expiry date and strike price are always sent empty, whatever the order holds.
            orderBookJsonObject.put("expiryDate", "");
            orderBookJsonObject.put("strikePrice", "");
            orderBookJsonObject.put("optionType", orderBook.getOptionType());
            // The client order number is sent as orderNumber; the nest order number goes as
            // exchangeOrderNumber further down.
            orderBookJsonObject.put("orderNumber", orderBook.getClientOrderNumber());

            // A trimmed, case-insensitive mapping: Limit is 1, Market is 2, SL_Limit or SL Limit
            // is 3, and any other text is 4. getOrderType must be non-null.
            if (orderBook.getOrderType().trim().equalsIgnoreCase("Limit")) {
                orderBookJsonObject.put("orderType", "1");


            } else if (orderBook.getOrderType().trim().equalsIgnoreCase("Market")) {
                orderBookJsonObject.put("orderType", "2");

            } else if (orderBook.getOrderType().trim().equalsIgnoreCase("SL_Limit") || orderBook.getOrderType().trim().equalsIgnoreCase("SL Limit")) {
                orderBookJsonObject.put("orderType", "3");
            } else {
                orderBookJsonObject.put("orderType", "4");
            }


            // Only "buy" maps to 1; sell and any other value map to 2.
            if (orderBook.getTransactionType().trim().equalsIgnoreCase("buy")) {
                orderBookJsonObject.put("tradeAction", "1");
            } else {
                orderBookJsonObject.put("tradeAction", "2");
            }


            // Quantities and prices go as stored in the order, not divided by the market lot or
            // decimal locator as they are on screen.
            orderBookJsonObject.put("quantity", orderBook.getTotalQuantity());
            orderBookJsonObject.put("disclosedQuantity", orderBook.getDisclosedQuantity());
            orderBookJsonObject.put("price", orderBook.getPrice());
            orderBookJsonObject.put("triggerPrice", orderBook.getTriggerPrice());

            // DAY ORDER is 1, GTD is 2, GTC is 3, and IOC or Immediate or cancel is 4. Any other
            // validity leaves orderValidity out of the request.
            if (orderBook.getOrderValidity().trim().equalsIgnoreCase("DAY ORDER")) {
                orderBookJsonObject.put("orderValidity", "1");
            } else if (orderBook.getOrderValidity().trim().equalsIgnoreCase("GTD")) {
                orderBookJsonObject.put("orderValidity", "2");
            } else if (orderBook.getOrderValidity().trim().equalsIgnoreCase("GTC")) {
                orderBookJsonObject.put("orderValidity", "3");
            } else if (orderBook.getOrderValidity().trim().equalsIgnoreCase("IOC") || orderBook.getOrderValidity().trim().equalsIgnoreCase("Immediate or cancel")) {
                orderBookJsonObject.put("orderValidity", "4");
            }

            orderBookJsonObject.put("gtd", orderBook.getGtd());
            orderBookJsonObject.put("productType", orderBook.getProductType());
            orderBookJsonObject.put("exchangeOrderNumber", orderBook.getNestOrderNumber());
            orderBookJsonObject.put("gatewayOrderNumber", orderBook.getGatewayOrderNumber());
            orderBookJsonObject.put("exchangeOrderTime", orderBook.getOrderEntryTime());
        } catch (Exception ex) {
            StackTraceWriter.printStackTrace(ex);
            orderStatusFragment.hideProgress();
            orderStatusFragment.hideProgressCancel();
        }


        // Runs even after the catch above.
        cancelSelectedOrder(orderBookJsonObject);
    }

    /**
     * Sends the JSON as an encrypted text body in a POST. Replies go to OrderBookResponseListener
     * and failures to OrderBookErrorListener, both holding this adapter.
     */
    public void cancelSelectedOrder(JSONObject searchJsonObject) {
        try {

            String cancelSelectedOrderUrl = "https://trading-api.example/Wealth/AEWealth.svc/cancelorder_v3";


            CustomVolleyPostRequestWithTextPlain jsonObjectRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST, cancelSelectedOrderUrl, EncryptDecryptUtils.getEncryptedService(searchJsonObject.toString(), true),
                    new OrderBookResponseListener(this), new OrderBookErrorListener(this));
            // Caching is off, so each cancel reaches the server.
            jsonObjectRequest.setShouldCache(false);
            // Volley's DefaultRetryPolicy with 30000 ms, one retry and multiplier 1.0. The first
            // attempt waits 30 s and the retry 60 s, because the timeout grows by itself times the
            // multiplier.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
            AppContext appContext = new AppContext();
            // The URL is passed as the tag to both calls, so requests under that tag are cleared
            // before this one is queued.
            appContext.cancelPendingRequests(cancelSelectedOrderUrl);
            appContext.addToRequestQueue(jsonObjectRequest, cancelSelectedOrderUrl);

        } catch (Exception ex) {
            // Failures here are only logged; the progress views shown by callRefreshList are not
            // hidden on this path.
            StackTraceWriter.printStackTrace(ex);
        }
    }


    @Override
    public ApplicationHelper getHelper() {
        // Returns the shared ApplicationHelper instance.
        return ApplicationHelper.getInstance();
    }


    /** A copy of the given order through its Parcelable form, for changes that must not reach a row's own order. */
    static OrderBook copyOf(OrderBook orderBook) {
        final Parcel parcel = Parcel.obtain();
        orderBook.writeToParcel(parcel, 0);
        // Reading must start where writing began, so the position is rewound to 0; otherwise the
        // reader would start past the written data.
        parcel.setDataPosition(0);
        final OrderBook copy = OrderBook.CREATOR.createFromParcel(parcel);
        // Returns the parcel to Android's pool once the copy has been read out of it.
        parcel.recycle();
        return copy;
    }

    /**
     * Needs a non-null exchange timestamp; split always yields at least one element, so
     * dateArray[0] exists even without a space. The method opens BuySellActivity in modify mode
     * with the order and finishes the current Activity.
     */
    public void generateScriptDetail(OrderBook orderBook) {

        ArrayList<ScriptDetails> scriptDtlsList = new ArrayList<>();
        String[] dateArray = orderBook.getExchangeTimestamp().split(" ");
        ScriptDetails scriptDetails = new ScriptDetails();

        // The price is rescaled on a copy, so a second tap on the same row does not divide the
        // row's price again.
        orderBook = copyOf(orderBook);
        // For example, price "12345" with locator "100" becomes "123.45" on the copy, which is
        // also the order passed to BuySellActivity.
        orderBook.setPrice(new StringBuilder().append(ObjectUtils.getDoubleFromString(orderBook.getPrice()) / ObjectUtils.getIntFromString(orderBook.getDecimalLocator())).toString());


        // Exchanges 1 and 3 build two entries, the first with sType NSE and the second with BSE.
        // The first is selected for exchange 1 and the second for exchange 3, and both carry the
        // row's own exchange as segment id.
        if (orderBook.getExchange().trim().equalsIgnoreCase("1") || orderBook.getExchange().trim().equalsIgnoreCase("3")) {
            scriptDetails.setExpiryDate("01 Jan 1980");
            // Replaces the fixed date just set with the date part of the exchange timestamp; each
            // entry below does the same.
            scriptDetails.setExpiryDate(dateArray[0]);


            if (orderBook.getExchange().trim().equalsIgnoreCase("1"))
                scriptDetails.setSelected(true);
            else
                scriptDetails.setSelected(false);

            scriptDetails.setnExpiryDate("0");
            scriptDetails.setnMarketSegmentId(orderBook.getExchange());
            // Cash entries carry a fixed price tick of 0.05 and a strike of 0.
            scriptDetails.setnPriceTick("0.05");
            scriptDetails.setnRegularLot(orderBook.getMarketLot());
            scriptDetails.setnStrikePrice("0");
            scriptDetails.setnToken(orderBook.getSymbol());
            scriptDetails.setsISINCode("");
            scriptDetails.setsInstrumentName(orderBook.getInstrument());
            scriptDetails.setsOptionType("");
            scriptDetails.setsSecurityDesc(orderBook.getCompanyName());
            scriptDetails.setsSeries(orderBook.getSeries());
            scriptDetails.setsSymbol(orderBook.getTradingSymbol());
            scriptDetails.setsType("NSE");
            scriptDetails.setSegmentType("CASH");
            scriptDetails.setsDivider(orderBook.getDecimalLocator());
            scriptDtlsList.add(scriptDetails);

            scriptDetails = new ScriptDetails();
            scriptDetails.setExpiryDate("01 Jan 1980");
            scriptDetails.setExpiryDate(dateArray[0]);

            if (orderBook.getExchange().trim().equalsIgnoreCase("3"))
                scriptDetails.setSelected(true);
            else
                scriptDetails.setSelected(false);

            scriptDetails.setnExpiryDate("0");
            scriptDetails.setnMarketSegmentId(orderBook.getExchange());
            scriptDetails.setnPriceTick("0.05");
            scriptDetails.setnRegularLot(orderBook.getMarketLot());
            scriptDetails.setnStrikePrice("0");
            scriptDetails.setnToken(orderBook.getSymbol());
            scriptDetails.setsISINCode("");
            scriptDetails.setsInstrumentName(orderBook.getInstrument());
            scriptDetails.setsOptionType("");
            scriptDetails.setsSecurityDesc(orderBook.getCompanyName());
            scriptDetails.setsSeries(orderBook.getSeries());
            scriptDetails.setsSymbol(orderBook.getTradingSymbol());
            scriptDetails.setsType("BSE");
            scriptDetails.setSegmentType("CASH");
            scriptDetails.setsDivider(orderBook.getDecimalLocator());

            scriptDtlsList.add(scriptDetails);
            if (ObjectUtils.isNotNull(scriptDtlsList)) {
                Intent intent = new Intent(context, BuySellActivity.class);
                // The list is passed as a new ArrayList under cashScriptDetailsList.
                intent.putParcelableArrayListExtra("cashScriptDetailsList", new ArrayList<>(scriptDtlsList));
                intent.putExtra("isModify", true);
                intent.putExtra("orderBook", orderBook);

                // Starting BuySellActivity and then finishing the current Activity leaves the new
                // screen in its place. The cast fails if context is not an Activity.
                context.startActivity(intent);
                ((Activity) context).finish();
            }

        } else if (orderBook.getOptionType().trim().equalsIgnoreCase("XX")) {

            scriptDetails = new ScriptDetails();
            scriptDetails.setExpiryDate("01 Jan 1980");
            scriptDetails.setExpiryDate(dateArray[0]);

            if (orderBook.getExchange().trim().equalsIgnoreCase("3"))
                scriptDetails.setSelected(true);
            else
                scriptDetails.setSelected(false);

            scriptDetails.setnExpiryDate("0");
            scriptDetails.setnMarketSegmentId(orderBook.getExchange());
            scriptDetails.setnPriceTick("0.05");
            scriptDetails.setnRegularLot(orderBook.getMarketLot());
            scriptDetails.setnStrikePrice("0");
            scriptDetails.setnToken(orderBook.getSymbol());
            scriptDetails.setsISINCode("");
            scriptDetails.setsInstrumentName(orderBook.getInstrument());
            scriptDetails.setsOptionType("");
            scriptDetails.setsSecurityDesc(orderBook.getCompanyName());
            scriptDetails.setsSeries(orderBook.getSeries());
            scriptDetails.setsSymbol(orderBook.getTradingSymbol());
            // type holds the exchange label of the row whose cancel button was tapped last, or ""
            // if none was tapped.
            scriptDetails.setsType("" + type);
            scriptDetails.setSegmentType("FUTURES");
            scriptDetails.setsDivider(orderBook.getDecimalLocator());

            if (ObjectUtils.isNotNull(scriptDetails)) {
                Intent intent = new Intent(context, BuySellActivity.class);
                intent.putExtra("futuresScriptDetails", scriptDetails);
                intent.putExtra("isModify", true);
                intent.putExtra("orderBook", orderBook);
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        } else {

            ScriptDetailsOption scriptDetailsOption = new ScriptDetailsOption();
            scriptDetailsOption.setExpiryDate(orderBook.getExpiryDate());
            scriptDetailsOption.setStrikePrice(orderBook.getStrikePrice());
            scriptDetailsOption.setSymbol(orderBook.getTradingSymbol());
            scriptDetailsOption.setOptionType(orderBook.getOptionType());
            scriptDetailsOption.setsType("" + type);


            scriptDetails = new ScriptDetails();
            scriptDetails.setExpiryDate("01 Jan 1980");
            scriptDetails.setExpiryDate(dateArray[0]);

            if (orderBook.getExchange().trim().equalsIgnoreCase("3"))
                scriptDetails.setSelected(true);
            else
                scriptDetails.setSelected(false);

            scriptDetails.setnExpiryDate("0");
            scriptDetails.setnMarketSegmentId(orderBook.getExchange());
            scriptDetails.setnPriceTick("0.05");
            scriptDetails.setnRegularLot(orderBook.getMarketLot());
            scriptDetails.setnStrikePrice(orderBook.getStrikePrice());
            scriptDetails.setnToken(orderBook.getSymbol());
            scriptDetails.setsISINCode("");
            scriptDetails.setsInstrumentName(orderBook.getInstrument());
            scriptDetails.setsOptionType("");
            scriptDetails.setsSecurityDesc(orderBook.getCompanyName());
            scriptDetails.setsSeries(orderBook.getSeries());
            scriptDetails.setsSymbol(orderBook.getTradingSymbol());
            scriptDetails.setsType("" + type);
            scriptDetails.setSegmentType("OPTIONS");
            scriptDetails.setsDivider(orderBook.getDecimalLocator());

            ArrayList<ScriptDetails> scriptDetailsList = new ArrayList<>();
            scriptDetailsList.add(scriptDetails);
            if (orderBook.getOptionType().trim().equalsIgnoreCase("ce"))
                scriptDetailsOption.setCeList(scriptDetailsList);
            else
                scriptDetailsOption.setPeList(scriptDetailsList);


            // Unlike the other two branches, this one starts BuySellActivity without a null check
            // on the details.
            Intent intent = new Intent(context, BuySellActivity.class);
            intent.putExtra("scriptDetailsOption", scriptDetailsOption);
            intent.putExtra("isModify", true);

            intent.putExtra("orderBook", orderBook);
            context.startActivity(intent);
            ((Activity) context).finish();
        }


    }

}
