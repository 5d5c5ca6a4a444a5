/*
 * Shows one RecyclerView row per realized mutual-fund P&L record, with scheme name, realized gain
 * or loss, buy and sell values and a colored gain or loss percent. onCreateViewHolder inflates the
 * row, and the holder binds its views with ButterKnife. onBindViewHolder then fills those views
 * from the list given to the constructor, which is stored by reference rather than copied. The
 * buy, sell and view-transaction areas pass the row's record with the codes 1, 2 and 6 to the
 * click listener supplied at construction. Tapping the top area goes to
 * PortfolioMfPnlToggleListener.
 */
package com.welmero.financialplanning.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class PortfolioMutualFundPnlAdapter extends RecyclerView.Adapter<PortfolioMutualFundPnlAdapter.ListItemViewHolder> implements HelperInterface {


    View placeholderView;
    View anchorView;
    /**
     * The constructor replaces this with its argument, so the list given there must be non-null:
     * getItemCount calls size on it without a check.
     */
    private List<PortfolioMutualFundPnl> portfolioMutualFundResponseForAdapters = new ArrayList<PortfolioMutualFundPnl>();
    public Activity activity;
    RecycleViewButtonClickListener buttonClickListener;
    /**
     * Fixed for the adapter's life. When true, the buy area is hidden in every row.
     */
    boolean hideBuyButton = false;

    public PortfolioMutualFundPnlAdapter(Activity activity, List<PortfolioMutualFundPnl> portfolioMutualFundResponseForAdapters, RecycleViewButtonClickListener buttonClickListener, boolean hideBuyButton) {

        this.portfolioMutualFundResponseForAdapters = portfolioMutualFundResponseForAdapters;
        this.activity = activity;
        this.buttonClickListener = buttonClickListener;
        this.hideBuyButton = hideBuyButton;
    }

    /**
     * Returns the shared ApplicationHelper instance from getInstance, satisfying HelperInterface.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }


    @Override
    public int getItemCount() {
        return portfolioMutualFundResponseForAdapters.size();
    }


    @Override
    public void onBindViewHolder(ListItemViewHolder holder, final int i) {


        // If the list is null or empty, or the position has no element, nothing is written and the
        // holder keeps whatever it showed for its previous row.
        if (portfolioMutualFundResponseForAdapters != null && portfolioMutualFundResponseForAdapters.size() > 0 && ObjectUtils.indexExists(portfolioMutualFundResponseForAdapters, i)) {

            final PortfolioMutualFundPnl portfolioMutualFundPnl = portfolioMutualFundResponseForAdapters.get(i);
            if (portfolioMutualFundPnl != null) {


                // Every field is set on both branches, and cleared to an empty string when the
                // value is null, because a recycled holder would otherwise keep text from another
                // record.
                if (portfolioMutualFundPnl.getSchemeName() != null) {
                    holder.txtMfSchemeName.
                            setText(portfolioMutualFundPnl.getSchemeName());
                    holder.txtPortfolioMfSchemeName.
                            setText(portfolioMutualFundPnl.getSchemeName());

                } else {
                    holder.txtMfSchemeName.setText("");
                    holder.txtPortfolioMfSchemeName.setText("");
                }


                if (portfolioMutualFundPnl.getRealizedGainLoss() != null) {
                    holder.txtMfRealized.setText(ObjectUtils.get2DecimalString(portfolioMutualFundPnl.getRealizedGainLoss()));
                } else {
                    holder.txtMfRealized.setText("");
                }

                if (portfolioMutualFundPnl.getBuyValue() != null) {
                    holder.txtMfBuyValue.setText(ObjectUtils.get2DecimalString(portfolioMutualFundPnl.getBuyValue()));
                } else {
                    holder.txtMfBuyValue.setText("");
                }
                if (portfolioMutualFundPnl.getSellValue() != null) {
                    holder.txtMfSellValue.setText(ObjectUtils.get2DecimalString(portfolioMutualFundPnl.getSellValue()));
                } else {
                    holder.txtMfSellValue.setText("");
                }


                // Only a strictly positive percent gets the color #0A7EC4; zero and negative
                // values both fall to red, so 0.0 is shown in red. The formatted number is
                // followed by a percent sign.
                if (ObjectUtils.isNotNull(portfolioMutualFundPnl.getRealizedGainLossPercent())) {
                    if (portfolioMutualFundPnl.getRealizedGainLossPercent() > 0) {
                        holder.txtMfGainLossPercent.setTextColor(Color.parseColor("#0A7EC4"));
                    } else {
                        holder.txtMfGainLossPercent.setTextColor(Color.RED);
                    }
                    holder.txtMfGainLossPercent.setText(ObjectUtils.get2DecimalStringFromFloat(portfolioMutualFundPnl.getRealizedGainLossPercent()) + "%");
                } else {
                    holder.txtMfGainLossPercent.setText("");
                }


                // Listeners are set again on every bind so that a recycled holder acts on its
                // current row. The top area's listener receives this adapter and the holder.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new PortfolioMfPnlToggleListener(this, holder));
                // Each lambda captures the bound position i and reads the list at that index when
                // clicked. The record sent is therefore whatever sits at that index at click time.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llBuyBtn, view -> buttonClickListener.onButtonClickedFromPnl(portfolioMutualFundResponseForAdapters.get(i), 1));
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llSellBtn, view -> buttonClickListener.onButtonClickedFromPnl(portfolioMutualFundResponseForAdapters.get(i), 2));
                InstrumentationCallbacks.setOnClickListenerCalled(holder.llViewTransaction, view -> buttonClickListener.onButtonClickedFromPnl(portfolioMutualFundResponseForAdapters.get(i), 6));

                // The binding already requires these views, so the null checks only matter after
                // unbind has cleared the fields. Each icon view gets a fixed one-character string
                // passed through Html.fromHtml.
                if (holder.txtMfBuyIcon != null) {
                    holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
                }

                if (holder.txtMfSellIcon != null) {
                    holder.txtMfSellIcon.setText(Html.fromHtml("r"));
                }

                if (holder.txtMfTransIcon != null) {
                    holder.txtMfTransIcon.setText(Html.fromHtml("U"));
                }

                // Visibility is set in both cases because holders are reused across rows.
                if (hideBuyButton) {
                    holder.llBuyBtn.setVisibility(View.GONE);
                } else {
                    holder.llBuyBtn.setVisibility(View.VISIBLE);
                }


            }
        }


    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Each holder gets a fresh row inflated from layout_portfolio_mutualfund_pnl_details. The
        // view type argument i is not consulted, so all rows share this layout.
        View view = AppUiHelper.inflateView(viewGroup, R.layout.layout_portfolio_mutualfund_pnl_details, viewGroup, false);
        return new ListItemViewHolder(view);
    }


    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Its fields are
     * package-private so the generated binding class can assign them.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_mf_scheme_name)
        TextView txtMfSchemeName;
        @BindView(R.id.txt_mf_realized)
        TextView txtMfRealized;
        @BindView(R.id.txt_mf_gainloss_percent)
        TextView txtMfGainLossPercent;
        @BindView(R.id.txt_mf_buy_value)
        TextView txtMfBuyValue;
        @BindView(R.id.txt_mf_sell_value)
        TextView txtMfSellValue;
        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;
        @BindView(R.id.rl_bottom_mf_pnl)
        RelativeLayout rlBottomEquity;

        @BindView(R.id.txt_portfoliomf_scheme_name)
        TextView txtPortfolioMfSchemeName;


        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

        @BindView(R.id.ll_buy_btn)
        LinearLayout llBuyBtn;
        @BindView(R.id.ll_sell_btn)
        LinearLayout llSellBtn;
        @BindView(R.id.ll_view_transaction)
        LinearLayout llViewTransaction;


        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;
        @BindView(R.id.txt_mf_sell_icon)
        CustomTextView txtMfSellIcon;
        @BindView(R.id.txt_mf_trans_icon)
        CustomTextView txtMfTransIcon;


        public ListItemViewHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated _ViewBinding class. The returned
            // Unbinder is not kept, so the views stay bound for the holder's whole life.
            ButterKnife.bind(this, view);

        }
    }
}
