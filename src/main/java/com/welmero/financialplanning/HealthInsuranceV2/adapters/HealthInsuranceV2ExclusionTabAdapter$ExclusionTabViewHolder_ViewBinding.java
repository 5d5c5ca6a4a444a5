/*
 * Butter Knife view binding for the exclusion row: the constructor assigns the badge and title
 * views from the row, and unbind clears them.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class HealthInsuranceV2ExclusionTabAdapter$ExclusionTabViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceV2ExclusionTabAdapter.ExclusionTabViewHolder target;

  @UiThread
  public HealthInsuranceV2ExclusionTabAdapter$ExclusionTabViewHolder_ViewBinding(HealthInsuranceV2ExclusionTabAdapter.ExclusionTabViewHolder target,
      View source) {
    this.target = target;

    // The badge must be a CustomTextView and the title an AppCompatTextView, or the lookup throws.
    target.txtExclusionTabBadge = Utils.findRequiredViewAsType(source, R.id.txtExclusionTabBadge, "field 'txtExclusionTabBadge'", CustomTextView.class);
    target.txtTitleExclusionTab = Utils.findRequiredViewAsType(source, R.id.txtTitleExclusionTab, "field 'txtTitleExclusionTab'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2ExclusionTabAdapter.ExclusionTabViewHolder target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExclusionTabBadge = null;
    target.txtTitleExclusionTab = null;
  }
}
