/*
 * Looks up each view of an active-policy row by resource id inside the given root view and stores
 * it in the matching field of the view holder, then clears those fields again on unbind. The
 * constructor has to run before the holder's fields are read. Unbind works once: a second call
 * finds the target already cleared and throws.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomImageView;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class ActivePolicyAdapter$ActivePolicyViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; it becomes null after unbind, and that null is what
   * marks the bindings as cleared.
   */
  private ActivePolicyAdapter.ActivePolicyViewHolder target;

  @UiThread
  public ActivePolicyAdapter$ActivePolicyViewHolder_ViewBinding(
      ActivePolicyAdapter.ActivePolicyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the given class, so the row layout must contain all thirteen ids.
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
    target.txtPolicyPremiumValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyPremiumValue, "field 'txtPolicyPremiumValue'", AppCompatTextView.class);
    target.txtPolicyCoverValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyCoverValue, "field 'txtPolicyCoverValue'", AppCompatTextView.class);
    target.txtPolicyCover = Utils.findRequiredViewAsType(source, R.id.txtPolicyCover, "field 'txtPolicyCover'", AppCompatTextView.class);
    target.txtPolicyRenewDate = Utils.findRequiredViewAsType(source, R.id.txtPolicyRenewDate, "field 'txtPolicyRenewDate'", AppCompatTextView.class);
    target.txtPolicyWarning = Utils.findRequiredViewAsType(source, R.id.txtPolicyWarning, "field 'txtPolicyWarning'", AppCompatTextView.class);
    target.txtPolicyRenewNow = Utils.findRequiredViewAsType(source, R.id.txtPolicyRenewNow, "field 'txtPolicyRenewNow'", AppCompatTextView.class);
    target.imgPolicyLogo = Utils.findRequiredViewAsType(source, R.id.imgPolicyLogo, "field 'imgPolicyLogo'", AppCompatImageView.class);
    // Bound as a text view to match the field's declared type; the adapter sets text on it rather
    // than an image.
    target.imgForwardLogo = Utils.findRequiredViewAsType(source, R.id.imgForwardLogo, "field 'imgForwardLogo'", CustomTextView.class);
    target.llActivePolicyCard = Utils.findRequiredViewAsType(source, R.id.llActivePolicyCard, "field 'llActivePolicyCard'", LinearLayout.class);
    target.txtPolicyType = Utils.findRequiredViewAsType(source, R.id.txtPolicyType, "field 'txtPolicyType'", AppCompatTextView.class);
    target.imgWarningLogo = Utils.findRequiredViewAsType(source, R.id.imgWarningLogo, "field 'imgWarningLogo'", CustomImageView.class);
    // The resource id uses the name ll_renewpolicy while the field is llRenewPolicy.
    target.llRenewPolicy = Utils.findRequiredViewAsType(source, R.id.ll_renewpolicy, "field 'llRenewPolicy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the views are cleared, so a
    // repeated call fails the null check instead of clearing twice.
    ActivePolicyAdapter.ActivePolicyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference stops the holder from keeping the row's views reachable through these
    // fields.
    target.txtPolicyName = null;
    target.txtPolicyPremiumValue = null;
    target.txtPolicyCoverValue = null;
    target.txtPolicyCover = null;
    target.txtPolicyRenewDate = null;
    target.txtPolicyWarning = null;
    target.txtPolicyRenewNow = null;
    target.imgPolicyLogo = null;
    target.imgForwardLogo = null;
    target.llActivePolicyCard = null;
    target.txtPolicyType = null;
    target.imgWarningLogo = null;
    target.llRenewPolicy = null;
  }
}
