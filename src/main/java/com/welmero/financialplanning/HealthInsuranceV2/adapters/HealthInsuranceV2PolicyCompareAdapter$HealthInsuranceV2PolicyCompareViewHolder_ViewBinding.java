/*
 * Binds a HealthInsuranceV2PolicyCompareViewHolder to its row. The constructor finds the policy
 * type, title text and title value views by id and assigns them to the holder, and unbind nulls
 * all three. A missing id or a view of another type makes the lookup throw and name the field, so
 * the layout must hold all three ids as AppCompatTextView.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2PolicyCompareAdapter$HealthInsuranceV2PolicyCompareViewHolder_ViewBinding implements Unbinder {
  private HealthInsuranceV2PolicyCompareAdapter.HealthInsuranceV2PolicyCompareViewHolder target;

  @UiThread
  public HealthInsuranceV2PolicyCompareAdapter$HealthInsuranceV2PolicyCompareViewHolder_ViewBinding(
      HealthInsuranceV2PolicyCompareAdapter.HealthInsuranceV2PolicyCompareViewHolder target,
      View source) {
    this.target = target;

    target.txtPolicyType = Utils.findRequiredViewAsType(source, R.id.txt_policy_type, "field 'txtPolicyType'", AppCompatTextView.class);
    target.txtTitleText = Utils.findRequiredViewAsType(source, R.id.txt_title_text, "field 'txtTitleText'", AppCompatTextView.class);
    target.txtTitleValue = Utils.findRequiredViewAsType(source, R.id.txt_title_value, "field 'txtTitleValue'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2PolicyCompareAdapter.HealthInsuranceV2PolicyCompareViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind throws here rather than
    // running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPolicyType = null;
    target.txtTitleText = null;
    target.txtTitleValue = null;
  }
}
