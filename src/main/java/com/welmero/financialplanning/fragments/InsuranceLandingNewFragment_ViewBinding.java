/*
 * Connects InsuranceLandingNewFragment's annotated fields to the views of its inflated layout, in
 * the form ButterKnife generates for ButterKnife.bind. The constructor looks up each ID in the
 * source view and stores the result in the matching field. unbind clears them again, so the
 * fragment holds no views once its layout is gone. The instance keeps the target between the two
 * calls.
 */
package com.welmero.financialplanning.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

public class InsuranceLandingNewFragment_ViewBinding implements Unbinder {
  private com.welmero.financialplanning.fragments.InsuranceLandingNewFragment target;

  @UiThread
  public InsuranceLandingNewFragment_ViewBinding(
      com.welmero.financialplanning.fragments.InsuranceLandingNewFragment target,
      View source) {
    this.target = target;

    // The findRequired helpers throw IllegalStateException naming the field when an ID is missing
    // from the layout, and the AsType variants also check the view's class, so a layout mismatch
    // fails at bind time.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", AutoViewPager.class);
    target.page1 = Utils.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page2 = Utils.findRequiredView(source, R.id.page2, "field 'page2'");
    target.my_policy_card = Utils.findRequiredViewAsType(source, R.id.my_policy_card, "field 'my_policy_card'", CardView.class);
    target.life_insurance_card = Utils.findRequiredViewAsType(source, R.id.life_insurance_card, "field 'life_insurance_card'", CardView.class);
    target.health_insurace_card = Utils.findRequiredViewAsType(source, R.id.health_insurace_card, "field 'health_insurace_card'", CardView.class);
    target.motor_insurace_card = Utils.findRequiredViewAsType(source, R.id.motor_insurace_card, "field 'motor_insurace_card'", CardView.class);
    target.policy_count = Utils.findRequiredViewAsType(source, R.id.policy_count, "field 'policy_count'", AppCompatTextView.class);
    target.landing_bottom_view = Utils.findRequiredView(source, R.id.landing_bottom_view, "field 'landing_bottom_view'");
    target.ti_term_cond = Utils.findRequiredViewAsType(source, R.id.ti_term_cond, "field 'ti_term_cond'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    com.welmero.financialplanning.fragments.InsuranceLandingNewFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer points at the fragment.
    this.target = null;

    target.pager = null;
    target.page1 = null;
    target.page2 = null;
    target.my_policy_card = null;
    target.life_insurance_card = null;
    target.health_insurace_card = null;
    target.motor_insurace_card = null;
    target.policy_count = null;
    target.landing_bottom_view = null;
    target.ti_term_cond = null;
  }
}
