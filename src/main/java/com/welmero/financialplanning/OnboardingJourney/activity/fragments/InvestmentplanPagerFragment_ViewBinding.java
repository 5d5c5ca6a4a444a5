/*
 * Links InvestmentplanPagerFragment's annotated view fields to views in its inflated layout, and
 * clears them again on unbind. ButterKnife.bind(this, view) in the fragment finds this class by
 * name and constructs it with the fragment and the root view.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InvestmentplanPagerFragment_ViewBinding implements Unbinder {
  /**
   * Not null from construction until the first unbind; the null check in unbind depends on that.
   */
  private InvestmentplanPagerFragment target;

  @UiThread
  public InvestmentplanPagerFragment_ViewBinding(InvestmentplanPagerFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id throws. The quoted field text names the field in
    // that error, and the AsType variant also checks the view's class.
    target.img_type = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'img_type'", AppCompatImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", AppCompatTextView.class);
    target.tvSubText = Utils.findRequiredViewAsType(source, R.id.tv_sub_text, "field 'tvSubText'", AppCompatTextView.class);
    // viewSaparator is declared as a plain View, so no class check is done for it.
    target.viewSaparator = Utils.findRequiredView(source, R.id.view_saparator, "field 'viewSaparator'");
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_title_two, "field 'tvTitleTwo'", AppCompatTextView.class);
    target.imgTypeTwo = Utils.findRequiredViewAsType(source, R.id.img_type_two, "field 'imgTypeTwo'", AppCompatImageView.class);
    target.tvSubTextTwo = Utils.findRequiredViewAsType(source, R.id.tv_sub_text_two, "field 'tvSubTextTwo'", AppCompatTextView.class);
    target.txtPerc = Utils.findRequiredViewAsType(source, R.id.txt_perc, "field 'txtPerc'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call throws
    // IllegalStateException instead of quietly nulling again.
    InvestmentplanPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_type = null;
    target.tv_title = null;
    target.tvSubText = null;
    target.viewSaparator = null;
    target.tvTitleTwo = null;
    target.imgTypeTwo = null;
    target.tvSubTextTwo = null;
    target.txtPerc = null;
  }
}
