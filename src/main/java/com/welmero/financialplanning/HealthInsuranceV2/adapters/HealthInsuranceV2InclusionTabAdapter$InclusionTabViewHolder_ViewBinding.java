/*
 * Connects an InclusionTabViewHolder to its row view. The constructor looks up the badge and title
 * views by id and stores them on the holder, and unbind clears them. Each lookup throws if the id
 * is missing or the view has another type, and the message names the quoted field.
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

public class HealthInsuranceV2InclusionTabAdapter$InclusionTabViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceV2InclusionTabAdapter.InclusionTabViewHolder target;

  @UiThread
  public HealthInsuranceV2InclusionTabAdapter$InclusionTabViewHolder_ViewBinding(
      HealthInsuranceV2InclusionTabAdapter.InclusionTabViewHolder target, View source) {
    this.target = target;

    target.txtInclusionTabBadge = Utils.findRequiredViewAsType(source, R.id.txtInclusionTabBadge, "field 'txtInclusionTabBadge'", CustomTextView.class);
    target.txtTitleInclusionTab = Utils.findRequiredViewAsType(source, R.id.txtTitleInclusionTab, "field 'txtTitleInclusionTab'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2InclusionTabAdapter.InclusionTabViewHolder target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInclusionTabBadge = null;
    target.txtTitleInclusionTab = null;
  }
}
