/*
 * Binds a HealthInsuranceV2PolicyDocumentViewHolder to its row. The constructor looks up the
 * document name view as AppCompatTextView and the badge as CustomTextView, then stores both on the
 * holder. unbind clears both fields and the stored target.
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

public class HealthInsuranceV2PolicyDocumentAdapter$HealthInsuranceV2PolicyDocumentViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceV2PolicyDocumentAdapter.HealthInsuranceV2PolicyDocumentViewHolder target;

  @UiThread
  public HealthInsuranceV2PolicyDocumentAdapter$HealthInsuranceV2PolicyDocumentViewHolder_ViewBinding(
      HealthInsuranceV2PolicyDocumentAdapter.HealthInsuranceV2PolicyDocumentViewHolder target,
      View source) {
    this.target = target;

    target.txtPolicy = Utils.findRequiredViewAsType(source, R.id.txtPolicy, "field 'txtPolicy'", AppCompatTextView.class);
    target.txtPolicyBadge = Utils.findRequiredViewAsType(source, R.id.txtPolicyBadge, "field 'txtPolicyBadge'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2PolicyDocumentAdapter.HealthInsuranceV2PolicyDocumentViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPolicy = null;
    target.txtPolicyBadge = null;
  }
}
