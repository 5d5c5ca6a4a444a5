/*
 * Looks up the four text views of a SIP book transaction row by id and stores them on the holder,
 * then clears them on unbind. The constructor must run before the holder's fields are read. unbind
 * releases the target, nulls the same fields, and throws if it is called twice.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MySIPBookTransactionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private MySIPBookTransactionAdapter.ListItemViewHolder target;

  @UiThread
  public MySIPBookTransactionAdapter$ListItemViewHolder_ViewBinding(
      MySIPBookTransactionAdapter.ListItemViewHolder target, View source) {
    this.target = target;

    // Each view must exist under this id and be a TextView; otherwise the lookup fails, naming the
    // field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNavvalue = Utils.findRequiredViewAsType(source, R.id.tv_navvalue, "field 'tvNavvalue'", TextView.class);
    target.tvUnitvalue = Utils.findRequiredViewAsType(source, R.id.tv_unitvalue, "field 'tvUnitvalue'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySIPBookTransactionAdapter.ListItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.tvDate = null;
    target.tvNavvalue = null;
    target.tvUnitvalue = null;
    target.tvStatus = null;
  }
}
