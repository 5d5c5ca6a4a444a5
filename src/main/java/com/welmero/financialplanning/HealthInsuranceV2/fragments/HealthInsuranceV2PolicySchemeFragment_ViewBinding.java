/*
 * Connects the views of the policy-scheme layout to the fields of
 * HealthInsuranceV2PolicySchemeFragment and clears them again on unbind. The constructor resolves
 * every field through ButterKnife's findRequiredViewAsType, searching the given source view by
 * resource id. Most ids come from the app's own R class, but the cancel button's id comes from a
 * second R class. The layout must therefore carry views under both sets of ids. The fragment is
 * held in target until unbind nulls that reference and then every bound field, which makes unbind
 * usable once per binding.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements Unbinder so the caller can keep this object and release the views when the fragment's
 * view is torn down.
 */
public class HealthInsuranceV2PolicySchemeFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is non-null from construction until the first unbind, and a null value
   * marks the binding as already cleared.
   */
  private HealthInsuranceV2PolicySchemeFragment target;

  /**
   * Runs on the UI thread against an already inflated hierarchy. If any id is not found, or its
   * view is not assignable to the requested class, the lookup throws IllegalStateException. The
   * constructor then ends part-way, leaving the later fields unset.
   */
  @UiThread
  public HealthInsuranceV2PolicySchemeFragment_ViewBinding(
      HealthInsuranceV2PolicySchemeFragment target, View source) {
    this.target = target;

    // The requested classes are AppCompat, CardView, RecyclerView, ScrollView and material types.
    // The layout must declare views of these classes (or subclasses) for each cast to succeed.
    target.fabCall = Utils.findRequiredViewAsType(source, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    target.txtheading = Utils.findRequiredViewAsType(source, R.id.txtheading, "field 'txtheading'", AppCompatTextView.class);
    target.txtchange = Utils.findRequiredViewAsType(source, R.id.txtchange, "field 'txtchange'", AppCompatTextView.class);
    target.llHeading = Utils.findRequiredViewAsType(source, R.id.ll_heading, "field 'llHeading'", LinearLayout.class);
    target.recPolicyForRequirment = Utils.findRequiredViewAsType(source, R.id.rec_policy_for_requirment, "field 'recPolicyForRequirment'", RecyclerView.class);
    target.tvFamilyinfo = Utils.findRequiredViewAsType(source, R.id.tv_familyinfo, "field 'tvFamilyinfo'", AppCompatTextView.class);
    target.llAddFamily = Utils.findRequiredViewAsType(source, R.id.ll_addFamily, "field 'llAddFamily'", RelativeLayout.class);
    target.tvNomineeAdd = Utils.findRequiredViewAsType(source, R.id.tv_nominee_add, "field 'tvNomineeAdd'", AppCompatTextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottomLayout, "field 'llBottomLayout'", LinearLayout.class);
    target.imgCloseFirstPolicy = Utils.findRequiredViewAsType(source, R.id.img_close_first_policy, "field 'imgCloseFirstPolicy'", AppCompatImageView.class);
    target.txtFirstPolicyTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_first_policy_title1, "field 'txtFirstPolicyTitle1'", AppCompatTextView.class);
    target.cardFirstPolicy = Utils.findRequiredViewAsType(source, R.id.card_first_policy, "field 'cardFirstPolicy'", CardView.class);
    target.imgCloseSecondPolicy = Utils.findRequiredViewAsType(source, R.id.img_close_second_policy, "field 'imgCloseSecondPolicy'", AppCompatImageView.class);
    target.txtSecondPolicyTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_second_policy_title1, "field 'txtSecondPolicyTitle1'", AppCompatTextView.class);
    target.cardSecondPolicy = Utils.findRequiredViewAsType(source, R.id.card_second_policy, "field 'cardSecondPolicy'", CardView.class);
    target.btnCampareNow = Utils.findRequiredViewAsType(source, R.id.btn_campare_now, "field 'btnCampareNow'", AppCompatButton.class);
    // This id is taken from com.welmero.melroro.R rather than the app's own R. The
    // inflated layout must contain a view under that resource id.
    target.btnCancel = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_cancel, "field 'btnCancel'", AppCompatButton.class);
    // Both ll_campare_policy and card_first_policy also appear in the compare screen's binding.
    // Each binding searches only its own source view, so the shared names do not clash.
    target.llCamparePolicy = Utils.findRequiredViewAsType(source, R.id.ll_campare_policy, "field 'llCamparePolicy'", LinearLayout.class);
    target.scrlPolicies = Utils.findRequiredViewAsType(source, R.id.scrl_policies, "field 'scrlPolicies'", ScrollView.class);
    target.llAddnominee = Utils.findRequiredViewAsType(source, R.id.ll_addnominee, "field 'llAddnominee'", RelativeLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.ll_footer, "field 'llFooter'", LinearLayout.class);
    target.rlPolicies = Utils.findRequiredViewAsType(source, R.id.rl_policies, "field 'rlPolicies'", RelativeLayout.class);
    target.textViewFirstPolicyAmount = Utils.findRequiredViewAsType(source, R.id.textViewFirstPolicyAmount, "field 'textViewFirstPolicyAmount'", AppCompatTextView.class);
    target.textViewFirstPolicyId = Utils.findRequiredViewAsType(source, R.id.textViewFirstPolicyId, "field 'textViewFirstPolicyId'", AppCompatTextView.class);
    target.textViewSecondPolicyAmount = Utils.findRequiredViewAsType(source, R.id.textViewSecondPolicyAmount, "field 'textViewSecondPolicyAmount'", AppCompatTextView.class);
    target.textViewSecondPolicyId = Utils.findRequiredViewAsType(source, R.id.textViewSecondPolicyId, "field 'textViewSecondPolicyId'", AppCompatTextView.class);
  }

  /**
   * Undoes the constructor. It throws IllegalStateException when called after a previous unbind,
   * because target is then already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2PolicySchemeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before the field clearing, so a second call is rejected by the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including btnCancel from the other R
    // class. The fragment then holds no view after its view is destroyed.
    target.fabCall = null;
    target.txtheading = null;
    target.txtchange = null;
    target.llHeading = null;
    target.recPolicyForRequirment = null;
    target.tvFamilyinfo = null;
    target.llAddFamily = null;
    target.tvNomineeAdd = null;
    target.llBottomLayout = null;
    target.imgCloseFirstPolicy = null;
    target.txtFirstPolicyTitle1 = null;
    target.cardFirstPolicy = null;
    target.imgCloseSecondPolicy = null;
    target.txtSecondPolicyTitle1 = null;
    target.cardSecondPolicy = null;
    target.btnCampareNow = null;
    target.btnCancel = null;
    target.llCamparePolicy = null;
    target.scrlPolicies = null;
    target.llAddnominee = null;
    target.llFooter = null;
    target.rlPolicies = null;
    target.textViewFirstPolicyAmount = null;
    target.textViewFirstPolicyId = null;
    target.textViewSecondPolicyAmount = null;
    target.textViewSecondPolicyId = null;
  }
}
