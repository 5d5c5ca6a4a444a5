/*
 * Copies view references out of an inflated layout into the fields of a GetQuoteFragment and later
 * clears them. The constructor looks up each view by resource id with Butterknife's required
 * lookup, which throws if the id is absent from the source view or the view is not of the given
 * class; the quoted field text only feeds that error message. unbind must follow construction
 * exactly once, after which the fragment no longer holds any of these views.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class GetQuoteFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null marks the binding as already
   * cleared.
   */
  private GetQuoteFragment target;

  @UiThread
  public GetQuoteFragment_ViewBinding(GetQuoteFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtNSE = Utils.findRequiredViewAsType(source, R.id.txt_nse, "field 'txtNSE'", TextView.class);
    target.txtBSE = Utils.findRequiredViewAsType(source, R.id.txt_bse, "field 'txtBSE'", TextView.class);
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_symbol, "field 'txtSymbol'", TextView.class);
    target.txtSymbolType = Utils.findRequiredViewAsType(source, R.id.txt_symbol_type, "field 'txtSymbolType'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_buysell_company, "field 'txtCompany'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ltp, "field 'txtLtp'", TextView.class);
    target.txtLtpDec = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ltp_dec, "field 'txtLtpDec'", TextView.class);
    target.txtBuysellRatio = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ratio, "field 'txtBuysellRatio'", TextView.class);
    // Bound as CustomTextView rather than TextView, so the layout view with this id must be that
    // class or the lookup fails.
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_buysell_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.layoutExchangeType = Utils.findRequiredViewAsType(source, R.id.layout_exchange_type, "field 'layoutExchangeType'", LinearLayout.class);
    target.linBuyOption = Utils.findRequiredViewAsType(source, R.id.ll_fragment_getquote_buy, "field 'linBuyOption'", LinearLayout.class);
    target.linSellOption = Utils.findRequiredViewAsType(source, R.id.ll_fragment_getquote_sell, "field 'linSellOption'", LinearLayout.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.textDate_editOrCreateTransaction, "field 'txtDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field first makes a second unbind call hit the guard
    // below instead of nulling the fields again.
    GetQuoteFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the destroyed view hierarchy be collected while the
    // fragment itself lives on.
    target.viewPager = null;
    target.txtNSE = null;
    target.txtBSE = null;
    target.txtSymbol = null;
    target.txtSymbolType = null;
    target.txtCompany = null;
    target.txtLtp = null;
    target.txtLtpDec = null;
    target.txtBuysellRatio = null;
    target.txtLtpArrow = null;
    target.layoutExchangeType = null;
    target.linBuyOption = null;
    target.linSellOption = null;
    target.txtDate = null;
  }
}
