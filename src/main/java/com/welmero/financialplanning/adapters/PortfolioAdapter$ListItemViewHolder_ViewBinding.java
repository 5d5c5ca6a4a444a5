/*
 * Binds the 23 views of one portfolio list row into the fields of a
 * PortfolioAdapter.ListItemViewHolder, and later clears them. The constructor looks up each view
 * by resource id under the source view and stores it in the holder's matching field. unbind nulls
 * those same fields and drops its reference to the holder, so each binding can be unbound only
 * once. The fields are usable only between construction and unbind.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class PortfolioAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills. It is set in the constructor and becomes null
     * once unbind has run, which is how a second unbind is detected.
     */
    private PortfolioAdapter.ListItemViewHolder target;

    @UiThread
    public PortfolioAdapter$ListItemViewHolder_ViewBinding(PortfolioAdapter.ListItemViewHolder target, View source) {
        this.target = target;

        target.txtEquityCompanyName = Utils.findRequiredViewAsType(source, R.id.txt_equity_company_name, "field 'txtEquityCompanyName'", TextView.class);
        target.txtEquityCompanyType = Utils.findRequiredViewAsType(source, R.id.txt_equity_company_type, "field 'txtEquityCompanyType'", TextView.class);
        target.txtEquityLtp = Utils.findRequiredViewAsType(source, R.id.txt_equity_ltp, "field 'txtEquityLtp'", TextView.class);
        target.txtEquityCurrMktValue = Utils.findRequiredViewAsType(source, R.id.txt_equity_curr_mkt_value, "field 'txtEquityCurrMktValue'", TextView.class);
        target.txtEquityTotalQty = Utils.findRequiredViewAsType(source, R.id.txt_equity_total_qty, "field 'txtEquityTotalQty'", TextView.class);
        target.txtEquityAngelQty = Utils.findRequiredViewAsType(source, R.id.txt_equity_angel_qty, "field 'txtEquityAngelQty'", TextView.class);
        target.txtEquityAbsoluteChangeNetChange = Utils.findRequiredViewAsType(source, R.id.txt_equity_absolute_change_net_change, "field 'txtEquityAbsoluteChangeNetChange'", TextView.class);
        target.txtEquityUnrealizedValueUnrealizedPercentage = Utils.findRequiredViewAsType(source, R.id.txt_equity_unrealized_value_unrealized_percentage, "field 'txtEquityUnrealizedValueUnrealizedPercentage'", TextView.class);
        // The top and bottom sections and the main card are bound as RelativeLayout and the four
        // button rows as LinearLayout, so the layout must declare those ids with these classes or
        // their subclasses.
        target.rlTopEquity = Utils.findRequiredViewAsType(source, R.id.rl_top_equity, "field 'rlTopEquity'", RelativeLayout.class);
        target.rlBottomEquity = Utils.findRequiredViewAsType(source, R.id.rl_bottom_equity, "field 'rlBottomEquity'", RelativeLayout.class);
        target.txtAvgPriceQty = Utils.findRequiredViewAsType(source, R.id.txt_avg_price_qty, "field 'txtAvgPriceQty'", TextView.class);
        target.txtEquityInvVal = Utils.findRequiredViewAsType(source, R.id.txt_equity_inv_val, "field 'txtEquityInvVal'", TextView.class);
        target.txtEquityDayGainloss = Utils.findRequiredViewAsType(source, R.id.txt_equity_day_gainloss, "field 'txtEquityDayGainloss'", TextView.class);
        target.txtEquityLtpAfterDot = Utils.findRequiredViewAsType(source, R.id.txt_equity_ltp_after_dot, "field 'txtEquityLtpAfterDot'", TextView.class);
        target.cardMainEquity = Utils.findRequiredViewAsType(source, R.id.card_main_equity, "field 'cardMainEquity'", RelativeLayout.class);
        target.llMoreBtn = Utils.findRequiredViewAsType(source, R.id.ll_more_btn, "field 'llMoreBtn'", LinearLayout.class);
        target.llBuyBtn = Utils.findRequiredViewAsType(source, R.id.ll_buy_btn, "field 'llBuyBtn'", LinearLayout.class);
        target.llSellBtn = Utils.findRequiredViewAsType(source, R.id.ll_sell_btn, "field 'llSellBtn'", LinearLayout.class);
        target.llViewTransaction = Utils.findRequiredViewAsType(source, R.id.ll_view_transaction, "field 'llViewTransaction'", LinearLayout.class);
        // The four icon views are bound as CustomTextView rather than TextView, so the layout must
        // declare these ids with that class or a subclass of it.
        target.txtMfBuyIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_buy_icon, "field 'txtMfBuyIcon'", CustomTextView.class);
        target.txtMfSellIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_sell_icon, "field 'txtMfSellIcon'", CustomTextView.class);
        target.txtMfMoreIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_more_icon, "field 'txtMfMoreIcon'", CustomTextView.class);
        target.txtMfTransIcon = Utils.findRequiredViewAsType(source, R.id.txt_mf_trans_icon, "field 'txtMfTransIcon'", CustomTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is copied to a local before the field is cleared, so the nulling below still
        // reaches it. A second call finds target already null and throws IllegalStateException
        // before touching anything.
        PortfolioAdapter.ListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The same 23 fields set in the constructor are cleared here. A field added there must
        // also be cleared here.
        target.txtEquityCompanyName = null;
        target.txtEquityCompanyType = null;
        target.txtEquityLtp = null;
        target.txtEquityCurrMktValue = null;
        target.txtEquityTotalQty = null;
        target.txtEquityAngelQty = null;
        target.txtEquityAbsoluteChangeNetChange = null;
        target.txtEquityUnrealizedValueUnrealizedPercentage = null;
        target.rlTopEquity = null;
        target.rlBottomEquity = null;
        target.txtAvgPriceQty = null;
        target.txtEquityInvVal = null;
        target.txtEquityDayGainloss = null;
        target.txtEquityLtpAfterDot = null;
        target.cardMainEquity = null;
        target.llMoreBtn = null;
        target.llBuyBtn = null;
        target.llSellBtn = null;
        target.llViewTransaction = null;
        target.txtMfBuyIcon = null;
        target.txtMfSellIcon = null;
        target.txtMfMoreIcon = null;
        target.txtMfTransIcon = null;
    }
}
