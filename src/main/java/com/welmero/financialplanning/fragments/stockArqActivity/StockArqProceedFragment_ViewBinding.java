/*
 * Looks up tv_proceed in the inflated view for StockArqProceedFragment and nulls it on unbind. A
 * missing or mistyped view fails with a message naming the field tvProceed.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class StockArqProceedFragment_ViewBinding implements Unbinder {
  private StockArqProceedFragment target;

  @UiThread
  public StockArqProceedFragment_ViewBinding(StockArqProceedFragment target, View source) {
    this.target = target;

    target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqProceedFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProceed = null;
  }
}
