/*
 * Connects the two view fields of MyPolicyInclusionViewPagerFragment to views found by id in the
 * fragment's inflated root view, and clears them again on unbind. The constructor must receive
 * that root view. unbind may run only once per instance.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyInclusionViewPagerFragment_ViewBinding implements Unbinder {
  private MyPolicyInclusionViewPagerFragment target;

  @UiThread
  public MyPolicyInclusionViewPagerFragment_ViewBinding(
      MyPolicyInclusionViewPagerFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // field name appears in that error.
    target.txtInclusionTab = Utils.findRequiredViewAsType(source, R.id.txtInclusionTab, "field 'txtInclusionTab'", AppCompatTextView.class);
    target.recyclerInclusionTab = Utils.findRequiredViewAsType(source, R.id.recyclerInclusionTab, "field 'recyclerInclusionTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyInclusionViewPagerFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInclusionTab = null;
    target.recyclerInclusionTab = null;
  }
}
