/*
 * Connects the views of an inflated policy-compare layout to the fields of
 * HealthInsuranceV2PolicyCompareFragment, and later disconnects them. The constructor looks up
 * each view by resource id inside the given source view and stores it in the matching fragment
 * field. unbind then sets every one of those fields back to null. The fragment reference is kept
 * in target between the two calls, so each binding can be undone only once; a second unbind
 * throws.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class HealthInsuranceV2PolicyCompareFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. It becomes null once unbind has run, and that null is
   * how a repeated unbind is detected.
   */
  private HealthInsuranceV2PolicyCompareFragment target;

  /**
   * Call this on the UI thread after the layout is inflated, because every lookup searches
   * source's view tree. ButterKnife's findRequiredViewAsType throws IllegalStateException when an
   * id is absent or the view is not of the requested class. The quoted field name goes into that
   * exception's message.
   */
  @UiThread
  public HealthInsuranceV2PolicyCompareFragment_ViewBinding(
      HealthInsuranceV2PolicyCompareFragment target, View source) {
    this.target = target;

    // Lookup order does not matter here, since each assignment is independent. A single missing
    // view stops the constructor, and the fields after it stay unassigned.
    target.recCamparePolicy = Utils.findRequiredViewAsType(source, R.id.rec_campare_policy, "field 'recCamparePolicy'", RecyclerView.class);
    target.txtFirstPolicyTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_title1, "field 'txtFirstPolicyTitle1'", AppCompatTextView.class);
    target.txtFirstPolicyPremiumTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_premium_title1, "field 'txtFirstPolicyPremiumTitle1'", AppCompatTextView.class);
    target.txtFirstPolicySumTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_sum_title1, "field 'txtFirstPolicySumTitle1'", AppCompatTextView.class);
    target.txtFirstPolicyPremiumTitleValue1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_premium_title_value1, "field 'txtFirstPolicyPremiumTitleValue1'", AppCompatTextView.class);
    target.txtFirstPolicySumTitleValue1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_sum_title_value1, "field 'txtFirstPolicySumTitleValue1'", AppCompatTextView.class);
    target.cardFirstPolicy = Utils.findRequiredViewAsType(source, R.id.card_first_policy, "field 'cardFirstPolicy'", CardView.class);
    target.txtFirstPolicyTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_title2, "field 'txtFirstPolicyTitle2'", AppCompatTextView.class);
    target.txtFirstPolicyPremiumTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_premium_title2, "field 'txtFirstPolicyPremiumTitle2'", AppCompatTextView.class);
    target.txtFirstPolicySumTitle2 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_sum_title2, "field 'txtFirstPolicySumTitle2'", AppCompatTextView.class);
    target.txtFirstPolicyPremiumTitleValue2 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_premium_title_value2, "field 'txtFirstPolicyPremiumTitleValue2'", AppCompatTextView.class);
    target.txtFirstPolicySumTitleValue2 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_sum_title_value2, "field 'txtFirstPolicySumTitleValue2'", AppCompatTextView.class);
    target.cardSecondPolicy = Utils.findRequiredViewAsType(source, R.id.card_second_policy, "field 'cardSecondPolicy'", CardView.class);
    target.llCamparePolicy = Utils.findRequiredViewAsType(source, R.id.ll_campare_policy, "field 'llCamparePolicy'", LinearLayout.class);
    target.logoPlan1 = Utils.findRequiredViewAsType(source, R.id.logoPlan1, "field 'logoPlan1'", ImageView.class);
    target.premiumplan1Title = Utils.findRequiredViewAsType(source, R.id.premiumplan1Title, "field 'premiumplan1Title'", TextView.class);
    target.btnBuyplan1 = Utils.findRequiredViewAsType(source, R.id.btn_buyplan1, "field 'btnBuyplan1'", Button.class);
    target.logoPlan2 = Utils.findRequiredViewAsType(source, R.id.logoPlan2, "field 'logoPlan2'", ImageView.class);
    target.premiumplan2Title = Utils.findRequiredViewAsType(source, R.id.premiumplan2Title, "field 'premiumplan2Title'", TextView.class);
    target.btnBuyplan2 = Utils.findRequiredViewAsType(source, R.id.btn_buyplan2, "field 'btnBuyplan2'", Button.class);
    target.rlbottomview = Utils.findRequiredViewAsType(source, R.id.rlbottomview, "field 'rlbottomview'", LinearLayout.class);
  }

  /**
   * Copies target into a local before resetting it. The null check and the field clearing then
   * both use the same fragment reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2PolicyCompareFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails the check above instead of
    // clearing a fragment twice.
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without keeping those views
    // reachable. Any field added to the constructor needs a matching line here, or that view stays
    // referenced.
    target.recCamparePolicy = null;
    target.txtFirstPolicyTitle1 = null;
    target.txtFirstPolicyPremiumTitle1 = null;
    target.txtFirstPolicySumTitle1 = null;
    target.txtFirstPolicyPremiumTitleValue1 = null;
    target.txtFirstPolicySumTitleValue1 = null;
    target.cardFirstPolicy = null;
    target.txtFirstPolicyTitle2 = null;
    target.txtFirstPolicyPremiumTitle2 = null;
    target.txtFirstPolicySumTitle2 = null;
    target.txtFirstPolicyPremiumTitleValue2 = null;
    target.txtFirstPolicySumTitleValue2 = null;
    target.cardSecondPolicy = null;
    target.llCamparePolicy = null;
    target.logoPlan1 = null;
    target.premiumplan1Title = null;
    target.btnBuyplan1 = null;
    target.logoPlan2 = null;
    target.premiumplan2Title = null;
    target.btnBuyplan2 = null;
    target.rlbottomview = null;
  }
}
