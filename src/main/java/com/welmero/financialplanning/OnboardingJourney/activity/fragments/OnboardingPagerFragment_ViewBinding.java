/*
 * Connects the five view fields of OnboardingPagerFragment to views in its layout, and nulls them
 * again on unbind. Lookups throw when an id is missing or the view has a different class, and a
 * second unbind throws IllegalStateException.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class OnboardingPagerFragment_ViewBinding implements Unbinder {

  private OnboardingPagerFragment target;

  /**
   * Must run on the UI thread with the page's inflated root view. The quoted field names only
   * appear in lookup error messages.
   */
  @UiThread
  public OnboardingPagerFragment_ViewBinding(OnboardingPagerFragment target, View view) {
    this.target = target;

    target.tv_bestscheme = Utils.findRequiredViewAsType(view,R.id.tv_bestscheme,"field 'tv_bestscheme'",AppCompatTextView.class);
    target.tv_footer = Utils.findRequiredViewAsType(view,R.id.tv_footer,"field 'tv_footer'",AppCompatTextView.class);
    target.img_background = Utils.findRequiredViewAsType(view,R.id.img_background,"field 'img_background'",LinearLayout.class);
    target.tv_footer_avg = Utils.findRequiredViewAsType(view,R.id.tv_footer_avg,"field 'tv_footer_avg'",AppCompatTextView.class);
    // The field and the id differ here: ll_footer_back is read from the layout id ll_footer.
    target.ll_footer_back = Utils.findRequiredViewAsType(view,R.id.ll_footer,"field 'll_footer_back'",LinearLayout.class);
  }

  /**
   * Clearing target first makes any repeated call fail at the null check, before any field is
   * touched.
   */
  @CallSuper
  @Override
  public void unbind() {
    OnboardingPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bestscheme = null;
    target.tv_footer = null;
    target.img_background = null;
    target.tv_footer_avg = null;
    target.ll_footer_back = null;
  }
}
