/*
 * Binds the exclusion fragment's list and text view fields by id when constructed and nulls them
 * again in unbind, which may run only once.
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

public class MyPolicyExclusionViewPagerFragment_ViewBinding implements Unbinder {
  private MyPolicyExclusionViewPagerFragment target;

  @UiThread
  public MyPolicyExclusionViewPagerFragment_ViewBinding(MyPolicyExclusionViewPagerFragment target,
      View source) {
    this.target = target;

    target.txtExclusionTab = Utils.findRequiredViewAsType(source, R.id.txtExclusionTab, "field 'txtExclusionTab'", AppCompatTextView.class);
    // The recycler field has to be set here because the fragment's initialiseRes gives it a layout
    // manager and adapter right after binding.
    target.recyclerExclusionTab = Utils.findRequiredViewAsType(source, R.id.recyclerExclusionTab, "field 'recyclerExclusionTab'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyExclusionViewPagerFragment target = this.target;
    // target becomes null after the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExclusionTab = null;
    target.recyclerExclusionTab = null;
  }
}
