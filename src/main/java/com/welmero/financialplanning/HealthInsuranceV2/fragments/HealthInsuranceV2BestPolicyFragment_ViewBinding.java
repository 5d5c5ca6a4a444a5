/*
 * Connects the best-policy fragment's view fields to the views in its layout and releases them on
 * unbind. The constructor finds each view by id and casts it to its field's type. unbind nulls the
 * same fields and refuses to run twice. Several fields are named differently from their ids, so
 * trace the layout by id rather than by field name.
 */
package com.welmero.financialplanning.HealthInsuranceV2.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HealthInsuranceV2BestPolicyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private HealthInsuranceV2BestPolicyFragment target;

  @UiThread
  public HealthInsuranceV2BestPolicyFragment_ViewBinding(HealthInsuranceV2BestPolicyFragment target,
      View source) {
    this.target = target;

    // The cover-year, sum-insured and premium containers use LinearLayoutCompat; the premium one
    // is found under ll_annualpremium.
    target.llCoverYear = Utils.findRequiredViewAsType(source, R.id.ll_coverYear, "field 'llCoverYear'", LinearLayoutCompat.class);
    target.llSI = Utils.findRequiredViewAsType(source, R.id.ll_SI, "field 'llSI'", LinearLayoutCompat.class);
    target.llPremium = Utils.findRequiredViewAsType(source, R.id.ll_annualpremium, "field 'llPremium'", LinearLayoutCompat.class);
    target.txtShowMorePolicy = Utils.findRequiredViewAsType(source, R.id.txt_show_morePolicy, "field 'txtShowMorePolicy'", AppCompatTextView.class);
    // Any id missing from the layout, or bound to a view of another class, makes this constructor
    // throw with the field's name in the message.
    target.chkPolicy = Utils.findRequiredViewAsType(source, R.id.chk_policy, "field 'chkPolicy'", CheckBox.class);
    // btnProceedPolicy and btnNoRecordPolicy are bound separately; this binding attaches no click
    // listeners.
    target.btnProceedPolicy = Utils.findRequiredViewAsType(source, R.id.btnProceedPolicy, "field 'btnProceedPolicy'", AppCompatButton.class);
    target.btnNoRecordPolicy = Utils.findRequiredViewAsType(source, R.id.btnNoRecordPolicy, "field 'btnNoRecordPolicy'", AppCompatButton.class);
    // The add-nominee and add-family containers are RelativeLayout despite their ll prefix, and
    // must stay RelativeLayout or a subclass.
    target.llAddNominee = Utils.findRequiredViewAsType(source, R.id.ll_add_nominee, "field 'llAddNominee'", RelativeLayout.class);
    target.llAddFamily = Utils.findRequiredViewAsType(source, R.id.ll_addFamily, "field 'llAddFamily'", RelativeLayout.class);
    // fabCall is a FloatingActionButton from the Material components library.
    target.fabCall = Utils.findRequiredViewAsType(source, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    target.tvFamilyinfo = Utils.findRequiredViewAsType(source, R.id.tv_familyinfo, "field 'tvFamilyinfo'", AppCompatTextView.class);
    target.tvNomineeAdd = Utils.findRequiredViewAsType(source, R.id.tv_nominee_add, "field 'tvNomineeAdd'", AppCompatTextView.class);
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txt_policyName, "field 'txtPolicyName'", AppCompatTextView.class);
    target.imgSharePolicy = Utils.findRequiredViewAsType(source, R.id.imgSharePolicy, "field 'imgSharePolicy'", ImageView.class);
    // txtCoverdForOneYear here and txtCoverdForOneYer further down are two distinct fields bound
    // to two distinct ids.
    target.txtCoverdForOneYear = Utils.findRequiredViewAsType(source, R.id.txt_coverdForOneYear, "field 'txtCoverdForOneYear'", AppCompatTextView.class);
    target.txtCoverdforOneyearMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_coverdforOneyear_more_option, "field 'txtCoverdforOneyearMoreOption'", AppCompatTextView.class);
    target.llCoveredYear = Utils.findRequiredViewAsType(source, R.id.llCoveredYear, "field 'llCoveredYear'", LinearLayoutCompat.class);
    target.txtSumInsured = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured, "field 'txtSumInsured'", AppCompatTextView.class);
    target.txtSumInsuredAmmount = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured_ammount, "field 'txtSumInsuredAmmount'", AppCompatTextView.class);
    target.txtSumInsuredMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_sum_insured_more_option, "field 'txtSumInsuredMoreOption'", AppCompatTextView.class);
    target.llSumisured = Utils.findRequiredViewAsType(source, R.id.ll_sumisured, "field 'llSumisured'", LinearLayoutCompat.class);
    target.txtAnnualPremiumTitle = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title, "field 'txtAnnualPremiumTitle'", AppCompatTextView.class);
    target.txtAnnualPremiumTitleAmount = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title_amount, "field 'txtAnnualPremiumTitleAmount'", AppCompatTextView.class);
    target.txtAnnualPremiumTitleMoreOption = Utils.findRequiredViewAsType(source, R.id.txt_annual_premium_title_more_option, "field 'txtAnnualPremiumTitleMoreOption'", AppCompatTextView.class);
    // llCashinhand is found under llpremiumbox, not under an id of its own name.
    target.llCashinhand = Utils.findRequiredViewAsType(source, R.id.llpremiumbox, "field 'llCashinhand'", LinearLayoutCompat.class);
    target.llPolicy = Utils.findRequiredViewAsType(source, R.id.llPolicy, "field 'llPolicy'", LinearLayout.class);
    // llPolicyDetails is found under rl_default_policy and cast to LinearLayout, so that view must
    // be a LinearLayout whatever its id prefix says.
    target.llPolicyDetails = Utils.findRequiredViewAsType(source, R.id.rl_default_policy, "field 'llPolicyDetails'", LinearLayout.class);
    target.llCards = Utils.findRequiredViewAsType(source, R.id.llCards, "field 'llCards'", LinearLayoutCompat.class);
    // imgMenuPolicy is bound as a CustomTextView, not an image view.
    target.imgMenuPolicy = Utils.findRequiredViewAsType(source, R.id.imgMenuPolicy, "field 'imgMenuPolicy'", CustomTextView.class);
    target.txtCoverdForOneYer = Utils.findRequiredViewAsType(source, R.id.txt_coverdForOneYer, "field 'txtCoverdForOneYer'", AppCompatTextView.class);
    // This fragment's feature list and expand arrow share their names with the PolicyViewHolder
    // fields that PolicyFeatureClickListener toggles, but they are separate fields on another
    // class.
    target.recBestPolicyKeyfeaturs = Utils.findRequiredViewAsType(source, R.id.rec_best_policy_keyfeaturs, "field 'recBestPolicyKeyfeaturs'", RecyclerView.class);
    target.imgFeatureExpand = Utils.findRequiredViewAsType(source, R.id.img_feature_expand, "field 'imgFeatureExpand'", AppCompatImageView.class);
    target.rlBestPolicyWhole = Utils.findRequiredViewAsType(source, R.id.rlBestPolicyWhole, "field 'rlBestPolicyWhole'", RelativeLayout.class);
    // llHeader and llMiddle are plain LinearLayout, while rlBestPolicyWhole above is a
    // RelativeLayout.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.llMiddle = Utils.findRequiredViewAsType(source, R.id.llMiddle, "field 'llMiddle'", LinearLayout.class);
    // llHealthNopolicy is found under lin_health_nopolicy.
    target.llHealthNopolicy = Utils.findRequiredViewAsType(source, R.id.lin_health_nopolicy, "field 'llHealthNopolicy'", LinearLayoutCompat.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceV2BestPolicyFragment target = this.target;
    // A second unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeat call fails at the check above rather
    // than nulling fields on a detached fragment again.
    this.target = null;

    // Each field the constructor set is nulled, so the fragment no longer references views from
    // the layout; a field added to the constructor needs a matching line here.
    target.llCoverYear = null;
    target.llSI = null;
    target.llPremium = null;
    target.txtShowMorePolicy = null;
    target.chkPolicy = null;
    target.btnProceedPolicy = null;
    target.btnNoRecordPolicy = null;
    target.llAddNominee = null;
    target.llAddFamily = null;
    target.fabCall = null;
    target.tvFamilyinfo = null;
    target.tvNomineeAdd = null;
    target.txtPolicyName = null;
    target.imgSharePolicy = null;
    target.txtCoverdForOneYear = null;
    target.txtCoverdforOneyearMoreOption = null;
    target.llCoveredYear = null;
    target.txtSumInsured = null;
    target.txtSumInsuredAmmount = null;
    target.txtSumInsuredMoreOption = null;
    target.llSumisured = null;
    target.txtAnnualPremiumTitle = null;
    target.txtAnnualPremiumTitleAmount = null;
    target.txtAnnualPremiumTitleMoreOption = null;
    target.llCashinhand = null;
    target.llPolicy = null;
    target.llPolicyDetails = null;
    target.llCards = null;
    target.imgMenuPolicy = null;
    target.txtCoverdForOneYer = null;
    target.recBestPolicyKeyfeaturs = null;
    target.imgFeatureExpand = null;
    target.rlBestPolicyWhole = null;
    target.llHeader = null;
    target.llMiddle = null;
    target.llHealthNopolicy = null;
  }
}
