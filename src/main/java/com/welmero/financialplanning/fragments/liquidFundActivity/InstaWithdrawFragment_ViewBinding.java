/*
 * Looks up btnContinue in InstaWithdrawFragment's layout by id as an AppCompatButton and fails if
 * it is missing or of another type. unbind clears target before setting the field to null, so
 * calling it a second time throws IllegalStateException.
 */
package com.welmero.financialplanning.fragments.liquidFundActivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InstaWithdrawFragment_ViewBinding implements Unbinder {
  private InstaWithdrawFragment target;

  @UiThread
  public InstaWithdrawFragment_ViewBinding(InstaWithdrawFragment target, View source) {
    this.target = target;

    target.btnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'btnContinue'", AppCompatButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstaWithdrawFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContinue = null;
  }
}
