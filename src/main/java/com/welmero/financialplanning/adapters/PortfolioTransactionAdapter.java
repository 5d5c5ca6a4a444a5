/*
 * Lists portfolio transactions in a RecyclerView, one row per record, each inflated from
 * layout_portfolio_transaction_details_v1. The constructor keeps only the list of records, by
 * reference. onBindViewHolder first blanks the row's text views and then fills each one whose
 * source field is present. Along the way it reformats the net amount, date, quantity, rate and
 * brokerage. Finally it attaches PortfolioTransactionToggleListener to the top area.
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

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioTransactionFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioTransactionItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class PortfolioTransactionAdapter extends RecyclerView.Adapter<PortfolioTransactionAdapter.ListItemViewHolder> implements HelperInterface {

    View placeholderView;
    View anchorView;
    private List<PortfolioTransactionItem> portfolioTransactionItems = new ArrayList<PortfolioTransactionItem>();

    /**
     * The list must be non-null, since getItemCount calls size on it without a check. The list is
     * stored, not copied, so changes the caller makes to it change what the rows read.
     */
    public PortfolioTransactionAdapter(List<PortfolioTransactionItem> equityItems, Context context, PortfolioTransactionFragment portfolioTransactionFragment) {
        this.portfolioTransactionItems = equityItems;

    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    @Override
    public int getItemCount() {
        return portfolioTransactionItems.size();
    }


    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int i) {


        // With a null or empty list, or a position outside it, the holder is left exactly as it
        // was bound for its previous row.
        if (portfolioTransactionItems != null && portfolioTransactionItems.size() > 0 && ObjectUtils.indexExists(portfolioTransactionItems, i)) {

            final PortfolioTransactionItem equity = portfolioTransactionItems.get(i);
            // A null record at this position is skipped the same way, leaving the old row content
            // in place.
            if (equity != null) {
                // Any exception while filling the row is logged, and binding stops there. Views
                // set before the failure show the new values; views after it are left empty.
                try {


                    // Blanking every text view first means a recycled holder shows no leftover
                    // text from another record wherever the current record lacks a value.
                    ApplicationUtils.setMarquee(holder.txtTradingSymbol);
                    holder.txtTradingSymbol.setText("");
                    holder.txtType.setText("");
                    holder.txtPrice.setText("");
                    holder.txtPriceAfterDot.setText("");
                    holder.txtCompanyDate.setText("");
                    holder.txtQty.setText("");
                    holder.txtMode.setText("");
                    holder.txtBrokerName.setText("");
                    holder.txtPriceSecond.setText("");
                    holder.txtBrokerage.setText("");
                    // Each field is written only when it is non-null and non-empty. Otherwise its
                    // view stays empty.
                    if (equity.getCoName() != null && !TextUtils.isEmpty(equity.getCoName())) {

                        holder.txtTradingSymbol.
                                setText(equity.getCoName());
                    }


                    if (equity.getBuySell() != null && !TextUtils.isEmpty(equity.getBuySell())) {
                        // The buy or sell value is shown uppercased, so "buy" appears as "BUY".
                        holder.txtType.setText(equity.getBuySell().toUpperCase());
                    }


                    // The amount is parsed to a double, turned back into a string, formatted and
                    // split at the dot. A formatted value "1234.50" gives " 1234." in txtPrice and
                    // "50" in txtPriceAfterDot. A result without a dot has no second part, so
                    // reading arrSplit[1] throws and the catch below ends the bind.
                    if (equity.getNetAmt() != null && !TextUtils.isEmpty(equity.getNetAmt())) {
                        String tempValue = ObjectUtils.get2DecimalString("" + ObjectUtils.getDoubleFromString(equity.getNetAmt()));

                        String[] arrSplit = tempValue.split("\\.");
                        holder.txtPrice.setText(" " + arrSplit[0] + ".");
                        holder.txtPriceAfterDot.setText("" + arrSplit[1]);
                    }


                    if (equity.getTransDate() != null && !TextUtils.isEmpty(equity.getTransDate())) {
                        holder.txtCompanyDate.setText(DateUtils.getDateInYYMMDDFromYYYYddmm(equity.getTransDate()));
                    }

                    if (equity.getQty() != null && !TextUtils.isEmpty(equity.getQty())) {
                        // The quantity is parsed as a float and cast to int, which drops the
                        // fraction toward zero: a parsed 12.9 shows as 12, and -1.5 shows as -1.
                        holder.txtQty.setText("" + (int) ObjectUtils.getFloatFromString("" + equity.getQty()));
                    }

                    if (equity.getTransType() != null && !TextUtils.isEmpty(equity.getTransType())) {
                        holder.txtMode.setText(equity.getTransType().trim());
                    }


                    if (equity.getBroker() != null && !TextUtils.isEmpty(equity.getBroker())) {
                        holder.txtBrokerName.setText(equity.getBroker());
                    }

                    if (equity.getNetRate() != null && !TextUtils.isEmpty(equity.getNetRate())) {
                        // Rate and brokerage are concatenated onto an empty string to make a
                        // String before ObjectUtils.get2DecimalString formats them.
                        holder.txtPriceSecond.setText(ObjectUtils.get2DecimalString("" + equity.getNetRate()));
                    }
                    if (equity.getBrok() != null && !TextUtils.isEmpty(equity.getBrok())) {
                        holder.txtBrokerage.setText(ObjectUtils.get2DecimalString("" + equity.getBrok()));
                    }


                    // Set last inside the try, so an exception in any step above means this bind
                    // attaches no new listener. The listener receives this adapter and the holder.
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new PortfolioTransactionToggleListener(this, holder));


                } catch (Exception e) {
                    // The exception is logged through StackTraceWriter and not rethrown, so
                    // RecyclerView never sees the failure.
                    StackTraceWriter.printStackTrace(e);
                }

            }
        }

    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder gets a new row from layout_portfolio_transaction_details_v1. The view type
        // i is not consulted.
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_portfolio_transaction_details_v1, viewGroup, false);
        return new ListItemViewHolder(view);
    }


    /**
     * An inner class holding the row's views. Its package-private fields are assigned by the
     * generated binding class when ButterKnife.bind runs.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.layout)
        LinearLayout layout;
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

        @BindView(R.id.txt_broker_name)
        TextView txtBrokerName;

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


        public ListItemViewHolder(View view) {
            super(view);
            // The Unbinder returned here is discarded, so the views stay bound for as long as the
            // holder exists.
            ButterKnife.bind(this, view);

        }
    }
}
