/*
 * Connects the compare fragment's twelve view fields to views in an inflated layout and releases
 * them again. The constructor looks up each view by id and fails if an id is missing or has the
 * wrong type. It keeps the fragment so that unbind can clear those same fields, and a second call
 * to unbind throws.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsurancePolicyCompareFragment_ViewBinding implements Unbinder {
  private HealthInsurancePolicyCompareFragment target;

  @UiThread
  public HealthInsurancePolicyCompareFragment_ViewBinding(HealthInsurancePolicyCompareFragment target, View source) {
    this.target = target;

    // Each lookup passes a description of its field, which appears in the error when the view
    // cannot be found or cast.
    target.btnBuyplan1 = Utils.findRequiredViewAsType(source, R.id.btn_buyplan1, "field 'btnBuyplan1'", Button.class);
    target.btnBuyplan2 = Utils.findRequiredViewAsType(source, R.id.btn_buyplan2, "field 'btnBuyplan2'", Button.class);
    target.txtplan1 = Utils.findRequiredViewAsType(source, R.id.txtplan1, "field 'txtplan1'", TextView.class);
    target.txtplan2 = Utils.findRequiredViewAsType(source, R.id.txtplan2, "field 'txtplan2'", TextView.class);
    target.txtpremiumplan1 = Utils.findRequiredViewAsType(source, R.id.premiumplan1, "field 'txtpremiumplan1'", TextView.class);
    target.txtpremiumplan2 = Utils.findRequiredViewAsType(source, R.id.premiumplan2, "field 'txtpremiumplan2'", TextView.class);
    target.txtfeature1plan1 = Utils.findRequiredViewAsType(source, R.id.feature1plan1, "field 'txtfeature1plan1'", TextView.class);
    target.txtfeature2plan1 = Utils.findRequiredViewAsType(source, R.id.feature2plan1, "field 'txtfeature2plan1'", TextView.class);
    target.txtfeature3plan1 = Utils.findRequiredViewAsType(source, R.id.feature3plan1, "field 'txtfeature3plan1'", TextView.class);
    target.txtfeature1plan2 = Utils.findRequiredViewAsType(source, R.id.feature1plan2, "field 'txtfeature1plan2'", TextView.class);
    target.txtfeature2plan2 = Utils.findRequiredViewAsType(source, R.id.feature2plan2, "field 'txtfeature2plan2'", TextView.class);
    target.txtfeature3plan2 = Utils.findRequiredViewAsType(source, R.id.feature3plan2, "field 'txtfeature3plan2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsurancePolicyCompareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first marks this binding as spent, so a repeat call fails the
    // check above.
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.btnBuyplan1 = null;
    target.btnBuyplan2 = null;
    target.txtplan1 = null;
    target.txtplan2 = null;
    target.txtpremiumplan1 = null;
    target.txtpremiumplan2 = null;
    target.txtfeature1plan1 = null;
    target.txtfeature2plan1 = null;
    target.txtfeature3plan1 = null;
    target.txtfeature1plan2 = null;
    target.txtfeature2plan2 = null;
    target.txtfeature3plan2 = null;
  }
}
