/*
 * ButterKnife binder that assigns the fragment's four view fields by id when it is constructed,
 * and sets them back to null on unbind.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class HealthScoreStockDetailsFragment_ViewBinding implements Unbinder {
  private HealthScoreStockDetailsFragment target;

  @UiThread
  public HealthScoreStockDetailsFragment_ViewBinding(HealthScoreStockDetailsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // field description is used in that error message.
    target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    target.reListStockArqRecommSubmit = Utils.findRequiredViewAsType(source, R.id.re_list_stock_arq_recomm_submit, "field 'reListStockArqRecommSubmit'", RecyclerView.class);
    target.txtAmountUtilized = Utils.findRequiredViewAsType(source, R.id.txt_amount_utilized, "field 'txtAmountUtilized'", TextView.class);
    target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthScoreStockDetailsFragment target = this.target;
    // target is cleared after the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.reListStockArqRecommSubmit = null;
    target.txtAmountUtilized = null;
    target.txtSubmit = null;
  }
}
