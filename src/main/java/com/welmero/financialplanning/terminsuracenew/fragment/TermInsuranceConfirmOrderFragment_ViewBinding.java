/*
 * Binds a term insurance order confirmation fragment's fields to views found by resource id in a
 * given root view, and later releases them. The constructor first lets the base binding class
 * handle its own fields, then looks up each view in turn: payout, proposer, nominee, health,
 * medical and lifestyle sections, then terms acceptance, next button, add-ons and a few extra
 * values. unbind undoes this in the same order, nulling every field, and finishes by calling the
 * base unbind. The single shared state is the stored target, which also stops unbind from running
 * twice.
 */
package com.welmero.financialplanning.terminsuracenew.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

/**
 * Extends the key feature base binding, so one instance covers both the fields this fragment
 * declares and those its base fragment declares, each set handled by its own class.
 */
public class TermInsuranceConfirmOrderFragment_ViewBinding extends TermInsuranceKeyFeatureBaseFragment_ViewBinding {
  /**
   * Holds the bound fragment from construction until unbind; a null value means the bindings were
   * already released, and unbind checks for that.
   */
  private TermInsuranceConfirmOrderFragment target;

  /**
   * The constructor reads the view hierarchy and writes view fields on the fragment, so it must
   * run on the Android main thread, as the annotation declares.
   */
  @UiThread
  public TermInsuranceConfirmOrderFragment_ViewBinding(TermInsuranceConfirmOrderFragment target,
      View source) {
    // Runs first, with the same target and root, so the base class's fields are assigned before
    // any of this class's lookups run.
    super(target, source);

    // Kept so unbind can reach the same fragment later without needing it passed in again.
    this.target = target;

    // ButterKnife's findRequiredView returns a plain View and throws IllegalStateException if the
    // id is absent from source; the quoted text names the field in that exception's message, so a
    // missing layout id fails right away, naming the field.
    target.containerPayoutDetails = Utils.findRequiredView(source, R.id.container_payout_details, "field 'containerPayoutDetails'");
    // findRequiredViewAsType also casts the found view to the given class; if the layout declares
    // another widget type under this id, it throws IllegalStateException rather than a bare
    // ClassCastException.
    target.lblPayoutMethodHeading = Utils.findRequiredViewAsType(source, R.id.lbl_payout_method_heading, "field 'lblPayoutMethodHeading'", AppCompatTextView.class);
    target.lblPayoutMethodEdit = Utils.findRequiredViewAsType(source, R.id.lbl_payout_method_edit, "field 'lblPayoutMethodEdit'", AppCompatTextView.class);
    target.imgPayoutShowHide = Utils.findRequiredViewAsType(source, R.id.img_payout_show_hide, "field 'imgPayoutShowHide'", AppCompatImageView.class);
    target.linePayoutMethod = Utils.findRequiredView(source, R.id.line_payout_method, "field 'linePayoutMethod'");
    target.lblPayoutMethod = Utils.findRequiredViewAsType(source, R.id.lbl_payout_method, "field 'lblPayoutMethod'", AppCompatTextView.class);
    target.lblPayoutMethodValue = Utils.findRequiredViewAsType(source, R.id.lbl_payout_method_value, "field 'lblPayoutMethodValue'", AppCompatTextView.class);
    // A ConstraintLayout Group changes the visibility of every view it references at once, so one
    // field can show or hide a whole section's body.
    target.groupPayoutContainer = Utils.findRequiredViewAsType(source, R.id.group_payout_container, "field 'groupPayoutContainer'", Group.class);
    // Each section follows the same run: container, heading, edit label, show/hide image,
    // separator line, then label/value text pairs, and finally the Group holding the rows.
    target.containerProposerDetails = Utils.findRequiredView(source, R.id.container_proposer_details, "field 'containerProposerDetails'");
    target.lblProposerMethodHeading = Utils.findRequiredViewAsType(source, R.id.lbl_proposer_method_heading, "field 'lblProposerMethodHeading'", AppCompatTextView.class);
    target.lblProposerMethodEdit = Utils.findRequiredViewAsType(source, R.id.lbl_proposer_method_edit, "field 'lblProposerMethodEdit'", AppCompatTextView.class);
    target.imgProposerShowHide = Utils.findRequiredViewAsType(source, R.id.img_proposer_show_hide, "field 'imgProposerShowHide'", AppCompatImageView.class);
    target.lineProposerMethod = Utils.findRequiredView(source, R.id.line_proposer_method, "field 'lineProposerMethod'");
    // These three are Guidelines, invisible layout anchors; binding them as Guideline means the
    // layout must declare them with that exact type.
    target.dividerProposerCenterVertical = Utils.findRequiredViewAsType(source, R.id.divider_proposer_center_vertical, "field 'dividerProposerCenterVertical'", Guideline.class);
    target.dividerProposerLableValueSeprator = Utils.findRequiredViewAsType(source, R.id.divider_proposer_lable_value_seprator, "field 'dividerProposerLableValueSeprator'", Guideline.class);
    target.dividerProposerRightLableValueSeprator = Utils.findRequiredViewAsType(source, R.id.divider_proposer_right_lable_value_seprator, "field 'dividerProposerRightLableValueSeprator'", Guideline.class);
    // Each detail row pairs a caption view with a value view; both are required, so removing
    // either from the layout makes this constructor throw.
    target.lblFirstName = Utils.findRequiredViewAsType(source, R.id.lbl_first_name, "field 'lblFirstName'", AppCompatTextView.class);
    target.lblFirstNameValue = Utils.findRequiredViewAsType(source, R.id.lbl_first_name_value, "field 'lblFirstNameValue'", AppCompatTextView.class);
    target.lblGender = Utils.findRequiredViewAsType(source, R.id.lbl_gender, "field 'lblGender'", AppCompatTextView.class);
    target.lblGenderValue = Utils.findRequiredViewAsType(source, R.id.lbl_gender_value, "field 'lblGenderValue'", AppCompatTextView.class);
    target.lblEducation = Utils.findRequiredViewAsType(source, R.id.lbl_education, "field 'lblEducation'", AppCompatTextView.class);
    target.lblEducationValue = Utils.findRequiredViewAsType(source, R.id.lbl_education_value, "field 'lblEducationValue'", AppCompatTextView.class);
    target.lblLastName = Utils.findRequiredViewAsType(source, R.id.lbl_last_name, "field 'lblLastName'", AppCompatTextView.class);
    target.lblLastNameValue = Utils.findRequiredViewAsType(source, R.id.lbl_last_name_value, "field 'lblLastNameValue'", AppCompatTextView.class);
    target.lblMaritalStatus = Utils.findRequiredViewAsType(source, R.id.lbl_marital_status, "field 'lblMaritalStatus'", AppCompatTextView.class);
    target.lblMaritalStatusValue = Utils.findRequiredViewAsType(source, R.id.lbl_marital_status_value, "field 'lblMaritalStatusValue'", AppCompatTextView.class);
    target.lblOccupation = Utils.findRequiredViewAsType(source, R.id.lbl_occupation, "field 'lblOccupation'", AppCompatTextView.class);
    target.lblOccupationValue = Utils.findRequiredViewAsType(source, R.id.lbl_occupation_value, "field 'lblOccupationValue'", AppCompatTextView.class);
    target.lblEmail = Utils.findRequiredViewAsType(source, R.id.lbl_email, "field 'lblEmail'", AppCompatTextView.class);
    target.lblEmailValue = Utils.findRequiredViewAsType(source, R.id.lbl_email_value, "field 'lblEmailValue'", AppCompatTextView.class);
    target.lblMobileNo = Utils.findRequiredViewAsType(source, R.id.lbl_mobile_no, "field 'lblMobileNo'", AppCompatTextView.class);
    target.lblMobileNoValue = Utils.findRequiredViewAsType(source, R.id.lbl_mobile_no_value, "field 'lblMobileNoValue'", AppCompatTextView.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lbl_address, "field 'lblAddress'", AppCompatTextView.class);
    target.lblAddressValue = Utils.findRequiredViewAsType(source, R.id.lbl_address_value, "field 'lblAddressValue'", AppCompatTextView.class);
    target.lblPincode = Utils.findRequiredViewAsType(source, R.id.lbl_pincode, "field 'lblPincode'", AppCompatTextView.class);
    target.lblPincodeValue = Utils.findRequiredViewAsType(source, R.id.lbl_pincode_value, "field 'lblPincodeValue'", AppCompatTextView.class);
    target.lblCity = Utils.findRequiredViewAsType(source, R.id.lbl_city, "field 'lblCity'", AppCompatTextView.class);
    target.lblCityValue = Utils.findRequiredViewAsType(source, R.id.lbl_city_value, "field 'lblCityValue'", AppCompatTextView.class);
    target.lblPannumber = Utils.findRequiredViewAsType(source, R.id.lbl_pannumber, "field 'lblPannumber'", AppCompatTextView.class);
    target.lblPannumberValue = Utils.findRequiredViewAsType(source, R.id.lbl_pannumber_value, "field 'lblPannumberValue'", AppCompatTextView.class);
    target.groupProposerDetails = Utils.findRequiredViewAsType(source, R.id.group_proposer_details, "field 'groupProposerDetails'", Group.class);
    // Nominee section; same shape as the proposer section, with extra rows for relationship, minor
    // status and guardian.
    target.containerNomineeDetails = Utils.findRequiredView(source, R.id.container_nominee_details, "field 'containerNomineeDetails'");
    target.lblNomineeMethodHeading = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_method_heading, "field 'lblNomineeMethodHeading'", AppCompatTextView.class);
    target.lblNomineeMethodEdit = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_method_edit, "field 'lblNomineeMethodEdit'", AppCompatTextView.class);
    // This lifestyle edit label is looked up inside the nominee run; each lookup depends only on
    // its id, so its place in this sequence has no effect on the result.
    target.lbl_lifestyle_details_heading_edit = Utils.findRequiredViewAsType(source, R.id.lbl_lifestyle_details_heading_edit, "field 'lbl_lifestyle_details_heading_edit'", AppCompatTextView.class);
    target.imgNomineeShowHide = Utils.findRequiredViewAsType(source, R.id.img_nominee_show_hide, "field 'imgNomineeShowHide'", AppCompatImageView.class);
    target.lineNomineeMethod = Utils.findRequiredView(source, R.id.line_nominee_method, "field 'lineNomineeMethod'");
    target.lblNomineeName = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_name, "field 'lblNomineeName'", AppCompatTextView.class);
    target.lblNomineeNameValue = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_name_value, "field 'lblNomineeNameValue'", AppCompatTextView.class);
    target.lblNomineeRelationship = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_relationship, "field 'lblNomineeRelationship'", AppCompatTextView.class);
    target.lblNomineeRelationshipValue = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_relationship_value, "field 'lblNomineeRelationshipValue'", AppCompatTextView.class);
    target.lblNomineeLives = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_lives, "field 'lblNomineeLives'", AppCompatTextView.class);
    target.lblNomineeLivesValue = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_lives_value, "field 'lblNomineeLivesValue'", AppCompatTextView.class);
    target.lblNomineeMinor = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_minor, "field 'lblNomineeMinor'", AppCompatTextView.class);
    target.lblNomineeMinorValue = Utils.findRequiredViewAsType(source, R.id.lbl_nominee_minor_value, "field 'lblNomineeMinorValue'", AppCompatTextView.class);
    // Guardian rows live here, while the Group that toggles them, gaurdian_group, is bound further
    // down.
    target.lblGuardianName = Utils.findRequiredViewAsType(source, R.id.lbl_guardian_name, "field 'lblGuardianName'", AppCompatTextView.class);
    target.lblGuardianNameValue = Utils.findRequiredViewAsType(source, R.id.lbl_guardian_name_value, "field 'lblGuardianNameValue'", AppCompatTextView.class);
    target.lbl_mother_name_value = Utils.findRequiredViewAsType(source, R.id.lbl_mother_name_value, "field 'lbl_mother_name_value'", AppCompatTextView.class);
    target.lbl_father_value = Utils.findRequiredViewAsType(source, R.id.lbl_father_value, "field 'lbl_father_value'", AppCompatTextView.class);
    target.groupNomineeContainer = Utils.findRequiredViewAsType(source, R.id.group_nominee_container, "field 'groupNomineeContainer'", Group.class);
    // Health section; its entries sit in a RecyclerView, not in fixed label/value pairs.
    target.containerHealthDetails = Utils.findRequiredView(source, R.id.container_health_details, "field 'containerHealthDetails'");
    target.lblHealthDetailsHeading = Utils.findRequiredViewAsType(source, R.id.lbl_health_details_heading, "field 'lblHealthDetailsHeading'", AppCompatTextView.class);
    target.lblHealthDetailsHeadingEdit = Utils.findRequiredViewAsType(source, R.id.lbl_health_details_heading_edit, "field 'lblHealthDetailsHeadingEdit'", AppCompatTextView.class);
    target.imgHealthDetailsShowHide = Utils.findRequiredViewAsType(source, R.id.img_health_details_show_hide, "field 'imgHealthDetailsShowHide'", AppCompatImageView.class);
    target.lineHealthDetailsMethod = Utils.findRequiredView(source, R.id.line_health_details_method, "field 'lineHealthDetailsMethod'");
    // Only the RecyclerView itself is found here; this class attaches no adapter or layout manager
    // to it.
    target.rlHealthDetailsList = Utils.findRequiredViewAsType(source, R.id.rl_health_details_list, "field 'rlHealthDetailsList'", RecyclerView.class);
    target.groupHealthDetails = Utils.findRequiredViewAsType(source, R.id.group_health_details, "field 'groupHealthDetails'", Group.class);
    // Medical section; built like the health section, with its own RecyclerView and Group.
    target.containerMedicalDetails = Utils.findRequiredView(source, R.id.container_medical_details, "field 'containerMedicalDetails'");
    target.lblMedicalDetailsHeading = Utils.findRequiredViewAsType(source, R.id.lbl_medical_details_heading, "field 'lblMedicalDetailsHeading'", AppCompatTextView.class);
    target.lblMedicalDetailsHeadingEdit = Utils.findRequiredViewAsType(source, R.id.lbl_medical_details_heading_edit, "field 'lblMedicalDetailsHeadingEdit'", AppCompatTextView.class);
    target.imgMedicalDetailsShowHide = Utils.findRequiredViewAsType(source, R.id.img_medical_details_show_hide, "field 'imgMedicalDetailsShowHide'", AppCompatImageView.class);
    target.lineMedicalDetailsMethod = Utils.findRequiredView(source, R.id.line_medical_details_method, "field 'lineMedicalDetailsMethod'");
    target.rlMedicalDetailsList = Utils.findRequiredViewAsType(source, R.id.rl_medical_details_list, "field 'rlMedicalDetailsList'", RecyclerView.class);
    target.groupMedicalDetails = Utils.findRequiredViewAsType(source, R.id.group_medical_details, "field 'groupMedicalDetails'", Group.class);
    // Lifestyle section; it has no edit label in its own run, since that label was bound with the
    // nominee fields above.
    target.containerLifestyleDetails = Utils.findRequiredView(source, R.id.container_lifestyle_details, "field 'containerLifestyleDetails'");
    target.lblLifestyleDetailsHeading = Utils.findRequiredViewAsType(source, R.id.lbl_lifestyle_details_heading, "field 'lblLifestyleDetailsHeading'", AppCompatTextView.class);
    target.imgLifestyleDetailsShowHide = Utils.findRequiredViewAsType(source, R.id.img_lifestyle_details_show_hide, "field 'imgLifestyleDetailsShowHide'", AppCompatImageView.class);
    target.lineLifestyleDetailsMethod = Utils.findRequiredView(source, R.id.line_lifestyle_details_method, "field 'lineLifestyleDetailsMethod'");
    // A Guideline again, so the layout must use that type for this id.
    target.dividerLifestyleDetails = Utils.findRequiredViewAsType(source, R.id.divider_lifestyle_details, "field 'dividerLifestyleDetails'", Guideline.class);
    target.lblHobbies = Utils.findRequiredViewAsType(source, R.id.lbl_hobbies, "field 'lblHobbies'", AppCompatTextView.class);
    target.lblHobbiesValue = Utils.findRequiredViewAsType(source, R.id.lbl_hobbies_value, "field 'lblHobbiesValue'", AppCompatTextView.class);
    target.lblSmoker = Utils.findRequiredViewAsType(source, R.id.lbl_smoker, "field 'lblSmoker'", AppCompatTextView.class);
    target.lblSmokerValue = Utils.findRequiredViewAsType(source, R.id.lbl_smoker_value, "field 'lblSmokerValue'", AppCompatTextView.class);
    target.groupLifstyleDetails = Utils.findRequiredViewAsType(source, R.id.group_lifstyle_details, "field 'groupLifstyleDetails'", Group.class);
    // Despite its field name, this view must be an AppCompatCheckBox in the layout, or the typed
    // lookup throws.
    target.radio_terms_condition = Utils.findRequiredViewAsType(source, R.id.radio_terms_condition, "field 'radio_terms_condition'", AppCompatCheckBox.class);
    target.txtIAccept = Utils.findRequiredViewAsType(source, R.id.txt_i_accept, "field 'txtIAccept'", AppCompatTextView.class);
    target.txt_terms_conditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_conditions, "field 'txt_terms_conditions'", AppCompatTextView.class);
    // The terms row must be a LinearLayoutCompat; a plain LinearLayout under this id would fail
    // the cast check.
    target.containerTermsAndCondition = Utils.findRequiredViewAsType(source, R.id.container_terms_and_condition, "field 'containerTermsAndCondition'", LinearLayoutCompat.class);
    // The next action is bound as an AppCompatTextView; no click listener is attached to it in
    // this class.
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", AppCompatTextView.class);
    target.gaurdian_group = Utils.findRequiredViewAsType(source, R.id.gaurdian_group, "field 'gaurdian_group'", Group.class);
    // Bound as a plain View, so any widget type under this id is accepted.
    target.container_total_premium = Utils.findRequiredView(source, R.id.container_total_premium, "field 'container_total_premium'");
    // The root-level container must be a RelativeLayout for this cast to succeed.
    target.main_container = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'main_container'", RelativeLayout.class);
    // Add-ons rows come after the main sections; they have an image, two text labels and a line,
    // but no Group of their own.
    target.img_addons_show_hide = Utils.findRequiredViewAsType(source, R.id.img_addons_show_hide, "field 'img_addons_show_hide'", AppCompatImageView.class);
    target.lbl_addons_method = Utils.findRequiredViewAsType(source, R.id.lbl_addons_method, "field 'lbl_addons_method'", AppCompatTextView.class);
    target.lbl_addons_method_2 = Utils.findRequiredViewAsType(source, R.id.lbl_addons_method_2, "field 'lbl_addons_method_2'", AppCompatTextView.class);
    target.line_addons_method = Utils.findRequiredView(source, R.id.line_addons_method, "field 'line_addons_method'");
    // The remaining value views hold single values with no caption view bound next to them.
    target.lbl_dob_value = Utils.findRequiredViewAsType(source, R.id.lbl_dob_value, "field 'lbl_dob_value'", AppCompatTextView.class);
    target.lbl_alcohol_value = Utils.findRequiredViewAsType(source, R.id.lbl_alcohol_value, "field 'lbl_alcohol_value'", AppCompatTextView.class);
    target.lbl_narcotics_value = Utils.findRequiredViewAsType(source, R.id.lbl_narcotics_value, "field 'lbl_narcotics_value'", AppCompatTextView.class);
    target.lbl_weight_value = Utils.findRequiredViewAsType(source, R.id.lbl_weight_value, "field 'lbl_weight_value'", AppCompatTextView.class);
    target.lbl_height_value = Utils.findRequiredViewAsType(source, R.id.lbl_height_value, "field 'lbl_height_value'", AppCompatTextView.class);
  }

  /**
   * Releases every view reference set by the constructor; each field assigned there must also be
   * nulled here, or the fragment keeps a view after unbind.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared at once while the fragment stays reachable
    // for the resets below.
    TermInsuranceConfirmOrderFragment target = this.target;
    // A second unbind finds target null and throws, so a release is never run twice on the same
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so even if a later step throws, this binding already counts
    // as released.
    this.target = null;

    // After this point every field below reads null, and code in the fragment that touches one of
    // these views after unbind gets a NullPointerException.
    target.containerPayoutDetails = null;
    target.lblPayoutMethodHeading = null;
    target.lblPayoutMethodEdit = null;
    target.imgPayoutShowHide = null;
    target.linePayoutMethod = null;
    target.lblPayoutMethod = null;
    target.lblPayoutMethodValue = null;
    target.groupPayoutContainer = null;
    target.containerProposerDetails = null;
    target.lblProposerMethodHeading = null;
    target.lblProposerMethodEdit = null;
    target.imgProposerShowHide = null;
    target.lineProposerMethod = null;
    target.dividerProposerCenterVertical = null;
    target.dividerProposerLableValueSeprator = null;
    target.dividerProposerRightLableValueSeprator = null;
    target.lblFirstName = null;
    target.lblFirstNameValue = null;
    target.lblGender = null;
    target.lblGenderValue = null;
    target.lblEducation = null;
    target.lblEducationValue = null;
    target.lblLastName = null;
    target.lblLastNameValue = null;
    target.lblMaritalStatus = null;
    target.lblMaritalStatusValue = null;
    target.lblOccupation = null;
    target.lblOccupationValue = null;
    target.lblEmail = null;
    target.lblEmailValue = null;
    target.lblMobileNo = null;
    target.lblMobileNoValue = null;
    target.lblAddress = null;
    target.lblAddressValue = null;
    target.lblPincode = null;
    target.lblPincodeValue = null;
    target.lblCity = null;
    target.lblCityValue = null;
    target.lblPannumber = null;
    target.lblPannumberValue = null;
    target.groupProposerDetails = null;
    target.containerNomineeDetails = null;
    target.lblNomineeMethodHeading = null;
    target.lblNomineeMethodEdit = null;
    // Reset here to match the constructor, which looked it up among the nominee fields.
    target.lbl_lifestyle_details_heading_edit = null;
    target.imgNomineeShowHide = null;
    target.lineNomineeMethod = null;
    target.lblNomineeName = null;
    target.lblNomineeNameValue = null;
    target.lblNomineeRelationship = null;
    target.lblNomineeRelationshipValue = null;
    target.lblNomineeLives = null;
    target.lblNomineeLivesValue = null;
    target.lblNomineeMinor = null;
    target.lblNomineeMinorValue = null;
    target.lblGuardianName = null;
    target.lblGuardianNameValue = null;
    target.lbl_mother_name_value = null;
    target.lbl_father_value = null;
    target.groupNomineeContainer = null;
    target.containerHealthDetails = null;
    target.lblHealthDetailsHeading = null;
    target.lblHealthDetailsHeadingEdit = null;
    target.imgHealthDetailsShowHide = null;
    target.lineHealthDetailsMethod = null;
    // Only the field reference is dropped; any adapter set on the list is not detached by this
    // method.
    target.rlHealthDetailsList = null;
    target.groupHealthDetails = null;
    target.containerMedicalDetails = null;
    target.lblMedicalDetailsHeading = null;
    target.lblMedicalDetailsHeadingEdit = null;
    target.imgMedicalDetailsShowHide = null;
    target.lineMedicalDetailsMethod = null;
    target.rlMedicalDetailsList = null;
    target.groupMedicalDetails = null;
    target.containerLifestyleDetails = null;
    target.lblLifestyleDetailsHeading = null;
    target.imgLifestyleDetailsShowHide = null;
    target.lineLifestyleDetailsMethod = null;
    target.dividerLifestyleDetails = null;
    target.lblHobbies = null;
    target.lblHobbiesValue = null;
    target.lblSmoker = null;
    target.lblSmokerValue = null;
    target.groupLifstyleDetails = null;
    // Same rule as above: nulling the field drops the fragment's reference to the view but changes
    // nothing in the view itself.
    target.radio_terms_condition = null;
    target.txtIAccept = null;
    target.txt_terms_conditions = null;
    target.containerTermsAndCondition = null;
    target.btn_next = null;
    target.gaurdian_group = null;
    target.container_total_premium = null;
    target.main_container = null;
    target.img_addons_show_hide = null;
    target.lbl_addons_method = null;
    target.lbl_addons_method_2 = null;
    target.line_addons_method = null;
    target.lbl_dob_value = null;
    target.lbl_alcohol_value = null;
    target.lbl_narcotics_value = null;
    target.lbl_weight_value = null;
    target.lbl_height_value = null;

    // Runs last, reversing the constructor's order: this class releases its own fields first, then
    // the base class handles its own.
    super.unbind();
  }
}
