/*
 * Connects the seven view fields of OnBoardlumpsumInvestFragment to views in its layout, and
 * releases them again on unbind. A missing id, or a view of the wrong class, makes the constructor
 * throw. The binding can be unbound only once.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.AutoViewPager;

public class OnBoardlumpsumInvestFragment_ViewBinding implements Unbinder {

  private OnBoardlumpsumInvestFragment target;

  /**
   * Must run on the UI thread with the fragment's inflated root view. The quoted field text only
   * appears in the error message when a lookup fails.
   */
  @UiThread
  public OnBoardlumpsumInvestFragment_ViewBinding(OnBoardlumpsumInvestFragment target, View view) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(view,R.id.pager,"field 'pager'", AutoViewPager.class);
    // The indicator dots are bound as plain View without a type check, so any widget with these
    // ids is accepted.
    target.page1 = Utils.findRequiredView(view, R.id.page1, "field 'page1'");
    target.page2 = Utils.findRequiredView(view, R.id.page2, "field 'page2'");
    target.page3 = Utils.findRequiredView(view, R.id.page3, "field 'page3'");
    target.page4 = Utils.findRequiredView(view, R.id.page4, "field 'page4'");
    target.txt_mf_return = Utils.findRequiredViewAsType(view,R.id.txt_mf_return,"field 'txt_mf_return'", AppCompatTextView.class);
    target.txt_fd_return = Utils.findRequiredViewAsType(view,R.id.txt_fd_return,"field 'txt_fd_return'", AppCompatTextView.class);
  }

  /**
   * Nulls every bound field so the fragment does not keep its destroyed views alive. A second call
   * throws IllegalStateException.
   */
  @CallSuper
  @Override
  public void unbind() {
    OnBoardlumpsumInvestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.page1 = null;
    target.page2 = null;
    target.page3 = null;
    target.page4 = null;
    target.txt_mf_return = null;
    target.txt_fd_return = null;
  }
}
