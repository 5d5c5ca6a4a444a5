/*
 * Looks up each view of a ScriptDetailsOptionAdapter list row by its layout id and writes it into
 * the matching field of the row holder, then nulls those same fields on unbind. The constructor
 * must run before unbind. unbind may run only once: the held target is the shared state that
 * records whether the bindings are still live.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ScriptDetailsOptionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ScriptDetailsOptionAdapter.ListItemViewHolder target;

  @UiThread
  public ScriptDetailsOptionAdapter$ListItemViewHolder_ViewBinding(
      ScriptDetailsOptionAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id inside source and casts the view to the given class.
    // The quoted text names the field in the error raised when the id is missing or the view has
    // another type, so a layout lacking any of these ten views fails when the holder is created
    // rather than at bind time.
    target.txtExpiryDate = Utils.findRequiredViewAsType(source, R.id.txt_expiry_date, "field 'txtExpiryDate'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'txtType'", TextView.class);
    target.txtStrikePrice = Utils.findRequiredViewAsType(source, R.id.txt_strike_price, "field 'txtStrikePrice'", TextView.class);
    target.imgUP = Utils.findRequiredViewAsType(source, R.id.img_up, "field 'imgUP'", ImageView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.layoutStrikePriceDialog = Utils.findRequiredViewAsType(source, R.id.layout_strike_price_dialog, "field 'layoutStrikePriceDialog'", LinearLayout.class);
    target.layoutOptionType = Utils.findRequiredViewAsType(source, R.id.layout_option_type, "field 'layoutOptionType'", LinearLayout.class);
    target.txtCe = Utils.findRequiredViewAsType(source, R.id.txt_ce, "field 'txtCe'", TextView.class);
    target.txtPe = Utils.findRequiredViewAsType(source, R.id.txt_pe, "field 'txtPe'", TextView.class);
    target.cardViewContainer = Utils.findRequiredViewAsType(source, R.id.card_view_container, "field 'cardViewContainer'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScriptDetailsOptionAdapter.ListItemViewHolder target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even a call that stops part way
    // marks the binding as spent.
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's views reachable.
    target.txtExpiryDate = null;
    target.txtType = null;
    target.txtStrikePrice = null;
    target.imgUP = null;
    target.imgDown = null;
    target.layoutStrikePriceDialog = null;
    target.layoutOptionType = null;
    target.txtCe = null;
    target.txtPe = null;
    target.cardViewContainer = null;
  }
}
