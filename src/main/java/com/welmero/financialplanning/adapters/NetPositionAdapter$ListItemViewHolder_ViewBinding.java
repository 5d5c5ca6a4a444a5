/*
 * Looks up each row view of a position list item by resource id inside the inflated source view,
 * checks it against the expected class, and stores it in the matching holder field. unbind later
 * clears every one of those fields. The constructor has to run before any holder view is read.
 * unbind can succeed only once per instance, because a second call finds the target already
 * released and throws.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Keeps the holder it filled so that unbind clears the same object. A null value means the
 * bindings have already been released.
 */
public class NetPositionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private NetPositionAdapter.ListItemViewHolder target;

  /**
   * Every lookup is required. If source lacks the id, or the view there is not of the named class,
   * findRequiredViewAsType throws with the quoted field description in its message rather than
   * leaving a field null. The assignments do not depend on one another, so their order carries no
   * meaning.
   */
  @UiThread
  public NetPositionAdapter$ListItemViewHolder_ViewBinding(NetPositionAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    target.txtPositionSymbol = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_symbol, "field 'txtPositionSymbol'", TextView.class);
    target.txtFragheaderExchange = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_exchange, "field 'txtFragheaderExchange'", TextView.class);
    target.txtPositionAvgPrice = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_averageprice, "field 'txtPositionAvgPrice'", TextView.class);
    target.txtPositionLtp = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_ltp, "field 'txtPositionLtp'", TextView.class);
    target.txtPositionCompany = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_company, "field 'txtPositionCompany'", TextView.class);
    target.txtPositionQuantity = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_quantity, "field 'txtPositionQuantity'", TextView.class);
    target.txtPositionMtm = Utils.findRequiredViewAsType(source, R.id.txt_fragheader_mtm, "field 'txtPositionMtm'", TextView.class);
    target.llChildView = Utils.findRequiredViewAsType(source, R.id.ll_fragheader_childview, "field 'llChildView'", LinearLayout.class);
    target.txtPositionBuyQnty = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_buyquantity, "field 'txtPositionBuyQnty'", TextView.class);
    target.txtPositionAvgBuyPrice = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_avergaebuyprice, "field 'txtPositionAvgBuyPrice'", TextView.class);
    target.txtPositionUnrealiseGain = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_unrealisedgain, "field 'txtPositionUnrealiseGain'", TextView.class);
    target.txtPositionSellQnty = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_sellquantity, "field 'txtPositionSellQnty'", TextView.class);
    target.txtPositionAvgSellPrice = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_avergaesellprice, "field 'txtPositionAvgSellPrice'", TextView.class);
    target.txtPositionRealiseGain = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_realisedgain, "field 'txtPositionRealiseGain'", TextView.class);
    target.txtPositionProducttype = Utils.findRequiredViewAsType(source, R.id.txt_fragchild_producttype, "field 'txtPositionProducttype'", TextView.class);
    // These two views are asked for as CustomTextView, so the layout must declare them with that
    // class. The holder constructor sets icon typefaces on them straight after binding.
    target.txtPositionConvert = Utils.findRequiredViewAsType(source, R.id.txt_convert, "field 'txtPositionConvert'", CustomTextView.class);
    target.txtPositionSquareoff = Utils.findRequiredViewAsType(source, R.id.txt_squareoff, "field 'txtPositionSquareoff'", CustomTextView.class);
    target.llPositionSquareoff = Utils.findRequiredViewAsType(source, R.id.ll_fragchild_squareoff, "field 'llPositionSquareoff'", LinearLayout.class);
    target.llPositionConvert = Utils.findRequiredViewAsType(source, R.id.ll_fragchild_convert, "field 'llPositionConvert'", LinearLayout.class);
    target.llPositionHeaderView = Utils.findRequiredViewAsType(source, R.id.ll_fragheader_parentview, "field 'llPositionHeaderView'", LinearLayout.class);
    target.llPositionButtonView = Utils.findRequiredViewAsType(source, R.id.ll_positionadapter_button, "field 'llPositionButtonView'", LinearLayout.class);
    target.ltpDotPrice = Utils.findRequiredViewAsType(source, R.id.txt_ltp_dot, "field 'ltpDotPrice'", TextView.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing anything. A repeated call
   * therefore reaches the null check and throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    NetPositionAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor assigned, which drops the holder's references to
    // the row's views. A field added to or removed from one list must also be changed in the
    // other.
    target.txtPositionSymbol = null;
    target.txtFragheaderExchange = null;
    target.txtPositionAvgPrice = null;
    target.txtPositionLtp = null;
    target.txtPositionCompany = null;
    target.txtPositionQuantity = null;
    target.txtPositionMtm = null;
    target.llChildView = null;
    target.txtPositionBuyQnty = null;
    target.txtPositionAvgBuyPrice = null;
    target.txtPositionUnrealiseGain = null;
    target.txtPositionSellQnty = null;
    target.txtPositionAvgSellPrice = null;
    target.txtPositionRealiseGain = null;
    target.txtPositionProducttype = null;
    target.txtPositionConvert = null;
    target.txtPositionSquareoff = null;
    target.llPositionSquareoff = null;
    target.llPositionConvert = null;
    target.llPositionHeaderView = null;
    target.llPositionButtonView = null;
    target.ltpDotPrice = null;
  }
}
