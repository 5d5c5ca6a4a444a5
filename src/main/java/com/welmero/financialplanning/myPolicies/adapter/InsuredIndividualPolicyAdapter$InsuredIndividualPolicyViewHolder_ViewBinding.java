/*
 * Fills the three text fields of an insured-person row holder from the inflated row view, and
 * empties them again on unbind. The holder's constructor triggers this through ButterKnife.bind,
 * so the views exist before onBindViewHolder writes to them.
 */
package com.welmero.financialplanning.myPolicies.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class InsuredIndividualPolicyAdapter$InsuredIndividualPolicyViewHolder_ViewBinding implements Unbinder {
  private InsuredIndividualPolicyAdapter.InsuredIndividualPolicyViewHolder target;

  @UiThread
  public InsuredIndividualPolicyAdapter$InsuredIndividualPolicyViewHolder_ViewBinding(
      InsuredIndividualPolicyAdapter.InsuredIndividualPolicyViewHolder target, View source) {
    this.target = target;

    // Each lookup must succeed: a missing id or a wrong view class throws at construction, naming
    // the field from the quoted string.
    target.txtNameInsuredIndividual = Utils.findRequiredViewAsType(source, R.id.txtNameInsuredIndividual, "field 'txtNameInsuredIndividual'", AppCompatTextView.class);
    target.txtRelationInsuredIndividual = Utils.findRequiredViewAsType(source, R.id.txtRelationInsuredIndividual, "field 'txtRelationInsuredIndividual'", AppCompatTextView.class);
    target.txtAgeInsuredIndividual = Utils.findRequiredViewAsType(source, R.id.txtAgeInsuredIndividual, "field 'txtAgeInsuredIndividual'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuredIndividualPolicyAdapter.InsuredIndividualPolicyViewHolder target = this.target;
    // target also serves as a bound flag. After the first unbind it is null, so a repeat call
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNameInsuredIndividual = null;
    target.txtRelationInsuredIndividual = null;
    target.txtAgeInsuredIndividual = null;
  }
}
