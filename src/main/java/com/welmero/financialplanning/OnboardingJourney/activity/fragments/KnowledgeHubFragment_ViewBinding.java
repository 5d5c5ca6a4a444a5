/*
 * Links KnowledgeHubFragment's ten annotated view fields (txt_hello, the eight topic cards and
 * img_back) to views in the inflated layout, and nulls them again on unbind. ButterKnife.bind in
 * the fragment finds and constructs this class by name.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class KnowledgeHubFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until the first unbind; null afterwards marks the
   * bindings as cleared.
   */
  private KnowledgeHubFragment target;

  @UiThread
  public KnowledgeHubFragment_ViewBinding(KnowledgeHubFragment target, View source) {
    this.target = target;

    // The AsType lookups check that the view is a TextView or ImageView. The cards are declared as
    // plain View, so they use findRequiredView without a class check. A missing id throws, and the
    // quoted field name appears in the message.
    target.txt_hello = Utils.findRequiredViewAsType(source, R.id.txt_hello, "field 'txt_hello'", TextView.class);
    target.viewMFBenefits = Utils.findRequiredView(source, R.id.view_knowledge_hub_mf_benefit, "field 'viewMFBenefits'");
    target.viewReturnMutualFund = Utils.findRequiredView(source, R.id.view_knowledge_hub_return_mf, "field 'viewReturnMutualFund'");
    target.viewBestMutualFund = Utils.findRequiredView(source, R.id.view_knowledge_hub_best_mf, "field 'viewBestMutualFund'");
    target.viewDecidePlan = Utils.findRequiredView(source, R.id.view_knowledge_hub_investment_plan, "field 'viewDecidePlan'");
    target.viewWithdrawals = Utils.findRequiredView(source, R.id.view_knowledge_hub_withdrawals, "field 'viewWithdrawals'");
    target.viewBenefits = Utils.findRequiredView(source, R.id.view_knowledge_hub_benefits, "field 'viewBenefits'");
    target.viewTaxation = Utils.findRequiredView(source, R.id.view_knowledge_hub_taxation_mf, "field 'viewTaxation'");
    target.viewTransaction = Utils.findRequiredView(source, R.id.view_knowledge_hub_transaction, "field 'viewTransaction'");
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared first, so calling unbind twice throws IllegalStateException instead of
    // running again.
    KnowledgeHubFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_hello = null;
    target.viewMFBenefits = null;
    target.viewReturnMutualFund = null;
    target.viewBestMutualFund = null;
    target.viewDecidePlan = null;
    target.viewWithdrawals = null;
    target.viewBenefits = null;
    target.viewTaxation = null;
    target.viewTransaction = null;
    target.img_back = null;
  }
}
