/*
 * Finds the widgets of an OrderPreviewFragment's screen by resource ID inside a root view and
 * stores each in the fragment's matching field. These are the order summary labels and the
 * confirm, modify and cancel controls. The constructor fills every field and keeps the fragment.
 * Unbind, callable once, drops that reference first and then nulls the same fields. A missing ID,
 * or a widget of the wrong class, makes construction throw rather than leave a field null.
 */
package com.welmero.financialplanning.fragments.buySellActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class OrderPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; a null value is how unbind tells that
   * it already ran.
   */
  private OrderPreviewFragment target;

  /**
   * Expects source to contain the inflated preview layout and to run on the UI thread; fields are
   * assigned in order, so a failing lookup leaves the earlier ones set and the later ones unset.
   */
  @UiThread
  public OrderPreviewFragment_ViewBinding(OrderPreviewFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the ID and casts the view to the given class, throwing an
    // IllegalStateException that names the quoted field when the view is absent or of another
    // class.
    target.txtSymbol = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_symbol, "field 'txtSymbol'", TextView.class);
    target.txtExchange = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_exchange, "field 'txtExchange'", TextView.class);
    target.txtMarketPrice = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_ltp, "field 'txtMarketPrice'", TextView.class);
    target.txtMarketPriceDecimal = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_ltp_dec, "field 'txtMarketPriceDecimal'", TextView.class);
    target.txtCompany = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_company, "field 'txtCompany'", TextView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_limit, "field 'txtLimit'", TextView.class);
    target.txtAction = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_action, "field 'txtAction'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_quantity, "field 'txtQuantity'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_price, "field 'txtPrice'", TextView.class);
    target.txtPriceText = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_pricetext, "field 'txtPriceText'", TextView.class);
    target.txtProductType = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_producttype, "field 'txtProductType'", TextView.class);
    target.txtOrderType = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_ordertype, "field 'txtOrderType'", TextView.class);
    target.txtValidity = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_validity, "field 'txtValidity'", TextView.class);
    target.txtTriggerPrice = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_trigger, "field 'txtTriggerPrice'", TextView.class);
    target.txtTriggerPriceText = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_triggertext, "field 'txtTriggerPriceText'", TextView.class);
    target.txtDisclosedQuantityText = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_disclosedtext, "field 'txtDisclosedQuantityText'", TextView.class);
    target.txtLotSizeText = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_lotsizetext, "field 'txtLotSizeText'", TextView.class);
    target.txtLotSize = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_lotsize, "field 'txtLotSize'", TextView.class);
    target.txtDisclosed = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_disclosed, "field 'txtDisclosed'", TextView.class);
    // The arrow and the three action labels must be CustomTextView instances in the layout, while
    // the rows that hold the actions are bound as LinearLayouts below.
    target.customArrow = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_arrow, "field 'customArrow'", CustomTextView.class);
    target.customConfirm = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_confirm, "field 'customConfirm'", CustomTextView.class);
    target.customCancel = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_cancel, "field 'customCancel'", CustomTextView.class);
    target.customModify = Utils.findRequiredViewAsType(source, R.id.txt_orderpreview_modify, "field 'customModify'", CustomTextView.class);
    target.llConfirm = Utils.findRequiredViewAsType(source, R.id.ll_orderpreview_confirm, "field 'llConfirm'", LinearLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_orderpreview_modify, "field 'llModify'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_orderpreview_cancel, "field 'llCancel'", LinearLayout.class);
  }

  /**
   * Ends the binding: afterwards every view field set by the constructor is null again and this
   * object holds no fragment, so a repeated call throws; CallSuper obliges overriding subclasses
   * to call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so a second call trips the check above.
    this.target = null;

    // Mirrors the constructor field by field; a field added there needs its own null assignment
    // here.
    target.txtSymbol = null;
    target.txtExchange = null;
    target.txtMarketPrice = null;
    target.txtMarketPriceDecimal = null;
    target.txtCompany = null;
    target.txtLimit = null;
    target.txtAction = null;
    target.txtQuantity = null;
    target.txtPrice = null;
    target.txtPriceText = null;
    target.txtProductType = null;
    target.txtOrderType = null;
    target.txtValidity = null;
    target.txtTriggerPrice = null;
    target.txtTriggerPriceText = null;
    target.txtDisclosedQuantityText = null;
    target.txtLotSizeText = null;
    target.txtLotSize = null;
    target.txtDisclosed = null;
    target.customArrow = null;
    target.customConfirm = null;
    target.customCancel = null;
    target.customModify = null;
    target.llConfirm = null;
    target.llModify = null;
    target.llCancel = null;
  }
}
