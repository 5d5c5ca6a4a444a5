/*
 * Shows one RecyclerView row per entry of mainTradeBook, filling in a trade's company, symbol,
 * short exchange name, quantity, price, trade count, transaction type and product-type label. A
 * row's position picks the value under the key at that index of the map's key set. Exchange names
 * come from exchangeMap by parsed exchange id, product-type labels from the client risk
 * preferences for the trade's exchange, and prices are the raw price divided by the trade's
 * decimal locator. Tapping a row starts TradeDetailActivity with the trade and the child trades
 * that childTradeBook holds under its nest order number.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.TradeDetailActivity;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBook;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TradeBookAdapter extends RecyclerView.Adapter<TradeBookAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * Stored from the constructor; rows and the item count come from mainTradeBook instead.
     */
    private List<TradeBook> tradebookResponseForAdapters = new ArrayList();
    /**
     * Child trades grouped by nest order number; read only when a row is tapped, to pass them to
     * the detail screen.
     */
    private HashMap<String, List<TradeBook>> childTradeBook;
    /**
     * One entry per row: position p shows the value under the p-th key in the map's iteration
     * order.
     */
    private HashMap<String, TradeBook> mainTradeBook;
    /**
     * Keyed by the integer parsed from a trade's exchange string; used only for the short exchange
     * name.
     */
    private HashMap<Integer, Exchange> exchangeMap;
    public Context mContext;

    public TradeBookAdapter(List<TradeBook> tradebookResponseForAdapters, HashMap<String, TradeBook> mainTradeBook,HashMap<String, List<TradeBook>> childTradeBook, Context context, HashMap<Integer, Exchange> exchangeMap) {
        this.tradebookResponseForAdapters = tradebookResponseForAdapters;
        this.mContext = context;
        this.mainTradeBook = mainTradeBook;
        this.childTradeBook = childTradeBook;
        this.exchangeMap = exchangeMap;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // The count is the map's size, so mainTradeBook must be non-null here even though
        // onBindViewHolder checks for null.
        return mainTradeBook.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        if (mainTradeBook != null && mainTradeBook.size() > 0) {
            if (ObjectUtils.indexExists(mainTradeBook, position)) {
                // The key array is rebuilt on every bind and follows the map's iteration order, so
                // positions stay consistent only while the map is not changed between binds.
                final TradeBook tradeBook = mainTradeBook.get(mainTradeBook.keySet().toArray()[position]);
                if (tradeBook != null) {
                    ApplicationUtils.setMarquee(holder.txtCompanyName);
                    if (tradeBook.getCompanyName() != null) {
                        holder.txtCompanyName.setText(tradeBook.getCompanyName());
                    }
                    if (tradeBook.getTradingSymbol() != null) {
                        holder.txtTradingSymbol.setText(tradeBook.getTradingSymbol());
                    }
                    if (tradeBook.getTradingSymbol() != null && !TextUtils.isEmpty(tradeBook.getTradingSymbol())) {
                        // Resets the exchange label to blank padding first, so a recycled row does
                        // not keep another trade's exchange when the id is 0 or not in
                        // exchangeMap; a found exchange with no name clears the label entirely.
                        holder.txtTradingExchange.setText("  ");
                        if (!TextUtils.isEmpty(tradeBook.getExchange())) {
                            Integer exchangeId = ObjectUtils.getIntFromString(tradeBook.getExchange().trim());
                            if (exchangeId != 0) {
                                if (exchangeMap.containsKey(exchangeId)) {
                                    Exchange objExchange = exchangeMap.get(exchangeId);
                                    if (objExchange != null && objExchange.getExchangeName() != null && objExchange.getExchangeName().trim().length() > 0) {
                                        // Show only the first word of the exchange name
                                        String splitExchangeName;
                                        // A space is looked for before a dash: "AB CD" gives "AB",
                                        // "XY-Z" gives "XY", and "P-Q R" gives "P-Q".
                                        if (objExchange.getExchangeName().contains(" ")) {
                                            splitExchangeName = objExchange.getExchangeName().substring(0, objExchange.getExchangeName().indexOf(" "));
                                        } else if (objExchange.getExchangeName().contains("-")) {
                                            splitExchangeName = objExchange.getExchangeName().substring(0, objExchange.getExchangeName().indexOf("-"));
                                        } else {
                                            splitExchangeName = objExchange.getExchangeName();
                                        }
                                        holder.txtTradingExchange.setText("  " + splitExchangeName);
                                    } else {
                                        holder.txtTradingExchange.setText("");
                                    }
                                }

                            }

                        }
                    }
                    if (tradeBook.getTotalQuantity() != null) {
                        // Except for currency symbols and exchange "5", the quantity is shown in
                        // lots by integer division, dropping any remainder: 170 traded with lot
                        // size 50 shows 3, and a parsed lot size of 0 makes this division throw.
                        if (!ObjectUtils.checkCurrencyExchange(tradeBook.getTradingSymbol()) && !tradeBook.getExchange().equalsIgnoreCase("5")) {
                            holder.txtTotalPendingQty.setText(AppUiHelper.newStringBuilderWith("").append((ObjectUtils.getIntFromString(tradeBook.getLastTotalTrade())/ObjectUtils.getIntFromString(tradeBook.getLotSize()))).toString());
                        }
                        else
                        {
                            // Currency symbols and exchange "5" show the traded quantity as it is.
                            holder.txtTotalPendingQty.setText(AppUiHelper.newStringBuilderWith("").append(((ObjectUtils.getIntFromString(tradeBook.getLastTotalTrade())))).toString());
                        }
                    }
                    if (tradeBook.getPrice() != null) {
                        String price;
                        // The raw price is divided by the decimal locator before formatting, e.g.
                        // 123450 with locator 100 gives 1234.5; currency symbols are formatted to
                        // 4 decimals, others to 2.
                        if (ObjectUtils.checkCurrencyExchange(tradeBook.getTradingSymbol())) {
                            price = ObjectUtils.get4DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / (double) ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())).toString());
                        } else {
                            price = ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / (double) ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())).toString());
                        }
                        // The formatted price must contain a dot, since splitString[1] is read;
                        // the whole part goes to txtPrice with a leading space and trailing dot,
                        // the fraction to txtPriceAfterDot.
                        String[] splitString = price.split("\\.");
                        holder.txtPrice.setText(AppUiHelper.newStringBuilderWith(" ").append(splitString[0]).append(".").toString());
                        AppUiHelper.appendAndSetText(AppUiHelper.newStringBuilderWith(""), splitString[1], holder.txtPriceAfterDot);
                    }
                    if (tradeBook.getTotalTrade() != null) {
                        // Written only when a total trade value exists; the number shown is
                        // getNoOfTrade followed by the localized trade_text string.
                        holder.txtTrades.setText(tradeBook.getNoOfTrade() + " " + AppContext.getInstance().getString(R.string.trade_text));
                    }
                    if (tradeBook.getTransactionType() != null) {
                        holder.txtTransactionProductType.setText("" + tradeBook.getTransactionType());
                    }
                    // Cleared on every bind, so the label stays blank unless a risk preference id
                    // matches the product type below.
                    holder.txtTransactionProductTypeSmall.setText("");
                    if (tradeBook.getProductType() != null && !TextUtils.isEmpty(tradeBook.getProductType())) {
                        boolean isAmo = false;
                        List<String> data = new ArrayList<>();
                        HashMap<String, String> riskPreference = new HashMap<>();
                        // The risk preferences for this trade's exchange are read on each bind;
                        // with none, no label is set.
                        List<ClientRiskPreference> riskPreferenceList = TradeLoginManager.getClientRiskPreferenceList(tradeBook.getExchange());

                        int sizeRisk = riskPreferenceList.size();
                        if (sizeRisk > 0) {
                            for (int i = 0; i < sizeRisk; i++) {
                                // Maps each preference name to its id; a name listed twice keeps
                                // the later id.
                                riskPreference.put(riskPreferenceList.get(i).getRiskPreference(), riskPreferenceList.get(i).getRiskPreferenceId());
                            }
                            // A product type containing "A" marks an after-market order
                            isAmo = tradeBook.getProductType().trim().contains("A");
                            // Entries are visited in HashMap order, so when two names share one
                            // id, which name is shown does not follow the list order.
                            for (Map.Entry<String, String> entry : riskPreference.entrySet()) {
                                // All "A"s are removed before the case-insensitive id comparison,
                                // so "3A" is matched as "3". Only the first match sets the label.
                                // With no match, the label stays blank.
                                String value = tradeBook.getProductType().trim().replace("A", "");
                                if (entry.getValue().equalsIgnoreCase(value)) {
                                    System.out.println(entry.getKey());
                                    if (isAmo) {
                                        // For an after-market order the label reads " (", the
                                        // amo_caps_text string, a space, the preference name and
                                        // ")"; otherwise it is just the name in parentheses.
                                        holder.txtTransactionProductTypeSmall.setText(AppUiHelper.newStringBuilderWith(" (").append(AppContext.getInstance().getString(R.string.amo_caps_text)).append(" ").append(entry.getKey()).append(")").toString());
                                    } else {
                                        holder.txtTransactionProductTypeSmall.setText(AppUiHelper.newStringBuilderWith(" (").append(entry.getKey()).append(")").toString());
                                    }
                                    break;
                                }
                            }
                        }

                    }
                    // Captures this bind's tradeBook. The detail screen receives the quantity
                    // text shown as last total trade, which is the lot count for non-currency
                    // rows. The item's own value is restored once the screen is started.
                    holder.rlTopEquity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, TradeDetailActivity.class);
                            final String lastTotalTrade = tradeBook.getLastTotalTrade();
                            tradeBook.setLastTotalTrade("" + holder.txtTotalPendingQty.getText());
                            intent.putExtra("orderObject", tradeBook);
                            // Child trades are looked up by the trade's nest order number; with no
                            // entry the extra is null.
                            intent.putParcelableArrayListExtra("childTradeBook", (ArrayList) childTradeBook.get(tradeBook.getNestOrderNumber()));
                            mContext.startActivity(intent);
                            tradeBook.setLastTotalTrade(lastTotalTrade);
                        }
                    });
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = AppUiHelper.inflateView(parent, R.layout.layout_trade_book_details, parent, false);
        return new ListItemViewHolder(v);
    }

    /**
     * Holds the ten row views, which ButterKnife.bind in the constructor fills through
     * TradeBookAdapter$ListItemViewHolder_ViewBinding.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_trading_symbol)
        TextView txtTradingSymbol;
        @BindView(R.id.txt_trading_exchange)
        TextView txtTradingExchange;
        @BindView(R.id.txt_total_qty)
        TextView txtTotalPendingQty;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_price_after_dot)
        TextView txtPriceAfterDot;
        @BindView(R.id.txt_company_name)
        TextView txtCompanyName;
        @BindView(R.id.txt_trades)
        TextView txtTrades;
        @BindView(R.id.txt_transaction_product_type)
        TextView txtTransactionProductType;
        @BindView(R.id.txt_transaction_product_type_small)
        TextView txtTransactionProductTypeSmall;
        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
