/*
 * Shows a list of mutual fund holdings, one row per holding, with its scheme name, NAV, NAV date,
 * units and market value. Tapping a row toggles a panel with buy, sell and more buttons. Only one
 * row is expanded at a time, and expandedPosition tracks it across rebinds. The adapter itself
 * handles the button clicks: it reads the row position from the view's tag and passes the position
 * and an action code to the listener. Sell responds and is coloured red only when the holding has
 * more than zero redeemable units.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MutualFundHoldingAdapter extends RecyclerView.Adapter<MutualFundHoldingAdapter.ListItemViewHolder> implements View.OnClickListener {

    /**
     * This is the highest position onBindViewHolder has bound so far. This class only raises it.
     */
    int maxBoundPosition = -1;
    /**
     * The list passed in is stored as the same reference, not copied. getItemCount treats a null
     * list as empty.
     */
    private List<MutualFundHoldingsResponse.MutualFundHoldingObject> mResultList = new ArrayList<>();
    /**
     * Position of the single expanded row, or -1 when no row is expanded.
     */
    int expandedPosition = -1;
    private Context mContext;
    /**
     * This listener receives (position, action) from onClick, where action is 1 for buy, 2 for
     * sell or 3 for more.
     */
    private RecycleViewButtonClickListener buttonClickListener;

    public MutualFundHoldingAdapter(Context context, List<MutualFundHoldingsResponse.MutualFundHoldingObject> mResultList, RecycleViewButtonClickListener buttonClickListener) {
        this.mContext = context;
        this.mResultList = mResultList;
        this.buttonClickListener = buttonClickListener;

    }

    /**
     * A position outside the list gives 0, so a stale position cannot index past the end.
     */
    private double getReadeemableUnits(int index) {
        if (index >= 0 && index < mResultList.size())
            return getReadeemableUnits(mResultList.get(index).getRedeemableUnits());
        return 0;
    }

    private double getReadeemableUnits(String reedemableUnits) {
        // Positive values are returned as parsed and anything else becomes 0: "2.5" gives 2.5,
        // while "-1" and "" give 0. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        return !TextUtils.isEmpty(reedemableUnits) && Double.parseDouble(reedemableUnits) > 0 ? Double.parseDouble(reedemableUnits) : 0;
    }

    private void setText(TextView view, String value) {
        // A null or empty value leaves the view's old text in place, so a recycled row can keep
        // text from the holding it showed before.
        if (view != null && !TextUtils.isEmpty(value)) {
            view.setText(value);
        }
    }

    @Override
    public int getItemCount() {
        return mResultList != null ? mResultList.size() : 0;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position set in setExapandableViewVisible, so only views tagged
        // there can be passed in here.
        int position = (int) v.getTag();
        // any view other than buy or sell counts as "more"
        int action = 3;
        int id = v.getId();
        if (id == R.id.ll_mf_buy) {
            action = 1;
        } else if (id == R.id.ll_mf_sell) {
            action = 2;
        }
        buttonClickListener.onButtonClicked(position, action);

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder
     * touches them.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_fund_name)
        TextView txtFundName;
        @BindView(R.id.txt_full_fund_name)
        TextView txtFullFundName;
        @BindView(R.id.txt_holding_nav)
        TextView txtHoldingNav;
        @BindView(R.id.txt_holding_nav_date)
        TextView txtHoldingNavDate;
        @BindView(R.id.txt_holding_unit)
        TextView txtHoldingUnit;
        @BindView(R.id.txt_holding_market_value)
        TextView txtHoldingMarketValue;
        @BindView(R.id.ll_mf_buy)
        LinearLayout llMfBuy;
        @BindView(R.id.ll_mf_sell)
        LinearLayout llMfSell;
        @BindView(R.id.ll_mf_more)
        LinearLayout llMfMore;
        @BindView(R.id.txt_mf_redeem_unit)
        TextView txtMfRedeemUnit;
        @BindView(R.id.txt_mf_buy)
        TextView txtMfBuy;
        @BindView(R.id.txt_mf_sell)
        TextView txtMfSell;
        @BindView(R.id.txt_mf_more)
        TextView txtMfMore;
        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;
        @BindView(R.id.txt_mf_sell_icon)
        CustomTextView txtMfSellIcon;
        @BindView(R.id.txt_mf_more_icon)
        CustomTextView txtMfMoreIcon;
        @BindView(R.id.full_view_container)
        RelativeLayout llFullViewContainer;
        @BindView(R.id.container)
        RelativeLayout rlContainer;
        @BindView(R.id.holding_row)
        LinearLayout llHoldingRow;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Removing the three click listeners means the hidden buttons of a collapsed row cannot send
     * actions.
     */
    public void setExapandableViewGone(ListItemViewHolder holder) {

        holder.llFullViewContainer.setVisibility(View.GONE);
        holder.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

        holder.llMfBuy.setOnClickListener(null);
        holder.llMfSell.setOnClickListener(null);
        holder.llMfMore.setOnClickListener(null);

    }

    /**
     * Each button is tagged with the row position, which onClick reads back. Sell gets a listener
     * only when the redeemable units are above 0; with units "0" a tap on sell does nothing,
     * though its tag is still set.
     */
    public void setExapandableViewVisible(ListItemViewHolder holder, int position) {
        holder.llFullViewContainer.setVisibility(View.VISIBLE);
        holder.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.mf_adapter_expandable_color));

        holder.llMfBuy.setOnClickListener(this);
        holder.llMfBuy.setTag(position);
        if (getReadeemableUnits(position) > 0) {
            holder.llMfSell.setOnClickListener(this);
        } else {
            holder.llMfSell.setOnClickListener(null);
        }
        holder.llMfSell.setTag(position);
        holder.llMfMore.setOnClickListener(this);
        holder.llMfMore.setTag(position);
    }

    /**
     * The adapter is not notified here, so the caller has to refresh the RecyclerView for the new
     * list to show.
     */
    public void setmResultList(List<MutualFundHoldingsResponse.MutualFundHoldingObject> mResultList) {
        this.mResultList = mResultList;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // Positions with no matching item are skipped, which leaves the recycled holder's views
        // unchanged.
        if (mResultList != null && mResultList.size() > 0 && ObjectUtils.indexExists(mResultList, position)) {

            final MutualFundHoldingsResponse.MutualFundHoldingObject object = mResultList.get(position);
            setText(holder.txtFundName, object.getSchemeName());
            setText(holder.txtFullFundName, object.getSchemeName());
            if (!TextUtils.isEmpty(object.getNAV())) {
                Util.setTextWithFormat(holder.txtHoldingNav, object.getNAV(), false);
            }

            if (!TextUtils.isEmpty(object.getNAVDate())) {
                // Each dash in the NAV date becomes a space, so "a-b-c" is shown as "a b c".
                setText(holder.txtHoldingNavDate, object.getNAVDate().replace("-", " "));
            }


            // Units are shown to two decimals, so "3.5" shows as "3.50", and the decimal separator
            // follows the device locale. With positive units the market value shows the calculated
            // value, or blank if that is empty. Zero or negative units show "0.00".
            if (!TextUtils.isEmpty(object.getRedeemableUnits())) {
                setText(holder.txtHoldingUnit, String.format("%.2f", new BigDecimal(ObjectUtils.getDoubleFromString(object.getRedeemableUnits()))));
                if (ObjectUtils.getDoubleFromString(object.getRedeemableUnits()) > 0) {
                    if (!TextUtils.isEmpty(object.getCalcMarketValue())) {
                        setText(holder.txtHoldingMarketValue, String.format("%.2f", new BigDecimal(ObjectUtils.getDoubleFromString(object.getCalcMarketValue()))));
                    } else {
                        holder.txtHoldingMarketValue.setText("");
                    }
                } else {
                    setText(holder.txtHoldingMarketValue, String.format("%.2f", new BigDecimal("0")));
                }
            }
            if (!TextUtils.isEmpty(object.getRedeemableUnits())) {
                setText(holder.txtMfRedeemUnit, String.format("%.2f", new BigDecimal(ObjectUtils.getDoubleFromString(object.getRedeemableUnits()))));

            }
            // Each icon view gets a fixed one-character text.
            if (holder.txtMfBuyIcon != null)
                holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
            if (holder.txtMfSellIcon != null)
                holder.txtMfSellIcon.setText(Html.fromHtml("r"));
            if (holder.txtMfMoreIcon != null)
                holder.txtMfMoreIcon.setText(Html.fromHtml("h"));

            // This red or grey sell styling follows the same units-above-zero rule that decides
            // whether sell gets a click listener.
            if (getReadeemableUnits(object.getRedeemableUnits()) > 0) {
                AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_background_submit_red, holder.llMfSell);
                holder.txtMfSellIcon.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_buysell_red_fill));
                AppUiHelper.setTextColorFromResource(R.color.colorSellRed, holder.txtMfSell);
            } else {
                AppUiHelper.setBackgroundFromLinearResource(R.drawable.custom_border_grey_linear, holder.llMfSell);
                holder.txtMfSellIcon.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.custom_border_grey_fill));
                AppUiHelper.setTextColorFromResource(R.color.color_view_separator, holder.txtMfSell);
            }
            // Expansion is restored from expandedPosition on every bind, because a recycled holder
            // may still show another row's panel.
            if (expandedPosition==position) {
                setExapandableViewVisible(holder, position);
            } else {
                setExapandableViewGone(holder);
            }
            if (holder.llHoldingRow != null) {
                holder.llHoldingRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The previously expanded row is rebound through notifyItemChanged. Since
                        // expandedPosition changes before that rebind runs, the old row binds as
                        // collapsed. For example, with row 2 expanded, tapping row 5 refreshes row
                        // 2, sets 5 and expands row 5. Tapping row 5 again finds its panel
                        // visible, resets the position to -1 and collapses it.
                        if (expandedPosition != -1 && expandedPosition != position) {
                            notifyItemChanged(expandedPosition);
                        }
                        expandedPosition = position;
                        if (holder.llFullViewContainer != null && holder.llFullViewContainer.getVisibility() == View.VISIBLE) {
                            expandedPosition = -1;
                            setExapandableViewGone(holder);
                        } else {
                            setExapandableViewVisible(holder, position);
                        }
                    }
                });
            }

            // Only larger positions replace the stored value, so scrolling back up leaves it
            // unchanged.
            if (position > maxBoundPosition) {
                maxBoundPosition = position;

            }
        }

    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached to the parent here, because the RecyclerView adds the item view
        // itself.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_holding_fragment, parent, false);
        return new ListItemViewHolder(view);
    }
}
