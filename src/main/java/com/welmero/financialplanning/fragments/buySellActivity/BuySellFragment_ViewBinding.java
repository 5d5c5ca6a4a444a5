/*
 * Finds each widget of a BuySellFragment's order form by resource ID inside a root view and stores
 * it in the fragment's matching field, then nulls those same fields on unbind. The constructor and
 * unbind work as a pair on one shared reference. Construction fills every field and remembers the
 * fragment. Unbind, allowed once, forgets the fragment before clearing the fields in the order
 * they were filled. Every lookup is required, so a layout that lacks one of these IDs, or holds a
 * different widget class under one, makes construction fail rather than leave a field null.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class BuySellFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled; it stays set from construction until the first unbind,
   * and its being non-null is what tells unbind that unbinding has not happened yet.
   */
  private BuySellFragment target;

  /**
   * Must run on the UI thread with a source view that already holds the inflated layout; fields
   * are assigned one after another, so if a lookup throws, the fields before it are already set
   * and the ones after it are not.
   */
  @UiThread
  public BuySellFragment_ViewBinding(BuySellFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the ID and casts the match to the given class;
    // when no view has the ID or the cast fails, it throws an IllegalStateException whose message
    // uses the quoted text to name the field.
    target.layoutExchangeType = Utils.findRequiredViewAsType(source, R.id.layout_exchange_type, "field 'layoutExchangeType'", LinearLayout.class);
    target.txtNSE = Utils.findRequiredViewAsType(source, R.id.txt_nse, "field 'txtNSE'", TextView.class);
    target.txtBSE = Utils.findRequiredViewAsType(source, R.id.txt_bse, "field 'txtBSE'", TextView.class);
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_symbol, "field 'txtSymbol'", TextView.class);
    target.txtSymbolType = Utils.findRequiredViewAsType(source, R.id.txt_symbol_type, "field 'txtSymbolType'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_buysell_company, "field 'txtCompany'", TextView.class);
    target.txtLimits = Utils.findRequiredViewAsType(source, R.id.txt_limits, "field 'txtLimits'", TextView.class);
    target.txtLtp = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ltp, "field 'txtLtp'", TextView.class);
    target.txtLtpDot = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ltp_dot, "field 'txtLtpDot'", TextView.class);
    target.txtLtpDec = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ltp_dec, "field 'txtLtpDec'", TextView.class);
    // CustomTextView fields like this one need that class, or a subclass of it, under the ID in
    // the layout; a plain TextView there fails the cast and so the whole binding.
    target.txtLtpArrow = Utils.findRequiredViewAsType(source, R.id.txt_buysell_arrow, "field 'txtLtpArrow'", CustomTextView.class);
    target.txtRatio = Utils.findRequiredViewAsType(source, R.id.txt_buysell_ratio, "field 'txtRatio'", TextView.class);
    target.txtMyHolding = Utils.findRequiredViewAsType(source, R.id.txt_buysell_holding, "field 'txtMyHolding'", TextView.class);
    target.llBuyOption = Utils.findRequiredViewAsType(source, R.id.ll_buysell_buyoption, "field 'llBuyOption'", LinearLayout.class);
    target.llSellOption = Utils.findRequiredViewAsType(source, R.id.ll_buysell_selloption, "field 'llSellOption'", LinearLayout.class);
    target.txtBuy = Utils.findRequiredViewAsType(source, R.id.txt_buysell_buy, "field 'txtBuy'", CustomTextView.class);
    target.txtSell = Utils.findRequiredViewAsType(source, R.id.txt_buysell_sell, "field 'txtSell'", CustomTextView.class);
    target.txtBuySellLogo = Utils.findRequiredViewAsType(source, R.id.txt_buysell_view, "field 'txtBuySellLogo'", CustomTextView.class);
    target.txtBuySellText = Utils.findRequiredViewAsType(source, R.id.txt_buysell_viewtext, "field 'txtBuySellText'", TextView.class);
    target.txtQuantityDecrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantitydecrease, "field 'txtQuantityDecrease'", CustomTextView.class);
    target.txtQuantityIncrease = Utils.findRequiredViewAsType(source, R.id.txt_buysell_quantityincrease, "field 'txtQuantityIncrease'", CustomTextView.class);
    target.edtQuantity = Utils.findRequiredViewAsType(source, R.id.edt_buysell_quantity, "field 'edtQuantity'", EditText.class);
    target.spinProduct = Utils.findRequiredViewAsType(source, R.id.spin_buysell_product, "field 'spinProduct'", Spinner.class);
    target.spinValidity = Utils.findRequiredViewAsType(source, R.id.spin_buysell_validity, "field 'spinValidity'", Spinner.class);
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_buysell_price, "field 'edtPrice'", EditText.class);
    target.spinOrder = Utils.findRequiredViewAsType(source, R.id.spin_buysell_order, "field 'spinOrder'", Spinner.class);
    target.edtDisclosed = Utils.findRequiredViewAsType(source, R.id.edt_buysell_disclosedqty, "field 'edtDisclosed'", EditText.class);
    target.rdoNormal = Utils.findRequiredViewAsType(source, R.id.rdo_buysell_normal, "field 'rdoNormal'", RadioButton.class);
    target.rdoStop = Utils.findRequiredViewAsType(source, R.id.rdo_buysell_stoploss, "field 'rdoStop'", RadioButton.class);
    target.edtTriggerPrice = Utils.findRequiredViewAsType(source, R.id.edt_buysell_triggerprice, "field 'edtTriggerPrice'", EditText.class);
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_buysell_submit, "field 'llSubmit'", LinearLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_buysell_more, "field 'llMore'", LinearLayout.class);
    target.llParentView = Utils.findRequiredViewAsType(source, R.id.ll_buysell_parent, "field 'llParentView'", LinearLayout.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_buysell_submit, "field 'txtSubmit'", CustomTextView.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_buysell_more, "field 'txtMore'", CustomTextView.class);
    target.txtSubmitText = Utils.findRequiredViewAsType(source, R.id.txt_buysell_submittext, "field 'txtSubmitText'", TextView.class);
    target.txtTriggerText = Utils.findRequiredViewAsType(source, R.id.txt_buysell_trigger, "field 'txtTriggerText'", TextView.class);
    target.txtQuantityText = Utils.findRequiredViewAsType(source, R.id.txt_biusell_qntytext, "field 'txtQuantityText'", TextView.class);
    target.rlCircle = Utils.findRequiredViewAsType(source, R.id.rl_buysell_circle, "field 'rlCircle'", RelativeLayout.class);
    target.txtDisclosed = Utils.findRequiredViewAsType(source, R.id.txt_buysell_disclosedtext, "field 'txtDisclosed'", TextView.class);
    target.txtMarketStatus = Utils.findRequiredViewAsType(source, R.id.txt_market_status, "field 'txtMarketStatus'", TextView.class);
  }

  /**
   * Drops the fragment's references to the bound views; a second call throws, and because of
   * CallSuper an overriding subclass must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuySellFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails at once with an
    // IllegalStateException instead of clearing fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding stops referencing the fragment, and so any later
    // unbind hits the check above.
    this.target = null;

    // Each field the constructor filled is set back to null here in the same order; a field added
    // to the constructor needs a matching line here, or it keeps its view after unbinding.
    target.layoutExchangeType = null;
    target.txtNSE = null;
    target.txtBSE = null;
    target.txtSymbol = null;
    target.txtSymbolType = null;
    target.txtCompany = null;
    target.txtLimits = null;
    target.txtLtp = null;
    target.txtLtpDot = null;
    target.txtLtpDec = null;
    target.txtLtpArrow = null;
    target.txtRatio = null;
    target.txtMyHolding = null;
    target.llBuyOption = null;
    target.llSellOption = null;
    target.txtBuy = null;
    target.txtSell = null;
    target.txtBuySellLogo = null;
    target.txtBuySellText = null;
    target.txtQuantityDecrease = null;
    target.txtQuantityIncrease = null;
    target.edtQuantity = null;
    target.spinProduct = null;
    target.spinValidity = null;
    target.edtPrice = null;
    target.spinOrder = null;
    target.edtDisclosed = null;
    target.rdoNormal = null;
    target.rdoStop = null;
    target.edtTriggerPrice = null;
    target.llSubmit = null;
    target.llMore = null;
    target.llParentView = null;
    target.txtSubmit = null;
    target.txtMore = null;
    target.txtSubmitText = null;
    target.txtTriggerText = null;
    target.txtQuantityText = null;
    target.rlCircle = null;
    target.txtDisclosed = null;
    target.txtMarketStatus = null;
  }
}
