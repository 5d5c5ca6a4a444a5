/*
 * Binds MyPolicyInclusionExclusionFragment's seven view fields to views looked up by id, and
 * clears them on unbind. The constructor fills each field from the inflated view with a required,
 * type-checked lookup. unbind nulls the same fields and the stored target, so a second call
 * throws.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class MyPolicyInclusionExclusionFragment_ViewBinding implements Unbinder {
  private MyPolicyInclusionExclusionFragment target;

  /**
   * Runs on the UI thread; source is the view inflated from the fragment's layout.
   */
  @UiThread
  public MyPolicyInclusionExclusionFragment_ViewBinding(MyPolicyInclusionExclusionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, naming the
    // field in the message.
    target.tabLayoutInclusionExclusion = Utils.findRequiredViewAsType(source, R.id.tabLayoutInclusionExclusion, "field 'tabLayoutInclusionExclusion'", TabLayout.class);
    target.viewPagerInclusionExclusion = Utils.findRequiredViewAsType(source, R.id.viewPagerInclusionExclusion, "field 'viewPagerInclusionExclusion'", ViewPager.class);
    target.txtPolicyType = Utils.findRequiredViewAsType(source, R.id.txtPolicyType, "field 'txtPolicyType'", AppCompatTextView.class);
    target.imgPolicyLogo = Utils.findRequiredViewAsType(source, R.id.imgPolicyLogo, "field 'imgPolicyLogo'", AppCompatImageView.class);
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
    target.llPolicyCard = Utils.findRequiredViewAsType(source, R.id.llPolicyCard, "field 'llPolicyCard'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyInclusionExclusionFragment target = this.target;
    // Guards against a double unbind: target becomes null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the fragment keeps no views after unbinding.
    target.tabLayoutInclusionExclusion = null;
    target.viewPagerInclusionExclusion = null;
    target.txtPolicyType = null;
    target.imgPolicyLogo = null;
    target.txtPolicyName = null;
    target.llPolicyCard = null;
    target.cardView = null;
  }
}
