/*
 * Looks up the invest button in HowItWorksFragment's layout by id and fails if it is missing or is
 * not an AppCompatButton. unbind sets the field to null, and because target is cleared first, a
 * second unbind throws IllegalStateException.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HowItWorksFragment_ViewBinding implements Unbinder {
  private HowItWorksFragment target;

  @UiThread
  public HowItWorksFragment_ViewBinding(HowItWorksFragment target, View source) {
    this.target = target;

    target.btnInvestSmart = Utils.findRequiredViewAsType(source, R.id.btn_invest_smart, "field 'btnInvestSmart'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HowItWorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnInvestSmart = null;
  }
}
