/*
 * Looks up the two text views of a mutual-fund health-check row by id and stores them in the
 * holder's fields. `unbind` nulls them again; it can run only once, because `target` is cleared on
 * the first call.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthCheckMFAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
  private HealthCheckMFAdapter.ListItemViewHolder target;

  @UiThread
  public HealthCheckMFAdapter$ListItemViewHolder_ViewBinding(HealthCheckMFAdapter.ListItemViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.txtStockName = Utils.findRequiredViewAsType(source, R.id.txt_stock_name, "field 'txtStockName'", TextView.class);
    target.txtStockScore = Utils.findRequiredViewAsType(source, R.id.txt_stock_score, "field 'txtStockScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthCheckMFAdapter.ListItemViewHolder target = this.target;
    // A second `unbind` finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtStockName = null;
    target.txtStockScore = null;
  }
}
