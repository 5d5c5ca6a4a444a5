/*
 * Attaches the order, quantity and price labels of a best-five row to the holder's fields by id,
 * and detaches them on unbind. unbind nulls the three fields and the held holder, and throws if
 * called again after that.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class BestFiveAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private BestFiveAdapter.ListItemViewHolder target;

  @UiThread
  public BestFiveAdapter$ListItemViewHolder_ViewBinding(BestFiveAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and
    // names the quoted field in the message.
    target.txtOrder = Utils.findRequiredViewAsType(source, R.id.custom_bestfive_order_txt, "field 'txtOrder'", TextView.class);
    target.txtQuantity = Utils.findRequiredViewAsType(source, R.id.custom_bestfive_qty_txt, "field 'txtQuantity'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.custom_bestfive_price_txt, "field 'txtPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BestFiveAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOrder = null;
    target.txtQuantity = null;
    target.txtPrice = null;
  }
}
