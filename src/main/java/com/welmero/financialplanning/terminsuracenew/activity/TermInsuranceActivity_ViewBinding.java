/*
 * Binds TermInsuranceActivity's title text view and toolbar from a view tree onto its fields, and
 * unbind clears them again. The one-argument constructor searches the activity window's decor
 * view. findRequiredViewAsType fails when an id is missing or has the wrong view type, naming the
 * field in its message.
 */
package com.welmero.financialplanning.terminsuracenew.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;

public class TermInsuranceActivity_ViewBinding implements Unbinder {
  private TermInsuranceActivity target;

  @UiThread
  public TermInsuranceActivity_ViewBinding(TermInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TermInsuranceActivity_ViewBinding(TermInsuranceActivity target, View source) {
    this.target = target;

    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", AppCompatTextView.class);
    target.toolbarTermInsurance = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.toolbarTermInsurance, "field 'toolbarTermInsurance'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermInsuranceActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.toolbarTermInsurance = null;
  }
}
