/*
 * Links SelectFund_PagerFragment to its inflated layout. The constructor fills rv_sebi from the
 * view with id rv_sebi and fails if that view is absent or not a RecyclerView. unbind clears the
 * field and the link, and throws if called a second time.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SelectFund_PagerFragment_ViewBinding implements Unbinder {
  private SelectFund_PagerFragment target;

  @UiThread
  public SelectFund_PagerFragment_ViewBinding(SelectFund_PagerFragment target, View source) {
    this.target = target;

    target.rv_sebi = Utils.findRequiredViewAsType(source, R.id.rv_sebi, "field 'rv_sebi'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFund_PagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_sebi = null;
  }
}
