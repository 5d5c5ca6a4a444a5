/*
 * Finds InvestmentPlanFragment's nine view fields in the inflated layout by id and sets them back
 * to null on unbind.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

/**
 * Keeps the fragment only from construction until unbind.
 */
public class InvestmentPlanFragment_ViewBinding implements Unbinder {
  private InvestmentPlanFragment target;

  @UiThread
  public InvestmentPlanFragment_ViewBinding(InvestmentPlanFragment target, View source) {
    this.target = target;

    // A missing id or a wrong class throws during binding, so the layout must keep each of these
    // ids.
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager_investment_plan, "field 'pager'", AutoViewPager.class);
    // page1 and page2 are plain View fields, so findRequiredView fetches them without a class
    // check.
    target.page1 = Utils.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page2 = Utils.findRequiredView(source, R.id.page2, "field 'page2'");
    target.txt_mf_return = Utils.findRequiredViewAsType(source, R.id.txt_mf_return, "field 'txt_mf_return'", AppCompatTextView.class);
    target.txt_fd_return = Utils.findRequiredViewAsType(source, R.id.txt_fd_return, "field 'txt_fd_return'", AppCompatTextView.class);
    target.txt_sub_text = Utils.findRequiredViewAsType(source, R.id.txt_sub_text, "field 'txt_sub_text'", AppCompatTextView.class);
    target.txt_big_return = Utils.findRequiredViewAsType(source, R.id.txt_big_return, "field 'txt_big_return'", AppCompatTextView.class);
    target.cardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'cardView2'", LinearLayout.class);
    target.cl_bottom = Utils.findRequiredViewAsType(source, R.id.cl_bottom, "field 'cl_bottom'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentPlanFragment target = this.target;
    // A second unbind throws because target was already cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After clearing, the pager and indicator fields are null, so the page listener must not touch
    // page1 or page2 any more.
    target.pager = null;
    target.page1 = null;
    target.page2 = null;
    target.txt_mf_return = null;
    target.txt_fd_return = null;
    target.txt_sub_text = null;
    target.txt_big_return = null;
    target.cardView2 = null;
    target.cl_bottom = null;
  }
}
