/*
 * Shows mutual fund holdings in a RecyclerView, one expandable card per PortfolioMutual.
 * onCreateViewHolder inflates the item layout and the holder binds its views, then
 * onBindViewHolder turns the holding's string fields into display text, resets the card to
 * collapsed and wires clickable views whose tag carries the adapter position. onClick maps the
 * clicked view's id to an action code and forwards position and code to the
 * RecycleViewButtonClickListener. The adapter keeps the last expanded card's views in two shared
 * fields so that expanding another card collapses it. It reads the static child client code on
 * PortfolioMutualFundFragmentV2 to decide whether transact and delete controls appear.
 */
package com.welmero.financialplanning.adapters;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.fragments.portfolioActivity.PortfolioMutualFundFragmentV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PortfolioMutualAdapter extends RecyclerView.Adapter<PortfolioMutualAdapter.ListItemViewHolder>
        implements HelperInterface, View.OnClickListener {

    /**
     * Holds the caller's list reference as passed to the constructor, not a copy. It may be null,
     * and getItemCount and onBindViewHolder both treat null as an empty list.
     */
    private List<PortfolioMutual> portfolioMutualResponseForAdapters = new ArrayList<>();
    RecycleViewButtonClickListener buttonClickListener;
    /**
     * Card and bottom views of the most recently expanded item, shared by all holders. Both are
     * set together when a card expands and are never cleared on collapse, so they can refer to a
     * card that is already collapsed or recycled.
     */
    View expandedCardView;
    View expandedBottomView;

    public PortfolioMutualAdapter(List<PortfolioMutual> portfolioMutuals, RecycleViewButtonClickListener listener) {
        this.portfolioMutualResponseForAdapters = portfolioMutuals;
        this.buttonClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return portfolioMutualResponseForAdapters != null ? portfolioMutualResponseForAdapters.size() : 0;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onClick(View view) {
        // The position comes from the tag set in onBindViewHolder, which happens only for
        // ll_more_container, ll_delete_click, ll_view_transaction and txtMFTransact. It is the
        // position at bind time, and a view without an Integer tag would fail this cast.
        int position = (int) view.getTag();
        // Action code handed to the listener for the clicked view
        int eventId = 3;
        // Any id not listed keeps the default of 3; this is the case for ll_more_container. For
        // example, tapping txt_transact on row 4 calls onButtonClicked(4, 23).
        switch (view.getId()) {
            case R.id.ll_view_transaction:
                eventId = 6;
                break;
            case R.id.txt_transact:
                eventId = 23;
                break;
            case R.id.ll_delete_click:
                eventId = 22;
                break;

        }
        buttonClickListener.onButtonClicked(position, eventId);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder listItemViewHolder, int position) {

        // Empty or null data, an out-of-range position or a null item all return before any view
        // is touched, so the holder keeps whatever it showed before.
        if (portfolioMutualResponseForAdapters == null || portfolioMutualResponseForAdapters.size() <= 0)
            return;

        if (!ObjectUtils.indexExists(portfolioMutualResponseForAdapters, position))
            return;

        PortfolioMutual portfolioMutual = portfolioMutualResponseForAdapters.get(position);
        if (portfolioMutual == null)
            return;

        // Marquee is enabled before the gain/loss text is set, so long amounts scroll instead of
        // being cut.
        ApplicationUtils.setMarquee(listItemViewHolder.txtMutualUnrealizedValueUnrealizedPercentage);

        // Each field below is written only when non-null. A recycled holder therefore keeps the
        // previous item's text in any view whose field is null for this item.
        if (portfolioMutual.getSchemeName() != null)
            listItemViewHolder.txtMutualSchemeName.setText(portfolioMutual.getSchemeName());
        // The flag is matched without regard to case: "phy" shows the physical label and "dp" the
        // demat label. Any other value leaves txtMFMode unchanged.
        if (portfolioMutual.getMfFlag() != null) {
            if (portfolioMutual.getMfFlag().equalsIgnoreCase("phy")) {
                AppUiHelper.setTextFromResourceString(R.string.physical_text, listItemViewHolder.txtMFMode);
            } else if (portfolioMutual.getMfFlag().equalsIgnoreCase("dp")) {
                AppUiHelper.setTextFromResourceString(R.string.demat_text, listItemViewHolder.txtMFMode);
            }
        }
        if (portfolioMutual.getLastNAVPrice() != null) {
            // The NAV is split across two views. For example "123.45678" formats to "123.4568"
            // (with a dot as decimal separator) and splits into " 123." for the price view and
            // "4568" for the after-dot view.
            BigDecimal bigDecimal = new BigDecimal(ObjectUtils.getDoubleFromString(portfolioMutual.getLastNAVPrice()));
            String navPrice = String.format("%.4f", bigDecimal);
            String[] navPrices = navPrice.split("\\.");

            listItemViewHolder.txtMutualLastNavPrice.setText(AppUiHelper.newStringBuilderWith(" ").append(navPrices[0]).append(".").toString());
            AppUiHelper.appendAndSetText(AppUiHelper.newStringBuilderWith(""), navPrices[1], listItemViewHolder.txtMfNavAfterDot);
        }

        if (portfolioMutual.getCurrMKTValue() != null) {
            // The market value is shown as a whole amount in Indian digit grouping, via the shared
            // formatting helper.
            double CurrMKTValueDouble = ObjectUtils.getDoubleFromString(portfolioMutual.getCurrMKTValue());
            listItemViewHolder.txtMutualCurrMktValue.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(CurrMKTValueDouble));
        }

        if (portfolioMutual.getAngelQty() != null) {
            // Units are always shown with four decimals, so "10.5" displays as "10.5000".
            BigDecimal bigDecimal = new BigDecimal(ObjectUtils.getDoubleFromString(portfolioMutual.getAngelQty()));
            String AngelQty = String.format("%.4f", bigDecimal);
            listItemViewHolder.txtMutualAngelQty.setText(AngelQty);
        }

        if (portfolioMutual.getNavdate() != null) {
            listItemViewHolder.txtNewDate.setText(DateUtils.getConvertedDateForNavDate(portfolioMutual.getNavdate()));
        }

        if (portfolioMutual.getRedeemableQty() != null) {
            // Redeemable units use the same four-decimal format as the held quantity.
            BigDecimal bigDecimal = new BigDecimal(ObjectUtils.getDoubleFromString(portfolioMutual.getRedeemableQty()));
            String AngelQty = String.format("%.4f", bigDecimal);
            listItemViewHolder.txtRedeemableUnit.setText(AngelQty);
        }

        if (portfolioMutual.getAvgprice() != null) {
            // The invested value is average price times total quantity in float, and the int cast
            // drops the fraction toward zero. For example 12.75 × 8 = 102.0 gives "102", and 10.3
            // × 3 = 30.9 gives "30".
            listItemViewHolder.txtInvestmentValueMf.setText(AppUiHelper.newStringBuilderWith("").append((int) (ObjectUtils.getFloatFromString(portfolioMutual.getAvgprice()) * ObjectUtils.getFloatFromString(portfolioMutual.getTotalQty()))).toString());
        }

        if (portfolioMutual.getUnrealizedValue() != null && portfolioMutual.getUnrealizedPercentage() != null) {
            // The sign is read from the raw string. A leading "-" turns the text red; everything
            // else, including zero, uses the blue color. Value "-1500" with percentage "-3.2"
            // shows the formatted amount followed by "(-3.2%)".
            if (portfolioMutual.getUnrealizedValue().startsWith("-")) {
                listItemViewHolder.txtMutualUnrealizedValueUnrealizedPercentage.setTextColor(Color.RED);
                double unrealizedValueDouble = ObjectUtils.getDoubleFromString(portfolioMutual.getUnrealizedValue());
                listItemViewHolder.txtMutualUnrealizedValueUnrealizedPercentage.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(unrealizedValueDouble) + "(" + portfolioMutual.getUnrealizedPercentage() + "%)");
            } else {
                listItemViewHolder.txtMutualUnrealizedValueUnrealizedPercentage.setTextColor(Color.parseColor("#0A7EC4"));
                double unrealizedValueDouble = ObjectUtils.getDoubleFromString(portfolioMutual.getUnrealizedValue());
                listItemViewHolder.txtMutualUnrealizedValueUnrealizedPercentage.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(unrealizedValueDouble) + "(" + portfolioMutual.getUnrealizedPercentage() + "%)");
            }
        }
        // The position tags must be set here, on every bind, because onClick reads them and
        // holders are reused for other rows.
        listItemViewHolder.ll_more_container.setTag(position);
        listItemViewHolder.ll_delete_click.setTag(position);
        listItemViewHolder.ll_view_transaction.setTag(position);
        listItemViewHolder.txtMFTransact.setTag(position);
        // ll_delete_click is not registered here. Its listener is set or removed further down,
        // depending on whether the item is deletable.
        listItemViewHolder.ll_more_container.setOnClickListener(this);
        listItemViewHolder.ll_view_transaction.setOnClickListener(this);
        listItemViewHolder.txtMFTransact.setOnClickListener(this);

        // A recycled holder starts collapsed with the default background.
        listItemViewHolder.rlBottomMf.setVisibility(View.GONE);
        AppUiHelper.setBackgroundColorFromLinear(R.color.white, listItemViewHolder.cardMainMf);

        // Expanding an item collapses the one expanded before it
        listItemViewHolder.rlTopMf.setOnClickListener(view -> {
            // A tap on the top row toggles the bottom panel. The state is read from the panel's
            // visibility, not kept in a separate flag.
            if (listItemViewHolder.rlBottomMf.getVisibility() == View.GONE) {
                listItemViewHolder.rlBottomMf.setVisibility(View.VISIBLE);
                AppUiHelper.setBackgroundColorFromLinear(R.color.mf_adapter_expandable_color, listItemViewHolder.cardMainMf);
                // The previous card is collapsed only when it belongs to another holder and is
                // still attached. Any exception while collapsing it is swallowed, so expanding the
                // tapped card still completes.
                if (expandedBottomView != null && expandedBottomView != listItemViewHolder.rlBottomMf && expandedBottomView.isAttachedToWindow()) {
                    try {
                        expandedBottomView.setVisibility(View.GONE);
                        expandedCardView.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
                    } catch (Exception e) {
                    }
                }
                // The tapped card becomes the one to collapse on the next expand elsewhere.
                expandedBottomView = listItemViewHolder.rlBottomMf;
                expandedCardView = listItemViewHolder.cardMainMf;
            } else {
                // Only collapsing a card logs the scheme-click analytics event; expanding it does
                // not.
                eventSchemeClick(portfolioMutual);
                listItemViewHolder.rlBottomMf.setVisibility(View.GONE);
                AppUiHelper.setBackgroundColorFromLinear(R.color.white, listItemViewHolder.cardMainMf);
            }
        });

        // Transact controls show when the logged-in party code equals the fragment's child client
        // code, ignoring case, or when no child code is set.
        if (TradeLoginManager.getPartyCode().equalsIgnoreCase(PortfolioMutualFundFragmentV2.childClientCode) || TextUtils.isEmpty(PortfolioMutualFundFragmentV2.childClientCode)) {
            listItemViewHolder.ll_transact_container.setVisibility(View.VISIBLE);
        } else {
            listItemViewHolder.ll_transact_container.setVisibility(View.GONE);
        }

        // Delete controls appear only for items whose source type is "ManualCAMS", under the same
        // client check as the transact controls. Otherwise the listener is removed, so a recycled
        // holder cannot fire a delete for a non-deletable row.
        if (portfolioMutual.getSourceType().equalsIgnoreCase("ManualCAMS") && (PortfolioMutualFundFragmentV2.childClientCode.equalsIgnoreCase(TradeLoginManager.getPartyCode()) || TextUtils.isEmpty(PortfolioMutualFundFragmentV2.childClientCode))) {
            listItemViewHolder.ll_delete_click.setOnClickListener(this);
            listItemViewHolder.group_delete_cams.setVisibility(View.VISIBLE);
            listItemViewHolder.img_delete_cams.setVisibility(View.VISIBLE);
            listItemViewHolder.img_delete_cams.setImageResource(R.drawable.ic_delete_cams);
            listItemViewHolder.ll_delete.setVisibility(View.VISIBLE);
        } else {
            listItemViewHolder.group_delete_cams.setVisibility(View.GONE);
            listItemViewHolder.ll_delete_click.setOnClickListener(null);
            listItemViewHolder.img_delete_cams.setVisibility(View.GONE);
            // Resource id 0 clears the icon's drawable rather than leaving the previous item's
            // image.
            listItemViewHolder.img_delete_cams.setImageResource(0);
            listItemViewHolder.ll_delete.setVisibility(View.GONE);
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent without attaching it, because RecyclerView
        // attaches item views itself.
        final View view = AppUiHelper.inflateView(parent, R.layout.layout_portfolio_mutual_details, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * Logs a scheme click on the portfolio screen, with the holding's scheme data string as the
     * event payload.
     */
    private void eventSchemeClick(PortfolioMutual portfolioMutual) {
        BaseAnalytics.Companion.getInstance(AppContext.getInstance()).saveAnalyticsData(ScreenConstants.Companion.getS_PORTFOLIO(),
                EventTypeConstants.Companion.getCLICK(), "", EventNameConstants.Companion.getSCHEME_CLICK(),
                EventIDConstants.Companion.get5_0_10_0_0(), AppUiHelper.newStringBuilderWith("")
                        .append(EventUtils.Companion.getPortfolioSchemeData(portfolioMutual)).toString());
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_buy_sell_more)
        LinearLayout ll_buy_sell_more;
        @BindView(R.id.txt_mutual_scheme_name)
        TextView txtMutualSchemeName;
        @BindView(R.id.txt_mutual_last_nav_price)
        TextView txtMutualLastNavPrice;
        @BindView(R.id.txt_mutual_curr_mkt_value)
        TextView txtMutualCurrMktValue;
        @BindView(R.id.txt_mutual_angel_qty)
        TextView txtMutualAngelQty;
        @BindView(R.id.txt_mutual_unrealized_value_unrealized_percentage)
        TextView txtMutualUnrealizedValueUnrealizedPercentage;
        @BindView(R.id.rl_top_mf)
        RelativeLayout rlTopMf;
        @BindView(R.id.rl_bottom_mf)
        RelativeLayout rlBottomMf;
        @BindView(R.id.txt_new_date)
        TextView txtNewDate;
        @BindView(R.id.txt_redeemable_unit)
        TextView txtRedeemableUnit;
        @BindView(R.id.txt_investment_value_mf)
        TextView txtInvestmentValueMf;
        @BindView(R.id.card_main_mf)
        LinearLayout cardMainMf;
        @BindView(R.id.ll_transact_container)
        LinearLayout ll_transact_container;

        @BindView(R.id.ll_more_container)
        LinearLayout ll_more_container;
        @BindView(R.id.ll_delete_click)
        LinearLayoutCompat ll_delete_click;
        @BindView(R.id.ll_view_transaction)
        LinearLayout ll_view_transaction;
        @BindView(R.id.txt_mf_trans)
        TextView txt_mf_trans;
        @BindView(R.id.group_delete_cams)
        Group group_delete_cams;
        @BindView(R.id.group_scheme_details)
        Group group_scheme_details;
        @BindView(R.id.txt_mutual_mode)
        TextView txtMFMode;

        @BindView(R.id.img_delete_cams)
        AppCompatImageView img_delete_cams;

        @BindView(R.id.txt_transact)
        TextView txtMFTransact;

        @BindView(R.id.ll_delete)
        LinearLayout ll_delete;

        @BindView(R.id.txt_mf_nav_after_dot)
        TextView txtMfNavAfterDot;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
