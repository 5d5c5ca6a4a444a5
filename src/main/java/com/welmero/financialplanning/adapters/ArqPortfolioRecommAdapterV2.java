/*
 * Shows one card per key of a map from category name to portfolio items. Each card has one
 * inflated child row per item, with totals of current value, gain/loss, invested amount and return
 * percentage in its header. A position selects a key by indexing the map's key set as an array, so
 * rows follow the map's iteration order, and the click listeners repeat the same lookup. The exit
 * and top-up buttons build an Intent carrying that category's items and store it in the shared
 * ApplicationHelper. They start it at once only for a trading client with a live session or an MF
 * user; otherwise the fragment shows its login dialog.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqPortfolioStockToSellActivity;
import com.welmero.financialplanning.ArqPortfolioTopUpFundsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.arqPortfolioActivity.ArqPortfolioFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.presenters.StockArqPresenter;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioItem;
import com.welmero.financialplanning.utils.MathUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ArqPortfolioRecommAdapterV2 extends RecyclerView.Adapter<ArqPortfolioRecommAdapterV2.ListItemViewHolder> implements HelperInterface {

    private static final String TAG = "ArqPortfolioRecommAdapterV2";
    View spareView;
    View placeholderView;
    /**
     * Maps category name to that category's items. The constructor replaces this initial empty map
     * with the caller's map, so changes the caller makes to that map show up after the next
     * notify.
     */
    private HashMap<String, List<ArqPortfolioItem>> list = new HashMap<>();
    private Context context;
    private StockArqPresenter stockArqPresenter;
    /**
     * Used only to show the login dialog when a button is pressed without a valid session.
     */
    ArqPortfolioFragment fragment;

    public ArqPortfolioRecommAdapterV2(ArqPortfolioFragment arqPortfolioFragment, Activity mainActivity, HashMap<String, List<ArqPortfolioItem>> list) {
        this.list = list;
        this.context = mainActivity;
        this.fragment = arqPortfolioFragment;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(final ViewGroup parent,
                                                 final int viewType) {
        final View view = AppUiHelper.inflateView(parent, R.layout.layout_arq_portfolio_details, parent, false);
        final ListItemViewHolder listItemViewHolder = new ListItemViewHolder(view);
        return listItemViewHolder;
    }


    @Override
    public int getItemCount() {
        // One card per map key, not per item, so the item count is the number of categories.
        return list.size();
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        // When the check fails, the holder is left as it was, still showing whatever it was last
        // bound to.
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            // The key at this position is read from a fresh key-set array and then used to fetch
            // its list. The same array index gives the header title on the next line.
            List<ArqPortfolioItem> child = list.get(list.keySet().toArray()[position]);

            holder.txtArqPortfolioStrategyTotal.setText(AppUiHelper.newStringBuilderWith("").append(list.keySet().toArray()[position]).toString());

            double totalPrice = 0;
            double totalPercentage = 0;
            double totalGL = 0;
            // Holders are recycled. Without clearing, the child rows of the category this holder
            // showed before would stay above the new ones.
            holder.ll_dynamic_View.removeAllViews();
            for (int i = 0; i < child.size(); i++) {

                LayoutInflater inflater = (LayoutInflater) AppContext.getInstance()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so layout params are supplied at addView. Per-item
                // gain/loss is current value minus invested amount; the percentage divides that by
                // the invested amount. For example, 1100 against 1000 gives 100 and 10.00 %. An
                // invested amount of 0 makes the double division produce Infinity or NaN rather
                // than throw.
                View view = inflater.inflate(R.layout.layout_arq_portfolio_details_child, null);

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_strategy)).setText(child.get(i).getCoName());

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_curr_value)).setText(context.getString(R.string.Rs_symbol) + " " + MathUtils.roundUp(ObjectUtils.getDoubleFromString(child.get(i).getCurrentValue())));

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_gainloss)).setText(context.getString(R.string.Rs_symbol) + " " + ObjectUtils.get2DecimalString((ObjectUtils.getDoubleFromString(child.get(i).getCurrentValue()) - ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount())) + ""));

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_qty)).setText(AppUiHelper.newStringBuilderWith("Qty : ").append(child.get(i).getTotalQty()).toString());

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_investment)).setText(context.getString(R.string.Rs_symbol) + " " + MathUtils.roundUp(ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount())));

                ((TextView) view.findViewById(R.id.txt_arq_portfolio_percentage)).setText(AppUiHelper.newStringBuilderWith("").append(ObjectUtils.get2DecimalString(AppUiHelper.newStringBuilderWith("").append(((ObjectUtils.getDoubleFromString(child.get(i).getCurrentValue()) - ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount())) / ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount())) * 100).toString())).append(" %").toString());

                // Each child is added at full width and its own height. Items are appended in list
                // order.
                holder.ll_dynamic_View.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


                // Current values and gain/loss are summed as double.
                totalPrice = totalPrice + ObjectUtils.getDoubleFromString(child.get(i).getCurrentValue());
                // The parsed holding days are not stored. The header shows days from the first
                // item only.
                ObjectUtils.getIntFromString(child.get(i).getHoldingDays());
                // Each item's gain/loss is current value minus invested amount. For example, items
                // 1100/1000 and 450/500 give 100 and -50, so the total is 50.
                totalGL = totalGL + (ObjectUtils.getDoubleFromString(child.get(i).getCurrentValue()) - ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount()));
                // Despite its name, this accumulates the invested amount. It is shown as the
                // investment total and used as the divisor for the total percentage.
                totalPercentage = totalPercentage + ObjectUtils.getDoubleFromString(child.get(i).getInvestedAmount());
            }
            // All header totals are set inside one try. If child is empty, child.get(0) throws
            // after the gain/loss total is set, so the remaining header fields keep their earlier
            // text.
            try {
                holder.txt_arq_portfolio_gainloss_total.setText(context.getString(R.string.Rs_symbol) + " " + ObjectUtils.get2DecimalString("" + totalGL));
                holder.txtArqPortfolioDaysInvetsedTotal.setText(child.get(0).getHoldingDays() + " " + AppContext.getInstance().getString(R.string.days_text));
                holder.txt_arq_portfolio_investment_total.setText(context.getString(R.string.Rs_symbol) + " " + MathUtils.roundUp(totalPercentage));
                // The total return is total gain/loss over total invested, times 100. With the
                // totals above, 50 / 1500 * 100 ≈ 3.33. An invested total of 0 gives Infinity or
                // NaN in double arithmetic rather than an exception.
                holder.txt_arq_portfolio_percentage_total.setText(ObjectUtils.get2DecimalString("" + (totalGL / totalPercentage) * 100) + " %");
                // The dot is escaped because split takes a regex, in which a bare dot matches any
                // character. The whole part and the decimals go into two separate TextViews. If
                // the formatted string has no dot, values[1] throws and the catch ends the header
                // update.
                String values[] = ObjectUtils.get2DecimalString("" + totalPrice).split("\\.");
                holder.txt_arq_portfolio_curr_value.setText(" " + values[0] + ".");
                holder.txt_arq_portfolio_curr_value_after_dot.setText("" + values[1]);
            } catch (Exception e) {
            }


            // The listener captures the position of this bind and looks the key up again when
            // clicked. The map's key order must not change between bind and click, or another
            // category's items are sent.
            holder.ll_exit_strategy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ArqPortfolioStockToSellActivity.class);
                    // The cast requires the map's value to really be an ArrayList of Parcelable
                    // items; any other List implementation fails here when clicked.
                    intent.putParcelableArrayListExtra("stockToSellList", (ArrayList<? extends Parcelable>) list.get(list.keySet().toArray()[position]));
                    // The intent is stored in the shared helper first. It is started and cleared
                    // only on the logged-in branch, and stays stored when the login dialog is
                    // shown instead.
                    getHelper().setPendingIntent(intent);

                    // A trading client needs an unexpired session. An MF user passes whatever the
                    // session state.
                    if ((TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()) || TradeLoginManager.isMFUser()) {
                        if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
                            context.startActivity(getHelper().getPendingIntent());
                            getHelper().setPendingIntent(null);
                        }
                    } else {
                        fragment.showLoginDialog(AppContext.getInstance().getString(R.string.session_expired_text));
                    }


                }
            });

            holder.ll_topup_funds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(context, ArqPortfolioTopUpFundsActivity.class);
                    // The top-up screen gets the same item list under the same extra key as the
                    // exit screen, plus the category key as a string.
                    intent.putParcelableArrayListExtra("stockToSellList", (ArrayList<? extends Parcelable>) list.get(list.keySet().toArray()[position]));
                    intent.putExtra("categoryname", list.keySet().toArray()[position] + "");
                    getHelper().setPendingIntent(intent);
                    if ((TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired()) || TradeLoginManager.isMFUser()) {

                        if (ObjectUtils.isNotNull(getHelper().getPendingIntent())) {
                            context.startActivity(getHelper().getPendingIntent());
                            getHelper().setPendingIntent(null);
                        }
                    } else {
                        fragment.showLoginDialog(AppContext.getInstance().getString(R.string.session_expired_text));
                    }

                }
            });


            // The header row's click handler gets this adapter and the holder.
            holder.rlTopEquity.setOnClickListener(new RecommItemClickListener(this, holder));



        }


    }


    @Override
    public ApplicationHelper getHelper() {
        // Every call returns the same process-wide ApplicationHelper, so the pending intent set by
        // one card's button is visible to any other code using the helper.
        return ApplicationHelper.getInstance();
    }


    /**
     * Inner, non-static holder. ButterKnife.bind in the constructor fills the annotated fields
     * from the inflated row, and a missing id fails at that point.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_arq_portfolio_strategy_total)
        TextView txtArqPortfolioStrategyTotal;
        @BindView(R.id.txt_arq_portfolio_days_invetsed_total)
        TextView txtArqPortfolioDaysInvetsedTotal;
        @BindView(R.id.txt_arq_portfolio_curr_value)
        TextView txt_arq_portfolio_curr_value;
        @BindView(R.id.txt_arq_portfolio_curr_value_after_dot)
        TextView txt_arq_portfolio_curr_value_after_dot;
        @BindView(R.id.txt_arq_portfolio_gainloss_total)
        TextView txt_arq_portfolio_gainloss_total;
        @BindView(R.id.txt_arq_portfolio_investment_total)
        TextView txt_arq_portfolio_investment_total;
        @BindView(R.id.txt_arq_portfolio_percentage_total)
        TextView txt_arq_portfolio_percentage_total;
        @BindView(R.id.ll_dynamic_View)
        LinearLayout ll_dynamic_View;
        @BindView(R.id.ll_exit_strategy)
        LinearLayout ll_exit_strategy;
        @BindView(R.id.ll_topup_funds)
        LinearLayout ll_topup_funds;
        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;
        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        public ListItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }




}
