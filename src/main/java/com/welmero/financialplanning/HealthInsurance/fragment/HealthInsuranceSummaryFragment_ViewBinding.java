/*
 * Connects the summary fragment's view fields to the views inside a given root view, and later
 * disconnects them. The constructor fills each field with a required lookup. That lookup stops
 * with an exception naming the field if the id is absent from the layout or the view has another
 * type, so the fragment's layout must contain every id listed here. unbind() clears the stored
 * target first and then nulls each field it set, so the fragment does not keep its old views once
 * they are torn down; a second call throws.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.melroro.R;
import com.google.android.material.tabs.TabLayout;

public class HealthInsuranceSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written here; it is set in the constructor and nulled by unbind(),
   * which uses that null to detect a second call.
   */
  private HealthInsuranceSummaryFragment target;

  /**
   * Must run on the main thread after the layout is inflated, with source being the root view that
   * holds every id below; the first missing or mistyped view throws, so no later field is set.
   */
  @UiThread
  public HealthInsuranceSummaryFragment_ViewBinding(HealthInsuranceSummaryFragment target,
      View source) {
    this.target = target;

    // This lookup resolves its id through the imported R class, while every other lookup names the
    // financialplanning R class in full, so the inflated layout must contain the button under the
    // id from the imported class.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.txtNomineeName = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtNomineeName, "field 'txtNomineeName'", TextView.class);
    target.txtNomineeRelation = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtNomineeRelation, "field 'txtNomineeRelation'", TextView.class);
    target.txtNomineeAddress = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtNomineeAddress, "field 'txtNomineeAddress'", TextView.class);
    target.txtProposerName = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerName, "field 'txtProposerName'", TextView.class);
    target.txtProposerDob = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerDob, "field 'txtProposerDob'", TextView.class);
    target.txtProposerAddress = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerAddress, "field 'txtProposerAddress'", TextView.class);
    target.txtProposerCity = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerCity, "field 'txtProposerCity'", TextView.class);
    target.txtProposerState = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerState, "field 'txtProposerState'", TextView.class);
    target.txtProposerPincode = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerPincode, "field 'txtProposerPincode'", TextView.class);
    target.txtPlanName = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtPlanName, "field 'txtPlanName'", TextView.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The premium field is bound to the view with id paText, not an id named after the field, and
    // is typed as AppCompatTextView rather than TextView.
    target.txtPremium = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.paText, "field 'txtPremium'", AppCompatTextView.class);
    target.txtfeature1 = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtfeature1, "field 'txtfeature1'", TextView.class);
    target.txtfeature2 = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtfeature2, "field 'txtfeature2'", TextView.class);
    target.txtfeature3 = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtfeature3, "field 'txtfeature3'", TextView.class);
    target.txtfeature4 = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtfeature4, "field 'txtfeature4'", TextView.class);
    target.imgProposerCircle = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.imgProposerCircle, "field 'imgProposerCircle'", ImageView.class);
    // Plain View lookup with no type check, so any kind of view with this id is accepted; the same
    // holds for the other three connector views below.
    target.view1prop = Utils.findRequiredView(source, com.welmero.financialplanning.R.id.view1prop, "field 'view1prop'");
    target.view2prop = Utils.findRequiredView(source, com.welmero.financialplanning.R.id.view2prop, "field 'view2prop'");
    target.imgIndiCircle = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.imgIndiCircle, "field 'imgIndiCircle'", ImageView.class);
    target.view3indi = Utils.findRequiredView(source, com.welmero.financialplanning.R.id.view3indi, "field 'view3indi'");
    target.view4indi = Utils.findRequiredView(source, com.welmero.financialplanning.R.id.view4indi, "field 'view4indi'");
    target.imgDecCircle = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.imgDecCircle, "field 'imgDecCircle'", ImageView.class);
    target.txtProposertimeline = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposertimeline, "field 'txtProposertimeline'", TextView.class);
    target.txtIndiTimeline = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtIndiTimeline, "field 'txtIndiTimeline'", TextView.class);
    target.txtDeclTimeline = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtDeclTimeline, "field 'txtDeclTimeline'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.companyLogo, "field 'companyLogo'", ImageView.class);
    target.llPolicyCard = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.llPolicyCard, "field 'llPolicyCard'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.cardView, "field 'cardView'", CardView.class);
    target.txtProposerDetails = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerDetails, "field 'txtProposerDetails'", TextView.class);
    target.txtProposerMobile = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerMobile, "field 'txtProposerMobile'", TextView.class);
    target.txtProposerEmail = Utils.findRequiredViewAsType(source, com.welmero.financialplanning.R.id.txtProposerEmail, "field 'txtProposerEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceSummaryFragment target = this.target;
    // A second unbind finds the target already cleared and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the fragment even if the binding
    // object itself stays reachable.
    this.target = null;

    // Every field set in the constructor is nulled, in the same order, releasing the old view
    // hierarchy; the fragment must not use these views after this point.
    target.btnConfirm = null;
    target.txtNomineeName = null;
    target.txtNomineeRelation = null;
    target.txtNomineeAddress = null;
    target.txtProposerName = null;
    target.txtProposerDob = null;
    target.txtProposerAddress = null;
    target.txtProposerCity = null;
    target.txtProposerState = null;
    target.txtProposerPincode = null;
    target.txtPlanName = null;
    target.slidingTabs = null;
    target.viewPager = null;
    target.txtPremium = null;
    target.txtfeature1 = null;
    target.txtfeature2 = null;
    target.txtfeature3 = null;
    target.txtfeature4 = null;
    target.imgProposerCircle = null;
    target.view1prop = null;
    target.view2prop = null;
    target.imgIndiCircle = null;
    target.view3indi = null;
    target.view4indi = null;
    target.imgDecCircle = null;
    target.txtProposertimeline = null;
    target.txtIndiTimeline = null;
    target.txtDeclTimeline = null;
    target.companyLogo = null;
    target.llPolicyCard = null;
    target.cardView = null;
    target.txtProposerDetails = null;
    target.txtProposerMobile = null;
    target.txtProposerEmail = null;
  }
}
