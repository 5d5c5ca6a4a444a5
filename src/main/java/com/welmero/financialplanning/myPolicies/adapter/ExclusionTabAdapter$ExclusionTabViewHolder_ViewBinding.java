/*
 * Connects the two text views of an exclusion row to their holder fields and later detaches them.
 * The holder's constructor creates this object through ButterKnife.bind, and unbind clears the
 * fields and may run only once.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ExclusionTabAdapter$ExclusionTabViewHolder_ViewBinding implements Unbinder {
  private ExclusionTabAdapter.ExclusionTabViewHolder target;

  @UiThread
  public ExclusionTabAdapter$ExclusionTabViewHolder_ViewBinding(
      ExclusionTabAdapter.ExclusionTabViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view found. A missing view
    // throws, and the error message uses the quoted field name.
    target.txtExclusionTabBadge = Utils.findRequiredViewAsType(source, R.id.txtExclusionTabBadge, "field 'txtExclusionTabBadge'", CustomTextView.class);
    target.txtTitleExclusionTab = Utils.findRequiredViewAsType(source, R.id.txtTitleExclusionTab, "field 'txtTitleExclusionTab'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusionTabAdapter.ExclusionTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExclusionTabBadge = null;
    target.txtTitleExclusionTab = null;
  }
}
