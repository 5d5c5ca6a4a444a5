/*
 * Connects a HealthInsurancePersonalDetailsFragment to the widgets of its inflated layout and
 * later detaches them again, using ButterKnife's Unbinder contract. The constructor looks up each
 * view by resource id in the given root view and writes it into the fragment's matching field.
 * unbind then sets each of those fields back to null. The two must be called in that order and
 * unbind only once, because the binding keeps a single reference to its fragment and refuses a
 * second clear.
 */
package com.welmero.financialplanning.HealthInsurance.fragment;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews.CustomViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the one link between the fragment and its view hierarchy. The fragment's fields are
 * package-visible, which lets this class assign them directly from the same package instead of
 * going through reflection or setters.
 */
public class HealthInsurancePersonalDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind call. It is the only state this object
   * carries, and unbind uses it both to reach the fields and to detect a repeated call.
   */
  private HealthInsurancePersonalDetailsFragment target;

  /**
   * Must run on the main thread, since it touches views; source is expected to be the root of the
   * fragment's layout. Each lookup throws as soon as an id is absent or has the wrong widget type,
   * so construction either binds every field or aborts partway.
   */
  @UiThread
  public HealthInsurancePersonalDetailsFragment_ViewBinding(HealthInsurancePersonalDetailsFragment target,
      View source) {
    // Set before any lookup, so even if a later lookup throws, this.target already points at the
    // fragment.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id, casts the result to the given
    // class, and throws IllegalStateException naming the quoted field when the view is missing or
    // of another type. These calls never leave a field null.
    target.tvPlusMinusIconProposer = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconProposer, "field 'tvPlusMinusIconProposer'", AppCompatTextView.class);
    target.llProposer = Utils.findRequiredViewAsType(source, R.id.llProposer, "field 'llProposer'", LinearLayout.class);
    target.tvPlusMinusIconNominee = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconNominee, "field 'tvPlusMinusIconNominee'", AppCompatTextView.class);
    target.llNominee = Utils.findRequiredViewAsType(source, R.id.llNominee, "field 'llNominee'", LinearLayout.class);
    target.llProsperDetail = Utils.findRequiredViewAsType(source, R.id.llProsperDetail, "field 'llProsperDetail'", LinearLayout.class);
    target.llNomineeDetail = Utils.findRequiredViewAsType(source, R.id.llNomineeDetail, "field 'llNomineeDetail'", LinearLayout.class);
    // The id here differs from the field name: tvTitleProposer is read from tvTitleEquityProposer.
    // Renaming either the layout id or the field means updating this line, or the lookup fails at
    // bind time.
    target.tvTitleProposer = Utils.findRequiredViewAsType(source, R.id.tvTitleEquityProposer, "field 'tvTitleProposer'", AppCompatTextView.class);
    target.tvTitleEquityNominee = Utils.findRequiredViewAsType(source, R.id.tvTitleEquityNominee, "field 'tvTitleEquityNominee'", AppCompatTextView.class);
    target.tvPlusMinusIconIndivudual = Utils.findRequiredViewAsType(source, R.id.tvPlusMinusIconIndivudual, "field 'tvPlusMinusIconIndivudual'", AppCompatTextView.class);
    target.tvTitleEquityIndivudual = Utils.findRequiredViewAsType(source, R.id.tvTitleEquityIndivudual, "field 'tvTitleEquityIndivudual'", AppCompatTextView.class);
    target.llIndivudual = Utils.findRequiredViewAsType(source, R.id.llIndivudual, "field 'llIndivudual'", LinearLayout.class);
    target.llIndivudualDetail = Utils.findRequiredViewAsType(source, R.id.llIndivudualDetail, "field 'llIndivudualDetail'", LinearLayout.class);
    // CustomViewPager and TabLayout are bound as separate fields. Any linking of the tabs to the
    // pager happens in the fragment, not here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    // The proposer form's EditText fields map to ids prefixed input_. The first and last name ids
    // carry a proposer prefix; the address, email, pincode and mobile ids do not.
    target.edtinputFName = Utils.findRequiredViewAsType(source, R.id.input_proposerFname, "field 'edtinputFName'", EditText.class);
    target.edtinputLName = Utils.findRequiredViewAsType(source, R.id.input_proposerLname, "field 'edtinputLName'", EditText.class);
    target.edtinputAddress1 = Utils.findRequiredViewAsType(source, R.id.input_address1, "field 'edtinputAddress1'", EditText.class);
    target.edtinputAddress2 = Utils.findRequiredViewAsType(source, R.id.input_address2, "field 'edtinputAddress2'", EditText.class);
    target.edtinputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'edtinputEmail'", EditText.class);
    target.edtinputPincode = Utils.findRequiredViewAsType(source, R.id.input_pincode, "field 'edtinputPincode'", EditText.class);
    target.edtinputMobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'edtinputMobile'", EditText.class);
    target.btnOkProposer = Utils.findRequiredViewAsType(source, R.id.btn_ok_proposer, "field 'btnOkProposer'", Button.class);
    target.edtinputNomineeLname = Utils.findRequiredViewAsType(source, R.id.input_nomineeLname, "field 'edtinputNomineeLname'", EditText.class);
    target.edtinputNomineeFname = Utils.findRequiredViewAsType(source, R.id.input_nomineeFname, "field 'edtinputNomineeFname'", EditText.class);
    target.spnRelationType = Utils.findRequiredViewAsType(source, R.id.spnRelationType, "field 'spnRelationType'", Spinner.class);
    target.btnOkNominee = Utils.findRequiredViewAsType(source, R.id.btn_ok_nominee, "field 'btnOkNominee'", Button.class);
    target.btnNomineeYes = Utils.findRequiredViewAsType(source, R.id.btnNomineeYes, "field 'btnNomineeYes'", Button.class);
    target.btnNomineeNo = Utils.findRequiredViewAsType(source, R.id.btnNomineeNo, "field 'btnNomineeNo'", Button.class);
    // The TextInputLayout wrappers are bound separately from the EditText fields they contain. The
    // fragment can then set error text on a wrapper while reading input from the inner field.
    target.txtinputLayoutFName = Utils.findRequiredViewAsType(source, R.id.input_layout_proposerFname, "field 'txtinputLayoutFName'", TextInputLayout.class);
    target.txtinputLayoutLName = Utils.findRequiredViewAsType(source, R.id.input_layout_proposerLname, "field 'txtinputLayoutLName'", TextInputLayout.class);
    target.txtinputLayoutAddress = Utils.findRequiredViewAsType(source, R.id.input_layout_Address, "field 'txtinputLayoutAddress'", TextInputLayout.class);
    target.txtinputLayoutCity = Utils.findRequiredViewAsType(source, R.id.input_layout_city, "field 'txtinputLayoutCity'", TextInputLayout.class);
    target.txtinputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'txtinputLayoutEmail'", TextInputLayout.class);
    target.txtinputLayoutPincode = Utils.findRequiredViewAsType(source, R.id.input_layout_pincode, "field 'txtinputLayoutPincode'", TextInputLayout.class);
    target.txtinputLayoutMobile = Utils.findRequiredViewAsType(source, R.id.input_layout_mobile, "field 'txtinputLayoutMobile'", TextInputLayout.class);
    target.chkProposerTerm = Utils.findRequiredViewAsType(source, R.id.chkProposerTerm, "field 'chkProposerTerm'", CheckBox.class);
    target.txtinputLayoutNomineeLname = Utils.findRequiredViewAsType(source, R.id.input_layout_nomineeLname, "field 'txtinputLayoutNomineeLname'", TextInputLayout.class);
    target.txtinputLayoutNomineeFname = Utils.findRequiredViewAsType(source, R.id.input_layout_nomineeFname, "field 'txtinputLayoutNomineeFname'", TextInputLayout.class);
    // findRequiredView returns a plain View with no cast, so the vv and view fields accept any
    // widget type the layout uses for these ids. They still throw if the id is missing.
    target.vvCardNominee = Utils.findRequiredView(source, R.id.vvCardNominee, "field 'vvCardNominee'");
    target.txtCardNomineeDetails = Utils.findRequiredViewAsType(source, R.id.txtCardNomineeDetails, "field 'txtCardNomineeDetails'", AppCompatTextView.class);
    target.vvCardProposer = Utils.findRequiredView(source, R.id.vvCardProposer, "field 'vvCardProposer'");
    target.txtCardProposerDetails = Utils.findRequiredViewAsType(source, R.id.txtCardProposerDetails, "field 'txtCardProposerDetails'", AppCompatTextView.class);
    target.vvCardIndividual = Utils.findRequiredView(source, R.id.vvCardIndividual, "field 'vvCardIndividual'");
    target.txtCardIndividualDetails = Utils.findRequiredViewAsType(source, R.id.txtCardIndividualDetails, "field 'txtCardIndividualDetails'", AppCompatTextView.class);
    target.btn_ok_indi = Utils.findRequiredViewAsType(source, R.id.btn_ok_indi, "field 'btn_ok_indi'", Button.class);
    target.chkIndiTerm = Utils.findRequiredViewAsType(source, R.id.chkIndiTerm, "field 'chkIndiTerm'", CheckBox.class);
    // Only the RecyclerView itself is bound here; its adapter and layout manager must be set by
    // the fragment before it can show rows.
    target.recyclerIndiDetailInfo = Utils.findRequiredViewAsType(source, R.id.recyclerIndiDetailInfo, "field 'recyclerIndiDetailInfo'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.spnGenderProposer = Utils.findRequiredViewAsType(source, R.id.spnGenderProposer, "field 'spnGenderProposer'", Spinner.class);
    // The state and city inputs are AutoCompleteTextView, not EditText. A layout that swaps either
    // for a plain EditText fails the type check in the lookup.
    target.txtinputstate = Utils.findRequiredViewAsType(source, R.id.input_state, "field 'txtinputstate'", AutoCompleteTextView.class);
    target.txtinputLayoutState = Utils.findRequiredViewAsType(source, R.id.input_layout_state, "field 'txtinputLayoutState'", TextInputLayout.class);
    target.spnNomineeGender = Utils.findRequiredViewAsType(source, R.id.spnNomineeGender, "field 'spnNomineeGender'", Spinner.class);
    target.imgProposerCircle = Utils.findRequiredViewAsType(source, R.id.imgProposerCircle, "field 'imgProposerCircle'", ImageView.class);
    target.imgIndiCircle = Utils.findRequiredViewAsType(source, R.id.imgIndiCircle, "field 'imgIndiCircle'", ImageView.class);
    target.imgDecCircle = Utils.findRequiredViewAsType(source, R.id.imgDecCircle, "field 'imgDecCircle'", ImageView.class);
    target.cardViewProposer = Utils.findRequiredViewAsType(source, R.id.cardViewProposer, "field 'cardViewProposer'", CardView.class);
    target.cardViewEquityIndivudual = Utils.findRequiredViewAsType(source, R.id.cardViewEquityIndivudual, "field 'cardViewEquityIndivudual'", CardView.class);
    target.cardViewEquityNominee = Utils.findRequiredViewAsType(source, R.id.cardViewEquityNominee, "field 'cardViewEquityNominee'", CardView.class);
    target.view1prop = Utils.findRequiredView(source, R.id.view1prop, "field 'view1prop'");
    target.view2prop = Utils.findRequiredView(source, R.id.view2prop, "field 'view2prop'");
    target.view3indi = Utils.findRequiredView(source, R.id.view3indi, "field 'view3indi'");
    target.view4indi = Utils.findRequiredView(source, R.id.view4indi, "field 'view4indi'");
    target.txtProposertimeline = Utils.findRequiredViewAsType(source, R.id.txtProposertimeline, "field 'txtProposertimeline'", TextView.class);
    target.txtIndiTimeline = Utils.findRequiredViewAsType(source, R.id.txtIndiTimeline, "field 'txtIndiTimeline'", TextView.class);
    target.txtDeclTimeline = Utils.findRequiredViewAsType(source, R.id.txtDeclTimeline, "field 'txtDeclTimeline'", TextView.class);
    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txtPlanName, "field 'txtPlanName'", TextView.class);
    target.companyLogo = Utils.findRequiredViewAsType(source, R.id.companyLogo, "field 'companyLogo'", ImageView.class);
    // Another name and id pair that differ: txtPremium is read from paText. Searching the layout
    // for txtPremium will not find this view.
    target.txtPremium = Utils.findRequiredViewAsType(source, R.id.paText, "field 'txtPremium'", AppCompatTextView.class);
    target.txtfeature1 = Utils.findRequiredViewAsType(source, R.id.txtfeature1, "field 'txtfeature1'", TextView.class);
    target.txtfeature2 = Utils.findRequiredViewAsType(source, R.id.txtfeature2, "field 'txtfeature2'", TextView.class);
    target.txtfeature3 = Utils.findRequiredViewAsType(source, R.id.txtfeature3, "field 'txtfeature3'", TextView.class);
    target.txtfeature4 = Utils.findRequiredViewAsType(source, R.id.txtfeature4, "field 'txtfeature4'", TextView.class);
    target.llAddressNominee = Utils.findRequiredViewAsType(source, R.id.llAddressNominee, "field 'llAddressNominee'", LinearLayout.class);
    // The last lookup. Once it returns, every field listed in unbind has been given a non-null
    // view.
    target.txtCity = Utils.findRequiredViewAsType(source, R.id.txtCity, "field 'txtCity'", AutoCompleteTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can still be reached after this.target is cleared on the
    // following lines.
    HealthInsurancePersonalDetailsFragment target = this.target;
    // A second call, or a call on a binding whose target was already cleared, fails here before
    // any field is touched. For example, calling unbind twice in a row throws on the second call,
    // with the message shown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding drops its fragment reference even though the field
    // resets follow. Any later unbind hits the check above.
    this.target = null;

    // Each field is reset in the same order it was bound. This drops the fragment's references to
    // views of a layout that may be discarded while the fragment object lives on.
    target.tvPlusMinusIconProposer = null;
    target.llProposer = null;
    target.tvPlusMinusIconNominee = null;
    target.llNominee = null;
    target.llProsperDetail = null;
    target.llNomineeDetail = null;
    target.tvTitleProposer = null;
    target.tvTitleEquityNominee = null;
    target.tvPlusMinusIconIndivudual = null;
    target.tvTitleEquityIndivudual = null;
    target.llIndivudual = null;
    target.llIndivudualDetail = null;
    target.viewPager = null;
    target.slidingTabs = null;
    target.edtinputFName = null;
    target.edtinputLName = null;
    target.edtinputAddress1 = null;
    target.edtinputAddress2 = null;
    target.edtinputEmail = null;
    target.edtinputPincode = null;
    target.edtinputMobile = null;
    target.btnOkProposer = null;
    target.edtinputNomineeLname = null;
    target.edtinputNomineeFname = null;
    target.spnRelationType = null;
    target.btnOkNominee = null;
    target.btnNomineeYes = null;
    target.btnNomineeNo = null;
    target.txtinputLayoutFName = null;
    target.txtinputLayoutLName = null;
    target.txtinputLayoutAddress = null;
    target.txtinputLayoutCity = null;
    target.txtinputLayoutEmail = null;
    target.txtinputLayoutPincode = null;
    target.txtinputLayoutMobile = null;
    target.chkProposerTerm = null;
    target.txtinputLayoutNomineeLname = null;
    target.txtinputLayoutNomineeFname = null;
    target.vvCardNominee = null;
    target.txtCardNomineeDetails = null;
    target.vvCardProposer = null;
    target.txtCardProposerDetails = null;
    target.vvCardIndividual = null;
    target.txtCardIndividualDetails = null;
    target.btn_ok_indi = null;
    target.chkIndiTerm = null;
    target.recyclerIndiDetailInfo = null;
    target.btnNext = null;
    target.spnGenderProposer = null;
    target.txtinputstate = null;
    target.txtinputLayoutState = null;
    target.spnNomineeGender = null;
    target.imgProposerCircle = null;
    target.imgIndiCircle = null;
    target.imgDecCircle = null;
    target.cardViewProposer = null;
    target.cardViewEquityIndivudual = null;
    target.cardViewEquityNominee = null;
    target.view1prop = null;
    target.view2prop = null;
    target.view3indi = null;
    target.view4indi = null;
    target.txtProposertimeline = null;
    target.txtIndiTimeline = null;
    target.txtDeclTimeline = null;
    target.txtPlanName = null;
    target.companyLogo = null;
    target.txtPremium = null;
    target.txtfeature1 = null;
    target.txtfeature2 = null;
    target.txtfeature3 = null;
    target.txtfeature4 = null;
    target.llAddressNominee = null;
    // After this line no field assigned by the constructor still holds a view. Code in the
    // fragment that runs after unbind must therefore handle these fields being null.
    target.txtCity = null;
  }
}
