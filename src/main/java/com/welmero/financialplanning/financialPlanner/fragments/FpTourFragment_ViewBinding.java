/*
 * ButterKnife binding for FpTourFragment. The constructor finds each tour view by resource id
 * inside source and stores it in the fragment's fields, and unbind clears those fields again. Each
 * binding object must be unbound exactly once after construction, because a second unbind throws.
 * The fragment's view fields hold usable views only between the two calls.
 */
package com.welmero.financialplanning.financialPlanner.fragments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpTourFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in; unbind sets this to null, and a null value marks the
   * bindings as cleared.
   */
  private FpTourFragment target;

  @UiThread
  public FpTourFragment_ViewBinding(FpTourFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class, and the quoted field description goes into that message.
    target.ll_skipClck = Utils.findRequiredViewAsType(source, R.id.ll_skip_Click, "field 'll_skipClck'", LinearLayoutCompat.class);
    target.ll_nextClck = Utils.findRequiredViewAsType(source, R.id.ll_next_Click, "field 'll_nextClck'", LinearLayoutCompat.class);
    target.tv_skip = Utils.findRequiredViewAsType(source, R.id.tv_skip, "field 'tv_skip'", AppCompatTextView.class);
    target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", AppCompatTextView.class);
    target.tv_getStarted = Utils.findRequiredViewAsType(source, R.id.tv_get_started, "field 'tv_getStarted'", AppCompatTextView.class);
    target.rv_getStartedLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'rv_getStartedLayout'", RelativeLayout.class);
    target.group_cmdLayout = Utils.findRequiredViewAsType(source, R.id.group_bottom, "field 'group_cmdLayout'", Group.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // The four page views are bound as plain View, so no type is checked for them; only their
    // presence is required.
    target.page1 = Utils.findRequiredView(source, R.id.page1, "field 'page1'");
    target.page2 = Utils.findRequiredView(source, R.id.page2, "field 'page2'");
    target.page3 = Utils.findRequiredView(source, R.id.page3, "field 'page3'");
    target.page4 = Utils.findRequiredView(source, R.id.page4, "field 'page4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FpTourFragment target = this.target;
    // A null target means unbind has already run, so repeated calls fail instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment keeps no references to the views after unbinding.
    target.ll_skipClck = null;
    target.ll_nextClck = null;
    target.tv_skip = null;
    target.tv_next = null;
    target.tv_getStarted = null;
    target.rv_getStartedLayout = null;
    target.group_cmdLayout = null;
    target.pager = null;
    target.page1 = null;
    target.page2 = null;
    target.page3 = null;
    target.page4 = null;
  }
}
