/*
 * Looks up the badge and title views of an inclusion row and stores them in the holder, which
 * calls ButterKnife.bind once from its constructor. unbind nulls those fields and clears target,
 * so a second call finds null and throws.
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

public class InclusionTabAdapter$InclusionTabViewHolder_ViewBinding implements Unbinder {
  private InclusionTabAdapter.InclusionTabViewHolder target;

  @UiThread
  public InclusionTabAdapter$InclusionTabViewHolder_ViewBinding(
      InclusionTabAdapter.InclusionTabViewHolder target, View source) {
    this.target = target;

    // If the view is absent from source or is of another type, this lookup throws, and the quoted
    // string names the field in that error.
    target.txtInclusionTabBadge = Utils.findRequiredViewAsType(source, R.id.txtInclusionTabBadge, "field 'txtInclusionTabBadge'", CustomTextView.class);
    target.txtTitleInclusionTab = Utils.findRequiredViewAsType(source, R.id.txtTitleInclusionTab, "field 'txtTitleInclusionTab'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InclusionTabAdapter.InclusionTabViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInclusionTabBadge = null;
    target.txtTitleInclusionTab = null;
  }
}
