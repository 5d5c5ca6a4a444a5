/*
 * Shows a list of portfolio transaction items in a RecyclerView, one row per item.
 * onCreateViewHolder inflates the row layout, and the holder's constructor binds its view fields
 * through ButterKnife. onBindViewHolder then copies the item's scheme name, buy/sell type, net
 * rate, transaction date, quantity and net amount into those views, and registers a toggle click
 * listener on the top section. The adapter reads the list given to its constructor both for the
 * count and for each bind.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMfTransactionFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMfTransactionItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Also implements HelperInterface, exposing the shared ApplicationHelper instance to code that
 * holds the adapter.
 */
public class PortfolioMfTransactionAdapter extends RecyclerView.Adapter<PortfolioMfTransactionAdapter.ListItemViewHolder> implements HelperInterface {
    View footerView, emptyView;
    /**
     * Replaced by the constructor's list, so the empty ArrayList here is never what the adapter
     * reads once constructed.
     */
    private List<PortfolioMfTransactionItem> portfolioTransactionItems = new ArrayList<>();

    /**
     * Only the list is kept; context and portfolioMfTransactionFragment are accepted but not
     * stored. The caller's list itself is held, not a copy.
     */
    public PortfolioMfTransactionAdapter(List<PortfolioMfTransactionItem> list,
                                         Context context,
                                         PortfolioMfTransactionFragment portfolioMfTransactionFragment) {
        this.portfolioTransactionItems = list;

    }


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the held list, so it follows whatever the caller's
        // list holds at layout time.
        return portfolioTransactionItems.size();
    }


    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        if (portfolioTransactionItems != null && portfolioTransactionItems.size() > 0) {
            // Even with a non-empty list, a position outside it leaves the holder as it was rather
            // than throwing.
            if (ObjectUtils.indexExists(portfolioTransactionItems, position)) {
                final PortfolioMfTransactionItem currentBreakItem = portfolioTransactionItems.get(position);
                if (currentBreakItem != null) {
                    try {

                        ApplicationUtils.setMarquee(holder.txtTradingSymbol);
                        // Each field below is set only when its value is non-empty. Otherwise that
                        // view's text is cleared, except the type label, which is left untouched.
                        if (currentBreakItem.getSchemeName() != null && !TextUtils.isEmpty(currentBreakItem.getSchemeName()))
                            holder.txtTradingSymbol.setText(currentBreakItem.getSchemeName());
                        else
                            holder.txtTradingSymbol.setText("");

                        // The stored value is trimmed and compared ignoring case with the buy
                        // string resource; a match shows the invest label, and any other non-empty
                        // value shows the withdraw label.
                        if (currentBreakItem.getBuySell() != null && !TextUtils.isEmpty(currentBreakItem.getBuySell())) {
                            if (currentBreakItem.getBuySell().trim().equalsIgnoreCase(
                                    AppContext.getInstance().getString(R.string.buy))) {
                                holder.txtType.setText(AppContext.getInstance().getString(R.string.goal_invest));
                            } else {
                                holder.txtType.setText(AppContext.getInstance().getString(R.string.heading_withdraw));
                            }
                        }
                        if (currentBreakItem.getNetRate() != null && !TextUtils.isEmpty(currentBreakItem.getNetRate())) {
                            // Show the rate split into its whole and decimal parts
                            String dayChangePercentage = ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(currentBreakItem.getNetRate()));
                            String yesterDayChangePercentage = dayChangePercentage;
                            // split takes a regex, hence the escaped dot. splitData[1] needs a dot
                            // in the formatted text, and any exception here skips the remaining
                            // fields through the catch below.
                            String splitData[] = yesterDayChangePercentage.split("\\.");
                            holder.txtPrice.setText(" " + splitData[0] + ".");
                            holder.txtPriceAfterDot.setText("" + splitData[1]);
                        } else {
                            holder.txtPrice.setText("");
                            holder.txtPriceAfterDot.setText("");
                        }
                        if (currentBreakItem.getTransDate() != null && !TextUtils.isEmpty(currentBreakItem.getTransDate())) {
                            // The transaction date, reformatted by DateUtils, goes into txtQty.
                            holder.txtQty.setText(DateUtils.getDateInYYMMDDFromYYYYddmm(currentBreakItem.getTransDate()));
                        } else {
                            holder.txtQty.setText("");
                        }

                        if (currentBreakItem.getQty() != null && !TextUtils.isEmpty(currentBreakItem.getQty())) {
                            // The quantity goes into txtMode.
                            holder.txtMode.setText(
                                    currentBreakItem.getQty());
                        } else {
                            holder.txtMode.setText("");
                        }

                        if (currentBreakItem.getNetAmt() != null && !TextUtils.isEmpty(currentBreakItem.getNetAmt())) {
                            // The net amount is shown as stored, with no number formatting.
                            holder.txt_transaction_amount.setText(
                                    currentBreakItem.getNetAmt());
                        } else {
                            holder.txt_transaction_amount.setText("");
                        }
                        // A new listener built from this adapter and this holder is registered on
                        // every bind, so a recycled holder gets one tied to its current holder.
                        InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new PortfolioMfTransactionToggleListener(this, holder));
                    } catch (Exception e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }
            }
        }
    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_portfolio_mf_transaction_details_v1, viewGroup, false);
        return new ListItemViewHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-visible so the binding class can assign them directly.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_trading_symbol)
        TextView txtTradingSymbol;
        @BindView(R.id.txt_exchange_name)
        TextView txtExchangeName;
        @BindView(R.id.txt_type)
        TextView txtType;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_price_after_dot)
        TextView txtPriceAfterDot;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.txt_equity_total_qty)
        TextView txtEquityTotalQty;
        @BindView(R.id.txt_company_date)
        TextView txtCompanyDate;
        @BindView(R.id.txt_qty)
        TextView txtQty;
        @BindView(R.id.txt_mode)
        TextView txtMode;
        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.ll_bottom_layout)
        LinearLayout llBottomLayout;
        @BindView(R.id.txt_transaction_amount)
        TextView txt_transaction_amount;
        @BindView(R.id.txt_price_second)
        TextView txtPriceSecond;
        @BindView(R.id.txt_bokerage)
        TextView txtBrokerage;
        @BindView(R.id.ll_middle_bottom)
        LinearLayout llMiddleBottom;
        @BindView(R.id.ll_bottom_one)
        LinearLayout llBottomOne;
        @BindView(R.id.txt_other_chnages)
        TextView txtOtherChanges;
        @BindView(R.id.ll_middle_bottom_one)
        LinearLayout llMiddleBottomOne;
        @BindView(R.id.rl_bottom_equity)
        RelativeLayout rlBottomEquity;
        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

        public ListItemViewHolder(View convertView) {
            super(convertView);
            // Fills every @BindView field from convertView; a missing or wrongly typed view throws
            // here, so the row layout must contain all these ids.
            ButterKnife.bind(this, convertView);
        }
    }
}
