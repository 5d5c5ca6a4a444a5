/*
 * Binds the preview fragment's seven view fields from the inflated layout and clears them again on
 * unbind. findRequiredViewAsType looks up each id in source and casts the view. It fails with the
 * quoted field name if the view is missing or of another type.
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

public class StockArqOrderPreviewFragment_ViewBinding implements Unbinder {
  private StockArqOrderPreviewFragment target;

  @UiThread
  public StockArqOrderPreviewFragment_ViewBinding(StockArqOrderPreviewFragment target,
      View source) {
    this.target = target;

    target.reListArqOrderPreview = Utils.findRequiredViewAsType(source, R.id.re_list_arq_order_preview, "field 'reListArqOrderPreview'", RecyclerView.class);
    target.txtConfirmOrder = Utils.findRequiredViewAsType(source, R.id.txt_confirm_order, "field 'txtConfirmOrder'", CustomTextView.class);
    target.txtModify = Utils.findRequiredViewAsType(source, R.id.txt_modify, "field 'txtModify'", CustomTextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", CustomTextView.class);
    target.llConfirmOrder = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order, "field 'llConfirmOrder'", LinearLayout.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockArqOrderPreviewFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call. Nulling the fragment's
    // fields stops it from holding the detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reListArqOrderPreview = null;
    target.txtConfirmOrder = null;
    target.txtModify = null;
    target.txtCancel = null;
    target.llConfirmOrder = null;
    target.llModify = null;
    target.llCancel = null;
  }
}
