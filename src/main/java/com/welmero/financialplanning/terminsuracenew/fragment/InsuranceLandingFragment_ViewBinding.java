/*
 * Binds the landing fragment's four fields to views found by id under the given root, and clears
 * them again in unbind. Each lookup throws if its id is absent. The typed lookups also throw when
 * the view is not an AppCompatTextView, so a layout mismatch fails at bind time rather than as a
 * null field later.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InsuranceLandingFragment_ViewBinding implements Unbinder {
  private InsuranceLandingFragment target;

  @UiThread
  public InsuranceLandingFragment_ViewBinding(InsuranceLandingFragment target, View source) {
    this.target = target;

    target.health_insurance_container = Utils.findRequiredView(source, R.id.health_insurance_container, "field 'health_insurance_container'");
    target.term_insurance_container = Utils.findRequiredView(source, R.id.term_insurance_container, "field 'term_insurance_container'");
    target.health_buy_now = Utils.findRequiredViewAsType(source, R.id.health_buy_now, "field 'health_buy_now'", AppCompatTextView.class);
    target.term_buy_now = Utils.findRequiredViewAsType(source, R.id.term_buy_now, "field 'term_buy_now'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceLandingFragment target = this.target;
    // Setting target to null before the fields makes unbind one-shot, so a second call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.health_insurance_container = null;
    target.term_insurance_container = null;
    target.health_buy_now = null;
    target.term_buy_now = null;
  }
}
