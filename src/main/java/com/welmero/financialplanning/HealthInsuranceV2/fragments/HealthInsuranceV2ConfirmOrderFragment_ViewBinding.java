/*
 * Binds the views of the confirm-order fragment's layout to that fragment's fields, and later
 * clears them again. The constructor looks up each id under the source view and assigns the result
 * to the matching field of the target. unbind nulls the same fields so that the fragment stops
 * holding the views. The binding's own target field is the only state the two methods share. It is
 * set at construction and cleared by the first unbind, so unbind works once per binding and throws
 * on a second call. Every lookup is required, so a layout that lacks any of these ids, or holds a
 * view of another type under one, fails at construction.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.google.android.material.tabs.TabLayout;

public class HealthInsuranceV2ConfirmOrderFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until the first unbind
   * and null afterwards, and unbind relies on that to detect a repeated call.
   */
  private HealthInsuranceV2ConfirmOrderFragment target;

  /**
   * Must run on the UI thread, with source as the inflated root of the fragment's layout. Each
   * Utils.findRequiredViewAsType call searches source for the id and casts the view it finds to
   * the given class. It throws IllegalStateException, naming the quoted field, when the id is
   * absent or the view has another type. Fields are assigned in the order listed, so a failure
   * partway through leaves the earlier fields already set on the fragment.
   */
  @UiThread
  public HealthInsuranceV2ConfirmOrderFragment_ViewBinding(
      HealthInsuranceV2ConfirmOrderFragment target, View source) {
    this.target = target;

    // The quoted string is used only in the error message, so it should match the field name for a
    // failure to point at the right view.
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txt_policyName, "field 'txtPolicyName'", AppCompatTextView.class);
    target.imgSharePolicy = Utils.findRequiredViewAsType(source, R.id.imgSharePolicy, "field 'imgSharePolicy'", ImageView.class);
    // The layout must hold a CustomTextView under this id, not an image view, or the cast fails.
    target.imgMenuPolicy = Utils.findRequiredViewAsType(source, R.id.imgMenuPolicy, "field 'imgMenuPolicy'", CustomTextView.class);
    // txt_coverdForOneYer and the next id, txt_coverdForOneYear, are distinct ids bound to
    // distinct fields. Renaming either one in the layout breaks only its own lookup.
    target.txtCoverdForOneYer = Utils.findRequiredViewAsType(source, R.id.txt_coverdForOneYer, "field 'txtCoverdForOneYer'", AppCompatTextView.class);
    target.txtCoverdForOneYear = Utils.findRequiredViewAsType(source, R.id.txt_coverdForOneYear, "field 'txtCoverdForOneYear'", AppCompatTextView.class);
    target.txtCoverdforOneyearMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_coverdforOneyear_more_option, "field 'txtCoverdforOneyearMoreOption'", AppCompatTextView.class);
    // ll_coverYear and llCoveredYear are likewise separate required ids, even though the field
    // names are close.
    target.llCoverYear = Utils.findRequiredViewAsType(source, R.id.ll_coverYear, "field 'llCoverYear'", LinearLayoutCompat.class);
    target.llCoveredYear = Utils.findRequiredViewAsType(source, R.id.llCoveredYear, "field 'llCoveredYear'", LinearLayoutCompat.class);
    target.txtSumInsured = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured, "field 'txtSumInsured'", AppCompatTextView.class);
    target.txtSumInsuredAmmount = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured_ammount, "field 'txtSumInsuredAmmount'", AppCompatTextView.class);
    target.txtSumInsuredMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured_more_option, "field 'txtSumInsuredMoreOption'", AppCompatTextView.class);
    target.llSumisured = Utils.findRequiredViewAsType(source, R.id.ll_sumisured, "field 'llSumisured'", LinearLayoutCompat.class);
    target.llSI = Utils.findRequiredViewAsType(source, R.id.ll_SI, "field 'llSI'", LinearLayoutCompat.class);
    target.txtAnnualPremiumTitle = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title, "field 'txtAnnualPremiumTitle'", AppCompatTextView.class);
    target.txtAnnualPremiumTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title_amount, "field 'txtAnnualPremiumTitleAmount'", AppCompatTextView.class);
    target.txtAnnualPremiumTitleMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title_more_option, "field 'txtAnnualPremiumTitleMoreOption'", AppCompatTextView.class);
    target.llAnnualpremium = Utils.findRequiredViewAsType(source, R.id.ll_annualpremium, "field 'llAnnualpremium'", LinearLayoutCompat.class);
    target.txtKeyhead = Utils.findRequiredViewAsType(source, R.id.txt_keyhead, "field 'txtKeyhead'", AppCompatTextView.class);
    target.imgFeatureExpand = Utils.findRequiredViewAsType(source, R.id.img_feature_expand, "field 'imgFeatureExpand'", AppCompatImageView.class);
    // The proposer rows through txtProposerAddress are plain TextView lookups. A layout may use a
    // subclass for any of them, because the cast only needs TextView.
    target.txtProposerDetails = Utils.findRequiredViewAsType(source, R.id.txtProposerDetails, "field 'txtProposerDetails'", TextView.class);
    target.txtProposerName = Utils.findRequiredViewAsType(source, R.id.txtProposerName, "field 'txtProposerName'", TextView.class);
    target.txtProposerDob = Utils.findRequiredViewAsType(source, R.id.txtProposerDob, "field 'txtProposerDob'", TextView.class);
    target.txtProposerGender = Utils.findRequiredViewAsType(source, R.id.txtProposerGender, "field 'txtProposerGender'", TextView.class);
    target.txtProposerPincode = Utils.findRequiredViewAsType(source, R.id.txtProposerPincode, "field 'txtProposerPincode'", TextView.class);
    target.txtProposerCity = Utils.findRequiredViewAsType(source, R.id.txtProposerCity, "field 'txtProposerCity'", TextView.class);
    target.txtProposerAnnualIncome = Utils.findRequiredViewAsType(source, R.id.txtProposerAnnualIncome, "field 'txtProposerAnnualIncome'", TextView.class);
    target.txtProposerMob = Utils.findRequiredViewAsType(source, R.id.txtProposerMob, "field 'txtProposerMob'", TextView.class);
    target.txtProposerHight = Utils.findRequiredViewAsType(source, R.id.txtProposerHight, "field 'txtProposerHight'", TextView.class);
    target.txtProposerPAN = Utils.findRequiredViewAsType(source, R.id.txtProposerPAN, "field 'txtProposerPAN'", TextView.class);
    target.txtProposerWight = Utils.findRequiredViewAsType(source, R.id.txtProposerWight, "field 'txtProposerWight'", TextView.class);
    target.txtProposerAadhar = Utils.findRequiredViewAsType(source, R.id.txtProposerAadhar, "field 'txtProposerAadhar'", TextView.class);
    target.txtProposerMedicalHistory = Utils.findRequiredViewAsType(source, R.id.txtProposerMedicalHistory, "field 'txtProposerMedicalHistory'", TextView.class);
    target.txtProposerConsumption = Utils.findRequiredViewAsType(source, R.id.txtProposerConsumption, "field 'txtProposerConsumption'", TextView.class);
    target.txtProposerEmail = Utils.findRequiredViewAsType(source, R.id.txtProposerEmail, "field 'txtProposerEmail'", TextView.class);
    target.txtProposerAddress = Utils.findRequiredViewAsType(source, R.id.txtProposerAddress, "field 'txtProposerAddress'", TextView.class);
    // The nominee rows are required even when no guardian applies. The layout must still contain
    // txtNomineeGuardian, or binding fails.
    target.txtNomineeDetails = Utils.findRequiredViewAsType(source, R.id.txtNomineeDetails, "field 'txtNomineeDetails'", TextView.class);
    target.txtNomineeName = Utils.findRequiredViewAsType(source, R.id.txtNomineeName, "field 'txtNomineeName'", TextView.class);
    target.txtNomineeGuardian = Utils.findRequiredViewAsType(source, R.id.txtNomineeGuardian, "field 'txtNomineeGuardian'", TextView.class);
    target.txtNomineeRelationship = Utils.findRequiredViewAsType(source, R.id.txtNomineeRelationship, "field 'txtNomineeRelationship'", TextView.class);
    target.txtNomineeAddress = Utils.findRequiredViewAsType(source, R.id.txtNomineeAddress, "field 'txtNomineeAddress'", TextView.class);
    target.txtTermAndCond1 = Utils.findRequiredViewAsType(source, R.id.txt_term_and_cond1, "field 'txtTermAndCond1'", AppCompatTextView.class);
    target.txtLinkTermAndCond = Utils.findRequiredViewAsType(source, R.id.txt_link_term_and_cond, "field 'txtLinkTermAndCond'", AppCompatTextView.class);
    // This id comes from com.welmero.melroro.R rather than this module's R like every
    // other line. The layout view must carry that exact id.
    target.btnConfirm = Utils.findRequiredViewAsType(source, com.welmero.melroro.R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
    target.chkPolicy = Utils.findRequiredViewAsType(source, R.id.chk_policy, "field 'chkPolicy'", CheckBox.class);
    // TabLayout comes from the Material components library, so that dependency must be present for
    // this cast to resolve.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    // The view must be the project's CustomViewPager. A plain ViewPager under this id would fail
    // the cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    // Only the RecyclerView itself is bound here. No layout manager or adapter is set at this
    // point.
    target.recBestPolicyKeyfeaturs = Utils.findRequiredViewAsType(source, R.id.rec_best_policy_keyfeaturs, "field 'recBestPolicyKeyfeaturs'", RecyclerView.class);
    target.cardFamilydetails = Utils.findRequiredViewAsType(source, R.id.cardFamilydetails, "field 'cardFamilydetails'", CardView.class);
    target.llmain = Utils.findRequiredViewAsType(source, R.id.llmain, "field 'llmain'", LinearLayoutCompat.class);
    target.txtDependantDetails = Utils.findRequiredViewAsType(source, R.id.txtDependantDetails, "field 'txtDependantDetails'", TextView.class);
    target.cardPolicy = Utils.findRequiredViewAsType(source, R.id.card_policy, "field 'cardPolicy'", CardView.class);
    target.llGardian = Utils.findRequiredViewAsType(source, R.id.ll_gardian, "field 'llGardian'", LinearLayout.class);
  }

  /**
   * The CallSuper annotation requires any overriding unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before clearing the field, so the nulling steps below can still
    // reach the fragment after the binding is marked cleared.
    HealthInsuranceV2ConfirmOrderFragment target = this.target;
    // A second unbind, or one after target was cleared, ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor set, in the same order. A field added to the
    // constructor needs a matching line here, or the fragment keeps that view after unbind.
    target.txtPolicyName = null;
    target.imgSharePolicy = null;
    target.imgMenuPolicy = null;
    target.txtCoverdForOneYer = null;
    target.txtCoverdForOneYear = null;
    target.txtCoverdforOneyearMoreOption = null;
    target.llCoverYear = null;
    target.llCoveredYear = null;
    target.txtSumInsured = null;
    target.txtSumInsuredAmmount = null;
    target.txtSumInsuredMoreOption = null;
    target.llSumisured = null;
    target.llSI = null;
    target.txtAnnualPremiumTitle = null;
    target.txtAnnualPremiumTitleAmount = null;
    target.txtAnnualPremiumTitleMoreOption = null;
    target.llAnnualpremium = null;
    target.txtKeyhead = null;
    target.imgFeatureExpand = null;
    target.txtProposerDetails = null;
    target.txtProposerName = null;
    target.txtProposerDob = null;
    target.txtProposerGender = null;
    target.txtProposerPincode = null;
    target.txtProposerCity = null;
    target.txtProposerAnnualIncome = null;
    target.txtProposerMob = null;
    target.txtProposerHight = null;
    target.txtProposerPAN = null;
    target.txtProposerWight = null;
    target.txtProposerAadhar = null;
    target.txtProposerMedicalHistory = null;
    target.txtProposerConsumption = null;
    target.txtProposerEmail = null;
    target.txtProposerAddress = null;
    target.txtNomineeDetails = null;
    target.txtNomineeName = null;
    target.txtNomineeGuardian = null;
    target.txtNomineeRelationship = null;
    target.txtNomineeAddress = null;
    target.txtTermAndCond1 = null;
    target.txtLinkTermAndCond = null;
    // btnConfirm is cleared like every other field, even though its id came from a different R
    // class.
    target.btnConfirm = null;
    target.llPolicy = null;
    target.chkPolicy = null;
    target.slidingTabs = null;
    target.viewPager = null;
    target.recBestPolicyKeyfeaturs = null;
    target.cardFamilydetails = null;
    target.llmain = null;
    target.txtDependantDetails = null;
    target.cardPolicy = null;
    target.llGardian = null;
  }
}
