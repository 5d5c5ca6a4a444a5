/*
 * Binds the more-info row holder's single text field to R.id.tv_more_info and nulls it again on
 * unbind. The lookup fails if the view is missing or is not an AppCompatTextView.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpMoreInfoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private FpMoreInfoAdapter.ItemHolder target;

  @UiThread
  public FpMoreInfoAdapter$ItemHolder_ViewBinding(FpMoreInfoAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.m_tvMoreInfo = Utils.findRequiredViewAsType(source, R.id.tv_more_info, "field 'm_tvMoreInfo'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FpMoreInfoAdapter.ItemHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tvMoreInfo = null;
  }
}
