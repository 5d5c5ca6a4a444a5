/*
 * Binds tvProceed of a QSipProceedFragment to the view with id tv_proceed and clears it again in
 * unbind.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class QSipProceedFragment_ViewBinding implements Unbinder {
  private QSipProceedFragment target;

  @UiThread
  public QSipProceedFragment_ViewBinding(QSipProceedFragment target, View source) {
    this.target = target;

    target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QSipProceedFragment target = this.target;
    // The null check before target is cleared makes a second unbind call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProceed = null;
  }
}
