/*
 * Binds the five text views of one order-confirmation row: the constructor looks each view up by
 * id in the row view and stores it in the holder's fields, and unbind sets those fields back to
 * null.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class QuickSipOrderConfirmAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means this binding has already been
   * released.
   */
  private QuickSipOrderConfirmAdapter.ListItemViewHolder target;

  @UiThread
  public QuickSipOrderConfirmAdapter$ListItemViewHolder_ViewBinding(
      QuickSipOrderConfirmAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Unlike the four lookups after it, this id comes from the imported resource class, which
    // matches the holder's annotation on the same field. findRequiredViewAsType throws if the view
    // is absent or has another type.
    target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txtSchemeName, "field 'txtSchemeName'", TextView.class);
    target.txtAmount = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtSipAdapterAmount, "field 'txtAmount'", TextView.class);
    target.txtPeriodFreq = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtPeriod, "field 'txtPeriodFreq'", TextView.class);
    target.txtSipStartDate = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtSipAdapterStartDate, "field 'txtSipStartDate'", TextView.class);
    target.txtSipEndDate = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtSipAdapterEndDate, "field 'txtSipEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickSipOrderConfirmAdapter.ListItemViewHolder target = this.target;
    // Only one unbind is allowed. Nulling target before clearing the views makes any later call
    // fail here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSchemeName = null;
    target.txtAmount = null;
    target.txtPeriodFreq = null;
    target.txtSipStartDate = null;
    target.txtSipEndDate = null;
  }
}
