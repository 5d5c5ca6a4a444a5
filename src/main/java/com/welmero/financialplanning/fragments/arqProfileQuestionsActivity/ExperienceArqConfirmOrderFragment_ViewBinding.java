/*
 * Connects the confirm-order fragment's five view fields to the views in its inflated layout,
 * looking up each one by id and type in the constructor. unbind sets those fields back to null and
 * drops the fragment reference, so it may run only once per binding.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExperienceArqConfirmOrderFragment_ViewBinding implements Unbinder {
  private ExperienceArqConfirmOrderFragment target;

  @UiThread
  public ExperienceArqConfirmOrderFragment_ViewBinding(ExperienceArqConfirmOrderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the layout must contain all five ids.
    target.reListStockArqConfirmOrder = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_confirm_order, "field 'reListStockArqConfirmOrder'", RecyclerView.class);
    target.llCancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'llCancel'", LinearLayout.class);
    target.llNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'llNext'", LinearLayout.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", CustomTextView.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txt_next, "field 'txtNext'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceArqConfirmOrderFragment target = this.target;
    // A second call throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reListStockArqConfirmOrder = null;
    target.llCancel = null;
    target.llNext = null;
    target.txtCancel = null;
    target.txtNext = null;
  }
}
