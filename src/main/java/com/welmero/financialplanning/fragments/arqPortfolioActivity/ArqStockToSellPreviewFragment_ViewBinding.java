/*
 * Connects ArqStockToSellPreviewFragment's seven @BindView fields to views in an inflated layout.
 * ButterKnife.bind in the fragment reaches the constructor, which looks up each id under the given
 * root and assigns the view, cast to the field's type, to the matching field. unbind releases the
 * target and nulls those same fields, so they must not be used after it.
 */
package com.welmero.financialplanning.fragments.arqPortfolioActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ArqStockToSellPreviewFragment_ViewBinding implements Unbinder {
  private ArqStockToSellPreviewFragment target;

  @UiThread
  public ArqStockToSellPreviewFragment_ViewBinding(ArqStockToSellPreviewFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another view type; the quoted field
    // name appears in that exception message.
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
    ArqStockToSellPreviewFragment target = this.target;
    // A second unbind throws because the first call cleared target; target is cleared before the
    // fields so a repeat is always detected.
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
