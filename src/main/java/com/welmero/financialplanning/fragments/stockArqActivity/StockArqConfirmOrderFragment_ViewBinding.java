/*
 * Assigns the confirm-order fragment's five view fields from an inflated layout and clears them
 * again on unbind, keeping a reference to the fragment in between.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class StockArqConfirmOrderFragment_ViewBinding implements Unbinder {
  private StockArqConfirmOrderFragment target;

  @UiThread
  public StockArqConfirmOrderFragment_ViewBinding(StockArqConfirmOrderFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view with this id is missing from the source or is not of
    // the given type, naming the field in its message.
    target.reListStockArqConfirmOrder = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_confirm_order, "field 'reListStockArqConfirmOrder'", RecyclerView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", CustomTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqConfirmOrderFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views once they are unbound.
    target.reListStockArqConfirmOrder = null;
    target.llCancel = null;
    target.llNext = null;
    target.txtCancel = null;
    target.txtNext = null;
  }
}
