/*
 * Shows TradeBook records as expandable rows. On every bind, the code first blanks all text, then
 * fills quantity, total value, unit price, date and time, order number and trade number from
 * string fields parsed through ObjectUtils. Symbols that checkCurrencyExchange accepts are
 * multiplied by lot size and shown with four decimals. All other symbols are rounded down to whole
 * lots and shown with two. Each bind collapses the detail section and puts a click listener on the
 * date header to toggle it. Any exception while filling stops the bind at that step, and later
 * fields stay blank.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBook;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class TradeBookDetailAdapter extends RecyclerView.Adapter<TradeBookDetailAdapter.ListItemViewHolder> implements HelperInterface {
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount calls
     * size() with no check.
     */
    private List<TradeBook> tradebookResponseForAdapters = new ArrayList<>();
    public Context mContext;

    /**
     * Keeps the caller's list by reference, so changes the caller makes later show up only after a
     * notify call.
     */
    public TradeBookDetailAdapter(List<TradeBook> tradebookResponseForAdapters, Context mContext) {
        this.tradebookResponseForAdapters = tradebookResponseForAdapters;
        this.mContext = mContext;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_trade_book_details_pericular_v1, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Skips binding when the list is null or empty or the position is not a valid index,
        // leaving the holder as it was.
        if (tradebookResponseForAdapters != null && tradebookResponseForAdapters.size() > 0 && ObjectUtils.indexExists(tradebookResponseForAdapters, position)) {
            TradeBook tradeBook = tradebookResponseForAdapters.get(position);
            if (tradeBook != null) {
                // Blanking every field first means a recycled holder never shows another trade's
                // values when a field is null or parsing throws partway.
                holder.txtDate.setText("");
                holder.txtExchangeNo.setText("");
                holder.txtTime.setText("");
                holder.txtTradeNo.setText("");
                holder.txtTradeNoTop.setText("");
                holder.txtQuantity.setText("");
                holder.txtPricePartcular.setText("");
                holder.txtPrice.setText("");
                holder.txtPriceAfterDot.setText("");
                try {
                    // Stays 0 when total quantity is null, so the total value computed below also
                    // becomes 0.
                    int quantity = 0;
                    if (tradeBook.getTotalQuantity() != null) {
                        int totalQuantity = ObjectUtils.getIntFromString(tradeBook.getTotalQuantity());
                        int lotsize2 = ObjectUtils.getIntFromString(tradeBook.getLotSize());
                        // Non-currency quantities are rounded down to whole lots
                        if (!ObjectUtils.checkCurrencyExchange(tradeBook.getTradingSymbol())) {
                            // Integer division rounds down to whole lots: total 130 with lot size
                            // 50 gives 130 / 50 = 2, times 50 = 100. If the lot size parses to 0,
                            // this throws ArithmeticException, which is caught below.
                            quantity = (ObjectUtils.getIntFromString(tradeBook.getTotalQuantity()) / ObjectUtils.getIntFromString(tradeBook.getLotSize())) * ObjectUtils.getIntFromString(tradeBook.getLotSize());
                        } else {
                            // Currency quantities count lots, so 3 lots of 1000 become 3000.
                            quantity = ObjectUtils.getIntFromString(tradeBook.getTotalQuantity()) * ObjectUtils.getIntFromString(tradeBook.getLotSize());
                        }

                        holder.txtQuantity.setText(quantity + "");
                    }
                    if (tradeBook.getPrice() != null) {
                        String price = "";
                        if (!ObjectUtils.checkCurrencyExchange(tradeBook.getTradingSymbol())) {
                            // Total value is quantity × (price / decimal locator). A price of
                            // 12345 with locator 100 and quantity 10 gives 123.45 × 10 = 1234.5
                            // before formatting.
                            price = ObjectUtils.get2DecimalString(quantity * (ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())) + "");
                        } else {
                            price = ObjectUtils.get4DecimalString(quantity * (ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())) + "");
                        }
                        // Splits on a literal dot so the whole and fractional parts go to separate
                        // views. A formatted value without a dot makes parts[1] throw, and that is
                        // caught below.
                        String[] parts = price.split("\\.");
                        holder.txtPrice.setText(" " + parts[0] + ".");
                        holder.txtPriceAfterDot.setText(parts[1] + "");


                    }
                    if (tradeBook.getTradeTime() != null) {
                        // Expects the date and time separated by one space, with the time written
                        // as six digits and no colons.
                        String tradeTime = tradeBook.getTradeTime().split(" ")[1];
                        String tradeDate = tradeBook.getTradeTime().split(" ")[0];
                        StringBuilder tempTime = new StringBuilder(tradeTime);
                        // The second insert runs on the already widened string, so 143005 becomes
                        // 14:3005 and then 14:30:05.
                        tempTime.insert(2, ':');
                        tempTime.insert(5, ':');
                        StringBuilder tempDate = new StringBuilder(tradeDate);
                        // The second insert is at index 6 because the first space shifted the
                        // text, giving a DD MMM YYYY layout for a 2-digit day followed by a
                        // 3-letter month.
                        tempDate.insert(2, " ");
                        tempDate.insert(6, " ");

                        holder.txtDate.setText(tempDate + " | " + tempTime);
                        holder.txtTime.setText(tempTime);
                    }

                    // Every bind resets the glyph to the collapsed "Q" and hides the detail
                    // section. The click handler swaps it with "R" while the detail section is shown.
                    holder.txtExpandCollapse.setText(Html.fromHtml("Q"));
                    holder.llToShow.setVisibility(View.GONE);


                    // Unit price, not multiplied by quantity, prefixed with the rupee symbol
                    // string taken from the app-wide context.
                    if (tradeBook.getPrice() != null) {
                        String price = "";
                        String netPricePartical = "";
                        if (ObjectUtils.checkCurrencyExchange(tradeBook.getTradingSymbol())) {
                            price = ObjectUtils.get4DecimalString((ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())) + "");
                            netPricePartical = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + price;
                        } else {
                            price = ObjectUtils.get2DecimalString((ObjectUtils.getDoubleFromString(tradeBook.getPrice()) / ObjectUtils.getIntFromString(tradeBook.getDecimalLocator())) + "");
                            netPricePartical = AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + " " + price;
                        }

                        holder.txtPricePartcular.setText(netPricePartical);
                    }
                    // The nest order number is what the exchange number view shows.
                    if (tradeBook.getNestOrderNumber() != null) {
                        holder.txtExchangeNo.setText(tradeBook.getNestOrderNumber());
                    }
                    if (tradeBook.getTradeNumber() != null) {
                        holder.txtTradeNo.setText(tradeBook.getTradeNumber());
                        holder.txtTradeNoTop.setText(tradeBook.getTradeNumber());
                    }

                    // Set again on every bind, replacing the listener a recycled holder had. It
                    // reads the current visibility of the captured holder's views, so the glyph
                    // and section always change together.
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.llTopDate, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.llToShow.getVisibility() == View.VISIBLE) {
                                holder.llToShow.setVisibility(View.GONE);
                                holder.txtExpandCollapse.setText(Html.fromHtml("Q"));
                            } else {
                                holder.llToShow.setVisibility(View.VISIBLE);
                                holder.txtExpandCollapse.setText(Html.fromHtml("R"));
                            }
                        }
                    });
                } catch (Exception e) {
                    // A malformed trade leaves the remaining fields unbound
                }
            }
        }
    }

    @Override
    public ApplicationHelper getHelper() {
        // Always returns the shared ApplicationHelper singleton.
        return ApplicationHelper.getInstance();
    }


    @Override
    public int getItemCount() {
        // Counts every list entry, including null ones, which bind to blank rows.
        return tradebookResponseForAdapters.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by the binding class when the holder is constructed.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_date)
        TextView txtDate;
        @BindView(R.id.txt_exchange_no)
        TextView txtExchangeNo;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.txt_trade_no)
        TextView txtTradeNo;
        @BindView(R.id.txt_trade_no_top)
        TextView txtTradeNoTop;
        @BindView(R.id.txt_quantity)
        TextView txtQuantity;
        @BindView(R.id.txt_price_partcular)
        TextView txtPricePartcular;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_price_after_dot)
        TextView txtPriceAfterDot;
        @BindView(R.id.ll_to_show)
        LinearLayout llToShow;
        @BindView(R.id.ll_top_date)
        LinearLayout llTopDate;
        @BindView(R.id.txt_expand_collapse)
        CustomTextView txtExpandCollapse;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, and throws if a bound id is missing from
            // the inflated layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
