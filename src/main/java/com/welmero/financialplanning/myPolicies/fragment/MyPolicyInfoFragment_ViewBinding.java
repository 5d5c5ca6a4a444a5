/*
 * Connects 36 view fields of MyPolicyInfoFragment to views in its inflated layout and releases
 * them later. The constructor looks up each field by resource id in the given root view and
 * assigns it straight onto the fragment. That fragment's code can then use the fields as soon as
 * this object exists. unbind nulls the same 36 fields, so the fragment no longer holds views once
 * its layout is gone. It can be called once; a second call throws.
 */
package com.welmero.financialplanning.myPolicies.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MyPolicyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which sets it to null and makes any later
   * unbind fail.
   */
  private MyPolicyInfoFragment target;

  @UiThread
  public MyPolicyInfoFragment_ViewBinding(MyPolicyInfoFragment target, View source) {
    this.target = target;

    // The third argument only names the field in the error message. Renaming a field means
    // changing it here, in the error text and in unbind.
    target.txtPolicyDocuments = Utils.findRequiredViewAsType(source, R.id.txtPolicyDocuments, "field 'txtPolicyDocuments'", AppCompatTextView.class);
    target.txtPolicyInclusionsOrExclusions = Utils.findRequiredViewAsType(source, R.id.txtPolicyInclusionsOrExclusions, "field 'txtPolicyInclusionsOrExclusions'", AppCompatTextView.class);
    // The three plus/minus icons belong to the contact, insured-individual and network-hospital
    // sections, each of which has a matching container layout bound below.
    target.imgPlusMinusContactUs = Utils.findRequiredViewAsType(source, R.id.imgPlusMinusContactUs, "field 'imgPlusMinusContactUs'", AppCompatImageView.class);
    target.imgPlusMinusInsuredIndividual = Utils.findRequiredViewAsType(source, R.id.imgPlusMinusInsuredIndividual, "field 'imgPlusMinusInsuredIndividual'", AppCompatImageView.class);
    target.imgPlusMinusNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.imgPlusMinusNetworkHospitals, "field 'imgPlusMinusNetworkHospitals'", AppCompatImageView.class);
    // Two layouts per section are bound for network hospitals, contact and insured individuals:
    // the outer linear* view and the inner ll*Container. Any code that treats them as header and
    // body needs both.
    target.linearNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.linearNetworkHospitals, "field 'linearNetworkHospitals'", LinearLayout.class);
    target.llNetworkHospitalsContainer = Utils.findRequiredViewAsType(source, R.id.llNetworkHospitalsContainer, "field 'llNetworkHospitalsContainer'", LinearLayout.class);
    target.llContactContainer = Utils.findRequiredViewAsType(source, R.id.llContactContainer, "field 'llContactContainer'", LinearLayout.class);
    target.linearContactUs = Utils.findRequiredViewAsType(source, R.id.linearContactUs, "field 'linearContactUs'", LinearLayout.class);
    target.linearInsuredIndividual = Utils.findRequiredViewAsType(source, R.id.linearInsuredIndividual, "field 'linearInsuredIndividual'", LinearLayout.class);
    target.llInsuredIndividualsContainer = Utils.findRequiredViewAsType(source, R.id.llInsuredIndividualsContainer, "field 'llInsuredIndividualsContainer'", LinearLayout.class);
    // The insured-individual, network-hospital and contact RecyclerViews are only located here.
    // Their layout managers and adapters must be set by the fragment.
    target.recyclerInsuredIndividuals = Utils.findRequiredViewAsType(source, R.id.recyclerInsuredIndividuals, "field 'recyclerInsuredIndividuals'", RecyclerView.class);
    target.recyclerNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.recyclerNetworkHospitals, "field 'recyclerNetworkHospitals'", RecyclerView.class);
    target.txtSeeAllNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.txtSeeAllNetworkHospitals, "field 'txtSeeAllNetworkHospitals'", AppCompatTextView.class);
    target.txtPolicyStatusValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyStatusValue, "field 'txtPolicyStatusValue'", AppCompatTextView.class);
    target.linearPolicyStatus = Utils.findRequiredViewAsType(source, R.id.linearPolicyStatus, "field 'linearPolicyStatus'", LinearLayout.class);
    // The claim buttons are bound as views only. No click handlers are attached in this class.
    target.btnRaiseClaim = Utils.findRequiredViewAsType(source, R.id.btnRaiseClaim, "field 'btnRaiseClaim'", AppCompatButton.class);
    target.btnHowToClaim = Utils.findRequiredViewAsType(source, R.id.btnHowToClaim, "field 'btnHowToClaim'", AppCompatButton.class);
    target.txtPolicyPremiumValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyPremiumValue, "field 'txtPolicyPremiumValue'", AppCompatTextView.class);
    target.txtPolicyName = Utils.findRequiredViewAsType(source, R.id.txtPolicyName, "field 'txtPolicyName'", AppCompatTextView.class);
    target.txtPolicyCoverValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyCoverValue, "field 'txtPolicyCoverValue'", AppCompatTextView.class);
    target.txtPolicyCover = Utils.findRequiredViewAsType(source, R.id.txtPolicyCover, "field 'txtPolicyCover'", AppCompatTextView.class);
    target.txtPolicyRenewDate = Utils.findRequiredViewAsType(source, R.id.txtPolicyRenewDate, "field 'txtPolicyRenewDate'", AppCompatTextView.class);
    target.txtPolicyNumberValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyNumberValue, "field 'txtPolicyNumberValue'", AppCompatTextView.class);
    target.txtPolicyNumber = Utils.findRequiredViewAsType(source, R.id.txtPolicyNumber, "field 'txtPolicyNumber'", AppCompatTextView.class);
    target.txtPolicyCommencementDate = Utils.findRequiredViewAsType(source, R.id.txtPolicyCommencementDate, "field 'txtPolicyCommencementDate'", AppCompatTextView.class);
    target.txtPolicyTermValue = Utils.findRequiredViewAsType(source, R.id.txtPolicyTermValue, "field 'txtPolicyTermValue'", AppCompatTextView.class);
    target.recyclerContact = Utils.findRequiredViewAsType(source, R.id.recyclerContact, "field 'recyclerContact'", RecyclerView.class);
    target.txtPolicyType = Utils.findRequiredViewAsType(source, R.id.txtPolicyType, "field 'txtPolicyType'", AppCompatTextView.class);
    // The network-hospital error text is bound next to its list, so the fragment can switch
    // between the two.
    target.txtErrorNetworkHospitals = Utils.findRequiredViewAsType(source, R.id.txtErrorNetworkHospitals, "field 'txtErrorNetworkHospitals'", AppCompatTextView.class);
    // From here several ids use snake_case, such as scroll_policy_info, while the fields use
    // camelCase. The id and the field name are matched only by this line, not by any naming rule.
    target.scrollPolicyInfo = Utils.findRequiredViewAsType(source, R.id.scroll_policy_info, "field 'scrollPolicyInfo'", NestedScrollView.class);
    target.llNetworkHos = Utils.findRequiredViewAsType(source, R.id.ll_network_hos, "field 'llNetworkHos'", LinearLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    target.llPolicyEndDate = Utils.findRequiredViewAsType(source, R.id.ll_policy_end_date, "field 'llPolicyEndDate'", LinearLayout.class);
    target.txtPolicyEndDate = Utils.findRequiredViewAsType(source, R.id.txtPolicyEndDate, "field 'txtPolicyEndDate'", AppCompatTextView.class);
    // Last lookup. A new field added to the fragment needs a line here and a matching null
    // assignment in unbind.
    target.imgPolicyLogo = Utils.findRequiredViewAsType(source, R.id.imgPolicyLogo, "field 'imgPolicyLogo'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPolicyInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even an unexpected failure further down leaves this
    // object unusable for a second unbind.
    this.target = null;

    // Each field assigned in the constructor is set back to null here, in the same order. Fragment
    // code that runs after unbind must expect null views.
    target.txtPolicyDocuments = null;
    target.txtPolicyInclusionsOrExclusions = null;
    target.imgPlusMinusContactUs = null;
    target.imgPlusMinusInsuredIndividual = null;
    target.imgPlusMinusNetworkHospitals = null;
    target.linearNetworkHospitals = null;
    target.llNetworkHospitalsContainer = null;
    target.llContactContainer = null;
    target.linearContactUs = null;
    target.linearInsuredIndividual = null;
    target.llInsuredIndividualsContainer = null;
    target.recyclerInsuredIndividuals = null;
    target.recyclerNetworkHospitals = null;
    target.txtSeeAllNetworkHospitals = null;
    target.txtPolicyStatusValue = null;
    target.linearPolicyStatus = null;
    target.btnRaiseClaim = null;
    target.btnHowToClaim = null;
    target.txtPolicyPremiumValue = null;
    target.txtPolicyName = null;
    target.txtPolicyCoverValue = null;
    target.txtPolicyCover = null;
    target.txtPolicyRenewDate = null;
    target.txtPolicyNumberValue = null;
    target.txtPolicyNumber = null;
    target.txtPolicyCommencementDate = null;
    target.txtPolicyTermValue = null;
    target.recyclerContact = null;
    target.txtPolicyType = null;
    target.txtErrorNetworkHospitals = null;
    target.scrollPolicyInfo = null;
    target.llNetworkHos = null;
    target.llBottomBtn = null;
    target.llPolicyEndDate = null;
    target.txtPolicyEndDate = null;
    // After this line the fragment holds no bound views. A new binding needs a new instance built
    // from a fresh root view.
    target.imgPolicyLogo = null;
  }
}
